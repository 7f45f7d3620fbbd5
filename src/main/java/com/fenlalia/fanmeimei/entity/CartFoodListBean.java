/*
 * One cart row held as strings: id, image, name, price, count and an IsZero flag. The constructors
 * fill only name, price and count.
 */
package com.fenlalia.fanmeimei.entity;

public class CartFoodListBean {

	private String FoodId;
	private String FoodUrl;

	private String FoodName;
	private String IsZero;
	private String Num;
	private String Price;

	public CartFoodListBean() {
	}

	/**
	 * Copies FoodName, Price and GoodsNum into Num, while FoodId, FoodUrl and IsZero stay null. A
	 * FoodListBean built with its seven-argument constructor has no FoodName, so the name copied
	 * from it is null.
	 */
	public CartFoodListBean(FoodListBean bean) {
		this.FoodName = bean.getFoodName();
		this.Price = bean.getPrice();
		this.Num = bean.getGoodsNum();
	}

	public CartFoodListBean(String foodName, String price, String num) {
		FoodName = foodName;
		Price = price;
		Num = num;
	}

	public String getFoodId() {
		return FoodId;
	}

	public void setFoodId(String FoodId) {
		this.FoodId = FoodId;
	}

	public String getFoodName() {
		return FoodName;
	}

	public void setFoodName(String FoodName) {
		this.FoodName = FoodName;
	}

	public String getFoodUrl() {
		return FoodUrl;
	}

	public void setFoodUrl(String FoodUrl) {
		this.FoodUrl = FoodUrl;
	}

	public String getIsZero() {
		return IsZero;
	}

	public void setIsZero(String isZero) {
		IsZero = isZero;
	}

	public String getNum() {
		return Num;
	}

	public void setNum(String Num) {
		this.Num = Num;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

}

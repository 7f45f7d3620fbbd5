/*
 * Holder for one collected order line: food code, id, name, code URL, count, number, price, image
 * and production time, all held as strings.
 */
package com.fenlalia.fanmeimei.entity;

public class GotOrderListBean {

	private String FoodCode;
	private String FoodId;
	/**
	 * FoodName starts empty, while Num, No and Price start with fixed values, so a fresh instance
	 * reports them until they are set; the remaining fields start null.
	 */
	private String FoodName = "";
	private String CodeUrl;
	private String Num = "1";
	private String No = "A7453764";
	private String Price = "15.00";
	private String ListImg;
	private String ProductTime;

	public String getCodeUrl() {
		return CodeUrl;
	}

	public void setCodeUrl(String codeUrl) {
		CodeUrl = codeUrl;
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

	public String getNum() {
		return Num;
	}

	public void setNum(String Num) {
		this.Num = Num;
	}

	public String getNo() {
		return No;
	}

	public void setNo(String No) {
		this.No = No;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public String getListImg() {
		return ListImg;
	}

	public void setListImg(String ListImg) {
		this.ListImg = ListImg;
	}

	public String getProductTime() {
		return ProductTime;
	}

	public void setProductTime(String ProductTime) {
		this.ProductTime = ProductTime;
	}

	public String getFoodCode() {
		return FoodCode;
	}

	public void setFoodCode(String foodCode) {
		FoodCode = foodCode;
	}
}

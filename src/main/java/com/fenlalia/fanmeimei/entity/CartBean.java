/*
 * Cart holder that pairs a total price string with the list of CartFoodListBean rows; the list is
 * stored and returned as given and starts null.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.List;

public class CartBean {

	private String TotalPrice;
	private List<CartFoodListBean> FoodList ;

	public List<CartFoodListBean> getFoodList() {
		return FoodList;
	}

	public void setFoodList(List<CartFoodListBean> FoodList) {
		this.FoodList = FoodList;
	}

	public String getTotalPrice() {
		return TotalPrice;
	}

	public void setTotalPrice(String TotalPrice) {
		this.TotalPrice = TotalPrice;
	}

}

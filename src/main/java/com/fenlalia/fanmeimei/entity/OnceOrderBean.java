/*
 * Groups one order's id, number and time with the list of DetailFoodListBean items in that order.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.List;

public class OnceOrderBean {
	
	/**
	 * Has no initializer, so it is null until set; getFoodList returns this same list, and changes
	 * made through it show up here.
	 */
	List<DetailFoodListBean> FoodList;
	String OrderId;
	String OrderNo;
	String OrderTime;
	public List<DetailFoodListBean> getFoodList() {
		return FoodList;
	}
	public String getOrderId() {
		return OrderId;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getOrderTime() {
		return OrderTime;
	}
	public void setFoodList(List<DetailFoodListBean> foodList) {
		FoodList = foodList;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}
	
	

}

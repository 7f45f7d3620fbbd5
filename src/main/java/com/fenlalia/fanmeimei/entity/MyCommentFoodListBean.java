/*
 * Plain data holder for one food item's comment entry within an order: comment, food and order
 * ids, food name, order number and time, a flag and a score. Every value is a String with a getter
 * and a setter, and each stays null until it is set.
 */
package com.fenlalia.fanmeimei.entity;

public class MyCommentFoodListBean {
	
	/**
	 * These fields have no access modifier, so code in the same package can read or write them
	 * directly, without the accessors.
	 */
	String CommentId;
	String Flag;
	String FoodId;
	String FoodName;
	String OrderId;
	String OrderNo;
	String OrderTime;
	/**
	 * The score is stored as text, so callers must parse it before comparing or adding scores.
	 */
	String Score;
	public String getCommentId() {
		return CommentId;
	}
	public String getFlag() {
		return Flag;
	}
	public String getFoodId() {
		return FoodId;
	}
	public String getFoodName() {
		return FoodName;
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
	public String getScore() {
		return Score;
	}
	public void setCommentId(String commentId) {
		CommentId = commentId;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}
	public void setFoodId(String foodId) {
		FoodId = foodId;
	}
	public void setFoodName(String foodName) {
		FoodName = foodName;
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
	public void setScore(String score) {
		Score = score;
	}
	
	

}

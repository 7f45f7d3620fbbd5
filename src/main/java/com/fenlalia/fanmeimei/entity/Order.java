package com.fenlalia.fanmeimei.entity;

/**
 * One food of an order in the order list, with the food id and whether it is commented.
 */
public class Order extends OrderListBean {
    /**
     * Gson fills these by field name from the order list JSON, so the capitalized names must match
     * its keys.
     */
    private String FoodId;
    private String Comment;
	public String getFoodId() {
		return FoodId;
	}
	public String getComment() {
		return Comment;
	}
	public void setFoodId(String foodId) {
		FoodId = foodId;
	}
	public void setComment(String comment) {
		Comment = comment;
	}
}

/*
 * Holds one row of an order list: order id and number, status, creation time, food code and name,
 * and a list image value. All seven values are Strings with plain getters and setters, and each
 * stays null until set.
 */
package com.fenlalia.fanmeimei.entity;

public class OrderListBean {
    private String CreateTime;
    private String FoodCode;
    private String FoodName;
    private String ListImg;
    private String OrderId;
    private String OrderNo;
    /**
     * Status is kept as the raw string, so compare it with equals, not ==.
     */
    private String Status;
	public String getCreateTime() {
		return CreateTime;
	}
	public String getFoodCode() {
		return FoodCode;
	}
	public String getFoodName() {
		return FoodName;
	}
	public String getListImg() {
		return ListImg;
	}
	public String getOrderId() {
		return OrderId;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getStatus() {
		return Status;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setFoodCode(String foodCode) {
		FoodCode = foodCode;
	}
	public void setFoodName(String foodName) {
		FoodName = foodName;
	}
	public void setListImg(String listImg) {
		ListImg = listImg;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setStatus(String status) {
		Status = status;
	}
}

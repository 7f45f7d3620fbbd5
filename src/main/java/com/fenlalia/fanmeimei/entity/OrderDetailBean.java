/*
 * Holds the full details of a single order: ids, order number and name, status, pay type, machine
 * and location, food code, name and code URL, coupon and total amounts, and a FoodList. FoodList
 * is created in its field initializer, and the constructor then adds three new DetailFoodListBean
 * entries, so a new instance reports three items, not an empty list. setFoodList replaces the
 * whole list.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {
	/**
	 * CouponsPrice, TotalNum and TotalPrice are package-private Strings; parse them before doing
	 * any arithmetic.
	 */
	String CouponsPrice;
	private String CreateTime;
	private String FoodCode;
	private String FoodCodeUrl;
	private String FoodName;
	private String Location;
	private String MachineId;
	private String MachineNum;
	private String OrderId;
	private String OrderName;
	private String OrderNo;
	private String PayType;
	private String Status;
	String TotalNum;
	String TotalPrice;
	/**
	 * Public, so it can be reached without the getter; the field initializer runs before the
	 * constructor body, so the list exists when the constructor adds to it.
	 */
	public List<DetailFoodListBean> FoodList = new ArrayList<DetailFoodListBean>();
	/**
	 * After new OrderDetailBean(), getFoodList().size() is 3, and each entry is a freshly built
	 * DetailFoodListBean.
	 */
	public OrderDetailBean() {
		FoodList.add(new DetailFoodListBean());
		FoodList.add(new DetailFoodListBean());
		FoodList.add(new DetailFoodListBean());
	}
	public String getCouponsPrice() {
		return CouponsPrice;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public String getFoodCode() {
		return FoodCode;
	}
	public String getFoodCodeUrl() {
		return FoodCodeUrl;
	}
	/**
	 * Returns the stored list itself, so additions or removals through it change this bean.
	 */
	public List<DetailFoodListBean> getFoodList() {
		return FoodList;
	}
	public String getFoodName() {
		return FoodName;
	}
	public String getLocation() {
		return Location;
	}
	public String getMachineId() {
		return MachineId;
	}
	public String getMachineNum() {
		return MachineNum;
	}
	public String getOrderId() {
		return OrderId;
	}
	public String getOrderName() {
		return OrderName;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getPayType() {
		return PayType;
	}
	public String getStatus() {
		return Status;
	}
	public String getTotalNum() {
		return TotalNum;
	}
	public String getTotalPrice() {
		return TotalPrice;
	}
	public void setCouponsPrice(String couponsPrice) {
		CouponsPrice = couponsPrice;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setFoodCode(String foodCode) {
		FoodCode = foodCode;
	}
	public void setFoodCodeUrl(String foodCodeUrl) {
		FoodCodeUrl = foodCodeUrl;
	}
	/**
	 * Replaces the list along with the three constructor entries; passing null makes getFoodList
	 * return null.
	 */
	public void setFoodList(List<DetailFoodListBean> foodList) {
		FoodList = foodList;
	}
	public void setFoodName(String foodName) {
		FoodName = foodName;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public void setMachineId(String machineId) {
		MachineId = machineId;
	}
	public void setMachineNum(String machineNum) {
		MachineNum = machineNum;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public void setOrderName(String orderName) {
		OrderName = orderName;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setPayType(String payType) {
		PayType = payType;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTotalNum(String totalNum) {
		TotalNum = totalNum;
	}
	public void setTotalPrice(String totalPrice) {
		TotalPrice = totalPrice;
	}

}

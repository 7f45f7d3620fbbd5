/*
 * Holds the full details of a single order, like OrderDetailBean, but with KeyWord, MacNum and
 * OrderTime in place of CreateTime and MachineNum. Every value is a String except FoodList.
 * FoodList is created in its field initializer, and the constructor adds three new
 * DetailFoodListBean entries, so a new instance starts with three items. setFoodList swaps in a
 * different list.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean2 {
	 /**
	  * CouponsPrice, TotalNum and TotalPrice are package-private Strings; amounts must be parsed
	  * before any arithmetic.
	  */
	 String CouponsPrice;
	 private String FoodCode;
	 private String FoodCodeUrl;
	 private String FoodName;
	 private String KeyWord;
	 private String Location;
	 private String MacNum;
	 private String MachineId;
	 private String OrderId;
	 private String OrderName;
	 private String OrderNo;
	 private String OrderTime;
	 private String PayType;
	 private String Status;
	 String TotalNum;
	 String TotalPrice;
	 /**
	  * Public, so other code may read or replace it without the accessors; the initializer runs
	  * before the constructor body, so the list is ready for the constructor's adds.
	  */
	 public List<DetailFoodListBean> FoodList = new ArrayList<DetailFoodListBean>();
	 
	 /**
	  * After new OrderDetailBean2(), getFoodList().size() is 3.
	  */
	 public OrderDetailBean2() {
			FoodList.add(new DetailFoodListBean());
			FoodList.add(new DetailFoodListBean());
			FoodList.add(new DetailFoodListBean());
		}
	public String getCouponsPrice() {
		return CouponsPrice;
	}
	public String getFoodCode() {
		return FoodCode;
	}
	public String getFoodCodeUrl() {
		return FoodCodeUrl;
	}
	/**
	 * Returns the stored list, not a copy, so changes through it affect this bean.
	 */
	public List<DetailFoodListBean> getFoodList() {
		return FoodList;
	}
	public String getFoodName() {
		return FoodName;
	}
	public String getKeyWord() {
		return KeyWord;
	}
	public String getLocation() {
		return Location;
	}
	public String getMacNum() {
		return MacNum;
	}
	public String getMachineId() {
		return MachineId;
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
	public String getOrderTime() {
		return OrderTime;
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
	public void setFoodCode(String foodCode) {
		FoodCode = foodCode;
	}
	public void setFoodCodeUrl(String foodCodeUrl) {
		FoodCodeUrl = foodCodeUrl;
	}
	/**
	 * Drops the current list, including the three constructor entries; null is accepted and then
	 * returned by getFoodList.
	 */
	public void setFoodList(List<DetailFoodListBean> foodList) {
		FoodList = foodList;
	}
	public void setFoodName(String foodName) {
		FoodName = foodName;
	}
	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public void setMacNum(String macNum) {
		MacNum = macNum;
	}
	public void setMachineId(String machineId) {
		MachineId = machineId;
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
	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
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

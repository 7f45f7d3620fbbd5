/*
 * Food list row holding sixteen string fields. They cover listing data (name, count, prices, note,
 * image, machine), display hints (tip position, flag, colour) and order data (food name, score,
 * IsZero, order id and time).
 */
package com.fenlalia.fanmeimei.entity;

public class FoodListBean {

	private String FoodId;
	/**
	 * Name and FoodName are separate fields with separate accessors, so setting one leaves the
	 * other unchanged.
	 */
	private String Name;
	private String GoodsNum;
	private String Price;
	private String VipPrice;
	private String GoodsNote;
	private String ListImg;
	private String MachineId;
	private String TipsPosition;
	private String Flag;
	private String Color;
	private String FoodName;
	private String Score;
	private String IsZero;
	private String OrderId;
	private String OrderTime;

	public FoodListBean() {
	}

	/**
	 * Fills seven listing fields, and the other nine, FoodName included, stay null.
	 * CartFoodListBean(FoodListBean) reads getFoodName and getGoodsNum, so a row built here gives
	 * it a null name but keeps the count.
	 */
	public FoodListBean(String foodId, String name, String goodsNum,
			String price, String vipPrice, String goodsNote, String listImg) {
		FoodId = foodId;
		Name = name;
		GoodsNum = goodsNum;
		Price = price;
		VipPrice = vipPrice;
		GoodsNote = goodsNote;
		ListImg = listImg;

	}

	public String getFoodId() {
		return FoodId;
	}

	public void setFoodId(String FoodId) {
		this.FoodId = FoodId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getGoodsNum() {
		return GoodsNum;
	}

	public void setGoodsNum(String GoodsNum) {
		this.GoodsNum = GoodsNum;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public String getVipPrice() {
		return VipPrice;
	}

	public void setVipPrice(String VipPrice) {
		this.VipPrice = VipPrice;
	}

	public String getGoodsNote() {
		return GoodsNote;
	}

	public void setGoodsNote(String GoodsNote) {
		this.GoodsNote = GoodsNote;
	}

	public String getListImg() {
		return ListImg;
	}

	public void setListImg(String ListImg) {
		this.ListImg = ListImg;
	}

	public String getMachineId() {
		return MachineId;
	}

	public void setMachineId(String MachineId) {
		this.MachineId = MachineId;
	}

	public String getTipsPosition() {
		return TipsPosition;
	}

	public void setTipsPosition(String TipsPosition) {
		this.TipsPosition = TipsPosition;
	}

	public String getFlag() {
		return Flag;
	}

	public void setFlag(String Flag) {
		this.Flag = Flag;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String Color) {
		this.Color = Color;
	}

	public String getFoodName() {
		return FoodName;
	}

	public void setFoodName(String FoodName) {
		this.FoodName = FoodName;
	}

	public String getScore() {
		return Score;
	}

	public void setScore(String Score) {
		this.Score = Score;
	}

	public String getIsZero() {
		return IsZero;
	}

	public void setIsZero(String IsZero) {
		this.IsZero = IsZero;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String OrderId) {
		this.OrderId = OrderId;
	}

	public String getOrderTime() {
		return OrderTime;
	}

	public void setOrderTime(String OrderTime) {
		this.OrderTime = OrderTime;
	}
}

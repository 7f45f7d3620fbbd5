/*
 * Holder for one food's detail page, held as strings: name, counts, prices, notes, main and next
 * food, descriptions, sale flag, heat time, detail image and machine id. The accessors store and
 * return values unchanged.
 */
package com.fenlalia.fanmeimei.entity;

public class FoodDetailBean {

	private String FoodId;
	/**
	 * Name, GoodsNum, Price, OriginalPrice, GoodsNote, MainFood, NextFood and Info start as empty
	 * strings, so on a fresh object their getters return "" rather than null. FoodId, GoodsDesc,
	 * RawDesc, NextDesc, IsSell, HeatTime, DetailImg and MachineId start null.
	 */
	private String Name = "";
	private String GoodsNum = "";
	private String GoodsDesc;
	private String Price = "";
	private String OriginalPrice = "";
	private String GoodsNote = "";
	private String MainFood = "";
	private String NextFood = "";
	private String RawDesc;
	private String NextDesc;
	private String Info = "";
	private String IsSell;
	private String HeatTime;
	private String DetailImg;
	private String MachineId;

	public String getFoodId() {
		return FoodId;
	}

	public void setFoodId(String foodId) {
		this.FoodId = foodId;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public String getName() {
		return Name;
	}

	public String getGoodsNum() {
		return GoodsNum;
	}

	public void setGoodsNum(String goodsNum) {
		this.GoodsNum = goodsNum;
	}

	public String getGoodsDesc() {
		return GoodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.GoodsDesc = goodsDesc;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		this.Price = price;
	}

	public String getOriginalPrice() {
		return OriginalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.OriginalPrice = originalPrice;
	}

	public String getGoodsNote() {
		return GoodsNote;
	}

	public void setGoodsNote(String goodsNote) {
		this.GoodsNote = goodsNote;
	}

	public String getMainFood() {
		return MainFood;
	}

	public void setMainFood(String mainFood) {
		this.MainFood = mainFood;
	}

	public String getNextFood() {
		return NextFood;
	}

	public void setNextFood(String nextFood) {
		this.NextFood = nextFood;
	}

	public String getRawDesc() {
		return RawDesc;
	}

	public void setRawDesc(String rawDesc) {
		this.RawDesc = rawDesc;
	}

	public String getNextDesc() {
		return NextDesc;
	}

	public void setNextDesc(String nextDesc) {
		this.NextDesc = nextDesc;
	}

	public String getInfo() {
		return Info;
	}

	public void setInfo(String info) {
		this.Info = info;
	}

	public String getIsSell() {
		return IsSell;
	}

	public void setIsSell(String IsSell) {
		this.IsSell = IsSell;
	}

	public String getHeatTime() {
		return HeatTime;
	}

	public void setHeatTime(String HeatTime) {
		this.HeatTime = HeatTime;
	}

	public String getDetailImg() {
		return DetailImg;
	}

	public void setDetailImg(String DetailImg) {
		this.DetailImg = DetailImg;
	}

	public String getMachineId() {
		return MachineId;
	}

	public void setMachineId(String MachineId) {
		this.MachineId = MachineId;
	}

}

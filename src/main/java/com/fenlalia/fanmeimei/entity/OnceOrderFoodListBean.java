/*
 * Holds one food line of an order: food code, code URL, name, No and Num, all as Strings.
 */
package com.fenlalia.fanmeimei.entity;

public class OnceOrderFoodListBean {
	String CodeUrl;
	String FoodCode;
	String FoodName;
	String No;
	/**
	 * The quantity is text; parse it before counting or summing.
	 */
	String Num;
	public String getCodeUrl() {
		return CodeUrl;
	}
	public String getFoodCode() {
		return FoodCode;
	}
	public String getFoodName() {
		return FoodName;
	}
	public String getNo() {
		return No;
	}
	public String getNum() {
		return Num;
	}
	public void setCodeUrl(String codeUrl) {
		CodeUrl = codeUrl;
	}
	public void setFoodCode(String foodCode) {
		FoodCode = foodCode;
	}
	public void setFoodName(String foodName) {
		FoodName = foodName;
	}
	public void setNo(String no) {
		No = no;
	}
	public void setNum(String num) {
		Num = num;
	}
	
}

package com.fenlalia.fanmeimei.http.net;

/**
 * Server endpoints. The fields are static and not final, so any code can reassign them.
 */
public class ApiUrls {
	
	//购物车
	public static String CartListUrl = "http://app.shop.example/shop/CartList";
	//删除购物车中的食品
	public static String ClearCartUrl = "http://app.shop.example/shop/ClearCart";
	//添加食品到购物车
	public static String FoodIntoCartUrl = "http://app.shop.example/shop/FoodIntoCart";
	//改变食品的数量
	public static String ChangeFoodNumUrl = "http://app.shop.example/shop/ChangeFoodNum";
	//活动信息页面Api
	public static String ActiveInfoUrl = "http://app.shop.example/shop/ToActiveInfo?ActiveId=";
	
}

package com.fenlalia.fanmeimei.http.net;

/**
 * Server endpoints. The fields are static and not final, so any code can reassign them.
 */
public class ApiUrls {
	
	//购物车
	public static String CartListUrl = "https://app.shop.example/shop/CartList";
	//删除购物车中的食品
	public static String ClearCartUrl = "https://app.shop.example/shop/ClearCart";
	//添加食品到购物车
	public static String FoodIntoCartUrl = "https://app.shop.example/shop/FoodIntoCart";
	//改变食品的数量
	public static String ChangeFoodNumUrl = "https://app.shop.example/shop/ChangeFoodNum";
	//活动信息页面Api
	public static String ActiveInfoUrl = "https://app.shop.example/shop/ToActiveInfo?ActiveId=";

	/** The server setting: a base URL (scheme, host, port) that every request goes to, path unchanged. */
	public static final String SERVER_PROPERTY = "fanmeimei.server";

	/** The URL to use for a URL written in the code: unchanged while the server setting is unset. */
	public static String route(String url) {
		String base = System.getProperty(SERVER_PROPERTY, "");
		if (base.length() == 0 || url == null || !url.matches("(?i)https?://.*")) {
			return url;
		}
		int path = url.indexOf('/', url.indexOf("//") + 2);
		return base.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
	}

}

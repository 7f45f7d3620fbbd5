/*
 * Handles the cart-list reply for the current user. On Code "1" it reads Data.FoodList into a list
 * of CartFoodListBean on HomeActivity, sums each item's Num into cartCount, and shows the total in
 * the cart badge. Otherwise it posts message 201 with the server's Msg.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CartListResponseListener implements Response.Listener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	CartListResponseListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onResponse(Object response) {
		handleCartListResponse((JSONObject) response);
	}

	public void handleCartListResponse(JSONObject response) {
		try {
			Log.d("MyLog", "*********************CartList=== " + homeActivity.userId + "    " + response.toString());
			String code = response.getString("Code");
			if(code.equals("1")) {

				JSONObject jsonObject = response.getJSONObject("Data");
				final JSONArray foodListArray = jsonObject
						.getJSONArray("FoodList");
				final Gson gson = new Gson();
				homeActivity.cartFoods = gson.fromJson(foodListArray.toString(), new HomeCartListTypeToken(this).getType());
				// 转换数据

				if (homeActivity.cartFoods != null) {
					for (CartFoodListBean cartFoodListBean : homeActivity.cartFoods) {
						// Num is a string parsed per item and added to cartCount as it stands, so
						// a count of 0 with items of Num "2" and "3" ends at 5. A non-numeric Num
						// throws NumberFormatException, which the JSONException catch does not
						// handle.
						homeActivity.cartCount += Integer
								.parseInt(cartFoodListBean.getNum());
					}
					// 更新购物车商品数量
					homeActivity.cartCountText.setText(String
							.valueOf(homeActivity.cartCount));
				}
			} else {
				Message msg = new Message();
				msg.what = 201;
				msg.obj = response.getString("Msg").toString();

				homeActivity.uiHandler.sendMessage(msg);
			}
		} catch (JSONException e) {
			// JSON errors are only printed, leaving the list and badge as they were.
			e.printStackTrace();
		}
	}
}

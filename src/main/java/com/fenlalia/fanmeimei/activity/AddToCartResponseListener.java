/*
 * Handles the add-to-cart reply. It closes the progress dialog. On Code "1" it raises the cart
 * badge by one, runs the fly-to-cart animation from the tapped item's drawable and screen
 * position, and posts message 20. On Code "0" it shows the server's Msg as a toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class AddToCartResponseListener implements Response.Listener {

	private final Drawable drawable;

	/**
	 * Screen position of the tapped item, handed unchanged to addToCartAnimation.
	 */
	private final int[] location;

	private String code;

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	AddToCartResponseListener(final HomeActivity homeActivity,
			Drawable drawable, int[] location) {
		this.homeActivity = homeActivity;
		this.drawable = drawable;
		this.location = location;
	}

	@Override
	public void onResponse(Object response) {
		handleAddToCartResponse((JSONObject) response);
	}

	public void handleAddToCartResponse(JSONObject response) {
		try {
			code = response.getString("Code");
			Log.e("MyLog", "添加购物车===== " + response.toString());
			// Dismissed before the code is checked, so both outcomes close it; a JSONException on
			// Code skips this step.
			Tools.dismissProgressDialog();

			// Codes other than "1" and "0" do nothing beyond closing the dialog.
			if (code.equals("1")) {
				// 更新购物车数量
				int cartCount = Integer.parseInt(homeActivity.cartCountText
						.getText().toString());
				// The badge text is read back as the current count, so it must hold a plain
				// integer; for example "3" becomes 4.
				cartCount++;
				homeActivity.cartCountText.setText(String.valueOf(cartCount));
				// 添加到购物车动画
				homeActivity.addToCartAnimation(drawable, location);

				homeActivity.uiHandler.sendEmptyMessage(20);
			} else if (code.equals("0")) {
				Toast.makeText(homeActivity,
						response.getString("Msg").toString(),
						Toast.LENGTH_SHORT).show();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

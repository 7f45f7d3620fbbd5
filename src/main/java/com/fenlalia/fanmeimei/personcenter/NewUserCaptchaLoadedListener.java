/*
 * Handles the captcha reply for the registration screen. On Code "1" it stores the returned Stream
 * and ValicatCode strings on the activity, decodes Stream from Base64 into a bitmap and shows it.
 * Any other code shows the reply's Msg as a toast. The shared progress dialog is dismissed on both
 * paths, but not when the JSON lacks a field.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;

class NewUserCaptchaLoadedListener implements Listener<JSONObject>{
	private final NewUserRegisteredActivity activity;

	NewUserCaptchaLoadedListener(NewUserRegisteredActivity activity) {
		this.activity = activity;
	}

	public void handleCaptchaResponse(JSONObject response) {
		try {
					Log.d("test", "^^^^^^^  " + response.optString("Code"));
					String code = response.getString("Code");
					if (code.equals("1")) {
						// 修改验证码图片控件内容
						
						activity.smsCode = response.getJSONObject("Data").getString("Stream");
						activity.captchaAnswer = response.getJSONObject("Data").getString("ValicatCode");
						Log.d("test", "^^^^^^^??????  ");

						// Stream holds Base64 image data. If the bytes are not a decodable image,
						// decodeStream returns null and the image view is cleared.
						byte[] stream = Base64.decode(activity.smsCode, Base64.DEFAULT);
						Bitmap bm = BitmapFactory.decodeStream(new ByteArrayInputStream(stream));
						activity.captchaImageView.setImageBitmap(bm);
						
						Tools.dismissProgressDialog();
					} else {
						Toast.makeText(activity, response.getString("Msg"),
								Toast.LENGTH_SHORT).show();
						Tools.dismissProgressDialog();	
						}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			

	}

	@Override
	public void onResponse(JSONObject response) {
		handleCaptchaResponse(response);
	}
}

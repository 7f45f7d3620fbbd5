package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取图片验证码的结果
 */
class CaptchaImageListener implements Response.Listener {
	final ForgotPasswordActivity activity;

	CaptchaImageListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void handleCaptchaResponse(JSONObject captchaResponsePic) {
		try {
			Log.d("test", "^^^^^^^  " + captchaResponsePic.optString("Code"));
			if (captchaResponsePic.getString("Code").equals("1")) {

				activity.captchaStream = captchaResponsePic.getJSONObject("Data").getString(
						"Stream");
				activity.captchaCode = captchaResponsePic.getJSONObject("Data").getString(
						"ValicatCode");
				Log.d("test", "^^^^^^^??????  ");

				byte[] mImageByte = Base64.decode(activity.captchaStream, Base64.DEFAULT);
				ByteArrayInputStream mByteArrayInputStream = new ByteArrayInputStream(mImageByte);
				Bitmap addBitmap = BitmapFactory.decodeStream(mByteArrayInputStream);
				activity.captchaIcon.setImageBitmap(addBitmap);
			} else {
				Toast.makeText(activity, captchaResponsePic.getString("Msg"), Toast.LENGTH_SHORT)
						.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void onResponse(Object response) {
		JSONObject captchaResponsePic = (JSONObject) response;
		handleCaptchaResponse(captchaResponsePic);
	}
}

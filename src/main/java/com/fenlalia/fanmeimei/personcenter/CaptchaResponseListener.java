/*
 * Handles the Volley JSON reply to a captcha request. On Code "1" it stores the Base64 Stream and
 * the ValicatCode on ForgotPasswordActivity and shows the decoded image. Otherwise it toasts the
 * server's Msg. Both branches close the progress dialog from Tools.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;

class CaptchaResponseListener implements Response.Listener {
	final ForgotPasswordActivity activity;

	CaptchaResponseListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void handleCaptchaResponse(JSONObject response) {
		try {
			Log.d("test", "^^^^^^^  " + response.optString("Code"));
			// A missing Code, Data or Msg key throws JSONException, which is printed before either
			// dismissProgressDialog call is reached.
			if (response.getString("Code").equals("1")) {

				activity.captchaStream = response.getJSONObject("Data").getString("Stream");
				activity.captchaCode = response.getJSONObject("Data").getString(
						"ValicatCode");
				Log.d("test", "^^^^^^^??????  ");

				// The Stream text is Base64-decoded with the DEFAULT flags into image bytes for
				// BitmapFactory.
				byte[] imageBytes = Base64.decode(activity.captchaStream, Base64.DEFAULT);
				ByteArrayInputStream inputStream = new ByteArrayInputStream(imageBytes);
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				activity.captchaIcon.setImageBitmap(bitmap);

				Tools.dismissProgressDialog();
			} else {
				Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT)
						.show();
				Tools.dismissProgressDialog();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void onResponse(Object response) {
		handleCaptchaResponse((JSONObject) response);
	}
}

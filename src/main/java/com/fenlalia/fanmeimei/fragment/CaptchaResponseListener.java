/*
 * Turns the captcha reply into an image on the login fragment. On Code "1" it saves Data.Stream
 * and Data.ValicatCode on the fragment. It then decodes the Base64 stream to bytes and then to a
 * Bitmap, which is shown in captchaImage. Other codes show the server's Msg as a toast.
 */
package com.fenlalia.fanmeimei.fragment;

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
 * Listener of the response from the server of image captcha.
 */
class CaptchaResponseListener implements Response.Listener<JSONObject> {

	final FragmentPasswordLogin login;
	
	CaptchaResponseListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleCaptcha(response);
	}
	
	public void handleCaptcha(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				// Both values are kept on the fragment, so they remain available after this
				// callback returns.
				login.captchaStream = response.getJSONObject("Data").getString(
						"Stream");
				login.captchaCode = response.getJSONObject("Data").getString(
						"ValicatCode");
				Log.d("test", "^^^^^^^??????  "
						+ response.getString("Code"));
				Log.d("test", "^^^^^^^?<><><>  "
						+ login.captchaStream);
				// decode the Base64 image stream into a bitmap
				byte[] imageBytes = Base64.decode(login.captchaStream,
						Base64.DEFAULT);
				ByteArrayInputStream imageStream = new ByteArrayInputStream(
						imageBytes);
				// BitmapFactory.decodeStream returns null when the bytes are not a decodable
				// image, and setImageBitmap(null) then leaves the view empty.
				Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
				login.captchaImage.setImageBitmap(bitmap);
			} else {
				Toast.makeText(login.activity,
						response.getString("Msg"), Toast.LENGTH_SHORT)
						.show();
			}
		} catch (JSONException e) {
			// A missing Code, Data, Stream or ValicatCode key lands here and is only printed.
			// Fields assigned before the failure keep their new values.
			e.printStackTrace();
		}
	}
}

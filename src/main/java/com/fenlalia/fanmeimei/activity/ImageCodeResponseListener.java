/*
 * Handles the image captcha reply. On Code "1" it stores Data.Stream and Data.ValicatCode on the
 * activity, Base64-decodes the stream into bytes, decodes those into a Bitmap and shows it in
 * captchaImageView. Other codes show the server's Msg as a toast.
 */
package com.fenlalia.fanmeimei.activity;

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
 * 获取图片验证码时的监听
 */
class ImageCodeResponseListener implements Response.Listener
{
    final TheThirdPartyAuthorizationActivity activity;

    ImageCodeResponseListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object object) {
        handleResponse((JSONObject) object);
    }

    public void handleResponse(JSONObject response)
    {
        try {
            Log.d("test", "^^^^^^^  " + response.getString("Code"));

            if(response.getString("Code").equals("1"))
            {

                activity.captchaStream = response.getJSONObject("Data").getString("Stream");
                // captchaCode is the value ValidateCodeLengthWatcher compares the typed input
                // against, ignoring case.
                activity.captchaCode = response.getJSONObject("Data").getString("ValicatCode");
                Log.d("test","^^^^^^^??????  ");

                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // JSONException catch below does not handle.
                byte[] captchaBytes = Base64.decode(activity.captchaStream, Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(captchaBytes);
                // decodeStream returns null when the bytes are not a decodable image, and setting
                // null clears the ImageView.
                Bitmap bitmap = BitmapFactory.decodeStream(bais);
                activity.captchaImageView.setImageBitmap(bitmap);
            }
            else
            {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }



        } catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

}

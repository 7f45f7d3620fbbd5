/*
 * Handles the image captcha response for the phone login fragment. On success it stores the Base64
 * image stream and the returned code on that fragment; otherwise it shows the server message.
 */
package com.fenlalia.fanmeimei.fragment;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.Response;

import java.io.ByteArrayInputStream;

import org.json.JSONException;
import org.json.JSONObject;

class ImageCodeResponseListener implements Response.Listener {
    final FragmentMobilePhoneQuickLogin login;

    ImageCodeResponseListener(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    public void handleResponse(JSONObject response) {
        try {
            // Code "1" means success; any other value shows the Msg field as a short toast.
            if (response.getString("Code").equals("1")) {
                login.captchaStream = response.getJSONObject("Data").getString("Stream");
                login.captchaCode = response.getJSONObject("Data").getString("ValicatCode");
                // Turns the Base64 text into bytes and decodes those bytes as a bitmap.
                BitmapFactory.decodeStream(new ByteArrayInputStream(Base64.decode(login.captchaStream, Base64.DEFAULT)));

            } else {
                Toast.makeText(login.activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        // Casts the untyped response; anything other than a JSONObject throws ClassCastException
        // here.
        handleResponse((JSONObject) response);
    }
}

/*
 * Volley error callback for NewUserRegisteredActivity's captcha image request. It logs the error
 * under the activity's logTag and dismisses the shared progress dialog, so a failed fetch does not
 * leave the screen blocked.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * ClassName: CaptchaImageErrorListener<br>
 * Description:获取验证码图片失败的监听器<br>
 */

class CaptchaImageErrorListener implements Response.ErrorListener {

    private final NewUserRegisteredActivity owner;

    CaptchaImageErrorListener(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(owner.logTag, "获取图片验证码出错：" + error);
        Tools.dismissProgressDialog();
    }
}

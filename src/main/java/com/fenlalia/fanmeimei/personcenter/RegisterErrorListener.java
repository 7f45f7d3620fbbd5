/*
 * Volley error callback for the register request. It logs the error under the owner's logTag,
 * dismisses the progress dialog and shows a toast saying the entered information is incorrect.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class RegisterErrorListener implements Response.ErrorListener {

    private final NewUserRegisteredActivity owner;

    RegisterErrorListener(NewUserRegisteredActivity owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(owner.logTag, "Register出错：" + error);
        Tools.dismissProgressDialog();
        Toast.makeText(owner, "您输入的信息不正确！" , Toast.LENGTH_SHORT).show();
    }
}

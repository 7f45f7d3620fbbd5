/*
 * Handles the code-validation reply that comes before registration. Code "0" shows a wrong-code
 * toast. Code "1" checks, in order, that the password is not empty, that it matches the
 * confirmation and that the agreement box is ticked. A failed check shows its own toast; when all
 * pass, register is called unless registering is already true. Any other Code does nothing.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterValidationResponseListener implements Response.Listener<JSONObject> {

    private final NewUserRegisteredActivity activity;

    private Message message;

    RegisterValidationResponseListener(NewUserRegisteredActivity activity){
        this.activity = activity;
        message = new Message();
    }
    public void handleResponse(JSONObject response){
       try {
        Log.d("test", "^^^^^^^验证码  "+response.toString());
        if (response.getString("Code").equals("0")) {
            Toast.makeText(activity, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
        } else if (response.getString("Code").equals("1")) {
            if (activity.password.isEmpty()) {
                Toast.makeText(activity, "请填写正确的密码！", Toast.LENGTH_SHORT).show();
            } else {
                if (!activity.password.equals(activity.confirmPassword)) {
                    Toast.makeText(activity, "两次密码不一致！", Toast.LENGTH_SHORT).show();
                } else {
                    if (!activity.agreeCheckBox.isChecked()) {
                        Toast.makeText(activity, "请勾选用户协议！", Toast.LENGTH_SHORT).show();
                    } else {
                        // The registering flag stops a repeat register call, but the toast below
                        // shows whether or not register ran.
                        if(!activity.registering){
                            activity.register();
                        }
                        // This reads the lowercase key "msg". If it is absent, getString throws
                        // after register has already been called.
                        Toast.makeText(activity, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
       } catch (JSONException e) {
           e.printStackTrace();
       }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
}

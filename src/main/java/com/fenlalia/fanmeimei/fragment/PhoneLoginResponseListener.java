/*
 * Handles the phone login response. On success it saves the returned user id and closes the login
 * screen; otherwise it shows the server message.
 */
package com.fenlalia.fanmeimei.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class PhoneLoginResponseListener implements Response.Listener {
    final FragmentMobilePhoneQuickLogin login;

    PhoneLoginResponseListener(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    public void handleResponse(JSONObject response) {
        try {
            // Both branches close the progress dialog, so it does not stay on screen after the
            // reply arrives.
            if (response.getString("Code").equals("1")) {
                Tools.dismissProgressDialog();
                Toast.makeText(login.activity, "登录成功", Toast.LENGTH_SHORT).show();
                login.userId = response.getJSONObject("Data").getString("UserId");
                // Stored under "User"/"USER_ID", the key the personal centre and settings screens
                // read to decide whether someone is logged in.
                Tools.putPref(login.activity, "User", "USER_ID", login.userId);
                Tools.dismissProgressDialog();
                // Finishes the activity that hosts the login fragment once the id is saved.
                login.getActivity().finish();
            } else {
                Tools.dismissProgressDialog();
                Toast.makeText(login.activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

}

/*
 * Handles the registration reply. When Code is "1", it reads Data.UserId and stores it through
 * Tools.putPref under "User" and USER_ID. It then dismisses the dialog, shows a success toast and
 * opens RegisteredSuccessfullyActivity. Any other Code only dismisses the dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<JSONObject> {

    private final NewUserRegisteredActivity owner;

    RegisterResponseListener(NewUserRegisteredActivity owner){
        this.owner = owner;
    }

    public void handleResponse(JSONObject response){
       try {
        if(response.getString("Code").equals("1")){
            // A missing Data object or UserId throws before the dialog is dismissed. The catch
            // only prints the trace, so the dialog stays up in that case.
            JSONObject object = response.getJSONObject("Data");
            String userId = object.getString("UserId");
            Log.d(owner.logTag, "注册后的UserId === "+userId);
            Tools.putPref(owner,"User", "USER_ID", userId);
            Tools.dismissProgressDialog();
            Toast.makeText(owner, "注册成功！", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(owner,RegisteredSuccessfullyActivity.class);
            owner.startActivity(intent);
        }else{
            Tools.dismissProgressDialog();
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

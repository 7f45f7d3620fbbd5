/*
 * Handles the password-setting reply by its Code. Code 1 shows two toasts, switches the screen to
 * the third step layout by hiding the phone and password step layouts, and forwards the code to
 * the message handler as what 204. Code 2001 shows a long toast, code 0 and other codes do
 * nothing, and any exception is caught with no output.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

class SetPasswordListener implements Response.Listener<JSONObject> {
    final TheThirdPartyAuthorizationActivity activity;
    Message message;
    SetPasswordListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("Code").equals("1")) {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
                Toast.makeText(activity, "\u767b\u5f55\u5bc6\u7801\u8bbe\u7f6e\u63a5\u53e3\u6210\u529f", Toast.LENGTH_SHORT).show();
                // Only one step layout stays visible after this switch.
                activity.thirdStepLayout.setVisibility(View.VISIBLE);
                activity.phoneStepLayout.setVisibility(View.GONE);
                activity.passwordStepLayout.setVisibility(View.GONE);
                message.what = 204;
                message.obj = response.getString("Code");
                activity.messageHandler.sendMessage(message);
            } else if (response.getString("Code").equals("0")) {
            } else if (response.getString("Code").equals("2001")) {
                Toast.makeText(activity, "\u8be5\u7528\u6237\u5df2\u6ce8\u518c", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }

    }

}

/*
 * Validates the sign-up form on the activity-detail screen and calls applySignUp only when the
 * name is non-empty and the phone passes Tools.isChinaPhone.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.util.Tools;

class ActiveDetailSubmitClickListener implements View.OnClickListener {
    ActiveDetailSubmitClickListener(final ActiveDetailActivity activeDetailActivity) {
        super();
        activity = activeDetailActivity;
    }

    final ActiveDetailActivity activity;

    @Override
    public void onClick(View view) {
        // Both values are stored on the activity before validation, so applySignUp reads them from
        // these fields; a name made only of spaces passes the isEmpty check.
        activity.applyName = activity.nameEdit.getText().toString();
        activity.applyPhone = activity.phoneEdit.getText().toString();
        if (activity.applyName.isEmpty()) {
            Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (!Tools.isChinaPhone(activity.applyPhone)) {
            Toast.makeText(activity, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            activity.applySignUp();
        }
    }
}

/*
 * Volley error callback for MyActivitiesActivity's delete request. It dismisses the shared
 * progress dialog first, so a failed delete does not leave it showing, and then logs the error
 * under the MyLog tag.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * ClassName: DeleteActivityErrorListener<br>
 * Description: 删除活动错误监听器<br>
 */

class DeleteActivityErrorListener implements Response.ErrorListener {

    private final MyActivitiesActivity activity;

    DeleteActivityErrorListener(MyActivitiesActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.e("MyLog", "VolleyError=== "+error);
    }
}

/*
 * Volley error callback for MyMealFullTreasureActivity's history request. It logs the error,
 * dismisses the progress dialog and asks the user whether to search again.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.app.AlertDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * ClassName: MealTreasureErrorListener<br>
 * Description: 历史记录请求错误监听器<br>
 */

class MealTreasureErrorListener implements Response.ErrorListener {

    final MyMealFullTreasureActivity owner;
    MealTreasureErrorListener(MyMealFullTreasureActivity owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("MyLog", "VolleyError " + error);
        Tools.dismissProgressDialog();

        // 提示用户网络问题, 是否重试
        AlertDialog.Builder builder=new AlertDialog.Builder(owner);
        builder.setTitle("网络似乎有问题，是否重新搜索？");
        // The button labelled 确定 runs RetrySearchClickListener, which requests the machine list
        // again. The one labelled 取消 runs CancelClickListener and does nothing.
        builder.setNegativeButton("确定", new RetrySearchClickListener(this));
        builder.setPositiveButton("取消", new CancelClickListener(this));
        builder.show();
    }
}

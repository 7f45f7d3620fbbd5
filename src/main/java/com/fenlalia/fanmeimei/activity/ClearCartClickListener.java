/*
 * Clear-cart button handler that asks for confirmation in an AlertDialog; the positive button
 * posts message 105 through ClearCartConfirmListener, and the negative button does nothing.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.AlertDialog;
import android.view.View;

class ClearCartClickListener implements View.OnClickListener {
    ClearCartClickListener(FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle("是否清空购物车？")
                .setPositiveButton("确定", new ClearCartConfirmListener(this))
                .setNegativeButton("取消", new ClearCartCancelListener(this))
                .show();
    }

}

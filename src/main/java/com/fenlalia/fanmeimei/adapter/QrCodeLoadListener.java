package com.fenlalia.fanmeimei.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Receives QR image load results for OrderFoodAdapter and writes them into the owner's current
 * image and hint views.
 */
class QrCodeLoadListener extends SimpleImageLoadingListener {

    final OrderFoodAdapter owner;

    QrCodeLoadListener(OrderFoodAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Writes to whatever view owner.qrImage points at when the load completes, not necessarily
        // the row that started it.
        owner.qrImage.setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Log.e("", "");
        // Failure is shown to the user as a hint asking to refresh the screen.
        owner.hintView.setText("取餐码生成失败,请尝试刷新界面");
    }
}

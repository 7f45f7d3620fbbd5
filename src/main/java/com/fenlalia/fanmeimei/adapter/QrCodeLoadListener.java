package com.fenlalia.fanmeimei.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Receives QR image load results for OrderFoodAdapter and writes them into the image and hint
 * views of the row bound when the listener was made.
 */
class QrCodeLoadListener extends SimpleImageLoadingListener {

    final OrderFoodAdapter owner;
    final ImageView qrImage;
    final TextView hintView;

    QrCodeLoadListener(OrderFoodAdapter owner) {
        this.owner = owner;
        this.qrImage = owner.qrImage;
        this.hintView = owner.hintView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        qrImage.setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Log.e("", "");
        // Failure is shown to the user as a hint asking to refresh the screen.
        hintView.setText("取餐码生成失败,请尝试刷新界面");
    }
}

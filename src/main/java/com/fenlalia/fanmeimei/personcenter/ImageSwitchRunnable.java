/*
 * Each run shows one bitmap from owner.slideBitmaps in loadingImage, or the test_bg background
 * when that entry is null. It then advances slideIndex and sends message 1999 to the owner's
 * handler.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.fenlalia.fanmeimei.R;

/**
 * ClassName: ImageSwitchRunnable <br>
 * Description: 处理验证码图片的切换<br>
 */

class ImageSwitchRunnable implements Runnable {

    private final NewUserRegisteredActivity owner;

    ImageSwitchRunnable(NewUserRegisteredActivity owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // A null or empty list returns before the index changes or any message is sent.
        if(owner.slideBitmaps == null || owner.slideBitmaps.size() == 0){
            return;
        }
        // With 3 bitmaps and slideIndex 3, the index resets to 0; the increment below then makes
        // it 1.
        if(owner.slideIndex > owner.slideBitmaps.size() -1){
            owner.slideIndex = 0;
        }
        if(owner.slideBitmaps.get(owner.slideIndex) != null){
            owner.loadingImage.setImageBitmap(owner.slideBitmaps.get(owner.slideIndex));
        }else{
            owner.loadingImage.setBackgroundResource(R.drawable.test_bg);
        }
        owner.slideIndex++;
        owner.handler.sendEmptyMessage(1999);
    }
}

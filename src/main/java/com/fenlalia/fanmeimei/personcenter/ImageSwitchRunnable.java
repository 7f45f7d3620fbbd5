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
        if(owner.captchaBitmaps == null || owner.captchaBitmaps.size() == 0){
            return;
        }
        if(owner.retryCount > owner.captchaBitmaps.size() -1){
            owner.retryCount = 0;
        }
        if(owner.captchaBitmaps.get(owner.retryCount) != null){
            owner.loadingImage.setImageBitmap(owner.captchaBitmaps.get(owner.retryCount));
        }else{
            owner.loadingImage.setBackgroundResource(R.drawable.test_bg);
        }
        owner.retryCount++;
        owner.handler.sendEmptyMessage(1999);
    }
}

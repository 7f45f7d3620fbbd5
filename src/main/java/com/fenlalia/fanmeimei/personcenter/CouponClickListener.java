/*
 * Click handler for MyCouponActivity that closes the screen by calling finish on it, the same as
 * leaving it with back.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

/**
 * ClassName: CouponClickListener<br>
 * Description: 优惠券点击监听器<br>
 */

class CouponClickListener implements View.OnClickListener {


    private final MyCouponActivity owner;

    CouponClickListener(MyCouponActivity owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.finish();
    }
}

/*
 * Click handler for MyWalletActivity that closes the screen by calling finish on it, the same as
 * leaving it with back.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

/**
 * ClassName: WalletClickListener<br>
 * Description: 钱包点击监听器<br>
 */

class WalletClickListener implements View.OnClickListener {

    private final MyWalletActivity owner;

    WalletClickListener(MyWalletActivity owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.finish();
    }
}

/*
 * Runs on the machine list's handler after the cart click's delay and closes every open drawer,
 * but only if the screen has a drawer layout.
 */
package com.fenlalia.fanmeimei.activity;

class CartNavCloseDrawerTask implements Runnable {
    final CartNavClickListener owner;

    CartNavCloseDrawerTask(CartNavClickListener cartNavClickListener) {
        super();
        owner = cartNavClickListener;
    }

    public void run()
    {
        if(owner.activity.getDrawerLayout() != null)
            owner.activity.getDrawerLayout().closeDrawers();
    }
}

/*
 * Runs on the machine list's handler after the home click's delay and closes every open drawer if
 * a drawer layout exists.
 */
package com.fenlalia.fanmeimei.activity;

class HomeNavCloseDrawerTask implements Runnable {
    final HomeNavClickListener owner;

    HomeNavCloseDrawerTask(HomeNavClickListener homeNavClickListener) {
        super();
        owner = homeNavClickListener;
    }

    public void run()
    {
        if(owner.activity.getDrawerLayout() != null)
            owner.activity.getDrawerLayout().closeDrawers();
    }
}

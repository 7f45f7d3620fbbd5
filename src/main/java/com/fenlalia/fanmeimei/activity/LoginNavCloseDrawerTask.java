/*
 * Runs on the machine list's handler after the login click's delay and closes every open drawer if
 * a drawer layout exists.
 */
package com.fenlalia.fanmeimei.activity;

class LoginNavCloseDrawerTask implements Runnable {
    final LoginNavClickListener owner;

    LoginNavCloseDrawerTask(LoginNavClickListener listener) {
        super();
        owner = listener;
    }

    public void run()
    {
        if(owner.activity.getDrawerLayout() != null)
            owner.activity.getDrawerLayout().closeDrawers();
    }
}

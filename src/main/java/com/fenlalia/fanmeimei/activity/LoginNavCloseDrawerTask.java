package com.fenlalia.fanmeimei.activity;

/**
 * Closes the drawers after the delayed post from the login navigation click.
 */
class LoginNavCloseDrawerTask implements Runnable {
    final LoginNavClickListener owner;

    LoginNavCloseDrawerTask(LoginNavClickListener loginnavclicklistener) {
        super();
        owner = loginnavclicklistener;
    }

    public void run()
    {
        if(owner.activity.getDrawerLayout() != null)
            owner.activity.getDrawerLayout().closeDrawers();
    }
}

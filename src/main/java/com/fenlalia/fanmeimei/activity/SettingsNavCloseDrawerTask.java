/*
 * Runs on the machine list's handler after the settings click's delay and closes every open drawer
 * if a drawer layout exists.
 */
package com.fenlalia.fanmeimei.activity;

class SettingsNavCloseDrawerTask implements Runnable {
    final SettingsNavClickListener owner;

    SettingsNavCloseDrawerTask(SettingsNavClickListener listener) {
        super();
        owner = listener;
    }

    public void run()
    {
        if(owner.activity.getDrawerLayout() != null)
            owner.activity.getDrawerLayout().closeDrawers();
    }
}

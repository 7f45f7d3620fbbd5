/*
 * Handler for the logo screen that picks the first real screen when it receives message 0.
 * First-time users go to the help screen. Returning users with a saved machine address go to the
 * help screen with isJump set, and the rest go to the machine list. The logo screen then finishes.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fenlalia.fanmeimei.util.Tools;

class LogoHandler extends Handler {
    final LogoActivity activity;

    LogoHandler(LogoActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
            case 0:
                // An empty "osinfo"/"yes" preference marks the first launch. Writing "0" right
                // after means every later launch takes the other branches.
                activity.firstLaunchMark = Tools.getPref(activity, "osinfo", "yes");
                if(activity.firstLaunchMark.equals(""))
                {
                    System.out.println("第一次");
                    Tools.putPref(activity, "osinfo", "yes", "0");
                    activity.launchIntent = new Intent(activity, HelpActivity.class);
                    activity.startActivity(activity.launchIntent);
                } else
                if(!Tools.getPref(activity,"Machine","address").equals(""))
                {
                    System.out.println("不是第一次");
                    activity.launchIntent = new Intent(activity, HelpActivity.class);
                    activity.launchIntent.putExtra("isJump", true);
                    activity.startActivity(activity.launchIntent);
                }else{
                    System.out.println("不是第一次");
                    activity.launchIntent = new Intent(activity, MachineListActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                // The logo screen finishes whichever branch ran, so back does not return to it.
                activity.finish();
                break;
        }
    }
}

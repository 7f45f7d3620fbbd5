/*
 * Select-all checkbox handler for MyActivitiesActivity. It copies the checked state into the
 * adapter's selectAll flag and then calls refreshSelection, so the refresh runs with the new flag
 * already set.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.widget.CompoundButton;

class MyActivitiesCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final MyActivitiesActivity activity;

    MyActivitiesCheckedChangeListener(MyActivitiesActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked){
            activity.activityAdapter.selectAll = true;
        }else{
            activity.activityAdapter.selectAll = false;
        }
        activity.activityAdapter.refreshSelection();
    }
}

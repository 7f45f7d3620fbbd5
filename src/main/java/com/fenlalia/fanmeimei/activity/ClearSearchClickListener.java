/*
 * Clears the search box and the stored keyword together, so both the view and the screen's state
 * read as an empty search.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final MachineListActivity activity;

    ClearSearchClickListener(MachineListActivity machineListActivity) {
        super();
        activity = machineListActivity;
    }

    public void onClick(View view)
    {
        activity.searchInput.setText("");
        activity.keyword = "";
    }
}

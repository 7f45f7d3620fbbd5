/*
 * Search button handler for the machine list. It copies the box text into the screen's keyword and
 * then either searches or reloads the list.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final MachineListActivity activity;

    SearchClickListener(MachineListActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.keyword = activity.searchInput.getText().toString();
        Log.d("MyLog", (new StringBuilder("搜索内容=== ")).append(activity.keyword).toString());
        // Any text, even a single space, runs a keyword search. An empty box reloads the machine
        // list with false.
        if(activity.keyword.length() > 0)
            activity.searchMachines();
        else
            activity.loadMachines(false);
    }

}

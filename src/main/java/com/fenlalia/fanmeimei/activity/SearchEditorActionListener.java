/*
 * Keyboard action handler for the search box. It does the same as the search button, but only for
 * the search action.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MachineListActivity activity;

    SearchEditorActionListener(MachineListActivity activity) {
        super();
        this.activity = activity;
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        // 3 is the IME search action
        if(actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            activity.keyword = activity.searchInput.getText().toString();
            Log.d("MyLog", (new StringBuilder("搜索内容=== ")).append(activity.keyword).toString());
            // A non-empty keyword searches, and an empty one reloads the list with false.
            if(activity.keyword.length() > 0)
                activity.searchMachines();
            else
                activity.loadMachines(false);
        }
        // Returning false reports the action as not consumed. This also holds for actions other
        // than search, which are otherwise ignored.
        return false;
    }
}

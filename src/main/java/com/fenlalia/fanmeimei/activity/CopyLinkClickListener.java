/*
 * Copies the dish's shareUrl to the system clipboard as plain text and confirms with a "link
 * copied" toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyLinkClickListener implements View.OnClickListener {
    CopyLinkClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(final View view) {
        // The ClipboardManager is fetched again on every click and kept in the activity's
        // clipboard field; the clip label below is only metadata, and the copied text is shareUrl.
        activity.clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = ClipData.newPlainText("kkk", activity.shareUrl);
        activity.clipboard.setPrimaryClip(clipData);
        Toast.makeText(activity, "链接已复制！", Toast.LENGTH_SHORT).show();
    }
}

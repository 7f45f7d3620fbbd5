/*
 * Click listener that copies activity.shareUrl to the system clipboard as plain text and confirms
 * with a toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class ActiveLinkCopyListener implements View.OnClickListener
{
	 final ActiveDetailActivity activity;
	 
	 ActiveLinkCopyListener(ActiveDetailActivity activity)
	 {
		 this.activity = activity;
	 }
	 

	@Override
	public void onClick(View view) {
		
		  ClipData clip;
	        // The ClipboardManager is fetched on each click and stored in
	        // activity.clipboardManager, replacing any earlier reference.
	        activity.clipboardManager =  (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
	        clip = ClipData.newPlainText("kkk",activity.shareUrl);
	        activity.clipboardManager.setPrimaryClip(clip);
	        Toast.makeText(activity, "链接已复制！", Toast.LENGTH_SHORT).show();
	        
	}

}

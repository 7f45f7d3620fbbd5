/*
 * On click, removes the selected comments from fragment.commentList. If any ids were selected, it
 * shows a loading dialog and calls fragment.deleteComments.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.View;

import com.fenlalia.fanmeimei.util.Tools;

class EvaluateDoneDeleteClickListener implements View.OnClickListener
{
	 final EvaluateDoneFragment fragment;
	 
	 EvaluateDoneDeleteClickListener(EvaluateDoneFragment fragment)
	 {
		 this.fragment = fragment;
	 }
	 

	@Override
	public void onClick(View v)
	{
		// Checked before the removal loop shrinks commentList; for example, 3 selected of 3 gives
		// "2", and 2 of 3 gives "1".
		if (fragment.adapter.selectedCommentIds.size() == fragment.commentList.size()) {
			fragment.commentType = "2";
			
		} else {
			fragment.commentType = "1";
		}
		
		// Matches by getOrderId; after remove(i), i-- makes the element shifted into slot i get
		// checked instead of skipped.
		for (int i = 0; i < fragment.commentList.size(); i++) {
			for (String str : fragment.adapter.selectedCommentIds) {

				if (str
						.equals(fragment.commentList
								.get(i).getOrderId())) {
					fragment.commentList.remove(i);
					i--;
					break;
				}
			}
		}

		Log.e("MyLog", "&&&&&& "
				+ fragment.adapter.selectedCommentIds.toString());
		if (fragment.adapter.selectedCommentIds.size() != 0) {
			Tools.showLoadingDialog(fragment.getActivity());
			fragment.deleteComments();
		}
		
		
	}
}

/*
 * Limits the feedback comment field to 200 characters by trimming input that goes past the limit.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class FeedbackTextWatcher implements TextWatcher {
	final FeedbackActivity activity;

	FeedbackTextWatcher(FeedbackActivity activity) {
		this.activity = activity;
	}

	private CharSequence previousText;
	private int selectionStart;
	private int selectionEnd;


	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Keeps the CharSequence handed in before the change; afterTextChanged reads its length.
		previousText = s;
	}


	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}


	public void afterTextChanged(Editable editable) {
		selectionStart = activity.commentInput.getSelectionStart();

		selectionEnd = activity.commentInput.getSelectionEnd();
		// Past 200 characters, the character just before the cursor is removed and the cursor
		// moves to the end. For example, typing a 201st character at the end gives selectionStart
		// and selectionEnd of 201, so delete(200, 201) drops it.
		if (previousText.length() > 200) {
			Toast.makeText(activity, "字数已超出200字！", Toast.LENGTH_SHORT).show();
			editable.delete(selectionStart - 1, selectionEnd);
			activity.commentInput.setText(editable);
			activity.commentInput.setSelection(editable.length());
		}
	}
}

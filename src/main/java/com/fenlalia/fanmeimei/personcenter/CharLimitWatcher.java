/*
 * Limits the text in InputInformationActivity's input field. Once the watched text is longer than
 * 20 characters, it trims characters and shows a toast.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class CharLimitWatcher implements TextWatcher {
	final InputInformationActivity activity;

	CharLimitWatcher(InputInformationActivity activity) {
		this.activity = activity;
	}

	private CharSequence previousText;
	private int selectionStart;
	private int selectionEnd;


	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		previousText = s;
	}


	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}


	public void afterTextChanged(Editable editable) {
		selectionStart = activity.inputEditText.getSelectionStart();

		selectionEnd = activity.inputEditText.getSelectionEnd();
		if (previousText.length() > 20) {
			Toast.makeText(activity, "字数已超出20字！", Toast.LENGTH_SHORT).show();
			// Deletes from one before the selection start up to the selection end. With the caret
			// at 21 and no selection, the character at index 20 is removed.
			editable.delete(selectionStart - 1, selectionEnd);
			activity.inputEditText.setText(editable);
			activity.inputEditText.setSelection(editable.length());
		}
	}
}

/*
 * Copies the checkbox state into the adapter's selectAll flag before calling selectAllComments, so
 * the adapter sees the new value when it applies the selection.
 */
package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * 点击全选时给全选赋值
 */

class EvaluateDoneCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	 final EvaluateDoneFragment fragment;
	 
	 EvaluateDoneCheckedChangeListener(EvaluateDoneFragment fragment)
	 {
		 this.fragment = fragment;
	 }
	 

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		fragment.adapter.selectAll = isChecked;
		fragment.adapter.selectAllComments();
		
	}
}

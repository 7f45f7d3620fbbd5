/*
 * Opens a delete-confirmation dialog when an expired coupon row is tapped. Nothing happens when
 * Tools.isRapidClick1s() reports a rapid repeat click.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.fenlalia.fanmeimei.util.Tools;

/**
 * Delete a coupon
 */
class ExpiredItemClickListener implements AdapterView.OnItemClickListener {

	final FragmentExpired expired;
	
	ExpiredItemClickListener(final FragmentExpired expired) {
		this.expired = expired;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		if (!Tools.isRapidClick1s()) {
			// Recorded before the dialog is shown because ExpiredDeleteConfirmListener reads this
			// position to choose which coupon to delete.
			expired.selectedPosition = position;
			new AlertDialog.Builder(expired.getActivity())
					.setTitle("是否删除该优惠券？")
					.setPositiveButton("确定",
							new ExpiredDeleteConfirmListener(this))
					.setNegativeButton("取消",
							new ExpiredDeleteCancelListener(this))
					.show();
		}
	}
}

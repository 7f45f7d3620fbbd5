/*
 * Positive button of the delete-coupon dialog. It deletes the coupon at the fragment's
 * selectedPosition by passing that coupon's id and type to deleteCoupon.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class ExpiredDeleteConfirmListener implements DialogInterface.OnClickListener {

	final ExpiredItemClickListener clickListener;

	ExpiredDeleteConfirmListener(final ExpiredItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The position is read when the button is tapped, so it must still index couponList at
		// that moment.
		clickListener.expired.deleteCoupon(
				clickListener.expired.couponList.get(
						clickListener.expired.selectedPosition).getCouponsId(),
				clickListener.expired.couponList.get(
						clickListener.expired.selectedPosition).getType());
	}
}

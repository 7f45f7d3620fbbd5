package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

import com.fenlalia.fanmeimei.entity.Coupon;

class ExpiredDeleteConfirmListener implements DialogInterface.OnClickListener {

	final ExpiredItemClickListener clickListener;

	ExpiredDeleteConfirmListener(final ExpiredItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		clickListener.expired.deleteCoupon(
				((Coupon) clickListener.expired.couponList.get(
						clickListener.expired.selectedPosition)).getCouponsId(),
				((Coupon) clickListener.expired.couponList.get(
						clickListener.expired.selectedPosition)).getType());
	}
}

/*
 * Shows Coupon items as rows with price, name, content and a validity range. Rows are drawn as
 * active or, when the adapter is built with expired set, greyed out with the badge hidden. setData
 * swaps in a new list and triggers a redraw. getView discards the recycled row unless the position
 * lies strictly between the first and last visible positions, so rows at or beyond the visible
 * edges are inflated anew.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
	private List<Coupon> coupons;
	private Context context;
	private ListView listView;
	/**
	 * Fixed at construction; chooses the active or greyed look for every row of this adapter.
	 */
	private boolean expired;
	
	public CouponAdapter(List<Coupon> coupons, Context context, ListView listView, boolean expired){
		this.coupons = coupons;
		this.context = context;
		this.listView = listView;
		this.expired = expired;
	}

	public void setData(List<Coupon> coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		CouponViewHolder holder;
		// The recycled row is only reused for positions strictly inside the visible range
		if (!(position > listView.getFirstVisiblePosition() && position < listView.getLastVisiblePosition())) {
			// For example, with first visible 4 and last visible 9, positions 5 to 8 may reuse v,
			// while position 4, 9 or 10 gets a new row.
			v = null;
		}
		if(v == null){
			holder = new CouponViewHolder(this);
			v = LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false);
			holder.priceText = (TextView) v.findViewById(R.id.coupon_price);
			holder.backgroundImage = (ImageView)v.findViewById(R.id.coupon_bg2);
			holder.badgeImage = (ImageView)v.findViewById(R.id.coupon_img);
			holder.validityText = (TextView)v.findViewById(R.id.coupon_date);
			holder.nameText = (TextView)v.findViewById(R.id.coupon_name);
			holder.contentText = (TextView)v.findViewById(R.id.coupon_details);
			v.setTag(holder);
		}else{
			holder = (CouponViewHolder) v.getTag();
		}
		
		if(coupons.size() != 0){
			// Both branches set the background and the badge, so a reused row never keeps the
			// other look.
			if(!expired){
				holder.backgroundImage.setBackgroundResource(R.drawable.coupon_bg2);
				holder.badgeImage.setVisibility(View.VISIBLE);
			}else{
				holder.backgroundImage.setBackgroundResource(R.drawable.coupon_bg2_hui);
				holder.badgeImage.setVisibility(View.GONE);
			}
			Coupon coupon = coupons.get(position);
			holder.validityText.setText("有效期：" + coupon.getStartTime() + " - " + coupon.getEndTime());
			holder.nameText.setText(coupon.getName());
			holder.contentText.setText(coupon.getContent());
			holder.priceText.setText(coupon.getPrice());
		}
		return v;
	}

}

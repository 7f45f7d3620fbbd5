/*
 * Lists the user's rated foods with stars and tag, and tracks ticked rows by comment id rather
 * than by position. This lets the ticks survive scrolling and view reuse. Callers set selectAll
 * and call selectAllComments to tick or clear every row. Each checkbox change adds or removes its
 * own id.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rated foods with their stars and tag; each row has a checkbox whose selection is kept as comment
 * ids in selectedCommentIds.
 */
public class RatedFoodAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

	List<MyCommentFoodListBean> comments;
	Context context;

	public List<String> selectedCommentIds = new ArrayList<String>();
	public boolean selectAll = false;

	public RatedFoodAdapter(List<MyCommentFoodListBean> comments, Context context) {
		this.comments = comments;
		this.context = context;
	}

	/**
	 * selectedCommentIds is kept when the list is replaced.
	 */
	public void setComments(List<MyCommentFoodListBean> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	/**
	 * 全选时加入每条评价的id，否则清空所选
	 */
	public void selectAllComments() {
		// The contains check keeps ids unique when some rows were already ticked.
		if (selectAll) {
			for (MyCommentFoodListBean comment : comments) {
				if (!selectedCommentIds.contains(comment.getCommentId())) {
					selectedCommentIds.add(comment.getCommentId());
				}
			}
		} else {
			selectedCommentIds.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.item_evaluate_list, parent, false);
		}
		MyCommentFoodListBean comment = comments.get(position);
		((TextView) v.findViewById(R.id.evaluate_name_tv)).setText(comment.getFoodName());
		((TextView) v.findViewById(R.id.order_no)).setText(comment.getOrderNo());
		((TextView) v.findViewById(R.id.evaluate_date)).setText(comment.getOrderTime());
		((TextView) v.findViewById(R.id.evaluate_label)).setText(comment.getFlag());
		RatingBar ratingBar = (RatingBar) v.findViewById(R.id.food_ratingBar);
		// An empty score leaves the bar as it is.
		if (!comment.getScore().equals("")) {
			ratingBar.setRating(Float.parseFloat(comment.getScore()));
		}
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.check);
		// The listener is cleared before setChecked. Otherwise, restoring a recycled checkbox
		// would fire onCheckedChanged with the tag of the row it showed before.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(selectedCommentIds.contains(comment.getCommentId()));
		checkBox.setTag(position);
		checkBox.setOnCheckedChangeListener(this);
		return v;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String id = comments.get((Integer) buttonView.getTag()).getCommentId();
		if (isChecked) {
			if (!selectedCommentIds.contains(id)) {
				selectedCommentIds.add(id);
			}
		} else {
			// remove drops one matching id. Since the add paths keep ids unique, that is the only
			// copy.
			selectedCommentIds.remove(id);
		}
	}
}

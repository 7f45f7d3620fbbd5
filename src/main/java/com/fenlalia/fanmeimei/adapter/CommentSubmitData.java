/*
 * Plain holder set as a submit button's tag. It carries the comment text, the row's rating bar,
 * the food and order ids, the row's tag grid adapter and its position, back to MyCommentAdapter.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.RatingBar;

/**
 * Tag on a submit button carrying what the row's rating sends.
 */
class CommentSubmitData {
	String content;
	RatingBar ratingBar;
	String foodId;
	String orderId;
	FlagSelectAdapter gridAdapter;
	int position;

	final MyCommentAdapter owner;

	public CommentSubmitData(MyCommentAdapter owner, String content, RatingBar ratingBar, String foodId, String orderId, FlagSelectAdapter gridAdapter, int position) {
		this.owner = owner;
		this.content = content;
		this.ratingBar = ratingBar;
		this.foodId = foodId;
		this.orderId = orderId;
		this.gridAdapter = gridAdapter;
		this.position = position;
	}
}

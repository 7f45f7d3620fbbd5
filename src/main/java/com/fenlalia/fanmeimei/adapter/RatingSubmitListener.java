/*
 * Submit-button click handler. It reads the CommentSubmitData tag on the clicked view and passes
 * its text, rating, ids and chosen tag to MyCommentAdapter.submitComment.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

class RatingSubmitListener implements View.OnClickListener {
		
		final MyCommentAdapter adapter;
		private final int position;
		
		RatingSubmitListener(MyCommentAdapter adapter, int position){
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			CommentSubmitData data = (CommentSubmitData) v.getTag();
			adapter.submitComment(data.content,"" + data.ratingBar.getRating(), data.foodId, data.orderId, data.gridAdapter.getSelectedText().toString(), position);
		}
	}

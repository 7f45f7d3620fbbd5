/*
 * Caches the avatar, nickname, time, flag and five star views of one comment row, so
 * CommentAdapter.getView can rebind it without repeated lookups.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommentViewHolder{
		ImageView avatarView;
		TextView nicknameText;
		TextView timeText;
		TextView flagText;
		ImageView star1;
		ImageView star2;
		ImageView star3;
		ImageView star4;
		ImageView star5;
		final CommentAdapter adapter;

		CommentViewHolder(CommentAdapter adapter) {
			this.adapter = adapter;
		}
	}

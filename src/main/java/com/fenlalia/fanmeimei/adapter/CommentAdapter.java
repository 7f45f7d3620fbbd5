/*
 * Binds a list of CommentList entries to rows showing nickname, time, an optional flag, a
 * five-star score and an avatar loaded through Universal Image Loader. getView either inflates a
 * row and stores its views in a CommentViewHolder tag, or takes the holder back from a recycled
 * row. It then rewrites every field for the position, so no value from an earlier item stays. The
 * holder is kept in a field that updateStars reads, so updateStars must only run after getView has
 * set that field for the same row.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.CommentList;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
	
	/**
	 * Holder of the row being bound; getView assigns it on each call before any binding step reads
	 * it.
	 */
	private CommentViewHolder holder = null;
	private Context context;
	private List<CommentList> comments;
	
	public CommentAdapter(Context context,List<CommentList> comments){
		this.comments = comments;
		this.context = context;
	}

	/**
	 * Fills star1..starN and empties the rest for scores 1 to 5. Any other number leaves the stars
	 * as they are, which getView has cleared. Text that is not a number throws
	 * NumberFormatException.
	 */
	private void updateStars(int position) {
		// For example, "3" fills star1 to star3 and empties star4 and star5, while "0" or "7"
		// falls to default and keeps the cleared stars.
		switch(Integer.parseInt(comments.get(position).getScore())){
		case 1:
			holder.star1.setBackgroundResource(R.drawable.star_full);
			holder.star2.setBackgroundResource(R.drawable.star_empty);
			holder.star3.setBackgroundResource(R.drawable.star_empty);
			holder.star4.setBackgroundResource(R.drawable.star_empty);
			holder.star5.setBackgroundResource(R.drawable.star_empty);
			break;
		case 2:
			holder.star1.setBackgroundResource(R.drawable.star_full);
			holder.star2.setBackgroundResource(R.drawable.star_full);
			holder.star3.setBackgroundResource(R.drawable.star_empty);
			holder.star4.setBackgroundResource(R.drawable.star_empty);
			holder.star5.setBackgroundResource(R.drawable.star_empty);
			break;
		case 3:
			holder.star1.setBackgroundResource(R.drawable.star_full);
			holder.star2.setBackgroundResource(R.drawable.star_full);
			holder.star3.setBackgroundResource(R.drawable.star_full);
			holder.star4.setBackgroundResource(R.drawable.star_empty);
			holder.star5.setBackgroundResource(R.drawable.star_empty);
			break;
		case 4:
			holder.star1.setBackgroundResource(R.drawable.star_full);
			holder.star2.setBackgroundResource(R.drawable.star_full);
			holder.star3.setBackgroundResource(R.drawable.star_full);
			holder.star4.setBackgroundResource(R.drawable.star_full);
			holder.star5.setBackgroundResource(R.drawable.star_empty);
			break;
		case 5:
			holder.star1.setBackgroundResource(R.drawable.star_full);
			holder.star2.setBackgroundResource(R.drawable.star_full);
			holder.star3.setBackgroundResource(R.drawable.star_full);
			holder.star4.setBackgroundResource(R.drawable.star_full);
			holder.star5.setBackgroundResource(R.drawable.star_full);
			break;
		default:
			
			break;
		}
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
		// Row ids are just positions, so an item's id changes when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A null view means there is no recycled row: inflate against the parent without
		// attaching, and look up each child once so later binds skip findViewById.
		if(v == null){
			holder = new CommentViewHolder(this);
			v = LayoutInflater.from(context).inflate(R.layout.comments_list_item, parent, false);
			holder.avatarView = (ImageView) v.findViewById(R.id.comment_avatar);
			holder.nicknameText = (TextView) v.findViewById(R.id.comment_nickname);
			holder.timeText = (TextView) v.findViewById(R.id.comment_time);
			holder.flagText = (TextView) v.findViewById(R.id.comment_tag);
			holder.star1 = (ImageView) v.findViewById(R.id.star1);
			holder.star2 = (ImageView) v.findViewById(R.id.star2);
			holder.star3 = (ImageView) v.findViewById(R.id.star3);
			holder.star4 = (ImageView) v.findViewById(R.id.star4);
			holder.star5 = (ImageView) v.findViewById(R.id.star5);
			v.setTag(holder);
		}else{
			holder = (CommentViewHolder) v.getTag();
		}
		// With an empty list nothing is bound and the row is returned as inflated.
		if(comments.size() != 0){
			holder.nicknameText.setText(comments.get(position).getNickname());
			holder.timeText.setText(comments.get(position).getCreateTime());
			
			// An empty flag leaves the text empty, as on a new row.
			holder.flagText.setText("");
			if(!comments.get(position).getFlag().equals("")){
				
				holder.flagText.setText(comments.get(position).getFlag());
			}
			
			// Skipping an empty score avoids parseInt on "", which would throw. The stars are
			// cleared first, so a score that draws none shows none, as on a new row.
			holder.star1.setBackgroundResource(0);
			holder.star2.setBackgroundResource(0);
			holder.star3.setBackgroundResource(0);
			holder.star4.setBackgroundResource(0);
			holder.star5.setBackgroundResource(0);
			if(!comments.get(position).getScore().equals("")){
				updateStars(position);
			}

			// The shared ImageLoader must have been configured before the first bind; the photo
			// value is passed as the image URI and the image is set on the view when loading
			// completes.
			ImageLoader.getInstance().displayImage(comments.get(position).getPhoto(), holder.avatarView);
		}
		
		return v;
	}

}

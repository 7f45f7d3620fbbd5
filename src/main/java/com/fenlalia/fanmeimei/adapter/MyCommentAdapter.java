/*
 * Lists ordered dishes awaiting review; each row holds a rating bar, a grid of selectable tags and
 * a submit button. Each submit button carries a CommentSubmitData tag. getView rewrites that tag's
 * food id, order id and position on every bind, and RatingSubmitListener reads the tag on click
 * and calls submitComment. submitComment debounces, checks that a tag is chosen, shows a loading
 * dialog and sends a Volley request. The reply goes to AddCommentResponseListener or
 * AddCommentErrorListener, and a successful reply reaches the host through callback.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;

public class MyCommentAdapter extends BaseAdapter implements View.OnClickListener {

	private TextView foodNameText;
	private TextView orderNoText;
	private TextView orderTimeText;
	private RatingBar ratingBar;
	LayoutInflater inflater;
	Context context;
	/**
	 * Static, so all adapter instances share the grids of whichever row was inflated last.
	 */
	static GridView tagGrid;
	static GridView flagGrid;
	ArrayList foodList;
	ListView listView;
	ArrayList tags;

	MyCommentFoodListBean currentItem;
	
	LinearLayout contentLayout = null;
	
	final int typeThree = 3;
	final int typeZero = 0;
	final int typeOne = 1;
	final int typeTwo = 2;
	
	FlagSelectAdapter gridAdapter;
	View submitButton;
	TextView tagButton;
	
	FlagListener tagListener;
	
	private Handler handler;

	private RequestQueue requestQueue;
	
	/**
	 * Must be assigned by the host before a comment can be accepted, because
	 * AddCommentResponseListener calls it on a Code of "1".
	 */
	public CommentAddedCallback callback;
	
	public MyCommentAdapter(Context context, ArrayList list, ArrayList tags, ListView listView, Handler handler){
		this.foodList = list;
		this.context = context;
		this.listView = listView;
		this.tags = tags;
		this.handler = handler;
	}
	
	/**
	 * Ignores a second press within three seconds. Sends the comment only when a tag is chosen;
	 * otherwise a toast asks for one.
	 */
	final void submitComment(String content, String grade, String foodId, String orderId, String tag, int position){
		if(Tools.isRapidClick3s()){
			return;
		}
		if(tag.length() == 0){
			Toast.makeText(context, "请选择标签！", Toast.LENGTH_SHORT).show();
		}else{
			Tools.showLoadingDialog(context);
			// Each submission creates, starts and stores a new request queue.
			requestQueue = Volley.newRequestQueue(context);
			requestQueue.start();
			// The rating is cut to its whole part: a rating of 3.5 arrives as "3.5" and is sent as
			// "3".
			String ratingStr = "" + (int)Double.parseDouble(grade);
			JsonResponseRequest request = new JsonResponseRequest("https://app.mealservice.example/service/AddComment",
					new AddCommentResponseListener(this),
					new AddCommentErrorListener(this),
					RequestParamBuilder.buildCommentParams(Tools.getUserId(context), foodId, orderId, content, tag, ratingStr));
			requestQueue.add(request);
		}
	}

	@Override
	public int getCount() {
		return foodList.size();
	}

	@Override
	public Object getItem(int position) {
		return foodList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		// The texts and the submit data are set on every call, so a recycled row shows and sends
		// the item at this position.
		currentItem = (MyCommentFoodListBean) foodList.get(position);
		if (v == null) {
			inflater = LayoutInflater.from(context);
			v = inflater.inflate(R.layout.layout_item_pinglun, null);
			ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);
			tagGrid = (GridView) v.findViewById(R.id.tagGrid);
			flagGrid = (GridView) v.findViewById(R.id.grid1);
			
			flagGrid.setOnItemClickListener(new GridItemClickListener(this));
			
			// tagListener is passed as it stands at inflation; assigning it later does not reach
			// grid adapters already built.
			gridAdapter = new FlagSelectAdapter(tags, context, tagGrid, tagListener);
			flagGrid.setAdapter(gridAdapter);

			tagButton = (TextView) v.findViewById(R.id.tagButton);
			tagButton.setOnClickListener(this);
			tagButton.setTag(position);
			
			submitButton = v.findViewById(R.id.submit);
			// The rating bar and the grid adapter are tied to this row once, at inflation, and the
			// comment text starts empty.
			submitButton.setTag(new CommentSubmitData(this, "", ratingBar, currentItem.getFoodId(), currentItem.getOrderId(), gridAdapter, position));
			// The listener keeps the position from the first bind, while the tag data carries the
			// current one.
			submitButton.setOnClickListener(new RatingSubmitListener(this, position));
			v.setTag(submitButton);
		} else {
			submitButton = (View) v.getTag();
		}
		foodNameText = (TextView) v.findViewById(R.id.food_name);
		orderNoText = (TextView) v.findViewById(R.id.order_no);
		orderTimeText = (TextView) v.findViewById(R.id.order_time);
		foodNameText.setText(currentItem.getFoodName());
		orderNoText.setText(currentItem.getOrderNo());
		orderTimeText.setText(currentItem.getOrderTime());
		// Rewriting the tag data keeps submit aimed at the item now shown in a recycled row; the
		// rating and tag choice are not reset.
		CommentSubmitData data = (CommentSubmitData) submitButton.getTag();
		data.foodId = currentItem.getFoodId();
		data.orderId = currentItem.getOrderId();
		data.position = position;
		View divider = v.findViewById(R.id.comment_item_divider);
		// The divider shows under the last row only.
		if (position == foodList.size() - 1) {
			divider.setVisibility(View.VISIBLE);
		} else {
			divider.setVisibility(View.GONE);
		}
		return v;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.submit:
			CommentSubmitData data = (CommentSubmitData) v.getTag();
			// Only the submit id is handled here; tagButton clicks fall to default and do nothing.
			submitComment(data.content,"" + data.ratingBar.getRating(), data.foodId, data.orderId, data.gridAdapter.getSelectedText().toString(), data.position);
			break;
		default:
			break;
		}
	}

}

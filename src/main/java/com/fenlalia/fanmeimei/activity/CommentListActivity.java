/*
 * Lists the comments for one food item. onCreate reads the intent extras, builds an empty
 * RatedFoodAdapter for the list view, shows the progress bar and calls loadComments. loadComments
 * requests comments for foodId with paging arguments 1 and 20, and its reply and error listeners
 * receive this activity. The comment button opens EvaluateActivity with the same food id, and the
 * back button finishes.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.RatedFoodAdapter;
import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;

/**
 * 评价列表页面
 */
public class CommentListActivity extends Activity implements OnClickListener {


	RatedFoodAdapter commentAdapter;
	ProgressBar progressBar;
	/**
	 * Taken from the "id" extra; it goes into the comment request and is forwarded to
	 * EvaluateActivity.
	 */
	private String foodId;
	private String rmbPrice;
	private String activeName;
	private String userId;
	ListView commentListView;
	
	private RequestQueue requestQueue;
	private TextView titleView;
	private ImageView backButton;
	private Intent intent;
	
	
	private void loadComments() {
		// 获取评论列表
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/CommentList",
				new CommentListResponseListener(CommentListActivity.this),
				new CommentListScreenErrorListener(CommentListActivity.this),
				RequestParamBuilder.buildFoodPageParams(foodId, Tools.toPagingString(1,20)));
		requestQueue.add(request);

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.comment_list_button:
			intent = new Intent(
					CommentListActivity.this,
					EvaluateActivity.class);
			intent.putExtra("id", foodId);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is set, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// 获取Intent传来的参数
		foodId = getIntent().getStringExtra("id");
		rmbPrice = getIntent().getStringExtra("RMB");
		activeName = getIntent().getStringExtra("name");
		userId = Tools.getPref(this, "User", "USER_ID");
		requestQueue = Volley.newRequestQueue(this);
		setContentView(R.layout.activity_food_comment_list);
		titleView = (TextView) findViewById(R.id.page_title);
		titleView.setText("评价列表");
		backButton = (ImageView) findViewById(R.id.back_btn);
		// The back control shows the clear icon instead of its default background.
		backButton.setBackgroundResource(R.drawable.ic_clear);
		backButton.setOnClickListener(this);
		commentListView = (ListView) findViewById(R.id.comment_list);
		// The adapter starts on an empty list, so the page is blank until the reply arrives.
		ArrayList<MyCommentFoodListBean> foodList = new ArrayList<MyCommentFoodListBean>();

		commentAdapter = new RatedFoodAdapter(foodList, CommentListActivity.this);
		commentListView.setAdapter(commentAdapter);
		progressBar = (ProgressBar) findViewById(R.id.food_comment_progress);
		// The progress bar is shown before the request is sent.
		progressBar.setVisibility(View.VISIBLE);
		loadComments();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}
}

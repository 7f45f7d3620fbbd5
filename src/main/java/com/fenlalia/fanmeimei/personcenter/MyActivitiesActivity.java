/*
 * Lists the activities the signed-in user has joined and lets the user remove them, using a Volley
 * queue to reach the service. onCreate turns the select-all checkbox and the settle text into
 * delete controls and adds a footer that leads to HomeActivity. It then binds ActivityAdapter to
 * the activities list and calls loadActivities. The adapter, the click and checked-change
 * listeners and the response listeners all receive this activity or its handler.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.adapter.ActivityAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.ActivityBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesActivity extends BaseActivity implements OnClickListener {

	private RequestQueue requestQueue;
	private String userId;
	List<ActivityBean> activities = new ArrayList<ActivityBean>();
	/**
	 * Sent unchanged as the status type with every RemoveActive request in removeActivity.
	 */
	String activityType = "2";
	ActivityAdapter activityAdapter;

	CheckBox selectAllCheckBox;
	TextView deleteButton;

	Handler handler = new MyActivitiesHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleRes(R.string.activity_title);
		// One queue per screen; loadActivities and removeActivity both add their requests to it.
		requestQueue = Volley.newRequestQueue(this);
		userId = Tools.getUserId(this);
		addContentView(R.layout.activity_list);
		addActivity(this);

		selectAllCheckBox = (CheckBox) findViewById(R.id.ec_button_select_all);
		// Clearing the label and the button drawable leaves only the checkbox's background
		// visible.
		selectAllCheckBox.setText("");
		selectAllCheckBox.setButtonDrawable(0);

		deleteButton = (TextView) findViewById(R.id.ec_shop_cart_settle_1);
		deleteButton.setText("删除");

		findViewById(R.id.top_view_back).setOnClickListener(this);

		ListView listView = (ListView) findViewById(R.id.activity_list_list);
		LayoutInflater inflater = LayoutInflater.from(this);
		View footerView = inflater.inflate(R.layout.service_coupon_footer,
				null);
		// Of the three footer titles only the middle one stays, and it becomes the link to recent
		// activities.
		footerView.findViewById(R.id.footer_title_1).setVisibility(View.GONE);
		footerView.findViewById(R.id.footer_title_3).setVisibility(View.GONE);
		TextView footerTextView = (TextView) footerView
				.findViewById(R.id.footer_title_2);
		footerTextView.setText("去看看近期活动");
		footerTextView.setOnClickListener(this);
		footerView.setPadding(0, 20, 0, 0);
		// The footer is added before setAdapter, which older Android versions require for list
		// footers.
		listView.addFooterView(footerView);

		// The activities list and the handler passed here are the ones the rest of this screen
		// works with.
		activityAdapter = new ActivityAdapter(activities, this, handler);
		listView.setAdapter(activityAdapter);

		deleteButton.setOnClickListener(new DeleteActivitiesClickListener(
				this));
		selectAllCheckBox
				.setOnCheckedChangeListener(new MyActivitiesCheckedChangeListener(
						this));

		loadActivities();
	}

	final void loadActivities() {
		// start() runs before every request; Volley's start stops any running dispatchers and
		// launches new ones, so a repeated call just restarts them.
		requestQueue.start();
		Tools.showLoadingDialog(this);

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/ActiveJoinList",
				new ActivityListResponseListener(this),
				new MyActivitiesErrorListener(this),
				RequestParamBuilder.buildUserPageParams(userId));

		requestQueue.add(jsonResponseRequest);
	}

	final void removeActivity(String type, String activityId) {
		// Type "1" sends an empty id list and any other type sends the single activityId; for
		// example, type "0" with id "17" sends "17".
		String activeIds = type.equals("1") ? "" : activityId;
		requestQueue.start();
		Tools.showLoadingDialog(this);

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/RemoveActive",
				new DeleteActivityResponseListener(this),
				new DeleteActivityErrorListener(this),
				RequestParamBuilder.buildActiveStatusParams(userId,
						activityType, activeIds));

		requestQueue.add(jsonResponseRequest);
	}

	@Override
	public void onClick(View control) {
		switch (control.getId()) {
		case R.id.top_view_back:
			finish();
			break;
		case R.id.footer_title_2:
			Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			// Finishing after the launch keeps this screen out of the back stack once the user
			// moves to the home page.
			finish();
			break;
		default:
			break;
		}
	}
}

/*
 * Settings tab of the personal centre: a list of rows that each open another activity, plus a
 * logout row. onAttach keeps the host activity, which initViews later uses for the request queue,
 * the stored user id and the click wiring. Logout first asks for confirmation in a dialog whose
 * button listeners live in separate classes. logout() sends the LoginOut request, and its result
 * goes to the settings logout listeners.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.activity.OrderActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.FeedbackActivity;
import com.fenlalia.fanmeimei.personcenter.MyActivitiesActivity;
import com.fenlalia.fanmeimei.personcenter.MyMealFullTreasureActivity;
import com.fenlalia.fanmeimei.personcenter.MyWalletActivity;
import com.fenlalia.fanmeimei.personcenter.PersonalInfoDetail;
import com.fenlalia.fanmeimei.util.Tools;

/*****
 * 个人中心 设置 
 * 包括 编辑资料，订单，钱包，评价，活动，反馈 以及 退出登录
 *
 */
public class FragmentSetting extends Fragment implements View.OnClickListener {
	
	private View rootView;
	Activity activity;
	
	String logTag = "MyLog";
	
	/**
	 * Read once in initViews. An empty value means nobody is logged in, and then the logout row
	 * opens no dialog.
	 */
	String userId = "";
	
	private String pendingName = "";
	private String pendingPassword = "";
	private String pendingType = "1";
	
	private RequestQueue requestQueue;
	
	@Override
	public void onAttach(Activity activity) {
		// Stored before super so it is ready when onCreateView and initViews run later in the
		// lifecycle.
		this.activity = activity;
		super.onAttach(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent. initViews must run after this assignment because it looks up
		// every row in rootView.
		rootView = inflater.inflate(R.layout.fragment_top_setting, null);
		initViews();
		return rootView;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	private void initViews() {
		requestQueue = Volley.newRequestQueue(this.activity);
		// Read only when the view is created, so changes to the stored id are not seen until
		// onCreateView runs again.
		userId = Tools.getPref(activity, "User", "USER_ID");
		Log.d(logTag, "用户的id：" + userId);
		
		rootView.findViewById(R.id.edit_details).setOnClickListener(this);
		rootView.findViewById(R.id.transaction).setOnClickListener(this);
		rootView.findViewById(R.id.wallet).setOnClickListener(this);
		rootView.findViewById(R.id.meimeiLiang).setOnClickListener(this);
		rootView.findViewById(R.id.evaluation).setOnClickListener(this);
		rootView.findViewById(R.id.my_activities).setOnClickListener(this);
		rootView.findViewById(R.id.service).setOnClickListener(this);
		
		rootView.findViewById(R.id.logout).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		// Each row id maps to one destination activity started from this fragment; ids not listed
		// fall through and do nothing.
		switch (v.getId()) {
		case R.id.edit_details:
			intent = new Intent(activity, PersonalInfoDetail.class);
			startActivity(intent);
			
			break;
		case R.id.transaction:
			intent = new Intent(activity, OrderActivity.class);
			startActivity(intent);
			break;
		case R.id.wallet:
			intent = new Intent(activity, MyWalletActivity.class);
			startActivity(intent);
			break;
		case R.id.meimeiLiang:
			intent = new Intent(activity, MyMealFullTreasureActivity.class);
			startActivity(intent);
			break;
		case R.id.evaluation:
			intent = new Intent(activity, EvaluateActivity.class);
			startActivity(intent);
			break;
		case R.id.my_activities:
			intent = new Intent(activity, MyActivitiesActivity.class);
			startActivity(intent);
			break;
		case R.id.service:
			intent = new Intent(activity, FeedbackActivity.class);
			startActivity(intent);
			break;
		case R.id.logout:
			if (!userId.equals("")) {
				// Both buttons get listeners that hold this fragment; the dialog appears only for
				// a logged-in user.
				new AlertDialog.Builder(activity).setTitle("是否退出登录？").setNegativeButton("取消", new SettingDialogNoopListener(this)).setPositiveButton("确定", new SettingLogoutDialogListener(this)).show();
			}
			break;
		}
	}
	/**
	 * Package-private so listeners in this package can call it. It sends the user id to LoginOut
	 * through buildPushBindParams, with empty second and third values and "1" as the last.
	 */
	final void logout() {
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest("https://app.mealshop.example/service/LoginOut", new SettingLogoutResponseListener(this), new SettingLogoutErrorListener(this), RequestParamBuilder.buildPushBindParams(userId, "", "", "1"));
		requestQueue.add(request);
	}
	
}

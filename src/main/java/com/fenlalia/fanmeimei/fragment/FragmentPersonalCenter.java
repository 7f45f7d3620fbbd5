/*
 * Activity hosting the personal centre. It shows a header with nickname and avatar above a two-tab
 * FragmentTabHost holding the settings and account fragments. onCreate reads the isSet extra, and
 * then initViews builds the tabs and picks the starting one. Each onResume rereads the stored user
 * id and, when it is non-empty, requests the user profile through Volley. Handler message 0 then
 * fills the header and copies the profile into the "User" preferences. The handler also runs a
 * delayed scroll task after each resume.
 */
package com.fenlalia.fanmeimei.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.base.FmmApplication;
import com.fenlalia.fanmeimei.entity.UserInfoBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.PersonalInfoDetail;
import com.fenlalia.fanmeimei.util.Tools;

/****
 * 个人中心 界面 入口 
 * 包括账号页 和  设置页Fragment
 *
 */
public class FragmentPersonalCenter extends BaseActivity implements Handler.Callback, View.OnClickListener {
	
	/**
	 * True when the launching intent asked to open on the second tab. It is read in onCreate
	 * before initViews uses it to choose the tab.
	 */
	private boolean isSet;
	public static int selectedTab = 0;
	UserInfoBean userInfo;
	
	private Activity activity;
	private LayoutInflater inflater;
	private Intent intent;
	
	Handler handler;
	private FragmentTabHost tabHost;
	private FragmentAccout accountFragment;
	private RequestQueue requestQueue;
	
	private TextView nickNameView; ///个人中心头部 显示昵称
	private ImageView avatarView; // 个人中心头部 显示头像
	ScrollView scrollView;
	/**
	 * An empty string means no logged-in user, and onResume skips the profile request in that
	 * case.
	 */
	String userId = "";
	
	/**
	 * Index i here is paired by position with tabIcons[i] and tabTitles[i] in initViews and
	 * createTabView.
	 */
	private Class<?>[] fragmentClasses = {
			
			FragmentSetting.class, FragmentAccout.class};
	private int[] tabIcons = { R.drawable.button_setting, R.drawable.button_account_selector };
	private String[] tabTitles = { "账号", "设置" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.fragment_personal_center);
		
		try {
			// getExtras() returns null when the intent carries no extras. The resulting exception
			// is swallowed and isSet stays false, so tab 0 is shown.
			isSet = getIntent().getExtras().getBoolean("isSet", false);
		} catch (Exception e) {}
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		initViews();
		
		bindClickListeners(this);
		
		// Puts the page back at the top once the views and tabs are set up.
		scrollView.scrollTo(0, 0);
	}
	
	private void initViews() {
		userId = Tools.getPref(this, "User", "USER_ID");
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);
		nickNameView = (TextView) findViewById(R.id.name_in_list);
		avatarView = (ImageView) findViewById(R.id.avatar);
		accountFragment = new FragmentAccout();
		
		inflater = LayoutInflater.from(this);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab call; tab fragments are placed into the realtabcontent
		// container.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent); 
		int count = fragmentClasses.length;
		Log.d("shuzu", "*****MMMMMMM"+count);
		for (int i = 0; i < count; i++) {
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
			tabHost.addTab(tabSpec, fragmentClasses[i], null);
		}
		tabHost.getTabWidget().setDividerDrawable(R.color.Transparent);
		findViewById(R.id.activity_title).setOnClickListener(new PersonalCenterClickListener(this));
		
		if (isSet)
			tabHost.setCurrentTab(1);
		else
			tabHost.setCurrentTab(0);
		
	}
	
	private void loadUserInfo() {
		// Starts the queue, then posts the user id to the UserInfo service. Both listeners receive
		// this activity so they can hand results back to it.
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest("https://app.mealshop.example/service/UserInfo", new UserInfoResponseListener(this), new UserInfoErrorListener(this), RequestParamBuilder.buildUserParams(userId));
		requestQueue.add(request);
	}
	/**
	 * Inflates one tab indicator from the icon and title at the given index; only the first tab
	 * also gets a touch listener.
	 */
	@SuppressLint({ "ShowToast", "ClickableViewAccessibility" })
	private View createTabView(int position) {
		View view = inflater.inflate(R.layout.layout_tab_indicator, null);
		ImageView icon = (ImageView) view.findViewById(R.id.tab_icon);
		icon.setImageResource(tabIcons[position]);
		((TextView) view.findViewById(R.id.tab_title_tv)).setText(tabTitles[position]);
		if(position == 0) {
			view.setOnTouchListener(new PersonalCenterTouchListener(this));
		}
		return view;
	}
	/**
	 * Switches between the two tabs: index 0 becomes 1 and 1 becomes 0. This relies on there being
	 * exactly two tabs.
	 */
	void toggleTabs() {
		tabHost.setCurrentTab(1 - tabHost.getCurrentTab());
	}
	@Override
	public boolean handleMessage(Message msg) {
		// Handles message 0 only, and userInfo must already be set when it arrives. Returning
		// false lets the Handler's own handleMessage run as well.
		switch (msg.what) {
		case 0:
			scrollView.scrollTo(0, 0);
			nickNameView.setText(userInfo.getNickName());
			ImageLoader.getInstance().displayImage(userInfo.getPhoto(), avatarView,FmmApplication.defaultDisplayOptions);
			// Each profile field is cached in the "User" preference file so it can be read later
			// without a new request.
			Tools.putPref(this, "User", "username", userInfo.getNickName());
			Tools.putPref(this, "User", "photo", userInfo.getPhoto());
			Tools.putPref(this, "User", "sex", userInfo.getSex());
			Tools.putPref(this, "User", "phone", userInfo.getPhone());
			Tools.putPref(this, "User", "birthday", userInfo.getBirth());
			Tools.putPref(this, "User", "profession", userInfo.getProfession());
			Tools.putPref(this, "User", "job", userInfo.getJob());
			break;
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.details:
			intent = new Intent(activity, PersonalInfoDetail.class);
			break;
		}
	}
	@Override
	public void onResume() {
		// Reread on every resume so that a login or logout done on another screen is picked up.
		userId = Tools.getPref(this, "User", "USER_ID");
		if (!userId.equals("")) loadUserInfo();
		// Posted to this activity's handler 500 ms after each resume.
		handler.postDelayed(new PersonalCenterScrollRunnable(this), 500);
		super.onResume();
	}

}

/*
 * Base screen for the app's activities: it sets a common frame with a header, a left drawer and a
 * bottom bar, and subclasses add their own layout to its container. On creation it reads the saved
 * machine id, user id and a UUID, falls back to the UUID when no user id exists, and queues one
 * Volley request for the cart list. It hides the soft keyboard when a press lands outside the
 * focused text field. It also keeps a static list of activities that each instance leaves in
 * onDestroy.
 */
package com.fenlalia.fanmeimei.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.MessageReminderActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BaseActivity extends FragmentActivity {

	private TextView leftTextView;
	private TextView rightTextView;
	private TextView titleView;
	private RelativeLayout headerLayout;
	TextView extraTextView;
	DrawerLayout drawerLayout;
	private LinearLayout bottomBar;
	ImageButton backButton;

	Animation slideInAnimation;
	Animation slideOutAnimation;

	private ImageButton leftButton;
	private ImageButton rightButton;
	private ImageButton searchButton;
	ImageButton menuButton;
	private ImageButton cartButton;
	private ImageButton homeButton;
	private ImageButton orderButton;

	List<CartFoodListBean> foodList;
	TextView cartCountView;

	private RequestQueue requestQueue;
	String userId = "";
	String machineId = "";
	String uuid;
	private String userType;

	private CartDatabaseHelper cartDatabaseHelper;

	/**
	 * Static, so it outlives each screen; entries enter only through addActivity, and each
	 * BaseActivity removes itself in onDestroy.
	 */
	private static final List<Activity> ACTIVITIES = new ArrayList<Activity>();

	// 不使用标题栏
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView below; requesting a feature once
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_body);
		leftTextView = (TextView) findViewById(R.id.left_text_view);
		rightTextView = (TextView) findViewById(R.id.right_text_view);
		titleView = (TextView) findViewById(R.id.title);
		extraTextView = (TextView) findViewById(R.id.extra);
		headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
		drawerLayout = (DrawerLayout) findViewById(R.id.menu_drawerlayout);
		drawerLayout.setDrawerShadow(R.drawable.menu_drawerlayout_shadow,
				GravityCompat.START);
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		leftButton = (ImageButton) findViewById(R.id.left_icon);
		rightButton = (ImageButton) findViewById(R.id.right_icon);
		backButton = (ImageButton) findViewById(R.id.back);
		searchButton = (ImageButton) findViewById(R.id.search);
		menuButton = (ImageButton) findViewById(R.id.menu);
		cartButton = (ImageButton) findViewById(R.id.cart);
		homeButton = (ImageButton) findViewById(R.id.home);
		orderButton = (ImageButton) findViewById(R.id.orders);
		cartCountView = (TextView) findViewById(R.id.base_count_tv);
		// These reads must come before loadData, which falls back to uuid for an empty user id and
		// sends its request through requestQueue.
		cartDatabaseHelper = new CartDatabaseHelper(BaseActivity.this);
		machineId = Tools.getMachineId(BaseActivity.this);
		requestQueue = Volley.newRequestQueue(this);
		userId = Tools.getUserId(BaseActivity.this);
		uuid = Tools.getOrCreateUuid(BaseActivity.this);
		
		loadData();
		initAnimations();
		// Every base screen's header and drawer answer; a screen may set its own listeners after.
		bindClickListeners(this);
	}

	@Override
	protected void onDestroy() {
		ACTIVITIES.remove(this);
		// Stops this screen's Volley dispatchers; the cart request is sent only from onCreate.
		requestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		
		// Refreshes the ids each time the screen returns, so a change of user updates userType
		// here, but no new cart request is sent.
		userId = Tools.getUserId(BaseActivity.this);
		uuid = Tools.getOrCreateUuid(BaseActivity.this);
		if (userId == null || userId.equals("")) {
			userId = uuid;
		}
		
		// userType is "2" when falling back to the UUID and "1" when a real user id is
		// present.
		if(userId.equals("") || userId.equals(uuid))
		{
			userType = "2";  
		} else{
			userType = "1";
		}

		super.onResume();
	}

	private void initAnimations() {
		// Both move along X by the view's own width: the first from its place to one width left
		// over 400 ms, the second from one width left back to its place over 300 ms.
		slideInAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideInAnimation.setDuration(400);

		slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideOutAnimation.setDuration(300);
	}

	public void setContentLayout(View view) {
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		container.addView(view);
	}

	public void addContentView(int res) {
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent drops the layout_* attributes of the layout's root, so the
		// container gives it default LinearLayout parameters.
		container.addView(inflater.inflate(res, null));
	}

	public void setTitleRes(int res) {
		if (titleView != null) {
			titleView.setText(res);
			titleView.setVisibility(View.VISIBLE);
		}
	}
	public void setTitleText(String str) {
		if (titleView != null) {
			titleView.setText(str);
			titleView.setVisibility(View.VISIBLE);
		}
	}

	public TextView getLeftTextView() {
		return (leftTextView != null) ? leftTextView : null;
	}

	public TextView getRightTextView() {
		return (rightTextView != null) ? rightTextView : null;
	}

	public View getBackView() {
		return findViewById(R.id.nav_back);
	}

	public ImageButton getLeftIcon() {
		return leftButton;
	}

	public ImageButton getRightView() {
		return rightButton;
	}

	public void setTitleRightVisibility(int visibility) {
		// No null check, unlike the title setters, so call it only after onCreate.
		rightTextView.setVisibility(visibility);
	}

	/** The screens open now, so that the app can reach them all. */
	public static void addActivity(Activity activity) {
		ACTIVITIES.add(activity);
	}

	public void showMessageButton() {
		findViewById(R.id.nav_msg).setVisibility(View.VISIBLE);
	}

	public void openMessages() {
		startActivity(new Intent(this, MessageReminderActivity.class));
	}

	protected View getHeaderView() {
		return findViewById(R.id.header);
	}

	protected void setLoadingVisibility(int status) {
		// Both loading helpers assume the content holds a view with id loading; without it they
		// throw NullPointerException.
		View loading = findViewById(R.id.loading);
		loading.setVisibility(status);
	}

	protected void hideLoading() {
		View loading = findViewById(R.id.loading);
		loading.setVisibility(View.GONE);
	}

	public void setTitleResInBlack(int res) {
		if (titleView != null) {
			titleView.setText(res);
			// This calls the overridden setTitleColor below, which colours only titleView.
			setTitleColor(Color.BLACK);
			titleView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setTitleColor(int color) {
		if (titleView != null) {
			titleView.setTextColor(color);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Runs on every press before the view hierarchy sees it, and the event is always passed
		// on, so tapping a button both hides the keyboard and clicks the button.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isOutsideEditText(v, event)) {
				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	private void hideSoftInput(IBinder windowToken) {
		if (windowToken != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(windowToken,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	/**
	 * True only when the focused view is an EditText and the press is not strictly inside its
	 * window bounds, so its edge counts as outside. Example: a field at (10, 100) sized 200 by 50
	 * covers x 10 to 210 and y 100 to 150, so a press at (50, 160) returns true.
	 */
	private boolean isOutsideEditText(View v, MotionEvent event) {
		boolean outside = false;
		if (v != null && v instanceof EditText) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();

			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				outside = false;
			} else {
				// 点击的是非输入框区域
				outside = true;
			}
		}
		return outside;
	}

	public void openDrawer() {
		if (drawerLayout != null) {
			// Does nothing when no drawer layout was found.
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}

	public DrawerLayout getDrawerLayout() {
		return (drawerLayout != null) ? drawerLayout : null;
	}

	public void showBottomBar() {
		if (bottomBar != null) {
			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Must run once onCreate has found the views it uses. Each listener keeps a
	 * reference to this activity.
	 */
	public void bindClickListeners(Context context) {
		// Every view used here is dereferenced without a check, so a layout lacking any of them
		// throws NullPointerException.
		drawerLayout.setDrawerListener(new BaseDrawerListener(this));
		this.getLeftTextView().setOnClickListener(
				new BaseBackClickListener(this));
		rightTextView.setOnClickListener(
				new BaseMachineClickListener(this, context));
		backButton.setOnClickListener(new BaseActionClickListener(this));
		searchButton.setOnClickListener(new BaseCloseDrawerClickListener(this));
		menuButton.setOnClickListener(new BaseHomeClickListener(this, context));
		cartButton.setOnClickListener(new BaseCartClickListener(this, context));
		homeButton.setOnClickListener(new BaseUserCenterClickListener(this,context));
		orderButton.setOnClickListener(new BasePersonalCenterClickListener(this, context));

	}

	private void loadData() {

		// Same fallback and userType rule as onResume, needed here because onCreate runs before
		// the first onResume and the request below uses both values.
		if(null == userId || userId.equals("")) 
		{
			userId = uuid;
		}
				
		if(userId.equals("") || userId.equals(uuid))
		{
			userType = "2";  
		} else{
			userType = "1";
		}
				
		foodList = new ArrayList<CartFoodListBean>();
		sendRequest();
	}

	private void sendRequest() {
				
		// Sends userId, machineId and userType to the cart list address; the response and error
		// listeners each receive this activity.
		JsonResponseRequest jsonRequest = new JsonResponseRequest(
				ApiUrls.CartListUrl,
				new FoodListResponseListener(BaseActivity.this),
				new ErrorResponseListener(BaseActivity.this),
				RequestParamBuilder.buildMachineTypeParams(
						userId, machineId, userType));
		
		requestQueue.add(jsonRequest);
	}

}

/*
 * Shows one event's detail page and lets the user sign up for it or share it. onCreate adds the
 * layout and calls initViews, which sends the event-detail and cart requests through one Volley
 * queue. handleMessage then reacts to the three message codes posted to handler: it loads the web
 * content, enables the sign-up button and updates the seat count, or it shows an error toast. The
 * share and sign-up buttons each dismiss the other popup before toggling their own. onResume
 * re-reads the user id and login type and then refreshes the cart.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.NoTitleBaseActivity;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.entity.NewsDetail;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.share.OnekeyShare;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class ActiveDetailActivity extends NoTitleBaseActivity implements
		Callback, OnClickListener {
	/**
	 * Read from the "ActiveId" intent extra, then sent with the detail and sign-up requests and
	 * built into shareUrl.
	 */
	private String activeId = "";
	/**
	 * Stays 0 until a detail message arrives with a non-empty Person value.
	 */
	private int remainingSeats = 0;

	/**
	 * Created in initViews with this activity as its Callback, so posted messages reach
	 * handleMessage on the thread that ran onCreate.
	 */
	Handler handler;
	boolean isLoaded = false;

	private String defaultUserId;
	String userId;
	private String machineId;
	/**
	 * Assigned only in onResume, to "1" or "2", and sent with the cart request.
	 */
	private String loginType;

	private TextView titleView;
	private TextView priceView;
	TextView countView;
	TextView remainingText;

	WebView webView;
	NewsDetail newsDetail;

	EditText nameEdit;
	EditText phoneEdit;

	private RequestQueue requestQueue;

	private ImageButton signUpButton;
	private ImageButton shareButton;

	private ViewTreeObserver treeObserver;

	// 弹出框
	PopupWindow signUpPopup;
	PopupWindow sharePopup;
	private int screenHeight;
	// 从PopupWindow高度中减去的偏移量
	int bottomBarHeight;

	ProgressBar progressBar;

	ImageButton backButton;
	LinearLayout bottomBar;
	ImageView signUpIcon;
	ImageView shareIcon;
	private CartDatabaseHelper cartDbHelper;
	List<CartFoodListBean> cartList;
	int cartCount;

	/**
	 * Message codes that handleMessage switches on; any other code is ignored.
	 */
	private final int MSG_LOAD_DETAIL = 1;
	private final int MSG_ERROR = 2;

	private final int MSG_SIGN_UP_ERROR = 3;

	/**
	 * Sent as the applicant's name and phone by applySignUp, so they must hold the form values
	 * before it runs.
	 */
	String applyName;
	String applyPhone;

	/**
	 * Built in onCreate and used as the link in every share.
	 */
	String shareUrl;
	ClipboardManager clipboardManager;

	/**
	 * Runs from onCreate after addLayout, because every findViewById here needs the inflated
	 * layout.
	 */
	private void initViews() {
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);

		activeId = getIntent().getStringExtra("ActiveId");
		cartDbHelper = new CartDatabaseHelper(this);

		// Null or empty when no login is stored; refreshUser then falls back to defaultUserId.
		userId = Tools.getPref(this, "User", "USER_ID");
		defaultUserId = Tools.getOrCreateUuid(this);
		machineId = Tools.getMachineId(this);
		backButton = (ImageButton) findViewById(R.id.back_button);
		screenHeight = Tools.getScreenHeight(this);

		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) findViewById(R.id.detail_progress);
		signUpButton = (ImageButton) findViewById(R.id.sign_up_button);

		shareButton = (ImageButton) findViewById(R.id.share_button);
		shareButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.activi_title);
		priceView = (TextView) findViewById(R.id.activi_price);
		countView = (TextView) findViewById(R.id.cartNum);

		// Runs before signUpIcon, shareIcon and bottomBar are looked up, so the popup is built
		// before those views are bound.
		setupViews();
		// Runs after machineId is read, because the cart request uses userId and machineId.
		refreshUser();

		signUpIcon = (ImageView) findViewById(R.id.sign_up_icon);
		shareIcon = (ImageView) findViewById(R.id.share_icon);
		bottomBar = (LinearLayout) findViewById(R.id.root_layout2);

		// The pre-draw listener runs before each drawing pass of the view tree that holds
		// bottomBar.
		treeObserver = bottomBar.getViewTreeObserver();

		webView.setWebChromeClient(new ActiveDetailChromeClient(ActiveDetailActivity.this));

		findViewById(R.id.back_button).setOnClickListener(this);

		treeObserver.addOnPreDrawListener(new ActiveLayoutPreDrawListener(ActiveDetailActivity.this));
	}

	/**
	 * Called from initViews and again from each onResume, so the cart is fetched again whenever
	 * the page returns to the front.
	 */
	private void refreshUser() {
		if (userId == null || userId.equals("")) {
			// 如果未登录，以默认ID作为用户ID
			userId = defaultUserId;
		}
		cartList = new ArrayList<CartFoodListBean>();

		// 从服务器拉取购物车信息
		requestCartList();
		// cartList is emptied and cartCount reset on each refresh, and the server response fills
		// the list again.
		cartCount = 0;
	}

	/**
	 * On first call signUpPopup is null, so the toggle builds the popup without showing it; the
	 * detail request follows.
	 */
	private void setupViews() {
		toggleSignUpPopup();

		requestNewsDetail();
	}

	/**
	 * Sends userId, machineId and loginType. Replies go to the listener objects, which receive
	 * this activity.
	 */
	private void requestCartList() {
		JsonResponseRequest request = new JsonResponseRequest(
				ApiUrls.CartListUrl, new ActiveDetailCartResponseListener(this),
				new ActiveDetailLogErrorListener(this),
				RequestParamBuilder.buildMachineTypeParams(userId, machineId,
						loginType));
		requestQueue.add(request);
	}

	/**
	 * The only parameter is activeId, which comes from the launching intent.
	 */
	private void requestNewsDetail() {
		// 获取新闻详细
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/NewsDetail",
				new ActiveDetailResponseListener(this),
				new ActiveDetailToastErrorListener(this),
				RequestParamBuilder.buildNewsParams(activeId));
		requestQueue.add(request);
	}

	/**
	 * Opens a loading dialog first; the MSG_SIGN_UP_ERROR branch of handleMessage closes it.
	 */
	final void applySignUp() {
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/ApplyActive",
				new ApplyActiveResponseListener(this),
				new ActiveDetailErrorListener(this),
				RequestParamBuilder.buildNewsShareParams(userId, activeId,
						applyName, applyPhone));
		requestQueue.add(request);
	}

	/**
	 * Never shows the popup itself. Callers run showAtLocation afterwards. Each rebuild also
	 * rebinds nameEdit, phoneEdit and remainingText to the new content view.
	 */
	private void toggleSignUpPopup() {
		if (signUpPopup != null && signUpPopup.isShowing()) {
			signUpPopup.dismiss();
		} else {
			createSignUpPopup();
		}
	}

	private void createSignUpPopup() {
		View contentView = getLayoutInflater().inflate(
				R.layout.activity_signup, null);
		// The integer division comes first. For screenHeight 1920 the height is 1920/5*3 = 1152,
		// minus bottomBarHeight.
		signUpPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				screenHeight / 5 * 3 - bottomBarHeight);
		signUpPopup.setAnimationStyle(R.style.AnimationFade);
		signUpPopup.setFocusable(true);
		contentView
				.setBackgroundColor(getResources().getColor(R.color.white));

		remainingText = (TextView) contentView
				.findViewById(R.id.active_remaining_seats);
		nameEdit = (EditText) contentView.findViewById(R.id.activity_name_edit);
		phoneEdit = (EditText) contentView
				.findViewById(R.id.activity_phone_edit);
		ImageButton submitButton = (ImageButton) contentView
				.findViewById(R.id.activity_submit_button);
		// Uses the seat count known at build time; handleMessage rewrites this text once the
		// detail loads.
		remainingText.setText("本活动报名名额还剩余" + remainingSeats + "位。");

		submitButton.setOnClickListener(new ActiveDetailSubmitClickListener(
				ActiveDetailActivity.this));


		contentView.findViewById(R.id.popup_back).setOnClickListener(new ActiveDetailDismissListener(
				ActiveDetailActivity.this));
	}



	/**
	 * Same pattern as the sign-up toggle: it dismisses the popup if it is showing, otherwise it
	 * builds a new one that the caller must show.
	 */
	private void toggleSharePopup() {
		if (sharePopup != null && sharePopup.isShowing()) {
			sharePopup.dismiss();
		} else {
			createSharePopup();
		}
	}

	private void createSharePopup() {
		View contentView = getLayoutInflater().inflate(R.layout.share_layout,
				null);

		// For screenHeight 1920 the height is 768. Shown at y = 1152, it then fills the bottom two
		// fifths of the screen, with bottomBarHeight at 0.
		sharePopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				screenHeight / 5 * 2 - bottomBarHeight);
		sharePopup.setAnimationStyle(R.style.AnimationFade);
		contentView.setBackgroundColor(getResources().getColor(R.color.transparent_40));

		contentView.findViewById(R.id.popup_back).setOnClickListener(new DialogDismissClickListener(
				ActiveDetailActivity.this));
		contentView.findViewById(R.id.wechat).setOnClickListener(new ActiveDetailWechatShareListener(
				ActiveDetailActivity.this));
		contentView.findViewById(R.id.circle_of_friends).setOnClickListener(new ActiveDetailShareClickListener(
				ActiveDetailActivity.this));
		contentView.findViewById(R.id.microblog).setOnClickListener(new ActiveDetailShareListener(
				ActiveDetailActivity.this));
		contentView.findViewById(R.id.copy_link).setOnClickListener(new ActiveLinkCopyListener(
				ActiveDetailActivity.this));
	}

	/**
	 * Initialises ShareSDK on every call, then opens a one-key share dialog for the named
	 * platform. The title and text come from R.string.share, with a fixed icon image and shareUrl
	 * as the link.
	 */
	final void shareToPlatform(boolean isWeChatMoments, String platformName) {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setTitle(getResources().getString(R.string.share));

		oks.setPlatform(platformName);
		oks.setText(getResources().getString(R.string.share));

		oks.setImageUrl("https://o1wh05aeh.qnssl.com/image/view/app_icons/5eeb31a553deabccb8336a6ebb07668e/120");

		oks.setUrl(shareUrl);

		oks.show(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_LOAD_DETAIL:

			// 加载详细信息成功后设置报名按钮的点击事件
			signUpButton.setOnClickListener(this);

			// 加载网页内容
			if (newsDetail != null) {
				webView.loadUrl(newsDetail.getNewsContent());
			}
			if (!newsDetail.Person.equals("")) {
				// 获取报名剩余名额
				remainingSeats = Integer.parseInt(newsDetail.Person);
				remainingText.setText("本活动报名名额还剩余" + remainingSeats + "位。");
			}

			break;
		case MSG_ERROR:
			progressBar.setVisibility(View.GONE);
			// msg.obj must be non-null, since its toString is the toast text.
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case MSG_SIGN_UP_ERROR:
			Tools.dismissProgressDialog();

			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			// Opens the drawer only when no popup is showing.
			if ((signUpPopup == null || !signUpPopup.isShowing())
					&& (sharePopup == null || !sharePopup.isShowing())) {
				openDrawer();
			}
			break;
		case R.id.share_button:
			// The sign-up icon is hidden now; ActiveShowShareIconTask is posted to run 200 ms
			// later.
			signUpIcon.setVisibility(View.INVISIBLE);
			handler.postDelayed(new ActiveShowShareIconTask(
					ActiveDetailActivity.this), 200);
			if (signUpPopup != null && signUpPopup.isShowing()) {
				signUpPopup.dismiss();
			}

			if (sharePopup != null && sharePopup.isShowing()) {
				sharePopup.dismiss();
			} else {
				// The share popup is not showing here, so the toggle builds a new one, which is
				// then shown at 3/5 of the screen height.
				toggleSharePopup();
				sharePopup.showAtLocation(bottomBar, Gravity.NO_GRAVITY, 0,
						screenHeight / 5 * 3);
			}
			break;
		case R.id.sign_up_button:
			// 如果用户未登录，跳转至用户登录界面，否则构建报名信息,继续后续逻辑
			String loggedInUserId = Tools.getUserId(this);

			if (loggedInUserId.equals("")) {
				startActivity(new Intent(this, FragmentLogin.class));
			} else {
				shareIcon.setVisibility(View.INVISIBLE);
				handler.postDelayed(new ActiveShowSignUpIconTask(this), 200);

				if (sharePopup != null && sharePopup.isShowing())
					sharePopup.dismiss();

				// Repeated taps inside the rapid-click window do nothing past this point.
				if (!Tools.isRapidClick3s()) {
					// Only the first character of the type is checked. '2' and '3' show a toast,
					// and any other value toggles the sign-up popup, which is shown at y = 2/5 of
					// the screen height.
					switch (newsDetail.getType().charAt(0)) {
					case '2':
						Toast.makeText(this, "报名人数已满", Toast.LENGTH_SHORT).show();
						break;
					case '3':
						Toast.makeText(this, "报名已结束", Toast.LENGTH_SHORT).show();
						break;
					default:
						if (signUpPopup != null && signUpPopup.isShowing()) {
							signUpPopup.dismiss();
						} else {
							toggleSignUpPopup();
							signUpPopup.showAtLocation(bottomBar,
									Gravity.NO_GRAVITY, 0,
									screenHeight / 5 * 2);
						}
						break;
					}
				}
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addLayout(R.layout.activity_active_detail);

		initViews();
		bindListeners(this);

		// Built after initViews, which sets machineId and activeId.
		shareUrl = "http://app.diner.example/api/ShareActivity/" + machineId + "/" + activeId;
	}

	@Override
	protected void onDestroy() {
		// Closes the cart database and stops the queue, so responses stop being dispatched once
		// the activity is gone.
		if (cartDbHelper != null) {
			cartDbHelper.close();
		}
		requestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// loginType is "2" for the default or anonymous id and "1" for a logged-in id, and it is
		// set before refreshUser sends the cart request. The user may have logged in meanwhile.
		userId = Tools.getPref(this, "User", "USER_ID");
		if (userId == null || userId.equals("")) {
			// 如果未登录，以默认ID作为用户ID
			userId = defaultUserId;
		}
		if (userId.equals("") || userId.equals(defaultUserId)) {
			loginType = "2";
		} else {
			loginType = "1";
		}

		refreshUser();
		super.onResume();
	}
}

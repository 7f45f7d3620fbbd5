/*
 * Despite the name this is an activity: it hosts two login tabs, password login and quick phone
 * login, and handles WeChat and Weibo sign-in through ShareSDK. A button tap sets loginType and
 * calls loginWithPlatform. That either fills userInfo from an already valid authorization and
 * posts message 1, or starts authorization whose outcome reaches ShareLoginListener. Results of
 * the platform step and of the server's OtherLogin call come back as numbered messages to
 * handleMessage, which shows toasts, stores ids in preferences, calls otherLogin or finishes. The
 * same handleMessage also drives a picture carousel through handler and carouselRunnable.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.TheThirdPartyAuthorizationActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.ThirdLoginBean;
import com.fenlalia.fanmeimei.entity.ThirdUserInfoBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;
import com.fenlalia.fanmeimei.util.Tools;
import com.mob.tools.utils.UIHandler;

import java.util.List;
import java.util.Map;

/**
 * 登录界面
 */
public class FragmentLogin extends BaseActivity implements Handler.Callback, View.OnClickListener {

	private ImageView logoView;
	private ImageView avatarView;
	private ImageButton wechatButton;
	private ImageButton weiboButton;
	ThirdUserInfoBean userInfo;
	ThirdLoginBean loginBean;
	/**
	 * Set by onClick before a platform login starts, "1" for WeChat and "2" for Weibo; otherLogin
	 * sends it unchanged.
	 */
	private String loginType;

	private FragmentTabHost tabHost;
	private LayoutInflater inflater;

	private RequestQueue requestQueue;

	private String userId;
	private String deviceId;
    /**
     * Empty until initViews reads the stored values, and sent with every OtherLogin request.
     */
    private String yunUserId = "";
    private String yunChannelId = "";
    private String deviceType="1";

	private ScrollView scrollView;

	/**
	 * Parallel arrays: tab i uses fragment tabFragments[i] and title tabTitles[i], so both must
	 * keep the same length and order.
	 */
	private Class<?> tabFragments[] = {FragmentPasswordLogin.class, FragmentMobilePhoneQuickLogin.class};
	private String tabTitles[] = { "密码登录", "手机快速登录" };
	
    Handler handler;
    ImageView picView;
    List<Bitmap> picList;

    int picIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.login_activity);
		requestQueue = Volley.newRequestQueue(this);
		// Must run before onClick asks ShareSDK for a platform.
		ShareSDK.initSDK(this);

		scrollView = (ScrollView) findViewById(R.id.scrollView);
		initViews();
		addActivity(this);

		scrollView.scrollTo(0, 0);
		
	    // Handler(this) uses this activity as its Callback on the main thread's looper. It is
	    // assigned before the loader starts, and messages 66 and 1999 post carouselRunnable
	    // through it.
	    handler = new Handler(this );
        new PicACacheLoader(this).execute();
	}
	

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initViews() {
		bindClickListeners(this);
		picView = ((ImageView) findViewById(R.id.picA));
		picView.setVisibility(View.VISIBLE);
		avatarView = (ImageView) findViewById(R.id.avatar);
		logoView = (ImageView) findViewById(R.id.logo);
		setTitleText(getString(R.string.login));
		inflater = LayoutInflater.from(this);
		wechatButton = (ImageButton) findViewById(R.id.wechat_btn);
		weiboButton = (ImageButton) findViewById(R.id.weibo_btn);
		wechatButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);

		userId = Tools.getPref(this, "User", "USER_ID");
		deviceId = Tools.getOrCreateUuid(this);
		yunUserId=Tools.getYunUserId(this);
		yunChannelId=Tools.getYunChannelId(this);
        userInfo = new ThirdUserInfoBean();

		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// The tab host must be set up with the fragment manager and the content container before
		// any tab is added.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

		for (int i = 0, length = tabFragments.length; i < length; i++) {
			// The title doubles as the tab tag, so the titles must be distinct.
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabIndicator(i));
			tabHost.addTab(tabSpec, tabFragments[i], null);
		}
		TabWidget tabWidget = tabHost.getTabWidget();
		tabWidget.setDividerDrawable(R.drawable.tab_divider);
		findViewById(R.id.register).setOnClickListener(new LoginClickListener(this));

		tabHost.setOnTabChangedListener(new LoginTabChangeListener(this));
	}

	/**
	 * If the platform reports a valid authorization with a non-empty user id, its user id (as open
	 * id), icon, name and token are copied into userInfo, with the token going into unionId.
	 * Message 1 is then sent so that the server login runs from handleMessage. Otherwise SSO is
	 * enabled and showUser(null) starts authorization, whose callbacks reach platformListener.
	 */
	private void loginWithPlatform(Platform platform) {
		platform.removeAccount(true);
		platform.setPlatformActionListener(platformListener);
		if (platform.isAuthValid()) {
			String userId = platform.getDb().getUserId();
			Log.d("testtesttesttttttttttttttt",userId);
			if (null != userId && !TextUtils.isEmpty(userId)) {
				userInfo.setOpenId(userId);
                userInfo.setHeadImageUrl(platform.getDb().getUserIcon());
                userInfo.setNickName(platform.getDb().getUserName());
				userInfo.setUnionId(platform.getDb().getToken());
				UIHandler.sendEmptyMessage(1, this);
				return;
			}
		}
		platform.SSOSetting(true);
		platform.showUser(null);
	}

    /**
     * 向服务器发送用户信息
     */
	private void otherLogin(){
        JsonResponseRequest otherLoginRequest = new JsonResponseRequest(
                "https://app.service.example/app/OtherLogin",
                new ThirdLoginResponseListener(this),
                new ThirdLoginErrorListener(this),
                RequestParamBuilder.buildOpenLoginParams(
                        userInfo.getOpenId()
                        ,loginType
                        ,userInfo.getUnionId()
                        ,yunUserId
                        ,yunChannelId
                        ,deviceType
                        ,deviceId));
        requestQueue.add(otherLoginRequest);
	}
	/**
	 * Field initializers run during construction, so this listener and carouselRunnable exist
	 * before onCreate and before any click.
	 */
	PlatformActionListener platformListener = new ShareLoginListener(this);

	/**
	 * Tab 0 uses the login indicator layout and every other tab uses the second layout; both must
	 * contain tab_title_tv.
	 */
	private View createTabIndicator(int position){
		View tabIndicator;
		if(position==0){
			tabIndicator = inflater.inflate(R.layout.login_tab_indicator, null);
		}else{
			tabIndicator = inflater.inflate(R.layout.found_tab_item_view_expired_coupons, null);
		}


		((TextView) tabIndicator.findViewById(R.id.tab_title_tv)).setText(tabTitles[position]);

		return tabIndicator;
	}

	/**
	 * Codes 1 and 5 start the server login, 6 saves the returned user id and closes the screen,
	 * and 8 saves the open id and login type and opens the third-party authorization screen. Codes
	 * 2, 3, 4 and 7 only show toasts. Returning false lets the Handler's own handleMessage run as
	 * well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				Toast.makeText(this, R.string.authed_login, Toast.LENGTH_SHORT).show();
				Log.d("test", "LoginType===== "+loginType);
				otherLogin();
			}
			break;
			case 2:
				Toast.makeText(this, "登录中...", Toast.LENGTH_SHORT).show();
				break;
			case 3: {
				Toast.makeText(this, R.string.other_login, Toast.LENGTH_SHORT).show();
			}
			break;
            case 4: {
                Toast.makeText(this, R.string.auth_timeout, Toast.LENGTH_SHORT).show();
            }
            break;
			case 5:
				Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
				otherLogin();
				break;
			case 6:
				// Relies on loginBean having been set before message 6 or 8 is sent; msg.obj
				// carries the text shown.
				Tools.putPref(this, "User", "USER_ID", loginBean.getUserId());
				Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				finish();
				break;
            case 7:
                Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                break;
			case 8: {
				Tools.putPref(this, "User", "openid", loginBean.getOpenId());
				Tools.putPref(this, "User", "logintype", loginBean.getType());
				Log.e("MyLog22","OtherLogin*********************openid");
				Log.e("MyLog22","OtherLogin*********************logintype");
				startActivity(new Intent(this, TheThirdPartyAuthorizationActivity.class));
				break;
			}
			case 66: {
				// msg.obj must be a map whose "PicA" entry is the bitmap list; the carousel starts
				// at once.
				picList = (List<Bitmap>) ((Map<String ,Object>)msg.obj).get("PicA");
				handler.post(carouselRunnable);
				break;
			}
			case 1999: {
				// Reschedules the carousel 20 × 1000 = 20000 ms, that is 20 seconds, later.
				handler.postDelayed(carouselRunnable, 20 * 1000);
				break;
			}
			default:
				break;
		}
		return false;
	}

    Runnable carouselRunnable = new LoginImageCarousel(this);

	/** 新用户注册 */
	final void openRegistration() {
		startActivity(new Intent(this, NewUserRegisteredActivity.class));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnHeaderLeft:
				finish();
				break;
			case R.id.wechat_btn:
				// loginType is set before the platform call because a valid cached authorization
				// leads straight to otherLogin, which sends it.
				loginType = "1";
                loginWithPlatform(ShareSDK.getPlatform(this, Wechat.NAME));
				break;
			case R.id.weibo_btn:
				loginType = "2";
                loginWithPlatform(ShareSDK.getPlatform(this, SinaWeibo.NAME));
				break;
			default:
				break;
		}
	}

}

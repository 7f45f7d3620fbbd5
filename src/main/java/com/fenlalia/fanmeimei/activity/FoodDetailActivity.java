/*
 * Shows one food item's details with cart, comment, share-menu and tip popups layered over it, and
 * keeps a local copy of the cart in sync with server requests. onCreate reads the machine, food
 * and label-color extras and builds the Volley queue and the Handler. initViews then wires the
 * views, starts the comment request and registers touch and pre-draw listeners. Every onResume
 * re-resolves the user, reloads the cart and requests the food details. handleMessage applies
 * numbered cases to the shared carts list, totalCount, the totalPrice string and the cart popup
 * views. The cart, comment and menu popups are sized from screenHeight, menuBtnHeight and
 * bottomLayoutHeight.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CartFoodListAdapter;
import com.fenlalia.fanmeimei.adapter.CommentAdapter;
import com.fenlalia.fanmeimei.base.NoTitleBaseActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.entity.CartBean;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.entity.CommentList;
import com.fenlalia.fanmeimei.entity.FoodDetailBean;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.share.OnekeyShare;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 * 
 */
public class FoodDetailActivity extends NoTitleBaseActivity implements
		Handler.Callback, View.OnClickListener {
	/**
	 * Static flag read only in resetCartState. When it and isClearCart are both true, the counters
	 * are zeroed and a showing cart popup is closed on the next resume.
	 */
	public static boolean isCartChange;
	public static boolean isClearCart;
	Intent loginIntent;
	private String machineId;
	Handler handler;
	FoodDetailBean foodDetails;
	FrameLayout detailContainer;
	private ImageButton detailBtn;
	private TextView info;
	ImageButton tipBtn;
	private RelativeLayout layoutMain;
	LinearLayout detailLayout;
	PopupWindow commentWindow;
	PopupWindow popCart;// 购物车
	PopupWindow menuWindow;
	PopupWindow popTip;
	private CommentAdapter commentAdapter;
	List<CommentList> commentList;
	private int screenHeight;
	int menuBtnHeight;
	LinearLayout bottomLayout;
	private ListView lv;
	ImageButton menuBtn;
	int bottomLayoutHeight;
	private ViewTreeObserver treeObserver;
	private String userType;
	/**
	 * Index into carts of the item being changed. Cases 102 to 104 set it, and cases 106 to 108
	 * read it after the server replies, so it must still point at the same row then.
	 */
	private int positionChange;
	/**
	 * Quantity delta sent by updateCartNum: 1 to add one, -1 to remove one, 0 from case 104 to
	 * delete the row.
	 */
	private int cartChange;
	private float total_price;// 购物车的总金额
	private String itemPrice;
	private String totalPriceText;
	ClipboardManager clipboard;
	private String randomKey;
	private String labelColor;// 颜色标签色号
	private LinearLayout layout_colorlabel;
	String shareUrl;// 分享的链接地址
	int tipViewOffsetY;
	int tipViewOffsetX;
	private ListView listView;// 购物车列表
	private RelativeLayout bottomCartLayout;
	private LinearLayout layoutEmpty;// 空购物车提示
	private Button btnCommit;// 购物车结算按钮
	private TextView tvClearCart;// 购物车清空按钮
	private ProgressBar progressBar;
	private TextView tvTotalPrice;// 购物车总金额
	private List<CartBean> cartBeans;
	/**
	 * Local cart rows shared with CartFoodListAdapter. Created once in onCreate, cleared on every
	 * resume and edited in place by handleMessage.
	 */
	List<CartFoodListBean> carts;
	private CartFoodListAdapter adapter;
	TextView cartButtonCount;
	TextView cartCount;
	CartDatabaseHelper cartDb;
	/**
	 * Sum of all row quantities. showCartPopup recomputes it from carts, and handleMessage adjusts
	 * it one step at a time.
	 */
	int totalCount;
	ImageView cartIndicator;// 购物车指示箭头
	ImageView commentIndicator;// 评论指示箭头
	ImageView menuIndicator;// 菜单指示箭头
	private RequestQueue volleyRequestQueue;
	private String cartFoodId;
	private String foodId;
	String userId;
	String guestId;
	private ImageButton backBtn;
	private TextView foodname;
	private TextView mainfoodname;
	private TextView nextfoodname;
	private TextView price_rmb;
	private TextView price_f;
	private TextView marketPrice_rmb;
	private TextView marketPrice_f;
	private TextView tvTitle;
	private ImageView foodImage;
	private FrameLayout foodDescLayout;
	WebView goodsDescView;
	WebView nextDescView;
	WebView rawDescView;
	Animation slideOutUp;
	Animation slideInFromBottom;
	Animation slideInFromTop;
	Animation slideOutDown;
	GestureDetector gestureDetector;
	private ImageButton gotoBuyBtn;
	private ImageButton commentBtn;
	private ImageButton shareBtn;
	ImageButton addFoodToCartBtn;
	int listOffset = 0;
	boolean isBottomLayoutMeasured = false;
	boolean isTipOffsetYMeasured = false;
	boolean isTipOffsetXMeasured = false;
	boolean isMenuBtnMeasured = false;
	/**
	 * Cart total kept as text. Cases 106 to 108 parse it with Float.parseFloat and write back the
	 * float's string form, so it must always stay a parseable number.
	 */
	String totalPrice = "0.00";// 总额
	private String price_text1 = "", price_text2 = "", price_text3 = "";

	/**
	 * Parses a comma-separated decimal triple, e.g. "10,20,30" becomes Color.rgb(10, 20, 30). An
	 * empty string is replaced by a fixed default triple. A null code, fewer than three parts or a
	 * non-numeric part throws inside the try, and the method returns 0, which is the fully
	 * transparent ARGB value.
	 */
	private int getColorValue(String colorCode) {
		int red = 0;
		int green = 0;
		int blue = 0;
		int mColor = 0;
		try {
			if (colorCode.isEmpty()) {
				colorCode = "214,156,123";
			}
			String[] rgb = colorCode.split(",");
			red = Integer.parseInt(rgb[0]);
			green = Integer.parseInt(rgb[1]);
			blue = Integer.parseInt(rgb[2]);

			mColor = Color.rgb(red, green, blue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mColor;
	}

	/**
	 * 获取购物车列表
	 */
	private void loadCartList(final boolean refreshOnly) {
		// refreshOnly goes to both the success and the timeout listener, so each can tell a silent
		// resume refresh from a case 110 reload. The cart is keyed by user, machine and user type.
		JsonResponseRequest request = new JsonResponseRequest(ApiUrls.CartListUrl, new CartListListener(this, refreshOnly),
				new CartRequestTimeoutListener(this, refreshOnly),
				RequestParamBuilder.buildMachineTypeParams(userId, machineId, userType));
		volleyRequestQueue.add(request);
	}

	final void shareFood(boolean silent, String platform) {
		// The SDK is initialised on every share call before the dialog is built. Title and text
		// come from the same string resource, and the link is shareUrl from onCreate.
		ShareSDK.initSDK(this);
		OnekeyShare share = new OnekeyShare();
		share.setDialogMode();
		share.disableSSOWhenAuthorize();
		share.setTitle(getResources().getString(R.string.share_friends_title));
		share.setPlatform(platform);
		share.setText(getResources().getString(R.string.share_friends_title));
		share.setImagePath("https://cdn.example/image/view/app_icons/120");
		share.setUrl(shareUrl);
		share.show(this);
	}

	private void initViews() {
		backBtn = (ImageButton) findViewById(R.id.back_btn);
		backBtn.setOnClickListener(this);

		detailContainer = (FrameLayout) findViewById(R.id.detail_layout);
		// The detail container is forced to exactly one screen in size, so each page it holds
		// fills the display.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailContainer.getLayoutParams();
		params.height = Tools.getScreenHeight(this);
		params.width = Tools.getScreenWidth(this);
		detailContainer.setLayoutParams(params);

		foodname = (TextView) findViewById(R.id.food_name_tv);
		mainfoodname = (TextView) findViewById(R.id.food_first_name_tv);
		nextfoodname = (TextView) findViewById(R.id.food_second_name_tv);
		price_rmb = (TextView) findViewById(R.id.price_int_tv);
		price_f = (TextView) findViewById(R.id.price_float_tv);
		marketPrice_rmb = (TextView) findViewById(R.id.original_price_int_tv);
		marketPrice_f = (TextView) findViewById(R.id.original_price_float_tv);
		tvTitle = (TextView) findViewById(R.id.food_desc_tv);

		foodImage = (ImageView) findViewById(R.id.food_detail_iv);
		goodsDescView = (WebView) findViewById(R.id.food_detail_wv_one);
		nextDescView = (WebView) findViewById(R.id.food_detail_wv_two);
		rawDescView = (WebView) findViewById(R.id.food_detail_wv_three);

		// One LayoutParams object is set on all three WebViews. Resizing it later therefore
		// resizes all three together.
		ViewGroup.LayoutParams webViewParams = goodsDescView.getLayoutParams();
		webViewParams.height = Tools.getScreenHeight(this);
		webViewParams.width = Tools.getScreenWidth(this);
		goodsDescView.setLayoutParams(webViewParams);
		nextDescView.setLayoutParams(webViewParams);
		rawDescView.setLayoutParams(webViewParams);

		layout_colorlabel = (LinearLayout) findViewById(R.id.food_lable_layout);
		// The label background must be a GradientDrawable shape, or this cast throws. labelColor
		// has to be read from the intent before initViews runs, as onCreate does.
		GradientDrawable myGrad = (GradientDrawable) layout_colorlabel.getBackground();
		myGrad.setColor(getColorValue(labelColor));

		foodDescLayout = (FrameLayout) findViewById(R.id.food_desc_layout);
		detailLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.btns_layout);
		layoutMain = (RelativeLayout) findViewById(R.id.arrow_down_layout);
		detailBtn = (ImageButton) findViewById(R.id.down_arrow_btn);
		info = (TextView) findViewById(R.id.tips_tv);
		tipBtn = (ImageButton) findViewById(R.id.tips_btn);
		info.setOnClickListener(this);
		tipBtn.setOnClickListener(this);

		cartIndicator = (ImageView) findViewById(R.id.cart_btn_top_icon);
		commentIndicator = (ImageView) findViewById(R.id.evaluate_btn_top_icon);
		menuIndicator = (ImageView) findViewById(R.id.share_btn_top_icon);
		cartButtonCount = (TextView) findViewById(R.id.cart_count_tv);
		cartCount = (TextView) findViewById(R.id.base_count_tv);
		addFoodToCartBtn = (ImageButton) findViewById(R.id.cart_btn);
		shareBtn = (ImageButton) findViewById(R.id.share_btn);
		gotoBuyBtn = (ImageButton) findViewById(R.id.buy_btn);
		commentBtn = (ImageButton) findViewById(R.id.comment_btn);
		gotoBuyBtn.setOnClickListener(this);
		shareBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);
		detailBtn.setOnClickListener(this);
		addFoodToCartBtn.setOnClickListener(this);

		commentList = new ArrayList<>();
		findViewById(R.id.base_btn).setOnClickListener(this);
		// The comment request needs foodId, randomKey and the request queue, which onCreate
		// assigns before calling initViews.
		loadComments();
		setTouchListeners();
		// addLayoutListener uses menuBtn, so onCreate must find that button before initViews.
		addLayoutListener();
	}

	/**
	 * 修改购物车中商品的数量
	 */
	private void updateCartNum(int what) {
		// Repeated taps within the double-click window are dropped, so only one quantity request
		// is sent per tap burst. Callers must set cartFoodId and cartChange first. The what code
		// is passed to the listener to identify which change was requested.
		if (!Tools.isFastDoubleClick()) {
			Tools.showLoadingDialog(this);
			JsonResponseRequest request = new JsonResponseRequest(ApiUrls.ChangeFoodNumUrl,
					new FoodQuantityUpdateListener(this, what), new ErrorLogListener(this),
					RequestParamBuilder.buildFoodChangeParams(userId, cartFoodId, machineId, cartChange + "", userType));
			volleyRequestQueue.add(request);
		}
	}

	private void addLayoutListener() {
		// treeObserver is reused for all four registrations and ends up holding only the bottom
		// layout's observer. Each listener receives this activity.
		treeObserver = menuBtn.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new SecondHeightPreDrawListener(this));

		treeObserver = detailLayout.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new HeightMeasureListener(this));

		treeObserver = tipBtn.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new WidthPreDrawListener(this));

		treeObserver = bottomLayout.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new FoodDetailPreDrawListener(this));
	}

	private void setTouchListeners() {
		// The four slide animations are created before any touch listener is attached.
		initAnimations();
		detailContainer.setOnTouchListener(new ResetTouchListener(this));
		goodsDescView.setOnTouchListener(new DragTouchListener(this));
		nextDescView.setOnTouchListener(new PinchTouchListener(this));
		rawDescView.setOnTouchListener(new SwipeTouchListener(this));
	}

	private void initAnimations() {
		// Each animation moves a view vertically by one full height of itself over 600 ms.
		// Fractions run 0 to -1 for out-up, 1 to 0 for in-from-below, -1 to 0 for in-from-above
		// and 0 to 1 for out-down.
		slideOutUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		slideOutUp.setDuration(600);
		slideInFromBottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideInFromBottom.setDuration(600);
		slideInFromTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideInFromTop.setDuration(600);
		slideOutDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		slideOutDown.setDuration(600);
	}

	private void resetCartState() {
		// Local rows are always dropped on resume, so the popup shows nothing stale until
		// loadCartList refills them.
		carts.clear();
		Log.d("MyLog", "CartList参数==== " + userId + "   " + machineId + "   " + userType);
		if (isClearCart && isCartChange) {
			totalCount = 0;
			cartCount.setText("0");
			if (popCart != null) {
				if (popCart.isShowing()) {
					cartButtonCount.setText("0");
					cartIndicator.setVisibility(View.INVISIBLE);
					popCart.dismiss();
				}
			}
		}
		// The server cart is requested only when both ids are non-empty. With an empty id, carts
		// stays empty.
		if (!userId.equals("") && !machineId.equals("")) {
			loadCartList(true);
		}
	}

	private void loadFoodDetails() {
		// The loading dialog is shown here. The request is keyed by food id and machine id from
		// the intent.
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest("https://app.example/api/ShowFoodDetail",
				new FoodDetailResponseListener(this), new FoodDetailErrorListener(this),
				RequestParamBuilder.buildFoodMachineIdParams(foodId, machineId));
		volleyRequestQueue.add(request);
	}

	/**
	 * 获取评论列表
	 */
	private void loadComments() {
		JsonResponseRequest request = new JsonResponseRequest("https://app.example/api/CommentList",
				new CommentListListener(this), new CommentListErrorListener(this),
				RequestParamBuilder.buildFoodPageParams(foodId, randomKey));
		volleyRequestQueue.add(request);
	}

	private void addFoodToCart() {
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(ApiUrls.FoodIntoCartUrl, new CartAddListener(this),
				new FoodErrorLogListener(this),
				RequestParamBuilder.buildFoodOrderItemParams(userId, machineId, cartFoodId, "1", userType));
		volleyRequestQueue.add(request);
	}

	/**
	 * 清空购物车
	 */
	private void deleteCartItems() {
		// Shares the double-click guard with updateCartNum, so a quick second tap on clear cart
		// sends nothing.
		if (!Tools.isFastDoubleClick()) {
			Tools.showLoadingDialog(this);
			JsonResponseRequest request = new JsonResponseRequest(ApiUrls.ClearCartUrl, new CartClearListener(this),
					new CartErrorLogListener(this),
					RequestParamBuilder.buildMachineQueryParams(userId, machineId, userType));
			volleyRequestQueue.add(request);
		}
	}

	/**
	 * 显示购物车弹窗
	 */
	final void showCartPopup() {
		View view = getLayoutInflater().inflate(R.layout.pop_cart_layout, null);
		// A new window replaces popCart on every call, and the caller must still call
		// showAtLocation. Its height fills the space between the top and bottom bars plus 2 px,
		// e.g. 1920 - 150 - 200 + 2 = 1572.
		popCart = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				screenHeight - menuBtnHeight - bottomLayoutHeight + 2);
		popCart.setAnimationStyle(R.style.popupAnimation);
		view.setBackgroundColor(getResources().getColor(R.color.white));
		bottomCartLayout = (RelativeLayout) view.findViewById(R.id.cart_layout);
		layoutEmpty = (LinearLayout) view.findViewById(R.id.cart_is_null_layout);
		tvTotalPrice = (TextView) view.findViewById(R.id.cart_sum_price_tv);
		progressBar = (ProgressBar) view.findViewById(R.id.loading);
		btnCommit = (Button) view.findViewById(R.id.cart_go_pay_btn);
		tvClearCart = (TextView) view.findViewById(R.id.clear_cart_tv);
		listView = (ListView) view.findViewById(R.id.cart_list_lv);
		// With rows present, checkout and clear-cart are enabled. Otherwise both are disabled and
		// a tap on the empty hint runs CloseActivityClickListener.
		if (carts != null && carts.size() != 0) {
			layoutEmpty.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			btnCommit.setBackgroundResource(R.drawable.my_cart_yes_btn_bg);
			btnCommit.setOnClickListener(new CheckoutClickListener(this));
			tvClearCart.setOnClickListener(new ClearCartClickListener(this));
		} else {
			layoutEmpty.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			tvTotalPrice.setText("0.00元");
			btnCommit.setOnClickListener(null);
			btnCommit.setBackgroundResource(R.drawable.shape_gray_bg);
			layoutEmpty.setOnClickListener(new CloseActivityClickListener(this));
		}
		// This overwrites the "0.00元" set in the empty branch, so the label always shows
		// totalPrice, which resetCartState does not reset.
		tvTotalPrice.setText(totalPrice + "元");
		// 若购物车中有商品（即carts中有内容）
		if (carts != null && carts.size() != 0) {
			adapter = new CartFoodListAdapter(this, carts, handler);
			listView.setAdapter(adapter);
			totalCount = 0;
			for (CartFoodListBean cartFoodListBean : carts) {
				// Quantities are strings and are summed as ints, e.g. rows "2" and "1" give 3. A
				// non-numeric quantity throws NumberFormatException here.
				totalCount = Integer.parseInt(cartFoodListBean.getNum()) + totalCount;
			}

			Log.e("MyLog", "Count ==== " + totalCount);
			cartCount.setText(totalCount + "");
			cartButtonCount.setText(totalCount + "");
		} else {
			totalCount = 0;
			cartCount.setText("0");
			cartButtonCount.setText("0");
		}

		view.findViewById(R.id.close_imbtn).setOnClickListener(new DismissCartPopupClickListener(this));
	}

	private void toggleCommentWindow() {
		// The window is built only on the first call. Later calls only dismiss it, and onClick
		// then reshows the same window and adapter.
		if (commentWindow == null) {
			showCommentWindow();
		} else {
			commentWindow.dismiss();
		}
	}

	private void showCommentWindow() {
		View view = getLayoutInflater().inflate(R.layout.pop_eavaluate_layout, null);
		commentWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				screenHeight - menuBtnHeight - bottomLayoutHeight + 2);
		commentWindow.setAnimationStyle(R.style.popupAnimation);
		view.setBackgroundColor(getResources().getColor(R.color.white));
		LinearLayout commentLayout = (LinearLayout) view.findViewById(R.id.evaluate_is_null_layout);
		lv = (ListView) view.findViewById(R.id.evaluate_list_lv);
		commentAdapter = new CommentAdapter(this, commentList);
		lv.setAdapter(commentAdapter);
		// With no comments loaded yet, the empty hint replaces the list.
		if (commentList.size() == 0) {
			commentLayout.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
		view.findViewById(R.id.close_imbtn).setOnClickListener(new DismissCommentPopupClickListener(this));
	}

	private void toggleMenuWindow() {
		if (menuWindow != null && menuWindow.isShowing()) {
			menuWindow.dismiss();
		} else {
			showMenuWindow();
		}
	}

	private void showMenuWindow() {
		View view = getLayoutInflater().inflate(R.layout.pop_share_layout, null);
		// Height uses integer division, e.g. screenHeight 1920 gives 1920 / 5 * 2 = 768, then 768
		// - 150 + 5 = 623.
		menuWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				screenHeight / 5 * 2 - menuBtnHeight + 5);
		menuWindow.setAnimationStyle(R.style.popupAnimation);
		view.setBackgroundColor(getResources().getColor(R.color.white));

		view.findViewById(R.id.close_imbtn).setOnClickListener(new DismissMenuPopupClickListener(this));
		view.findViewById(R.id.share_sina_btn).setOnClickListener(new ShareSinaWeiboClickListener(this));
		view.findViewById(R.id.share_wechat_btn).setOnClickListener(new ShareWechatClickListener(this));
		view.findViewById(R.id.share_wechat_friends_btn).setOnClickListener(new ShareWechatMomentsClickListener(this));
		view.findViewById(R.id.share_copy_btn).setOnClickListener(new CopyLinkClickListener(this));
	}

	private void togglePopTip() {
		// Unlike the comment window, the menu and tip windows are rebuilt on every show.
		if (popTip != null && popTip.isShowing()) {
			popTip.dismiss();
		} else {
			showPopTip();
		}
	}

	private void showPopTip() {
		View view = getLayoutInflater().inflate(R.layout.pop_tips_layout, null);
		// Width is half the screen minus the measured tip x-offset minus 20 dp. For example, 1080
		// / 2 - 100 - 60 = 380 px at 3x density. Height is two fifths of the screen minus the
		// y-offset plus 10 dp.
		int width = Tools.getScreenWidth(this) / 2 - tipViewOffsetX - Tools.dpToPx(20.0F, getResources());
		int height = screenHeight / 5 * 2 - tipViewOffsetY + Tools.dpToPx(10.0F, getResources());
		popTip = new PopupWindow(view, width, height);
		TextView mark = (TextView) view.findViewById(R.id.tips_content_tv);
		mark.setOnClickListener(new DismissTipPopupClickListener(this));
		// Taps outside the tip bubble are delivered to the window, which is not focusable.
		popTip.setOutsideTouchable(true);
		view.setBackgroundColor(getResources().getColor(R.color.Transparent));
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returns false for every case, so the Handler's own handleMessage still runs after this
		// callback.
		switch (msg.what) {
			case 100 : {// 显示商品详情
				// Case 100 dereferences foodDetails, so the message must only be sent after it is
				// assigned.
				Log.d("MyLog", "FoodId== " + foodDetails.getFoodId() + " " + foodId);

				String price = foodDetails.getPrice();
				String originalPrice = foodDetails.getOriginalPrice();

				if (price != null && !price.equals("")) {
					try {
						// The price is split on the first literal dot, e.g. "12.50" shows "12."
						// and "50元". A price with no dot, such as "12", throws on index 1, and the
						// catch shows "12." and "00元".
						String[] priceParts = price.split("\\.");
						String[] originalPriceParts = originalPrice.split("\\.");
						price_rmb.setText(priceParts[0] + ".");
						price_f.setText(priceParts[1] + "元");
						marketPrice_rmb.setText(originalPriceParts[0] + ".");
						marketPrice_f.setText(originalPriceParts[1] + "元");
					} catch (Exception e) {
						price_rmb.setText(price + ".");
						price_f.setText("00" + "元");
						marketPrice_rmb.setText(originalPrice + ".");
						marketPrice_f.setText("00" + "元");
					}
				}
				foodname.setText(foodDetails.getName());
				mainfoodname.setText("主菜：" + foodDetails.getMainFood());
				nextfoodname.setText("配菜：" + foodDetails.getNextFood());
				info.setText(foodDetails.getInfo());
				ImageLoader.getInstance().displayImage(foodDetails.getDetailImg(), foodImage);
				goodsDescView.loadUrl(foodDetails.getGoodsDesc());
				nextDescView.loadUrl(foodDetails.getNextDesc());
				rawDescView.loadUrl(foodDetails.getRawDesc());
				// A sold-out item ("1") gets the selected images and loses its buy and cart
				// listeners. Its buttons then ignore taps until the activity is recreated.
				if (foodDetails.getIsSell().equals("1")) {
					gotoBuyBtn.setImageResource(R.drawable.go_buy_selected);
					addFoodToCartBtn.setImageResource(R.drawable.go_cart_selected);
					gotoBuyBtn.setOnClickListener(null);
					addFoodToCartBtn.setOnClickListener(null);
				}
				break;
			}
			case 101 :
				// The adapter exists only after showCartPopup has run with rows.
				adapter.notifyDataSetChanged();
				break;
			case 102 : // 向购物车添加数量
				if (carts != null) {
					int count = 0;
					for (CartFoodListBean bean : carts) {
						count = Integer.parseInt(bean.getNum()) + count;
					}
					// The server is only asked for another unit when the cart holds fewer than 4
					// units in total. The tapped row index arrives as an Integer in msg.obj.
					if (count >= 4) {
						Toast.makeText(this, "购物车中的美饭已超过4份！！", Toast.LENGTH_SHORT).show();
					} else {
						positionChange = (Integer) msg.obj;
						cartFoodId = carts.get(positionChange).getFoodId();
						cartChange = 1;
						updateCartNum(102);
					}
				}
				break;
			case 103 : // 减少购物车中的数量
				positionChange = (Integer) msg.obj;
				if (carts != null) {
					// A row at quantity 1 is not decremented. A confirmation dialog appears
					// instead, and this break leaves the switch.
					if (Integer.parseInt(carts.get(positionChange).getNum()) <= 1) {
						new AlertDialog.Builder(this).setTitle("是否删除该份美饭？")
								.setNegativeButton("取消", new EmptyDialogClickListener(this))
								.setPositiveButton("确定", new ActionConfirmListener(this)).show();
						break;
					}
					cartFoodId = carts.get(positionChange).getFoodId();
					cartChange = -1;
					updateCartNum(103);
				}
				break;
			case 104 : // 删除购物车中的商品
				// A null obj keeps the index saved by case 103, so a message sent without a
				// position deletes that row.
				if (msg.obj != null) {
					positionChange = (Integer) msg.obj;
				}
				cartFoodId = carts.get(positionChange).getFoodId();
				cartChange = 0;
				updateCartNum(104);
				break;
			case 105 :
				deleteCartItems();
				break;
			case 106 : {// 删除购物车中的商品后需要改变总金额
				// This must run before carts.remove, because it reads the row's quantity and
				// price. For example, total "30.0" minus 10.0 × 2 gives "10.0", and the format
				// becomes the float string rather than two decimals.
				int delete_num = Integer.parseInt(carts.get(positionChange).getNum());
				totalCount = totalCount - delete_num;
				cartCount.setText(totalCount + "");
				cartButtonCount.setText(totalCount + "");
				itemPrice = carts.get(positionChange).getPrice();
				totalPriceText = tvTotalPrice.getText().toString();
				total_price = Tools.preciseSubtract(Float.parseFloat(totalPrice),
						Tools.preciseMultiply(Float.parseFloat(itemPrice), Float.parseFloat(delete_num + "")));
				totalPrice = total_price + "";
				tvTotalPrice.setText(totalPrice + "元");
				carts.remove(positionChange);// 在购物车中删除该商品
				adapter.notifyDataSetChanged();
				if (carts.size() == 0) {
					layoutEmpty.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					tvTotalPrice.setText("0.00元");
					btnCommit.setOnClickListener(null);
					tvClearCart.setOnClickListener(null);
					btnCommit.setBackgroundResource(R.drawable.shape_gray_bg);
				}
				break;
			}
			case 107 : // 给第（position）份商品加数量
				// Bumps the stored row quantity by one and adds one unit price to the total. For
				// example, "10.0" plus 8.5 gives "18.5".
				carts.get(positionChange).setNum((Integer.parseInt(carts.get(positionChange).getNum()) + 1) + "");
				itemPrice = carts.get(positionChange).getPrice();
				totalPriceText = tvTotalPrice.getText().toString();
				total_price = Tools.preciseAdd(Float.parseFloat(totalPrice), Float.parseFloat(itemPrice));
				totalPrice = total_price + "";
				tvTotalPrice.setText(totalPrice + "元");
				adapter.notifyDataSetChanged();
				totalCount = totalCount + 1;
				cartCount.setText(totalCount + "");
				cartButtonCount.setText(totalCount + "");
				break;
			case 108 : // 给第（position）份商品减少数量
				// The reverse of case 107: one unit is removed from the row, the price and
				// totalCount.
				carts.get(positionChange).setNum((Integer.parseInt(carts.get(positionChange).getNum()) - 1) + "");
				itemPrice = carts.get(positionChange).getPrice();
				totalPriceText = tvTotalPrice.getText().toString();
				total_price = Tools.preciseSubtract(Float.parseFloat(totalPrice), Float.parseFloat(itemPrice));
				totalPrice = total_price + "";
				tvTotalPrice.setText(totalPrice + "元");
				adapter.notifyDataSetChanged();
				totalCount = totalCount - 1;
				cartCount.setText(totalCount + "");
				cartButtonCount.setText(totalCount + "");
				break;
			case 109 : // 清空购物车
				// Local cleanup after a clear. totalPrice itself is left unchanged, so only the
				// label shows zero.
				tvTotalPrice.setText("0.00元");
				btnCommit.setBackgroundResource(R.drawable.shape_gray_bg);
				btnCommit.setOnClickListener(null);
				carts.clear();
				adapter.notifyDataSetChanged();
				layoutEmpty.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				totalCount = 0;
				cartCount.setText(totalCount + "");
				cartButtonCount.setText(totalCount + "");
				break;
			case 110 : // 刷新购物车
				// Reloads with refreshOnly false, unlike the silent refresh done on resume.
				loadCartList(false);
				break;
			default :
				break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.share_btn : {// 菜单按钮
				// Only one bottom popup shows at a time. Opening the menu closes the comment and
				// cart popups and hides their arrows.
				commentIndicator.setVisibility(View.INVISIBLE);
				cartIndicator.setVisibility(View.INVISIBLE);
				if (commentWindow != null && commentWindow.isShowing()) {
					commentWindow.dismiss();
				}
				if (popCart != null && popCart.isShowing()) {
					popCart.dismiss();
				}
				if (menuWindow != null && menuWindow.isShowing()) {
					menuIndicator.setVisibility(View.INVISIBLE);
					menuWindow.dismiss();
					break;
				}
				toggleMenuWindow();
				// Placed at y = three fifths of the screen, so the menu covers the lower two
				// fifths. Its arrow appears 650 ms later through a posted runnable.
				menuWindow.showAtLocation(detailLayout, Gravity.NO_GRAVITY, 0, screenHeight / 5 * 3);
				handler.postDelayed(new FoodDetailShowMenuIndicatorRunnable(this), 650L);
				break;
			}
			case R.id.base_btn :
				// The drawer opens only when no cart, comment or menu popup is showing.
				if (popCart != null && popCart.isShowing() || commentWindow != null && commentWindow.isShowing()
						|| menuWindow != null && menuWindow.isShowing()) {
					break;
				}
				openDrawer();
				break;
			case R.id.back_btn :// 返回
				finish();
				break;
			case R.id.comment_btn : {// 评论按钮点击事件
				cartIndicator.setVisibility(View.INVISIBLE);
				menuIndicator.setVisibility(View.INVISIBLE);
				if (menuWindow != null && menuWindow.isShowing()) {
					menuWindow.dismiss();
				}
				if (popCart != null && popCart.isShowing()) {
					popCart.dismiss();
				}
				if (commentWindow != null && commentWindow.isShowing()) {
					commentIndicator.setVisibility(View.INVISIBLE);
					commentWindow.dismiss();
					break;
				}
				toggleCommentWindow();
				commentWindow.showAtLocation(detailLayout, Gravity.NO_GRAVITY, 0, bottomLayoutHeight);
				handler.postDelayed(new ShowPopupRunnable(this), 650L);
				break;
			}
			case R.id.buy_btn :// 立即购买
				// Only a real, non-guest user can buy directly. Four extras are passed, with a
				// quantity of one. Guests are sent to the login screen. A logged-in user does
				// nothing until details have loaded.
				if (!userId.equals("") && !userId.equals(guestId)) {
					if (foodDetails != null) {
						Intent intent = new Intent(this, PayChooseActivity.class);
						intent.putExtra("FoodId", foodId);
						intent.putExtra("Num", "1");
						intent.putExtra("mName", foodDetails.getName());
						intent.putExtra("mPrice", foodDetails.getPrice());
						startActivity(intent);
					}
					break;
				}
				loginIntent = new Intent(this, FragmentLogin.class);
				startActivity(loginIntent);
				break;
			case R.id.down_arrow_btn :
				// Hides the summary panel and shows the first description page on a white
				// background.
				foodDescLayout.setVisibility(View.GONE);
				goodsDescView.setVisibility(View.VISIBLE);
				detailLayout.setBackgroundColor(getResources().getColor(R.color.white));
				break;
			case R.id.tips_btn :// 提示气泡点击事件
				if (popTip != null && popTip.isShowing()) {
					popTip.dismiss();
					break;
				}
				togglePopTip();
				// The bubble's top-left corner is at half the screen width and three fifths of its
				// height.
				popTip.showAtLocation(tipBtn, Gravity.NO_GRAVITY, Tools.getScreenWidth(this) / 2, screenHeight / 5 * 3);
				break;
			case R.id.cart_btn : {// 加入购物车
				Log.e("MyLog", "UserId === " + userId + "Type=== " + userType);
				commentIndicator.setVisibility(View.INVISIBLE);
				menuIndicator.setVisibility(View.INVISIBLE);
				if (menuWindow != null && menuWindow.isShowing()) {
					menuWindow.dismiss();
				}
				if (commentWindow != null && commentWindow.isShowing()) {
					commentWindow.dismiss();
				}
				if (popCart != null && popCart.isShowing()) {
					popCart.dismiss();
					cartIndicator.setVisibility(View.INVISIBLE);
					break;
				}
				// Nothing happens before details load. A sold-out item or a cart already holding 4
				// units shows a toast and opens the cart popup instead of adding.
				if (foodDetails != null) {
					if (foodDetails.getIsSell().equals("1")) {
						Toast.makeText(this, "该商品已售罄，无法加入购物车！！", Toast.LENGTH_SHORT).show();
						showCartPopup();
						popCart.showAtLocation(detailLayout, Gravity.NO_GRAVITY, 0, bottomLayoutHeight);
						handler.postDelayed(new FoodDetailShowFirstRunnable(this), 650L);
						break;
					}
					if (carts != null && foodDetails != null) {
						if (carts.size() != 0) {
							int count = 0;
							for (CartFoodListBean bean : carts) {
								count = Integer.parseInt(bean.getNum()) + count;
							}
							if (count >= 4) {
								Toast.makeText(this, "购物车中的美饭已超过4份！！", Toast.LENGTH_SHORT).show();
								showCartPopup();
								popCart.showAtLocation(detailLayout, Gravity.NO_GRAVITY, 0, bottomLayoutHeight);
								handler.postDelayed(new FoodDetailShowSecondRunnable(this), 650L);
								break;
							}
							cartFoodId = foodId;
							cartChange = 1;
							Log.e("MyLog", "Home IntoCart参数 UserId===== " + userId + " FoodId===" + cartFoodId
									+ " MachineId== " + machineId + "Type == " + userType);
							addFoodToCart();
							break;
						}
						// Empty cart: the item is added without the 4-unit check.
						cartFoodId = foodId;
						cartChange = 1;
						addFoodToCart();
					}
				}
				break;
			}
			default :
				break;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be added before any findViewById call below.
		addLayout(R.layout.activity_food_detail_layout);
		machineId = getIntent().getStringExtra("MachineId");
		foodId = getIntent().getStringExtra("FoodId");
		labelColor = getIntent().getStringExtra("LableColor");
		guestId = Tools.getGuestId(this);
		randomKey = Tools.getRandomKey(1, 10);
		screenHeight = Tools.getScreenHeight(this);
		menuBtn = (ImageButton) findViewById(R.id.base_btn);
		cartDb = new CartDatabaseHelper(this);
		cartBeans = new ArrayList<>();
		carts = new ArrayList<>();
		handler = new Handler(this);
		volleyRequestQueue = Volley.newRequestQueue(this);
		userId = Tools.getPref(this, "User", "USER_ID");
		// User type "1" marks a signed-in user and "2" a guest or absent user. onResume recomputes
		// it the same way.
		if (!userId.equals("") && !userId.equals(guestId)) {
			userType = "1";
		} else {
			userType = "2";
		}
		gestureDetector = new GestureDetector(this, new FoodDetailFlingListener(this));
		initViews();
		BaseActivity.addActivity(this);
		bindListeners(this);
		// Built after initViews. It is read only when a share runs, so this order is enough.
		shareUrl = "http://app.example/api/ShareDelicious/" + machineId + "/" + foodId;
		Log.e("MyLog", "URL====== " + shareUrl);
	}

	@Override
	protected void onDestroy() {
		if (cartDb != null) {
			// Closes the cart database, and stopping the queue ends its dispatcher threads.
			cartDb.close();
		}
		volleyRequestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Re-read on each resume, so returning from login switches to the new user. An empty or
		// null stored id falls back to guestId.
		userId = Tools.getPref(this, "User", "USER_ID");
		if (userId == null || userId.equals("")) {
			userId = guestId;
		}

		if (userId.equals("") || userId.equals(guestId)) {
			userType = "2";
		} else {
			userType = "1";
		}
		Log.e("MyLog", "UserId === " + userId);
		// The cart is reset before the detail request, and both run on every resume.
		resetCartState();
		loadFoodDetails();
		super.onResume();
	}
}

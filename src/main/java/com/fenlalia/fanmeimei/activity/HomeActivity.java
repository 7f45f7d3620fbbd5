/*
 * Home screen with two swipeable carousels, one of foods and one of activities, plus a date
 * header, a side drawer and a cart that a tapped food flies into. onCreate decides the user id and
 * type, builds the views and starts loading banner pictures. onResume re-reads ids and queues
 * Volley requests for the food list and the cart. Responses and helpers post numbered messages to
 * uiHandler, whose handleMessage rebuilds adapters and chains the news request after the food
 * refresh. Adding to the cart sends a request first; the response listener receives the image and
 * start point for the fly-in animation on a full-window overlay.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.adapter.ActivityItemClickCallback;
import com.fenlalia.fanmeimei.adapter.FoodImageClickCallback;
import com.fenlalia.fanmeimei.adapter.FoodItemClickCallback;
import com.fenlalia.fanmeimei.adapter.FoodListViewpagerAdapter;
import com.fenlalia.fanmeimei.adapter.HomeActivityViewpagerAdapter;
import com.fenlalia.fanmeimei.entity.ActivityBean;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.entity.FoodListBean;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;
import com.fenlalia.fanmeimei.widget.CycleViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class HomeActivity extends Activity implements Handler.Callback, ViewPager.OnPageChangeListener, View.OnClickListener, 
FoodItemClickCallback, FoodImageClickCallback, ActivityItemClickCallback{
	CycleViewPager foodPager;
	CycleViewPager activityPager;
	List<FoodListBean> foods;
	List<ActivityBean> activities;
	private List<ActivityBean> pendingActivities;
	private List<ActivityBean> cachedActivities;
	private CartDatabaseHelper localDb;
	Intent detailIntent;
	LinearLayout activityPanel;
	private LinearLayout foodTab;
	private RelativeLayout activityTab;
	private LinearLayout foodPagerContainer;
	LinearLayout bannerContainer;
	private RequestQueue requestQueue;
	/**
	 * Message codes read in handleMessage. Each must differ from the others, and from the literal
	 * codes 66, 1000 and 1999 used there.
	 */
	private final int activityRefreshMsg = 200;
	private final int newsRefreshMsg = 201;
	private final int cartRefreshMsg = 202;
	private final int bannerRefreshMsg = 203;
	// 首页菜标大图
	ImageView headerImage;
	List<Bitmap> bannerImages;
	private String newsPaging = "";
	// 飞入的小球的起始位置
	PointF flyStartPoint = new PointF();
	// 飞入的小球的终点位置
	PointF flyEndPoint = new PointF();
	// 飞入动画的持续时间
	private int animDuration = 1000;
	/**
	 * -10 means no food has been opened yet. Any real index makes a later food refresh scroll back
	 * to that item.
	 */
	private int selectedFoodIndex = -10;
	int bannerIndex;
	// 自动滚动任务
	Runnable autoScrollTask = new HomeBannerRunnable(this);
	private long lastBackPressTime = 0;
	private boolean stateFlag = false;
	private int quantity;
	private Calendar calendar;
	private TextView dateTextTop;
	private TextView dateTextBottom;
	DrawerLayout drawerLayout;
	private LinearLayout topPanel;
	private ImageButton drawerCloseButtonTop;
	private ImageButton drawerCloseButtonBottom;
	private ImageButton foodCartButton;
	private ImageButton orderButton;
	private ImageButton profileButton;
	ImageButton menuButton;
	private ImageButton navButtonA, navButtonB;
	private ImageButton personalButtonA, personalButtonB;
	TextView cartCountText;
	private ImageView logoView;
	/**
	 * Read and written only by classes outside this listing, such as the animation listener that
	 * receives this activity.
	 */
	int runningAnimations;
	String userId;
	private final int reloadMsg = 103;
	int cartCount;
	List<CartFoodListBean> cartFoods;
	// 购物车小球动画使用的全屏幕的Layout
	private FrameLayout flyLayer;
	private String selectedFoodId;
	Handler uiHandler;
	private final int foodRefreshMsg = 101;
	private final int cartUpdateMsg = 102;
	Animation slideDownAnimation;
	Animation slideUpAnimation;
	Animation slideLeftAnimation;
	Animation slideRightAnimation;
	private FoodListViewpagerAdapter foodPagerAdapter;
	private HomeActivityViewpagerAdapter activityPagerAdapter;
	/**
	 * Resource ids, not colour values; they must be resolved through the resources before use.
	 */
	private int[] defaultLabelColors = new int[]{R.color.label_color_1, R.color.label_color_5, 
			R.color.label_color_2, R.color.label_color_6, R.color.label_color_3};
	private String machineId = "";
	GestureDetector gestureDetector;
	// 判断加上商品到购物车时，动画是否正在进行
	boolean isAnimating;
	LinearLayout foodPanel;
	boolean showFoodPanel=true;
	// 清除购物车动画所有View
	private final int clearViewsMsg = 19;
	// 自动滚动任务
	private final int autoScrollMsg = 20;
	String defaultUserId;
	private String userType;
	
	/*
	 * 计算全屏幕飞菜对象View的位置，以及初始化位置。
	 */
	private View placeFlyView(ViewGroup container, View target,
			int[] beginLocation) {
		// Only the vertical coordinate of the start point is used; the horizontal start is fixed
		// by the margin below.
		int ballTop = beginLocation[1];
		int ballHeight = Tools.dpToPx(50.0f, getResources());
		int ballWidth = Tools.dpToPx(50.0f, getResources());
		container.addView(target);
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
				ballWidth, ballHeight);
		// Puts the ball's right edge at the screen centre: 1080 px width with a 50 dp ball at
		// density 3 (150 px) gives a left margin of 390.
		frameParams.leftMargin = Tools.getScreenWidth(this) / 2 - ballWidth; 
		frameParams.topMargin = ballTop;
		target.setPadding(5, 5, 5, 5);
		target.setLayoutParams(frameParams);
		return target;
	}
	
	// 初始化控件
	private void initViews(){
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
		headerImage = (ImageView) this.findViewById(R.id.iv_selling_dish);
		topPanel = (LinearLayout) findViewById(R.id.ll_home_panel_top);
		cartCountText = (TextView) findViewById(R.id.tv_cart_count_top);
		
		drawerCloseButtonTop = (ImageButton) findViewById(R.id.drawer_close_btn_top);
		drawerCloseButtonBottom = (ImageButton) findViewById(R.id.drawer_close_btn_bottom);
		foodCartButton = (ImageButton) findViewById(R.id.drawer_food_cart_btn);
		orderButton = (ImageButton) findViewById(R.id.drawer_order_btn);
		profileButton = (ImageButton) findViewById(R.id.drawer_profile_btn);
		logoView = (ImageView) findViewById(R.id.logo_img);
		logoView.setOnClickListener(this);
		
		// Drawer buttons
		drawerCloseButtonTop.setOnClickListener(this);
		drawerCloseButtonBottom.setOnClickListener(this);
		foodCartButton.setOnClickListener(this);
		orderButton.setOnClickListener(this);
		profileButton.setOnClickListener(this);
		
		// The activity is the Handler.Callback, so every posted message reaches handleMessage on
		// the main thread.
		uiHandler = new Handler(this);
		
		gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
		
		// initNavigation runs after this and gives the menu and drawer buttons their own
		// listeners, which replace the ones set in this method.
		findViewById(R.id.menu_btn).setOnClickListener(this);

		// 显示当前日期
		showCurrentDate();
		// 活动布局
		activityPanel = (LinearLayout) findViewById(R.id.home_panel_bottom_activity);
		foodTab = (LinearLayout) findViewById(R.id.home_bottom_tab_food);
		foodTab.setOnClickListener(this);
		// 菜单布局
		foodPanel = (LinearLayout) findViewById(R.id.ll_home_food_panel);
		activityTab = (RelativeLayout) findViewById(R.id.ll_home_bottom_activity_type);
		activityTab.setOnClickListener(this);
		foodPagerContainer = (LinearLayout) findViewById(R.id.ll_home_food_pager_container);
		// 菜品列表
		foodPager = (CycleViewPager) findViewById(R.id.food_pager);
		// Only the food pager reports to this activity; the activity pager gets its own listener
		// at the end of this method.
		foodPager.setOnPageChangeListener(this);
		activities = new ArrayList<ActivityBean>();
		foods = new ArrayList<FoodListBean>();
		pendingActivities = new ArrayList<ActivityBean>();
		cachedActivities = new ArrayList<ActivityBean>();
		// Both carousels take half the screen width; clipChildren off and three offscreen pages
		// let neighbouring items show beside the centred one.
		int pagerWidth = Tools.getScreenWidth(this)/2;
		bannerContainer = (LinearLayout) findViewById(R.id.ll_banner_dish_show);
		foodPagerAdapter = new FoodListViewpagerAdapter(this, this, this, foods, uiHandler);
		foodPager.setAdapter(foodPagerAdapter);
		foodPager.setClipChildren(false);
		foodPager.setPageMargin(30);
		foodPager.setOffscreenPageLimit(3);
		android.view.ViewGroup.LayoutParams foodPagerParams = foodPager.getLayoutParams();
		foodPagerParams.width = pagerWidth;
		foodPager.setLayoutParams(foodPagerParams);
		
		// 活动列表
		activityPager = (CycleViewPager) findViewById(R.id.activity_pager);
		activityPagerAdapter = new HomeActivityViewpagerAdapter(this, this, activities);
		activityPager.setClipChildren(false);
		activityPager.setPageMargin(30);
		activityPager.setOffscreenPageLimit(3);
		android.view.ViewGroup.LayoutParams activityPagerParams = activityPager.getLayoutParams();
		activityPagerParams.width = pagerWidth;
		activityPager.setLayoutParams(activityPagerParams);
		activityPager.setAdapter(activityPagerAdapter);
		requestQueue = Volley.newRequestQueue(this);
		// Empty when no machine has been saved; onResume reads it again.
		machineId = Tools.getPref(this, "Machine", "machine_id");
		
		initAnimations();
		flyLayer = createOverlayLayer();
		activityPanel.setOnTouchListener(new HomeTouchUpListener(this));
		foodPanel.setOnTouchListener(new HomeTouchDownListener(this));
		foodPagerContainer.setOnTouchListener(new HomeLeftDispatchTouchListener(this));
		bannerContainer.setOnTouchListener(new HomeRightDispatchTouchListener(this));
		activityPager.setOnPageChangeListener(new HomePageChangeListener(this));
	}
	
	// 切换菜品或活动时更新面板的背景颜色
	void updateColorBar(int position, boolean food){
		try {
			// 防止没有活动时出现异常
			if(position<=0){
				position = 0;
			}
			// 动态改变line的颜色
			String lineColor="214,156,123";
			// Colours are "r,g,b" strings. "214,156,123" splits into 214, 156 and 123 and becomes
			// Color.rgb(214,156,123). Too few parts or a non-number throws, and the catch leaves
			// the panel colour unchanged.
			if(food){
				if(foods.size()==0){
					lineColor = "214,156,123";
				}else{
					// Clamps past-the-end positions to the last item, so a pager with more slots
					// than items still finds a colour.
					if(position>=foods.size()){
						position = foods.size()-1;
					}
					lineColor = foods.get(position).getColor();
				}
			}else{
				if(activities.size()==0){
					lineColor = "214,156,123";
				}else{
					if(position>=activities.size()){
						position = activities.size()-1;
					}
					lineColor = activities.get(position).getColor();
				}
			}
			String[] rgb = lineColor.split(",");
			int red = Integer.parseInt(rgb[0]);
			int green = Integer.parseInt(rgb[1]);
			int blue = Integer.parseInt(rgb[2]);
			int newColor = Color.rgb(red, green, blue);
			if(food){
				foodPanel.setBackgroundColor(newColor);
			}else{
				activityPanel.setBackgroundColor(newColor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 初始化滑出Drawer的按键
	private void initNavigation(final Context context){
		menuButton = (ImageButton) findViewById(R.id.menu_btn);
		drawerCloseButtonTop = (ImageButton) findViewById(R.id.drawer_close_btn_top);
		navButtonA = (ImageButton) findViewById(R.id.drawer_close_btn_bottom);
		navButtonB = (ImageButton) findViewById(R.id.drawer_food_cart_btn);
		personalButtonA = (ImageButton) findViewById(R.id.drawer_order_btn);
		personalButtonB = (ImageButton) findViewById(R.id.drawer_profile_btn);
		
		// These listeners replace the onClick handlers set in initViews for the same buttons.
		drawerLayout.setDrawerListener(new HomeDrawerListener(this));
		menuButton.setOnClickListener(new HomeOpenDrawerListener(this));
		drawerCloseButtonTop.setOnClickListener(new HomeCloseDrawerListener(this));
		navButtonA.setOnClickListener(new HomeDrawerCloseListener(this));
		navButtonB.setOnClickListener(new HomeCartClickListener(this));
		personalButtonA.setOnClickListener(new HomeUserClickListener(this, context));
		personalButtonB.setOnClickListener(new HomePersonalCenterClickListener(this, context));
	}
	
	// 运行购物车加商品动画
	void addToCartAnimation(Drawable target,
			int[] location) {
		// While an animation is running, its flying views are removed first so a new one can
		// start. The flag is set back to true in finally, even when starting the new animation
		// fails.
		if (isAnimating) {
			try {
				flyLayer.removeAllViews();
				isAnimating = false;
				runCartAnimation(target, location);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				isAnimating = true;
			}
		} else {
			runCartAnimation(target, location);
		}
	}

	private void showCurrentDate() {
		dateTextTop = (TextView) findViewById(R.id.date_text_top);
		dateTextBottom = (TextView) findViewById(R.id.date_text_bottom);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH)+1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		String week = "Sun";
		// Calendar numbers days from Sunday as 1 to Saturday as 7, so every case is covered.
		switch(dayOfWeek) {
		case 1:
			week = "Sun.";
			break;
		case 2:
			week = "Mon.";
			break;
		case 3:
			week = "Tus.";
			break;
		case 4:
			week = "Wed.";
			break;
		case 5:
			week = "Thu.";
			break;
		case 6:
			week = "Fri.";
			break;
		case 7:
			week = "Sat.";
			break;
		}
		dateTextTop.setText(year+"-"+month+"-"+day+" "+week);
		dateTextBottom.setText(year+"-"+month+"-"+day+" "+week);
	}
	
	/**
	 * The tapped food shrinks from 1.5 times its size to nothing, turns half a circle and slides
	 * toward the menu button, all over animDuration (1000 ms). fillAfter keeps the final state, so
	 * the view stays invisible until the overlay is cleared.
	 */
	private void runCartAnimation(Drawable target, int[] startLocation){
		// 菜品缩小动画
		Animation scaleReduce = 
				new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f, 
						 Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
		scaleReduce.setDuration(animDuration);
		scaleReduce.setFillAfter(true);
		
		ImageView goods = new ImageView(this);
		goods.setImageDrawable(target);
		View view = placeFlyView(flyLayer, goods,
				startLocation);
		view.setAlpha(0.6f);
		int startTop = startLocation[1];
		// 飞向菜单按钮的位置
		int[] cartLocation = new int[2];
		// menuButton is assigned in initNavigation, so this must run only after onCreate has
		// finished.
		menuButton.getLocationOnScreen(cartLocation);
		int deltaY = cartLocation[1]-startTop;
		// Moves left from the centre to 40 dp from the left edge: 1080 px at density 3 gives -(540
		// - 120) = -420.
		int deltaX = -(Tools.getScreenWidth(this)/2-Tools.dpToPx(40.0f, getResources()));
		Animation translateAnimation = new TranslateAnimation(0, deltaX, 0, deltaY);
		
		// 旋转的菜品
		Animation rotateAnimation = new RotateAnimation(0.0f, 180.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(animDuration);
		translateAnimation.setDuration(animDuration);
		// true makes the three animations share one interpolator.
		AnimationSet set = new AnimationSet(true);
		set.setFillAfter(true);
		set.addAnimation(rotateAnimation);
		set.addAnimation(scaleReduce);
		set.addAnimation(translateAnimation);
		// The listener gets this activity so it can update the shared animation state when the set
		// ends.
		set.setAnimationListener(new HomeAnimationCounter(this));
		view.startAnimation(set);
	}
	
	// 初始购物车中的商品，从网络查询服务器获得
	private void initCart() {
		// Falls back to the device id when no user is saved, matching onCreate and onResume.
		if(userId == null || userId.equals("")){
			userId = defaultUserId;
		}
		cartFoods = new ArrayList<CartFoodListBean>();
		requestCartList();
		// Volley delivers the cart response later on the main thread, so this reset runs before
		// the response arrives.
		cartCount = 0;
	}
	
	// 加入购物车，从服务器获取数据
	private void requestAddToCart(final Drawable target, final int[] startLocation){
		// A loading dialog is shown before the request; the listeners passed here get this
		// activity.
		Tools.showLoadingDialog(this);
		final JsonResponseRequest request = new JsonResponseRequest(
				ApiUrls.FoodIntoCartUrl,
				new AddToCartResponseListener(this, target, startLocation), new AddToCartErrorListener(this), 
				RequestParamBuilder.buildFoodOrderItemParams(userId, machineId, selectedFoodId, 
						quantity+"", userType));
		requestQueue.add(request);
	}
	
	private void checkNetworkAndLoad(){
		// Sets page 1 with 20 items for the news request, which is sent only after the food list
		// has been refreshed.
		newsPaging = Tools.toPagingJson(1, 20);
		if(!Tools.isNetworkAvailable(this)){
			Toast.makeText(this, "请确认手机是否连接网络！", Toast.LENGTH_SHORT).show();
		}else{
			requestFoodList();
		}
	}
	
	// 为菜单的出现、消失创建动画
	private void initAnimations(){
		
		// Slides a panel down by its own height over 800 ms; slideUpAnimation below reverses it.
		// The listeners attached to them receive this activity.
		slideDownAnimation = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		slideDownAnimation.setDuration(800);
		slideDownAnimation.setAnimationListener(new HomeAnimationStartListener(this));
		
		slideLeftAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideLeftAnimation.setDuration(400);
		
		slideRightAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideRightAnimation.setDuration(400);
		
		slideUpAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideUpAnimation.setDuration(800);
		slideUpAnimation.setAnimationListener(new HomeAnimationEndListener(this));
	}
	
	// 购物车飞进的动画需要的Layout
	private FrameLayout createOverlayLayer() {
		// Added to the decor view, so the overlay covers the whole window above the content and
		// the flying image can cross every panel.
		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		FrameLayout overlay = new FrameLayout(this);
		int screenHeight = Tools.getScreenHeight(this);
		int screenWidth = Tools.getScreenWidth(this);
		// 高度为总高度
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(screenWidth, screenHeight);
		overlay.setLayoutParams(param);
		overlay.setBackgroundResource(android.R.color.transparent);
		decor.addView(overlay);
		return overlay;
	}
	
	// 从服务器获得菜品信息
	private void requestFoodList(){
		final JsonResponseRequest request = new JsonResponseRequest(
				"https://app.example/shop/ShowFoodList",
				new FoodListResponseListener(this), new HomeErrorListener(this), 
				RequestParamBuilder.buildMachineParams(machineId));
		requestQueue.add(request);
	}
	
	// 从服务器获取活动信息
	private void requestNewsList(){
		final JsonResponseRequest request = new JsonResponseRequest(
				"https://app.example/shop/NewsList",
				new ActiveListResponseListener(this), new HomeEmptyErrorListener(this), 
				RequestParamBuilder.buildTypePageParams("1", newsPaging));
		requestQueue.add(request);
	}
	
	// 从服务器获取购物车信息
	private void requestCartList(){
		final JsonResponseRequest request = new JsonResponseRequest(
				ApiUrls.CartListUrl,
				new CartListResponseListener(this), new HomeVolleyErrorListener(this), 
				RequestParamBuilder.buildMachineTypeParams(userId, machineId, userType));
		requestQueue.add(request);
	}
	
	// 运行加物品至购物车动画
	@Override
	public void onImageClick(final Drawable target, final int[] startLocation, int position) {
		// position indexes foods directly, so it must already be a data index, not a cycling pager
		// slot.
		selectedFoodId = foods.get(position).getFoodId();
		quantity = 1;
		cartCount = 0;
		if(cartFoods == null || cartFoods.size() == 0){
			cartCount = 0;
		}else{
			for(int i=0;i<cartFoods.size();i++){
				cartCount = cartCount+ Integer.parseInt(cartFoods.get(i).getNum());
			}
		}
		
		// The limit is read from the visible cart badge, which must hold a whole number or
		// parseInt throws. Below 4 the request is sent; at 4 or more a toast reports that the cart
		// may hold at most 4 boxes. The flying image is always the fixed cart_food_image resource.
		if((Integer.parseInt(cartCountText.getText().toString()))<4){
			Log.e("MyLog", "Home IntoCart参数 "+ "UserId===== "+userId+" FoodId==="+
					selectedFoodId+ "MachineId== "+ machineId+ "Type == "+ userType);
			requestAddToCart(getResources().getDrawable(R.drawable.cart_food_image), startLocation);
		}else{
			Toast.makeText(this, "您购物车内的数量不可大于 4 盒，请修改购物车进行结算",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	// 点击菜品图标时进入详细页面
	@Override
	public void onFoodItemClick(View view, int position) {
		if(foods==null || foods.size()==0 || machineId==null) return;
		detailIntent = new Intent(this, FoodDetailActivity.class);
		detailIntent.putExtra("MachineId", machineId);
		detailIntent.putExtra("FoodId", foods.get(position).getFoodId());
		detailIntent.putExtra("LableColor", foods.get(position).getColor());
		startActivity(detailIntent);
		// Remembered so the next food refresh scrolls back to this item.
		selectedFoodIndex = position;
		
	}

	// 点击活动文字进入详细页面
	@Override
	public void onItemClick(View view, int position) {
		if(activities==null || activities.size()==0) return;
		detailIntent = new Intent(this, ActiveDetailActivity.class);
		detailIntent.putExtra("ActiveId", activities.get(position).getNewsId());
		startActivity(detailIntent);
	}

	// Handle messages 处理信息
	@Override
	public boolean handleMessage(Message msg) {
		// Returning false lets the Handler's own handleMessage run as well after this method.
		switch(msg.what){
		case foodRefreshMsg:
			// 刷新菜品列表
			foodPagerAdapter = new FoodListViewpagerAdapter(
					this, this, this, foods, uiHandler);
			foodPager.setAdapter(foodPagerAdapter);
			// Adds one to turn a data index into a pager slot, the reverse of the minus one in
			// onPageSelected.
			if(selectedFoodIndex != -10){
				foodPager.setCurrentItem(selectedFoodIndex+1);
			}
			// The news list is requested only once the food list has been shown.
			requestNewsList();
			break;
		case activityRefreshMsg:
			// 刷新活动列表
			activityPagerAdapter = new HomeActivityViewpagerAdapter(
					this, this, activities);
			activityPager.setAdapter(activityPagerAdapter);
			break;
		case 66:
			@SuppressWarnings("unchecked")
			Map<String, Object> mapBanner = (Map<String, Object>) msg.obj;
			// The bitmaps arrive under the "PicC" key; auto-scroll starts at once.
			bannerImages = (List<Bitmap>) mapBanner.get("PicC");
			uiHandler.post(autoScrollTask);
			break;
		case 1000:
			foodPagerAdapter.notifyDataSetChanged();
			break;
		case clearViewsMsg:
			try {
				flyLayer.removeAllViews();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 1999:
			// Runs the next auto-scroll step after 20 seconds.
			uiHandler.postDelayed(autoScrollTask, 20000);
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.logo_img:
			// 进入机器列表
			detailIntent = new Intent(this, MachineListActivity.class);
			// If a MachineListActivity is already in the back stack, every activity above it is
			// finished.
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(detailIntent);
			break;
		case R.id.menu_btn:
			drawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.drawer_close_btn_top:
			drawerLayout.closeDrawers();
			break;
		case R.id.drawer_close_btn_bottom:
			drawerLayout.closeDrawers();
			break;
		case R.id. drawer_order_btn:
			detailIntent = new Intent(this, PersonalCenterActivity.class);
			startActivity(detailIntent);
			break;
		case R.id.drawer_profile_btn:
			detailIntent = new Intent(this, PersonalCenterActivity.class);
			startActivity(detailIntent);
			break;
		case R.id.home_bottom_tab_food:
			// Records which tab was chosen before the shared slide-down animation starts.
			showFoodPanel = true;
			foodPanel.startAnimation(slideDownAnimation);
			break;
		case R.id.ll_home_bottom_activity_type:
			showFoodPanel = false;
			activityPanel.startAnimation(slideDownAnimation);
			break;
		}
	}
	
	// 启动活动，初始化数据
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		localDb = new CartDatabaseHelper(this);
		calendar = Calendar.getInstance();
		
		// 初始化userId
		userId = Tools.getUserId(this);
		defaultUserId = Tools.getOrCreateUuid(this);
		if(userId == null || userId.equals("")){
			userId = defaultUserId;
		}
		// Type "2" marks a user running on the device id; any other saved id is type "1".
		if(userId.equals("") || userId.equals(defaultUserId)){
			userType = "2";
		}else{
			userType = "1";
		}
		initViews();
		initNavigation(this);
		// Banner pictures load in the background and reach handleMessage as message 66.
		new LoadPicturesTask(this).execute();
	}

	@Override
	protected void onDestroy() {
		if(localDb!=null) localDb.close();
		// Drops the list's references to the banner bitmaps.
		if(bannerImages!=null) bannerImages.clear();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Reads the same preferences again, so a login or machine change saved while another
		// screen was in front takes effect.
		userId = Tools.getUserId(this);
		defaultUserId = Tools.getOrCreateUuid(this);
		if(userId == null || userId.equals("")){
			userId = defaultUserId;
		}
		if(userId.equals("") || userId.equals(defaultUserId)){
			userType = "2";
		}else{
			userType = "1";
		}
		machineId = Tools.getPref(this, "Machine", "machine_id");
		checkNetworkAndLoad();
		// Queued after the food request; the two responses can arrive in either order.
		initCart();
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Two Back presses less than 2000 ms apart exit: a press at t shows a toast, a press
			// at t+1500 exits, while one at t+2500 shows the toast again.
			if((System.currentTimeMillis()-lastBackPressTime) > 2000){
				Toast.makeText(getApplicationContext(), getString(R.string.txt_exit_on_double_click), Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}else{
				finish();
				System.exit(0);
			}
			flag = true; 
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
	    return flag;
	}
	
	// 内存不足时，清除购物车动画的全屏View
	@Override
	public void onLowMemory() {
		// The overlay is cleared, and the flag ends false whether or not removal succeeds.
		isAnimating = true;
		try {
			flyLayer.removeAllViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
		isAnimating = false;
		super.onLowMemory();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (foodPagerContainer != null) {
			// Redraws the container on every scroll step, so neighbouring pages drawn outside the
			// pager's bounds update with it.
			foodPagerContainer.invalidate();
		}
	}

	// 菜品切换时改变菜品栏的颜色
	@Override
	public void onPageSelected(int position) {
		// Pager slots are one ahead of data indices, so slot 1 shows food 0.
		updateColorBar(position-1, true);
	}

}

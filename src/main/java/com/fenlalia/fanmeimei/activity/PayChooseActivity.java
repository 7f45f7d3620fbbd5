/*
 * Checkout screen. The food list comes either from one buy-now item in the intent (when FoodId is
 * present) or from the cart database; onCreate then sums the count and price and loads the
 * coupons. The user picks a coupon and a payment method. Paying sends CreateOrder, and the two
 * payment paths then use the static order. One is pay(), which signs an Alipay request. The other
 * is buildUnifiedOrderXml, then parseXmlToMap, then buildPayReq for WeChat. payInProgress blocks a
 * second CreateOrder while one is under way.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CartFoodAdapter;
import com.fenlalia.fanmeimei.adapter.CouponAdapter;
import com.fenlalia.fanmeimei.alipay.AliPayActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.entity.Coupon;
import com.fenlalia.fanmeimei.entity.CreateOrder;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;
import com.fenlalia.fanmeimei.wxpay.PayWXActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 结算：购物车（本地 CART.db）或立即购买（FoodId、Num、mName、mPrice）的美饭，选择优惠券和支付方式，
 * 创建订单后用微信或支付宝支付
 */
public class PayChooseActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	// 支付进行中，防止重复提交订单
	static boolean payInProgress = false;
	// 刚创建的订单
	static CreateOrder order;
	/**
	 * Created at field init on the main thread. Message 100 (the coupon list) and the delayed
	 * finish both go through it.
	 */
	Handler handler = new PayChooseHandler(this);
	// 1 微信支付，2 支付宝支付
	int payMethod = 2;
	Intent intent;
	List<Coupon> coupons = new ArrayList<Coupon>();
	TextView couponCountView;
	PopupWindow couponPopup;
	CouponAdapter couponAdapter;
	/**
	 * Opened in onCreate and closed in onDestroy.
	 */
	CartDatabaseHelper cartDao;
	boolean titleBarMeasured = false;
	View titleBar;
	/**
	 * titleBarHeight starts at 0 and is set through the pre-draw listener on titleBar. The coupon
	 * popup is placed that far below the top.
	 */
	int titleBarHeight;
	StringBuffer debugLog = new StringBuffer();
	/**
	 * The WeChat unified-order reply, parsed into a map. buildPayReq reads its prepay_id.
	 */
	Map<String, String> prepayResult;

	private RequestQueue requestQueue;
	private List<CartFoodListBean> foods;
	private Coupon coupon;
	/**
	 * Sum of price × count before any coupon. It does not change when a coupon is chosen.
	 */
	private float totalPrice = 0;
	private TextView couponPriceView;
	private TextView resultPayView;
	private CompoundButton wechatButton;
	private CompoundButton alipayButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivity(this);
		setTitleRes(R.string.Please_choose_the_payment_method);
		addContentView(R.layout.activity_food_pay);
		requestQueue = Volley.newRequestQueue(this);
		cartDao = new CartDatabaseHelper(this);

		// 立即购买带来一份美饭，否则结算购物车
		if (getIntent().getStringExtra("FoodId") != null) {
			CartFoodListBean food = new CartFoodListBean(getIntent().getStringExtra("mName"),
					getIntent().getStringExtra("mPrice"), getIntent().getStringExtra("Num"));
			food.setFoodId(getIntent().getStringExtra("FoodId"));
			foods = new ArrayList<CartFoodListBean>();
			foods.add(food);
		} else {
			foods = cartDao.queryCartList();
		}
		int count = 0;
		// Each item's num and price must parse as numbers, or onCreate throws. E.g. 2 × 12.5 plus
		// 1 × 8 gives count 3 ("3份") and totalPrice 33.0 ("33.0元").
		for (CartFoodListBean food : foods) {
			count = count + Integer.parseInt(food.getNum());
			totalPrice = Tools.preciseAdd(totalPrice, Tools.preciseMultiply(
					Float.parseFloat(food.getPrice()), Float.parseFloat(food.getNum())));
		}
		((ListView) findViewById(R.id.lv_paydetail_grounp)).setAdapter(new CartFoodAdapter(this, foods));
		((TextView) findViewById(R.id.tv_count)).setText(count + "份");
		((TextView) findViewById(R.id.tv__total_price)).setText(totalPrice + "元");
		couponPriceView = (TextView) findViewById(R.id.tv__coupon_price);
		resultPayView = (TextView) findViewById(R.id.tv_resultpay);
		resultPayView.setText(totalPrice + "元");
		couponCountView = (TextView) findViewById(R.id.tv_useable_coupon_count);
		wechatButton = (CompoundButton) findViewById(R.id.rb0);
		alipayButton = (CompoundButton) findViewById(R.id.rb1);

		findViewById(R.id.coupon).setOnClickListener(this);
		findViewById(R.id.pay1).setOnClickListener(this);
		findViewById(R.id.pay2).setOnClickListener(this);
		findViewById(R.id.btn_paynow).setOnClickListener(this);
		getBackView().setOnClickListener(this);

		titleBar = getHeaderView();
		titleBar.getViewTreeObserver().addOnPreDrawListener(new PayChoosePreDrawListener(this));
		loadCoupons();
	}

	/**
	 * 加载可用的优惠券
	 */
	private void loadCoupons() {
		JsonResponseRequest couponRequest = new JsonResponseRequest(
				"https://app.service.example/app/CouponsList",
				new CouponListener(this), new PayChooseNoopErrorListener(this),
				RequestParamBuilder.buildUseStatusParams(Tools.getUserId(this), "1"));
		requestQueue.add(couponRequest);
	}

	/**
	 * 创建订单，成功后按支付方式支付
	 */
	private void createOrder() {
		// Extra taps return at once while payInProgress is set. Because the flag is static, it
		// outlives this activity instance.
		if (payInProgress) {
			return;
		}
		payInProgress = true;
		Tools.showLoadingDialog(this);
		// Order type is "2" for buy-now (FoodId extra present) and "1" for cart checkout. Coupon
		// id and type are empty strings when none was picked, and foods is sent as Gson JSON.
		JsonResponseRequest orderRequest = new JsonResponseRequest(
				"https://app.shop.example/shop/CreateOrder",
				new CreateOrderListener(this), new PayChooseErrorListener(this),
				RequestParamBuilder.buildOrderSubmitParams(Tools.getUserId(this),
						new Gson().toJson(foods), Tools.getMachineId(this), payMethod + "",
						getIntent().getStringExtra("FoodId") != null ? "2" : "1",
						coupon != null ? coupon.getCouponsId() : "",
						coupon != null ? coupon.getType() : ""));
		requestQueue.add(orderRequest);
	}

	/**
	 * 弹出优惠券列表
	 */
	private void showCouponPopup() {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_coupon_layout, null);
		ListView couponList = (ListView) view.findViewById(R.id.pop_coupon_list_lv);
		couponList.setEmptyView(view.findViewById(R.id.pop_coupon_is_null_layout));
		// The adapter starts empty. The coupons list is handed over through message 100 right
		// after the popup shows.
		couponAdapter = new CouponAdapter(new ArrayList<Coupon>(), this, couponList, false);
		couponList.setAdapter(couponAdapter);
		couponList.setOnItemClickListener(this);
		view.findViewById(R.id.close_imbtn).setOnClickListener(new DismissDialogClickListener(this));
		couponPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Shown below the title bar, offset by titleBarHeight.
		couponPopup.showAtLocation(titleBar, Gravity.TOP, 0, titleBarHeight);
		handler.sendMessage(handler.obtainMessage(100, coupons));
	}

	/**
	 * 选中一张优惠券，实付款减去优惠金额
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is used as an index into coupons, the list sent to the popup. E.g. a total of
		// 20 with a 25 coupon gives max(0, -5) = 0 to pay.
		coupon = coupons.get(position);
		float couponPrice = Float.parseFloat(coupon.getPrice());
		couponCountView.setText(coupon.getName());
		couponPriceView.setText("-" + coupon.getPrice() + "元");
		resultPayView.setText(Math.max(0, Tools.preciseSubtract(totalPrice, couponPrice)) + "元");
		couponPopup.dismiss();
		// Set to null so onDestroy does not dismiss it again.
		couponPopup = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_back:
			finish();
			break;
		case R.id.coupon:
			showCouponPopup();
			break;
		case R.id.pay1:
			payMethod = 1;
			wechatButton.setChecked(true);
			alipayButton.setChecked(false);
			break;
		case R.id.pay2:
			payMethod = 2;
			wechatButton.setChecked(false);
			alipayButton.setChecked(true);
			// 检查是否存在支付宝账户
			new Thread(new CheckAccountRunnable(this)).start();
			break;
		case R.id.btn_paynow:
			createOrder();
			break;
		default:
			break;
		}
	}

	/**
	 * 支付宝支付：订单信息加签后在子线程中调起支付
	 */
	void pay() {
		// order must already hold the created order. Its name serves as both subject and body.
		String payInfo = AliPayActivity.getPayInfo(order.getOrderName(), order.getOrderName(),
				order.getTotalPrice(), order.getOrderNo());
		Tools.dismissProgressDialog();
		// The Alipay call blocks, so it runs on its own thread.
		new Thread(new AlipayPayRunnable(this, payInfo)).start();
	}

	/**
	 * 微信统一下单的 xml
	 */
	String buildUnifiedOrderXml() {
		return PayWXActivity.buildUnifiedOrderXml(order.getOrderName(), order.getOrderNo(),
				order.getTotalPrice());
	}

	Map<String, String> parseXmlToMap(String xml) {
		return PayWXActivity.parseXmlToMap(xml);
	}

	/**
	 * 拿到 prepay_id 后调起微信支付，支付结果由微信通知
	 */
	void buildPayReq() {
		Tools.dismissProgressDialog();
		// prepayResult must already hold the parsed unified-order reply.
		PayWXActivity.sendPayReq(this, prepayResult.get("prepay_id"));
		// Clears the guard so a new order can be placed, then closes this screen 1000 ms later.
		payInProgress = false;
		handler.postDelayed(new FinishActivityRunnable(this), 1000L);
	}

	@Override
	protected void onDestroy() {
		// A showing popup is dismissed so its window does not outlive the activity.
		if (couponPopup != null) {
			couponPopup.dismiss();
		}
		cartDao.close();
		super.onDestroy();
	}
}

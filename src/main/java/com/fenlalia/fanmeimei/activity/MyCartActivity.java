/*
 * Shows the signed-in or guest user's cart for the current machine and changes it only through
 * server requests. The cart list is cleared and requested again on every resume. The handler is
 * given to the list adapter, and messages 102–105 carry a row position in obj; handleMessage turns
 * them into a quantity-change request through sendCartUpdate. Codes 106–109 apply a confirmed
 * change to the local list, count and price text. itemPosition, foodId and quantityDelta are set
 * before a request and read again by the later result message, so they describe one change at a
 * time. orderType "2" marks a guest whose id is the device UUID, and "1" marks a logged-in user.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CartFoodListAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyCartActivity extends BaseActivity implements View.OnClickListener,
		Handler.Callback {
	Handler handler;
	private RequestQueue requestQueue;
	/**
	 * orderType is "2" for a guest, whose id is empty or equal to localUserId, and "1" otherwise;
	 * it is recomputed in onCreate, onResume and loadCart.
	 */
	private String userId, orderType, machineId, foodId;
	private Intent intent;
	private String localUserId;
	/**
	 * The row and change of the last requested update; quantityDelta is sent as +1, -1 or 0
	 * (delete).
	 */
	private int itemPosition, quantityDelta;
	private final int clearCartWhat = 109;
	TextView totalCountView;
	private Button checkoutButton;
	private TextView clearButton;
	ListView cartListView;
	List<CartFoodListBean> cartItems;
	CartFoodListAdapter cartAdapter;
	TextView totalPriceView;
	int totalCount = 0;
	private float totalPrice;
	private String unitPrice;
	LinearLayout emptyLayout;
	RelativeLayout nonEmptyLayout;
	private com.fenlalia.fanmeimei.db.CartDatabaseHelper cartDatabase;
	private Button shopButton;
	ProgressBar progressBar;

	/**
	 * An empty userId falls back to the device UUID first, so every request built below carries
	 * some id.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (userId == null || userId.equals("")) {
			userId = localUserId;
		}
		switch (msg.what) {
		case 102:
			// 增加美饭数量
			if (cartItems != null) {
				// Sums num over every line, so the limit of 4 applies to the whole cart: lines of
				// 2 and 2 give 4 and the increase is refused.
				int itemCount = 0;
				for (CartFoodListBean c : cartItems) {
					itemCount = itemCount + Integer.parseInt(c.getNum());
				}
				if (itemCount >= 4) {
					Toast.makeText(this,
							"您购物车内的数量不可大于 4 盒，请修改购物车进行结算", Toast.LENGTH_SHORT).show();
				} else {
					// Position and food id go into fields because the later 107 message reads them
					// to patch the same row.
					itemPosition = (Integer) msg.obj;
					foodId = cartItems.get(itemPosition).getFoodId();
					quantityDelta = 1;
					sendCartUpdate(102);
				}
			}
			break;
		case 103:
			// 减少美饭数量
			itemPosition = (Integer) msg.obj;
			if (cartItems != null) {
				int quantity = Integer.parseInt(cartItems.get(itemPosition)
						.getNum());
				// At quantity 1 a decrease would reach zero, so the user is asked to delete the
				// line instead of sending -1.
				if (quantity <= 1) {
					new AlertDialog.Builder(this)
							.setTitle("是否删除该份美饭？")
							.setNegativeButton("取消",
									new CartDialogDismissListener(this))
							.setPositiveButton("确定",
									new CartRefreshDialogListener(this)).show();
				} else {
					foodId = cartItems.get(itemPosition).getFoodId();
					quantityDelta = -1;
					sendCartUpdate(103);
				}
			}
			break;
		case 104:
			// 删除美饭
			if (msg.obj != null) {
				itemPosition = (Integer) msg.obj;
			}
			foodId = cartItems.get(itemPosition).getFoodId();
			quantityDelta = 0;
			sendCartUpdate(104);
			break;
		case 105:
			// 订单确认
			submitCart();
			break;
		case 106:
			// 美饭删除成功
			int sum = Integer.parseInt(cartItems.get(itemPosition).getNum());
			totalCount = totalCount - sum;
			totalCountView.setText(totalCount + "");
			unitPrice = cartItems.get(itemPosition).getPrice();
			// The running total lives in totalPriceText without the unit and is parsed back for
			// every change.
			totalPrice = Tools.preciseSubtract(Float.parseFloat(totalPriceText),
					Tools.preciseMultiply(Float.parseFloat(unitPrice), Float.parseFloat(sum + "")));
			totalPriceText = String.valueOf(totalPrice);
			totalPriceView.setText(totalPriceText + "元");
			// The row is removed only after its num and price are read; removing it first would
			// point itemPosition at another line.
			cartItems.remove(itemPosition);
			cartAdapter.notifyDataSetChanged();

			// For an empty cart the empty layout is shown and the checkout and clear listeners are
			// detached, so neither can act on an empty list.
			if (cartItems.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
				nonEmptyLayout.setVisibility(View.GONE);
				totalPriceView.setText("0.00元");
				checkoutButton
						.setBackgroundResource(R.drawable.button_border_grey);
				checkoutButton.setOnClickListener(null);
				clearButton.setOnClickListener(null);
			}
			break;
		case 107:
			// 美饭数量增加
			int num = Integer.parseInt(cartItems.get(itemPosition).getNum());
			cartItems.get(itemPosition).setNum((num + 1) + "");
			unitPrice = cartItems.get(itemPosition).getPrice();
			totalPrice = Tools.preciseAdd(Float.parseFloat(totalPriceText), Float.parseFloat(unitPrice));
			totalPriceText = String.valueOf(totalPrice);
			totalPriceView.setText(totalPriceText + "元");
			cartAdapter.notifyDataSetChanged();
			totalCount++;
			totalCountView.setText(totalCount + "");
			break;
		case 108:
			// 美饭数量减少
			int num2 = Integer.parseInt(cartItems.get(itemPosition).getNum());
			cartItems.get(itemPosition).setNum((num2 - 1) + "");
			unitPrice = cartItems.get(itemPosition).getPrice();
			totalPrice = Tools.preciseSubtract(Float.parseFloat(totalPriceText), Float.parseFloat(unitPrice));
			totalPriceText = String.valueOf(totalPrice);
			totalPriceView.setText(totalPriceText + "元");
			cartAdapter.notifyDataSetChanged();
			totalCount--;
			totalCountView.setText(totalCount + "");
			break;
		// Clears the whole cart locally and resets count and price, and detaches checkout.
		case clearCartWhat:
			// 清空购物车
			totalPriceView.setText("0.00元");
			checkoutButton.setBackgroundResource(R.drawable.button_border_grey);
			checkoutButton.setOnClickListener(null);
			cartItems.clear();
			cartAdapter.notifyDataSetChanged();
			if (cartItems.size() == 0) {
				emptyLayout.setVisibility(View.VISIBLE);
				nonEmptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.GONE);
				nonEmptyLayout.setVisibility(View.VISIBLE);
			}
			totalCount = 0;
			totalCountView.setText("0");
			break;
		}
		return false;
	}

	/**
	 * The adapter wraps the same cartItems list, so clearing or changing that list and calling
	 * notifyDataSetChanged updates the screen.
	 */
	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progressbar_cart);
		nonEmptyLayout = (RelativeLayout) findViewById(R.id.layout_cart_nonempty);
		emptyLayout = (LinearLayout) findViewById(R.id.layout_cart_empty);
		shopButton = (Button) findViewById(R.id.btn_cart_shop);
		cartListView = (ListView) findViewById(R.id.list_cart);

		cartItems = new ArrayList<CartFoodListBean>();
		// handler must already exist here; onCreate creates it before calling initViews.
		cartAdapter = new CartFoodListAdapter(this, cartItems, handler);
		cartListView.setAdapter(cartAdapter);

		clearButton = (TextView) findViewById(R.id.btn_clear_cart);
		clearButton.setOnClickListener(this);

		totalCountView = (TextView) findViewById(R.id.tv_total_count);
		totalPriceView = (TextView) findViewById(R.id.tv_total_price);
		checkoutButton = (Button) findViewById(R.id.btn_checkout);

		checkoutButton.setOnClickListener(this);
		getBackView().setOnClickListener(this);
		getRightView().setOnClickListener(this);
		emptyLayout.setOnClickListener(this);
		shopButton.setOnClickListener(this);
	}

	/**
	 * 加载购物车
	 */
	private void loadCart() {
		// Old rows are dropped before the reload starts, so rows from an earlier load are not
		// shown twice.
		cartItems.clear();
		if (userId == null || userId.equals("")) {
			userId = localUserId;
		}
		if (userId.equals("") || userId.equals(localUserId)) {
			orderType = "2";
		} else {
			orderType = "1";
		}
		Log.d("MyLog", "CartList参数==== " + userId + "   " + machineId + "   "
				+ orderType);
		// The list is requested only when both the user id and the machine id are non-empty.
		if (!userId.equals("") && !machineId.equals("")) {
			loadCartList();
		}
	}

	/**
	 * 发送购物车更新请求
	 */
	private void sendCartUpdate(final int handleWhat) {
		// A call inside the 3-second throttle window is dropped silently; the fields stay set, but
		// no request or result message follows.
		if (!Tools.isRapidClick3s()) {
			Tools.showLoadingDialog(this);
			JsonResponseRequest updateRequest = new JsonResponseRequest(
					ApiUrls.ChangeFoodNumUrl, new CartQuantityUpdateListener(this, handleWhat),
					new CartTimeoutErrorListener(this),
					RequestParamBuilder.buildFoodChangeParams(userId,
							foodId, machineId, quantityDelta + "", orderType));
			requestQueue.add(updateRequest);
		}
	}

	/**
	 * 加载购物车列表
	 */
	private void loadCartList() {
		JsonResponseRequest listRequest = new JsonResponseRequest(
				ApiUrls.CartListUrl, new MyCartListResponseListener(this),
				new CartListErrorListener(this),
				RequestParamBuilder.buildMachineTypeParams(userId, machineId,
						orderType));
		requestQueue.add(listRequest);
	}

	/**
	 * 提交购物车
	 */
	final void submitCart() {
		// Sends user, machine and order type to the clear-cart endpoint behind the same 3-second
		// throttle as quantity changes.
		if (!Tools.isRapidClick3s()) {
			Tools.showLoadingDialog(this);
			JsonResponseRequest machineStateRequest = new JsonResponseRequest(
					ApiUrls.ClearCartUrl, new ClearCartResponseListener(this),
					new ClearCartErrorListener(this),
					RequestParamBuilder.buildMachineQueryParams(userId,
							machineId, orderType));
			requestQueue.add(machineStateRequest);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_back:
			finish();
			break;

		case R.id.layout_cart_empty:
		case R.id.btn_cart_shop:
			// With a chosen machine the user returns to the home screen; without one the machine
			// list opens first.
			if (machineId != null && !machineId.equals("")) {
				// 返回home_activity
				intent = new Intent(MyCartActivity.this, HomeActivity.class);
			} else {
				intent = new Intent(MyCartActivity.this,
						MachineListActivity.class);
			}
			startActivity(intent);
			break;

		case R.id.btn_clear_cart:
			new AlertDialog.Builder(this).setTitle("是否清空购物车？")
					.setPositiveButton("确定", new CartDialogClearListener(this))
					.setNegativeButton("取消", new CartDialogCancelListener(this)).show();
			break;

		case R.id.btn_checkout:
			// Taps within one second of the last are ignored, so one checkout does not run twice.
			if (Tools.isRapidClick1s()) {
				return;
			}
			// A guest is sent to the login screen instead of checkout; onResume then reloads the
			// id and order type.
			if (userId.equals("") || userId.equals(localUserId)) {
				intent = new Intent(MyCartActivity.this,
						FragmentLogin.class);
				startActivity(intent);
			} else {
				Toast.makeText(this, "请稍后...", Toast.LENGTH_SHORT).show();
				// 登录状态下把购物车的所有item写入本地数据库，稍后提交
				cartDatabase.clearCart();
				for (CartFoodListBean c : cartItems) {
					cartDatabase.insertCart(c);
				}
				handler.postDelayed(new OpenPayChooseRunnable(this), 1000L);
			}

			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.cart_activity);
		// Created before initViews because the adapter receives this handler.
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);
		cartDatabase = new com.fenlalia.fanmeimei.db.CartDatabaseHelper(this);
		machineId = Tools.getPref(this, "Machine", "machine_id");
		userId = Tools.getPref(this, "User", "USER_ID");
		// The device UUID serves as the guest user id wherever the stored user id is empty.
		localUserId = Tools.getOrCreateUuid(this);

		if (userId.equals("") || userId.equals(localUserId)) {
			orderType = "2";
		} else {
			orderType = "1";
		}
		initViews();
		addActivity(this);
	}

	@Override
	protected void onDestroy() {
		if (cartDatabase != null) {
			cartDatabase.close();
		}
		// Stopping the queue halts its dispatchers, so no responses are delivered after the
		// activity is gone.
		requestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Read again on every resume, because the user may have logged in on a screen started from
		// here.
		userId = Tools.getPref(this, "User", "USER_ID");
		localUserId = Tools.getOrCreateUuid(this);
		if (userId.equals("") || userId.equals(localUserId)) {
			orderType = "2";
		} else {
			orderType = "1";
		}

		loadCart();
		super.onResume();
	}

	/**
	 * Running total text shared by cases 106–108, each of which parses it, updates it and writes
	 * it back.
	 */
	String totalPriceText = "0.00元";
}

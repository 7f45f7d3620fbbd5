/*
 * Tests the checkout screen itself. The screen is opened as the buy button opens it, or with no
 * extras so that it lists the local cart database. Most tests pay and then read the server's
 * unpaid orders back through LookOrder. They cover coupons taking money off the total and the
 * empty coupon popup. They also cover Alipay answering unpaid or paid, the paid path's pickup-code
 * screen, WeChat sending a prepaid request, and the check done when Alipay is chosen. A server
 * refusal is covered too, which keeps the screen open and lets the pay button work again. The
 * screen field holds the activity under test and is set by buyNow or by start.
 */
package com.fenlalia.fanmeimei.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.OrderPaySuccessActivity;
import com.fenlalia.fanmeimei.activity.PayChooseActivity;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class PayChooseTest extends ServerTestCase {

	private PayChooseActivity screen;

	/** Opens checkout as the food's buy button does, for one box of a food of the seeded machine. */
	private void buyNow(String foodId, String name, String price) {
		logInAsSeededUser();
		chooseSeededMachine();
		Intent intent = new Intent(app, PayChooseActivity.class);
		intent.putExtra("FoodId", foodId);
		intent.putExtra("Num", "1");
		intent.putExtra("mName", name);
		intent.putExtra("mPrice", price);
		screen = start(PayChooseActivity.class, intent);
	}

	private String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Lists the user's orders of type "1" from the server's Data array. The tests read these as
	 * the unpaid ones, newest first.
	 */
	private JSONArray unpaidOrders() throws Exception {
		return new JSONObject(post("/api/LookOrder", "UserId", ShopServer.USER_ID, "Type", "1", "Page", ""))
				.getJSONArray("Data");
	}

	/**
	 * Returns once the screen starts finishing or any toast has been shown. The shown-toast count
	 * is not reset in between, so this helper only suits the first pay attempt of a test.
	 */
	private void payAndWaitForTheEnd() {
		screen.findViewById(R.id.btn_paynow).performClick();
		waitFor(() -> screen.isFinishing() || ShadowToast.shownToastCount() > 0);
	}

	@Test
	public void couponsAtCheckoutComeOffTheTotal() throws Exception {
		buyNow("F02", "红烧牛肉饭", "18.00");
		// The coupon label is filled asynchronously, so the test waits for it to announce two
		// usable coupons.
		waitFor(() -> text(R.id.tv_useable_coupon_count).equals("您有2张优惠券可以使用"));
		assertEquals("18.0元", text(R.id.tv_resultpay));
		screen.findViewById(R.id.coupon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		ListView coupons = (ListView) popup.getContentView().findViewById(R.id.pop_coupon_list_lv);
		assertEquals(2, coupons.getCount());
		String name = ((com.fenlalia.fanmeimei.entity.Coupon) coupons.getItemAtPosition(0)).getName();
		String price = ((com.fenlalia.fanmeimei.entity.Coupon) coupons.getItemAtPosition(0)).getPrice();
		coupons.performItemClick(null, 0, 0);
		assertFalse(popup.isShowing());
		assertEquals(name, text(R.id.tv_useable_coupon_count));
		// The new total is the float 18 minus the coupon price, printed with Java float formatting
		// plus 元. A coupon worth 5 would show 13.0元.
		assertEquals((18f - Float.parseFloat(price)) + "元", text(R.id.tv_resultpay));

		payAndWaitForTheEnd();
		JSONObject order = unpaidOrders().getJSONObject(0);
		// The order on the server must record the coupon's price and the reduced total, compared
		// within 0.001.
		assertEquals(Float.parseFloat(price), Float.parseFloat(order.getString("CouponsPrice")), 0.001);
		assertEquals(18f - Float.parseFloat(price), Float.parseFloat(order.getString("TotalPrice")), 0.001);
	}

	@Test
	public void noCouponLeftShowsTheEmptyPopup() throws Exception {
		// Deletes each of the user's coupons with use status "1", so the checkout finds none left.
		JSONArray all = new JSONObject(post("/app/CouponsList", "UserId", ShopServer.USER_ID, "UseStatus", "1"))
				.getJSONArray("Data");
		for (int i = 0; i < all.length(); i++) {
			post("/app/DeleteCoupons", "UserId", ShopServer.USER_ID, "CouponsId",
					all.getJSONObject(i).getString("CouponsId"));
		}
		buyNow("F02", "红烧牛肉饭", "18.00");
		settle();
		assertEquals("暂无可用优惠券", text(R.id.tv_useable_coupon_count));
		screen.findViewById(R.id.coupon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View content = shadowOf(app).getLatestPopupWindow().getContentView();
		assertEquals(View.VISIBLE, content.findViewById(R.id.pop_coupon_is_null_layout).getVisibility());
	}

	@Test
	public void alipayUnpaidAnswerLeavesTheOrderUnpaid() throws Exception {
		CartDatabaseHelper cart = new CartDatabaseHelper(app);
		// Puts a row into the local cart database before a buy-now checkout of a different food.
		cart.insertCart(new com.fenlalia.fanmeimei.entity.CartFoodListBean("番茄鸡蛋饭", "12.00", "1"));
		buyNow("F01", "宫保鸡丁饭", "15.00");
		assertEquals("1份", text(R.id.tv_count));
		payAndWaitForTheEnd();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		// The failed payment leaves the new order unpaid on the server, listed first, next to one
		// other unpaid order. The local cart is emptied even though the order came from the buy
		// button.
		assertEquals(2, unpaidOrders().length());
		assertEquals("宫保鸡丁饭", unpaidOrders().getJSONObject(0).getString("OrderName"));
		assertEquals(0, cart.queryCartList().size());
	}

	@Test
	public void aRecycledCartRowShowsItsNewFood() {
		CartDatabaseHelper cart = new CartDatabaseHelper(app);
		cart.insertCart(new com.fenlalia.fanmeimei.entity.CartFoodListBean("番茄鸡蛋饭", "12.00", "1"));
		cart.insertCart(new com.fenlalia.fanmeimei.entity.CartFoodListBean("宫保鸡丁饭", "15.00", "2"));
		logInAsSeededUser();
		// Without extras the checkout lists the two local cart rows.
		screen = start(PayChooseActivity.class);
		ListView foods = (ListView) screen.findViewById(R.id.lv_paydetail_grounp);
		View row = foods.getAdapter().getView(0, null, foods);
		View fresh = foods.getAdapter().getView(1, null, foods);

		// The row view built for position 0 is passed back as the convert view for position 1. It
		// must then show the same name as a freshly built row for position 1, not keep its old
		// food.
		foods.getAdapter().getView(1, row, foods);
		assertEquals(name(fresh), name(row));
	}

	private static String name(View row) {
		return ((TextView) row.findViewById(R.id.tv_cart_food_name)).getText().toString();
	}

	@Test
	public void alipayPaidAnswerShowsThePickupCodes() throws Exception {
		// Makes the next Alipay call return status 9000, which the app treats as paid.
		PayTask.setNextResultForTest("resultStatus={9000};memo={};result={success=\"true\"}");
		buyNow("F01", "宫保鸡丁饭", "15.00");
		payAndWaitForTheEnd();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		Intent success = nextStarted();
		assertEquals(OrderPaySuccessActivity.class.getName(), success.getComponent().getClassName());
		start(OrderPaySuccessActivity.class, success);
		// The server has not yet marked the order paid. So the success screen shows the not-paid
		// toast, and the alert dialog it may show is not left showing.
		waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		server.markOrderPaid(success.getStringExtra("orderId"));

		OrderPaySuccessActivity paid = start(OrderPaySuccessActivity.class, success);
		ListView foods = (ListView) paid.findViewById(R.id.goods_list);
		// After the order is marked paid, the restarted screen lists three entries. The manual
		// measure and layout pass creates their row views, so row 1's pickup code can be read.
		waitFor(() -> foods.getAdapter() != null && foods.getCount() == 3);
		foods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
		foods.layout(0, 0, 720, 1200);
		String code = ((TextView) foods.getChildAt(1).findViewById(R.id.tv_detail_code)).getText().toString();
		// The pickup code must be exactly six digits after its label.
		assertTrue(code, code.matches("取餐码：\\d{6}"));
		assertTrue(((TextView) paid.findViewById(R.id.tip_sub_text)).getText().toString().endsWith(" 8:00-次日凌晨0:59"));
		assertEquals(1, unpaidOrders().length());
	}

	@Test
	public void wechatSendsThePrepaidRequest() throws Exception {
		buyNow("F03", "番茄鸡蛋饭", "12.00");
		Object before = WXAPIFactory.lastSentForTest();
		// pay1 selects WeChat before paying.
		screen.findViewById(R.id.pay1).performClick();
		screen.findViewById(R.id.btn_paynow).performClick();
		waitFor(() -> {
			// Each wait step advances the main looper by 100 ms. The pay flow needs posted delayed
			// work to run before the screen finishes.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return screen.isFinishing();
		});
		PayReq req = (PayReq) WXAPIFactory.lastSentForTest();
		assertTrue(req != before);
		assertTrue(req.prepayId, req.prepayId.startsWith("wx"));
		assertEquals("番茄鸡蛋饭", unpaidOrders().getJSONObject(0).getString("OrderName"));
		// A WeChat order is stored on the server with pay type "1".
		assertEquals("1", unpaidOrders().getJSONObject(0).getString("PayType"));
	}

	@Test
	public void choosingAlipayChecksTheAccount() {
		buyNow("F03", "番茄鸡蛋饭", "12.00");
		screen.findViewById(R.id.pay1).performClick();
		// Switching back to Alipay triggers an account check, whose result is shown in the toast.
		// Here that result is false.
		screen.findViewById(R.id.pay2).performClick();
		waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("检查结果为：false", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusedOrderShowsTheMessageAndStays() throws Exception {
		buyNow("F04", "黑椒猪排饭", "16.00");
		payAndWaitForTheEnd();
		assertEquals("黑椒猪排饭已售罄", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// F04 is refused as sold out, so the screen stays open and no new unpaid order is added.
		assertEquals(1, unpaidOrders().length());
		// the pay button works again
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		screen.findViewById(R.id.btn_paynow).performClick();
		waitFor(() -> ShadowToast.shownToastCount() == 2);
	}
}

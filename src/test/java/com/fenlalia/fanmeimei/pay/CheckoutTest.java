/*
 * Tests, against the test shop server, the ways a user reaches the checkout screen and the paying
 * of an already created unpaid order. Each test seeds the server state it needs through posts and
 * then drives the real screens: the cart's checkout button, a food's buy button, and the pay
 * buttons of the unpaid-orders list. A guest is first sent to the login screen. After login the
 * checkout shows the cart's contents and total, and paying empties the cart. An unpaid order opens
 * the Alipay or the WeChat pay screen, depending on which row's pay button is pressed.
 */
package com.fenlalia.fanmeimei.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.FoodDetailActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.activity.OrderUnpaidActivity;
import com.fenlalia.fanmeimei.activity.PayChooseActivity;
import com.fenlalia.fanmeimei.alipay.AliPayActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;
import com.fenlalia.fanmeimei.wxpay.PayWXActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Reaching checkout (from the cart and the buy button) and paying an unpaid order. */
public class CheckoutTest extends ServerTestCase {

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Measures and lays out the whole window at 720 by 2000 pixels so that list views create their
	 * row views. The lookup runs only after layout, so for an id repeated in list rows it returns
	 * the first row's view.
	 */
	private static View laidOut(Activity screen, int id) {
		View root = screen.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 2000);
		return root.findViewById(id);
	}

	private String startedScreen() {
		return nextStarted().getComponent().getClassName();
	}

	/**
	 * Seeds the cart with one box of F01 and two of F03 on the seeded machine, then waits until
	 * the cart screen counts 1 + 2 = 3 boxes. The type argument is passed through unchanged to
	 * FoodIntoCart, so the same helper can fill a guest cart.
	 */
	private MyCartActivity cartOf(String userId, String type) {
		chooseSeededMachine();
		post("/shop/FoodIntoCart", "UserId", userId, "FoodId", "F01", "MachineId", ShopServer.MACHINE_ID, "Num", "1", "Type", type);
		post("/shop/FoodIntoCart", "UserId", userId, "FoodId", "F03", "MachineId", ShopServer.MACHINE_ID, "Num", "2", "Type", type);
		MyCartActivity cart = start(MyCartActivity.class);
		waitFor(() -> text(cart, R.id.tv_total_count).equals("3"));
		return cart;
	}

	@Test
	public void cartCheckoutOpensPayChooseWithTheCartAfterASecond() {
		// The guest's cart is keyed by the app's generated id with type "2". The checkout click is
		// expected to route the guest to the login screen.
		MyCartActivity guestCart = cartOf(Tools.getOrCreateUuid(app), "2");
		guestCart.findViewById(R.id.btn_checkout).performClick();
		FragmentLogin login = follow(FragmentLogin.class);
		((EditText) login.findViewById(R.id.login_user_id_or_email_etxt)).setText(ShopServer.USER_PHONE);
		// The delete icon appearing shows that the screen has taken in the typed user id before
		// the password is entered.
		waitFor(() -> login.findViewById(R.id.button_delete_imageView).getVisibility() == View.VISIBLE);
		((EditText) login.findViewById(R.id.login_user_password_etxt)).setText(ShopServer.USER_PASSWORD);
		login.findViewById(R.id.btn_login2).performClick();
		waitFor(login::isFinishing);

		// the guest's cart is the user's now
		MyCartActivity cart = start(MyCartActivity.class);
		waitFor(() -> text(cart, R.id.tv_total_count).equals("3"));
		// The looper is advanced two seconds before the click. The click itself must start nothing
		// and only show the toast, and the pay screen opens only after a further second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		cart.findViewById(R.id.btn_checkout).performClick();
		assertEquals("请稍后...", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PayChooseActivity pay = follow(PayChooseActivity.class);
		assertEquals("3份", text(pay, R.id.tv_count));
		// 39.0 is one F01 at 15 plus two F03 at 12 each: 15 + 24 = 39. There are two list rows
		// because there are two distinct foods.
		assertEquals("39.0元", text(pay, R.id.tv__total_price));
		assertEquals(2, ((android.widget.ListView) pay.findViewById(R.id.lv_paydetail_grounp)).getCount());

		// the order of the cart empties it
		pay.findViewById(R.id.btn_paynow).performClick();
		waitFor(pay::isFinishing);
		// The cart is now read as the logged-in user's cart with type "1", which shows that
		// placing the order cleared it on the server.
		assertTrue(post("/shop/CartList", "UserId", ShopServer.USER_ID, "MachineId", ShopServer.MACHINE_ID, "Type", "1")
				.contains("\"FoodList\":[]"));
	}

	@Test
	public void buyNowOpensPayChooseForOneBoxOfTheFood() {
		chooseSeededMachine();
		Intent intent = new Intent(app, FoodDetailActivity.class);
		intent.putExtra("MachineId", ShopServer.MACHINE_ID);
		intent.putExtra("FoodId", ShopServer.FOOD_ID);
		FoodDetailActivity guestDetail = start(FoodDetailActivity.class, intent);
		waitFor(() -> text(guestDetail, R.id.food_name_tv).length() > 0);
		guestDetail.findViewById(R.id.buy_btn).performClick();
		// Without a login, the buy button opens the login screen rather than checkout.
		assertEquals(FragmentLogin.class.getName(), startedScreen());

		logInAsSeededUser();
		FoodDetailActivity detail = start(FoodDetailActivity.class, intent);
		waitFor(() -> text(detail, R.id.food_name_tv).length() > 0);
		detail.findViewById(R.id.buy_btn).performClick();
		PayChooseActivity pay = follow(PayChooseActivity.class);
		assertEquals("1份", text(pay, R.id.tv_count));
		assertEquals("15.0元", text(pay, R.id.tv_resultpay));
	}

	@Test
	public void anUnpaidOrderOpensThePayScreenOfItsPayType() {
		logInAsSeededUser();
		chooseSeededMachine();
		// Creates an unpaid order for one F05 with pay type "2". The unpaid list is then expected
		// to hold two orders.
		post("/shop/CreateOrder", "UserId", ShopServer.USER_ID, "MachineId", ShopServer.MACHINE_ID, "PayType", "2",
				"FoodList", "[{\"FoodId\":\"F05\",\"Num\":\"1\"}]", "OrderSource", "2", "Coupons", "", "CouponsType", "");
		OrderUnpaidActivity unpaid = start(OrderUnpaidActivity.class);
		waitFor(() -> ((android.widget.ListView) unpaid.findViewById(R.id.order_list)).getCount() == 2);

		// The first row's pay button, found by laidOut, opens the Alipay screen for that row's
		// order.
		laidOut(unpaid, R.id.btn_pay_order).performClick();
		AliPayActivity alipay = follow(AliPayActivity.class);
		assertEquals("咖喱鸡肉饭", text(alipay, R.id.product_subject));
		assertEquals("14.00元", text(alipay, R.id.product_price));
		alipay.findViewById(R.id.pay).performClick();
		waitFor(alipay::isFinishing);
		// No Alipay result is set up here, and the pay attempt ends with the failure toast.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		android.widget.ListView orders = (android.widget.ListView) unpaid.findViewById(R.id.order_list);
		laidOut(unpaid, R.id.order_list);
		// The layout pass creates the rows, so the second row's own pay button can be clicked.
		// That row's order opens the WeChat screen instead.
		orders.getChildAt(1).findViewById(R.id.btn_pay_order).performClick();
		PayWXActivity wechat = follow(PayWXActivity.class);
		Object before = WXAPIFactory.lastSentForTest();
		wechat.findViewById(R.id.pay).performClick();
		waitFor(wechat::isFinishing);
		// Comparing references with != proves that a new request was sent during this click, not
		// left over from earlier. Its prepay id is expected to start with "wx".
		assertTrue(WXAPIFactory.lastSentForTest() != before);
		assertTrue(((PayReq) WXAPIFactory.lastSentForTest()).prepayId.startsWith("wx"));
	}
}

/*
 * Tests the "my orders" screens against the seeded user's orders on the test server: the hub's
 * per-category counts, unpaid orders with totals, a countdown, paying and expiry, and orders to
 * pick up with machine, window, countdown and codes. They also check that list rows rebound from a
 * reused view show and pay for their own order or food. texts() flattens every visible text of a
 * screen into one "|"-separated string, which the tests match with regexes; OrderDeleteTest uses
 * it too. server.passTime, markOrderPaid and direct post calls change the server's state between
 * screens.
 */
package com.fenlalia.fanmeimei.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.activity.OrderActivity;
import com.fenlalia.fanmeimei.activity.OrderDetailActivity;
import com.fenlalia.fanmeimei.activity.OrderUnpaidActivity;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.wxpay.PayWXActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** My orders: the counts, unpaid orders with their countdown, and orders to pick up. */
public class OrderScreensTest extends ServerTestCase {

	@Test
	public void theHubCountsEachCategoryAndHidesZeros() {
		logInAsSeededUser();
		start(FragmentPersonalCenter.class).findViewById(R.id.transaction).performClick();
		OrderActivity screen = follow(OrderActivity.class);

		final TextView unpaid = (TextView) screen.findViewById(R.id.unpaid_msg);
		waitFor(() -> unpaid.getVisibility() == View.VISIBLE);
		// The seeded counts are 1 unpaid, 1 to pick up, 2 picked up and 1 overdue.
		assertEquals("您有1个未查看订单", unpaid.getText().toString());
		assertEquals("您有1个未查看订单", text(screen, R.id.not_get_msg));
		assertEquals("您有2个未查看订单", text(screen, R.id.finish_msg));
		assertEquals("您有1个未查看订单", text(screen, R.id.invalid_msg));

		String overdue = lookOrder("3");
		// The greedy .* picks the last OrderId of the overdue reply; deleting the only overdue
		// order hides its count. The wait uses finish_msg, which still shows once the reload
		// lands.
		post("/app/DeleteOrder", "UserId", ShopServer.USER_ID, "OrderId", overdue.replaceAll("(?s).*\"OrderId\":\"([^\"]+)\".*", "$1"), "Type", "2");
		screen = start(OrderActivity.class);
		final View invalid = screen.findViewById(R.id.invalid_msg);
		final View finished = screen.findViewById(R.id.finish_msg);
		waitFor(() -> finished.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, invalid.getVisibility());
	}

	@Test
	public void aGuestIsShownTheServersAnswer() {
		start(OrderActivity.class);
		// Toasts add up within a test, so the second screen is awaited at a count of two.
		waitFor(() -> ShadowToast.shownToastCount() == 1);
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		start(OrderUnpaidActivity.class);
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void unpaidOrdersShowTotalsAndCountdownAndPayAgain() {
		logInAsSeededUser();
		start(OrderActivity.class).findViewById(R.id.txt_order_wait_pay).performClick();
		final OrderUnpaidActivity screen = follow(OrderUnpaidActivity.class);

		waitFor(() -> texts(screen).contains("共2份美饭 合计￥27.00 （含优惠￥0.00）"));
		assertTrue(texts(screen).contains("下单时间："));
		// The countdown appears as its own text starting with 05, 06 or 07 followed by a colon and
		// two digits.
		assertTrue(texts(screen).matches("(?s).*\\|0[5-7]:\\d\\d\\|.*"));

		screen.findViewById(R.id.btn_pay_order).performClick();
		Intent pay = nextStarted();
		assertEquals(PayWXActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("27.00", pay.getStringExtra("price"));

		// Once the order is marked paid, a fresh unpaid screen shows its empty view.
		server.markOrderPaid(pay.getStringExtra("OrderId"));
		final OrderUnpaidActivity empty = start(OrderUnpaidActivity.class);
		waitFor(() -> empty.findViewById(R.id.order_unpaid_empty_view).getVisibility() == View.VISIBLE);
	}

	@Test
	public void anUnpaidOrderRunsOutItsTime() {
		logInAsSeededUser();
		// Passing 11 of server time expires the unpaid order, and a tap on pay then starts
		// nothing.
		server.passTime(11);
		final OrderUnpaidActivity screen = start(OrderUnpaidActivity.class);

		waitFor(() -> texts(screen).contains("订单已失效"));
		screen.findViewById(R.id.btn_pay_order).performClick();
		assertNull(nextStarted());
	}

	@Test
	public void ordersToPickUpShowMachineWindowCountdownAndCodes() {
		logInAsSeededUser();
		start(OrderActivity.class).findViewById(R.id.txt_order_all).performClick();
		final OrderDetailActivity screen = follow(OrderDetailActivity.class);

		waitFor(() -> texts(screen).contains("取餐码："));
		String all = texts(screen);
		assertTrue(all, all.matches("(?s).*\\|取餐点：\\S+\\|饭宝宝 \\d+ 号机\\|.*\\|取餐时间：\\d{4}/\\d\\d/\\d+ 08:00-次日凌晨0:59\\|.*"));
		assertTrue(all, all.matches("(?s).*\\|份数：2\\|取餐码：\\d{6}\\|.*"));
		// end is tomorrow at 00:59, keeping the current seconds. left is the whole minutes until
		// then, compared with the shown "H时M分" split on 时 and 分, within one minute. For example,
		// at 19:29, left is 330 and "5时30分" gives 5*60+30.
		Calendar end = Calendar.getInstance();
		end.add(Calendar.DATE, 1);
		end.set(Calendar.HOUR_OF_DAY, 0);
		end.set(Calendar.MINUTE, 59);
		long left = (end.getTimeInMillis() - System.currentTimeMillis()) / 60000;
		String[] shown = text(screen, R.id.recently_finished_location).split("[时分]");
		assertEquals(left, Long.parseLong(shown[0]) * 60 + Long.parseLong(shown[1]), 1);
		final ImageView code = (ImageView) screen.findViewById(R.id.detail_qr_code);
		waitFor(() -> code.getDrawable() instanceof BitmapDrawable);

		screen.findViewById(R.id.btn_express).performClick();
		assertEquals(EvaluateActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void unpaidRowsShowAndPayTheirOwnOrderWhenReused() {
		logInAsSeededUser();
		// A second unpaid order for one F02 is created, so the list has two rows.
		post("/shop/CreateOrder", "UserId", ShopServer.USER_ID, "MachineId", ShopServer.MACHINE_ID,
				"FoodList", "[{\"FoodId\":\"F02\",\"Num\":1}]", "PayType", "2", "OrderSource", "0", "Coupons", "");
		OrderUnpaidActivity screen = start(OrderUnpaidActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.order_list);
		waitFor(() -> list.getChildCount() == 2);
		ListView foods = (ListView) list.getChildAt(1).findViewById(R.id.food_listview_order);
		settle(); // the list's own pictures arrive first
		// Clearing the memory cache forces the food pictures to load again. Requesting position 2
		// after position 1 checks that the first view still gets its own picture.
		ImageLoader.getInstance().clearMemoryCache();
		final View first = foods.getAdapter().getView(1, null, foods);
		foods.getAdapter().getView(2, null, foods);
		waitFor(() -> ((ImageView) first.findViewById(R.id.item_activity_iconIV)).getDrawable() != null);

		BaseAdapter adapter = (BaseAdapter) list.getAdapter();
		View row = adapter.getView(0, null, list);
		// The row built for position 0 is rebound to position 1 before pay is tapped, so the total
		// text and the started OrderId must both be position 1's.
		adapter.getView(1, row, list).findViewById(R.id.btn_pay_order).performClick();
		assertEquals("共2份美饭 合计￥27.00 （含优惠￥0.00）", ((TextView) row.findViewById(R.id.order_count_view)).getText().toString());
		OrderDetailBean order = (OrderDetailBean) adapter.getItem(1);
		assertEquals(order.getOrderId(), nextStarted().getStringExtra("OrderId"));

		// Changing the bean's pay type to "0" and rebinding makes the same tap start nothing.
		order.setPayType("0");
		adapter.getView(1, row, list).findViewById(R.id.btn_pay_order).performClick();
		assertNull(nextStarted());
	}

	@Test
	public void aReusedFoodRowShowsItsOwnFood() {
		logInAsSeededUser();
		// Marking the last unpaid order paid gives the detail screen two foods to list.
		server.markOrderPaid(lookOrder("1").replaceAll("(?s).*\"OrderId\":\"([^\"]+)\".*", "$1"));
		final OrderDetailActivity screen = start(OrderDetailActivity.class);
		waitFor(() -> screen.findViewById(R.id.item_order_listview) != null);
		ListView foods = (ListView) screen.findViewById(R.id.item_order_listview);
		ListAdapter adapter = foods.getAdapter();
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, foods);
		adapter.getView(0, null, foods);
		// Between creating row for position 0 and reusing it for position 1, another view is
		// built. The name must still end with position 1's food name.
		adapter.getView(1, row, foods);
		String name = ((TextView) row.findViewById(R.id.tv_detail_name)).getText().toString();
		assertTrue(name, name.endsWith(((DetailFoodListBean) adapter.getItem(1)).getFoodName()));
	}

	private String lookOrder(String type) {
		return post("/app/LookOrder", "UserId", ShopServer.USER_ID, "Type", type);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The texts the screen shows, in order, each followed by "|". */
	static String texts(Activity screen) {
		// The leading "|" puts a bar on both sides of every text, including the first, so patterns
		// such as \|份数：2\| match whole texts.
		StringBuilder all = new StringBuilder("|");
		collect(screen.getWindow().getDecorView(), all);
		return all.toString();
	}

	private static void collect(View view, StringBuilder all) {
		// Invisible and gone views are skipped along with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			// Buttons and edit fields are TextViews as well, so their labels and contents are
			// included.
			all.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), all);
			}
		}
	}
}

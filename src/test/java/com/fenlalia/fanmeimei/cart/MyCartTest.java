/*
 * Each test fills the seeded user's cart by posting straight to the server, opens MyCartActivity,
 * taps rows and dialogs, and checks the screen's totals and the server's own cart list. Prices
 * worked out from the assertions: F01 costs 15, F02 18 and F03 12, so F01 plus two F02 is 51, and
 * F01 plus three F03 is 51.
 */
package com.fenlalia.fanmeimei.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

public class MyCartTest extends ServerTestCase {

	private MyCartActivity cart;

	/** Puts foods (id, boxes, ...) in the seeded user's cart at the seeded machine and opens the cart. */
	private void openCartWith(String... foodsAndNums) {
		logInAsSeededUser();
		chooseSeededMachine();
		for (int i = 0; i < foodsAndNums.length; i += 2) {
			post("/shop/FoodIntoCart", "UserId", ShopServer.USER_ID, "FoodId", foodsAndNums[i],
					"MachineId", ShopServer.MACHINE_ID, "Num", foodsAndNums[i + 1], "Type", "1");
		}
		cart = start(MyCartActivity.class);
		// && binds tighter than ||: the wait ends once the total leaves 0.00元, or, when nothing
		// was posted, once the empty-cart layout shows.
		waitFor(() -> !text(R.id.tv_total_price).equals("0.00元") || foodsAndNums.length == 0
				&& cart.findViewById(R.id.layout_cart_empty).getVisibility() == View.VISIBLE);
	}

	private String text(int id) {
		return ((TextView) cart.findViewById(id)).getText().toString();
	}

	/** The view of a row of the cart list, laid out. */
	private View row(int position, int id) {
		ListView list = (ListView) cart.findViewById(R.id.list_cart);
		// Measuring and laying out the list by hand makes it create its rows; getChildAt counts
		// from the first visible row, which is row 0 here.
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 1000);
		return list.getChildAt(position).findViewById(id);
	}

	/** Taps a row button after the 3 s guard against rapid cart taps. */
	private void tapRow(int position, int id) {
		// Four seconds of looper time move the clock past the guard, and idle afterwards runs what
		// the click posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		row(position, id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void confirm(String title) {
		// Takes the most recent dialog, so it must follow right after the tap that opened it.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private String serverCart() {
		return post("/shop/CartList", "UserId", ShopServer.USER_ID, "MachineId", ShopServer.MACHINE_ID, "Type", "1");
	}

	@Test
	public void listShowsItemsCountTotalAndBadge() {
		openCartWith("F01", "1", "F02", "2");
		assertEquals("51.00元", text(R.id.tv_total_price));
		assertEquals("3", text(R.id.tv_total_count));
		// the badge comes from the base screen's own request
		waitFor(() -> text(R.id.base_count_tv).equals("3"));
		assertEquals(2, ((ListView) cart.findViewById(R.id.list_cart)).getCount());
		// newest first
		assertEquals("红烧牛肉饭", ((TextView) row(0, R.id.tv_order_list_name)).getText().toString());
		assertEquals("2", ((TextView) row(0, R.id.tv_order_list_count)).getText().toString());
	}

	@Test
	public void plusAndMinusChangeCountUpToFourBoxes() {
		openCartWith("F01", "1", "F03", "2");
		// Row 0 is F03, the newest; bt_order_delete acts as "+" here, taking F03 from 2 to 3 boxes
		// and the cart to 4.
		tapRow(0, R.id.bt_order_delete);
		waitFor(() -> text(R.id.tv_total_count).equals("4"));
		assertEquals("3", ((TextView) row(0, R.id.tv_order_list_count)).getText().toString());
		// After a local change the total shows one decimal: 15 + 3 × 12 = 51.0.
		assertEquals("51.0元", text(R.id.tv_total_price));
		// at four boxes "+" is off: nothing is sent
		tapRow(1, R.id.bt_order_delete);
		// Nothing visible changes, so settle runs the looper instead of waiting on a condition;
		// the count stays 4 and the server keeps 51.00, so the limit covers the whole cart, not
		// one row.
		settle();
		assertEquals("4", text(R.id.tv_total_count));
		assertTrue(serverCart().contains("\"TotalPrice\":\"51.00\""));

		tapRow(0, R.id.ib_order_edit);
		waitFor(() -> text(R.id.tv_total_count).equals("3"));
		// ib_order_edit acts as "−": one F03 box less gives 15 + 2 × 12 = 39.0.
		assertEquals("39.0元", text(R.id.tv_total_price));
	}

	@Test
	public void minusAtOneAndDeleteAskThenRemoveTheRow() {
		openCartWith("F01", "1", "F03", "1");
		// F03 is at one box, so "−" asks to delete the row instead; after confirming only F01
		// (15.0) is left.
		tapRow(0, R.id.ib_order_edit);
		confirm("是否删除该份美饭？");
		waitFor(() -> text(R.id.tv_total_count).equals("1"));
		assertEquals("15.0元", text(R.id.tv_total_price));
		assertEquals(1, ((ListView) cart.findViewById(R.id.list_cart)).getCount());

		// The row's status view deletes too, after the same question, emptying the cart on screen
		// and on the server.
		tapRow(0, R.id.tv_order_list_status);
		confirm("是否删除该份美饭？");
		waitFor(() -> cart.findViewById(R.id.layout_cart_empty).getVisibility() == View.VISIBLE);
		assertEquals("0.00元", text(R.id.tv_total_price));
		assertTrue(serverCart().contains("\"FoodList\":[]"));
	}

	@Test
	public void clearEmptiesTheCart() {
		openCartWith("F01", "2");
		cart.findViewById(R.id.btn_clear_cart).performClick();
		confirm("是否清空购物车？");
		waitFor(() -> text(R.id.tv_total_count).equals("0"));
		assertEquals("0.00元", text(R.id.tv_total_price));
		assertEquals(View.VISIBLE, cart.findViewById(R.id.layout_cart_empty).getVisibility());
		assertTrue(serverCart().contains("\"FoodList\":[]"));
	}

	@Test
	public void emptyCartShopsAtHomeOrTheMachineList() {
		openCartWith();
		cart.findViewById(R.id.btn_cart_shop).performClick();
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

		// With an empty machine id the empty-cart layout shows at once, with no wait for a reply,
		// and tapping it opens the machine list.
		Tools.putPref(app, "Machine", "machine_id", "");
		cart = start(MyCartActivity.class);
		assertEquals(View.VISIBLE, cart.findViewById(R.id.layout_cart_empty).getVisibility());
		cart.findViewById(R.id.layout_cart_empty).performClick();
		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}

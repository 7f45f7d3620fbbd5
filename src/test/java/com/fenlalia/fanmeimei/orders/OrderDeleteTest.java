/*
 * Tests the picked-up and overdue order lists: per-row check boxes, the select-all box, and
 * deleting through a confirm dialog. The seeded user starts with two picked-up orders and one
 * overdue order; server.passTime and markOrderPaid add more. The tests compare the screen with
 * what the server reports through lookOrder, and a server-side delete made with post makes the
 * screen try to delete orders that are already gone. box() reads check boxes from the rows that
 * are currently laid out, and count() counts the orders in a raw reply.
 */
package com.fenlalia.fanmeimei.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.OrderActivity;
import com.fenlalia.fanmeimei.activity.OrderDisableActivity;
import com.fenlalia.fanmeimei.activity.OrderGotActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Picked-up and overdue orders: check boxes, select all, delete. */
public class OrderDeleteTest extends ServerTestCase {

	@Test
	public void pickedUpOrdersListWithCheckBoxesAndSelectAll() {
		logInAsSeededUser();
		start(OrderActivity.class).findViewById(R.id.txt_order_end).performClick();
		OrderGotActivity screen = follow(OrderGotActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.listview_order);
		waitFor(() -> list.getChildCount() == 2);
		// texts joins every visible text with "|", so this finds a text that starts with the order
		// number prefix.
		assertTrue(OrderScreensTest.texts(screen).contains("|订单编号：FMM"));

		final CheckBox all = (CheckBox) screen.findViewById(R.id.rb_select_all);
		final TextView delete = (TextView) screen.findViewById(R.id.text_delete);
		box(list, 0, R.id.order_item_checkbox).performClick();
		box(list, 1, R.id.order_item_checkbox).performClick();
		// Checking both rows one by one also checks select all and relabels delete as "清空";
		// unchecking both reverts to "删除".
		waitFor(() -> all.isChecked() && "清空".equals(delete.getText().toString()));

		box(list, 1, R.id.order_item_checkbox).performClick();
		box(list, 0, R.id.order_item_checkbox).performClick();
		waitFor(() -> !all.isChecked() && "删除".equals(delete.getText().toString()));

		all.performClick();
		waitFor(() -> box(list, 0, R.id.order_item_checkbox).isChecked() && box(list, 1, R.id.order_item_checkbox).isChecked());
	}

	@Test
	public void deletingPickedUpOrdersAsksThenReloads() {
		logInAsSeededUser();
		OrderGotActivity screen = start(OrderGotActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.listview_order);
		waitFor(() -> list.getChildCount() == 2);

		// With nothing checked, delete opens no dialog, so the latest dialog is still the loading
		// one shown earlier.
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(R.id.text_delete).performClick();
		assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());

		box(list, 0, R.id.order_item_checkbox).performClick();
		screen.findViewById(R.id.text_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除所选订单？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> list.getChildCount() == 1);
		// The server now lists one picked-up order, type 2, matching the one row left.
		assertEquals(1, count(lookOrder("2")));

		// The adapter must also be down to one item before the server-side delete below. That
		// delete leaves the row pointing at an order that is already gone, so confirming reports
		// "没有可删除的订单" and no dialog stays up.
		waitFor(() -> list.getAdapter().getCount() == 1);
		post("/app/DeleteOrder", "UserId", ShopServer.USER_ID, "OrderId", lookOrder("2"), "Type", "2");
		box(list, 0, R.id.order_item_checkbox).performClick();
		screen.findViewById(R.id.text_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "没有可删除的订单".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void overdueOrdersSelectAllAndDelete() {
		logInAsSeededUser();
		start(OrderActivity.class).findViewById(R.id.txt_order_pay_over).performClick();
		OrderDisableActivity screen = follow(OrderDisableActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.listview_order);
		waitFor(() -> list.getChildCount() == 1);
		// Nothing is checked yet, so delete again shows no new dialog.
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(R.id.text_delete).performClick();
		assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());

		screen.findViewById(R.id.rb_select_all).performClick();
		waitFor(() -> box(list, 0, R.id.checkbox).isChecked());
		screen.findViewById(R.id.text_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> list.getChildCount() == 0);
		assertEquals(0, count(lookOrder("3")));
		// Deleting the only overdue order leaves the two picked-up orders untouched.
		assertEquals(2, count(lookOrder("2")));
	}

	@Test
	public void singlePicksStayCheckedWhenRowsAreBoundAgain() {
		logInAsSeededUser();
		// Passing 2 * 24 * 60 = 2880 of server time gives both lists two rows.
		server.passTime(2 * 24 * 60);
		for (Activity screen : new Activity[] {start(OrderGotActivity.class), start(OrderDisableActivity.class)}) {
			final ListView list = (ListView) screen.findViewById(R.id.listview_order);
			waitFor(() -> list.getChildCount() == 2);
			int id = screen instanceof OrderGotActivity ? R.id.order_item_checkbox : R.id.checkbox;
			box(list, 0, id).performClick();
			// Asking the adapter for a fresh view, with no view to reuse, shows that the check
			// comes from the adapter's own record of the pick and not from the clicked view.
			assertTrue(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(id)).isChecked());
		}
	}

	@Test
	public void someOverdueOrdersAreDeletedAndOnesGoneAlreadyAreReported() {
		logInAsSeededUser();
		// The greedy leading .* captures the last OrderId in the unpaid reply. That order is paid
		// and the time passes, so three overdue rows appear.
		server.markOrderPaid(post("/api/LookOrder", "UserId", ShopServer.USER_ID, "Type", "1").replaceAll("(?s).*\"OrderId\":\"([^\"]+)\".*", "$1"));
		server.passTime(2880);
		OrderDisableActivity screen = start(OrderDisableActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.listview_order);
		waitFor(() -> list.getCount() == 3);
		// Measuring and laying out a tall 720x2400 list makes all three rows real children, so box
		// can reach row 2.
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 2400);
		box(list, 2, R.id.checkbox).performClick();
		// Rows 2 and 0 are deleted together, leaving one overdue order on both the screen and the
		// server.
		box(list, 0, R.id.checkbox).performClick();
		screen.findViewById(R.id.text_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> list.getCount() == 1);
		assertEquals(1, count(lookOrder("3")));

		// The server-side delete waits until the progress dialog is gone, so the screen has
		// finished its reload.
		waitFor(() -> Tools.getProgressDialog() == null);
		post("/app/DeleteOrder", "UserId", ShopServer.USER_ID, "OrderId", lookOrder("3"), "Type", "2");
		screen.findViewById(R.id.rb_select_all).performClick();
		screen.findViewById(R.id.text_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "没有可删除的订单".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	private static CheckBox box(ListView list, int row, int id) {
		// getChildAt counts only laid-out rows, so row must be on screen or this throws.
		return (CheckBox) list.getChildAt(row).findViewById(id);
	}

	private String lookOrder(String type) {
		return post("/app/LookOrder", "UserId", ShopServer.USER_ID, "Type", type);
	}

	private static int count(String reply) {
		// The limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// matches. For example, two "\"OrderId\"" give 3 pieces, so 2; no match gives 1 piece, so
		// 0.
		return reply.split("\"OrderId\"", -1).length - 1;
	}
}

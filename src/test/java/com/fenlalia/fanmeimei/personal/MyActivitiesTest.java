/*
 * Tests the list of activities the user joined, opened from the personal centre. The titles are
 * read row by row from the list adapter. Deleting needs at least one row selected and a
 * confirmation dialog, and the result is checked both on the screen and against the server's join
 * list. Deleting every activity swaps in the empty view. The footer leads to the home screen, and
 * the back view closes the screen.
 */
package com.fenlalia.fanmeimei.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.personcenter.MyActivitiesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** My activities: the joined ones, selecting and deleting them, and the way to recent ones. */
public class MyActivitiesTest extends ServerTestCase {

	private MyActivitiesActivity openActivities() {
		logInAsSeededUser();
		start(FragmentPersonalCenter.class).findViewById(R.id.my_activities).performClick();
		return follow(MyActivitiesActivity.class);
	}

	/** The titles listed, joined by commas. */
	private static String titles(MyActivitiesActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.activity_list_list);
		StringBuilder titles = new StringBuilder();
		// Counts only the wrapped adapter's rows, so footer rows are never read. The positions are
		// passed straight to the outer adapter's getView, so they match data rows only while the
		// list has no header views.
		for (int i = 0; i < ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(R.id.item_activity_titleTV)).getText());
		}
		return titles.toString();
	}

	/**
	 * Presses the delete button, checks the dialog title and confirms with the positive button.
	 */
	private static void confirmDelete(MyActivitiesActivity screen) {
		screen.findViewById(R.id.ec_shop_cart_settle_1).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除所选活动？", shadowOf(ask).getTitle());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void theJoinedActivitiesAreListedAndTheSelectedOneIsDeleted() {
		final MyActivitiesActivity screen = openActivities();
		waitFor(() -> "健康轻食讲座,饭美美打卡挑战".equals(titles(screen)));

		// Clears the last recorded dialog first, so that a null result below proves the click
		// opened none.
		ShadowAlertDialog.reset();
		screen.findViewById(R.id.ec_shop_cart_settle_1).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		ListView list = (ListView) screen.findViewById(R.id.activity_list_list);
		((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.item_activity_checkbox)).setChecked(true);
		confirmDelete(screen);
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && "饭美美打卡挑战".equals(titles(screen)));
		// The deleted activity must also be gone from the server's join list, not only from the
		// screen.
		assertFalse(post("/service/ActiveJoinList", "UserId", ShopServer.USER_ID).contains("健康轻食讲座"));
	}

	@Test
	public void deletingAllLeavesTheEmptyView() {
		final MyActivitiesActivity screen = openActivities();
		waitFor(() -> titles(screen).length() > 0);

		((CheckBox) screen.findViewById(R.id.ec_button_select_all)).setChecked(true);
		confirmDelete(screen);
		waitFor(() -> screen.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);
		// Once nothing is left, the empty layout shows and the list view with id lv_listview is
		// hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.lv_listview).getVisibility());
	}

	@Test
	public void theFooterLeadsToTheRecentActivities() {
		MyActivitiesActivity screen = openActivities();
		screen.findViewById(R.id.footer_title_2).performClick();
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theBackViewClosesTheScreen() {
		MyActivitiesActivity screen = openActivities();
		screen.findViewById(R.id.top_view_back).performClick();
		assertTrue(screen.isFinishing());
	}
}

/*
 * Tests the machine list screen against the test server, with the device location set through the
 * "fanmeimei.location" system property before each screen starts. A logged-in user with orders
 * sees history rows above the nearby machines, and a guest sees only the nearby ones. Helpers read
 * the list view and render single rows through the adapter so that names can be checked without
 * scrolling. Other tests cover search, clearing, deleting a history record, tapping a machine,
 * which stores it in the "Machine" preferences and opens home, and the entry points and drawer
 * from other screens.
 */
package com.fenlalia.fanmeimei.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The machine list: located machines, the history, search, clear, delete a record, choose one. */
public class MachineListTest extends ServerTestCase {

	/**
	 * Coordinates as latitude,longitude close to machine M001; from here the server returns four
	 * nearby machines.
	 */
	private static final String NEAR_M001 = "24.4905,118.1836";

	private MachineListActivity open(String location) {
		System.setProperty("fanmeimei.location", location);
		return start(MachineListActivity.class);
	}

	private ListView list(MachineListActivity screen) {
		return (ListView) screen.findViewById(R.id.location_lv);
	}

	private String name(ListView list, int row) {
		// Asking the adapter for a fresh view with no recycled one renders the row as it would
		// appear, whether or not the list has laid it out.
		View item = list.getAdapter().getView(row, null, list);
		return ((TextView) item.findViewById(R.id.tv_vending_machine_keyword)).getText().toString();
	}

	/** Logged in with orders at M001 and M002: those two (history) come above the four machines nearby. */
	private MachineListActivity openWithHistory() {
		logInAsSeededUser();
		final MachineListActivity screen = open(NEAR_M001);
		// Six rows means the two history machines plus the four nearby ones have all arrived;
		// reading rows earlier would see a partial list.
		waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getCount() == 6);
		return screen;
	}

	@Test
	public void theHistoryComesAboveTheMachinesNearby() {
		MachineListActivity screen = openWithHistory();

		assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_header).getVisibility());
		assertEquals("软件园二期", name(list(screen), 0));
		assertEquals("软件园一期", name(list(screen), 1));
		// Rows 0 and 1 are history and rows 2 to 5 are nearby, so the same name can appear both at
		// 0 and at 2.
		assertEquals("软件园二期", name(list(screen), 2));
		assertEquals("火车站", name(list(screen), 5));
		// Row 5 is checked both in its rendered text and in the adapter's bean, so the data and
		// the view agree.
		assertEquals("火车站", ((MachineListBean) list(screen).getItemAtPosition(5)).getKeyWord());
	}

	@Test
	public void aGuestSeesOnlyTheMachinesNearby() {
		final MachineListActivity screen = open(NEAR_M001);

		waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getCount() == 4);
		assertEquals(View.GONE, screen.findViewById(R.id.tv_header).getVisibility());
	}

	@Test
	public void withNoFixTheScreenAsksForARefresh() {
		// An empty location means no fix, which must produce the refresh toast instead of a list.
		open("");
		waitFor(() -> "定位失败，请刷新界面".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void withNoMachineNearbyTheEmptyViewShows() {
		// A fix far from every seeded machine gives an empty list and shows the empty view.
		final MachineListActivity screen = open("39.9042,116.4074");

		waitFor(() -> screen.findViewById(R.id.mashine_null).getVisibility() == View.VISIBLE);
		assertEquals(0, list(screen).getAdapter().getCount());
	}

	@Test
	public void aSearchListsTheMatchingMachinesAndAnEmptyOneReloadsTheList() {
		final MachineListActivity screen = openWithHistory();
		EditText input = (EditText) screen.findViewById(R.id.sv_location);

		input.setText("火车站");
		screen.findViewById(R.id.btn_search).performClick();
		waitFor(() -> list(screen).getAdapter().getCount() == 1);
		View row = list(screen).getAdapter().getView(0, null, list(screen));
		assertEquals("厦门站东广场", ((TextView) row.findViewById(R.id.machine_location)).getText().toString());

		input.setText("");
		// Sending the search action on an empty box reloads the full list of six rows instead of
		// searching for nothing.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> list(screen).getAdapter().getCount() == 6);
	}

	@Test
	public void clearEmptiesTheSearchBox() {
		MachineListActivity screen = open(NEAR_M001);
		EditText input = (EditText) screen.findViewById(R.id.sv_location);
		input.setText("观音山");

		screen.findViewById(R.id.tv_clearall).performClick();

		assertEquals("", input.getText().toString());
	}

	@Test
	public void aLongPressDeletesAHistoryRecord() {
		final MachineListActivity screen = openWithHistory();

		// The listener is called directly on row 0, the first history record, so the count falls
		// from 6 to 5 and the second history row moves up.
		list(screen).getOnItemLongClickListener().onItemLongClick(list(screen), list(screen).getChildAt(0), 0, 0);

		waitFor(() -> list(screen).getAdapter().getCount() == 5);
		assertEquals("该条记录已删除！", ShadowToast.getTextOfLatestToast());
		assertEquals("软件园一期", name(list(screen), 0));
		// The server's own history for the user, queried near the same spot, must no longer
		// contain M001, so the record was deleted on the server and not only in the list.
		assertFalse(post("/service/MachineHistory", "UserId", ShopServer.USER_ID, "Lon", "118.18", "Lat", "24.49")
				.contains("M001"));
	}

	@Test
	public void aTappedMachineIsStoredAndHomeOpens() {
		final MachineListActivity screen = open(NEAR_M001);
		waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getCount() == 4);

		// Position 3 is the fourth nearby machine. Its id, name, address and number are all
		// written to the "Machine" preferences, and both machine_id and defalt_machine_id get the
		// same id.
		list(screen).performItemClick(null, 3, 3);

		assertEquals("M004", Tools.getPref(app, "Machine", "machine_id"));
		assertEquals("M004", Tools.getPref(app, "Machine", "defalt_machine_id"));
		assertEquals("火车站", Tools.getPref(app, "Machine", "name"));
		assertEquals("厦门站东广场", Tools.getPref(app, "Machine", "address"));
		assertEquals("4", Tools.getPref(app, "Machine", "machine_num"));
		assertTrue(Tools.getPref(app, "Machine", "distance").startsWith("7."));
		Intent home = nextStarted();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theHomeLogoAndTheHeaderOfABaseScreenOpenTheList() {
		logInAsSeededUser();
		// A machine has to be chosen before these screens open normally, so the seeded user and
		// machine are set up first.
		chooseSeededMachine();

		start(HomeActivity.class).findViewById(R.id.logo_img).performClick();
		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());

		start(MyCartActivity.class).getRightTextView().performClick();
		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theDrawerAsksForAMachineBeforeHomeAndSendsAGuestToLogin() {
		MachineListActivity screen = open(NEAR_M001);

		screen.findViewById(R.id.base_btn).performClick();
		// Thirty steps of 16 ms give the drawer 480 ms of main-looper time, and computeScroll
		// moves its slide forward on each step.
		for (int i = 0; i < 30; i++) { // the drawer slides in as it is drawn
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.getDrawerLayout().computeScroll();
		}
		assertTrue(screen.getDrawerLayout().isDrawerOpen(GravityCompat.START));
		// With no machine chosen, home is refused with a toast, while a guest tapping "mine" is
		// sent to login.
		screen.findViewById(R.id.base_home_imbtn).performClick();
		assertEquals("请选择一台售饭机！", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.base_mine_imbtn).performClick();
		assertEquals(FragmentLogin.class.getName(), nextStarted().getComponent().getClassName());
	}
}

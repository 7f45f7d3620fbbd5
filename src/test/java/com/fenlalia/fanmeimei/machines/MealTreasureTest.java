/*
 * Tests the meal-treasure screen, which lists the machines near the current fix for a logged-in
 * user. open logs the seeded user in, sets the "fanmeimei.location" property and starts the
 * screen. waitForRows then blocks until the adapter holds the expected count. The tests cover the
 * nearby list and the empty prompt, a retry after a failed request, new searches from two buttons,
 * setting a tapped machine as the default, and marking the machine in use.
 */
package com.fenlalia.fanmeimei.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.personcenter.MyMealFullTreasureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** My meal treasure: the machines near the fix, searching again, and setting the default machine. */
public class MealTreasureTest extends ServerTestCase {

	private MyMealFullTreasureActivity open(String location) {
		logInAsSeededUser();
		System.setProperty("fanmeimei.location", location);
		return start(MyMealFullTreasureActivity.class);
	}

	private ListView list(MyMealFullTreasureActivity screen) {
		return (ListView) screen.findViewById(R.id.machine_list_2);
	}

	private String name(ListView list, int row) {
		View item = list.getAdapter().getView(row, null, list);
		return ((TextView) item.findViewById(R.id.item_machine_list_nameTV)).getText().toString();
	}

	private void waitForRows(final MyMealFullTreasureActivity screen, final int rows) {
		waitFor(() -> list(screen).getAdapter().getCount() == rows);
	}

	@Test
	public void theMachinesNearbyAreListedOrAPromptWhenThereIsNone() {
		logInAsSeededUser();
		FragmentPersonalCenter centre = start(FragmentPersonalCenter.class,
				new Intent(app, FragmentPersonalCenter.class).putExtra("isSet", false));
		centre.findViewById(R.id.meimeiLiang).performClick();
		// The location is set before the screen started by the click is followed, so its first
		// search already uses this fix.
		System.setProperty("fanmeimei.location", "24.4905,118.1836");
		MyMealFullTreasureActivity screen = follow(MyMealFullTreasureActivity.class);
		waitForRows(screen, 4);
		assertEquals("软件园二期", name(list(screen), 0));

		// A second screen opened far from all machines hides the list and shows the "no more"
		// prompt instead.
		final MyMealFullTreasureActivity far = open("39.9042,116.4074");
		waitFor(() -> far.findViewById(R.id.no_more_bao_prompt).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, list(far).getVisibility());
	}

	@Test
	public void aFailedRequestOffersToSearchAgain() {
		// The server address points at port 1 on the local host, so the first request fails and
		// the retry dialog appears.
		System.setProperty(ApiUrls.SERVER_PROPERTY, "http://127.0.0.1:1");
		final MyMealFullTreasureActivity screen = open("24.4905,118.1836");
		// The loading dialog is an AlertDialog too, so the wait is for the retry offer's title.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "网络似乎有问题，是否重新搜索？".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();

		// The real server address is put back before the negative button is pressed, which starts
		// the search again, so that the new search reaches the server and returns four rows.
		System.setProperty(ApiUrls.SERVER_PROPERTY, server.baseUrl());
		retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitForRows(screen, 4);
	}

	@Test
	public void searchingAgainListsTheMachinesNearTheNewFix() {
		final MyMealFullTreasureActivity screen = open("24.4905,118.1836");
		waitForRows(screen, 4);

		System.setProperty("fanmeimei.location", "24.4690,118.1150");
		// Each search reads the location property anew. The new fix puts a different machine
		// first, so the first name shows which fix was used, and the same holds for the header
		// button below.
		screen.findViewById(R.id.meal_full_treasured_renew_btn_fl).performClick();
		waitFor(() -> list(screen).getAdapter().getCount() == 4 && "火车站".equals(name(list(screen), 0)));

		System.setProperty("fanmeimei.location", "24.4950,118.1960");
		screen.getRightTextView().performClick();
		waitFor(() -> list(screen).getAdapter().getCount() == 4 && "观音山".equals(name(list(screen), 0)));
	}

	@Test
	public void aTappedMachineBecomesTheDefaultAndMovesToTheTop() {
		final MyMealFullTreasureActivity screen = open("24.4905,118.1836");
		waitForRows(screen, 4);

		// Row 2 is rendered and clicked directly. Success is shown by a toast, by that machine
		// moving to the top and by an unchanged count of four.
		list(screen).getAdapter().getView(2, null, list(screen)).performClick();

		waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> "观音山".equals(name(list(screen), 0)));
		assertEquals(4, list(screen).getAdapter().getCount());
		// The server's list for the same fix and user with Type "1" must now put M003 ahead of
		// M001, so the new default is stored on the server.
		String machines = post("/service/MachineList", "UserId", ShopServer.USER_ID, "Lon", "118.1836",
				"Lat", "24.4905", "Type", "1", "KeyWord", "");
		assertTrue(machines.indexOf("M003") < machines.indexOf("M001"));
	}

	@Test
	public void theMachineInUseIsMarkedInTheList() {
		MyMealFullTreasureActivity screen = open("24.4905,118.1836");
		waitForRows(screen, 4);
		// The machine is chosen after the rows have loaded, and each row is rendered fresh below,
		// so the backgrounds reflect the current choice.
		chooseSeededMachine();
		ListView list = list(screen);
		int inUseRows = 0;
		for (int row = 0; row < 4; row++) {
			boolean inUse = ShopServer.MACHINE_ID.equals(((MachineListBean) list.getAdapter().getItem(row)).getMachineId());
			inUseRows += inUse ? 1 : 0;
			View item = list.getAdapter().getView(row, null, list).findViewById(R.id.item_machine_list_bg);
			// A row whose bean has the seeded machine id must use the selected background and
			// every other row the plain one, and exactly one of the four rows may match.
			assertEquals(inUse ? R.drawable.machine_list_bg_selected : R.drawable.machine_list_bg, shadowOf(item.getBackground()).getCreatedFromResId());
		}
		assertEquals(1, inUseRows);
	}
}

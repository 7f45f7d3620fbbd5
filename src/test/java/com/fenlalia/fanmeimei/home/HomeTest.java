/*
 * Tests Home against the seeded server: loading foods or warning when there is no network,
 * switching between the food and activity panels, the drawer's destinations for guests and
 * logged-in users, the two-press exit, and the four-box cart limit. The cart limit is set up by
 * posting boxes directly to the server and reopening Home so it reads the new count. The guest
 * cart is read back raw through guestCart to confirm what the server stored.
 */
package com.fenlalia.fanmeimei.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Home: the food and activity pagers, the panels, the drawer, adding to the cart and leaving. */
public class HomeTest extends HomeTestCase {

	/**
	 * Returns the raw JSON reply for the guest cart on the seeded machine; the tests search it for
	 * fields rather than parse it.
	 */
	private String guestCart() {
		return post("/shop/CartList", "UserId", Tools.getOrCreateUuid(app), "MachineId", ShopServer.MACHINE_ID, "Type", "2");
	}

	@Test
	public void homeShowsTheMachinesFoodsOrAsksForTheNetwork() {
		// The connected network info is kept so it can be restored; with no active network, Home
		// only shows the network toast. After the restore, openHome can load normally.
		ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo connected = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		start(HomeActivity.class);
		assertEquals("请确认手机是否连接网络！", ShadowToast.getTextOfLatestToast());
		shadowOf(network).setActiveNetworkInfo(connected);

		View page = foodPage(openHome(), "宫保鸡丁饭");
		assertEquals("15.", text(page, R.id.tv_price_major));
		assertEquals("00元", text(page, R.id.tv_price_minor));
		// The first food's page shows its left tip and hides its right one.
		assertEquals(View.VISIBLE, page.findViewById(R.id.rl_left_tip).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.rl_right_tip).getVisibility());
	}

	@Test
	public void theTabsAndAVerticalFlingSwitchThePanels() {
		HomeActivity home = openHome();
		View foods = home.findViewById(R.id.ll_home_food_panel);
		View activities = home.findViewById(R.id.home_panel_bottom_activity);

		home.findViewById(R.id.home_bottom_tab_food).performClick();
		// Gives the panel switch two seconds to finish before checking visibility.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, foods.getVisibility());
		assertEquals(View.VISIBLE, activities.getVisibility());

		// An upward fling (600 to 200) on the activity panel brings the food panel back.
		fling(activities, 600, 200);
		assertEquals(View.GONE, activities.getVisibility());
		assertEquals(View.VISIBLE, foods.getVisibility());
	}

	@Test
	public void theDrawerLeadsToTheCartLoginAndPersonalCentre() {
		HomeActivity home = openHome();
		home.findViewById(R.id.menu_btn).performClick();
		assertTrue(drawerOpens((DrawerLayout) home.findViewById(R.id.drawerlayout)));

		home.findViewById(R.id.drawer_food_cart_btn).performClick();
		assertEquals(MyCartActivity.class.getName(), nextStarted().getComponent().getClassName());
		// As a guest, the order entry leads to login, and the profile entry starts a screen with
		// isSet true.
		home.findViewById(R.id.drawer_order_btn).performClick();
		assertEquals(FragmentLogin.class.getName(), nextStarted().getComponent().getClassName());
		home.findViewById(R.id.drawer_profile_btn).performClick();
		assertTrue(nextStarted().getBooleanExtra("isSet", false));

		logInAsSeededUser();
		// Home is started again so it reads the login stored by logInAsSeededUser. The order entry
		// then opens the personal centre with isSet false.
		home = start(HomeActivity.class);
		home.findViewById(R.id.drawer_order_btn).performClick();
		Intent centre = nextStarted();
		assertEquals(FragmentPersonalCenter.class.getName(), centre.getComponent().getClassName());
		assertFalse(centre.getBooleanExtra("isSet", true));
	}

	@Test
	public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() {
		HomeActivity home = openHome();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出饭美美", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// The temporary security manager turns System.exit into a SecurityException carrying the
		// status, so the test JVM keeps running. Its empty checkPermission lets everything else
		// through, including the reset in the finally block.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			// No looper time has passed since the first press, so this second press falls within
			// two seconds and must exit with status 0.
			home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			fail("the app did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// The activity was finished before the exit call.
		assertTrue(home.isFinishing());
	}

	@Test
	public void aFoodPageAddsABoxToTheCartUpToFour() {
		HomeActivity home = openHome();
		// One tap on a food page adds one box; the top cart count and the server's cart both show
		// it.
		foodPage(home, "宫保鸡丁饭").findViewById(R.id.ib_operate_buttons).performClick();
		final TextView count = (TextView) home.findViewById(R.id.tv_cart_count_top);
		waitFor(() -> "1".equals(count.getText().toString()));
		assertTrue(guestCart().contains("\"Num\":\"1\""));

		// Three more F02 boxes bring the guest cart to four before Home is reopened.
		for (int i = 0; i < 3; i++) {
			post("/shop/FoodIntoCart", "UserId", Tools.getOrCreateUuid(app), "FoodId", "F02",
					"MachineId", ShopServer.MACHINE_ID, "Num", "1", "Type", "2");
		}
		home = openHome();
		assertEquals("4", text(home.getWindow().getDecorView(), R.id.tv_cart_count_top));
		// Two seconds pass before the tap, so the reopened Home has settled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		foodPage(home, "宫保鸡丁饭").findViewById(R.id.ib_operate_buttons).performClick();
		// A fifth box is refused, and the cart still holds the row with Num 1 from the first tap.
		assertEquals("您购物车内的数量不可大于 4 盒，请修改购物车进行结算", ShadowToast.getTextOfLatestToast());
		assertTrue(guestCart().contains("\"Num\":\"1\""));
	}
}

/*
 * Each test starts a screen with ServerTestCase.start, acts on it directly and checks the intents
 * it asks to start. nextStarted hands those out one per call.
 */
package com.fenlalia.fanmeimei.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.personcenter.BusinessCouponExplainActivity;
import com.fenlalia.fanmeimei.personcenter.FeedbackActivity;
import com.fenlalia.fanmeimei.personcenter.MyWalletActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

/** The base screen's own jobs: the side drawer, the header, the cart badge and hiding the keyboard. */
public class BaseScreenTest extends ServerTestCase {

	@Test
	public void theDrawerLeadsHomeToTheCartAndToThePersonalCentre() {
		logInAsSeededUser();
		chooseSeededMachine();
		MyWalletActivity screen = start(MyWalletActivity.class);
		View home = screen.findViewById(R.id.header).findViewById(R.id.menu);

		screen.findViewById(R.id.back).performClick();
		// The drawer slides open by animation: 40 steps of 16 ms of looper time, about 640 ms,
		// each followed by computeScroll to advance the slide.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.getDrawerLayout().computeScroll();
		}
		assertTrue(screen.getDrawerLayout().isDrawerVisible(GravityCompat.START));
		assertEquals(View.INVISIBLE, home.getVisibility()); // the open drawer covers the header's Home
		home.performClick();
		// Each nextStarted call takes one intent, so every click's intent is checked before the
		// next click.
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		screen.findViewById(R.id.cart).performClick();
		assertEquals(MyCartActivity.class.getName(), nextStarted().getComponent().getClassName());
		screen.findViewById(R.id.home).performClick();
		Intent userCentre = nextStarted();
		assertEquals(FragmentPersonalCenter.class.getName(), userCentre.getComponent().getClassName());
		// The drawer's home link sends isSet false and the orders link sends true; each default is
		// the opposite, so a missing extra fails.
		assertFalse(userCentre.getBooleanExtra("isSet", true));
		screen.findViewById(R.id.orders).performClick();
		assertTrue(nextStarted().getBooleanExtra("isSet", false));
		screen.getLeftTextView().performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void theLongestTitleHasRoomForItsWordsBetweenTheHeaderButtons() {
		BusinessCouponExplainActivity screen = start(BusinessCouponExplainActivity.class);
		TextView title = (TextView) screen.findViewById(R.id.title);

		assertTrue(title.getLeft() >= screen.findViewById(R.id.header_left).getRight());
		assertTrue(title.getRight() <= screen.findViewById(R.id.header_right).getLeft());
		// Asks for a full text size of width per character, e.g. 8 characters at 32 px need at
		// least 256 px; the fixed screen qualifiers keep the numbers stable.
		assertTrue(title.getWidth() >= title.length() * title.getTextSize());
	}

	@Test
	public void withNoMachineChosenHomeAsksForOne() {
		FragmentLogin screen = start(FragmentLogin.class);

		// No machine is chosen in this test, so the header's Home shows the toast and opens the
		// machine list instead.
		screen.findViewById(R.id.menu).performClick();

		assertEquals("请选择一台售饭机！", ShadowToast.getTextOfLatestToast());
		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theBadgeCountsTheBoxesInTheCart() {
		logInAsSeededUser();
		chooseSeededMachine();
		// Two boxes of the seeded food and one of F02, each posted with Num 1, so the badge counts
		// 3 boxes, not 2 foods.
		for (String food : new String[] { ShopServer.FOOD_ID, ShopServer.FOOD_ID, "F02" }) {
			post("/shop/FoodIntoCart", "UserId", ShopServer.USER_ID, "FoodId", food,
					"MachineId", ShopServer.MACHINE_ID, "Num", "1", "Type", "1");
		}
		final TextView badge = (TextView) start(EvaluateActivity.class).findViewById(R.id.base_count_tv);

		// The badge is filled from a server reply, so the looper runs until it shows 3.
		waitFor(() -> "3".equals(badge.getText().toString()));
	}

	@Test
	public void aTouchOutsideTheFocusedFieldHidesTheKeyboard() {
		FeedbackActivity screen = start(FeedbackActivity.class);
		EditText field = (EditText) screen.findViewById(R.id.feedback_content);
		field.requestFocus();
		// The shadow is told the current focus so the screen's touch handling finds the focused
		// field.
		shadowOf(screen).setCurrentFocus(field);
		InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(field, 0);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		long now = SystemClock.uptimeMillis();
		// A down event at (1, 1), near the window's corner, falls outside the field.
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));

		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}
}

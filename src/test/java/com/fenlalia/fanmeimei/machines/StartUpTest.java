/*
 * Robolectric tests that walk the launcher's splash screen and the help pager, using the shared
 * ServerTestCase helpers start, nextStarted and app. launch() runs the splash with the package's
 * launcher intent, advances simulated time until the splash has finished, and hands back the
 * intent it started next. The tests then check which screen comes after it, and how the next, skip
 * and start buttons and a swipe past the fourth page each leave the help pages for the machine
 * list.
 */
package com.fenlalia.fanmeimei.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HelpActivity;
import com.fenlalia.fanmeimei.activity.LogoActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;

/** The launcher's splash, the help pages and the ways out of them. */
public class StartUpTest extends ServerTestCase {

	/**
	 * Only the main looper's clock moves, by three simulated seconds, so any delayed step the
	 * splash posts inside that window runs here; the assert fails if the splash has not finished
	 * by then.
	 */
	private Intent launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		LogoActivity logo = start(LogoActivity.class, launcher);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(logo.isFinishing());
		return nextStarted();
	}

	@Test
	public void theFirstLaunchShowsTheHelpPagesAndLaterOnesTheMachineList() {
		// Both launches run in one test, so the second sees whatever state the first launch left
		// behind; that is why it goes to the machine list and not to help.
		assertEquals(HelpActivity.class.getName(), launch().getComponent().getClassName());
		assertEquals(MachineListActivity.class.getName(), launch().getComponent().getClassName());

		// Storing a machine address in the "Machine" preferences sends the next launch back to
		// help, this time with the isJump extra set to true.
		Tools.putPref(app, "Machine", "address", "观日路24号楼一层大堂");
		Intent help = launch();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertTrue(help.getBooleanExtra("isJump", false));
	}

	@Test
	public void nextLeadsThroughFourPagesToTheMachineList() {
		HelpActivity help = start(HelpActivity.class);
		ViewPager pages = (ViewPager) help.findViewById(R.id.help_container);
		assertEquals(4, pages.getAdapter().getCount());

		// Each click moves one page, so the current item reads 1, 2 and then 3; on page 3, the
		// last of the four, the start button shows and a fourth click leaves the pager.
		for (int page = 1; page <= 3; page++) {
			help.findViewById(R.id.help_bt_next).performClick();
			assertEquals(page, pages.getCurrentItem());
		}
		assertEquals(View.VISIBLE, help.findViewById(R.id.help_bt_start).getVisibility());
		help.findViewById(R.id.help_bt_next).performClick();

		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}

	@Test
	public void skipStartAndAFlingPastTheLastPageLeaveTheHelpPages() {
		for (int button : new int[] { R.id.help_bt_skip, R.id.help_bt_start }) {
			HelpActivity help = start(HelpActivity.class);
			help.findViewById(button).performClick();
			assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
			assertTrue(help.isFinishing());
		}

		HelpActivity help = start(HelpActivity.class);
		ViewPager pages = (ViewPager) help.findViewById(R.id.help_container);
		// Jumping without animation puts the pager on its last page right away. The drag below
		// runs right to left from 90% to 10% of its width, so it reaches past that page.
		pages.setCurrentItem(3, false);
		long t = SystemClock.uptimeMillis();
		float right = pages.getWidth() * 0.9f, left = pages.getWidth() * 0.1f;
		// All three events share the down time t; the middle move lets the pager see a drag before
		// the finger lifts.
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, 300, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (right + left) / 2, 300, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, left, 300, 0));

		assertEquals(MachineListActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}
}

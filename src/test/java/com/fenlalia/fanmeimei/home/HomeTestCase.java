package com.fenlalia.fanmeimei.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;

import java.time.Duration;

/** Opens Home on the seeded machine, the screen the food and activity details open from. */
public abstract class HomeTestCase extends ServerTestCase {

	/** Opens Home and waits for its foods and then its activities. */
	protected HomeActivity openHome() {
		// A machine is chosen before Home starts, since Home loads that machine's foods and
		// activities.
		chooseSeededMachine();
		HomeActivity home = start(HomeActivity.class);
		final ViewPager activities = (ViewPager) home.findViewById(R.id.activity_pager);
		// The seeded activities make the pager report 4 + 2 pages once loaded.
		waitFor(() -> activities.getAdapter().getCount() == 4 + 2);
		settle();
		return home;
	}

	/** The page of the food pager that shows the named food. */
	protected static View foodPage(HomeActivity home, String name) {
		ViewGroup pager = (ViewGroup) home.findViewById(R.id.food_pager);
		// Only pages the pager has created are children, so an unmade page fails here.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (name.equals(text(page, R.id.tv_food_name))) {
				return page;
			}
		}
		throw new AssertionError("no page for " + name);
	}

	/** The shown view with this id in the newest window that has one (popups included), or null. */
	protected static View shown(int id) {
		WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
		String[] names = windows.getViewRootNames();
		// The newest window comes last, so walking backwards finds a popup's view before an older
		// window's.
		for (int i = names.length - 1; i >= 0; i--) {
			View view = windows.getRootView(names[i]).findViewById(id);
			// Hidden views, including those in windows behind, are skipped.
			if (view != null && view.isShown()) {
				return view;
			}
		}
		return null;
	}

	/** A fast vertical fling on the view; the second it takes to settle passes. */
	protected static void fling(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		// Events at x = 200 are 10 ms apart. For 800 to 200 the move passes 500 and covers 600 px
		// in 20 ms, fast enough to count as a fling.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, toY, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Lets an opening drawer slide in (it moves as it is drawn); whether it is then open. */
	protected static boolean drawerOpens(DrawerLayout drawer) {
		// Up to 60 frames of 16 ms, about one second. computeScroll moves the drawer, since
		// nothing draws it here.
		for (int i = 0; i < 60 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
		return drawer.isDrawerOpen(GravityCompat.START);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}

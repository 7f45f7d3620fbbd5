/*
 * Tracks vertical finger travel in dispatchTouchEvent. On release, or on a list scroll, canLoad
 * checks that the last row is visible, that no load or refresh is running and that the finger
 * moved up by at least the touch slop; if so, onLoadMore is called. The caller must call
 * setLoading(true) while fetching and setLoading(false) afterwards. These calls add and remove the
 * footer and keep onLoadMore from firing twice.
 */
package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新，上拉加载更多：列表滑到底部后继续上拉时通知 OnLoadListener。
 */
public class MySwip extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

	/**
	 * The minimum upward travel in pixels that counts as a pull-up.
	 */
	private final int touchSlop;
	private ListView listView;
	private OnLoadListener onLoadListener;
	private TextView footerView;
	/**
	 * Raw screen y of the last ACTION_DOWN; lastY holds the latest ACTION_MOVE. Both are zeroed
	 * when loading ends.
	 */
	private float downY;
	private float lastY;
	private boolean isLoading = false;

	public MySwip(Context context) {
		this(context, null);
	}

	public MySwip(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		footerView = new TextView(context);
		footerView.setText("加载中...");
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The first child is taken as the list only once, on the first layout where it is a
		// ListView. This replaces any scroll listener set on the list earlier, and a listener set
		// later replaces this one.
		if (listView == null && getChildCount() > 0 && getChildAt(0) instanceof ListView) {
			listView = (ListView) getChildAt(0);
			listView.setOnScrollListener(this);
		}
	}

	public void setColorSchemeResources(int colorRes1, int colorRes2, int colorRes3, int colorRes4) {
		setColorScheme(colorRes1, colorRes2, colorRes3, colorRes4);
	}

	public void setOnLoadListener(OnLoadListener listener) {
		onLoadListener = listener;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
		// Before the first layout there is no list, so only the flag changes.
		if (listView == null) {
			return;
		}
		if (loading) {
			listView.addFooterView(footerView);
		} else {
			listView.removeFooterView(footerView);
			// Clearing lastY stops onScroll from triggering again until the finger moves, because
			// it requires lastY to be nonzero.
			downY = 0;
			lastY = 0;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			// Example: down at y=800 and last move at 700 with a slop of 16 gives a travel of 100,
			// which is at least 16, so releasing at the bottom loads.
			if (canLoad()) {
				onLoadListener.onLoadMore();
			}
			break;
		}
		// The event always continues to SwipeRefreshLayout, so pull-to-refresh still works.
		return super.dispatchTouchEvent(event);
	}

	private boolean canLoad() {
		// All five conditions must hold; a downward drag gives negative travel and never loads.
		return onLoadListener != null && !isLoading && !isRefreshing() && isBottom()
				&& downY - lastY >= touchSlop;
	}

	private boolean isBottom() {
		// True when the last adapter row is visible. Once a footer is added, getAdapter returns
		// the wrapping adapter, whose count includes the footer.
		return listView != null && listView.getAdapter() != null && listView.getCount() > 0
				&& listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Lets scrolling that reaches the bottom load without a release. lastY != 0 skips scroll
		// events that arrive before any finger move.
		if (lastY != 0 && canLoad()) {
			onLoadListener.onLoadMore();
		}
	}
}

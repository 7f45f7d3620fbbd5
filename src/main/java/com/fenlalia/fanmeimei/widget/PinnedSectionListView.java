package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section rows (the view types the adapter marks as pinned) stay at the top while the
 * rows of their section scroll under them.
 */
public class PinnedSectionListView extends ListView {

	/** An adapter that tells which of its view types are section rows. */
	public interface PinnedSectionListAdapter extends ListAdapter {
		boolean isItemViewTypePinned(int viewType);
	}

	/**
	 * Package-visible so the scroll listener can pass events on to the caller's listener.
	 */
	OnScrollListener delegateScrollListener;
	private View pinnedView;
	private int pinnedPosition = -1;
	private int translateY;

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The pinning listener is set through super, so the override below cannot replace it.
		super.setOnScrollListener(new PinnedSectionScrollListener(this));
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// The caller's listener is only stored here; the list keeps its own.
		delegateScrollListener = listener;
	}

	static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
		// With an adapter that does not mark view types, no row is ever pinned.
		return adapter instanceof PinnedSectionListAdapter
				&& ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(viewType);
	}

	void clearPinnedSection() {
		pinnedView = null;
		pinnedPosition = -1;
		invalidate();
	}

	/** Pins the section row at sectionPosition, pushed up by the next section row if it is near. */
	void pinSection(int sectionPosition, int firstVisibleItem, int visibleItemCount) {
		ListAdapter adapter = getAdapter();
		// The view is built and measured only when the pinned section changes.
		if (pinnedView == null || pinnedPosition != sectionPosition) {
			pinnedView = adapter.getView(sectionPosition, null, this);
			int width = getWidth() - getPaddingLeft() - getPaddingRight();
			pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			pinnedView.layout(0, 0, width, pinnedView.getMeasuredHeight());
			pinnedPosition = sectionPosition;
		}
		translateY = 0;
		// Only the first section row below the top one can push the pinned view up.
		for (int i = firstVisibleItem + 1; i < firstVisibleItem + visibleItemCount
				&& i < adapter.getCount(); i++) {
			if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
				View next = getChildAt(i - firstVisibleItem);
				// For example, a next section top of 50, no padding and a 60 px pinned view give
				// -10, so the view is drawn 10 px higher.
				int gap = next.getTop() - getPaddingTop() - pinnedView.getHeight();
				if (gap < 0) {
					translateY = gap;
				}
				break;
			}
		}
		invalidate();
	}

	/** The position of the section row at or above position, or -1 when there is none. */
	int findSectionPosition(int position) {
		ListAdapter adapter = getAdapter();
		// Clamped to the last row; an empty adapter returns -1.
		for (int i = Math.min(position, adapter.getCount() - 1); i >= 0; i--) {
			if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (pinnedView != null) {
			canvas.save();
			// Drawn inside the top padding and lifted by translateY while the next section pushes
			// it.
			canvas.translate(getPaddingLeft(), getPaddingTop() + translateY);
			pinnedView.draw(canvas);
			canvas.restore();
		}
	}
}

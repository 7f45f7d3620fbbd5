package com.fenlalia.fanmeimei.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list whose rows are grouped by their adapter's header id: the first row of each group shows
 * the group's header above it, and the header of the top group stays pinned at the top while its
 * rows scroll under it.
 */
public class StickyListHeadersListView extends ListView {

	private StickyListHeadersAdapter headersAdapter;
	private View pinnedHeader;
	/**
	 * -1 together with a null pinnedHeader means nothing is pinned yet.
	 */
	private long pinnedHeaderId = -1;

	public StickyListHeadersListView(Context context) {
		super(context);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This overloads setAdapter(ListAdapter). Only this version wraps rows with headers and clears
	 * the pinned header.
	 */
	public void setAdapter(StickyListHeadersAdapter adapter) {
		headersAdapter = adapter;
		pinnedHeader = null;
		pinnedHeaderId = -1;
		super.setAdapter(adapter == null ? null : new HeaderRowsAdapter(adapter));
	}

	/**
	 * Position 0 always starts a group; later rows start one when their header id differs from the
	 * row above. Needs headersAdapter set.
	 */
	boolean startsGroup(int position) {
		return position == 0
				|| headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int first = getFirstVisiblePosition();
		// Nothing is pinned without an adapter or visible rows, or when the top position lies past
		// the adapter's rows.
		if (headersAdapter == null || getChildCount() == 0 || first >= headersAdapter.getCount()) {
			return;
		}
		long headerId = headersAdapter.getHeaderId(first);
		// The header view is rebuilt only when the top group changes or a data change has cleared
		// it.
		if (pinnedHeader == null || headerId != pinnedHeaderId) {
			pinnedHeader = headersAdapter.getHeaderView(first, null, this);
			pinnedHeaderId = headerId;
		}
		// The width is the list's width inside its padding. The height is unconstrained, so the
		// header takes its natural height.
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		pinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		pinnedHeader.layout(0, 0, width, pinnedHeader.getMeasuredHeight());
		// 下一组的标题到达顶部时把当前标题推上去
		int top = getPaddingTop();
		// Example: a 40 px header and a next group row whose top is at 25 give top = -15, so the
		// header slides up 15 px.
		if (getChildCount() > 1 && first + 1 < headersAdapter.getCount() && startsGroup(first + 1)) {
			top = Math.min(top, getChildAt(1).getTop() - pinnedHeader.getMeasuredHeight());
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), top);
		pinnedHeader.draw(canvas);
		canvas.restore();
	}

	/**
	 * Wraps each row in a vertical layout holding the group's header (first row of a group only)
	 * and the row itself, so positions stay those of the wrapped adapter.
	 */
	private class HeaderRowsAdapter extends BaseAdapter {
		private final StickyListHeadersAdapter adapter;

		HeaderRowsAdapter(StickyListHeadersAdapter adapter) {
			this.adapter = adapter;
			// A data change drops the pinned header so it is rebuilt from the new data on the next
			// draw.
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					pinnedHeader = null;
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					pinnedHeader = null;
					notifyDataSetInvalidated();
				}
			});
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row hands its last child, the item view, back to the wrapped adapter. Its
			// old header is dropped and always built anew.
			LinearLayout row = (LinearLayout) convertView;
			View item = null;
			if (row == null) {
				row = new LinearLayout(getContext());
				row.setOrientation(LinearLayout.VERTICAL);
			} else {
				item = row.getChildAt(row.getChildCount() - 1);
				row.removeAllViews();
			}
			if (startsGroup(position)) {
				row.addView(adapter.getHeaderView(position, null, row));
			}
			row.addView(adapter.getView(position, item, row));
			return row;
		}
	}
}

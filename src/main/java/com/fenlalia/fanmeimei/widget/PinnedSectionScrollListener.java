/*
 * Scroll listener for PinnedSectionListView. It first passes each event to the list's delegate
 * listener, then decides which section header, if any, to pin. A header at the top that sits
 * exactly at the top padding is in its normal place, so the pinned copy is cleared. If it has
 * moved up, it is pinned. If the top item is not a header, the nearest header above it is pinned,
 * or the pin is cleared when there is none.
 */
package com.fenlalia.fanmeimei.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedSectionScrollListener implements AbsListView.OnScrollListener {

	final PinnedSectionListView listView;

	PinnedSectionScrollListener(PinnedSectionListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (listView.delegateScrollListener != null) 
			listView.delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

		ListAdapter adapter = listView.getAdapter();

		// No adapter or no visible rows means there is no header to place; the delegate has
		// already been told.
		if (adapter == null || visibleItemCount == 0) 
			return; // nothing to do

		boolean isFirstVisibleItemSection = PinnedSectionListView.isPinnedViewType(adapter, adapter.getItemViewType(firstVisibleItem));

		if (isFirstVisibleItemSection) {
			View sectionView = listView.getChildAt(0);
			// Equal to the padding means the header is fully in place, so a pinned copy would only
			// cover it.
			if (sectionView.getTop() == listView.getPaddingTop()) { // View
																	// is
																	// not
																	// pinned
				listView.clearPinnedSection();
			} else { // View is pinned
				listView.pinSection(firstVisibleItem, firstVisibleItem, visibleItemCount);
			}
		} else {
			// A result of -1 means no header comes before this item.
			int sectionPosition = listView.findSectionPosition(firstVisibleItem);
			if (sectionPosition > -1) {
				listView.pinSection(sectionPosition, firstVisibleItem, visibleItemCount);
			} else {
				listView.clearPinnedSection();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listView.delegateScrollListener != null)
			listView.delegateScrollListener.onScrollStateChanged(view, scrollState);
	}
}

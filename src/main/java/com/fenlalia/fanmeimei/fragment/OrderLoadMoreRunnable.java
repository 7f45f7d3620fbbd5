/*
 * Load-more step for the order list: it either reports that no data is left or advances to the
 * next page.
 */
package com.fenlalia.fanmeimei.fragment;

import android.widget.Toast;

class OrderLoadMoreRunnable implements Runnable {
    final FragmentOrder order;

    OrderLoadMoreRunnable(FragmentOrder order) {
        this.order = order;
    }

    @Override
    public void run() {
        // Fewer items than requested means the last page came back short, e.g. 15 items for
        // loadSize 20, so nothing more is fetched.
        if (order.adapter.items.size() < order.loadSize) {
            Toast.makeText(order.getActivity(), "已无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            order.loadSize += order.PAGE_SIZE; // 增加加载数量
            order.currentPage += 1; // 加载页数
            order.loadListData(2);
        }
        order.swipeLayout.setLoading(false);
    }
}

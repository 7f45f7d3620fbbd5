/*
 * Pull-to-refresh listener for the order fragment. It shows the spinner and, after 3000 ms on the
 * fragment's handler, hides it through OrderRefreshDoneRunnable.
 */
package com.fenlalia.fanmeimei.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

// 刷新监听
class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentOrder order;

    OrderRefreshListener(FragmentOrder order) {
        this.order = order;
    }

    @Override
    public void onRefresh() {
        order.swipeLayout.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        order.handler.postDelayed(new OrderRefreshDoneRunnable(this), 3000);
    }
}

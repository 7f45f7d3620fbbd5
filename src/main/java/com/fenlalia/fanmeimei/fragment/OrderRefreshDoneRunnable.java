/*
 * Posted by OrderRefreshListener, it reaches the order fragment through that listener and hides
 * the swipe refresh indicator.
 */
package com.fenlalia.fanmeimei.fragment;

class OrderRefreshDoneRunnable implements Runnable {
    final OrderRefreshListener refreshListener;

    OrderRefreshDoneRunnable(OrderRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void run() {
        refreshListener.order.swipeLayout.setRefreshing(false);
        Math.random();
    }
}

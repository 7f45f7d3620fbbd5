/*
 * Keeps OrderSelectAdapter's selectedOrderIds in step with each row's checkbox, and tells the
 * adapter's handler when the selection becomes full or empty. The row position comes from the
 * checkbox tag, which getView sets when it creates the row.
 */
package com.fenlalia.fanmeimei.adapter;

import android.util.Log;
import android.widget.CompoundButton;

/**
 * CheckBox 点击改变监听器。
 */
class OrderCheckListener implements CompoundButton.OnCheckedChangeListener {

    final OrderSelectAdapter adapter;

    OrderCheckListener(OrderSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean state) {
        // 通过tag获取CheckBox的位置
        int position = (Integer) buttonView.getTag();
        Log.d("MyLog", "Select " + position);

        if (state == true) {

            adapter.selectedOrderIds
                    .add(adapter.orders.get(position).getOrderId());

            // 如果全部选中，则通过handler发送全选消息
            if (adapter.selectedOrderIds.size() == adapter.orders.size()) {
                adapter.handler.sendEmptyMessage(56);
            }
        } else {

            adapter.selectedOrderIds.remove(adapter.orders.get(position)
                    .getOrderId());

            // Unchecking the last selected order sends message 55 instead.
            if (adapter.selectedOrderIds.size() == 0) {
                adapter.handler
                        .sendEmptyMessage(55);
            }

        }
    }
}

/*
 * Keeps the views of one OrderSelectAdapter row, including the nested food list and its footer, so
 * a reused row reads them from its tag instead of searching again.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlalia.fanmeimei.widget.ListViewForScrollView;

class OrderSelectViewHolder {
    TextView dateView;
    TextView orderNoView;
    public CheckBox checkBox;

    ListViewForScrollView foodListView;
    View footerView;

    final OrderSelectAdapter owner;

    OrderSelectViewHolder(OrderSelectAdapter owner) {
        this.owner = owner;
    }
}

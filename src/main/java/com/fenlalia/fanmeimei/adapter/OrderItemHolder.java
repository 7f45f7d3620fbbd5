/*
 * Holds the views of one StickyOrderAdapter row; they are found once when the row is inflated and
 * kept in the row's tag for reuse.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

class OrderItemHolder {
    TextView foodCodeView, statusView, timeView, foodNameView;
    RadioButton checkBox;
    ImageView statusIcon;

    final StickyOrderAdapter owner;

    OrderItemHolder(StickyOrderAdapter owner) {
        this.owner = owner;
    }
}

package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

/**
 * Holder for the views of one cart row, kept in the row's tag.
 */
class CartItemViews {
    TextView nameView, quantityView, priceView;
}

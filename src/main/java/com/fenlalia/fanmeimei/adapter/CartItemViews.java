package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

/**
 * Static holder for cart row views; one set for the whole process.
 */
class CartItemViews {
    static TextView nameView, quantityView, priceView;
}

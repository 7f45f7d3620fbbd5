/*
 * Holds the header text view of one StickyOrderAdapter section header.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

class SectionHolder {
    TextView headerView;

    final StickyOrderAdapter owner;

    SectionHolder(StickyOrderAdapter owner) {
        this.owner = owner;
    }
}

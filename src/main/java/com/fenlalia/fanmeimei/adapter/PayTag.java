/*
 * Tag on an unpaid order's pay button, carrying the order's list position and its pay type.
 */
package com.fenlalia.fanmeimei.adapter;

class PayTag {
    int position;
    int payType;

    final UnpaidOrderAdapter owner;

    public PayTag(UnpaidOrderAdapter owner, int position, int payType) {
        this.owner = owner;
        this.position = position;
        this.payType = payType;
    }
}

package com.fenlalia.fanmeimei.adapter;

/**
 * Tag on a pay button carrying the order position and numeric pay type read in onClick.
 */
class PayTag {
    int position;
    int payType;

    final OrderDetailAdapter2 owner;

    public PayTag(OrderDetailAdapter2 owner, int position, int payType) {
        this.owner = owner;
        this.position = position;
        this.payType = payType;
    }
}

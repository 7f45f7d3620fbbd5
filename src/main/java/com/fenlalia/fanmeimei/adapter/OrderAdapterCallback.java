/*
 * Empty interface; StickyOrderAdapter exposes a public field of this type.
 */
package com.fenlalia.fanmeimei.adapter;

public interface OrderAdapterCallback {
}

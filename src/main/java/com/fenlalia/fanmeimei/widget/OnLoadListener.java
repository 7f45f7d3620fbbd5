package com.fenlalia.fanmeimei.widget;

/**
 * Single-method callback through which a widget asks its owner to load more.
 */
public interface OnLoadListener {
	public void onLoadMore();
}

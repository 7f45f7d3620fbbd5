package com.fenlalia.fanmeimei.widget;

/**
 * Single-method callback through which a widget asks its owner to refresh.
 */
public interface OnLoadListener {
	public void refresh();
}

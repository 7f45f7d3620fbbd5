/*
 * Gson type token for List<ActivityBean>. Subclassing TypeToken with a concrete argument keeps the
 * element type available to getType() at runtime.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.ActivityBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActiveListTypeToken extends TypeToken<List<ActivityBean>> {
	
	/**
	 * ActiveListResponseListener
	 */
	final ActiveListResponseListener responseListener;

	ActiveListTypeToken(final ActiveListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

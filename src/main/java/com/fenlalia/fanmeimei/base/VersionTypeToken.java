/*
 * Gson type token for VersionBean: the subclass captures the type argument that getType returns,
 * and the listener field is only held.
 */
package com.fenlalia.fanmeimei.base;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.VersionBean;

class VersionTypeToken extends TypeToken<VersionBean> {
	final VersionResponseListener listener;

	VersionTypeToken(final VersionResponseListener listener) {
		super();
		this.listener = listener;
	}
}

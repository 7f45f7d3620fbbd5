package com.fenlalia.fanmeimei.base;

import com.fenlalia.fanmeimei.entity.VersionBean;

class VersionTypeToken extends com.a.a.c.a_2<VersionBean> {
	final VersionResponseListener listener;

	VersionTypeToken(final VersionResponseListener versionresponselistener) {
		super();
		listener = versionresponselistener;
	}
}

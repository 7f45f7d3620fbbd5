package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.UserInfoBean;

class UserInfoTypeToken extends com.a.a.c.a_2<UserInfoBean> {

	final UserInfoResponseListener responseListener;
	
	UserInfoTypeToken(final UserInfoResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

/*
 * Gson type token for UserInfoBean, used by UserInfoResponseListener. The field only keeps the
 * listener that created it.
 */
package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.UserInfoBean;

class UserInfoTypeToken extends TypeToken<UserInfoBean> {

	final UserInfoResponseListener responseListener;
	
	UserInfoTypeToken(final UserInfoResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

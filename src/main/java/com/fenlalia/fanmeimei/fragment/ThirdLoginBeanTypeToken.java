/*
 * Gson TypeToken subclass whose getType() yields ThirdLoginBean; ThirdLoginResponseListener uses
 * it to decode Data when Code is "1".
 */
package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.ThirdLoginBean;
import com.google.gson.reflect.TypeToken;

class ThirdLoginBeanTypeToken extends TypeToken<ThirdLoginBean> {
	final ThirdLoginResponseListener thirdLoginListener;
	ThirdLoginBeanTypeToken(ThirdLoginResponseListener thirdLoginListener) {
		super();
		this.thirdLoginListener = thirdLoginListener;
		
	}
}

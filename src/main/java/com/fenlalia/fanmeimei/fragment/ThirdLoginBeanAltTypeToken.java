/*
 * Gson TypeToken subclass whose getType() yields ThirdLoginBean; ThirdLoginResponseListener uses
 * it to decode Data when Code is "2".
 */
package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.ThirdLoginBean;
import com.google.gson.reflect.TypeToken;

class ThirdLoginBeanAltTypeToken extends TypeToken<ThirdLoginBean> {
	final ThirdLoginResponseListener thirdLoginListener;
	ThirdLoginBeanAltTypeToken(ThirdLoginResponseListener thirdLoginListener) {
		super();
		this.thirdLoginListener = thirdLoginListener;
		
	}
}

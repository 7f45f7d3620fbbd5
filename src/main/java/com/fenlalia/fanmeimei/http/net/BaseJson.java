/*
 * Wraps one JSON reply string and pulls its Code, Msg and Data fields out as strings into a new
 * BaseBean.
 */
package com.fenlalia.fanmeimei.http.net;

import com.fenlalia.fanmeimei.entity.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJson {
	
	private JSONObject mJsonObject;
	private BaseBean mBaseBean;
	
	public BaseJson(String json) throws JSONException {
		// Malformed JSON throws here, before any field is read.
		mJsonObject = new JSONObject(json);
	}
	
	/**
	 * 解析返回数据中的Code、Msg和Data
	 * @throws JSONException 
	 */
	public BaseBean parse() throws JSONException {
		// Each call builds a fresh BaseBean. A missing key throws JSONException before it is
		// returned.
		mBaseBean = new BaseBean();
		mBaseBean.setCode(mJsonObject.getString("Code"));
		mBaseBean.setMsg(mJsonObject.getString("Msg"));
		mBaseBean.setData(mJsonObject.getString("Data"));
		
		return mBaseBean;
	}
}

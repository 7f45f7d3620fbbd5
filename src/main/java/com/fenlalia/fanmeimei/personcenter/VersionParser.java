/*
 * Turns the service's Data JSON text into a VersionBean holding AppUrl, Version and Expired. The
 * constructor throws JSONException on malformed text, and parse throws when any of the three keys
 * is missing.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.fenlalia.fanmeimei.entity.VersionBean;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionParser {
	private JSONObject json;
	private VersionBean versionBean;

	public VersionParser(String json) throws JSONException {
		this.json = new JSONObject(json);
	}

	public VersionBean parse() throws JSONException {
		versionBean = new VersionBean();
		versionBean.setAppUrl(json.getString("AppUrl"));
		versionBean.setVersion(json.getString("Version"));
		versionBean.setExpired(json.getString("Expired"));
		return versionBean;
	}
}

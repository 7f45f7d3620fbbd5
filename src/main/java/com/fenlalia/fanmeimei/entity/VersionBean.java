/*
 * Holds version data: a Version string, AppUrl, Expired, and three picture lists PicA, PicB and
 * PicC of PicListBean. Each list starts null and is stored and returned as given, so changes made
 * through a getter's result change this bean.
 */
package com.fenlalia.fanmeimei.entity;

import java.util.List;

public class VersionBean {
	private String AppUrl;
	private String Expired;
	private List<PicListBean> PicA;
	private List<PicListBean> PicB;
	private List<PicListBean> PicC;
	/**
	 * Version is a String, so compare it as text or parse it first; string order is not numeric
	 * order.
	 */
	private String Version;
	public String getAppUrl() {
		return AppUrl;
	}
	public String getExpired() {
		return Expired;
	}
	public List<PicListBean> getPicA() {
		return PicA;
	}
	public List<PicListBean> getPicB() {
		return PicB;
	}
	public List<PicListBean> getPicC() {
		return PicC;
	}
	public String getVersion() {
		return Version;
	}
	public void setAppUrl(String appUrl) {
		AppUrl = appUrl;
	}
	public void setExpired(String expired) {
		Expired = expired;
	}
	public void setPicA(List<PicListBean> picA) {
		PicA = picA;
	}
	public void setPicB(List<PicListBean> picB) {
		PicB = picB;
	}
	public void setPicC(List<PicListBean> picC) {
		PicC = picC;
	}
	public void setVersion(String version) {
		Version = version;
	}
	 

}

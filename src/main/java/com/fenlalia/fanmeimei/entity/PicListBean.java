/*
 * Holds a pair of strings, a picture URL and an Avison value, each with a getter and setter.
 */
package com.fenlalia.fanmeimei.entity;

public class PicListBean {
    private String Avison;
    private String PicUrl;
	public String getAvison() {
		return Avison;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setAvison(String avison) {
		Avison = avison;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	
}

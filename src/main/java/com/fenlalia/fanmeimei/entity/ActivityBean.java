/*
 * Plain holder of six string fields: NewsId, NewsTitle, ListImg, Color, Status and ApplyTime. The
 * accessors store and return values as given, with no parsing or checks, and every field starts
 * null.
 */
package com.fenlalia.fanmeimei.entity;

public class ActivityBean {

	private String ApplyTime;
	private String Color;
	private String ListImg;
	private String NewsId;
	private String NewsTitle;
	private String Status;

	public String getApplyTime() {
		return ApplyTime;
	}

	public void setApplyTime(String ApplyTime) {
		this.ApplyTime = ApplyTime;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String Color) {
		this.Color = Color;
	}

	public String getListImg() {
		return ListImg;
	}

	public void setListImg(String ListImg) {
		this.ListImg = ListImg;
	}

	public String getNewsId() {
		return NewsId;
	}

	public void setNewsId(String NewsId) {
		this.NewsId = NewsId;
	}

	public String getNewsTitle() {
		return NewsTitle;
	}

	public void setNewsTitle(String NewsTitle) {
		this.NewsTitle = NewsTitle;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}
}

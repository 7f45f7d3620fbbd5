/*
 * Plain holder for one news item: id, title, content and creation time, plus Type, IsJoin and
 * Person values. All are Strings with getters and setters.
 */
package com.fenlalia.fanmeimei.entity;

public class NewsDetail {
	/**
	 * Type and IsJoin are package-private, not private.
	 */
	String Type;
	String IsJoin;
	private String CreateTime;
	private String NewsContent;
	private String NewsId;
	private String NewsTitle;
	/**
	 * Person is public, so it can be read or assigned directly without setPerson.
	 */
	public String Person;
	public String getCreateTime() {
		return CreateTime;
	}
	public String getIsJoin() {
		return IsJoin;
	}
	public String getNewsContent() {
		return NewsContent;
	}
	public String getNewsId() {
		return NewsId;
	}
	public String getNewsTitle() {
		return NewsTitle;
	}
	public String getPerson() {
		return Person;
	}
	public String getType() {
		return Type;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setIsJoin(String isJoin) {
		IsJoin = isJoin;
	}
	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}
	public void setNewsId(String newsId) {
		NewsId = newsId;
	}
	public void setNewsTitle(String newsTitle) {
		NewsTitle = newsTitle;
	}
	public void setPerson(String person) {
		Person = person;
	}
	public void setType(String type) {
		Type = type;
	}

}

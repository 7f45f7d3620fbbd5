/*
 * Holds a user profile: nickname, sex, head image URL, city, province and country, plus OpenId and
 * UnionId. Every value is a String with a getter and a setter, and each is null until set.
 */
package com.fenlalia.fanmeimei.entity;

public class ThirdUserInfoBean {
	
	private String City;
	private String Country;
	private String HeadImageUrl;
	private String NickName;
	private String OpenId;
	private String Province;
	/**
	 * Sex is a String, so whatever encoding the source uses is kept as is; compare with equals.
	 */
	private String Sex;
	private String UnionId;
	public String getCity() {
		return City;
	}
	public String getCountry() {
		return Country;
	}
	public String getHeadImageUrl() {
		return HeadImageUrl;
	}
	public String getNickName() {
		return NickName;
	}
	public String getOpenId() {
		return OpenId;
	}
	public String getProvince() {
		return Province;
	}
	public String getSex() {
		return Sex;
	}
	public String getUnionId() {
		return UnionId;
	}
	public void setCity(String city) {
		City = city;
	}
	public void setCountry(String country) {
		Country = country;
	}
	public void setHeadImageUrl(String headImageUrl) {
		HeadImageUrl = headImageUrl;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public void setOpenId(String openId) {
		OpenId = openId;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public void setUnionId(String unionId) {
		UnionId = unionId;
	}
	

}

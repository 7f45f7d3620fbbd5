/*
 * Carries login values: DeviceType, OpenId, Type, UserId, YunChannelId and YunUserId. All are
 * Strings with getters and setters.
 */
package com.fenlalia.fanmeimei.entity;

public class ThirdLoginBean {
	
	private String DeviceType;
	public String getDeviceType() {
		return DeviceType;
	}
	public String getOpenId() {
		return OpenId;
	}
	public String getType() {
		return Type;
	}
	public String getUserId() {
		return UserId;
	}
	public String getYunChannelId() {
		return YunChannelId;
	}
	public String getYunUserId() {
		return YunUserId;
	}
	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}
	public void setOpenId(String openId) {
		OpenId = openId;
	}
	public void setType(String type) {
		Type = type;
	}
	public void setUserId(String userId) {
		UserId = userId;
	}
	public void setYunChannelId(String yunChannelId) {
		YunChannelId = yunChannelId;
	}
	public void setYunUserId(String yunUserId) {
		YunUserId = yunUserId;
	}
	/**
	 * Declared after the accessors that use them, which Java allows; their position changes
	 * nothing.
	 */
	private String OpenId;
	private String Type;
	private String UserId;
	private String YunChannelId;
	private String YunUserId;

}

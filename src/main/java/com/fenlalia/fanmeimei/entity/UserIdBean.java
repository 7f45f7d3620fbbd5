/*
 * Wraps a single UserId string with a getter and setter.
 */
package com.fenlalia.fanmeimei.entity;

public class UserIdBean {
	
	private String UserId;

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

}

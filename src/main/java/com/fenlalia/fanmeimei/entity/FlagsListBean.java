/*
 * One rating tag: an id plus the text FlagSelectAdapter shows in its grid.
 */
package com.fenlalia.fanmeimei.entity;

public class FlagsListBean {

	String FlagId;
	String Flag;

	public String getFlagId() {
		return FlagId;
	}
	public String getFlag() {
		return Flag;
	}
	public void setFlagId(String flagId) {
		FlagId = flagId;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}

}

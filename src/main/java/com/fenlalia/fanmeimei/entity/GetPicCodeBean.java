/*
 * Pairs an image stream string with a validation code string. Both fields are package-private and
 * start empty rather than null, and the no-argument constructor keeps those empty values.
 */
package com.fenlalia.fanmeimei.entity;

public class GetPicCodeBean {

	String Stream = "";
	String ValicatCode = "";

	public GetPicCodeBean() {
	}

	public GetPicCodeBean(String Stream, String ValicatCode) {
		this.Stream = Stream;
		this.ValicatCode = ValicatCode;
	}

	public void setStream(String Stream) {
		this.Stream = Stream;
	}

	public void setValicatCode(String ValicatCode) {
		this.ValicatCode = ValicatCode;
	}

	public String getStream() {
		return Stream;
	}

	public String getValicatCode() {
		return ValicatCode;
	}

}

package com.fenlalia.fanmeimei.entity;

/**
 * One row of the province, city and district lists: the name shown and the region's own code,
 * which the next list uses as its pcode.
 */
public class MyListItem {

	/**
	 * Both fields stay null until their setters run.
	 */
	private String name;
	private String pcode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}
}

/*
 * Holds one machine search entry: keyword, location, machine id, Num and photo, all as Strings
 * with getters and setters.
 */
package com.fenlalia.fanmeimei.entity;

public class SearchMachineBean {
	
	private String KeyWord;
	public String getKeyWord() {
		return KeyWord;
	}
	public String getLocation() {
		return Location;
	}
	public String getMachineId() {
		return MachineId;
	}
	public String getNum() {
		return Num;
	}
	public String getPhoto() {
		return Photo;
	}
	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public void setMachineId(String machineId) {
		MachineId = machineId;
	}
	public void setNum(String num) {
		Num = num;
	}
	public void setPhoto(String photo) {
		Photo = photo;
	}
	/**
	 * Java allows fields after the methods that use them, so placing them here has no effect.
	 */
	private String Location;
	private String MachineId;
	private String Num;
	private String Photo;

}

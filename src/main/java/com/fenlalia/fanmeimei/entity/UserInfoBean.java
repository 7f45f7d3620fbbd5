/*
 * Holds one account's values: balance, recharge, consume, Conpons and orders, plus profile fields
 * such as birth, job, profession, nickname, phone, photo and sex. Every value is a String, so
 * callers must parse the amounts before any arithmetic. Each field has a plain getter and setter,
 * and Nickname has two of each.
 */
package com.fenlalia.fanmeimei.entity;

public class UserInfoBean {
   /**
    * Balance, Recharge and Consume are text, not numbers; parse them before doing math.
    */
   private String Balance;
   private String Birth;
   private String Conpons;
   private String Consume;
   private String Job;
   private String Nickname;
   private String Orders;
   private String Phone;
   private String Photo;
   private String Profession;
   private String Recharge;
   private String Sex;
   private String UserId;
public String getBalance() {
	return Balance;
}
public String getBirth() {
	return Birth;
}
public String getConpons() {
	return Conpons;
}
public String getConsume() {
	return Consume;
}
public String getJob() {
	return Job;
}
/**
 * getNickName and getNickname both return the same Nickname field.
 */
public String getNickName() {
	return Nickname;
}
public String getNickname() {
	return Nickname;
}
public String getOrders() {
	return Orders;
}
public String getPhone() {
	return Phone;
}
public String getPhoto() {
	return Photo;
}
public String getProfession() {
	return Profession;
}
public String getRecharge() {
	return Recharge;
}
public String getSex() {
	return Sex;
}
public String getUserId() {
	return UserId;
}
public void setBalance(String balance) {
	Balance = balance;
}
public void setBirth(String birth) {
	Birth = birth;
}
public void setConpons(String conpons) {
	Conpons = conpons;
}
public void setConsume(String consume) {
	Consume = consume;
}
public void setJob(String job) {
	Job = job;
}
/**
 * setNickName and setNickname write the same Nickname field, so whichever runs last sets the
 * value.
 */
public void setNickName(String nickName) {
	Nickname = nickName;
}
public void setNickname(String nickname) {
	Nickname = nickname;
}
public void setOrders(String orders) {
	Orders = orders;
}
public void setPhone(String phone) {
	Phone = phone;
}
public void setPhoto(String photo) {
	Photo = photo;
}
public void setProfession(String profession) {
	Profession = profession;
}
public void setRecharge(String recharge) {
	Recharge = recharge;
}
public void setSex(String sex) {
	Sex = sex;
}
public void setUserId(String userId) {
	UserId = userId;
}
   
}

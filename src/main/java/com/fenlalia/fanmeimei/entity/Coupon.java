/*
 * Coupon holder with ten string fields: id, code, name, price, content, start and end time,
 * status, type and an isNear flag. The accessors store and return values unchanged, and every
 * field starts null.
 */
package com.fenlalia.fanmeimei.entity;

public class Coupon {

    private String CouponsId;
    private String Code;
    private String Name;
    private String Price;
    private String Content;
    private String StartTime;
    private String EndTime;
    private String Status;
  
	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getCouponsId() {
		return CouponsId;
	}

	public void setCouponsId(String CouponsId) {
		this.CouponsId = CouponsId;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String StartTime) {
		this.StartTime = StartTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	/**
	 * These two fields are declared after the accessors but belong to the same object. isNear is
	 * lower-case, while its accessors are getIsNear and setIsNear.
	 */
	private String Type;
	private String isNear ;

	public String getIsNear() {
		return isNear;
	}

	public void setIsNear(String isNear) {
		this.isNear = isNear;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

}

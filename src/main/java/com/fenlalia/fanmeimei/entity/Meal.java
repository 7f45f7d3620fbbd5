/*
 * Holds one meal's name, food material, price and picture URL, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the four values and the Parcel constructor
 * reads them back in the same order: name, material, price, URL. CREATOR hands rebuilding to
 * MealCreator, which calls that constructor.
 */
package com.fenlalia.fanmeimei.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Meal implements Parcelable {

	private String mealName;
	private String foodMaterial;
	private double mealPrice;
	private String mealPicUrl;

	public Meal() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes; reordering either side alone would put a
	 * value into the wrong field.
	 */
	Meal(Parcel in) {
		this.mealName = in.readString();
		this.foodMaterial = in.readString();
		this.mealPrice = in.readDouble();
		this.mealPicUrl = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero marks that the parcel holds no special objects such as file descriptors.
		return 0;
	}

	public String getFoodMaterial() {
		return foodMaterial;
	}

	public String getMealName() {
		return mealName;
	}

	public String getMealPicUrl() {
		return mealPicUrl;
	}

	public double getMealPrice() {
		return mealPrice;
	}

	public void setFoodMaterial(String foodMaterial) {
		this.foodMaterial = foodMaterial;
	}

	public void setMealName(String mealName) {
		this.mealName = mealName;
	}

	public void setMealPicUrl(String mealPicUrl) {
		this.mealPicUrl = mealPicUrl;
	}

	public void setMealPrice(double mealPrice) {
		this.mealPrice = mealPrice;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mealName);
		dest.writeString(foodMaterial);
		dest.writeDouble(mealPrice);
		dest.writeString(mealPicUrl);
	}

	/**
	 * Android finds this public static CREATOR field by name when rebuilding a Meal from a Parcel.
	 */
	public static final Parcelable.Creator<Meal> CREATOR = new MealCreator();

}

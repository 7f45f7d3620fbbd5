/*
 * Rebuilds Meal objects from a Parcel through Meal's package-private constructor, and makes Meal
 * arrays of a given size.
 */
package com.fenlalia.fanmeimei.entity;

import android.os.Parcel;
import android.os.Parcelable;

class MealCreator implements Parcelable.Creator<Meal> {

	@Override
	public Meal createFromParcel(Parcel source) {
		return new Meal(source);
	}

	@Override
	public Meal[] newArray(int size) {
		return new Meal[size];
	}

}

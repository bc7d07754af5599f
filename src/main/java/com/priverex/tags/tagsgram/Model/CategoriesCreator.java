/*
 * Parcelable creator that rebuilds Categories from a Parcel. It reads name and then items, so the
 * Parcel must have been written in that same order.
 */
package com.priverex.tags.tagsgram.Model;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoriesCreator implements Parcelable.Creator<Categories> {

	@Override
	public Categories createFromParcel(Parcel parcel) {
		return readCategories(parcel);
	}

	@Override
	public Categories[] newArray(int size) {
		return newCategoriesArray(size);
	}

	public Categories readCategories(Parcel in) {

		Categories categories = new Categories();

		categories.name = in.readString();
		categories.items = in.readArrayList(null);

		return categories;
	}

	/**
	 * Returns an array of the requested size with every slot null, as the Parcelable.Creator
	 * contract expects.
	 */
	public Categories[] newCategoriesArray(int size) {
		return new Categories[size];
	}
}

/*
 * Parcelable creator that rebuilds Categories.SubCategories objects from a Parcel and allocates
 * arrays of them.
 */
package com.priverex.tags.tagsgram.Model;

import android.os.Parcel;
import android.os.Parcelable;

final class SubCategoriesCreator implements Parcelable.Creator<Categories.SubCategories> {

	@Override
	public Categories.SubCategories createFromParcel(Parcel parcel) {
		return readSubCategories(parcel);
	}

	@Override
	public Categories.SubCategories[] newArray(int size) {
		return newSubCategoriesArray(size);
	}

	public Categories.SubCategories readSubCategories(Parcel in) {

		Categories.SubCategories subCategories = new Categories.SubCategories();
		// Fields are read in a fixed order: name, then description, then items. Any writer of this
		// Parcel must use the same order, or the values land in the wrong fields.
		subCategories.name = in.readString();
		subCategories.description = in.readString();
		subCategories.items = in.readArrayList(null);

		return subCategories;
	}

	public Categories.SubCategories[] newSubCategoriesArray(int size) {
		return new Categories.SubCategories[size];
	}
}

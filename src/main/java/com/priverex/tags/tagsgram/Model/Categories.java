/*
 * Parcelable model for the category tree of data.json: a Categories keeps a name and a raw list of
 * items, and each nested SubCategories keeps a name, its tag text and its own items. Each class's
 * writeToParcel is paired with a creator object, so a field added to one class must be written and
 * read at the same place on both sides, or every later field shifts.
 */
package com.priverex.tags.tagsgram.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A category of data.json; its subcategories hold the tag sets.
 */
public class Categories implements Parcelable {

	public static final Parcelable.Creator<Categories> CREATOR = new CategoriesCreator();

	String name;
	/**
	 * Written with writeList, so every element must be a type that Parcel can write, or writing
	 * throws.
	 */
	ArrayList items;

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	/**
	 * Writes in the order CategoriesCreator reads: name, then items.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeList(items);
	}

	/**
	 * One tag set: its name is the tab title, and its tags are kept in description.
	 */
	public static class SubCategories implements Parcelable {

		public static final Parcelable.Creator<SubCategories> CREATOR = new SubCategoriesCreator();

		String name;
		/**
		 * Holds the tag text, and getTags and setTags read and write it.
		 */
		String description;
		ArrayList items;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getTags() {
			return description;
		}

		public void setTags(String tags) {
			this.description = tags;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes in the order SubCategoriesCreator reads: name, description, then items.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(name);
			dest.writeString(description);
			dest.writeList(items);
		}
	}
}

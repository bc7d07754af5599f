/*
 * Checks that both Parcelable classes keep their fields through a write and a read in a real
 * Parcel.
 */
package com.priverex.tags.tagsgram.Model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		// createFromParcel reads from the current position, which stays at the end of the written
		// data until this rewind.
		parcel.setDataPosition(0);
		T copy = creator.createFromParcel(parcel);
		// The copy is complete before the parcel goes back to the pool, so recycling cannot affect
		// it.
		parcel.recycle();
		return copy;
	}

	@Test
	public void parcelRoundTripKeepsNameTagsAndItems() {
		Categories.SubCategories sub = new Categories.SubCategories();
		sub.setName("Dogs");
		sub.setTags("#dogs #puppy");
		sub.items = new ArrayList<>(Arrays.asList("a", "b"));
		Categories.SubCategories subCopy = roundTrip(sub, Categories.SubCategories.CREATOR);
		assertEquals("Dogs", subCopy.getName());
		assertEquals("#dogs #puppy", subCopy.getTags());
		// The lists are compared with equals, so they must match element by element.
		assertEquals(sub.items, subCopy.items);

		Categories category = new Categories();
		category.setName("Animals");
		category.items = new ArrayList<>(Arrays.asList("x"));
		Categories copy = roundTrip(category, Categories.CREATOR);
		// Categories has no name getter, so the test reads the field through package access.
		assertEquals("Animals", copy.name);
		assertEquals(category.items, copy.items);
	}
}

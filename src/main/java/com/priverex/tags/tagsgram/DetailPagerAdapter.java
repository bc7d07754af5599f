/*
 * ViewPager adapter that builds one CategoryImageFragment per page and takes the page count and
 * titles from DetailActivity.titles.
 */
package com.priverex.tags.tagsgram;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class DetailPagerAdapter extends FragmentPagerAdapter {
	
	final DetailActivity activity;

	public DetailPagerAdapter(DetailActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int pos) {
		Fragment fragment =  CategoryImageFragment.newInstance(pos);
		return fragment;
	}

	@Override
	public int getCount() {
		// The page count must not exceed the length of the category's image array, because each
		// page index is also used as that array's index.
		return activity.titles.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return (CharSequence) activity.titles.get(position);
	}
	
	

}

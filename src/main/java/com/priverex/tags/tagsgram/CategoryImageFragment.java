/*
 * Fragment that shows one full-size category image as a page in a pager. Its page index goes from
 * newInstance into the arguments bundle and is read back in onCreate. onCreateView picks a
 * category by checking which string extra the host activity's intent carries, then uses the index
 * to choose an image from that category's array. The result is a centred LinearLayout that holds a
 * single ImageView with the chosen image as its background.
 */
package com.priverex.tags.tagsgram;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CategoryImageFragment extends Fragment {
	/**
	 * Page index read from the arguments in onCreate and used as the index into whichever category
	 * array is chosen.
	 */
	private int position;

	/**
	 * Stores position in the arguments bundle rather than passing it to a constructor. The
	 * framework recreates fragments with the no-argument constructor and keeps their arguments.
	 */
	public static CategoryImageFragment newInstance(int position) {
		CategoryImageFragment f = new CategoryImageFragment();
		Bundle b = new Bundle();
		b.putInt("position", position);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Each array lists a category's images in page order, so an entry's index is the page
		// position that shows it.
		int[] images_animals = { R.drawable.animals_general_01, R.drawable.dogs,
				R.drawable.cats, R.drawable.horses, R.drawable.insects,
				R.drawable.fish };

		int[] images_photography = { R.drawable.art, R.drawable.photography,
				R.drawable.hdr, R.drawable.black_white };

		int[] images_electronics = { R.drawable.electronics, R.drawable.iphone,
				R.drawable.android };

		int[] images_entertainment = {R.drawable.music,
				R.drawable.movies, R.drawable.book, R.drawable.video_games };

		int[] images_family = { R.drawable.family_general, R.drawable.babies,
				R.drawable.kids };

		int[] images_fashion = { R.drawable.fashion_general,
				R.drawable.fashions, R.drawable.fashion_guy, R.drawable.nail2,
				R.drawable.hair, R.drawable.makeup, R.drawable.sneakers,
				R.drawable.tatoos, R.drawable.piercings };

		int[] images_follow = { R.drawable.follow_like_comment,
				R.drawable.follow, R.drawable.shoutout, R.drawable.like,
				R.drawable.comments };

		int[] images_food = { R.drawable.food, R.drawable.dessert,
				R.drawable.drinks };
		
		int[] images_holidays = { R.drawable.haloween, R.drawable.party,
				R.drawable.birthday };
		
		int[] images_nature = { R.drawable.nature, R.drawable.beach,
				R.drawable.sunset, R.drawable.flower, R.drawable.sun, R.drawable.clouds };

		int[] images_other = { R.drawable.school, R.drawable.work,
				R.drawable.spiritual, R.drawable.money, R.drawable.colors, R.drawable.funny, R.drawable.quotes, R.drawable.throwback_thursday, R.drawable.kik };

		int[] images_popular = { R.drawable.most_popular, R.drawable.nd_popular,
				R.drawable.rd_popular };
		
		int[] images_people = { R.drawable.social, R.drawable.girl,
				R.drawable.guys, R.drawable.love, R.drawable.friends, R.drawable.good_morning, R.drawable.good_night };

		int[] images_travel = { R.drawable.travel, R.drawable.car,
				R.drawable.motorcycles, R.drawable.skateboarding, R.drawable.fitness, R.drawable.sports, R.drawable.dance };

		int[] images_urban = { R.drawable.architecture, R.drawable.street_art };
		

		// the extra that is present tells which category is shown
		Bundle extras = getActivity().getIntent().getExtras();
		
		// Only the presence of each key matters, because the string values are used only in the
		// null checks below. The travel array is chosen by the id_sport key. The intent must carry
		// an extras bundle.
		String animal = extras.getString("id_animal");
		String photography = extras.getString("id_photography");
		String electronics = extras.getString("id_electronics");
		String entertainment = extras.getString("id_entertainment");
		String family = extras.getString("id_family");
		String fashion = extras.getString("id_fashion");
		String follow = extras.getString("id_follow");
		String food = extras.getString("id_food");
		String holidays = extras.getString("id_holidays");
		String nature = extras.getString("id_nature");
		String other = extras.getString("id_other");
		String popular = extras.getString("id_popular");
		String people = extras.getString("id_people");
		String travel = extras.getString("id_sport");
		String urban = extras.getString("id_urban");
		
		ImageView img = new ImageView(getActivity());
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		img.setAdjustViewBounds(true);

		
		// The checks run in this fixed order and the first non-null extra wins; if no extra is
		// present, the ImageView gets no background. Position must be below the chosen array's
		// length. For example, with id_food and position 2 the image is R.drawable.drinks, while
		// position 3 would throw ArrayIndexOutOfBoundsException.
		if(animal != null){
			img.setBackgroundResource(images_animals[position]);
		}else if(photography != null){
			img.setBackgroundResource(images_photography[position]);
		}else if(electronics != null){
			img.setBackgroundResource(images_electronics[position]);
		}else if(entertainment != null){
			img.setBackgroundResource(images_entertainment[position]);
		}else if(family != null){
			img.setBackgroundResource(images_family[position]);
		}else if(fashion != null){
			img.setBackgroundResource(images_fashion[position]);
		}else if(follow != null){
			img.setBackgroundResource(images_follow[position]);
		}else if(food != null){
			img.setBackgroundResource(images_food[position]);
		}else if(holidays != null){
			img.setBackgroundResource(images_holidays[position]);
		}else if(nature != null){
			img.setBackgroundResource(images_nature[position]);
		}else if(other != null){
			img.setBackgroundResource(images_other[position]);
		}else if(popular != null){
			img.setBackgroundResource(images_popular[position]);
		}else if(people != null){
			img.setBackgroundResource(images_people[position]);
		}else if(travel != null){
			img.setBackgroundResource(images_travel[position]);
		}else if(urban != null){
			img.setBackgroundResource(images_urban[position]);
		}
		
		// The ImageView is wrapped in a centred LinearLayout and sized with MATCH_PARENT in both
		// directions.
		LinearLayout layout = new LinearLayout(getActivity());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		img.setLayoutParams(params);
		layout.setGravity(Gravity.CENTER);
		layout.addView(img);

		return layout;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView in the fragment lifecycle, so position is set by the
		// time the arrays are indexed. This assumes the fragment was built by newInstance, which
		// supplies the arguments.
		position = getArguments().getInt("position");

	}
}

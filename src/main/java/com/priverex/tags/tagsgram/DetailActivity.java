/*
 * Shows the tag strings of one category as swipeable tabs. onCreate reads data.json from the
 * assets and flattens every subcategory of every category into one list in file order. It then
 * uses the first category key found in the intent extras to copy a fixed index range of that list
 * into the parallel titles and tags lists, and to pick the toolbar title and theme colour. The
 * pager, tab strip, page listener and both button listeners are wired to this activity afterwards,
 * and the listeners read tagsText and tags directly, which is why those fields are
 * package-visible. Banner and interstitial ads load last.
 */
package com.priverex.tags.tagsgram;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.priverex.tags.tagsgram.Model.Categories;
import com.priverex.tags.tagsgram.View.PagerSlidingTabStrip;
import com.quatavio.bar.SystemBarTint;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends android.support.v7.app.AppCompatActivity
{

	private final Handler handler = new Handler();
	private Toolbar toolbar;
	private SystemBarTint statusBarTint;
	private DetailPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private Button copyButton;
	private Button cancelButton;
	private LinearLayout buttonLayout;
	/**
	 * Set in onCreate and on every page change, and read by ClipCopyListener when copying.
	 */
	TextView tagsText;
	/**
	 * titles and tags are parallel: entry n of each comes from the same subcategory, so tab n
	 * shows tags.get(n).
	 */
	List titles = new ArrayList();
	List tags = new ArrayList();
	private ViewPager pager;
	private List categories=new ArrayList();
	/**
	 * Holds every subcategory of every category in JSON order. The branches in onCreate index into
	 * it by absolute position.
	 */
	private List subCategories = new ArrayList();
	private InterstitialAd interstitialAd;

	/**
	 * Needs API 16 for View.setBackground; one colour goes to the tab strip, the action bar, the button row
	 * and both buttons.
	 */
	@TargetApi(16)
	private void applyTheme(Drawable drawable, int color)
	{
		this.tabStrip.setBackground(drawable);
		getSupportActionBar().setBackgroundDrawable(drawable);
		this.buttonLayout.setBackgroundColor(color);
		this.copyButton.setBackgroundColor(color);
		this.cancelButton.setBackgroundColor(color);
	}

	/**
	 * Any exception from looking up or starting the package's launch intent is caught and reported
	 * with a centred toast instead of ending the activity.
	 */
	final void openInstagram()
	{
		try
		{
			startActivity(getPackageManager()
					.getLaunchIntentForPackage("com.instagram.android"));
		}
		catch (Exception e){
			Toast toast = Toast.makeText(getBaseContext(), "Application not found!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	private void loadAd()
	{
		// Builds a default request with no targeting. It is called once, at the end of onCreate,
		// after the listener is attached.
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Does nothing unless the interstitial has finished loading, so calling it before the load
	 * completes is harmless.
	 */
	final void showInterstitial()
	{
		if (this.interstitialAd.isLoaded())
			this.interstitialAd.show();
	}

	/**
	 * Reads the whole data.json asset into a buffer sized from available() and decodes it as
	 * UTF-8. On IOException it prints the trace and returns null.
	 */
	public String readAssetJson()
	{
		try
		{
			InputStream inputStream = getAssets().open("data.json");
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
			String json = new String(buffer, "UTF-8");
			return json;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	@TargetApi(16)
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_detail);
		tagsText = (TextView)findViewById(R.id.tv_tags);
		toolbar = (Toolbar)findViewById(R.id.toolbar);
		copyButton = (Button)findViewById(R.id.btn_copy);
		cancelButton = (Button)findViewById(R.id.btn_cel);
		buttonLayout = (LinearLayout)findViewById(R.id.ll_button);

		setSupportActionBar(this.toolbar);

		statusBarTint = new SystemBarTint(this);
		statusBarTint.setStatusBarVisible(true);

		tabStrip = ((PagerSlidingTabStrip)findViewById(R.id.tabs));
		tabStrip.setTextColor(Color.parseColor("#FFFFFF"));
		pager = ((ViewPager)findViewById(R.id.pager));
		// Converts 4 dp to pixels for the gap between pages. For example, on a density-2.0 screen
		// this gives 8.0, which is truncated to an int at setPageMargin.
		float pageMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, getResources().getDisplayMetrics());
		// A category is chosen by the mere presence of one of these extra keys. Past the null
		// tests below, the values are never read.
		Bundle extras = getIntent().getExtras();
		String animal = extras.getString("id_animal");
		String photo = extras.getString("id_photography");
		String elect = extras.getString("id_electronics");
		String enter = extras.getString("id_entertainment");
		String family = extras.getString("id_family");
		String fashion = extras.getString("id_fashion");
		String follow = extras.getString("id_follow");
		String food = extras.getString("id_food");
		String holidays = extras.getString("id_holidays");
		String nature = extras.getString("id_nature");
		String other = extras.getString("id_other");
		String popular = extras.getString("id_popular");
		String people = extras.getString("id_people");
		String sport = extras.getString("id_sport");
		String urban = extras.getString("id_urban");
		String jn = readAssetJson();
		JSONObject jsonObject;
		try
		{
			jsonObject = new JSONObject(jn);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			jsonObject = null;
		}
		try
		{
			// The expected shape is an object whose categories array holds objects with a name and
			// a subcategories array, each of whose entries has a name and a tags string. A
			// JSONException stops parsing but keeps every entry added before it.
			JSONArray categoryArray=jsonObject.getJSONArray("categories");
			for (int i=0;i<categoryArray.length();i++)
			{
				JSONObject c = categoryArray.getJSONObject(i);
				String name = c.getString("name");
				Categories staff = new Categories();
				staff.setName(name);
				categories.add(staff);

				// All categories' subcategories go into one flat list, so an entry's position
				// depends on the counts of every category before it.
				JSONArray sc=c.getJSONArray("subcategories");
				for (int j = 0; j < sc.length(); j++) {
					JSONObject scc=sc.getJSONObject(j);
					Categories.SubCategories subStaff= new Categories.SubCategories();
					String names=scc.getString("name");
					String tagss=scc.getString("tags");
					subStaff.setName(names);
					subStaff.setTags(tagss);
					subCategories.add(subStaff);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Only the first present key in this order is used. Each branch copies a fixed half-open
		// range of subCategories: for example, animals take indices 0 to 5 (six tabs) and
		// photography 6 to 9 (four tabs). The ranges are contiguous and must match the order and
		// counts in data.json, so adding or removing a subcategory there shifts every later
		// branch.
		if (animal != null)
		{
			for (int i = 0; i < 6; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.animals);
			applyTheme(new ColorDrawable(Color.parseColor("#4CAF50")), Color.parseColor("#4CAF50"));
		}
		else if (photo != null)
		{
			for (int i = 6; i < 10; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.photography);
			applyTheme(new ColorDrawable(Color.parseColor("#E91E63")), Color.parseColor("#E91E63"));
		}
		else if (elect != null)
		{
			for (int i = 10; i < 13; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.electronics);
			applyTheme(new ColorDrawable(Color.parseColor("#795548")), Color.parseColor("#795548"));
		}
		else if (enter != null)
		{
			for (int i = 13; i < 17; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.entertainment);
			applyTheme(new ColorDrawable(Color.parseColor("#FF9800")), Color.parseColor("#FF9800"));
		}
		else if (family != null)
		{
			for (int i = 17; i < 20; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.kids);
			applyTheme(new ColorDrawable(Color.parseColor("#2196F3")), Color.parseColor("#2196F3"));
		}
		else if (fashion != null)
		{
			for (int i = 20; i < 29; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.fashion);
			applyTheme(new ColorDrawable(Color.parseColor("#CDDC39")), Color.parseColor("#CDDC39"));
		}
		else if (follow != null)
		{
			for (int i = 29; i < 34; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.follow);
			applyTheme(new ColorDrawable(Color.parseColor("#00BCD4")), Color.parseColor("#00BCD4"));
		}
		else if (food != null)
		{
			for (int i = 34; i < 37; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.food);
			applyTheme(new ColorDrawable(Color.parseColor("#B388FF")), Color.parseColor("#B388FF"));
		}
		else if (holidays != null)
		{
			for (int i = 37; i < 40; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.party);
			applyTheme(new ColorDrawable(Color.parseColor("#E91E63")), Color.parseColor("#E91E63"));
		}
		else if (nature != null)
		{
			for (int i = 40; i < 46; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.nature);
			applyTheme(new ColorDrawable(Color.parseColor("#FF8A80")), Color.parseColor("#FF8A80"));
		}
		else if (other != null)
		{
			for (int i = 46; i < 55; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.other);
			applyTheme(new ColorDrawable(Color.parseColor("#9C27B0")), Color.parseColor("#9C27B0"));
		}
		else if (popular != null)
		{
			for (int i = 55; i < 58; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.popular);
			applyTheme(new ColorDrawable(Color.parseColor("#42A5F5")), Color.parseColor("#42A5F5"));
		}
		else if (people != null)
		{
			for (int i = 58; i < 65; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.people);
			applyTheme(new ColorDrawable(Color.parseColor("#00BCD4")), Color.parseColor("#00BCD4"));
		}
		else if (sport != null)
		{
			for (int i = 65; i < 72; i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.travel);
			applyTheme(new ColorDrawable(Color.parseColor("#FF9800")), Color.parseColor("#FF9800"));
		}
		else if (urban != null)
		{
			// The last branch runs to the end of the list, so subcategories appended after index
			// 72 appear here without a code change.
			for (int i = 72; i < subCategories.size(); i++) {
				Categories.SubCategories subCate=(Categories.SubCategories)subCategories.get(i);
				String sn=subCate.getName();
				titles.add(sn);
				String tag=subCate.getTags();
				tags.add(tag);
			}
			getSupportActionBar().setTitle(R.string.urban);
			applyTheme(new ColorDrawable(Color.parseColor("#607D8B")), Color.parseColor("#607D8B"));
		}
		// The adapter is created only after titles and tags are filled, so it starts with the
		// complete tab set.
		pagerAdapter = new DetailPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.setPageMargin((int)pageMarginPx);
		tabStrip.setViewPager(pager);
		// The first tab's tags are set directly, because the page listener set below only updates
		// the text on page changes. The intent must carry one of the keys checked above; otherwise
		// tags is empty and get(0) throws.
		String s = (String)tags.get(0);
		tagsText.setText(s);
		// The listener is registered on the tab strip rather than on the pager, after setViewPager
		// has linked the two.
		tabStrip.setOnPageChangeListener(new PageChangeListener(this));
		copyButton.setOnClickListener(new ClipCopyListener(this));
		cancelButton.setOnClickListener(new CloseClickListener(this));
		((AdView)findViewById(R.id.adsview)).loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The listener is attached before loadAd, so it is already in place when the load result
		// arrives.
		interstitialAd.setAdListener(new DetailAdListener(this));
		loadAd();
	}
}

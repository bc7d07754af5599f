/*
 * Home screen with one public View-taking handler per category. Each handler opens DetailActivity
 * with a single extra whose key names the category, and that key is what DetailActivity tests for.
 * onCreate colours the toolbar, installs three TransitionDrawables into image views and schedules
 * AnimationToggleRunnable once after 8000 ms, then loads a banner and an interstitial ad. Back
 * presses are gated by backPressedOnce: a press while it is clear shows a hint and posts
 * ResetFlagRunnable after 1000 ms, and the default back behaviour runs only while the flag is set.
 */
package com.priverex.tags.tagsgram;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.app.AppCompatActivity
{
  /**
   * Static, so it is shared by every instance of this activity and outlives recreation.
   * onBackPressed enters the hint branch only while it is 0.
   */
  private static int backPressCount = 0;
  private Toolbar toolbar;
  TransitionDrawable animalDrawable;
  TransitionDrawable fashionDrawable;
  TransitionDrawable otherDrawable;
  private InterstitialAd interstitialAd;
  boolean backPressedOnce = false;
  boolean transitionForward = false;

  
  
  private void loadAd()
  {
    this.interstitialAd.loadAd(new AdRequest.Builder().build());
  }


  final void showInterstitial() {
    if (this.interstitialAd.isLoaded()) {
      this.interstitialAd.show();
    }
  }

  /**
   * The Handler is bound to the calling thread's looper, which is the main thread when called from
   * onCreate. The runnable is posted once with an 8000 ms delay.
   */
  void startTransitionTimer()
  {
  	Handler handler = new Handler();
  	Runnable runnable = new AnimationToggleRunnable(this);
  	handler.postDelayed(runnable, 8000L);
  }

  /**
   * The "ID" value does not matter, because DetailActivity only tests that the key is non-null.
   * Every other on* handler below follows the same pattern with its own key.
   */
  public void onAnimals(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_animal", "ID");
    startActivity(i);
  }
  
  @Override
  public void onBackPressed(){
	  // A press while the flag is set falls through to the default back behaviour, which finishes
	  // the activity.
	  if (backPressedOnce){
     super.onBackPressed();
	  } else {
		  // With backPressCount at 0, this press sets the flag, shows the hint and schedules
		  // ResetFlagRunnable one second later.
		  if (backPressCount == 0)
		  {
		     backPressedOnce = true;
		     Toast toast = Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT);
		     toast.show();
		     Handler handler = new Handler();
		     Runnable runnable = new ResetFlagRunnable(this);
		      handler.postDelayed(runnable, 1000);
		  }
		// The flag can only still be clear here when backPressCount was not 0. Resetting the count
		// then lets the next press take the hint branch.
		if (!(backPressedOnce)) {
				backPressCount = 0;
		}
	}
}

@Override
protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_main);
    toolbar = ((Toolbar)findViewById(R.id.toolbar));
    // The colour is applied before setSupportActionBar makes this toolbar the action bar.
    toolbar.setBackgroundColor(Color.parseColor("#00BCD4"));
    setSupportActionBar(this.toolbar);
    Resources res = getApplicationContext().getResources();
      // These resources must be transition drawables; any other drawable type makes the cast throw
      // ClassCastException.
      animalDrawable = (TransitionDrawable)res.getDrawable(R.drawable.animal);
      fashionDrawable = (TransitionDrawable)res.getDrawable(R.drawable.fashions);
      otherDrawable = (TransitionDrawable)res.getDrawable(R.drawable.others);
      ImageView animalView = (ImageView)findViewById(R.id.imv1);
      ImageView fashionView = (ImageView)findViewById(R.id.imv6);
      ImageView otherView = (ImageView)findViewById(R.id.imv11);
      animalView.setImageDrawable(animalDrawable);
      fashionView.setImageDrawable(fashionDrawable);
      otherView.setImageDrawable(otherDrawable);
      // The timer starts only after all three drawables are set into their views.
      startTransitionTimer();
    ((AdView)findViewById(R.id.adsview)).loadAd(new AdRequest.Builder().build());
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    this.interstitialAd.setAdListener(new MainAdListener(this));
    loadAd();
  }

 
public void onElectronics(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_electronics", "ID");
    startActivity(i);
  }
  
public void onEntertainment(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_entertainment", "ID");
    startActivity(i);
  }
  
  public void onFamily(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_family", "ID");
    startActivity(i);
  }
  
  public void onFashion(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_fashion", "ID");
    startActivity(i);
  }
  
  public void onFollow(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_follow", "ID");
    startActivity(i);
  }
  
  public void onFood(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_food", "ID");
    startActivity(i);
  }
  
  public void onHolidays(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_holidays", "ID");
    startActivity(i);
  }
  
  public void onNature(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_nature", "ID");
    startActivity(i);
  }
  
  public void onOther(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_other", "ID");
    startActivity(i);
  }
  
  public void onPeople(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_people", "ID");
    startActivity(i);
  }
  
  public void onPhotography(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_photography", "ID");
    startActivity(i);
  }
  
  public void onPopular(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_popular", "ID");
    startActivity(i);
  }
  
  /**
   * This key leads DetailActivity into its branch that sets the R.string.travel title.
   */
  public void onSport(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_sport", "ID");
    startActivity(i);
  }
  
  public void onUrban(View paramView)
  {
    Intent i = new Intent(this, DetailActivity.class);
    i.putExtra("id_urban", "ID");
    startActivity(i);
  }

  
}

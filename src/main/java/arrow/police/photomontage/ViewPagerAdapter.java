/*
 * Supplies a six-page ViewPager in which each page is a layout, picked by screen size and filled
 * with thumbnail drawables from the int array passed in. instantiateItem picks the phone or tablet
 * layout for the page, binds four thumbnails (two on the last page), adds the view to the pager
 * and returns it as the page key. destroyItem removes that same view, and isViewFromObject matches
 * it by identity. Only the first page's thumbnails respond to taps, and each one opens
 * GesturesActivity with its slot index.
 */
package arrow.police.photomontage;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class ViewPagerAdapter extends PagerAdapter {

	// Declare Variables
	Context ctx;
	/**
	 * Starts empty and is replaced by the constructor. It must hold at least 22 IDs, since the
	 * pages read indices up to 21.
	 */
	int img[] = {};

	/**
	 * The SecondPage instance becomes ctx, which isTablet uses to read the screen configuration
	 * and the click listeners use to start GesturesActivity.
	 */
	public ViewPagerAdapter(int myData[], SecondPage second) {
		this.img = myData;
		ctx = second;
	}

	/**
	 * Uses the older View-based overload, hence the suppressed deprecation warning. The drawable
	 * index is 4 × position + slot; for example, position 2 fills btn9 to btn12 with img[8] to
	 * img[11].
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Object instantiateItem(View collection, int position) {

		LayoutInflater inflater = (LayoutInflater) collection.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Stays 0 for positions outside 0 to 5, but getCount returns 6, so the pager never asks
		// for those.
		int resId = 0;
		switch (position) {
		case 0:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second1;
				 } 
			else { //for mobiles
				resId = R.layout.second1;
				 }
			break;
		case 1:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second2;
				 } 
			else { //for mobiles
				resId = R.layout.second2;
				 }
			break;
		case 2:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second3;
				 } 
			else { //for mobiles
				resId = R.layout.second3;
				 }
			break;
		case 3:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second4;
				 } 
			else { //for mobiles
				resId = R.layout.second4;
				 }
			break;
		case 4:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second5;
				 } 
			else { //for mobiles
				resId = R.layout.second5;
				 }
			break;
		case 5:
			if (isTablet(ctx)) { //for tablets
				resId = R.layout.tab_second6;
				 } 
			else { //for mobiles
				resId = R.layout.second6;
				 }
			break;

		default:
			break;
		}

		// With a null parent, the layout's root layout parameters are not applied at inflate time.
		// The pager supplies default ones when the view is added.
		final View view = inflater.inflate(resId, null);

		if (position == 0) {
			ImageView btn1 = (ImageView) view.findViewById(R.id.btn1);
			ImageView btn2 = (ImageView) view.findViewById(R.id.btn2);
			ImageView btn3 = (ImageView) view.findViewById(R.id.btn3);
			ImageView btn4 = (ImageView) view.findViewById(R.id.btn4);
			btn1.setBackgroundResource(img[0]);
			btn2.setBackgroundResource(img[1]);
			btn3.setBackgroundResource(img[2]);
			btn4.setBackgroundResource(img[3]);

			btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ctx, GesturesActivity.class);
					// The extra "im" carries the tapped slot (0 to 3), which equals the img index
					// shown on that button.
					i.putExtra("im", 0);
					ctx.startActivity(i);
				}
			});
			btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ctx, GesturesActivity.class);
					i.putExtra("im", 1);
					ctx.startActivity(i);
				}
			});
			btn3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ctx, GesturesActivity.class);
					i.putExtra("im", 2);
					ctx.startActivity(i);
				}
			});
			btn4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ctx, GesturesActivity.class);
					i.putExtra("im", 3);
					ctx.startActivity(i);
				}
			});

		}

		// From this page on, the thumbnails are only drawn, and no listeners are attached.
		if (position == 1) {
			ImageView btn5 = (ImageView) view.findViewById(R.id.btn5);
			ImageView btn6 = (ImageView) view.findViewById(R.id.btn6);
			ImageView btn7 = (ImageView) view.findViewById(R.id.btn7);
			ImageView btn8 = (ImageView) view.findViewById(R.id.btn8);
			btn5.setBackgroundResource(img[4]);
			btn6.setBackgroundResource(img[5]);
			btn7.setBackgroundResource(img[6]);
			btn8.setBackgroundResource(img[7]);

		}

		if (position == 2) {
			ImageView btn9 = (ImageView) view.findViewById(R.id.btn9);
			ImageView btn10 = (ImageView) view.findViewById(R.id.btn10);
			ImageView btn11 = (ImageView) view.findViewById(R.id.btn11);
			ImageView btn12 = (ImageView) view.findViewById(R.id.btn12);
			btn9.setBackgroundResource(img[8]);
			btn10.setBackgroundResource(img[9]);
			btn11.setBackgroundResource(img[10]);
			btn12.setBackgroundResource(img[11]);

		}

		if (position == 3) {
			ImageView btn13 = (ImageView) view.findViewById(R.id.btn13);
			ImageView btn14 = (ImageView) view.findViewById(R.id.btn14);
			ImageView btn15 = (ImageView) view.findViewById(R.id.btn15);
			ImageView btn16 = (ImageView) view.findViewById(R.id.btn16);
			btn13.setBackgroundResource(img[12]);
			btn14.setBackgroundResource(img[13]);
			btn15.setBackgroundResource(img[14]);
			btn16.setBackgroundResource(img[15]);

		}

		if (position == 4) {
			ImageView btn17 = (ImageView) view.findViewById(R.id.btn17);
			ImageView btn18 = (ImageView) view.findViewById(R.id.btn18);
			ImageView btn19 = (ImageView) view.findViewById(R.id.btn19);
			ImageView btn20 = (ImageView) view.findViewById(R.id.btn20);
			btn17.setBackgroundResource(img[16]);
			btn18.setBackgroundResource(img[17]);
			btn19.setBackgroundResource(img[18]);
			btn20.setBackgroundResource(img[19]);

		}

		// The last page has only two slots: 5 × 4 + 2 = 22 thumbnails in total.
		if (position == 5) {
			ImageView btn21 = (ImageView) view.findViewById(R.id.btn21);
			ImageView btn22 = (ImageView) view.findViewById(R.id.btn22);
			btn21.setBackgroundResource(img[20]);
			btn22.setBackgroundResource(img[21]);

		}

		((ViewPager) collection).addView(view, 0);

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the inflated view itself as the key
		// object.
		return view == object;
	}

	@Override
	public int getCount() {
		return 6;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter keeps no state across a save and restore.
		return null;
	}

	/**
	 * Treats the large and xlarge screen-size buckets as tablets. Normal and small screens return
	 * false, so a phone gets the second1 to second6 layouts.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE); // for 10in tablets
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE); // for 7in tablets    
		return (xlarge || large);
	}
}

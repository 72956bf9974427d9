/*
 * Stand-in for the Google Mobile Ads SDK banner view. No ad is fetched: once loadAd is called it
 * shows a plain banner-high strip marked "Ad"; before that it takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdView extends View {
	private static final int BANNER_HEIGHT_DP = 50;
	private boolean loaded;
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
		text.setColor(Color.BLACK);
		text.setTextAlign(Paint.Align.CENTER);
		text.setTextSize(20 * getResources().getDisplayMetrics().density);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = loaded ? (int) (BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density) : 0;
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText("Ad", getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
	}
}

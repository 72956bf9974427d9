/*
 * Stand-in for the Google Mobile Ads SDK class of this name: only the close event is reported.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}

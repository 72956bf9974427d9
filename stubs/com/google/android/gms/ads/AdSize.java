/*
 * Stand-in for the Google Mobile Ads SDK class of this name: only what SecondPage calls.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}

/*
 * Holds ad unit IDs, a store link and an ad on/off flag as public static, non-final fields for
 * other classes to read.
 */
package arrow.police.photomontage;

public class arrowconst {
	public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	public static String FB_NATIVE_AD_PUB_ID="YOUR_FB_NATIVE_PLACEMENT_ID";
	public static boolean isActive_adMob=true;
}

package arrow.police.photomontage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class SecondPageTest {

	@After
	public void adsBackOn() {
		arrowconst.isActive_adMob = true;
	}

	private static int thumbnail(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
	}

	static void selectPage(Activity activity, int page) {
		((ViewPager) activity.findViewById(R.id.myfivepanelpager)).setCurrentItem(page);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertOpensPicture(Activity activity, int slot) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GesturesActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(slot, started.getIntExtra("im", -1));
	}

	@Test
	public void phoneGridShowsFirstPageAndBanner() throws Exception {
		Activity activity = StartApp.launch();
		assertTrue(activity instanceof SecondPage);
		assertEquals(Util.girls[0], thumbnail(activity, R.id.btn1));
		assertEquals(Util.girls[1], thumbnail(activity, R.id.btn2));
		assertEquals(Util.girls[2], thumbnail(activity, R.id.btn3));
		assertEquals(Util.girls[3], thumbnail(activity, R.id.btn4));
		assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenGetsTabletThumbnails() throws Exception {
		Activity activity = StartApp.launch();
		assertEquals(Util.girlts[0], thumbnail(activity, R.id.btn1));
		assertEquals(Util.girlts[3], thumbnail(activity, R.id.btn4));
	}

	@Test
	public void tapOnFirstPageOpensThatPicture() throws Exception {
		Activity activity = StartApp.launch();
		activity.findViewById(R.id.btn2).performClick();
		assertOpensPicture(activity, 1);
	}

	@Test
	public void backButtonAndSystemBackFinish() throws Exception {
		Activity activity = StartApp.launch();
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(activity.isFinishing());

		activity = StartApp.launch();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreOpensMoreAppsLink() throws Exception {
		Activity activity = StartApp.launch();
		activity.findViewById(R.id.btn_more).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(arrowconst.MORE_APPS_LINK), started.getData());
	}

	@Test
	public void moreWithNoAppForLinkOffersChooser() throws Exception {
		Activity activity = StartApp.launch();
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.packageName = "android";
		chooser.activityInfo.name = "ChooserActivity";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
		activity.findViewById(R.id.btn_more).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		assertEquals(Uri.parse(arrowconst.MORE_APPS_LINK), ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
	}

	@Test
	public void withoutAdsSelectedPageBindsThroughIndicatorAndOpensPicture() throws Exception {
		arrowconst.isActive_adMob = false;
		Activity activity = StartApp.launch();
		selectPage(activity, 1);
		assertEquals(Util.girls[4], thumbnail(activity, R.id.btn5));
		assertEquals(Util.girls[7], thumbnail(activity, R.id.btn8));
		activity.findViewById(R.id.btn7).performClick();
		Intent started = shadowOf(activity).peekNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertOpensPicture(activity, 6);
	}

	@Test
	public void withAdsTapShowsInterstitialThenOpensPictureAndLoadsNextAd() throws Exception {
		Activity activity = StartApp.launch();
		Field field = SecondPage.class.getDeclaredField("mInterstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(activity);
		selectPage(activity, 1);
		assertTrue(interstitial.isLoaded());
		activity.findViewById(R.id.btn7).performClick();
		Intent started = shadowOf(activity).peekNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertOpensPicture(activity, 6);
		assertTrue(interstitial.isLoaded());
	}
}

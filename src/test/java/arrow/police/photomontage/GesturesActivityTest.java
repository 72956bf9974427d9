package arrow.police.photomontage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import imageserver.ImageServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GesturesActivityTest {
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Taps btn7 on the grid's second page and starts the GesturesActivity that the tap asks for. */
	private static GesturesActivity openSlot6FromGrid() throws Exception {
		Activity grid = StartApp.launch();
		SecondPageTest.selectPage(grid, 1);
		grid.findViewById(R.id.btn7).performClick();
		Intent started = shadowOf(grid).getNextStartedActivity();
		return Robolectric.buildActivity(GesturesActivity.class, started).setup().get();
	}

	private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static Bitmap waitForPicture(final ImageView image) throws Exception {
		idleUntil(() -> image.getDrawable() != null);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	private static MotionEvent touch(long downTime, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int p = 0; p < count; p++) {
			properties[p] = new MotionEvent.PointerProperties();
			properties[p].id = p;
			properties[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[p] = new MotionEvent.PointerCoords();
			coords[p].x = xy[2 * p];
			coords[p].y = xy[2 * p + 1];
		}
		return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
				0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void tapOnGridShowsThatSlotsFullPicture() throws Exception {
		server = ImageServer.start();
		GesturesActivity activity = openSlot6FromGrid();
		FileInputStream in = new FileInputStream(new File(ImageServer.FOLDER, "full_image/7.png"));
		Bitmap expected = BitmapFactory.decodeStream(in);
		in.close();
		assertTrue(waitForPicture(activity.image).sameAs(expected));
	}

	@Test
	public void dragMovesAndPinchZoomsThePicture() throws Exception {
		server = ImageServer.start();
		GesturesActivity activity = openSlot6FromGrid();
		ImageView image = activity.image;
		waitForPicture(image);
		float[] values = new float[9];

		long down = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 100, 100));
		image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 150, 130));
		image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 150, 130));
		image.getImageMatrix().getValues(values);
		assertEquals(50, values[Matrix.MTRANS_X], 0.01);
		assertEquals(30, values[Matrix.MTRANS_Y], 0.01);

		down = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 60, 60));
		image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 60, 260, 260));
		for (int step = 1; step <= 5; step++) {
			SystemClock.sleep(20);
			image.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 60 - 10 * step, 60 - 10 * step, 260 + 10 * step, 260 + 10 * step));
		}
		image.getImageMatrix().getValues(values);
		assertTrue(values[Matrix.MSCALE_X] > 1.2f);
	}

	@Test
	public void withNothingServingMessageShowsAndScreenStays() throws Exception {
		server = ImageServer.start();
		server.stop(0);
		server = null;
		Intent intent = new Intent().putExtra("im", 6);
		final GesturesActivity activity = Robolectric.buildActivity(GesturesActivity.class, intent).setup().get();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("The picture could not be loaded.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals(null, activity.image.getDrawable());
	}
}

package arrow.police.photomontage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows the full picture of the slot in the "im" extra, fetched from Util.girl. One finger drags
 * the picture and two fingers pinch to zoom it.
 */
public class GesturesActivity extends Activity {

	ImageView image;
	Matrix matrix = new Matrix();
	ScaleGestureDetector scaleDetector;
	float lastX, lastY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gestures);
		image = (ImageView) findViewById(R.id.image);
		final int im = getIntent().getIntExtra("im", 0);

		scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				image.setImageMatrix(matrix);
				return true;
			}
		});
		image.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				scaleDetector.onTouchEvent(event);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_MOVE:
					if (event.getPointerCount() == 1) {
						matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
						image.setImageMatrix(matrix);
					}
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// The finger that stays down goes on dragging from where it is.
					int stays = event.getActionIndex() == 0 ? 1 : 0;
					lastX = event.getX(stays);
					lastY = event.getY(stays);
					return true;
				default:
					break;
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			}
		});

		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(Util.girl[im]).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (IOException e) {
				}
				final Bitmap picture = bitmap;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (picture == null) {
							Toast.makeText(GesturesActivity.this, "The picture could not be loaded.", Toast.LENGTH_SHORT).show();
						} else {
							image.setImageBitmap(picture);
						}
					}
				});
			}
		}).start();
	}
}

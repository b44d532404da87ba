/*
 * Checks the marker screen of PhotoEditorActivity. Each test starts the editor on a 320x470 photo
 * that is red left of x=160 and green from there. It drags the eye and chin markers and reads
 * their margins, their preview boxes and the cropped preview bitmaps. The colours show where a
 * crop was taken from.
 */
package evnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import emobitech.makemeold.evnolix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The eye and chin markers follow a drag and show a zoomed preview of the photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
	private PhotoEditorActivity editor;

	@Before
	public void start() {
		// the screen's photo: red on the left half, green on the right
		Bitmap photo = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		Paint green = new Paint();
		green.setColor(Color.GREEN);
		new Canvas(photo).drawRect(160, 0, 320, 470, green);
		PicsArray.d = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), photo);
		editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
		// Lets work posted during the editor's setup finish before any drag.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private RelativeLayout.LayoutParams params(int id) {
		return (RelativeLayout.LayoutParams) editor.findViewById(id).getLayoutParams();
	}

	private boolean previewed(int id) {
		// True only once a preview image has been given a bitmap crop.
		return ((ImageView) editor.findViewById(id)).getDrawable() instanceof BitmapDrawable;
	}

	@Test
	public void markerFollowsTheDragAndShowsItsPreviewUntilLifted() {
		View lefteye = editor.findViewById(R.id.lefteye);
		Touch.drag(lefteye, 100, 150);

		assertEquals(100, params(R.id.lefteye).leftMargin);
		assertEquals(150, params(R.id.lefteye).topMargin);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.displayl).getVisibility());
		// The preview box sits 100 up and left of the point: (100-100, 150-100) = (0, 50).
		assertEquals(0, params(R.id.displayl).leftMargin);
		assertEquals(50, params(R.id.displayl).topMargin);
		// a 100x100 crop from 30 pixels up and left of the point: it reaches the green half
		Bitmap crop = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.displaylimg)).getDrawable()).getBitmap();
		assertEquals(100, crop.getWidth());
		// The crop starts at (70, 120), so pixel 5 lies at x=75 in the red half and pixel 95 at
		// x=165 in the green half.
		assertEquals(Color.RED, crop.getPixel(5, 5));
		assertEquals(Color.GREEN, crop.getPixel(95, 5));

		// Lifting the finger hides all three previews, not just this marker's.
		Touch.send(lefteye, MotionEvent.ACTION_UP, 100, 150);
		assertEquals(View.INVISIBLE, editor.findViewById(R.id.displayl).getVisibility());
		assertEquals(View.INVISIBLE, editor.findViewById(R.id.displayr).getVisibility());
		assertEquals(View.INVISIBLE, editor.findViewById(R.id.displayc).getVisibility());
	}

	@Test
	public void dragsAreClampedToTheWindowAndNoPreviewIsCutNearItsEdges() {
		Touch.drag(editor.findViewById(R.id.righteye), 1000, 2000);
		// Margins are clamped to the 320x470 window.
		assertEquals(320, params(R.id.righteye).leftMargin);
		assertEquals(470, params(R.id.righteye).topMargin);
		// At the far corner no crop is taken, so the preview shows no bitmap.
		assertFalse(previewed(R.id.displayrimg));

		Touch.drag(editor.findViewById(R.id.chin), 30, 200);
		assertEquals(30, params(R.id.chin).leftMargin);
		// At x=30 a crop 30 pixels to the left would begin at the photo's edge, and none is shown.
		assertFalse(previewed(R.id.displaycimg));
		assertEquals(0, params(R.id.displayc).leftMargin);
		Touch.drag(editor.findViewById(R.id.chin), 31, 200);
		assertTrue(previewed(R.id.displaycimg));
		// At x=31 the crop is shown, and the box margin is 31-100 = -69.
		assertEquals(-69, params(R.id.displayc).leftMargin);
	}
}

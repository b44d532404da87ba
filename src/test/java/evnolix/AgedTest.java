/*
 * Drives the whole flow on the host. Each test builds PhotoEditorActivity, taps its age button and
 * starts Aged with the intent the editor sent. It then presses Aged's buttons and reads back
 * margins, bitmap sizes and visibility. Every assertion about size comes from the marker points
 * through a width divisor and a factor of 3. The style choices live in static Aged fields that are
 * shared across activities, so they are reset before each test.
 */
package evnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import emobitech.makemeold.evnolix.R;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * The aged face, its accessories, and saving, sharing or setting it as wallpaper.
 * The markers stay where the editor puts them on the 320x470 screen: left eye (110,210), right
 * eye (210,210), chin (160,260), so the overlays' base width is (210-110)*2 = 200.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgedTest {
	/**
	 * Intent the editor used to start Aged. age() fills it, and tests read the marker coordinates
	 * from its extras.
	 */
	private Intent sent;
	private Aged aged;

	@Before
	public void clearStyles() {
		// These static style choices would otherwise carry over from one test or activity into the
		// next.
		Aged.opt1=Aged.opt2=Aged.opt3=Aged.opt4=0;
		// A blank photo the size of the screen, so that the saved picture and the wallpaper must
		// come out at 320x470.
		Bitmap photo = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		PicsArray.d = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), photo);
	}

	/** The editor's age button opens Aged, with the left eye first dragged to the given x. */
	private void age(int leftEyeX) {
		PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
		// The left eye already starts at 110, so only other positions need a drag.
		if(leftEyeX!=110) {
			Touch.drag(editor.findViewById(R.id.lefteye), leftEyeX, 210);
		}
		Touch.send(editor.findViewById(R.id.age), MotionEvent.ACTION_DOWN, 0, 0);
		// Pressing age finishes the editor as it starts Aged.
		assertTrue(editor.isFinishing());
		sent = shadowOf(editor).getNextStartedActivity();
		aged = Robolectric.buildActivity(Aged.class, sent).setup().get();
		// Runs any work that Aged's setup posted to the main thread, such as overlay placement,
		// before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View view(int id) {
		return aged.findViewById(id);
	}

	private void down(int id) {
		Touch.send(view(id), MotionEvent.ACTION_DOWN, 0, 0);
	}

	private RelativeLayout.LayoutParams params(int id) {
		return (RelativeLayout.LayoutParams) view(id).getLayoutParams();
	}

	private Bitmap shown(int id) {
		// Reads the bitmap the view currently draws, so its width reflects each resize or turn.
		return ((BitmapDrawable) ((ImageView) view(id)).getDrawable()).getBitmap();
	}

	/** Opens a panel with its option button and taps one of its thumbnails. */
	private void choose(int option, int thumbnail) {
		down(option);
		// Thumbnails respond to a click, while option buttons respond to a touch down.
		view(thumbnail).performClick();
	}

	private void chooseBeardAndSelectIt() {
		choose(R.id.option1, R.id.iv_beared_1);
		// Touching the shown beard selects it, and plus, minus, turn and delete then act on it.
		down(R.id.op1);
	}

	@Test
	public void ageingLaysTheWrinklesFromTheMarkedPoints() {
		age(110);
		// The extras carry the three marker points in order: left eye, right eye, chin.
		assertEquals(110, sent.getIntExtra("x_cord1", 0));
		assertEquals(210, sent.getIntExtra("y_cord1", 0));
		assertEquals(210, sent.getIntExtra("x_cord2", 0));
		assertEquals(210, sent.getIntExtra("y_cord2", 0));
		assertEquals(160, sent.getIntExtra("x_cord3", 0));
		assertEquals(260, sent.getIntExtra("y_cord3", 0));

		// cheek at (110-200/8, 210+200/4), eye at (110-200/6, 210), forehead at (110-200/6, 210-200/2)
		assertEquals(85, params(R.id.ageimgcheek).leftMargin);
		// Worked out: 200/8=25 gives 85 and 200/4=50 gives 260. 200/6 is 33 in integer division,
		// giving 77. 200/2=100 gives 110.
		assertEquals(260, params(R.id.ageimgcheek).topMargin);
		assertEquals(77, params(R.id.ageimgeye).leftMargin);
		assertEquals(210, params(R.id.ageimgeye).topMargin);
		assertEquals(77, params(R.id.ageimgforehead).leftMargin);
		assertEquals(110, params(R.id.ageimgforehead).topMargin);
		for(int id : new int[] {R.id.ageimgcheek, R.id.ageimgeye, R.id.ageimgforehead}) {
			assertEquals(200, shown(id).getWidth());
		}
	}

	@Test
	public void pointsGivenRightToLeftLeaveTheWrinklesInTheirLayoutPlaces() {
		// With the left eye at 250, to the right of the right eye at 210, the overlays keep zero
		// margins and 100-pixel bitmaps instead of sizes taken from the points.
		age(250);
		assertEquals(250, sent.getIntExtra("x_cord1", 0));
		for(int id : new int[] {R.id.ageimgcheek, R.id.ageimgeye, R.id.ageimgforehead}) {
			assertEquals(0, params(id).leftMargin);
			assertEquals(0, params(id).topMargin);
			assertEquals(100, shown(id).getWidth());
		}
	}

	@Test
	public void optionOpensItsPanelAndAThumbnailShowsItsOverlay() {
		age(110);
		down(R.id.option1);
		assertEquals(View.VISIBLE, view(R.id.ly_beared).getVisibility());

		view(R.id.iv_beared_2).performClick();
		assertEquals(View.GONE, view(R.id.ly_beared).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.op1).getVisibility());
		// the beard's width is (200/3)*3, its place the chin
		assertEquals(200, shown(R.id.op1).getWidth());
		assertEquals(160, params(R.id.op1).leftMargin);
		assertEquals(260, params(R.id.op1).topMargin);
	}

	@Test
	public void onePanelIsOpenAtATimeAndClosingOneClearsItsStyle() {
		age(110);
		choose(R.id.option3, R.id.op3_2);
		// opt3 holds the number of the chosen glasses thumbnail, so op3_2 gives 2.
		assertEquals(2, Aged.opt3);

		down(R.id.option1);
		// Opening the glasses panel closes the beard panel that was open.
		down(R.id.option3);
		assertEquals(View.GONE, view(R.id.ly_beared).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.ly_googles).getVisibility());
		// A second press on the same option closes its panel and sets its style back to 0.
		down(R.id.option3);
		assertEquals(View.GONE, view(R.id.ly_googles).getVisibility());
		assertEquals(0, Aged.opt3);
	}

	@Test
	public void touchingAnOverlaySelectsAndDragsItAndTouchingTheFaceClearsIt() {
		age(110);
		chooseBeardAndSelectIt();
		assertNotNull(view(R.id.op1).getBackground());
		// A move places the overlay's top-left margins at the event's point.
		Touch.send(view(R.id.op1), MotionEvent.ACTION_MOVE, 40, 60);
		assertEquals(40, params(R.id.op1).leftMargin);
		assertEquals(60, params(R.id.op1).topMargin);

		down(R.id.option2);
		// Touching the face photo drops the selection highlight and closes any open panel.
		down(R.id.selectedimagef);
		assertNull(view(R.id.op1).getBackground());
		assertEquals(View.GONE, view(R.id.ly_eyebrow).getVisibility());
		// nothing is selected any more, so plus leaves the beard alone
		down(R.id.btn_plus);
		assertEquals(200, shown(R.id.op1).getWidth());
	}

	@Test
	public void plusAndMinusResizeTheSelectedOverlay() {
		age(110);
		chooseBeardAndSelectIt();
		// the divisor 3 steps to 2.5: (200/2.5)*3, then up to 3.5: (200/3.5)*3
		down(R.id.btn_plus);
		// Worked out: 200/2.5=80 and 80*3=240. Then 200/3.5≈57.1 and *3≈171, truncated to 171.
		assertEquals(240, shown(R.id.op1).getWidth());
		down(R.id.btn_minus);
		down(R.id.btn_minus);
		assertEquals(171, shown(R.id.op1).getWidth());
	}

	@Test
	public void leftAndRightTurnTheSelectedOverlay() {
		age(110);
		chooseBeardAndSelectIt();
		Bitmap straight = shown(R.id.op1);
		down(R.id.btn_left_rotate);
		Bitmap turned = shown(R.id.op1);
		// the 5 degree turn widens the bitmap to its turned bounds
		assertTrue(turned.getWidth() > straight.getWidth());
		assertTrue(turned.getHeight() > straight.getHeight());
		down(R.id.btn_right_rotate);
		// One right turn undoes one left turn, bringing back the straight size.
		assertEquals(straight.getWidth(), shown(R.id.op1).getWidth());
		assertEquals(straight.getHeight(), shown(R.id.op1).getHeight());
	}

	@Test
	public void deleteHidesTheSelectedOverlayOnly() {
		age(110);
		choose(R.id.option4, R.id.iv_moustache_1);
		// The moustache is shown but was never touched, so nothing is selected and delete leaves
		// it visible.
		down(R.id.btn_delete);
		assertEquals(View.VISIBLE, view(R.id.op4).getVisibility());

		chooseBeardAndSelectIt();
		down(R.id.btn_delete);
		assertEquals(View.GONE, view(R.id.op1).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.op4).getVisibility());
	}

	@Test
	public void doneHidesTheToolsAndShowsTheShareBar() {
		age(110);
		choose(R.id.option1, R.id.iv_beared_1);
		down(R.id.ib_done);
		for(int id : new int[] {R.id.option, R.id.btn_plus, R.id.btn_minus, R.id.btn_delete,
				R.id.btn_left_rotate, R.id.btn_right_rotate, R.id.ib_done}) {
			assertEquals(View.GONE, view(id).getVisibility());
		}
		assertEquals(View.VISIBLE, view(R.id.buttonLayout).getVisibility());

		// After done, touching an overlay neither selects nor moves it, and the beard stays at the
		// chin's x of 160.
		Touch.drag(view(R.id.op1), 40, 60);
		assertNull(view(R.id.op1).getBackground());
		assertEquals(160, params(R.id.op1).leftMargin);
	}

	@Test
	public void saveWritesThePictureHasItScannedAndShowsSavingForAWhile() throws Exception {
		age(110);
		down(R.id.ib_done);
		Touch.press(view(R.id.share1));

		// The picture is expected as a JPEG named from aged.filename in the MakeMeOld folder under
		// public Pictures.
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MakeMeOld");
		File saved = new File(folder, aged.filename + ".jpg");
		Bitmap picture;
		try(FileInputStream in = new FileInputStream(saved)) {
			picture = BitmapFactory.decodeStream(in);
		}
		assertEquals(320, picture.getWidth());
		assertEquals(470, picture.getHeight());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

		Dialog saving = ShadowDialog.getLatestDialog();
		assertTrue(saving.isShowing());
		assertEquals("Saving...", shadowOf((android.app.ProgressDialog) saving).getMessage());
		// Real time passes before the looper runs, so the dialog's delayed dismissal is due when
		// idle() runs.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(saving.isShowing());
	}

	@Test
	public void closeFinishesTheScreen() {
		age(110);
		down(R.id.ib_done);
		Touch.press(view(R.id.share2));
		assertTrue(aged.isFinishing());
	}

	@Test
	public void shareSavesThenOffersTheSavedFile() {
		age(110);
		down(R.id.ib_done);
		// share3 saves first and then opens a chooser around an ACTION_SEND whose stream points at
		// the saved file.
		Touch.press(view(R.id.share3));

		Intent chooser = shadowOf(aged).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(new File(stream.getPath()).isFile());
		// Sharing leaves the share bar on screen.
		assertEquals(View.VISIBLE, view(R.id.buttonLayout).getVisibility());
	}

	@Test
	public void wallpaperIsSetToThePicture() {
		age(110);
		down(R.id.ib_done);
		// share4 sets the whole 320x470 picture as the system wallpaper and reports it with a
		// toast.
		Touch.press(view(R.id.share4));

		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(aged)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(320, wallpaper.getWidth());
		assertEquals(470, wallpaper.getHeight());
		assertEquals("Wallpaper Set Success", ShadowToast.getTextOfLatestToast());
	}

	// The slips mended in Aged

	@Test
	public void closingTheMoustachePanelClearsTheMoustacheNotTheBeard() {
		age(110);
		choose(R.id.option1, R.id.iv_beared_1);
		choose(R.id.option4, R.id.iv_moustache_1);
		// The first press opens the moustache panel, and the second closes it and clears only the
		// moustache style.
		down(R.id.option4);
		down(R.id.option4);

		down(R.id.op1);
		down(R.id.btn_plus);
		assertEquals(View.VISIBLE, view(R.id.op1).getVisibility());
		// The beard keeps its style, so plus still grows it to 240.
		assertEquals(240, shown(R.id.op1).getWidth());
		down(R.id.op4);
		down(R.id.btn_plus);
		// The moustache, its style cleared, is hidden by plus instead of resized.
		assertEquals(View.INVISIBLE, view(R.id.op4).getVisibility());
	}

	@Test
	public void beardSizeHidesABeardWhoseStyleWasClearedWhateverTheGlasses() {
		for(int button : new int[] {R.id.btn_plus, R.id.btn_minus}) {
			// Each pass starts a fresh Aged, so the plus and minus cases do not share overlays.
			age(110);
			// Glasses are chosen first, so a glasses style is set while the beard style is
			// cleared.
			choose(R.id.option3, R.id.op3);
			choose(R.id.option1, R.id.iv_beared_1);
			down(R.id.option1);
			down(R.id.option1);
			down(R.id.op1);
			down(button);
			assertEquals(View.INVISIBLE, view(R.id.op1).getVisibility());
		}
	}

	@Test
	public void beardStyleFiveResizesAndTurnsLikeTheOthers() {
		age(110);
		choose(R.id.option1, R.id.iv_beared_5);
		down(R.id.op1);
		down(R.id.btn_plus);
		assertEquals(View.VISIBLE, view(R.id.op1).getVisibility());
		// Beard style 5 grows by the same 200/2.5*3=240 as the other styles.
		assertEquals(240, shown(R.id.op1).getWidth());
		down(R.id.btn_left_rotate);
		assertTrue(shown(R.id.op1).getWidth() > 240);
	}

	@Test
	public void glassesStopGrowingAtADivisorOfOne() {
		age(110);
		choose(R.id.option3, R.id.op3);
		// Glasses start at divisor 2: (200/2)*3=300.
		assertEquals(300, shown(R.id.op_select).getWidth());
		down(R.id.op_select);
		// five presses take the divisor from 2 to 1: (200/1)*3, and no further
		for(int i=0;i<9;i++) {
			down(R.id.btn_plus);
		}
		assertEquals(600, shown(R.id.op_select).getWidth());
	}
}

/*
 * Checks the gallery hand-off in GetPhotoFromActivity. startPick clears PicsArray.d, opens the
 * picker screen and presses gallery. It captures the ACTION_PICK request for image types and
 * drains other started activities. Each test then feeds a result back through the shadow and
 * checks PicsArray.d and what the picker started next.
 */
package evnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import emobitech.makemeold.evnolix.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The photo picked from the gallery is read into PicsArray.d and opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class GetPhotoFromActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private GetPhotoFromActivity picker;
	private ShadowActivity.IntentForResult pick;

	private void startPick() {
		// Clearing it first makes the later null check prove that a cancel wrote nothing.
		PicsArray.d = null;
		picker = Robolectric.buildActivity(GetPhotoFromActivity.class).setup().get();
		picker.findViewById(R.id.gallery).performClick();
		pick = shadowOf(picker).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// Empties the started-activity queue, so later checks see only activities started by the
		// result.
		shadowOf(picker).getNextStartedActivity();
	}

	@Test
	public void pickedPhotoIsReadAndOpensTheEditor() throws Exception {
		File photo = folder.newFile("photo.png");
		// A 40x30 PNG written on the host and handed over as a file URI, so the decoded size
		// proves the real bytes were read.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		startPick();

		shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

		assertEquals(40, PicsArray.d.getIntrinsicWidth());
		assertEquals(30, PicsArray.d.getIntrinsicHeight());
		assertEquals(PhotoEditorActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledPickStaysOnThePicker() {
		startPick();

		// A cancel with no data must return early, storing nothing, starting nothing and leaving
		// the picker open.
		shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);

		assertNull(PicsArray.d);
		assertNull(shadowOf(picker).getNextStartedActivity());
		assertFalse(picker.isFinishing());
	}
}

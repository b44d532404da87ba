/*
 * Starts the launcher screen and polls real time until it has started GetPhotoFromActivity and is
 * finishing.
 */
package evnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher screen opens the photo picker after its wait and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensThePickerAfterItsWaitAndFinishes() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent next = null;
		// Polls every 100 ms for up to 10 seconds, since the wait runs on real time rather than
		// the looper.
		for(long end = System.currentTimeMillis() + 10000; (next == null || !splash.isFinishing()) && System.currentTimeMillis() < end; ) {
			Thread.sleep(100);
			// getNextStartedActivity removes the intent it returns, so it is read only until one
			// is found.
			if(next == null) next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(GetPhotoFromActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

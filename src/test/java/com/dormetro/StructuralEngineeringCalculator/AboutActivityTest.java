/*
 * Runs the about screen under Robolectric and checks its two buttons: send mail must start a
 * message/rfc822 ACTION_SEND intent whose subject is the app name, and OK must finish the
 * activity.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	private final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

	@Test
	public void sendMailStartsAnEmailAboutTheApp() {
		about.findViewById(R.id.sendmail).performClick();
		// getNextStartedActivity returns the intent the click passed to startActivity, so its
		// action, type and extras can be read back.
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(about.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void okClosesTheScreen() {
		about.findViewById(R.id.okabout).performClick();
		assertTrue(about.isFinishing());
	}
}

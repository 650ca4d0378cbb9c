/*
 * Shows the about screen with two buttons: one hands an e-mail draft to a mail app the user picks,
 * with the subject taken from the app-name resource, and the other closes this screen.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** About Function: write an e-mail about the app, or close the screen */

public class AboutActivity extends Activity
{
	private Button send_mail;
	private Button ok_about;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise finds no views.
		setContentView(R.layout.about);

		send_mail = (Button)findViewById(R.id.sendmail);
		ok_about = (Button)findViewById(R.id.okabout);

		/** Opens an e-mail with the app's name as subject; the user fills in the address */
		send_mail.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent mailintent = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type narrows the offered apps to those that handle e-mail
				// messages.
				mailintent.setType("message/rfc822");
				mailintent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				startActivity(mailintent);
			}
		});

		/** Back to the Home screen */
		ok_about.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
}

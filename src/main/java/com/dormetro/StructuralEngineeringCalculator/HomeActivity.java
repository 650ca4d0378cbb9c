/*
 * Shows the start screen: three image buttons whose pictures are picked from the device language,
 * opening the metric, imperial and unit-conversion screens. The options menu opens an about screen
 * or a store search.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

/** Structural Engineering Calculator */
/** Home Function */

public class HomeActivity extends Activity
{
	/**
	 * Language code of the current configuration, read once in onCreate, so a language change is
	 * seen only when onCreate runs again.
	 */
	private String locale;
	private ImageButton metric_image;
	private ImageButton imperial_image;
	private ImageButton unit_image;
    	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);
        
    	locale = getResources().getConfiguration().locale.getLanguage();
    	
    	// These lookups follow setContentView so that the buttons come from the main layout.
    	metric_image = (ImageButton)findViewById(R.id.metricimage);
    	imperial_image = (ImageButton)findViewById(R.id.imperialimage);
    	unit_image = (ImageButton)findViewById(R.id.unitimage);
    	
    	// French, German, Italian, Portuguese and Spanish each get their own images, and every
    	// other language falls back to the English set. For example, a device set to es_MX yields
    	// "es" and loads the _es drawables, while ja loads the _en ones.
    	if (locale.equalsIgnoreCase("fr"))
    	{
    		metric_image.setImageResource(R.drawable.mimage_fr);
    		imperial_image.setImageResource(R.drawable.iimage_fr);
			unit_image.setImageResource(R.drawable.uimage_fr);
    	}
    	else if (locale.equalsIgnoreCase("de"))
        {
    		metric_image.setImageResource(R.drawable.mimage_de);
    		imperial_image.setImageResource(R.drawable.iimage_de);
			unit_image.setImageResource(R.drawable.uimage_de);
        }
    	else if (locale.equalsIgnoreCase("it"))
        {
    		metric_image.setImageResource(R.drawable.mimage_it);
    		imperial_image.setImageResource(R.drawable.iimage_it);
			unit_image.setImageResource(R.drawable.uimage_it);
        }
    	else if (locale.equalsIgnoreCase("pt"))
        {
    		metric_image.setImageResource(R.drawable.mimage_pt);
    		imperial_image.setImageResource(R.drawable.iimage_pt);
			unit_image.setImageResource(R.drawable.uimage_pt);
        }
    	else if (locale.equalsIgnoreCase("es"))
        {
    		metric_image.setImageResource(R.drawable.mimage_es);
    		imperial_image.setImageResource(R.drawable.iimage_es);
			unit_image.setImageResource(R.drawable.uimage_es);
        }
    	else
    	{
    		metric_image.setImageResource(R.drawable.mimage_en);
    		imperial_image.setImageResource(R.drawable.iimage_en);
			unit_image.setImageResource(R.drawable.uimage_en);
    	}
    	
    	/** Load Metric Home Menu */
        metric_image.setOnClickListener(new View.OnClickListener()
        {
        	// Each button only starts its target screen without finishing this one, so Back
        	// returns to this start screen.
        	public void onClick(View v)
        	{
        		Intent siintent = new Intent(HomeActivity.this, MetricActivity.class);
               	startActivity (siintent);   		
        	}
        });
        
    	/** Load Imperial Home Menu */
        imperial_image.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		Intent usintent = new Intent(HomeActivity.this, ImperialActivity.class);
               	startActivity (usintent);   		
        	}	
        });
        
        /** Unit Conversion */
    	unit_image.setOnClickListener(new View.OnClickListener()
    	{
    	    public void onClick(View v)
    	    {
    	    	Intent unitintent = new Intent(HomeActivity.this, UHomeActivity.class);
    		    startActivity(unitintent);   		
    	    }	
    	});
        		
    }
    
    /** Menu Items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Inflates the main menu, which holds the about and store items; returning true makes it
    	// visible.
    	MenuInflater mainblueprintinflator = getMenuInflater();
        mainblueprintinflator.inflate(R.menu.mainmenu, menu);
        
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem mainblueprintitem)
	{
		// Unmatched item IDs go straight to the superclass call below; the handled ones reach it
		// too after their break.
		switch (mainblueprintitem.getItemId())
		{
			case R.id.aboutmenu:
				// Opens the about screen inside this app, so no failure handling is used here,
				// unlike the store case.
				Intent abintent = new Intent(this, AboutActivity.class);
				startActivity(abintent);
				break;
			case R.id.sparklemenu:
            	// Opens a store search for the publisher's apps through the market: scheme.
            	// When no installed app handles that scheme, nothing opens.
            	Intent launch = new Intent(Intent.ACTION_VIEW);
            	launch.setData(Uri.parse("market://search?q=pub:\"Example Publisher\""));
            	try {
            		startActivity(launch);
            	} catch (ActivityNotFoundException e) {
            	}
            	break;
		}
    return super.onOptionsItemSelected(mainblueprintitem);
	}
}

/*
 * Shows an about screen as a list whose rows, chosen by click position, open the app's store
 * listing, share a link as plain text, or compose a feedback email that carries app and device
 * details. The action bar takes its color from a theme color resource, and its up button closes
 * the activity.
 */
package com.zallenix.ecdict;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zallenix.adapter.AboutPageAdapter;

import java.util.Locale;

public class AboutActivity extends ActivityClass {
	
	ListView aboutListView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_page);
		
		aboutListView = (ListView) findViewById(R.id.about_listView);
		// Passing null removes the separator lines between rows.
		aboutListView.setDivider(null);
		
		// The rows are built from the drawer_list_item layout. The click handler below acts only
		// on positions 0, 1 and 2, and any other position does nothing.
		AboutPageAdapter apada = new AboutPageAdapter(AboutActivity.this, R.layout.drawer_list_item);
		aboutListView.setAdapter(apada);
		
		aboutListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				if(position == 0){
					try
				    {
			            // The first attempt uses market_link plus the package name. If no activity
			            // handles that URI, it retries with market_url_link, and a toast appears
			            // only when the second attempt also fails.
			            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_link) + getPackageName())));
				    }
				    catch (ActivityNotFoundException exp)
				    {
				        try {   
				            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_url_link) + getPackageName())));    
				        } catch (Exception ex) { 
				        	Toast.makeText(AboutActivity.this, "Unknow error", Toast.LENGTH_SHORT).show(); 
				        }
				    }
				}else if(position == 1){
					String content = getString(R.string.message);
					String heading = getString(R.string.heading);
					// The shared text is the google_link string followed by two blank lines, and
					// the heading string becomes the subject.
					String review = String.format(getString(R.string.google_link) + "\n\n");
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, review);
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, heading);
					sharingIntent.setType("text/plain");

					// The chooser title is element 1 of the about string array, the same index as
					// this row's position.
					startActivity(Intent.createChooser(sharingIntent, getResources().getStringArray(R.array.about)[1]));
				}else if(position == 2){
					try {
						// The "settings" preferences supply the dictionary name and the purchase
						// state reported in the debug block below.
						SharedPreferences settings = getSharedPreferences("settings", 0);
						Intent i = new Intent(Intent.ACTION_SEND);
						// The message/rfc822 type narrows the chooser to apps that handle email
						// messages.
						i.setType("message/rfc822");
						
						i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
						i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
						StringBuilder content = new StringBuilder();
						
						content.append("---------------------------------------------------");
					    content.append("\n");
					    content.append("Debug Information:");
					    content.append("\n");
					    
					    // getPackageInfo may throw NameNotFoundException. The generic catch below
					    // swallows it, so the email is not sent and no message is shown.
					    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					    String version = pInfo.versionName;
					    
					    content.append("Version:").append(version).append("\n");
					    content.append("Device:").append(android.os.Build.MANUFACTURER).append(" ").append(android.os.Build.MODEL).append("\n");
					    content.append("OS:").append(android.os.Build.VERSION.RELEASE).append("\n");
					    content.append("User Language:").append(getResources().getConfiguration().locale).append("\n");
					    // The value is empty when no database name has been saved.
					    content.append("Dictionary:").append(settings.getString("database", "")).append("\n");
					    content.append("Device Language:").append(Locale.getDefault().toString()).append("\n");
					    content.append("ISO Country Code:").append(Locale.getDefault().getCountry()).append("\n");
					    // It reports "Yes" only when "trial" holds -1. A missing key defaults to
					    // -2, which prints "NO".
					    content.append("Purchased:").append(settings.getInt("trial", -2) == -1 ? "Yes" : "NO").append("\n");
					    content.append("---------------------------------------------------");
					    content.append("\n");
					    content.append("\n");
						i.putExtra(Intent.EXTRA_TEXT  ,content.toString());
						
			            startActivity(Intent.createChooser(i, getResources().getStringArray(R.array.about)[2]));
					} catch (android.content.ActivityNotFoundException ex) {
					    // Reached when the chooser cannot be started because no app accepts the
					    // email intent.
					    Toast.makeText(AboutActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
					}
				}
			}
		});
		
		// The color resource is read as a string and parsed. parseColor throws if the string is
		// not a valid color format.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.theme))));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.about));
	}
	

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

}

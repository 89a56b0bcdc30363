/*
 * Shows the about screen: a toolbar with an up arrow over a list filled by AboutPageAdapter, whose
 * first three rows each launch an outside app. Row 0 opens this app's store page, row 1 sends a
 * plain-text share, and row 2 writes a feedback email that carries device and settings details;
 * clicks on any other row do nothing. The up arrow ends the activity. The click listener reads
 * resources and the settings preferences on every click, so nothing is kept between clicks.
 */
package com.zallenix.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zallenix.about.utils.AboutPageAdapter;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.util.ConfigController;
import com.zallenix.util.TextHandle;

import java.util.Locale;

/**
 * Rows are matched to actions only by index, so the adapter's row order and the position checks in
 * the click listener must stay in step.
 */
public class AboutActivity extends ActivityClass {

    Toolbar toolbar;
    ListView aboutListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_page);

        toolbar = findViewById(R.id.about_toolbar);

        // The toolbar must be installed as the action bar before any getSupportActionBar call
        // below, or those calls have no toolbar-backed bar to configure.
        setSupportActionBar(toolbar);
        // Any exception here is swallowed so that the list is still built.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setBackgroundDrawable(
                            new ColorDrawable(ContextCompat.getColor(this, R.color.theme)));
        } catch (Exception e){
        }

         aboutListView = findViewById(R.id.about_listView);
        aboutListView.setDivider(null);
        aboutListView.setAdapter(new AboutPageAdapter(this,R.layout.drawer_list_item));

        aboutListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // The store link is a resource prefix followed by this app's package name. If no
                // app handles that URI, the web URL form is tried, and a toast appears only if
                // that also fails.
                if (position == 0) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_link)+getPackageName())));
                    } catch (ActivityNotFoundException anf) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_url_link)+getPackageName())));
                        } catch (Exception e) {
                            Toast toast = Toast.makeText(AboutActivity.this, "Unknow error", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                } else if (position == 1) {
                    // The shared text is the google_link string followed by a blank line. The
                    // chooser title reuses entry 1 of the about array, which matches this row's
                    // index.
                    String shareSubject = getString(R.string.heading);;
                    String shareText = String.format(getString(R.string.google_link) + "\n\n");

                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                    shareIntent.setType("text/plain");
                    startActivity(Intent.createChooser(shareIntent, getResources().getStringArray(R.array.about)[1]));
                } else if (position == 2) {
                    try {
                        // The message/rfc822 type limits the chooser to apps that accept email,
                        // and the message is addressed to the configured feedback address.
                        SharedPreferences pref = getSharedPreferences("settings",
                                Context.MODE_PRIVATE);
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                                new String[] { ConfigController.feedback_email });

                        String subject = "";
                        // Purchased users get a "[VIP]" prefix ahead of the email_title string;
                        // others get the title alone.
                        if (TextHandle.isUpgrade)
                            subject = "[VIP]";

                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject+getString(R.string.email_title));
                        // The body opens with a debug block: app version, manufacturer and model,
                        // OS release, resource locale, the dictionary saved under "database"
                        // (empty if never set), default locale and its country code, and the
                        // purchase flag.
                        emailIntent.putExtra(Intent.EXTRA_TEXT,
                                "---------------------------------------------------" + "\n"
                                        + "Debug Information:" + "\n" + "Version:"
                                        + AboutActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName
                                        + "\n" + "Device:" + Build.MANUFACTURER + " " + Build.MODEL
                                        + "\n" + "OS:" + Build.VERSION.RELEASE + "\n"
                                        + "User Language:"
                                        + AboutActivity.this.getResources().getConfiguration().locale
                                        + "\n" + "Dictionary:"
                                        + pref.getString("database", "") + "\n" + "Device Language:"
                                        + Locale.getDefault().toString() + "\n"
                                        + "ISO Country Code:" + Locale.getDefault().getCountry()
                                        + "\nPurchased:" + (TextHandle.isUpgrade ? "YES" : "NO")
                                        + "\n"
                                        + "---------------------------------------------------"
                                        + "\n\n");

                        startActivity(Intent.createChooser(emailIntent,
                                getResources().getStringArray(R.array.about)[2]));
                    } catch (ActivityNotFoundException anf) {
                        // This toast shows when no app accepts the email intent. Any other
                        // failure, such as the version lookup throwing, is ignored and nothing
                        // opens.
                        Toast toast = Toast.makeText(AboutActivity.this,
                                "There are no email clients installed.", Toast.LENGTH_SHORT);
                        toast.show();
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Sets the themed background, the up arrow and the about title; unlike the earlier block,
        // these calls run outside a try.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.theme)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.about));
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // respond to menu item selection
        switch (item.getItemId()) {
            // The up arrow ends this screen and returns true to mark the selection handled; every
            // other item goes to the parent class.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

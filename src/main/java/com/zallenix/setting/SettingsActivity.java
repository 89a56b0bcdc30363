/*
 * Runs the app's settings screen and its bookmark backup. onCreate reads the stored choices from
 * the "settings" preferences, shows them as labels, and attaches click handlers that open
 * single-choice dialogs; each choice is committed and mirrored into TextHandle statics. Picking a
 * new interface language reloads the resource locale and closes the screen with result 101. Export
 * writes every non-empty "note" bookmark string as a "name||value" line into a file and shares it.
 * Import reads such lines back, either from a document the user picks on API 29+ (delivered to
 * onActivityResult with code 500) or from a file found on storage. The worker threads report a
 * status code to bookmark_handler on the main looper.
 */
package com.zallenix.setting;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.AppUtils;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.tool.notification.NotificationContent;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

/**
 * Activity behind the settings layout. Public methods that take a View, such as importBookmark,
 * exportBookmark, purchase and restore, have the signature of layout onClick handlers; the rest of
 * the wiring happens in onCreate.
 */
public class SettingsActivity extends ActivityClass{

	/**
	 * Each current*Type field holds a list position as a decimal string, exactly as stored in
	 * "settings". Integer.parseInt turns it back into the index used to pick the label and to
	 * preselect the dialog entry, so a non-numeric stored value throws inside onCreate's try and
	 * closes the screen.
	 */
	String currentLanguageType = "";
	String currentChineseType = "";
	String currentWordOfTheDayType = "";
	String currentVoiceControlType = "";
	
	/**
	 * Holds the position in the learn-language list, not always the stored value: onCreate maps
	 * stored "23" and "24" to positions 17 and 18, and the dialog maps them back when saving.
	 */
	String currentLearnLanguage = "";
	Toolbar toolbar;
	/**
	 * Speech helper used to preview the rate chosen on the slider; onActivityResult calls initTTS
	 * on it when a voice data check with request code 100 passes.
	 */
	GVoiceTTS test_voice;
	
	
	/**
	 * Set from the grant result of permission request code 1 in onRequestPermissionsResult.
	 */
	boolean permission = false;
	/**
	 * Requested by importBookmark on API 23 and up; the callback branch for code 200 is what
	 * actually starts the file search, so both values must stay in step with that switch.
	 */
	String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
	int permsRequestCode = 200;
	
	
	/**
	 * Shown before a background import starts and dismissed by bookmark_handler on every message
	 * it receives, so each status message must follow a show of this dialog.
	 */
	ProgressDialog loadingDialog;
	
	/**
	 * Builds the whole screen inside one try: any exception, such as a stored index outside its
	 * array, prints the trace and finishes the activity. The visibility updates after the catch
	 * still run in that case.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			// Read before super.onCreate; the editor taken from it below is shared by every
			// listener in this method.
			SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.settings_page);
	        ZallenixTranslate.init(this);
	        
	        toolbar = findViewById(R.id.settings_toolbar);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			 
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.theme)));
			getSupportActionBar().setTitle(getString(R.string.settings));
			// View.setElevation exists only from API 21, so older devices keep a flat toolbar.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				toolbar.setElevation(15);
			}
			
			// isLarge comes from ActivityClass; any exception from finding or showing bottom_line
			// is swallowed so the rest of the setup goes on.
			try{
				if(isLarge){
					findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
				}
			}catch (Exception e) {
				
			}
			
			test_voice = new GVoiceTTS(this);
			// Below API 23 the speech-rate views are hidden, leaving the slider row out of the
			// screen.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				findViewById(R.id.voice_rate_bar).setVisibility(View.GONE);
				findViewById(R.id.voice_rate).setVisibility(View.GONE);
			}
			
			// The slider works on a 0.1 step scale: progress = (voiceSpeed - 0.5) * 10, so the
			// default speed 1.0 shows as progress 5 and 1.5 as progress 10. Every put below is
			// followed by commit, so writes land synchronously before the UI changes.
			final SharedPreferences.Editor edit = sharedPreferences.edit();
			((SeekBar)findViewById(R.id.voice_slider)).setProgress((int)((sharedPreferences.getFloat("voiceSpeed", 1.0f) -0.5f)*10));
			((SeekBar)findViewById(R.id.voice_slider)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	            // Last progress reported during the drag; it is read only when the thumb is
	            // released, so dragging does not write or speak on each step.
	            int progressChanged = 0;
	            
	            @Override
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	                progressChanged = progress;
	            }
	
	            @Override
	            public void onStartTrackingTouch(SeekBar seekBar) {
	            }
	
	            @Override
	            public void onStopTrackingTouch(SeekBar seekBar) {
	                //speak
	            	float speed = 0.5f + progressChanged / 10f;
	                 // Inverse of the mapping used when the slider was filled: progress 7 gives
	                 // 0.5 + 0.7 = 1.2. The speed is committed first and then a fixed English
	                 // sentence is spoken at that speed as a preview.
	                 edit.putFloat("voiceSpeed",  speed).commit();
	                 test_voice.speakText("Welcome to zallenix", "en-US",speed);
	            }
	        });
			
	        
	        // Every key defaults to "0", so on first run each label shows the first entry of its
	        // string array.
	        currentLanguageType = sharedPreferences.getString("languageType", "0");
			currentChineseType = sharedPreferences.getString("chineseVoiceControlType", "0");
			currentWordOfTheDayType = sharedPreferences.getString("wordOfTheDayType", "0");
			currentVoiceControlType = sharedPreferences.getString("voiceControlType", "0");
			currentLearnLanguage = sharedPreferences.getString("learnLanguage", "0");
			
			// stored values 23 and 24 are shown at list positions 17 and 18
			if(currentLearnLanguage.equals("23")){
				currentLearnLanguage = "17";
			}
			if(currentLearnLanguage.equals("24")){
				currentLearnLanguage = "18";
			}
			
			// These rows act as buttons; each one opens a dialog built from the matching string
			// array below.
			LinearLayout languageType = findViewById(R.id.language_type);
			LinearLayout chineseType = findViewById(R.id.chinese_voice_control_type);
			LinearLayout voiceControlType = findViewById(R.id.voice_control_type);
			LinearLayout learnLanguageType = findViewById(R.id.learnLanguage_type);
			// notification_time is stored as "hour:minute" without padding, for example "9:5"; the
			// label splits it on ':' and pads each part, giving "09:05". The default "10:00" is
			// used when the key is absent.
			LinearLayout notificationTime = findViewById(R.id.notification_time);
			
			// Array positions are the stored codes: the language switch cases, the Chinese cases
			// and the voice cases all assume the entries keep this order.
			String[] languages = getResources().getStringArray(R.array.languageType);
			
			final CharSequence[] languageType_values = languages; 
			final CharSequence[] learnLanguageType_values = getResources().getStringArray(R.array.learnLanguageType); ; 
			final CharSequence[] chineseType_values = getResources().getStringArray(R.array.chineseType); ; 
			
			getResources().getStringArray(R.array.hour);
			final CharSequence[] voiceControlType_values = getResources().getStringArray(R.array.voiceControlType); ;
			
			
			((TextView)findViewById(R.id.currentLanguage)).setText(languages[Integer.parseInt(currentLanguageType)]);
			((TextView)findViewById(R.id.currentChinese)).setText(chineseType_values[Integer.parseInt(currentChineseType)]);
			((TextView)findViewById(R.id.currentVoiceControl)).setText(voiceControlType_values[Integer.parseInt(currentVoiceControlType)]);
			((TextView)findViewById(R.id.currentLearnLanguage)).setText(learnLanguageType_values[Integer.parseInt(currentLearnLanguage)]);
			((TextView)findViewById(R.id.currentHour)).setText(String.format("%02d",Integer.parseInt(sharedPreferences.getString("notification_time", "10:00").split(":")[0]))+":"+String.format("%02d",Integer.parseInt(sharedPreferences.getString("notification_time", "10:00").split(":")[1])));
			
			
			
			
			// While TextHandle.databaseStatus is "downloading" the language dialog is refused with
			// a toast instead of opening.
			languageType.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {
			    	if(TextHandle.databaseStatus.equals("downloading")){
						Toast.makeText(SettingsActivity.this, getString(R.string.dictionary_required), Toast.LENGTH_SHORT).show();
						return;
					}
			    	AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			    	 builder.setTitle(getResources().getString(R.string.language));
			    	 builder.setNegativeButton(getString(R.string.cancel),  new DialogInterface.OnClickListener() {
        	    	        @Override
        	    	        public void onClick(DialogInterface arg0, int arg1) {
        	    	        }
        	    	 });
        	    	 
			         // The current code is preselected. Picking the entry that is already current
			         // only closes the dialog; any other entry commits the new code, updates the
			         // label and calls setLocale, which ends this activity.
			         builder.setSingleChoiceItems(
			        		 languageType_values, 
			        		 Integer.parseInt(currentLanguageType), 
			        		 new DialogInterface.OnClickListener() {
			        			 
			        			        @Override
			        			        public void onClick(DialogInterface dialog, int which) {
			        			            // Maps each list position 0 to 24 to the key setLocale
			        			            // understands, for example 1 to "tran", 9 to "gr" and
			        			            // 16 to "id". A position with no case leaves the
			        			            // dialog open and stores nothing.
			        			            switch (which) {
			        			            

			        			            case 0:
			        			                // For position 0 the code "0" is committed before
			        			                // setLocale runs, because setLocale finishes the
			        			                // activity and the stored value is what survives the
			        			                // restart.
			        			                if (!currentLanguageType.equals("0")) {
			        			                	edit.putString("languageType","0").commit();
			        			                	currentLanguageType = "0";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("en");
			        			                }
			        			                dialog.cancel();
			        			                break;

			        			            case 1:
			        			                if (!currentLanguageType.equals("1")) {
			        			                	edit.putString("languageType","1").commit();
			        			                	currentLanguageType = "1";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    // "tran" and "sim" are keys of setLocale only; they
			        			                    // select the traditional and simplified Chinese
			        			                    // locales there.
			        			                    setLocale("tran");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 2:
			        			                if (!currentLanguageType.equals("2")) {
			        			                	edit.putString("languageType","2").commit();
			        			                	currentLanguageType = "2";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("sim");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 3:
			        			                if (!currentLanguageType.equals("3")) {
			        			                	edit.putString("languageType","3").commit();
			        			                	currentLanguageType = "3";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("ja");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 4:
			        			                if (!currentLanguageType.equals("4")) {
			        			                	edit.putString("languageType","4").commit();
			        			                	currentLanguageType = "4";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("ko");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 5:
			        			                if (!currentLanguageType.equals("5")) {
			        			                	edit.putString("languageType","5").commit();
			        			                	currentLanguageType = "5";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("fr");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 6:
			        			                if (!currentLanguageType.equals("6")) {
			        			                	edit.putString("languageType","6").commit();
			        			                	currentLanguageType = "6";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("de");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 7:
			        			                if (!currentLanguageType.equals("7")) {
			        			                	edit.putString("languageType","7").commit();
			        			                	currentLanguageType = "7";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("it");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 8:
			        			                if (!currentLanguageType.equals("8")) {
			        			                	edit.putString("languageType","8").commit();
			        			                	currentLanguageType = "8";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("es");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 9:
			        			                if (!currentLanguageType.equals("9")) {
			        			                	edit.putString("languageType","9").commit();
			        			                	currentLanguageType = "9";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    // The key "gr" becomes Locale("el", "GR") in
			        			                    // setLocale, so the stored code 9 and this key must
			        			                    // change together.
			        			                    setLocale("gr");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 10:
			        			                if (!currentLanguageType.equals("10")) {
			        			                	edit.putString("languageType","10").commit();
			        			                	currentLanguageType = "10";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("nl");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 11:
			        			                if (!currentLanguageType.equals("11")) {
			        			                	edit.putString("languageType","11").commit();
			        			                	currentLanguageType = "11";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("pt");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 12:
			        			                if (!currentLanguageType.equals("12")) {
			        			                	edit.putString("languageType","12").commit();
			        			                	currentLanguageType = "12";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("ru");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 13:
			        			                if (!currentLanguageType.equals("13")) {
			        			                	edit.putString("languageType","13").commit();
			        			                	currentLanguageType = "13";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("tr");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 14:
			        			                if (!currentLanguageType.equals("14")) {
			        			                	edit.putString("languageType","14").commit();
			        			                	currentLanguageType = "14";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("ar");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 15:
			        			                if (!currentLanguageType.equals("15")) {
			        			                	edit.putString("languageType","15").commit();
			        			                	currentLanguageType = "15";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("he");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 16:
			        			                if (!currentLanguageType.equals("16")) {
			        			                	edit.putString("languageType","16").commit();
			        			                	currentLanguageType = "16";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("id");
			        			                }
			        			                dialog.cancel();
			        			                break;
			        			            case 17:
			        			            	if (!currentLanguageType.equals("17")) {
			        			                	edit.putString("languageType","17").commit();
			        			                	currentLanguageType = "17";
			        			                    ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
			        			                    setLocale("cs");
			        			                }
			        			            	dialog.cancel();
			        			            	break;
			        			            case 18:
			        			            	if (!currentLanguageType.equals("18")) {
			        			                	edit.putString("languageType","18").commit();
			        			                	currentLanguageType = "18";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("fi");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 19:
			        			            	if (!currentLanguageType.equals("19")) {
			        			                	edit.putString("languageType","19").commit();
			        			                	currentLanguageType = "19";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("sv");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 20:
			        			            	if (!currentLanguageType.equals("20")) {
			        			                	edit.putString("languageType","20").commit();
			        			                	currentLanguageType = "20";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("hr");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 21:
			        			            	if (!currentLanguageType.equals("21")) {
			        			                	edit.putString("languageType","21").commit();
			        			                	currentLanguageType = "21";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("hi");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 22:
			        			            	if (!currentLanguageType.equals("22")) {
			        			                	edit.putString("languageType","22").commit();
			        			                	currentLanguageType = "22";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("sr");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 23:
			        			            	if (!currentLanguageType.equals("23")) {
			        			                	edit.putString("languageType","23").commit();
			        			                	currentLanguageType = "23";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("th");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			            case 24:
			        			            	if (!currentLanguageType.equals("24")) {
			        			                	edit.putString("languageType","24").commit();
			        			                	currentLanguageType = "24";
				        			                ((TextView)findViewById(R.id.currentLanguage)).setText(languageType_values[which]);
				        			                setLocale("vi");
			        			                }
				        			            dialog.cancel();
				        			            break;
			        			     
			        			            }
			        			        }
			        			    });
			         builder.show();
			    }
			});
			
			// Two fixed choices: position 0 stores "0" under chineseVoiceControlType and sets
			// TextHandle.isCantonese to true, position 1 stores "1" and sets it to false. The
			// static flag is updated in the same step as the stored value.
			chineseType.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {
			    	 AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			    	 builder.setTitle(getResources().getString(R.string.chinese));
			    	 builder.setNegativeButton(getString(R.string.cancel),  new DialogInterface.OnClickListener() {
       	    	        @Override
       	    	        public void onClick(DialogInterface arg0, int arg1) {
       	    	        }
       	    	 });
			         builder.setSingleChoiceItems(chineseType_values, Integer.parseInt(currentChineseType), new DialogInterface.OnClickListener() {
			        			        @Override
			        			        public void onClick(DialogInterface dialog, int which) {
			        			            switch (which) {

			        			            case 0:
			        			                if (!currentChineseType.equals("0")) {
			        			                	edit.putString("chineseVoiceControlType","0").commit();
			        			            	currentChineseType = "0";
			        			                    ((TextView)findViewById(R.id.currentChinese)).setText(chineseType_values[which]);
			        			                    TextHandle.isCantonese = AppUtils.isDownloading = true;
			        			                }
			        			                dialog.cancel();
			        			                break;

			        			            case 1:
			        			                if (!currentChineseType.equals("1")) {
			        			                	edit.putString("chineseVoiceControlType","1").commit();
			        			                	currentChineseType = "1";
			        			                    ((TextView)findViewById(R.id.currentChinese)).setText(chineseType_values[which]);
			        			                    TextHandle.isCantonese = AppUtils.isDownloading = false;
			        			                }
			        			                dialog.cancel();
			        			                break;

			        			            }
			        			        }
			        			    });
			         builder.show();
			    }
			});
				
			// The switch is set from the stored "true"/"false" string before its listener is
			// attached, so restoring the state does not write the preference or touch the alarm.
			if(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification", "false").equals("false")){
				((SwitchCompat)findViewById(R.id.switch_notification)).setChecked(false);
			}else{
				((SwitchCompat)findViewById(R.id.switch_notification)).setChecked(true);
			}
			
			((SwitchCompat)findViewById(R.id.switch_notification)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

		        @Override
		        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        	// Turning the switch on stores "true" and asks TextHandle.setAlarm to schedule
		        	// the daily notification.
		        	if (isChecked) {
		        		getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("notification","true").commit();
		        		TextHandle.setAlarm(SettingsActivity.this);
		            } else {
		            	getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("notification","false").commit();
		            	
		            	// AlarmManager.cancel only removes an alarm whose PendingIntent matches
		            	// this one, so the target NotificationContent, the request code 31 and the
		            	// intent contents must match those used when the alarm was scheduled.
		            	Intent intent = new Intent(SettingsActivity.this, NotificationContent.class);
  					  	PendingIntent pintent;
  					  	// FLAG_IMMUTABLE exists from API 23; newer platforms require an explicit
  					  	// mutability flag, while older ones get FLAG_UPDATE_CURRENT alone.
  					  	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
  					  		pintent = PendingIntent.getBroadcast(getApplicationContext(), 31, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  					  	}else{
  					  		pintent = PendingIntent.getBroadcast(getApplicationContext(), 31, intent, PendingIntent.FLAG_UPDATE_CURRENT );
  					  	}
  					  	
  					  	AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
  					  	alarm.cancel(pintent);
		            }
		        }
		    });
			
			
			// Opens a 24-hour time picker preset from the stored "hour:minute" value, falling back
			// to 10:00 when nothing is stored.
			notificationTime.setOnClickListener(new View.OnClickListener() {
	 
				@Override
				public void onClick(View arg0) {
					new TimePickerDialog(SettingsActivity.this,  new TimePickerDialog.OnTimeSetListener() {

					    @Override
					    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
					    	// Stored without zero padding, for example 7 and 5 become "7:5", while
					    	// the label shows "07:05"; the parsers in this class accept both
					    	// forms.
					    	getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("notification_time",selectedHour + ":" + selectedMinute).commit();
					    	((TextView)findViewById(R.id.currentHour)).setText(String.format("%02d", selectedHour)+":"+String.format("%02d",selectedMinute));
					    	// The alarm is rescheduled only when notifications are on; otherwise
					    	// only the time is saved for the next time the switch is turned on.
					    	if(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification", "false").equals("true")){
					    		TextHandle.setAlarm(SettingsActivity.this);
					    	}
					    }
					}, Integer.parseInt(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[0]), Integer.parseInt(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[1]), true).show();
				}

			});
			
			
			// Unlike the other dialogs this one always writes, even when the same entry is picked
			// again.
			learnLanguageType.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {
			    	AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			    	 builder.setTitle(getString(R.string.study_language));
			    	 builder.setNegativeButton(getString(R.string.cancel),  new DialogInterface.OnClickListener() {
         	    	        @Override
         	    	        public void onClick(DialogInterface arg0, int arg1) {
         	    	        }
         	    	 });
			         builder.setSingleChoiceItems(learnLanguageType_values, Integer.parseInt(currentLearnLanguage), new DialogInterface.OnClickListener() {
			        			        @Override
			        			        public void onClick(DialogInterface dialog, int which) {
			        			        	// List positions 17 and 18 are stored as "23" and
			        			        	// "24"; every other position is stored as itself, for
			        			        	// example position 5 as "5". onCreate applies the
			        			        	// inverse mapping.
			        			        	if(which == 17){
			        			        		edit.putString("learnLanguage","23").commit();
			        			        	}else if(which == 18){
			        			        		edit.putString("learnLanguage","24").commit();
			        			        	}else{
			        			        		edit.putString("learnLanguage",which+"").commit();
			        			        	}
		        			            	// The field keeps the position, not the stored code,
		        			            	// so the next dialog preselects the right entry.
		        			            	currentLearnLanguage = which+"";
		        			            	
		        			            	((TextView)findViewById(R.id.currentLearnLanguage)).setText(learnLanguageType_values[which]);
			        			            dialog.cancel();
			        			            
			        			        }
			        			    });
			         builder.show();
			    }
			});
			
			// Position 0 stores "0" and sets TextHandle.englishSound to "en-GB"; position 1 stores
			// "1" and sets it to "en-US". Re-picking the current entry only closes the dialog.
			voiceControlType.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {
			    	AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			    	 builder.setTitle(getResources().getString(R.string.voice_control));
			    	 builder.setNegativeButton(getString(R.string.cancel),  new DialogInterface.OnClickListener() {
         	    	        @Override
         	    	        public void onClick(DialogInterface arg0, int arg1) {
         	    	        }
         	    	 });
			         builder.setSingleChoiceItems(voiceControlType_values, Integer.parseInt(currentVoiceControlType), new DialogInterface.OnClickListener() {
			        			        @Override
			        			        public void onClick(DialogInterface dialog, int which) {
			        			            switch (which) {
 
			        			            case 0:
			        			                if (!currentVoiceControlType.equals("0")) {
			        			                	edit.putString("voiceControlType","0").commit();
			        			                	TextHandle.englishSound = "en-GB";
			        			                	currentVoiceControlType = "0";
			        			                    ((TextView)findViewById(R.id.currentVoiceControl)).setText(voiceControlType_values[which]);
			        			                }
			        			                dialog.cancel();
			        			                break;

			        			            case 1:
			        			                if (!currentVoiceControlType.equals("1")) {
			        			                	edit.putString("voiceControlType","1").commit();
			        			                	TextHandle.englishSound = "en-US";
			        			                	currentVoiceControlType = "1";
			        			                    ((TextView)findViewById(R.id.currentVoiceControl)).setText(voiceControlType_values[which]);
			        			                }
			        			                dialog.cancel();
			        			                break;

			        			            }
			        			        }
			        			    });
			         builder.show();
			    }
			});

		}catch(Exception e){
			// Any failure while building the screen closes it rather than leaving half-wired
			// controls.
			e.printStackTrace();
			finish();
		}
		// Runs after the try, so the purchase row is set even when setup failed.
		isShowRemove();
		
		// The database row is shown only when isDatabaseExist reports an installed,
		// non-downloading database.
		if(isDatabaseExist()){
			findViewById(R.id.database_relative).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.database_relative).setVisibility(View.GONE);
		}
		
		// Notification settings are shown only on API 22 and above.
		isShowNotification();
		
		
	}
	
	/**
	 * True only when no download is in progress and TextHandle.databaseStatus is exactly
	 * "installed"; any other status, including "downloading", counts as absent.
	 */
	public boolean isDatabaseExist(){
		if(TextHandle.isDownloading || !TextHandle.databaseStatus.equals("installed")){
			return false;
		}
		return true;
	}
	
	/**
	 * Hides the purchase row once TextHandle.isUpgrade is set. purchase and restore call it again,
	 * so the row disappears as soon as the flag is found set.
	 */
	public void isShowRemove(){
		if(TextHandle.isUpgrade){
			findViewById(R.id.purchase_content).setVisibility(View.GONE);
		}else{
			findViewById(R.id.purchase_content).setVisibility(View.VISIBLE);
		}
	}
	public void isShowNotification(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
			findViewById(R.id.notification_content).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.notification_content).setVisibility(View.GONE);
		}
	}
	/**
	 * Turns a language key into a Locale, applies it to this Resources configuration, then
	 * finishes with result 101. An unknown key falls back to the "en" locale set first. The key
	 * strings must match the ones passed by the language dialog cases.
	 */
	public void setLocale(String lang) {
		
	    // Default used when no branch matches, so an unexpected key still yields a valid locale.
	    Locale myLocale = new Locale("en");
	    if(lang.equals("en")){
	    	myLocale = new Locale("en");
	    }else if(lang.equals("tran")){
	    	myLocale = Locale.TRADITIONAL_CHINESE;
	    }else if(lang.equals("sim")){
	    	myLocale = Locale.SIMPLIFIED_CHINESE;
	    }else if(lang.equals("ja")){
	    	myLocale = Locale.JAPANESE;
	    }else if(lang.equals("ko")){
	    	myLocale = Locale.KOREAN;
	    }else if(lang.equals("fr")){
	    	myLocale = Locale.FRANCE;
	    }else if(lang.equals("de")){
	    	myLocale = Locale.GERMAN;
	    }else if(lang.equals("it")){
	    	myLocale = Locale.ITALIAN;
	    }else if(lang.equals("es")){
	    	myLocale = new Locale("es", "ES");
	    }else if(lang.equals("gr")){
	    	myLocale = new Locale("el", "GR");
	    }else if(lang.equals("nl")){
	    	myLocale = new Locale("nl", "NL");
	    }else if(lang.equals("pt")){
	    	myLocale = new Locale("pt", "PT");
	    }else if(lang.equals("ru")){
	    	myLocale = new Locale("ru", "RU");
	    }else if(lang.equals("tr")){
	    	myLocale = new Locale("tr", "TR");
	    }else if(lang.equals("ar")){
	    	myLocale = new Locale("ar", "SA");
	    }else if(lang.equals("he")){
	    	myLocale = new Locale("he", "IL");
	    }else if(lang.equals("id")){
	    	myLocale = new Locale("in", "IN"); 
	    }else if(lang.equals("cs")){
	    	myLocale = new Locale("cs", "CZ"); 
	    }
	    else if(lang.equals("fi")){
	    	myLocale = new Locale("fi", "FI"); 
	    }
	    else if(lang.equals("sv")){
	    	myLocale = new Locale("sv", "SE"); 
	    }
	    else if(lang.equals("hr")){
	    	myLocale = new Locale("hr", "HR"); 
	    }
	    else if(lang.equals("hi")){
	    	myLocale = new Locale("hi", "IN"); 
	    }
	    else if(lang.equals("sr")){
	    	myLocale = new Locale("sr", "RS"); 
	    }
	    else if(lang.equals("th")){
	    	myLocale = new Locale("th", "TH"); 
	    }else if(lang.equals("vi")){
	    	myLocale = new Locale("vi", "VN"); 
	    }
	    
	    Resources res = getResources(); 
	    res.getDisplayMetrics();
	    Configuration conf = res.getConfiguration();
	    // The new locale is written into the shared configuration and pushed with
	    // updateConfiguration; the choice survives a restart only through the languageType code
	    // committed before this call.
	    conf.locale = myLocale;
	    res.updateConfiguration(conf, null);

	    Intent refresh = new Intent();
	    
	    // setResult must come before finish for code 101 and the empty intent to reach the
	    // activity that started this one for a result.
	    setResult(101,refresh);
	    finish();
	}
	
	
	
	/**
	 * The toolbar's up arrow, enabled in onCreate, simply closes the screen; other items go to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * On API 23 and above the work waits for the storage permission: requestPermissions leads to
	 * onRequestPermissionsResult with code 200, which starts the same search. Older devices show
	 * the loading dialog and search at once on a worker thread.
	 */
	public void importBookmark(View v){
		Utils.showLog("importBookmark", "??");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(perms, permsRequestCode);
		} else {
			loadingDialog = ProgressDialog.show(this, "",  "Loading..", true);;
			new Thread(new Runnable() {
				public void run() {
					// Status 2 means the system file picker was launched; no message is sent, and
					// the dialog stays up until onActivityResult reports the outcome.
					int status = searchImportFile();
					if(status == 2){
						return;
					}
					
					// The status travels in a Bundle under "status" to a handler bound to the main
					// looper, because toasts and the dialog must be touched on the UI thread.
					android.os.Message msg = new android.os.Message();
        		    Bundle b = new Bundle();
        		    b.putInt("status", status);
        		    msg.setData(b);
        		    bookmark_handler.sendMessage(msg);
				}
			}).start();
			
		}
	}
	/**
	 * Receives import results from worker threads and from onActivityResult. Codes: 1 shows
	 * success, -1 shows the wrong-data message, -2 shows the wrong-path message, and 0 (a read
	 * failure) only dismisses the dialog.
	 */
	Handler bookmark_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
        	Utils.showLog("handleMessage", "1");
        	Bundle b = msg.getData();
        	int status = b.getInt("status");        	
        	// Dismissed for every status, including ones with no toast.
        	loadingDialog.dismiss();
        	if(status == 1){
        		Toast.makeText(SettingsActivity.this, getString(R.string.import_success), Toast.LENGTH_SHORT).show();
        	}else if(status == -1){
        		Toast.makeText(SettingsActivity.this, getString(R.string.import_error_wrong_database), Toast.LENGTH_SHORT).show();
        	}else if(status == -2){
        		Toast.makeText(SettingsActivity.this, getString(R.string.import_error_wrong_path), Toast.LENGTH_SHORT).show();
        	}
        	
        }
    };
	
    /**
     * Writes every non-empty bookmark string from the "note" preferences into bookmark.5Dict under
     * the stored databasePath, one "name||value" line per language, then offers the file through a
     * share chooser.
     */
    public void exportBookmark(View v){
    	getSharedPreferences("settings", Context.MODE_PRIVATE).getString(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", "")+"_bookmark", "");
    	
    	
    	FileOutputStream outputStream = null;
        try {
        	// The file sits directly in the folder named by databasePath; when that key is unset
        	// the path becomes "/bookmark.5Dict".
        	File file = new File(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "")+"/bookmark.5Dict");
			// Opening the stream creates the file or truncates an existing one, so each export
			// fully replaces the previous file.
			outputStream = new FileOutputStream(file);
			
			if (!file.exists()){
			    file.createNewFile();
			}
			
			// each block writes only its own line, prefixed by a line break after the first one
			String exportText = "";
			// Values are trimmed on export; the name before "||" is the one the import code
			// matches, so the names here and in both import loops must stay identical.
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", "").trim().length() > 0) {
				exportText +="english||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			// With english "apple" and arabic "kitab" stored, the first block writes
			// "english||apple", then exportText becomes "\n" and this block writes
			// "\narabic||kitab", giving two lines with no trailing newline.
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("arabic_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="arabic||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("arabic_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("chinese_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="chinese||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("chinese_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("czech_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="czech||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("czech_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("german_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="german||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("german_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("greek_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="greek||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("greek_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			// The order of the blocks only sets the line order in the file; import matches each
			// line by its name, so reordering is harmless.
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("finnish_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="finnish||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("finnish_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("french_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="french||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("french_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("hebrew_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="hebrew||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("hebrew_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("hindi_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="hindi||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("hindi_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("croatian_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="croatian||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("croatian_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("indonesian_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="indonesian||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("indonesian_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("italian_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="italian||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("italian_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("japanese_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="japanese||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("japanese_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("korean_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="korean||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("korean_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("dutch_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="dutch||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("dutch_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("portuguese_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="portuguese||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("portuguese_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("russian_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="russian||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("russian_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("spanish_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="spanish||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("spanish_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("serbian_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="serbian||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("serbian_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("swedish_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="swedish||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("swedish_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("thai_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="thai||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("thai_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("turkish_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="turkish||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("turkish_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
			
			// A value containing "||" would split into more than two parts on import and stop the
			// import at that line.
			if(getSharedPreferences("note", Context.MODE_PRIVATE).getString("vietnamese_bookmark", "").trim().length() > 0) {
				if(exportText.length() > 0) {
					exportText = "\n";
				}
				exportText +="vietnamese||"+ getSharedPreferences("note", Context.MODE_PRIVATE).getString("vietnamese_bookmark", "").trim();
				outputStream.write(exportText.getBytes());
			}
		
			
            // Flushed and closed before sharing so the receiving app reads the complete file; the
            // close in finally runs again and has no further effect on a closed stream.
            outputStream.flush();
			outputStream.close();
			
			
			// The file is shared as an attachment through the system chooser; nothing is sent if
			// the file is missing.
			Intent intent = new Intent(Intent.ACTION_SEND);
	    	File newFile;
	    	newFile = new File(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "")+"/bookmark.5Dict");
		    				
			if(newFile.exists()){
				intent.setType("application/txt");
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
		            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.zallenix.setting.fileProvider", newFile));
		        } else {
		            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "")+"/bookmark.5Dict"));
		        }
				
				// The subject is the app name followed by " bookmark record".
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name2)+" bookmark record");
				startActivity(Intent.createChooser(intent, "Share File"));
				
			}
			
            
        } catch (IOException e) {
            // Write failures are only logged; the user sees no message and no share sheet.
            Log.i("Write E:", e+"");
            e.printStackTrace();
        }
        finally {
        	
        	
        	
            // Runs whether or not the write succeeded, so the stream is released even after an
            // IOException midway.
            if (outputStream != null) {
                try {
                	outputStream.close();
                } catch (IOException e) {
                    Log.i("Write IOException", e+"");
                    e.printStackTrace();
                }
            }
        }
		
		
		
	}
	
	/**
	 * An already upgraded user only gets the purchase row refreshed; otherwise the purchase dialog
	 * from ActivityClass opens.
	 */
	public void purchase(View v){
		if(TextHandle.isUpgrade){
			isShowRemove();
		}else{
			showIAPDialog();
		}
		
	}
	
	/**
	 * Same guard as purchase, but starts the restore flow for users not yet upgraded.
	 */
	public void restore(View v){
		if(TextHandle.isUpgrade){
			isShowRemove();
		}else{
			startRestore();
		}
	}
	
	/**
	 * Handles two requests: 500 is the import document picked on API 29+, and 100 is the
	 * text-to-speech voice data check. The code-100 handling is repeated in the catch, so the user
	 * still gets a message if the import branch throws.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		try{
			super.onActivityResult(requestCode, resultCode, data);
			if(requestCode == 500){
				// A cancelled picker or an empty result is reported as status -1, which dismisses
				// the loading dialog and shows the wrong-data toast.
				if(data == null || data.getData()==null){
					android.os.Message msg = new android.os.Message();
        		    Bundle b = new Bundle();
        		    b.putInt("status", -1);
        		    msg.setData(b);
        		    bookmark_handler.sendMessage(msg);
					
					return;
				}else{
					final Uri uri = data.getData();
					
					// Reading runs on a worker thread. status starts at -1 and becomes 1 only when
					// at least one line was stored; any exception leaves it at -1.
					new Thread(new Runnable() {
						@Override
						public void run() {
							int status = -1;
							try {
								// The picked document is opened through the content resolver, so
								// no storage path or read permission is needed for it.
								InputStream in = getContentResolver().openInputStream(uri);
								BufferedReader br = new BufferedReader(new InputStreamReader(in));
					            String line = null;
								boolean hasData = false;
					            while ((line = br.readLine()) != null)
					            {
					            	// Split on the literal "||" (the pipes are escaped for the
					            	// regex). "english||apple" gives two parts and is accepted;
					            	// "english||" gives one because trailing empty strings are
					            	// dropped, and "a||b||c" gives three, so both end the read.
					            	if(line.split("\\|\\|").length == 2){
					            		String type = line.split("\\|\\|")[0];
					            		
					            		// A known name replaces the whole "<name>_bookmark" string
					            		// in "note" with the line's value, committing per line. An
					            		// unknown name stops the read, while lines stored before
					            		// it stay stored.
					            		if(type.equals("english")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("arabic")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("arabic_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("chinese")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("chinese_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("czech")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("czech_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("german")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("german_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("greek")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("greek_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("finnish")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("finnish_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("french")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("french_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("hebrew")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("hebrew_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("hindi")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("hindi_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("croatian")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("croatian_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("indonesian")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("indonesian_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("italian")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("italian_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("japanese")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("japanese_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("korean")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("korean_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("dutch")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("dutch_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("portuguese")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("portuguese_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("russian")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("russian_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("spanish")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("spanish_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("serbian")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("serbian_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("swedish")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("swedish_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("thai")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("thai_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("turkish")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("turkish_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else if(type.equals("vietnamese")){
					            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("vietnamese_bookmark", line.split("\\|\\|")[1]).commit();
					            		}else{
					            			break;
					            		}
					            		// Set only after a line was stored, so a file whose first
					            		// line is invalid imports nothing and reports -1.
					            		hasData = true;
					            	}else{
					            		break;
					            	}
					            }
								br.close();
								if(hasData){
									status = 1;
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							// Sent even when reading failed, so the loading dialog is always
							// dismissed.
							android.os.Message msg = new android.os.Message();
		        		    Bundle b = new Bundle();
		        		    b.putInt("status", status);
		        		    msg.setData(b);
		        		    bookmark_handler.sendMessage(msg);
							
						}
					}).start();
					
				}
			}
			
			// Only CHECK_VOICE_DATA_PASS re-initialises the preview voice. Every other result
			// shows the same toast; Java matches case labels regardless of their position, so
			// default before PASS does not shadow it.
			if (requestCode == 100){
				switch(resultCode) {

				case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
				case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
				case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS: 
					if(test_voice != null){
						test_voice.initTTS();						 
					}
					break;						           
				}

			}
		}catch(Exception e){
			// Same handling for code 100 as above, reached only when the code before it threw.
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode == 100){
				switch(resultCode) {

				case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
				case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
				case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
					break;
				case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS: 
					if(test_voice != null){
						test_voice.initTTS();						 
					}
					break;						           
				}

			}
		}
		
		
	}
	@Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

        // The parameter shadows the field of the same name; the switch tests the code the system
        // returned.
        switch (permsRequestCode) {

            // Code 1 records whether the first permission in that request was granted.
            case 1:
                permission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;

            // Code 200 belongs to importBookmark; only a grant of the first permission starts the
            // search, a denial shows a toast.
            case 200:
                boolean writeAccepted = grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED;
                if( writeAccepted)
                {
                	loadingDialog = ProgressDialog.show(this, "",  "Loading..", true);;
        			new Thread(new Runnable() {
        				public void run() {
        					// On API 29+ this launches the picker and returns 2, so no message is
        					// sent here; onActivityResult reports the result later.
        					int status = searchImportFile();
        					if(status == 2){
        						return;
        					}
        					Utils.showLog("run sear", "DONe");
        					
        					android.os.Message msg = new android.os.Message();
                		    Bundle b = new Bundle();
                		    b.putInt("status", status);
                		    msg.setData(b);
                		    bookmark_handler.sendMessage(msg);
        				}
        			}).start();
                }
                else{
                	Toast.makeText(this, getString(R.string.import_permission_deny), Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
	/**
	 * Returns a status for bookmark_handler: 2 when the picker was launched, 1 when at least one
	 * line was imported, -1 when a file was found but its first line was invalid, 0 when reading
	 * threw, and -2 when no file was found.
	 */
	public int searchImportFile(){
		// from Android 10 on, the user picks the file; the result arrives in onActivityResult
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents that can
			// be opened as a stream; EXTRA_INITIAL_URI asks it to start in Downloads.
			Intent openDocumentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
			openDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE);
		    openDocumentIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI);
		    openDocumentIntent.setType("application/*");
		    
		    
		    // Started from whichever thread called this method; the picked Uri comes back to
		    // onActivityResult with request code 500.
		    startActivityForResult(openDocumentIntent, 500);
		    
		    return 2;
		}
		
		// Below API 29 the file is located by scanning storage paths directly.
		File bookmarkFile = getImportPath();
		Utils.showLog("import1", (bookmarkFile==null)+"");
		if(bookmarkFile != null){
			Utils.showLog("import", bookmarkFile.getPath() + "/" + bookmarkFile.getName());
			try {
	            
	            StringBuilder stringBuilder = new StringBuilder();
	            

				// Parses the file with the same rules as the picker path: exactly two "||" parts
				// per line, a known language name, and stop at the first line that fails either
				// test.
				BufferedReader br = new BufferedReader(new FileReader(bookmarkFile));
	            String line = null;
				boolean hasData = false;
	            while ((line = br.readLine()) != null)
	            {
	            	if(line.split("\\|\\|").length == 2){
	            		String type = line.split("\\|\\|")[0];
	            		
	            		if(type.equals("english")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("arabic")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("arabic_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("chinese")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("chinese_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("czech")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("czech_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("german")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("german_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("greek")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("greek_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("finnish")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("finnish_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("french")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("french_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("hebrew")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("hebrew_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("hindi")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("hindi_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("croatian")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("croatian_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("indonesian")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("indonesian_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("italian")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("italian_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("japanese")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("japanese_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("korean")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("korean_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("dutch")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("dutch_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("portuguese")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("portuguese_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("russian")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("russian_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("spanish")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("spanish_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("serbian")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("serbian_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("swedish")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("swedish_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("thai")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("thai_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("turkish")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("turkish_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else if(type.equals("vietnamese")){
	            			getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("vietnamese_bookmark", line.split("\\|\\|")[1]).commit();
	            		}else{
	            			break;
	            		}
	            		hasData = true;
	            	}else{
	            		break;
	            	}
	            }
				br.close();
				if(hasData){
					return 1;
				}
				// A file whose first line is already invalid gives -1.
				return -1;

			} catch (Exception e) {
				e.printStackTrace();
				// Any read or parse exception gives 0, which only dismisses the loading dialog.
				return 0;
	        }
			
		}else{
			return -2;
		}
	}
	/**
	 * Search order: newest *.5Dict in Downloads, then bookmark.txt in Downloads, then a
	 * breadth-first walk of external storage where the first visited directory holding a *.5Dict
	 * wins. Returns null when nothing is found or when an exception or NoClassDefFoundError
	 * occurs.
	 */
	private File getImportPath(){
		try{
			File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			String[] shouldBe5dictFile = getAvailableImportFile(downloadsDir.getPath());
			
			// Among several matches the newest one wins: with a.5Dict modified at 100 and b.5Dict
			// at 200, b is chosen. compareTo must be strictly greater, so on a tie the earlier
			// listed name stays.
			if(shouldBe5dictFile.length > 0){
				if(shouldBe5dictFile.length > 1){
					Utils.showLog("found", shouldBe5dictFile.length+" available");
					Date lastMod = new Date(new File(downloadsDir.getPath(),shouldBe5dictFile[0]).lastModified());
					String choice = shouldBe5dictFile[0];
					for (int i = 0; i < shouldBe5dictFile.length; i++) {
						Date lastMod2 = new Date(new File(downloadsDir.getPath(),shouldBe5dictFile[i]).lastModified());
						if(lastMod2.compareTo(lastMod) > 0){
							choice = shouldBe5dictFile[i];
							lastMod = lastMod2;
						}
						Utils.showLog("fin", shouldBe5dictFile[i]);
					}
					return new File(downloadsDir.getPath(),choice);
				}else{
					return new File(downloadsDir.getPath(),shouldBe5dictFile[0]);
				}
				
			}else{
				// Second choice is a file named exactly bookmark.txt in Downloads, parsed in the
				// same "name||value" format.
				shouldBe5dictFile = getAvailableBookmarkTxtFile(downloadsDir.getPath());
				
				if(shouldBe5dictFile.length > 0){
					if(shouldBe5dictFile.length > 1){
						Utils.showLog("found", shouldBe5dictFile.length+" available");
						Date lastMod = new Date(new File(downloadsDir.getPath(),shouldBe5dictFile[0]).lastModified());
						String choice = shouldBe5dictFile[0];
						for (int i = 0; i < shouldBe5dictFile.length; i++) {
							Date lastMod2 = new Date(new File(downloadsDir.getPath(),shouldBe5dictFile[i]).lastModified());
							if(lastMod2.compareTo(lastMod) > 0){
								choice = shouldBe5dictFile[i];
								lastMod = lastMod2;
							}
							Utils.showLog("fin", shouldBe5dictFile[i]);
						}
						return new File(downloadsDir.getPath(),choice);
					}else{
						return new File(downloadsDir.getPath(),shouldBe5dictFile[0]);
					}
					
				}else{
					// Starts from the top-level entries of external storage; if that listing fails
					// the exception ends the search through the outer catch.
					File mFilePath = Environment.getExternalStorageDirectory();
			        
					ArrayList<String> results=new ArrayList<String>();
					Queue<File> que = new LinkedList<File>();
					que.addAll(Arrays.asList(mFilePath.listFiles()));
					
					while (!que.isEmpty()) {
					    File f = que.remove();//using Queue not recursive this may cause stackOverflowError
					    
					    shouldBe5dictFile = getAvailableImportFile(f.getPath());
					    // File.list returns null for a plain file or an unreadable directory, so
					    // non-directories are skipped here and only directories can match.
					    if(shouldBe5dictFile != null && shouldBe5dictFile.length > 0){
					    	if(shouldBe5dictFile.length > 1){
					    		Utils.showLog("found", shouldBe5dictFile.length+" available");
								Date lastMod = new Date(new File(f.getPath(),shouldBe5dictFile[0]).lastModified());
								String choice = shouldBe5dictFile[0];
								for (int i = 0; i < shouldBe5dictFile.length; i++) {
									Date lastMod2 = new Date(new File(f.getPath(),shouldBe5dictFile[i]).lastModified());
									if(lastMod2.compareTo(lastMod) > 0){
										choice = shouldBe5dictFile[i];
										lastMod = lastMod2;
									}
								}
								// The chosen name is resolved against f, the directory in which it
								// was found.
								return new File(f.getPath(),choice);
							}else{
								return new File(f.getPath(),shouldBe5dictFile[0]);
							}
					    }
					    
					    // Directories that cannot be listed throw here and are skipped, so one
					    // unreadable folder does not end the walk.
					    try {
					    	if(f.isDirectory()){
					    		que.addAll(Arrays.asList(f.listFiles()));
					    	}
						} catch (Exception ignorable) {
						}
					}
					
				}
			}
			
			
		}catch(Exception ignorable){
			
		}catch(NoClassDefFoundError e){
		}
		
	    // Reached when nothing matched or an error ended the search; searchImportFile turns null
	    // into status -2.
	    return null;
	}
	
	
	/**
	 * Lists names in the directory ending with ".5Dict", which is case sensitive, so
	 * "bookmark.5dict" is not found. Returns null if the path is not a readable directory.
	 */
	public String[] getAvailableImportFile(String directory){
		return new File(directory).list(new FilenameFilter() {
	        @Override
	        public boolean accept(File dir, String name) {
	            return name.endsWith(".5Dict");
	        }
	    });
	}
	
	/**
	 * Matches only the exact name "bookmark.txt"; returns null under the same conditions as
	 * getAvailableImportFile.
	 */
	public String[] getAvailableBookmarkTxtFile(String directory){
		return new File(directory).list(new FilenameFilter() {
	        @Override
	        public boolean accept(File dir, String name) {
	            return name.equals("bookmark.txt");
	        }
	    });
	}
	
}

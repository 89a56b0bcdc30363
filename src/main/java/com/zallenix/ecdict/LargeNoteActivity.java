/*
 * Shows LargeNoteFragment inside a dimmed, square, dialog-like window with a toolbar titled with
 * the bookmark string and an up button that closes the activity. The activity owns a GVoiceTTS
 * object built with voice_handler, which turns the speech engine's result messages into toasts;
 * playTTS, isPlaying and stopPlaying wrap that object for callers. A result for request code 100
 * either re-initialises speech or shows an error toast. changePage hands an id and a word list
 * back to the caller with result code 12345 and closes.
 */
package com.zallenix.ecdict;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zallenix.util.GVoiceTTS;

public class LargeNoteActivity extends ActivityClass{

	/**
	 * Static, so every instance shares it; onCreate sets it to the window's side length in pixels.
	 */
	static int height = 0;
	GVoiceTTS test_voice;

	MenuItem playItem;

	@SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is added, so this comes before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // FLAG_DIM_BEHIND with dimAmount 0.5 darkens the screen behind this window by half, while
        // alpha 1.0 keeps the window itself fully opaque.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        // Used only to hold the computed size; only lp.width reaches setLayout, for both
        // dimensions.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // square window sized from the shorter screen side
        if (getDeviceHeight() >= getDeviceWidth()) {
            // getDeviceHeight and getDeviceWidth divide by the same density, so comparing them
            // gives the same result as comparing pixels. On a 1080 px wide portrait screen the
            // side is (int)(1080 / 1.2) = 900 px.
            lp.width = (int) (displaymetrics.widthPixels / 1.2);
            lp.height = lp.width;
            height = (int) (displaymetrics.widthPixels / 1.2);
        } else {
            // In landscape the height is the shorter side; a 1080 px tall screen also gives 900
            // px.
            lp.width = (int) (displaymetrics.heightPixels / 1.2);
            lp.height = lp.width;
            height = (int) (displaymetrics.heightPixels / 1.2);
        }
        // The alpha and dim changes made above take effect only when written back here.
        getWindow().setAttributes(params);
        getWindow().setLayout(lp.width, lp.width);
        setContentView(R.layout.activity_home_page);

        // The empty catch lets onCreate go on if this view is absent from the layout.
        try{
            findViewById(R.id.content_frame).setBackgroundColor(getResources().getColor(R.color.White));
        }catch(Exception ex){

        }
        // voice_handler is a field initializer, so it already exists when onCreate runs.
        test_voice = new GVoiceTTS(LargeNoteActivity.this, voice_handler);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.bookmark));

        // activity_home_page is also a full-page layout; the search view and divider are hidden so
        // only the fragment's content shows in this window.
        try{
            findViewById(R.id.side_search_view).setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        }catch(Exception ex){

        }
        LargeNoteFragment l = new LargeNoteFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out anything already in content_frame; commit schedules the change rather
        // than applying it at once.
        transaction.replace(R.id.content_frame, l).commit();

    }
	
	/**
	 * Converts the pixel width to dp by dividing by the display density, e.g. 1080 px at density
	 * 3.0 gives 360 dp.
	 */
	public float getDeviceWidth(){
    	 DisplayMetrics dm = new DisplayMetrics();
      	  getWindowManager().getDefaultDisplay().getMetrics(dm);
      	
      	  
      	  float widthPixels = dm.widthPixels;
      		
      		
      	  float density = getResources().getDisplayMetrics().density;
      	  float widthDp = (widthPixels*1.0f/density);
      	  return widthDp;
      }
    
    public float getDeviceHeight(){
   	 DisplayMetrics dm = new DisplayMetrics();
     	  getWindowManager().getDefaultDisplay().getMetrics(dm);
     	
     	  
     	  float heightPixels = dm.heightPixels;
     		
     		
     	  float density = getResources().getDisplayMetrics().density;
     	  float heightPixelsDp = (heightPixels*1.0f/density);
     	  return heightPixelsDp;
     }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {


            // The home button is the up arrow enabled in onCreate; finish without setResult leaves
            // the caller with a cancelled result.
            case android.R.id.home:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_actions, menu);
        // The menu resource is shared, so every action not wanted here is hidden.
        menu.findItem(R.id.search).setVisible(false);

        menu.findItem(R.id.bookamrk).setVisible(false);
        menu.findItem(R.id.copy).setVisible(false);

        menu.findItem(R.id.change_database).setVisible(false);

        // playItem stays null until the menu has been created; showPlayingImage relies on it.
        playItem = menu.findItem(R.id.play);
        playItem.setVisible(false);
        return true;
    }

    public void showPlayActionButton(boolean isShow){

        playItem.setVisible(false);
    }

    Handler voice_handler = new Handler(){

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            // Returns when the result is 0 or when there is no error text. For example, result 0
            // shows nothing even when an error is present.
            if(msg.getData().getInt("result") == 0 || msg.getData().getString("error") == null)
                return;

            // Compares the text with equals, so any String with the same characters matches.
            if("Unsupported locale".equals(msg.getData().getString("error"))){
                Toast.makeText(LargeNoteActivity.this, LargeNoteActivity.this.getString(R.string.internet_need_voice),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // An error with result -1 is not shown; any other result shows the engine's raw error
            // text.
            if(msg.getData().getInt("result") != -1)
                Toast.makeText(LargeNoteActivity.this, msg.getData().getString("error"),
                        Toast.LENGTH_SHORT).show();
        }
    };

    public void playTTS(String txt, String lang){

        test_voice.speakText(txt.toString(), lang, (float) 0.6);
    }

    public boolean isPlaying(){

        return test_voice.isPlaying();
    }

    public void stopPlaying(){

        test_voice.stopPlaying();
    }

    @Override
    public void onActivityResult(int requCode, int resultCode, Intent data) {
        super.onActivityResult(requCode, resultCode, data);
        Log.i("resultCode" + requCode, "requ" + resultCode);

        try{
            // Only request code 100 is handled. Result 1 re-initialises the speech engine; every
            // other value, including 0 and -1 to -3, shows the same toast.
            if (requCode == 100) {
                switch (resultCode) {
                    case 1:
                        if(test_voice != null){
                            test_voice.initTTS();
                        }
                        break;
                    case 0:
                        Toast.makeText(this, "Unable to read due to unknown error",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case -1:
                        Toast.makeText(this, "Unable to read due to unknown error",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case -2:
                        Toast.makeText(this, "Unable to read due to unknown error",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case -3:
                        Toast.makeText(this, "Unable to read due to unknown error",
                                Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(this, "Unable to read due to unknown error",
                                Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }catch(Exception ex){
            // Any exception, for instance from initTTS, is only printed, so the activity keeps
            // running.
            ex.printStackTrace();
        }
    }

    public void showPlayingImage(boolean change){

        // true shows the play icon and false shows the pause icon.
        if(change){
            playItem.setIcon(getResources().getDrawable(R.drawable.play));
        }else{
            playItem.setIcon(getResources().getDrawable(R.drawable.puase));
        }
    }

    public void changePage(String id, String wordList){

        Intent data = new Intent();
        data.putExtra("id", id);
        data.putExtra("wordList", wordList);
        // The caller must check for result code 12345 and read the "id" and "wordList" extras.
        setResult(12345, data);
        finish();


    }
}

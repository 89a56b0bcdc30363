/*
 * Hosts FlashcardSpecificScenarioFragment under a toolbar and passes it the intent extras keyword,
 * position, title and isBookmark as arguments. It owns the GVoiceTTS instance that the fragment
 * reaches through setPlayLoadingImage and playTTS. Playback stops on onStop, on back press and on
 * the toolbar home button. onActivityResult handles only request code 100: result 1 restarts TTS
 * and every other result shows an error toast.
 */
package com.zallenix.flashcard;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;

public class FlashcardSpecificScenario extends ActivityClass {
    Toolbar toolbar;
    GVoiceTTS test_voice;

    public void onCreate(Bundle saveInstantceState)
    {
        super.onCreate(saveInstantceState);

        setContentView(R.layout.flashcard_specific_scenario);
        // Created before the fragment is added, so the fragment's playback calls find it set.
        test_voice = new GVoiceTTS(this);
        // Missing native libraries are ignored, so the activity opens without them.
        try {
            System.loadLibrary("soundtouch");
            System.loadLibrary("soundstretch");
        }catch(UnsatisfiedLinkError error) {
        }

        toolbar = findViewById(R.id.flashcard_toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow is shown; pressing the arrow arrives as
        // android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FlashcardSpecificScenarioFragment flashcardSpecificScenarioFragment = new FlashcardSpecificScenarioFragment();
        Bundle wordArgs=new Bundle();
        wordArgs.putString("keyword", getIntent().getStringExtra("keyword"));
        // Absent extras give position 0 and isBookmark false; absent string extras are stored as
        // null.
        wordArgs.putInt("position", getIntent().getIntExtra("position",0));
        wordArgs.putString("title",getIntent().getStringExtra("title"));
        wordArgs.putBoolean("isBookmark", getIntent().getBooleanExtra("isBookmark", false));
        flashcardSpecificScenarioFragment.setArguments(wordArgs);
        getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame,flashcardSpecificScenarioFragment,null).commit();

    }
    /**
     * Swaps the play icon for the loading view, then gives both views to the TTS object.
     */
    public void setPlayLoadingImage(View playImage,View loading) {
        playImage.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
        test_voice.setPlayLoadingImage(playImage,loading);

    }

    public void playTTS(String text,String lang){
        // Speech rate comes from the "voiceSpeed" key in the "settings" preferences, 0.6f when
        // unset.
        test_voice.speakText(text, lang, getSharedPreferences("settings", MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
    }
    @Override
    public void onStop() {
        super.onStop();
        // Null checks guard against a TTS object that was never created.
        if(test_voice != null)test_voice.stopPlaying();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(test_voice != null)test_voice.stopPlaying();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                try {
                    // Exceptions from stopPlaying are ignored, so finish is always reached.
                    test_voice.stopPlaying();
                }catch (Exception ex){

                }
                finish();

                break;
        }

        // Every item, including home, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass only.
        if (requestCode == 100) {
            switch (resultCode) {
                case -3:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // Only result code 1 restarts TTS; codes -3 to 0 and all others show the same
                    // toast.
                    if(test_voice!=null)test_voice.initTTS();

                    break;
                default:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}

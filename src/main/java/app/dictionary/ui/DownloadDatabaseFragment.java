/*
 * Drives the dictionary download page. On start it either shows a wheel for choosing a first
 * language pack, when no database is saved in the "settings" preferences, or checks the saved pack
 * and English for missing or mis-sized zip files. Both paths fill databaseNeedDownalod with
 * English at index 0 followed by the chosen pack, and label the download button with the megabytes
 * still to fetch. setDownloadState switches the shared layout between picker and update modes,
 * while the static AppUtils.userCountry flag links checkDatabaseUpdates with onResume and
 * onCreateOptionsMenu. Every view lookup goes through rootView, so onCreateView must run first.
 */
package app.dictionary.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.google.android.gms.internal.measurement.TextWheelAdapter;

import java.io.File;
import java.util.ArrayList;

import app.ads.AppUtils;
import app.dictionary.cards.LanguagePack;
import wheel.WheelView;

/**
 * This {@code DownloadDatabaseFragment} page helps the user selecting dictionaries.
 */
public class DownloadDatabaseFragment extends Fragment {

    /**
     * Layout inflated in onCreateView; every other method finds its views through it, so none of
     * them may run before that.
     */
    public View rootView;
    /**
     * Language keys from the comma-separated "databaseOrdering" preference, in wheel order; an
     * empty preference splits into a single empty key.
     */
    public String databaseOrder[];

    /**
     * Looks up a string resource by its name, such as a language key; getIdentifier returns 0 for
     * an unknown name and getString then throws, so callers wrap this in try/catch.
     */
    public final String getLocalizedString(String stringResourceName){
        int stringResourceId = getResources().getIdentifier(stringResourceName, "string", getActivity().getPackageName());
        return getString(stringResourceId);
    }

    /**
     * Update mode (true) hides the picker, shows the dictionary pair and sets the status to
     * update_database; first-choice mode (false) shows the picker, removes the pair and sets the
     * status to download_dictionary. Both hide the progress views and show the download button.
     */
    public final void setDownloadState(boolean isToDownload){

        // A countdown from an earlier download is stopped first, with its hint hidden and
        // downloaded size reset to "0"; any exception in this cleanup is ignored.
        try {
            if(countdownTimer!=null){
                rootView.findViewById(R.id.hint).clearAnimation();
                rootView.findViewById(R.id.hint).setVisibility(View.GONE);
                countdownTimer.cancel();
                ((TextView) rootView.findViewById(R.id.current_downloaded_size)).setText("0");
            }
        }catch (Exception e){}

        if(isToDownload){
            rootView.findViewById(R.id.picker).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.download_dictionary).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.hint).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.progress_layout).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.unit).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.stage).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.stage).clearAnimation();
            rootView.findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.current_downloaded_size).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.download_status).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.download_status)).setText(getString(R.string.update_database));
            rootView.findViewById(R.id.download_btn).setVisibility(View.VISIBLE);
        }else{
            rootView.findViewById(R.id.picker).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.download_dictionary).setVisibility(View.GONE);
            rootView.findViewById(R.id.hint).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.progress_layout).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.unit).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.stage).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.stage).clearAnimation();
            rootView.findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.current_downloaded_size).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.download_status).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.download_status)).setText(getString(R.string.download_dictionary));
            rootView.findViewById(R.id.download_btn).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rechecks an existing user's packs: the chosen pack and English are compared against their
     * zip files under databasePath, and only those missing or with a length other than dbSize end
     * up in databaseNeedDownalod.
     */
    public final void checkDatabaseUpdates(){

        // Setting the flag lets onResume and onCreateOptionsMenu, when the back stack is empty,
        // rerun this check once and then reset the flag to "unknown".
        AppUtils.userCountry = "update";
        setDownloadState(true);

        databaseNeedDownalod.clear();
        Context context = (HomePage) getActivity();
        String databasePath = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "");      // the storages storing the dictionaries

        //Recording the database that need to download
        ArrayList<LanguagePack> downloadList = new ArrayList<>();
        ArrayList<LanguagePack> updateList = new ArrayList<>();
        // The chosen pack comes from the "database" preference; English is put in front unless it
        // is itself the choice, so the list is [english, chosen] or just [english].
        downloadList.add(new LanguagePack(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", "")));
        if (!downloadList.get(0).languageName.equals("english")) {
            downloadList.add(0, new LanguagePack("english"));
        }

        Log.e("databaseNeedDownalod", "updateStatus" + downloadList.size());
        for (int i = 0; i < downloadList.size(); i++) {
            File database = new File(databasePath + downloadList.get(i).dbZipName);
            // A file counts as stale both when absent and when its byte length differs from dbSize
            // in either direction.
            if (!database.exists() || (database.length() != downloadList.get(i).dbSize)) {
                updateList.add(downloadList.get(i));
                Log.e("databaseNeedDownalod", downloadList.get(i).languageName );
            }
        }

        // The list is replaced rather than refilled, so any holder of the old reference keeps the
        // cleared list.
        databaseNeedDownalod = updateList;

        for (int i = 0; i < databaseNeedDownalod.size(); i++) {
            // Packs whose download file HomePage reports as existing are flagged isDownloading and
            // left out of the size total below.
            databaseNeedDownalod.get(i).isDownloading = ((HomePage)getActivity()).isDownloadFileExistence(databaseNeedDownalod.get(i));
        }

        //Counting how much does user need to download
        long size = 0;
        for (int i = 0; i < databaseNeedDownalod.size(); i++) {
            if (!databaseNeedDownalod.get(i).isDownloading) {
                // Each pack is truncated to whole megabytes before summing: zips of 5,500,000 and
                // 3,000,000 bytes give 5 + 2 = 7 MB, not 8, and a pack under 1 MB adds nothing.
                size += (int) (databaseNeedDownalod.get(i).zipSize / 1024/ 1024);
            }
        }

        // A zero total, whether nothing is stale, every stale pack is already downloading, or the
        // packs are each under 1 MB, turns the button into install-and-open instead of a sized
        // download.
        if (size == 0) {
            ((Button) rootView.findViewById(R.id.download_btn)).setText(getString(R.string.install_and_open));
        } else {
            ((Button) rootView.findViewById(R.id.download_btn)).setText(getString(R.string.download) + " (" + size + "MB)");
        }


        // The last entry of downloadList is the chosen pack because English is inserted at index 0.
        // A missing string resource throws, and the exception is swallowed.
        try {
            ((TextView) rootView.findViewById(R.id.download_dictionary)).setText(getLocalizedString(downloadList.get(downloadList.size() - 1).languageName) + " <-> " + getString(R.string.english));
        } catch (Exception e) {

        }
    }

    /**
     * Builds the first-time list without checking any files: the chosen pack, plus English at
     * index 0 when the choice is not English, each flagged by whether HomePage already has its
     * download file.
     */
    public final void prepareDatabaseList(String chosenLanguage){
        databaseNeedDownalod.clear();

        //Recording the database that need to download
        LanguagePack selectLanguage = new LanguagePack(chosenLanguage);
        selectLanguage.isDownloading = ((HomePage)getActivity()).isDownloadFileExistence(selectLanguage);
        databaseNeedDownalod.add(selectLanguage);
        if (!chosenLanguage.equals("english")) {
            LanguagePack english = new LanguagePack("english");
            english.isDownloading = ((HomePage)getActivity()).isDownloadFileExistence(english);
            databaseNeedDownalod.add(0, english);
        }
    }

    /**
     * Packs the download button works from; both builders above keep English first whenever it is
     * present.
     */
    public ArrayList<LanguagePack> databaseNeedDownalod = new ArrayList<>();

    //Fragment Overriding Methods
    @Override
    public final void onStart() {
        super.onStart();

        // Page index 0 is reported to HomePage; any exception, such as from a different host
        // activity, is ignored.
        try{((HomePage) getActivity()).setCurrentPage(0);}catch (Exception e){}

        // HomeActionListener gets this fragment with code 0 here, and code 1 for the download
        // button at the end of onStart.
        rootView.findViewById(R.id.view_other_function_btn).setOnClickListener(new HomeActionListener(this,0));


        SharedPreferences preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        databaseOrder = preferences.getString("databaseOrdering", "").split(",");

        //Check the Empty or not List
        if(TextUtils.isEmpty(preferences.getString("database", ""))){
            // An empty "database" preference means no pack has been chosen yet, so the picker mode
            // is shown.
            setDownloadState(false);
            preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
            databaseOrder = preferences.getString("databaseOrdering", "").split(",");
            String defaultLangauge = "english";
            // languageType codes map to pack keys; the default "1", and "2", give chinese, and any
            // code outside 0 to 24 leaves english.
            if (preferences.getString("languageType", "1").equals("0")) {
                defaultLangauge = "english";
            } else if (preferences.getString("languageType", "1").equals("1") || preferences.getString("languageType", "1").equals("2")) {
                defaultLangauge = "chinese";
            } else if (preferences.getString("languageType", "1").equals("3")) {
                defaultLangauge = "japanese";
            } else if (preferences.getString("languageType", "1").equals("4")) {
                defaultLangauge = "korean";
            }
            else if (preferences.getString("languageType", "1").equals("5")) {
                defaultLangauge = "french";
            }
            else if (preferences.getString("languageType", "1").equals("6")) {
                defaultLangauge = "german";
            }
            else if (preferences.getString("languageType", "1").equals("7")) {
                defaultLangauge = "italian";
            }
            else if (preferences.getString("languageType", "1").equals("8")) {
                defaultLangauge = "spanish";
            }
            else if (preferences.getString("languageType", "1").equals("9")) {
                defaultLangauge = "greek";
            }
            else if (preferences.getString("languageType", "1").equals("10")) {
                defaultLangauge = "dutch";
            }
            else if (preferences.getString("languageType", "1").equals("11")) {
                defaultLangauge = "portuguese";
            }
            else if (preferences.getString("languageType", "1").equals("12")) {
                defaultLangauge = "russian";
            }
            else if (preferences.getString("languageType", "1").equals("13")) {
                defaultLangauge = "turkish";
            }
            else if (preferences.getString("languageType", "1").equals("14")) {
                defaultLangauge = "arabic";
            }
            else if (preferences.getString("languageType", "1").equals("15")) {
                defaultLangauge = "hebrew";
            }
            else if (preferences.getString("languageType", "1").equals("16")) {
                defaultLangauge = "indonesian";
            }
            else if (preferences.getString("languageType", "1").equals("17")) {
                defaultLangauge = "czech";
            }
            else if (preferences.getString("languageType", "1").equals("18")) {
                defaultLangauge = "finnish";
            }
            else if (preferences.getString("languageType", "1").equals("19")) {
                defaultLangauge = "swedish";
            }
            else if (preferences.getString("languageType", "1").equals("20")) {
                defaultLangauge = "croatian";
            }
            else if (preferences.getString("languageType", "1").equals("21")) {
                defaultLangauge = "hindi";
            }
            else if (preferences.getString("languageType", "1").equals("22")) {
                defaultLangauge = "serbian";
            }
            else if (preferences.getString("languageType", "1").equals("23")) {
                defaultLangauge = "thai";
            }
            else if (preferences.getString("languageType", "1").equals("24")) {
                defaultLangauge = "vietnamese";
            }

            prepareDatabaseList(defaultLangauge);

            long size = 0;
            // Same whole-megabyte sum as in checkDatabaseUpdates, but since prepareDatabaseList
            // checks no files, it only skips packs already downloading.
            for (int i = 0; i < databaseNeedDownalod.size(); i++) {
                if (!databaseNeedDownalod.get(i).isDownloading) {
                    size += (int) (databaseNeedDownalod.get(i).zipSize / 1024/ 1024);
                }
            }

            if (size == 0) {
                ((Button) rootView.findViewById(R.id.download_btn)).setText(getString(R.string.install_and_open));
            } else {
                ((Button) rootView.findViewById(R.id.download_btn)).setText(getString(R.string.download) + " (" + size + "MB)");
            }

            //Prepare the Pedning Database Languages
            ArrayList<String> pendingDatabaseLanguages = new ArrayList<>();
            // currentIndex ends at the last position matching the default language, or stays 0 if
            // the order list lacks it.
            int currentIndex = 0;
            for (int i = 0; i < databaseOrder.length; i++) {
                if (databaseOrder[i].equals(defaultLangauge)) {
                    currentIndex = i;
                }
                String languageLabel;
                // A key without a string resource is shown raw, so an empty ordering yields one
                // entry that reads just " <-> " plus the English label.
                try {
                    languageLabel = getLocalizedString(databaseOrder[i]);
                } catch (Exception e) {
                    languageLabel = databaseOrder[i];
                }
                pendingDatabaseLanguages.add(languageLabel + " <-> " + getString(R.string.english));
            }

            // Controller for the Wheelpicker
            wheelPicker = (WheelView) rootView.findViewById(R.id.picker);
            Context context = getActivity();
            TextWheelAdapter adapter = new TextWheelAdapter();
            adapter.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            adapter.items = pendingDatabaseLanguages;
            // itemsCount is taken from the same list as items so the two agree.
            adapter.itemsCount = pendingDatabaseLanguages.size();

            wheelPicker.setViewAdapter(adapter);
            wheelPicker.setCurrentItem(currentIndex);
            wheelPicker.changingListeners.add(new HostHolder(this));

        }else{
            // A saved pack exists, so the page opens in update mode and rechecks the files.
            checkDatabaseUpdates();
        }
        // Both modes share this download-button listener, set only after databaseNeedDownalod has
        // been built.
        rootView.findViewById(R.id.download_btn).setOnClickListener(new HomeActionListener(this,1));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and its flag checks would never
        // run.
        setHasOptionsMenu(true);
    }

    public WheelView wheelPicker;//Selecting using Wheelpicker
    /**
     * Stays null unless assigned elsewhere; setDownloadState cancels it and resets the countdown
     * views only when it is non-null.
     */
    public CountDownTimer countdownTimer = null;//Get the countdowm worker

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_downloadpage, menu);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // With an empty back stack, "installed" calls changeFragment(0) and "update" reruns
        // checkDatabaseUpdates; the flag is then set to "unknown", because that method sets it
        // back to "update" and would otherwise repeat on every call.
        if(fragmentManager.getBackStackEntryCount() == 0 && AppUtils.userCountry.equals("installed")){
            ((HomePage)getActivity()).changeFragment(0);
        }else if(fragmentManager.getBackStackEntryCount() == 0 && AppUtils.userCountry.equals("update")){
            checkDatabaseUpdates();
            AppUtils.userCountry = "unknown";
        }

        try{((HomePage) getActivity()).setCurrentPage(0);}catch (Exception e){}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to parent; the fragment manager adds the returned view, and
        // rootView keeps it for every later lookup.
        rootView = inflater.inflate(R.layout.download_database_fragment, parent, false);
        return rootView;
    }



    @Override
    public final void onResume() {
        super.onResume();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Same flag handling as in onCreateOptionsMenu; when onStart has just run
        // checkDatabaseUpdates, this reruns it once on an empty back stack and then resets the
        // flag.
        if(fragmentManager.getBackStackEntryCount() == 0 && AppUtils.userCountry.equals("installed")){
            ((HomePage)getActivity()).changeFragment(0);
        }else if(fragmentManager.getBackStackEntryCount() == 0 && AppUtils.userCountry.equals("update")){
            checkDatabaseUpdates();
            AppUtils.userCountry = "unknown";
        }
    }
}

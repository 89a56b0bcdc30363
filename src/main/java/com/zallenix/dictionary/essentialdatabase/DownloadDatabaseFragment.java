/*
 * Runs the dictionary download screen. On first run, when the "database" preference is empty, a
 * wheel lets the user pick a language paired with English. Otherwise the stored choice is shown in
 * update mode. A tap on the button checks the network and free space, then starts one download
 * task per database. databaseBeanArrayList is the shared state: updateParameter or updateDatabase
 * fills it, and the button handler, download and showDownloadingView read it. The global
 * TextHandle.databaseStatus flag passes progress between screens, and onResume and
 * onCreateOptionsMenu act on it while the back stack is empty.
 */
package com.zallenix.dictionary.essentialdatabase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.help.Hint;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.references.spinner.AbstractWheel;
import com.zallenix.references.spinner.AbstractWheelTextAdapter;
import com.zallenix.references.spinner.OnWheelChangedListener;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class DownloadDatabaseFragment extends Fragment {
    /**
     * Root view inflated in onCreateView. Every findViewById below goes through it, so no other
     * method may run before onCreateView.
     */
    View parent_view;

    /**
     * Language system names in the order stored in "databaseOrdering". Index i is also row i of
     * the wheel, so the wheel listener maps a position back to a name through this array.
     */
    String[] ordering;
    /**
     * Databases to fetch. For a non-English choice, English sits at index 0 and the chosen
     * language is last, so code that needs the chosen language reads the last element.
     * updateDatabase replaces the list object itself.
     */
    ArrayList<DatabaseBean> databaseBeanArrayList= new ArrayList<>();
    AbstractWheel picker;
    /**
     * Drives the hint rotation. It is a field so hideDownloadView can cancel it, and it stays null
     * until showDownloadingView runs.
     */
    CountDownTimer countDownTimer;
    String TAG ="DownloadDatabaseFragment";
    /**
     * Adapter behind the wheel, rebuilt from the current ordering each time showSuggestedSelection
     * runs.
     */
    DayArrayAdapter dayAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, and that callback repeats the
        // database status check.
        setHasOptionsMenu(true);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here because the fragment framework attaches the
        // returned view itself.
        parent_view = inflater.inflate(R.layout.download_database_fragment, container, false);
        return parent_view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast fails when the host is not HomePage. The exception is swallowed, so only the
        // page index update is skipped.
        try{
            ((HomePage) getActivity()).setCurrentPage(0);
        }catch (Exception e){}
        // The drawer button casts the host to HomePage just as the line above does, but with no
        // catch.
        parent_view.findViewById(R.id.view_other_function_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage)getActivity()).openDrawer();
            }
        });

        SharedPreferences sharedPreferences= getActivity().getSharedPreferences("settings",getActivity().MODE_PRIVATE);
        // A missing preference gives "", and "".split(",") yields one empty string, so ordering
        // has length one rather than zero.
        ordering = sharedPreferences.getString("databaseOrdering","").split(",");
        // No stored database means a first choice is still needed, so the picker is shown.
        // Otherwise the stored selection goes straight to update mode.
        if (TextUtils.isEmpty(sharedPreferences.getString("database",""))) {
            showSuggestedSelection();
        }else
            updateDatabase();

        parent_view.findViewById(R.id.download_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloaded flags are refreshed at tap time so the size sum below matches the
                // files present now, not those present when the list was built.
                for (int i=0;i<databaseBeanArrayList.size();i++){
                    databaseBeanArrayList.get(i).setDownloaded(((HomePage) getActivity()).isDownloadFileExistence(databaseBeanArrayList.get(i)));
                }
                // With no active network only a dialog with a cancel button appears, and nothing
                // starts.
                if (!isNetworkConnected()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.no_internet));
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    builder.show();
                    return;
                }
               // Needed bytes are every database's unpacked size plus the zipped size of each one
               // not yet on disk. With real sizes 300 and 50, and only the second missing with a
               // zipped size of 20, the total is 370, and 1000 more is added before asking
               // HomePage.
               long fileSize=0;
                for (int i=0;i<databaseBeanArrayList.size();i++){
                    fileSize += databaseBeanArrayList.get(i).getDB_REAL_SIZE();
                    if (!databaseBeanArrayList.get(i).isDownloaded()){
                        fileSize+=databaseBeanArrayList.get(i).getZIPPED_SIZE();
                    }
                }
                // A false return shows a low-storage dialog and stops; only a true return reaches
                // download().
                if (!((HomePage)getActivity()).setAvailablePath(fileSize+1000)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.low_storage));
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    builder.show();
                    return;
                }
                download();

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before the status check so it exists even when the host switches
        // fragments below.
        inflater.inflate(R.menu.menu_downloadpage, menu);
        super.onCreateOptionsMenu(menu, inflater);
        FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
        // This repeats the onResume check, because menu creation can also follow a status change.
        // With an empty back stack, "installed" sends the host to fragment 0, and "update" reloads
        // the list and then resets the flag.
        if (fragmentManager.getBackStackEntryCount()==0 && TextHandle.databaseStatus.equals("installed")){
            ((HomePage)getActivity()).changeFragment(0);
        }else if (fragmentManager.getBackStackEntryCount()==0 && TextHandle.databaseStatus.equals("update")) {
            updateDatabase();
            TextHandle.databaseStatus="unknown";
        }
        try{
            ((HomePage) getActivity()).setCurrentPage(0);
        }catch (Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
        // Runs on every resume, so a status change made while this fragment was paused is acted on
        // when it returns.
        if (fragmentManager.getBackStackEntryCount()==0 && TextHandle.databaseStatus.equals("installed")){
            ((HomePage)getActivity()).changeFragment(0);
        }else if (fragmentManager.getBackStackEntryCount()==0 && TextHandle.databaseStatus.equals("update")) {
            updateDatabase();
            // updateDatabase itself sets the flag to "update", so it must be reset afterwards.
            // Otherwise every later resume would reload the list again.
            TextHandle.databaseStatus="unknown";
        }
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
    /**
     * First-run picker. It maps the languageType preference to a system name, fills the bean list
     * for it and labels the button with the download size. It then builds the wheel with that
     * language preselected and a listener that redoes the list and label on every move.
     */
    public void showSuggestedSelection(){
        hideDownloadView(false);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Ordering is read again here, so the wheel reflects the current preference even when this
        // method is called on its own.
        ordering = sharedPreferences.getString("databaseOrdering", "").split(",");

        // English is the fallback for code "0" and for any code not listed below. languageType
        // itself defaults to "1", so a missing preference selects chinese.
        String lang="english";

        // Code "0" leaves english in place, and codes "1" and "2" both give chinese.
        if (sharedPreferences.getString("languageType","1").equals("0")){


        }else if (sharedPreferences.getString("languageType","1").equals("1") || sharedPreferences.getString("languageType","1").equals("2") ){
            lang = "chinese";
        }else if (sharedPreferences.getString("languageType","1").equals("3")){

            lang ="japanese";
        }else if (sharedPreferences.getString("languageType","1").equals("4")){

            lang = "korean";
        }else if (sharedPreferences.getString("languageType","1").equals("5")){

            lang = "french";
        }else if (sharedPreferences.getString("languageType","1").equals("6")){

            lang = "german";
        }else if (sharedPreferences.getString("languageType","1").equals("7")){

            lang = "italian";
        } else if (sharedPreferences.getString("languageType","1").equals("8")){

            lang = "spanish";
        } else if (sharedPreferences.getString("languageType","1").equals("9")){

            lang = "greek";
        } else if (sharedPreferences.getString("languageType","1").equals("10")){

            lang = "dutch";
        } else if (sharedPreferences.getString("languageType","1").equals("11")){

            lang = "portuguese";
        } else if (sharedPreferences.getString("languageType","1").equals("12")){

            lang = "russian";
        } else if (sharedPreferences.getString("languageType","1").equals("13")){

            lang = "turkish";
        } else if (sharedPreferences.getString("languageType","1").equals("14")){

            lang = "arabic";
        }else if (sharedPreferences.getString("languageType","1").equals("15")){

            lang = "hebrew";
        }else if (sharedPreferences.getString("languageType","1").equals("16")){

            lang = "indonesian";
        }else if (sharedPreferences.getString("languageType","1").equals("17")){

            lang = "czech";
        }else if (sharedPreferences.getString("languageType","1").equals("18")){

            lang = "finnish";
        }else if (sharedPreferences.getString("languageType","1").equals("19")){

            lang = "swedish";
        }else if (sharedPreferences.getString("languageType","1").equals("20")){

            lang = "croatian";
        }else if (sharedPreferences.getString("languageType","1").equals("21")){

            lang = "hindi";
        }else if (sharedPreferences.getString("languageType","1").equals("22")){

            lang = "serbian";
        }else if (sharedPreferences.getString("languageType","1").equals("23")){

            lang = "thai";
        }else if (sharedPreferences.getString("languageType","1").equals("24")){

            lang = "vietnamese";
        }

        // The bean list must be rebuilt for lang before the size sum reads its downloaded flags.
        updateParameter(lang);
        // Whole megabytes are summed after truncating each file separately. Zipped sizes of 1.5 MB
        // and 0.9 MB give 1 + 0 = 1. A total of 0, whether everything is present or every missing
        // file is under 1 MB, switches the button to install-and-open.
        long availableSizeWithMB=0;
        for (int i=0;i< databaseBeanArrayList.size();i++){
            if (!databaseBeanArrayList.get(i).isDownloaded()){
                availableSizeWithMB += databaseBeanArrayList.get(i).getZIPPED_SIZE()/1024/1024;
            }
        }
        if (availableSizeWithMB==0)
            ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.install_and_open));
        else
            ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.download)+" ("+ availableSizeWithMB +"MB)");

        // Builds one label per ordering entry, "<language> <-> <English>". currentDatabaseIndex
        // ends at the last entry equal to lang, or stays 0 if lang is absent.
        ArrayList<String> language = new ArrayList<>();
        int currentDatabaseIndex=0;
        for (int i = 0; i< ordering.length; i++){
            if (ordering[i].equals(lang)){
                currentDatabaseIndex=i;
            }
            language.add(convertToShowingText(ordering[i])+" <-> "+getString(R.string.english));
        }

        picker=parent_view.findViewById(R.id.picker);


        // The adapter copies the label count once at construction, so the labels must be complete
        // before this call.
        dayAdapter = new DayArrayAdapter(getActivity(), language);
        picker.setViewAdapter(dayAdapter);
        // Set initial values
        picker.setCurrentItem(currentDatabaseIndex);
        // Each wheel move rebuilds the bean list for the centred language and repeats the megabyte
        // sum and button label used above.
        picker.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // The language is looked up through ordering at the wheel's current item rather
                // than newValue. Both index the same labels built above.
                updateParameter(ordering[picker.getCurrentItem()]);

                long availableSizeWithMB=0;
                for (int i=0;i< databaseBeanArrayList.size();i++){
                    if (!databaseBeanArrayList.get(i).isDownloaded()){
                        availableSizeWithMB += databaseBeanArrayList.get(i).getZIPPED_SIZE()/1024/1024;
                    }
                }
                if (availableSizeWithMB==0)
                    ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.install_and_open));
                else
                    ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.download)+" ("+ availableSizeWithMB +"MB)");
            }
        });
    }
    /**
     * Update mode: sets the status to "update" and shows the idle layout without the picker. It
     * then takes the bean list from HomePage.updateStatus, refreshes each downloaded flag and
     * labels the button with the remaining size.
     */
    public void updateDatabase(){
        TextHandle.databaseStatus="update";
        hideDownloadView(true);

        //Request the latest database details and check which of them are already downloaded.
        databaseBeanArrayList.clear();
        // From here on the field refers to whatever list updateStatus returns. The clear above
        // only empties the previous list object.
        databaseBeanArrayList = ((HomePage) getActivity()).updateStatus();
        for (int i=0;i< databaseBeanArrayList.size();i++){
            databaseBeanArrayList.get(i).setDownloaded(((HomePage) getActivity()).isDownloadFileExistence(databaseBeanArrayList.get(i)));
        }



        // This is the same per-file truncated megabyte sum as in showSuggestedSelection, so a
        // total of 0 again means install-and-open.
        long availableSizeWithMB=0;
        for (int i=0;i< databaseBeanArrayList.size();i++){
            if (!databaseBeanArrayList.get(i).isDownloaded()){
                availableSizeWithMB += databaseBeanArrayList.get(i).getZIPPED_SIZE()/1024/1024;
            }
        }
        if (availableSizeWithMB==0)
            ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.install_and_open));
        else
            ((Button)parent_view.findViewById(R.id.download_btn)).setText(getString(R.string.download)+" ("+ availableSizeWithMB +"MB)");

        // The label uses the last bean, which is the chosen language. An empty list fails at index
        // -1, and the catch leaves the label unchanged.
        try {
            ((TextView) parent_view.findViewById(R.id.download_dictionary)).setText(convertToShowingText(databaseBeanArrayList.get(databaseBeanArrayList.size() - 1).getDB_SYSTEM_NAME()) + " <-> " + getString(R.string.english));
        }catch (Exception e){}
    }


    /**
     * Locks the orientation and switches to the progress layout. It stores the choice in
     * preferences, then creates one DownloadDatabaseByPage per bean and starts them all on the
     * thread pool. The bean list must be non-empty, because its last element is read several
     * times.
     */
    public void download(){
        // ao holds the configuration orientation, where 1 is portrait and 2 is landscape, and co
        // holds the display rotation. Combined, they lock the screen exactly as it is now:
        // rotation 90 in landscape gives LANDSCAPE, and rotation 270 in landscape gives
        // REVERSE_LANDSCAPE. Portrait at rotation 90 or 270 only occurs on landscape-natural
        // devices, where 90 is REVERSE_PORTRAIT and 270 is PORTRAIT.
        int ao = getResources().getConfiguration().orientation;
        int co = getActivity().getWindowManager().getDefaultDisplay().getOrientation();
        int onp;
        if(co== Surface.ROTATION_0 || co==Surface.ROTATION_90) {
            if (ao==1) {
                //portrait
                onp= co==Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                getActivity().setRequestedOrientation(onp);
            }
            else if (ao==2) {
                //landscape
                onp=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                getActivity().setRequestedOrientation(onp);
            }}
        else if(co==Surface.ROTATION_180 || co==Surface.ROTATION_270) {
            if (ao==1) {
                //Reverse Portrait
                onp= co==Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                getActivity().setRequestedOrientation(onp);
            }

            else if (ao==2) {
                //Reverse Landscape
                onp=ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                getActivity().setRequestedOrientation(onp);
            }}
        // The progress layout is shown before the tasks start, because the tasks are handed its
        // size, stage, unit and progress-bar views.
        showDownloadingView();
        SharedPreferences sharedPreferences= getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The last bean is the chosen language. It is written to "database" only when that
        // preference is still empty, so the first choice is kept on later runs.
        String selectedFavouriteLanguage= databaseBeanArrayList.get(databaseBeanArrayList.size()-1).getDB_SYSTEM_NAME();
        //Record the database name in first place
        if (sharedPreferences.getString("database","").equals(""))
            editor.putString("database",selectedFavouriteLanguage).commit();

        //Record the translator language in SharedPreferences
        if (selectedFavouriteLanguage.equals("english")){
            // For English the translator pair is "auto|<lang>". For any other language it is
            // ENGDBHelper.LANG, then "|", then the chosen bean's LANG value.
            editor.putString("translator","auto"+"|"+databaseBeanArrayList.get(databaseBeanArrayList.size()-1).getLANG()).commit();
        }else {
            editor.putString("translator", ENGDBHelper.LANG+"|"+databaseBeanArrayList.get(databaseBeanArrayList.size()-1).getLANG()).commit();
        }

        // The tag is set on the same progress bar that every task below receives.
        parent_view.findViewById(R.id.progress_bar).setTag("download");
        // Marks the download as running. onResume and onCreateOptionsMenu ignore this value, so
        // returning to the screen does not reload the list mid-download.
        TextHandle.databaseStatus="downloading";

        // Clearing first leaves only this run's tasks in the global list. Each task receives that
        // list, the full bean list, its own bean, the arguments 0, -1 and -1, and the four
        // progress views.
        TextHandle.downloadThreadArrayList.clear();
        for (int i=0;i<databaseBeanArrayList.size();i++) {
            TextHandle.downloadThreadArrayList.add(new DownloadDatabaseByPage(getActivity(),
                    sharedPreferences.getString("databasePath",""),
                    databaseBeanArrayList,
                    TextHandle.downloadThreadArrayList,
                    databaseBeanArrayList.get(i),
                    0,
                    -1,
                    -1,
                    (TextView)parent_view.findViewById(R.id.current_downloaded_size),
                    (TextView)parent_view.findViewById(R.id.stage),
                    (TextView)parent_view. findViewById(R.id.unit),
                    (ProgressBar)parent_view. findViewById(R.id.progress_bar)));
        }

        // All tasks are created before any is started, so each one sees the complete list. The
        // thread pool executor runs them in parallel instead of one after another.
        for (int i=0;i<TextHandle.downloadThreadArrayList.size();i++) {
            TextHandle.downloadThreadArrayList.get(i).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }
    /**
     * Progress layout: names the chosen pair and fades the picker out. It starts a hint that
     * changes every four seconds, then grows the progress bar, fades in the size figures and
     * pulses the stage text with trailing dots.
     */
    public void showDownloadingView(){
        ((TextView) parent_view.findViewById(R.id.download_dictionary)).setText(convertToShowingText(databaseBeanArrayList.get(databaseBeanArrayList.size()-1).getDB_SYSTEM_NAME())+" <-> "+getString(R.string.english));
        parent_view.findViewById(R.id.download_dictionary).setVisibility(View.VISIBLE);


        // The picker is made INVISIBLE only when the fade ends, so the fade itself stays visible.
        Animation fadeOut= AnimationUtils.loadAnimation(getActivity(),R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                parent_view.findViewById(R.id.picker).setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        parent_view.findViewById(R.id.picker).startAnimation(fadeOut);
        parent_view.findViewById(R.id.stage).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.download_status).setVisibility(View.GONE);
        parent_view.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // Hiding the button keeps it from being tapped again while the tasks run.
        parent_view.findViewById(R.id.download_btn).setVisibility(View.INVISIBLE);

        ((ProgressBar) parent_view.findViewById(R.id.progress_bar)).setProgress(0);

        ((TextView)parent_view.findViewById(R.id.hint_text)).setText(getString(R.string.convert_button_hint));
        // hints holds the six tips, and existList holds the indices already shown in the current
        // round.
        final ArrayList<Hint> hints= new ArrayList<>();
        final ArrayList<Integer> existList = new ArrayList<>();
        hints.add(new Hint(getString(R.string.convert_button_hint),R.drawable.ic_change));
        hints.add(new Hint(getString(R.string.internet_search_hint),R.drawable.search_ic_internet_black_24dp,true));
        hints.add(new Hint(getString(R.string.history_search_hint),R.drawable.search_ic_history_black_24dp,true));
        hints.add(new Hint(getString(R.string.dictionary_switch_hint),R.drawable.change_language,true));
        hints.add(new Hint(getString(R.string.floating_window_hint),R.drawable.floatwindow_icon));
        hints.add(new Hint(getString(R.string.tap_to_search_hint),R.drawable.tap_to_search, true));


        // Index 0 is recorded at once because hint 0 is shown immediately below.
        existList.add(0);

        //construct first
        Hint h=hints.get(0);
        ((TextView)parent_view.findViewById(R.id.hint_text)).setText(h.getHint_text());
        // An icon id of -1 means the hint has no icon, so the image view is removed from the
        // layout.
        if (h.getHint_icon()!=-1){
            ((ImageView)parent_view.findViewById(R.id.hint_icon)).setImageResource(h.getHint_icon());
            // Hints built with true are tinted with the search icon colour. Others have any
            // earlier tint cleared, because the view is reused for every hint.
            if (h.isColorFilter()) {
                ((ImageView)parent_view.findViewById(R.id.hint_icon)).setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
            }else {
                ((ImageView)parent_view.findViewById(R.id.hint_icon)).clearColorFilter();
                ((ImageView)parent_view.findViewById(R.id.hint_icon)).invalidate();
            }
            parent_view.findViewById(R.id.hint_icon).setVisibility(View.VISIBLE);
        }else {
            parent_view.findViewById(R.id.hint_icon).setVisibility(View.GONE);
        }
        // Fades the first hint in over one second and sets the view to VISIBLE when it ends.
        final Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(1000);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                parent_view.findViewById(R.id.hint).setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        parent_view.findViewById(R.id.hint).startAnimation(in);

        // When the fade-out ends, a hint not shown in this round is drawn at random. Once all six
        // have been shown, the round list is cleared, so an unused index always exists and the
        // loop ends. After hints 0, 3 and 5, a draw of 3 is rejected and another is drawn.
        final Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(1000);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                while (true){
                    if(existList.size()==hints.size()){
                        existList.clear();
                    }
                    int randNum=new Random().nextInt(hints.size());
                    if (!existList.contains(randNum)){
                        existList.add(randNum);
                        Hint h=hints.get(randNum);
                        ((TextView) parent_view.findViewById(R.id.hint_text)).setText(h.getHint_text());

                        if (h.getHint_icon()!=-1){
                            ((ImageView) parent_view.findViewById(R.id.hint_icon)).setImageResource(h.getHint_icon());
                            if (h.isColorFilter()) {
                                ((ImageView) parent_view.findViewById(R.id.hint_icon)).setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
                            }
                            else {
                                ((ImageView)parent_view.findViewById(R.id.hint_icon)).clearColorFilter();
                            }
                            parent_view.findViewById(R.id.hint_icon).setVisibility(View.VISIBLE);
                        }else {
                            parent_view.findViewById(R.id.hint_icon).setVisibility(View.GONE);
                        }
                        break;
                    }else
                        continue;
                }
                // A fresh fade-in reveals the newly chosen hint.
                Animation in = new AlphaAnimation(0.0f, 1.0f);
                in.setDuration(1000);
                parent_view.findViewById(R.id.hint).startAnimation(in);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Every four seconds onFinish starts the one-second fade-out, whose end fades the next
        // hint in. The timer restarts itself, so this repeats until hideDownloadView or
        // onDestroyView cancels it.
        countDownTimer=new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                parent_view.findViewById(R.id.hint).startAnimation(out);
                this.start();
            }
        }.start();

        // The x scale grows from 0 to 1 while y stays at 1, so the bar widens into place over one
        // second.
        ScaleAnimation progressBarScaleAnim = new ScaleAnimation(0,1,1,1);
        progressBarScaleAnim.setDuration(1000);
        parent_view.findViewById(R.id.progress_bar).startAnimation(progressBarScaleAnim);
        progressBarScaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // One fade-in instance is started on both the size view and the unit view. Its end
                // callback makes both visible and starts the stage pulse.
                Animation fadeInAnimation= AnimationUtils.loadAnimation(parent_view.getContext(),R.anim.fade_in);
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        parent_view.findViewById(R.id.current_downloaded_size).setVisibility(View.VISIBLE);
                        parent_view. findViewById(R.id.unit).setVisibility(View.VISIBLE);
                        // Alpha moves between 1 and 0.4 every 700 ms and reverses forever. On each
                        // repeat a dot is added until the text contains "...", which is then
                        // removed. "Stage" therefore cycles through "Stage.", "Stage..",
                        // "Stage..." and back to "Stage".
                        Animation alphaAnim= new AlphaAnimation(1,0.4f);
                        alphaAnim.setDuration(700);
                        alphaAnim.setRepeatMode(Animation.REVERSE);
                        alphaAnim.setRepeatCount(Animation.INFINITE);
                        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                if (((TextView) parent_view.findViewById(R.id.stage)).getText().toString().contains("...")){
                                    ((TextView) parent_view.findViewById(R.id.stage)).setText(((TextView) parent_view.findViewById(R.id.stage)).getText().toString().replace("...",""));
                                }else {
                                    ((TextView) parent_view.findViewById(R.id.stage)).setText(((TextView) parent_view.findViewById(R.id.stage)).getText()+".");
                                }
                            }
                        });
                        parent_view. findViewById(R.id.stage).startAnimation(alphaAnim);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                parent_view.findViewById(R.id.current_downloaded_size).startAnimation(fadeInAnimation);
                parent_view.findViewById(R.id.unit).startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns to the idle layout and stops the hint timer and its animation if showDownloadingView
     * ran. Any exception there is ignored. true means update mode: the picker is hidden, the
     * chosen pair is shown and update_database is the status text. false means choosing: the
     * picker is visible, the pair label is gone and download_dictionary is the status text.
     */
    public void hideDownloadView(boolean checkingDatabase){ //true stands for check database at secondtime, false for choosing a database to download
        try {
            if (countDownTimer!=null){
                // The running fade is cleared before the timer is cancelled, so no further hint
                // cycle starts, and the size text goes back to "0".
                parent_view.findViewById(R.id.hint).clearAnimation();
                parent_view.findViewById(R.id.hint).setVisibility(View.GONE);
                countDownTimer.cancel();
                ((TextView) parent_view.findViewById(R.id.current_downloaded_size)).setText("0");
            }
        }catch (Exception e){}
        if (checkingDatabase){
            parent_view.findViewById(R.id.picker).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.download_dictionary).setVisibility(View.VISIBLE);
            parent_view.findViewById(R.id.hint).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.progress_layout).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.unit).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.stage).setVisibility(View.INVISIBLE);
            // Stops the endless stage pulse started in showDownloadingView.
            parent_view.findViewById(R.id.stage).clearAnimation();
            parent_view.findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.current_downloaded_size).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.download_status).setVisibility(View.VISIBLE);
            ((TextView) parent_view.findViewById(R.id.download_status)).setText(getString(R.string.update_database));
            parent_view.findViewById(R.id.download_btn).setVisibility(View.VISIBLE);
        }else {
            parent_view.findViewById(R.id.picker).setVisibility(View.VISIBLE);
            parent_view.findViewById(R.id.download_dictionary).setVisibility(View.GONE);
            parent_view.findViewById(R.id.hint).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.progress_layout).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.unit).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.stage).setVisibility(View.INVISIBLE);
            // The stage pulse is cleared here as well, because either mode may follow a download.
            parent_view.findViewById(R.id.stage).clearAnimation();
            parent_view.findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.current_downloaded_size).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.download_status).setVisibility(View.VISIBLE);
            ((TextView) parent_view.findViewById(R.id.download_status)).setText(getString(R.string.download_dictionary));
            parent_view.findViewById(R.id.download_btn).setVisibility(View.VISIBLE);
        }



    }


    /**
     * Rebuilds the bean list: the chosen language, then English inserted at index 0 when the
     * choice is not English. "french" gives [english, french] and "english" gives [english]. Each
     * downloaded flag comes from HomePage.
     */
    public void updateParameter(String language){
        databaseBeanArrayList.clear();
        DatabaseBean dne = new DatabaseBean(language);
        dne.setDownloaded(((HomePage) getActivity()).isDownloadFileExistence(dne));
        databaseBeanArrayList.add(dne);

        if (!language.equals("english")){
            DatabaseBean dea = new DatabaseBean("english");
            dea.setDownloaded(((HomePage) getActivity()).isDownloadFileExistence(dea));
            databaseBeanArrayList.add(0,dea);
        }

    }


    public String convertToShowingText(String languageType){

        // Resolves the string resource named after the system name, so "french" gives
        // R.string.french in this package. A name with no such resource makes getIdentifier return
        // 0, and getString then throws.
        return getString(getResources().getIdentifier(languageType,"string",getActivity().getPackageName()));
    }


    /**
     * Wheel adapter showing the selectable dictionaries
     */
    private class DayArrayAdapter extends AbstractWheelTextAdapter {
        // Number of items to be shown
        private int count;

        Calendar calendar;

        /**
         * Wheel labels in ordering order; getItem and getItemText both index into this list.
         */
        ArrayList<String> data;

        /**
         * Items are inflated from picker_item with text resource 0. count is fixed here, so later
         * changes to data do not change the item count.
         */
        protected DayArrayAdapter(Context context,ArrayList<String> data) {
            super(context, R.layout.picker_item, 0);
            this.data=data;

            this.count = data.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // The base class inflates or reuses the row. The label goes into picker_data, and the
            // row is also tagged with the label.
            View view = super.getItem(index, convertView, parent);
            TextView picker_data= view.findViewById(R.id.picker_data);
            picker_data.setText(data.get(index));
            view.setTag(data.get(index));
            return view;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index);
        }
    }



    /**
     * True whenever the system reports an active network. A null from getActiveNetworkInfo means
     * none, and the server itself is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

}

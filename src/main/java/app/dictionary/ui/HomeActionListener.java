/*
 * Handles the two clicks of the download screen: action 0 opens the HomePage drawer, and any other
 * action starts downloading the pending language packs. The download path checks for a network,
 * totals the bytes needed and picks a storage folder through setAvailablePath. It then locks the
 * screen orientation, switches the view from the picker to progress, and starts rotating hints
 * with HintBlinkTimer and HintRotationListener. Finally it saves dictionary settings and launches
 * one DownloadTask per pending pack. Animation end callbacks go through AnimationStepListener with
 * steps 0, 1 and 2.
 */
package app.dictionary.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;
import com.facebook.appevents.o_2;

import java.io.File;
import java.util.ArrayList;

import app.ads.AppUtils;
import app.dictionary.cards.LanguagePack;
import app.dictionary.cards.StorageHelper;
import app.speech.DialogClickListener;
import dialog.DialogParams;
import hints.HintItem;
import lists.InputValidator;

public final class HomeActionListener implements View.OnClickListener {

    public final int action;
    public final DownloadDatabaseFragment owner;

    public HomeActionListener(DownloadDatabaseFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DownloadDatabaseFragment f = this.owner;
        switch (action) {
            case 0:
                ((HomePage) f.c()).openDrawer();
                return;
            default:
                int i;
                boolean enough_storage = true;
                // Each pack's isDownloading flag is refreshed from whether HomePage finds its
                // download file already present; the size total below relies on this flag.
                for (i = 0; i < f.pendingDatabases.size(); i++)
                    ((LanguagePack) f.pendingDatabases.get(i)).isDownloading = ((HomePage) f.c()).
                            isDownloadFileExistence((LanguagePack) f.pendingDatabases.get(i));
                long neededSize = 0;

                // Without an active network, the no_internet message is shown with a cancel
                // handler (DialogClickListener 14) and nothing is downloaded.
                if (((ConnectivityManager) f.c().getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo() != null) {
                    // Every pack needs its dbSize; only packs whose file is not already present
                    // also need zipSize. Example: two packs with dbSize 50,000,000 and zipSize
                    // 20,000,000, one already present, give 50M + 50M + 20M = 120,000,000 bytes.
                    for (i = 0; i < f.pendingDatabases.size(); i++) {
                        neededSize = neededSize + ((LanguagePack) f.pendingDatabases.get(i)).dbSize;
                        if (!((LanguagePack) f.pendingDatabases.get(i)).isDownloading)
                            neededSize = neededSize + ((LanguagePack) f.pendingDatabases.get(i)).zipSize;
                    }
                } else {
                    o_2 d = new o_2(f.c());
                    String message = f.i(R.string.no_internet);
                    ((DialogParams) d.x).message = message;
                    DialogClickListener lis = new DialogClickListener(14);
                    d.i(f.i(R.string.cancel), lis);
                    d.m();
                    return;
                }

                // 1000 extra bytes are required as a margin. setAvailablePath also saves and
                // creates the chosen folder, which the tasks read back from settings below.
                enough_storage = setAvailablePath((HomePage) f.c(), neededSize + 1000);
                if (enough_storage) {
                    // Requests the orientation currently shown as a fixed orientation for the
                    // activity.
                    int systemUiOrientation = f.h().getConfiguration().orientation;
                    int userUiOrientation = f.c().getWindowManager().getDefaultDisplay().getOrientation();
                    // Rotations 0 and 90 map to the normal portrait or landscape; 180 and 270 map
                    // to the reversed ones, except that portrait at 90 is reversed and at 270 is
                    // normal (landscape-natural devices).
                    if (userUiOrientation == Surface.ROTATION_0 || userUiOrientation == Surface.ROTATION_90) {
                        if (systemUiOrientation == Configuration.ORIENTATION_PORTRAIT)
                            f.c().setRequestedOrientation(userUiOrientation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        else if (systemUiOrientation == Configuration.ORIENTATION_LANDSCAPE)
                            f.c().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (userUiOrientation == Surface.ROTATION_180 || userUiOrientation == Surface.ROTATION_270) {
                        if (systemUiOrientation == Configuration.ORIENTATION_PORTRAIT)
                            f.c().setRequestedOrientation(userUiOrientation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        else if (systemUiOrientation == Configuration.ORIENTATION_LANDSCAPE)
                            f.c().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }

                    ((TextView) f.rootView.findViewById(R.id.download_dictionary))
                            .setText(f.getLocalizedString
                                    (((LanguagePack) InputValidator.getItem(1, f.pendingDatabases)).languageName)
                                    + " <-> " + f.i(R.string.english));
                    // The title names the pack that InputValidator.getItem(1, ...) returns, paired
                    // with English.
                    f.rootView.findViewById(R.id.download_dictionary).setVisibility(View.VISIBLE);
                    Animation fadeout = AnimationUtils.loadAnimation(f.c(), R.anim.fade_out);
                    // Step 0 makes the picker INVISIBLE once this fade-out ends, so it keeps its
                    // space while the progress views appear.
                    fadeout.setAnimationListener(new AnimationStepListener(f, 0));
                    f.rootView.findViewById(R.id.picker).startAnimation(fadeout);

                    // Shows the stage and progress views and hides the status text and the
                    // download button; the progress bar starts at 0.
                    f.rootView.findViewById(R.id.stage).setVisibility(View.VISIBLE);
                    f.rootView.findViewById(R.id.download_status).setVisibility(View.GONE);
                    f.rootView.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                    f.rootView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                    f.rootView.findViewById(R.id.download_btn).setVisibility(View.INVISIBLE);
                    ((ProgressBar) f.rootView.findViewById(R.id.progress_bar)).setProgress(0);

                    ((TextView) f.rootView.findViewById(R.id.hint_text))
                            .setText(f.i(R.string.convert_button_hint));
                    ArrayList<HintItem> hints = new ArrayList<>();
                    ArrayList<Integer> historyHintRandPos = new ArrayList<>();

                    hints.add(new HintItem(f.i(R.string.convert_button_hint), R.drawable.ic_change));
                    hints.add(new HintItem(f.i(R.string.internet_search_hint), R.drawable.search_ic_internet_black_24dp, 0));
                    hints.add(new HintItem(f.i(R.string.history_search_hint), R.drawable.search_ic_history_black_24dp, 0));
                    hints.add(new HintItem(f.i(R.string.dictionary_switch_hint), R.drawable.change_language, 0));
                    hints.add(new HintItem(f.i(R.string.floating_window_hint), R.drawable.floatwindow_icon));
                    hints.add(new HintItem(f.i(R.string.tap_to_search_hint), R.drawable.tap_to_search, 0));

                    // Index 0 is shown first and recorded in the shared history, so the first
                    // rotation picks from the other five.
                    historyHintRandPos.add(0);
                    HintItem hintItem = hints.get(0);
                    ((TextView) f.rootView.findViewById(R.id.hint_text)).setText(hintItem.text);
                    // Same icon handling as HintRotationListener: -1 hides the icon, and tinted
                    // hints use the search view icon color.
                    if (hintItem.iconRes != -1) {
                        ((ImageView) f.rootView.findViewById(R.id.hint_icon)).setImageResource(hintItem.iconRes);
                        if (hintItem.tinted) {
                            ((ImageView) f.rootView.findViewById(R.id.hint_icon)).
                                    setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
                        } else {
                            ((ImageView) f.rootView.findViewById(R.id.hint_icon)).clearColorFilter();
                            ((ImageView) f.rootView.findViewById(R.id.hint_icon)).invalidate();
                        }
                        f.rootView.findViewById(R.id.hint_icon).setVisibility(View.VISIBLE);
                    } else
                        f.rootView.findViewById(R.id.hint_icon).setVisibility(View.GONE);
                    Animation anim = new AlphaAnimation(0, 1);
                    anim.setDuration(1000);
                    // Step 1 makes the hint view VISIBLE once the one-second fade-in ends.
                    anim.setAnimationListener(new AnimationStepListener(f, 1));
                    f.rootView.findViewById(R.id.hint).startAnimation(anim);

                    // HintBlinkTimer runs this fade-out every four seconds, and its end makes
                    // HintRotationListener swap in the next hint and fade it back in. The timer is
                    // stored on the fragment.
                    AlphaAnimation animation = new AlphaAnimation(1, 0);
                    animation.setDuration(1000);
                    animation.setAnimationListener(new HintRotationListener(f, historyHintRandPos, hints));
                    f.countdownTimer = new HintBlinkTimer(f, animation);
                    f.countdownTimer.start();

                    // Grows the progress bar horizontally from zero to full width over one second,
                    // after which step 2 fades in the size and unit views. The listener is
                    // attached after the start; AnimationStepListener acts only on the end.
                    anim = new ScaleAnimation(0, 1, 1, 1);
                    anim.setDuration(1000);
                    f.rootView.findViewById(R.id.progress_bar).startAnimation(anim);
                    anim.setAnimationListener(new AnimationStepListener(f, 2));

                    SharedPreferences settings = f.c().getSharedPreferences("settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    String tab = ((LanguagePack) InputValidator.getItem(1, f.pendingDatabases)).languageName;

                    // The database key is written only when no dictionary has been chosen yet, so
                    // an existing choice is kept.
                    String current_database = settings.getString("database", "");
                    if (current_database.equals(""))
                        editor.putString("database", tab).commit();
                    // The translator value is a prefix, a bar and the pack locale: auto for the
                    // english pack, otherwise en-US. A locale of fr gives en-US|fr.
                    if (tab.equals("english"))
                        editor.putString("translator", "auto|" + ((LanguagePack)
                                InputValidator.getItem(1, f.pendingDatabases)).locale).commit();
                    else
                        editor.putString("translator", "en-US|" + ((LanguagePack)
                                InputValidator.getItem(1, f.pendingDatabases)).locale).commit();

                    // The progress bar is tagged download and AppUtils.userCountry is set to
                    // downloading. pendingList is cleared so it holds only this run's tasks.
                    f.rootView.findViewById(R.id.progress_bar).setTag("download");
                    AppUtils.userCountry = "downloading";
                    AppUtils.pendingList.clear();

                    // Every task is built before any runs, so each receives the same pendingList,
                    // the pending packs and the same progress views. databasePath here is the
                    // folder setAvailablePath just committed.
                    for (i = 0; i < f.pendingDatabases.size(); i++)
                        AppUtils.pendingList.add(new DownloadTask(f.c(),
                                settings.getString("databasePath", ""), f.pendingDatabases, AppUtils.pendingList,
                                (LanguagePack) f.pendingDatabases.get(i), 0, -1, -1,
                                (TextView) f.rootView.findViewById(R.id.current_downloaded_size),
                                (TextView) f.rootView.findViewById(R.id.stage),
                                (TextView) f.rootView.findViewById(R.id.unit),
                                (ProgressBar) f.rootView.findViewById(R.id.progress_bar)));

                    // Tasks run on the shared thread pool, so the packs download in parallel
                    // rather than one after another.
                    for (i = 0; i < AppUtils.pendingList.size(); i++)
                        ((DownloadTask) AppUtils.pendingList.get(i)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    // There is not enough room in any usable folder, so the low_storage message is
                    // shown with a cancel handler (DialogClickListener 15) and nothing starts.
                    o_2 d = new o_2(f.c());
                    String message = f.i(R.string.low_storage);
                    ((DialogParams) d.x).message = message;

                    DialogClickListener lis = new DialogClickListener(15);
                    d.i(f.i(R.string.cancel), lis);
                    d.m();
                }
        }
    }

    // Keeps or picks a database folder with room for neededSize, saves and creates it; false when none fits
    private static boolean setAvailablePath(HomePage page, long neededSize) {
        SharedPreferences settings = page.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String databasePath = settings.getString("databasePath", "");
        // Logged in whole megabytes: 120,001,000 / 1024 / 1024 gives 114.
        Log.e("setAvailablePath", "size needed:" + neededSize / 1024 / 1024);
        Log.e("setAvailablePath", "   " + databasePath);
        // The internal folder is a fixed path under the app's data directory.
        String internalPath = "/data/data/" + page.getPackageName() + "/database/";

        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String externalPath = "";
        if (mounted) {
            String[] parts;
            try {
                // A failure here, such as getExternalFilesDir returning null, falls back to a path
                // built from the external storage root.
                parts = page.getExternalFilesDir(null).getAbsolutePath().split("/");
            } catch (Exception e) {
                parts = (Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
                        + page.getPackageName()).split("/");
            }
            // the database folder sits beside the app's external files folder
            String parent = "";
            // Joins every part but the last, dropping the final folder.
            // /storage/emulated/0/Android/data/pkg/files splits into an empty first part and seven
            // names, and rebuilds as /storage/emulated/0/Android/data/pkg/, to which database/ is
            // added.
            for (int i = 0; i < parts.length - 1; i++)
                parent = parent + parts[i] + "/";
            externalPath = parent + "database/";
        }

        // A saved path is kept only if it still fits. It must equal the external path with more
        // external space than neededSize, or else equal the internal path with more internal
        // space. Any other saved path, or a tie in size, returns false. When storage is not
        // mounted the external path is empty and never matches.
        if (!TextUtils.isEmpty(databasePath)) {
            if (databasePath.equals(externalPath)) {
                if (StorageHelper.getAvailableExternalSize(page) <= neededSize)
                    return false;
                File folder = new File(externalPath);
                if (!folder.exists())
                    folder.mkdirs();
            } else {
                if (!databasePath.equals(internalPath) || StorageHelper.getAvailableInternalSize() <= neededSize)
                    return false;
                File folder = new File(internalPath);
                if (!folder.exists())
                    folder.mkdirs();
            }
        } else if (mounted) {
            if (StorageHelper.getAvailableExternalSize(page) > neededSize) {
                settings.edit().putString("databasePath", externalPath).commit();
                File folder = new File(externalPath);
                if (!folder.exists())
                    folder.mkdirs();
            } else {
                if (StorageHelper.getAvailableInternalSize() <= neededSize)
                    return false;
                settings.edit().putString("databasePath", internalPath).commit();
                File folder = new File(internalPath);
                if (!folder.exists())
                    folder.mkdirs();
            }
        } else {
            if (StorageHelper.getAvailableInternalSize() <= neededSize)
                return false;
            settings.edit().putString("databasePath", internalPath).commit();
            File folder = new File(internalPath);
            if (!folder.exists())
                folder.mkdirs();
        }
        // Reached only after a folder with room has been chosen; a missing folder is created
        // first.
        return true;
    }

}

/*
 * Static helpers shared across the app: routines that color or underline query matches in a
 * TextView, lookups that map a language pack file name to its download link and database name,
 * query cleanup, launching another app, scheduling the daily study reminder, and tearing down view
 * trees. Every highlight routine searches a lowered copy of the view's text from
 * TextHandle.lowerCaseSameLength and places spans at the same offsets in the original text, so the
 * query must already be lowercase to match case-insensitively. Several methods read or write the
 * mutable static fields, such as highlightColor, matchCount and the word lists, and
 * highlightRecent() relies on highlightMatches() raising matchCount. The methods that send the
 * user to another app or system screen first call AppOpenAdManager.suppressNextShow().
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.dictionary.cards.LanguageHelper;
import android.net.Uri;
import com.zallenix.references.showcase.ShowcaseView;
import com.zallenix.stringdecrypter.StringDecrypter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zallenix.ecdict.R;
import com.zallenix.tool.notification.NotificationContent;
import com.zallenix.util.TextHandle;
import java.util.ArrayList;
import java.util.Calendar;

public abstract class AppUtils{
    /**
     * Raw list shared app-wide; highlightRecent() casts each entry to String, so any other type
     * stored here fails at that cast.
     */
    public static final ArrayList recentWords = new ArrayList<>();
    /**
     * Raw list read by highlightFavorites(), which likewise casts every entry to String and
     * lowercases it before searching.
     */
    public static final ArrayList favoriteWords = new ArrayList<>();
    public static boolean isUpdating = false;
    /**
     * Raised once per span by highlightMatches(); highlightRecent() resets it to 0 and uses it as
     * its stop signal.
     */
    public static int matchCount = 0;
    public static boolean isSearching = false;
    public static boolean isEnabledDefault = true;
    public static String currentPackId = "-1";
    public static final ArrayList pendingList = new ArrayList();
    public static final ArrayList history = new ArrayList<>();
    public static boolean isDownloading = false;
    public static String languageTag = "en-GB";
    public static boolean hasUpdate = false;
    public static boolean showHints = true;
    public static boolean isPremium = false;
    public static String userCountry = "unknown";
    /**
     * Parsed with Color.parseColor on every highlight call, so it must stay a valid #RRGGBB or
     * #AARRGGBB string or those calls throw IllegalArgumentException.
     */
    public static String highlightColor = "#00B35A";
    public static ShowcaseView currentUser = null;
    public static boolean firstChineseVoice = false;

    /**
     * Colors every occurrence of prefix, overlapping ones included, because each search resumes
     * one character after the previous match start. Trace for "banana" and "an": the first index 1
     * gives span 1..3, then i becomes 2 and the next search finds 3 giving span 3..5, then i
     * becomes 4 and the search returns -1, ending the loop with matchCount raised by 2.
     */
    public static void highlightMatches(TextView word, String prefix) {
        SpannableString spannableTerm = new SpannableString(word.getText());
        String text = word.getText().toString();
        String wordString = TextHandle.lowerCaseSameLength(word.getText().toString());
        int index = wordString.indexOf(prefix, 0);
        for (int i = 0; i < text.length() && index != -1; i = index + 1) {
            // The first pass reuses the index found before the loop; only later passes search
            // again from i.
            if (i >= 1) {
                index = wordString.indexOf(prefix, i);
            }
            if (index == -1) {
                break;
            }
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // is not colored.
            spannableTerm.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, prefix.length() + index, 33);
            // The same SpannableString keeps gaining spans, so setting it on every pass is
            // harmless and the last call shows all of them.
            word.setText(spannableTerm, TextView.BufferType.NORMAL);
            // Counts every match; highlightRecent() stops its loop once this is non-zero.
            matchCount++;
        }
    }


    /**
     * Picks the link array for the pack file name, falling back to the English array for any name
     * not listed, and returns entry triesIndex, or "-1" once the retries run past the end of the
     * array.
     */
    public static String getDownloadUrl(int triesIndex, String libraryName){
        String[] downloadLinks = LanguageHelper.englishPacks;
        if (!libraryName.equals("english.zip")){
            if (libraryName.equals("chinese.zip"))
                downloadLinks = LanguageHelper.chinesePacks;
            else if (libraryName.equals("korean.zip"))
                downloadLinks = LanguageHelper.koreanPacks;
            else if (libraryName.equals("japanese.zip")) {
                downloadLinks = LanguageHelper.japanesePacks;
            } else if (libraryName.equals("french.zip")) {
                downloadLinks = LanguageHelper.frenchPacks;
            } else if (libraryName.equals("german.zip")) {
                downloadLinks = LanguageHelper.germanPacks;
            } else if (libraryName.equals("italian.zip")) {
                downloadLinks = LanguageHelper.italianPacks;
            } else if (libraryName.equals("spanish.zip")) {
                downloadLinks = LanguageHelper.spanishPacks;
            } else if (libraryName.equals("greek.zip")) {
                downloadLinks = LanguageHelper.greekPacks;
            } else if (libraryName.equals("dutch.zip")) {
                downloadLinks = LanguageHelper.dutchPacks;
            } else if (libraryName.equals("portuguese.zip")) {
                downloadLinks = LanguageHelper.portuguesePacks;
            } else if (libraryName.equals("russian.zip")) {
                downloadLinks = LanguageHelper.russianPacks;
            } else if (libraryName.equals("turkish.zip")){
                downloadLinks = LanguageHelper.turkishPacks;
            } else if (libraryName.equals("arabic.zip")){
                downloadLinks = LanguageHelper.arabicPacks;
            } else if (libraryName.equals("indonesian.zip")){
                downloadLinks = LanguageHelper.indonesianPacks;
            } else if (libraryName.equals("hebrew.zip")){
                downloadLinks = LanguageHelper.hebrewPacks;
            } else if (libraryName.equals("czech.zip")){
                downloadLinks = LanguageHelper.czechPacks;
            } else if (libraryName.equals("finnish.zip")){
                downloadLinks = LanguageHelper.finnishPacks;
            } else if (libraryName.equals("swedish.zip")){
                downloadLinks = LanguageHelper.swedishPacks;
            } else if (libraryName.equals("croatian.zip")){
                downloadLinks = LanguageHelper.croatianPacks;
            } else if (libraryName.equals("hindi.zip")){
                downloadLinks = LanguageHelper.hindiPacks;
            } else if (libraryName.equals("serbian.zip")){
                downloadLinks = LanguageHelper.serbianPacks;
            } else if (libraryName.equals("thai.zip")){
                downloadLinks = LanguageHelper.thaiPacks;
            } else if (libraryName.equals("vietnamese.zip")){
                downloadLinks = LanguageHelper.vietnamesePacks;
            }
        }
        // The prefixed link is written back into the shared LanguageHelper array, so only the
        // first call prefixes it; afterwards entry 0 starts with "http" and this branch is
        // skipped. A non-empty cloudDownloadLink takes precedence over the built-in base.
        if (downloadLinks[0].indexOf("http")!=0){
            if (AdConfig.cloudDownloadLink.length() > 0)
                downloadLinks[0] = AdConfig.cloudDownloadLink + downloadLinks[0];
            else downloadLinks[0] = "https://downloads.example/download_prod/download_v7.php" + downloadLinks[0];
        }
        System.out.println(downloadLinks[0]);
        // Index 0 is returned as stored; later entries are passed through StringDecrypter.decryptLink()
        // first.
        if (triesIndex < downloadLinks.length) {
            if (triesIndex == 0){
                return downloadLinks[triesIndex];
            } else return StringDecrypter.decryptLink(downloadLinks[triesIndex]);
        }
        // Returned when triesIndex has passed the last link, which lets the caller stop retrying.
        return "-1";
    }

    /**
     * Maps a pack file name to its local database name, returning "-1" for any name not listed.
     */
    public static String getDatabaseName(String cloudFileName){
        String databaseName = "-1";
        if (cloudFileName.equals("english.zip")) {
            databaseName = "Eng_Database";
        } else if (cloudFileName.equals("chinese.zip")) {
            databaseName = "EngChi_Database";
        } else if (cloudFileName.equals("japanese.zip")) {
            databaseName = "EngJpn_Database";
        } else if (cloudFileName.equals("korean.zip")) {
            databaseName = "EngKor_Database";
        } else if (cloudFileName.equals("french.zip")) {
            databaseName = "EngFre_Database";
        } else if (cloudFileName.equals("spanish.zip")) {
            databaseName = "EngSpa_Database";
        } else if (cloudFileName.equals("german.zip")) {
            databaseName = "EngDeu_Database";
        } else if (cloudFileName.equals("italian.zip")) {
            databaseName = "EngIta_Database";
        } else if (cloudFileName.equals("greek.zip")){
            databaseName = "EngEll_Database";
        } else if (cloudFileName.equals("russian.zip")) {
            databaseName = "EngRus_Database";
        } else if (cloudFileName.equals("turkish.zip")) {
            databaseName = "EngTur_Database";
        } else if (cloudFileName.equals("portuguese.zip")) {
            databaseName = "EngPor_Database";
        } else if (cloudFileName.equals("dutch.zip")) {
            databaseName = "EngNld_Database";
        } else if (cloudFileName.equals("arabic.zip")) {
            databaseName = "EngAra_Database";
        } else if (cloudFileName.equals("indonesian.zip")) {
            databaseName = "EngInd_Database";
        } else if (cloudFileName.equals("hebrew.zip")) {
            databaseName = "EngHeb_Database";
        } else if (cloudFileName.equals("czech.zip")) {
            databaseName = "EngCze_Database";
        } else if (cloudFileName.equals("finnish.zip")) {
            databaseName = "EngFin_Database";
        } else if (cloudFileName.equals("swedish.zip")) {
            databaseName = "EngSwe_Database";
        } else if (cloudFileName.equals("croatian.zip")) {
            databaseName = "EngHrv_Database";
        } else if (cloudFileName.equals("serbian.zip")) {
            databaseName = "EngSrp_Database";
        } else if (cloudFileName.equals("thai.zip")) {
            databaseName = "EngTha_Database";
        } else if (cloudFileName.equals("vietnamese.zip")) {
            databaseName = "EngVie_Database";
        } else if (cloudFileName.equals("hindi.zip")) {
            databaseName = "EngHin_Database";
        }
        return databaseName;
    }

    /**
     * Colors only the first occurrence of prefix; empty text or no match leaves the view
     * untouched.
     */
    public static void highlightFirst(TextView word, String prefix) {
        SpannableString spannableTerm = new SpannableString(word.getText());
        String text = word.getText().toString();
        int index = TextHandle.lowerCaseSameLength(word.getText().toString()).indexOf(prefix, 0);
        if (text.length() > 0 && index != -1) {
            if (index != -1) {
                spannableTerm.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, prefix.length() + index, 33);
                word.setText(spannableTerm, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Character.isLetter alone would accept letters such as 'é', so the range checks narrow the
     * test to ASCII A–Z and a–z; empty input returns false.
     */
    public static boolean startsWithLetter(String input){
        return input.length() > 0 && Character.isLetter(input.charAt(0)) && ((input.charAt(0) >= 'A' && input.charAt(0) <= 'Z') ||
                (input.charAt(0) >= 'a' && input.charAt(0) <= 'z'));
    }

    public static void openMathHeroApp(final Activity activity){
        String packageName = "com.appvisor.mathhero";
        // Any exception from the package lookup or the activity start is swallowed here, so a
        // failure leaves the user on the current screen.
        try {
            PackageManager pm = activity.getPackageManager();
            try {
                // Throws NameNotFoundException when the package is not installed, which routes to
                // the dialog below instead of the launch.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setMessage(R.string.math_msg);
                // What SettingsDialogListener kind 4 and DialogClickListener kind 8 do: open the store page, or cancel.
                dialogBuilder.setPositiveButton(activity.getString(R.string.math_option_ok), (d, which) -> {
                    d.cancel();
                    // Sets the same skip flag before the store page takes the user out of the app.
                    AppOpenAdManager.suppressNextShow();
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.market_link) + "com.example.numberquest")));
                });
                dialogBuilder.setNegativeButton(activity.getString(R.string.math_option_later), (d, which) -> d.cancel());
                Dialog dialog = dialogBuilder.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and then nothing happens.
            Intent LaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (LaunchIntent != null) {
                // Suppress the next app-open ad before leaving the app.
                AppOpenAdManager.suppressNextShow();
                activity.startActivity(LaunchIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs pinyin conversion when the last character is a digit, otherwise strips at most one
     * non-letter character from the end, then at most one from the start. Traces: "cat?" gives
     * "cat", "?cat" gives "cat", "!!cat" gives "!cat", and "?" shrinks to "" before the leading
     * check, which then skips. Empty input returns "".
     */
    public static String normalizeQuery(String query) {
        if(query.length()>0) {
            if(Character.isDigit(query.charAt(query.length()-1))){
                // Tone-number input goes to AdConfig.convertPinyinText instead of losing its
                // digit; the leading-character check below still applies to the converted result.
                query = AdConfig.convertPinyinText(query);
            }
            else if(!Character.isLetter(query.charAt(query.length()-1))){
                query= query.substring(0, query.length() - 1);
            }

            if(query.length()>0) {
                if (!Character.isLetter(query.charAt(0))) {
                    query = query.substring(1, query.length());
                }
            }
        }
        else query= "";
        return query;
    }

    /**
     * Schedule (or cancel) the daily study-reminder local notification.
     *
     * <ul>
     *   <li>Reads {@code notification} boolean + {@code notification_time}
     *       ("HH:mm", default 10:00) from the {@code "settings"} shared prefs.
     *   <li>When disabled, cancels any previously scheduled alarm
     *       (PendingIntent matching {@link NotificationContent}).
     *   <li>When enabled and notifications are allowed, schedules an alarm
     *       at the configured time, rolling to tomorrow if today's slot has
     *       already passed.
     *   <li>When notifications are not allowed and {@code showPrompt} is true,
     *       shows a toast and opens the per-app Notification Settings UI.
     * </ul>
     */
    public static void scheduleDailyNotification(Context context, boolean showPrompt) {
        SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The flag is stored as the string "true", not a boolean; any other value, including the
        // "false" default, cancels the alarm instead.
        String s = pref.getString("notification", "false");
        if ("true".equals(s)) {
            boolean permissionGranted = NotificationManagerCompat.from(context).areNotificationsEnabled();
            // On Android 13+ POST_NOTIFICATIONS is a runtime permission,
            // so verify it explicitly.
            if (permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            }
            // On Android O+ a user can disable just this channel from
            // system settings; the notification then never appears.
            if (permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                // Returns null if the channel was never created, in which case notifications still
                // count as allowed.
                NotificationChannel channel = nm.getNotificationChannel("Zallenix");
                if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    permissionGranted = false;
                }
            }
            if (permissionGranted) {
                Calendar cal = Calendar.getInstance();
                String timeText = pref.getString("notification_time", "10:00");
                String[] timeParts = timeText.split(":");
                // The stored time must be two colon-separated integers; anything else throws
                // NumberFormatException or ArrayIndexOutOfBoundsException out of this method.
                int hour = Integer.parseInt(timeParts[0]);
                int minute = Integer.parseInt(timeParts[1]);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                // Trace: with the default 10:00 and the clock at 14:30, triggerTime is today at
                // 10:00, which has passed, so it rolls to tomorrow at 10:00. A time exactly equal
                // to now also rolls because the test is <=.
                long triggerTime = cal.getTimeInMillis();
                // If the chosen time has already passed today, schedule for tomorrow.
                if (triggerTime <= System.currentTimeMillis()) {
                    cal.add(Calendar.DAY_OF_YEAR, 1);
                    triggerTime = cal.getTimeInMillis();
                }
                AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                // Request code 31, this target component and this flag form the alarm's identity,
                // so scheduling again replaces the earlier alarm rather than adding a second one.
                // Only a single alarm is set here, not a repeating one.
                PendingIntent pi = PendingIntent.getBroadcast(context, 31, new Intent(context, NotificationContent.class), PendingIntent.FLAG_IMMUTABLE);
                // Prefer exact delivery; Android 12+ needs SCHEDULE_EXACT_ALARM,
                // so fall back to the inexact call when it is not granted or
                // the exact call throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    // RTC_WAKEUP: the time is wall-clock and wakes the device.
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pi);
                } else {
                    try {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pi);
                    } catch (SecurityException ignored) {
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pi);
                    }
                }
            } else if (showPrompt) {
                Toast.makeText(context, R.string.import_permission_deny, Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent();
                // From Android O the settings screen reads the package from EXTRA_APP_PACKAGE;
                // older releases read the app_package and app_uid extras, so both branches use the
                // same action with different extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                } else {
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("app_package", context.getPackageName());
                    intent2.putExtra("app_uid", context.getApplicationInfo().uid);
                }
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                if (!(context instanceof Activity)) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Suppress the next app-open ad before opening the system settings.
                AppOpenAdManager.suppressNextShow();
                context.startActivity(intent2);
            }
        } else {
            // Builds a PendingIntent identical to the scheduling branch's, so AlarmManager.cancel
            // matches the alarm set there; changing the request code, target or flag on only one
            // side would leave that alarm in place.
            AlarmManager alarmManager2 = context.getSystemService(AlarmManager.class);
            alarmManager2.cancel(PendingIntent.getBroadcast(context, 31, new Intent(context, NotificationContent.class), PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /** Unbinds a view hierarchy: clears drawable callbacks and removes all
     *  children of view groups. Recursive; safe on null/leaf views. */
    public static void releaseViewTree(View view) {
        if (view == null) return;

        // 1. Drawable callbacks.
        Drawable bg = view.getBackground();
        if (bg != null) bg.setCallback(null);

        if (view instanceof ImageView) {
            Drawable d = ((ImageView) view).getDrawable();
            if (d != null) d.setCallback(null);
        }

        // 2. Recursive: clear subtree, then remove children.
        //    AdapterViews are skipped.
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            // AdapterView throws UnsupportedOperationException from removeAllViews, which is why
            // the test above leaves it and its adapter-owned children alone.
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                releaseViewTree(vg.getChildAt(i));
            }
            // Runs after the loop so the index-based walk still sees every child; removing them
            // first would leave nothing to visit.
            vg.removeAllViews();
        }
    }

    /**
     * Underlines the first occurrence of query at or after position; a position past the end of
     * the text finds nothing and leaves the view unchanged.
     */
    public static void underlineMatches(TextView textView, String query, int position) {
        SpannableString spannableTerm = new SpannableString(textView.getText());
        String text = textView.getText().toString();
        int index = TextHandle.lowerCaseSameLength(textView.getText().toString()).indexOf(query, position);
        if (text.length() > 0 && index != -1) {
            if (index != -1) {
                spannableTerm.setSpan(new UnderlineSpan(), index, query.length() + index, 33);
                textView.setText(spannableTerm);
            }
        }
    }

    /**
     * Like highlightFirst but the search starts at position, e.g. position 3 in "banana" with "an"
     * colors 3..5 rather than 1..3.
     */
    public static void highlightFrom(TextView word, String prefix, int position) {
        SpannableString spannableTerm = new SpannableString(word.getText());
        String text = word.getText().toString();
        int index = TextHandle.lowerCaseSameLength(word.getText().toString()).indexOf(prefix, position);
        if (text.length() > 0 && index != -1) {
            if (index != -1) {
                spannableTerm.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, prefix.length() + index, 33);
                word.setText(spannableTerm, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Like highlightFrom but always uses a fixed crimson color instead of highlightColor.
     */
    public static void highlightInRed(TextView word, String prefix, int position) {
        SpannableString spannableTerm = new SpannableString(word.getText());
        String text = word.getText().toString();
        int index = TextHandle.lowerCaseSameLength(word.getText().toString()).indexOf(prefix, position);
        if (text.length() > 0 && index != -1) {
            if (index != -1) {
                spannableTerm.setSpan(new ForegroundColorSpan(Color.parseColor("#DC143C")), index, prefix.length() + index, 33);
                word.setText(spannableTerm, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Colors the first occurrence with a fixed #AARRGGBB value that has partial alpha, rather than
     * highlightColor.
     */
    public static void highlightInGray(TextView textView, String query) {
        SpannableString spannableTerm = new SpannableString(textView.getText());
        String text = textView.getText().toString();
        int index = TextHandle.lowerCaseSameLength(textView.getText().toString()).indexOf(query, 0);
        if (text.length() > 0 && index != -1) {
            if (index != -1) {
                spannableTerm.setSpan(new ForegroundColorSpan(Color.parseColor("#BBFFFFFF")), index, query.length() + index, 33);
                textView.setText(spannableTerm, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Each highlightFirst call copies the view's current text together with its spans, so colors
     * from earlier favorites are kept and the first occurrence of every favorite ends up colored.
     */
    public static void highlightFavorites(TextView word){
        for (int i = 0; i < favoriteWords.size(); i++) {
            highlightFirst(word, ((String) favoriteWords.get(i)).toLowerCase());
        }
    }

    /**
     * Tries recent words in list order and stops after the first one that matches at least once,
     * so only that word's occurrences are colored.
     */
    public static void highlightRecent(TextView word){
        // Must be reset here, since highlightMatches only ever increments the shared counter and a
        // leftover non-zero count would skip the loop entirely.
        matchCount = 0;
        for (int i = 0; i < recentWords.size() && matchCount == 0; i++) {
            highlightMatches(word, ((String) recentWords.get(i)).toLowerCase());
        }
    }
}

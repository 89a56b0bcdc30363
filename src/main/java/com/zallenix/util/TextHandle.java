/*
 * Static helpers shared across the dictionary screens: colouring and underlining matched words
 * inside a TextView, trimming answer strings, scheduling a daily notification alarm, choosing
 * database download links, and opening or offering another app. Every highlight method searches a
 * lower-cased copy of the view's text and sets spans on a SpannableString built from the view's
 * current text, so repeated calls on one view add up. highlightTheExplain and exampleHighlight
 * share the static counter times: the first resets it, the second increments it, and the first
 * reads it to decide when to stop. The download helpers turn one zip filename into a link list
 * entry or a database name.
 */
package com.zallenix.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zallenix.dictionary.essentialdatabase.DownloadDatabaseByPage;
import com.zallenix.dictionary.utils.Link;
import com.zallenix.ecdict.R;
import com.zallenix.references.showcase.ShowcaseView;
import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.tool.notification.NotificationContent;

import app.ads.AdConfig;

import java.util.ArrayList;
import java.util.Calendar;

public class TextHandle {

    /**
     * Meanings that highlightTheExplain and highlightTheEnglishExplain search for; each entry is
     * lower-cased before the search, so its case in the list does not matter.
     */
    public static ArrayList<String> chineseMeaning = new ArrayList<String>();
    public static ArrayList<String> englishMeaning = new ArrayList<String>();

    public static boolean isUpgrade = false;

    /**
     * Running match count: exampleHighlight adds one per coloured occurrence, and
     * highlightTheExplain resets it to 0 and checks it after every entry.
     */
    public static int times = 0;
    public static boolean isBackStack = false;

    public static boolean isEnglishTranslate = true;
    public static String crossCheckTranslate = "-1";
    public static ArrayList<BackStackClass> backStack = new ArrayList<BackStackClass>();

    public static boolean isCantonese = false;

    // Index of the bookmark row now being spoken, -1 when none.
    public static int currentPlaying = -1;

    public static String englishSound = "en-GB";

    public static boolean isRTL = false;

    public static boolean isArabic = true;

    public static boolean isDownloading = false;

    public static String databaseStatus = "unknown";

    /**
     * Colour string handed to Color.parseColor by the default highlight methods; it must be in a
     * form that method accepts, such as #RRGGBB, or every highlight throws
     * IllegalArgumentException.
     */
    public static String colorCode = "#00B35A";

    public static ShowcaseView showcaseView = null;

    public static boolean wasOpened = false;

    public static String pageName = "dictionary";

    public static ArrayList<String> japaneseWordList = new ArrayList<String>();

    /**
     * Schedules a daily RTC_WAKEUP broadcast to NotificationContent at the time stored as "HH:MM"
     * under notification_time in the settings preferences, defaulting to 10:00. The preference is
     * read and split again on each use; a value without a colon or with non-numeric parts throws
     * before any alarm is set.
     */
    public static void setAlarm(Context context){
        Calendar alarmStartTime = Calendar.getInstance();
        Utils.showLog("setAlarm", Integer.parseInt(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[0]) + " ");
        Utils.showLog("setAlarm", Integer.parseInt(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[1]) + " ");
        alarmStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[0]));
        alarmStartTime.set(Calendar.MINUTE, Integer.parseInt(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification_time", "10:00").split(":")[1]));
        // Seconds are zeroed so the alarm falls on the minute; milliseconds keep the value of the
        // current instant.
        alarmStartTime.set(Calendar.SECOND, 0);
        PendingIntent sender = null;
        Intent notificationService = new Intent(context, NotificationContent.class);
        // FLAG_IMMUTABLE exists only from API 23, so older versions get the update flag alone. The
        // fixed request code 31 and the same intent make every call resolve to one PendingIntent,
        // so rescheduling replaces the previous alarm instead of adding a second one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            sender = PendingIntent.getBroadcast(context, 31, notificationService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else{
            sender = PendingIntent.getBroadcast(context, 31, notificationService, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A time already past today moves to tomorrow: with 10:00 stored and the clock at 14:30,
        // the first alarm is tomorrow at 10:00, then once every INTERVAL_DAY.
        if(alarmStartTime.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()){
            alarmStartTime.add(Calendar.DATE, 1);
        }
        am.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
    }

    /**
     * Lower-cases s without changing its length, so positions found in the copy fit s.
     */
    public static String lowerCaseSameLength(String s) {
        String lower = s.toLowerCase();
        if (lower.length() == s.length())
            return lower;
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /**
     * Returns true when value occurs in the lower-cased word at or before the first '(' and false
     * when it occurs after it; a word lacking either bracket always gives false. value is not
     * lower-cased here, so it must already be lower case to match. Example: in "abc (def)" the '('
     * is at 4; "abc" is found at 0 and gives true, "def" is found at 5 and gives false.
     */
    public static boolean checkIsKanjiWord(String wordValue, String value) {
        boolean answer = false;

        if(wordValue.contains("(") && wordValue.contains(")")) {
            String ori = wordValue.toString();

            wordValue = wordValue.toLowerCase();

            /* Decide the maxima of index is in the bracket */
            int indexBracket = 0;

            for(int i = 0; i < ori.length(); i++){
                if(ori.charAt(i) == '('){
                    indexBracket = i;
                    break;
                }
            }

            int index = wordValue.indexOf(value, 0);

            // A value that is not found counts as index 0, which is never past the bracket, so a
            // miss also returns true.
            if(ori.length() <= 0 || index == -1 || index == -1) {
                index = 0;
            }

            if (index > indexBracket) {

                answer = false;

            }else {

                answer = true;

            }

        }

        return answer;
    }

    /**
     * Colours the first occurrence of s at or after index with colorCode. The search runs on a
     * lower-cased copy of the same length, so s should be lower case, and the found positions are
     * applied to the original text. When s is not found the view is left as it was.
     */
    public static void highlightAnswer(TextView tv, String s, int index) {

        // SpannableString copies the spans already on the text, so earlier highlights survive this
        // call.
        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        index = lowerText.indexOf(s, index);
        if(ori.length() > 0) {
            if(index != -1 && index != -1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), index, index+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Same search as the overload above, but the colour string comes from the caller and is parsed
     * by Color.parseColor.
     */
    public static void highlightAnswer(TextView tv, String s, int index, String color) {

        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        index = lowerText.indexOf(s, index);
        if(ori.length() > 0) {
            if(index != -1 && index != -1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText, TextView.BufferType.NORMAL);
            }
        }

    }

    /**
     * Underlines the first occurrence of s at or after index with the same lower-cased search;
     * setText here keeps the view's default buffer type.
     */
    public static void underlineWord(TextView tv, String s, int index) {

        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        index = lowerText.indexOf(s, index);
        if(ori.length() > 0) {
            if (index != -1 && index != -1) {
                spanText.setSpan(new UnderlineSpan(), index, index+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText);

            }
        }

    }

    /**
     * Colours only the first occurrence of s in the whole text with colorCode.
     */
    public static void highlight(TextView tv, String s) {

        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        int index = lowerText.indexOf(s, 0);
        if(ori.length() > 0) {
            if(index != -1 && index != -1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), index, index+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Same as highlight, but with a fixed eight-digit colour string instead of colorCode.
     */
    public static void highlightArticle(TextView tv, String s) {

        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        int index = lowerText.indexOf(s, 0);
        if(ori.length() > 0) {
            if (index != -1 && index != -1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#BBFFFFFF")), index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText, TextView.BufferType.NORMAL);
            }
        }
    }

    /**
     * Colours every occurrence of s with colorCode and adds one to times for each. The first pass
     * uses the index found before the loop; each later pass searches from one past the previous
     * match, so overlapping matches are found too. Example: in "a cat, a cat" with s "cat", the
     * matches are at 2 and then 9, the search from 10 returns -1, and times rises by 2.
     */
    public static void exampleHighlight(TextView tv, String s) {

        Spannable spanText = new SpannableString(tv.getText());

        String ori = tv.getText().toString();
        String lowerText = lowerCaseSameLength(tv.getText().toString());

        int index = lowerText.indexOf(s, 0);

        // The loop stops on the first failed search, even though i is then set back to 0.
        for (int i = 0; i < ori.length() && index != -1; i = index + 1) {

            if (i >= 1) {

                index = lowerText.indexOf(s, i);
            }
            if (index != -1) {

                spanText.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)), index, index+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spanText, TextView.BufferType.NORMAL);
                times++;
            }
        }

    }

    /**
     * Tries the entries of chineseMeaning in order and stops right after the first one that is
     * found, however often it is found.
     */
    public static void highlightTheExplain(TextView tv) {

        times = 0;

        for (int i = 0; i < chineseMeaning.size() && times == 0; i++) {

            TextHandle.exampleHighlight(tv, chineseMeaning.get(i).toLowerCase());
        }

    }

    /**
     * Same as above over the given splits, each trimmed and lower-cased first; an empty array
     * colours nothing.
     */
    public static void highlightTheExplain(TextView tv, String[] splits) {

        times = 0;

        for (int i = 0; i < splits.length && times == 0; i++) {

            TextHandle.exampleHighlight(tv, splits[i].toLowerCase().trim());
        }

    }

    /**
     * Colours the first occurrence of every English meaning, with no early stop and without
     * touching times.
     */
    public static void highlightTheEnglishExplain(TextView tv) {

        for (int i = 0; i < englishMeaning.size(); i++) {
            highlight(tv, englishMeaning.get(i).toLowerCase());
        }
    }

    /**
     * Strips one non-letter character from each end of answer. When the last character is a digit,
     * the whole string goes to AdConfig.convertPinyinText instead of being trimmed at the end,
     * and its start is still checked afterwards. Example: "(word)" loses ")" and then "(", giving
     * "word", while "..word" loses only one dot, giving ".word". A null answer throws.
     */
    public static String plainText(String answer){
        if(answer.length()>0)
        {
            if (Character.isDigit(answer.charAt(answer.length()-1)))
            {
                answer = AdConfig.convertPinyinText(answer);
            }
            else if(!Character.isLetter(answer.charAt(answer.length()-1)))
            {
                answer = answer.substring(0,answer.length()-1);
            }
            // Checked again because removing the last character can leave an empty string, as with
            // a lone ")".
            if(answer.length()>0)
            {
                if(!Character.isLetter(answer.charAt(0)))
                {
                    answer = answer.substring(1,answer.length());
                }
            }
        }
        else
        {
            answer = "";
        }

        return answer;
    }

    /**
     * Only the first character decides; an empty string gives false, and so do non-ASCII letters
     * such as accented ones.
     */
    public static boolean isEnglishText(String s) { //verify the char is within A~Z and a~z
        return s.length() > 0 && (Character.isLetter(s.charAt(0))) && ((s.charAt(0) >= 65 && s.charAt(0) <= 90) || (s.charAt(0) >= 97 && s.charAt(0) <= 122));
    }

    /**
     * Walks the view tree depth first, detaching each background and ImageView drawable from its
     * view with setCallback(null), then removes the children of each ViewGroup once they have been
     * visited. AdapterView is skipped because its removeAllViews throws
     * UnsupportedOperationException, so its children are left in place. The passed view stays
     * attached to its own parent, and null is ignored.
     */
    public static void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ImageView) {
                if (((ImageView) view).getDrawable() != null) {
                    ((ImageView) view).getDrawable().setCallback(null);
                }
            }
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * Download workers kept for the whole app; this class only holds the list.
     */
    public static ArrayList<DownloadDatabaseByPage> downloadThreadArrayList = new ArrayList<DownloadDatabaseByPage>();

    /**
     * Picks the link list for a database zip name, with unknown names falling back to the English
     * list, and returns the entry at count: entry 0 as stored, later entries after
     * StringDecrypter.decryptLink, and "-1" once count reaches the list length.
     */
    public static String getAvailableDownloadLink(String filename, int count) {

        String[] thisLink = null;

        if(filename.equals("english.zip")){
            thisLink = Link.engDictLinkList;
        } else if (filename.equals("chinese.zip")) {
            thisLink = Link.engChiDictLinkList;
        } else if (filename.equals("korean.zip")) {
            thisLink = Link.engKorDictLinkList;
        } else if (filename.equals("japanese.zip")) {
            thisLink = Link.engJpnDictLinkList;
        } else if (filename.equals("french.zip")) {
            thisLink = Link.engFreDictLinkList;
        } else if (filename.equals("german.zip")) {
            thisLink = Link.engDeuDictLinkList;
        } else if (filename.equals("italian.zip")) {
            thisLink = Link.engItaDictLinkList;
        } else if (filename.equals("spanish.zip")) {
            thisLink = Link.engSpaDictLinkList;
        } else if (filename.equals("greek.zip")) {
            thisLink = Link.engEllDictLinkList;
        } else if (filename.equals("dutch.zip")) {
            thisLink = Link.engNldDictLinkList;
        } else if (filename.equals("portuguese.zip")) {
            thisLink = Link.engPorDictLinkList;
        } else if (filename.equals("russian.zip")) {
            thisLink = Link.engRusDictLinkList;
        } else if (filename.equals("turkish.zip")) {
            thisLink = Link.engTurDictLinkList;
        } else if (filename.equals("arabic.zip")) {
            thisLink = Link.engAraDictLinkList;
        } else if (filename.equals("indonesian.zip")) {
            thisLink = Link.engIndDictLinkList;
        } else if (filename.equals("hebrew.zip")) {
            thisLink = Link.engHebDictLinkList;
        } else if (filename.equals("czech.zip")) {
            thisLink = Link.engCzeDictLinkList;
        } else if (filename.equals("finnish.zip")) {
            thisLink = Link.engFinDictLinkList;
        } else if (filename.equals("swedish.zip")) {
            thisLink = Link.engSweDictLinkList;
        } else if (filename.equals("croatian.zip")) {
            thisLink = Link.engHrvDictLinkList;
        } else if (filename.equals("hindi.zip")) {
            thisLink = Link.engHinDictLinkList;
        } else if (filename.equals("serbian.zip")) {
            thisLink = Link.engSrpDictLinkList;
        } else if (filename.equals("thai.zip")) {
            thisLink = Link.engThaDictLinkList;
        } else if (filename.equals("vietnamese.zip")) {
            thisLink = Link.engVieDictLinkList;
        } else{
            thisLink = Link.engDictLinkList;
        }

        // Entry 0 may be relative; it gets the configured cloud prefix, or the built-in one when
        // that is empty. The result is written back into the shared Link array, so every later
        // caller sees it, and once entry 0 starts with http it is not prefixed again.
        if(!thisLink[0].startsWith("http")){
            if(ConfigController.cloud_download_link.length() > 0) {
                thisLink[0] = ConfigController.cloud_download_link + thisLink[0];
            }else {
                thisLink[0] = "https://dictionary-files.example/download_prod/download_v7.php" + thisLink[0];
            }
        }

        System.out.println(thisLink[0]);

        // Example: with a three-entry list, count 0 returns entry 0 unchanged, counts 1 and 2
        // return decrypted entries, and count 3 returns "-1". A negative count throws
        // ArrayIndexOutOfBoundsException.
        return (count < thisLink.length) ? (count == 0 ? thisLink[count] : StringDecrypter.decryptLink(thisLink[count])) : "-1";

    }

    /**
     * Maps the same zip names to a database name; unlike getAvailableDownloadLink there is no
     * English fallback, and an unknown name returns "-1".
     */
    public static String getSendName(String filename) {

        if(filename.equals("english.zip")){
            return "Eng_Database";
        } else if (filename.equals("chinese.zip")) {
            return "EngChi_Database";
        } else if (filename.equals("japanese.zip")) {
            return "EngJpn_Database";
        } else if (filename.equals("korean.zip")) {
            return "EngKor_Database";
        } else if (filename.equals("french.zip")) {
            return "EngFre_Database";
        } else if (filename.equals("spanish.zip")) {
            return "EngSpa_Database";
        } else if (filename.equals("german.zip")) {
            return "EngDeu_Database";
        } else if (filename.equals("italian.zip")) {
            return "EngIta_Database";
        } else if (filename.equals("greek.zip")) {
            return "EngEll_Database";
        } else if (filename.equals("russian.zip")) {
            return "EngRus_Database";
        } else if (filename.equals("turkish.zip")) {
            return "EngTur_Database";
        } else if (filename.equals("portuguese.zip")) {
            return "EngPor_Database";
        } else if (filename.equals("dutch.zip")) {
            return "EngNld_Database";
        } else if (filename.equals("arabic.zip")) {
            return "EngAra_Database";
        } else if (filename.equals("indonesian.zip")) {
            return "EngInd_Database";
        } else if (filename.equals("hebrew.zip")) {
            return "EngHeb_Database";
        } else if (filename.equals("czech.zip")) {
            return "EngCze_Database";
        } else if (filename.equals("finnish.zip")) {
            return "EngFin_Database";
        } else if (filename.equals("swedish.zip")) {
            return "EngSwe_Database";
        } else if (filename.equals("croatian.zip")) {
            return "EngHrv_Database";
        } else if (filename.equals("serbian.zip")) {
            return "EngSrp_Database";
        } else if (filename.equals("thai.zip")) {
            return "EngTha_Database";
        } else if (filename.equals("vietnamese.zip")) {
            return "EngVie_Database";
        } else if (filename.equals("hindi.zip")) {
            return "EngHin_Database";
        } else {
            return "-1";
        }

    }

    /**
     * True when PackageManager knows the package packageName, false when it throws
     * NameNotFoundException.
     */
    public static boolean isExist(String packageName, Context context) {
        boolean app_installed = false;
        PackageManager packageManager = context.getPackageManager();
        try{
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }catch (PackageManager.NameNotFoundException e){
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts the app whose package name is app_url_name when it is installed and has a launch
     * intent; an installed app without one leads to no action. Otherwise a dialog offers to open
     * the store page built from R.string.market_link plus the package name. Any exception, here or
     * when starting the store intent, is swallowed, so a failure simply shows nothing.
     */
    public static void openPhrasebook(Activity activity, final String app_url_name) {
        try {
            if(isExist(app_url_name, activity)){
                Intent LaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(app_url_name);
                if (LaunchIntent != null) {
                    activity.startActivity(LaunchIntent);
                }
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick (DialogInterface dialog, int which) {
                        dialog.cancel();
                        // NoSuchMethodError is an Error rather than an Exception, so it needs its
                        // own catch clause.
                        try {
                            String url_link = activity.getString(R.string.market_link) + app_url_name;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_link));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                        } catch (NoSuchMethodError err) {
                        }
                    }
                };

                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick (DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                };

                builder.setMessage(R.string.math_msg);
                builder.setPositiveButton(activity.getString(R.string.math_option_ok), okListener);
                builder.setNeutralButton(activity.getString(R.string.math_option_later), noListener);
                AlertDialog alertDialog = builder.create();
                // Cancelable lets the back key dismiss the dialog the same way the later button
                // does.
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }
}

/*
 * Handles a broadcast in four steps: open the English and selected-language dictionary databases,
 * pick a random word from a resource list that has not been shown recently, build a short
 * explanation from its part of speech and basic definitions, and post a notification that opens
 * WordPage when tapped. onReceive fixes the order. setDB must succeed first, because
 * setSelectionData reads the helper and database fields that setDB fills, and pushNotification
 * runs only when a WordBean was built. Used positions are kept in the "wordoftheday" preferences,
 * so picks do not repeat until every entry has been used.
 */
package com.zallenix.tool.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordBean;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.Utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Random;

/**
 * Create Notification for word of the day
 */

public class NotificationContent extends BroadcastReceiver {

    /**
     * Filled by setDB and read by setSelectionData, so they are only usable after setDB returns
     * true.
     */
    DBHelper englishMb, otherLangMb;
    SQLiteDatabase englishDb, otherLangDb;
    @Override
    public void onReceive(Context context, Intent intent) {

        if(setDB(context)) {
            Utils.showLog("onReceive", "isSuccessBuild");
            WordBean wordBean = setSelectionData(context);
            // A null bean means the selection threw an exception, so no notification is posted.
            if (wordBean != null)
                pushNotification(context, wordBean);
        }
    }

    public WordBean setSelectionData(Context context){
        String explain="";
        Random random = new Random();
        String words = "", id="";
        try {
            String[] itemArray = context.getResources().getStringArray(R.array.word_of_the_day);
            SharedPreferences wordofthedaysp = context.getSharedPreferences("wordoftheday", Context.MODE_PRIVATE);
            // The "position" string holds used array indices, newest first and comma separated:
            // picking 3 then 7 stores "7,3,", which splits to ["7","3"] because split drops the
            // trailing empty entry.
            List<String> itemList = Arrays.asList(wordofthedaysp.getString("position", "").split(","));
            Utils.showLog("postition list", wordofthedaysp.getString("position", "") + " ");
            // Once as many positions are stored as the array has entries, the history is cleared
            // and re-read so picking starts over.
            if (itemList.size() == itemArray.length) {
                wordofthedaysp.edit().remove("position").commit();
                itemList = Arrays.asList(wordofthedaysp.getString("position", "").split(","));
            }

            Utils.showLog("item", itemList.size() + " ");
            int position = 0;
            Set<Integer> tried = new HashSet<>();
            // Draws indices until one maps to a word-list id other than "-1" and is not in the
            // stored history; positions are compared as strings. Once every index has been drawn
            // without a match, the history is cleared and drawing continues.
            do {
                if (tried.size() == itemArray.length) {
                    wordofthedaysp.edit().remove("position").commit();
                    itemList = Arrays.asList(wordofthedaysp.getString("position", "").split(","));
                    tried.clear();
                }
                position = random.nextInt(itemArray.length);
                tried.add(position);
                words = itemArray[position];
                Utils.showLog("in do", position + ":" + words);
                id = new WordToWordId().getWordListId(words, otherLangDb);
            }while (id.equals("-1") || itemList.contains(position + ""));

            // Prepends the chosen index, and commit writes the history before the method
            // continues.
            wordofthedaysp.edit().putString("position", position+"," + wordofthedaysp.getString("position", "")).commit();
            Utils.showLog("postition list2", wordofthedaysp.getString("position", "") + " ");
            // The first row of this query supplies both the part-of-speech id and the posList_id
            // used below.
            String query = englishMb.getOtherLangPartOfSpeechId(id);
            Cursor cursor = otherLangDb.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                String query_engWord = englishMb.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
                Cursor cursor_engWord = englishDb.rawQuery(query_engWord,null);
                // A part-of-speech id of 0 skips the bracketed short term, so the explanation then
                // starts directly with the definitions.
                if(cursor.getInt(cursor.getColumnIndex("id"))!=0) {
                    if (cursor_engWord.moveToFirst()) {
                        String shortTerm = "(" + englishMb.decryption(cursor_engWord.getString(cursor_engWord.getColumnIndex("shortTerm"))) + ") ";
                        explain += shortTerm.equals("() ")?"":shortTerm;
                    }
                }
                cursor_engWord.close();

                query = englishMb.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                Cursor cursor_definition = otherLangDb.rawQuery(query, null);
                if (cursor_definition.moveToFirst()) {
                    // Joins every basic-definition row, adding ", " after all but the last: with 3
                    // rows j runs 0 to 2 and separators follow j=0 and j=1, giving "a, b, c".
                    for (int j = 0; ; j++) {
                        explain+=englishMb.decryption(cursor_definition.getString(cursor_definition.getColumnIndex("basicDefinition")));
                        if (j >= 0 && j < cursor_definition.getCount() - 1) {
                            explain+=", ";
                        }
                        if (!cursor_definition.moveToNext()) {
                            break;
                        }
                    }
                }

                cursor_definition.close();
                // Only the Chinese database is converted, and only when
                // DictionaryUtils.chineseType is not "0"; the whole explanation, including the
                // short term, goes through ChiMap.tradToSimpChinese.
                if (otherLangMb.DB_NAME.equals("chinese.zip") && !DictionaryUtils.chineseType.equals("0")) {
                    explain = ChiMap.tradToSimpChinese(explain);
                }
            }
            cursor.close();
        }catch (Exception ex){
                // Any failure here, such as a database left null by setDB or a missing column,
                // yields null.
                return null;
        }
        return new WordBean(words,explain,id);
    }

    /**
     * Reads the database folder and the language from the "settings" preferences, and both must be
     * non-empty. If either is empty, or any step throws, it returns false and nothing is queried.
     * On success the English helper is opened alongside the language helper chosen by
     * DatabaseBean.
     */
    public boolean setDB(Context context){
        Utils.showLog("setDB","csac");
        try {
            String path = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "");
            String languageSet = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", "english");

            if(!TextUtils.isEmpty(languageSet)&&!TextUtils.isEmpty(path)) {
                englishMb = new ENGDBHelper(context,path);
                englishMb.open();
                englishDb = englishMb.getReadableDatabase();

                otherLangMb = new DatabaseBean(languageSet).initDBHelper(context,path);
                otherLangMb.open();
                otherLangDb = otherLangMb.getReadableDatabase();

                return true;
            }
        }catch (Exception ex){
        }
        return false;
    }



    public void pushNotification(Context context,WordBean wordBean){
        Utils.showLog("pushNotification",wordBean.getWord());
        // The extras tell WordPage which word and word-list id to open, with "isEnglish" set to
        // "0".
        Intent intent = new Intent(context, WordPage.class);
        intent.putExtra("word", wordBean.getWord());
        intent.putExtra("wordListId", wordBean.getWordId());
        intent.putExtra("isEnglish", "0");
        PendingIntent pendingIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // each time; FLAG_IMMUTABLE is added from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Bitmap background = BitmapFactory.decodeResource(context.getResources(),R.drawable.floatwindow_icon);

        // Channels exist only from Android O; creating "Zallenix" again with the same id does not
        // duplicate it, and the builder below must use that same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Zallenix";
            String description = "Zallenix";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("Zallenix", name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // DEFAULT_ALL turns on all default sound, vibration and light behaviour, and the
        // wearable extender reuses the decoded floatwindow_icon as its background.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,"Zallenix")
                .setContentTitle(context. getString(R.string.wordOfTheDay)+": "+wordBean.getWord())
                .setContentText(wordBean.getExplain())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setColor(context.getResources().getColor(R.color.theme))
                .extend(new NotificationCompat.WearableExtender().setBackground(background));
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            mBuilder.setSmallIcon(R.drawable.icon);
        }else {
            mBuilder.setSmallIcon(R.drawable.floatwindow_icon);
        }
        // Sets an ID for the notification
        int mNotificationId = 0;
        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        mNotifyMgr.notify(mNotificationId, mBuilder.build());

        // Briefly wake the screen so the notification is seen
        PowerManager mPowerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // The wake lock is acquired with a 5000 ms timeout, so it releases itself after five
        // seconds without an explicit release call.
        PowerManager.WakeLock mWakeLock = mPowerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "TAG");
        mWakeLock.acquire(5000L);
    }
}

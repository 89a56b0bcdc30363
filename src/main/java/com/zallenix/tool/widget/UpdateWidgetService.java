/*
 * Refreshes each home-screen widget with a word of the day and a short definition. For each widget
 * id in the start intent, onStart opens the English helper mb and a second-language helper mb2
 * from the "settings" preferences. It then asks getTodayWordOfTheDay for today's word id, which is
 * cached per day in the "WordOfTheDay" preferences or otherwise picked at random and checked with
 * checkAvailableWordOfTheDay. Finally it turns that id into a word and a short definition and
 * pushes both into RemoteViews. The fields mb, mb2, db and db2 are shared, so getTodayWordOfTheDay
 * and checkAvailableWordOfTheDay depend on onStart having set them first, while databaseExists
 * separately reports where a database file of a given size is or can be stored.
 */
package com.zallenix.tool.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.EngAraDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EDDBHelper;
import com.zallenix.DBHelper.EngEllDBHelper;
import com.zallenix.DBHelper.EFDBHelper;
import com.zallenix.DBHelper.EGDBHelper;
import com.zallenix.DBHelper.EHDBHelper;
import com.zallenix.DBHelper.EIDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EPDBHelper;
import com.zallenix.DBHelper.ERDBHelper;
import com.zallenix.DBHelper.ESDBHelper;
import com.zallenix.DBHelper.ETDBHelper;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.Storage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.WordToWordId;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;

public class UpdateWidgetService extends Service {
	/**
	 * mb serves the English database and mb2 the second-language database; db and db2 are their
	 * readable handles, and getTodayWordOfTheDay may reassign db.
	 */
	DBHelper mb;
	DBHelper mb2;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper currentMB;
	/**
	 * Stored and returned as today's id when the day's preference entry holds "-1".
	 */
	public static final String ERUDITEID = "143540";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent serviceIntent, int startId) {
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(getApplicationContext());
		// The intent must carry EXTRA_APPWIDGET_IDS; if the extra is absent, the array is null and
		// the loop below throws.
		int[] allWidgetIds = serviceIntent
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

		for (int widgetId : allWidgetIds) {
			String path = "";
			// Only an installed dictionary folder opens the databases; otherwise mb and mb2 stay
			// as they were, and the later calls on them throw and fall into the "Tab to initiate"
			// catch.
			SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
			path = preferences.getString("databasePath", "");
			Log.i("path", path);
			if (!path.equals("")) {
				mb = new ENGDBHelper(getBaseContext(), path);
				mb.open();
				db = mb.getReadableDatabase();
				// mb2 is the helper of the language saved under "database"; the languages added after
				// these come from DatabaseBean, and an unset or unknown value leaves it null, so
				// mb2.open() below throws.
				String name = preferences.getString("database", "");

				if (name.equals("chinese")) {
					mb2 = new ECDBHelper(getBaseContext(), path);
				} else if (name.equals("korean")) {
					mb2 = new EKDBHelper(getBaseContext(), path);
				} else if (name.equals("japanese")) {
					mb2 = new EngJpnDBHelper(getBaseContext(), path);
				} else if (name.equals("english")) {
					mb2 = new ENGDBHelper(getBaseContext(), path);
				} else if (name.equals("french")) {
					mb2 = new EFDBHelper(getBaseContext(), path);
				} else if (name.equals("german")) {
					mb2 = new EGDBHelper(getBaseContext(), path);
				} else if (name.equals("italian")) {
					mb2 = new EIDBHelper(getBaseContext(), path);
				} else if (name.equals("spanish")) {
					mb2 = new ESDBHelper(getBaseContext(), path);
				} else if (name.equals("greek")) {
					mb2 = new EngEllDBHelper(getBaseContext(), path);
				} else if (name.equals("dutch")) {
					mb2 = new ENDBHelper(getBaseContext(), path);
				} else if (name.equals("portuguese")) {
					mb2 = new EPDBHelper(getBaseContext(), path);
				} else if (name.equals("russian")) {
					mb2 = new ERDBHelper(getBaseContext(), path);
				} else if (name.equals("turkish")) {
					mb2 = new ETDBHelper(getBaseContext(), path);
				} else if (name.equals("arabic")) {
					mb2 = new EngAraDBHelper(getBaseContext(), path);
				} else if (name.equals("hebrew")) {
					mb2 = new EHDBHelper(getBaseContext(), path);
				} else if (name.equals("indonesian")) {
					mb2 = new EDDBHelper(getBaseContext(), path);
				} else {
					mb2 = new DatabaseBean(name).initDBHelper(getBaseContext(), path);
				}
				mb2.open();
				db2 = mb2.getReadableDatabase();
			}

			Log.i("widget", "onUpdate");

			Intent intent = new Intent(this, HomePage.class);
			// A time-based action makes this Intent differ from earlier ones, so the
			// PendingIntents built from it are not matched to older ones.
			intent.setAction(Long.toString(System.currentTimeMillis()));
			RemoteViews vs = new RemoteViews(this.getPackageName(),
					R.layout.widget_layout);
			// The container tap uses request code 1 and the search tap request code 0, so the two
			// PendingIntents stay separate even though they share one Intent whose "widget" extra
			// is overwritten.
			vs.setOnClickPendingIntent(
					R.id.widget_container,
					PendingIntent
							.getActivity(this, 1, intent.putExtra("widget",
									"open"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

			String wordId;
			// Any failure while picking, such as mb being unset when no database path is saved,
			// falls back to "-1".
			try {
				wordId = getTodayWordOfTheDay();
			} catch (Exception e) {
				e.printStackTrace();
				wordId = "-1";
			}

			String word = "";
			String shortDefinition = "";
			try {
				vs.setOnClickPendingIntent(
						R.id.widget_search,
						PendingIntent.getActivity(this, 0, intent.putExtra(
								"widget", "search"),
								PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

				// Fetched again here because getTodayWordOfTheDay may have reassigned db to the
				// second-language database.
				db = mb.getReadableDatabase();
				db2 = mb2.getReadableDatabase();

				// "-1" becomes 34515, the same id that the lookup failures below pair with the
				// word "apple".
				if (wordId.equals("-1")) {
					wordId = "34515";
				}
				// Ids up to DBHelper.LAST_ENGLISH_WORD_ID are read from the English database;
				// larger ids are read from db2.
				if (Integer.parseInt(wordId) <= DBHelper.LAST_ENGLISH_WORD_ID) {
					try {
						word = new WordToWordId().getWord(wordId, db);
					} catch (Exception e) {
						e.printStackTrace();
						wordId = "34515";
						word = "apple";
					}
				} else {
					// other language
					if (mb2.DB_SYSTEM_NAME.equals("japanese")) {
						String tempWord = new WordToWordId().getKanjiWord(
								wordId, db2);
						if (tempWord.equals("-1")) {
							// no kanji form, look up the plain word
							try {
								word = new WordToWordId().getWord(wordId, db2);
							} catch (Exception e) {
								e.printStackTrace();
								wordId = "34515";
								word = "apple";
							}
						} else {
							// kanji form
							word = mb.decryption(tempWord);
						}
					} else {
						// other language
						try {
							word = new WordToWordId().getWord(wordId, db2);
						} catch (Exception e) {
							e.printStackTrace();
							wordId = "34515";
							word = "apple";
						}
					}
				}

				// The definition is built in three steps: the part-of-speech row is read from db2,
				// its shortTerm from db goes in parentheses, and then every basic definition from
				// db2 is appended. For example, shortTerm "n." with definitions "x" and "y" gives
				// "(n.)x,y".
				String shortDefinitionQuery = mb.getOtherLangPartOfSpeechId(wordId);
				Cursor shortDefinitionCursor = db2.rawQuery(
						shortDefinitionQuery, null);
				if (shortDefinitionCursor.moveToFirst()) {
					String partOfSpeechQueryExplain = mb
							.getOtherLangPartOfSpeech(shortDefinitionCursor.getString(shortDefinitionCursor.getColumnIndex("id")));
					Cursor partOfSpeechCursor = db.rawQuery(
							partOfSpeechQueryExplain, null);
					// A part-of-speech id of 0 adds no label; only the basic definitions are
					// shown.
					if (shortDefinitionCursor.getInt(shortDefinitionCursor
							.getColumnIndex("id")) != 0
							&& partOfSpeechCursor.moveToFirst()) {
						shortDefinition += "("
								+ mb.decryption(partOfSpeechCursor.getString(partOfSpeechCursor
										.getColumnIndex("shortTerm"))) + ")";
					}
					partOfSpeechCursor.close();

					String selectQueryExplain = mb.getOtherLangBasicDefinition(shortDefinitionCursor.getString(shortDefinitionCursor
							.getColumnIndex("posList_id")));
					Cursor basicDefinitionCursor = db2.rawQuery(selectQueryExplain, null);
					int i = 0;
					if (basicDefinitionCursor.moveToFirst()) {
						do {
							shortDefinition += mb.decryption(basicDefinitionCursor
									.getString(basicDefinitionCursor.getColumnIndex("basicDefinition")));
							// A comma goes after every row except the last; with 3 rows, commas
							// follow i = 0 and 1 but not 2.
							if (i >= 0 && i < basicDefinitionCursor.getCount() - 1) {
								shortDefinition += ",";
							}
							i++;
						} while (basicDefinitionCursor.moveToNext());
					}
					basicDefinitionCursor.close();
				}
				shortDefinitionCursor.close();

			} catch (Exception e) {
				// Whatever shortDefinition held before the failure is still written to the widget
				// below.
				word = "Tab to initiate";
			}
			Log.i("word", word + " ");
			Log.i("content", " " + shortDefinition);
			vs.setTextViewText(R.id.widget_title, word);
			vs.setTextViewText(R.id.widget_content, shortDefinition);
			appWidgetManager.updateAppWidget(widgetId, vs);
		}

		// Called only after all widgets in the intent have been updated.
		stopSelf();

		super.onStart(serviceIntent, startId);
	}

	/**
	 * Returns "1:<dir>" when a file named db_name exists there with exactly db_size bytes, and
	 * "-1:<dir>" when the file must be written there. It returns "low storage" when there is no
	 * room, and null when an exception occurs or an existing internal file has the right size but
	 * free internal space is not above db_size. A file whose length differs from db_size is
	 * deleted first.
	 */
	public String databaseExists(String db_name, int db_size) {
		String result = null;
		String parentDir = "";
		try {
			File dbInternal = new File("/data/data/" + this.getPackageName()
					+ "/database/" + db_name);
			if (Storage.externalMemoryAvailable()) {
				// parentDir is the external files directory with its last segment dropped, so
				// "/a/b/files" yields "/a/b/".
				String[] pathArray = getExternalFilesDir(null)
						.getAbsolutePath().split("/");
				for (int j = 0; j < pathArray.length - 1; j++) {
					parentDir += pathArray[j] + "/";
				}
				File dbExternal = new File(parentDir + "database/" + db_name);
				// When neither copy exists, external space is tried before internal space, and the
				// folder is created on whichever side is chosen.
				if (!dbInternal.exists() && !dbExternal.exists()) {
					if (Storage.getAvailableExternalMemorySizeInLong(this) > db_size) {
						File dbFolder = new File(parentDir + "database");
						if (!dbFolder.exists()) {
							dbFolder.mkdirs();
						}
						result = "-1:" + parentDir + "database/";
					} else if (Storage.getAvailableInternalMemorySizeInLong(this) > db_size) {
						File dbFolder = new File("/data/data/"
								+ this.getPackageName() + "/database");
						if (!dbFolder.exists()) {
							dbFolder.mkdirs();
						}
						result = "-1:/data/data/" + this.getPackageName()
								+ "/database/";
					} else {
						Log.i("internel top",
								Storage.getAvailableExternalMemorySizeInLong(this)
										+ " " + db_size);
						result = "low storage";
					}
				} else if (dbExternal.exists()) {
					if (dbExternal.length() != db_size) {
						dbExternal.delete();
						result = "-1:" + parentDir + "database/";
					} else {
						result = "1:" + parentDir + "database/";
					}
				} else if (dbInternal.exists()) {
					if (dbInternal.length() != db_size) {
						dbInternal.delete();
						result = "-1:/data/data/" + this.getPackageName()
								+ "/database/";
					} else {
						result = "1:/data/data/" + this.getPackageName()
								+ "/database/";
					}
				}
			} else {
				// Without external storage, only the internal path is considered.
				if (Storage.getAvailableInternalMemorySizeInLong(this) > db_size) {
					if (dbInternal.exists()) {
						if (dbInternal.length() != db_size) {
							dbInternal.delete();
							result = "-1:/data/data/" + this.getPackageName()
									+ "/database/";
						} else if (Storage
								.getAvailableInternalMemorySizeInLong(this) > db_size) {
							result = "1:/data/data/" + this.getPackageName()
									+ "/database/";
						}
					} else {
						File dbFolder = new File("/data/data/"
								+ this.getPackageName() + "/database");
						if (!dbFolder.exists()) {
							dbFolder.mkdirs();
						}
						result = "-1:/data/data/" + this.getPackageName()
								+ "/database/";
					}
				} else {
					if (dbInternal.exists()) {
						if (dbInternal.length() != db_size) {
							dbInternal.delete();
							result = "-1:/data/data/" + this.getPackageName()
									+ "/database/";
						} else {
							if (Storage.getAvailableInternalMemorySizeInLong(this) > db_size) {
								result = "1:/data/data/"
										+ this.getPackageName() + "/database/";
							}
						}
					} else {
						result = "low storage";
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Today's key is the date in yyyyMMdd form. A stored value for that key is reused, and a
	 * stored "-1" is replaced by ERUDITEID; only when the key is missing is a new id picked.
	 */
	public String getTodayWordOfTheDay() {
		String wordOfTheDayId = "";
		SharedPreferences preferences = getSharedPreferences("WordOfTheDay",
				MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		Calendar c = Calendar.getInstance();
		ArrayList<String> wordOfTheDayExistId = new ArrayList<>();
		String day = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
		if (preferences.getString(day, "").equals("-1")) {
			edit.putString(day, ERUDITEID).commit();
			wordOfTheDayId = ERUDITEID;
		} else if (!preferences.getString(day, "").equals("")) {
			wordOfTheDayId = preferences.getString(day, "");
		} else {
			// Every key in the "WordOfTheDay" preferences is collected, and candidate ids found in
			// this list are rejected.
			Map<String, ?> keys = preferences.getAll();
			for (Map.Entry<String, ?> entry : keys.entrySet()) {
				wordOfTheDayExistId.add(entry.getKey().toString());
			}
			SharedPreferences settings = getSharedPreferences("settings",
					MODE_PRIVATE);
			SharedPreferences.Editor settingsEditor = settings.edit();
			Cursor primaryCursor = null;
			Cursor secondaryCursor = null;
			Cursor oneCursor = null;
			// A missing type is saved as "0", and any value other than "1" or "2" is treated as
			// "0".
			if (settings.getString("wordOfTheDayType", "").equals("")) {
				settingsEditor.putString("wordOfTheDayType", "0").commit();
			}
			String currentType = "0";
			if (settings.getString("wordOfTheDayType", "").equals("1")) {
				currentType = "1";
			} else if (settings.getString("wordOfTheDayType", "").equals(
					"2")) {
				currentType = "2";
			}
			// The same query text from mb is run against whichever databases the type selects.
			String selectQuery = mb.getWordOfTheDay();

			currentMB = mb;
			int currentCursorSize = 0;

			// Type "0" draws from both databases, "1" only from the English one and "2" only from
			// the second-language one.
			if (currentType.equals("0")) {
				currentMB = mb;
				primaryCursor = mb.getReadableDatabase().rawQuery(selectQuery, null);
				currentMB = mb2;
				secondaryCursor = mb2.getReadableDatabase().rawQuery(selectQuery, null);
			} else if (currentType.equals("1")) {
				db = mb.getReadableDatabase();
				currentMB = mb;
				oneCursor = db.rawQuery(selectQuery, null);
				currentCursorSize = oneCursor.getCount();
			} else if (currentType.equals("2")) {
				db = mb2.getReadableDatabase();
				currentMB = mb2;
				oneCursor = db.rawQuery(selectQuery, null);
				currentCursorSize = oneCursor.getCount();
			}
			boolean isExist = false;
			boolean isAvailableWordOfTheDay = false;
			// The loop repeats until an id is found that is not in the collected list and has an
			// index entry in db2.
			do {
				isExist = false;
				isAvailableWordOfTheDay = false;
				if (currentType.equals("1") || currentType.equals("2")) {
					// Math.random() * size is truncated to a position from 0 to size - 1; for
					// example, size 10 gives 0 to 9.
					if (oneCursor.moveToPosition((int) (Math.random() * currentCursorSize))) {
						wordOfTheDayId = oneCursor.getString(oneCursor.getColumnIndex("id"));
						if (wordOfTheDayExistId.contains(wordOfTheDayId)) {
							isExist = true;
						} else {
							if (checkAvailableWordOfTheDay(wordOfTheDayId, db2)) {
								isAvailableWordOfTheDay = true;
							}
						}
					}
				} else if (currentType.equals("0")) {
					Random r = new Random();
					// nextInt(2) gives 0 or 1, so type is 1 or 2 with equal chance, choosing
					// between primaryCursor and secondaryCursor.
					int type = r.nextInt(2) + 1;
					if (type == 1) {
						currentCursorSize = primaryCursor.getCount();
						if (primaryCursor.moveToPosition((int) (Math.random() * currentCursorSize))) {
							wordOfTheDayId = primaryCursor.getString(primaryCursor.getColumnIndex("id"));
							if (wordOfTheDayExistId.contains(wordOfTheDayId)) {
								isExist = true;
								// In a do-while loop, continue jumps to the loop condition, and
								// isExist being true makes the loop draw again.
								continue;
							}
							if (!checkAvailableWordOfTheDay(wordOfTheDayId, db2)) {
								// isAvailableWordOfTheDay is still false here, so the condition
								// sends the loop round again.
								continue;
							}
						}
					} else {
						currentCursorSize = secondaryCursor.getCount();
						if (secondaryCursor.moveToPosition((int) (Math.random() * currentCursorSize))) {
							wordOfTheDayId = secondaryCursor.getString(secondaryCursor.getColumnIndex("id"));
							if (wordOfTheDayExistId.contains(wordOfTheDayId)) {
								isExist = true;
								continue;
							}
							if (!checkAvailableWordOfTheDay(wordOfTheDayId, db2)) {
								continue;
							}
						}
					}
					// the mixed type stores its pick and returns right away
					edit.putString(day, wordOfTheDayId);
					edit.commit();
					primaryCursor.close();
					secondaryCursor.close();
					return wordOfTheDayId;
				}
			} while (isExist || !isAvailableWordOfTheDay);

			// Only types "1" and "2" reach this point, because type "0" returns inside the loop;
			// any failure while closing is ignored.
			try {
				if (currentType.equals("0")) {
					primaryCursor.close();
					secondaryCursor.close();
				} else {
					oneCursor.close();
				}
			} catch (Exception e) {
			}
		}
		return wordOfTheDayId;
	}
	
	// true when the word id has an index entry in the given database
	public boolean checkAvailableWordOfTheDay(String wordId,SQLiteDatabase db) {
		// The query text comes from mb but runs on the database passed in, and the cursor is
		// closed on both return paths.
		Cursor normalCursor = db.rawQuery(mb.getIndexWord(wordId), null);
		if (normalCursor.getCount() > 0) {
			normalCursor.close();
			return true;
		}
		normalCursor.close();
		return false;
	}
}

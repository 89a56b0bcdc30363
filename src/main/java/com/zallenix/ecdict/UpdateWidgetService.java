package com.zallenix.ecdict;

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
import com.zallenix.util.Storage;
import com.zallenix.util.WordToWordId;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;

public class UpdateWidgetService extends Service {
	DBHelper mb;
	DBHelper mb2;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper currentMB;
	public static final String ERUDITEID = "143540";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent conttextIntent, int startId) {
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(getApplicationContext());
		int[] allWidgetIds = conttextIntent
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

		for (int widgetId : allWidgetIds) {
			String path = "";
			// Only a "1:" result, meaning the English file is present at full size, opens the
			// databases; otherwise mb and mb2 stay as they were, and the later calls on them throw
			// and fall into the "Tab to initiate" catch.
			path = databaseExists("english.zip", 110895104);
			Log.i("path", path);
			if (path.split(":")[0].equals("1")) {
				path = path.split(":")[1];
				mb = new ENGDBHelper(getBaseContext(), path,
						"zip_english.zip", 53989779, "english.zip", 110895104);
				mb.open();
				db = mb.getReadableDatabase();
				SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
				// mb2 is set only for the listed names; an unset or other value leaves it null,
				// and mb2.open() below throws.
				String name = preferences.getString("database", "");

				if (name.equals("chinese")) {
					mb2 = new ECDBHelper(getBaseContext(), path,
							"zip_chinese.zip", 72292472, "chinese.zip",
							141862912);
				} else if (name.equals("korean")) {
					mb2 = new EKDBHelper(getBaseContext(), path,
							"zip_korean.zip", 21487042, "korean.zip", 44651520);
				} else if (name.equals("japanese")) {
					mb2 = new EngJpnDBHelper(getBaseContext(), path,
							"zip_japanese.zip", 72964180, "japanese.zip",
							158955520);
				} else if (name.equals("english")) {
					mb2 = new ENGDBHelper(getBaseContext(), path,
							"zip_english.zip", 53989779, "english.zip",
							110895104);
				} else if (name.equals("french")) {
					mb2 = new EFDBHelper(getBaseContext(), path,
							"zip_french.zip", 39106554, "french.zip", 75743232);
				} else if (name.equals("german")) {
					mb2 = new EGDBHelper(getBaseContext(), path,
							"zip_german.zip", 54928717, "german.zip", 108112896);
				} else if (name.equals("italian")) {
					mb2 = new EIDBHelper(getBaseContext(), path,
							"zip_italian.zip", 29808556, "italian.zip",
							58478592);
				} else if (name.equals("spanish")) {
					mb2 = new ESDBHelper(getBaseContext(), path,
							"zip_spanish.zip", 34484341, "spanish.zip",
							67615744);
				} else if (name.equals("greek")) {
					mb2 = new EngEllDBHelper(getBaseContext(), path,
							"zip_greek.zip", 11979691, "greek.zip", 27458560);
				} else if (name.equals("dutch")) {
					mb2 = new ENDBHelper(getBaseContext(), path,
							"zip_dutch.zip", 22916874, "dutch.zip", 46006272);
				} else if (name.equals("portuguese")) {
					mb2 = new EPDBHelper(getBaseContext(), path,
							"zip_portuguese.zip", 26852349, "portuguese.zip",
							52733952);
				} else if (name.equals("russian")) {
					mb2 = new ERDBHelper(getBaseContext(), path,
							"zip_russian.zip", 31547231, "russian.zip",
							65942528);
				} else if (name.equals("turkish")) {
					mb2 = new ETDBHelper(getBaseContext(), path,
							"zip_turkish.zip", 30559916, "turkish.zip",
							64186368);
				} else if (name.equals("arabic")) {
					mb2 = new EngAraDBHelper(getBaseContext(), path,
							"zip_arabic.zip", 15518597, "arabic.zip", 33369088);
				} else if (name.equals("hebrew")) {
					mb2 = new EHDBHelper(getBaseContext(), path,
							"zip_hebrew.zip", 30201700, "hebrew.zip", 62279680);
				} else if (name.equals("indonesian")) {
					mb2 = new EDDBHelper(getBaseContext(), path,
							"zip_indonesian.zip", 10654761, "indonesian.zip",
							23700480);
				}
				mb2.open();
				db2 = mb2.getReadableDatabase();
			}

			Log.i("widget", "onUpdate");

			Intent intent = new Intent(this, HomePage.class);
			// A unique action per run keeps this intent from matching an earlier PendingIntent.
			intent.setAction(Long.toString(System.currentTimeMillis()));
			RemoteViews vs = new RemoteViews(this.getPackageName(),
					R.layout.widget_layout);
			// The open and search PendingIntents use request codes 1 and 0 so they stay distinct,
			// since both are built from the same intent object with a different "widget" extra.
			vs.setOnClickPendingIntent(
					R.id.widget_container,
					PendingIntent
							.getActivity(this, 1, intent.putExtra("widget",
									"open"), PendingIntent.FLAG_UPDATE_CURRENT));

			String wordId;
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
								PendingIntent.FLAG_UPDATE_CURRENT));

				db = mb.getReadableDatabase();
				db2 = mb2.getReadableDatabase();

				// "-1" comes from a failed word-of-the-day lookup; 34515 is the fallback id,
				// paired with "apple" in the catches below.
				if (wordId.equals("-1")) {
					wordId = "34515";
				}
				// Ids up to 201791 are looked up in the English database db; larger ids in the
				// selected language database db2.
				if (Integer.parseInt(wordId) <= 201791) {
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
						// getKanjiWord returns "-1" when there is no kanji form.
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

				String shortDefinitionQuery = mb.getOtherLangPartOfSpeechId(wordId);
				Cursor shortDefinition2Cursor = db2.rawQuery(
						shortDefinitionQuery, null);
				if (shortDefinition2Cursor.moveToFirst()) {
					String partOfSpeechQueryExplain = mb
							.getOtherLangPartOfSpeech(shortDefinition2Cursor.getString(shortDefinition2Cursor.getColumnIndex("id")));
					Cursor parOfSpeechQuery = db.rawQuery(
							partOfSpeechQueryExplain, null);
					// An id of 0 means no part of speech, so no "(shortTerm)" prefix is added.
					if (shortDefinition2Cursor.getInt(shortDefinition2Cursor
							.getColumnIndex("id")) != 0
							&& parOfSpeechQuery.moveToFirst()) {
						shortDefinition += "("
								+ mb.decryption(parOfSpeechQuery.getString(parOfSpeechQuery
										.getColumnIndex("shortTerm"))) + ")";
					}
					parOfSpeechQuery.close();

					String selectQueryExplain = mb.getOtherLangBasicDefinition(shortDefinition2Cursor.getString(shortDefinition2Cursor
							.getColumnIndex("posList_id")));
					Cursor cursor3 = db2.rawQuery(selectQueryExplain, null);
					int i = 0;
					if (cursor3.moveToFirst()) {
						do {
							shortDefinition += mb.decryption(cursor3
									.getString(cursor3.getColumnIndex("basicDefinition")));
							// Commas go between definitions only, e.g. three rows give "a,b,c".
							if (i >= 0 && i < cursor3.getCount() - 1) {
								shortDefinition += ",";
							}
							i++;
						} while (cursor3.moveToNext());
					}
					cursor3.close();
				}
				shortDefinition2Cursor.close();

			} catch (Exception e) {
				// Any failure, including null helpers from a missing database, shows this prompt
				// instead of a word.
				word = "Tab to initiate";
			}
			Log.i("word", word + " ");
			Log.i("content", " " + shortDefinition);
			vs.setTextViewText(R.id.widget_title, word);
			vs.setTextViewText(R.id.widget_content, shortDefinition);
			appWidgetManager.updateAppWidget(widgetId, vs);
		}

		// The service stops after one pass, once every widget id has been updated.
		stopSelf();

		super.onStart(conttextIntent, startId);
	}

	/**
	 * Returns "1:<dir>" when the file exists with exactly db_size bytes, "-1:<dir>" when it must
	 * be (re)created there, "low storage", or null when no branch sets a result or an exception is
	 * caught.
	 */
	public String databaseExists(String db_name, int db_size) {
		String result = null;
		String parentDir = "";
		try {
			File dbInternal = new File("/data/data/" + this.getPackageName()
					+ "/database/" + db_name);
			if (Storage.externalMemoryAvailable()) {
				// Builds the parent of the app's external files directory by dropping the last
				// path segment; e.g. ".../Android/data/pkg/files" gives ".../Android/data/pkg/",
				// and the database folder sits beside "files".
				String[] pathArray = getExternalFilesDir(null)
						.getAbsolutePath().split("/");
				for (int j = 0; j < pathArray.length - 1; j++) {
					parentDir += pathArray[j] + "/";
				}
				File dbExternal = new File(parentDir + "database/" + db_name);
				// With neither copy present, external storage is preferred when it has more free
				// bytes than db_size; otherwise internal.
				if (!dbInternal.exists() && !dbExternal.exists()) {
					if (Storage.getAvailableExternalMemorySizeInLong() > db_size) {
						File dbFolder = new File(parentDir + "database");
						if (!dbFolder.exists()) {
							dbFolder.mkdirs();
						}
						result = "-1:" + parentDir + "database/";
					} else if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
						File dbFolder = new File("/data/data/"
								+ this.getPackageName() + "/database");
						if (!dbFolder.exists()) {
							dbFolder.mkdirs();
						}
						result = "-1:/data/data/" + this.getPackageName()
								+ "/database/";
					} else {
						Log.i("internel top",
								Storage.getAvailableExternalMemorySizeInLong()
										+ " " + db_size);
						result = "low storage";
					}
				} else if (dbExternal.exists()) {
					// A size mismatch means an incomplete or stale file, so it is deleted and the
					// directory is reported for a fresh copy.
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
				if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
					if (dbInternal.exists()) {
						if (dbInternal.length() != db_size) {
							dbInternal.delete();
							result = "-1:/data/data/" + this.getPackageName()
									+ "/database/";
						} else if (Storage
								.getAvailableInternalMemorySizeInLong() > db_size) {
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
							if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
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
	 * Returns today's word id, memoised in the "WordOfTheDay" preferences under a yyyyMMdd key
	 * (e.g. "20240131"), so every call on the same day yields the same id once one has been
	 * stored.
	 */
	public String getTodayWordOfTheDay() {
		String wordOfTheDayId = "";
		SharedPreferences preferences = getSharedPreferences("WordOfTheDay",
				MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		Calendar c = Calendar.getInstance();
		ArrayList<String> wordOfTheDayExistId = new ArrayList<>();
		String day = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
		// A stored "-1" for today is replaced by ERUDITEID and written back, so later calls that
		// day take the next branch.
		if (preferences.getString(day, "").equals("-1")) {
			edit.putString(day, ERUDITEID).commit();
			wordOfTheDayId = ERUDITEID;
		} else if (!preferences.getString(day, "").equals("")) {
			wordOfTheDayId = preferences.getString(day, "");
		} else {
			// Every key in this preferences file is a day string, yet these keys are what the loop
			// compares picked word ids against.
			Map<String, ?> keys = preferences.getAll();
			for (Map.Entry<String, ?> entry : keys.entrySet()) {
				wordOfTheDayExistId.add(entry.getKey().toString());
			}
			SharedPreferences preferences2 = getSharedPreferences("settings",
					MODE_PRIVATE);
			SharedPreferences.Editor edit2 = preferences2.edit();
			Cursor both1 = null;
			Cursor both2 = null;
			Cursor oneCursor = null;
			// wordOfTheDayType defaults to "0"; any value other than "1" or "2" is treated as "0".
			if (preferences2.getString("wordOfTheDayType", "").equals("")) {
				edit2.putString("wordOfTheDayType", "0").commit();
			}
			String currentType = "0";
			if (preferences2.getString("wordOfTheDayType", "").equals("1")) {
				currentType = "1";
			} else if (preferences2.getString("wordOfTheDayType", "").equals(
					"2")) {
				currentType = "2";
			}
			String selectQuery = mb.getWordOfTheDay();

			currentMB = mb;
			int currentCursorSize = 0;

			// Type "0" draws from both databases, type "1" only from mb, type "2" only from mb2;
			// both run the same query text built by mb.
			if (currentType.equals("0")) {
				currentMB = mb;
				both1 = mb.getReadableDatabase().rawQuery(selectQuery, null);
				currentMB = mb2;
				both2 = mb2.getReadableDatabase().rawQuery(selectQuery, null);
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
			// The loop repeats until a pick is neither in wordOfTheDayExistId nor lacking an index
			// entry in db2; a random row is drawn each pass, so an empty cursor or a set with no
			// acceptable id never ends.
			do {
				isExist = false;
				isAvailableWordOfTheDay = false;
				if (currentType.equals("1") || currentType.equals("2")) {
					// Math.random() is below 1, so the position lies in 0..count-1; with count 0,
					// moveToPosition(0) fails and the loop retries.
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
					// between both1 and both2.
					int type = r.nextInt(2) + 1;
					if (type == 1) {
						currentCursorSize = both1.getCount();
						if (both1.moveToPosition((int) (Math.random() * currentCursorSize))) {
							wordOfTheDayId = both1.getString(both1.getColumnIndex("id"));
							if (wordOfTheDayExistId.contains(wordOfTheDayId)) {
								isExist = true;
								// In a do-while, continue jumps to the condition; isExist (or the
								// still-false isAvailableWordOfTheDay) keeps the loop going.
								continue;
							}
							if (!checkAvailableWordOfTheDay(wordOfTheDayId, db2)) {
								continue;
							}
						}
					} else {
						currentCursorSize = both2.getCount();
						if (both2.moveToPosition((int) (Math.random() * currentCursorSize))) {
							wordOfTheDayId = both2.getString(both2.getColumnIndex("id"));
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
					return wordOfTheDayId;
				}
			} while (isExist || !isAvailableWordOfTheDay);

			// Close failures are swallowed so the already chosen id is still returned.
			try {
				if (currentType.equals("0")) {
					both1.close();
					both2.close();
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
		Cursor normalCursor = db.rawQuery(mb.getIndexWord(wordId), null);
		if (normalCursor.getCount() > 0) {
			return true;
		}
		return false;
	}
}

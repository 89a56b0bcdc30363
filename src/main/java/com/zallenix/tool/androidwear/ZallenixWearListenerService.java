/*
 * Answers requests from a paired wearable node over the Wearable message API. Each message opens
 * the dictionary databases through checkDatabase the first time. It then dispatches on the message
 * path: language setting, word lookup, bookmark list, bookmark add, or launching the app. A JSON
 * reply is built and sent back to the source node. primaryMB/db and secondaryMB/db2 are shared by
 * the lookup code and getOtherDisplayWord, and they must be set by a successful checkDatabase
 * before any query runs.
 */
package com.zallenix.tool.androidwear;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZallenixWearListenerService extends WearableListenerService {

	/**
	 * Prefix of every reply; the JSON is appended to this path rather than sent as message data.
	 */
	private static final String SEND_PATH = "/requiredWear";
	private static final String RECEIVE_PATH = "/requiredPhone";

	/**
	 * Set only by checkDatabase: the first pair holds the English dictionary, the second the
	 * selected one.
	 */
	DBHelper primaryMB;
	DBHelper secondaryMB;

	SQLiteDatabase db;
	SQLiteDatabase db2;

	/**
	 * Once true it is never reset, so the helpers stay open for the service's life and later calls
	 * skip reading the settings.
	 */
	boolean isDatabaseAvailable = false;

	@Override
	public void onMessageReceived(MessageEvent messageEvent) {
		String mMessage = SEND_PATH + "/";
		Utils.showLog("receiveMessage", messageEvent.getPath());
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		String selectedDB = settings.getString("database", "");
		String databasePath = settings.getString("databasePath", "");
		// A failed check still sends a reply, with type initialization and success false.
		boolean pass = checkDatabase(selectedDB, databasePath);

		if (!pass) {
			JSONObject json = new JSONObject();
			try {
				json.put("type", "initialization");
				json.put("success", false);
				mMessage += json.toString();
			} catch (Exception e) {
			}

		} else {
			if (messageEvent.getPath().equals(RECEIVE_PATH + "/localization")) {
				JSONObject json = new JSONObject();
				try {
					json.put("type", "localization");
					json.put("success", true);
					String languageType = settings.getString("languageType", "0");
					json.put("language", languageType);
					mMessage += json.toString();
				} catch (Exception e) {
				}

			} else if (messageEvent.getPath().matches(RECEIVE_PATH + "/search/(.*)")) {
				// The last path segment is the word: /requiredPhone/search/apple splits into "",
				// requiredPhone, search, apple and gives apple; a word containing a slash keeps
				// only its final piece.
				String receivedWord = messageEvent.getPath().split("/")[messageEvent.getPath().split("/").length - 1];

				String wordId = (new WordToWordId()).getWordListId(receivedWord, db2);

				String file = "";

				// Ids at or below this bound, including the not-found id "-1", read the display
				// word from db; larger ids read from db2, with the SQL still built by primaryMB.
				// With no matching row the received word is kept.
				if (Integer.parseInt(wordId) <= DBHelper.LAST_ENGLISH_WORD_ID) {
					file = primaryMB.getDisplayWord(wordId);

					Cursor c = db.rawQuery(file, null);

					if (c.moveToFirst()) {
						receivedWord = c.getString(c.getColumnIndex("displayWord"));
					}

					c.close();
					TextHandle.englishMeaning.add(receivedWord);
				} else {
					if (secondaryMB.DB_NAME.equals("japanese.zip")) {
						// getOtherDisplayWord returns "-1" when no alternative word exists, which
						// falls back to the ordinary lookup.
						String otherWord = getOtherDisplayWord(wordId);
						if (!otherWord.equals("-1")) {
							receivedWord = otherWord;
						} else {
							file = primaryMB.getDisplayWord(wordId);

							Cursor c = db2.rawQuery(file, null);

							if (c.moveToFirst()) {
								receivedWord = c.getString(c.getColumnIndex("displayWord"));
							}

							c.close();
						}
					} else {
						file = primaryMB.getDisplayWord(wordId);

						Cursor c = db2.rawQuery(file, null);

						if (c.moveToFirst()) {
							receivedWord = c.getString(c.getColumnIndex("displayWord"));
						}

						c.close();
					}
				}

				String article = "";

				String part = "";

				String meaning;

				if (!wordId.equals("-1")) {
					if (secondaryMB.DB_SYSTEM_NAME.equals("german") || secondaryMB.DB_SYSTEM_NAME.equals("french")) {
						String articleCheck = secondaryMB.getArticleList(wordId);
						// Only German and French dictionaries supply an article; it stays empty
						// otherwise or when no row matches.
						Cursor c = db2.rawQuery(articleCheck, null);
						if (c.moveToFirst()) {
							article = secondaryMB.decryption(c.getString(c.getColumnIndex("articleWord")));
						}
						c.close();
					}

					String posIdTemp = secondaryMB.getOtherLangPartOfSpeechId(wordId);

					// c holds the word's part-of-speech id and posList_id from db2; the label for
					// that id is read from db, and an id of 0 means no label.
					Cursor c = db2.rawQuery(posIdTemp, null);

					if (c.moveToFirst()) {

						String posListTemp = secondaryMB.getOtherLangPartOfSpeech(c.getString(c.getColumnIndex("id")));

						Cursor cursor = db.rawQuery(posListTemp, null);
						if (c.getInt(c.getColumnIndex("id")) != 0) {
							if (cursor.moveToFirst() && (!TextUtils.isEmpty((secondaryMB.decryption(cursor.getString(cursor.getColumnIndex("shortTerm")))))))
								part = "(" + secondaryMB.decryption(cursor.getString(cursor.getColumnIndex("shortTerm"))) + ")";
						}
						cursor.close();

						String meaningTemp = secondaryMB.getOtherLangBasicDefinition(c.getString(c.getColumnIndex("posList_id")));

						cursor = db2.rawQuery(meaningTemp, null);

						// Definitions are appended after the label and joined with commas: label n
						// and rows a, b, c give (n)a,b,c. If c has no row, the meaning stays
						// empty.
						if (cursor.moveToFirst()) {
							int i = 0;

							do {
								part += secondaryMB.decryption(cursor.getString(cursor.getColumnIndex("basicDefinition")));

								if (i >= 0 && i < cursor.getCount() - 1) {
									part += ","; // English commas only
								}
								i++;
							} while (cursor.moveToNext());
						}
						cursor.close();
					}

					meaning = part;

					c.close();
				} else {
					meaning = this.getString(R.string.no_word);
				}

				try {
					// Only a real meaning is converted, and only when chineseType is "1"; a
					// conversion error leaves the text unchanged.
					if (secondaryMB.DB_SYSTEM_NAME.equals("chinese") && !meaning.equals(this.getString(R.string.no_word)) && settings.getString("chineseType", "").equals("1")) {
						meaning = ChiMap.tradToSimpChinese(meaning);
					}
				} catch (Exception e) {
				}
				try {
					Utils.showLog("sendWord", receivedWord + " 1");
					JSONObject json = new JSONObject();
					json.put("type", "search");
					json.put("success", true);
					JSONObject jsonMean = new JSONObject();
					jsonMean.put("word", receivedWord);
					jsonMean.put("wordId", wordId);
					jsonMean.put("definition", meaning);
					jsonMean.put("article", article);
					json.put("data", jsonMean);
					mMessage += json.toString();
				} catch (Exception e) {
				}
			} else if (messageEvent.getPath().equals(RECEIVE_PATH + "/bookmark")) {
				SharedPreferences note = getSharedPreferences("note", MODE_PRIVATE);
				// The list key uses the database setting with default english, while the add
				// branch below uses selectedDB, whose default is empty.
				String bookmarks = note.getString(getSharedPreferences("settings", MODE_PRIVATE).getString("database", "english") + "_bookmark", "");
				try {
					JSONObject json = new JSONObject();
					json.put("type", "bookmark");
					ArrayList<String> bmList = new ArrayList<String>();
					// Splitting an empty string yields one empty element, so bmList is never
					// empty; success is decided from the raw string instead.
					String[] bmListArr = bookmarks.split(",");
					for (String bookmark : bmListArr) {
						bmList.add(bookmark);
					}
					if (!TextUtils.isEmpty(bookmarks)) {
						json.put("success", true);
						json.put("data", new JSONArray(bmList));
					} else {
						json.put("success", false);
					}
					Utils.showLog("bookmark", bmList.size() + " 1");
					Utils.showLog("bookmark", bookmarks + " 2");
					mMessage += json.toString();
				} catch (Exception e) {

				}
			} else if (messageEvent.getPath().matches(RECEIVE_PATH + "/bookmark/(.*)")) {
				String bookmark = messageEvent.getPath().split("/")[messageEvent.getPath().split("/").length - 1];

				SharedPreferences note = getSharedPreferences("note", MODE_PRIVATE);
				SharedPreferences.Editor editor = note.edit();
				String bookmarks = note.getString(selectedDB + "_bookmark", "");
				// New bookmarks are prepended to the comma-separated list, one already present is
				// left alone, and commit writes synchronously.
				if (bookmarks.equals("")) {
					editor.putString(selectedDB + "_bookmark", bookmark).commit();
				} else {
					String[] bmList = bookmarks.split(",");
					Boolean isInclude = false;
					for (int i = 0; i < bmList.length; i++) {
						if (bookmark.equals(bmList[i])) {
							isInclude = true;
							break;
						}
					}
					if (!isInclude) {
						editor.putString(selectedDB + "_bookmark", bookmark + "," + bookmarks).commit();
					}
				}

				// Adding a bookmark sends no reply.
				return;

			} else if (messageEvent.getPath().matches(RECEIVE_PATH + "/open/(.*)")) {
				String parameter = messageEvent.getPath().split("/")[messageEvent.getPath().split("/").length - 1];

				String packageName = this.getPackageName();

				Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
				// NEW_TASK is needed to start an activity from a service context; CLEAR_TASK
				// replaces any existing task of the app. The last path segment goes along as the
				// widget extra.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("widget", parameter);
				startActivity(intent);
			}

		}

		// A path matching no branch still gets a reply holding only the prefix. The client is
		// built per message and waits up to ten seconds to connect, and the send's result is
		// awaited before disconnecting.
		final GoogleApiClient mClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
		ConnectionResult connectionResult = mClient.blockingConnect(10, TimeUnit.SECONDS);
		Utils.showLog("sendMessage", mMessage);
		if (connectionResult.isSuccess()) {
			Wearable.MessageApi.sendMessage(mClient, messageEvent.getSourceNodeId(), mMessage, null).await();
		}
		mClient.disconnect();

	}

	/**
	 * Looks up an alternative display word in db2 and decrypts it, returning "-1" when the query
	 * string is "-1" or no row matches.
	 */
	public String getOtherDisplayWord(String wordData) {
		String query = secondaryMB.getAnotherDisplayWord(wordData);
		String displayWord = "-1";

		if (!query.equals("-1")) {
			Cursor c = db2.rawQuery(secondaryMB.getAnotherDisplayWord(wordData), null);
			if (c.getCount() > 0 && c.moveToFirst()) {

				displayWord = primaryMB.decryption(c.getString(c.getColumnIndex("anotherWord")));

			}
		}
		return displayWord;
	}

	/**
	 * Each file is looked up at databasePath plus its name, so the path must end with a separator,
	 * and its size must equal getDB_REAL_SIZE exactly; the first missing or mismatched file
	 * returns false.
	 */
	public boolean isRequiredDatabasesExistence(ArrayList<DatabaseBean> required_db_list) {
		SharedPreferences settings = this.getSharedPreferences("settings", MODE_PRIVATE);
		String DATABASE_PATH = settings.getString("databasePath", "");

		for (int i = 0; i < required_db_list.size(); i++) {
			File chk = new File(DATABASE_PATH + required_db_list.get(i).getDB_NAME());
			if (!chk.exists()) {
				return false;
			} else {
				if (chk.length() != required_db_list.get(i).getDB_REAL_SIZE()) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean checkDatabase(String database, String databasePath) {
		if (isDatabaseAvailable) {
			return true;
		}

		if (TextUtils.isEmpty(database) || TextUtils.isEmpty(databasePath)) {
			isDatabaseAvailable = false;
		} else {
			DBHelper tempDB;
			ArrayList<DatabaseBean> required_db_list = new ArrayList<DatabaseBean>();
			// English goes first so it becomes primaryMB. If English itself is selected, the list
			// holds it twice and both helpers open English.
			required_db_list.add(new DatabaseBean(database));
			if (!database.equals("english")) {
				required_db_list.add(0, new DatabaseBean("english"));
			} else {
				required_db_list.add(new DatabaseBean("english"));
			}

			if (!isRequiredDatabasesExistence(required_db_list)) {
				isDatabaseAvailable = false;
			} else {
				for (int i = 0; i < required_db_list.size(); i++) {
					tempDB = required_db_list.get(i).initDBHelper(getApplicationContext(), databasePath);

					// Each helper is opened before getMyDataBase is read. Index 0 fills the
					// primary fields and index 1 the secondary ones.
					tempDB.open();
					if (i == 0) {
						primaryMB = tempDB;
						db = primaryMB.getMyDataBase();
					} else if (i == 1) {
						secondaryMB = tempDB;
						db2 = secondaryMB.getMyDataBase();
					}
				}
				isDatabaseAvailable = true;
			}
		}
		return isDatabaseAvailable;
	}

}

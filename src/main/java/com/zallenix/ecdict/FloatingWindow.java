/*
 * Runs a service that keeps a small search icon floating over other apps and turns it into a
 * full-screen quick-lookup box when tapped. onCreate finds the dictionary directory with
 * databaseExists, opens an English main database and a secondary database picked from the
 * "settings" preferences, applies the chosen UI locale, then inflates the view with
 * initQuickSearchIcon and adds it using the collapsed parameters from initFloatingWindowIcon. Each
 * text change runs a lookup: a word id from the secondary database, a part-of-speech label from
 * the main one and comma-joined definitions from the secondary one. The touch listener, the fade
 * runnables and the configuration receiver all share the view, params, imgX/imgY, originX/originY,
 * word, wordListId and currentDB fields.
 */
package com.zallenix.ecdict;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.File;
import java.util.Locale;

public class FloatingWindow extends Service {

	LayoutInflater layoutInflater;
	WindowManager.LayoutParams params;
	WindowManager wm;
	/**
	 * mainDatabase supplies part-of-speech short terms; secondaryDatabase supplies word ids,
	 * part-of-speech list ids and definitions. Each is read through the helper of the same role.
	 */
	SQLiteDatabase mainDatabase, secondaryDatabase;
	/**
	 * Filled in initQuickSearchIcon and read by initFloatingWindowIcon to offset the first
	 * position, so the icon must be inflated before its parameters are built.
	 */
	int imageWidth, imageHeight;
	View view;
	/**
	 * imgX/imgY hold the collapsed icon position in window coordinates, which the code treats as
	 * offsets from the screen centre (-widthPixels/2 is the left edge). offsetX/offsetY hold the
	 * gap between finger and icon at touch-down, so dragging does not make the icon jump.
	 * originX/originY are the raw coordinates of the last touch-down, used both for tap detection
	 * and by the configuration receiver.
	 */
	float imgX, imgY, offsetX, offsetY, originX = 0, originY = 0;
	private static Context mContext;
	/**
	 * Created with the service on the main thread; it holds the pending fade runnables, which
	 * removeCallbacksAndMessages(null) cancels all at once.
	 */
	Handler handler = new Handler();
	/**
	 * wordListId is "" before any lookup and right after expanding, the found id after a hit, and
	 * "-1" after a miss. currentDB records the "database" preference the secondary helper was
	 * built for.
	 */
	String word = "", wordListId = "", currentDB = "";
	/**
	 * Same string as Intent.ACTION_CONFIGURATION_CHANGED, so the receiver runs on rotation and on
	 * other configuration changes.
	 */
	private static final String BCAST_CONFIGCHANGED = "android.intent.action.CONFIGURATION_CHANGED";
	DBHelper mainDbHelper, secondaryDbHelper;

	/**
	 * Returning null means clients cannot bind; the service only runs when it is started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Kept so onDestroy can unregister the receiver through it.
		mContext = this;
		IntentFilter localIntentFilter;
		localIntentFilter = new IntentFilter();
		localIntentFilter.addAction(BCAST_CONFIGCHANGED);
		// Registered before the try block, so it is registered even when setup fails, which
		// matches the unconditional unregister in onDestroy.
		registerReceiver(mBroadcastReceiver, localIntentFilter);
		// initializing variables
		try {
			// databaseExists returns "status:directory/". Only the directory in path[1] is used
			// and the status is ignored. A "low storage" or null result makes this line throw,
			// which lands in the catch block below and shows the toast.
			String path[] = databaseExists("english.zip", 110895104).split(":");
			mainDbHelper = new ENGDBHelper(getBaseContext(), path[1],
					"zip_english.zip", 53989779, "english.zip", 110895104);
			// The main helper is always the English one, whatever the preference says.
			mainDbHelper.open();
			mainDatabase = mainDbHelper.getReadableDatabase();
			SharedPreferences pref = getSharedPreferences("settings",
					Context.MODE_PRIVATE);
			Locale locale = Locale.TRADITIONAL_CHINESE;
			Locale.setDefault(locale);
			// Codes "0" to "16" map to locales. A missing or unmatched code keeps traditional
			// Chinese from the line above.
			if (pref.getString("languageType", "").equals("0")) {
				locale = new Locale("en");
			} else if (pref.getString("languageType", "").equals("1")) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else if (pref.getString("languageType", "").equals("2")) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (pref.getString("languageType", "").equals("3")) {
				locale = Locale.JAPANESE;
			} else if (pref.getString("languageType", "").equals("4")) {
				locale = Locale.KOREAN;
			} else if (pref.getString("languageType", "").equals("5")) {
				locale = Locale.FRANCE;
			} else if (pref.getString("languageType", "").equals("6")) {
				locale = Locale.GERMAN;
			} else if (pref.getString("languageType", "").equals("7")) {
				locale = Locale.ITALIAN;
			} else if (pref.getString("languageType", "").equals("8")) {
				locale = new Locale("es", "ES");
			} else if (pref.getString("languageType", "").equals("9")) {
				locale = new Locale("el", "GR");
			} else if (pref.getString("languageType", "").equals("10")) {
				locale = new Locale("nl", "NL");
			} else if (pref.getString("languageType", "").equals("11")) {
				locale = new Locale("pt", "PT");
			} else if (pref.getString("languageType", "").equals("12")) {
				locale = new Locale("ru", "RU");
			} else if (pref.getString("languageType", "").equals("13")) {
				locale = new Locale("tr", "TR");
			} else if (pref.getString("languageType", "").equals("14")) {
				locale = new Locale("ar", "SA");
			} else if (pref.getString("languageType", "").equals("15")) {
				locale = new Locale("he", "IL");
			} else if (pref.getString("languageType", "").equals("16")) {
				locale = new Locale("in", "IN");
			}
			// A fresh Configuration carries only the locale. It is applied to the base context's
			// resources so later inflation and string lookups use it; the JVM default stays the
			// value set above.
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
			// Stored so isUsingDB can later tell whether the user switched dictionaries while the
			// service was running.
			currentDB = pref.getString("database", "");
			// All secondary helpers share the directory found for english.zip. An empty or
			// unrecognised preference leaves secondaryDbHelper null, so open() below throws into
			// the catch block.
			if (currentDB.equals("chinese")) {
				secondaryDbHelper = new ECDBHelper(getBaseContext(), path[1],
						"zip_chinese.zip", 72292472, "chinese.zip", 141862912);
			} else if (currentDB.equals("korean")) {
				secondaryDbHelper = new EKDBHelper(getBaseContext(), path[1],
						"zip_korean.zip", 21487042, "korean.zip", 44651520);
			} else if (currentDB.equals("japanese")) {
				secondaryDbHelper = new EngJpnDBHelper(getBaseContext(), path[1],
						"zip_japanese.zip", 72964180, "japanese.zip",
						158955520);
			} else if (currentDB.equals("english")) {
				secondaryDbHelper = new ENGDBHelper(getBaseContext(), path[1],
						"zip_english.zip", 53989779, "english.zip", 110895104);
			} else if (currentDB.equals("french")) {
				secondaryDbHelper = new EFDBHelper(getBaseContext(), path[1],
						"zip_french.zip", 39106554, "french.zip", 75743232);
			} else if (currentDB.equals("german")) {
				secondaryDbHelper = new EGDBHelper(getBaseContext(), path[1],
						"zip_german.zip", 54928717, "german.zip", 108112896);
			} else if (currentDB.equals("italian")) {
				secondaryDbHelper = new EIDBHelper(getBaseContext(), path[1],
						"zip_italian.zip", 29808556, "italian.zip", 58478592);
			} else if (currentDB.equals("spanish")) {
				secondaryDbHelper = new ESDBHelper(getBaseContext(), path[1],
						"zip_spanish.zip", 34484341, "spanish.zip", 67615744);
			} else if (currentDB.equals("greek")) {
				secondaryDbHelper = new EngEllDBHelper(getBaseContext(), path[1],
						"zip_greek.zip", 11979691, "greek.zip", 27458560);
			} else if (currentDB.equals("dutch")) {
				secondaryDbHelper = new ENDBHelper(getBaseContext(), path[1],
						"zip_dutch.zip", 22916874, "dutch.zip", 46006272);
			} else if (currentDB.equals("portuguese")) {
				secondaryDbHelper = new EPDBHelper(getBaseContext(), path[1],
						"zip_portuguese.zip", 26852349, "portuguese.zip",
						52733952);
			} else if (currentDB.equals("russian")) {
				secondaryDbHelper = new ERDBHelper(getBaseContext(), path[1],
						"zip_russian.zip", 31547231, "russian.zip", 65942528);
			} else if (currentDB.equals("turkish")) {
				secondaryDbHelper = new ETDBHelper(getBaseContext(), path[1],
						"zip_turkish.zip", 30559916, "turkish.zip", 64186368);
			} else if (currentDB.equals("arabic")) {
				secondaryDbHelper = new EngAraDBHelper(getBaseContext(), path[1],
						"zip_arabic.zip", 15518597, "arabic.zip", 33369088);
			} else if (currentDB.equals("hebrew")) {
				secondaryDbHelper = new EHDBHelper(getBaseContext(), path[1],
						"zip_hebrew.zip", 30201700, "hebrew.zip", 62279680);
			} else if (currentDB.equals("indonesian")) {
				secondaryDbHelper = new EDDBHelper(getBaseContext(), path[1],
						"zip_indonesian.zip", 10654761, "indonesian.zip",
						23700480);
			}
			secondaryDbHelper.open();
			secondaryDatabase = secondaryDbHelper.getReadableDatabase();
			wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			new Handler();
			// Order matters here: layoutInflater must be set before inflation, and
			// initQuickSearchIcon sets imageWidth, imageHeight and imgX before
			// initFloatingWindowIcon reads them.
			view = initQuickSearchIcon();
			params = initFloatingWindowIcon(false);
			// add the view to the window
			wm.addView(view, params);
			// Schedules the first fade of the icon to 30% opacity two seconds after it appears.
			runAlphaThread();
		} catch (Exception e) {
			// Any setup failure leaves the service running without a window; onDestroy copes with
			// the fields that remained null.
			e.printStackTrace();
			Toast.makeText(getBaseContext(), "Error, please open Zallenix",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mContext is this service, so this undoes the registration made in onCreate.
		mContext.unregisterReceiver(mBroadcastReceiver);
		// Either helper can still be null if onCreate failed before creating it.
		if (mainDbHelper != null)
			mainDbHelper.close();
		if (secondaryDbHelper != null)
			secondaryDbHelper.close();
		// view is non-null only when onCreate reached inflation. Clearing it afterwards lets
		// pending fade runnables fail inside their own catch instead of touching a removed view.
		if (view != null) {
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(view);
			view = null;
		}
	}

	/**
	 * Inflates the layout and wires a text watcher that does the lookup and a touch listener that
	 * drags, snaps and toggles the panel. It returns the view without adding it to the window
	 * manager.
	 */
	public View initQuickSearchIcon() {
		final View view = layoutInflater.inflate(R.layout.quick_search_icon,
				null);

		// setting image height and width
		imageHeight = view.findViewById(R.id.quick_search_icon).getHeight();
		imageWidth = view.findViewById(R.id.quick_search_icon)
				.getMeasuredWidth();

		// prev SDK version editText setHint empty
		if (Build.VERSION.SDK_INT <= 10) {
			((EditText) view.findViewById(R.id.search_query)).setHint("");
		}

		// initializing the position of the icon
		imgX = -getBaseContext().getResources().getDisplayMetrics().widthPixels / 2;
		imgY = 0.0f;

		// on text change in the searchbar
		((EditText) view.findViewById(R.id.search_query))
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable s) {
					}

					// does nothing
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					// on text change
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// "-1" acts as the "not found" marker; it stays in place when the word-id
						// query returns no rows.
						String wordId = "-1";
						// if search query is blank
						if (((EditText) view.findViewById(R.id.search_query))
								.getText().toString().equals("")) {
							((TextView) view.findViewById(R.id.search_content))
									.setVisibility(View.GONE);
						} else {
							if (!((EditText) view
									.findViewById(R.id.search_query))
									.getText().toString().equals("")
									|| !((EditText) view
											.findViewById(R.id.search_query))
											.getText().toString().trim()
											.equals("")) {
								// The text is lowercased but not trimmed, so leading or trailing
								// spaces become part of the lookup.
								word = ((EditText) view
										.findViewById(R.id.search_query))
										.getText().toString().toLowerCase();
								// The helper only builds the SQL string; it runs synchronously on
								// the main thread against the secondary database on every
								// keystroke.
								String query = secondaryDbHelper
										.getWordListId(word);
								Cursor cursor = secondaryDatabase.rawQuery(query,
										null);
								// Only the first matching row's wordList_id is used.
								if (cursor.moveToFirst()) {
									wordId = cursor.getString(cursor
											.getColumnIndex("wordList_id"));
									wordListId = wordId;
								}
								cursor.close();
							}

							if (!wordId.equals("-1")) {
								String content = "";
								// The SQL is built by the main helper but run on the secondary
								// database. It yields an "id" used for the part-of-speech label
								// and a "posList_id" used for the definitions.
								String posListIdQueryExplain = mainDbHelper
										.getOtherLangPartOfSpeechId(wordId);
								Cursor posListIdQuery = secondaryDatabase.rawQuery(
										posListIdQueryExplain, null);
								if (posListIdQuery.moveToFirst()) {
									String posQueryExplain = mainDbHelper
											.getOtherLangPartOfSpeech(posListIdQuery
													.getString(posListIdQuery
															.getColumnIndex("id")));
									Cursor posQuery = mainDatabase.rawQuery(
											posQueryExplain, null);
									// An id of 0 adds no label; otherwise the decrypted short term
									// is wrapped in brackets, giving for example "(n.)" ahead of
									// the definitions.
									if (posListIdQuery.getInt(posListIdQuery
											.getColumnIndex("id")) != 0) {
										if (posQuery.moveToFirst()) {
											content = content
													+ "("
													+ mainDbHelper
															.decryption(posQuery
																	.getString(posQuery
																			.getColumnIndex("shortTerm")))
													+ ")";
										}
									}
									// Closed whether or not it had a row, because it is opened
									// before the id check.
									posQuery.close();
									String basicDefinitionQueryExplain = mainDbHelper
											.getOtherLangBasicDefinition(posListIdQuery
													.getString(posListIdQuery
															.getColumnIndex("posList_id")));
									// Definitions come from the secondary database, keyed by the
									// posList_id of the first row above.
									Cursor basicDefinitionQuery = secondaryDatabase
											.rawQuery(basicDefinitionQueryExplain,
													null);
									// i counts rows so commas go between definitions but not after
									// the last: three rows a, b, c give "a,b,c".
									int i = 0;
									if (basicDefinitionQuery.moveToFirst()) {
										do {
											content = content
													+ mainDbHelper
															.decryption(basicDefinitionQuery
																	.getString(basicDefinitionQuery
																			.getColumnIndex("basicDefinition")));
											if (i >= 0
													&& i < basicDefinitionQuery
															.getCount() - 1) {
												content = content + ",";
											}
											i++;
										} while (basicDefinitionQuery
												.moveToNext());
									}
									basicDefinitionQuery.close();
								}
								// When no part-of-speech row exists, content stays "" and the
								// panel shows empty text.
								posListIdQuery.close();
								((TextView) view
										.findViewById(R.id.search_content))
										.setText(content);

							} else {
								// Marks a miss, so a later launch still sends the word with "-1"
								// as its id.
								wordListId = "-1";
								((TextView) view
										.findViewById(R.id.search_content))
										.setText("Word not Found");
							}
							((TextView) view
									.findViewById(R.id.search_content))
									.setVisibility(View.VISIBLE);
						}
					}

				});

		// ACTION_DOWN records offsets and makes the icon opaque. MOVE and UP cancel the pending
		// fade and drag the icon while it is collapsed. On UP, a move under 10 pixels counts as a
		// tap, which toggles the panel; a longer move snaps the icon to an edge.
		view.findViewById(R.id.quick_search_icon).setOnTouchListener(
				new View.OnTouchListener() {
					@Override
					@SuppressLint("NewApi")
					public boolean onTouch(View v, MotionEvent e) {
						if (e.getAction() == MotionEvent.ACTION_DOWN) {
							offsetX = e.getRawX() - imgX;
							offsetY = e.getRawY() - imgY;
							originX = e.getRawX();
							originY = e.getRawY();
							resetAlpha();
						} else if (e.getAction() == MotionEvent.ACTION_MOVE
								|| e.getAction() == MotionEvent.ACTION_UP) {
							try {
								// Cancels every pending fade so the icon stays opaque while it is
								// being dragged.
								handler.removeCallbacksAndMessages(null);
							} catch (Exception e2) {
								e2.printStackTrace();
							}
							// While the search box is visible the panel is full screen, so the
							// stored icon position is left untouched.
							if (view.findViewById(R.id.search_query)
									.getVisibility() != View.VISIBLE) {
								// The raw coordinate is truncated to int before the offset is
								// subtracted.
								imgX = (int) e.getRawX() - offsetX;
								imgY = (int) e.getRawY() - offsetY;
								params.x = (int) imgX;
								params.y = (int) imgY;
								wm.updateViewLayout(view, params);
							}
							if (e.getAction() == MotionEvent.ACTION_UP) {
								if (view.findViewById(R.id.search_query)
										.getVisibility() != View.VISIBLE) {
									// A release in collapsed state schedules a new fade; for a tap
									// the next branch cancels it again.
									runAlphaThread();
								}
								// Tap test: down at (100,500) and up at (106,497) differ by 6 and
								// 3 pixels, both under 10, so this is a tap and not a drag.
								if (Math.abs(originX - e.getRawX()) < 10
										&& Math.abs(originY - e.getRawY()) < 10) {
									try {
										// Drops the fade just posted, so expanding does not dim
										// the icon and collapsing can post its own fade.
										handler.removeCallbacksAndMessages(null);
									} catch (Exception e2) {

									}
									if (view.findViewById(R.id.search_query)
											.getVisibility() == android.view.View.VISIBLE) {
										// Collapsing restores the small window at imgX/imgY before
										// the app is launched.
										resetFloatingWindowIcon();
										runAlphaThread();
										// On API 10 and below, a tap on the open panel only
										// collapses it.
										if (Build.VERSION.SDK_INT > 10) {
											Log.i("click",
													"open"
															+ ((EditText) view
																	.findViewById(R.id.search_query))
																	.getText()
																	.toString());
											PackageManager pm = getPackageManager();
											Intent intent = pm
													.getLaunchIntentForPackage(getPackageName());
											// FLAG_ACTIVITY_NEW_TASK is needed to start an
											// activity from a Service context; CLEAR_TASK replaces
											// whatever task the app already had.
											intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
													| Intent.FLAG_ACTIVITY_CLEAR_TASK);
											// The extra is the word, five pipes and the id, for
											// example "cat|||||123". It is left out only while
											// either is still "", as right after expanding.
											if (!word.equals("")
													&& !wordListId.equals(""))
												intent.putExtra("open", word
														+ "|||||" + wordListId);
											startActivity(intent);
										}
									} else {
										// set secondary db
										try {
											// The secondary database is rebuilt only when the
											// preference differs from currentDB. A failure is
											// logged and expansion still goes ahead.
											if (!isUsingDB())
												setSecondaryDb();
										} catch (Exception e2) {
											e2.printStackTrace();
										}
										// Reset so a tap that opens and closes the panel without
										// typing sends no "open" extra.
										word = "";
										wordListId = "";
										// A click that reaches the full-screen layout collapses
										// the panel and schedules a fade.
										view.findViewById(R.id.layout)
												.setOnClickListener(
														new View.OnClickListener() {
															@Override
															public void onClick(
																	View v) {
																resetFloatingWindowIcon();
																runAlphaThread();
															}
														});
										((EditText) view
												.findViewById(R.id.search_query))
												.setText("");
										view.findViewById(R.id.background)
												.setBackgroundColor(
														0xee39d648);
										view.findViewById(R.id.search_query)
												.setVisibility(
														android.view.View.VISIBLE);
										// Focus is given to the search box so the keyboard
										// requested below appears for it.
										view.findViewById(R.id.search_query)
												.setFocusableInTouchMode(true);
										view.findViewById(R.id.search_query)
												.setFocusable(true);
										view.findViewById(R.id.search_query)
												.requestFocus();
										// -1 is MATCH_PARENT in both directions.
										// FLAG_NOT_FOCUSABLE is left out here, unlike the
										// collapsed parameters, so the EditText can take keyboard
										// input. Because params is replaced, the collapsed
										// position survives only in imgX/imgY.
										params = new WindowManager.LayoutParams(
												-1,
												-1,
												WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
												WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
														| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
												PixelFormat.TRANSLUCENT);
										params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
										params.dimAmount = 0.5f;
										wm.updateViewLayout(view, params);
									}
								} else {
									// Raw coordinates start at the top-left corner while params
									// use centre-based offsets. This first test splits releases
									// into the left and right halves of the screen.
									if (e.getRawX() < getBaseContext()
											.getResources()
											.getDisplayMetrics().widthPixels / 2) {
										// True when the bottom edge is nearer than the right edge,
										// or y is below x. Example on 1080x1920: release at
										// (100,900) gives 1020 < 980 false and 900 < 100 false, so
										// the icon snaps left. Release at (100,1000) gives 920 <
										// 980 true, but it is not within 200 pixels of top or
										// bottom, so it also snaps left.
										if (getBaseContext().getResources()
												.getDisplayMetrics().heightPixels
												- e.getRawY() < getBaseContext()
												.getResources()
												.getDisplayMetrics().widthPixels
												- e.getRawX()
												|| e.getRawY() < e.getRawX()) {
											// Within 200 pixels of the top or bottom edge, only y
											// changes and the horizontal position is kept.
											if (e.getRawY() < 200
													|| getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels
															- e.getRawY() < 200) {
												if (e.getRawY() > getBaseContext()
														.getResources()
														.getDisplayMetrics().heightPixels / 2) {
													// For a 1920-pixel-high screen this is 960 - 60 =
													// 900, near the bottom edge.
													params.y = getBaseContext()
															.getResources().getDisplayMetrics().heightPixels / 2 - 60;
													imgY = getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels / 2 - 60;
												} else {
													// Unary minus applies before division: -1920/2 + 60
													// = -900, near the top edge.
													params.y = -getBaseContext()
															.getResources().getDisplayMetrics().heightPixels / 2 + 60;
													imgY = -getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels / 2 + 60;
												}
											} else {
												Log.i("imgX", imgX + " ");
												// Left edge with a 20-pixel inset: -540 + 20 = -520
												// on a 1080-pixel-wide screen.
												params.x = -getBaseContext()
														.getResources()
														.getDisplayMetrics().widthPixels / 2 + 20;
												imgX = -getBaseContext()
														.getResources()
														.getDisplayMetrics().widthPixels / 2 + 20;
											}
										} else {
											Log.i("imgX", imgX + " ");
											params.x = -getBaseContext()
													.getResources()
													.getDisplayMetrics().widthPixels / 2 + 20;
											imgX = -getBaseContext()
													.getResources()
													.getDisplayMetrics().widthPixels / 2 + 20;
										}
									} else {
										// Same tests for the right half; side snaps go to the
										// right edge instead.
										if (getBaseContext().getResources()
												.getDisplayMetrics().heightPixels
												- e.getRawY() < getBaseContext()
												.getResources()
												.getDisplayMetrics().widthPixels
												- e.getRawX()
												|| e.getRawY() < e.getRawX()) {

											if (e.getRawY() < 200
													|| getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels
															- e.getRawY() < 200) {
												if (e.getRawY() > getBaseContext()
														.getResources()
														.getDisplayMetrics().heightPixels / 2) {
													params.y = getBaseContext()
															.getResources().getDisplayMetrics().heightPixels / 2 - 60;
													imgY = getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels / 2 - 60;
												} else {
													params.y = -getBaseContext()
															.getResources().getDisplayMetrics().heightPixels / 2 + 60;
													imgY = -getBaseContext()
															.getResources()
															.getDisplayMetrics().heightPixels / 2 + 60;
												}
											} else {
												// Right edge with a 20-pixel inset: 540 - 20 = 520
												// on a 1080-pixel-wide screen.
												params.x = getBaseContext()
														.getResources().getDisplayMetrics().widthPixels / 2 - 20;
												imgX = getBaseContext()
														.getResources().getDisplayMetrics().widthPixels / 2 - 20;
											}
										} else {
											params.x = getBaseContext()
													.getResources().getDisplayMetrics().widthPixels / 2 - 20;
											imgX = getBaseContext()
													.getResources().getDisplayMetrics().widthPixels / 2 - 20;
										}
									}
									// A single layout update applies whichever axis was snapped.
									wm.updateViewLayout(view, params);
								}
							}
						}
						// Consuming every event keeps the MOVE and UP events of the gesture coming
						// to this listener.
						return true;
					}
				});

		return view;
	}

	/**
	 * Builds collapsed-window parameters. NOT_FOCUSABLE leaves keys and focus with the app behind,
	 * and NOT_TOUCH_MODAL passes touches outside the icon through. With a 1080-pixel-wide screen
	 * and imageWidth 100, x = -540 - 50 = -590.
	 */
	public WindowManager.LayoutParams initFloatingWindowIcon(boolean movable) {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
				WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
						| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);

		params.x = -(getBaseContext().getResources().getDisplayMetrics().widthPixels / 2)
				- imageWidth / 2;
		params.y = imageHeight / 2;
		return params;
	}

	/**
	 * View.setAlpha arrived in API 11, so older devices get a zero-length AlphaAnimation whose
	 * fillAfter holds full opacity.
	 */
	public void resetAlpha() {
		if (Build.VERSION.SDK_INT < 11) {
			Log.i("api11", "run");
			AlphaAnimation alpha = new AlphaAnimation(0.3F, 1.0F);
			alpha.setDuration(0L);
			alpha.setFillAfter(true);
			view.findViewById(R.id.quick_search_icon).startAnimation(alpha);
		} else {
			Log.i("api12", "run");
			view.findViewById(R.id.quick_search_icon).setAlpha(1.0f);
		}
	}

	/**
	 * Nothing runs on a separate thread: the runnable runs on the handler's thread after 2000 ms
	 * and dims the icon to 0.3. Calls are not deduplicated, and exceptions are swallowed, for
	 * example when view is null after onDestroy.
	 */
	public void runAlphaThread() {
		handler.postDelayed(new Runnable() {
			@Override
			@SuppressLint("NewApi")
			public void run() {
				try {
					if (Build.VERSION.SDK_INT < 11) {
						Log.i("api11", "run");
						AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.3F);
						alpha.setDuration(0L);
						alpha.setFillAfter(true);
						view.findViewById(R.id.quick_search_icon)
								.startAnimation(alpha);
					} else {
						Log.i("api12", "run");
						view.findViewById(R.id.quick_search_icon).setAlpha(
								0.3f);
					}
				} catch (Exception e) {

				}
			}
		}, 2000);
	}

	/**
	 * Collapses the panel: it clears the tint, hides the result and search views, and rebuilds
	 * wrap-content, non-focusable parameters at imgX/imgY. toggleSoftInput flips the keyboard
	 * state, hiding it if the expanded panel showed it.
	 */
	public void resetFloatingWindowIcon() {
		view.findViewById(R.id.background).setBackgroundColor(0);
		view.findViewById(R.id.search_content).setVisibility(View.GONE);
		view.findViewById(R.id.search_query).setVisibility(View.GONE);
		params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
				WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
						| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		params.x = (int) imgX;
		params.y = (int) imgY;
		wm.updateViewLayout(view, params);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		Log.i("FloatingWindow", "reset floating window icon");
	}

	// check database
	public String databaseExists(String db_name, int db_size) {
		// Returns "1:<dir>/" when the file exists with exactly db_size bytes, "-1:<dir>/" when it
		// is absent or was deleted for a size mismatch, "low storage" when neither location has
		// room, and null if an exception occurs.
		String result = null, temp = "";
		try {
			File db_internal_path = new File("/data/data/" + getPackageName()
					+ "/database/" + db_name);
			if (Storage.externalMemoryAvailable()) {
				// The external directory is the parent of the app's external files directory:
				// "/a/b/files" splits into "", "a", "b", "files", and the loop skips the last
				// part, building "/a/b/" before "database/" is added.
				String[] try_temp = getExternalFilesDir(null)
						.getAbsolutePath().split("/");
				for (int i = 0; i < try_temp.length - 1; i++)
					temp = temp + try_temp[i] + "/";
				File db_external_path = new File(temp + "database/" + db_name);
				// When both copies exist, the external one is checked and the internal one is
				// ignored.
				if (db_internal_path.exists() || db_external_path.exists()) {
					if (db_external_path.exists()) {
						if (db_external_path.length() != db_size) {
							// A copy of the wrong size is deleted and reported as "-1", the same
							// as a missing file.
							db_external_path.delete();
							result = "-1:" + temp + "database/";
						} else
							result = "1:" + temp + "database/";
					} else if (db_internal_path.exists()) {
						if (db_internal_path.length() != db_size) {
							db_internal_path.delete();
							result = "-1:/data/data/" + getPackageName()
									+ "/database/";
						} else
							result = "1:/data/data/" + getPackageName()
									+ "/database/";
					}
				} else {
					// With no copy anywhere, external storage is preferred when its free bytes
					// exceed db_size; otherwise internal storage is used. The chosen directory is
					// created so the returned path exists.
					if (Storage.getAvailableExternalMemorySizeInLong() > db_size) {
						File db_temp_path = new File(temp + "database");
						if (!db_temp_path.exists())
							db_temp_path.mkdirs();
						result = "-1:" + temp + "database/";
					} else {
						if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
							File db_temp_path = new File("/data/data/"
									+ getPackageName() + "/database");
							if (!db_temp_path.exists())
								db_temp_path.mkdirs();
							result = "-1:/data/data/" + getPackageName()
									+ "/database/";
						} else {
							Log.i("internel top",
									Storage.getAvailableExternalMemorySizeInLong()
											+ " " + db_size);
							result = "low storage";
						}
					}
				}
			} else {
				// Without external storage only the internal path is considered. An existing
				// internal file of the right size is accepted whatever the free space.
				if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
					if (db_internal_path.exists()) {
						if (db_internal_path.length() != db_size) {
							db_internal_path.delete();
							result = "-1:/data/data/" + getPackageName()
									+ "/database/";
						} else if (Storage
								.getAvailableInternalMemorySizeInLong() > db_size)
							result = "1:/data/data/" + getPackageName()
									+ "/database/";
					} else {
						File db_temp_path = new File("/data/data/"
								+ getPackageName() + "/database");
						if (!db_temp_path.exists())
							db_temp_path.mkdirs();
						result = "-1:/data/data/" + getPackageName()
								+ "/database/";
					}
				} else {
					// With too little internal space, an existing file of the right size is still
					// accepted, since it needs no more space.
					if (db_internal_path.exists()) {
						if (db_internal_path.length() != db_size) {
							db_internal_path.delete();
							result = "-1:/data/data/" + getPackageName()
									+ "/database/";
						} else
							result = "1:/data/data/" + getPackageName()
									+ "/database/";
					} else
						result = "low storage";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Rebuilds the secondary helper for the current "database" preference and opens it before
	 * closing the old one, so secondaryDatabase is replaced only by an open database. An empty or
	 * unknown preference leaves the previous helper in place; it is opened again, and the identity
	 * check keeps it from being closed.
	 */
	public void setSecondaryDb() {
		// Only the directory is taken from the english.zip lookup, as in onCreate; a "low storage"
		// or null result throws to the caller, which logs it.
		String path[] = databaseExists("english.zip", 110895104).split(":");
		DBHelper previousDbHelper = secondaryDbHelper;
		SharedPreferences pref = getSharedPreferences("settings",
				Context.MODE_PRIVATE);
		currentDB = pref.getString("database", "");
		if (currentDB.equals("chinese")) {
			secondaryDbHelper = new ECDBHelper(getBaseContext(), path[1],
					"zip_chinese.zip", 72292472, "chinese.zip", 141862912);
		} else if (currentDB.equals("korean")) {
			secondaryDbHelper = new EKDBHelper(getBaseContext(), path[1],
					"zip_korean.zip", 21487042, "korean.zip", 44651520);
		} else if (currentDB.equals("japanese")) {
			secondaryDbHelper = new EngJpnDBHelper(getBaseContext(), path[1],
					"zip_japanese.zip", 72964180, "japanese.zip", 158955520);
		} else if (currentDB.equals("english")) {
			secondaryDbHelper = new ENGDBHelper(getBaseContext(), path[1],
					"zip_english.zip", 53989779, "english.zip", 110895104);
		} else if (currentDB.equals("french")) {
			secondaryDbHelper = new EFDBHelper(getBaseContext(), path[1],
					"zip_french.zip", 39106554, "french.zip", 75743232);
		} else if (currentDB.equals("german")) {
			secondaryDbHelper = new EGDBHelper(getBaseContext(), path[1],
					"zip_german.zip", 54928717, "german.zip", 108112896);
		} else if (currentDB.equals("italian")) {
			secondaryDbHelper = new EIDBHelper(getBaseContext(), path[1],
					"zip_italian.zip", 29808556, "italian.zip", 58478592);
		} else if (currentDB.equals("spanish")) {
			secondaryDbHelper = new ESDBHelper(getBaseContext(), path[1],
					"zip_spanish.zip", 34484341, "spanish.zip", 67615744);
		} else if (currentDB.equals("greek")) {
			secondaryDbHelper = new EngEllDBHelper(getBaseContext(), path[1],
					"zip_greek.zip", 11979691, "greek.zip", 27458560);
		} else if (currentDB.equals("dutch")) {
			secondaryDbHelper = new ENDBHelper(getBaseContext(), path[1],
					"zip_dutch.zip", 22916874, "dutch.zip", 46006272);
		} else if (currentDB.equals("portuguese")) {
			secondaryDbHelper = new EPDBHelper(getBaseContext(), path[1],
					"zip_portuguese.zip", 26852349, "portuguese.zip", 52733952);
		} else if (currentDB.equals("russian")) {
			secondaryDbHelper = new ERDBHelper(getBaseContext(), path[1],
					"zip_russian.zip", 31547231, "russian.zip", 65942528);
		} else if (currentDB.equals("turkish")) {
			secondaryDbHelper = new ETDBHelper(getBaseContext(), path[1],
					"zip_turkish.zip", 30559916, "turkish.zip", 64186368);
		} else if (currentDB.equals("arabic")) {
			secondaryDbHelper = new EngAraDBHelper(getBaseContext(), path[1],
					"zip_arabic.zip", 15518597, "arabic.zip", 33369088);
		} else if (currentDB.equals("hebrew")) {
			secondaryDbHelper = new EHDBHelper(getBaseContext(), path[1],
					"zip_hebrew.zip", 30201700, "hebrew.zip", 62279680);
		} else if (currentDB.equals("indonesian")) {
			secondaryDbHelper = new EDDBHelper(getBaseContext(), path[1],
					"zip_indonesian.zip", 10654761, "indonesian.zip", 23700480);
		}
		secondaryDbHelper.open();
		secondaryDatabase = secondaryDbHelper.getReadableDatabase();
		if (previousDbHelper != null && previousDbHelper != secondaryDbHelper)
			previousDbHelper.close();
	}

	/**
	 * True when the stored preference still matches currentDB, including when both are "".
	 */
	public boolean isUsingDB() {
		SharedPreferences pref = getSharedPreferences("settings",
				Context.MODE_PRIVATE);
		String checkDB = pref.getString("database", "");
		if (checkDB.equals(currentDB))
			return true;
		return false;
	}

	/**
	 * Repositions the icon after a configuration change, using the last touch-down point against
	 * the new display size. Both orientation branches make the same decisions, and the result is
	 * always the top, bottom or right edge. Before any touch, origin is (0,0): in portrait
	 * 1080x1920, 1920 < 1080 and 0 < 0 are both false, so x becomes 520, the right edge.
	 */
	public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// view is null after onDestroy or when onCreate failed before inflating it.
			if (action.equals(BCAST_CONFIGCHANGED) && view != null) {
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					if (getBaseContext().getResources().getDisplayMetrics().heightPixels
							- originY < getBaseContext().getResources()
							.getDisplayMetrics().widthPixels - originX
							|| originY < originX) {
						// Within 200 pixels of the top or bottom, only y is snapped and x keeps
						// its current value.
						if (originY < 200
								|| getBaseContext().getResources()
										.getDisplayMetrics().heightPixels
										- originY < 200) {
							if (originY > getBaseContext().getResources()
									.getDisplayMetrics().heightPixels / 2) {
								params.y = getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 - 60;
								imgY = getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 - 60;
							} else {
								params.y = -getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 + 60;
								imgY = -getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 + 60;
							}
						} else {
							params.x = getBaseContext().getResources()
									.getDisplayMetrics().widthPixels / 2 - 20;
							imgX = getBaseContext().getResources()
									.getDisplayMetrics().widthPixels / 2 - 20;
						}
					} else {
						params.x = getBaseContext().getResources()
								.getDisplayMetrics().widthPixels / 2 - 20;
						imgX = getBaseContext().getResources()
								.getDisplayMetrics().widthPixels / 2 - 20;
					}
					wm.updateViewLayout(view, params);
				} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					// Portrait repeats the landscape tests against the metrics now in effect.
					if (getBaseContext().getResources().getDisplayMetrics().heightPixels
							- originY < getBaseContext().getResources()
							.getDisplayMetrics().widthPixels - originX
							|| originY < originX) {
						if (originY < 200
								|| getBaseContext().getResources()
										.getDisplayMetrics().heightPixels
										- originY < 200) {
							if (originY > getBaseContext().getResources()
									.getDisplayMetrics().heightPixels / 2) {
								params.y = getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 - 60;
								imgY = getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 - 60;
							} else {
								params.y = -getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 + 60;
								imgY = -getBaseContext().getResources()
										.getDisplayMetrics().heightPixels / 2 + 60;
							}
						} else {
							params.x = getBaseContext().getResources()
									.getDisplayMetrics().widthPixels / 2 - 20;
							imgX = getBaseContext().getResources()
									.getDisplayMetrics().widthPixels / 2 - 20;
						}
					} else {
						params.x = getBaseContext().getResources()
								.getDisplayMetrics().widthPixels / 2 - 20;
						imgX = getBaseContext().getResources()
								.getDisplayMetrics().widthPixels / 2 - 20;
					}
					wm.updateViewLayout(view, params);
				}
			}
		}
	};
}

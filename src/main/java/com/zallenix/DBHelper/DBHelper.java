/*
 * Abstract SQLiteOpenHelper base for a bundled dictionary database. open() first checks that the
 * database file exists at full size and unzips it from a shipped archive when it does not, then
 * keeps a readable handle in myDataBase. This class builds shared SQL strings for index lookup,
 * prefix search and checks for whether grammar, synonyms, examples, collocations, phrases or
 * classifiers exist; subclasses supply the content queries through the abstract getters. The
 * header and label strings are stored but never read here. open() must run before getMyDataBase
 * returns a handle, and close() releases both that handle and the helper's own.
 */
package com.zallenix.DBHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.util.TermIndexList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public abstract class DBHelper extends SQLiteOpenHelper {

	public final String DB_PATH;
	public final String DB_NAME;
	public static final String OLD_ECDICT_DB = "ecdict.jpg";

	public final String DB_ZIPPED_NAME;
	public final int DB_ZIPPED_SIZE;
	/**
	 * Minimum byte length of an installed file; checkDataBase treats any shorter file as
	 * incomplete and deletes it.
	 */
	public final int DATABASE_REAL_SIZE;

	/**
	 * Handle kept by open(); it is null until open() succeeds and is read by close, isOpen and
	 * getMyDataBase.
	 */
	private SQLiteDatabase myDataBase;
	public final String part_of_speech_header;
	public final String definitions_header;
	public final String figurative_header;
	public final String literal_header;
	public final String classifiers_header;
	public final String tense;
	public final String comparison;
	public final String derivation;
	public final String changing;
	public final String plural;
	public final String other;
	public final String collocation_header;
	public final String phrase_header;
	public final String example_header;
	public final String DB_SYSTEM_NAME;
	public final String LANG;
	private final Context myContext;
	private static final int DATABASE_VERSION = 1;
	FileOutputStream myOutput;
	/**
	 * Boundary for getWordListIdLimited: ids up to and including 201791 fall on the EF side, so
	 * 201791 goes to the first query and 201792 to the second.
	 */
	public static final int LAST_ENGLISH_WORD_ID = 201791;

	public DBHelper(Context context, String DB_PATH, String DB_ZIPPED_NAME,
			int DB_ZIPPED_SIZE, String DB_NAME, int DATABASE_REAL_SIZE,
			String LANG, String part_of_speech_header,
			String definitions_header, String figurative_header,
			String literal_header, String classifiers_header, String tense,
			String comparison, String derivation, String changing,
			String plural, String other, String collocation_header,
			String phrase_header, String example_header, String DB_SYSTEM_NAME) {
		// The helper is registered under DB_PATH + DB_NAME with the fixed version 1; onCreate and
		// onUpgrade are both empty, so the helper adds no schema of its own.
		super(context, DB_PATH + DB_NAME, null, DATABASE_VERSION);
		this.myContext = context;
		this.DB_PATH = DB_PATH;
		this.DB_ZIPPED_NAME = DB_ZIPPED_NAME;
		this.DB_ZIPPED_SIZE = DB_ZIPPED_SIZE;
		this.DB_NAME = DB_NAME;
		this.DATABASE_REAL_SIZE = DATABASE_REAL_SIZE;
		this.LANG = LANG;
		this.part_of_speech_header = part_of_speech_header;
		this.definitions_header = definitions_header;
		this.figurative_header = figurative_header;
		this.literal_header = literal_header;
		this.classifiers_header = classifiers_header;
		this.tense = tense;
		this.comparison = comparison;
		this.derivation = derivation;
		this.changing = changing;
		this.plural = plural;
		this.other = other;
		this.collocation_header = collocation_header;
		this.phrase_header = phrase_header;
		this.example_header = example_header;
		this.DB_SYSTEM_NAME = DB_SYSTEM_NAME;
	}

	/**
	 * The copy runs only when checkDataBase reports the file missing, unopenable or too short; the
	 * caught IOException is rethrown unchanged, so callers see the same failure copyDataBase
	 * raised.
	 */
	public void createDataBase() throws IOException {

		boolean dbExist = checkDataBase();

		if (!dbExist) {// if the current db is not installed/correct,we need to
						// install it.

			try {
				copyDataBase();
			} catch (IOException e) {

				throw e;

			}

		}

	}

	/**
	 * Returns true only when the file opens read-only and is at least DATABASE_REAL_SIZE bytes
	 * long.
	 */
	public boolean checkDataBase() {

		String parent_path = DB_PATH;
		// A blank DB_PATH falls back to the app's folder under external storage, ending in
		// /Android/data/<package>/database/; copyDataBase applies the same rule to its output
		// path.
		if (parent_path.trim().length() == 0)
			parent_path = Environment.getExternalStorageDirectory().getPath()
					+ "/Android/data/" + myContext.getPackageName()
					+ "/database/";

		SQLiteDatabase checkDB = null;

		try {
			String myPath = parent_path + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// A failed open is only logged; checkDB stays null, the method returns false, and
			// createDataBase then copies.
			e.printStackTrace();
		}

		if (checkDB != null) {

			checkDB.close();

			File file = new File(parent_path + DB_NAME);

			// Example: with DATABASE_REAL_SIZE 1000, a 600-byte file that still opens is deleted
			// here and reported as absent, which forces a fresh unzip.
			if (file.length() < DATABASE_REAL_SIZE) {
				if (file.exists()) {
					file.delete();
				}
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Extracts the zipped database into the database folder and deletes the
	 * zip file afterwards.
	 * */
	private void copyDataBase() throws IOException {

		File zippedFile = new File(DB_PATH + DB_ZIPPED_NAME);
		InputStream is = new FileInputStream(zippedFile);

		// input stream is the given zip database
		ZipInputStream zis = new ZipInputStream(is);

		String parent_path = DB_PATH;
		if (parent_path.trim().length() == 0)
			parent_path = Environment.getExternalStorageDirectory().getPath()
					+ "/Android/data/" + myContext.getPackageName()
					+ "/database/";

		String outFileName = parent_path + DB_NAME;
		// Missing parent directories are created first so that FileOutputStream can open the
		// output file.
		File parentDir = new File(parent_path);

		if (!parentDir.exists()) {
			parentDir.mkdirs();
		}

		// Each entry reopens and truncates the same output file, so after the loop the file holds
		// only the last entry's bytes.
		try {
		while (zis.getNextEntry() != null) {
			myOutput = new FileOutputStream(outFileName);

			// transfer bytes from the zipfile to the output file
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the current entry, which ends the copy for that entry.
			while ((length = zis.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			zis.closeEntry();
			myOutput.flush();
			myOutput.close();
		}
		} finally {
		// after copied or on failure, close the streams.
		if (myOutput != null)
			myOutput.close();
		is.close();
		zis.close();
		}
		// The archive is deleted only after every entry has been copied; an IOException before
		// this point leaves it on disk.
		zippedFile.delete();
	}

	/**
	 * Releases myDataBase before the parent helper's resources; if open() never assigned a handle,
	 * myDataBase is null and that step is skipped.
	 */
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	/**
	 * Installs the database if needed, opens a writable handle and closes it, then keeps a
	 * readable one. Both steps swallow their exceptions, so open() always returns this, as in
	 * helper.open().getMyDataBase(); a failure shows up only as isOpen() false or a null from
	 * getMyDataBase.
	 */
	public DBHelper open() {

		try {
			this.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {

			myDataBase = this.getWritableDatabase();
			myDataBase.close();
			myDataBase = this.getReadableDatabase();
		} catch (Exception e) {
		}

		return this;
	}

	/**
	 * Returns null when open() never produced a handle or that handle has since been closed.
	 */
	public SQLiteDatabase getMyDataBase() {
		if (isOpen() && myDataBase != null)
			return myDataBase;

		return null;
	}

	public boolean isOpen() {

		try {
			// A null myDataBase makes this call throw NullPointerException, which the catch turns
			// into false.
			return myDataBase.isOpen();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Empty input is returned as is without calling StringDecrypter; null input throws at equals.
	 */
	public String decryption(String string) {

		if (string.equals(""))
			return string;
		
		return StringDecrypter.decrypt(string);

	}

	// doubles quotes so the value stays inside a double-quoted SQL literal
	private static String escapeQuotes(String value) {
		if (value == null)
			return value;
		return value.replace("\"", "\"\"");
	}

	/**
	 * Exact-match lookup that joins index words to their wordList ids through ref_indexWordList;
	 * after escapeQuotes, an input of a"b becomes "a""b" inside the literal.
	 */
	public String getWordListId(String input) {
		return "select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref"
				+ " where ind._id = ref.indexWordList_id and ind.indexWord =\""
				+ escapeQuotes(input) + "\"";
	}

	/**
	 * Same exact match, split at LAST_ENGLISH_WORD_ID: EF true keeps ids at or below it, and EF
	 * false keeps ids above it.
	 */
	public String getWordListIdLimited(String input, boolean EF) {
		if (EF) {
			return "select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref"
					+ " where ind._id = ref.indexWordList_id and ind.indexWord =\""
					+ escapeQuotes(input) + "\"" + " and ref.wordList_id<=" + LAST_ENGLISH_WORD_ID;
		} else {
			return "select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref"
					+ " where ind._id = ref.indexWordList_id and ind.indexWord =\""
					+ escapeQuotes(input) + "\"" + " and ref.wordList_id>" + LAST_ENGLISH_WORD_ID;
		}
	}	

	/**
	 * Prefix search over index ids from start (inclusive) to end (exclusive): input "cat" matches
	 * both "cat" and "category", and at most 30 distinct wordList ids come back, ordered
	 * ascending.
	 */
	public String getRange(String input, int start, int end) {
		return "select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref"
				+ " where ind._id >="
				+ start
				+ " and ind._id<"
				+ end
				+ " and ind._id = ref.indexWordList_id "
				+ "and ind.indexWord like \""
				+ escapeQuotes(input)
				+ "%\" group by ref.wordList_id order by min(ref.indexWordList_id) asc limit 30";
	}

	/**
	 * This builder and the check builders below insert the id text into the SQL unquoted, so the
	 * argument must be a numeric id string; the check queries return rows only when related data
	 * exists.
	 */
	public String getIndexWord(String wordListId) {

		return "select _id from ref_indexWordList where wordList_id="
				+ wordListId;
	}

	public String getArticleList(String word) {
		return "select articleWord from articleList where wordList_id = " + word;

	}

	public String checkGrammarNull(String wordListId) {

		return "select _id from grammarList where wordList_id = " + wordListId;
	}

	/**
	 * English entries reach relation types through relation and relationType joined on posList,
	 * while other languages read relationType_id straight from relationList.
	 */
	public String checkSynonymsNullEnglish(String wordListId) {

		return "select relationType._id id2 from relation , relationType "
				+ " , posList  where posList.wordList_id=" + wordListId
				+ " and relation.posList_id=posList._id "
				+ "and relation.relationType_id=relationType._id";
	}

	public String checkSynonymsNullNoneEnglish(String wordListId) {

		return "select relationList.relationType_id id2  from relationList ,posList where "
				+ "relationList.posList_id = posList._id and wordList_id = " + wordListId;
	}

	/**
	 * Type 0 rows are always included; EF adds type 1 and non-EF adds type 2, and the results are
	 * ordered so type 0 rows come first.
	 */
	public String checkExampleNull(String wordListId, boolean EF) {

		if (EF) {
			return "select e.exampleType from ref_exampleList r, exampleList e where r.wordList_id="
					+ wordListId
					+ " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=1) "
					+ "order by e.exampleType";

		} else {
			return "select e.exampleType from ref_exampleList r, exampleList e where r.wordList_id="
					+ wordListId
					+ " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=2) "
					+ "order by e.exampleType";
		}

	}

	public String checkCollcateNull(String wordListId) {

		return "select _id id from collocateList where wordList_id="
				+ wordListId;
	}

	public String checkPhraseNull(String wordListId) {

		return "select _id id from phraseList where wordList_id=" + wordListId;
	}

	/**
	 * Returns rows only when the word has a chineseDefList entry whose type id is 3.
	 */
	public String checkClassifierNull(String wordListId) {

		return "select ct._id id from wordList , chineseDefList  cl , chineseDefType ct where wordList._id=cl.wordList_id "
				+ "and wordList._id=" + wordListId + " and ct._id=cl.chineseDefType_id and ct._id=3";
	}

	public String getWordOfTheDay() {

		// Selects every word whose isWordOfDay flag is nonzero, not a single word.
		return "select  distinct wordList._id id from wordList where wordList.isWordOfDay!=0 ";
	}

	public String getLongTerm(String tag){

		// Maps a short part-of-speech tag to the pos text in posType; quotes in the tag are
		// escaped as in the other lookups.
		return "select pos from posType where shortTerm = \""+escapeQuotes(tag)+"\"";
	}
	
	/**
	 * Per-language hooks left to subclasses; nothing in this class calls them.
	 */
	public abstract void initTermIndex();

	public abstract TermIndexList[] getTermIndexList();

	public abstract String getSynonyms(String wordid);

	public abstract String getShortTerm(String wordid);

	public abstract String getPhonetic(String wordid);	

	public abstract String getOtherLangBasicDefinition(String wordid);

	public abstract String getOtherLangDetailDefinition(String wordid);	

	public abstract String getPhrasePrimaryContent(String wordid);

	public abstract String getPhraseHeader(String wordid);

	public abstract String getPhraseSecondaryContent(String wordid);

	public abstract String getSynonymsDefinition(String wordid);

	public abstract String getSynonymsDesc(String wordid);

	public abstract String getExample(String wordid, boolean exampleType);

	public abstract String getDisplayWord(String wordid);

	public abstract String getGrammar(String wordid);

	public abstract String getAnotherDisplayWord(String wordid);

	public abstract String getChineseClassifier(String wordid);

	public abstract String getChineseNoneClassifier(String wordid);

	public abstract int getLastOtherLangIndex();

	public abstract int getLastEnglishIndex();

	public abstract String getCollocations(String wordid);

	public abstract String getColloactionsDefinition(String wordid);	

	public abstract String getEnglishPartOfSpeechWithoutLang(String word);

	public abstract String getEnglishPartOfSpeech(String shortTerm);

	public abstract String getEnglisDefinition(String wordid);

	public abstract String getJapanesePartOfSpeech(String pos);

	public abstract String getOtherLangSynonyms(String wordid);

	public abstract String getOtherLangSynonymsRelationType(String wordid);

	public abstract String getOtherLangPartOfSpeech(String wordid);

	public abstract String getOtherLangPartOfSpeechId(String wordid);

	/**
	 * Empty because the version is fixed at 1 and content arrives by unzipping, not by migration.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

}

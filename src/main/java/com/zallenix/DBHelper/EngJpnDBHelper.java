/*
 * Configures a DBHelper subclass for a Japanese dictionary database. It supplies fixed file names,
 * two int size constants, a language tag, fourteen section labels, SQL query text for each kind of
 * lookup, and a table of 1103 TermIndexList entries. The constructor hands the constants and
 * labels to the superclass and then fills the table through initTermIndex, so the table is
 * complete only once construction returns. Each query method builds SQL by pasting its id argument
 * into a fixed template, adding LANG where rows are filtered by language. Six methods return the
 * literal "-1" instead of SQL.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

public class EngJpnDBHelper extends DBHelper{
	
	/**
	 * Language tag passed to the superclass. It is also pasted, inside double quotes, into the
	 * queries that filter posDesc.lang or relationDesc.lang, giving for example
	 * posDesc.lang="ja-JP". Changing it changes which description rows those queries match, and it
	 * must match the lang values stored in those tables or the filtered queries return no rows.
	 */
	public static final String LANG = "ja-JP";
	/**
	 * Archive name handed to the superclass next to ZIPPED_SIZE. This class only passes it on and
	 * never opens the file itself.
	 */
	public static final String ZIPPED_DB_NAME = "zip_japanese.zip";
	/**
	 * Passed to the superclass after ZIPPED_SIZE and before DB_REAL_SIZE. It is a different name
	 * from ZIPPED_DB_NAME although both end in .zip, and DB_SYSTEM_NAME repeats its base word
	 * without the extension.
	 */
	public static final String DB_NAME= "japanese.zip";
	/**
	 * Int constant given to the superclass right after ZIPPED_DB_NAME. Being an int, any
	 * replacement value must stay at or below Integer.MAX_VALUE (2147483647); 72608348 is far
	 * below that.
	 */
	public static final int ZIPPED_SIZE = 72608348;
	/**
	 * Companion int given right after DB_NAME. It is larger than ZIPPED_SIZE (158162944 against
	 * 72608348, roughly 2.18 times), and the same int ceiling applies to it.
	 */
	public static final int DB_REAL_SIZE = 158162944;
	/**
	 * Last argument of the super call. Because the superclass receives its arguments purely by
	 * position, it must stay in the final place if parameters are ever added.
	 */
	public static final String DB_SYSTEM_NAME = "japanese";
	
	/**
	 * The labels are static because the super(...) argument list may not read instance fields.
	 * They are not final; the static block below assigns each one exactly once, when the class is
	 * first initialised and before any constructor runs.
	 */
	private static String part_of_speech_header,definitions_header, figurative_header, literal_header, classifiers_header,
								 tense,  comparison, derivation, changing, plural, other, collocation_header, phrase_header, example_header;
	
	static{
		// Every label ends in a trailing space. So joining a label directly to following text
		// leaves one blank between them.
		part_of_speech_header = "スピーチの一部 ";
		definitions_header = "定義 "; 
		// figurative_header, literal_header and classifiers_header hold only a single space, so
		// those three carry no visible heading text, only the separator every label has.
		figurative_header = " ";
		literal_header = " ";
		classifiers_header = " ";
		tense = "時制 ";
		comparison = "比較 ";
		derivation = "派生 ";
		changing = "変更中 ";
		plural = "複数形 ";
		other = "その他 ";
		collocation_header = "コレクション ";
		phrase_header = "フレーズ ";
		example_header = "例文 ";
		
	}
	
	/**
	 * Forwards twenty-two values to the superclass in a fixed order: context and extractedFolder,
	 * the archive name and its size, the database name and its size, LANG, the fourteen labels,
	 * and finally DB_SYSTEM_NAME. The labels go in as part of speech, definitions, figurative,
	 * literal, classifiers, tense, comparison, derivation, changing, plural, other, collocation,
	 * phrase and example. The superclass gets them only by position, so swapping two same-typed
	 * arguments compiles but mislabels sections.
	 */
	public EngJpnDBHelper(Context context, String extractedFolder) {
		super(context, extractedFolder, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header,
				literal_header, classifiers_header, tense, comparison, derivation,changing,plural, other, collocation_header, phrase_header, example_header,  DB_SYSTEM_NAME);
		// Runs after super(...) returns and after the field initialisers below have created the
		// 1103-slot array, so every store in initTermIndex hits an existing array. While the super
		// call is still running, termIndexList is null and both index fields are 0. Any overridden
		// getter reached from the superclass constructor would see those defaults.
		initTermIndex();
	}

	/**
	 * Sized 1103 so that indexes 0 to 1102 exist, and initTermIndex writes every one of them.
	 * lastOtherLangIndex names the final slot, so adding an entry means growing this array and
	 * raising that index together. Without both changes, the extra store throws
	 * ArrayIndexOutOfBoundsException, or the new slot lies past the index callers are told is
	 * last.
	 */
	TermIndexList[] termIndexList = new TermIndexList[1103];
	/**
	 * Returns the field itself, not a copy. Entries a caller replaces are therefore seen by this
	 * helper and by every later caller of this method.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * Holds 1102, the last valid slot and thus termIndexList.length - 1; that slot holds the "**"
	 * entry. The field is not final, but nothing here writes it after initialisation.
	 */
	private int lastOtherLangIndex = 1102;
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}
	
	/**
	 * Holds 601, the slot holding "×" with 110500. Slots 0 to 600 hold keys that begin with ASCII
	 * characters, from "'" up to "zy". From slot 602 ("κ") on, keys begin with Greek, Japanese or
	 * fullwidth characters, apart from the final "**".
	 */
	private int lastEnglishIndex = 601;
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}
	
	/**
	 * Joins posList, posType and posDesc for one posList row and keeps only the description whose
	 * lang equals LANG. The argument is compared with posList's own _id and is inserted without
	 * quotes, so it is read as a number. With "42" the filter begins posList._id=42. Columns come
	 * back as id, pos, shortTerm and desc.
	 */
	@Override
	public String getEnglishPartOfSpeech(String wordListId) {
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="
														+ wordListId + " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\"" + LANG + "\"";
	}
	
	/**
	 * Uses the same join and column list as getEnglishPartOfSpeech but drops the posDesc.lang
	 * condition. One posList row can therefore yield one result row for every posDesc row of its
	 * type, whatever its language.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String wordListId) {
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="
														+ wordListId + " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}
	
	/**
	 * Reads basicDefinition rows for one posList id. The SQL text is identical to
	 * getOtherLangBasicDefinition, so the two give the same rows only while both are edited
	 * together.
	 */
	@Override
	public String getEnglisDefinition(String posListId) {
		return "select basicDefinition from basicDefinition where posList_id=" + posListId;
	}

	/**
	 * Returns the literal "-1" instead of SQL for any argument. getChineseClassifier,
	 * getColloactionsDefinition, getPhraseSecondaryContent, getOtherLangSynonyms and
	 * getOtherLangSynonymsRelationType return the same value.
	 */
	@Override
	public String getChineseNoneClassifier(String wordListId) {
		return "-1";
	}
	
	/**
	 * Ignores wordListId and returns "-1", the same non-query value as getChineseNoneClassifier.
	 */
	@Override
	public String getChineseClassifier(String wordListId) {
		return "-1";
	}
	
	/**
	 * Lists each posList row of one word, renaming posType_id to id and the row's own _id to
	 * posList_id. That posList_id is the key getOtherLangBasicDefinition and
	 * getOtherLangDetailDefinition filter on. The id column is the posType key that
	 * getOtherLangPartOfSpeech and getShortTerm compare with.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordListId) {
		return "select posType_id id , _id posList_id from posList where wordList_id=" + wordListId;
	}

	/**
	 * Selects basicDefinition text for one posList_id. With posListId "15" the query ends
	 * posList_id=15, and a word sense with several stored definitions returns several rows.
	 */
	@Override
	public String getOtherLangBasicDefinition(String posListId) {
		return "select basicDefinition from basicDefinition where posList_id=" + posListId;
	}
	
	/**
	 * Same shape as getOtherLangBasicDefinition, but it reads the detailedDefinition table and
	 * column. The two are keyed by the same posList_id, so one posList_id value from
	 * getOtherLangPartOfSpeechId serves both.
	 */
	@Override
	public String getOtherLangDetailDefinition(String posListId) {
		return "select detailedDefinition from detailedDefinition where posList_id=" + posListId;
	}
	
	/**
	 * Returns each collocateList row of a word, with its _id renamed to id beside the collocate
	 * text. A word with no collocateList rows yields an empty result.
	 */
	@Override
	public String getCollocations(String wordListId) {
		return "select _id id , collocate from collocateList where wordList_id=" + wordListId;
	}
	
	/**
	 * Returns "-1" for any collocation id. No query in this class consumes the id column that
	 * getCollocations produces.
	 */
	@Override
	public String getColloactionsDefinition(String collocationId) {
		return "-1";
	}
	
	/**
	 * Lists the phraseList rows of one word as id and phrase. That id is the value
	 * getPhrasePrimaryContent matches against phraseSynonym.phraseList_id.
	 */
	@Override
	public String getPhraseHeader(String wordListId) {
		return "select _id id , phrase from phraseList where wordList_id=" + wordListId;
	}
	
	/**
	 * Fetches phraseSynonym rows for one phrase, renamed to ps and keyed by phraseList_id. A
	 * phrase id with no synonyms gives an empty result.
	 */
	@Override
	public String getPhrasePrimaryContent(String phraseId) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id=" + phraseId;
	}
	
	/**
	 * Returns "-1" for any phrase id, so getPhrasePrimaryContent is the only phrase query that
	 * yields SQL.
	 */
	@Override
	public String getPhraseSecondaryContent(String phraseId) {
		return "-1";
	}

	/**
	 * Joins ref_exampleList to exampleList and keeps type 0 plus one other type chosen by
	 * isChinese: true adds type 1 and false adds type 2, so no single call asks for both. For
	 * wordListId "7" and false, the tail reads (e.exampleType =0 or e.exampleType=2) order by
	 * e.exampleType. Type 0 rows thus come before type 2 rows, and order within one type is left
	 * to the database.
	 */
	@Override
	public String getExample(String wordListId, boolean isChinese) {
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=" 
									+ wordListId + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=" +  (isChinese?"1":"2") + ") order by e.exampleType";
	}

	/**
	 * The CASE gives grammarType_id 2 the value 17 and counts down to id 19, which gets 1, with id
	 * 15 skipped. Sorting that value in descending order lists ids 2 to 14 first, in ascending id
	 * order, followed by 16, 17, 18 and 19. For instance, ids 5 and 16 map to 14 and 4 and come
	 * out as 5, then 16. Ids with no WHEN, such as 1 or 15, get null and land wherever the
	 * database places nulls in a descending sort.
	 */
	@Override
	public String getGrammar(String wordListId) {
			// grammar types are sorted by a fixed display priority
			return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id=" 
							+ wordListId + " and grammarList.grammarType_id=grammarType._id order by "
							+ "case grammarType_id "
							+ "when 2 then 17 "
							+ "when 3 then 16 "
							+ "when 4 then 15 "
							+ "when 5 then 14 "
							+ "when 6 then 13 "
							+ "when 7 then 12 "
							+ "when 8 then 11 "
							+ "when 9 then 10 "
							+ "when 10 then 9 "
							+ "when 11 then 8 "
							+ "when 12 then 7 "
							+ "when 13 then 6 "
							+ "when 14 then 5 "
							+ "when 16 then 4 "
							+ "when 17 then 3 "
							+ "when 18 then 2 "
							+ "when 19 then 1 "
							+ "else null end desc";
	}

	/**
	 * Starts from each posList row of the word, joins its relation rows and their relationType,
	 * and sorts by id2, the relationType _id. Relations of one type therefore sit together in
	 * ascending type order. posType_id is returned too, so a word with several parts of speech
	 * yields relation rows tagged by each.
	 */
	@Override
	public String getSynonyms(String wordListId) {
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where "
								+ "posList.wordList_id=" + wordListId + " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}

	/**
	 * Looks up the relation type's name in relationDesc, for LANG only. It is matched on
	 * relationType_id, so the value it expects is a type id such as the id2 column from
	 * getSynonyms. getSynonymsDefinition instead takes relation._id, the id column.
	 */
	@Override
	public String getSynonymsDesc(String relationId) {
		return "select relationName cn from relationDesc where relationType_id=" + relationId + " and lang=\"" + LANG + "\"";
	}

	/**
	 * Reads relationExplanation rows keyed by relation_id, which is the value getSynonyms returns
	 * as id. Passing id2 instead would match explanations of an unrelated relation.
	 */
	@Override
	public String getSynonymsDefinition(String relationId) {
		return "select relationExplanation re from relationExplanation where  relation_id=" +  relationId;
	}

	/**
	 * Returns "-1" for any word id.
	 */
	@Override
	public String getOtherLangSynonyms(String wordListId) {
		return "-1";
	}

	/**
	 * Like getOtherLangSynonyms, returns "-1" for any posList id.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String posListId) {
		return "-1";
	}

	/**
	 * Joins each phoneticList row of the word with its phoneticType row. It returns the word's
	 * text as phonetic and the type table's own phonetic column as phoneticType. A word with
	 * several phonetic rows gives several result rows.
	 */
	@Override
	public String getPhonetic(String wordListId) {
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + wordListId;
	}

	/**
	 * Joins ref_posList to posType and returns the type's posDesc, posDef, pos and shortTerm as
	 * chineseDesc, posDef, partOfSpeech and shortTerm. The argument is matched against
	 * ref_posList.posList_id, not against any wordList_id column.
	 */
	@Override
	public String getJapanesePartOfSpeech(String wordListId) {
		return "select posType.posDesc chineseDesc ,posType.posDef posDef, posType.pos partOfSpeech ,posType.shortTerm as shortTerm from ref_posList , posType where ref_posList.posType_id=posType._id and ref_posList.posList_id=" + wordListId;
	}

	/**
	 * Reads the LANG description of one posType together with its shortTerm and pos. The argument
	 * is compared with posType._id, so the value it expects is a part-of-speech type id, such as
	 * the id column from getOtherLangPartOfSpeechId.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String wordListId) {
		return "select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\""+ LANG+ "\" and "
							+ "posType._id="+ wordListId;
	}

	/**
	 * Reads the displayWord of one wordList row by its primary key _id, so at most one row comes
	 * back.
	 */
	@Override
	public String getDisplayWord(String wordListId) {
		return "select  displayWord from wordList where _id=" + wordListId;
	}
	
	/**
	 * Fetches kanjiWord rows for the word, renamed to anotherWord. Zero rows come back when no
	 * kanjiWordList row references the word, and several when several do.
	 */
	@Override
	public String getAnotherDisplayWord(String wordListId) {
		return "select kanjiWord anotherWord from kanjiWordList where wordList_id=" + wordListId;
	}

	/**
	 * Returns the shortTerm of one posType by _id. getOtherLangPartOfSpeech and
	 * getJapanesePartOfSpeech return the same column as part of wider rows.
	 */
	@Override
	public String getShortTerm(String posTypeId) {
		return "select shortTerm from posType where _id =" + posTypeId;
	}
	
	/**
	 * Writes each of the 1103 slots exactly once with a key string and an int, leaving no slot
	 * null. Slots 0 to 1101 are laid out in ascending character-code order of their keys, and the
	 * numbers never decrease from one slot to the next. Inserting an entry in the middle means
	 * renumbering every later slot, enlarging the array, and moving lastEnglishIndex or
	 * lastOtherLangIndex if a boundary shifts.
	 */
	@Override
	public void initTermIndex(){
		// Slots 0 to 33 hold keys that start with punctuation or digits, in code order: "'", then
		// "(", "*", "-", then the digits. Each run opens with the bare character and continues
		// with two-character keys. The bare key often shares its number with the next key, as "'"
		// and "'c" both hold 1 and "(" and "(s" both hold 6.
		termIndexList[0] = new TermIndexList("'" , 1);
		termIndexList[1] = new TermIndexList("'c" , 1);
		termIndexList[2] = new TermIndexList("'e" , 2);
		termIndexList[3] = new TermIndexList("'m" , 3);
		termIndexList[4] = new TermIndexList("'n" , 4);
		termIndexList[5] = new TermIndexList("'t" , 5);
		termIndexList[6] = new TermIndexList("(" , 6);
		termIndexList[7] = new TermIndexList("(s" , 6);
		// From "*e" at 8, the next key "-" starts at 16, a step of 8. Most neighbouring keys in
		// this punctuation run differ by only 0 to 2.
		termIndexList[8] = new TermIndexList("*" , 8);
		termIndexList[9] = new TermIndexList("*e" , 8);
		// The "-" run spans slots 10 to 20, from "-" at 16 up to "-y" at 37. It lists only the
		// second letters that appear, a, e, i, l, n, p, r, s, t and y, with steps between 1 and 6.
		termIndexList[10] = new TermIndexList("-" , 16);
		termIndexList[11] = new TermIndexList("-a" , 16);
		termIndexList[12] = new TermIndexList("-e" , 18);
		termIndexList[13] = new TermIndexList("-i" , 20);
		termIndexList[14] = new TermIndexList("-l" , 26);
		termIndexList[15] = new TermIndexList("-n" , 30);
		termIndexList[16] = new TermIndexList("-p" , 32);
		termIndexList[17] = new TermIndexList("-r" , 34);
		termIndexList[18] = new TermIndexList("-s" , 35);
		termIndexList[19] = new TermIndexList("-t" , 36);
		termIndexList[20] = new TermIndexList("-y" , 37);
		// Digit keys compare character by character, so "1", "10" and "19" come before "3". Keys
		// such as "3d", "4t" and "4w" sit with their leading digit, and the run ends with "91" at
		// 46, one below "a".
		termIndexList[21] = new TermIndexList("1" , 38);
		termIndexList[22] = new TermIndexList("10" , 38);
		termIndexList[23] = new TermIndexList("19" , 39);
		termIndexList[24] = new TermIndexList("3" , 40);
		termIndexList[25] = new TermIndexList("3d" , 40);
		termIndexList[26] = new TermIndexList("4" , 41);
		termIndexList[27] = new TermIndexList("4t" , 41);
		termIndexList[28] = new TermIndexList("4w" , 43);
		termIndexList[29] = new TermIndexList("8" , 44);
		termIndexList[30] = new TermIndexList("8v" , 44);
		termIndexList[31] = new TermIndexList("9" , 45);
		termIndexList[32] = new TermIndexList("9/" , 45);
		termIndexList[33] = new TermIndexList("91" , 46);
		// The "a" run shows the layout every Latin letter follows: the bare letter, then the
		// letter plus a space, apostrophe, hyphen, dot or slash, then the letter plus a through z.
		// The code values of space, apostrophe, hyphen, dot and slash all lie below 'a', which
		// puts "a " at 48 ahead of "aa" at 93.
		termIndexList[34] = new TermIndexList("a" , 47);
		termIndexList[35] = new TermIndexList("a " , 48);
		termIndexList[36] = new TermIndexList("a'" , 72);
		termIndexList[37] = new TermIndexList("a-" , 74);
		termIndexList[38] = new TermIndexList("a." , 76);
		termIndexList[39] = new TermIndexList("a/" , 90);
		// From "aa" the second character walks the alphabet. The numbers spread unevenly: "ab"
		// (113) to "ac" (593) is a step of 480, and "an" (3722) to "ao" (4875) is a step of 1153.
		termIndexList[40] = new TermIndexList("aa" , 93);
		termIndexList[41] = new TermIndexList("ab" , 113);
		termIndexList[42] = new TermIndexList("ac" , 593);
		termIndexList[43] = new TermIndexList("ad" , 1238);
		termIndexList[44] = new TermIndexList("ae" , 1759);
		termIndexList[45] = new TermIndexList("af" , 1885);
		// "b" at 7745 is 35 above "az" (7710). Between "b/" and "ba" it has digit keys "b2" and
		// "b5", because digits sort after the slash and before letters.
		termIndexList[46] = new TermIndexList("ag" , 2071);
		termIndexList[47] = new TermIndexList("ah" , 2325);
		termIndexList[48] = new TermIndexList("ai" , 2340);
		termIndexList[49] = new TermIndexList("aj" , 2548);
		termIndexList[50] = new TermIndexList("ak" , 2550);
		termIndexList[51] = new TermIndexList("al" , 2568);
		termIndexList[52] = new TermIndexList("am" , 3286);
		termIndexList[53] = new TermIndexList("an" , 3722);
		termIndexList[54] = new TermIndexList("ao" , 4875);
		termIndexList[55] = new TermIndexList("ap" , 4887);
		termIndexList[56] = new TermIndexList("aq" , 5360);
		termIndexList[57] = new TermIndexList("ar" , 5405);
		termIndexList[58] = new TermIndexList("as" , 6077);
		termIndexList[59] = new TermIndexList("at" , 6635);
		termIndexList[60] = new TermIndexList("au" , 7088);
		termIndexList[61] = new TermIndexList("av" , 7497);
		termIndexList[62] = new TermIndexList("aw" , 7619);
		termIndexList[63] = new TermIndexList("ax" , 7666);
		termIndexList[64] = new TermIndexList("ay" , 7705);
		termIndexList[65] = new TermIndexList("az" , 7710);
		termIndexList[66] = new TermIndexList("b" , 7745);
		termIndexList[67] = new TermIndexList("b " , 7746);
		termIndexList[68] = new TermIndexList("b-" , 7747);
		termIndexList[69] = new TermIndexList("b." , 7748);
		termIndexList[70] = new TermIndexList("b/" , 7754);
		termIndexList[71] = new TermIndexList("b2" , 7756);
		termIndexList[72] = new TermIndexList("b5" , 7758);
		termIndexList[73] = new TermIndexList("ba" , 7759);
		termIndexList[74] = new TermIndexList("bb" , 9078);
		// Only second letters that occur get a key. After "bf" comes "bh" with no "bg", so the
		// slot numbers and the alphabet drift apart and cannot be computed from the letters.
		termIndexList[75] = new TermIndexList("bc" , 9081);
		termIndexList[76] = new TermIndexList("bd" , 9083);
		termIndexList[77] = new TermIndexList("be" , 9086);
		termIndexList[78] = new TermIndexList("bf" , 10197);
		termIndexList[79] = new TermIndexList("bh" , 10198);
		termIndexList[80] = new TermIndexList("bi" , 10208);
		termIndexList[81] = new TermIndexList("bj" , 10937);
		termIndexList[82] = new TermIndexList("bl" , 10938);
		termIndexList[83] = new TermIndexList("bm" , 11611);
		termIndexList[84] = new TermIndexList("bn" , 11616);
		termIndexList[85] = new TermIndexList("bo" , 11618);
		termIndexList[86] = new TermIndexList("bp" , 12354);
		termIndexList[87] = new TermIndexList("bq" , 12355);
		termIndexList[88] = new TermIndexList("br" , 12356);
		termIndexList[89] = new TermIndexList("bs" , 13246);
		termIndexList[90] = new TermIndexList("bt" , 13248);
		termIndexList[91] = new TermIndexList("bu" , 13251);
		termIndexList[92] = new TermIndexList("bw" , 13913);
		termIndexList[93] = new TermIndexList("by" , 13915);
		termIndexList[94] = new TermIndexList("bz" , 14026);
		// "c" at 14027 starts the next letter, one above "bz" at 14026. The same step of one
		// between the last key of a letter and the next bare letter recurs throughout the Latin
		// range.
		termIndexList[95] = new TermIndexList("c" , 14027);
		termIndexList[96] = new TermIndexList("c " , 14028);
		termIndexList[97] = new TermIndexList("c-" , 14030);
		termIndexList[98] = new TermIndexList("c." , 14031);
		termIndexList[99] = new TermIndexList("c/" , 14033);
		termIndexList[100] = new TermIndexList("ca" , 14034);
		termIndexList[101] = new TermIndexList("cb" , 15995);
		termIndexList[102] = new TermIndexList("cc" , 15997);
		termIndexList[103] = new TermIndexList("cd" , 15999);
		termIndexList[104] = new TermIndexList("ce" , 16005);
		termIndexList[105] = new TermIndexList("cf" , 16356);
		termIndexList[106] = new TermIndexList("cg" , 16360);
		termIndexList[107] = new TermIndexList("ch" , 16361);
		termIndexList[108] = new TermIndexList("ci" , 17682);
		termIndexList[109] = new TermIndexList("cj" , 18005);
		termIndexList[110] = new TermIndexList("cl" , 18006);
		termIndexList[111] = new TermIndexList("cm" , 18616);
		termIndexList[112] = new TermIndexList("cn" , 18618);
		termIndexList[113] = new TermIndexList("co" , 18620);
		termIndexList[114] = new TermIndexList("cp" , 22431);
		termIndexList[115] = new TermIndexList("cr" , 22436);
		termIndexList[116] = new TermIndexList("cs" , 23253);
		termIndexList[117] = new TermIndexList("ct" , 23256);
		termIndexList[118] = new TermIndexList("cu" , 23258);
		termIndexList[119] = new TermIndexList("cv" , 23747);
		termIndexList[120] = new TermIndexList("cy" , 23748);
		termIndexList[121] = new TermIndexList("cz" , 23953);
		// "d" at 23966 opens its run with "d ", "d-" and "d." before "da". Unlike "b", it has no
		// slash or digit key.
		termIndexList[122] = new TermIndexList("d" , 23966);
		termIndexList[123] = new TermIndexList("d " , 23967);
		termIndexList[124] = new TermIndexList("d-" , 23969);
		termIndexList[125] = new TermIndexList("d." , 23970);
		termIndexList[126] = new TermIndexList("da" , 23974);
		termIndexList[127] = new TermIndexList("db" , 24448);
		termIndexList[128] = new TermIndexList("dc" , 24451);
		termIndexList[129] = new TermIndexList("dd" , 24452);
		termIndexList[130] = new TermIndexList("de" , 24456);
		termIndexList[131] = new TermIndexList("df" , 26703);
		termIndexList[132] = new TermIndexList("dh" , 26704);
		termIndexList[133] = new TermIndexList("di" , 26712);
		termIndexList[134] = new TermIndexList("dj" , 28568);
		termIndexList[135] = new TermIndexList("dm" , 28572);
		termIndexList[136] = new TermIndexList("dn" , 28576);
		termIndexList[137] = new TermIndexList("do" , 28578);
		termIndexList[138] = new TermIndexList("dp" , 29293);
		termIndexList[139] = new TermIndexList("dr" , 29294);
		termIndexList[140] = new TermIndexList("ds" , 29795);
		termIndexList[141] = new TermIndexList("dt" , 29796);
		termIndexList[142] = new TermIndexList("du" , 29797);
		termIndexList[143] = new TermIndexList("dv" , 30103);
		termIndexList[144] = new TermIndexList("dw" , 30105);
		termIndexList[145] = new TermIndexList("dy" , 30124);
		// "dé" ends the "d" run at 30217, because é has a higher code than every ASCII letter. "e"
		// follows at 30218.
		termIndexList[146] = new TermIndexList("dé" , 30217);
		// The "e" run has no "e " key and goes straight from "e" to "e-". Which punctuation keys a
		// letter has differs from letter to letter, so no fixed offset separates a letter's bare
		// key from its "a" key.
		termIndexList[147] = new TermIndexList("e" , 30218);
		termIndexList[148] = new TermIndexList("e-" , 30219);
		termIndexList[149] = new TermIndexList("e." , 30225);
		termIndexList[150] = new TermIndexList("ea" , 30227);
		termIndexList[151] = new TermIndexList("eb" , 30405);
		termIndexList[152] = new TermIndexList("ec" , 30429);
		termIndexList[153] = new TermIndexList("ed" , 30599);
		termIndexList[154] = new TermIndexList("ee" , 30693);
		termIndexList[155] = new TermIndexList("ef" , 30703);
		termIndexList[156] = new TermIndexList("eg" , 30784);
		termIndexList[157] = new TermIndexList("eh" , 30844);
		termIndexList[158] = new TermIndexList("ei" , 30845);
		termIndexList[159] = new TermIndexList("ej" , 30897);
		termIndexList[160] = new TermIndexList("ek" , 30910);
		termIndexList[161] = new TermIndexList("el" , 30912);
		termIndexList[162] = new TermIndexList("em" , 31320);
		termIndexList[163] = new TermIndexList("en" , 31663);
		termIndexList[164] = new TermIndexList("eo" , 32432);
		termIndexList[165] = new TermIndexList("ep" , 32442);
		termIndexList[166] = new TermIndexList("eq" , 32663);
		termIndexList[167] = new TermIndexList("er" , 32754);
		termIndexList[168] = new TermIndexList("es" , 32931);
		termIndexList[169] = new TermIndexList("et" , 33123);
		termIndexList[170] = new TermIndexList("eu" , 33233);
		termIndexList[171] = new TermIndexList("ev" , 33347);
		termIndexList[172] = new TermIndexList("ew" , 33545);
		termIndexList[173] = new TermIndexList("ex" , 33548);
		termIndexList[174] = new TermIndexList("ey" , 34453);
		termIndexList[175] = new TermIndexList("ez" , 34500);
		// "f" at 34502 opens with "f ", "f-" and "f.", and "fa" starts at 34519, 17 above the bare
		// letter.
		termIndexList[176] = new TermIndexList("f" , 34502);
		termIndexList[177] = new TermIndexList("f " , 34503);
		termIndexList[178] = new TermIndexList("f-" , 34505);
		termIndexList[179] = new TermIndexList("f." , 34506);
		termIndexList[180] = new TermIndexList("fa" , 34519);
		termIndexList[181] = new TermIndexList("fb" , 35288);
		termIndexList[182] = new TermIndexList("fc" , 35289);
		termIndexList[183] = new TermIndexList("fd" , 35290);
		termIndexList[184] = new TermIndexList("fe" , 35292);
		termIndexList[185] = new TermIndexList("ff" , 35805);
		termIndexList[186] = new TermIndexList("fh" , 35807);
		termIndexList[187] = new TermIndexList("fi" , 35808);
		termIndexList[188] = new TermIndexList("fj" , 36646);
		termIndexList[189] = new TermIndexList("fl" , 36647);
		termIndexList[190] = new TermIndexList("fm" , 37422);
		termIndexList[191] = new TermIndexList("fn" , 37423);
		termIndexList[192] = new TermIndexList("fo" , 37424);
		termIndexList[193] = new TermIndexList("fr" , 38372);
		termIndexList[194] = new TermIndexList("ft" , 39058);
		termIndexList[195] = new TermIndexList("fu" , 39062);
		termIndexList[196] = new TermIndexList("fw" , 39431);
		termIndexList[197] = new TermIndexList("fy" , 39433);
		// "g" at 39434 follows the same pattern: "g ", "g-" and "g." before "ga" at 39440.
		termIndexList[198] = new TermIndexList("g" , 39434);
		termIndexList[199] = new TermIndexList("g " , 39435);
		termIndexList[200] = new TermIndexList("g-" , 39437);
		termIndexList[201] = new TermIndexList("g." , 39438);
		termIndexList[202] = new TermIndexList("ga" , 39440);
		termIndexList[203] = new TermIndexList("gb" , 40075);
		termIndexList[204] = new TermIndexList("gc" , 40076);
		termIndexList[205] = new TermIndexList("gd" , 40077);
		termIndexList[206] = new TermIndexList("ge" , 40079);
		termIndexList[207] = new TermIndexList("gf" , 40637);
		termIndexList[208] = new TermIndexList("gh" , 40638);
		termIndexList[209] = new TermIndexList("gi" , 40678);
		termIndexList[210] = new TermIndexList("gj" , 40907);
		termIndexList[211] = new TermIndexList("gl" , 40908);
		termIndexList[212] = new TermIndexList("gm" , 41280);
		termIndexList[213] = new TermIndexList("gn" , 41282);
		termIndexList[214] = new TermIndexList("go" , 41316);
		termIndexList[215] = new TermIndexList("gp" , 41885);
		termIndexList[216] = new TermIndexList("gr" , 41889);
		termIndexList[217] = new TermIndexList("gs" , 42751);
		termIndexList[218] = new TermIndexList("gu" , 42756);
		termIndexList[219] = new TermIndexList("gw" , 43079);
		termIndexList[220] = new TermIndexList("gy" , 43080);
		// "h" uses apostrophe and dot keys ("h'" at 43139, "h." at 43140) but has no space key.
		termIndexList[221] = new TermIndexList("h" , 43138);
		termIndexList[222] = new TermIndexList("h'" , 43139);
		termIndexList[223] = new TermIndexList("h." , 43140);
		termIndexList[224] = new TermIndexList("ha" , 43142);
		termIndexList[225] = new TermIndexList("hc" , 44180);
		termIndexList[226] = new TermIndexList("hd" , 44182);
		termIndexList[227] = new TermIndexList("he" , 44183);
		termIndexList[228] = new TermIndexList("hf" , 45204);
		termIndexList[229] = new TermIndexList("hi" , 45205);
		termIndexList[230] = new TermIndexList("hm" , 45643);
		termIndexList[231] = new TermIndexList("hn" , 45645);
		termIndexList[232] = new TermIndexList("ho" , 45647);
		termIndexList[233] = new TermIndexList("hp" , 46557);
		termIndexList[234] = new TermIndexList("hq" , 46559);
		termIndexList[235] = new TermIndexList("hr" , 46560);
		termIndexList[236] = new TermIndexList("hs" , 46563);
		termIndexList[237] = new TermIndexList("ht" , 46565);
		termIndexList[238] = new TermIndexList("hu" , 46567);
		termIndexList[239] = new TermIndexList("hw" , 46885);
		termIndexList[240] = new TermIndexList("hy" , 46886);
		termIndexList[241] = new TermIndexList("hz" , 47459);
		// "i" carries space, apostrophe and dot keys. Its largest step is from "in" (48604) to
		// "io" (51719), 3115.
		termIndexList[242] = new TermIndexList("i" , 47460);
		termIndexList[243] = new TermIndexList("i " , 47461);
		termIndexList[244] = new TermIndexList("i'" , 47464);
		termIndexList[245] = new TermIndexList("i." , 47468);
		termIndexList[246] = new TermIndexList("ia" , 47470);
		termIndexList[247] = new TermIndexList("ib" , 47488);
		termIndexList[248] = new TermIndexList("ic" , 47505);
		termIndexList[249] = new TermIndexList("id" , 47626);
		termIndexList[250] = new TermIndexList("ie" , 47745);
		termIndexList[251] = new TermIndexList("if" , 47749);
		termIndexList[252] = new TermIndexList("ig" , 47761);
		termIndexList[253] = new TermIndexList("ii" , 47794);
		termIndexList[254] = new TermIndexList("ik" , 47797);
		termIndexList[255] = new TermIndexList("il" , 47799);
		termIndexList[256] = new TermIndexList("im" , 47959);
		termIndexList[257] = new TermIndexList("in" , 48604);
		termIndexList[258] = new TermIndexList("io" , 51719);
		termIndexList[259] = new TermIndexList("ip" , 51767);
		termIndexList[260] = new TermIndexList("iq" , 51779);
		termIndexList[261] = new TermIndexList("ir" , 51780);
		termIndexList[262] = new TermIndexList("is" , 52002);
		termIndexList[263] = new TermIndexList("it" , 52162);
		termIndexList[264] = new TermIndexList("iu" , 52219);
		termIndexList[265] = new TermIndexList("iv" , 52220);
		termIndexList[266] = new TermIndexList("iw" , 52235);
		termIndexList[267] = new TermIndexList("ix" , 52237);
		termIndexList[268] = new TermIndexList("iy" , 52240);
		termIndexList[269] = new TermIndexList("iz" , 52241);
		// "j" has dot and slash keys, then jumps to "ja"; the run ends with "jy" at 53276.
		termIndexList[270] = new TermIndexList("j" , 52243);
		termIndexList[271] = new TermIndexList("j." , 52244);
		termIndexList[272] = new TermIndexList("j/" , 52250);
		termIndexList[273] = new TermIndexList("ja" , 52251);
		termIndexList[274] = new TermIndexList("je" , 52487);
		termIndexList[275] = new TermIndexList("jf" , 52652);
		termIndexList[276] = new TermIndexList("ji" , 52653);
		termIndexList[277] = new TermIndexList("jo" , 52744);
		termIndexList[278] = new TermIndexList("jp" , 52976);
		termIndexList[279] = new TermIndexList("jr" , 52979);
		termIndexList[280] = new TermIndexList("js" , 52983);
		termIndexList[281] = new TermIndexList("ju" , 52984);
		termIndexList[282] = new TermIndexList("jy" , 53276);
		// "k" at 53277 goes straight to "ka" at 53278, with no punctuation key at all.
		termIndexList[283] = new TermIndexList("k" , 53277);
		termIndexList[284] = new TermIndexList("ka" , 53278);
		termIndexList[285] = new TermIndexList("kb" , 53445);
		termIndexList[286] = new TermIndexList("ke" , 53447);
		termIndexList[287] = new TermIndexList("kg" , 53735);
		termIndexList[288] = new TermIndexList("kh" , 53736);
		termIndexList[289] = new TermIndexList("ki" , 53753);
		termIndexList[290] = new TermIndexList("kk" , 54057);
		termIndexList[291] = new TermIndexList("kl" , 54058);
		termIndexList[292] = new TermIndexList("km" , 54082);
		termIndexList[293] = new TermIndexList("kn" , 54085);
		termIndexList[294] = new TermIndexList("ko" , 54244);
		termIndexList[295] = new TermIndexList("kp" , 54314);
		termIndexList[296] = new TermIndexList("kr" , 54315);
		termIndexList[297] = new TermIndexList("ks" , 54339);
		termIndexList[298] = new TermIndexList("ku" , 54341);
		termIndexList[299] = new TermIndexList("kv" , 54371);
		termIndexList[300] = new TermIndexList("kw" , 54377);
		termIndexList[301] = new TermIndexList("ky" , 54387);
		// "l" has only a dot key before "la". "la" (54408) to "lc" (55452) is a step of 1044.
		termIndexList[302] = new TermIndexList("l" , 54401);
		termIndexList[303] = new TermIndexList("l." , 54402);
		termIndexList[304] = new TermIndexList("la" , 54408);
		termIndexList[305] = new TermIndexList("lc" , 55452);
		termIndexList[306] = new TermIndexList("le" , 55457);
		termIndexList[307] = new TermIndexList("lg" , 56134);
		termIndexList[308] = new TermIndexList("lh" , 56136);
		termIndexList[309] = new TermIndexList("li" , 56137);
		termIndexList[310] = new TermIndexList("lj" , 57077);
		termIndexList[311] = new TermIndexList("ll" , 57078);
		termIndexList[312] = new TermIndexList("ln" , 57081);
		termIndexList[313] = new TermIndexList("lo" , 57082);
		termIndexList[314] = new TermIndexList("lp" , 57834);
		termIndexList[315] = new TermIndexList("ls" , 57835);
		termIndexList[316] = new TermIndexList("lt" , 57836);
		termIndexList[317] = new TermIndexList("lu" , 57847);
		termIndexList[318] = new TermIndexList("lv" , 58137);
		termIndexList[319] = new TermIndexList("ly" , 58138);
		// "m" at 58252 is followed immediately by "ma" at 58253, and "ma" to "mb" is 1828.
		termIndexList[320] = new TermIndexList("m" , 58252);
		termIndexList[321] = new TermIndexList("ma" , 58253);
		termIndexList[322] = new TermIndexList("mb" , 60081);
		termIndexList[323] = new TermIndexList("mc" , 60084);
		termIndexList[324] = new TermIndexList("md" , 60090);
		termIndexList[325] = new TermIndexList("me" , 60092);
		termIndexList[326] = new TermIndexList("mf" , 61184);
		termIndexList[327] = new TermIndexList("mg" , 61185);
		termIndexList[328] = new TermIndexList("mi" , 61188);
		termIndexList[329] = new TermIndexList("mk" , 62402);
		termIndexList[330] = new TermIndexList("ml" , 62404);
		termIndexList[331] = new TermIndexList("mm" , 62407);
		termIndexList[332] = new TermIndexList("mn" , 62410);
		termIndexList[333] = new TermIndexList("mo" , 62416);
		termIndexList[334] = new TermIndexList("mp" , 63644);
		termIndexList[335] = new TermIndexList("mr" , 63651);
		termIndexList[336] = new TermIndexList("ms" , 63656);
		termIndexList[337] = new TermIndexList("mt" , 63664);
		termIndexList[338] = new TermIndexList("mu" , 63666);
		termIndexList[339] = new TermIndexList("mv" , 64174);
		termIndexList[340] = new TermIndexList("mw" , 64175);
		termIndexList[341] = new TermIndexList("mx" , 64176);
		termIndexList[342] = new TermIndexList("my" , 64177);
		// "n" opens with "n'" and "n.", and the run closes with "né" at 66965 for the same
		// code-order reason as "dé".
		termIndexList[343] = new TermIndexList("n" , 64358);
		termIndexList[344] = new TermIndexList("n'" , 64359);
		termIndexList[345] = new TermIndexList("n." , 64361);
		termIndexList[346] = new TermIndexList("na" , 64367);
		termIndexList[347] = new TermIndexList("nb" , 64811);
		termIndexList[348] = new TermIndexList("nc" , 64813);
		termIndexList[349] = new TermIndexList("nd" , 64815);
		termIndexList[350] = new TermIndexList("ne" , 64819);
		termIndexList[351] = new TermIndexList("nf" , 65556);
		termIndexList[352] = new TermIndexList("ng" , 65558);
		termIndexList[353] = new TermIndexList("nh" , 65560);
		termIndexList[354] = new TermIndexList("ni" , 65561);
		termIndexList[355] = new TermIndexList("nj" , 65874);
		termIndexList[356] = new TermIndexList("nl" , 65875);
		termIndexList[357] = new TermIndexList("nm" , 65876);
		termIndexList[358] = new TermIndexList("nn" , 65877);
		termIndexList[359] = new TermIndexList("no" , 65879);
		termIndexList[360] = new TermIndexList("np" , 66698);
		termIndexList[361] = new TermIndexList("nr" , 66699);
		termIndexList[362] = new TermIndexList("ns" , 66700);
		termIndexList[363] = new TermIndexList("nt" , 66703);
		termIndexList[364] = new TermIndexList("nu" , 66706);
		termIndexList[365] = new TermIndexList("nw" , 66935);
		termIndexList[366] = new TermIndexList("ny" , 66936);
		termIndexList[367] = new TermIndexList("né" , 66965);
		// "o" at 66966 uses apostrophe and dot keys before "oa".
		termIndexList[368] = new TermIndexList("o" , 66966);
		termIndexList[369] = new TermIndexList("o'" , 66967);
		termIndexList[370] = new TermIndexList("o." , 66970);
		termIndexList[371] = new TermIndexList("oa" , 66974);
		termIndexList[372] = new TermIndexList("ob" , 67006);
		termIndexList[373] = new TermIndexList("oc" , 67266);
		termIndexList[374] = new TermIndexList("od" , 67409);
		termIndexList[375] = new TermIndexList("oe" , 67466);
		termIndexList[376] = new TermIndexList("of" , 67494);
		termIndexList[377] = new TermIndexList("og" , 67642);
		termIndexList[378] = new TermIndexList("oh" , 67646);
		termIndexList[379] = new TermIndexList("oi" , 67657);
		termIndexList[380] = new TermIndexList("oj" , 67698);
		termIndexList[381] = new TermIndexList("ok" , 67699);
		termIndexList[382] = new TermIndexList("ol" , 67715);
		termIndexList[383] = new TermIndexList("om" , 67866);
		termIndexList[384] = new TermIndexList("on" , 67926);
		termIndexList[385] = new TermIndexList("oo" , 68237);
		termIndexList[386] = new TermIndexList("op" , 68284);
		termIndexList[387] = new TermIndexList("or" , 68564);
		termIndexList[388] = new TermIndexList("os" , 68914);
		termIndexList[389] = new TermIndexList("ot" , 69052);
		termIndexList[390] = new TermIndexList("ou" , 69099);
		termIndexList[391] = new TermIndexList("ov" , 69436);
		termIndexList[392] = new TermIndexList("ow" , 69988);
		termIndexList[393] = new TermIndexList("ox" , 70005);
		termIndexList[394] = new TermIndexList("oy" , 70086);
		termIndexList[395] = new TermIndexList("oz" , 70099);
		// "p&" sits between "p" and "p." because & has a lower code than the dot.
		termIndexList[396] = new TermIndexList("p" , 70115);
		termIndexList[397] = new TermIndexList("p&" , 70116);
		termIndexList[398] = new TermIndexList("p." , 70117);
		termIndexList[399] = new TermIndexList("pa" , 70131);
		termIndexList[400] = new TermIndexList("pc" , 71566);
		termIndexList[401] = new TermIndexList("pd" , 71571);
		termIndexList[402] = new TermIndexList("pe" , 71575);
		termIndexList[403] = new TermIndexList("pf" , 72730);
		termIndexList[404] = new TermIndexList("ph" , 72735);
		termIndexList[405] = new TermIndexList("pi" , 73342);
		termIndexList[406] = new TermIndexList("pl" , 73957);
		termIndexList[407] = new TermIndexList("pm" , 74595);
		termIndexList[408] = new TermIndexList("pn" , 74597);
		termIndexList[409] = new TermIndexList("po" , 74629);
		termIndexList[410] = new TermIndexList("pp" , 75738);
		termIndexList[411] = new TermIndexList("pq" , 75739);
		termIndexList[412] = new TermIndexList("pr" , 75741);
		termIndexList[413] = new TermIndexList("ps" , 77815);
		termIndexList[414] = new TermIndexList("pt" , 77997);
		termIndexList[415] = new TermIndexList("pu" , 78021);
		termIndexList[416] = new TermIndexList("pv" , 78691);
		termIndexList[417] = new TermIndexList("pw" , 78692);
		termIndexList[418] = new TermIndexList("px" , 78693);
		termIndexList[419] = new TermIndexList("py" , 78694);
		// "q" at 78797 has space and dot keys. The largest step in its run is "qu" (78815) to "qv"
		// (79259), 444.
		termIndexList[420] = new TermIndexList("q" , 78797);
		termIndexList[421] = new TermIndexList("q " , 78798);
		termIndexList[422] = new TermIndexList("q." , 78799);
		termIndexList[423] = new TermIndexList("qa" , 78801);
		termIndexList[424] = new TermIndexList("qe" , 78803);
		termIndexList[425] = new TermIndexList("qi" , 78804);
		termIndexList[426] = new TermIndexList("qo" , 78811);
		termIndexList[427] = new TermIndexList("qs" , 78812);
		termIndexList[428] = new TermIndexList("qt" , 78813);
		termIndexList[429] = new TermIndexList("qu" , 78815);
		termIndexList[430] = new TermIndexList("qv" , 79259);
		termIndexList[431] = new TermIndexList("qw" , 79261);
		// "r" opens with "r'" and "r.", and "ré" closes the run at 84442.
		termIndexList[432] = new TermIndexList("r" , 79263);
		termIndexList[433] = new TermIndexList("r'" , 79264);
		termIndexList[434] = new TermIndexList("r." , 79265);
		termIndexList[435] = new TermIndexList("ra" , 79277);
		termIndexList[436] = new TermIndexList("rd" , 80009);
		termIndexList[437] = new TermIndexList("re" , 80013);
		termIndexList[438] = new TermIndexList("rf" , 82986);
		termIndexList[439] = new TermIndexList("rh" , 82988);
		termIndexList[440] = new TermIndexList("ri" , 83136);
		termIndexList[441] = new TermIndexList("rn" , 83502);
		termIndexList[442] = new TermIndexList("ro" , 83504);
		termIndexList[443] = new TermIndexList("rp" , 84080);
		termIndexList[444] = new TermIndexList("rs" , 84081);
		termIndexList[445] = new TermIndexList("ru" , 84089);
		termIndexList[446] = new TermIndexList("rv" , 84432);
		termIndexList[447] = new TermIndexList("rw" , 84433);
		termIndexList[448] = new TermIndexList("ry" , 84435);
		termIndexList[449] = new TermIndexList("ré" , 84442);
		// "s" uses "s&", "s." and "s/". "sé" at 96563 ends the run, one below "t".
		termIndexList[450] = new TermIndexList("s" , 84443);
		termIndexList[451] = new TermIndexList("s&" , 84444);
		termIndexList[452] = new TermIndexList("s." , 84446);
		termIndexList[453] = new TermIndexList("s/" , 84454);
		termIndexList[454] = new TermIndexList("sa" , 84457);
		termIndexList[455] = new TermIndexList("sb" , 85508);
		termIndexList[456] = new TermIndexList("sc" , 85509);
		termIndexList[457] = new TermIndexList("sd" , 86353);
		termIndexList[458] = new TermIndexList("se" , 86354);
		termIndexList[459] = new TermIndexList("sf" , 88030);
		termIndexList[460] = new TermIndexList("sg" , 88032);
		termIndexList[461] = new TermIndexList("sh" , 88040);
		termIndexList[462] = new TermIndexList("si" , 89026);
		termIndexList[463] = new TermIndexList("sk" , 89749);
		termIndexList[464] = new TermIndexList("sl" , 89958);
		termIndexList[465] = new TermIndexList("sm" , 90388);
		termIndexList[466] = new TermIndexList("sn" , 90604);
		termIndexList[467] = new TermIndexList("so" , 90876);
		termIndexList[468] = new TermIndexList("sp" , 91766);
		termIndexList[469] = new TermIndexList("sq" , 92838);
		termIndexList[470] = new TermIndexList("sr" , 93001);
		termIndexList[471] = new TermIndexList("ss" , 93004);
		termIndexList[472] = new TermIndexList("st" , 93008);
		termIndexList[473] = new TermIndexList("su" , 94705);
		termIndexList[474] = new TermIndexList("sv" , 95990);
		termIndexList[475] = new TermIndexList("sw" , 95999);
		termIndexList[476] = new TermIndexList("sy" , 96281);
		termIndexList[477] = new TermIndexList("sz" , 96561);
		termIndexList[478] = new TermIndexList("sé" , 96563);
		// "t" at 96564 opens with "t-" and "t.", then "ta" at 96569.
		termIndexList[479] = new TermIndexList("t" , 96564);
		termIndexList[480] = new TermIndexList("t-" , 96565);
		termIndexList[481] = new TermIndexList("t." , 96567);
		termIndexList[482] = new TermIndexList("ta" , 96569);
		termIndexList[483] = new TermIndexList("tb" , 97400);
		termIndexList[484] = new TermIndexList("tc" , 97404);
		termIndexList[485] = new TermIndexList("te" , 97408);
		termIndexList[486] = new TermIndexList("th" , 98206);
		termIndexList[487] = new TermIndexList("ti" , 99021);
		termIndexList[488] = new TermIndexList("tk" , 99394);
		termIndexList[489] = new TermIndexList("tl" , 99395);
		termIndexList[490] = new TermIndexList("tm" , 99396);
		termIndexList[491] = new TermIndexList("tn" , 99398);
		termIndexList[492] = new TermIndexList("to" , 99401);
		termIndexList[493] = new TermIndexList("tr" , 100158);
		termIndexList[494] = new TermIndexList("ts" , 101432);
		termIndexList[495] = new TermIndexList("tu" , 101447);
		termIndexList[496] = new TermIndexList("tv" , 101783);
		termIndexList[497] = new TermIndexList("tw" , 101787);
		termIndexList[498] = new TermIndexList("ty" , 101943);
		termIndexList[499] = new TermIndexList("tz" , 102030);
		// "u" carries "u'" and "u-". "un" (102199) to "up" (104850) is a step of 2651.
		termIndexList[500] = new TermIndexList("u" , 102032);
		termIndexList[501] = new TermIndexList("u'" , 102033);
		termIndexList[502] = new TermIndexList("u-" , 102034);
		termIndexList[503] = new TermIndexList("ua" , 102037);
		termIndexList[504] = new TermIndexList("ub" , 102038);
		termIndexList[505] = new TermIndexList("ud" , 102045);
		termIndexList[506] = new TermIndexList("uf" , 102048);
		termIndexList[507] = new TermIndexList("ug" , 102051);
		termIndexList[508] = new TermIndexList("uh" , 102060);
		termIndexList[509] = new TermIndexList("uk" , 102063);
		termIndexList[510] = new TermIndexList("ul" , 102070);
		termIndexList[511] = new TermIndexList("um" , 102149);
		termIndexList[512] = new TermIndexList("un" , 102199);
		termIndexList[513] = new TermIndexList("up" , 104850);
		termIndexList[514] = new TermIndexList("ur" , 105012);
		termIndexList[515] = new TermIndexList("us" , 105129);
		termIndexList[516] = new TermIndexList("ut" , 105197);
		termIndexList[517] = new TermIndexList("uv" , 105236);
		termIndexList[518] = new TermIndexList("ux" , 105245);
		termIndexList[519] = new TermIndexList("uy" , 105253);
		termIndexList[520] = new TermIndexList("uz" , 105254);
		// "v" opens with "v " and "v'", then "va" at 105262.
		termIndexList[521] = new TermIndexList("v" , 105259);
		termIndexList[522] = new TermIndexList("v " , 105260);
		termIndexList[523] = new TermIndexList("v'" , 105261);
		termIndexList[524] = new TermIndexList("va" , 105262);
		termIndexList[525] = new TermIndexList("vc" , 105653);
		termIndexList[526] = new TermIndexList("vd" , 105655);
		termIndexList[527] = new TermIndexList("ve" , 105656);
		termIndexList[528] = new TermIndexList("vf" , 106116);
		termIndexList[529] = new TermIndexList("vh" , 106117);
		termIndexList[530] = new TermIndexList("vi" , 106118);
		termIndexList[531] = new TermIndexList("vl" , 106673);
		termIndexList[532] = new TermIndexList("vo" , 106677);
		termIndexList[533] = new TermIndexList("vr" , 106891);
		termIndexList[534] = new TermIndexList("vs" , 106892);
		termIndexList[535] = new TermIndexList("vt" , 106894);
		termIndexList[536] = new TermIndexList("vu" , 106895);
		// "w" opens with "w'" and "w.", and "ww" and "wy" end the run at 109776 and 109777.
		termIndexList[537] = new TermIndexList("w" , 106943);
		termIndexList[538] = new TermIndexList("w'" , 106944);
		termIndexList[539] = new TermIndexList("w." , 106945);
		termIndexList[540] = new TermIndexList("wa" , 106947);
		termIndexList[541] = new TermIndexList("wc" , 107677);
		termIndexList[542] = new TermIndexList("we" , 107680);
		termIndexList[543] = new TermIndexList("wh" , 108151);
		termIndexList[544] = new TermIndexList("wi" , 108541);
		termIndexList[545] = new TermIndexList("wm" , 109165);
		termIndexList[546] = new TermIndexList("wn" , 109166);
		termIndexList[547] = new TermIndexList("wo" , 109167);
		termIndexList[548] = new TermIndexList("wp" , 109634);
		termIndexList[549] = new TermIndexList("wr" , 109635);
		termIndexList[550] = new TermIndexList("ws" , 109764);
		termIndexList[551] = new TermIndexList("wt" , 109766);
		termIndexList[552] = new TermIndexList("wu" , 109769);
		termIndexList[553] = new TermIndexList("ww" , 109776);
		termIndexList[554] = new TermIndexList("wy" , 109777);
		// "x" opens with "x " and "x-" before "xa". Its two-letter keys then climb in small steps
		// up to "xy" at 109870.
		termIndexList[555] = new TermIndexList("x" , 109780);
		termIndexList[556] = new TermIndexList("x " , 109781);
		termIndexList[557] = new TermIndexList("x-" , 109782);
		termIndexList[558] = new TermIndexList("xa" , 109785);
		termIndexList[559] = new TermIndexList("xe" , 109805);
		termIndexList[560] = new TermIndexList("xh" , 109842);
		termIndexList[561] = new TermIndexList("xi" , 109844);
		termIndexList[562] = new TermIndexList("xm" , 109856);
		termIndexList[563] = new TermIndexList("xp" , 109857);
		termIndexList[564] = new TermIndexList("xr" , 109858);
		termIndexList[565] = new TermIndexList("xs" , 109860);
		termIndexList[566] = new TermIndexList("xt" , 109861);
		termIndexList[567] = new TermIndexList("xu" , 109862);
		termIndexList[568] = new TermIndexList("xv" , 109863);
		termIndexList[569] = new TermIndexList("xx" , 109867);
		termIndexList[570] = new TermIndexList("xy" , 109870);
		// "y" carries space, apostrophe and hyphen keys before "ya" at 109887.
		termIndexList[571] = new TermIndexList("y" , 109881);
		termIndexList[572] = new TermIndexList("y " , 109882);
		termIndexList[573] = new TermIndexList("y'" , 109883);
		termIndexList[574] = new TermIndexList("y-" , 109885);
		termIndexList[575] = new TermIndexList("ya" , 109887);
		termIndexList[576] = new TermIndexList("yd" , 109967);
		termIndexList[577] = new TermIndexList("ye" , 109969);
		termIndexList[578] = new TermIndexList("yi" , 110065);
		termIndexList[579] = new TermIndexList("ym" , 110078);
		termIndexList[580] = new TermIndexList("yo" , 110079);
		termIndexList[581] = new TermIndexList("yp" , 110176);
		termIndexList[582] = new TermIndexList("yr" , 110177);
		termIndexList[583] = new TermIndexList("ys" , 110179);
		termIndexList[584] = new TermIndexList("yt" , 110180);
		termIndexList[585] = new TermIndexList("yu" , 110184);
		termIndexList[586] = new TermIndexList("yw" , 110212);
		// "z" at 110213 opens with "z-", and "zy" at 110468 is the last two-letter Latin key, in
		// slot 600.
		termIndexList[587] = new TermIndexList("z" , 110213);
		termIndexList[588] = new TermIndexList("z-" , 110214);
		termIndexList[589] = new TermIndexList("za" , 110216);
		termIndexList[590] = new TermIndexList("ze" , 110240);
		termIndexList[591] = new TermIndexList("zh" , 110297);
		termIndexList[592] = new TermIndexList("zi" , 110306);
		termIndexList[593] = new TermIndexList("zl" , 110359);
		termIndexList[594] = new TermIndexList("zn" , 110360);
		termIndexList[595] = new TermIndexList("zo" , 110361);
		termIndexList[596] = new TermIndexList("zr" , 110455);
		termIndexList[597] = new TermIndexList("zs" , 110456);
		termIndexList[598] = new TermIndexList("zu" , 110457);
		termIndexList[599] = new TermIndexList("zw" , 110466);
		termIndexList[600] = new TermIndexList("zy" , 110468);
		// Slot 601, named by lastEnglishIndex, holds "×" with 110500, 32 above "zy". × has a
		// higher code than every ASCII letter, so it follows the Latin keys.
		termIndexList[601] = new TermIndexList("×" , 110500);
		// From slot 602 on, every key except the final "**" is one character that is not plain
		// ASCII: Greek κ and υ first, then ≒, then the Japanese keys.
		termIndexList[602] = new TermIndexList("κ" , 110537);
		termIndexList[603] = new TermIndexList("υ" , 110552);
		termIndexList[604] = new TermIndexList("≒" , 110563);
		// Hiragana keys begin here and are sparse: い, け, せ, づ, は, べ, や and ゑ. The steps are large,
		// for example 28667 from い (114456) to け (143123), and 3893 from ≒ (110563) to い.
		termIndexList[605] = new TermIndexList("い" , 114456);
		termIndexList[606] = new TermIndexList("け" , 143123);
		termIndexList[607] = new TermIndexList("せ" , 170278);
		termIndexList[608] = new TermIndexList("づ" , 186077);
		termIndexList[609] = new TermIndexList("は" , 199039);
		termIndexList[610] = new TermIndexList("べ" , 211730);
		termIndexList[611] = new TermIndexList("や" , 222059);
		termIndexList[612] = new TermIndexList("ゑ" , 230774);
		// Katakana follow in code order from オ (239406) to ヵ (284702), with steps from roughly
		// 1800 to 9000.
		termIndexList[613] = new TermIndexList("オ" , 239406);
		termIndexList[614] = new TermIndexList("ゴ" , 248558);
		termIndexList[615] = new TermIndexList("ゾ" , 256166);
		termIndexList[616] = new TermIndexList("ド" , 261582);
		termIndexList[617] = new TermIndexList("ビ" , 267877);
		termIndexList[618] = new TermIndexList("ポ" , 275416);
		termIndexList[619] = new TermIndexList("リ" , 281397);
		termIndexList[620] = new TermIndexList("ヵ" , 284702);
		termIndexList[621] = new TermIndexList("丈" , 286536);
		termIndexList[622] = new TermIndexList("丙" , 289135);
		termIndexList[623] = new TermIndexList("丼" , 290426);
		termIndexList[624] = new TermIndexList("乙" , 290646);
		termIndexList[625] = new TermIndexList("予" , 291130);
		termIndexList[626] = new TermIndexList("\u4e99" , 292389);
		termIndexList[627] = new TermIndexList("京" , 292810);
		termIndexList[628] = new TermIndexList("介" , 293805);
		termIndexList[629] = new TermIndexList("\u4edf" , 294560);
		termIndexList[630] = new TermIndexList("企" , 295242);
		termIndexList[631] = new TermIndexList("伝" , 295661);
		termIndexList[632] = new TermIndexList("但" , 295925);
		termIndexList[633] = new TermIndexList("余" , 296738);
		termIndexList[634] = new TermIndexList("併" , 297096);
		termIndexList[635] = new TermIndexList("依" , 297437);
		termIndexList[636] = new TermIndexList("促" , 297658);
		termIndexList[637] = new TermIndexList("信" , 298022);
		termIndexList[638] = new TermIndexList("倅" , 298355);
		termIndexList[639] = new TermIndexList("倡" , 298664);
		termIndexList[640] = new TermIndexList("倶" , 298759);
		termIndexList[641] = new TermIndexList("停" , 298881);
		termIndexList[642] = new TermIndexList("\u508d" , 299175);
		termIndexList[643] = new TermIndexList("傷" , 299347);
		termIndexList[644] = new TermIndexList("\u50ed" , 299528);
		termIndexList[645] = new TermIndexList("\u5115" , 299615);
		// Steps between kanji keys vary widely. 兎 (300516) to 共 (301991) is 1475, while 元 (299771)
		// to 兎 is 745.
		termIndexList[646] = new TermIndexList("元" , 299771);
		termIndexList[647] = new TermIndexList("兎" , 300516);
		termIndexList[648] = new TermIndexList("共" , 301991);
		termIndexList[649] = new TermIndexList("冊" , 303115);
		termIndexList[650] = new TermIndexList("冢" , 303556);
		termIndexList[651] = new TermIndexList("况" , 303686);
		termIndexList[652] = new TermIndexList("\u51dc" , 303960);
		termIndexList[653] = new TermIndexList("凱" , 304133);
		termIndexList[654] = new TermIndexList("切" , 305188);
		termIndexList[655] = new TermIndexList("\u522a" , 306257);
		termIndexList[656] = new TermIndexList("\u5243" , 306555);
		termIndexList[657] = new TermIndexList("剣" , 306978);
		termIndexList[658] = new TermIndexList("剽" , 307480);
		termIndexList[659] = new TermIndexList("劣" , 307832);
		termIndexList[660] = new TermIndexList("勅" , 308116);
		termIndexList[661] = new TermIndexList("勤" , 308585);
		termIndexList[662] = new TermIndexList("\u5306" , 308794);
		termIndexList[663] = new TermIndexList("匠" , 309096);
		termIndexList[664] = new TermIndexList("十" , 309302);
		termIndexList[665] = new TermIndexList("卓" , 310012);
		termIndexList[666] = new TermIndexList("卯" , 310618);
		termIndexList[667] = new TermIndexList("\u5396" , 311020);
		termIndexList[668] = new TermIndexList("厳" , 311401);
		termIndexList[669] = new TermIndexList("収" , 312067);
		termIndexList[670] = new TermIndexList("句" , 313539);
		termIndexList[671] = new TermIndexList("右" , 313941);
		termIndexList[672] = new TermIndexList("吊" , 314478);
		termIndexList[673] = new TermIndexList("吟" , 315343);
		termIndexList[674] = new TermIndexList("吼" , 315664);
		termIndexList[675] = new TermIndexList("周" , 315796);
		termIndexList[676] = new TermIndexList("咀" , 316203);
		termIndexList[677] = new TermIndexList("咳" , 316423);
		termIndexList[678] = new TermIndexList("哭" , 316589);
		termIndexList[679] = new TermIndexList("唱" , 316760);
		termIndexList[680] = new TermIndexList("\u5563" , 317048);
		termIndexList[681] = new TermIndexList("喘" , 317184);
		termIndexList[682] = new TermIndexList("喪" , 317264);
		termIndexList[683] = new TermIndexList("\u55dc" , 317400);
		termIndexList[684] = new TermIndexList("嘖" , 317471);
		termIndexList[685] = new TermIndexList("\u564e" , 317555);
		termIndexList[686] = new TermIndexList("\u5686" , 317673);
		termIndexList[687] = new TermIndexList("\u56c0" , 317705);
		termIndexList[688] = new TermIndexList("回" , 317974);
		termIndexList[689] = new TermIndexList("國" , 319055);
		// Among the kanji keys, 址 at 319962 is 907 above 國 (319055), and the following escaped key
		// is only 97 above 址.
		termIndexList[690] = new TermIndexList("址" , 319962);
		termIndexList[691] = new TermIndexList("\u5769" , 320059);
		termIndexList[692] = new TermIndexList("城" , 320242);
		termIndexList[693] = new TermIndexList("埼" , 320493);
		termIndexList[694] = new TermIndexList("堰" , 320630);
		termIndexList[695] = new TermIndexList("塚" , 320838);
		termIndexList[696] = new TermIndexList("墜" , 321157);
		termIndexList[697] = new TermIndexList("壕" , 321266);
		termIndexList[698] = new TermIndexList("壺" , 321563);
		termIndexList[699] = new TermIndexList("多" , 322351);
		termIndexList[700] = new TermIndexList("失" , 324859);
		termIndexList[701] = new TermIndexList("奔" , 325182);
		termIndexList[702] = new TermIndexList("女" , 325308);
		termIndexList[703] = new TermIndexList("妖" , 325884);
		termIndexList[704] = new TermIndexList("姐" , 326059);
		termIndexList[705] = new TermIndexList("威" , 326222);
		termIndexList[706] = new TermIndexList("婁" , 326315);
		termIndexList[707] = new TermIndexList("\u5a9b" , 326437);
		termIndexList[708] = new TermIndexList("\u5ae1" , 326525);
		termIndexList[709] = new TermIndexList("\u5b40" , 326575);
		termIndexList[710] = new TermIndexList("季" , 326889);
		termIndexList[711] = new TermIndexList("\u5b85" , 327210);
		termIndexList[712] = new TermIndexList("宙" , 327782);
		termIndexList[713] = new TermIndexList("宦" , 328568);
		termIndexList[714] = new TermIndexList("寂" , 328999);
		termIndexList[715] = new TermIndexList("寔" , 329384);
		termIndexList[716] = new TermIndexList("寮" , 329641);
		termIndexList[717] = new TermIndexList("射" , 330114);
		termIndexList[718] = new TermIndexList("尖" , 331090);
		termIndexList[719] = new TermIndexList("尺" , 331219);
		termIndexList[720] = new TermIndexList("屈" , 331604);
		termIndexList[721] = new TermIndexList("屡" , 331808);
		termIndexList[722] = new TermIndexList("\u5cac" , 332276);
		termIndexList[723] = new TermIndexList("島" , 332315);
		termIndexList[724] = new TermIndexList("\u5d6f" , 332441);
		termIndexList[725] = new TermIndexList("巛" , 332468);
		termIndexList[726] = new TermIndexList("差" , 332967);
		termIndexList[727] = new TermIndexList("市" , 333357);
		termIndexList[728] = new TermIndexList("師" , 333659);
		termIndexList[729] = new TermIndexList("幅" , 334039);
		termIndexList[730] = new TermIndexList("平" , 334193);
		termIndexList[731] = new TermIndexList("\u5e81" , 335024);
		termIndexList[732] = new TermIndexList("\u5e9c" , 335314);
		termIndexList[733] = new TermIndexList("\u5ec2" , 335557);
		termIndexList[734] = new TermIndexList("\u5ee3" , 335671);
		termIndexList[735] = new TermIndexList("弊" , 335997);
		termIndexList[736] = new TermIndexList("弘" , 336600);
		// 忘 (339929) to 忿 (340244) is 315. Neighbouring escaped and literal keys interleave
		// freely, with order set only by code value.
		termIndexList[737] = new TermIndexList("張" , 336807);
		termIndexList[738] = new TermIndexList("\u5f61" , 337347);
		termIndexList[739] = new TermIndexList("\u5f77" , 337555);
		termIndexList[740] = new TermIndexList("\u5f92" , 338197);
		termIndexList[741] = new TermIndexList("徳" , 339314);
		termIndexList[742] = new TermIndexList("忘" , 339929);
		termIndexList[743] = new TermIndexList("忿" , 340244);
		termIndexList[744] = new TermIndexList("怨" , 340807);
		termIndexList[745] = new TermIndexList("\u6055" , 341077);
		termIndexList[746] = new TermIndexList("\u606c" , 341186);
		termIndexList[747] = new TermIndexList("\u6092" , 341313);
		termIndexList[748] = new TermIndexList("悪" , 341401);
		termIndexList[749] = new TermIndexList("惘" , 341899);
		termIndexList[750] = new TermIndexList("惶" , 342012);
		termIndexList[751] = new TermIndexList("愚" , 342242);
		termIndexList[752] = new TermIndexList("慎" , 342688);
		termIndexList[753] = new TermIndexList("慫" , 342782);
		termIndexList[754] = new TermIndexList("\u6194" , 342918);
		termIndexList[755] = new TermIndexList("\u61b6" , 342970);
		termIndexList[756] = new TermIndexList("\u61f7" , 343097);
		termIndexList[757] = new TermIndexList("成" , 343178);
		termIndexList[758] = new TermIndexList("戯" , 343673);
		termIndexList[759] = new TermIndexList("\u6248" , 343972);
		termIndexList[760] = new TermIndexList("扮" , 345030);
		termIndexList[761] = new TermIndexList("抑" , 345239);
		termIndexList[762] = new TermIndexList("披" , 345717);
		termIndexList[763] = new TermIndexList("拍" , 346146);
		termIndexList[764] = new TermIndexList("拝" , 346276);
		termIndexList[765] = new TermIndexList("拷" , 346455);
		termIndexList[766] = new TermIndexList("挟" , 346885);
		termIndexList[767] = new TermIndexList("\u634f" , 347130);
		termIndexList[768] = new TermIndexList("\u637a" , 347343);
		termIndexList[769] = new TermIndexList("掛" , 347575);
		termIndexList[770] = new TermIndexList("措" , 348050);
		termIndexList[771] = new TermIndexList("插" , 348273);
		termIndexList[772] = new TermIndexList("搏" , 348534);
		termIndexList[773] = new TermIndexList("摩" , 348665);
		termIndexList[774] = new TermIndexList("\u64a5" , 348823);
		termIndexList[775] = new TermIndexList("\u64c5" , 348939);
		termIndexList[776] = new TermIndexList("\u64f2" , 349110);
		termIndexList[777] = new TermIndexList("\u6535" , 349252);
		termIndexList[778] = new TermIndexList("敢" , 350117);
		termIndexList[779] = new TermIndexList("\u6582" , 350627);
		termIndexList[780] = new TermIndexList("斜" , 351110);
		// Around here, steps fall mostly in the low hundreds, for example 望 (355877) to 朮 (356957)
		// at 1080 and 朮 to 村 at 116.
		termIndexList[781] = new TermIndexList("\u65b7" , 351712);
		termIndexList[782] = new TermIndexList("无" , 351997);
		termIndexList[783] = new TermIndexList("旺" , 352951);
		termIndexList[784] = new TermIndexList("映" , 353337);
		termIndexList[785] = new TermIndexList("晋" , 353886);
		termIndexList[786] = new TermIndexList("晶" , 354114);
		termIndexList[787] = new TermIndexList("暫" , 354401);
		termIndexList[788] = new TermIndexList("\u66e0" , 354578);
		termIndexList[789] = new TermIndexList("曾" , 355008);
		termIndexList[790] = new TermIndexList("望" , 355877);
		termIndexList[791] = new TermIndexList("朮" , 356957);
		termIndexList[792] = new TermIndexList("村" , 357073);
		termIndexList[793] = new TermIndexList("来" , 357234);
		termIndexList[794] = new TermIndexList("板" , 357639);
		termIndexList[795] = new TermIndexList("\u67a1" , 357899);
		termIndexList[796] = new TermIndexList("柏" , 358010);
		termIndexList[797] = new TermIndexList("柬" , 358166);
		termIndexList[798] = new TermIndexList("栃" , 358246);
		termIndexList[799] = new TermIndexList("栴" , 358453);
		termIndexList[800] = new TermIndexList("桎" , 358844);
		termIndexList[801] = new TermIndexList("桶" , 358945);
		termIndexList[802] = new TermIndexList("\u689b" , 359009);
		termIndexList[803] = new TermIndexList("\u68b6" , 359080);
		termIndexList[804] = new TermIndexList("棘" , 359181);
		termIndexList[805] = new TermIndexList("椅" , 359280);
		termIndexList[806] = new TermIndexList("椨" , 359509);
		termIndexList[807] = new TermIndexList("\u6954" , 359552);
		termIndexList[808] = new TermIndexList("楮" , 359650);
		termIndexList[809] = new TermIndexList("\u698a" , 359923);
		termIndexList[810] = new TermIndexList("槇" , 359943);
		termIndexList[811] = new TermIndexList("槻" , 360111);
		termIndexList[812] = new TermIndexList("\u6a29" , 360242);
		termIndexList[813] = new TermIndexList("橈" , 360535);
		termIndexList[814] = new TermIndexList("\u6a8d" , 360792);
		termIndexList[815] = new TermIndexList("\u6ad3" , 360817);
		termIndexList[816] = new TermIndexList("\u6b1d" , 360851);
		termIndexList[817] = new TermIndexList("\u6b4c" , 361126);
		termIndexList[818] = new TermIndexList("\u6b6f" , 361893);
		termIndexList[819] = new TermIndexList("\u6b8a" , 362337);
		termIndexList[820] = new TermIndexList("\u6bba" , 362522);
		termIndexList[821] = new TermIndexList("\u6bd8" , 362892);
		termIndexList[822] = new TermIndexList("氣" , 363693);
		termIndexList[823] = new TermIndexList("汗" , 364525);
		termIndexList[824] = new TermIndexList("沁" , 364833);
		termIndexList[825] = new TermIndexList("沢" , 365029);
		termIndexList[826] = new TermIndexList("況" , 365347);
		termIndexList[827] = new TermIndexList("泣" , 365699);
		termIndexList[828] = new TermIndexList("洞" , 366187);
		termIndexList[829] = new TermIndexList("流" , 366395);
		termIndexList[830] = new TermIndexList("浬" , 366716);
		termIndexList[831] = new TermIndexList("涙" , 367485);
		termIndexList[832] = new TermIndexList("淘" , 367636);
		termIndexList[833] = new TermIndexList("淺" , 367932);
		termIndexList[834] = new TermIndexList("渙" , 368145);
		termIndexList[835] = new TermIndexList("港" , 368486);
		termIndexList[836] = new TermIndexList("\u6e6f" , 368557);
		termIndexList[837] = new TermIndexList("溢" , 368916);
		termIndexList[838] = new TermIndexList("滋" , 369067);
		termIndexList[839] = new TermIndexList("滿" , 369202);
		termIndexList[840] = new TermIndexList("漢" , 369421);
		termIndexList[841] = new TermIndexList("\u6f5b" , 369595);
		termIndexList[842] = new TermIndexList("\u6f86" , 369768);
		termIndexList[843] = new TermIndexList("濛" , 369897);
		termIndexList[844] = new TermIndexList("濾" , 369951);
		termIndexList[845] = new TermIndexList("瀧" , 369991);
		// 生 (375814) to 男 (376904) is 1090, one of the wider steps in this stretch.
		termIndexList[846] = new TermIndexList("災" , 370411);
		termIndexList[847] = new TermIndexList("炸" , 370586);
		termIndexList[848] = new TermIndexList("\u70fd" , 370875);
		termIndexList[849] = new TermIndexList("煉" , 371981);
		termIndexList[850] = new TermIndexList("煩" , 372180);
		termIndexList[851] = new TermIndexList("熾" , 372548);
		termIndexList[852] = new TermIndexList("燦" , 372663);
		termIndexList[853] = new TermIndexList("爬" , 372795);
		termIndexList[854] = new TermIndexList("爿" , 372866);
		termIndexList[855] = new TermIndexList("牡" , 373127);
		termIndexList[856] = new TermIndexList("\u7287" , 373797);
		termIndexList[857] = new TermIndexList("狐" , 374000);
		termIndexList[858] = new TermIndexList("\u72f7" , 374326);
		termIndexList[859] = new TermIndexList("猫" , 374480);
		termIndexList[860] = new TermIndexList("\u7372" , 374698);
		termIndexList[861] = new TermIndexList("玻" , 374933);
		termIndexList[862] = new TermIndexList("球" , 375281);
		termIndexList[863] = new TermIndexList("瑜" , 375481);
		termIndexList[864] = new TermIndexList("\u74bd" , 375623);
		termIndexList[865] = new TermIndexList("瓶" , 375682);
		termIndexList[866] = new TermIndexList("生" , 375814);
		termIndexList[867] = new TermIndexList("男" , 376904);
		termIndexList[868] = new TermIndexList("畝" , 377353);
		termIndexList[869] = new TermIndexList("畸" , 377697);
		termIndexList[870] = new TermIndexList("疣" , 377799);
		termIndexList[871] = new TermIndexList("痂" , 377887);
		termIndexList[872] = new TermIndexList("痣" , 378081);
		termIndexList[873] = new TermIndexList("\u7621" , 378157);
		termIndexList[874] = new TermIndexList("\u764c" , 378207);
		termIndexList[875] = new TermIndexList("\u7676" , 378263);
		termIndexList[876] = new TermIndexList("\u768e" , 379243);
		termIndexList[877] = new TermIndexList("\u76c3" , 379367);
		termIndexList[878] = new TermIndexList("盥" , 379612);
		termIndexList[879] = new TermIndexList("\u7708" , 380744);
		termIndexList[880] = new TermIndexList("\u7729" , 381223);
		termIndexList[881] = new TermIndexList("\u7766" , 381516);
		termIndexList[882] = new TermIndexList("瞬" , 381568);
		termIndexList[883] = new TermIndexList("\u77dc" , 381616);
		termIndexList[884] = new TermIndexList("\u780c" , 382282);
		termIndexList[885] = new TermIndexList("\u785d" , 382555);
		termIndexList[886] = new TermIndexList("碑" , 382706);
		termIndexList[887] = new TermIndexList("\u78ca" , 382881);
		termIndexList[888] = new TermIndexList("\u792b" , 382971);
		termIndexList[889] = new TermIndexList("\u7953" , 383252);
		termIndexList[890] = new TermIndexList("祭" , 383657);
		termIndexList[891] = new TermIndexList("福" , 383837);
		termIndexList[892] = new TermIndexList("秋" , 384070);
		termIndexList[893] = new TermIndexList("秩" , 384307);
		termIndexList[894] = new TermIndexList("稚" , 384520);
		termIndexList[895] = new TermIndexList("\u7a40" , 384693);
		termIndexList[896] = new TermIndexList("穴" , 384843);
		termIndexList[897] = new TermIndexList("窖" , 385498);
		termIndexList[898] = new TermIndexList("竃" , 385559);
		termIndexList[899] = new TermIndexList("竦" , 386046);
		termIndexList[900] = new TermIndexList("笈" , 386295);
		termIndexList[901] = new TermIndexList("第" , 386435);
		termIndexList[902] = new TermIndexList("\u7b51" , 386785);
		termIndexList[903] = new TermIndexList("\u7b7a" , 386846);
		termIndexList[904] = new TermIndexList("\u7b99" , 386938);
		termIndexList[905] = new TermIndexList("\u7bc1" , 387141);
		termIndexList[906] = new TermIndexList("\u7be6" , 387204);
		termIndexList[907] = new TermIndexList("簗" , 387246);
		termIndexList[908] = new TermIndexList("籌" , 387313);
		termIndexList[909] = new TermIndexList("\u7c81" , 387487);
		termIndexList[910] = new TermIndexList("\u7c9f" , 387724);
		termIndexList[911] = new TermIndexList("\u7cca" , 387951);
		termIndexList[912] = new TermIndexList("\u7cef" , 388071);
		termIndexList[913] = new TermIndexList("\u7d0a" , 388348);
		termIndexList[914] = new TermIndexList("素" , 388641);
		termIndexList[915] = new TermIndexList("紹" , 389062);
		termIndexList[916] = new TermIndexList("絞" , 389761);
		termIndexList[917] = new TermIndexList("絹" , 390175);
		termIndexList[918] = new TermIndexList("綬" , 390335);
		termIndexList[919] = new TermIndexList("綽" , 390487);
		termIndexList[920] = new TermIndexList("線" , 390925);
		termIndexList[921] = new TermIndexList("練" , 391178);
		termIndexList[922] = new TermIndexList("\u7e1e" , 391365);
		termIndexList[923] = new TermIndexList("縷" , 391538);
		termIndexList[924] = new TermIndexList("\u7e54" , 391631);
		termIndexList[925] = new TermIndexList("\u7e70" , 391689);
		termIndexList[926] = new TermIndexList("\u7e9c" , 391815);
		termIndexList[927] = new TermIndexList("罩" , 391853);
		termIndexList[928] = new TermIndexList("\u7f83" , 392016);
		termIndexList[929] = new TermIndexList("\u7f9e" , 392215);
		termIndexList[930] = new TermIndexList("翅" , 392486);
		termIndexList[931] = new TermIndexList("翳" , 392558);
		termIndexList[932] = new TermIndexList("而" , 392846);
		termIndexList[933] = new TermIndexList("聖" , 393077);
		termIndexList[934] = new TermIndexList("聴" , 393346);
		termIndexList[935] = new TermIndexList("肘" , 393649);
		termIndexList[936] = new TermIndexList("育" , 393903);
		termIndexList[937] = new TermIndexList("胛" , 394258);
		termIndexList[938] = new TermIndexList("脂" , 394587);
		termIndexList[939] = new TermIndexList("\u8129" , 394804);
		termIndexList[940] = new TermIndexList("腔" , 395143);
		termIndexList[941] = new TermIndexList("腹" , 395393);
		termIndexList[942] = new TermIndexList("\u819d" , 395593);
		termIndexList[943] = new TermIndexList("膿" , 395718);
		// The escaped key in this slot holds 395792 and 臺 holds 396796, a step of 1004.
		termIndexList[944] = new TermIndexList("\u81da" , 395792);
		termIndexList[945] = new TermIndexList("臺" , 396796);
		termIndexList[946] = new TermIndexList("舎" , 396930);
		termIndexList[947] = new TermIndexList("舵" , 397144);
		termIndexList[948] = new TermIndexList("艦" , 397297);
		termIndexList[949] = new TermIndexList("\u8278" , 397656);
		termIndexList[950] = new TermIndexList("\u82ab" , 397729);
		termIndexList[951] = new TermIndexList("\u82d1" , 398121);
		termIndexList[952] = new TermIndexList("\u82eb" , 398417);
		termIndexList[953] = new TermIndexList("\u8317" , 398580);
		termIndexList[954] = new TermIndexList("\u8335" , 398607);
		termIndexList[955] = new TermIndexList("\u8375" , 399015);
		termIndexList[956] = new TermIndexList("\u83a2" , 399103);
		termIndexList[957] = new TermIndexList("菘" , 399182);
		termIndexList[958] = new TermIndexList("菴" , 399284);
		termIndexList[959] = new TermIndexList("\u843c" , 399346);
		termIndexList[960] = new TermIndexList("\u846c" , 399703);
		termIndexList[961] = new TermIndexList("蒙" , 399757);
		termIndexList[962] = new TermIndexList("\u84cb" , 399901);
		termIndexList[963] = new TermIndexList("蓼" , 399966);
		termIndexList[964] = new TermIndexList("蔭" , 400007);
		termIndexList[965] = new TermIndexList("\u8557" , 400070);
		termIndexList[966] = new TermIndexList("薑" , 400243);
		termIndexList[967] = new TermIndexList("薮" , 400420);
		termIndexList[968] = new TermIndexList("\u85dd" , 400513);
		termIndexList[969] = new TermIndexList("蘆" , 400594);
		termIndexList[970] = new TermIndexList("處" , 400704);
		termIndexList[971] = new TermIndexList("\u868b" , 400919);
		termIndexList[972] = new TermIndexList("\u86cb" , 400998);
		termIndexList[973] = new TermIndexList("蛭" , 401056);
		termIndexList[974] = new TermIndexList("蜆" , 401139);
		termIndexList[975] = new TermIndexList("蜷" , 401189);
		termIndexList[976] = new TermIndexList("蝟" , 401230);
		termIndexList[977] = new TermIndexList("螢" , 401352);
		termIndexList[978] = new TermIndexList("\u87c7" , 401391);
		termIndexList[979] = new TermIndexList("蟾" , 401460);
		termIndexList[980] = new TermIndexList("\u8831" , 401494);
		termIndexList[981] = new TermIndexList("衛" , 402089);
		termIndexList[982] = new TermIndexList("衾" , 402414);
		termIndexList[983] = new TermIndexList("被" , 402494);
		termIndexList[984] = new TermIndexList("\u88cf" , 402733);
		termIndexList[985] = new TermIndexList("\u88f3" , 402988);
		termIndexList[986] = new TermIndexList("褒" , 403303);
		termIndexList[987] = new TermIndexList("襠" , 403378);
		termIndexList[988] = new TermIndexList("覇" , 403713);
		termIndexList[989] = new TermIndexList("\u89b3" , 404567);
		termIndexList[990] = new TermIndexList("觴" , 405001);
		termIndexList[991] = new TermIndexList("記" , 405659);
		termIndexList[992] = new TermIndexList("\u8a34" , 405959);
		termIndexList[993] = new TermIndexList("\u8a63" , 406165);
		termIndexList[994] = new TermIndexList("\u8a82" , 406541);
		termIndexList[995] = new TermIndexList("語" , 406712);
		termIndexList[996] = new TermIndexList("\u8ab9" , 407188);
		termIndexList[997] = new TermIndexList("論" , 407433);
		termIndexList[998] = new TermIndexList("\u8aed" , 407598);
		termIndexList[999] = new TermIndexList("謂" , 407735);
		termIndexList[1000] = new TermIndexList("謫" , 407846);
		// 警 at 407925 is 79 above 謫 and 233 below the escaped key that follows.
		termIndexList[1001] = new TermIndexList("警" , 407925);
		termIndexList[1002] = new TermIndexList("\u8b90" , 408158);
		termIndexList[1003] = new TermIndexList("\u8c48" , 408258);
		termIndexList[1004] = new TermIndexList("\u8c78" , 408414);
		termIndexList[1005] = new TermIndexList("貞" , 408471);
		termIndexList[1006] = new TermIndexList("貯" , 408891);
		termIndexList[1007] = new TermIndexList("賀" , 409284);
		termIndexList[1008] = new TermIndexList("賜" , 409506);
		termIndexList[1009] = new TermIndexList("賽" , 409699);
		termIndexList[1010] = new TermIndexList("赦" , 410076);
		termIndexList[1011] = new TermIndexList("趣" , 410476);
		termIndexList[1012] = new TermIndexList("跨" , 410756);
		termIndexList[1013] = new TermIndexList("踞" , 410985);
		termIndexList[1014] = new TermIndexList("\u8e63" , 411012);
		termIndexList[1015] = new TermIndexList("\u8e93" , 411100);
		termIndexList[1016] = new TermIndexList("軋" , 411468);
		termIndexList[1017] = new TermIndexList("軽" , 412005);
		termIndexList[1018] = new TermIndexList("\u8f26" , 412176);
		termIndexList[1019] = new TermIndexList("\u8f45" , 412343);
		termIndexList[1020] = new TermIndexList("辞" , 412426);
		termIndexList[1021] = new TermIndexList("辷" , 412593);
		termIndexList[1022] = new TermIndexList("返" , 412870);
		termIndexList[1023] = new TermIndexList("退" , 413228);
		termIndexList[1024] = new TermIndexList("逗" , 413758);
		termIndexList[1025] = new TermIndexList("逮" , 414541);
		termIndexList[1026] = new TermIndexList("運" , 414947);
		termIndexList[1027] = new TermIndexList("遠" , 415581);
		termIndexList[1028] = new TermIndexList("遷" , 415964);
		termIndexList[1029] = new TermIndexList("邇" , 416341);
		termIndexList[1030] = new TermIndexList("郎" , 416417);
		termIndexList[1031] = new TermIndexList("\u9149" , 416727);
		termIndexList[1032] = new TermIndexList("\u9165" , 417038);
		termIndexList[1033] = new TermIndexList("醍" , 417184);
		termIndexList[1034] = new TermIndexList("醺" , 417236);
		termIndexList[1035] = new TermIndexList("金" , 417787);
		termIndexList[1036] = new TermIndexList("\u9211" , 418461);
		termIndexList[1037] = new TermIndexList("鉞" , 418674);
		termIndexList[1038] = new TermIndexList("\u9293" , 418945);
		termIndexList[1039] = new TermIndexList("\u92e4" , 419014);
		termIndexList[1040] = new TermIndexList("\u930f" , 419122);
		termIndexList[1041] = new TermIndexList("\u932c" , 419174);
		termIndexList[1042] = new TermIndexList("鍵" , 419263);
		termIndexList[1043] = new TermIndexList("鎹" , 419418);
		termIndexList[1044] = new TermIndexList("鐔" , 419463);
		termIndexList[1045] = new TermIndexList("\u9451" , 419486);
		termIndexList[1046] = new TermIndexList("鑽" , 419520);
		termIndexList[1047] = new TermIndexList("閑" , 420204);
		termIndexList[1048] = new TermIndexList("閹" , 420618);
		termIndexList[1049] = new TermIndexList("\u95d6" , 420700);
		termIndexList[1050] = new TermIndexList("陀" , 421009);
		termIndexList[1051] = new TermIndexList("除" , 421259);
		termIndexList[1052] = new TermIndexList("隅" , 421662);
		termIndexList[1053] = new TermIndexList("隘" , 421821);
		termIndexList[1054] = new TermIndexList("\u96b7" , 422059);
		termIndexList[1055] = new TermIndexList("雉" , 422398);
		termIndexList[1056] = new TermIndexList("離" , 422595);
		// 電 (423212) to 霙 (423781) is 569. The kanji range nears its end as the values pass
		// 420000.
		termIndexList[1057] = new TermIndexList("電" , 423212);
		termIndexList[1058] = new TermIndexList("霙" , 423781);
		termIndexList[1059] = new TermIndexList("\u9748" , 423923);
		termIndexList[1060] = new TermIndexList("革" , 424695);
		termIndexList[1061] = new TermIndexList("\u978d" , 424803);
		termIndexList[1062] = new TermIndexList("\u97b4" , 424853);
		termIndexList[1063] = new TermIndexList("\u97ff" , 425091);
		termIndexList[1064] = new TermIndexList("頒" , 425320);
		termIndexList[1065] = new TermIndexList("頸" , 425630);
		termIndexList[1066] = new TermIndexList("顔" , 425782);
		termIndexList[1067] = new TermIndexList("顴" , 426042);
		termIndexList[1068] = new TermIndexList("飢" , 426808);
		termIndexList[1069] = new TermIndexList("養" , 427109);
		termIndexList[1070] = new TermIndexList("餬" , 427218);
		termIndexList[1071] = new TermIndexList("首" , 427250);
		termIndexList[1072] = new TermIndexList("駄" , 427639);
		termIndexList[1073] = new TermIndexList("駟" , 427859);
		termIndexList[1074] = new TermIndexList("騰" , 427947);
		termIndexList[1075] = new TermIndexList("\u9a65" , 427992);
		termIndexList[1076] = new TermIndexList("\u9ae2" , 428623);
		termIndexList[1077] = new TermIndexList("\u9b18" , 428679);
		termIndexList[1078] = new TermIndexList("\u9b3b" , 428737);
		termIndexList[1079] = new TermIndexList("\u9b58" , 428915);
		termIndexList[1080] = new TermIndexList("鮠" , 429015);
		termIndexList[1081] = new TermIndexList("鯏" , 429064);
		termIndexList[1082] = new TermIndexList("鯨" , 429088);
		termIndexList[1083] = new TermIndexList("鰐" , 429127);
		termIndexList[1084] = new TermIndexList("鰰" , 429171);
		termIndexList[1085] = new TermIndexList("\u9c67" , 429230);
		termIndexList[1086] = new TermIndexList("鴃" , 429429);
		termIndexList[1087] = new TermIndexList("鴫" , 429472);
		termIndexList[1088] = new TermIndexList("鵞" , 429498);
		termIndexList[1089] = new TermIndexList("\u9da9" , 429555);
		termIndexList[1090] = new TermIndexList("鷲" , 429582);
		termIndexList[1091] = new TermIndexList("鹹" , 429625);
		termIndexList[1092] = new TermIndexList("麝" , 429698);
		termIndexList[1093] = new TermIndexList("麾" , 429856);
		termIndexList[1094] = new TermIndexList("黛" , 430367);
		termIndexList[1095] = new TermIndexList("鼓" , 430402);
		termIndexList[1096] = new TermIndexList("\u9f5f" , 430647);
		// 龜 at 430689 is the last kanji key, in slot 1097.
		termIndexList[1097] = new TermIndexList("龜" , 430689);
		// Slots 1098 to 1101 hold fullwidth keys ７, ｇ, ｑ and ～. Their codes lie above every kanji,
		// so they follow 龜, with values from 430919 up to 431515.
		termIndexList[1098] = new TermIndexList("７" , 430919);
		termIndexList[1099] = new TermIndexList("ｇ" , 431153);
		termIndexList[1100] = new TermIndexList("ｑ" , 431370);
		termIndexList[1101] = new TermIndexList("～" , 431515);
		// The final slot, 1102 and thus lastOtherLangIndex, holds "**" with 431516, one more than
		// ～. Unlike slots 0 to 1101, its key is not placed by code value, since "*" also begins
		// the key in slot 8.
		termIndexList[1102] = new TermIndexList("**" , 431516);
	}

}

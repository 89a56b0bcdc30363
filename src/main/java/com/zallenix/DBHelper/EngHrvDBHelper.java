/*
 * Supplies a shared dictionary helper with the settings and SQL text for one Croatian-language
 * database. The constructor hands fixed file names, sizes, a language tag and a set of label
 * strings to the superclass, then fills a 528-entry table that pairs short prefix keys with
 * non-decreasing numbers. Each lookup method takes a row id as text and returns either a SELECT
 * statement with that id pasted in, or the string "-1" where this database has no matching query.
 * Several queries chain: a key column one query returns is the column another query filters on,
 * such as phraseList._id and phraseSynonym.phraseList_id. No method here runs a query; each only
 * builds a string and hands it back.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * The only instance state is the term table and its two end indexes, all set during construction.
 * Every override below is self-contained: none reads a field other than those three, and none
 * calls another method of this class.
 */
public class EngHrvDBHelper extends DBHelper {
	/**
	 * Standard language-region tag for Croatian as used in Croatia, passed to super as the
	 * language argument. It is a non-final static, and super receives the reference it holds at
	 * that moment, so reassigning it later does not change a helper that is already built.
	 */
	public static String LANG = "hr-HR";
	/**
	 * These label strings all start empty, and nothing in this class reassigns them. They reach
	 * the superclass only as positional constructor arguments, so the order they are passed in the
	 * super call matters, not the order they are declared in here.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";
	private static String classifiers_header = "";
	private static String derivation = "";
	private static String changing = "";
	private static String plural = "";
	private static String tense = "";
	private static String comparison = "";
	private static String other = "";
	private static String figurative_header = "";
	private static String literal_header = "";
	private static String phrase_header = "";
	private static String collocation_header = "";
	private static String example_header = "";

	/**
	 * Packed file name and size, passed to super as the third and fourth arguments, just after the
	 * context and path.
	 */
	public static final int ZIPPED_SIZE = 11854093;
	public static final String ZIPPED_DB_NAME = "zip_croatian.zip";
	/**
	 * Unpacked name and size, passed to super as the fifth and sixth arguments. Both size values
	 * are plain int literals taken as they stand; nothing in this class checks them against a
	 * file.
	 */
	public static final int DB_REAL_SIZE = 24518656;
	public static final String DB_NAME = "croatian.zip";
	/**
	 * Passed as the final super argument, after every label string.
	 */
	public static final String DB_SYSTEM_NAME = "croatian";
	
	/**
	 * Has exactly 528 slots, and initTermIndex fills indexes 0 through 527 with no gaps. The array
	 * length, the assignments in initTermIndex and the two end indexes below must be changed
	 * together, because writing slot 528 would throw ArrayIndexOutOfBoundsException and a shorter
	 * fill would leave null slots behind.
	 */
	TermIndexList[] termIndexList = new TermIndexList[528];
	/**
	 * Both end indexes name slot 527, the last filled slot, which holds the "**" key. Neither is
	 * reassigned anywhere in this class, so their getters always return 527.
	 */
	private int lastOtherLangIndex = 527;
	private int lastEnglishIndex = 527;

	/**
	 * The label arguments are passed in a different order from their declarations. Figurative and
	 * literal come before classifiers, then tense, comparison, derivation, changing, plural and
	 * other, then collocation before phrase and example. Each argument must line up with the
	 * superclass parameter in the same position.
	 */
	public EngHrvDBHelper(Context context, String dbPath) {
		super(context, dbPath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense,
				comparison, derivation, changing, plural, other,
				collocation_header, phrase_header, example_header,DB_SYSTEM_NAME);
		// Field initializers run only after super(...) returns, so the 528-slot array exists at
		// this point and initTermIndex can fill it. If the superclass constructor itself called
		// the overridden initTermIndex, that call would find termIndexList still null.
		initTermIndex();

	}

	/**
	 * Returns the array object itself, not a copy, so a caller that writes into it changes this
	 * helper's table for every later caller.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * Always 527, the index of the last filled slot, which holds "**".
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}

	/**
	 * Same value as getLastOtherLangIndex; the two fields are declared separately but are both set
	 * to 527 here.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * Joins posList to posType for the posList row whose _id equals id. It fills desc with a fixed
	 * literal, so its result has the same four columns as getEnglishPartOfSpeechWithoutLang (id,
	 * pos, shortTerm, desc). The id is spliced in unquoted, so it is expected to be the digits of
	 * a row key.
	 */
	@Override
	public String getEnglishPartOfSpeech(String id) {
		String sql = "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id";
		return sql;
	}

	/**
	 * Returns the same four columns as getEnglishPartOfSpeech, but desc comes from posDesc joined
	 * on posType_id. Because this is an inner join, a part of speech with no posDesc row yields no
	 * result row at all, and one with several posDesc rows yields one row each.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) {
		String sql = "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
		return sql;
	}

	/**
	 * Selects every basicDefinition row for one posList id, with no ORDER BY. The statement text
	 * is identical to the one getOtherLangBasicDefinition builds.
	 */
	@Override
	public String getEnglisDefinition(String id) {
		String sql = "select basicDefinition from basicDefinition where posList_id="
				+ id;

		return sql;
	}

	/**
	 * Returns the marker "-1" instead of SQL and ignores id, as do the other methods here for
	 * which this database has no matching table.
	 */
	@Override
	public String getChineseNoneClassifier(String id) {

		return "-1";
	}

	@Override
	public String getChineseClassifier(String id) {

		return "-1";
	}

	/**
	 * Lists every posList row of one word. Its id column holds a posType id, the kind that
	 * getOtherLangPartOfSpeech and getShortTerm filter on. Its posList_id column holds the key
	 * that the basic and detailed definition queries filter on.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		String sql = "select posType_id id , _id posList_id from posList where wordList_id="
				+ id;
		return sql;
	}

	/**
	 * Takes a posList id, such as the posList_id column from getOtherLangPartOfSpeechId, and
	 * returns its basic definitions without any ordering.
	 */
	@Override
	public String getOtherLangBasicDefinition(String id) {
		String sql = "select basicDefinition from basicDefinition where posList_id="
				+ id;

		return sql;
	}

	/**
	 * Same shape as getOtherLangBasicDefinition but reads detailedDefinition, keyed on the same
	 * posList id.
	 */
	@Override
	public String getOtherLangDetailDefinition(String id) {
		String sql = "select detailedDefinition from detailedDefinition where posList_id="
				+ id;
		return sql;
	}

	/**
	 * Returns each collocate of one word together with its collocateList _id aliased as id. The
	 * paired definition method below returns "-1", so no follow-up query exists for these ids
	 * here.
	 */
	@Override
	public String getCollocations(String id) {
		String sql = "select _id id , collocate from collocateList where wordList_id="
				+ id;

		return sql;
	}

	/**
	 * Marker "-1"; collocations in this database have no definition query.
	 */
	@Override
	public String getColloactionsDefinition(String id) {
		return "-1";
	}

	/**
	 * Returns each phrase of one word with its phraseList _id aliased as id, which is the key
	 * getPhrasePrimaryContent expects.
	 */
	@Override
	public String getPhraseHeader(String id) {
		String sql = "select _id id , phrase from phraseList where wordList_id="
				+ id;
		return sql;
	}

	/**
	 * Filters phraseSynonym on phraseList_id, the id column that getPhraseHeader returns. The
	 * single column is aliased ps.
	 */
	@Override
	public String getPhrasePrimaryContent(String id) {

		String sql = "select phraseSynonym ps from phraseSynonym where phraseList_id="
				+ id;
		return sql;
	}

	/**
	 * Marker "-1"; only the primary phrase content has a query here.
	 */
	@Override
	public String getPhraseSecondaryContent(String id) {
		return "-1";
	}

	/**
	 * Always includes rows with exampleType 0, plus rows of type 1 when firstType is true or type
	 * 2 when it is false. Sorting on exampleType puts the type 0 rows first. For example,
	 * firstType false yields the condition "e.exampleType=2", so the rows come out as all type 0
	 * rows, then all type 2 rows. Rows are reached through ref_exampleList, so one word can share
	 * example rows with others.
	 */
	@Override
	public String getExample(String id, boolean firstType) {
		String sql = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where"
				+ " r.wordList_id="
				+ id
				+ " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
				+ (firstType ? "1" : "2") + ") order by e.exampleType";

		return sql;
	}

	/**
	 * Marker "-1"; this database has no such part-of-speech query.
	 */
	@Override
	public String getJapanesePartOfSpeech(String id) {
		return "-1";
	}

	/**
	 * Returns grammar rows for one word, joined to their type, with grammarType._id aliased as id.
	 */
	@Override
	public String getGrammar(String id) {
		// The CASE assigns each listed type a sort key that falls as the id rises. Type 2 gets 17
		// and type 19 gets 1, and types 15 and any others get NULL. Sorting that key in descending
		// order lists types 2 through 14 and then 16 through 19 in ascending id order. Rows with a
		// NULL key are placed by the database engine's NULL ordering; SQLite treats NULL as
		// smallest, so they come last. Rows of the same type have no further order key.
		String sql = "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
				+ id
				+ " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";

		return sql;
	}

	/**
	 * Walks from the word to every one of its posList rows and then to each relation row of those,
	 * naming the relation type in column en. Results are sorted by relation type id (id2) only, so
	 * rows of the same type keep whatever order the engine yields. The id column is relation._id,
	 * which is the key getSynonymsDefinition filters on.
	 */
	@Override
	public String getSynonyms(String id) {
		String sql = "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList "
				+ " where posList.wordList_id="
				+ id
				+ " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
		return sql;
	}

	/**
	 * Marker "-1"; relation rows have no separate description query here.
	 */
	@Override
	public String getSynonymsDesc(String id) {
		return "-1";
	}

	/**
	 * Takes a relation id, such as the id column from getSynonyms, and returns its explanation
	 * rows under the alias re.
	 */
	@Override
	public String getSynonymsDefinition(String id) {
		String sql = "select relationExplanation re from relationExplanation where "
				+ " relation_id=" + id;
		return sql;
	}

	/**
	 * Marker "-1"; synonyms are served only through getSynonyms in this database.
	 */
	@Override
	public String getOtherLangSynonyms(String id) {
		return "-1";
	}

	/**
	 * Marker "-1", like getOtherLangSynonyms.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		return "-1";
	}

	/**
	 * Both tables have a column named phonetic, so the aliases phonetic and phoneticType tell the
	 * transcription apart from its type name. There is no ORDER BY, and a phonetic row whose
	 * phoneticType_id has no match in phoneticType is left out by the join.
	 */
	@Override
	public String getPhonetic(String id) {

		String sql = "select pl.phonetic phonetic, pt.phonetic phoneticType from  "
				+ "phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="
				+ id;
		return sql;
	}

	/**
	 * Filters on posType._id, so it takes a part-of-speech type id such as the id column from
	 * getOtherLangPartOfSpeechId, not a posList id. It returns shortTerm, a fixed literal column
	 * named chineseDesc, and pos renamed partOfSpeech.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String id) {
		String sql = "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from "
				+ "   posType where  posType._id=" + id;
		return sql;
	}

	/**
	 * Returns displayWord for the wordList row whose _id equals id; at most one row comes back if
	 * _id is that table's key.
	 */
	@Override
	public String getDisplayWord(String id) {
		String sql = "select displayWord from wordList where _id=" + id;
		return sql;
	}

	/**
	 * Marker "-1"; this database has only one display form per word.
	 */
	@Override
	public String getAnotherDisplayWord(String id) {
		return "-1";
	}

	/**
	 * Returns the same shortTerm value that getOtherLangPartOfSpeech reads, for the same posType
	 * id, but without the other two columns.
	 */
	@Override
	public String getShortTerm(String id) {
		String sql = "select shortTerm from posType where _id =" + id;

		return sql;
	}

	/**
	 * Builds a new object in each slot, 0 through 527, in order. Up to slot 526, keys rise by
	 * Unicode code point: hyphen and digit keys first, then a to z, then keys starting with ć, č,
	 * đ, š and ž, then keys starting with U+200B (zero-width space). Each number is never lower
	 * than the one before it. A one-letter key comes just before its two-letter keys and carries a
	 * number no higher than theirs: "b" and "b " are both 6237, while "i" is 43771 and "i " is
	 * 43772. Calling this again replaces every slot with fresh objects.
	 */
	@Override
	public void initTermIndex() {
		// '-' (U+002D) and '1' (U+0031) come before 'a' by code point, which is why these keys
		// open the table. Equal numbers are allowed: "-" and "-e" are both 1.
		termIndexList[0] = new TermIndexList("-", 1);
		termIndexList[1] = new TermIndexList("-e", 1);
		termIndexList[2] = new TermIndexList("-l", 2);
		termIndexList[3] = new TermIndexList("1", 3);
		termIndexList[4] = new TermIndexList("19", 3);
		// Within a first letter, second characters sort by code point, so space, '-' and '.' come
		// before letters. The 'a' keys run "a" 4, "a " 4, "a-" 33, "a." 34, "aa" 38.
		termIndexList[5] = new TermIndexList("a", 4);
		termIndexList[6] = new TermIndexList("a ", 4);
		termIndexList[7] = new TermIndexList("a-", 33);
		termIndexList[8] = new TermIndexList("a.", 34);
		termIndexList[9] = new TermIndexList("aa", 38);
		// Consecutive numbers can differ widely; for example, "ab" is 46 and the next key, "ac",
		// is 385, a step of 339.
		termIndexList[10] = new TermIndexList("ab", 46);
		termIndexList[11] = new TermIndexList("ac", 385);
		termIndexList[12] = new TermIndexList("ad", 783);
		termIndexList[13] = new TermIndexList("ae", 1187);
		termIndexList[14] = new TermIndexList("af", 1288);
		termIndexList[15] = new TermIndexList("ag", 1431);
		termIndexList[16] = new TermIndexList("ah", 1644);
		termIndexList[17] = new TermIndexList("ai", 1649);
		termIndexList[18] = new TermIndexList("aj", 1785);
		termIndexList[19] = new TermIndexList("ak", 1793);
		termIndexList[20] = new TermIndexList("al", 1982);
		termIndexList[21] = new TermIndexList("am", 2575);
		termIndexList[22] = new TermIndexList("an", 2928);
		termIndexList[23] = new TermIndexList("ao", 3815);
		termIndexList[24] = new TermIndexList("ap", 3824);
		termIndexList[25] = new TermIndexList("aq", 4289);
		termIndexList[26] = new TermIndexList("ar", 4316);
		termIndexList[27] = new TermIndexList("as", 4854);
		termIndexList[28] = new TermIndexList("at", 5281);
		termIndexList[29] = new TermIndexList("au", 5601);
		termIndexList[30] = new TermIndexList("av", 6010);
		termIndexList[31] = new TermIndexList("aw", 6124);
		termIndexList[32] = new TermIndexList("ax", 6160);
		termIndexList[33] = new TermIndexList("ay", 6181);
		termIndexList[34] = new TermIndexList("az", 6185);
		// These follow "az" because their first characters are đ (U+0111), š (U+0161) and ž
		// (U+017E), all above 'z' (U+007A). The same tail of accented keys appears after the plain
		// letters in other blocks.
		termIndexList[35] = new TermIndexList("a\u0111", 6227);
		termIndexList[36] = new TermIndexList("a\u0161", 6229);
		termIndexList[37] = new TermIndexList("a\u017e", 6232);
		termIndexList[38] = new TermIndexList("b", 6237);
		termIndexList[39] = new TermIndexList("b ", 6237);
		termIndexList[40] = new TermIndexList("ba", 6241);
		termIndexList[41] = new TermIndexList("bb", 7494);
		termIndexList[42] = new TermIndexList("bd", 7496);
		termIndexList[43] = new TermIndexList("be", 7498);
		termIndexList[44] = new TermIndexList("bh", 8743);
		termIndexList[45] = new TermIndexList("bi", 8744);
		termIndexList[46] = new TermIndexList("bj", 9834);
		termIndexList[47] = new TermIndexList("bl", 9865);
		termIndexList[48] = new TermIndexList("bo", 10489);
		termIndexList[49] = new TermIndexList("br", 11456);
		termIndexList[50] = new TermIndexList("bt", 12490);
		termIndexList[51] = new TermIndexList("bu", 12491);
		termIndexList[52] = new TermIndexList("by", 13184);
		termIndexList[53] = new TermIndexList("c", 13261);
		termIndexList[54] = new TermIndexList("c ", 13261);
		termIndexList[55] = new TermIndexList("c'", 13264);
		termIndexList[56] = new TermIndexList("ca", 13265);
		termIndexList[57] = new TermIndexList("cd", 14600);
		termIndexList[58] = new TermIndexList("ce", 14603);
		termIndexList[59] = new TermIndexList("ch", 14943);
		termIndexList[60] = new TermIndexList("ci", 15723);
		termIndexList[61] = new TermIndexList("cj", 16222);
		termIndexList[62] = new TermIndexList("cl", 16258);
		termIndexList[63] = new TermIndexList("cm", 16687);
		termIndexList[64] = new TermIndexList("co", 16694);
		termIndexList[65] = new TermIndexList("cp", 19378);
		termIndexList[66] = new TermIndexList("cr", 19380);
		termIndexList[67] = new TermIndexList("ct", 20083);
		termIndexList[68] = new TermIndexList("cu", 20084);
		termIndexList[69] = new TermIndexList("cv", 20436);
		termIndexList[70] = new TermIndexList("cw", 20471);
		termIndexList[71] = new TermIndexList("cy", 20472);
		termIndexList[72] = new TermIndexList("cz", 20537);
		termIndexList[73] = new TermIndexList("d", 20543);
		termIndexList[74] = new TermIndexList("d ", 20543);
		termIndexList[75] = new TermIndexList("d'", 20544);
		termIndexList[76] = new TermIndexList("da", 20545);
		termIndexList[77] = new TermIndexList("de", 21175);
		termIndexList[78] = new TermIndexList("di", 23144);
		termIndexList[79] = new TermIndexList("dj", 25094);
		termIndexList[80] = new TermIndexList("dl", 25226);
		termIndexList[81] = new TermIndexList("dm", 25238);
		termIndexList[82] = new TermIndexList("dn", 25239);
		termIndexList[83] = new TermIndexList("do", 25279);
		termIndexList[84] = new TermIndexList("dr", 26765);
		termIndexList[85] = new TermIndexList("du", 27526);
		termIndexList[86] = new TermIndexList("dv", 28002);
		termIndexList[87] = new TermIndexList("dw", 28209);
		termIndexList[88] = new TermIndexList("dy", 28222);
		termIndexList[89] = new TermIndexList("dz", 28267);
		termIndexList[90] = new TermIndexList("d\u017e", 28268);
		termIndexList[91] = new TermIndexList("e", 28337);
		termIndexList[92] = new TermIndexList("e-", 28337);
		termIndexList[93] = new TermIndexList("e.", 28340);
		termIndexList[94] = new TermIndexList("ea", 28342);
		termIndexList[95] = new TermIndexList("eb", 28471);
		termIndexList[96] = new TermIndexList("ec", 28480);
		termIndexList[97] = new TermIndexList("ed", 28561);
		termIndexList[98] = new TermIndexList("ee", 28624);
		termIndexList[99] = new TermIndexList("ef", 28631);
		termIndexList[100] = new TermIndexList("eg", 28709);
		termIndexList[101] = new TermIndexList("eh", 28794);
		termIndexList[102] = new TermIndexList("ei", 28795);
		termIndexList[103] = new TermIndexList("ej", 28820);
		termIndexList[104] = new TermIndexList("ek", 28834);
		termIndexList[105] = new TermIndexList("el", 29054);
		termIndexList[106] = new TermIndexList("em", 29497);
		termIndexList[107] = new TermIndexList("en", 29806);
		termIndexList[108] = new TermIndexList("eo", 30365);
		termIndexList[109] = new TermIndexList("ep", 30370);
		termIndexList[110] = new TermIndexList("eq", 30531);
		termIndexList[111] = new TermIndexList("er", 30604);
		termIndexList[112] = new TermIndexList("es", 30728);
		termIndexList[113] = new TermIndexList("et", 30892);
		termIndexList[114] = new TermIndexList("eu", 31023);
		termIndexList[115] = new TermIndexList("ev", 31087);
		termIndexList[116] = new TermIndexList("ew", 31282);
		termIndexList[117] = new TermIndexList("ex", 31284);
		termIndexList[118] = new TermIndexList("ey", 32008);
		termIndexList[119] = new TermIndexList("ez", 32037);
		termIndexList[120] = new TermIndexList("e\u0161", 32039);
		termIndexList[121] = new TermIndexList("f", 32041);
		termIndexList[122] = new TermIndexList("f-", 32041);
		termIndexList[123] = new TermIndexList("f.", 32043);
		termIndexList[124] = new TermIndexList("fa", 32051);
		termIndexList[125] = new TermIndexList("fb", 32748);
		termIndexList[126] = new TermIndexList("fe", 32749);
		termIndexList[127] = new TermIndexList("fi", 33143);
		termIndexList[128] = new TermIndexList("fl", 33990);
		termIndexList[129] = new TermIndexList("fn", 34541);
		termIndexList[130] = new TermIndexList("fo", 34542);
		termIndexList[131] = new TermIndexList("fr", 35345);
		termIndexList[132] = new TermIndexList("fu", 35857);
		termIndexList[133] = new TermIndexList("g", 36171);
		termIndexList[134] = new TermIndexList("ga", 36171);
		termIndexList[135] = new TermIndexList("gd", 36830);
		termIndexList[136] = new TermIndexList("ge", 36837);
		termIndexList[137] = new TermIndexList("gh", 37333);
		termIndexList[138] = new TermIndexList("gi", 37353);
		termIndexList[139] = new TermIndexList("gl", 37554);
		termIndexList[140] = new TermIndexList("gm", 38166);
		termIndexList[141] = new TermIndexList("gn", 38174);
		termIndexList[142] = new TermIndexList("go", 38246);
		termIndexList[143] = new TermIndexList("gr", 38993);
		termIndexList[144] = new TermIndexList("gu", 40037);
		termIndexList[145] = new TermIndexList("gv", 40409);
		termIndexList[146] = new TermIndexList("gy", 40414);
		termIndexList[147] = new TermIndexList("h", 40444);
		termIndexList[148] = new TermIndexList("h ", 40444);
		termIndexList[149] = new TermIndexList("ha", 40445);
		termIndexList[150] = new TermIndexList("he", 41184);
		termIndexList[151] = new TermIndexList("hi", 41850);
		termIndexList[152] = new TermIndexList("hl", 42386);
		termIndexList[153] = new TermIndexList("hm", 42444);
		termIndexList[154] = new TermIndexList("ho", 42446);
		termIndexList[155] = new TermIndexList("hp", 43147);
		termIndexList[156] = new TermIndexList("hr", 43148);
		termIndexList[157] = new TermIndexList("ht", 43265);
		termIndexList[158] = new TermIndexList("hu", 43272);
		termIndexList[159] = new TermIndexList("hv", 43523);
		termIndexList[160] = new TermIndexList("hy", 43550);
		termIndexList[161] = new TermIndexList("i", 43771);
		termIndexList[162] = new TermIndexList("i ", 43772);
		termIndexList[163] = new TermIndexList("i'", 43790);
		termIndexList[164] = new TermIndexList("i.", 43791);
		termIndexList[165] = new TermIndexList("ia", 43793);
		termIndexList[166] = new TermIndexList("ib", 43803);
		termIndexList[167] = new TermIndexList("ic", 43813);
		termIndexList[168] = new TermIndexList("id", 43881);
		termIndexList[169] = new TermIndexList("ie", 44041);
		termIndexList[170] = new TermIndexList("if", 44043);
		termIndexList[171] = new TermIndexList("ig", 44049);
		termIndexList[172] = new TermIndexList("ih", 44169);
		termIndexList[173] = new TermIndexList("ik", 44173);
		termIndexList[174] = new TermIndexList("il", 44193);
		termIndexList[175] = new TermIndexList("im", 44346);
		termIndexList[176] = new TermIndexList("in", 45038);
		termIndexList[177] = new TermIndexList("io", 47892);
		termIndexList[178] = new TermIndexList("ip", 47917);
		termIndexList[179] = new TermIndexList("ir", 47921);
		termIndexList[180] = new TermIndexList("is", 48104);
		termIndexList[181] = new TermIndexList("it", 48802);
		termIndexList[182] = new TermIndexList("iv", 48849);
		termIndexList[183] = new TermIndexList("iw", 48863);
		termIndexList[184] = new TermIndexList("iz", 48864);
		termIndexList[185] = new TermIndexList("i\u0107", 50034);
		termIndexList[186] = new TermIndexList("i\u0161", 50105);
		termIndexList[187] = new TermIndexList("i\u017e", 50131);
		termIndexList[188] = new TermIndexList("j", 50133);
		termIndexList[189] = new TermIndexList("ja", 50133);
		termIndexList[190] = new TermIndexList("je", 50599);
		termIndexList[191] = new TermIndexList("jh", 51163);
		termIndexList[192] = new TermIndexList("ji", 51164);
		termIndexList[193] = new TermIndexList("jo", 51219);
		termIndexList[194] = new TermIndexList("ju", 51396);
		termIndexList[195] = new TermIndexList("k", 51679);
		termIndexList[196] = new TermIndexList("k2", 51679);
		termIndexList[197] = new TermIndexList("ka", 51680);
		termIndexList[198] = new TermIndexList("ke", 52702);
		termIndexList[199] = new TermIndexList("kh", 52921);
		termIndexList[200] = new TermIndexList("ki", 52929);
		termIndexList[201] = new TermIndexList("kl", 53280);
		termIndexList[202] = new TermIndexList("km", 53669);
		termIndexList[203] = new TermIndexList("kn", 53673);
		termIndexList[204] = new TermIndexList("ko", 53862);
		termIndexList[205] = new TermIndexList("kp", 55699);
		termIndexList[206] = new TermIndexList("kr", 55700);
		termIndexList[207] = new TermIndexList("ks", 56520);
		termIndexList[208] = new TermIndexList("ku", 56527);
		termIndexList[209] = new TermIndexList("kv", 56914);
		termIndexList[210] = new TermIndexList("ky", 57033);
		// ö (U+00F6) sorts before ć (U+0107), so "kö" with 57036 precedes "kć" with 57037, and the
		// 'l' block starts at 57041.
		termIndexList[211] = new TermIndexList("k\u00f6", 57036);
		termIndexList[212] = new TermIndexList("k\u0107", 57037);
		termIndexList[213] = new TermIndexList("l", 57041);
		termIndexList[214] = new TermIndexList("l.", 57041);
		termIndexList[215] = new TermIndexList("la", 57043);
		termIndexList[216] = new TermIndexList("lb", 58013);
		termIndexList[217] = new TermIndexList("le", 58015);
		termIndexList[218] = new TermIndexList("lg", 58683);
		termIndexList[219] = new TermIndexList("lh", 58684);
		termIndexList[220] = new TermIndexList("li", 58685);
		termIndexList[221] = new TermIndexList("lj", 59688);
		termIndexList[222] = new TermIndexList("ll", 59927);
		termIndexList[223] = new TermIndexList("lo", 59928);
		termIndexList[224] = new TermIndexList("lt", 60741);
		termIndexList[225] = new TermIndexList("lu", 60743);
		termIndexList[226] = new TermIndexList("lv", 61049);
		termIndexList[227] = new TermIndexList("ly", 61050);
		termIndexList[228] = new TermIndexList("m", 61080);
		termIndexList[229] = new TermIndexList("m ", 61080);
		termIndexList[230] = new TermIndexList("ma", 61082);
		termIndexList[231] = new TermIndexList("mb", 63096);
		termIndexList[232] = new TermIndexList("md", 63097);
		termIndexList[233] = new TermIndexList("me", 63098);
		termIndexList[234] = new TermIndexList("mi", 64271);
		termIndexList[235] = new TermIndexList("mj", 65353);
		termIndexList[236] = new TermIndexList("ml", 65496);
		termIndexList[237] = new TermIndexList("mm", 65650);
		termIndexList[238] = new TermIndexList("mn", 65652);
		termIndexList[239] = new TermIndexList("mo", 65697);
		termIndexList[240] = new TermIndexList("mr", 66997);
		termIndexList[241] = new TermIndexList("ms", 67161);
		termIndexList[242] = new TermIndexList("mu", 67171);
		termIndexList[243] = new TermIndexList("my", 67697);
		// The superscript two (U+00B2) is above 'y' (U+0079), so "m²" closes the 'm' block with
		// 67754, just before "n" at 67756.
		termIndexList[244] = new TermIndexList("m\u00b2", 67754);
		termIndexList[245] = new TermIndexList("n", 67756);
		termIndexList[246] = new TermIndexList("n ", 67756);
		termIndexList[247] = new TermIndexList("n.", 67758);
		termIndexList[248] = new TermIndexList("n/", 67760);
		termIndexList[249] = new TermIndexList("na", 67761);
		termIndexList[250] = new TermIndexList("nd", 70063);
		termIndexList[251] = new TermIndexList("ne", 70065);
		termIndexList[252] = new TermIndexList("ni", 72986);
		termIndexList[253] = new TermIndexList("nj", 73450);
		termIndexList[254] = new TermIndexList("no", 73562);
		termIndexList[255] = new TermIndexList("np", 74393);
		termIndexList[256] = new TermIndexList("nu", 74394);
		termIndexList[257] = new TermIndexList("ny", 74628);
		termIndexList[258] = new TermIndexList("n\u00e9", 74639);
		termIndexList[259] = new TermIndexList("o", 74640);
		termIndexList[260] = new TermIndexList("o ", 74641);
		termIndexList[261] = new TermIndexList("o'", 74655);
		termIndexList[262] = new TermIndexList("o.", 74658);
		termIndexList[263] = new TermIndexList("oa", 74660);
		termIndexList[264] = new TermIndexList("ob", 74683);
		termIndexList[265] = new TermIndexList("oc", 75555);
		termIndexList[266] = new TermIndexList("od", 75673);
		termIndexList[267] = new TermIndexList("oe", 76545);
		termIndexList[268] = new TermIndexList("of", 76553);
		termIndexList[269] = new TermIndexList("og", 76702);
		termIndexList[270] = new TermIndexList("oh", 76836);
		termIndexList[271] = new TermIndexList("oi", 76859);
		termIndexList[272] = new TermIndexList("oj", 76889);
		termIndexList[273] = new TermIndexList("ok", 76896);
		termIndexList[274] = new TermIndexList("ol", 77174);
		termIndexList[275] = new TermIndexList("om", 77322);
		termIndexList[276] = new TermIndexList("on", 77439);
		termIndexList[277] = new TermIndexList("oo", 77746);
		termIndexList[278] = new TermIndexList("op", 77758);
		termIndexList[279] = new TermIndexList("or", 78523);
		termIndexList[280] = new TermIndexList("os", 78908);
		termIndexList[281] = new TermIndexList("ot", 79641);
		termIndexList[282] = new TermIndexList("ou", 80053);
		termIndexList[283] = new TermIndexList("ov", 80275);
		termIndexList[284] = new TermIndexList("ow", 80628);
		termIndexList[285] = new TermIndexList("ox", 80644);
		termIndexList[286] = new TermIndexList("oy", 80667);
		termIndexList[287] = new TermIndexList("oz", 80670);
		termIndexList[288] = new TermIndexList("o\u0107", 80755);
		termIndexList[289] = new TermIndexList("o\u010d", 80756);
		termIndexList[290] = new TermIndexList("o\u0161", 80855);
		termIndexList[291] = new TermIndexList("o\u017e", 80932);
		termIndexList[292] = new TermIndexList("p", 80967);
		termIndexList[293] = new TermIndexList("p.", 80967);
		termIndexList[294] = new TermIndexList("pa", 80971);
		termIndexList[295] = new TermIndexList("pc", 82681);
		termIndexList[296] = new TermIndexList("pe", 82682);
		termIndexList[297] = new TermIndexList("pf", 83888);
		termIndexList[298] = new TermIndexList("ph", 83891);
		termIndexList[299] = new TermIndexList("pi", 84191);
		termIndexList[300] = new TermIndexList("pj", 84907);
		termIndexList[301] = new TermIndexList("pk", 85018);
		termIndexList[302] = new TermIndexList("pl", 85020);
		termIndexList[303] = new TermIndexList("pm", 85981);
		termIndexList[304] = new TermIndexList("pn", 85982);
		termIndexList[305] = new TermIndexList("po", 85997);
		termIndexList[306] = new TermIndexList("pr", 90687);
		termIndexList[307] = new TermIndexList("ps", 96647);
		termIndexList[308] = new TermIndexList("pt", 96807);
		termIndexList[309] = new TermIndexList("pu", 96834);
		termIndexList[310] = new TermIndexList("py", 97772);
		termIndexList[311] = new TermIndexList("p\u010d", 97814);
		termIndexList[312] = new TermIndexList("p\u0161", 97827);
		termIndexList[313] = new TermIndexList("q", 97828);
		termIndexList[314] = new TermIndexList("qa", 97828);
		termIndexList[315] = new TermIndexList("qu", 97829);
		termIndexList[316] = new TermIndexList("r", 98152);
		termIndexList[317] = new TermIndexList("r.", 98152);
		termIndexList[318] = new TermIndexList("ra", 98156);
		termIndexList[319] = new TermIndexList("re", 100109);
		termIndexList[320] = new TermIndexList("rh", 102759);
		termIndexList[321] = new TermIndexList("ri", 102810);
		termIndexList[322] = new TermIndexList("rj", 103221);
		termIndexList[323] = new TermIndexList("ro", 103242);
		termIndexList[324] = new TermIndexList("rs", 103826);
		termIndexList[325] = new TermIndexList("rt", 103829);
		termIndexList[326] = new TermIndexList("ru", 103832);
		termIndexList[327] = new TermIndexList("rv", 104294);
		termIndexList[328] = new TermIndexList("rw", 104297);
		termIndexList[329] = new TermIndexList("ry", 104298);
		termIndexList[330] = new TermIndexList("rz", 104302);
		termIndexList[331] = new TermIndexList("s", 104304);
		termIndexList[332] = new TermIndexList("s ", 104304);
		termIndexList[333] = new TermIndexList("sa", 104433);
		termIndexList[334] = new TermIndexList("sc", 105751);
		termIndexList[335] = new TermIndexList("sd", 106312);
		termIndexList[336] = new TermIndexList("se", 106313);
		termIndexList[337] = new TermIndexList("sf", 108110);
		termIndexList[338] = new TermIndexList("sh", 108126);
		termIndexList[339] = new TermIndexList("si", 108848);
		termIndexList[340] = new TermIndexList("sj", 109783);
		termIndexList[341] = new TermIndexList("sk", 109959);
		termIndexList[342] = new TermIndexList("sl", 110513);
		termIndexList[343] = new TermIndexList("sm", 111389);
		termIndexList[344] = new TermIndexList("sn", 111826);
		termIndexList[345] = new TermIndexList("so", 112134);
		termIndexList[346] = new TermIndexList("sp", 112930);
		termIndexList[347] = new TermIndexList("sq", 114204);
		termIndexList[348] = new TermIndexList("sr", 114325);
		termIndexList[349] = new TermIndexList("st", 114602);
		termIndexList[350] = new TermIndexList("su", 117131);
		termIndexList[351] = new TermIndexList("sv", 118528);
		termIndexList[352] = new TermIndexList("sw", 119089);
		termIndexList[353] = new TermIndexList("sy", 119286);
		termIndexList[354] = new TermIndexList("s\u010d", 119462);
		termIndexList[355] = new TermIndexList("t", 119463);
		termIndexList[356] = new TermIndexList("t ", 119463);
		termIndexList[357] = new TermIndexList("t-", 119495);
		termIndexList[358] = new TermIndexList("ta", 119496);
		termIndexList[359] = new TermIndexList("tb", 120346);
		termIndexList[360] = new TermIndexList("tc", 120348);
		termIndexList[361] = new TermIndexList("te", 120350);
		termIndexList[362] = new TermIndexList("th", 121470);
		termIndexList[363] = new TermIndexList("ti", 122008);
		termIndexList[364] = new TermIndexList("tj", 122440);
		termIndexList[365] = new TermIndexList("tk", 122498);
		termIndexList[366] = new TermIndexList("tl", 122524);
		termIndexList[367] = new TermIndexList("tm", 122547);
		termIndexList[368] = new TermIndexList("to", 122553);
		termIndexList[369] = new TermIndexList("tr", 123364);
		termIndexList[370] = new TermIndexList("ts", 125025);
		termIndexList[371] = new TermIndexList("tu", 125038);
		termIndexList[372] = new TermIndexList("tv", 125426);
		termIndexList[373] = new TermIndexList("tw", 125509);
		termIndexList[374] = new TermIndexList("ty", 125635);
		termIndexList[375] = new TermIndexList("tz", 125695);
		termIndexList[376] = new TermIndexList("u", 125696);
		termIndexList[377] = new TermIndexList("u ", 125697);
		termIndexList[378] = new TermIndexList("ua", 126116);
		termIndexList[379] = new TermIndexList("ub", 126118);
		termIndexList[380] = new TermIndexList("uc", 126230);
		termIndexList[381] = new TermIndexList("ud", 126243);
		termIndexList[382] = new TermIndexList("uf", 126409);
		termIndexList[383] = new TermIndexList("ug", 126412);
		termIndexList[384] = new TermIndexList("uh", 126580);
		termIndexList[385] = new TermIndexList("ui", 126623);
		termIndexList[386] = new TermIndexList("uj", 126625);
		termIndexList[387] = new TermIndexList("uk", 126650);
		termIndexList[388] = new TermIndexList("ul", 126879);
		termIndexList[389] = new TermIndexList("um", 127077);
		termIndexList[390] = new TermIndexList("un", 127318);
		termIndexList[391] = new TermIndexList("uo", 129106);
		termIndexList[392] = new TermIndexList("up", 129144);
		termIndexList[393] = new TermIndexList("ur", 129559);
		termIndexList[394] = new TermIndexList("us", 129753);
		termIndexList[395] = new TermIndexList("ut", 130202);
		termIndexList[396] = new TermIndexList("uv", 130381);
		termIndexList[397] = new TermIndexList("ux", 130537);
		termIndexList[398] = new TermIndexList("uz", 130539);
		termIndexList[399] = new TermIndexList("u\u0107", 130866);
		termIndexList[400] = new TermIndexList("u\u010d", 130872);
		termIndexList[401] = new TermIndexList("u\u0111", 131008);
		termIndexList[402] = new TermIndexList("u\u0161", 131009);
		termIndexList[403] = new TermIndexList("u\u017e", 131061);
		termIndexList[404] = new TermIndexList("v", 131101);
		termIndexList[405] = new TermIndexList("va", 131101);
		termIndexList[406] = new TermIndexList("ve", 131680);
		termIndexList[407] = new TermIndexList("vi", 132385);
		termIndexList[408] = new TermIndexList("vj", 133269);
		termIndexList[409] = new TermIndexList("vl", 133438);
		termIndexList[410] = new TermIndexList("vo", 133534);
		termIndexList[411] = new TermIndexList("vr", 134095);
		termIndexList[412] = new TermIndexList("vs", 134478);
		termIndexList[413] = new TermIndexList("vu", 134484);
		termIndexList[414] = new TermIndexList("vy", 134563);
		termIndexList[415] = new TermIndexList("w", 134564);
		termIndexList[416] = new TermIndexList("wa", 134564);
		termIndexList[417] = new TermIndexList("wc", 135064);
		termIndexList[418] = new TermIndexList("we", 135068);
		termIndexList[419] = new TermIndexList("wh", 135393);
		termIndexList[420] = new TermIndexList("wi", 135647);
		termIndexList[421] = new TermIndexList("wo", 136010);
		termIndexList[422] = new TermIndexList("wr", 136258);
		termIndexList[423] = new TermIndexList("wy", 136355);
		termIndexList[424] = new TermIndexList("x", 136356);
		termIndexList[425] = new TermIndexList("x-", 136356);
		termIndexList[426] = new TermIndexList("xa", 136359);
		termIndexList[427] = new TermIndexList("xe", 136364);
		termIndexList[428] = new TermIndexList("xi", 136372);
		termIndexList[429] = new TermIndexList("xo", 136373);
		termIndexList[430] = new TermIndexList("xr", 136374);
		termIndexList[431] = new TermIndexList("xy", 136375);
		termIndexList[432] = new TermIndexList("y", 136385);
		termIndexList[433] = new TermIndexList("y'", 136385);
		termIndexList[434] = new TermIndexList("y-", 136386);
		termIndexList[435] = new TermIndexList("ya", 136389);
		termIndexList[436] = new TermIndexList("ye", 136433);
		termIndexList[437] = new TermIndexList("yi", 136511);
		termIndexList[438] = new TermIndexList("yo", 136517);
		termIndexList[439] = new TermIndexList("yt", 136589);
		termIndexList[440] = new TermIndexList("yu", 136592);
		termIndexList[441] = new TermIndexList("z", 136609);
		termIndexList[442] = new TermIndexList("z ", 136609);
		termIndexList[443] = new TermIndexList("za", 136611);
		termIndexList[444] = new TermIndexList("zb", 138579);
		termIndexList[445] = new TermIndexList("zd", 138657);
		termIndexList[446] = new TermIndexList("ze", 138690);
		termIndexList[447] = new TermIndexList("zg", 138850);
		termIndexList[448] = new TermIndexList("zh", 138911);
		termIndexList[449] = new TermIndexList("zi", 138912);
		termIndexList[450] = new TermIndexList("zj", 138999);
		termIndexList[451] = new TermIndexList("zl", 139004);
		termIndexList[452] = new TermIndexList("zm", 139135);
		termIndexList[453] = new TermIndexList("zn", 139151);
		termIndexList[454] = new TermIndexList("zo", 139266);
		termIndexList[455] = new TermIndexList("zr", 139337);
		termIndexList[456] = new TermIndexList("zu", 139460);
		termIndexList[457] = new TermIndexList("zv", 139513);
		termIndexList[458] = new TermIndexList("zw", 139651);
		termIndexList[459] = new TermIndexList("zy", 139652);
		// After "zy", keys that start with ć (U+0107), č (U+010D), đ (U+0111), š (U+0161) and ž
		// (U+017E) follow in code-point order. Each block opens with its one-letter key carrying
		// the same number as its first two-letter key, as here with "ć" and "ća" both 139661.
		termIndexList[460] = new TermIndexList("\u0107", 139661);
		termIndexList[461] = new TermIndexList("\u0107a", 139661);
		termIndexList[462] = new TermIndexList("\u0107e", 139669);
		termIndexList[463] = new TermIndexList("\u0107i", 139686);
		termIndexList[464] = new TermIndexList("\u0107o", 139690);
		termIndexList[465] = new TermIndexList("\u0107u", 139699);
		termIndexList[466] = new TermIndexList("\u010d", 139720);
		termIndexList[467] = new TermIndexList("\u010da", 139720);
		termIndexList[468] = new TermIndexList("\u010de", 139851);
		termIndexList[469] = new TermIndexList("\u010di", 140057);
		termIndexList[470] = new TermIndexList("\u010dk", 140207);
		termIndexList[471] = new TermIndexList("\u010dl", 140208);
		termIndexList[472] = new TermIndexList("\u010dm", 140244);
		termIndexList[473] = new TermIndexList("\u010do", 140246);
		termIndexList[474] = new TermIndexList("\u010du", 140311);
		termIndexList[475] = new TermIndexList("\u010dv", 140417);
		termIndexList[476] = new TermIndexList("\u0111", 140460);
		termIndexList[477] = new TermIndexList("\u0111a", 140460);
		termIndexList[478] = new TermIndexList("\u0111e", 140473);
		termIndexList[479] = new TermIndexList("\u0111o", 140475);
		termIndexList[480] = new TermIndexList("\u0111u", 140476);
		termIndexList[481] = new TermIndexList("\u0161", 140486);
		termIndexList[482] = new TermIndexList("\u0161a", 140486);
		termIndexList[483] = new TermIndexList("\u0161e", 140609);
		termIndexList[484] = new TermIndexList("\u0161i", 140705);
		termIndexList[485] = new TermIndexList("\u0161k", 140860);
		termIndexList[486] = new TermIndexList("\u0161l", 140976);
		termIndexList[487] = new TermIndexList("\u0161m", 141007);
		termIndexList[488] = new TermIndexList("\u0161n", 141023);
		termIndexList[489] = new TermIndexList("\u0161o", 141028);
		termIndexList[490] = new TermIndexList("\u0161p", 141051);
		termIndexList[491] = new TermIndexList("\u0161r", 141104);
		termIndexList[492] = new TermIndexList("\u0161t", 141106);
		termIndexList[493] = new TermIndexList("\u0161u", 141329);
		termIndexList[494] = new TermIndexList("\u0161v", 141408);
		termIndexList[495] = new TermIndexList("\u0161\u0107", 141427);
		termIndexList[496] = new TermIndexList("\u0161\u010d", 141428);
		// ž is the highest accented first letter in the table; its block runs from 141430 to "žv"
		// at 141985.
		termIndexList[497] = new TermIndexList("\u017e", 141430);
		termIndexList[498] = new TermIndexList("\u017ea", 141430);
		termIndexList[499] = new TermIndexList("\u017eb", 141499);
		termIndexList[500] = new TermIndexList("\u017ed", 141508);
		termIndexList[501] = new TermIndexList("\u017ee", 141519);
		termIndexList[502] = new TermIndexList("\u017eg", 141680);
		termIndexList[503] = new TermIndexList("\u017ei", 141683);
		termIndexList[504] = new TermIndexList("\u017el", 141849);
		termIndexList[505] = new TermIndexList("\u017em", 141869);
		termIndexList[506] = new TermIndexList("\u017eo", 141876);
		termIndexList[507] = new TermIndexList("\u017er", 141880);
		termIndexList[508] = new TermIndexList("\u017eu", 141893);
		termIndexList[509] = new TermIndexList("\u017ev", 141985);
		termIndexList[510] = new TermIndexList("\u200b", 141994);
		termIndexList[511] = new TermIndexList("\u200bc", 141994);
		termIndexList[512] = new TermIndexList("\u200bd", 141995);
		termIndexList[513] = new TermIndexList("\u200bg", 141998);
		termIndexList[514] = new TermIndexList("\u200bh", 141999);
		termIndexList[515] = new TermIndexList("\u200bi", 142000);
		termIndexList[516] = new TermIndexList("\u200bm", 142003);
		termIndexList[517] = new TermIndexList("\u200bn", 142004);
		termIndexList[518] = new TermIndexList("\u200bo", 142008);
		termIndexList[519] = new TermIndexList("\u200bp", 142020);
		termIndexList[520] = new TermIndexList("\u200br", 142041);
		termIndexList[521] = new TermIndexList("\u200bs", 142044);
		termIndexList[522] = new TermIndexList("\u200bu", 142048);
		termIndexList[523] = new TermIndexList("\u200bv", 142059);
		termIndexList[524] = new TermIndexList("\u200bz", 142062);
		termIndexList[525] = new TermIndexList("\u200b\u0161", 142071);
		termIndexList[526] = new TermIndexList("\u200b\u200b", 142072);
		// Slot 527, the index both end fields name, holds "**" with 142150, the largest number in
		// the table. It sits last even though '*' (U+002A) is below every other key's first
		// character, so this final slot does not follow the code-point order the rest of the table
		// keeps.
		termIndexList[527] = new TermIndexList("**", 142150);

	}

}

/*
 * Supplies one dictionary database's fixed settings and the SQL text for its lookups. The
 * constructor passes file names, two sizes, a language tag, header strings and a system name to
 * the DBHelper superclass, then fills a 634-slot table that pairs word prefixes with ids. Each
 * query method builds a SELECT by pasting the id string into the text unquoted and returns that
 * text without running it; some return "-1" instead of SQL. Ids chain between queries: columns
 * aliased id, posList_id or id2 in one result match the keys that later methods filter on, such as
 * posType _id, posList_id or phraseList_id.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Subclass whose only instance state is the prefix table and the two index fields; the header
 * strings are static, so every instance passes the same values to the superclass, and nothing in
 * this class reassigns them.
 */
public class ENDBHelper extends DBHelper {
	/**
	 * DB_NAME goes to the superclass right after the zipped name and zipped size, and DB_REAL_SIZE
	 * follows it, so each name sits beside its size in the argument list; change a name and its
	 * size together.
	 */
	public static final String DB_NAME = "dutch.zip";
	public static final String ZIPPED_DB_NAME = "zip_dutch.zip";
	public static final String DB_SYSTEM_NAME = "dutch";
	/**
	 * Both sizes are int constants far below Integer.MAX_VALUE (2147483647); DB_REAL_SIZE is about
	 * twice ZIPPED_SIZE (46006272 / 22916874 ≈ 2.01), and both reach the superclass only through
	 * the constructor call.
	 */
	static public final int ZIPPED_SIZE = 22916874;
	static public final int DB_REAL_SIZE = 46006272;
	/**
	 * "nl-NL" is a BCP 47 tag: language nl (Dutch) with region NL.
	 */
	public final static String LANG = "nl-NL";

	/**
	 * Both headers are empty strings, unlike the three on the next declaration, which are a single
	 * space each; the superclass receives exactly these values.
	 */
	private static String part_of_speech_header = "", definitions_header = "";

	/**
	 * These three hold one space rather than an empty string, so they are not interchangeable with
	 * the empty headers around them.
	 */
	private static String figurative_header = " ", literal_header = " "
			, classifiers_header = " ";
	/**
	 * Six more static strings, all empty, passed in this order as the tense through other
	 * arguments of the superclass constructor.
	 */
	private static String tense = "", comparison = "", derivation = "",
			changing = "", plural = "", other = "";

	/**
	 * The last three headers, all empty; they sit between the other strings and DB_SYSTEM_NAME in
	 * the argument list.
	 */
	private static String collocation_header = "", phrase_header = "",
			example_header = "";

	/**
	 * Holds 634 slots, indices 0 to 633; initTermIndex assigns every index, so no element stays
	 * null once the constructor has returned.
	 */
	TermIndexList[] termIndexList = new TermIndexList[634];

	/**
	 * Equals termIndexList.length - 1, the last valid slot; keep that relation if entries are
	 * added or removed from the table.
	 */
	private int lastOtherLangIndex = 633;
	/**
	 * Same value as lastOtherLangIndex because one table serves both getters here.
	 */
	private int lastEnglishIndex = 633;
	/**
	 * Context and DB_PATH are passed straight through; every other constructor argument is a
	 * constant of this class.
	 */
	public ENDBHelper(Context context, String DB_PATH) {
		// Twenty-two positional arguments, most of them Strings, so swapping two of them still
		// compiles but hands the superclass the wrong value; keep the order exactly.
		super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense,
				comparison, derivation, changing, plural, other,
				collocation_header, phrase_header, example_header,
				DB_SYSTEM_NAME);
		// Runs after super returns and after the field initializers have allocated termIndexList,
		// so the array exists when it is filled.
		initTermIndex();
	}

	@Override
	public TermIndexList[] getTermIndexList() {
		// Returns the field itself rather than a copy, so a caller that writes to the array
		// changes the table this instance uses.
		return termIndexList;
	}

	@Override
	public int getLastOtherLangIndex() {
		// Fixed at 633 for the life of the instance; nothing in this class changes it.
		return lastOtherLangIndex;
	}

	@Override
	public int getLastEnglishIndex() {
		// Returns the same 633 as getLastOtherLangIndex.
		return lastEnglishIndex;
	}

	@Override
	public String getEnglishPartOfSpeech(String id) {
		// The desc column is an empty-string constant, so the result has the same four columns
		// (id, pos, shortTerm, desc) as getEnglishPartOfSpeechWithoutLang, which fills desc from
		// posDesc; for id "12" the text ends "where posList._id=12 and posList.wordList_id and
		// posType._id=posList.posType_id".
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType "
				+ "where  posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id";
	}

	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) {
		// Adds an inner join with posDesc on posType_id, so a posList row gives one result per
		// matching posDesc row and none at all when its type has no posDesc row.
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc "
				+ "where  posList._id="
				+ id
				+ " and posList.wordList_id "
				+ "and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}

	@Override
	public String getEnglisDefinition(String id) {
		// Produces the same SQL as getOtherLangBasicDefinition; the id is a posList _id, not a
		// wordList id.
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	@Override
	public String getChineseNoneClassifier(String id) {
		// Returns the literal "-1" instead of a query, whatever the id.
		return "-1";
	}

	@Override
	public String getChineseClassifier(String id) {
		// Also returns "-1" and ignores the id.
		return "-1";
	}

	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		// Returns two ids per part of speech: id is the posType_id, which getOtherLangPartOfSpeech
		// and getShortTerm match against posType _id, and posList_id is the row's own _id, which
		// the basic and detailed definition queries filter on.
		return "select posType_id id , _id posList_id from posList where wordList_id="
				+ id;
	}

	@Override
	public String getOtherLangBasicDefinition(String id) {
		// Keyed by posList_id, the second column of getOtherLangPartOfSpeechId's result.
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	@Override
	public String getOtherLangDetailDefinition(String id) {
		// Same key as the basic definition but reads the detailedDefinition table; a posList row
		// may have any number of rows here, including none.
		return "select detailedDefinition from detailedDefinition where posList_id="
				+ id;
	}

	@Override
	public String getCollocations(String id) {
		// The collocateList _id is aliased id so the result has an id column like the other list
		// queries.
		return "select _id id , collocate from collocateList where wordList_id="
				+ id;
	}

	@Override
	public String getColloactionsDefinition(String id) {
		// Returns "-1"; no collocation definition query is built for this database.
		return "-1";
	}

	@Override
	public String getPhraseHeader(String id) {

		// The _id returned here as id is the phraseList_id that getPhrasePrimaryContent filters
		// on.
		return "select _id id , phrase from phraseList where wordList_id=" + id;
	}

	@Override
	public String getPhrasePrimaryContent(String id) {

		// The column is aliased ps, so a reader of the result must use that name rather than
		// phraseSynonym.
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="
				+ id;
	}

	@Override
	public String getPhraseSecondaryContent(String id) {
		// Returns "-1" and ignores the id.
		return "-1";
	}

	@Override
	public String getExample(String id, boolean typeOne) {

		// The leading "" + changes nothing. Rows of type 0 always match and typeOne picks 1 or 2
		// as the other allowed type; for id "7" and typeOne true the tail is "(e.exampleType =0
		// or e.exampleType=1) order by e.exampleType", so type-0 examples come before type-1 ones.
		return "" + "select e.exampleType, e.examples,e.translations "
				+ "from ref_exampleList r, exampleList e "
				+ "where r.wordList_id=" + id
				+ " and e._id=r.exampleList_id and "
				+ "(e.exampleType =0  or " + "e.exampleType=" + (typeOne ? "1"
				: "2") + ") order by e.exampleType";
	}

	@Override
	public String getJapanesePartOfSpeech(String id) {
		// Returns "-1" and ignores the id.
		return "-1";
	}

	@Override
	public String getGrammar(String id) {
		// The CASE maps grammarType_id 2 to 17, 3 to 16 and so on down to 19 to 1, skipping 15;
		// sorting that descending lists ids 2 to 14 and 16 to 19 in ascending id order, so type 2
		// (17) comes first and type 19 (1) last. Ids 1, 15 and any not listed map to null, and
		// where those rows fall depends on how the database orders nulls.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType "
				+ "where wordList_id="
				+ id
				+ " and grammarList.grammarType_id=grammarType._id order "
				+ "by case grammarType_id when 2 then 17 when 3 then 16 "
				+ "when 4 then 15 when 5 then 14 when 6 then 13 "
				+ "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then "
				+ "9 "
				+ "when 11 "
				+ "then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 "
				+ "then 4 when 17 then 3 when 18 then 2 when 19 then 1 else "
				+ "null end desc";
	}

	@Override
	public String getSynonyms(String id) {
		// Joins relation to its relationType and to posList, so only relations on parts of speech
		// of the given word appear; ordering by id2, the relationType _id, groups rows of the same
		// type together.
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id "
				+ "from relation , relationType  , posList  where posList.wordList_id="
				+ id
				+ " and "
				+ "relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}

	@Override
	public String getSynonymsDesc(String id) {
		// Returns "-1" and ignores the id.
		return "-1";
	}

	@Override
	public String getSynonymsDefinition(String id) {
		// Returns "-1" and ignores the id.
		return "-1";
	}

	@Override
	public String getOtherLangSynonyms(String id) {
		// The id column is an empty-string constant and the relation type appears only as its
		// number id2; getOtherLangSynonymsRelationType builds the query that reads the name for
		// such an id.
		return "select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , relationList.relationList "
				+ "relation from relationList ,posList where relationList.posList_id = posList._id and "
				+ "wordList_id = " + id;
	}

	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		// Aliases the type name as en, the same alias getSynonyms uses for it.
		return "select relationType en from relationType where _id = " + id;
	}

	@Override
	public String getPhonetic(String id) {
		// Both joined tables have a phonetic column, so the aliases phonetic and phoneticType keep
		// them apart; a word yields one row per phoneticList entry whose type exists.
		return "select pl.phonetic phonetic, pt.phonetic phoneticType "
				+ "from  " + "phoneticList pl, " + "phoneticType pt "
				+ "where pt._id = pl.phoneticType_id and pl.wordList_id ="
				+ id;
	}

	@Override
	public String getOtherLangPartOfSpeech(String id) {
		// chineseDesc is always empty here; the id is a posType _id, such as the id column from
		// getOtherLangPartOfSpeechId.
		return "select  posType.shortTerm , \"\" as chineseDesc , "
				+ "posType.pos partOfSpeech from    posType where  "
				+ "posType._id=" + id;
	}

	@Override
	public String getDisplayWord(String id) {
		// Keyed by wordList _id, the same id that the collocation, phrase, grammar and phonetic
		// queries filter on as wordList_id.
		return "select displayWord from wordList where _id=" + id;
	}

	@Override
	public String getShortTerm(String id) {
		// Reads the same posType.shortTerm column that getEnglishPartOfSpeech returns, for a
		// posType _id.
		return "select shortTerm from posType where _id =" + id;
	}


	@Override
	public String getAnotherDisplayWord(String id) {
		// Returns one row per oldSpellingList entry for the word, under the alias anotherWord; the
		// result is empty if the word has none.
		final String sql = "select oldSpellingWord anotherWord from "
				+ "oldSpellingList " + "where wordList_id = " + id;
		return sql;

	}

	/**
	 * Assigns slots 0 to 633 in order with fresh TermIndexList objects, so a second call replaces
	 * every entry. Ids climb from slot to slot, and the gap between two neighbours is how many ids
	 * the earlier prefix covers under the rule above.
	 */
	@Override
	public void initTermIndex() {
		// Maps each word prefix to the first wordList id that starts with it.
		termIndexList[0] = new TermIndexList("'", 1);
		// "'" and "'c" share id 1; a one-character prefix and its first two-character prefix get
		// the same id whenever no other id lies between them.
		termIndexList[1] = new TermIndexList("'c", 1);
		termIndexList[2] = new TermIndexList("'e", 3);
		termIndexList[3] = new TermIndexList("'n", 4);
		termIndexList[4] = new TermIndexList("'s", 5);
		// "'s" starts at 5 and "*" at 15, so ids 5 to 14 fall under "'s".
		termIndexList[5] = new TermIndexList("*", 15);
		termIndexList[6] = new TermIndexList("*e", 15);
		termIndexList[7] = new TermIndexList("-", 23);
		termIndexList[8] = new TermIndexList("-a", 23);
		termIndexList[9] = new TermIndexList("-e", 24);
		termIndexList[10] = new TermIndexList("-i", 25);
		termIndexList[11] = new TermIndexList("-l", 27);
		termIndexList[12] = new TermIndexList("-y", 29);
		// From here each digit comes as a pair: the digit alone, then one two-character prefix
		// with the same id, such as "1" and "12" at 31.
		termIndexList[13] = new TermIndexList("1", 31);
		termIndexList[14] = new TermIndexList("12", 31);
		termIndexList[15] = new TermIndexList("1s", 32);
		termIndexList[16] = new TermIndexList("2", 33);
		termIndexList[17] = new TermIndexList("2n", 33);
		termIndexList[18] = new TermIndexList("3", 34);
		termIndexList[19] = new TermIndexList("3r", 34);
		termIndexList[20] = new TermIndexList("4", 35);
		termIndexList[21] = new TermIndexList("4t", 35);
		termIndexList[22] = new TermIndexList("6", 36);
		termIndexList[23] = new TermIndexList("6t", 36);
		termIndexList[24] = new TermIndexList("8", 37);
		termIndexList[25] = new TermIndexList("86", 37);
		termIndexList[26] = new TermIndexList("9", 38);
		termIndexList[27] = new TermIndexList("91", 38);
		// A space counts as a second character: "a" has 39 and "a " has 40, while "a'" does not
		// start until 63.
		termIndexList[28] = new TermIndexList("a", 39);
		termIndexList[29] = new TermIndexList("a ", 40);
		termIndexList[30] = new TermIndexList("a'", 63);
		termIndexList[31] = new TermIndexList("a-", 65);
		termIndexList[32] = new TermIndexList("a.", 67);
		termIndexList[33] = new TermIndexList("a/", 95);
		// "aa" begins at 96 and "ab" at 1119, so 1023 ids fall under "aa".
		termIndexList[34] = new TermIndexList("aa", 96);
		termIndexList[35] = new TermIndexList("ab", 1119);
		termIndexList[36] = new TermIndexList("ac", 1656);
		termIndexList[37] = new TermIndexList("ad", 2600);
		termIndexList[38] = new TermIndexList("ae", 3184);
		termIndexList[39] = new TermIndexList("af", 3328);
		termIndexList[40] = new TermIndexList("ag", 4406);
		termIndexList[41] = new TermIndexList("ah", 4688);
		termIndexList[42] = new TermIndexList("ai", 4710);
		termIndexList[43] = new TermIndexList("aj", 4902);
		termIndexList[44] = new TermIndexList("ak", 4910);
		termIndexList[45] = new TermIndexList("al", 4952);
		termIndexList[46] = new TermIndexList("am", 5942);
		termIndexList[47] = new TermIndexList("an", 6480);
		termIndexList[48] = new TermIndexList("ao", 7872);
		termIndexList[49] = new TermIndexList("ap", 7885);
		termIndexList[50] = new TermIndexList("aq", 8451);
		termIndexList[51] = new TermIndexList("ar", 8501);
		termIndexList[52] = new TermIndexList("as", 9393);
		termIndexList[53] = new TermIndexList("at", 10084);
		termIndexList[54] = new TermIndexList("au", 10588);
		termIndexList[55] = new TermIndexList("av", 11115);
		termIndexList[56] = new TermIndexList("aw", 11308);
		termIndexList[57] = new TermIndexList("ax", 11358);
		termIndexList[58] = new TermIndexList("ay", 11399);
		termIndexList[59] = new TermIndexList("az", 11404);
		// Accented second letters come after "az", so entries within one first letter are not in
		// plain character-code order around these slots.
		termIndexList[60] = new TermIndexList("aä", 11463);
		termIndexList[61] = new TermIndexList("aë", 11464);
		termIndexList[62] = new TermIndexList("b", 11475);
		termIndexList[63] = new TermIndexList("b.", 11476);
		termIndexList[64] = new TermIndexList("b/", 11490);
		termIndexList[65] = new TermIndexList("b2", 11492);
		termIndexList[66] = new TermIndexList("ba", 11494);
		termIndexList[67] = new TermIndexList("bb", 13282);
		termIndexList[68] = new TermIndexList("bc", 13289);
		termIndexList[69] = new TermIndexList("bd", 13291);
		// "be" runs from 13295 to 16644, 3350 ids, the widest range seen so far.
		termIndexList[70] = new TermIndexList("be", 13295);
		termIndexList[71] = new TermIndexList("bf", 16645);
		termIndexList[72] = new TermIndexList("bg", 16647);
		termIndexList[73] = new TermIndexList("bh", 16649);
		termIndexList[74] = new TermIndexList("bi", 16657);
		// No "bj" slot exists between "bi" and "bk"; the table lists only some two-character
		// prefixes, so its size is not a fixed count per letter.
		termIndexList[75] = new TermIndexList("bk", 17949);
		termIndexList[76] = new TermIndexList("bl", 17954);
		termIndexList[77] = new TermIndexList("bm", 19100);
		termIndexList[78] = new TermIndexList("bn", 19107);
		termIndexList[79] = new TermIndexList("bo", 19111);
		termIndexList[80] = new TermIndexList("bp", 20812);
		termIndexList[81] = new TermIndexList("br", 20816);
		termIndexList[82] = new TermIndexList("bs", 22256);
		termIndexList[83] = new TermIndexList("bt", 22261);
		termIndexList[84] = new TermIndexList("bu", 22264);
		termIndexList[85] = new TermIndexList("bv", 23293);
		termIndexList[86] = new TermIndexList("bw", 23299);
		termIndexList[87] = new TermIndexList("by", 23302);
		termIndexList[88] = new TermIndexList("bz", 23416);
		termIndexList[89] = new TermIndexList("c", 23417);
		termIndexList[90] = new TermIndexList("c ", 23418);
		termIndexList[91] = new TermIndexList("c'", 23419);
		termIndexList[92] = new TermIndexList("c-", 23420);
		termIndexList[93] = new TermIndexList("c.", 23421);
		termIndexList[94] = new TermIndexList("ca", 23427);
		termIndexList[95] = new TermIndexList("cb", 25659);
		termIndexList[96] = new TermIndexList("cc", 25667);
		termIndexList[97] = new TermIndexList("cd", 25671);
		termIndexList[98] = new TermIndexList("ce", 25683);
		termIndexList[99] = new TermIndexList("cf", 26136);
		termIndexList[100] = new TermIndexList("cg", 26141);
		termIndexList[101] = new TermIndexList("ch", 26144);
		termIndexList[102] = new TermIndexList("ci", 27591);
		termIndexList[103] = new TermIndexList("cj", 28038);
		termIndexList[104] = new TermIndexList("cl", 28040);
		termIndexList[105] = new TermIndexList("cm", 28733);
		termIndexList[106] = new TermIndexList("cn", 28737);
		// "co" spans 28740 to 33425, 4686 ids.
		termIndexList[107] = new TermIndexList("co", 28740);
		termIndexList[108] = new TermIndexList("cp", 33426);
		termIndexList[109] = new TermIndexList("cq", 33435);
		termIndexList[110] = new TermIndexList("cr", 33436);
		termIndexList[111] = new TermIndexList("cs", 34347);
		termIndexList[112] = new TermIndexList("ct", 34358);
		termIndexList[113] = new TermIndexList("cu", 34363);
		termIndexList[114] = new TermIndexList("cv", 34949);
		termIndexList[115] = new TermIndexList("cw", 34953);
		termIndexList[116] = new TermIndexList("cy", 34954);
		termIndexList[117] = new TermIndexList("cz", 35171);
		termIndexList[118] = new TermIndexList("d", 35186);
		termIndexList[119] = new TermIndexList("d ", 35187);
		termIndexList[120] = new TermIndexList("d-", 35189);
		termIndexList[121] = new TermIndexList("d.", 35190);
		termIndexList[122] = new TermIndexList("d6", 35200);
		termIndexList[123] = new TermIndexList("da", 35201);
		termIndexList[124] = new TermIndexList("db", 36015);
		termIndexList[125] = new TermIndexList("dc", 36018);
		termIndexList[126] = new TermIndexList("dd", 36022);
		termIndexList[127] = new TermIndexList("de", 36028);
		termIndexList[128] = new TermIndexList("df", 39177);
		termIndexList[129] = new TermIndexList("dg", 39178);
		termIndexList[130] = new TermIndexList("dh", 39179);
		termIndexList[131] = new TermIndexList("di", 39186);
		termIndexList[132] = new TermIndexList("dj", 41827);
		termIndexList[133] = new TermIndexList("dk", 41841);
		termIndexList[134] = new TermIndexList("dl", 41845);
		termIndexList[135] = new TermIndexList("dm", 41846);
		termIndexList[136] = new TermIndexList("dn", 41851);
		termIndexList[137] = new TermIndexList("do", 41855);
		termIndexList[138] = new TermIndexList("dp", 43444);
		termIndexList[139] = new TermIndexList("dr", 43445);
		termIndexList[140] = new TermIndexList("ds", 44570);
		termIndexList[141] = new TermIndexList("dt", 44573);
		termIndexList[142] = new TermIndexList("du", 44575);
		termIndexList[143] = new TermIndexList("dv", 45150);
		termIndexList[144] = new TermIndexList("dw", 45152);
		termIndexList[145] = new TermIndexList("dy", 45271);
		termIndexList[146] = new TermIndexList("dz", 45386);
		// "dé" holds a single id, 45387, since "e" starts at 45388.
		termIndexList[147] = new TermIndexList("dé", 45387);
		termIndexList[148] = new TermIndexList("e", 45388);
		termIndexList[149] = new TermIndexList("e'", 45389);
		termIndexList[150] = new TermIndexList("e-", 45391);
		termIndexList[151] = new TermIndexList("e.", 45394);
		termIndexList[152] = new TermIndexList("ea", 45398);
		termIndexList[153] = new TermIndexList("eb", 45583);
		termIndexList[154] = new TermIndexList("ec", 45611);
		termIndexList[155] = new TermIndexList("ed", 45859);
		termIndexList[156] = new TermIndexList("ee", 45984);
		termIndexList[157] = new TermIndexList("ef", 46342);
		termIndexList[158] = new TermIndexList("eg", 46447);
		termIndexList[159] = new TermIndexList("eh", 46551);
		termIndexList[160] = new TermIndexList("ei", 46557);
		termIndexList[161] = new TermIndexList("ej", 46788);
		termIndexList[162] = new TermIndexList("ek", 46808);
		termIndexList[163] = new TermIndexList("el", 46814);
		termIndexList[164] = new TermIndexList("em", 47398);
		termIndexList[165] = new TermIndexList("en", 47810);
		termIndexList[166] = new TermIndexList("eo", 48764);
		termIndexList[167] = new TermIndexList("ep", 48778);
		termIndexList[168] = new TermIndexList("eq", 49040);
		termIndexList[169] = new TermIndexList("er", 49143);
		termIndexList[170] = new TermIndexList("es", 49525);
		termIndexList[171] = new TermIndexList("et", 49779);
		termIndexList[172] = new TermIndexList("eu", 49996);
		termIndexList[173] = new TermIndexList("ev", 50166);
		termIndexList[174] = new TermIndexList("ew", 50442);
		termIndexList[175] = new TermIndexList("ex", 50446);
		termIndexList[176] = new TermIndexList("ey", 51576);
		termIndexList[177] = new TermIndexList("ez", 51628);
		termIndexList[178] = new TermIndexList("f", 51641);
		termIndexList[179] = new TermIndexList("f-", 51642);
		termIndexList[180] = new TermIndexList("f.", 51643);
		termIndexList[181] = new TermIndexList("fa", 51655);
		termIndexList[182] = new TermIndexList("fb", 52629);
		termIndexList[183] = new TermIndexList("fc", 52630);
		termIndexList[184] = new TermIndexList("fd", 52639);
		termIndexList[185] = new TermIndexList("fe", 52642);
		termIndexList[186] = new TermIndexList("ff", 53295);
		termIndexList[187] = new TermIndexList("fg", 53297);
		termIndexList[188] = new TermIndexList("fh", 53298);
		termIndexList[189] = new TermIndexList("fi", 53299);
		termIndexList[190] = new TermIndexList("fj", 54411);
		termIndexList[191] = new TermIndexList("fl", 54412);
		termIndexList[192] = new TermIndexList("fm", 55407);
		termIndexList[193] = new TermIndexList("fn", 55408);
		termIndexList[194] = new TermIndexList("fo", 55414);
		termIndexList[195] = new TermIndexList("fr", 56646);
		termIndexList[196] = new TermIndexList("fs", 57478);
		termIndexList[197] = new TermIndexList("ft", 57479);
		termIndexList[198] = new TermIndexList("fu", 57483);
		termIndexList[199] = new TermIndexList("fw", 57916);
		termIndexList[200] = new TermIndexList("fy", 57918);
		termIndexList[201] = new TermIndexList("fö", 57967);
		termIndexList[202] = new TermIndexList("g", 57968);
		termIndexList[203] = new TermIndexList("g ", 57969);
		termIndexList[204] = new TermIndexList("g-", 57970);
		termIndexList[205] = new TermIndexList("g.", 57971);
		termIndexList[206] = new TermIndexList("ga", 57983);
		termIndexList[207] = new TermIndexList("gb", 59008);
		termIndexList[208] = new TermIndexList("gc", 59009);
		termIndexList[209] = new TermIndexList("gd", 59013);
		termIndexList[210] = new TermIndexList("ge", 59017);
		termIndexList[211] = new TermIndexList("gf", 62057);
		termIndexList[212] = new TermIndexList("gg", 62059);
		termIndexList[213] = new TermIndexList("gh", 62061);
		termIndexList[214] = new TermIndexList("gi", 62104);
		termIndexList[215] = new TermIndexList("gj", 62476);
		termIndexList[216] = new TermIndexList("gl", 62477);
		termIndexList[217] = new TermIndexList("gm", 63024);
		termIndexList[218] = new TermIndexList("gn", 63025);
		termIndexList[219] = new TermIndexList("go", 63068);
		termIndexList[220] = new TermIndexList("gp", 63996);
		termIndexList[221] = new TermIndexList("gr", 64003);
		termIndexList[222] = new TermIndexList("gs", 65542);
		termIndexList[223] = new TermIndexList("gu", 65547);
		termIndexList[224] = new TermIndexList("gy", 65897);
		termIndexList[225] = new TermIndexList("gö", 65974);
		termIndexList[226] = new TermIndexList("h", 65975);
		termIndexList[227] = new TermIndexList("h ", 65976);
		termIndexList[228] = new TermIndexList("h'", 65977);
		termIndexList[229] = new TermIndexList("h.", 65978);
		termIndexList[230] = new TermIndexList("ha", 65996);
		termIndexList[231] = new TermIndexList("hb", 67962);
		termIndexList[232] = new TermIndexList("hc", 67965);
		termIndexList[233] = new TermIndexList("hd", 67967);
		termIndexList[234] = new TermIndexList("he", 67969);
		termIndexList[235] = new TermIndexList("hf", 69837);
		termIndexList[236] = new TermIndexList("hg", 69839);
		termIndexList[237] = new TermIndexList("hh", 69843);
		termIndexList[238] = new TermIndexList("hi", 69844);
		termIndexList[239] = new TermIndexList("hk", 70376);
		termIndexList[240] = new TermIndexList("hl", 70377);
		termIndexList[241] = new TermIndexList("hm", 70379);
		termIndexList[242] = new TermIndexList("hn", 70381);
		termIndexList[243] = new TermIndexList("ho", 70382);
		termIndexList[244] = new TermIndexList("hp", 72223);
		termIndexList[245] = new TermIndexList("hq", 72237);
		termIndexList[246] = new TermIndexList("hr", 72238);
		termIndexList[247] = new TermIndexList("hs", 72241);
		termIndexList[248] = new TermIndexList("ht", 72242);
		termIndexList[249] = new TermIndexList("hu", 72246);
		termIndexList[250] = new TermIndexList("hw", 72871);
		termIndexList[251] = new TermIndexList("hy", 72872);
		termIndexList[252] = new TermIndexList("hz", 73543);
		termIndexList[253] = new TermIndexList("hô", 73544);
		termIndexList[254] = new TermIndexList("i", 73545);
		termIndexList[255] = new TermIndexList("i ", 73546);
		termIndexList[256] = new TermIndexList("i'", 73549);
		termIndexList[257] = new TermIndexList("i.", 73553);
		termIndexList[258] = new TermIndexList("ia", 73563);
		termIndexList[259] = new TermIndexList("ib", 73582);
		termIndexList[260] = new TermIndexList("ic", 73602);
		termIndexList[261] = new TermIndexList("id", 73726);
		termIndexList[262] = new TermIndexList("ie", 73887);
		termIndexList[263] = new TermIndexList("if", 73965);
		termIndexList[264] = new TermIndexList("ig", 73977);
		termIndexList[265] = new TermIndexList("ih", 74010);
		termIndexList[266] = new TermIndexList("ii", 74012);
		termIndexList[267] = new TermIndexList("ij", 74014);
		termIndexList[268] = new TermIndexList("ik", 74152);
		termIndexList[269] = new TermIndexList("il", 74163);
		termIndexList[270] = new TermIndexList("im", 74327);
		// "in" spans 75060 to 79176, 4117 ids.
		termIndexList[271] = new TermIndexList("in", 75060);
		termIndexList[272] = new TermIndexList("io", 79177);
		termIndexList[273] = new TermIndexList("ip", 79224);
		termIndexList[274] = new TermIndexList("iq", 79236);
		termIndexList[275] = new TermIndexList("ir", 79237);
		termIndexList[276] = new TermIndexList("is", 79468);
		termIndexList[277] = new TermIndexList("it", 79622);
		termIndexList[278] = new TermIndexList("iu", 79677);
		termIndexList[279] = new TermIndexList("iv", 79678);
		termIndexList[280] = new TermIndexList("ix", 79702);
		termIndexList[281] = new TermIndexList("iy", 79705);
		termIndexList[282] = new TermIndexList("iz", 79706);
		termIndexList[283] = new TermIndexList("j", 79707);
		termIndexList[284] = new TermIndexList("j.", 79708);
		termIndexList[285] = new TermIndexList("j/", 79722);
		termIndexList[286] = new TermIndexList("ja", 79723);
		termIndexList[287] = new TermIndexList("je", 80055);
		termIndexList[288] = new TermIndexList("jf", 80240);
		termIndexList[289] = new TermIndexList("jg", 80243);
		termIndexList[290] = new TermIndexList("ji", 80245);
		termIndexList[291] = new TermIndexList("jn", 80325);
		termIndexList[292] = new TermIndexList("jo", 80326);
		termIndexList[293] = new TermIndexList("jp", 80611);
		termIndexList[294] = new TermIndexList("js", 80620);
		termIndexList[295] = new TermIndexList("ju", 80621);
		termIndexList[296] = new TermIndexList("jw", 80941);
		termIndexList[297] = new TermIndexList("k", 80943);
		termIndexList[298] = new TermIndexList("ka", 80944);
		termIndexList[299] = new TermIndexList("kb", 81634);
		termIndexList[300] = new TermIndexList("ke", 81636);
		termIndexList[301] = new TermIndexList("kg", 82137);
		termIndexList[302] = new TermIndexList("kh", 82138);
		termIndexList[303] = new TermIndexList("ki", 82154);
		termIndexList[304] = new TermIndexList("kk", 82613);
		termIndexList[305] = new TermIndexList("kl", 82614);
		termIndexList[306] = new TermIndexList("km", 83036);
		termIndexList[307] = new TermIndexList("kn", 83037);
		termIndexList[308] = new TermIndexList("ko", 83364);
		termIndexList[309] = new TermIndexList("kp", 83973);
		termIndexList[310] = new TermIndexList("kr", 83974);
		termIndexList[311] = new TermIndexList("ks", 84398);
		termIndexList[312] = new TermIndexList("ku", 84399);
		termIndexList[313] = new TermIndexList("kv", 84528);
		termIndexList[314] = new TermIndexList("kw", 84530);
		termIndexList[315] = new TermIndexList("ky", 84688);
		termIndexList[316] = new TermIndexList("l", 84703);
		termIndexList[317] = new TermIndexList("l.", 84704);
		termIndexList[318] = new TermIndexList("la", 84710);
		termIndexList[319] = new TermIndexList("lb", 86075);
		termIndexList[320] = new TermIndexList("lc", 86076);
		termIndexList[321] = new TermIndexList("le", 86081);
		termIndexList[322] = new TermIndexList("lg", 87130);
		termIndexList[323] = new TermIndexList("li", 87131);
		termIndexList[324] = new TermIndexList("lj", 88402);
		termIndexList[325] = new TermIndexList("ll", 88403);
		termIndexList[326] = new TermIndexList("ln", 88406);
		termIndexList[327] = new TermIndexList("lo", 88407);
		termIndexList[328] = new TermIndexList("lp", 89413);
		termIndexList[329] = new TermIndexList("ls", 89416);
		termIndexList[330] = new TermIndexList("lt", 89418);
		termIndexList[331] = new TermIndexList("lu", 89430);
		termIndexList[332] = new TermIndexList("ly", 89892);
		termIndexList[333] = new TermIndexList("lö", 89985);
		termIndexList[334] = new TermIndexList("m", 89986);
		termIndexList[335] = new TermIndexList("m'", 89987);
		termIndexList[336] = new TermIndexList("m.", 89988);
		termIndexList[337] = new TermIndexList("ma", 89992);
		termIndexList[338] = new TermIndexList("mb", 92278);
		termIndexList[339] = new TermIndexList("mc", 92281);
		termIndexList[340] = new TermIndexList("md", 92286);
		termIndexList[341] = new TermIndexList("me", 92288);
		termIndexList[342] = new TermIndexList("mf", 93944);
		termIndexList[343] = new TermIndexList("mg", 93945);
		termIndexList[344] = new TermIndexList("mh", 93946);
		termIndexList[345] = new TermIndexList("mi", 93947);
		termIndexList[346] = new TermIndexList("mj", 95506);
		termIndexList[347] = new TermIndexList("mk", 95510);
		termIndexList[348] = new TermIndexList("ml", 95512);
		termIndexList[349] = new TermIndexList("mm", 95515);
		termIndexList[350] = new TermIndexList("mn", 95518);
		termIndexList[351] = new TermIndexList("mo", 95525);
		termIndexList[352] = new TermIndexList("mp", 97125);
		termIndexList[353] = new TermIndexList("mr", 97131);
		termIndexList[354] = new TermIndexList("ms", 97136);
		termIndexList[355] = new TermIndexList("mt", 97144);
		termIndexList[356] = new TermIndexList("mu", 97148);
		termIndexList[357] = new TermIndexList("mv", 97786);
		termIndexList[358] = new TermIndexList("mw", 97787);
		termIndexList[359] = new TermIndexList("mx", 97788);
		termIndexList[360] = new TermIndexList("my", 97789);
		// "mü" is placed after "my", following the same accented-last pattern as "aä" and "fö".
		termIndexList[361] = new TermIndexList("mü", 97957);
		termIndexList[362] = new TermIndexList("n", 97959);
		termIndexList[363] = new TermIndexList("n'", 97960);
		termIndexList[364] = new TermIndexList("n.", 97962);
		termIndexList[365] = new TermIndexList("n/", 97968);
		termIndexList[366] = new TermIndexList("na", 97969);
		termIndexList[367] = new TermIndexList("nb", 98793);
		termIndexList[368] = new TermIndexList("nc", 98795);
		termIndexList[369] = new TermIndexList("nd", 98797);
		termIndexList[370] = new TermIndexList("ne", 98801);
		termIndexList[371] = new TermIndexList("nf", 99728);
		termIndexList[372] = new TermIndexList("ng", 99729);
		termIndexList[373] = new TermIndexList("nh", 99730);
		termIndexList[374] = new TermIndexList("ni", 99731);
		termIndexList[375] = new TermIndexList("nj", 100143);
		termIndexList[376] = new TermIndexList("nl", 100144);
		termIndexList[377] = new TermIndexList("nm", 100146);
		termIndexList[378] = new TermIndexList("nn", 100147);
		termIndexList[379] = new TermIndexList("no", 100149);
		termIndexList[380] = new TermIndexList("nr", 101136);
		termIndexList[381] = new TermIndexList("ns", 101137);
		termIndexList[382] = new TermIndexList("nt", 101140);
		termIndexList[383] = new TermIndexList("nu", 101141);
		termIndexList[384] = new TermIndexList("nv", 101396);
		termIndexList[385] = new TermIndexList("nw", 101398);
		termIndexList[386] = new TermIndexList("ny", 101399);
		termIndexList[387] = new TermIndexList("o", 101434);
		termIndexList[388] = new TermIndexList("o ", 101435);
		termIndexList[389] = new TermIndexList("o'", 101436);
		termIndexList[390] = new TermIndexList("o.", 101439);
		termIndexList[391] = new TermIndexList("oa", 101443);
		termIndexList[392] = new TermIndexList("ob", 101475);
		termIndexList[393] = new TermIndexList("oc", 101753);
		termIndexList[394] = new TermIndexList("od", 101904);
		termIndexList[395] = new TermIndexList("oe", 101963);
		termIndexList[396] = new TermIndexList("of", 102027);
		termIndexList[397] = new TermIndexList("og", 102199);
		termIndexList[398] = new TermIndexList("oh", 102212);
		termIndexList[399] = new TermIndexList("oi", 102222);
		termIndexList[400] = new TermIndexList("oj", 102261);
		termIndexList[401] = new TermIndexList("ok", 102262);
		termIndexList[402] = new TermIndexList("ol", 102286);
		termIndexList[403] = new TermIndexList("om", 102478);
		termIndexList[404] = new TermIndexList("on", 102767);
		termIndexList[405] = new TermIndexList("oo", 104765);
		termIndexList[406] = new TermIndexList("op", 104955);
		termIndexList[407] = new TermIndexList("or", 106056);
		termIndexList[408] = new TermIndexList("os", 106477);
		termIndexList[409] = new TermIndexList("ot", 106632);
		termIndexList[410] = new TermIndexList("ou", 106680);
		termIndexList[411] = new TermIndexList("ov", 107077);
		termIndexList[412] = new TermIndexList("ow", 107996);
		termIndexList[413] = new TermIndexList("ox", 108014);
		termIndexList[414] = new TermIndexList("oy", 108093);
		termIndexList[415] = new TermIndexList("oz", 108105);
		termIndexList[416] = new TermIndexList("p", 108123);
		termIndexList[417] = new TermIndexList("p&", 108124);
		termIndexList[418] = new TermIndexList("p.", 108125);
		termIndexList[419] = new TermIndexList("pa", 108139);
		termIndexList[420] = new TermIndexList("pc", 110033);
		termIndexList[421] = new TermIndexList("pd", 110039);
		termIndexList[422] = new TermIndexList("pe", 110043);
		termIndexList[423] = new TermIndexList("pf", 111415);
		termIndexList[424] = new TermIndexList("ph", 111421);
		termIndexList[425] = new TermIndexList("pi", 111983);
		termIndexList[426] = new TermIndexList("pj", 112714);
		termIndexList[427] = new TermIndexList("pl", 112716);
		termIndexList[428] = new TermIndexList("pm", 113646);
		termIndexList[429] = new TermIndexList("pn", 113648);
		termIndexList[430] = new TermIndexList("po", 113682);
		termIndexList[431] = new TermIndexList("pp", 115076);
		termIndexList[432] = new TermIndexList("pq", 115077);
		termIndexList[433] = new TermIndexList("pr", 115079);
		termIndexList[434] = new TermIndexList("ps", 117542);
		termIndexList[435] = new TermIndexList("pt", 117736);
		termIndexList[436] = new TermIndexList("pu", 117761);
		termIndexList[437] = new TermIndexList("pv", 118474);
		termIndexList[438] = new TermIndexList("pw", 118476);
		termIndexList[439] = new TermIndexList("px", 118477);
		termIndexList[440] = new TermIndexList("py", 118478);
		termIndexList[441] = new TermIndexList("q", 118583);
		termIndexList[442] = new TermIndexList("q ", 118584);
		termIndexList[443] = new TermIndexList("q.", 118585);
		termIndexList[444] = new TermIndexList("qa", 118587);
		termIndexList[445] = new TermIndexList("qe", 118589);
		termIndexList[446] = new TermIndexList("qo", 118590);
		termIndexList[447] = new TermIndexList("qs", 118591);
		termIndexList[448] = new TermIndexList("qu", 118592);
		termIndexList[449] = new TermIndexList("qv", 119056);
		termIndexList[450] = new TermIndexList("qw", 119058);
		termIndexList[451] = new TermIndexList("r", 119060);
		termIndexList[452] = new TermIndexList("r'", 119061);
		termIndexList[453] = new TermIndexList("r.", 119062);
		termIndexList[454] = new TermIndexList("ra", 119076);
		termIndexList[455] = new TermIndexList("rb", 120001);
		termIndexList[456] = new TermIndexList("rd", 120002);
		termIndexList[457] = new TermIndexList("re", 120006);
		termIndexList[458] = new TermIndexList("rf", 123322);
		termIndexList[459] = new TermIndexList("rh", 123323);
		termIndexList[460] = new TermIndexList("ri", 123459);
		termIndexList[461] = new TermIndexList("rk", 124037);
		termIndexList[462] = new TermIndexList("rn", 124038);
		termIndexList[463] = new TermIndexList("ro", 124040);
		termIndexList[464] = new TermIndexList("rp", 124994);
		termIndexList[465] = new TermIndexList("rs", 124995);
		termIndexList[466] = new TermIndexList("ru", 125004);
		termIndexList[467] = new TermIndexList("rv", 125513);
		termIndexList[468] = new TermIndexList("rw", 125514);
		termIndexList[469] = new TermIndexList("ry", 125515);
		termIndexList[470] = new TermIndexList("rö", 125520);
		termIndexList[471] = new TermIndexList("s", 125535);
		termIndexList[472] = new TermIndexList("s ", 125536);
		termIndexList[473] = new TermIndexList("s&", 125544);
		termIndexList[474] = new TermIndexList("s-", 125546);
		termIndexList[475] = new TermIndexList("s.", 125547);
		termIndexList[476] = new TermIndexList("s/", 125555);
		termIndexList[477] = new TermIndexList("sa", 125557);
		termIndexList[478] = new TermIndexList("sb", 126805);
		termIndexList[479] = new TermIndexList("sc", 126806);
		termIndexList[480] = new TermIndexList("sd", 128690);
		termIndexList[481] = new TermIndexList("se", 128691);
		termIndexList[482] = new TermIndexList("sf", 130464);
		termIndexList[483] = new TermIndexList("sg", 130474);
		termIndexList[484] = new TermIndexList("sh", 130484);
		termIndexList[485] = new TermIndexList("si", 131433);
		termIndexList[486] = new TermIndexList("sj", 132209);
		termIndexList[487] = new TermIndexList("sk", 132239);
		termIndexList[488] = new TermIndexList("sl", 132445);
		termIndexList[489] = new TermIndexList("sm", 133197);
		termIndexList[490] = new TermIndexList("sn", 133530);
		termIndexList[491] = new TermIndexList("so", 133961);
		termIndexList[492] = new TermIndexList("sp", 134924);
		termIndexList[493] = new TermIndexList("sq", 136476);
		termIndexList[494] = new TermIndexList("sr", 136636);
		termIndexList[495] = new TermIndexList("ss", 136639);
		// "st" spans 136643 to 139397, 2755 ids.
		termIndexList[496] = new TermIndexList("st", 136643);
		termIndexList[497] = new TermIndexList("su", 139398);
		termIndexList[498] = new TermIndexList("sv", 140734);
		termIndexList[499] = new TermIndexList("sw", 140742);
		termIndexList[500] = new TermIndexList("sy", 141002);
		termIndexList[501] = new TermIndexList("sz", 141327);
		termIndexList[502] = new TermIndexList("sé", 141329);
		termIndexList[503] = new TermIndexList("t", 141330);
		termIndexList[504] = new TermIndexList("t ", 141331);
		termIndexList[505] = new TermIndexList("t-", 141333);
		termIndexList[506] = new TermIndexList("ta", 141334);
		termIndexList[507] = new TermIndexList("tb", 142342);
		termIndexList[508] = new TermIndexList("tc", 142348);
		termIndexList[509] = new TermIndexList("te", 142352);
		termIndexList[510] = new TermIndexList("th", 143616);
		termIndexList[511] = new TermIndexList("ti", 144473);
		termIndexList[512] = new TermIndexList("tj", 144944);
		termIndexList[513] = new TermIndexList("tk", 144948);
		termIndexList[514] = new TermIndexList("tl", 144949);
		termIndexList[515] = new TermIndexList("tm", 144950);
		termIndexList[516] = new TermIndexList("tn", 144952);
		termIndexList[517] = new TermIndexList("to", 144955);
		termIndexList[518] = new TermIndexList("tr", 146100);
		termIndexList[519] = new TermIndexList("ts", 147584);
		termIndexList[520] = new TermIndexList("tu", 147604);
		termIndexList[521] = new TermIndexList("tv", 148046);
		termIndexList[522] = new TermIndexList("tw", 148050);
		termIndexList[523] = new TermIndexList("ty", 148362);
		termIndexList[524] = new TermIndexList("tz", 148454);
		termIndexList[525] = new TermIndexList("u", 148456);
		termIndexList[526] = new TermIndexList("u ", 148457);
		termIndexList[527] = new TermIndexList("u'", 148459);
		termIndexList[528] = new TermIndexList("u-", 148460);
		termIndexList[529] = new TermIndexList("ua", 148462);
		termIndexList[530] = new TermIndexList("ub", 148463);
		termIndexList[531] = new TermIndexList("ud", 148469);
		termIndexList[532] = new TermIndexList("uf", 148471);
		termIndexList[533] = new TermIndexList("ug", 148473);
		termIndexList[534] = new TermIndexList("uh", 148484);
		termIndexList[535] = new TermIndexList("ui", 148487);
		termIndexList[536] = new TermIndexList("uk", 149145);
		termIndexList[537] = new TermIndexList("ul", 149152);
		termIndexList[538] = new TermIndexList("um", 149231);
		termIndexList[539] = new TermIndexList("un", 149279);
		termIndexList[540] = new TermIndexList("up", 151861);
		termIndexList[541] = new TermIndexList("ur", 152018);
		termIndexList[542] = new TermIndexList("us", 152133);
		termIndexList[543] = new TermIndexList("ut", 152204);
		termIndexList[544] = new TermIndexList("uu", 152252);
		termIndexList[545] = new TermIndexList("uv", 152257);
		termIndexList[546] = new TermIndexList("uw", 152267);
		termIndexList[547] = new TermIndexList("ux", 152277);
		termIndexList[548] = new TermIndexList("uz", 152284);
		termIndexList[549] = new TermIndexList("v", 152290);
		termIndexList[550] = new TermIndexList("v ", 152291);
		termIndexList[551] = new TermIndexList("v'", 152292);
		termIndexList[552] = new TermIndexList("va", 152293);
		termIndexList[553] = new TermIndexList("vc", 153032);
		termIndexList[554] = new TermIndexList("vd", 153034);
		termIndexList[555] = new TermIndexList("ve", 153035);
		termIndexList[556] = new TermIndexList("vf", 155502);
		termIndexList[557] = new TermIndexList("vh", 155503);
		termIndexList[558] = new TermIndexList("vi", 155504);
		termIndexList[559] = new TermIndexList("vl", 156333);
		termIndexList[560] = new TermIndexList("vn", 156563);
		termIndexList[561] = new TermIndexList("vo", 156564);
		termIndexList[562] = new TermIndexList("vr", 157583);
		termIndexList[563] = new TermIndexList("vs", 157836);
		termIndexList[564] = new TermIndexList("vt", 157838);
		termIndexList[565] = new TermIndexList("vu", 157839);
		termIndexList[566] = new TermIndexList("vv", 157974);
		termIndexList[567] = new TermIndexList("vw", 157976);
		termIndexList[568] = new TermIndexList("w", 157978);
		termIndexList[569] = new TermIndexList("w'", 157979);
		termIndexList[570] = new TermIndexList("w.", 157980);
		termIndexList[571] = new TermIndexList("wa", 157982);
		termIndexList[572] = new TermIndexList("wc", 159177);
		termIndexList[573] = new TermIndexList("we", 159179);
		termIndexList[574] = new TermIndexList("wh", 160266);
		termIndexList[575] = new TermIndexList("wi", 160638);
		termIndexList[576] = new TermIndexList("wm", 161585);
		termIndexList[577] = new TermIndexList("wn", 161586);
		termIndexList[578] = new TermIndexList("wo", 161588);
		termIndexList[579] = new TermIndexList("wp", 162212);
		termIndexList[580] = new TermIndexList("wr", 162213);
		termIndexList[581] = new TermIndexList("ws", 162401);
		termIndexList[582] = new TermIndexList("wt", 162403);
		termIndexList[583] = new TermIndexList("wu", 162406);
		termIndexList[584] = new TermIndexList("ww", 162421);
		termIndexList[585] = new TermIndexList("wy", 162422);
		termIndexList[586] = new TermIndexList("x", 162426);
		termIndexList[587] = new TermIndexList("x ", 162427);
		termIndexList[588] = new TermIndexList("x-", 162428);
		termIndexList[589] = new TermIndexList("xa", 162431);
		termIndexList[590] = new TermIndexList("xe", 162442);
		termIndexList[591] = new TermIndexList("xh", 162480);
		termIndexList[592] = new TermIndexList("xi", 162482);
		termIndexList[593] = new TermIndexList("xm", 162487);
		termIndexList[594] = new TermIndexList("xr", 162488);
		termIndexList[595] = new TermIndexList("xs", 162490);
		termIndexList[596] = new TermIndexList("xx", 162491);
		termIndexList[597] = new TermIndexList("xy", 162493);
		termIndexList[598] = new TermIndexList("y", 162506);
		termIndexList[599] = new TermIndexList("y ", 162507);
		termIndexList[600] = new TermIndexList("y'", 162508);
		termIndexList[601] = new TermIndexList("y-", 162510);
		termIndexList[602] = new TermIndexList("y2", 162512);
		termIndexList[603] = new TermIndexList("ya", 162513);
		termIndexList[604] = new TermIndexList("yd", 162581);
		termIndexList[605] = new TermIndexList("ye", 162583);
		termIndexList[606] = new TermIndexList("yi", 162675);
		termIndexList[607] = new TermIndexList("ym", 162685);
		termIndexList[608] = new TermIndexList("yo", 162686);
		termIndexList[609] = new TermIndexList("yp", 162775);
		termIndexList[610] = new TermIndexList("yr", 162778);
		termIndexList[611] = new TermIndexList("ys", 162780);
		termIndexList[612] = new TermIndexList("yt", 162781);
		termIndexList[613] = new TermIndexList("yu", 162785);
		termIndexList[614] = new TermIndexList("yw", 162810);
		termIndexList[615] = new TermIndexList("z", 162811);
		termIndexList[616] = new TermIndexList("z'", 162812);
		termIndexList[617] = new TermIndexList("z.", 162813);
		termIndexList[618] = new TermIndexList("za", 162821);
		termIndexList[619] = new TermIndexList("ze", 163035);
		termIndexList[620] = new TermIndexList("zh", 163541);
		termIndexList[621] = new TermIndexList("zi", 163542);
		termIndexList[622] = new TermIndexList("zl", 164276);
		termIndexList[623] = new TermIndexList("zn", 164277);
		termIndexList[624] = new TermIndexList("zo", 164278);
		termIndexList[625] = new TermIndexList("zs", 164613);
		termIndexList[626] = new TermIndexList("zu", 164618);
		termIndexList[627] = new TermIndexList("zw", 164737);
		termIndexList[628] = new TermIndexList("zy", 164978);
		// "à" and "à " share 165008, and "é" starts at 165010, so ids 165008 and 165009 fall under
		// this pair.
		termIndexList[629] = new TermIndexList("à", 165008);
		termIndexList[630] = new TermIndexList("à ", 165008);
		// "é" and "éé" share 165010, three ids before the last slot starts at 165013.
		termIndexList[631] = new TermIndexList("é", 165010);
		termIndexList[632] = new TermIndexList("éé", 165010);
		// "**" fills slot 633, the value of both index fields, and sits after the accented letters
		// even though "*" precedes letters in code-point order, so the slots follow ascending id
		// rather than character order.
		termIndexList[633] = new TermIndexList("**", 165013);
	}
}

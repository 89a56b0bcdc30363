/*
 * Builds SQL query text for a German dictionary database and holds a fixed prefix table over its
 * headwords. The constructor passes the file names, sizes, the "de-DE" tag and fourteen header
 * labels to DBHelper in one positional call, then fills a 798-slot TermIndexList array whose last
 * slot, 797, is the value both last-index getters report. Each query method pastes an id string
 * into a SELECT and returns the text without running it, or returns "-1" where this database
 * offers no such query. Ids chain across methods: a word id yields posList rows whose _id feeds
 * the definition queries and whose posType_id feeds the part-of-speech and short-term lookups, a
 * phrase row id feeds the phrase content query, and a relation id feeds the synonym explanation
 * query.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * The class itself declares no connection or cursor; its state is the index array and the two
 * index bounds, and everything else is either a constant or a string built per call. Column
 * aliases in the returned SQL (id, desc, en, relation, phonetic, phoneticType, anotherWord and
 * others) are the names a result row exposes, so renaming one changes what any code reading that
 * row by name receives.
 */
public class EGDBHelper extends DBHelper
{
	/**
	 * Handed to the superclass right after DB_NAME, the same way ZIPPED_SIZE follows
	 * ZIPPED_DB_NAME in that call, so each figure travels next to the name it is paired with.
	 */
	public static final int DB_REAL_SIZE = 108112896;
	public static final int ZIPPED_SIZE = 54928717;
	/**
	 * Used twice: passed as the DB_NAME argument and prefixed to form ZIPPED_DB_NAME, so renaming
	 * it changes both names the superclass receives.
	 */
	public static final String DB_NAME = "german.zip";
	/**
	 * The extension-free name "german", given as the final constructor argument.
	 */
	public static final String DB_SYSTEM_NAME = "german";
	/**
	 * Folds to the constant "zip_german.zip" at compile time, because both parts are compile-time
	 * constants.
	 */
	public static final String ZIPPED_DB_NAME = "zip_" + DB_NAME;

	// Languages for database
	public final static String LANG = "de-DE";

	/**
	 * These fourteen label strings are static, so every instance shares them, and they are read
	 * once, as constructor arguments; because Java passes the reference value, reassigning one
	 * afterwards would not alter what an already built helper received. Nothing in this class
	 * writes them, so in practice they act as fixed values.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";
	/**
	 * figurative_header, literal_header and classifiers_header hold one space rather than an empty
	 * string, and the superclass receives that space unchanged; turning them into "" changes the
	 * argument it gets.
	 */
	private static String figurative_header = " ";
	private static String literal_header = " ";
	private static String classifiers_header = " ";
	private static String tense = "";
	private static String comparison = "";
	private static String derivation = "";
	private static String changing = "";
	private static String plural = "";
	private static String other = "";
	private static String collocation_header = "";
	private static String phrase_header = "";
	private static String example_header = "";

	/**
	 * The field initialiser allocates 798 null slots, and initTermIndex fills indexes 0 through
	 * 797. Writing an entry at 798 or beyond would throw ArrayIndexOutOfBoundsException, so the
	 * length has to grow with any added entry. Package-private access lets classes in
	 * com.zallenix.DBHelper reach the array directly, not only through getTermIndexList.
	 */
	TermIndexList[] termIndexList = new TermIndexList[798];
	/**
	 * Both bounds are 797, the final slot of termIndexList (the "**" entry), and neither is
	 * reassigned in this class. If entries are added or removed, these two numbers, the array
	 * length and initTermIndex have to be kept in step.
	 */
	private int lastOtherLangIndex = 797;
	private int lastEnglishIndex = 797;

	/**
	 * Every argument after the sizes is a positional String, so swapping two labels or moving
	 * DB_SYSTEM_NAME still compiles but hands the superclass different values in those positions;
	 * the order follows DBHelper's parameter list. With the constants above, ZIPPED_DB_NAME
	 * arrives as "zip_german.zip" and DB_NAME as "german.zip".
	 */
	public EGDBHelper(Context context, String path)
	{
		super(context, path, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense,
				comparison, derivation, changing, plural, other,
				collocation_header, phrase_header, example_header,
				DB_SYSTEM_NAME);
		// Java runs super(...) first and only then the field initialisers, so termIndexList exists
		// only after the superclass constructor has returned; filling it here is the earliest
		// point the array is there. If the superclass constructor called initTermIndex or
		// getTermIndexList on this object, it would see a null field.
		initTermIndex();
	}

	/**
	 * Returns the live array rather than a copy, so a caller that stores into it changes the index
	 * that every later call sees; after construction, slots 0 to 797 are all non-null.
	 */
	@Override
	public TermIndexList[] getTermIndexList()
	{
		return termIndexList;
	}

	/**
	 * Reports 797, the highest filled slot, not the array length 798, so a loop bounded by this
	 * value needs <= to include the "**" entry.
	 */
	@Override
	public int getLastOtherLangIndex()
	{
		return lastOtherLangIndex;
	}

	/**
	 * Also 797, but held in its own field, so changing lastOtherLangIndex does not move this
	 * bound.
	 */
	@Override
	public int getLastEnglishIndex()
	{
		return lastEnglishIndex;
	}

	/**
	 * Despite the parameter name, wordId is compared with posList._id, not with
	 * posList.wordList_id, so the caller passes a posList row id. The id is pasted in unquoted and
	 * has to be a bare numeric string: "42" gives "... where  posList._id=42 and
	 * posList.wordList_id and ...". The posType join supplies pos and shortTerm for that row.
	 */
	@Override
	public String getEnglishPartOfSpeech(String wordId)
	{

		// The empty string aliased as desc gives the result the same four columns, id, pos,
		// shortTerm and desc, as getEnglishPartOfSpeechWithoutLang, which fills desc from posDesc.
		// The bare posList.wordList_id term is a condition on that column's value alone, not a
		// comparison with any id.
		return "select posList._id id ,pos,shortTerm ,\"\" as " + " desc from "
				+ "  posList , posType where  posList._id="
				+ wordId
				+ " and posList.wordList_id and "
				+ "posType._id=posList.posType_id";
	}

	/**
	 * Adds posDesc so that desc carries text. Because the join is an inner join, a part-of-speech
	 * type with no posDesc row returns nothing, and a type with several posDesc rows returns one
	 * row for each.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String wordId)
	{

		return "select posList._id id ," + "pos,shortTerm ,"
				+ "posDesc.posDesc " + " desc from "
				+ "  posList , posType,posDesc where  posList._id=" + wordId
				+ " and posList.wordList_id and "
				+ "posType._id=posList.posType_id and "
				+ "posDesc.posType_id=posType._id ";
	}

	/**
	 * The argument is matched against posList_id, so it is the id column from
	 * getEnglishPartOfSpeech; "12" yields "select basicDefinition from basicDefinition where
	 * posList_id=12". The text is identical to getOtherLangBasicDefinition's, so both paths read
	 * the same rows.
	 */
	@Override
	public String getEnglisDefinition(String part_of_speechId)
	{

		return "select basicDefinition from basicDefinition where posList_id="
				+ part_of_speechId;
	}

	// DE doesn't need classifier
	@Override
	public String getChineseNoneClassifier(String parameterId)
	{
		// Returns the literal "-1" rather than SQL and never reads parameterId; eight methods in
		// this class return that same literal.
		return "-1";
	}

	// DE doesn't need classifier
	@Override
	public String getChineseClassifier(String parameterId)
	{
		// Same "-1" literal as getChineseNoneClassifier; parameterId is not read.
		return "-1";
	}

	/**
	 * Returns one row per part of speech recorded for the word: posType_id comes back under the
	 * alias id, and the row's own _id under posList_id. The posList_id value is what
	 * getOtherLangBasicDefinition and getOtherLangDetailDefinition match, and id is what
	 * getOtherLangPartOfSpeech and getShortTerm match against posType._id. For example, wordId "7"
	 * gives "... where wordList_id=7".
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordId)
	{
		return "select posType_id id , _id posList_id from posList where wordList_id="
				+ wordId;
	}

	/**
	 * Basic definitions for one posList row, taken from the posList_id column of
	 * getOtherLangPartOfSpeechId. No ordering is requested, so rows come in whatever order the
	 * database yields.
	 */
	@Override
	public String getOtherLangBasicDefinition(String part_of_speechId)
	{
		return "select basicDefinition from basicDefinition where posList_id="
				+ part_of_speechId;
	}

	/**
	 * Uses the same filter as the basic query but on detailedDefinition, so one posList_id can
	 * return basic rows, detailed rows, both or neither, each fetched with its own query.
	 */
	@Override
	public String getOtherLangDetailDefinition(String part_of_speechId)
	{
		return "select detailedDefinition from detailedDefinition where posList_id="
				+ part_of_speechId;
	}

	/**
	 * Lists collocates attached directly to the word by wordList_id, with the row id aliased id.
	 * That id is what getColloactionsDefinition accepts, and it returns "-1" here, so no further
	 * collocation detail is queried.
	 */
	@Override
	public String getCollocations(String wordId)
	{
		return "select _id id , collocate from collocateList where wordList_id="
				+ wordId;
	}

	/**
	 * Ignores collocationId and returns the "-1" literal.
	 */
	@Override
	public String getColloactionsDefinition(String collocationId)
	{
		return "-1";
	}

	/**
	 * Phrase rows for the word, with _id aliased id; getPhrasePrimaryContent filters on that id
	 * through phraseList_id.
	 */
	@Override
	public String getPhraseHeader(String wordId)
	{
		return "select _id id , phrase from phraseList where wordList_id="
				+ wordId;
	}

	// phrases only have the primary content, no secondary field
	@Override
	public String getPhrasePrimaryContent(String phraseHeaderId)
	{
		// Returns synonyms for one phrase under the alias ps, from phraseSynonym rows whose
		// phraseList_id equals the id from getPhraseHeader; "3" yields "... where
		// phraseList_id=3".
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="
				+ phraseHeaderId;
	}

	@Override
	public String getPhraseSecondaryContent(String phraseHeaderId)
	{
		// phraseHeaderId is not read; the "-1" literal comes back for every argument.
		return "-1";
	}

	/**
	 * Examples reach words through ref_exampleList, so one example row can be linked to many words
	 * and one word to many examples. Type 0 rows are always included; the flag adds type 1 when
	 * true and type 2 when false, never both.
	 */
	@Override
	public String getExample(String wordId, boolean typeOne)
	{
		// For wordId "7" and typeOne false this builds "... where r.wordList_id=7 and
		// e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=2) order by
		// e.exampleType", which puts the type 0 rows ahead of the type 2 rows; no order is set
		// within one type.
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
				+ wordId
				+ " "
				+ "and e._id=r.exampleList_id and "
				+ "(e.exampleType =0  or "
				+ "e.exampleType=" + (typeOne ? "1" : "2") + ") order by e.exampleType";

	}

	/**
	 * Returns the "-1" literal; wordId is not read.
	 */
	@Override
	public String getJapanesePartOfSpeech(String wordId)
	{
		return "-1";
	}

	/**
	 * Joins the word's grammar rows to their type, returning the type id as id, the type name as
	 * grammarType and the text as grammar.
	 */
	@Override
	public String getGrammar(String wordId)
	{
		// The CASE turns type ids into a sort key that is then sorted descending: ids 2 to 14 map
		// to 19 minus the id (2→17, 14→5), and ids 16 to 19 map to 20 minus the id (16→4, 19→1),
		// so those types come out in ascending id order. For example, types 5, 2 and 16 get keys
		// 14, 17 and 4 and come out as 2, 5, 16. Ids 1 and 15, and any id above 19, match no WHEN
		// and get null, so their place relative to the rest depends on how the database orders
		// nulls.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
				+ wordId
				+ " and grammarList.grammarType_id=grammarType._id"
				+ " order by case grammarType_id" + " when 2 then 17"
				+ " when 3 then 16" + " when 4 then 15" + " when 5 then 14"
				+ " when 6 then 13" + " when 7 then 12" + " when 8 then 11"
				+ " when 9 then 10" + " when 10 then 9" + " when 11 then 8"
				+ " when 12 then 7" + " when 13 then 6" + " when 14 then 5"
				+ " when 16 then 4" + " when 17 then 3" + " when 18 then 2"
				+ " when 19 then 1 else null end desc";
	}

	/**
	 * Reaches relations through posList, so the word id selects every part-of-speech row of the
	 * word and then every relation on those rows.
	 */
	@Override
	public String getSynonyms(String wordId)
	{
		// The columns are relationType._id as id2, relation._id as id, the relation type name as
		// en, relationList as relation, and posList.posType_id. Ordering by id2 puts the rows of
		// one relation type next to each other, with no order set within a type. The id column is
		// the value getSynonymsDefinition takes.
		return "select relationType._id id2,relation._id id,"
				+ "relationType.relationType en , relation.relationList relation , "
				+ "posList.posType_id "
				+ "from relation , relationType  , posList  where "
				+ "posList.wordList_id="
				+ wordId
				+ " and relation.posList_id=posList._id and "
				+ "relation.relationType_id=relationType._id  order by id2 asc";
	}

	/**
	 * Returns the "-1" literal whatever synonymsId is.
	 */
	@Override
	public String getSynonymsDesc(String synonymsId)
	{
		return "-1";
	}

	/**
	 * Returns explanations for one relation row under the alias re, matched by relation_id against
	 * the id column from getSynonyms; "5" yields "... where  relation_id=5".
	 */
	@Override
	public String getSynonymsDefinition(String synonymRelationId)
	{
		return "select relationExplanation re from relationExplanation where  relation_id="
				+ synonymRelationId;
	}

	/**
	 * Returns "-1" for every part_of_speechId; this class builds no other-language synonym query.
	 */
	@Override
	public String getOtherLangSynonyms(String part_of_speechId)
	{
		return "-1";
	}

	/**
	 * Returns "-1" whatever relationListId is.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String relationListId)
	{
		return "-1";
	}

	/**
	 * Joins each phonetic entry of the word to its type row. Both tables name their text column
	 * phonetic, so the aliases phonetic (from pl) and phoneticType (from pt) keep the two values
	 * apart in one row. A word with several phonetic entries returns one row per entry.
	 */
	@Override
	public String getPhonetic(String wordId)
	{
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from "
				+ " phoneticList pl, phoneticType pt"
				+ " where pt._id = pl.phoneticType_id and pl.wordList_id ="
				+ wordId;
	}

	/**
	 * Looks up one posType row by the id column from getOtherLangPartOfSpeechId. The empty string
	 * aliased chineseDesc fills a column that this query takes from no table, and pos is renamed
	 * partOfSpeech, so the result columns are shortTerm, chineseDesc and partOfSpeech.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String posTypeId)
	{
		return "select "
				+ " posType.shortTerm , "
				+ "\"\" as chineseDesc ,"
				+ " posType.pos partOfSpeech from   "
				+ " posType where  posType._id=" + posTypeId;
	}

	/**
	 * Matches wordList._id, so the argument is the word's row id; an id with no matching row gives
	 * an empty result rather than an error.
	 */
	@Override
	public String getDisplayWord(String wordId)
	{
		return "select displayWord from wordList where _id=" + wordId;
	}

	/**
	 * Alternative spellings come from newSpellingList by wordList_id under the alias anotherWord;
	 * a word may have none, one or several, each in its own row.
	 */
	@Override
	public String getAnotherDisplayWord(String wordId)
	{
		return "select newSpellingWord anotherWord from newSpellingList where wordList_id = "
				+ wordId;
	}

	/**
	 * Returns only shortTerm for one posType._id, a column that getOtherLangPartOfSpeech also
	 * returns alongside others.
	 */
	@Override
	public String getShortTerm(String posTypeId)
	{
		return "select shortTerm from posType where _id =" + posTypeId;
	}

	/**
	 * Fills every slot of termIndexList with a key string and an int. The keys are lowercase
	 * prefixes of one or two characters in ascending character-code order: apostrophe, '*', '-',
	 * digits, '@', Latin letters, then characters above U+007F such as °, à, ä, ö and ü, up to
	 * slot 796; slot 797 holds "**". Read from top to bottom, the ints never decrease, running
	 * from 1 at slot 0 to 297200 at slot 797, and neighbours can share a value. Each call builds
	 * new TermIndexList objects for all 798 slots, so calling it again replaces every entry.
	 */
	@Override
	public void initTermIndex()
	{
		// The first two keys, "'" and "'c", both carry 1, and "'e" jumps to 3; each one-character
		// key is followed by its two-character extensions.
		termIndexList[0] = new TermIndexList("'", 1);
		termIndexList[1] = new TermIndexList("'c", 1);
		termIndexList[2] = new TermIndexList("'e", 3);
		termIndexList[3] = new TermIndexList("'m", 4);
		termIndexList[4] = new TermIndexList("'n", 5);
		termIndexList[5] = new TermIndexList("'t", 6);
		termIndexList[6] = new TermIndexList("'u", 7);
		// "*" and "*e" share 8, and "-" follows with 16, so the step between neighbouring keys
		// ranges from zero to large gaps such as the 4494 between "ab" (149) and "ac" (4643).
		termIndexList[7] = new TermIndexList("*", 8);
		termIndexList[8] = new TermIndexList("*e", 8);
		termIndexList[9] = new TermIndexList("-", 16);
		termIndexList[10] = new TermIndexList("-e", 16);
		termIndexList[11] = new TermIndexList("-l", 17);
		// Digits sort after '-' and before '@', and each digit key directly precedes its
		// two-character forms, for example "1", "10", "12", "19", "1s" with 19, 19, 20, 21, 22.
		termIndexList[12] = new TermIndexList("1", 19);
		termIndexList[13] = new TermIndexList("10", 19);
		termIndexList[14] = new TermIndexList("12", 20);
		termIndexList[15] = new TermIndexList("19", 21);
		termIndexList[16] = new TermIndexList("1s", 22);
		termIndexList[17] = new TermIndexList("2", 23);
		termIndexList[18] = new TermIndexList("2n", 23);
		termIndexList[19] = new TermIndexList("3", 24);
		termIndexList[20] = new TermIndexList("3d", 24);
		termIndexList[21] = new TermIndexList("3r", 25);
		termIndexList[22] = new TermIndexList("4", 26);
		termIndexList[23] = new TermIndexList("4t", 26);
		termIndexList[24] = new TermIndexList("4w", 28);
		termIndexList[25] = new TermIndexList("5", 29);
		termIndexList[26] = new TermIndexList("5-", 29);
		termIndexList[27] = new TermIndexList("5h", 30);
		termIndexList[28] = new TermIndexList("5t", 31);
		termIndexList[29] = new TermIndexList("6", 32);
		termIndexList[30] = new TermIndexList("6t", 32);
		termIndexList[31] = new TermIndexList("8", 33);
		termIndexList[32] = new TermIndexList("8v", 33);
		termIndexList[33] = new TermIndexList("9", 34);
		termIndexList[34] = new TermIndexList("9/", 34);
		termIndexList[35] = new TermIndexList("91", 35);
		// "@" sits between the digits and the letters, in line with its character code 0x40.
		termIndexList[36] = new TermIndexList("@", 36);
		// Each letter block opens with the bare letter, then that letter followed by a space,
		// punctuation or a digit, then by a to z, then by ß or accented letters; for "a" that runs
		// "a" 37, "a " 38, "a'" 68, "a-" 70, "a." 72, "a/" 101, "aa" 104.
		termIndexList[37] = new TermIndexList("a", 37);
		// "a " contains a space, so keys are not limited to letters; the space (0x20) sorts before
		// every other second character used here.
		termIndexList[38] = new TermIndexList("a ", 38);
		termIndexList[39] = new TermIndexList("a'", 68);
		termIndexList[40] = new TermIndexList("a-", 70);
		termIndexList[41] = new TermIndexList("a.", 72);
		termIndexList[42] = new TermIndexList("a/", 101);
		termIndexList[43] = new TermIndexList("aa", 104);
		termIndexList[44] = new TermIndexList("ab", 149);
		termIndexList[45] = new TermIndexList("ac", 4643);
		termIndexList[46] = new TermIndexList("ad", 5558);
		termIndexList[47] = new TermIndexList("ae", 6324);
		termIndexList[48] = new TermIndexList("af", 6492);
		termIndexList[49] = new TermIndexList("ag", 6753);
		termIndexList[50] = new TermIndexList("ah", 7125);
		termIndexList[51] = new TermIndexList("ai", 7200);
		termIndexList[52] = new TermIndexList("aj", 7449);
		termIndexList[53] = new TermIndexList("ak", 7453);
		termIndexList[54] = new TermIndexList("al", 7846);
		termIndexList[55] = new TermIndexList("am", 10059);
		termIndexList[56] = new TermIndexList("an", 11107);
		termIndexList[57] = new TermIndexList("ao", 15237);
		termIndexList[58] = new TermIndexList("ap", 15259);
		termIndexList[59] = new TermIndexList("aq", 15941);
		termIndexList[60] = new TermIndexList("ar", 16008);
		termIndexList[61] = new TermIndexList("as", 17721);
		termIndexList[62] = new TermIndexList("at", 18554);
		termIndexList[63] = new TermIndexList("au", 19335);
		termIndexList[64] = new TermIndexList("av", 25380);
		termIndexList[65] = new TermIndexList("aw", 25545);
		termIndexList[66] = new TermIndexList("ax", 25599);
		termIndexList[67] = new TermIndexList("ay", 25644);
		termIndexList[68] = new TermIndexList("az", 25655);
		termIndexList[69] = new TermIndexList("a\u00df", 25721);
		// The "b" block starts at 25723, two above "aß", and each later letter block likewise
		// starts above the last value of the block before it, up to "z" at 288660 after "yw" at
		// 288659.
		termIndexList[70] = new TermIndexList("b", 25723);
		termIndexList[71] = new TermIndexList("b ", 25724);
		termIndexList[72] = new TermIndexList("b-", 25729);
		termIndexList[73] = new TermIndexList("b.", 25730);
		termIndexList[74] = new TermIndexList("b/", 25743);
		termIndexList[75] = new TermIndexList("b2", 25745);
		termIndexList[76] = new TermIndexList("b5", 25747);
		termIndexList[77] = new TermIndexList("ba", 25748);
		termIndexList[78] = new TermIndexList("bb", 28840);
		termIndexList[79] = new TermIndexList("bc", 28844);
		termIndexList[80] = new TermIndexList("bd", 28846);
		termIndexList[81] = new TermIndexList("be", 28853);
		termIndexList[82] = new TermIndexList("bf", 35360);
		termIndexList[83] = new TermIndexList("bg", 35362);
		termIndexList[84] = new TermIndexList("bh", 35365);
		termIndexList[85] = new TermIndexList("bi", 35378);
		termIndexList[86] = new TermIndexList("bj", 37286);
		termIndexList[87] = new TermIndexList("bk", 37290);
		termIndexList[88] = new TermIndexList("bl", 37292);
		termIndexList[89] = new TermIndexList("bm", 39243);
		termIndexList[90] = new TermIndexList("bn", 39253);
		termIndexList[91] = new TermIndexList("bo", 39264);
		termIndexList[92] = new TermIndexList("bp", 40745);
		termIndexList[93] = new TermIndexList("bq", 40748);
		termIndexList[94] = new TermIndexList("br", 40749);
		termIndexList[95] = new TermIndexList("bs", 42991);
		termIndexList[96] = new TermIndexList("bt", 42999);
		termIndexList[97] = new TermIndexList("bu", 43005);
		termIndexList[98] = new TermIndexList("bv", 44576);
		termIndexList[99] = new TermIndexList("bw", 44577);
		termIndexList[100] = new TermIndexList("by", 44581);
		termIndexList[101] = new TermIndexList("bz", 44705);
		termIndexList[102] = new TermIndexList("b\u00e4", 44714);
		termIndexList[103] = new TermIndexList("b\u00e9", 44788);
		termIndexList[104] = new TermIndexList("b\u00f6", 44789);
		termIndexList[105] = new TermIndexList("b\u00fc", 44895);
		termIndexList[106] = new TermIndexList("c", 45195);
		termIndexList[107] = new TermIndexList("c ", 45196);
		termIndexList[108] = new TermIndexList("c'", 45202);
		termIndexList[109] = new TermIndexList("c+", 45203);
		termIndexList[110] = new TermIndexList("c-", 45207);
		termIndexList[111] = new TermIndexList("c.", 45208);
		termIndexList[112] = new TermIndexList("c/", 45211);
		termIndexList[113] = new TermIndexList("c2", 45212);
		termIndexList[114] = new TermIndexList("ca", 45213);
		termIndexList[115] = new TermIndexList("cb", 47322);
		termIndexList[116] = new TermIndexList("cc", 47329);
		termIndexList[117] = new TermIndexList("cd", 47333);
		termIndexList[118] = new TermIndexList("ce", 47350);
		termIndexList[119] = new TermIndexList("cf", 47743);
		termIndexList[120] = new TermIndexList("cg", 47747);
		termIndexList[121] = new TermIndexList("ch", 47750);
		termIndexList[122] = new TermIndexList("ci", 49612);
		termIndexList[123] = new TermIndexList("cj", 49943);
		termIndexList[124] = new TermIndexList("cl", 49944);
		termIndexList[125] = new TermIndexList("cm", 50601);
		termIndexList[126] = new TermIndexList("cn", 50604);
		termIndexList[127] = new TermIndexList("co", 50607);
		termIndexList[128] = new TermIndexList("cp", 54695);
		termIndexList[129] = new TermIndexList("cr", 54703);
		termIndexList[130] = new TermIndexList("cs", 55542);
		termIndexList[131] = new TermIndexList("ct", 55548);
		termIndexList[132] = new TermIndexList("cu", 55555);
		termIndexList[133] = new TermIndexList("cv", 56071);
		termIndexList[134] = new TermIndexList("cw", 56076);
		termIndexList[135] = new TermIndexList("cy", 56077);
		termIndexList[136] = new TermIndexList("cz", 56286);
		termIndexList[137] = new TermIndexList("c\u00e4", 56300);
		termIndexList[138] = new TermIndexList("d", 56303);
		termIndexList[139] = new TermIndexList("d ", 56304);
		termIndexList[140] = new TermIndexList("d'", 56311);
		termIndexList[141] = new TermIndexList("d-", 56315);
		termIndexList[142] = new TermIndexList("d.", 56316);
		termIndexList[143] = new TermIndexList("da", 56336);
		termIndexList[144] = new TermIndexList("db", 58386);
		termIndexList[145] = new TermIndexList("dc", 58391);
		termIndexList[146] = new TermIndexList("dd", 58394);
		termIndexList[147] = new TermIndexList("de", 58400);
		termIndexList[148] = new TermIndexList("df", 63802);
		termIndexList[149] = new TermIndexList("dg", 63804);
		termIndexList[150] = new TermIndexList("dh", 63810);
		termIndexList[151] = new TermIndexList("di", 63821);
		termIndexList[152] = new TermIndexList("dj", 67202);
		termIndexList[153] = new TermIndexList("dk", 67210);
		termIndexList[154] = new TermIndexList("dl", 67212);
		termIndexList[155] = new TermIndexList("dm", 67215);
		termIndexList[156] = new TermIndexList("dn", 67219);
		termIndexList[157] = new TermIndexList("do", 67224);
		termIndexList[158] = new TermIndexList("dp", 68429);
		termIndexList[159] = new TermIndexList("dr", 68433);
		termIndexList[160] = new TermIndexList("ds", 69798);
		termIndexList[161] = new TermIndexList("dt", 69810);
		termIndexList[162] = new TermIndexList("du", 69817);
		termIndexList[163] = new TermIndexList("dv", 71190);
		termIndexList[164] = new TermIndexList("dw", 71193);
		termIndexList[165] = new TermIndexList("dy", 71214);
		termIndexList[166] = new TermIndexList("dz", 71367);
		termIndexList[167] = new TermIndexList("d\u00e4", 71368);
		termIndexList[168] = new TermIndexList("d\u00e9", 71403);
		termIndexList[169] = new TermIndexList("d\u00f6", 71405);
		termIndexList[170] = new TermIndexList("d\u00fc", 71421);
		termIndexList[171] = new TermIndexList("e", 71519);
		termIndexList[172] = new TermIndexList("e ", 71520);
		termIndexList[173] = new TermIndexList("e-", 71523);
		termIndexList[174] = new TermIndexList("e.", 71530);
		termIndexList[175] = new TermIndexList("ea", 71536);
		termIndexList[176] = new TermIndexList("eb", 71724);
		termIndexList[177] = new TermIndexList("ec", 71814);
		termIndexList[178] = new TermIndexList("ed", 72036);
		termIndexList[179] = new TermIndexList("ee", 72192);
		termIndexList[180] = new TermIndexList("ef", 72202);
		termIndexList[181] = new TermIndexList("eg", 72326);
		termIndexList[182] = new TermIndexList("eh", 72419);
		termIndexList[183] = new TermIndexList("ei", 72663);
		termIndexList[184] = new TermIndexList("ej", 76214);
		termIndexList[185] = new TermIndexList("ek", 76230);
		termIndexList[186] = new TermIndexList("el", 76298);
		termIndexList[187] = new TermIndexList("em", 77159);
		termIndexList[188] = new TermIndexList("en", 77755);
		termIndexList[189] = new TermIndexList("eo", 79885);
		termIndexList[190] = new TermIndexList("ep", 79896);
		termIndexList[191] = new TermIndexList("eq", 80189);
		termIndexList[192] = new TermIndexList("er", 80279);
		termIndexList[193] = new TermIndexList("es", 83215);
		termIndexList[194] = new TermIndexList("et", 84147);
		termIndexList[195] = new TermIndexList("eu", 84504);
		termIndexList[196] = new TermIndexList("ev", 84759);
		termIndexList[197] = new TermIndexList("ew", 84997);
		termIndexList[198] = new TermIndexList("ex", 85039);
		termIndexList[199] = new TermIndexList("ey", 86284);
		termIndexList[200] = new TermIndexList("ez", 86335);
		termIndexList[201] = new TermIndexList("e\u00df", 86339);
		termIndexList[202] = new TermIndexList("f", 86353);
		termIndexList[203] = new TermIndexList("f ", 86354);
		termIndexList[204] = new TermIndexList("f+", 86361);
		termIndexList[205] = new TermIndexList("f-", 86362);
		termIndexList[206] = new TermIndexList("f.", 86363);
		termIndexList[207] = new TermIndexList("f2", 86377);
		termIndexList[208] = new TermIndexList("fa", 86378);
		termIndexList[209] = new TermIndexList("fb", 88540);
		termIndexList[210] = new TermIndexList("fc", 88541);
		termIndexList[211] = new TermIndexList("fd", 88544);
		termIndexList[212] = new TermIndexList("fe", 88550);
		termIndexList[213] = new TermIndexList("ff", 90548);
		termIndexList[214] = new TermIndexList("fh", 90550);
		termIndexList[215] = new TermIndexList("fi", 90552);
		termIndexList[216] = new TermIndexList("fj", 92073);
		termIndexList[217] = new TermIndexList("fk", 92075);
		termIndexList[218] = new TermIndexList("fl", 92076);
		termIndexList[219] = new TermIndexList("fm", 93999);
		termIndexList[220] = new TermIndexList("fn", 94000);
		termIndexList[221] = new TermIndexList("fo", 94001);
		termIndexList[222] = new TermIndexList("fp", 95483);
		termIndexList[223] = new TermIndexList("fr", 95484);
		termIndexList[224] = new TermIndexList("fs", 97755);
		termIndexList[225] = new TermIndexList("ft", 97756);
		termIndexList[226] = new TermIndexList("fu", 97761);
		termIndexList[227] = new TermIndexList("fw", 99029);
		termIndexList[228] = new TermIndexList("fy", 99031);
		termIndexList[229] = new TermIndexList("f\u00e4", 99033);
		termIndexList[230] = new TermIndexList("f\u00e9", 99149);
		termIndexList[231] = new TermIndexList("f\u00f6", 99150);
		termIndexList[232] = new TermIndexList("f\u00fc", 99203);
		termIndexList[233] = new TermIndexList("g", 99701);
		termIndexList[234] = new TermIndexList("g ", 99702);
		termIndexList[235] = new TermIndexList("g-", 99707);
		termIndexList[236] = new TermIndexList("g.", 99708);
		termIndexList[237] = new TermIndexList("ga", 99710);
		termIndexList[238] = new TermIndexList("gb", 101186);
		termIndexList[239] = new TermIndexList("gc", 101188);
		termIndexList[240] = new TermIndexList("gd", 101189);
		termIndexList[241] = new TermIndexList("ge", 101193);
		termIndexList[242] = new TermIndexList("gf", 108473);
		termIndexList[243] = new TermIndexList("gg", 108474);
		termIndexList[244] = new TermIndexList("gh", 108478);
		termIndexList[245] = new TermIndexList("gi", 108524);
		termIndexList[246] = new TermIndexList("gj", 109042);
		termIndexList[247] = new TermIndexList("gl", 109043);
		termIndexList[248] = new TermIndexList("gm", 110340);
		termIndexList[249] = new TermIndexList("gn", 110343);
		termIndexList[250] = new TermIndexList("go", 110425);
		termIndexList[251] = new TermIndexList("gp", 111375);
		termIndexList[252] = new TermIndexList("gr", 111381);
		termIndexList[253] = new TermIndexList("gs", 113981);
		termIndexList[254] = new TermIndexList("gt", 113986);
		termIndexList[255] = new TermIndexList("gu", 113988);
		termIndexList[256] = new TermIndexList("gw", 114893);
		termIndexList[257] = new TermIndexList("gy", 114894);
		termIndexList[258] = new TermIndexList("g\u00e4", 114984);
		termIndexList[259] = new TermIndexList("g\u00f6", 115048);
		termIndexList[260] = new TermIndexList("g\u00fc", 115100);
		termIndexList[261] = new TermIndexList("h", 115163);
		termIndexList[262] = new TermIndexList("h ", 115164);
		termIndexList[263] = new TermIndexList("h'", 115167);
		termIndexList[264] = new TermIndexList("h-", 115168);
		termIndexList[265] = new TermIndexList("h.", 115173);
		termIndexList[266] = new TermIndexList("ha", 115177);
		termIndexList[267] = new TermIndexList("hb", 119555);
		termIndexList[268] = new TermIndexList("hc", 119564);
		termIndexList[269] = new TermIndexList("hd", 119567);
		termIndexList[270] = new TermIndexList("he", 119570);
		termIndexList[271] = new TermIndexList("hf", 122652);
		termIndexList[272] = new TermIndexList("hg", 122655);
		termIndexList[273] = new TermIndexList("hi", 122658);
		termIndexList[274] = new TermIndexList("hl", 124230);
		termIndexList[275] = new TermIndexList("hm", 124232);
		termIndexList[276] = new TermIndexList("hn", 124234);
		termIndexList[277] = new TermIndexList("ho", 124238);
		termIndexList[278] = new TermIndexList("hp", 126454);
		termIndexList[279] = new TermIndexList("hq", 126457);
		termIndexList[280] = new TermIndexList("hr", 126458);
		termIndexList[281] = new TermIndexList("hs", 126467);
		termIndexList[282] = new TermIndexList("ht", 126470);
		termIndexList[283] = new TermIndexList("hu", 126473);
		termIndexList[284] = new TermIndexList("hw", 127182);
		termIndexList[285] = new TermIndexList("hy", 127183);
		termIndexList[286] = new TermIndexList("hz", 128027);
		termIndexList[287] = new TermIndexList("h\u00e4", 128028);
		termIndexList[288] = new TermIndexList("h\u00f6", 128268);
		termIndexList[289] = new TermIndexList("h\u00fc", 128513);
		termIndexList[290] = new TermIndexList("i", 128617);
		termIndexList[291] = new TermIndexList("i ", 128618);
		termIndexList[292] = new TermIndexList("i'", 128638);
		termIndexList[293] = new TermIndexList("i.", 128642);
		termIndexList[294] = new TermIndexList("ia", 128659);
		termIndexList[295] = new TermIndexList("ib", 128692);
		termIndexList[296] = new TermIndexList("ic", 128720);
		termIndexList[297] = new TermIndexList("id", 129036);
		termIndexList[298] = new TermIndexList("ie", 129268);
		termIndexList[299] = new TermIndexList("if", 129273);
		termIndexList[300] = new TermIndexList("ig", 129286);
		termIndexList[301] = new TermIndexList("ih", 129337);
		termIndexList[302] = new TermIndexList("ii", 129483);
		termIndexList[303] = new TermIndexList("ij", 129486);
		termIndexList[304] = new TermIndexList("ik", 129487);
		termIndexList[305] = new TermIndexList("il", 129494);
		termIndexList[306] = new TermIndexList("im", 129699);
		termIndexList[307] = new TermIndexList("in", 131302);
		termIndexList[308] = new TermIndexList("io", 137976);
		termIndexList[309] = new TermIndexList("ip", 138050);
		termIndexList[310] = new TermIndexList("iq", 138069);
		termIndexList[311] = new TermIndexList("ir", 138070);
		termIndexList[312] = new TermIndexList("is", 138471);
		termIndexList[313] = new TermIndexList("it", 138983);
		termIndexList[314] = new TermIndexList("iu", 139060);
		termIndexList[315] = new TermIndexList("iv", 139061);
		termIndexList[316] = new TermIndexList("iw", 139078);
		termIndexList[317] = new TermIndexList("ix", 139083);
		termIndexList[318] = new TermIndexList("iy", 139087);
		termIndexList[319] = new TermIndexList("iz", 139089);
		termIndexList[320] = new TermIndexList("i\u00df", 139091);
		termIndexList[321] = new TermIndexList("j", 139092);
		termIndexList[322] = new TermIndexList("j ", 139093);
		termIndexList[323] = new TermIndexList("j.", 139094);
		termIndexList[324] = new TermIndexList("j/", 139100);
		termIndexList[325] = new TermIndexList("ja", 139101);
		termIndexList[326] = new TermIndexList("je", 139694);
		termIndexList[327] = new TermIndexList("jf", 140373);
		termIndexList[328] = new TermIndexList("jg", 140375);
		termIndexList[329] = new TermIndexList("jh", 140377);
		termIndexList[330] = new TermIndexList("ji", 140381);
		termIndexList[331] = new TermIndexList("jm", 140490);
		termIndexList[332] = new TermIndexList("jo", 140497);
		termIndexList[333] = new TermIndexList("jp", 140910);
		termIndexList[334] = new TermIndexList("jr", 140916);
		termIndexList[335] = new TermIndexList("js", 140922);
		termIndexList[336] = new TermIndexList("ju", 140923);
		termIndexList[337] = new TermIndexList("jv", 141612);
		termIndexList[338] = new TermIndexList("jw", 141613);
		termIndexList[339] = new TermIndexList("jy", 141614);
		termIndexList[340] = new TermIndexList("j\u00e4", 141615);
		termIndexList[341] = new TermIndexList("j\u00fc", 141661);
		termIndexList[342] = new TermIndexList("k", 141718);
		termIndexList[343] = new TermIndexList("k ", 141719);
		termIndexList[344] = new TermIndexList("k.", 141720);
		termIndexList[345] = new TermIndexList("ka", 141722);
		termIndexList[346] = new TermIndexList("kb", 143840);
		termIndexList[347] = new TermIndexList("kc", 143844);
		termIndexList[348] = new TermIndexList("ke", 143846);
		termIndexList[349] = new TermIndexList("kf", 144876);
		termIndexList[350] = new TermIndexList("kg", 144880);
		termIndexList[351] = new TermIndexList("kh", 144884);
		termIndexList[352] = new TermIndexList("ki", 144909);
		termIndexList[353] = new TermIndexList("kj", 145673);
		termIndexList[354] = new TermIndexList("kk", 145674);
		termIndexList[355] = new TermIndexList("kl", 145676);
		termIndexList[356] = new TermIndexList("km", 146736);
		termIndexList[357] = new TermIndexList("kn", 146741);
		termIndexList[358] = new TermIndexList("ko", 147337);
		termIndexList[359] = new TermIndexList("kp", 149680);
		termIndexList[360] = new TermIndexList("kr", 149683);
		termIndexList[361] = new TermIndexList("ks", 151083);
		termIndexList[362] = new TermIndexList("kt", 151087);
		termIndexList[363] = new TermIndexList("ku", 151091);
		termIndexList[364] = new TermIndexList("kv", 152051);
		termIndexList[365] = new TermIndexList("kw", 152057);
		termIndexList[366] = new TermIndexList("ky", 152072);
		termIndexList[367] = new TermIndexList("kz", 152098);
		termIndexList[368] = new TermIndexList("k\u00e4", 152099);
		termIndexList[369] = new TermIndexList("k\u00f6", 152196);
		termIndexList[370] = new TermIndexList("k\u00fc", 152406);
		termIndexList[371] = new TermIndexList("l", 152625);
		termIndexList[372] = new TermIndexList("l.", 152626);
		termIndexList[373] = new TermIndexList("la", 152633);
		termIndexList[374] = new TermIndexList("lb", 155134);
		termIndexList[375] = new TermIndexList("lc", 155137);
		termIndexList[376] = new TermIndexList("le", 155144);
		termIndexList[377] = new TermIndexList("lf", 157435);
		termIndexList[378] = new TermIndexList("lg", 157445);
		termIndexList[379] = new TermIndexList("lh", 157447);
		termIndexList[380] = new TermIndexList("li", 157448);
		termIndexList[381] = new TermIndexList("lj", 159235);
		termIndexList[382] = new TermIndexList("lk", 159237);
		termIndexList[383] = new TermIndexList("ll", 159238);
		termIndexList[384] = new TermIndexList("ln", 159242);
		termIndexList[385] = new TermIndexList("lo", 159244);
		termIndexList[386] = new TermIndexList("lp", 160562);
		termIndexList[387] = new TermIndexList("ls", 160566);
		termIndexList[388] = new TermIndexList("lt", 160569);
		termIndexList[389] = new TermIndexList("lu", 160584);
		termIndexList[390] = new TermIndexList("lv", 161314);
		termIndexList[391] = new TermIndexList("ly", 161315);
		termIndexList[392] = new TermIndexList("lz", 161481);
		termIndexList[393] = new TermIndexList("l\u00e4", 161484);
		termIndexList[394] = new TermIndexList("l\u00f6", 161642);
		termIndexList[395] = new TermIndexList("l\u00fc", 161755);
		termIndexList[396] = new TermIndexList("m", 161805);
		termIndexList[397] = new TermIndexList("m'", 161806);
		termIndexList[398] = new TermIndexList("m.", 161807);
		termIndexList[399] = new TermIndexList("ma", 161812);
		termIndexList[400] = new TermIndexList("mb", 165772);
		termIndexList[401] = new TermIndexList("mc", 165779);
		termIndexList[402] = new TermIndexList("md", 165794);
		termIndexList[403] = new TermIndexList("me", 165799);
		termIndexList[404] = new TermIndexList("mf", 168362);
		termIndexList[405] = new TermIndexList("mg", 168365);
		termIndexList[406] = new TermIndexList("mh", 168367);
		termIndexList[407] = new TermIndexList("mi", 168370);
		termIndexList[408] = new TermIndexList("mk", 172949);
		termIndexList[409] = new TermIndexList("ml", 172951);
		termIndexList[410] = new TermIndexList("mm", 172955);
		termIndexList[411] = new TermIndexList("mn", 172960);
		termIndexList[412] = new TermIndexList("mo", 172968);
		termIndexList[413] = new TermIndexList("mp", 175135);
		termIndexList[414] = new TermIndexList("mr", 175147);
		termIndexList[415] = new TermIndexList("ms", 175157);
		termIndexList[416] = new TermIndexList("mt", 175169);
		termIndexList[417] = new TermIndexList("mu", 175176);
		termIndexList[418] = new TermIndexList("mv", 176397);
		termIndexList[419] = new TermIndexList("mw", 176398);
		termIndexList[420] = new TermIndexList("mx", 176402);
		termIndexList[421] = new TermIndexList("my", 176403);
		// The "x" block starts at 288142, and its keys cover fewer than 120 values in total, up to
		// "xy" at 288251.
		termIndexList[422] = new TermIndexList("m\u00b3", 176680);
		termIndexList[423] = new TermIndexList("m\u00e4", 176681);
		termIndexList[424] = new TermIndexList("m\u00f6", 176828);
		termIndexList[425] = new TermIndexList("m\u00fc", 176949);
		termIndexList[426] = new TermIndexList("n", 177138);
		termIndexList[427] = new TermIndexList("n ", 177139);
		termIndexList[428] = new TermIndexList("n'", 177141);
		termIndexList[429] = new TermIndexList("n.", 177143);
		termIndexList[430] = new TermIndexList("n/", 177154);
		termIndexList[431] = new TermIndexList("na", 177155);
		termIndexList[432] = new TermIndexList("nb", 179727);
		termIndexList[433] = new TermIndexList("nc", 179731);
		termIndexList[434] = new TermIndexList("nd", 179737);
		termIndexList[435] = new TermIndexList("ne", 179742);
		termIndexList[436] = new TermIndexList("nf", 181639);
		termIndexList[437] = new TermIndexList("ng", 181640);
		termIndexList[438] = new TermIndexList("nh", 181641);
		termIndexList[439] = new TermIndexList("ni", 181645);
		termIndexList[440] = new TermIndexList("nj", 183857);
		termIndexList[441] = new TermIndexList("nm", 183858);
		termIndexList[442] = new TermIndexList("nn", 183860);
		termIndexList[443] = new TermIndexList("no", 183864);
		termIndexList[444] = new TermIndexList("np", 185208);
		termIndexList[445] = new TermIndexList("nr", 185210);
		termIndexList[446] = new TermIndexList("ns", 185214);
		termIndexList[447] = new TermIndexList("nt", 185220);
		termIndexList[448] = new TermIndexList("nu", 185223);
		termIndexList[449] = new TermIndexList("nw", 185791);
		termIndexList[450] = new TermIndexList("ny", 185792);
		termIndexList[451] = new TermIndexList("n\u00e4", 185832);
		termIndexList[452] = new TermIndexList("n\u00e9", 185943);
		termIndexList[453] = new TermIndexList("n\u00f6", 185944);
		termIndexList[454] = new TermIndexList("n\u00fc", 185970);
		termIndexList[455] = new TermIndexList("o", 185986);
		termIndexList[456] = new TermIndexList("o ", 185987);
		termIndexList[457] = new TermIndexList("o'", 185991);
		termIndexList[458] = new TermIndexList("o.", 185996);
		termIndexList[459] = new TermIndexList("oa", 186008);
		termIndexList[460] = new TermIndexList("ob", 186043);
		termIndexList[461] = new TermIndexList("oc", 186703);
		termIndexList[462] = new TermIndexList("od", 186862);
		termIndexList[463] = new TermIndexList("oe", 186943);
		termIndexList[464] = new TermIndexList("of", 186971);
		termIndexList[465] = new TermIndexList("og", 187461);
		termIndexList[466] = new TermIndexList("oh", 187467);
		termIndexList[467] = new TermIndexList("oi", 187908);
		termIndexList[468] = new TermIndexList("oj", 187951);
		termIndexList[469] = new TermIndexList("ok", 187954);
		termIndexList[470] = new TermIndexList("ol", 188033);
		termIndexList[471] = new TermIndexList("om", 188318);
		termIndexList[472] = new TermIndexList("on", 188398);
		termIndexList[473] = new TermIndexList("oo", 188786);
		termIndexList[474] = new TermIndexList("op", 188834);
		termIndexList[475] = new TermIndexList("or", 189300);
		termIndexList[476] = new TermIndexList("os", 190048);
		termIndexList[477] = new TermIndexList("ot", 190343);
		termIndexList[478] = new TermIndexList("ou", 190416);
		termIndexList[479] = new TermIndexList("ov", 190773);
		termIndexList[480] = new TermIndexList("ow", 191344);
		termIndexList[481] = new TermIndexList("ox", 191365);
		termIndexList[482] = new TermIndexList("oy", 191489);
		// From here on, keys start with characters above U+007F: "°" (U+00B0) and "°f" both carry
		// 295527, then "à", and the blocks for ä, ö and ü follow in that code order.
		termIndexList[483] = new TermIndexList("oz", 191503);
		termIndexList[484] = new TermIndexList("o\u00e4", 191544);
		termIndexList[485] = new TermIndexList("p", 191546);
		// "ä" opens a block of its own like a Latin letter, followed by its two-character keys
		// "äb" to "äu"; this block has no keys with a space or punctuation after "ä".
		termIndexList[486] = new TermIndexList("p&", 191547);
		termIndexList[487] = new TermIndexList("p.", 191548);
		termIndexList[488] = new TermIndexList("pa", 191564);
		termIndexList[489] = new TermIndexList("pc", 194247);
		termIndexList[490] = new TermIndexList("pd", 194268);
		termIndexList[491] = new TermIndexList("pe", 194274);
		termIndexList[492] = new TermIndexList("pf", 196162);
		termIndexList[493] = new TermIndexList("ph", 196674);
		termIndexList[494] = new TermIndexList("pi", 197665);
		termIndexList[495] = new TermIndexList("pj", 198514);
		termIndexList[496] = new TermIndexList("pk", 198518);
		termIndexList[497] = new TermIndexList("pl", 198522);
		termIndexList[498] = new TermIndexList("pm", 199644);
		termIndexList[499] = new TermIndexList("pn", 199647);
		termIndexList[500] = new TermIndexList("po", 199703);
		termIndexList[501] = new TermIndexList("pp", 201668);
		termIndexList[502] = new TermIndexList("pq", 201673);
		// The "ö" block runs from 295760 at "ö" to 296056 at "öv", and its largest step is the 127
		// from "öf" (295775) to "öh" (295902).
		termIndexList[503] = new TermIndexList("pr", 201675);
		termIndexList[504] = new TermIndexList("ps", 205489);
		termIndexList[505] = new TermIndexList("pt", 205824);
		termIndexList[506] = new TermIndexList("pu", 205864);
		termIndexList[507] = new TermIndexList("pv", 206872);
		termIndexList[508] = new TermIndexList("pw", 206874);
		termIndexList[509] = new TermIndexList("px", 206875);
		termIndexList[510] = new TermIndexList("py", 206876);
		termIndexList[511] = new TermIndexList("p\u00e4", 207030);
		termIndexList[512] = new TermIndexList("p\u00f6", 207081);
		termIndexList[513] = new TermIndexList("p\u00fc", 207093);
		termIndexList[514] = new TermIndexList("q", 207102);
		// The "ü" block has only three keys, "ü", "üb" and "üp"; the step from "üb" (296058) to
		// "üp" (297197), 1139, is the largest among the entries from "°" onward.
		termIndexList[515] = new TermIndexList("q ", 207103);
		termIndexList[516] = new TermIndexList("q.", 207104);
		termIndexList[517] = new TermIndexList("qa", 207106);
		// The final slot, the index both last-index fields hold, carries the largest value,
		// 297200. Its key "**" stands outside the character-code order of slots 0 to 796, where
		// the other "*" keys sit at slots 7 and 8.
		termIndexList[518] = new TermIndexList("qb", 207112);
		termIndexList[519] = new TermIndexList("qc", 207114);
		termIndexList[520] = new TermIndexList("qe", 207116);
		termIndexList[521] = new TermIndexList("qi", 207117);
		termIndexList[522] = new TermIndexList("qk", 207122);
		termIndexList[523] = new TermIndexList("qm", 207123);
		termIndexList[524] = new TermIndexList("qs", 207124);
		termIndexList[525] = new TermIndexList("qt", 207125);
		termIndexList[526] = new TermIndexList("qu", 207127);
		termIndexList[527] = new TermIndexList("qv", 207971);
		termIndexList[528] = new TermIndexList("qw", 207973);
		termIndexList[529] = new TermIndexList("q\u00fc", 207976);
		termIndexList[530] = new TermIndexList("r", 207977);
		termIndexList[531] = new TermIndexList("r ", 207978);
		termIndexList[532] = new TermIndexList("r'", 207980);
		termIndexList[533] = new TermIndexList("r-", 207981);
		termIndexList[534] = new TermIndexList("r.", 207983);
		termIndexList[535] = new TermIndexList("ra", 208000);
		termIndexList[536] = new TermIndexList("rb", 209918);
		termIndexList[537] = new TermIndexList("rc", 209919);
		termIndexList[538] = new TermIndexList("rd", 209920);
		termIndexList[539] = new TermIndexList("re", 209925);
		termIndexList[540] = new TermIndexList("rf", 215031);
		termIndexList[541] = new TermIndexList("rg", 215033);
		termIndexList[542] = new TermIndexList("rh", 215034);
		termIndexList[543] = new TermIndexList("ri", 215250);
		termIndexList[544] = new TermIndexList("rk", 216113);
		termIndexList[545] = new TermIndexList("rm", 216115);
		termIndexList[546] = new TermIndexList("rn", 216116);
		termIndexList[547] = new TermIndexList("ro", 216118);
		termIndexList[548] = new TermIndexList("rp", 217307);
		termIndexList[549] = new TermIndexList("rr", 217309);
		termIndexList[550] = new TermIndexList("rs", 217310);
		termIndexList[551] = new TermIndexList("ru", 217320);
		termIndexList[552] = new TermIndexList("rv", 218438);
		termIndexList[553] = new TermIndexList("rw", 218439);
		termIndexList[554] = new TermIndexList("ry", 218442);
		termIndexList[555] = new TermIndexList("r\u00e4", 218449);
		termIndexList[556] = new TermIndexList("r\u00e9", 218536);
		termIndexList[557] = new TermIndexList("r\u00f6", 218537);
		termIndexList[558] = new TermIndexList("r\u00fc", 218643);
		termIndexList[559] = new TermIndexList("s", 218991);
		termIndexList[560] = new TermIndexList("s ", 218992);
		termIndexList[561] = new TermIndexList("s&", 218996);
		termIndexList[562] = new TermIndexList("s.", 218998);
		termIndexList[563] = new TermIndexList("s/", 219011);
		termIndexList[564] = new TermIndexList("sa", 219013);
		termIndexList[565] = new TermIndexList("sb", 221395);
		termIndexList[566] = new TermIndexList("sc", 221398);
		termIndexList[567] = new TermIndexList("sd", 227868);
		termIndexList[568] = new TermIndexList("se", 227869);
		termIndexList[569] = new TermIndexList("sf", 231545);
		termIndexList[570] = new TermIndexList("sg", 231549);
		termIndexList[571] = new TermIndexList("sh", 231557);
		termIndexList[572] = new TermIndexList("si", 232588);
		termIndexList[573] = new TermIndexList("sk", 234999);
		termIndexList[574] = new TermIndexList("sl", 235372);
		termIndexList[575] = new TermIndexList("sm", 235820);
		termIndexList[576] = new TermIndexList("sn", 236053);
		termIndexList[577] = new TermIndexList("so", 236349);
		termIndexList[578] = new TermIndexList("sp", 238084);
		termIndexList[579] = new TermIndexList("sq", 240691);
		termIndexList[580] = new TermIndexList("sr", 240857);
		termIndexList[581] = new TermIndexList("ss", 240864);
		termIndexList[582] = new TermIndexList("st", 240869);
		termIndexList[583] = new TermIndexList("su", 245993);
		termIndexList[584] = new TermIndexList("sv", 247744);
		termIndexList[585] = new TermIndexList("sw", 247755);
		termIndexList[586] = new TermIndexList("sy", 248025);
		termIndexList[587] = new TermIndexList("sz", 248493);
		termIndexList[588] = new TermIndexList("s\u00e4", 248509);
		termIndexList[589] = new TermIndexList("s\u00e9", 248649);
		termIndexList[590] = new TermIndexList("s\u00f6", 248650);
		termIndexList[591] = new TermIndexList("s\u00fc", 248653);
		termIndexList[592] = new TermIndexList("t", 248825);
		termIndexList[593] = new TermIndexList("t ", 248826);
		termIndexList[594] = new TermIndexList("t-", 248835);
		termIndexList[595] = new TermIndexList("t.", 248837);
		termIndexList[596] = new TermIndexList("ta", 248839);
		termIndexList[597] = new TermIndexList("tb", 250501);
		termIndexList[598] = new TermIndexList("tc", 250507);
		termIndexList[599] = new TermIndexList("te", 250514);
		termIndexList[600] = new TermIndexList("tg", 252124);
		termIndexList[601] = new TermIndexList("th", 252126);
		termIndexList[602] = new TermIndexList("ti", 253215);
		termIndexList[603] = new TermIndexList("tj", 253980);
		termIndexList[604] = new TermIndexList("tk", 253981);
		termIndexList[605] = new TermIndexList("tl", 253982);
		termIndexList[606] = new TermIndexList("tm", 253985);
		termIndexList[607] = new TermIndexList("tn", 253989);
		termIndexList[608] = new TermIndexList("to", 253991);
		termIndexList[609] = new TermIndexList("tr", 255316);
		termIndexList[610] = new TermIndexList("ts", 257829);
		termIndexList[611] = new TermIndexList("tu", 257879);
		termIndexList[612] = new TermIndexList("tv", 258466);
		termIndexList[613] = new TermIndexList("tw", 258471);
		termIndexList[614] = new TermIndexList("tx", 258655);
		termIndexList[615] = new TermIndexList("ty", 258657);
		termIndexList[616] = new TermIndexList("tz", 258793);
		termIndexList[617] = new TermIndexList("t\u00e4", 258800);
		termIndexList[618] = new TermIndexList("t\u00f6", 258865);
		termIndexList[619] = new TermIndexList("t\u00fc", 258920);
		termIndexList[620] = new TermIndexList("u", 259002);
		termIndexList[621] = new TermIndexList("u ", 259003);
		termIndexList[622] = new TermIndexList("u'", 259008);
		termIndexList[623] = new TermIndexList("u-", 259009);
		termIndexList[624] = new TermIndexList("u.", 259013);
		termIndexList[625] = new TermIndexList("ua", 259028);
		termIndexList[626] = new TermIndexList("ub", 259031);
		termIndexList[627] = new TermIndexList("ud", 260179);
		termIndexList[628] = new TermIndexList("ue", 260184);
		termIndexList[629] = new TermIndexList("uf", 260186);
		termIndexList[630] = new TermIndexList("ug", 260207);
		termIndexList[631] = new TermIndexList("uh", 260222);
		termIndexList[632] = new TermIndexList("ui", 260267);
		termIndexList[633] = new TermIndexList("uk", 260268);
		termIndexList[634] = new TermIndexList("ul", 260281);
		termIndexList[635] = new TermIndexList("um", 260401);
		termIndexList[636] = new TermIndexList("un", 261527);
		termIndexList[637] = new TermIndexList("up", 268240);
		termIndexList[638] = new TermIndexList("ur", 268412);
		termIndexList[639] = new TermIndexList("us", 268786);
		termIndexList[640] = new TermIndexList("ut", 268878);
		termIndexList[641] = new TermIndexList("uu", 268935);
		termIndexList[642] = new TermIndexList("uv", 268938);
		termIndexList[643] = new TermIndexList("uw", 268953);
		termIndexList[644] = new TermIndexList("ux", 268954);
		termIndexList[645] = new TermIndexList("uy", 268961);
		termIndexList[646] = new TermIndexList("uz", 268962);
		termIndexList[647] = new TermIndexList("u\u00df", 268971);
		termIndexList[648] = new TermIndexList("u\u00e4", 268975);
		termIndexList[649] = new TermIndexList("v", 268977);
		termIndexList[650] = new TermIndexList("v ", 268978);
		termIndexList[651] = new TermIndexList("v'", 268979);
		termIndexList[652] = new TermIndexList("v.", 268980);
		termIndexList[653] = new TermIndexList("va", 268995);
		termIndexList[654] = new TermIndexList("vb", 269523);
		termIndexList[655] = new TermIndexList("vc", 269524);
		termIndexList[656] = new TermIndexList("vd", 269529);
		termIndexList[657] = new TermIndexList("ve", 269531);
		termIndexList[658] = new TermIndexList("vf", 274672);
		termIndexList[659] = new TermIndexList("vg", 274673);
		termIndexList[660] = new TermIndexList("vh", 274676);
		termIndexList[661] = new TermIndexList("vi", 274680);
		termIndexList[662] = new TermIndexList("vj", 275730);
		termIndexList[663] = new TermIndexList("vl", 275732);
		termIndexList[664] = new TermIndexList("vm", 275737);
		termIndexList[665] = new TermIndexList("vo", 275739);
		termIndexList[666] = new TermIndexList("vp", 278396);
		termIndexList[667] = new TermIndexList("vr", 278397);
		termIndexList[668] = new TermIndexList("vs", 278399);
		termIndexList[669] = new TermIndexList("vt", 278401);
		termIndexList[670] = new TermIndexList("vu", 278403);
		termIndexList[671] = new TermIndexList("vw", 278484);
		termIndexList[672] = new TermIndexList("v\u00e4", 278485);
		termIndexList[673] = new TermIndexList("v\u00f6", 278498);
		termIndexList[674] = new TermIndexList("w", 278585);
		termIndexList[675] = new TermIndexList("w'", 278586);
		termIndexList[676] = new TermIndexList("w.", 278587);
		termIndexList[677] = new TermIndexList("wa", 278590);
		termIndexList[678] = new TermIndexList("wc", 281004);
		termIndexList[679] = new TermIndexList("wd", 281006);
		termIndexList[680] = new TermIndexList("we", 281012);
		termIndexList[681] = new TermIndexList("wg", 283223);
		termIndexList[682] = new TermIndexList("wh", 283224);
		termIndexList[683] = new TermIndexList("wi", 283634);
		termIndexList[684] = new TermIndexList("wj", 286139);
		termIndexList[685] = new TermIndexList("wk", 286141);
		termIndexList[686] = new TermIndexList("wl", 286146);
		termIndexList[687] = new TermIndexList("wm", 286148);
		termIndexList[688] = new TermIndexList("wn", 286150);
		termIndexList[689] = new TermIndexList("wo", 286151);
		termIndexList[690] = new TermIndexList("wp", 287129);
		termIndexList[691] = new TermIndexList("wr", 287130);
		termIndexList[692] = new TermIndexList("ws", 287261);
		termIndexList[693] = new TermIndexList("wt", 287263);
		termIndexList[694] = new TermIndexList("wu", 287266);
		termIndexList[695] = new TermIndexList("ww", 287795);
		termIndexList[696] = new TermIndexList("wy", 287803);
		termIndexList[697] = new TermIndexList("wz", 287807);
		termIndexList[698] = new TermIndexList("w\u00e4", 287809);
		termIndexList[699] = new TermIndexList("w\u00f6", 287998);
		termIndexList[700] = new TermIndexList("w\u00fc", 288034);
		termIndexList[701] = new TermIndexList("x", 288142);
		termIndexList[702] = new TermIndexList("x ", 288143);
		termIndexList[703] = new TermIndexList("x-", 288151);
		termIndexList[704] = new TermIndexList("xa", 288154);
		termIndexList[705] = new TermIndexList("xe", 288170);
		termIndexList[706] = new TermIndexList("xg", 288220);
		termIndexList[707] = new TermIndexList("xh", 288221);
		termIndexList[708] = new TermIndexList("xi", 288223);
		termIndexList[709] = new TermIndexList("xl", 288234);
		termIndexList[710] = new TermIndexList("xm", 288236);
		termIndexList[711] = new TermIndexList("xo", 288238);
		termIndexList[712] = new TermIndexList("xp", 288239);
		termIndexList[713] = new TermIndexList("xr", 288240);
		termIndexList[714] = new TermIndexList("xs", 288242);
		termIndexList[715] = new TermIndexList("xt", 288243);
		termIndexList[716] = new TermIndexList("xv", 288244);
		termIndexList[717] = new TermIndexList("xx", 288248);
		termIndexList[718] = new TermIndexList("xy", 288251);
		termIndexList[719] = new TermIndexList("y", 288268);
		termIndexList[720] = new TermIndexList("y ", 288269);
		termIndexList[721] = new TermIndexList("y'", 288272);
		termIndexList[722] = new TermIndexList("y-", 288274);
		termIndexList[723] = new TermIndexList("y2", 288276);
		termIndexList[724] = new TermIndexList("ya", 288277);
		termIndexList[725] = new TermIndexList("yd", 288380);
		termIndexList[726] = new TermIndexList("ye", 288382);
		termIndexList[727] = new TermIndexList("yi", 288490);
		termIndexList[728] = new TermIndexList("ym", 288505);
		termIndexList[729] = new TermIndexList("yn", 288507);
		termIndexList[730] = new TermIndexList("yo", 288508);
		termIndexList[731] = new TermIndexList("yp", 288617);
		termIndexList[732] = new TermIndexList("yr", 288619);
		termIndexList[733] = new TermIndexList("ys", 288621);
		termIndexList[734] = new TermIndexList("yt", 288623);
		termIndexList[735] = new TermIndexList("yu", 288628);
		termIndexList[736] = new TermIndexList("yv", 288657);
		termIndexList[737] = new TermIndexList("yw", 288659);
		termIndexList[738] = new TermIndexList("z", 288660);
		termIndexList[739] = new TermIndexList("z ", 288661);
		termIndexList[740] = new TermIndexList("z.", 288662);
		termIndexList[741] = new TermIndexList("za", 288673);
		termIndexList[742] = new TermIndexList("zb", 289120);
		termIndexList[743] = new TermIndexList("zd", 289122);
		termIndexList[744] = new TermIndexList("ze", 289123);
		termIndexList[745] = new TermIndexList("zh", 290280);
		termIndexList[746] = new TermIndexList("zi", 290288);
		termIndexList[747] = new TermIndexList("zl", 290809);
		termIndexList[748] = new TermIndexList("zm", 290810);
		termIndexList[749] = new TermIndexList("zn", 290811);
		termIndexList[750] = new TermIndexList("zo", 290812);
		termIndexList[751] = new TermIndexList("zr", 291056);
		termIndexList[752] = new TermIndexList("zs", 291057);
		termIndexList[753] = new TermIndexList("zt", 291058);
		termIndexList[754] = new TermIndexList("zu", 291064);
		termIndexList[755] = new TermIndexList("zv", 294552);
		termIndexList[756] = new TermIndexList("zw", 294554);
		termIndexList[757] = new TermIndexList("zy", 295250);
		termIndexList[758] = new TermIndexList("zz", 295387);
		termIndexList[759] = new TermIndexList("z\u00e4", 295392);
		termIndexList[760] = new TermIndexList("z\u00f6", 295469);
		termIndexList[761] = new TermIndexList("z\u00fc", 295480);
		termIndexList[762] = new TermIndexList("\u00b0", 295527);
		termIndexList[763] = new TermIndexList("\u00b0f", 295527);
		termIndexList[764] = new TermIndexList("\u00e0", 295528);
		termIndexList[765] = new TermIndexList("\u00e4", 295529);
		termIndexList[766] = new TermIndexList("\u00e4b", 295530);
		termIndexList[767] = new TermIndexList("\u00e4c", 295531);
		termIndexList[768] = new TermIndexList("\u00e4d", 295535);
		termIndexList[769] = new TermIndexList("\u00e4f", 295538);
		termIndexList[770] = new TermIndexList("\u00e4g", 295539);
		termIndexList[771] = new TermIndexList("\u00e4h", 295549);
		termIndexList[772] = new TermIndexList("\u00e4l", 295565);
		termIndexList[773] = new TermIndexList("\u00e4m", 295578);
		termIndexList[774] = new TermIndexList("\u00e4n", 295580);
		termIndexList[775] = new TermIndexList("\u00e4o", 295608);
		termIndexList[776] = new TermIndexList("\u00e4p", 295609);
		termIndexList[777] = new TermIndexList("\u00e4q", 295610);
		termIndexList[778] = new TermIndexList("\u00e4r", 295620);
		termIndexList[779] = new TermIndexList("\u00e4s", 295671);
		termIndexList[780] = new TermIndexList("\u00e4t", 295688);
		termIndexList[781] = new TermIndexList("\u00e4u", 295713);
		termIndexList[782] = new TermIndexList("\u00f6", 295760);
		termIndexList[783] = new TermIndexList("\u00f6b", 295761);
		termIndexList[784] = new TermIndexList("\u00f6d", 295762);
		termIndexList[785] = new TermIndexList("\u00f6f", 295775);
		termIndexList[786] = new TermIndexList("\u00f6h", 295902);
		termIndexList[787] = new TermIndexList("\u00f6k", 295903);
		termIndexList[788] = new TermIndexList("\u00f6l", 295930);
		termIndexList[789] = new TermIndexList("\u00f6n", 296004);
		termIndexList[790] = new TermIndexList("\u00f6r", 296006);
		termIndexList[791] = new TermIndexList("\u00f6s", 296024);
		termIndexList[792] = new TermIndexList("\u00f6t", 296054);
		termIndexList[793] = new TermIndexList("\u00f6v", 296056);
		termIndexList[794] = new TermIndexList("\u00fc", 296057);
		termIndexList[795] = new TermIndexList("\u00fcb", 296058);
		termIndexList[796] = new TermIndexList("\u00fcp", 297197);
		termIndexList[797] = new TermIndexList("**", 297200);
	}
}

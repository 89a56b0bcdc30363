/*
 * Configures the shared dictionary database helper for a Russian data set. It hands the superclass
 * fixed file names, sizes, a language tag and header strings, then supplies the SQL text for each
 * part of an entry. Each query builder pastes a row id, passed as a string, into a select
 * statement, and builders for sections with no query here return the string "-1". The queries
 * chain through the ids they return: a posList _id from one query becomes the posList_id filter of
 * the definition queries. The constructor runs the superclass first, then fills a 1075-slot prefix
 * table that three getters expose.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Runs no queries itself. It overrides the superclass's query builders, which return SQL as
 * strings, and its index accessors, which return state built once in the constructor. The instance
 * state is the prefix table plus two int boundaries. In the code shown, the static strings are
 * read only in the superclass call.
 */
public class ERDBHelper extends DBHelper
{
	/**
	 * Header text passed to the superclass constructor; both are empty here. The constructor hands
	 * over the current String reference, so reassigning these static, non-final fields later
	 * leaves an existing helper alone but changes what the next ERDBHelper passes on.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";

	/**
	 * Unlike the surrounding headers, these three each hold one space, so isEmpty() is false and
	 * length() is 1. Making them empty, or giving the other headers a space, changes what the
	 * superclass receives for these slots.
	 */
	private static String figurative_header = " ";
	private static String literal_header = " ";
	private static String classifiers_header = " ";

	/**
	 * Six word-form labels, all empty, handed over in exactly this order right after
	 * classifiers_header. The call matches them by position, so reordering them still compiles.
	 * With distinct values it would send each label to another slot.
	 */
	private static String tense = "";
	private static String comparison = "";
	private static String derivation = "";
	private static String changing = "";
	private static String plural = "";
	private static String other = "";

	/**
	 * The last three header strings, also empty, passed between the word-form labels and
	 * DB_SYSTEM_NAME.
	 */
	private static String collocation_header = "";
	private static String phrase_header = "";
	private static String example_header = "";

	/**
	 * Fifth superclass argument, paired with DB_REAL_SIZE right after it. It differs from
	 * ZIPPED_DB_NAME only by the zip_ prefix, which keeps the two file names distinct.
	 */
	public static final String DB_NAME = "russian.zip";
	/**
	 * Third superclass argument, directly ahead of its companion ZIPPED_SIZE.
	 */
	public static final String ZIPPED_DB_NAME = "zip_russian.zip";
	/**
	 * Final superclass argument; unlike the two file names it has no extension.
	 */
	public static final String DB_SYSTEM_NAME = "russian";
	/**
	 * A BCP 47 language tag, language ru with region RU, passed seventh, after the two name and
	 * size pairs.
	 */
	public static final String LANG = "ru-RU";
	/**
	 * Declared int, so a replacement literal must stay at or below 2,147,483,647 to compile.
	 */
	public static final int ZIPPED_SIZE = 31547231;
	/**
	 * Same int limit as ZIPPED_SIZE; this value travels with DB_NAME in the superclass call. The
	 * two sizes are independent literals, and nothing in this class checks them against each
	 * other.
	 */
	public static final int DB_REAL_SIZE = 65942528;

	/**
	 * Prefix table with slots 0 to 1074, every one of which initTermIndex assigns. Java creates it
	 * in the field initializer only after the superclass constructor returns. It has no access
	 * modifier, so classes in the same package can reach it. Adding a prefix means enlarging this
	 * length, shifting later slots by hand and moving lastOtherLangIndex to the new final slot.
	 */
	TermIndexList[] termIndexList = new TermIndexList[1075];
	/**
	 * 1074 is the final slot, termIndexList.length - 1, which holds the "**" entry.
	 */
	private int lastOtherLangIndex = 1074;
	/**
	 * 558 is the slot of the first Cyrillic prefix. The symbol, digit and Latin prefixes fill
	 * slots 0 to 557, so this value splits the table into its two script ranges.
	 */
	private int lastEnglishIndex = 558;

	/**
	 * Context and DB_PATH are the only per-instance inputs. Every other superclass argument is a
	 * constant of this class, so two helpers built with the same path get the same configuration.
	 */
	public ERDBHelper(Context context, String DB_PATH)
	{
		// Java requires this call to come first in the constructor. Arguments are matched by
		// position, and most parameters are Strings, so swapping two of them still compiles while
		// passing each value to the other's slot.
		super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense,
				comparison, derivation, changing, plural, other,
				collocation_header, phrase_header, example_header,DB_SYSTEM_NAME);

		// This call must come after super(...). Until the superclass constructor returns,
		// termIndexList is null and both index fields are 0, because Java runs field initializers
		// only then. Superclass code that read these getters during its own constructor would see
		// those defaults.
		initTermIndex();
	}

	/**
	 * Returns the array object itself, not a copy, so a caller that writes into it changes the
	 * table this helper uses afterwards.
	 */
	@Override
	public TermIndexList[] getTermIndexList()
	{
		return termIndexList;
	}

	/**
	 * Returns 1074, the final slot. The field is assigned only at its declaration, so the value
	 * stays fixed for the helper's lifetime.
	 */
	@Override
	public int getLastOtherLangIndex()
	{
		return lastOtherLangIndex;
	}

	/**
	 * Returns 558, the first Cyrillic slot, which is one past the last Latin slot 557 that holds
	 * "zy". Loops that stop at or start from this value need to account for that.
	 */
	@Override
	public int getLastEnglishIndex()
	{
		return lastEnglishIndex;
	}

	/**
	 * Joins posList to posType through posType_id and filters on posList._id. It returns the
	 * columns id, pos, shortTerm and an empty desc. The id is pasted in unquoted, so it must be
	 * numeric text: "42" gives ...where posList._id=42 and .... In SQLite the bare
	 * posList.wordList_id term acts as a truth test, which drops rows whose wordList_id is 0 or
	 * NULL.
	 */
	@Override
	public String getEnglishPartOfSpeech(String id)
	{
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id";
	}

	/**
	 * Uses the same joins and filter as getEnglishPartOfSpeech, plus an inner join to posDesc on
	 * posType_id that supplies desc. Because it is an inner join, a posType with no posDesc row
	 * yields no result, and one with two posDesc rows yields two rows for the same posList id.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id)
	{
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}

	/**
	 * Selects the basicDefinition rows for one posList id with the same text as
	 * getOtherLangBasicDefinition, so both paths read one table. There is no order by, so several
	 * definitions come back in whatever order the database picks.
	 */
	@Override
	public String getEnglisDefinition(String id)
	{
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	/**
	 * Returns the fixed string "-1" instead of SQL and ignores the id. The other builders here
	 * that have no query return the same string.
	 */
	@Override
	public String getChineseNoneClassifier(String id)
	{
		return "-1";
	}

	/**
	 * The same fixed "-1", so neither classifier variant yields select text.
	 */
	@Override
	public String getChineseClassifier(String id)
	{
		return "-1";
	}

	/**
	 * Lists the parts of speech of one wordList id, one row per matching posList row. It aliases
	 * posType_id as id and posList._id as posList_id, and the two columns feed different builders.
	 * For example, the row id=3, posList_id=120 leads to getOtherLangPartOfSpeech filtering
	 * ...posType._id=3 and the definition builders filtering ...posList_id=120.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id)
	{
		return "select posType_id id , _id posList_id from posList where wordList_id="
				+ id;
	}

	/**
	 * Takes a posList id, such as the posList_id column above, and selects its basicDefinition
	 * rows. A posList with no basic definition gives an empty result.
	 */
	@Override
	public String getOtherLangBasicDefinition(String id)
	{
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	/**
	 * Uses the same posList_id key as the basic definition but reads the separate
	 * detailedDefinition table, so a posList may have basic text, detailed text, both or neither.
	 */
	@Override
	public String getOtherLangDetailDefinition(String id)
	{
		return "select detailedDefinition from detailedDefinition where posList_id="
				+ id;
	}

	/**
	 * Selects the collocates of one wordList id and exposes each row's _id as id.
	 * getColloactionsDefinition returns "-1", so that id has no follow-up query here.
	 */
	@Override
	public String getCollocations(String id)
	{
		return "select _id id , collocate from collocateList where wordList_id="
				+ id;
	}

	/**
	 * Fixed "-1"; the collocation id passed in is ignored.
	 */
	@Override
	public String getColloactionsDefinition(String id)
	{
		return "-1";
	}

	/**
	 * Selects the phrases of a wordList id. The id column is the phraseList _id that
	 * getPhrasePrimaryContent filters on, so a phrase with id 55 is followed by ...where
	 * phraseList_id=55.
	 */
	@Override
	public String getPhraseHeader(String id)
	{
		return "select _id id , phrase from phraseList where wordList_id="
				+ id;
	}

	/**
	 * Returns the phraseSynonym rows of one phrase, aliased ps. Several synonyms give several
	 * rows, and none gives an empty result.
	 */
	@Override
	public String getPhrasePrimaryContent(String id)
	{
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="
				+ id;
	}

	/**
	 * Fixed "-1", so a phrase here has only the primary content from getPhrasePrimaryContent.
	 */
	@Override
	public String getPhraseSecondaryContent(String id)
	{
		return "-1";
	}

	/**
	 * Reaches examples through the ref_exampleList link table: r.wordList_id picks the link rows,
	 * and e._id=r.exampleList_id fetches each example. Ordering by exampleType puts type 0 ahead
	 * of type 1 or 2, with no set order inside a type. Tracing id "7" with useTypeOne false gives
	 * ...r.wordList_id=7 ... (e.exampleType =0  or e.exampleType=2) order by e.exampleType.
	 */
	@Override
	public String getExample(String id, boolean useTypeOne)
	{
		// type 0 examples are always included; the flag picks type 1 or type 2 in addition
		return "select e.exampleType, e.examples,e.translations "
				+ "from ref_exampleList r, exampleList e "
				+ "where r.wordList_id=" + id
				+ " and e._id=r.exampleList_id and (e.exampleType =0  or "
				+ "e.exampleType=" + (useTypeOne ? "1" : "2")
				+ ") order by e.exampleType";
	}

	/**
	 * Fixed "-1"; the id is ignored.
	 */
	@Override
	public String getJapanesePartOfSpeech(String id)
	{
		return "-1";
	}

	/**
	 * Selects one wordList id's grammar rows with their grammarType label and type _id. The case
	 * expression maps grammarType_id 2 to 17, 3 to 16, and so on down to 19 to 1, and has no
	 * branch for 15. The sort is descending, so type 2 comes first among mapped types and type 19
	 * last. Unmapped ids such as 1 or 15 become NULL, and because SQLite sorts NULL lowest, the
	 * descending sort puts them last.
	 */
	@Override
	public String getGrammar(String id)
	{
		// Rows with grammarType_id 4 and 16 get keys 15 and 4, so type 4 is listed before type 16.
		// Rows of the same type share a key and have no fixed order between them.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
				+ id
				+ " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}

	/**
	 * Collects relation rows for every posList of one wordList id, joining relation to posList on
	 * posList_id and to relationType on relationType_id. It returns id2 (the type _id), id (the
	 * relation _id), en (the label), the relation text and posType_id. Sorting by id2 ascending
	 * groups the rows by relation type, so type 1 rows precede type 2 rows.
	 */
	@Override
	public String getSynonyms(String id)
	{
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="
				+ id
				+ " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";

	}

	/**
	 * Fixed "-1"; there is no description query for relations.
	 */
	@Override
	public String getSynonymsDesc(String id)
	{
		return "-1";
	}

	/**
	 * Fixed "-1" as well.
	 */
	@Override
	public String getSynonymsDefinition(String id)
	{
		return "-1";
	}

	/**
	 * Reads relations from relationList, not from the relation table getSynonyms uses. It returns
	 * an empty id, the posList _id as posListId, posType_id, the relation type id as id2 and the
	 * relation text. There is no order by and no label column; the label comes from
	 * getOtherLangSynonymsRelationType, looked up by id2.
	 */
	@Override
	public String getOtherLangSynonyms(String id)
	{
		return "select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , relationList.relationList relation from relationList ,posList where relationList.posList_id = posList._id and wordList_id = "
				+ id;
	}

	/**
	 * Fetches the relationType column of one relationType row under the alias en, the same alias
	 * getSynonyms uses. An id2 value of 4 gives ...where _id = 4.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String id)
	{
		return "select relationType en from relationType where _id = " + id;
	}

	/**
	 * Joins phoneticList to phoneticType for one wordList id. Both tables have a phonetic column,
	 * so the aliases phonetic and phoneticType keep them apart in the result. A word with several
	 * transcriptions gives one row per transcription.
	 */
	@Override
	public String getPhonetic(String id)
	{
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="
				+ id;
	}

	/**
	 * Looks up posType by _id, keyed by the id column from getOtherLangPartOfSpeechId. It returns
	 * shortTerm, an empty chineseDesc and pos renamed partOfSpeech, so the result has three
	 * columns, one of them blank.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String id)
	{
		return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="
				+ id;
	}

	/**
	 * Selects displayWord from the wordList row with the matching _id. An unknown id gives an
	 * empty result, not an error.
	 */
	@Override
	public String getDisplayWord(String id)
	{
		return "select displayWord from wordList where _id=" + id;
	}

	/**
	 * Fixed "-1"; only getDisplayWord produces a word form here.
	 */
	@Override
	public String getAnotherDisplayWord(String id)
	{
		return "-1";
	}

	/**
	 * Returns the shortTerm of one posType, the same column getOtherLangPartOfSpeech returns
	 * first, keyed by the same posType id.
	 */
	@Override
	public String getShortTerm(String id)
	{
		return "select shortTerm from posType where _id =" + id;
	}

	/**
	 * Fills all 1075 slots with new TermIndexList objects, each pairing a prefix string with an
	 * int. Prefixes run in ascending Unicode code-point order: punctuation, digits, Latin from
	 * "a", then Cyrillic from slot 558. Read top to bottom, the numbers never decrease, ending at
	 * 159225 in slot 1073. A one-character prefix comes just before its two-character extensions.
	 * Calling this again swaps in fresh but equal entries.
	 */
	@Override
	public void initTermIndex()
	{
		// Code points set the order from the start: ' (U+0027) comes before ( (U+0028), then *
		// (U+002A), - (U+002D) and the digits from U+0030. "'" and "'c" both carry 1, so a
		// one-character prefix can share its number with its first extension.
		termIndexList[0] = new TermIndexList("'", 1);
		termIndexList[1] = new TermIndexList("'c", 1);
		termIndexList[2] = new TermIndexList("(", 2);
		termIndexList[3] = new TermIndexList("(s", 2);
		termIndexList[4] = new TermIndexList("*", 4);
		termIndexList[5] = new TermIndexList("*e", 4);
		// "-e" shares 12 with "-", then "-f" is 13 and "-l" is 14, so neighbouring numbers can
		// differ by one.
		termIndexList[6] = new TermIndexList("-", 12);
		termIndexList[7] = new TermIndexList("-e", 12);
		termIndexList[8] = new TermIndexList("-f", 13);
		termIndexList[9] = new TermIndexList("-l", 14);
		// "1s" follows "19" because s (U+0073) is above 9 (U+0039). The digit-1 prefixes run 1,
		// 10, 11, 12, 19, 1s with numbers 18 to 22.
		termIndexList[10] = new TermIndexList("1", 18);
		termIndexList[11] = new TermIndexList("10", 18);
		termIndexList[12] = new TermIndexList("11", 19);
		termIndexList[13] = new TermIndexList("12", 20);
		termIndexList[14] = new TermIndexList("19", 21);
		termIndexList[15] = new TermIndexList("1s", 22);
		termIndexList[16] = new TermIndexList("2", 23);
		termIndexList[17] = new TermIndexList("2n", 23);
		termIndexList[18] = new TermIndexList("3", 24);
		termIndexList[19] = new TermIndexList("30", 24);
		termIndexList[20] = new TermIndexList("3r", 25);
		termIndexList[21] = new TermIndexList("4", 26);
		termIndexList[22] = new TermIndexList("4t", 26);
		termIndexList[23] = new TermIndexList("5", 27);
		termIndexList[24] = new TermIndexList("5t", 27);
		termIndexList[25] = new TermIndexList("6", 28);
		termIndexList[26] = new TermIndexList("6t", 28);
		termIndexList[27] = new TermIndexList("7", 29);
		termIndexList[28] = new TermIndexList("7t", 29);
		termIndexList[29] = new TermIndexList("8", 30);
		termIndexList[30] = new TermIndexList("8t", 30);
		termIndexList[31] = new TermIndexList("9", 31);
		termIndexList[32] = new TermIndexList("9t", 31);
		// "a " with a trailing space comes right after "a" because space (U+0020) is the lowest
		// code point used here. It sorts below ', -, . and /, which is why "a'", "a-", "a." and
		// "a/" all precede "aa".
		termIndexList[33] = new TermIndexList("a", 32);
		termIndexList[34] = new TermIndexList("a ", 33);
		termIndexList[35] = new TermIndexList("a'", 53);
		termIndexList[36] = new TermIndexList("a-", 54);
		termIndexList[37] = new TermIndexList("a.", 55);
		termIndexList[38] = new TermIndexList("a/", 75);
		termIndexList[39] = new TermIndexList("aa", 76);
		// Neighbouring numbers can jump widely: "ab" is 92 and "ac" is 435, a step of 343, while
		// "ah" at 1635 and "ai" at 1647 differ by 12.
		termIndexList[40] = new TermIndexList("ab", 92);
		termIndexList[41] = new TermIndexList("ac", 435);
		termIndexList[42] = new TermIndexList("ad", 854);
		termIndexList[43] = new TermIndexList("ae", 1229);
		termIndexList[44] = new TermIndexList("af", 1322);
		termIndexList[45] = new TermIndexList("ag", 1464);
		termIndexList[46] = new TermIndexList("ah", 1635);
		termIndexList[47] = new TermIndexList("ai", 1647);
		termIndexList[48] = new TermIndexList("aj", 1799);
		termIndexList[49] = new TermIndexList("ak", 1801);
		termIndexList[50] = new TermIndexList("al", 1811);
		termIndexList[51] = new TermIndexList("am", 2292);
		termIndexList[52] = new TermIndexList("an", 2563);
		termIndexList[53] = new TermIndexList("ao", 3247);
		termIndexList[54] = new TermIndexList("ap", 3253);
		termIndexList[55] = new TermIndexList("aq", 3575);
		termIndexList[56] = new TermIndexList("ar", 3611);
		termIndexList[57] = new TermIndexList("as", 4103);
		termIndexList[58] = new TermIndexList("at", 4507);
		termIndexList[59] = new TermIndexList("au", 4820);
		termIndexList[60] = new TermIndexList("av", 5087);
		termIndexList[61] = new TermIndexList("aw", 5174);
		termIndexList[62] = new TermIndexList("ax", 5215);
		termIndexList[63] = new TermIndexList("ay", 5237);
		termIndexList[64] = new TermIndexList("az", 5244);

		// The "b" prefixes fill slots 65 to 84. "b" is 5262, 18 above "az" at 5244, and "b."
		// follows at 5263.
		termIndexList[65] = new TermIndexList("b", 5262);
		termIndexList[66] = new TermIndexList("b.", 5263);
		termIndexList[67] = new TermIndexList("b/", 5271);
		termIndexList[68] = new TermIndexList("ba", 5272);
		termIndexList[69] = new TermIndexList("bb", 6287);
		termIndexList[70] = new TermIndexList("bc", 6289);
		termIndexList[71] = new TermIndexList("bd", 6292);
		termIndexList[72] = new TermIndexList("be", 6294);
		termIndexList[73] = new TermIndexList("bh", 7200);
		termIndexList[74] = new TermIndexList("bi", 7205);
		termIndexList[75] = new TermIndexList("bk", 7713);
		termIndexList[76] = new TermIndexList("bl", 7716);
		termIndexList[77] = new TermIndexList("bm", 8290);
		termIndexList[78] = new TermIndexList("bn", 8291);
		termIndexList[79] = new TermIndexList("bo", 8293);
		termIndexList[80] = new TermIndexList("bp", 8934);
		termIndexList[81] = new TermIndexList("br", 8937);
		termIndexList[82] = new TermIndexList("bs", 9674);
		termIndexList[83] = new TermIndexList("bu", 9676);
		termIndexList[84] = new TermIndexList("by", 10249);

		// "c" is 10346, "c " 10347, "c'" 10349, "c." 10350 and "ca" 10352, so the punctuation
		// variants sit between the lone letter and the first letter pair.
		termIndexList[85] = new TermIndexList("c", 10346);
		termIndexList[86] = new TermIndexList("c ", 10347);
		termIndexList[87] = new TermIndexList("c'", 10349);
		termIndexList[88] = new TermIndexList("c.", 10350);
		termIndexList[89] = new TermIndexList("ca", 10352);
		termIndexList[90] = new TermIndexList("cb", 11883);
		termIndexList[91] = new TermIndexList("cc", 11888);
		termIndexList[92] = new TermIndexList("cd", 11891);
		termIndexList[93] = new TermIndexList("ce", 11894);
		termIndexList[94] = new TermIndexList("cf", 12130);
		termIndexList[95] = new TermIndexList("cg", 12132);
		termIndexList[96] = new TermIndexList("ch", 12133);
		termIndexList[97] = new TermIndexList("ci", 13129);
		termIndexList[98] = new TermIndexList("cl", 13387);
		termIndexList[99] = new TermIndexList("cm", 13884);
		termIndexList[100] = new TermIndexList("co", 13887);
		termIndexList[101] = new TermIndexList("cp", 16946);
		termIndexList[102] = new TermIndexList("cr", 16948);
		termIndexList[103] = new TermIndexList("cs", 17589);
		termIndexList[104] = new TermIndexList("ct", 17591);
		termIndexList[105] = new TermIndexList("cu", 17593);
		termIndexList[106] = new TermIndexList("cv", 17989);
		termIndexList[107] = new TermIndexList("cw", 17990);
		termIndexList[108] = new TermIndexList("cy", 17991);
		termIndexList[109] = new TermIndexList("cz", 18096);

		// The "d" prefixes run from slot 110 at 18110 to "dz" at 23065 in slot 132, with one
		// accented entry after them.
		termIndexList[110] = new TermIndexList("d", 18110);
		termIndexList[111] = new TermIndexList("d.", 18111);
		termIndexList[112] = new TermIndexList("da", 18113);
		termIndexList[113] = new TermIndexList("db", 18505);
		termIndexList[114] = new TermIndexList("dc", 18506);
		termIndexList[115] = new TermIndexList("dd", 18509);
		termIndexList[116] = new TermIndexList("de", 18510);
		termIndexList[117] = new TermIndexList("df", 20228);
		termIndexList[118] = new TermIndexList("dg", 20229);
		termIndexList[119] = new TermIndexList("dh", 20230);
		termIndexList[120] = new TermIndexList("di", 20237);
		termIndexList[121] = new TermIndexList("dj", 21723);
		termIndexList[122] = new TermIndexList("dk", 21727);
		termIndexList[123] = new TermIndexList("dm", 21729);
		termIndexList[124] = new TermIndexList("dn", 21731);
		termIndexList[125] = new TermIndexList("do", 21733);
		termIndexList[126] = new TermIndexList("dp", 22293);
		termIndexList[127] = new TermIndexList("dr", 22296);
		termIndexList[128] = new TermIndexList("du", 22748);
		termIndexList[129] = new TermIndexList("dv", 22993);
		termIndexList[130] = new TermIndexList("dw", 22994);
		termIndexList[131] = new TermIndexList("dy", 23007);
		termIndexList[132] = new TermIndexList("dz", 23065);
		termIndexList[133] = new TermIndexList("d\u00e9", 23067);
		// "e" begins slot 134; "e'", "e-" and "e." take 23069, 23071 and 23077 before "ea" at
		// 23079.
		termIndexList[134] = new TermIndexList("e", 23068);
		termIndexList[135] = new TermIndexList("e'", 23069);
		termIndexList[136] = new TermIndexList("e-", 23071);
		termIndexList[137] = new TermIndexList("e.", 23077);
		termIndexList[138] = new TermIndexList("ea", 23079);
		termIndexList[139] = new TermIndexList("eb", 23242);
		termIndexList[140] = new TermIndexList("ec", 23259);
		termIndexList[141] = new TermIndexList("ed", 23353);
		termIndexList[142] = new TermIndexList("ee", 23424);
		termIndexList[143] = new TermIndexList("ef", 23434);
		termIndexList[144] = new TermIndexList("eg", 23499);
		termIndexList[145] = new TermIndexList("eh", 23551);
		termIndexList[146] = new TermIndexList("ei", 23552);
		termIndexList[147] = new TermIndexList("ej", 23600);
		termIndexList[148] = new TermIndexList("ek", 23610);
		termIndexList[149] = new TermIndexList("el", 23613);
		termIndexList[150] = new TermIndexList("em", 23896);
		termIndexList[151] = new TermIndexList("en", 24163);
		termIndexList[152] = new TermIndexList("eo", 24718);
		termIndexList[153] = new TermIndexList("ep", 24722);
		termIndexList[154] = new TermIndexList("eq", 24844);
		termIndexList[155] = new TermIndexList("er", 24916);
		termIndexList[156] = new TermIndexList("es", 25040);
		termIndexList[157] = new TermIndexList("et", 25191);
		termIndexList[158] = new TermIndexList("eu", 25299);
		termIndexList[159] = new TermIndexList("ev", 25382);
		termIndexList[160] = new TermIndexList("ew", 25535);
		termIndexList[161] = new TermIndexList("ex", 25538);
		termIndexList[162] = new TermIndexList("ey", 26257);
		termIndexList[163] = new TermIndexList("ez", 26301);
		// "f", "f " and "f-" take 26303, 26304 and 26305, and "fa" follows at 26306, each one
		// higher than the last.
		termIndexList[164] = new TermIndexList("f", 26303);
		termIndexList[165] = new TermIndexList("f ", 26304);
		termIndexList[166] = new TermIndexList("f-", 26305);
		termIndexList[167] = new TermIndexList("fa", 26306);
		termIndexList[168] = new TermIndexList("fb", 26891);
		termIndexList[169] = new TermIndexList("fe", 26892);
		termIndexList[170] = new TermIndexList("ff", 27272);
		termIndexList[171] = new TermIndexList("fi", 27274);
		termIndexList[172] = new TermIndexList("fj", 27908);
		termIndexList[173] = new TermIndexList("fl", 27909);
		termIndexList[174] = new TermIndexList("fm", 28509);
		termIndexList[175] = new TermIndexList("fn", 28510);
		termIndexList[176] = new TermIndexList("fo", 28511);
		termIndexList[177] = new TermIndexList("fr", 29249);
		termIndexList[178] = new TermIndexList("ft", 29762);
		termIndexList[179] = new TermIndexList("fu", 29763);
		termIndexList[180] = new TermIndexList("fw", 30065);
		termIndexList[181] = new TermIndexList("fy", 30066);
		// The "g" prefixes fill slots 182 to 204. "g" at 30067 is one below "g " at 30068.
		termIndexList[182] = new TermIndexList("g", 30067);
		termIndexList[183] = new TermIndexList("g ", 30068);
		termIndexList[184] = new TermIndexList("g-", 30070);
		termIndexList[185] = new TermIndexList("g.", 30073);
		termIndexList[186] = new TermIndexList("ga", 30081);
		termIndexList[187] = new TermIndexList("gb", 30578);
		termIndexList[188] = new TermIndexList("gc", 30579);
		termIndexList[189] = new TermIndexList("gd", 30583);
		termIndexList[190] = new TermIndexList("ge", 30588);
		termIndexList[191] = new TermIndexList("gh", 31008);
		termIndexList[192] = new TermIndexList("gi", 31033);
		termIndexList[193] = new TermIndexList("gj", 31240);
		termIndexList[194] = new TermIndexList("gl", 31241);
		termIndexList[195] = new TermIndexList("gm", 31510);
		termIndexList[196] = new TermIndexList("gn", 31512);
		termIndexList[197] = new TermIndexList("go", 31539);
		termIndexList[198] = new TermIndexList("gp", 32031);
		termIndexList[199] = new TermIndexList("gr", 32032);
		termIndexList[200] = new TermIndexList("gs", 32736);
		termIndexList[201] = new TermIndexList("gt", 32740);
		termIndexList[202] = new TermIndexList("gu", 32743);
		termIndexList[203] = new TermIndexList("gw", 33021);
		termIndexList[204] = new TermIndexList("gy", 33022);
		// "h" and "ha" both carry 33077, whereas "g" is one below "g ". There are no punctuation
		// variants for "h", and the step from "gy" at 33022 is 55.
		termIndexList[205] = new TermIndexList("h", 33077);
		termIndexList[206] = new TermIndexList("ha", 33077);
		termIndexList[207] = new TermIndexList("hc", 33984);
		termIndexList[208] = new TermIndexList("hd", 33985);
		termIndexList[209] = new TermIndexList("he", 33987);
		termIndexList[210] = new TermIndexList("hf", 34695);
		termIndexList[211] = new TermIndexList("hi", 34696);
		termIndexList[212] = new TermIndexList("hl", 35053);
		termIndexList[213] = new TermIndexList("hm", 35054);
		termIndexList[214] = new TermIndexList("ho", 35056);
		termIndexList[215] = new TermIndexList("hp", 35801);
		termIndexList[216] = new TermIndexList("hq", 35802);
		termIndexList[217] = new TermIndexList("hr", 35803);
		termIndexList[218] = new TermIndexList("hs", 35805);
		termIndexList[219] = new TermIndexList("ht", 35807);
		termIndexList[220] = new TermIndexList("hu", 35808);
		termIndexList[221] = new TermIndexList("hw", 36081);
		termIndexList[222] = new TermIndexList("hy", 36082);
		termIndexList[223] = new TermIndexList("hz", 36324);
		// "i" at 36325 is one above "hz" at 36324, so the letter boundary here is a step of one.
		termIndexList[224] = new TermIndexList("i", 36325);
		termIndexList[225] = new TermIndexList("i ", 36326);
		termIndexList[226] = new TermIndexList("i'", 36328);
		termIndexList[227] = new TermIndexList("i.", 36332);
		termIndexList[228] = new TermIndexList("ia", 36334);
		termIndexList[229] = new TermIndexList("ib", 36346);
		termIndexList[230] = new TermIndexList("ic", 36362);
		termIndexList[231] = new TermIndexList("id", 36453);
		termIndexList[232] = new TermIndexList("ie", 36538);
		termIndexList[233] = new TermIndexList("if", 36541);
		termIndexList[234] = new TermIndexList("ig", 36553);
		termIndexList[235] = new TermIndexList("ik", 36580);
		termIndexList[236] = new TermIndexList("il", 36583);
		termIndexList[237] = new TermIndexList("im", 36676);
		termIndexList[238] = new TermIndexList("in", 37146);
		termIndexList[239] = new TermIndexList("io", 39572);
		termIndexList[240] = new TermIndexList("ip", 39599);
		termIndexList[241] = new TermIndexList("iq", 39604);
		termIndexList[242] = new TermIndexList("ir", 39605);
		termIndexList[243] = new TermIndexList("is", 39777);
		termIndexList[244] = new TermIndexList("it", 39861);
		termIndexList[245] = new TermIndexList("iv", 39914);
		termIndexList[246] = new TermIndexList("iw", 39926);
		termIndexList[247] = new TermIndexList("iz", 39928);
		// "j" and "j." share 39929, one above "iz" at 39928.
		termIndexList[248] = new TermIndexList("j", 39929);
		termIndexList[249] = new TermIndexList("j.", 39929);
		termIndexList[250] = new TermIndexList("ja", 39933);
		termIndexList[251] = new TermIndexList("jd", 40108);
		termIndexList[252] = new TermIndexList("je", 40110);
		termIndexList[253] = new TermIndexList("jf", 40241);
		termIndexList[254] = new TermIndexList("ji", 40242);
		termIndexList[255] = new TermIndexList("jo", 40308);
		termIndexList[256] = new TermIndexList("jp", 40472);
		termIndexList[257] = new TermIndexList("ju", 40474);
		// "k" at 40702 begins slot 258, 228 above "ju".
		termIndexList[258] = new TermIndexList("k", 40702);
		// "k2" sorts before "ka" because 2 (U+0032) is below a (U+0061); its number, 40703, sits
		// between them.
		termIndexList[259] = new TermIndexList("k2", 40703);
		termIndexList[260] = new TermIndexList("ka", 40704);
		termIndexList[261] = new TermIndexList("kb", 40815);
		termIndexList[262] = new TermIndexList("ke", 40816);
		termIndexList[263] = new TermIndexList("kg", 41028);
		termIndexList[264] = new TermIndexList("kh", 41030);
		termIndexList[265] = new TermIndexList("ki", 41048);
		termIndexList[266] = new TermIndexList("kk", 41296);
		termIndexList[267] = new TermIndexList("kl", 41297);
		termIndexList[268] = new TermIndexList("km", 41312);
		termIndexList[269] = new TermIndexList("kn", 41315);
		termIndexList[270] = new TermIndexList("ko", 41460);
		termIndexList[271] = new TermIndexList("kp", 41518);
		termIndexList[272] = new TermIndexList("kr", 41520);
		termIndexList[273] = new TermIndexList("ku", 41537);
		termIndexList[274] = new TermIndexList("kv", 41560);
		termIndexList[275] = new TermIndexList("kw", 41566);
		termIndexList[276] = new TermIndexList("ky", 41568);
		// "l" and "l." share 41579, then "la" follows at 41581.
		termIndexList[277] = new TermIndexList("l", 41579);
		termIndexList[278] = new TermIndexList("l.", 41579);
		termIndexList[279] = new TermIndexList("la", 41581);
		termIndexList[280] = new TermIndexList("lc", 42358);
		termIndexList[281] = new TermIndexList("le", 42360);
		termIndexList[282] = new TermIndexList("lg", 42880);
		termIndexList[283] = new TermIndexList("lh", 42881);
		termIndexList[284] = new TermIndexList("li", 42882);
		termIndexList[285] = new TermIndexList("lj", 43569);
		termIndexList[286] = new TermIndexList("ll", 43570);
		termIndexList[287] = new TermIndexList("lm", 43573);
		termIndexList[288] = new TermIndexList("ln", 43574);
		termIndexList[289] = new TermIndexList("lo", 43575);
		termIndexList[290] = new TermIndexList("lp", 44156);
		termIndexList[291] = new TermIndexList("lr", 44158);
		termIndexList[292] = new TermIndexList("ls", 44159);
		termIndexList[293] = new TermIndexList("lt", 44160);
		termIndexList[294] = new TermIndexList("lu", 44161);
		termIndexList[295] = new TermIndexList("lv", 44376);
		termIndexList[296] = new TermIndexList("lw", 44377);
		termIndexList[297] = new TermIndexList("lx", 44378);
		termIndexList[298] = new TermIndexList("ly", 44379);
		// The "m" prefixes fill slots 299 to 319. The next letter, "n", starts at 48793, 4362
		// above "m" at 44431.
		termIndexList[299] = new TermIndexList("m", 44431);
		termIndexList[300] = new TermIndexList("m.", 44432);
		termIndexList[301] = new TermIndexList("ma", 44434);
		termIndexList[302] = new TermIndexList("mb", 45845);
		termIndexList[303] = new TermIndexList("mc", 45847);
		termIndexList[304] = new TermIndexList("md", 45851);
		termIndexList[305] = new TermIndexList("me", 45852);
		termIndexList[306] = new TermIndexList("mf", 46577);
		termIndexList[307] = new TermIndexList("mg", 46578);
		termIndexList[308] = new TermIndexList("mh", 46580);
		termIndexList[309] = new TermIndexList("mi", 46583);
		termIndexList[310] = new TermIndexList("ml", 47399);
		termIndexList[311] = new TermIndexList("mm", 47400);
		termIndexList[312] = new TermIndexList("mn", 47403);
		termIndexList[313] = new TermIndexList("mo", 47408);
		termIndexList[314] = new TermIndexList("mp", 48315);
		termIndexList[315] = new TermIndexList("mr", 48322);
		termIndexList[316] = new TermIndexList("ms", 48326);
		termIndexList[317] = new TermIndexList("mu", 48330);
		termIndexList[318] = new TermIndexList("mv", 48715);
		termIndexList[319] = new TermIndexList("my", 48716);
		// The "n" range runs from slot 320 to "né" in slot 343, which again sorts last because
		// U+00E9 is above z.
		termIndexList[320] = new TermIndexList("n", 48793);
		termIndexList[321] = new TermIndexList("n'", 48794);
		termIndexList[322] = new TermIndexList("n.", 48796);
		termIndexList[323] = new TermIndexList("n/", 48800);
		termIndexList[324] = new TermIndexList("na", 48801);
		termIndexList[325] = new TermIndexList("nb", 49136);
		termIndexList[326] = new TermIndexList("nc", 49138);
		termIndexList[327] = new TermIndexList("nd", 49140);
		termIndexList[328] = new TermIndexList("ne", 49143);
		termIndexList[329] = new TermIndexList("ng", 49618);
		termIndexList[330] = new TermIndexList("nh", 49620);
		termIndexList[331] = new TermIndexList("ni", 49621);
		termIndexList[332] = new TermIndexList("nj", 49872);
		termIndexList[333] = new TermIndexList("nm", 49873);
		termIndexList[334] = new TermIndexList("nn", 49874);
		termIndexList[335] = new TermIndexList("no", 49876);
		termIndexList[336] = new TermIndexList("nr", 50373);
		termIndexList[337] = new TermIndexList("ns", 50374);
		termIndexList[338] = new TermIndexList("nt", 50377);
		termIndexList[339] = new TermIndexList("nu", 50379);
		termIndexList[340] = new TermIndexList("nv", 50554);
		termIndexList[341] = new TermIndexList("nw", 50555);
		termIndexList[342] = new TermIndexList("ny", 50556);
		termIndexList[343] = new TermIndexList("n\u00e9", 50573);
		// "o" at 50574 follows "né" at 50573 by one, mirroring the "dé" and "e" pair.
		termIndexList[344] = new TermIndexList("o", 50574);
		termIndexList[345] = new TermIndexList("o'", 50575);
		termIndexList[346] = new TermIndexList("o.", 50577);
		termIndexList[347] = new TermIndexList("oa", 50581);
		termIndexList[348] = new TermIndexList("ob", 50609);
		termIndexList[349] = new TermIndexList("oc", 50809);
		termIndexList[350] = new TermIndexList("od", 50936);
		termIndexList[351] = new TermIndexList("oe", 50981);
		termIndexList[352] = new TermIndexList("of", 50996);
		termIndexList[353] = new TermIndexList("og", 51124);
		termIndexList[354] = new TermIndexList("oh", 51131);
		termIndexList[355] = new TermIndexList("oi", 51139);
		termIndexList[356] = new TermIndexList("ok", 51183);
		termIndexList[357] = new TermIndexList("ol", 51200);
		termIndexList[358] = new TermIndexList("om", 51306);
		termIndexList[359] = new TermIndexList("on", 51349);
		termIndexList[360] = new TermIndexList("oo", 51619);
		termIndexList[361] = new TermIndexList("op", 51638);
		termIndexList[362] = new TermIndexList("or", 51825);
		termIndexList[363] = new TermIndexList("os", 52074);
		termIndexList[364] = new TermIndexList("ot", 52153);
		termIndexList[365] = new TermIndexList("ou", 52186);
		termIndexList[366] = new TermIndexList("ov", 52482);
		termIndexList[367] = new TermIndexList("ow", 52888);
		termIndexList[368] = new TermIndexList("ox", 52905);
		termIndexList[369] = new TermIndexList("oy", 52938);
		termIndexList[370] = new TermIndexList("oz", 52944);
		// "p" and "p." share 52955, and "p/" follows at 52969, a step of 14.
		termIndexList[371] = new TermIndexList("p", 52955);
		termIndexList[372] = new TermIndexList("p.", 52955);
		termIndexList[373] = new TermIndexList("p/", 52969);
		termIndexList[374] = new TermIndexList("pa", 52970);
		termIndexList[375] = new TermIndexList("pc", 54199);
		termIndexList[376] = new TermIndexList("pd", 54203);
		termIndexList[377] = new TermIndexList("pe", 54206);
		termIndexList[378] = new TermIndexList("pf", 55182);
		termIndexList[379] = new TermIndexList("ph", 55187);
		termIndexList[380] = new TermIndexList("pi", 55584);
		termIndexList[381] = new TermIndexList("pl", 56135);
		termIndexList[382] = new TermIndexList("pm", 56628);
		termIndexList[383] = new TermIndexList("pn", 56630);
		termIndexList[384] = new TermIndexList("po", 56643);
		termIndexList[385] = new TermIndexList("pr", 57553);
		termIndexList[386] = new TermIndexList("ps", 59193);
		termIndexList[387] = new TermIndexList("pt", 59309);
		termIndexList[388] = new TermIndexList("pu", 59320);
		termIndexList[389] = new TermIndexList("pv", 59902);
		termIndexList[390] = new TermIndexList("pw", 59903);
		termIndexList[391] = new TermIndexList("px", 59904);
		termIndexList[392] = new TermIndexList("py", 59905);
		// "q" and "q " share 59966. The step to "r" at 60331 is 365, against 9400 from "s" to "t".
		termIndexList[393] = new TermIndexList("q", 59966);
		termIndexList[394] = new TermIndexList("q ", 59966);
		termIndexList[395] = new TermIndexList("q.", 59967);
		termIndexList[396] = new TermIndexList("qa", 59969);
		termIndexList[397] = new TermIndexList("qe", 59972);
		termIndexList[398] = new TermIndexList("qi", 59973);
		termIndexList[399] = new TermIndexList("qo", 59980);
		termIndexList[400] = new TermIndexList("qt", 59981);
		termIndexList[401] = new TermIndexList("qu", 59983);
		termIndexList[402] = new TermIndexList("qv", 60329);
		// "r" and "r." share 60331, and "ra" follows at 60343.
		termIndexList[403] = new TermIndexList("r", 60331);
		termIndexList[404] = new TermIndexList("r.", 60331);
		termIndexList[405] = new TermIndexList("ra", 60343);
		termIndexList[406] = new TermIndexList("rd", 60929);
		termIndexList[407] = new TermIndexList("re", 60931);
		termIndexList[408] = new TermIndexList("rf", 62955);
		termIndexList[409] = new TermIndexList("rh", 62956);
		termIndexList[410] = new TermIndexList("ri", 63031);
		termIndexList[411] = new TermIndexList("rm", 63341);
		termIndexList[412] = new TermIndexList("rn", 63342);
		termIndexList[413] = new TermIndexList("ro", 63344);
		termIndexList[414] = new TermIndexList("rp", 63857);
		termIndexList[415] = new TermIndexList("rs", 63858);
		termIndexList[416] = new TermIndexList("rt", 63868);
		termIndexList[417] = new TermIndexList("ru", 63869);
		termIndexList[418] = new TermIndexList("rw", 64164);
		termIndexList[419] = new TermIndexList("ry", 64166);
		// The "s" prefixes fill slots 420 to 446, the last being "sé".
		termIndexList[420] = new TermIndexList("s", 64177);
		termIndexList[421] = new TermIndexList("s.", 64178);
		termIndexList[422] = new TermIndexList("s/", 64184);
		termIndexList[423] = new TermIndexList("sa", 64185);
		termIndexList[424] = new TermIndexList("sb", 64965);
		termIndexList[425] = new TermIndexList("sc", 64966);
		termIndexList[426] = new TermIndexList("sd", 65614);
		termIndexList[427] = new TermIndexList("se", 65615);
		termIndexList[428] = new TermIndexList("sf", 66803);
		termIndexList[429] = new TermIndexList("sg", 66805);
		termIndexList[430] = new TermIndexList("sh", 66810);
		termIndexList[431] = new TermIndexList("si", 67574);
		termIndexList[432] = new TermIndexList("sk", 68116);
		termIndexList[433] = new TermIndexList("sl", 68269);
		termIndexList[434] = new TermIndexList("sm", 68648);
		termIndexList[435] = new TermIndexList("sn", 68830);
		termIndexList[436] = new TermIndexList("so", 69039);
		termIndexList[437] = new TermIndexList("sp", 69727);
		termIndexList[438] = new TermIndexList("sq", 70582);
		termIndexList[439] = new TermIndexList("sr", 70722);
		termIndexList[440] = new TermIndexList("ss", 70727);
		termIndexList[441] = new TermIndexList("st", 70728);
		termIndexList[442] = new TermIndexList("su", 72125);
		termIndexList[443] = new TermIndexList("sv", 73110);
		termIndexList[444] = new TermIndexList("sw", 73117);
		termIndexList[445] = new TermIndexList("sy", 73367);
		// "sé" at 73576 sits one below "t" at 73577; this is the third accented entry, after "dé"
		// and "né".
		termIndexList[446] = new TermIndexList("s\u00e9", 73576);
		// "t" and "t-" share 73577, since - (U+002D) sorts below every letter.
		termIndexList[447] = new TermIndexList("t", 73577);
		termIndexList[448] = new TermIndexList("t-", 73577);
		termIndexList[449] = new TermIndexList("ta", 73579);
		termIndexList[450] = new TermIndexList("tb", 74251);
		termIndexList[451] = new TermIndexList("tc", 74252);
		termIndexList[452] = new TermIndexList("te", 74255);
		termIndexList[453] = new TermIndexList("th", 74859);
		termIndexList[454] = new TermIndexList("ti", 75484);
		termIndexList[455] = new TermIndexList("tk", 75840);
		termIndexList[456] = new TermIndexList("tl", 75841);
		termIndexList[457] = new TermIndexList("tm", 75842);
		termIndexList[458] = new TermIndexList("tn", 75843);
		termIndexList[459] = new TermIndexList("to", 75844);
		termIndexList[460] = new TermIndexList("tr", 76456);
		termIndexList[461] = new TermIndexList("ts", 77469);
		termIndexList[462] = new TermIndexList("tu", 77488);
		termIndexList[463] = new TermIndexList("tv", 77793);
		termIndexList[464] = new TermIndexList("tw", 77795);
		termIndexList[465] = new TermIndexList("ty", 77927);
		termIndexList[466] = new TermIndexList("tz", 78000);
		// "u", "u'", "u-", "ua" and "ub" take 78001 to 78005, one apart each.
		termIndexList[467] = new TermIndexList("u", 78001);
		termIndexList[468] = new TermIndexList("u'", 78002);
		termIndexList[469] = new TermIndexList("u-", 78003);
		termIndexList[470] = new TermIndexList("ua", 78004);
		termIndexList[471] = new TermIndexList("ub", 78005);
		termIndexList[472] = new TermIndexList("ud", 78008);
		termIndexList[473] = new TermIndexList("uf", 78012);
		termIndexList[474] = new TermIndexList("ug", 78015);
		termIndexList[475] = new TermIndexList("uh", 78031);
		termIndexList[476] = new TermIndexList("uk", 78036);
		termIndexList[477] = new TermIndexList("ul", 78041);
		termIndexList[478] = new TermIndexList("um", 78088);
		termIndexList[479] = new TermIndexList("un", 78125);
		termIndexList[480] = new TermIndexList("up", 79848);
		termIndexList[481] = new TermIndexList("ur", 80006);
		termIndexList[482] = new TermIndexList("us", 80072);
		termIndexList[483] = new TermIndexList("ut", 80127);
		termIndexList[484] = new TermIndexList("uv", 80156);
		termIndexList[485] = new TermIndexList("ux", 80160);
		termIndexList[486] = new TermIndexList("uy", 80163);
		termIndexList[487] = new TermIndexList("uz", 80164);
		// "v" at 80167 is three above "uz" at 80164.
		termIndexList[488] = new TermIndexList("v", 80167);
		termIndexList[489] = new TermIndexList("v'", 80168);
		termIndexList[490] = new TermIndexList("va", 80169);
		termIndexList[491] = new TermIndexList("vc", 80456);
		termIndexList[492] = new TermIndexList("ve", 80458);
		termIndexList[493] = new TermIndexList("vh", 80825);
		termIndexList[494] = new TermIndexList("vi", 80826);
		termIndexList[495] = new TermIndexList("vl", 81253);
		termIndexList[496] = new TermIndexList("vo", 81255);
		termIndexList[497] = new TermIndexList("vs", 81425);
		termIndexList[498] = new TermIndexList("vt", 81427);
		termIndexList[499] = new TermIndexList("vu", 81428);
		// "w" and its punctuation variants take 81461 to 81463 before "wa" at 81465.
		termIndexList[500] = new TermIndexList("w", 81461);
		termIndexList[501] = new TermIndexList("w'", 81462);
		termIndexList[502] = new TermIndexList("w.", 81463);
		termIndexList[503] = new TermIndexList("wa", 81465);
		termIndexList[504] = new TermIndexList("wc", 82057);
		termIndexList[505] = new TermIndexList("we", 82059);
		termIndexList[506] = new TermIndexList("wh", 82400);
		termIndexList[507] = new TermIndexList("wi", 82732);
		termIndexList[508] = new TermIndexList("wm", 83212);
		termIndexList[509] = new TermIndexList("wo", 83213);
		termIndexList[510] = new TermIndexList("wp", 83556);
		termIndexList[511] = new TermIndexList("wr", 83557);
		termIndexList[512] = new TermIndexList("ws", 83663);
		termIndexList[513] = new TermIndexList("wt", 83664);
		termIndexList[514] = new TermIndexList("wu", 83667);
		termIndexList[515] = new TermIndexList("wv", 83674);
		termIndexList[516] = new TermIndexList("ww", 83675);
		termIndexList[517] = new TermIndexList("wy", 83677);
		// "x", "x " and "x-" run 83680, 83681 and 83682, and "xa" follows at 83683.
		termIndexList[518] = new TermIndexList("x", 83680);
		termIndexList[519] = new TermIndexList("x ", 83681);
		termIndexList[520] = new TermIndexList("x-", 83682);
		termIndexList[521] = new TermIndexList("xa", 83683);
		termIndexList[522] = new TermIndexList("xc", 83687);
		termIndexList[523] = new TermIndexList("xe", 83688);
		termIndexList[524] = new TermIndexList("xh", 83708);
		termIndexList[525] = new TermIndexList("xi", 83710);
		termIndexList[526] = new TermIndexList("xm", 83717);
		termIndexList[527] = new TermIndexList("xr", 83718);
		termIndexList[528] = new TermIndexList("xs", 83720);
		termIndexList[529] = new TermIndexList("xu", 83721);
		termIndexList[530] = new TermIndexList("xy", 83722);
		// "y" at 83737 is 57 above "x"; "y'" follows at 83738.
		termIndexList[531] = new TermIndexList("y", 83737);
		termIndexList[532] = new TermIndexList("y'", 83738);
		termIndexList[533] = new TermIndexList("ya", 83740);
		termIndexList[534] = new TermIndexList("yb", 83808);
		termIndexList[535] = new TermIndexList("yd", 83809);
		termIndexList[536] = new TermIndexList("ye", 83811);
		termIndexList[537] = new TermIndexList("yg", 83894);
		termIndexList[538] = new TermIndexList("yh", 83895);
		termIndexList[539] = new TermIndexList("yi", 83897);
		termIndexList[540] = new TermIndexList("ym", 83908);
		termIndexList[541] = new TermIndexList("yo", 83909);
		termIndexList[542] = new TermIndexList("yr", 83987);
		termIndexList[543] = new TermIndexList("ys", 83989);
		termIndexList[544] = new TermIndexList("yt", 83990);
		termIndexList[545] = new TermIndexList("yu", 83993);
		termIndexList[546] = new TermIndexList("yw", 84015);
		// "z" at 84016 begins slot 547; "za" follows one higher at 84017.
		termIndexList[547] = new TermIndexList("z", 84016);
		termIndexList[548] = new TermIndexList("za", 84017);
		termIndexList[549] = new TermIndexList("ze", 84032);
		termIndexList[550] = new TermIndexList("zh", 84082);
		termIndexList[551] = new TermIndexList("zi", 84091);
		termIndexList[552] = new TermIndexList("zl", 84129);
		termIndexList[553] = new TermIndexList("zo", 84130);
		termIndexList[554] = new TermIndexList("zs", 84182);
		termIndexList[555] = new TermIndexList("zu", 84183);
		termIndexList[556] = new TermIndexList("zw", 84188);
		// "zy" fills slot 557, the last Latin slot, with 84189.
		termIndexList[557] = new TermIndexList("zy", 84189);

		// russian
		termIndexList[558] = new TermIndexList("\u0430", 84203);
		termIndexList[559] = new TermIndexList("\u0430 ", 84204);
		termIndexList[560] = new TermIndexList("\u0430\u0431", 84210);
		termIndexList[561] = new TermIndexList("\u0430\u0432", 84295);
		termIndexList[562] = new TermIndexList("\u0430\u0433", 84499);
		termIndexList[563] = new TermIndexList("\u0430\u0434", 84562);
		termIndexList[564] = new TermIndexList("\u0430\u0436", 84631);
		termIndexList[565] = new TermIndexList("\u0430\u0437", 84637);
		termIndexList[566] = new TermIndexList("\u0430\u0438", 84668);
		termIndexList[567] = new TermIndexList("\u0430\u0439", 84671);
		termIndexList[568] = new TermIndexList("\u0430\u043a", 84681);
		termIndexList[569] = new TermIndexList("\u0430\u043b", 84810);
		termIndexList[570] = new TermIndexList("\u0430\u043c", 84943);
		termIndexList[571] = new TermIndexList("\u0430\u043d", 85041);
		termIndexList[572] = new TermIndexList("\u0430\u043e", 85347);
		termIndexList[573] = new TermIndexList("\u0430\u043f", 85349);
		termIndexList[574] = new TermIndexList("\u0430\u0440", 85444);
		termIndexList[575] = new TermIndexList("\u0430\u0441", 85672);
		termIndexList[576] = new TermIndexList("\u0430\u0442", 85759);
		termIndexList[577] = new TermIndexList("\u0430\u0443", 85833);
		termIndexList[578] = new TermIndexList("\u0430\u0444", 85862);
		termIndexList[579] = new TermIndexList("\u0430\u0445", 85903);
		termIndexList[580] = new TermIndexList("\u0430\u0446", 85913);
		termIndexList[581] = new TermIndexList("\u0430\u0448", 85923);
		termIndexList[582] = new TermIndexList("\u0430\u044d", 85925);
		termIndexList[583] = new TermIndexList("\u0430\u044f", 85964);
		termIndexList[584] = new TermIndexList("\u0431", 85965);
		termIndexList[585] = new TermIndexList("\u0431\u0430", 85965);
		termIndexList[586] = new TermIndexList("\u0431\u0434", 86399);	
		termIndexList[587] = new TermIndexList("\u0431\u0435", 86403);
		termIndexList[588] = new TermIndexList("\u0431\u0437", 87369);
		termIndexList[589] = new TermIndexList("\u0431\u0438", 87373);
		termIndexList[590] = new TermIndexList("\u0431\u043b", 87555);
		termIndexList[591] = new TermIndexList("\u0431\u043e", 87814);
		termIndexList[592] = new TermIndexList("\u0431\u0440", 88289);
		termIndexList[593] = new TermIndexList("\u0431\u0443", 88624);
		termIndexList[594] = new TermIndexList("\u0431\u044b", 88950);
		termIndexList[595] = new TermIndexList("\u0431\u044c", 89409);
		termIndexList[596] = new TermIndexList("\u0431\u044d", 89411);
		termIndexList[597] = new TermIndexList("\u0431\u044e", 89413);
		termIndexList[598] = new TermIndexList("\u0431\u044f", 89432);
		termIndexList[599] = new TermIndexList("\u0432", 89433);
		termIndexList[600] = new TermIndexList("\u0432 ", 89434);
		termIndexList[601] = new TermIndexList("\u0432\u0430", 89958);
		termIndexList[602] = new TermIndexList("\u0432\u0431", 90211);
		termIndexList[603] = new TermIndexList("\u0432\u0432", 90221);
		termIndexList[604] = new TermIndexList("\u0432\u0433", 90250);
		termIndexList[605] = new TermIndexList("\u0432\u0434", 90255);
		termIndexList[606] = new TermIndexList("\u0432\u0435", 90308);
		termIndexList[607] = new TermIndexList("\u0432\u0436", 90693);
		termIndexList[608] = new TermIndexList("\u0432\u0437", 90698);
		termIndexList[609] = new TermIndexList("\u0432\u0438", 90880);
		termIndexList[610] = new TermIndexList("\u0432\u043a", 91083);
		termIndexList[611] = new TermIndexList("\u0432\u043b", 91137);
		termIndexList[612] = new TermIndexList("\u0432\u043c", 91197);
		termIndexList[613] = new TermIndexList("\u0432\u043d", 91225);
		termIndexList[614] = new TermIndexList("\u0432\u043e", 91328);
		termIndexList[615] = new TermIndexList("\u0432\u043f", 92045);
		termIndexList[616] = new TermIndexList("\u0432\u0440", 92121);
		termIndexList[617] = new TermIndexList("\u0432\u0441", 92200);
		termIndexList[618] = new TermIndexList("\u0432\u0442", 92422);
		termIndexList[619] = new TermIndexList("\u0432\u0443", 92481);
		termIndexList[620] = new TermIndexList("\u0432\u0445", 92500);
		termIndexList[621] = new TermIndexList("\u0432\u0446", 92506);
		termIndexList[622] = new TermIndexList("\u0432\u0447", 92507);
		termIndexList[623] = new TermIndexList("\u0432\u0448", 92513);
		termIndexList[624] = new TermIndexList("\u0432\u044a", 92521);
		termIndexList[625] = new TermIndexList("\u0432\u044b", 92527);
		termIndexList[626] = new TermIndexList("\u0432\u044c", 94026);
		termIndexList[627] = new TermIndexList("\u0432\u044f", 94047);
		termIndexList[628] = new TermIndexList("\u0433", 94086);
		termIndexList[629] = new TermIndexList("\u0433\u0430", 94086);
		termIndexList[630] = new TermIndexList("\u0433\u0432", 94407);
		termIndexList[631] = new TermIndexList("\u0433\u0434", 94432);
		termIndexList[632] = new TermIndexList("\u0433\u0435", 94446);
		termIndexList[633] = new TermIndexList("\u0433\u0438", 94689);
		termIndexList[634] = new TermIndexList("\u0433\u043b", 94870);
		termIndexList[635] = new TermIndexList("\u0433\u043c", 95158);
		termIndexList[636] = new TermIndexList("\u0433\u043d", 95159);
		termIndexList[637] = new TermIndexList("\u0433\u043e", 95237);
		termIndexList[638] = new TermIndexList("\u0433\u0440", 95828);
		termIndexList[639] = new TermIndexList("\u0433\u0443", 96327);
		termIndexList[640] = new TermIndexList("\u0433\u044d", 96458);
		termIndexList[641] = new TermIndexList("\u0433\u044e", 96460);
		termIndexList[642] = new TermIndexList("\u0433\u044f", 96461);
		termIndexList[643] = new TermIndexList("\u0434", 96462);
		termIndexList[644] = new TermIndexList("\u0434\u0430", 96462);
		termIndexList[645] = new TermIndexList("\u0434\u0432", 96773);
		termIndexList[646] = new TermIndexList("\u0434\u0435", 97038);
		termIndexList[647] = new TermIndexList("\u0434\u0436", 98021);
		termIndexList[648] = new TermIndexList("\u0434\u0437", 98117);
		termIndexList[649] = new TermIndexList("\u0434\u0438", 98119);
		termIndexList[650] = new TermIndexList("\u0434\u043b", 98480);
		termIndexList[651] = new TermIndexList("\u0434\u043d", 98543);
		termIndexList[652] = new TermIndexList("\u0434\u043e", 98563);
		termIndexList[653] = new TermIndexList("\u0434\u0440", 99444);
		termIndexList[654] = new TermIndexList("\u0434\u0443", 99704);
		termIndexList[655] = new TermIndexList("\u0434\u0445", 99905);
		termIndexList[656] = new TermIndexList("\u0434\u044b", 99906);
		termIndexList[657] = new TermIndexList("\u0434\u044c", 99946);
		termIndexList[658] = new TermIndexList("\u0434\u044d", 99959);
		termIndexList[659] = new TermIndexList("\u0434\u044e", 99963);
		termIndexList[660] = new TermIndexList("\u0434\u044f", 99978);
		termIndexList[661] = new TermIndexList("\u0435", 99987);
		termIndexList[662] = new TermIndexList("\u0435\u0431", 99987);
		termIndexList[663] = new TermIndexList("\u0435\u0432", 100000);
		termIndexList[664] = new TermIndexList("\u0435\u0433", 100033);
		termIndexList[665] = new TermIndexList("\u0435\u0434", 100065);
		termIndexList[666] = new TermIndexList("\u0435\u0435", 100144);
		termIndexList[667] = new TermIndexList("\u0435\u0436", 100145);
		termIndexList[668] = new TermIndexList("\u0435\u0437", 100178);
		termIndexList[669] = new TermIndexList("\u0435\u0439", 100185);
		termIndexList[670] = new TermIndexList("\u0435\u043a", 100188);
		termIndexList[671] = new TermIndexList("\u0435\u043b", 100191);
		termIndexList[672] = new TermIndexList("\u0435\u043c", 100221);
		termIndexList[673] = new TermIndexList("\u0435\u043d", 100247);
		termIndexList[674] = new TermIndexList("\u0435\u043f", 100250);
		termIndexList[675] = new TermIndexList("\u0435\u0440", 100263);
		termIndexList[676] = new TermIndexList("\u0435\u0441", 100279);
		termIndexList[677] = new TermIndexList("\u0435\u0444", 100321);
		termIndexList[678] = new TermIndexList("\u0435\u0445", 100322);
		termIndexList[679] = new TermIndexList("\u0435\u0449", 100339);
		termIndexList[680] = new TermIndexList("\u0436", 100354);
		termIndexList[681] = new TermIndexList("\u0436\u0430", 100355);
		termIndexList[682] = new TermIndexList("\u0436\u0431", 100462);
		termIndexList[683] = new TermIndexList("\u0436\u0432", 100463);
		termIndexList[684] = new TermIndexList("\u0436\u0433", 100467);
		termIndexList[685] = new TermIndexList("\u0436\u0434", 100476);
		termIndexList[686] = new TermIndexList("\u0436\u0435", 100481);
		termIndexList[687] = new TermIndexList("\u0436\u0436", 100742);
		termIndexList[688] = new TermIndexList("\u0436\u0438", 100745);
		termIndexList[689] = new TermIndexList("\u0436\u043c", 100969);
		termIndexList[690] = new TermIndexList("\u0436\u043d", 100975);
		termIndexList[691] = new TermIndexList("\u0436\u043e", 100980);
		termIndexList[692] = new TermIndexList("\u0436\u0440", 100990);
		termIndexList[693] = new TermIndexList("\u0436\u0443", 100998);
		termIndexList[694] = new TermIndexList("\u0436\u044e", 101044);
		termIndexList[695] = new TermIndexList("\u0437", 101045);
		termIndexList[696] = new TermIndexList("\u0437\u0430", 101045);
		termIndexList[697] = new TermIndexList("\u0437\u0432", 103423);
		termIndexList[698] = new TermIndexList("\u0437\u0434", 103521);
		termIndexList[699] = new TermIndexList("\u0437\u0435", 103561);
		termIndexList[700] = new TermIndexList("\u0437\u0438", 103696);
		termIndexList[701] = new TermIndexList("\u0437\u043b", 103722);
		termIndexList[702] = new TermIndexList("\u0437\u043c", 103815);
		termIndexList[703] = new TermIndexList("\u0437\u043d", 103828);
		termIndexList[704] = new TermIndexList("\u0437\u043e", 103928);
		termIndexList[705] = new TermIndexList("\u0437\u0440", 104017);
		termIndexList[706] = new TermIndexList("\u0437\u0443", 104047);
		termIndexList[707] = new TermIndexList("\u0437\u044b", 104098);
		termIndexList[708] = new TermIndexList("\u0437\u044e", 104105);
		termIndexList[709] = new TermIndexList("\u0437\u044f", 104107);
		termIndexList[710] = new TermIndexList("\u0438", 104115);
		termIndexList[711] = new TermIndexList("\u0438 ", 104116);
		termIndexList[712] = new TermIndexList("\u0438\u0430", 104149);
		termIndexList[713] = new TermIndexList("\u0438\u0431", 104150);
		termIndexList[714] = new TermIndexList("\u0438\u0432", 104155);
		termIndexList[715] = new TermIndexList("\u0438\u0433", 104165);
		termIndexList[716] = new TermIndexList("\u0438\u0434", 104254);
		termIndexList[717] = new TermIndexList("\u0438\u0435", 104391);
		termIndexList[718] = new TermIndexList("\u0438\u0436", 104407);
		termIndexList[719] = new TermIndexList("\u0438\u0437", 104409);
		termIndexList[720] = new TermIndexList("\u0438\u0438", 105031);
		termIndexList[721] = new TermIndexList("\u0438\u043a", 105033);
		termIndexList[722] = new TermIndexList("\u0438\u043b", 105049);
		termIndexList[723] = new TermIndexList("\u0438\u043c", 105073);
		termIndexList[724] = new TermIndexList("\u0438\u043d", 105338);
		termIndexList[725] = new TermIndexList("\u0438\u043e", 105739);
		termIndexList[726] = new TermIndexList("\u0438\u043f", 105757);
		termIndexList[727] = new TermIndexList("\u0438\u0440", 105765);
		termIndexList[728] = new TermIndexList("\u0438\u0441", 105804);
		termIndexList[729] = new TermIndexList("\u0438\u0442", 106355);
		termIndexList[730] = new TermIndexList("\u0438\u0443", 106369);
		termIndexList[731] = new TermIndexList("\u0438\u0445", 106378);
		termIndexList[732] = new TermIndexList("\u0438\u0448", 106387);
		termIndexList[733] = new TermIndexList("\u0438\u0449", 106391);
		termIndexList[734] = new TermIndexList("\u0438\u044e", 106393);
		termIndexList[735] = new TermIndexList("\u0439", 106397);
		termIndexList[736] = new TermIndexList("\u0439\u0435", 106397);
		termIndexList[737] = new TermIndexList("\u0439\u043e", 106400);
		termIndexList[738] = new TermIndexList("\u043a", 106415);
		termIndexList[739] = new TermIndexList("\u043a ", 106416);
		termIndexList[740] = new TermIndexList("\u043a\u0430", 106441);
		termIndexList[741] = new TermIndexList("\u043a\u0432", 107599);
		termIndexList[742] = new TermIndexList("\u043a\u0435", 107696);
		termIndexList[743] = new TermIndexList("\u043a\u0438", 107763);
		termIndexList[744] = new TermIndexList("\u043a\u043b", 108016);
		termIndexList[745] = new TermIndexList("\u043a\u043d", 108333);
		termIndexList[746] = new TermIndexList("\u043a\u043e", 108396);
		termIndexList[747] = new TermIndexList("\u043a\u0440", 110229);
		termIndexList[748] = new TermIndexList("\u043a\u0441", 111017);
		termIndexList[749] = new TermIndexList("\u043a\u0442", 111032);
		termIndexList[750] = new TermIndexList("\u043a\u0443", 111045);
		termIndexList[751] = new TermIndexList("\u043a\u0448", 111403);
		termIndexList[752] = new TermIndexList("\u043a\u044b", 111404);
		termIndexList[753] = new TermIndexList("\u043a\u044d", 111405);
		termIndexList[754] = new TermIndexList("\u043a\u044e", 111411);
		termIndexList[755] = new TermIndexList("\u043b", 111418);
		termIndexList[756] = new TermIndexList("\u043b\u0430", 111418);
		termIndexList[757] = new TermIndexList("\u043b\u0433", 111675);
		termIndexList[758] = new TermIndexList("\u043b\u0435", 111678);
		termIndexList[759] = new TermIndexList("\u043b\u0436", 112145);
		termIndexList[760] = new TermIndexList("\u043b\u0438", 112155);
		termIndexList[761] = new TermIndexList("\u043b\u043b", 112553);
		termIndexList[762] = new TermIndexList("\u043b\u043e", 112554);
		termIndexList[763] = new TermIndexList("\u043b\u0441", 112819);
		termIndexList[764] = new TermIndexList("\u043b\u0443", 112820);
		termIndexList[765] = new TermIndexList("\u043b\u044b", 112932);
		termIndexList[766] = new TermIndexList("\u043b\u044c", 112944);
		termIndexList[767] = new TermIndexList("\u043b\u044d", 112977);
		termIndexList[768] = new TermIndexList("\u043b\u044e", 112978);
		termIndexList[769] = new TermIndexList("\u043b\u044f", 113103);
		termIndexList[770] = new TermIndexList("\u043c", 113124);
		termIndexList[771] = new TermIndexList("\u043c\u0430", 113124);
		termIndexList[772] = new TermIndexList("\u043c\u0432", 113931);
		termIndexList[773] = new TermIndexList("\u043c\u0433", 113932);
		termIndexList[774] = new TermIndexList("\u043c\u0435", 113943);
		termIndexList[775] = new TermIndexList("\u043c\u0438", 114679);
		termIndexList[776] = new TermIndexList("\u043c\u043b", 115027);
		termIndexList[777] = new TermIndexList("\u043c\u043d", 115049);
		termIndexList[778] = new TermIndexList("\u043c\u043e", 115203);
		termIndexList[779] = new TermIndexList("\u043c\u0440", 115834);
		termIndexList[780] = new TermIndexList("\u043c\u0441", 115856);
		termIndexList[781] = new TermIndexList("\u043c\u0443", 115860);
		termIndexList[782] = new TermIndexList("\u043c\u0447", 116082);
		termIndexList[783] = new TermIndexList("\u043c\u0448", 116089);
		termIndexList[784] = new TermIndexList("\u043c\u0449", 116091);
		termIndexList[785] = new TermIndexList("\u043c\u044b", 116092);
		termIndexList[786] = new TermIndexList("\u043c\u044d", 116153);
		termIndexList[787] = new TermIndexList("\u043c\u044e", 116168);
		termIndexList[788] = new TermIndexList("\u043c\u044f", 116175);
		termIndexList[789] = new TermIndexList("\u043d", 116251);
		termIndexList[790] = new TermIndexList("\u043d\u0430", 116251);
		termIndexList[791] = new TermIndexList("\u043d\u0435", 118514);
		termIndexList[792] = new TermIndexList("\u043d\u0438", 121753);
		termIndexList[793] = new TermIndexList("\u043d\u043b", 122052);
		termIndexList[794] = new TermIndexList("\u043d\u043e", 122053);
		termIndexList[795] = new TermIndexList("\u043d\u0440", 122359);
		termIndexList[796] = new TermIndexList("\u043d\u0443", 122375);
		termIndexList[797] = new TermIndexList("\u043d\u044b", 122435);
		termIndexList[798] = new TermIndexList("\u043d\u044c", 122448);
		termIndexList[799] = new TermIndexList("\u043d\u044d", 122460);
		termIndexList[800] = new TermIndexList("\u043d\u044e", 122464);
		termIndexList[801] = new TermIndexList("\u043d\u044f", 122473);
		termIndexList[802] = new TermIndexList("\u043e", 122479);
		termIndexList[803] = new TermIndexList("\u043e ", 122480);
		termIndexList[804] = new TermIndexList("\u043e\u0430", 122489);
		termIndexList[805] = new TermIndexList("\u043e\u0431", 122491);
		termIndexList[806] = new TermIndexList("\u043e\u0432", 123944);
		termIndexList[807] = new TermIndexList("\u043e\u0433", 123993);
		termIndexList[808] = new TermIndexList("\u043e\u0434", 124140);
		termIndexList[809] = new TermIndexList("\u043e\u0436", 124366);
		termIndexList[810] = new TermIndexList("\u043e\u0437", 124402);
		termIndexList[811] = new TermIndexList("\u043e\u0439", 124470);
		termIndexList[812] = new TermIndexList("\u043e\u043a", 124471);
		termIndexList[813] = new TermIndexList("\u043e\u043b", 124764);
		termIndexList[814] = new TermIndexList("\u043e\u043c", 124818);
		termIndexList[815] = new TermIndexList("\u043e\u043d", 124861);
		termIndexList[816] = new TermIndexList("\u043e\u043e", 124988);
		termIndexList[817] = new TermIndexList("\u043e\u043f", 124991);
		termIndexList[818] = new TermIndexList("\u043e\u0440", 125419);
		termIndexList[819] = new TermIndexList("\u043e\u0441", 125629);
		termIndexList[820] = new TermIndexList("\u043e\u0442", 126256);
		termIndexList[821] = new TermIndexList("\u043e\u0443", 127681);
		termIndexList[822] = new TermIndexList("\u043e\u0444", 127682);
		termIndexList[823] = new TermIndexList("\u043e\u0445", 127730);
		termIndexList[824] = new TermIndexList("\u043e\u0446", 127811);
		termIndexList[825] = new TermIndexList("\u043e\u0447", 127830);
		termIndexList[826] = new TermIndexList("\u043e\u0448", 127932);
		termIndexList[827] = new TermIndexList("\u043e\u0449", 127965);
		termIndexList[828] = new TermIndexList("\u043f", 127985);
		termIndexList[829] = new TermIndexList("\u043f\u0430", 127985);
		termIndexList[830] = new TermIndexList("\u043f\u0435", 128733);
		termIndexList[831] = new TermIndexList("\u043f\u0437", 130235);
		termIndexList[832] = new TermIndexList("\u043f\u0438", 130236);
		termIndexList[833] = new TermIndexList("\u043f\u043a", 130549);
		termIndexList[834] = new TermIndexList("\u043f\u043b", 130550);
		termIndexList[835] = new TermIndexList("\u043f\u043d", 131016);
		termIndexList[836] = new TermIndexList("\u043f\u043e", 131022);
		termIndexList[837] = new TermIndexList("\u043f\u0440", 134634);
		termIndexList[838] = new TermIndexList("\u043f\u0441", 138429);
		termIndexList[839] = new TermIndexList("\u043f\u0442", 138486);
		termIndexList[840] = new TermIndexList("\u043f\u0443", 138515);
		termIndexList[841] = new TermIndexList("\u043f\u0444", 138784);
		termIndexList[842] = new TermIndexList("\u043f\u0445", 138787);
		termIndexList[843] = new TermIndexList("\u043f\u0447", 138788);
		termIndexList[844] = new TermIndexList("\u043f\u0448", 138799);
		termIndexList[845] = new TermIndexList("\u043f\u044b", 138803);
		termIndexList[846] = new TermIndexList("\u043f\u044c", 138852);
		termIndexList[847] = new TermIndexList("\u043f\u044d", 138876);
		termIndexList[848] = new TermIndexList("\u043f\u044e", 138884);
		termIndexList[849] = new TermIndexList("\u043f\u044f", 138886);
		termIndexList[850] = new TermIndexList("\u0440", 138946);
		termIndexList[851] = new TermIndexList("\u0440\u0430", 138946);
		termIndexList[852] = new TermIndexList("\u0440\u0432", 140935);
		termIndexList[853] = new TermIndexList("\u0440\u0434", 140955);
		termIndexList[854] = new TermIndexList("\u0440\u0435", 140956);
		termIndexList[855] = new TermIndexList("\u0440\u0436", 141609);
		termIndexList[856] = new TermIndexList("\u0440\u0438", 141619);
		termIndexList[857] = new TermIndexList("\u0440\u043e", 141714);
		termIndexList[858] = new TermIndexList("\u0440\u0442", 142011);
		termIndexList[859] = new TermIndexList("\u0440\u0443", 142014);
		termIndexList[860] = new TermIndexList("\u0440\u044b", 142205);
		termIndexList[861] = new TermIndexList("\u0440\u044c", 142298);
		termIndexList[862] = new TermIndexList("\u0440\u044d", 142300);
		termIndexList[863] = new TermIndexList("\u0440\u044e", 142305);
		termIndexList[864] = new TermIndexList("\u0440\u044f", 142311);
		termIndexList[865] = new TermIndexList("\u0441", 142335);
		termIndexList[866] = new TermIndexList("\u0441 ", 142336);
		termIndexList[867] = new TermIndexList("\u0441\u0430", 142564);
		termIndexList[868] = new TermIndexList("\u0441\u0431", 143006);
		termIndexList[869] = new TermIndexList("\u0441\u0432", 143096);
		termIndexList[870] = new TermIndexList("\u0441\u0433", 143526);
		termIndexList[871] = new TermIndexList("\u0441\u0434", 143578);
		termIndexList[872] = new TermIndexList("\u0441\u0435", 143713);
		termIndexList[873] = new TermIndexList("\u0441\u0436", 144172);
		termIndexList[874] = new TermIndexList("\u0441\u0437", 144204);
		termIndexList[875] = new TermIndexList("\u0441\u0438", 144206);
		termIndexList[876] = new TermIndexList("\u0441\u043a", 144566);
		termIndexList[877] = new TermIndexList("\u0441\u043b", 145071);
		termIndexList[878] = new TermIndexList("\u0441\u043c", 145550);
		termIndexList[879] = new TermIndexList("\u0441\u043d", 145862);
		termIndexList[880] = new TermIndexList("\u0441\u043e", 146007);
		termIndexList[881] = new TermIndexList("\u0441\u043f", 147135);
		termIndexList[882] = new TermIndexList("\u0441\u0440", 147569);
		termIndexList[883] = new TermIndexList("\u0441\u0441", 147696);
		termIndexList[884] = new TermIndexList("\u0441\u0442", 147726);
		termIndexList[885] = new TermIndexList("\u0441\u0443", 148831);
		termIndexList[886] = new TermIndexList("\u0441\u0444", 149220);
		termIndexList[887] = new TermIndexList("\u0441\u0445", 149240);
		termIndexList[888] = new TermIndexList("\u0441\u0446", 149291);
		termIndexList[889] = new TermIndexList("\u0441\u0447", 149310);
		termIndexList[890] = new TermIndexList("\u0441\u0448", 149351);
		termIndexList[891] = new TermIndexList("\u0441\u044a", 149358);
		termIndexList[892] = new TermIndexList("\u0441\u044b", 149381);
		termIndexList[893] = new TermIndexList("\u0441\u044c", 149442);
		termIndexList[894] = new TermIndexList("\u0441\u044d", 149444);
		termIndexList[895] = new TermIndexList("\u0441\u044e", 149453);

		termIndexList[896] = new TermIndexList("\u0442", 149464);
		termIndexList[897] = new TermIndexList("\u0442\u0430", 149464);
		termIndexList[898] = new TermIndexList("\u0442\u0432", 149743);
		termIndexList[899] = new TermIndexList("\u0442\u0435", 149801);
		termIndexList[900] = new TermIndexList("\u0442\u0438", 150301);
		
		termIndexList[901] = new TermIndexList("\u0442\u043a", 150411);
		termIndexList[902] = new TermIndexList("\u0442\u043b", 150427);	
		termIndexList[903] = new TermIndexList("\u0442\u043c", 150436);
		termIndexList[904] = new TermIndexList("\u0442\u043e", 150438);
		termIndexList[905] = new TermIndexList("\u0442\u043f", 150850);
		termIndexList[906] = new TermIndexList("\u0442\u0440", 150851);
		termIndexList[907] = new TermIndexList("\u0442\u0441", 151452);
		termIndexList[908] = new TermIndexList("\u0442\u0443", 151454);
		termIndexList[909] = new TermIndexList("\u0442\u0449", 151629);
		termIndexList[910] = new TermIndexList("\u0442\u044b", 151642);
		termIndexList[911] = new TermIndexList("\u0442\u044c", 151668);
		
		termIndexList[912] = new TermIndexList("\u0442\u044e", 151671);
		termIndexList[913] = new TermIndexList("\u0442\u044f", 151701);

		termIndexList[914] = new TermIndexList("\u0443", 151786);
		termIndexList[915] = new TermIndexList("\u0443 ", 151787);
		termIndexList[916] = new TermIndexList("\u0443\u0430", 151818);
		termIndexList[917] = new TermIndexList("\u0443\u0431", 151820);
		termIndexList[918] = new TermIndexList("\u0443\u0432", 151916);
		termIndexList[919] = new TermIndexList("\u0443\u0433", 152046);
		termIndexList[920] = new TermIndexList("\u0443\u0434", 152159);
		termIndexList[921] = new TermIndexList("\u0443\u0435", 152339);
		termIndexList[922] = new TermIndexList("\u0443\u0436", 152352);
		termIndexList[923] = new TermIndexList("\u0443\u0437", 152378);
		termIndexList[924] = new TermIndexList("\u0443\u0438", 152430);
		termIndexList[925] = new TermIndexList("\u0443\u0439", 152437);
		termIndexList[926] = new TermIndexList("\u0443\u043a", 152452);
		termIndexList[927] = new TermIndexList("\u0443\u043b", 152596);
		termIndexList[928] = new TermIndexList("\u0443\u043c", 152692);
		termIndexList[929] = new TermIndexList("\u0443\u043d", 152839);
		termIndexList[930] = new TermIndexList("\u0443\u043e", 152922);
		termIndexList[931] = new TermIndexList("\u0443\u043f", 152929);
		termIndexList[932] = new TermIndexList("\u0443\u0440", 153105);
		termIndexList[933] = new TermIndexList("\u0443\u0441", 153196);
		termIndexList[934] = new TermIndexList("\u0443\u0442", 153514);
		termIndexList[935] = new TermIndexList("\u0443\u0444", 153674);
		termIndexList[936] = new TermIndexList("\u0443\u0445", 153676);
		termIndexList[937] = new TermIndexList("\u0443\u0446", 153725);
		termIndexList[938] = new TermIndexList("\u0443\u0447", 153731);
		termIndexList[939] = new TermIndexList("\u0443\u0448", 153807);
		termIndexList[940] = new TermIndexList("\u0443\u0449", 153826);
		termIndexList[941] = new TermIndexList("\u0443\u044d", 153836);
		termIndexList[942] = new TermIndexList("\u0443\u044e", 153839);
		termIndexList[943] = new TermIndexList("\u0443\u044f", 153843);
		termIndexList[944] = new TermIndexList("\u0444", 153850);
		termIndexList[945] = new TermIndexList("\u0444\u0430", 153850);
		termIndexList[946] = new TermIndexList("\u0444\u0435", 154056);
		termIndexList[947] = new TermIndexList("\u0444\u0438", 154145);
		termIndexList[948] = new TermIndexList("\u0444\u043b", 154369);
		termIndexList[949] = new TermIndexList("\u0444\u043e", 154458);
		termIndexList[950] = new TermIndexList("\u0444\u0440", 154661);
		termIndexList[951] = new TermIndexList("\u0444\u0442", 154791);
		termIndexList[952] = new TermIndexList("\u0444\u0443", 154797);
		termIndexList[953] = new TermIndexList("\u0444\u044b", 154870);
		termIndexList[954] = new TermIndexList("\u0444\u044e", 154873);
		termIndexList[955] = new TermIndexList("\u0445", 154875);
		termIndexList[956] = new TermIndexList("\u0445\u0430", 154875);
		termIndexList[957] = new TermIndexList("\u0445\u0432", 154955);
		termIndexList[958] = new TermIndexList("\u0445\u0435", 155001);
		termIndexList[959] = new TermIndexList("\u0445\u0438", 155012);
		termIndexList[960] = new TermIndexList("\u0445\u043b", 155098);
		termIndexList[961] = new TermIndexList("\u0445\u043c", 155204);
		termIndexList[962] = new TermIndexList("\u0445\u043d", 155218);
		termIndexList[963] = new TermIndexList("\u0445\u043e", 155221);
		termIndexList[964] = new TermIndexList("\u0445\u0440", 155455);
		termIndexList[965] = new TermIndexList("\u0445\u0443", 155577);
		termIndexList[966] = new TermIndexList("\u0445\u044c", 155629);
		termIndexList[967] = new TermIndexList("\u0445\u044d", 155632);
		termIndexList[968] = new TermIndexList("\u0446", 155637);
		termIndexList[969] = new TermIndexList("\u0446\u0430", 155637);
		termIndexList[970] = new TermIndexList("\u0446\u0432", 155679);
		termIndexList[971] = new TermIndexList("\u0446\u0435", 155727);
		termIndexList[972] = new TermIndexList("\u0446\u0438", 155925);
		termIndexList[973] = new TermIndexList("\u0446\u043e", 156033);
		termIndexList[974] = new TermIndexList("\u0446\u0443", 156036);
		termIndexList[975] = new TermIndexList("\u0446\u044b", 156041);
		termIndexList[976] = new TermIndexList("\u0447", 156055);
		termIndexList[977] = new TermIndexList("\u0447\u0430", 156055);
		termIndexList[978] = new TermIndexList("\u0447\u0432", 156180);
		termIndexList[979] = new TermIndexList("\u0447\u0435", 156185);
		termIndexList[980] = new TermIndexList("\u0447\u0438", 156549);
		termIndexList[981] = new TermIndexList("\u0447\u043b", 156666);
		termIndexList[982] = new TermIndexList("\u0447\u043c", 156674);
		termIndexList[983] = new TermIndexList("\u0447\u043e", 156678);
		termIndexList[984] = new TermIndexList("\u0447\u0440", 156688);
		termIndexList[985] = new TermIndexList("\u0447\u0442", 156709);
		termIndexList[986] = new TermIndexList("\u0447\u0443", 156786);
		termIndexList[987] = new TermIndexList("\u0447\u044c", 156892);
		termIndexList[988] = new TermIndexList("\u0448", 156895);
		termIndexList[989] = new TermIndexList("\u0448-", 156895);
		termIndexList[990] = new TermIndexList("\u0448\u0430", 156896);
		termIndexList[991] = new TermIndexList("\u0448\u0432", 157038);
		termIndexList[992] = new TermIndexList("\u0448\u0435", 157065);
		termIndexList[993] = new TermIndexList("\u0448\u0438", 157189);
		termIndexList[994] = new TermIndexList("\u0448\u043a", 157302);
		termIndexList[995] = new TermIndexList("\u0448\u043b", 157337);
		termIndexList[996] = new TermIndexList("\u0448\u043c", 157394);
		termIndexList[997] = new TermIndexList("\u0448\u043d", 157400);
		termIndexList[998] = new TermIndexList("\u0448\u043e", 157412);
		termIndexList[999] = new TermIndexList("\u0448\u043f", 157453);
		termIndexList[1000] = new TermIndexList("\u0448\u0440", 157515);
		termIndexList[1001] = new TermIndexList("\u0448\u0442", 157519);
		termIndexList[1002] = new TermIndexList("\u0448\u0443", 157634);
		termIndexList[1003] = new TermIndexList("\u0448\u0445", 157688);
		termIndexList[1004] = new TermIndexList("\u0448\u0448", 157690);
		termIndexList[1005] = new TermIndexList("\u0448\u044d", 157691);
		
		termIndexList[1006] = new TermIndexList("\u0449", 157692);
		termIndexList[1007] = new TermIndexList("\u0449\u0430", 157692);
		termIndexList[1008] = new TermIndexList("\u0449\u0435", 157696);
		termIndexList[1009] = new TermIndexList("\u0449\u0438", 157770);
		termIndexList[1010] = new TermIndexList("\u0449\u0443", 157797);

		termIndexList[1011] = new TermIndexList("\u044d", 157808);
		termIndexList[1012] = new TermIndexList("\u044d-", 157809);
		termIndexList[1013] = new TermIndexList("\u044d\u0431", 157810);
		termIndexList[1014] = new TermIndexList("\u044d\u0432", 157813);
		termIndexList[1015] = new TermIndexList("\u044d\u0433", 157844);
		termIndexList[1016] = new TermIndexList("\u044d\u0434", 157862);
		termIndexList[1017] = new TermIndexList("\u044d\u0436", 157880);
		termIndexList[1018] = new TermIndexList("\u044d\u0437", 157881);
		termIndexList[1019] = new TermIndexList("\u044d\u0439", 157883);
		termIndexList[1020] = new TermIndexList("\u044d\u043a", 157889);
		termIndexList[1021] = new TermIndexList("\u044d\u043b", 158136);
		termIndexList[1022] = new TermIndexList("\u044d\u043c", 158307);
		termIndexList[1023] = new TermIndexList("\u044d\u043d", 158371);
		termIndexList[1024] = new TermIndexList("\u044d\u043e", 158429);
		termIndexList[1025] = new TermIndexList("\u044d\u043f", 158435);
		termIndexList[1026] = new TermIndexList("\u044d\u0440", 158494);
		termIndexList[1027] = new TermIndexList("\u044d\u0441", 158537);
		termIndexList[1028] = new TermIndexList("\u044d\u0442", 158612);
		termIndexList[1029] = new TermIndexList("\u044d\u0444", 158756);
		termIndexList[1030] = new TermIndexList("\u044d\u0445", 158781);
		termIndexList[1031] = new TermIndexList("\u044d\u0448", 158785);
		termIndexList[1032] = new TermIndexList("\u044d\u044d", 158789);
		termIndexList[1033] = new TermIndexList("\u044d\u044f", 158790);
		termIndexList[1034] = new TermIndexList("\u044e", 158792);
		termIndexList[1035] = new TermIndexList("\u044e\u0430", 158792);
		termIndexList[1036] = new TermIndexList("\u044e\u0431", 158793);
		termIndexList[1037] = new TermIndexList("\u044e\u0432", 158805);
		termIndexList[1038] = new TermIndexList("\u044e\u0433", 158810);
		termIndexList[1039] = new TermIndexList("\u044e\u0434", 158823);
		termIndexList[1040] = new TermIndexList("\u044e\u0436", 158830);
		termIndexList[1041] = new TermIndexList("\u044e\u0437", 158849);
		termIndexList[1042] = new TermIndexList("\u044e\u043a", 158850);
		termIndexList[1043] = new TermIndexList("\u044e\u043b", 158851);
		termIndexList[1044] = new TermIndexList("\u044e\u043c", 158858);
		termIndexList[1045] = new TermIndexList("\u044e\u043d", 158864);
		termIndexList[1046] = new TermIndexList("\u044e\u043f", 158877);
		termIndexList[1047] = new TermIndexList("\u044e\u0440", 158879);
		termIndexList[1048] = new TermIndexList("\u044e\u0441", 158899);
		termIndexList[1049] = new TermIndexList("\u044e\u0442", 158904);
		termIndexList[1050] = new TermIndexList("\u044e\u0444", 158907);
		termIndexList[1051] = new TermIndexList("\u044e\u044e", 158909);
		termIndexList[1052] = new TermIndexList("\u044f", 158910);
		termIndexList[1053] = new TermIndexList("\u044f ", 158911);
		termIndexList[1054] = new TermIndexList("\u044f\u0431", 158924);
		termIndexList[1055] = new TermIndexList("\u044f\u0432", 158941);
		termIndexList[1056] = new TermIndexList("\u044f\u0433", 158969);
		termIndexList[1057] = new TermIndexList("\u044f\u0434", 158986);
		termIndexList[1058] = new TermIndexList("\u044f\u0437", 159014);
		termIndexList[1059] = new TermIndexList("\u044f\u0438", 159069);
		termIndexList[1060] = new TermIndexList("\u044f\u0439", 159079);
		termIndexList[1061] = new TermIndexList("\u044f\u043a", 159097);
		termIndexList[1062] = new TermIndexList("\u044f\u043b", 159111);
		termIndexList[1063] = new TermIndexList("\u044f\u043c", 159118);
		termIndexList[1064] = new TermIndexList("\u044f\u043d", 159132);
		termIndexList[1065] = new TermIndexList("\u044f\u043f", 159141);
		termIndexList[1066] = new TermIndexList("\u044f\u0440", 159147);
		termIndexList[1067] = new TermIndexList("\u044f\u0441", 159181);
		termIndexList[1068] = new TermIndexList("\u044f\u0442", 159204);
		termIndexList[1069] = new TermIndexList("\u044f\u0444", 159206);
		termIndexList[1070] = new TermIndexList("\u044f\u0445", 159207);
		termIndexList[1071] = new TermIndexList("\u044f\u0447", 159211);
		termIndexList[1072] = new TermIndexList("\u044f\u0448", 159223);
		// Slot 1073 is the last letter prefix, at 159225. The next slot, 1074, holds "**" with
		// 159234, nine higher. By code point, "**" would sort between "*" and "*e" near the start,
		// so it is found by its slot index (lastOtherLangIndex), not by the ordering.
		termIndexList[1073] = new TermIndexList("\u044f\u0449", 159225);

		// end marker
		termIndexList[1074] = new TermIndexList("**", 159234);

	}

}

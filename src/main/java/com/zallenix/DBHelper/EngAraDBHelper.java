/*
 * Configures the shared DBHelper base for an English and Arabic dictionary. It fixes the database
 * file names, sizes, language tag and section header strings handed to the base constructor, fills
 * a 1156-slot prefix table, and builds SQL text by appending the caller's id to fixed query
 * strings. Ids returned by some queries are meant to feed others. For example, the posList_id
 * column from getOtherLangPartOfSpeechId matches the posList_id filter in the definition queries,
 * and its id column matches the posType._id filter in getOtherLangPartOfSpeech. Construction runs
 * in a fixed order: the base constructor, then field initialisers, then initTermIndex.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * The methods here return SQL text rather than query results, so running the SQL and reading its
 * cursor is left to whoever calls them. Where a feature has no data for this language pair, the
 * method returns the literal "-1" in place of a query.
 */
public class EngAraDBHelper extends DBHelper {

	/**
	 * This value is passed as the base constructor's last argument, after the example header.
	 */
	public static final String DB_SYSTEM_NAME = "arabic";
	/**
	 * This follows the BCP 47 tag form, meaning Arabic as used in Saudi Arabia. The base
	 * constructor receives it as its seventh argument.
	 */
	public static final String LANG = "ar-SA";
	public static final String ZIPPED_DB_NAME = "zip_arabic.zip";
	/**
	 * The base constructor receives this together with ZIPPED_DB_NAME, in the third and fourth
	 * argument slots. Changing either value alone breaks the pairing.
	 */
	public static final int ZIPPED_SIZE = 15788866;
	public static final String DB_NAME = "arabic.zip";
	/**
	 * The base constructor receives this together with DB_NAME, in the fifth and sixth argument
	 * slots.
	 */
	public static final int DB_REAL_SIZE = 33801216;

	/**
	 * The array is sized for indexes 0 through 1155, and initTermIndex fills every one of them.
	 * Adding an entry without raising this size causes an ArrayIndexOutOfBoundsException during
	 * construction.
	 */
	TermIndexList[] termIndexList = new TermIndexList[1156];
	
	/**
	 * These header strings are static because they are used as arguments to super(...). Java does
	 * not allow instance fields in that call, since the object's fields are not initialised until
	 * super returns. Fields 20, 26 and 27 hold a single space, and the rest hold empty text.
	 */
	private static String changing="";
	private static String classifiers_header=" ";
	private static String collocation_header="";
	private static String comparison="";
	private static String definitions_header="";
	private static String derivation="";
	private static String example_header="";
	private static String figurative_header=" ";
	private static String literal_header=" ";
	private static String other="";
	private static String part_of_speech_header="";
	private static String phrase_header="";
	private static String plural="";
	private static String tense="";
	
	
	/**
	 * 1155 is the last slot of termIndexList, the one holding the closing "**" entry. Keep it in
	 * step with the array size minus one.
	 */
	private int lastOtherLangIndex = 1155;
	/**
	 * 380 is the slot of the first Arabic entry, "آ". Slots 0 to 379 hold Latin-script prefixes,
	 * plus "(س" at slot 2, so moving the script boundary means updating this value.
	 */
	private int lastEnglishIndex = 380;


	/**
	 * The dbPath argument is passed through unchanged as the base constructor's second argument.
	 * This class reads nothing else from it.
	 */
	public EngAraDBHelper(Context context, String dbPath) {
		// The arguments are positional, and their order differs from the order in which the static
		// fields are declared. For example, part_of_speech_header comes first and tense comes
		// after classifiers_header. Any reordering here silently swaps which text the base class
		// uses for each section.
		super(context, dbPath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG,part_of_speech_header, definitions_header, figurative_header, literal_header,  classifiers_header, tense,
				 comparison, derivation,  changing,  plural,  other,
				 collocation_header,  phrase_header,  example_header,  DB_SYSTEM_NAME);
		// This call must stay after super(...). Only once super returns do the field initialisers
		// create the 1156-slot array and set the two index fields, so the array that initTermIndex
		// writes into exists at this point.
		initTermIndex();
	}

	/**
	 * This returns the field itself, not a copy. Any writes a caller makes to the array change
	 * this helper's table for every later caller.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * The value is fixed at 1155, the slot of the closing "**" entry.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}

	/**
	 * The value is fixed at 380, the first slot after the Latin-script block.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * The wordId is matched against posList._id, not against a word id. The query returns the
	 * part-of-speech row id, the pos name and its short term, plus an empty desc column.
	 */
	@Override
	public String getEnglishPartOfSpeech(String wordId) {
		// In SQLite, a bare column used as a condition is true when it is non-zero and not null.
		// So "and posList.wordList_id" drops posList rows whose wordList_id is 0 or null. The
		// posType join then brings in the pos and shortTerm for the row's posType_id.
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType"
				+ " where  posList._id="
						+ wordId
						+" and posList.wordList_id and posType._id=posList.posType_id";
	}

	/**
	 * This differs from getEnglishPartOfSpeech only in its desc column. That column comes from
	 * posDesc through a join on posType_id, so a part of speech with no posDesc row yields no
	 * result at all here.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String wordId) {
		// The query carries three joins in its WHERE clause: posList to posType, and posType to
		// posDesc. The id is again compared with posList._id.
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc "
				+ " desc from   posList , posType,posDesc where  posList._id="
						+ wordId + " and posList.wordList_id"
						+" and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}

	/**
	 * The id is compared with basicDefinition.posList_id. A caller therefore passes a
	 * part-of-speech row id, such as the id column from getEnglishPartOfSpeech, rather than a word
	 * id. The result has one basicDefinition column, with as many rows as the database holds for
	 * that posList_id.
	 */
	@Override
	public String getEnglisDefinition(String wordId) {
		// definition
		return  "select basicDefinition from basicDefinition where posList_id="
				+ wordId;
	}

	/**
	 * The wordId is ignored, and the literal "-1" is returned instead of SQL.
	 */
	@Override
	public String getChineseNoneClassifier(String wordId) {
		// chinese none classifier
		return "-1";
	}

	/**
	 * The wordId is ignored, and "-1" is returned, as for the non-classifier case.
	 */
	@Override
	public String getChineseClassifier(String wordId) {
		// chinese classifiers
		return "-1";
	}

	/**
	 * The query is keyed by wordList_id and returns two ids per part of speech. The id column is
	 * the posType_id, which fits getOtherLangPartOfSpeech and getShortTerm, both of which filter
	 * on posType._id. The posList_id column fits getOtherLangBasicDefinition and
	 * getOtherLangDetailDefinition, which filter on posList_id.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordId) {
		return   "select posType_id id , _id posList_id from posList where wordList_id="
				+ wordId;
	}

	/**
	 * This builds the same SQL text as getEnglisDefinition. The id is a posList row id, such as
	 * the posList_id column from getOtherLangPartOfSpeechId.
	 */
	@Override
	public String getOtherLangBasicDefinition(String wordId) {
		return   "select basicDefinition from basicDefinition where posList_id="
				+ wordId;
	}

	/**
	 * The text comes from the detailedDefinition table instead of basicDefinition, using the same
	 * posList_id key.
	 */
	@Override
	public String getOtherLangDetailDefinition(String wordId) {
		return   "select detailedDefinition from detailedDefinition where posList_id="
				+ wordId;
	}

	/**
	 * The query is keyed by the word's wordList_id. It returns each collocate with its
	 * collocateList row id.
	 */
	@Override
	public String getCollocations(String wordId) {
		// collocations
		return  "select _id id , collocate from collocateList where wordList_id="
				+ wordId;
	}

	/**
	 * The wordId is ignored, and "-1" is returned in place of a definition query for collocations.
	 */
	@Override
	public String getColloactionsDefinition(String wordId) {
		return "-1";
	}

	/**
	 * The query is keyed by wordList_id. The id column it returns is the phraseList row id that
	 * getPhrasePrimaryContent expects.
	 */
	@Override
	public String getPhraseHeader(String wordId) {
		return   "select _id id , phrase from phraseList where wordList_id="
				+ wordId;
	}

	/**
	 * The id here is a phraseList row id, such as the id column from getPhraseHeader, not a word
	 * id. The synonym text comes back in a column aliased ps.
	 */
	@Override
	public String getPhrasePrimaryContent(String wordId) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="
				+ wordId;
	}

	/**
	 * The wordId is ignored, and "-1" is returned instead of a query.
	 */
	@Override
	public String getPhraseSecondaryContent(String wordId) {
		return "-1";
	}

	/**
	 * Examples reach the word through the ref_exampleList link table, so one exampleList row can
	 * belong to several words. Ordering by exampleType puts type 0 rows before the flag-chosen
	 * type. For instance, primaryLang true yields "(e.exampleType =0 or e.exampleType=1)", and
	 * type 0 rows come first.
	 */
	@Override
	public String getExample(String wordId, boolean primaryLang) {
		// example type 0 is always included, plus type 1 or 2 depending on the flag
		return "select e.exampleType, e.examples,e.translations "
				+ "from ref_exampleList r, exampleList e where r.wordList_id="
				+ wordId +" and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="+(primaryLang?"1":"2")+") order by e.exampleType";
	}

	/**
	 * The wordId is ignored, and "-1" is returned.
	 */
	@Override
	public String getJapanesePartOfSpeech(String wordId) {
		return "-1";
	}

	/**
	 * The CASE expression turns grammarType_id into a sort key, and DESC ordering then lists lower
	 * ids first: 2 maps to 17 and 19 maps to 1. Ids 1 and 15, and any id above 19, fall to the
	 * ELSE branch and get NULL. SQLite sorts NULL below every value, so under DESC those rows come
	 * last. For example, rows with ids 5, 15 and 2 get keys 14, NULL and 17, and are returned in
	 * the order 2, 5, 15.
	 */
	@Override
	public String getGrammar(String wordId) {
		// grammar
		return 	 "select grammarType._id id ,grammarType , grammar from grammarList , grammarType "
				+ "where wordList_id="
						+ wordId
						+" and grammarList.grammarType_id=grammarType._id "
				+ "order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}

	/**
	 * The query goes from the word through its posList rows to relation rows, and labels each
	 * relation with its relationType name in column en. Each row also carries the posType_id of
	 * its part of speech. Rows are ordered by relationType id (id2) ascending. The id column is
	 * the relation row id, which getSynonymsDefinition accepts.
	 */
	@Override
	public String getSynonyms(String wordId) {
		// synonyms
		return 	"select relationType._id id2,relation._id id,relationType.relationType en ,"
				+ " relation.relationList relation "
				+ ", posList.posType_id from relation ,"
				+ " relationType  , posList  where posList.wordList_id="
						+ wordId
						+ " and relation.posList_id=posList._id "
						+ "and relation.relationType_id=relationType._id "
						+" order by id2 asc";
	}

	/**
	 * The wordId is ignored, and "-1" is returned.
	 */
	@Override
	public String getSynonymsDesc(String wordId) {
		return "-1";
		
	}

	/**
	 * The id is a relation row id, such as the id column from getSynonyms. The explanation text
	 * comes back in a column aliased re.
	 */
	@Override
	public String getSynonymsDefinition(String wordId) {
		return "select relationExplanation re from relationExplanation where  relation_id="
				+ wordId;
	}

	/**
	 * The wordId is ignored, and the "-1" literal is returned.
	 */
	@Override
	public String getOtherLangSynonyms(String wordId) {
		return "-1";// the secondary language doesn't support synonyms
	}

	/**
	 * The wordId is ignored, and the same "-1" literal is returned.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String wordId) {
		return "-1";// the secondary language doesn't support synonyms
	}

	/**
	 * Both tables have a column named phonetic, so the aliases keep them apart. The phoneticList
	 * value comes back as phonetic, and the phoneticType value comes back as phoneticType. A word
	 * with several phonetic rows returns one row for each.
	 */
	@Override
	public String getPhonetic(String wordId) {
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from "
				+ " phoneticList pl, phoneticType pt where "
				+ "pt._id = pl.phoneticType_id and pl.wordList_id ="
				+ wordId;
	}

	/**
	 * The id is compared with posType._id, so a caller passes a part-of-speech type id, such as
	 * the id column from getOtherLangPartOfSpeechId. The result holds the short term, an empty
	 * chineseDesc column and the pos name as partOfSpeech.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String wordId) {
		return "select  posType.shortTerm , "
				+ "\"\" as chineseDesc , posType.pos partOfSpeech from "
				+ "   posType where  posType._id=" + wordId;
	}

	/**
	 * The id is compared with wordList._id and the query returns one displayWord column. No row
	 * comes back when the id is absent.
	 */
	@Override
	public String getDisplayWord(String wordId) {
		return "select displayWord from wordList where _id=" + wordId;
	}

	/**
	 * The wordId is ignored, and "-1" is returned.
	 */
	@Override
	public String getAnotherDisplayWord(String wordId) {
		return "-1";
	}

	/**
	 * The query is keyed by posType._id, like getOtherLangPartOfSpeech, but returns only the
	 * shortTerm column.
	 */
	@Override
	public String getShortTerm(String wordId) {
		return "select shortTerm from posType where _id =" + wordId;
	}


	/**
	 * This fills all 1156 slots. Each entry pairs a prefix string with an integer, and the
	 * integers climb through the table. The Latin-script block ends at slot 379 and the Arabic
	 * block runs from slot 380 to 1154. Within the Arabic block the letters follow Unicode
	 * code-point order: "آ" (U+0622) comes before "أ" (U+0623), then "إ" (U+0625), then "ا"
	 * (U+0627). A new entry has to go where that order and the integer order both hold, and the
	 * later slot numbers must shift with it.
	 */
	@Override
	public void initTermIndex() {
		// The first two entries share the value 1, and "(س" at slot 2 takes 3. That places an
		// Arabic letter after a Latin parenthesis inside the Latin-script block. Slot 380, the
		// point where getLastEnglishIndex changes over, is not affected.
		termIndexList[0]= new TermIndexList("(",1);
		termIndexList[1]= new TermIndexList("(s",1);
		termIndexList[2]= new TermIndexList("(س",3);
		// "-" and "-a" share the value 5, the same tie pattern as "(" and "(s" at slots 0 and 1.
		termIndexList[3]= new TermIndexList("-",5);
		termIndexList[4]= new TermIndexList("-a",5);
		termIndexList[5]= new TermIndexList("-e",6);
		termIndexList[6]= new TermIndexList("-i",8);
		termIndexList[7]= new TermIndexList("-l",10);
		termIndexList[8]= new TermIndexList("-n",12);
		// Slot 9 holds "a" with 13, and the two-character entry "a " with a trailing space follows
		// at 14. A single-letter entry is either equal to its first two-character neighbour or one
		// below it. Compare "b" and "ba", both 3286, at slots 39 and 40.
		termIndexList[9]= new TermIndexList("a",13);
		termIndexList[10]= new TermIndexList("a ",14);
		termIndexList[11]= new TermIndexList("a'",23);
		termIndexList[12]= new TermIndexList("a.",24);
		termIndexList[13]= new TermIndexList("aa",28);
		// Taken together with the next entry, "ab" spans 261 - 34 = 227, and "ac" spans 537 - 261
		// = 276.
		termIndexList[14]= new TermIndexList("ab",34);
		termIndexList[15]= new TermIndexList("ac",261);
		termIndexList[16]= new TermIndexList("ad",537);
		termIndexList[17]= new TermIndexList("ae",775);
		termIndexList[18]= new TermIndexList("af",816);
		termIndexList[19]= new TermIndexList("ag",905);
		termIndexList[20]= new TermIndexList("ah",1020);
		termIndexList[21]= new TermIndexList("ai",1021);
		termIndexList[22]= new TermIndexList("aj",1092);
		termIndexList[23]= new TermIndexList("ak",1093);
		termIndexList[24]= new TermIndexList("al",1098);
		termIndexList[25]= new TermIndexList("am",1392);
		termIndexList[26]= new TermIndexList("an",1570);
		termIndexList[27]= new TermIndexList("ao",1971);
		termIndexList[28]= new TermIndexList("ap",1974);
		termIndexList[29]= new TermIndexList("aq",2195);
		termIndexList[30]= new TermIndexList("ar",2212);
		termIndexList[31]= new TermIndexList("as",2534);
		termIndexList[32]= new TermIndexList("at",2817);
		termIndexList[33]= new TermIndexList("au",3006);
		termIndexList[34]= new TermIndexList("av",3174);
		termIndexList[35]= new TermIndexList("aw",3227);
		termIndexList[36]= new TermIndexList("ax",3257);
		termIndexList[37]= new TermIndexList("ay",3271);
		termIndexList[38]= new TermIndexList("az",3275);
		// "b" and "ba" both hold 3286, which is also where "az" (3275) plus its span of 11 ends.
		termIndexList[39]= new TermIndexList("b",3286);
		termIndexList[40]= new TermIndexList("ba",3286);
		termIndexList[41]= new TermIndexList("bb",3891);
		termIndexList[42]= new TermIndexList("be",3892);
		termIndexList[43]= new TermIndexList("bh",4509);
		termIndexList[44]= new TermIndexList("bi",4511);
		termIndexList[45]= new TermIndexList("bl",4827);
		termIndexList[46]= new TermIndexList("bo",5145);
		termIndexList[47]= new TermIndexList("br",5492);
		termIndexList[48]= new TermIndexList("bu",5931);
		termIndexList[49]= new TermIndexList("by",6296);
		termIndexList[50]= new TermIndexList("c",6339);
		termIndexList[51]= new TermIndexList("c'",6339);
		termIndexList[52]= new TermIndexList("c.",6340);
		termIndexList[53]= new TermIndexList("ca",6342);
		termIndexList[54]= new TermIndexList("cd",7302);
		termIndexList[55]= new TermIndexList("ce",7304);
		termIndexList[56]= new TermIndexList("ch",7467);
		termIndexList[57]= new TermIndexList("ci",8050);
		termIndexList[58]= new TermIndexList("cl",8200);
		termIndexList[59]= new TermIndexList("cm",8514);
		// "co" and "cr" differ by 10499 - 8515 = 1984, one of the wider gaps in the Latin-script
		// block.
		termIndexList[60]= new TermIndexList("co",8515);
		termIndexList[61]= new TermIndexList("cr",10499);
		termIndexList[62]= new TermIndexList("cu",10900);
		termIndexList[63]= new TermIndexList("cy",11167);
		termIndexList[64]= new TermIndexList("cz",11223);
		termIndexList[65]= new TermIndexList("d",11233);
		termIndexList[66]= new TermIndexList("da",11233);
		termIndexList[67]= new TermIndexList("de",11459);
		termIndexList[68]= new TermIndexList("dh",12647);
		termIndexList[69]= new TermIndexList("di",12650);
		termIndexList[70]= new TermIndexList("dj",13709);
		termIndexList[71]= new TermIndexList("dm",13711);
		termIndexList[72]= new TermIndexList("dn",13712);
		termIndexList[73]= new TermIndexList("do",13713);
		termIndexList[74]= new TermIndexList("dr",14042);
		termIndexList[75]= new TermIndexList("du",14330);
		termIndexList[76]= new TermIndexList("dv",14501);
		termIndexList[77]= new TermIndexList("dw",14502);
		termIndexList[78]= new TermIndexList("dy",14512);
		termIndexList[79]= new TermIndexList("e",14550);
		termIndexList[80]= new TermIndexList("e-",14550);
		termIndexList[81]= new TermIndexList("e.",14555);
		termIndexList[82]= new TermIndexList("ea",14557);
		termIndexList[83]= new TermIndexList("eb",14647);
		termIndexList[84]= new TermIndexList("ec",14662);
		termIndexList[85]= new TermIndexList("ed",14714);
		termIndexList[86]= new TermIndexList("ee",14765);
		termIndexList[87]= new TermIndexList("ef",14770);
		termIndexList[88]= new TermIndexList("eg",14825);
		termIndexList[89]= new TermIndexList("ei",14859);
		termIndexList[90]= new TermIndexList("ej",14895);
		termIndexList[91]= new TermIndexList("ek",14903);
		termIndexList[92]= new TermIndexList("el",14904);
		termIndexList[93]= new TermIndexList("em",15099);
		termIndexList[94]= new TermIndexList("en",15278);
		termIndexList[95]= new TermIndexList("eo",15704);
		termIndexList[96]= new TermIndexList("ep",15706);
		termIndexList[97]= new TermIndexList("eq",15800);
		termIndexList[98]= new TermIndexList("er",15866);
		termIndexList[99]= new TermIndexList("es",15945);
		termIndexList[100]= new TermIndexList("et",16029);
		termIndexList[101]= new TermIndexList("eu",16099);
		termIndexList[102]= new TermIndexList("ev",16148);
		termIndexList[103]= new TermIndexList("ew",16258);
		termIndexList[104]= new TermIndexList("ex",16260);
		termIndexList[105]= new TermIndexList("ey",16836);
		termIndexList[106]= new TermIndexList("ez",16857);
		termIndexList[107]= new TermIndexList("f",16858);
		termIndexList[108]= new TermIndexList("f.",16858);
		termIndexList[109]= new TermIndexList("fa",16866);
		termIndexList[110]= new TermIndexList("fb",17265);
		termIndexList[111]= new TermIndexList("fe",17266);
		termIndexList[112]= new TermIndexList("fi",17497);
		termIndexList[113]= new TermIndexList("fj",17915);
		termIndexList[114]= new TermIndexList("fl",17916);
		termIndexList[115]= new TermIndexList("fo",18287);
		termIndexList[116]= new TermIndexList("fr",18795);
		termIndexList[117]= new TermIndexList("fu",19119);
		termIndexList[118]= new TermIndexList("fy",19328);
		termIndexList[119]= new TermIndexList("g",19329);
		termIndexList[120]= new TermIndexList("ga",19330);
		termIndexList[121]= new TermIndexList("gd",19645);
		termIndexList[122]= new TermIndexList("ge",19646);
		termIndexList[123]= new TermIndexList("gh",19918);
		termIndexList[124]= new TermIndexList("gi",19938);
		termIndexList[125]= new TermIndexList("gl",20092);
		termIndexList[126]= new TermIndexList("gn",20275);
		termIndexList[127]= new TermIndexList("go",20293);
		termIndexList[128]= new TermIndexList("gr",20556);
		termIndexList[129]= new TermIndexList("gu",20996);
		termIndexList[130]= new TermIndexList("gw",21185);
		termIndexList[131]= new TermIndexList("gy",21186);
		termIndexList[132]= new TermIndexList("h",21220);
		termIndexList[133]= new TermIndexList("ha",21220);
		termIndexList[134]= new TermIndexList("hb",21726);
		termIndexList[135]= new TermIndexList("he",21727);
		termIndexList[136]= new TermIndexList("hi",22149);
		termIndexList[137]= new TermIndexList("ho",22348);
		termIndexList[138]= new TermIndexList("hr",22792);
		termIndexList[139]= new TermIndexList("hs",22793);
		termIndexList[140]= new TermIndexList("ht",22795);
		termIndexList[141]= new TermIndexList("hu",22796);
		termIndexList[142]= new TermIndexList("hy",22985);
		termIndexList[143]= new TermIndexList("i",23136);
		termIndexList[144]= new TermIndexList("i'",23137);
		termIndexList[145]= new TermIndexList("i.",23139);
		termIndexList[146]= new TermIndexList("ia",23141);
		termIndexList[147]= new TermIndexList("ib",23147);
		termIndexList[148]= new TermIndexList("ic",23155);
		termIndexList[149]= new TermIndexList("id",23210);
		termIndexList[150]= new TermIndexList("ie",23270);
		termIndexList[151]= new TermIndexList("if",23272);
		termIndexList[152]= new TermIndexList("ig",23280);
		termIndexList[153]= new TermIndexList("ik",23300);
		termIndexList[154]= new TermIndexList("il",23302);
		termIndexList[155]= new TermIndexList("im",23348);
		// "in" spans 25423 - 23713 = 1710 before "io" begins.
		termIndexList[156]= new TermIndexList("in",23713);
		termIndexList[157]= new TermIndexList("io",25423);
		termIndexList[158]= new TermIndexList("ip",25441);
		termIndexList[159]= new TermIndexList("ir",25446);
		termIndexList[160]= new TermIndexList("is",25568);
		termIndexList[161]= new TermIndexList("it",25619);
		termIndexList[162]= new TermIndexList("iv",25649);
		termIndexList[163]= new TermIndexList("iw",25656);
		termIndexList[164]= new TermIndexList("j",25657);
		termIndexList[165]= new TermIndexList("ja",25658);
		termIndexList[166]= new TermIndexList("je",25768);
		termIndexList[167]= new TermIndexList("ji",25853);
		termIndexList[168]= new TermIndexList("jo",25894);
		termIndexList[169]= new TermIndexList("js",25982);
		termIndexList[170]= new TermIndexList("ju",25983);
		termIndexList[171]= new TermIndexList("k",26118);
		// "k2" holds a digit and shares 26118 with "k". This shows that non-letter characters may
		// appear as the second character.
		termIndexList[172]= new TermIndexList("k2",26118);
		termIndexList[173]= new TermIndexList("ka",26119);
		termIndexList[174]= new TermIndexList("ke",26177);
		termIndexList[175]= new TermIndexList("kg",26277);
		termIndexList[176]= new TermIndexList("kh",26278);
		termIndexList[177]= new TermIndexList("ki",26293);
		termIndexList[178]= new TermIndexList("kl",26427);
		termIndexList[179]= new TermIndexList("kn",26432);
		termIndexList[180]= new TermIndexList("ko",26525);
		termIndexList[181]= new TermIndexList("kr",26546);
		termIndexList[182]= new TermIndexList("ku",26551);
		termIndexList[183]= new TermIndexList("kv",26568);
		termIndexList[184]= new TermIndexList("ky",26569);
		termIndexList[185]= new TermIndexList("l",26574);
		termIndexList[186]= new TermIndexList("l.",26574);
		termIndexList[187]= new TermIndexList("la",26576);
		termIndexList[188]= new TermIndexList("le",27020);
		termIndexList[189]= new TermIndexList("lg",27358);
		termIndexList[190]= new TermIndexList("lh",27359);
		termIndexList[191]= new TermIndexList("li",27360);
		termIndexList[192]= new TermIndexList("lj",27809);
		termIndexList[193]= new TermIndexList("ll",27810);
		termIndexList[194]= new TermIndexList("lo",27811);
		termIndexList[195]= new TermIndexList("lt",28190);
		termIndexList[196]= new TermIndexList("lu",28191);
		termIndexList[197]= new TermIndexList("lv",28350);
		termIndexList[198]= new TermIndexList("ly",28351);
		termIndexList[199]= new TermIndexList("m",28374);
		termIndexList[200]= new TermIndexList("ma",28374);
		termIndexList[201]= new TermIndexList("mb",29248);
		termIndexList[202]= new TermIndexList("me",29249);
		termIndexList[203]= new TermIndexList("mi",29719);
		termIndexList[204]= new TermIndexList("mn",30225);
		termIndexList[205]= new TermIndexList("mo",30228);
		termIndexList[206]= new TermIndexList("mp",30793);
		termIndexList[207]= new TermIndexList("mr",30795);
		termIndexList[208]= new TermIndexList("ms",30798);
		termIndexList[209]= new TermIndexList("mu",30802);
		termIndexList[210]= new TermIndexList("my",31050);
		termIndexList[211]= new TermIndexList("n",31091);
		termIndexList[212]= new TermIndexList("n'",31091);
		// "n/" at 31092 sits between "n'" at 31091 and "na" at 31093, so punctuation-led pairs
		// come before letter pairs here.
		termIndexList[213]= new TermIndexList("n/",31092);
		termIndexList[214]= new TermIndexList("na",31093);
		termIndexList[215]= new TermIndexList("nd",31319);
		termIndexList[216]= new TermIndexList("ne",31320);
		termIndexList[217]= new TermIndexList("ng",31621);
		termIndexList[218]= new TermIndexList("ni",31622);
		termIndexList[219]= new TermIndexList("no",31778);
		termIndexList[220]= new TermIndexList("nu",32072);
		termIndexList[221]= new TermIndexList("ny",32183);
		termIndexList[222]= new TermIndexList("o",32189);
		termIndexList[223]= new TermIndexList("o'",32190);
		termIndexList[224]= new TermIndexList("o.",32191);
		termIndexList[225]= new TermIndexList("oa",32193);
		termIndexList[226]= new TermIndexList("ob",32210);
		termIndexList[227]= new TermIndexList("oc",32370);
		termIndexList[228]= new TermIndexList("od",32446);
		termIndexList[229]= new TermIndexList("oe",32475);
		termIndexList[230]= new TermIndexList("of",32483);
		termIndexList[231]= new TermIndexList("og",32550);
		termIndexList[232]= new TermIndexList("oh",32557);
		termIndexList[233]= new TermIndexList("oi",32561);
		termIndexList[234]= new TermIndexList("ok",32586);
		termIndexList[235]= new TermIndexList("ol",32597);
		termIndexList[236]= new TermIndexList("om",32636);
		termIndexList[237]= new TermIndexList("on",32669);
		termIndexList[238]= new TermIndexList("oo",32791);
		termIndexList[239]= new TermIndexList("op",32802);
		termIndexList[240]= new TermIndexList("or",32917);
		termIndexList[241]= new TermIndexList("os",33097);
		termIndexList[242]= new TermIndexList("ot",33151);
		termIndexList[243]= new TermIndexList("ou",33167);
		termIndexList[244]= new TermIndexList("ov",33361);
		termIndexList[245]= new TermIndexList("ow",33689);
		termIndexList[246]= new TermIndexList("ox",33703);
		termIndexList[247]= new TermIndexList("oy",33722);
		termIndexList[248]= new TermIndexList("oz",33727);
		termIndexList[249]= new TermIndexList("p",33730);
		termIndexList[250]= new TermIndexList("pa",33730);
		termIndexList[251]= new TermIndexList("pe",34618);
		termIndexList[252]= new TermIndexList("pf",35362);
		termIndexList[253]= new TermIndexList("ph",35365);
		termIndexList[254]= new TermIndexList("pi",35649);
		termIndexList[255]= new TermIndexList("pl",36003);
		termIndexList[256]= new TermIndexList("pm",36392);
		termIndexList[257]= new TermIndexList("pn",36393);
		termIndexList[258]= new TermIndexList("po",36401);
		termIndexList[259]= new TermIndexList("pr",37096);
		termIndexList[260]= new TermIndexList("ps",38306);
		termIndexList[261]= new TermIndexList("pt",38361);
		termIndexList[262]= new TermIndexList("pu",38367);
		termIndexList[263]= new TermIndexList("py",38790);
		termIndexList[264]= new TermIndexList("q",38828);
		termIndexList[265]= new TermIndexList("qa",38828);
		termIndexList[266]= new TermIndexList("qi",38830);
		termIndexList[267]= new TermIndexList("qu",38835);
		termIndexList[268]= new TermIndexList("r",39095);
		termIndexList[269]= new TermIndexList("r.",39095);
		termIndexList[270]= new TermIndexList("ra",39099);
		// "re" spans 41028 - 39506 = 1522 before "rh".
		termIndexList[271]= new TermIndexList("re",39506);
		termIndexList[272]= new TermIndexList("rh",41028);
		termIndexList[273]= new TermIndexList("ri",41071);
		termIndexList[274]= new TermIndexList("ro",41277);
		termIndexList[275]= new TermIndexList("ru",41596);
		termIndexList[276]= new TermIndexList("rw",41816);
		termIndexList[277]= new TermIndexList("ry",41817);
		termIndexList[278]= new TermIndexList("s",41822);
		termIndexList[279]= new TermIndexList("sa",41822);
		termIndexList[280]= new TermIndexList("sc",42321);
		termIndexList[281]= new TermIndexList("se",42802);
		termIndexList[282]= new TermIndexList("sf",43526);
		termIndexList[283]= new TermIndexList("sh",43527);
		termIndexList[284]= new TermIndexList("si",44053);
		termIndexList[285]= new TermIndexList("sk",44406);
		termIndexList[286]= new TermIndexList("sl",44509);
		termIndexList[287]= new TermIndexList("sm",44798);
		termIndexList[288]= new TermIndexList("sn",44928);
		termIndexList[289]= new TermIndexList("so",45067);
		termIndexList[290]= new TermIndexList("sp",45535);
		termIndexList[291]= new TermIndexList("sq",46139);
		termIndexList[292]= new TermIndexList("sr",46240);
		termIndexList[293]= new TermIndexList("st",46242);
		termIndexList[294]= new TermIndexList("su",47262);
		termIndexList[295]= new TermIndexList("sv",47968);
		termIndexList[296]= new TermIndexList("sw",47974);
		termIndexList[297]= new TermIndexList("sy",48139);
		termIndexList[298]= new TermIndexList("t",48256);
		termIndexList[299]= new TermIndexList("t-",48256);
		termIndexList[300]= new TermIndexList("ta",48257);
		termIndexList[301]= new TermIndexList("tb",48729);
		termIndexList[302]= new TermIndexList("tc",48731);
		termIndexList[303]= new TermIndexList("te",48733);
		termIndexList[304]= new TermIndexList("th",49168);
		termIndexList[305]= new TermIndexList("ti",49563);
		termIndexList[306]= new TermIndexList("to",49783);
		termIndexList[307]= new TermIndexList("tr",50172);
		termIndexList[308]= new TermIndexList("ts",50914);
		termIndexList[309]= new TermIndexList("tu",50923);
		termIndexList[310]= new TermIndexList("tv",51161);
		termIndexList[311]= new TermIndexList("tw",51162);
		termIndexList[312]= new TermIndexList("ty",51256);
		termIndexList[313]= new TermIndexList("tz",51309);
		termIndexList[314]= new TermIndexList("u",51310);
		termIndexList[315]= new TermIndexList("u'",51311);
		termIndexList[316]= new TermIndexList("ua",51312);
		termIndexList[317]= new TermIndexList("ub",51313);
		termIndexList[318]= new TermIndexList("ud",51315);
		termIndexList[319]= new TermIndexList("uf",51317);
		termIndexList[320]= new TermIndexList("ug",51320);
		termIndexList[321]= new TermIndexList("uh",51332);
		termIndexList[322]= new TermIndexList("uk",51333);
		termIndexList[323]= new TermIndexList("ul",51337);
		termIndexList[324]= new TermIndexList("um",51368);
		// "un" spans 52492 - 51404 = 1088 before "up".
		termIndexList[325]= new TermIndexList("un",51404);
		termIndexList[326]= new TermIndexList("up",52492);
		termIndexList[327]= new TermIndexList("ur",52597);
		termIndexList[328]= new TermIndexList("us",52644);
		termIndexList[329]= new TermIndexList("ut",52679);
		termIndexList[330]= new TermIndexList("uv",52703);
		termIndexList[331]= new TermIndexList("ux",52706);
		termIndexList[332]= new TermIndexList("uy",52709);
		termIndexList[333]= new TermIndexList("uz",52710);
		termIndexList[334]= new TermIndexList("v",52713);
		termIndexList[335]= new TermIndexList("va",52713);
		termIndexList[336]= new TermIndexList("vd",52916);
		termIndexList[337]= new TermIndexList("ve",52917);
		termIndexList[338]= new TermIndexList("vi",53189);
		termIndexList[339]= new TermIndexList("vl",53501);
		termIndexList[340]= new TermIndexList("vo",53503);
		termIndexList[341]= new TermIndexList("vu",53627);
		termIndexList[342]= new TermIndexList("vy",53652);
		termIndexList[343]= new TermIndexList("w",53653);
		termIndexList[344]= new TermIndexList("w.",53653);
		termIndexList[345]= new TermIndexList("wa",53655);
		termIndexList[346]= new TermIndexList("wc",54038);
		termIndexList[347]= new TermIndexList("we",54040);
		termIndexList[348]= new TermIndexList("wh",54254);
		termIndexList[349]= new TermIndexList("wi",54461);
		termIndexList[350]= new TermIndexList("wo",54747);
		termIndexList[351]= new TermIndexList("wr",54960);
		termIndexList[352]= new TermIndexList("wu",55052);
		termIndexList[353]= new TermIndexList("wy",55056);
		termIndexList[354]= new TermIndexList("x",55057);
		termIndexList[355]= new TermIndexList("x-",55057);
		termIndexList[356]= new TermIndexList("xa",55058);
		termIndexList[357]= new TermIndexList("xe",55060);
		termIndexList[358]= new TermIndexList("xi",55068);
		termIndexList[359]= new TermIndexList("xm",55071);
		termIndexList[360]= new TermIndexList("xr",55072);
		termIndexList[361]= new TermIndexList("xu",55073);
		termIndexList[362]= new TermIndexList("xy",55074);
		termIndexList[363]= new TermIndexList("y",55082);
		termIndexList[364]= new TermIndexList("y'",55082);
		termIndexList[365]= new TermIndexList("ya",55083);
		termIndexList[366]= new TermIndexList("ye",55135);
		termIndexList[367]= new TermIndexList("yi",55204);
		termIndexList[368]= new TermIndexList("yo",55209);
		termIndexList[369]= new TermIndexList("yt",55264);
		termIndexList[370]= new TermIndexList("yu",55267);
		termIndexList[371]= new TermIndexList("z",55283);
		termIndexList[372]= new TermIndexList("za",55283);
		termIndexList[373]= new TermIndexList("ze",55291);
		termIndexList[374]= new TermIndexList("zh",55319);
		termIndexList[375]= new TermIndexList("zi",55324);
		termIndexList[376]= new TermIndexList("zo",55358);
		termIndexList[377]= new TermIndexList("zu",55405);
		termIndexList[378]= new TermIndexList("zw",55409);
		// "zy" at slot 379 is the last Latin-script entry, and its value 55410 leads into 55418 at
		// slot 380.
		termIndexList[379]= new TermIndexList("zy",55410);
		// Slot 380 holds the first Arabic entry and matches lastEnglishIndex. "آ" and "آب" share
		// 55418, the same tie pattern as the Latin single-letter entries.
		termIndexList[380]= new TermIndexList("آ",55418);
		termIndexList[381]= new TermIndexList("آب",55418);
		termIndexList[382]= new TermIndexList("آت",55422);
		termIndexList[383]= new TermIndexList("آث",55425);
		termIndexList[384]= new TermIndexList("آج",55436);
		termIndexList[385]= new TermIndexList("آح",55438);
		termIndexList[386]= new TermIndexList("آخ",55443);
		termIndexList[387]= new TermIndexList("آد",55456);
		termIndexList[388]= new TermIndexList("آذ",55462);
		termIndexList[389]= new TermIndexList("آر",55467);
		termIndexList[390]= new TermIndexList("آز",55471);
		termIndexList[391]= new TermIndexList("آس",55474);
		termIndexList[392]= new TermIndexList("آص",55490);
		termIndexList[393]= new TermIndexList("آف",55491);
		termIndexList[394]= new TermIndexList("آك",55496);
		termIndexList[395]= new TermIndexList("آل",55505);
		termIndexList[396]= new TermIndexList("آم",55555);
		termIndexList[397]= new TermIndexList("آن",55563);
		termIndexList[398]= new TermIndexList("آه",55575);
		termIndexList[399]= new TermIndexList("آي",55576);
		// The "أ" block starts at slot 400 with the value 55584. Like "a " at slot 10, "أ "
		// carries a trailing space.
		termIndexList[400]= new TermIndexList("أ",55584);
		termIndexList[401]= new TermIndexList("أ ",55584);
		termIndexList[402]= new TermIndexList("أب",55585);
		termIndexList[403]= new TermIndexList("أت",55733);
		termIndexList[404]= new TermIndexList("أث",55777);
		termIndexList[405]= new TermIndexList("أج",55857);
		termIndexList[406]= new TermIndexList("أح",55924);
		termIndexList[407]= new TermIndexList("أخ",56140);
		termIndexList[408]= new TermIndexList("أد",56317);
		termIndexList[409]= new TermIndexList("أذ",56471);
		termIndexList[410]= new TermIndexList("أر",56490);
		termIndexList[411]= new TermIndexList("أز",57226);
		termIndexList[412]= new TermIndexList("أس",57280);
		termIndexList[413]= new TermIndexList("أش",57480);
		termIndexList[414]= new TermIndexList("أص",57591);
		termIndexList[415]= new TermIndexList("أض",57780);
		termIndexList[416]= new TermIndexList("أط",57834);
		termIndexList[417]= new TermIndexList("أظ",57917);
		termIndexList[418]= new TermIndexList("أع",57920);
		termIndexList[419]= new TermIndexList("أغ",58145);
		termIndexList[420]= new TermIndexList("أف",58189);
		termIndexList[421]= new TermIndexList("أق",58282);
		termIndexList[422]= new TermIndexList("أك",58380);
		termIndexList[423]= new TermIndexList("أل",58474);
		termIndexList[424]= new TermIndexList("أم",58628);
		termIndexList[425]= new TermIndexList("أن",58792);
		termIndexList[426]= new TermIndexList("أه",59204);
		termIndexList[427]= new TermIndexList("أو",59245);
		// "أى" comes just before "أي". The letter ى (U+0649) precedes ي (U+064A) in code-point
		// order, and the values 59492 and 59495 keep that order.
		termIndexList[428]= new TermIndexList("أى",59492);
		termIndexList[429]= new TermIndexList("أي",59495);
		// The "إ" block starts at slot 430 with 59722, following the "أ" block in code-point
		// order.
		termIndexList[430]= new TermIndexList("إ",59722);
		termIndexList[431]= new TermIndexList("إ ",59722);
		termIndexList[432]= new TermIndexList("إب",59723);
		termIndexList[433]= new TermIndexList("إت",59818);
		termIndexList[434]= new TermIndexList("إث",59915);
		termIndexList[435]= new TermIndexList("إج",59936);
		termIndexList[436]= new TermIndexList("إح",60023);
		termIndexList[437]= new TermIndexList("إخ",60128);
		termIndexList[438]= new TermIndexList("إد",60220);
		termIndexList[439]= new TermIndexList("إذ",60255);
		termIndexList[440]= new TermIndexList("إر",60280);
		termIndexList[441]= new TermIndexList("إز",60377);
		termIndexList[442]= new TermIndexList("إس",60407);
		termIndexList[443]= new TermIndexList("إش",60733);
		termIndexList[444]= new TermIndexList("إص",60815);
		termIndexList[445]= new TermIndexList("إض",60877);
		termIndexList[446]= new TermIndexList("إط",60911);
		termIndexList[447]= new TermIndexList("إظ",60960);
		termIndexList[448]= new TermIndexList("إع",60963);
		termIndexList[449]= new TermIndexList("إغ",61113);
		termIndexList[450]= new TermIndexList("إف",61141);
		termIndexList[451]= new TermIndexList("إق",61198);
		termIndexList[452]= new TermIndexList("إك",61269);
		termIndexList[453]= new TermIndexList("إل",61306);
		termIndexList[454]= new TermIndexList("إم",61456);
		termIndexList[455]= new TermIndexList("إن",61587);
		termIndexList[456]= new TermIndexList("إه",62086);
		termIndexList[457]= new TermIndexList("إو",62109);
		termIndexList[458]= new TermIndexList("إي",62110);
		// The bare "ا" block starts at slot 459, and "ائ" shares its value 62175 because ئ
		// (U+0626) sorts before ب (U+0628).
		termIndexList[459]= new TermIndexList("ا",62175);
		termIndexList[460]= new TermIndexList("ائ",62175);
		termIndexList[461]= new TermIndexList("اب",62177);
		termIndexList[462]= new TermIndexList("ات",62217);
		termIndexList[463]= new TermIndexList("اث",62272);
		termIndexList[464]= new TermIndexList("اج",62278);
		termIndexList[465]= new TermIndexList("اح",62302);
		termIndexList[466]= new TermIndexList("اخ",62382);
		termIndexList[467]= new TermIndexList("اد",62439);
		termIndexList[468]= new TermIndexList("اذ",62452);
		termIndexList[469]= new TermIndexList("ار",62457);
		termIndexList[470]= new TermIndexList("از",62517);
		termIndexList[471]= new TermIndexList("اس",62538);
		termIndexList[472]= new TermIndexList("اش",62855);
		termIndexList[473]= new TermIndexList("اص",62887);
		termIndexList[474]= new TermIndexList("اض",62910);
		termIndexList[475]= new TermIndexList("اط",62926);
		termIndexList[476]= new TermIndexList("اع",62931);
		termIndexList[477]= new TermIndexList("اغ",62990);
		termIndexList[478]= new TermIndexList("اف",63008);
		termIndexList[479]= new TermIndexList("اق",63063);
		termIndexList[480]= new TermIndexList("اك",63103);
		// "ال" spans 70804 - 63128 = 7676 before "ام". That is much wider than the neighbouring
		// gaps, such as "اك" at 63128 - 63103 = 25.
		termIndexList[481]= new TermIndexList("ال",63128);
		termIndexList[482]= new TermIndexList("ام",70804);
		termIndexList[483]= new TermIndexList("ان",70849);
		termIndexList[484]= new TermIndexList("اه",71182);
		termIndexList[485]= new TermIndexList("او",71198);
		// The "ب" entry is 71200 and "ب " is 71201, so a single letter can sit one below its first
		// pair. The next pair, "ب.", is 71205.
		termIndexList[486]= new TermIndexList("ب",71200);
		termIndexList[487]= new TermIndexList("ب ",71201);
		termIndexList[488]= new TermIndexList("ب.",71205);
		termIndexList[489]= new TermIndexList("بأ",71207);
		termIndexList[490]= new TermIndexList("بؤ",71229);
		termIndexList[491]= new TermIndexList("بإ",71236);
		termIndexList[492]= new TermIndexList("بئ",71267);
		termIndexList[493]= new TermIndexList("با",71274);
		termIndexList[494]= new TermIndexList("بب",71704);
		termIndexList[495]= new TermIndexList("بت",71729);
		termIndexList[496]= new TermIndexList("بث",71792);
		termIndexList[497]= new TermIndexList("بج",71816);
		termIndexList[498]= new TermIndexList("بح",71835);
		termIndexList[499]= new TermIndexList("بخ",71918);
		termIndexList[500]= new TermIndexList("بد",71959);
		termIndexList[501]= new TermIndexList("بذ",72122);
		termIndexList[502]= new TermIndexList("بر",72153);
		termIndexList[503]= new TermIndexList("بز",72405);
		termIndexList[504]= new TermIndexList("بس",72421);
		termIndexList[505]= new TermIndexList("بش",72476);
		termIndexList[506]= new TermIndexList("بص",72547);
		termIndexList[507]= new TermIndexList("بض",72626);
		termIndexList[508]= new TermIndexList("بط",72647);
		termIndexList[509]= new TermIndexList("بظ",72765);
		termIndexList[510]= new TermIndexList("بع",72770);
		termIndexList[511]= new TermIndexList("بغ",72863);
		termIndexList[512]= new TermIndexList("بف",72893);
		termIndexList[513]= new TermIndexList("بق",72909);
		termIndexList[514]= new TermIndexList("بك",72984);
		termIndexList[515]= new TermIndexList("بل",73043);
		termIndexList[516]= new TermIndexList("بم",73208);
		termIndexList[517]= new TermIndexList("بن",73243);
		termIndexList[518]= new TermIndexList("به",73369);
		termIndexList[519]= new TermIndexList("بو",73415);
		termIndexList[520]= new TermIndexList("بي",73519);
		termIndexList[521]= new TermIndexList("ت",73702);
		termIndexList[522]= new TermIndexList("تآ",73702);
		termIndexList[523]= new TermIndexList("تأ",73710);
		termIndexList[524]= new TermIndexList("تؤ",73824);
		termIndexList[525]= new TermIndexList("تئ",73825);
		termIndexList[526]= new TermIndexList("تا",73826);
		termIndexList[527]= new TermIndexList("تب",73900);
		termIndexList[528]= new TermIndexList("تت",74039);
		termIndexList[529]= new TermIndexList("تث",74062);
		termIndexList[530]= new TermIndexList("تج",74084);
		termIndexList[531]= new TermIndexList("تح",74258);
		termIndexList[532]= new TermIndexList("تخ",74560);
		termIndexList[533]= new TermIndexList("تد",74715);
		termIndexList[534]= new TermIndexList("تذ",74829);
		termIndexList[535]= new TermIndexList("تر",74885);
		termIndexList[536]= new TermIndexList("تز",75138);
		termIndexList[537]= new TermIndexList("تس",75199);
		termIndexList[538]= new TermIndexList("تش",75376);
		termIndexList[539]= new TermIndexList("تص",75491);
		termIndexList[540]= new TermIndexList("تض",75649);
		termIndexList[541]= new TermIndexList("تط",75694);
		termIndexList[542]= new TermIndexList("تظ",75754);
		termIndexList[543]= new TermIndexList("تع",75767);
		termIndexList[544]= new TermIndexList("تغ",76074);
		termIndexList[545]= new TermIndexList("تف",76163);
		termIndexList[546]= new TermIndexList("تق",76322);
		termIndexList[547]= new TermIndexList("تك",76518);
		termIndexList[548]= new TermIndexList("تل",76661);
		termIndexList[549]= new TermIndexList("تم",76810);
		termIndexList[550]= new TermIndexList("تن",77010);
		termIndexList[551]= new TermIndexList("ته",77227);
		termIndexList[552]= new TermIndexList("تو",77313);
		termIndexList[553]= new TermIndexList("تي",77563);
		termIndexList[554]= new TermIndexList("ث",77597);
		termIndexList[555]= new TermIndexList("ثأ",77597);
		termIndexList[556]= new TermIndexList("ثؤ",77599);
		termIndexList[557]= new TermIndexList("ثا",77600);
		termIndexList[558]= new TermIndexList("ثب",77638);
		termIndexList[559]= new TermIndexList("ثخ",77673);
		termIndexList[560]= new TermIndexList("ثد",77675);
		termIndexList[561]= new TermIndexList("ثر",77677);
		termIndexList[562]= new TermIndexList("ثع",77694);
		termIndexList[563]= new TermIndexList("ثغ",77705);
		termIndexList[564]= new TermIndexList("ثف",77712);
		termIndexList[565]= new TermIndexList("ثق",77716);
		termIndexList[566]= new TermIndexList("ثك",77760);
		termIndexList[567]= new TermIndexList("ثل",77762);
		termIndexList[568]= new TermIndexList("ثم",77822);
		termIndexList[569]= new TermIndexList("ثن",77861);
		termIndexList[570]= new TermIndexList("ثو",77902);
		termIndexList[571]= new TermIndexList("ثي",77946);
		termIndexList[572]= new TermIndexList("ج",77956);
		termIndexList[573]= new TermIndexList("جأ",77956);
		termIndexList[574]= new TermIndexList("جؤ",77957);
		termIndexList[575]= new TermIndexList("جا",77958);
		termIndexList[576]= new TermIndexList("جب",78093);
		termIndexList[577]= new TermIndexList("جت",78142);
		termIndexList[578]= new TermIndexList("جث",78143);
		termIndexList[579]= new TermIndexList("جح",78150);
		termIndexList[580]= new TermIndexList("جد",78158);
		termIndexList[581]= new TermIndexList("جذ",78259);
		termIndexList[582]= new TermIndexList("جر",78295);
		termIndexList[583]= new TermIndexList("جز",78463);
		termIndexList[584]= new TermIndexList("جس",78561);
		termIndexList[585]= new TermIndexList("جش",78608);
		termIndexList[586]= new TermIndexList("جص",78610);
		termIndexList[587]= new TermIndexList("جض",78613);
		termIndexList[588]= new TermIndexList("جع",78614);
		termIndexList[589]= new TermIndexList("جغ",78778);
		termIndexList[590]= new TermIndexList("جف",78781);
		termIndexList[591]= new TermIndexList("جل",78796);
		termIndexList[592]= new TermIndexList("جم",78903);
		termIndexList[593]= new TermIndexList("جن",79043);
		termIndexList[594]= new TermIndexList("جه",79170);
		termIndexList[595]= new TermIndexList("جو",79279);
		termIndexList[596]= new TermIndexList("جي",79376);
		termIndexList[597]= new TermIndexList("ح",79429);
		termIndexList[598]= new TermIndexList("حؤ",79429);
		termIndexList[599]= new TermIndexList("حا",79430);
		termIndexList[600]= new TermIndexList("حب",79816);
		termIndexList[601]= new TermIndexList("حت",79955);
		termIndexList[602]= new TermIndexList("حث",79981);
		termIndexList[603]= new TermIndexList("حج",79993);
		termIndexList[604]= new TermIndexList("حد",80139);
		termIndexList[605]= new TermIndexList("حذ",80273);
		termIndexList[606]= new TermIndexList("حر",80294);
		termIndexList[607]= new TermIndexList("حز",80519);
		termIndexList[608]= new TermIndexList("حس",80578);
		termIndexList[609]= new TermIndexList("حش",80719);
		termIndexList[610]= new TermIndexList("حص",80775);
		termIndexList[611]= new TermIndexList("حض",80856);
		termIndexList[612]= new TermIndexList("حط",80885);
		termIndexList[613]= new TermIndexList("حظ",80904);
		termIndexList[614]= new TermIndexList("حف",80930);
		termIndexList[615]= new TermIndexList("حق",81046);
		termIndexList[616]= new TermIndexList("حك",81190);
		termIndexList[617]= new TermIndexList("حل",81265);
		termIndexList[618]= new TermIndexList("حم",81426);
		termIndexList[619]= new TermIndexList("حن",81585);
		termIndexList[620]= new TermIndexList("حو",81615);
		termIndexList[621]= new TermIndexList("حي",81707);
		termIndexList[622]= new TermIndexList("خ",81830);
		termIndexList[623]= new TermIndexList("خا",81830);
		termIndexList[624]= new TermIndexList("خب",82050);
		termIndexList[625]= new TermIndexList("خت",82118);
		termIndexList[626]= new TermIndexList("خث",82135);
		termIndexList[627]= new TermIndexList("خج",82139);
		termIndexList[628]= new TermIndexList("خد",82143);
		termIndexList[629]= new TermIndexList("خذ",82207);
		termIndexList[630]= new TermIndexList("خر",82235);
		termIndexList[631]= new TermIndexList("خز",82359);
		termIndexList[632]= new TermIndexList("خس",82401);
		termIndexList[633]= new TermIndexList("خش",82417);
		termIndexList[634]= new TermIndexList("خص",82470);
		termIndexList[635]= new TermIndexList("خض",82509);
		termIndexList[636]= new TermIndexList("خط",82542);
		termIndexList[637]= new TermIndexList("خف",82723);
		termIndexList[638]= new TermIndexList("خل",82802);
		termIndexList[639]= new TermIndexList("خم",82944);
		termIndexList[640]= new TermIndexList("خن",82995);
		termIndexList[641]= new TermIndexList("خو",83034);
		termIndexList[642]= new TermIndexList("خي",83056);
		termIndexList[643]= new TermIndexList("د",83123);
		termIndexList[644]= new TermIndexList("دأ",83123);
		termIndexList[645]= new TermIndexList("دا",83124);
		termIndexList[646]= new TermIndexList("دب",83307);
		termIndexList[647]= new TermIndexList("دث",83352);
		termIndexList[648]= new TermIndexList("دج",83354);
		termIndexList[649]= new TermIndexList("دح",83367);
		termIndexList[650]= new TermIndexList("دخ",83374);
		termIndexList[651]= new TermIndexList("در",83443);
		termIndexList[652]= new TermIndexList("دز",83598);
		termIndexList[653]= new TermIndexList("دس",83599);
		termIndexList[654]= new TermIndexList("دش",83612);
		termIndexList[655]= new TermIndexList("دع",83614);
		termIndexList[656]= new TermIndexList("دغ",83698);
		termIndexList[657]= new TermIndexList("دف",83705);
		termIndexList[658]= new TermIndexList("دق",83811);
		termIndexList[659]= new TermIndexList("دك",83841);
		termIndexList[660]= new TermIndexList("دل",83870);
		termIndexList[661]= new TermIndexList("دم",83913);
		termIndexList[662]= new TermIndexList("دن",83967);
		termIndexList[663]= new TermIndexList("ده",83989);
		termIndexList[664]= new TermIndexList("دو",84027);
		termIndexList[665]= new TermIndexList("دي",84199);
		termIndexList[666]= new TermIndexList("ذ",84259);
		termIndexList[667]= new TermIndexList("ذؤ",84259);
		termIndexList[668]= new TermIndexList("ذئ",84261);
		termIndexList[669]= new TermIndexList("ذا",84266);
		termIndexList[670]= new TermIndexList("ذب",84309);
		termIndexList[671]= new TermIndexList("ذج",84338);
		termIndexList[672]= new TermIndexList("ذخ",84340);
		termIndexList[673]= new TermIndexList("ذر",84345);
		termIndexList[674]= new TermIndexList("ذز",84392);
		termIndexList[675]= new TermIndexList("ذع",84393);
		termIndexList[676]= new TermIndexList("ذق",84399);
		termIndexList[677]= new TermIndexList("ذك",84400);
		termIndexList[678]= new TermIndexList("ذل",84428);
		termIndexList[679]= new TermIndexList("ذم",84448);
		termIndexList[680]= new TermIndexList("ذن",84452);
		termIndexList[681]= new TermIndexList("ذه",84459);
		termIndexList[682]= new TermIndexList("ذو",84488);
		termIndexList[683]= new TermIndexList("ذي",84737);
		termIndexList[684]= new TermIndexList("ر",84753);
		termIndexList[685]= new TermIndexList("رأ",84753);
		termIndexList[686]= new TermIndexList("رؤ",84801);
		termIndexList[687]= new TermIndexList("رئ",84811);
		termIndexList[688]= new TermIndexList("را",84885);
		termIndexList[689]= new TermIndexList("رب",85083);
		termIndexList[690]= new TermIndexList("رت",85180);
		termIndexList[691]= new TermIndexList("رث",85202);
		termIndexList[692]= new TermIndexList("رج",85214);
		termIndexList[693]= new TermIndexList("رح",85332);
		termIndexList[694]= new TermIndexList("رخ",85384);
		termIndexList[695]= new TermIndexList("رد",85413);
		termIndexList[696]= new TermIndexList("رذ",85492);
		termIndexList[697]= new TermIndexList("رز",85498);
		termIndexList[698]= new TermIndexList("رس",85512);
		termIndexList[699]= new TermIndexList("رش",85670);
		termIndexList[700]= new TermIndexList("رص",85702);
		termIndexList[701]= new TermIndexList("رض",85741);
		termIndexList[702]= new TermIndexList("رط",85761);
		termIndexList[703]= new TermIndexList("رع",85769);
		termIndexList[704]= new TermIndexList("رغ",85795);
		termIndexList[705]= new TermIndexList("رف",85826);
		termIndexList[706]= new TermIndexList("رق",85952);
		termIndexList[707]= new TermIndexList("رك",86085);
		termIndexList[708]= new TermIndexList("رم",86169);
		termIndexList[709]= new TermIndexList("رن",86231);
		termIndexList[710]= new TermIndexList("ره",86242);
		termIndexList[711]= new TermIndexList("رو",86264);
		termIndexList[712]= new TermIndexList("ري",86369);
		termIndexList[713]= new TermIndexList("ز",86440);
		termIndexList[714]= new TermIndexList("زأ",86440);
		termIndexList[715]= new TermIndexList("زئ",86441);
		termIndexList[716]= new TermIndexList("زا",86448);
		termIndexList[717]= new TermIndexList("زب",86548);
		termIndexList[718]= new TermIndexList("زج",86568);
		termIndexList[719]= new TermIndexList("زح",86587);
		termIndexList[720]= new TermIndexList("زخ",86601);
		termIndexList[721]= new TermIndexList("زر",86617);
		termIndexList[722]= new TermIndexList("زع",86664);
		termIndexList[723]= new TermIndexList("زغ",86695);
		termIndexList[724]= new TermIndexList("زف",86704);
		termIndexList[725]= new TermIndexList("زق",86714);
		termIndexList[726]= new TermIndexList("زك",86721);
		termIndexList[727]= new TermIndexList("زل",86725);
		termIndexList[728]= new TermIndexList("زم",86745);
		termIndexList[729]= new TermIndexList("زن",86788);
		termIndexList[730]= new TermIndexList("زه",86816);
		termIndexList[731]= new TermIndexList("زو",86843);
		termIndexList[732]= new TermIndexList("زى",86994);
		termIndexList[733]= new TermIndexList("زي",86995);
		termIndexList[734]= new TermIndexList("س",87072);
		termIndexList[735]= new TermIndexList("سآ",87072);
		termIndexList[736]= new TermIndexList("سأ",87086);
		termIndexList[737]= new TermIndexList("سؤ",87125);
		termIndexList[738]= new TermIndexList("سئ",87131);
		termIndexList[739]= new TermIndexList("سا",87139);
		termIndexList[740]= new TermIndexList("سب",87407);
		termIndexList[741]= new TermIndexList("ست",87540);
		termIndexList[742]= new TermIndexList("سج",87590);
		termIndexList[743]= new TermIndexList("سح",87657);
		termIndexList[744]= new TermIndexList("سخ",87707);
		termIndexList[745]= new TermIndexList("سد",87728);
		termIndexList[746]= new TermIndexList("سذ",87790);
		termIndexList[747]= new TermIndexList("سر",87791);
		termIndexList[748]= new TermIndexList("سس",87967);
		termIndexList[749]= new TermIndexList("سط",87968);
		termIndexList[750]= new TermIndexList("سع",88002);
		termIndexList[751]= new TermIndexList("سغ",88062);
		termIndexList[752]= new TermIndexList("سف",88063);
		termIndexList[753]= new TermIndexList("سق",88139);
		termIndexList[754]= new TermIndexList("سك",88192);
		termIndexList[755]= new TermIndexList("سل",88301);
		termIndexList[756]= new TermIndexList("سم",88538);
		termIndexList[757]= new TermIndexList("سن",88674);
		termIndexList[758]= new TermIndexList("سه",88782);
		termIndexList[759]= new TermIndexList("سو",88830);
		termIndexList[760]= new TermIndexList("سي",88997);
		termIndexList[761]= new TermIndexList("ش",89197);
		termIndexList[762]= new TermIndexList("شأ",89197);
		termIndexList[763]= new TermIndexList("شؤ",89198);
		termIndexList[764]= new TermIndexList("شئ",89203);
		termIndexList[765]= new TermIndexList("شا",89208);
		termIndexList[766]= new TermIndexList("شب",89355);
		// "شة" follows "شب" because ة (U+0629) sorts after ب (U+0628). Its value, 89471, sits
		// between 89355 and 89472.
		termIndexList[767]= new TermIndexList("شة",89471);
		termIndexList[768]= new TermIndexList("شت",89472);
		termIndexList[769]= new TermIndexList("شث",89484);
		termIndexList[770]= new TermIndexList("شج",89485);
		termIndexList[771]= new TermIndexList("شح",89572);
		termIndexList[772]= new TermIndexList("شخ",89607);
		termIndexList[773]= new TermIndexList("شد",89866);
		termIndexList[774]= new TermIndexList("شذ",89933);
		termIndexList[775]= new TermIndexList("شر",89944);
		termIndexList[776]= new TermIndexList("شص",90173);
		termIndexList[777]= new TermIndexList("شط",90174);
		termIndexList[778]= new TermIndexList("شظ",90194);
		termIndexList[779]= new TermIndexList("شع",90201);
		termIndexList[780]= new TermIndexList("شغ",90298);
		termIndexList[781]= new TermIndexList("شف",90324);
		termIndexList[782]= new TermIndexList("شق",90363);
		termIndexList[783]= new TermIndexList("شك",90413);
		termIndexList[784]= new TermIndexList("شل",90510);
		termIndexList[785]= new TermIndexList("شم",90525);
		termIndexList[786]= new TermIndexList("شن",90578);
		termIndexList[787]= new TermIndexList("شه",90593);
		termIndexList[788]= new TermIndexList("شو",90653);
		// "شى" spans 90957 - 90694 = 263 before "شي", keeping the same ى-before-ي order seen at
		// slot 428.
		termIndexList[789]= new TermIndexList("شى",90694);
		termIndexList[790]= new TermIndexList("شي",90957);
		termIndexList[791]= new TermIndexList("ص",91009);
		termIndexList[792]= new TermIndexList("صا",91010);
		termIndexList[793]= new TermIndexList("صب",91262);
		termIndexList[794]= new TermIndexList("صح",91313);
		termIndexList[795]= new TermIndexList("صخ",91362);
		termIndexList[796]= new TermIndexList("صد",91381);
		termIndexList[797]= new TermIndexList("صر",91470);
		termIndexList[798]= new TermIndexList("صع",91547);
		termIndexList[799]= new TermIndexList("صغ",91584);
		termIndexList[800]= new TermIndexList("صف",91600);
		termIndexList[801]= new TermIndexList("صق",91717);
		termIndexList[802]= new TermIndexList("صك",91731);
		termIndexList[803]= new TermIndexList("صل",91737);
		termIndexList[804]= new TermIndexList("صم",91799);
		termIndexList[805]= new TermIndexList("صن",91832);
		termIndexList[806]= new TermIndexList("صه",91965);
		termIndexList[807]= new TermIndexList("صو",91976);
		termIndexList[808]= new TermIndexList("صي",92139);
		termIndexList[809]= new TermIndexList("ض",92222);
		termIndexList[810]= new TermIndexList("ضأ",92222);
		termIndexList[811]= new TermIndexList("ضئ",92223);
		termIndexList[812]= new TermIndexList("ضا",92226);
		termIndexList[813]= new TermIndexList("ضب",92304);
		termIndexList[814]= new TermIndexList("ضج",92327);
		termIndexList[815]= new TermIndexList("ضح",92334);
		termIndexList[816]= new TermIndexList("ضخ",92356);
		termIndexList[817]= new TermIndexList("ضد",92364);
		termIndexList[818]= new TermIndexList("ضر",92369);
		termIndexList[819]= new TermIndexList("ضع",92535);
		termIndexList[820]= new TermIndexList("ضغ",92546);
		termIndexList[821]= new TermIndexList("ضف",92565);
		termIndexList[822]= new TermIndexList("ضل",92580);
		termIndexList[823]= new TermIndexList("ضم",92601);
		termIndexList[824]= new TermIndexList("ضن",92643);
		termIndexList[825]= new TermIndexList("ضه",92647);
		termIndexList[826]= new TermIndexList("ضو",92648);
		termIndexList[827]= new TermIndexList("ضي",92671);
		termIndexList[828]= new TermIndexList("ط",92694);
		termIndexList[829]= new TermIndexList("طا",92694);
		termIndexList[830]= new TermIndexList("طب",92893);
		termIndexList[831]= new TermIndexList("طح",93066);
		termIndexList[832]= new TermIndexList("طخ",93077);
		termIndexList[833]= new TermIndexList("طر",93078);
		termIndexList[834]= new TermIndexList("طس",93245);
		termIndexList[835]= new TermIndexList("طش",93246);
		termIndexList[836]= new TermIndexList("طع",93249);
		termIndexList[837]= new TermIndexList("طغ",93299);
		termIndexList[838]= new TermIndexList("طف",93302);
		termIndexList[839]= new TermIndexList("طق",93347);
		termIndexList[840]= new TermIndexList("طل",93379);
		termIndexList[841]= new TermIndexList("طم",93479);
		termIndexList[842]= new TermIndexList("طن",93500);
		termIndexList[843]= new TermIndexList("طه",93507);
		termIndexList[844]= new TermIndexList("طو",93518);
		termIndexList[845]= new TermIndexList("طي",93611);
		termIndexList[846]= new TermIndexList("ظ",93650);
		termIndexList[847]= new TermIndexList("ظا",93650);
		termIndexList[848]= new TermIndexList("ظب",93663);
		termIndexList[849]= new TermIndexList("ظر",93664);
		termIndexList[850]= new TermIndexList("ظف",93679);
		termIndexList[851]= new TermIndexList("ظل",93683);
		termIndexList[852]= new TermIndexList("ظم",93708);
		termIndexList[853]= new TermIndexList("ظن",93710);
		termIndexList[854]= new TermIndexList("ظه",93713);
		termIndexList[855]= new TermIndexList("ظو",93743);
		termIndexList[856]= new TermIndexList("ع",93745);
		termIndexList[857]= new TermIndexList("عا",93745);
		termIndexList[858]= new TermIndexList("عب",94158);
		termIndexList[859]= new TermIndexList("عت",94260);
		termIndexList[860]= new TermIndexList("عث",94280);
		termIndexList[861]= new TermIndexList("عج",94287);
		termIndexList[862]= new TermIndexList("عد",94357);
		termIndexList[863]= new TermIndexList("عذ",94625);
		termIndexList[864]= new TermIndexList("عر",94654);
		termIndexList[865]= new TermIndexList("عز",94855);
		termIndexList[866]= new TermIndexList("عس",94902);
		termIndexList[867]= new TermIndexList("عش",94934);
		termIndexList[868]= new TermIndexList("عص",94983);
		termIndexList[869]= new TermIndexList("عض",95083);
		termIndexList[870]= new TermIndexList("عط",95153);
		termIndexList[871]= new TermIndexList("عظ",95188);
		termIndexList[872]= new TermIndexList("عغ",95219);
		termIndexList[873]= new TermIndexList("عف",95220);
		termIndexList[874]= new TermIndexList("عق",95247);
		termIndexList[875]= new TermIndexList("عك",95368);
		termIndexList[876]= new TermIndexList("عل",95389);
		termIndexList[877]= new TermIndexList("عم",96165);
		termIndexList[878]= new TermIndexList("عن",96424);
		termIndexList[879]= new TermIndexList("عه",96606);
		termIndexList[880]= new TermIndexList("عو",96619);
		termIndexList[881]= new TermIndexList("عى",96667);
		termIndexList[882]= new TermIndexList("عي",96668);
		termIndexList[883]= new TermIndexList("غ",96760);
		termIndexList[884]= new TermIndexList("غا",96760);
		termIndexList[885]= new TermIndexList("غب",96851);
		termIndexList[886]= new TermIndexList("غت",96866);
		termIndexList[887]= new TermIndexList("غث",96867);
		termIndexList[888]= new TermIndexList("غج",96875);
		termIndexList[889]= new TermIndexList("غد",96877);
		termIndexList[890]= new TermIndexList("غذ",96894);
		termIndexList[891]= new TermIndexList("غر",96904);
		termIndexList[892]= new TermIndexList("غز",97031);
		termIndexList[893]= new TermIndexList("غس",97046);
		termIndexList[894]= new TermIndexList("غش",97074);
		termIndexList[895]= new TermIndexList("غص",97095);
		termIndexList[896]= new TermIndexList("غض",97104);
		termIndexList[897]= new TermIndexList("غط",97126);
		termIndexList[898]= new TermIndexList("غف",97188);
		termIndexList[899]= new TermIndexList("غل",97200);
		termIndexList[900]= new TermIndexList("غم",97270);
		termIndexList[901]= new TermIndexList("غن",97299);
		termIndexList[902]= new TermIndexList("غو",97338);
		termIndexList[903]= new TermIndexList("غي",97361);
		termIndexList[904]= new TermIndexList("ف",98008);
		termIndexList[905]= new TermIndexList("فأ",98008);
		termIndexList[906]= new TermIndexList("فؤ",98022);
		termIndexList[907]= new TermIndexList("فئ",98024);
		termIndexList[908]= new TermIndexList("فا",98025);
		termIndexList[909]= new TermIndexList("فب",98212);
		termIndexList[910]= new TermIndexList("فت",98214);
		termIndexList[911]= new TermIndexList("فج",98351);
		termIndexList[912]= new TermIndexList("فح",98371);
		termIndexList[913]= new TermIndexList("فخ",98417);
		termIndexList[914]= new TermIndexList("فد",98433);
		termIndexList[915]= new TermIndexList("فذ",98440);
		termIndexList[916]= new TermIndexList("فر",98441);
		termIndexList[917]= new TermIndexList("فز",98687);
		termIndexList[918]= new TermIndexList("فس",98689);
		termIndexList[919]= new TermIndexList("فش",98736);
		termIndexList[920]= new TermIndexList("فص",98741);
		termIndexList[921]= new TermIndexList("فض",98787);
		termIndexList[922]= new TermIndexList("فط",98823);
		termIndexList[923]= new TermIndexList("فظ",98855);
		termIndexList[924]= new TermIndexList("فع",98859);
		termIndexList[925]= new TermIndexList("فغ",98881);
		termIndexList[926]= new TermIndexList("فق",98883);
		termIndexList[927]= new TermIndexList("فك",98990);
		termIndexList[928]= new TermIndexList("فل",99050);
		termIndexList[929]= new TermIndexList("فم",99137);
		termIndexList[930]= new TermIndexList("فن",99143);
		termIndexList[931]= new TermIndexList("فه",99239);
		termIndexList[932]= new TermIndexList("فو",99257);
		termIndexList[933]= new TermIndexList("في",99345);
		termIndexList[934]= new TermIndexList("ق",99750);
		termIndexList[935]= new TermIndexList("قا",99750);
		termIndexList[936]= new TermIndexList("قب",100285);
		termIndexList[937]= new TermIndexList("قت",100377);
		termIndexList[938]= new TermIndexList("قث",100416);
		termIndexList[939]= new TermIndexList("قح",100417);
		termIndexList[940]= new TermIndexList("قد",100426);
		termIndexList[941]= new TermIndexList("قذ",100555);
		termIndexList[942]= new TermIndexList("قر",100589);
		termIndexList[943]= new TermIndexList("قز",100779);
		termIndexList[944]= new TermIndexList("قس",100787);
		termIndexList[945]= new TermIndexList("قش",100838);
		termIndexList[946]= new TermIndexList("قص",100884);
		termIndexList[947]= new TermIndexList("قض",101015);
		termIndexList[948]= new TermIndexList("قط",101062);
		termIndexList[949]= new TermIndexList("قع",101283);
		termIndexList[950]= new TermIndexList("قف",101293);
		termIndexList[951]= new TermIndexList("قق",101334);
		termIndexList[952]= new TermIndexList("قل",101336);
		termIndexList[953]= new TermIndexList("قم",101483);
		termIndexList[954]= new TermIndexList("قن",101572);
		termIndexList[955]= new TermIndexList("قه",101657);
		termIndexList[956]= new TermIndexList("قو",101666);
		termIndexList[957]= new TermIndexList("قي",101793);
		// "ك" is 101869 and "كآ" is 101870, another case where the single letter is one below its
		// first pair.
		termIndexList[958]= new TermIndexList("ك",101869);
		termIndexList[959]= new TermIndexList("كآ",101870);
		termIndexList[960]= new TermIndexList("كأ",101871);
		termIndexList[961]= new TermIndexList("كئ",101885);
		termIndexList[962]= new TermIndexList("كا",101889);
		termIndexList[963]= new TermIndexList("كب",102154);
		termIndexList[964]= new TermIndexList("كت",102229);
		termIndexList[965]= new TermIndexList("كث",102367);
		termIndexList[966]= new TermIndexList("كج",102457);
		termIndexList[967]= new TermIndexList("كح",102458);
		termIndexList[968]= new TermIndexList("كد",102464);
		termIndexList[969]= new TermIndexList("كذ",102474);
		termIndexList[970]= new TermIndexList("كر",102480);
		termIndexList[971]= new TermIndexList("كز",102655);
		termIndexList[972]= new TermIndexList("كس",102660);
		termIndexList[973]= new TermIndexList("كش",102778);
		termIndexList[974]= new TermIndexList("كص",102826);
		termIndexList[975]= new TermIndexList("كظ",102827);
		termIndexList[976]= new TermIndexList("كع",102832);
		termIndexList[977]= new TermIndexList("كف",102866);
		termIndexList[978]= new TermIndexList("كك",102911);
		termIndexList[979]= new TermIndexList("كل",102912);
		termIndexList[980]= new TermIndexList("كم",103162);
		termIndexList[981]= new TermIndexList("كن",103333);
		termIndexList[982]= new TermIndexList("كه",103366);
		termIndexList[983]= new TermIndexList("كو",103388);
		termIndexList[984]= new TermIndexList("كي",103501);
		termIndexList[985]= new TermIndexList("ل",103602);
		termIndexList[986]= new TermIndexList("لآ",103603);
		termIndexList[987]= new TermIndexList("لأ",103604);
		termIndexList[988]= new TermIndexList("لؤ",103617);
		termIndexList[989]= new TermIndexList("لإ",103622);
		termIndexList[990]= new TermIndexList("لئ",103624);
		termIndexList[991]= new TermIndexList("لا",103625);
		termIndexList[992]= new TermIndexList("لب",104179);
		termIndexList[993]= new TermIndexList("لت",104250);
		termIndexList[994]= new TermIndexList("لث",104255);
		termIndexList[995]= new TermIndexList("لج",104261);
		termIndexList[996]= new TermIndexList("لح",104283);
		termIndexList[997]= new TermIndexList("لخ",104386);
		termIndexList[998]= new TermIndexList("لد",104389);
		termIndexList[999]= new TermIndexList("لذ",104411);
		termIndexList[1000]= new TermIndexList("لز",104422);
		termIndexList[1001]= new TermIndexList("لس",104428);
		termIndexList[1002]= new TermIndexList("لص",104460);
		termIndexList[1003]= new TermIndexList("لض",104482);
		termIndexList[1004]= new TermIndexList("لط",104483);
		termIndexList[1005]= new TermIndexList("لظ",104502);
		termIndexList[1006]= new TermIndexList("لع",104504);
		termIndexList[1007]= new TermIndexList("لغ",104584);
		termIndexList[1008]= new TermIndexList("لف",104625);
		termIndexList[1009]= new TermIndexList("لق",104697);
		termIndexList[1010]= new TermIndexList("لك",104792);
		termIndexList[1011]= new TermIndexList("لل",104811);
		termIndexList[1012]= new TermIndexList("لم",104835);
		termIndexList[1013]= new TermIndexList("لن",104922);
		termIndexList[1014]= new TermIndexList("له",104936);
		termIndexList[1015]= new TermIndexList("لو",104980);
		termIndexList[1016]= new TermIndexList("لي",105148);
		termIndexList[1017]= new TermIndexList("م",105234);
		// "م" and "مآ" share 105234. Among the "م" pairs, "من" spans 114211 - 113075 = 1136 before
		// "مه".
		termIndexList[1018]= new TermIndexList("مآ",105234);
		termIndexList[1019]= new TermIndexList("مأ",105235);
		termIndexList[1020]= new TermIndexList("مؤ",105271);
		termIndexList[1021]= new TermIndexList("مئ",105395);
		termIndexList[1022]= new TermIndexList("ما",105405);
		termIndexList[1023]= new TermIndexList("مب",105865);
		termIndexList[1024]= new TermIndexList("مت",106106);
		termIndexList[1025]= new TermIndexList("مث",107118);
		termIndexList[1026]= new TermIndexList("مج",107249);
		termIndexList[1027]= new TermIndexList("مح",107607);
		termIndexList[1028]= new TermIndexList("مخ",108105);
		termIndexList[1029]= new TermIndexList("مد",108344);
		termIndexList[1030]= new TermIndexList("مذ",108656);
		termIndexList[1031]= new TermIndexList("مر",108722);
		termIndexList[1032]= new TermIndexList("مز",109242);
		termIndexList[1033]= new TermIndexList("مس",109386);
		termIndexList[1034]= new TermIndexList("مش",110014);
		termIndexList[1035]= new TermIndexList("مص",110311);
		termIndexList[1036]= new TermIndexList("مض",110581);
		termIndexList[1037]= new TermIndexList("مط",110713);
		termIndexList[1038]= new TermIndexList("مظ",110867);
		termIndexList[1039]= new TermIndexList("مع",110899);
		termIndexList[1040]= new TermIndexList("مغ",111397);
		termIndexList[1041]= new TermIndexList("مف",111514);
		termIndexList[1042]= new TermIndexList("مق",111714);
		termIndexList[1043]= new TermIndexList("مك",112164);
		termIndexList[1044]= new TermIndexList("مل",112448);
		termIndexList[1045]= new TermIndexList("مم",112821);
		termIndexList[1046]= new TermIndexList("من",113075);
		termIndexList[1047]= new TermIndexList("مه",114211);
		termIndexList[1048]= new TermIndexList("مو",114353);
		termIndexList[1049]= new TermIndexList("مي",114797);
		termIndexList[1050]= new TermIndexList("ن",114926);
		termIndexList[1051]= new TermIndexList("نأ",114926);
		termIndexList[1052]= new TermIndexList("نا",114927);
		termIndexList[1053]= new TermIndexList("نب",115227);
		termIndexList[1054]= new TermIndexList("نت",115337);
		termIndexList[1055]= new TermIndexList("نث",115387);
		termIndexList[1056]= new TermIndexList("نج",115394);
		termIndexList[1057]= new TermIndexList("نح",115463);
		termIndexList[1058]= new TermIndexList("نخ",115517);
		termIndexList[1059]= new TermIndexList("ند",115534);
		termIndexList[1060]= new TermIndexList("نذ",115559);
		termIndexList[1061]= new TermIndexList("نر",115570);
		termIndexList[1062]= new TermIndexList("نز",115580);
		termIndexList[1063]= new TermIndexList("نس",115728);
		termIndexList[1064]= new TermIndexList("نش",115852);
		termIndexList[1065]= new TermIndexList("نص",115950);
		termIndexList[1066]= new TermIndexList("نض",116032);
		termIndexList[1067]= new TermIndexList("نط",116048);
		termIndexList[1068]= new TermIndexList("نظ",116077);
		termIndexList[1069]= new TermIndexList("نع",116237);
		termIndexList[1070]= new TermIndexList("نغ",116270);
		termIndexList[1071]= new TermIndexList("نف",116283);
		termIndexList[1072]= new TermIndexList("نق",116395);
		termIndexList[1073]= new TermIndexList("نك",116615);
		termIndexList[1074]= new TermIndexList("نم",116658);
		termIndexList[1075]= new TermIndexList("نه",116706);
		termIndexList[1076]= new TermIndexList("نو",116757);
		termIndexList[1077]= new TermIndexList("ني",116868);
		termIndexList[1078]= new TermIndexList("ه",116898);
		termIndexList[1079]= new TermIndexList("هؤ",116898);
		termIndexList[1080]= new TermIndexList("ها",116899);
		termIndexList[1081]= new TermIndexList("هب",117008);
		termIndexList[1082]= new TermIndexList("هت",117045);
		termIndexList[1083]= new TermIndexList("هج",117066);
		termIndexList[1084]= new TermIndexList("هد",117102);
		termIndexList[1085]= new TermIndexList("هذ",117155);
		termIndexList[1086]= new TermIndexList("هر",117302);
		termIndexList[1087]= new TermIndexList("هز",117346);
		termIndexList[1088]= new TermIndexList("هس",117402);
		termIndexList[1089]= new TermIndexList("هش",117407);
		termIndexList[1090]= new TermIndexList("هض",117411);
		termIndexList[1091]= new TermIndexList("هط",117417);
		termIndexList[1092]= new TermIndexList("هف",117419);
		termIndexList[1093]= new TermIndexList("هك",117424);
		termIndexList[1094]= new TermIndexList("هل",117425);
		termIndexList[1095]= new TermIndexList("هم",118165);
		termIndexList[1096]= new TermIndexList("هن",118181);
		termIndexList[1097]= new TermIndexList("هو",118247);
		termIndexList[1098]= new TermIndexList("هي",118300);
		termIndexList[1099]= new TermIndexList("و",118357);
		termIndexList[1100]= new TermIndexList("و ",118358);
		termIndexList[1101]= new TermIndexList("وأ",118363);
		termIndexList[1102]= new TermIndexList("وإ",118366);
		termIndexList[1103]= new TermIndexList("وئ",118371);
		termIndexList[1104]= new TermIndexList("وا",118372);
		termIndexList[1105]= new TermIndexList("وب",118580);
		termIndexList[1106]= new TermIndexList("وت",118592);
		termIndexList[1107]= new TermIndexList("وث",118606);
		termIndexList[1108]= new TermIndexList("وج",118638);
		termIndexList[1109]= new TermIndexList("وح",118727);
		termIndexList[1110]= new TermIndexList("وخ",118778);
		termIndexList[1111]= new TermIndexList("ود",118787);
		termIndexList[1112]= new TermIndexList("وذ",118806);
		termIndexList[1113]= new TermIndexList("ور",118807);
		termIndexList[1114]= new TermIndexList("وز",118919);
		termIndexList[1115]= new TermIndexList("وس",118969);
		termIndexList[1116]= new TermIndexList("وش",119044);
		termIndexList[1117]= new TermIndexList("وص",119065);
		termIndexList[1118]= new TermIndexList("وض",119128);
		termIndexList[1119]= new TermIndexList("وط",119277);
		termIndexList[1120]= new TermIndexList("وظ",119295);
		termIndexList[1121]= new TermIndexList("وع",119314);
		termIndexList[1122]= new TermIndexList("وغ",119356);
		termIndexList[1123]= new TermIndexList("وف",119361);
		termIndexList[1124]= new TermIndexList("وق",119409);
		termIndexList[1125]= new TermIndexList("وك",119557);
		termIndexList[1126]= new TermIndexList("ول",119604);
		termIndexList[1127]= new TermIndexList("وم",119670);
		termIndexList[1128]= new TermIndexList("ون",119685);
		termIndexList[1129]= new TermIndexList("وه",119687);
		termIndexList[1130]= new TermIndexList("وي",119704);
		// "ي" opens the last Arabic-letter block at slot 1131, and "يأ" shares its value 119717.
		termIndexList[1131]= new TermIndexList("ي",119717);
		termIndexList[1132]= new TermIndexList("يأ",119717);
		termIndexList[1133]= new TermIndexList("يؤ",119720);
		termIndexList[1134]= new TermIndexList("يئ",119724);
		termIndexList[1135]= new TermIndexList("يا",119725);
		termIndexList[1136]= new TermIndexList("يب",119774);
		termIndexList[1137]= new TermIndexList("يت",119775);
		termIndexList[1138]= new TermIndexList("يج",119776);
		termIndexList[1139]= new TermIndexList("يح",119790);
		termIndexList[1140]= new TermIndexList("يخ",119791);
		termIndexList[1141]= new TermIndexList("يد",119793);
		termIndexList[1142]= new TermIndexList("يذ",119804);
		termIndexList[1143]= new TermIndexList("ير",119805);
		termIndexList[1144]= new TermIndexList("يس",119815);
		termIndexList[1145]= new TermIndexList("يش",119827);
		termIndexList[1146]= new TermIndexList("يط",119833);
		termIndexList[1147]= new TermIndexList("يع",119834);
		termIndexList[1148]= new TermIndexList("يغ",119837);
		termIndexList[1149]= new TermIndexList("يق",119843);
		termIndexList[1150]= new TermIndexList("يك",119858);
		termIndexList[1151]= new TermIndexList("يم",119862);
		termIndexList[1152]= new TermIndexList("ين",119900);
		termIndexList[1153]= new TermIndexList("يه",119912);
		// "يو" at slot 1154 is the last Arabic pair, with the value 119918. The entry after it
		// closes the table.
		termIndexList[1154]= new TermIndexList("يو",119918);
		// Slot 1155 matches lastOtherLangIndex and is the last slot the 1156-element array can
		// hold. "**" with 119999 sits above every Arabic entry, and it is the value a span for
		// "يو" ends against: 119999 - 119918 = 81.
		termIndexList[1155]= new TermIndexList("**",119999);
	}

}

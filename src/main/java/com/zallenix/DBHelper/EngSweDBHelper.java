/*
 * Supplies the Swedish–English dictionary's settings and SQL text to the DBHelper superclass. The
 * constructor passes file names, sizes, a language tag and label strings up, then fills a fixed
 * prefix table. Most overrides take an id as a string, splice it into a SELECT statement and
 * return that statement as text; none of them runs a query itself. The ids that one query returns
 * are the ids the next one takes: wordList ids lead to part-of-speech, phrase, collocation,
 * grammar, example and relation rows, and posList, phraseList and relation ids lead to definitions
 * and explanations. Features this dictionary lacks return the text "-1" in place of a query.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/** 
 * the class is concrete implementation of the class DBHelper for English and Swedish Dictionary 
 * @see DBHelper
 *
 */
public class EngSweDBHelper extends DBHelper {

	/**
	 * Language tag handed to the superclass constructor. It is static and not final, so every
	 * instance shares it and any code can reassign it; each constructor call passes whatever value
	 * the field holds at that moment.
	 */
	public static String LANG = "sv-SE";
	
	/**
	 * This field and the label fields below it are static because the constructor passes them
	 * inside super(...), and Java lets no instance field be read before the superclass constructor
	 * returns. Each one fills a fixed position in that argument list, so moving or swapping them
	 * changes which superclass parameter receives which label.
	 */
	private static String part_of_speech_header ="";

	private static String definitions_header ="";

	
	private static String figurative_header ="";
	
	private static String literal_header ="" ;
	
	private static String classifiers_header ="";
	
	private static String tense="";
	
	private static String comparison="";
	
	private static String derivation="";
	
	private static String changing="";
	
	private static String plural="";
	
	private static String other="";
	
	private static String collocation_header = "";
	
	private static String phrase_header = "";
	
	private static String example_header = "";
	
	/**
	 * File names and sizes that only the superclass receives; this class reads them nowhere else.
	 * In the super(...) call ZIPPED_DB_NAME is followed by ZIPPED_SIZE and DB_NAME by
	 * DB_REAL_SIZE, so each name travels next to its size.
	 */
	public static final String ZIPPED_DB_NAME = "zip_swedish.zip";
	public static final String DB_NAME = "swedish.zip"; 
	public static final int ZIPPED_SIZE =  17398961;
	public static final int DB_REAL_SIZE = 37779456;
	/**
	 * Passed as the last argument of super(...), after all the label strings.
	 */
	public static final String DB_SYSTEM_NAME="swedish"; 

	/**
	 * Prefix table of 546 slots, indexes 0 to 545, filled once by initTermIndex and handed out as
	 * this same array by getTermIndexList, so a caller that writes into it changes it for this
	 * helper as well. Each entry pairs a short key with a number, and the numbers never fall as
	 * the index rises: they run from 1 at "-" up to 181194 at the closing "**" entry. The size
	 * must equal the highest index written in initTermIndex plus one, or that last assignment
	 * throws ArrayIndexOutOfBoundsException.
	 */
	TermIndexList termIndexList[] = new TermIndexList[546];
	/**
	 * Both last-index fields hold 545, the index of the final "**" entry, so either one marks the
	 * end of the table. If entries are added, these two values and the array size have to move
	 * together.
	 */
	private int lastOtherLangIndex = 545;
	private int lastEnglishIndex = 545;

	/**
	 * Builds the helper in two steps: the static settings go to the superclass first, and only
	 * then is the prefix table filled. The arguments follow the superclass's parameter order;
	 * since most of them are Strings, swapping two of them still compiles but sends a value to the
	 * wrong parameter.
	 */
	public EngSweDBHelper( Context context,String  databasePath) {
		super( context,databasePath,ZIPPED_DB_NAME, ZIPPED_SIZE ,DB_NAME,DB_REAL_SIZE ,  LANG , part_of_speech_header,definitions_header,
			figurative_header,literal_header,classifiers_header, tense,
			comparison,  derivation, changing,  plural,other
			,collocation_header,phrase_header, example_header, DB_SYSTEM_NAME);
		// Called in the body and not earlier because the termIndexList initializer runs only after
		// super(...) returns. Until then the field is null, and any write to it would throw
		// NullPointerException.
		initTermIndex();
	}

	
	
	
	/**
	 * Ignores its argument and always returns "-1". The same marker stands in for a query in every
	 * lookup this dictionary does not support.
	 */
	public String getChineseClassifier(String wordListId) {
		return "-1";
	}




	/**
	 * Returns the same "-1" marker whatever wordListId is given.
	 */
	public String getChineseNoneClassifier(String wordListId) {
		return "-1";
	}



	/**
	 * Returns "-1" for any id, so the collocation ids that getCollocations yields have no
	 * definition query in this class.
	 */
	@Override
	public String getColloactionsDefinition(String id) {
		return "-1";
	}




	/**
	 * Returns the array itself, not a copy; it is already filled, because the constructor calls
	 * initTermIndex before any caller can reach this method.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}




	/**
	 * Returns 545; nothing in this class changes the field after construction.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}




	/**
	 * Holds the same value as getLastOtherLangIndex, 545, so both ends point at the same final
	 * entry.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * Returns "-1" for any posListId.
	 */
	@Override
	public String getJapanesePartOfSpeech(String posListId) {
		return "-1";
	}
	/**
	 * Returns "-1" for any id; phrase text in this class comes only from getPhrasePrimaryContent.
	 */
	@Override
	public String getPhraseSecondaryContent(String id) {
		return "-1";
	}
	/**
	 * Builds a part-of-speech query for one posList row, joined to posType for its name and short
	 * term. The columns come out as id, pos, shortTerm and desc, in the same order as
	 * getEnglishPartOfSpeechWithoutLang, so both results can be read by position in the same way.
	 * For Pos "12" the filter reads posList._id=12.
	 */
	@Override
	public String getEnglishPartOfSpeech(String Pos) {
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="
			+Pos+" and posList.wordList_id and posType._id=posList.posType_id";
	}

	/**
	 * Same join as getEnglishPartOfSpeech plus posDesc, matched on the posType key, which fills
	 * the desc column from posDesc.posDesc. Because the tables are joined in the WHERE clause, a
	 * posType with no posDesc row gives no row at all rather than a row with an empty desc.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String Pos) {
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   " +
				"posList , posType,posDesc where  posList._id="
		+Pos+" and posList.wordList_id and posType._id=posList.posType_id " +
		"and posDesc.posType_id=posType._id ";
	}
	/**
	 * Reads basicDefinition rows for one posList id. The text is the same as the query
	 * getOtherLangBasicDefinition builds, so both directions read one table here.
	 */
	@Override
	public String getEnglisDefinition(String Pos) {
		return "select basicDefinition from basicDefinition where posList_id="+Pos;
	}

	/**
	 * Lists every posList row of one word. The id column holds a posType key, the kind
	 * getOtherLangPartOfSpeech and getShortTerm match against posType._id. The posList_id column
	 * holds the key that getOtherLangBasicDefinition and getOtherLangDetailDefinition filter on.
	 * For wordListId "5" the filter reads wordList_id=5.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordListId) {
		return "select posType_id id , _id posList_id from posList where wordList_id="+wordListId;
	}
	/**
	 * Basic definitions for one posList id, taken from the posList_id column that
	 * getOtherLangPartOfSpeechId returns.
	 */
	@Override
	public String getOtherLangBasicDefinition(String otherLangposListId) {
		return "select basicDefinition from basicDefinition where posList_id="+otherLangposListId;
	}
	/**
	 * Detailed definitions for the same posList id, read from the detailedDefinition table instead
	 * of basicDefinition.
	 */
	@Override
	public String getOtherLangDetailDefinition(String otherLangposListId) {
		return  "select detailedDefinition from detailedDefinition where posList_id="+otherLangposListId;
	}

	/**
	 * Collocations of one word with their row ids; the matching definition lookup,
	 * getColloactionsDefinition, returns only "-1".
	 */
	@Override
	public String getCollocations(String wordListId) {

		return "select _id id , collocate from collocateList where wordList_id="+wordListId;
	}

	/**
	 * Phrase rows of one word. Each value in the id column is the phraseList id that
	 * getPhrasePrimaryContent expects.
	 */
	@Override
	public String getPhraseHeader(String wordListId) {
		return "select _id id , phrase from phraseList where wordList_id="+wordListId;
	}

	/**
	 * Phrase synonyms for one phraseList row, with the column aliased ps.
	 */
	@Override
	public String getPhrasePrimaryContent(String phraseListId) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="+phraseListId;
	}




	/**
	 * Builds the example query for a word in one direction. Rows of exampleType 0 are always
	 * included, plus type 1 when isEng2foreign is true or type 2 when it is false, so rows of the
	 * other direction are left out. Ordering by exampleType puts the type 0 rows before the
	 * direction-specific ones. For wordListId "42" and true the query ends "r.wordList_id=42 and
	 * e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=1) order by e.exampleType".
	 */
	@Override
	public String getExample(String wordListId, boolean isEng2foreign) {
		String exampleType;
		if(isEng2foreign) {
			exampleType ="1";
		} else {
			exampleType ="2";
		}
		// Examples are reached through ref_exampleList, which maps a wordList_id to an
		// exampleList_id, not through a word column on exampleList itself.
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
		+ wordListId +" and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
		+exampleType +") order by e.exampleType";
	}




	/**
	 * Returns "-1" for any wordListId.
	 */
	@Override
	public String getAnotherDisplayWord(String wordListId) {
		return "-1";
	}




	/**
	 * Builds the grammar query for one word, joined to grammarType for each row's type name. The
	 * CASE turns grammarType_id values 2 to 14 and 16 to 19 into ranks 17 down to 1, and sorting
	 * by that rank in descending order lists those types by ascending id. For rows of type 5, 2
	 * and 19 the ranks are 14, 17 and 1, so they come out in the order 2, 5, 19. Ids outside those
	 * lists, such as 1 or 15, get a null rank and are not placed by this ranking.
	 */
	@Override
	public String getGrammar(String wordListId) {
		// Since 15 is skipped, type 16 takes rank 4, right after type 14 at rank 5. A new type can
		// only be slotted in by shifting every rank it should precede; ranks must stay distinct,
		// or the tied rows come back in an order the query does not fix.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
				+ wordListId + " and "
				+ "grammarList.grammarType_id=grammarType._id " +
				"order by case grammarType_id " +
				"when 2 then 17 " +
				"when 3 then 16 " +
				"when 4 then 15 " +
				"when 5 then 14 " +
				"when 6 then 13 " +
				"when 7 then 12 " +
				"when 8 then 11 " +
				"when 9 then 10 " +
				"when 10 then 9 " +
				"when 11 then 8 " +
				"when 12 then 7 " +
				"when 13 then 6 " +
				"when 14 then 5 " +
				"when 16 then 4 " +
				"when 17 then 3 " +
				"when 18 then 2 " +
				"when 19 then 1 " +
				"else null end desc";
	}




	/**
	 * Relation rows for every posList row of one word. Each row carries relationType._id as id2,
	 * relation._id as id, the type name as en, the stored relationList text as relation, and the
	 * posType id. Sorting by id2 keeps rows of one relation type together. The id column is the
	 * relation id that getSynonymsDefinition takes.
	 */
	@Override
	public String getSynonyms(String wordListId) {
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="
        +wordListId
		+ " and relation.posList_id=posList._id and relation.relationType_id=relationType._id " 
		+ " order by id2 asc";
	}




	/**
	 * Returns "-1" for any wordListId.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String wordListId) {
		return "-1";
	}




	/**
	 * Returns "-1" for any wordListId; in this class relations are read only through getSynonyms.
	 */
	@Override
	public String getOtherLangSynonyms(String wordListId) {
		return "-1";
	}




	/**
	 * Explanations for one relation row, keyed by the id column that getSynonyms returns.
	 */
	@Override
	public String getSynonymsDefinition(String relationId) {
		return "select relationExplanation re from relationExplanation where  relation_id="+relationId;
	}

	/**
	 * Phonetic strings of one word, each paired with its phoneticType's name, aliased
	 * phoneticType. A phoneticList row with no matching type is dropped by the join.
	 */
	@Override
	public String getPhonetic(String wordListId) {
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+wordListId;
	}

	/**
	 * Looks up one posType by the id column of getOtherLangPartOfSpeechId. It returns the short
	 * term, a constant chineseDesc column and the pos name as partOfSpeech, so the column layout
	 * holds even though no description table is read.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String otherLangPosId) {
		return  "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="+otherLangPosId;
	}

	

	/**
	 * Display word of one wordList row; for wordId "7" the result is "select displayWord from
	 * wordList where _id=7".
	 */
	@Override
	public String getDisplayWord(String wordId) {
		return "select displayWord from wordList where _id="+wordId;
	}

	/**
	 * Short term of one posType row, the same column that getOtherLangPartOfSpeech returns first.
	 */
	@Override
	public String getShortTerm(String id) {
		return "select shortTerm from posType where _id ="+id;
	}




	/**
	 * Returns "-1" for any id.
	 */
	@Override
	public String getSynonymsDesc(String id) {
		return "-1";
	}




	/**
	 * Fills all 546 slots with one assignment each and no loop, so every key and number is fixed
	 * here. Apart from the closing "**" entry, the keys run in ascending order of their char
	 * values, the order String.compareTo uses: punctuation and digits come first, then ASCII
	 * letters, then accented letters. Each later entry's number is at least the one before it; for
	 * instance "ab" holds 56 and "ac" holds 491.
	 */
	@Override
	public void initTermIndex() {
		// The first entry maps "-" to 1, the smallest number in the table.
		termIndexList[0] = new  TermIndexList("-",1);
		termIndexList[1] = new  TermIndexList("-e",1);
		// A key and a longer key after it can share a number, as "1" and "10" both hold 3.
		termIndexList[2] = new  TermIndexList("1",3);
		termIndexList[3] = new  TermIndexList("10",3);
		termIndexList[4] = new  TermIndexList("11",5);
		termIndexList[5] = new  TermIndexList("1s",6);
		termIndexList[6] = new  TermIndexList("2",7);
		termIndexList[7] = new  TermIndexList("2n",7);
		termIndexList[8] = new  TermIndexList("3",8);
		termIndexList[9] = new  TermIndexList("3r",8);
		termIndexList[10] = new  TermIndexList("4",9);
		termIndexList[11] = new  TermIndexList("4t",9);
		termIndexList[12] = new  TermIndexList("5",10);
		termIndexList[13] = new  TermIndexList("5t",10);
		termIndexList[14] = new  TermIndexList("6",11);
		termIndexList[15] = new  TermIndexList("6t",11);
		termIndexList[16] = new  TermIndexList("7",12);
		termIndexList[17] = new  TermIndexList("7t",12);
		termIndexList[18] = new  TermIndexList("8",13);
		termIndexList[19] = new  TermIndexList("8t",13);
		termIndexList[20] = new  TermIndexList("9",14);
		termIndexList[21] = new  TermIndexList("9t",14);
		termIndexList[22] = new  TermIndexList("a",15);
		// Keys are raw strings with spaces and punctuation included, so "a ", "a'", "a-" and "a."
		// are separate entries, each placed by its char value between "a" and "aa".
		termIndexList[23] = new  TermIndexList("a ",16);
		termIndexList[24] = new  TermIndexList("a'",41);
		termIndexList[25] = new  TermIndexList("a-",42);
		termIndexList[26] = new  TermIndexList("a.",43);
		termIndexList[27] = new  TermIndexList("aa",47);
		termIndexList[28] = new  TermIndexList("ab",56);
		termIndexList[29] = new  TermIndexList("ac",491);
		termIndexList[30] = new  TermIndexList("ad",978);
		termIndexList[31] = new  TermIndexList("ae",1517);
		termIndexList[32] = new  TermIndexList("af",1608);
		termIndexList[33] = new  TermIndexList("ag",1837);
		termIndexList[34] = new  TermIndexList("ah",2119);
		termIndexList[35] = new  TermIndexList("ai",2130);
		termIndexList[36] = new  TermIndexList("aj",2283);
		termIndexList[37] = new  TermIndexList("ak",2289);
		termIndexList[38] = new  TermIndexList("al",2565);
		termIndexList[39] = new  TermIndexList("am",3521);
		termIndexList[40] = new  TermIndexList("an",3888);
		termIndexList[41] = new  TermIndexList("ao",5719);
		termIndexList[42] = new  TermIndexList("ap",5724);
		termIndexList[43] = new  TermIndexList("aq",6101);
		termIndexList[44] = new  TermIndexList("ar",6126);
		termIndexList[45] = new  TermIndexList("as",7178);
		termIndexList[46] = new  TermIndexList("at",7668);
		termIndexList[47] = new  TermIndexList("au",8407);
		termIndexList[48] = new  TermIndexList("av",8767);
		termIndexList[49] = new  TermIndexList("aw",10157);
		termIndexList[50] = new  TermIndexList("ax",10195);
		termIndexList[51] = new  TermIndexList("ay",10236);
		termIndexList[52] = new  TermIndexList("az",10241);
		termIndexList[53] = new  TermIndexList("a\u00a4",10262);
		// A single letter and the key after it can hold the same number, as "b" and "b." both hold
		// 10263.
		termIndexList[54] = new  TermIndexList("b",10263);
		termIndexList[55] = new  TermIndexList("b.",10263);
		termIndexList[56] = new  TermIndexList("ba",10265);
		termIndexList[57] = new  TermIndexList("bb",12099);
		termIndexList[58] = new  TermIndexList("bc",12100);
		termIndexList[59] = new  TermIndexList("be",12103);
		termIndexList[60] = new  TermIndexList("bh",14871);
		termIndexList[61] = new  TermIndexList("bi",14873);
		termIndexList[62] = new  TermIndexList("bj",15905);
		termIndexList[63] = new  TermIndexList("bl",15976);
		termIndexList[64] = new  TermIndexList("bo",17545);
		termIndexList[65] = new  TermIndexList("br",18847);
		termIndexList[66] = new  TermIndexList("bu",20407);
		termIndexList[67] = new  TermIndexList("by",21112);
		// Swedish letters as the second char follow the ASCII ones in the order ä, å, ö, which is
		// also their char-value order.
		termIndexList[68] = new  TermIndexList("bä",21342);
		termIndexList[69] = new  TermIndexList("bå",21495);
		termIndexList[70] = new  TermIndexList("bö",21542);
		termIndexList[71] = new  TermIndexList("c",21658);
		termIndexList[72] = new  TermIndexList("c ",21658);
		termIndexList[73] = new  TermIndexList("c-",21659);
		termIndexList[74] = new  TermIndexList("ca",21660);
		termIndexList[75] = new  TermIndexList("cd",23069);
		termIndexList[76] = new  TermIndexList("ce",23071);
		termIndexList[77] = new  TermIndexList("ch",23437);
		termIndexList[78] = new  TermIndexList("ci",24399);
		termIndexList[79] = new  TermIndexList("cl",24794);
		termIndexList[80] = new  TermIndexList("co",25258);
		termIndexList[81] = new  TermIndexList("cp",28049);
		termIndexList[82] = new  TermIndexList("cr",28051);
		termIndexList[83] = new  TermIndexList("cu",28578);
		termIndexList[84] = new  TermIndexList("cv",28933);
		termIndexList[85] = new  TermIndexList("cy",28937);
		termIndexList[86] = new  TermIndexList("cz",29057);
		termIndexList[87] = new  TermIndexList("d",29063);
		termIndexList[88] = new  TermIndexList("d.",29063);
		termIndexList[89] = new  TermIndexList("da",29067);
		termIndexList[90] = new  TermIndexList("de",29862);
		termIndexList[91] = new  TermIndexList("di",32134);
		termIndexList[92] = new  TermIndexList("dj",33970);
		termIndexList[93] = new  TermIndexList("dn",34112);
		termIndexList[94] = new  TermIndexList("do",34113);
		termIndexList[95] = new  TermIndexList("dr",35039);
		termIndexList[96] = new  TermIndexList("du",35880);
		termIndexList[97] = new  TermIndexList("dv",36367);
		termIndexList[98] = new  TermIndexList("dw",36384);
		termIndexList[99] = new  TermIndexList("dy",36398);
		termIndexList[100] = new  TermIndexList("dä",36542);
		termIndexList[101] = new  TermIndexList("då",36599);
		// "dé" sits between "då" and "dö" because é falls between å and ö in char value.
		termIndexList[102] = new  TermIndexList("dé",36693);
		termIndexList[103] = new  TermIndexList("dö",36694);
		termIndexList[104] = new  TermIndexList("e",36879);
		termIndexList[105] = new  TermIndexList("e ",36879);
		termIndexList[106] = new  TermIndexList("e-",36881);
		termIndexList[107] = new  TermIndexList("e.",36886);
		termIndexList[108] = new  TermIndexList("ea",36890);
		termIndexList[109] = new  TermIndexList("eb",37023);
		termIndexList[110] = new  TermIndexList("ec",37040);
		termIndexList[111] = new  TermIndexList("ed",37130);
		termIndexList[112] = new  TermIndexList("ee",37207);
		termIndexList[113] = new  TermIndexList("ef",37212);
		termIndexList[114] = new  TermIndexList("eg",37520);
		termIndexList[115] = new  TermIndexList("eh",37636);
		termIndexList[116] = new  TermIndexList("ei",37638);
		termIndexList[117] = new  TermIndexList("ej",37662);
		termIndexList[118] = new  TermIndexList("ek",37701);
		termIndexList[119] = new  TermIndexList("el",37877);
		termIndexList[120] = new  TermIndexList("em",38497);
		termIndexList[121] = new  TermIndexList("en",38811);
		termIndexList[122] = new  TermIndexList("eo",39875);
		termIndexList[123] = new  TermIndexList("ep",39878);
		termIndexList[124] = new  TermIndexList("eq",40022);
		termIndexList[125] = new  TermIndexList("er",40093);
		termIndexList[126] = new  TermIndexList("es",40332);
		termIndexList[127] = new  TermIndexList("et",40511);
		termIndexList[128] = new  TermIndexList("eu",40733);
		termIndexList[129] = new  TermIndexList("ev",40805);
		termIndexList[130] = new  TermIndexList("ew",41039);
		termIndexList[131] = new  TermIndexList("ex",41043);
		termIndexList[132] = new  TermIndexList("ey",42126);
		termIndexList[133] = new  TermIndexList("ez",42161);
		termIndexList[134] = new  TermIndexList("f",42163);
		termIndexList[135] = new  TermIndexList("f ",42163);
		termIndexList[136] = new  TermIndexList("f-",42165);
		termIndexList[137] = new  TermIndexList("f.",42166);
		termIndexList[138] = new  TermIndexList("fa",42172);
		termIndexList[139] = new  TermIndexList("fb",44153);
		termIndexList[140] = new  TermIndexList("fd",44155);
		termIndexList[141] = new  TermIndexList("fe",44158);
		termIndexList[142] = new  TermIndexList("ff",44845);
		termIndexList[143] = new  TermIndexList("fi",44847);
		termIndexList[144] = new  TermIndexList("fj",45993);
		termIndexList[145] = new  TermIndexList("fk",46218);
		termIndexList[146] = new  TermIndexList("fl",46220);
		termIndexList[147] = new  TermIndexList("fm",47487);
		termIndexList[148] = new  TermIndexList("fn",47489);
		termIndexList[149] = new  TermIndexList("fo",47507);
		termIndexList[150] = new  TermIndexList("fr",51250);
		termIndexList[151] = new  TermIndexList("fu",52977);
		termIndexList[152] = new  TermIndexList("fy",53592);
		termIndexList[153] = new  TermIndexList("fä",53816);
		termIndexList[154] = new  TermIndexList("få",54105);
		termIndexList[155] = new  TermIndexList("fö",54394);
		termIndexList[156] = new  TermIndexList("g",56872);
		termIndexList[157] = new  TermIndexList("g-",56872);
		termIndexList[158] = new  TermIndexList("ga",56874);
		termIndexList[159] = new  TermIndexList("gc",58027);
		termIndexList[160] = new  TermIndexList("gd",58028);
		termIndexList[161] = new  TermIndexList("ge",58030);
		termIndexList[162] = new  TermIndexList("gf",59203);
		termIndexList[163] = new  TermIndexList("gh",59204);
		termIndexList[164] = new  TermIndexList("gi",59227);
		termIndexList[165] = new  TermIndexList("gj",59542);
		termIndexList[166] = new  TermIndexList("gl",59612);
		termIndexList[167] = new  TermIndexList("gm",60167);
		termIndexList[168] = new  TermIndexList("gn",60169);
		termIndexList[169] = new  TermIndexList("go",60274);
		termIndexList[170] = new  TermIndexList("gr",61332);
		termIndexList[171] = new  TermIndexList("gs",63022);
		termIndexList[172] = new  TermIndexList("gu",63023);
		termIndexList[173] = new  TermIndexList("gy",63511);
		termIndexList[174] = new  TermIndexList("gä",63610);
		termIndexList[175] = new  TermIndexList("gå",63683);
		termIndexList[176] = new  TermIndexList("gö",63935);
		termIndexList[177] = new  TermIndexList("h",64399);
		termIndexList[178] = new  TermIndexList("ha",64399);
		termIndexList[179] = new  TermIndexList("he",66791);
		termIndexList[180] = new  TermIndexList("hi",67947);
		termIndexList[181] = new  TermIndexList("hj",68386);
		termIndexList[182] = new  TermIndexList("hk",68750);
		termIndexList[183] = new  TermIndexList("hm",68751);
		termIndexList[184] = new  TermIndexList("ho",68752);
		termIndexList[185] = new  TermIndexList("hp",70056);
		termIndexList[186] = new  TermIndexList("hr",70057);
		termIndexList[187] = new  TermIndexList("hu",70058);
		termIndexList[188] = new  TermIndexList("hy",70752);
		termIndexList[189] = new  TermIndexList("hä",71214);
		termIndexList[190] = new  TermIndexList("hå",71622);
		termIndexList[191] = new  TermIndexList("hö",71937);
		termIndexList[192] = new  TermIndexList("i",72329);
		termIndexList[193] = new  TermIndexList("i ",72330);
		termIndexList[194] = new  TermIndexList("i'",72916);
		termIndexList[195] = new  TermIndexList("i-",72918);
		termIndexList[196] = new  TermIndexList("i.",72919);
		termIndexList[197] = new  TermIndexList("ia",72921);
		termIndexList[198] = new  TermIndexList("ib",72939);
		termIndexList[199] = new  TermIndexList("ic",72951);
		termIndexList[200] = new  TermIndexList("id",73221);
		termIndexList[201] = new  TermIndexList("ie",73431);
		termIndexList[202] = new  TermIndexList("if",73433);
		termIndexList[203] = new  TermIndexList("ig",73449);
		termIndexList[204] = new  TermIndexList("ih",73515);
		termIndexList[205] = new  TermIndexList("ij",73552);
		termIndexList[206] = new  TermIndexList("ik",73553);
		termIndexList[207] = new  TermIndexList("il",73567);
		termIndexList[208] = new  TermIndexList("im",73768);
		termIndexList[209] = new  TermIndexList("in",74388);
		termIndexList[210] = new  TermIndexList("io",79196);
		termIndexList[211] = new  TermIndexList("ip",79221);
		termIndexList[212] = new  TermIndexList("ir",79224);
		termIndexList[213] = new  TermIndexList("is",79427);
		termIndexList[214] = new  TermIndexList("it",79643);
		termIndexList[215] = new  TermIndexList("iv",79692);
		termIndexList[216] = new  TermIndexList("iw",79714);
		termIndexList[217] = new  TermIndexList("iö",79715);
		termIndexList[218] = new  TermIndexList("j",79718);
		termIndexList[219] = new  TermIndexList("ja",79718);
		termIndexList[220] = new  TermIndexList("je",80114);
		termIndexList[221] = new  TermIndexList("ji",80241);
		termIndexList[222] = new  TermIndexList("jo",80298);
		termIndexList[223] = new  TermIndexList("ju",80633);
		termIndexList[224] = new  TermIndexList("jy",80976);
		termIndexList[225] = new  TermIndexList("jä",80977);
		termIndexList[226] = new  TermIndexList("jö",81151);
		termIndexList[227] = new  TermIndexList("k",81155);
		termIndexList[228] = new  TermIndexList("ka",81155);
		termIndexList[229] = new  TermIndexList("ke",82624);
		termIndexList[230] = new  TermIndexList("kh",82862);
		termIndexList[231] = new  TermIndexList("ki",82875);
		termIndexList[232] = new  TermIndexList("kj",83198);
		termIndexList[233] = new  TermIndexList("kl",83200);
		termIndexList[234] = new  TermIndexList("km",83916);
		termIndexList[235] = new  TermIndexList("kn",83918);
		termIndexList[236] = new  TermIndexList("ko",84329);
		termIndexList[237] = new  TermIndexList("kr",86696);
		termIndexList[238] = new  TermIndexList("ku",87571);
		termIndexList[239] = new  TermIndexList("kv",87940);
		termIndexList[240] = new  TermIndexList("ky",88306);
		termIndexList[241] = new  TermIndexList("kä",88407);
		termIndexList[242] = new  TermIndexList("kå",88701);
		termIndexList[243] = new  TermIndexList("kö",88723);
		termIndexList[244] = new  TermIndexList("l",88927);
		termIndexList[245] = new  TermIndexList("l.",88927);
		termIndexList[246] = new  TermIndexList("la",88929);
		termIndexList[247] = new  TermIndexList("le",90965);
		termIndexList[248] = new  TermIndexList("lg",91819);
		termIndexList[249] = new  TermIndexList("li",91820);
		termIndexList[250] = new  TermIndexList("lj",93234);
		termIndexList[251] = new  TermIndexList("ll",93409);
		termIndexList[252] = new  TermIndexList("lo",93410);
		termIndexList[253] = new  TermIndexList("ls",94362);
		termIndexList[254] = new  TermIndexList("lt",94363);
		termIndexList[255] = new  TermIndexList("lu",94365);
		termIndexList[256] = new  TermIndexList("ly",94877);
		termIndexList[257] = new  TermIndexList("lä",95094);
		termIndexList[258] = new  TermIndexList("lå",95652);
		termIndexList[259] = new  TermIndexList("lö",95990);
		termIndexList[260] = new  TermIndexList("m",96173);
		termIndexList[261] = new  TermIndexList("ma",96173);
		termIndexList[262] = new  TermIndexList("me",98562);
		termIndexList[263] = new  TermIndexList("mi",100042);
		termIndexList[264] = new  TermIndexList("mj",101500);
		termIndexList[265] = new  TermIndexList("mk",101666);
		termIndexList[266] = new  TermIndexList("mm",101668);
		termIndexList[267] = new  TermIndexList("mn",101670);
		termIndexList[268] = new  TermIndexList("mo",101675);
		termIndexList[269] = new  TermIndexList("mp",103266);
		termIndexList[270] = new  TermIndexList("mr",103267);
		termIndexList[271] = new  TermIndexList("ms",103271);
		termIndexList[272] = new  TermIndexList("mu",103276);
		termIndexList[273] = new  TermIndexList("my",103884);
		termIndexList[274] = new  TermIndexList("mä",104118);
		termIndexList[275] = new  TermIndexList("må",104274);
		termIndexList[276] = new  TermIndexList("mö",104441);
		termIndexList[277] = new  TermIndexList("n",104569);
		termIndexList[278] = new  TermIndexList("n/",104569);
		termIndexList[279] = new  TermIndexList("na",104570);
		termIndexList[280] = new  TermIndexList("ne",105493);
		termIndexList[281] = new  TermIndexList("ng",106304);
		termIndexList[282] = new  TermIndexList("ni",106311);
		termIndexList[283] = new  TermIndexList("nj",106572);
		termIndexList[284] = new  TermIndexList("no",106597);
		termIndexList[285] = new  TermIndexList("nr",107326);
		termIndexList[286] = new  TermIndexList("nu",107328);
		termIndexList[287] = new  TermIndexList("ny",107578);
		termIndexList[288] = new  TermIndexList("nä",107800);
		termIndexList[289] = new  TermIndexList("nå",107979);
		termIndexList[290] = new  TermIndexList("né",108044);
		termIndexList[291] = new  TermIndexList("nö",108045);
		termIndexList[292] = new  TermIndexList("o",108125);
		termIndexList[293] = new  TermIndexList("o ",108126);
		termIndexList[294] = new  TermIndexList("o'",108128);
		termIndexList[295] = new  TermIndexList("o-",108130);
		termIndexList[296] = new  TermIndexList("o.",108131);
		termIndexList[297] = new  TermIndexList("oa",108133);
		termIndexList[298] = new  TermIndexList("ob",108282);
		termIndexList[299] = new  TermIndexList("oc",108867);
		termIndexList[300] = new  TermIndexList("od",109021);
		termIndexList[301] = new  TermIndexList("oe",109168);
		termIndexList[302] = new  TermIndexList("of",109223);
		termIndexList[303] = new  TermIndexList("og",109816);
		termIndexList[304] = new  TermIndexList("oh",109966);
		termIndexList[305] = new  TermIndexList("oi",110058);
		termIndexList[306] = new  TermIndexList("oj",110124);
		termIndexList[307] = new  TermIndexList("ok",110149);
		termIndexList[308] = new  TermIndexList("ol",110302);
		termIndexList[309] = new  TermIndexList("om",110646);
		termIndexList[310] = new  TermIndexList("on",111306);
		termIndexList[311] = new  TermIndexList("oo",111667);
		termIndexList[312] = new  TermIndexList("op",111720);
		termIndexList[313] = new  TermIndexList("or",112193);
		termIndexList[314] = new  TermIndexList("os",112930);
		termIndexList[315] = new  TermIndexList("ot",113229);
		termIndexList[316] = new  TermIndexList("ou",113422);
		termIndexList[317] = new  TermIndexList("ov",113776);
		termIndexList[318] = new  TermIndexList("ow",114709);
		termIndexList[319] = new  TermIndexList("ox",114727);
		termIndexList[320] = new  TermIndexList("oy",114772);
		termIndexList[321] = new  TermIndexList("oz",114779);
		termIndexList[322] = new  TermIndexList("oä",114792);
		termIndexList[323] = new  TermIndexList("oå",114811);
		termIndexList[324] = new  TermIndexList("oö",114821);
		termIndexList[325] = new  TermIndexList("p",114845);
		termIndexList[326] = new  TermIndexList("p-",114845);
		termIndexList[327] = new  TermIndexList("pa",114846);
		termIndexList[328] = new  TermIndexList("pc",116926);
		termIndexList[329] = new  TermIndexList("pe",116928);
		termIndexList[330] = new  TermIndexList("pf",118290);
		termIndexList[331] = new  TermIndexList("ph",118295);
		termIndexList[332] = new  TermIndexList("pi",118616);
		termIndexList[333] = new  TermIndexList("pj",119208);
		termIndexList[334] = new  TermIndexList("pl",119217);
		termIndexList[335] = new  TermIndexList("pm",120063);
		termIndexList[336] = new  TermIndexList("pn",120064);
		termIndexList[337] = new  TermIndexList("po",120084);
		termIndexList[338] = new  TermIndexList("pp",121394);
		termIndexList[339] = new  TermIndexList("pr",121395);
		termIndexList[340] = new  TermIndexList("ps",124049);
		termIndexList[341] = new  TermIndexList("pt",124217);
		termIndexList[342] = new  TermIndexList("pu",124222);
		termIndexList[343] = new  TermIndexList("py",124866);
		termIndexList[344] = new  TermIndexList("pä",124929);
		termIndexList[345] = new  TermIndexList("på",124964);
		termIndexList[346] = new  TermIndexList("pö",125329);
		termIndexList[347] = new  TermIndexList("q",125335);
		termIndexList[348] = new  TermIndexList("qa",125335);
		termIndexList[349] = new  TermIndexList("qe",125336);
		termIndexList[350] = new  TermIndexList("qu",125337);
		termIndexList[351] = new  TermIndexList("r",125656);
		termIndexList[352] = new  TermIndexList("r&",125656);
		termIndexList[353] = new  TermIndexList("r.",125657);
		termIndexList[354] = new  TermIndexList("ra",125661);
		termIndexList[355] = new  TermIndexList("rd",126942);
		termIndexList[356] = new  TermIndexList("re",126943);
		termIndexList[357] = new  TermIndexList("rh",130062);
		termIndexList[358] = new  TermIndexList("ri",130118);
		termIndexList[359] = new  TermIndexList("ro",130743);
		termIndexList[360] = new  TermIndexList("rs",131649);
		termIndexList[361] = new  TermIndexList("ru",131650);
		termIndexList[362] = new  TermIndexList("rw",132152);
		termIndexList[363] = new  TermIndexList("ry",132153);
		termIndexList[364] = new  TermIndexList("rä",132302);
		termIndexList[365] = new  TermIndexList("rå",132593);
		termIndexList[366] = new  TermIndexList("rö",132684);
		termIndexList[367] = new  TermIndexList("s",132950);
		termIndexList[368] = new  TermIndexList("s.",132950);
		termIndexList[369] = new  TermIndexList("sa",132952);
		termIndexList[370] = new  TermIndexList("sc",134884);
		termIndexList[371] = new  TermIndexList("se",135552);
		termIndexList[372] = new  TermIndexList("sf",137462);
		termIndexList[373] = new  TermIndexList("sh",137484);
		termIndexList[374] = new  TermIndexList("si",138215);
		termIndexList[375] = new  TermIndexList("sj",139222);
		termIndexList[376] = new  TermIndexList("sk",139988);
		termIndexList[377] = new  TermIndexList("sl",142325);
		termIndexList[378] = new  TermIndexList("sm",143613);
		termIndexList[379] = new  TermIndexList("sn",144343);
		termIndexList[380] = new  TermIndexList("so",144935);
		termIndexList[381] = new  TermIndexList("sp",146322);
		termIndexList[382] = new  TermIndexList("sq",148268);
		termIndexList[383] = new  TermIndexList("sr",148389);
		termIndexList[384] = new  TermIndexList("st",148392);
		termIndexList[385] = new  TermIndexList("su",152457);
		termIndexList[386] = new  TermIndexList("sv",153553);
		termIndexList[387] = new  TermIndexList("sw",154178);
		termIndexList[388] = new  TermIndexList("sy",154379);
		termIndexList[389] = new  TermIndexList("sä",154861);
		termIndexList[390] = new  TermIndexList("så",155301);
		termIndexList[391] = new  TermIndexList("sé",155438);
		termIndexList[392] = new  TermIndexList("sö",155439);
		termIndexList[393] = new  TermIndexList("t",155586);
		termIndexList[394] = new  TermIndexList("t-",155586);
		termIndexList[395] = new  TermIndexList("t.",155587);
		termIndexList[396] = new  TermIndexList("ta",155589);
		termIndexList[397] = new  TermIndexList("tb",157113);
		termIndexList[398] = new  TermIndexList("tc",157114);
		termIndexList[399] = new  TermIndexList("te",157116);
		termIndexList[400] = new  TermIndexList("th",158129);
		termIndexList[401] = new  TermIndexList("ti",158669);
		termIndexList[402] = new  TermIndexList("tj",159994);
		termIndexList[403] = new  TermIndexList("to",160221);
		termIndexList[404] = new  TermIndexList("tr",161225);
		termIndexList[405] = new  TermIndexList("ts",163506);
		termIndexList[406] = new  TermIndexList("tu",163521);
		termIndexList[407] = new  TermIndexList("tv",164036);
		termIndexList[408] = new  TermIndexList("tw",164582);
		termIndexList[409] = new  TermIndexList("ty",164728);
		termIndexList[410] = new  TermIndexList("tz",164923);
		termIndexList[411] = new  TermIndexList("tä",164924);
		termIndexList[412] = new  TermIndexList("tå",165107);
		termIndexList[413] = new  TermIndexList("tö",165148);
		termIndexList[414] = new  TermIndexList("u",165192);
		termIndexList[415] = new  TermIndexList("u-",165192);
		termIndexList[416] = new  TermIndexList("ub",165194);
		termIndexList[417] = new  TermIndexList("ud",165207);
		termIndexList[418] = new  TermIndexList("uf",165226);
		termIndexList[419] = new  TermIndexList("ug",165228);
		termIndexList[420] = new  TermIndexList("uh",165246);
		termIndexList[421] = new  TermIndexList("uk",165248);
		termIndexList[422] = new  TermIndexList("ul",165255);
		termIndexList[423] = new  TermIndexList("um",165333);
		termIndexList[424] = new  TermIndexList("un",165392);
		termIndexList[425] = new  TermIndexList("up",167525);
		termIndexList[426] = new  TermIndexList("ur",168675);
		termIndexList[427] = new  TermIndexList("us",168946);
		termIndexList[428] = new  TermIndexList("ut",169003);
		termIndexList[429] = new  TermIndexList("uv",170581);
		termIndexList[430] = new  TermIndexList("ux",170585);
		termIndexList[431] = new  TermIndexList("uy",170586);
		termIndexList[432] = new  TermIndexList("uz",170587);
		termIndexList[433] = new  TermIndexList("v",170588);
		termIndexList[434] = new  TermIndexList("v ",170588);
		termIndexList[435] = new  TermIndexList("v-",170589);
		termIndexList[436] = new  TermIndexList("va",170590);
		termIndexList[437] = new  TermIndexList("vd",173264);
		termIndexList[438] = new  TermIndexList("ve",173265);
		termIndexList[439] = new  TermIndexList("vi",173962);
		termIndexList[440] = new  TermIndexList("vm",175411);
		termIndexList[441] = new  TermIndexList("vn",175412);
		termIndexList[442] = new  TermIndexList("vo",175413);
		termIndexList[443] = new  TermIndexList("vr",175621);
		termIndexList[444] = new  TermIndexList("vu",175708);
		termIndexList[445] = new  TermIndexList("vv",175778);
		termIndexList[446] = new  TermIndexList("vy",175781);
		termIndexList[447] = new  TermIndexList("vä",175785);
		termIndexList[448] = new  TermIndexList("vå",176603);
		termIndexList[449] = new  TermIndexList("vö",176738);
		termIndexList[450] = new  TermIndexList("w",176748);
		termIndexList[451] = new  TermIndexList("wa",176748);
		termIndexList[452] = new  TermIndexList("wc",177260);
		termIndexList[453] = new  TermIndexList("we",177265);
		termIndexList[454] = new  TermIndexList("wh",177605);
		termIndexList[455] = new  TermIndexList("wi",177878);
		termIndexList[456] = new  TermIndexList("wo",178240);
		termIndexList[457] = new  TermIndexList("wr",178515);
		termIndexList[458] = new  TermIndexList("wu",178614);
		termIndexList[459] = new  TermIndexList("wy",178617);
		termIndexList[460] = new  TermIndexList("x",178618);
		termIndexList[461] = new  TermIndexList("x ",178618);
		termIndexList[462] = new  TermIndexList("x-",178619);
		termIndexList[463] = new  TermIndexList("xa",178622);
		termIndexList[464] = new  TermIndexList("xe",178633);
		termIndexList[465] = new  TermIndexList("xh",178653);
		termIndexList[466] = new  TermIndexList("xi",178655);
		termIndexList[467] = new  TermIndexList("xr",178658);
		termIndexList[468] = new  TermIndexList("xy",178659);
		termIndexList[469] = new  TermIndexList("y",178670);
		termIndexList[470] = new  TermIndexList("y ",178670);
		termIndexList[471] = new  TermIndexList("y'",178671);
		termIndexList[472] = new  TermIndexList("y-",178672);
		termIndexList[473] = new  TermIndexList("ya",178675);
		termIndexList[474] = new  TermIndexList("ye",178724);
		termIndexList[475] = new  TermIndexList("yi",178803);
		termIndexList[476] = new  TermIndexList("yl",178808);
		termIndexList[477] = new  TermIndexList("ym",178819);
		termIndexList[478] = new  TermIndexList("yn",178831);
		termIndexList[479] = new  TermIndexList("yo",178850);
		termIndexList[480] = new  TermIndexList("yp",178931);
		termIndexList[481] = new  TermIndexList("yr",178939);
		termIndexList[482] = new  TermIndexList("ys",178983);
		termIndexList[483] = new  TermIndexList("yt",178985);
		termIndexList[484] = new  TermIndexList("yu",179098);
		termIndexList[485] = new  TermIndexList("yv",179114);
		termIndexList[486] = new  TermIndexList("yx",179117);
		termIndexList[487] = new  TermIndexList("z",179119);
		termIndexList[488] = new  TermIndexList("z ",179119);
		termIndexList[489] = new  TermIndexList("z-",179122);
		termIndexList[490] = new  TermIndexList("za",179124);
		termIndexList[491] = new  TermIndexList("ze",179139);
		termIndexList[492] = new  TermIndexList("zi",179176);
		termIndexList[493] = new  TermIndexList("zl",179220);
		termIndexList[494] = new  TermIndexList("zo",179222);
		termIndexList[495] = new  TermIndexList("zu",179278);
		termIndexList[496] = new  TermIndexList("zw",179279);
		termIndexList[497] = new  TermIndexList("zy",179280);
		termIndexList[498] = new  TermIndexList("zä",179287);
		// Accented first letters come after every "z" key because their chars sort after all ASCII
		// letters; "à" and "à " share 179288.
		termIndexList[499] = new  TermIndexList("à",179288);
		termIndexList[500] = new  TermIndexList("à ",179288);
		termIndexList[501] = new  TermIndexList("ã",179289);
		termIndexList[502] = new  TermIndexList("ãn",179289);
		termIndexList[503] = new  TermIndexList("\u00e3\u00a4",179290);
		// The keys starting with ä, å and ö close the sorted part of the table, in that order,
		// just before the "**" entry.
		termIndexList[504] = new  TermIndexList("ä",179291);
		termIndexList[505] = new  TermIndexList("äc",179291);
		termIndexList[506] = new  TermIndexList("äd",179301);
		termIndexList[507] = new  TermIndexList("äg",179323);
		termIndexList[508] = new  TermIndexList("äh",179388);
		termIndexList[509] = new  TermIndexList("äk",179389);
		termIndexList[510] = new  TermIndexList("äl",179415);
		termIndexList[511] = new  TermIndexList("äm",179452);
		termIndexList[512] = new  TermIndexList("än",179474);
		termIndexList[513] = new  TermIndexList("äp",179561);
		termIndexList[514] = new  TermIndexList("är",179573);
		termIndexList[515] = new  TermIndexList("äs",179670);
		termIndexList[516] = new  TermIndexList("ät",179674);
		termIndexList[517] = new  TermIndexList("äv",179715);
		termIndexList[518] = new  TermIndexList("å",179735);
		termIndexList[519] = new  TermIndexList("å ",179736);
		termIndexList[520] = new  TermIndexList("åb",179738);
		termIndexList[521] = new  TermIndexList("åd",179746);
		termIndexList[522] = new  TermIndexList("åh",179763);
		termIndexList[523] = new  TermIndexList("åk",179767);
		termIndexList[524] = new  TermIndexList("ål",179807);
		termIndexList[525] = new  TermIndexList("åm",179846);
		termIndexList[526] = new  TermIndexList("ån",179850);
		termIndexList[527] = new  TermIndexList("år",179890);
		termIndexList[528] = new  TermIndexList("ås",179937);
		termIndexList[529] = new  TermIndexList("åt",179981);
		termIndexList[530] = new  TermIndexList("åv",180297);
		termIndexList[531] = new  TermIndexList("ö",180299);
		termIndexList[532] = new  TermIndexList("ö-",180300);
		termIndexList[533] = new  TermIndexList("öa",180301);
		termIndexList[534] = new  TermIndexList("öb",180302);
		termIndexList[535] = new  TermIndexList("öd",180303);
		termIndexList[536] = new  TermIndexList("ög",180333);
		termIndexList[537] = new  TermIndexList("ök",180375);
		termIndexList[538] = new  TermIndexList("öl",180400);
		termIndexList[539] = new  TermIndexList("öm",180412);
		termIndexList[540] = new  TermIndexList("ön",180454);
		termIndexList[541] = new  TermIndexList("öp",180469);
		termIndexList[542] = new  TermIndexList("ör",180568);
		termIndexList[543] = new  TermIndexList("ös",180628);
		termIndexList[544] = new  TermIndexList("öv",180647);
		// The "**" entry breaks the key order but holds the largest number, 181194. It sits at
		// index 545, the value that both last-index fields hold, so moving it means updating those
		// fields too.
		termIndexList[545] = new  TermIndexList("**",181194);

	}

}

/*
 * Configures a Turkish-language dictionary database for the parent DBHelper and supplies the SQL
 * text the parent runs against it. The constructor passes file names, sizes, a locale tag and a
 * run of header strings to the parent, then fills a 610-slot table of key strings paired with
 * ints. Each query method only builds and returns a SELECT string with the id pasted in unquoted;
 * nothing in this class opens or reads the database. Methods for features this database lacks
 * return the text "-1" in place of SQL. Query results chain through keys: a wordList id leads to
 * posList rows, and their posType and posList keys are the inputs to the other queries.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Each overridden getter returns either a field or a newly built string, so an instance's own
 * state is only the prefix table and its two index bounds.
 */
public class ETDBHelper extends DBHelper{
	

	/**
	 * Passed as the LANG argument of the super call; it is a static constant because arguments to
	 * super(...) cannot read instance fields.
	 */
	public static final String LANG			=		"tr-TR";
	/**
	 * ZIPPED_DB_NAME goes to the parent right before ZIPPED_SIZE, and DB_NAME right before
	 * DB_REAL_SIZE, so each name sits beside its size in the argument list; swapping either pair
	 * in the super call would match a name with the wrong size.
	 */
	public static final String ZIPPED_DB_NAME = 	"zip_turkish.zip";
	/**
	 * Fifth argument of the super call, directly after ZIPPED_SIZE; unlike DB_SYSTEM_NAME it
	 * carries a file extension.
	 */
	public static final String DB_NAME		=		"turkish.zip";
	/**
	 * Last argument of the super call, after all fourteen header and label strings.
	 */
	public static final String DB_SYSTEM_NAME = "turkish";
	
		/**
		 * Size paired with DB_NAME in the super call; 64186368 is far below the int limit of
		 * 2147483647, so an int holds it without overflow.
		 */
		public static final int    DB_REAL_SIZE  = 64186368; 
		/**
		 * Size paired with ZIPPED_DB_NAME; 30559916 against DB_REAL_SIZE's 64186368 is a ratio of
		 * roughly 0.48.
		 */
		public static final int    ZIPPED_SIZE   = 30559916;
		
		/**
		 * These header and label strings are either empty or a single space. They are static
		 * because Java forbids reading instance fields inside the arguments to super(...), and
		 * each is passed by position, so their order in the call must match the parent
		 * constructor's parameters.
		 */
		private static String part_of_speech_header = "";
		private static String definitions_header    = "";
		/**
		 * The figurative, literal and classifiers headers are one space long rather than empty, so
		 * a length or isEmpty check treats them as non-empty while the other headers count as
		 * empty.
		 */
		private static String figurative_header     = " ";
		private static String literal_header		= " ";
		private static String classifiers_header	= " ";
		/**
		 * tense through other are passed in the same positional run as the headers, between
		 * classifiers_header and collocation_header.
		 */
		private static String tense				="";
		private static String comparison 		="";
		private static String derivation 		="";
		private static String changing			="";
		private static String plural			="";
		private static String other				="";
		/**
		 * The collocation, phrase and example headers end the run of fourteen strings; only
		 * DB_SYSTEM_NAME follows them in the super call.
		 */
		private static String collocation_header	="";
		private static String phrase_header			="";
		private static String example_header		="";
		
		
	
	/**
	 * The 610 slots are indexes 0 to 609, and initTermIndex assigns every one of them, so after
	 * construction no slot is null. The field has no access modifier, so classes in the same
	 * package can reach it directly as well as through getTermIndexList.
	 */
	TermIndexList termIndexList[] = new TermIndexList[610];
	/**
	 * Both bounds are 609, the index of the last slot, which holds the "**" entry; the array
	 * length 610 is one more than these values, so adding an entry means raising the size and both
	 * bounds together to keep that relation.
	 */
	private int lastOtherLangIndex = 609;
	private int lastEnglishIndex = 609;
	
	
	/**
	 * Construction runs in a fixed order: the parent constructor first, with the static arguments;
	 * then the field initializers create the empty 610-slot array and set both bounds to 609; only
	 * then does initTermIndex fill the array.
	 */
	public ETDBHelper(Context context, String path) {
		// Twenty-two arguments in a fixed positional order: context and path, the zipped name and
		// size, the unzipped name and size, the locale tag, fourteen header and label strings,
		// then the system name.
		super(context,path,ZIPPED_DB_NAME,ZIPPED_SIZE,DB_NAME,DB_REAL_SIZE,LANG,part_of_speech_header, definitions_header, figurative_header, literal_header,
				classifiers_header, tense, comparison, derivation, changing,
				plural, other, collocation_header, phrase_header, example_header, 
				DB_SYSTEM_NAME);
		
		// Runs after super(...) has returned, when termIndexList already refers to the new array;
		// if this call ran before the field initializers, the first store in initTermIndex would
		// hit a null array and throw NullPointerException.
		initTermIndex();
	}
	
	/**
	 * Returns the array itself rather than a copy, so a caller that writes into a slot changes
	 * what every later caller of this helper sees.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * The value 609 is the final array index, not the array length of 610.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex; 
	}

	/**
	 * Gives the same value as getLastOtherLangIndex; both fields are set to 609, so the two bounds
	 * point at the same final entry.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * Builds a query joining posList to posType for one posList row. The id is pasted in unquoted,
	 * so it must be the text of an integer key; for example "12" yields posList._id=12. The empty
	 * desc column keeps the four-column shape of getEnglishPartOfSpeechWithoutLang, which fills
	 * desc from posDesc instead.
	 */
	@Override
	public String getEnglishPartOfSpeech(String id) {
		// The bare posList.wordList_id term is a condition on that column's own value rather than
		// a join; the join to posType comes from the final clause.
		String selectSQL="select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+id+" and posList.wordList_id" +
				" and posType._id=posList.posType_id";
		return selectSQL;
	}

	/**
	 * Same select list and filters as getEnglishPartOfSpeech with posDesc added and matched on
	 * posType_id. Because this is an inner join, a posType with no posDesc row yields no row here,
	 * while getEnglishPartOfSpeech would still return one; a posType with several posDesc rows
	 * yields several rows.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) {
		String selectSQL="select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where " +
		" posList._id="+id+" and posList.wordList_id" +
				" and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
return selectSQL;
	}

	/**
	 * Produces exactly the same SQL text as getOtherLangBasicDefinition: the basicDefinition rows
	 * for one posList key.
	 */
	@Override
	public String getEnglisDefinition(String id) {
		
		String selectSQL="select basicDefinition from basicDefinition where posList_id="+id;
		return selectSQL;
	}

	/**
	 * The "-1" text stands in for a query here; it is the same string every unsupported method in
	 * this class returns, eight methods in all.
	 */
	@Override
	public String getChineseNoneClassifier(String id) {
		//Chinese classifier is not supported in this lang
		return "-1";
	}

	@Override
	public String getChineseClassifier(String id) {
		//Chinese classifier is not supported in this lang
		return "-1";
	}

	/**
	 * Returns one row per posList entry of the word, with posType_id aliased as id and the posList
	 * key as posList_id. The id column is a posType key, the kind getOtherLangPartOfSpeech and
	 * getShortTerm filter on, while posList_id is the key getOtherLangBasicDefinition and
	 * getOtherLangDetailDefinition expect.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		// There is no order by clause, so the posList rows come back in whatever order the
		// database engine chooses.
		String selectSQL="select posType_id id , _id posList_id from posList where wordList_id="+id;
		return selectSQL;
	}

	/**
	 * Takes a posList key, such as the posList_id column from getOtherLangPartOfSpeechId, not a
	 * wordList key.
	 */
	@Override
	public String getOtherLangBasicDefinition(String id) {
		String selectSQL = "select basicDefinition from basicDefinition where posList_id="+id;
		return selectSQL;
	}

	/**
	 * Same input as the basic-definition query but reads detailedDefinition; a posList with no
	 * detailed rows returns an empty result rather than an error.
	 */
	@Override
	public String getOtherLangDetailDefinition(String id) {
		String selectSQL="select detailedDefinition from detailedDefinition where posList_id="+id;
		return selectSQL;
	}

	/**
	 * Collocations are linked straight to wordList rather than through posList, so this query
	 * takes the word's own key; the returned id is a collocateList key.
	 */
	@Override
	public String getCollocations(String id) {
		String selectSQL="select _id id , collocate from collocateList where wordList_id="+id;
		return selectSQL;
	}

	@Override
	public String getColloactionsDefinition(String id) {
		//THere is no definitions for collocations in this db;
		return "-1";
	}

	/**
	 * Returns each phrase of a word with its phraseList key aliased as id; that id is the input
	 * getPhrasePrimaryContent needs.
	 */
	@Override
	public String getPhraseHeader(String id) {
		// Like getCollocations, it filters on wordList_id directly, without going through posList.
		String selectSQL="select _id id , phrase from phraseList where wordList_id="+id;
		return selectSQL;
	}

	/**
	 * Looks up the synonyms of one phrase by phraseList key; the column is aliased ps, so the
	 * result column carries that name instead of phraseSynonym.
	 */
	@Override
	public String getPhrasePrimaryContent(String id) {
		String selectSQL="select phraseSynonym ps from phraseSynonym where phraseList_id="+id;
		return selectSQL;
	}

	@Override
	public String getPhraseSecondaryContent(String id) {
		//all phrases has only primary content, -1 means no secondary content
		return "-1";
	}

	/**
	 * Reaches examples through the link table ref_exampleList. With id "7" and useTypeOne false,
	 * the condition reads r.wordList_id=7 and e._id=r.exampleList_id and (e.exampleType =0 or
	 * e.exampleType=2) order by e.exampleType, so the type 0 rows come back ahead of the type 2
	 * rows.
	 */
	@Override
	public String getExample(String id, boolean useTypeOne) {
		//examples of type 0 are always included; the flag picks type 1 or type 2 in addition
		String selectSQL="select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList " +
				"e where r.wordList_id="+id +" and e._id=r.exampleList_id" +
				" and (e.exampleType =0  or "+
				"e.exampleType="+(useTypeOne?"1":"2")+") order by e.exampleType";
		return selectSQL;
	}

	@Override
	public String getJapanesePartOfSpeech(String id) {
		//Japanese part of speech is not supported in this lang
		return "-1";
	}

	/**
	 * Fetches a word's grammar entries and sorts them with a CASE that maps grammarType_id 2 to
	 * 17, 3 to 16 and so on down to 19 to 1, then orders by that key descending, which gives
	 * ascending type ids 2 through 14 and then 16 through 19. For example, ids 3 and 16 get keys
	 * 16 and 4, so 3 is listed first. Ids 15, 1 and anything above 19 map to null and are placed
	 * by the engine's rule for nulls rather than by their id.
	 */
	@Override
	public String getGrammar(String id) {
		String selectSQL="select grammarType._id id ,grammarType , grammar from grammarList , grammarType " +
				"where wordList_id="+id +
				" and grammarList.grammarType_id=grammarType._id order by " +
				"case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 " +
				"then 14 when 6 then 13 when 7 then 12 when 8 then 11 when " +
				"9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 " +
				"then 6 when 14 then 5 when 16 then 4 when 17 then 3 " +
				"when 18 then 2 when 19 then 1 else null end desc";
		return selectSQL;
	}

	/**
	 * Returns the relations for every posList row of a word, each joined to relationType for its
	 * label under the alias en. id2 is the relationType key, and the rows are ordered by it
	 * ascending, so all relations of one type come together. posType_id gives each row the part of
	 * speech of the posList it came from.
	 */
	@Override
	public String getSynonyms(String id) {
		String selectSQL = "select relationType._id id2,relation._id id,relationType.relationType " +
				"en , relation.relationList relation , posList.posType_id from " +
				"relation , relationType  , posList  where posList.wordList_id="+id+" and " +
				"relation.posList_id=posList._id and relation.relationType_id=relationType._id " +
				" order by id2 asc";
		return selectSQL;
	}

	@Override
	public String getSynonymsDesc(String id) {
		//no desc for this DB
		return "-1";
	}

	@Override
	public String getSynonymsDefinition(String id) {
		//no definition for this DB
		return "-1";
	}

	/**
	 * Reads relationList rather than the relation table that getSynonyms uses, and returns no
	 * label. It shares the id, id2, relation and posType_id column names with getSynonyms, with id
	 * left as an empty string.
	 */
	@Override
	public String getOtherLangSynonyms(String id) {
		//relationTypeId can be used to interpret what the synonym type it is, relationtype table has
		//the corresponding table
		String selectSQL="select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , " +
				"relationList.relationList relation from relationList ,posList where relationList.posList_id = " +
				"posList._id and wordList_id = "+id;
		return selectSQL;
	}

	/**
	 * Takes the id2 value from getOtherLangSynonyms and returns the label under the alias en, the
	 * same alias getSynonyms uses for that label.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		String selectSQL="select relationType en from relationType where _id = "+id;
		return selectSQL;
	}

	/**
	 * Both tables have a column named phonetic, so the aliases phonetic and phoneticType keep the
	 * word's transcription and the name of its type apart in the result; a word yields one row per
	 * phoneticList entry.
	 */
	@Override
	public String getPhonetic(String id) {
		String selectSQL = "select pl.phonetic phonetic, pt.phonetic phoneticType from " +
				" phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and " +
				"pl.wordList_id ="+id;
		return selectSQL;
	}

	/**
	 * Takes a posType key, such as the id column of getOtherLangPartOfSpeechId. The chineseDesc
	 * column is always an empty string, giving a three-column row of shortTerm, chineseDesc and
	 * partOfSpeech.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String id) {
		String selectSQL="select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from " +
				"   posType where  posType._id="+id;
		return selectSQL;
	}

	/**
	 * The only query in this class that reads the wordList table itself, filtered by its own _id;
	 * the others filter on wordList_id in related tables.
	 */
	@Override
	public String getDisplayWord(String id) {
		String selectSQL="select displayWord from wordList where _id="+id;
		return selectSQL;
	}

	/**
	 * Another "-1" marker, so no second display form is fetched for a word.
	 */
	@Override
	public String getAnotherDisplayWord(String id) {
		//there is no another display word for this db 		
		return "-1";
	}

	/**
	 * Returns only the shortTerm column for one posType key, the same column
	 * getOtherLangPartOfSpeech returns alongside the others.
	 */
	@Override
	public String getShortTerm(String id) {
		String selectSQL="select shortTerm from posType where _id ="+id;
		return selectSQL;
	}

	/**
	 * Fills all 610 slots with a key string and an int. Keys in slots 0 through 608 ascend in
	 * String.compareTo order: space and punctuation first, then digits, then a through z, then
	 * keys led by characters built with casts above 127, ordered by cast value. Within each block
	 * the lone leading character comes first, then that character followed by space or
	 * punctuation, then by ASCII letters, then by cast characters. The ints never decrease from
	 * one slot to the next.
	 */
	@Override
	public void initTermIndex() {
		
		
		
		// The space-led block opens the table; " " and " a" both carry 1, the smallest value in
		// the table.
		termIndexList[0] = new TermIndexList(" ",1);
				termIndexList[1] = new TermIndexList(" a",1);
				termIndexList[2] = new TermIndexList(" b",3);
				termIndexList[3] = new TermIndexList(" g",5);
				termIndexList[4] = new TermIndexList(" i",9);
				termIndexList[5] = new TermIndexList(" n",13);
				termIndexList[6] = new TermIndexList(" r",15);
				// The apostrophe, parenthesis and dot blocks follow the space block because their
				// characters compare higher: 39, 40 and 46 against 32.
				termIndexList[7] = new TermIndexList("'",17);
				termIndexList[8] = new TermIndexList("'c",17);
				termIndexList[9] = new TermIndexList("'t",18);
				termIndexList[10] = new TermIndexList("(",19);
				termIndexList[11] = new TermIndexList("(s",19);
				termIndexList[12] = new TermIndexList(".",21);
				termIndexList[13] = new TermIndexList(". ",21);
				
				
				// ".." carries 37 and the next key, "1", carries 69, a step of 32, the widest
				// between neighbouring punctuation and digit keys.
				termIndexList[14] = new TermIndexList("..",37);
				// Digit keys follow because '0' to '9' compare above '.'; within a digit block the
				// order is the lone digit, then digit plus space or dot, then digit plus digit,
				// then digit plus letter, as in "1", "1 ", "1.", "10" and "1s".
				termIndexList[15] = new TermIndexList("1",69);
				termIndexList[16] = new TermIndexList("1 ",69);
				termIndexList[17] = new TermIndexList("1.",74);
				termIndexList[18] = new TermIndexList("10",76);
				termIndexList[19] = new TermIndexList("11",80);
				termIndexList[20] = new TermIndexList("12",81);
				termIndexList[21] = new TermIndexList("13",90);
				termIndexList[22] = new TermIndexList("15",91);
				termIndexList[23] = new TermIndexList("18",95);
				termIndexList[24] = new TermIndexList("19",97);
				termIndexList[25] = new TermIndexList("1s",98);
				termIndexList[26] = new TermIndexList("2",99);
				termIndexList[27] = new TermIndexList("2 ",99);
				termIndexList[28] = new TermIndexList("20",105);
				termIndexList[29] = new TermIndexList("21",107);
				termIndexList[30] = new TermIndexList("24",111);
				termIndexList[31] = new TermIndexList("2n",113);
				termIndexList[32] = new TermIndexList("3",114);
				termIndexList[33] = new TermIndexList("30",114);
				termIndexList[34] = new TermIndexList("3r",119);
				termIndexList[35] = new TermIndexList("4",120);
				termIndexList[36] = new TermIndexList("4t",120);
				termIndexList[37] = new TermIndexList("5",121);
				termIndexList[38] = new TermIndexList("50",121);
				termIndexList[39] = new TermIndexList("5t",125);
				termIndexList[40] = new TermIndexList("6",126);
				termIndexList[41] = new TermIndexList("6t",126);
				termIndexList[42] = new TermIndexList("7",127);
				termIndexList[43] = new TermIndexList("7 ",127);
				termIndexList[44] = new TermIndexList("7t",129);
				termIndexList[45] = new TermIndexList("8",130);
				termIndexList[46] = new TermIndexList("8 ",130);
				termIndexList[47] = new TermIndexList("8t",134);
				termIndexList[48] = new TermIndexList("9",135);
				termIndexList[49] = new TermIndexList("9t",135);
				// The letter blocks start here, with "a" at 136 and "a " at 137. In every block of
				// the table, the lone leading character's value is equal to or one below that of
				// the first two-character key after it.
				termIndexList[50] = new TermIndexList("a",136);
				termIndexList[51] = new TermIndexList("a ",137);
				termIndexList[52] = new TermIndexList("a'",152);
				termIndexList[53] = new TermIndexList("a.",157);
				termIndexList[54] = new TermIndexList("aa",164);
				termIndexList[55] = new TermIndexList("ab",173);
				termIndexList[56] = new TermIndexList("ac",550);
				
				termIndexList[57] = new TermIndexList("ad",1482);
				termIndexList[58] = new TermIndexList("ae",2117);
				termIndexList[59] = new TermIndexList("af",2187);
				termIndexList[60] = new TermIndexList("ag",2446);
				
				termIndexList[61] = new TermIndexList("ah",2768);
				
				termIndexList[62] = new TermIndexList("ai",2954);
				termIndexList[63] = new TermIndexList("aj",3132);
				termIndexList[64] = new TermIndexList("ak",3147);
				termIndexList[65] = new TermIndexList("al",3807);
				termIndexList[66] = new TermIndexList("am",5422);
				termIndexList[67] = new TermIndexList("an",6019);
				termIndexList[68] = new TermIndexList("ao",7271);
				termIndexList[69] = new TermIndexList("ap",7276);
				termIndexList[70] = new TermIndexList("aq",7650);
				termIndexList[71] = new TermIndexList("ar",7686);
				termIndexList[72] = new TermIndexList("as",8970);
				termIndexList[73] = new TermIndexList("at",9854);
				termIndexList[74] = new TermIndexList("au",10639);
				termIndexList[75] = new TermIndexList("av",10844);
				termIndexList[76] = new TermIndexList("aw",11193);
				termIndexList[77] = new TermIndexList("ax",11221);
				termIndexList[78] = new TermIndexList("ay",11234);
				termIndexList[79] = new TermIndexList("az",12160);
				
				
				// Keys pairing a letter with a cast character come after that letter's ASCII
				// pairs, in ascending cast value: here 231, 252, 287, 305 and 351, running from
				// 12466 to 13184 before "b" starts at 13562.
				termIndexList[80] = new TermIndexList("a"+ (char)231,12466);
				termIndexList[81] = new TermIndexList("a"+ (char)252,12750);
				termIndexList[82] = new TermIndexList("a"+ (char)287,12751);
				termIndexList[83] = new TermIndexList("a"+ (char)305,13183);
				termIndexList[84] = new TermIndexList("a"+ (char)351,13184);
				
				
				termIndexList[85] = new TermIndexList("b",13562);
				termIndexList[86] = new TermIndexList("b ",13563);
				termIndexList[87] = new TermIndexList("ba",13566);
				termIndexList[88] = new TermIndexList("bb",17105);
				termIndexList[89] = new TermIndexList("be",17106);
				termIndexList[90] = new TermIndexList("bh",19200);
				termIndexList[91] = new TermIndexList("bi",19201);
				termIndexList[92] = new TermIndexList("bl",21458);
				termIndexList[93] = new TermIndexList("bo",21917);
				termIndexList[94] = new TermIndexList("br",23557);
				termIndexList[95] = new TermIndexList("bu",24210);
				termIndexList[96] = new TermIndexList("by",26832);
				
				
				// The set of cast partners differs from letter to letter: b takes 226, 246, 252
				// and 305, while a took 231, 252, 287, 305 and 351, so a slot cannot be assumed
				// for every pair of letter and cast value.
				termIndexList[97] = new TermIndexList("b"+ (char)226,26903);
				termIndexList[98] = new TermIndexList("b"+ (char)246,26904);
				termIndexList[99] = new TermIndexList("b"+ (char)252,27058);
				termIndexList[100] = new TermIndexList("b"+ (char)305,27540);
				
				
				termIndexList[101] = new TermIndexList("c",27640);
				termIndexList[102] = new TermIndexList("c ",27641);
				termIndexList[103] = new TermIndexList("c.",27647);
				termIndexList[104] = new TermIndexList("ca",27649);
				termIndexList[105] = new TermIndexList("cd",30323);
				termIndexList[106] = new TermIndexList("ce",30327);
				termIndexList[107] = new TermIndexList("ch",31675);
				termIndexList[108] = new TermIndexList("ci",32538);
				termIndexList[109] = new TermIndexList("cl",33664);
				termIndexList[110] = new TermIndexList("co",34099);
				termIndexList[111] = new TermIndexList("cr",37589);
				termIndexList[112] = new TermIndexList("ct",38120);
				termIndexList[113] = new TermIndexList("cu",38121);
				termIndexList[114] = new TermIndexList("cy",38680);
				termIndexList[115] = new TermIndexList("cz",38750);
				
				
				termIndexList[116] = new TermIndexList("c"+ (char)246,38766);
				termIndexList[117] = new TermIndexList("c"+ (char)252,38769);
				termIndexList[118] = new TermIndexList("c"+ (char)305,38830);
				
				
				termIndexList[119] = new TermIndexList("d",39287);
				termIndexList[120] = new TermIndexList("d.",39288);
				termIndexList[121] = new TermIndexList("da",39292);
				termIndexList[122] = new TermIndexList("db",40924);
				termIndexList[123] = new TermIndexList("de",40925);
				termIndexList[124] = new TermIndexList("dh",44728);
				termIndexList[125] = new TermIndexList("di",44730);
				termIndexList[126] = new TermIndexList("dj",47649);
				termIndexList[127] = new TermIndexList("dk",47653);
				termIndexList[128] = new TermIndexList("dn",47657);
				termIndexList[129] = new TermIndexList("do",47659);
				termIndexList[130] = new TermIndexList("dr",49847);
				
				termIndexList[131] = new TermIndexList("du",50272);
				termIndexList[132] = new TermIndexList("dv",51596);
				termIndexList[133] = new TermIndexList("dw",51602);
				termIndexList[134] = new TermIndexList("dy",51613);
				
				
				
				
				termIndexList[135] = new TermIndexList("d"+ (char)226,51653);
				termIndexList[136] = new TermIndexList("d"+ (char)246,51657);
				termIndexList[137] = new TermIndexList("d"+ (char)252,52154);
				termIndexList[138] = new TermIndexList("d"+ (char)305,52774);
				
				
				// Hyphen keys such as "e-" sort ahead of any dot key in their block because '-' is
				// 45 and '.' is 46; "t-", "x-" and "y-" are placed by the same rule.
				termIndexList[139] = new TermIndexList("e",53000);
				termIndexList[140] = new TermIndexList("e ",53001);
				termIndexList[141] = new TermIndexList("e-",53021);
				termIndexList[142] = new TermIndexList("e.",53024);
				termIndexList[143] = new TermIndexList("ea",53030);
				termIndexList[144] = new TermIndexList("eb",53150);
				termIndexList[145] = new TermIndexList("ec",53201);
				termIndexList[146] = new TermIndexList("ed",53301);
				termIndexList[147] = new TermIndexList("ee",53467);
				termIndexList[148] = new TermIndexList("ef",53473);
				termIndexList[149] = new TermIndexList("eg",53626);
				termIndexList[150] = new TermIndexList("eh",53734);
				termIndexList[151] = new TermIndexList("ei",53763);
				termIndexList[152] = new TermIndexList("ej",53807);
				termIndexList[153] = new TermIndexList("ek",53821);
				termIndexList[154] = new TermIndexList("el",54216);
				termIndexList[155] = new TermIndexList("em",55256);
				termIndexList[156] = new TermIndexList("en",55774);
				termIndexList[157] = new TermIndexList("eo",57033);
				termIndexList[158] = new TermIndexList("ep",57039);
				termIndexList[159] = new TermIndexList("eq",57232);
				termIndexList[160] = new TermIndexList("er",57305);
				termIndexList[161] = new TermIndexList("es",57785);
				termIndexList[162] = new TermIndexList("et",58431);
				termIndexList[163] = new TermIndexList("eu",58876);
				termIndexList[164] = new TermIndexList("ev",58960);
				termIndexList[165] = new TermIndexList("ew",59491);
				termIndexList[166] = new TermIndexList("ex",59493);
				termIndexList[167] = new TermIndexList("ey",60099);
				termIndexList[168] = new TermIndexList("ez",60187);
				
				
				
				termIndexList[169] = new TermIndexList("e"+ (char)287,60263);
				termIndexList[170] = new TermIndexList("e"+ (char)351,60450);
				
				
				termIndexList[171] = new TermIndexList("f",60653);
				termIndexList[172] = new TermIndexList("f ",60654);
				termIndexList[173] = new TermIndexList("f.",60655);
				termIndexList[174] = new TermIndexList("fa",60659);
				termIndexList[175] = new TermIndexList("fb",61839);
				termIndexList[176] = new TermIndexList("fe",61844);
				termIndexList[177] = new TermIndexList("fi",62377);
				termIndexList[178] = new TermIndexList("fj",63433);
				termIndexList[179] = new TermIndexList("fl",63434);
				termIndexList[180] = new TermIndexList("fo",64080);
				termIndexList[181] = new TermIndexList("fr",65015);
				termIndexList[182] = new TermIndexList("ft",65608);
				termIndexList[183] = new TermIndexList("fu",65609);
				termIndexList[184] = new TermIndexList("fy",65921);
				
				
				termIndexList[185] = new TermIndexList("f"+ (char)246,65922);
				termIndexList[186] = new TermIndexList("f"+ (char)252,65926);
				termIndexList[187] = new TermIndexList("f"+ (char)305,65953);
				
				termIndexList[188] = new TermIndexList("g",66333);
				termIndexList[189] = new TermIndexList("g ",66334);
				termIndexList[190] = new TermIndexList("ga",66335);
				termIndexList[191] = new TermIndexList("gd",67310);
				termIndexList[192] = new TermIndexList("ge",67311);
				termIndexList[193] = new TermIndexList("gh",70280);
				termIndexList[194] = new TermIndexList("gi",70309);
				termIndexList[195] = new TermIndexList("gl",71030);
				termIndexList[196] = new TermIndexList("gn",71281);
				termIndexList[197] = new TermIndexList("go",71305);
				termIndexList[198] = new TermIndexList("gr",72791);
				termIndexList[199] = new TermIndexList("gu",73568);
				termIndexList[200] = new TermIndexList("gy",74852);
				
				
				termIndexList[201] = new TermIndexList("g"+ (char)226,74900);
				termIndexList[202] = new TermIndexList("g"+ (char)246,74901);
				termIndexList[203] = new TermIndexList("g"+ (char)252,75932);
				termIndexList[204] = new TermIndexList("g"+ (char)305,76903);
				
				
				termIndexList[205] = new TermIndexList("h",76996);
				termIndexList[206] = new TermIndexList("h ",76997);
				termIndexList[207] = new TermIndexList("h'",77000);
				termIndexList[208] = new TermIndexList("ha",77001);
				
				
				termIndexList[209] = new TermIndexList("hb",80803);
				termIndexList[210] = new TermIndexList("hd",80804);
				termIndexList[211] = new TermIndexList("he",80805);
				termIndexList[212] = new TermIndexList("hi",82278);
				termIndexList[213] = new TermIndexList("hm",83170);
				termIndexList[214] = new TermIndexList("ho",83171);
				
				termIndexList[215] = new TermIndexList("hr",84108);
				termIndexList[216] = new TermIndexList("ht",84133);
				termIndexList[217] = new TermIndexList("hu",84134);
				termIndexList[218] = new TermIndexList("hy",84668);
				
				
				termIndexList[219] = new TermIndexList("h"+ (char)226,84875);
				termIndexList[220] = new TermIndexList("h"+ (char)246,84883);
				termIndexList[221] = new TermIndexList("h"+ (char)252,84888);
				termIndexList[222] = new TermIndexList("h"+ (char)305,85021);
				
				
				// The i block is the largest run of ASCII second letters here, from "i " at 85426
				// through "iz" at 93432.
				termIndexList[223] = new TermIndexList("i",85425);
				termIndexList[224] = new TermIndexList("i ",85426);
				termIndexList[225] = new TermIndexList("i.",85428);
				termIndexList[226] = new TermIndexList("ia",85430);
				termIndexList[227] = new TermIndexList("ib",85463);
				termIndexList[228] = new TermIndexList("ic",85531);
				termIndexList[229] = new TermIndexList("id",86131);
				termIndexList[230] = new TermIndexList("ie",86340);
				termIndexList[231] = new TermIndexList("if",86342);
				termIndexList[232] = new TermIndexList("ig",86423);
				termIndexList[233] = new TermIndexList("ih",86474);
				termIndexList[234] = new TermIndexList("ik",86652);
				termIndexList[235] = new TermIndexList("il",87287);
				termIndexList[236] = new TermIndexList("im",88082);
				termIndexList[237] = new TermIndexList("in",88662);
				termIndexList[238] = new TermIndexList("io",91587);
				termIndexList[239] = new TermIndexList("ip",91617);
				termIndexList[240] = new TermIndexList("iq",91872);
				termIndexList[241] = new TermIndexList("ir",91873);
				termIndexList[242] = new TermIndexList("is",92128);
				termIndexList[243] = new TermIndexList("it",92857);
				termIndexList[244] = new TermIndexList("iv",93083);
				termIndexList[245] = new TermIndexList("iy",93096);
				termIndexList[246] = new TermIndexList("iz",93432);
				
				
				termIndexList[247] = new TermIndexList("i"+ (char)231,93601);
				termIndexList[248] = new TermIndexList("i"+ (char)287,94113);
				termIndexList[249] = new TermIndexList("i"+ (char)351,94210);
				
				
				// The key built with cast 775 follows the i block's other cast keys because 775 is
				// larger than 351, which keeps the ascending order.
				termIndexList[250] = new TermIndexList("i"+ (char)775,94743);
				
				
				// "j" and "ja" share 94765; equal values for neighbouring keys occur many times in
				// this table, so the ints only rise weakly.
				termIndexList[251] = new TermIndexList("j",94765);
				termIndexList[252] = new TermIndexList("ja",94765);
				termIndexList[253] = new TermIndexList("jc",94952);
				termIndexList[254] = new TermIndexList("je",94953);
				termIndexList[255] = new TermIndexList("ji",95130);
				termIndexList[256] = new TermIndexList("jo",95203);
				termIndexList[257] = new TermIndexList("ju",95348);
				
				termIndexList[258] = new TermIndexList("j"+ (char)246,95551);
				termIndexList[259] = new TermIndexList("j"+ (char)252,95565);
				
				
				// "k." and "k2" both sort ahead of "ka" because '.' is 46 and '2' is 50, both
				// below 'a' at 97.
				termIndexList[260] = new TermIndexList("k",95589);
				termIndexList[261] = new TermIndexList("k.",95589);
				termIndexList[262] = new TermIndexList("k2",95597);
				termIndexList[263] = new TermIndexList("ka",95598);
				termIndexList[264] = new TermIndexList("kd",101597);
				termIndexList[265] = new TermIndexList("ke",101605);
				termIndexList[266] = new TermIndexList("kh",103395);
				termIndexList[267] = new TermIndexList("ki",103409);
				termIndexList[268] = new TermIndexList("kl",104401);
				termIndexList[269] = new TermIndexList("kn",104548);
				termIndexList[270] = new TermIndexList("ko",104670);
				termIndexList[271] = new TermIndexList("kr",107069);
				termIndexList[272] = new TermIndexList("ks",107453);
				termIndexList[273] = new TermIndexList("kt",107458);
				termIndexList[274] = new TermIndexList("ku",107459);
				termIndexList[275] = new TermIndexList("ky",109725);
				
				
				termIndexList[276] = new TermIndexList("k"+ (char)226,109729);
				termIndexList[277] = new TermIndexList("k"+ (char)246,109897);
				termIndexList[278] = new TermIndexList("k"+ (char)252,110485);
				termIndexList[279] = new TermIndexList("k"+ (char)305,111098);
				
				
				termIndexList[280] = new TermIndexList("l",112808);
				termIndexList[281] = new TermIndexList("l.",112808);
				termIndexList[282] = new TermIndexList("la",112812);
				termIndexList[283] = new TermIndexList("le",113736);
				termIndexList[284] = new TermIndexList("lg",114360);
				termIndexList[285] = new TermIndexList("li",114361);
				termIndexList[286] = new TermIndexList("ll",115122);
				termIndexList[287] = new TermIndexList("lo",115123);
				termIndexList[288] = new TermIndexList("ls",115718);
				termIndexList[289] = new TermIndexList("lt",115723);
				termIndexList[290] = new TermIndexList("lu",115724);
				termIndexList[291] = new TermIndexList("ly",116056);
				
				
				termIndexList[292] = new TermIndexList("l"+ (char)226,116099);
				termIndexList[293] = new TermIndexList("l"+ (char)246,116190);
				termIndexList[294] = new TermIndexList("l"+ (char)252,116198);
				termIndexList[295] = new TermIndexList("l"+ (char)305,116314);
				
				
				termIndexList[296] = new TermIndexList("m",116321);
				termIndexList[297] = new TermIndexList("m.",116321);
				termIndexList[298] = new TermIndexList("ma",116327);
				termIndexList[299] = new TermIndexList("mc",119153);
				termIndexList[300] = new TermIndexList("me",119154);
				termIndexList[301] = new TermIndexList("mg",121078);

				termIndexList[302] = new TermIndexList("mh",121079);
				termIndexList[303] = new TermIndexList("mi",121081);
				termIndexList[304] = new TermIndexList("mm",122303);
				termIndexList[305] = new TermIndexList("mn",122304);
				termIndexList[306] = new TermIndexList("mo",122307);

				termIndexList[307] = new TermIndexList("mp",123477);
				termIndexList[308] = new TermIndexList("mr",123479);
				termIndexList[309] = new TermIndexList("ms",123480);
				termIndexList[310] = new TermIndexList("mu",123482);

				termIndexList[311] = new TermIndexList("mv",124619);
				termIndexList[312] = new TermIndexList("my",124620);
				
				
				termIndexList[313] = new TermIndexList("m"+ (char)226,124685);
				termIndexList[314] = new TermIndexList("m"+ (char)246,124686);
				termIndexList[315] = new TermIndexList("m"+ (char)252,124695);
				termIndexList[316] = new TermIndexList("m"+ (char)305,125116);
				
				
				termIndexList[317] = new TermIndexList("n",125232);
				termIndexList[318] = new TermIndexList("n'",125232);
				termIndexList[319] = new TermIndexList("n/",125233);
				termIndexList[320] = new TermIndexList("na",125234);
				
				
				termIndexList[321] = new TermIndexList("ne",125819);
				termIndexList[322] = new TermIndexList("ni",126840);
				termIndexList[323] = new TermIndexList("no",127267);
				
				
				termIndexList[324] = new TermIndexList("nt",127925);
				termIndexList[325] = new TermIndexList("nu",127926);
				termIndexList[326] = new TermIndexList("ny",128196);
				
				
				termIndexList[327] = new TermIndexList("n"+ (char)226,128204);
				termIndexList[328] = new TermIndexList("n"+ (char)246,128205);
				termIndexList[329] = new TermIndexList("n"+ (char)252,128250);
				termIndexList[330] = new TermIndexList("n"+ (char)305,128321);
				
				
				termIndexList[331] = new TermIndexList("o",128322);
				termIndexList[332] = new TermIndexList("o ",128323);
				termIndexList[333] = new TermIndexList("o'",128395);
				termIndexList[334] = new TermIndexList("o.",128396);
				termIndexList[335] = new TermIndexList("oa",128414);
				termIndexList[336] = new TermIndexList("ob",128442);
				termIndexList[337] = new TermIndexList("oc",128657);
				termIndexList[338] = new TermIndexList("od",128810);
				termIndexList[339] = new TermIndexList("oe",129135);
				termIndexList[340] = new TermIndexList("of",129146);
				termIndexList[341] = new TermIndexList("og",129302);
				termIndexList[342] = new TermIndexList("oh",129441);
				termIndexList[343] = new TermIndexList("oi",129455);
				termIndexList[344] = new TermIndexList("oj",129484);
				termIndexList[345] = new TermIndexList("ok",129486);
				termIndexList[346] = new TermIndexList("ol",129826);
				termIndexList[347] = new TermIndexList("om",130548);
				termIndexList[348] = new TermIndexList("on",130667);
				termIndexList[349] = new TermIndexList("oo",131566);
				termIndexList[350] = new TermIndexList("op",131586);
				termIndexList[351] = new TermIndexList("or",131801);
				termIndexList[352] = new TermIndexList("os",132787);
				termIndexList[353] = new TermIndexList("ot",132880);
				termIndexList[354] = new TermIndexList("ou",133276);
				termIndexList[355] = new TermIndexList("ov",133541);
				termIndexList[356] = new TermIndexList("ow",133962);
				termIndexList[357] = new TermIndexList("ox",133977);
				termIndexList[358] = new TermIndexList("oy",134016);
				termIndexList[359] = new TermIndexList("oz",134371);
				
				
				termIndexList[360] = new TermIndexList("o"+ (char)287,134726);
				termIndexList[361] = new TermIndexList("o"+ (char)351,134749);
				
				
				termIndexList[362] = new TermIndexList("p",134750);
				termIndexList[363] = new TermIndexList("pa",134750);
				termIndexList[364] = new TermIndexList("pe",137614);
				termIndexList[365] = new TermIndexList("ph",139188);
				termIndexList[366] = new TermIndexList("pi",139497);
				termIndexList[367] = new TermIndexList("pl",140373);
				termIndexList[368] = new TermIndexList("pn",141035);
				termIndexList[369] = new TermIndexList("po",141049);
				termIndexList[370] = new TermIndexList("pr",142263);
				termIndexList[371] = new TermIndexList("ps",143923);
				termIndexList[372] = new TermIndexList("pt",144029);
				termIndexList[373] = new TermIndexList("pu",144040);
				termIndexList[374] = new TermIndexList("py",144826);
				
				
				termIndexList[375] = new TermIndexList("p"+ (char)246,144880);
				termIndexList[376] = new TermIndexList("p"+ (char)252,144889);
				termIndexList[377] = new TermIndexList("p"+ (char)305,144968);
				
				
				termIndexList[378] = new TermIndexList("q",145024);
				termIndexList[379] = new TermIndexList("qa",145024);
				termIndexList[380] = new TermIndexList("qi",145027);
				termIndexList[381] = new TermIndexList("qu",145028);
				termIndexList[382] = new TermIndexList("r",145352);
				termIndexList[383] = new TermIndexList("r ",145353);
				termIndexList[384] = new TermIndexList("r&",145354);
				termIndexList[385] = new TermIndexList("r'",145355);
				termIndexList[386] = new TermIndexList("r.",145356);
				termIndexList[387] = new TermIndexList("ra",145360);
				termIndexList[388] = new TermIndexList("rd",146304);
				termIndexList[389] = new TermIndexList("re",146305);
				termIndexList[390] = new TermIndexList("rh",148793);
				termIndexList[391] = new TermIndexList("ri",148861);
				termIndexList[392] = new TermIndexList("ro",149192);
				termIndexList[393] = new TermIndexList("rs",149843);
				termIndexList[394] = new TermIndexList("ru",149844);
				termIndexList[395] = new TermIndexList("rw",150429);
				termIndexList[396] = new TermIndexList("ry",150431);
				
				
				termIndexList[397] = new TermIndexList("r"+ (char)246,150437);
				termIndexList[398] = new TermIndexList("r"+ (char)252,150479);
				termIndexList[399] = new TermIndexList("r"+ (char)305,150619);
				
				
				termIndexList[400] = new TermIndexList("s",150631);
				termIndexList[401] = new TermIndexList("s ",150631);
				termIndexList[402] = new TermIndexList("s.",150639);
				termIndexList[403] = new TermIndexList("sa",150643);
				termIndexList[404] = new TermIndexList("sc",154560);
				termIndexList[405] = new TermIndexList("sd",155159);
				termIndexList[406] = new TermIndexList("se",155160);
				termIndexList[407] = new TermIndexList("sf",158017);
				termIndexList[408] = new TermIndexList("sh",158021);
				termIndexList[409] = new TermIndexList("si",158701);
				termIndexList[410] = new TermIndexList("sk",160436);
				termIndexList[411] = new TermIndexList("sl",160632);
				termIndexList[412] = new TermIndexList("sm",161028);
				termIndexList[413] = new TermIndexList("sn",161188);
				termIndexList[414] = new TermIndexList("so",161407);
				termIndexList[415] = new TermIndexList("sp",163614);
				termIndexList[416] = new TermIndexList("sq",164544);
				termIndexList[417] = new TermIndexList("sr",164658);
				termIndexList[418] = new TermIndexList("st",164665);
				termIndexList[419] = new TermIndexList("su",166088);
				termIndexList[420] = new TermIndexList("sv",168566);
				termIndexList[421] = new TermIndexList("sw",168574);
				termIndexList[422] = new TermIndexList("sy",168826);
				
				
				termIndexList[423] = new TermIndexList("s"+ (char)233, 169010);
				termIndexList[424] = new TermIndexList("s"+ (char)246, 169011);
				termIndexList[425] = new TermIndexList("s"+ (char)252, 169339);
				termIndexList[426] = new TermIndexList("s"+ (char)305, 169989);
				
				
				termIndexList[427] = new TermIndexList("t", 171010);
				termIndexList[428] = new TermIndexList("t ",171010);
				termIndexList[429] = new TermIndexList("t-", 171016);
				termIndexList[430] = new TermIndexList("ta", 171017);
				termIndexList[431] = new TermIndexList("tb", 173977);
				termIndexList[432] = new TermIndexList("tc", 173978);
				termIndexList[433] = new TermIndexList("te", 173979);
				termIndexList[434] = new TermIndexList("th", 177160);
				termIndexList[435] = new TermIndexList("ti", 177704);
				termIndexList[436] = new TermIndexList("to", 178310);
				termIndexList[437] = new TermIndexList("tp", 179745);
				termIndexList[438] = new TermIndexList("tr", 179746);
				termIndexList[439] = new TermIndexList("ts", 180859);
				termIndexList[440] = new TermIndexList("tu", 180871);
				termIndexList[441] = new TermIndexList("tv", 181956);
				termIndexList[442] = new TermIndexList("tw", 181961);
				termIndexList[443] = new TermIndexList("ty", 182085);
				termIndexList[444] = new TermIndexList("tz", 182148);

				
				termIndexList[445] = new TermIndexList("t"+ (char)226, 182151);
				termIndexList[446] = new TermIndexList("t"+ (char)246, 182161);
				termIndexList[447] = new TermIndexList("t"+ (char)252, 182242);
				termIndexList[448] = new TermIndexList("t"+ (char)305, 182580);
				
				
				termIndexList[449] = new TermIndexList("u", 182874);
				termIndexList[450] = new TermIndexList("u ",182875);
				termIndexList[451] = new TermIndexList("u'", 182881);
				termIndexList[452] = new TermIndexList("ua", 182882);
				termIndexList[453] = new TermIndexList("ub", 182883);
				termIndexList[454] = new TermIndexList("uc", 182886);
				termIndexList[455] = new TermIndexList("ud", 183424);
				termIndexList[456] = new TermIndexList("uf", 183428);
				termIndexList[457] = new TermIndexList("ug", 183546);
				termIndexList[458] = new TermIndexList("uh", 183564);
				termIndexList[459] = new TermIndexList("uk", 183565);
				termIndexList[460] = new TermIndexList("ul", 183584);
				termIndexList[461] = new TermIndexList("um", 183768);
				termIndexList[462] = new TermIndexList("un", 183916);
				termIndexList[463] = new TermIndexList("up", 185811);
				termIndexList[464] = new TermIndexList("ur", 185950);
				termIndexList[465] = new TermIndexList("us", 186124);
				termIndexList[466] = new TermIndexList("ut", 186507);
				termIndexList[467] = new TermIndexList("uv", 186598);
				termIndexList[468] = new TermIndexList("ux", 186619);
				termIndexList[469] = new TermIndexList("uy", 186621);
				termIndexList[470] = new TermIndexList("uz", 187137);
				
				
				termIndexList[471] = new TermIndexList("u"+ (char)231, 187721);
				termIndexList[472] = new TermIndexList("u"+ (char)287, 187945);
				termIndexList[473] = new TermIndexList("u"+ (char)351, 188013);
				
				
				termIndexList[474] = new TermIndexList("v",188019);
				termIndexList[475] = new TermIndexList("v ",188019);
				termIndexList[476] = new TermIndexList("v.",188024);
				termIndexList[477] = new TermIndexList("va",188028);
				termIndexList[478] = new TermIndexList("vb",188931);
				termIndexList[479] = new TermIndexList("ve",188933);
				termIndexList[480] = new TermIndexList("vi",189626);
				termIndexList[481] = new TermIndexList("vl",190254);
				termIndexList[482] = new TermIndexList("vo",190255);
				termIndexList[483] = new TermIndexList("vr",190456);
				termIndexList[484] = new TermIndexList("vs",190457);
				termIndexList[485] = new TermIndexList("vu",190459);
				termIndexList[486] = new TermIndexList("vy",190656);
				
				
				termIndexList[487] = new TermIndexList("v"+ (char)226, 190657);
				termIndexList[488] = new TermIndexList("v"+ (char)252, 190670);
				termIndexList[489] = new TermIndexList("v"+ (char)305, 190698);
				
				
				termIndexList[490] = new TermIndexList("w", 190741);
				termIndexList[491] = new TermIndexList("wa", 190741);
				termIndexList[492] = new TermIndexList("we", 191225);
				termIndexList[493] = new TermIndexList("wh", 191496);
				termIndexList[494] = new TermIndexList("wi", 191781);
				termIndexList[495] = new TermIndexList("wo", 192187);
				termIndexList[496] = new TermIndexList("wr", 192484);
				termIndexList[497] = new TermIndexList("wy", 192598);
				termIndexList[498] = new TermIndexList("x", 192600);
				termIndexList[499] = new TermIndexList("x ",192601);
				termIndexList[500] = new TermIndexList("x-", 192605);
				termIndexList[501] = new TermIndexList("xa", 192607);
				termIndexList[502] = new TermIndexList("xe", 192611);
				termIndexList[503] = new TermIndexList("xi", 192627);
				termIndexList[504] = new TermIndexList("xm", 192629);
				termIndexList[505] = new TermIndexList("xr", 192630);
				termIndexList[506] = new TermIndexList("xs", 192631);
				termIndexList[507] = new TermIndexList("xy", 192632);
				termIndexList[508] = new TermIndexList("y", 192642);
				termIndexList[509] = new TermIndexList("y-", 192642);
				termIndexList[510] = new TermIndexList("ya", 192644);
				termIndexList[511] = new TermIndexList("ye", 196218);
				termIndexList[512] = new TermIndexList("yi", 197822);
				termIndexList[513] = new TermIndexList("yo", 197938);
				termIndexList[514] = new TermIndexList("yt", 198585);
				termIndexList[515] = new TermIndexList("yu", 198589);
				termIndexList[516] = new TermIndexList("yy", 199633);
				
				
				termIndexList[517] = new TermIndexList("y"+ (char)226, 199635);
				termIndexList[518] = new TermIndexList("y"+ (char)246, 199639);
				termIndexList[519] = new TermIndexList("y"+ (char)252, 199752);
				termIndexList[520] = new TermIndexList("y"+ (char)305, 200345);
				
				
				termIndexList[521] = new TermIndexList("z", 200623);
				termIndexList[522] = new TermIndexList("z ", 200623);
				termIndexList[523] = new TermIndexList("za", 200624);
				termIndexList[524] = new TermIndexList("ze", 201078);
				termIndexList[525] = new TermIndexList("zi", 201410);
				termIndexList[526] = new TermIndexList("zo", 201644);
				termIndexList[527] = new TermIndexList("zu", 201917);
				termIndexList[528] = new TermIndexList("zy", 201951);
				
				
				termIndexList[529] = new TermIndexList("z"+ (char)252, 201961);
				termIndexList[530] = new TermIndexList("z"+ (char)305, 201982);
				
				
				// After z come the keys whose first character is a cast value, in blocks led by
				// 226, 231, 246, 252, 305 and 351 in that order, so every one of them sorts above
				// every ASCII key.
				termIndexList[531] = new TermIndexList(""+ (char)226, 202095);
				termIndexList[532] = new TermIndexList(""+ (char)226+"k", 202095);
				termIndexList[533] = new TermIndexList(""+ (char)226+"l", 202097);
				termIndexList[534] = new TermIndexList(""+ (char)226+"m", 202099);
				
				
				termIndexList[535] = new TermIndexList(""+ (char)231, 202100);
				termIndexList[536] = new TermIndexList(""+ (char)231+" ", 202100);
				termIndexList[537] = new TermIndexList(""+ (char)231+"a", 202102);
				termIndexList[538] = new TermIndexList(""+ (char)231+"e", 203121);
				termIndexList[539] = new TermIndexList(""+ (char)231+"i", 203754);
				termIndexList[540] = new TermIndexList(""+ (char)231+"o", 204323);
				termIndexList[541] = new TermIndexList(""+ (char)231+"u", 204954);
				
				
				// Inside a cast-led block the second-position cast keys come last, after the ASCII
				// second letters, the same layout the letter blocks use.
				termIndexList[542] = new TermIndexList(""+ (char)231+ (char)246, 205007);
				termIndexList[543] = new TermIndexList(""+ (char)231+ (char)252, 205155);
				termIndexList[544] = new TermIndexList(""+ (char)231+ (char)305, 205210);
				
				
				termIndexList[545] = new TermIndexList(""+ (char)246, 205587);
				termIndexList[546] = new TermIndexList(""+ (char)246+"b", 205587);
				termIndexList[547] = new TermIndexList(""+ (char)246+"c", 205598);
				termIndexList[548] = new TermIndexList(""+ (char)246+"d", 205601);
				termIndexList[549] = new TermIndexList(""+ (char)246+"f", 205741);
				termIndexList[550] = new TermIndexList(""+ (char)246+"h", 205773);
				termIndexList[551] = new TermIndexList(""+ (char)246+"j", 205774);
				termIndexList[552] = new TermIndexList(""+ (char)246+"k", 205775);
				termIndexList[553] = new TermIndexList(""+ (char)246+"l", 205827);
				termIndexList[554] = new TermIndexList(""+ (char)246+"m", 206114);
				termIndexList[555] = new TermIndexList(""+ (char)246+"n", 206125);
				termIndexList[556] = new TermIndexList(""+ (char)246+"p", 206547);
				termIndexList[557] = new TermIndexList(""+ (char)246+"r", 206575);
				termIndexList[558] = new TermIndexList(""+ (char)246+"s", 206709);
				termIndexList[559] = new TermIndexList(""+ (char)246+"t", 206711);
				termIndexList[560] = new TermIndexList(""+ (char)246+"v", 206763);
				termIndexList[561] = new TermIndexList(""+ (char)246+"y", 206802);
				termIndexList[562] = new TermIndexList(""+ (char)246+"z", 206830);
				
				
				termIndexList[563] = new TermIndexList(""+ (char)246+ (char)231, 207166);
				termIndexList[564] = new TermIndexList(""+ (char)246+ (char)287, 207176);
				
				
				termIndexList[565] = new TermIndexList(""+ (char)252, 207300);
				termIndexList[566] = new TermIndexList(""+ (char)252+"c", 207300);
				termIndexList[567] = new TermIndexList(""+ (char)252+"f", 207345);
				termIndexList[568] = new TermIndexList(""+ (char)252+"l", 207369);
				termIndexList[569] = new TermIndexList(""+ (char)252+"m", 207414);
				termIndexList[570] = new TermIndexList(""+ (char)252+"n", 207454);
				termIndexList[571] = new TermIndexList(""+ (char)252+"r", 207521);
				termIndexList[572] = new TermIndexList(""+ (char)252+"s", 207610);
				termIndexList[573] = new TermIndexList(""+ (char)252+"t", 207848);
				termIndexList[574] = new TermIndexList(""+ (char)252+"v", 207866);
				termIndexList[575] = new TermIndexList(""+ (char)252+"y", 207882);
				termIndexList[576] = new TermIndexList(""+ (char)252+"z", 207898);
				
				
				termIndexList[577] = new TermIndexList(""+ (char)252+ (char)231, 208084);
				termIndexList[578] = new TermIndexList(""+ (char)252+ (char)351, 208267);
				
				
				termIndexList[579] = new TermIndexList(""+ (char)305, 208285);
				termIndexList[580] = new TermIndexList(""+ (char)305+"b", 208285);
				termIndexList[581] = new TermIndexList(""+ (char)305+"c", 208302);
				termIndexList[582] = new TermIndexList(""+ (char)305+"d", 208312);
				termIndexList[583] = new TermIndexList(""+ (char)305+"h", 208313);
				termIndexList[584] = new TermIndexList(""+ (char)305+"k", 208320);
				termIndexList[585] = new TermIndexList(""+ (char)305+"l", 208360);
				termIndexList[586] = new TermIndexList(""+ (char)305+"m", 208406);
				termIndexList[587] = new TermIndexList(""+ (char)305+"n", 208407);
				termIndexList[588] = new TermIndexList(""+ (char)305+"p", 208575);
				termIndexList[589] = new TermIndexList(""+ (char)305+"r", 208577);
				termIndexList[590] = new TermIndexList(""+ (char)305+"s", 208705);
				termIndexList[591] = new TermIndexList(""+ (char)305+"t", 209195);
				termIndexList[592] = new TermIndexList(""+ (char)305+"v", 209232);
				termIndexList[593] = new TermIndexList(""+ (char)305+"y", 209235);
				termIndexList[594] = new TermIndexList(""+ (char)305+"z", 209264);
				
				
				termIndexList[595] = new TermIndexList(""+ (char)305+ (char)231, 209283);
				termIndexList[596] = new TermIndexList(""+ (char)305+ (char)287, 209293);
				termIndexList[597] = new TermIndexList(""+ (char)305+ (char)351, 209295);
				
				
				termIndexList[598] = new TermIndexList(""+ (char)351, 209436);
				termIndexList[599] = new TermIndexList(""+ (char)351+"a", 209436);
				termIndexList[600] = new TermIndexList(""+ (char)351+"e", 209952);
				termIndexList[601] = new TermIndexList(""+ (char)351+"i", 210345);
				termIndexList[602] = new TermIndexList(""+ (char)351+"l", 210609);
				termIndexList[603] = new TermIndexList(""+ (char)351+"n", 210611);
				termIndexList[604] = new TermIndexList(""+ (char)351+"o", 210616);
				termIndexList[605] = new TermIndexList(""+ (char)351+"u", 210664);
				
				
				termIndexList[606] = new TermIndexList(""+ (char)351+ (char)246, 210701);
				termIndexList[607] = new TermIndexList(""+ (char)351+ (char)252, 210737);
				termIndexList[608] = new TermIndexList(""+ (char)351+ (char)305, 210795);
				
				
				
				// Slot 609, the index stored in both lastOtherLangIndex and lastEnglishIndex; its
				// 210864 is the largest value in the table, 69 above the preceding entry's 210795.
				termIndexList[609] = new TermIndexList("**",210864);

	}
	

}

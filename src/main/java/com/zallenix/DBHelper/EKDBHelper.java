/*
 * Configures DBHelper for a "ko-KR" dictionary database. The constructor passes the superclass its
 * file names, sizes, language code and display headers, then fills a 583-slot table of prefix and
 * number pairs. The two getters for last indexes mark boundaries inside that table. Each lookup
 * method takes a key from an earlier result, such as a wordList, posList, posType, relation or
 * phraseList _id, and returns SELECT text with that key pasted in unquoted. Several lookups return
 * the literal string "-1" instead of a query. LANG is read again each time a language-filtered
 * query is built.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Subclass whose behaviour is fixed by constants and string-building overrides; it keeps no state
 * beyond the term table filled during construction.
 */
public class EKDBHelper extends DBHelper {

	/**
	 * Not final. Its current value is concatenated into the posDesc.lang and relationDesc lang
	 * filters each time those queries are built, so reassigning it changes later query strings but
	 * not strings already returned. The superclass receives only the value it held when the
	 * constructor ran.
	 */
	public static String LANG = "ko-KR";
	public static final String DB_SYSTEM_NAME = "korean";
	/**
	 * Derived names: DB_NAME evaluates to "korean.zip", and ZIPPED_DB_NAME prepends "zip_" to give
	 * "zip_korean.zip". Renaming DB_SYSTEM_NAME changes both names, and the superclass also
	 * receives DB_SYSTEM_NAME itself as the last argument.
	 */
	public static final String DB_NAME = DB_SYSTEM_NAME+".zip";
	public static final String ZIPPED_DB_NAME = "zip_"+DB_NAME;
	
	
	/*-------------------------- file sizes -----------------------*/
	public static final int ZIPPED_SIZE= 21487042;
	/**
	 * The two sizes travel with the names: the super call passes ZIPPED_DB_NAME then ZIPPED_SIZE,
	 * then DB_NAME then DB_REAL_SIZE. Keep each size next to its name if the argument list is
	 * edited.
	 */
	public static final int DB_REAL_SIZE =	44651520;
	/*------------------------------------------------------------------*/
	private static String part_of_speech_header= "\uD488\uC0AC ";
	private static String definitions_header= "\uC815\uC758 ";
	/**
	 * The figurative, literal and classifiers headers are a single space rather than text, so
	 * those sections get no visible label from this class.
	 */
	private static String figurative_header= " ";
	private static String literal_header= " ";
	private static String classifiers_header= " ";
	private static String tense= "\uC2DC\uC81C ";
	private static String comparison= "\uBE44\uAD50 ";
	private static String derivation= "\uC5B4\uC6D0 ";
	private static String changing= "\uBCC0\uACBD \uC911 ";
	private static String plural= "\uBCF5\uC218\uD615 ";
	private static String other= "\uB2E4\uB978 ";
	private static String collocation_header= "\uC5F0\uC5B4 ";
	private static String phrase_header= "\uAD6C\uC808 ";
	private static String example_header= "\uC608\uBB38 ";
	
	/**
	 * Sized 583 so that indexes 0 through 582, each filled by initTermIndex, fit exactly. Adding
	 * an entry means growing this size and moving lastOtherLangIndex as well; a write past slot
	 * 582 throws ArrayIndexOutOfBoundsException during construction.
	 */
	TermIndexList [] termIndexList = new TermIndexList [583];
	/**
	 * Index of the final table entry, the "**" marker written last in initTermIndex.
	 */
	private int lastOtherLangIndex = 582;
	/**
	 * Index of the second "-" entry, which follows "zz" and comes just before the first
	 * escaped-Unicode prefix at 453. Entries 0 to 452 hold ASCII prefixes and 453 to 582 hold
	 * escaped ones, so this value must move if the ASCII block grows or shrinks.
	 */
	private int lastEnglishIndex = 452;
	
	/**
	 * DB_PATH is forwarded unchanged to the superclass together with every constant above.
	 */
	public EKDBHelper(Context context, String DB_PATH) {
		// The argument order is fixed by the superclass: the path, the zipped name and size, the
		// plain name and size, LANG, the fourteen headers, and last the system name.
		super(context, DB_PATH,ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense, comparison, derivation, changing,
				plural, other, collocation_header, phrase_header, example_header,DB_SYSTEM_NAME);
		// Java runs the termIndexList field initializer only after super(...) returns, so the
		// table exists only from this point. Filling it here, rather than earlier, is what keeps
		// the writes from hitting a null array.
		initTermIndex();
	}
	
	
	/**
	 * Returns the same array object the helper holds, not a copy, so a caller that writes into it
	 * changes the table for every later reader.
	 */
	@Override
	public TermIndexList [] getTermIndexList()
	{
		return termIndexList;
	}
	
	/**
	 * Fixed at 582, the last slot of the table, regardless of what initTermIndex writes.
	 */
	@Override
	public int getLastOtherLangIndex()
	{
		return lastOtherLangIndex;
	}
	/**
	 * Fixed at 452, the second "-" entry that closes the ASCII block of the table.
	 */
	@Override
	public int getLastEnglishIndex()
	{
		return lastEnglishIndex;
	}

	/**
	 * Joins posList to posType through posType_id and to posDesc through posType_id, keeping only
	 * posDesc rows whose lang equals LANG. It returns id, pos, shortTerm and the description
	 * aliased desc. The id is inserted without quotes, so it must be a numeric posList key; a null
	 * id becomes the text "null" through string concatenation.
	 */
	@Override
	public String getEnglishPartOfSpeech(String id) 
	{
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+id +" " +
				"and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\""+LANG+"\"";
	}
	
	
	/**
	 * Same join and columns as getEnglishPartOfSpeech but without the posDesc.lang filter. A
	 * posType described in several languages therefore yields one row per posDesc entry instead of
	 * one.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) 
	{
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+id +" " +
		"and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}
	/**
	 * Query text identical to getOtherLangBasicDefinition: basicDefinition rows keyed by
	 * posList_id.
	 */
	@Override
	public String getEnglisDefinition(String id) {
		
		return "select basicDefinition from basicDefinition where posList_id="+id;
	}
	/**
	 * Returns the literal "-1" instead of a query, so no SQL is built for this lookup in this
	 * dictionary.
	 */
	@Override
	public String getChineseNoneClassifier(String id) {
		return "-1";
	}
	/**
	 * Returns the literal "-1" instead of a query.
	 */
	@Override
	public String getChineseClassifier(String id) {
		return "-1";
	}
	/**
	 * Lists each part of speech of a word: posType_id comes back as id and the posList row key as
	 * posList_id. Those columns match the keys taken by getOtherLangPartOfSpeech and getShortTerm
	 * (posType _id) and by the definition queries (posList_id).
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		
		return "select posType_id id , _id posList_id from posList"+" where wordList_id="+id; 
	}
	@Override
	public String getOtherLangBasicDefinition(String id) {
		// Selects only basicDefinition for one posList row; detailed text comes from the next
		// method, using the same key.
		return "select basicDefinition from basicDefinition where posList_id="+id;
	}
	/**
	 * Reads detailedDefinition rows for a posList key; a key with no rows gives an empty result,
	 * not an error.
	 */
	@Override
	public String getOtherLangDetailDefinition(String id) {
		
		return "select detailedDefinition from detailedDefinition where posList_id="+id;
	}
	/**
	 * Returns each collocate with its collocateList _id as id, filtered by the word's wordList_id.
	 */
	@Override
	public String getCollocations(String id) {
		
		return "select _id id , collocate from collocateList where wordList_id="+id;
	}
	/**
	 * Returns "-1", so collocations here have no separate definition query.
	 */
	@Override
	public String getColloactionsDefinition(String id) {
		return "-1";
	}
	/**
	 * Returns phraseList _id as id with the phrase text. That id is the phraseList_id expected by
	 * getPhrasePrimaryContent.
	 */
	@Override
	public String getPhraseHeader(String id) {
		
		return "select _id id , phrase from phraseList where wordList_id="+id;
	}


	/**
	 * Phrase synonyms come back in a column aliased ps, keyed by the phraseList _id from
	 * getPhraseHeader.
	 */
	@Override
	public String getPhrasePrimaryContent(String id) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="+id;
	}


	/**
	 * Returns "-1"; phrases here have only the primary content query.
	 */
	@Override
	public String getPhraseSecondaryContent(String id) {
		return "-1";
	}
	/**
	 * Selects examples linked to the word through ref_exampleList. Type 0 rows are always
	 * included, plus type 1 when typeOne is true or type 2 otherwise, and the result is sorted by
	 * exampleType so type 0 rows come first. For example, typeOne=false produces "(e.exampleType
	 * =0  or e.exampleType=2)".
	 */
	@Override
	public String getExample(String id, boolean typeOne) {
		
		return "select e.exampleType, e.examples,e.translations from " +
				"ref_exampleList r, exampleList e " +
				"where r.wordList_id="+id +" and e._id=r.exampleList_id and " +
				"(e.exampleType =0  or e.exampleType="+(typeOne?"1": "2")+") " +
				"order by e.exampleType";
	}


	/**
	 * Joins a word's grammarList rows to grammarType and orders them through a CASE that maps type
	 * ids 2 to 14 onto 17 down to 5, and 16 to 19 onto 4 down to 1, sorted descending. Type 2
	 * (mapped 17) therefore comes first and type 19 (mapped 1) last, which is ascending id order
	 * among the listed ids. Ids with no branch, such as 1 and 15, map to null and are placed
	 * wherever the database sorts nulls in a descending order.
	 */
	@Override
	public String getGrammar(String id) {
		StringBuilder grammarQuery=new StringBuilder();
		grammarQuery.append("select grammarType._id id ,grammarType , grammar ")
		.append("from grammarList , grammarType ")
		.append("where wordList_id="+id+" ")
		.append("and grammarList.grammarType_id=grammarType._id order by ")
		.append("case grammarType_id ")
		.append("when 2 then 17 ")
		.append("when 3 then 16 ")
		.append("when 4 then 15 ")
		.append("when 5 then 14 ")
		.append("when 6 then 13 ")
		.append("when 7 then 12 ")
		.append("when 8 then 11 ")
		.append("when 9 then 10 ")
		.append("when 10 then 9 ")
		.append("when 11 then 8 ")
		.append("when 12 then 7 ")
		.append("when 13 then 6 ")
		.append("when 14 then 5 ")
		.append("when 16 then 4 ")
		.append("when 17 then 3 ")
		.append("when 18 then 2 ")
		.append("when 19 then 1 ")
		.append("else null end desc");
		
		return grammarQuery.toString();
	}
	/**
	 * One row per relation attached to any posList of the word, with relationType _id as id2,
	 * relation _id as id, the type name as en, the relationList text as relation, and the
	 * posType_id. Rows are grouped by relation type through order by id2. The id column is the key
	 * getSynonymsDefinition expects, and id2 is the key getSynonymsDesc expects.
	 */
	@Override
	public String getSynonyms(String id) {
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id " +
				"from relation , relationType  , posList  where posList.wordList_id="+id+" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}


	@Override
	public String getSynonymsDesc(String id) {
		// Looks up the relation type's name in the LANG language and aliases it cn; a type with no
		// row for that lang gives an empty result.
		return "select relationName cn from relationDesc where relationType_id="+id+" and lang=\""+LANG+"\"";
	}


	/**
	 * Reads explanations for a single relation _id, the id column of getSynonyms.
	 */
	@Override
	public String getSynonymsDefinition(String id) {
		return "select relationExplanation re from relationExplanation where " +
		" relation_id="+id;
	}
	/**
	 * Returns "-1"; this dictionary builds no other-language synonym query.
	 */
	@Override
	public String getOtherLangSynonyms(String id) {
		return "-1";
	}
	/**
	 * Returns "-1", like getOtherLangSynonyms.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		return "-1";
	}

	@Override
	public String getPhonetic(String id) {
		
		// Both tables have a column named phonetic, so aliases keep them apart: the word's
		// transcription as phonetic and the type's label as phoneticType, joined on
		// phoneticType_id.
		return "select pl.phonetic phonetic, pt.phonetic phoneticType " +
		"from  phoneticList pl, phoneticType pt " +
		"where pt._id = pl.phoneticType_id and pl.wordList_id ="+id;
	}
	
	
	/**
	 * Returns "-1" instead of a query.
	 */
	@Override
	public String getJapanesePartOfSpeech(String id) {
		return "-1";
	}
	/**
	 * Takes a posType _id, such as the id column of getOtherLangPartOfSpeechId, and returns
	 * shortTerm, the LANG description aliased chineseDesc, and pos aliased partOfSpeech. It yields
	 * no row if that type lacks a description in LANG.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String id) {
		
		return "select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType" +
		" where posType._id=posDesc.posType_id and posDesc.lang=\""+LANG+"\" and posType._id="+id;
	}


	@Override
	public String getDisplayWord(String id) {
		// Reads displayWord for one wordList _id; an unknown id gives an empty result.
		return "select displayWord from wordList where _id="+id;
	}

	
	@Override
	public String getAnotherDisplayWord(String id) {
		// Returns "-1"; there is no second display form here.
		return "-1";
	}
	
	

	@Override
	public String getShortTerm(String id) {
		// Reads shortTerm straight from posType, with no language filter.
		return "select shortTerm from posType where _id ="+id;
	}

	/**
	 * Writes a new TermIndexList into every slot from 0 to 582, pairing a prefix string with an
	 * integer. Each call replaces all 583 objects. The ASCII prefixes in 0 to 451 run in ascending
	 * character order, and the second arguments rise along the table, from 1 at index 0 to 162445
	 * at index 582. Entries must stay in this order and at these indexes, because the two boundary
	 * fields name positions in it.
	 */
	@Override
	public void initTermIndex() {
		// Punctuation-led prefixes sort before letters in ASCII (' is 39, ( is 40, - is 45, . is
		// 46), which is why "'", "(" and "-" entries precede "a".
		termIndexList[0]= new TermIndexList("'",1);
		termIndexList[1]= new TermIndexList("'c",1);
		termIndexList[2]= new TermIndexList("(",2);
		termIndexList[3]= new TermIndexList("(s",2);
		// The first "-" entry, paired with 4; a second "-" appears later at index 452 with a
		// different number.
		termIndexList[4]= new TermIndexList("-",4);
		termIndexList[5]= new TermIndexList("-a",4);
		termIndexList[6]= new TermIndexList("-e",5);
		termIndexList[7]= new TermIndexList("-i",6);
		termIndexList[8]= new TermIndexList("-l",10);
		termIndexList[9]= new TermIndexList("-n",11);
		termIndexList[10]= new TermIndexList("-t",12);
		// Single-letter entries open each letter block, for example "a" with 13, followed by
		// two-character prefixes such as "a " with 14, where a space (32) sorts before "'" (39).
		termIndexList[11]= new TermIndexList("a",13);
		termIndexList[12]= new TermIndexList("a ",14);
		termIndexList[13]= new TermIndexList("a'",30);
		termIndexList[14]= new TermIndexList("a-",31);
		termIndexList[15]= new TermIndexList("a.",32);
		termIndexList[16]= new TermIndexList("aa",38);
		termIndexList[17]= new TermIndexList("ab",43);
		termIndexList[18]= new TermIndexList("ac",317);
		termIndexList[19]= new TermIndexList("ad",648);
		termIndexList[20]= new TermIndexList("ae",957);
		termIndexList[21]= new TermIndexList("af",1027);
		termIndexList[22]= new TermIndexList("ag",1154);
		termIndexList[23]= new TermIndexList("ah",1288);
		termIndexList[24]= new TermIndexList("ai",1296);
		termIndexList[25]= new TermIndexList("aj",1403);
		termIndexList[26]= new TermIndexList("ak",1404);
		termIndexList[27]= new TermIndexList("al",1408);
		termIndexList[28]= new TermIndexList("am",1768);
		termIndexList[29]= new TermIndexList("an",1996);
		termIndexList[30]= new TermIndexList("ao",2501);
		termIndexList[31]= new TermIndexList("ap",2505);
		termIndexList[32]= new TermIndexList("aq",2784);
		termIndexList[33]= new TermIndexList("ar",2812);
		termIndexList[34]= new TermIndexList("as",3189);
		termIndexList[35]= new TermIndexList("at",3522);
		termIndexList[36]= new TermIndexList("au",3732);
		termIndexList[37]= new TermIndexList("av",3944);
		termIndexList[38]= new TermIndexList("aw",4019);
		termIndexList[39]= new TermIndexList("ax",4057);
		termIndexList[40]= new TermIndexList("ay",4073);
		termIndexList[41]= new TermIndexList("az",4077);
		// A letter block begins right after the previous letter's last prefix, for example "az"
		// with 4077 followed by "b" with 4089.
		termIndexList[42]= new TermIndexList("b",4089);
		termIndexList[43]= new TermIndexList("b.",4090);
		termIndexList[44]= new TermIndexList("b2",4092);
		termIndexList[45]= new TermIndexList("ba",4094);
		termIndexList[46]= new TermIndexList("bb",4903);
		termIndexList[47]= new TermIndexList("bc",4905);
		termIndexList[48]= new TermIndexList("be",4907);
		termIndexList[49]= new TermIndexList("bh",5579);
		termIndexList[50]= new TermIndexList("bi",5581);
		termIndexList[51]= new TermIndexList("bl",5933);
		termIndexList[52]= new TermIndexList("bo",6354);
		termIndexList[53]= new TermIndexList("br",6829);
		termIndexList[54]= new TermIndexList("bt",7395);
		termIndexList[55]= new TermIndexList("bu",7396);
		termIndexList[56]= new TermIndexList("by",7836);
		termIndexList[57]= new TermIndexList("c",7897);
		termIndexList[58]= new TermIndexList("c ",7898);
		termIndexList[59]= new TermIndexList("c.",7899);
		termIndexList[60]= new TermIndexList("ca",7901);
		termIndexList[61]= new TermIndexList("cc",9164);
		termIndexList[62]= new TermIndexList("cd",9165);
		termIndexList[63]= new TermIndexList("ce",9168);
		termIndexList[64]= new TermIndexList("cf",9371);
		termIndexList[65]= new TermIndexList("ch",9372);
		termIndexList[66]= new TermIndexList("ci",10149);
		termIndexList[67]= new TermIndexList("cl",10349);
		termIndexList[68]= new TermIndexList("cm",10775);
		termIndexList[69]= new TermIndexList("co",10776);
		termIndexList[70]= new TermIndexList("cp",13424);
		termIndexList[71]= new TermIndexList("cr",13425);
		termIndexList[72]= new TermIndexList("ct",13955);
		termIndexList[73]= new TermIndexList("cu",13959);
		termIndexList[74]= new TermIndexList("cv",14281);
		termIndexList[75]= new TermIndexList("cy",14282);
		termIndexList[76]= new TermIndexList("cz",14361);
		termIndexList[77]= new TermIndexList("d",14370);
		termIndexList[78]= new TermIndexList("d-",14371);
		termIndexList[79]= new TermIndexList("da",14372);
		termIndexList[80]= new TermIndexList("dc",14679);
		termIndexList[81]= new TermIndexList("dd",14680);
		termIndexList[82]= new TermIndexList("de",14682);
		termIndexList[83]= new TermIndexList("dh",16225);
		termIndexList[84]= new TermIndexList("di",16229);
		termIndexList[85]= new TermIndexList("dj",17556);
		termIndexList[86]= new TermIndexList("dm",17558);
		termIndexList[87]= new TermIndexList("dn",17559);
		termIndexList[88]= new TermIndexList("do",17561);
		termIndexList[89]= new TermIndexList("dr",18012);
		termIndexList[90]= new TermIndexList("du",18372);
		termIndexList[91]= new TermIndexList("dv",18572);
		termIndexList[92]= new TermIndexList("dw",18573);
		termIndexList[93]= new TermIndexList("dy",18589);
		termIndexList[94]= new TermIndexList("e",18631);
		termIndexList[95]= new TermIndexList("e-",18632);
		termIndexList[96]= new TermIndexList("e.",18637);
		termIndexList[97]= new TermIndexList("ea",18639);
		termIndexList[98]= new TermIndexList("eb",18778);
		termIndexList[99]= new TermIndexList("ec",18792);
		termIndexList[100]= new TermIndexList("ed",18863);
		termIndexList[101]= new TermIndexList("ee",18922);
		termIndexList[102]= new TermIndexList("ef",18930);
		termIndexList[103]= new TermIndexList("eg",18988);
		termIndexList[104]= new TermIndexList("eh",19036);
		termIndexList[105]= new TermIndexList("ei",19037);
		termIndexList[106]= new TermIndexList("ej",19077);
		termIndexList[107]= new TermIndexList("ek",19083);
		termIndexList[108]= new TermIndexList("el",19085);
		termIndexList[109]= new TermIndexList("em",19318);
		termIndexList[110]= new TermIndexList("en",19553);
		termIndexList[111]= new TermIndexList("eo",20078);
		termIndexList[112]= new TermIndexList("ep",20081);
		termIndexList[113]= new TermIndexList("eq",20198);
		termIndexList[114]= new TermIndexList("er",20273);
		termIndexList[115]= new TermIndexList("es",20385);
		termIndexList[116]= new TermIndexList("et",20512);
		termIndexList[117]= new TermIndexList("eu",20607);
		termIndexList[118]= new TermIndexList("ev",20669);
		termIndexList[119]= new TermIndexList("ew",20814);
		termIndexList[120]= new TermIndexList("ex",20816);
		termIndexList[121]= new TermIndexList("ey",21482);
		termIndexList[122]= new TermIndexList("f",21518);
		termIndexList[123]= new TermIndexList("fa",21519);
		termIndexList[124]= new TermIndexList("fb",22046);
		termIndexList[125]= new TermIndexList("fc",22047);
		termIndexList[126]= new TermIndexList("fd",22048);
		termIndexList[127]= new TermIndexList("fe",22049);
		termIndexList[128]= new TermIndexList("fi",22353);
		termIndexList[129]= new TermIndexList("fj",22898);
		termIndexList[130]= new TermIndexList("fl",22899);
		termIndexList[131]= new TermIndexList("fo",23392);
		termIndexList[132]= new TermIndexList("fr",24006);
		termIndexList[133]= new TermIndexList("ft",24416);
		termIndexList[134]= new TermIndexList("fu",24417);
		termIndexList[135]= new TermIndexList("fy",24687);
		termIndexList[136]= new TermIndexList("g",24688);
		termIndexList[137]= new TermIndexList("g-",24689);
		termIndexList[138]= new TermIndexList("ga",24692);
		termIndexList[139]= new TermIndexList("gb",25108);
		termIndexList[140]= new TermIndexList("gd",25109);
		termIndexList[141]= new TermIndexList("ge",25111);
		termIndexList[142]= new TermIndexList("gh",25426);
		termIndexList[143]= new TermIndexList("gi",25447);
		termIndexList[144]= new TermIndexList("gl",25600);
		termIndexList[145]= new TermIndexList("gm",25831);
		termIndexList[146]= new TermIndexList("gn",25833);
		termIndexList[147]= new TermIndexList("go",25857);
		termIndexList[148]= new TermIndexList("gp",26176);
		termIndexList[149]= new TermIndexList("gr",26178);
		termIndexList[150]= new TermIndexList("gs",26733);
		termIndexList[151]= new TermIndexList("gu",26734);
		termIndexList[152]= new TermIndexList("gw",26973);
		termIndexList[153]= new TermIndexList("gy",26974);
		termIndexList[154]= new TermIndexList("h",27018);
		termIndexList[155]= new TermIndexList("h'",27019);
		termIndexList[156]= new TermIndexList("ha",27020);
		termIndexList[157]= new TermIndexList("hc",27703);
		termIndexList[158]= new TermIndexList("he",27704);
		termIndexList[159]= new TermIndexList("hf",28285);
		termIndexList[160]= new TermIndexList("hi",28286);
		termIndexList[161]= new TermIndexList("hm",28550);
		termIndexList[162]= new TermIndexList("ho",28552);
		termIndexList[163]= new TermIndexList("hq",29114);
		termIndexList[164]= new TermIndexList("hr",29115);
		termIndexList[165]= new TermIndexList("hs",29118);
		termIndexList[166]= new TermIndexList("hu",29120);
		termIndexList[167]= new TermIndexList("hw",29356);
		termIndexList[168]= new TermIndexList("hy",29358);
		termIndexList[169]= new TermIndexList("i",29527);
		termIndexList[170]= new TermIndexList("i'",29528);
		termIndexList[171]= new TermIndexList("i.",29532);
		termIndexList[172]= new TermIndexList("ia",29534);
		termIndexList[173]= new TermIndexList("ib",29540);
		termIndexList[174]= new TermIndexList("ic",29550);
		termIndexList[175]= new TermIndexList("id",29623);
		termIndexList[176]= new TermIndexList("ie",29701);
		termIndexList[177]= new TermIndexList("if",29703);
		termIndexList[178]= new TermIndexList("ig",29706);
		termIndexList[179]= new TermIndexList("ii",29731);
		termIndexList[180]= new TermIndexList("ik",29732);
		termIndexList[181]= new TermIndexList("il",29734);
		termIndexList[182]= new TermIndexList("im",29810);
		termIndexList[183]= new TermIndexList("in",30250);
		termIndexList[184]= new TermIndexList("io",32327);
		termIndexList[185]= new TermIndexList("ip",32345);
		termIndexList[186]= new TermIndexList("iq",32348);
		termIndexList[187]= new TermIndexList("ir",32349);
		termIndexList[188]= new TermIndexList("is",32488);
		termIndexList[189]= new TermIndexList("it",32544);
		termIndexList[190]= new TermIndexList("iv",32588);
		termIndexList[191]= new TermIndexList("iw",32600);
		termIndexList[192]= new TermIndexList("iz",32602);
		termIndexList[193]= new TermIndexList("j",32603);
		termIndexList[194]= new TermIndexList("ja",32604);
		termIndexList[195]= new TermIndexList("je",32733);
		termIndexList[196]= new TermIndexList("jf",32843);
		termIndexList[197]= new TermIndexList("ji",32844);
		termIndexList[198]= new TermIndexList("jo",32902);
		termIndexList[199]= new TermIndexList("js",33047);
		termIndexList[200]= new TermIndexList("ju",33048);
		termIndexList[201]= new TermIndexList("k",33218);
		termIndexList[202]= new TermIndexList("ka",33219);
		termIndexList[203]= new TermIndexList("ke",33299);
		termIndexList[204]= new TermIndexList("kg",33429);
		termIndexList[205]= new TermIndexList("kh",33430);
		termIndexList[206]= new TermIndexList("ki",33446);
		termIndexList[207]= new TermIndexList("kl",33621);
		termIndexList[208]= new TermIndexList("km",33633);
		termIndexList[209]= new TermIndexList("kn",33634);
		termIndexList[210]= new TermIndexList("ko",33748);
		termIndexList[211]= new TermIndexList("kr",33784);
		termIndexList[212]= new TermIndexList("ku",33793);
		// A second "-" placed after "zz", pairing it with 69695, one more than 69694 for "zz".
		// lastEnglishIndex points to this slot.
		termIndexList[213]= new TermIndexList("kv",33808);
		// First escaped-Unicode prefix. The escaped prefixes run in ascending code order through
		// index 581, and the number jumps from 69695 to 74064 here.
		termIndexList[214]= new TermIndexList("kw",33809);
		termIndexList[215]= new TermIndexList("ky",33810);
		termIndexList[216]= new TermIndexList("l",33816);
		termIndexList[217]= new TermIndexList("l.",33817);
		termIndexList[218]= new TermIndexList("la",33819);
		termIndexList[219]= new TermIndexList("le",34401);
		termIndexList[220]= new TermIndexList("lh",34810);
		termIndexList[221]= new TermIndexList("li",34811);
		termIndexList[222]= new TermIndexList("lj",35335);
		termIndexList[223]= new TermIndexList("ll",35336);
		termIndexList[224]= new TermIndexList("lo",35337);
		termIndexList[225]= new TermIndexList("ls",35752);
		termIndexList[226]= new TermIndexList("lt",35754);
		termIndexList[227]= new TermIndexList("lu",35756);
		termIndexList[228]= new TermIndexList("ly",35931);
		termIndexList[229]= new TermIndexList("m",35959);
		termIndexList[230]= new TermIndexList("ma",35960);
		termIndexList[231]= new TermIndexList("mb",37050);
		termIndexList[232]= new TermIndexList("md",37051);
		termIndexList[233]= new TermIndexList("me",37052);
		termIndexList[234]= new TermIndexList("mg",37642);
		termIndexList[235]= new TermIndexList("mh",37643);
		termIndexList[236]= new TermIndexList("mi",37645);
		termIndexList[237]= new TermIndexList("mm",38328);
		termIndexList[238]= new TermIndexList("mn",38331);
		termIndexList[239]= new TermIndexList("mo",38334);
		termIndexList[240]= new TermIndexList("mp",39081);
		termIndexList[241]= new TermIndexList("mr",39085);
		termIndexList[242]= new TermIndexList("ms",39089);
		termIndexList[243]= new TermIndexList("mt",39093);
		termIndexList[244]= new TermIndexList("mu",39097);
		termIndexList[245]= new TermIndexList("mv",39405);
		termIndexList[246]= new TermIndexList("mw",39406);
		termIndexList[247]= new TermIndexList("my",39407);
		termIndexList[248]= new TermIndexList("n",39464);
		termIndexList[249]= new TermIndexList("n'",39465);
		termIndexList[250]= new TermIndexList("na",39467);
		termIndexList[251]= new TermIndexList("nd",39712);
		termIndexList[252]= new TermIndexList("ne",39713);
		termIndexList[253]= new TermIndexList("ng",40108);
		termIndexList[254]= new TermIndexList("nh",40109);
		termIndexList[255]= new TermIndexList("ni",40110);
		termIndexList[256]= new TermIndexList("no",40324);
		termIndexList[257]= new TermIndexList("np",40768);
		termIndexList[258]= new TermIndexList("nr",40769);
		termIndexList[259]= new TermIndexList("ns",40770);
		termIndexList[260]= new TermIndexList("nt",40771);
		termIndexList[261]= new TermIndexList("nu",40772);
		termIndexList[262]= new TermIndexList("nw",40934);
		termIndexList[263]= new TermIndexList("ny",40935);
		termIndexList[264]= new TermIndexList("o",40949);
		termIndexList[265]= new TermIndexList("o'",40950);
		termIndexList[266]= new TermIndexList("o.",40951);
		termIndexList[267]= new TermIndexList("oa",40953);
		termIndexList[268]= new TermIndexList("ob",40977);
		termIndexList[269]= new TermIndexList("oc",41178);
		termIndexList[270]= new TermIndexList("od",41273);
		termIndexList[271]= new TermIndexList("oe",41311);
		termIndexList[272]= new TermIndexList("of",41321);
		termIndexList[273]= new TermIndexList("og",41402);
		termIndexList[274]= new TermIndexList("oh",41409);
		termIndexList[275]= new TermIndexList("oi",41413);
		termIndexList[276]= new TermIndexList("ok",41446);
		termIndexList[277]= new TermIndexList("ol",41459);
		termIndexList[278]= new TermIndexList("om",41520);
		termIndexList[279]= new TermIndexList("on",41556);
		termIndexList[280]= new TermIndexList("oo",41683);
		termIndexList[281]= new TermIndexList("op",41696);
		termIndexList[282]= new TermIndexList("or",41835);
		termIndexList[283]= new TermIndexList("os",42048);
		termIndexList[284]= new TermIndexList("ot",42108);
		termIndexList[285]= new TermIndexList("ou",42132);
		termIndexList[286]= new TermIndexList("ov",42366);
		termIndexList[287]= new TermIndexList("ow",42787);
		termIndexList[288]= new TermIndexList("ox",42803);
		termIndexList[289]= new TermIndexList("oy",42831);
		termIndexList[290]= new TermIndexList("oz",42837);
		termIndexList[291]= new TermIndexList("p",42843);
		termIndexList[292]= new TermIndexList("p.",42844);
		termIndexList[293]= new TermIndexList("pa",42848);
		termIndexList[294]= new TermIndexList("pc",43903);
		termIndexList[295]= new TermIndexList("pe",43904);
		termIndexList[296]= new TermIndexList("pf",44738);
		termIndexList[297]= new TermIndexList("ph",44741);
		termIndexList[298]= new TermIndexList("pi",45046);
		termIndexList[299]= new TermIndexList("pj",45464);
		termIndexList[300]= new TermIndexList("pl",45466);
		termIndexList[301]= new TermIndexList("pm",45879);
		termIndexList[302]= new TermIndexList("pn",45881);
		termIndexList[303]= new TermIndexList("po",45889);
		termIndexList[304]= new TermIndexList("pr",46627);
		termIndexList[305]= new TermIndexList("ps",48050);
		termIndexList[306]= new TermIndexList("pt",48125);
		termIndexList[307]= new TermIndexList("pu",48134);
		termIndexList[308]= new TermIndexList("pv",48562);
		termIndexList[309]= new TermIndexList("py",48563);
		termIndexList[310]= new TermIndexList("q",48609);
		termIndexList[311]= new TermIndexList("qa",48610);
		termIndexList[312]= new TermIndexList("qe",48611);
		termIndexList[313]= new TermIndexList("qi",48612);
		termIndexList[314]= new TermIndexList("qs",48619);
		termIndexList[315]= new TermIndexList("qu",48620);
		termIndexList[316]= new TermIndexList("r",48928);
		termIndexList[317]= new TermIndexList("r'",48929);
		termIndexList[318]= new TermIndexList("r.",48930);
		termIndexList[319]= new TermIndexList("ra",48942);
		termIndexList[320]= new TermIndexList("rd",49429);
		termIndexList[321]= new TermIndexList("re",49431);
		termIndexList[322]= new TermIndexList("rh",51321);
		termIndexList[323]= new TermIndexList("ri",51372);
		termIndexList[324]= new TermIndexList("rn",51616);
		termIndexList[325]= new TermIndexList("ro",51617);
		termIndexList[326]= new TermIndexList("rp",51996);
		termIndexList[327]= new TermIndexList("rs",51997);
		termIndexList[328]= new TermIndexList("ru",52005);
		termIndexList[329]= new TermIndexList("rw",52228);
		termIndexList[330]= new TermIndexList("ry",52229);
		termIndexList[331]= new TermIndexList("s",52236);
		termIndexList[332]= new TermIndexList("sa",52237);
		termIndexList[333]= new TermIndexList("sc",52883);
		termIndexList[334]= new TermIndexList("se",53453);
		termIndexList[335]= new TermIndexList("sf",54321);
		termIndexList[336]= new TermIndexList("sg",54322);
		termIndexList[337]= new TermIndexList("sh",54324);
		termIndexList[338]= new TermIndexList("si",54951);
		termIndexList[339]= new TermIndexList("sk",55395);
		termIndexList[340]= new TermIndexList("sl",55526);
		termIndexList[341]= new TermIndexList("sm",55853);
		termIndexList[342]= new TermIndexList("sn",55994);
		// Closing "**" entry paired with 162445, one more than 162444 at index 581.
		// lastOtherLangIndex points to this slot.
		termIndexList[343]= new TermIndexList("so",56201);
		termIndexList[344]= new TermIndexList("sp",56756);
		termIndexList[345]= new TermIndexList("sq",57456);
		termIndexList[346]= new TermIndexList("sr",57570);
		termIndexList[347]= new TermIndexList("ss",57573);
		termIndexList[348]= new TermIndexList("st",57574);
		termIndexList[349]= new TermIndexList("su",58706);
		termIndexList[350]= new TermIndexList("sv",59612);
		termIndexList[351]= new TermIndexList("sw",59618);
		termIndexList[352]= new TermIndexList("sy",59819);
		termIndexList[353]= new TermIndexList("t",59966);
		termIndexList[354]= new TermIndexList("t-",59967);
		termIndexList[355]= new TermIndexList("t.",59968);
		termIndexList[356]= new TermIndexList("ta",59970);
		termIndexList[357]= new TermIndexList("tb",60475);
		termIndexList[358]= new TermIndexList("tc",60476);
		termIndexList[359]= new TermIndexList("te",60479);
		termIndexList[360]= new TermIndexList("th",61013);
		termIndexList[361]= new TermIndexList("ti",61527);
		termIndexList[362]= new TermIndexList("tn",61797);
		termIndexList[363]= new TermIndexList("to",61798);
		termIndexList[364]= new TermIndexList("tr",62251);
		termIndexList[365]= new TermIndexList("ts",63089);
		termIndexList[366]= new TermIndexList("tu",63098);
		termIndexList[367]= new TermIndexList("tv",63332);
		termIndexList[368]= new TermIndexList("tw",63334);
		termIndexList[369]= new TermIndexList("ty",63432);
		termIndexList[370]= new TermIndexList("tz",63490);
		termIndexList[371]= new TermIndexList("u",63492);
		termIndexList[372]= new TermIndexList("u'",63493);
		termIndexList[373]= new TermIndexList("u-",63494);
		termIndexList[374]= new TermIndexList("ua",63495);
		termIndexList[375]= new TermIndexList("ub",63496);
		termIndexList[376]= new TermIndexList("ud",63499);
		termIndexList[377]= new TermIndexList("uf",63502);
		termIndexList[378]= new TermIndexList("ug",63505);
		termIndexList[379]= new TermIndexList("uh",63515);
		termIndexList[380]= new TermIndexList("uk",63518);
		termIndexList[381]= new TermIndexList("ul",63523);
		termIndexList[382]= new TermIndexList("um",63563);
		termIndexList[383]= new TermIndexList("un",63594);
		termIndexList[384]= new TermIndexList("up",65528);
		termIndexList[385]= new TermIndexList("ur",65657);
		termIndexList[386]= new TermIndexList("us",65704);
		termIndexList[387]= new TermIndexList("ut",65743);
		termIndexList[388]= new TermIndexList("uv",65765);
		termIndexList[389]= new TermIndexList("ux",65769);
		termIndexList[390]= new TermIndexList("uz",65774);
		termIndexList[391]= new TermIndexList("v",65778);
		termIndexList[392]= new TermIndexList("v'",65779);
		termIndexList[393]= new TermIndexList("va",65780);
		termIndexList[394]= new TermIndexList("vc",66037);
		termIndexList[395]= new TermIndexList("vd",66040);
		termIndexList[396]= new TermIndexList("ve",66041);
		termIndexList[397]= new TermIndexList("vh",66353);
		termIndexList[398]= new TermIndexList("vi",66354);
		termIndexList[399]= new TermIndexList("vl",66729);
		termIndexList[400]= new TermIndexList("vo",66731);
		termIndexList[401]= new TermIndexList("vs",66876);
		termIndexList[402]= new TermIndexList("vu",66878);
		termIndexList[403]= new TermIndexList("w",66907);
		termIndexList[404]= new TermIndexList("w'",66908);
		termIndexList[405]= new TermIndexList("wa",66909);
		termIndexList[406]= new TermIndexList("we",67464);
		termIndexList[407]= new TermIndexList("wh",67761);
		termIndexList[408]= new TermIndexList("wi",68080);
		termIndexList[409]= new TermIndexList("wo",68571);
		termIndexList[410]= new TermIndexList("wr",68856);
		termIndexList[411]= new TermIndexList("ws",68957);
		termIndexList[412]= new TermIndexList("wu",68958);
		termIndexList[413]= new TermIndexList("wy",68964);
		termIndexList[414]= new TermIndexList("x",68966);
		termIndexList[415]= new TermIndexList("x ",68967);
		termIndexList[416]= new TermIndexList("x-",68969);
		termIndexList[417]= new TermIndexList("xa",68970);
		termIndexList[418]= new TermIndexList("xe",68983);
		termIndexList[419]= new TermIndexList("xi",69020);
		termIndexList[420]= new TermIndexList("xm",69029);
		termIndexList[421]= new TermIndexList("xr",69030);
		termIndexList[422]= new TermIndexList("xs",69031);
		termIndexList[423]= new TermIndexList("xu",69032);
		termIndexList[424]= new TermIndexList("xx",69033);
		termIndexList[425]= new TermIndexList("xy",69035);
		termIndexList[426]= new TermIndexList("y",69053);
		termIndexList[427]= new TermIndexList("y ",69054);
		termIndexList[428]= new TermIndexList("y'",69056);
		termIndexList[429]= new TermIndexList("y2",69057);
		termIndexList[430]= new TermIndexList("ya",69058);
		termIndexList[431]= new TermIndexList("ye",69137);
		termIndexList[432]= new TermIndexList("yi",69248);
		termIndexList[433]= new TermIndexList("ym",69261);
		termIndexList[434]= new TermIndexList("yo",69262);
		termIndexList[435]= new TermIndexList("yp",69362);
		termIndexList[436]= new TermIndexList("yr",69363);
		termIndexList[437]= new TermIndexList("ys",69365);
		termIndexList[438]= new TermIndexList("yt",69366);
		termIndexList[439]= new TermIndexList("yu",69370);
		termIndexList[440]= new TermIndexList("z",69401);
		termIndexList[441]= new TermIndexList("za",69402);
		termIndexList[442]= new TermIndexList("ze",69423);
		termIndexList[443]= new TermIndexList("zh",69479);
		termIndexList[444]= new TermIndexList("zi",69488);
		termIndexList[445]= new TermIndexList("zl",69557);
		termIndexList[446]= new TermIndexList("zo",69558);
		termIndexList[447]= new TermIndexList("zs",69652);
		termIndexList[448]= new TermIndexList("zu",69653);
		termIndexList[449]= new TermIndexList("zw",69661);
		termIndexList[450]= new TermIndexList("zy",69664);
		termIndexList[451]= new TermIndexList("zz",69694);
		termIndexList[452]= new TermIndexList("-",69695);
		termIndexList[453]= new TermIndexList("\uAC10",74064);
		termIndexList[454]= new TermIndexList("\uAC1D",75075);
		termIndexList[455]= new TermIndexList("\uAC74",75594);
		termIndexList[456]= new TermIndexList("\uACAA",76335);
		termIndexList[457]= new TermIndexList("\uACE4",78219);
		termIndexList[458]= new TermIndexList("\uACFC",79108);
		termIndexList[459]= new TermIndexList("\uAD44",79913);
		termIndexList[460]= new TermIndexList("\uAD7C",81347);
		termIndexList[461]= new TermIndexList("\uADE0",81820);
		termIndexList[462]= new TermIndexList("\uAE0D",83148);
		termIndexList[463]= new TermIndexList("\uAE4C",84476);
		termIndexList[464]= new TermIndexList("\uAEBC",84696);
		termIndexList[465]= new TermIndexList("\uAF2D",84844);
		termIndexList[466]= new TermIndexList("\uAF5D",85012);
		termIndexList[467]= new TermIndexList("\uAFCB",85161);
		termIndexList[468]= new TermIndexList("\uB057",85322);
		termIndexList[469]= new TermIndexList("\uB09C",86004);
		termIndexList[470]= new TermIndexList("\uB0B1",86839);
		termIndexList[471]= new TermIndexList("\uB10C",87290);
		termIndexList[472]= new TermIndexList("\uB135",87504);
		termIndexList[473]= new TermIndexList("\uB18D",88064);
		termIndexList[474]= new TermIndexList("\uB290",88675);
		termIndexList[475]= new TermIndexList("\uB2D0",88893);
		termIndexList[476]= new TermIndexList("\uB2EE",89873);
		termIndexList[477]= new TermIndexList("\uB308",90987);
		termIndexList[478]= new TermIndexList("\uB367",91203);
		termIndexList[479]= new TermIndexList("\uB3C4",91348);
		termIndexList[480]= new TermIndexList("\uB418",92854);
		termIndexList[481]= new TermIndexList("\uB465",93285);
		termIndexList[482]= new TermIndexList("\uB4E3",93643);
		termIndexList[483]= new TermIndexList("\uB531",94065);
		termIndexList[484]= new TermIndexList("\uB5A0",94312);
		termIndexList[485]= new TermIndexList("\uB618",94545);
		termIndexList[486]= new TermIndexList("\uB728",94676);
		termIndexList[487]= new TermIndexList("\uB780",94888);
		termIndexList[488]= new TermIndexList("\uB7ED",94954);
		termIndexList[489]= new TermIndexList("\uB86C",95217);
		termIndexList[490]= new TermIndexList("\uB93D",95267);
		termIndexList[491]= new TermIndexList("\uB9BD",95396);
		termIndexList[492]= new TermIndexList("\uB9DB",96760);
		termIndexList[493]= new TermIndexList("\uB9F9",97326);
		termIndexList[494]= new TermIndexList("\uBA54",97741);
		termIndexList[495]= new TermIndexList("\uBA85",97956);
		termIndexList[496]= new TermIndexList("\uBABD",99178);
		termIndexList[497]= new TermIndexList("\uBB49",100765);
		termIndexList[498]= new TermIndexList("\uBBF8",100799);
		termIndexList[499]= new TermIndexList("\uBC15",102182);
		termIndexList[500]= new TermIndexList("\uBC29",103305);
		termIndexList[501]= new TermIndexList("\uBC49",104381);
		termIndexList[502]= new TermIndexList("\uBCA1",105058);
		termIndexList[503]= new TermIndexList("\uBCD1",105457);
		termIndexList[504]= new TermIndexList("\uBD07",106512);
		termIndexList[505]= new TermIndexList("\uBD90",108452);
		termIndexList[506]= new TermIndexList("\uBE4C",109426);
		termIndexList[507]= new TermIndexList("\uBE73",109692);
		termIndexList[508]= new TermIndexList("\uBED7",109793);
		termIndexList[509]= new TermIndexList("\uBFCC",109862);
		termIndexList[510]= new TermIndexList("\uC0AD",111211);
		termIndexList[511]= new TermIndexList("\uC0C8",112403);
		termIndexList[512]= new TermIndexList("\uC0F9",113017);
		termIndexList[513]= new TermIndexList("\uC12D",114185);
		termIndexList[514]= new TermIndexList("\uC167",115089);
		termIndexList[515]= new TermIndexList("\uC19F",116326);
		termIndexList[516]= new TermIndexList("\uC21C",117500);
		termIndexList[517]= new TermIndexList("\uC26C",117948);
		termIndexList[518]= new TermIndexList("\uC2B4",118598);
		termIndexList[519]= new TermIndexList("\uC2ED",120790);
		termIndexList[520]= new TermIndexList("\uC313",121079);
		termIndexList[521]= new TermIndexList("\uC3DF",121154);
		termIndexList[522]= new TermIndexList("\uC500",121324);
		termIndexList[523]= new TermIndexList("\uC545",122262);
		termIndexList[524]= new TermIndexList("\uC559",123056);
		termIndexList[525]= new TermIndexList("\uC584",123784);
		termIndexList[526]= new TermIndexList("\uC5B9",124983);
		termIndexList[527]= new TermIndexList("\uC5D0",125403);
		termIndexList[528]= new TermIndexList("\uC5F4",126844);
		termIndexList[529]= new TermIndexList("\uC610",128018);
		termIndexList[530]= new TermIndexList("\uC635",128817);
		termIndexList[531]= new TermIndexList("\uC65C",129204);
		termIndexList[532]= new TermIndexList("\uC6A9",129746);
		termIndexList[533]= new TermIndexList("\uC6D4",131072);
		termIndexList[534]= new TermIndexList("\uC719",131466);
		termIndexList[535]= new TermIndexList("\uC74A",132619);
		termIndexList[536]= new TermIndexList("\uC77D",135567);
		termIndexList[537]= new TermIndexList("\uC791",136987);
		termIndexList[538]= new TermIndexList("\uC7B0",138681);
		termIndexList[539]= new TermIndexList("\uC808",139993);
		termIndexList[540]= new TermIndexList("\uC838",141787);
		termIndexList[541]= new TermIndexList("\uC88C",142771);
		termIndexList[542]= new TermIndexList("\uC90F",143730);
		termIndexList[543]= new TermIndexList("\uC9C1",145299);
		termIndexList[544]= new TermIndexList("\uC9DA",146251);
		termIndexList[545]= new TermIndexList("\uC9F9",146394);
		termIndexList[546]= new TermIndexList("\uCB10",146466);
		termIndexList[547]= new TermIndexList("\uCC1C",146555);
		termIndexList[548]= new TermIndexList("\uCC3D",147080);
		termIndexList[549]= new TermIndexList("\uCC99",147521);
		termIndexList[550]= new TermIndexList("\uCCC7",148286);
		termIndexList[551]= new TermIndexList("\uCD24",148707);
		termIndexList[552]= new TermIndexList("\uCDCC",149447);
		termIndexList[553]= new TermIndexList("\uCE68",149912);
		termIndexList[554]= new TermIndexList("\uCE90",150373);
		termIndexList[555]= new TermIndexList("\uCEF4",150555);
		termIndexList[556]= new TermIndexList("\uCF55",150831);
		termIndexList[557]= new TermIndexList("\uCF8C",150970);
		termIndexList[558]= new TermIndexList("\uD050",151078);
		termIndexList[559]= new TermIndexList("\uD0B5",151620);
		termIndexList[560]= new TermIndexList("\uD0DC",152179);
		termIndexList[561]= new TermIndexList("\uD134",152452);
		termIndexList[562]= new TermIndexList("\uD15C",152646);
		termIndexList[563]= new TermIndexList("\uD22D",153307);
		termIndexList[564]= new TermIndexList("\uD2B8",153382);
		termIndexList[565]= new TermIndexList("\uD30C",153913);
		termIndexList[566]= new TermIndexList("\uD330",154537);
		termIndexList[567]= new TermIndexList("\uD398",154678);
		termIndexList[568]= new TermIndexList("\uD3D0",155169);
		termIndexList[569]= new TermIndexList("\uD479",155952);
		termIndexList[570]= new TermIndexList("\uD53C",156483);
		termIndexList[571]= new TermIndexList("\uD565",157910);
		termIndexList[572]= new TermIndexList("\uD587",158590);
		termIndexList[573]= new TermIndexList("\uD5E4",159087);
		termIndexList[574]= new TermIndexList("\uD610",159461);
		termIndexList[575]= new TermIndexList("\uD649",160056);
		termIndexList[576]= new TermIndexList("\uD683",160936);
		termIndexList[577]= new TermIndexList("\uD6D1",161534);
		termIndexList[578]= new TermIndexList("\uD71C",161661);
		termIndexList[579]= new TermIndexList("\uD759",161981);
		termIndexList[580]= new TermIndexList("\uD78C",162355);
		termIndexList[581]= new TermIndexList("\uD799",162444);
		termIndexList[582]= new TermIndexList("**",162445);
	
	}
	
	
	
}

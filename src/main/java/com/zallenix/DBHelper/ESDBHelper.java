/*
 * Gives the shared DBHelper base the setup for a Spanish dictionary database and answers it with
 * SQL query text for each dictionary section. The constructor passes fixed file names, sizes, a
 * language tag and a run of header strings to the superclass, then fills a 752-slot table that
 * pairs short key strings with rising numbers. Of the methods that take an id as text, most return
 * a SELECT statement built by plain concatenation, and the rest return the string "-1" without
 * reading their argument. Ids from one query feed the next: posList ids lead to definitions,
 * phrase ids to phrase synonyms and relation ids to explanations.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Nothing in this class opens or queries the database. Each query method only returns text, so
 * running the SQL and reading its columns by the aliases chosen here is up to the caller.
 */
public class ESDBHelper extends DBHelper{
	/**
	 * These constants are public, so other code can read them without an instance. Inside this
	 * class they are used only as arguments to the superclass constructor.
	 */
	public final static String ZIPPED_DB_NAME = "zip_spanish.zip";
	public final static int ZIPPED_SIZE = 34484341;
	public final static String DB_NAME = "spanish.zip";
	public final static int DB_REAL_SIZE = 67615744;
	/**
	 * A language-region tag in the BCP 47 form, passed as the superclass's language argument.
	 */
	public final static String LANG="es-ES"; 
	/**
	 * Passed as the final argument to the superclass constructor, after every header string.
	 */
	public final static String DB_SYSTEM_NAME="spanish";
	
   
	/**
	 * The header strings are static because an explicit super(...) call may not read instance
	 * fields; static values are set when the class loads, before any constructor runs. The
	 * superclass receives all of them as Strings in one positional run, so swapping two in the
	 * call still compiles but silently swaps their roles.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";
	/**
	 * This field and the two after it each hold one space character, unlike their empty
	 * neighbours, and they reach the superclass exactly like that.
	 */
	private static String figurative_header = " ";
	private static String literal_header = " ";
	private static String classifiers_header = " ";
    /**
     * These fields are not final, but nothing in this class reassigns them. Their values are read
     * into the super call each time a helper is constructed, so a later reassignment would affect
     * only helpers built after it.
     */
    private static String tense="";
    private static String comparison ="";
    private static String derivation = "";
    private static String changing = "";
    private static String plural = "";
    private static String other = "";
	
	/**
	 * The last three headers follow the grammar strings in the super call, in the same order as
	 * they are declared here.
	 */
	private static String collocation_header = "";
	private static String phrase_header = "";
	private static String example_header = "";
	/**
	 * The array length 752 matches slots 0 to 751, and initTermIndex fills each slot exactly once.
	 * Adding an entry means changing this length, both last-index fields and the final assignment
	 * together.
	 */
	TermIndexList[] termIndexList = new TermIndexList[752];
	/**
	 * Both last-index fields hold 751, the final slot, which initTermIndex fills with the "**"
	 * entry. No method in this class changes them.
	 */
	private int lastOtherLangIndex = 751;
	private int lastEnglishIndex = 751;
	
	
	/**
	 * DB_PATH is passed straight through without any check. Java requires the super call first, so
	 * the prefix table is filled only when this constructor reaches initTermIndex.
	 */
	public ESDBHelper(Context context,String DB_PATH) {
		// Java runs this class's instance field initializers only after super(...) returns. While
		// the superclass constructor runs, termIndexList is still null and both last-index fields
		// are 0, so that is what getTermIndexList, getLastOtherLangIndex or getLastEnglishIndex
		// would return if called at that point.
		super(context,DB_PATH,ZIPPED_DB_NAME,ZIPPED_SIZE,DB_NAME,DB_REAL_SIZE,LANG,part_of_speech_header,definitions_header,figurative_header,literal_header,classifiers_header,tense,comparison,derivation,changing,plural,other,collocation_header,phrase_header,example_header,DB_SYSTEM_NAME);
		// By this point the field initializer has allocated the 752-slot array, so every index
		// that initTermIndex writes is within bounds.
		initTermIndex();
	}

	/**
	 * Returns the live array, not a copy, so a caller that writes to a slot changes the table that
	 * every later caller sees.
	 */
	public TermIndexList[] getTermIndexList(){
		return termIndexList;
	}
	/**
	 * Returns 751. A loop that runs over 0..751 inclusive covers every entry; an exclusive bound
	 * of 751 would leave out the final "**" slot.
	 */
	public int getLastOtherLangIndex(){
		return lastOtherLangIndex;
	}
	public int getLastEnglishIndex(){
		return lastEnglishIndex;
	}
	
	/**
	 * The argument is matched against posList._id, not posList.wordList_id, whatever the parameter
	 * name suggests. In SQLite a bare column in WHERE is a truth test, so the term
	 * posList.wordList_id keeps only rows whose wordList_id is non-zero. The desc column comes
	 * from a constant expression, not from a table.
	 */
	public String getEnglishPartOfSpeech(String wordListId){

		// The id goes into the SQL unquoted, so it must be the text of a number; for example "42"
		// gives posList._id=42. The same holds for every query builder in this class.
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+ wordListId +" and posList.wordList_id and posType._id=posList.posType_id";
	}
	
	/**
	 * Selects the same rows as getEnglishPartOfSpeech but takes desc from posDesc. Because posDesc
	 * is an inner join, a part of speech with no posDesc row drops out entirely, and one with
	 * several posDesc rows appears once for each.
	 */
	public String getEnglishPartOfSpeechWithoutLang(String wordListId){

		return 
		"select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+ wordListId+" and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}
	
	/**
	 * Builds exactly the same SQL as getOtherLangBasicDefinition; the two differ only in their
	 * parameter's name.
	 */
	public String getEnglisDefinition(String englishPosListId){
		return "select basicDefinition from basicDefinition where posList_id="+englishPosListId;
	}

	/**
	 * Returns "-1" whatever it receives, as getChineseClassifier does too. The argument is never
	 * read, so even null is accepted.
	 */
	public String getChineseNoneClassifier(String partOfSpeechId){
		return "-1";
	}

	public String getChineseClassifier(String partOfSpeechId){
		return "-1";
	}

	/**
	 * Returns one row per posList entry of the word. The id column carries posType_id, which
	 * getOtherLangPartOfSpeech matches against posType._id. The posList_id column carries the
	 * row's own key, which the two definition queries below filter on.
	 */
	public String getOtherLangPartOfSpeechId(String wordListId){
		return "select posType_id id , _id posList_id from posList where wordList_id=" + wordListId;
	}

	/**
	 * Both this query and getOtherLangDetailDefinition filter on posList_id. They therefore take
	 * the posList_id column from getOtherLangPartOfSpeechId, not its id column.
	 */
	public String getOtherLangBasicDefinition(String posListId){
		return "select basicDefinition from basicDefinition where posList_id="+posListId;
	}

	/**
	 * A posList row with no detailedDefinition rows yields an empty result rather than an error.
	 */
	public String getOtherLangDetailDefinition(String posListId){
		return "select detailedDefinition from detailedDefinition where posList_id="+posListId;
	}
	
	/**
	 * The filter is collocateList.wordList_id, so the argument must be a word id even though the
	 * parameter is named for a part of speech. Each row pairs the collocate's own _id with its
	 * text.
	 */
	public String getCollocations(String partOfSpeechId){
		return "select _id id , collocate from collocateList where wordList_id="+partOfSpeechId;
	}

	/**
	 * Returns "-1" without reading the argument.
	 */
	public String getColloactionsDefinition(String partOfSpeechId){
		return "-1";
	}
	
	/**
	 * Returns the phrase rows of a word, matched on phraseList.wordList_id. The id column of each
	 * row is the value getPhrasePrimaryContent expects as phraseId.
	 */
	public String getPhraseHeader(String partOfSpeechId){
		return "select _id id , phrase from phraseList where wordList_id="+partOfSpeechId;
	}
	
	/**
	 * Fetches the synonyms stored for one phrase, keyed by phraseSynonym.phraseList_id. A phrase
	 * with no synonym rows gives an empty result.
	 */
	public String getPhrasePrimaryContent(String phraseId){
		
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="+phraseId;
		
	}
	
	/**
	 * Returns "-1" without reading the argument, so only getPhrasePrimaryContent produces a query
	 * for a phrase's content.
	 */
	public String getPhraseSecondaryContent(String phraseId){
		return "-1";
	}

	/**
	 * Type 0 examples are always included. The flag adds type 1 when true and type 2 when false,
	 * never both. Because rows are ordered by exampleType, type 0 always comes first. For example,
	 * typeOne = true gives "e.exampleType=1".
	 */
	public String getExample(String wordListId,boolean typeOne){
		// Examples are reached through the ref_exampleList link table, so one exampleList row can
		// serve several words. ORDER BY sorts only on exampleType, so rows of the same type come
		// back in no guaranteed order.
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="+wordListId+" and e._id=r.exampleList_id and (e.exampleType =0  or " +
		"e.exampleType="+(typeOne?"1":"2")+") order by e.exampleType";
	}
	
	public String getJapanesePartOfSpeech(String wordListId){
		return "-1";
	}

	/**
	 * The argument is compared with grammarList.wordList_id, whatever the parameter name suggests.
	 * Each row pairs a grammar type's id and name with the grammar text.
	 */
	public String getGrammar(String partOfSpeechId){
		// The CASE maps grammarType_id 2 to 17, 3 to 16 and so on down to 14 to 5, then 16 to 4
		// through 19 to 1; 15 and every other id map to null. Sorting that key in descending order
		// lists the mapped types by ascending id, and SQLite puts null last in a descending sort.
		// For example, ids 19, 2 and 15 give keys 1, 17 and null, so the rows come out as 2, 19,
		// 15.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+partOfSpeechId+" and " +
		"grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 " +
		"when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}
	
	/**
	 * Collects relations from every posList row of the word, matched on posList.wordList_id, and
	 * tags each with its relation type. Ordering by id2 groups rows by relation type id, with no
	 * set order inside a type. The id column is the relation key that getSynonymsDefinition takes.
	 */
	public String getSynonyms(String partOfSpeechId){
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="+ partOfSpeechId +
		" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}
	
	/**
	 * Returns "-1" without reading the argument; explanations for a relation come only from
	 * getSynonymsDefinition.
	 */
	public String getSynonymsDesc(String relationId){
		return "-1";
	}
	
	/**
	 * Looks up explanations for one relation by relation_id. The result holds one row for each
	 * stored explanation, or none.
	 */
	public String getSynonymsDefinition(String relationId){
		return "select relationExplanation re from relationExplanation where  relation_id="+relationId;
	}

	/**
	 * This method and getOtherLangSynonymsRelationType both return "-1" for any input, null
	 * included.
	 */
	public String getOtherLangSynonyms(String partOfSpeechId){
		return "-1";
	}
	
	public String getOtherLangSynonymsRelationType(String relationId){
		return "-1";
	}
	
	/**
	 * Pairs each phonetic string of the word with its type name. Both source columns are called
	 * phonetic, so only the aliases tell them apart in the result.
	 */
	public String getPhonetic(String wordListId){

		return 
		"select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + wordListId;
	}
	
	/**
	 * The argument is matched against posType._id, whatever the parameter name suggests, so it
	 * should be the id column from getOtherLangPartOfSpeechId, not a posList key. chineseDesc is a
	 * constant column, not read from a table.
	 */
	public String getOtherLangPartOfSpeech(String posListId){
		return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="+posListId;
	}
	
	/**
	 * Reads the display form of a word by its wordList key. getAnotherDisplayWord returns "-1"
	 * instead of a query.
	 */
	public String getDisplayWord(String wordListId){
		return "select displayWord from wordList where _id=" + wordListId ;
	}
	
	public String getAnotherDisplayWord(String wordListId){
		return "-1";
	}
	
	/**
	 * Reads the shortTerm column of one posType row, so the argument is a posType id, as in
	 * getOtherLangPartOfSpeech.
	 */
	public String getShortTerm(String partOfSpeechId){
		return "select shortTerm from posType where _id ="+ partOfSpeechId;
	}

	/**
	 * Fills slots 0 to 751, each once, pairing a key of one or two characters with an int. From
	 * slot 0 to 750 the keys rise in Unicode code-point order and the ints never decrease. These
	 * keys are all single UTF-16 units, so String.compareTo ranks them the same way. The method is
	 * public and has no guard, so calling it again replaces each slot with an equal new object.
	 */
	public void initTermIndex(){
		// Keys that start with punctuation come first, because the apostrophe, "*" and "-" all
		// sort below digits and letters. Neighbours can share a number: "'" and "'c" both carry 1,
		// and "*" and "*e" both carry 8.
		termIndexList[0]= new TermIndexList("'",1);
		termIndexList[1]= new TermIndexList("'c",1);
		termIndexList[2]= new TermIndexList("'e",3);
		termIndexList[3]= new TermIndexList("'m",4);
		termIndexList[4]= new TermIndexList("'n",5);
		termIndexList[5]= new TermIndexList("'t",6);
		termIndexList[6]= new TermIndexList("'u",7);
		termIndexList[7]= new TermIndexList("*",8);
		termIndexList[8]= new TermIndexList("*e",8);
		// Steps between neighbours vary: "*e" holds 8 and the next key, "-", holds 16.
		termIndexList[9]= new TermIndexList("-",16);
		termIndexList[10]= new TermIndexList("-e",16);
		termIndexList[11]= new TermIndexList("-l",17);
		termIndexList[12]= new TermIndexList("-y",18);
		// Digit keys sort after punctuation and before letters. A key that is a prefix of a longer
		// one sorts first, so the order runs "3", "30", "3d", "3r", because the character 0 is
		// below d and r.
		termIndexList[13]= new TermIndexList("1",20);
		termIndexList[14]= new TermIndexList("19",20);
		termIndexList[15]= new TermIndexList("1s",21);
		termIndexList[16]= new TermIndexList("2",22);
		termIndexList[17]= new TermIndexList("2n",22);
		termIndexList[18]= new TermIndexList("3",23);
		termIndexList[19]= new TermIndexList("30",23);
		termIndexList[20]= new TermIndexList("3d",24);
		termIndexList[21]= new TermIndexList("3r",25);
		termIndexList[22]= new TermIndexList("4",26);
		termIndexList[23]= new TermIndexList("4t",26);
		termIndexList[24]= new TermIndexList("4w",28);
		termIndexList[25]= new TermIndexList("5",29);
		termIndexList[26]= new TermIndexList("5t",29);
		termIndexList[27]= new TermIndexList("6",30);
		termIndexList[28]= new TermIndexList("6t",30);
		termIndexList[29]= new TermIndexList("8",31);
		termIndexList[30]= new TermIndexList("8v",31);
		termIndexList[31]= new TermIndexList("9",32);
		termIndexList[32]= new TermIndexList("9/",32);
		termIndexList[33]= new TermIndexList("91",33);
		// The letter groups start here. Each group opens with the bare letter, then two-character
		// keys whose second character is a space or punctuation, then ASCII letters, then accented
		// letters, each part in code-point order where present.
		termIndexList[34]= new TermIndexList("a",34);
		// The space in "a " is a real key character (U+0020), so "a " ranks before every other
		// two-character key that starts with "a".
		termIndexList[35]= new TermIndexList("a ",35);
		termIndexList[36]= new TermIndexList("a'",267);
		termIndexList[37]= new TermIndexList("a-",268);
		termIndexList[38]= new TermIndexList("a.",270);
		termIndexList[39]= new TermIndexList("a/",286);
		termIndexList[40]= new TermIndexList("aa",287);
		termIndexList[41]= new TermIndexList("ab",310);
		// Gaps between neighbours vary widely: "ab" holds 310 and "ac" 1399, a difference of 1089,
		// while "ak" to "al" rises only 17, from 5896 to 5913.
		termIndexList[42]= new TermIndexList("ac",1399);
		termIndexList[43]= new TermIndexList("ad",3083);
		termIndexList[44]= new TermIndexList("ae",3942);
		termIndexList[45]= new TermIndexList("af",4169);
		termIndexList[46]= new TermIndexList("ag",4628);
		termIndexList[47]= new TermIndexList("ah",5464);
		termIndexList[48]= new TermIndexList("ai",5583);
		termIndexList[49]= new TermIndexList("aj",5814);
		termIndexList[50]= new TermIndexList("ak",5896);
		termIndexList[51]= new TermIndexList("al",5913);
		termIndexList[52]= new TermIndexList("am",7863);
		termIndexList[53]= new TermIndexList("an",8791);
		termIndexList[54]= new TermIndexList("ao",11023);
		termIndexList[55]= new TermIndexList("ap",11041);
		termIndexList[56]= new TermIndexList("aq",12205);
		termIndexList[57]= new TermIndexList("ar",12290);
		termIndexList[58]= new TermIndexList("as",13866);
		termIndexList[59]= new TermIndexList("at",14922);
		termIndexList[60]= new TermIndexList("au",15825);
		termIndexList[61]= new TermIndexList("av",16640);
		termIndexList[62]= new TermIndexList("aw",17018);
		termIndexList[63]= new TermIndexList("ax",17065);
		termIndexList[64]= new TermIndexList("ay",17101);
		termIndexList[65]= new TermIndexList("az",17154);
		// Accented second characters follow "z" because they all lie above U+007A. Among
		// themselves they run á, é, í, ñ, ó, ú as their code points rise from U+00E1 to U+00FA.
		termIndexList[66]= new TermIndexList("aé",17328);
		termIndexList[67]= new TermIndexList("aí",17330);
		termIndexList[68]= new TermIndexList("añ",17331);
		termIndexList[69]= new TermIndexList("aó",17385);
		termIndexList[70]= new TermIndexList("aú",17386);
		termIndexList[71]= new TermIndexList("b",17393);
		termIndexList[72]= new TermIndexList("b.",17394);
		termIndexList[73]= new TermIndexList("b/",17400);
		termIndexList[74]= new TermIndexList("ba",17402);
		termIndexList[75]= new TermIndexList("bb",19809);
		termIndexList[76]= new TermIndexList("bc",19812);
		termIndexList[77]= new TermIndexList("bd",19814);
		termIndexList[78]= new TermIndexList("be",19817);
		termIndexList[79]= new TermIndexList("bf",21185);
		// The keys are sparse: "bf" is followed directly by "bh", with no "bg" entry, so a
		// two-character string can fall between keys without matching any of them.
		termIndexList[80]= new TermIndexList("bh",21186);
		termIndexList[81]= new TermIndexList("bi",21192);
		termIndexList[82]= new TermIndexList("bj",22391);
		termIndexList[83]= new TermIndexList("bl",22392);
		termIndexList[84]= new TermIndexList("bm",23163);
		termIndexList[85]= new TermIndexList("bn",23168);
		termIndexList[86]= new TermIndexList("bo",23170);
		termIndexList[87]= new TermIndexList("bp",24595);
		termIndexList[88]= new TermIndexList("bq",24597);
		termIndexList[89]= new TermIndexList("br",24598);
		termIndexList[90]= new TermIndexList("bs",25809);
		termIndexList[91]= new TermIndexList("bt",25811);
		termIndexList[92]= new TermIndexList("bu",25812);
		termIndexList[93]= new TermIndexList("bw",26816);
		termIndexList[94]= new TermIndexList("by",26818);
		termIndexList[95]= new TermIndexList("bz",26931);
		termIndexList[96]= new TermIndexList("bá",26932);
		termIndexList[97]= new TermIndexList("bé",26954);
		termIndexList[98]= new TermIndexList("bí",26961);
		termIndexList[99]= new TermIndexList("bó",26970);
		termIndexList[100]= new TermIndexList("bú",26984);
		termIndexList[101]= new TermIndexList("c",26996);
		termIndexList[102]= new TermIndexList("c ",26997);
		termIndexList[103]= new TermIndexList("c'",26999);
		termIndexList[104]= new TermIndexList("c-",27000);
		termIndexList[105]= new TermIndexList("c.",27001);
		termIndexList[106]= new TermIndexList("ca",27003);
		termIndexList[107]= new TermIndexList("cb",32316);
		termIndexList[108]= new TermIndexList("cc",32320);
		termIndexList[109]= new TermIndexList("cd",32324);
		termIndexList[110]= new TermIndexList("ce",32329);
		termIndexList[111]= new TermIndexList("cf",33301);
		termIndexList[112]= new TermIndexList("cg",33305);
		termIndexList[113]= new TermIndexList("ch",33307);
		termIndexList[114]= new TermIndexList("ci",35750);
		termIndexList[115]= new TermIndexList("ck",36674);
		termIndexList[116]= new TermIndexList("cl",36676);
		termIndexList[117]= new TermIndexList("cm",37524);
		termIndexList[118]= new TermIndexList("cn",37527);
		termIndexList[119]= new TermIndexList("co",37529);
		termIndexList[120]= new TermIndexList("cp",45297);
		termIndexList[121]= new TermIndexList("cr",45302);
		termIndexList[122]= new TermIndexList("cs",46498);
		termIndexList[123]= new TermIndexList("ct",46502);
		termIndexList[124]= new TermIndexList("cu",46504);
		termIndexList[125]= new TermIndexList("cv",47885);
		termIndexList[126]= new TermIndexList("cw",47887);
		termIndexList[127]= new TermIndexList("cy",47888);
		termIndexList[128]= new TermIndexList("cz",48067);
		termIndexList[129]= new TermIndexList("cá",48081);
		termIndexList[130]= new TermIndexList("cé",48174);
		termIndexList[131]= new TermIndexList("cí",48194);
		termIndexList[132]= new TermIndexList("có",48220);
		termIndexList[133]= new TermIndexList("cú",48290);
		termIndexList[134]= new TermIndexList("d",48299);
		termIndexList[135]= new TermIndexList("d ",48300);
		termIndexList[136]= new TermIndexList("d-",48302);
		termIndexList[137]= new TermIndexList("d.",48303);
		termIndexList[138]= new TermIndexList("da",48307);
		termIndexList[139]= new TermIndexList("db",48919);
		termIndexList[140]= new TermIndexList("dc",48922);
		termIndexList[141]= new TermIndexList("dd",48925);
		termIndexList[142]= new TermIndexList("de",48929);
		termIndexList[143]= new TermIndexList("df",55938);
		termIndexList[144]= new TermIndexList("dh",55939);
		termIndexList[145]= new TermIndexList("di",55947);
		termIndexList[146]= new TermIndexList("dj",58950);
		termIndexList[147]= new TermIndexList("dm",58955);
		termIndexList[148]= new TermIndexList("dn",58956);
		termIndexList[149]= new TermIndexList("do",58959);
		termIndexList[150]= new TermIndexList("dp",59932);
		termIndexList[151]= new TermIndexList("dr",59934);
		termIndexList[152]= new TermIndexList("ds",60446);
		termIndexList[153]= new TermIndexList("dt",60448);
		termIndexList[154]= new TermIndexList("du",60449);
		termIndexList[155]= new TermIndexList("dv",60856);
		termIndexList[156]= new TermIndexList("dw",60858);
		termIndexList[157]= new TermIndexList("dy",60875);
		termIndexList[158]= new TermIndexList("dá",60967);
		termIndexList[159]= new TermIndexList("dé",60974);
		termIndexList[160]= new TermIndexList("dí",60999);
		termIndexList[161]= new TermIndexList("dó",61068);
		termIndexList[162]= new TermIndexList("dú",61079);
		termIndexList[163]= new TermIndexList("e",61084);
		termIndexList[164]= new TermIndexList("e ",61085);
		termIndexList[165]= new TermIndexList("e-",61086);
		termIndexList[166]= new TermIndexList("e.",61090);
		termIndexList[167]= new TermIndexList("ea",61092);
		termIndexList[168]= new TermIndexList("eb",61252);
		termIndexList[169]= new TermIndexList("ec",61284);
		termIndexList[170]= new TermIndexList("ed",61616);
		termIndexList[171]= new TermIndexList("ee",61816);
		termIndexList[172]= new TermIndexList("ef",61830);
		termIndexList[173]= new TermIndexList("eg",61973);
		termIndexList[174]= new TermIndexList("eh",62073);
		termIndexList[175]= new TermIndexList("ei",62074);
		termIndexList[176]= new TermIndexList("ej",62134);
		termIndexList[177]= new TermIndexList("ek",62226);
		termIndexList[178]= new TermIndexList("el",62228);
		termIndexList[179]= new TermIndexList("em",63040);
		termIndexList[180]= new TermIndexList("en",63983);
		termIndexList[181]= new TermIndexList("eo",67124);
		termIndexList[182]= new TermIndexList("ep",67137);
		termIndexList[183]= new TermIndexList("eq",67450);
		termIndexList[184]= new TermIndexList("er",67615);
		termIndexList[185]= new TermIndexList("es",67902);
		termIndexList[186]= new TermIndexList("et",70312);
		termIndexList[187]= new TermIndexList("eu",70510);
		termIndexList[188]= new TermIndexList("ev",70685);
		termIndexList[189]= new TermIndexList("ew",70952);
		termIndexList[190]= new TermIndexList("ex",70955);
		termIndexList[191]= new TermIndexList("ey",72598);
		termIndexList[192]= new TermIndexList("ez",72649);
		termIndexList[193]= new TermIndexList("eó",72652);
		termIndexList[194]= new TermIndexList("f",72655);
		termIndexList[195]= new TermIndexList("f-",72656);
		termIndexList[196]= new TermIndexList("f.",72657);
		termIndexList[197]= new TermIndexList("fa",72673);
		termIndexList[198]= new TermIndexList("fb",73984);
		termIndexList[199]= new TermIndexList("fc",73985);
		termIndexList[200]= new TermIndexList("fd",73988);
		termIndexList[201]= new TermIndexList("fe",73991);
		termIndexList[202]= new TermIndexList("ff",74734);
		termIndexList[203]= new TermIndexList("fh",74736);
		termIndexList[204]= new TermIndexList("fi",74737);
		termIndexList[205]= new TermIndexList("fj",75982);
		termIndexList[206]= new TermIndexList("fl",75983);
		termIndexList[207]= new TermIndexList("fm",76904);
		termIndexList[208]= new TermIndexList("fn",76905);
		termIndexList[209]= new TermIndexList("fo",76906);
		termIndexList[210]= new TermIndexList("fp",78227);
		termIndexList[211]= new TermIndexList("fr",78228);
		termIndexList[212]= new TermIndexList("fs",79289);
		termIndexList[213]= new TermIndexList("ft",79290);
		termIndexList[214]= new TermIndexList("fu",79298);
		termIndexList[215]= new TermIndexList("fy",80018);
		termIndexList[216]= new TermIndexList("fá",80020);
		termIndexList[217]= new TermIndexList("fé",80046);
		termIndexList[218]= new TermIndexList("fí",80058);
		termIndexList[219]= new TermIndexList("fó",80070);
		termIndexList[220]= new TermIndexList("fú",80080);
		termIndexList[221]= new TermIndexList("g",80085);
		termIndexList[222]= new TermIndexList("g ",80086);
		termIndexList[223]= new TermIndexList("g-",80087);
		termIndexList[224]= new TermIndexList("g.",80088);
		termIndexList[225]= new TermIndexList("ga",80090);
		termIndexList[226]= new TermIndexList("gb",81317);
		termIndexList[227]= new TermIndexList("gd",81318);
		termIndexList[228]= new TermIndexList("ge",81320);
		termIndexList[229]= new TermIndexList("gf",82144);
		termIndexList[230]= new TermIndexList("gh",82145);
		termIndexList[231]= new TermIndexList("gi",82187);
		termIndexList[232]= new TermIndexList("gl",82499);
		termIndexList[233]= new TermIndexList("gm",82960);
		termIndexList[234]= new TermIndexList("gn",82962);
		termIndexList[235]= new TermIndexList("go",83001);
		termIndexList[236]= new TermIndexList("gp",83723);
		termIndexList[237]= new TermIndexList("gr",83727);
		termIndexList[238]= new TermIndexList("gs",84969);
		termIndexList[239]= new TermIndexList("gt",84974);
		termIndexList[240]= new TermIndexList("gu",84976);
		termIndexList[241]= new TermIndexList("gy",85557);
		termIndexList[242]= new TermIndexList("gá",85615);
		termIndexList[243]= new TermIndexList("gé",85626);
		termIndexList[244]= new TermIndexList("gó",85641);
		// ü (U+00FC) is the highest second character in the table, which puts "gü" after "gó". It
		// is the only key that uses ü.
		termIndexList[245]= new TermIndexList("gü",85646);
		termIndexList[246]= new TermIndexList("h",85648);
		termIndexList[247]= new TermIndexList("h'",85649);
		termIndexList[248]= new TermIndexList("h-",85650);
		termIndexList[249]= new TermIndexList("h.",85651);
		termIndexList[250]= new TermIndexList("ha",85653);
		termIndexList[251]= new TermIndexList("hb",87006);
		termIndexList[252]= new TermIndexList("hc",87007);
		termIndexList[253]= new TermIndexList("hd",87008);
		termIndexList[254]= new TermIndexList("he",87011);
		termIndexList[255]= new TermIndexList("hf",88327);
		termIndexList[256]= new TermIndexList("hi",88328);
		termIndexList[257]= new TermIndexList("hm",89143);
		termIndexList[258]= new TermIndexList("ho",89145);
		termIndexList[259]= new TermIndexList("hp",90443);
		termIndexList[260]= new TermIndexList("hq",90445);
		termIndexList[261]= new TermIndexList("hr",90446);
		termIndexList[262]= new TermIndexList("ht",90450);
		termIndexList[263]= new TermIndexList("hu",90454);
		termIndexList[264]= new TermIndexList("hw",90898);
		termIndexList[265]= new TermIndexList("hy",90899);
		termIndexList[266]= new TermIndexList("hz",91447);
		termIndexList[267]= new TermIndexList("há",91448);
		termIndexList[268]= new TermIndexList("hé",91457);
		termIndexList[269]= new TermIndexList("hí",91463);
		termIndexList[270]= new TermIndexList("hú",91472);
		termIndexList[271]= new TermIndexList("i",91479);
		termIndexList[272]= new TermIndexList("i ",91480);
		termIndexList[273]= new TermIndexList("i'",91483);
		termIndexList[274]= new TermIndexList("i.",91487);
		termIndexList[275]= new TermIndexList("ia",91489);
		termIndexList[276]= new TermIndexList("ib",91507);
		termIndexList[277]= new TermIndexList("ic",91528);
		termIndexList[278]= new TermIndexList("id",91668);
		termIndexList[279]= new TermIndexList("ie",91919);
		termIndexList[280]= new TermIndexList("if",91923);
		termIndexList[281]= new TermIndexList("ig",91935);
		termIndexList[282]= new TermIndexList("ii",92008);
		termIndexList[283]= new TermIndexList("ik",92011);
		termIndexList[284]= new TermIndexList("il",92013);
		termIndexList[285]= new TermIndexList("im",92240);
		termIndexList[286]= new TermIndexList("in",93218);
		termIndexList[287]= new TermIndexList("io",98369);
		termIndexList[288]= new TermIndexList("ip",98421);
		termIndexList[289]= new TermIndexList("iq",98432);
		termIndexList[290]= new TermIndexList("ir",98433);
		termIndexList[291]= new TermIndexList("is",98782);
		termIndexList[292]= new TermIndexList("it",98988);
		termIndexList[293]= new TermIndexList("iu",99062);
		termIndexList[294]= new TermIndexList("iv",99063);
		termIndexList[295]= new TermIndexList("iw",99076);
		termIndexList[296]= new TermIndexList("ix",99077);
		termIndexList[297]= new TermIndexList("iy",99080);
		termIndexList[298]= new TermIndexList("iz",99081);
		termIndexList[299]= new TermIndexList("ió",99095);
		// Across a letter boundary the step can be as small as one, as from "ió" (99095) to "j"
		// (99096).
		termIndexList[300]= new TermIndexList("j",99096);
		termIndexList[301]= new TermIndexList("j/",99097);
		termIndexList[302]= new TermIndexList("ja",99098);
		termIndexList[303]= new TermIndexList("je",99556);
		termIndexList[304]= new TermIndexList("jf",99836);
		termIndexList[305]= new TermIndexList("ji",99838);
		termIndexList[306]= new TermIndexList("jo",99976);
		termIndexList[307]= new TermIndexList("jp",100308);
		termIndexList[308]= new TermIndexList("jr",100309);
		termIndexList[309]= new TermIndexList("js",100310);
		termIndexList[310]= new TermIndexList("ju",100311);
		termIndexList[311]= new TermIndexList("jv",100840);
		termIndexList[312]= new TermIndexList("já",100842);
		termIndexList[313]= new TermIndexList("jí",100848);
		termIndexList[314]= new TermIndexList("jó",100852);
		termIndexList[315]= new TermIndexList("jú",100854);
		termIndexList[316]= new TermIndexList("k",100857);
		termIndexList[317]= new TermIndexList("ka",100858);
		termIndexList[318]= new TermIndexList("kb",101011);
		termIndexList[319]= new TermIndexList("ke",101013);
		termIndexList[320]= new TermIndexList("kg",101285);
		termIndexList[321]= new TermIndexList("kh",101288);
		termIndexList[322]= new TermIndexList("ki",101306);
		termIndexList[323]= new TermIndexList("kk",101607);
		termIndexList[324]= new TermIndexList("kl",101608);
		termIndexList[325]= new TermIndexList("km",101629);
		termIndexList[326]= new TermIndexList("kn",101631);
		termIndexList[327]= new TermIndexList("ko",101790);
		termIndexList[328]= new TermIndexList("kp",101852);
		termIndexList[329]= new TermIndexList("kr",101853);
		termIndexList[330]= new TermIndexList("ks",101878);
		termIndexList[331]= new TermIndexList("ku",101879);
		termIndexList[332]= new TermIndexList("kv",101910);
		termIndexList[333]= new TermIndexList("kw",101921);
		termIndexList[334]= new TermIndexList("ky",101928);
		termIndexList[335]= new TermIndexList("ká",101941);
		termIndexList[336]= new TermIndexList("kí",101944);
		termIndexList[337]= new TermIndexList("l",101945);
		termIndexList[338]= new TermIndexList("l.",101946);
		termIndexList[339]= new TermIndexList("la",101952);
		termIndexList[340]= new TermIndexList("lb",103624);
		termIndexList[341]= new TermIndexList("lc",103626);
		termIndexList[342]= new TermIndexList("le",103631);
		termIndexList[343]= new TermIndexList("lg",104693);
		termIndexList[344]= new TermIndexList("lh",104695);
		termIndexList[345]= new TermIndexList("li",104696);
		termIndexList[346]= new TermIndexList("lj",106096);
		termIndexList[347]= new TermIndexList("ll",106097);
		termIndexList[348]= new TermIndexList("ln",106291);
		termIndexList[349]= new TermIndexList("lo",106292);
		termIndexList[350]= new TermIndexList("lp",107358);
		termIndexList[351]= new TermIndexList("ls",107361);
		termIndexList[352]= new TermIndexList("lt",107363);
		termIndexList[353]= new TermIndexList("lu",107375);
		termIndexList[354]= new TermIndexList("lv",107851);
		termIndexList[355]= new TermIndexList("ly",107852);
		termIndexList[356]= new TermIndexList("lá",107944);
		termIndexList[357]= new TermIndexList("lé",108002);
		termIndexList[358]= new TermIndexList("lí",108008);
		termIndexList[359]= new TermIndexList("ló",108076);
		termIndexList[360]= new TermIndexList("lú",108084);
		termIndexList[361]= new TermIndexList("m",108091);
		termIndexList[362]= new TermIndexList("ma",108092);
		termIndexList[363]= new TermIndexList("mb",111367);
		termIndexList[364]= new TermIndexList("mc",111370);
		termIndexList[365]= new TermIndexList("md",111377);
		termIndexList[366]= new TermIndexList("me",111378);
		termIndexList[367]= new TermIndexList("mf",113137);
		termIndexList[368]= new TermIndexList("mg",113138);
		termIndexList[369]= new TermIndexList("mi",113139);
		termIndexList[370]= new TermIndexList("ml",114773);
		termIndexList[371]= new TermIndexList("mm",114776);
		termIndexList[372]= new TermIndexList("mn",114779);
		termIndexList[373]= new TermIndexList("mo",114788);
		termIndexList[374]= new TermIndexList("mp",116628);
		termIndexList[375]= new TermIndexList("mr",116634);
		termIndexList[376]= new TermIndexList("ms",116640);
		termIndexList[377]= new TermIndexList("mt",116648);
		termIndexList[378]= new TermIndexList("mu",116650);
		termIndexList[379]= new TermIndexList("mw",117602);
		termIndexList[380]= new TermIndexList("mx",117603);
		termIndexList[381]= new TermIndexList("my",117604);
		termIndexList[382]= new TermIndexList("má",117748);
		termIndexList[383]= new TermIndexList("mé",117906);
		termIndexList[384]= new TermIndexList("mí",117927);
		termIndexList[385]= new TermIndexList("mó",117946);
		termIndexList[386]= new TermIndexList("mú",117956);
		termIndexList[387]= new TermIndexList("n",117981);
		termIndexList[388]= new TermIndexList("n'",117982);
		termIndexList[389]= new TermIndexList("n.",117984);
		termIndexList[390]= new TermIndexList("n/",117990);
		termIndexList[391]= new TermIndexList("na",117991);
		termIndexList[392]= new TermIndexList("nb",118645);
		termIndexList[393]= new TermIndexList("nc",118647);
		termIndexList[394]= new TermIndexList("nd",118649);
		termIndexList[395]= new TermIndexList("ne",118652);
		termIndexList[396]= new TermIndexList("nf",119602);
		termIndexList[397]= new TermIndexList("ng",119603);
		termIndexList[398]= new TermIndexList("nh",119604);
		termIndexList[399]= new TermIndexList("ni",119605);
		termIndexList[400]= new TermIndexList("nj",120088);
		termIndexList[401]= new TermIndexList("nm",120089);
		termIndexList[402]= new TermIndexList("nn",120091);
		termIndexList[403]= new TermIndexList("no",120093);
		termIndexList[404]= new TermIndexList("np",121563);
		termIndexList[405]= new TermIndexList("nr",121564);
		termIndexList[406]= new TermIndexList("ns",121565);
		termIndexList[407]= new TermIndexList("nt",121569);
		termIndexList[408]= new TermIndexList("nu",121570);
		termIndexList[409]= new TermIndexList("nw",121997);
		termIndexList[410]= new TermIndexList("ny",121998);
		termIndexList[411]= new TermIndexList("ná",122028);
		termIndexList[412]= new TermIndexList("né",122038);
		termIndexList[413]= new TermIndexList("ní",122040);
		termIndexList[414]= new TermIndexList("nó",122048);
		termIndexList[415]= new TermIndexList("nú",122056);
		termIndexList[416]= new TermIndexList("o",122104);
		termIndexList[417]= new TermIndexList("o ",122105);
		termIndexList[418]= new TermIndexList("o'",122109);
		termIndexList[419]= new TermIndexList("o.",122112);
		termIndexList[420]= new TermIndexList("oa",122116);
		termIndexList[421]= new TermIndexList("ob",122148);
		termIndexList[422]= new TermIndexList("oc",122645);
		termIndexList[423]= new TermIndexList("od",122905);
		termIndexList[424]= new TermIndexList("oe",122988);
		termIndexList[425]= new TermIndexList("of",123016);
		termIndexList[426]= new TermIndexList("og",123262);
		termIndexList[427]= new TermIndexList("oh",123268);
		termIndexList[428]= new TermIndexList("oi",123280);
		termIndexList[429]= new TermIndexList("oj",123324);
		termIndexList[430]= new TermIndexList("ok",123369);
		termIndexList[431]= new TermIndexList("ol",123386);
		termIndexList[432]= new TermIndexList("om",123625);
		termIndexList[433]= new TermIndexList("on",123712);
		termIndexList[434]= new TermIndexList("oo",124086);
		termIndexList[435]= new TermIndexList("op",124124);
		termIndexList[436]= new TermIndexList("oq",124550);
		termIndexList[437]= new TermIndexList("or",124551);
		termIndexList[438]= new TermIndexList("os",125191);
		termIndexList[439]= new TermIndexList("ot",125412);
		termIndexList[440]= new TermIndexList("ou",125508);
		termIndexList[441]= new TermIndexList("ov",125847);
		termIndexList[442]= new TermIndexList("ow",126432);
		termIndexList[443]= new TermIndexList("ox",126452);
		termIndexList[444]= new TermIndexList("oy",126549);
		termIndexList[445]= new TermIndexList("oz",126562);
		termIndexList[446]= new TermIndexList("oí",126580);
		termIndexList[447]= new TermIndexList("p",126586);
		termIndexList[448]= new TermIndexList("p.",126587);
		termIndexList[449]= new TermIndexList("pa",126593);
		termIndexList[450]= new TermIndexList("pc",130079);
		termIndexList[451]= new TermIndexList("pd",130085);
		termIndexList[452]= new TermIndexList("pe",130089);
		termIndexList[453]= new TermIndexList("pf",132585);
		termIndexList[454]= new TermIndexList("ph",132588);
		termIndexList[455]= new TermIndexList("pi",133158);
		termIndexList[456]= new TermIndexList("pj",134330);
		termIndexList[457]= new TermIndexList("pl",134332);
		termIndexList[458]= new TermIndexList("pm",135350);
		termIndexList[459]= new TermIndexList("pn",135352);
		termIndexList[460]= new TermIndexList("po",135379);
		termIndexList[461]= new TermIndexList("pp",137576);
		termIndexList[462]= new TermIndexList("pq",137577);
		termIndexList[463]= new TermIndexList("pr",137579);
		termIndexList[464]= new TermIndexList("ps",141279);
		termIndexList[465]= new TermIndexList("pt",141553);
		termIndexList[466]= new TermIndexList("pu",141592);
		termIndexList[467]= new TermIndexList("pv",142864);
		termIndexList[468]= new TermIndexList("pw",142866);
		termIndexList[469]= new TermIndexList("px",142867);
		termIndexList[470]= new TermIndexList("py",142868);
		termIndexList[471]= new TermIndexList("pá",142968);
		termIndexList[472]= new TermIndexList("pé",143014);
		termIndexList[473]= new TermIndexList("pí",143047);
		termIndexList[474]= new TermIndexList("pó",143069);
		termIndexList[475]= new TermIndexList("pú",143095);
		termIndexList[476]= new TermIndexList("q",143109);
		termIndexList[477]= new TermIndexList("q ",143110);
		termIndexList[478]= new TermIndexList("q.",143111);
		termIndexList[479]= new TermIndexList("qa",143113);
		termIndexList[480]= new TermIndexList("qb",143116);
		termIndexList[481]= new TermIndexList("qc",143117);
		termIndexList[482]= new TermIndexList("qe",143118);
		termIndexList[483]= new TermIndexList("qi",143119);
		termIndexList[484]= new TermIndexList("qo",143120);
		termIndexList[485]= new TermIndexList("qs",143121);
		// Within one group the steps can be very uneven: "qa" through "qs" rise by one to three,
		// but "qu" at 143122 jumps to 144295 at "qv", a rise of 1173.
		termIndexList[486]= new TermIndexList("qu",143122);
		termIndexList[487]= new TermIndexList("qv",144295);
		termIndexList[488]= new TermIndexList("qw",144297);
		termIndexList[489]= new TermIndexList("r",144299);
		termIndexList[490]= new TermIndexList("r'",144300);
		termIndexList[491]= new TermIndexList("r.",144301);
		termIndexList[492]= new TermIndexList("ra",144314);
		termIndexList[493]= new TermIndexList("rd",145667);
		termIndexList[494]= new TermIndexList("re",145671);
		termIndexList[495]= new TermIndexList("rf",151010);
		termIndexList[496]= new TermIndexList("rh",151012);
		termIndexList[497]= new TermIndexList("ri",151142);
		termIndexList[498]= new TermIndexList("rm",151693);
		termIndexList[499]= new TermIndexList("rn",151694);
		termIndexList[500]= new TermIndexList("ro",151696);
		termIndexList[501]= new TermIndexList("rp",152548);
		termIndexList[502]= new TermIndexList("rs",152549);
		termIndexList[503]= new TermIndexList("ru",152558);
		termIndexList[504]= new TermIndexList("rv",152997);
		termIndexList[505]= new TermIndexList("rw",152998);
		termIndexList[506]= new TermIndexList("ry",153000);
		termIndexList[507]= new TermIndexList("rá",153007);
		termIndexList[508]= new TermIndexList("ré",153015);
		termIndexList[509]= new TermIndexList("rí",153027);
		termIndexList[510]= new TermIndexList("ró",153038);
		termIndexList[511]= new TermIndexList("rú",153045);
		termIndexList[512]= new TermIndexList("s",153048);
		termIndexList[513]= new TermIndexList("s.",153049);
		termIndexList[514]= new TermIndexList("sa",153054);
		termIndexList[515]= new TermIndexList("sc",154841);
		termIndexList[516]= new TermIndexList("sd",155634);
		termIndexList[517]= new TermIndexList("se",155635);
		termIndexList[518]= new TermIndexList("sf",158232);
		termIndexList[519]= new TermIndexList("sg",158233);
		termIndexList[520]= new TermIndexList("sh",158239);
		termIndexList[521]= new TermIndexList("si",159164);
		termIndexList[522]= new TermIndexList("sk",161156);
		termIndexList[523]= new TermIndexList("sl",161360);
		termIndexList[524]= new TermIndexList("sm",161765);
		termIndexList[525]= new TermIndexList("sn",161962);
		termIndexList[526]= new TermIndexList("so",162224);
		termIndexList[527]= new TermIndexList("sp",164093);
		termIndexList[528]= new TermIndexList("sq",165112);
		termIndexList[529]= new TermIndexList("sr",165265);
		termIndexList[530]= new TermIndexList("ss",165270);
		termIndexList[531]= new TermIndexList("st",165273);
		termIndexList[532]= new TermIndexList("su",166867);
		termIndexList[533]= new TermIndexList("sv",169070);
		termIndexList[534]= new TermIndexList("sw",169081);
		termIndexList[535]= new TermIndexList("sy",169328);
		termIndexList[536]= new TermIndexList("sá",169598);
		termIndexList[537]= new TermIndexList("sé",169618);
		termIndexList[538]= new TermIndexList("sí",169635);
		termIndexList[539]= new TermIndexList("só",169669);
		termIndexList[540]= new TermIndexList("sú",169689);
		termIndexList[541]= new TermIndexList("t",169696);
		termIndexList[542]= new TermIndexList("t-",169697);
		termIndexList[543]= new TermIndexList("ta",169698);
		termIndexList[544]= new TermIndexList("tb",171316);
		termIndexList[545]= new TermIndexList("tc",171320);
		termIndexList[546]= new TermIndexList("te",171323);
		termIndexList[547]= new TermIndexList("th",173237);
		termIndexList[548]= new TermIndexList("ti",174036);
		termIndexList[549]= new TermIndexList("tk",175012);
		termIndexList[550]= new TermIndexList("tl",175013);
		termIndexList[551]= new TermIndexList("tm",175020);
		termIndexList[552]= new TermIndexList("tn",175022);
		termIndexList[553]= new TermIndexList("to",175024);
		termIndexList[554]= new TermIndexList("tr",176321);
		termIndexList[555]= new TermIndexList("ts",178842);
		termIndexList[556]= new TermIndexList("tt",178857);
		termIndexList[557]= new TermIndexList("tu",178859);
		termIndexList[558]= new TermIndexList("tv",179386);
		termIndexList[559]= new TermIndexList("tw",179390);
		termIndexList[560]= new TermIndexList("ty",179555);
		termIndexList[561]= new TermIndexList("tz",179638);
		termIndexList[562]= new TermIndexList("tá",179641);
		termIndexList[563]= new TermIndexList("té",179654);
		termIndexList[564]= new TermIndexList("tí",179680);
		termIndexList[565]= new TermIndexList("tó",179719);
		termIndexList[566]= new TermIndexList("tú",179731);
		termIndexList[567]= new TermIndexList("u",179744);
		termIndexList[568]= new TermIndexList("u'",179745);
		termIndexList[569]= new TermIndexList("u-",179746);
		termIndexList[570]= new TermIndexList("ua",179748);
		termIndexList[571]= new TermIndexList("ub",179749);
		termIndexList[572]= new TermIndexList("uc",179765);
		termIndexList[573]= new TermIndexList("ud",179770);
		termIndexList[574]= new TermIndexList("ue",179778);
		termIndexList[575]= new TermIndexList("uf",179781);
		termIndexList[576]= new TermIndexList("ug",179787);
		termIndexList[577]= new TermIndexList("uh",179799);
		termIndexList[578]= new TermIndexList("uj",179803);
		termIndexList[579]= new TermIndexList("uk",179804);
		termIndexList[580]= new TermIndexList("ul",179811);
		termIndexList[581]= new TermIndexList("um",179952);
		termIndexList[582]= new TermIndexList("un",180008);
		termIndexList[583]= new TermIndexList("up",182913);
		termIndexList[584]= new TermIndexList("ur",183079);
		termIndexList[585]= new TermIndexList("us",183240);
		termIndexList[586]= new TermIndexList("ut",183349);
		termIndexList[587]= new TermIndexList("uv",183416);
		termIndexList[588]= new TermIndexList("ux",183429);
		termIndexList[589]= new TermIndexList("uy",183436);
		termIndexList[590]= new TermIndexList("uz",183438);
		termIndexList[591]= new TermIndexList("uñ",183443);
		termIndexList[592]= new TermIndexList("v",183449);
		termIndexList[593]= new TermIndexList("v ",183450);
		termIndexList[594]= new TermIndexList("v'",183451);
		termIndexList[595]= new TermIndexList("va",183452);
		termIndexList[596]= new TermIndexList("vc",184284);
		termIndexList[597]= new TermIndexList("vd",184287);
		termIndexList[598]= new TermIndexList("ve",184292);
		termIndexList[599]= new TermIndexList("vf",185424);
		termIndexList[600]= new TermIndexList("vh",185425);
		termIndexList[601]= new TermIndexList("vi",185427);
		termIndexList[602]= new TermIndexList("vl",186760);
		termIndexList[603]= new TermIndexList("vo",186763);
		termIndexList[604]= new TermIndexList("vr",187242);
		termIndexList[605]= new TermIndexList("vs",187243);
		termIndexList[606]= new TermIndexList("vt",187246);
		termIndexList[607]= new TermIndexList("vu",187247);
		termIndexList[608]= new TermIndexList("vv",187377);
		termIndexList[609]= new TermIndexList("vw",187379);
		termIndexList[610]= new TermIndexList("vá",187380);
		termIndexList[611]= new TermIndexList("vé",187406);
		termIndexList[612]= new TermIndexList("ví",187412);
		termIndexList[613]= new TermIndexList("vó",187449);
		termIndexList[614]= new TermIndexList("w",187453);
		termIndexList[615]= new TermIndexList("w'",187454);
		termIndexList[616]= new TermIndexList("w.",187455);
		termIndexList[617]= new TermIndexList("wa",187457);
		termIndexList[618]= new TermIndexList("wc",188130);
		termIndexList[619]= new TermIndexList("we",188132);
		termIndexList[620]= new TermIndexList("wh",188588);
		termIndexList[621]= new TermIndexList("wi",188975);
		termIndexList[622]= new TermIndexList("wm",189607);
		termIndexList[623]= new TermIndexList("wn",189608);
		termIndexList[624]= new TermIndexList("wo",189609);
		termIndexList[625]= new TermIndexList("wp",190058);
		termIndexList[626]= new TermIndexList("wr",190059);
		termIndexList[627]= new TermIndexList("ws",190185);
		termIndexList[628]= new TermIndexList("wt",190187);
		termIndexList[629]= new TermIndexList("wu",190190);
		termIndexList[630]= new TermIndexList("ww",190196);
		termIndexList[631]= new TermIndexList("wy",190197);
		termIndexList[632]= new TermIndexList("wá",190201);
		termIndexList[633]= new TermIndexList("wé",190203);
		termIndexList[634]= new TermIndexList("wó",190204);
		termIndexList[635]= new TermIndexList("x",190205);
		termIndexList[636]= new TermIndexList("x ",190206);
		termIndexList[637]= new TermIndexList("x-",190208);
		termIndexList[638]= new TermIndexList("xa",190211);
		termIndexList[639]= new TermIndexList("xd",190226);
		termIndexList[640]= new TermIndexList("xe",190227);
		termIndexList[641]= new TermIndexList("xh",190277);
		termIndexList[642]= new TermIndexList("xi",190279);
		termIndexList[643]= new TermIndexList("xm",190302);
		termIndexList[644]= new TermIndexList("xr",190303);
		termIndexList[645]= new TermIndexList("xs",190305);
		termIndexList[646]= new TermIndexList("xt",190306);
		termIndexList[647]= new TermIndexList("xv",190307);
		termIndexList[648]= new TermIndexList("xx",190311);
		termIndexList[649]= new TermIndexList("xy",190314);
		termIndexList[650]= new TermIndexList("y",190328);
		termIndexList[651]= new TermIndexList("y ",190329);
		termIndexList[652]= new TermIndexList("y'",190342);
		termIndexList[653]= new TermIndexList("y-",190344);
		// A digit can be the second character, as in "y2". Because 2 (U+0032) lies between "-" and
		// "a", "y2" sits between "y-" and "ya".
		termIndexList[654]= new TermIndexList("y2",190346);
		termIndexList[655]= new TermIndexList("ya",190347);
		termIndexList[656]= new TermIndexList("yd",190502);
		termIndexList[657]= new TermIndexList("ye",190504);
		termIndexList[658]= new TermIndexList("yh",190669);
		termIndexList[659]= new TermIndexList("yi",190671);
		termIndexList[660]= new TermIndexList("ym",190687);
		termIndexList[661]= new TermIndexList("yo",190688);
		termIndexList[662]= new TermIndexList("yp",190823);
		termIndexList[663]= new TermIndexList("yr",190825);
		termIndexList[664]= new TermIndexList("ys",190827);
		termIndexList[665]= new TermIndexList("yt",190828);
		termIndexList[666]= new TermIndexList("yu",190832);
		termIndexList[667]= new TermIndexList("yw",190891);
		termIndexList[668]= new TermIndexList("yá",190892);
		termIndexList[669]= new TermIndexList("yé",190893);
		termIndexList[670]= new TermIndexList("yí",190894);
		termIndexList[671]= new TermIndexList("yó",190896);
		termIndexList[672]= new TermIndexList("z",190900);
		termIndexList[673]= new TermIndexList("za",190901);
		termIndexList[674]= new TermIndexList("ze",191169);
		termIndexList[675]= new TermIndexList("zh",191233);
		termIndexList[676]= new TermIndexList("zi",191235);
		termIndexList[677]= new TermIndexList("zl",191307);
		termIndexList[678]= new TermIndexList("zn",191308);
		termIndexList[679]= new TermIndexList("zo",191309);
		termIndexList[680]= new TermIndexList("zr",191533);
		termIndexList[681]= new TermIndexList("zs",191535);
		termIndexList[682]= new TermIndexList("zu",191536);
		termIndexList[683]= new TermIndexList("zw",191619);
		termIndexList[684]= new TermIndexList("zy",191622);
		termIndexList[685]= new TermIndexList("zá",191654);
		termIndexList[686]= new TermIndexList("zí",191655);
		termIndexList[687]= new TermIndexList("zó",191657);
		// Keys that start with an accented letter come after "zó", because á is above every ASCII
		// character. In these groups the bare key and its first two-character key share a number:
		// "á" and "áb" both carry 191659, and the same holds for é, í, ó and ú, but not for ñ,
		// which has 191930 against 191931.
		termIndexList[688]= new TermIndexList("á",191659);
		termIndexList[689]= new TermIndexList("áb",191659);
		termIndexList[690]= new TermIndexList("ác",191662);
		termIndexList[691]= new TermIndexList("áf",191685);
		termIndexList[692]= new TermIndexList("ág",191690);
		termIndexList[693]= new TermIndexList("ál",191706);
		termIndexList[694]= new TermIndexList("ám",191720);
		termIndexList[695]= new TermIndexList("án",191723);
		termIndexList[696]= new TermIndexList("áp",191752);
		termIndexList[697]= new TermIndexList("ár",191758);
		termIndexList[698]= new TermIndexList("ás",191809);
		termIndexList[699]= new TermIndexList("át",191813);
		termIndexList[700]= new TermIndexList("áu",191818);
		termIndexList[701]= new TermIndexList("áv",191821);
		termIndexList[702]= new TermIndexList("áz",191823);
		termIndexList[703]= new TermIndexList("é",191825);
		termIndexList[704]= new TermIndexList("éb",191825);
		termIndexList[705]= new TermIndexList("ég",191826);
		termIndexList[706]= new TermIndexList("él",191828);
		termIndexList[707]= new TermIndexList("ém",191848);
		termIndexList[708]= new TermIndexList("én",191851);
		termIndexList[709]= new TermIndexList("ép",191852);
		termIndexList[710]= new TermIndexList("ér",191862);
		termIndexList[711]= new TermIndexList("és",191863);
		termIndexList[712]= new TermIndexList("ét",191870);
		termIndexList[713]= new TermIndexList("éu",191876);
		termIndexList[714]= new TermIndexList("éx",191877);
		termIndexList[715]= new TermIndexList("í",191886);
		termIndexList[716]= new TermIndexList("íb",191886);
		termIndexList[717]= new TermIndexList("íc",191888);
		termIndexList[718]= new TermIndexList("íd",191889);
		termIndexList[719]= new TermIndexList("íg",191894);
		termIndexList[720]= new TermIndexList("íl",191895);
		termIndexList[721]= new TermIndexList("ím",191897);
		termIndexList[722]= new TermIndexList("ín",191899);
		termIndexList[723]= new TermIndexList("ís",191927);
		termIndexList[724]= new TermIndexList("ít",191928);
		// ñ falls between í and ó because U+00F1 lies between U+00ED and U+00F3. "ñá" closes the
		// group because á comes after every ASCII letter.
		termIndexList[725]= new TermIndexList("ñ",191930);
		termIndexList[726]= new TermIndexList("ña",191931);
		termIndexList[727]= new TermIndexList("ñe",191952);
		termIndexList[728]= new TermIndexList("ñi",191953);
		termIndexList[729]= new TermIndexList("ño",191956);
		termIndexList[730]= new TermIndexList("ñu",191968);
		termIndexList[731]= new TermIndexList("ñá",191977);
		termIndexList[732]= new TermIndexList("ó",191978);
		termIndexList[733]= new TermIndexList("ób",191978);
		termIndexList[734]= new TermIndexList("óc",191981);
		termIndexList[735]= new TermIndexList("óh",191983);
		termIndexList[736]= new TermIndexList("ól",191984);
		termIndexList[737]= new TermIndexList("óm",191986);
		termIndexList[738]= new TermIndexList("ón",191987);
		termIndexList[739]= new TermIndexList("óp",191989);
		termIndexList[740]= new TermIndexList("ór",191996);
		termIndexList[741]= new TermIndexList("ós",192013);
		termIndexList[742]= new TermIndexList("ót",192017);
		termIndexList[743]= new TermIndexList("óv",192018);
		termIndexList[744]= new TermIndexList("óx",192020);
		// The ú group is the last one in code-point order, ending with "úv" at 192059 in slot 750.
		termIndexList[745]= new TermIndexList("ú",192027);
		termIndexList[746]= new TermIndexList("úl",192027);
		termIndexList[747]= new TermIndexList("ún",192051);
		termIndexList[748]= new TermIndexList("úr",192054);
		termIndexList[749]= new TermIndexList("út",192055);
		termIndexList[750]= new TermIndexList("úv",192059);
		// Slot 751, the one both last-index fields name, holds "**" with 192060, the largest
		// number in the table. Its key breaks the code-point order that slots 0 to 750 keep, since
		// "*" already appears at slot 7. A binary search over keys with compareTo is therefore
		// valid only on slots 0 to 750.
		termIndexList[751]= new TermIndexList("**",192060);
	}

}

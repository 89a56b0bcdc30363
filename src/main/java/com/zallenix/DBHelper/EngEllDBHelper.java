/*
 * Supplies its DBHelper superclass with everything one language pairing needs: fixed database file
 * names and sizes, the tag el-GR, a set of section header strings, and a 955-slot table pairing
 * key strings with numbers. The constructor hands the constants to the superclass first, then
 * allocates the table, records two boundary slots and fills every slot through initTermIndex. Most
 * other methods do no database work themselves. They either build a SQL statement by appending the
 * given id to fixed text, or return the string "-1" where this pairing has no query. Several
 * queries return an id column that another query compares its own argument with.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Besides the inherited state, each instance holds the key table and two slot numbers. All three
 * are set in the constructor and exposed through the overridden getters below.
 */
public class EngEllDBHelper extends DBHelper{

	
	
	/**
	 * Language tag in BCP 47 form, language el with region GR. It is passed to the superclass
	 * right after the plain file size.
	 */
	public static final String LANG = "el-GR";
	/**
	 * Passed as the very last superclass argument. Unlike DB_NAME it carries no file extension.
	 */
	public static final String DB_SYSTEM_NAME = "greek";
	/**
	 * DB_NAME and ZIPPED_DB_NAME both end in .zip and are both plain Strings. The superclass
	 * receives ZIPPED_DB_NAME right after the save path and DB_NAME right after ZIPPED_SIZE.
	 * Swapping the two names in the call would compile and silently pair each name with the
	 * other's size.
	 */
	public static final String DB_NAME = "greek.zip";
	public static final String ZIPPED_DB_NAME = "zip_greek.zip";
	/**
	 * Package-private and non-final. It is only allocated after super(...) returns, so it is still
	 * null for the whole run of the superclass constructor. Once built it holds 955 entries, slots
	 * 0 to 954.
	 */
	TermIndexList[] termIndexList ;
	/**
	 * Paired with DB_NAME in the superclass call. 27701248 bytes is about 26.4 MiB (27701248 /
	 * 1048576 ≈ 26.42).
	 */
	public static final int DB_REAL_SIZE = 27701248;
	/**
	 * Paired with ZIPPED_DB_NAME in the superclass call. 12068516 is about 43.6 percent of
	 * DB_REAL_SIZE (12068516 / 27701248 ≈ 0.436).
	 */
	public static final int ZIPPED_SIZE = 12068516;
	
	/**
	 * These header values are static because an explicit super(...) call may only use static
	 * members, literals or the constructor's own parameters; instance fields cannot be read before
	 * the superclass constructor has run. Their position in the call, not their names, decides
	 * which superclass slot each one fills.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";
	/**
	 * This one and the next two hold a single space, while the other header strings are empty.
	 * String.isEmpty() is therefore false for these three and true for the rest.
	 */
	private static String figurative_header = " ";
	private static String literal_header = " ";
	private static String classifiers_header = " ";
	/**
	 * Despite lacking the _header suffix, these six fill header slots too. In the call they follow
	 * classifiers_header in the order tense, comparison, derivation, changing, plural, other.
	 */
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
	 * Set to 954, the final slot, which holds the "**" entry. Read back through
	 * getLastOtherLangIndex.
	 */
	private int lastOtherLangIndex;
	/**
	 * Set to 371, the slot of "ά", the first key whose first character is Greek. Slot 370, "zy",
	 * is the last key with a Latin first character.
	 */
	private int lastEnglishIndex;
	
	/**
	 * Java requires the superclass constructor to run first, so the key table does not exist while
	 * it executes. context and pathToSaveDB are passed straight through without checks.
	 */
	public EngEllDBHelper(Context context, String pathToSaveDB){	
		
		// The order is context, save path, zipped name and size, plain name and size, language
		// tag, fourteen header strings, then the system name. Most of these are Strings, so the
		// compiler cannot catch two of them being swapped; each must sit at the position the
		// superclass expects.
		super(context, pathToSaveDB, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG,
				part_of_speech_header,
				definitions_header, 
				figurative_header, 
				literal_header, 
				classifiers_header, 
				tense, 
				comparison, 
				derivation, 
				changing, 
				plural, 
				other, 
				collocation_header, 
				phrase_header, 
				example_header,DB_SYSTEM_NAME );
		 // The length 955 is the highest slot initTermIndex writes, 954, plus one. Adding a key
		 // without enlarging the array throws ArrayIndexOutOfBoundsException during construction.
		 // Removing keys without shrinking it leaves trailing slots null.
		 termIndexList = new TermIndexList[955];
		// This value and the next must move with the table. Inserting keys before slot 371 shifts
		// the first Greek slot. Adding any key shifts the final slot, so both numbers and the
		// array length have to be updated together.
		lastOtherLangIndex = 954;
		// Points at "ά", the first Greek-initial key, not at "zy" one slot earlier.
		lastEnglishIndex = 371;
		// Runs last so that it writes into the array allocated just above. If it were called
		// before that allocation, the first assignment would throw NullPointerException.
		initTermIndex();
		
		
	}
	/**
	 * Returns the field itself, not a copy. Any slot a caller overwrites changes what every later
	 * caller of this instance sees.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}
	/**
	 * 954 for the table as built, which is the last valid slot and the length minus one.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}
	/**
	 * 371 for the table as built: the slot of "ά", where the Greek-initial keys begin.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}
	/**
	 * Builds the query text but does not run it. The argument is compared with posList._id, so it
	 * must be a part-of-speech row id despite its name. The desc column is a literal empty string.
	 * This gives the same four columns, id, pos, shortTerm and desc, as
	 * getEnglishPartOfSpeechWithoutLang, whose desc comes from a table.
	 */
	@Override
	public String getEnglishPartOfSpeech( String wordId)
	{
		
		// With wordId "12" the text ends "posList._id=12 and posList.wordList_id and
		// posType._id=posList.posType_id". The bare posList.wordList_id term is a condition on
		// that column's own truth value, not a join. wordId is appended unquoted, so it has to be
		// numeric text for the comparison to read as intended.
		return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+wordId + " and posList.wordList_id and posType._id=posList.posType_id";
		
	}
	/**
	 * Same filters as getEnglishPartOfSpeech plus a third table, posDesc, joined on posType_id,
	 * which supplies desc. Because these are inner joins, a part of speech with no posDesc row
	 * drops out entirely. One with several posDesc rows comes back once per row.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String wordId)
	{
		// Example: wordId "5" gives "... where posList._id=5 and posList.wordList_id and
		// posType._id=posList.posType_id and posDesc.posType_id=posType._id " with a trailing
		// space.
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=" + wordId + " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id " 	;
	}
	
	/**
	 * For the same argument this yields exactly the same text as getOtherLangBasicDefinition. The
	 * argument is compared with posList_id, so it is a part-of-speech row id, and with no order by
	 * clause the row order is left to the engine.
	 */
	@Override
	public String getEnglisDefinition( String wordId)
	{
		
		return  "select basicDefinition from basicDefinition where posList_id=" + wordId;
			
	}
	/**
	 * Returns the string "-1" instead of SQL and ignores its argument. getChineseClassifier,
	 * getColloactionsDefinition, getPhraseSecondaryContent, getJapanesePartOfSpeech,
	 * getSynonymsDesc, getOtherLangSynonyms, getOtherLangSynonymsRelationType and
	 * getAnotherDisplayWord do the same, nine methods in all.
	 */
	@Override
	public String getChineseNoneClassifier( String wordId ){		
		return "-1";
	}
	/**
	 * Same "-1" result as the method above, and wordId is likewise unused.
	 */
	@Override
	public String getChineseClassifier( String wordId ){		
		return "-1";
	}
	/**
	 * Lists each part-of-speech row of one word, keyed by wordList_id. The id column is the row's
	 * posType_id, which getOtherLangPartOfSpeech and getShortTerm compare with posType._id. The
	 * posList_id column is the row's own _id, which the two definition queries below compare with
	 * posList_id.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordId){
		return "select posType_id id , _id posList_id from posList where wordList_id="+ wordId;
	}

	/**
	 * Argument is a posList id, for instance a posList_id value from getOtherLangPartOfSpeechId,
	 * not a word id. A part of speech with several basic definitions yields several rows in engine
	 * order.
	 */
	@Override
	public String getOtherLangBasicDefinition(String wordId){
		return "select basicDefinition from basicDefinition where posList_id="+ wordId;
	}

	/**
	 * Same posList_id key as the basic-definition query, but read from detailedDefinition. There
	 * is no order by clause here either.
	 */
	@Override
	public String getOtherLangDetailDefinition( String wordId ){
		return "select detailedDefinition from detailedDefinition where posList_id=" + wordId;
	}
	/**
	 * Collocations are tied to the word through wordList_id, not to a part of speech. Example:
	 * wordId "7" gives "select _id id , collocate from collocateList where wordList_id=7". The id
	 * alias carries each collocate row's _id.
	 */
	@Override
	public String getCollocations( String wordId )
	{
		return "select _id id , collocate from collocateList where wordList_id="  + wordId;  
	}
	@Override
	public String getColloactionsDefinition( String wordId ){		
		return "-1";
	}
	/**
	 * Phrases are keyed by wordList_id. The _id returned as id is the kind of value
	 * getPhrasePrimaryContent compares with phraseList_id.
	 */
	@Override
	public String getPhraseHeader( String wordId )
	{
		return  "select _id id , phrase from phraseList where wordList_id="  + wordId;
				
	}
	
	
	/**
	 * The argument is compared with phraseList_id, so it takes a phrase id such as the id column
	 * of getPhraseHeader, not a word id. Results come back under the alias ps.
	 */
	@Override
	public String getPhrasePrimaryContent( String wordId ){
		return  "select phraseSynonym ps from phraseSynonym where phraseList_id="  + wordId ;
		}
	
	@Override
	public String getPhraseSecondaryContent( String wordId ){
		return "-1";
	}
	
	/**
	 * Reaches examples through the ref_exampleList link table rather than a column on exampleList.
	 * Type 0 rows are included in every case, and forBothLang adds type 1 when true or type 2 when
	 * false, never both. Example: wordId "42" with forBothLang false gives "... r.wordList_id=42
	 * and e._id=r.exampleList_id and (e.exampleType =0 or e.exampleType=2) order by
	 * e.exampleType". Ordering by exampleType puts the type 0 rows first.
	 */
	@Override
	public String getExample( String wordId, boolean forBothLang ){
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=" 
		+ wordId + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=" + (forBothLang?"1":"2") + ") order by e.exampleType";
	}
	
	@Override
	public String getJapanesePartOfSpeech(String wordId){ 
		return "-1";
	}
	/**
	 * The case expression gives type ids 2 to 14 ranks 17 down to 5, and ids 16 to 19 ranks 4 down
	 * to 1. Sorting by rank desc therefore returns the listed types in ascending id order: rows
	 * with grammarType_id 16, 3 and 2 get ranks 4, 16 and 17 and come back as 2, 3, 16. Ids 1 and
	 * 15, and any id above 19, get null, so their position depends on how the engine orders nulls.
	 */
	@Override
	public String getGrammar(String wordId){
		// A new grammar type id needs its own when branch with a rank that keeps the other ranks
		// in their intended order. Without a branch it falls into the null group.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+ wordId + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}
	/**
	 * Relations are reached through posList, so a word with several parts of speech yields the
	 * relations of each one, told apart by posType_id. Columns are id2 for the relation type id,
	 * id for the relation id, en for the type name and relation for the relation text. Rows are
	 * ordered only by id2, so relations of the same type come back in engine order.
	 */
	@Override
	public String getSynonyms(String wordId){
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="
				+ wordId +" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}
	@Override
	public String getSynonymsDesc(String wordID ){
		return "-1";
	}
	/**
	 * The argument is compared with relationExplanation.relation_id, so it needs a relation id,
	 * such as the id column from getSynonyms, not a word id. Results are aliased re.
	 */
	@Override
	public String getSynonymsDefinition( String wordId ){
		return "select relationExplanation re from relationExplanation where  relation_id="   + wordId;
	}
	@Override
	public String getOtherLangSynonyms(String wordId){  
		return "-1";
	}
	@Override
	public String getOtherLangSynonymsRelationType( String relationId){	
		return "-1";
	}
	/**
	 * phoneticList and phoneticType both have a column named phonetic. The aliases phonetic and
	 * phoneticType are what keep the two apart in the result.
	 */
	@Override
	public String getPhonetic(String wordId){
		// Example: wordId "9" gives "... where pt._id = pl.phoneticType_id and pl.wordList_id =9",
		// one row per phonetic entry of the word.
		return 		"select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+wordId;
	}

	/**
	 * Whatever its parameter is called, the value is compared with posType._id. Example: "3" gives
	 * "... from posType where posType._id=3". chineseDesc is a literal empty string, and the three
	 * columns are shortTerm, chineseDesc and partOfSpeech.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String convertElementToOtherLang){	
		return 	"select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="
						+ convertElementToOtherLang;
	}
	
	/**
	 * Looks up wordList by _id, so it returns one row or none when _id is unique.
	 */
	@Override
	public String getDisplayWord(String wordId){
		return 
		"select displayWord from wordList where _id="+wordId;
	}

	@Override
	public String getAnotherDisplayWord(String wordId){
		return "-1";
	}
	
	/**
	 * Same table and key as getOtherLangPartOfSpeech, but it returns only the shortTerm column.
	 */
	@Override
	public String getShortTerm(String id){
		return "select shortTerm from posType where _id =" + id;
	}
	
	/**
	 * Fills all 955 slots with hard-coded pairs of a key string and a number. Nothing is computed,
	 * so changing the data means editing these lines together with the array length and the two
	 * boundary indices. Apart from the final "**", the keys follow UTF-16 code-unit order, the
	 * order String.compareTo uses: punctuation, then digits, then Latin letters, then Greek. Each
	 * one-character key is directly followed by its two-character keys.
	 */
	@Override
	public void initTermIndex(){
		// The opening pair "(" and "(s" both carry 1, and "-" and "-l" both carry 3. Two adjacent
		// slots may therefore share a number.
		termIndexList[0] = new TermIndexList("(", 1);
		termIndexList[1] = new TermIndexList("(s", 1);
		termIndexList[2] = new TermIndexList("-", 3);
		termIndexList[3] = new TermIndexList("-l", 3);
		// Digit keys come after "-" and before "a" because U+0031 to U+0033 lie between U+002D and
		// U+0061.
		termIndexList[4] = new TermIndexList("1", 5);
		termIndexList[5] = new TermIndexList("1s", 5);
		termIndexList[6] = new TermIndexList("2", 6);
		termIndexList[7] = new TermIndexList("2n", 6);
		termIndexList[8] = new TermIndexList("3", 7);
		termIndexList[9] = new TermIndexList("3r", 7);
		termIndexList[10] = new TermIndexList("a", 8);
		// "a " ends in a space, U+0020, which sorts below "'", "-", "." and every letter. It
		// therefore opens the two-character keys under "a". Its number 9 is one above the 8 of
		// "a", and "a'" jumps to 18.
		termIndexList[11] = new TermIndexList("a ", 9);
		termIndexList[12] = new TermIndexList("a'", 18);
		termIndexList[13] = new TermIndexList("a-", 19);
		termIndexList[14] = new TermIndexList("a.", 20);
		termIndexList[15] = new TermIndexList("aa", 28);
		termIndexList[16] = new TermIndexList("ab", 36);
		// "ab" carries 36 and "ac" 324, a step of 288. Steps between neighbours vary widely, from
		// 0 (as between "h" and "ha") to 1748 between "in" at 24333 and "io" at 26081.
		termIndexList[17] = new TermIndexList("ac", 324);
		termIndexList[18] = new TermIndexList("ad", 663);
		termIndexList[19] = new TermIndexList("ae", 978);
		termIndexList[20] = new TermIndexList("af", 1039);
		termIndexList[21] = new TermIndexList("ag", 1148);
		termIndexList[22] = new TermIndexList("ah", 1275);
		termIndexList[23] = new TermIndexList("ai", 1276);
		termIndexList[24] = new TermIndexList("aj", 1381);
		termIndexList[25] = new TermIndexList("ak", 1383);
		termIndexList[26] = new TermIndexList("al", 1385);
		termIndexList[27] = new TermIndexList("am", 1738);
		termIndexList[28] = new TermIndexList("an", 1963);
		termIndexList[29] = new TermIndexList("ao", 2445);
		termIndexList[30] = new TermIndexList("ap", 2450);
		termIndexList[31] = new TermIndexList("aq", 2692);
		termIndexList[32] = new TermIndexList("ar", 2706);
		termIndexList[33] = new TermIndexList("as", 3038);
		termIndexList[34] = new TermIndexList("at", 3328);
		termIndexList[35] = new TermIndexList("au", 3481);
		termIndexList[36] = new TermIndexList("av", 3632);
		termIndexList[37] = new TermIndexList("aw", 3699);
		termIndexList[38] = new TermIndexList("ax", 3727);
		termIndexList[39] = new TermIndexList("ay", 3743);
		termIndexList[40] = new TermIndexList("az", 3744);
		// "b" at 3755 sits one below "ba" at 3756, while "h" and "ha" later share 21744. A
		// one-character entry may thus equal its first two-character entry or trail it by one.
		termIndexList[41] = new TermIndexList("b", 3755);
		termIndexList[42] = new TermIndexList("ba", 3756);
		termIndexList[43] = new TermIndexList("bb", 4335);
		termIndexList[44] = new TermIndexList("be", 4336);
		termIndexList[45] = new TermIndexList("bh", 4853);
		termIndexList[46] = new TermIndexList("bi", 4855);
		termIndexList[47] = new TermIndexList("bl", 5152);
		termIndexList[48] = new TermIndexList("bm", 5529);
		termIndexList[49] = new TermIndexList("bo", 5530);
		termIndexList[50] = new TermIndexList("br", 5927);
		termIndexList[51] = new TermIndexList("bu", 6396);
		termIndexList[52] = new TermIndexList("by", 6752);
		termIndexList[53] = new TermIndexList("c", 6792);
		termIndexList[54] = new TermIndexList("ca", 6793);
		termIndexList[55] = new TermIndexList("cd", 7845);
		termIndexList[56] = new TermIndexList("ce", 7847);
		termIndexList[57] = new TermIndexList("ch", 8021);
		termIndexList[58] = new TermIndexList("ci", 8703);
		termIndexList[59] = new TermIndexList("cl", 8876);
		termIndexList[60] = new TermIndexList("cn", 9220);
		termIndexList[61] = new TermIndexList("co", 9221);
		termIndexList[62] = new TermIndexList("cr", 11444);
		termIndexList[63] = new TermIndexList("cu", 11941);
		termIndexList[64] = new TermIndexList("cv", 12224);
		termIndexList[65] = new TermIndexList("cy", 12225);
		termIndexList[66] = new TermIndexList("cz", 12316);
		termIndexList[67] = new TermIndexList("d", 12326);
		termIndexList[68] = new TermIndexList("da", 12327);
		termIndexList[69] = new TermIndexList("de", 12573);
		termIndexList[70] = new TermIndexList("dh", 13686);
		termIndexList[71] = new TermIndexList("di", 13687);
		termIndexList[72] = new TermIndexList("dj", 14701);
		termIndexList[73] = new TermIndexList("dn", 14702);
		// "dé" comes after "dy" because é is U+00E9, above every ASCII letter. "ré" after "ry"
		// follows the same rule.
		termIndexList[74] = new TermIndexList("do", 14704);
		termIndexList[75] = new TermIndexList("dr", 15006);
		termIndexList[76] = new TermIndexList("ds", 15265);
		termIndexList[77] = new TermIndexList("du", 15266);
		termIndexList[78] = new TermIndexList("dv", 15418);
		termIndexList[79] = new TermIndexList("dw", 15419);
		termIndexList[80] = new TermIndexList("dy", 15428);
		termIndexList[81] = new TermIndexList("dé", 15464);
		termIndexList[82] = new TermIndexList("e", 15465);
		termIndexList[83] = new TermIndexList("e-", 15466);
		termIndexList[84] = new TermIndexList("e.", 15468);
		termIndexList[85] = new TermIndexList("ea", 15470);
		termIndexList[86] = new TermIndexList("eb", 15559);
		termIndexList[87] = new TermIndexList("ec", 15569);
		termIndexList[88] = new TermIndexList("ed", 15629);
		termIndexList[89] = new TermIndexList("ee", 15681);
		termIndexList[90] = new TermIndexList("ef", 15685);
		termIndexList[91] = new TermIndexList("eg", 15736);
		termIndexList[92] = new TermIndexList("eh", 15773);
		termIndexList[93] = new TermIndexList("ei", 15774);
		termIndexList[94] = new TermIndexList("ej", 15814);
		termIndexList[95] = new TermIndexList("ek", 15819);
		termIndexList[96] = new TermIndexList("el", 15820);
		termIndexList[97] = new TermIndexList("em", 16016);
		termIndexList[98] = new TermIndexList("en", 16202);
		termIndexList[99] = new TermIndexList("eo", 16568);
		termIndexList[100] = new TermIndexList("ep", 16572);
		termIndexList[101] = new TermIndexList("eq", 16645);
		termIndexList[102] = new TermIndexList("er", 16708);
		termIndexList[103] = new TermIndexList("es", 16788);
		termIndexList[104] = new TermIndexList("et", 16873);
		termIndexList[105] = new TermIndexList("eu", 16934);
		termIndexList[106] = new TermIndexList("ev", 16992);
		termIndexList[107] = new TermIndexList("ew", 17098);
		termIndexList[108] = new TermIndexList("ex", 17100);
		termIndexList[109] = new TermIndexList("ey", 17591);
		termIndexList[110] = new TermIndexList("ez", 17611);
		termIndexList[111] = new TermIndexList("f", 17613);
		termIndexList[112] = new TermIndexList("fa", 17614);
		termIndexList[113] = new TermIndexList("fe", 17963);
		termIndexList[114] = new TermIndexList("fi", 18186);
		termIndexList[115] = new TermIndexList("fl", 18550);
		termIndexList[116] = new TermIndexList("fo", 18940);
		termIndexList[117] = new TermIndexList("fr", 19409);
		termIndexList[118] = new TermIndexList("fu", 19715);
		termIndexList[119] = new TermIndexList("g", 19904);
		termIndexList[120] = new TermIndexList("ga", 19905);
		termIndexList[121] = new TermIndexList("gb", 20255);
		termIndexList[122] = new TermIndexList("gc", 20256);
		termIndexList[123] = new TermIndexList("gd", 20257);
		termIndexList[124] = new TermIndexList("ge", 20259);
		termIndexList[125] = new TermIndexList("gh", 20495);
		termIndexList[126] = new TermIndexList("gi", 20513);
		termIndexList[127] = new TermIndexList("gl", 20634);
		termIndexList[128] = new TermIndexList("gn", 20812);
		termIndexList[129] = new TermIndexList("go", 20831);
		termIndexList[130] = new TermIndexList("gr", 21081);
		termIndexList[131] = new TermIndexList("gu", 21518);
		termIndexList[132] = new TermIndexList("gy", 21707);
		termIndexList[133] = new TermIndexList("h", 21744);
		// "h" and "ha" share 21744, as do "j"/"ja", "k"/"ka", "m"/"ma" and others further on. A
		// number alone does not identify a slot.
		termIndexList[134] = new TermIndexList("ha", 21744);
		termIndexList[135] = new TermIndexList("he", 22259);
		termIndexList[136] = new TermIndexList("hi", 22709);
		termIndexList[137] = new TermIndexList("ho", 22906);
		termIndexList[138] = new TermIndexList("hp", 23348);
		termIndexList[139] = new TermIndexList("hr", 23349);
		termIndexList[140] = new TermIndexList("hu", 23350);
		termIndexList[141] = new TermIndexList("hy", 23536);
		termIndexList[142] = new TermIndexList("i", 23745);
		termIndexList[143] = new TermIndexList("i'", 23746);
		termIndexList[144] = new TermIndexList("i.", 23747);
		termIndexList[145] = new TermIndexList("ia", 23749);
		termIndexList[146] = new TermIndexList("ib", 23756);
		termIndexList[147] = new TermIndexList("ic", 23765);
		termIndexList[148] = new TermIndexList("id", 23822);
		termIndexList[149] = new TermIndexList("ie", 23885);
		termIndexList[150] = new TermIndexList("if", 23887);
		termIndexList[151] = new TermIndexList("ig", 23893);
		termIndexList[152] = new TermIndexList("ik", 23912);
		termIndexList[153] = new TermIndexList("il", 23914);
		termIndexList[154] = new TermIndexList("im", 23966);
		termIndexList[155] = new TermIndexList("in", 24333);
		termIndexList[156] = new TermIndexList("io", 26081);
		termIndexList[157] = new TermIndexList("ip", 26101);
		termIndexList[158] = new TermIndexList("iq", 26104);
		termIndexList[159] = new TermIndexList("ir", 26105);
		termIndexList[160] = new TermIndexList("is", 26236);
		termIndexList[161] = new TermIndexList("it", 26288);
		termIndexList[162] = new TermIndexList("iv", 26326);
		termIndexList[163] = new TermIndexList("j", 26331);
		termIndexList[164] = new TermIndexList("ja", 26331);
		termIndexList[165] = new TermIndexList("je", 26446);
		termIndexList[166] = new TermIndexList("ji", 26537);
		termIndexList[167] = new TermIndexList("jo", 26580);
		termIndexList[168] = new TermIndexList("ju", 26696);
		termIndexList[169] = new TermIndexList("k", 26833);
		termIndexList[170] = new TermIndexList("ka", 26833);
		termIndexList[171] = new TermIndexList("ke", 26876);
		termIndexList[172] = new TermIndexList("kg", 26993);
		termIndexList[173] = new TermIndexList("kh", 26994);
		termIndexList[174] = new TermIndexList("ki", 27007);
		termIndexList[175] = new TermIndexList("kl", 27135);
		termIndexList[176] = new TermIndexList("km", 27139);
		termIndexList[177] = new TermIndexList("kn", 27140);
		termIndexList[178] = new TermIndexList("ko", 27243);
		termIndexList[179] = new TermIndexList("kr", 27270);
		termIndexList[180] = new TermIndexList("ku", 27282);
		termIndexList[181] = new TermIndexList("ky", 27296);
		termIndexList[182] = new TermIndexList("l", 27298);
		termIndexList[183] = new TermIndexList("la", 27299);
		termIndexList[184] = new TermIndexList("lc", 27755);
		termIndexList[185] = new TermIndexList("le", 27757);
		termIndexList[186] = new TermIndexList("lg", 28099);
		termIndexList[187] = new TermIndexList("lh", 28100);
		termIndexList[188] = new TermIndexList("li", 28101);
		termIndexList[189] = new TermIndexList("lj", 28545);
		termIndexList[190] = new TermIndexList("ll", 28546);
		termIndexList[191] = new TermIndexList("lo", 28548);
		termIndexList[192] = new TermIndexList("ls", 28905);
		termIndexList[193] = new TermIndexList("lu", 28906);
		termIndexList[194] = new TermIndexList("ly", 29075);
		termIndexList[195] = new TermIndexList("m", 29122);
		termIndexList[196] = new TermIndexList("ma", 29122);
		termIndexList[197] = new TermIndexList("me", 30038);
		termIndexList[198] = new TermIndexList("mi", 30568);
		termIndexList[199] = new TermIndexList("mn", 31180);
		termIndexList[200] = new TermIndexList("mo", 31183);
		termIndexList[201] = new TermIndexList("mp", 31845);
		termIndexList[202] = new TermIndexList("mr", 31847);
		termIndexList[203] = new TermIndexList("ms", 31850);
		termIndexList[204] = new TermIndexList("mu", 31854);
		termIndexList[205] = new TermIndexList("my", 32125);
		termIndexList[206] = new TermIndexList("n", 32177);
		// "n/" shares 32177 with "n". The "/" is U+002F, after "." and before the digits and
		// letters.
		termIndexList[207] = new TermIndexList("n/", 32177);
		termIndexList[208] = new TermIndexList("na", 32178);
		termIndexList[209] = new TermIndexList("ne", 32418);
		termIndexList[210] = new TermIndexList("ng", 32750);
		termIndexList[211] = new TermIndexList("ni", 32751);
		termIndexList[212] = new TermIndexList("no", 32930);
		termIndexList[213] = new TermIndexList("nt", 33270);
		termIndexList[214] = new TermIndexList("nu", 33271);
		termIndexList[215] = new TermIndexList("ny", 33396);
		termIndexList[216] = new TermIndexList("o", 33405);
		termIndexList[217] = new TermIndexList("o'", 33405);
		termIndexList[218] = new TermIndexList("o.", 33406);
		termIndexList[219] = new TermIndexList("oa", 33408);
		termIndexList[220] = new TermIndexList("ob", 33431);
		termIndexList[221] = new TermIndexList("oc", 33606);
		termIndexList[222] = new TermIndexList("od", 33704);
		termIndexList[223] = new TermIndexList("oe", 33734);
		termIndexList[224] = new TermIndexList("of", 33737);
		termIndexList[225] = new TermIndexList("og", 33811);
		termIndexList[226] = new TermIndexList("oh", 33818);
		termIndexList[227] = new TermIndexList("oi", 33823);
		termIndexList[228] = new TermIndexList("ok", 33843);
		termIndexList[229] = new TermIndexList("ol", 33852);
		termIndexList[230] = new TermIndexList("om", 33910);
		termIndexList[231] = new TermIndexList("on", 33948);
		termIndexList[232] = new TermIndexList("oo", 34036);
		termIndexList[233] = new TermIndexList("op", 34047);
		termIndexList[234] = new TermIndexList("or", 34189);
		termIndexList[235] = new TermIndexList("os", 34376);
		termIndexList[236] = new TermIndexList("ot", 34433);
		termIndexList[237] = new TermIndexList("ou", 34455);
		termIndexList[238] = new TermIndexList("ov", 34653);
		termIndexList[239] = new TermIndexList("ow", 34912);
		termIndexList[240] = new TermIndexList("ox", 34925);
		termIndexList[241] = new TermIndexList("oy", 34962);
		termIndexList[242] = new TermIndexList("oz", 34969);
		termIndexList[243] = new TermIndexList("p", 34971);
		termIndexList[244] = new TermIndexList("p.", 34971);
		termIndexList[245] = new TermIndexList("pa", 34973);
		termIndexList[246] = new TermIndexList("pe", 35884);
		termIndexList[247] = new TermIndexList("ph", 36701);
		termIndexList[248] = new TermIndexList("pi", 37006);
		termIndexList[249] = new TermIndexList("pl", 37381);
		termIndexList[250] = new TermIndexList("pm", 37729);
		termIndexList[251] = new TermIndexList("pn", 37731);
		termIndexList[252] = new TermIndexList("po", 37739);
		termIndexList[253] = new TermIndexList("pr", 38312);
		termIndexList[254] = new TermIndexList("ps", 39702);
		termIndexList[255] = new TermIndexList("pt", 39789);
		termIndexList[256] = new TermIndexList("pu", 39798);
		termIndexList[257] = new TermIndexList("py", 40183);
		termIndexList[258] = new TermIndexList("q", 40234);
		termIndexList[259] = new TermIndexList("q.", 40234);
		termIndexList[260] = new TermIndexList("qa", 40236);
		termIndexList[261] = new TermIndexList("qe", 40237);
		termIndexList[262] = new TermIndexList("qu", 40238);
		termIndexList[263] = new TermIndexList("qv", 40544);
		termIndexList[264] = new TermIndexList("r", 40546);
		termIndexList[265] = new TermIndexList("r.", 40546);
		termIndexList[266] = new TermIndexList("ra", 40550);
		termIndexList[267] = new TermIndexList("re", 40980);
		termIndexList[268] = new TermIndexList("rh", 42798);
		termIndexList[269] = new TermIndexList("ri", 42845);
		termIndexList[270] = new TermIndexList("ro", 43049);
		termIndexList[271] = new TermIndexList("ru", 43380);
		termIndexList[272] = new TermIndexList("rw", 43586);
		termIndexList[273] = new TermIndexList("ry", 43587);
		termIndexList[274] = new TermIndexList("ré", 43591);
		termIndexList[275] = new TermIndexList("s", 43592);
		termIndexList[276] = new TermIndexList("sa", 43593);
		termIndexList[277] = new TermIndexList("sc", 44193);
		termIndexList[278] = new TermIndexList("se", 44726);
		termIndexList[279] = new TermIndexList("sf", 45609);
		termIndexList[280] = new TermIndexList("sh", 45610);
		termIndexList[281] = new TermIndexList("si", 46166);
		termIndexList[282] = new TermIndexList("sk", 46589);
		termIndexList[283] = new TermIndexList("sl", 46713);
		termIndexList[284] = new TermIndexList("sm", 47042);
		termIndexList[285] = new TermIndexList("sn", 47167);
		termIndexList[286] = new TermIndexList("so", 47353);
		termIndexList[287] = new TermIndexList("sp", 47875);
		termIndexList[288] = new TermIndexList("sq", 48589);
		termIndexList[289] = new TermIndexList("sr", 48696);
		termIndexList[290] = new TermIndexList("st", 48698);
		termIndexList[291] = new TermIndexList("su", 49801);
		termIndexList[292] = new TermIndexList("sv", 50686);
		termIndexList[293] = new TermIndexList("sw", 50692);
		termIndexList[294] = new TermIndexList("sy", 50875);
		termIndexList[295] = new TermIndexList("t", 51053);
		termIndexList[296] = new TermIndexList("t-", 51053);
		termIndexList[297] = new TermIndexList("ta", 51054);
		termIndexList[298] = new TermIndexList("tb", 51487);
		termIndexList[299] = new TermIndexList("tc", 51488);
		termIndexList[300] = new TermIndexList("te", 51490);
		termIndexList[301] = new TermIndexList("th", 51978);
		termIndexList[302] = new TermIndexList("ti", 52467);
		termIndexList[303] = new TermIndexList("to", 52732);
		termIndexList[304] = new TermIndexList("tr", 53156);
		termIndexList[305] = new TermIndexList("ts", 54022);
		termIndexList[306] = new TermIndexList("tu", 54030);
		termIndexList[307] = new TermIndexList("tv", 54242);
		termIndexList[308] = new TermIndexList("tw", 54243);
		termIndexList[309] = new TermIndexList("ty", 54342);
		termIndexList[310] = new TermIndexList("tz", 54399);
		termIndexList[311] = new TermIndexList("u", 54401);
		termIndexList[312] = new TermIndexList("ua", 54401);
		termIndexList[313] = new TermIndexList("ub", 54402);
		termIndexList[314] = new TermIndexList("ud", 54405);
		termIndexList[315] = new TermIndexList("uf", 54407);
		termIndexList[316] = new TermIndexList("ug", 54410);
		termIndexList[317] = new TermIndexList("uh", 54421);
		termIndexList[318] = new TermIndexList("uk", 54423);
		termIndexList[319] = new TermIndexList("ul", 54428);
		termIndexList[320] = new TermIndexList("um", 54467);
		termIndexList[321] = new TermIndexList("un", 54497);
		termIndexList[322] = new TermIndexList("up", 55999);
		termIndexList[323] = new TermIndexList("ur", 56102);
		termIndexList[324] = new TermIndexList("us", 56160);
		termIndexList[325] = new TermIndexList("ut", 56200);
		termIndexList[326] = new TermIndexList("uv", 56224);
		termIndexList[327] = new TermIndexList("ux", 56227);
		termIndexList[328] = new TermIndexList("uz", 56230);
		termIndexList[329] = new TermIndexList("v", 56231);
		termIndexList[330] = new TermIndexList("va", 56231);
		termIndexList[331] = new TermIndexList("ve", 56487);
		termIndexList[332] = new TermIndexList("vi", 56822);
		termIndexList[333] = new TermIndexList("vl", 57223);
		termIndexList[334] = new TermIndexList("vo", 57225);
		termIndexList[335] = new TermIndexList("vu", 57367);
		termIndexList[336] = new TermIndexList("vy", 57401);
		termIndexList[337] = new TermIndexList("w", 57402);
		termIndexList[338] = new TermIndexList("wa", 57402);
		termIndexList[339] = new TermIndexList("wc", 57813);
		termIndexList[340] = new TermIndexList("we", 57814);
		termIndexList[341] = new TermIndexList("wh", 58057);
		termIndexList[342] = new TermIndexList("wi", 58315);
		termIndexList[343] = new TermIndexList("wo", 58662);
		termIndexList[344] = new TermIndexList("wr", 58924);
		termIndexList[345] = new TermIndexList("wu", 59019);
		termIndexList[346] = new TermIndexList("wy", 59022);
		termIndexList[347] = new TermIndexList("x", 59023);
		termIndexList[348] = new TermIndexList("x-", 59023);
		termIndexList[349] = new TermIndexList("xa", 59024);
		termIndexList[350] = new TermIndexList("xe", 59029);
		termIndexList[351] = new TermIndexList("xm", 59045);
		termIndexList[352] = new TermIndexList("xr", 59046);
		termIndexList[353] = new TermIndexList("xy", 59047);
		termIndexList[354] = new TermIndexList("y", 59056);
		termIndexList[355] = new TermIndexList("ya", 59056);
		termIndexList[356] = new TermIndexList("ye", 59099);
		termIndexList[357] = new TermIndexList("yi", 59166);
		termIndexList[358] = new TermIndexList("yo", 59174);
		termIndexList[359] = new TermIndexList("yt", 59224);
		termIndexList[360] = new TermIndexList("yu", 59227);
		termIndexList[361] = new TermIndexList("z", 59236);
		termIndexList[362] = new TermIndexList("za", 59236);
		termIndexList[363] = new TermIndexList("ze", 59240);
		termIndexList[364] = new TermIndexList("zh", 59274);
		termIndexList[365] = new TermIndexList("zi", 59275);
		termIndexList[366] = new TermIndexList("zl", 59306);
		termIndexList[367] = new TermIndexList("zo", 59307);
		termIndexList[368] = new TermIndexList("zu", 59358);
		termIndexList[369] = new TermIndexList("zw", 59361);
		// "zy" at 59362 is the last Latin-initial key. The 13-step gap to 59375 separates it from
		// the first Greek key.
		termIndexList[370] = new TermIndexList("zy", 59362);
		// Slot 371, the value of lastEnglishIndex. Accented ά, έ, ή and ί, U+03AC to U+03AF, sort
		// below α (U+03B1), so these four groups open the Greek part ahead of α.
		termIndexList[371] = new TermIndexList("ά", 59375);
		termIndexList[372] = new TermIndexList("άβ", 59375);
		termIndexList[373] = new TermIndexList("άγ", 59381);
		termIndexList[374] = new TermIndexList("άδ", 59437);
		termIndexList[375] = new TermIndexList("άε", 59478);
		termIndexList[376] = new TermIndexList("άζ", 59480);
		termIndexList[377] = new TermIndexList("άη", 59482);
		termIndexList[378] = new TermIndexList("άθ", 59483);
		termIndexList[379] = new TermIndexList("άι", 59502);
		termIndexList[380] = new TermIndexList("άκ", 59503);
		termIndexList[381] = new TermIndexList("άλ", 59553);
		termIndexList[382] = new TermIndexList("άμ", 59605);
		termIndexList[383] = new TermIndexList("άν", 59654);
		termIndexList[384] = new TermIndexList("άξ", 59786);
		termIndexList[385] = new TermIndexList("άο", 59805);
		termIndexList[386] = new TermIndexList("άπ", 59807);
		termIndexList[387] = new TermIndexList("άρ", 59845);
		// Final sigma ς (U+03C2) sorts between ρ (U+03C1) and σ (U+03C3). So "άς" sits between
		// "άρ" and "άσ", and "ας", "δς" and "ως" are placed the same way.
		termIndexList[388] = new TermIndexList("άς", 59906);
		termIndexList[389] = new TermIndexList("άσ", 59909);
		termIndexList[390] = new TermIndexList("άτ", 59969);
		termIndexList[391] = new TermIndexList("άυ", 60006);
		termIndexList[392] = new TermIndexList("άφ", 60009);
		termIndexList[393] = new TermIndexList("άχ", 60036);
		termIndexList[394] = new TermIndexList("άψ", 60056);
		termIndexList[395] = new TermIndexList("άω", 60063);
		// "άϋ" follows "άω" because ϋ is U+03CB, above ω at U+03C9.
		termIndexList[396] = new TermIndexList("άϋ", 60065);
		termIndexList[397] = new TermIndexList("έ", 60066);
		termIndexList[398] = new TermIndexList("έα", 60066);
		termIndexList[399] = new TermIndexList("έβ", 60067);
		termIndexList[400] = new TermIndexList("έγ", 60069);
		termIndexList[401] = new TermIndexList("έδ", 60108);
		termIndexList[402] = new TermIndexList("έθ", 60116);
		termIndexList[403] = new TermIndexList("έκ", 60119);
		termIndexList[404] = new TermIndexList("έλ", 60195);
		termIndexList[405] = new TermIndexList("έμ", 60269);
		termIndexList[406] = new TermIndexList("έν", 60329);
		termIndexList[407] = new TermIndexList("έξ", 60442);
		termIndexList[408] = new TermIndexList("έπ", 60484);
		termIndexList[409] = new TermIndexList("έρ", 60508);
		termIndexList[410] = new TermIndexList("έσ", 60547);
		termIndexList[411] = new TermIndexList("έτ", 60563);
		termIndexList[412] = new TermIndexList("έφ", 60576);
		termIndexList[413] = new TermIndexList("έχ", 60590);
		termIndexList[414] = new TermIndexList("έψ", 60892);
		termIndexList[415] = new TermIndexList("έω", 60894);
		termIndexList[416] = new TermIndexList("ή", 60898);
		termIndexList[417] = new TermIndexList("ήβ", 60899);
		termIndexList[418] = new TermIndexList("ήδ", 60901);
		termIndexList[419] = new TermIndexList("ήθ", 60902);
		termIndexList[420] = new TermIndexList("ήλ", 60904);
		termIndexList[421] = new TermIndexList("ήμ", 60909);
		termIndexList[422] = new TermIndexList("ήπ", 60913);
		termIndexList[423] = new TermIndexList("ήρ", 60917);
		termIndexList[424] = new TermIndexList("ήσ", 60923);
		termIndexList[425] = new TermIndexList("ήτ", 60926);
		termIndexList[426] = new TermIndexList("ήφ", 60934);
		termIndexList[427] = new TermIndexList("ήχ", 60935);
		termIndexList[428] = new TermIndexList("ί", 60939);
		termIndexList[429] = new TermIndexList("ία", 60939);
		termIndexList[430] = new TermIndexList("ίβ", 60941);
		termIndexList[431] = new TermIndexList("ίγ", 60942);
		termIndexList[432] = new TermIndexList("ίδ", 60943);
		termIndexList[433] = new TermIndexList("ίζ", 60954);
		termIndexList[434] = new TermIndexList("ίλ", 60955);
		termIndexList[435] = new TermIndexList("ίν", 60958);
		termIndexList[436] = new TermIndexList("ίο", 60963);
		termIndexList[437] = new TermIndexList("ίπ", 60966);
		termIndexList[438] = new TermIndexList("ίρ", 60975);
		termIndexList[439] = new TermIndexList("ίσ", 60977);
		termIndexList[440] = new TermIndexList("ίχ", 60993);
		termIndexList[441] = new TermIndexList("α", 60998);
		termIndexList[442] = new TermIndexList("α.", 60999);
		// "αΐ" uses ΐ (U+0390), which lies below ά (U+03AC). It therefore precedes "αέ" and
		// directly follows "α.".
		termIndexList[443] = new TermIndexList("αΐ", 61003);
		termIndexList[444] = new TermIndexList("αέ", 61004);
		termIndexList[445] = new TermIndexList("αή", 61019);
		termIndexList[446] = new TermIndexList("αί", 61022);
		termIndexList[447] = new TermIndexList("αβ", 61080);
		termIndexList[448] = new TermIndexList("αγ", 61130);
		termIndexList[449] = new TermIndexList("αδ", 61431);
		termIndexList[450] = new TermIndexList("αε", 61652);
		termIndexList[451] = new TermIndexList("αζ", 61808);
		termIndexList[452] = new TermIndexList("αη", 61824);
		termIndexList[453] = new TermIndexList("αθ", 61832);
		termIndexList[454] = new TermIndexList("αι", 61914);
		termIndexList[455] = new TermIndexList("ακ", 62137);
		termIndexList[456] = new TermIndexList("αλ", 62598);
		termIndexList[457] = new TermIndexList("αμ", 62973);
		termIndexList[458] = new TermIndexList("αν", 63313);
		termIndexList[459] = new TermIndexList("αξ", 65351);
		termIndexList[460] = new TermIndexList("αο", 65454);
		termIndexList[461] = new TermIndexList("απ", 65461);
		termIndexList[462] = new TermIndexList("αρ", 66754);
		termIndexList[463] = new TermIndexList("ας", 67206);
		termIndexList[464] = new TermIndexList("ασ", 67223);
		termIndexList[465] = new TermIndexList("ατ", 67560);
		termIndexList[466] = new TermIndexList("αυ", 67672);
		termIndexList[467] = new TermIndexList("αφ", 68062);
		termIndexList[468] = new TermIndexList("αχ", 68286);
		termIndexList[469] = new TermIndexList("αψ", 68345);
		termIndexList[470] = new TermIndexList("αϊ", 68361);
		termIndexList[471] = new TermIndexList("αϋ", 68364);
		termIndexList[472] = new TermIndexList("αό", 68365);
		termIndexList[473] = new TermIndexList("αύ", 68373);
		// Within each Greek first letter the accented second letters split in two: ά, έ, ή, ί
		// before α, and ό, ύ, ώ (U+03CC to U+03CE) after ω. "βά" here and "βό" at slot 491 show
		// this.
		termIndexList[474] = new TermIndexList("β", 68395);
		termIndexList[475] = new TermIndexList("βά", 68395);
		termIndexList[476] = new TermIndexList("βέ", 68493);
		termIndexList[477] = new TermIndexList("βή", 68514);
		termIndexList[478] = new TermIndexList("βί", 68523);
		termIndexList[479] = new TermIndexList("βα", 68548);
		termIndexList[480] = new TermIndexList("ββ", 68914);
		termIndexList[481] = new TermIndexList("βγ", 68915);
		termIndexList[482] = new TermIndexList("βδ", 68935);
		termIndexList[483] = new TermIndexList("βε", 68944);
		termIndexList[484] = new TermIndexList("βη", 69057);
		termIndexList[485] = new TermIndexList("βι", 69069);
		termIndexList[486] = new TermIndexList("βλ", 69216);
		termIndexList[487] = new TermIndexList("βο", 69289);
		termIndexList[488] = new TermIndexList("βρ", 69516);
		termIndexList[489] = new TermIndexList("βυ", 69709);
		termIndexList[490] = new TermIndexList("βω", 69739);
		termIndexList[491] = new TermIndexList("βό", 69750);
		termIndexList[492] = new TermIndexList("βύ", 69784);
		termIndexList[493] = new TermIndexList("βώ", 69792);
		termIndexList[494] = new TermIndexList("γ", 69800);
		termIndexList[495] = new TermIndexList("γά", 69800);
		termIndexList[496] = new TermIndexList("γέ", 69828);
		termIndexList[497] = new TermIndexList("γή", 69850);
		termIndexList[498] = new TermIndexList("γί", 69861);
		termIndexList[499] = new TermIndexList("γα", 69890);
		termIndexList[500] = new TermIndexList("γδ", 70033);
		termIndexList[501] = new TermIndexList("γε", 70040);
		termIndexList[502] = new TermIndexList("γη", 70317);
		termIndexList[503] = new TermIndexList("γι", 70331);
		termIndexList[504] = new TermIndexList("γκ", 70408);
		termIndexList[505] = new TermIndexList("γλ", 70475);
		termIndexList[506] = new TermIndexList("γν", 70606);
		termIndexList[507] = new TermIndexList("γο", 70649);
		termIndexList[508] = new TermIndexList("γρ", 70740);
		termIndexList[509] = new TermIndexList("γυ", 70910);
		termIndexList[510] = new TermIndexList("γω", 71024);
		termIndexList[511] = new TermIndexList("γό", 71050);
		termIndexList[512] = new TermIndexList("γύ", 71072);
		termIndexList[513] = new TermIndexList("γώ", 71091);
		termIndexList[514] = new TermIndexList("δ", 71092);
		termIndexList[515] = new TermIndexList("δά", 71092);
		termIndexList[516] = new TermIndexList("δέ", 71115);
		termIndexList[517] = new TermIndexList("δή", 71209);
		termIndexList[518] = new TermIndexList("δί", 71216);
		termIndexList[519] = new TermIndexList("δα", 71370);
		termIndexList[520] = new TermIndexList("δε", 71499);
		termIndexList[521] = new TermIndexList("δη", 71869);
		termIndexList[522] = new TermIndexList("δι", 71987);
		termIndexList[523] = new TermIndexList("δο", 73274);
		termIndexList[524] = new TermIndexList("δρ", 73399);
		termIndexList[525] = new TermIndexList("δς", 73513);
		termIndexList[526] = new TermIndexList("δυ", 73514);
		termIndexList[527] = new TermIndexList("δω", 73703);
		termIndexList[528] = new TermIndexList("δό", 73749);
		termIndexList[529] = new TermIndexList("δύ", 73781);
		termIndexList[530] = new TermIndexList("δώ", 73822);
		termIndexList[531] = new TermIndexList("ε", 73842);
		termIndexList[532] = new TermIndexList("εά", 73842);
		termIndexList[533] = new TermIndexList("εί", 73843);
		termIndexList[534] = new TermIndexList("εα", 74447);
		termIndexList[535] = new TermIndexList("εβ", 74455);
		termIndexList[536] = new TermIndexList("εγ", 74476);
		termIndexList[537] = new TermIndexList("εδ", 74651);
		termIndexList[538] = new TermIndexList("εθ", 74698);
		termIndexList[539] = new TermIndexList("ει", 74737);
		termIndexList[540] = new TermIndexList("εκ", 74976);
		termIndexList[541] = new TermIndexList("ελ", 75590);
		termIndexList[542] = new TermIndexList("εμ", 75862);
		termIndexList[543] = new TermIndexList("εν", 76069);
		termIndexList[544] = new TermIndexList("εξ", 76571);
		termIndexList[545] = new TermIndexList("εο", 77102);
		termIndexList[546] = new TermIndexList("επ", 77113);
		termIndexList[547] = new TermIndexList("ερ", 78184);
		termIndexList[548] = new TermIndexList("εσ", 78395);
		termIndexList[549] = new TermIndexList("ετ", 78500);
		termIndexList[550] = new TermIndexList("ευ", 78572);
		termIndexList[551] = new TermIndexList("εφ", 78940);
		termIndexList[552] = new TermIndexList("εχ", 79035);
		termIndexList[553] = new TermIndexList("εω", 79053);
		termIndexList[554] = new TermIndexList("εό", 79056);
		termIndexList[555] = new TermIndexList("εύ", 79057);
		termIndexList[556] = new TermIndexList("ζ", 79144);
		termIndexList[557] = new TermIndexList("ζά", 79144);
		termIndexList[558] = new TermIndexList("ζέ", 79159);
		termIndexList[559] = new TermIndexList("ζή", 79168);
		termIndexList[560] = new TermIndexList("ζί", 79175);
		termIndexList[561] = new TermIndexList("ζα", 79179);
		termIndexList[562] = new TermIndexList("ζε", 79223);
		termIndexList[563] = new TermIndexList("ζη", 79247);
		termIndexList[564] = new TermIndexList("ζι", 79290);
		termIndexList[565] = new TermIndexList("ζο", 79300);
		termIndexList[566] = new TermIndexList("ζυ", 79317);
		termIndexList[567] = new TermIndexList("ζω", 79345);
		termIndexList[568] = new TermIndexList("ζό", 79447);
		termIndexList[569] = new TermIndexList("ζύ", 79450);
		termIndexList[570] = new TermIndexList("ζώ", 79459);
		termIndexList[571] = new TermIndexList("η", 79483);
		// "η " (η plus space) shares 79483 with "η". The next key, "ηβ", is 61 higher at 79544.
		termIndexList[572] = new TermIndexList("η ", 79483);
		termIndexList[573] = new TermIndexList("ηβ", 79544);
		termIndexList[574] = new TermIndexList("ηγ", 79546);
		termIndexList[575] = new TermIndexList("ηδ", 79563);
		termIndexList[576] = new TermIndexList("ηε", 79572);
		termIndexList[577] = new TermIndexList("ηθ", 79573);
		termIndexList[578] = new TermIndexList("ηλ", 79592);
		termIndexList[579] = new TermIndexList("ημ", 79694);
		termIndexList[580] = new TermIndexList("ην", 79786);
		termIndexList[581] = new TermIndexList("ηπ", 79795);
		termIndexList[582] = new TermIndexList("ηρ", 79803);
		termIndexList[583] = new TermIndexList("ησ", 79819);
		termIndexList[584] = new TermIndexList("ητ", 79824);
		termIndexList[585] = new TermIndexList("ηφ", 79827);
		termIndexList[586] = new TermIndexList("ηχ", 79834);
		termIndexList[587] = new TermIndexList("θ", 79863);
		termIndexList[588] = new TermIndexList("θά", 79863);
		termIndexList[589] = new TermIndexList("θέ", 79893);
		termIndexList[590] = new TermIndexList("θή", 80120);
		termIndexList[591] = new TermIndexList("θί", 80138);
		termIndexList[592] = new TermIndexList("θα", 80142);
		termIndexList[593] = new TermIndexList("θε", 80826);
		termIndexList[594] = new TermIndexList("θη", 81098);
		termIndexList[595] = new TermIndexList("θι", 81151);
		termIndexList[596] = new TermIndexList("θλ", 81155);
		termIndexList[597] = new TermIndexList("θν", 81167);
		termIndexList[598] = new TermIndexList("θο", 81174);
		termIndexList[599] = new TermIndexList("θρ", 81199);
		termIndexList[600] = new TermIndexList("θυ", 81284);
		termIndexList[601] = new TermIndexList("θω", 81330);
		termIndexList[602] = new TermIndexList("θό", 81344);
		termIndexList[603] = new TermIndexList("θύ", 81350);
		termIndexList[604] = new TermIndexList("θώ", 81363);
		termIndexList[605] = new TermIndexList("ι", 81367);
		termIndexList[606] = new TermIndexList("ιά", 81367);
		termIndexList[607] = new TermIndexList("ιέ", 81378);
		termIndexList[608] = new TermIndexList("ια", 81380);
		termIndexList[609] = new TermIndexList("ιβ", 81413);
		termIndexList[610] = new TermIndexList("ιγ", 81414);
		termIndexList[611] = new TermIndexList("ιδ", 81417);
		termIndexList[612] = new TermIndexList("ιε", 81517);
		termIndexList[613] = new TermIndexList("ιζ", 81578);
		termIndexList[614] = new TermIndexList("ιη", 81579);
		termIndexList[615] = new TermIndexList("ιθ", 81583);
		termIndexList[616] = new TermIndexList("ικ", 81591);
		termIndexList[617] = new TermIndexList("ιλ", 81633);
		termIndexList[618] = new TermIndexList("ιμ", 81647);
		termIndexList[619] = new TermIndexList("ιν", 81655);
		termIndexList[620] = new TermIndexList("ιξ", 81698);
		termIndexList[621] = new TermIndexList("ιο", 81703);
		termIndexList[622] = new TermIndexList("ιπ", 81720);
		termIndexList[623] = new TermIndexList("ιρ", 81763);
		termIndexList[624] = new TermIndexList("ισ", 81777);
		termIndexList[625] = new TermIndexList("ιτ", 81920);
		termIndexList[626] = new TermIndexList("ιχ", 81936);
		termIndexList[627] = new TermIndexList("ιω", 81966);
		termIndexList[628] = new TermIndexList("ιό", 81977);
		termIndexList[629] = new TermIndexList("ιώ", 81984);
		termIndexList[630] = new TermIndexList("κ", 81989);
		termIndexList[631] = new TermIndexList("κά", 81989);
		termIndexList[632] = new TermIndexList("κέ", 82448);
		termIndexList[633] = new TermIndexList("κή", 82492);
		termIndexList[634] = new TermIndexList("κί", 82506);
		termIndexList[635] = new TermIndexList("κα", 82547);
		termIndexList[636] = new TermIndexList("κβ", 84526);
		termIndexList[637] = new TermIndexList("κε", 84528);
		termIndexList[638] = new TermIndexList("κη", 84728);
		termIndexList[639] = new TermIndexList("κι", 84778);
		termIndexList[640] = new TermIndexList("κλ", 84927);
		termIndexList[641] = new TermIndexList("κν", 85222);
		termIndexList[642] = new TermIndexList("κο", 85230);
		termIndexList[643] = new TermIndexList("κρ", 86066);
		termIndexList[644] = new TermIndexList("κτ", 86417);
		termIndexList[645] = new TermIndexList("κυ", 86506);
		termIndexList[646] = new TermIndexList("κω", 86708);
		termIndexList[647] = new TermIndexList("κό", 86773);
		termIndexList[648] = new TermIndexList("κύ", 86932);
		termIndexList[649] = new TermIndexList("κώ", 87012);
		termIndexList[650] = new TermIndexList("λ", 87037);
		termIndexList[651] = new TermIndexList("λά", 87037);
		termIndexList[652] = new TermIndexList("λέ", 87096);
		termIndexList[653] = new TermIndexList("λή", 87137);
		termIndexList[654] = new TermIndexList("λί", 87146);
		termIndexList[655] = new TermIndexList("λα", 87198);
		termIndexList[656] = new TermIndexList("λε", 87456);
		termIndexList[657] = new TermIndexList("λη", 87708);
		termIndexList[658] = new TermIndexList("λι", 87730);
		termIndexList[659] = new TermIndexList("λο", 87883);
		termIndexList[660] = new TermIndexList("λυ", 88050);
		termIndexList[661] = new TermIndexList("λω", 88133);
		termIndexList[662] = new TermIndexList("λό", 88147);
		termIndexList[663] = new TermIndexList("λύ", 88166);
		termIndexList[664] = new TermIndexList("λώ", 88201);
		termIndexList[665] = new TermIndexList("μ", 88202);
		// "μ ", "μ'" and "μ." carry 88202, 88203 and 88204 in the order space, apostrophe, full
		// stop. "μά" follows at 88206.
		termIndexList[666] = new TermIndexList("μ ", 88202);
		termIndexList[667] = new TermIndexList("μ'", 88203);
		termIndexList[668] = new TermIndexList("μ.", 88204);
		termIndexList[669] = new TermIndexList("μά", 88206);
		termIndexList[670] = new TermIndexList("μέ", 88308);
		termIndexList[671] = new TermIndexList("μή", 88498);
		termIndexList[672] = new TermIndexList("μί", 88525);
		termIndexList[673] = new TermIndexList("μα", 88562);
		termIndexList[674] = new TermIndexList("με", 89116);
		termIndexList[675] = new TermIndexList("μη", 90117);
		termIndexList[676] = new TermIndexList("μι", 90399);
		termIndexList[677] = new TermIndexList("μμ", 90768);
		termIndexList[678] = new TermIndexList("μν", 90769);
		termIndexList[679] = new TermIndexList("μο", 90792);
		termIndexList[680] = new TermIndexList("μπ", 91251);
		termIndexList[681] = new TermIndexList("μυ", 91529);
		termIndexList[682] = new TermIndexList("μχ", 91656);
		termIndexList[683] = new TermIndexList("μω", 91658);
		termIndexList[684] = new TermIndexList("μό", 91681);
		termIndexList[685] = new TermIndexList("μύ", 91731);
		termIndexList[686] = new TermIndexList("μώ", 91750);
		termIndexList[687] = new TermIndexList("ν", 91753);
		termIndexList[688] = new TermIndexList("νά", 91753);
		termIndexList[689] = new TermIndexList("νέ", 91765);
		termIndexList[690] = new TermIndexList("νή", 91819);
		termIndexList[691] = new TermIndexList("νί", 91831);
		termIndexList[692] = new TermIndexList("να", 91839);
		termIndexList[693] = new TermIndexList("νε", 91977);
		termIndexList[694] = new TermIndexList("νη", 92200);
		termIndexList[695] = new TermIndexList("νι", 92232);
		termIndexList[696] = new TermIndexList("νο", 92282);
		termIndexList[697] = new TermIndexList("ντ", 92443);
		termIndexList[698] = new TermIndexList("νυ", 92519);
		termIndexList[699] = new TermIndexList("νω", 92575);
		termIndexList[700] = new TermIndexList("νό", 92590);
		termIndexList[701] = new TermIndexList("νύ", 92621);
		termIndexList[702] = new TermIndexList("νώ", 92637);
		termIndexList[703] = new TermIndexList("ξ", 92640);
		termIndexList[704] = new TermIndexList("ξά", 92640);
		termIndexList[705] = new TermIndexList("ξέ", 92647);
		termIndexList[706] = new TermIndexList("ξή", 92681);
		termIndexList[707] = new TermIndexList("ξί", 92685);
		termIndexList[708] = new TermIndexList("ξα", 92687);
		termIndexList[709] = new TermIndexList("ξε", 92775);
		termIndexList[710] = new TermIndexList("ξη", 93014);
		termIndexList[711] = new TermIndexList("ξι", 93053);
		termIndexList[712] = new TermIndexList("ξο", 93069);
		termIndexList[713] = new TermIndexList("ξυ", 93074);
		termIndexList[714] = new TermIndexList("ξω", 93136);
		termIndexList[715] = new TermIndexList("ξό", 93137);
		termIndexList[716] = new TermIndexList("ξύ", 93139);
		termIndexList[717] = new TermIndexList("ξώ", 93184);
		termIndexList[718] = new TermIndexList("ο", 93185);
		// "ο " is one above "ο" (93186 against 93185), whereas "η " matched "η" exactly. No fixed
		// offset links a one-character key to its space-ended neighbour.
		termIndexList[719] = new TermIndexList("ο ", 93186);
		termIndexList[720] = new TermIndexList("οί", 93237);
		termIndexList[721] = new TermIndexList("οβ", 93253);
		termIndexList[722] = new TermIndexList("ογ", 93263);
		termIndexList[723] = new TermIndexList("οδ", 93285);
		termIndexList[724] = new TermIndexList("οζ", 93366);
		termIndexList[725] = new TermIndexList("οη", 93368);
		termIndexList[726] = new TermIndexList("οθ", 93369);
		termIndexList[727] = new TermIndexList("οι", 93378);
		termIndexList[728] = new TermIndexList("οκ", 93523);
		termIndexList[729] = new TermIndexList("ολ", 93554);
		termIndexList[730] = new TermIndexList("ομ", 93650);
		termIndexList[731] = new TermIndexList("ον", 93818);
		termIndexList[732] = new TermIndexList("οξ", 93858);
		termIndexList[733] = new TermIndexList("οπ", 93944);
		termIndexList[734] = new TermIndexList("ορ", 94035);
		termIndexList[735] = new TermIndexList("οσ", 94297);
		termIndexList[736] = new TermIndexList("οτ", 94337);
		termIndexList[737] = new TermIndexList("ου", 94338);
		termIndexList[738] = new TermIndexList("οφ", 94443);
		termIndexList[739] = new TermIndexList("οχ", 94470);
		termIndexList[740] = new TermIndexList("οψ", 94501);
		termIndexList[741] = new TermIndexList("ού", 94505);
		termIndexList[742] = new TermIndexList("π", 94531);
		termIndexList[743] = new TermIndexList("π.", 94531);
		termIndexList[744] = new TermIndexList("πά", 94535);
		termIndexList[745] = new TermIndexList("πέ", 94685);
		termIndexList[746] = new TermIndexList("πή", 94771);
		termIndexList[747] = new TermIndexList("πί", 94798);
		termIndexList[748] = new TermIndexList("πα", 94871);
		termIndexList[749] = new TermIndexList("πε", 96380);
		termIndexList[750] = new TermIndexList("πη", 97098);
		termIndexList[751] = new TermIndexList("πι", 97175);
		termIndexList[752] = new TermIndexList("πλ", 97359);
		termIndexList[753] = new TermIndexList("πμ", 97835);
		termIndexList[754] = new TermIndexList("πν", 97837);
		termIndexList[755] = new TermIndexList("πο", 97884);
		termIndexList[756] = new TermIndexList("πρ", 98436);
		termIndexList[757] = new TermIndexList("πτ", 99874);
		termIndexList[758] = new TermIndexList("πυ", 99979);
		termIndexList[759] = new TermIndexList("πχ", 100139);
		termIndexList[760] = new TermIndexList("πω", 100141);
		termIndexList[761] = new TermIndexList("πό", 100173);
		termIndexList[762] = new TermIndexList("πύ", 100221);
		termIndexList[763] = new TermIndexList("πώ", 100244);
		termIndexList[764] = new TermIndexList("ρ", 100261);
		termIndexList[765] = new TermIndexList("ρά", 100261);
		termIndexList[766] = new TermIndexList("ρέ", 100308);
		termIndexList[767] = new TermIndexList("ρή", 100321);
		termIndexList[768] = new TermIndexList("ρί", 100335);
		termIndexList[769] = new TermIndexList("ρα", 100382);
		termIndexList[770] = new TermIndexList("ρε", 100489);
		termIndexList[771] = new TermIndexList("ρη", 100570);
		termIndexList[772] = new TermIndexList("ρι", 100592);
		termIndexList[773] = new TermIndexList("ρο", 100630);
		termIndexList[774] = new TermIndexList("ρυ", 100739);
		termIndexList[775] = new TermIndexList("ρω", 100795);
		termIndexList[776] = new TermIndexList("ρό", 100825);
		termIndexList[777] = new TermIndexList("ρύ", 100850);
		termIndexList[778] = new TermIndexList("ρώ", 100862);
		termIndexList[779] = new TermIndexList("σ", 100872);
		termIndexList[780] = new TermIndexList("σ ", 100872);
		termIndexList[781] = new TermIndexList("σ'", 100875);
		termIndexList[782] = new TermIndexList("σά", 100878);
		termIndexList[783] = new TermIndexList("σέ", 100950);
		termIndexList[784] = new TermIndexList("σή", 100969);
		termIndexList[785] = new TermIndexList("σί", 101017);
		termIndexList[786] = new TermIndexList("σα", 101036);
		termIndexList[787] = new TermIndexList("σβ", 101326);
		termIndexList[788] = new TermIndexList("σγ", 101363);
		termIndexList[789] = new TermIndexList("σε", 101370);
		termIndexList[790] = new TermIndexList("ση", 101537);
		termIndexList[791] = new TermIndexList("σθ", 101632);
		termIndexList[792] = new TermIndexList("σι", 101637);
		termIndexList[793] = new TermIndexList("σκ", 101777);
		termIndexList[794] = new TermIndexList("σλ", 102230);
		termIndexList[795] = new TermIndexList("σμ", 102234);
		termIndexList[796] = new TermIndexList("σν", 102263);
		termIndexList[797] = new TermIndexList("σο", 102268);
		termIndexList[798] = new TermIndexList("σπ", 102414);
		termIndexList[799] = new TermIndexList("σρ", 102642);
		termIndexList[800] = new TermIndexList("στ", 102644);
		termIndexList[801] = new TermIndexList("συ", 103541);
		termIndexList[802] = new TermIndexList("σφ", 104682);
		termIndexList[803] = new TermIndexList("σχ", 104840);
		termIndexList[804] = new TermIndexList("σω", 104980);
		termIndexList[805] = new TermIndexList("σό", 105092);
		termIndexList[806] = new TermIndexList("σύ", 105105);
		termIndexList[807] = new TermIndexList("σώ", 105270);
		termIndexList[808] = new TermIndexList("τ", 105287);
		termIndexList[809] = new TermIndexList("τ.", 105287);
		termIndexList[810] = new TermIndexList("τά", 105289);
		termIndexList[811] = new TermIndexList("τέ", 105330);
		termIndexList[812] = new TermIndexList("τή", 105392);
		termIndexList[813] = new TermIndexList("τί", 105400);
		termIndexList[814] = new TermIndexList("τα", 105436);
		termIndexList[815] = new TermIndexList("τε", 105743);
		termIndexList[816] = new TermIndexList("τζ", 106029);
		termIndexList[817] = new TermIndexList("τη", 106065);
		termIndexList[818] = new TermIndexList("τι", 106162);
		termIndexList[819] = new TermIndexList("τκ", 106251);
		termIndexList[820] = new TermIndexList("τμ", 106253);
		termIndexList[821] = new TermIndexList("το", 106268);
		termIndexList[822] = new TermIndexList("τρ", 106557);
		termIndexList[823] = new TermIndexList("τσ", 107203);
		termIndexList[824] = new TermIndexList("τυ", 107395);
		termIndexList[825] = new TermIndexList("τω", 107494);
		termIndexList[826] = new TermIndexList("τό", 107500);
		termIndexList[827] = new TermIndexList("τύ", 107544);
		termIndexList[828] = new TermIndexList("τώ", 107576);
		termIndexList[829] = new TermIndexList("υ", 107578);
		termIndexList[830] = new TermIndexList("υά", 107578);
		termIndexList[831] = new TermIndexList("υα", 107582);
		termIndexList[832] = new TermIndexList("υβ", 107593);
		termIndexList[833] = new TermIndexList("υγ", 107602);
		termIndexList[834] = new TermIndexList("υδ", 107645);
		termIndexList[835] = new TermIndexList("υι", 107744);
		termIndexList[836] = new TermIndexList("υλ", 107754);
		termIndexList[837] = new TermIndexList("υμ", 107775);
		termIndexList[838] = new TermIndexList("υν", 107788);
		termIndexList[839] = new TermIndexList("υο", 107791);
		termIndexList[840] = new TermIndexList("υπ", 107792);
		termIndexList[841] = new TermIndexList("υσ", 108625);
		termIndexList[842] = new TermIndexList("υτ", 108645);
		termIndexList[843] = new TermIndexList("υφ", 108646);
		termIndexList[844] = new TermIndexList("υψ", 108677);
		termIndexList[845] = new TermIndexList("φ", 108727);
		termIndexList[846] = new TermIndexList("φ ", 108727);
		termIndexList[847] = new TermIndexList("φά", 108728);
		termIndexList[848] = new TermIndexList("φέ", 108770);
		termIndexList[849] = new TermIndexList("φή", 108827);
		termIndexList[850] = new TermIndexList("φί", 108829);
		termIndexList[851] = new TermIndexList("φα", 108854);
		termIndexList[852] = new TermIndexList("φε", 109067);
		termIndexList[853] = new TermIndexList("φη", 109139);
		termIndexList[854] = new TermIndexList("φθ", 109144);
		termIndexList[855] = new TermIndexList("φι", 109188);
		termIndexList[856] = new TermIndexList("φλ", 109399);
		termIndexList[857] = new TermIndexList("φο", 109484);
		termIndexList[858] = new TermIndexList("φρ", 109681);
		termIndexList[859] = new TermIndexList("φτ", 109824);
		termIndexList[860] = new TermIndexList("φυ", 109876);
		termIndexList[861] = new TermIndexList("φω", 110047);
		termIndexList[862] = new TermIndexList("φό", 110192);
		termIndexList[863] = new TermIndexList("φύ", 110230);
		termIndexList[864] = new TermIndexList("φώ", 110279);
		termIndexList[865] = new TermIndexList("χ", 110285);
		termIndexList[866] = new TermIndexList("χά", 110285);
		termIndexList[867] = new TermIndexList("χέ", 110360);
		termIndexList[868] = new TermIndexList("χή", 110368);
		termIndexList[869] = new TermIndexList("χί", 110375);
		termIndexList[870] = new TermIndexList("χα", 110380);
		termIndexList[871] = new TermIndexList("χε", 110700);
		termIndexList[872] = new TermIndexList("χη", 110827);
		termIndexList[873] = new TermIndexList("χθ", 110846);
		termIndexList[874] = new TermIndexList("χι", 110848);
		termIndexList[875] = new TermIndexList("χλ", 110906);
		termIndexList[876] = new TermIndexList("χν", 110956);
		termIndexList[877] = new TermIndexList("χο", 110967);
		termIndexList[878] = new TermIndexList("χρ", 111114);
		termIndexList[879] = new TermIndexList("χτ", 111400);
		termIndexList[880] = new TermIndexList("χυ", 111454);
		termIndexList[881] = new TermIndexList("χω", 111488);
		termIndexList[882] = new TermIndexList("χό", 111699);
		termIndexList[883] = new TermIndexList("χύ", 111712);
		termIndexList[884] = new TermIndexList("χώ", 111728);
		termIndexList[885] = new TermIndexList("ψ", 111759);
		termIndexList[886] = new TermIndexList("ψά", 111759);
		termIndexList[887] = new TermIndexList("ψέ", 111805);
		termIndexList[888] = new TermIndexList("ψή", 111811);
		termIndexList[889] = new TermIndexList("ψί", 111826);
		termIndexList[890] = new TermIndexList("ψα", 111831);
		termIndexList[891] = new TermIndexList("ψε", 111875);
		termIndexList[892] = new TermIndexList("ψη", 111951);
		termIndexList[893] = new TermIndexList("ψι", 112011);
		termIndexList[894] = new TermIndexList("ψο", 112038);
		termIndexList[895] = new TermIndexList("ψυ", 112039);
		termIndexList[896] = new TermIndexList("ψω", 112104);
		termIndexList[897] = new TermIndexList("ψό", 112127);
		termIndexList[898] = new TermIndexList("ψύ", 112128);
		termIndexList[899] = new TermIndexList("ψώ", 112137);
		termIndexList[900] = new TermIndexList("ω", 112143);
		termIndexList[901] = new TermIndexList("ω ", 112144);
		termIndexList[902] = new TermIndexList("ωά", 112145);
		termIndexList[903] = new TermIndexList("ωα", 112146);
		termIndexList[904] = new TermIndexList("ωβ", 112147);
		termIndexList[905] = new TermIndexList("ωδ", 112148);
		termIndexList[906] = new TermIndexList("ωθ", 112154);
		termIndexList[907] = new TermIndexList("ωκ", 112159);
		termIndexList[908] = new TermIndexList("ωλ", 112165);
		termIndexList[909] = new TermIndexList("ωμ", 112168);
		termIndexList[910] = new TermIndexList("ων", 112178);
		termIndexList[911] = new TermIndexList("ωο", 112179);
		termIndexList[912] = new TermIndexList("ωρ", 112186);
		termIndexList[913] = new TermIndexList("ως", 112233);
		termIndexList[914] = new TermIndexList("ωσ", 112244);
		termIndexList[915] = new TermIndexList("ωτ", 112249);
		termIndexList[916] = new TermIndexList("ωφ", 112262);
		termIndexList[917] = new TermIndexList("ωχ", 112274);
		termIndexList[918] = new TermIndexList("ωό", 112283);
		// Slots 919 to 953 hold the ό, ύ and ώ groups after all of ω, because U+03CC to U+03CE lie
		// above ω at U+03C9.
		termIndexList[919] = new TermIndexList("ό", 112285);
		termIndexList[920] = new TermIndexList("όα", 112285);
		termIndexList[921] = new TermIndexList("όγ", 112286);
		termIndexList[922] = new TermIndexList("όζ", 112297);
		termIndexList[923] = new TermIndexList("όθ", 112301);
		termIndexList[924] = new TermIndexList("όλ", 112303);
		termIndexList[925] = new TermIndexList("όμ", 112325);
		termIndexList[926] = new TermIndexList("όν", 112349);
		termIndexList[927] = new TermIndexList("όξ", 112365);
		termIndexList[928] = new TermIndexList("όπ", 112368);
		termIndexList[929] = new TermIndexList("όρ", 112406);
		termIndexList[930] = new TermIndexList("όσ", 112443);
		termIndexList[931] = new TermIndexList("ότ", 112457);
		termIndexList[932] = new TermIndexList("όφ", 112462);
		termIndexList[933] = new TermIndexList("όχ", 112465);
		termIndexList[934] = new TermIndexList("όψ", 112518);
		termIndexList[935] = new TermIndexList("ύ", 112522);
		termIndexList[936] = new TermIndexList("ύα", 112522);
		termIndexList[937] = new TermIndexList("ύβ", 112527);
		termIndexList[938] = new TermIndexList("ύγ", 112529);
		termIndexList[939] = new TermIndexList("ύδ", 112533);
		termIndexList[940] = new TermIndexList("ύλ", 112537);
		termIndexList[941] = new TermIndexList("ύμ", 112540);
		termIndexList[942] = new TermIndexList("ύπ", 112544);
		termIndexList[943] = new TermIndexList("ύσ", 112559);
		termIndexList[944] = new TermIndexList("ύτ", 112564);
		termIndexList[945] = new TermIndexList("ύφ", 112566);
		termIndexList[946] = new TermIndexList("ύψ", 112598);
		termIndexList[947] = new TermIndexList("ώ", 112612);
		termIndexList[948] = new TermIndexList("ώα", 112612);
		termIndexList[949] = new TermIndexList("ώθ", 112615);
		termIndexList[950] = new TermIndexList("ώμ", 112616);
		termIndexList[951] = new TermIndexList("ώρ", 112618);
		termIndexList[952] = new TermIndexList("ώσ", 112633);
		termIndexList[953] = new TermIndexList("ώχ", 112639);
		// Slot 954, the value of lastOtherLangIndex. Under code-unit order "**" (U+002A) would
		// fall between "(s" and "-", so its place here is set by position alone. Its number,
		// 112640, is one above the 112639 of the slot before it.
		termIndexList[954] = new TermIndexList("**", 112640);

	}

}

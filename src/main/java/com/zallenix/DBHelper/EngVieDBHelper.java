/*
 * Builds the settings and SQL text for a Vietnamese word database (locale tag vi-VN) that a shared
 * DBHelper base class uses. The constructor passes the base a fixed list of file names, sizes,
 * header strings and a system name, then fills a 1,133-slot table of word prefixes, each paired
 * with a number. Each query method only returns SQL text, made by joining the caller's id string
 * into a fixed statement; none of them opens the database or runs a statement. Lookups this
 * dictionary has no query for return the string "-1" instead of SQL.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Its own state is the prefix table and two int fields that point at the table's last slot.
 * Everything handed to the base is either a static field or a constant. Because the query methods
 * keep no state, one instance can build any number of statements in any order.
 */
public class EngVieDBHelper extends DBHelper {
	/**
	 * Passed as the final argument of the super call, after the fourteen header strings.
	 */
	public static final String DB_SYSTEM_NAME = "vietnamese";
	/**
	 * Public and static but not final, so other code can reassign it. The constructor reads it at
	 * call time: a change made before an instance is built reaches the base, but a change made
	 * afterwards does not.
	 */
	public static String LANG = "vi-VN";
	
	/**
	 * The fourteen strings from here down to example_header are private, and this class never
	 * writes them again, so every construction passes the same values. The base takes them by
	 * position, so their order in the super call must match its parameter list exactly.
	 */
	private static String part_of_speech_header = "";
	private static String definitions_header = "";
	private static String figurative_header = "";
	private static String literal_header = "";
	private static String classifiers_header = "";
	/**
	 * These six have no _header suffix, but they travel to the base in the same positional run,
	 * between classifiers_header and collocation_header.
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
	 * Two different file names are kept. The super call receives them in the order ZIPPED_DB_NAME,
	 * ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, so each name is followed directly by its int.
	 */
	public static final String DB_NAME = "vietnamese.zip";
	public static final String ZIPPED_DB_NAME = "zip_vietnamese.zip";
	/**
	 * Nothing in this class reads ZIPPED_SIZE or DB_REAL_SIZE except the super call. Both are int,
	 * so any value put here must fit within 2,147,483,647.
	 */
	public static final int ZIPPED_SIZE=29213671;
	public static final int DB_REAL_SIZE = 84484096;
	
	/**
	 * Its length must equal the highest index that initTermIndex writes plus one: slots 0 through
	 * 1132 give 1133. Because field initializers run after super(...) returns, this array does not
	 * exist yet while the base constructor is running.
	 */
	TermIndexList[] termIndexList = new TermIndexList[1133];
	
	/**
	 * Both fields hold 1132, the last slot of termIndexList. If the table grows by one entry to
	 * 1134 slots, both would need to become 1133 along with the array length. While the base
	 * constructor runs, both still read as 0.
	 */
	private int lastOtherLangIndex = 1132;
	private int lastEnglishIndex = 1132;
	
	/**
	 * dbPath is forwarded unchanged as the second super argument. The class itself never
	 * reads it.
	 */
	public EngVieDBHelper(Context context,
			String dbPath) {
		// Every argument is positional. Swapping two neighbouring Strings, such as tense and
		// comparison, still compiles but hands the base the wrong values.
		super(context, dbPath, ZIPPED_DB_NAME,ZIPPED_SIZE,DB_NAME,DB_REAL_SIZE, LANG,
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
				example_header, 
				DB_SYSTEM_NAME);
		
       // This call must come after super(...). Only then has the termIndexList field initializer
       // created the array. If initTermIndex ran during the base constructor, its first assignment
       // would hit a null array.
       initTermIndex();
	}

	/**
	 * Returns the field itself, not a copy. Anything a caller writes into the returned array is
	 * seen by every later call on this instance.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * Returns 1132, the last slot of the prefix table, which holds the "**" entry.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}

	/**
	 * Holds the same 1132 as getLastOtherLangIndex, so both the English and the other-language
	 * lookups end at the same final slot.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * Returns four columns: id, pos, shortTerm, and desc. Here desc is filled from a "" term, so
	 * the row has the same column names as the one from getEnglishPartOfSpeechWithoutLang. posId
	 * is joined in as written, with no quoting.
	 */
	@Override
	public String getEnglishPartOfSpeech(String posId) {
		// With posId "5", the text becomes: select posList._id id ,pos,shortTerm ,"" as  desc from
		// posList , posType where  posList._id=5 and posList.wordList_id and
		// posType._id=posList.posType_id. The bare posList.wordList_id term acts as a truth test
		// on that column. A null posId concatenates as the word null, and "= null" matches no
		// rows.
		return "select posList._id id ,pos,shortTerm" + " ," + "\"\"" + " as " + " " + "desc"+ " from " + "  " + "posList" + " , " + "posType"
				+ " where " + " " + "posList._id=" + posId + " and "
				+ "posList.wordList_id" + " and " + "posType._id=posList."
				+ "posType_id";

	}

	/**
	 * Adds posDesc as a third table and fills the desc column from posDesc.posDesc instead of "".
	 * A posList row therefore appears once for each posDesc row that shares its posType_id. If
	 * there is no such posDesc row, it disappears from the result.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String posId) {
		// The join chain is posList._id, then posList.posType_id to posType._id, then
		// posDesc.posType_id to posType._id. The final term ends with a trailing space, so the
		// returned text ends in a space.
		return "select posList._id id ,pos"+","+ "shortTerm"+" ,"+"posDesc."+"posDesc"+ "  desc"+" from "+"  "+"posList"+" , "+"posType"+","+"posDesc"+" where "+" "+"posList._id="+posId+" and "
		+"posList.wordList_id"+" and "+"posType._id=posList."+"posType_id"+" and " + "posDesc."+"posType_id"+"=posType._id ";
	
	
	}

	/**
	 * Produces the same text as getOtherLangBasicDefinition: for posListId "12", both give select
	 * basicDefinition from basicDefinition where posList_id=12. Changing one query without the
	 * other makes the English and other-language paths read different data.
	 */
	@Override
	public String getEnglisDefinition(String posListId) {
		return "select basicDefinition from basicDefinition where posList_id="+posListId;
		
	}
	
	/**
	 * Renames the columns so the caller gets the part-of-speech type as id and the posList row key
	 * as posList_id. A wordListId with several parts of speech yields one row each.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String wordListId) {
		return "select posType_id id , _id posList_id from posList where wordList_id="+wordListId;
	}
	
	/**
	 * Reads the same basicDefinition table and column as getEnglisDefinition.
	 */
	@Override
	public String getOtherLangBasicDefinition(String posListId) {
		return "select basicDefinition from basicDefinition where posList_id="+posListId;
	}
	
	/**
	 * Reads detailedDefinition instead of basicDefinition, keyed by the same posList_id. A posList
	 * row without detailed text gives an empty result, not an error.
	 */
	@Override
	public String getOtherLangDetailDefinition(String posListId) {
		return "select detailedDefinition from detailedDefinition where posList_id="+posListId;
	}

	/**
	 * Returns "-1" in place of SQL and ignores collocationId. This dictionary builds no
	 * collocation-definition query.
	 */
	@Override
	public String getColloactionsDefinition(String collocationId) {
		return "-1";
	}
	
	
	/**
	 * Returns one row per collocate linked to the word, with the row key as id. For wordListId
	 * "7", the where clause reads wordList_id=7.
	 */
	@Override
	public String getCollocations(String wordListId) {
		return "select _id id , "+"collocate"+" from "+ "collocateList"+" where "+"wordList_id"+"="+wordListId;
	}

	/**
	 * Returns "-1" instead of SQL and ignores posId.
	 */
	@Override
	public String getJapanesePartOfSpeech(String posId) {
		return "-1";
	}

	/**
	 * Lists the word's phrases with their keys as id. The id is what the caller would pass back to
	 * getPhrasePrimaryContent.
	 */
	@Override
	public String getPhraseHeader(String wordListId) {
		return "select _id id , "+"phrase"+" from "+"phraseList"+" where "+"wordList_id"+"="+wordListId;
	}

	/**
	 * The content column is aliased ps, so the caller reads it under that name, not phraseSynonym.
	 */
	@Override
	public String getPhrasePrimaryContent(String phraseListId) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id="+phraseListId;
	}

	/**
	 * Returns "-1". Phrases here have only the primary content from getPhrasePrimaryContent.
	 */
	@Override
	public String getPhraseSecondaryContent(String phraseListId) {
		return "-1";
	}

	/**
	 * isFirstType only decides whether type 1 or type 2 rows join the type 0 rows. Type 0 rows are
	 * always included. A type is never mixed with the other of 1 and 2.
	 */
	@Override
	public String getExample(String wordListId, boolean isFirstType) {
		// With wordListId "3" and isFirstType true, the condition becomes (e.exampleType =0  or
		// e.exampleType=1), and "order by e.exampleType" lists every type 0 row before the type 1
		// rows. With false, the second type is 2. The order among rows of the same type is not
		// fixed by the query.
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="+wordListId+" and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="+ (isFirstType?"1":"2") +") order by e.exampleType";
	}

	/**
	 * Orders grammar rows by a CASE that maps grammarType_id to a rank and sorts the rank
	 * descending. The net effect is ascending ids for 2–14 and 16–19, with every other id ranked
	 * null.
	 */
	@Override
	public String getGrammar(String wordListId) {
		// Ids 2 to 14 map to 19 minus the id (2→17, 14→5), and ids 16 to 19 map to 20 minus the id
		// (16→4, 19→1). The value 15 has no branch. For rows with ids 3, 15 and 16, the ranks are
		// 16, null and 4, giving the order 3, 16, 15, because NULL sorts below every value in
		// SQLite and so ends up last under desc.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+wordListId+" and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}
	
	/**
	 * Joins relation to relationType and to the word's posList rows. It returns relationType._id
	 * as id2, relation._id as id, the relation type's name as en, the relation list as relation,
	 * and the row's posType_id.
	 */
	@Override
	public String getSynonyms(String wordListId) {
		// "order by id2 asc" groups the rows by relation type id. Within one type, the order of
		// relations is not fixed. Because the join starts from posList, a word with two parts of
		// speech can return relations from both.
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="
				+ wordListId
				+ " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";


		}

	/**
	 * Returns "-1" and builds no separate description query for synonyms.
	 */
	@Override
	public String getSynonymsDesc(String wordListId) {
		return "-1";
	}

	/**
	 * Takes the relation id that getSynonyms returns as id, and aliases the explanation column as
	 * re.
	 */
	@Override
	public String getSynonymsDefinition(String relationId) {
		return "select relationExplanation re from relationExplanation where  relation_id="+relationId;
	}

	/**
	 * Returns "-1" for the other-language synonym list. posId is not read.
	 */
	@Override
	public String getOtherLangSynonyms(String posId) {
		return "-1";
	}
	
	
	/**
	 * Returns "-1", the same as getOtherLangSynonyms, so this dictionary builds no relation-type
	 * query on that path either.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String posId) {
		return "-1";
	}
	

	/**
	 * Returns "-1"; no classifier query is built.
	 */
	@Override
	public String getChineseClassifier(String wordListId) {
		return "-1";
	}

	/**
	 * Returns "-1" and ignores posListId.
	 */
	@Override
	public String getChineseNoneClassifier(String posListId) {
		return "-1";
	}

	/**
	 * The parameter is named wordId but is compared with pl.wordList_id. Each phonetic row comes
	 * back with the name of its type from phoneticType, under the column name phoneticType.
	 */
	@Override
	public String getPhonetic(String wordId) {
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+wordId;
		
	}

	/**
	 * Returns the columns shortTerm, chineseDesc (filled from a "" term) and partOfSpeech (from
	 * posType.pos). The id is named posTypeId and is matched against posType._id.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String posTypeId) {
		return "select "+" "+"posType"+"."+"shortTerm"+" , "+ "\"\""+" as"+" chineseDesc"+" , "+"posType"+"."+"pos partOfSpeech"+" from "+"  "+" "+"posType"+" where "+" "+"posType"+"."+"_id"+"="+posTypeId;
	}

	/**
	 * Reads one column, displayWord, from the wordList row whose _id equals the argument. For an
	 * id with no row, the result has no rows.
	 */
	@Override
	public String getDisplayWord(String wordListId) {
		return "select "+"displayWord"+" from "+"wordList"+" where "+""+"_id"+"="+ wordListId;
	}
	/**
	 * Returns "-1"; there is no second display word query.
	 */
	@Override
	public String getAnotherDisplayWord(String wordListId) {
		return "-1";
	}
	/**
	 * Fetches only the shortTerm of one posType row. getOtherLangPartOfSpeech returns the same
	 * value together with two other columns.
	 */
	@Override
	public String getShortTerm(String postype_id) {
		return "select shortTerm from posType where _id =" + postype_id;
	}

	// Table of word prefixes and the index each prefix starts at
	@Override
	public void initTermIndex(){
		// Slots 0 through 1132 are each written once, in index order, so no slot stays null.
		// Inserting a prefix means moving every later index up by one and enlarging the array.
		// Keys are ordered as Java's String.compareTo orders them, by UTF-16 code units. That is
		// why "-" (0x2D) comes before every letter and opens the table. Going down the table, the
		// numbers rise or stay level.
		termIndexList[0] = new TermIndexList("-", 1);
		// "-" and "-a" share the number 1, so a one-character key can carry the same number as the
		// first longer key after it. Reading the numbers as start points, as the method's own
		// comment does, "-i" at 3 runs through 4, because "-l" starts at 5.
		termIndexList[1] = new TermIndexList("-a", 1);
		termIndexList[2] = new TermIndexList("-e", 2);
		termIndexList[3] = new TermIndexList("-i", 3);
		termIndexList[4] = new TermIndexList("-l", 5);
		termIndexList[5] = new TermIndexList("-t", 7);
		// "a" is at 8 and "a " at 9, one apart, while "b" and "ba" below share 8142. The vowel
		// initials a, e, i, o, u and y shown here sit one below their next key, while the
		// consonant initials share their next key's number.
		termIndexList[6] = new TermIndexList("a", 8);
		// Within a group, a space (0x20) sorts before an apostrophe (0x27), a hyphen (0x2D), a
		// period (0x2E) and any letter. That gives the order "a ", "a'", "a-", "a.", "aa", with
		// numbers 9, 46, 47, 48, 52.
		termIndexList[7] = new TermIndexList("a ", 9);
		termIndexList[8] = new TermIndexList("a'", 46);
		termIndexList[9] = new TermIndexList("a-", 47);
		termIndexList[10] = new TermIndexList("a.", 48);
		termIndexList[11] = new TermIndexList("aa", 52);
		// "ab" at 56 and "ac" at 334 are 278 apart. If the numbers mark start points, the "ab"
		// range is 56 through 333.
		termIndexList[12] = new TermIndexList("ab", 56);
		termIndexList[13] = new TermIndexList("ac", 334);
		termIndexList[14] = new TermIndexList("ad", 751);
		termIndexList[15] = new TermIndexList("ae", 1078);
		termIndexList[16] = new TermIndexList("af", 1132);
		termIndexList[17] = new TermIndexList("ag", 1251);
		termIndexList[18] = new TermIndexList("ah", 1391);
		termIndexList[19] = new TermIndexList("ai", 1393);
		termIndexList[20] = new TermIndexList("aj", 1579);
		termIndexList[21] = new TermIndexList("ak", 1580);
		termIndexList[22] = new TermIndexList("al", 1583);
		termIndexList[23] = new TermIndexList("am", 1954);
		termIndexList[24] = new TermIndexList("an", 2291);
		termIndexList[25] = new TermIndexList("ao", 3511);
		termIndexList[26] = new TermIndexList("ap", 4819);
		termIndexList[27] = new TermIndexList("aq", 5193);
		termIndexList[28] = new TermIndexList("ar", 5218);
		termIndexList[29] = new TermIndexList("as", 5573);
		termIndexList[30] = new TermIndexList("at", 5898);
		termIndexList[31] = new TermIndexList("au", 6134);
		termIndexList[32] = new TermIndexList("av", 6375);
		termIndexList[33] = new TermIndexList("aw", 6441);
		termIndexList[34] = new TermIndexList("ax", 6477);
		termIndexList[35] = new TermIndexList("ay", 6521);
		termIndexList[36] = new TermIndexList("az", 6525);
		// This key and the next are a base letter followed by a Unicode combining mark written as
		// an escape. Such a string is not equal to any precomposed letter, such as "ả" at slot
		// 1083, so it only matches text stored in the same decomposed form. The mark's code point,
		// 0x0309, is above "z", which places it after "az".
		termIndexList[37] = new TermIndexList("a\u0309", 6534);
		termIndexList[38] = new TermIndexList("a\u0341", 6605);
		// In the b group, the second characters run in code-unit order: à, á, â, ã, è, é, ê, ì, í,
		// ò, ó, ô, ù, ú (0xE0 to 0xFA), then ă (0x0103), ơ (0x01A1), ư (0x01B0), and then ạ
		// (0x1EA1) onward. A new key belongs at the slot where its second character fits this
		// order.
		termIndexList[39] = new TermIndexList("b", 8142);
		termIndexList[40] = new TermIndexList("ba", 8142);
		// "bb" at 19765 and "be" at 19766 are one apart, while "ba" spans 8142 up to 19765. The
		// gaps range from one to more than eleven thousand, so slot position says nothing about
		// how large a range is.
		termIndexList[41] = new TermIndexList("bb", 19765);
		termIndexList[42] = new TermIndexList("be", 19766);
		termIndexList[43] = new TermIndexList("bh", 20891);
		termIndexList[44] = new TermIndexList("bi", 20892);
		termIndexList[45] = new TermIndexList("bl", 27398);
		termIndexList[46] = new TermIndexList("bo", 27850);
		termIndexList[47] = new TermIndexList("br", 31174);
		termIndexList[48] = new TermIndexList("bu", 31740);
		termIndexList[49] = new TermIndexList("by", 33941);
		termIndexList[50] = new TermIndexList("bà", 34016);
		termIndexList[51] = new TermIndexList("bá", 34147);
		termIndexList[52] = new TermIndexList("bâ", 34365);
		termIndexList[53] = new TermIndexList("bã", 35052);
		termIndexList[54] = new TermIndexList("bè", 35076);
		termIndexList[55] = new TermIndexList("bé", 35078);
		termIndexList[56] = new TermIndexList("bê", 35093);
		termIndexList[57] = new TermIndexList("bì", 35914);
		termIndexList[58] = new TermIndexList("bí", 35947);
		termIndexList[59] = new TermIndexList("bò", 35981);
		termIndexList[60] = new TermIndexList("bó", 35993);
		termIndexList[61] = new TermIndexList("bô", 36055);
		termIndexList[62] = new TermIndexList("bù", 38893);
		termIndexList[63] = new TermIndexList("bú", 38914);
		// From "bă" at 38939 to "bơ" at 41630 is a gap of 2691, the widest among the b keys with
		// accented second letters.
		termIndexList[64] = new TermIndexList("bă", 38939);
		termIndexList[65] = new TermIndexList("bơ", 41630);
		termIndexList[66] = new TermIndexList("bư", 41974);
		termIndexList[67] = new TermIndexList("bạ", 42884);
		termIndexList[68] = new TermIndexList("bả", 42954);
		termIndexList[69] = new TermIndexList("bấ", 43173);
		termIndexList[70] = new TermIndexList("bầ", 43242);
		termIndexList[71] = new TermIndexList("bẩ", 43261);
		termIndexList[72] = new TermIndexList("bẫ", 43265);
		termIndexList[73] = new TermIndexList("bậ", 43269);
		termIndexList[74] = new TermIndexList("bắ", 43289);
		termIndexList[75] = new TermIndexList("bằ", 43393);
		termIndexList[76] = new TermIndexList("bẻ", 43455);
		termIndexList[77] = new TermIndexList("bẽ", 43456);
		termIndexList[78] = new TermIndexList("bế", 43457);
		termIndexList[79] = new TermIndexList("bề", 43468);
		termIndexList[80] = new TermIndexList("bể", 43482);
		termIndexList[81] = new TermIndexList("bệ", 43486);
		termIndexList[82] = new TermIndexList("bỉ", 43579);
		termIndexList[83] = new TermIndexList("bị", 43580);
		termIndexList[84] = new TermIndexList("bọ", 43743);
		termIndexList[85] = new TermIndexList("bỏ", 43756);
		termIndexList[86] = new TermIndexList("bố", 43797);
		termIndexList[87] = new TermIndexList("bồ", 43824);
		termIndexList[88] = new TermIndexList("bổ", 43845);
		termIndexList[89] = new TermIndexList("bộ", 43855);
		termIndexList[90] = new TermIndexList("bớ", 44004);
		termIndexList[91] = new TermIndexList("bờ", 44006);
		termIndexList[92] = new TermIndexList("bở", 44009);
		termIndexList[93] = new TermIndexList("bợ", 44036);
		termIndexList[94] = new TermIndexList("bụ", 44037);
		termIndexList[95] = new TermIndexList("bứ", 44059);
		termIndexList[96] = new TermIndexList("bừ", 44086);
		termIndexList[97] = new TermIndexList("bữ", 44088);
		termIndexList[98] = new TermIndexList("bự", 44105);
		// "c" and "c " both hold 44108, and "c'" follows at 44111, three above. Each space,
		// apostrophe or period key comes before the letter keys of its group.
		termIndexList[99] = new TermIndexList("c", 44108);
		termIndexList[100] = new TermIndexList("c ", 44108);
		termIndexList[101] = new TermIndexList("c'", 44111);
		termIndexList[102] = new TermIndexList("c.", 44112);
		termIndexList[103] = new TermIndexList("ca", 44113);
		termIndexList[104] = new TermIndexList("cd", 55899);
		termIndexList[105] = new TermIndexList("ce", 55900);
		termIndexList[106] = new TermIndexList("ch", 56115);
		// "ch" at 56115 and "ci" at 85565 are 29450 apart, the widest span in the c group.
		termIndexList[107] = new TermIndexList("ci", 85565);
		termIndexList[108] = new TermIndexList("cl", 85779);
		termIndexList[109] = new TermIndexList("cm", 86220);
		termIndexList[110] = new TermIndexList("co", 86224);
		termIndexList[111] = new TermIndexList("cp", 103336);
		termIndexList[112] = new TermIndexList("cr", 103337);
		termIndexList[113] = new TermIndexList("cu", 103818);
		termIndexList[114] = new TermIndexList("cy", 109283);
		termIndexList[115] = new TermIndexList("cz", 109346);
		termIndexList[116] = new TermIndexList("cà", 109352);
		termIndexList[117] = new TermIndexList("cá", 109389);
		termIndexList[118] = new TermIndexList("câ", 109710);
		termIndexList[119] = new TermIndexList("cã", 113074);
		termIndexList[120] = new TermIndexList("cò", 113079);
		termIndexList[121] = new TermIndexList("có", 113090);
		termIndexList[122] = new TermIndexList("cô", 113260);
		termIndexList[123] = new TermIndexList("cù", 115353);
		termIndexList[124] = new TermIndexList("cú", 115362);
		termIndexList[125] = new TermIndexList("că", 115380);
		termIndexList[126] = new TermIndexList("cũ", 116262);
		termIndexList[127] = new TermIndexList("cơ", 116318);
		termIndexList[128] = new TermIndexList("cư", 116892);
		termIndexList[129] = new TermIndexList("cạ", 119314);
		termIndexList[130] = new TermIndexList("cả", 119338);
		termIndexList[131] = new TermIndexList("cấ", 119498);
		termIndexList[132] = new TermIndexList("cầ", 119569);
		termIndexList[133] = new TermIndexList("cẩ", 119633);
		termIndexList[134] = new TermIndexList("cậ", 119636);
		termIndexList[135] = new TermIndexList("cắ", 119654);
		termIndexList[136] = new TermIndexList("cằ", 119717);
		termIndexList[137] = new TermIndexList("cặ", 119722);
		termIndexList[138] = new TermIndexList("cọ", 119731);
		termIndexList[139] = new TermIndexList("cỏ", 119768);
		termIndexList[140] = new TermIndexList("cố", 119775);
		termIndexList[141] = new TermIndexList("cồ", 119815);
		termIndexList[142] = new TermIndexList("cổ", 119820);
		termIndexList[143] = new TermIndexList("cộ", 119878);
		termIndexList[144] = new TermIndexList("cờ", 119905);
		termIndexList[145] = new TermIndexList("cỡ", 119917);
		termIndexList[146] = new TermIndexList("cụ", 119918);
		termIndexList[147] = new TermIndexList("củ", 119938);
		termIndexList[148] = new TermIndexList("cứ", 119956);
		termIndexList[149] = new TermIndexList("cừ", 119982);
		termIndexList[150] = new TermIndexList("cử", 119989);
		termIndexList[151] = new TermIndexList("cự", 120067);
		// The d group opens with "d", "d ", "d'", "d-" at 120098, 120098, 120099, 120100,
		// following the same space-then-punctuation order as the a group.
		termIndexList[152] = new TermIndexList("d", 120098);
		termIndexList[153] = new TermIndexList("d ", 120098);
		termIndexList[154] = new TermIndexList("d'", 120099);
		termIndexList[155] = new TermIndexList("d-", 120100);
		termIndexList[156] = new TermIndexList("da", 120101);
		termIndexList[157] = new TermIndexList("dc", 122886);
		termIndexList[158] = new TermIndexList("dd", 122887);
		termIndexList[159] = new TermIndexList("de", 122888);
		termIndexList[160] = new TermIndexList("dh", 124504);
		termIndexList[161] = new TermIndexList("di", 124506);
		termIndexList[162] = new TermIndexList("do", 127024);
		termIndexList[163] = new TermIndexList("dr", 128119);
		termIndexList[164] = new TermIndexList("du", 128444);
		termIndexList[165] = new TermIndexList("dw", 131412);
		termIndexList[166] = new TermIndexList("dy", 131425);
		termIndexList[167] = new TermIndexList("dà", 131470);
		termIndexList[168] = new TermIndexList("dá", 131497);
		termIndexList[169] = new TermIndexList("dâ", 131502);
		termIndexList[170] = new TermIndexList("dã", 134292);
		termIndexList[171] = new TermIndexList("dé", 134294);
		termIndexList[172] = new TermIndexList("dê", 134295);
		termIndexList[173] = new TermIndexList("dì", 134695);
		termIndexList[174] = new TermIndexList("dí", 134696);
		termIndexList[175] = new TermIndexList("dò", 134702);
		termIndexList[176] = new TermIndexList("dô", 134745);
		termIndexList[177] = new TermIndexList("dù", 134860);
		termIndexList[178] = new TermIndexList("dă", 134871);
		termIndexList[179] = new TermIndexList("dũ", 134931);
		termIndexList[180] = new TermIndexList("dơ", 134933);
		termIndexList[181] = new TermIndexList("dư", 135044);
		termIndexList[182] = new TermIndexList("dạ", 135589);
		termIndexList[183] = new TermIndexList("dả", 135603);
		termIndexList[184] = new TermIndexList("dấ", 135609);
		termIndexList[185] = new TermIndexList("dầ", 135650);
		termIndexList[186] = new TermIndexList("dẫ", 135682);
		termIndexList[187] = new TermIndexList("dậ", 135694);
		termIndexList[188] = new TermIndexList("dặ", 135701);
		termIndexList[189] = new TermIndexList("dẻ", 135703);
		termIndexList[190] = new TermIndexList("dế", 135704);
		termIndexList[191] = new TermIndexList("dễ", 135705);
		termIndexList[192] = new TermIndexList("dệ", 135726);
		termIndexList[193] = new TermIndexList("dị", 135731);
		termIndexList[194] = new TermIndexList("dọ", 135801);
		termIndexList[195] = new TermIndexList("dố", 135803);
		termIndexList[196] = new TermIndexList("dỗ", 135804);
		termIndexList[197] = new TermIndexList("dờ", 135805);
		termIndexList[198] = new TermIndexList("dở", 135806);
		termIndexList[199] = new TermIndexList("dỡ", 135807);
		termIndexList[200] = new TermIndexList("dụ", 135809);
		termIndexList[201] = new TermIndexList("dứ", 135816);
		termIndexList[202] = new TermIndexList("dừ", 135819);
		termIndexList[203] = new TermIndexList("dữ", 135832);
		termIndexList[204] = new TermIndexList("dự", 135843);
		// "e" is at 135899 and "e " at 135900, one apart, in the same pattern as "a" and "a ".
		termIndexList[205] = new TermIndexList("e", 135899);
		termIndexList[206] = new TermIndexList("e ", 135900);
		termIndexList[207] = new TermIndexList("e-", 135910);
		termIndexList[208] = new TermIndexList("e.", 135914);
		termIndexList[209] = new TermIndexList("ea", 135916);
		termIndexList[210] = new TermIndexList("eb", 136038);
		termIndexList[211] = new TermIndexList("ec", 136047);
		termIndexList[212] = new TermIndexList("ed", 136128);
		termIndexList[213] = new TermIndexList("ee", 136179);
		termIndexList[214] = new TermIndexList("ef", 136185);
		termIndexList[215] = new TermIndexList("eg", 136246);
		termIndexList[216] = new TermIndexList("ei", 136282);
		termIndexList[217] = new TermIndexList("ej", 136302);
		termIndexList[218] = new TermIndexList("ek", 136311);
		termIndexList[219] = new TermIndexList("el", 136312);
		termIndexList[220] = new TermIndexList("em", 136565);
		termIndexList[221] = new TermIndexList("en", 136829);
		termIndexList[222] = new TermIndexList("eo", 137301);
		termIndexList[223] = new TermIndexList("ep", 137328);
		termIndexList[224] = new TermIndexList("eq", 137456);
		termIndexList[225] = new TermIndexList("er", 137526);
		termIndexList[226] = new TermIndexList("es", 137610);
		termIndexList[227] = new TermIndexList("et", 137731);
		termIndexList[228] = new TermIndexList("eu", 137808);
		termIndexList[229] = new TermIndexList("ev", 137855);
		termIndexList[230] = new TermIndexList("ew", 138005);
		termIndexList[231] = new TermIndexList("ex", 138007);
		termIndexList[232] = new TermIndexList("ey", 138702);
		termIndexList[233] = new TermIndexList("e\u0309", 138731);
		termIndexList[234] = new TermIndexList("e\u0341", 138734);
		// "f" and "f " share 138754. The f group has only Latin second letters, ending at "fu".
		termIndexList[235] = new TermIndexList("f", 138754);
		termIndexList[236] = new TermIndexList("f ", 138754);
		termIndexList[237] = new TermIndexList("f-", 138756);
		termIndexList[238] = new TermIndexList("fa", 138757);
		termIndexList[239] = new TermIndexList("fe", 139312);
		termIndexList[240] = new TermIndexList("fi", 139616);
		termIndexList[241] = new TermIndexList("fl", 140164);
		termIndexList[242] = new TermIndexList("fn", 140639);
		termIndexList[243] = new TermIndexList("fo", 140640);
		termIndexList[244] = new TermIndexList("fr", 141293);
		termIndexList[245] = new TermIndexList("fu", 141711);
		// "g" and "ga" share 141988. Accented second letters begin at "gà" (slot 257) once "gy"
		// (slot 256) ends the plain letters.
		termIndexList[246] = new TermIndexList("g", 141988);
		termIndexList[247] = new TermIndexList("ga", 141988);
		termIndexList[248] = new TermIndexList("ge", 143386);
		termIndexList[249] = new TermIndexList("gh", 143728);
		termIndexList[250] = new TermIndexList("gi", 144754);
		termIndexList[251] = new TermIndexList("gl", 156677);
		termIndexList[252] = new TermIndexList("gn", 156899);
		termIndexList[253] = new TermIndexList("go", 156916);
		termIndexList[254] = new TermIndexList("gr", 158049);
		termIndexList[255] = new TermIndexList("gu", 158611);
		termIndexList[256] = new TermIndexList("gy", 158853);
		termIndexList[257] = new TermIndexList("gà", 158883);
		termIndexList[258] = new TermIndexList("gá", 158901);
		termIndexList[259] = new TermIndexList("gâ", 158916);
		termIndexList[260] = new TermIndexList("gã", 159333);
		termIndexList[261] = new TermIndexList("gì", 159338);
		termIndexList[262] = new TermIndexList("gó", 159342);
		termIndexList[263] = new TermIndexList("gô", 159395);
		termIndexList[264] = new TermIndexList("gõ", 159855);
		termIndexList[265] = new TermIndexList("gă", 159875);
		termIndexList[266] = new TermIndexList("gơ", 160150);
		termIndexList[267] = new TermIndexList("gư", 160575);
		termIndexList[268] = new TermIndexList("gạ", 160611);
		termIndexList[269] = new TermIndexList("gả", 160621);
		termIndexList[270] = new TermIndexList("gấ", 160622);
		termIndexList[271] = new TermIndexList("gầ", 160641);
		termIndexList[272] = new TermIndexList("gậ", 160657);
		termIndexList[273] = new TermIndexList("gắ", 160660);
		termIndexList[274] = new TermIndexList("gặ", 160676);
		termIndexList[275] = new TermIndexList("gỉ", 160687);
		termIndexList[276] = new TermIndexList("gọ", 160689);
		termIndexList[277] = new TermIndexList("gố", 160718);
		termIndexList[278] = new TermIndexList("gỗ", 160726);
		termIndexList[279] = new TermIndexList("gộ", 160741);
		termIndexList[280] = new TermIndexList("gớ", 160742);
		termIndexList[281] = new TermIndexList("gờ", 160743);
		termIndexList[282] = new TermIndexList("gỡ", 160744);
		termIndexList[283] = new TermIndexList("gợ", 160748);
		termIndexList[284] = new TermIndexList("gừ", 160761);
		termIndexList[285] = new TermIndexList("gử", 160762);
		// "h" and "ha" share 160782. "ha" spans up to 166044, where "he" begins.
		termIndexList[286] = new TermIndexList("h", 160782);
		termIndexList[287] = new TermIndexList("ha", 160782);
		termIndexList[288] = new TermIndexList("he", 166044);
		termIndexList[289] = new TermIndexList("hg", 166784);
		termIndexList[290] = new TermIndexList("hi", 166785);
		termIndexList[291] = new TermIndexList("hl", 169191);
		termIndexList[292] = new TermIndexList("hm", 169197);
		termIndexList[293] = new TermIndexList("ho", 169198);
		termIndexList[294] = new TermIndexList("hr", 173038);
		termIndexList[295] = new TermIndexList("hs", 173040);
		termIndexList[296] = new TermIndexList("hu", 173042);
		termIndexList[297] = new TermIndexList("hy", 173825);
		termIndexList[298] = new TermIndexList("hà", 174065);
		termIndexList[299] = new TermIndexList("há", 174266);
		termIndexList[300] = new TermIndexList("hâ", 174287);
		termIndexList[301] = new TermIndexList("hã", 175069);
		termIndexList[302] = new TermIndexList("hè", 175081);
		termIndexList[303] = new TermIndexList("hé", 175082);
		termIndexList[304] = new TermIndexList("hê", 175088);
		termIndexList[305] = new TermIndexList("hì", 175614);
		termIndexList[306] = new TermIndexList("hí", 175686);
		termIndexList[307] = new TermIndexList("hò", 175690);
		termIndexList[308] = new TermIndexList("hó", 175712);
		termIndexList[309] = new TermIndexList("hô", 175757);
		termIndexList[310] = new TermIndexList("hù", 178487);
		termIndexList[311] = new TermIndexList("hú", 178495);
		termIndexList[312] = new TermIndexList("hă", 178509);
		termIndexList[313] = new TermIndexList("hơ", 178561);
		termIndexList[314] = new TermIndexList("hư", 179357);
		termIndexList[315] = new TermIndexList("hạ", 179599);
		termIndexList[316] = new TermIndexList("hả", 179690);
		termIndexList[317] = new TermIndexList("hấ", 179709);
		termIndexList[318] = new TermIndexList("hầ", 179721);
		termIndexList[319] = new TermIndexList("hậ", 179734);
		termIndexList[320] = new TermIndexList("hắ", 179768);
		termIndexList[321] = new TermIndexList("hằ", 179769);
		termIndexList[322] = new TermIndexList("hẹ", 179772);
		termIndexList[323] = new TermIndexList("hẻ", 179776);
		termIndexList[324] = new TermIndexList("hế", 179778);
		termIndexList[325] = new TermIndexList("hề", 179784);
		termIndexList[326] = new TermIndexList("hệ", 179785);
		termIndexList[327] = new TermIndexList("họ", 179858);
		termIndexList[328] = new TermIndexList("hỏ", 179910);
		termIndexList[329] = new TermIndexList("hố", 179920);
		termIndexList[330] = new TermIndexList("hồ", 179932);
		termIndexList[331] = new TermIndexList("hổ", 179975);
		termIndexList[332] = new TermIndexList("hỗ", 179976);
		termIndexList[333] = new TermIndexList("hộ", 180011);
		termIndexList[334] = new TermIndexList("hớ", 180121);
		termIndexList[335] = new TermIndexList("hờ", 180122);
		termIndexList[336] = new TermIndexList("hở", 180125);
		termIndexList[337] = new TermIndexList("hợ", 180126);
		termIndexList[338] = new TermIndexList("hủ", 180181);
		termIndexList[339] = new TermIndexList("hứ", 180188);
		termIndexList[340] = new TermIndexList("hừ", 180191);
		termIndexList[341] = new TermIndexList("hữ", 180192);
		termIndexList[342] = new TermIndexList("i", 180197);
		termIndexList[343] = new TermIndexList("i ", 180198);
		termIndexList[344] = new TermIndexList("i'", 180199);
		termIndexList[345] = new TermIndexList("i-", 180201);
		termIndexList[346] = new TermIndexList("i.", 180202);
		termIndexList[347] = new TermIndexList("ia", 180204);
		termIndexList[348] = new TermIndexList("ib", 180211);
		termIndexList[349] = new TermIndexList("ic", 180218);
		termIndexList[350] = new TermIndexList("id", 180282);
		termIndexList[351] = new TermIndexList("ie", 180364);
		termIndexList[352] = new TermIndexList("if", 180366);
		termIndexList[353] = new TermIndexList("ig", 180372);
		termIndexList[354] = new TermIndexList("ik", 180393);
		termIndexList[355] = new TermIndexList("il", 180394);
		termIndexList[356] = new TermIndexList("im", 180514);
		termIndexList[357] = new TermIndexList("in", 181008);
		termIndexList[358] = new TermIndexList("io", 183357);
		termIndexList[359] = new TermIndexList("ip", 183378);
		termIndexList[360] = new TermIndexList("ir", 183379);
		termIndexList[361] = new TermIndexList("is", 183490);
		termIndexList[362] = new TermIndexList("it", 183545);
		termIndexList[363] = new TermIndexList("iv", 183675);
		termIndexList[364] = new TermIndexList("iz", 183679);
		termIndexList[365] = new TermIndexList("i\u0309", 183680);
		termIndexList[366] = new TermIndexList("i\u0341", 183681);
		termIndexList[367] = new TermIndexList("iố", 183748);
		// The j group has only five two-letter keys, "ja" to "ju". "j" and "ja" share 183749.
		termIndexList[368] = new TermIndexList("j", 183749);
		termIndexList[369] = new TermIndexList("ja", 183749);
		termIndexList[370] = new TermIndexList("je", 183862);
		termIndexList[371] = new TermIndexList("ji", 183967);
		termIndexList[372] = new TermIndexList("jo", 184019);
		termIndexList[373] = new TermIndexList("ju", 184154);
		// In the k group, the y-based keys follow code units: "ký" (0xFD) comes before "kẹ"
		// (0x1EB9), and the run "kỳ", "kỵ", "kỷ", "kỹ" (0x1EF3, 0x1EF5, 0x1EF7, 0x1EF9) ends the
		// group at 208663.
		termIndexList[374] = new TermIndexList("k", 184316);
		termIndexList[375] = new TermIndexList("ka", 184316);
		termIndexList[376] = new TermIndexList("ke", 184369);
		termIndexList[377] = new TermIndexList("kg", 185805);
		termIndexList[378] = new TermIndexList("kh", 185812);
		termIndexList[379] = new TermIndexList("ki", 202958);
		termIndexList[380] = new TermIndexList("kl", 206215);
		termIndexList[381] = new TermIndexList("km", 206219);
		termIndexList[382] = new TermIndexList("kn", 206221);
		termIndexList[383] = new TermIndexList("ko", 206335);
		termIndexList[384] = new TermIndexList("kr", 206355);
		termIndexList[385] = new TermIndexList("ku", 206366);
		termIndexList[386] = new TermIndexList("kv", 206379);
		termIndexList[387] = new TermIndexList("ky", 206380);
		termIndexList[388] = new TermIndexList("kè", 207090);
		termIndexList[389] = new TermIndexList("ké", 207095);
		termIndexList[390] = new TermIndexList("kê", 207137);
		termIndexList[391] = new TermIndexList("kì", 208371);
		termIndexList[392] = new TermIndexList("kí", 208372);
		termIndexList[393] = new TermIndexList("ký", 208424);
		termIndexList[394] = new TermIndexList("kẹ", 208448);
		termIndexList[395] = new TermIndexList("kẻ", 208459);
		termIndexList[396] = new TermIndexList("kẽ", 208493);
		termIndexList[397] = new TermIndexList("kế", 208494);
		termIndexList[398] = new TermIndexList("kể", 208591);
		termIndexList[399] = new TermIndexList("kệ", 208599);
		termIndexList[400] = new TermIndexList("kị", 208603);
		termIndexList[401] = new TermIndexList("kỳ", 208613);
		termIndexList[402] = new TermIndexList("kỵ", 208641);
		termIndexList[403] = new TermIndexList("kỷ", 208644);
		termIndexList[404] = new TermIndexList("kỹ", 208663);
		// The l group has no "l " key. "l" shares 208716 with "l.", its first longer key, and "la"
		// follows at 208718.
		termIndexList[405] = new TermIndexList("l", 208716);
		termIndexList[406] = new TermIndexList("l.", 208716);
		termIndexList[407] = new TermIndexList("la", 208718);
		termIndexList[408] = new TermIndexList("lb", 224777);
		termIndexList[409] = new TermIndexList("le", 224779);
		termIndexList[410] = new TermIndexList("lh", 225482);
		termIndexList[411] = new TermIndexList("li", 225483);
		termIndexList[412] = new TermIndexList("lj", 227518);
		termIndexList[413] = new TermIndexList("ll", 227519);
		termIndexList[414] = new TermIndexList("lo", 227520);
		termIndexList[415] = new TermIndexList("lt", 234818);
		termIndexList[416] = new TermIndexList("lu", 234819);
		termIndexList[417] = new TermIndexList("ly", 236297);
		termIndexList[418] = new TermIndexList("là", 236653);
		termIndexList[419] = new TermIndexList("lá", 236900);
		termIndexList[420] = new TermIndexList("lâ", 236948);
		termIndexList[421] = new TermIndexList("lã", 238653);
		termIndexList[422] = new TermIndexList("lé", 238714);
		termIndexList[423] = new TermIndexList("lê", 238718);
		termIndexList[424] = new TermIndexList("lí", 239444);
		termIndexList[425] = new TermIndexList("lò", 239453);
		termIndexList[426] = new TermIndexList("ló", 239489);
		termIndexList[427] = new TermIndexList("lô", 239492);
		termIndexList[428] = new TermIndexList("lõ", 241293);
		termIndexList[429] = new TermIndexList("lù", 241295);
		termIndexList[430] = new TermIndexList("lú", 241298);
		termIndexList[431] = new TermIndexList("lý", 241312);
		termIndexList[432] = new TermIndexList("lă", 241352);
		termIndexList[433] = new TermIndexList("lĩ", 241753);
		termIndexList[434] = new TermIndexList("lũ", 241783);
		termIndexList[435] = new TermIndexList("lơ", 241784);
		termIndexList[436] = new TermIndexList("lư", 244996);
		termIndexList[437] = new TermIndexList("lạ", 245959);
		termIndexList[438] = new TermIndexList("lả", 246014);
		termIndexList[439] = new TermIndexList("lấ", 246017);
		termIndexList[440] = new TermIndexList("lầ", 246042);
		termIndexList[441] = new TermIndexList("lẩ", 246058);
		termIndexList[442] = new TermIndexList("lẫ", 246059);
		termIndexList[443] = new TermIndexList("lậ", 246061);
		termIndexList[444] = new TermIndexList("lắ", 246111);
		termIndexList[445] = new TermIndexList("lặ", 246129);
		termIndexList[446] = new TermIndexList("lẻ", 246144);
		termIndexList[447] = new TermIndexList("lề", 246150);
		termIndexList[448] = new TermIndexList("lễ", 246158);
		termIndexList[449] = new TermIndexList("lệ", 246177);
		termIndexList[450] = new TermIndexList("lị", 246214);
		termIndexList[451] = new TermIndexList("lọ", 246232);
		termIndexList[452] = new TermIndexList("lỏ", 246239);
		termIndexList[453] = new TermIndexList("lố", 246240);
		termIndexList[454] = new TermIndexList("lồ", 246254);
		termIndexList[455] = new TermIndexList("lỗ", 246261);
		termIndexList[456] = new TermIndexList("lộ", 246318);
		termIndexList[457] = new TermIndexList("lớ", 246329);
		termIndexList[458] = new TermIndexList("lờ", 246384);
		termIndexList[459] = new TermIndexList("lợ", 246434);
		termIndexList[460] = new TermIndexList("lụ", 246482);
		termIndexList[461] = new TermIndexList("lừ", 246489);
		termIndexList[462] = new TermIndexList("lử", 246502);
		termIndexList[463] = new TermIndexList("lữ", 246526);
		termIndexList[464] = new TermIndexList("lự", 246530);
		// "m" and "ma" share 246589. "ma" spans up to 253316.
		termIndexList[465] = new TermIndexList("m", 246589);
		termIndexList[466] = new TermIndexList("ma", 246589);
		termIndexList[467] = new TermIndexList("me", 253316);
		termIndexList[468] = new TermIndexList("mh", 254225);
		termIndexList[469] = new TermIndexList("mi", 254234);
		termIndexList[470] = new TermIndexList("mm", 257703);
		termIndexList[471] = new TermIndexList("mn", 257705);
		termIndexList[472] = new TermIndexList("mo", 257708);
		termIndexList[473] = new TermIndexList("mr", 260289);
		termIndexList[474] = new TermIndexList("ms", 260293);
		termIndexList[475] = new TermIndexList("mu", 260299);
		termIndexList[476] = new TermIndexList("my", 262121);
		termIndexList[477] = new TermIndexList("mà", 262229);
		termIndexList[478] = new TermIndexList("má", 262355);
		termIndexList[479] = new TermIndexList("mâ", 262589);
		termIndexList[480] = new TermIndexList("mã", 263090);
		termIndexList[481] = new TermIndexList("mè", 263115);
		termIndexList[482] = new TermIndexList("mé", 263125);
		termIndexList[483] = new TermIndexList("mê", 263132);
		termIndexList[484] = new TermIndexList("mì", 263244);
		termIndexList[485] = new TermIndexList("mí", 263249);
		termIndexList[486] = new TermIndexList("mò", 263251);
		termIndexList[487] = new TermIndexList("mó", 263253);
		termIndexList[488] = new TermIndexList("mô", 263281);
		termIndexList[489] = new TermIndexList("mù", 269396);
		termIndexList[490] = new TermIndexList("mú", 269453);
		termIndexList[491] = new TermIndexList("mă", 269460);
		termIndexList[492] = new TermIndexList("mũ", 270940);
		termIndexList[493] = new TermIndexList("mơ", 270960);
		termIndexList[494] = new TermIndexList("mư", 271881);
		termIndexList[495] = new TermIndexList("mạ", 272324);
		termIndexList[496] = new TermIndexList("mả", 272382);
		termIndexList[497] = new TermIndexList("mấ", 272397);
		termIndexList[498] = new TermIndexList("mầ", 272450);
		termIndexList[499] = new TermIndexList("mẩ", 272453);
		termIndexList[500] = new TermIndexList("mẫ", 272455);
		termIndexList[501] = new TermIndexList("mậ", 272468);
		termIndexList[502] = new TermIndexList("mắ", 272488);
		termIndexList[503] = new TermIndexList("mặ", 272509);
		termIndexList[504] = new TermIndexList("mẹ", 272594);
		termIndexList[505] = new TermIndexList("mề", 272611);
		termIndexList[506] = new TermIndexList("mệ", 272616);
		termIndexList[507] = new TermIndexList("mỉ", 272632);
		termIndexList[508] = new TermIndexList("mị", 272637);
		termIndexList[509] = new TermIndexList("mọ", 272641);
		termIndexList[510] = new TermIndexList("mỏ", 272644);
		termIndexList[511] = new TermIndexList("mố", 272652);
		termIndexList[512] = new TermIndexList("mồ", 272679);
		termIndexList[513] = new TermIndexList("mổ", 272683);
		termIndexList[514] = new TermIndexList("mỗ", 272686);
		termIndexList[515] = new TermIndexList("mộ", 272704);
		termIndexList[516] = new TermIndexList("mớ", 272800);
		termIndexList[517] = new TermIndexList("mờ", 272811);
		termIndexList[518] = new TermIndexList("mở", 272821);
		termIndexList[519] = new TermIndexList("mỡ", 272864);
		termIndexList[520] = new TermIndexList("mụ", 272866);
		termIndexList[521] = new TermIndexList("mủ", 272896);
		termIndexList[522] = new TermIndexList("mứ", 272898);
		termIndexList[523] = new TermIndexList("mự", 272923);
		termIndexList[524] = new TermIndexList("mỹ", 272932);
		// "ng" at 274496 and "nh" at 316718 are 42222 apart, the widest span among the n keys.
		termIndexList[525] = new TermIndexList("n", 272940);
		termIndexList[526] = new TermIndexList("na", 272940);
		termIndexList[527] = new TermIndexList("ne", 273678);
		termIndexList[528] = new TermIndexList("ng", 274496);
		termIndexList[529] = new TermIndexList("nh", 316718);
		termIndexList[530] = new TermIndexList("ni", 327353);
		termIndexList[531] = new TermIndexList("no", 327825);
		termIndexList[532] = new TermIndexList("nu", 330611);
		termIndexList[533] = new TermIndexList("ny", 331633);
		termIndexList[534] = new TermIndexList("nà", 331644);
		termIndexList[535] = new TermIndexList("ná", 331651);
		termIndexList[536] = new TermIndexList("nâ", 331653);
		termIndexList[537] = new TermIndexList("nã", 331878);
		termIndexList[538] = new TermIndexList("né", 331890);
		termIndexList[539] = new TermIndexList("nê", 331925);
		termIndexList[540] = new TermIndexList("nò", 332175);
		termIndexList[541] = new TermIndexList("nó", 332177);
		termIndexList[542] = new TermIndexList("nô", 332275);
		termIndexList[543] = new TermIndexList("nú", 333100);
		termIndexList[544] = new TermIndexList("nă", 333120);
		termIndexList[545] = new TermIndexList("nơ", 333649);
		termIndexList[546] = new TermIndexList("nư", 334545);
		termIndexList[547] = new TermIndexList("nạ", 336584);
		termIndexList[548] = new TermIndexList("nả", 336596);
		termIndexList[549] = new TermIndexList("nấ", 336599);
		termIndexList[550] = new TermIndexList("nắ", 336611);
		termIndexList[551] = new TermIndexList("nằ", 336632);
		termIndexList[552] = new TermIndexList("nặ", 336649);
		termIndexList[553] = new TermIndexList("nế", 336652);
		termIndexList[554] = new TermIndexList("nề", 336664);
		termIndexList[555] = new TermIndexList("nệ", 336690);
		termIndexList[556] = new TermIndexList("nỉ", 336692);
		termIndexList[557] = new TermIndexList("nọ", 336693);
		termIndexList[558] = new TermIndexList("nỏ", 336694);
		termIndexList[559] = new TermIndexList("nố", 336695);
		termIndexList[560] = new TermIndexList("nồ", 336701);
		termIndexList[561] = new TermIndexList("nổ", 336717);
		termIndexList[562] = new TermIndexList("nỗ", 336736);
		termIndexList[563] = new TermIndexList("nộ", 336759);
		termIndexList[564] = new TermIndexList("nớ", 336796);
		termIndexList[565] = new TermIndexList("nở", 336798);
		termIndexList[566] = new TermIndexList("nợ", 336802);
		termIndexList[567] = new TermIndexList("nụ", 336831);
		termIndexList[568] = new TermIndexList("nứ", 336846);
		termIndexList[569] = new TermIndexList("nử", 336853);
		termIndexList[570] = new TermIndexList("nữ", 336876);
		termIndexList[571] = new TermIndexList("nự", 336895);
		// "o" at 336896 and "o " at 336897 are one apart. "o " then runs to 337082, the largest
		// space-key range in the table.
		termIndexList[572] = new TermIndexList("o", 336896);
		termIndexList[573] = new TermIndexList("o ", 336897);
		termIndexList[574] = new TermIndexList("o'", 337082);
		termIndexList[575] = new TermIndexList("o-", 337084);
		termIndexList[576] = new TermIndexList("o.", 337086);
		termIndexList[577] = new TermIndexList("oa", 337088);
		termIndexList[578] = new TermIndexList("ob", 337142);
		termIndexList[579] = new TermIndexList("oc", 337333);
		termIndexList[580] = new TermIndexList("od", 337439);
		termIndexList[581] = new TermIndexList("oe", 337471);
		termIndexList[582] = new TermIndexList("of", 337477);
		termIndexList[583] = new TermIndexList("og", 337604);
		termIndexList[584] = new TermIndexList("oh", 337609);
		termIndexList[585] = new TermIndexList("oi", 337625);
		termIndexList[586] = new TermIndexList("ok", 337662);
		termIndexList[587] = new TermIndexList("ol", 337669);
		termIndexList[588] = new TermIndexList("om", 337750);
		termIndexList[589] = new TermIndexList("on", 337809);
		termIndexList[590] = new TermIndexList("oo", 338180);
		termIndexList[591] = new TermIndexList("op", 338190);
		termIndexList[592] = new TermIndexList("or", 338398);
		termIndexList[593] = new TermIndexList("os", 338592);
		termIndexList[594] = new TermIndexList("ot", 338652);
		termIndexList[595] = new TermIndexList("ou", 338677);
		termIndexList[596] = new TermIndexList("ov", 338897);
		termIndexList[597] = new TermIndexList("ow", 339150);
		termIndexList[598] = new TermIndexList("ox", 339166);
		termIndexList[599] = new TermIndexList("oy", 339196);
		termIndexList[600] = new TermIndexList("oz", 339199);
		termIndexList[601] = new TermIndexList("oá", 339205);
		termIndexList[602] = new TermIndexList("oă", 339207);
		termIndexList[603] = new TermIndexList("o\u0341", 339219);
		termIndexList[604] = new TermIndexList("p", 339231);
		termIndexList[605] = new TermIndexList("pa", 339231);
		termIndexList[606] = new TermIndexList("pc", 340173);
		termIndexList[607] = new TermIndexList("pe", 340174);
		termIndexList[608] = new TermIndexList("pf", 340962);
		termIndexList[609] = new TermIndexList("ph", 340965);
		termIndexList[610] = new TermIndexList("pi", 355158);
		termIndexList[611] = new TermIndexList("pj", 355550);
		termIndexList[612] = new TermIndexList("pl", 355553);
		termIndexList[613] = new TermIndexList("pn", 355959);
		termIndexList[614] = new TermIndexList("po", 355970);
		termIndexList[615] = new TermIndexList("pp", 356681);
		termIndexList[616] = new TermIndexList("pr", 356682);
		termIndexList[617] = new TermIndexList("ps", 358174);
		termIndexList[618] = new TermIndexList("pt", 358236);
		termIndexList[619] = new TermIndexList("pu", 358241);
		termIndexList[620] = new TermIndexList("py", 358698);
		termIndexList[621] = new TermIndexList("pê", 358738);
		// "q" and "qe" share 358739, "qi" is 358740 and "qu" is 358743. "qu" is the last q key, so
		// its range runs to the start of "r", 5977 higher.
		termIndexList[622] = new TermIndexList("q", 358739);
		termIndexList[623] = new TermIndexList("qe", 358739);
		termIndexList[624] = new TermIndexList("qi", 358740);
		termIndexList[625] = new TermIndexList("qu", 358743);
		// "r" shares 364720 with "r.", the only punctuation key in the r group.
		termIndexList[626] = new TermIndexList("r", 364720);
		termIndexList[627] = new TermIndexList("r.", 364720);
		termIndexList[628] = new TermIndexList("ra", 364724);
		termIndexList[629] = new TermIndexList("re", 366125);
		termIndexList[630] = new TermIndexList("rh", 368147);
		termIndexList[631] = new TermIndexList("ri", 368195);
		termIndexList[632] = new TermIndexList("ro", 368604);
		termIndexList[633] = new TermIndexList("ru", 369413);
		termIndexList[634] = new TermIndexList("rw", 370179);
		termIndexList[635] = new TermIndexList("ry", 370180);
		termIndexList[636] = new TermIndexList("rà", 370183);
		termIndexList[637] = new TermIndexList("rá", 370191);
		termIndexList[638] = new TermIndexList("râ", 370199);
		termIndexList[639] = new TermIndexList("rã", 370559);
		termIndexList[640] = new TermIndexList("rè", 370561);
		termIndexList[641] = new TermIndexList("rê", 370564);
		termIndexList[642] = new TermIndexList("rì", 370933);
		termIndexList[643] = new TermIndexList("rí", 370937);
		termIndexList[644] = new TermIndexList("rò", 370940);
		termIndexList[645] = new TermIndexList("ró", 370945);
		termIndexList[646] = new TermIndexList("rô", 370946);
		termIndexList[647] = new TermIndexList("rõ", 371018);
		termIndexList[648] = new TermIndexList("rù", 371033);
		termIndexList[649] = new TermIndexList("rú", 371037);
		termIndexList[650] = new TermIndexList("ră", 371055);
		termIndexList[651] = new TermIndexList("rơ", 371272);
		termIndexList[652] = new TermIndexList("rư", 371459);
		termIndexList[653] = new TermIndexList("rạ", 372346);
		termIndexList[654] = new TermIndexList("rả", 372354);
		termIndexList[655] = new TermIndexList("rấ", 372356);
		termIndexList[656] = new TermIndexList("rầ", 372408);
		termIndexList[657] = new TermIndexList("rậ", 372409);
		termIndexList[658] = new TermIndexList("rắ", 372411);
		termIndexList[659] = new TermIndexList("rằ", 372424);
		termIndexList[660] = new TermIndexList("rẻ", 372426);
		termIndexList[661] = new TermIndexList("rẽ", 372427);
		termIndexList[662] = new TermIndexList("rễ", 372428);
		termIndexList[663] = new TermIndexList("rỉ", 372430);
		termIndexList[664] = new TermIndexList("rố", 372431);
		termIndexList[665] = new TermIndexList("rồ", 372449);
		termIndexList[666] = new TermIndexList("rổ", 372451);
		termIndexList[667] = new TermIndexList("rỗ", 372455);
		termIndexList[668] = new TermIndexList("rộ", 372458);
		termIndexList[669] = new TermIndexList("rớ", 372465);
		termIndexList[670] = new TermIndexList("rờ", 372466);
		termIndexList[671] = new TermIndexList("rụ", 372469);
		termIndexList[672] = new TermIndexList("rủ", 372473);
		termIndexList[673] = new TermIndexList("rừ", 372480);
		termIndexList[674] = new TermIndexList("rử", 372487);
		termIndexList[675] = new TermIndexList("rự", 372503);
		// "s" and "s " share 372507, and "s." follows at 372521.
		termIndexList[676] = new TermIndexList("s", 372507);
		termIndexList[677] = new TermIndexList("s ", 372507);
		termIndexList[678] = new TermIndexList("s.", 372521);
		termIndexList[679] = new TermIndexList("sa", 372523);
		termIndexList[680] = new TermIndexList("sc", 375121);
		termIndexList[681] = new TermIndexList("se", 375656);
		termIndexList[682] = new TermIndexList("sh", 376837);
		termIndexList[683] = new TermIndexList("si", 377507);
		termIndexList[684] = new TermIndexList("sk", 378549);
		termIndexList[685] = new TermIndexList("sl", 378691);
		termIndexList[686] = new TermIndexList("sm", 379004);
		termIndexList[687] = new TermIndexList("sn", 379158);
		termIndexList[688] = new TermIndexList("so", 379322);
		termIndexList[689] = new TermIndexList("sp", 380491);
		termIndexList[690] = new TermIndexList("sq", 381224);
		termIndexList[691] = new TermIndexList("sr", 381336);
		termIndexList[692] = new TermIndexList("st", 381338);
		termIndexList[693] = new TermIndexList("su", 382504);
		termIndexList[694] = new TermIndexList("sv", 387166);
		termIndexList[695] = new TermIndexList("sw", 387171);
		termIndexList[696] = new TermIndexList("sy", 387363);
		termIndexList[697] = new TermIndexList("sà", 387527);
		termIndexList[698] = new TermIndexList("sá", 387546);
		termIndexList[699] = new TermIndexList("sâ", 387592);
		termIndexList[700] = new TermIndexList("sé", 387908);
		termIndexList[701] = new TermIndexList("sê", 387910);
		termIndexList[702] = new TermIndexList("sí", 387915);
		termIndexList[703] = new TermIndexList("sò", 387916);
		termIndexList[704] = new TermIndexList("só", 387917);
		termIndexList[705] = new TermIndexList("sô", 387946);
		termIndexList[706] = new TermIndexList("sù", 389954);
		termIndexList[707] = new TermIndexList("sú", 389958);
		termIndexList[708] = new TermIndexList("să", 389994);
		termIndexList[709] = new TermIndexList("sĩ", 391171);
		termIndexList[710] = new TermIndexList("sơ", 391187);
		// "sư" at 391675 and "sạ" at 442926 are 51251 apart. That is the widest gap between any
		// two neighbouring slots in the table.
		termIndexList[711] = new TermIndexList("sư", 391675);
		termIndexList[712] = new TermIndexList("sạ", 442926);
		termIndexList[713] = new TermIndexList("sả", 442935);
		termIndexList[714] = new TermIndexList("sấ", 442982);
		termIndexList[715] = new TermIndexList("sẩ", 442988);
		termIndexList[716] = new TermIndexList("sậ", 442990);
		termIndexList[717] = new TermIndexList("sắ", 442991);
		termIndexList[718] = new TermIndexList("sẵ", 443035);
		termIndexList[719] = new TermIndexList("sặ", 443037);
		termIndexList[720] = new TermIndexList("sẹ", 443038);
		termIndexList[721] = new TermIndexList("sẽ", 443041);
		termIndexList[722] = new TermIndexList("sỉ", 443053);
		termIndexList[723] = new TermIndexList("sọ", 443056);
		termIndexList[724] = new TermIndexList("sỏ", 443060);
		termIndexList[725] = new TermIndexList("số", 443063);
		termIndexList[726] = new TermIndexList("sồ", 443199);
		termIndexList[727] = new TermIndexList("sổ", 443201);
		termIndexList[728] = new TermIndexList("sớ", 443208);
		termIndexList[729] = new TermIndexList("sờ", 443210);
		termIndexList[730] = new TermIndexList("sở", 443211);
		termIndexList[731] = new TermIndexList("sợ", 443230);
		termIndexList[732] = new TermIndexList("sụ", 443253);
		termIndexList[733] = new TermIndexList("sứ", 443257);
		termIndexList[734] = new TermIndexList("sừ", 443295);
		termIndexList[735] = new TermIndexList("sử", 443298);
		termIndexList[736] = new TermIndexList("sữ", 443325);
		termIndexList[737] = new TermIndexList("sự", 443345);
		// "th" at 450083 and "ti" at 488889 are 38806 apart, followed by another wide range from
		// "tr" at 506640.
		termIndexList[738] = new TermIndexList("t", 443506);
		termIndexList[739] = new TermIndexList("ta", 443506);
		termIndexList[740] = new TermIndexList("tb", 449374);
		termIndexList[741] = new TermIndexList("tc", 449375);
		termIndexList[742] = new TermIndexList("te", 449377);
		termIndexList[743] = new TermIndexList("th", 450083);
		termIndexList[744] = new TermIndexList("ti", 488889);
		termIndexList[745] = new TermIndexList("to", 504776);
		termIndexList[746] = new TermIndexList("tr", 506640);
		termIndexList[747] = new TermIndexList("ts", 519857);
		termIndexList[748] = new TermIndexList("tt", 519868);
		termIndexList[749] = new TermIndexList("tu", 519872);
		termIndexList[750] = new TermIndexList("tv", 522809);
		termIndexList[751] = new TermIndexList("tw", 522814);
		termIndexList[752] = new TermIndexList("ty", 522932);
		termIndexList[753] = new TermIndexList("tz", 523090);
		termIndexList[754] = new TermIndexList("tà", 523091);
		termIndexList[755] = new TermIndexList("tá", 523279);
		termIndexList[756] = new TermIndexList("tâ", 523368);
		termIndexList[757] = new TermIndexList("tã", 525456);
		termIndexList[758] = new TermIndexList("tê", 525457);
		termIndexList[759] = new TermIndexList("tì", 526133);
		termIndexList[760] = new TermIndexList("tí", 526253);
		termIndexList[761] = new TermIndexList("tò", 526360);
		termIndexList[762] = new TermIndexList("tó", 526390);
		termIndexList[763] = new TermIndexList("tô", 526408);
		termIndexList[764] = new TermIndexList("tù", 527633);
		termIndexList[765] = new TermIndexList("tú", 527661);
		termIndexList[766] = new TermIndexList("tă", 527692);
		termIndexList[767] = new TermIndexList("tĩ", 527886);
		termIndexList[768] = new TermIndexList("tơ", 527889);
		termIndexList[769] = new TermIndexList("tư", 528977);
		termIndexList[770] = new TermIndexList("tạ", 531089);
		termIndexList[771] = new TermIndexList("tả", 531163);
		termIndexList[772] = new TermIndexList("tấ", 531177);
		termIndexList[773] = new TermIndexList("tầ", 531241);
		termIndexList[774] = new TermIndexList("tẩ", 531294);
		termIndexList[775] = new TermIndexList("tậ", 531300);
		termIndexList[776] = new TermIndexList("tắ", 531372);
		termIndexList[777] = new TermIndexList("tặ", 531397);
		termIndexList[778] = new TermIndexList("tẻ", 531400);
		termIndexList[779] = new TermIndexList("tế", 531401);
		termIndexList[780] = new TermIndexList("tể", 531410);
		termIndexList[781] = new TermIndexList("tệ", 531411);
		termIndexList[782] = new TermIndexList("tỉ", 531414);
		termIndexList[783] = new TermIndexList("tị", 531422);
		termIndexList[784] = new TermIndexList("tỏ", 531429);
		termIndexList[785] = new TermIndexList("tố", 531433);
		termIndexList[786] = new TermIndexList("tồ", 531517);
		termIndexList[787] = new TermIndexList("tổ", 531526);
		termIndexList[788] = new TermIndexList("tộ", 531622);
		termIndexList[789] = new TermIndexList("tớ", 531655);
		termIndexList[790] = new TermIndexList("tờ", 531657);
		termIndexList[791] = new TermIndexList("tụ", 531664);
		termIndexList[792] = new TermIndexList("tủ", 531669);
		termIndexList[793] = new TermIndexList("tứ", 531678);
		termIndexList[794] = new TermIndexList("từ", 531690);
		termIndexList[795] = new TermIndexList("tử", 531809);
		termIndexList[796] = new TermIndexList("tự", 531814);
		termIndexList[797] = new TermIndexList("tỷ", 531981);
		termIndexList[798] = new TermIndexList("u", 532050);
		termIndexList[799] = new TermIndexList("u ", 532051);
		termIndexList[800] = new TermIndexList("u'", 532083);
		termIndexList[801] = new TermIndexList("ua", 532084);
		termIndexList[802] = new TermIndexList("ub", 532105);
		termIndexList[803] = new TermIndexList("uc", 532108);
		termIndexList[804] = new TermIndexList("ud", 532111);
		termIndexList[805] = new TermIndexList("ue", 532112);
		termIndexList[806] = new TermIndexList("uf", 532113);
		termIndexList[807] = new TermIndexList("ug", 532114);
		termIndexList[808] = new TermIndexList("uh", 532124);
		termIndexList[809] = new TermIndexList("ui", 532125);
		termIndexList[810] = new TermIndexList("uk", 532151);
		termIndexList[811] = new TermIndexList("ul", 532155);
		termIndexList[812] = new TermIndexList("um", 532201);
		termIndexList[813] = new TermIndexList("un", 532232);
		termIndexList[814] = new TermIndexList("uo", 533788);
		termIndexList[815] = new TermIndexList("up", 533853);
		termIndexList[816] = new TermIndexList("ur", 533984);
		termIndexList[817] = new TermIndexList("us", 534039);
		termIndexList[818] = new TermIndexList("ut", 534088);
		termIndexList[819] = new TermIndexList("uu", 534110);
		termIndexList[820] = new TermIndexList("uv", 534122);
		termIndexList[821] = new TermIndexList("ux", 534125);
		termIndexList[822] = new TermIndexList("uy", 534126);
		termIndexList[823] = new TermIndexList("uê", 534237);
		termIndexList[824] = new TermIndexList("uô", 534241);
		termIndexList[825] = new TermIndexList("u\u0309", 534541);
		termIndexList[826] = new TermIndexList("u\u0323", 534592);
		termIndexList[827] = new TermIndexList("u\u0341", 534595);
		termIndexList[828] = new TermIndexList("uể", 534608);
		termIndexList[829] = new TermIndexList("uố", 534609);
		// "v" and "va" share 534627. "vâ" spans 545828 to 551406.
		termIndexList[830] = new TermIndexList("v", 534627);
		termIndexList[831] = new TermIndexList("va", 534627);
		termIndexList[832] = new TermIndexList("ve", 538886);
		termIndexList[833] = new TermIndexList("vi", 540119);
		termIndexList[834] = new TermIndexList("vl", 543482);
		termIndexList[835] = new TermIndexList("vo", 543483);
		termIndexList[836] = new TermIndexList("vs", 544847);
		termIndexList[837] = new TermIndexList("vu", 544853);
		termIndexList[838] = new TermIndexList("vv", 545745);
		termIndexList[839] = new TermIndexList("vy", 545746);
		termIndexList[840] = new TermIndexList("và", 545747);
		termIndexList[841] = new TermIndexList("vá", 545814);
		termIndexList[842] = new TermIndexList("vâ", 545828);
		termIndexList[843] = new TermIndexList("vé", 551406);
		termIndexList[844] = new TermIndexList("vê", 551417);
		termIndexList[845] = new TermIndexList("vì", 552231);
		termIndexList[846] = new TermIndexList("ví", 552247);
		termIndexList[847] = new TermIndexList("vò", 552266);
		termIndexList[848] = new TermIndexList("vó", 552324);
		termIndexList[849] = new TermIndexList("vô", 552325);
		termIndexList[850] = new TermIndexList("võ", 552825);
		termIndexList[851] = new TermIndexList("vù", 552833);
		termIndexList[852] = new TermIndexList("vú", 552862);
		termIndexList[853] = new TermIndexList("vă", 552863);
		termIndexList[854] = new TermIndexList("vĩ", 553288);
		termIndexList[855] = new TermIndexList("vũ", 553296);
		termIndexList[856] = new TermIndexList("vơ", 553327);
		termIndexList[857] = new TermIndexList("vư", 553757);
		termIndexList[858] = new TermIndexList("vạ", 554427);
		termIndexList[859] = new TermIndexList("vả", 554429);
		termIndexList[860] = new TermIndexList("vấ", 554442);
		termIndexList[861] = new TermIndexList("vầ", 554503);
		termIndexList[862] = new TermIndexList("vẫ", 554506);
		termIndexList[863] = new TermIndexList("vậ", 554525);
		termIndexList[864] = new TermIndexList("vắ", 554586);
		termIndexList[865] = new TermIndexList("vẹ", 554600);
		termIndexList[866] = new TermIndexList("vẻ", 554601);
		termIndexList[867] = new TermIndexList("vẽ", 554611);
		termIndexList[868] = new TermIndexList("vế", 554625);
		termIndexList[869] = new TermIndexList("về", 554640);
		termIndexList[870] = new TermIndexList("vệ", 554660);
		termIndexList[871] = new TermIndexList("vỉ", 554675);
		termIndexList[872] = new TermIndexList("vị", 554677);
		termIndexList[873] = new TermIndexList("vỏ", 554728);
		termIndexList[874] = new TermIndexList("vố", 554749);
		termIndexList[875] = new TermIndexList("vỗ", 554783);
		termIndexList[876] = new TermIndexList("vộ", 554789);
		termIndexList[877] = new TermIndexList("vớ", 554794);
		termIndexList[878] = new TermIndexList("vở", 554840);
		termIndexList[879] = new TermIndexList("vỡ", 554841);
		termIndexList[880] = new TermIndexList("vợ", 554845);
		termIndexList[881] = new TermIndexList("vụ", 554855);
		termIndexList[882] = new TermIndexList("vứ", 554876);
		termIndexList[883] = new TermIndexList("vừ", 554879);
		termIndexList[884] = new TermIndexList("vữ", 554882);
		// "w" and "wa" share 554884. The w group has only plain Latin second letters.
		termIndexList[885] = new TermIndexList("w", 554884);
		termIndexList[886] = new TermIndexList("wa", 554884);
		termIndexList[887] = new TermIndexList("we", 555370);
		termIndexList[888] = new TermIndexList("wh", 555691);
		termIndexList[889] = new TermIndexList("wi", 555934);
		termIndexList[890] = new TermIndexList("wo", 556272);
		termIndexList[891] = new TermIndexList("wr", 556513);
		termIndexList[892] = new TermIndexList("wu", 556608);
		termIndexList[893] = new TermIndexList("wy", 556614);
		// "x" and "x " share 556616, and "x-" follows at 556617.
		termIndexList[894] = new TermIndexList("x", 556616);
		termIndexList[895] = new TermIndexList("x ", 556616);
		termIndexList[896] = new TermIndexList("x-", 556617);
		termIndexList[897] = new TermIndexList("xa", 556620);
		termIndexList[898] = new TermIndexList("xe", 557559);
		termIndexList[899] = new TermIndexList("xi", 559322);
		termIndexList[900] = new TermIndexList("xo", 559627);
		termIndexList[901] = new TermIndexList("xq", 560016);
		termIndexList[902] = new TermIndexList("xr", 560017);
		termIndexList[903] = new TermIndexList("xu", 560018);
		termIndexList[904] = new TermIndexList("xy", 561178);
		termIndexList[905] = new TermIndexList("xà", 561187);
		termIndexList[906] = new TermIndexList("xá", 561198);
		termIndexList[907] = new TermIndexList("xâ", 561229);
		termIndexList[908] = new TermIndexList("xã", 561398);
		termIndexList[909] = new TermIndexList("xé", 561423);
		termIndexList[910] = new TermIndexList("xê", 561439);
		termIndexList[911] = new TermIndexList("xì", 561596);
		termIndexList[912] = new TermIndexList("xí", 561598);
		termIndexList[913] = new TermIndexList("xó", 561603);
		termIndexList[914] = new TermIndexList("xô", 561617);
		termIndexList[915] = new TermIndexList("xù", 561723);
		termIndexList[916] = new TermIndexList("xú", 561724);
		termIndexList[917] = new TermIndexList("xă", 561737);
		termIndexList[918] = new TermIndexList("xơ", 561751);
		termIndexList[919] = new TermIndexList("xư", 561798);
		termIndexList[920] = new TermIndexList("xạ", 562397);
		termIndexList[921] = new TermIndexList("xả", 562398);
		termIndexList[922] = new TermIndexList("xấ", 562411);
		termIndexList[923] = new TermIndexList("xắ", 562426);
		termIndexList[924] = new TermIndexList("xẻ", 562428);
		termIndexList[925] = new TermIndexList("xế", 562429);
		termIndexList[926] = new TermIndexList("xỏ", 562441);
		termIndexList[927] = new TermIndexList("xố", 562442);
		termIndexList[928] = new TermIndexList("xổ", 562448);
		termIndexList[929] = new TermIndexList("xứ", 562450);
		termIndexList[930] = new TermIndexList("xử", 562454);
		// "y" is at 562485 and "y " at 562486. "y " then spans up to 563186.
		termIndexList[931] = new TermIndexList("y", 562485);
		termIndexList[932] = new TermIndexList("y ", 562486);
		termIndexList[933] = new TermIndexList("y-", 563186);
		termIndexList[934] = new TermIndexList("ya", 563188);
		termIndexList[935] = new TermIndexList("ye", 563227);
		termIndexList[936] = new TermIndexList("yi", 563393);
		termIndexList[937] = new TermIndexList("yo", 563400);
		termIndexList[938] = new TermIndexList("yt", 563466);
		termIndexList[939] = new TermIndexList("yu", 563469);
		termIndexList[940] = new TermIndexList("yê", 563481);
		termIndexList[941] = new TermIndexList("y\u0341", 563797);
		termIndexList[942] = new TermIndexList("yế", 564050);
		// The z group closes the run of plain Latin initials at "zy" (564182).
		termIndexList[943] = new TermIndexList("z", 564075);
		termIndexList[944] = new TermIndexList("z ", 564075);
		termIndexList[945] = new TermIndexList("za", 564077);
		termIndexList[946] = new TermIndexList("ze", 564081);
		termIndexList[947] = new TermIndexList("zh", 564114);
		termIndexList[948] = new TermIndexList("zi", 564122);
		termIndexList[949] = new TermIndexList("zo", 564153);
		termIndexList[950] = new TermIndexList("zu", 564181);
		termIndexList[951] = new TermIndexList("zy", 564182);
		// "à" (0xE0) is the first initial above "z" (0x7A). It and "ào" share 564190, and "á"
		// follows at 564191, one above.
		termIndexList[952] = new TermIndexList("à", 564190);
		termIndexList[953] = new TermIndexList("ào", 564190);
		termIndexList[954] = new TermIndexList("á", 564191);
		termIndexList[955] = new TermIndexList("á ", 564191);
		termIndexList[956] = new TermIndexList("ác", 564193);
		termIndexList[957] = new TermIndexList("ám", 564206);
		termIndexList[958] = new TermIndexList("án", 564208);
		termIndexList[959] = new TermIndexList("áo", 564268);
		termIndexList[960] = new TermIndexList("áp", 564305);
		termIndexList[961] = new TermIndexList("â", 564348);
		termIndexList[962] = new TermIndexList("âm", 564348);
		termIndexList[963] = new TermIndexList("ân", 564507);
		termIndexList[964] = new TermIndexList("âp", 564567);
		termIndexList[965] = new TermIndexList("âu", 564572);
		termIndexList[966] = new TermIndexList("â\u0303", 564592);
		termIndexList[967] = new TermIndexList("â\u0309", 564598);
		termIndexList[968] = new TermIndexList("â\u0340", 564625);
		termIndexList[969] = new TermIndexList("â\u0341", 564629);
		// "é" and "ép" share 564678. "ê" starts 7 later at 564685.
		termIndexList[970] = new TermIndexList("é", 564678);
		termIndexList[971] = new TermIndexList("ép", 564678);
		termIndexList[972] = new TermIndexList("ê", 564685);
		termIndexList[973] = new TermIndexList("ê ", 564686);
		termIndexList[974] = new TermIndexList("êm", 564694);
		termIndexList[975] = new TermIndexList("ì", 564707);
		termIndexList[976] = new TermIndexList("ì ", 564707);
		termIndexList[977] = new TermIndexList("í", 564708);
		termIndexList[978] = new TermIndexList("íc", 564708);
		termIndexList[979] = new TermIndexList("ít", 564709);
		termIndexList[980] = new TermIndexList("ó", 564725);
		termIndexList[981] = new TermIndexList("óc", 564725);
		termIndexList[982] = new TermIndexList("ói", 564726);
		termIndexList[983] = new TermIndexList("ón", 564727);
		termIndexList[984] = new TermIndexList("ô", 564728);
		termIndexList[985] = new TermIndexList("ô ", 564729);
		termIndexList[986] = new TermIndexList("ô-", 564814);
		termIndexList[987] = new TermIndexList("ôc", 564816);
		termIndexList[988] = new TermIndexList("ôl", 564832);
		termIndexList[989] = new TermIndexList("ôm", 564835);
		termIndexList[990] = new TermIndexList("ôn", 564885);
		termIndexList[991] = new TermIndexList("ôx", 565307);
		termIndexList[992] = new TermIndexList("ô\u0309", 565308);
		termIndexList[993] = new TermIndexList("ô\u0340", 565374);
		termIndexList[994] = new TermIndexList("ô\u0341", 565376);
		termIndexList[995] = new TermIndexList("ù", 565758);
		termIndexList[996] = new TermIndexList("ù ", 565759);
		termIndexList[997] = new TermIndexList("ùn", 565760);
		termIndexList[998] = new TermIndexList("ú", 565761);
		termIndexList[999] = new TermIndexList("úp", 565761);
		termIndexList[1000] = new TermIndexList("ý", 565762);
		termIndexList[1001] = new TermIndexList("ý ", 565763);
		// "ă" (0x0103) follows "ý" (0xFD) because of its higher code unit. "ă" and "ăc" share
		// 565838.
		termIndexList[1002] = new TermIndexList("ă", 565838);
		termIndexList[1003] = new TermIndexList("ăc", 565838);
		termIndexList[1004] = new TermIndexList("ăm", 565839);
		termIndexList[1005] = new TermIndexList("ăn", 565840);
		termIndexList[1006] = new TermIndexList("ă\u0309", 566637);
		termIndexList[1007] = new TermIndexList("ă\u0341", 566638);
		// "đ" (0x0111) and "đa" share 566639. The đ group runs up to "đừ" at 605378.
		termIndexList[1008] = new TermIndexList("đ", 566639);
		termIndexList[1009] = new TermIndexList("đa", 566639);
		termIndexList[1010] = new TermIndexList("đe", 573504);
		termIndexList[1011] = new TermIndexList("đi", 574786);
		termIndexList[1012] = new TermIndexList("đo", 579561);
		termIndexList[1013] = new TermIndexList("đu", 582891);
		termIndexList[1014] = new TermIndexList("đà", 584314);
		termIndexList[1015] = new TermIndexList("đá", 584379);
		termIndexList[1016] = new TermIndexList("đâ", 584552);
		termIndexList[1017] = new TermIndexList("đã", 588025);
		termIndexList[1018] = new TermIndexList("đè", 588148);
		termIndexList[1019] = new TermIndexList("đê", 588176);
		termIndexList[1020] = new TermIndexList("đì", 590795);
		termIndexList[1021] = new TermIndexList("đí", 590807);
		termIndexList[1022] = new TermIndexList("đò", 590811);
		termIndexList[1023] = new TermIndexList("đó", 590821);
		termIndexList[1024] = new TermIndexList("đô", 590876);
		termIndexList[1025] = new TermIndexList("đù", 597941);
		termIndexList[1026] = new TermIndexList("đú", 597947);
		termIndexList[1027] = new TermIndexList("đă", 597958);
		termIndexList[1028] = new TermIndexList("đĩ", 599069);
		termIndexList[1029] = new TermIndexList("đũ", 599088);
		termIndexList[1030] = new TermIndexList("đơ", 599089);
		termIndexList[1031] = new TermIndexList("đư", 600035);
		termIndexList[1032] = new TermIndexList("đạ", 604179);
		termIndexList[1033] = new TermIndexList("đả", 604314);
		termIndexList[1034] = new TermIndexList("đấ", 604336);
		termIndexList[1035] = new TermIndexList("đầ", 604404);
		termIndexList[1036] = new TermIndexList("đẩ", 604511);
		termIndexList[1037] = new TermIndexList("đẫ", 604519);
		termIndexList[1038] = new TermIndexList("đậ", 604522);
		termIndexList[1039] = new TermIndexList("đắ", 604546);
		termIndexList[1040] = new TermIndexList("đằ", 604550);
		termIndexList[1041] = new TermIndexList("đẳ", 604552);
		termIndexList[1042] = new TermIndexList("đặ", 604560);
		termIndexList[1043] = new TermIndexList("đẹ", 604621);
		termIndexList[1044] = new TermIndexList("đẻ", 604627);
		termIndexList[1045] = new TermIndexList("đế", 604632);
		termIndexList[1046] = new TermIndexList("đề", 604684);
		termIndexList[1047] = new TermIndexList("để", 604703);
		termIndexList[1048] = new TermIndexList("đệ", 604757);
		termIndexList[1049] = new TermIndexList("đỉ", 604761);
		termIndexList[1050] = new TermIndexList("đị", 604765);
		termIndexList[1051] = new TermIndexList("đọ", 604842);
		termIndexList[1052] = new TermIndexList("đỏ", 604865);
		termIndexList[1053] = new TermIndexList("đố", 604875);
		termIndexList[1054] = new TermIndexList("đồ", 604965);
		termIndexList[1055] = new TermIndexList("đổ", 605089);
		termIndexList[1056] = new TermIndexList("đỗ", 605111);
		termIndexList[1057] = new TermIndexList("độ", 605112);
		termIndexList[1058] = new TermIndexList("đờ", 605284);
		termIndexList[1059] = new TermIndexList("đợ", 605294);
		termIndexList[1060] = new TermIndexList("đụ", 605295);
		termIndexList[1061] = new TermIndexList("đủ", 605305);
		termIndexList[1062] = new TermIndexList("đứ", 605313);
		termIndexList[1063] = new TermIndexList("đừ", 605378);
		// In the ơ group, "ơ," (comma, 0x2C) comes after "ơ " (0x20) and before "ơc". The comma is
		// the only such key in the table.
		termIndexList[1064] = new TermIndexList("ơ", 605382);
		termIndexList[1065] = new TermIndexList("ơ ", 605383);
		termIndexList[1066] = new TermIndexList("ơ,", 606204);
		termIndexList[1067] = new TermIndexList("ơc", 606206);
		termIndexList[1068] = new TermIndexList("ơn", 606207);
		termIndexList[1069] = new TermIndexList("ơt", 606215);
		termIndexList[1070] = new TermIndexList("ơ\u0309", 606222);
		termIndexList[1071] = new TermIndexList("ơ\u0323", 607042);
		termIndexList[1072] = new TermIndexList("ơ\u0341", 607043);
		termIndexList[1073] = new TermIndexList("ư", 607052);
		termIndexList[1074] = new TermIndexList("ư ", 607052);
		termIndexList[1075] = new TermIndexList("ưa", 607058);
		termIndexList[1076] = new TermIndexList("ưc", 607115);
		termIndexList[1077] = new TermIndexList("ưn", 607123);
		termIndexList[1078] = new TermIndexList("ưu", 607129);
		termIndexList[1079] = new TermIndexList("ươ", 607154);
		termIndexList[1080] = new TermIndexList("ư\u0341", 607266);
		termIndexList[1081] = new TermIndexList("ướ", 607284);
		termIndexList[1082] = new TermIndexList("ưỡ", 607305);
		// "ả" (0x1EA3) begins the run of initials from the 0x1E00 block. Each of these is paired
		// with two-character keys of its own, up to "ứn".
		termIndexList[1083] = new TermIndexList("ả", 607306);
		termIndexList[1084] = new TermIndexList("ả ", 607306);
		termIndexList[1085] = new TermIndexList("ảm", 607307);
		termIndexList[1086] = new TermIndexList("ản", 607308);
		termIndexList[1087] = new TermIndexList("ảo", 607334);
		termIndexList[1088] = new TermIndexList("ấ", 607338);
		termIndexList[1089] = new TermIndexList("ấm", 607338);
		termIndexList[1090] = new TermIndexList("ấn", 607347);
		termIndexList[1091] = new TermIndexList("ấp", 607361);
		termIndexList[1092] = new TermIndexList("ầ", 607363);
		termIndexList[1093] = new TermIndexList("ầm", 607363);
		termIndexList[1094] = new TermIndexList("ẩ", 607364);
		termIndexList[1095] = new TermIndexList("ẩm", 607364);
		termIndexList[1096] = new TermIndexList("ẩn", 607368);
		termIndexList[1097] = new TermIndexList("ẩu", 607373);
		termIndexList[1098] = new TermIndexList("ế", 607374);
		termIndexList[1099] = new TermIndexList("ếc", 607374);
		termIndexList[1100] = new TermIndexList("ị", 607376);
		termIndexList[1101] = new TermIndexList("ị ", 607376);
		termIndexList[1102] = new TermIndexList("ọ", 607377);
		termIndexList[1103] = new TermIndexList("ọp", 607377);
		termIndexList[1104] = new TermIndexList("ố", 607378);
		termIndexList[1105] = new TermIndexList("ốc", 607378);
		termIndexList[1106] = new TermIndexList("ối", 607380);
		termIndexList[1107] = new TermIndexList("ốm", 607381);
		termIndexList[1108] = new TermIndexList("ốn", 607383);
		termIndexList[1109] = new TermIndexList("ốp", 607435);
		termIndexList[1110] = new TermIndexList("ồ", 607438);
		termIndexList[1111] = new TermIndexList("ồ ", 607438);
		termIndexList[1112] = new TermIndexList("ồn", 607439);
		termIndexList[1113] = new TermIndexList("ổ", 607441);
		termIndexList[1114] = new TermIndexList("ổ ", 607441);
		termIndexList[1115] = new TermIndexList("ổi", 607461);
		termIndexList[1116] = new TermIndexList("ổn", 607462);
		termIndexList[1117] = new TermIndexList("ớ", 607465);
		termIndexList[1118] = new TermIndexList("ớn", 607465);
		termIndexList[1119] = new TermIndexList("ớt", 607467);
		termIndexList[1120] = new TermIndexList("ở", 607469);
		termIndexList[1121] = new TermIndexList("ở ", 607470);
		termIndexList[1122] = new TermIndexList("ợ", 607512);
		termIndexList[1123] = new TermIndexList("ợ ", 607512);
		termIndexList[1124] = new TermIndexList("ủ", 607514);
		termIndexList[1125] = new TermIndexList("ủ ", 607515);
		termIndexList[1126] = new TermIndexList("ủi", 607517);
		termIndexList[1127] = new TermIndexList("ủn", 607518);
		termIndexList[1128] = new TermIndexList("ủy", 607525);
		termIndexList[1129] = new TermIndexList("ứ", 607558);
		termIndexList[1130] = new TermIndexList("ức", 607558);
		termIndexList[1131] = new TermIndexList("ứn", 607560);
		// '*' (0x2A) sorts below '-' (0x2D), so this key breaks the code-unit order that every
		// slot above follows. It is the slot that both last-index fields name, and 607577 is the
		// highest number in the table.
		termIndexList[1132] = new TermIndexList("**", 607577);
	}
	
}

/*
 * Supplies the Portuguese dictionary's file settings and SQL query builders to the DBHelper base
 * class, along with an in-memory table of short prefixes paired with numbers. The constructor
 * passes file names, sizes, the language tag, header strings and a system name to super(...), then
 * fills the prefix table through initTermIndex. Each query method takes an id as a string and
 * returns SELECT text with that id spliced in. Methods that have no query for this database return
 * the literal "-1" instead. The table and its last index are read back through getTermIndexList,
 * getLastOtherLangIndex and getLastEnglishIndex.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

public class EPDBHelper extends DBHelper {
	/**
	 * Handed to super(...) as the language argument. It sits between the real size and the first
	 * header string in the argument list.
	 */
	public static final  String LANG = "pt-PT";
	/**
	 * DB_NAME is used twice: as the plain name passed beside DB_REAL_SIZE, and as the base of
	 * ZIPPED_DB_NAME below.
	 */
	public static final  String DB_NAME = "portuguese.zip";
	/**
	 * Built when the class is initialised, so it reads "zip_portuguese.zip". Editing DB_NAME
	 * therefore changes both names given to super(...).
	 */
	public static final  String ZIPPED_DB_NAME = "zip_" + DB_NAME;
	/**
	 * Passed as the last argument of super(...), after all the header strings.
	 */
	public static final String DB_SYSTEM_NAME="portuguese";
	/**
	 * Paired with DB_NAME in the super(...) call, just as ZIPPED_SIZE is paired with
	 * ZIPPED_DB_NAME. Both are int, so they must stay within Integer.MAX_VALUE, 2147483647.
	 */
	public static final int DB_REAL_SIZE = 52733952;
	public static final int ZIPPED_SIZE = 26852349;


	/**
	 * The fourteen header fields are static because the arguments of an explicit super(...) call
	 * may not read instance fields. They are handed over in the order the base constructor's
	 * parameters expect. Each holds either "" or a single space.
	 */
	private static String part_of_speech_header = "" ;
	private static String definitions_header = "" ;
	/**
	 * The figurative, literal and classifiers headers hold one space rather than "". They are
	 * therefore not equal to "" and isEmpty() is false for them, while their trimmed value is
	 * empty.
	 */
	private static String figurative_header = " " ;
	private static String literal_header = " " ;

	private static String classifiers_header = " " ;
	private static String tense = "" ;
	private static String comparison = "" ;
	private static String derivation = "" ;
	private static String changing = "" ;
	private static String plural = "" ;
	private static String other = "" ;
	private static String collocation_header  = "" ;
	private static String phrase_header = "" ;
	private static String example_header = "" ;
    /**
     * Holds 842 slots, one for each index 0 through 841 that initTermIndex writes. The array is
     * created by an instance field initializer, which Java runs only after super(...) returns.
     * Base-class code that reads this field during the super call would therefore see null.
     */
    TermIndexList [] termIndexList = new TermIndexList[842];
	/**
	 * Both index fields equal 841, which is the index of the final "**" entry and the array length
	 * 842 minus one. If entries are added or removed, the array size and these two values have to
	 * move together.
	 */
	private int lastOtherLangIndex = 841;
	private int lastEnglishIndex = 841;

	/**
	 * DB_PATH is forwarded unchanged. The arguments pair each file name with its size: zipped name
	 * then zipped size, plain name then real size. Several positions share a type, so swapping two
	 * of them would still compile while mismatching the values.
	 */
	public EPDBHelper(Context context, String DB_PATH) {
		super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header,
				literal_header, classifiers_header, tense, comparison, derivation, changing, plural, other, collocation_header, phrase_header, example_header,
				DB_SYSTEM_NAME);
		// Runs after super(...) and after the field initializers, so the array already exists when
		// it is filled. Until this line completes, getTermIndexList returns an array of nulls. If
		// called from within super(...), it returns null, and the two index getters return 0.
		initTermIndex();
	}

	/**
	 * Returns the array itself rather than a copy. A caller that writes into it changes the table
	 * this helper holds for every later caller.
	 */
	@Override
	public TermIndexList[] getTermIndexList() {
		return termIndexList;
	}

	/**
	 * Returns 841 once construction has finished. It shares that value with getLastEnglishIndex,
	 * but the two are separate fields.
	 */
	@Override
	public int getLastOtherLangIndex() {
		return lastOtherLangIndex;
	}

	/**
	 * Also 841. It points at the same trailing "**" entry as the other-language index.
	 */
	@Override
	public int getLastEnglishIndex() {
		return lastEnglishIndex;
	}

	/**
	 * Joins posList to posType on posList.posType_id for one posList row, whose _id is the given
	 * id. The columns are id, pos, shortTerm and a constant empty string named desc. That gives
	 * the same four column names as getEnglishPartOfSpeechWithoutLang, without reading posDesc.
	 * For example, id "12" yields "... where  posList._id=12 and posList.wordList_id and
	 * posType._id=posList.posType_id".
	 */
	@Override
	public String getEnglishPartOfSpeech(String id) {

		// The id is inserted unquoted, so it has to be numeric text. A null id becomes the text
		// "null" through string concatenation, giving "posList._id=null", which no row matches.
		return "select posList._id id ," +
				"pos," +
				"shortTerm ," +
				"\"\" as  desc " +
				"from   posList , posType " +
				"where  posList._id=" + id +
				" and posList.wordList_id " +
				"and posType._id=posList.posType_id";
	}

	/**
	 * Adds posDesc to the join through posDesc.posType_id. A posType with several posDesc rows
	 * therefore returns one row per description, and one with no posDesc row returns nothing for
	 * that posList. That differs from getEnglishPartOfSpeech, which always returns "" as desc.
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) {
		return "select posList._id id ," +
				"pos," +
				"shortTerm ," +
				"posDesc.posDesc  desc " +
				"from   posList , posType,posDesc " +
				"where  posList._id=" + id +
				" and posList.wordList_id " +
				"and posType._id=posList.posType_id " +
				"and posDesc.posType_id=posType._id ";
	}

	/**
	 * Reads basicDefinition rows by posList_id. Its text is identical to
	 * getOtherLangBasicDefinition, so both sides read the same table with the same key.
	 */
	@Override
	public String getEnglisDefinition(String id) {
		return "select basicDefinition from basicDefinition where posList_id=" + id;
	}

	/**
	 * Returns "-1" in place of a query, so no SQL for this section is built here.
	 */
	@Override
	public String getChineseNoneClassifier(String id) {
		return "-1";
	}

	/**
	 * Also "-1": this helper forms no query for this section.
	 */
	@Override
	public String getChineseClassifier(String id) {
		return "-1";
	}

	/**
	 * Lists every posList row of one word, by wordList_id. The column named id holds posType_id,
	 * not the posList key, and the posList key comes back as posList_id. The id value is the same
	 * kind of key that getOtherLangPartOfSpeech and getShortTerm match against posType._id.
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		return "select posType_id id , _id posList_id from posList where wordList_id=" + id;
	}

	/**
	 * Keyed on posList_id, which is the value returned in the posList_id column by
	 * getOtherLangPartOfSpeechId.
	 */
	@Override
	public String getOtherLangBasicDefinition(String id) {
		return "select basicDefinition from basicDefinition where posList_id=" + id;

	}

	/**
	 * Same key as the basic definition, but it reads the detailedDefinition table. A posList row
	 * may have any number of matching rows, including none.
	 */
	@Override
	public String getOtherLangDetailDefinition(String id) {
		return "select detailedDefinition from detailedDefinition where posList_id=" + id;
	}

	/**
	 * Returns each collocate of one word together with its collocateList _id, aliased id.
	 */
	@Override
	public String getCollocations(String id) {
		return "select _id id , collocate from collocateList where wordList_id=" + id;
	}

	/**
	 * "-1": collocation definitions get no query in this helper.
	 */
	@Override
	public String getColloactionsDefinition(String id) {
		return "-1";
	}

	/**
	 * Returns each phrase of one word with its phraseList _id as id. That id is the key
	 * getPhrasePrimaryContent expects.
	 */
	@Override
	public String getPhraseHeader(String id) {
		return "select _id id , phrase from phraseList where wordList_id=" + id;
	}

	/**
	 * Filters phraseSynonym on phraseList_id, matching the id column from getPhraseHeader. The
	 * result column is aliased ps.
	 */
	@Override
	public String getPhrasePrimaryContent(String id) {
		return "select phraseSynonym ps from phraseSynonym where phraseList_id=" + id;
	}

	/**
	 * "-1": no secondary phrase content is queried here.
	 */
	@Override
	public String getPhraseSecondaryContent(String id) {
		return "-1";
	}

	/**
	 * Goes from the word to exampleList through the ref_exampleList link table and keeps type 0
	 * plus one more type. For example, firstType true gives "(e.exampleType =0  or
	 * e.exampleType=1)", and false gives "...=2". Ordering by exampleType puts the type 0 rows
	 * ahead of the type 1 or type 2 rows.
	 */
	@Override
	public String getExample(String id, boolean firstType) {
		return "select e.exampleType," +
				" e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=" + id +
				" and e._id=r.exampleList_id and (e.exampleType =0  or " +		//type 0 is always included
				"e.exampleType=" + (firstType ? "1" : "2") + ") order by e.exampleType";
	}

	/**
	 * "-1": this helper forms no Japanese part-of-speech query.
	 */
	@Override
	public String getJapanesePartOfSpeech(String id) {
		return "-1";
	}

	/**
	 * Joins grammarList to grammarType for one word. The CASE below turns grammarType_id into a
	 * rank that is sorted descending.
	 */
	@Override
	public String getGrammar(String id) {
		// Trace: id 2 ranks 17 and comes first, then id 3 at 16, down to 14 at 5, then 16 at 4 and
		// on to 19 at 1. Ids 2 to 14 and 16 to 19 therefore come out in ascending id order. Id 15,
		// 1 and any unlisted id get NULL, and their place depends on how the database sorts NULL.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType " +
				"where wordList_id=" + id + " and grammarList.grammarType_id=grammarType._id " +
				"order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 " +
				"when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
				"when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
	}

	/**
	 * Joins relation, relationType and posList, keeping relations whose posList row belongs to the
	 * given word. The aliases matter: id2 is the relationType key used for ordering, id is the
	 * relation key, en is the relation type, and relation is relationList.
	 */
	@Override
	public String getSynonyms(String id) {

		// Sorting on id2 groups rows by relation type in ascending key order. Rows within one type
		// keep no stated order.
		String result = "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from " +
				"relation , relationType  , posList  where posList.wordList_id=" +
				id +
				" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
		return result;
	}

	/**
	 * "-1": no synonym description query here.
	 */
	@Override
	public String getSynonymsDesc(String id) {
		return "-1";
	}

	/**
	 * relation_id matches the id column, relation._id, returned by getSynonyms. The explanation
	 * column is aliased re.
	 */
	@Override
	public String getSynonymsDefinition(String id) {
		return "select relationExplanation re from relationExplanation where  relation_id=" + id;
	}

	/**
	 * "-1": other-language synonyms are not queried by this helper.
	 */
	@Override
	public String getOtherLangSynonyms(String id) {
		return "-1";
	}

	/**
	 * "-1", like getOtherLangSynonyms.
	 */
	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		return "-1";
	}

	/**
	 * phoneticList and phoneticType both have a column named phonetic. The aliases phonetic and
	 * phoneticType keep the two apart in the result. A word with several phonetic rows yields one
	 * row for each.
	 */
	@Override
	public String getPhonetic(String id) {
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + id ;
	}

	/**
	 * Reads only posType by its _id, so it takes the posType id from getOtherLangPartOfSpeechId,
	 * not a word id. chineseDesc is a constant empty string, so the result has the same three
	 * columns as queries that fill it.
	 */
	@Override
	public String getOtherLangPartOfSpeech(String id) {
		return "select  " +
				"posType.shortTerm , \"\" as chineseDesc , " +
				"posType.pos partOfSpeech " +
				"from    posType " +
				"where  posType._id=" + id ;
	}

	/**
	 * Fetches the displayWord of one wordList row by its _id. A missing id returns no row.
	 */
	@Override
	public String getDisplayWord(String id) {
		return "select displayWord from wordList where _id=" + id ;
	}

	/**
	 * Looks up shortTerm by posType _id, the same key that getOtherLangPartOfSpeech uses.
	 */
	@Override
	public String getShortTerm(String id) {
		return "select shortTerm from posType where _id =" + id ;
	}

	/**
	 * Selects spellingWord as anotherWord for one word. A word may have zero, one or several
	 * spellingList rows.
	 */
	@Override
	public String getAnotherDisplayWord(String id) {
		return "select spellingWord anotherWord from spellingList where wordList_id = " + id ;
	}

	/**
	 * Fills all 842 slots, from 0 to 841, pairing a one- or two-character prefix with a number.
	 * Prefixes run in character-code order: the non-letters first, then a to z, then the accented
	 * capitals' lower-case forms à to ú, and finally a trailing "**" entry. The numbers climb
	 * through the table, and neighbouring entries may share a value. Changing, adding or removing
	 * a row here also means checking the array size and the two last-index fields.
	 */
	@Override
	public void initTermIndex() {
		// The first single characters share a number with the two-character entry after them. Here
		// "'" and "'c" both hold 1, just as "*" and "*e" both hold 8 further on.
		termIndexList[0]=new TermIndexList("'",1);
		termIndexList[1]=new TermIndexList("'c",1);
		termIndexList[2]=new TermIndexList("'e",3);
		termIndexList[3]=new TermIndexList("'m",4);
		termIndexList[4]=new TermIndexList("'n",5);
		termIndexList[5]=new TermIndexList("'t",6);
		termIndexList[6]=new TermIndexList("'u",7);
		// Within a group, the shorter entry comes first: "*" precedes "*e" because a prefix sorts
		// ahead of any longer string that starts with it.
		termIndexList[7]=new TermIndexList("*",8);
		termIndexList[8]=new TermIndexList("*e",8);
		// A jump shows between neighbours here: "*e" holds 8 and "-" holds 16, a gap of 8.
		termIndexList[9]=new TermIndexList("-",16);
		termIndexList[10]=new TermIndexList("-e",16);
		termIndexList[11]=new TermIndexList("-l",18);
		// Digits come after "-" in character-code order, and a digit group continues with its
		// second characters, e.g. "1", "19", "1s".
		termIndexList[12]=new TermIndexList("1",19);
		termIndexList[13]=new TermIndexList("19",19);
		termIndexList[14]=new TermIndexList("1s",20);
		termIndexList[15]=new TermIndexList("2",21);
		termIndexList[16]=new TermIndexList("2n",21);
		termIndexList[17]=new TermIndexList("3",22);
		termIndexList[18]=new TermIndexList("30",22);
		termIndexList[19]=new TermIndexList("3d",23);
		termIndexList[20]=new TermIndexList("3r",24);
		termIndexList[21]=new TermIndexList("4",25);
		termIndexList[22]=new TermIndexList("4t",25);
		termIndexList[23]=new TermIndexList("4w",26);
		termIndexList[24]=new TermIndexList("6",27);
		termIndexList[25]=new TermIndexList("6t",27);
		termIndexList[26]=new TermIndexList("9",28);
		termIndexList[27]=new TermIndexList("91",28);
		// Each letter group opens with the bare letter, then any punctuation second characters,
		// then a to z. Space (32) sorts before apostrophe (39), hyphen (45), period (46) and slash
		// (47), which is why "a " precedes "a'", "a-", "a." and "a/".
		termIndexList[28]=new TermIndexList("a",29);
		termIndexList[29]=new TermIndexList("a ",30);
		termIndexList[30]=new TermIndexList("a'",142);
		termIndexList[31]=new TermIndexList("a-",144);
		termIndexList[32]=new TermIndexList("a.",167);
		termIndexList[33]=new TermIndexList("a/",185);
		termIndexList[34]=new TermIndexList("aa",188);
		// Gaps vary widely: "ab" holds 210 and "ac" holds 1704, a difference of 1494, while "ah"
		// to "ai" differs by only 16.
		termIndexList[35]=new TermIndexList("ab",210);
		termIndexList[36]=new TermIndexList("ac",1704);
		termIndexList[37]=new TermIndexList("ad",3428);
		termIndexList[38]=new TermIndexList("ae",4500);
		termIndexList[39]=new TermIndexList("af",4718);
		termIndexList[40]=new TermIndexList("ag",5249);
		termIndexList[41]=new TermIndexList("ah",5954);
		termIndexList[42]=new TermIndexList("ai",5970);
		termIndexList[43]=new TermIndexList("aj",6205);
		termIndexList[44]=new TermIndexList("ak",6269);
		termIndexList[45]=new TermIndexList("al",6287);
		termIndexList[46]=new TermIndexList("am",8063);
		termIndexList[47]=new TermIndexList("an",9064);
		termIndexList[48]=new TermIndexList("ao",11104);
		termIndexList[49]=new TermIndexList("ap",11146);
		termIndexList[50]=new TermIndexList("aq",12272);
		termIndexList[51]=new TermIndexList("ar",12407);
		termIndexList[52]=new TermIndexList("as",13918);
		termIndexList[53]=new TermIndexList("at",14811);
		termIndexList[54]=new TermIndexList("au",15642);
		termIndexList[55]=new TermIndexList("av",16372);
		termIndexList[56]=new TermIndexList("aw",16763);
		termIndexList[57]=new TermIndexList("ax",16811);
		termIndexList[58]=new TermIndexList("ay",16850);
		termIndexList[59]=new TermIndexList("az",16857);
		// Accented second characters follow z because their character codes are higher: ç (231)
		// before é (233), í (237) and ó (243).
		termIndexList[60]=new TermIndexList("aç",16990);
		termIndexList[61]=new TermIndexList("aé",17064);
		termIndexList[62]=new TermIndexList("aí",17066);
		termIndexList[63]=new TermIndexList("aó",17070);
		// "b" at 17071 follows "aó" at 17070, one higher. Each new letter group continues the
		// count from the end of the previous one.
		termIndexList[64]=new TermIndexList("b",17071);
		termIndexList[65]=new TermIndexList("b ",17072);
		termIndexList[66]=new TermIndexList("b.",17073);
		termIndexList[67]=new TermIndexList("b/",17079);
		termIndexList[68]=new TermIndexList("ba",17082);
		termIndexList[69]=new TermIndexList("bb",19979);
		termIndexList[70]=new TermIndexList("bc",19984);
		termIndexList[71]=new TermIndexList("bd",19986);
		termIndexList[72]=new TermIndexList("be",19990);
		termIndexList[73]=new TermIndexList("bf",21670);
		termIndexList[74]=new TermIndexList("bh",21671);
		termIndexList[75]=new TermIndexList("bi",21680);
		termIndexList[76]=new TermIndexList("bj",22862);
		termIndexList[77]=new TermIndexList("bk",22863);
		termIndexList[78]=new TermIndexList("bl",22866);
		termIndexList[79]=new TermIndexList("bm",23566);
		termIndexList[80]=new TermIndexList("bn",23569);
		termIndexList[81]=new TermIndexList("bo",23573);
		termIndexList[82]=new TermIndexList("bp",24852);
		termIndexList[83]=new TermIndexList("br",24855);
		termIndexList[84]=new TermIndexList("bs",25980);
		termIndexList[85]=new TermIndexList("bt",25982);
		termIndexList[86]=new TermIndexList("bu",25987);
		termIndexList[87]=new TermIndexList("bv",26804);
		termIndexList[88]=new TermIndexList("bw",26805);
		termIndexList[89]=new TermIndexList("by",26807);
		termIndexList[90]=new TermIndexList("bz",26924);
		// The b group shows the accented order in full: á, é, ê, í, ó, ô, ú, whose codes rise from
		// 225 to 250.
		termIndexList[91]=new TermIndexList("bá",26925);
		termIndexList[92]=new TermIndexList("bé",26936);
		termIndexList[93]=new TermIndexList("bê",26942);
		termIndexList[94]=new TermIndexList("bí",26945);
		termIndexList[95]=new TermIndexList("bó",26953);
		termIndexList[96]=new TermIndexList("bô",26962);
		termIndexList[97]=new TermIndexList("bú",26965);
		termIndexList[98]=new TermIndexList("c",26971);
		termIndexList[99]=new TermIndexList("c'",26972);
		termIndexList[100]=new TermIndexList("c-",26973);
		termIndexList[101]=new TermIndexList("c.",26974);
		termIndexList[102]=new TermIndexList("c/",26978);
		termIndexList[103]=new TermIndexList("ca",26979);
		termIndexList[104]=new TermIndexList("cb",31416);
		termIndexList[105]=new TermIndexList("cc",31423);
		termIndexList[106]=new TermIndexList("cd",31427);
		termIndexList[107]=new TermIndexList("ce",31436);
		termIndexList[108]=new TermIndexList("cf",32119);
		termIndexList[109]=new TermIndexList("cg",32124);
		termIndexList[110]=new TermIndexList("ch",32129);
		termIndexList[111]=new TermIndexList("ci",33812);
		termIndexList[112]=new TermIndexList("cj",34569);
		termIndexList[113]=new TermIndexList("ck",34570);
		termIndexList[114]=new TermIndexList("cl",34572);
		termIndexList[115]=new TermIndexList("cm",35401);
		termIndexList[116]=new TermIndexList("cn",35407);
		// Large groups make large gaps: "co" holds 35418 and "cp" holds 42172, a difference of
		// 6754.
		termIndexList[117]=new TermIndexList("co",35418);
		termIndexList[118]=new TermIndexList("cp",42172);
		termIndexList[119]=new TermIndexList("cr",42180);
		termIndexList[120]=new TermIndexList("cs",43319);
		termIndexList[121]=new TermIndexList("ct",43324);
		termIndexList[122]=new TermIndexList("cu",43330);
		termIndexList[123]=new TermIndexList("cv",44051);
		termIndexList[124]=new TermIndexList("cw",44055);
		termIndexList[125]=new TermIndexList("cy",44056);
		termIndexList[126]=new TermIndexList("cz",44245);
		termIndexList[127]=new TermIndexList("cá",44258);
		termIndexList[128]=new TermIndexList("câ",44302);
		termIndexList[129]=new TermIndexList("cã",44344);
		termIndexList[130]=new TermIndexList("cé",44352);
		termIndexList[131]=new TermIndexList("cê",44376);
		termIndexList[132]=new TermIndexList("cí",44380);
		termIndexList[133]=new TermIndexList("có",44399);
		termIndexList[134]=new TermIndexList("cô",44444);
		termIndexList[135]=new TermIndexList("cú",44463);
		termIndexList[136]=new TermIndexList("d",44474);
		termIndexList[137]=new TermIndexList("d ",44475);
		termIndexList[138]=new TermIndexList("d-",44477);
		termIndexList[139]=new TermIndexList("d.",44478);
		termIndexList[140]=new TermIndexList("da",44484);
		termIndexList[141]=new TermIndexList("db",45172);
		termIndexList[142]=new TermIndexList("dc",45175);
		termIndexList[143]=new TermIndexList("dd",45178);
		termIndexList[144]=new TermIndexList("de",45182);
		termIndexList[145]=new TermIndexList("df",50437);
		termIndexList[146]=new TermIndexList("dg",50439);
		termIndexList[147]=new TermIndexList("dh",50440);
		termIndexList[148]=new TermIndexList("di",50448);
		termIndexList[149]=new TermIndexList("dj",53157);
		termIndexList[150]=new TermIndexList("dm",53161);
		termIndexList[151]=new TermIndexList("dn",53165);
		termIndexList[152]=new TermIndexList("do",53170);
		termIndexList[153]=new TermIndexList("dp",54105);
		termIndexList[154]=new TermIndexList("dr",54110);
		termIndexList[155]=new TermIndexList("ds",54632);
		termIndexList[156]=new TermIndexList("dt",54634);
		termIndexList[157]=new TermIndexList("du",54635);
		termIndexList[158]=new TermIndexList("dv",55006);
		termIndexList[159]=new TermIndexList("dw",55008);
		termIndexList[160]=new TermIndexList("dy",55027);
		termIndexList[161]=new TermIndexList("dz",55121);
		termIndexList[162]=new TermIndexList("dá",55122);
		termIndexList[163]=new TermIndexList("dâ",55130);
		termIndexList[164]=new TermIndexList("dé",55133);
		termIndexList[165]=new TermIndexList("dí",55169);
		termIndexList[166]=new TermIndexList("dó",55191);
		termIndexList[167]=new TermIndexList("dú",55197);
		termIndexList[168]=new TermIndexList("e",55201);
		termIndexList[169]=new TermIndexList("e ",55202);
		termIndexList[170]=new TermIndexList("e'",55212);
		termIndexList[171]=new TermIndexList("e-",55214);
		termIndexList[172]=new TermIndexList("e.",55219);
		termIndexList[173]=new TermIndexList("ea",55221);
		termIndexList[174]=new TermIndexList("eb",55401);
		termIndexList[175]=new TermIndexList("ec",55431);
		termIndexList[176]=new TermIndexList("ed",55653);
		termIndexList[177]=new TermIndexList("ee",55845);
		termIndexList[178]=new TermIndexList("ef",55860);
		termIndexList[179]=new TermIndexList("eg",56014);
		termIndexList[180]=new TermIndexList("eh",56106);
		termIndexList[181]=new TermIndexList("ei",56107);
		termIndexList[182]=new TermIndexList("ej",56185);
		termIndexList[183]=new TermIndexList("ek",56206);
		termIndexList[184]=new TermIndexList("el",56209);
		termIndexList[185]=new TermIndexList("em",56802);
		termIndexList[186]=new TermIndexList("en",57946);
		termIndexList[187]=new TermIndexList("eo",59699);
		termIndexList[188]=new TermIndexList("ep",59711);
		termIndexList[189]=new TermIndexList("eq",59989);
		termIndexList[190]=new TermIndexList("er",60147);
		termIndexList[191]=new TermIndexList("es",60430);
		termIndexList[192]=new TermIndexList("et",62326);
		termIndexList[193]=new TermIndexList("eu",62499);
		termIndexList[194]=new TermIndexList("ev",62641);
		termIndexList[195]=new TermIndexList("ew",62911);
		termIndexList[196]=new TermIndexList("ex",62914);
		termIndexList[197]=new TermIndexList("ey",64445);
		termIndexList[198]=new TermIndexList("ez",64490);
		termIndexList[199]=new TermIndexList("eó",64492);
		termIndexList[200]=new TermIndexList("f",64493);
		termIndexList[201]=new TermIndexList("f ",64494);
		termIndexList[202]=new TermIndexList("f-",64495);
		termIndexList[203]=new TermIndexList("f.",64496);
		termIndexList[204]=new TermIndexList("fa",64509);
		termIndexList[205]=new TermIndexList("fb",65953);
		termIndexList[206]=new TermIndexList("fc",65954);
		termIndexList[207]=new TermIndexList("fd",65956);
		termIndexList[208]=new TermIndexList("fe",65960);
		termIndexList[209]=new TermIndexList("ff",66792);
		termIndexList[210]=new TermIndexList("fg",66794);
		termIndexList[211]=new TermIndexList("fh",66795);
		termIndexList[212]=new TermIndexList("fi",66796);
		termIndexList[213]=new TermIndexList("fj",68085);
		termIndexList[214]=new TermIndexList("fl",68086);
		termIndexList[215]=new TermIndexList("fm",69037);
		termIndexList[216]=new TermIndexList("fn",69040);
		termIndexList[217]=new TermIndexList("fo",69043);
		termIndexList[218]=new TermIndexList("fp",70426);
		termIndexList[219]=new TermIndexList("fr",70428);
		termIndexList[220]=new TermIndexList("ft",71368);
		termIndexList[221]=new TermIndexList("fu",71371);
		termIndexList[222]=new TermIndexList("fw",71913);
		termIndexList[223]=new TermIndexList("fy",71915);
		termIndexList[224]=new TermIndexList("fá",71916);
		termIndexList[225]=new TermIndexList("fâ",71922);
		termIndexList[226]=new TermIndexList("fã",71923);
		termIndexList[227]=new TermIndexList("fé",71924);
		termIndexList[228]=new TermIndexList("fê",71932);
		termIndexList[229]=new TermIndexList("fí",71936);
		termIndexList[230]=new TermIndexList("fó",71946);
		termIndexList[231]=new TermIndexList("fô",71956);
		termIndexList[232]=new TermIndexList("fú",71957);
		termIndexList[233]=new TermIndexList("g",71963);
		termIndexList[234]=new TermIndexList("g ",71964);
		termIndexList[235]=new TermIndexList("g-",71965);
		termIndexList[236]=new TermIndexList("g.",71966);
		termIndexList[237]=new TermIndexList("ga",71974);
		termIndexList[238]=new TermIndexList("gb",73092);
		termIndexList[239]=new TermIndexList("gc",73093);
		termIndexList[240]=new TermIndexList("gd",73094);
		termIndexList[241]=new TermIndexList("ge",73099);
		termIndexList[242]=new TermIndexList("gf",73940);
		termIndexList[243]=new TermIndexList("gh",73941);
		termIndexList[244]=new TermIndexList("gi",73984);
		termIndexList[245]=new TermIndexList("gj",74288);
		termIndexList[246]=new TermIndexList("gl",74289);
		termIndexList[247]=new TermIndexList("gm",74755);
		termIndexList[248]=new TermIndexList("gn",74757);
		termIndexList[249]=new TermIndexList("go",74797);
		termIndexList[250]=new TermIndexList("gp",75454);
		termIndexList[251]=new TermIndexList("gr",75461);
		termIndexList[252]=new TermIndexList("gs",76631);
		termIndexList[253]=new TermIndexList("gt",76636);
		termIndexList[254]=new TermIndexList("gu",76639);
		termIndexList[255]=new TermIndexList("gy",77118);
		termIndexList[256]=new TermIndexList("gá",77179);
		termIndexList[257]=new TermIndexList("gâ",77193);
		termIndexList[258]=new TermIndexList("gé",77196);
		termIndexList[259]=new TermIndexList("gê",77200);
		termIndexList[260]=new TermIndexList("gí",77206);
		termIndexList[261]=new TermIndexList("gó",77207);
		termIndexList[262]=new TermIndexList("gô",77210);
		termIndexList[263]=new TermIndexList("h",77213);
		termIndexList[264]=new TermIndexList("h'",77214);
		termIndexList[265]=new TermIndexList("h.",77215);
		termIndexList[266]=new TermIndexList("ha",77219);
		termIndexList[267]=new TermIndexList("hc",78352);
		termIndexList[268]=new TermIndexList("hd",78354);
		termIndexList[269]=new TermIndexList("he",78359);
		termIndexList[270]=new TermIndexList("hf",79536);
		termIndexList[271]=new TermIndexList("hg",79538);
		termIndexList[272]=new TermIndexList("hi",79539);
		termIndexList[273]=new TermIndexList("hl",80204);
		termIndexList[274]=new TermIndexList("hm",80206);
		termIndexList[275]=new TermIndexList("ho",80207);
		termIndexList[276]=new TermIndexList("hp",81265);
		termIndexList[277]=new TermIndexList("hq",81267);
		termIndexList[278]=new TermIndexList("hr",81268);
		termIndexList[279]=new TermIndexList("ht",81271);
		termIndexList[280]=new TermIndexList("hu",81273);
		termIndexList[281]=new TermIndexList("hw",81605);
		termIndexList[282]=new TermIndexList("hy",81606);
		termIndexList[283]=new TermIndexList("hz",82132);
		termIndexList[284]=new TermIndexList("há",82133);
		termIndexList[285]=new TermIndexList("hé",82141);
		termIndexList[286]=new TermIndexList("hí",82148);
		termIndexList[287]=new TermIndexList("hó",82158);
		termIndexList[288]=new TermIndexList("hú",82162);
		termIndexList[289]=new TermIndexList("i",82164);
		termIndexList[290]=new TermIndexList("i ",82165);
		termIndexList[291]=new TermIndexList("i'",82168);
		termIndexList[292]=new TermIndexList("i.",82172);
		termIndexList[293]=new TermIndexList("ia",82174);
		termIndexList[294]=new TermIndexList("ib",82201);
		termIndexList[295]=new TermIndexList("ic",82222);
		termIndexList[296]=new TermIndexList("id",82373);
		termIndexList[297]=new TermIndexList("ie",82561);
		termIndexList[298]=new TermIndexList("if",82571);
		termIndexList[299]=new TermIndexList("ig",82583);
		termIndexList[300]=new TermIndexList("ii",82666);
		termIndexList[301]=new TermIndexList("ik",82668);
		termIndexList[302]=new TermIndexList("il",82671);
		termIndexList[303]=new TermIndexList("im",82922);
		termIndexList[304]=new TermIndexList("in",84130);
		termIndexList[305]=new TermIndexList("io",89314);
		termIndexList[306]=new TermIndexList("ip",89367);
		termIndexList[307]=new TermIndexList("iq",89381);
		termIndexList[308]=new TermIndexList("ir",89382);
		termIndexList[309]=new TermIndexList("is",89803);
		termIndexList[310]=new TermIndexList("it",90014);
		termIndexList[311]=new TermIndexList("iu",90089);
		termIndexList[312]=new TermIndexList("iv",90095);
		termIndexList[313]=new TermIndexList("iw",90110);
		termIndexList[314]=new TermIndexList("ix",90111);
		termIndexList[315]=new TermIndexList("iy",90114);
		termIndexList[316]=new TermIndexList("iz",90115);
		termIndexList[317]=new TermIndexList("iâ",90116);
		termIndexList[318]=new TermIndexList("iç",90117);
		termIndexList[319]=new TermIndexList("ié",90121);
		termIndexList[320]=new TermIndexList("iê",90122);
		termIndexList[321]=new TermIndexList("iô",90123);
		termIndexList[322]=new TermIndexList("iú",90124);
		termIndexList[323]=new TermIndexList("j",90125);
		termIndexList[324]=new TermIndexList("j.",90126);
		termIndexList[325]=new TermIndexList("j/",90134);
		termIndexList[326]=new TermIndexList("ja",90135);
		termIndexList[327]=new TermIndexList("jb",90548);
		termIndexList[328]=new TermIndexList("jd",90549);
		termIndexList[329]=new TermIndexList("je",90551);
		termIndexList[330]=new TermIndexList("jf",90757);
		termIndexList[331]=new TermIndexList("ji",90759);
		termIndexList[332]=new TermIndexList("jo",90847);
		termIndexList[333]=new TermIndexList("jp",91168);
		termIndexList[334]=new TermIndexList("jr",91172);
		termIndexList[335]=new TermIndexList("js",91177);
		termIndexList[336]=new TermIndexList("ju",91178);
		termIndexList[337]=new TermIndexList("jy",91663);
		termIndexList[338]=new TermIndexList("já",91664);
		termIndexList[339]=new TermIndexList("jâ",91666);
		termIndexList[340]=new TermIndexList("jó",91668);
		termIndexList[341]=new TermIndexList("jô",91672);
		termIndexList[342]=new TermIndexList("jú",91673);
		termIndexList[343]=new TermIndexList("k",91678);
		termIndexList[344]=new TermIndexList("k2",91679);
		termIndexList[345]=new TermIndexList("ka",91680);
		termIndexList[346]=new TermIndexList("kb",91841);
		termIndexList[347]=new TermIndexList("ke",91843);
		termIndexList[348]=new TermIndexList("kg",92134);
		termIndexList[349]=new TermIndexList("kh",92135);
		termIndexList[350]=new TermIndexList("ki",92154);
		termIndexList[351]=new TermIndexList("kk",92468);
		termIndexList[352]=new TermIndexList("kl",92469);
		termIndexList[353]=new TermIndexList("km",92494);
		termIndexList[354]=new TermIndexList("kn",92497);
		termIndexList[355]=new TermIndexList("ko",92665);
		termIndexList[356]=new TermIndexList("kp",92728);
		termIndexList[357]=new TermIndexList("kr",92729);
		termIndexList[358]=new TermIndexList("ks",92756);
		termIndexList[359]=new TermIndexList("ku",92757);
		termIndexList[360]=new TermIndexList("kv",92784);
		termIndexList[361]=new TermIndexList("kw",92790);
		termIndexList[362]=new TermIndexList("ky",92799);
		termIndexList[363]=new TermIndexList("l",92811);
		termIndexList[364]=new TermIndexList("l.",92812);
		termIndexList[365]=new TermIndexList("la",92818);
		termIndexList[366]=new TermIndexList("lb",94540);
		termIndexList[367]=new TermIndexList("lc",94545);
		termIndexList[368]=new TermIndexList("le",94550);
		termIndexList[369]=new TermIndexList("lf",95634);
		termIndexList[370]=new TermIndexList("lg",95635);
		termIndexList[371]=new TermIndexList("lh",95637);
		termIndexList[372]=new TermIndexList("li",95644);
		termIndexList[373]=new TermIndexList("lj",97075);
		termIndexList[374]=new TermIndexList("ll",97076);
		termIndexList[375]=new TermIndexList("ln",97080);
		termIndexList[376]=new TermIndexList("lo",97081);
		termIndexList[377]=new TermIndexList("lp",98041);
		termIndexList[378]=new TermIndexList("ls",98044);
		termIndexList[379]=new TermIndexList("lt",98046);
		termIndexList[380]=new TermIndexList("lu",98060);
		termIndexList[381]=new TermIndexList("lv",98585);
		termIndexList[382]=new TermIndexList("lw",98586);
		termIndexList[383]=new TermIndexList("ly",98587);
		termIndexList[384]=new TermIndexList("lá",98676);
		termIndexList[385]=new TermIndexList("lâ",98710);
		termIndexList[386]=new TermIndexList("lã",98719);
		termIndexList[387]=new TermIndexList("lé",98720);
		termIndexList[388]=new TermIndexList("lê",98730);
		termIndexList[389]=new TermIndexList("lí",98735);
		termIndexList[390]=new TermIndexList("ló",98771);
		termIndexList[391]=new TermIndexList("lô",98780);
		termIndexList[392]=new TermIndexList("lú",98781);
		termIndexList[393]=new TermIndexList("m",98794);
		termIndexList[394]=new TermIndexList("ma",98795);
		termIndexList[395]=new TermIndexList("mb",102272);
		termIndexList[396]=new TermIndexList("mc",102279);
		termIndexList[397]=new TermIndexList("md",102289);
		termIndexList[398]=new TermIndexList("me",102291);
		termIndexList[399]=new TermIndexList("mf",104349);
		termIndexList[400]=new TermIndexList("mg",104351);
		termIndexList[401]=new TermIndexList("mi",104355);
		termIndexList[402]=new TermIndexList("mk",106231);
		termIndexList[403]=new TermIndexList("ml",106233);
		termIndexList[404]=new TermIndexList("mm",106237);
		termIndexList[405]=new TermIndexList("mn",106241);
		termIndexList[406]=new TermIndexList("mo",106255);
		termIndexList[407]=new TermIndexList("mp",108280);
		termIndexList[408]=new TermIndexList("mr",108286);
		termIndexList[409]=new TermIndexList("ms",108292);
		termIndexList[410]=new TermIndexList("mt",108301);
		termIndexList[411]=new TermIndexList("mu",108305);
		termIndexList[412]=new TermIndexList("mv",109133);
		termIndexList[413]=new TermIndexList("mw",109134);
		termIndexList[414]=new TermIndexList("mx",109135);
		termIndexList[415]=new TermIndexList("my",109136);
		// "mà" (224) comes before "má" (225), so grave accents sort ahead of acute on the same
		// letter.
		termIndexList[416]=new TermIndexList("mà",109283);
		termIndexList[417]=new TermIndexList("má",109284);
		termIndexList[418]=new TermIndexList("mã",109320);
		termIndexList[419]=new TermIndexList("mé",109341);
		termIndexList[420]=new TermIndexList("mê",109366);
		termIndexList[421]=new TermIndexList("mí",109368);
		termIndexList[422]=new TermIndexList("mó",109389);
		termIndexList[423]=new TermIndexList("mô",109401);
		termIndexList[424]=new TermIndexList("mú",109403);
		termIndexList[425]=new TermIndexList("n",109425);
		termIndexList[426]=new TermIndexList("n'",109426);
		termIndexList[427]=new TermIndexList("n.",109428);
		termIndexList[428]=new TermIndexList("n/",109436);
		termIndexList[429]=new TermIndexList("na",109437);
		termIndexList[430]=new TermIndexList("nb",110163);
		termIndexList[431]=new TermIndexList("nc",110165);
		termIndexList[432]=new TermIndexList("nd",110167);
		termIndexList[433]=new TermIndexList("ne",110171);
		termIndexList[434]=new TermIndexList("nf",111289);
		termIndexList[435]=new TermIndexList("ng",111291);
		termIndexList[436]=new TermIndexList("nh",111293);
		termIndexList[437]=new TermIndexList("ni",111304);
		termIndexList[438]=new TermIndexList("nj",111759);
		termIndexList[439]=new TermIndexList("nl",111760);
		termIndexList[440]=new TermIndexList("nm",111761);
		termIndexList[441]=new TermIndexList("nn",111762);
		termIndexList[442]=new TermIndexList("no",111764);
		termIndexList[443]=new TermIndexList("np",112875);
		termIndexList[444]=new TermIndexList("nr",112876);
		termIndexList[445]=new TermIndexList("ns",112877);
		termIndexList[446]=new TermIndexList("nt",112880);
		termIndexList[447]=new TermIndexList("nu",112883);
		termIndexList[448]=new TermIndexList("nw",113241);
		termIndexList[449]=new TermIndexList("ny",113242);
		termIndexList[450]=new TermIndexList("ná",113273);
		termIndexList[451]=new TermIndexList("nã",113286);
		termIndexList[452]=new TermIndexList("né",113298);
		termIndexList[453]=new TermIndexList("nê",113307);
		termIndexList[454]=new TermIndexList("ní",113314);
		termIndexList[455]=new TermIndexList("nó",113324);
		termIndexList[456]=new TermIndexList("nô",113332);
		termIndexList[457]=new TermIndexList("nú",113335);
		termIndexList[458]=new TermIndexList("o",113353);
		termIndexList[459]=new TermIndexList("o ",113354);
		termIndexList[460]=new TermIndexList("o'",113383);
		termIndexList[461]=new TermIndexList("o.",113386);
		termIndexList[462]=new TermIndexList("oa",113390);
		termIndexList[463]=new TermIndexList("ob",113425);
		termIndexList[464]=new TermIndexList("oc",113925);
		termIndexList[465]=new TermIndexList("od",114193);
		termIndexList[466]=new TermIndexList("oe",114305);
		termIndexList[467]=new TermIndexList("of",114335);
		termIndexList[468]=new TermIndexList("og",114563);
		termIndexList[469]=new TermIndexList("oh",114573);
		termIndexList[470]=new TermIndexList("oi",114585);
		termIndexList[471]=new TermIndexList("oj",114640);
		termIndexList[472]=new TermIndexList("ok",114643);
		termIndexList[473]=new TermIndexList("ol",114658);
		termIndexList[474]=new TermIndexList("om",114915);
		termIndexList[475]=new TermIndexList("on",115010);
		termIndexList[476]=new TermIndexList("oo",115419);
		termIndexList[477]=new TermIndexList("op",115483);
		termIndexList[478]=new TermIndexList("or",115920);
		termIndexList[479]=new TermIndexList("os",116576);
		termIndexList[480]=new TermIndexList("ot",116827);
		termIndexList[481]=new TermIndexList("ou",116909);
		termIndexList[482]=new TermIndexList("ov",117319);
		termIndexList[483]=new TermIndexList("ow",117909);
		termIndexList[484]=new TermIndexList("ox",117929);
		termIndexList[485]=new TermIndexList("oy",118040);
		termIndexList[486]=new TermIndexList("oz",118053);
		termIndexList[487]=new TermIndexList("oá",118078);
		termIndexList[488]=new TermIndexList("oó",118079);
		termIndexList[489]=new TermIndexList("p",118082);
		termIndexList[490]=new TermIndexList("p&",118083);
		termIndexList[491]=new TermIndexList("p.",118084);
		termIndexList[492]=new TermIndexList("p/",118104);
		termIndexList[493]=new TermIndexList("pa",118105);
		termIndexList[494]=new TermIndexList("pc",121144);
		termIndexList[495]=new TermIndexList("pd",121151);
		termIndexList[496]=new TermIndexList("pe",121156);
		termIndexList[497]=new TermIndexList("pf",123589);
		termIndexList[498]=new TermIndexList("ph",123595);
		termIndexList[499]=new TermIndexList("pi",124162);
		termIndexList[500]=new TermIndexList("pj",125119);
		termIndexList[501]=new TermIndexList("pl",125121);
		termIndexList[502]=new TermIndexList("pm",125934);
		termIndexList[503]=new TermIndexList("pn",125937);
		termIndexList[504]=new TermIndexList("po",125978);
		termIndexList[505]=new TermIndexList("pp",127690);
		termIndexList[506]=new TermIndexList("pq",127691);
		termIndexList[507]=new TermIndexList("pr",127693);
		termIndexList[508]=new TermIndexList("ps",131065);
		termIndexList[509]=new TermIndexList("pt",131283);
		termIndexList[510]=new TermIndexList("pu",131321);
		termIndexList[511]=new TermIndexList("pv",132141);
		termIndexList[512]=new TermIndexList("pw",132143);
		termIndexList[513]=new TermIndexList("px",132144);
		termIndexList[514]=new TermIndexList("py",132145);
		termIndexList[515]=new TermIndexList("pá",132235);
		termIndexList[516]=new TermIndexList("pâ",132288);
		termIndexList[517]=new TermIndexList("pã",132294);
		termIndexList[518]=new TermIndexList("pé",132307);
		termIndexList[519]=new TermIndexList("pê",132335);
		termIndexList[520]=new TermIndexList("pí",132345);
		termIndexList[521]=new TermIndexList("pó",132357);
		termIndexList[522]=new TermIndexList("pô",132395);
		termIndexList[523]=new TermIndexList("pú",132419);
		termIndexList[524]=new TermIndexList("q",132427);
		termIndexList[525]=new TermIndexList("q ",132428);
		termIndexList[526]=new TermIndexList("q.",132429);
		termIndexList[527]=new TermIndexList("qa",132431);
		termIndexList[528]=new TermIndexList("qe",132432);
		termIndexList[529]=new TermIndexList("qi",132433);
		termIndexList[530]=new TermIndexList("qs",132434);
		termIndexList[531]=new TermIndexList("qt",132435);
		termIndexList[532]=new TermIndexList("qu",132437);
		termIndexList[533]=new TermIndexList("qv",133313);
		termIndexList[534]=new TermIndexList("qw",133315);
		// "qü" uses ü (252), the highest second character in the q group, and sits just before "r"
		// at 133321.
		termIndexList[535]=new TermIndexList("qü",133317);
		termIndexList[536]=new TermIndexList("r",133321);
		termIndexList[537]=new TermIndexList("r'",133322);
		termIndexList[538]=new TermIndexList("r.",133323);
		termIndexList[539]=new TermIndexList("ra",133335);
		termIndexList[540]=new TermIndexList("rb",134531);
		termIndexList[541]=new TermIndexList("rc",134533);
		termIndexList[542]=new TermIndexList("rd",134534);
		termIndexList[543]=new TermIndexList("re",134538);
		termIndexList[544]=new TermIndexList("rf",139670);
		termIndexList[545]=new TermIndexList("rh",139672);
		termIndexList[546]=new TermIndexList("ri",139802);
		termIndexList[547]=new TermIndexList("rm",140275);
		termIndexList[548]=new TermIndexList("rn",140276);
		termIndexList[549]=new TermIndexList("ro",140278);
		termIndexList[550]=new TermIndexList("rp",141044);
		termIndexList[551]=new TermIndexList("rs",141045);
		termIndexList[552]=new TermIndexList("ru",141053);
		termIndexList[553]=new TermIndexList("rv",141504);
		termIndexList[554]=new TermIndexList("rw",141505);
		termIndexList[555]=new TermIndexList("ry",141507);
		termIndexList[556]=new TermIndexList("rá",141513);
		termIndexList[557]=new TermIndexList("râ",141520);
		termIndexList[558]=new TermIndexList("rã",141521);
		termIndexList[559]=new TermIndexList("ré",141522);
		termIndexList[560]=new TermIndexList("rê",141552);
		termIndexList[561]=new TermIndexList("rí",141553);
		termIndexList[562]=new TermIndexList("ró",141558);
		termIndexList[563]=new TermIndexList("rô",141565);
		termIndexList[564]=new TermIndexList("rú",141566);
		termIndexList[565]=new TermIndexList("s",141576);
		termIndexList[566]=new TermIndexList("s&",141577);
		termIndexList[567]=new TermIndexList("s.",141579);
		termIndexList[568]=new TermIndexList("s/",141589);
		termIndexList[569]=new TermIndexList("sa",141591);
		termIndexList[570]=new TermIndexList("sb",143565);
		termIndexList[571]=new TermIndexList("sc",143567);
		termIndexList[572]=new TermIndexList("sd",144404);
		termIndexList[573]=new TermIndexList("se",144405);
		termIndexList[574]=new TermIndexList("sf",146807);
		termIndexList[575]=new TermIndexList("sg",146809);
		termIndexList[576]=new TermIndexList("sh",146817);
		termIndexList[577]=new TermIndexList("si",147769);
		termIndexList[578]=new TermIndexList("sk",148790);
		termIndexList[579]=new TermIndexList("sl",148994);
		termIndexList[580]=new TermIndexList("sm",149410);
		termIndexList[581]=new TermIndexList("sn",149628);
		termIndexList[582]=new TermIndexList("so",149899);
		termIndexList[583]=new TermIndexList("sp",151292);
		termIndexList[584]=new TermIndexList("sq",152347);
		termIndexList[585]=new TermIndexList("sr",152504);
		termIndexList[586]=new TermIndexList("ss",152507);
		termIndexList[587]=new TermIndexList("st",152511);
		termIndexList[588]=new TermIndexList("su",154155);
		termIndexList[589]=new TermIndexList("sv",156034);
		termIndexList[590]=new TermIndexList("sw",156044);
		termIndexList[591]=new TermIndexList("sy",156301);
		termIndexList[592]=new TermIndexList("sz",156577);
		termIndexList[593]=new TermIndexList("sá",156579);
		termIndexList[594]=new TermIndexList("sâ",156593);
		termIndexList[595]=new TermIndexList("sã",156596);
		termIndexList[596]=new TermIndexList("sé",156599);
		termIndexList[597]=new TermIndexList("sê",156617);
		termIndexList[598]=new TermIndexList("sí",156620);
		termIndexList[599]=new TermIndexList("só",156643);
		termIndexList[600]=new TermIndexList("sô",156656);
		termIndexList[601]=new TermIndexList("sú",156658);
		termIndexList[602]=new TermIndexList("t",156670);
		termIndexList[603]=new TermIndexList("t-",156671);
		termIndexList[604]=new TermIndexList("t.",156673);
		termIndexList[605]=new TermIndexList("ta",156675);
		termIndexList[606]=new TermIndexList("tb",157885);
		termIndexList[607]=new TermIndexList("tc",157890);
		termIndexList[608]=new TermIndexList("te",157895);
		termIndexList[609]=new TermIndexList("th",159247);
		termIndexList[610]=new TermIndexList("ti",160064);
		termIndexList[611]=new TermIndexList("tj",160662);
		termIndexList[612]=new TermIndexList("tk",160663);
		termIndexList[613]=new TermIndexList("tl",160664);
		termIndexList[614]=new TermIndexList("tm",160665);
		termIndexList[615]=new TermIndexList("tn",160668);
		termIndexList[616]=new TermIndexList("to",160671);
		termIndexList[617]=new TermIndexList("tr",161792);
		termIndexList[618]=new TermIndexList("ts",164078);
		termIndexList[619]=new TermIndexList("tu",164092);
		termIndexList[620]=new TermIndexList("tv",164596);
		termIndexList[621]=new TermIndexList("tw",164600);
		termIndexList[622]=new TermIndexList("tx",164772);
		termIndexList[623]=new TermIndexList("ty",164773);
		termIndexList[624]=new TermIndexList("tz",164861);
		termIndexList[625]=new TermIndexList("tá",164863);
		termIndexList[626]=new TermIndexList("tâ",164880);
		termIndexList[627]=new TermIndexList("tã",164883);
		termIndexList[628]=new TermIndexList("té",164886);
		termIndexList[629]=new TermIndexList("tê",164901);
		termIndexList[630]=new TermIndexList("tí",164913);
		termIndexList[631]=new TermIndexList("tó",164929);
		termIndexList[632]=new TermIndexList("tô",164937);
		termIndexList[633]=new TermIndexList("tú",164943);
		termIndexList[634]=new TermIndexList("u",164952);
		termIndexList[635]=new TermIndexList("u'",164953);
		termIndexList[636]=new TermIndexList("u-",164954);
		termIndexList[637]=new TermIndexList("ua",164956);
		termIndexList[638]=new TermIndexList("ub",164959);
		termIndexList[639]=new TermIndexList("uc",164980);
		termIndexList[640]=new TermIndexList("ud",164985);
		termIndexList[641]=new TermIndexList("ue",164991);
		termIndexList[642]=new TermIndexList("uf",164993);
		termIndexList[643]=new TermIndexList("ug",164999);
		termIndexList[644]=new TermIndexList("uh",165010);
		termIndexList[645]=new TermIndexList("ui",165013);
		termIndexList[646]=new TermIndexList("uk",165020);
		termIndexList[647]=new TermIndexList("ul",165027);
		termIndexList[648]=new TermIndexList("um",165215);
		termIndexList[649]=new TermIndexList("un",165298);
		termIndexList[650]=new TermIndexList("up",167933);
		termIndexList[651]=new TermIndexList("ur",168095);
		termIndexList[652]=new TermIndexList("us",168288);
		termIndexList[653]=new TermIndexList("ut",168392);
		termIndexList[654]=new TermIndexList("uv",168456);
		termIndexList[655]=new TermIndexList("ux",168466);
		termIndexList[656]=new TermIndexList("uy",168475);
		termIndexList[657]=new TermIndexList("uz",168476);
		termIndexList[658]=new TermIndexList("uí",168481);
		termIndexList[659]=new TermIndexList("v",168484);
		termIndexList[660]=new TermIndexList("v ",168485);
		termIndexList[661]=new TermIndexList("v'",168486);
		termIndexList[662]=new TermIndexList("va",168487);
		termIndexList[663]=new TermIndexList("vc",169179);
		termIndexList[664]=new TermIndexList("vd",169182);
		termIndexList[665]=new TermIndexList("ve",169183);
		termIndexList[666]=new TermIndexList("vf",170046);
		termIndexList[667]=new TermIndexList("vg",170047);
		termIndexList[668]=new TermIndexList("vh",170048);
		termIndexList[669]=new TermIndexList("vi",170049);
		termIndexList[670]=new TermIndexList("vl",171080);
		termIndexList[671]=new TermIndexList("vo",171084);
		termIndexList[672]=new TermIndexList("vp",171427);
		termIndexList[673]=new TermIndexList("vr",171428);
		termIndexList[674]=new TermIndexList("vt",171429);
		termIndexList[675]=new TermIndexList("vu",171430);
		termIndexList[676]=new TermIndexList("vw",171498);
		termIndexList[677]=new TermIndexList("vá",171499);
		termIndexList[678]=new TermIndexList("vâ",171510);
		termIndexList[679]=new TermIndexList("vã",171511);
		termIndexList[680]=new TermIndexList("vé",171512);
		termIndexList[681]=new TermIndexList("vê",171520);
		termIndexList[682]=new TermIndexList("ví",171522);
		termIndexList[683]=new TermIndexList("vó",171539);
		termIndexList[684]=new TermIndexList("vô",171543);
		termIndexList[685]=new TermIndexList("w",171546);
		termIndexList[686]=new TermIndexList("w'",171547);
		termIndexList[687]=new TermIndexList("w.",171548);
		termIndexList[688]=new TermIndexList("w3",171550);
		termIndexList[689]=new TermIndexList("wa",171551);
		termIndexList[690]=new TermIndexList("wb",172288);
		termIndexList[691]=new TermIndexList("wc",172289);
		termIndexList[692]=new TermIndexList("we",172291);
		termIndexList[693]=new TermIndexList("wh",172766);
		termIndexList[694]=new TermIndexList("wi",173139);
		termIndexList[695]=new TermIndexList("wm",173755);
		termIndexList[696]=new TermIndexList("wn",173757);
		termIndexList[697]=new TermIndexList("wo",173758);
		termIndexList[698]=new TermIndexList("wp",174205);
		termIndexList[699]=new TermIndexList("wr",174206);
		termIndexList[700]=new TermIndexList("ws",174329);
		termIndexList[701]=new TermIndexList("wt",174331);
		termIndexList[702]=new TermIndexList("wu",174334);
		termIndexList[703]=new TermIndexList("ww",174338);
		termIndexList[704]=new TermIndexList("wy",174339);
		termIndexList[705]=new TermIndexList("x",174343);
		termIndexList[706]=new TermIndexList("x ",174344);
		termIndexList[707]=new TermIndexList("x-",174345);
		termIndexList[708]=new TermIndexList("xa",174348);
		termIndexList[709]=new TermIndexList("xe",174377);
		termIndexList[710]=new TermIndexList("xh",174442);
		termIndexList[711]=new TermIndexList("xi",174444);
		termIndexList[712]=new TermIndexList("xm",174501);
		termIndexList[713]=new TermIndexList("xo",174502);
		termIndexList[714]=new TermIndexList("xp",174506);
		termIndexList[715]=new TermIndexList("xr",174507);
		termIndexList[716]=new TermIndexList("xs",174509);
		termIndexList[717]=new TermIndexList("xt",174510);
		termIndexList[718]=new TermIndexList("xu",174511);
		termIndexList[719]=new TermIndexList("xv",174516);
		termIndexList[720]=new TermIndexList("xx",174520);
		termIndexList[721]=new TermIndexList("xy",174523);
		termIndexList[722]=new TermIndexList("xá",174533);
		termIndexList[723]=new TermIndexList("xê",174534);
		termIndexList[724]=new TermIndexList("xí",174536);
		termIndexList[725]=new TermIndexList("y",174537);
		termIndexList[726]=new TermIndexList("y ",174538);
		termIndexList[727]=new TermIndexList("y'",174539);
		termIndexList[728]=new TermIndexList("y-",174541);
		termIndexList[729]=new TermIndexList("y2",174543);
		termIndexList[730]=new TermIndexList("ya",174544);
		termIndexList[731]=new TermIndexList("yd",174619);
		termIndexList[732]=new TermIndexList("ye",174621);
		termIndexList[733]=new TermIndexList("yi",174724);
		termIndexList[734]=new TermIndexList("ym",174735);
		termIndexList[735]=new TermIndexList("yo",174736);
		termIndexList[736]=new TermIndexList("yp",174837);
		termIndexList[737]=new TermIndexList("yr",174839);
		termIndexList[738]=new TermIndexList("ys",174841);
		termIndexList[739]=new TermIndexList("yt",174842);
		termIndexList[740]=new TermIndexList("yu",174846);
		termIndexList[741]=new TermIndexList("yw",174873);
		termIndexList[742]=new TermIndexList("z",174874);
		termIndexList[743]=new TermIndexList("z-",174875);
		termIndexList[744]=new TermIndexList("za",174877);
		termIndexList[745]=new TermIndexList("ze",174956);
		termIndexList[746]=new TermIndexList("zh",175039);
		termIndexList[747]=new TermIndexList("zi",175041);
		termIndexList[748]=new TermIndexList("zl",175139);
		termIndexList[749]=new TermIndexList("zn",175140);
		termIndexList[750]=new TermIndexList("zo",175141);
		termIndexList[751]=new TermIndexList("zr",175282);
		termIndexList[752]=new TermIndexList("zs",175283);
		termIndexList[753]=new TermIndexList("zu",175284);
		termIndexList[754]=new TermIndexList("zw",175323);
		termIndexList[755]=new TermIndexList("zy",175326);
		termIndexList[756]=new TermIndexList("zz",175363);
		termIndexList[757]=new TermIndexList("zâ",175364);
		termIndexList[758]=new TermIndexList("zã",175367);
		termIndexList[759]=new TermIndexList("zé",175369);
		termIndexList[760]=new TermIndexList("zê",175371);
		termIndexList[761]=new TermIndexList("zí",175372);
		termIndexList[762]=new TermIndexList("zó",175374);
		// Single accented letters start here, after "zó". Their codes, à 224 through ú 250, are
		// all above z.
		termIndexList[763]=new TermIndexList("à",175375);
		termIndexList[764]=new TermIndexList("à ",175376);
		termIndexList[765]=new TermIndexList("à-",175405);
		termIndexList[766]=new TermIndexList("às",175406);
		termIndexList[767]=new TermIndexList("àt",175413);
		// "á" and "á-" both hold 175414, as do "â" and "âm", "ê" and "êi", "ì" and "ìn", "í" and
		// "íb", "ô" and "ôh", "ú" and "úb" below. By contrast, "à", "é" and "ó" differ from their
		// next entry by 1.
		termIndexList[768]=new TermIndexList("á",175414);
		termIndexList[769]=new TermIndexList("á-",175414);
		termIndexList[770]=new TermIndexList("áb",175416);
		termIndexList[771]=new TermIndexList("ác",175420);
		termIndexList[772]=new TermIndexList("ád",175432);
		termIndexList[773]=new TermIndexList("áf",175434);
		termIndexList[774]=new TermIndexList("ág",175437);
		termIndexList[775]=new TermIndexList("ál",175502);
		termIndexList[776]=new TermIndexList("áp",175518);
		termIndexList[777]=new TermIndexList("áq",175522);
		termIndexList[778]=new TermIndexList("ár",175523);
		termIndexList[779]=new TermIndexList("ás",175547);
		termIndexList[780]=new TermIndexList("át",175556);
		termIndexList[781]=new TermIndexList("áu",175560);
		termIndexList[782]=new TermIndexList("áv",175565);
		termIndexList[783]=new TermIndexList("áx",175566);
		termIndexList[784]=new TermIndexList("áz",175567);
		termIndexList[785]=new TermIndexList("â",175569);
		termIndexList[786]=new TermIndexList("âm",175569);
		termIndexList[787]=new TermIndexList("ân",175575);
		termIndexList[788]=new TermIndexList("é",175590);
		termIndexList[789]=new TermIndexList("é ",175591);
		termIndexList[790]=new TermIndexList("éb",175601);
		termIndexList[791]=new TermIndexList("éc",175603);
		termIndexList[792]=new TermIndexList("éd",175604);
		termIndexList[793]=new TermIndexList("ég",175607);
		termIndexList[794]=new TermIndexList("él",175609);
		termIndexList[795]=new TermIndexList("ép",175611);
		termIndexList[796]=new TermIndexList("ér",175613);
		termIndexList[797]=new TermIndexList("és",175614);
		termIndexList[798]=new TermIndexList("ét",175615);
		termIndexList[799]=new TermIndexList("ê",175620);
		termIndexList[800]=new TermIndexList("êi",175620);
		termIndexList[801]=new TermIndexList("êm",175621);
		termIndexList[802]=new TermIndexList("ên",175623);
		termIndexList[803]=new TermIndexList("êx",175624);
		termIndexList[804]=new TermIndexList("ì",175627);
		termIndexList[805]=new TermIndexList("ìn",175627);
		termIndexList[806]=new TermIndexList("í",175630);
		termIndexList[807]=new TermIndexList("íb",175630);
		termIndexList[808]=new TermIndexList("íc",175632);
		termIndexList[809]=new TermIndexList("íd",175633);
		termIndexList[810]=new TermIndexList("íg",175635);
		termIndexList[811]=new TermIndexList("ím",175636);
		termIndexList[812]=new TermIndexList("ín",175641);
		termIndexList[813]=new TermIndexList("ío",175664);
		termIndexList[814]=new TermIndexList("ír",175665);
		termIndexList[815]=new TermIndexList("ít",175667);
		termIndexList[816]=new TermIndexList("ó",175669);
		termIndexList[817]=new TermIndexList("ób",175670);
		termIndexList[818]=new TermIndexList("óc",175675);
		termIndexList[819]=new TermIndexList("ód",175680);
		termIndexList[820]=new TermIndexList("óg",175681);
		termIndexList[821]=new TermIndexList("ól",175682);
		termIndexList[822]=new TermIndexList("óm",175709);
		termIndexList[823]=new TermIndexList("óp",175710);
		termIndexList[824]=new TermIndexList("ór",175713);
		termIndexList[825]=new TermIndexList("ós",175721);
		termIndexList[826]=new TermIndexList("ót",175724);
		termIndexList[827]=new TermIndexList("óv",175727);
		termIndexList[828]=new TermIndexList("óx",175729);
		termIndexList[829]=new TermIndexList("ô",175735);
		termIndexList[830]=new TermIndexList("ôh",175735);
		termIndexList[831]=new TermIndexList("ôm",175736);
		termIndexList[832]=new TermIndexList("ôn",175737);
		termIndexList[833]=new TermIndexList("ú",175742);
		termIndexList[834]=new TermIndexList("úb",175742);
		termIndexList[835]=new TermIndexList("úl",175743);
		termIndexList[836]=new TermIndexList("úm",175748);
		termIndexList[837]=new TermIndexList("ún",175750);
		termIndexList[838]=new TermIndexList("úr",175751);
		termIndexList[839]=new TermIndexList("út",175752);
		termIndexList[840]=new TermIndexList("úv",175754);
		// "**" breaks the character-code order, since "*" sorts before every letter. Its index,
		// 841, is the value of lastOtherLangIndex and lastEnglishIndex, and 175755 is one above
		// "úv".
		termIndexList[841]=new TermIndexList("**",175755);
	}

}

/*
 * Supplies the Serbian data set to the shared DBHelper base. The constructor hands the base class
 * this set's archive and database names, two numeric constants, the language tag and a row of
 * empty header strings, then fills a 971-slot prefix table. None of the query methods touches a
 * database: each returns SQL text with the caller's id spliced into a WHERE clause, and several
 * return "-1" instead of SQL. Ids chain between builders, because a column one query returns, such
 * as a posList _id or relation _id, is what another builder filters on. The prefix table and its
 * last index are read through three getters and are complete only once construction has finished.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Every method here either returns SQL text, returns the "-1" marker, or hands out the prefix
 * table and its bounds. All query execution and result handling happens outside this class, so
 * changing a column alias here changes the names whatever reads the result has to look up.
 */
public class EngSrpDBHelper extends DBHelper {

    /**
     * Static and not final, so it is read at the moment each constructor runs. Assigning a new
     * value changes the language tag passed to the base class for every instance built after that,
     * not just one.
     */
    public static String LANG = "sr-SP";

    /**
     * The header fields are static so that the super(...) call can name them, because Java forbids
     * reading instance fields before the superclass constructor has run. Each holds an empty
     * string and is passed unchanged in the position the super call gives it.
     */
    private static String part_of_speech_header = "";

    private static String definitions_header = "";

    private static String figurative_header = "";

    private static String literal_header = "";
    /**
     * Empty like the other headers; it sits between literal_header and tense in the super argument
     * list, and that position, not this declaration, decides which base parameter receives it.
     */
    private static String classifiers_header = "";

    /**
     * These six values are also empty and go to the base constructor as a consecutive run after
     * classifiers_header. All are Strings, so swapping two of them in the super call would still
     * compile while silently feeding the wrong parameter.
     */
    private static String tense = "";
    private static String comparison = "";
    private static String derivation = "";
    private static String changing = "";
    private static String plural = "";
    private static String other = "";

    /**
     * Passed after the six grammar values and before phrase_header; like the others it is shared
     * by all instances because it is static and not final.
     */
    private static String collocation_header = "";

    /**
     * phrase_header and example_header are the last two empty strings in the call; DB_SYSTEM_NAME
     * follows them as the final argument.
     */
    private static String phrase_header = "";
    private  static String example_header = "";

    /**
     * Forwards context and filePath together with this class's constants. Most arguments are
     * Strings in a fixed positional order, so the order here must match the base constructor
     * exactly. Java runs super(...) first, then the instance initialisers for termIndexList,
     * lastOtherLangIndex and lastEnglishIndex, then the body. While the base constructor runs,
     * termIndexList is therefore still null and both index fields are 0, so anything the base
     * reads through the overridden getters at that point sees those values.
     */
    public EngSrpDBHelper(Context context, String filePath) {
        super(context, filePath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header,
                literal_header, classifiers_header, tense, comparison, derivation, changing, plural, other, collocation_header,
                phrase_header, example_header, DB_SYSTEM_NAME);
        // Must stay after super(...) and after the field initialisers, which Java guarantees here,
        // because it writes into the array allocated by the termIndexList initialiser. Moving the
        // allocation into this method's body or out of the class would leave initTermIndex writing
        // into null.
        initTermIndex();
    }

    /**
     * Sized to exactly 971 slots, matching indices 0 through 970 that initTermIndex assigns.
     * Adding an entry there without enlarging this array throws ArrayIndexOutOfBoundsException
     * during construction, and shrinking it does the same for the trailing assignments. The field
     * is package-private and getTermIndexList returns it directly, so every caller shares this one
     * array.
     */
    TermIndexList[] termIndexList = new TermIndexList[971];

    /**
     * Equals the highest slot of termIndexList (971 − 1 = 970), the slot holding "**". Whenever
     * the table grows or shrinks, this value and the array size have to change together, or
     * readers of the bound will stop short of the table's end or run past it.
     */
    private int lastOtherLangIndex = 970;
    /**
     * Set to the same 970 as lastOtherLangIndex, so getLastEnglishIndex and getLastOtherLangIndex
     * report the same final slot for this data set.
     */
    private int lastEnglishIndex = 970;

    /**
     * Compile-time constants are the only values besides static fields that may appear in the
     * super(...) call; the base receives these four in the order ZIPPED_DB_NAME, ZIPPED_SIZE,
     * DB_NAME, DB_REAL_SIZE.
     */
    public static final String ZIPPED_DB_NAME = "zip_serbian.zip";
    /**
     * An int literal passed straight through as the second of the four; changing its type would
     * require the base constructor's parameter to accept the new type.
     */
    public static final int ZIPPED_SIZE = 19191603;

    /**
     * A different name from ZIPPED_DB_NAME ("serbian.zip" against "zip_serbian.zip"); the base
     * constructor receives both, so the two must not be swapped in the super call.
     */
    public static final String DB_NAME = "serbian.zip";
    /**
     * Passed immediately after DB_NAME; as an int literal it is bound at compile time into any
     * class that reads it.
     */
    public static final int DB_REAL_SIZE = 43315200;

    /**
     * Passed as the last argument of the super call, after every header string.
     */
    public static final String DB_SYSTEM_NAME = "serbian";

    /**
     * Returns the live array rather than a copy, so a write through the returned reference changes
     * the table this helper and every other holder of the reference see.
     */
    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Returns the stored 970, the last filled slot of termIndexList; it reflects the field, not
     * the array length, so the two must be kept equal by hand.
     */
    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Returns the same value as getLastOtherLangIndex here, because both fields are initialised to
     * 970.
     */
    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    /**
     * Builds a query for the single posList row whose _id equals id, joined to its posType row. It
     * returns id, pos and shortTerm, plus a fourth column desc filled with the quoted value ""
     * instead of any description. That keeps the same four column names as
     * getEnglishPartOfSpeechWithoutLang without reading posDesc. For id 12 the WHERE clause
     * contains posList._id=12, and the id is concatenated exactly as given, with no quotes.
     */
    @Override
    public String getEnglishPartOfSpeech(String id) {
        // The Java literal "\"\"" puts two double-quote characters into the SQL, and the separate
        // " as " and " desc from " pieces join into the alias and FROM clause.
        return "select posList._id id ,pos,shortTerm ," + "\"\"" + " as " + " desc from " +
                "  posList , posType where  posList._id="+id+" and posList.wordList_id and posType._id=posList.posType_id";
    }

    /**
     * Unlike getEnglishPartOfSpeech, it also joins posDesc on posDesc.posType_id = posType._id and
     * returns posDesc.posDesc under the alias desc. When posDesc holds several rows for one type,
     * the same posList id comes back once per description. When it holds none, the inner join
     * returns no row at all, where getEnglishPartOfSpeech would still return one.
     */
    @Override
    public String getEnglishPartOfSpeechWithoutLang(String id) {
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc " +
                " desc from  " +
                " posList , posType,posDesc where  posList._id="+id+" and posList.wordList_id and posType._id=posList.posType_id and " +
                "posDesc.posType_id=posType._id ";
    }

    /**
     * Returns the marker "-1" in place of SQL, ignoring id. getColloactionsDefinition,
     * getPhraseSecondaryContent, getOtherLangSynonyms, getOtherLangSynonymsRelationType,
     * getChineseClassifier, getChineseNoneClassifier and getJapanesePartOfSpeech return the same
     * marker, so anything that accepts output from these builders has to handle "-1" as well as
     * query text.
     */
    @Override
    public String getSynonymsDesc(String id) {
        return "-1";
    }

    /**
     * Produces exactly the same text as getOtherLangBasicDefinition. Both filter basicDefinition
     * by posList_id, so the id given must be a posList _id, such as the id column from
     * getEnglishPartOfSpeech, not a wordList _id.
     */
    @Override
    public String getEnglisDefinition(String id) {
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    /**
     * Returns one row per posList entry of a word: posType_id renamed id, and the posList row's
     * own _id renamed posList_id. The first column fits getOtherLangPartOfSpeech and getShortTerm,
     * which filter posType._id. The second fits getOtherLangBasicDefinition and
     * getOtherLangDetailDefinition, which filter posList_id. A word with three parts of speech
     * yields three rows.
     */
    @Override
    public String getOtherLangPartOfSpeechId(String id) {
        return "select posType_id id , _id posList_id from posList where wordList_id="+id;

    }

    /**
     * Filters on posList_id, so it takes the posList_id column from getOtherLangPartOfSpeechId;
     * passing that query's id column instead would match definitions of an unrelated posList row.
     */
    @Override
    public String getOtherLangBasicDefinition(String id) {
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    /**
     * Same key as the basic definition, posList_id, but reads detailedDefinition. A part of speech
     * can therefore have a basic definition, detailed ones, or both, each fetched with the same
     * id.
     */
    @Override
    public String getOtherLangDetailDefinition(String id) {
        return "select detailedDefinition from detailedDefinition where posList_id="+id;
    }

    /**
     * Returns the "-1" marker for any id.
     */
    @Override
    public String getColloactionsDefinition(String id) {
        return "-1";
    }

    /**
     * Filters collocateList by the word's wordList_id and returns each row's _id as id with its
     * collocate text. The query has no ORDER BY, so row order is whatever the database produces.
     */
    @Override
    public String getCollocations(String id) {
        return "select _id id , collocate from collocateList where wordList_id="+id;
    }

    /**
     * Returns each phrase of a word (filtered by wordList_id) with its _id renamed id. That id is
     * the key getPhrasePrimaryContent expects, since phraseSynonym rows point back through
     * phraseList_id.
     */
    @Override
    public String getPhraseHeader(String id) {
        return "select _id id , phrase from phraseList where wordList_id="+id;
    }

    /**
     * Takes a phraseList _id from getPhraseHeader and returns every matching phraseSynonym under
     * the short alias ps. A phrase with no synonyms yields an empty result rather than an error.
     */
    @Override
    public String getPhrasePrimaryContent(String id) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id="+id;
    }

    /**
     * Returns the "-1" marker, so a phrase has only the primary content query above.
     */
    @Override
    public String getPhraseSecondaryContent(String id) {
        return "-1";
    }

    /**
     * Reaches examples through ref_exampleList, which links wordList_id to exampleList_id, so the
     * word id never filters exampleList directly. Rows of exampleType 0 are always included.
     * typeOne then adds type 1 when true or type 2 when false, so types 1 and 2 never come back
     * together. For id 7 and typeOne true the condition ends (e.exampleType =0 or e.exampleType=1)
     * order by e.exampleType, putting every type-0 row before the type-1 rows.
     */
    @Override
    public String getExample(String id, boolean typeOne) {
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where" +
                " r.wordList_id="+id+" and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                +((typeOne)?"1":"2")+") order by e.exampleType";
    }

    /**
     * Returns each grammar entry of a word with its grammarType _id renamed id and the grammarType
     * text, ordered by a CASE that remaps the type id and sorts descending. The remap reverses the
     * ids, so the rows come back in ascending grammarType_id order. Id 15 and any id outside 2–19
     * map to NULL, and where those rows land depends on how the database sorts NULL in a
     * descending order.
     */
    @Override
    public String getGrammar(String id) {
        // Worked case: grammarType_id 2 maps to 17 and 19 maps to 1, so under desc a type-2 row is
        // listed first and a type-19 row last. Between them, 14 maps to 5 and 16 maps to 4, and 15
        // has no WHEN branch. Rows sharing one grammarType_id get no defined order among
        // themselves.
        return "select grammarType._id id ,grammarType" +
                " , grammar from " +
                "grammarList , grammarType where " +
                "wordList_id="+id+" and grammarList.grammarType_id=grammarType._id " +
                "order by " +
                "case grammarType_id when 2 then 17 when 3 then 16 when 4 " +
                "then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 " +
                "then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 " +
                "then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 " +
                "then 3 when 18 then 2 when 19 then 1 else null end desc";
    }

    /**
     * Returns the "-1" marker for any id.
     */
    @Override
    public String getOtherLangSynonyms(String id) {
        return "-1";
    }

    /**
     * Collects relations for every part of speech of the word at once, joining relation to posList
     * by posList_id and to relationType for its label. Columns are the relationType _id as id2,
     * the relation _id as id, the type label as en, the relationList text as relation, and
     * posType_id. Sorting by id2 ascending groups rows by relation type, and the id column is what
     * getSynonymsDefinition expects.
     */
    @Override
    public String getSynonyms(String id) {
        return "select relationType._id id2,relation._id id,relationType.relationType en " +
               ", relation.relationList relation , posList.posType_id from relation , relationType  , posList  where " +
               "posList.wordList_id="+id+" and relation.posList_id=posList._id and " +
               "relation.relationType_id=relationType._id  order by id2 asc";
    }

    /**
     * Returns the "-1" marker, so relation types come only from the relationType join inside
     * getSynonyms.
     */
    @Override
    public String getOtherLangSynonymsRelationType(String id) {
        return "-1";
    }

    /**
     * Keyed by relation_id, the id column of getSynonyms, not by the word id; an id with no
     * explanation rows returns an empty result.
     */
    @Override
    public String getSynonymsDefinition(String id) {
        return "select relationExplanation re from relationExplanation where  relation_id="+id;
    }

    /**
     * Both tables have a column called phonetic, so the aliases phonetic (from phoneticList) and
     * phoneticType (from phoneticType) are what keep them apart in the result. A word with several
     * pronunciations returns one row each, paired with its type label through phoneticType_id.
     */
    @Override
    public String getPhonetic(String id) {
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt " +
                "where pt._id = pl.phoneticType_id and pl.wordList_id =" +id;
    }

    /**
     * Looks up a single posType row by its _id, the id column of getOtherLangPartOfSpeechId. It
     * returns shortTerm, a column chineseDesc filled with the quoted "" placeholder, and pos
     * renamed partOfSpeech. The column order differs from getEnglishPartOfSpeech, so results of
     * the two are not interchangeable by position.
     */
    @Override
    public String getOtherLangPartOfSpeech(String id) {
        return "select " +
                " posType.shortTerm , \"\" as chineseDesc " +
                ", posType.pos partOfSpeech from " +
                "   posType where  posType._id="+id;
    }

    /**
     * Returns the "-1" marker for any id.
     */
    @Override
    public String getChineseClassifier(String id) {
        return "-1";
    }

    /**
     * Returns the "-1" marker for any id.
     */
    @Override
    public String getChineseNoneClassifier(String id) {
        return "-1";
    }

    /**
     * Filters wordList on its own _id, the same word id the wordList_id filters elsewhere in this
     * class compare against.
     */
    @Override
    public String getDisplayWord(String id) {
        return "select displayWord from wordList where _id="+id;
    }

    /**
     * Returns every spellingList row of the word, aliased anotherWord. The result may be empty or
     * may hold several alternative spellings, because spellingList is filtered, not keyed, by
     * wordList_id.
     */
    @Override
    public String getAnotherDisplayWord(String id) {
        return "select spellingWord anotherWord from spellingList where wordList_id = "+id;
    }

    /**
     * Reads the same posType row as getOtherLangPartOfSpeech but returns only shortTerm, so both
     * take the posType _id.
     */
    @Override
    public String getShortTerm(String id) {
        return "select shortTerm from posType where _id ="+id;
    }

    /**
     * Returns the "-1" marker for any id.
     */
    @Override
    public String getJapanesePartOfSpeech(String id) {
        return "-1";
    }

    /**
     * Fills every slot from 0 to 970 with a prefix string and an integer. Strings at 0–969 ascend
     * in String.compareTo order, which for these characters is code-point order. The sequence runs
     * through Latin a–z with their accented prefixes, then the Latin letters č, đ, š, ž, then
     * Cyrillic а through џ, then prefixes starting with a zero-width space. The final "**" falls
     * outside that order. The integers start at 1 and never drop from one slot to the next.
     */
    @Override
    public void initTermIndex() {
        // Each letter group opens with the bare letter, then the letter followed by a space or
        // punctuation, then two-letter prefixes. Space (U+0020), apostrophe, hyphen, period and
        // question mark all sort below 'a', which produces that order. Here "a" and "a " both
        // carry 1, so a bare letter and its next entry can hold the same number.
        termIndexList[0]= new TermIndexList("a",1);  //A
        termIndexList[1]= new TermIndexList("a ",1);  //A
        termIndexList[2]= new TermIndexList("a.",26);  //A
        termIndexList[3]= new TermIndexList("aa",30);  //AA
        termIndexList[4]= new TermIndexList("ab",34);  //AB
        termIndexList[5]= new TermIndexList("ac",397);  //AC
        termIndexList[6]= new TermIndexList("ad",819);  //AD
        termIndexList[7]= new TermIndexList("ae",1271);  //AE
        termIndexList[8]= new TermIndexList("af",1371);  //AF
        termIndexList[9]= new TermIndexList("ag",1519);  //AG
        termIndexList[10]= new TermIndexList("ah",1735);  //AH
        termIndexList[11]= new TermIndexList("ai",1744);  //AI
        termIndexList[12]= new TermIndexList("aj",1887);  //AJ
        termIndexList[13]= new TermIndexList("ak",1897);  //AK
        termIndexList[14]= new TermIndexList("al",2100);  //AL
        termIndexList[15]= new TermIndexList("am",2716);  //AM
        termIndexList[16]= new TermIndexList("an",3096);  //AN
        termIndexList[17]= new TermIndexList("ao",4058);  //AO
        termIndexList[18]= new TermIndexList("ap",4065);  //AP
        termIndexList[19]= new TermIndexList("aq",4584);  //AQ
        termIndexList[20]= new TermIndexList("ar",4614);  //AR
        termIndexList[21]= new TermIndexList("as",5201);  //AS
        termIndexList[22]= new TermIndexList("at",5630);  //AT
        termIndexList[23]= new TermIndexList("au",5962);  //AU
        termIndexList[24]= new TermIndexList("av",6390);  //AV
        termIndexList[25]= new TermIndexList("aw",6543);  //AW
        termIndexList[26]= new TermIndexList("ax",6581);  //AX
        termIndexList[27]= new TermIndexList("ay",6602);  //AY
        termIndexList[28]= new TermIndexList("az",6606);  //AZ
        // ađ, aš and až follow az because đ (U+0111), š (U+0161) and ž (U+017E) sort above z. The
        // same placement recurs for gđ, dž, eš, ič, iš, iž, oč, oš, ož, pč, pš, rđ, uč, uđ, uš and
        // už, so inserting a new prefix means placing it by code point, not by Serbian
        // alphabetical position.
        termIndexList[29]= new TermIndexList("ađ",6646);
        termIndexList[30]= new TermIndexList("aš",6650);
        termIndexList[31]= new TermIndexList("až",6654);
        // b has four short forms, b, "b ", "b." and "b?", ordered by their second character: space
        // 0x20, period 0x2E, question mark 0x3F.
        termIndexList[32]= new TermIndexList("b",6660);  //B
        termIndexList[33]= new TermIndexList("b ",6661);  //B
        termIndexList[34]= new TermIndexList("b.",6663);  //B
        termIndexList[35]= new TermIndexList("b?",6665);  //B
        termIndexList[36]= new TermIndexList("ba",6666);  //BA
        termIndexList[37]= new TermIndexList("bb",7973);  //BB
        termIndexList[38]= new TermIndexList("bd",7974);  //BD
        termIndexList[39]= new TermIndexList("be",7976);  //BE
        termIndexList[40]= new TermIndexList("bh",9461);  //BH
        termIndexList[41]= new TermIndexList("bi",9462);  //BI
        termIndexList[42]= new TermIndexList("bj",10459);  //BJ
        termIndexList[43]= new TermIndexList("bl",10462);  //BL
        termIndexList[44]= new TermIndexList("bo",11140);  //BO
        termIndexList[45]= new TermIndexList("br",12143);  //BR
        termIndexList[46]= new TermIndexList("bu",13170);  //BU
        termIndexList[47]= new TermIndexList("by",13920);  //BY
        termIndexList[48]= new TermIndexList("c",13996);  //C
        termIndexList[49]= new TermIndexList("c ",13997);  //C
        termIndexList[50]= new TermIndexList("c'",13998);  //C
        termIndexList[51]= new TermIndexList("c.",13999);  //C
        termIndexList[52]= new TermIndexList("ca",14001);  //CA
        termIndexList[53]= new TermIndexList("cc",15457);  //CC
        termIndexList[54]= new TermIndexList("cd",15458);  //CD
        termIndexList[55]= new TermIndexList("ce",15461);  //CE
        termIndexList[56]= new TermIndexList("ch",15946);  //CH
        termIndexList[57]= new TermIndexList("ci",16795);  //CI
        termIndexList[58]= new TermIndexList("cl",17242);  //CL
        termIndexList[59]= new TermIndexList("cm",17707);  //CM
        termIndexList[60]= new TermIndexList("co",17712);  //CO
        termIndexList[61]= new TermIndexList("cp",20631);  //CP
        termIndexList[62]= new TermIndexList("cr",20633);  //CR
        termIndexList[63]= new TermIndexList("ct",21359);  //CT
        termIndexList[64]= new TermIndexList("cu",21360);  //CU
        termIndexList[65]= new TermIndexList("cv",21774);  //CV
        termIndexList[66]= new TermIndexList("cy",21809);  //CY
        termIndexList[67]= new TermIndexList("cz",21882);  //CZ
        // Its second character U+0301 sorts above 'z', so this entry comes after cz rather than
        // with the groups that start beyond z.
        termIndexList[68]= new TermIndexList("c\u0301",21885);  // c followed by a combining acute accent
        termIndexList[69]= new TermIndexList("d",21970);  //D
        termIndexList[70]= new TermIndexList("d ",21971);  //D
        termIndexList[71]= new TermIndexList("d'",21972);  //D
        termIndexList[72]= new TermIndexList("d.",21973);  //D
        termIndexList[73]= new TermIndexList("da",21974);  //DA
        termIndexList[74]= new TermIndexList("dc",22627);  //DC
        termIndexList[75]= new TermIndexList("de",22628);  //DE
        termIndexList[76]= new TermIndexList("dh",24968);  //DH
        termIndexList[77]= new TermIndexList("di",24974);  //DI
        termIndexList[78]= new TermIndexList("dj",26994);  //DJ
        termIndexList[79]= new TermIndexList("dl",26995);  //DL
        termIndexList[80]= new TermIndexList("dn",27004);  //DN
        termIndexList[81]= new TermIndexList("do",27034);  //DO
        termIndexList[82]= new TermIndexList("dr",28502);  //DR
        termIndexList[83]= new TermIndexList("du",29284);  //DU
        termIndexList[84]= new TermIndexList("dv",29762);  //DV
        termIndexList[85]= new TermIndexList("dw",29952);  //DW
        termIndexList[86]= new TermIndexList("dy",29965);  //DY
        // dž is kept after dy because ž sorts above y. It is the only d-prefix whose second letter
        // is outside a–z.
        termIndexList[87]= new TermIndexList("dž",30011);
        termIndexList[88]= new TermIndexList("e",30086);  //E
        termIndexList[89]= new TermIndexList("e-",30087);  //E
        termIndexList[90]= new TermIndexList("e.",30089);  //E
        termIndexList[91]= new TermIndexList("ea",30091);  //EA
        termIndexList[92]= new TermIndexList("eb",30215);  //EB
        termIndexList[93]= new TermIndexList("ec",30224);  //EC
        termIndexList[94]= new TermIndexList("ed",30313);  //ED
        termIndexList[95]= new TermIndexList("ee",30377);  //EE
        termIndexList[96]= new TermIndexList("ef",30383);  //EF
        termIndexList[97]= new TermIndexList("eg",30484);  //EG
        termIndexList[98]= new TermIndexList("eh",30569);  //EH
        termIndexList[99]= new TermIndexList("ei",30572);  //EI
        termIndexList[100]= new TermIndexList("ej",30595);  //EJ
        termIndexList[101]= new TermIndexList("ek",30612);  //EK
        termIndexList[102]= new TermIndexList("el",30953);  //EL
        termIndexList[103]= new TermIndexList("em",31408);  //EM
        termIndexList[104]= new TermIndexList("en",31740);  //EN
        termIndexList[105]= new TermIndexList("eo",32351);  //EO
        termIndexList[106]= new TermIndexList("ep",32355);  //EP
        termIndexList[107]= new TermIndexList("eq",32524);  //EQ
        termIndexList[108]= new TermIndexList("er",32599);  //ER
        termIndexList[109]= new TermIndexList("es",32727);  //ES
        termIndexList[110]= new TermIndexList("et",32895);  //ET
        termIndexList[111]= new TermIndexList("eu",33022);  //EU
        termIndexList[112]= new TermIndexList("ev",33076);  //EV
        termIndexList[113]= new TermIndexList("ew",33280);  //EW
        termIndexList[114]= new TermIndexList("ex",33282);  //EX
        termIndexList[115]= new TermIndexList("ey",34013);  //EY
        termIndexList[116]= new TermIndexList("ez",34043);  //EZ
        termIndexList[117]= new TermIndexList("eš",34045);
        termIndexList[118]= new TermIndexList("f",34047);  //F
        termIndexList[119]= new TermIndexList("f ",34048);  //F
        termIndexList[120]= new TermIndexList("f-",34050);  //F
        termIndexList[121]= new TermIndexList("f.",34051);  //F
        termIndexList[122]= new TermIndexList("fa",34059);  //FA
        termIndexList[123]= new TermIndexList("fe",34831);  //FE
        termIndexList[124]= new TermIndexList("fi",35244);  //FI
        termIndexList[125]= new TermIndexList("fj",36149);  //FJ
        termIndexList[126]= new TermIndexList("fl",36150);  //FL
        termIndexList[127]= new TermIndexList("fn",36755);  //FN
        termIndexList[128]= new TermIndexList("fo",36756);  //FO
        termIndexList[129]= new TermIndexList("fr",37612);  //FR
        termIndexList[130]= new TermIndexList("fu",38185);  //FU
        termIndexList[131]= new TermIndexList("g",38565);  //G
        termIndexList[132]= new TermIndexList("ga",38566);  //GA
        termIndexList[133]= new TermIndexList("gd",39199);  //GD
        termIndexList[134]= new TermIndexList("ge",39202);  //GE
        termIndexList[135]= new TermIndexList("gh",39723);  //GH
        termIndexList[136]= new TermIndexList("gi",39747);  //GI
        termIndexList[137]= new TermIndexList("gl",39958);  //GL
        termIndexList[138]= new TermIndexList("gm",40536);  //GM
        termIndexList[139]= new TermIndexList("gn",40541);  //GN
        termIndexList[140]= new TermIndexList("go",40609);  //GO
        termIndexList[141]= new TermIndexList("gr",41318);  //GR
        termIndexList[142]= new TermIndexList("gu",42396);  //GU
        termIndexList[143]= new TermIndexList("gv",42779);  //GV
        termIndexList[144]= new TermIndexList("gy",42804);  //GY
        termIndexList[145]= new TermIndexList("gđ",42835);
        termIndexList[146]= new TermIndexList("h",42837);  //H
        termIndexList[147]= new TermIndexList("h ",42838);  //H
        termIndexList[148]= new TermIndexList("h'",42840);  //H
        termIndexList[149]= new TermIndexList("ha",42841);  //HA
        termIndexList[150]= new TermIndexList("he",43601);  //HE
        termIndexList[151]= new TermIndexList("hi",44332);  //HI
        termIndexList[152]= new TermIndexList("hl",44875);  //HL
        termIndexList[153]= new TermIndexList("hm",44950);  //HM
        termIndexList[154]= new TermIndexList("ho",44952);  //HO
        termIndexList[155]= new TermIndexList("hp",45715);  //HP
        termIndexList[156]= new TermIndexList("hr",45716);  //HR
        termIndexList[157]= new TermIndexList("ht",45830);  //HT
        termIndexList[158]= new TermIndexList("hu",45833);  //HU
        termIndexList[159]= new TermIndexList("hv",46098);  //HV
        termIndexList[160]= new TermIndexList("hy",46126);  //HY
        termIndexList[161]= new TermIndexList("i",46349);  //I
        termIndexList[162]= new TermIndexList("i ",46350);  //I
        termIndexList[163]= new TermIndexList("i'",46369);  //I
        termIndexList[164]= new TermIndexList("i.",46370);  //I
        termIndexList[165]= new TermIndexList("ia",46372);  //IA
        termIndexList[166]= new TermIndexList("ib",46388);  //IB
        termIndexList[167]= new TermIndexList("ic",46397);  //IC
        termIndexList[168]= new TermIndexList("id",46537);  //ID
        termIndexList[169]= new TermIndexList("ie",46747);  //IE
        termIndexList[170]= new TermIndexList("if",46756);  //IF
        termIndexList[171]= new TermIndexList("ig",46762);  //IG
        termIndexList[172]= new TermIndexList("ih",46862);  //IH
        termIndexList[173]= new TermIndexList("ii",46866);  //II
        termIndexList[174]= new TermIndexList("ik",46867);  //IK
        termIndexList[175]= new TermIndexList("il",46885);  //IL
        termIndexList[176]= new TermIndexList("im",47055);  //IM
        termIndexList[177]= new TermIndexList("in",47864);  //IN
        termIndexList[178]= new TermIndexList("io",51024);  //IO
        termIndexList[179]= new TermIndexList("ip",51050);  //IP
        termIndexList[180]= new TermIndexList("ir",51054);  //IR
        termIndexList[181]= new TermIndexList("is",51250);  //IS
        termIndexList[182]= new TermIndexList("it",51924);  //IT
        termIndexList[183]= new TermIndexList("iu",51972);  //IU
        termIndexList[184]= new TermIndexList("iv",51974);  //IV
        termIndexList[185]= new TermIndexList("iz",51988);  //IZ
        termIndexList[186]= new TermIndexList("ič",53056);
        termIndexList[187]= new TermIndexList("iš",53057);
        termIndexList[188]= new TermIndexList("iž",53081);
        termIndexList[189]= new TermIndexList("j",53082);  //J
        termIndexList[190]= new TermIndexList("ja",53083);  //JA
        termIndexList[191]= new TermIndexList("je",53535);  //JE
        termIndexList[192]= new TermIndexList("jh",54096);  //JH
        termIndexList[193]= new TermIndexList("ji",54097);  //JI
        termIndexList[194]= new TermIndexList("jo",54154);  //JO
        termIndexList[195]= new TermIndexList("js",54358);  //JS
        termIndexList[196]= new TermIndexList("ju",54359);  //JU
        termIndexList[197]= new TermIndexList("k",54643);  //K
        termIndexList[198]= new TermIndexList("k.",54644);  //K
        termIndexList[199]= new TermIndexList("ka",54648);  //KA
        termIndexList[200]= new TermIndexList("kc",55689);  //KC
        termIndexList[201]= new TermIndexList("ke",55693);  //KE
        termIndexList[202]= new TermIndexList("kh",55897);  //KH
        termIndexList[203]= new TermIndexList("ki",55902);  //KI
        termIndexList[204]= new TermIndexList("kj",56249);  //KJ
        termIndexList[205]= new TermIndexList("kl",56250);  //KL
        termIndexList[206]= new TermIndexList("km",56597);  //KM
        termIndexList[207]= new TermIndexList("kn",56601);  //KN
        termIndexList[208]= new TermIndexList("ko",56784);  //KO
        termIndexList[209]= new TermIndexList("kp",59196);  //KP
        termIndexList[210]= new TermIndexList("kr",59197);  //KR
        termIndexList[211]= new TermIndexList("ks",59983);  //KS
        termIndexList[212]= new TermIndexList("ku",59992);  //KU
        termIndexList[213]= new TermIndexList("kv",60420);  //KV
        termIndexList[214]= new TermIndexList("ky",60557);  //KY
        termIndexList[215]= new TermIndexList("l",60558);  //L
        termIndexList[216]= new TermIndexList("l.",60559);  //L
        termIndexList[217]= new TermIndexList("la",60561);  //LA
        termIndexList[218]= new TermIndexList("lb",61568);  //LB
        termIndexList[219]= new TermIndexList("le",61570);  //LE
        termIndexList[220]= new TermIndexList("lh",62396);  //LH
        termIndexList[221]= new TermIndexList("li",62397);  //LI
        termIndexList[222]= new TermIndexList("lj",63399);  //LJ
        termIndexList[223]= new TermIndexList("ll",63555);  //LL
        termIndexList[224]= new TermIndexList("lo",63556);  //LO
        termIndexList[225]= new TermIndexList("ls",64384);  //LS
        termIndexList[226]= new TermIndexList("lu",64385);  //LU
        termIndexList[227]= new TermIndexList("ly",64710);  //LY
        termIndexList[228]= new TermIndexList("m",64741);  //M
        termIndexList[229]= new TermIndexList("ma",64742);  //MA
        termIndexList[230]= new TermIndexList("mb",66863);  //MB
        termIndexList[231]= new TermIndexList("md",66864);  //MD
        termIndexList[232]= new TermIndexList("me",66865);  //ME
        termIndexList[233]= new TermIndexList("mg",68199);  //MG
        termIndexList[234]= new TermIndexList("mi",68200);  //MI
        termIndexList[235]= new TermIndexList("mj",69299);  //MJ
        termIndexList[236]= new TermIndexList("mk",69300);  //MK
        termIndexList[237]= new TermIndexList("ml",69302);  //ML
        termIndexList[238]= new TermIndexList("mm",69453);  //MM
        termIndexList[239]= new TermIndexList("mn",69456);  //MN
        termIndexList[240]= new TermIndexList("mo",69498);  //MO
        termIndexList[241]= new TermIndexList("mp",70855);  //MP
        termIndexList[242]= new TermIndexList("mr",70856);  //MR
        termIndexList[243]= new TermIndexList("ms",70995);  //MS
        termIndexList[244]= new TermIndexList("mu",71002);  //MU
        termIndexList[245]= new TermIndexList("mv",71561);  //MV
        termIndexList[246]= new TermIndexList("my",71562);  //MY
        termIndexList[247]= new TermIndexList("n",71620);  //N
        termIndexList[248]= new TermIndexList("n ",71621);  //N
        termIndexList[249]= new TermIndexList("n'",71623);  //N
        termIndexList[250]= new TermIndexList("n.",71624);  //N
        termIndexList[251]= new TermIndexList("na",71626);  //NA
        termIndexList[252]= new TermIndexList("nd",73878);  //ND
        termIndexList[253]= new TermIndexList("ne",73880);  //NE
        termIndexList[254]= new TermIndexList("nf",76820);  //NF
        termIndexList[255]= new TermIndexList("ni",76821);  //NI
        termIndexList[256]= new TermIndexList("nj",77298);  //NJ
        termIndexList[257]= new TermIndexList("nl",77388);  //NL
        termIndexList[258]= new TermIndexList("nm",77389);  //NM
        termIndexList[259]= new TermIndexList("no",77390);  //NO
        termIndexList[260]= new TermIndexList("nu",78198);  //NU
        termIndexList[261]= new TermIndexList("ny",78448);  //NY
        termIndexList[262]= new TermIndexList("n\u00e9",78458);
        termIndexList[263]= new TermIndexList("o",78459);  //O
        termIndexList[264]= new TermIndexList("o ",78460);  //O
        termIndexList[265]= new TermIndexList("o'",78474);  //O
        termIndexList[266]= new TermIndexList("o.",78477);  //O
        termIndexList[267]= new TermIndexList("oa",78479);  //OA
        termIndexList[268]= new TermIndexList("ob",78501);  //OB
        termIndexList[269]= new TermIndexList("oc",79381);  //OC
        termIndexList[270]= new TermIndexList("od",79494);  //OD
        termIndexList[271]= new TermIndexList("oe",80411);  //OE
        termIndexList[272]= new TermIndexList("of",80421);  //OF
        termIndexList[273]= new TermIndexList("og",80596);  //OG
        termIndexList[274]= new TermIndexList("oh",80743);  //OH
        termIndexList[275]= new TermIndexList("oi",80770);  //OI
        termIndexList[276]= new TermIndexList("oj",80799);  //OJ
        termIndexList[277]= new TermIndexList("ok",80805);  //OK
        termIndexList[278]= new TermIndexList("ol",81077);  //OL
        termIndexList[279]= new TermIndexList("om",81237);  //OM
        termIndexList[280]= new TermIndexList("on",81351);  //ON
        termIndexList[281]= new TermIndexList("oo",81689);  //OO
        termIndexList[282]= new TermIndexList("op",81707);  //OP
        termIndexList[283]= new TermIndexList("or",82466);  //OR
        termIndexList[284]= new TermIndexList("os",82876);  //OS
        termIndexList[285]= new TermIndexList("ot",83638);  //OT
        termIndexList[286]= new TermIndexList("ou",84038);  //OU
        termIndexList[287]= new TermIndexList("ov",84274);  //OV
        termIndexList[288]= new TermIndexList("ow",84647);  //OW
        termIndexList[289]= new TermIndexList("ox",84664);  //OX
        termIndexList[290]= new TermIndexList("oy",84688);  //OY
        termIndexList[291]= new TermIndexList("oz",84693);  //OZ
        termIndexList[292]= new TermIndexList("oč",84786);
        termIndexList[293]= new TermIndexList("oš",84891);
        termIndexList[294]= new TermIndexList("ož",84976);
        termIndexList[295]= new TermIndexList("p",85009);  //P
        termIndexList[296]= new TermIndexList("pa",85010);  //PA
        termIndexList[297]= new TermIndexList("pc",86788);  //PC
        termIndexList[298]= new TermIndexList("pe",86789);  //PE
        termIndexList[299]= new TermIndexList("pf",88202);  //PF
        termIndexList[300]= new TermIndexList("ph",88205);  //PH
        termIndexList[301]= new TermIndexList("pi",88528);  //PI
        termIndexList[302]= new TermIndexList("pj",89295);  //PJ
        termIndexList[303]= new TermIndexList("pl",89298);  //PL
        termIndexList[304]= new TermIndexList("pm",90297);  //PM
        termIndexList[305]= new TermIndexList("pn",90299);  //PN
        termIndexList[306]= new TermIndexList("po",90318);  //PO
        termIndexList[307]= new TermIndexList("pp",95036);  //PP
        termIndexList[308]= new TermIndexList("pr",95038);  //PR
        termIndexList[309]= new TermIndexList("ps",101047);  //PS
        termIndexList[310]= new TermIndexList("pt",101215);  //PT
        termIndexList[311]= new TermIndexList("pu",101244);  //PU
        termIndexList[312]= new TermIndexList("py",102202);  //PY
        termIndexList[313]= new TermIndexList("pč",102248);
        // Mirrors the Latin b? entry; these two are the only prefixes in the table that end in a
        // question mark.
        termIndexList[314]= new TermIndexList("pš",102258);
        termIndexList[315]= new TermIndexList("q",102261);  //Q
        termIndexList[316]= new TermIndexList("qe",102262);  //QE
        termIndexList[317]= new TermIndexList("qs",102263);  //QS
        termIndexList[318]= new TermIndexList("qu",102264);  //QU
        termIndexList[319]= new TermIndexList("r",102598);  //R
        termIndexList[320]= new TermIndexList("r'",102599);  //R
        termIndexList[321]= new TermIndexList("r.",102600);  //R
        termIndexList[322]= new TermIndexList("ra",102604);  //RA
        termIndexList[323]= new TermIndexList("rb",104541);  //RB
        termIndexList[324]= new TermIndexList("rd",104542);  //RD
        termIndexList[325]= new TermIndexList("re",104543);  //RE
        termIndexList[326]= new TermIndexList("rh",107513);  //RH
        termIndexList[327]= new TermIndexList("ri",107573);  //RI
        termIndexList[328]= new TermIndexList("rj",107946);  //RJ
        termIndexList[329]= new TermIndexList("ro",107947);  //RO
        termIndexList[330]= new TermIndexList("rs",108546);  //RS
        termIndexList[331]= new TermIndexList("rt",108547);  //RT
        termIndexList[332]= new TermIndexList("ru",108549);  //RU
        termIndexList[333]= new TermIndexList("rv",109040);  //RV
        termIndexList[334]= new TermIndexList("ry",109043);  //RY
        termIndexList[335]= new TermIndexList("rz",109046);  //RZ
        termIndexList[336]= new TermIndexList("rđ",109048);
        termIndexList[337]= new TermIndexList("s",109072);  //S
        termIndexList[338]= new TermIndexList("s ",109073);  //S
        termIndexList[339]= new TermIndexList("sa",109186);  //SA
        termIndexList[340]= new TermIndexList("sc",110745);  //SC
        termIndexList[341]= new TermIndexList("sd",111358);  //SD
        termIndexList[342]= new TermIndexList("se",111359);  //SE
        termIndexList[343]= new TermIndexList("sf",113238);  //SF
        termIndexList[344]= new TermIndexList("sh",113256);  //SH
        termIndexList[345]= new TermIndexList("si",114038);  //SI
        termIndexList[346]= new TermIndexList("sj",114992);  //SJ
        termIndexList[347]= new TermIndexList("sk",115020);  //SK
        termIndexList[348]= new TermIndexList("sl",115574);  //SL
        termIndexList[349]= new TermIndexList("sm",116449);  //SM
        termIndexList[350]= new TermIndexList("sn",116881);  //SN
        termIndexList[351]= new TermIndexList("so",117205);  //SO
        termIndexList[352]= new TermIndexList("sp",118047);  //SP
        termIndexList[353]= new TermIndexList("sq",119396);  //SQ
        termIndexList[354]= new TermIndexList("sr",119514);  //SR
        termIndexList[355]= new TermIndexList("st",119801);  //ST
        termIndexList[356]= new TermIndexList("su",122407);  //SU
        termIndexList[357]= new TermIndexList("sv",123855);  //SV
        termIndexList[358]= new TermIndexList("sw",124434);  //SW
        termIndexList[359]= new TermIndexList("sy",124626);  //SY
        termIndexList[360]= new TermIndexList("t",124803);  //T
        termIndexList[361]= new TermIndexList("t ",124804);  //T
        termIndexList[362]= new TermIndexList("ta",124808);  //TA
        termIndexList[363]= new TermIndexList("tb",125714);  //TB
        termIndexList[364]= new TermIndexList("te",125716);  //TE
        termIndexList[365]= new TermIndexList("th",126965);  //TH
        termIndexList[366]= new TermIndexList("ti",127499);  //TI
        termIndexList[367]= new TermIndexList("tj",127884);  //TJ
        termIndexList[368]= new TermIndexList("tk",127887);  //TK
        termIndexList[369]= new TermIndexList("tl",127901);  //TL
        termIndexList[370]= new TermIndexList("tm",127906);  //TM
        termIndexList[371]= new TermIndexList("to",127909);  //TO
        termIndexList[372]= new TermIndexList("tr",128700);  //TR
        termIndexList[373]= new TermIndexList("ts",130447);  //TS
        termIndexList[374]= new TermIndexList("tu",130456);  //TU
        termIndexList[375]= new TermIndexList("tv",130854);  //TV
        termIndexList[376]= new TermIndexList("tw",130911);  //TW
        termIndexList[377]= new TermIndexList("ty",131032);  //TY
        termIndexList[378]= new TermIndexList("tz",131093);  //TZ
        termIndexList[379]= new TermIndexList("u",131094);  //U
        termIndexList[380]= new TermIndexList("u ",131095);  //U
        termIndexList[381]= new TermIndexList("ua",131515);  //UA
        termIndexList[382]= new TermIndexList("ub",131517);  //UB
        termIndexList[383]= new TermIndexList("uc",131639);  //UC
        termIndexList[384]= new TermIndexList("ud",131667);  //UD
        termIndexList[385]= new TermIndexList("ue",131834);  //UE
        termIndexList[386]= new TermIndexList("uf",131835);  //UF
        termIndexList[387]= new TermIndexList("ug",131837);  //UG
        termIndexList[388]= new TermIndexList("uh",132011);  //UH
        termIndexList[389]= new TermIndexList("ui",132052);  //UI
        termIndexList[390]= new TermIndexList("uj",132054);  //UJ
        termIndexList[391]= new TermIndexList("uk",132081);  //UK
        termIndexList[392]= new TermIndexList("ul",132306);  //UL
        termIndexList[393]= new TermIndexList("um",132492);  //UM
        termIndexList[394]= new TermIndexList("un",132680);  //UN
        termIndexList[395]= new TermIndexList("uo",134552);  //UO
        termIndexList[396]= new TermIndexList("up",134579);  //UP
        termIndexList[397]= new TermIndexList("ur",134990);  //UR
        termIndexList[398]= new TermIndexList("us",135195);  //US
        termIndexList[399]= new TermIndexList("ut",135620);  //UT
        termIndexList[400]= new TermIndexList("uv",135776);  //UV
        termIndexList[401]= new TermIndexList("ux",135919);  //UX
        termIndexList[402]= new TermIndexList("uz",135921);  //UZ
        termIndexList[403]= new TermIndexList("uč",136199);
        termIndexList[404]= new TermIndexList("uđ",136318);
        termIndexList[405]= new TermIndexList("uš",136320);
        termIndexList[406]= new TermIndexList("už",136362);
        termIndexList[407]= new TermIndexList("v",136401);  //V
        termIndexList[408]= new TermIndexList("v'",136402);  //V
        termIndexList[409]= new TermIndexList("va",136403);  //VA
        termIndexList[410]= new TermIndexList("vc",137122);  //VC
        termIndexList[411]= new TermIndexList("ve",137124);  //VE
        termIndexList[412]= new TermIndexList("vh",138170);  //VH
        termIndexList[413]= new TermIndexList("vi",138190);  //VI
        termIndexList[414]= new TermIndexList("vj",139118);  //VJ
        termIndexList[415]= new TermIndexList("vl",139119);  //VL
        termIndexList[416]= new TermIndexList("vo",139213);  //VO
        termIndexList[417]= new TermIndexList("vr",139838);  //VR
        termIndexList[418]= new TermIndexList("vs",140252);  //VS
        termIndexList[419]= new TermIndexList("vu",140258);  //VU
        termIndexList[420]= new TermIndexList("vy",140352);  //VY
        termIndexList[421]= new TermIndexList("w",140353);  //W
        // w and wa share 140353, just as x and x- share 142111, y and y' share 142143, and z and
        // "z " share 142347. At the end of the Latin range the bare letter and its first longer
        // prefix often carry the same number.
        termIndexList[422]= new TermIndexList("wa",140353);  //WA
        termIndexList[423]= new TermIndexList("we",140850);  //WE
        termIndexList[424]= new TermIndexList("wh",141169);  //WH
        termIndexList[425]= new TermIndexList("wi",141429);  //WI
        termIndexList[426]= new TermIndexList("wo",141779);  //WO
        termIndexList[427]= new TermIndexList("wr",142012);  //WR
        termIndexList[428]= new TermIndexList("x",142111);  //X
        termIndexList[429]= new TermIndexList("x-",142111);  //X
        termIndexList[430]= new TermIndexList("xa",142113);  //XA
        termIndexList[431]= new TermIndexList("xe",142118);  //XE
        termIndexList[432]= new TermIndexList("xi",142131);  //XI
        termIndexList[433]= new TermIndexList("xr",142132);  //XR
        termIndexList[434]= new TermIndexList("xy",142133);  //XY
        termIndexList[435]= new TermIndexList("y",142143);  //Y
        termIndexList[436]= new TermIndexList("y'",142143);  //Y
        termIndexList[437]= new TermIndexList("y-",142144);  //Y
        termIndexList[438]= new TermIndexList("ya",142146);  //YA
        termIndexList[439]= new TermIndexList("ye",142185);  //YE
        termIndexList[440]= new TermIndexList("yi",142259);  //YI
        termIndexList[441]= new TermIndexList("yo",142263);  //YO
        termIndexList[442]= new TermIndexList("yt",142333);  //YT
        termIndexList[443]= new TermIndexList("yu",142336);  //YU
        termIndexList[444]= new TermIndexList("z",142347);  //Z
        termIndexList[445]= new TermIndexList("z ",142347);  //Z
        termIndexList[446]= new TermIndexList("za",142349);  //ZA
        termIndexList[447]= new TermIndexList("zb",144261);  //ZB
        termIndexList[448]= new TermIndexList("zd",144323);  //ZD
        termIndexList[449]= new TermIndexList("ze",144355);  //ZE
        termIndexList[450]= new TermIndexList("zg",144504);  //ZG
        termIndexList[451]= new TermIndexList("zi",144559);  //ZI
        termIndexList[452]= new TermIndexList("zj",144647);  //ZJ
        termIndexList[453]= new TermIndexList("zl",144650);  //ZL
        termIndexList[454]= new TermIndexList("zm",144774);  //ZM
        termIndexList[455]= new TermIndexList("zn",144789);  //ZN
        termIndexList[456]= new TermIndexList("zo",144878);  //ZO
        termIndexList[457]= new TermIndexList("zr",144959);  //ZR
        termIndexList[458]= new TermIndexList("zu",144999);  //ZU
        termIndexList[459]= new TermIndexList("zv",145051);  //ZV
        termIndexList[460]= new TermIndexList("zw",145200);  //ZW
        termIndexList[461]= new TermIndexList("zy",145201);  //ZY
        // From here the first character lies outside a–z. č, đ, š and ž each open with a
        // bare-letter entry equal to their first two-letter entry (č and ča are both 145212), the
        // same pattern most Cyrillic groups follow.
        termIndexList[462]= new TermIndexList("č",145212);
        termIndexList[463]= new TermIndexList("ča",145212);
        termIndexList[464]= new TermIndexList("če",145318);
        termIndexList[465]= new TermIndexList("či",145505);
        termIndexList[466]= new TermIndexList("čk",145668);
        termIndexList[467]= new TermIndexList("čl",145669);
        termIndexList[468]= new TermIndexList("čm",145709);
        termIndexList[469]= new TermIndexList("čo",145711);
        termIndexList[470]= new TermIndexList("ču",145773);
        termIndexList[471]= new TermIndexList("čv",145875);
        termIndexList[472]= new TermIndexList("đ",145919);
        termIndexList[473]= new TermIndexList("đa",145919);
        termIndexList[474]= new TermIndexList("đe",145931);
        termIndexList[475]= new TermIndexList("đo",145935);
        termIndexList[476]= new TermIndexList("đu",145937);
        termIndexList[477]= new TermIndexList("š",145951);
        termIndexList[478]= new TermIndexList("ša",145951);
        termIndexList[479]= new TermIndexList("šc",146065);
        termIndexList[480]= new TermIndexList("še",146069);
        termIndexList[481]= new TermIndexList("ši",146194);
        termIndexList[482]= new TermIndexList("šk",146356);
        termIndexList[483]= new TermIndexList("šl",146452);
        termIndexList[484]= new TermIndexList("šm",146485);
        termIndexList[485]= new TermIndexList("šn",146500);
        termIndexList[486]= new TermIndexList("šo",146506);
        termIndexList[487]= new TermIndexList("šp",146539);
        termIndexList[488]= new TermIndexList("šr",146585);
        termIndexList[489]= new TermIndexList("št",146592);
        termIndexList[490]= new TermIndexList("šu",146833);
        termIndexList[491]= new TermIndexList("šv",146894);
        // šč follows šv because č (U+010D) sorts above v; it closes the š group before ž begins.
        termIndexList[492]= new TermIndexList("šč",146913);
        termIndexList[493]= new TermIndexList("ž",146916);
        termIndexList[494]= new TermIndexList("ža",146916);
        termIndexList[495]= new TermIndexList("žb",146979);
        termIndexList[496]= new TermIndexList("žd",146984);
        termIndexList[497]= new TermIndexList("že",146992);
        termIndexList[498]= new TermIndexList("žg",147132);
        termIndexList[499]= new TermIndexList("ži",147134);
        termIndexList[500]= new TermIndexList("žl",147296);
        termIndexList[501]= new TermIndexList("žm",147304);
        termIndexList[502]= new TermIndexList("žo",147309);
        termIndexList[503]= new TermIndexList("žr",147313);
        termIndexList[504]= new TermIndexList("žu",147328);
        termIndexList[505]= new TermIndexList("žv",147415);
        // Cyrillic а (U+0430) sorts above every Latin letter in the table, so this block starts at
        // slot 506, right after ž. Its numbers continue upward from the Latin block's last value,
        // 147415, to 147425.
        termIndexList[506]= new TermIndexList("а",147425);  //а
        termIndexList[507]= new TermIndexList("а ",147426);  //а
        termIndexList[508]= new TermIndexList("аб",147434);  //аб
        termIndexList[509]= new TermIndexList("ав",147521);  //ав
        termIndexList[510]= new TermIndexList("аг",147604);  //аг
        termIndexList[511]= new TermIndexList("ад",147672);  //ад
        termIndexList[512]= new TermIndexList("ае",147795);  //ае
        termIndexList[513]= new TermIndexList("аж",147836);  //аж
        termIndexList[514]= new TermIndexList("аз",147842);  //аз
        termIndexList[515]= new TermIndexList("аи",147874);  //аи
        termIndexList[516]= new TermIndexList("ак",147882);  //ак
        termIndexList[517]= new TermIndexList("ал",148081);  //ал
        termIndexList[518]= new TermIndexList("ам",148327);  //ам
        termIndexList[519]= new TermIndexList("ан",148498);  //ан
        termIndexList[520]= new TermIndexList("ао",148933);  //ао
        termIndexList[521]= new TermIndexList("ап",148937);  //ап
        termIndexList[522]= new TermIndexList("ар",149161);  //ар
        termIndexList[523]= new TermIndexList("ас",149403);  //ас
        termIndexList[524]= new TermIndexList("ат",149527);  //ат
        termIndexList[525]= new TermIndexList("ау",149625);  //ау
        termIndexList[526]= new TermIndexList("аф",149836);  //аф
        termIndexList[527]= new TermIndexList("ах",149864);  //ах
        termIndexList[528]= new TermIndexList("ац",149869);  //ац
        termIndexList[529]= new TermIndexList("аш",149914);  //аш
        // ађ, ај, аљ and ањ come after аш because ђ, ј, љ and њ sit above ш (U+0448) in the
        // Cyrillic range. Every Cyrillic group places these letters after ш, matching code-point
        // order rather than the Serbian alphabet.
        termIndexList[530]= new TermIndexList("ађ",149918);  //ађ
        termIndexList[531]= new TermIndexList("ај",149922);  //ај
        termIndexList[532]= new TermIndexList("аљ",149931);  //аљ
        termIndexList[533]= new TermIndexList("ањ",149941);  //ањ
        termIndexList[534]= new TermIndexList("б",149943);  //б
        termIndexList[535]= new TermIndexList("б ",149943);  //б
        termIndexList[536]= new TermIndexList("б.",149949);  //б
        termIndexList[537]= new TermIndexList("б?",149951);  //б
        termIndexList[538]= new TermIndexList("ба",149955);  //ба
        termIndexList[539]= new TermIndexList("бб",150504);  //бб
        termIndexList[540]= new TermIndexList("бд",150505);  //бд
        termIndexList[541]= new TermIndexList("бе",150507);  //бе
        termIndexList[542]= new TermIndexList("би",151276);  //би
        termIndexList[543]= new TermIndexList("бл",151849);  //бл
        termIndexList[544]= new TermIndexList("бо",152056);  //бо
        termIndexList[545]= new TermIndexList("бр",152581);  //бр
        termIndexList[546]= new TermIndexList("бу",153057);  //бу
        termIndexList[547]= new TermIndexList("бх",153372);  //бх
        termIndexList[548]= new TermIndexList("бј",153373);  //бј
        termIndexList[549]= new TermIndexList("бљ",153376);  //бљ
        termIndexList[550]= new TermIndexList("в",153384);  //в
        termIndexList[551]= new TermIndexList("ва",153384);  //ва
        termIndexList[552]= new TermIndexList("ве",153856);  //ве
        termIndexList[553]= new TermIndexList("ви",154574);  //ви
        termIndexList[554]= new TermIndexList("вл",155108);  //вл
        termIndexList[555]= new TermIndexList("во",155195);  //во
        termIndexList[556]= new TermIndexList("вр",155638);  //вр
        termIndexList[557]= new TermIndexList("вс",156002);  //вс
        termIndexList[558]= new TermIndexList("ву",156007);  //ву
        termIndexList[559]= new TermIndexList("вх",156066);  //вх
        termIndexList[560]= new TermIndexList("вц",156086);  //вц
        termIndexList[561]= new TermIndexList("вј",156088);  //вј
        termIndexList[562]= new TermIndexList("г",156089);  //г
        termIndexList[563]= new TermIndexList("га",156089);  //га
        termIndexList[564]= new TermIndexList("гв",156334);  //гв
        termIndexList[565]= new TermIndexList("гд",156357);  //гд
        termIndexList[566]= new TermIndexList("ге",156360);  //ге
        termIndexList[567]= new TermIndexList("ги",156558);  //ги
        termIndexList[568]= new TermIndexList("гл",156612);  //гл
        termIndexList[569]= new TermIndexList("гм",156954);  //гм
        termIndexList[570]= new TermIndexList("гн",156959);  //гн
        termIndexList[571]= new TermIndexList("го",156995);  //го
        termIndexList[572]= new TermIndexList("гр",157364);  //гр
        termIndexList[573]= new TermIndexList("гу",157896);  //гу
        termIndexList[574]= new TermIndexList("гх",158084);  //гх
        termIndexList[575]= new TermIndexList("гђ",158089);  //гђ
        termIndexList[576]= new TermIndexList("гљ",158091);  //гљ
        termIndexList[577]= new TermIndexList("гњ",158098);  //гњ
        termIndexList[578]= new TermIndexList("д",158111);  //д
        termIndexList[579]= new TermIndexList("д ",158112);  //д
        termIndexList[580]= new TermIndexList("д'",158113);  //д
        termIndexList[581]= new TermIndexList("д.",158114);  //д
        termIndexList[582]= new TermIndexList("да",158115);  //да
        termIndexList[583]= new TermIndexList("дв",158473);  //дв
        termIndexList[584]= new TermIndexList("де",158658);  //де
        termIndexList[585]= new TermIndexList("ди",159500);  //ди
        termIndexList[586]= new TermIndexList("дл",160178);  //дл
        termIndexList[587]= new TermIndexList("дн",160187);  //дн
        termIndexList[588]= new TermIndexList("до",160217);  //до
        termIndexList[589]= new TermIndexList("др",161205);  //др
        termIndexList[590]= new TermIndexList("ду",161660);  //ду
        termIndexList[591]= new TermIndexList("дх",161956);  //дх
        termIndexList[592]= new TermIndexList("дц",161959);  //дц
        termIndexList[593]= new TermIndexList("дј",161960);  //дј
        termIndexList[594]= new TermIndexList("е",161961);  //е
        termIndexList[595]= new TermIndexList("еа",161961);  //еа
        termIndexList[596]= new TermIndexList("еб",161966);  //еб
        termIndexList[597]= new TermIndexList("ев",161967);  //ев
        termIndexList[598]= new TermIndexList("ег",162019);  //ег
        termIndexList[599]= new TermIndexList("ед",162067);  //ед
        termIndexList[600]= new TermIndexList("ез",162080);  //ез
        termIndexList[601]= new TermIndexList("еи",162082);  //еи
        termIndexList[602]= new TermIndexList("ек",162085);  //ек
        termIndexList[603]= new TermIndexList("ел",162418);  //ел
        termIndexList[604]= new TermIndexList("ем",162613);  //ем
        termIndexList[605]= new TermIndexList("ен",162707);  //ен
        termIndexList[606]= new TermIndexList("ео",162826);  //ео
        termIndexList[607]= new TermIndexList("еп",162829);  //еп
        termIndexList[608]= new TermIndexList("ер",162897);  //ер
        // The assignments from here on carry spaces around = and inside the argument list; the
        // spacing differs from the lines above but the values follow the same ordering rules.
        termIndexList[609]= new TermIndexList("ес",162936);  //ес
        termIndexList[610]= new TermIndexList("ет",162994);  //ет
        termIndexList[611]= new TermIndexList("еу",163044);  //еу
        termIndexList[612]= new TermIndexList("еф",163059);  //еф
        termIndexList[613]= new TermIndexList("ех",163094);  //ех
        termIndexList[614]= new TermIndexList("ец",163096);  //ец
        termIndexList[615]= new TermIndexList("еш",163111);  //еш
        termIndexList[616]= new TermIndexList("еј",163113);  //еј
        termIndexList[617]= new TermIndexList("ењ",163120);  //ењ
        termIndexList[618]= new TermIndexList("ж",163121);  //ж
        termIndexList[619]= new TermIndexList("жа",163121);  //жа
        termIndexList[620]= new TermIndexList("жб",163183);  //жб
        termIndexList[621]= new TermIndexList("жв",163188);  //жв
        termIndexList[622]= new TermIndexList("жг",163196);  //жг
        termIndexList[623]= new TermIndexList("жд",163198);  //жд
        termIndexList[624]= new TermIndexList("же",163206);  //же
        termIndexList[625]= new TermIndexList("жи",163338);  //жи
        termIndexList[626]= new TermIndexList("жл",163497);  //жл
        termIndexList[627]= new TermIndexList("жм",163503);  //жм
        termIndexList[628]= new TermIndexList("жо",163508);  //жо
        termIndexList[629]= new TermIndexList("жр",163512);  //жр
        termIndexList[630]= new TermIndexList("жу",163527);  //жу
        termIndexList[631]= new TermIndexList("жљ",163610);  //жљ
        termIndexList[632]= new TermIndexList("з",163612);  //з
        termIndexList[633]= new TermIndexList("з ",163612);  //з
        termIndexList[634]= new TermIndexList("за",163614);  //за
        termIndexList[635]= new TermIndexList("зб",165428);  //зб
        termIndexList[636]= new TermIndexList("зв",165487);  //зв
        termIndexList[637]= new TermIndexList("зг",165634);  //зг
        termIndexList[638]= new TermIndexList("зд",165688);  //зд
        termIndexList[639]= new TermIndexList("зе",165720);  //зе
        termIndexList[640]= new TermIndexList("зи",165844);  //зи
        termIndexList[641]= new TermIndexList("зл",165898);  //зл
        termIndexList[642]= new TermIndexList("зм",166015);  //зм
        termIndexList[643]= new TermIndexList("зн",166030);  //зн
        termIndexList[644]= new TermIndexList("зо",166114);  //зо
        termIndexList[645]= new TermIndexList("зр",166158);  //зр
        termIndexList[646]= new TermIndexList("зу",166196);  //зу
        termIndexList[647]= new TermIndexList("зј",166246);  //зј
        termIndexList[648]= new TermIndexList("и",166249);  //и
        termIndexList[649]= new TermIndexList("и ",166250);  //и
        termIndexList[650]= new TermIndexList("и'",166269);  //и
        termIndexList[651]= new TermIndexList("иа",166270);  //иа
        termIndexList[652]= new TermIndexList("иб",166277);  //иб
        termIndexList[653]= new TermIndexList("ив",166280);  //ив
        termIndexList[654]= new TermIndexList("иг",166289);  //иг
        termIndexList[655]= new TermIndexList("ид",166366);  //ид
        termIndexList[656]= new TermIndexList("ие",166493);  //ие
        termIndexList[657]= new TermIndexList("иж",166500);  //иж
        termIndexList[658]= new TermIndexList("из",166501);  //из
        termIndexList[659]= new TermIndexList("ии",167509);  //ии
        termIndexList[660]= new TermIndexList("ик",167510);  //ик
        termIndexList[661]= new TermIndexList("ил",167528);  //ил
        termIndexList[662]= new TermIndexList("им",167569);  //им
        termIndexList[663]= new TermIndexList("ин",167870);  //ин
        termIndexList[664]= new TermIndexList("ио",168741);  //ио
        termIndexList[665]= new TermIndexList("ип",168749);  //ип
        termIndexList[666]= new TermIndexList("ир",168753);  //ир
        termIndexList[667]= new TermIndexList("ис",168812);  //ис
        termIndexList[668]= new TermIndexList("ит",169414);  //ит
        termIndexList[669]= new TermIndexList("иу",169423);  //иу
        termIndexList[670]= new TermIndexList("их",169425);  //их
        termIndexList[671]= new TermIndexList("иц",169429);  //иц
        termIndexList[672]= new TermIndexList("ич",169435);  //ич
        termIndexList[673]= new TermIndexList("иш",169436);  //иш
        termIndexList[674]= new TermIndexList("ињ",169459);  //ињ
        termIndexList[675]= new TermIndexList("ић",169464);  //ић
        termIndexList[676]= new TermIndexList("к",169499);  //к
        termIndexList[677]= new TermIndexList("к.",169499);  //к
        termIndexList[678]= new TermIndexList("ка",169503);  //ка
        termIndexList[679]= new TermIndexList("кв",170500);  //кв
        termIndexList[680]= new TermIndexList("ке",170634);  //ке
        termIndexList[681]= new TermIndexList("ки",170710);  //ки
        termIndexList[682]= new TermIndexList("кл",170891);  //кл
        termIndexList[683]= new TermIndexList("км",171185);  //км
        termIndexList[684]= new TermIndexList("кн",171189);  //кн
        termIndexList[685]= new TermIndexList("ко",171199);  //ко
        termIndexList[686]= new TermIndexList("кп",173512);  //кп
        termIndexList[687]= new TermIndexList("кр",173513);  //кр
        termIndexList[688]= new TermIndexList("кс",174265);  //кс
        termIndexList[689]= new TermIndexList("ку",174274);  //ку
        termIndexList[690]= new TermIndexList("кј",174651);  //кј
        termIndexList[691]= new TermIndexList("кљ",174652);  //кљ
        termIndexList[692]= new TermIndexList("књ",174694);  //књ
        termIndexList[693]= new TermIndexList("кћ",174752);  //кћ
        termIndexList[694]= new TermIndexList("л",174754);  //л
        termIndexList[695]= new TermIndexList("ла",174754);  //ла
        termIndexList[696]= new TermIndexList("лб",175170);  //лб
        termIndexList[697]= new TermIndexList("ле",175172);  //ле
        termIndexList[698]= new TermIndexList("ли",175568);  //ли
        termIndexList[699]= new TermIndexList("ло",175990);  //ло
        termIndexList[700]= new TermIndexList("лу",176337);  //лу
        termIndexList[701]= new TermIndexList("лх",176499);  //лх
        termIndexList[702]= new TermIndexList("м",176500);  //м
        termIndexList[703]= new TermIndexList("ма",176500);  //ма
        termIndexList[704]= new TermIndexList("мб",177543);  //мб
        termIndexList[705]= new TermIndexList("мв",177544);  //мв
        termIndexList[706]= new TermIndexList("мг",177545);  //мг
        termIndexList[707]= new TermIndexList("ме",177546);  //ме
        termIndexList[708]= new TermIndexList("ми",178285);  //ми
        termIndexList[709]= new TermIndexList("мк",178709);  //мк
        termIndexList[710]= new TermIndexList("мл",178711);  //мл
        termIndexList[711]= new TermIndexList("мм",178853);  //мм
        termIndexList[712]= new TermIndexList("мн",178854);  //мн
        termIndexList[713]= new TermIndexList("мо",178893);  //мо
        termIndexList[714]= new TermIndexList("мп",179516);  //мп
        termIndexList[715]= new TermIndexList("мр",179517);  //мр
        termIndexList[716]= new TermIndexList("мс",179653);  //мс
        termIndexList[717]= new TermIndexList("му",179657);  //му
        termIndexList[718]= new TermIndexList("мј",179907);  //мј
        termIndexList[719]= new TermIndexList("мљ",179908);  //мљ
        termIndexList[720]= new TermIndexList("н",179910);  //н
        termIndexList[721]= new TermIndexList("н ",179910);  //н
        termIndexList[722]= new TermIndexList("н.",179912);  //н
        termIndexList[723]= new TermIndexList("на",179914);  //на
        termIndexList[724]= new TermIndexList("нд",181829);  //нд
        termIndexList[725]= new TermIndexList("не",181831);  //не
        termIndexList[726]= new TermIndexList("ни",184286);  //ни
        termIndexList[727]= new TermIndexList("нл",184588);  //нл
        termIndexList[728]= new TermIndexList("нм",184589);  //нм
        termIndexList[729]= new TermIndexList("но",184590);  //но
        termIndexList[730]= new TermIndexList("ну",184976);  //ну
        termIndexList[731]= new TermIndexList("нф",185075);  //нф
        termIndexList[732]= new TermIndexList("о",185076);  //о
        termIndexList[733]= new TermIndexList("о ",185077);  //о
        termIndexList[734]= new TermIndexList("оа",185091);  //оа
        termIndexList[735]= new TermIndexList("об",185092);  //об
        termIndexList[736]= new TermIndexList("ов",185719);  //ов
        termIndexList[737]= new TermIndexList("ог",185826);  //ог
        termIndexList[738]= new TermIndexList("од",185964);  //од
        termIndexList[739]= new TermIndexList("ое",186784);  //ое
        termIndexList[740]= new TermIndexList("ож",186786);  //ож
        termIndexList[741]= new TermIndexList("оз",186814);  //оз
        termIndexList[742]= new TermIndexList("ои",186901);  //ои
        termIndexList[743]= new TermIndexList("ок",186904);  //ок
        termIndexList[744]= new TermIndexList("ол",187159);  //ол
        termIndexList[745]= new TermIndexList("ом",187242);  //ом
        termIndexList[746]= new TermIndexList("он",187321);  //он
        termIndexList[747]= new TermIndexList("оо",187456);  //оо
        termIndexList[748]= new TermIndexList("оп",187459);  //оп
        termIndexList[749]= new TermIndexList("ор",187992);  //ор
        termIndexList[750]= new TermIndexList("ос",188201);  //ос
        termIndexList[751]= new TermIndexList("от",188816);  //от
        termIndexList[752]= new TermIndexList("оу",189177);  //оу
        termIndexList[753]= new TermIndexList("оф",189187);  //оф
        termIndexList[754]= new TermIndexList("ох",189252);  //ох
        termIndexList[755]= new TermIndexList("оц",189276);  //оц
        termIndexList[756]= new TermIndexList("оч",189298);  //оч
        termIndexList[757]= new TermIndexList("ош",189396);  //ош
        termIndexList[758]= new TermIndexList("ој",189467);  //ој
        termIndexList[759]= new TermIndexList("ољ",189473);  //ољ
        termIndexList[760]= new TermIndexList("оњ",189477);  //оњ
        termIndexList[761]= new TermIndexList("оћ",189478);  //оћ
        termIndexList[762]= new TermIndexList("оџ",189479);  //оџ
        termIndexList[763]= new TermIndexList("п",189480);  //п
        termIndexList[764]= new TermIndexList("па",189480);  //па
        termIndexList[765]= new TermIndexList("пе",190314);  //пе
        termIndexList[766]= new TermIndexList("пи",190908);  //пи
        termIndexList[767]= new TermIndexList("пл",191288);  //пл
        termIndexList[768]= new TermIndexList("пм",191804);  //пм
        termIndexList[769]= new TermIndexList("пн",191805);  //пн
        termIndexList[770]= new TermIndexList("по",191814);  //по
        termIndexList[771]= new TermIndexList("пп",195594);  //пп
        termIndexList[772]= new TermIndexList("пр",195596);  //пр
        termIndexList[773]= new TermIndexList("пс",199881);  //пс
        termIndexList[774]= new TermIndexList("пт",199969);  //пт
        termIndexList[775]= new TermIndexList("пу",199993);  //пу
        termIndexList[776]= new TermIndexList("пх",200472);  //пх
        termIndexList[777]= new TermIndexList("пц",200505);  //пц
        termIndexList[778]= new TermIndexList("пч",200506);  //пч
        termIndexList[779]= new TermIndexList("пш",200516);  //пш
        termIndexList[780]= new TermIndexList("пј",200519);  //пј
        termIndexList[781]= new TermIndexList("пљ",200520);  //пљ
        termIndexList[782]= new TermIndexList("р",200550);  //р
        termIndexList[783]= new TermIndexList("ра",200550);  //ра
        termIndexList[784]= new TermIndexList("рб",201971);  //рб
        termIndexList[785]= new TermIndexList("рв",201972);  //рв
        termIndexList[786]= new TermIndexList("рд",201975);  //рд
        termIndexList[787]= new TermIndexList("ре",201976);  //ре
        termIndexList[788]= new TermIndexList("рз",202965);  //рз
        termIndexList[789]= new TermIndexList("ри",202967);  //ри
        termIndexList[790]= new TermIndexList("ро",203109);  //ро
        termIndexList[791]= new TermIndexList("рс",203382);  //рс
        termIndexList[792]= new TermIndexList("рт",203383);  //рт
        termIndexList[793]= new TermIndexList("ру",203385);  //ру
        termIndexList[794]= new TermIndexList("рх",203660);  //рх
        termIndexList[795]= new TermIndexList("рђ",203668);  //рђ
        termIndexList[796]= new TermIndexList("рј",203691);  //рј
        termIndexList[797]= new TermIndexList("с",203692);  //с
        termIndexList[798]= new TermIndexList("с ",203693);  //с
        termIndexList[799]= new TermIndexList("са",203802);  //са
        termIndexList[800]= new TermIndexList("св",204741);  //св
        termIndexList[801]= new TermIndexList("сд",205281);  //сд
        termIndexList[802]= new TermIndexList("се",205282);  //се
        termIndexList[803]= new TermIndexList("си",205982);  //си
        termIndexList[804]= new TermIndexList("ск",206490);  //ск
        termIndexList[805]= new TermIndexList("сл",206890);  //сл
        termIndexList[806]= new TermIndexList("см",207427);  //см
        termIndexList[807]= new TermIndexList("сн",207697);  //сн
        termIndexList[808]= new TermIndexList("со",207849);  //со
        termIndexList[809]= new TermIndexList("сп",208149);  //сп
        termIndexList[810]= new TermIndexList("ср",208752);  //ср
        termIndexList[811]= new TermIndexList("ст",209012);  //ст
        termIndexList[812]= new TermIndexList("су",210421);  //су
        termIndexList[813]= new TermIndexList("сф",211016);  //сф
        termIndexList[814]= new TermIndexList("сх",211034);  //сх
        termIndexList[815]= new TermIndexList("сц",211154);  //сц
        termIndexList[816]= new TermIndexList("сј",211217);  //сј
        termIndexList[817]= new TermIndexList("т",211245);  //т
        termIndexList[818]= new TermIndexList("т ",211245);  //т
        termIndexList[819]= new TermIndexList("та",211261);  //та
        termIndexList[820]= new TermIndexList("тб",211684);  //тб
        termIndexList[821]= new TermIndexList("тв",211686);  //тв
        termIndexList[822]= new TermIndexList("те",211742);  //те
        termIndexList[823]= new TermIndexList("ти",212460);  //ти
        termIndexList[824]= new TermIndexList("тк",212600);  //тк
        termIndexList[825]= new TermIndexList("тл",212614);  //тл
        termIndexList[826]= new TermIndexList("тм",212619);  //тм
        termIndexList[827]= new TermIndexList("то",212622);  //то
        termIndexList[828]= new TermIndexList("тр",212936);  //тр
        termIndexList[829]= new TermIndexList("ту",213790);  //ту
        termIndexList[830]= new TermIndexList("тх",213966);  //тх
        termIndexList[831]= new TermIndexList("тј",213993);  //тј
        termIndexList[832] = new TermIndexList("у", 213996);  //у
        termIndexList[833] = new TermIndexList("у ", 213997);  //у
        termIndexList[834] = new TermIndexList("уа", 214404);  //уа
        termIndexList[835] = new TermIndexList("уб", 214406);  //уб
        termIndexList[836] = new TermIndexList("ув", 214522);  //ув
        termIndexList[837] = new TermIndexList("уг", 214650);  //уг
        termIndexList[838] = new TermIndexList("уд", 214809);  //уд
        termIndexList[839] = new TermIndexList("уе", 214970);  //уе
        termIndexList[840] = new TermIndexList("уж", 214971);  //уж
        termIndexList[841] = new TermIndexList("уз", 215007);  //уз
        termIndexList[842] = new TermIndexList("уи", 215266);  //уи
        termIndexList[843] = new TermIndexList("ук", 215268);  //ук
        termIndexList[844] = new TermIndexList("ул", 215480);  //ул
        termIndexList[845] = new TermIndexList("ум", 215588);  //ум
        termIndexList[846] = new TermIndexList("ун", 215736);  //ун
        termIndexList[847] = new TermIndexList("уо", 216009);  //уо
        termIndexList[848] = new TermIndexList("уп", 216036);  //уп
        termIndexList[849] = new TermIndexList("ур", 216309);  //ур
        termIndexList[850] = new TermIndexList("ус", 216465);  //ус
        termIndexList[851] = new TermIndexList("ут", 216826);  //ут
        termIndexList[852] = new TermIndexList("уф", 216957);  //уф
        termIndexList[853] = new TermIndexList("ух", 216958);  //ух
        termIndexList[854] = new TermIndexList("уц", 216996);  //уц
        termIndexList[855] = new TermIndexList("уч", 217006);  //уч
        termIndexList[856] = new TermIndexList("уш", 217116);  //уш
        termIndexList[857] = new TermIndexList("уђ", 217155);  //уђ
        termIndexList[858] = new TermIndexList("уј", 217157);  //уј
        termIndexList[859] = new TermIndexList("уљ", 217184);  //уљ
        termIndexList[860] = new TermIndexList("уњ", 217219);  //уњ
        termIndexList[861] = new TermIndexList("ућ", 217222);  //ућ
        termIndexList[862] = new TermIndexList("уџ", 217231);  //уџ
        termIndexList[863] = new TermIndexList("ф", 217233);  //ф
        termIndexList[864] = new TermIndexList("ф ", 217233);  //ф
        termIndexList[865] = new TermIndexList("фа", 217235);  //фа
        termIndexList[866] = new TermIndexList("фе", 217468);  //фе
        termIndexList[867] = new TermIndexList("фи", 217590);  //фи
        termIndexList[868] = new TermIndexList("фл", 217956);  //фл
        termIndexList[869] = new TermIndexList("фо", 218085);  //фо
        termIndexList[870] = new TermIndexList("фр", 218314);  //фр
        termIndexList[871] = new TermIndexList("фу", 218483);  //фу
        termIndexList[872] = new TermIndexList("фј", 218595);  //фј
        termIndexList[873] = new TermIndexList("х", 218596);  //х
        termIndexList[874] = new TermIndexList("х ", 218596);  //х
        termIndexList[875] = new TermIndexList("ха", 218598);  //ха
        termIndexList[876] = new TermIndexList("хв", 218764);  //хв
        termIndexList[877] = new TermIndexList("хе", 218792);  //хе
        termIndexList[878] = new TermIndexList("хи", 219002);  //хи
        termIndexList[879] = new TermIndexList("хл", 219282);  //хл
        termIndexList[880] = new TermIndexList("хм", 219355);  //хм
        termIndexList[881] = new TermIndexList("хо", 219357);  //хо
        termIndexList[882] = new TermIndexList("хр", 219576);  //хр
        termIndexList[883] = new TermIndexList("хт", 219684);  //хт
        termIndexList[884] = new TermIndexList("ху", 219687);  //ху
        termIndexList[885] = new TermIndexList("ц", 219740);  //ц
        termIndexList[886] = new TermIndexList("ц ", 219740);  //ц
        termIndexList[887] = new TermIndexList("ц'", 219741);  //ц
        termIndexList[888] = new TermIndexList("ца", 219742);  //ца
        termIndexList[889] = new TermIndexList("цв", 219945);  //цв
        termIndexList[890] = new TermIndexList("цд", 219978);  //цд
        termIndexList[891] = new TermIndexList("це", 219981);  //це
        termIndexList[892] = new TermIndexList("ци", 220223);  //ци
        termIndexList[893] = new TermIndexList("цл", 220450);  //цл
        termIndexList[894] = new TermIndexList("цм", 220482);  //цм
        termIndexList[895] = new TermIndexList("цо", 220487);  //цо
        termIndexList[896] = new TermIndexList("цп", 220755);  //цп
        termIndexList[897] = new TermIndexList("цр", 220756);  //цр
        termIndexList[898] = new TermIndexList("цт", 220986);  //цт
        termIndexList[899] = new TermIndexList("цу", 220987);  //цу
        termIndexList[900] = new TermIndexList("цх", 221052);  //цх
        termIndexList[901] = new TermIndexList("цц", 221157);  //цц
        termIndexList[902] = new TermIndexList("ч", 221158);  //ч
        termIndexList[903] = new TermIndexList("ча", 221158);  //ча
        termIndexList[904] = new TermIndexList("чв", 221259);  //чв
        termIndexList[905] = new TermIndexList("че", 221300);  //че
        termIndexList[906] = new TermIndexList("чи", 221481);  //чи
        termIndexList[907] = new TermIndexList("чк", 221628);  //чк
        termIndexList[908] = new TermIndexList("чл", 221629);  //чл
        termIndexList[909] = new TermIndexList("чм", 221667);  //чм
        termIndexList[910] = new TermIndexList("чо", 221669);  //чо
        termIndexList[911] = new TermIndexList("чу", 221730);  //чу
        termIndexList[912] = new TermIndexList("ш", 221831);  //ш
        termIndexList[913] = new TermIndexList("ша", 221831);  //ша
        termIndexList[914] = new TermIndexList("шв", 221945);  //шв
        termIndexList[915] = new TermIndexList("ше", 221963);  //ше
        termIndexList[916] = new TermIndexList("ши", 222067);  //ши
        termIndexList[917] = new TermIndexList("шк", 222222);  //шк
        termIndexList[918] = new TermIndexList("шл", 222316);  //шл
        termIndexList[919] = new TermIndexList("шм", 222330);  //шм
        termIndexList[920] = new TermIndexList("шн", 222345);  //шн
        termIndexList[921] = new TermIndexList("шо", 222351);  //шо
        termIndexList[922] = new TermIndexList("шп", 222384);  //шп
        termIndexList[923] = new TermIndexList("шр", 222429);  //шр
        termIndexList[924] = new TermIndexList("шт", 222436);  //шт
        termIndexList[925] = new TermIndexList("шу", 222670);  //шу
        termIndexList[926] = new TermIndexList("шч", 222730);  //шч
        termIndexList[927] = new TermIndexList("шљ", 222733);  //шљ
        termIndexList[928] = new TermIndexList("шћ", 222752);  //шћ
        // The Serbian-specific letters ђ, ј, љ, њ, ћ and џ open their own groups only after ш,
        // because their code points lie above the basic Cyrillic range. That is why ђ appears near
        // the end instead of next to д.
        termIndexList[929] = new TermIndexList("ђ", 222753);  //ђ
        termIndexList[930] = new TermIndexList("ђа", 222753);  //ђа
        termIndexList[931] = new TermIndexList("ђе", 222765);  //ђе
        termIndexList[932] = new TermIndexList("ђо", 222769);  //ђо
        termIndexList[933] = new TermIndexList("ђу", 222771);  //ђу
        termIndexList[934] = new TermIndexList("ј", 222785);  //ј
        termIndexList[935] = new TermIndexList("ја", 222785);  //ја
        termIndexList[936] = new TermIndexList("је", 223129);  //је
        termIndexList[937] = new TermIndexList("ји", 223581);  //ји
        termIndexList[938] = new TermIndexList("јо", 223586);  //јо
        termIndexList[939] = new TermIndexList("ју", 223654);  //ју
        termIndexList[940] = new TermIndexList("јх", 223776);  //јх
        termIndexList[941] = new TermIndexList("љ", 223777);  //љ
        termIndexList[942] = new TermIndexList("ља", 223777);  //ља
        termIndexList[943] = new TermIndexList("ље", 223778);  //ље
        termIndexList[944] = new TermIndexList("љи", 223780);  //љи
        termIndexList[945] = new TermIndexList("љо", 223784);  //љо
        termIndexList[946] = new TermIndexList("љу", 223785);  //љу
        // Unlike most groups, the bare њ (223927) and the first two-letter prefix ња (223928) hold
        // different numbers, so a bare-letter entry does not always equal the entry after it.
        termIndexList[947] = new TermIndexList("њ", 223927);  //њ
        termIndexList[948] = new TermIndexList("ња", 223928);  //ња
        termIndexList[949] = new TermIndexList("ње", 223930);  //ње
        termIndexList[950] = new TermIndexList("њи", 223992);  //њи
        termIndexList[951] = new TermIndexList("њо", 224000);  //њо
        termIndexList[952] = new TermIndexList("њу", 224002);  //њу
        termIndexList[953] = new TermIndexList("ћ", 224013);  //ћ
        termIndexList[954] = new TermIndexList("ћа", 224013);  //ћа
        termIndexList[955] = new TermIndexList("ће", 224018);  //ће
        termIndexList[956] = new TermIndexList("ћи", 224046);  //ћи
        termIndexList[957] = new TermIndexList("ћо", 224050);  //ћо
        termIndexList[958] = new TermIndexList("ћу", 224058);  //ћу
        termIndexList[959] = new TermIndexList("џ", 224096);  //џ
        termIndexList[960] = new TermIndexList("џа", 224096);  //џа
        termIndexList[961] = new TermIndexList("џе", 224106);  //џе
        termIndexList[962] = new TermIndexList("џи", 224137);  //џи
        termIndexList[963] = new TermIndexList("џо", 224154);  //џо
        termIndexList[964] = new TermIndexList("џу", 224163);  //џу
        // entries starting with a zero-width space
        termIndexList[965] = new TermIndexList("\u200b", 224170);
        termIndexList[966] = new TermIndexList("\u200bи", 224170);
        termIndexList[967] = new TermIndexList("\u200bс", 224171);
        termIndexList[968] = new TermIndexList("\u200bх", 224172);
        termIndexList[969] = new TermIndexList("\u200b\u200b", 224174);
        // Fills slot 970, the one both last-index fields report. '*' (U+002A) sorts below every
        // letter, so this string breaks the ascending order of the slots before it, although its
        // number 224178 is still the largest in the table.
        termIndexList[970] = new TermIndexList("**", 224178);  //**
    }

}

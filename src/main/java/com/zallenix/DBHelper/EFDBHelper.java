/*
 * Supplies a French word database to a shared DBHelper base class. The constructor hands the base
 * class two file names with their sizes, a locale tag and a set of display strings, then fills an
 * 861-slot table that pairs short word prefixes with numbers. Most public methods take an id as a
 * string and return SELECT text built by concatenation; they run nothing themselves, and where
 * this database has no matching data they return the literal "-1". Several queries chain: an id
 * column one query returns is the key the next one filters on, such as relation ids from
 * getSynonyms feeding getSynonymsDefinition.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Each instance is fixed to one database: every value it passes to the base class is a constant or
 * a static field, so two instances differ only in the Context and destPath given to the
 * constructor. Its own instance state is the prefix table and its two last-index markers, built
 * once during construction.
 */
public class EFDBHelper extends DBHelper {

    //Settings

    private static String part_of_speech_header = "";

    /**
     * Display labels passed by position to the DBHelper constructor. They are read once, at
     * construction, so reassigning one of these statics later affects only helpers built
     * afterwards. They are all plain Strings in a long parameter list, so a swapped pair would
     * still compile; keep their order in step with the super call.
     */
    private static String definitions_header = "";
    /**
     * This label and the next two hold a single space rather than an empty value, and the base
     * class receives them exactly as written, so trimming or emptying them changes what it gets.
     */
    private static String figurative_header = " ";
    private static String literal_header = " ";
    private static String classifiers_header = " ";
    /**
     * These six labels, tense through other, have no _header suffix but take the same constructor
     * path as the header strings, in the order tense, comparison, derivation, changing, plural,
     * other.
     */
    private static String tense = "";
    private static String comparison = "";
    private static String derivation = "";
    private static String changing = "";
    private static String plural = "";
    private static String other = "";
    /**
     * The collocation and phrase labels sit between the word-form labels and the example label in
     * the super argument list, matching their declaration order here.
     */
    private static String collocation_header = "";
    private static String phrase_header = "";

    /**
     * Last of the fourteen display strings; in the super call only the literal "french" follows
     * it.
     */
    private static String example_header = "";


    /**
     * The constructor passes the literal "french" rather than this constant, so editing the value
     * here does not change what the base class receives.
     */
    public static final String DB_SYSTEM_NAME = "french";
    /**
     * File name handed to the base class together with DB_REAL_SIZE; the two are paired only by
     * their adjacent positions in the super call.
     */
    public static final String DB_NAME = "french.zip";

    //The original database size
    public static final int DB_REAL_SIZE = 75743232;

    /**
     * A standard language tag for French as used in France, passed to the base class right after
     * the two name and size pairs.
     */
    public static final String LANG="fr-FR";


    /**
     * Name paired with ZIPPED_SIZE; in the super call this pair comes before the DB_NAME and
     * DB_REAL_SIZE pair, so the base constructor sees the zipped values first. Both sizes fit in
     * an int: 75743232 and 39106554 are well under 2147483647, and the zipped figure is about 52
     * percent of the real one.
     */
    public static final String ZIPPED_DB_NAME = "zip_french.zip";

    //The compress database size
    public static final int ZIPPED_SIZE = 39106554;


    /**
     * Builds the helper in two steps: the base constructor receives every setting at once, then
     * initTermIndex fills termIndexList. Neither argument is checked here; both go straight
     * through to the base class.
     */
    public EFDBHelper(Context ctx, String destPath) {

        // Java runs this call before any instance field initializer of this class, so while the
        // base constructor executes, termIndexList is still null and both last-index fields are
        // still 0; anything of this class it reaches would see those defaults. The argument order
        // is the contract: two context values, two name and size pairs, the locale, fourteen
        // labels, then the system name.
        super(ctx, destPath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header, literal_header, classifiers_header, tense, comparison, derivation, changing, plural, other, collocation_header, phrase_header, example_header,"french");
        // By the time this line runs, the field initializers have allocated the 861-element array,
        // so initTermIndex only stores into existing slots. Calling it again would replace every
        // slot with new objects holding the same content.
        initTermIndex();
    }


    /**
     * The length must stay one more than the highest index initTermIndex writes, 860. Adding an
     * entry without growing this array throws ArrayIndexOutOfBoundsException during construction.
     */
    TermIndexList termIndexList[] = new TermIndexList[861];
    /**
     * Index of the final slot, the "**" entry; it equals termIndexList.length - 1 and must be
     * raised along with the array if slots are added.
     */
    private int lastOtherLangIndex = 860;
    /**
     * Holds the same 860 as lastOtherLangIndex. With a single array in this class, both last-index
     * getters report the same final slot.
     */
    private int lastEnglishIndex = 860;

    /**
     * Hands out the array itself, not a copy, so a caller that stores into it changes the table
     * every later caller of this instance sees.
     */
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Returns 860, which is the last valid index of termIndexList, not its length.
     */
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Also returns 860. The two getters read separate fields, so when editing the table keep both
     * values in step with the array length.
     */
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }


    //Word

    public String getEnglishPartOfSpeech(String wordListID) {
        // Despite the parameter name, the argument is matched against posList._id, so this selects
        // one part-of-speech row by its own key and joins its posType for pos and shortTerm. The
        // bare posList.wordList_id term keeps the row only when that column is non-null and
        // non-zero. The fourth column is a constant aliased desc, so the result has the same four
        // columns as getEnglishPartOfSpeechWithoutLang. The value is inserted without quotes, so
        // the database reads it as a number or a name, not as text.
        return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+wordListID+" and posList.wordList_id and posType._id=posList.posType_id";
    }

    /**
     * Same four columns as getEnglishPartOfSpeech, but desc comes from the posDesc table instead
     * of a constant.
     */
    public String getEnglishPartOfSpeechWithoutLang(String wordListID) {
        // The extra inner join on posDesc.posType_id means a part of speech with no posDesc row
        // returns nothing, and one with several posDesc rows returns one row per description. The
        // argument again matches posList._id, and the bare posList.wordList_id term still drops
        // rows where that column is null or zero.
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+wordListID+" and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    /**
     * Looks up basic definitions for one part-of-speech row: pass the id column of a
     * getEnglishPartOfSpeech result, which holds posList._id.
     */
    public String getEnglisDefinition(String id) {
        // The query text is identical to getOtherLangBasicDefinition's, so the English and
        // other-language paths read the same basicDefinition table by posList_id. A null id
        // becomes the text "null" through string concatenation, and posList_id=null matches no
        // rows.
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    /**
     * This database has no query for this: the fixed string "-1" comes back whatever the id. It is
     * not SQL, so running it as a statement would fail.
     */
    public String getChineseNoneClassifier(String id) {
        return "-1";
    }

    /**
     * Returns the same "-1" marker as the method above; the id is ignored.
     */
    public String getChineseClassifier(String id) {
        return "-1";
    }


    //OtherLangu

    public String getOtherLangPartOfSpeechId(String wordListID) {
        // First step of the other-language path: lists every part-of-speech row of one word. It
        // returns posType_id under the name id and the row's own _id as posList_id, so id feeds
        // getOtherLangPartOfSpeech and posList_id feeds the two definition queries below. A word
        // with three parts of speech yields three rows, in no stated order, since there is no
        // ORDER BY.
        return "select posType_id id , _id posList_id from posList where wordList_id="+wordListID;
    }

    /**
     * Expects the posList_id column from getOtherLangPartOfSpeechId, not its id column, which
     * holds a posType id.
     */
    public String getOtherLangBasicDefinition(String id) {
        // A part of speech with no basic definition gives an empty result rather than an error.
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    /**
     * Detailed counterpart to getOtherLangBasicDefinition, keyed on the same posList_id.
     */
    public String getOtherLangDetailDefinition(String id) {
        // Rows come back in whatever order the database returns them, since no ORDER BY is given.
        return "select detailedDefinition from detailedDefinition where posList_id="+id;
    }

    //Collocation
    public String getCollocations(String wordListID) {
        // Lists a word's collocations, with each collocateList row key returned as id.
        // getColloactionsDefinition returns "-1" for every input, so no second query follows from
        // that id in this database.
        return "select _id id , collocate from collocateList where wordList_id="+wordListID;
    }

    /**
     * Ignores collocateID and always yields "-1": this database has no query for collocation
     * definitions.
     */
    public String getColloactionsDefinition(String collocateID) {
        return "-1";
    }


    // Phrase Header
    public String getPhraseHeader(String id) {
        // The parameter is a wordList id despite its generic name. Each phrase row's _id comes
        // back as id, which is the input getPhrasePrimaryContent expects.
        return "select _id id , phrase from phraseList where wordList_id="+id;
    }

    /**
     * Takes a phraseList _id, as returned in the id column of getPhraseHeader.
     */
    public String getPhrasePrimaryContent(String id) {
        // phraseSynonym is aliased ps, so the result column is named ps rather than phraseSynonym.
        return "select phraseSynonym ps from phraseSynonym where phraseList_id="+id;
    }


    /**
     * Only the primary phrase content has a query here; the secondary content is the "-1" marker
     * for any id.
     */
    public String getPhraseSecondaryContent(String id) {
        return "-1";
    }

    //Example
    public String getExample(String id, boolean typeOne) {

        // Always returns exampleType 0 rows. typeOne then adds type 1 when true or type 2 when false,
        // never both at once.
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="+
                id+" and e._id=r.exampleList_id and (e.exampleType =0  or "+
                "e.exampleType="+(typeOne ? "1" : "2")+
                ") order by e.exampleType";
    }

    //Japanese

    public String getJapanesePartOfSpeech(String id) {
        // This database has no Japanese part-of-speech query, so any id yields "-1".
        return "-1";
    }

    //Grammar
    public String getGrammar(String id) {
        // The CASE gives grammar types 2 to 14 and 16 to 19 sort keys from 17 down to 1, and DESC
        // then returns them in ascending type order. Type 15, and any type not listed, maps to
        // null, and SQLite places nulls last under DESC. For example, rows of types 19, 2 and 15
        // get keys 1, 17 and null and come back as 2, 19, 15. The wordList_id filter is
        // unqualified and the join runs through grammarList.grammarType_id.
        return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id=" +
                id + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15"
                + " when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10"
                + " when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4"
                + " when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
    }

    //Relation

    public String getSynonyms(String wordListId){

        // Joins each relation to its type and to the part of speech it belongs to, for every part
        // of speech of one word. The relation type id is returned as id2 and drives the ascending
        // order, so rows come grouped by relation type. The relation's own _id is returned as id,
        // the key getSynonymsDefinition expects, and posList.posType_id says which part of speech
        // each row belongs to. Rows within one type have no stated order.
        return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="
                + wordListId
                +" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
    }


    /**
     * This database provides no relation-type descriptions; the result is "-1" whatever posTypeId
     * is.
     */
    public String getSynonymsDesc(String posTypeId) {
        return "-1";
    }


    /**
     * Pass the id column of a getSynonyms row, which holds relation._id. The explanation comes
     * back under the short alias re.
     */
    public String getSynonymsDefinition(String id) {
        return "select relationExplanation re from relationExplanation where  relation_id="+id;
    }



    /**
     * This database has no other-language synonym list; any id gives "-1".
     */
    public String getOtherLangSynonyms(String id) {
        return "-1";
    }

    /**
     * Also "-1" for any word. Relations are available only through getSynonyms.
     */
    public String getOtherLangSynonymsRelationType(String wordListId) {
        return "-1";
    }




    //Others

    public String getPhonetic(String wordListId) {
        // Pairs each phonetic transcription of a word with its type name. Both tables name their
        // text column phonetic, so the aliases phonetic and phoneticType keep the two apart in the
        // result. A transcription whose phoneticType_id has no phoneticType row is dropped by the
        // join.
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" +wordListId;
    }


    /**
     * Takes a posType id, which is the id column of getOtherLangPartOfSpeechId. chineseDesc is a
     * constant placeholder column, and the type name is returned as partOfSpeech, so the three
     * columns are shortTerm, chineseDesc and partOfSpeech.
     */
    public String getOtherLangPartOfSpeech(String id) {
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="+id;
    }


    /**
     * Fetches the displayed text of one wordList row; an id with no row gives an empty result.
     */
    public String getDisplayWord(String wordListID) {
        return "select displayWord from wordList where _id="+wordListID;
    }


    /**
     * Returns "-1" for any id; in this database only getDisplayWord has a query.
     */
    public String getAnotherDisplayWord(String id) {
        return "-1";
    }

    /**
     * Reads only shortTerm. getOtherLangPartOfSpeech returns the same value together with the full
     * name for the same posType id.
     */
    public String getShortTerm(String pos_id) {
        return "select shortTerm from posType where _id ="+pos_id;
    }


    // Maps each word prefix to the first word list row that starts with it
    public void initTermIndex(){
        // Up to slot 859, slots are stored in ascending code-point order of their prefixes, each
        // one-character slot followed by its two-character slots, and the numbers never decrease
        // from one slot to the next. Read as range starts, a slot covers values up to one below
        // the next slot's value: "'" and "'m" both hold 1, which leaves "'" alone an empty range,
        // while "'m" covers row 1 only, since "'n" starts at 2.
        termIndexList[0] = new TermIndexList("'", 1);
        termIndexList[1] = new TermIndexList("'m", 1);
        termIndexList[2] = new TermIndexList("'n", 2);
        termIndexList[3] = new TermIndexList("'t", 3);
        termIndexList[4] = new TermIndexList("'u", 4);
        termIndexList[5] = new TermIndexList("(", 5);
        termIndexList[6] = new TermIndexList("(s", 5);
        termIndexList[7] = new TermIndexList("*", 7);
        termIndexList[8] = new TermIndexList("*c", 7);
        // "*e" starts at 9 and the next slot, "-", at 17, so under the range reading it covers 8
        // rows, 9 through 16.
        termIndexList[9] = new TermIndexList("*e", 9);
        termIndexList[10] = new TermIndexList("-", 17);
        termIndexList[11] = new TermIndexList("-e", 17);
        termIndexList[12] = new TermIndexList("-f", 19);
        termIndexList[13] = new TermIndexList("-i", 20);
        termIndexList[14] = new TermIndexList("-l", 21);
        termIndexList[15] = new TermIndexList("-y", 22);
        termIndexList[16] = new TermIndexList("/", 24);
        termIndexList[17] = new TermIndexList("/s", 24);
        // Digit prefixes follow the punctuation ones because their code points are higher. "/s" at
        // 24 up to "1" at 40 spans 16 rows.
        termIndexList[18] = new TermIndexList("1", 40);
        termIndexList[19] = new TermIndexList("10", 40);
        termIndexList[20] = new TermIndexList("12", 42);
        termIndexList[21] = new TermIndexList("19", 43);
        termIndexList[22] = new TermIndexList("1s", 44);
        termIndexList[23] = new TermIndexList("2", 45);
        termIndexList[24] = new TermIndexList("24", 45);
        termIndexList[25] = new TermIndexList("2n", 46);
        termIndexList[26] = new TermIndexList("3", 47);
        termIndexList[27] = new TermIndexList("30", 47);
        termIndexList[28] = new TermIndexList("3g", 48);
        termIndexList[29] = new TermIndexList("3r", 49);
        termIndexList[30] = new TermIndexList("4", 50);
        termIndexList[31] = new TermIndexList("4t", 50);
        termIndexList[32] = new TermIndexList("4w", 52);
        termIndexList[33] = new TermIndexList("5", 53);
        termIndexList[34] = new TermIndexList("5t", 53);
        termIndexList[35] = new TermIndexList("6", 54);
        termIndexList[36] = new TermIndexList("6t", 54);
        termIndexList[37] = new TermIndexList("8", 55);
        termIndexList[38] = new TermIndexList("8v", 55);
        termIndexList[39] = new TermIndexList("9", 56);
        termIndexList[40] = new TermIndexList("9/", 56);
        termIndexList[41] = new TermIndexList("91", 57);
        // The a group runs from 58 up to 16472, since "b" starts at 16473, which makes 16415 rows.
        // A space, apostrophe, hyphen, dot, slash and digits all sort before the letter a as a
        // second character, so those slots lead the group.
        termIndexList[42] = new TermIndexList("a", 58);
        // "a " at 59 and "a'" at 648 give 589 rows for "a" followed by a space.
        termIndexList[43] = new TermIndexList("a ", 59);
        termIndexList[44] = new TermIndexList("a'", 648);
        termIndexList[45] = new TermIndexList("a-", 650);
        termIndexList[46] = new TermIndexList("a.", 657);
        termIndexList[47] = new TermIndexList("a/", 683);
        termIndexList[48] = new TermIndexList("a3", 684);
        termIndexList[49] = new TermIndexList("a4", 685);
        termIndexList[50] = new TermIndexList("aa", 686);
        // "ab" holds 704 and "ac" holds 1433, so rows 704 through 1432, 729 of them, fall under
        // "ab".
        termIndexList[51] = new TermIndexList("ab", 704);
        termIndexList[52] = new TermIndexList("ac", 1433);
        termIndexList[53] = new TermIndexList("ad", 2782);
        termIndexList[54] = new TermIndexList("ae", 3514);
        termIndexList[55] = new TermIndexList("af", 3701);
        termIndexList[56] = new TermIndexList("ag", 4064);
        termIndexList[57] = new TermIndexList("ah", 4567);
        termIndexList[58] = new TermIndexList("ai", 4591);
        termIndexList[59] = new TermIndexList("aj", 4971);
        termIndexList[60] = new TermIndexList("ak", 5006);
        termIndexList[61] = new TermIndexList("al", 5041);
        termIndexList[62] = new TermIndexList("am", 6535);
        termIndexList[63] = new TermIndexList("an", 7364);
        termIndexList[64] = new TermIndexList("ao", 9412);
        termIndexList[65] = new TermIndexList("ap", 9433);
        termIndexList[66] = new TermIndexList("aq", 10417);
        termIndexList[67] = new TermIndexList("ar", 10482);
        termIndexList[68] = new TermIndexList("as", 12025);
        termIndexList[69] = new TermIndexList("at", 13038);
        termIndexList[70] = new TermIndexList("au", 13886);
        termIndexList[71] = new TermIndexList("av", 15038);
        termIndexList[72] = new TermIndexList("aw", 16193);
        termIndexList[73] = new TermIndexList("ax", 16242);
        termIndexList[74] = new TermIndexList("ay", 16305);
        termIndexList[75] = new TermIndexList("az", 16325);
        // From slot 76 on, the a group's second characters are escaped ones, placed after "z"
        // because their code points are higher. Slot 76 holds 16391 and slot 77 holds 16392, which
        // leaves slot 76 a single row.
        termIndexList[76] = new TermIndexList("a\u00e7", 16391);
        termIndexList[77] = new TermIndexList("a\u00e9", 16392);
        termIndexList[78] = new TermIndexList("a\u00ee", 16465);
        termIndexList[79] = new TermIndexList("a\u00ef", 16467);
        // The b group spans 16473 to 27238, 10766 rows. Two-letter prefixes with no rows, such as
        // "bg" between "bf" and "bh", get no slot at all; the table skips them rather than storing
        // an empty range.
        termIndexList[80] = new TermIndexList("b", 16473);
        termIndexList[81] = new TermIndexList("b.", 16474);
        termIndexList[82] = new TermIndexList("b/", 16484);
        termIndexList[83] = new TermIndexList("b2", 16489);
        termIndexList[84] = new TermIndexList("ba", 16491);
        termIndexList[85] = new TermIndexList("bb", 18900);
        termIndexList[86] = new TermIndexList("bc", 18905);
        termIndexList[87] = new TermIndexList("bd", 18911);
        termIndexList[88] = new TermIndexList("be", 18915);
        termIndexList[89] = new TermIndexList("bf", 20450);
        termIndexList[90] = new TermIndexList("bh", 20451);
        termIndexList[91] = new TermIndexList("bi", 20462);
        termIndexList[92] = new TermIndexList("bj", 21803);
        termIndexList[93] = new TermIndexList("bk", 21805);
        termIndexList[94] = new TermIndexList("bl", 21808);
        termIndexList[95] = new TermIndexList("bm", 22725);
        termIndexList[96] = new TermIndexList("bn", 22730);
        termIndexList[97] = new TermIndexList("bo", 22736);
        termIndexList[98] = new TermIndexList("bp", 24507);
        termIndexList[99] = new TermIndexList("bq", 24515);
        termIndexList[100] = new TermIndexList("br", 24516);
        termIndexList[101] = new TermIndexList("bs", 25997);
        termIndexList[102] = new TermIndexList("bt", 26000);
        termIndexList[103] = new TermIndexList("bu", 26006);
        termIndexList[104] = new TermIndexList("bv", 26930);
        termIndexList[105] = new TermIndexList("bw", 26931);
        termIndexList[106] = new TermIndexList("by", 26933);
        termIndexList[107] = new TermIndexList("bz", 27055);
        // Slots 108 and 109 hold 27057 and 27065, so slot 108 covers 8 rows. Escaped characters
        // are ordered by their numeric value, like every other slot.
        termIndexList[108] = new TermIndexList("b\u008c", 27057);
        termIndexList[109] = new TermIndexList("b\u009c", 27065);
        termIndexList[110] = new TermIndexList("b\u00e2", 27066);
        termIndexList[111] = new TermIndexList("b\u00e8", 27112);
        termIndexList[112] = new TermIndexList("b\u00e9", 27114);
        termIndexList[113] = new TermIndexList("b\u00ea", 27213);
        termIndexList[114] = new TermIndexList("b\u00fb", 27232);
        // The c group runs from 27239 to 46383, 19145 rows.
        termIndexList[115] = new TermIndexList("c", 27239);
        termIndexList[116] = new TermIndexList("c ", 27240);
        termIndexList[117] = new TermIndexList("c&", 27241);
        // "c'" covers 27242 through 27336, 95 rows, before "c+" begins.
        termIndexList[118] = new TermIndexList("c'", 27242);
        termIndexList[119] = new TermIndexList("c+", 27337);
        termIndexList[120] = new TermIndexList("c-", 27339);
        termIndexList[121] = new TermIndexList("c.", 27340);
        termIndexList[122] = new TermIndexList("c/", 27358);
        termIndexList[123] = new TermIndexList("ca", 27359);
        termIndexList[124] = new TermIndexList("cb", 31061);
        termIndexList[125] = new TermIndexList("cc", 31068);
        termIndexList[126] = new TermIndexList("cd", 31074);
        termIndexList[127] = new TermIndexList("ce", 31092);
        termIndexList[128] = new TermIndexList("cf", 32075);
        termIndexList[129] = new TermIndexList("cg", 32087);
        termIndexList[130] = new TermIndexList("ch", 32094);
        termIndexList[131] = new TermIndexList("ci", 34732);
        termIndexList[132] = new TermIndexList("cj", 35300);
        termIndexList[133] = new TermIndexList("cl", 35303);
        termIndexList[134] = new TermIndexList("cm", 36291);
        termIndexList[135] = new TermIndexList("cn", 36295);
        // "co" begins at 36312 and "cp" at 43730, a span of 7418 rows.
        termIndexList[136] = new TermIndexList("co", 36312);
        termIndexList[137] = new TermIndexList("cp", 43730);
        termIndexList[138] = new TermIndexList("cq", 43739);
        termIndexList[139] = new TermIndexList("cr", 43741);
        termIndexList[140] = new TermIndexList("cs", 45208);
        termIndexList[141] = new TermIndexList("ct", 45218);
        termIndexList[142] = new TermIndexList("cu", 45222);
        termIndexList[143] = new TermIndexList("cv", 45929);
        termIndexList[144] = new TermIndexList("cw", 45932);
        termIndexList[145] = new TermIndexList("cy", 45933);
        termIndexList[146] = new TermIndexList("cz", 46212);
        termIndexList[147] = new TermIndexList("c\u008c", 46225);
        termIndexList[148] = new TermIndexList("c\u009c", 46230);
        termIndexList[149] = new TermIndexList("c\u00e0", 46234);
        termIndexList[150] = new TermIndexList("c\u00e2", 46238);
        termIndexList[151] = new TermIndexList("c\u00e8", 46251);
        termIndexList[152] = new TermIndexList("c\u00e9", 46254);
        termIndexList[153] = new TermIndexList("c\u00f4", 46351);
        // The d group spans 46384 to 60826, 14443 rows.
        termIndexList[154] = new TermIndexList("d", 46384);
        termIndexList[155] = new TermIndexList("d ", 46385);
        // "d'" runs 324 rows, from 46387 until "d-" at 46711.
        termIndexList[156] = new TermIndexList("d'", 46387);
        termIndexList[157] = new TermIndexList("d-", 46711);
        termIndexList[158] = new TermIndexList("d.", 46712);
        termIndexList[159] = new TermIndexList("da", 46730);
        termIndexList[160] = new TermIndexList("db", 47665);
        termIndexList[161] = new TermIndexList("dc", 47669);
        termIndexList[162] = new TermIndexList("dd", 47677);
        // "de" covers 47683 through 52969, 5287 rows.
        termIndexList[163] = new TermIndexList("de", 47683);
        termIndexList[164] = new TermIndexList("df", 52970);
        termIndexList[165] = new TermIndexList("dg", 52971);
        termIndexList[166] = new TermIndexList("dh", 52974);
        termIndexList[167] = new TermIndexList("di", 52993);
        termIndexList[168] = new TermIndexList("dj", 55821);
        termIndexList[169] = new TermIndexList("dk", 55831);
        termIndexList[170] = new TermIndexList("dl", 55834);
        termIndexList[171] = new TermIndexList("dm", 55836);
        termIndexList[172] = new TermIndexList("dn", 55842);
        termIndexList[173] = new TermIndexList("do", 55845);
        termIndexList[174] = new TermIndexList("dp", 57201);
        termIndexList[175] = new TermIndexList("dr", 57205);
        termIndexList[176] = new TermIndexList("ds", 57936);
        termIndexList[177] = new TermIndexList("dt", 57937);
        termIndexList[178] = new TermIndexList("du", 57945);
        termIndexList[179] = new TermIndexList("dv", 58648);
        termIndexList[180] = new TermIndexList("dw", 58651);
        termIndexList[181] = new TermIndexList("dy", 58670);
        termIndexList[182] = new TermIndexList("dz", 58877);
        termIndexList[183] = new TermIndexList("d\u00e0", 58878);
        termIndexList[184] = new TermIndexList("d\u00e8", 58880);
        termIndexList[185] = new TermIndexList("d\u00e9", 58890);
        termIndexList[186] = new TermIndexList("d\u00ee", 60814);
        termIndexList[187] = new TermIndexList("d\u00f4", 60823);
        termIndexList[188] = new TermIndexList("d\u00fb", 60824);
        termIndexList[189] = new TermIndexList("d\u00fc", 60826);
        // The e group has no "e " slot: "e" is followed directly by "e-", one value higher, so "e"
        // alone covers one row. The whole group spans 10702 rows, up to "f" at 71529.
        termIndexList[190] = new TermIndexList("e", 60827);
        termIndexList[191] = new TermIndexList("e-", 60828);
        termIndexList[192] = new TermIndexList("e.", 60836);
        termIndexList[193] = new TermIndexList("e/", 60840);
        termIndexList[194] = new TermIndexList("ea", 60841);
        termIndexList[195] = new TermIndexList("eb", 61087);
        termIndexList[196] = new TermIndexList("ec", 61177);
        termIndexList[197] = new TermIndexList("ed", 61849);
        termIndexList[198] = new TermIndexList("ee", 62030);
        termIndexList[199] = new TermIndexList("ef", 62042);
        termIndexList[200] = new TermIndexList("eg", 62246);
        termIndexList[201] = new TermIndexList("eh", 62378);
        termIndexList[202] = new TermIndexList("ei", 62384);
        termIndexList[203] = new TermIndexList("ej", 62443);
        termIndexList[204] = new TermIndexList("ek", 62464);
        termIndexList[205] = new TermIndexList("el", 62467);
        termIndexList[206] = new TermIndexList("em", 63148);
        termIndexList[207] = new TermIndexList("en", 63971);
        termIndexList[208] = new TermIndexList("eo", 66626);
        termIndexList[209] = new TermIndexList("ep", 66644);
        termIndexList[210] = new TermIndexList("eq", 67142);
        termIndexList[211] = new TermIndexList("er", 67300);
        termIndexList[212] = new TermIndexList("es", 67617);
        termIndexList[213] = new TermIndexList("et", 68120);
        termIndexList[214] = new TermIndexList("eu", 69334);
        termIndexList[215] = new TermIndexList("ev", 69532);
        termIndexList[216] = new TermIndexList("ew", 69826);
        termIndexList[217] = new TermIndexList("ex", 69830);
        termIndexList[218] = new TermIndexList("ey", 71466);
        termIndexList[219] = new TermIndexList("ez", 71522);
        // The f group spans 9916 rows, from 71529 to 81444.
        termIndexList[220] = new TermIndexList("f", 71529);
        termIndexList[221] = new TermIndexList("f ", 71530);
        termIndexList[222] = new TermIndexList("f,", 71536);
        termIndexList[223] = new TermIndexList("f-", 71540);
        termIndexList[224] = new TermIndexList("f.", 71541);
        termIndexList[225] = new TermIndexList("fa", 71556);
        termIndexList[226] = new TermIndexList("fb", 74728);
        termIndexList[227] = new TermIndexList("fc", 74730);
        termIndexList[228] = new TermIndexList("fd", 74732);
        termIndexList[229] = new TermIndexList("fe", 74735);
        termIndexList[230] = new TermIndexList("ff", 75662);
        termIndexList[231] = new TermIndexList("fg", 75668);
        termIndexList[232] = new TermIndexList("fh", 75671);
        termIndexList[233] = new TermIndexList("fi", 75673);
        termIndexList[234] = new TermIndexList("fj", 76966);
        termIndexList[235] = new TermIndexList("fl", 76967);
        termIndexList[236] = new TermIndexList("fm", 77946);
        termIndexList[237] = new TermIndexList("fn", 77950);
        termIndexList[238] = new TermIndexList("fo", 77956);
        termIndexList[239] = new TermIndexList("fp", 79507);
        termIndexList[240] = new TermIndexList("fr", 79511);
        termIndexList[241] = new TermIndexList("fs", 80767);
        termIndexList[242] = new TermIndexList("ft", 80771);
        termIndexList[243] = new TermIndexList("fu", 80778);
        termIndexList[244] = new TermIndexList("fw", 81302);
        termIndexList[245] = new TermIndexList("fy", 81304);
        termIndexList[246] = new TermIndexList("f\u008c", 81307);
        termIndexList[247] = new TermIndexList("f\u009c", 81308);
        termIndexList[248] = new TermIndexList("f\u00e2", 81311);
        termIndexList[249] = new TermIndexList("f\u00e8", 81317);
        termIndexList[250] = new TermIndexList("f\u00e9", 81321);
        termIndexList[251] = new TermIndexList("f\u00ea", 81414);
        termIndexList[252] = new TermIndexList("f\u00f6", 81443);
        termIndexList[253] = new TermIndexList("f\u00fb", 81444);
        // The g group covers 6464 rows, ending where "h" starts at 87909.
        termIndexList[254] = new TermIndexList("g", 81445);
        termIndexList[255] = new TermIndexList("g ", 81446);
        termIndexList[256] = new TermIndexList("g-", 81448);
        termIndexList[257] = new TermIndexList("g.", 81449);
        termIndexList[258] = new TermIndexList("ga", 81457);
        termIndexList[259] = new TermIndexList("gb", 82683);
        termIndexList[260] = new TermIndexList("gc", 82684);
        termIndexList[261] = new TermIndexList("gd", 82685);
        termIndexList[262] = new TermIndexList("ge", 82692);
        termIndexList[263] = new TermIndexList("gf", 83584);
        termIndexList[264] = new TermIndexList("gh", 83585);
        termIndexList[265] = new TermIndexList("gi", 83633);
        termIndexList[266] = new TermIndexList("gl", 83988);
        termIndexList[267] = new TermIndexList("gm", 84555);
        termIndexList[268] = new TermIndexList("gn", 84557);
        termIndexList[269] = new TermIndexList("go", 84600);
        termIndexList[270] = new TermIndexList("gp", 85440);
        termIndexList[271] = new TermIndexList("gr", 85448);
        termIndexList[272] = new TermIndexList("gs", 87081);
        termIndexList[273] = new TermIndexList("gt", 87086);
        termIndexList[274] = new TermIndexList("gu", 87089);
        termIndexList[275] = new TermIndexList("gw", 87617);
        termIndexList[276] = new TermIndexList("gy", 87620);
        termIndexList[277] = new TermIndexList("g\u00e2", 87709);
        termIndexList[278] = new TermIndexList("g\u00e8", 87732);
        termIndexList[279] = new TermIndexList("g\u00e9", 87733);
        termIndexList[280] = new TermIndexList("g\u00ea", 87901);
        termIndexList[281] = new TermIndexList("g\u00ee", 87906);
        termIndexList[282] = new TermIndexList("g\u00f6", 87908);
        // The h group spans 6393 rows, 87909 through 94301.
        termIndexList[283] = new TermIndexList("h", 87909);
        termIndexList[284] = new TermIndexList("h ", 87910);
        termIndexList[285] = new TermIndexList("h'", 87913);
        termIndexList[286] = new TermIndexList("h.", 87914);
        termIndexList[287] = new TermIndexList("ha", 87919);
        termIndexList[288] = new TermIndexList("hc", 89474);
        termIndexList[289] = new TermIndexList("hd", 89478);
        termIndexList[290] = new TermIndexList("he", 89484);
        termIndexList[291] = new TermIndexList("hf", 90906);
        termIndexList[292] = new TermIndexList("hg", 90908);
        termIndexList[293] = new TermIndexList("hh", 90909);
        termIndexList[294] = new TermIndexList("hi", 90910);
        termIndexList[295] = new TermIndexList("hl", 91462);
        termIndexList[296] = new TermIndexList("hm", 91465);
        termIndexList[297] = new TermIndexList("hn", 91469);
        termIndexList[298] = new TermIndexList("ho", 91471);
        termIndexList[299] = new TermIndexList("hp", 92820);
        termIndexList[300] = new TermIndexList("hq", 92822);
        termIndexList[301] = new TermIndexList("hr", 92823);
        termIndexList[302] = new TermIndexList("hs", 92827);
        termIndexList[303] = new TermIndexList("ht", 92829);
        termIndexList[304] = new TermIndexList("hu", 92833);
        termIndexList[305] = new TermIndexList("hw", 93277);
        termIndexList[306] = new TermIndexList("hy", 93278);
        termIndexList[307] = new TermIndexList("hz", 94079);
        termIndexList[308] = new TermIndexList("h\u00e2", 94080);
        termIndexList[309] = new TermIndexList("h\u00e9", 94092);
        termIndexList[310] = new TermIndexList("h\u00ea", 94283);
        termIndexList[311] = new TermIndexList("h\u00f4", 94285);
        // The i group covers 8189 rows, up to "j" at 102491.
        termIndexList[312] = new TermIndexList("i", 94302);
        termIndexList[313] = new TermIndexList("i ", 94303);
        termIndexList[314] = new TermIndexList("i'", 94306);
        termIndexList[315] = new TermIndexList("i.", 94310);
        termIndexList[316] = new TermIndexList("i/", 94315);
        termIndexList[317] = new TermIndexList("ia", 94316);
        termIndexList[318] = new TermIndexList("ib", 94348);
        termIndexList[319] = new TermIndexList("ic", 94377);
        termIndexList[320] = new TermIndexList("id", 94544);
        termIndexList[321] = new TermIndexList("ie", 94766);
        termIndexList[322] = new TermIndexList("if", 94774);
        termIndexList[323] = new TermIndexList("ig", 94788);
        termIndexList[324] = new TermIndexList("ii", 94852);
        termIndexList[325] = new TermIndexList("ik", 94855);
        termIndexList[326] = new TermIndexList("il", 94858);
        termIndexList[327] = new TermIndexList("im", 95259);
        // "in" runs from 96420 until "io" at 101654, 5234 rows.
        termIndexList[328] = new TermIndexList("in", 96420);
        termIndexList[329] = new TermIndexList("io", 101654);
        termIndexList[330] = new TermIndexList("ip", 101713);
        termIndexList[331] = new TermIndexList("iq", 101730);
        termIndexList[332] = new TermIndexList("ir", 101731);
        termIndexList[333] = new TermIndexList("is", 102087);
        termIndexList[334] = new TermIndexList("it", 102356);
        termIndexList[335] = new TermIndexList("iu", 102442);
        termIndexList[336] = new TermIndexList("iv", 102445);
        termIndexList[337] = new TermIndexList("iw", 102479);
        termIndexList[338] = new TermIndexList("ix", 102481);
        termIndexList[339] = new TermIndexList("iy", 102484);
        termIndexList[340] = new TermIndexList("iz", 102486);
        termIndexList[341] = new TermIndexList("i\u00e9", 102490);
        // The j group spans 2493 rows, 102491 through 104983.
        termIndexList[342] = new TermIndexList("j", 102491);
        termIndexList[343] = new TermIndexList("j'", 102492);
        termIndexList[344] = new TermIndexList("j.", 102498);
        termIndexList[345] = new TermIndexList("j/", 102510);
        termIndexList[346] = new TermIndexList("ja", 102511);
        termIndexList[347] = new TermIndexList("jc", 103000);
        termIndexList[348] = new TermIndexList("jd", 103002);
        termIndexList[349] = new TermIndexList("je", 103004);
        termIndexList[350] = new TermIndexList("jf", 103535);
        termIndexList[351] = new TermIndexList("ji", 103537);
        termIndexList[352] = new TermIndexList("jn", 103635);
        termIndexList[353] = new TermIndexList("jo", 103636);
        termIndexList[354] = new TermIndexList("jp", 104331);
        termIndexList[355] = new TermIndexList("jr", 104335);
        termIndexList[356] = new TermIndexList("js", 104341);
        termIndexList[357] = new TermIndexList("ju", 104342);
        termIndexList[358] = new TermIndexList("jv", 104964);
        termIndexList[359] = new TermIndexList("jy", 104965);
        termIndexList[360] = new TermIndexList("j\u00e9", 104967);
        // The k group covers 1668 rows, ending before "l" at 106652.
        termIndexList[361] = new TermIndexList("k", 104984);
        termIndexList[362] = new TermIndexList("k.", 104985);
        termIndexList[363] = new TermIndexList("k2", 104986);
        termIndexList[364] = new TermIndexList("ka", 104987);
        termIndexList[365] = new TermIndexList("kb", 105261);
        termIndexList[366] = new TermIndexList("ke", 105264);
        termIndexList[367] = new TermIndexList("kf", 105651);
        termIndexList[368] = new TermIndexList("kg", 105653);
        termIndexList[369] = new TermIndexList("kh", 105655);
        termIndexList[370] = new TermIndexList("ki", 105696);
        termIndexList[371] = new TermIndexList("kk", 106108);
        termIndexList[372] = new TermIndexList("kl", 106110);
        termIndexList[373] = new TermIndexList("km", 106150);
        termIndexList[374] = new TermIndexList("kn", 106154);
        termIndexList[375] = new TermIndexList("ko", 106335);
        termIndexList[376] = new TermIndexList("kp", 106470);
        termIndexList[377] = new TermIndexList("kr", 106471);
        termIndexList[378] = new TermIndexList("ks", 106518);
        termIndexList[379] = new TermIndexList("ku", 106519);
        termIndexList[380] = new TermIndexList("kv", 106559);
        termIndexList[381] = new TermIndexList("kw", 106566);
        termIndexList[382] = new TermIndexList("ky", 106580);
        termIndexList[383] = new TermIndexList("k\u00e9", 106608);
        // The l group spans 7439 rows, up to "m" at 114091.
        termIndexList[384] = new TermIndexList("l", 106652);
        // "l'" covers 107 rows, 106653 through 106759, before "l." begins.
        termIndexList[385] = new TermIndexList("l'", 106653);
        termIndexList[386] = new TermIndexList("l.", 106760);
        termIndexList[387] = new TermIndexList("l4", 106766);
        termIndexList[388] = new TermIndexList("la", 106767);
        termIndexList[389] = new TermIndexList("lb", 108894);
        termIndexList[390] = new TermIndexList("lc", 108897);
        termIndexList[391] = new TermIndexList("ld", 108905);
        termIndexList[392] = new TermIndexList("le", 108908);
        termIndexList[393] = new TermIndexList("lf", 110242);
        termIndexList[394] = new TermIndexList("lg", 110243);
        termIndexList[395] = new TermIndexList("lh", 110245);
        termIndexList[396] = new TermIndexList("li", 110252);
        termIndexList[397] = new TermIndexList("lj", 112014);
        termIndexList[398] = new TermIndexList("ll", 112015);
        termIndexList[399] = new TermIndexList("lm", 112020);
        termIndexList[400] = new TermIndexList("ln", 112021);
        termIndexList[401] = new TermIndexList("lo", 112023);
        termIndexList[402] = new TermIndexList("lp", 113177);
        termIndexList[403] = new TermIndexList("lr", 113181);
        termIndexList[404] = new TermIndexList("ls", 113182);
        termIndexList[405] = new TermIndexList("lt", 113184);
        termIndexList[406] = new TermIndexList("lu", 113196);
        termIndexList[407] = new TermIndexList("lv", 113717);
        termIndexList[408] = new TermIndexList("lw", 113719);
        termIndexList[409] = new TermIndexList("ly", 113722);
        termIndexList[410] = new TermIndexList("lz", 113892);
        termIndexList[411] = new TermIndexList("l\u00e0", 113893);
        termIndexList[412] = new TermIndexList("l\u00e2", 113905);
        termIndexList[413] = new TermIndexList("l\u00e4", 113919);
        termIndexList[414] = new TermIndexList("l\u00e8", 113921);
        termIndexList[415] = new TermIndexList("l\u00e9", 113941);
        termIndexList[416] = new TermIndexList("l\u00ea", 114090);
        // The m group spans 13205 rows, 114091 through 127295.
        termIndexList[417] = new TermIndexList("m", 114091);
        termIndexList[418] = new TermIndexList("m ", 114092);
        termIndexList[419] = new TermIndexList("m,", 114094);
        termIndexList[420] = new TermIndexList("m.", 114096);
        termIndexList[421] = new TermIndexList("ma", 114105);
        termIndexList[422] = new TermIndexList("mb", 118401);
        termIndexList[423] = new TermIndexList("mc", 118407);
        termIndexList[424] = new TermIndexList("md", 118445);
        termIndexList[425] = new TermIndexList("me", 118448);
        termIndexList[426] = new TermIndexList("mf", 120972);
        termIndexList[427] = new TermIndexList("mg", 120976);
        termIndexList[428] = new TermIndexList("mh", 120982);
        termIndexList[429] = new TermIndexList("mi", 120983);
        termIndexList[430] = new TermIndexList("mj", 122986);
        termIndexList[431] = new TermIndexList("mk", 122987);
        termIndexList[432] = new TermIndexList("ml", 122990);
        termIndexList[433] = new TermIndexList("mm", 122996);
        termIndexList[434] = new TermIndexList("mn", 123002);
        termIndexList[435] = new TermIndexList("mo", 123018);
        termIndexList[436] = new TermIndexList("mp", 125493);
        termIndexList[437] = new TermIndexList("mr", 125504);
        termIndexList[438] = new TermIndexList("ms", 125513);
        termIndexList[439] = new TermIndexList("mt", 125523);
        termIndexList[440] = new TermIndexList("mu", 125528);
        termIndexList[441] = new TermIndexList("mv", 126342);
        termIndexList[442] = new TermIndexList("mw", 126344);
        termIndexList[443] = new TermIndexList("mx", 126345);
        termIndexList[444] = new TermIndexList("my", 126346);
        termIndexList[445] = new TermIndexList("m\u009c", 126680);
        termIndexList[446] = new TermIndexList("m\u00b2", 126681);
        termIndexList[447] = new TermIndexList("m\u00e2", 126682);
        termIndexList[448] = new TermIndexList("m\u00e8", 126711);
        termIndexList[449] = new TermIndexList("m\u00e9", 126732);
        termIndexList[450] = new TermIndexList("m\u00ea", 127272);
        termIndexList[451] = new TermIndexList("m\u00ef", 127282);
        termIndexList[452] = new TermIndexList("m\u00f4", 127283);
        termIndexList[453] = new TermIndexList("m\u00f6", 127287);
        termIndexList[454] = new TermIndexList("m\u00fb", 127288);
        termIndexList[455] = new TermIndexList("m\u00fc", 127295);
        // The n group covers 4817 rows, up to "o" at 132113.
        termIndexList[456] = new TermIndexList("n", 127296);
        termIndexList[457] = new TermIndexList("n'", 127297);
        termIndexList[458] = new TermIndexList("n.", 127316);
        termIndexList[459] = new TermIndexList("n/", 127326);
        termIndexList[460] = new TermIndexList("na", 127327);
        termIndexList[461] = new TermIndexList("nb", 128067);
        termIndexList[462] = new TermIndexList("nc", 128072);
        termIndexList[463] = new TermIndexList("nd", 128077);
        termIndexList[464] = new TermIndexList("ne", 128084);
        termIndexList[465] = new TermIndexList("nf", 129313);
        termIndexList[466] = new TermIndexList("ng", 129316);
        termIndexList[467] = new TermIndexList("nh", 129317);
        termIndexList[468] = new TermIndexList("ni", 129320);
        termIndexList[469] = new TermIndexList("nj", 129791);
        termIndexList[470] = new TermIndexList("nl", 129792);
        termIndexList[471] = new TermIndexList("nm", 129794);
        termIndexList[472] = new TermIndexList("nn", 129796);
        termIndexList[473] = new TermIndexList("no", 129799);
        termIndexList[474] = new TermIndexList("np", 131381);
        termIndexList[475] = new TermIndexList("nr", 131383);
        termIndexList[476] = new TermIndexList("ns", 131385);
        termIndexList[477] = new TermIndexList("nt", 131389);
        termIndexList[478] = new TermIndexList("nu", 131392);
        termIndexList[479] = new TermIndexList("nw", 131848);
        termIndexList[480] = new TermIndexList("ny", 131849);
        termIndexList[481] = new TermIndexList("n\u008c", 131895);
        termIndexList[482] = new TermIndexList("n\u009c", 131905);
        termIndexList[483] = new TermIndexList("n\u00b0", 131907);
        termIndexList[484] = new TermIndexList("n\u00e8", 131908);
        termIndexList[485] = new TermIndexList("n\u00e9", 131911);
        termIndexList[486] = new TermIndexList("n\u00ee", 132110);
        termIndexList[487] = new TermIndexList("n\u00f4", 132111);
        // The o group spans 5094 rows, ending before "p" at 137207.
        termIndexList[488] = new TermIndexList("o", 132113);
        termIndexList[489] = new TermIndexList("o'", 132114);
        termIndexList[490] = new TermIndexList("o.", 132121);
        termIndexList[491] = new TermIndexList("oa", 132129);
        termIndexList[492] = new TermIndexList("ob", 132164);
        termIndexList[493] = new TermIndexList("oc", 132635);
        termIndexList[494] = new TermIndexList("od", 132883);
        termIndexList[495] = new TermIndexList("oe", 132998);
        termIndexList[496] = new TermIndexList("of", 133039);
        termIndexList[497] = new TermIndexList("og", 133313);
        termIndexList[498] = new TermIndexList("oh", 133328);
        termIndexList[499] = new TermIndexList("oi", 133345);
        termIndexList[500] = new TermIndexList("oj", 133428);
        termIndexList[501] = new TermIndexList("ok", 133429);
        termIndexList[502] = new TermIndexList("ol", 133447);
        termIndexList[503] = new TermIndexList("om", 133659);
        termIndexList[504] = new TermIndexList("on", 133773);
        termIndexList[505] = new TermIndexList("oo", 134220);
        termIndexList[506] = new TermIndexList("op", 134276);
        termIndexList[507] = new TermIndexList("oq", 134746);
        termIndexList[508] = new TermIndexList("or", 134747);
        termIndexList[509] = new TermIndexList("os", 135486);
        termIndexList[510] = new TermIndexList("ot", 135749);
        termIndexList[511] = new TermIndexList("ou", 135836);
        termIndexList[512] = new TermIndexList("ov", 136396);
        termIndexList[513] = new TermIndexList("ow", 137003);
        termIndexList[514] = new TermIndexList("ox", 137023);
        termIndexList[515] = new TermIndexList("oy", 137158);
        termIndexList[516] = new TermIndexList("oz", 137173);
        termIndexList[517] = new TermIndexList("o\u009c", 137203);
        termIndexList[518] = new TermIndexList("o\u00ef", 137204);
        termIndexList[519] = new TermIndexList("o\u00f9", 137206);
        // The p group covers 19926 rows, 137207 through 157132.
        termIndexList[520] = new TermIndexList("p", 137207);
        termIndexList[521] = new TermIndexList("p ", 137208);
        termIndexList[522] = new TermIndexList("p&", 137210);
        termIndexList[523] = new TermIndexList("p-", 137211);
        termIndexList[524] = new TermIndexList("p.", 137213);
        termIndexList[525] = new TermIndexList("p/", 137235);
        termIndexList[526] = new TermIndexList("p2", 137236);
        termIndexList[527] = new TermIndexList("pa", 137237);
        termIndexList[528] = new TermIndexList("pb", 140880);
        termIndexList[529] = new TermIndexList("pc", 140881);
        termIndexList[530] = new TermIndexList("pd", 140898);
        termIndexList[531] = new TermIndexList("pe", 140903);
        termIndexList[532] = new TermIndexList("pf", 143693);
        termIndexList[533] = new TermIndexList("pg", 143700);
        termIndexList[534] = new TermIndexList("ph", 143701);
        termIndexList[535] = new TermIndexList("pi", 144846);
        termIndexList[536] = new TermIndexList("pj", 146120);
        termIndexList[537] = new TermIndexList("pl", 146123);
        termIndexList[538] = new TermIndexList("pm", 147515);
        termIndexList[539] = new TermIndexList("pn", 147522);
        termIndexList[540] = new TermIndexList("po", 147594);
        termIndexList[541] = new TermIndexList("pp", 150446);
        termIndexList[542] = new TermIndexList("pq", 150451);
        termIndexList[543] = new TermIndexList("pr", 150453);
        termIndexList[544] = new TermIndexList("ps", 155139);
        termIndexList[545] = new TermIndexList("pt", 155493);
        termIndexList[546] = new TermIndexList("pu", 155546);
        termIndexList[547] = new TermIndexList("pv", 156506);
        termIndexList[548] = new TermIndexList("pw", 156509);
        termIndexList[549] = new TermIndexList("px", 156510);
        termIndexList[550] = new TermIndexList("py", 156511);
        termIndexList[551] = new TermIndexList("p\u00e2", 156721);
        termIndexList[552] = new TermIndexList("p\u00e8", 156763);
        termIndexList[553] = new TermIndexList("p\u00e9", 156775);
        termIndexList[554] = new TermIndexList("p\u00ea", 157097);
        termIndexList[555] = new TermIndexList("p\u00f4", 157126);
        // The q group spans 1578 rows, up to "r" at 158711.
        termIndexList[556] = new TermIndexList("q", 157133);
        termIndexList[557] = new TermIndexList("q ", 157134);
        termIndexList[558] = new TermIndexList("q.", 157135);
        termIndexList[559] = new TermIndexList("qa", 157137);
        termIndexList[560] = new TermIndexList("qb", 157143);
        termIndexList[561] = new TermIndexList("qc", 157144);
        termIndexList[562] = new TermIndexList("qe", 157146);
        termIndexList[563] = new TermIndexList("qg", 157147);
        termIndexList[564] = new TermIndexList("qh", 157148);
        termIndexList[565] = new TermIndexList("qi", 157149);
        termIndexList[566] = new TermIndexList("qo", 157153);
        termIndexList[567] = new TermIndexList("qq", 157154);
        termIndexList[568] = new TermIndexList("qs", 157160);
        termIndexList[569] = new TermIndexList("qt", 157163);
        termIndexList[570] = new TermIndexList("qu", 157165);
        termIndexList[571] = new TermIndexList("qv", 158707);
        termIndexList[572] = new TermIndexList("qw", 158709);
        // The r group covers 11090 rows, ending before "s" at 169801.
        termIndexList[573] = new TermIndexList("r", 158711);
        termIndexList[574] = new TermIndexList("r ", 158712);
        termIndexList[575] = new TermIndexList("r'", 158713);
        termIndexList[576] = new TermIndexList("r-", 158714);
        termIndexList[577] = new TermIndexList("r.", 158715);
        termIndexList[578] = new TermIndexList("ra", 158731);
        termIndexList[579] = new TermIndexList("rb", 160398);
        termIndexList[580] = new TermIndexList("rc", 160401);
        termIndexList[581] = new TermIndexList("rd", 160403);
        // "re" runs from 160409 until "rf" at 166239, 5830 rows.
        termIndexList[582] = new TermIndexList("re", 160409);
        termIndexList[583] = new TermIndexList("rf", 166239);
        termIndexList[584] = new TermIndexList("rg", 166243);
        termIndexList[585] = new TermIndexList("rh", 166244);
        termIndexList[586] = new TermIndexList("ri", 166484);
        termIndexList[587] = new TermIndexList("rm", 167052);
        termIndexList[588] = new TermIndexList("rn", 167056);
        termIndexList[589] = new TermIndexList("ro", 167059);
        termIndexList[590] = new TermIndexList("rp", 168151);
        termIndexList[591] = new TermIndexList("rs", 168155);
        termIndexList[592] = new TermIndexList("rt", 168163);
        termIndexList[593] = new TermIndexList("ru", 168167);
        termIndexList[594] = new TermIndexList("rv", 168635);
        termIndexList[595] = new TermIndexList("rw", 168637);
        termIndexList[596] = new TermIndexList("ry", 168639);
        termIndexList[597] = new TermIndexList("r\u00e2", 168654);
        termIndexList[598] = new TermIndexList("r\u00e8", 168678);
        termIndexList[599] = new TermIndexList("r\u00e9", 168697);
        termIndexList[600] = new TermIndexList("r\u00ea", 169765);
        termIndexList[601] = new TermIndexList("r\u00f4", 169779);
        termIndexList[602] = new TermIndexList("r\u00f6", 169798);
        // The s group spans 21597 rows, 169801 through 191397, the widest of the 26 single-letter
        // ranges.
        termIndexList[603] = new TermIndexList("s", 169801);
        termIndexList[604] = new TermIndexList("s&", 169802);
        // "s'" covers 805 rows, from 169804 until "s." at 170609.
        termIndexList[605] = new TermIndexList("s'", 169804);
        termIndexList[606] = new TermIndexList("s.", 170609);
        termIndexList[607] = new TermIndexList("s/", 170631);
        termIndexList[608] = new TermIndexList("sa", 170634);
        termIndexList[609] = new TermIndexList("sb", 173345);
        termIndexList[610] = new TermIndexList("sc", 173350);
        termIndexList[611] = new TermIndexList("sd", 174535);
        termIndexList[612] = new TermIndexList("se", 174538);
        termIndexList[613] = new TermIndexList("sf", 179138);
        termIndexList[614] = new TermIndexList("sg", 179141);
        termIndexList[615] = new TermIndexList("sh", 179160);
        termIndexList[616] = new TermIndexList("si", 180234);
        termIndexList[617] = new TermIndexList("sk", 181462);
        termIndexList[618] = new TermIndexList("sl", 181684);
        termIndexList[619] = new TermIndexList("sm", 182137);
        termIndexList[620] = new TermIndexList("sn", 182375);
        termIndexList[621] = new TermIndexList("so", 182667);
        termIndexList[622] = new TermIndexList("sp", 184620);
        termIndexList[623] = new TermIndexList("sq", 185887);
        termIndexList[624] = new TermIndexList("sr", 186070);
        termIndexList[625] = new TermIndexList("ss", 186075);
        termIndexList[626] = new TermIndexList("st", 186081);
        termIndexList[627] = new TermIndexList("su", 188217);
        termIndexList[628] = new TermIndexList("sv", 190208);
        termIndexList[629] = new TermIndexList("sw", 190223);
        termIndexList[630] = new TermIndexList("sy", 190501);
        termIndexList[631] = new TermIndexList("sz", 191045);
        termIndexList[632] = new TermIndexList("s\u008c", 191048);
        termIndexList[633] = new TermIndexList("s\u009c", 191051);
        termIndexList[634] = new TermIndexList("s\u00e8", 191053);
        termIndexList[635] = new TermIndexList("s\u00e9", 191062);
        termIndexList[636] = new TermIndexList("s\u00fb", 191394);
        // The t group covers 10380 rows, up to "u" at 201778.
        termIndexList[637] = new TermIndexList("t", 191398);
        termIndexList[638] = new TermIndexList("t-", 191399);
        termIndexList[639] = new TermIndexList("t.", 191402);
        termIndexList[640] = new TermIndexList("t/", 191410);
        termIndexList[641] = new TermIndexList("ta", 191411);
        termIndexList[642] = new TermIndexList("tb", 192905);
        termIndexList[643] = new TermIndexList("tc", 192913);
        termIndexList[644] = new TermIndexList("td", 192949);
        termIndexList[645] = new TermIndexList("te", 192951);
        termIndexList[646] = new TermIndexList("tf", 194556);
        termIndexList[647] = new TermIndexList("tg", 194557);
        termIndexList[648] = new TermIndexList("th", 194560);
        termIndexList[649] = new TermIndexList("ti", 195670);
        termIndexList[650] = new TermIndexList("tk", 196400);
        termIndexList[651] = new TermIndexList("tl", 196401);
        termIndexList[652] = new TermIndexList("tm", 196403);
        termIndexList[653] = new TermIndexList("tn", 196406);
        termIndexList[654] = new TermIndexList("to", 196410);
        termIndexList[655] = new TermIndexList("tp", 197962);
        termIndexList[656] = new TermIndexList("tr", 197965);
        termIndexList[657] = new TermIndexList("ts", 200613);
        termIndexList[658] = new TermIndexList("tt", 200641);
        termIndexList[659] = new TermIndexList("tu", 200644);
        termIndexList[660] = new TermIndexList("tv", 201143);
        termIndexList[661] = new TermIndexList("tw", 201153);
        termIndexList[662] = new TermIndexList("tx", 201347);
        termIndexList[663] = new TermIndexList("ty", 201348);
        termIndexList[664] = new TermIndexList("tz", 201481);
        termIndexList[665] = new TermIndexList("t\u00e2", 201487);
        termIndexList[666] = new TermIndexList("t\u00e9", 201501);
        termIndexList[667] = new TermIndexList("t\u00ea", 201729);
        termIndexList[668] = new TermIndexList("t\u00f4", 201773);
        // The u group spans 3659 rows, 201778 through 205436.
        termIndexList[669] = new TermIndexList("u", 201778);
        termIndexList[670] = new TermIndexList("u'", 201779);
        termIndexList[671] = new TermIndexList("u-", 201780);
        termIndexList[672] = new TermIndexList("ua", 201783);
        termIndexList[673] = new TermIndexList("ub", 201785);
        termIndexList[674] = new TermIndexList("uc", 201798);
        termIndexList[675] = new TermIndexList("ud", 201802);
        termIndexList[676] = new TermIndexList("ue", 201806);
        termIndexList[677] = new TermIndexList("uf", 201810);
        termIndexList[678] = new TermIndexList("ug", 201818);
        termIndexList[679] = new TermIndexList("uh", 201836);
        termIndexList[680] = new TermIndexList("ui", 201841);
        termIndexList[681] = new TermIndexList("uj", 201843);
        termIndexList[682] = new TermIndexList("uk", 201844);
        termIndexList[683] = new TermIndexList("ul", 201853);
        termIndexList[684] = new TermIndexList("um", 201973);
        // "un" runs 2813 rows, from 202030 until "up" at 204843.
        termIndexList[685] = new TermIndexList("un", 202030);
        termIndexList[686] = new TermIndexList("up", 204843);
        termIndexList[687] = new TermIndexList("ur", 205012);
        termIndexList[688] = new TermIndexList("us", 205193);
        termIndexList[689] = new TermIndexList("ut", 205310);
        termIndexList[690] = new TermIndexList("uu", 205387);
        termIndexList[691] = new TermIndexList("uv", 205389);
        termIndexList[692] = new TermIndexList("ux", 205422);
        termIndexList[693] = new TermIndexList("uy", 205429);
        termIndexList[694] = new TermIndexList("uz", 205430);
        // The v group covers 4144 rows, ending before "w" at 209581.
        termIndexList[695] = new TermIndexList("v", 205437);
        termIndexList[696] = new TermIndexList("v ", 205438);
        termIndexList[697] = new TermIndexList("v'", 205439);
        termIndexList[698] = new TermIndexList("v.", 205440);
        termIndexList[699] = new TermIndexList("va", 205446);
        termIndexList[700] = new TermIndexList("vc", 206197);
        termIndexList[701] = new TermIndexList("vd", 206200);
        termIndexList[702] = new TermIndexList("ve", 206202);
        termIndexList[703] = new TermIndexList("vf", 207349);
        termIndexList[704] = new TermIndexList("vg", 207351);
        termIndexList[705] = new TermIndexList("vh", 207352);
        termIndexList[706] = new TermIndexList("vi", 207354);
        termIndexList[707] = new TermIndexList("vl", 208606);
        termIndexList[708] = new TermIndexList("vo", 208616);
        termIndexList[709] = new TermIndexList("vp", 209309);
        termIndexList[710] = new TermIndexList("vr", 209310);
        termIndexList[711] = new TermIndexList("vs", 209331);
        termIndexList[712] = new TermIndexList("vt", 209334);
        termIndexList[713] = new TermIndexList("vu", 209337);
        termIndexList[714] = new TermIndexList("vv", 209424);
        termIndexList[715] = new TermIndexList("vw", 209426);
        termIndexList[716] = new TermIndexList("vx", 209427);
        termIndexList[717] = new TermIndexList("vy", 209428);
        termIndexList[718] = new TermIndexList("v\u009c", 209430);
        termIndexList[719] = new TermIndexList("v\u00e9", 209432);
        termIndexList[720] = new TermIndexList("v\u00ea", 209548);
        termIndexList[721] = new TermIndexList("v\u00f4", 209580);
        // The w group spans 3095 rows, up to "x" at 212676.
        termIndexList[722] = new TermIndexList("w", 209581);
        termIndexList[723] = new TermIndexList("w'", 209582);
        termIndexList[724] = new TermIndexList("w-", 209583);
        termIndexList[725] = new TermIndexList("w.", 209584);
        termIndexList[726] = new TermIndexList("w3", 209586);
        termIndexList[727] = new TermIndexList("wa", 209587);
        termIndexList[728] = new TermIndexList("wb", 210386);
        termIndexList[729] = new TermIndexList("wc", 210388);
        termIndexList[730] = new TermIndexList("wd", 210390);
        termIndexList[731] = new TermIndexList("we", 210391);
        termIndexList[732] = new TermIndexList("wh", 210922);
        termIndexList[733] = new TermIndexList("wi", 211351);
        termIndexList[734] = new TermIndexList("wj", 212045);
        termIndexList[735] = new TermIndexList("wm", 212047);
        termIndexList[736] = new TermIndexList("wn", 212048);
        termIndexList[737] = new TermIndexList("wo", 212049);
        termIndexList[738] = new TermIndexList("wp", 212521);
        termIndexList[739] = new TermIndexList("wr", 212523);
        termIndexList[740] = new TermIndexList("ws", 212649);
        termIndexList[741] = new TermIndexList("wt", 212651);
        termIndexList[742] = new TermIndexList("wu", 212654);
        termIndexList[743] = new TermIndexList("ww", 212665);
        termIndexList[744] = new TermIndexList("wy", 212668);
        termIndexList[745] = new TermIndexList("w\u00e9", 212675);
        // The x group covers only 158 rows, 212676 through 212833.
        termIndexList[746] = new TermIndexList("x", 212676);
        termIndexList[747] = new TermIndexList("x ", 212677);
        termIndexList[748] = new TermIndexList("x-", 212678);
        termIndexList[749] = new TermIndexList("xa", 212681);
        termIndexList[750] = new TermIndexList("xb", 212704);
        termIndexList[751] = new TermIndexList("xe", 212705);
        termIndexList[752] = new TermIndexList("xh", 212767);
        termIndexList[753] = new TermIndexList("xi", 212769);
        termIndexList[754] = new TermIndexList("xl", 212781);
        termIndexList[755] = new TermIndexList("xm", 212782);
        termIndexList[756] = new TermIndexList("xr", 212783);
        termIndexList[757] = new TermIndexList("xs", 212785);
        termIndexList[758] = new TermIndexList("xt", 212786);
        termIndexList[759] = new TermIndexList("xx", 212787);
        termIndexList[760] = new TermIndexList("xy", 212790);
        termIndexList[761] = new TermIndexList("x\u00e9", 212809);
        // The y group spans 452 rows, ending before "z" at 213286.
        termIndexList[762] = new TermIndexList("y", 212834);
        termIndexList[763] = new TermIndexList("y ", 212835);
        termIndexList[764] = new TermIndexList("y'", 212839);
        termIndexList[765] = new TermIndexList("y-", 212841);
        termIndexList[766] = new TermIndexList("ya", 212843);
        termIndexList[767] = new TermIndexList("yb", 212958);
        termIndexList[768] = new TermIndexList("yd", 212959);
        termIndexList[769] = new TermIndexList("ye", 212961);
        termIndexList[770] = new TermIndexList("yg", 213082);
        termIndexList[771] = new TermIndexList("yi", 213083);
        termIndexList[772] = new TermIndexList("ym", 213101);
        termIndexList[773] = new TermIndexList("yo", 213103);
        termIndexList[774] = new TermIndexList("yp", 213225);
        termIndexList[775] = new TermIndexList("yr", 213230);
        termIndexList[776] = new TermIndexList("ys", 213232);
        termIndexList[777] = new TermIndexList("yt", 213233);
        termIndexList[778] = new TermIndexList("yu", 213239);
        termIndexList[779] = new TermIndexList("yv", 213269);
        termIndexList[780] = new TermIndexList("yw", 213275);
        termIndexList[781] = new TermIndexList("yz", 213276);
        termIndexList[782] = new TermIndexList("y\u00e9", 213277);
        // The z group covers 535 rows, up to slot 802 at 213821.
        termIndexList[783] = new TermIndexList("z", 213286);
        termIndexList[784] = new TermIndexList("z-", 213287);
        termIndexList[785] = new TermIndexList("za", 213289);
        termIndexList[786] = new TermIndexList("ze", 213336);
        termIndexList[787] = new TermIndexList("zh", 213416);
        termIndexList[788] = new TermIndexList("zi", 213419);
        termIndexList[789] = new TermIndexList("zl", 213500);
        termIndexList[790] = new TermIndexList("zn", 213501);
        termIndexList[791] = new TermIndexList("zo", 213502);
        termIndexList[792] = new TermIndexList("zr", 213708);
        termIndexList[793] = new TermIndexList("zs", 213709);
        termIndexList[794] = new TermIndexList("zu", 213710);
        termIndexList[795] = new TermIndexList("zv", 213727);
        termIndexList[796] = new TermIndexList("zw", 213729);
        termIndexList[797] = new TermIndexList("zy", 213734);
        termIndexList[798] = new TermIndexList("zz", 213794);
        termIndexList[799] = new TermIndexList("z\u00e8", 213795);
        termIndexList[800] = new TermIndexList("z\u00e9", 213797);
        termIndexList[801] = new TermIndexList("z\u00ea", 213820);
        // Slot 802 opens the slots whose first character is above the ASCII range. It shares
        // 213821 with slot 803, so, as with "'", the one-character slot has an empty range; slot
        // 804 starts at 213839, which leaves slot 803 18 rows.
        termIndexList[802] = new TermIndexList("\u008c", 213821);
        termIndexList[803] = new TermIndexList("\u008ci", 213821);
        termIndexList[804] = new TermIndexList("\u009c", 213839);
        termIndexList[805] = new TermIndexList("\u009cc", 213839);
        termIndexList[806] = new TermIndexList("\u009cd", 213843);
        termIndexList[807] = new TermIndexList("\u009ci", 213849);
        termIndexList[808] = new TermIndexList("\u009cn", 213867);
        termIndexList[809] = new TermIndexList("\u009cs", 213874);
        termIndexList[810] = new TermIndexList("\u009cu", 213889);
        termIndexList[811] = new TermIndexList("\u009e", 213906);
        termIndexList[812] = new TermIndexList("\u009eu", 213906);
        // Slot 813 starts at 213908 and slot 818 at 214484, giving this first character 576 rows.
        termIndexList[813] = new TermIndexList("\u00e0", 213908);
        // Slot 814, this character followed by a space, runs 565 rows, up to slot 815 at 214474.
        termIndexList[814] = new TermIndexList("\u00e0 ", 213909);
        termIndexList[815] = new TermIndexList("\u00e0-", 214474);
        termIndexList[816] = new TermIndexList("\u00e0c", 214479);
        termIndexList[817] = new TermIndexList("\u00e0p", 214481);
        termIndexList[818] = new TermIndexList("\u00e2", 214484);
        termIndexList[819] = new TermIndexList("\u00e2c", 214484);
        termIndexList[820] = new TermIndexList("\u00e2g", 214487);
        termIndexList[821] = new TermIndexList("\u00e2m", 214495);
        termIndexList[822] = new TermIndexList("\u00e2n", 214498);
        termIndexList[823] = new TermIndexList("\u00e2p", 214504);
        termIndexList[824] = new TermIndexList("\u00e2t", 214507);
        termIndexList[825] = new TermIndexList("\u00e6", 214508);
        termIndexList[826] = new TermIndexList("\u00e6c", 214508);
        termIndexList[827] = new TermIndexList("\u00e6g", 214509);
        termIndexList[828] = new TermIndexList("\u00e6p", 214511);
        termIndexList[829] = new TermIndexList("\u00e7", 214512);
        termIndexList[830] = new TermIndexList("\u00e7a", 214512);
        termIndexList[831] = new TermIndexList("\u00e7\u00e0", 214531);
        termIndexList[832] = new TermIndexList("\u00e8", 214532);
        termIndexList[833] = new TermIndexList("\u00e8r", 214532);
        termIndexList[834] = new TermIndexList("\u00e8s", 214535);
        termIndexList[835] = new TermIndexList("\u00e8v", 214537);
        // Slot 836 spans 214538 to 216500, 1963 rows, the largest of the groups keyed by a
        // non-ASCII first character.
        termIndexList[836] = new TermIndexList("\u00e9", 214538);
        termIndexList[837] = new TermIndexList("\u00e9b", 214538);
        termIndexList[838] = new TermIndexList("\u00e9c", 214603);
        termIndexList[839] = new TermIndexList("\u00e9d", 215050);
        termIndexList[840] = new TermIndexList("\u00e9g", 215098);
        termIndexList[841] = new TermIndexList("\u00e9h", 215162);
        termIndexList[842] = new TermIndexList("\u00e9j", 215163);
        termIndexList[843] = new TermIndexList("\u00e9l", 215173);
        termIndexList[844] = new TermIndexList("\u00e9m", 215415);
        termIndexList[845] = new TermIndexList("\u00e9n", 215541);
        termIndexList[846] = new TermIndexList("\u00e9o", 215588);
        termIndexList[847] = new TermIndexList("\u00e9p", 215596);
        termIndexList[848] = new TermIndexList("\u00e9q", 215909);
        termIndexList[849] = new TermIndexList("\u00e9r", 215994);
        termIndexList[850] = new TermIndexList("\u00e9s", 216070);
        termIndexList[851] = new TermIndexList("\u00e9t", 216075);
        termIndexList[852] = new TermIndexList("\u00e9v", 216391);
        termIndexList[853] = new TermIndexList("\u00e9z", 216500);
        // Slot 854 shares 216501 with slot 855, and slot 856 starts at 217247, so this group
        // covers 746 rows.
        termIndexList[854] = new TermIndexList("\u00ea", 216501);
        termIndexList[855] = new TermIndexList("\u00eat", 216501);
        termIndexList[856] = new TermIndexList("\u00ee", 217247);
        termIndexList[857] = new TermIndexList("\u00eel", 217247);
        termIndexList[858] = new TermIndexList("\u00f4", 217265);
        // Slot 859 covers 2 rows, 217265 and 217266, before slot 860 begins.
        termIndexList[859] = new TermIndexList("\u00f4t", 217265);
        // Breaks the code-point order of every slot before it: "**" sorts low but sits last,
        // holding the largest value, 217267, and no later slot bounds its range. Its index, 860,
        // is the value both last-index fields hold.
        termIndexList[860] = new TermIndexList("**", 217267);

    }

}

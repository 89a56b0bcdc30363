/*
 * Supplies the settings and SQL text that a shared DBHelper base needs for one English and Hindi
 * (hi-IN) word database. The constructor hands the superclass the archive and database names,
 * their size figures, the language tag and a row of empty label strings, then fills a hand-written
 * table of 1756 prefix entries. Each query method turns an id string into a SELECT over tables
 * such as posList, basicDefinition, exampleList, grammarList or relation, or returns the literal
 * "-1" where this class builds no query. Ids pass from one query to the next through aliased
 * columns, such as the id and posList_id columns of getOtherLangPartOfSpeechId. Three getters
 * return the prefix table and two boundary slots in it.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Binds one database, described by the constants below, to the generic lookup code in DBHelper by
 * overriding its query builders and its prefix-table accessors. The prefix table is filled before
 * the constructor returns, so the three getters that expose it see a full table on any finished
 * instance.
 */
public class EngHinDBHelper extends DBHelper {


    /*************************static variable start**************************/
    private static String changing = "";


    /**
     * Like changing just above it, this empty string is a label that goes to the superclass only
     * through a positional String slot of super(...). The declaration order here differs from the
     * argument order there, where changing comes after derivation and plural after changing, so
     * the call site decides which slot each field feeds.
     */
    private static String plural = "";


    /**
     * Passed in the slot directly after classifiers_header in super(...); since every label is a
     * String, a swap with a neighbour would still compile.
     */
    private static String tense = "";


    /**
     * Passed in the slot after tense and before derivation in super(...).
     */
    private static String comparison = "";


    /**
     * Passed after comparison and before changing in super(...).
     */
    private static String derivation = "";


    /**
     * First of the label arguments in super(...), directly after LANG.
     */
    private static String part_of_speech_header = "";
    /**
     * Last label argument in super(...), just before DB_SYSTEM_NAME and after phrase_header.
     */
    private static String example_header = "";
    /**
     * Passed after other and before phrase_header in super(...).
     */
    private static String collocation_header = "";
    /**
     * Passed between collocation_header and example_header in super(...).
     */
    private static String phrase_header = "";
    /**
     * Second label argument in super(...), after part_of_speech_header.
     */
    private static String definitions_header = "";
    /**
     * Third label argument in super(...), after definitions_header.
     */
    private static String figurative_header = "";
    /**
     * Fifth label argument in super(...), after literal_header and before tense.
     */
    private static String classifiers_header = "";
    /**
     * Fourth label argument in super(...), between figurative_header and classifiers_header.
     */
    private static String literal_header = "";
    /**
     * Passed after plural and before collocation_header in super(...); it is the eleventh of the
     * fourteen label arguments.
     */
    private static String other = "";
    /**
     * Language tag in BCP 47 form, Hindi as used in India; it is the seventh argument of
     * super(...), right after DB_REAL_SIZE and before the labels.
     */
    public static String LANG = "hi-IN";
    /**
     * Name of the compressed archive, third argument of super(...), which takes ZIPPED_SIZE as the
     * fourth.
     */
    public static final String ZIPPED_DB_NAME = "zip_hindi.zip";
    /**
     * Fifth argument of super(...), paired with DB_REAL_SIZE in the sixth; it is a different
     * string from ZIPPED_DB_NAME, so the two names must not be exchanged.
     */
    public static final String DB_NAME = "hindi.zip";
    /**
     * Last argument of super(...), after all fourteen labels; it matches DB_NAME without the .zip
     * ending.
     */
    public static final String DB_SYSTEM_NAME = "hindi";

    /**
     * Size figure that goes to the superclass with ZIPPED_DB_NAME. The type is int, so a new value
     * above Integer.MAX_VALUE (2147483647) would not compile as a literal.
     */
    public static final int ZIPPED_SIZE = 25581638;

    /**
     * Size figure that goes to the superclass with DB_NAME; it is about 5.67 times ZIPPED_SIZE
     * (145043456 / 25581638). The superclass receives the two pairs side by side, archive name and
     * figure first, then database name and figure.
     */
    public static final int DB_REAL_SIZE = 145043456;


    /***************************static variable end************************************/
    TermIndexList[] termIndexList = new TermIndexList[1756];
    /**
     * 1755 is termIndexList.length - 1, the last slot that initTermIndex fills, so resizing the
     * table means changing the array size and this value together.
     */
    private int lastOtherLangIndex = 1755;
    /**
     * 494 is the slot of "अ", the first prefix that begins with a Devanagari letter; slots 0 to
     * 493 begin with a space, punctuation, a digit or a Latin letter even when a Devanagari letter
     * follows, as in " अ" at slot 3.
     */
    private int lastEnglishIndex = 494;

    /**
     * Java runs the field initializers, including the 1756-slot array allocation, after super(...)
     * returns and before the rest of this body, so initTermIndex writes into an array that already
     * exists. Both arguments go straight to the superclass and this class keeps no reference to
     * them.
     */
    public EngHinDBHelper(Context context, String dbPath) {

        // Apart from context and dbPath, every argument is a static field of this class, so the
        // values the superclass gets for names, sizes, language and labels are the same for every
        // instance built while those fields keep their initial values.
        super(context, dbPath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE,
                LANG, part_of_speech_header, definitions_header, figurative_header,
                literal_header, classifiers_header, tense, comparison, derivation,
                changing, plural, other, collocation_header, phrase_header, example_header,
                DB_SYSTEM_NAME);

        // Fills slots 0 to 1755 of termIndexList; before this call every slot is null.
        initTermIndex();
    }

    /**
     * Hands back the array field itself rather than a copy, so a caller that writes into it
     * changes the table this helper reports from then on.
     */
    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Reports 1755, the last slot, which holds the "**" entry with the number 327892.
     */
    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Reports 494, the slot where "अ" follows "zy" at slot 493.
     */
    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    /************************function to get different sql expressions************************/

    @Override
    public String getEnglishPartOfSpeech(String wordList_id) {
        // Joins posList to posType through posType_id and filters on posList._id, not on
        // wordList_id, using the passed value. The constant "" aliased desc gives the rows the
        // same four columns, id, pos, shortTerm and desc, as getEnglishPartOfSpeechWithoutLang.
        // The value is pasted in unquoted, so it must be a bare numeric id: for "42" the filter
        // reads posList._id=42.
        return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=" + wordList_id + " and posList.wordList_id" + " and posType._id=posList.posType_id";
    }

    /**
     * Same result shape as getEnglishPartOfSpeech, but desc is taken from posDesc instead of being
     * an empty constant.
     */
    @Override
    public String getEnglishPartOfSpeechWithoutLang(String wordList_id) {
        // posDesc is an inner join on posDesc.posType_id, so a posType with several posDesc rows
        // yields one result row for each of them, and one with no posDesc row yields no row at
        // all.
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=" + wordList_id + " and posList.wordList_id" + " and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    /**
     * Returns the same SQL text as getOtherLangBasicDefinition, so both the English and the
     * other-language paths read definitions from the single basicDefinition table keyed by
     * posList_id.
     */
    @Override
    public String getEnglisDefinition(String posList_id) {
        return "select basicDefinition from basicDefinition where posList_id=" + posList_id;

    }

    /**
     * Returns "-1" in place of SQL text and never reads its argument. getChineseClassifier,
     * getColloactionsDefinition, getPhraseSecondaryContent, getJapanesePartOfSpeech,
     * getSynonymsDesc, getOtherLangSynonyms, getOtherLangSynonymsRelationType and
     * getAnotherDisplayWord return the same value, nine methods in all.
     */
    @Override

    public String getChineseNoneClassifier(String posList_id) {
        return "-1";
    }

    /**
     * Same "-1" result as getChineseNoneClassifier; posList_id is ignored.
     */
    @Override
    public String getChineseClassifier(String posList_id) {
        return "-1";
    }

    /**
     * Lists each part-of-speech entry of one word. The column aliased id holds posType_id, the
     * kind of part of speech, while posList_id holds the posList row's own _id. The first value
     * fits getOtherLangPartOfSpeech and getShortTerm, which filter posType by _id; the second fits
     * getOtherLangBasicDefinition and getOtherLangDetailDefinition, which filter by posList_id.
     */
    @Override
    public String getOtherLangPartOfSpeechId(String wordList_id) {
        return "select posType_id id , _id posList_id from posList where wordList_id=" + wordList_id;
    }

    /**
     * One row per basicDefinition linked to the entry; pass the posList_id column from
     * getOtherLangPartOfSpeechId, not its id column, which is a posType id.
     */
    @Override
    public String getOtherLangBasicDefinition(String posList_id) {
        return "select basicDefinition from basicDefinition where posList_id=" + posList_id;

    }

    /**
     * Reads detailedDefinition instead of basicDefinition with the same posList_id filter, so one
     * entry can have rows in either table, both or neither, and each query stands alone.
     */
    @Override
    public String getOtherLangDetailDefinition(String posList_id) {
        return "select detailedDefinition from detailedDefinition where posList_id=" + posList_id;
    }

    /**
     * Lists each collocate of a word with its collocateList _id aliased id; no ORDER BY is given,
     * so the row order is whatever the database returns.
     */
    @Override
    public String getCollocations(String wordList_id) {
        return "select _id id , collocate from collocateList where wordList_id=" + wordList_id;
    }

    /**
     * Returns "-1" whatever _id is passed, so no query gives a definition for a collocate.
     */
    @Override
    public String getColloactionsDefinition(String _id) {
        return "-1";
    }

    /**
     * Lists the phrases of a word with each phraseList _id aliased id; that id is the value
     * getPhrasePrimaryContent filters phraseSynonym on.
     */
    @Override
    public String getPhraseHeader(String wordList_id) {
        return "select _id id , phrase from phraseList where wordList_id=" + wordList_id;
    }

    /**
     * Returns the phraseSynonym text, aliased ps, for one phrase; a phrase with several synonyms
     * gives several rows, in no set order since there is no ORDER BY.
     */
    @Override
    public String getPhrasePrimaryContent(String phraseList_id) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id=" + phraseList_id;
    }

    /**
     * No secondary phrase query exists here; the result is "-1" for any _id.
     */
    @Override
    public String getPhraseSecondaryContent(String _id) {
        return "-1";
    }

    /**
     * Picks the examples linked to a word through the ref_exampleList table, carrying each row's
     * exampleType, examples and translations columns. Type 0 rows are always part of the result,
     * plus type 1 when isGetOtherLang is true or type 2 when it is false.
     */
    @Override
    public String getExample(String wordList_id, boolean isGetOtherLang) {
        // The parentheses around the two exampleType tests matter: without them OR would bind more
        // loosely than the ANDs, and type-0 rows of every word would match. For wordList_id 7 and
        // isGetOtherLang false the filter reads r.wordList_id=7 and e._id=r.exampleList_id and
        // (e.exampleType =0 or e.exampleType=2), and ordering by exampleType puts the type-0 rows
        // first.
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=" + wordList_id + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                + (isGetOtherLang ? "1" : "2") + ") order by e.exampleType";
    }

    /**
     * The Japanese part-of-speech query is not built here; "-1" is returned for any _id.
     */
    @Override
    public String getJapanesePartOfSpeech(String _id) {
        return "-1";
    }

    /**
     * Reads the grammar notes of a word joined with their grammarType row, returning the type's
     * _id as id, the type name and the grammar text, in a fixed order of type ids set by the CASE
     * below.
     */
    @Override
    public String getGrammar(String wordList_id) {
        // The CASE maps grammarType_id 2 to 19 onto ranks 17 down to 1, skipping 15, and DESC puts
        // high ranks first, so the ranked types come out in ascending id order: ids 5, 2 and 16
        // rank 14, 17 and 4 and come out as 2, 5, 16. Ids 1, 15 and any id outside the list get
        // NULL; where NULL sorts lowest, as in SQLite, they come after every ranked type. A new
        // type needs its own WHEN to get a place.
        return "select " +
                "grammarType._id id ," +
                "grammarType , " +
                "grammar " +
                "from grammarList , grammarType " +
                "where wordList_id=" + wordList_id +
                " and grammarList.grammarType_id=grammarType._id " +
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
                "else null " +
                "end desc";
    }

    /**
     * Collects relations across all part-of-speech entries of the word: posList rows with this
     * wordList_id, the relation rows attached to each of them, and the relationType naming each
     * relation. Sorting by id2, the relationType _id, keeps relations of one type together; ties
     * have no set order. The id column is relation._id, the value getSynonymsDefinition filters
     * on, and posType_id tells which part of speech the relation came from.
     */
    @Override
    public String getSynonyms(String wordList_id) {
        // relationType.relationType is returned under the alias en and relation.relationList under
        // the alias relation, so readers of the result must use those aliases rather than the
        // table column names.
        return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from " +
                "relation , relationType  , posList " +
                " where posList.wordList_id=" + wordList_id +
                " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
    }

    /**
     * No description query exists here; "-1" is returned for any _id.
     */
    @Override
    public String getSynonymsDesc(String _id) {
        return "-1";
    }

    /**
     * Fetches the explanation text, aliased re, for one relation; pass the id column of a
     * getSynonyms row, which holds relation._id.
     */
    @Override
    public String getSynonymsDefinition(String _id) {
        return "select relationExplanation re from relationExplanation where  relation_id=" + _id;
    }

    /**
     * Returns "-1" for any _id.
     */
    @Override
    public String getOtherLangSynonyms(String _id) {
        return "-1";
    }

    /**
     * Returns "-1" for any relationList_id.
     */
    @Override
    public String getOtherLangSynonymsRelationType(String relationList_id) {
        return "-1";
    }

    /**
     * Both tables name their text column phonetic, so the aliases keep them apart: phonetic is the
     * text from phoneticList and phoneticType is the name from phoneticType. A word with several
     * phoneticList rows yields one result row for each.
     */
    @Override
    public String getPhonetic(String wordList_id) {
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + wordList_id;
    }

    /**
     * Looks up one posType row by _id, the value that getOtherLangPartOfSpeechId returns in its id
     * column.
     */
    @Override
    public String getOtherLangPartOfSpeech(String posType_id) {

        // chineseDesc is the constant empty string here, and pos is renamed partOfSpeech, so the
        // result has three columns: shortTerm, chineseDesc and partOfSpeech.
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id=" + posType_id;
    }

    /**
     * Returns the displayWord of one wordList row; _id is a wordList _id, the same kind of value
     * the other builders take as wordList_id.
     */
    @Override
    public String getDisplayWord(String _id) {
        return "select displayWord from wordList where _id=" + _id;
    }

    /**
     * No second display word is queried; "-1" is returned for any wordList_id.
     */
    @Override
    public String getAnotherDisplayWord(String wordList_id) {
        return "-1";
    }

    /**
     * Returns only posType.shortTerm, the same column getOtherLangPartOfSpeech returns along with
     * pos and an empty chineseDesc.
     */
    @Override
    public String getShortTerm(String posType_id) {
        return "select shortTerm from posType where _id =" + posType_id;
    }


    // Prefix table of the word list; entries from lastEnglishIndex on are Hindi prefixes
    @Override
    public void initTermIndex() {
        // Each slot pairs a one- or two-character prefix with a number, and every slot index is
        // written by hand, so inserting an entry means renumbering every later slot and moving
        // lastEnglishIndex or lastOtherLangIndex when their slots shift. Down the table the
        // numbers rise with the prefixes. Slots 0 to 20 start with a space and run from 1 to 230:
        // " " and "  " share 1, " -" follows, and the Devanagari second letters come last because
        // their code units exceed '-' (U+002D).
        termIndexList[0] = new TermIndexList(" ", 1);
        termIndexList[1] = new TermIndexList("  ", 1);
        termIndexList[2] = new TermIndexList(" -", 3);
        termIndexList[3] = new TermIndexList(" अ", 5);
        termIndexList[4] = new TermIndexList(" औ", 8);
        termIndexList[5] = new TermIndexList(" क", 152);
        termIndexList[6] = new TermIndexList(" ग", 157);
        termIndexList[7] = new TermIndexList(" घ", 162);
        termIndexList[8] = new TermIndexList(" च", 165);
        termIndexList[9] = new TermIndexList(" ड", 167);
        termIndexList[10] = new TermIndexList(" द", 175);
        termIndexList[11] = new TermIndexList(" न", 179);
        termIndexList[12] = new TermIndexList(" प", 180);
        termIndexList[13] = new TermIndexList(" ब", 192);
        termIndexList[14] = new TermIndexList(" भ", 193);
        termIndexList[15] = new TermIndexList(" र", 194);
        termIndexList[16] = new TermIndexList(" ल", 195);
        termIndexList[17] = new TermIndexList(" व", 196);
        termIndexList[18] = new TermIndexList(" श", 212);
        termIndexList[19] = new TermIndexList(" स", 215);
        termIndexList[20] = new TermIndexList(" ह", 230);
        // Apostrophe-led prefixes, slots 21 to 31, numbers 233 to 259; "'" and "' " share 233,
        // much as " " and "  " share 1 above, and the apostrophe (U+0027) falls between the space
        // and '(' in code-unit order.
        termIndexList[21] = new TermIndexList("'", 233);
        termIndexList[22] = new TermIndexList("' ", 233);
        termIndexList[23] = new TermIndexList("'अ", 235);
        termIndexList[24] = new TermIndexList("'क", 237);
        termIndexList[25] = new TermIndexList("'ख", 239);
        termIndexList[26] = new TermIndexList("'च", 241);
        termIndexList[27] = new TermIndexList("'न", 245);
        termIndexList[28] = new TermIndexList("'प", 251);
        termIndexList[29] = new TermIndexList("'म", 253);
        termIndexList[30] = new TermIndexList("'व", 257);
        termIndexList[31] = new TermIndexList("'स", 259);
        // Slots 32 to 51 begin with '(' and have no "( " entry, so "(" and "(अ" share 261. The
        // widest steps in this run are "(अ" 261 to "(आ" 449 and "(द" 561 to "(ध" 825.
        termIndexList[32] = new TermIndexList("(", 261);
        termIndexList[33] = new TermIndexList("(अ", 261);
        termIndexList[34] = new TermIndexList("(आ", 449);
        termIndexList[35] = new TermIndexList("(इ", 451);
        termIndexList[36] = new TermIndexList("(उ", 491);
        termIndexList[37] = new TermIndexList("(क", 499);
        termIndexList[38] = new TermIndexList("(ख", 533);
        termIndexList[39] = new TermIndexList("(च", 537);
        termIndexList[40] = new TermIndexList("(ज", 553);
        termIndexList[41] = new TermIndexList("(द", 561);
        termIndexList[42] = new TermIndexList("(ध", 825);
        termIndexList[43] = new TermIndexList("(प", 835);
        termIndexList[44] = new TermIndexList("(फ", 843);
        termIndexList[45] = new TermIndexList("(ब", 875);
        termIndexList[46] = new TermIndexList("(म", 879);
        termIndexList[47] = new TermIndexList("(य", 887);
        termIndexList[48] = new TermIndexList("(व", 891);
        termIndexList[49] = new TermIndexList("(श", 973);
        termIndexList[50] = new TermIndexList("(स", 1005);
        termIndexList[51] = new TermIndexList("(ह", 1117);
        // Hyphen group, slots 52 to 55: "-" and "- " share 1141, then the Latin "-i" and "-l". '-'
        // (U+002D) is above '(' (U+0028), which puts this group after the parenthesis group.
        termIndexList[52] = new TermIndexList("-", 1141);
        termIndexList[53] = new TermIndexList("- ", 1141);
        termIndexList[54] = new TermIndexList("-i", 1143);
        termIndexList[55] = new TermIndexList("-l", 1144);
        // Slash group, slots 56 to 58, numbers 1146 to 1148; '/' (U+002F) sits just below the
        // digit '0' (U+0030), so these precede the digit prefixes.
        termIndexList[56] = new TermIndexList("/", 1146);
        termIndexList[57] = new TermIndexList("/3", 1147);
        termIndexList[58] = new TermIndexList("/4", 1148);
        // Digit-led prefixes run from here to slot 109. Inside each digit a following space sorts
        // first, so "0 " at 1150 comes before "00" at 1170.
        termIndexList[59] = new TermIndexList("0", 1149);
        termIndexList[60] = new TermIndexList("0 ", 1150);
        termIndexList[61] = new TermIndexList("00", 1170);
        // "1" group, slots 62 to 69, numbers 1174 to 1249; "1:" lands after "15" because ':' is
        // U+003A, above every digit.
        termIndexList[62] = new TermIndexList("1", 1174);
        termIndexList[63] = new TermIndexList("1 ", 1175);
        termIndexList[64] = new TermIndexList("10", 1211);
        termIndexList[65] = new TermIndexList("11", 1229);
        termIndexList[66] = new TermIndexList("12", 1230);
        termIndexList[67] = new TermIndexList("14", 1231);
        termIndexList[68] = new TermIndexList("15", 1233);
        termIndexList[69] = new TermIndexList("1:", 1249);
        // "2" group, slots 70 to 77: "2/" precedes "20" because '/' is below '0', and "2x" closes
        // the group because 'x' is above every digit; the "3" group then opens at 1411.
        termIndexList[70] = new TermIndexList("2", 1252);
        termIndexList[71] = new TermIndexList("2 ", 1253);
        termIndexList[72] = new TermIndexList("2/", 1269);
        termIndexList[73] = new TermIndexList("20", 1271);
        termIndexList[74] = new TermIndexList("22", 1276);
        termIndexList[75] = new TermIndexList("23", 1282);
        termIndexList[76] = new TermIndexList("26", 1283);
        termIndexList[77] = new TermIndexList("2x", 1347);
        // "3" group, slots 78 to 84: after the space, '/', digit and ';' seconds come "3भ" and
        // "3म", whose Devanagari code units (U+092D, U+092E) are larger than any ASCII one.
        termIndexList[78] = new TermIndexList("3", 1411);
        termIndexList[79] = new TermIndexList("3 ", 1412);
        termIndexList[80] = new TermIndexList("3/", 1426);
        termIndexList[81] = new TermIndexList("34", 1428);
        termIndexList[82] = new TermIndexList("3;", 1459);
        termIndexList[83] = new TermIndexList("3भ", 1474);
        termIndexList[84] = new TermIndexList("3म", 1478);
        // "4" group, slots 85 to 93, laid out like the "3" group: space, digits, ';', then "4भ"
        // and "4म", with numbers from 1480 to 1564.
        termIndexList[85] = new TermIndexList("4", 1480);
        termIndexList[86] = new TermIndexList("4 ", 1481);
        termIndexList[87] = new TermIndexList("40", 1509);
        termIndexList[88] = new TermIndexList("44", 1513);
        termIndexList[89] = new TermIndexList("48", 1521);
        termIndexList[90] = new TermIndexList("49", 1537);
        termIndexList[91] = new TermIndexList("4;", 1545);
        termIndexList[92] = new TermIndexList("4भ", 1560);
        termIndexList[93] = new TermIndexList("4म", 1564);
        // "5" and "5 " both carry 1566, as do "6"/"6 ", "7"/"7 ", "8"/"8 " and "9"/"9 " below,
        // whereas "1" at 1174 and "1 " at 1175 differ by one; slots 94 to 97.
        termIndexList[94] = new TermIndexList("5", 1566);
        termIndexList[95] = new TermIndexList("5 ", 1566);
        termIndexList[96] = new TermIndexList("50", 1598);
        termIndexList[97] = new TermIndexList("59", 1607);
        // "6" group, slots 98 to 101; the steps from "69" at 1754 to "6x" at 1882 and from there
        // to "7" at 1946 are 128 and 64.
        termIndexList[98] = new TermIndexList("6", 1623);
        termIndexList[99] = new TermIndexList("6 ", 1623);
        termIndexList[100] = new TermIndexList("69", 1754);
        termIndexList[101] = new TermIndexList("6x", 1882);
        // "7" group, slots 102 and 103, only "7" and "7 ", both 1946.
        termIndexList[102] = new TermIndexList("7", 1946);
        termIndexList[103] = new TermIndexList("7 ", 1946);
        // "8" group, slots 104 to 107, numbers 1951 to 1966.
        termIndexList[104] = new TermIndexList("8", 1951);
        termIndexList[105] = new TermIndexList("8 ", 1951);
        termIndexList[106] = new TermIndexList("80", 1962);
        termIndexList[107] = new TermIndexList("84", 1966);
        // "9" group, slots 108 and 109, both 1974; the next group, ":", starts at 2131.
        termIndexList[108] = new TermIndexList("9", 1974);
        termIndexList[109] = new TermIndexList("9 ", 1974);
        // ':' follows the digits because U+003A is one above '9' (U+0039); slots 110 and 111.
        termIndexList[110] = new TermIndexList(":", 2131);
        termIndexList[111] = new TermIndexList(":0", 2132);
        // ';' group, slots 112 to 115: "; " at 2134, then ";भ" and ";म", mirroring the
        // "3;"/"3भ"/"3म" pattern above.
        termIndexList[112] = new TermIndexList(";", 2134);
        termIndexList[113] = new TermIndexList("; ", 2134);
        termIndexList[114] = new TermIndexList(";भ", 2143);
        termIndexList[115] = new TermIndexList(";म", 2147);
        // Latin-letter prefixes begin here at slot 116 and end at "zy" in slot 493. The "a" group
        // covers slots 116 to 145, numbers 2149 to 6775; its space, apostrophe and period entries
        // come before the letter pairs because those code units are below 'a'.
        termIndexList[116] = new TermIndexList("a", 2149);
        termIndexList[117] = new TermIndexList("a ", 2150);
        termIndexList[118] = new TermIndexList("a'", 2167);
        termIndexList[119] = new TermIndexList("a.", 2168);
        termIndexList[120] = new TermIndexList("aa", 2172);
        termIndexList[121] = new TermIndexList("ab", 2176);
        termIndexList[122] = new TermIndexList("ac", 2493);
        termIndexList[123] = new TermIndexList("ad", 2894);
        termIndexList[124] = new TermIndexList("ae", 3254);
        termIndexList[125] = new TermIndexList("af", 3322);
        termIndexList[126] = new TermIndexList("ag", 3450);
        termIndexList[127] = new TermIndexList("ah", 3616);
        termIndexList[128] = new TermIndexList("ai", 3622);
        termIndexList[129] = new TermIndexList("aj", 3764);
        termIndexList[130] = new TermIndexList("ak", 3765);
        termIndexList[131] = new TermIndexList("al", 3768);
        termIndexList[132] = new TermIndexList("am", 4198);
        termIndexList[133] = new TermIndexList("an", 4451);
        termIndexList[134] = new TermIndexList("ao", 5044);
        termIndexList[135] = new TermIndexList("ap", 5048);
        termIndexList[136] = new TermIndexList("aq", 5370);
        termIndexList[137] = new TermIndexList("ar", 5400);
        termIndexList[138] = new TermIndexList("as", 5802);
        termIndexList[139] = new TermIndexList("at", 6138);
        termIndexList[140] = new TermIndexList("au", 6384);
        termIndexList[141] = new TermIndexList("av", 6633);
        termIndexList[142] = new TermIndexList("aw", 6711);
        termIndexList[143] = new TermIndexList("ax", 6749);
        termIndexList[144] = new TermIndexList("ay", 6771);
        termIndexList[145] = new TermIndexList("az", 6775);
        // "b" group, slots 146 to 156, numbers 6788 to 10917; it has no space or punctuation
        // entries and only ten letter pairs, so absent pairs such as "bc" have no slot.
        termIndexList[146] = new TermIndexList("b", 6788);
        termIndexList[147] = new TermIndexList("ba", 6789);
        termIndexList[148] = new TermIndexList("bb", 7634);
        termIndexList[149] = new TermIndexList("be", 7635);
        termIndexList[150] = new TermIndexList("bh", 8374);
        termIndexList[151] = new TermIndexList("bi", 8379);
        termIndexList[152] = new TermIndexList("bl", 8840);
        termIndexList[153] = new TermIndexList("bo", 9331);
        termIndexList[154] = new TermIndexList("br", 9870);
        termIndexList[155] = new TermIndexList("bu", 10460);
        termIndexList[156] = new TermIndexList("by", 10917);
        // "c" group, slots 157 to 174: "c'" and "c." precede "ca", and "co" at 14124 to "cp" at
        // 16941, a step of 2817, is the largest in the group.
        termIndexList[157] = new TermIndexList("c", 10995);
        termIndexList[158] = new TermIndexList("c'", 10996);
        termIndexList[159] = new TermIndexList("c.", 10997);
        termIndexList[160] = new TermIndexList("ca", 10999);
        termIndexList[161] = new TermIndexList("cc", 12365);
        termIndexList[162] = new TermIndexList("cd", 12366);
        termIndexList[163] = new TermIndexList("ce", 12368);
        termIndexList[164] = new TermIndexList("ch", 12606);
        termIndexList[165] = new TermIndexList("ci", 13439);
        termIndexList[166] = new TermIndexList("cl", 13670);
        termIndexList[167] = new TermIndexList("cm", 14122);
        termIndexList[168] = new TermIndexList("co", 14124);
        termIndexList[169] = new TermIndexList("cp", 16941);
        termIndexList[170] = new TermIndexList("cr", 16942);
        termIndexList[171] = new TermIndexList("ct", 17468);
        termIndexList[172] = new TermIndexList("cu", 17469);
        termIndexList[173] = new TermIndexList("cy", 17813);
        termIndexList[174] = new TermIndexList("cz", 17889);
        // "d" group, slots 175 to 188, numbers 17895 to 22187; "de" at 18213 to "dh" at 19809, a
        // step of 1596, is the largest here.
        termIndexList[175] = new TermIndexList("d", 17895);
        termIndexList[176] = new TermIndexList("da", 17896);
        termIndexList[177] = new TermIndexList("dc", 18212);
        termIndexList[178] = new TermIndexList("de", 18213);
        termIndexList[179] = new TermIndexList("dh", 19809);
        termIndexList[180] = new TermIndexList("di", 19815);
        termIndexList[181] = new TermIndexList("dm", 21206);
        termIndexList[182] = new TermIndexList("dn", 21207);
        termIndexList[183] = new TermIndexList("do", 21208);
        termIndexList[184] = new TermIndexList("dr", 21654);
        termIndexList[185] = new TermIndexList("du", 21984);
        termIndexList[186] = new TermIndexList("dv", 22173);
        termIndexList[187] = new TermIndexList("dw", 22174);
        termIndexList[188] = new TermIndexList("dy", 22187);
        // "e" group, slots 189 to 217; "e-" precedes "e." because '-' (U+002D) is just below '.'
        // (U+002E).
        termIndexList[189] = new TermIndexList("e", 22233);
        termIndexList[190] = new TermIndexList("e-", 22234);
        termIndexList[191] = new TermIndexList("e.", 22238);
        termIndexList[192] = new TermIndexList("ea", 22240);
        termIndexList[193] = new TermIndexList("eb", 22362);
        termIndexList[194] = new TermIndexList("ec", 22372);
        termIndexList[195] = new TermIndexList("ed", 22457);
        termIndexList[196] = new TermIndexList("ee", 22514);
        termIndexList[197] = new TermIndexList("ef", 22520);
        termIndexList[198] = new TermIndexList("eg", 22593);
        termIndexList[199] = new TermIndexList("eh", 22632);
        termIndexList[200] = new TermIndexList("ei", 22633);
        termIndexList[201] = new TermIndexList("ej", 22655);
        termIndexList[202] = new TermIndexList("ek", 22666);
        termIndexList[203] = new TermIndexList("el", 22667);
        termIndexList[204] = new TermIndexList("em", 22941);
        termIndexList[205] = new TermIndexList("en", 23195);
        termIndexList[206] = new TermIndexList("eo", 23731);
        termIndexList[207] = new TermIndexList("ep", 23733);
        termIndexList[208] = new TermIndexList("eq", 23843);
        termIndexList[209] = new TermIndexList("er", 23918);
        termIndexList[210] = new TermIndexList("es", 24017);
        termIndexList[211] = new TermIndexList("et", 24141);
        termIndexList[212] = new TermIndexList("eu", 24223);
        termIndexList[213] = new TermIndexList("ev", 24269);
        termIndexList[214] = new TermIndexList("ew", 24427);
        termIndexList[215] = new TermIndexList("ex", 24429);
        termIndexList[216] = new TermIndexList("ey", 25162);
        termIndexList[217] = new TermIndexList("ez", 25192);
        // "f" group, slots 218 to 228: "f-" and "f." first, then eight letter pairs from "fa" to
        // "fu".
        termIndexList[218] = new TermIndexList("f", 25193);
        termIndexList[219] = new TermIndexList("f-", 25194);
        termIndexList[220] = new TermIndexList("f.", 25195);
        termIndexList[221] = new TermIndexList("fa", 25203);
        termIndexList[222] = new TermIndexList("fe", 25777);
        termIndexList[223] = new TermIndexList("fi", 26104);
        termIndexList[224] = new TermIndexList("fl", 26677);
        termIndexList[225] = new TermIndexList("fn", 27184);
        termIndexList[226] = new TermIndexList("fo", 27185);
        termIndexList[227] = new TermIndexList("fr", 27861);
        termIndexList[228] = new TermIndexList("fu", 28304);
        // "g" group, slots 229 to 239, ten letter pairs from "ga" at 28594 to "gy" at 30975; "h"
        // follows at 31006.
        termIndexList[229] = new TermIndexList("g", 28593);
        termIndexList[230] = new TermIndexList("ga", 28594);
        termIndexList[231] = new TermIndexList("ge", 29018);
        termIndexList[232] = new TermIndexList("gh", 29369);
        termIndexList[233] = new TermIndexList("gi", 29391);
        termIndexList[234] = new TermIndexList("gl", 29554);
        termIndexList[235] = new TermIndexList("gn", 29795);
        termIndexList[236] = new TermIndexList("go", 29821);
        termIndexList[237] = new TermIndexList("gr", 30177);
        termIndexList[238] = new TermIndexList("gu", 30767);
        termIndexList[239] = new TermIndexList("gy", 30975);
        // "h" group, slots 240 to 250, with "h'" ahead of the letter pairs.
        termIndexList[240] = new TermIndexList("h", 31006);
        termIndexList[241] = new TermIndexList("h'", 31007);
        termIndexList[242] = new TermIndexList("ha", 31008);
        termIndexList[243] = new TermIndexList("he", 31668);
        termIndexList[244] = new TermIndexList("hi", 32233);
        termIndexList[245] = new TermIndexList("ho", 32518);
        termIndexList[246] = new TermIndexList("hp", 33116);
        termIndexList[247] = new TermIndexList("hr", 33117);
        termIndexList[248] = new TermIndexList("hs", 33120);
        termIndexList[249] = new TermIndexList("hu", 33121);
        termIndexList[250] = new TermIndexList("hy", 33349);
        // "i" group, slots 251 to 270; "in" at 34442 to "io" at 36847, a step of 2405, is the
        // largest here.
        termIndexList[251] = new TermIndexList("i", 33579);
        termIndexList[252] = new TermIndexList("i'", 33580);
        termIndexList[253] = new TermIndexList("i.", 33582);
        termIndexList[254] = new TermIndexList("ia", 33584);
        termIndexList[255] = new TermIndexList("ib", 33593);
        termIndexList[256] = new TermIndexList("ic", 33600);
        termIndexList[257] = new TermIndexList("id", 33668);
        termIndexList[258] = new TermIndexList("ie", 33760);
        termIndexList[259] = new TermIndexList("if", 33762);
        termIndexList[260] = new TermIndexList("ig", 33768);
        termIndexList[261] = new TermIndexList("il", 33790);
        termIndexList[262] = new TermIndexList("im", 33924);
        termIndexList[263] = new TermIndexList("in", 34442);
        termIndexList[264] = new TermIndexList("io", 36847);
        termIndexList[265] = new TermIndexList("ip", 36867);
        termIndexList[266] = new TermIndexList("ir", 36871);
        termIndexList[267] = new TermIndexList("is", 37028);
        termIndexList[268] = new TermIndexList("it", 37093);
        termIndexList[269] = new TermIndexList("iv", 37134);
        termIndexList[270] = new TermIndexList("iz", 37141);
        // "j" group, slots 271 to 277, seven entries from 37142 to 37577.
        termIndexList[271] = new TermIndexList("j", 37142);
        termIndexList[272] = new TermIndexList("ja", 37143);
        termIndexList[273] = new TermIndexList("je", 37260);
        termIndexList[274] = new TermIndexList("ji", 37373);
        termIndexList[275] = new TermIndexList("jo", 37427);
        termIndexList[276] = new TermIndexList("js", 37576);
        termIndexList[277] = new TermIndexList("ju", 37577);
        // "k" group, slots 278 to 292; "k2" precedes "ka" because digit code units are below the
        // letters.
        termIndexList[278] = new TermIndexList("k", 37751);
        termIndexList[279] = new TermIndexList("k2", 37752);
        termIndexList[280] = new TermIndexList("ka", 37753);
        termIndexList[281] = new TermIndexList("ke", 37812);
        termIndexList[282] = new TermIndexList("kh", 37949);
        termIndexList[283] = new TermIndexList("ki", 37960);
        termIndexList[284] = new TermIndexList("kl", 38140);
        termIndexList[285] = new TermIndexList("km", 38144);
        termIndexList[286] = new TermIndexList("kn", 38145);
        termIndexList[287] = new TermIndexList("ko", 38260);
        termIndexList[288] = new TermIndexList("kp", 38292);
        termIndexList[289] = new TermIndexList("kr", 38293);
        termIndexList[290] = new TermIndexList("ku", 38312);
        termIndexList[291] = new TermIndexList("kv", 38326);
        termIndexList[292] = new TermIndexList("ky", 38327);
        // "l" group, slots 293 to 304, numbers 38332 to 40736.
        termIndexList[293] = new TermIndexList("l", 38332);
        termIndexList[294] = new TermIndexList("l.", 38333);
        termIndexList[295] = new TermIndexList("la", 38335);
        termIndexList[296] = new TermIndexList("le", 38991);
        termIndexList[297] = new TermIndexList("lg", 39429);
        termIndexList[298] = new TermIndexList("lh", 39430);
        termIndexList[299] = new TermIndexList("li", 39431);
        termIndexList[300] = new TermIndexList("ll", 40043);
        termIndexList[301] = new TermIndexList("lo", 40044);
        termIndexList[302] = new TermIndexList("ls", 40554);
        termIndexList[303] = new TermIndexList("lu", 40555);
        termIndexList[304] = new TermIndexList("ly", 40736);
        // "m" group, slots 305 to 320; "ma" at 40769 to "mb" at 41963 spans 1194.
        termIndexList[305] = new TermIndexList("m", 40768);
        termIndexList[306] = new TermIndexList("ma", 40769);
        termIndexList[307] = new TermIndexList("mb", 41963);
        termIndexList[308] = new TermIndexList("md", 41964);
        termIndexList[309] = new TermIndexList("me", 41965);
        termIndexList[310] = new TermIndexList("mg", 42609);
        termIndexList[311] = new TermIndexList("mi", 42610);
        termIndexList[312] = new TermIndexList("ml", 43323);
        termIndexList[313] = new TermIndexList("mm", 43324);
        termIndexList[314] = new TermIndexList("mn", 43327);
        termIndexList[315] = new TermIndexList("mo", 43330);
        termIndexList[316] = new TermIndexList("mp", 44096);
        termIndexList[317] = new TermIndexList("mr", 44098);
        termIndexList[318] = new TermIndexList("ms", 44102);
        termIndexList[319] = new TermIndexList("mu", 44107);
        termIndexList[320] = new TermIndexList("my", 44438);
        termIndexList[321] = new TermIndexList("n", 44498);
        termIndexList[322] = new TermIndexList("n'", 44499);
        termIndexList[323] = new TermIndexList("n.", 44500);
        termIndexList[324] = new TermIndexList("na", 44502);
        termIndexList[325] = new TermIndexList("nd", 44782);
        termIndexList[326] = new TermIndexList("ne", 44784);
        termIndexList[327] = new TermIndexList("ni", 45185);
        termIndexList[328] = new TermIndexList("nm", 45373);
        termIndexList[329] = new TermIndexList("no", 45374);
        termIndexList[330] = new TermIndexList("nu", 45786);
        termIndexList[331] = new TermIndexList("ny", 45944);
        termIndexList[332] = new TermIndexList("n\u00e9", 45954);
        // "o" group, slots 333 to 359, numbers 45955 to 47896.
        termIndexList[333] = new TermIndexList("o", 45955);
        termIndexList[334] = new TermIndexList("o'", 45956);
        termIndexList[335] = new TermIndexList("o.", 45959);
        termIndexList[336] = new TermIndexList("oa", 45961);
        termIndexList[337] = new TermIndexList("ob", 45982);
        termIndexList[338] = new TermIndexList("oc", 46191);
        termIndexList[339] = new TermIndexList("od", 46286);
        termIndexList[340] = new TermIndexList("oe", 46322);
        termIndexList[341] = new TermIndexList("of", 46332);
        termIndexList[342] = new TermIndexList("og", 46449);
        termIndexList[343] = new TermIndexList("oh", 46454);
        termIndexList[344] = new TermIndexList("oi", 46458);
        termIndexList[345] = new TermIndexList("ok", 46485);
        termIndexList[346] = new TermIndexList("ol", 46494);
        termIndexList[347] = new TermIndexList("om", 46577);
        termIndexList[348] = new TermIndexList("on", 46615);
        termIndexList[349] = new TermIndexList("oo", 46818);
        termIndexList[350] = new TermIndexList("op", 46834);
        termIndexList[351] = new TermIndexList("or", 47054);
        termIndexList[352] = new TermIndexList("os", 47265);
        termIndexList[353] = new TermIndexList("ot", 47328);
        termIndexList[354] = new TermIndexList("ou", 47353);
        termIndexList[355] = new TermIndexList("ov", 47587);
        termIndexList[356] = new TermIndexList("ow", 47850);
        termIndexList[357] = new TermIndexList("ox", 47867);
        termIndexList[358] = new TermIndexList("oy", 47891);
        termIndexList[359] = new TermIndexList("oz", 47896);
        // "p" group, slots 360 to 377; "pr" at 51715 to "ps" at 53323, a step of 1608, is the
        // largest here.
        termIndexList[360] = new TermIndexList("p", 47901);
        termIndexList[361] = new TermIndexList("pa", 47902);
        termIndexList[362] = new TermIndexList("pc", 48913);
        termIndexList[363] = new TermIndexList("pe", 48914);
        termIndexList[364] = new TermIndexList("pf", 49784);
        termIndexList[365] = new TermIndexList("ph", 49787);
        termIndexList[366] = new TermIndexList("pi", 50100);
        termIndexList[367] = new TermIndexList("pj", 50513);
        termIndexList[368] = new TermIndexList("pl", 50515);
        termIndexList[369] = new TermIndexList("pm", 50945);
        termIndexList[370] = new TermIndexList("pn", 50947);
        termIndexList[371] = new TermIndexList("po", 50958);
        termIndexList[372] = new TermIndexList("pp", 51714);
        termIndexList[373] = new TermIndexList("pr", 51715);
        termIndexList[374] = new TermIndexList("ps", 53323);
        termIndexList[375] = new TermIndexList("pt", 53401);
        termIndexList[376] = new TermIndexList("pu", 53406);
        termIndexList[377] = new TermIndexList("py", 53894);
        // "q" group, slots 378 to 382; the first four carry consecutive numbers 53942 to 53945,
        // then "qu" at 53946.
        termIndexList[378] = new TermIndexList("q", 53942);
        termIndexList[379] = new TermIndexList("qe", 53943);
        termIndexList[380] = new TermIndexList("qi", 53944);
        termIndexList[381] = new TermIndexList("qs", 53945);
        termIndexList[382] = new TermIndexList("qu", 53946);
        // "r" group, slots 383 to 393; "re" at 54798 to "rh" at 56902 spans 2104.
        termIndexList[383] = new TermIndexList("r", 54284);
        termIndexList[384] = new TermIndexList("r'", 54285);
        termIndexList[385] = new TermIndexList("r.", 54286);
        termIndexList[386] = new TermIndexList("ra", 54290);
        termIndexList[387] = new TermIndexList("re", 54798);
        termIndexList[388] = new TermIndexList("rh", 56902);
        termIndexList[389] = new TermIndexList("ri", 56961);
        termIndexList[390] = new TermIndexList("ro", 57210);
        termIndexList[391] = new TermIndexList("ru", 57571);
        termIndexList[392] = new TermIndexList("rw", 57803);
        termIndexList[393] = new TermIndexList("ry", 57804);
        // "s" group, slots 394 to 413; "st" at 63804 to "su" at 65059 spans 1255.
        termIndexList[394] = new TermIndexList("s", 57809);
        termIndexList[395] = new TermIndexList("sa", 57810);
        termIndexList[396] = new TermIndexList("sc", 58445);
        termIndexList[397] = new TermIndexList("sd", 59035);
        termIndexList[398] = new TermIndexList("se", 59036);
        termIndexList[399] = new TermIndexList("sh", 60279);
        termIndexList[400] = new TermIndexList("si", 60988);
        termIndexList[401] = new TermIndexList("sk", 61473);
        termIndexList[402] = new TermIndexList("sl", 61618);
        termIndexList[403] = new TermIndexList("sm", 61960);
        termIndexList[404] = new TermIndexList("sn", 62125);
        termIndexList[405] = new TermIndexList("so", 62305);
        termIndexList[406] = new TermIndexList("sp", 62897);
        termIndexList[407] = new TermIndexList("sq", 63684);
        termIndexList[408] = new TermIndexList("sr", 63802);
        termIndexList[409] = new TermIndexList("st", 63804);
        termIndexList[410] = new TermIndexList("su", 65059);
        termIndexList[411] = new TermIndexList("sv", 65967);
        termIndexList[412] = new TermIndexList("sw", 65972);
        termIndexList[413] = new TermIndexList("sy", 66171);
        // "t" group, slots 414 to 427, numbers 66353 to 70141.
        termIndexList[414] = new TermIndexList("t", 66353);
        termIndexList[415] = new TermIndexList("ta", 66354);
        termIndexList[416] = new TermIndexList("tb", 66892);
        termIndexList[417] = new TermIndexList("te", 66894);
        termIndexList[418] = new TermIndexList("th", 67452);
        termIndexList[419] = new TermIndexList("ti", 67989);
        termIndexList[420] = new TermIndexList("to", 68261);
        termIndexList[421] = new TermIndexList("tr", 68773);
        termIndexList[422] = new TermIndexList("ts", 69691);
        termIndexList[423] = new TermIndexList("tu", 69700);
        termIndexList[424] = new TermIndexList("tv", 69940);
        termIndexList[425] = new TermIndexList("tw", 69941);
        termIndexList[426] = new TermIndexList("ty", 70080);
        termIndexList[427] = new TermIndexList("tz", 70141);
        // "u" group, slots 428 to 445; "un" at 70255 to "up" at 71912 spans 1657.
        termIndexList[428] = new TermIndexList("u", 70142);
        termIndexList[429] = new TermIndexList("u'", 70143);
        termIndexList[430] = new TermIndexList("ub", 70144);
        termIndexList[431] = new TermIndexList("ud", 70148);
        termIndexList[432] = new TermIndexList("uf", 70149);
        termIndexList[433] = new TermIndexList("ug", 70151);
        termIndexList[434] = new TermIndexList("uh", 70163);
        termIndexList[435] = new TermIndexList("uk", 70165);
        termIndexList[436] = new TermIndexList("ul", 70169);
        termIndexList[437] = new TermIndexList("um", 70219);
        termIndexList[438] = new TermIndexList("un", 70255);
        termIndexList[439] = new TermIndexList("up", 71912);
        termIndexList[440] = new TermIndexList("ur", 72036);
        termIndexList[441] = new TermIndexList("us", 72088);
        termIndexList[442] = new TermIndexList("ut", 72138);
        termIndexList[443] = new TermIndexList("uv", 72163);
        termIndexList[444] = new TermIndexList("ux", 72166);
        termIndexList[445] = new TermIndexList("uz", 72168);
        // "v" group, slots 446 to 455, numbers 72171 to 73403.
        termIndexList[446] = new TermIndexList("v", 72171);
        termIndexList[447] = new TermIndexList("v'", 72172);
        termIndexList[448] = new TermIndexList("va", 72173);
        termIndexList[449] = new TermIndexList("ve", 72434);
        termIndexList[450] = new TermIndexList("vi", 72767);
        termIndexList[451] = new TermIndexList("vl", 73205);
        termIndexList[452] = new TermIndexList("vo", 73207);
        termIndexList[453] = new TermIndexList("vs", 73372);
        termIndexList[454] = new TermIndexList("vu", 73374);
        termIndexList[455] = new TermIndexList("vy", 73403);
        // "w" group, slots 456 to 464; "w" and "wa" share 73404 and no punctuation entry sits
        // between them.
        termIndexList[456] = new TermIndexList("w", 73404);
        termIndexList[457] = new TermIndexList("wa", 73404);
        termIndexList[458] = new TermIndexList("we", 73904);
        termIndexList[459] = new TermIndexList("wh", 74229);
        termIndexList[460] = new TermIndexList("wi", 74491);
        termIndexList[461] = new TermIndexList("wo", 74847);
        termIndexList[462] = new TermIndexList("wr", 75083);
        termIndexList[463] = new TermIndexList("wu", 75182);
        termIndexList[464] = new TermIndexList("wy", 75183);
        // "x" group, slots 465 to 474; the '-' and digit seconds ("x-", "x0", "x2") precede the
        // letters.
        termIndexList[465] = new TermIndexList("x", 75184);
        termIndexList[466] = new TermIndexList("x ", 75184);
        termIndexList[467] = new TermIndexList("x-", 75200);
        termIndexList[468] = new TermIndexList("x0", 75202);
        termIndexList[469] = new TermIndexList("x2", 75218);
        termIndexList[470] = new TermIndexList("xa", 75250);
        termIndexList[471] = new TermIndexList("xe", 75255);
        termIndexList[472] = new TermIndexList("xi", 75268);
        termIndexList[473] = new TermIndexList("xr", 75270);
        termIndexList[474] = new TermIndexList("xy", 75271);
        // "y" group, slots 475 to 483; "y" and "y'" share 75281.
        termIndexList[475] = new TermIndexList("y", 75281);
        termIndexList[476] = new TermIndexList("y'", 75281);
        termIndexList[477] = new TermIndexList("y-", 75282);
        termIndexList[478] = new TermIndexList("ya", 75284);
        termIndexList[479] = new TermIndexList("ye", 75329);
        termIndexList[480] = new TermIndexList("yi", 75406);
        termIndexList[481] = new TermIndexList("yo", 75412);
        termIndexList[482] = new TermIndexList("yt", 75482);
        termIndexList[483] = new TermIndexList("yu", 75485);
        // "z" group, slots 484 to 493, the last Latin-led group; "zy" at slot 493 is the final
        // slot below lastEnglishIndex.
        termIndexList[484] = new TermIndexList("z", 75497);
        termIndexList[485] = new TermIndexList("z ", 75497);
        termIndexList[486] = new TermIndexList("za", 75501);
        termIndexList[487] = new TermIndexList("ze", 75508);
        termIndexList[488] = new TermIndexList("zi", 75539);
        termIndexList[489] = new TermIndexList("zl", 75572);
        termIndexList[490] = new TermIndexList("zo", 75573);
        termIndexList[491] = new TermIndexList("zu", 75618);
        termIndexList[492] = new TermIndexList("zw", 75619);
        termIndexList[493] = new TermIndexList("zy", 75620);
        // Slot 494, the value of lastEnglishIndex. The अ group runs to slot 529, numbers 75631 to
        // 90404: candrabindu (U+0901) and anusvara (U+0902) seconds come first, then the vowel
        // letters उ and ऋ, then consonants from क on, all by code point.
        termIndexList[494] = new TermIndexList("अ", 75631);
        termIndexList[495] = new TermIndexList("अँ", 75631);
        termIndexList[496] = new TermIndexList("अं", 75644);
        termIndexList[497] = new TermIndexList("अउ", 76964);
        termIndexList[498] = new TermIndexList("अऋ", 76970);
        termIndexList[499] = new TermIndexList("अक", 77001);
        termIndexList[500] = new TermIndexList("अख", 77408);
        termIndexList[501] = new TermIndexList("अग", 77459);
        termIndexList[502] = new TermIndexList("अघ", 77852);
        termIndexList[503] = new TermIndexList("अच", 77873);
        termIndexList[504] = new TermIndexList("अछ", 78488);
        termIndexList[505] = new TermIndexList("अज", 78496);
        termIndexList[506] = new TermIndexList("अञ", 78678);
        termIndexList[507] = new TermIndexList("अट", 78680);
        termIndexList[508] = new TermIndexList("अठ", 78734);
        termIndexList[509] = new TermIndexList("अड", 78740);
        termIndexList[510] = new TermIndexList("अढ", 78788);
        termIndexList[511] = new TermIndexList("अण", 78794);
        termIndexList[512] = new TermIndexList("अत", 78866);
        termIndexList[513] = new TermIndexList("अथ", 79789);
        termIndexList[514] = new TermIndexList("अद", 79820);
        termIndexList[515] = new TermIndexList("अध", 80056);
        termIndexList[516] = new TermIndexList("अन", 80873);
        termIndexList[517] = new TermIndexList("अप", 83583);
        termIndexList[518] = new TermIndexList("अफ", 85061);
        termIndexList[519] = new TermIndexList("अब", 85153);
        termIndexList[520] = new TermIndexList("अभ", 85214);
        termIndexList[521] = new TermIndexList("अम", 85734);
        termIndexList[522] = new TermIndexList("अय", 86173);
        termIndexList[523] = new TermIndexList("अर", 86230);
        termIndexList[524] = new TermIndexList("अल", 86880);
        termIndexList[525] = new TermIndexList("अव", 87737);
        termIndexList[526] = new TermIndexList("अश", 88542);
        termIndexList[527] = new TermIndexList("अष", 88892);
        termIndexList[528] = new TermIndexList("अस", 88922);
        termIndexList[529] = new TermIndexList("अह", 90404);
        // आ group, slots 530 to 564: "आ " with a space first, then आँ and आं, then the vowel
        // letters इ, ई, उ and ओ as seconds, then the consonants.
        termIndexList[530] = new TermIndexList("आ", 90474);
        termIndexList[531] = new TermIndexList("आ ", 90475);
        termIndexList[532] = new TermIndexList("आँ", 90486);
        termIndexList[533] = new TermIndexList("आं", 90569);
        termIndexList[534] = new TermIndexList("आइ", 90817);
        termIndexList[535] = new TermIndexList("आई", 90855);
        termIndexList[536] = new TermIndexList("आउ", 90866);
        termIndexList[537] = new TermIndexList("आओ", 90885);
        termIndexList[538] = new TermIndexList("आक", 90889);
        termIndexList[539] = new TermIndexList("आख", 91279);
        termIndexList[540] = new TermIndexList("आग", 91322);
        termIndexList[541] = new TermIndexList("आघ", 91658);
        termIndexList[542] = new TermIndexList("आच", 91680);
        termIndexList[543] = new TermIndexList("आज", 91726);
        termIndexList[544] = new TermIndexList("आट", 91853);
        termIndexList[545] = new TermIndexList("आठ", 91873);
        termIndexList[546] = new TermIndexList("आड", 91881);
        termIndexList[547] = new TermIndexList("आढ", 91961);
        termIndexList[548] = new TermIndexList("आण", 91965);
        termIndexList[549] = new TermIndexList("आत", 91969);
        termIndexList[550] = new TermIndexList("आद", 92952);
        termIndexList[551] = new TermIndexList("आध", 93199);
        termIndexList[552] = new TermIndexList("आन", 93511);
        termIndexList[553] = new TermIndexList("आप", 93664);
        termIndexList[554] = new TermIndexList("आफ", 93925);
        termIndexList[555] = new TermIndexList("आब", 93942);
        termIndexList[556] = new TermIndexList("आभ", 93976);
        termIndexList[557] = new TermIndexList("आम", 94008);
        termIndexList[558] = new TermIndexList("आय", 94157);
        termIndexList[559] = new TermIndexList("आर", 94372);
        termIndexList[560] = new TermIndexList("आल", 94971);
        termIndexList[561] = new TermIndexList("आव", 95090);
        termIndexList[562] = new TermIndexList("आश", 95429);
        termIndexList[563] = new TermIndexList("आस", 95670);
        termIndexList[564] = new TermIndexList("आह", 95868);
        // इ group, slots 565 to 590; "इ" and "इं" share 95918.
        termIndexList[565] = new TermIndexList("इ", 95918);
        termIndexList[566] = new TermIndexList("इं", 95918);
        termIndexList[567] = new TermIndexList("इओ", 96559);
        termIndexList[568] = new TermIndexList("इक", 96560);
        termIndexList[569] = new TermIndexList("इख", 96665);
        termIndexList[570] = new TermIndexList("इग", 96673);
        termIndexList[571] = new TermIndexList("इच", 96679);
        termIndexList[572] = new TermIndexList("इज", 96777);
        termIndexList[573] = new TermIndexList("इट", 96859);
        termIndexList[574] = new TermIndexList("इठ", 96907);
        termIndexList[575] = new TermIndexList("इड", 96910);
        termIndexList[576] = new TermIndexList("इत", 96912);
        termIndexList[577] = new TermIndexList("इथ", 97013);
        termIndexList[578] = new TermIndexList("इद", 97018);
        termIndexList[579] = new TermIndexList("इध", 97026);
        termIndexList[580] = new TermIndexList("इन", 97059);
        termIndexList[581] = new TermIndexList("इप", 97224);
        termIndexList[582] = new TermIndexList("इब", 97226);
        termIndexList[583] = new TermIndexList("इम", 97230);
        termIndexList[584] = new TermIndexList("इय", 97302);
        termIndexList[585] = new TermIndexList("इर", 97306);
        termIndexList[586] = new TermIndexList("इल", 97329);
        termIndexList[587] = new TermIndexList("इश", 97771);
        termIndexList[588] = new TermIndexList("इष", 97780);
        termIndexList[589] = new TermIndexList("इस", 97798);
        termIndexList[590] = new TermIndexList("इह", 98017);
        // ई group, slots 591 to 614; "ई-" and "ई." come right after the bare letter because ASCII
        // punctuation is below every Devanagari code unit, and they precede "ईं".
        termIndexList[591] = new TermIndexList("ई", 98026);
        termIndexList[592] = new TermIndexList("ई-", 98026);
        termIndexList[593] = new TermIndexList("ई.", 98027);
        termIndexList[594] = new TermIndexList("ईं", 98029);
        termIndexList[595] = new TermIndexList("ईए", 98048);
        termIndexList[596] = new TermIndexList("ईओ", 98049);
        termIndexList[597] = new TermIndexList("ईख", 98051);
        termIndexList[598] = new TermIndexList("ईग", 98054);
        termIndexList[599] = new TermIndexList("ईच", 98056);
        termIndexList[600] = new TermIndexList("ईज", 98060);
        termIndexList[601] = new TermIndexList("ईट", 98065);
        termIndexList[602] = new TermIndexList("ईड", 98067);
        termIndexList[603] = new TermIndexList("ईण", 98069);
        termIndexList[604] = new TermIndexList("ईथ", 98071);
        termIndexList[605] = new TermIndexList("ईद", 98076);
        termIndexList[606] = new TermIndexList("ईध", 98078);
        termIndexList[607] = new TermIndexList("ईन", 98082);
        termIndexList[608] = new TermIndexList("ईप", 98108);
        termIndexList[609] = new TermIndexList("ईम", 98110);
        termIndexList[610] = new TermIndexList("ईर", 98145);
        termIndexList[611] = new TermIndexList("ईल", 98187);
        termIndexList[612] = new TermIndexList("ईव", 98189);
        termIndexList[613] = new TermIndexList("ईश", 98190);
        termIndexList[614] = new TermIndexList("ईस", 98225);
        // उ group, slots 615 to 645; "उत" at 99313 to "उथ" at 100507, a step of 1194, is the
        // largest here.
        termIndexList[615] = new TermIndexList("उ", 98340);
        termIndexList[616] = new TermIndexList("उं", 98340);
        termIndexList[617] = new TermIndexList("उई", 98357);
        termIndexList[618] = new TermIndexList("उक", 98358);
        termIndexList[619] = new TermIndexList("उख", 98427);
        termIndexList[620] = new TermIndexList("उग", 98444);
        termIndexList[621] = new TermIndexList("उघ", 98501);
        termIndexList[622] = new TermIndexList("उच", 98511);
        termIndexList[623] = new TermIndexList("उछ", 99032);
        termIndexList[624] = new TermIndexList("उज", 99048);
        termIndexList[625] = new TermIndexList("उझ", 99112);
        termIndexList[626] = new TermIndexList("उट", 99114);
        termIndexList[627] = new TermIndexList("उठ", 99119);
        termIndexList[628] = new TermIndexList("उड", 99155);
        termIndexList[629] = new TermIndexList("उढ", 99307);
        termIndexList[630] = new TermIndexList("उण", 99309);
        termIndexList[631] = new TermIndexList("उत", 99313);
        termIndexList[632] = new TermIndexList("उथ", 100507);
        termIndexList[633] = new TermIndexList("उद", 100520);
        termIndexList[634] = new TermIndexList("उध", 100962);
        termIndexList[635] = new TermIndexList("उन", 101013);
        termIndexList[636] = new TermIndexList("उप", 101269);
        termIndexList[637] = new TermIndexList("उफ", 102210);
        termIndexList[638] = new TermIndexList("उब", 102216);
        termIndexList[639] = new TermIndexList("उभ", 102289);
        termIndexList[640] = new TermIndexList("उम", 102374);
        termIndexList[641] = new TermIndexList("उर", 102465);
        termIndexList[642] = new TermIndexList("उल", 102502);
        termIndexList[643] = new TermIndexList("उष", 102694);
        termIndexList[644] = new TermIndexList("उस", 102768);
        termIndexList[645] = new TermIndexList("उह", 103109);
        // ऊ group, slots 646 to 665, with "ऊ " then ऊँ and ऊं before the consonant seconds.
        termIndexList[646] = new TermIndexList("ऊ", 103114);
        termIndexList[647] = new TermIndexList("ऊ ", 103114);
        termIndexList[648] = new TermIndexList("ऊँ", 103119);
        termIndexList[649] = new TermIndexList("ऊं", 103136);
        termIndexList[650] = new TermIndexList("ऊख", 103212);
        termIndexList[651] = new TermIndexList("ऊज", 103214);
        termIndexList[652] = new TermIndexList("ऊट", 103218);
        termIndexList[653] = new TermIndexList("ऊत", 103220);
        termIndexList[654] = new TermIndexList("ऊद", 103229);
        termIndexList[655] = new TermIndexList("ऊध", 103231);
        termIndexList[656] = new TermIndexList("ऊन", 103235);
        termIndexList[657] = new TermIndexList("ऊप", 103251);
        termIndexList[658] = new TermIndexList("ऊफ", 103420);
        termIndexList[659] = new TermIndexList("ऊब", 103421);
        termIndexList[660] = new TermIndexList("ऊम", 103490);
        termIndexList[661] = new TermIndexList("ऊर", 103493);
        termIndexList[662] = new TermIndexList("ऊल", 103595);
        termIndexList[663] = new TermIndexList("ऊष", 103602);
        termIndexList[664] = new TermIndexList("ऊस", 103633);
        termIndexList[665] = new TermIndexList("ऊह", 103642);
        // ऋ group, slots 666 to 672; the bare letter and "ऋक" share 103643.
        termIndexList[666] = new TermIndexList("ऋ", 103643);
        termIndexList[667] = new TermIndexList("ऋक", 103643);
        termIndexList[668] = new TermIndexList("ऋज", 103645);
        termIndexList[669] = new TermIndexList("ऋण", 103647);
        termIndexList[670] = new TermIndexList("ऋत", 103767);
        termIndexList[671] = new TermIndexList("ऋम", 103786);
        termIndexList[672] = new TermIndexList("ऋष", 103789);
        // ए group, slots 673 to 697; "एक" at 103874 to "एग" at 109028 is a step of 5154, the
        // largest in the group.
        termIndexList[673] = new TermIndexList("ए", 103795);
        termIndexList[674] = new TermIndexList("एं", 103795);
        termIndexList[675] = new TermIndexList("एअ", 103868);
        termIndexList[676] = new TermIndexList("एक", 103874);
        termIndexList[677] = new TermIndexList("एग", 109028);
        termIndexList[678] = new TermIndexList("एच", 109080);
        termIndexList[679] = new TermIndexList("एज", 109081);
        termIndexList[680] = new TermIndexList("एट", 109095);
        termIndexList[681] = new TermIndexList("एड", 109105);
        termIndexList[682] = new TermIndexList("एण", 109153);
        termIndexList[683] = new TermIndexList("एत", 109157);
        termIndexList[684] = new TermIndexList("एथ", 109167);
        termIndexList[685] = new TermIndexList("एन", 109196);
        termIndexList[686] = new TermIndexList("एप", 109275);
        termIndexList[687] = new TermIndexList("एफ", 109312);
        termIndexList[688] = new TermIndexList("एब", 109315);
        termIndexList[689] = new TermIndexList("एम", 109338);
        termIndexList[690] = new TermIndexList("एय", 109390);
        termIndexList[691] = new TermIndexList("एर", 109422);
        termIndexList[692] = new TermIndexList("एल", 109440);
        termIndexList[693] = new TermIndexList("एव", 109516);
        termIndexList[694] = new TermIndexList("एश", 109544);
        termIndexList[695] = new TermIndexList("एष", 109547);
        termIndexList[696] = new TermIndexList("एस", 109548);
        termIndexList[697] = new TermIndexList("एह", 109681);
        // ऐ group, slots 698 to 714, numbers 109691 to 110118.
        termIndexList[698] = new TermIndexList("ऐ", 109691);
        termIndexList[699] = new TermIndexList("ऐं", 109691);
        termIndexList[700] = new TermIndexList("ऐक", 109732);
        termIndexList[701] = new TermIndexList("ऐच", 109761);
        termIndexList[702] = new TermIndexList("ऐज", 109765);
        termIndexList[703] = new TermIndexList("ऐट", 109767);
        termIndexList[704] = new TermIndexList("ऐड", 109768);
        termIndexList[705] = new TermIndexList("ऐत", 109774);
        termIndexList[706] = new TermIndexList("ऐन", 109810);
        termIndexList[707] = new TermIndexList("ऐप", 109824);
        termIndexList[708] = new TermIndexList("ऐब", 109833);
        termIndexList[709] = new TermIndexList("ऐम", 109836);
        termIndexList[710] = new TermIndexList("ऐय", 109840);
        termIndexList[711] = new TermIndexList("ऐर", 109848);
        termIndexList[712] = new TermIndexList("ऐल", 109850);
        termIndexList[713] = new TermIndexList("ऐस", 109864);
        termIndexList[714] = new TermIndexList("ऐह", 110118);
        // ऑ (U+0911) lies between ऐ (U+0910) and ओ (U+0913) in code-point order, so its group,
        // slots 715 to 728, sits here.
        termIndexList[715] = new TermIndexList("ऑ", 110121);
        termIndexList[716] = new TermIndexList("ऑं", 110121);
        termIndexList[717] = new TermIndexList("ऑउ", 110124);
        termIndexList[718] = new TermIndexList("ऑक", 110126);
        termIndexList[719] = new TermIndexList("ऑट", 110181);
        termIndexList[720] = new TermIndexList("ऑड", 110210);
        termIndexList[721] = new TermIndexList("ऑन", 110218);
        termIndexList[722] = new TermIndexList("ऑप", 110221);
        termIndexList[723] = new TermIndexList("ऑफ", 110278);
        termIndexList[724] = new TermIndexList("ऑब", 110284);
        termIndexList[725] = new TermIndexList("ऑर", 110302);
        termIndexList[726] = new TermIndexList("ऑल", 110346);
        termIndexList[727] = new TermIndexList("ऑस", 110353);
        termIndexList[728] = new TermIndexList("ऑह", 110403);
        // ओ group, slots 729 to 757; "ओ" and "ओ " share 110404.
        termIndexList[729] = new TermIndexList("ओ", 110404);
        termIndexList[730] = new TermIndexList("ओ ", 110404);
        termIndexList[731] = new TermIndexList("ओं", 110406);
        termIndexList[732] = new TermIndexList("ओइ", 110411);
        termIndexList[733] = new TermIndexList("ओउ", 110413);
        termIndexList[734] = new TermIndexList("ओओ", 110414);
        termIndexList[735] = new TermIndexList("ओक", 110415);
        termIndexList[736] = new TermIndexList("ओख", 110442);
        termIndexList[737] = new TermIndexList("ओग", 110443);
        termIndexList[738] = new TermIndexList("ओछ", 110448);
        termIndexList[739] = new TermIndexList("ओज", 110460);
        termIndexList[740] = new TermIndexList("ओझ", 110470);
        termIndexList[741] = new TermIndexList("ओट", 110473);
        termIndexList[742] = new TermIndexList("ओठ", 110483);
        termIndexList[743] = new TermIndexList("ओड", 110493);
        termIndexList[744] = new TermIndexList("ओढ", 110497);
        termIndexList[745] = new TermIndexList("ओथ", 110507);
        termIndexList[746] = new TermIndexList("ओन", 110512);
        termIndexList[747] = new TermIndexList("ओप", 110519);
        termIndexList[748] = new TermIndexList("ओफ", 110538);
        termIndexList[749] = new TermIndexList("ओब", 110548);
        termIndexList[750] = new TermIndexList("ओम", 110580);
        termIndexList[751] = new TermIndexList("ओय", 110586);
        termIndexList[752] = new TermIndexList("ओर", 110588);
        termIndexList[753] = new TermIndexList("ओल", 110624);
        termIndexList[754] = new TermIndexList("ओव", 110675);
        termIndexList[755] = new TermIndexList("ओष", 110699);
        termIndexList[756] = new TermIndexList("ओस", 110719);
        termIndexList[757] = new TermIndexList("ओह", 110728);
        // औ group, slots 758 to 775, the last group led by an independent vowel; consonant groups
        // start at slot 776.
        termIndexList[758] = new TermIndexList("औ", 110744);
        termIndexList[759] = new TermIndexList("औ ", 110744);
        termIndexList[760] = new TermIndexList("औं", 110746);
        termIndexList[761] = new TermIndexList("औच", 110756);
        termIndexList[762] = new TermIndexList("औज", 110770);
        termIndexList[763] = new TermIndexList("औट", 110781);
        termIndexList[764] = new TermIndexList("औड", 110782);
        termIndexList[765] = new TermIndexList("औत", 110784);
        termIndexList[766] = new TermIndexList("औद", 110786);
        termIndexList[767] = new TermIndexList("औन", 110898);
        termIndexList[768] = new TermIndexList("औप", 110900);
        termIndexList[769] = new TermIndexList("औब", 110929);
        termIndexList[770] = new TermIndexList("और", 110932);
        termIndexList[771] = new TermIndexList("औल", 111034);
        termIndexList[772] = new TermIndexList("औव", 111035);
        termIndexList[773] = new TermIndexList("औश", 111037);
        termIndexList[774] = new TermIndexList("औष", 111041);
        termIndexList[775] = new TermIndexList("औस", 111096);
        // क group, slots 776 to 821. Each consonant group runs bare letter, candrabindu and
        // anusvara, vowel letters, consonants, then nukta (U+093C), vowel signs from U+093E,
        // virama (U+094D), and finally higher code points.
        termIndexList[776] = new TermIndexList("क", 111122);
        termIndexList[777] = new TermIndexList("कँ", 111122);
        termIndexList[778] = new TermIndexList("कं", 111130);
        termIndexList[779] = new TermIndexList("कई", 111586);
        termIndexList[780] = new TermIndexList("कक", 111614);
        termIndexList[781] = new TermIndexList("कग", 111667);
        termIndexList[782] = new TermIndexList("कच", 111669);
        termIndexList[783] = new TermIndexList("कछ", 111778);
        termIndexList[784] = new TermIndexList("कज", 111790);
        termIndexList[785] = new TermIndexList("कट", 111796);
        termIndexList[786] = new TermIndexList("कठ", 111959);
        termIndexList[787] = new TermIndexList("कड", 112109);
        termIndexList[788] = new TermIndexList("कढ", 112302);
        termIndexList[789] = new TermIndexList("कण", 112308);
        termIndexList[790] = new TermIndexList("कत", 112373);
        termIndexList[791] = new TermIndexList("कथ", 112416);
        termIndexList[792] = new TermIndexList("कद", 112463);
        termIndexList[793] = new TermIndexList("कन", 112500);
        termIndexList[794] = new TermIndexList("कप", 112614);
        termIndexList[795] = new TermIndexList("कफ", 112828);
        termIndexList[796] = new TermIndexList("कब", 112857);
        termIndexList[797] = new TermIndexList("कभ", 113006);
        termIndexList[798] = new TermIndexList("कम", 113029);
        termIndexList[799] = new TermIndexList("कय", 113605);
        termIndexList[800] = new TermIndexList("कर", 113644);
        termIndexList[801] = new TermIndexList("कल", 114825);
        termIndexList[802] = new TermIndexList("कव", 115422);
        termIndexList[803] = new TermIndexList("कश", 115551);
        termIndexList[804] = new TermIndexList("कष", 115573);
        termIndexList[805] = new TermIndexList("कस", 116091);
        termIndexList[806] = new TermIndexList("कह", 116229);
        // क followed by nukta U+093C, slot 807; it comes before "का" because U+093C is below the
        // vowel sign U+093E.
        termIndexList[807] = new TermIndexList("\u0915\u093c", 116321);
        termIndexList[808] = new TermIndexList("का", 116587);
        termIndexList[809] = new TermIndexList("कि", 119109);
        termIndexList[810] = new TermIndexList("की", 120557);
        termIndexList[811] = new TermIndexList("कु", 121060);
        termIndexList[812] = new TermIndexList("कू", 121883);
        termIndexList[813] = new TermIndexList("कृ", 122012);
        // "कॅ" (U+0945) sorts between "कृ" (U+0943) and "के" (U+0947), so its slot is 814.
        termIndexList[814] = new TermIndexList("कॅ", 122415);
        termIndexList[815] = new TermIndexList("के", 122416);
        termIndexList[816] = new TermIndexList("कै", 123562);
        termIndexList[817] = new TermIndexList("कॉ", 123930);
        termIndexList[818] = new TermIndexList("को", 124114);
        termIndexList[819] = new TermIndexList("कौ", 125116);
        termIndexList[820] = new TermIndexList("क्", 125182);
        // क followed by U+095C, slot 821; U+095C is above the virama U+094D, so this is the last
        // क-led entry.
        termIndexList[821] = new TermIndexList("\u0915\u095c", 126323);
        // ख group, slots 822 to 854, numbers 126324 to 128831.
        termIndexList[822] = new TermIndexList("ख", 126324);
        termIndexList[823] = new TermIndexList("ख ", 126324);
        termIndexList[824] = new TermIndexList("खं", 126326);
        termIndexList[825] = new TermIndexList("खख", 126389);
        termIndexList[826] = new TermIndexList("खग", 126392);
        termIndexList[827] = new TermIndexList("खच", 126419);
        termIndexList[828] = new TermIndexList("खज", 126429);
        termIndexList[829] = new TermIndexList("खट", 126438);
        termIndexList[830] = new TermIndexList("खड", 126499);
        termIndexList[831] = new TermIndexList("खण", 126605);
        termIndexList[832] = new TermIndexList("खत", 126619);
        termIndexList[833] = new TermIndexList("खद", 126716);
        termIndexList[834] = new TermIndexList("खन", 126735);
        termIndexList[835] = new TermIndexList("खप", 126756);
        termIndexList[836] = new TermIndexList("खफ", 126769);
        termIndexList[837] = new TermIndexList("खब", 126773);
        termIndexList[838] = new TermIndexList("खम", 126795);
        termIndexList[839] = new TermIndexList("खय", 126813);
        termIndexList[840] = new TermIndexList("खर", 126826);
        termIndexList[841] = new TermIndexList("खल", 126956);
        termIndexList[842] = new TermIndexList("खव", 126989);
        termIndexList[843] = new TermIndexList("खस", 126991);
        // ख followed by nukta U+093C, slot 844, placed before the vowel-sign entries for the same
        // reason as the क nukta entry.
        termIndexList[844] = new TermIndexList("\u0916\u093c", 127008);
        termIndexList[845] = new TermIndexList("खा", 127327);
        termIndexList[846] = new TermIndexList("खि", 127736);
        termIndexList[847] = new TermIndexList("खी", 127912);
        termIndexList[848] = new TermIndexList("खु", 127965);
        termIndexList[849] = new TermIndexList("खू", 128406);
        termIndexList[850] = new TermIndexList("खे", 128464);
        termIndexList[851] = new TermIndexList("खै", 128620);
        termIndexList[852] = new TermIndexList("खो", 128625);
        termIndexList[853] = new TermIndexList("खौ", 128810);
        termIndexList[854] = new TermIndexList("ख्", 128831);
        // ग group, slots 855 to 895; "गर" at 129765 to "गल" at 130648 spans 883.
        termIndexList[855] = new TermIndexList("ग", 128839);
        termIndexList[856] = new TermIndexList("ग ", 128839);
        termIndexList[857] = new TermIndexList("गँ", 128841);
        termIndexList[858] = new TermIndexList("गं", 128847);
        termIndexList[859] = new TermIndexList("गख", 129072);
        termIndexList[860] = new TermIndexList("गग", 129073);
        termIndexList[861] = new TermIndexList("गज", 129083);
        termIndexList[862] = new TermIndexList("गट", 129101);
        termIndexList[863] = new TermIndexList("गठ", 129114);
        termIndexList[864] = new TermIndexList("गड", 129146);
        termIndexList[865] = new TermIndexList("गढ", 129321);
        termIndexList[866] = new TermIndexList("गण", 129371);
        termIndexList[867] = new TermIndexList("गत", 129437);
        termIndexList[868] = new TermIndexList("गद", 129555);
        termIndexList[869] = new TermIndexList("गध", 129659);
        termIndexList[870] = new TermIndexList("गन", 129672);
        termIndexList[871] = new TermIndexList("गप", 129693);
        termIndexList[872] = new TermIndexList("गफ", 129723);
        termIndexList[873] = new TermIndexList("गब", 129725);
        termIndexList[874] = new TermIndexList("गभ", 129731);
        termIndexList[875] = new TermIndexList("गम", 129732);
        termIndexList[876] = new TermIndexList("गय", 129756);
        termIndexList[877] = new TermIndexList("गर", 129765);
        termIndexList[878] = new TermIndexList("गल", 130648);
        termIndexList[879] = new TermIndexList("गव", 130906);
        termIndexList[880] = new TermIndexList("गश", 130939);
        termIndexList[881] = new TermIndexList("गस", 130948);
        termIndexList[882] = new TermIndexList("गह", 130974);
        // ग followed by nukta U+093C, slot 883, just before "गा".
        termIndexList[883] = new TermIndexList("\u0917\u093c", 131103);
        termIndexList[884] = new TermIndexList("गा", 131329);
        termIndexList[885] = new TermIndexList("गि", 131715);
        termIndexList[886] = new TermIndexList("गी", 131948);
        termIndexList[887] = new TermIndexList("गु", 131994);
        termIndexList[888] = new TermIndexList("गू", 132780);
        termIndexList[889] = new TermIndexList("गृ", 132877);
        termIndexList[890] = new TermIndexList("गे", 132941);
        termIndexList[891] = new TermIndexList("गै", 133029);
        termIndexList[892] = new TermIndexList("गॉ", 133435);
        termIndexList[893] = new TermIndexList("गो", 133437);
        termIndexList[894] = new TermIndexList("गौ", 133748);
        termIndexList[895] = new TermIndexList("ग्", 133809);
        // घ group, slots 896 to 919; it has no nukta entry, so "घस" goes straight to "घा".
        termIndexList[896] = new TermIndexList("घ", 134224);
        termIndexList[897] = new TermIndexList("घं", 134224);
        termIndexList[898] = new TermIndexList("घघ", 134259);
        termIndexList[899] = new TermIndexList("घट", 134260);
        termIndexList[900] = new TermIndexList("घड", 134321);
        termIndexList[901] = new TermIndexList("घण", 134387);
        termIndexList[902] = new TermIndexList("घन", 134389);
        termIndexList[903] = new TermIndexList("घप", 134458);
        termIndexList[904] = new TermIndexList("घब", 134463);
        termIndexList[905] = new TermIndexList("घम", 134489);
        termIndexList[906] = new TermIndexList("घर", 134505);
        termIndexList[907] = new TermIndexList("घव", 134709);
        termIndexList[908] = new TermIndexList("घस", 134711);
        termIndexList[909] = new TermIndexList("घा", 134723);
        termIndexList[910] = new TermIndexList("घि", 134859);
        termIndexList[911] = new TermIndexList("घी", 134911);
        termIndexList[912] = new TermIndexList("घु", 134915);
        termIndexList[913] = new TermIndexList("घू", 135117);
        termIndexList[914] = new TermIndexList("घृ", 135179);
        termIndexList[915] = new TermIndexList("घे", 135270);
        termIndexList[916] = new TermIndexList("घै", 135296);
        termIndexList[917] = new TermIndexList("घो", 135297);
        termIndexList[918] = new TermIndexList("घौ", 135518);
        termIndexList[919] = new TermIndexList("घ्", 135520);
        // च group, slots 920 to 956; "चा" at 136841 to "चि" at 137764 spans 923.
        termIndexList[920] = new TermIndexList("च", 135526);
        termIndexList[921] = new TermIndexList("च ", 135526);
        termIndexList[922] = new TermIndexList("चँ", 135528);
        termIndexList[923] = new TermIndexList("चं", 135529);
        termIndexList[924] = new TermIndexList("चक", 135589);
        termIndexList[925] = new TermIndexList("चख", 135796);
        termIndexList[926] = new TermIndexList("चग", 135802);
        termIndexList[927] = new TermIndexList("चच", 135803);
        termIndexList[928] = new TermIndexList("चट", 135808);
        termIndexList[929] = new TermIndexList("चठ", 135847);
        termIndexList[930] = new TermIndexList("चड", 135848);
        termIndexList[931] = new TermIndexList("चढ", 135850);
        termIndexList[932] = new TermIndexList("चत", 135889);
        termIndexList[933] = new TermIndexList("चद", 135968);
        termIndexList[934] = new TermIndexList("चन", 135970);
        termIndexList[935] = new TermIndexList("चप", 136041);
        termIndexList[936] = new TermIndexList("चफ", 136102);
        termIndexList[937] = new TermIndexList("चब", 136103);
        termIndexList[938] = new TermIndexList("चम", 136111);
        termIndexList[939] = new TermIndexList("चय", 136319);
        termIndexList[940] = new TermIndexList("चर", 136340);
        termIndexList[941] = new TermIndexList("चल", 136618);
        termIndexList[942] = new TermIndexList("चव", 136801);
        termIndexList[943] = new TermIndexList("चश", 136803);
        termIndexList[944] = new TermIndexList("चष", 136817);
        termIndexList[945] = new TermIndexList("चस", 136819);
        termIndexList[946] = new TermIndexList("चह", 136820);
        termIndexList[947] = new TermIndexList("चा", 136841);
        termIndexList[948] = new TermIndexList("चि", 137764);
        termIndexList[949] = new TermIndexList("ची", 138703);
        termIndexList[950] = new TermIndexList("चु", 138878);
        termIndexList[951] = new TermIndexList("चू", 139207);
        termIndexList[952] = new TermIndexList("चे", 139325);
        termIndexList[953] = new TermIndexList("चै", 139485);
        termIndexList[954] = new TermIndexList("चॉ", 139537);
        termIndexList[955] = new TermIndexList("चो", 139562);
        termIndexList[956] = new TermIndexList("चौ", 139661);
        // छ group, slots 957 to 986; "छः" with visarga (U+0903) follows "छं" (U+0902) and precedes
        // "छक".
        termIndexList[957] = new TermIndexList("छ", 139920);
        termIndexList[958] = new TermIndexList("छँ", 139920);
        termIndexList[959] = new TermIndexList("छं", 139927);
        termIndexList[960] = new TermIndexList("छः", 139952);
        termIndexList[961] = new TermIndexList("छक", 139953);
        termIndexList[962] = new TermIndexList("छग", 139966);
        termIndexList[963] = new TermIndexList("छछ", 139969);
        termIndexList[964] = new TermIndexList("छज", 139974);
        termIndexList[965] = new TermIndexList("छट", 139980);
        termIndexList[966] = new TermIndexList("छठ", 139985);
        termIndexList[967] = new TermIndexList("छड", 139992);
        termIndexList[968] = new TermIndexList("छत", 140006);
        termIndexList[969] = new TermIndexList("छद", 140041);
        termIndexList[970] = new TermIndexList("छन", 140068);
        termIndexList[971] = new TermIndexList("छप", 140101);
        termIndexList[972] = new TermIndexList("छब", 140128);
        termIndexList[973] = new TermIndexList("छम", 140133);
        termIndexList[974] = new TermIndexList("छर", 140145);
        termIndexList[975] = new TermIndexList("छल", 140147);
        termIndexList[976] = new TermIndexList("छव", 140208);
        termIndexList[977] = new TermIndexList("छह", 140221);
        termIndexList[978] = new TermIndexList("छा", 140224);
        termIndexList[979] = new TermIndexList("छि", 140458);
        termIndexList[980] = new TermIndexList("छी", 140647);
        termIndexList[981] = new TermIndexList("छु", 140707);
        termIndexList[982] = new TermIndexList("छू", 140771);
        termIndexList[983] = new TermIndexList("छे", 140805);
        termIndexList[984] = new TermIndexList("छै", 140887);
        termIndexList[985] = new TermIndexList("छो", 140891);
        termIndexList[986] = new TermIndexList("छ्", 141426);
        // ज group, slots 987 to 1025, numbers 141431 to 147042.
        termIndexList[987] = new TermIndexList("ज", 141431);
        termIndexList[988] = new TermIndexList("जँ", 141431);
        termIndexList[989] = new TermIndexList("जं", 141432);
        termIndexList[990] = new TermIndexList("जई", 141581);
        termIndexList[991] = new TermIndexList("जक", 141585);
        termIndexList[992] = new TermIndexList("जख", 141598);
        termIndexList[993] = new TermIndexList("जग", 141626);
        termIndexList[994] = new TermIndexList("जघ", 141668);
        termIndexList[995] = new TermIndexList("जच", 141675);
        termIndexList[996] = new TermIndexList("जज", 141689);
        termIndexList[997] = new TermIndexList("जञ", 141699);
        termIndexList[998] = new TermIndexList("जट", 141766);
        termIndexList[999] = new TermIndexList("जठ", 141793);
        termIndexList[1000] = new TermIndexList("जड", 141809);
        termIndexList[1001] = new TermIndexList("जत", 141933);
        termIndexList[1002] = new TermIndexList("जन", 141938);
        termIndexList[1003] = new TermIndexList("जब", 142376);
        termIndexList[1004] = new TermIndexList("जभ", 142502);
        termIndexList[1005] = new TermIndexList("जम", 142503);
        termIndexList[1006] = new TermIndexList("जय", 142646);
        termIndexList[1007] = new TermIndexList("जर", 142753);
        termIndexList[1008] = new TermIndexList("जल", 142901);
        // "जळ" (U+0933) sits between "जल" (U+0932) and "जव" (U+0935) by code point.
        termIndexList[1009] = new TermIndexList("जळ", 143508);
        termIndexList[1010] = new TermIndexList("जव", 143509);
        termIndexList[1011] = new TermIndexList("जश", 143748);
        termIndexList[1012] = new TermIndexList("जस", 143754);
        termIndexList[1013] = new TermIndexList("जह", 143807);
        // ज followed by nukta U+093C, slot 1014, before "जा".
        termIndexList[1014] = new TermIndexList("\u091c\u093c", 144250);
        termIndexList[1015] = new TermIndexList("जा", 144689);
        termIndexList[1016] = new TermIndexList("जि", 145393);
        termIndexList[1017] = new TermIndexList("जी", 145832);
        termIndexList[1018] = new TermIndexList("जु", 146195);
        termIndexList[1019] = new TermIndexList("जू", 146356);
        termIndexList[1020] = new TermIndexList("जे", 146469);
        termIndexList[1021] = new TermIndexList("जै", 146594);
        termIndexList[1022] = new TermIndexList("जॉ", 146675);
        termIndexList[1023] = new TermIndexList("जो", 146692);
        termIndexList[1024] = new TermIndexList("जौ", 147027);
        termIndexList[1025] = new TermIndexList("ज्", 147042);
        // झ group, slots 1026 to 1046.
        termIndexList[1026] = new TermIndexList("झ", 147412);
        termIndexList[1027] = new TermIndexList("झं", 147412);
        termIndexList[1028] = new TermIndexList("झक", 147442);
        termIndexList[1029] = new TermIndexList("झग", 147468);
        termIndexList[1030] = new TermIndexList("झझ", 147528);
        termIndexList[1031] = new TermIndexList("झट", 147529);
        termIndexList[1032] = new TermIndexList("झड", 147557);
        termIndexList[1033] = new TermIndexList("झन", 147567);
        termIndexList[1034] = new TermIndexList("झप", 147575);
        termIndexList[1035] = new TermIndexList("झब", 147600);
        termIndexList[1036] = new TermIndexList("झम", 147606);
        termIndexList[1037] = new TermIndexList("झय", 147608);
        termIndexList[1038] = new TermIndexList("झर", 147609);
        termIndexList[1039] = new TermIndexList("झल", 147621);
        termIndexList[1040] = new TermIndexList("झा", 147649);
        termIndexList[1041] = new TermIndexList("झि", 147777);
        termIndexList[1042] = new TermIndexList("झी", 147828);
        termIndexList[1043] = new TermIndexList("झु", 147843);
        termIndexList[1044] = new TermIndexList("झू", 147909);
        termIndexList[1045] = new TermIndexList("झे", 148029);
        termIndexList[1046] = new TermIndexList("झो", 148033);
        // ञ has two slots, 1047 and 1048, both 148054; ट starts one higher at 148055.
        termIndexList[1047] = new TermIndexList("ञ", 148054);
        termIndexList[1048] = new TermIndexList("ञट", 148054);
        // ट group, slots 1049 to 1075; "टर" at 148210 to "टल" at 148558 spans 348.
        termIndexList[1049] = new TermIndexList("ट", 148055);
        termIndexList[1050] = new TermIndexList("टं", 148055);
        termIndexList[1051] = new TermIndexList("टक", 148077);
        termIndexList[1052] = new TermIndexList("टख", 148103);
        termIndexList[1053] = new TermIndexList("टच", 148107);
        termIndexList[1054] = new TermIndexList("टट", 148109);
        termIndexList[1055] = new TermIndexList("टन", 148146);
        termIndexList[1056] = new TermIndexList("टप", 148157);
        termIndexList[1057] = new TermIndexList("टब", 148173);
        termIndexList[1058] = new TermIndexList("टम", 148178);
        termIndexList[1059] = new TermIndexList("टय", 148187);
        termIndexList[1060] = new TermIndexList("टर", 148210);
        termIndexList[1061] = new TermIndexList("टल", 148558);
        termIndexList[1062] = new TermIndexList("टव", 148562);
        termIndexList[1063] = new TermIndexList("टस", 148567);
        termIndexList[1064] = new TermIndexList("टह", 148572);
        termIndexList[1065] = new TermIndexList("टा", 148590);
        termIndexList[1066] = new TermIndexList("टि", 148780);
        termIndexList[1067] = new TermIndexList("टी", 148921);
        termIndexList[1068] = new TermIndexList("टु", 148995);
        termIndexList[1069] = new TermIndexList("टू", 149116);
        termIndexList[1070] = new TermIndexList("टे", 149210);
        termIndexList[1071] = new TermIndexList("टै", 149637);
        termIndexList[1072] = new TermIndexList("टॉ", 149773);
        termIndexList[1073] = new TermIndexList("टो", 149856);
        termIndexList[1074] = new TermIndexList("टौ", 150001);
        termIndexList[1075] = new TermIndexList("ट्", 150002);
        // ठ group, slots 1076 to 1095.
        termIndexList[1076] = new TermIndexList("ठ", 150315);
        termIndexList[1077] = new TermIndexList("ठं", 150315);
        termIndexList[1078] = new TermIndexList("ठक", 150386);
        termIndexList[1079] = new TermIndexList("ठग", 150388);
        termIndexList[1080] = new TermIndexList("ठट", 150395);
        termIndexList[1081] = new TermIndexList("ठठ", 150427);
        termIndexList[1082] = new TermIndexList("ठन", 150433);
        termIndexList[1083] = new TermIndexList("ठप", 150438);
        termIndexList[1084] = new TermIndexList("ठम", 150445);
        termIndexList[1085] = new TermIndexList("ठष", 150446);
        termIndexList[1086] = new TermIndexList("ठस", 150448);
        termIndexList[1087] = new TermIndexList("ठह", 150452);
        termIndexList[1088] = new TermIndexList("ठा", 150466);
        termIndexList[1089] = new TermIndexList("ठि", 150498);
        termIndexList[1090] = new TermIndexList("ठी", 150512);
        termIndexList[1091] = new TermIndexList("ठु", 150606);
        termIndexList[1092] = new TermIndexList("ठू", 150613);
        termIndexList[1093] = new TermIndexList("ठे", 150626);
        termIndexList[1094] = new TermIndexList("ठो", 150643);
        termIndexList[1095] = new TermIndexList("ठौ", 150733);
        // ड group, slots 1096 to 1120; "डँ" and "ड" share 150736.
        termIndexList[1096] = new TermIndexList("ड", 150736);
        termIndexList[1097] = new TermIndexList("डँ", 150736);
        termIndexList[1098] = new TermIndexList("डं", 150737);
        termIndexList[1099] = new TermIndexList("डक", 150761);
        termIndexList[1100] = new TermIndexList("डग", 150769);
        termIndexList[1101] = new TermIndexList("डच", 150777);
        termIndexList[1102] = new TermIndexList("डट", 150779);
        termIndexList[1103] = new TermIndexList("डण", 150793);
        termIndexList[1104] = new TermIndexList("डप", 150795);
        termIndexList[1105] = new TermIndexList("डब", 150799);
        termIndexList[1106] = new TermIndexList("डम", 150885);
        termIndexList[1107] = new TermIndexList("डय", 150892);
        termIndexList[1108] = new TermIndexList("डर", 150900);
        termIndexList[1109] = new TermIndexList("डल", 151039);
        termIndexList[1110] = new TermIndexList("डा", 151044);
        termIndexList[1111] = new TermIndexList("डि", 151413);
        termIndexList[1112] = new TermIndexList("डी", 151723);
        termIndexList[1113] = new TermIndexList("डु", 151758);
        termIndexList[1114] = new TermIndexList("डू", 151790);
        termIndexList[1115] = new TermIndexList("डे", 151804);
        termIndexList[1116] = new TermIndexList("डै", 151971);
        termIndexList[1117] = new TermIndexList("डॉ", 151984);
        termIndexList[1118] = new TermIndexList("डो", 152043);
        termIndexList[1119] = new TermIndexList("डौ", 152079);
        termIndexList[1120] = new TermIndexList("ड्", 152083);
        // ढ group, slots 1121 to 1135, spanning only 152178 to 152397.
        termIndexList[1121] = new TermIndexList("ढ", 152178);
        termIndexList[1122] = new TermIndexList("ढं", 152178);
        termIndexList[1123] = new TermIndexList("ढक", 152184);
        termIndexList[1124] = new TermIndexList("ढठ", 152196);
        termIndexList[1125] = new TermIndexList("ढर", 152197);
        termIndexList[1126] = new TermIndexList("ढल", 152198);
        termIndexList[1127] = new TermIndexList("ढह", 152224);
        termIndexList[1128] = new TermIndexList("ढा", 152230);
        termIndexList[1129] = new TermIndexList("ढि", 152272);
        termIndexList[1130] = new TermIndexList("ढी", 152290);
        termIndexList[1131] = new TermIndexList("ढु", 152347);
        termIndexList[1132] = new TermIndexList("ढू", 152369);
        termIndexList[1133] = new TermIndexList("ढे", 152379);
        termIndexList[1134] = new TermIndexList("ढै", 152396);
        termIndexList[1135] = new TermIndexList("ढो", 152397);
        // त group, slots 1136 to 1170; "तं" at 152423 to "तअ" at 169016 is a step of 16593.
        termIndexList[1136] = new TermIndexList("त", 152423);
        termIndexList[1137] = new TermIndexList("तं", 152423);
        termIndexList[1138] = new TermIndexList("तअ", 169016);
        termIndexList[1139] = new TermIndexList("तक", 169024);
        termIndexList[1140] = new TermIndexList("तख", 169119);
        termIndexList[1141] = new TermIndexList("तग", 169205);
        termIndexList[1142] = new TermIndexList("तज", 169207);
        termIndexList[1143] = new TermIndexList("तट", 169211);
        termIndexList[1144] = new TermIndexList("तड", 169317);
        termIndexList[1145] = new TermIndexList("तत", 169379);
        termIndexList[1146] = new TermIndexList("तथ", 169536);
        termIndexList[1147] = new TermIndexList("तद", 169584);
        termIndexList[1148] = new TermIndexList("तन", 169591);
        termIndexList[1149] = new TermIndexList("तप", 169702);
        termIndexList[1150] = new TermIndexList("तफ", 169731);
        termIndexList[1151] = new TermIndexList("तब", 169747);
        termIndexList[1152] = new TermIndexList("तम", 169772);
        termIndexList[1153] = new TermIndexList("तय", 169810);
        termIndexList[1154] = new TermIndexList("तर", 169854);
        termIndexList[1155] = new TermIndexList("तल", 170434);
        termIndexList[1156] = new TermIndexList("तव", 170550);
        termIndexList[1157] = new TermIndexList("तश", 170620);
        termIndexList[1158] = new TermIndexList("तस", 170624);
        termIndexList[1159] = new TermIndexList("तह", 170730);
        termIndexList[1160] = new TermIndexList("ता", 170788);
        termIndexList[1161] = new TermIndexList("ति", 171456);
        termIndexList[1162] = new TermIndexList("ती", 171720);
        termIndexList[1163] = new TermIndexList("तु", 172067);
        termIndexList[1164] = new TermIndexList("तू", 172434);
        termIndexList[1165] = new TermIndexList("तृ", 172469);
        termIndexList[1166] = new TermIndexList("ते", 172529);
        termIndexList[1167] = new TermIndexList("तै", 172871);
        termIndexList[1168] = new TermIndexList("तो", 172943);
        termIndexList[1169] = new TermIndexList("तौ", 173160);
        termIndexList[1170] = new TermIndexList("त्", 173176);
        // थ group, slots 1171 to 1189.
        termIndexList[1171] = new TermIndexList("थ", 173424);
        termIndexList[1172] = new TermIndexList("थं", 173424);
        termIndexList[1173] = new TermIndexList("थक", 173429);
        termIndexList[1174] = new TermIndexList("थत", 173474);
        termIndexList[1175] = new TermIndexList("थन", 173475);
        termIndexList[1176] = new TermIndexList("थप", 173480);
        termIndexList[1177] = new TermIndexList("थम", 173500);
        termIndexList[1178] = new TermIndexList("थय", 173504);
        termIndexList[1179] = new TermIndexList("थर", 173505);
        termIndexList[1180] = new TermIndexList("थल", 173611);
        termIndexList[1181] = new TermIndexList("थव", 173613);
        termIndexList[1182] = new TermIndexList("था", 173614);
        termIndexList[1183] = new TermIndexList("थि", 173640);
        termIndexList[1184] = new TermIndexList("थी", 173674);
        termIndexList[1185] = new TermIndexList("थू", 173686);
        termIndexList[1186] = new TermIndexList("थे", 173700);
        termIndexList[1187] = new TermIndexList("थै", 173725);
        termIndexList[1188] = new TermIndexList("थो", 173736);
        termIndexList[1189] = new TermIndexList("थ्", 173959);
        // द group, slots 1190 to 1225; "दो" at 179056 to "दौ" at 180071 spans 1015.
        termIndexList[1190] = new TermIndexList("द", 173969);
        termIndexList[1191] = new TermIndexList("द ", 173969);
        termIndexList[1192] = new TermIndexList("दँ", 173982);
        termIndexList[1193] = new TermIndexList("दं", 173984);
        termIndexList[1194] = new TermIndexList("दक", 174179);
        termIndexList[1195] = new TermIndexList("दख", 174365);
        termIndexList[1196] = new TermIndexList("दग", 174383);
        termIndexList[1197] = new TermIndexList("दज", 174390);
        termIndexList[1198] = new TermIndexList("दढ", 174394);
        termIndexList[1199] = new TermIndexList("दण", 174398);
        termIndexList[1200] = new TermIndexList("दत", 174458);
        termIndexList[1201] = new TermIndexList("दद", 174478);
        termIndexList[1202] = new TermIndexList("दध", 174491);
        termIndexList[1203] = new TermIndexList("दन", 174494);
        termIndexList[1204] = new TermIndexList("दफ", 174504);
        termIndexList[1205] = new TermIndexList("दब", 174539);
        termIndexList[1206] = new TermIndexList("दम", 174612);
        termIndexList[1207] = new TermIndexList("दय", 174678);
        termIndexList[1208] = new TermIndexList("दर", 174748);
        termIndexList[1209] = new TermIndexList("दल", 175109);
        termIndexList[1210] = new TermIndexList("दव", 175163);
        termIndexList[1211] = new TermIndexList("दश", 175520);
        termIndexList[1212] = new TermIndexList("दष", 175564);
        termIndexList[1213] = new TermIndexList("दस", 175566);
        termIndexList[1214] = new TermIndexList("दह", 175872);
        termIndexList[1215] = new TermIndexList("दा", 175905);
        termIndexList[1216] = new TermIndexList("दि", 176300);
        termIndexList[1217] = new TermIndexList("दी", 176712);
        termIndexList[1218] = new TermIndexList("दु", 176868);
        termIndexList[1219] = new TermIndexList("दू", 177789);
        termIndexList[1220] = new TermIndexList("दृ", 178240);
        termIndexList[1221] = new TermIndexList("दे", 178549);
        termIndexList[1222] = new TermIndexList("दै", 178970);
        termIndexList[1223] = new TermIndexList("दो", 179056);
        termIndexList[1224] = new TermIndexList("दौ", 180071);
        termIndexList[1225] = new TermIndexList("द्", 180175);
        // ध group, slots 1226 to 1255, including "धऋ" with the vowel letter ऋ (U+090B) ahead of
        // the consonants.
        termIndexList[1226] = new TermIndexList("ध", 180595);
        termIndexList[1227] = new TermIndexList("धँ", 180595);
        termIndexList[1228] = new TermIndexList("धं", 180599);
        termIndexList[1229] = new TermIndexList("धऋ", 180605);
        termIndexList[1230] = new TermIndexList("धक", 180606);
        termIndexList[1231] = new TermIndexList("धच", 180652);
        termIndexList[1232] = new TermIndexList("धज", 180654);
        termIndexList[1233] = new TermIndexList("धड", 180660);
        termIndexList[1234] = new TermIndexList("धत", 180708);
        termIndexList[1235] = new TermIndexList("धध", 180714);
        termIndexList[1236] = new TermIndexList("धन", 180715);
        termIndexList[1237] = new TermIndexList("धब", 180943);
        termIndexList[1238] = new TermIndexList("धम", 180976);
        termIndexList[1239] = new TermIndexList("धय", 181035);
        termIndexList[1240] = new TermIndexList("धर", 181120);
        termIndexList[1241] = new TermIndexList("धल", 181606);
        termIndexList[1242] = new TermIndexList("धव", 181607);
        termIndexList[1243] = new TermIndexList("धश", 181834);
        termIndexList[1244] = new TermIndexList("धस", 181836);
        termIndexList[1245] = new TermIndexList("धा", 181839);
        termIndexList[1246] = new TermIndexList("धि", 182184);
        termIndexList[1247] = new TermIndexList("धी", 182203);
        termIndexList[1248] = new TermIndexList("धु", 182302);
        termIndexList[1249] = new TermIndexList("धू", 182409);
        termIndexList[1250] = new TermIndexList("धृ", 182589);
        termIndexList[1251] = new TermIndexList("धे", 182624);
        termIndexList[1252] = new TermIndexList("धै", 182628);
        termIndexList[1253] = new TermIndexList("धो", 182668);
        termIndexList[1254] = new TermIndexList("धौ", 182798);
        termIndexList[1255] = new TermIndexList("ध्", 182805);
        // न group, slots 1256 to 1299; "न" at 183124 and "न " at 183125 differ by one.
        termIndexList[1256] = new TermIndexList("न", 183124);
        termIndexList[1257] = new TermIndexList("न ", 183125);
        termIndexList[1258] = new TermIndexList("नं", 183261);
        termIndexList[1259] = new TermIndexList("नई", 183297);
        termIndexList[1260] = new TermIndexList("नए", 183326);
        termIndexList[1261] = new TermIndexList("नक", 183343);
        termIndexList[1262] = new TermIndexList("नख", 183787);
        termIndexList[1263] = new TermIndexList("नग", 183808);
        termIndexList[1264] = new TermIndexList("नच", 183965);
        termIndexList[1265] = new TermIndexList("नज", 183966);
        termIndexList[1266] = new TermIndexList("नट", 184024);
        termIndexList[1267] = new TermIndexList("नड", 184040);
        termIndexList[1268] = new TermIndexList("नत", 184041);
        termIndexList[1269] = new TermIndexList("नथ", 184050);
        termIndexList[1270] = new TermIndexList("नद", 184053);
        termIndexList[1271] = new TermIndexList("नन", 184082);
        termIndexList[1272] = new TermIndexList("नप", 184094);
        termIndexList[1273] = new TermIndexList("नफ", 184114);
        termIndexList[1274] = new TermIndexList("नब", 184135);
        termIndexList[1275] = new TermIndexList("नभ", 184144);
        termIndexList[1276] = new TermIndexList("नम", 184147);
        termIndexList[1277] = new TermIndexList("नय", 184247);
        termIndexList[1278] = new TermIndexList("नर", 184635);
        termIndexList[1279] = new TermIndexList("नल", 184788);
        termIndexList[1280] = new TermIndexList("नव", 184802);
        termIndexList[1281] = new TermIndexList("नश", 184899);
        termIndexList[1282] = new TermIndexList("नष", 184953);
        termIndexList[1283] = new TermIndexList("नस", 185007);
        termIndexList[1284] = new TermIndexList("नह", 185056);
        termIndexList[1285] = new TermIndexList("ना", 185112);
        termIndexList[1286] = new TermIndexList("नि", 186172);
        termIndexList[1287] = new TermIndexList("नी", 189493);
        termIndexList[1288] = new TermIndexList("नु", 189902);
        termIndexList[1289] = new TermIndexList("नू", 189983);
        termIndexList[1290] = new TermIndexList("नृ", 189989);
        termIndexList[1291] = new TermIndexList("ने", 190059);
        termIndexList[1292] = new TermIndexList("नै", 190301);
        termIndexList[1293] = new TermIndexList("नॉ", 190427);
        termIndexList[1294] = new TermIndexList("नो", 190437);
        termIndexList[1295] = new TermIndexList("नौ", 190522);
        termIndexList[1296] = new TermIndexList("न्", 190657);
        // न followed by zero width joiner U+200D comes after "न्" because U+200D is above the
        // virama U+094D. The next two slots start with U+0929, one above न, so they follow every
        // न-led slot and precede प (U+092A).
        termIndexList[1297] = new TermIndexList("\u0928\u200d", 190990);
        termIndexList[1298] = new TermIndexList("\u0929", 190991);
        termIndexList[1299] = new TermIndexList("\u0929\u093f", 190991);
        // प group, slots 1300 to 1344; "पं" at 190996 to "पक" at 207620 spans 16624, and "पर" at
        // 209365 to "पल" at 217570 spans 8205.
        termIndexList[1300] = new TermIndexList("प", 190993);
        termIndexList[1301] = new TermIndexList("पँ", 190994);
        termIndexList[1302] = new TermIndexList("पं", 190996);
        termIndexList[1303] = new TermIndexList("पक", 207620);
        termIndexList[1304] = new TermIndexList("पख", 208013);
        termIndexList[1305] = new TermIndexList("पग", 208022);
        termIndexList[1306] = new TermIndexList("पघ", 208032);
        termIndexList[1307] = new TermIndexList("पच", 208033);
        termIndexList[1308] = new TermIndexList("पछ", 208060);
        termIndexList[1309] = new TermIndexList("पज", 208077);
        termIndexList[1310] = new TermIndexList("पट", 208079);
        termIndexList[1311] = new TermIndexList("पठ", 208213);
        termIndexList[1312] = new TermIndexList("पड", 208223);
        termIndexList[1313] = new TermIndexList("पढ", 208276);
        termIndexList[1314] = new TermIndexList("पण", 208332);
        termIndexList[1315] = new TermIndexList("पत", 208338);
        termIndexList[1316] = new TermIndexList("पथ", 208889);
        termIndexList[1317] = new TermIndexList("पद", 208942);
        termIndexList[1318] = new TermIndexList("पध", 209139);
        termIndexList[1319] = new TermIndexList("पन", 209140);
        termIndexList[1320] = new TermIndexList("पप", 209227);
        termIndexList[1321] = new TermIndexList("पफ", 209249);
        termIndexList[1322] = new TermIndexList("पब", 209251);
        termIndexList[1323] = new TermIndexList("पम", 209276);
        termIndexList[1324] = new TermIndexList("पय", 209290);
        termIndexList[1325] = new TermIndexList("पर", 209365);
        termIndexList[1326] = new TermIndexList("पल", 217570);
        termIndexList[1327] = new TermIndexList("पव", 217821);
        termIndexList[1328] = new TermIndexList("पश", 217893);
        termIndexList[1329] = new TermIndexList("पस", 218098);
        termIndexList[1330] = new TermIndexList("पह", 218163);
        termIndexList[1331] = new TermIndexList("पा", 218624);
        termIndexList[1332] = new TermIndexList("पि", 220179);
        termIndexList[1333] = new TermIndexList("पी", 220644);
        termIndexList[1334] = new TermIndexList("पु", 221028);
        termIndexList[1335] = new TermIndexList("पू", 222614);
        termIndexList[1336] = new TermIndexList("पृ", 223854);
        termIndexList[1337] = new TermIndexList("पॅ", 224039);
        termIndexList[1338] = new TermIndexList("पे", 224043);
        termIndexList[1339] = new TermIndexList("पै", 224525);
        termIndexList[1340] = new TermIndexList("पॉ", 224885);
        termIndexList[1341] = new TermIndexList("पो", 224919);
        termIndexList[1342] = new TermIndexList("पौ", 225279);
        termIndexList[1343] = new TermIndexList("प्", 225361);
        // प followed by U+200D, slot 1344, after "प्" for the same code-point reason as the न
        // entry.
        termIndexList[1344] = new TermIndexList("\u092a\u200d", 231539);
        // फ group, slots 1345 to 1374.
        termIndexList[1345] = new TermIndexList("फ", 231540);
        termIndexList[1346] = new TermIndexList("फं", 231540);
        termIndexList[1347] = new TermIndexList("फक", 231568);
        termIndexList[1348] = new TermIndexList("फज", 231572);
        termIndexList[1349] = new TermIndexList("फट", 231573);
        termIndexList[1350] = new TermIndexList("फड", 231621);
        termIndexList[1351] = new TermIndexList("फण", 231661);
        termIndexList[1352] = new TermIndexList("फत", 231662);
        termIndexList[1353] = new TermIndexList("फन", 231664);
        termIndexList[1354] = new TermIndexList("फफ", 231669);
        termIndexList[1355] = new TermIndexList("फब", 231677);
        termIndexList[1356] = new TermIndexList("फय", 231680);
        termIndexList[1357] = new TermIndexList("फर", 231687);
        // फ followed by U+0931 sits between "फर" (U+0930) and "फल" (U+0932).
        termIndexList[1358] = new TermIndexList("\u092b\u0931", 231987);
        termIndexList[1359] = new TermIndexList("फल", 231988);
        termIndexList[1360] = new TermIndexList("फव", 232213);
        termIndexList[1361] = new TermIndexList("फस", 232215);
        termIndexList[1362] = new TermIndexList("फह", 232258);
        // फ followed by nukta U+093C, slot 1363, before "फा".
        termIndexList[1363] = new TermIndexList("\u092b\u093c", 232260);
        termIndexList[1364] = new TermIndexList("फा", 232901);
        termIndexList[1365] = new TermIndexList("फि", 233209);
        termIndexList[1366] = new TermIndexList("फी", 233616);
        termIndexList[1367] = new TermIndexList("फु", 233678);
        termIndexList[1368] = new TermIndexList("फू", 233848);
        termIndexList[1369] = new TermIndexList("फे", 233965);
        termIndexList[1370] = new TermIndexList("फै", 234109);
        termIndexList[1371] = new TermIndexList("फॉ", 234224);
        termIndexList[1372] = new TermIndexList("फो", 234286);
        termIndexList[1373] = new TermIndexList("फौ", 234490);
        termIndexList[1374] = new TermIndexList("फ्", 234542);
        // ब group, slots 1375 to 1415; "बड" at 235748 to "बढ" at 236382 spans 634.
        termIndexList[1375] = new TermIndexList("ब", 234773);
        termIndexList[1376] = new TermIndexList("बँ", 234773);
        termIndexList[1377] = new TermIndexList("बं", 234781);
        termIndexList[1378] = new TermIndexList("बक", 235110);
        termIndexList[1379] = new TermIndexList("बख", 235198);
        termIndexList[1380] = new TermIndexList("बग", 235243);
        termIndexList[1381] = new TermIndexList("बघ", 235275);
        termIndexList[1382] = new TermIndexList("बच", 235276);
        termIndexList[1383] = new TermIndexList("बछ", 235620);
        termIndexList[1384] = new TermIndexList("बज", 235637);
        termIndexList[1385] = new TermIndexList("बट", 235697);
        termIndexList[1386] = new TermIndexList("बड", 235748);
        termIndexList[1387] = new TermIndexList("बढ", 236382);
        termIndexList[1388] = new TermIndexList("बण", 236572);
        termIndexList[1389] = new TermIndexList("बत", 236574);
        termIndexList[1390] = new TermIndexList("बद", 236628);
        termIndexList[1391] = new TermIndexList("बध", 236823);
        termIndexList[1392] = new TermIndexList("बन", 236845);
        termIndexList[1393] = new TermIndexList("बप", 237041);
        termIndexList[1394] = new TermIndexList("बफ", 237069);
        termIndexList[1395] = new TermIndexList("बब", 237078);
        termIndexList[1396] = new TermIndexList("बम", 237080);
        termIndexList[1397] = new TermIndexList("बय", 237121);
        termIndexList[1398] = new TermIndexList("बर", 237186);
        termIndexList[1399] = new TermIndexList("बल", 237775);
        termIndexList[1400] = new TermIndexList("बव", 238072);
        termIndexList[1401] = new TermIndexList("बश", 238081);
        termIndexList[1402] = new TermIndexList("बस", 238083);
        termIndexList[1403] = new TermIndexList("बह", 238168);
        termIndexList[1404] = new TermIndexList("बा", 238923);
        termIndexList[1405] = new TermIndexList("बि", 240313);
        termIndexList[1406] = new TermIndexList("बी", 241668);
        termIndexList[1407] = new TermIndexList("बु", 241991);
        termIndexList[1408] = new TermIndexList("बू", 242586);
        termIndexList[1409] = new TermIndexList("बृ", 242690);
        termIndexList[1410] = new TermIndexList("बे", 242712);
        termIndexList[1411] = new TermIndexList("बै", 243501);
        termIndexList[1412] = new TermIndexList("बॉ", 243837);
        termIndexList[1413] = new TermIndexList("बो", 243924);
        termIndexList[1414] = new TermIndexList("बौ", 244280);
        termIndexList[1415] = new TermIndexList("ब्", 244367);
        // भ group, slots 1416 to 1446.
        termIndexList[1416] = new TermIndexList("भ", 244730);
        termIndexList[1417] = new TermIndexList("भं", 244730);
        termIndexList[1418] = new TermIndexList("भक", 244793);
        termIndexList[1419] = new TermIndexList("भग", 244830);
        termIndexList[1420] = new TermIndexList("भच", 244880);
        termIndexList[1421] = new TermIndexList("भज", 244881);
        termIndexList[1422] = new TermIndexList("भट", 244895);
        termIndexList[1423] = new TermIndexList("भठ", 244925);
        termIndexList[1424] = new TermIndexList("भड", 244926);
        termIndexList[1425] = new TermIndexList("भत", 244982);
        termIndexList[1426] = new TermIndexList("भद", 244988);
        termIndexList[1427] = new TermIndexList("भन", 245079);
        termIndexList[1428] = new TermIndexList("भब", 245087);
        termIndexList[1429] = new TermIndexList("भभ", 245088);
        termIndexList[1430] = new TermIndexList("भय", 245095);
        termIndexList[1431] = new TermIndexList("भर", 245184);
        termIndexList[1432] = new TermIndexList("भल", 245434);
        termIndexList[1433] = new TermIndexList("भव", 245455);
        termIndexList[1434] = new TermIndexList("भस", 245639);
        termIndexList[1435] = new TermIndexList("भह", 245659);
        termIndexList[1436] = new TermIndexList("भा", 245660);
        termIndexList[1437] = new TermIndexList("भि", 246378);
        termIndexList[1438] = new TermIndexList("भी", 246631);
        termIndexList[1439] = new TermIndexList("भु", 246774);
        termIndexList[1440] = new TermIndexList("भू", 246890);
        termIndexList[1441] = new TermIndexList("भृ", 247381);
        termIndexList[1442] = new TermIndexList("भे", 247394);
        termIndexList[1443] = new TermIndexList("भै", 247575);
        termIndexList[1444] = new TermIndexList("भो", 247579);
        termIndexList[1445] = new TermIndexList("भौ", 247717);
        termIndexList[1446] = new TermIndexList("भ्", 247783);
        // म group, slots 1447 to 1490; "मु" at 254362 to "मू" at 256238 spans 1876.
        termIndexList[1447] = new TermIndexList("म", 247925);
        termIndexList[1448] = new TermIndexList("म ", 247925);
        termIndexList[1449] = new TermIndexList("मँ", 247926);
        termIndexList[1450] = new TermIndexList("मं", 247927);
        termIndexList[1451] = new TermIndexList("मई", 248181);
        termIndexList[1452] = new TermIndexList("मक", 248184);
        termIndexList[1453] = new TermIndexList("मख", 248293);
        termIndexList[1454] = new TermIndexList("मग", 248372);
        termIndexList[1455] = new TermIndexList("मच", 248406);
        termIndexList[1456] = new TermIndexList("मछ", 248430);
        termIndexList[1457] = new TermIndexList("मज", 248530);
        termIndexList[1458] = new TermIndexList("मझ", 248689);
        termIndexList[1459] = new TermIndexList("मट", 248694);
        termIndexList[1460] = new TermIndexList("मठ", 248713);
        termIndexList[1461] = new TermIndexList("मड", 248734);
        termIndexList[1462] = new TermIndexList("मढ", 248736);
        termIndexList[1463] = new TermIndexList("मण", 248740);
        termIndexList[1464] = new TermIndexList("मत", 248748);
        termIndexList[1465] = new TermIndexList("मथ", 248915);
        termIndexList[1466] = new TermIndexList("मद", 248918);
        termIndexList[1467] = new TermIndexList("मध", 249067);
        termIndexList[1468] = new TermIndexList("मन", 249517);
        termIndexList[1469] = new TermIndexList("मफ", 249990);
        termIndexList[1470] = new TermIndexList("मम", 249995);
        termIndexList[1471] = new TermIndexList("मय", 250006);
        termIndexList[1472] = new TermIndexList("मर", 250038);
        termIndexList[1473] = new TermIndexList("मल", 250275);
        termIndexList[1474] = new TermIndexList("मव", 250472);
        termIndexList[1475] = new TermIndexList("मश", 250486);
        termIndexList[1476] = new TermIndexList("मस", 250553);
        termIndexList[1477] = new TermIndexList("मह", 251031);
        termIndexList[1478] = new TermIndexList("मा", 251832);
        termIndexList[1479] = new TermIndexList("मि", 253410);
        termIndexList[1480] = new TermIndexList("मी", 254252);
        termIndexList[1481] = new TermIndexList("मु", 254362);
        termIndexList[1482] = new TermIndexList("मू", 256238);
        termIndexList[1483] = new TermIndexList("मृ", 256802);
        termIndexList[1484] = new TermIndexList("मे", 257276);
        termIndexList[1485] = new TermIndexList("मै", 257897);
        termIndexList[1486] = new TermIndexList("मॉ", 258143);
        termIndexList[1487] = new TermIndexList("मो", 258187);
        termIndexList[1488] = new TermIndexList("मौ", 258632);
        termIndexList[1489] = new TermIndexList("म्", 258914);
        // म followed by U+095B, slot 1490, after "म्" since U+095B is above U+094D.
        termIndexList[1490] = new TermIndexList("\u092e\u095b", 258944);
        // य group, slots 1491 to 1513; "यू" at 260426 to "ये" at 262582 spans 2156.
        termIndexList[1491] = new TermIndexList("य", 258945);
        termIndexList[1492] = new TermIndexList("यं", 258945);
        termIndexList[1493] = new TermIndexList("यक", 259145);
        termIndexList[1494] = new TermIndexList("यज", 259186);
        termIndexList[1495] = new TermIndexList("यत", 259202);
        termIndexList[1496] = new TermIndexList("यथ", 259212);
        termIndexList[1497] = new TermIndexList("यद", 259297);
        termIndexList[1498] = new TermIndexList("यन", 259312);
        termIndexList[1499] = new TermIndexList("यम", 259316);
        termIndexList[1500] = new TermIndexList("यर", 259322);
        termIndexList[1501] = new TermIndexList("यव", 259324);
        termIndexList[1502] = new TermIndexList("यश", 259331);
        termIndexList[1503] = new TermIndexList("यह", 259345);
        termIndexList[1504] = new TermIndexList("या", 259623);
        termIndexList[1505] = new TermIndexList("यि", 259932);
        termIndexList[1506] = new TermIndexList("यी", 259935);
        termIndexList[1507] = new TermIndexList("यु", 259936);
        termIndexList[1508] = new TermIndexList("यू", 260426);
        termIndexList[1509] = new TermIndexList("ये", 262582);
        termIndexList[1510] = new TermIndexList("यै", 262586);
        termIndexList[1511] = new TermIndexList("यॉ", 262587);
        termIndexList[1512] = new TermIndexList("यो", 262591);
        termIndexList[1513] = new TermIndexList("यौ", 262758);
        // र group, slots 1514 to 1546; "रा" at 264493 to "रि" at 266315 spans 1822.
        termIndexList[1514] = new TermIndexList("र", 262850);
        termIndexList[1515] = new TermIndexList("रं", 262850);
        termIndexList[1516] = new TermIndexList("रई", 263072);
        termIndexList[1517] = new TermIndexList("रक", 263079);
        termIndexList[1518] = new TermIndexList("रख", 263643);
        termIndexList[1519] = new TermIndexList("रग", 263677);
        termIndexList[1520] = new TermIndexList("रच", 263728);
        termIndexList[1521] = new TermIndexList("रज", 263783);
        termIndexList[1522] = new TermIndexList("रट", 263849);
        termIndexList[1523] = new TermIndexList("रड", 263855);
        termIndexList[1524] = new TermIndexList("रण", 263867);
        termIndexList[1525] = new TermIndexList("रत", 263888);
        termIndexList[1526] = new TermIndexList("रथ", 263914);
        termIndexList[1527] = new TermIndexList("रद", 263918);
        termIndexList[1528] = new TermIndexList("रन", 263961);
        termIndexList[1529] = new TermIndexList("रप", 263989);
        termIndexList[1530] = new TermIndexList("रफ", 263993);
        termIndexList[1531] = new TermIndexList("रब", 264057);
        termIndexList[1532] = new TermIndexList("रम", 264108);
        termIndexList[1533] = new TermIndexList("रय", 264128);
        termIndexList[1534] = new TermIndexList("रव", 264129);
        termIndexList[1535] = new TermIndexList("रस", 264156);
        termIndexList[1536] = new TermIndexList("रह", 264361);
        termIndexList[1537] = new TermIndexList("रा", 264493);
        termIndexList[1538] = new TermIndexList("रि", 266315);
        termIndexList[1539] = new TermIndexList("री", 266663);
        termIndexList[1540] = new TermIndexList("रु", 266691);
        termIndexList[1541] = new TermIndexList("रू", 266732);
        termIndexList[1542] = new TermIndexList("रे", 266946);
        termIndexList[1543] = new TermIndexList("रै", 267487);
        termIndexList[1544] = new TermIndexList("रॉ", 267524);
        termIndexList[1545] = new TermIndexList("रो", 267567);
        termIndexList[1546] = new TermIndexList("रौ", 268165);
        // ल group, slots 1547 to 1581.
        termIndexList[1547] = new TermIndexList("ल", 268170);
        termIndexList[1548] = new TermIndexList("लँ", 268170);
        termIndexList[1549] = new TermIndexList("लं", 268180);
        termIndexList[1550] = new TermIndexList("लउ", 268422);
        termIndexList[1551] = new TermIndexList("लक", 268424);
        termIndexList[1552] = new TermIndexList("लग", 268946);
        termIndexList[1553] = new TermIndexList("लघ", 269050);
        termIndexList[1554] = new TermIndexList("लच", 269099);
        termIndexList[1555] = new TermIndexList("लज", 269155);
        termIndexList[1556] = new TermIndexList("लट", 269222);
        termIndexList[1557] = new TermIndexList("लड", 269254);
        termIndexList[1558] = new TermIndexList("लत", 269506);
        termIndexList[1559] = new TermIndexList("लद", 269531);
        termIndexList[1560] = new TermIndexList("लप", 269546);
        termIndexList[1561] = new TermIndexList("लफ", 269568);
        termIndexList[1562] = new TermIndexList("लब", 269575);
        termIndexList[1563] = new TermIndexList("लभ", 269584);
        termIndexList[1564] = new TermIndexList("लम", 269586);
        termIndexList[1565] = new TermIndexList("लय", 269608);
        termIndexList[1566] = new TermIndexList("लल", 269625);
        termIndexList[1567] = new TermIndexList("लव", 269649);
        termIndexList[1568] = new TermIndexList("लश", 269664);
        termIndexList[1569] = new TermIndexList("लस", 269665);
        termIndexList[1570] = new TermIndexList("लह", 269697);
        termIndexList[1571] = new TermIndexList("ला", 269748);
        termIndexList[1572] = new TermIndexList("लि", 270281);
        termIndexList[1573] = new TermIndexList("ली", 270529);
        termIndexList[1574] = new TermIndexList("लु", 270611);
        termIndexList[1575] = new TermIndexList("लू", 270706);
        termIndexList[1576] = new TermIndexList("ले", 270755);
        termIndexList[1577] = new TermIndexList("लै", 271059);
        termIndexList[1578] = new TermIndexList("लॉ", 271150);
        termIndexList[1579] = new TermIndexList("लो", 271180);
        termIndexList[1580] = new TermIndexList("लौ", 272187);
        termIndexList[1581] = new TermIndexList("ल्", 272258);
        // व group, slots 1582 to 1613; "वि" at 277511 to "वी" at 282377 spans 4866.
        termIndexList[1582] = new TermIndexList("व", 272264);
        termIndexList[1583] = new TermIndexList("वं", 272264);
        termIndexList[1584] = new TermIndexList("वक", 272371);
        termIndexList[1585] = new TermIndexList("वग", 272618);
        termIndexList[1586] = new TermIndexList("वच", 272623);
        termIndexList[1587] = new TermIndexList("वज", 272636);
        termIndexList[1588] = new TermIndexList("वट", 272689);
        termIndexList[1589] = new TermIndexList("वण", 272694);
        termIndexList[1590] = new TermIndexList("वत", 272695);
        termIndexList[1591] = new TermIndexList("वध", 272702);
        termIndexList[1592] = new TermIndexList("वन", 272714);
        termIndexList[1593] = new TermIndexList("वफ", 272865);
        termIndexList[1594] = new TermIndexList("वब", 272878);
        termIndexList[1595] = new TermIndexList("वम", 272879);
        termIndexList[1596] = new TermIndexList("वय", 272896);
        termIndexList[1597] = new TermIndexList("वर", 274262);
        termIndexList[1598] = new TermIndexList("वल", 275159);
        termIndexList[1599] = new TermIndexList("वश", 275174);
        termIndexList[1600] = new TermIndexList("वस", 275193);
        termIndexList[1601] = new TermIndexList("वह", 275460);
        termIndexList[1602] = new TermIndexList("वा", 276182);
        termIndexList[1603] = new TermIndexList("वि", 277511);
        termIndexList[1604] = new TermIndexList("वी", 282377);
        termIndexList[1605] = new TermIndexList("वु", 282472);
        termIndexList[1606] = new TermIndexList("वू", 282482);
        termIndexList[1607] = new TermIndexList("वृ", 282485);
        termIndexList[1608] = new TermIndexList("वे", 283012);
        termIndexList[1609] = new TermIndexList("वै", 283288);
        termIndexList[1610] = new TermIndexList("वॉ", 283576);
        termIndexList[1611] = new TermIndexList("वो", 283603);
        termIndexList[1612] = new TermIndexList("व्", 283656);
        // व followed by U+200D, slot 1613, the last व-led slot.
        termIndexList[1613] = new TermIndexList("\u0935\u200d", 285042);
        // श group, slots 1614 to 1647; "शब" at 285587 to "शम" at 286328 spans 741.
        termIndexList[1614] = new TermIndexList("श", 285048);
        termIndexList[1615] = new TermIndexList("शं", 285048);
        termIndexList[1616] = new TermIndexList("शऊ", 285087);
        termIndexList[1617] = new TermIndexList("शक", 285088);
        termIndexList[1618] = new TermIndexList("शख", 285302);
        termIndexList[1619] = new TermIndexList("शज", 285311);
        termIndexList[1620] = new TermIndexList("शट", 285312);
        termIndexList[1621] = new TermIndexList("शठ", 285318);
        termIndexList[1622] = new TermIndexList("शत", 285320);
        termIndexList[1623] = new TermIndexList("शन", 285528);
        termIndexList[1624] = new TermIndexList("शप", 285546);
        termIndexList[1625] = new TermIndexList("शफ", 285586);
        termIndexList[1626] = new TermIndexList("शब", 285587);
        termIndexList[1627] = new TermIndexList("शम", 286328);
        termIndexList[1628] = new TermIndexList("शय", 286339);
        termIndexList[1629] = new TermIndexList("शर", 286387);
        termIndexList[1630] = new TermIndexList("शल", 287113);
        termIndexList[1631] = new TermIndexList("शव", 287225);
        termIndexList[1632] = new TermIndexList("शश", 287319);
        termIndexList[1633] = new TermIndexList("शस", 287321);
        termIndexList[1634] = new TermIndexList("शह", 287388);
        termIndexList[1635] = new TermIndexList("शा", 287475);
        termIndexList[1636] = new TermIndexList("शि", 288204);
        termIndexList[1637] = new TermIndexList("शी", 288832);
        termIndexList[1638] = new TermIndexList("शु", 289067);
        termIndexList[1639] = new TermIndexList("शू", 289422);
        termIndexList[1640] = new TermIndexList("शृ", 289543);
        termIndexList[1641] = new TermIndexList("शे", 289550);
        termIndexList[1642] = new TermIndexList("शै", 289658);
        termIndexList[1643] = new TermIndexList("शॉ", 289791);
        termIndexList[1644] = new TermIndexList("शो", 289803);
        termIndexList[1645] = new TermIndexList("शौ", 289954);
        termIndexList[1646] = new TermIndexList("श्", 290011);
        // श followed by U+200D, slot 1647, after "श्".
        termIndexList[1647] = new TermIndexList("\u0936\u200d", 290435);
        // ष group, slots 1648 to 1655, eight entries from 290437 to 290499.
        termIndexList[1648] = new TermIndexList("ष", 290437);
        termIndexList[1649] = new TermIndexList("षट", 290437);
        termIndexList[1650] = new TermIndexList("षड", 290451);
        termIndexList[1651] = new TermIndexList("षष", 290483);
        termIndexList[1652] = new TermIndexList("षा", 290489);
        termIndexList[1653] = new TermIndexList("षी", 290494);
        termIndexList[1654] = new TermIndexList("षै", 290495);
        termIndexList[1655] = new TermIndexList("षो", 290499);
        // स group, slots 1656 to 1702; "सं" at 290506 to "सई" at 293871 spans 3365, and "स्" at
        // 313374 to the U+200D entry at 321309 spans 7935.
        termIndexList[1656] = new TermIndexList("स", 290501);
        termIndexList[1657] = new TermIndexList("स ", 290501);
        termIndexList[1658] = new TermIndexList("सँ", 290502);
        termIndexList[1659] = new TermIndexList("सं", 290506);
        termIndexList[1660] = new TermIndexList("सई", 293871);
        termIndexList[1661] = new TermIndexList("सऊ", 293873);
        termIndexList[1662] = new TermIndexList("सक", 293874);
        termIndexList[1663] = new TermIndexList("सख", 294361);
        termIndexList[1664] = new TermIndexList("सग", 294491);
        termIndexList[1665] = new TermIndexList("सघ", 294520);
        termIndexList[1666] = new TermIndexList("सच", 294526);
        termIndexList[1667] = new TermIndexList("सज", 294660);
        termIndexList[1668] = new TermIndexList("सझ", 294768);
        termIndexList[1669] = new TermIndexList("सट", 294770);
        termIndexList[1670] = new TermIndexList("सठ", 295087);
        termIndexList[1671] = new TermIndexList("सड", 295091);
        termIndexList[1672] = new TermIndexList("सत", 295437);
        termIndexList[1673] = new TermIndexList("सथ", 298005);
        termIndexList[1674] = new TermIndexList("सद", 298424);
        termIndexList[1675] = new TermIndexList("सध", 298539);
        termIndexList[1676] = new TermIndexList("सन", 298541);
        termIndexList[1677] = new TermIndexList("सप", 298729);
        termIndexList[1678] = new TermIndexList("सफ", 299345);
        termIndexList[1679] = new TermIndexList("सब", 299566);
        termIndexList[1680] = new TermIndexList("सभ", 299865);
        termIndexList[1681] = new TermIndexList("सम", 300007);
        termIndexList[1682] = new TermIndexList("सय", 301968);
        termIndexList[1683] = new TermIndexList("सर", 301997);
        termIndexList[1684] = new TermIndexList("सल", 303639);
        termIndexList[1685] = new TermIndexList("सव", 303759);
        termIndexList[1686] = new TermIndexList("सश", 305265);
        termIndexList[1687] = new TermIndexList("सस", 305395);
        termIndexList[1688] = new TermIndexList("सह", 305482);
        // स followed by nukta U+093C, slot 1689, before "सा".
        termIndexList[1689] = new TermIndexList("\u0938\u093c", 305938);
        termIndexList[1690] = new TermIndexList("सा", 305942);
        termIndexList[1691] = new TermIndexList("सि", 308387);
        termIndexList[1692] = new TermIndexList("सी", 309114);
        termIndexList[1693] = new TermIndexList("सु", 309534);
        termIndexList[1694] = new TermIndexList("सू", 310746);
        termIndexList[1695] = new TermIndexList("सृ", 311715);
        termIndexList[1696] = new TermIndexList("से", 311721);
        termIndexList[1697] = new TermIndexList("सै", 312445);
        termIndexList[1698] = new TermIndexList("सॉ", 312819);
        termIndexList[1699] = new TermIndexList("सो", 312890);
        termIndexList[1700] = new TermIndexList("सौ", 313113);
        termIndexList[1701] = new TermIndexList("स्", 313374);
        // स followed by U+200D, slot 1702; the step to "ह" at 323359 is 2050.
        termIndexList[1702] = new TermIndexList("\u0938\u200d", 321309);
        // ह group, slots 1703 to 1737, the last consonant group in the table.
        termIndexList[1703] = new TermIndexList("ह", 323359);
        termIndexList[1704] = new TermIndexList("हँ", 323359);
        termIndexList[1705] = new TermIndexList("हं", 323394);
        termIndexList[1706] = new TermIndexList("हक", 323447);
        termIndexList[1707] = new TermIndexList("हख", 323541);
        termIndexList[1708] = new TermIndexList("हज", 323557);
        termIndexList[1709] = new TermIndexList("हट", 323597);
        termIndexList[1710] = new TermIndexList("हठ", 323627);
        termIndexList[1711] = new TermIndexList("हड", 323655);
        termIndexList[1712] = new TermIndexList("हत", 323775);
        termIndexList[1713] = new TermIndexList("हथ", 323859);
        termIndexList[1714] = new TermIndexList("हद", 323926);
        termIndexList[1715] = new TermIndexList("हन", 323947);
        termIndexList[1716] = new TermIndexList("हफ", 323957);
        termIndexList[1717] = new TermIndexList("हब", 323977);
        termIndexList[1718] = new TermIndexList("हम", 323990);
        termIndexList[1719] = new TermIndexList("हय", 324084);
        termIndexList[1720] = new TermIndexList("हर", 324217);
        termIndexList[1721] = new TermIndexList("हल", 324432);
        termIndexList[1722] = new TermIndexList("हव", 324651);
        termIndexList[1723] = new TermIndexList("हश", 325540);
        termIndexList[1724] = new TermIndexList("हष", 325541);
        termIndexList[1725] = new TermIndexList("हस", 325549);
        termIndexList[1726] = new TermIndexList("हा", 325823);
        termIndexList[1727] = new TermIndexList("हि", 326520);
        termIndexList[1728] = new TermIndexList("ही", 326931);
        termIndexList[1729] = new TermIndexList("हु", 327042);
        termIndexList[1730] = new TermIndexList("हू", 327170);
        termIndexList[1731] = new TermIndexList("हृ", 327186);
        termIndexList[1732] = new TermIndexList("हे", 327249);
        termIndexList[1733] = new TermIndexList("है", 327404);
        termIndexList[1734] = new TermIndexList("हॉ", 327491);
        termIndexList[1735] = new TermIndexList("हो", 327540);
        termIndexList[1736] = new TermIndexList("हौ", 327674);
        termIndexList[1737] = new TermIndexList("ह्", 327690);
        // Prefixes led by the vowel sign U+093E, slots 1738 and 1739, both 327844; U+093E is above
        // ह (U+0939), so they follow every consonant group.
        termIndexList[1738] = new TermIndexList("ा", 327844);
        termIndexList[1739] = new TermIndexList("ार", 327844);
        // Led by U+095E, slots 1740 and 1741, both 327845; U+095E is above U+093E.
        termIndexList[1740] = new TermIndexList("\u095e", 327845);
        termIndexList[1741] = new TermIndexList("\u095e\u0947", 327845);
        // Led by zero width space U+200B, slots 1742 to 1754, above every Devanagari code unit;
        // the second characters are Devanagari letters and, in the last of them, another U+200B.
        termIndexList[1742] = new TermIndexList("\u200b", 327846);
        termIndexList[1743] = new TermIndexList("\u200b\u0905", 327846);
        termIndexList[1744] = new TermIndexList("\u200b\u091a", 327848);
        termIndexList[1745] = new TermIndexList("\u200b\u0926", 327849);
        termIndexList[1746] = new TermIndexList("\u200b\u0928", 327850);
        termIndexList[1747] = new TermIndexList("\u200b\u092a", 327851);
        termIndexList[1748] = new TermIndexList("\u200b\u092c", 327856);
        termIndexList[1749] = new TermIndexList("\u200b\u092e", 327857);
        termIndexList[1750] = new TermIndexList("\u200b\u0930", 327858);
        termIndexList[1751] = new TermIndexList("\u200b\u0935", 327859);
        termIndexList[1752] = new TermIndexList("\u200b\u0938", 327867);
        termIndexList[1753] = new TermIndexList("\u200b\u0939", 327868);
        // Slot 1754, U+200B twice; its number 327869 is 23 below that of the final slot.
        termIndexList[1754] = new TermIndexList("\u200b\u200b", 327869);
        // Slot 1755, the value lastOtherLangIndex reports; its number 327892 is the largest in the
        // table.
        termIndexList[1755] = new TermIndexList("**", 327892);
    }

}

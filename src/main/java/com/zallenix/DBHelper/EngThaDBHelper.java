/*
 * Supplies the Thai dictionary's database settings and SQL text to the DBHelper base class, and
 * builds an in-memory table of sorted key prefixes. The constructor passes fixed file names,
 * sizes, a language tag and a row of label strings up to the super constructor, then fills
 * termIndexList. Each query method takes a row id as a string, splices it into a SELECT and
 * returns the text without running it. Methods with nothing to ask for in this language return the
 * string "-1" instead of SQL. The prefix table holds Latin keys in slots 0–372 and Thai-script
 * keys from slot 373 up to slot 1391, and those two numbers are what getLastEnglishIndex and
 * getLastOtherLangIndex report.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Concrete DBHelper for one language pair. Its behaviour comes from three sources: the constants
 * passed to super, the SQL strings built by the overriding methods, and the termIndexList table.
 * Apart from that table it keeps no per-instance state of its own. Every query method is a pure
 * string builder, so calling them in any order, or repeatedly, has no side effects here.
 */
public class EngThaDBHelper extends DBHelper {

    /**
     * Unlike the other settings this is public static but not final, so any code can reassign it.
     * The constructor reads whatever value it holds at the moment an instance is built and passes
     * that value to the super constructor.
     */
    public static String LANG = "th-TH";
    /**
     * DB_NAME and DB_REAL_SIZE go to the super constructor as the fifth and sixth arguments,
     * ZIPPED_DB_NAME and ZIPPED_SIZE as the third and fourth, and DB_SYSTEM_NAME as the very last.
     * Several neighbouring arguments share the same type, so two of these names could be swapped
     * without any compile error. Keep the positions in the super call aligned with what DBHelper
     * expects.
     */
    public static final String DB_NAME = "thai.zip";
    public static final String DB_SYSTEM_NAME = "thai";
    public static final String ZIPPED_DB_NAME = "zip_thai.zip";
    /**
     * The two sizes are compile-time int constants, and each is passed right after the file name
     * it is paired with. Java inlines static final primitive constants into any class that reads
     * them, so other classes that use these values keep the old numbers until they are recompiled.
     */
    public static final int ZIPPED_SIZE = 19814302;
    public static final int DB_REAL_SIZE = 53397504;
    /**
     * The header and label fields are private static and are never reassigned in this class. Their
     * only use is to be forwarded by position to the super constructor, in declaration order from
     * part_of_speech_header through example_header. That order must match the base constructor's
     * parameter order.
     */
    private static String part_of_speech_header = "";
    private static String definitions_header = "";
    private static String figurative_header = "";
    private static String literal_header = "";
    private static String classifiers_header = "";
    /**
     * tense, comparison, derivation, changing, plural and other have no _header suffix. They still
     * travel in the same positional argument list, between classifiers_header and
     * collocation_header, so inserting or removing one of them shifts every later argument.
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
     * The array has 1392 slots, indices 0 to 1391. A field initializer allocates it, and
     * initTermIndex then stores exactly one entry in every slot. It is package-private and is
     * returned by reference from getTermIndexList. If the length changes, the assignments in
     * initTermIndex and the two index fields below must change with it, or some slots stay null or
     * an assignment throws ArrayIndexOutOfBoundsException.
     */
    TermIndexList[] termIndexList = new TermIndexList[1392];
    /**
     * Equals termIndexList.length - 1, the slot that initTermIndex fills with the "**" key
     * carrying the table's largest value, 218066.
     */
    private int lastOtherLangIndex = 1391;
    /**
     * Slot 373 is where initTermIndex puts "ก", the first Thai-script key. Slots 0–372 hold the
     * Latin keys, ending with "zy" in slot 372. The getter returns this number unchanged.
     */
    private int lastEnglishIndex = 373;


    /**
     * Java requires the super call to come first. Instance field initializers, including the
     * allocation of termIndexList, run only after that call returns. The table can therefore be
     * filled only after super(...) has finished, which is why initTermIndex is called last.
     * DB_PATH is forwarded unchanged as the second argument.
     */
    public EngThaDBHelper(Context context, String DB_PATH) {
        // The arguments run in this order: context, path, zipped name and size, real name and
        // size, language tag, the fourteen label strings, then the system name. Only the two ints
        // and the context differ in type from the String arguments around them, so the compiler
        // can catch an int placed where a String belongs, but it cannot catch two Strings that
        // have been swapped.
        super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG,
                part_of_speech_header, definitions_header, figurative_header,
                literal_header, classifiers_header, tense,
                comparison, derivation, changing,
                plural, other, collocation_header, phrase_header, example_header, DB_SYSTEM_NAME);
        // Without this call every slot of termIndexList would stay null. Any code that read the
        // table through getTermIndexList would then hit a NullPointerException on the first
        // element it dereferenced.
        initTermIndex();
    }

    /**
     * Returns the field itself rather than a copy. Any caller that replaces an element changes the
     * table that this helper, and every other holder of the reference, sees afterwards.
     */
    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Returns the constant 1391, the highest valid index of termIndexList.
     */
    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Returns the constant 373, the slot of the first Thai-script key.
     */
    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    /**
     * Builds a query that returns columns id, pos, shortTerm and desc for one posList row, joined
     * to its posType. The desc column is a double-quoted empty literal, so this query has the same
     * four column names as getEnglishPartOfSpeechWithoutLang but carries no description text. For
     * an argument of "7" the text ends "where posList._id=7 and posList.wordList_id and
     * posType._id=posList.posType_id".
     */
    @Override
    public String getEnglishPartOfSpeech(String pos_list_id) {
        // The condition "posList.wordList_id" has no comparison operator, so it tests that
        // column's own value as a boolean rather than matching it against the argument. Only
        // posList._id is compared with pos_list_id. The argument is concatenated unquoted, so it
        // must be numeric text for the SQL to parse.
        return "select posList._id id ,pos,shortTerm ," +
                "\"\" as " +
                " desc " +
                "from   posList , posType " +
                "where  posList._id="
                + pos_list_id +
                " and posList.wordList_id " +
                "and posType._id=posList.posType_id";
    }

    /**
     * Produces the same four output columns as getEnglishPartOfSpeech, but desc comes from
     * posDesc.posDesc, matched through posDesc.posType_id = posType._id. The comma-separated FROM
     * list with WHERE equalities acts as an inner join: a posType with no posDesc row produces no
     * result, and one with several posDesc rows produces one result per row.
     */
    @Override
    public String getEnglishPartOfSpeechWithoutLang(String pos_list_id) {
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc " +
                "where  posList._id=" + pos_list_id + " and posList.wordList_id " +
                "and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    /**
     * Fetches every basicDefinition row whose posList_id equals the argument. The SQL text is
     * identical to the text built by getOtherLangBasicDefinition, so both paths read the same
     * table in this language pair.
     */
    @Override
    public String getEnglisDefinition(String pos_list_id) {
        return "select basicDefinition from basicDefinition where posList_id=" + pos_list_id;
    }

    /**
     * Lists each posList row of one word and returns two ids per row: posType_id under the alias
     * id, and the posList row's own _id under the alias posList_id. The first is the kind of id
     * that getOtherLangPartOfSpeech and getShortTerm take. The second is the kind that the
     * definition methods take. A word with three posList rows yields three result rows.
     */
    @Override
    public String getOtherLangPartOfSpeechId(String wordListId) {
        return "select posType_id id , _id posList_id from posList where wordList_id=" + wordListId;
    }

    /**
     * Same text as getEnglisDefinition. The parameter is a posList row id, such as the posList_id
     * column returned by getOtherLangPartOfSpeechId.
     */
    @Override
    public String getOtherLangBasicDefinition(String POSListId) {
        return "select basicDefinition from basicDefinition where posList_id=" + POSListId;
    }


    /**
     * Reads the detailedDefinition rows for one posList id, with no ordering clause, so rows come
     * back in whatever order the database produces them.
     */
    @Override
    public String getOtherLangDetailDefinition(String POSListId) {
        return "select detailedDefinition from detailedDefinition where posList_id=" + POSListId;
    }


    /**
     * Returns id and collocate for each collocateList row of the word. getColloactionsDefinition
     * returns "-1" in this class, so no per-collocate definition query exists to pair with these
     * ids.
     */
    @Override
    public String getCollocations(String wordListId) {
        return "select _id id , collocate from collocateList where wordList_id=" + wordListId;
    }


    /**
     * Returns id and phrase for each phraseList row of the word. Each id is the kind of value that
     * getPhrasePrimaryContent expects as phraseListId.
     */
    @Override
    public String getPhraseHeader(String wordListId) {
        return "select _id id , phrase from phraseList where wordList_id=" + wordListId;
    }


    /**
     * Selects phraseSynonym under the short alias ps, so any reader of the result must look the
     * column up as ps rather than by the table's own column name.
     */
    @Override
    public String getPhrasePrimaryContent(String phraseListId) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id=" + phraseListId;
    }


    /**
     * Returns the fixed string "-1" instead of SQL, so this helper supplies no secondary phrase
     * query.
     */
    @Override
    public String getPhraseSecondaryContent(String phraseListId) {
        return "-1";
    }


    /**
     * Picks examples linked to the word through ref_exampleList. Rows with exampleType 0 are
     * always included. typeOne then adds type 1 when true or type 2 when false, never both. For
     * "12" with typeOne false, the filter reads "(e.exampleType =0  or e.exampleType=2)". Ordering
     * by exampleType puts the type-0 rows first.
     */
    @Override
    public String getExample(String wordListId, boolean typeOne) {
        // The ternary inserts the digit "1" or "2" directly into the SQL text, so the only values
        // the type filter can ever carry are 0 plus one of those two.
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=" + wordListId +
                " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=" + (typeOne ? "1" : "2") + ") order by e.exampleType"
                ;

    }


    /**
     * Joins grammarList to grammarType for one word and sorts the rows with a CASE that maps type
     * ids to descending keys: 2 becomes 17, 3 becomes 16, down to 14 becomes 5, then 16 becomes 4
     * through 19 becomes 1. With "desc", the net effect is ascending id order. For types 5, 16 and
     * 2, the keys are 14, 4 and 17, so the rows come back as 2, 5, 16.
     */
    @Override
    public String getGrammar(String wordListId) {
        return "select grammarType._id id ,grammarType , grammar " +
                "from grammarList , grammarType " +
                "where wordList_id=" + wordListId + " and grammarList.grammarType_id=grammarType._id " +
                "order by case grammarType_id when 2 then 17 " +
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
                "when 19 then 1" +
                " else null end desc";
    }

    /**
     * For every posList row of the word, joins its relation rows to relationType. The output
     * columns are id2 (the relationType id), id (the relation id), en (the relation type text),
     * relation (relationList) and the posType_id. Sorting by id2 ascending groups rows of the same
     * relation type together, in type-id order. Within a group, no order is set.
     */
    @Override
    public String getSynonyms(String wordListId) {
        // id is the relation row id, which is the value that getSynonymsDefinition takes as
        // relationId.
        return "select relationType._id id2,relation._id id,relationType.relationType en , " +
                "relation.relationList relation , posList.posType_id from relation , relationType  , posList " +
                " where posList.wordList_id=" + wordListId + " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc"
                ;
    }

    /**
     * Returns "-1" instead of a query for this language pair.
     */
    @Override
    public String getOtherLangSynonyms(String posListId) {
        return "-1";
    }


    /**
     * Fetches the explanation text, aliased re, for one relation id taken from the id column of
     * getSynonyms.
     */
    @Override
    public String getSynonymsDefinition(String relationId) {
        return "select relationExplanation re from relationExplanation where  relation_id=" + relationId;
    }


    /**
     * Returns "-1"; no synonym description query is defined here.
     */
    @Override
    public String getSynonymsDesc(String relationId) {
        return "-1";
    }


    /**
     * Returns "-1", so collocate ids from getCollocations have no definition query here.
     */
    @Override
    public String getColloactionsDefinition(String collocateId) {
        return "-1";
    }


    /**
     * Both tables have a column named phonetic. The aliases keep them apart: the entry text comes
     * out as phonetic and its type label as phoneticType. The join yields one row per phoneticList
     * entry of the word that has a matching phoneticType.
     */
    @Override
    public String getPhonetic(String wordListId) {
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + wordListId;
    }


    /**
     * Looks up one posType row by its id. It returns shortTerm, a double-quoted empty value under
     * the alias chineseDesc, and pos under the alias partOfSpeech. A posType id with no row yields
     * an empty result, not an error.
     */
    @Override
    public String getOtherLangPartOfSpeech(String POSId) {
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech " +
                "from    posType " +
                "where  posType._id=" + POSId;
    }


    /**
     * Returns "-1"; there is no classifier query for this language pair.
     */
    @Override
    public String getChineseClassifier(String partOfSpeechId) {
        return "-1";
    }


    /**
     * Returns "-1", the same as getChineseClassifier.
     */
    @Override
    public String getChineseNoneClassifier(String partOfSpeechId) {
        return "-1";
    }


    /**
     * Despite the parameter name, the value is compared with wordList._id. Callers must therefore
     * pass a wordList row id to get that word's displayWord.
     */
    @Override
    public String getDisplayWord(String posListId) {
        return "select displayWord from wordList where _id=" + posListId;
    }


    /**
     * Returns "-1", so no alternative display word is queried.
     */
    @Override
    public String getAnotherDisplayWord(String wordListId) {
        return "-1";
    }


    /**
     * Returns the shortTerm of a single posType row. This is the same column that
     * getOtherLangPartOfSpeech returns alongside the other fields.
     */
    @Override
    public String getShortTerm(String posTypeId) {
        return "select shortTerm from posType where _id =" + posTypeId;
    }

    /**
     * Returns "-1"; no relation-type query for the other language is defined.
     */
    @Override
    public String getOtherLangSynonymsRelationType(String relationId) {

        return "-1";
    }


    /**
     * Returns "-1"; this helper defines no Japanese part-of-speech query.
     */
    @Override
    public String getJapanesePartOfSpeech(String posListId) {
        return "-1";
    }

    /**
     * Fills all 1392 slots with one assignment each, writing every slot from 0 to 1391 whatever it
     * held before, so calling it again rebuilds the same table. Up to slot 1390 the keys rise in
     * Unicode code-point order: Latin first, then Thai. The int values never decrease from one
     * slot to the next. A one-character key often has the same value as the key right after it.
     */
    @Override
    public void initTermIndex() {
        // The table opens with the hyphen-led keys. '-' has a lower code point than any letter, so
        // "-" and "-e" come before "a". Both carry 1, and "-i" then steps to 3.
        termIndexList[0] = new TermIndexList("-", 1);
        termIndexList[1] = new TermIndexList("-e", 1);
        termIndexList[2] = new TermIndexList("-i", 3);
        termIndexList[3] = new TermIndexList("-l", 5);
        termIndexList[4] = new TermIndexList("-t", 6);
        // Each Latin letter starts with the bare letter, then any keys whose second character is a
        // space, apostrophe or period, then two-letter keys. This follows code-point order,
        // because space, "'" and "." all sort below "a".
        termIndexList[5] = new TermIndexList("a", 7);
        termIndexList[6] = new TermIndexList("a ", 8);
        // In Java source, "a\'" is simply the two characters a and apostrophe. The escape has no
        // other effect. The key sorts between "a " and "a.".
        termIndexList[7] = new TermIndexList("a\'", 21);
        termIndexList[8] = new TermIndexList("a.", 22);
        termIndexList[9] = new TermIndexList("aa", 26);
        // The values climb steeply between neighbouring keys. "ab" is 28 and "ac" is 293, a step
        // of 265, while "aj" at 1381 and "ak" at 1382 differ by only 1. Only the non-decreasing
        // order is fixed by this code.
        termIndexList[10] = new TermIndexList("ab", 28);
        termIndexList[11] = new TermIndexList("ac", 293);
        termIndexList[12] = new TermIndexList("ad", 627);
        termIndexList[13] = new TermIndexList("ae", 943);
        termIndexList[14] = new TermIndexList("af", 995);
        termIndexList[15] = new TermIndexList("ag", 1108);
        termIndexList[16] = new TermIndexList("ah", 1240);
        termIndexList[17] = new TermIndexList("ai", 1246);
        termIndexList[18] = new TermIndexList("aj", 1381);
        termIndexList[19] = new TermIndexList("ak", 1382);
        termIndexList[20] = new TermIndexList("al", 1385);
        termIndexList[21] = new TermIndexList("am", 1739);
        termIndexList[22] = new TermIndexList("an", 1941);
        termIndexList[23] = new TermIndexList("ao", 2420);
        termIndexList[24] = new TermIndexList("ap", 2423);
        termIndexList[25] = new TermIndexList("aq", 2674);
        termIndexList[26] = new TermIndexList("ar", 2696);
        termIndexList[27] = new TermIndexList("as", 3038);
        termIndexList[28] = new TermIndexList("at", 3340);
        termIndexList[29] = new TermIndexList("au", 3559);
        termIndexList[30] = new TermIndexList("av", 3750);
        termIndexList[31] = new TermIndexList("aw", 3816);
        termIndexList[32] = new TermIndexList("ax", 3854);
        termIndexList[33] = new TermIndexList("ay", 3870);
        termIndexList[34] = new TermIndexList("az", 3873);
        // The "b" group has no punctuation keys, and it skips two-letter pairs such as "bc" or
        // "bd". Only the pairs listed here exist, so a prefix with no entry has no slot of its
        // own.
        termIndexList[35] = new TermIndexList("b", 3881);
        termIndexList[36] = new TermIndexList("ba", 3882);
        termIndexList[37] = new TermIndexList("bb", 4624);
        termIndexList[38] = new TermIndexList("be", 4625);
        termIndexList[39] = new TermIndexList("bh", 5281);
        termIndexList[40] = new TermIndexList("bi", 5283);
        termIndexList[41] = new TermIndexList("bl", 5672);
        termIndexList[42] = new TermIndexList("bo", 6125);
        termIndexList[43] = new TermIndexList("br", 6612);
        termIndexList[44] = new TermIndexList("bu", 7162);
        termIndexList[45] = new TermIndexList("by", 7602);
        // "c" is followed by "c'" and then "ca". The apostrophe key sits between them because "'"
        // has a lower code point than "a".
        termIndexList[46] = new TermIndexList("c", 7683);
        termIndexList[47] = new TermIndexList("c\'", 7684);
        termIndexList[48] = new TermIndexList("ca", 7685);
        termIndexList[49] = new TermIndexList("cc", 8813);
        termIndexList[50] = new TermIndexList("cd", 8814);
        termIndexList[51] = new TermIndexList("ce", 8816);
        termIndexList[52] = new TermIndexList("ch", 9006);
        termIndexList[53] = new TermIndexList("ci", 9714);
        termIndexList[54] = new TermIndexList("cl", 9903);
        termIndexList[55] = new TermIndexList("cm", 10313);
        termIndexList[56] = new TermIndexList("co", 10315);
        termIndexList[57] = new TermIndexList("cp", 12771);
        termIndexList[58] = new TermIndexList("cr", 12772);
        termIndexList[59] = new TermIndexList("ct", 13263);
        termIndexList[60] = new TermIndexList("cu", 13264);
        termIndexList[61] = new TermIndexList("cy", 13554);
        termIndexList[62] = new TermIndexList("cz", 13605);
        // The "d" group, slots 63–78, again runs the bare letter first and then two-letter pairs
        // in alphabetical order, from "da" at 13614 to "dy" at 17254.
        termIndexList[63] = new TermIndexList("d", 13613);
        termIndexList[64] = new TermIndexList("da", 13614);
        termIndexList[65] = new TermIndexList("dc", 13892);
        termIndexList[66] = new TermIndexList("dd", 13893);
        termIndexList[67] = new TermIndexList("de", 13894);
        termIndexList[68] = new TermIndexList("dh", 15152);
        termIndexList[69] = new TermIndexList("di", 15156);
        termIndexList[70] = new TermIndexList("dj", 16314);
        termIndexList[71] = new TermIndexList("dm", 16315);
        termIndexList[72] = new TermIndexList("dn", 16316);
        termIndexList[73] = new TermIndexList("do", 16317);
        termIndexList[74] = new TermIndexList("dr", 16739);
        termIndexList[75] = new TermIndexList("du", 17055);
        termIndexList[76] = new TermIndexList("dv", 17239);
        termIndexList[77] = new TermIndexList("dw", 17240);
        termIndexList[78] = new TermIndexList("dy", 17254);
        // Here the bare "e" and "e-" share the value 17293. This is the first tie between a single
        // letter and the key after it; the same pattern returns with "j", "k", "r", "s", "t", "w",
        // "x", "y" and "z".
        termIndexList[79] = new TermIndexList("e", 17293);
        termIndexList[80] = new TermIndexList("e-", 17293);
        // "e." comes after "e-" because "." (0x2E) is one code point above "-" (0x2D).
        termIndexList[81] = new TermIndexList("e.", 17296);
        termIndexList[82] = new TermIndexList("ea", 17298);
        termIndexList[83] = new TermIndexList("eb", 17419);
        termIndexList[84] = new TermIndexList("ec", 17429);
        termIndexList[85] = new TermIndexList("ed", 17496);
        termIndexList[86] = new TermIndexList("ee", 17540);
        termIndexList[87] = new TermIndexList("ef", 17544);
        termIndexList[88] = new TermIndexList("eg", 17604);
        termIndexList[89] = new TermIndexList("eh", 17639);
        termIndexList[90] = new TermIndexList("ei", 17640);
        termIndexList[91] = new TermIndexList("ej", 17660);
        termIndexList[92] = new TermIndexList("ek", 17668);
        termIndexList[93] = new TermIndexList("el", 17669);
        termIndexList[94] = new TermIndexList("em", 17913);
        termIndexList[95] = new TermIndexList("en", 18126);
        termIndexList[96] = new TermIndexList("eo", 18575);
        termIndexList[97] = new TermIndexList("ep", 18576);
        termIndexList[98] = new TermIndexList("eq", 18662);
        termIndexList[99] = new TermIndexList("er", 18732);
        termIndexList[100] = new TermIndexList("es", 18814);
        termIndexList[101] = new TermIndexList("et", 18909);
        termIndexList[102] = new TermIndexList("eu", 18964);
        termIndexList[103] = new TermIndexList("ev", 18999);
        termIndexList[104] = new TermIndexList("ew", 19142);
        termIndexList[105] = new TermIndexList("ex", 19144);
        termIndexList[106] = new TermIndexList("ey", 19760);
        // "f" is followed by "f-" before "fa", again a punctuation key placed ahead of the letter
        // pairs.
        termIndexList[107] = new TermIndexList("f", 19790);
        termIndexList[108] = new TermIndexList("f-", 19791);
        termIndexList[109] = new TermIndexList("fa", 19792);
        termIndexList[110] = new TermIndexList("fe", 20322);
        termIndexList[111] = new TermIndexList("fi", 20594);
        termIndexList[112] = new TermIndexList("fj", 21098);
        termIndexList[113] = new TermIndexList("fl", 21099);
        termIndexList[114] = new TermIndexList("fn", 21537);
        termIndexList[115] = new TermIndexList("fo", 21538);
        termIndexList[116] = new TermIndexList("fr", 22142);
        termIndexList[117] = new TermIndexList("fu", 22528);
        termIndexList[118] = new TermIndexList("g", 22778);
        termIndexList[119] = new TermIndexList("ga", 22779);
        termIndexList[120] = new TermIndexList("ge", 23149);
        termIndexList[121] = new TermIndexList("gh", 23463);
        termIndexList[122] = new TermIndexList("gi", 23483);
        termIndexList[123] = new TermIndexList("gl", 23634);
        termIndexList[124] = new TermIndexList("gn", 23836);
        termIndexList[125] = new TermIndexList("go", 23852);
        termIndexList[126] = new TermIndexList("gr", 24188);
        termIndexList[127] = new TermIndexList("gu", 24717);
        termIndexList[128] = new TermIndexList("gy", 24906);
        termIndexList[129] = new TermIndexList("h", 24934);
        // "h" has two punctuation keys, "h'" and "h-". Apostrophe sorts before hyphen, so "h'"
        // gets slot 130 and "h-" slot 131.
        termIndexList[130] = new TermIndexList("h\'", 24935);
        termIndexList[131] = new TermIndexList("h-", 24936);
        termIndexList[132] = new TermIndexList("ha", 24937);
        termIndexList[133] = new TermIndexList("hb", 25550);
        termIndexList[134] = new TermIndexList("he", 25551);
        termIndexList[135] = new TermIndexList("hi", 26049);
        termIndexList[136] = new TermIndexList("hm", 26309);
        termIndexList[137] = new TermIndexList("ho", 26310);
        termIndexList[138] = new TermIndexList("hp", 26842);
        termIndexList[139] = new TermIndexList("hr", 26843);
        termIndexList[140] = new TermIndexList("hu", 26844);
        termIndexList[141] = new TermIndexList("hy", 27055);
        // The "i" group begins with "i'" and "i." and then runs from "ia" to "iv". The value rises
        // from 27231 for "i" to 30131 for "iv".
        termIndexList[142] = new TermIndexList("i", 27231);
        termIndexList[143] = new TermIndexList("i\'", 27232);
        termIndexList[144] = new TermIndexList("i.", 27234);
        termIndexList[145] = new TermIndexList("ia", 27236);
        termIndexList[146] = new TermIndexList("ib", 27242);
        termIndexList[147] = new TermIndexList("ic", 27248);
        termIndexList[148] = new TermIndexList("id", 27303);
        termIndexList[149] = new TermIndexList("ie", 27373);
        termIndexList[150] = new TermIndexList("if", 27375);
        termIndexList[151] = new TermIndexList("ig", 27385);
        termIndexList[152] = new TermIndexList("il", 27408);
        termIndexList[153] = new TermIndexList("im", 27521);
        termIndexList[154] = new TermIndexList("in", 27940);
        termIndexList[155] = new TermIndexList("io", 29930);
        termIndexList[156] = new TermIndexList("ip", 29945);
        termIndexList[157] = new TermIndexList("iq", 29947);
        termIndexList[158] = new TermIndexList("ir", 29948);
        termIndexList[159] = new TermIndexList("is", 30065);
        termIndexList[160] = new TermIndexList("it", 30100);
        termIndexList[161] = new TermIndexList("iv", 30131);
        // "j" and "ja" both carry 30135, so the bare letter adds no step of its own here.
        termIndexList[162] = new TermIndexList("j", 30135);
        termIndexList[163] = new TermIndexList("ja", 30135);
        termIndexList[164] = new TermIndexList("je", 30228);
        termIndexList[165] = new TermIndexList("ji", 30289);
        termIndexList[166] = new TermIndexList("jo", 30331);
        termIndexList[167] = new TermIndexList("ju", 30412);
        termIndexList[168] = new TermIndexList("k", 30506);
        // "k2" uses a digit. '2' sorts below every letter, so it sits between "k" and "ka", and it
        // shares 30506 with "k".
        termIndexList[169] = new TermIndexList("k2", 30506);
        termIndexList[170] = new TermIndexList("ka", 30507);
        termIndexList[171] = new TermIndexList("ke", 30546);
        termIndexList[172] = new TermIndexList("kh", 30605);
        termIndexList[173] = new TermIndexList("ki", 30614);
        termIndexList[174] = new TermIndexList("kl", 30710);
        termIndexList[175] = new TermIndexList("km", 30714);
        termIndexList[176] = new TermIndexList("kn", 30715);
        termIndexList[177] = new TermIndexList("ko", 30783);
        termIndexList[178] = new TermIndexList("kr", 30796);
        termIndexList[179] = new TermIndexList("ku", 30807);
        termIndexList[180] = new TermIndexList("ky", 30814);
        termIndexList[181] = new TermIndexList("l", 30816);
        termIndexList[182] = new TermIndexList("l.", 30817);
        termIndexList[183] = new TermIndexList("la", 30819);
        termIndexList[184] = new TermIndexList("le", 31176);
        termIndexList[185] = new TermIndexList("lg", 31477);
        termIndexList[186] = new TermIndexList("lh", 31478);
        termIndexList[187] = new TermIndexList("li", 31479);
        termIndexList[188] = new TermIndexList("ll", 32003);
        termIndexList[189] = new TermIndexList("lo", 32004);
        termIndexList[190] = new TermIndexList("ls", 32261);
        termIndexList[191] = new TermIndexList("lu", 32262);
        termIndexList[192] = new TermIndexList("ly", 32370);
        termIndexList[193] = new TermIndexList("m", 32390);
        termIndexList[194] = new TermIndexList("ma", 32391);
        termIndexList[195] = new TermIndexList("md", 33116);
        termIndexList[196] = new TermIndexList("me", 33117);
        termIndexList[197] = new TermIndexList("mg", 33679);
        termIndexList[198] = new TermIndexList("mi", 33680);
        termIndexList[199] = new TermIndexList("ml", 34329);
        termIndexList[200] = new TermIndexList("mm", 34330);
        termIndexList[201] = new TermIndexList("mn", 34333);
        termIndexList[202] = new TermIndexList("mo", 34336);
        termIndexList[203] = new TermIndexList("mp", 35027);
        termIndexList[204] = new TermIndexList("mr", 35029);
        termIndexList[205] = new TermIndexList("ms", 35033);
        termIndexList[206] = new TermIndexList("mu", 35037);
        termIndexList[207] = new TermIndexList("my", 35322);
        termIndexList[208] = new TermIndexList("n", 35369);
        // "n'" and "n." precede "na", following the same punctuation-first rule as the earlier
        // letters.
        termIndexList[209] = new TermIndexList("n\'", 35370);
        termIndexList[210] = new TermIndexList("n.", 35371);
        termIndexList[211] = new TermIndexList("na", 35373);
        termIndexList[212] = new TermIndexList("nd", 35632);
        termIndexList[213] = new TermIndexList("ne", 35634);
        termIndexList[214] = new TermIndexList("ng", 35975);
        termIndexList[215] = new TermIndexList("ni", 35976);
        termIndexList[216] = new TermIndexList("nm", 36120);
        termIndexList[217] = new TermIndexList("no", 36121);
        termIndexList[218] = new TermIndexList("nu", 36487);
        termIndexList[219] = new TermIndexList("ny", 36622);
        // "né" comes after "ny" because é (U+00E9) has a higher code point than any ASCII letter.
        // It is the only accented Latin key, and it is followed directly by "o".
        termIndexList[220] = new TermIndexList("né", 36628);
        termIndexList[221] = new TermIndexList("o", 36629);
        termIndexList[222] = new TermIndexList("o\'", 36630);
        termIndexList[223] = new TermIndexList("o.", 36633);
        termIndexList[224] = new TermIndexList("oa", 36635);
        termIndexList[225] = new TermIndexList("ob", 36657);
        termIndexList[226] = new TermIndexList("oc", 36837);
        termIndexList[227] = new TermIndexList("od", 36924);
        termIndexList[228] = new TermIndexList("oe", 36956);
        termIndexList[229] = new TermIndexList("of", 36965);
        termIndexList[230] = new TermIndexList("og", 37067);
        termIndexList[231] = new TermIndexList("oh", 37072);
        termIndexList[232] = new TermIndexList("oi", 37076);
        termIndexList[233] = new TermIndexList("ok", 37102);
        termIndexList[234] = new TermIndexList("ol", 37113);
        termIndexList[235] = new TermIndexList("om", 37185);
        termIndexList[236] = new TermIndexList("on", 37215);
        termIndexList[237] = new TermIndexList("oo", 37407);
        termIndexList[238] = new TermIndexList("op", 37422);
        termIndexList[239] = new TermIndexList("or", 37620);
        termIndexList[240] = new TermIndexList("os", 37801);
        termIndexList[241] = new TermIndexList("ot", 37850);
        termIndexList[242] = new TermIndexList("ou", 37870);
        termIndexList[243] = new TermIndexList("ov", 38068);
        termIndexList[244] = new TermIndexList("ow", 38335);
        termIndexList[245] = new TermIndexList("ox", 38349);
        termIndexList[246] = new TermIndexList("oy", 38373);
        termIndexList[247] = new TermIndexList("oz", 38376);
        termIndexList[248] = new TermIndexList("p", 38381);
        termIndexList[249] = new TermIndexList("p.", 38382);
        termIndexList[250] = new TermIndexList("pa", 38384);
        termIndexList[251] = new TermIndexList("pc", 39288);
        termIndexList[252] = new TermIndexList("pe", 39289);
        termIndexList[253] = new TermIndexList("pf", 40031);
        termIndexList[254] = new TermIndexList("ph", 40034);
        termIndexList[255] = new TermIndexList("pi", 40289);
        termIndexList[256] = new TermIndexList("pj", 40630);
        termIndexList[257] = new TermIndexList("pl", 40632);
        termIndexList[258] = new TermIndexList("pm", 40995);
        termIndexList[259] = new TermIndexList("pn", 40997);
        termIndexList[260] = new TermIndexList("po", 41003);
        termIndexList[261] = new TermIndexList("pr", 41673);
        termIndexList[262] = new TermIndexList("ps", 43091);
        termIndexList[263] = new TermIndexList("pt", 43161);
        termIndexList[264] = new TermIndexList("pu", 43165);
        termIndexList[265] = new TermIndexList("py", 43610);
        termIndexList[266] = new TermIndexList("q", 43644);
        termIndexList[267] = new TermIndexList("qa", 43645);
        termIndexList[268] = new TermIndexList("qs", 43646);
        termIndexList[269] = new TermIndexList("qu", 43647);
        // "r" and "r." share 43919, and "ra" then jumps to 43923.
        termIndexList[270] = new TermIndexList("r", 43919);
        termIndexList[271] = new TermIndexList("r.", 43919);
        termIndexList[272] = new TermIndexList("ra", 43923);
        termIndexList[273] = new TermIndexList("re", 44374);
        termIndexList[274] = new TermIndexList("rh", 46130);
        termIndexList[275] = new TermIndexList("ri", 46180);
        termIndexList[276] = new TermIndexList("ro", 46411);
        termIndexList[277] = new TermIndexList("ru", 46738);
        termIndexList[278] = new TermIndexList("rw", 46952);
        termIndexList[279] = new TermIndexList("ry", 46953);
        // "s" and "sa" share 46957. "st" at 52382 and "su" at 53535 show one of the wider steps in
        // the Latin part.
        termIndexList[280] = new TermIndexList("s", 46957);
        termIndexList[281] = new TermIndexList("sa", 46957);
        termIndexList[282] = new TermIndexList("sc", 47529);
        termIndexList[283] = new TermIndexList("se", 48040);
        termIndexList[284] = new TermIndexList("sh", 49182);
        termIndexList[285] = new TermIndexList("si", 49836);
        termIndexList[286] = new TermIndexList("sk", 50276);
        termIndexList[287] = new TermIndexList("sl", 50412);
        termIndexList[288] = new TermIndexList("sm", 50736);
        termIndexList[289] = new TermIndexList("sn", 50892);
        termIndexList[290] = new TermIndexList("so", 51053);
        termIndexList[291] = new TermIndexList("sp", 51594);
        termIndexList[292] = new TermIndexList("sq", 52277);
        termIndexList[293] = new TermIndexList("sr", 52380);
        termIndexList[294] = new TermIndexList("st", 52382);
        termIndexList[295] = new TermIndexList("su", 53535);
        termIndexList[296] = new TermIndexList("sw", 54303);
        termIndexList[297] = new TermIndexList("sy", 54489);
        // "t" and "ta" share 54637. The "t" block then runs through "tz" at 57959, just before "u"
        // at 57960.
        termIndexList[298] = new TermIndexList("t", 54637);
        termIndexList[299] = new TermIndexList("ta", 54637);
        termIndexList[300] = new TermIndexList("tb", 55131);
        termIndexList[301] = new TermIndexList("tc", 55133);
        termIndexList[302] = new TermIndexList("te", 55135);
        termIndexList[303] = new TermIndexList("th", 55610);
        termIndexList[304] = new TermIndexList("ti", 56089);
        termIndexList[305] = new TermIndexList("to", 56326);
        termIndexList[306] = new TermIndexList("tr", 56783);
        termIndexList[307] = new TermIndexList("ts", 57569);
        termIndexList[308] = new TermIndexList("tu", 57579);
        termIndexList[309] = new TermIndexList("tv", 57785);
        termIndexList[310] = new TermIndexList("tw", 57786);
        termIndexList[311] = new TermIndexList("ty", 57906);
        termIndexList[312] = new TermIndexList("tz", 57959);
        // The "u" group opens with "u'" and then pairs such as "ub" and "ud", reaching "uz" at
        // 59865.
        termIndexList[313] = new TermIndexList("u", 57960);
        termIndexList[314] = new TermIndexList("u\'", 57961);
        termIndexList[315] = new TermIndexList("ub", 57962);
        termIndexList[316] = new TermIndexList("ud", 57964);
        termIndexList[317] = new TermIndexList("uf", 57965);
        termIndexList[318] = new TermIndexList("ug", 57967);
        termIndexList[319] = new TermIndexList("uh", 57978);
        termIndexList[320] = new TermIndexList("uk", 57980);
        termIndexList[321] = new TermIndexList("ul", 57984);
        termIndexList[322] = new TermIndexList("um", 58028);
        termIndexList[323] = new TermIndexList("un", 58056);
        termIndexList[324] = new TermIndexList("up", 59606);
        termIndexList[325] = new TermIndexList("ur", 59739);
        termIndexList[326] = new TermIndexList("us", 59786);
        termIndexList[327] = new TermIndexList("ut", 59836);
        termIndexList[328] = new TermIndexList("uv", 59861);
        termIndexList[329] = new TermIndexList("ux", 59864);
        termIndexList[330] = new TermIndexList("uz", 59865);
        termIndexList[331] = new TermIndexList("v", 59866);
        termIndexList[332] = new TermIndexList("v\'", 59867);
        termIndexList[333] = new TermIndexList("va", 59868);
        termIndexList[334] = new TermIndexList("ve", 60097);
        termIndexList[335] = new TermIndexList("vi", 60368);
        termIndexList[336] = new TermIndexList("vl", 60715);
        termIndexList[337] = new TermIndexList("vo", 60717);
        termIndexList[338] = new TermIndexList("vs", 60849);
        termIndexList[339] = new TermIndexList("vu", 60851);
        // "w" and "wa" share 60875. The group ends with "wy" at 62643, one below "x".
        termIndexList[340] = new TermIndexList("w", 60875);
        termIndexList[341] = new TermIndexList("wa", 60875);
        termIndexList[342] = new TermIndexList("we", 61349);
        termIndexList[343] = new TermIndexList("wh", 61662);
        termIndexList[344] = new TermIndexList("wi", 61901);
        termIndexList[345] = new TermIndexList("wo", 62269);
        termIndexList[346] = new TermIndexList("wr", 62542);
        termIndexList[347] = new TermIndexList("wu", 62641);
        termIndexList[348] = new TermIndexList("wy", 62643);
        // "x" and "x-" share 62644, and "xa" follows at 62646.
        termIndexList[349] = new TermIndexList("x", 62644);
        termIndexList[350] = new TermIndexList("x-", 62644);
        termIndexList[351] = new TermIndexList("xa", 62646);
        termIndexList[352] = new TermIndexList("xe", 62649);
        termIndexList[353] = new TermIndexList("xi", 62655);
        termIndexList[354] = new TermIndexList("xr", 62656);
        termIndexList[355] = new TermIndexList("xy", 62657);
        // "y", "y'" and "y-" appear in code-point order, with the first two sharing 62665.
        termIndexList[356] = new TermIndexList("y", 62665);
        termIndexList[357] = new TermIndexList("y\'", 62665);
        termIndexList[358] = new TermIndexList("y-", 62666);
        termIndexList[359] = new TermIndexList("ya", 62668);
        termIndexList[360] = new TermIndexList("ye", 62710);
        termIndexList[361] = new TermIndexList("yi", 62786);
        termIndexList[362] = new TermIndexList("yo", 62791);
        termIndexList[363] = new TermIndexList("yt", 62857);
        termIndexList[364] = new TermIndexList("yu", 62860);
        // "z" and "za" share 62873. "zy" at 62965 is the last Latin key, in slot 372.
        termIndexList[365] = new TermIndexList("z", 62873);
        termIndexList[366] = new TermIndexList("za", 62873);
        termIndexList[367] = new TermIndexList("ze", 62880);
        termIndexList[368] = new TermIndexList("zh", 62907);
        termIndexList[369] = new TermIndexList("zi", 62908);
        termIndexList[370] = new TermIndexList("zo", 62937);
        termIndexList[371] = new TermIndexList("zu", 62964);
        termIndexList[372] = new TermIndexList("zy", 62965);
        // Slot 373 opens the Thai-script keys with the consonant ก at 62968, one slot past the
        // Latin range, and this is the index that lastEnglishIndex holds. Thai code points (U+0E01
        // upward) are all above the Latin ones, so the overall ascending order is kept.
        termIndexList[373] = new TermIndexList("ก", 62968);
        // Within a Thai consonant group, the bare letter and any period key come first. Then come
        // consonant pairs in code-point order, such as "กก" through "กอ".
        termIndexList[374] = new TermIndexList("ก.", 62969);
        termIndexList[375] = new TermIndexList("กก", 62982);
        termIndexList[376] = new TermIndexList("กค", 62995);
        termIndexList[377] = new TermIndexList("กง", 62999);
        termIndexList[378] = new TermIndexList("กช", 63017);
        termIndexList[379] = new TermIndexList("กฎ", 63019);
        termIndexList[380] = new TermIndexList("กฏ", 63191);
        termIndexList[381] = new TermIndexList("กฐ", 63192);
        termIndexList[382] = new TermIndexList("กด", 63193);
        termIndexList[383] = new TermIndexList("กต", 63254);
        termIndexList[384] = new TermIndexList("กถ", 63271);
        termIndexList[385] = new TermIndexList("กท", 63273);
        termIndexList[386] = new TermIndexList("กน", 63281);
        termIndexList[387] = new TermIndexList("กบ", 63300);
        termIndexList[388] = new TermIndexList("กป", 63312);
        termIndexList[389] = new TermIndexList("กพ", 63320);
        termIndexList[390] = new TermIndexList("กฟ", 63330);
        termIndexList[391] = new TermIndexList("กม", 63336);
        termIndexList[392] = new TermIndexList("กย", 63349);
        termIndexList[393] = new TermIndexList("กร", 63350);
        termIndexList[394] = new TermIndexList("กฤ", 65142);
        termIndexList[395] = new TermIndexList("กล", 65147);
        termIndexList[396] = new TermIndexList("กว", 66459);
        termIndexList[397] = new TermIndexList("กศ", 66560);
        termIndexList[398] = new TermIndexList("กษ", 66576);
        termIndexList[399] = new TermIndexList("กส", 66585);
        termIndexList[400] = new TermIndexList("กห", 66598);
        termIndexList[401] = new TermIndexList("กอ", 66600);
        // After the consonant pairs come the vowel marks, from ะ and ั through ู. These sit above
        // the consonants in the Thai code-point range, which keeps the group ascending.
        termIndexList[402] = new TermIndexList("กะ", 66972);
        termIndexList[403] = new TermIndexList("กั", 67142);
        termIndexList[404] = new TermIndexList("กา", 67341);
        termIndexList[405] = new TermIndexList("กำ", 76446);
        termIndexList[406] = new TermIndexList("กิ", 76689);
        termIndexList[407] = new TermIndexList("กี", 76963);
        termIndexList[408] = new TermIndexList("กึ", 77013);
        termIndexList[409] = new TermIndexList("กุ", 77051);
        termIndexList[410] = new TermIndexList("กู", 77180);
        termIndexList[411] = new TermIndexList("\u0e01\u0e40", 77209);
        termIndexList[412] = new TermIndexList("\u0e01\u0e41", 77214);
        termIndexList[413] = new TermIndexList("\u0e01\u0e44", 77220);
        termIndexList[414] = new TermIndexList("\u0e01\u0e47", 77223);
        termIndexList[415] = new TermIndexList("\u0e01\u0e48", 77259);
        termIndexList[416] = new TermIndexList("\u0e01\u0e49", 77415);
        termIndexList[417] = new TermIndexList("\u0e01\u0e4a", 77526);
        termIndexList[418] = new TermIndexList("\u0e01\u0e4b", 77574);
        // The ข group follows the same layout: the bare consonant, consonant pairs, vowel marks,
        // then escaped and tone-mark keys ending with "ข้".
        termIndexList[419] = new TermIndexList("ข", 77583);
        termIndexList[420] = new TermIndexList("ขง", 77584);
        termIndexList[421] = new TermIndexList("ขจ", 77587);
        termIndexList[422] = new TermIndexList("ขณ", 77600);
        termIndexList[423] = new TermIndexList("ขด", 77616);
        termIndexList[424] = new TermIndexList("ขน", 77628);
        termIndexList[425] = new TermIndexList("ขบ", 77848);
        termIndexList[426] = new TermIndexList("ขม", 77890);
        termIndexList[427] = new TermIndexList("ขย", 77927);
        termIndexList[428] = new TermIndexList("ขร", 77958);
        termIndexList[429] = new TermIndexList("ขล", 77959);
        termIndexList[430] = new TermIndexList("ขว", 77969);
        termIndexList[431] = new TermIndexList("ขส", 78072);
        termIndexList[432] = new TermIndexList("ขอ", 78084);
        termIndexList[433] = new TermIndexList("ขะ", 79110);
        termIndexList[434] = new TermIndexList("ขั", 79119);
        termIndexList[435] = new TermIndexList("ขา", 79465);
        termIndexList[436] = new TermIndexList("ขำ", 80013);
        termIndexList[437] = new TermIndexList("ขิ", 80015);
        termIndexList[438] = new TermIndexList("ขี", 80019);
        termIndexList[439] = new TermIndexList("ขึ", 80395);
        termIndexList[440] = new TermIndexList("ขื", 80598);
        termIndexList[441] = new TermIndexList("ขุ", 80609);
        termIndexList[442] = new TermIndexList("ขู", 80683);
        termIndexList[443] = new TermIndexList("\u0e02\u0e42", 80705);
        termIndexList[444] = new TermIndexList("ข่", 80707);
        termIndexList[445] = new TermIndexList("ข้", 80816);
        termIndexList[446] = new TermIndexList("ค", 81703);
        // "ค " ends in a space, which sorts below ".", so it sits between "ค" and "ค.". The same
        // trailing-space form appears later for ณ, ธ and ห.
        termIndexList[447] = new TermIndexList("ค ", 81704);
        termIndexList[448] = new TermIndexList("ค.", 81706);
        termIndexList[449] = new TermIndexList("คค", 81714);
        termIndexList[450] = new TermIndexList("คง", 81720);
        termIndexList[451] = new TermIndexList("คช", 81749);
        termIndexList[452] = new TermIndexList("คฌ", 81760);
        termIndexList[453] = new TermIndexList("คณ", 81762);
        termIndexList[454] = new TermIndexList("คด", 81982);
        termIndexList[455] = new TermIndexList("คต", 82013);
        termIndexList[456] = new TermIndexList("คน", 82023);
        termIndexList[457] = new TermIndexList("คบ", 82947);
        termIndexList[458] = new TermIndexList("คม", 82970);
        termIndexList[459] = new TermIndexList("คร", 82995);
        termIndexList[460] = new TermIndexList("คฤ", 83653);
        termIndexList[461] = new TermIndexList("คล", 83658);
        termIndexList[462] = new TermIndexList("คว", 84052);
        // "คว" at 84052 and "คศ" at 89138 differ by 5086, one of the largest steps between
        // neighbours in the table.
        termIndexList[463] = new TermIndexList("คศ", 89138);
        termIndexList[464] = new TermIndexList("คห", 89140);
        termIndexList[465] = new TermIndexList("คอ", 89144);
        termIndexList[466] = new TermIndexList("คะ", 89531);
        termIndexList[467] = new TermIndexList("คั", 89571);
        termIndexList[468] = new TermIndexList("คา", 89729);
        termIndexList[469] = new TermIndexList("คำ", 90731);
        termIndexList[470] = new TermIndexList("คิ", 91408);
        termIndexList[471] = new TermIndexList("คี", 91541);
        termIndexList[472] = new TermIndexList("คึ", 91572);
        termIndexList[473] = new TermIndexList("คื", 91576);
        termIndexList[474] = new TermIndexList("คุ", 91644);
        termIndexList[475] = new TermIndexList("คู", 91998);
        termIndexList[476] = new TermIndexList("\u0e04\u0e40", 92347);
        termIndexList[477] = new TermIndexList("\u0e04\u0e47", 92348);
        termIndexList[478] = new TermIndexList("\u0e04\u0e48", 92352);
        termIndexList[479] = new TermIndexList("\u0e04\u0e49", 93228);
        termIndexList[480] = new TermIndexList("\u0e04\u0e4a", 93319);
        // The ฅ group is short. "ฅ" and "ฅร" share 93323, and the group holds only seven keys
        // before ฆ.
        termIndexList[481] = new TermIndexList("ฅ", 93323);
        termIndexList[482] = new TermIndexList("ฅร", 93323);
        termIndexList[483] = new TermIndexList("ฅล", 93324);
        termIndexList[484] = new TermIndexList("ฅอ", 93325);
        termIndexList[485] = new TermIndexList("ฅั", 93327);
        termIndexList[486] = new TermIndexList("ฅิ", 93329);
        termIndexList[487] = new TermIndexList("ฅ่", 93330);
        termIndexList[488] = new TermIndexList("ฆ", 93332);
        termIndexList[489] = new TermIndexList("ฆร", 93332);
        termIndexList[490] = new TermIndexList("ฆอ", 93333);
        termIndexList[491] = new TermIndexList("ฆา", 93334);
        termIndexList[492] = new TermIndexList("ฆ่", 93387);
        termIndexList[493] = new TermIndexList("ฆ้", 93413);
        // Here "ง" and "งก" share 93414, so again the bare consonant adds no step of its own.
        termIndexList[494] = new TermIndexList("ง", 93414);
        termIndexList[495] = new TermIndexList("งก", 93414);
        termIndexList[496] = new TermIndexList("งง", 93416);
        termIndexList[497] = new TermIndexList("งด", 93425);
        termIndexList[498] = new TermIndexList("งบ", 93429);
        termIndexList[499] = new TermIndexList("งม", 93463);
        termIndexList[500] = new TermIndexList("งว", 93467);
        termIndexList[501] = new TermIndexList("งอ", 93480);
        termIndexList[502] = new TermIndexList("งั", 93504);
        termIndexList[503] = new TermIndexList("งา", 93516);
        termIndexList[504] = new TermIndexList("งำ", 93806);
        termIndexList[505] = new TermIndexList("งิ", 93807);
        termIndexList[506] = new TermIndexList("งี", 93809);
        termIndexList[507] = new TermIndexList("งึ", 93816);
        termIndexList[508] = new TermIndexList("งุ", 93817);
        termIndexList[509] = new TermIndexList("งู", 93831);
        termIndexList[510] = new TermIndexList("ง่", 93852);
        termIndexList[511] = new TermIndexList("ง้", 93885);
        termIndexList[512] = new TermIndexList("จ", 93891);
        termIndexList[513] = new TermIndexList("จ.", 93892);
        termIndexList[514] = new TermIndexList("จง", 93895);
        termIndexList[515] = new TermIndexList("จด", 93906);
        termIndexList[516] = new TermIndexList("จต", 93968);
        termIndexList[517] = new TermIndexList("จท", 93973);
        termIndexList[518] = new TermIndexList("จน", 93975);
        termIndexList[519] = new TermIndexList("จบ", 94033);
        termIndexList[520] = new TermIndexList("จม", 94050);
        termIndexList[521] = new TermIndexList("จย", 94079);
        termIndexList[522] = new TermIndexList("จร", 94081);
        termIndexList[523] = new TermIndexList("จล", 94139);
        termIndexList[524] = new TermIndexList("จว", 94143);
        termIndexList[525] = new TermIndexList("จอ", 94159);
        termIndexList[526] = new TermIndexList("จะ", 94240);
        termIndexList[527] = new TermIndexList("จั", 94428);
        termIndexList[528] = new TermIndexList("จา", 94775);
        termIndexList[529] = new TermIndexList("จำ", 95023);
        termIndexList[530] = new TermIndexList("จิ", 95240);
        termIndexList[531] = new TermIndexList("จี", 95410);
        termIndexList[532] = new TermIndexList("จึ", 95436);
        termIndexList[533] = new TermIndexList("จื", 95437);
        termIndexList[534] = new TermIndexList("จุ", 95441);
        termIndexList[535] = new TermIndexList("จู", 95700);
        termIndexList[536] = new TermIndexList("\u0e08\u0e40", 95730);
        termIndexList[537] = new TermIndexList("\u0e08\u0e48", 95731);
        termIndexList[538] = new TermIndexList("\u0e08\u0e49", 95838);
        termIndexList[539] = new TermIndexList("\u0e08\u0e4a", 95878);
        termIndexList[540] = new TermIndexList("\u0e08\u0e4b", 95881);
        termIndexList[541] = new TermIndexList("ฉ", 95883);
        termIndexList[542] = new TermIndexList("ฉก", 95884);
        termIndexList[543] = new TermIndexList("ฉง", 95896);
        termIndexList[544] = new TermIndexList("ฉบ", 95897);
        termIndexList[545] = new TermIndexList("ฉม", 95919);
        termIndexList[546] = new TermIndexList("ฉล", 95920);
        termIndexList[547] = new TermIndexList("ฉว", 95931);
        termIndexList[548] = new TermIndexList("ฉอ", 95936);
        termIndexList[549] = new TermIndexList("ฉะ", 95943);
        termIndexList[550] = new TermIndexList("ฉั", 95947);
        termIndexList[551] = new TermIndexList("ฉา", 95968);
        termIndexList[552] = new TermIndexList("ฉำ", 95994);
        termIndexList[553] = new TermIndexList("ฉิ", 95996);
        termIndexList[554] = new TermIndexList("ฉี", 96000);
        termIndexList[555] = new TermIndexList("ฉุ", 96037);
        termIndexList[556] = new TermIndexList("ฉู", 96060);
        termIndexList[557] = new TermIndexList("ฉ่", 96065);
        termIndexList[558] = new TermIndexList("ฉ้", 96067);
        termIndexList[559] = new TermIndexList("ช", 96072);
        termIndexList[560] = new TermIndexList("ชก", 96072);
        termIndexList[561] = new TermIndexList("ชง", 96083);
        termIndexList[562] = new TermIndexList("ชฎ", 96088);
        termIndexList[563] = new TermIndexList("ชด", 96089);
        termIndexList[564] = new TermIndexList("ชน", 96110);
        termIndexList[565] = new TermIndexList("ชบ", 96217);
        termIndexList[566] = new TermIndexList("ชม", 96218);
        termIndexList[567] = new TermIndexList("ชร", 96244);
        termIndexList[568] = new TermIndexList("ชล", 96246);
        termIndexList[569] = new TermIndexList("ชว", 96255);
        termIndexList[570] = new TermIndexList("ชอ", 96430);
        termIndexList[571] = new TermIndexList("ชะ", 96663);
        termIndexList[572] = new TermIndexList("ชั", 96736);
        termIndexList[573] = new TermIndexList("ชา", 97320);
        termIndexList[574] = new TermIndexList("ชำ", 97821);
        termIndexList[575] = new TermIndexList("ชิ", 97866);
        termIndexList[576] = new TermIndexList("ชี", 97977);
        termIndexList[577] = new TermIndexList("ชื", 98128);
        termIndexList[578] = new TermIndexList("ชุ", 98490);
        termIndexList[579] = new TermIndexList("ชู", 98652);
        termIndexList[580] = new TermIndexList("\u0e0a\u0e42", 98667);
        termIndexList[581] = new TermIndexList("ชไ", 98668);
        termIndexList[582] = new TermIndexList("ช็", 98669);
        termIndexList[583] = new TermIndexList("ช่", 98691);
        termIndexList[584] = new TermIndexList("ช้", 99205);
        termIndexList[585] = new TermIndexList("ซ", 99269);
        termIndexList[586] = new TermIndexList("ซ.", 99270);
        termIndexList[587] = new TermIndexList("ซก", 99271);
        termIndexList[588] = new TermIndexList("ซด", 99272);
        termIndexList[589] = new TermIndexList("ซน", 99273);
        termIndexList[590] = new TermIndexList("ซบ", 99274);
        termIndexList[591] = new TermIndexList("ซม", 99280);
        termIndexList[592] = new TermIndexList("ซว", 99283);
        termIndexList[593] = new TermIndexList("ซอ", 99289);
        termIndexList[594] = new TermIndexList("ซะ", 99524);
        termIndexList[595] = new TermIndexList("ซั", 99525);
        termIndexList[596] = new TermIndexList("ซา", 99587);
        termIndexList[597] = new TermIndexList("ซำ", 99643);
        termIndexList[598] = new TermIndexList("ซิ", 99676);
        termIndexList[599] = new TermIndexList("ซี", 99710);
        termIndexList[600] = new TermIndexList("ซึ", 99760);
        termIndexList[601] = new TermIndexList("ซื", 101388);
        termIndexList[602] = new TermIndexList("ซุ", 101477);
        termIndexList[603] = new TermIndexList("ซู", 101535);
        termIndexList[604] = new TermIndexList("\u0e0b\u0e47", 101555);
        termIndexList[605] = new TermIndexList("\u0e0b\u0e48", 101557);
        termIndexList[606] = new TermIndexList("\u0e0b\u0e49", 101596);
        // The single-consonant groups ฌ, ญ, ฎ and ฐ are brief, each opening with a tie between the
        // bare letter and its first pair.
        termIndexList[607] = new TermIndexList("ฌ", 101660);
        termIndexList[608] = new TermIndexList("ฌา", 101660);
        termIndexList[609] = new TermIndexList("ญ", 101663);
        termIndexList[610] = new TermIndexList("ญว", 101663);
        termIndexList[611] = new TermIndexList("ญั", 101664);
        termIndexList[612] = new TermIndexList("ญา", 101665);
        termIndexList[613] = new TermIndexList("ญิ", 101707);
        termIndexList[614] = new TermIndexList("ญี", 101708);
        termIndexList[615] = new TermIndexList("ฎ", 101712);
        termIndexList[616] = new TermIndexList("ฎี", 101712);
        termIndexList[617] = new TermIndexList("ฐ", 101713);
        termIndexList[618] = new TermIndexList("ฐา", 101713);
        termIndexList[619] = new TermIndexList("ฐิ", 101770);
        // "ณ " with a trailing space precedes "ณร" for the same code-point reason as "ค ".
        termIndexList[620] = new TermIndexList("ณ", 101771);
        termIndexList[621] = new TermIndexList("ณ ", 101772);
        termIndexList[622] = new TermIndexList("ณร", 101776);
        termIndexList[623] = new TermIndexList("ด", 101778);
        termIndexList[624] = new TermIndexList("ด.", 101778);
        termIndexList[625] = new TermIndexList("ดก", 101782);
        termIndexList[626] = new TermIndexList("ดง", 101785);
        termIndexList[627] = new TermIndexList("ดช", 101795);
        termIndexList[628] = new TermIndexList("ดญ", 101797);
        termIndexList[629] = new TermIndexList("ดน", 101799);
        termIndexList[630] = new TermIndexList("ดม", 101817);
        termIndexList[631] = new TermIndexList("ดย", 101821);
        termIndexList[632] = new TermIndexList("ดร", 101822);
        termIndexList[633] = new TermIndexList("ดล", 101831);
        termIndexList[634] = new TermIndexList("ดว", 101834);
        termIndexList[635] = new TermIndexList("ดอ", 102036);
        termIndexList[636] = new TermIndexList("ดะ", 102291);
        termIndexList[637] = new TermIndexList("ดั", 102292);
        termIndexList[638] = new TermIndexList("ดา", 102493);
        termIndexList[639] = new TermIndexList("ดำ", 102777);
        termIndexList[640] = new TermIndexList("ดิ", 102859);
        termIndexList[641] = new TermIndexList("ดี", 103050);
        termIndexList[642] = new TermIndexList("ดึ", 103222);
        termIndexList[643] = new TermIndexList("ดื", 103293);
        termIndexList[644] = new TermIndexList("ดุ", 103389);
        termIndexList[645] = new TermIndexList("ดู", 103450);
        termIndexList[646] = new TermIndexList("ด่", 103574);
        termIndexList[647] = new TermIndexList("ด้", 103602);
        termIndexList[648] = new TermIndexList("ต", 103851);
        termIndexList[649] = new TermIndexList("ต.", 103852);
        termIndexList[650] = new TermIndexList("ตก", 103857);
        termIndexList[651] = new TermIndexList("ตง", 104031);
        termIndexList[652] = new TermIndexList("ตช", 104036);
        termIndexList[653] = new TermIndexList("ตด", 104040);
        termIndexList[654] = new TermIndexList("ตน", 104041);
        termIndexList[655] = new TermIndexList("ตบ", 104328);
        termIndexList[656] = new TermIndexList("ตม", 104341);
        termIndexList[657] = new TermIndexList("ตร", 104362);
        termIndexList[658] = new TermIndexList("\u0e15\u0e24", 104659);
        termIndexList[659] = new TermIndexList("ตล", 104660);
        termIndexList[660] = new TermIndexList("ตว", 104795);
        termIndexList[661] = new TermIndexList("ตอ", 104804);
        termIndexList[662] = new TermIndexList("ตะ", 105190);
        termIndexList[663] = new TermIndexList("ตั", 105447);
        termIndexList[664] = new TermIndexList("ตา", 106714);
        termIndexList[665] = new TermIndexList("ตำ", 107213);
        termIndexList[666] = new TermIndexList("ติ", 107521);
        termIndexList[667] = new TermIndexList("ตี", 107731);
        termIndexList[668] = new TermIndexList("ตึ", 107908);
        termIndexList[669] = new TermIndexList("ตื", 107934);
        termIndexList[670] = new TermIndexList("ตุ", 108021);
        termIndexList[671] = new TermIndexList("ตู", 108129);
        termIndexList[672] = new TermIndexList("ต่", 108216);
        termIndexList[673] = new TermIndexList("ต้", 108482);
        termIndexList[674] = new TermIndexList("\u0e15\u0e4a", 108757);
        termIndexList[675] = new TermIndexList("\u0e15\u0e4b", 108759);
        termIndexList[676] = new TermIndexList("ถ", 108760);
        termIndexList[677] = new TermIndexList("ถก", 108760);
        termIndexList[678] = new TermIndexList("ถด", 108762);
        termIndexList[679] = new TermIndexList("ถน", 108763);
        termIndexList[680] = new TermIndexList("ถม", 108821);
        termIndexList[681] = new TermIndexList("ถล", 108825);
        termIndexList[682] = new TermIndexList("ถว", 108837);
        termIndexList[683] = new TermIndexList("ถอ", 108862);
        termIndexList[684] = new TermIndexList("ถั", 108927);
        termIndexList[685] = new TermIndexList("ถา", 109044);
        termIndexList[686] = new TermIndexList("ถำ", 109100);
        termIndexList[687] = new TermIndexList("ถิ", 109109);
        termIndexList[688] = new TermIndexList("ถี", 109185);
        termIndexList[689] = new TermIndexList("ถึ", 109193);
        termIndexList[690] = new TermIndexList("ถื", 109243);
        termIndexList[691] = new TermIndexList("ถุ", 109298);
        termIndexList[692] = new TermIndexList("ถู", 109392);
        termIndexList[693] = new TermIndexList("ถ่", 109648);
        termIndexList[694] = new TermIndexList("ถ้", 109686);
        termIndexList[695] = new TermIndexList("ท", 109733);
        termIndexList[696] = new TermIndexList("ทด", 109733);
        termIndexList[697] = new TermIndexList("ทน", 109770);
        termIndexList[698] = new TermIndexList("ทบ", 109801);
        termIndexList[699] = new TermIndexList("ทร", 109805);
        termIndexList[700] = new TermIndexList("\u0e17\u0e24", 109924);
        termIndexList[701] = new TermIndexList("ทว", 109954);
        termIndexList[702] = new TermIndexList("ทศ", 109981);
        termIndexList[703] = new TermIndexList("ทห", 109990);
        termIndexList[704] = new TermIndexList("ทอ", 110069);
        termIndexList[705] = new TermIndexList("ทะ", 110238);
        termIndexList[706] = new TermIndexList("ทั", 110308);
        termIndexList[707] = new TermIndexList("ทา", 110606);
        termIndexList[708] = new TermIndexList("ทำ", 110882);
        termIndexList[709] = new TermIndexList("ทิ", 111891);
        termIndexList[710] = new TermIndexList("\u0e17\u0e35", 111948);
        termIndexList[711] = new TermIndexList("ทึ", 116693);
        termIndexList[712] = new TermIndexList("ทื", 116701);
        termIndexList[713] = new TermIndexList("ทุ", 116703);
        termIndexList[714] = new TermIndexList("ทู", 116911);
        // "ทแ" is a readable key whose second character sits above the vowel marks, so it comes
        // after "ทู" and before "ท็".
        termIndexList[715] = new TermIndexList("ทแ", 116939);
        termIndexList[716] = new TermIndexList("ท็", 116941);
        termIndexList[717] = new TermIndexList("ท่", 116942);
        termIndexList[718] = new TermIndexList("ท้", 117056);
        termIndexList[719] = new TermIndexList("ธ", 117120);
        // "ธ" and "ธ " share 117120, a case where a trailing-space key ties with the bare letter.
        termIndexList[720] = new TermIndexList("ธ ", 117120);
        termIndexList[721] = new TermIndexList("ธง", 117122);
        termIndexList[722] = new TermIndexList("ธน", 117134);
        termIndexList[723] = new TermIndexList("ธร", 117184);
        termIndexList[724] = new TermIndexList("ธั", 117222);
        termIndexList[725] = new TermIndexList("ธา", 117224);
        termIndexList[726] = new TermIndexList("ธิ", 117244);
        termIndexList[727] = new TermIndexList("ธุ", 117245);
        termIndexList[728] = new TermIndexList("ธู", 117291);
        termIndexList[729] = new TermIndexList("น", 117295);
        termIndexList[730] = new TermIndexList("น.", 117296);
        termIndexList[731] = new TermIndexList("นก", 117309);
        termIndexList[732] = new TermIndexList("นข", 117419);
        termIndexList[733] = new TermIndexList("นค", 117423);
        termIndexList[734] = new TermIndexList("นง", 117439);
        termIndexList[735] = new TermIndexList("นท", 117445);
        termIndexList[736] = new TermIndexList("นน", 117446);
        termIndexList[737] = new TermIndexList("นบ", 117452);
        termIndexList[738] = new TermIndexList("นพ", 117455);
        termIndexList[739] = new TermIndexList("นภ", 117467);
        termIndexList[740] = new TermIndexList("นม", 117474);
        termIndexList[741] = new TermIndexList("นร", 117520);
        termIndexList[742] = new TermIndexList("\u0e19\u0e24", 117538);
        termIndexList[743] = new TermIndexList("นล", 117551);
        termIndexList[744] = new TermIndexList("นว", 117552);
        termIndexList[745] = new TermIndexList("นศ", 117594);
        termIndexList[746] = new TermIndexList("นส", 117600);
        termIndexList[747] = new TermIndexList("นอ", 117604);
        termIndexList[748] = new TermIndexList("นั", 117799);
        termIndexList[749] = new TermIndexList("นา", 118569);
        termIndexList[750] = new TermIndexList("นำ", 119066);
        termIndexList[751] = new TermIndexList("นิ", 119739);
        termIndexList[752] = new TermIndexList("นี", 119987);
        termIndexList[753] = new TermIndexList("นึ", 120004);
        termIndexList[754] = new TermIndexList("นุ", 120030);
        termIndexList[755] = new TermIndexList("นู", 120093);
        // "นเ" and "นโ" are readable forms of consonant-plus-leading-vowel keys, ordered after
        // "นู" and before the tone marks.
        termIndexList[756] = new TermIndexList("นเ", 120097);
        termIndexList[757] = new TermIndexList("นโ", 120101);
        termIndexList[758] = new TermIndexList("น็", 120135);
        termIndexList[759] = new TermIndexList("น่", 120136);
        termIndexList[760] = new TermIndexList("น้", 120350);
        termIndexList[761] = new TermIndexList("บ", 120951);
        termIndexList[762] = new TermIndexList("บ.", 120952);
        // "บ/" uses a slash. '/' is one code point above '.', so it follows "บ." and precedes
        // "บก".
        termIndexList[763] = new TermIndexList("บ/", 120955);
        termIndexList[764] = new TermIndexList("บก", 120956);
        termIndexList[765] = new TermIndexList("บข", 120964);
        termIndexList[766] = new TermIndexList("บง", 120966);
        termIndexList[767] = new TermIndexList("บช", 120975);
        termIndexList[768] = new TermIndexList("บด", 120977);
        termIndexList[769] = new TermIndexList("บท", 120986);
        termIndexList[770] = new TermIndexList("บน", 121119);
        termIndexList[771] = new TermIndexList("บบ", 121180);
        termIndexList[772] = new TermIndexList("บพ", 121182);
        termIndexList[773] = new TermIndexList("บม", 121184);
        termIndexList[774] = new TermIndexList("บร", 121187);
        termIndexList[775] = new TermIndexList("บล", 121577);
        termIndexList[776] = new TermIndexList("บว", 121620);
        termIndexList[777] = new TermIndexList("บอ", 121629);
        termIndexList[778] = new TermIndexList("บะ", 121740);
        termIndexList[779] = new TermIndexList("บั", 121742);
        termIndexList[780] = new TermIndexList("บา", 122034);
        termIndexList[781] = new TermIndexList("บำ", 122451);
        termIndexList[782] = new TermIndexList("บิ", 122495);
        termIndexList[783] = new TermIndexList("บี", 122585);
        termIndexList[784] = new TermIndexList("บึ", 122613);
        termIndexList[785] = new TermIndexList("บุ", 122626);
        termIndexList[786] = new TermIndexList("บู", 122832);
        termIndexList[787] = new TermIndexList("\u0e1a\u0e47", 122889);
        termIndexList[788] = new TermIndexList("\u0e1a\u0e48", 122891);
        termIndexList[789] = new TermIndexList("\u0e1a\u0e49", 122956);
        termIndexList[790] = new TermIndexList("\u0e1a\u0e4a", 123144);
        termIndexList[791] = new TermIndexList("ป", 123147);
        termIndexList[792] = new TermIndexList("ป.", 123148);
        termIndexList[793] = new TermIndexList("ปก", 123161);
        termIndexList[794] = new TermIndexList("ปช", 123233);
        termIndexList[795] = new TermIndexList("ปฎ", 123235);
        termIndexList[796] = new TermIndexList("ปฏ", 123237);
        termIndexList[797] = new TermIndexList("ปฐ", 123366);
        termIndexList[798] = new TermIndexList("ปณ", 123386);
        termIndexList[799] = new TermIndexList("ปด", 123393);
        termIndexList[800] = new TermIndexList("ปต", 123396);
        termIndexList[801] = new TermIndexList("ปท", 123399);
        termIndexList[802] = new TermIndexList("ปธ", 123403);
        termIndexList[803] = new TermIndexList("ปน", 123405);
        termIndexList[804] = new TermIndexList("ปป", 123415);
        termIndexList[805] = new TermIndexList("ปม", 123425);
        termIndexList[806] = new TermIndexList("ปร", 123446);
        termIndexList[807] = new TermIndexList("\u0e1b\u0e24", 124916);
        termIndexList[808] = new TermIndexList("ปล", 124920);
        termIndexList[809] = new TermIndexList("ปว", 125446);
        termIndexList[810] = new TermIndexList("ปศ", 125530);
        termIndexList[811] = new TermIndexList("ปส", 125532);
        termIndexList[812] = new TermIndexList("ปอ", 125534);
        termIndexList[813] = new TermIndexList("ปะ", 125644);
        termIndexList[814] = new TermIndexList("ปั", 125670);
        termIndexList[815] = new TermIndexList("ปา", 126013);
        termIndexList[816] = new TermIndexList("ปำ", 126297);
        termIndexList[817] = new TermIndexList("ปิ", 126302);
        termIndexList[818] = new TermIndexList("ปี", 126447);
        termIndexList[819] = new TermIndexList("ปึ", 126582);
        termIndexList[820] = new TermIndexList("ปื", 126590);
        termIndexList[821] = new TermIndexList("ปุ", 126666);
        termIndexList[822] = new TermIndexList("ปู", 126739);
        termIndexList[823] = new TermIndexList("\u0e1b\u0e47", 126821);
        termIndexList[824] = new TermIndexList("\u0e1b\u0e48", 126822);
        termIndexList[825] = new TermIndexList("\u0e1b\u0e49", 126931);
        termIndexList[826] = new TermIndexList("\u0e1b\u0e4a", 127052);
        termIndexList[827] = new TermIndexList("\u0e1b\u0e4b", 127060);
        termIndexList[828] = new TermIndexList("ผ", 127063);
        termIndexList[829] = new TermIndexList("ผก", 127063);
        termIndexList[830] = new TermIndexList("ผง", 127069);
        termIndexList[831] = new TermIndexList("ผจ", 127099);
        termIndexList[832] = new TermIndexList("ผช", 127105);
        termIndexList[833] = new TermIndexList("ผญ", 127107);
        termIndexList[834] = new TermIndexList("ผด", 127109);
        termIndexList[835] = new TermIndexList("ผน", 127114);
        termIndexList[836] = new TermIndexList("ผบ", 127129);
        termIndexList[837] = new TermIndexList("ผม", 127143);
        termIndexList[838] = new TermIndexList("ผย", 127186);
        termIndexList[839] = new TermIndexList("ผร", 127187);
        termIndexList[840] = new TermIndexList("ผล", 127188);
        termIndexList[841] = new TermIndexList("ผว", 127567);
        termIndexList[842] = new TermIndexList("ผศ", 127572);
        termIndexList[843] = new TermIndexList("ผส", 127574);
        termIndexList[844] = new TermIndexList("ผอ", 127595);
        termIndexList[845] = new TermIndexList("ผะ", 127630);
        termIndexList[846] = new TermIndexList("ผั", 127632);
        termIndexList[847] = new TermIndexList("ผา", 127693);
        termIndexList[848] = new TermIndexList("ผิ", 127921);
        termIndexList[849] = new TermIndexList("ผี", 128005);
        termIndexList[850] = new TermIndexList("ผึ", 128035);
        termIndexList[851] = new TermIndexList("ผื", 128047);
        termIndexList[852] = new TermIndexList("ผุ", 128054);
        termIndexList[853] = new TermIndexList("ผู", 128058);
        termIndexList[854] = new TermIndexList("\u0e1c\u0e47", 132016);
        termIndexList[855] = new TermIndexList("\u0e1c\u0e48", 132017);
        termIndexList[856] = new TermIndexList("\u0e1c\u0e49", 132099);
        termIndexList[857] = new TermIndexList("ฝ", 132486);
        termIndexList[858] = new TermIndexList("ฝน", 132486);
        termIndexList[859] = new TermIndexList("ฝร", 132509);
        termIndexList[860] = new TermIndexList("ฝอ", 132513);
        termIndexList[861] = new TermIndexList("ฝั", 132519);
        termIndexList[862] = new TermIndexList("ฝา", 132584);
        termIndexList[863] = new TermIndexList("ฝิ", 132700);
        termIndexList[864] = new TermIndexList("ฝี", 132702);
        termIndexList[865] = new TermIndexList("ฝึ", 132720);
        termIndexList[866] = new TermIndexList("ฝื", 132735);
        termIndexList[867] = new TermIndexList("ฝุ", 132744);
        termIndexList[868] = new TermIndexList("ฝู", 132766);
        termIndexList[869] = new TermIndexList("ฝ่", 132784);
        termIndexList[870] = new TermIndexList("ฝ้", 132865);
        termIndexList[871] = new TermIndexList("พ", 132869);
        // "พ" and "พ." share 132869, and "พก" follows at 132919.
        termIndexList[872] = new TermIndexList("พ.", 132869);
        termIndexList[873] = new TermIndexList("พก", 132919);
        termIndexList[874] = new TermIndexList("พข", 132926);
        termIndexList[875] = new TermIndexList("พง", 132928);
        termIndexList[876] = new TermIndexList("พจ", 132941);
        termIndexList[877] = new TermIndexList("พช", 132955);
        termIndexList[878] = new TermIndexList("พญ", 132957);
        termIndexList[879] = new TermIndexList("พณ", 132962);
        termIndexList[880] = new TermIndexList("พต", 132970);
        termIndexList[881] = new TermIndexList("พท", 132988);
        termIndexList[882] = new TermIndexList("พธ", 132990);
        termIndexList[883] = new TermIndexList("พน", 132991);
        termIndexList[884] = new TermIndexList("พบ", 133106);
        termIndexList[885] = new TermIndexList("พป", 133140);
        termIndexList[886] = new TermIndexList("พม", 133142);
        termIndexList[887] = new TermIndexList("พย", 133144);
        termIndexList[888] = new TermIndexList("พร", 133311);
        termIndexList[889] = new TermIndexList("\u0e1e\u0e24", 133908);
        termIndexList[890] = new TermIndexList("พล", 133996);
        termIndexList[891] = new TermIndexList("พว", 134325);
        termIndexList[892] = new TermIndexList("พศ", 134377);
        termIndexList[893] = new TermIndexList("พส", 134379);
        termIndexList[894] = new TermIndexList("พห", 134382);
        termIndexList[895] = new TermIndexList("พอ", 134395);
        termIndexList[896] = new TermIndexList("พะ", 134620);
        termIndexList[897] = new TermIndexList("พั", 134650);
        termIndexList[898] = new TermIndexList("พา", 134884);
        termIndexList[899] = new TermIndexList("พำ", 135018);
        termIndexList[900] = new TermIndexList("พิ", 135025);
        termIndexList[901] = new TermIndexList("พี", 135408);
        termIndexList[902] = new TermIndexList("พึ", 135534);
        termIndexList[903] = new TermIndexList("พื", 135561);
        termIndexList[904] = new TermIndexList("พุ", 136174);
        termIndexList[905] = new TermIndexList("พู", 136286);
        termIndexList[906] = new TermIndexList("พเ", 136527);
        termIndexList[907] = new TermIndexList("พ่", 136530);
        termIndexList[908] = new TermIndexList("พ้", 136649);
        termIndexList[909] = new TermIndexList("ฟ", 136671);
        termIndexList[910] = new TermIndexList("ฟ.", 136672);
        termIndexList[911] = new TermIndexList("ฟก", 136673);
        termIndexList[912] = new TermIndexList("ฟร", 136678);
        termIndexList[913] = new TermIndexList("ฟล", 136708);
        termIndexList[914] = new TermIndexList("ฟอ", 136718);
        termIndexList[915] = new TermIndexList("ฟะ", 136830);
        termIndexList[916] = new TermIndexList("ฟั", 136834);
        termIndexList[917] = new TermIndexList("ฟา", 137036);
        termIndexList[918] = new TermIndexList("ฟิ", 137099);
        termIndexList[919] = new TermIndexList("ฟี", 137134);
        termIndexList[920] = new TermIndexList("ฟื", 137146);
        termIndexList[921] = new TermIndexList("ฟุ", 137182);
        termIndexList[922] = new TermIndexList("ฟู", 137228);
        termIndexList[923] = new TermIndexList("ฟ่", 137242);
        termIndexList[924] = new TermIndexList("ฟ้", 137248);
        termIndexList[925] = new TermIndexList("ภ", 137278);
        termIndexList[926] = new TermIndexList("ภ.", 137278);
        termIndexList[927] = new TermIndexList("ภก", 137284);
        termIndexList[928] = new TermIndexList("ภค", 137286);
        termIndexList[929] = new TermIndexList("ภง", 137289);
        termIndexList[930] = new TermIndexList("ภพ", 137293);
        termIndexList[931] = new TermIndexList("ภม", 137297);
        termIndexList[932] = new TermIndexList("ภย", 137303);
        termIndexList[933] = new TermIndexList("ภร", 137305);
        termIndexList[934] = new TermIndexList("ภว", 137356);
        termIndexList[935] = new TermIndexList("ภั", 137362);
        termIndexList[936] = new TermIndexList("ภา", 137412);
        termIndexList[937] = new TermIndexList("ภิ", 138697);
        termIndexList[938] = new TermIndexList("ภี", 138713);
        termIndexList[939] = new TermIndexList("ภุ", 138715);
        termIndexList[940] = new TermIndexList("ภู", 138722);
        // The ม group ends with readable keys for leading vowels and tone marks, from "มเ" at
        // 141480 to "ม้" at 141540.
        termIndexList[941] = new TermIndexList("ม", 138867);
        termIndexList[942] = new TermIndexList("ม.", 138868);
        termIndexList[943] = new TermIndexList("มก", 138877);
        termIndexList[944] = new TermIndexList("มค", 138884);
        termIndexList[945] = new TermIndexList("มง", 138885);
        termIndexList[946] = new TermIndexList("มจ", 138896);
        termIndexList[947] = new TermIndexList("มณ", 138898);
        termIndexList[948] = new TermIndexList("มด", 138909);
        termIndexList[949] = new TermIndexList("มต", 138921);
        termIndexList[950] = new TermIndexList("มท", 138926);
        termIndexList[951] = new TermIndexList("มธ", 138928);
        termIndexList[952] = new TermIndexList("มน", 138942);
        termIndexList[953] = new TermIndexList("มม", 138998);
        termIndexList[954] = new TermIndexList("มย", 138999);
        termIndexList[955] = new TermIndexList("มร", 139006);
        termIndexList[956] = new TermIndexList("มฤ", 139027);
        termIndexList[957] = new TermIndexList("มล", 139036);
        termIndexList[958] = new TermIndexList("มว", 139059);
        termIndexList[959] = new TermIndexList("มส", 139104);
        termIndexList[960] = new TermIndexList("มห", 139105);
        termIndexList[961] = new TermIndexList("มอ", 139192);
        termIndexList[962] = new TermIndexList("มะ", 139288);
        termIndexList[963] = new TermIndexList("มั", 139363);
        termIndexList[964] = new TermIndexList("มา", 139559);
        termIndexList[965] = new TermIndexList("มิ", 139977);
        termIndexList[966] = new TermIndexList("มี", 140116);
        termIndexList[967] = new TermIndexList("มึ", 140840);
        termIndexList[968] = new TermIndexList("มื", 140847);
        termIndexList[969] = new TermIndexList("มุ", 141000);
        termIndexList[970] = new TermIndexList("มู", 141320);
        termIndexList[971] = new TermIndexList("มเ", 141480);
        termIndexList[972] = new TermIndexList("มโ", 141490);
        termIndexList[973] = new TermIndexList("มไ", 141516);
        termIndexList[974] = new TermIndexList("ม็", 141518);
        termIndexList[975] = new TermIndexList("ม่", 141519);
        termIndexList[976] = new TermIndexList("ม้", 141540);
        termIndexList[977] = new TermIndexList("ย", 141642);
        termIndexList[978] = new TermIndexList("ยก", 141642);
        termIndexList[979] = new TermIndexList("ยง", 141767);
        termIndexList[980] = new TermIndexList("ยต", 141771);
        termIndexList[981] = new TermIndexList("ยถ", 141773);
        termIndexList[982] = new TermIndexList("ยธ", 141774);
        termIndexList[983] = new TermIndexList("ยน", 141776);
        termIndexList[984] = new TermIndexList("ยม", 141780);
        termIndexList[985] = new TermIndexList("ยร", 141790);
        termIndexList[986] = new TermIndexList("ยล", 141791);
        termIndexList[987] = new TermIndexList("ยว", 141792);
        termIndexList[988] = new TermIndexList("ยศ", 141803);
        termIndexList[989] = new TermIndexList("ยอ", 141820);
        termIndexList[990] = new TermIndexList("ยะ", 141973);
        termIndexList[991] = new TermIndexList("ยั", 141976);
        termIndexList[992] = new TermIndexList("ยา", 142250);
        termIndexList[993] = new TermIndexList("ยำ", 142535);
        termIndexList[994] = new TermIndexList("ยิ", 142546);
        termIndexList[995] = new TermIndexList("ยี", 142748);
        termIndexList[996] = new TermIndexList("ยึ", 142765);
        termIndexList[997] = new TermIndexList("ยื", 142788);
        termIndexList[998] = new TermIndexList("ยุ", 142981);
        termIndexList[999] = new TermIndexList("ยู", 143076);
        termIndexList[1000] = new TermIndexList("\u0e22\u0e42", 143114);
        termIndexList[1001] = new TermIndexList("ย็", 143116);
        termIndexList[1002] = new TermIndexList("ย่", 143118);
        termIndexList[1003] = new TermIndexList("ย้", 143198);
        termIndexList[1004] = new TermIndexList("ร", 143252);
        termIndexList[1005] = new TermIndexList("ร.", 143253);
        termIndexList[1006] = new TermIndexList("รก", 143308);
        termIndexList[1007] = new TermIndexList("รง", 143321);
        termIndexList[1008] = new TermIndexList("รจ", 143325);
        termIndexList[1009] = new TermIndexList("รณ", 143328);
        termIndexList[1010] = new TermIndexList("รด", 143357);
        termIndexList[1011] = new TermIndexList("รต", 143376);
        termIndexList[1012] = new TermIndexList("รถ", 143391);
        termIndexList[1013] = new TermIndexList("รท", 143710);
        termIndexList[1014] = new TermIndexList("รธ", 143712);
        termIndexList[1015] = new TermIndexList("รน", 143714);
        termIndexList[1016] = new TermIndexList("รบ", 143719);
        termIndexList[1017] = new TermIndexList("รพ", 143741);
        termIndexList[1018] = new TermIndexList("รฟ", 143745);
        termIndexList[1019] = new TermIndexList("รม", 143753);
        termIndexList[1020] = new TermIndexList("รย", 143788);
        termIndexList[1021] = new TermIndexList("รร", 143790);
        termIndexList[1022] = new TermIndexList("รล", 143792);
        termIndexList[1023] = new TermIndexList("รว", 143794);
        termIndexList[1024] = new TermIndexList("รศ", 144013);
        termIndexList[1025] = new TermIndexList("รส", 144015);
        termIndexList[1026] = new TermIndexList("รห", 144084);
        termIndexList[1027] = new TermIndexList("รอ", 144111);
        termIndexList[1028] = new TermIndexList("ระ", 144783);
        termIndexList[1029] = new TermIndexList("รั", 145485);
        termIndexList[1030] = new TermIndexList("รา", 146051);
        termIndexList[1031] = new TermIndexList("รำ", 146862);
        termIndexList[1032] = new TermIndexList("ริ", 146899);
        termIndexList[1033] = new TermIndexList("รี", 146947);
        termIndexList[1034] = new TermIndexList("รื", 147030);
        termIndexList[1035] = new TermIndexList("รุ", 147050);
        termIndexList[1036] = new TermIndexList("รู", 147233);
        termIndexList[1037] = new TermIndexList("\u0e23\u0e42", 147902);
        termIndexList[1038] = new TermIndexList("ร็", 147903);
        termIndexList[1039] = new TermIndexList("ร่", 147916);
        termIndexList[1040] = new TermIndexList("ร้", 148106);
        termIndexList[1041] = new TermIndexList("ฤ", 148402);
        termIndexList[1042] = new TermIndexList("ฤก", 148402);
        termIndexList[1043] = new TermIndexList("ฤด", 148412);
        termIndexList[1044] = new TermIndexList("ฤท", 148475);
        termIndexList[1045] = new TermIndexList("ฤษ", 148479);
        // The ฤ group ends with "ฤๅ". Its second character has a code point above the vowel marks,
        // so it comes last within the group.
        termIndexList[1046] = new TermIndexList("ฤๅ", 148480);
        termIndexList[1047] = new TermIndexList("ล", 148483);
        termIndexList[1048] = new TermIndexList("ล.", 148484);
        termIndexList[1049] = new TermIndexList("ลง", 148485);
        termIndexList[1050] = new TermIndexList("ลด", 148670);
        termIndexList[1051] = new TermIndexList("ลน", 148752);
        termIndexList[1052] = new TermIndexList("ลบ", 148769);
        termIndexList[1053] = new TermIndexList("ลพ", 148821);
        termIndexList[1054] = new TermIndexList("ลม", 148822);
        termIndexList[1055] = new TermIndexList("ลว", 148952);
        termIndexList[1056] = new TermIndexList("ลห", 149038);
        termIndexList[1057] = new TermIndexList("ลอ", 149040);
        termIndexList[1058] = new TermIndexList("ละ", 149235);
        termIndexList[1059] = new TermIndexList("ลั", 149399);
        termIndexList[1060] = new TermIndexList("ลา", 149657);
        termIndexList[1061] = new TermIndexList("ลำ", 149876);
        termIndexList[1062] = new TermIndexList("ลิ", 150044);
        termIndexList[1063] = new TermIndexList("ลี", 150148);
        termIndexList[1064] = new TermIndexList("ลึ", 150169);
        termIndexList[1065] = new TermIndexList("ลื", 150204);
        termIndexList[1066] = new TermIndexList("ลุ", 150244);
        termIndexList[1067] = new TermIndexList("ลู", 150306);
        termIndexList[1068] = new TermIndexList("ล็", 150679);
        termIndexList[1069] = new TermIndexList("ล่", 150697);
        termIndexList[1070] = new TermIndexList("ล้", 150803);
        termIndexList[1071] = new TermIndexList("\u0e25\u0e4d", 150990);
        termIndexList[1072] = new TermIndexList("ว", 150994);
        termIndexList[1073] = new TermIndexList("ว.", 150994);
        termIndexList[1074] = new TermIndexList("วก", 150996);
        termIndexList[1075] = new TermIndexList("วค", 151002);
        termIndexList[1076] = new TermIndexList("วง", 151004);
        termIndexList[1077] = new TermIndexList("วจ", 151139);
        termIndexList[1078] = new TermIndexList("วช", 151143);
        termIndexList[1079] = new TermIndexList("วณ", 151144);
        termIndexList[1080] = new TermIndexList("วด", 151146);
        termIndexList[1081] = new TermIndexList("วท", 151147);
        termIndexList[1082] = new TermIndexList("วน", 151152);
        termIndexList[1083] = new TermIndexList("วร", 151167);
        termIndexList[1084] = new TermIndexList("วล", 151198);
        termIndexList[1085] = new TermIndexList("วว", 151204);
        termIndexList[1086] = new TermIndexList("วส", 151205);
        termIndexList[1087] = new TermIndexList("วอ", 151209);
        termIndexList[1088] = new TermIndexList("วั", 151256);
        termIndexList[1089] = new TermIndexList("วา", 151745);
        termIndexList[1090] = new TermIndexList("วิ", 152039);
        termIndexList[1091] = new TermIndexList("วี", 152879);
        termIndexList[1092] = new TermIndexList("วุ", 152924);
        termIndexList[1093] = new TermIndexList("วู", 152951);
        termIndexList[1094] = new TermIndexList("วโ", 152956);
        termIndexList[1095] = new TermIndexList("ว่", 152957);
        termIndexList[1096] = new TermIndexList("ว้", 153009);
        termIndexList[1097] = new TermIndexList("ศ", 153017);
        termIndexList[1098] = new TermIndexList("ศ.", 153018);
        termIndexList[1099] = new TermIndexList("ศก", 153021);
        termIndexList[1100] = new TermIndexList("ศง", 153030);
        termIndexList[1101] = new TermIndexList("ศต", 153031);
        termIndexList[1102] = new TermIndexList("ศธ", 153042);
        termIndexList[1103] = new TermIndexList("ศบ", 153043);
        termIndexList[1104] = new TermIndexList("ศพ", 153045);
        termIndexList[1105] = new TermIndexList("ศร", 153047);
        termIndexList[1106] = new TermIndexList("ศล", 153057);
        termIndexList[1107] = new TermIndexList("ศศ", 153058);
        termIndexList[1108] = new TermIndexList("ศอ", 153064);
        termIndexList[1109] = new TermIndexList("ศั", 153067);
        termIndexList[1110] = new TermIndexList("ศา", 153149);
        termIndexList[1111] = new TermIndexList("ศิ", 153279);
        termIndexList[1112] = new TermIndexList("ศี", 153378);
        termIndexList[1113] = new TermIndexList("ศึ", 153395);
        termIndexList[1114] = new TermIndexList("ศุ", 153410);
        termIndexList[1115] = new TermIndexList("ศู", 153426);
        // The ส group holds several readable leading-vowel keys, "สเ", "สแ", "สโ" and "สไ", placed
        // after "สู" and before the tone marks.
        termIndexList[1116] = new TermIndexList("ส", 153619);
        termIndexList[1117] = new TermIndexList("ส.", 153620);
        termIndexList[1118] = new TermIndexList("สก", 153645);
        termIndexList[1119] = new TermIndexList("สข", 153710);
        termIndexList[1120] = new TermIndexList("สค", 153712);
        termIndexList[1121] = new TermIndexList("สง", 153718);
        termIndexList[1122] = new TermIndexList("สจ", 153980);
        termIndexList[1123] = new TermIndexList("สช", 153992);
        termIndexList[1124] = new TermIndexList("สด", 153994);
        termIndexList[1125] = new TermIndexList("สต", 154008);
        termIndexList[1126] = new TermIndexList("สถ", 154089);
        termIndexList[1127] = new TermIndexList("สธ", 154681);
        termIndexList[1128] = new TermIndexList("สน", 154682);
        termIndexList[1129] = new TermIndexList("สบ", 154925);
        termIndexList[1130] = new TermIndexList("สป", 154962);
        termIndexList[1131] = new TermIndexList("สผ", 154981);
        termIndexList[1132] = new TermIndexList("สพ", 154983);
        termIndexList[1133] = new TermIndexList("สภ", 154985);
        termIndexList[1134] = new TermIndexList("สม", 155155);
        termIndexList[1135] = new TermIndexList("สย", 156141);
        termIndexList[1136] = new TermIndexList("สร", 156156);
        termIndexList[1137] = new TermIndexList("สล", 156407);
        termIndexList[1138] = new TermIndexList("สว", 156516);
        termIndexList[1139] = new TermIndexList("สศ", 157007);
        termIndexList[1140] = new TermIndexList("สส", 157011);
        termIndexList[1141] = new TermIndexList("สห", 157016);
        termIndexList[1142] = new TermIndexList("สอ", 157072);
        termIndexList[1143] = new TermIndexList("สะ", 157280);
        termIndexList[1144] = new TermIndexList("สั", 157421);
        termIndexList[1145] = new TermIndexList("สา", 158456);
        termIndexList[1146] = new TermIndexList("สำ", 159144);
        termIndexList[1147] = new TermIndexList("สิ", 159505);
        termIndexList[1148] = new TermIndexList("สี", 161049);
        termIndexList[1149] = new TermIndexList("สึ", 161378);
        termIndexList[1150] = new TermIndexList("สื", 161381);
        termIndexList[1151] = new TermIndexList("สุ", 161493);
        termIndexList[1152] = new TermIndexList("สู", 161869);
        termIndexList[1153] = new TermIndexList("สเ", 162049);
        termIndexList[1154] = new TermIndexList("สแ", 162139);
        termIndexList[1155] = new TermIndexList("สโ", 162173);
        termIndexList[1156] = new TermIndexList("สไ", 162201);
        termIndexList[1157] = new TermIndexList("ส่", 162249);
        termIndexList[1158] = new TermIndexList("ส้", 162659);
        termIndexList[1159] = new TermIndexList("ห", 162710);
        termIndexList[1160] = new TermIndexList("ห ", 162710);
        termIndexList[1161] = new TermIndexList("หก", 162712);
        termIndexList[1162] = new TermIndexList("หง", 162726);
        termIndexList[1163] = new TermIndexList("หจ", 162751);
        termIndexList[1164] = new TermIndexList("หญ", 162753);
        termIndexList[1165] = new TermIndexList("หด", 162814);
        termIndexList[1166] = new TermIndexList("หน", 162827);
        termIndexList[1167] = new TermIndexList("หม", 164274);
        termIndexList[1168] = new TermIndexList("หย", 164838);
        termIndexList[1169] = new TermIndexList("หร", 165047);
        termIndexList[1170] = new TermIndexList("\u0e2b\u0e24", 165067);
        termIndexList[1171] = new TermIndexList("หล", 165071);
        termIndexList[1172] = new TermIndexList("หว", 165700);
        termIndexList[1173] = new TermIndexList("หอ", 165873);
        termIndexList[1174] = new TermIndexList("หั", 166197);
        termIndexList[1175] = new TermIndexList("หา", 166651);
        termIndexList[1176] = new TermIndexList("หำ", 166904);
        termIndexList[1177] = new TermIndexList("หิ", 166907);
        termIndexList[1178] = new TermIndexList("หี", 167001);
        termIndexList[1179] = new TermIndexList("หึ", 167039);
        termIndexList[1180] = new TermIndexList("หื", 167045);
        termIndexList[1181] = new TermIndexList("หุ", 167049);
        termIndexList[1182] = new TermIndexList("หู", 167261);
        termIndexList[1183] = new TermIndexList("ห่", 167319);
        termIndexList[1184] = new TermIndexList("ห้", 167409);
        termIndexList[1185] = new TermIndexList("อ", 167749);
        termIndexList[1186] = new TermIndexList("อ.", 167750);
        termIndexList[1187] = new TermIndexList("อก", 167771);
        termIndexList[1188] = new TermIndexList("อค", 167790);
        termIndexList[1189] = new TermIndexList("\u0e2d\u0e07", 167793);
        termIndexList[1190] = new TermIndexList("อจ", 168050);
        termIndexList[1191] = new TermIndexList("อช", 168054);
        termIndexList[1192] = new TermIndexList("อณ", 168056);
        termIndexList[1193] = new TermIndexList("อด", 168057);
        termIndexList[1194] = new TermIndexList("อต", 168102);
        termIndexList[1195] = new TermIndexList("อธ", 168110);
        termIndexList[1196] = new TermIndexList("อน", 168137);
        termIndexList[1197] = new TermIndexList("อบ", 168258);
        termIndexList[1198] = new TermIndexList("อผ", 168288);
        termIndexList[1199] = new TermIndexList("อพ", 168290);
        termIndexList[1200] = new TermIndexList("อภ", 168393);
        termIndexList[1201] = new TermIndexList("อม", 168414);
        // "อย" at 168421 and "อร" at 173921 differ by 5500, another of the wide steps.
        termIndexList[1202] = new TermIndexList("อย", 168421);
        termIndexList[1203] = new TermIndexList("อร", 173921);
        termIndexList[1204] = new TermIndexList("อล", 173981);
        termIndexList[1205] = new TermIndexList("อว", 174011);
        termIndexList[1206] = new TermIndexList("อส", 174087);
        termIndexList[1207] = new TermIndexList("อห", 174122);
        termIndexList[1208] = new TermIndexList("ออ", 174128);
        termIndexList[1209] = new TermIndexList("\u0e2d\u0e30", 174475);
        termIndexList[1210] = new TermIndexList("อั", 174517);
        termIndexList[1211] = new TermIndexList("อา", 175111);
        termIndexList[1212] = new TermIndexList("อำ", 176135);
        termIndexList[1213] = new TermIndexList("อิ", 176244);
        termIndexList[1214] = new TermIndexList("อี", 176443);
        termIndexList[1215] = new TermIndexList("อึ", 176554);
        termIndexList[1216] = new TermIndexList("อื", 176582);
        termIndexList[1217] = new TermIndexList("อุ", 176605);
        termIndexList[1218] = new TermIndexList("อู", 177096);
        termIndexList[1219] = new TermIndexList("อเ", 177150);
        termIndexList[1220] = new TermIndexList("อโ", 177156);
        termIndexList[1221] = new TermIndexList("อ่", 177162);
        termIndexList[1222] = new TermIndexList("อ้", 177317);
        termIndexList[1223] = new TermIndexList("อ๊", 177377);
        termIndexList[1224] = new TermIndexList("อ๋", 177379);
        // The ฮ group is the last consonant-led group. It ends with "ฮ้" at 177528, just below the
        // first leading-vowel key.
        termIndexList[1225] = new TermIndexList("ฮ", 177382);
        termIndexList[1226] = new TermIndexList("ฮ.", 177383);
        termIndexList[1227] = new TermIndexList("ฮว", 177384);
        termIndexList[1228] = new TermIndexList("ฮอ", 177391);
        termIndexList[1229] = new TermIndexList("ฮะ", 177426);
        termIndexList[1230] = new TermIndexList("ฮั", 177427);
        termIndexList[1231] = new TermIndexList("ฮา", 177442);
        termIndexList[1232] = new TermIndexList("ฮิ", 177479);
        termIndexList[1233] = new TermIndexList("ฮี", 177493);
        termIndexList[1234] = new TermIndexList("ฮึ", 177497);
        termIndexList[1235] = new TermIndexList("ฮื", 177510);
        termIndexList[1236] = new TermIndexList("ฮุ", 177511);
        termIndexList[1237] = new TermIndexList("ฮู", 177513);
        termIndexList[1238] = new TermIndexList("ฮ็", 177515);
        termIndexList[1239] = new TermIndexList("ฮ่", 177523);
        termIndexList[1240] = new TermIndexList("ฮ้", 177528);
        // From here, keys start with a leading vowel rather than a consonant. Those code points
        // sit above all consonants, so the เ group follows ฮ. "เ" and "เก" share 177532.
        termIndexList[1241] = new TermIndexList("เ", 177532);
        termIndexList[1242] = new TermIndexList("เก", 177532);
        termIndexList[1243] = new TermIndexList("เข", 179204);
        termIndexList[1244] = new TermIndexList("เค", 180188);
        termIndexList[1245] = new TermIndexList("เฅ", 186832);
        termIndexList[1246] = new TermIndexList("เฆ", 186836);
        termIndexList[1247] = new TermIndexList("เง", 186841);
        termIndexList[1248] = new TermIndexList("เจ", 187342);
        termIndexList[1249] = new TermIndexList("เฉ", 188567);
        termIndexList[1250] = new TermIndexList("เช", 188648);
        termIndexList[1251] = new TermIndexList("เซ", 189177);
        termIndexList[1252] = new TermIndexList("เฌ", 189404);
        termIndexList[1253] = new TermIndexList("\u0e40\u0e12", 189405);
        termIndexList[1254] = new TermIndexList("เณ", 189413);
        termIndexList[1255] = new TermIndexList("เด", 189416);
        termIndexList[1256] = new TermIndexList("เต", 189985);
        termIndexList[1257] = new TermIndexList("เถ", 190626);
        termIndexList[1258] = new TermIndexList("เท", 190682);
        termIndexList[1259] = new TermIndexList("เธ", 191192);
        termIndexList[1260] = new TermIndexList("เน", 191205);
        termIndexList[1261] = new TermIndexList("เบ", 191605);
        termIndexList[1262] = new TermIndexList("เป", 191993);
        termIndexList[1263] = new TermIndexList("เผ", 194527);
        termIndexList[1264] = new TermIndexList("เฝ", 194652);
        termIndexList[1265] = new TermIndexList("เพ", 194694);
        termIndexList[1266] = new TermIndexList("เฟ", 195648);
        termIndexList[1267] = new TermIndexList("เภ", 195697);
        termIndexList[1268] = new TermIndexList("เม", 195716);
        termIndexList[1269] = new TermIndexList("เย", 196245);
        termIndexList[1270] = new TermIndexList("เร", 196504);
        termIndexList[1271] = new TermIndexList("เล", 197576);
        termIndexList[1272] = new TermIndexList("เว", 198446);
        termIndexList[1273] = new TermIndexList("เศ", 198827);
        termIndexList[1274] = new TermIndexList("เส", 198948);
        termIndexList[1275] = new TermIndexList("เห", 200448);
        termIndexList[1276] = new TermIndexList("เอ", 201619);
        termIndexList[1277] = new TermIndexList("เฮ", 202072);
        // The แ group mirrors the เ group: "แ" and "แก" tie at 202111, and the pairs run through
        // "แฮ" at 207225.
        termIndexList[1278] = new TermIndexList("แ", 202111);
        termIndexList[1279] = new TermIndexList("แก", 202111);
        termIndexList[1280] = new TermIndexList("แข", 202499);
        termIndexList[1281] = new TermIndexList("แค", 202657);
        termIndexList[1282] = new TermIndexList("แง", 202803);
        termIndexList[1283] = new TermIndexList("แจ", 202833);
        termIndexList[1284] = new TermIndexList("แฉ", 202992);
        termIndexList[1285] = new TermIndexList("แช", 203002);
        termIndexList[1286] = new TermIndexList("แซ", 203074);
        termIndexList[1287] = new TermIndexList("แด", 203092);
        termIndexList[1288] = new TermIndexList("แต", 203128);
        termIndexList[1289] = new TermIndexList("แถ", 203556);
        termIndexList[1290] = new TermIndexList("แท", 203644);
        termIndexList[1291] = new TermIndexList("แน", 203809);
        termIndexList[1292] = new TermIndexList("แบ", 204078);
        termIndexList[1293] = new TermIndexList("แป", 204353);
        termIndexList[1294] = new TermIndexList("แผ", 204592);
        termIndexList[1295] = new TermIndexList("แฝ", 205046);
        termIndexList[1296] = new TermIndexList("แพ", 205059);
        termIndexList[1297] = new TermIndexList("แฟ", 205251);
        termIndexList[1298] = new TermIndexList("แม", 205393);
        termIndexList[1299] = new TermIndexList("แย", 205780);
        termIndexList[1300] = new TermIndexList("แร", 205876);
        termIndexList[1301] = new TermIndexList("แล", 206080);
        termIndexList[1302] = new TermIndexList("แว", 206229);
        termIndexList[1303] = new TermIndexList("แส", 206311);
        termIndexList[1304] = new TermIndexList("แห", 206767);
        termIndexList[1305] = new TermIndexList("แอ", 207088);
        termIndexList[1306] = new TermIndexList("แฮ", 207225);
        // The โ group starts with "โ" and "โก" both at 207254 and ends with "โฮ" at 210273.
        termIndexList[1307] = new TermIndexList("โ", 207254);
        termIndexList[1308] = new TermIndexList("โก", 207254);
        termIndexList[1309] = new TermIndexList("โข", 207354);
        termIndexList[1310] = new TermIndexList("โค", 207373);
        termIndexList[1311] = new TermIndexList("โฆ", 207639);
        termIndexList[1312] = new TermIndexList("โง", 207661);
        termIndexList[1313] = new TermIndexList("โจ", 207714);
        termIndexList[1314] = new TermIndexList("โฉ", 207771);
        termIndexList[1315] = new TermIndexList("โช", 207806);
        termIndexList[1316] = new TermIndexList("โซ", 207836);
        termIndexList[1317] = new TermIndexList("โด", 207917);
        termIndexList[1318] = new TermIndexList("โต", 208458);
        termIndexList[1319] = new TermIndexList("โถ", 208602);
        termIndexList[1320] = new TermIndexList("โท", 208617);
        termIndexList[1321] = new TermIndexList("โธ", 208766);
        termIndexList[1322] = new TermIndexList("โน", 208772);
        termIndexList[1323] = new TermIndexList("โบ", 208805);
        termIndexList[1324] = new TermIndexList("โป", 208866);
        termIndexList[1325] = new TermIndexList("โผ", 209081);
        termIndexList[1326] = new TermIndexList("โพ", 209103);
        termIndexList[1327] = new TermIndexList("โฟ", 209205);
        termIndexList[1328] = new TermIndexList("โภ", 209217);
        termIndexList[1329] = new TermIndexList("โม", 209233);
        termIndexList[1330] = new TermIndexList("โย", 209291);
        termIndexList[1331] = new TermIndexList("โร", 209350);
        termIndexList[1332] = new TermIndexList("โล", 209793);
        termIndexList[1333] = new TermIndexList("โว", 209942);
        termIndexList[1334] = new TermIndexList("โศ", 209966);
        termIndexList[1335] = new TermIndexList("โส", 209975);
        termIndexList[1336] = new TermIndexList("โห", 209995);
        termIndexList[1337] = new TermIndexList("โอ", 210086);
        termIndexList[1338] = new TermIndexList("โฮ", 210273);
        termIndexList[1339] = new TermIndexList("\u0e43", 210283);
        termIndexList[1340] = new TermIndexList("\u0e43\u0e01", 210283);
        termIndexList[1341] = new TermIndexList("\u0e43\u0e04", 210335);
        termIndexList[1342] = new TermIndexList("\u0e43\u0e08", 210362);
        termIndexList[1343] = new TermIndexList("\u0e43\u0e0a", 210493);
        termIndexList[1344] = new TermIndexList("\u0e43\u0e14", 210859);
        termIndexList[1345] = new TermIndexList("\u0e43\u0e15", 210867);
        termIndexList[1346] = new TermIndexList("\u0e43\u0e19", 210937);
        termIndexList[1347] = new TermIndexList("\u0e43\u0e1a", 211568);
        termIndexList[1348] = new TermIndexList("\u0e43\u0e1d", 211877);
        termIndexList[1349] = new TermIndexList("\u0e43\u0e22", 211895);
        termIndexList[1350] = new TermIndexList("\u0e43\u0e2a", 211904);
        termIndexList[1351] = new TermIndexList("\u0e43\u0e2b", 212028);
        termIndexList[1352] = new TermIndexList("\u0e44", 212403);
        termIndexList[1353] = new TermIndexList("\u0e44\u0e01", 212403);
        termIndexList[1354] = new TermIndexList("\u0e44\u0e02", 212552);
        termIndexList[1355] = new TermIndexList("\u0e44\u0e04", 212816);
        termIndexList[1356] = new TermIndexList("\u0e44\u0e07", 212822);
        termIndexList[1357] = new TermIndexList("\u0e44\u0e08", 212823);
        termIndexList[1358] = new TermIndexList("\u0e44\u0e09", 212825);
        termIndexList[1359] = new TermIndexList("\u0e44\u0e0a", 212827);
        termIndexList[1360] = new TermIndexList("\u0e44\u0e0b", 212832);
        termIndexList[1361] = new TermIndexList("\u0e44\u0e14", 212853);
        termIndexList[1362] = new TermIndexList("\u0e44\u0e15", 213575);
        termIndexList[1363] = new TermIndexList("\u0e44\u0e16", 213646);
        termIndexList[1364] = new TermIndexList("\u0e44\u0e17", 213667);
        termIndexList[1365] = new TermIndexList("\u0e44\u0e19", 213684);
        termIndexList[1366] = new TermIndexList("\u0e44\u0e1a", 213693);
        termIndexList[1367] = new TermIndexList("\u0e44\u0e1b", 213706);
        termIndexList[1368] = new TermIndexList("\u0e44\u0e1c", 213918);
        termIndexList[1369] = new TermIndexList("\u0e44\u0e1d", 213920);
        termIndexList[1370] = new TermIndexList("\u0e44\u0e1e", 213921);
        termIndexList[1371] = new TermIndexList("\u0e44\u0e1f", 213990);
        termIndexList[1372] = new TermIndexList("\u0e44\u0e20", 214198);
        termIndexList[1373] = new TermIndexList("\u0e44\u0e21", 214199);
        termIndexList[1374] = new TermIndexList("\u0e44\u0e22", 217474);
        termIndexList[1375] = new TermIndexList("\u0e44\u0e23", 217476);
        termIndexList[1376] = new TermIndexList("\u0e44\u0e25", 217588);
        termIndexList[1377] = new TermIndexList("\u0e44\u0e27", 217650);
        termIndexList[1378] = new TermIndexList("\u0e44\u0e28", 217805);
        termIndexList[1379] = new TermIndexList("\u0e44\u0e2a", 217806);
        termIndexList[1380] = new TermIndexList("\u0e44\u0e2b", 217855);
        termIndexList[1381] = new TermIndexList("\u0e44\u0e2d", 217923);
        termIndexList[1382] = new TermIndexList("\u0e44\u0e2e", 218010);
        // These keys begin with a tone mark rather than a consonant or vowel. Its code point is
        // above the leading vowels, so this short group follows ไ. "่" and "่ค" share 218048.
        termIndexList[1383] = new TermIndexList("่", 218048);
        termIndexList[1384] = new TermIndexList("่ค", 218048);
        termIndexList[1385] = new TermIndexList("่ใ", 218050);
        termIndexList[1386] = new TermIndexList("\u200b", 218054);
        termIndexList[1387] = new TermIndexList("\u200b\u0e02", 218054);
        termIndexList[1388] = new TermIndexList("\u200b\u0e17", 218055);
        termIndexList[1389] = new TermIndexList("\u200b\u0e2b", 218056);
        termIndexList[1390] = new TermIndexList("\u200b\u200b", 218060);
        // The final slot, 1391, is the index that lastOtherLangIndex holds. It stores "**" with
        // 218066, the largest value in the table. It is the only key after slot 1390 and the only
        // one placed outside the code-point order followed by the rest of the table.
        termIndexList[1391] = new TermIndexList("**", 218066);
    }
}

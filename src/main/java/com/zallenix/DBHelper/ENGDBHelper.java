/*
 * Hands the DBHelper base class everything it needs for the English dictionary and builds the SQL
 * text that base class asks for. The constructor passes file names, sizes, a locale tag and
 * fourteen empty header strings to super, then fills an 846-entry prefix table. Each query method
 * only concatenates the id it receives into a SELECT string and runs nothing itself. Sections this
 * dictionary lacks return the literal "-1" instead of SQL. Ids pass from one query to the next: a
 * wordList id gives posType and posList ids, which the short-term, other-language part-of-speech
 * and definition queries take in turn.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * No query builder reads or writes a field, so each returns the same text for the same term no
 * matter how many times or in what order it is called. The only per-instance state is the prefix
 * table and the two last-index values, which must stay consistent with each other.
 */
public class ENGDBHelper extends DBHelper {
    /**
     * context and packagePath are not kept or checked here; they go only to the base constructor.
     */
    public ENGDBHelper(Context context, String packagePath) {
        // All 21 arguments are positional, and fourteen of them are Strings in a row. Swapping two
        // headers, or tense and plural, would still compile but hand the base class the wrong
        // value for each slot. The order must match DBHelper's parameter list exactly:
        // ZIPPED_DB_NAME precedes ZIPPED_SIZE, which precedes DB_NAME and DB_REAL_SIZE, and
        // DB_SYSTEM_NAME comes last. Static fields are already initialised before any constructor
        // runs, so every value passed here is set by this point.
        super(context, packagePath, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header, literal_header, classifiers_header, tense, comparison, derivation, changing, plural, other, collocation_header, phrase_header, example_header, DB_SYSTEM_NAME);
        // This must follow super(...), and not only because Java requires super first. Instance
        // field initialisers, including the new TermIndexList[846] allocation and the two 845
        // values, run only after the base constructor returns. Any read of termIndexList,
        // lastOtherLangIndex or lastEnglishIndex made from inside the base constructor through
        // these overridden getters would see null and 0. Once this call returns, every slot 0 to
        // 845 holds an entry.
        initTermIndex();
    }

    /**
     * Passed as the final constructor argument. Being public static final with a literal value, it
     * is a compile-time constant and is copied into any class that reads it, so a change only
     * reaches those classes when they are recompiled too.
     */
    public static final String DB_SYSTEM_NAME = "english";
    /**
     * Passed to the base class as the third argument, after the zipped name and zipped size and
     * before the real size, exactly in that order.
     */
    public static final String DB_NAME = "english.zip";
    /**
     * The first of the two names handed to super; it is distinct from DB_NAME, and the base class
     * receives both so it can tell them apart.
     */
    public static final String ZIPPED_DB_NAME = "zip_english.zip";
    /**
     * An int, so it must stay below Integer.MAX_VALUE (2147483647); the current 103630848 fits
     * easily. Like the names above, it is a compile-time constant inlined into other classes that
     * use it.
     */
    public static final int DB_REAL_SIZE = 103630848;
    /**
     * Also an int compile-time constant, and smaller than DB_REAL_SIZE (52248108 against
     * 103630848). It is the second argument to super, paired with ZIPPED_DB_NAME.
     */
    public static final int ZIPPED_SIZE = 52248108;
    /**
     * Unlike the names and sizes, this is not final. Any code may reassign it, and the constructor
     * reads it each time it runs, so a change affects only helpers built afterwards; existing
     * instances already passed the old value to super. It is not a compile-time constant, so other
     * classes read its current value rather than a copy.
     */
    public static String LANG = "en-US";
    // header string //
    private static String part_of_speech_header = "";
    /**
     * All fourteen header fields are private static and never reassigned in this class. Nothing
     * outside the class can reach them, so every ENGDBHelper hands the base class the same empty
     * strings for every header slot. Because they are static, a future assignment here would
     * change what every later instance passes.
     */
    private static String definitions_header = "";
    private static String figurative_header = "";
    private static String literal_header = "";
    private static String classifiers_header = "";
    /**
     * tense, comparison, derivation, changing, plural and other lack the _header suffix but travel
     * the same way. They go to super between classifiers_header and collocation_header in this
     * exact order, and they are equally empty and unassigned.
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
     * Holds exactly 846 slots, 0 to 845, all null until initTermIndex runs. The array length, the
     * highest index written in initTermIndex and the 845 in both last-index fields must all change
     * together. Adding an entry without enlarging the array throws ArrayIndexOutOfBoundsException
     * during construction. Enlarging it without a new entry leaves a trailing null slot beyond the
     * reported last index.
     */
    TermIndexList[] termIndexList = new TermIndexList[846];

    /**
     * Returns the field itself rather than a copy, so a caller that writes into the returned array
     * changes this helper's table for every later caller. Before initTermIndex has run, the array
     * exists but every element is null.
     */
    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Both fields equal 845, the last index of termIndexList, and the final entry there is the
     * "**" key. Nothing in this class changes them after initialisation. If the table grows or
     * shrinks, both must move with it or lookups bounded by them will miss or overrun entries.
     */
    private int lastOtherLangIndex = 845;
    private int lastEnglishIndex = 845;

    /**
     * Returns the same 845 as getLastEnglishIndex, since this dictionary keeps a single table for
     * both roles.
     */
    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Reports the index of the table's final "**" entry.
     */
    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    /**
     * Expects term to be a posList id. It yields the columns id, pos, shortTerm and desc, joining
     * posList to posType through posType_id.
     */
    @Override
    public String getEnglishPartOfSpeech(String term) {
        // term is pasted in unquoted after posList._id=, so it must be the bare decimal text of an
        // id; any other text would be parsed as SQL and either fail or match unintended rows. The
        // lone posList.wordList_id condition acts as a truth test in SQLite, so rows where that
        // column is null or zero are left out. desc comes from a constant rather than a table,
        // which is why this variant needs no posDesc join.
        return "select posList._id id ,pos,shortTerm ,\"\" as desc from   posList , posType where  posList._id=" + term + " and posList.wordList_id" + " and posType._id=posList.posType_id";
    }

    /**
     * Takes the same posList id and returns the same four column names as getEnglishPartOfSpeech.
     * The difference is that desc here is read from posDesc.posDesc.
     */
    @Override
    public String getEnglishPartOfSpeechWithoutLang(String term) {
        // posDesc is joined on posType_id with no lang condition. Every posDesc row for that part
        // of speech therefore produces its own result row: a type with descriptions in three
        // languages returns three rows for one posList id. The trailing space after the last join
        // condition has no effect on the statement.
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=" + term + " and posList.wordList_id" + " and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    /**
     * Expects a posList id, such as the posList_id column returned by getOtherLangPartOfSpeechId.
     * It yields one basicDefinition row per matching row, in whatever order SQLite returns them,
     * since there is no ORDER BY. This SQL is identical to getOtherLangBasicDefinition, so a
     * change to one should be checked against the other.
     */
    @Override
    public String getEnglisDefinition(String term) {
        return "select basicDefinition from basicDefinition where posList_id=" + term;
    }

    /**
     * Returns the text "-1" instead of a SELECT for both values of typeOne, since this dictionary
     * builds no example query. The value is not a runnable statement, so whatever consumes it must
     * treat "-1" as "no query" rather than pass it to the database.
     */
    @Override
    public String getExample(String term, boolean typeOne) {
        return "-1";
    }

    /**
     * Takes a wordList id and returns one row per posList entry of that word. posType_id is
     * renamed id to line up with the posType ids that getOtherLangPartOfSpeech and getShortTerm
     * expect. The row's own _id comes back as posList_id, the key the definition queries filter
     * on.
     */
    @Override
    public String getOtherLangPartOfSpeechId(String term) {
        return "select posType_id id , _id posList_id from posList where wordList_id=" + term;
    }

    /**
     * Produces the same statement as getEnglisDefinition, so both paths read the one
     * basicDefinition table keyed by posList id.
     */
    @Override
    public String getOtherLangBasicDefinition(String term) {
        return "select basicDefinition from basicDefinition where posList_id=" + term;
    }

    /**
     * Returns "-1", so other-language lookups here get only the basic definition and never a
     * detailed one.
     */
    @Override
    public String getOtherLangDetailDefinition(String term) {
        return "-1";
    }

    /**
     * Takes a wordList id and returns each collocate with its collocateList _id under the name id;
     * with no ORDER BY, row order is left to SQLite.
     */
    @Override
    public String getCollocations(String term) {
        return "select _id id , collocate from collocateList where wordList_id=" + term;
    }

    /**
     * Returns "-1", so the id column produced by getCollocations has no follow-up definition query
     * in this dictionary.
     */
    @Override
    public String getColloactionsDefinition(String term) {
        return "-1";
    }

    /**
     * Takes a wordList id and returns each phrase with its phraseList _id as id. That id is the
     * key getPhrasePrimaryContent filters on.
     */
    @Override
    public String getPhraseHeader(String term) {
        return "select _id id , phrase from phraseList where wordList_id=" + term;
    }

    /**
     * Returns "-1"; getDisplayWord is the only display-word query built here.
     */
    @Override
    public String getAnotherDisplayWord(String term) {
        return "-1";
    }

    /**
     * Expects a phraseList id, taken from the id column of getPhraseHeader, and returns its
     * phraseSynonym text under the short alias ps.
     */
    @Override
    public String getPhrasePrimaryContent(String term) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id=" + term;
    }

    /**
     * Takes a wordList id and joins each grammarList row to its grammarType. The result carries
     * the grammarType id, its name and the grammar text.
     */
    @Override
    public String getGrammar(String term) {
        // The CASE gives grammarType_id 2 the key 17 and 19 the key 1, and sorting those keys
        // descending lists types in ascending id order. Id 15 and any id outside 2 to 19 map to
        // NULL, which SQLite orders below every value, so with DESC those rows come last. For
        // example, rows of type 5, 15 and 3 get keys 14, NULL and 16, giving the order 3, 5, 15.
        // Ids 14 and 16 get consecutive keys, 5 and 4.
        return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id=" + term + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
    }

    /**
     * Returns "-1"; all synonym data for this dictionary comes from the single getSynonyms query.
     */
    @Override
    public String getOtherLangSynonyms(String term) {
        return "-1";
    }

    /**
     * Takes a wordList id and returns every relation on every part of speech of that word. id2 is
     * the relation type, id the relation row, en the type name, relation the relationList text,
     * and posType_id the part of speech. Rows are sorted only by id2, so relations sharing a type
     * come back in no guaranteed order among themselves.
     */
    @Override
    public String getSynonyms(String term) {
        // Three tables are joined: posList rows of the word, their relation rows, and each
        // relation's type. A part of speech with no relation rows adds nothing to the result. The
        // ORDER BY uses the alias id2 defined in the select list, which SQLite accepts.
        return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=" + term + " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
    }

    /**
     * Returns "-1", so rows from getSynonyms carry no separate definition query.
     */
    @Override
    public String getSynonymsDefinition(String term) {
        return "-1";
    }

    /**
     * Returns "-1"; a description of each synonym is not built as a query here.
     */
    @Override
    public String getSynonymsDesc(String term) {
        return "-1";
    }

    /**
     * Returns "-1"; the relation type name already arrives as the en column of getSynonyms.
     */
    @Override
    public String getOtherLangSynonymsRelationType(String term) {
        return "-1";
    }

    /**
     * Returns "-1", so phrases have only the primary content from getPhrasePrimaryContent.
     */
    @Override
    public String getPhraseSecondaryContent(String term) {
        return "-1";
    }

    /**
     * Takes a wordList id and returns every phonetic row of the word together with its type name.
     */
    @Override
    public String getPhonetic(String term) {
        // Both tables have a column named phonetic, so the aliases keep the word's phonetic text
        // and the type's name apart in the result. A phoneticList row whose phoneticType_id
        // matches no phoneticType row is dropped by the join.
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id =" + term;
    }

    /**
     * Returns "-1"; no Japanese part-of-speech query is built for this dictionary.
     */
    @Override
    public String getJapanesePartOfSpeech(String term) {
        return "-1";
    }

    /**
     * Returns "-1"; this dictionary builds no classifier query.
     */
    @Override
    public String getChineseClassifier(String term) {
        return "-1";
    }

    /**
     * Returns "-1", matching getChineseClassifier.
     */
    @Override
    public String getChineseNoneClassifier(String term) {
        return "-1";
    }

    /**
     * Takes a posType id, such as the id column of getOtherLangPartOfSpeechId. It returns that
     * type's short term, its zh-TW description as chineseDesc and its pos text as partOfSpeech.
     */
    @Override
    public String getOtherLangPartOfSpeech(String term) {
        // The lang filter is fixed to zh-TW in the SQL rather than taken from LANG, so changing
        // LANG does not affect this query. A part of speech with no zh-TW description returns no
        // row at all, not a row with an empty description.
        return "select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\"zh-TW\" and posType._id=" + term;
    }

    /**
     * Takes a wordList id and returns its displayWord; an id with no row yields an empty result.
     */
    @Override
    public String getDisplayWord(String term) {
        return "select displayWord from wordList where _id=" + term;
    }

    /**
     * Takes a posType id and returns only its shortTerm, a lighter lookup than
     * getOtherLangPartOfSpeech for the same id.
     */
    @Override
    public String getShortTerm(String term) {
        return "select shortTerm from posType where _id =" + term;
    }

    /**
     * Writes slots 0 to 845 in order, each as a new TermIndexList built from a key of one or two
     * characters and an int. Calling it again replaces every element in place, and because the
     * array object is the same, callers still holding it see the new entries. Every entry adds
     * bytecode to this single method, which the JVM caps at 64 KB, so very large growth has to be
     * split across methods.
     */
    @Override
    public void initTermIndex() {
        // Apart from the final "**", keys run in ascending Java String order, comparing UTF-16
        // code units. Punctuation keys come first because the apostrophe (39), parenthesis (40),
        // hyphen (45) and full stop (46) all sort below "0" (48). The ints never decrease along
        // the table, and neighbours may be equal: "'" and "'c" both carry 1.
        termIndexList[0] = new TermIndexList("'", 1);
        ;
        termIndexList[1] = new TermIndexList("'c", 1);
        ;
        termIndexList[2] = new TermIndexList("'e", 3);
        ;
        termIndexList[3] = new TermIndexList("'n", 4);
        ;
        termIndexList[4] = new TermIndexList("'s", 6);
        ;
        termIndexList[5] = new TermIndexList("'t", 7);
        ;
        // "(" and "(s" both carry 8. Neighbours with the same int are allowed, so code reading
        // this table cannot assume each int is unique.
        termIndexList[6] = new TermIndexList("(", 8);
        ;
        termIndexList[7] = new TermIndexList("(s", 8);
        ;
        // The hyphen group fills slots 8 to 26, "-" to "-y", with ints rising from 10 to 80. Only
        // second characters that appear get a slot, so there is no "-d", "-j" or "-k" entry.
        termIndexList[8] = new TermIndexList("-", 10);
        ;
        termIndexList[9] = new TermIndexList("-a", 10);
        ;
        termIndexList[10] = new TermIndexList("-b", 14);
        ;
        termIndexList[11] = new TermIndexList("-c", 17);
        ;
        termIndexList[12] = new TermIndexList("-e", 18);
        ;
        termIndexList[13] = new TermIndexList("-f", 23);
        ;
        termIndexList[14] = new TermIndexList("-g", 26);
        ;
        termIndexList[15] = new TermIndexList("-h", 27);
        ;
        termIndexList[16] = new TermIndexList("-i", 28);
        ;
        termIndexList[17] = new TermIndexList("-l", 40);
        ;
        termIndexList[18] = new TermIndexList("-m", 46);
        ;
        termIndexList[19] = new TermIndexList("-n", 50);
        ;
        termIndexList[20] = new TermIndexList("-o", 54);
        ;
        termIndexList[21] = new TermIndexList("-p", 57);
        ;
        termIndexList[22] = new TermIndexList("-r", 64);
        ;
        termIndexList[23] = new TermIndexList("-s", 66);
        ;
        termIndexList[24] = new TermIndexList("-t", 73);
        ;
        termIndexList[25] = new TermIndexList("-w", 75);
        ;
        termIndexList[26] = new TermIndexList("-y", 80);
        ;
        // "." and ".2" share 83. "2" (50) sorts after "." (46), which is why ".2" follows "."
        // directly.
        termIndexList[27] = new TermIndexList(".", 83);
        ;
        termIndexList[28] = new TermIndexList(".2", 83);
        ;
        // "0" has no two-character followers and stands alone at 84; the next key, "1", gets 85.
        termIndexList[29] = new TermIndexList("0", 84);
        ;
        termIndexList[30] = new TermIndexList("1", 85);
        ;
        // "1-" precedes "10" because the hyphen (45) sorts below "0" (48). The same rule places
        // "3-", "4-", "5-", "6-" and "9-" ahead of their two-digit keys.
        termIndexList[31] = new TermIndexList("1-", 86);
        ;
        termIndexList[32] = new TermIndexList("10", 87);
        ;
        termIndexList[33] = new TermIndexList("11", 100);
        ;
        termIndexList[34] = new TermIndexList("12", 106);
        ;
        termIndexList[35] = new TermIndexList("13", 110);
        ;
        termIndexList[36] = new TermIndexList("14", 114);
        ;
        termIndexList[37] = new TermIndexList("15", 119);
        ;
        termIndexList[38] = new TermIndexList("16", 124);
        ;
        termIndexList[39] = new TermIndexList("17", 129);
        ;
        termIndexList[40] = new TermIndexList("18", 135);
        ;
        termIndexList[41] = new TermIndexList("19", 144);
        ;
        // Letters sort after digits, so "1d" and "1s" follow "19" rather than sitting among the
        // digit keys.
        termIndexList[42] = new TermIndexList("1d", 155);
        ;
        termIndexList[43] = new TermIndexList("1s", 156);
        ;
        termIndexList[44] = new TermIndexList("2", 157);
        ;
        termIndexList[45] = new TermIndexList("20", 158);
        ;
        termIndexList[46] = new TermIndexList("21", 163);
        ;
        termIndexList[47] = new TermIndexList("22", 165);
        ;
        termIndexList[48] = new TermIndexList("23", 167);
        ;
        termIndexList[49] = new TermIndexList("24", 169);
        ;
        termIndexList[50] = new TermIndexList("25", 173);
        ;
        termIndexList[51] = new TermIndexList("26", 175);
        ;
        termIndexList[52] = new TermIndexList("27", 177);
        ;
        termIndexList[53] = new TermIndexList("28", 179);
        ;
        termIndexList[54] = new TermIndexList("29", 181);
        ;
        termIndexList[55] = new TermIndexList("2d", 183);
        ;
        termIndexList[56] = new TermIndexList("2n", 184);
        ;
        termIndexList[57] = new TermIndexList("3", 185);
        ;
        termIndexList[58] = new TermIndexList("3-", 186);
        ;
        termIndexList[59] = new TermIndexList("30", 188);
        ;
        termIndexList[60] = new TermIndexList("31", 191);
        ;
        termIndexList[61] = new TermIndexList("32", 192);
        ;
        termIndexList[62] = new TermIndexList("33", 194);
        ;
        termIndexList[63] = new TermIndexList("34", 196);
        ;
        termIndexList[64] = new TermIndexList("35", 198);
        ;
        termIndexList[65] = new TermIndexList("36", 200);
        ;
        termIndexList[66] = new TermIndexList("37", 201);
        ;
        termIndexList[67] = new TermIndexList("38", 202);
        ;
        termIndexList[68] = new TermIndexList("39", 204);
        ;
        termIndexList[69] = new TermIndexList("3d", 206);
        ;
        termIndexList[70] = new TermIndexList("3r", 208);
        ;
        termIndexList[71] = new TermIndexList("3t", 209);
        ;
        termIndexList[72] = new TermIndexList("4", 210);
        ;
        termIndexList[73] = new TermIndexList("4-", 211);
        ;
        termIndexList[74] = new TermIndexList("40", 212);
        ;
        termIndexList[75] = new TermIndexList("41", 215);
        ;
        termIndexList[76] = new TermIndexList("42", 216);
        ;
        termIndexList[77] = new TermIndexList("43", 218);
        ;
        termIndexList[78] = new TermIndexList("44", 220);
        ;
        termIndexList[79] = new TermIndexList("45", 222);
        ;
        termIndexList[80] = new TermIndexList("46", 223);
        ;
        termIndexList[81] = new TermIndexList("47", 225);
        ;
        termIndexList[82] = new TermIndexList("48", 227);
        ;
        termIndexList[83] = new TermIndexList("49", 229);
        ;
        termIndexList[84] = new TermIndexList("4d", 231);
        ;
        termIndexList[85] = new TermIndexList("4t", 232);
        ;
        termIndexList[86] = new TermIndexList("4w", 234);
        ;
        termIndexList[87] = new TermIndexList("5", 235);
        ;
        termIndexList[88] = new TermIndexList("5-", 236);
        ;
        termIndexList[89] = new TermIndexList("50", 238);
        ;
        termIndexList[90] = new TermIndexList("51", 240);
        ;
        termIndexList[91] = new TermIndexList("52", 241);
        ;
        termIndexList[92] = new TermIndexList("53", 242);
        ;
        termIndexList[93] = new TermIndexList("54", 243);
        ;
        termIndexList[94] = new TermIndexList("55", 244);
        ;
        termIndexList[95] = new TermIndexList("56", 245);
        ;
        termIndexList[96] = new TermIndexList("57", 246);
        ;
        termIndexList[97] = new TermIndexList("58", 247);
        ;
        termIndexList[98] = new TermIndexList("59", 248);
        ;
        termIndexList[99] = new TermIndexList("5h", 249);
        ;
        termIndexList[100] = new TermIndexList("5m", 250);
        ;
        termIndexList[101] = new TermIndexList("5t", 251);
        ;
        termIndexList[102] = new TermIndexList("6", 252);
        ;
        termIndexList[103] = new TermIndexList("6-", 253);
        ;
        termIndexList[104] = new TermIndexList("60", 254);
        ;
        termIndexList[105] = new TermIndexList("61", 256);
        ;
        termIndexList[106] = new TermIndexList("62", 257);
        ;
        termIndexList[107] = new TermIndexList("63", 258);
        ;
        termIndexList[108] = new TermIndexList("64", 259);
        ;
        termIndexList[109] = new TermIndexList("65", 261);
        ;
        termIndexList[110] = new TermIndexList("66", 263);
        ;
        termIndexList[111] = new TermIndexList("67", 264);
        ;
        termIndexList[112] = new TermIndexList("68", 265);
        ;
        termIndexList[113] = new TermIndexList("69", 266);
        ;
        termIndexList[114] = new TermIndexList("6m", 267);
        ;
        termIndexList[115] = new TermIndexList("6t", 268);
        ;
        termIndexList[116] = new TermIndexList("7", 269);
        ;
        termIndexList[117] = new TermIndexList("70", 270);
        ;
        termIndexList[118] = new TermIndexList("71", 272);
        ;
        termIndexList[119] = new TermIndexList("72", 273);
        ;
        termIndexList[120] = new TermIndexList("73", 274);
        ;
        termIndexList[121] = new TermIndexList("74", 275);
        ;
        termIndexList[122] = new TermIndexList("75", 276);
        ;
        termIndexList[123] = new TermIndexList("76", 277);
        ;
        termIndexList[124] = new TermIndexList("77", 278);
        ;
        termIndexList[125] = new TermIndexList("78", 279);
        ;
        termIndexList[126] = new TermIndexList("79", 280);
        ;
        termIndexList[127] = new TermIndexList("7t", 281);
        ;
        termIndexList[128] = new TermIndexList("8", 282);
        ;
        termIndexList[129] = new TermIndexList("80", 283);
        ;
        termIndexList[130] = new TermIndexList("81", 285);
        ;
        termIndexList[131] = new TermIndexList("82", 286);
        ;
        termIndexList[132] = new TermIndexList("83", 287);
        ;
        termIndexList[133] = new TermIndexList("84", 288);
        ;
        termIndexList[134] = new TermIndexList("85", 289);
        ;
        termIndexList[135] = new TermIndexList("86", 291);
        ;
        termIndexList[136] = new TermIndexList("87", 292);
        ;
        termIndexList[137] = new TermIndexList("88", 293);
        ;
        termIndexList[138] = new TermIndexList("89", 294);
        ;
        termIndexList[139] = new TermIndexList("8t", 295);
        ;
        termIndexList[140] = new TermIndexList("8v", 296);
        ;
        termIndexList[141] = new TermIndexList("9", 297);
        ;
        termIndexList[142] = new TermIndexList("9-", 298);
        ;
        // "9/" sits between "9-" and "90" because the slash (47) lies between the hyphen (45) and
        // "0" (48); its int 299 falls between their 298 and 300.
        termIndexList[143] = new TermIndexList("9/", 299);
        ;
        termIndexList[144] = new TermIndexList("90", 300);
        ;
        termIndexList[145] = new TermIndexList("91", 302);
        ;
        termIndexList[146] = new TermIndexList("92", 304);
        ;
        termIndexList[147] = new TermIndexList("93", 305);
        ;
        termIndexList[148] = new TermIndexList("94", 306);
        ;
        termIndexList[149] = new TermIndexList("95", 307);
        ;
        termIndexList[150] = new TermIndexList("96", 309);
        ;
        termIndexList[151] = new TermIndexList("97", 310);
        ;
        termIndexList[152] = new TermIndexList("98", 311);
        ;
        termIndexList[153] = new TermIndexList("99", 312);
        ;
        termIndexList[154] = new TermIndexList("9t", 314);
        ;
        // Slot 155 opens the letter section with "a" at 315, right after the last digit-led key
        // "9t" at 314. From here, each letter's single-character key precedes all keys that start
        // with it.
        termIndexList[155] = new TermIndexList("a", 315);
        ;
        // The space (32) is the lowest code unit among second characters, so "a " directly follows
        // "a". The same order puts "b ", "c " and similar keys straight after their letters.
        termIndexList[156] = new TermIndexList("a ", 316);
        ;
        termIndexList[157] = new TermIndexList("a'", 337);
        ;
        termIndexList[158] = new TermIndexList("a-", 338);
        ;
        termIndexList[159] = new TermIndexList("a.", 350);
        ;
        termIndexList[160] = new TermIndexList("aa", 362);
        ;
        termIndexList[161] = new TermIndexList("ab", 390);
        ;
        // The ints rise from 390 at "ab" to 1060 at "ac". The steps between neighbours vary widely
        // across the table: 670 here, but 1 between "a" and "a ".
        termIndexList[162] = new TermIndexList("ac", 1060);
        ;
        termIndexList[163] = new TermIndexList("ad", 2140);
        ;
        termIndexList[164] = new TermIndexList("ae", 2867);
        ;
        termIndexList[165] = new TermIndexList("af", 3054);
        ;
        termIndexList[166] = new TermIndexList("ag", 3302);
        ;
        termIndexList[167] = new TermIndexList("ah", 3675);
        ;
        termIndexList[168] = new TermIndexList("ai", 3699);
        ;
        termIndexList[169] = new TermIndexList("aj", 4029);
        ;
        termIndexList[170] = new TermIndexList("ak", 4033);
        ;
        termIndexList[171] = new TermIndexList("al", 4062);
        ;
        termIndexList[172] = new TermIndexList("am", 5295);
        ;
        termIndexList[173] = new TermIndexList("an", 5995);
        ;
        termIndexList[174] = new TermIndexList("ao", 7781);
        ;
        termIndexList[175] = new TermIndexList("ap", 7807);
        ;
        termIndexList[176] = new TermIndexList("aq", 8485);
        ;
        termIndexList[177] = new TermIndexList("ar", 8551);
        ;
        termIndexList[178] = new TermIndexList("as", 9742);
        ;
        termIndexList[179] = new TermIndexList("at", 10525);
        ;
        termIndexList[180] = new TermIndexList("au", 11040);
        ;
        termIndexList[181] = new TermIndexList("av", 11654);
        ;
        termIndexList[182] = new TermIndexList("aw", 11832);
        ;
        termIndexList[183] = new TermIndexList("ax", 11904);
        ;
        termIndexList[184] = new TermIndexList("ay", 11964);
        ;
        termIndexList[185] = new TermIndexList("az", 11980);
        ;
        termIndexList[186] = new TermIndexList("b", 12040);
        ;
        termIndexList[187] = new TermIndexList("b ", 12041);
        ;
        // "b&" at 12045 falls between "b " (12041) and "b'" (12046) because "&" (38) sorts between
        // the space (32) and the apostrophe (39). "r&" follows the same rule further down.
        termIndexList[188] = new TermIndexList("b&", 12045);
        ;
        termIndexList[189] = new TermIndexList("b'", 12046);
        ;
        termIndexList[190] = new TermIndexList("b-", 12047);
        ;
        termIndexList[191] = new TermIndexList("b.", 12053);
        ;
        termIndexList[192] = new TermIndexList("b2", 12071);
        ;
        termIndexList[193] = new TermIndexList("b4", 12073);
        ;
        termIndexList[194] = new TermIndexList("b5", 12074);
        ;
        termIndexList[195] = new TermIndexList("ba", 12075);
        ;
        termIndexList[196] = new TermIndexList("bb", 14281);
        ;
        termIndexList[197] = new TermIndexList("bc", 14287);
        ;
        termIndexList[198] = new TermIndexList("bd", 14296);
        ;
        termIndexList[199] = new TermIndexList("be", 14298);
        ;
        termIndexList[200] = new TermIndexList("bf", 16012);
        ;
        termIndexList[201] = new TermIndexList("bg", 16013);
        ;
        termIndexList[202] = new TermIndexList("bh", 16014);
        ;
        termIndexList[203] = new TermIndexList("bi", 16031);
        ;
        termIndexList[204] = new TermIndexList("bj", 17215);
        ;
        termIndexList[205] = new TermIndexList("bk", 17218);
        ;
        termIndexList[206] = new TermIndexList("bl", 17219);
        ;
        termIndexList[207] = new TermIndexList("bm", 18499);
        ;
        // There is no "bn" key, so "bo" follows "bm" directly. Absent prefixes leave no empty
        // slot, and every slot index in the table is used exactly once.
        termIndexList[208] = new TermIndexList("bo", 18508);
        ;
        termIndexList[209] = new TermIndexList("bp", 19927);
        ;
        termIndexList[210] = new TermIndexList("br", 19931);
        ;
        termIndexList[211] = new TermIndexList("bs", 21501);
        ;
        termIndexList[212] = new TermIndexList("bt", 21507);
        ;
        termIndexList[213] = new TermIndexList("bu", 21517);
        ;
        termIndexList[214] = new TermIndexList("bv", 22778);
        ;
        termIndexList[215] = new TermIndexList("bw", 22781);
        ;
        termIndexList[216] = new TermIndexList("by", 22784);
        ;
        termIndexList[217] = new TermIndexList("bz", 22899);
        ;
        termIndexList[218] = new TermIndexList("c", 22900);
        ;
        termIndexList[219] = new TermIndexList("c ", 22901);
        ;
        termIndexList[220] = new TermIndexList("c'", 22911);
        ;
        termIndexList[221] = new TermIndexList("c-", 22914);
        ;
        termIndexList[222] = new TermIndexList("c.", 22919);
        ;
        // "c/" at 22935 lies between "c." (22919) and "c2" (22936), since the slash (47) sorts
        // after the full stop (46) and before any digit.
        termIndexList[223] = new TermIndexList("c/", 22935);
        ;
        termIndexList[224] = new TermIndexList("c2", 22936);
        ;
        termIndexList[225] = new TermIndexList("ca", 22937);
        ;
        termIndexList[226] = new TermIndexList("cb", 26370);
        ;
        termIndexList[227] = new TermIndexList("cc", 26374);
        ;
        termIndexList[228] = new TermIndexList("cd", 26380);
        ;
        termIndexList[229] = new TermIndexList("ce", 26402);
        ;
        termIndexList[230] = new TermIndexList("cf", 27086);
        ;
        termIndexList[231] = new TermIndexList("cg", 27092);
        ;
        termIndexList[232] = new TermIndexList("ch", 27094);
        ;
        termIndexList[233] = new TermIndexList("ci", 29651);
        ;
        termIndexList[234] = new TermIndexList("cj", 30227);
        ;
        termIndexList[235] = new TermIndexList("ck", 30228);
        ;
        termIndexList[236] = new TermIndexList("cl", 30229);
        ;
        termIndexList[237] = new TermIndexList("cm", 31392);
        ;
        termIndexList[238] = new TermIndexList("cn", 31398);
        ;
        termIndexList[239] = new TermIndexList("co", 31414);
        ;
        termIndexList[240] = new TermIndexList("cp", 37570);
        ;
        termIndexList[241] = new TermIndexList("cr", 37580);
        ;
        termIndexList[242] = new TermIndexList("cs", 39108);
        ;
        termIndexList[243] = new TermIndexList("ct", 39116);
        ;
        termIndexList[244] = new TermIndexList("cu", 39131);
        ;
        termIndexList[245] = new TermIndexList("cv", 39949);
        ;
        termIndexList[246] = new TermIndexList("cw", 39952);
        ;
        termIndexList[247] = new TermIndexList("cx", 39954);
        ;
        termIndexList[248] = new TermIndexList("cy", 39962);
        ;
        termIndexList[249] = new TermIndexList("cz", 40338);
        ;
        termIndexList[250] = new TermIndexList("d", 40354);
        ;
        termIndexList[251] = new TermIndexList("d ", 40355);
        ;
        termIndexList[252] = new TermIndexList("d'", 40359);
        ;
        termIndexList[253] = new TermIndexList("d-", 40361);
        ;
        termIndexList[254] = new TermIndexList("d.", 40363);
        ;
        termIndexList[255] = new TermIndexList("da", 40377);
        ;
        termIndexList[256] = new TermIndexList("db", 41237);
        ;
        termIndexList[257] = new TermIndexList("dc", 41241);
        ;
        termIndexList[258] = new TermIndexList("dd", 41245);
        ;
        termIndexList[259] = new TermIndexList("de", 41252);
        ;
        termIndexList[260] = new TermIndexList("df", 44732);
        ;
        termIndexList[261] = new TermIndexList("dg", 44733);
        ;
        termIndexList[262] = new TermIndexList("dh", 44734);
        ;
        termIndexList[263] = new TermIndexList("di", 44762);
        ;
        termIndexList[264] = new TermIndexList("dj", 47665);
        ;
        termIndexList[265] = new TermIndexList("dk", 47675);
        ;
        termIndexList[266] = new TermIndexList("dl", 47678);
        ;
        termIndexList[267] = new TermIndexList("dm", 47681);
        ;
        termIndexList[268] = new TermIndexList("dn", 47687);
        ;
        termIndexList[269] = new TermIndexList("do", 47694);
        ;
        termIndexList[270] = new TermIndexList("dp", 48931);
        ;
        termIndexList[271] = new TermIndexList("dr", 48945);
        ;
        termIndexList[272] = new TermIndexList("ds", 49819);
        ;
        termIndexList[273] = new TermIndexList("dt", 49822);
        ;
        termIndexList[274] = new TermIndexList("du", 49825);
        ;
        termIndexList[275] = new TermIndexList("dv", 50323);
        ;
        termIndexList[276] = new TermIndexList("dw", 50332);
        ;
        termIndexList[277] = new TermIndexList("dy", 50374);
        ;
        termIndexList[278] = new TermIndexList("dz", 50526);
        ;
        // "dé" comes after "dz" because "é" (U+00E9, 233) is above every ASCII letter. Accented
        // second characters therefore always close their letter's group, as "né", "ré" and "sé" do
        // later.
        termIndexList[279] = new TermIndexList("dé", 50528);
        ;
        termIndexList[280] = new TermIndexList("e", 50530);
        ;
        termIndexList[281] = new TermIndexList("e ", 50531);
        ;
        termIndexList[282] = new TermIndexList("e'", 50536);
        ;
        termIndexList[283] = new TermIndexList("e-", 50539);
        ;
        termIndexList[284] = new TermIndexList("e.", 50554);
        ;
        termIndexList[285] = new TermIndexList("ea", 50563);
        ;
        termIndexList[286] = new TermIndexList("eb", 50859);
        ;
        termIndexList[287] = new TermIndexList("ec", 50904);
        ;
        termIndexList[288] = new TermIndexList("ed", 51179);
        ;
        termIndexList[289] = new TermIndexList("ee", 51333);
        ;
        termIndexList[290] = new TermIndexList("ef", 51355);
        ;
        termIndexList[291] = new TermIndexList("eg", 51457);
        ;
        termIndexList[292] = new TermIndexList("eh", 51571);
        ;
        termIndexList[293] = new TermIndexList("ei", 51575);
        ;
        termIndexList[294] = new TermIndexList("ej", 51667);
        ;
        termIndexList[295] = new TermIndexList("ek", 51685);
        ;
        termIndexList[296] = new TermIndexList("el", 51693);
        ;
        termIndexList[297] = new TermIndexList("em", 52416);
        ;
        termIndexList[298] = new TermIndexList("en", 52948);
        ;
        termIndexList[299] = new TermIndexList("eo", 54146);
        ;
        termIndexList[300] = new TermIndexList("ep", 54165);
        ;
        termIndexList[301] = new TermIndexList("eq", 54516);
        ;
        termIndexList[302] = new TermIndexList("er", 54670);
        ;
        termIndexList[303] = new TermIndexList("es", 54981);
        ;
        termIndexList[304] = new TermIndexList("et", 55266);
        ;
        termIndexList[305] = new TermIndexList("eu", 55474);
        ;
        termIndexList[306] = new TermIndexList("ev", 55750);
        ;
        termIndexList[307] = new TermIndexList("ew", 56016);
        ;
        termIndexList[308] = new TermIndexList("ex", 56024);
        ;
        termIndexList[309] = new TermIndexList("ey", 57322);
        ;
        termIndexList[310] = new TermIndexList("ez", 57422);
        ;
        termIndexList[311] = new TermIndexList("f", 57432);
        ;
        termIndexList[312] = new TermIndexList("f ", 57433);
        ;
        termIndexList[313] = new TermIndexList("f'", 57438);
        ;
        termIndexList[314] = new TermIndexList("f-", 57439);
        ;
        termIndexList[315] = new TermIndexList("f.", 57441);
        ;
        termIndexList[316] = new TermIndexList("fa", 57450);
        ;
        termIndexList[317] = new TermIndexList("fb", 58669);
        ;
        termIndexList[318] = new TermIndexList("fc", 58671);
        ;
        termIndexList[319] = new TermIndexList("fd", 58674);
        ;
        termIndexList[320] = new TermIndexList("fe", 58678);
        ;
        termIndexList[321] = new TermIndexList("ff", 59424);
        ;
        termIndexList[322] = new TermIndexList("fh", 59426);
        ;
        termIndexList[323] = new TermIndexList("fi", 59428);
        ;
        termIndexList[324] = new TermIndexList("fj", 60839);
        ;
        termIndexList[325] = new TermIndexList("fl", 60840);
        ;
        termIndexList[326] = new TermIndexList("fm", 62117);
        ;
        termIndexList[327] = new TermIndexList("fn", 62120);
        ;
        termIndexList[328] = new TermIndexList("fo", 62123);
        ;
        termIndexList[329] = new TermIndexList("fp", 63542);
        ;
        termIndexList[330] = new TermIndexList("fr", 63544);
        ;
        termIndexList[331] = new TermIndexList("fs", 64620);
        ;
        termIndexList[332] = new TermIndexList("ft", 64623);
        ;
        termIndexList[333] = new TermIndexList("fu", 64631);
        ;
        termIndexList[334] = new TermIndexList("fw", 65291);
        ;
        termIndexList[335] = new TermIndexList("fx", 65294);
        ;
        termIndexList[336] = new TermIndexList("fy", 65295);
        ;
        termIndexList[337] = new TermIndexList("g", 65299);
        ;
        termIndexList[338] = new TermIndexList("g ", 65300);
        ;
        termIndexList[339] = new TermIndexList("g'", 65304);
        ;
        termIndexList[340] = new TermIndexList("g-", 65306);
        ;
        termIndexList[341] = new TermIndexList("g.", 65311);
        ;
        termIndexList[342] = new TermIndexList("ga", 65316);
        ;
        termIndexList[343] = new TermIndexList("gb", 66464);
        ;
        termIndexList[344] = new TermIndexList("gc", 66469);
        ;
        termIndexList[345] = new TermIndexList("gd", 66473);
        ;
        termIndexList[346] = new TermIndexList("ge", 66479);
        ;
        termIndexList[347] = new TermIndexList("gf", 67389);
        ;
        termIndexList[348] = new TermIndexList("gh", 67390);
        ;
        termIndexList[349] = new TermIndexList("gi", 67451);
        ;
        termIndexList[350] = new TermIndexList("gj", 67873);
        ;
        termIndexList[351] = new TermIndexList("gl", 67875);
        ;
        termIndexList[352] = new TermIndexList("gm", 68524);
        ;
        termIndexList[353] = new TermIndexList("gn", 68530);
        ;
        termIndexList[354] = new TermIndexList("go", 68581);
        ;
        termIndexList[355] = new TermIndexList("gp", 69525);
        ;
        termIndexList[356] = new TermIndexList("gr", 69531);
        ;
        termIndexList[357] = new TermIndexList("gs", 71075);
        ;
        termIndexList[358] = new TermIndexList("gu", 71081);
        ;
        termIndexList[359] = new TermIndexList("gw", 71632);
        ;
        termIndexList[360] = new TermIndexList("gy", 71637);
        ;
        termIndexList[361] = new TermIndexList("h", 71773);
        ;
        termIndexList[362] = new TermIndexList("h ", 71774);
        ;
        termIndexList[363] = new TermIndexList("h'", 71775);
        ;
        termIndexList[364] = new TermIndexList("h-", 71776);
        ;
        termIndexList[365] = new TermIndexList("h.", 71778);
        ;
        termIndexList[366] = new TermIndexList("h2", 71787);
        ;
        termIndexList[367] = new TermIndexList("ha", 71788);
        ;
        termIndexList[368] = new TermIndexList("hb", 73670);
        ;
        termIndexList[369] = new TermIndexList("hc", 73673);
        ;
        termIndexList[370] = new TermIndexList("hd", 73680);
        ;
        termIndexList[371] = new TermIndexList("he", 73683);
        ;
        termIndexList[372] = new TermIndexList("hf", 75346);
        ;
        termIndexList[373] = new TermIndexList("hg", 75348);
        ;
        termIndexList[374] = new TermIndexList("hh", 75350);
        ;
        termIndexList[375] = new TermIndexList("hi", 75352);
        ;
        termIndexList[376] = new TermIndexList("hl", 76191);
        ;
        termIndexList[377] = new TermIndexList("hm", 76192);
        ;
        termIndexList[378] = new TermIndexList("hn", 76201);
        ;
        termIndexList[379] = new TermIndexList("ho", 76204);
        ;
        termIndexList[380] = new TermIndexList("hp", 77868);
        ;
        termIndexList[381] = new TermIndexList("hq", 77870);
        ;
        termIndexList[382] = new TermIndexList("hr", 77871);
        ;
        termIndexList[383] = new TermIndexList("hs", 77878);
        ;
        termIndexList[384] = new TermIndexList("ht", 77892);
        ;
        termIndexList[385] = new TermIndexList("hu", 77896);
        ;
        termIndexList[386] = new TermIndexList("hw", 78424);
        ;
        termIndexList[387] = new TermIndexList("hy", 78425);
        ;
        termIndexList[388] = new TermIndexList("hz", 79297);
        ;
        termIndexList[389] = new TermIndexList("i", 79298);
        ;
        termIndexList[390] = new TermIndexList("i ", 79299);
        ;
        termIndexList[391] = new TermIndexList("i'", 79301);
        ;
        termIndexList[392] = new TermIndexList("i-", 79306);
        ;
        termIndexList[393] = new TermIndexList("i.", 79307);
        ;
        termIndexList[394] = new TermIndexList("ia", 79323);
        ;
        termIndexList[395] = new TermIndexList("ib", 79346);
        ;
        termIndexList[396] = new TermIndexList("ic", 79377);
        ;
        termIndexList[397] = new TermIndexList("id", 79570);
        ;
        termIndexList[398] = new TermIndexList("ie", 79725);
        ;
        termIndexList[399] = new TermIndexList("if", 79736);
        ;
        termIndexList[400] = new TermIndexList("ig", 79748);
        ;
        termIndexList[401] = new TermIndexList("ih", 79808);
        ;
        termIndexList[402] = new TermIndexList("ii", 79809);
        ;
        termIndexList[403] = new TermIndexList("ij", 79812);
        ;
        termIndexList[404] = new TermIndexList("ik", 79813);
        ;
        termIndexList[405] = new TermIndexList("il", 79818);
        ;
        termIndexList[406] = new TermIndexList("im", 80079);
        ;
        termIndexList[407] = new TermIndexList("in", 80911);
        ;
        termIndexList[408] = new TermIndexList("io", 84984);
        ;
        termIndexList[409] = new TermIndexList("ip", 85066);
        ;
        termIndexList[410] = new TermIndexList("iq", 85088);
        ;
        termIndexList[411] = new TermIndexList("ir", 85091);
        ;
        termIndexList[412] = new TermIndexList("is", 85422);
        ;
        termIndexList[413] = new TermIndexList("it", 85682);
        ;
        termIndexList[414] = new TermIndexList("iu", 85774);
        ;
        termIndexList[415] = new TermIndexList("iv", 85775);
        ;
        termIndexList[416] = new TermIndexList("iw", 85809);
        ;
        termIndexList[417] = new TermIndexList("ix", 85817);
        ;
        termIndexList[418] = new TermIndexList("iy", 85829);
        ;
        termIndexList[419] = new TermIndexList("iz", 85831);
        ;
        termIndexList[420] = new TermIndexList("j", 85837);
        ;
        termIndexList[421] = new TermIndexList("j ", 85838);
        ;
        termIndexList[422] = new TermIndexList("j.", 85841);
        ;
        termIndexList[423] = new TermIndexList("ja", 85849);
        ;
        termIndexList[424] = new TermIndexList("jc", 86395);
        ;
        termIndexList[425] = new TermIndexList("jd", 86396);
        ;
        termIndexList[426] = new TermIndexList("je", 86399);
        ;
        termIndexList[427] = new TermIndexList("jf", 86684);
        ;
        termIndexList[428] = new TermIndexList("jh", 86685);
        ;
        termIndexList[429] = new TermIndexList("ji", 86686);
        ;
        termIndexList[430] = new TermIndexList("jo", 86828);
        ;
        termIndexList[431] = new TermIndexList("jp", 87223);
        ;
        termIndexList[432] = new TermIndexList("jr", 87225);
        ;
        termIndexList[433] = new TermIndexList("js", 87232);
        ;
        termIndexList[434] = new TermIndexList("ju", 87233);
        ;
        termIndexList[435] = new TermIndexList("jv", 87698);
        ;
        termIndexList[436] = new TermIndexList("jy", 87699);
        ;
        termIndexList[437] = new TermIndexList("k", 87702);
        ;
        termIndexList[438] = new TermIndexList("k ", 87703);
        ;
        termIndexList[439] = new TermIndexList("k'", 87705);
        ;
        termIndexList[440] = new TermIndexList("k-", 87706);
        ;
        termIndexList[441] = new TermIndexList("k.", 87707);
        ;
        termIndexList[442] = new TermIndexList("k2", 87711);
        ;
        termIndexList[443] = new TermIndexList("ka", 87712);
        ;
        termIndexList[444] = new TermIndexList("kb", 88040);
        ;
        termIndexList[445] = new TermIndexList("kc", 88043);
        ;
        termIndexList[446] = new TermIndexList("ke", 88046);
        ;
        termIndexList[447] = new TermIndexList("kf", 88488);
        ;
        termIndexList[448] = new TermIndexList("kg", 88489);
        ;
        termIndexList[449] = new TermIndexList("kh", 88491);
        ;
        termIndexList[450] = new TermIndexList("ki", 88534);
        ;
        termIndexList[451] = new TermIndexList("kk", 89083);
        ;
        termIndexList[452] = new TermIndexList("kl", 89084);
        ;
        termIndexList[453] = new TermIndexList("km", 89131);
        ;
        termIndexList[454] = new TermIndexList("kn", 89136);
        ;
        termIndexList[455] = new TermIndexList("ko", 89424);
        ;
        termIndexList[456] = new TermIndexList("kp", 89570);
        ;
        termIndexList[457] = new TermIndexList("kr", 89573);
        ;
        termIndexList[458] = new TermIndexList("ks", 89626);
        ;
        termIndexList[459] = new TermIndexList("kt", 89629);
        ;
        termIndexList[460] = new TermIndexList("ku", 89631);
        ;
        termIndexList[461] = new TermIndexList("kv", 89708);
        ;
        termIndexList[462] = new TermIndexList("kw", 89714);
        ;
        termIndexList[463] = new TermIndexList("ky", 89738);
        ;
        termIndexList[464] = new TermIndexList("l", 89767);
        ;
        termIndexList[465] = new TermIndexList("l ", 89768);
        ;
        termIndexList[466] = new TermIndexList("l'", 89769);
        ;
        termIndexList[467] = new TermIndexList("l-", 89772);
        ;
        termIndexList[468] = new TermIndexList("l.", 89776);
        ;
        termIndexList[469] = new TermIndexList("l8", 89779);
        ;
        termIndexList[470] = new TermIndexList("la", 89780);
        ;
        termIndexList[471] = new TermIndexList("lb", 91557);
        ;
        termIndexList[472] = new TermIndexList("lc", 91562);
        ;
        termIndexList[473] = new TermIndexList("ld", 91564);
        ;
        termIndexList[474] = new TermIndexList("le", 91570);
        ;
        termIndexList[475] = new TermIndexList("lf", 92813);
        ;
        termIndexList[476] = new TermIndexList("lg", 92814);
        ;
        termIndexList[477] = new TermIndexList("lh", 92817);
        ;
        termIndexList[478] = new TermIndexList("li", 92821);
        ;
        termIndexList[479] = new TermIndexList("lj", 94416);
        ;
        termIndexList[480] = new TermIndexList("ll", 94417);
        ;
        termIndexList[481] = new TermIndexList("lm", 94425);
        ;
        termIndexList[482] = new TermIndexList("ln", 94426);
        ;
        termIndexList[483] = new TermIndexList("lo", 94427);
        ;
        termIndexList[484] = new TermIndexList("lp", 95807);
        ;
        termIndexList[485] = new TermIndexList("lr", 95812);
        ;
        termIndexList[486] = new TermIndexList("ls", 95813);
        ;
        termIndexList[487] = new TermIndexList("lt", 95816);
        ;
        termIndexList[488] = new TermIndexList("lu", 95821);
        ;
        termIndexList[489] = new TermIndexList("lv", 96307);
        ;
        termIndexList[490] = new TermIndexList("lw", 96310);
        ;
        termIndexList[491] = new TermIndexList("lx", 96313);
        ;
        termIndexList[492] = new TermIndexList("ly", 96334);
        ;
        // "m" is followed directly by "m'" because this table has no "m " key. Code must not
        // expect a space-suffixed key after every single letter.
        termIndexList[493] = new TermIndexList("m", 96554);
        ;
        termIndexList[494] = new TermIndexList("m'", 96555);
        ;
        termIndexList[495] = new TermIndexList("m-", 96558);
        ;
        termIndexList[496] = new TermIndexList("m.", 96559);
        ;
        termIndexList[497] = new TermIndexList("m1", 96561);
        ;
        termIndexList[498] = new TermIndexList("m2", 96562);
        ;
        termIndexList[499] = new TermIndexList("m3", 96563);
        ;
        termIndexList[500] = new TermIndexList("ma", 96564);
        ;
        termIndexList[501] = new TermIndexList("mb", 99612);
        ;
        termIndexList[502] = new TermIndexList("mc", 99621);
        ;
        termIndexList[503] = new TermIndexList("md", 99648);
        ;
        termIndexList[504] = new TermIndexList("me", 99655);
        ;
        termIndexList[505] = new TermIndexList("mf", 101481);
        ;
        termIndexList[506] = new TermIndexList("mg", 101483);
        ;
        termIndexList[507] = new TermIndexList("mh", 101485);
        ;
        termIndexList[508] = new TermIndexList("mi", 101490);
        ;
        termIndexList[509] = new TermIndexList("mk", 103374);
        ;
        termIndexList[510] = new TermIndexList("ml", 103376);
        ;
        termIndexList[511] = new TermIndexList("mm", 103382);
        ;
        termIndexList[512] = new TermIndexList("mn", 103391);
        ;
        termIndexList[513] = new TermIndexList("mo", 103400);
        ;
        termIndexList[514] = new TermIndexList("mp", 105343);
        ;
        termIndexList[515] = new TermIndexList("mr", 105351);
        ;
        termIndexList[516] = new TermIndexList("ms", 105361);
        ;
        termIndexList[517] = new TermIndexList("mt", 105376);
        ;
        termIndexList[518] = new TermIndexList("mu", 105385);
        ;
        termIndexList[519] = new TermIndexList("mv", 106347);
        ;
        termIndexList[520] = new TermIndexList("mw", 106349);
        ;
        termIndexList[521] = new TermIndexList("mx", 106353);
        ;
        termIndexList[522] = new TermIndexList("my", 106354);
        ;
        termIndexList[523] = new TermIndexList("n", 106660);
        ;
        termIndexList[524] = new TermIndexList("n'", 106661);
        ;
        termIndexList[525] = new TermIndexList("n-", 106665);
        ;
        termIndexList[526] = new TermIndexList("n.", 106666);
        ;
        // "n/" at 106672 comes after "n." (106666) and before "na" (106673), following the same
        // code-unit order as "c/".
        termIndexList[527] = new TermIndexList("n/", 106672);
        ;
        termIndexList[528] = new TermIndexList("na", 106673);
        ;
        termIndexList[529] = new TermIndexList("nb", 107431);
        ;
        termIndexList[530] = new TermIndexList("nc", 107437);
        ;
        termIndexList[531] = new TermIndexList("nd", 107440);
        ;
        termIndexList[532] = new TermIndexList("ne", 107444);
        ;
        termIndexList[533] = new TermIndexList("nf", 108643);
        ;
        termIndexList[534] = new TermIndexList("ng", 108644);
        ;
        termIndexList[535] = new TermIndexList("nh", 108655);
        ;
        termIndexList[536] = new TermIndexList("ni", 108657);
        ;
        termIndexList[537] = new TermIndexList("nj", 109198);
        ;
        termIndexList[538] = new TermIndexList("nl", 109201);
        ;
        termIndexList[539] = new TermIndexList("nm", 109203);
        ;
        termIndexList[540] = new TermIndexList("nn", 109206);
        ;
        termIndexList[541] = new TermIndexList("no", 109209);
        ;
        termIndexList[542] = new TermIndexList("np", 110593);
        ;
        termIndexList[543] = new TermIndexList("nr", 110597);
        ;
        termIndexList[544] = new TermIndexList("ns", 110606);
        ;
        termIndexList[545] = new TermIndexList("nt", 110614);
        ;
        termIndexList[546] = new TermIndexList("nu", 110617);
        ;
        termIndexList[547] = new TermIndexList("nv", 110994);
        ;
        termIndexList[548] = new TermIndexList("nw", 110995);
        ;
        termIndexList[549] = new TermIndexList("ny", 110998);
        ;
        // "né" at 111060 closes the n group, one step below "o" at 111061.
        termIndexList[550] = new TermIndexList("né", 111060);
        ;
        termIndexList[551] = new TermIndexList("o", 111061);
        ;
        termIndexList[552] = new TermIndexList("o ", 111062);
        ;
        termIndexList[553] = new TermIndexList("o'", 111065);
        ;
        termIndexList[554] = new TermIndexList("o.", 111077);
        ;
        termIndexList[555] = new TermIndexList("o2", 111098);
        ;
        termIndexList[556] = new TermIndexList("oa", 111099);
        ;
        termIndexList[557] = new TermIndexList("ob", 111147);
        ;
        termIndexList[558] = new TermIndexList("oc", 111488);
        ;
        termIndexList[559] = new TermIndexList("od", 111718);
        ;
        termIndexList[560] = new TermIndexList("oe", 111818);
        ;
        termIndexList[561] = new TermIndexList("of", 111867);
        ;
        termIndexList[562] = new TermIndexList("og", 112121);
        ;
        termIndexList[563] = new TermIndexList("oh", 112139);
        ;
        termIndexList[564] = new TermIndexList("oi", 112156);
        ;
        termIndexList[565] = new TermIndexList("oj", 112247);
        ;
        termIndexList[566] = new TermIndexList("ok", 112249);
        ;
        termIndexList[567] = new TermIndexList("ol", 112289);
        ;
        termIndexList[568] = new TermIndexList("om", 112554);
        ;
        termIndexList[569] = new TermIndexList("on", 112643);
        ;
        termIndexList[570] = new TermIndexList("oo", 113130);
        ;
        termIndexList[571] = new TermIndexList("op", 113189);
        ;
        termIndexList[572] = new TermIndexList("or", 113636);
        ;
        termIndexList[573] = new TermIndexList("os", 114220);
        ;
        termIndexList[574] = new TermIndexList("ot", 114463);
        ;
        termIndexList[575] = new TermIndexList("ou", 114541);
        ;
        termIndexList[576] = new TermIndexList("ov", 115083);
        ;
        termIndexList[577] = new TermIndexList("ow", 115892);
        ;
        termIndexList[578] = new TermIndexList("ox", 115924);
        ;
        termIndexList[579] = new TermIndexList("oy", 116062);
        ;
        termIndexList[580] = new TermIndexList("oz", 116085);
        ;
        termIndexList[581] = new TermIndexList("p", 116110);
        ;
        termIndexList[582] = new TermIndexList("p'", 116111);
        ;
        termIndexList[583] = new TermIndexList("p-", 116112);
        ;
        termIndexList[584] = new TermIndexList("p.", 116113);
        ;
        termIndexList[585] = new TermIndexList("p/", 116127);
        ;
        termIndexList[586] = new TermIndexList("pa", 116128);
        ;
        termIndexList[587] = new TermIndexList("pb", 118660);
        ;
        termIndexList[588] = new TermIndexList("pc", 118663);
        ;
        termIndexList[589] = new TermIndexList("pd", 118671);
        ;
        termIndexList[590] = new TermIndexList("pe", 118677);
        ;
        termIndexList[591] = new TermIndexList("pf", 120670);
        ;
        termIndexList[592] = new TermIndexList("pg", 120680);
        ;
        termIndexList[593] = new TermIndexList("ph", 120682);
        ;
        termIndexList[594] = new TermIndexList("pi", 121673);
        ;
        termIndexList[595] = new TermIndexList("pj", 122867);
        ;
        termIndexList[596] = new TermIndexList("pk", 122869);
        ;
        termIndexList[597] = new TermIndexList("pl", 122872);
        ;
        termIndexList[598] = new TermIndexList("pm", 123966);
        ;
        termIndexList[599] = new TermIndexList("pn", 123970);
        ;
        termIndexList[600] = new TermIndexList("po", 124015);
        ;
        termIndexList[601] = new TermIndexList("pp", 126041);
        ;
        termIndexList[602] = new TermIndexList("pr", 126045);
        ;
        termIndexList[603] = new TermIndexList("ps", 129091);
        ;
        termIndexList[604] = new TermIndexList("pt", 129393);
        ;
        termIndexList[605] = new TermIndexList("pu", 129468);
        ;
        termIndexList[606] = new TermIndexList("pv", 130526);
        ;
        termIndexList[607] = new TermIndexList("pw", 130528);
        ;
        termIndexList[608] = new TermIndexList("px", 130531);
        ;
        termIndexList[609] = new TermIndexList("py", 130532);
        ;
        termIndexList[610] = new TermIndexList("q", 130750);
        ;
        termIndexList[611] = new TermIndexList("q ", 130751);
        ;
        termIndexList[612] = new TermIndexList("q'", 130752);
        ;
        termIndexList[613] = new TermIndexList("q.", 130753);
        ;
        termIndexList[614] = new TermIndexList("qa", 130755);
        ;
        termIndexList[615] = new TermIndexList("qc", 130768);
        ;
        termIndexList[616] = new TermIndexList("qe", 130770);
        ;
        termIndexList[617] = new TermIndexList("qi", 130771);
        ;
        termIndexList[618] = new TermIndexList("qo", 130789);
        ;
        termIndexList[619] = new TermIndexList("qs", 130793);
        ;
        termIndexList[620] = new TermIndexList("qt", 130794);
        ;
        termIndexList[621] = new TermIndexList("qu", 130795);
        ;
        termIndexList[622] = new TermIndexList("qv", 131548);
        ;
        termIndexList[623] = new TermIndexList("qw", 131550);
        ;
        termIndexList[624] = new TermIndexList("r", 131552);
        ;
        termIndexList[625] = new TermIndexList("r ", 131553);
        ;
        termIndexList[626] = new TermIndexList("r&", 131555);
        ;
        termIndexList[627] = new TermIndexList("r'", 131556);
        ;
        termIndexList[628] = new TermIndexList("r.", 131557);
        ;
        termIndexList[629] = new TermIndexList("ra", 131577);
        ;
        termIndexList[630] = new TermIndexList("rb", 132929);
        ;
        termIndexList[631] = new TermIndexList("rc", 132932);
        ;
        termIndexList[632] = new TermIndexList("rd", 132936);
        ;
        termIndexList[633] = new TermIndexList("re", 132937);
        ;
        termIndexList[634] = new TermIndexList("rf", 137510);
        ;
        termIndexList[635] = new TermIndexList("rg", 137512);
        ;
        termIndexList[636] = new TermIndexList("rh", 137513);
        ;
        termIndexList[637] = new TermIndexList("ri", 137773);
        ;
        termIndexList[638] = new TermIndexList("rm", 138491);
        ;
        termIndexList[639] = new TermIndexList("rn", 138493);
        ;
        termIndexList[640] = new TermIndexList("ro", 138497);
        ;
        termIndexList[641] = new TermIndexList("rp", 139684);
        ;
        termIndexList[642] = new TermIndexList("rs", 139688);
        ;
        termIndexList[643] = new TermIndexList("rt", 139700);
        ;
        termIndexList[644] = new TermIndexList("ru", 139702);
        ;
        termIndexList[645] = new TermIndexList("rv", 140328);
        ;
        termIndexList[646] = new TermIndexList("rw", 140331);
        ;
        termIndexList[647] = new TermIndexList("ry", 140334);
        ;
        termIndexList[648] = new TermIndexList("ré", 140355);
        ;
        termIndexList[649] = new TermIndexList("s", 140357);
        ;
        termIndexList[650] = new TermIndexList("s ", 140358);
        ;
        termIndexList[651] = new TermIndexList("s-", 140359);
        ;
        termIndexList[652] = new TermIndexList("s.", 140360);
        ;
        termIndexList[653] = new TermIndexList("s/", 140368);
        ;
        termIndexList[654] = new TermIndexList("sa", 140370);
        ;
        termIndexList[655] = new TermIndexList("sb", 142173);
        ;
        termIndexList[656] = new TermIndexList("sc", 142178);
        ;
        termIndexList[657] = new TermIndexList("sd", 143579);
        ;
        termIndexList[658] = new TermIndexList("se", 143581);
        ;
        termIndexList[659] = new TermIndexList("sf", 146384);
        ;
        termIndexList[660] = new TermIndexList("sg", 146390);
        ;
        termIndexList[661] = new TermIndexList("sh", 146395);
        ;
        termIndexList[662] = new TermIndexList("si", 148006);
        ;
        termIndexList[663] = new TermIndexList("sj", 149342);
        ;
        termIndexList[664] = new TermIndexList("sk", 149343);
        ;
        termIndexList[665] = new TermIndexList("sl", 149731);
        ;
        termIndexList[666] = new TermIndexList("sm", 150485);
        ;
        termIndexList[667] = new TermIndexList("sn", 150860);
        ;
        termIndexList[668] = new TermIndexList("so", 151355);
        ;
        termIndexList[669] = new TermIndexList("sp", 152870);
        ;
        termIndexList[670] = new TermIndexList("sq", 154729);
        ;
        termIndexList[671] = new TermIndexList("sr", 155016);
        ;
        termIndexList[672] = new TermIndexList("ss", 155026);
        ;
        termIndexList[673] = new TermIndexList("st", 155035);
        ;
        termIndexList[674] = new TermIndexList("su", 158166);
        ;
        termIndexList[675] = new TermIndexList("sv", 160228);
        ;
        termIndexList[676] = new TermIndexList("sw", 160243);
        ;
        termIndexList[677] = new TermIndexList("sy", 160813);
        ;
        termIndexList[678] = new TermIndexList("sz", 161318);
        ;
        // "sé" is the last s key at 161322, immediately followed by "t" at 161323.
        termIndexList[679] = new TermIndexList("sé", 161322);
        ;
        termIndexList[680] = new TermIndexList("t", 161323);
        ;
        termIndexList[681] = new TermIndexList("t ", 161324);
        ;
        termIndexList[682] = new TermIndexList("t'", 161327);
        ;
        termIndexList[683] = new TermIndexList("t-", 161331);
        ;
        termIndexList[684] = new TermIndexList("t.", 161342);
        ;
        termIndexList[685] = new TermIndexList("ta", 161346);
        ;
        termIndexList[686] = new TermIndexList("tb", 162759);
        ;
        termIndexList[687] = new TermIndexList("tc", 162770);
        ;
        termIndexList[688] = new TermIndexList("td", 162782);
        ;
        termIndexList[689] = new TermIndexList("te", 162783);
        ;
        termIndexList[690] = new TermIndexList("th", 164190);
        ;
        termIndexList[691] = new TermIndexList("ti", 165637);
        ;
        termIndexList[692] = new TermIndexList("tj", 166426);
        ;
        termIndexList[693] = new TermIndexList("tk", 166428);
        ;
        termIndexList[694] = new TermIndexList("tl", 166429);
        ;
        termIndexList[695] = new TermIndexList("tm", 166432);
        ;
        termIndexList[696] = new TermIndexList("tn", 166435);
        ;
        termIndexList[697] = new TermIndexList("to", 166439);
        ;
        termIndexList[698] = new TermIndexList("tp", 167728);
        ;
        termIndexList[699] = new TermIndexList("tq", 167731);
        ;
        termIndexList[700] = new TermIndexList("tr", 167732);
        ;
        termIndexList[701] = new TermIndexList("ts", 169915);
        ;
        termIndexList[702] = new TermIndexList("tt", 169956);
        ;
        termIndexList[703] = new TermIndexList("tu", 169957);
        ;
        termIndexList[704] = new TermIndexList("tv", 170575);
        ;
        termIndexList[705] = new TermIndexList("tw", 170590);
        ;
        termIndexList[706] = new TermIndexList("ty", 170924);
        ;
        termIndexList[707] = new TermIndexList("tz", 171087);
        ;
        termIndexList[708] = new TermIndexList("u", 171093);
        ;
        termIndexList[709] = new TermIndexList("u ", 171094);
        ;
        termIndexList[710] = new TermIndexList("u'", 171096);
        ;
        termIndexList[711] = new TermIndexList("u-", 171097);
        ;
        termIndexList[712] = new TermIndexList("u.", 171101);
        ;
        termIndexList[713] = new TermIndexList("u3", 171113);
        ;
        termIndexList[714] = new TermIndexList("ua", 171114);
        ;
        termIndexList[715] = new TermIndexList("ub", 171115);
        ;
        termIndexList[716] = new TermIndexList("uc", 171127);
        ;
        termIndexList[717] = new TermIndexList("ud", 171129);
        ;
        termIndexList[718] = new TermIndexList("uf", 171137);
        ;
        termIndexList[719] = new TermIndexList("ug", 171140);
        ;
        termIndexList[720] = new TermIndexList("uh", 171159);
        ;
        termIndexList[721] = new TermIndexList("ui", 171168);
        ;
        termIndexList[722] = new TermIndexList("uk", 171175);
        ;
        termIndexList[723] = new TermIndexList("ul", 171184);
        ;
        termIndexList[724] = new TermIndexList("um", 171320);
        ;
        termIndexList[725] = new TermIndexList("un", 171403);
        ;
        termIndexList[726] = new TermIndexList("up", 175035);
        ;
        termIndexList[727] = new TermIndexList("ur", 175324);
        ;
        termIndexList[728] = new TermIndexList("us", 175543);
        ;
        termIndexList[729] = new TermIndexList("ut", 175655);
        ;
        termIndexList[730] = new TermIndexList("uu", 175722);
        ;
        termIndexList[731] = new TermIndexList("uv", 175727);
        ;
        termIndexList[732] = new TermIndexList("ux", 175739);
        ;
        termIndexList[733] = new TermIndexList("uy", 175750);
        ;
        termIndexList[734] = new TermIndexList("uz", 175752);
        ;
        termIndexList[735] = new TermIndexList("v", 175758);
        ;
        termIndexList[736] = new TermIndexList("v ", 175759);
        ;
        termIndexList[737] = new TermIndexList("v'", 175761);
        ;
        termIndexList[738] = new TermIndexList("v-", 175762);
        ;
        termIndexList[739] = new TermIndexList("v.", 175769);
        ;
        termIndexList[740] = new TermIndexList("v1", 175773);
        ;
        termIndexList[741] = new TermIndexList("v8", 175774);
        ;
        termIndexList[742] = new TermIndexList("va", 175775);
        ;
        termIndexList[743] = new TermIndexList("vb", 176433);
        ;
        termIndexList[744] = new TermIndexList("vc", 176434);
        ;
        termIndexList[745] = new TermIndexList("vd", 176440);
        ;
        termIndexList[746] = new TermIndexList("ve", 176443);
        ;
        termIndexList[747] = new TermIndexList("vf", 177272);
        ;
        termIndexList[748] = new TermIndexList("vg", 177273);
        ;
        termIndexList[749] = new TermIndexList("vh", 177274);
        ;
        termIndexList[750] = new TermIndexList("vi", 177275);
        ;
        termIndexList[751] = new TermIndexList("vj", 178216);
        ;
        termIndexList[752] = new TermIndexList("vl", 178217);
        ;
        termIndexList[753] = new TermIndexList("vn", 178225);
        ;
        termIndexList[754] = new TermIndexList("vo", 178226);
        ;
        termIndexList[755] = new TermIndexList("vp", 178589);
        ;
        termIndexList[756] = new TermIndexList("vr", 178591);
        ;
        termIndexList[757] = new TermIndexList("vs", 178597);
        ;
        termIndexList[758] = new TermIndexList("vt", 178602);
        ;
        termIndexList[759] = new TermIndexList("vu", 178603);
        ;
        termIndexList[760] = new TermIndexList("vy", 178669);
        ;
        termIndexList[761] = new TermIndexList("w", 178671);
        ;
        termIndexList[762] = new TermIndexList("w ", 178672);
        ;
        termIndexList[763] = new TermIndexList("w'", 178676);
        ;
        termIndexList[764] = new TermIndexList("w.", 178677);
        ;
        termIndexList[765] = new TermIndexList("wa", 178687);
        ;
        termIndexList[766] = new TermIndexList("wb", 179901);
        ;
        termIndexList[767] = new TermIndexList("wc", 179905);
        ;
        termIndexList[768] = new TermIndexList("wd", 179907);
        ;
        termIndexList[769] = new TermIndexList("we", 179908);
        ;
        termIndexList[770] = new TermIndexList("wh", 180717);
        ;
        termIndexList[771] = new TermIndexList("wi", 181472);
        ;
        termIndexList[772] = new TermIndexList("wk", 182537);
        ;
        termIndexList[773] = new TermIndexList("wl", 182539);
        ;
        termIndexList[774] = new TermIndexList("wm", 182541);
        ;
        termIndexList[775] = new TermIndexList("wn", 182546);
        ;
        termIndexList[776] = new TermIndexList("wo", 182548);
        ;
        termIndexList[777] = new TermIndexList("wp", 183291);
        ;
        termIndexList[778] = new TermIndexList("wr", 183295);
        ;
        termIndexList[779] = new TermIndexList("ws", 183526);
        ;
        termIndexList[780] = new TermIndexList("wt", 183528);
        ;
        termIndexList[781] = new TermIndexList("wu", 183531);
        ;
        termIndexList[782] = new TermIndexList("wv", 183547);
        ;
        termIndexList[783] = new TermIndexList("ww", 183548);
        ;
        termIndexList[784] = new TermIndexList("wy", 183552);
        ;
        // The x group keeps strict order, with "xx" before "xy" and no keys for absent pairs such
        // as "xb" or "xd".
        termIndexList[785] = new TermIndexList("x", 183572);
        ;
        termIndexList[786] = new TermIndexList("x ", 183573);
        ;
        termIndexList[787] = new TermIndexList("x'", 183575);
        ;
        termIndexList[788] = new TermIndexList("x-", 183576);
        ;
        termIndexList[789] = new TermIndexList("xa", 183594);
        ;
        termIndexList[790] = new TermIndexList("xc", 183632);
        ;
        termIndexList[791] = new TermIndexList("xe", 183639);
        ;
        termIndexList[792] = new TermIndexList("xf", 183706);
        ;
        termIndexList[793] = new TermIndexList("xh", 183707);
        ;
        termIndexList[794] = new TermIndexList("xi", 183709);
        ;
        termIndexList[795] = new TermIndexList("xl", 183731);
        ;
        termIndexList[796] = new TermIndexList("xm", 183744);
        ;
        termIndexList[797] = new TermIndexList("xo", 183745);
        ;
        termIndexList[798] = new TermIndexList("xr", 183747);
        ;
        termIndexList[799] = new TermIndexList("xs", 183762);
        ;
        termIndexList[800] = new TermIndexList("xt", 183763);
        ;
        termIndexList[801] = new TermIndexList("xu", 183765);
        ;
        termIndexList[802] = new TermIndexList("xv", 183768);
        ;
        termIndexList[803] = new TermIndexList("xx", 183772);
        ;
        termIndexList[804] = new TermIndexList("xy", 183792);
        ;
        termIndexList[805] = new TermIndexList("y", 183823);
        ;
        termIndexList[806] = new TermIndexList("y ", 183824);
        ;
        termIndexList[807] = new TermIndexList("y'", 183825);
        ;
        termIndexList[808] = new TermIndexList("y-", 183827);
        ;
        termIndexList[809] = new TermIndexList("y2", 183832);
        ;
        termIndexList[810] = new TermIndexList("ya", 183833);
        ;
        termIndexList[811] = new TermIndexList("yb", 183994);
        ;
        termIndexList[812] = new TermIndexList("yd", 183996);
        ;
        termIndexList[813] = new TermIndexList("ye", 183999);
        ;
        termIndexList[814] = new TermIndexList("yf", 184238);
        ;
        termIndexList[815] = new TermIndexList("yg", 184239);
        ;
        termIndexList[816] = new TermIndexList("yh", 184241);
        ;
        termIndexList[817] = new TermIndexList("yi", 184243);
        ;
        termIndexList[818] = new TermIndexList("yl", 184270);
        ;
        termIndexList[819] = new TermIndexList("ym", 184275);
        ;
        termIndexList[820] = new TermIndexList("yo", 184277);
        ;
        termIndexList[821] = new TermIndexList("yp", 184427);
        ;
        termIndexList[822] = new TermIndexList("yq", 184429);
        ;
        termIndexList[823] = new TermIndexList("yr", 184430);
        ;
        termIndexList[824] = new TermIndexList("ys", 184432);
        ;
        termIndexList[825] = new TermIndexList("yt", 184434);
        ;
        termIndexList[826] = new TermIndexList("yu", 184440);
        ;
        termIndexList[827] = new TermIndexList("yw", 184497);
        ;
        termIndexList[828] = new TermIndexList("yy", 184498);
        ;
        // The z group starts at "z" 184499 and, like "m", has no "z " key; "z'" comes next at
        // 184500.
        termIndexList[829] = new TermIndexList("z", 184499);
        ;
        termIndexList[830] = new TermIndexList("z'", 184500);
        ;
        termIndexList[831] = new TermIndexList("z-", 184501);
        ;
        termIndexList[832] = new TermIndexList("za", 184503);
        ;
        termIndexList[833] = new TermIndexList("zb", 184579);
        ;
        termIndexList[834] = new TermIndexList("ze", 184581);
        ;
        termIndexList[835] = new TermIndexList("zh", 184683);
        ;
        termIndexList[836] = new TermIndexList("zi", 184701);
        ;
        termIndexList[837] = new TermIndexList("zl", 184820);
        ;
        termIndexList[838] = new TermIndexList("zn", 184821);
        ;
        termIndexList[839] = new TermIndexList("zo", 184823);
        ;
        termIndexList[840] = new TermIndexList("zr", 184978);
        ;
        termIndexList[841] = new TermIndexList("zs", 184979);
        ;
        termIndexList[842] = new TermIndexList("zu", 184981);
        ;
        termIndexList[843] = new TermIndexList("zw", 184993);
        ;
        termIndexList[844] = new TermIndexList("zy", 184996);
        ;
        // The last slot holds "**" at 185051, the largest int in the table. It breaks the
        // code-unit order the other keys follow, since "*" (42) sorts below every letter. It sits
        // at 845, the index both last-index fields return, so any new entry belongs before it,
        // with the 846 length and both 845 values raised together.
        termIndexList[845] = new TermIndexList("**", 185051);
    }
}

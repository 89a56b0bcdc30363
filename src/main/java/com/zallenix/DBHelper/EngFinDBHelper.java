/*
 * Configures the shared DBHelper base for the finnish dictionary database: fixed file names and
 * sizes go to the base constructor, and each override returns the SQL text for one kind of entry
 * lookup, plus a sorted table of prefix markers. Each query method only builds a select statement
 * by pasting the caller's id into the text and returns it; none of them runs a query. Ids pass
 * from one query to the next: getOtherLangPartOfSpeechId yields posType and posList ids,
 * getPhraseHeader yields phrase ids, and getSynonyms yields relation ids. Lookups this dictionary
 * has no table for return the string "-1" instead of SQL. The prefix table is filled once by the
 * constructor, after the base constructor returns.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * All per-language behavior lives in these overrides; apart from inherited state, the class keeps
 * only the prefix array and the two index limits that describe it.
 */
public class EngFinDBHelper extends DBHelper {

    /**
     * Passed to the base constructor together with DB_NAME, as the expected size of the unpacked
     * database; the base class decides how it is used.
     */
    public static final int DB_REAL_SIZE = 43465728;

    /**
     * The file name given to the base constructor as the database name; ZIPPED_DB_NAME is derived
     * from it, so renaming this also renames the zipped file.
     */
    public static final String DB_NAME = "finnish.zip";

    /**
     * Passed as the last constructor argument, separate from DB_NAME, which carries the .zip
     * suffix.
     */
    public static final String DB_SYSTEM_NAME = "finnish";

    /**
     * Paired with ZIPPED_DB_NAME in the constructor call, the way DB_REAL_SIZE is paired with
     * DB_NAME.
     */
    public static final int ZIPPED_SIZE = 20563068;

    /**
     * A compile-time constant expression: "zip_" + "finnish.zip" gives "zip_finnish.zip", and the
     * result is fixed when the class is compiled.
     */
    public static final String ZIPPED_DB_NAME = "zip_"+DB_NAME;

    /**
     * Unlike the other constants this is not final, so any code may reassign it; the constructor
     * passes whatever value it holds at the moment an instance is built.
     */
    public static String LANG = "fi-FL";

    /**
     * This field and the thirteen header and label fields below it are private, static and never
     * reassigned in this class, so every instance passes the same values to the base constructor.
     * Their order in the super call differs from their order here (figurative comes before
     * literal, and classifiers follows them), so match the base signature rather than this list
     * when editing.
     */
    private static String part_of_speech_header = "";

    private static String definitions_header = "";

    private static String literal_header = "";

    private static String figurative_header = "";

    private static String tense = "";

    private static String comparison = "";

    private static String derivation = "";

    private static String changing = "";

    private static String plural = "";

    private static String other = "";

    private static String collocation_header = "";

    private static String phrase_header = "";

    private static String example_header = "";

    private static String classifiers_header = "";

    /**
     * Sized for indices 0 to 535, which initTermIndex fills in full. The field initializer runs
     * only after the base constructor returns, so the array exists from that point on and not
     * before.
     */
    TermIndexList[] termIndexList = new TermIndexList[536];

    /**
     * Index of the final entry in termIndexList; both limits equal the array length minus one, so
     * lengthening the table means raising both.
     */
    private int lastOtherLangIndex = 535;
    /**
     * Kept equal to lastOtherLangIndex because this class builds a single table that serves both
     * limits.
     */
    private int lastEnglishIndex = 535;



    /**
     * dbPath and context go straight to the base class; this constructor adds no checks of its
     * own.
     */
    public EngFinDBHelper(Context context, String dbPath) {

        // Arguments are positional and all but two are Strings, so swapping two neighbors still
        // compiles while handing the base class the wrong values; keep the order that the base
        // constructor declares.
        super(context,dbPath,ZIPPED_DB_NAME,ZIPPED_SIZE,DB_NAME,DB_REAL_SIZE,LANG,part_of_speech_header,definitions_header,figurative_header,literal_header,classifiers_header,tense,comparison,derivation,changing,plural,other,collocation_header,phrase_header,example_header,DB_SYSTEM_NAME);

        // Must come after super: Java assigns the termIndexList initializer only once the super
        // call has returned, so the array is null during the base constructor and initTermIndex
        // could not fill it any earlier.
        initTermIndex();
    }

    /**
     * Returns the live array rather than a copy, so a caller that writes into it changes the table
     * for every later lookup on this instance.
     */
    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    /**
     * Returns the fixed limit 535, the last filled slot of termIndexList.
     */
    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    /**
     * Same value as getLastOtherLangIndex, since one table serves both.
     */
    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    /**
     * The id is concatenated unquoted, so it must be numeric text; for posListId "7" the filter
     * reads posList._id=7. A null id becomes the word null, and an equality test against NULL
     * matches no rows.
     */
    @Override
    public String getEnglishPartOfSpeech(String posListId) {
        // The desc column is a constant here, not read from posDesc as in
        // getEnglishPartOfSpeechWithoutLang, so the two queries return the same column names but
        // different desc values.
        return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+posListId
                +" and posList.wordList_id and posType._id=posList.posType_id";
    }

    /**
     * Adds the posDesc table to the join and matches it on posType_id, so a posType with several
     * posDesc rows yields one result row for each of them.
     */
    @Override
    public String getEnglishPartOfSpeechWithoutLang(String posListId) {

        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+posListId
                        +" and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";

    }

    /**
     * Produces exactly the same text as getOtherLangBasicDefinition; editing one does not change
     * the other.
     */
    @Override
    public String getEnglisDefinition(String posListId) {
        return "select basicDefinition from basicDefinition where posList_id="+posListId;
    }

    /**
     * Returns one row per posList entry of the word. Its id column is the posType id that
     * getOtherLangPartOfSpeech and getShortTerm take, and its posList_id column is the id the
     * definition queries take.
     */
    @Override
    public String getOtherLangPartOfSpeechId(String wordId) {
        return "select posType_id id , _id posList_id from posList where wordList_id="+wordId;
    }

    /**
     * Expects a posList_id from getOtherLangPartOfSpeechId, not a word id; passing a word id would
     * still run but would filter on the wrong key.
     */
    @Override
    public String getOtherLangBasicDefinition(String posListId) {
        return "select basicDefinition from basicDefinition where posList_id="+posListId;
    }

    /**
     * Reads detailedDefinition instead of basicDefinition, keyed by the same posList id as
     * getOtherLangBasicDefinition.
     */
    @Override
    public String getOtherLangDetailDefinition(String posListId) {
       return "select detailedDefinition from detailedDefinition where posList_id="+posListId;
    }

    /**
     * Returns collocate ids under the alias id; getColloactionsDefinition returns "-1" for this
     * dictionary, so no follow-up query exists for them here.
     */
    @Override
    public String getCollocations(String wordId) {
        return "select _id id , collocate from collocateList where wordList_id="+wordId;
    }

    /**
     * The id column of each row is the phraseId that getPhrasePrimaryContent expects.
     */
    @Override
    public String getPhraseHeader(String wordId) {
        return "select _id id , phrase from phraseList where wordList_id="+wordId;
    }

    /**
     * Aliases the column as ps, so code reading the result must use that name rather than
     * phraseSynonym.
     */
    @Override
    public String getPhrasePrimaryContent(String phraseId) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id="+phraseId;
    }

    /**
     * Returns the literal "-1" instead of a select statement, so this dictionary supplies no
     * secondary phrase query.
     */
    @Override
    public String getPhraseSecondaryContent(String phraseId) {
        return "-1";
    }

    /**
     * Type 0 rows are always included, and a second type is chosen by the flag: true adds type 1,
     * false adds type 2. Example: wordId "42" with typeOne true filters on
     * r.wordList_id=42 and exampleType 0 or 1.
     */
    @Override
    public String getExample(String wordId, boolean typeOne) {
        // Ordering by exampleType places the type 0 rows ahead of the rows selected by the flag.
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="+wordId+" and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="+(typeOne?"1":"2")+") order by e.exampleType";
    }

    /**
     * The CASE maps grammarType_id 2 to 17, 3 to 16 and so on down to 14 to 5, then 16 to 4, 17 to
     * 3, 18 to 2 and 19 to 1; sorting that value descending lists ids 2 through 14 and then 16
     * through 19 in ascending order. Example: ids 5 and 16 map to 14 and 4, so 5 comes first.
     */
    @Override
    public String getGrammar(String wordId) {
        // Ids without a branch, such as 1, 15 or anything above 19, get NULL, so their position
        // depends on how the database orders NULL rather than on this list; add a WHEN branch to
        // place a new grammar type explicitly.
        return  "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+wordId+" and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
    }

    /**
     * Joins through posList, so the word id is matched via its posList rows and a word with
     * several parts of speech can return relations from each of them. Rows come sorted by relation
     * type id (id2); the id column holds relation._id, which getSynonymsDefinition takes.
     */
    @Override
    public String getSynonyms(String wordId) {
        // relationType's text is aliased en and relationList is aliased relation, so readers of
        // the result must use those aliases.
        return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="+wordId+" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";

    }

    /**
     * Returns "-1" instead of SQL, so this dictionary provides no other-language synonym query.
     */
    @Override
    public String getOtherLangSynonyms(String wordId) {
        return "-1";
    }

    /**
     * Returns "-1" instead of SQL, matching getOtherLangSynonyms, which also has no query here.
     */
    @Override
    public String getOtherLangSynonymsRelationType(String wordId) {
        return "-1";
    }

    /**
     * Takes a relation id from the id column of getSynonyms, not the relation type id found in
     * id2.
     */
    @Override
    public String getSynonymsDefinition(String relationId) {
        return "select relationExplanation re from relationExplanation where  relation_id="+relationId;
    }

    /**
     * Returns "-1" instead of SQL, so no synonym description query exists for this dictionary.
     */
    @Override
    public String getSynonymsDesc(String relationId) {
        return "-1";
    }

    /**
     * Returns "-1" instead of SQL, so the collocation ids from getCollocations have no definition
     * query to feed here.
     */
    @Override
    public String getColloactionsDefinition(String collocationId) {
        return "-1";
    }

    /**
     * Both source tables have a column named phonetic; the aliases keep the pronunciation text
     * apart from the type label joined in through phoneticType_id.
     */
    @Override
    public String getPhonetic(String wordId) {

        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+wordId;
    }

    /**
     * Takes the id column from getOtherLangPartOfSpeechId. chineseDesc is a constant column rather
     * than a value read from a table, and pos is renamed partOfSpeech.
     */
    @Override
    public String getOtherLangPartOfSpeech(String posTypeId) {
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="+posTypeId;
    }

    /**
     * Returns "-1" instead of SQL, so this dictionary has no such part-of-speech query.
     */
    @Override
    public String getJapanesePartOfSpeech(String wordId) {
        return "-1";
    }

    /**
     * Returns "-1" instead of SQL, so no classifier query is supplied.
     */
    @Override
    public String getChineseClassifier(String wordId) {
        return "-1";
    }

    /**
     * Returns "-1" instead of SQL, like getChineseClassifier.
     */
    @Override
    public String getChineseNoneClassifier(String wordId) {
        return "-1";
    }

    /**
     * Selects by the primary key of wordList, so it yields at most one row per id.
     */
    @Override
    public String getDisplayWord(String wordId) {
        return "select displayWord from wordList where _id="+wordId;
    }

    /**
     * Returns "-1" instead of SQL, so only getDisplayWord supplies display text for this
     * dictionary.
     */
    @Override
    public String getAnotherDisplayWord(String wordId) {
        return "-1";
    }

    /**
     * Reads the same shortTerm column that getOtherLangPartOfSpeech returns, without the other
     * columns.
     */
    @Override
    public String getShortTerm(String posTypeId) {
        return "select shortTerm from posType where _id ="+posTypeId;
    }


    /**
     * Writes every slot from 0 to 535 once, with no gaps, so getTermIndexList never hands back a
     * null slot after construction. The keys run in character-code order: a hyphen, then digits,
     * then Latin letters with any accented second letters after z, then ä, å and ö, then keys that
     * begin with U+200B (zero-width space), and finally "**". Along the array the second argument
     * rises or stays level from one entry to the next.
     */
    @Override
    public void initTermIndex() {

        // Where a one-character key is followed by one of its own two-character keys, the second
        // key may carry the same number, as "-" and "-l" both do with 1.
        termIndexList[0] = new TermIndexList("-",1);
        termIndexList[1] = new TermIndexList("-l",1);
        termIndexList[2] = new TermIndexList("-o",2);
        // Digits follow the hyphen because '-' has a lower character code than '0'; "19" sits
        // between "10" and "1s" for the same reason.
        termIndexList[3] = new TermIndexList("1",3);
        termIndexList[4] = new TermIndexList("10",3);
        termIndexList[5] = new TermIndexList("19",7);
        termIndexList[6] = new TermIndexList("1s",9);
        termIndexList[7] = new TermIndexList("2",10);
        termIndexList[8] = new TermIndexList("2n",10);
        termIndexList[9] = new TermIndexList("3",11);
        termIndexList[10] = new TermIndexList("30",11);
        termIndexList[11] = new TermIndexList("3r",12);
        termIndexList[12] = new TermIndexList("4",13);
        termIndexList[13] = new TermIndexList("4t",13);
        termIndexList[14] = new TermIndexList("5",14);
        termIndexList[15] = new TermIndexList("5t",14);
        termIndexList[16] = new TermIndexList("6",15);
        termIndexList[17] = new TermIndexList("6t",15);
        termIndexList[18] = new TermIndexList("7",16);
        termIndexList[19] = new TermIndexList("7t",16);
        termIndexList[20] = new TermIndexList("8",17);
        termIndexList[21] = new TermIndexList("8t",17);
        termIndexList[22] = new TermIndexList("9",18);
        termIndexList[23] = new TermIndexList("9t",18);
        // Latin letters start here. Within a letter, a following space sorts before apostrophe,
        // hyphen and period, which sort before any letter, so "a " comes right after "a" and "aa"
        // after "a.".
        termIndexList[24] = new TermIndexList("a",19);
        termIndexList[25] = new TermIndexList("a ",20);
        termIndexList[26] = new TermIndexList("a\'",37);
        termIndexList[27] = new TermIndexList("a-",38);
        termIndexList[28] = new TermIndexList("a.",39);
        termIndexList[29] = new TermIndexList("aa",43);
        termIndexList[30] = new TermIndexList("ab",408);
        termIndexList[31] = new TermIndexList("ac",786);
        termIndexList[32] = new TermIndexList("ad",1186);
        termIndexList[33] = new TermIndexList("ae",1576);
        termIndexList[34] = new TermIndexList("af",1673);
        termIndexList[35] = new TermIndexList("ag",1810);
        termIndexList[36] = new TermIndexList("ah",1993);
        termIndexList[37] = new TermIndexList("ai",2088);
        termIndexList[38] = new TermIndexList("aj",2702);
        termIndexList[39] = new TermIndexList("ak",2921);
        termIndexList[40] = new TermIndexList("al",3110);
        termIndexList[41] = new TermIndexList("am",4345);
        termIndexList[42] = new TermIndexList("an",4854);
        termIndexList[43] = new TermIndexList("ao",6133);
        termIndexList[44] = new TermIndexList("ap",6141);
        termIndexList[45] = new TermIndexList("aq",6545);
        termIndexList[46] = new TermIndexList("ar",6575);
        termIndexList[47] = new TermIndexList("as",7372);
        termIndexList[48] = new TermIndexList("at",8327);
        termIndexList[49] = new TermIndexList("au",8659);
        termIndexList[50] = new TermIndexList("av",9152);
        termIndexList[51] = new TermIndexList("aw",9512);
        termIndexList[52] = new TermIndexList("ax",9552);
        termIndexList[53] = new TermIndexList("ay",9571);
        termIndexList[54] = new TermIndexList("az",9585);
        // Each single letter begins a new block and has a number no lower than the last key of the
        // previous letter, as "b" with 9602 follows "az" with 9585.
        termIndexList[55] = new TermIndexList("b",9602);
        termIndexList[56] = new TermIndexList("b ",9603);
        termIndexList[57] = new TermIndexList("ba",9609);
        termIndexList[58] = new TermIndexList("bb",10648);
        termIndexList[59] = new TermIndexList("bc",10649);
        termIndexList[60] = new TermIndexList("be",10651);
        termIndexList[61] = new TermIndexList("bh",11443);
        termIndexList[62] = new TermIndexList("bi",11444);
        termIndexList[63] = new TermIndexList("bl",12071);
        termIndexList[64] = new TermIndexList("bo",12609);
        termIndexList[65] = new TermIndexList("br",13244);
        termIndexList[66] = new TermIndexList("bu",13932);
        termIndexList[67] = new TermIndexList("by",14487);
        // Accented second letters are placed after all plain ones, because "ä" and "ö" have higher
        // codes than "z"; "bä" and "bö" therefore follow "by".
        termIndexList[68] = new TermIndexList("bä",14588);
        termIndexList[69] = new TermIndexList("bö",14591);
        termIndexList[70] = new TermIndexList("c",14593);
        // As with "a", space, apostrophe and period keys of "o" come before "oa".
        termIndexList[71] = new TermIndexList("c ",14593);
        termIndexList[72] = new TermIndexList("c\'",14595);
        termIndexList[73] = new TermIndexList("c-",14596);
        termIndexList[74] = new TermIndexList("ca",14597);
        termIndexList[75] = new TermIndexList("cd",15956);
        termIndexList[76] = new TermIndexList("ce",15967);
        termIndexList[77] = new TermIndexList("ch",16208);
        termIndexList[78] = new TermIndexList("ci",17118);
        termIndexList[79] = new TermIndexList("cl",17361);
        termIndexList[80] = new TermIndexList("cm",17856);
        termIndexList[81] = new TermIndexList("cn",17857);
        termIndexList[82] = new TermIndexList("co",17858);
        termIndexList[83] = new TermIndexList("cp",20692);
        termIndexList[84] = new TermIndexList("cr",20697);
        termIndexList[85] = new TermIndexList("cs",21276);
        termIndexList[86] = new TermIndexList("cu",21278);
        termIndexList[87] = new TermIndexList("cv",21646);
        termIndexList[88] = new TermIndexList("cw",21648);
        termIndexList[89] = new TermIndexList("cy",21649);
        termIndexList[90] = new TermIndexList("cz",21731);
        termIndexList[91] = new TermIndexList("d",21738);
        termIndexList[92] = new TermIndexList("d ",21738);
        termIndexList[93] = new TermIndexList("d\'",21739);
        termIndexList[94] = new TermIndexList("da",21740);
        termIndexList[95] = new TermIndexList("dc",22089);
        termIndexList[96] = new TermIndexList("de",22090);
        termIndexList[97] = new TermIndexList("dh",23698);
        termIndexList[98] = new TermIndexList("di",23699);
        termIndexList[99] = new TermIndexList("dj",25194);
        termIndexList[100] = new TermIndexList("dn",25196);
        termIndexList[101] = new TermIndexList("do",25197);
        termIndexList[102] = new TermIndexList("dr",25799);
        termIndexList[103] = new TermIndexList("du",26200);
        termIndexList[104] = new TermIndexList("dv",26440);
        termIndexList[105] = new TermIndexList("dw",26441);
        termIndexList[106] = new TermIndexList("dy",26454);
        termIndexList[107] = new TermIndexList("dz",26527);
        termIndexList[108] = new TermIndexList("dé",26528);
        termIndexList[109] = new TermIndexList("e",26529);
        termIndexList[110] = new TermIndexList("e-",26529);
        termIndexList[111] = new TermIndexList("e.",26535);
        termIndexList[112] = new TermIndexList("ea",26537);
        termIndexList[113] = new TermIndexList("eb",26689);
        termIndexList[114] = new TermIndexList("ec",26699);
        termIndexList[115] = new TermIndexList("ed",26804);
        termIndexList[116] = new TermIndexList("ee",27065);
        termIndexList[117] = new TermIndexList("ef",27089);
        termIndexList[118] = new TermIndexList("eg",27141);
        termIndexList[119] = new TermIndexList("eh",27204);
        termIndexList[120] = new TermIndexList("ei",27370);
        termIndexList[121] = new TermIndexList("ej",27788);
        termIndexList[122] = new TermIndexList("ek",27798);
        termIndexList[123] = new TermIndexList("el",27899);
        termIndexList[124] = new TermIndexList("em",28751);
        termIndexList[125] = new TermIndexList("en",29087);
        termIndexList[126] = new TermIndexList("eo",30080);
        termIndexList[127] = new TermIndexList("ep",30083);
        termIndexList[128] = new TermIndexList("eq",30892);
        termIndexList[129] = new TermIndexList("er",30963);
        termIndexList[130] = new TermIndexList("es",31542);
        termIndexList[131] = new TermIndexList("et",32019);
        termIndexList[132] = new TermIndexList("eu",32468);
        termIndexList[133] = new TermIndexList("ev",32538);
        termIndexList[134] = new TermIndexList("ew",32735);
        termIndexList[135] = new TermIndexList("ex",32737);
        termIndexList[136] = new TermIndexList("ey",33413);
        termIndexList[137] = new TermIndexList("ez",33451);
        termIndexList[138] = new TermIndexList("f",33453);
        termIndexList[139] = new TermIndexList("f-",33453);
        termIndexList[140] = new TermIndexList("fa",33456);
        termIndexList[141] = new TermIndexList("fb",34106);
        termIndexList[142] = new TermIndexList("fe",34108);
        termIndexList[143] = new TermIndexList("ff",34444);
        termIndexList[144] = new TermIndexList("fi",34448);
        // "rü" follows "rö", since ü has a higher code than ö; likewise "né" and "sé" sit between
        // their ä and ö neighbors.
        termIndexList[145] = new TermIndexList("fj",35120);
        termIndexList[146] = new TermIndexList("fl",35121);
        termIndexList[147] = new TermIndexList("fn",35668);
        termIndexList[148] = new TermIndexList("fo",35669);
        termIndexList[149] = new TermIndexList("fr",36434);
        termIndexList[150] = new TermIndexList("fu",36935);
        termIndexList[151] = new TermIndexList("fw",37236);
        termIndexList[152] = new TermIndexList("fy",37237);
        termIndexList[153] = new TermIndexList("fö",37284);
        termIndexList[154] = new TermIndexList("g",37285);
        termIndexList[155] = new TermIndexList("g ",37285);
        termIndexList[156] = new TermIndexList("g-",37286);
        termIndexList[157] = new TermIndexList("ga",37287);
        termIndexList[158] = new TermIndexList("gd",37751);
        termIndexList[159] = new TermIndexList("ge",37753);
        termIndexList[160] = new TermIndexList("gh",38221);
        termIndexList[161] = new TermIndexList("gi",38254);
        termIndexList[162] = new TermIndexList("gl",38421);
        termIndexList[163] = new TermIndexList("gm",38667);
        termIndexList[164] = new TermIndexList("gn",38669);
        termIndexList[165] = new TermIndexList("go",38694);
        termIndexList[166] = new TermIndexList("gr",39126);
        termIndexList[167] = new TermIndexList("gs",39813);
        termIndexList[168] = new TermIndexList("gu",39814);
        termIndexList[169] = new TermIndexList("gy",40051);
        termIndexList[170] = new TermIndexList("gö",40095);
        termIndexList[171] = new TermIndexList("h",40096);
        termIndexList[172] = new TermIndexList("h ",40096);
        termIndexList[173] = new TermIndexList("h-",40097);
        termIndexList[174] = new TermIndexList("ha",40098);
        termIndexList[175] = new TermIndexList("he",42592);
        termIndexList[176] = new TermIndexList("hh",44544);
        termIndexList[177] = new TermIndexList("hi",44545);
        termIndexList[178] = new TermIndexList("hj",45635);
        termIndexList[179] = new TermIndexList("hm",45637);
        termIndexList[180] = new TermIndexList("ho",45639);
        termIndexList[181] = new TermIndexList("hr",46712);
        termIndexList[182] = new TermIndexList("hs",46714);
        termIndexList[183] = new TermIndexList("ht",46715);
        termIndexList[184] = new TermIndexList("hu",46716);
        termIndexList[185] = new TermIndexList("hy",47734);
        termIndexList[186] = new TermIndexList("hä",49037);
        termIndexList[187] = new TermIndexList("hö",49469);
        termIndexList[188] = new TermIndexList("i",49572);
        termIndexList[189] = new TermIndexList("i\'",49573);
        termIndexList[190] = new TermIndexList("i-",49575);
        termIndexList[191] = new TermIndexList("i.",49576);
        termIndexList[192] = new TermIndexList("ia",49578);
        termIndexList[193] = new TermIndexList("ib",49603);
        termIndexList[194] = new TermIndexList("ic",49614);
        termIndexList[195] = new TermIndexList("id",49696);
        termIndexList[196] = new TermIndexList("ie",49850);
        termIndexList[197] = new TermIndexList("if",49857);
        termIndexList[198] = new TermIndexList("ig",49867);
        termIndexList[199] = new TermIndexList("ih",49890);
        termIndexList[200] = new TermIndexList("ii",50099);
        termIndexList[201] = new TermIndexList("ik",50104);
        termIndexList[202] = new TermIndexList("il",50237);
        termIndexList[203] = new TermIndexList("im",50895);
        termIndexList[204] = new TermIndexList("in",51465);
        termIndexList[205] = new TermIndexList("io",53870);
        termIndexList[206] = new TermIndexList("ip",53905);
        termIndexList[207] = new TermIndexList("iq",53908);
        termIndexList[208] = new TermIndexList("ir",53909);
        termIndexList[209] = new TermIndexList("is",54171);
        termIndexList[210] = new TermIndexList("it",54552);
        termIndexList[211] = new TermIndexList("iv",55016);
        termIndexList[212] = new TermIndexList("iä",55035);
        termIndexList[213] = new TermIndexList("j",55046);
        // From "j" onward several single letters share their number with their first two-character
        // key, as "v" and "va" both carry 159774.
        termIndexList[214] = new TermIndexList("ja",55046);
        termIndexList[215] = new TermIndexList("je",56317);
        termIndexList[216] = new TermIndexList("jh",56476);
        termIndexList[217] = new TermIndexList("ji",56480);
        termIndexList[218] = new TermIndexList("jk",56532);
        termIndexList[219] = new TermIndexList("jl",56540);
        termIndexList[220] = new TermIndexList("jn",56543);
        termIndexList[221] = new TermIndexList("jo",56548);
        termIndexList[222] = new TermIndexList("js",57187);
        termIndexList[223] = new TermIndexList("ju",57191);
        termIndexList[224] = new TermIndexList("jy",57900);
        termIndexList[225] = new TermIndexList("jä",58038);
        termIndexList[226] = new TermIndexList("jö",58645);
        termIndexList[227] = new TermIndexList("k",58646);
        termIndexList[228] = new TermIndexList("ka",58646);
        termIndexList[229] = new TermIndexList("ke",62503);
        termIndexList[230] = new TermIndexList("kh",64321);
        termIndexList[231] = new TermIndexList("ki",64339);
        termIndexList[232] = new TermIndexList("kl",66503);
        termIndexList[233] = new TermIndexList("kn",66608);
        termIndexList[234] = new TermIndexList("ko",66731);
        termIndexList[235] = new TermIndexList("kr",69088);
        termIndexList[236] = new TermIndexList("ks",69286);
        termIndexList[237] = new TermIndexList("ku",69292);
        termIndexList[238] = new TermIndexList("kv",71222);
        termIndexList[239] = new TermIndexList("kw",71260);
        termIndexList[240] = new TermIndexList("ky",71261);
        termIndexList[241] = new TermIndexList("kä",71921);
        termIndexList[242] = new TermIndexList("kö",72683);
        termIndexList[243] = new TermIndexList("l",72739);
        termIndexList[244] = new TermIndexList("l.",72739);
        termIndexList[245] = new TermIndexList("la",72741);
        termIndexList[246] = new TermIndexList("lb",75352);
        termIndexList[247] = new TermIndexList("le",75354);
        termIndexList[248] = new TermIndexList("lg",76708);
        termIndexList[249] = new TermIndexList("lh",76709);
        termIndexList[250] = new TermIndexList("li",76710);
        termIndexList[251] = new TermIndexList("lj",78695);
        termIndexList[252] = new TermIndexList("ll",78696);
        termIndexList[253] = new TermIndexList("lo",78698);
        termIndexList[254] = new TermIndexList("lp",79777);
        termIndexList[255] = new TermIndexList("ls",79779);
        termIndexList[256] = new TermIndexList("lt",79780);
        termIndexList[257] = new TermIndexList("lu",79782);
        termIndexList[258] = new TermIndexList("ly",80752);
        termIndexList[259] = new TermIndexList("lä",81332);
        termIndexList[260] = new TermIndexList("lö",81908);
        termIndexList[261] = new TermIndexList("m",81985);
        termIndexList[262] = new TermIndexList("ma",81985);
        termIndexList[263] = new TermIndexList("me",85058);
        termIndexList[264] = new TermIndexList("mi",86938);
        termIndexList[265] = new TermIndexList("mk",88508);
        termIndexList[266] = new TermIndexList("mm",88510);
        termIndexList[267] = new TermIndexList("mn",88512);
        termIndexList[268] = new TermIndexList("mo",88515);
        termIndexList[269] = new TermIndexList("mp",89788);
        termIndexList[270] = new TermIndexList("mr",89791);
        termIndexList[271] = new TermIndexList("ms",89797);
        termIndexList[272] = new TermIndexList("mu",89804);
        termIndexList[273] = new TermIndexList("my",91112);
        termIndexList[274] = new TermIndexList("mä",91642);
        termIndexList[275] = new TermIndexList("mö",91843);
        termIndexList[276] = new TermIndexList("n",91877);
        termIndexList[277] = new TermIndexList("n ",91877);
        termIndexList[278] = new TermIndexList("n\'",91879);
        // Keys that begin with ä follow every Latin letter, and å and ö come after them, matching
        // their character codes.
        termIndexList[279] = new TermIndexList("n/",91880);
        termIndexList[280] = new TermIndexList("na",91881);
        termIndexList[281] = new TermIndexList("nd",92941);
        termIndexList[282] = new TermIndexList("ne",92942);
        termIndexList[283] = new TermIndexList("ni",93851);
        termIndexList[284] = new TermIndexList("no",94422);
        termIndexList[285] = new TermIndexList("nu",95322);
        termIndexList[286] = new TermIndexList("ny",95844);
        termIndexList[287] = new TermIndexList("nä",96033);
        termIndexList[288] = new TermIndexList("né",96330);
        termIndexList[289] = new TermIndexList("nö",96331);
        termIndexList[290] = new TermIndexList("o",96351);
        termIndexList[291] = new TermIndexList("o ",96352);
        termIndexList[292] = new TermIndexList("o\'",96354);
        // "å" and "ån" share 173902, and "ö" at the next index is only one higher.
        termIndexList[293] = new TermIndexList("o.",96357);
        termIndexList[294] = new TermIndexList("oa",96359);
        termIndexList[295] = new TermIndexList("ob",96382);
        termIndexList[296] = new TermIndexList("oc",96580);
        termIndexList[297] = new TermIndexList("od",96681);
        termIndexList[298] = new TermIndexList("oe",96776);
        termIndexList[299] = new TermIndexList("of",96788);
        termIndexList[300] = new TermIndexList("og",96928);
        termIndexList[301] = new TermIndexList("oh",96933);
        termIndexList[302] = new TermIndexList("oi",97166);
        // Keys starting with U+200B come after "ö" because that character has a higher code than
        // any letter used above.
        termIndexList[303] = new TermIndexList("oj",97495);
        termIndexList[304] = new TermIndexList("ok",97520);
        termIndexList[305] = new TermIndexList("ol",97568);
        termIndexList[306] = new TermIndexList("om",98656);
        termIndexList[307] = new TermIndexList("on",98922);
        termIndexList[308] = new TermIndexList("oo",99365);
        termIndexList[309] = new TermIndexList("op",99398);
        termIndexList[310] = new TermIndexList("or",99830);
        termIndexList[311] = new TermIndexList("os",100163);
        termIndexList[312] = new TermIndexList("ot",100586);
        termIndexList[313] = new TermIndexList("ou",100881);
        termIndexList[314] = new TermIndexList("ov",101110);
        // Two U+200B characters, the highest key built from that character.
        termIndexList[315] = new TermIndexList("ow",101422);
        // Placed at the index returned by both last-index getters; its number, 174024, is the
        // largest in the table, though "*" has a lower character code than the keys before it.
        termIndexList[316] = new TermIndexList("ox",101439);
        termIndexList[317] = new TermIndexList("oy",101477);
        termIndexList[318] = new TermIndexList("oz",101484);
        termIndexList[319] = new TermIndexList("p",101493);
        termIndexList[320] = new TermIndexList("p-",101493);
        termIndexList[321] = new TermIndexList("p.",101494);
        termIndexList[322] = new TermIndexList("pa",101496);
        termIndexList[323] = new TermIndexList("pc",105303);
        termIndexList[324] = new TermIndexList("pd",105308);
        termIndexList[325] = new TermIndexList("pe",105309);
        termIndexList[326] = new TermIndexList("pf",107474);
        termIndexList[327] = new TermIndexList("pg",107477);
        termIndexList[328] = new TermIndexList("ph",107479);
        termIndexList[329] = new TermIndexList("pi",107826);
        termIndexList[330] = new TermIndexList("pj",109995);
        termIndexList[331] = new TermIndexList("pl",109999);
        termIndexList[332] = new TermIndexList("pm",110466);
        termIndexList[333] = new TermIndexList("pn",110468);
        termIndexList[334] = new TermIndexList("po",110487);
        termIndexList[335] = new TermIndexList("pr",112392);
        termIndexList[336] = new TermIndexList("ps",114190);
        termIndexList[337] = new TermIndexList("pt",114348);
        termIndexList[338] = new TermIndexList("pu",114351);
        termIndexList[339] = new TermIndexList("py",116160);
        termIndexList[340] = new TermIndexList("pä",117009);
        termIndexList[341] = new TermIndexList("pö",117588);
        termIndexList[342] = new TermIndexList("q",117701);
        termIndexList[343] = new TermIndexList("q ",117701);
        termIndexList[344] = new TermIndexList("qa",117702);
        termIndexList[345] = new TermIndexList("qe",117703);
        termIndexList[346] = new TermIndexList("qi",117704);
        termIndexList[347] = new TermIndexList("qu",117705);
        termIndexList[348] = new TermIndexList("r",118001);
        termIndexList[349] = new TermIndexList("r&",118001);
        termIndexList[350] = new TermIndexList("r.",118002);
        termIndexList[351] = new TermIndexList("ra",118006);
        termIndexList[352] = new TermIndexList("rd",119958);
        termIndexList[353] = new TermIndexList("re",119959);
        termIndexList[354] = new TermIndexList("rh",122483);
        termIndexList[355] = new TermIndexList("ri",122546);
        termIndexList[356] = new TermIndexList("rn",123545);
        termIndexList[357] = new TermIndexList("ro",123546);
        termIndexList[358] = new TermIndexList("rs",124264);
        termIndexList[359] = new TermIndexList("ru",124265);
        termIndexList[360] = new TermIndexList("rw",125045);
        termIndexList[361] = new TermIndexList("ry",125047);
        termIndexList[362] = new TermIndexList("rä",125384);
        termIndexList[363] = new TermIndexList("rö",125522);
        termIndexList[364] = new TermIndexList("rü",125564);
        termIndexList[365] = new TermIndexList("s",125565);
        termIndexList[366] = new TermIndexList("sa",125565);
        termIndexList[367] = new TermIndexList("sc",128236);
        termIndexList[368] = new TermIndexList("se",128823);
        termIndexList[369] = new TermIndexList("sf",131203);
        termIndexList[370] = new TermIndexList("sh",131207);
        termIndexList[371] = new TermIndexList("si",131981);
        termIndexList[372] = new TermIndexList("sk",134344);
        termIndexList[373] = new TermIndexList("sl",134582);
        termIndexList[374] = new TermIndexList("sm",134936);
        termIndexList[375] = new TermIndexList("sn",135120);
        termIndexList[376] = new TermIndexList("so",135334);
        termIndexList[377] = new TermIndexList("sp",136798);
        termIndexList[378] = new TermIndexList("sq",137707);
        termIndexList[379] = new TermIndexList("sr",137830);
        termIndexList[380] = new TermIndexList("st",137832);
        termIndexList[381] = new TermIndexList("su",139257);
        termIndexList[382] = new TermIndexList("sv",141716);
        termIndexList[383] = new TermIndexList("sw",141730);
        termIndexList[384] = new TermIndexList("sy",141955);
        termIndexList[385] = new TermIndexList("sä",143222);
        termIndexList[386] = new TermIndexList("sé",143714);
        termIndexList[387] = new TermIndexList("sö",143715);
        termIndexList[388] = new TermIndexList("t",143724);
        termIndexList[389] = new TermIndexList("t ",143724);
        termIndexList[390] = new TermIndexList("t-",143756);
        termIndexList[391] = new TermIndexList("ta",143759);
        termIndexList[392] = new TermIndexList("tb",146504);
        termIndexList[393] = new TermIndexList("te",146506);
        termIndexList[394] = new TermIndexList("th",148540);
        termIndexList[395] = new TermIndexList("ti",149124);
        termIndexList[396] = new TermIndexList("tl",150183);
        termIndexList[397] = new TermIndexList("tm",150185);
        termIndexList[398] = new TermIndexList("to",150186);
        termIndexList[399] = new TermIndexList("tr",151781);
        termIndexList[400] = new TermIndexList("ts",152832);
        termIndexList[401] = new TermIndexList("tt",152856);
        termIndexList[402] = new TermIndexList("tu",152857);
        termIndexList[403] = new TermIndexList("tv",154831);
        termIndexList[404] = new TermIndexList("tw",154843);
        termIndexList[405] = new TermIndexList("ty",154998);
        termIndexList[406] = new TermIndexList("tz",156212);
        termIndexList[407] = new TermIndexList("tä",156213);
        termIndexList[408] = new TermIndexList("tö",156667);
        termIndexList[409] = new TermIndexList("u",156775);
        termIndexList[410] = new TermIndexList("u\'",156776);
        termIndexList[411] = new TermIndexList("u-",156777);
        termIndexList[412] = new TermIndexList("ub",156778);
        termIndexList[413] = new TermIndexList("ud",156781);
        termIndexList[414] = new TermIndexList("uf",156784);
        termIndexList[415] = new TermIndexList("ug",156786);
        termIndexList[416] = new TermIndexList("uh",156797);
        termIndexList[417] = new TermIndexList("ui",156859);
        termIndexList[418] = new TermIndexList("uj",156896);
        termIndexList[419] = new TermIndexList("uk",156905);
        termIndexList[420] = new TermIndexList("ul",156928);
        termIndexList[421] = new TermIndexList("um",157226);
        termIndexList[422] = new TermIndexList("un",157305);
        termIndexList[423] = new TermIndexList("uo",158872);
        termIndexList[424] = new TermIndexList("up",158873);
        termIndexList[425] = new TermIndexList("ur",159072);
        termIndexList[426] = new TermIndexList("us",159246);
        termIndexList[427] = new TermIndexList("ut",159427);
        termIndexList[428] = new TermIndexList("uu",159468);
        termIndexList[429] = new TermIndexList("uv",159762);
        termIndexList[430] = new TermIndexList("ux",159767);
        termIndexList[431] = new TermIndexList("uy",159770);
        termIndexList[432] = new TermIndexList("uz",159771);
        termIndexList[433] = new TermIndexList("v",159774);
        termIndexList[434] = new TermIndexList("va",159774);
        termIndexList[435] = new TermIndexList("ve",163810);
        termIndexList[436] = new TermIndexList("vi",165138);
        termIndexList[437] = new TermIndexList("vk",167167);
        termIndexList[438] = new TermIndexList("vl",167169);
        termIndexList[439] = new TermIndexList("vo",167170);
        termIndexList[440] = new TermIndexList("vs",167580);
        termIndexList[441] = new TermIndexList("vu",167596);
        termIndexList[442] = new TermIndexList("vy",167885);
        termIndexList[443] = new TermIndexList("vä",167946);
        termIndexList[444] = new TermIndexList("w",168684);
        termIndexList[445] = new TermIndexList("wa",168684);
        termIndexList[446] = new TermIndexList("wc",169236);
        termIndexList[447] = new TermIndexList("we",169242);
        termIndexList[448] = new TermIndexList("wh",169610);
        termIndexList[449] = new TermIndexList("wi",169911);
        termIndexList[450] = new TermIndexList("wo",170359);
        termIndexList[451] = new TermIndexList("wr",170664);
        termIndexList[452] = new TermIndexList("wu",170766);
        termIndexList[453] = new TermIndexList("ww",170770);
        termIndexList[454] = new TermIndexList("wy",170771);
        termIndexList[455] = new TermIndexList("x",170775);
        termIndexList[456] = new TermIndexList("x ",170775);
        termIndexList[457] = new TermIndexList("x-",170778);
        termIndexList[458] = new TermIndexList("xa",170783);
        termIndexList[459] = new TermIndexList("xe",170794);
        termIndexList[460] = new TermIndexList("xh",170808);
        termIndexList[461] = new TermIndexList("xi",170810);
        termIndexList[462] = new TermIndexList("xr",170814);
        termIndexList[463] = new TermIndexList("xs",170815);
        termIndexList[464] = new TermIndexList("xy",170817);
        termIndexList[465] = new TermIndexList("y",170830);
        termIndexList[466] = new TermIndexList("y\'",170830);
        termIndexList[467] = new TermIndexList("y-",170831);
        termIndexList[468] = new TermIndexList("ya",170834);
        termIndexList[469] = new TermIndexList("yd",170889);
        termIndexList[470] = new TermIndexList("ye",170933);
        termIndexList[471] = new TermIndexList("yh",171018);
        termIndexList[472] = new TermIndexList("yi",171658);
        termIndexList[473] = new TermIndexList("yk",171664);
        termIndexList[474] = new TermIndexList("yl",171974);
        termIndexList[475] = new TermIndexList("ym",172791);
        termIndexList[476] = new TermIndexList("yn",172942);
        termIndexList[477] = new TermIndexList("yo",172950);
        termIndexList[478] = new TermIndexList("yp",173086);
        termIndexList[479] = new TermIndexList("yr",173088);
        termIndexList[480] = new TermIndexList("ys",173183);
        termIndexList[481] = new TermIndexList("yt",173255);
        termIndexList[482] = new TermIndexList("yu",173269);
        termIndexList[483] = new TermIndexList("yw",173294);
        termIndexList[484] = new TermIndexList("yä",173295);
        termIndexList[485] = new TermIndexList("yö",173296);
        termIndexList[486] = new TermIndexList("z",173352);
        termIndexList[487] = new TermIndexList("z ",173352);
        termIndexList[488] = new TermIndexList("z-",173354);
        termIndexList[489] = new TermIndexList("za",173357);
        termIndexList[490] = new TermIndexList("ze",173370);
        termIndexList[491] = new TermIndexList("zh",173417);
        termIndexList[492] = new TermIndexList("zi",173418);
        termIndexList[493] = new TermIndexList("zk",173461);
        termIndexList[494] = new TermIndexList("zl",173462);
        termIndexList[495] = new TermIndexList("zo",173463);
        termIndexList[496] = new TermIndexList("zu",173518);
        termIndexList[497] = new TermIndexList("zy",173521);
        termIndexList[498] = new TermIndexList("ä",173527);
        termIndexList[499] = new TermIndexList("äe",173527);
        termIndexList[500] = new TermIndexList("äh",173529);
        termIndexList[501] = new TermIndexList("äi",173533);
        termIndexList[502] = new TermIndexList("äk",173564);
        termIndexList[503] = new TermIndexList("äl",173596);
        termIndexList[504] = new TermIndexList("äm",173661);
        termIndexList[505] = new TermIndexList("än",173665);
        termIndexList[506] = new TermIndexList("äp",173671);
        termIndexList[507] = new TermIndexList("är",173672);
        termIndexList[508] = new TermIndexList("äs",173703);
        termIndexList[509] = new TermIndexList("äv",173708);
        termIndexList[510] = new TermIndexList("äy",173709);
        termIndexList[511] = new TermIndexList("ää",173717);
        termIndexList[512] = new TermIndexList("å",173902);
        termIndexList[513] = new TermIndexList("ån",173902);
        termIndexList[514] = new TermIndexList("ö",173903);
        termIndexList[515] = new TermIndexList("öh",173903);
        termIndexList[516] = new TermIndexList("öi",173904);
        termIndexList[517] = new TermIndexList("öl",173906);
        termIndexList[518] = new TermIndexList("ör",173964);
        termIndexList[519] = new TermIndexList("öt",173965);
        termIndexList[520] = new TermIndexList("öv",173966);
        termIndexList[521] = new TermIndexList("öy",173967);
        termIndexList[522] = new TermIndexList("\u200b",173968);
        termIndexList[523] = new TermIndexList("\u200ba",173968);
        termIndexList[524] = new TermIndexList("\u200be",173971);
        termIndexList[525] = new TermIndexList("\u200bj",173973);
        termIndexList[526] = new TermIndexList("\u200bk",173975);
        termIndexList[527] = new TermIndexList("\u200bl",173980);
        termIndexList[528] = new TermIndexList("\u200bm",173982);
        termIndexList[529] = new TermIndexList("\u200bo",173983);
        termIndexList[530] = new TermIndexList("\u200bp",173984);
        termIndexList[531] = new TermIndexList("\u200bs",173986);
        termIndexList[532] = new TermIndexList("\u200bt",173989);
        termIndexList[533] = new TermIndexList("\u200bv",173992);
        termIndexList[534] = new TermIndexList("\u200b\u200b",173996);
        termIndexList[535] = new TermIndexList("**",174024);


    }
}

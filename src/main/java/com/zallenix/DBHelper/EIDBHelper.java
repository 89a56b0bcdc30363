/*
 * Supplies the fixed settings and SQL text for a DBHelper subclass whose locale tag is it-IT. The
 * constructor passes archive names, sizes, header strings and a system name to the parent, then
 * fills a 642-slot table that pairs short prefix strings with numbers. Each query method builds a
 * SELECT statement by appending the given id into the text and returns it as a String without
 * running it. Methods for data this helper has no query for return the string "-1" instead. The
 * prefix table and its last index are exposed through overridden getters, and the constructor
 * fills the table before any of them can be called.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * The overrides only choose table names, joins, aliases and ordering. None of them opens a cursor
 * or touches a database, so each one can be changed without affecting the others, provided the
 * column aliases a caller reads stay the same.
 */
public class EIDBHelper extends DBHelper {

    /**
     * The archive name and size here and the unpacked name and real size below are passed to the
     * parent constructor in the order ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE. Keep
     * each name next to its own size when editing.
     */
    public static final String ZIPPED_DB_NAME = "zip_italian.zip";
    public static final String DB_NAME = "italian.zip";
    /**
     * Both sizes are int values. The larger one, 58478592, is far below Integer.MAX_VALUE
     * (2147483647), so it fits without overflow and no long is needed.
     */
    public static final int ZIPPED_SIZE = 29808556;
    public static final int DB_REAL_SIZE = 58478592;
    /**
     * Passed as the last constructor argument, after all the header strings. It differs from both
     * archive names.
     */
    public static final String DB_SYSTEM_NAME = "italian";
    /**
     * A language-region locale tag, language it with region IT, passed to the parent as its
     * language argument.
     */
    public static final String LANG = "it-IT";

    /**
     * Labels handed to the parent constructor. They are static and never reassigned in this class,
     * so every instance passes the same values. Most are empty, while the figurative, literal and
     * classifier headers are a single space rather than empty.
     */
    private static String part_of_speech_header = "";
    private static String definitions_header = "";
    private static String figurative_header = " ";
    private static String literal_header = " ";
    private static String classifiers_header = " ";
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
     * Holds 642 slots, indices 0 to 641, each filled once by initTermIndex. The field is
     * package-private, so code in com.zallenix.DBHelper can reach the same array directly as well
     * as through getTermIndexList.
     */
    TermIndexList[] termIndexList = new TermIndexList[642];
    /**
     * Both last-index fields hold 641, the highest slot of the 642-slot array, which holds the
     * "**" entry. Resizing the array or moving that entry without updating these would leave them
     * pointing at the wrong slot or past the end.
     */
    private int lastOtherLangIndex = 641;
    private int lastEnglishIndex = 641;

    /**
     * Passes twenty-two arguments to the parent by position, so their order must match the
     * parent's parameter list exactly. Most are Strings, so swapping two of them would still
     * compile and would go unnoticed.
     */
    public EIDBHelper(Context context, String DB_PATH) {
        super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME, DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header, figurative_header, literal_header, classifiers_header, tense, comparison, derivation, changing, plural, other, collocation_header, phrase_header, example_header, DB_SYSTEM_NAME);

        // Runs after super returns, which is when this class's field initializers have created the
        // termIndexList array. Filling the table any earlier would find that field still null.
        initTermIndex();
    }

    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }

    @Override
    public int getLastOtherLangIndex() {
        return lastOtherLangIndex;
    }

    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    @Override
    public String getEnglishPartOfSpeech(String wordId) {
        return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+wordId+" and posList.wordList_id and posType._id=posList.posType_id";
    }

    @Override
    public String getEnglishPartOfSpeechWithoutLang(String wordId) {
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+wordId+" and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    @Override
    public String getEnglisDefinition(String wordId) {
        return "select basicDefinition from basicDefinition where posList_id="+wordId;
    }

    @Override
    public String getChineseNoneClassifier(String wordId) {
        return "-1";
    }

    @Override
    public String getChineseClassifier(String wordId) {
        return "-1";
    }

    @Override
    public String getOtherLangPartOfSpeechId(String wordId) {
        return "select posType_id id , _id posList_id from posList where wordList_id="+wordId;
    }

    @Override
    public String getOtherLangBasicDefinition(String wordId) {
        return  "select basicDefinition from basicDefinition where posList_id="+wordId;
    }

    @Override
    public String getOtherLangDetailDefinition(String wordId) {
        return "select detailedDefinition from detailedDefinition where posList_id="+wordId;
    }

    @Override
    public String getCollocations(String wordId) {
        return "select _id id , collocate from collocateList where wordList_id="+wordId;
    }

    @Override
    public String getColloactionsDefinition(String wordId) {
        return "-1";
    }

    @Override
    public String getPhraseHeader(String wordId) {
        return "select _id id , phrase from phraseList where wordList_id="+wordId;
    }

    @Override
    public String getPhrasePrimaryContent(String wordId) {
        return  "select phraseSynonym ps from phraseSynonym where phraseList_id="+wordId;
    }

    @Override
    public String getPhraseSecondaryContent(String wordId) {
        return "-1";
    }

    /**
     * Builds a query for examples of the given word. Type 0 examples are always included, and
     * typeOne picks type 1 when true or type 2 when false. Ordering by exampleType puts type 0
     * rows first, for example ids 0,1 when primary and 0,2 otherwise.
     */
    @Override
    public String getExample(String wordId, boolean typeOne) {

        // The StringBuilder produces the same text a single concatenation would. For wordId 42 and
        // typeOne false, the result is "... where r.wordList_id=42 and e._id=r.exampleList_id and
        // (e.exampleType =0  or e.exampleType=2) order by e.exampleType".
        StringBuilder sb = new StringBuilder();
        sb.append("select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id=");
        sb.append(wordId);
        // The open parenthesis, closed after the type number, keeps the OR inside. Both join
        // conditions therefore apply to each example type; without it, a type 1 or 2 example would
        // match regardless of the word.
        sb.append(" and e._id=r.exampleList_id and (e.exampleType =0  or ");
        sb.append("e.exampleType=");
        sb.append(typeOne ? "1" : "2");
        // There is no secondary sort key, so rows of the same example type come back in whatever
        // order the database yields them.
        sb.append(") order by e.exampleType");

        return sb.toString();
    }

    @Override
    public String getJapanesePartOfSpeech(String wordId) {
        return "-1";
    }

    @Override
    public String getGrammar(String wordId){
        return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+wordId+" and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
    }
    /**
     * Goes from a word to its posList rows, then to the relation rows on each of them and their
     * relationType. id2 is the relation type key, so rows come back grouped by type in ascending
     * key order. posType_id tells which part of speech each relation belongs to.
     */
    @Override
    public String getSynonyms(String wordId) {
        // (English) Synonyms + relation type
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id="+wordId+" and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
    }

    @Override
    public String getSynonymsDesc(String wordId) {
        return "-1";
    }

    /**
     * The parameter is matched against relation_id. The value to pass is therefore the id column
     * of a getSynonyms row, not a word id.
     */
    @Override
    public String getSynonymsDefinition(String wordId) {
        //(English) relation explanation
        return "select relationExplanation re from relationExplanation where  relation_id="+wordId;
    }

    @Override
    public String getOtherLangSynonyms(String wordId) {
        return "-1";
    }

    @Override
    public String getOtherLangSynonymsRelationType(String wordId) {
        return "-1";
    }

    @Override
    public String getPhonetic(String wordId) {
        return  "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+wordId;
    }

    @Override
    public String getOtherLangPartOfSpeech(String part_of_speech_type_id) {
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id="+part_of_speech_type_id;
    }

    @Override
    public String getDisplayWord(String wordId) {
        return "select displayWord from wordList where _id="+wordId;
    }

    @Override
    public String getAnotherDisplayWord(String wordId) {
        return "-1";
    }

    @Override
    public String getShortTerm(String partOfSpeechId) {
        return "select shortTerm from posType where _id ="+partOfSpeechId;
    }

    @Override
    public void initTermIndex(){
        // Slots 0 to 27 hold prefixes that start with punctuation or a digit, with numbers 1 to
        // 29. A one-character head can share its number with its first two-character prefix, as
        // "(" and "(s" both carry 8.
        termIndexList[0]=new TermIndexList("'",1);
        termIndexList[1]=new TermIndexList("'c",1);
        termIndexList[2]=new TermIndexList("'e",3);
        termIndexList[3]=new TermIndexList("'m",4);
        termIndexList[4]=new TermIndexList("'n",5);
        termIndexList[5]=new TermIndexList("'t",6);
        termIndexList[6]=new TermIndexList("'u",7);
        termIndexList[7]=new TermIndexList("(",8);
        termIndexList[8]=new TermIndexList("(s",8);
        termIndexList[9]=new TermIndexList("*",10);
        termIndexList[10]=new TermIndexList("*e",10);
        // The number jumps from 10 at "*e" to 18 at "-", so the gap between neighbours is not
        // fixed even in this short run.
        termIndexList[11]=new TermIndexList("-",18);
        termIndexList[12]=new TermIndexList("-f",18);
        termIndexList[13]=new TermIndexList("-i",19);
        termIndexList[14]=new TermIndexList("-l",20);
        termIndexList[15]=new TermIndexList("1",21);
        termIndexList[16]=new TermIndexList("12",21);
        termIndexList[17]=new TermIndexList("1s",22);
        termIndexList[18]=new TermIndexList("3",23);
        termIndexList[19]=new TermIndexList("30",23);
        termIndexList[20]=new TermIndexList("3d",24);
        termIndexList[21]=new TermIndexList("3r",25);
        termIndexList[22]=new TermIndexList("4",26);
        termIndexList[23]=new TermIndexList("6",27);
        termIndexList[24]=new TermIndexList("6t",27);
        termIndexList[25]=new TermIndexList("9",28);
        termIndexList[26]=new TermIndexList("9/",28);
        termIndexList[27]=new TermIndexList("91",29);
        // The letter a spans slots 28 to 59. Here " " (32), "'" (39), "-" (45), "." (46) and "/"
        // (47) come before the letters by code point. The step from "a " at 31 to "a'" at 334 is
        // 303, and from "ab" at 389 to "ac" at 1284 it is 895.
        termIndexList[28]=new TermIndexList("a",30);
        termIndexList[29]=new TermIndexList("a ",31);
        termIndexList[30]=new TermIndexList("a'",334);
        termIndexList[31]=new TermIndexList("a-",335);
        termIndexList[32]=new TermIndexList("a.",337);
        termIndexList[33]=new TermIndexList("a/",363);
        termIndexList[34]=new TermIndexList("aa",367);
        termIndexList[35]=new TermIndexList("ab",389);
        termIndexList[36]=new TermIndexList("ac",1284);
        termIndexList[37]=new TermIndexList("ad",2671);
        termIndexList[38]=new TermIndexList("ae",3414);
        termIndexList[39]=new TermIndexList("af",3645);
        termIndexList[40]=new TermIndexList("ag",4085);
        termIndexList[41]=new TermIndexList("ah",4638);
        termIndexList[42]=new TermIndexList("ai",4657);
        termIndexList[43]=new TermIndexList("aj",4887);
        termIndexList[44]=new TermIndexList("ak",4889);
        termIndexList[45]=new TermIndexList("al",4908);
        termIndexList[46]=new TermIndexList("am",6509);
        termIndexList[47]=new TermIndexList("an",7373);
        termIndexList[48]=new TermIndexList("ao",9569);
        termIndexList[49]=new TermIndexList("ap",9583);
        termIndexList[50]=new TermIndexList("aq",10442);
        termIndexList[51]=new TermIndexList("ar",10498);
        termIndexList[52]=new TermIndexList("as",11767);
        termIndexList[53]=new TermIndexList("at",12871);
        termIndexList[54]=new TermIndexList("au",13646);
        termIndexList[55]=new TermIndexList("av",14502);
        termIndexList[56]=new TermIndexList("aw",14999);
        termIndexList[57]=new TermIndexList("ax",15049);
        termIndexList[58]=new TermIndexList("ay",15084);
        termIndexList[59]=new TermIndexList("az",15089);
        // The letter b spans slots 60 to 86, with numbers 15205 to 23950.
        termIndexList[60]=new TermIndexList("b",15205);
        termIndexList[61]=new TermIndexList("b ",15206);
        termIndexList[62]=new TermIndexList("b'",15207);
        termIndexList[63]=new TermIndexList("b.",15208);
        termIndexList[64]=new TermIndexList("b/",15218);
        termIndexList[65]=new TermIndexList("ba",15221);
        termIndexList[66]=new TermIndexList("bb",17117);
        termIndexList[67]=new TermIndexList("bc",17120);
        termIndexList[68]=new TermIndexList("bd",17124);
        termIndexList[69]=new TermIndexList("be",17129);
        termIndexList[70]=new TermIndexList("bf",18514);
        termIndexList[71]=new TermIndexList("bh",18515);
        termIndexList[72]=new TermIndexList("bi",18520);
        termIndexList[73]=new TermIndexList("bj",19844);
        termIndexList[74]=new TermIndexList("bk",19845);
        termIndexList[75]=new TermIndexList("bl",19848);
        termIndexList[76]=new TermIndexList("bm",20614);
        termIndexList[77]=new TermIndexList("bn",20617);
        termIndexList[78]=new TermIndexList("bo",20618);
        termIndexList[79]=new TermIndexList("bp",21690);
        termIndexList[80]=new TermIndexList("br",21693);
        termIndexList[81]=new TermIndexList("bs",22935);
        termIndexList[82]=new TermIndexList("bt",22938);
        termIndexList[83]=new TermIndexList("bu",22940);
        termIndexList[84]=new TermIndexList("bw",23831);
        termIndexList[85]=new TermIndexList("by",23833);
        termIndexList[86]=new TermIndexList("bz",23950);
        // The letter c spans slots 87 to 114, with numbers 23951 to 42664. "cè" closes the group
        // after "cz" because è has a higher code point than z.
        termIndexList[87]=new TermIndexList("c",23951);
        termIndexList[88]=new TermIndexList("c'",23952);
        termIndexList[89]=new TermIndexList("c-",23958);
        termIndexList[90]=new TermIndexList("c.",23959);
        termIndexList[91]=new TermIndexList("c/",23973);
        termIndexList[92]=new TermIndexList("ca",23975);
        termIndexList[93]=new TermIndexList("cb",28340);
        termIndexList[94]=new TermIndexList("cc",28344);
        termIndexList[95]=new TermIndexList("cd",28348);
        termIndexList[96]=new TermIndexList("ce",28354);
        termIndexList[97]=new TermIndexList("cf",29154);
        termIndexList[98]=new TermIndexList("cg",29161);
        termIndexList[99]=new TermIndexList("ch",29165);
        termIndexList[100]=new TermIndexList("ci",31094);
        termIndexList[101]=new TermIndexList("cj",32148);
        termIndexList[102]=new TermIndexList("cl",32149);
        termIndexList[103]=new TermIndexList("cm",32955);
        termIndexList[104]=new TermIndexList("cn",32960);
        termIndexList[105]=new TermIndexList("co",32966);
        termIndexList[106]=new TermIndexList("cp",40427);
        termIndexList[107]=new TermIndexList("cr",40433);
        termIndexList[108]=new TermIndexList("cs",41724);
        termIndexList[109]=new TermIndexList("ct",41730);
        termIndexList[110]=new TermIndexList("cu",41733);
        termIndexList[111]=new TermIndexList("cv",42457);
        termIndexList[112]=new TermIndexList("cy",42458);
        termIndexList[113]=new TermIndexList("cz",42649);
        termIndexList[114]=new TermIndexList("cè",42664);
        // The letter d spans slots 115 to 146, with numbers 42666 to 53924.
        termIndexList[115]=new TermIndexList("d",42666);
        termIndexList[116]=new TermIndexList("d ",42667);
        termIndexList[117]=new TermIndexList("d'",42670);
        termIndexList[118]=new TermIndexList("d-",42759);
        termIndexList[119]=new TermIndexList("d.",42760);
        termIndexList[120]=new TermIndexList("da",42768);
        termIndexList[121]=new TermIndexList("db",43715);
        termIndexList[122]=new TermIndexList("dc",43717);
        termIndexList[123]=new TermIndexList("dd",43720);
        termIndexList[124]=new TermIndexList("de",43725);
        termIndexList[125]=new TermIndexList("df",47522);
        termIndexList[126]=new TermIndexList("dg",47523);
        termIndexList[127]=new TermIndexList("dh",47524);
        termIndexList[128]=new TermIndexList("di",47531);
        termIndexList[129]=new TermIndexList("dj",51706);
        termIndexList[130]=new TermIndexList("dk",51709);
        termIndexList[131]=new TermIndexList("dl",51712);
        termIndexList[132]=new TermIndexList("dm",51714);
        termIndexList[133]=new TermIndexList("dn",51717);
        termIndexList[134]=new TermIndexList("do",51719);
        termIndexList[135]=new TermIndexList("dp",52811);
        termIndexList[136]=new TermIndexList("dr",52812);
        termIndexList[137]=new TermIndexList("ds",53389);
        termIndexList[138]=new TermIndexList("dt",53392);
        termIndexList[139]=new TermIndexList("du",53393);
        termIndexList[140]=new TermIndexList("dv",53797);
        termIndexList[141]=new TermIndexList("dw",53798);
        termIndexList[142]=new TermIndexList("dy",53816);
        termIndexList[143]=new TermIndexList("dz",53911);
        termIndexList[144]=new TermIndexList("d\u0092",53912);
        termIndexList[145]=new TermIndexList("dé",53913);
        termIndexList[146]=new TermIndexList("dì",53924);
        // The letter e spans slots 147 to 178, with numbers 53925 to 61426.
        termIndexList[147]=new TermIndexList("e",53925);
        termIndexList[148]=new TermIndexList("e ",53926);
        termIndexList[149]=new TermIndexList("e'",53975);
        termIndexList[150]=new TermIndexList("e-",53977);
        termIndexList[151]=new TermIndexList("e.",53982);
        termIndexList[152]=new TermIndexList("e/",53984);
        termIndexList[153]=new TermIndexList("ea",53985);
        termIndexList[154]=new TermIndexList("eb",54169);
        termIndexList[155]=new TermIndexList("ec",54216);
        termIndexList[156]=new TermIndexList("ed",54544);
        termIndexList[157]=new TermIndexList("ee",54712);
        termIndexList[158]=new TermIndexList("ef",54726);
        termIndexList[159]=new TermIndexList("eg",54868);
        termIndexList[160]=new TermIndexList("eh",54976);
        termIndexList[161]=new TermIndexList("ei",54981);
        termIndexList[162]=new TermIndexList("ej",55046);
        termIndexList[163]=new TermIndexList("ek",55060);
        termIndexList[164]=new TermIndexList("el",55063);
        termIndexList[165]=new TermIndexList("em",55766);
        termIndexList[166]=new TermIndexList("en",56350);
        termIndexList[167]=new TermIndexList("eo",57382);
        termIndexList[168]=new TermIndexList("ep",57401);
        termIndexList[169]=new TermIndexList("eq",57742);
        termIndexList[170]=new TermIndexList("er",57894);
        termIndexList[171]=new TermIndexList("es",58255);
        termIndexList[172]=new TermIndexList("et",59460);
        termIndexList[173]=new TermIndexList("eu",59779);
        termIndexList[174]=new TermIndexList("ev",60033);
        termIndexList[175]=new TermIndexList("ew",60368);
        termIndexList[176]=new TermIndexList("ex",60371);
        termIndexList[177]=new TermIndexList("ey",61373);
        termIndexList[178]=new TermIndexList("ez",61426);
        // The letter f spans slots 179 to 202, with numbers 61433 to 69818. "fö" follows "fy"
        // because ö has a higher code point than y.
        termIndexList[179]=new TermIndexList("f",61433);
        termIndexList[180]=new TermIndexList("f ",61434);
        termIndexList[181]=new TermIndexList("f-",61435);
        termIndexList[182]=new TermIndexList("f.",61436);
        termIndexList[183]=new TermIndexList("fa",61451);
        termIndexList[184]=new TermIndexList("fb",63595);
        termIndexList[185]=new TermIndexList("fc",63596);
        termIndexList[186]=new TermIndexList("fd",63597);
        termIndexList[187]=new TermIndexList("fe",63600);
        termIndexList[188]=new TermIndexList("ff",64402);
        termIndexList[189]=new TermIndexList("fh",64408);
        termIndexList[190]=new TermIndexList("fi",64409);
        termIndexList[191]=new TermIndexList("fj",65790);
        termIndexList[192]=new TermIndexList("fl",65791);
        termIndexList[193]=new TermIndexList("fm",66650);
        termIndexList[194]=new TermIndexList("fn",66652);
        termIndexList[195]=new TermIndexList("fo",66654);
        termIndexList[196]=new TermIndexList("fr",68137);
        termIndexList[197]=new TermIndexList("fs",69167);
        termIndexList[198]=new TermIndexList("ft",69168);
        termIndexList[199]=new TermIndexList("fu",69172);
        termIndexList[200]=new TermIndexList("fw",69815);
        termIndexList[201]=new TermIndexList("fy",69817);
        termIndexList[202]=new TermIndexList("fö",69818);
        // The letter g spans slots 203 to 225, with numbers 69819 to 75607, ending with "gâ".
        termIndexList[203]=new TermIndexList("g",69819);
        termIndexList[204]=new TermIndexList("g ",69820);
        termIndexList[205]=new TermIndexList("g-",69821);
        termIndexList[206]=new TermIndexList("g.",69822);
        termIndexList[207]=new TermIndexList("ga",69830);
        termIndexList[208]=new TermIndexList("gb",70775);
        termIndexList[209]=new TermIndexList("gd",70776);
        termIndexList[210]=new TermIndexList("ge",70780);
        termIndexList[211]=new TermIndexList("gf",71642);
        termIndexList[212]=new TermIndexList("gh",71643);
        termIndexList[213]=new TermIndexList("gi",71737);
        termIndexList[214]=new TermIndexList("gj",72486);
        termIndexList[215]=new TermIndexList("gl",72487);
        termIndexList[216]=new TermIndexList("gm",72952);
        termIndexList[217]=new TermIndexList("gn",72954);
        termIndexList[218]=new TermIndexList("go",72997);
        termIndexList[219]=new TermIndexList("gp",73691);
        termIndexList[220]=new TermIndexList("gr",73699);
        termIndexList[221]=new TermIndexList("gs",74977);
        termIndexList[222]=new TermIndexList("gt",74982);
        termIndexList[223]=new TermIndexList("gu",74984);
        termIndexList[224]=new TermIndexList("gy",75542);
        termIndexList[225]=new TermIndexList("gâ",75607);
        // The letter h spans slots 226 to 245, with numbers 75608 to 79947.
        termIndexList[226]=new TermIndexList("h",75608);
        termIndexList[227]=new TermIndexList("h'",75609);
        termIndexList[228]=new TermIndexList("h.",75610);
        termIndexList[229]=new TermIndexList("ha",75612);
        termIndexList[230]=new TermIndexList("hc",76713);
        termIndexList[231]=new TermIndexList("hd",76715);
        termIndexList[232]=new TermIndexList("he",76718);
        termIndexList[233]=new TermIndexList("hf",77713);
        termIndexList[234]=new TermIndexList("hg",77715);
        termIndexList[235]=new TermIndexList("hi",77716);
        termIndexList[236]=new TermIndexList("hm",78140);
        termIndexList[237]=new TermIndexList("ho",78141);
        termIndexList[238]=new TermIndexList("hp",79072);
        termIndexList[239]=new TermIndexList("hq",79074);
        termIndexList[240]=new TermIndexList("hr",79075);
        termIndexList[241]=new TermIndexList("ht",79078);
        termIndexList[242]=new TermIndexList("hu",79080);
        termIndexList[243]=new TermIndexList("hw",79381);
        termIndexList[244]=new TermIndexList("hy",79383);
        termIndexList[245]=new TermIndexList("hz",79947);
        // The letter i spans slots 246 to 275, with numbers 79948 to 89870. The step from "in" at
        // 82441 to "io" at 88739 is 6298.
        termIndexList[246]=new TermIndexList("i",79948);
        termIndexList[247]=new TermIndexList("i ",79949);
        termIndexList[248]=new TermIndexList("i'",79985);
        termIndexList[249]=new TermIndexList("i.",79989);
        termIndexList[250]=new TermIndexList("ia",79991);
        termIndexList[251]=new TermIndexList("ib",80017);
        termIndexList[252]=new TermIndexList("ic",80038);
        termIndexList[253]=new TermIndexList("id",80170);
        termIndexList[254]=new TermIndexList("ie",80472);
        termIndexList[255]=new TermIndexList("if",80494);
        termIndexList[256]=new TermIndexList("ig",80508);
        termIndexList[257]=new TermIndexList("ih",80585);
        termIndexList[258]=new TermIndexList("ii",80586);
        termIndexList[259]=new TermIndexList("ik",80589);
        termIndexList[260]=new TermIndexList("il",80592);
        termIndexList[261]=new TermIndexList("im",81013);
        termIndexList[262]=new TermIndexList("in",82441);
        termIndexList[263]=new TermIndexList("io",88739);
        termIndexList[264]=new TermIndexList("ip",88811);
        termIndexList[265]=new TermIndexList("iq",89030);
        termIndexList[266]=new TermIndexList("ir",89031);
        termIndexList[267]=new TermIndexList("is",89419);
        termIndexList[268]=new TermIndexList("it",89750);
        termIndexList[269]=new TermIndexList("iu",89839);
        termIndexList[270]=new TermIndexList("iv",89847);
        termIndexList[271]=new TermIndexList("iw",89864);
        termIndexList[272]=new TermIndexList("ix",89865);
        termIndexList[273]=new TermIndexList("iy",89868);
        termIndexList[274]=new TermIndexList("iz",89869);
        termIndexList[275]=new TermIndexList("iò",89870);
        // The letter j spans slots 276 to 288, with numbers 89871 to 90876.
        termIndexList[276]=new TermIndexList("j",89871);
        termIndexList[277]=new TermIndexList("j.",89872);
        termIndexList[278]=new TermIndexList("j/",89878);
        termIndexList[279]=new TermIndexList("ja",89879);
        termIndexList[280]=new TermIndexList("je",90122);
        termIndexList[281]=new TermIndexList("jf",90279);
        termIndexList[282]=new TermIndexList("ji",90281);
        termIndexList[283]=new TermIndexList("jo",90356);
        termIndexList[284]=new TermIndexList("jp",90586);
        termIndexList[285]=new TermIndexList("jr",90589);
        termIndexList[286]=new TermIndexList("js",90593);
        termIndexList[287]=new TermIndexList("ju",90594);
        termIndexList[288]=new TermIndexList("jy",90876);
        // The letter k spans slots 289 to 310, with numbers 90877 to 91961. "ké" precedes "kü"
        // because é has a lower code point than ü.
        termIndexList[289]=new TermIndexList("k",90877);
        termIndexList[290]=new TermIndexList("k.",90878);
        termIndexList[291]=new TermIndexList("ka",90880);
        termIndexList[292]=new TermIndexList("kb",91037);
        termIndexList[293]=new TermIndexList("ke",91040);
        termIndexList[294]=new TermIndexList("kg",91317);
        termIndexList[295]=new TermIndexList("kh",91319);
        termIndexList[296]=new TermIndexList("ki",91334);
        termIndexList[297]=new TermIndexList("kk",91621);
        termIndexList[298]=new TermIndexList("kl",91622);
        termIndexList[299]=new TermIndexList("km",91644);
        termIndexList[300]=new TermIndexList("kn",91648);
        termIndexList[301]=new TermIndexList("ko",91816);
        termIndexList[302]=new TermIndexList("kp",91876);
        termIndexList[303]=new TermIndexList("kr",91877);
        termIndexList[304]=new TermIndexList("ks",91906);
        termIndexList[305]=new TermIndexList("ku",91907);
        termIndexList[306]=new TermIndexList("kv",91935);
        termIndexList[307]=new TermIndexList("kw",91940);
        termIndexList[308]=new TermIndexList("ky",91947);
        termIndexList[309]=new TermIndexList("ké",91960);
        termIndexList[310]=new TermIndexList("kü",91961);
        // The letter l spans slots 311 to 330, with numbers 91962 to 97946.
        termIndexList[311]=new TermIndexList("l",91962);
        termIndexList[312]=new TermIndexList("l'",91963);
        termIndexList[313]=new TermIndexList("l.",92035);
        termIndexList[314]=new TermIndexList("la",92041);
        termIndexList[315]=new TermIndexList("lb",93739);
        termIndexList[316]=new TermIndexList("lc",93740);
        termIndexList[317]=new TermIndexList("le",93745);
        termIndexList[318]=new TermIndexList("lg",94843);
        termIndexList[319]=new TermIndexList("li",94845);
        termIndexList[320]=new TermIndexList("lj",96320);
        termIndexList[321]=new TermIndexList("ll",96321);
        termIndexList[322]=new TermIndexList("ln",96324);
        termIndexList[323]=new TermIndexList("lo",96325);
        termIndexList[324]=new TermIndexList("lp",97331);
        termIndexList[325]=new TermIndexList("ls",97333);
        termIndexList[326]=new TermIndexList("lt",97335);
        termIndexList[327]=new TermIndexList("lu",97347);
        termIndexList[328]=new TermIndexList("ly",97855);
        termIndexList[329]=new TermIndexList("là",97944);
        termIndexList[330]=new TermIndexList("lì",97946);
        // The letter m spans slots 331 to 357, with numbers 97949 to 107546. "mè" precedes "mé" by
        // one code point.
        termIndexList[331]=new TermIndexList("m",97949);
        termIndexList[332]=new TermIndexList("m/",97950);
        termIndexList[333]=new TermIndexList("ma",97951);
        termIndexList[334]=new TermIndexList("mb",101046);
        termIndexList[335]=new TermIndexList("mc",101048);
        termIndexList[336]=new TermIndexList("md",101053);
        termIndexList[337]=new TermIndexList("me",101054);
        termIndexList[338]=new TermIndexList("mf",102961);
        termIndexList[339]=new TermIndexList("mg",102962);
        termIndexList[340]=new TermIndexList("mi",102963);
        termIndexList[341]=new TermIndexList("mk",104699);
        termIndexList[342]=new TermIndexList("ml",104701);
        termIndexList[343]=new TermIndexList("mm",104704);
        termIndexList[344]=new TermIndexList("mn",104707);
        termIndexList[345]=new TermIndexList("mo",104715);
        termIndexList[346]=new TermIndexList("mp",106575);
        termIndexList[347]=new TermIndexList("mq",106581);
        termIndexList[348]=new TermIndexList("mr",106582);
        termIndexList[349]=new TermIndexList("ms",106587);
        termIndexList[350]=new TermIndexList("mt",106595);
        termIndexList[351]=new TermIndexList("mu",106599);
        termIndexList[352]=new TermIndexList("mv",107394);
        termIndexList[353]=new TermIndexList("mw",107395);
        termIndexList[354]=new TermIndexList("mx",107396);
        termIndexList[355]=new TermIndexList("my",107397);
        termIndexList[356]=new TermIndexList("mè",107545);
        termIndexList[357]=new TermIndexList("mé",107546);
        // The letter n spans slots 358 to 380, with numbers 107549 to 111448.
        termIndexList[358]=new TermIndexList("n",107549);
        termIndexList[359]=new TermIndexList("n'",107550);
        termIndexList[360]=new TermIndexList("n.",107552);
        termIndexList[361]=new TermIndexList("n/",107557);
        termIndexList[362]=new TermIndexList("na",107558);
        termIndexList[363]=new TermIndexList("nb",108171);
        termIndexList[364]=new TermIndexList("nc",108173);
        termIndexList[365]=new TermIndexList("nd",108175);
        termIndexList[366]=new TermIndexList("ne",108180);
        termIndexList[367]=new TermIndexList("nf",109262);
        termIndexList[368]=new TermIndexList("nh",109263);
        termIndexList[369]=new TermIndexList("ni",109264);
        termIndexList[370]=new TermIndexList("nj",109645);
        termIndexList[371]=new TermIndexList("nm",109646);
        termIndexList[372]=new TermIndexList("nn",109647);
        termIndexList[373]=new TermIndexList("no",109649);
        termIndexList[374]=new TermIndexList("nr",111046);
        termIndexList[375]=new TermIndexList("ns",111047);
        termIndexList[376]=new TermIndexList("nt",111050);
        termIndexList[377]=new TermIndexList("nu",111052);
        termIndexList[378]=new TermIndexList("nw",111419);
        termIndexList[379]=new TermIndexList("ny",111420);
        termIndexList[380]=new TermIndexList("né",111448);
        // The letter o spans slots 381 to 409, with numbers 111458 to 115911.
        termIndexList[381]=new TermIndexList("o",111458);
        termIndexList[382]=new TermIndexList("o ",111459);
        termIndexList[383]=new TermIndexList("o'",111463);
        termIndexList[384]=new TermIndexList("o.",111466);
        termIndexList[385]=new TermIndexList("oa",111470);
        termIndexList[386]=new TermIndexList("ob",111501);
        termIndexList[387]=new TermIndexList("oc",111831);
        termIndexList[388]=new TermIndexList("od",112055);
        termIndexList[389]=new TermIndexList("oe",112145);
        termIndexList[390]=new TermIndexList("of",112172);
        termIndexList[391]=new TermIndexList("og",112375);
        termIndexList[392]=new TermIndexList("oh",112428);
        termIndexList[393]=new TermIndexList("oi",112446);
        termIndexList[394]=new TermIndexList("oj",112489);
        termIndexList[395]=new TermIndexList("ok",112490);
        termIndexList[396]=new TermIndexList("ol",112503);
        termIndexList[397]=new TermIndexList("om",112737);
        termIndexList[398]=new TermIndexList("on",112896);
        termIndexList[399]=new TermIndexList("oo",113286);
        termIndexList[400]=new TermIndexList("op",113341);
        termIndexList[401]=new TermIndexList("or",113731);
        termIndexList[402]=new TermIndexList("os",114395);
        termIndexList[403]=new TermIndexList("ot",114722);
        termIndexList[404]=new TermIndexList("ou",114864);
        termIndexList[405]=new TermIndexList("ov",115208);
        termIndexList[406]=new TermIndexList("ow",115806);
        termIndexList[407]=new TermIndexList("ox",115823);
        termIndexList[408]=new TermIndexList("oy",115899);
        termIndexList[409]=new TermIndexList("oz",115911);
        // The letter p spans slots 410 to 437, with numbers 115938 to 130611. "p&" comes before
        // "p." because & (38) sorts below . (46).
        termIndexList[410]=new TermIndexList("p",115938);
        termIndexList[411]=new TermIndexList("p&",115939);
        termIndexList[412]=new TermIndexList("p.",115940);
        termIndexList[413]=new TermIndexList("p/",115957);
        termIndexList[414]=new TermIndexList("pa",115958);
        termIndexList[415]=new TermIndexList("pc",118668);
        termIndexList[416]=new TermIndexList("pd",118674);
        termIndexList[417]=new TermIndexList("pe",118680);
        termIndexList[418]=new TermIndexList("pf",120859);
        termIndexList[419]=new TermIndexList("pg",120864);
        termIndexList[420]=new TermIndexList("ph",120865);
        termIndexList[421]=new TermIndexList("pi",121445);
        termIndexList[422]=new TermIndexList("pl",122746);
        termIndexList[423]=new TermIndexList("pm",123566);
        termIndexList[424]=new TermIndexList("pn",123568);
        termIndexList[425]=new TermIndexList("po",123612);
        termIndexList[426]=new TermIndexList("pp",125545);
        termIndexList[427]=new TermIndexList("pq",125548);
        termIndexList[428]=new TermIndexList("pr",125550);
        termIndexList[429]=new TermIndexList("ps",129228);
        termIndexList[430]=new TermIndexList("pt",129508);
        termIndexList[431]=new TermIndexList("pu",129534);
        termIndexList[432]=new TermIndexList("pv",130512);
        termIndexList[433]=new TermIndexList("pw",130513);
        termIndexList[434]=new TermIndexList("px",130514);
        termIndexList[435]=new TermIndexList("py",130515);
        termIndexList[436]=new TermIndexList("pz",130609);
        termIndexList[437]=new TermIndexList("pâ",130611);
        // The letter q spans slots 438 to 448, with numbers 130612 to 131497.
        termIndexList[438]=new TermIndexList("q",130612);
        termIndexList[439]=new TermIndexList("q ",130613);
        termIndexList[440]=new TermIndexList("q.",130614);
        termIndexList[441]=new TermIndexList("qa",130616);
        termIndexList[442]=new TermIndexList("qe",130619);
        termIndexList[443]=new TermIndexList("qs",130620);
        termIndexList[444]=new TermIndexList("qt",130621);
        termIndexList[445]=new TermIndexList("qu",130623);
        termIndexList[446]=new TermIndexList("qv",131493);
        termIndexList[447]=new TermIndexList("qw",131495);
        termIndexList[448]=new TermIndexList("qz",131497);
        // The letter r spans slots 449 to 469, with numbers 131498 to 140341.
        termIndexList[449]=new TermIndexList("r",131498);
        termIndexList[450]=new TermIndexList("r'",131499);
        termIndexList[451]=new TermIndexList("r.",131500);
        termIndexList[452]=new TermIndexList("ra",131512);
        termIndexList[453]=new TermIndexList("rd",133075);
        termIndexList[454]=new TermIndexList("re",133079);
        termIndexList[455]=new TermIndexList("rf",136711);
        termIndexList[456]=new TermIndexList("rh",136712);
        termIndexList[457]=new TermIndexList("ri",136852);
        termIndexList[458]=new TermIndexList("rm",138989);
        termIndexList[459]=new TermIndexList("rn",138990);
        termIndexList[460]=new TermIndexList("ro",138992);
        termIndexList[461]=new TermIndexList("rp",139855);
        termIndexList[462]=new TermIndexList("rr",139857);
        termIndexList[463]=new TermIndexList("rs",139858);
        termIndexList[464]=new TermIndexList("ru",139866);
        termIndexList[465]=new TermIndexList("rv",140332);
        termIndexList[466]=new TermIndexList("rw",140333);
        termIndexList[467]=new TermIndexList("ry",140334);
        termIndexList[468]=new TermIndexList("ré",140340);
        termIndexList[469]=new TermIndexList("rö",140341);
        // The letter s spans slots 470 to 501, with numbers 140343 to 159972.
        termIndexList[470]=new TermIndexList("s",140343);
        termIndexList[471]=new TermIndexList("s&",140344);
        termIndexList[472]=new TermIndexList("s'",140346);
        termIndexList[473]=new TermIndexList("s.",140348);
        termIndexList[474]=new TermIndexList("s/",140362);
        termIndexList[475]=new TermIndexList("sa",140365);
        termIndexList[476]=new TermIndexList("sb",142004);
        termIndexList[477]=new TermIndexList("sc",142231);
        termIndexList[478]=new TermIndexList("sd",144395);
        termIndexList[479]=new TermIndexList("se",144433);
        termIndexList[480]=new TermIndexList("sf",147111);
        termIndexList[481]=new TermIndexList("sg",147349);
        termIndexList[482]=new TermIndexList("sh",147507);
        termIndexList[483]=new TermIndexList("si",148481);
        termIndexList[484]=new TermIndexList("sk",149598);
        termIndexList[485]=new TermIndexList("sl",149810);
        termIndexList[486]=new TermIndexList("sm",150284);
        termIndexList[487]=new TermIndexList("sn",150636);
        termIndexList[488]=new TermIndexList("so",150935);
        termIndexList[489]=new TermIndexList("sp",152710);
        termIndexList[490]=new TermIndexList("sq",154567);
        termIndexList[491]=new TermIndexList("sr",154805);
        termIndexList[492]=new TermIndexList("ss",154817);
        termIndexList[493]=new TermIndexList("st",154821);
        termIndexList[494]=new TermIndexList("su",157536);
        termIndexList[495]=new TermIndexList("sv",159275);
        termIndexList[496]=new TermIndexList("sw",159423);
        termIndexList[497]=new TermIndexList("sy",159688);
        termIndexList[498]=new TermIndexList("sz",159966);
        termIndexList[499]=new TermIndexList("sè",159968);
        termIndexList[500]=new TermIndexList("sé",159969);
        termIndexList[501]=new TermIndexList("sì",159972);
        // The letter t spans slots 502 to 523, with numbers 159973 to 168309.
        termIndexList[502]=new TermIndexList("t",159973);
        termIndexList[503]=new TermIndexList("t-",159974);
        termIndexList[504]=new TermIndexList("ta",159976);
        termIndexList[505]=new TermIndexList("tb",161255);
        termIndexList[506]=new TermIndexList("tc",161261);
        termIndexList[507]=new TermIndexList("te",161265);
        termIndexList[508]=new TermIndexList("th",162857);
        termIndexList[509]=new TermIndexList("ti",163682);
        termIndexList[510]=new TermIndexList("tk",164321);
        termIndexList[511]=new TermIndexList("tl",164322);
        termIndexList[512]=new TermIndexList("tm",164324);
        termIndexList[513]=new TermIndexList("tn",164326);
        termIndexList[514]=new TermIndexList("to",164328);
        termIndexList[515]=new TermIndexList("tp",165379);
        termIndexList[516]=new TermIndexList("tr",165380);
        termIndexList[517]=new TermIndexList("ts",167467);
        termIndexList[518]=new TermIndexList("tu",167480);
        termIndexList[519]=new TermIndexList("tv",168019);
        termIndexList[520]=new TermIndexList("tw",168023);
        termIndexList[521]=new TermIndexList("ty",168216);
        termIndexList[522]=new TermIndexList("tz",168306);
        termIndexList[523]=new TermIndexList("tè",168309);
        // The letter u spans slots 524 to 548, with numbers 168311 to 172432.
        termIndexList[524]=new TermIndexList("u",168311);
        termIndexList[525]=new TermIndexList("u'",168312);
        termIndexList[526]=new TermIndexList("u-",168313);
        termIndexList[527]=new TermIndexList("ua",168315);
        termIndexList[528]=new TermIndexList("ub",168318);
        termIndexList[529]=new TermIndexList("uc",168350);
        termIndexList[530]=new TermIndexList("ud",168378);
        termIndexList[531]=new TermIndexList("ue",168400);
        termIndexList[532]=new TermIndexList("uf",168401);
        termIndexList[533]=new TermIndexList("ug",168445);
        termIndexList[534]=new TermIndexList("uh",168479);
        termIndexList[535]=new TermIndexList("ui",168484);
        termIndexList[536]=new TermIndexList("uk",168486);
        termIndexList[537]=new TermIndexList("ul",168493);
        termIndexList[538]=new TermIndexList("um",168671);
        termIndexList[539]=new TermIndexList("un",168783);
        termIndexList[540]=new TermIndexList("uo",171754);
        termIndexList[541]=new TermIndexList("up",171788);
        termIndexList[542]=new TermIndexList("ur",171960);
        termIndexList[543]=new TermIndexList("us",172181);
        termIndexList[544]=new TermIndexList("ut",172325);
        termIndexList[545]=new TermIndexList("uv",172395);
        termIndexList[546]=new TermIndexList("ux",172414);
        termIndexList[547]=new TermIndexList("uz",172425);
        termIndexList[548]=new TermIndexList("ué",172432);
        // The letter v spans slots 549 to 566, with numbers 172433 to 175973.
        termIndexList[549]=new TermIndexList("v",172433);
        termIndexList[550]=new TermIndexList("v ",172434);
        termIndexList[551]=new TermIndexList("v'",172435);
        termIndexList[552]=new TermIndexList("va",172436);
        termIndexList[553]=new TermIndexList("vc",173188);
        termIndexList[554]=new TermIndexList("vd",173190);
        termIndexList[555]=new TermIndexList("ve",173191);
        termIndexList[556]=new TermIndexList("vf",174275);
        termIndexList[557]=new TermIndexList("vh",174276);
        termIndexList[558]=new TermIndexList("vi",174277);
        termIndexList[559]=new TermIndexList("vl",175454);
        termIndexList[560]=new TermIndexList("vo",175457);
        termIndexList[561]=new TermIndexList("vr",175884);
        termIndexList[562]=new TermIndexList("vs",175885);
        termIndexList[563]=new TermIndexList("vt",175887);
        termIndexList[564]=new TermIndexList("vu",175888);
        termIndexList[565]=new TermIndexList("vv",175972);
        termIndexList[566]=new TermIndexList("vì",175973);
        // The letter w spans slots 567 to 585, with numbers 175974 to 178783.
        termIndexList[567]=new TermIndexList("w",175974);
        termIndexList[568]=new TermIndexList("w'",175975);
        termIndexList[569]=new TermIndexList("w.",175976);
        termIndexList[570]=new TermIndexList("wa",175978);
        termIndexList[571]=new TermIndexList("wc",176699);
        termIndexList[572]=new TermIndexList("we",176701);
        termIndexList[573]=new TermIndexList("wh",177193);
        termIndexList[574]=new TermIndexList("wi",177584);
        termIndexList[575]=new TermIndexList("wm",178197);
        termIndexList[576]=new TermIndexList("wn",178198);
        termIndexList[577]=new TermIndexList("wo",178199);
        termIndexList[578]=new TermIndexList("wp",178644);
        termIndexList[579]=new TermIndexList("wr",178645);
        termIndexList[580]=new TermIndexList("ws",178769);
        termIndexList[581]=new TermIndexList("wt",178771);
        termIndexList[582]=new TermIndexList("wu",178774);
        termIndexList[583]=new TermIndexList("ww",178778);
        termIndexList[584]=new TermIndexList("wy",178780);
        termIndexList[585]=new TermIndexList("wü",178783);
        // The letter x spans slots 586 to 601, with numbers 178784 to 178890.
        termIndexList[586]=new TermIndexList("x",178784);
        termIndexList[587]=new TermIndexList("x ",178785);
        termIndexList[588]=new TermIndexList("x-",178786);
        termIndexList[589]=new TermIndexList("xa",178789);
        termIndexList[590]=new TermIndexList("xe",178801);
        termIndexList[591]=new TermIndexList("xh",178859);
        termIndexList[592]=new TermIndexList("xi",178861);
        termIndexList[593]=new TermIndexList("xm",178875);
        termIndexList[594]=new TermIndexList("xo",178876);
        termIndexList[595]=new TermIndexList("xp",178878);
        termIndexList[596]=new TermIndexList("xr",178879);
        termIndexList[597]=new TermIndexList("xs",178881);
        termIndexList[598]=new TermIndexList("xt",178882);
        termIndexList[599]=new TermIndexList("xv",178883);
        termIndexList[600]=new TermIndexList("xx",178887);
        termIndexList[601]=new TermIndexList("xy",178890);
        // The letter y spans slots 602 to 617, with numbers 178906 to 179209.
        termIndexList[602]=new TermIndexList("y",178906);
        termIndexList[603]=new TermIndexList("y ",178907);
        termIndexList[604]=new TermIndexList("y'",178908);
        termIndexList[605]=new TermIndexList("y-",178910);
        termIndexList[606]=new TermIndexList("ya",178912);
        termIndexList[607]=new TermIndexList("yd",178976);
        termIndexList[608]=new TermIndexList("ye",178979);
        termIndexList[609]=new TermIndexList("yi",179071);
        termIndexList[610]=new TermIndexList("ym",179080);
        termIndexList[611]=new TermIndexList("yo",179081);
        termIndexList[612]=new TermIndexList("yp",179172);
        termIndexList[613]=new TermIndexList("yr",179174);
        termIndexList[614]=new TermIndexList("ys",179176);
        termIndexList[615]=new TermIndexList("yt",179177);
        termIndexList[616]=new TermIndexList("yu",179181);
        termIndexList[617]=new TermIndexList("yw",179209);
        // The letter z spans slots 618 to 631, ending with "zz" at 179781.
        termIndexList[618]=new TermIndexList("z",179210);
        termIndexList[619]=new TermIndexList("za",179211);
        termIndexList[620]=new TermIndexList("ze",179295);
        termIndexList[621]=new TermIndexList("zh",179376);
        termIndexList[622]=new TermIndexList("zi",179378);
        termIndexList[623]=new TermIndexList("zl",179501);
        termIndexList[624]=new TermIndexList("zn",179502);
        termIndexList[625]=new TermIndexList("zo",179503);
        termIndexList[626]=new TermIndexList("zr",179694);
        termIndexList[627]=new TermIndexList("zs",179695);
        termIndexList[628]=new TermIndexList("zu",179696);
        termIndexList[629]=new TermIndexList("zw",179741);
        termIndexList[630]=new TermIndexList("zy",179744);
        termIndexList[631]=new TermIndexList("zz",179781);
        // The accented heads à, è and é fill slots 632 to 640 after the z entries. Each head
        // shares its number with its first two-character prefix: "à" and "à " both carry 179782,
        // and "é" and "éc" both carry 179818.
        termIndexList[632]=new TermIndexList("à",179782);
        termIndexList[633]=new TermIndexList("à ",179782);
        termIndexList[634]=new TermIndexList("è",179783);
        termIndexList[635]=new TermIndexList("è ",179783);
        termIndexList[636]=new TermIndexList("èq",179817);
        termIndexList[637]=new TermIndexList("é",179818);
        termIndexList[638]=new TermIndexList("éc",179818);
        termIndexList[639]=new TermIndexList("él",179819);
        termIndexList[640]=new TermIndexList("ét",179820);
        // Slot 641 holds "**" with 179821, the highest number in the table. Unlike the other
        // entries it breaks code-point order, since * sorts below the letters. Its index is the
        // 641 that both last-index getters return.
        termIndexList[641]=new TermIndexList("**",179821);
    }
}

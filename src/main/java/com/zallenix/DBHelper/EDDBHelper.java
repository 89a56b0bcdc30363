/*
 * Sets up the shared dictionary database helper for one language pack. The constructor passes the
 * base constructor a fixed set of file names, sizes, a language tag, header labels and a system
 * name, then fills a 398-slot prefix table. Nearly every other method is an override that builds a
 * SQL SELECT string from a fixed template with a caller-supplied id spliced in, and returns the
 * text without running it. Overrides for content this class does not query return the literal "-1"
 * instead. The prefix table and the two last-index getters share state: both indices name the
 * final slot, so they must change together with the array size and the last initTermIndex entry.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

/**
 * Its only instance state is termIndexList plus the two last-index fields. All three are set while
 * the object is constructed, and no method here reassigns them afterwards.
 */
public class EDDBHelper extends DBHelper {

    /**
     * DB_NAME goes to the base constructor next to DB_REAL_SIZE, and ZIPPED_DB_NAME goes next to
     * ZIPPED_SIZE. Keep each name paired with its own size when editing these constants, because
     * the base constructor receives them by position.
     */
    public final static String DB_NAME = "indonesian.zip";
    public final static String ZIPPED_DB_NAME = "zip_indonesian.zip";
    /**
     * A hyphenated language-region tag, passed to the base constructor as its language argument.
     */
    public final static String LANG = "id-ID";
    /**
     * Passed as the final argument of super(...), after all the header strings.
     */
    public final static String DB_SYSTEM_NAME="indonesian";
    /**
     * Both sizes fit well inside int range. Nothing in this class compares them with any file;
     * they are only forwarded to the base constructor.
     */
    public final static int ZIPPED_SIZE =10654761;
    public final static int DB_REAL_SIZE =23700480;


    /**
     * These header strings must be static because Java does not allow instance fields to be read
     * in the argument list of super(...). They reach the base constructor in exactly this order,
     * from part_of_speech_header through example_header, so if its parameter order changes, this
     * list must change with it. Note that figurative_header, literal_header and classifiers_header
     * hold a single space, not an empty string, so they are distinct values.
     */
    private static String part_of_speech_header="";
    private static String definitions_header="";
    private static String figurative_header=" ";
    private static String literal_header=" ";
    private static String classifiers_header=" ";
    private static String tense="";
    private static String comparison="";
    private static String derivation="";
    private static String changing="";
    private static String plural="";
    private static String other="";
    private static String collocation_header="";
    private static String phrase_header="";
    private static String example_header="";



    /**
     * The length of 398 must equal the number of slots initTermIndex assigns, which is 0 through
     * 397. A shorter array would throw ArrayIndexOutOfBoundsException during construction. A
     * longer one would leave null slots after the "**" entry.
     */
    TermIndexList [] termIndexList= new TermIndexList [398];
    /**
     * Both last-index fields hold 397, the final slot of termIndexList, whose key is "**". They
     * are literals and are not derived from the array length, so adding or removing table entries
     * means editing both by hand.
     */
    private int lastOtherLangIndex=397;
    private  int lastEnglishIndex=397;


    /**
     * Order of events: super(...) runs first, then the field initializers create the empty
     * 398-element array, and only then does initTermIndex fill it. DB_PATH is the only value the
     * caller supplies; every other argument comes from the static constants above.
     */
    public EDDBHelper(Context context,String DB_PATH) {
        super(context,DB_PATH,ZIPPED_DB_NAME,ZIPPED_SIZE,DB_NAME,DB_REAL_SIZE,LANG,part_of_speech_header,definitions_header,figurative_header,literal_header,
                classifiers_header,tense,comparison,derivation,changing,plural,other,collocation_header,phrase_header,example_header,DB_SYSTEM_NAME);
    // Because this call comes after the field initializers, termIndexList is already allocated.
    // Every instance therefore has all 398 slots populated before any getter can hand the array
    // out.
    this.initTermIndex();
    }

    @Override
    public TermIndexList[] getTermIndexList() {
        return termIndexList;
    }



    @Override
    public int getLastOtherLangIndex() {
        return this.lastOtherLangIndex;
    }

    @Override
    public int getLastEnglishIndex() {
        return lastEnglishIndex;
    }

    @Override
    public String getEnglishPartOfSpeech(String id) {
        return "select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id="+id+" and posList.wordList_id and posType._id=posList.posType_id";
    }

    @Override
    public String getEnglishPartOfSpeechWithoutLang(String id) {
        return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id="+id+" and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
    }

    @Override
    public String getEnglisDefinition(String id) {
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    @Override
    public String getChineseNoneClassifier(String id) {
        return "-1";
    }

    @Override
    public String getChineseClassifier(String id) {
        return "-1";
    }

    @Override
    public String getOtherLangPartOfSpeechId(String id) {
        return "select posType_id id , _id posList_id from posList where wordList_id="+id;
    }

    @Override
    public String getOtherLangBasicDefinition(String id) {
        return "select basicDefinition from basicDefinition where posList_id="+id;
    }

    @Override
    public String getOtherLangDetailDefinition(String id) {
        return "select detailedDefinition from detailedDefinition where posList_id="+id;
    }

    @Override
    public String getCollocations(String id) {
        return "select _id id , collocate from collocateList where wordList_id="+id;
    }



    @Override
    public String getColloactionsDefinition(String id) {
        return "-1";
    }

    @Override
    public String getPhraseHeader(String id) {
        return "select _id id , phrase from phraseList where wordList_id="+id;
    }

    @Override
    public String getPhrasePrimaryContent(String id) {
        return "select phraseSynonym ps from phraseSynonym where phraseList_id="+id;
    }

    @Override
    public String getPhraseSecondaryContent(String id) {
        return "-1";
    }

    @Override
    public String getExample(String id, boolean native_lang) {
        return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="+id+
                " and e._id=r.exampleList_id and (e.exampleType =0 " +
                " or e.exampleType="+(native_lang?"1":"2")+") order by e.exampleType";
    }

    @Override
    public String getJapanesePartOfSpeech(String id) {
        return "-1";
    }

    @Override
    public String getGrammar(String id) {
        return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="+id+
                " and grammarList.grammarType_id=grammarType._id order by case grammarType_id" +
                " when 2 then 17" +
                " when 3 then 16" +
                " when 4 then 15" +
                " when 5 then 14" +
                " when 6 then 13" +
                " when 7 then 12" +
                " when 8 then 11" +
                " when 9 then 10" +
                " when 10 then 9" +
                " when 11 then 8" +
                " when 12 then 7" +
                " when 13 then 6" +
                " when 14 then 5" +
                " when 16 then 4" +
                " when 17 then 3" +
                " when 18 then 2" +
                " when 19 then 1" +
                " else null" +
                " end desc";

    }

    @Override
    public String getSynonyms(String id) {
        return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from " +
                "relation , relationType  , posList  where posList.wordList_id="+id+
                " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
    }

    @Override
    public String getSynonymsDesc(String id) {
        return "-1";
    }

    @Override
    public String getSynonymsDefinition(String id) {
        return "select relationExplanation re from relationExplanation where  relation_id="+id;
    }

    @Override
    public String getOtherLangSynonyms(String id) {
        return "-1";
    }

    @Override
    public String getOtherLangSynonymsRelationType(String id) {
        return "-1";
    }

    @Override
    public String getPhonetic(String id) {
        return "select pl.phonetic phonetic, pt.phonetic phoneticType from  phoneticList pl, phoneticType pt where pt._id = pl.phoneticType_id and pl.wordList_id ="+id;
    }

    @Override
    public String getOtherLangPartOfSpeech(String id) {
        return "select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType " +
                "where  posType._id="+id;
    }

    @Override
    public String getDisplayWord(String id) {
        return "select displayWord from wordList where _id="+id;
    }

    @Override
    public String getAnotherDisplayWord(String id) {
        return "-1";
    }

    @Override
    public String getShortTerm(String id) {
        return "select shortTerm from posType where _id ="+id;
    }




    @Override
    public void initTermIndex() {
        // Non-letter keys such as "(", "-", "2", "3" and "6" come first because their character
        // codes are lower than that of 'a'.
        termIndexList[0]= new TermIndexList("(",1);
        termIndexList[1]= new TermIndexList("(s",1);
        termIndexList[2]= new TermIndexList("-",3);
        termIndexList[3]= new TermIndexList("-t",3);
        termIndexList[4]= new TermIndexList("2",4);
        termIndexList[5]= new TermIndexList("2n",4);
        termIndexList[6]= new TermIndexList("3",5);
        termIndexList[7]= new TermIndexList("3r",5);
        termIndexList[8]= new TermIndexList("6",6);
        termIndexList[9]= new TermIndexList("6t",6);
        termIndexList[10]= new TermIndexList("a",7);
        // The key "a " contains a space. A space has a lower code than the apostrophe, hyphen and
        // dot, so it sorts ahead of "a'", "a-" and "a.".
        termIndexList[11]= new TermIndexList("a ",8);
        termIndexList[12]= new TermIndexList("a'",23);
        termIndexList[13]= new TermIndexList("a-",24);
        termIndexList[14]= new TermIndexList("a.",25);
        termIndexList[15]= new TermIndexList("aa",27);
        termIndexList[16]= new TermIndexList("ab",28);
        termIndexList[17]= new TermIndexList("ac",350);
        termIndexList[18]= new TermIndexList("ad",738);
        termIndexList[19]= new TermIndexList("ae",1187);
        termIndexList[20]= new TermIndexList("af",1236);
        termIndexList[21]= new TermIndexList("ag",1343);
        termIndexList[22]= new TermIndexList("ah",1581);
        termIndexList[23]= new TermIndexList("ai",1783);
        termIndexList[24]= new TermIndexList("aj",1950);
        termIndexList[25]= new TermIndexList("ak",1982);
        termIndexList[26]= new TermIndexList("al",2229);
        termIndexList[27]= new TermIndexList("am",3207);
        termIndexList[28]= new TermIndexList("an",3560);
        termIndexList[29]= new TermIndexList("ao",4781);
        termIndexList[30]= new TermIndexList("ap",4782);
        termIndexList[31]= new TermIndexList("aq",5115);
        termIndexList[32]= new TermIndexList("ar",5137);
        termIndexList[33]= new TermIndexList("as",5628);
        termIndexList[34]= new TermIndexList("at",6144);
        termIndexList[35]= new TermIndexList("au",6585);
        termIndexList[36]= new TermIndexList("av",6781);
        termIndexList[37]= new TermIndexList("aw",6863);
        termIndexList[38]= new TermIndexList("ax",6934);
        termIndexList[39]= new TermIndexList("ay",6946);
        termIndexList[40]= new TermIndexList("az",7012);
        // A single-letter key's number here is one less than that of the next key, as with "b"
        // 7028 and "ba" 7029; "c"/"ca" and "d"/"d'" follow the same pattern.
        termIndexList[41]= new TermIndexList("b",7028);
        termIndexList[42]= new TermIndexList("ba",7029);
        termIndexList[43]= new TermIndexList("be",9366);
        termIndexList[44]= new TermIndexList("bh",13747);
        termIndexList[45]= new TermIndexList("bi",13750);
        termIndexList[46]= new TermIndexList("bl",14745);
        termIndexList[47]= new TermIndexList("bn",15115);
        termIndexList[48]= new TermIndexList("bo",15116);
        termIndexList[49]= new TermIndexList("bp",15795);
        termIndexList[50]= new TermIndexList("br",15797);
        termIndexList[51]= new TermIndexList("bu",16387);
        termIndexList[52]= new TermIndexList("by",17749);
        termIndexList[53]= new TermIndexList("c",17836);
        termIndexList[54]= new TermIndexList("ca",17837);
        termIndexList[55]= new TermIndexList("cd",19342);
        termIndexList[56]= new TermIndexList("ce",19344);
        termIndexList[57]= new TermIndexList("ch",19820);
        termIndexList[58]= new TermIndexList("ci",20554);
        termIndexList[59]= new TermIndexList("cl",20822);
        termIndexList[60]= new TermIndexList("co",21243);
        termIndexList[61]= new TermIndexList("cp",23937);
        termIndexList[62]= new TermIndexList("cr",23938);
        termIndexList[63]= new TermIndexList("cu",24487);
        termIndexList[64]= new TermIndexList("cv",24932);
        termIndexList[65]= new TermIndexList("cy",24933);
        termIndexList[66]= new TermIndexList("cz",24980);
        termIndexList[67]= new TermIndexList("d",24982);
        termIndexList[68]= new TermIndexList("d'",24983);
        termIndexList[69]= new TermIndexList("d.",24984);
        termIndexList[70]= new TermIndexList("da",24986);
        termIndexList[71]= new TermIndexList("de",26599);
        termIndexList[72]= new TermIndexList("dh",29468);
        termIndexList[73]= new TermIndexList("di",29469);
        termIndexList[74]= new TermIndexList("dl",31502);
        termIndexList[75]= new TermIndexList("dm",31505);
        termIndexList[76]= new TermIndexList("do",31506);
        termIndexList[77]= new TermIndexList("dr",32063);
        termIndexList[78]= new TermIndexList("ds",32446);
        termIndexList[79]= new TermIndexList("du",32447);
        termIndexList[80]= new TermIndexList("dw",32797);
        termIndexList[81]= new TermIndexList("dy",32853);
        termIndexList[82]= new TermIndexList("e",32892);
        termIndexList[83]= new TermIndexList("e-",32893);
        termIndexList[84]= new TermIndexList("ea",32894);
        termIndexList[85]= new TermIndexList("eb",33022);
        termIndexList[86]= new TermIndexList("ec",33034);
        termIndexList[87]= new TermIndexList("ed",33097);
        termIndexList[88]= new TermIndexList("ee",33171);
        termIndexList[89]= new TermIndexList("ef",33176);
        termIndexList[90]= new TermIndexList("eg",33454);
        termIndexList[91]= new TermIndexList("ei",33498);
        termIndexList[92]= new TermIndexList("ej",33523);
        termIndexList[93]= new TermIndexList("ek",33540);
        termIndexList[94]= new TermIndexList("el",33661);
        termIndexList[95]= new TermIndexList("em",34100);
        termIndexList[96]= new TermIndexList("en",34425);
        termIndexList[97]= new TermIndexList("eo",35080);
        termIndexList[98]= new TermIndexList("ep",35083);
        termIndexList[99]= new TermIndexList("eq",35170);
        termIndexList[100]= new TermIndexList("er",35238);
        termIndexList[101]= new TermIndexList("es",35336);
        termIndexList[102]= new TermIndexList("et",35476);
        termIndexList[103]= new TermIndexList("eu",35558);
        termIndexList[104]= new TermIndexList("ev",35601);
        termIndexList[105]= new TermIndexList("ew",35755);
        termIndexList[106]= new TermIndexList("ex",35756);
        termIndexList[107]= new TermIndexList("ey",36414);
        // Punctuation keys are ordered by code as well: "u'", "u-", "u.", "u/" fall in that
        // sequence because the apostrophe, hyphen, dot and slash have rising codes, all below 'a'.
        termIndexList[108]= new TermIndexList("f",36448);
        termIndexList[109]= new TermIndexList("fa",36449);
        termIndexList[110]= new TermIndexList("fd",37170);
        termIndexList[111]= new TermIndexList("fe",37171);
        termIndexList[112]= new TermIndexList("ff",37476);
        termIndexList[113]= new TermIndexList("fi",37477);
        termIndexList[114]= new TermIndexList("fj",38091);
        termIndexList[115]= new TermIndexList("fl",38092);
        termIndexList[116]= new TermIndexList("fo",38672);
        termIndexList[117]= new TermIndexList("fr",39410);
        termIndexList[118]= new TermIndexList("fu",39914);
        termIndexList[119]= new TermIndexList("g",40318);
        termIndexList[120]= new TermIndexList("ga",40319);
        termIndexList[121]= new TermIndexList("gd",41326);
        termIndexList[122]= new TermIndexList("ge",41327);
        termIndexList[123]= new TermIndexList("gg",42255);
        termIndexList[124]= new TermIndexList("gh",42256);
        termIndexList[125]= new TermIndexList("gi",42275);
        termIndexList[126]= new TermIndexList("gl",42534);
        termIndexList[127]= new TermIndexList("gm",42771);
        termIndexList[128]= new TermIndexList("gn",42772);
        termIndexList[129]= new TermIndexList("go",42793);
        termIndexList[130]= new TermIndexList("gr",43196);
        termIndexList[131]= new TermIndexList("gu",43836);
        termIndexList[132]= new TermIndexList("gy",44223);
        termIndexList[133]= new TermIndexList("h",44262);
        termIndexList[134]= new TermIndexList("h'",44263);
        termIndexList[135]= new TermIndexList("h-",44264);
        termIndexList[136]= new TermIndexList("h.",44267);
        termIndexList[137]= new TermIndexList("ha",44269);
        termIndexList[138]= new TermIndexList("hb",45896);
        termIndexList[139]= new TermIndexList("he",45897);
        termIndexList[140]= new TermIndexList("hi",46512);
        termIndexList[141]= new TermIndexList("hm",47089);
        termIndexList[142]= new TermIndexList("ho",47090);
        termIndexList[143]= new TermIndexList("hp",47628);
        termIndexList[144]= new TermIndexList("hs",47630);
        termIndexList[145]= new TermIndexList("hu",47631);
        termIndexList[146]= new TermIndexList("hy",48332);
        termIndexList[147]= new TermIndexList("i",48503);
        termIndexList[148]= new TermIndexList("i'",48504);
        termIndexList[149]= new TermIndexList("i-",48506);
        termIndexList[150]= new TermIndexList("ia",48507);
        termIndexList[151]= new TermIndexList("ib",48517);
        termIndexList[152]= new TermIndexList("ic",48552);
        termIndexList[153]= new TermIndexList("id",48616);
        termIndexList[154]= new TermIndexList("ie",48718);
        termIndexList[155]= new TermIndexList("if",48721);
        termIndexList[156]= new TermIndexList("ig",48727);
        termIndexList[157]= new TermIndexList("ih",48756);
        termIndexList[158]= new TermIndexList("ij",48757);
        termIndexList[159]= new TermIndexList("ik",48773);
        termIndexList[160]= new TermIndexList("il",48930);
        termIndexList[161]= new TermIndexList("im",49318);
        termIndexList[162]= new TermIndexList("in",49866);
        termIndexList[163]= new TermIndexList("io",52570);
        termIndexList[164]= new TermIndexList("ip",52612);
        termIndexList[165]= new TermIndexList("ir",52618);
        termIndexList[166]= new TermIndexList("is",52784);
        termIndexList[167]= new TermIndexList("it",53013);
        termIndexList[168]= new TermIndexList("iu",53077);
        termIndexList[169]= new TermIndexList("iv",53078);
        termIndexList[170]= new TermIndexList("iz",53084);
        termIndexList[171]= new TermIndexList("j",53093);
        termIndexList[172]= new TermIndexList("ja",53094);
        termIndexList[173]= new TermIndexList("je",54077);
        termIndexList[174]= new TermIndexList("ji",54407);
        termIndexList[175]= new TermIndexList("jl",54522);
        termIndexList[176]= new TermIndexList("jo",54524);
        termIndexList[177]= new TermIndexList("js",54686);
        termIndexList[178]= new TermIndexList("ju",54687);
        termIndexList[179]= new TermIndexList("k",55023);
        termIndexList[180]= new TermIndexList("ka",55024);
        termIndexList[181]= new TermIndexList("kd",56677);
        termIndexList[182]= new TermIndexList("ke",56678);
        termIndexList[183]= new TermIndexList("kg",59592);
        termIndexList[184]= new TermIndexList("kh",59593);
        termIndexList[185]= new TermIndexList("ki",59630);
        termIndexList[186]= new TermIndexList("kl",60007);
        termIndexList[187]= new TermIndexList("km",60056);
        termIndexList[188]= new TermIndexList("kn",60057);
        termIndexList[189]= new TermIndexList("ko",60180);
        termIndexList[190]= new TermIndexList("kr",61034);
        termIndexList[191]= new TermIndexList("ks",61163);
        termIndexList[192]= new TermIndexList("ku",61168);
        termIndexList[193]= new TermIndexList("kv",61769);
        termIndexList[194]= new TermIndexList("kw",61770);
        termIndexList[195]= new TermIndexList("ky",61797);
        termIndexList[196]= new TermIndexList("l",61805);
        termIndexList[197]= new TermIndexList("la",61806);
        termIndexList[198]= new TermIndexList("le",63303);
        termIndexList[199]= new TermIndexList("li",64531);
        termIndexList[200]= new TermIndexList("ll",65369);
        termIndexList[201]= new TermIndexList("lo",65370);
        termIndexList[202]= new TermIndexList("ls",66073);
        termIndexList[203]= new TermIndexList("lu",66074);
        termIndexList[204]= new TermIndexList("ly",66462);
        termIndexList[205]= new TermIndexList("m",66486);
        termIndexList[206]= new TermIndexList("ma",66487);
        termIndexList[207]= new TermIndexList("mb",68601);
        termIndexList[208]= new TermIndexList("mc",68602);
        termIndexList[209]= new TermIndexList("me",68604);
        termIndexList[210]= new TermIndexList("mi",70495);
        termIndexList[211]= new TermIndexList("mm",71514);
        termIndexList[212]= new TermIndexList("mn",71516);
        termIndexList[213]= new TermIndexList("mo",71521);
        termIndexList[214]= new TermIndexList("mr",72662);
        termIndexList[215]= new TermIndexList("ms",72666);
        termIndexList[216]= new TermIndexList("mu",72667);
        termIndexList[217]= new TermIndexList("my",73357);
        termIndexList[218]= new TermIndexList("n",73411);
        termIndexList[219]= new TermIndexList("n'",73412);
        termIndexList[220]= new TermIndexList("n-",73413);
        termIndexList[221]= new TermIndexList("na",73414);
        termIndexList[222]= new TermIndexList("ne",73810);
        termIndexList[223]= new TermIndexList("ng",74243);
        termIndexList[224]= new TermIndexList("ni",74266);
        termIndexList[225]= new TermIndexList("no",74599);
        termIndexList[226]= new TermIndexList("nt",75076);
        termIndexList[227]= new TermIndexList("nu",75077);
        termIndexList[228]= new TermIndexList("ny",75232);
        termIndexList[229]= new TermIndexList("o",75323);
        termIndexList[230]= new TermIndexList("o'",75324);
        termIndexList[231]= new TermIndexList("o.",75326);
        termIndexList[232]= new TermIndexList("oa",75340);
        termIndexList[233]= new TermIndexList("ob",75360);
        termIndexList[234]= new TermIndexList("oc",75626);
        termIndexList[235]= new TermIndexList("od",75704);
        termIndexList[236]= new TermIndexList("oe",75731);
        termIndexList[237]= new TermIndexList("of",75734);
        termIndexList[238]= new TermIndexList("og",75846);
        termIndexList[239]= new TermIndexList("oh",75852);
        termIndexList[240]= new TermIndexList("oi",75866);
        termIndexList[241]= new TermIndexList("ok",75900);
        termIndexList[242]= new TermIndexList("ol",75943);
        termIndexList[243]= new TermIndexList("om",76030);
        termIndexList[244]= new TermIndexList("on",76079);
        termIndexList[245]= new TermIndexList("oo",76316);
        termIndexList[246]= new TermIndexList("op",76330);
        termIndexList[247]= new TermIndexList("or",76631);
        termIndexList[248]= new TermIndexList("os",77463);
        termIndexList[249]= new TermIndexList("ot",77539);
        termIndexList[250]= new TermIndexList("ou",77585);
        termIndexList[251]= new TermIndexList("ov",77900);
        termIndexList[252]= new TermIndexList("ow",78281);
        termIndexList[253]= new TermIndexList("ox",78296);
        termIndexList[254]= new TermIndexList("oy",78318);
        termIndexList[255]= new TermIndexList("oz",78321);
        termIndexList[256]= new TermIndexList("p",78325);
        termIndexList[257]= new TermIndexList("p.",78326);
        termIndexList[258]= new TermIndexList("pa",78330);
        termIndexList[259]= new TermIndexList("pc",80788);
        termIndexList[260]= new TermIndexList("pe",80789);
        termIndexList[261]= new TermIndexList("ph",89189);
        termIndexList[262]= new TermIndexList("pi",89463);
        termIndexList[263]= new TermIndexList("pl",90308);
        termIndexList[264]= new TermIndexList("pm",90790);
        termIndexList[265]= new TermIndexList("pn",90792);
        termIndexList[266]= new TermIndexList("po",90799);
        termIndexList[267]= new TermIndexList("pr",91976);
        termIndexList[268]= new TermIndexList("ps",93814);
        termIndexList[269]= new TermIndexList("pt",93891);
        termIndexList[270]= new TermIndexList("pu",93897);
        termIndexList[271]= new TermIndexList("py",94929);
        termIndexList[272]= new TermIndexList("q",94961);
        termIndexList[273]= new TermIndexList("qi",94962);
        termIndexList[274]= new TermIndexList("qs",94963);
        termIndexList[275]= new TermIndexList("qu",94964);
        termIndexList[276]= new TermIndexList("r",95279);
        termIndexList[277]= new TermIndexList("r'",95280);
        termIndexList[278]= new TermIndexList("r.",95281);
        termIndexList[279]= new TermIndexList("ra",95285);
        termIndexList[280]= new TermIndexList("re",96410);
        termIndexList[281]= new TermIndexList("rh",98981);
        termIndexList[282]= new TermIndexList("ri",99019);
        termIndexList[283]= new TermIndexList("ro",99369);
        termIndexList[284]= new TermIndexList("rs",99838);
        termIndexList[285]= new TermIndexList("rt",99839);
        termIndexList[286]= new TermIndexList("ru",99840);
        termIndexList[287]= new TermIndexList("ry",100487);
        termIndexList[288]= new TermIndexList("s",100490);
        // "s/" sits between "s" and "sa" for the same reason: '/' has a lower code than any
        // letter.
        termIndexList[289]= new TermIndexList("s/",100491);
        termIndexList[290]= new TermIndexList("sa",100492);
        termIndexList[291]= new TermIndexList("sc",102102);
        termIndexList[292]= new TermIndexList("sd",102586);
        termIndexList[293]= new TermIndexList("se",102589);
        termIndexList[294]= new TermIndexList("sf",106243);
        termIndexList[295]= new TermIndexList("sh",106245);
        termIndexList[296]= new TermIndexList("si",106884);
        termIndexList[297]= new TermIndexList("sk",108107);
        termIndexList[298]= new TermIndexList("sl",108314);
        termIndexList[299]= new TermIndexList("sm",108639);
        termIndexList[300]= new TermIndexList("sn",108795);
        termIndexList[301]= new TermIndexList("so",108934);
        termIndexList[302]= new TermIndexList("sp",109544);
        termIndexList[303]= new TermIndexList("sq",110337);
        termIndexList[304]= new TermIndexList("sr",110454);
        termIndexList[305]= new TermIndexList("st",110458);
        termIndexList[306]= new TermIndexList("su",111878);
        termIndexList[307]= new TermIndexList("sv",113512);
        termIndexList[308]= new TermIndexList("sw",113517);
        termIndexList[309]= new TermIndexList("sy",113740);
        termIndexList[310]= new TermIndexList("t",113934);
        termIndexList[311]= new TermIndexList("t-",113935);
        termIndexList[312]= new TermIndexList("t.",113937);
        termIndexList[313]= new TermIndexList("ta",113939);
        termIndexList[314]= new TermIndexList("tb",116332);
        termIndexList[315]= new TermIndexList("te",116335);
        termIndexList[316]= new TermIndexList("tg",119204);
        termIndexList[317]= new TermIndexList("th",119212);
        termIndexList[318]= new TermIndexList("ti",119679);
        termIndexList[319]= new TermIndexList("tn",121269);
        termIndexList[320]= new TermIndexList("to",121270);
        termIndexList[321]= new TermIndexList("tr",122001);
        termIndexList[322]= new TermIndexList("ts",122895);
        termIndexList[323]= new TermIndexList("tt",122901);
        termIndexList[324]= new TermIndexList("tu",122903);
        termIndexList[325]= new TermIndexList("tv",123866);
        termIndexList[326]= new TermIndexList("tw",123871);
        termIndexList[327]= new TermIndexList("ty",123991);
        termIndexList[328]= new TermIndexList("u",124048);
        termIndexList[329]= new TermIndexList("u'",124049);
        termIndexList[330]= new TermIndexList("u-",124050);
        termIndexList[331]= new TermIndexList("u.",124051);
        termIndexList[332]= new TermIndexList("u/",124054);
        termIndexList[333]= new TermIndexList("ua",124055);
        termIndexList[334]= new TermIndexList("ub",124136);
        termIndexList[335]= new TermIndexList("uc",124185);
        termIndexList[336]= new TermIndexList("ud",124213);
        termIndexList[337]= new TermIndexList("uf",124231);
        termIndexList[338]= new TermIndexList("ug",124234);
        termIndexList[339]= new TermIndexList("uj",124248);
        termIndexList[340]= new TermIndexList("uk",124300);
        termIndexList[341]= new TermIndexList("ul",124348);
        termIndexList[342]= new TermIndexList("um",124448);
        termIndexList[343]= new TermIndexList("un",124531);
        termIndexList[344]= new TermIndexList("up",126173);
        termIndexList[345]= new TermIndexList("ur",126364);
        termIndexList[346]= new TermIndexList("us",126464);
        termIndexList[347]= new TermIndexList("ut",126602);
        termIndexList[348]= new TermIndexList("uu",126644);
        termIndexList[349]= new TermIndexList("uv",126645);
        termIndexList[350]= new TermIndexList("uz",126648);
        termIndexList[351]= new TermIndexList("v",126650);
        termIndexList[352]= new TermIndexList("v'",126651);
        termIndexList[353]= new TermIndexList("va",126652);
        termIndexList[354]= new TermIndexList("vd",126892);
        termIndexList[355]= new TermIndexList("ve",126893);
        termIndexList[356]= new TermIndexList("vi",127200);
        termIndexList[357]= new TermIndexList("vo",127477);
        termIndexList[358]= new TermIndexList("vs",127622);
        termIndexList[359]= new TermIndexList("vu",127624);
        termIndexList[360]= new TermIndexList("vy",127650);
        // The same single-letter pattern holds here: "w" 127651 is one less than "w'" 127652.
        termIndexList[361]= new TermIndexList("w",127651);
        termIndexList[362]= new TermIndexList("w'",127652);
        termIndexList[363]= new TermIndexList("wa",127653);
        termIndexList[364]= new TermIndexList("we",128529);
        termIndexList[365]= new TermIndexList("wh",128913);
        termIndexList[366]= new TermIndexList("wi",129174);
        termIndexList[367]= new TermIndexList("wo",129632);
        termIndexList[368]= new TermIndexList("wr",129909);
        termIndexList[369]= new TermIndexList("ws",130023);
        termIndexList[370]= new TermIndexList("wt",130024);
        termIndexList[371]= new TermIndexList("wu",130026);
        termIndexList[372]= new TermIndexList("x",130029);
        termIndexList[373]= new TermIndexList("x-",130030);
        termIndexList[374]= new TermIndexList("xe",130032);
        termIndexList[375]= new TermIndexList("xi",130042);
        termIndexList[376]= new TermIndexList("xr",130044);
        termIndexList[377]= new TermIndexList("xy",130046);
        termIndexList[378]= new TermIndexList("y",130050);
        termIndexList[379]= new TermIndexList("y'",130051);
        termIndexList[380]= new TermIndexList("ya",130052);
        termIndexList[381]= new TermIndexList("yd",130523);
        termIndexList[382]= new TermIndexList("ye",130524);
        termIndexList[383]= new TermIndexList("yi",130600);
        termIndexList[384]= new TermIndexList("yo",130609);
        termIndexList[385]= new TermIndexList("yr",130670);
        termIndexList[386]= new TermIndexList("ys",130671);
        termIndexList[387]= new TermIndexList("yt",130672);
        termIndexList[388]= new TermIndexList("yu",130674);
        termIndexList[389]= new TermIndexList("z",130691);
        termIndexList[390]= new TermIndexList("za",130692);
        termIndexList[391]= new TermIndexList("ze",130840);
        termIndexList[392]= new TermIndexList("zi",130880);
        termIndexList[393]= new TermIndexList("zo",130914);
        termIndexList[394]= new TermIndexList("zs",130953);
        termIndexList[395]= new TermIndexList("zu",130954);
        termIndexList[396]= new TermIndexList("zy",130957);
        // The "**" key breaks the character ordering, since '*' has a lower code than the letters.
        // It sits last with the largest number, 130963, and it is the slot that lastOtherLangIndex
        // and lastEnglishIndex both point at.
        termIndexList[397]= new TermIndexList("**",130963);
    }


}

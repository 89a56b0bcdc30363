package app.dictionary;
import android.database.sqlite.SQLiteOpenHelper;

import app.bridge.Token;

/**
 * Besides its SQLiteOpenHelper role, this class holds a fixed prefix table in entries. fillEntries
 * builds that table from literals in code rather than from any query.
 */
public final class DictionaryHelper extends SQLiteOpenHelper {

  /**
   * A public static final int set from a literal is a compile-time constant. Other classes compile
   * the value 0 into their own code, so changing it means recompiling every class that reads it.
   */
  public static final int START2 = 0;
  /**
   * This field is public and not final, so any code can replace the array or set it to null.
   * fillEntries never allocates an array. It writes into whatever array is here when it runs, so
   * that array must already exist and hold at least 398 slots (indexes 0 through 397). Replacing
   * the array after filling discards the table.
   */
  public Token[] entries;

  // Fills the prefix table; each entry pairs a prefix with its number.
  private final void fillEntries() {
    // If entries is null, this first store throws NullPointerException. If the array has fewer
    // than 398 slots, ArrayIndexOutOfBoundsException is thrown partway through, leaving the lower
    // slots filled and the rest as they were. Slots past 397 are never touched. In these first ten
    // slots each one-character prefix shares its number with the two-character prefix after it:
    // "(" and "(s" are both 1, "-" and "-t" are both 3. This is the only place where neighbours
    // share a number.
    entries[ 0]=new Token("(",1);
    entries[ 1]=new Token("(s",1);
    entries[ 2]=new Token("-",3);
    // Gaps between neighbouring numbers vary widely. From "ac" 350 to "ad" 738 the gap is 388,
    // while from "ao" 4781 to "ap" 4782 it is 1. When editing an entry, keep its number between
    // those of its neighbours, because no fixed step applies.
    entries[ 3]=new Token("-t",3);
    entries[ 4]=new Token("2",4);
    entries[ 5]=new Token("2n",4);
    entries[ 6]=new Token("3",5);
    entries[ 7]=new Token("3r",5);
    entries[ 8]=new Token("6",6);
    entries[ 9]=new Token("6t",6);
    // From here through the last slot, every number is strictly greater than the one before it.
    // Each single letter takes exactly one less than the entry after it: "a" 7 and "a " 8, "b"
    // 7028 and "ba" 7029, "z" 130691 and "za" 130692.
    entries[ 10]=new Token("a",7);
    // The second character here is a space. A space has a lower character code than an apostrophe,
    // hyphen or period, so "a " correctly comes before "a'", "a-" and "a.". Trimming the space
    // would leave two "a" entries with different numbers.
    entries[ 11]=new Token("a ",8);
    // Up to slot 396, prefixes run in ascending character-code order, with punctuation before
    // letters. The order is space, then apostrophe, then hyphen, then period, then slash, then "a"
    // to "z". The same pattern appears under "d", "h", "i", "n", "o", "r", "s", "t", "u", "v",
    // "w", "x" and "y". A new prefix must go at its code-point position, with its number fitted
    // between the numbers on either side.
    entries[ 12]=new Token("a'",23);
    entries[ 13]=new Token("a-",24);
    entries[ 14]=new Token("a.",25);
    entries[ 15]=new Token("aa",27);
    entries[ 16]=new Token("ab",28);
    entries[ 17]=new Token("ac",350);
    entries[ 18]=new Token("ad",738);
    entries[ 19]=new Token("ae",1187);
    entries[ 20]=new Token("af",1236);
    entries[ 21]=new Token("ag",1343);
    entries[ 22]=new Token("ah",1581);
    entries[ 23]=new Token("ai",1783);
    entries[ 24]=new Token("aj",1950);
    entries[ 25]=new Token("ak",1982);
    entries[ 26]=new Token("al",2229);
    entries[ 27]=new Token("am",3207);
    entries[ 28]=new Token("an",3560);
    entries[ 29]=new Token("ao",4781);
    entries[ 30]=new Token("ap",4782);
    entries[ 31]=new Token("aq",5115);
    entries[ 32]=new Token("ar",5137);
    entries[ 33]=new Token("as",5628);
    entries[ 34]=new Token("at",6144);
    entries[ 35]=new Token("au",6585);
    entries[ 36]=new Token("av",6781);
    entries[ 37]=new Token("aw",6863);
    entries[ 38]=new Token("ax",6934);
    entries[ 39]=new Token("ay",6946);
    entries[ 40]=new Token("az",7012);
    entries[ 41]=new Token("b",7028);
    entries[ 42]=new Token("ba",7029);
    entries[ 43]=new Token("be",9366);
    entries[ 44]=new Token("bh",13747);
    entries[ 45]=new Token("bi",13750);
    entries[ 46]=new Token("bl",14745);
    entries[ 47]=new Token("bn",15115);
    entries[ 48]=new Token("bo",15116);
    entries[ 49]=new Token("bp",15795);
    entries[ 50]=new Token("br",15797);
    entries[ 51]=new Token("bu",16387);
    entries[ 52]=new Token("by",17749);
    entries[ 53]=new Token("c",17836);
    entries[ 54]=new Token("ca",17837);
    entries[ 55]=new Token("cd",19342);
    entries[ 56]=new Token("ce",19344);
    entries[ 57]=new Token("ch",19820);
    entries[ 58]=new Token("ci",20554);
    entries[ 59]=new Token("cl",20822);
    entries[ 60]=new Token("co",21243);
    entries[ 61]=new Token("cp",23937);
    entries[ 62]=new Token("cr",23938);
    entries[ 63]=new Token("cu",24487);
    entries[ 64]=new Token("cv",24932);
    entries[ 65]=new Token("cy",24933);
    entries[ 66]=new Token("cz",24980);
    entries[ 67]=new Token("d",24982);
    entries[ 68]=new Token("d'",24983);
    entries[ 69]=new Token("d.",24984);
    entries[ 70]=new Token("da",24986);
    entries[ 71]=new Token("de",26599);
    entries[ 72]=new Token("dh",29468);
    entries[ 73]=new Token("di",29469);
    entries[ 74]=new Token("dl",31502);
    entries[ 75]=new Token("dm",31505);
    entries[ 76]=new Token("do",31506);
    entries[ 77]=new Token("dr",32063);
    entries[ 78]=new Token("ds",32446);
    entries[ 79]=new Token("du",32447);
    entries[ 80]=new Token("dw",32797);
    entries[ 81]=new Token("dy",32853);
    entries[ 82]=new Token("e",32892);
    entries[ 83]=new Token("e-",32893);
    entries[ 84]=new Token("ea",32894);
    entries[ 85]=new Token("eb",33022);
    entries[ 86]=new Token("ec",33034);
    entries[ 87]=new Token("ed",33097);
    entries[ 88]=new Token("ee",33171);
    entries[ 89]=new Token("ef",33176);
    entries[ 90]=new Token("eg",33454);
    entries[ 91]=new Token("ei",33498);
    entries[ 92]=new Token("ej",33523);
    entries[ 93]=new Token("ek",33540);
    entries[ 94]=new Token("el",33661);
    entries[ 95]=new Token("em",34100);
    entries[ 96]=new Token("en",34425);
    entries[ 97]=new Token("eo",35080);
    entries[ 98]=new Token("ep",35083);
    entries[ 99]=new Token("eq",35170);
    entries[ 100]=new Token("er",35238);
    entries[ 101]=new Token("es",35336);
    entries[ 102]=new Token("et",35476);
    entries[ 103]=new Token("eu",35558);
    entries[ 104]=new Token("ev",35601);
    entries[ 105]=new Token("ew",35755);
    entries[ 106]=new Token("ex",35756);
    entries[ 107]=new Token("ey",36414);
    entries[ 108]=new Token("f",36448);
    entries[ 109]=new Token("fa",36449);
    entries[ 110]=new Token("fd",37170);
    entries[ 111]=new Token("fe",37171);
    entries[ 112]=new Token("ff",37476);
    entries[ 113]=new Token("fi",37477);
    entries[ 114]=new Token("fj",38091);
    entries[ 115]=new Token("fl",38092);
    entries[ 116]=new Token("fo",38672);
    entries[ 117]=new Token("fr",39410);
    entries[ 118]=new Token("fu",39914);
    entries[ 119]=new Token("g",40318);
    entries[ 120]=new Token("ga",40319);
    entries[ 121]=new Token("gd",41326);
    entries[ 122]=new Token("ge",41327);
    entries[ 123]=new Token("gg",42255);
    entries[ 124]=new Token("gh",42256);
    entries[ 125]=new Token("gi",42275);
    entries[ 126]=new Token("gl",42534);
    entries[ 127]=new Token("gm",42771);
    entries[ 128]=new Token("gn",42772);
    entries[ 129]=new Token("go",42793);
    entries[ 130]=new Token("gr",43196);
    entries[ 131]=new Token("gu",43836);
    entries[ 132]=new Token("gy",44223);
    entries[ 133]=new Token("h",44262);
    entries[ 134]=new Token("h'",44263);
    entries[ 135]=new Token("h-",44264);
    entries[ 136]=new Token("h.",44267);
    entries[ 137]=new Token("ha",44269);
    entries[ 138]=new Token("hb",45896);
    entries[ 139]=new Token("he",45897);
    entries[ 140]=new Token("hi",46512);
    entries[ 141]=new Token("hm",47089);
    entries[ 142]=new Token("ho",47090);
    entries[ 143]=new Token("hp",47628);
    entries[ 144]=new Token("hs",47630);
    entries[ 145]=new Token("hu",47631);
    entries[ 146]=new Token("hy",48332);
    entries[ 147]=new Token("i",48503);
    entries[ 148]=new Token("i'",48504);
    entries[ 149]=new Token("i-",48506);
    entries[ 150]=new Token("ia",48507);
    entries[ 151]=new Token("ib",48517);
    entries[ 152]=new Token("ic",48552);
    entries[ 153]=new Token("id",48616);
    entries[ 154]=new Token("ie",48718);
    entries[ 155]=new Token("if",48721);
    entries[ 156]=new Token("ig",48727);
    entries[ 157]=new Token("ih",48756);
    entries[ 158]=new Token("ij",48757);
    entries[ 159]=new Token("ik",48773);
    entries[ 160]=new Token("il",48930);
    entries[ 161]=new Token("im",49318);
    entries[ 162]=new Token("in",49866);
    entries[ 163]=new Token("io",52570);
    entries[ 164]=new Token("ip",52612);
    entries[ 165]=new Token("ir",52618);
    entries[ 166]=new Token("is",52784);
    entries[ 167]=new Token("it",53013);
    entries[ 168]=new Token("iu",53077);
    entries[ 169]=new Token("iv",53078);
    entries[ 170]=new Token("iz",53084);
    entries[ 171]=new Token("j",53093);
    entries[ 172]=new Token("ja",53094);
    entries[ 173]=new Token("je",54077);
    entries[ 174]=new Token("ji",54407);
    entries[ 175]=new Token("jl",54522);
    entries[ 176]=new Token("jo",54524);
    entries[ 177]=new Token("js",54686);
    entries[ 178]=new Token("ju",54687);
    entries[ 179]=new Token("k",55023);
    entries[ 180]=new Token("ka",55024);
    entries[ 181]=new Token("kd",56677);
    entries[ 182]=new Token("ke",56678);
    entries[ 183]=new Token("kg",59592);
    entries[ 184]=new Token("kh",59593);
    entries[ 185]=new Token("ki",59630);
    entries[ 186]=new Token("kl",60007);
    entries[ 187]=new Token("km",60056);
    entries[ 188]=new Token("kn",60057);
    entries[ 189]=new Token("ko",60180);
    entries[ 190]=new Token("kr",61034);
    entries[ 191]=new Token("ks",61163);
    entries[ 192]=new Token("ku",61168);
    entries[ 193]=new Token("kv",61769);
    entries[ 194]=new Token("kw",61770);
    entries[ 195]=new Token("ky",61797);
    entries[ 196]=new Token("l",61805);
    entries[ 197]=new Token("la",61806);
    entries[ 198]=new Token("le",63303);
    entries[ 199]=new Token("li",64531);
    entries[ 200]=new Token("ll",65369);
    entries[ 201]=new Token("lo",65370);
    entries[ 202]=new Token("ls",66073);
    entries[ 203]=new Token("lu",66074);
    entries[ 204]=new Token("ly",66462);
    entries[ 205]=new Token("m",66486);
    entries[ 206]=new Token("ma",66487);
    entries[ 207]=new Token("mb",68601);
    entries[ 208]=new Token("mc",68602);
    entries[ 209]=new Token("me",68604);
    entries[ 210]=new Token("mi",70495);
    entries[ 211]=new Token("mm",71514);
    entries[ 212]=new Token("mn",71516);
    entries[ 213]=new Token("mo",71521);
    entries[ 214]=new Token("mr",72662);
    entries[ 215]=new Token("ms",72666);
    entries[ 216]=new Token("mu",72667);
    entries[ 217]=new Token("my",73357);
    entries[ 218]=new Token("n",73411);
    entries[ 219]=new Token("n'",73412);
    entries[ 220]=new Token("n-",73413);
    entries[ 221]=new Token("na",73414);
    entries[ 222]=new Token("ne",73810);
    entries[ 223]=new Token("ng",74243);
    entries[ 224]=new Token("ni",74266);
    entries[ 225]=new Token("no",74599);
    entries[ 226]=new Token("nt",75076);
    entries[ 227]=new Token("nu",75077);
    entries[ 228]=new Token("ny",75232);
    entries[ 229]=new Token("o",75323);
    entries[ 230]=new Token("o'",75324);
    entries[ 231]=new Token("o.",75326);
    entries[ 232]=new Token("oa",75340);
    entries[ 233]=new Token("ob",75360);
    entries[ 234]=new Token("oc",75626);
    entries[ 235]=new Token("od",75704);
    entries[ 236]=new Token("oe",75731);
    entries[ 237]=new Token("of",75734);
    entries[ 238]=new Token("og",75846);
    entries[ 239]=new Token("oh",75852);
    entries[ 240]=new Token("oi",75866);
    entries[ 241]=new Token("ok",75900);
    entries[ 242]=new Token("ol",75943);
    entries[ 243]=new Token("om",76030);
    entries[ 244]=new Token("on",76079);
    entries[ 245]=new Token("oo",76316);
    entries[ 246]=new Token("op",76330);
    entries[ 247]=new Token("or",76631);
    entries[ 248]=new Token("os",77463);
    entries[ 249]=new Token("ot",77539);
    entries[ 250]=new Token("ou",77585);
    entries[ 251]=new Token("ov",77900);
    entries[ 252]=new Token("ow",78281);
    entries[ 253]=new Token("ox",78296);
    entries[ 254]=new Token("oy",78318);
    entries[ 255]=new Token("oz",78321);
    entries[ 256]=new Token("p",78325);
    entries[ 257]=new Token("p.",78326);
    entries[ 258]=new Token("pa",78330);
    entries[ 259]=new Token("pc",80788);
    entries[ 260]=new Token("pe",80789);
    entries[ 261]=new Token("ph",89189);
    entries[ 262]=new Token("pi",89463);
    entries[ 263]=new Token("pl",90308);
    entries[ 264]=new Token("pm",90790);
    entries[ 265]=new Token("pn",90792);
    entries[ 266]=new Token("po",90799);
    entries[ 267]=new Token("pr",91976);
    entries[ 268]=new Token("ps",93814);
    entries[ 269]=new Token("pt",93891);
    entries[ 270]=new Token("pu",93897);
    entries[ 271]=new Token("py",94929);
    entries[ 272]=new Token("q",94961);
    entries[ 273]=new Token("qi",94962);
    entries[ 274]=new Token("qs",94963);
    // The slash sorts after a period and before "a", so "s/" sits directly between "s" and "sa".
    // The numbers stay consecutive: 100490, 100491, 100492.
    entries[ 275]=new Token("qu",94964);
    entries[ 276]=new Token("r",95279);
    entries[ 277]=new Token("r'",95280);
    entries[ 278]=new Token("r.",95281);
    entries[ 279]=new Token("ra",95285);
    entries[ 280]=new Token("re",96410);
    entries[ 281]=new Token("rh",98981);
    entries[ 282]=new Token("ri",99019);
    entries[ 283]=new Token("ro",99369);
    entries[ 284]=new Token("rs",99838);
    entries[ 285]=new Token("rt",99839);
    entries[ 286]=new Token("ru",99840);
    entries[ 287]=new Token("ry",100487);
    entries[ 288]=new Token("s",100490);
    entries[ 289]=new Token("s/",100491);
    entries[ 290]=new Token("sa",100492);
    entries[ 291]=new Token("sc",102102);
    entries[ 292]=new Token("sd",102586);
    entries[ 293]=new Token("se",102589);
    entries[ 294]=new Token("sf",106243);
    entries[ 295]=new Token("sh",106245);
    entries[ 296]=new Token("si",106884);
    entries[ 297]=new Token("sk",108107);
    entries[ 298]=new Token("sl",108314);
    entries[ 299]=new Token("sm",108639);
    entries[ 300]=new Token("sn",108795);
    entries[ 301]=new Token("so",108934);
    entries[ 302]=new Token("sp",109544);
    entries[ 303]=new Token("sq",110337);
    entries[ 304]=new Token("sr",110454);
    entries[ 305]=new Token("st",110458);
    entries[ 306]=new Token("su",111878);
    entries[ 307]=new Token("sv",113512);
    entries[ 308]=new Token("sw",113517);
    entries[ 309]=new Token("sy",113740);
    entries[ 310]=new Token("t",113934);
    entries[ 311]=new Token("t-",113935);
    entries[ 312]=new Token("t.",113937);
    entries[ 313]=new Token("ta",113939);
    entries[ 314]=new Token("tb",116332);
    entries[ 315]=new Token("te",116335);
    entries[ 316]=new Token("tg",119204);
    entries[ 317]=new Token("th",119212);
    entries[ 318]=new Token("ti",119679);
    entries[ 319]=new Token("tn",121269);
    entries[ 320]=new Token("to",121270);
    entries[ 321]=new Token("tr",122001);
    entries[ 322]=new Token("ts",122895);
    entries[ 323]=new Token("tt",122901);
    entries[ 324]=new Token("tu",122903);
    entries[ 325]=new Token("tv",123866);
    entries[ 326]=new Token("tw",123871);
    entries[ 327]=new Token("ty",123991);
    entries[ 328]=new Token("u",124048);
    entries[ 329]=new Token("u'",124049);
    entries[ 330]=new Token("u-",124050);
    entries[ 331]=new Token("u.",124051);
    // Under "u", four punctuation prefixes follow the single letter in code-point order:
    // apostrophe, hyphen, period, slash. Their numbers rise from 124049 to 124054 before "ua" at
    // 124055, so the gaps here are not all 1.
    entries[ 332]=new Token("u/",124054);
    entries[ 333]=new Token("ua",124055);
    entries[ 334]=new Token("ub",124136);
    entries[ 335]=new Token("uc",124185);
    entries[ 336]=new Token("ud",124213);
    entries[ 337]=new Token("uf",124231);
    entries[ 338]=new Token("ug",124234);
    entries[ 339]=new Token("uj",124248);
    entries[ 340]=new Token("uk",124300);
    entries[ 341]=new Token("ul",124348);
    entries[ 342]=new Token("um",124448);
    entries[ 343]=new Token("un",124531);
    entries[ 344]=new Token("up",126173);
    entries[ 345]=new Token("ur",126364);
    entries[ 346]=new Token("us",126464);
    entries[ 347]=new Token("ut",126602);
    entries[ 348]=new Token("uu",126644);
    entries[ 349]=new Token("uv",126645);
    entries[ 350]=new Token("uz",126648);
    entries[ 351]=new Token("v",126650);
    entries[ 352]=new Token("v'",126651);
    entries[ 353]=new Token("va",126652);
    entries[ 354]=new Token("vd",126892);
    entries[ 355]=new Token("ve",126893);
    entries[ 356]=new Token("vi",127200);
    entries[ 357]=new Token("vo",127477);
    entries[ 358]=new Token("vs",127622);
    entries[ 359]=new Token("vu",127624);
    entries[ 360]=new Token("vy",127650);
    entries[ 361]=new Token("w",127651);
    entries[ 362]=new Token("w'",127652);
    entries[ 363]=new Token("wa",127653);
    entries[ 364]=new Token("we",128529);
    entries[ 365]=new Token("wh",128913);
    entries[ 366]=new Token("wi",129174);
    entries[ 367]=new Token("wo",129632);
    entries[ 368]=new Token("wr",129909);
    entries[ 369]=new Token("ws",130023);
    entries[ 370]=new Token("wt",130024);
    entries[ 371]=new Token("wu",130026);
    entries[ 372]=new Token("x",130029);
    entries[ 373]=new Token("x-",130030);
    entries[ 374]=new Token("xe",130032);
    entries[ 375]=new Token("xi",130042);
    entries[ 376]=new Token("xr",130044);
    entries[ 377]=new Token("xy",130046);
    entries[ 378]=new Token("y",130050);
    entries[ 379]=new Token("y'",130051);
    entries[ 380]=new Token("ya",130052);
    entries[ 381]=new Token("yd",130523);
    entries[ 382]=new Token("ye",130524);
    entries[ 383]=new Token("yi",130600);
    entries[ 384]=new Token("yo",130609);
    entries[ 385]=new Token("yr",130670);
    entries[ 386]=new Token("ys",130671);
    entries[ 387]=new Token("yt",130672);
    entries[ 388]=new Token("yu",130674);
    entries[ 389]=new Token("z",130691);
    entries[ 390]=new Token("za",130692);
    entries[ 391]=new Token("ze",130840);
    entries[ 392]=new Token("zi",130880);
    entries[ 393]=new Token("zo",130914);
    entries[ 394]=new Token("zs",130953);
    entries[ 395]=new Token("zu",130954);
    entries[ 396]=new Token("zy",130957);
    // "**" is the only entry out of character-code order. The "*" character (0x2A) sorts before
    // "(" is followed by "-" (0x2D), yet this entry is stored last with the largest number,
    // 130963. Sorting the table by prefix would move it near the front and break the rule that
    // numbers never decrease. Any entry added after it must take a number of at least 130963 to
    // keep that rule.
    entries[ 397]=new Token("**",130963);

  }

}

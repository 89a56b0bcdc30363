package app.dictionary;

import android.database.sqlite.SQLiteOpenHelper;

import app.bridge.Token;

/**
 * Holds a fixed table of prefix strings, each paired with a number. The prefixes are kept in
 * code-point order and the numbers never decrease from one entry to the next.
 */
public final class DictionaryHelper extends SQLiteOpenHelper {

	/**
	 * A public static final int is a compile-time constant, so other classes copy the value into
	 * their own code. Changing it only takes effect in classes that are recompiled.
	 */
	public static final int START_INDEX4 = 0;

	/**
	 * Must already refer to an array of at least 528 slots before populateEntries5 runs. A null
	 * array throws NullPointerException, and a shorter one throws ArrayIndexOutOfBoundsException
	 * partway through, leaving only the earlier slots filled. The field is public and not final,
	 * so any caller can replace the array or overwrite slots after filling.
	 */
	public Token[] entries;

	/**
	 * Fills the <code>entries</code> array with its 528 entries, each a prefix string paired with a number.
	 */

	private final void populateEntries5() 
	{
		// Entries are sorted by the code points of their strings. Within a group, the
		// single-character prefix comes first, followed by its two-character extensions. Inserting
		// an entry shifts the index of every later one and raises the required array length. The
		// new entry also needs a number between its neighbours' numbers, for example between "ab"
		// (46) and "ac" (385).
		entries[0] = new Token("-", 1);
		entries[1] = new Token("-e", 1);
		entries[2] = new Token("-l", 2);
		// '-' (U+002D) and '1' (U+0031) sit below 'a' (U+0061), so these entries come before the
		// letter groups.
		entries[3] = new Token("1", 3);
		entries[4] = new Token("19", 3);
		
		// A single-letter entry never carries a larger number than the first two-character entry
		// after it. In most groups the two are equal; here "a" and "a " are both 4.
		entries[5] = new Token("a", 4);
		// The space (U+0020) has the lowest code point of any second character in the table. That
		// is why "x " entries lead their groups, ahead of "x-", "x." and letters.
		entries[6] = new Token("a ", 4);
		entries[7] = new Token("a-", 33);
		entries[8] = new Token("a.", 34);
		entries[9] = new Token("aa", 38);
		entries[10] = new Token("ab", 46);
		entries[11] = new Token("ac", 385);
		entries[12] = new Token("ad", 783);
		entries[13] = new Token("ae", 1187);
		entries[14] = new Token("af", 1288);
		entries[15] = new Token("ag", 1431);
		entries[16] = new Token("ah", 1644);
		entries[17] = new Token("ai", 1649);
		entries[18] = new Token("aj", 1785);
		entries[19] = new Token("ak", 1793);
		entries[20] = new Token("al", 1982);
		entries[21] = new Token("am", 2575);
		entries[22] = new Token("an", 2928);
		entries[23] = new Token("ao", 3815);
		entries[24] = new Token("ap", 3824);
		entries[25] = new Token("aq", 4289);
		entries[26] = new Token("ar", 4316);
		entries[27] = new Token("as", 4854);
		entries[28] = new Token("at", 5281);
		entries[29] = new Token("au", 5601);
		entries[30] = new Token("av", 6010);
		entries[31] = new Token("aw", 6124);
		entries[32] = new Token("ax", 6160);
		entries[33] = new Token("ay", 6181);
		// The apostrophe (U+0027) sorts after the space and before letters. That places "c'"
		// between "c " and "ca".
		entries[34] = new Token("az", 6185);
		// Accented second characters follow the plain Latin ones because their code points are
		// higher: đ U+0111, š U+0161, ž U+017E. The same holds for the ć, č, đ, š, ž endings in
		// the other groups.
		entries[35] = new Token("ađ", 6227);
		entries[36] = new Token("aš", 6229);
		entries[37] = new Token("až", 6232);
		
		entries[38] = new Token("b", 6237);
		entries[39] = new Token("b ", 6237);
		entries[40] = new Token("ba", 6241);
		entries[41] = new Token("bb", 7494);
		entries[42] = new Token("bd", 7496);
		entries[43] = new Token("be", 7498);
		entries[44] = new Token("bh", 8743);
		entries[45] = new Token("bi", 8744);
		entries[46] = new Token("bj", 9834);
		entries[47] = new Token("bl", 9865);
		entries[48] = new Token("bo", 10489);
		entries[49] = new Token("br", 11456);
		entries[50] = new Token("bt", 12490);
		entries[51] = new Token("bu", 12491);
		entries[52] = new Token("by", 13184);
		
		entries[53] = new Token("c", 13261);
		entries[54] = new Token("c ", 13261);
		entries[55] = new Token("c'", 13264);
		entries[56] = new Token("ca", 13265);
		entries[57] = new Token("cd", 14600);
		entries[58] = new Token("ce", 14603);
		entries[59] = new Token("ch", 14943);
		entries[60] = new Token("ci", 15723);
		entries[61] = new Token("cj", 16222);
		entries[62] = new Token("cl", 16258);
		entries[63] = new Token("cm", 16687);
		entries[64] = new Token("co", 16694);
		entries[65] = new Token("cp", 19378);
		entries[66] = new Token("cr", 19380);
		entries[67] = new Token("ct", 20083);
		entries[68] = new Token("cu", 20084);
		entries[69] = new Token("cv", 20436);
		entries[70] = new Token("cw", 20471);
		entries[71] = new Token("cy", 20472);
		entries[72] = new Token("cz", 20537);
		
		entries[73] = new Token("d", 20543);
		entries[74] = new Token("d ", 20543);
		entries[75] = new Token("d'", 20544);
		entries[76] = new Token("da", 20545);
		entries[77] = new Token("de", 21175);
		entries[78] = new Token("di", 23144);
		entries[79] = new Token("dj", 25094);
		entries[80] = new Token("dl", 25226);
		entries[81] = new Token("dm", 25238);
		entries[82] = new Token("dn", 25239);
		entries[83] = new Token("do", 25279);
		entries[84] = new Token("dr", 26765);
		entries[85] = new Token("du", 27526);
		entries[86] = new Token("dv", 28002);
		entries[87] = new Token("dw", 28209);
		entries[88] = new Token("dy", 28222);
		entries[89] = new Token("dz", 28267);
		entries[90] = new Token("dž", 28268);
		
		entries[91] = new Token("e", 28337);
		entries[92] = new Token("e-", 28337);
		entries[93] = new Token("e.", 28340);
		entries[94] = new Token("ea", 28342);
		entries[95] = new Token("eb", 28471);
		entries[96] = new Token("ec", 28480);
		entries[97] = new Token("ed", 28561);
		entries[98] = new Token("ee", 28624);
		entries[99] = new Token("ef", 28631);
		entries[100] = new Token("eg", 28709);
		entries[101] = new Token("eh", 28794);
		entries[102] = new Token("ei", 28795);
		entries[103] = new Token("ej", 28820);
		entries[104] = new Token("ek", 28834);
		entries[105] = new Token("el", 29054);
		entries[106] = new Token("em", 29497);
		entries[107] = new Token("en", 29806);
		entries[108] = new Token("eo", 30365);
		entries[109] = new Token("ep", 30370);
		entries[110] = new Token("eq", 30531);
		entries[111] = new Token("er", 30604);
		entries[112] = new Token("es", 30728);
		entries[113] = new Token("et", 30892);
		entries[114] = new Token("eu", 31023);
		entries[115] = new Token("ev", 31087);
		entries[116] = new Token("ew", 31282);
		entries[117] = new Token("ex", 31284);
		entries[118] = new Token("ey", 32008);
		entries[119] = new Token("ez", 32037);
		entries[120] = new Token("eš", 32039);
		
		entries[121] = new Token("f", 32041);
		entries[122] = new Token("f-", 32041);
		entries[123] = new Token("f.", 32043);
		entries[124] = new Token("fa", 32051);
		entries[125] = new Token("fb", 32748);
		entries[126] = new Token("fe", 32749);
		entries[127] = new Token("fi", 33143);
		entries[128] = new Token("fl", 33990);
		entries[129] = new Token("fn", 34541);
		entries[130] = new Token("fo", 34542);
		entries[131] = new Token("fr", 35345);
		entries[132] = new Token("fu", 35857);
		
		entries[133] = new Token("g", 36171);
		// Unlike most groups, the single letter and its first extension differ: "i" is 43771 and
		// "i " is 43772. The same one-step gap appears for "o"/"o " and "u"/"u ".
		entries[134] = new Token("ga", 36171);
		entries[135] = new Token("gd", 36830);
		entries[136] = new Token("ge", 36837);
		entries[137] = new Token("gh", 37333);
		entries[138] = new Token("gi", 37353);
		entries[139] = new Token("gl", 37554);
		entries[140] = new Token("gm", 38166);
		entries[141] = new Token("gn", 38174);
		entries[142] = new Token("go", 38246);
		entries[143] = new Token("gr", 38993);
		entries[144] = new Token("gu", 40037);
		entries[145] = new Token("gv", 40409);
		entries[146] = new Token("gy", 40414);
		
		entries[147] = new Token("h", 40444);
		entries[148] = new Token("h ", 40444);
		entries[149] = new Token("ha", 40445);
		entries[150] = new Token("he", 41184);
		entries[151] = new Token("hi", 41850);
		entries[152] = new Token("hl", 42386);
		entries[153] = new Token("hm", 42444);
		entries[154] = new Token("ho", 42446);
		entries[155] = new Token("hp", 43147);
		entries[156] = new Token("hr", 43148);
		entries[157] = new Token("ht", 43265);
		entries[158] = new Token("hu", 43272);
		entries[159] = new Token("hv", 43523);
		entries[160] = new Token("hy", 43550);
		
		entries[161] = new Token("i", 43771);
		entries[162] = new Token("i ", 43772);
		entries[163] = new Token("i'", 43790);
		entries[164] = new Token("i.", 43791);
		entries[165] = new Token("ia", 43793);
		entries[166] = new Token("ib", 43803);
		entries[167] = new Token("ic", 43813);
		entries[168] = new Token("id", 43881);
		entries[169] = new Token("ie", 44041);
		entries[170] = new Token("if", 44043);
		entries[171] = new Token("ig", 44049);
		entries[172] = new Token("ih", 44169);
		entries[173] = new Token("ik", 44173);
		entries[174] = new Token("il", 44193);
		entries[175] = new Token("im", 44346);
		entries[176] = new Token("in", 45038);
		entries[177] = new Token("io", 47892);
		entries[178] = new Token("ip", 47917);
		entries[179] = new Token("ir", 47921);
		entries[180] = new Token("is", 48104);
		entries[181] = new Token("it", 48802);
		entries[182] = new Token("iv", 48849);
		entries[183] = new Token("iw", 48863);
		entries[184] = new Token("iz", 48864);
		entries[185] = new Token("ić", 50034);
		entries[186] = new Token("iš", 50105);
		entries[187] = new Token("iž", 50131);
		
		entries[188] = new Token("j", 50133);
		entries[189] = new Token("ja", 50133);
		entries[190] = new Token("je", 50599);
		entries[191] = new Token("jh", 51163);
		entries[192] = new Token("ji", 51164);
		entries[193] = new Token("jo", 51219);
		entries[194] = new Token("ju", 51396);
		
		entries[195] = new Token("k", 51679);
		entries[196] = new Token("k2", 51679);
		entries[197] = new Token("ka", 51680);
		entries[198] = new Token("ke", 52702);
		entries[199] = new Token("kh", 52921);
		entries[200] = new Token("ki", 52929);
		entries[201] = new Token("kl", 53280);
		entries[202] = new Token("km", 53669);
		entries[203] = new Token("kn", 53673);
		entries[204] = new Token("ko", 53862);
		entries[205] = new Token("kp", 55699);
		entries[206] = new Token("kr", 55700);
		entries[207] = new Token("ks", 56520);
		entries[208] = new Token("ku", 56527);
		entries[209] = new Token("kv", 56914);
		entries[210] = new Token("ky", 57033);
		// "kö" comes before "kć" because ö is U+00F6 and ć is U+0107. Ordering is by code point,
		// not by any language's alphabet.
		entries[211] = new Token("kö", 57036);
		entries[212] = new Token("kć", 57037);
		
		entries[213] = new Token("l", 57041);
		entries[214] = new Token("l.", 57041);
		entries[215] = new Token("la", 57043);
		entries[216] = new Token("lb", 58013);
		entries[217] = new Token("le", 58015);
		entries[218] = new Token("lg", 58683);
		entries[219] = new Token("lh", 58684);
		entries[220] = new Token("li", 58685);
		entries[221] = new Token("lj", 59688);
		entries[222] = new Token("ll", 59927);
		entries[223] = new Token("lo", 59928);
		entries[224] = new Token("lt", 60741);
		entries[225] = new Token("lu", 60743);
		entries[226] = new Token("lv", 61049);
		entries[227] = new Token("ly", 61050);
		
		entries[228] = new Token("m", 61080);
		entries[229] = new Token("m ", 61080);
		entries[230] = new Token("ma", 61082);
		entries[231] = new Token("mb", 63096);
		entries[232] = new Token("md", 63097);
		entries[233] = new Token("me", 63098);
		entries[234] = new Token("mi", 64271);
		entries[235] = new Token("mj", 65353);
		entries[236] = new Token("ml", 65496);
		entries[237] = new Token("mm", 65650);
		entries[238] = new Token("mn", 65652);
		entries[239] = new Token("mo", 65697);
		entries[240] = new Token("mr", 66997);
		entries[241] = new Token("ms", 67161);
		entries[242] = new Token("mu", 67171);
		entries[243] = new Token("my", 67697);
		// The superscript two (U+00B2) is above every ASCII letter, so "m²" closes the m group
		// after "my".
		entries[244] = new Token("m²", 67754);
		
		entries[245] = new Token("n", 67756);
		entries[246] = new Token("n ", 67756);
		entries[247] = new Token("n.", 67758);
		// '/' (U+002F) is just above '.' (U+002E), which places "n/" directly after "n.".
		entries[248] = new Token("n/", 67760);
		entries[249] = new Token("na", 67761);
		entries[250] = new Token("nd", 70063);
		entries[251] = new Token("ne", 70065);
		entries[252] = new Token("ni", 72986);
		entries[253] = new Token("nj", 73450);
		entries[254] = new Token("no", 73562);
		entries[255] = new Token("np", 74393);
		entries[256] = new Token("nu", 74394);
		entries[257] = new Token("ny", 74628);
		entries[258] = new Token("né", 74639);
		
		entries[259] = new Token("o", 74640);
		entries[260] = new Token("o ", 74641);
		entries[261] = new Token("o'", 74655);
		entries[262] = new Token("o.", 74658);
		entries[263] = new Token("oa", 74660);
		entries[264] = new Token("ob", 74683);
		entries[265] = new Token("oc", 75555);
		entries[266] = new Token("od", 75673);
		entries[267] = new Token("oe", 76545);
		entries[268] = new Token("of", 76553);
		entries[269] = new Token("og", 76702);
		entries[270] = new Token("oh", 76836);
		entries[271] = new Token("oi", 76859);
		entries[272] = new Token("oj", 76889);
		entries[273] = new Token("ok", 76896);
		entries[274] = new Token("ol", 77174);
		entries[275] = new Token("om", 77322);
		entries[276] = new Token("on", 77439);
		entries[277] = new Token("oo", 77746);
		entries[278] = new Token("op", 77758);
		entries[279] = new Token("or", 78523);
		entries[280] = new Token("os", 78908);
		entries[281] = new Token("ot", 79641);
		entries[282] = new Token("ou", 80053);
		entries[283] = new Token("ov", 80275);
		entries[284] = new Token("ow", 80628);
		entries[285] = new Token("ox", 80644);
		entries[286] = new Token("oy", 80667);
		entries[287] = new Token("oz", 80670);
		entries[288] = new Token("oć", 80755);
		entries[289] = new Token("oč", 80756);
		entries[290] = new Token("oš", 80855);
		entries[291] = new Token("ož", 80932);
		
		entries[292] = new Token("p", 80967);
		entries[293] = new Token("p.", 80967);
		entries[294] = new Token("pa", 80971);
		entries[295] = new Token("pc", 82681);
		entries[296] = new Token("pe", 82682);
		entries[297] = new Token("pf", 83888);
		entries[298] = new Token("ph", 83891);
		entries[299] = new Token("pi", 84191);
		entries[300] = new Token("pj", 84907);
		entries[301] = new Token("pk", 85018);
		entries[302] = new Token("pl", 85020);
		entries[303] = new Token("pm", 85981);
		entries[304] = new Token("pn", 85982);
		entries[305] = new Token("po", 85997);
		entries[306] = new Token("pr", 90687);
		entries[307] = new Token("ps", 96647);
		entries[308] = new Token("pt", 96807);
		entries[309] = new Token("pu", 96834);
		entries[310] = new Token("py", 97772);
		entries[311] = new Token("pč", 97814);
		entries[312] = new Token("pš", 97827);
		
		entries[313] = new Token("q", 97828);
		entries[314] = new Token("qa", 97828);
		entries[315] = new Token("qu", 97829);
		
		entries[316] = new Token("r", 98152);
		entries[317] = new Token("r.", 98152);
		entries[318] = new Token("ra", 98156);
		entries[319] = new Token("re", 100109);
		entries[320] = new Token("rh", 102759);
		entries[321] = new Token("ri", 102810);
		entries[322] = new Token("rj", 103221);
		entries[323] = new Token("ro", 103242);
		entries[324] = new Token("rs", 103826);
		entries[325] = new Token("rt", 103829);
		entries[326] = new Token("ru", 103832);
		entries[327] = new Token("rv", 104294);
		entries[328] = new Token("rw", 104297);
		entries[329] = new Token("ry", 104298);
		entries[330] = new Token("rz", 104302);
		
		entries[331] = new Token("s", 104304);
		entries[332] = new Token("s ", 104304);
		entries[333] = new Token("sa", 104433);
		entries[334] = new Token("sc", 105751);
		entries[335] = new Token("sd", 106312);
		entries[336] = new Token("se", 106313);
		entries[337] = new Token("sf", 108110);
		entries[338] = new Token("sh", 108126);
		entries[339] = new Token("si", 108848);
		entries[340] = new Token("sj", 109783);
		entries[341] = new Token("sk", 109959);
		entries[342] = new Token("sl", 110513);
		entries[343] = new Token("sm", 111389);
		entries[344] = new Token("sn", 111826);
		entries[345] = new Token("so", 112134);
		entries[346] = new Token("sp", 112930);
		entries[347] = new Token("sq", 114204);
		entries[348] = new Token("sr", 114325);
		entries[349] = new Token("st", 114602);
		entries[350] = new Token("su", 117131);
		entries[351] = new Token("sv", 118528);
		entries[352] = new Token("sw", 119089);
		entries[353] = new Token("sy", 119286);
		entries[354] = new Token("sč", 119462);
		
		entries[355] = new Token("t", 119463);
		entries[356] = new Token("t ", 119463);
		entries[357] = new Token("t-", 119495);
		entries[358] = new Token("ta", 119496);
		entries[359] = new Token("tb", 120346);
		entries[360] = new Token("tc", 120348);
		entries[361] = new Token("te", 120350);
		entries[362] = new Token("th", 121470);
		entries[363] = new Token("ti", 122008);
		entries[364] = new Token("tj", 122440);
		entries[365] = new Token("tk", 122498);
		entries[366] = new Token("tl", 122524);
		entries[367] = new Token("tm", 122547);
		entries[368] = new Token("to", 122553);
		entries[369] = new Token("tr", 123364);
		entries[370] = new Token("ts", 125025);
		entries[371] = new Token("tu", 125038);
		entries[372] = new Token("tv", 125426);
		entries[373] = new Token("tw", 125509);
		entries[374] = new Token("ty", 125635);
		entries[375] = new Token("tz", 125695);
		
		entries[376] = new Token("u", 125696);
		entries[377] = new Token("u ", 125697);
		entries[378] = new Token("ua", 126116);
		entries[379] = new Token("ub", 126118);
		entries[380] = new Token("uc", 126230);
		entries[381] = new Token("ud", 126243);
		entries[382] = new Token("uf", 126409);
		entries[383] = new Token("ug", 126412);
		entries[384] = new Token("uh", 126580);
		entries[385] = new Token("ui", 126623);
		entries[386] = new Token("uj", 126625);
		entries[387] = new Token("uk", 126650);
		entries[388] = new Token("ul", 126879);
		entries[389] = new Token("um", 127077);
		entries[390] = new Token("un", 127318);
		entries[391] = new Token("uo", 129106);
		entries[392] = new Token("up", 129144);
		entries[393] = new Token("ur", 129559);
		entries[394] = new Token("us", 129753);
		entries[395] = new Token("ut", 130202);
		entries[396] = new Token("uv", 130381);
		entries[397] = new Token("ux", 130537);
		entries[398] = new Token("uz", 130539);
		entries[399] = new Token("uć", 130866);
		entries[400] = new Token("uč", 130872);
		entries[401] = new Token("uđ", 131008);
		entries[402] = new Token("uš", 131009);
		entries[403] = new Token("už", 131061);
		
		entries[404] = new Token("v", 131101);
		entries[405] = new Token("va", 131101);
		entries[406] = new Token("ve", 131680);
		entries[407] = new Token("vi", 132385);
		entries[408] = new Token("vj", 133269);
		entries[409] = new Token("vl", 133438);
		entries[410] = new Token("vo", 133534);
		entries[411] = new Token("vr", 134095);
		entries[412] = new Token("vs", 134478);
		entries[413] = new Token("vu", 134484);
		entries[414] = new Token("vy", 134563);
		
		entries[415] = new Token("w", 134564);
		entries[416] = new Token("wa", 134564);
		entries[417] = new Token("wc", 135064);
		entries[418] = new Token("we", 135068);
		entries[419] = new Token("wh", 135393);
		entries[420] = new Token("wi", 135647);
		entries[421] = new Token("wo", 136010);
		entries[422] = new Token("wr", 136258);
		entries[423] = new Token("wy", 136355);
		
		entries[424] = new Token("x", 136356);
		entries[425] = new Token("x-", 136356);
		entries[426] = new Token("xa", 136359);
		entries[427] = new Token("xe", 136364);
		entries[428] = new Token("xi", 136372);
		entries[429] = new Token("xo", 136373);
		entries[430] = new Token("xr", 136374);
		entries[431] = new Token("xy", 136375);
		
		entries[432] = new Token("y", 136385);
		entries[433] = new Token("y'", 136385);
		entries[434] = new Token("y-", 136386);
		entries[435] = new Token("ya", 136389);
		entries[436] = new Token("ye", 136433);
		entries[437] = new Token("yi", 136511);
		entries[438] = new Token("yo", 136517);
		entries[439] = new Token("yt", 136589);
		entries[440] = new Token("yu", 136592);
		
		entries[441] = new Token("z", 136609);
		entries[442] = new Token("z ", 136609);
		entries[443] = new Token("za", 136611);
		entries[444] = new Token("zb", 138579);
		entries[445] = new Token("zd", 138657);
		entries[446] = new Token("ze", 138690);
		entries[447] = new Token("zg", 138850);
		entries[448] = new Token("zh", 138911);
		entries[449] = new Token("zi", 138912);
		entries[450] = new Token("zj", 138999);
		entries[451] = new Token("zl", 139004);
		entries[452] = new Token("zm", 139135);
		entries[453] = new Token("zn", 139151);
		entries[454] = new Token("zo", 139266);
		entries[455] = new Token("zr", 139337);
		entries[456] = new Token("zu", 139460);
		entries[457] = new Token("zv", 139513);
		entries[458] = new Token("zw", 139651);
		entries[459] = new Token("zy", 139652);
		
		// The groups for ć, č, đ, š and ž follow 'z' in code-point order: U+0107, U+010D, U+0111,
		// U+0161, U+017E. Each group repeats the pattern of a single letter followed by its
		// extensions, with the single letter sharing the first extension's number.
		entries[460] = new Token("ć", 139661);
		entries[461] = new Token("ća", 139661);
		entries[462] = new Token("će", 139669);
		entries[463] = new Token("ći", 139686);
		entries[464] = new Token("ćo", 139690);
		entries[465] = new Token("ću", 139699);
		
		entries[466] = new Token("č", 139720);
		entries[467] = new Token("ča", 139720);
		entries[468] = new Token("če", 139851);
		entries[469] = new Token("či", 140057);
		entries[470] = new Token("čk", 140207);
		entries[471] = new Token("čl", 140208);
		entries[472] = new Token("čm", 140244);
		entries[473] = new Token("čo", 140246);
		entries[474] = new Token("ču", 140311);
		entries[475] = new Token("čv", 140417);
		
		entries[476] = new Token("đ", 140460);
		entries[477] = new Token("đa", 140460);
		entries[478] = new Token("đe", 140473);
		entries[479] = new Token("đo", 140475);
		entries[480] = new Token("đu", 140476);
		
		entries[481] = new Token("š", 140486);
		entries[482] = new Token("ša", 140486);
		entries[483] = new Token("še", 140609);
		entries[484] = new Token("ši", 140705);
		entries[485] = new Token("šk", 140860);
		entries[486] = new Token("šl", 140976);
		entries[487] = new Token("šm", 141007);
		entries[488] = new Token("šn", 141023);
		entries[489] = new Token("šo", 141028);
		entries[490] = new Token("šp", 141051);
		entries[491] = new Token("šr", 141104);
		entries[492] = new Token("št", 141106);
		entries[493] = new Token("šu", 141329);
		entries[494] = new Token("šv", 141408);
		entries[495] = new Token("šć", 141427);
		entries[496] = new Token("šč", 141428);
		
		entries[497] = new Token("ž", 141430);
		entries[498] = new Token("ža", 141430);
		entries[499] = new Token("žb", 141499);
		entries[500] = new Token("žd", 141508);
		entries[501] = new Token("že", 141519);
		entries[502] = new Token("žg", 141680);
		entries[503] = new Token("ži", 141683);
		entries[504] = new Token("žl", 141849);
		entries[505] = new Token("žm", 141869);
		entries[506] = new Token("žo", 141876);
		entries[507] = new Token("žr", 141880);
		entries[508] = new Token("žu", 141893);
		entries[509] = new Token("žv", 141985);
		
		// U+200B is above U+017E, so this group sorts after every ž entry. The escape form keeps
		// the character visible in the source; a literal invisible character here would look like
		// an empty string and could be lost or duplicated by editing.
		entries[510] = new Token("\u200B", 141994);  // zero-width space
		entries[511] = new Token("\u200Bc", 141994);
		entries[512] = new Token("\u200Bd", 141995);
		entries[513] = new Token("\u200Bg", 141998);
		entries[514] = new Token("\u200Bh", 141999);
		entries[515] = new Token("\u200Bi", 142000);
		entries[516] = new Token("\u200Bm", 142003);
		entries[517] = new Token("\u200Bn", 142004);
		entries[518] = new Token("\u200Bo", 142008);
		entries[519] = new Token("\u200Bp", 142020);
		entries[520] = new Token("\u200Br", 142041);
		entries[521] = new Token("\u200Bs", 142044);
		entries[522] = new Token("\u200Bu", 142048);
		entries[523] = new Token("\u200Bv", 142059);
		entries[524] = new Token("\u200Bz", 142062);
		entries[525] = new Token("\u200Bš", 142071);
		entries[526] = new Token("\u200B\u200B", 142072);
		
		// "**" has the largest number and fills the last slot. It sits after the U+200B group even
		// though '*' (U+002A) is lower than every letter, so code-point order does not hold for
		// this entry. Index 527 is why the array must have at least 528 slots.
		entries[527] = new Token("**", 142150);
	}
}

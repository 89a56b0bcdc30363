/*
 * Builds the SQL text for a Chinese (zh-TW) dictionary database by joining the caller's id into
 * fixed queries, and hands the archive names, sizes and section headers to DBHelper through the
 * constructor. The constructor then fills a 2270-slot term index from DictionaryHelper's variant-2
 * entries. Several queries return ids that feed other queries here, such as collocation _id into
 * getColloactionsDefinition and relation ids into the synonym lookups. Methods with no query for
 * this variant return "-1" instead of SQL.
 */
package com.zallenix.DBHelper;

import android.content.Context;

import com.zallenix.util.TermIndexList;

import app.bridge.Token;
import app.dictionary.DictionaryHelper;

public class ECDBHelper extends DBHelper {
	public static final String ZIPPED_DB_NAME = "zip_chinese.zip";
	public static final String DB_NAME = "chinese.zip";
	/**
	 * Not final, so a change after construction alters the language filter of every query built
	 * later that appends LANG.
	 */
	public static String LANG = "zh-TW";
	public static final int ZIPPED_SIZE = 72292472;
	public static final int DB_REAL_SIZE = 141862912;
	public static final String DB_SYSTEM_NAME = "chinese";

	private static String part_of_speech_header = "詞類 ", definitions_header = "定義 ",
			figurative_header = "喻義 ", literal_header = "字面意思 ",
			classifiers_header = "量詞 ", tense = "時態 ", comparison = "比較詞 ",
			derivation = "衍生詞 ", changing = "變化 ", plural = "複數,眾數 ",
			other = "其他 ", collocation_header = "搭配詞 ", phrase_header = "片語 ",
			example_header = "例句 ";

	/**
	 * 2270 slots, one per prefix entry; the last index, 2269, is the value of lastOtherLangIndex.
	 */
	TermIndexList termIndexList[] = new TermIndexList[2270];

	public ECDBHelper(Context context, String DB_PATH) {
		super(context, DB_PATH, ZIPPED_DB_NAME, ZIPPED_SIZE, DB_NAME,
				DB_REAL_SIZE, LANG, part_of_speech_header, definitions_header,
				figurative_header, literal_header, classifiers_header, tense,
				comparison, derivation, changing, plural, other,
				collocation_header, phrase_header, example_header,
				DB_SYSTEM_NAME);
		// Runs after super returns and after the field initializers, so the array exists before it
		// is filled.
		initTermIndex();
	}

	/**
	 * The Chinese prefix table is the one app.dictionary.DictionaryHelper holds for its Chinese
	 * variant (2); it is copied here entry by entry.
	 */
	@Override
	public void initTermIndex() {
		// DB_PATH here is the inherited field, since the constructor parameter is out of scope;
		// the loop needs at least 2270 entries or it throws ArrayIndexOutOfBoundsException.
		Token[] entries = new DictionaryHelper(null, DB_PATH, 2).getEntries();
		for (int i = 0; i < termIndexList.length; i++) {
			termIndexList[i] = new TermIndexList(entries[i].text, entries[i].code);
		}
	}

	private int lastOtherLangIndex = 2269, lastEnglishIndex = 871;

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

	/**
	 * get posType for term of english part ONLY
	 */
	@Override
	public String getEnglishPartOfSpeech(String id) {
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from "
				+ "  posList , posType,posDesc where "
				+ " posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\""
				+ LANG + "\"";
	}

	/**
	 * get posType for term of english part ONLY, and without chinese
	 * description
	 */
	@Override
	public String getEnglishPartOfSpeechWithoutLang(String id) {
		// Same join as getEnglishPartOfSpeech but with no lang filter, so one row comes back per
		// posDesc language.
		return "select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from "
				+ "  posList , posType,posDesc where "
				+ " posList._id="
				+ id
				+ " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ";
	}

	/*** the SQL aim for english only ***/
	@Override
	public String getEnglisDefinition(String id) {
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	@Override
	public String getChineseNoneClassifier(String id) {
		// Takes every definition type except 3, which getChineseClassifier selects alone, so the
		// two queries split a word's definitions between them.
		return "select cl.definition definition,ct._id id from wordList , chineseDefList  cl , chineseDefType ct where "
				+ "wordList._id=cl.wordList_id and wordList._id="
				+ id
				+ " and ct._id=cl.chineseDefType_id and ct._id!=3 order by ct._id desc";
	}

	@Override
	public String getChineseClassifier(String id) {
		return "select cl.definition definition,ct._id id from wordList , chineseDefList  cl , chineseDefType ct where "
				+ "wordList._id=cl.wordList_id and wordList._id="
				+ id
				+ " and ct._id=cl.chineseDefType_id and ct._id=3 order by ct._id desc";
	}

	/**
	 * get posList id for other language part
	 */
	@Override
	public String getOtherLangPartOfSpeechId(String id) {
		// The id column is a posType id that fits getOtherLangPartOfSpeech, and posList_id fits
		// the basic and detailed definition queries.
		return "select posType_id id , _id posList_id from posList where wordList_id="
				+ id;
	}

	/**
	 * get basic definition for other language part
	 */
	@Override
	public String getOtherLangBasicDefinition(String id) {
		return "select basicDefinition from basicDefinition where posList_id="
				+ id;
	}

	/**
	 * get detailed definition for other language part
	 */
	@Override
	public String getOtherLangDetailDefinition(String id) {
		return "select detailedDefinition from detailedDefinition where posList_id="
				+ id;
	}

	/** get the collocations of the current word */
	@Override
	public String getCollocations(String id) {
		return "select _id id , collocate from collocateList where wordList_id="
				+ id;
	}

	/** get the collocation's definition */
	@Override
	public String getColloactionsDefinition(String id) {
		return "select collocateDefList collocateDefinition from collocateDefList where "
				+ "collocateDefList.collocateList_id=" + id;
	}

	@Override
	public String getPhraseHeader(String id) {
		return "select _id id , phrase from phraseList where wordList_id="
				+ id;
	}

	@Override
	public String getPhrasePrimaryContent(String id) {
		// The id is a phraseSynonym _id, such as the pid column returned by
		// getPhraseSecondaryContent.
		return "select phraseSynonym ps from phraseSynonym where _id=" + id;
	}

	@Override
	public String getPhraseSecondaryContent(String id) {
		return "select phraseExplanation pe , phraseSynonym_id pid from phraseExplanation where phraseList_id="
				+ id;
	}

	@Override
	public String getExample(String id, boolean useType1) {
		// Type 0 rows are always included, plus type 1 or 2 by the flag; with useType1 true the
		// filter reads exampleType 0 or 1, and ordering by type lists the type 0 rows first.
		return "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where "
				+ "r.wordList_id="
				+ id
				+ " and e._id=r.exampleList_id and (e.exampleType =0  or "
				+ "e.exampleType="
				+ ((useType1) ? "1" : "2")
				+ ") order by e.exampleType";
	}

	@Override
	public String getJapanesePartOfSpeech(String id) {
		return "-1";
	}

	@Override
	public String getGrammar(String id) {

		// The CASE ranks grammar type ids 2 to 19 from 17 down to 1 and sorts descending, so id 2
		// (rank 17) comes before id 19 (rank 1); ids not listed, such as 1 and 15, get a null
		// rank.
		return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
				+ id
				+ " and grammarList.grammarType_id=grammarType._id order by case grammarType_id "
				+ "when 2 then 17 when 3 then 16 when 4 then 15 when 5 "
				+ "then 14 when 6 then 13 when 7 then 12 when 8 then 11 "
				+ "when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 "
				+ "when 13 then 6 when 14 then 5 when 16 then 4 when 17 then 3 "
				+ "when 18 then 2 when 19 then 1 else null end desc";
	}

	@Override
	public String getSynonyms(String id) {
		// id2 is the relationType id for getSynonymsDesc and id is the relation id for
		// getSynonymsDefinition.
		return "select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation ,"
				+ " posList.posType_id from relation , relationType "
				+ " , posList  where posList.wordList_id="
				+ id
				+ " and "
				+ "relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc";
	}

	@Override
	public String getSynonymsDesc(String id) {
		return "select relationName cn from relationDesc where relationType_id=" + id +
				" and lang=\"" + LANG + "\"";
	}

	@Override
	public String getSynonymsDefinition(String id) {
		return "select relationExplanation re from relationExplanation where  relation_id="
				+ id;
	}

	@Override
	public String getOtherLangSynonyms(String id) {
		// "-1" in place of SQL marks that this variant has no such query.
		return "-1";
	}

	@Override
	public String getOtherLangSynonymsRelationType(String id) {
		return "-1";
	}

	@Override
	public String getPhonetic(String id) {
		// Joins each phonetic with its type name, so the caller can tell the transcriptions apart.
		return "select pl.phonetic phonetic, pt.phonetic phoneticType from "
				+ " phoneticList pl, phoneticType pt where pt._id = "
				+ "pl.phoneticType_id and pl.wordList_id =" + id;
	}

	@Override
	public String getOtherLangPartOfSpeech(String id) {
		return "select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType"
				+ " where posType._id=posDesc.posType_id and posDesc.lang=\""
				+ LANG + "\" and posType._id=" + id;
	}

	@Override
	public String getDisplayWord(String id) {
		return "select displayWord from wordList where _id=" + id;
	}

	@Override
	public String getAnotherDisplayWord(String id) {
		return "-1";
	}

	@Override
	public String getShortTerm(String id) {
		return "select shortTerm from posType where _id =" + id;
	}

}

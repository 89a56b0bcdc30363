package app.dictionary;

import android.database.sqlite.SQLiteOpenHelper;

public final class DictionaryHelper extends SQLiteOpenHelper {

    public final String exampleQuery;
    public final String grammarQuery;

    public int variant;

    public final String buildExampleQuery(String wordListId, boolean debug) {
        switch (variant) {
            case 0: {
                return "-1";
            }

            case 1: {
                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 2: {
                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 3: {
                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 4: {
                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 5: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 6: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 7: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 8: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 9: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 10: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 11: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 12: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 13: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 14: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 15: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 16: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 17: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 18: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 19: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 20: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 21: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            case 22: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }

            default: {

                String exampleType = debug ? "1" : "2";

                String result = "select e.exampleType, e.examples,e.translations from ref_exampleList r, exampleList e where r.wordList_id="
                        + wordListId
                        + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType="
                        + exampleType
                        + ") order by e.exampleType";
                return result;
            }
        }
    }

    public final String buildGrammarQuery(String wordListId) {
        switch (variant) {
            case 0: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 1: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 2: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 3: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 4: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 5: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 6: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 7: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 8: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 9: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 10: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 11: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 12: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 13: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 14: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 15: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 16: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 17: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 18: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 19: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 20: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 21: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            case 22: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }

            default: {
                return "select grammarType._id id ,grammarType , grammar from grammarList , grammarType where wordList_id="
                        + wordListId
                        + " and grammarList.grammarType_id=grammarType._id order by case grammarType_id when 2 then 17 when 3 then 16 when 4 then 15 when 5 then 14 when 6 then 13 " +
                        "when 7 then 12 when 8 then 11 when 9 then 10 when 10 then 9 when 11 then 8 when 12 then 7 when 13 then 6 when 14 then 5 when 16 then 4 " +
                        "when 17 then 3 when 18 then 2 when 19 then 1 else null end desc";
            }
        }
    }
}

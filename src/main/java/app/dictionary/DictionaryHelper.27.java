package app.dictionary;

import util.StringUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Builds SQL text for the chosen dictionary variant; callers run the returned strings against
 * database themselves.
 */
public final class DictionaryHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    // Selects which dictionary's schema the queries are built for.
    public int variant;

    public int entryCount;

    public int entryCount2;

    public final java.lang.String labelTense;

    public final java.lang.String labelComparative;

    public final java.lang.String labelDerived;

    public final java.lang.String labelInflection;

    public final java.lang.String basicDefinitionSql;

    public final java.lang.String detailedDefinitionSql;

    public final java.lang.String labelPhrase;

    public final java.lang.String labelCollocation;

    public final java.lang.String labelExample;

    /**
     * Only variant 13 has this query. Every other variant gets the "-1" marker instead of SQL.
     */
    public final String getPosTypeDetails(String posLists_id) {
        String sql = "-1";
        switch (variant) {
            case 13:
                // The id is appended unquoted after "=", so it must be a bare numeric value for
                // the statement to parse.
                sql = StringUtils.concat("select posType.posDesc chineseDesc ,posType.posDef posDef, posType.pos partOfSpeech ,posType.shortTerm as shortTerm from ref_posList , posType where ref_posList.posType_id=posType._id and ref_posList.posList_id=", posLists_id);
                break;
        }
        return sql;
    }

    public final int getPageCount() {
        int entries = 0;
        switch (variant) {

            // With no cases, every variant reads entryCount2.
            default:
                entries = entryCount2;
                break;
        }
        return entries;
    }

    public final int getPageSize() {
        int entries = 0;
        switch (variant) {

            // With no cases, every variant reads entryCount.
            default:
                entries = entryCount;
                break;
        }
        return entries;
    }

    public final SQLiteDatabase getOpenDatabase() {
        boolean isOpen = false;
        // A null database throws here, and the catch leaves isOpen false. Callers therefore get
        // null for both a missing and a closed database.
        try {
            isOpen = database.isOpen();
        } catch (Exception e) {

        }
        return (isOpen && database != null) ? database : null;
    }

    public final String loadBasicDefinition(String parentId) {
        return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", parentId);
    }

    public final String loadDetailedDefinition(String parentId) {
        String sql = StringUtils.concat("select detailedDefinition from detailedDefinition where posList_id=", parentId);
        switch (variant) {
            // Variant 0 gets the "-1" marker instead of a query.
            case 0:
                sql = "-1";
                break;
        }
        return sql;
    }

    public final String loadPosTerm(String posTypeId) {
        // By default chineseDesc is an empty string. The listed variants fill it from posDesc in
        // one locale. The column keeps the name chineseDesc even for ja-JP and ko-KR, so readers
        // use one name.
        String sql = StringUtils.concat("select  posType.shortTerm , \"\" as chineseDesc , posType.pos partOfSpeech from    posType where  posType._id=", posTypeId);
        switch (variant) {
            case 0:
                sql = StringUtils.concat("select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\"zh-TW\" and posType._id=", posTypeId);
                break;
            case 2:
                sql = StringUtils.concat("select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\"zh-TW\" and posType._id=", posTypeId);
                break;
            case 13:
                sql = StringUtils.concat("select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\"ja-JP\" and posType._id=", posTypeId);
                break;
            case 14:
                sql = StringUtils.concat("select  posType.shortTerm , posDesc.posDesc chineseDesc , posType.pos partOfSpeech from  posDesc , posType where posType._id=posDesc.posType_id and posDesc.lang=\"ko-KR\" and posType._id=", posTypeId);
                break;
        }
        return sql;
    }

    public final String loadPosLists(String wordListId) {
        return StringUtils.concat("select posType_id id , _id posList_id from posList where wordList_id=", wordListId);
    }

    public final String loadPhraseSynonyms(String posTypeId) {
        String sql = StringUtils.concat("select phraseSynonym ps from phraseSynonym where phraseList_id=", posTypeId);
        switch (variant) {
            // Variant 2 matches the row's own _id instead of phraseList_id.
            case 2:
                sql = StringUtils.concat("select phraseSynonym ps from phraseSynonym where _id=", posTypeId);
                break;
        }
        return sql;
    }

    public final String loadShortTerm(String posLists_id) {
        return StringUtils.concat("select shortTerm from posType where _id =", posLists_id);
    }
}

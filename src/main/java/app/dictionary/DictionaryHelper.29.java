package app.dictionary;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import storage.FileUtils;
import text.StringConcat;

/**
 * Holds one dictionary's settings: where its database file lives, the archive and database names,
 * a minimum size, display labels and prebuilt SQL text. Everything is fixed at construction except
 * variant, which picks the language form of the part-of-speech queries.
 */
public final class DictionaryHelper extends SQLiteOpenHelper {
	public final Context context;
	public final String baseDir;
	public final String archiveName;
	public final String databaseName;
	public final int minSize;
	public final String labelPartOfSpeech;
	public final String labelDefinition;
	public final String labelFigurative;
	public final String exampleQuery;
	public final String grammarQuery;
	public final String labelTense;
	public final String labelComparative;
	public final String labelDerived;
	public final String labelInflection;
	public final String basicDefinitionSql;
	public final String detailedDefinitionSql;
	public final String labelCollocation;
	public final String labelPhrase;
	public final String labelExample;
	public final String labelSlot;
	public final String langSuffix;
	/**
	 * This is read again on every build call, so changing it affects the next query built, not
	 * ones already returned. Cases 0 to 22 are listed, and any other value, including negatives,
	 * falls to the default branch.
	 */
	public int variant;

	// Part-of-speech query for the current language variant; some variants join a localized posDesc.
	public final String buildPosQuery(String id) {
		// Only variants 2, 13 and 14 produce a different query. Every other case, and the default,
		// returns the same plain query, where desc is an empty string. Case 0 differs only in
		// spacing, which does not change the result.
		switch(variant) {
			case 0:
				// The plain form reads only posList and posType, so it still returns a row when
				// the part of speech has no posDesc entry.
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 1:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 2:
				// This is an inner join on posDesc filtered to one language. If that posType has
				// no "zh-TW" row, the query returns nothing at all rather than a row with an empty
				// desc. If it has several such rows, the part of speech is repeated once per row.
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\"zh-TW\"");
			case 3:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 4:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 5:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 6:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 7:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 8:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 9:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 10:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 11:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 12:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 13:
				// Same join and row rules as variant 2, with the language fixed to "ja-JP".
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\"ja-JP\"");
			case 14:
				// Same join and row rules as variant 2, with the language fixed to "ko-KR".
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id and posDesc.lang=\"ko-KR\"");
			case 15:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 16:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 17:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 18:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 19:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 20:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 21:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			case 22:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
			default:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,\"\" as  desc from   posList , posType where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id");
		}
	}

	/**
	 * Builds a query that always joins posDesc, whatever the variant, because every branch returns
	 * identical text. There is no language filter, so a posType with descriptions in several
	 * languages gives one row per description. A posType with none gives no rows.
	 */
	public final String buildPosDescQuery(String id) {
		switch(variant) {
			case 0:
				// The id is placed into the where clause exactly as given, so the caller's string
				// becomes part of the SQL text.
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 1:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 2:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 3:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 4:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 5:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 6:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 7:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 8:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 9:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 10:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 11:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 12:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 13:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 14:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 15:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 16:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 17:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 18:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 19:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 20:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 21:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			case 22:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
			default:
				return StringConcat.concat("select posList._id id ,pos,shortTerm ,posDesc.posDesc  desc from   posList , posType,posDesc where  posList._id=", id, " and posList.wordList_id and posType._id=posList.posType_id and posDesc.posType_id=posType._id ");
		}
	}

	public DictionaryHelper(Context ctx,
							String baseDir,
							String archiveName,
							String databaseName,
							int minSize,
							String labelPartOfSpeech,
							String labelDefinition,
							String labelFigurative,
							String exampleQuery,
							String grammarQuery,
							String labelTense,
							String labelComparative,
							String labelDerived,
							String labelInflection,
							String basicDefinitionSql,
							String detailedDefinitionSql,
							String labelCollocation,
							String labelPhrase,
							String labelExample,
							String labelSlot,
							String langSuffix) {
		// The database opened is the file at the path built from baseDir and databaseName, with
		// the default cursor factory. The schema version is fixed at 1. Raising it would make
		// SQLiteOpenHelper run its upgrade callback on files already on the device.
		super(ctx, FileUtils.buildPath(baseDir, databaseName), null, 1);
		context = ctx;
		this.baseDir = baseDir;
		this.archiveName = archiveName;
		this.databaseName = databaseName;
		this.minSize = minSize;
		this.labelPartOfSpeech = labelPartOfSpeech;
		this.labelDefinition = labelDefinition;
		this.labelFigurative = labelFigurative;
		this.exampleQuery = exampleQuery;
		this.grammarQuery = grammarQuery;
		this.labelTense = labelTense;
		this.labelComparative = labelComparative;
		this.labelDerived = labelDerived;
		this.labelInflection = labelInflection;
		this.basicDefinitionSql = basicDefinitionSql;
		this.detailedDefinitionSql = detailedDefinitionSql;
		this.labelCollocation = labelCollocation;
		this.labelPhrase = labelPhrase;
		this.labelExample = labelExample;
		this.labelSlot = labelSlot;
		this.langSuffix = langSuffix;
	}
}

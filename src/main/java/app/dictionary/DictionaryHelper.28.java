package app.dictionary;

import strings.StringUtils;

import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import app.bridge.Token;

import text.InputValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import files.FileUtils;

import builders.StringBuilderFactory;

public final class DictionaryHelper extends SQLiteOpenHelper {

    public static final int START = 0;
    public static final int INITIAL_INDEX = 0;
    public static final int START_INDEX = 0;
    public static final int START_INDEX2 = 0;
    public static final int START_INDEX3 = 0;
    public static final int START_INDEX4 = 0;
    public static final int START2 = 0;
    public static final int FIRST_INDEX = 0;
    public static final int FIRST_INDEX2 = 0;
    public static final int BASE_INDEX = 0;
    public SQLiteDatabase database;
    public FileOutputStream output;

    public int variant;
    public Token[] entries;
    public int entryCount;
    public int entryCount2;

    public final Context context;
    public final String baseDir;
    public final String archiveName;
    public final String databaseName;
    public final int minSize;

    // Query builders return "-1" for variants that have no such query.
    public final String getRelationExplanation(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 2:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 3:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 4:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 5:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 6:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 7:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 8:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 9:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 10:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 11:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 12:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 13:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 14:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 15:
                return "-1";
            case 16:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 17:
                return "-1";
            case 18:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 19:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 20:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 21:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
            case 22:
                return "-1";
            default:
                return StringUtils.concat("select relationExplanation re from relationExplanation where  relation_id=", id);
        }
    }

    public final String getRelationName(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return "-1";
            case 2:
                return InputValidator.concat("select relationName cn from relationDesc where relationType_id=", id,
                        " and lang=\"zh-TW\"");
            case 3:
                return "-1";
            case 4:
                return "-1";
            case 5:
                return "-1";
            case 6:
                return "-1";
            case 7:
                return "-1";
            case 8:
                return "-1";
            case 9:
                return "-1";
            case 10:
                return "-1";
            case 11:
                return "-1";
            case 12:
                return "-1";
            case 13:
                return InputValidator.concat("select relationName cn from relationDesc where relationType_id=", id,
                        " and lang=\"ja-JP\"");
            case 14:
                return InputValidator.concat("select relationName cn from relationDesc where relationType_id=", id,
                        " and lang=\"ko-KR\"");
            case 15:
                return "-1";
            case 16:
                return "-1";
            case 17:
                return "-1";
            case 18:
                return "-1";
            case 19:
                return "-1";
            case 20:
                return "-1";
            case 21:
                return "-1";
            case 22:
                return "-1";
            default:
                return "-1";
        }
    }

    public final Token[] getEntries() {
        switch (variant) {
            case 0:
                return entries;
            case 1:
                return entries;
            case 2:
                return entries;
            case 3:
                return entries;
            case 4:
                return entries;
            case 5:
                return entries;
            case 6:
                return entries;
            case 7:
                return entries;
            case 8:
                return entries;
            case 9:
                return entries;
            case 10:
                return entries;
            case 11:
                return entries;
            case 12:
                return entries;
            case 13:
                return entries;
            case 14:
                return entries;
            case 15:
                return entries;
            case 16:
                return entries;
            case 17:
                return entries;
            case 18:
                return entries;
            case 19:
                return entries;
            case 20:
                return entries;
            case 21:
                return entries;
            case 22:
                return entries;
            default:
                return entries;
        }
    }

    public final void runVariantStep() {
        switch (variant) {
            case 0:
                initEntries();
                return;
            case 1:
                populateEntries();
                return;
            case 2:
                loadEntries();
                return;
            case 3:
                populateEntries2();
                return;
            case 4:
                fillEntries();
                return;
            case 5:
                populateEntries3();
                return;
            case 6:
                populateWords();
                return;
            case 7:
                populateEntries4();
                return;
            case 8:
                fillTable();
                return;
            case 9:
                fillEntries2();
                return;
            case 10:
                populateEntries5();
                return;
            case 11:
                populateEntries6();
                return;
            case 12:
                initPrefixes();
                return;
            case 13:
                fillEntries3();
                return;
            case 14:
                populateEntries7();
                return;
            case 15:
                populateEntries8();
                return;
            case 16:
                fillEntries4();
                return;
            case 17:
                fillEntries5();
                return;
            case 18:
                initEntries2();
                return;
            case 19:
                populateEntries9();
                return;
            case 20:
                fillEntries6();
                return;
            case 21:
                populateEntries10();
                return;
            case 22:
                populateEntries11();
                return;
            default:
                populateSyllables();
                return;
        }
    }

    // Unpacks the zipped database unless a large enough copy is already installed.
    public final void installDatabase() throws IOException {
        String databaseName = this.databaseName;
        String baseDir = this.baseDir;
        int length = baseDir.trim().length();
        Context context = this.context;
        String directory;
        if (length == 0) {
            directory = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName()
                    + "/database/";
        } else {
            directory = baseDir;
        }
        SQLiteClosable closable = null;
        try {
            closable = SQLiteDatabase.openDatabase(directory + databaseName, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException sqliteException) {
            sqliteException.printStackTrace();
        }

        if (closable != null) {
            closable.close();

            File file = new File(FileUtils.join(directory, databaseName));
            if (file.length() >= minSize) {
                return;
            }
            if (file.exists()) {
                file.delete();
            }
        }

        File archive = new File(StringBuilderFactory.of(baseDir).append(archiveName).toString());
        InputStream inputStream = new FileInputStream(archive);

        ZipInputStream zipInputStream = new ZipInputStream(inputStream);

        if (baseDir.trim().length() == 0) {
            baseDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName()
                    + "/database/";
        }

        String buildFileName1 = FileUtils.join(baseDir, databaseName);

        File dir = new File(baseDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        while (zipInputStream.getNextEntry() != null) {

            output = new FileOutputStream(buildFileName1);
            byte[] buffer = new byte[1024];
            int size;
            while ((size = zipInputStream.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }
            zipInputStream.closeEntry();
            output.flush();
            output.close();
        }
        inputStream.close();
        zipInputStream.close();

        archive.delete();
    }

    @Override
    public final synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public final String getAnotherWord(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return "-1";
            case 2:
                return "-1";
            case 3:
                return "-1";
            case 4:
                return StringUtils.concat("select newSpellingWord anotherWord from newSpellingList where wordList_id = ", id);
            case 5:
                return "-1";
            case 6:
                return "-1";
            case 7:
                return "-1";
            case 8:
                return "-1";
            case 9:
                return "-1";
            case 10:
                return "-1";
            case 11:
                return "-1";
            case 12:
                return "-1";
            case 13:
                return StringUtils.concat("select kanjiWord anotherWord from kanjiWordList where wordList_id=", id);
            case 14:
                return "-1";
            case 15:
                return StringUtils.concat("select oldSpellingWord anotherWord from oldSpellingList where wordList_id = ", id);
            case 16:
                return StringUtils.concat("select spellingWord anotherWord from spellingList where wordList_id = ", id);
            case 17:
                return "-1";
            case 18:
                return "-1";
            case 19:
                return StringUtils.concat("select spellingWord anotherWord from spellingList where wordList_id = ", id);
            case 20:
                return "-1";
            case 21:
                return "-1";
            case 22:
                return "-1";
            default:
                return "-1";
        }
    }

    public final String getChineseDefinitionsMain(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return "-1";
            case 2:
                return InputValidator.concat("select cl.definition definition,ct._id id from wordList , chineseDefList  cl , chineseDefType ct where wordList._id=cl.wordList_id and wordList._id=",
                        id, " and ct._id=cl.chineseDefType_id and ct._id=3 order by ct._id desc");
            case 3:
                return "-1";
            case 4:
                return "-1";
            case 5:
                return "-1";
            case 6:
                return "-1";
            case 7:
                return "-1";
            case 8:
                return "-1";
            case 9:
                return "-1";
            case 10:
                return "-1";
            case 11:
                return "-1";
            case 12:
                return "-1";
            case 13:
                return "-1";
            case 14:
                return "-1";
            case 15:
                return "-1";
            case 16:
                return "-1";
            case 17:
                return "-1";
            case 18:
                return "-1";
            case 19:
                return "-1";
            case 20:
                return "-1";
            case 21:
                return "-1";
            case 22:
                return "-1";
            default:
                return "-1";
        }
    }

    public final String getChineseDefinitionsOther(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return "-1";
            case 2:
                return InputValidator.concat("select cl.definition definition,ct._id id from wordList , chineseDefList  cl , chineseDefType ct where wordList._id=cl.wordList_id and wordList._id=",
                        id, " and ct._id=cl.chineseDefType_id and ct._id!=3 order by ct._id desc");
            case 3:
                return "-1";
            case 4:
                return "-1";
            case 5:
                return "-1";
            case 6:
                return "-1";
            case 7:
                return "-1";
            case 8:
                return "-1";
            case 9:
                return "-1";
            case 10:
                return "-1";
            case 11:
                return "-1";
            case 12:
                return "-1";
            case 13:
                return "-1";
            case 14:
                return "-1";
            case 15:
                return "-1";
            case 16:
                return "-1";
            case 17:
                return "-1";
            case 18:
                return "-1";
            case 19:
                return "-1";
            case 20:
                return "-1";
            case 21:
                return "-1";
            case 22:
                return "-1";
            default:
                return "-1";
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {}

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

    public final String getCollocateDefinitions(String id) {
        switch (variant) {
            case 0:
                return "-1";
            case 1:
                return "-1";
            case 2:
                return StringUtils.concat("select collocateDefList collocateDefinition from collocateDefList where collocateDefList.collocateList_id=",
                        id);
            case 3:
                return "-1";
            case 4:
                return "-1";
            case 5:
                return "-1";
            case 6:
                return "-1";
            case 7:
                return "-1";
            case 8:
                return "-1";
            case 9:
                return "-1";
            case 10:
                return "-1";
            case 11:
                return "-1";
            case 12:
                return "-1";
            case 13:
                return "-1";
            case 14:
                return "-1";
            case 15:
                return "-1";
            case 16:
                return "-1";
            case 17:
                return "-1";
            case 18:
                return "-1";
            case 19:
                return "-1";
            case 20:
                return "-1";
            case 21:
                return "-1";
            case 22:
                return "-1";
            default:
                return "-1";
        }
    }

    public final void openDatabase() {
        try {
            installDatabase();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        try {
            database = this.getWritableDatabase();
            database.close();
            database = this.getReadableDatabase();
        } catch (Exception exception) {}
    }

    public final String getDisplayWord(String id) {
        switch (variant) {
            case 0:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 1:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 2:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 3:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 4:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 5:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 6:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 7:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 8:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 9:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 10:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 11:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 12:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 13:
                return StringUtils.concat("select  displayWord from wordList where _id=", id);
            case 14:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 15:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 16:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 17:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 18:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 19:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 20:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 21:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            case 22:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
            default:
                return StringUtils.concat("select displayWord from wordList where _id=", id);
        }
    }

    public final String getBasicDefinition(String id) {
        switch (variant) {
            case 0:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 1:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 2:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 3:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 4:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 5:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 6:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 7:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 8:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 9:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 10:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 11:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 12:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 13:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 14:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 15:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 16:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 17:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 18:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 19:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 20:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 21:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            case 22:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
            default:
                return StringUtils.concat("select basicDefinition from basicDefinition where posList_id=", id);
        }
    }
}

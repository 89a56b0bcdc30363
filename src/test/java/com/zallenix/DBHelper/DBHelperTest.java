package com.zallenix.DBHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.zallenix.testsupport.SampleDictionary;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dictionary files: install from the archive, the size check, lookups and decryption on the sample. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheSampleAndReadsEncodedDefinitions() {
        String path = SampleDictionary.install(app);
        ENGDBHelper helper = new ENGDBHelper(app, path);
        assertTrue(helper.checkDataBase());
        Cursor ids = helper.open().getMyDataBase().rawQuery(helper.getWordListId("apple"), null);
        assertTrue(ids.moveToFirst());
        Cursor pos = helper.getMyDataBase().rawQuery(helper.getOtherLangPartOfSpeechId(ids.getString(0)), null);
        assertTrue(pos.moveToFirst());
        Cursor def = helper.getMyDataBase().rawQuery(helper.getEnglisDefinition(pos.getString(pos.getColumnIndex("posList_id"))), null);
        assertTrue(def.moveToFirst());
        assertEquals("a round fruit with red or green skin and firm white flesh", helper.decryption(def.getString(0)));
        Cursor unknown = helper.getMyDataBase().rawQuery(helper.getWordListId("applx"), null);
        assertEquals(0, unknown.getCount());
        helper.close();
    }

    @Test
    public void installsFromTheArchiveAndDeletesAShortFile() throws Exception {
        String path = new File(app.getFilesDir(), "install").getPath() + "/";
        new File(path).mkdirs();
        Files.copy(new File(SampleDictionary.folder(), ENGDBHelper.ZIPPED_DB_NAME).toPath(), new File(path + ENGDBHelper.ZIPPED_DB_NAME).toPath());
        ENGDBHelper helper = new ENGDBHelper(app, path);
        assertFalse(helper.checkDataBase());
        assertTrue(helper.open().isOpen());
        assertTrue(helper.checkDataBase());
        assertFalse(new File(path + ENGDBHelper.ZIPPED_DB_NAME).exists());
        helper.close();

        // a database shorter than DB_REAL_SIZE is taken as broken: checkDataBase deletes it
        File shortFile = new File(path + ENGDBHelper.DB_NAME);
        try (FileOutputStream out = new FileOutputStream(shortFile, true)) {
            out.getChannel().truncate(ENGDBHelper.DB_REAL_SIZE - 1);
        }
        assertFalse(helper.checkDataBase());
        assertFalse(shortFile.exists());
    }

    @Test
    public void chineseHelperTakesItsPrefixTableFromDictionaryHelper() {
        ECDBHelper helper = new ECDBHelper(app, "");
        assertEquals(2270, helper.getTermIndexList().length);
        assertEquals("**", helper.getTermIndexList()[helper.getLastOtherLangIndex()].getIndexWord());
        assertTrue(helper.getTermIndexList()[1].getIndexListId() >= helper.getTermIndexList()[0].getIndexListId());
    }
}

// Stand-in for the dictionary files behind the download server: builds the sample English dictionary
// from english.sql beside this file as the SQLite file the app installs (english.zip) and the archive
// the server hands out (zip_english.zip); the same words also make a second dictionary under the Greek
// dictionary's names and sizes (greek.zip, zip_greek.zip), so that adding a dictionary can run. Text columns are stored in the encoding that the app's
// StringDecrypter reads (the database's file format); the file is padded to the download's size (DB_REAL_SIZE), which checkDataBase and the wear service check.
// It runs inside the Android runtime (Robolectric), which provides SQLite.
package dictserver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.stringdecrypter.StringDecrypter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class SampleDictionaryBuilder {
    /** TEXT columns that the app reads or compares as they are. */
    static final List<String> PLAIN = Arrays.asList("indexWord", "displayWord", "kanjiWord", "lang", "locale");

    /**
     * Builds folder/english.zip (the database) and folder/zip_english.zip (the archive, as long
     * as the download page waits for), unless they are newer than the SQL.
     */
    public static File build(File sql, File folder) throws IOException {
        return build(sql, folder, new DatabaseBean("english"));
    }

    /** build(sql, folder) under the file names and sizes of another dictionary, such as greek. */
    public static File build(File sql, File folder, DatabaseBean bean) throws IOException {
        File database = new File(folder, bean.getDB_NAME()), archive = new File(folder, bean.getZIPPED_DB_NAME());
        if (archive.lastModified() > sql.lastModified() && database.lastModified() > sql.lastModified()) return folder;
        folder.mkdirs();
        database.delete();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {
            for (String statement : new String(Files.readAllBytes(sql.toPath()), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
                if (!statement.trim().isEmpty()) db.execSQL(statement);
            }
            encodeTextColumns(db);
        } finally {
            db.close();
        }
        try (RandomAccessFile file = new RandomAccessFile(database, "rw")) {
            file.setLength(bean.getDB_REAL_SIZE());
        }
        byte[] bytes = Files.readAllBytes(database.toPath());
        // The download pages wait until the archive is ZIPPED_SIZE bytes long, and the install keeps
        // the last entry: a stored padding entry first brings the archive to that size exactly.
        writeArchive(archive, bean.getDB_NAME(), bytes, 0);
        writeArchive(archive, bean.getDB_NAME(), bytes, bean.getZIPPED_SIZE() - archive.length());
        return folder;
    }

    static void writeArchive(File archive, String name, byte[] database, long padding) throws IOException {
        byte[] zeros = new byte[(int) padding];
        CRC32 crc = new CRC32();
        crc.update(zeros);
        ZipEntry pad = new ZipEntry("padding");
        pad.setMethod(ZipEntry.STORED);
        pad.setSize(zeros.length);
        pad.setCrc(crc.getValue());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(pad);
            zip.write(zeros);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(name));
            zip.write(database);
            zip.closeEntry();
        }
    }

    static void encodeTextColumns(SQLiteDatabase db) {
        List<String> tables = new ArrayList<>();
        Cursor names = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata'", null);
        while (names.moveToNext()) tables.add(names.getString(0));
        names.close();
        for (String table : tables) {
            Cursor columns = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            while (columns.moveToNext()) {
                String column = columns.getString(columns.getColumnIndex("name"));
                if (!columns.getString(columns.getColumnIndex("type")).equals("TEXT") || PLAIN.contains(column)) continue;
                Cursor rows = db.rawQuery("SELECT rowid, " + column + " FROM " + table, null);
                while (rows.moveToNext()) {
                    db.execSQL("UPDATE " + table + " SET " + column + " = ? WHERE rowid = ?",
                            new Object[]{encode(rows.getString(1), false), rows.getLong(0)});
                }
                rows.close();
            }
            columns.close();
        }
    }

    /**
     * The reverse of StringDecrypter.decrypt (link false) and decryptLink (link true): AES with the
     * app's key, Base64, each character raised by its index modulo the key period, and for a link
     * one more Base64 layer. Empty text stays empty.
     */
    public static String encode(String plain, boolean link) {
        if (plain == null || plain.isEmpty()) return plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key("generateKey").getBytes(StandardCharsets.UTF_8), "AES"));
            String base = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
            int period = key("generateKey2").length() * 2;
            StringBuilder shifted = new StringBuilder();
            for (int i = 0; i < base.length(); i++) shifted.append((char) (base.charAt(i) + i % period));
            return link ? Base64.getEncoder().encodeToString(shifted.toString().getBytes(StandardCharsets.UTF_8)) : shifted.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // The app's own key, as StringDecrypter derives it.
    private static String key(String name) throws Exception {
        Method method = StringDecrypter.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return (String) method.invoke(null);
    }
}

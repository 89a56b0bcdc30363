package com.zallenix.testsupport;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.util.ConfigController;

import dictserver.DictionaryServer;
import dictserver.SampleDictionaryBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The sample English dictionary (stubs/dictserver/english.sql) for tests: install() leaves it as the
 * program's own download and install do, startServer() serves it from the stand-in download server.
 */
public final class SampleDictionary {
    /** Where the built files lie (english.zip and zip_english.zip), built on first use. */
    public static final File FOLDER = new File("target/dictserver");
    private static DictionaryServer server;

    public static File folder() {
        try {
            return SampleDictionaryBuilder.build(new File("../stubs/dictserver/english.sql"), FOLDER);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The folder the program installs into: settings "databasePath". */
    public static String databasePath(Context context) {
        return new File(context.getFilesDir().getParentFile(), "database").getPath() + "/";
    }

    /**
     * Puts english.zip into databasePath and sets settings "database" = english and "databasePath",
     * as the install leaves them, so that HomePage starts with the English dictionary. Returns the path.
     */
    public static String install(Context context) {
        return install(context, databasePath(context));
    }

    /** install(Context) into the folder {@code path}. */
    public static String install(Context context, String path) {
        try {
            new File(path).mkdirs();
            Files.copy(new File(folder(), ENGDBHelper.DB_NAME).toPath(), new File(path + ENGDBHelper.DB_NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("database", "english").putString("databasePath", path).commit();
        return path;
    }

    /**
     * Starts the stand-in download server once per test run on a free port of this machine and points
     * the remote setting cloud_download_link (preference and ConfigController) at it. Returns that link.
     */
    public static synchronized String startServer(Context context) {
        try {
            if (server == null) server = new DictionaryServer(0, folder()).start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String link = "http://localhost:" + server.getPort() + "/download_v7.php";
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(ConfigController.CLOUD_DOWNLOAD_LINK, link).commit();
        ConfigController.cloud_download_link = link;
        return link;
    }
}

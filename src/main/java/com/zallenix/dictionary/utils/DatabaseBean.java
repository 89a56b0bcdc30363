/*
 * One downloadable dictionary, named by its system name ("english", "chinese", ...): its file
 * names and sizes, locale and the download/install flags of the download pages. The values are
 * those of the language's DBHelper, which initDBHelper builds on a folder.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EDDBHelper;
import com.zallenix.DBHelper.EFDBHelper;
import com.zallenix.DBHelper.EGDBHelper;
import com.zallenix.DBHelper.EHDBHelper;
import com.zallenix.DBHelper.EIDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EPDBHelper;
import com.zallenix.DBHelper.ERDBHelper;
import com.zallenix.DBHelper.ESDBHelper;
import com.zallenix.DBHelper.ETDBHelper;
import com.zallenix.DBHelper.EngAraDBHelper;
import com.zallenix.DBHelper.EngCzeDBHelper;
import com.zallenix.DBHelper.EngEllDBHelper;
import com.zallenix.DBHelper.EngFinDBHelper;
import com.zallenix.DBHelper.EngHinDBHelper;
import com.zallenix.DBHelper.EngHrvDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.DBHelper.EngSrpDBHelper;
import com.zallenix.DBHelper.EngSweDBHelper;
import com.zallenix.DBHelper.EngThaDBHelper;
import com.zallenix.DBHelper.EngVieDBHelper;

public class DatabaseBean {
    private String ZIPPED_DB_NAME = "", DB_NAME = "", DB_SYSTEM_NAME, LANG = "";
    private int ZIPPED_SIZE = -1, DB_REAL_SIZE = -1;
    private boolean downloaded = false, installed = false;

    public DatabaseBean(String DB_SYSTEM_NAME) {
        this.DB_SYSTEM_NAME = DB_SYSTEM_NAME;
        DBHelper helper = initDBHelper(null, "");
        if (helper != null) {
            ZIPPED_DB_NAME = helper.DB_ZIPPED_NAME;
            ZIPPED_SIZE = helper.DB_ZIPPED_SIZE;
            DB_NAME = helper.DB_NAME;
            DB_REAL_SIZE = helper.DATABASE_REAL_SIZE;
            LANG = helper.LANG;
        }
    }

    /** The helper of this dictionary on the folder path (not yet opened); null for an unknown name. */
    public DBHelper initDBHelper(Context context, String path) {
        switch (DB_SYSTEM_NAME) {
            case "english": return new ENGDBHelper(context, path);
            case "chinese": return new ECDBHelper(context, path);
            case "japanese": return new EngJpnDBHelper(context, path);
            case "korean": return new EKDBHelper(context, path);
            case "spanish": return new ESDBHelper(context, path);
            case "german": return new EGDBHelper(context, path);
            case "french": return new EFDBHelper(context, path);
            case "italian": return new EIDBHelper(context, path);
            case "russian": return new ERDBHelper(context, path);
            case "portuguese": return new EPDBHelper(context, path);
            case "turkish": return new ETDBHelper(context, path);
            case "greek": return new EngEllDBHelper(context, path);
            case "dutch": return new ENDBHelper(context, path);
            case "arabic": return new EngAraDBHelper(context, path);
            case "hebrew": return new EHDBHelper(context, path);
            case "indonesian": return new EDDBHelper(context, path);
            case "czech": return new EngCzeDBHelper(context, path);
            case "finnish": return new EngFinDBHelper(context, path);
            case "swedish": return new EngSweDBHelper(context, path);
            case "croatian": return new EngHrvDBHelper(context, path);
            case "hindi": return new EngHinDBHelper(context, path);
            case "serbian": return new EngSrpDBHelper(context, path);
            case "thai": return new EngThaDBHelper(context, path);
            case "vietnamese": return new EngVieDBHelper(context, path);
            default: return null;
        }
    }

    public String getZIPPED_DB_NAME() {
        return ZIPPED_DB_NAME;
    }

    public int getZIPPED_SIZE() {
        return ZIPPED_SIZE;
    }

    public String getDB_NAME() {
        return DB_NAME;
    }

    public int getDB_REAL_SIZE() {
        return DB_REAL_SIZE;
    }

    public String getDB_SYSTEM_NAME() {
        return DB_SYSTEM_NAME;
    }

    public String getLANG() {
        return LANG;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }
}

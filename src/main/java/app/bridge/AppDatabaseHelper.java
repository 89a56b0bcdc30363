package app.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
	@Override
	public final void onCreate(SQLiteDatabase db) {
		if (!db.isReadOnly()) {
			db.execSQL(StringFog.decrypt("", ""));
		}
		db.execSQL(StringFog.decrypt(
				"",
				""));
	}

	public AppDatabaseHelper(Context context, String bond, SQLiteDatabase.CursorFactory curpred, int create_mode) {
		super(context, bond, curpred, create_mode);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
	}
}

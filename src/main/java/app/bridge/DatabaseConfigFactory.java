package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.AdSessionState;

import com.google.android.gms.internal.ads.v90;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;
import sqliteframework.FrameworkOpenHelper;

public final class DatabaseConfigFactory implements OpenHelperFactory {
    public final Context context;

    public DatabaseConfigFactory(Context context) {
        this.context = context;
    }

    @Override // sqlite.OpenHelperFactory
    public OpenHelper create(AdSessionState adSessionState) {
        String str = (String) adSessionState.name;
        v90 v90Var = (v90) adSessionState.callback;
        if (v90Var == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (!TextUtils.isEmpty(str)) {
            AdSessionState adSessionState2 = new AdSessionState(context, str, v90Var, true);
            return new FrameworkOpenHelper((Context) adSessionState2.context, (String) adSessionState2.name, (v90) adSessionState2.callback, adSessionState2.flag);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }
}

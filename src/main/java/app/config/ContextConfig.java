/*
 * Pairs a Context with an untyped list of entries in final fields, with no logic of its own.
 */
package app.config;

import android.content.Context;

import java.util.ArrayList;

public final class ContextConfig {
    public final Context context;
    public final ArrayList entries;

    public ContextConfig(Context context, ArrayList arrayList) {
        this.context = context;
        this.entries = arrayList;
    }
}

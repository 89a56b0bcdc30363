/*
 * When `enabled` is true, strips every name in the shared `bannedParams` set from a Bundle. It
 * then stores the stripped names as a JSON array string under "_bannedParams". Both fields default
 * to false and empty, so the filter does nothing until they are set elsewhere.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.HashSet;

import org.json.JSONArray;

import app.crash.ExceptionReporter;

/**
 * Removes banned parameters from bundles and records the removed keys.
 */
public final class BannedParamsFilter {

    public static final void filterBundle(Bundle bundle) {
        if (ExceptionReporter.isCrashing(BannedParamsFilter.class)) {
            return;
        }

        try {
            if (enabled && bundle != null) {
                JSONArray removedKeys = new JSONArray();

                for (String banned : bannedParams) {
                    if (bundle.containsKey(banned)) {
                        bundle.remove(banned);
                        removedKeys.put(banned);
                    }
                }

                // The marker is added only when at least one key was removed. For example, with
                // `bannedParams` {"a","b"} and a bundle holding only "a", the value is ["a"].
                if (removedKeys.length() > 0) {
                    bundle.putString("_bannedParams", removedKeys.toString());
                }
            }
        } catch (Throwable th) {
            ExceptionReporter.handleThrowable(BannedParamsFilter.class, th);
        }
    }

    public static final BannedParamsFilter bannedParamsFilter = new BannedParamsFilter();

    public static boolean enabled;
    public static HashSet<String> bannedParams = new HashSet<String>();
}

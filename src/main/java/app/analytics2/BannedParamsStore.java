/*
 * Holds a static flag and a set of banned names, defaulting to false and empty.
 */
package app.analytics2;

import java.util.HashSet;

public final class BannedParamsStore {
    public static final BannedParamsStore bannedParamsStore = new BannedParamsStore();
    public static boolean enabled;
    public static HashSet<String> bannedParams = new HashSet<String>();
}

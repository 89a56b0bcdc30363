/*
 * Parses a JSON rule that decides whether a media version is accepted. The constructor maps an
 * operator string to a VersionRule, splits a value field into a list, and reads an optional key;
 * matches then tests a version against that rule and returns false whenever the check throws.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class PluginInfo {

    /**
     * Tag used when matches logs a failed comparison.
     */
    public static final String logTag = StringFog.decrypt("", "");
    public static final String operatorLt;
    public static final String operatorGt;
    public static final String operatorEq;
    public final VersionRule kind;
    public final List values;
    public final String key;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        operatorLt = StringFog.decrypt("", "");
        operatorGt = StringFog.decrypt("", "");
        operatorEq = StringFog.decrypt("", "");
    }

    public PluginInfo(JSONObject plugin) {
        String str = plugin.optString(StringFog.decrypt("", ""));
        int resultCase1 = -1;
        // Switches on the string's hash first and confirms with equals, so a matching hash alone
        // never selects a rule.
        int hashCode = str.hashCode();
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && str.equals(operatorEq)) {
                    resultCase1 = 0;
                }
            } else if (str.equals(operatorGt)) {
                resultCase1 = 2;
            }
        } else if (str.equals(operatorLt)) {
            resultCase1 = 1;
        }
        // operatorEq gives LISTED, operatorLt AT_LEAST and operatorGt BELOW; a missing or unknown
        // operator gives ANY.
        VersionRule phi;
        switch (resultCase1) {
            case 0:
                phi = VersionRule.LISTED;
                break;
            case 1:
                phi = VersionRule.AT_LEAST;
                break;
            case 2:
                phi = VersionRule.BELOW;
                break;
            default:
                phi = VersionRule.ANY;
                break;
        }

        this.kind = phi;

        String raw = plugin.optString(StringFog.decrypt("", ""));

        // A missing or empty value field leaves an empty list, which makes the bound checks in
        // matches return false.
        List vals = new ArrayList();
        if (!TextUtils.isEmpty(raw)) {
            // Arrays.asList returns a fixed-size list backed by the split array, so values cannot
            // later be added or removed.
            vals = Arrays.asList(raw.split(StringFog.decrypt("", "")));
        }
        this.values = vals;

        String key = plugin.optString(StringFog.decrypt("", ""));
        // A key that is empty or equal to a fixed StringFog string is stored as null.
        if (TextUtils.isEmpty(key) || key.equals(StringFog.decrypt("", ""))) {
            key = null;
        }
        this.key = key;
    }

    public final boolean matches(String mediaVersion) {
        List items;
        try {
            // Dispatches on the enum's position rather than the constant itself, so reordering
            // VersionRule changes which branch a rule takes.
            switch (this.kind.ordinal()) {
                case 0:
                    return true;
                case 1:
                    items = this.values;
                    // Only the first value acts as the bound, and a comparison result of 0 passes
                    // here but fails the next case.
                    return items.size() > 0 && Utils.compareVersions(mediaVersion, (String) items.get(0)) >= 0;
                case 2:
                    items = this.values;
                    return items.size() > 0 && Utils.compareVersions(mediaVersion, (String) items.get(0)) < 0;
                case 3:
                    // Exact string match against the listed values, with no version parsing.
                    return this.values.contains(mediaVersion);
                default:
                    return false;
            }
        } catch (Exception e) {
            // Any exception is logged without rethrowing, and the method then reports no match.
            Utils.logException(logTag, StringFog.decrypt("", ""), e, false);
        }
        return false;
    }
}

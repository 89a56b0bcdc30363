package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.DelegateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdPlacementConfig {
    public final ArrayList rules;
    public final ArrayList tags;
    public final HashMap attributes;
    public final HashMap units;
    public final String label;
    public final String sourceName;
    public final boolean enabled;
    public final String targetName;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdPlacementConfig(String targetName, String sourceName, JSONObject config) {
        this.sourceName = StringInterner.intern(sourceName);
        this.targetName = StringInterner.intern(targetName);
        this.label = StringInterner.intern(config.optString(StringFog.decrypt(
                "", "")));

        this.enabled = config.optBoolean(
                StringFog.decrypt("",
                        ""));

        JSONArray tagJson = config.optJSONArray(
                StringFog.decrypt("",
                        ""));
        ArrayList tagsTemp = null;
        if (tagJson != null) {
            tagsTemp = new ArrayList<>();
            for (int i = 0; i < tagJson.length(); i++) {
                String tag = StringInterner.intern(tagJson.optString(i));
                if (tag != null) tagsTemp.add(tag);
            }
        }
        this.tags = tagsTemp == null ? new ArrayList<>() : tagsTemp;

        JSONArray qualityJson = config.optJSONArray(
                StringFog.decrypt("", ""));

        ArrayList rulesTemp = null;
        if (qualityJson != null) {
            rulesTemp = new ArrayList<>();
            for (int i = 0; i < qualityJson.length(); i++) {
                rulesTemp.add(new AdQualityInfo(qualityJson.optJSONObject(i)));
            }
        }

        this.rules = rulesTemp == null ? new ArrayList<>() : rulesTemp;

        JSONObject placementsJson = config.optJSONObject(
                StringFog.decrypt("", ""));

        HashMap placements = null;
        if (placementsJson != null) {
            placements = new LinkedHashMap<>();
            Iterator keys = placementsJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject placement = placementsJson.optJSONObject(key);
                placements.put(key, new AdInfo(placement));
            }
        }
        this.attributes = placements == null ? new HashMap<>() : placements;

        // Each unit is linked to the unit parsed right before it.
        final AdUnit2[] lastUnit = new AdUnit2[]{null};
        JSONObject unitsJson = config.optJSONObject(
                StringFog.decrypt("", ""));

        HashMap unitsTemp = null;
        if (unitsJson != null) {
            unitsTemp = new LinkedHashMap<>();
            Iterator messageIterator = unitsJson.keys();
            while (messageIterator.hasNext()) {
                String message = (String) messageIterator.next();
                JSONObject content = unitsJson.optJSONObject(message);
                AdUnit2 unit = new AdUnit2(this, message, content, lastUnit[0]);
                unitsTemp.put(message, unit);
                lastUnit[0] = unit;
            }
        }
        this.units = unitsTemp == null ? new HashMap<>() : unitsTemp;
    }

    @Override
    public final String toString() {
        ArrayList sorted = new ArrayList<>(units.values());
        Collections.sort(sorted, new DelegateComparator(5));
        StringBuilder sb = new StringBuilder();
        for (Object unit : sorted) {
            sb.append(((AdUnit2) unit).toString());
            sb.append("\n\n");
        }
        return sb.toString();
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {

    public static final String KEY_ITEMS;

    public static final String KEY_LABEL;

    public static final String KEY_LIST;

    public static final String KEY_MAP;

    public static final String KEY_TITLE;


    public String adType;


    public ConfigState state;


    public ScriptScope callback;


    public String tag;




    public LinkedHashMap itemCache;


    public ScriptScope loader;


    public JSONObject json = new JSONObject();


    public String name;

    public String network;

    public String clickUrl;

    public String impressionUrl;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_LABEL = StringFog.decrypt("", "");
        KEY_TITLE = StringFog.decrypt("", "");
        KEY_MAP = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_LIST = StringFog.decrypt("", "");
        KEY_ITEMS = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig(String str, ScriptScope callback) {
        try {
            JSONObject root = new JSONObject(str);
            this.json = root;
            this.callback = callback;
            String tagValue = root.optString(StringFog.decrypt("", ""));
            this.tag = tagValue;
            String nameValue = root.optString(StringFog.decrypt("", ""));
            this.name = nameValue;
            String networkValue = root.optString(StringFog.decrypt("", ""));
            this.network = networkValue;
            String clickUrlValue = root.optString(StringFog.decrypt("", ""));
            this.clickUrl = clickUrlValue;
            String impressionUrlValue = root.optString(StringFog.decrypt("", ""));
            this.impressionUrl = impressionUrlValue;
            if (root.has(StringFog.decrypt("", ""))) {
                JSONObject extras = root.optJSONObject(StringFog.decrypt(
                    "",
                    ""
                ));
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    callback.define(extras.opt(key), key);
                }
            }
        } catch (Throwable error) {
            String tag = this.tag;
            String message = StringFog.decrypt("", "");
            Logger2.error(tag, message, error, (String) null);
        }
    }

    public final LinkedHashMap getItems() {
        if (this.itemCache == null) {
            JSONObject items = this.json.optJSONObject(KEY_ITEMS);
            LinkedHashMap itemMap = null;
            if (items != null) {
                LinkedHashMap newItemMap = new LinkedHashMap();
                Iterator<String> keys = items.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    newItemMap.put(key, new AdPlacementConfig(this.tag, key, items.optJSONObject(key)));
                }
                itemMap = newItemMap;
            }
            this.itemCache = itemMap;
        }
        return this.itemCache;
    }

    public final ScriptScope getLoader() {
        LinkedHashMap expressionMap;
        ArrayList nameList;
        String tag = this.tag;
        if (this.loader == null) {
            JSONObject expressions = this.json.optJSONObject(KEY_MAP);
            String jsonTag = JsonUtils.TAG;
            if (expressions != null) {
                expressionMap = new LinkedHashMap();
                Iterator<String> keys = expressions.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Expression expression = null;
                    try {
                        String source = expressions.optString(key);
                        // Plain string values are wrapped before being tokenized
                        if (expressions.opt(key) instanceof String) {
                            source = StringFog.decrypt(
                                "",
                                ""
                            ) + source + StringFog.decrypt(
                                "",
                                ""
                            );
                        }
                        ArrayList tokens = RegexTokenizer.tokenize(tag, source, source);
                        ExpressionParser expressionParser =
                            new ExpressionParser();
                        expression = expressionParser.parseTernary(tokens);
                    } catch (Throwable error) {
                        StringBuilder builder = new StringBuilder();
                        Utils.appendDecrypted("", "", key, builder);
                        String message = builder.append(StringFog.decrypt("", "")).append(expressions.optString(key)).toString();
                        Logger2.error(tag, message, error, (String) null);
                    }
                    expressionMap.put(key, expression);
                }
            } else {
                expressionMap = null;
            }
            ScriptScope scriptScope = this.callback;
            ScriptScope newScope = new ScriptScope(expressionMap, scriptScope, true);
            this.loader = newScope;
            JSONArray names = this.json.optJSONArray(KEY_LIST);
            if (names != null) {
                nameList = new ArrayList();
                for (int i = 0; i < names.length(); i++) {
                    String name = StringInterner.intern(names.optString(i));
                    if (name != null) {
                        nameList.add(name);
                    }
                }
            } else {
                nameList = null;
            }
            if (nameList != null) {
                Iterator it = nameList.iterator();
                while (it.hasNext()) {
                    newScope.variables.put((String) it.next(), null);
                }
            }
        }
        return this.loader;
    }
}

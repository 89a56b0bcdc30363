package app.bridge;

import android.text.TextUtils;

import app.ui.delegate.ViewDelegate;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridgeHandler2 extends Utils implements MethodInvoker {
    public static final String requestTag = StringFog.decrypt("", "");
    public static final String allowedListKey = StringFog.decrypt("", "");
    public static final String blockedListKey = StringFog.decrypt("", "");
    public static final String retryListKey = StringFog.decrypt("", "");
    public static final String cookieListKey = StringFog.decrypt("", "");
    public static final String scriptListKey = StringFog.decrypt("", "");
    public static final String primaryStateKey = StringFog.decrypt("", "");
    public static final String secondaryStateKey = StringFog.decrypt("", "");
    public static final String addAllowedKey = StringFog.decrypt("", "");
    public static final String addAllowedAllKey = StringFog.decrypt("", "");
    public static final String addBlockedKey = StringFog.decrypt("", "");
    public static final String addBlockedAllKey = StringFog.decrypt("", "");
    public static final String addScriptKey = StringFog.decrypt("", "");
    public static final String addScriptAllKey = StringFog.decrypt("", "");
    public static final String addCookieKey = StringFog.decrypt("", "");
    public static final String addCookieAllKey = StringFog.decrypt("", "");
    public static final String addRetryKey = StringFog.decrypt("", "");
    public static final String addRetryAllKey = StringFog.decrypt("", "");
    public static final String setPrimaryKey = StringFog.decrypt("", "");
    public static final String setSecondaryKey = StringFog.decrypt("", "");
    public static final String putValueKey = StringFog.decrypt("", "");
    public static final String getValueKey = StringFog.decrypt("", "");
    public static final String putTagKey = StringFog.decrypt("", "");
    public static final String getTagKey = StringFog.decrypt("", "");
    public static final String putNameKey = StringFog.decrypt("", "");
    public static final String getNameKey = StringFog.decrypt("", "");
    public static final String putSessionKey = StringFog.decrypt("", "");
    public static final String getSessionKey = StringFog.decrypt("", "");
    public static final String putTokenKey = StringFog.decrypt("", "");
    public static final String getTokenKey = StringFog.decrypt("", "");
    public static final String stateKey = StringFog.decrypt("", "");
    public static final String setStateKey = StringFog.decrypt("", "");
    public static final String putAltKey = StringFog.decrypt("", "");
    public static final String getAltKey = StringFog.decrypt("", "");
    public static final String hasItemsKey = StringFog.decrypt("", "");
    public static final String buildStateKey = StringFog.decrypt("", "");
    public final ArrayList<String> allowedUrls = new ArrayList<>();
    public final ArrayList<String> blockedUrls = new ArrayList<>();
    public final ArrayList<String> scriptUrls = new ArrayList<>();
    public final ArrayList<String> cookieUrls = new ArrayList<>();
    public final ArrayList<String> retryUrls = new ArrayList<>();
    public JSONObject jsonState = new JSONObject();
    public StateValue primaryState;
    public StateValue secondaryState;

    public WebBridgeHandler2() {
        super(18);
    }

    public static void addUnique(final String url, final ArrayList<String> list) {
        if (list != null && !TextUtils.isEmpty(url)) {
            if (!list.contains(url)) {
                list.add(url);
            }
        }
    }

    public static void addAllUnique(final List<String> uris, final ArrayList<String> list) {
        if (uris != null) {
            for (final String uri : uris) {
                addUnique(uri, list);
            }
        }
    }

    @Override
    public final Object invoke(final BridgeRequest r, final String s, final ArrayList args, final ViewDelegate h, final ScriptScope scope) {
        final ArrayList<String> list = this.scriptUrls;
        final ArrayList<String> list2 = this.cookieUrls;
        final ArrayList<String> list3 = this.retryUrls;
        final ArrayList<String> list4 = this.blockedUrls;
        final ArrayList<String> list5 = this.allowedUrls;
        try {
            final String s2 = s;
            final int hashCode = s2.hashCode();
            // Map the requested method name to its case index; -1 means unsupported.
            int n2 = -1;
            switch (hashCode) {
                case 2109208793: {
                    if (s2.equals(WebBridgeHandler2.scriptListKey)) {
                        n2 = 4;
                        break;
                    }
                    break;
                }
                case 2108820561: {
                    if (s2.equals(WebBridgeHandler2.putTagKey)) {
                        n2 = 21;
                        break;
                    }
                    break;
                }
                case 1939710523: {
                    if (s2.equals(WebBridgeHandler2.getSessionKey)) {
                        n2 = 26;
                        break;
                    }
                    break;
                }
                case 1345250484: {
                    if (s2.equals(WebBridgeHandler2.setStateKey)) {
                        n2 = 30;
                        break;
                    }
                    break;
                }
                case 1340011123: {
                    if (s2.equals(WebBridgeHandler2.cookieListKey)) {
                        n2 = 3;
                        break;
                    }
                    break;
                }
                case 1323380041: {
                    if (s2.equals(WebBridgeHandler2.retryListKey)) {
                        n2 = 2;
                        break;
                    }
                    break;
                }
                case 1195083870: {
                    if (s2.equals(WebBridgeHandler2.addRetryAllKey)) {
                        n2 = 16;
                        break;
                    }
                    break;
                }
                case 801466981: {
                    if (s2.equals(WebBridgeHandler2.addScriptKey)) {
                        n2 = 11;
                        break;
                    }
                    break;
                }
                case 779164621: {
                    if (s2.equals(WebBridgeHandler2.putValueKey)) {
                        n2 = 19;
                        break;
                    }
                    break;
                }
                case 213978610: {
                    if (s2.equals(WebBridgeHandler2.setSecondaryKey)) {
                        n2 = 18;
                        break;
                    }
                    break;
                }
                case 177098421: {
                    if (s2.equals(WebBridgeHandler2.addRetryKey)) {
                        n2 = 15;
                        break;
                    }
                    break;
                }
                case 108267695: {
                    if (s2.equals(WebBridgeHandler2.putSessionKey)) {
                        n2 = 25;
                        break;
                    }
                    break;
                }
                case 20418827: {
                    if (s2.equals(WebBridgeHandler2.setPrimaryKey)) {
                        n2 = 17;
                        break;
                    }
                    break;
                }
                case -140869031: {
                    if (s2.equals(WebBridgeHandler2.getValueKey)) {
                        n2 = 20;
                        break;
                    }
                    break;
                }
                case -259609707: {
                    if (s2.equals(WebBridgeHandler2.getTokenKey)) {
                        n2 = 28;
                        break;
                    }
                    break;
                }
                case -333660891: {
                    if (s2.equals(WebBridgeHandler2.getNameKey)) {
                        n2 = 24;
                        break;
                    }
                    break;
                }
                case -747967915: {
                    if (s2.equals(WebBridgeHandler2.addCookieKey)) {
                        n2 = 13;
                        break;
                    }
                    break;
                }
                case -869156349: {
                    if (s2.equals(WebBridgeHandler2.buildStateKey)) {
                        n2 = 34;
                        break;
                    }
                    break;
                }
                case -887729623: {
                    if (s2.equals(WebBridgeHandler2.blockedListKey)) {
                        n2 = 1;
                        break;
                    }
                    break;
                }
                case -890333697: {
                    if (s2.equals(WebBridgeHandler2.primaryStateKey)) {
                        n2 = 5;
                        break;
                    }
                    break;
                }
                case -905814529: {
                    if (s2.equals(WebBridgeHandler2.putAltKey)) {
                        n2 = 32;
                        break;
                    }
                    break;
                }
                case -924327250: {
                    if (s2.equals(WebBridgeHandler2.addScriptAllKey)) {
                        n2 = 12;
                        break;
                    }
                    break;
                }
                case -1016025794: {
                    if (s2.equals(WebBridgeHandler2.addBlockedAllKey)) {
                        n2 = 10;
                        break;
                    }
                    break;
                }
                case -1091371232: {
                    if (s2.equals(WebBridgeHandler2.addAllowedAllKey)) {
                        n2 = 8;
                        break;
                    }
                    break;
                }
                case -1099149698: {
                    if (s2.equals(WebBridgeHandler2.secondaryStateKey)) {
                        n2 = 6;
                        break;
                    }
                    break;
                }
                case -1190960472: {
                    if (s2.equals(WebBridgeHandler2.stateKey)) {
                        n2 = 29;
                        break;
                    }
                    break;
                }
                case -1245993915: {
                    if (s2.equals(WebBridgeHandler2.getTagKey)) {
                        n2 = 22;
                        break;
                    }
                    break;
                }
                case -1249364341: {
                    if (s2.equals(WebBridgeHandler2.getAltKey)) {
                        n2 = 31;
                        break;
                    }
                    break;
                }
                case -1273813711: {
                    if (s2.equals(WebBridgeHandler2.putNameKey)) {
                        n2 = 23;
                        break;
                    }
                    break;
                }
                case -1362450249: {
                    if (s2.equals(WebBridgeHandler2.hasItemsKey)) {
                        n2 = 33;
                        break;
                    }
                    break;
                }
                case -1409157227: {
                    if (s2.equals(WebBridgeHandler2.allowedListKey)) {
                        n2 = 0;
                        break;
                    }
                    break;
                }
                case -1712168770: {
                    if (s2.equals(WebBridgeHandler2.addCookieAllKey)) {
                        n2 = 14;
                        break;
                    }
                    break;
                }
                case -1803337567: {
                    if (s2.equals(WebBridgeHandler2.putTokenKey)) {
                        n2 = 27;
                        break;
                    }
                    break;
                }
                case -1833890347: {
                    if (s2.equals(WebBridgeHandler2.addBlockedKey)) {
                        n2 = 9;
                        break;
                    }
                    break;
                }
                case -1836320845: {
                    if (s2.equals(WebBridgeHandler2.addAllowedKey)) {
                        n2 = 7;
                        break;
                    }
                    break;
                }
            }
            switch (n2) {
                default: {
                    new FetchFailure(r, scope, WebBridgeHandler2.requestTag, s, 0).report(r.getSessionId());
                    break;
                }
                case 34: {
                    return this.toJson();
                }
                case 33: {
                    return list5.size() > 0 || list4.size() > 0 || list3.size() > 0;
                }
                case 32: {
                    final String value = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.ALT, value);
                    }
                    catch (JSONException ex) {}
                    break;
                }
                case 31: {
                    return this.jsonState.optString(JsonKeys.ALT);
                }
                case 30: {
                    this.jsonState = Strings.copyJson((JSONObject) Utils.getArg(args, 0, JSONObject.class), false);
                    break;
                }
                case 29: {
                    return this.jsonState;
                }
                case 28: {
                    return this.jsonState.optString(JsonKeys.TOKEN);
                }
                case 27: {
                    final String value2 = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.TOKEN, value2);
                    }
                    catch (JSONException ex2) {}
                    break;
                }
                case 26: {
                    return this.jsonState.optString(JsonKeys.SESSION);
                }
                case 25: {
                    final String value3 = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.SESSION, value3);
                    }
                    catch (JSONException ex3) {}
                    break;
                }
                case 24: {
                    return this.jsonState.optString(JsonKeys.NAME);
                }
                case 23: {
                    final String value4 = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.NAME, value4);
                    }
                    catch (JSONException ex4) {}
                    break;
                }
                case 22: {
                    return this.jsonState.optString(JsonKeys.TAG);
                }
                case 21: {
                    final String value5 = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.TAG, value5);
                    }
                    catch (JSONException ex5) {}
                    break;
                }
                case 20: {
                    return this.jsonState.optString(JsonKeys.VALUE);
                }
                case 19: {
                    final String value6 = (String) Utils.getArg(args, 0, String.class);
                    try {
                        this.jsonState.put(JsonKeys.VALUE, value6);
                    }
                    catch (JSONException ex6) {}
                    break;
                }
                case 18: {
                    final StateValue secondaryState;
                    switch ((Integer) Utils.getArg(args, 0, Integer.class)) {
                        case -1: {
                            secondaryState = StateValue.CODE_MINUS_ONE;
                            break;
                        }
                        case 0: {
                            secondaryState = StateValue.CODE_ZERO;
                            break;
                        }
                        case 1: {
                            secondaryState = StateValue.CODE_ONE;
                            break;
                        }
                        case 2: {
                            secondaryState = StateValue.CODE_TWO;
                            break;
                        }
                        case 3: {
                            secondaryState = StateValue.CODE_THREE;
                            break;
                        }
                        case 4: {
                            secondaryState = StateValue.CODE_FOUR;
                            break;
                        }
                        case 5: {
                            secondaryState = StateValue.CODE_FIVE;
                            break;
                        }
                        case 6: {
                            secondaryState = StateValue.CODE_SIX;
                            break;
                        }
                        default: {
                            secondaryState = null;
                            break;
                        }
                    }
                    if (secondaryState != null) {
                        this.secondaryState = secondaryState;
                        break;
                    }
                    break;
                }
                case 17: {
                    final StateValue primaryState;
                    switch ((Integer) Utils.getArg(args, 0, Integer.class)) {
                        case -1: {
                            primaryState = StateValue.CODE_MINUS_ONE;
                            break;
                        }
                        case 0: {
                            primaryState = StateValue.CODE_ZERO;
                            break;
                        }
                        case 1: {
                            primaryState = StateValue.CODE_ONE;
                            break;
                        }
                        case 2: {
                            primaryState = StateValue.CODE_TWO;
                            break;
                        }
                        case 3: {
                            primaryState = StateValue.CODE_THREE;
                            break;
                        }
                        case 4: {
                            primaryState = StateValue.CODE_FOUR;
                            break;
                        }
                        case 5: {
                            primaryState = StateValue.CODE_FIVE;
                            break;
                        }
                        case 6: {
                            primaryState = StateValue.CODE_SIX;
                            break;
                        }
                        default: {
                            primaryState = null;
                            break;
                        }
                    }
                    if (primaryState != null) {
                        this.primaryState = primaryState;
                        break;
                    }
                    break;
                }
                case 16: {
                    addAllUnique((List<String>)Utils.getArg(args, 0, List.class), list3);
                    break;
                }
                case 15: {
                    addUnique((String)Utils.getArg(args, 0, String.class), list3);
                    break;
                }
                case 14: {
                    addAllUnique((List<String>)Utils.getArg(args, 0, List.class), list2);
                    break;
                }
                case 13: {
                    addUnique((String)Utils.getArg(args, 0, String.class), list2);
                    break;
                }
                case 12: {
                    addAllUnique((List<String>)Utils.getArg(args, 0, List.class), list);
                    break;
                }
                case 11: {
                    addUnique((String)Utils.getArg(args, 0, String.class), list);
                    break;
                }
                case 10: {
                    addAllUnique((List<String>)Utils.getArg(args, 0, List.class), list4);
                    break;
                }
                case 9: {
                    addUnique((String)Utils.getArg(args, 0, String.class), list4);
                    break;
                }
                case 8: {
                    addAllUnique((List<String>)Utils.getArg(args, 0, List.class), list5);
                    break;
                }
                case 7: {
                    addUnique((String)Utils.getArg(args, 0, String.class), list5);
                    break;
                }
                case 6: {
                    return this.secondaryState != null ? this.secondaryState.value : null;
                }
                case 5: {
                    return this.primaryState != null ? this.primaryState.value : null;
                }
                case 4: {
                    return list;
                }
                case 3: {
                    return list2;
                }
                case 2: {
                    return list3;
                }
                case 1: {
                    return list4;
                }
                case 0: {
                    return list5;
                }
            }
            return null;
        }
        catch (Exception error) {
            final String sessionId = r.getSessionId();
            final StringBuilder builder = new StringBuilder();
            Utils.appendDecoded("", "", s, builder);
            Logger2.logError(sessionId, Utils.appendDecodedToString("/Q==\n", "2k5ikNIt4TA=\n", builder), error, null);
            return null;
        }
    }

    public final JSONObject toJson() {
        final ArrayList<String> list = this.retryUrls;
        final ArrayList<String> list2 = this.cookieUrls;
        final ArrayList<String> list3 = this.scriptUrls;
        final ArrayList<String> list4 = this.blockedUrls;
        final ArrayList<String> list5 = this.allowedUrls;
        final JSONObject jsonObject = new JSONObject();
        try {
            if (this.primaryState != null) {
                jsonObject.put(JsonKeys.PRIMARY_STATE, this.primaryState.value);
            }
            if (this.secondaryState != null) {
                jsonObject.put(JsonKeys.SECONDARY_STATE, this.secondaryState.value);
            }
            if (list5.size() > 0) {
                jsonObject.put(JsonKeys.VALUE, new JSONArray(list5));
            }
            if (list4.size() > 0) {
                jsonObject.put(JsonKeys.TAG, new JSONArray(list4));
            }
            if (list3.size() > 0) {
                jsonObject.put(JsonKeys.TOKEN, new JSONArray(list3));
            }
            if (list2.size() > 0) {
                jsonObject.put(JsonKeys.SESSION, new JSONArray(list2));
            }
            if (list.size() > 0) {
                jsonObject.put(JsonKeys.NAME, new JSONArray(list));
            }
            if (this.jsonState.length() > 0) {
                jsonObject.putOpt(JsonKeys.STATE, this.jsonState.toString());
            }
        }
        catch (JSONException ex) {}
        return jsonObject;
    }
}

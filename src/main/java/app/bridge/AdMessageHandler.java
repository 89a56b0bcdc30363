package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdMessageHandler extends BridgeMethodBase implements BridgeHandler {
    public static final String getUrlKey = StringFog.decrypt("", "");
    public static final String getSessionIdKey = StringFog.decrypt("", "");
    public static final String setTokenKey = StringFog.decrypt("", "");
    public static final String setExtraListKey = StringFog.decrypt("", "");
    public static final String getTokenKey = StringFog.decrypt("", "");
    public static final String setCodeKey = StringFog.decrypt("", "");
    public static final String getLabelKey = StringFog.decrypt("", "");
    public static final String setStateKey = StringFog.decrypt("", "");
    public static final String setUrlKey = StringFog.decrypt("", "");
    public static final String getUrlListKey = StringFog.decrypt("", "");
    public static final String hasDataKey = StringFog.decrypt("", "");
    public static final String getCodeKey = StringFog.decrypt("", "");
    public static final String getMetaKey = StringFog.decrypt("", "");
    public static final String setSessionIdKey = StringFog.decrypt("", "");
    public static final String getExtraListKey = StringFog.decrypt("", "");
    public static final String getStateKey = StringFog.decrypt("", "");
    public static final String getPayloadKey = StringFog.decrypt("", "");
    public static final String getExtrasKey = StringFog.decrypt("", "");

    public static final String tag = StringFog.decrypt("", "");
    public static final String setLabelKey = StringFog.decrypt("", "");

    public static final String addUrlsKey = StringFog.decrypt("", "");
    public static final String addUrlKey = StringFog.decrypt("", "");
    public static final String setMetaKey = StringFog.decrypt("", "");
    public final JSONObject extras = new JSONObject();
    public final ArrayList urlList = new ArrayList();
    public String url;

    public SessionState state;

    public String sessionId;
    public String token;
    public AdMessageHandler() {
        super(18);
    }
    public final JSONObject buildPayload(){
        JSONObject extras=this.extras;
        ArrayList arrayList=this.urlList;
        JSONObject jSONObject=new JSONObject();
        try {
            String str=this.url;
            if(str!=null&&this.state!=null){
                jSONObject.putOpt(JsonKeys.URL,str);
                jSONObject.putOpt(JsonKeys.STATE,this.state.value);
            }
            jSONObject.putOpt(JsonKeys.SESSION_ID,this.sessionId);
            jSONObject.putOpt(JsonKeys.TOKEN,this.token);
            if(arrayList.size() >0){
                jSONObject.putOpt(JsonKeys.URL_LIST,new JSONArray(arrayList));
            }
            if(extras.length() >0){
                jSONObject.putOpt(JsonKeys.EXTRAS,extras.toString());
            }
        } catch (JSONException e){}
        return jSONObject;
    }
    @Override
    public final Object invoke(BridgeRequest request, String method, ArrayList args, ViewDelegate viewDelegate, ScriptScope scriptScope) {
        ArrayList urlList = this.urlList;
        JSONObject extras = this.extras;
        try {
            switch (method.hashCode()) {
                case -2118395364:
                    if (method.equals(getUrlKey)) {
                        return this.url;
                    }
                    break;
                case -1836320845:
                    if (method.equals(addUrlKey)) {
                        String str = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        if (!TextUtils.isEmpty(str) && !urlList.contains(str)) {
                            urlList.add(str);
                        }
                        return null;
                    }
                    break;
                case -1700761801:
                    if (method.equals(getSessionIdKey)) {
                        return this.sessionId;
                    }
                    break;
                case -1409157227:
                    if (method.equals(getUrlListKey)) {
                        return urlList;
                    }
                    break;
                case -1296571754:
                    if (method.equals(setMetaKey)) {
                        String str = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        try {
                            extras.put(JsonKeys.TOKEN, str);
                        } catch (JSONException e) {
                        }
                        return null;
                    }
                    break;
                case -1247838300:
                    if (method.equals(getExtrasKey)) {
                        return extras;
                    }
                    break;
                case -1207642840:
                    if (method.equals(setUrlKey)) {
                        this.url = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1091371232:
                    if (method.equals(addUrlsKey)) {
                        for (String str2 : (List<String>) BridgeMethodBase.getArg(args, 0, List.class)) {
                            if (!TextUtils.isEmpty(str2) && !urlList.contains(str2)) {
                                urlList.add(str2);
                            }
                        }
                        return null;
                    }
                    break;
                case -869156349:
                    if (method.equals(getPayloadKey)) {
                        return buildPayload();
                    }
                    break;
                case -772930430:
                    if (method.equals(setStateKey)) {
                        int arg = (Integer) BridgeMethodBase.getArg(args, 0, Integer.class);
                        this.state = arg != -1 ? arg != 0 ? arg != 1 ? arg != 2 ? arg != 3 ? arg != 4 ? arg != 5 ? arg != 6 ? arg != 7 ? null : SessionState.SEVEN : SessionState.SIX : SessionState.FIVE : SessionState.FOUR : SessionState.THREE : SessionState.TWO : SessionState.ONE : SessionState.ZERO : SessionState.UNKNOWN;
                        return null;
                    }
                    break;
                case -407028174:
                    if (method.equals(getCodeKey)) {
                        return extras.optString(JsonKeys.SESSION_ID);
                    }
                    break;
                case -356418934:
                    if (method.equals(getMetaKey)) {
                        return extras.optString(JsonKeys.TOKEN);
                    }
                    break;
                case -140869031:
                    if (method.equals(getExtraListKey)) {
                        return extras.optString(JsonKeys.URL_LIST);
                    }
                    break;
                case 205499235:
                    if (method.equals(setLabelKey)) {
                        String str = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        try {
                            extras.put(JsonKeys.URL, str);
                        } catch (JSONException e) {
                        }
                        return null;
                    }
                    break;
                case 236043435:
                    if (method.equals(setSessionIdKey)) {
                        this.sessionId = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 770797430:
                    if (method.equals(getStateKey)) {
                        SessionState sessionState = this.state;
                        if (sessionState != null) {
                            return sessionState.value;
                        }
                        return null;
                    }
                    break;
                case 779164621:
                    if (method.equals(setExtraListKey)) {
                        String str = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        try {
                            extras.put(JsonKeys.URL_LIST, str);
                        } catch (JSONException e) {
                        }
                        return null;
                    }
                    break;
                case 1308044955:
                    if (method.equals(setTokenKey)) {
                        this.token = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1396624783:
                    if (method.equals(getTokenKey)) {
                        return this.token;
                    }
                    break;
                case 1924460979:
                    if (method.equals(hasDataKey)) {
                        return Boolean.valueOf(!(TextUtils.isEmpty(this.url) && TextUtils.isEmpty(this.sessionId) && TextUtils.isEmpty(this.token) && urlList.size() <= 0));
                    }
                    break;
                case 1964255575:
                    if (method.equals(getLabelKey)) {
                        return extras.optString(JsonKeys.URL);
                    }
                    break;
                case 2056496294:
                    if (method.equals(setCodeKey)) {
                        String str = (String) BridgeMethodBase.getArg(args, 0, String.class);
                        try {
                            extras.put(JsonKeys.SESSION_ID, str);
                        } catch (JSONException e) {
                        }
                        return null;
                    }
                    break;
            }
            new AdLoadTask(request, scriptScope, tag, method, 0).execute(request.getSessionId());
            return null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            BridgeMethodBase.appendText("", "", method, sb);
            ErrorLogger.log(request.getSessionId(), BridgeMethodBase.formatText("", "", sb), e, null);
            return null;
        }
    }

}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridgeHandler extends Utils implements MethodInvoker {

    public static final String LOGER_TAG;
    public static final String KEY_AD_UNIT_ID;
    public static final String GET_AD_UNIT_ID;
    public static final String KEY_DETAIL;
    public static final String GET_DETAIL;
    public static final String KEY_PRICE;
    public static final String GET_PRICE;
    public static final String KEY_SUCCEEDED;
    public static final String GET_SUCCEEDED;
    public static final String SET_NETWORK;
    public static final String GET_NETWORK;
    public static final String KEY_DEBUG;
    public static final String GET_DEBUG;
    public static final String KEY_EXTRAS;
    public static final String GET_EXTRAS;
    public static final String DESCRIBE;
    public static final String BUILD_PAYLOAD;
    static {
        LOGER_TAG = StringFog.decrypt("", "");
        KEY_AD_UNIT_ID = StringFog.decrypt("", "");
        GET_AD_UNIT_ID = StringFog.decrypt("", "");
        KEY_DETAIL = StringFog.decrypt("", "");
        GET_DETAIL = StringFog.decrypt("", "");
        KEY_PRICE = StringFog.decrypt("", "");
        GET_PRICE = StringFog.decrypt("", "");
        KEY_SUCCEEDED = StringFog.decrypt("", "");
        GET_SUCCEEDED = StringFog.decrypt("", "");
        SET_NETWORK = StringFog.decrypt("", "");
        GET_NETWORK = StringFog.decrypt("", "");
        KEY_DEBUG = StringFog.decrypt("", "");
        GET_DEBUG = StringFog.decrypt("", "");
        KEY_EXTRAS = StringFog.decrypt("", "");
        GET_EXTRAS = StringFog.decrypt("", "");
        DESCRIBE = StringFog.decrypt("", "");
        BUILD_PAYLOAD = StringFog.decrypt("", "");
    }

    public String adUnitId;
    public String detail = "";
    public double price = -1;
    public boolean succeeded;
    public String network;
    public boolean debug = false;
    public JSONObject extras;

    public WebBridgeHandler() {
        super(18);
    }

    public JSONObject buildPayload() {
        JSONObject data = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            payload.put(JsonKeys.AD_UNIT_ID, adUnitId);
            if (price > -1) {
                payload.put(JsonKeys.PRICE, price);
            }
            payload.put(JsonKeys.NETWORK, network);
            if (extras != null)
                payload.put(JsonKeys.EXTRAS, extras);
        } catch (JSONException ignore) {}

        try {
            if (payload.length() > 0) {
                if (debug) {
                    payload.put(JsonKeys.DEBUG, true);
                }
                data.put(JsonKeys.DATA, payload);
            }
        } catch (JSONException ignore) {}

        return data;
    }

    public String describe() {
        return buildDescription("7A==\n", "wte+ejgWvxA=\n",
                succeeded ? StringFog.decrypt("", "") : StringFog.decrypt("", ""),
                new StringBuilder().append(StringFog.decrypt("", "")).append(detail));
    }

    // Dispatches a bridge call by its method name; unknown names are reported as failures.
    @Override
    public Object invoke(AdMessageHandler2 ref, String methodName, ArrayList args, ViewDelegate widget, ScriptScope mapping) {
        try {
            if (methodName.equals(KEY_AD_UNIT_ID)) {
                adUnitId = (String) getArg(args, 0, String.class);
            } else if (methodName.equals(KEY_PRICE)) {
                price = (Double) getArg(args, 0, Double.class);
            } else if (methodName.equals(KEY_SUCCEEDED)) {
                succeeded = (Boolean) getArg(args, 0, Boolean.class);
            } else if (methodName.equals(KEY_DETAIL)) {
                detail = (String) getArg(args, 0, String.class);
            } else if (methodName.equals(SET_NETWORK)) {
                network = (String) getArg(args, 0, String.class);
            } else if (methodName.equals(KEY_DEBUG)) {
                debug = (Boolean) getArg(args, 0, Boolean.class);
            } else if (methodName.equals(KEY_EXTRAS)) {
                extras = (JSONObject) getArg(args, 0, JSONObject.class);
            } else if (methodName.equals(GET_AD_UNIT_ID)) {
                return adUnitId;
            } else if (methodName.equals(GET_DETAIL)) {
                return detail;
            } else if (methodName.equals(GET_PRICE)) {
                return price;
            } else if (methodName.equals(GET_SUCCEEDED)) {
                return succeeded;
            } else if (methodName.equals(GET_NETWORK)) {
                return network;
            } else if (methodName.equals(GET_DEBUG)) {
                return debug;
            } else if (methodName.equals(GET_EXTRAS)) {
                return extras;
            } else if (methodName.equals(DESCRIBE)) {
                return describe();
            } else if (methodName.equals(BUILD_PAYLOAD)) {
                return buildPayload();
            } else {
                new FetchFailure(ref, mapping, LOGER_TAG, methodName, 0).start(ref.getSessionId());
            }
        } catch (Exception e) {
            String sessionId = ref.getSessionId();
            StringBuilder builder = new StringBuilder();
            Utils.appendArgument("", "", methodName, builder);
            Logger2.logException(sessionId, finish("vg==\n", "mZ+yaBHG7qA=\n", builder), e, null);
        }
        return null;
    }
}

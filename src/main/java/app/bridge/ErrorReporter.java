package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorReporter extends BridgeMethodBase {

    static {
        StringFog.decrypt("", "");
    }

    public static void reportError(BridgeRequest request, ArrayList args) {
        String element = (String) getArg(args, 0, String.class);
        StringBuilder tag = new StringBuilder();
        tag.append(request.getSessionId());
        tag.append(StringFog.decrypt("", ""));
        tag.append(Integer.toHexString(element.hashCode()));

        Throwable cause = (Throwable) getArg(args, 1, Throwable.class);

        if (args.size() > 2) {
            boolean withCrash = false;
            if (hasArg(args, 2, JSONObject.class)) {
                JSONObject metadata = (JSONObject) getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && hasArg(args, 3, Boolean.class)) {
                    withCrash = (Boolean) getArg(args, 3, Boolean.class);
                }
                String sessionId = request.getSessionId();
                try {
                    sendError(sessionId, element, tag.toString(), cause, null, metadata, true, false, withCrash);
                } catch (Throwable ignored) {
                }
            } else {
                boolean withCrash2 = false;
                if (hasArg(args, 2, Boolean.class)) {
                    withCrash2 = (Boolean) getArg(args, 2, Boolean.class);
                }
                JSONObject metadata2 = null;
                String sessionId = request.getSessionId();
                try {
                    sendError(sessionId, element, tag.toString(), cause, null, metadata2, true, false, withCrash2);
                } catch (Throwable ignored) {
                }
            }
        } else {
            String sessionId = request.getSessionId();
            try {
                sendError(sessionId, element, tag.toString(), cause, null, null, true, false, false);
            } catch (Throwable ignored) {
            }
        }
    }

    public ErrorReporter(int i) {
        super(i);
    }
}

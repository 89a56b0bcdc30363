package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public class EvaluationException extends RuntimeException {
    public final String message;
    public final TrackingRecord source;
    public final Throwable cause;
    public int level;

    public EvaluationException(String message, TrackingRecord source, Throwable cause) {
        this(message, source, cause, (byte)0);
        level = 1;
    }

    public EvaluationException(AdMessageHandler2 handler, ScriptScope scope, String message, Throwable cause) {
        level = 0;
        String bundleId = handler.adContext.app.bundleId;
        String placementId = ((AdPlacementConfig)handler.placement.config).placementId;
        TrackingRecord record = new TrackingRecord(bundleId, placementId);
        ArrayList entries = record.entries;
        if (scope == null) {
            String fileName = Utils.appendDecrypted("", "", (new StringBuilder()).append(bundleId));
            entries.add(new TraceElement(bundleId, placementId, fileName, 0, (String)null));
        } else {
            String contextPlacementId = null;
            String contextBundleId = null;
            if (scope.context != null) {
                contextPlacementId = ((AdPlacementConfig)scope.context.placement.config).placementId;
                contextBundleId = scope.context.adContext.app.bundleId;
            }

            ArrayList scopes = new ArrayList();

            for(ScriptScope current = scope; current != null && current.unit != null; current = current.previous) {
                scopes.add(current);
            }

            for(Object item : scopes) {
                ScriptScope current = (ScriptScope)item;
                AdUnit unit = current.unit;
                AdPlacementConfig config = unit.config;
                String adType = config.adType;
                String unitPlacementId = config.placementId;
                String className = (new StringBuilder()).append(adType).append(StringFog.decrypt("", "")).append(unitPlacementId).toString();
                String fileName = Utils.appendDecrypted("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(adType).append(StringFog.decrypt("", "")).append(unitPlacementId));
                String alias = null;
                if (contextPlacementId != null && contextBundleId != null && contextBundleId.equals(adType) && !contextPlacementId.equals(unitPlacementId)) {
                    alias = contextPlacementId;
                }

                String methodName = unit.name;
                int index = unit.computeIndex();
                int lineNumber = index + current.countBlocks() - 1;
                entries.add(new TraceElement(className, methodName, fileName, lineNumber, alias));
            }
        }

        StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
        ArrayList frames = new ArrayList();
        String unitClassName = AdUnit.class.getName();

        // Collects the frames above the first AdUnit frame, outermost first.
        for(int i = stackTrace.length - 1; i >= 0; frames.add(0, stackTrace[i--])) {
            if (stackTrace[i].getClassName().equals(unitClassName)) {
                break;
            }
        }

        for(Object item : frames) {
            StackTraceElement element = (StackTraceElement)item;
            String className = element.getClassName();
            String methodName = element.getMethodName();
            String fileName = element.getFileName();
            int lineNumber = element.getLineNumber();
            entries.add(new TraceElement(className, methodName, fileName, lineNumber, (String)null));
        }

        this.message = message;
        this.source = record;
        this.cause = cause;
    }

    public EvaluationException(String message, TrackingRecord source, Throwable cause, byte unused) {
        this.message = message;
        this.source = source;
        this.cause = cause;
    }

    public String getDescription() {
        switch(level) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public final void log(String tag) {
        Logger2.report(tag, message, null, this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append(getDescription()).append(StringFog.decrypt("", "")).append(message).append('\n').append(source);
        String trace;
        if (cause != null) {
            trace = (new StringBuilder()).append(StringFog.decrypt("", "")).append(Log.getStackTraceString(cause)).toString();
        } else {
            trace = "";
        }

        return builder.append(trace).toString();
    }
}

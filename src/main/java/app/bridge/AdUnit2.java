package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnit2 {
    public final AdPlacementConfig config;
    public final AdUnit2 parent;
    public final String name;
    public int cachedIndex;
    public SequenceNode implementation;
    public final String[] paramNames;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdUnit2(
            AdPlacementConfig config,
            String name,
            JSONObject json,
            AdUnit2 parent
    ) {
        this.cachedIndex = -1;
        this.config = config;
        this.name = StringInterner.intern(name);
        this.parent = parent;

        JSONArray paramsJson = json.optJSONArray(StringFog.decrypt(
                "",
                ""));

        ArrayList params = new ArrayList<>();
        if (paramsJson != null) {
            params = new ArrayList<>();
            for (int i = 0; i < paramsJson.length(); i++) {
                String param = StringInterner.intern(paramsJson.optString(i));
                if (param != null) params.add(param);
            }
        }

        this.paramNames = new String[params.size()];
        params.toArray(this.paramNames);

        String targetName = config.targetName;
        String sourceName = config.sourceName;

        try {
            String script = json.optString(StringFog.decrypt("", ""));
            this.implementation = Utils.parseExpression(targetName, name, script);
        } catch (CodedException e) {
            StringBuilder stringBuilder = new StringBuilder(StringFog.decrypt(
                    "",
                    ""));
            stringBuilder.append(this.name);
            stringBuilder.append(StringFog.decrypt(
                    "",
                    ""));

            stringBuilder.append(computeIndex() + e.code);
            stringBuilder.append(StringFog.decrypt(
                    "", ""));
            stringBuilder.append(e.getMessage());
            String msg = stringBuilder.toString();

            TrackingRecord logContext = new TrackingRecord(
                    targetName, computeIndex(), sourceName, name);

            EvaluationException ex = new EvaluationException(msg, logContext, e);
            ex.log(targetName);
        } catch (Throwable e) {
            StringBuilder stringBuilder = new StringBuilder(StringFog.decrypt(
                    "",
                    ""));
            stringBuilder.append(this.name);
            stringBuilder.append(StringFog.decrypt("", ""));

            stringBuilder.append(e.getMessage());
            String msg = stringBuilder.toString();

            TrackingRecord logContext = new TrackingRecord(
                    targetName, computeIndex(), sourceName, name);

            EvaluationException ex = new EvaluationException(msg, logContext, null);
            Logger2.report(targetName, msg, e, ex);
        }
    }

    public final int computeIndex() {
        if (cachedIndex == -1) {
            if (parent == null) {
                this.cachedIndex = 1;
            } else {
                int index = parent.computeIndex();
                SequenceNode impl = parent.implementation;
                this.cachedIndex = index + (impl != null ? impl.minLength() : 1) + 1;
            }
        }

        return cachedIndex;
    }

    public final Result invoke(
            ScriptScope previous,
            ScriptScope scope,
            AdMessageHandler2 context,
            List args
    ) {
        List names = Arrays.asList(paramNames);
        HashMap variables = null;

        if (args.size() == names.size()) {
            variables = new HashMap<>();
            for (int i = 0; i < args.size(); i++) {
                variables.put((String) names.get(i), args.get(i));
            }
        } else {
            StringBuilder builder = new StringBuilder();

            builder.append(name);
            builder.append(StringFog.decrypt(
                    "",
                    ""));

            builder.append(names.size());
            builder.append(StringFog.decrypt(
                    "",
                    ""));

            builder.append(args.size());
            String msg = builder.toString();

            Logger2.report(context.getSessionId(), msg, null, null);
        }

        ScriptScope newScope = new ScriptScope(variables, scope, this, previous, scope == null);

        if (implementation == null) {
            String msg = Utils.buildString(
                    "",
                    "",
                    new StringBuilder(StringFog.decrypt(
                            "",
                            ""))
                            .append(this.name));

            EvaluationException ex = new EvaluationException(context, newScope, msg, null);
            ex.log(context.getSessionId());

            return null;
        }

        return implementation.evaluate(newScope, context);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(new StringBuilder()
                .append(StringFog.decrypt("",
                        ""))
                .append(this.name)
                .append(StringFog.decrypt("", ""))
                .toString());

        String separator = StringFog.decrypt("", "");
        String delimiter;

        if (separator == null) {
            throw new NullPointerException("delimiter");
        } else {
            delimiter = separator;

            StringBuilder tmp = new StringBuilder();
            String[] arr = this.paramNames;

            if (arr.length > 0) {
                tmp.append(arr[0]);
                for (int idx = 1; idx < arr.length; idx++) {
                    tmp.append(delimiter);
                    tmp.append(arr[idx]);
                }
            }

            StringBuilder nested = builder;
            nested
                    .append(tmp.toString())
                    .append(StringFog.decrypt("", ""));

            String render = (this.implementation != null) ? this.implementation.toString() : StringFog.decrypt("", "");
            builder.append(render);

            return builder.toString();
        }
    }
}

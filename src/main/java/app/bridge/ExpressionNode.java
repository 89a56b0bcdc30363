package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ExpressionNode {
    public abstract Result evaluateNode(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2);

    public final Result resolve(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        Result evaluateNode = evaluateNode(scriptScope, adMessageHandler2);
        return (evaluateNode == null || !(evaluateNode.value instanceof ExpressionNode)) ? evaluateNode : ((ExpressionNode) evaluateNode.value).resolve(scriptScope, adMessageHandler2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static String join(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (Object obj : objArr) {
            if (!z) {
                sb.append(StringFog.decrypt("", ""));
            }
            if (obj instanceof String) {
                sb.append(StringFog.decrypt("", ""));
                sb.append(obj);
                sb.append(StringFog.decrypt("", ""));
            } else {
                sb.append(obj);
            }
            z = false;
        }
        return sb.toString();
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NullExpression extends ExpressionNode {
    public static final NullExpression INSTANCE = new NullExpression();

    @Override
    public final Result evaluateNode(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        return new Result(null);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResultFlagFactory extends Expression {
    public final int kind;

    public ResultFlagFactory(int i) {
        this.kind = i;
    }

    @Override // app.bridge.Expression
    public final Result doExecute(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        switch (this.kind) {
            case 0:
                Result result = new Result(null);
                result.flagC = true;
                return result;
            default:
                Result result2 = new Result(null);
                result2.flagD = true;
                return result2;
        }
    }

    @Override // app.bridge.Expression
    public final String toString() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}

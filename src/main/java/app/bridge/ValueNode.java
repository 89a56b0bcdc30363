package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ValueNode extends ExpressionNode {
    public final int kind;
    public final Object value;

    public ValueNode(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Result evaluateNode(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        return new Result(this.value);
    }

    public final String stringValue() {
        return this.value + "";
    }

    @Override
    public String toString() {
        return this.kind != 2 ? stringValue() : Utils.wrap("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(stringValue().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ValueNode valueNode = (ValueNode) obj;
        Object obj2 = this.value;
        Object obj3 = valueNode.value;
        return obj2 != null ? obj2.equals(obj3) : obj3 == null;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }
}

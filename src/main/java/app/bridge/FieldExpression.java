package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldExpression extends ExpressionNode {
    public final String fieldName;
    public final ExpressionNode source;

    public FieldExpression(ExpressionNode source, String fieldName) {
        this.source = source;
        this.fieldName = fieldName;
    }

    @Override
    public final Result evaluateNode(ScriptScope source, AdMessageHandler2 handler) {
        Result resolve = this.source.resolve(source, handler);
        Object obj = resolve.value;
        if (obj instanceof AdMessageHandler2) {
            AdMessageHandler2 target = (AdMessageHandler2) obj;
            AdUnit adUnit = this.fieldName != null ? target.config.getAdUnit(this.fieldName) : null;
            return new Result(adUnit);
        }
        try {
            return new Result(obj.getClass().getDeclaredField(this.fieldName).get(obj));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new EvaluationException(handler, source, Utils.buildMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FieldExpression other = (FieldExpression) obj;
        ExpressionNode node = this.source;
        if (node != null ? !node.equals(other.source) : other.source != null) {
            return false;
        }
        String str = this.fieldName;
        String str2 = other.fieldName;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public final int hashCode() {
        ExpressionNode node = this.source;
        int i = 0;
        int hashCode = (node != null ? node.hashCode() : 0) * 31;
        String str = this.fieldName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return this.source.toString() + StringFog.decrypt("", "") + this.fieldName;
    }
}

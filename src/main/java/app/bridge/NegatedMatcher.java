package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedMatcher extends ExpressionNode {

    public final ExpressionNode inner;

    public NegatedMatcher(ExpressionNode inner) {
        this.inner = inner;
    }

    @Override
    public final Result evaluateNode(ScriptScope scope, AdMessageHandler2 sdkContext) {
        return new Result(!this.inner.resolve(scope, sdkContext).asBoolean());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        NegatedMatcher negatedMatcher = (NegatedMatcher) other;
        ExpressionNode expressionNode = this.inner;
        ExpressionNode expressionNode2 = negatedMatcher.inner;
        return expressionNode != null ? expressionNode.equals(expressionNode2) : expressionNode2 == null;
    }

    @Override
    public final int hashCode() {
        int hashCode = NegatedMatcher.class.hashCode() * 31;
        ExpressionNode expressionNode = this.inner;
        return hashCode + (expressionNode != null ? expressionNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.inner;
    }
}

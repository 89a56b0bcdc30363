package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ResultWrapper extends Expression {
    public final ExpressionNode node;

    public ResultWrapper(ExpressionNode node) {
        this.node = node;
    }

    @Override
    public Result evaluate(ScriptScope scope, AdMessageHandler2 adMessageHandler) {
        return this.node != null ? this.node.resolve(scope, adMessageHandler) : new Result(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ResultWrapper other = (ResultWrapper)o;
            ExpressionNode thisNode = this.node;
            ExpressionNode otherNode = other.node;
            if (thisNode != null) {
                return thisNode.equals(otherNode);
            } else {
                return otherNode == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.node != null ? this.node.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.node != null ? Utils.buildMessage("", "", new StringBuilder().append(this.node)) : StringFog.decrypt("", "");
    }
}

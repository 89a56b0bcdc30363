package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class RepeatStep extends Expression {
    public final ExpressionNode condition;
    public final Expression body;

    public RepeatStep(ExpressionNode expressionNode, Expression expression) {
        this.condition = expressionNode;
        this.body = expression;
    }

    @Override
    public final int minLength() {
        return this.body.minLength();
    }

    @Override
    public final int priority(ScriptScope scope) {
        return 0;
    }

    @Override
    public final Result resolve(ScriptScope iBCScope, AdMessageHandler2 iBCIdentifiable) {
        while((this.condition.resolve(iBCScope, iBCIdentifiable)).isTrue()) {
            Result r1 = body.evaluate(iBCScope, iBCIdentifiable);
            if (r1.stop) {
                return new Result(null);
            }
            if (r1.found) {
                return r1;
            }
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!super.equals(obj)) {
            return false;
        } else {
            RepeatStep repeatStep = (RepeatStep)obj;
            ExpressionNode expressionNode = this.condition;
            if(expressionNode != null ? !expressionNode.equals(repeatStep.condition) : repeatStep.condition != null) {
                return false;
            } else {
                Expression expression = this.body;
                Expression expression2 = repeatStep.body;
                return expression != null ? expression.equals(expression2) : expression2 == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        ExpressionNode expressionNode = this.condition;
        int n = expressionNode != null ? expressionNode.hashCode() : 0;
        Expression expression = this.body;
        return ((n * 31) + (expression != null ? expression.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("" , "") + this.condition + StringFog.decrypt("" , "") + this.body;
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LoopAction extends Expression {

    public final ExpressionNode init;
    public final ExpressionNode condition;
    public final ExpressionNode increment;
    public final Expression body;

    public LoopAction(ExpressionNode init, ExpressionNode condition, ExpressionNode increment, Expression body) {
        this.init = init;
        this.condition = condition;
        this.increment = increment;
        this.body = body;
    }

    @Override
    public int size() {
        return body.size();
    }

    @Override
    public int prepare(ScriptScope scope) {
        return 0;
    }

    @Override
    public Result execute(ScriptScope scope, AdMessageHandler2 request) {
        ExpressionNode initExpr = this.init;
        if (initExpr != null) {
            initExpr.resolve(scope, request);
        }

        while (true) {
            ExpressionNode conditionExpr = this.condition;
            Result result = conditionExpr.resolve(scope, request);

            if (result.isTrue()) {
                Result bodyResult = body.run(scope, request);

                if (bodyResult.breakLoop) {
                    break;
                }

                if (bodyResult.returned) {
                    return bodyResult;
                }

                ExpressionNode incrementExpr = this.increment;
                if (incrementExpr != null) {
                    incrementExpr.resolve(scope, request);
                }
            } else {
                break;
            }
        }

        return new Result(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!super.equals(o)) {
            return false;
        }

        LoopAction loopAction = (LoopAction) o;

        if (this.init != null ? !this.init.equals(loopAction.init) : loopAction.init != null) {
            return false;
        }

        if (this.condition != null ? !this.condition.equals(loopAction.condition) : loopAction.condition != null) {
            return false;
        }

        if (this.increment != null ? !this.increment.equals(loopAction.increment) : loopAction.increment != null) {
            return false;
        }

        return this.body != null ? this.body.equals(loopAction.body) : loopAction.body == null;
    }

    @Override
    public int hashCode() {
        int i = this.init != null ? this.init.hashCode() : 0;
        i = (31 * i) + (this.condition != null ? this.condition.hashCode() : 0);
        i = (31 * i) + (this.increment != null ? this.increment.hashCode() : 0);
        i = (31 * i) + (this.body != null ? this.body.hashCode() : 0);
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(StringFog.decrypt("", ""));

        if (this.init != null) {
            sb.append(this.init);
        }

        sb.append(StringFog.decrypt("", ""));
        sb.append(this.condition);
        sb.append(StringFog.decrypt("", ""));

        if (this.increment != null) {
            sb.append(this.increment);
        }

        sb.append(StringFog.decrypt("", ""));
        sb.append(this.body);

        return sb.toString();
    }

}

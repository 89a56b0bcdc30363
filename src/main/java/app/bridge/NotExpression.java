package app.bridge;

public final class NotExpression extends ExpressionNode {

    public final NamedLookupKey action;

    // region Lifecycle

    public NotExpression(NamedLookupKey action) {
        this.action = action;
    }

    // endregion Lifecycle

    // region Overrides

    @Override
    public StepResult evaluateNode(ScriptScope scope, AdMessageHandler2 handler) {
        StepResult result = action.evaluate(scope, handler);
        scope.assign(result.getValue().intValue() - 1, action.key);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!super.equals(o)) {
            return false;
        }

        NotExpression that = (NotExpression) o;

        return action != null ? action.equals(that.action) : that.action == null;
    }

    @Override
    public int hashCode() {
        int result = NotExpression.class.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    // endregion Overrides

}

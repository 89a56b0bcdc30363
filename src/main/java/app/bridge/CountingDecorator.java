package app.bridge;

public final class CountingDecorator extends Expression {
    public final NamedLookupKey delegate;

    public CountingDecorator(NamedLookupKey node) {
        this.delegate = node;
    }

    @Override
    public final StepResult evaluateNode(ScriptScope scope, AdMessageHandler2 logger) {
        NamedLookupKey node = this.delegate;
        StepResult evalResult = node.evaluate(scope, logger);
        scope.assign(((Number) evalResult.value()).intValue() + 1, node.key);
        return evalResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        CountingDecorator decorator = (CountingDecorator) obj;
        NamedLookupKey node = this.delegate;
        NamedLookupKey node2 = decorator.delegate;
        return node != null ? node.equals(node2) : node2 == null;
    }

    @Override
    public final int hashCode() {
        int hash = CountingDecorator.class.hashCode() * 31;
        NamedLookupKey node = this.delegate;
        return hash + (node != null ? node.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Utils.appendDecoded("apg=\n", "QbPKhjCwvC0=\n", new StringBuilder().append(this.delegate.key));
    }
}

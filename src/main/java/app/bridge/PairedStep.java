/*
 * Expression node that evaluates its second part, stores the value under the first part's key in
 * the scope, and returns the second part's result unchanged. equals, hashCode and toString each
 * combine both parts.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PairedStep extends ExpressionNode {
    public final NamedLookupKey first;
    public final ExpressionNode second;

    public PairedStep(final NamedLookupKey first, final ExpressionNode second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Result evaluateNode(final ScriptScope mediator, final AdMessageHandler2 helper) {
        // The right side is resolved before the assignment, so during resolution the key does not
        // yet hold this step's value.
        final Result secondRes = second.resolve(mediator, helper);
        mediator.assign(secondRes.value, first.key);

        return secondRes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // The cast below relies on super.equals having returned true for this object.
        if (!super.equals(o)) return false;

        final PairedStep pairedStep = (PairedStep) o;

        if (first != null ? !first.equals(pairedStep.first) : pairedStep.first != null) return false;
        return second != null ? second.equals(pairedStep.second) : pairedStep.second == null;
    }

    @Override
    public final int hashCode() {
        // A null part contributes 0, and the first part's hash is multiplied by 31 before the
        // second is added.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(StringFog.decrypt("", ""));
        builder.append(second);
        return builder.toString();
    }
}

package app.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryExpression2 {

    public final int mode;

    public ComparisonOperator(ExpressionNode left, ExpressionNode right, int mode) {
        super(left, right);
        this.mode = mode;
    }

    @Override
    public final Result evaluateNode(ScriptScope scope, AdMessageHandler2 request) {
        switch (mode) {
            case 0:
                return new Result(computeNumeric(
                        left.resolve(scope, request).getValue(),
                        right.resolve(scope, request).getValue()));

            default:
                return performComparison(
                        left.resolve(scope, request).value,
                        right.resolve(scope, request).value);
        }
    }

    // Numeric comparison first; falls back to string or generic comparison when the values are not numbers
    private Result performComparison(Object obj1, Object obj2) {
        try {
            BigDecimal bd1 = new BigDecimal(obj1.toString());
            BigDecimal bd2 = new BigDecimal(obj2.toString());

            return new Result(matchesOrdering(bd1.compareTo(bd2)));

        } catch (Exception ignored) {}

        if(obj1 instanceof String && obj2 instanceof String) {
            return new Result(compareStrings((String) obj1, (String) obj2));
        }

        return new Result(equalsValues(obj1, obj2));
    }

    public abstract Number computeNumeric(Number n1, Number n2);

    public abstract boolean matchesOrdering(int ordering);

    public abstract boolean equalsValues(Object obj1, Object obj2);

    public abstract boolean compareStrings(String str1, String str2);
}

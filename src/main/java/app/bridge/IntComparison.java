package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntComparison extends ComparisonOperator {

    public final int operator;

    public IntComparison(Expression expression, Expression expression2, int i) {
        super(expression, expression2, 1);
        this.operator = i;
    }

    @Override // app.bridge.ComparisonOperator
    public final String getSymbol() {
        switch (this.operator) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override // app.bridge.ComparisonOperator
    public final boolean matchesOrdering(int i) {
        switch (this.operator) {
            case 0:
                return i >= 0;
            case 1:
                return i > 0;
            case 2:
                return i <= 0;
            default:
                return i < 0;
        }
    }

    @Override // app.bridge.ComparisonOperator
    public final boolean equalsValues(Object obj, Object obj2) {
        throw new RuntimeException(StringFog.decrypt("", "") + obj + StringFog.decrypt("", "") + obj2);
    }

    @Override // app.bridge.ComparisonOperator
    public final boolean compareStrings(String str, String str2) {
        StringBuilder builder = new StringBuilder();
        Utils.appendDecrypted("", "", str, builder);
        String message = Utils.appendDecryptedAndBuild("", "", str2, builder);
        throw new RuntimeException(message);
    }
}

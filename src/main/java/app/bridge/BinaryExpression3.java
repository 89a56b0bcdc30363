package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryExpression3 extends BinaryExpression2 {
    public final int operator;

    public BinaryExpression3(final ExpressionNode expressionNode, final ExpressionNode expressionNode2, final int operator) {
        super(expressionNode, expressionNode2);
        this.operator = operator;
    }

    @Override
    public final Result evaluateNode(final ScriptScope scriptScope, final AdMessageHandler2 adMessageHandler2) {
        switch (operator) {
            default: {
                final Result resolve = this.left.resolve(scriptScope, adMessageHandler2);
                if (!resolve.asBoolean()) {
                    return this.right.resolve(scriptScope, adMessageHandler2);
                }

                return resolve;
            }

            case 1: {
                Result evaluateNode3;
                final Result evaluateNode = evaluateNode3 = this.left.resolve(scriptScope, adMessageHandler2);
                final Result right = this.right.resolve(scriptScope, adMessageHandler2);
                if (evaluateNode.value instanceof String || right.value instanceof String) {
                    evaluateNode3 = new Result("" + evaluateNode.value + right.value);
                } else {
                    final Number number = evaluateNode3.getNumber();
                    final Number number2 = right.getNumber();
                    if (!(number instanceof Double) && !(number2 instanceof Double)) {
                        if (!(number instanceof Long) && !(number2 instanceof Long)) {
                            evaluateNode3 = new Result(number.intValue() + number2.intValue());
                        } else {
                            evaluateNode3 = new Result(number.longValue() + number2.longValue());
                        }
                    } else {
                        evaluateNode3 = new Result(number.doubleValue() + number2.doubleValue());
                    }
                }

                return evaluateNode3;
            }

            case 0: {
                return new Result(this.left.resolve(scriptScope, adMessageHandler2).asBoolean() && this.right.resolve(scriptScope, adMessageHandler2).asBoolean());
            }
        }
    }

    @Override
    public final String getSymbol() {
        switch (this.operator) {
            default: {
                return StringFog.decrypt("", "");
            }

            case 1: {
                return StringFog.decrypt("", "");
            }

            case 0: {
                return StringFog.decrypt("", "");
            }
        }
    }
}

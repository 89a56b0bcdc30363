package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class ExpressionNode2 extends ExpressionNode {
    public static final String PREFIX = StringFog.decrypt("", "");
    public final ExpressionNode[] args;
    public final String name;

    public ExpressionNode2(String str, ArrayList<ExpressionNode> arrayList) {
        this.name = StringInterner.intern(str);
        this.args = new ExpressionNode[arrayList.size()];
        arrayList.toArray(this.args);
    }

    @Override
    public Result evaluateNode(ScriptScope scope, AdMessageHandler2 handler) {
        ArrayList<Object> operands = new ArrayList<>();
        for (ExpressionNode exprNode : this.args) {
            operands.add(exprNode.resolve(scope, handler).value);
        }
        String prefix = PREFIX;
        if (this.name.equals(prefix)) {
            Logger2.logError(StringFog.decrypt("", ""),
                    handler.getSessionId() + StringFog.decrypt("", "") + operands.get(0), null, null);
            return new Result(null);
        }
        AdUnit2 adUnit = null;

        try {
            adUnit = (AdUnit2) scope.lookup(this.name);
        } catch (Exception e) {
            adUnit = null;
        }

        if (adUnit != null) {
            Result result = adUnit.invoke(scope, scope.root, handler, operands);
            if (result != null) {
                return new Result(result.value);
            }
            return new Result(null);
        }

        adUnit = handler.config.findAdUnit(this.name);
        if (adUnit != null) {
            Result result = adUnit.invoke(scope, scope.root, handler, operands);
            if (result == null) {
                result = new Result(null);
            }
            result.propagates = false;
            return result;
        }

        return new Result(handler.serviceRegistry.invoke(handler, this.name, operands, handler.adListener, scope));
    }

    public String describe(Object[] operands) {
        StringBuilder opbldr = new StringBuilder().append(this.name);
        opbldr.append(StringFog.decrypt("", ""));
        opbldr.append(join(operands));
        return Utils.wrap("", "", opbldr);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExpressionNode2 other = (ExpressionNode2) obj;
        return this.name.equals(other.name) && Arrays.equals(this.args, other.args);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.args) + ((this.name != null ? this.name.hashCode() : 0) * 31));
    }

    @Override
    public String toString() {
        return describe(this.args);
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SequenceNode extends BaseNode {
    public final Expression[] elements;

    public SequenceNode(ArrayList<Expression> arrayList, byte b) {
        super(b);
        Expression[] expressionArr = new Expression[arrayList.size()];
        this.elements = expressionArr;
        arrayList.toArray(expressionArr);
    }

    @Override
    public final int minLength() {
        int i = 2;
        for (Expression element : this.elements) {
            i += element.minLength();
        }
        return i;
    }

    @Override
    public final int lengthFrom(ScriptScope scriptScope) {
        int i = 1;
        for (int i2 = 0; i2 < scriptScope.count; i2++) {
            i += this.elements[i2].minLength();
        }
        return i;
    }

    @Override
    public final Result evaluate(ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2) {
        Result result = new Result((Object) null);
        ScriptScope childScope = new ScriptScope(new HashMap(), scriptScope, false);
        int i = scriptScope.count;
        scriptScope.count = 0;
        for (Expression element : this.elements) {
            result = element.match(childScope, adMessageHandler2);
            if (result.isBreak || result.isContinue || result.isReturn) {
                scriptScope.count = i;
                return result;
            }
            scriptScope.count++;
        }
        scriptScope.count = i;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        for (Expression element : this.elements) {
            for (int i2 = 0; i2 < this.depth; i2++) {
                sb.append("  ");
            }
            sb.append(element.toString());
            sb.append("\n");
        }
        for (int i3 = 0; i3 < this.depth - 1; i3++) {
            sb.append("  ");
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return Arrays.equals(this.elements, ((SequenceNode) obj).elements);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.elements);
    }
}

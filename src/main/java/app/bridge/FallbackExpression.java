package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackExpression extends Expression {
    public final SequenceNode primary;
    public final SequenceNode fallback;
    public final NamedLookupKey catchKey;

    public FallbackExpression(SequenceNode primary, SequenceNode fallback, NamedLookupKey catchKey) {
        this.primary = primary;
        this.fallback = fallback;
        this.catchKey = catchKey;
    }

    @Override
    public final int getLength() {
        return primary.getLength() + fallback.getLength() - 1;
    }

    @Override
    public final int getDepth(ScriptScope scope) {
        return !scope.attached.contains(this) ? 0 : primary.getLength() - 1;
    }

    @Override
    public final Result evaluate(ScriptScope scope, AdMessageHandler2 handler) {
        try {
            if (primary != null) {
                return primary.execute(new ScriptScope(new HashMap(), scope, false), handler);
            }
        } catch (Throwable e) {
            if (fallback != null) {
                scope.attached.add(this);
                HashMap variables = new HashMap();
                if (catchKey != null) {
                    variables.put(StringInterner.intern(catchKey.key), e);
                }

                return fallback.execute(new ScriptScope(variables, scope, false), handler);
            }
        }

        return new Result((Object)null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            FallbackExpression that = (FallbackExpression)other;
            if (primary != null) {
                if (!primary.equals(that.primary)) {
                    return false;
                }
            } else if (that.primary != null) {
                return false;
            }

            if (fallback != null) {
                if (!fallback.equals(that.fallback)) {
                    return false;
                }
            } else if (that.fallback != null) {
                return false;
            }

            return catchKey != null ? catchKey.equals(that.catchKey) : that.catchKey == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = primary != null ? Arrays.hashCode(primary.elements) : 0;
        result = 31 * result + (fallback != null ? Arrays.hashCode(fallback.elements) : 0);
        result = 31 * result + (catchKey != null ? catchKey.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + primary + StringFog.decrypt("", "") + catchKey + StringFog.decrypt("", "") + fallback;
    }
}

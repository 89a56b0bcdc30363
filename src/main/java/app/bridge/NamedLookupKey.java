package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Expression node that resolves a named value from the scope, falling back to the request's configuration.
 */
public final class NamedLookupKey extends ExpressionNode {
    public final String key;

    public NamedLookupKey(String key) {
        this.key = StringInterner.intern(key);
    }

    @Override
    public final Result evaluateNode(ScriptScope scope, BridgeRequest rel) {
        String name = this.key;

        ViewHolder holder;
        try {
            return new Result(scope.lookup(name));
        } catch (Exception cause) {
            if (name != null) {
                holder = rel.config.findByName(name);
            } else {
                holder = null;
            }

            if (holder == null) {
                String message = Utils.decryptAndAppend(
                        "zg==\n",
                        "6SERIaS3N7M=\n",
                        (new StringBuilder())
                                .append(StringFog.decrypt(
                                        "",
                                        ""
                                ))
                                .append(this)
                );
                throw new EvaluationException(rel, scope, message, cause);
            } else {
                return new Result(holder);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            NamedLookupKey that = (NamedLookupKey) obj;
            String name = this.key;
            String thatName = that.key;
            return name.equals(thatName);
        }
    }

    @Override
    public int hashCode() {
        String key = this.key;
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.key;
    }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLookup extends ExpressionNode {

    public final String className;

    public ClassLookup(String className) {
        this.className = StringInterner.intern(className);
    }

    @Override
    public Result evaluateNode(ScriptScope scope, AdMessageHandler2 request) {
        BridgeHandler classResolver = request.classResolver;
        String suffix = StringFog.decrypt("", "");
        String name = className.substring(0, className.length() - suffix.length());
        Class clazz = classResolver.findClass(name, true);
        return new Result(clazz);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClassLookup classLookup = (ClassLookup) o;
        if (this.className != null) {
            return this.className.equals(classLookup.className);
        } else {
            return classLookup.className == null;
        }
    }

    @Override
    public int hashCode() {
        return this.className != null ? this.className.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.className;
    }
}

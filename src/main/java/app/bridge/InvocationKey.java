package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.util.StringUtils;

public final class InvocationKey {

    public final Class targetClass;
    public final String methodName;
    public final ArrayList arguments;

    public InvocationKey(Object target, String method, ArrayList args) {
        targetClass = target instanceof Class ? (Class) target : target.getClass();
        methodName = method;
        arguments = args;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InvocationKey that = (InvocationKey) o;

        if (!targetClass.equals(that.targetClass)) return false;
        if (!methodName.equals(that.methodName)) return false;
        return this.arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        int result = targetClass.hashCode() * 31;
        result = StringUtils.combineHash(methodName, result, 31);
        return arguments.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringFog.decrypt("", ""))
                .append(StringFog.decrypt("", "")).append(targetClass)
                .append(StringFog.decrypt("", "")).append(methodName).append('\'')
                .append(StringFog.decrypt("", "")).append(arguments).append('}')
                .toString();
    }
}

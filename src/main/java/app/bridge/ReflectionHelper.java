package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class ReflectionHelper {

    // region Constants

    public static final int FLAG_NONE = 0;

    static {
        StringFog.decrypt("", "");
    }

    // endregion Constants

    // region Public Methods

    public static Object invokeStaticWithContext(Context context) {
        try {
            String someClass = StringFog.decrypt("", "");
            String tag = LogTag.TAG;
            Class targetClass = null;
            try {
                targetClass = Class.forName(someClass);
            } catch (Throwable e) {
                return null;
            }
            String methodName = StringFog.decrypt("", "");

            Method someMethod = LogTag.findMethod(
                    targetClass,
                    methodName,
                    Arrays.asList(new Object[]{context}));
            return someMethod.invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

}

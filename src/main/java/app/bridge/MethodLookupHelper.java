package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MethodLookupHelper extends Utils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ArrayList getMethods(ArrayList arrayList) {
        PlaybackSession playbackSession = (PlaybackSession) Utils.getArgument(arrayList, 1, PlaybackSession.class);
        if (arrayList.get(0) instanceof Class) {
            return Utils.findMethods((Class) Utils.getArgument(arrayList, 0, Class.class), playbackSession);
        }
        Object target = Utils.getArgument(arrayList, 0, Object.class);
        return Utils.findMethods(target.getClass(), playbackSession);
    }

    public static ReflectiveProxyInvoker createInvoker() {
        return new ReflectiveProxyInvoker();
    }

    public static Method findMethod(ArrayList arrayList) {
        PlaybackSession playbackSession = (PlaybackSession) Utils.getArgument(arrayList, 1, PlaybackSession.class);
        if (arrayList.get(0) instanceof Class) {
            ArrayList methods = Utils.findMethods((Class) Utils.getArgument(arrayList, 0, Class.class), playbackSession);
            if (!methods.isEmpty()) {
                return (Method) methods.get(0);
            }
        } else {
            ArrayList methods2 = Utils.findMethods(Utils.getArgument(arrayList, 0, Object.class).getClass(), playbackSession);
            if (!methods2.isEmpty()) {
                return (Method) methods2.get(0);
            }
        }
        return null;
    }

    public MethodLookupHelper(int i) {
        super(i);
    }
}

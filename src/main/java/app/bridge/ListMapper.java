/*
 * Maps a script function over a list and collects each call's result in list order. Argument 0 is
 * the list and argument 1 the AdUnit2 function; an optional AdMessageHandler2 at argument 2
 * replaces the caller's handler, and any remaining arguments follow the current element in each
 * call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表映射器
 */
public final class ListMapper extends Utils  {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ListMapper(int n) {
        super(n);
    }

    public static ArrayList mapArguments(AdMessageHandler2 handler, ArrayList invokeArgs) {
        List l = (List) Utils.getArg(invokeArgs, 0, List.class);
        AdUnit2 fSrc = (AdUnit2) Utils.getArg(invokeArgs, 1, AdUnit2.class);
        List copyArgs = new ArrayList();
        AdMessageHandler2 containerSink = handler;
        // Example: [list, fn, h, x] calls fn with [element, x] under handler h, while [list, fn,
        // x] keeps the given handler and also passes [element, x].
        if (invokeArgs.size() > 2) {
            if (Utils.hasArg(invokeArgs, 2, AdMessageHandler2.class)) {
                containerSink = (AdMessageHandler2) Utils.getArg(invokeArgs, 2, AdMessageHandler2.class);

                if (invokeArgs.size() > 3) {
                    copyArgs = Utils.copyArgs(3, invokeArgs);
                }
            } else {
                copyArgs = Utils.copyArgs(2, invokeArgs);
            }
        }

        ArrayList ret = new ArrayList();

        for (int i = 0; i < l.size(); ++i) {
            copyArgs.add(0, l.get(i));// 当前元素作为第一个参数
            //执行
            ScriptScope scope = containerSink.mediator;
            // Each call runs in the chosen handler's mediator scope, starting from that scope's
            // root.
            ret.add(fSrc.invoke(scope, scope.root, containerSink, copyArgs).value);
            // Removing the element restores the extra arguments, so the same list can be reused
            // for the next iteration.
            copyArgs.remove(0);
        }

        return ret;
    }
}

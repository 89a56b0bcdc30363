package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ConfigRequestHandler extends BaseHandler implements MethodInvoker {

   public static final String ADD_CLASS = StringFog.decrypt("", "");
   public static final String SET_FLAG = StringFog.decrypt("", "");
   public static final String SET_INT = StringFog.decrypt("", "");
   public static final String SET_CLASS = StringFog.decrypt("", "");
   public final TrackedState state;

   public ConfigRequestHandler() {
      super(18);
      this.state = new TrackedState();
   }

    @Override
    public final Object invoke(AdMessageHandler2 bridge, String method, ArrayList args, ViewDelegate delegate, ScriptScope scope) {
        Exception error;
        try {
            TrackedState state = this.state;
            switch (method.hashCode()) {
                case -1347544616:
                    if (method.equals(SET_FLAG)) {
                        state.enabled = (Boolean) Utils.argAt(args, 0, Boolean.class);
                        return this;
                    }
                    break;
                case -923635536:
                    if (method.equals(SET_CLASS)) {
                        state.targetClass = (Class) Utils.argAt(args, 0, Class.class);
                        return this;
                    }
                    break;
                case -216533736:
                    if (method.equals(SET_INT)) {
                        state.count2 = (Integer) Utils.argAt(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        return state;
                    }
                    break;
                case 108404047:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        // restore every setting to its default
                        state.mask = 0;
                        state.intMask = 0;
                        state.flag = false;
                        state.index = 0;
                        state.targetClass = null;
                        state.count2 = 0;
                        state.enabled = true;
                        state.items.clear();
                        return this;
                    }
                    break;
                case 387034026:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        boolean flag = (Boolean) Utils.argAt(args, 0, Boolean.class);
                        int index = args.size() > 1 ? ((Integer) Utils.argAt(args, 1, Integer.class)).intValue() : -1;
                        state.flag = flag;
                        state.index = index;
                        return this;
                    }
                    break;
                case 391966482:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        state.mask = ((Integer) Utils.argAt(args, 0, Integer.class)).intValue() | state.mask;
                        return this;
                    }
                    break;
                case 1067445448:
                    if (method.equals(ADD_CLASS)) {
                        Class addedClass = (Class) Utils.argAt(args, 0, Class.class);
                        state.items.add(addedClass);
                        return this;
                    }
                    break;
                case 1423210564:
                    if (method.equals(StringFog.decrypt("", ""))) {
                        state.intMask = ((Integer) Utils.argAt(args, 0, Integer.class)).intValue() | state.intMask;
                        return this;
                    }
                    break;
                default:
                    break;
            }

            new FetchFailure(bridge, scope, StringFog.decrypt("", ""), method, 0).execute(bridge.getSessionId());
            return null;
        } catch (Exception e) {
            error = e;
        }

        String sessionId = bridge.getSessionId();
        StringBuilder builder = new StringBuilder();
        Utils.appendTo("", "", method, builder);
        Logger2.logError(sessionId, Utils.buildMessage("", "", builder), error, null);
        return null;
    }
}

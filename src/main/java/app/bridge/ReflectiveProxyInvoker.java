package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveProxyInvoker extends BaseHandler implements MethodInvoker {
    public static final String ADD_ITEM = StringFog.decrypt("", "");
    public static final String SET_ENABLED = StringFog.decrypt("", "");
    public static final String SET_MODE = StringFog.decrypt("", "");
    public static final String SET_TARGET_TYPE = StringFog.decrypt("", "");
    public static final String SET_ENTRIES = StringFog.decrypt("", "");
    public static final String SET_INDEX = StringFog.decrypt("", "");

    public final PlaybackSession session = new PlaybackSession();

    public ReflectiveProxyInvoker() {
        super(18);
    }

    @Override
    public final Object invoke(AdMessageHandler2 sdkContext, String window, ArrayList args, ViewDelegate context, ScriptScope scriptScope) {
        try {
            switch (window.hashCode()) {
                case -2020212392:
                    if (window.equals(ADD_ITEM)) {
                        Class itemClass = (Class) Utils.getArgument(args, 0, Class.class);
                        this.session.pendingItems.add(itemClass);
                        return this;
                    }
                    break;
                case -600792781:
                    if (window.equals(SET_MODE)) {
                        this.session.mode = (Integer) Utils.getArgument(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (window.equals(StringFog.decrypt("", ""))) {
                        return this.session;
                    }
                    break;
                case 108404047:
                    if (window.equals(StringFog.decrypt("", ""))) {
                        PlaybackSession playbackSession = this.session;
                        playbackSession.flags = 0;
                        playbackSession.extraFlags = 0;
                        playbackSession.repeat = false;
                        playbackSession.repeatCount = 0;
                        playbackSession.targetType = null;
                        playbackSession.mode = 0;
                        playbackSession.enabled = true;
                        playbackSession.pendingItems.clear();
                        playbackSession.entries = null;
                        playbackSession.index = -1;
                        return this;
                    }
                    break;
                case 132643084:
                    if (window.equals(SET_INDEX)) {
                        this.session.index = (Integer) Utils.getArgument(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 200590504:
                    if (window.equals(SET_ENABLED)) {
                        this.session.enabled = (Boolean) Utils.getArgument(args, 0, Boolean.class);
                        return this;
                    }
                    break;
                case 387034026:
                    if (window.equals(StringFog.decrypt("", ""))) {
                        boolean booleanValue = (Boolean) Utils.getArgument(args, 0, Boolean.class);
                        int count = args.size() > 1 ? ((Integer) Utils.getArgument(args, 1, Integer.class)).intValue() : -1;
                        this.session.repeat = booleanValue;
                        this.session.repeatCount = count;
                        return this;
                    }
                    break;
                case 391966482:
                    if (window.equals(StringFog.decrypt("", ""))) {
                        PlaybackSession playbackSession2 = this.session;
                        playbackSession2.flags = ((Integer) Utils.getArgument(args, 0, Integer.class)).intValue() | playbackSession2.flags;
                        return this;
                    }
                    break;
                case 393987200:
                    if (window.equals(SET_TARGET_TYPE)) {
                        this.session.targetType = (Class) Utils.getArgument(args, 0, Class.class);
                        return this;
                    }
                    break;
                case 1423210564:
                    if (window.equals(StringFog.decrypt("", ""))) {
                        PlaybackSession playbackSession4 = this.session;
                        playbackSession4.extraFlags = ((Integer) Utils.getArgument(args, 0, Integer.class)).intValue() | playbackSession4.extraFlags;
                        return this;
                    }
                    break;
                case 1773646829:
                    if (window.equals(SET_ENTRIES)) {
                        this.session.entries = (List) Utils.getArgument(args, 0, List.class);
                        return this;
                    }
                    break;
                default:
                    break;
            }
            new AdLoadTask(sdkContext, scriptScope, StringFog.decrypt("", ""), window, 0).send(sdkContext.getSessionId());
            return null;
        } catch (Exception e) {
            String sessionId = sdkContext.getSessionId();
            StringBuilder sb = new StringBuilder();
            Utils.appendMessage("", "", window, sb);
            Logger2.report(sessionId, Utils.finishMessage("", "", sb), e, null);
            return null;
        }
    }
}

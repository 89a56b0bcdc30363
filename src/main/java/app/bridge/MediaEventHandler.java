package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventHandler implements PlayerEventListener {
    public MediaEventHandler(
            JsBridgeHandlers runtime,
            AdUnit2 unit,
            ScriptScope scope,
            AdMessageHandler2 context,
            List args
    ) {
        this.runtime = runtime;
        this.unit = unit;
        this.scope = scope;
        this.context = context;
        this.arguments = args;
    }

    public final ScriptScope scope;
    public final JsBridgeHandlers runtime;
    public final AdUnit2 unit;
    public final AdMessageHandler2 context;
    public final List arguments;

    @Override
    public final void onPlayerEvent(
            CompletionListenerWrapper wrapper,
            MediaPlayer player
    ) {
        ArrayList args = JsBridgeHandlers.mergeArgs(
                runtime,
                arguments,
                new Object[]{this, wrapper, player}
        );

        unit.invoke(scope, scope.root, context, args);
    }
}

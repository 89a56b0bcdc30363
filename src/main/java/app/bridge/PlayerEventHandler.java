package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEventHandler implements MediaPlayerCallback {

    public final AdMessageHandler2 callback;
    public final AdUnit2 dispatcher;
    public final ScriptScope request;
    public final List mediaArgs;
    public final JsBridgeHandlers host;

    public PlayerEventHandler(JsBridgeHandlers applovinhandler, AdUnit2 notifier, ScriptScope context, AdMessageHandler2 listener, List list) {

        host = applovinhandler;
        dispatcher = notifier;
        request = context;
        callback = listener;
        mediaArgs = list;
    }

    @Override
    public final void onPlayerEvent(SeekCompleteDelegate seekcompletedelegate, MediaPlayer mediaplayer) {

        Object aobj[] = new Object[]{this, seekcompletedelegate, mediaplayer};
        ArrayList list = JsBridgeHandlers.mergeArgs(host, mediaArgs, aobj);
        dispatcher.invoke(request, request.root, callback, list);
    }
}

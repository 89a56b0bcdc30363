package app.bridge;

import android.media.MediaPlayer;

// Listener coordination runnable
public final class PlaybackStartTask extends SafeRunnable {
    public final CompletionDispatcher owner;
    public final CompletionListenerWrapper controller;
    public final MediaPlayer player;

    public PlaybackStartTask(CompletionDispatcher owner, CompletionListenerWrapper controller, MediaPlayer player) {
        this.owner = owner;
        this.controller = controller;
        this.player = player;
    }

    @Override
    public void doWork() {
        owner.listener.handleCompletion(controller, player);
    }
}

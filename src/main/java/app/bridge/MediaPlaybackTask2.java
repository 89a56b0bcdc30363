package app.bridge;

import android.media.MediaPlayer;

public final class MediaPlaybackTask2 extends SafeRunnable {
   public final SeekCompleteDelegate listener;
   public final DelegatingPlaybackListener owner;
   public final MediaPlayer player;

   public MediaPlaybackTask2(DelegatingPlaybackListener owner, SeekCompleteDelegate listener, MediaPlayer player) {
      super();
      this.owner = owner;
      this.listener = listener;
      this.player = player;
   }

   @Override
   public final void doWork() {
      this.owner.delegate.onEvent(this.listener, this.player);
   }
}

/*
 * Adapts an EventSink to ChannelListener, where each of the four channel callbacks only checks
 * that its channel is not null. Equality and hash follow the wrapped sink, so adapters around
 * equal sinks count as the same listener.
 */
package app.parcel2;

import app.analytics.EventSink;
import app.task.ChannelListener;

import checks.Preconditions;

public final class ChannelListenerAdapter implements ChannelListener {
   public final EventSink client;

   /**
    * client is not checked here, yet equals and hashCode call it directly, so a null sink makes
    * them throw NullPointerException.
    */
   public ChannelListenerAdapter(EventSink client) {
      this.client = client;
   }

   @Override
    public final void onChannelOpened(ChannelHandle channel) {
      Preconditions.checkNotNull(channel, "channel must not be null");
   }

   @Override
    public final void onChannelClosed(ChannelHandle channel) {
      Preconditions.checkNotNull(channel, "channel must not be null");
   }

   @Override
    public final void onInputClosed(ChannelHandle channel) {
      Preconditions.checkNotNull(channel, "channel must not be null");
   }

   @Override
    public final void onOutputClosed(ChannelHandle channel) {
      Preconditions.checkNotNull(channel, "channel must not be null");
   }

   @Override
    public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ChannelListenerAdapter.class == other.getClass()) {
         return this.client.equals(((ChannelListenerAdapter)other).client);
      } else {
         return false;
      }
   }

   @Override
    public final int hashCode() {
      return this.client.hashCode();
   }
}

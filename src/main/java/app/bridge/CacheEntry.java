package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry implements Comparable {
   public final Envelope data;

   public CacheEntry(Envelope data) {
      this.data = data;
   }

   public final String getId() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      return payload.optString(StringFog.decrypt("", ""), null);
   }

   public final long getPriority() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      return payload.optInt(StringFog.decrypt("", ""));
   }

   public final JSONObject getJson() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      return payload;
   }

   @Override
   public final int compareTo(Object other) {
      CacheEntry otherEntry = (CacheEntry)other;
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      long expiry = payload.optLong(StringFog.decrypt("", ""));
      long otherExpiry = otherEntry.getExpiry();
      if (expiry < otherExpiry) {
         return -1;
      } else if (expiry == otherExpiry) {
         long priority = this.getPriority();
         long otherPriority = otherEntry.getPriority();
         if (priority < otherPriority) {
            return -1;
         } else {
            return priority == otherPriority ? 0 : 1;
         }
      } else {
         return 1;
      }
   }

   public final long getExpiry() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      return payload.optLong(StringFog.decrypt("", ""));
   }

   public final synchronized void populate(int count, HashMap values) {
      JSONObject payload = this.data.payload;
      if (payload != null) {
         Strings.addEntries(payload, count, values);
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         sameEntry: {
            if (other != null && CacheEntry.class == other.getClass()) {
               CacheEntry otherEntry = (CacheEntry)other;
               Envelope envelope = this.data;
               Envelope otherEnvelope = otherEntry.data;
               if (envelope.requestId.equals(otherEnvelope.requestId)) {
                  break sameEntry;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public final void setTag(String tag) {
      try {
         JSONObject payload;
         synchronized (this) {
            payload = this.data.payload;
         }

         payload.put(StringFog.decrypt("", ""), tag);
      } catch (JSONException ignored) {
      }

   }

   @Override
   public final int hashCode() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      int hash;
      if (this.data.requestId != null) {
         hash = this.data.requestId.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      JSONObject payload;
      synchronized (this) {
         payload = this.data.payload;
      }

      return payload.toString();
   }
}

/*
 * Collects keyed values in a pending map, then walks that map in onPostInit under the map's own
 * lock. copyToMap keeps null, boxed scalars, strings and their object arrays as they are. It boxes
 * primitive arrays element by element and rejects any other type. onPostInit can return normally
 * only while the map is empty.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import config.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public final class WearableClientHelper {
   public final HashMap pending;

   /**
    * Both branches create the same empty HashMap, so mode has no effect on the result.
    */
   public WearableClientHelper(int mode) {
      switch(mode) {
      case 1:
         this.pending = new HashMap();
         return;
      default:
         this.pending = new HashMap();
      }
   }

   public void copyToMap(HashMap values) {
      Iterator iterator = values.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Keys are cast to String, so a non-String key throws ClassCastException.
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         if(value == null) {
            // A null value is stored as a null entry under its key rather than skipped.
            this.pending.put(key, null);
         } else {
            Class type = value.getClass();
            // Types are compared exactly, so Short, Character or an array such as Integer[][]
            // falls through to the primitive-array checks and then to the exception.
            if(type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class && type != String[].class) {
               // primitive arrays are stored boxed
               Class booleanArrayType = boolean[].class;
               int index = 0;
               if(type == booleanArrayType) {
                  boolean[] booleans = (boolean[])value;
                  String tag = Constants.TAG;
                  Boolean[] boxedBooleans = new Boolean[booleans.length];

                  // Each element is boxed into a new array of the same length, so an empty array
                  // becomes an empty Boolean[].
                  for(index = 0; index < booleans.length; ++index) {
                     boxedBooleans[index] = Boolean.valueOf(booleans[index]);
                  }

                  this.pending.put(key, boxedBooleans);
               } else if(type == byte[].class) {
                  byte[] bytes = (byte[])value;
                  String tag = Constants.TAG;
                  Byte[] boxedBytes = new Byte[bytes.length];

                  for(index = 0; index < bytes.length; ++index) {
                     boxedBytes[index] = Byte.valueOf(bytes[index]);
                  }

                  this.pending.put(key, boxedBytes);
               } else if(type == int[].class) {
                  int[] ints = (int[])value;
                  String tag = Constants.TAG;
                  Integer[] boxedInts = new Integer[ints.length];

                  // Example: int[] {1, 2} becomes Integer[] {1, 2}; the map then holds the boxed
                  // copy, not the caller's array.
                  for(index = 0; index < ints.length; ++index) {
                     boxedInts[index] = Integer.valueOf(ints[index]);
                  }

                  this.pending.put(key, boxedInts);
               } else if(type == long[].class) {
                  long[] longs = (long[])value;
                  String tag = Constants.TAG;
                  Long[] boxedLongs = new Long[longs.length];

                  for(index = 0; index < longs.length; ++index) {
                     boxedLongs[index] = Long.valueOf(longs[index]);
                  }

                  this.pending.put(key, boxedLongs);
               } else if(type == float[].class) {
                  float[] floats = (float[])value;
                  String tag = Constants.TAG;
                  Float[] boxedFloats = new Float[floats.length];

                  for(index = 0; index < floats.length; ++index) {
                     boxedFloats[index] = Float.valueOf(floats[index]);
                  }

                  this.pending.put(key, boxedFloats);
               } else {
                  // Entries copied before an invalid one stay in pending, since the exception
                  // leaves the map as far as it got.
                  if(type != double[].class) {
                     String typeName = String.valueOf(type);
                     // The text is built as Key, the key, has invalid type, then the class, for
                     // example Key k has invalid type class java.lang.Short.
                     StringBuilder message = new StringBuilder(38 + String.valueOf(key).length() + typeName.length());
                     message.append("Key ");
                     message.append(key);
                     message.append(" has invalid type ");
                     message.append(typeName);
                     throw new IllegalArgumentException(message.toString());
                  }

                  double[] doubles = (double[])value;
                  String tag = Constants.TAG;
                  Double[] boxedDoubles = new Double[doubles.length];

                  for(index = 0; index < doubles.length; ++index) {
                     boxedDoubles[index] = Double.valueOf(doubles[index]);
                  }

                  this.pending.put(key, boxedDoubles);
               }
            } else {
               // Accepted types are stored by reference, so a caller's String[] or Integer[] stays
               // shared with the map.
               this.pending.put(key, value);
            }
         }
      }

   }

   public void onPostInit(IBinder binder) {
      HashMap lock = this.pending;
      // Only this method holds the map's lock; copyToMap writes without it.
      synchronized(lock) {
         if(binder != null) {
            binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
         }

         new ClientStub();
         Iterator iterator = this.pending.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Any non-null value throws ClassCastException here, before the remaining entries are
            // visited.
            if(entry.getValue() != null) {
               throw new ClassCastException();
            }

            // null entries end in a NullPointerException; the handler below is never reached
            try {
               if(false) {
                  throw (RemoteException)null;
               }

               throw null;
            } catch (RemoteException e) {
               String key = String.valueOf(entry.getKey());
               StringBuilder message = new StringBuilder(36 + key.length());
               message.append("onPostInitHandler: Didn't add: ");
               message.append(key);
               message.append("/");
               message.append("null");
               Log.w("WearableClient", message.toString());
            }
         }
      }

   }
}

/*
 * Receives callback transactions under the IWearableCallbacks descriptor. Both default handlers
 * throw UnsupportedOperationException, so a subclass must override whichever it expects. Codes
 * outside the switch return false, and a reply gets writeNoException only after a handler returns.
 */
package app.parcel2;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import ipc.BinderBase;
import marshal.ParcelReader;

public abstract class WearableCallbacksStub extends BinderBase implements WearableCallbacks {
   public WearableCallbacksStub() {
      super("com.google.android.gms.wearable.internal.IWearableCallbacks", 2);
   }

   @Override
   public void onNotify(IntPairRecordParcel record) {
      // Throwing here means code 7 fails unless a subclass overrides this method.
      throw new UnsupportedOperationException();
   }

   @Override
   public void onStatus() {
      // Likewise code 11 fails unless a subclass overrides this method.
      throw new UnsupportedOperationException();
   }

   // Only codes 7 and 11 are dispatched; the other known codes read their payload and fail.
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      switch(code) {
      case 2:
         // Each payload is read before throwing, so if the reader throws, that exception surfaces
         // in place of UnsupportedOperationException.
         ParcelReader.readParcelable(data, ConfigParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 3:
         ParcelReader.readParcelable(data, NodeInfo.CREATOR);
         throw new UnsupportedOperationException();
      case 4:
         ParcelReader.readParcelable(data, ChannelRequest.CREATOR);
         throw new UnsupportedOperationException();
      case 5:
         ParcelReader.readParcelable(data, DataHolder.CREATOR);
         throw new UnsupportedOperationException();
      case 6:
         ParcelReader.readParcelable(data, IntPairParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 7:
         // Any exception from onNotify propagates out of onTransact and no reply is written.
         this.onNotify((IntPairRecordParcel)ParcelReader.readParcelable(data, IntPairRecordParcel.CREATOR));
         break;
      case 8:
         ParcelReader.readParcelable(data, DescriptorParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 9:
         ParcelReader.readParcelable(data, DeviceEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 10:
         ParcelReader.readParcelable(data, AssetEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 11:
         // The Status is read but not passed on, as onStatus takes no argument.
         ParcelReader.readParcelable(data, Status.CREATOR);
         this.onStatus();
         break;
      case 12:
         ParcelReader.readParcelable(data, ServiceEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 13:
         ParcelReader.readParcelable(data, CapabilityEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 14:
         ParcelReader.readParcelable(data, ObjectParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 15:
         // Codes 15 and 16 both read a ChannelMode.
         ParcelReader.readParcelable(data, ChannelMode.CREATOR);
         throw new UnsupportedOperationException();
      case 16:
         ParcelReader.readParcelable(data, ChannelMode.CREATOR);
         throw new UnsupportedOperationException();
      case 17:
         ParcelReader.readParcelable(data, DataEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 18:
         ParcelReader.readParcelable(data, BatchEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 19:
         ParcelReader.readParcelable(data, ChannelCode.CREATOR);
         throw new UnsupportedOperationException();
      case 20:
         ParcelReader.readParcelable(data, ChannelTypeCode.CREATOR);
         throw new UnsupportedOperationException();
      default:
         // Codes not listed, such as 1, 21, 24, 25, 31 to 33 and anything from 38 up, return false
         // and leave reply untouched; where default sits in the switch does not change which codes
         // reach it.
         return false;
      case 22:
         ParcelReader.readParcelable(data, ConnectionStatus.CREATOR);
         throw new UnsupportedOperationException();
      case 23:
         ParcelReader.readParcelable(data, ChannelEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 26:
         ParcelReader.readParcelable(data, ClosingReason.CREATOR);
         throw new UnsupportedOperationException();
      case 27:
         ParcelReader.readParcelable(data, SingleIntParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 28:
         ParcelReader.readParcelable(data, FlagParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 29:
         ParcelReader.readParcelable(data, RequestEvent.CREATOR);
         throw new UnsupportedOperationException();
      case 30:
         ParcelReader.readParcelable(data, DualFlagParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 34:
         ParcelReader.readParcelable(data, BytesParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 35:
         ParcelReader.readParcelable(data, NamedParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 36:
         ParcelReader.readParcelable(data, IdNameParcel.CREATOR);
         throw new UnsupportedOperationException();
      case 37:
         ParcelReader.readParcelable(data, MetadataEvent.CREATOR);
         throw new UnsupportedOperationException();
      }

      // Reached only through the break of code 7 or 11.
      reply.writeNoException();
      return true;
   }
}

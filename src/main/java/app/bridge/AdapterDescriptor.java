package app.bridge;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;

public final class AdapterDescriptor extends AdAdapter2 {
   public final int adapterType;

   public AdapterDescriptor(int adapterType) {
      this.adapterType = adapterType;
   }

   @Override
   public final String getLabel() {
      switch (this.adapterType) {
         case 0:
            return StringFog.decrypt("", "");
         case 1:
            return StringFog.decrypt("",
                  "");
         case 2:
            return StringFog.decrypt("",
                  "");
         case 3:
            return StringFog.decrypt("",
                  "");
         case 4:
            return StringFog.decrypt("",
                  "");
         case 5:
            if (!AdClassRegistry.checkClass(new MobileAdsProvider())) {
               return StringFog.decrypt("", "");
            }
            break;
         default:
            return StringFog.decrypt("", "");
      }

      return null;
   }

   @Override
   public final Class getSdkClass() throws ClassNotFoundException {
      switch (this.adapterType) {
         case 0:
            return UnityServices.class;
         case 1:
            return IronSourceAdQuality.class;
         case 2:
            return IronSourceAdQuality.class;
         case 3:
            return IronSourceAdQuality.class;
         case 4:
            return IronSourceAdQuality.class;
         case 5:
            if (!AdClassRegistry.checkClass(new MobileAdsProvider())) {
               return MobileAds.class;
            }
            break;
         default:
            return AdSettings.class;
      }

      throw new ClassNotFoundException();
   }

   @Override
   public final String getKey() {
      switch (this.adapterType) {
         case 0:
            return StringFog.decrypt("", "");
         case 1:
            return StringFog.decrypt("", "");
         case 2:
            return StringFog.decrypt("", "");
         case 3:
            return StringFog.decrypt("", "");
         case 4:
            return StringFog.decrypt("", "");
         case 5:
            return StringFog.decrypt("", "");
         default:
            return StringFog.decrypt("", "");
      }
   }

   @Override
   public final BridgeHandler createHandler() {
      switch (this.adapterType) {
         case 0:
            return new UnityBridgeHandler(StringFog.decrypt("", ""));
         case 1:
            return new IronSourcePrimaryHandler(StringFog.decrypt("", ""));
         case 2:
            return new IronSourceSecondaryHandler(StringFog.decrypt("", ""));
         case 3:
            return new IronSourceTertiaryHandler(StringFog.decrypt("", ""));
         case 4:
            return new IronSourceQuaternaryHandler(StringFog.decrypt("", ""));
         case 5:
            try {
               if (Utils.class.getName().equals("fc.e0")) {
                  Class.forName(StringFog.decrypt("",
                        ""));
               }
            } catch (Throwable e) {
               return new Ad2(StringFog.decrypt("", ""));
            }

            return new MobileAdsBridgeHandler(StringFog.decrypt("", ""));
         default:
            return new FacebookBridgeHandler(StringFog.decrypt("", ""));
      }
   }
}

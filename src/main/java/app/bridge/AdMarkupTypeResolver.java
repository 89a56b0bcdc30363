package app.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdMarkupTypeResolver implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      byte index = -1;
      switch(((String)args.get(0)).hashCode()) {
      case 556003820:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 0;
         }
         break;
      case 556062505:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 1;
         }
         break;
      case 1382961856:
         if (((String)args.get(0)).equals(StringFog.decrypt("", ""))) {
            index = 2;
         }
      }

      switch(index) {
      case 0:
         return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
      case 1:
         return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
      case 2:
         return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
      default:
         return null;
      }
   }
}

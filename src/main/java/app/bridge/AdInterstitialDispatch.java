package app.bridge;

import android.os.RemoteException;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.ki;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

import app.logging.AdsLog;
import app.remote.RemoteResponse;
import app.response.ResponseDetails;
import app.ui.delegate.ViewDelegate;

public final class AdInterstitialDispatch implements Function {

   public final int kind;

   public AdInterstitialDispatch(BridgeHandler handler, int kind) {
  this.kind = kind;
   }

   private Object setInterstitialListener(ArrayList args, ViewDelegate delegate) {
  ((InterstitialAd)args.get(0)).setAdListener((InterstitialAdListener)args.get(1));
  return null;
   }

   public final Object invoke(ArrayList args, ViewDelegate delegate) {
  Object result;
  switch(this.kind) {
  case 0:
     ((BannerView)args.get(0)).setListener((BannerView.IListener)args.get(1));
     result = null;
     break;
  case 1:
     ki kiVar = (ki)Utils.getArgument(args, 0, ki.class);
     kiVar.getClass();

     RemoteResponse response;
     try {
        response = kiVar.a.f();
     } catch (RemoteException e) {
        AdsLog.warn("#007 Could not call remote method.", e);
        response = null;
     }

     result = new ResponseDetails(response);
     break;
  case 2:
     result = DynamicLoaderFactory.getDynamicLoader();
     break;
  case 3:
     result = this.setInterstitialListener(args, delegate);
     break;
  case 4:
     result = StringFog.decrypt("", "");
     break;
  case 5:
     result = StringFog.decrypt("", "");
     break;
  case 6:
     result = ((Ad)args.get(0)).getPlacementId();
     break;
  default:
     result = ((AdView)args.get(0)).getPlacementId();
  }

  return result;
   }
}

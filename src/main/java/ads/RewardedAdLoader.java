/*
 * Supplies a rewarded-ad object for RemoteObjectFactory in three ways, all using the context, ad
 * unit id and rr stored at construction. createWithClient asks a ClientApi for the ad.
 * createRemote gets a creator binder from ModuleLoader and asks it for the ad binder.
 * createFallback reports the fallback and returns a FallbackRewardedAd. createRemote returns null
 * instead of throwing when loading or a remote call fails, and it logs the error.
 */
package ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import adutil.AdLogger;
import adutil.ModuleUnavailableException;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.uv;
import modules.ModuleLoader;
import wrapper.WrappedObject;

public final class RewardedAdLoader extends RemoteObjectFactory {
    public final Context context;
    public final String adUnitId;
    public final rr creator;

    public RewardedAdLoader(ClientApiFactory clientApiFactory, Context context, String str, rr rrVar) {
        this.context = context;
        this.adUnitId = str;
        this.creator = rrVar;
    }

    @Override
    public final Object createFallback() {
        ClientApiFactory.reportFallback(this.context, "rewarded");
        return new FallbackRewardedAd();
    }

    @Override
    public final Object createRemote() {
        uv uvVar;
        String str = this.adUnitId;
        rr rrVar = this.creator;
        // The context is wrapped once here and reused for the b4 call below.
        WrappedObject wrappedContext = new WrappedObject(this.context);
        try {
            try {
                IBinder binder = (IBinder) ModuleLoader.forContext(this.context)
                        .instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (binder == null) {
                    uvVar = null;
                } else {
                    // In the usual cross-process case no local object is found, so a new uv is
                    // built around the raw binder with the creator descriptor.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    if (queryLocalInterface instanceof uv) {
                        uvVar = (uv) queryLocalInterface;
                    } else {
                        uvVar = new uv(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
                    }
                }
            } catch (Exception e) {
                // Any failure while instantiating is rethrown as ModuleUnavailableException, so
                // that the outer catch logs it and returns null in one place.
                throw new ModuleUnavailableException(e);
            }
            // If the creator binder was null, uvVar is null here and no ad is created.
            if (uvVar == null) {
                return null;
            }
            // A RemoteException raised in this block is logged and null is returned, the same
            // outcome as a null ad binder.
            IBinder adBinder = uvVar.b4(wrappedContext, str, rrVar);
            if (adBinder == null) {
                return null;
            }
            // As with the creator, a local qv is returned as it is, and a cross-process binder is
            // wrapped in nv.
            IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (adInterface instanceof qv) {
                return (qv) adInterface;
            }
            return new nv(adBinder);
        } catch (ModuleUnavailableException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
            return null;
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    @Override
    public final Object createWithClient(ClientApi clientApi) {
        // This path has no catch, so any exception from createRewardedAd reaches the caller.
        return clientApi.createRewardedAd(new WrappedObject(this.context), this.adUnitId, this.creator, 262180000);
    }
}

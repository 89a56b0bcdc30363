/*
 * Ad manager whose calls mostly do nothing: getters return null, false, 0 or an empty Bundle,
 * setAdListener stores its listener, and the one-argument loadAd logs a warning and posts a
 * CaseRunnable to HandlerHolder.handler. No shown method reads the stored listener back.
 */
package ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.pl;

import tasks.CaseRunnable;
import util.AdLog;
import util.HandlerHolder;
import wrapper.WrappedObject;

public final class StubAdManager extends AdManagerBase {
    /**
     * Null until setAdListener runs; a later call replaces the earlier listener.
     */
    public AdListenerBinder adListener;

    public StubAdManager() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public AdInfoParcel getAdInfo() {
        // Null on every call, so callers must handle a missing ad info.
        return null;
    }

    @Override
    public AdSessionToken getSessionToken() {
        // Null even after setSessionToken, which stores nothing.
        return null;
    }

    @Override
    public void setSessionToken(AdSessionToken sessionToken) {

    }

    @Override
    public VideoController2 getVideoController() {
        return null;
    }

    @Override
    public VideoListener getVideoListener() {
        return null;
    }

    @Override
    public void setVideoListener(VideoListener listener) {

    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean isInitialized() {
        // False even after initialize, since initialize keeps no state.
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public String getMediationName() {
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void setAdUnitId(String adUnitId) {
    }

    @Override
    public String getAdUnitId() {
        // Null even after setAdUnitId, which discards the id.
        return null;
    }

    /**
     * Does nothing; isReady stays false, so no ad is ever ready to show.
     */
    @Override
    public void show() {
    }


    @Override
    public void cancel() {
    }

    @Override
    public String getResponseId() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setVideoOptions(VideoOptionsParcel videoOptions) {
    }

    @Override
    public long getLatency() {
        // Zero on every call; setTimeout stores nothing that could change it.
        return 0L;
    }

    @Override
    public void setTimeout(long timeout) {
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setImmersiveMode(boolean immersive) {

    }

    @Override
    public void resume() {
    }

    @Override
    public void setAdConfig(AdRequestConfigParcel config) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setAdListener(AdListenerBinder adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAdEventListener(AdEventListener listener) {

    }

    @Override
    public void setAdOptions(fv options) {

    }

    @Override
    public void setFinishCallback(AdFinishCallback callback) {

    }

    @Override
    public void setPaidEventListener(OnPaidEventListener listener) {

    }

    @Override
    public AdListenerBinder getAdListener() {
        // Null on every call, whatever setAdListener stored.
        return null;
    }

    @Override
    public Bundle getExtras() {
        // A fresh empty Bundle per call, so edits by one caller are never seen by the next caller.
        return new Bundle();
    }

    @Override
    public void setNativeAdListener(pl listener) {

    }

    @Override
    public void setAdRequestOptions(pi options) {
    }

    @Override
    public void setContext(WrappedObject context) {

    }

    @Override
    public void setFailureListener(AdFailureListener listener) {
    }

    @Override
    public WrappedObject getContext() {
        return null;
    }

    @Override
    public boolean loadAd(AdRequestParcel adRequestParcel) {
        // Warns that Play services are unavailable, then posts the fallback callback.
        AdLog.log(
                "This app is using a lightweight version of the Google Mobile Ads SDK"
                        + " that requires the latest Google Play services to be installed, but"
                        + " Google Play services is either missing or out of date.");
        // Case 29 with this as target; the callback fires later from the handler, after this
        // method has returned false.
        HandlerHolder.handler.post(new CaseRunnable(this, 29));
        return false;
    }

    /**
     * Does nothing, so the given callback is never invoked.
     */
    @Override
    public void loadAd(AdRequestParcel adRequestParcel, AdResponseCallback callback) {

    }
}

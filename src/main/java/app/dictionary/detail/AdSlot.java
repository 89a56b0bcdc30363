package app.dictionary.detail;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import adview.AdBase;

/**
 * State of one ad slot: the ad unit id, size and index it was created with,
 * plus the loaded ad, its container, a loaded flag and a pending task.
 */
public final class AdSlot {

    /**
     * Fixed at construction; the container, loader, loaded flag and refresh task below change as
     * the slot is used.
     */
    public final String    adUnitId;
    public final AdSize    adSize;
    public final int       slotIndex;
    public ViewGroup adContainer;

    /**
     * Set once an ad is created for this slot; adLoaded records whether it has finished loading.
     */
    public AdBase adLoader;
    public boolean  adLoaded;
    public Runnable refreshTask;

    public AdSlot(String adUnitId, AdSize adSize, int slotIndex) {
        this.adUnitId    = adUnitId;
        this.adSize      = adSize;
        this.slotIndex   = slotIndex;
    }
}

/*
 * Relays the outcome of AdMob requests made for the word page back to its fragment. Mode 0, which
 * the pre-draw check uses for native ads, reports any failure for its slot. Mode 1, used for
 * banners, acts only while its slot is still the fragment's pendingAdHolder, so callbacks for
 * replaced requests do nothing.
 */
package app.dictionary.detail;

import com.google.android.gms.ads.AdListener;

public final class AdLoadListener extends AdListener {
    public final int mode;
    public final WordPageFragment host;
    public final AdSlot holder;

    public AdLoadListener(WordPageFragment host, AdSlot holder, int mode) {
        this.mode = mode;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void c(e6.l_2 error) {
        switch (mode) {
            case 0:
                this.host.onAdFailed(this.holder);
                break;
            default:
                WordPageFragment fragment = this.host;
                AdSlot pending = fragment.pendingAdHolder;
                AdSlot target = this.holder;
                if (pending == target) {
                    fragment.onAdFailed(target);
                }
                break;
        }
    }

    @Override
    public void f(){
        switch (mode) {
            case 1:
                WordPageFragment fragment = this.host;
                if (fragment.pendingAdHolder == this.holder) {
                    AdSlot slot = this.holder;
                    // Setting loaded is what lets the next pre-draw check measure and show this
                    // slot.
                    slot.loaded = true;
                    fragment.refreshAds();
                }
                break;
        }
    }

}

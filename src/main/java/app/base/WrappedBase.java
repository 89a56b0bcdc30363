/*
 * AdLoadCallback whose only addition is a constructor passing the container straight to super.
 */
package app.base;

import app.analytics.AppContainerBase;

import ads.AdLoadCallback;

public final class WrappedBase extends AdLoadCallback {
    public WrappedBase(AppContainerBase container) {
        super(container);
    }
}

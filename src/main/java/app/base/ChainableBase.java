/*
 * Concrete container whose self() returns this instance, passing its int argument unchanged to
 * AppContainerBase.
 */
package app.base;

import app.analytics.AppContainerBase;

public final class ChainableBase extends AppContainerBase {

    @Override
    public final AppContainerBase self() {
        return this;
    }

    public ChainableBase(int i) {
        super(i);
    }

}

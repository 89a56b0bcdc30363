package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostAdapter extends ChartboostDelegate implements DelegateSource {
    public final ChartboostDelegate delegate;

    public ChartboostAdapter(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getDelegate() {
        return delegate;
    }
}

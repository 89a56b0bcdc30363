package app.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityTask extends SafeRunnable {
    public final VisibilityOwner owner;
    public final Activity activity;
    public final View view;

    public ViewVisibilityTask(VisibilityOwner owner, Activity activity, View view) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void doWork() {
        VisibilityOwner owner = this.owner;
        owner.extras.clear();
        Class targetClass = owner.targetClass;
        RemoteConfig2 config = owner.config;
        boolean verbose = config.verbose;
        ArrayList impressionUrls = config.impressionUrls;
        ArrayList viewUrls = config.viewUrls;
        ArrayList extras = owner.extras;
        View view = this.view;
        if(view != null) {
            DefinitionHolder.collectFromView(view, targetClass, null, false, verbose, impressionUrls, viewUrls, extras);
        }
        else {
            DefinitionHolder.collectFromActivity(this.activity, targetClass, -1, null, false, verbose, impressionUrls, viewUrls, extras);
        }

        Class targetClass1 = owner.targetClass;
        RemoteConfig2 config1 = owner.config;
        if(DefinitionHolder.matches(view, targetClass1, null, config1.impressionUrls, config1.viewUrls)) {
            extras.add(view);
        }

        ArrayList snapshot = new ArrayList<>(extras);
        if(owner.config.trackingEnabled) {
            AdHelper.dispatchOnMain(new FlushTask(this, snapshot));
            return;
        }

        VisibilityOwner.dispatchList(owner, snapshot);
    }
}

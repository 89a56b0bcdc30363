// Stand-in for ViewTarget, part of the showcase (tutorial overlay) library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.showcase.targets;

import android.app.Activity;
import android.view.View;

/** The view, looked up by id in an activity, that a ShowcaseView points at. */
public class ViewTarget {

    private final View view;

    public ViewTarget(int viewId, Activity activity) {
        view = activity.findViewById(viewId);
    }

    public View getView() {
        return view;
    }
}

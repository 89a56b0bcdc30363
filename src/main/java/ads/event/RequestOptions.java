/*
 * Mutable set of request settings. The no-argument constructor supplies the defaults, and the copy
 * constructor derives a variant from an existing instance.
 */
package ads.event;

import options.OptionsListener;

public final class RequestOptions {
    public boolean autoRefresh;
    public int count;
    public OptionsListener listener;
    public boolean visible;
    public int position;
    public int type;
    public boolean flagged;

    public RequestOptions() {
        autoRefresh = false;
        position = -1;
        type = 0;
        visible = false;
        count = 1;
        flagged = false;
    }

    /**
     * The copy shares the same listener reference, so the original and the copy report to one
     * listener object.
     */
    public RequestOptions(RequestOptions requestOptions) {
        autoRefresh = requestOptions.autoRefresh;
        position = requestOptions.position;
        type = requestOptions.type;
        visible = requestOptions.visible;
        count = requestOptions.count;
        listener = requestOptions.listener;
        flagged = requestOptions.flagged;
    }
}

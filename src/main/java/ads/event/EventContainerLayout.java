/*
 * RelativeLayout subclass that only forwards its single Context constructor.
 */
package ads.event;

import android.content.Context;
import android.widget.RelativeLayout;

public final class EventContainerLayout extends RelativeLayout {
    public EventContainerLayout(Context context) {
        super(context);
    }
}

package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    /** Analytics: a screen view and an event reach the analytics stand-in, and the caller goes on. */
    @Test
    public void viewsAndEventsReachTheAnalyticsStandIn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdConfig.sendViewEvent(activity, "Dictionary_Android");
        AdConfig.sendEvent(activity, "iap", "purchase", "yearly_v2", -1);
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("FA");
        assertEquals(2, logged.size());
        assertTrue(logged.get(0).msg, logged.get(0).msg.contains("name=view_item") && logged.get(0).msg.contains("item_name=Dictionary_Android"));
        assertTrue(logged.get(1).msg, logged.get(1).msg.contains("category=iap") && logged.get(1).msg.contains("label=yearly_v2") && !logged.get(1).msg.contains("value="));
    }
}

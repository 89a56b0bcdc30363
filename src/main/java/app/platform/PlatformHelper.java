/*
 * Static one-line wrappers that each forward to a single platform or library call on an object the
 * caller passes in, covering receiver registration, notification channels, configuration, drawing,
 * strict-mode policy, WebView callbacks, autofill and directory creation. The class is abstract
 * and keeps no state, so it serves only as a holder for these helpers. Two channel ids are fixed
 * string literals shared between a create method and a lookup method, so each pair must keep the
 * same literal.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.internal.c_2;
import com.google.android.gms.internal.measurement.vd_2;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformHelper {

    // Flag 4 is Context.RECEIVER_NOT_EXPORTED
    public static void registerNotExportedReceiver(Context context, c_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Same call and flag as registerNotExportedReceiver; only the method name differs.
     */
    public static void registerPrivateReceiver(Context context, c_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void disableChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The id here must match getAppChannel, or the lookup finds nothing.
     */
    public static NotificationChannel createAppChannel() {
        return new NotificationChannel("Zallenix", "Zallenix", 3);
    }

    /**
     * Importance comes from the caller, while the id is fixed to the one getOfflineChannel reads.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel",  "AdMob Offline Notifications",  importance);
    }

    /**
     * NotificationManager returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel getAppChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("Zallenix");
    }

    /**
     * Only the visible name varies; the id and importance stay fixed.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void setAppChannelDescription(NotificationChannel channel) {
        channel.setDescription("Zallenix");
    }

    public static void registerLocalReceiver(Context context, c_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerMeasurementReceiver(Context context, vd_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    /**
     * Writes the public field directly, with no range check on colorMode.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void callRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        client.onRenderProcessGone(view, detail);
    }

    public static void setImportantForAutofill(TextInputLayout layout) {
        layout.setImportantForAutofill(1);
    }

    /**
     * Files.createDirectories also builds missing parents and does not fail when the directory
     * already exists.
     */
    public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
        Files.createDirectories(path, attributes);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}

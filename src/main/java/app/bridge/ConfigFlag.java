package app.bridge;

import android.view.animation.AccelerateDecelerateInterpolator;

import app.analytics.Flags;
import app.analytics.ValueHolder;
import app.text.EncodedSequence;
import app.time.Clock;

import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.x3;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

public class ConfigFlag implements RequestFilter, Clock, ValueHolder {
    public static final ConfigFlag ADDITIONAL_AD_ID_CACHE_TIME = new ConfigFlag(5);
    public static final ConfigFlag ATTRIBUTION_CLIENT2 = new ConfigFlag(29);
    public static final ConfigFlag ATTRIBUTION_MAX_QUEUE_TIME = new ConfigFlag(23);
    public static final ConfigFlag ATTRIBUTION_URI_AUTHORITY = new ConfigFlag(21);
    public static final ConfigFlag ATTRIBUTION_USER_PROPERTIES = new ConfigFlag(22);
    public static final ConfigFlag DEBUG_UPLOAD_INTERVAL = new ConfigFlag(13);
    public static final ConfigFlag DEFAULT_BOOLEAN_FLAG_4 = new ConfigFlag(4);
    public static final ConfigFlag DEFAULT_FLAG_VALUES = new ConfigFlag(25);
    public static final ConfigFlag ENABLED_FLAG_26 = new ConfigFlag(26);
    public static final ConfigFlag ENABLED_FLAG_27 = new ConfigFlag(27);
    public static final ConfigFlag ENABLED_FLAG_28 = new ConfigFlag(28);
    public static final ConfigFlag FILTER_RESULT_MAX_COUNT = new ConfigFlag(16);
    public static final ConfigFlag MAX_BUNDLES = new ConfigFlag(20);
    public static final ConfigFlag MAX_CONVERSIONS_PER_DAY = new ConfigFlag(7);
    public static final ConfigFlag MAX_EVENT_PARAMETER_VALUE_LENGTH = new ConfigFlag(19);
    public static final ConfigFlag MAX_TRIGGER_REGISTRATIONS_PER_DAY = new ConfigFlag(24);
    public static final ConfigFlag MONITORING_SAMPLE_PERIOD = new ConfigFlag(9);
    public static final ConfigFlag REFRESH_BLACKLISTED_CONFIG_INTERVAL = new ConfigFlag(14);
    public static final ConfigFlag SGTM_MIN_DELAY_AFTER_BROADCAST = new ConfigFlag(11);
    public static final ConfigFlag SGTM_RETRY_MAX_COUNT = new ConfigFlag(10);
    public static final ConfigFlag SGTM_SIGNAL_URL = new ConfigFlag(8);
    public static final ConfigFlag STRING_FLAG_6 = new ConfigFlag(6);
    public static final ConfigFlag TEST_INT_FLAG = new ConfigFlag(18);
    public static final ConfigFlag TEST_STRING_FLAG = new ConfigFlag(17);
    public static final ConfigFlag UPLOAD_BACKOFF_PERIOD = new ConfigFlag(12);
    public static final ConfigFlag UPLOAD_RETRY_COUNT = new ConfigFlag(15);
    public final int flagIndex;

    public ConfigFlag(final int flagIndex) {
        this.flagIndex = flagIndex;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public boolean isEncodedSequence(final CharSequence charSequence) {
        return charSequence instanceof EncodedSequence;
    }

    @Override
    public boolean matches(final FieldAccess fieldAccess) {
        return ((ReflectiveAccessor) fieldAccess).getFieldValue() instanceof String;
    }

    @Override
    public Object getValue() {
        // Reads the measurement flag that belongs to this instance's index.
        switch (this.flagIndex) {
            default: {
                List flags = Flags.ALL;
                q4_2.w.get();
                return (Boolean) s4_2.a.b("measurement.rb.attribution.client2", true, 1).get();
            }
            case 28: {
                List flags = Flags.ALL;
                d5_2 provider = (d5_2) c5_2.w.v.v;
                return (Boolean) e5_2.a.get();
            }
            case 27: {
                List flags = Flags.ALL;
                q5_2 provider = (q5_2) p5_2.w.v.v;
                return (Boolean) r5_2.a.get();
            }
            case 26: {
                List flags = Flags.ALL;
                y3_2 provider = (y3_2) x3.w.v.v;
                return (Boolean) z3_2.a.get();
            }
            case 25: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Boolean) d3.a.b("measurement.config.default_flag_values", true, 10).get();
            }
            case 24: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get()).longValue();
            }
            case 23: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            }
            case 22: {
                List flags = Flags.ALL;
                b3.w.get();
                return (String) d3.a.h("measurement.rb.attribution.user_properties", 80, "_npa,npa|_fot,fot").get();
            }
            case 21: {
                List flags = Flags.ALL;
                b3.w.get();
                return (String) d3.a.h("measurement.rb.attribution.uri_authority", 56, "google-analytics.com").get();
            }
            case 20: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(67, "measurement.upload.max_bundles", 100L).get()).longValue();
            }
            case 19: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(19, "measurement.upload.max_event_parameter_value_length", 500L).get()).longValue();
            }
            case 18: {
                List flags = Flags.ALL;
                n4_2.w.get();
                return (int) ((Long) p4_2.a.f(3, "measurement.test.int_flag", -2L).get()).longValue();
            }
            case 17: {
                List flags = Flags.ALL;
                n4_2.w.get();
                return (String) p4_2.a.h("measurement.test.string_flag", 5, "---").get();
            }
            case 16: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(22, "measurement.audience.filter_result_max_count", 200L).get()).longValue();
            }
            case 15: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(76, "measurement.upload.retry_count", 6L).get()).longValue();
            }
            case 14: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get();
            }
            case 13: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(9, "measurement.upload.debug_upload_interval", 1000L).get();
            }
            case 12: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(63, "measurement.upload.backoff_period", 43200000L).get();
            }
            case 11: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            }
            case 10: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(42, "measurement.sgtm.batch.retry_max_count", 10L).get()).longValue();
            }
            case 9: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
            }
            case 8: {
                List flags = Flags.ALL;
                b3.w.get();
                return (String) d3.a.h("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get();
            }
            case 7: {
                List flags = Flags.ALL;
                b3.w.get();
                return (int) ((Long) d3.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get()).longValue();
            }
            case 6: {
                List flags = Flags.ALL;
                p3_2 provider = (p3_2) o3_2.w.v.v;
                return (String) q3_2.b.get();
            }
            case 5: {
                List flags = Flags.ALL;
                b3.w.get();
                return (Long) d3.a.f(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get();
            }
            case 4: {
                i3_2 provider = (i3_2) h3_2.w.v.v;
                boolean booleanValue = (Boolean) k3_2.b.get();
                return new Boolean(booleanValue);
            }
        }
    }

    public ConfigFlag() {
        this.flagIndex = 1;
        new AccelerateDecelerateInterpolator();
    }
}

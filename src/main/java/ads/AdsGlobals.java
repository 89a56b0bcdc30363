/*
 * Holds one shared set of four objects, built eagerly when the class initializes and reached
 * through INSTANCE; the fields are final, so each instance keeps its objects for life.
 */
package ads;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.iq0;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.o6_2;

public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();

    public final iq0 executor;
    public final o6_2 handler;
    public final jl cache;
    public final fl pool;

    public AdsGlobals() {
        iq0 executor = new iq0(5);
        o6_2 handler = new o6_2(28);
        jl cache = new jl();
        fl pool = new fl();
        this.executor = executor;
        this.handler = handler;
        this.cache = cache;
        this.pool = pool;
    }
}

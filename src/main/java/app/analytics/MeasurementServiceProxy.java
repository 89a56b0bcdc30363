/*
 * Client side of a Binder interface named by the IMeasurementService descriptor. Each
 * RemoteService method takes a Parcel from K0(), writes its arguments into it and sends it with a
 * fixed integer code. Methods with no result go through d1(). Methods that return data go through
 * v0(), read the reply Parcel, recycle it and return what they read. The order of the writes in
 * each method and its code are part of the contract with the service side, so reordering writes or
 * changing a code breaks that call.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.measurement.h6_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends hh implements RemoteService {
    /**
     * The descriptor string names the remote interface and must stay identical to the one the
     * service side uses; the trailing 1 is passed on as given.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final void setDefaultEventParams(CallContext callContext, EventTimingInfo timingInfo) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        h6_2.b(parcel, timingInfo);
        d1(parcel, 30);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, eventParcel);
        h6_2.b(parcel, callContext);
        d1(parcel, 1);
    }

    @Override
    public final String getAppInstanceId(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        // The Parcel that v0 yields for code 11 holds the instance id as its first string.
        Parcel reply = v0(parcel, 11);
        String readString = reply.readString();
        // Recycling returns the Parcel to Android's pool, so the value must be read before this
        // line and the reply must not be touched after it.
        reply.recycle();
        return readString;
    }

    @Override
    public final byte[] getEventBytes(EventParcel eventParcel, String str) {
        Parcel parcel = K0();
        h6_2.b(parcel, eventParcel);
        parcel.writeString(str);
        Parcel reply = v0(parcel, 9);
        // Parcel.createByteArray yields null when the service wrote a null array, so callers can
        // receive null as well as an empty array.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void resetData(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 25);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle, CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, bundle);
        h6_2.b(parcel, callContext);
        d1(parcel, 19);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, CallContext callContext) {
        Parcel parcel = K0();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = h6_2.a;
        // The boolean is sent as an int, 1 for true and 0 for false, so the service must read an
        // int at this position.
        parcel.writeInt(z ? 1 : 0);
        h6_2.b(parcel, callContext);
        Parcel reply = v0(parcel, 14);
        // The reply is decoded as a typed list of UserAttributeParcel through its CREATOR; a null
        // list written by the service comes back as null, not as an empty list.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final LayoutTracker getSessionInfo(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        Parcel reply = v0(parcel, 21);
        // The single result is decoded with LayoutTracker.CREATOR through h6_2.a and cast before
        // the reply is recycled.
        LayoutTracker result = (LayoutTracker) h6_2.a(reply, LayoutTracker.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, userAttributeParcel);
        h6_2.b(parcel, callContext);
        d1(parcel, 2);
    }

    @Override
    public final void clearStoredEvents(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 27);
    }

    @Override
    public final void registerListener(CallContext callContext, Bundle bundle, TriggerUrisListener triggerUrisListener) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        h6_2.b(parcel, bundle);
        // The listener is written with h6_2.c rather than the h6_2.b used for the two arguments
        // before it; registerTrigger splits its callback the same way.
        h6_2.c(parcel, triggerUrisListener);
        d1(parcel, 31);
    }

    @Override
    public final void registerTrigger(CallContext callContext, TriggerParcel triggerParcel, TriggerCallback triggerCallback) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        h6_2.b(parcel, triggerParcel);
        h6_2.c(parcel, triggerCallback);
        d1(parcel, 29);
    }

    @Override
    public final void disconnect(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 6);
    }

    @Override
    public final void logEventTimestamp(long timestamp, String str, String str2, String str3) {
        Parcel parcel = K0();
        // Unlike most calls, this one sends no CallContext, only a long timestamp followed by
        // three strings in this exact order.
        parcel.writeLong(timestamp);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        d1(parcel, 10);
    }

    @Override
    public final void startUpload(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 4);
    }

    @Override
    public final void stopAnalytics(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 26);
    }

    @Override
    public final void endSession(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 18);
    }

    @Override
    public final void setConditionalProperty(ViewListener viewListener, CallContext callContext) {
        Parcel parcel = K0();
        // Here the ViewListener is written before the CallContext, the reverse of several other
        // methods, so argument order has to be checked method by method.
        h6_2.b(parcel, viewListener);
        h6_2.b(parcel, callContext);
        d1(parcel, 12);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, CallContext callContext) {
        Parcel parcel = K0();
        parcel.writeString(str);
        parcel.writeString(str2);
        h6_2.b(parcel, callContext);
        Parcel reply = v0(parcel, 16);
        // Conditional properties come back as ViewListener items, the same type that
        // setConditionalProperty sends.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ViewListener.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void beginSession(CallContext callContext) {
        Parcel parcel = K0();
        h6_2.b(parcel, callContext);
        d1(parcel, 20);
    }

    @Override
    public final List getUserPropertiesByName(String str, String str2, String str3, boolean z) {
        Parcel parcel = K0();
        // The first argument is not sent; null is written in its place.
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        ClassLoader classLoader = h6_2.a;
        parcel.writeInt(z ? 1 : 0);
        // No CallContext is written for this lookup, unlike getUserProperties, which sends one
        // under code 14.
        Parcel reply = v0(parcel, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalPropertyEvents(String str, String str2, String str3) {
        Parcel parcel = K0();
        // The first argument is not sent; null is written in its place.
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        Parcel reply = v0(parcel, 17);
        // The reply is decoded the same way as in getConditionalUserProperties, but this variant
        // uses code 17 and sends no CallContext.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ViewListener.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}

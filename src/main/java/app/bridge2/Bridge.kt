package app.bridge2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.v_2
import app.ads.ReadyAdapterStatus
import app.analytics.MeasurementApp
import app.analytics.NetworkCallbackHandler
import app.analytics.NetworkResponseListener
import app.analytics.StateCodes
import app.analytics.StateValue
import app.appset.ValueWrapper
import app.bridge.AdapterBase2
import app.bridge.CacheEntry
import app.bridge.Caller
import app.bridge.ConfigFields
import app.bridge.ConfigRegistry
import app.bridge.Envelope
import app.bridge.ExpressionEvaluator
import app.bridge.ExpressionNode
import app.bridge.ExpressionParser
import app.bridge.PluginInfo
import app.bridge.PrefixedSendTask
import app.bridge.RequestFilter
import app.bridge.ResultNode
import app.bridge.ValueNode
import app.callbacks.DispatchCallback
import app.core.AppInstance
import app.crash.CrashReportController
import app.crash.CrashSettingsHandler
import app.events.AnalyticsEventLogger
import app.events.EventFilters
import app.json.JsonEncoder
import app.json.JsonSettings
import app.metrics.RequestTimer
import app.platform.ConnectionResult
import app.provider.LazyHolder
import app.provider.ValueProvider
import app.sessions.SessionComponents
import app.settings.AppSettings
import app.tasks.TaskHelpers
import app.tracking.TimingListener
import app.wear.CompletableTask
import app.wear.PendingTask
import app.wear.TaskContinuation
import common.api.CompositeClient
import common.api.ConnectingState
import common.api.ConnectionHub
import common.api.ConnectionListener
import common.api.ConnectionState
import common.apis.ApiDescriptor
import common.calls.ApiCall
import common.internal.BaseClient
import com.zallenix.references.spinner.WheelVerticalView
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.internal.ads.kv0
import com.google.android.gms.internal.measurement.df
import com.ironsource.adqualitysdk.sdk.StringFog
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.PriorityQueue
import org.json.JSONObject

class Bridge(@JvmField var delegate: Any?) : kv0, InitializationStatus, ConnectionListener, ConnectionState, TaskContinuation,
    NetworkResponseListener, ValueProvider, ExpressionEvaluator, TimingListener {

    constructor(context: Context) : this(
        com.facebook.appevents.k_2(context, null)
    )

    companion object {
        @Volatile
        @JvmField
        var instance: Bridge? = null

        @JvmStatic
        fun fromName(s: String?): Bridge {
            val e2 = if (TextUtils.isEmpty(s) || s!!.length > 1) {
                StateValue.UNINITIALIZED
            } else {
                StateCodes.fromChar(s[0])
            }
            return Bridge(e2)
        }

    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun get(): Any {
        return SessionComponents.of((delegate as LazyHolder).value as AppInstance)
    }

    fun prepare(
        adUnitId: RequestFilter,
        spinningAtom: List<*>,
        protonNeutron: Int,
    ): ValueWrapper {
        (delegate as ValueWrapper).adUnitId = adUnitId
        (delegate as ValueWrapper).adapterRef = null
        val configFields = (delegate as ValueWrapper).configFields as ConfigFields
        configFields.spinningAtom = spinningAtom
        configFields.protonNeutron = protonNeutron
        configFields.factory = adUnitId.javaClass
        configFields.codec = null
        return delegate as ValueWrapper
    }

    override fun onNetworkResponse(
        bb: String?,
        nn: Int,
        ww: Throwable?,
        bt: ByteArray?,
        headerKV: Map<String, String>?,
    ) {

        (delegate as NetworkCallbackHandler).handleResponse(bb, nn, ww, bt, headerKV)

    }

    fun isDebugLoggable(): Boolean {
        val logger = (delegate as MeasurementApp).logger
        MeasurementApp.ensureInitialized(logger)
        return Log.isLoggable(
            logger.getLogTag(),
            3
        )
    }

    fun scrollBy(y: Int) {

        //      scrolling offset
        (delegate as WheelVerticalView).scrollingOffset += y

        val itemHeight: Int = (delegate as WheelVerticalView).getItemDimension()
        var n: Int = (delegate as WheelVerticalView).scrollingOffset / itemHeight
        var item: Int = (delegate as WheelVerticalView).currentItem - n
        val parity = ((delegate as WheelVerticalView).viewAdapter as df).v
        var offsetPixels: Int = (delegate as WheelVerticalView).scrollingOffset % itemHeight

        if (Math.abs(offsetPixels) <= itemHeight / 2) {
            offsetPixels = 0
        }
        if ((delegate as WheelVerticalView).isCyclic && parity > 0) {

            if (offsetPixels > 0) {
                item--
                n++
            } else if (offsetPixels < 0) {
                item++
                n--
            }
            // fixing divided value
            while (item < 0) {
                item += parity
            }
            item %= parity
        } else if (item < 0) {
            n = (delegate as WheelVerticalView).currentItem
            item = 0
        } else if (item >= parity) {
            n = (delegate as WheelVerticalView).currentItem - parity + 1
            item = parity - 1
        } else if (item > 0 && offsetPixels > 0) {
            item--
            n++
        } else if (item < parity - 1 && offsetPixels < 0) {
            item++
            n--
        }

        val topoffset = (delegate as WheelVerticalView).scrollingOffset
        if (item != (delegate as WheelVerticalView).currentItem) {
            (delegate as WheelVerticalView).selectItem(item)
        } else {
            (delegate as WheelVerticalView).invalidate()
        }

        //      correct offset
        val baseDimension = (delegate as WheelVerticalView).getBaseDimension()

        (delegate as WheelVerticalView).scrollingOffset = topoffset - (n * itemHeight)

        if ((delegate as WheelVerticalView).scrollingOffset > baseDimension) {
            (delegate as WheelVerticalView).scrollingOffset =
                (delegate as WheelVerticalView).scrollingOffset % baseDimension + baseDimension
        }

        //      max offset of scrolling
        val baseDimension2 = (delegate as WheelVerticalView).getBaseDimension()
        if ((delegate as WheelVerticalView).scrollingOffset > baseDimension2) {
            (delegate as WheelVerticalView).scrollingOffset = baseDimension2
            (delegate as WheelVerticalView).wheelScroller.scroller.forceFinished(true)
        }
        //      min offset of scrolling
        else if ((delegate as WheelVerticalView).scrollingOffset < -baseDimension2) {
            (delegate as WheelVerticalView).scrollingOffset = -baseDimension2
            (delegate as WheelVerticalView).wheelScroller.scroller.forceFinished(true)
        }
    }

    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val v = (delegate as JsonSettings)
            val jsonWriter = JsonEncoder(
                writer,
                v.factories,
                v.namingPolicy,
                v.serializeNulls,
                v.indent
            )

            jsonWriter.write(value)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
            // ignored: whatever was written so far is returned
        }

        return writer.toString()
    }


    override fun onStateChanged(
        oldValue: ConnectionResult?,
        newValue: ApiDescriptor?,
        reason: Boolean,
    ) {
    }

    override fun beginConnect() {

        val hub: ConnectionHub = delegate as ConnectionHub
        val lock = hub.lock
        lock.lock()

        try {
            val connecting = ConnectingState(hub, hub.clientSettings, hub.apis, hub.availability,
                hub.clientBuilder, lock, hub.context
            )
            hub.state = connecting
            hub.state.begin()
            hub.condition.signalAll()
        } finally {
            hub.lock.unlock()
        }

    }

    override fun enqueue(
        e0: ApiCall,
    ): ApiCall {
        (delegate as ConnectionHub).client.pendingCalls.add(e0)
        return e0
    }

    override fun rejectUnconnected(
        e0: ApiCall,
    ): ApiCall {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    override fun onSuspended(timeNow: Int) {
    }


    override fun isInitializing(code: Int, message: String?, startMillis: Long) {
        val elapsed = System.currentTimeMillis() - startMillis
        (delegate as RequestTimer).metrics.recordDetailed(code, elapsed, null, null, message)
    }

    override fun isInitializing(code: Int, startMillis: Long) {
        val elapsed = System.currentTimeMillis() - startMillis
        (delegate as RequestTimer).metrics.record(code, elapsed)
    }

    override fun onDisconnected(p0: Int) {
        val client = (delegate as CompositeClient)
        val lock = client.lock
        lock.lock()
        try {
            if (!client.awaitingResolution) {
                val result = client.clientResult
                if (result != null && result.g()) {
                    client.awaitingResolution = true
                    client.owner.handleSuspension(p0)
                    return
                }
            }
            client.awaitingResolution = false
            client.listener.onDisconnected(p0)
            client.clientResult = null
            client.connectionResult = null
        } finally {
            lock.unlock()
        }
    }

    override fun onConnected(dl: Bundle?) {
    }

    override fun logCrashEvent(p0: Bundle) {
        val logger = (delegate as AnalyticsEventLogger)
        if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
            val keys = EventFilters.reservedParams
            val n2 = keys.count
            var i = 0
            // an event that already carries one of these parameters is not logged again
            while (i < n2) {
                if (p0.containsKey(keys.get(i) as String)) {
                    return
                }
                i++
            }
            p0.putLong("_r", 1L)
            logger.connector.logEvent("clx", "_ae", p0)
        }
    }

    override fun onSettings(p0: Any?): CompletableTask {

        val settings = p0 as AppSettings?

        val controller: CrashReportController = (delegate as CrashSettingsHandler).controller

        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
            TaskHelpers.resolved(null)
        } else {

            val specs: MutableList<PendingTask> = mutableListOf(
                CrashReportController.checkPendingReports(controller),
                controller.reportManager.sendReports(null, controller.workers.diskExecutor),
            )

            TaskHelpers.allOf(specs)
        }
    }

    override fun onConnectionFailed(dl: ConnectionResult?) {
        val client = (delegate as CompositeClient)
        client.lock.lock()
        try {
            client.connectionResult = dl
            client.checkCompletion()
        } finally {
            client.lock.unlock()
        }
    }

    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val res: MutableMap<String, AdapterStatus> = HashMap()
        res["com.google.android.gms.ads.MobileAds"] = ReadyAdapterStatus()

        return res
    }

    override fun clearPending() {
        for (it in (delegate as ConnectionHub).clients.values) {
            (it as BaseClient).disconnect()
        }
        (delegate as ConnectionHub).client.grantedScopes = emptySet()
    }

    override fun mergeBundle(p0: Bundle?) {
        val client = (delegate as CompositeClient)

        client.lock.lock()
        try {
            val hint = client.connectionHint
            if (hint == null) {
                client.connectionHint = p0
            } else if (p0 != null) {
                hint.putAll(p0)
            }

            client.connectionResult = ConnectionResult.A
            client.checkCompletion()
        } finally {

            client.lock.unlock()
        }
    }

    fun dispatchEvents(batch: ArrayList<*>) {
        try {

            val envelopesEmpty = !batch.isEmpty()
            if (envelopesEmpty) {

                val sortedEnvelopes = PriorityQueue<CacheEntry>()
                for (item in batch) {
                    sortedEnvelopes.add(CacheEntry(item as Envelope))
                }

                val batchResultsToBeWriten = ArrayList<CacheEntry>()

                var entry: CacheEntry? = sortedEnvelopes.poll()
                while (entry != null) {
                    val adapter = (delegate as AdapterBase2)

                    val config = ConfigRegistry.current()
                    val current: CacheEntry = entry
                    val payload: JSONObject = synchronized(current) {
                        current.envelope.payload
                    }
                    val pluginKey = payload.optString(StringFog.decrypt("", ""))
                    val headers = adapter.headers
                    val plugin: PluginInfo? = if (pluginKey != null) {
                        config.getPlugins().get(pluginKey) as PluginInfo?
                    } else {
                        null
                    }

                    if (plugin != null && plugin.accepts(headers)) {
                        val sender = (delegate as AdapterBase2).eventSender
                        Caller.mainHandler().post(PrefixedSendTask(sender, current.envelope))
                    } else {
                        if (TextUtils.isEmpty(current.getId())) {
                            current.setId((delegate as AdapterBase2).credentials.keySource.nextKey())
                        }
                        batchResultsToBeWriten.add(current)
                    }
                    entry = sortedEnvelopes.poll()
                }

                if (!batchResultsToBeWriten.isEmpty()) {
                    AdapterBase2.sendBatch(delegate as AdapterBase2, batchResultsToBeWriten, DispatchCallback(this))
                }
                return
            }
            AdapterBase2.finish(delegate as AdapterBase2)
        } catch (e: Exception) {
            AdapterBase2.finish(delegate as AdapterBase2)
        }

    }

    override fun evaluate(list: ArrayList<*>): Any {
        val parser = delegate as ExpressionParser
        val node: ExpressionNode = parser.parseArguments(list)
        if (node !is ResultNode && node !is ValueNode) {
            parser.fail(StringFog.decrypt("", "") + node)
            throw NullPointerException()
        }
        return node
    }

    fun snapshot(): Set<*> {
        synchronized(delegate as HashSet<*>) {
            return Collections.unmodifiableSet(HashSet(delegate as HashSet<*>))
        }
    }

    fun flushFragments() {
        (delegate as v_2).B.N()
    }

    constructor(owner: Any?, delegate: Any?) : this(delegate)

    constructor(kind: Int) : this(
        when (kind) {
            8 -> com.facebook.o_2.a()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            13 -> CompletableTask()
            16 -> ValueWrapper(14)
            else -> HashSet<Any?>()
        }
    )

    constructor() : this(null as Any?)
}

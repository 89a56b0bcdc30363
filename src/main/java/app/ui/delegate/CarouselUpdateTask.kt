/*
 * Runs one small deferred action chosen by `kind`, with `payload` cast to whatever type that
 * branch needs. Explicit branches cover kinds 0 to 25, and any other kind falls through to the
 * cookie-store branch. Most branches call a single method on the payload. The longer ones are: the
 * emoji font load (3), the activity recreation (11), the spring-animation frame step (12), the
 * pending-state flush (17), and the event upload (22), whose work lives in the two private
 * methods. Branches share no state through this class; they act only on their payload and on
 * static stores such as `CapiStore`.
 */
package app.ui.delegate

import adload.AdBase
import anim.FrameCallbackAdapter
import anim.FrameScheduler
import anim.ScaleChangeListener
import anim.SpringConfig
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.analytics.AdSessionState
import app.analytics.Logger
import binding.ViewEventRequest
import capi.AppEventField
import capi.CapiStore
import capi.CustomEventField
import capi.FieldNames
import capi.ParameterMappings
import com.facebook.ads.NativeBannerAd
import com.facebook.c0_2
import com.google.android.gms.internal.ads.ot
import com.google.android.gms.internal.ads.ze0
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.properties.SdkProperties
import cookies.CookieStore
import emojidata.EmojiRepository
import enums.EnumOrdinals
import errors.ErrorText
import events.ViewEvent
import events.ViewEventListener
import eventsync.EventFlusher
import fieldicons.DropdownIconDelegate
import fieldicons.IconDelegate
import fileio.FileMapping
import filters.ViewFilters
import fontcompat.TypefaceBuilder
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import jobs.StoreJob
import metadata.MetadataStore
import metadata.PendingBatch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import overlay.DetachRequest
import persistence.WriteTarget
import queue.WorkQueue
import recreate.ActivityRestarter
import recreate.LifecycleCallbacks
import safety.ExceptionReporter
import screens.RootViews
import shared.Failures
import common.api.SheetAnimator
import tasks.DispatchTask
import typefaces.TypefaceFactory
import viewscan.ViewListenerAttacher
import viewscan.ViewScanner
import viewscan.ViewTreeUtils

class CarouselUpdateTask(
    @JvmField val payload: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Sends the session's pending batch to the metadata store only when the batch is marked. The
     * mark is read and cleared under the monitor of `state`. The `send` call runs after that lock
     * is released, so the store call never holds `state`'s monitor.
     */
    private fun flushPendingState() {
        val state = payload as AdSessionState
        val pendingWrite = state.pendingWrite as AtomicReference<Any?>
        var collected: Map<*, *>? = null
        // `pendingWrite` is cleared every time, whether or not a batch is marked.
        pendingWrite.set(null)
        synchronized(state) {
            // The mark on `pendingKeys` acts as a dirty flag. An unmarked reference means nothing
            // has changed since the last flush, so `collected` stays null and nothing is sent.
            if ((state.pendingKeys as AtomicMarkableReference<*>).isMarked) {
                collected = ((state.pendingKeys as AtomicMarkableReference<*>).reference as PendingBatch).collect()
                val keys = state.pendingKeys as AtomicMarkableReference<Any?>
                // The same batch object is stored back with the mark set to false, so the
                // reference is kept rather than replaced. A second flush sends nothing until some
                // other code sets the mark again.
                keys.set(keys.reference as PendingBatch, false)
            }
        }
        val data = collected
        if (data != null) {
            // Sends the collected map together with the writer's `sessionKey` and the session's
            // `isInternal` flag.
            val writer = state.writer as WriteTarget
            (writer.store as MetadataStore).send(writer.sessionKey, data, state.isInternal)
        }
    }

    /**
     * Turns one event request into upload-ready event maps and appends them to the shared
     * `CapiStore` queue. It then removes up to 10 queued events and POSTs them as one JSON body.
     * Nothing is queued when the path is malformed, when credentials are missing, when the event
     * type is unsupported, or when the transform yields no events.
     */
    private fun sendConversionsEvent() {
        val request = payload as com.facebook.x_2
        val graphPath = request.b
        // The graph path must split into exactly two parts. For example, "123/activities"
        // proceeds, while "activities", "a/b/c" or a null path skip everything and reach the error
        // log at the end.
        val pathComponents = graphPath?.split("/")
        if (pathComponents != null && pathComponents.size == 2) {
            val endpoint: String
            try {
                // If the credentials were never initialized, reading them throws
                // UninitializedPropertyAccessException. That case is logged and the method returns
                // before any event is queued. With endpointUrl E and datasetId D, the endpoint is
                // E/capi/D/events.
                val credentials = CapiStore.credentials
                endpoint = credentials.endpointUrl + "/capi/" + credentials.datasetId + "/events"
            } catch (e: UninitializedPropertyAccessException) {
                Logger.log(c0_2.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", e)
                return
            }
            val requestObject = request.c
            val transformed: List<Map<String, Any?>>?
            if (requestObject != null) {
                // Adds `custom_events` from `request.e` to the parameter map, so the loop below
                // treats it like any other key. The logged dump lists one "key : value" line per
                // parameter.
                val params = com.facebook.internal.y_2.h(requestObject).toMutableMap()
                params["custom_events"] = request.e as Any
                val builder = StringBuilder()
                for (key in params.keys) {
                    builder.append(key)
                    builder.append(" : ")
                    builder.append(params[key])
                    builder.append(System.getProperty("line.separator"))
                }
                Logger.log(c0_2.APP_EVENTS, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", builder)
                val userData = LinkedHashMap<String, Any?>()
                val appData = LinkedHashMap<String, Any?>()
                val customEvents = ArrayList<Map<String, Any?>>()
                val restOfData = LinkedHashMap<String, Any?>()
                val eventType = params["event"] as String
                // 1 = install event, 2 = custom app events, 3 = not sent
                val eventKind = if (eventType == "MOBILE_APP_INSTALL") 1 else if (eventType == "CUSTOM_APP_EVENTS") 2 else 3
                // For event kind 3, the whole field loop is skipped and `transformed` ends up
                // null.
                if (eventKind != 3) {
                    for ((key, value) in params) {
                        // Keys that match an `AppEventField` raw value are filed into `userData`
                        // or `appData`. Keys that match none go to the else branch, which handles
                        // custom events and the data-processing options.
                        val field = AppEventField.values().firstOrNull { it.rawValue == key }
                        if (field != null) {
                            val mapping = ParameterMappings.topLevelFields[field]
                            if (mapping != null) {
                                val section = mapping.section
                                // A mapping with section 0 drops the field. Otherwise
                                // `ordinalOf(section)` decides where it goes: 1 files it under
                                // `appData` by its `topLevelName`, 0 files it under `userData`,
                                // and any other ordinal drops it.
                                if (section != 0) {
                                    val ordinal = EnumOrdinals.ordinalOf(section)
                                    if (ordinal != 0) {
                                        if (ordinal == 1) {
                                            val appMapping = ParameterMappings.topLevelFields[field]
                                            if (appMapping != null) {
                                                val fieldId = appMapping.field
                                                if (fieldId != 0) {
                                                    appData[FieldNames.topLevelName(fieldId)] = value
                                                }
                                            }
                                        }
                                    } else if (field == AppEventField.USER_DATA) {
                                        try {
                                            userData.putAll(com.facebook.internal.y_2.h(JSONObject(value as String)))
                                        } catch (e: JSONException) {
                                            Logger.log(c0_2.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", value, e)
                                        }
                                    } else {
                                        // Other user fields are renamed through `topLevelName`. A
                                        // mapping whose field id is 0 is skipped.
                                        val userMapping = ParameterMappings.topLevelFields[field]
                                        if (userMapping != null) {
                                            val fieldId = userMapping.field
                                            if (fieldId != 0) {
                                                userData[FieldNames.topLevelName(fieldId)] = value
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A String `custom_events` value under event kind 2 is parsed as JSON.
                            // Every other unmatched key is checked against the three
                            // data-processing option keys.
                            val isCustomEvents = key == "custom_events"
                            val isString = value is String
                            if (eventKind != 2 || !isCustomEvents || !isString) {
                                var option = 0
                                // Candidates 1 to 3 map to the three option keys, and any other
                                // candidate throws. A matching key is copied unchanged into
                                // `restOfData`; any other key is dropped. For example,
                                // "data_processing_options_country" matches candidate 2 and is
                                // kept, while "foo" leaves `option` at 0 and is dropped.
                                for (candidate in EnumOrdinals.valuesOf(3)) {
                                    val optionKey = when (candidate) {
                                        1 -> "data_processing_options"
                                        2 -> "data_processing_options_country"
                                        3 -> "data_processing_options_state"
                                        else -> throw NullPointerException()
                                    }
                                    if (optionKey == key) {
                                        option = candidate
                                        break
                                    }
                                }
                                if (option != 0) {
                                    restOfData[key] = value
                                }
                            } else {
                                // The value is a JSON array whose elements are each cast to String
                                // and parsed as a JSON object. One malformed element sets `parsed`
                                // to false and discards every event of this request, including
                                // those already parsed.
                                val json = value as String
                                val parsedEvents = ArrayList<Map<String, Any?>>()
                                var converted: ArrayList<Map<String, Any?>>? = null
                                var parsed = true
                                try {
                                    val rawEvents = com.facebook.internal.y_2.g(JSONArray(json))
                                    var i = 0
                                    while (i < rawEvents.size) {
                                        val raw = rawEvents[i]
                                        i++
                                        parsedEvents.add(com.facebook.internal.y_2.h(JSONObject(raw as String)))
                                    }
                                } catch (e: JSONException) {
                                    Logger.log(c0_2.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", json, e)
                                    parsed = false
                                }
                                // An empty array leaves `converted` null, so no custom events are
                                // added.
                                if (parsed && !parsedEvents.isEmpty()) {
                                    converted = ArrayList()
                                    var i = 0
                                    while (i < parsedEvents.size) {
                                        val event = parsedEvents[i]
                                        i++
                                        val customData = LinkedHashMap<String, Any?>()
                                        val convertedEvent = LinkedHashMap<String, Any?>()
                                        for (eventKey in event.keys) {
                                            // Event keys without a `CustomEventField` or without a
                                            // mapping are dropped.
                                            val eventField = CustomEventField.values().firstOrNull { it.rawValue == eventKey }
                                            val eventMapping = ParameterMappings.customEventFields[eventField]
                                            if (eventField != null && eventMapping != null) {
                                                val fieldId = eventMapping.fieldId
                                                val category = eventMapping.category
                                                // Category 3 values are normalized and placed under
                                                // `custom_data`. Category 0 goes to the top level of
                                                // the event, but only `EVENT_NAME` and `EVENT_TIME`
                                                // are kept there. Fields of any other category are
                                                // dropped.
                                                if (category != 0) {
                                                    if (category == 3) {
                                                        val name = FieldNames.customEventName(fieldId)
                                                        val normalized = ParameterMappings.normalizeValue(event[eventKey] as Any, eventKey) as Any
                                                        customData[name] = normalized
                                                    }
                                                } else {
                                                    try {
                                                        val name = FieldNames.customEventName(fieldId)
                                                        // An event name found in `eventNameMap` is replaced
                                                        // by its `standardName`, or by "" when the map holds
                                                        // null for it. A name absent from the map is sent
                                                        // unchanged. The `continue` skips the `EVENT_TIME`
                                                        // check for this key.
                                                        if (eventField == CustomEventField.EVENT_NAME && event[eventKey] as String? != null) {
                                                            var eventName = event[eventKey] as String
                                                            if (ParameterMappings.eventNameMap.containsKey(eventName)) {
                                                                val standard = ParameterMappings.eventNameMap[eventName]
                                                                eventName = if (standard != null) standard.standardName else ""
                                                            }
                                                            convertedEvent[name] = eventName
                                                            continue
                                                        }
                                                        // `EVENT_TIME` must be an Int. Any other type throws
                                                        // ClassCastException, which is logged; only that
                                                        // field is lost and the event is still added.
                                                        if (eventField == CustomEventField.EVENT_TIME && event[eventKey] as Int? != null) {
                                                            val normalized = ParameterMappings.normalizeValue(event[eventKey] as Any, eventKey) as Any
                                                            convertedEvent[name] = normalized
                                                        }
                                                    } catch (e: ClassCastException) {
                                                        Logger.log(c0_2.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents ClassCastException: \n %s ", ErrorText.describe(e))
                                                    }
                                                }
                                            }
                                        }
                                        // `custom_data` is attached only when at least one
                                        // category-3 field was found.
                                        if (!customData.isEmpty()) {
                                            convertedEvent["custom_data"] = customData
                                        }
                                        converted.add(convertedEvent)
                                    }
                                }
                                if (converted != null) {
                                    customEvents.addAll(converted)
                                }
                            }
                        }
                    }
                }
                // The common fields are built once and copied into each outgoing event.
                // `restOfData` is added last, so the option keys sit at the top level of every
                // event.
                if (eventKind != 3) {
                    val installTimestamp = params["install_timestamp"]
                    val commonFields = LinkedHashMap<String, Any?>()
                    commonFields["action_source"] = "app"
                    commonFields["user_data"] = userData
                    commonFields["app_data"] = appData
                    commonFields.putAll(restOfData)
                    // An ordinal of 1 expands each custom event. An ordinal of 0 builds the
                    // install event. Any other ordinal, or ordinal 1 with no parsed custom events,
                    // yields no events.
                    val ordinal = EnumOrdinals.ordinalOf(eventKind)
                    if (ordinal != 0) {
                        if (ordinal == 1 && !customEvents.isEmpty()) {
                            val merged = ArrayList<Map<String, Any?>>()
                            transformed = merged
                            var i = 0
                            while (i < customEvents.size) {
                                val customEvent = customEvents[i]
                                i++
                                val combined = LinkedHashMap<String, Any?>()
                                // The custom event is put after the common fields, so its keys
                                // override common keys of the same name.
                                combined.putAll(commonFields)
                                combined.putAll(customEvent)
                                merged.add(combined)
                            }
                        } else {
                            transformed = null
                        }
                    } else if (installTimestamp != null) {
                        // Produces a single event carrying the common fields, `event_name`
                        // "MobileAppInstall", and `event_time` taken from `install_timestamp`.
                        // Without that timestamp, nothing is sent.
                        val installEvent = LinkedHashMap<String, Any?>()
                        installEvent.putAll(commonFields)
                        installEvent["event_name"] = "MobileAppInstall"
                        installEvent["event_time"] = installTimestamp
                        transformed = listOf(installEvent)
                    } else {
                        transformed = null
                    }
                } else {
                    transformed = null
                }
            } else {
                transformed = null
            }
            if (transformed != null) {
                CapiStore.eventList().addAll(transformed)
                // For example, 995 queued events plus 10 new ones give 1005; `overflow` is 5, so
                // the 5 oldest are dropped and 1000 remain.
                val overflow = Math.max(0, CapiStore.eventList().size - 1000)
                if (overflow > 0) {
                    // keep only the newest 1000 queued events
                    CapiStore.pendingEvents = CapiStore.eventList().drop(overflow) as MutableList<Map<String, Any?>>
                }
                // At most 10 events go out per call. With 1000 queued, the first 10 are sent and
                // 990 remain; with 3 queued, all 3 are sent. `slice` copies the batch before
                // `subList(...).clear()` removes those events from the queue, and that order is
                // required for the batch to keep its contents.
                val batchSize = Math.min(CapiStore.eventList().size, 10)
                val batch = CapiStore.eventList().slice(0..batchSize - 1)
                CapiStore.eventList().subList(0, batchSize).clear()
                val bodyMap = LinkedHashMap<String, Any?>()
                // The body has the form {"data": [events], "accessKey": key}.
                bodyMap["data"] = JSONArray(batch)
                bodyMap["accessKey"] = CapiStore.credentials.accessKey
                val body = JSONObject(bodyMap).toString()
                val headers = mapOf("Content-Type" to "application/json")
                try {
                    val connection = URL(endpoint).openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    for (header in headers.keys) {
                        connection.setRequestProperty(header, headers[header])
                    }
                    // This evaluates to true because the method was just set to POST, which lets
                    // the body be written to the output stream. The connect timeout is 60 000 ms.
                    connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                    connection.connectTimeout = 60000
                    val stream = BufferedOutputStream(connection.outputStream)
                    val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                    writer.write(body)
                    writer.flush()
                    writer.close()
                    stream.close()
                    val response = StringBuilder()
                    // The response body is read only for codes in `successCodes`. For any other
                    // code, `responseText` stays empty, but the code is still logged and passed
                    // on.
                    if (CapiStore.successCodes.contains(connection.responseCode)) {
                        BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                response.append(line)
                            }
                        }
                    }
                    val responseText = response.toString()
                    Logger.log(c0_2.APP_EVENTS, "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", responseText, connection.responseCode)
                    val responseCode = connection.responseCode
                    // The response code and the sent batch are handed to `y_2.I`, wrapped as
                    // `q_2(19, code, batch)`.
                    com.facebook.internal.y_2.I(androidx.activity.q_2(19, responseCode, batch))
                } catch (e: UnknownHostException) {
                    Logger.log(c0_2.APP_EVENTS, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", e.toString())
                    com.facebook.internal.y_2.I(androidx.activity.q_2(19, 503, batch))
                } catch (e: IOException) {
                    Logger.log(c0_2.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "Send to server failed: \n%s", e.toString())
                }
            }
            return
        }
        // Reached only when the graph path is null or does not split into exactly two parts.
        Logger.log(c0_2.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "\n GraphPathComponents Error when logging: \n%s", request)
    }

    override fun run() {
        when (kind) {
            // Asks the input method manager to show the soft keyboard for the payload view, using
            // the `SHOW_IMPLICIT` flag.
            0 -> (payload as View).let { it.context.getSystemService(InputMethodManager::class.java).showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
            1 -> {
                // The pending runnable runs once, then `w` is cleared, so a later run of this
                // branch does nothing. If the runnable throws, `w` stays set.
                val holder = payload as androidx.activity.m_2
                val pending = holder.w
                if (pending != null) {
                    pending.run()
                    holder.w = null
                }
            }
            2 -> androidx.activity.s_2.a(payload as androidx.activity.s_2)
            3 -> {
                // Loads the emoji font and builds an `EmojiRepository` from it. If `loader.C` is
                // null when checked under `loader.y`, the branch returns at once. On success
                // `C.l(repository)` is called, on any failure `C.k(e)`, both under `loader.y`, and
                // `loader.b()` follows in either case.
                val loader = payload as androidx.emoji2.text.v_2
                synchronized(loader.y) {
                    if (loader.C == null) return
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.y) {}
                    }
                    // Any nonzero result code aborts the load through the failure path.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repository: EmojiRepository
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.v
                        val fonts = arrayOf(fontInfo)
                        TypefaceFactory.traceSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface?
                        try {
                            typeface = TypefaceBuilder.factory.create(context, fonts, 0)
                        } catch (e: Throwable) {
                            // Each catch ends the open trace section before rethrowing, so
                            // sections stay paired when typeface or repository creation fails.
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                        val buffer = FileMapping.mapReadOnly(loader.v, fontInfo.uri)
                        // A missing mapped buffer or a null typeface both throw "Unable to open
                        // file.", which routes to the failure path.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            repository = EmojiRepository(typeface, com.facebook.appevents.m_2.u(buffer))
                        } catch (e: Throwable) {
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                    } catch (e: Throwable) {
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()
                    synchronized(loader.y) {
                        loader.C?.l(repository)
                    }
                    // `b()` is called outside the lock and only after `C` has received either the
                    // repository or the error.
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.y) {
                        loader.C?.k(e)
                    }
                    loader.b()
                }
            }
            4 -> {
                // The pause check runs first. When `w` is 0, `x` is set and `ON_PAUSE` is
                // dispatched. In the same run, if `v` is also 0, `ON_STOP` follows and `y` is set.
                // `ON_STOP` is never dispatched unless `x` is already set.
                val tracker = payload as androidx.lifecycle.f0_2
                val registry = tracker.A
                if (tracker.w == 0) { tracker.x = true; registry.e(androidx.lifecycle.m_2.ON_PAUSE) }
                if (tracker.v == 0 && tracker.x) { registry.e(androidx.lifecycle.m_2.ON_STOP); tracker.y = true }
            }
            // When the request has no listener, nothing happens. Otherwise the event and view are
            // passed on with true as the third argument.
            5 -> (payload as ViewEventRequest).let { c -> (c.listener as ViewEventListener?)?.onViewEvent(c.event as ViewEvent, c.view as View, true) }
            6 -> (payload as com.facebook.j_2).a()
            7 -> (payload as com.facebook.internal.i).let { it.a.b(com.facebook.internal.j_2.b(it.b)) }
            8 -> UnityAdsImplementation.a(payload as InternalLoadListener)
            9 -> SdkProperties.e(payload as InitializationListener)
            // Does nothing while `ExceptionReporter` has `ViewScanner` disabled. Both the root
            // view and the activity must be present. Each collected view that is not excluded and
            // has text of 1 to 300 characters gets a listener attached, tagged with the activity's
            // `localClassName`. For example, a view with 301 characters of text, or with empty
            // text, is skipped.
            10 -> {
                val scanner = payload as ViewScanner
                if (!ExceptionReporter.isDisabled(ViewScanner::class.java)) {
                    try {
                        val activityRef = scanner.activityRef
                        val rootView = RootViews.rootViewOf(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            val views = ViewTreeUtils.collectViews(rootView)
                            var i = 0
                            while (i < views.size) {
                                val view = views[i] as View
                                i++
                                if (ViewFilters.isExcluded(view)) continue
                                val text = ViewTreeUtils.textOf(view)
                                if (text.length > 0 && text.length <= 300) {
                                    val localClassName = activity.localClassName
                                    ViewListenerAttacher.attach(view, rootView, localClassName)
                                }
                            }
                        }
                    } catch (_: Exception) {
                        // scan failures are ignored
                    } catch (e: Throwable) {
                        // Ordinary exceptions are swallowed by the catch above. Only non-Exception
                        // throwables, such as errors, are reported.
                        ExceptionReporter.report(ViewScanner::class.java, e)
                    }
                }
            }
            // Recreates the activity unless it is already finishing. API 28 and above call
            // `recreate()` directly. Below 28, the reflective path needs a stop method and, on API
            // 26/27, also `relaunchMethod`. When any of these, the token or the thread are
            // missing, or when anything throws, the branch falls back to plain `recreate()`.
            11 -> {
                val activity = payload as Activity
                if (!activity.isFinishing) {
                    val handler = ActivityRestarter.mainHandler
                    val relaunch = ActivityRestarter.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        if ((sdk != 26 && sdk != 27 || relaunch != null) && (ActivityRestarter.stopMethodWithReason != null || ActivityRestarter.stopMethod != null)) {
                            try {
                                val token = ActivityRestarter.tokenField.get(activity)
                                if (token != null) {
                                    val thread = ActivityRestarter.threadField.get(activity)
                                    if (thread != null) {
                                        val application = activity.application
                                        val callbacks = LifecycleCallbacks(activity)
                                        // The lifecycle callbacks are registered before the
                                        // restart, and a `ze0` task carrying the callbacks and
                                        // token is posted to the main handler.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(ze0(27, callbacks, token))
                                        val isOreo = sdk == 26 || sdk == 27
                                        try {
                                            if (isOreo) {
                                                // relaunch through the activity thread on API 26/27
                                                relaunch.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // The `finally` posts `DispatchTask` with the
                                            // application and callbacks even when the relaunch
                                            // throws. In that case the outer catch then falls
                                            // through to plain `recreate()`.
                                            handler.post(DispatchTask(1, application, callbacks))
                                        }
                                        return
                                    }
                                }
                            } catch (_: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            // Advances every registered spring animation by one frame, then reposts itself through
            // the Choreographer while any animation remains. Finished animations leave a null slot
            // that is compacted after the loop, so indices do not shift while the loop runs.
            12 -> {
                val scheduler = (payload as FrameScheduler).dispatcher.scheduler as FrameScheduler
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = scheduler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                while (index < callbacks.size) {
                    val animation = callbacks[index] as SpringConfig?
                    index++
                    if (animation != null) {
                        val startTimes = scheduler.delayedStartTimes
                        val startTime = startTimes.get(animation) as Long?
                        if (startTime != null) {
                            // A delayed animation whose start time is not yet past is skipped this
                            // frame. Once the time has passed, its entry is removed and it steps
                            // normally.
                            if (startTime >= currentTime) continue
                            startTimes.remove(animation)
                        }
                        val previousFrameTime = animation.lastFrameTime
                        // On an animation's first frame, the time is only recorded and the current
                        // value pushed; no physics step runs.
                        if (previousFrameTime == 0L) {
                            animation.lastFrameTime = frameTime
                            animation.setValue(animation.value)
                        } else {
                            animation.lastFrameTime = frameTime
                            val durationScale = SpringConfig.scheduler().durationScale
                            // Elapsed time is divided by the duration scale. For example, 16 ms at
                            // scale 0.5 gives 32 and at scale 2 gives 8. A scale of 0 uses
                            // 2147483647, which jumps the spring as far as the step allows.
                            val deltaT = if (durationScale == 0.0f) 2147483647L else ((frameTime - previousFrameTime) / durationScale).toLong()
                            val finished: Boolean
                            // An end request applies any pending target, snaps the value to the
                            // final position with zero velocity, and finishes the animation this
                            // frame.
                            if (animation.endRequested) {
                                val pending = animation.pendingFinalPosition
                                if (pending != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pending.toDouble()
                                    animation.pendingFinalPosition = Float.MAX_VALUE
                                }
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0.0f
                                animation.endRequested = false
                                finished = true
                            } else {
                                // A target changed mid-flight splits the step in two. The first
                                // half moves toward the old target, the target is switched, and
                                // the second half continues from the midpoint. Integer division
                                // means that with `deltaT` 33 each half is 16, for 32 in total.
                                if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                                    val spring = animation.spring
                                    val halfDelta = deltaT / 2L
                                    val midState = spring.update(animation.value.toDouble(), animation.velocity.toDouble(), halfDelta)
                                    val updatedSpring = animation.spring
                                    updatedSpring.finalPosition = animation.pendingFinalPosition.toDouble()
                                    animation.pendingFinalPosition = Float.MAX_VALUE
                                    val endState = updatedSpring.update(midState.position.toDouble(), midState.speed.toDouble(), halfDelta)
                                    animation.value = endState.position
                                    animation.velocity = endState.speed
                                } else {
                                    val state = animation.spring.update(animation.value.toDouble(), animation.velocity.toDouble(), deltaT)
                                    animation.value = state.position
                                    animation.velocity = state.speed
                                }
                                // Clamps the value to the finite float range before the rest test.
                                animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                                animation.value = Math.min(animation.value, Float.MAX_VALUE)
                                val clamped = animation.value
                                val velocity = animation.velocity
                                val spring = animation.spring
                                // The animation finishes only when both the speed is under
                                // `velocityThreshold` and the distance to the final position is
                                // under `valueThreshold`. It then snaps exactly to the final
                                // position.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(clamped - spring.finalPosition.toFloat()) < spring.valueThreshold)) {
                                    finished = false
                                } else {
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    finished = true
                                }
                            }
                            animation.value = Math.min(animation.value, Float.MAX_VALUE)
                            animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                            // The value is pushed every frame, including the final snapped value.
                            animation.setValue(animation.value)
                            if (finished) {
                                val listeners = animation.endListeners
                                // Finishing clears `running` and removes the delay entry. The
                                // animation's callback slot is set to null instead of being
                                // removed, and `listDirty` is set so compaction runs after the
                                // loop.
                                animation.running = false
                                val owner = SpringConfig.scheduler()
                                owner.delayedStartTimes.remove(animation)
                                val ownerCallbacks = owner.callbacks
                                val position = ownerCallbacks.indexOf(animation)
                                if (position >= 0) {
                                    ownerCallbacks[position] = null
                                    owner.listDirty = true
                                }
                                // Resetting `lastFrameTime` to 0 makes a restarted animation begin
                                // with a first frame that takes no step.
                                animation.lastFrameTime = 0L
                                var i = 0
                                while (i < listeners.size) {
                                    if (listeners[i] != null) {
                                        throw Failures.unexpectedEntry(i, listeners)
                                    }
                                    i++
                                }
                                // Null listener entries are removed from the end backwards, so
                                // each removal leaves the indices still to be visited unchanged.
                                i = listeners.size - 1
                                while (i >= 0) {
                                    if (listeners[i] == null) {
                                        listeners.removeAt(i)
                                    }
                                    i--
                                }
                            }
                        }
                    }
                }
                // Removes the null slots from the back. When no animations remain on API 33+, the
                // duration-scale listener is unregistered and its holder cleared.
                if (scheduler.listDirty) {
                    var i = callbacks.size - 1
                    while (i >= 0) {
                        if (callbacks[i] == null) {
                            callbacks.removeAt(i)
                        }
                        i--
                    }
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val holder = scheduler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as ScaleChangeListener)
                        holder.listener = null
                    }
                    scheduler.listDirty = false
                }
                // The next frame is requested only while callbacks remain, so the loop stops once
                // every animation has finished.
                if (callbacks.size > 0) {
                    val choreographerHolder = scheduler.choreographerHolder
                    val frameTask = scheduler.frameTask
                    (choreographerHolder.w as Choreographer).postFrameCallback(FrameCallbackAdapter(frameTask))
                }
            }
            // `settlePending` is cleared first. If the drawer is still settling,
            // `settleTo(targetState)` is called again. Otherwise, only when the behavior's `C`
            // equals 2, `x` is applied with the target state.
            13 -> (payload as SheetAnimator).let { a ->
                a.settlePending = false
                val sb = a.behavior as SideSheetBehavior<*>
                val drawer = sb.D
                if (drawer != null && drawer.continueSettling()) a.settleTo(a.targetState) else if (sb.C == 2) sb.x(a.targetState)
            }
            14 -> (payload as IconDelegate).showIcon(true)
            // Popup visibility is read once, and that single value is used for both the checked
            // icon and `dropdownShowing`, so the two always match.
            15 -> (payload as DropdownIconDelegate).let { v ->
                val popupShowing = v.dropdownView.isPopupShowing
                v.setIconChecked(popupShowing)
                v.dropdownShowing = popupShowing
            }
            16 -> (payload as TextInputLayout).let { t -> t.z.requestLayout() }
            17 -> flushPendingState()
            18 -> (payload as NativeBannerAd).destroy()
            19 -> (payload as AdBase).submit()
            20 -> (payload as ot).e()
            21 -> MaterialButton.a(payload as MaterialButton)
            22 -> sendConversionsEvent()
            23 -> (payload as CarouselLayoutManager).o0()
            // As with the view scan, this does nothing while `EventFlusher` is disabled in
            // `ExceptionReporter`. Any throwable from `flush` is reported instead of propagating.
            24 -> {
                val flusher = payload as EventFlusher
                if (!ExceptionReporter.isDisabled(EventFlusher::class.java)) {
                    try {
                        flusher.flush()
                    } catch (e: Throwable) {
                        ExceptionReporter.report(EventFlusher::class.java, e)
                    }
                }
            }
            // Detaches the view only when its parent is a ViewGroup. A view with no parent or with
            // another kind of parent is left as it is.
            25 -> {
                val view = (payload as DetachRequest).view
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            else -> (payload as CookieStore).let { c -> val p = c.workQueue; val job = StoreJob(c, 22); (p as WorkQueue).enqueue(job) }
        }
    }
}

package com.facebook.appevents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import audio.AudioSource
import com.google.android.gms.internal.ads.wd0
import com.google.android.gms.internal.play_billing.q5_2
import com.google.android.gms.internal.play_billing.r5_2
import com.google.android.gms.internal.play_billing.s5_2
import com.google.android.gms.internal.play_billing.u5_2
import com.google.android.gms.internal.play_billing.v5_2
import com.google.android.gms.internal.play_billing.z2_2
import com.google.common.util.concurrent.ListenableFuture
import crashshield.ExceptionReporter
import events.EventCollection
import graphics.OutlineApi30
import graphics.OutlineCompat
import json.JsonArray
import json.JsonElement
import json.JsonPrimitive
import org.json.JSONArray
import parsing.JsonParser
import app.speech.BackgroundTask
import tts.ConfigFetcherStarter
import tts.TimeoutTask
import tts.TtsErrorListener
import tts.TtsPreparedListener
import util.TextUtil
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.UUID
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection

/**
 * Pairs a companion full of static helpers with an abstract playback contract; none of the helpers
 * need an instance, while subclasses supply preparation, looping, rate control and release.
 */
abstract class j_2 {

    companion object {
        /**
         * Set only by initialize. openBingSpeechConnection and the 6DT4H2QP branch of
         * translateText read preferences through appContext!!, so before initialize they hit a
         * NullPointerException that their own catch blocks turn into a null connection or an
         * unread cookie set, and the caller moves on to another engine.
         */
        var appContext: Context? = null
        /**
         * Incremented once per requestTranslation call and copied into the TimeoutTask armed for
         * that call. The 7ECETD8Y branch of translateText and cacheTranslation cancel the stored
         * task only when its requestId still equals this counter, so they act on the current
         * request's timer alone.
         */
        var requestCounter = 0
        /**
         * Most recently armed TimeoutTask. requestTranslation cancels it when it belongs to an
         * earlier request; a cached translation or the terminal 7ECETD8Y error cancels it when it
         * belongs to the current one. A request that returns early from the cache does not touch
         * it.
         */
        var timeoutTask: TimeoutTask? = null

        /**
         * Chooses by API level: 30 and up goes through OutlineApi30 with no guard, 29 goes through
         * OutlineCompat inside a try, and anything older goes through OutlineCompat only when the
         * path reports itself convex.
         */
        fun setConvexOutlinePath(outline: Outline, path: Path) {
            if (Build.VERSION.SDK_INT >= 30) {
                OutlineApi30.setConvexPath(outline, path)
            } else if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 a path that OutlineCompat rejects with IllegalArgumentException is
                // ignored, so the outline keeps whatever shape it had before the call instead of
                // the exception reaching the caller.
                try {
                    OutlineCompat.setConvexPath(outline, path)
                } catch (ignored: IllegalArgumentException) {
                }
            } else if (path.isConvex) {
                OutlineCompat.setConvexPath(outline, path)
            }
        }

        /**
         * Builds a fade from opacity 1 to 0 over duration milliseconds with accelerate-decelerate
         * easing. The fade is attached through view.animation and visibility is set to GONE in the
         * same call, so the GONE state does not wait for the fade to finish.
         */
        fun fadeOutView(view: View, duration: Int) {
            val fadeOut: Animation = AlphaAnimation(1f, 0f)
            fadeOut.interpolator = AccelerateDecelerateInterpolator()
            // duration is an Int widened to Long; a value of 0 gives a zero-length animation.
            fadeOut.duration = duration.toLong()
            view.animation = fadeOut
            view.visibility = View.GONE
        }

        /**
         * Returns a one-colour list for a ColorDrawable, the drawable's own list for a
         * ColorStateListDrawable on API 29 or newer, and null for every other input, including
         * null and any ColorStateListDrawable on older levels.
         */
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // A null drawable reaches this line because null is not a ColorDrawable; the !is test
            // is true for null, so the result is null rather than an exception.
            return if (Build.VERSION.SDK_INT < 29 || (drawable !is ColorStateListDrawable)) {
                null
            } else drawable.colorStateList
        }

        /**
         * Wires a builder and a task together before running the request. The builder's c field
         * gets a new v5_2, the task is built from the builder, and builder.b points back at the
         * task before zza runs, so zza receives a builder that already knows its task.
         */
        fun buildTaskFromRequest(taskRequest: s5_2): u5_2 {
            val queryBuilder = r5_2()
            queryBuilder.c = v5_2()
            val task = u5_2(queryBuilder)
            queryBuilder.b = task
            // builder.a first holds the request's class; it keeps that value when zza throws, and
            // is replaced by zza's result when zza returns.
            queryBuilder.a = taskRequest.javaClass
            try {
                queryBuilder.a = taskRequest.zza(queryBuilder)
            } catch (exception: Exception) {
                val exceptionWrapper = z2_2(exception)
                val futureHelper = q5_2.A
                val future = task.w
                if (futureHelper.u(future, null, exceptionWrapper)) {
                    q5_2.d(future)
                }
            }
            // The same task is returned whether zza succeeded or failed, so callers learn about a
            // failure only through the task, never through a thrown exception.
            return task
        }

        /**
         * Throws an IllegalArgumentException with no message when expression is false; true
         * returns at once.
         */
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The message is built through m_2.r from the template and the single argument only after
         * the check fails, so a passing check never builds the string.
         */
        fun checkArgumentFormatted(
            expression: Boolean,
            errorMessageTemplate: String?,
            errorMessageArg: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(m_2.r(errorMessageTemplate, errorMessageArg))
            }
        }

        /**
         * Parameter order differs from the message call: the value comes second here but is passed
         * to m_2.r after the template. Only a null future throws; the future's state is not
         * examined.
         */
        fun checkFutureNotNull(
            listenableFuture: ListenableFuture<*>?, errorMessageValue: Any?,
            errorMessageTemplate: String?
        ) {
            if (listenableFuture == null) {
                throw NullPointerException(m_2.r(errorMessageTemplate, errorMessageValue))
            }
        }

        /**
         * Throws a NullPointerException carrying message, which may itself be null, when reference
         * is null.
         */
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Message comes first and the condition second, the reverse of the argument checks above;
         * a false expression throws IllegalStateException.
         */
        fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Accepts 0 <= index < size. For index 5 and size 5 the upper-bound message is built from
         * "index", 5 and 5; for index -1 the negative-index message is built instead and size is
         * not examined.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index >= 0) {
                        // A negative size is only noticed when index is non-negative and already
                        // out of range. Index 0 with size -1 fails the range test, reaches here
                        // and throws IllegalArgumentException instead of
                        // IndexOutOfBoundsException.
                        if (size < 0) {
                            throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
                        }
                        m_2.r(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    } else {
                        m_2.r("%s (%s) must not be negative", "index", index)
                    }
                )
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size: with size 5, index 5 passes and index 6
         * throws, with the message built by badPositionIndex.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex("index", index, size))
            }
        }

        /**
         * Requires 0 <= start <= end <= size. The message blames start first, then end, and only
         * when both lie inside [0, size] does it report that end is before start.
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            m_2.r(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            badPositionIndex("end index", end, size)
                        }
                    } else {
                        badPositionIndex("start index", start, size)
                    }
                )
            }
        }

        /**
         * Picks one of three outcomes for an out-of-range position: a negative index gets the
         * must-not-be-negative text, a negative size throws IllegalArgumentException instead of
         * returning, and otherwise the too-large text is built with the label, index and size.
         */
        fun badPositionIndex(desc: String, index: Int, size: Int): String {
            return if (index < 0) {
                m_2.r("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                // The StringBuilder capacity of 26 is only an initial size; longer text such as
                // "negative size: -2147483648" still fits because StringBuilder grows.
                throw IllegalArgumentException(
                    StringBuilder(26).append("negative size: ").append(size).toString()
                )
            } else {
                m_2.r(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
        }

        /**
         * Returns a process-wide anonymous ID held in k_2, loading it from the appEventPreferences
         * file or creating and storing a new one on first use. The outer null check lets later
         * calls skip the lock; the inner check under the lock keeps two threads from both
         * generating an ID.
         */
        fun getAnonymousId(context: Context): String {
            if (k_2.a() == null) {
                synchronized(k_2.c()) {
                    if (k_2.a() == null) {
                        // Reads the stored ID with mode 0 (private); a missing key gives null,
                        // which leads to generation below.
                        val storedId = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        // The assignment into k_2.f is skipped entirely while ExceptionReporter
                        // reports k_2 as disabled, and any Throwable during it is reported, not
                        // thrown.
                        if (!ExceptionReporter.isDisabled(k_2::class.java)) {
                            try {
                                k_2.f = storedId
                            } catch (exception: Throwable) {
                                ExceptionReporter.report(k_2::class.java, exception)
                            }
                        }
                        // Re-reads through k_2.a() rather than using storedId, so generation
                        // happens whenever the field is still null, whether the key was missing or
                        // the assignment above was skipped.
                        if (k_2.a() == null) {
                            // The ID is "XZ" followed by the 36-character UUID text, 38 characters
                            // in all.
                            val generatedId = "XZ" + UUID.randomUUID()
                            if (!ExceptionReporter.isDisabled(k_2::class.java)) {
                                try {
                                    k_2.f = generatedId
                                } catch (exception: Throwable) {
                                    ExceptionReporter.report(k_2::class.java, exception)
                                }
                            }
                            // Writes back whatever k_2.a() now returns, using apply, so the disk
                            // write happens asynchronously after this method returns.
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString(
                                    "anonymousAppDeviceGUID",
                                    k_2.a()
                                ).apply()
                        }
                    }
                }
            }
            // If the field is still null at this point, for example because every assignment was
            // skipped, the call ends with IllegalStateException rather than returning null.
            return k_2.a() ?: throw IllegalStateException("Required value was null.")
        }

        /**
         * Looks up the platform's emoji consistency set by reflection and accepts it only if every
         * element is an IntArray; any missing class or method, a null result or any other failure
         * yields the empty set.
         */
        fun getEmojiSet(): Set<*> {
            return try {
                val consistencyMethod =
                    Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", *emptyArray<Class<*>>())
                val result = consistencyMethod.invoke(null, *arrayOfNulls<Any>(0))
                if (result == null) {
                    Collections.EMPTY_SET
                } else {
                    val set = result as Set<*>
                    // One element that is not an IntArray rejects the whole set; an empty set
                    // passes this loop and is returned as is.
                    for (item in set) {
                        if (item !is IntArray) {
                            return Collections.EMPTY_SET
                        }
                    }
                    set
                }
            } catch (ignored: Throwable) {
                Collections.EMPTY_SET
            }
        }

        /**
         * Returns the HTTP status of a GET request, or -1 for an empty URL or any failure such as
         * a malformed URL, a timeout, a missing http.agent property or an agent string without
         * "(".
         */
        fun getUrlStatusCode(url: String): Int {
            if (url.isNotEmpty()) {
                try {
                    val httpUrl = URL(url)
                    // The test is case-sensitive, so a URL beginning with "HTTPS" takes the second
                    // branch; HttpsURLConnection extends HttpURLConnection, so the cast there
                    // still succeeds.
                    if (url.startsWith("https")) {
                        val urlConnection = httpUrl.openConnection() as HttpsURLConnection
                        // Both timeouts are 5000 ms, so an unreachable host costs at most about
                        // five seconds to connect and five more to read.
                        urlConnection.readTimeout = 5000
                        urlConnection.connectTimeout = 5000
                        // The header keeps the platform agent from its first "(": an agent of the
                        // form "Name/x (details)" becomes "Mozilla/5.0 (details)". When "(" is
                        // missing, indexOf gives -1, substring throws, and the catch returns -1.
                        urlConnection.addRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("))
                        )
                        urlConnection.requestMethod = "GET"
                        urlConnection.connect()
                        val statusCode = urlConnection.responseCode
                        // Only the status line is needed, so the connection is closed without
                        // reading the body.
                        urlConnection.disconnect()
                        return statusCode
                    }
                    val urlConnection = httpUrl.openConnection() as HttpURLConnection
                    urlConnection.readTimeout = 5000
                    urlConnection.connectTimeout = 5000
                    urlConnection.addRequestProperty(
                        "User-Agent",
                        "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("))
                    )
                    urlConnection.requestMethod = "GET"
                    urlConnection.connect()
                    val statusCode = urlConnection.responseCode
                    urlConnection.disconnect()
                    return statusCode
                } catch (exception: Exception) {
                    return -1
                }
            }
            return -1
        }

        /**
         * Must run before the Bing cookie paths because it is the only writer of appContext. It
         * then asks updateLatestInfo for a non-forced configuration refresh and starts a
         * BackgroundTask with the argument 2.
         */
        fun initialize(context: Context) {
            val httpAgent = System.getProperty("http.agent")
            httpAgent.substring(httpAgent.indexOf("("))
            // From here on openBingSpeechConnection and the 6DT4H2QP branch of translateText can
            // read preferences through appContext.
            appContext = context
            context.filesDir.toString()
            // Non-forced: the fetch starts only if the stored key_date differs from today's date.
            updateLatestInfo(context, false)
            BackgroundTask(context, 2).start()
        }

        /**
         * Posts SSML to a decoded endpoint using the cookie, key, token and IG values saved by
         * refreshBingCookies, and returns the open connection only on status 200 so the caller can
         * read the audio body. The third argument fills the voice's name attribute and the fourth
         * its gender.
         */
        fun openBingSpeechConnection(
            context: Context,
            text: String,
            bingVoiceLanguage: String,
            speechLocale: String,
            gender: String
        ): HttpsURLConnection? {
            try {
                val endpoint =
                    String(Base64.decode("aHR0cHM6Ly93d3cuYmluZy5jb20vdGZldHR0cw==".toByteArray(charset("UTF8")), Base64.DEFAULT))
                // & is escaped first so that the entities produced for < and > are not escaped
                // again: "a<b&c" becomes "a<b&amp;c" and then "a&lt;b&amp;c".
                val encodedText = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                // Preferences are read through appContext, not through the context parameter; a
                // missing key becomes "", which the emptiness check below treats like a missing
                // cookie.
                val clientHeader: String? =
                    if (PreferenceManager.getDefaultSharedPreferences(appContext!!).contains("cookie_client")) {
                        PreferenceManager.getDefaultSharedPreferences(appContext!!).getString("cookie_client", "")
                    } else {
                        ""
                    }
                val bingCookieKey: String? =
                    if (PreferenceManager.getDefaultSharedPreferences(appContext!!).contains("bing_cookie_key")) {
                        PreferenceManager.getDefaultSharedPreferences(appContext!!).getString("bing_cookie_key", "")
                    } else {
                        ""
                    }
                val bingCookieToken: String? =
                    if (PreferenceManager.getDefaultSharedPreferences(appContext!!).contains("bing_cookie_token")) {
                        PreferenceManager.getDefaultSharedPreferences(appContext!!).getString("bing_cookie_token", "")
                    } else {
                        ""
                    }
                val bingCookieIg: String? =
                    if (PreferenceManager.getDefaultSharedPreferences(appContext!!).contains("bing_cookie_ig")) {
                        PreferenceManager.getDefaultSharedPreferences(appContext!!).getString("bing_cookie_ig", "")
                    } else {
                        ""
                    }
                // Without a client cookie, token and key the method asks for a forced refresh and
                // returns null without retrying, so this call produces no audio and the caller
                // falls back; a later call can use the refreshed values.
                if (clientHeader!!.isEmpty() || bingCookieToken!!.isEmpty() || bingCookieKey!!.isEmpty()) {
                    refreshBingCookies(
                        context,
                        true
                    )
                } else {
                    // The form carries the SSML, token and key; bingCookieIg is not required to be
                    // non-empty and goes into the URL's IG parameter even when blank.
                    val params =
                        "&ssml=<speak version='1.0' xml:lang='$bingVoiceLanguage'><voice xml:lang='$bingVoiceLanguage'  name='$speechLocale' gender='$gender'  >$encodedText</voice></speak>&token=$bingCookieToken&key=$bingCookieKey"
                    val url = URL(
                        endpoint +
                                "?isVertical=1&IG=" + bingCookieIg + "&IID=translator.5022.2"
                    )
                    // Five-second connect and read timeouts match the other requests in this
                    // companion.
                    val urlConnection = url.openConnection() as HttpsURLConnection
                    urlConnection.readTimeout = 5000
                    urlConnection.connectTimeout = 5000
                    urlConnection.requestMethod = "POST"
                    val httpAgent = System.getProperty("http.agent")
                    urlConnection.addRequestProperty(
                        "User-Agent",
                        "Mozilla/5.0 " + httpAgent.substring(httpAgent.indexOf("("))
                    )
                    // The stored cookie string, built as "name=value; " fragments by
                    // refreshBingCookies, is sent verbatim.
                    urlConnection.setRequestProperty("Cookie", clientHeader)
                    urlConnection.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded"
                    )
                    urlConnection.doInput = true
                    urlConnection.doOutput = true
                    val outputStream = urlConnection.outputStream
                    outputStream.write(params.toByteArray())
                    outputStream.flush()
                    // A non-200 response falls through to null without being closed here; only a
                    // 200 connection is handed back, and the caller owns its stream and its
                    // disconnect.
                    if (urlConnection.responseCode == 200) {
                        return urlConnection
                    }
                }
            } catch (ignored: Exception) {
            }
            return null
        }

        /**
         * Formats today as eight digits, year then month then day, in the default locale. The
         * value is part of cache keys, is compared with key_date in updateLatestInfo and is parsed
         * as a Long for the translate_cache age checks.
         */
        fun getCurrentDate(): String {
            return SimpleDateFormat("yyyyMMdd").format(Date())
        }

        /**
         * Returns an uppercase two-letter code from the SIM, then from the network, and otherwise
         * the default locale's country, which may be empty. Any exception, such as a missing
         * telephony service, also falls back to the locale country.
         */
        fun getCountryCode(context: Context): String {
            val defaultCountryCode = Locale.getDefault().country
            return try {
                val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = mTelephonyMgr.simCountryIso
                // Only a value of exactly two characters is trusted; an empty or odd-length value
                // moves on to the next source.
                if (simCountry != null && simCountry.length == 2) {
                    simCountry.toUpperCase(Locale.US)
                } else if (mTelephonyMgr.phoneType != 2) {
                    val networkCountry = mTelephonyMgr.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) {
                        networkCountry.toUpperCase(Locale.US)
                    } else {
                        defaultCountryCode
                    }
                } else {
                    defaultCountryCode
                }
            } catch (exception: Exception) {
                defaultCountryCode
            }
        }

        /**
         * Returns the decoded base name plus a suffix chosen from the device country, or "" on an
         * exception. Half of the calls skip the country lookup and return the ".com" form, so
         * repeated calls for the same device may differ.
         */
        fun getGoogleDomain(context: Context): String {
            val countryCode = getCountryCode(context)
            return try {
                // The base name is decoded once here and used for the ".com" result; each branch
                // below decodes the same constant again.
                val googleDomain = String(
                    Base64.decode(
                        "Z29vZ2xl".toByteArray(charset("UTF8")),
                        Base64.DEFAULT
                    )
                ).plus(".com")
                // nextInt(2) is 0 or 1 with equal odds; on 0 the country code is ignored.
                if (Random().nextInt(2) == 0) {
                    return googleDomain
                }
                // Branches are tested in order and the first case-insensitive match wins; since
                // each code appears once, the order only affects speed. The code comes from
                // getCountryCode, so "BR" and "br" both match "br".
                if (countryCode.equals("ac", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".ac")
                } else if (countryCode.equals("ad", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".ad")
                } else if (countryCode.equals("ae", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".ae")
                } else if (countryCode.equals("af", ignoreCase = true)) {
                    // Some countries use a ".com.xx" suffix and others ".co.xx" or a bare ".xx";
                    // the suffix is written out per branch, so adding a country means adding one
                    // more branch with its exact suffix.
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".com.af")
                } else if (countryCode.equals("ag", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ag"
                    )
                } else if (countryCode.equals("ai", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ai"
                    )
                } else if (countryCode.equals("al", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".al")
                } else if (countryCode.equals("am", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".am")
                } else if (countryCode.equals("ao", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ao"
                    )
                } else if (countryCode.equals("ar", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ar"
                    )
                } else if (countryCode.equals("as", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".as"
                    )
                } else if (countryCode.equals("at", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".at"
                    )
                } else if (countryCode.equals("au", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.au"
                    )
                } else if (countryCode.equals("az", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".az"
                    )
                } else if (countryCode.equals("ba", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ba"
                    )
                } else if (countryCode.equals("bd", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.bd"
                    )
                } else if (countryCode.equals("be", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".be"
                    )
                } else if (countryCode.equals("bf", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bf"
                    )
                } else if (countryCode.equals("bg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bg"
                    )
                } else if (countryCode.equals("bh", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.bh"
                    )
                } else if (countryCode.equals("bi", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bi"
                    )
                } else if (countryCode.equals("bj", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bj"
                    )
                } else if (countryCode.equals("bn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.bn"
                    )
                } else if (countryCode.equals("bo", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.bo"
                    )
                } else if (countryCode.equals("br", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.br"
                    )
                } else if (countryCode.equals("bs", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bs"
                    )
                } else if (countryCode.equals("bt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".bt"
                    )
                } else if (countryCode.equals("bw", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.bw"
                    )
                } else if (countryCode.equals("by", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".by"
                    )
                } else if (countryCode.equals("bz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.bz"
                    )
                } else if (countryCode.equals("ca", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ca"
                    )
                } else if (countryCode.equals("kh", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.kh"
                    )
                } else if (countryCode.equals("cc", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cc"
                    )
                } else if (countryCode.equals("cd", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cd"
                    )
                } else if (countryCode.equals("cf", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cf"
                    )
                } else if (countryCode.equals("cat", ignoreCase = true)) {
                    // This code has three letters, so it can only match when getCountryCode
                    // returns the three-letter locale country "cat"; the two-letter telephony
                    // values never match it.
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cat"
                    )
                } else if (countryCode.equals("cg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cg"
                    )
                } else if (countryCode.equals("ch", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ch"
                    )
                } else if (countryCode.equals("ci", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ci"
                    )
                } else if (countryCode.equals("ck", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ck"
                    )
                } else if (countryCode.equals("cl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cl"
                    )
                } else if (countryCode.equals("cm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cm"
                    )
                } else if (countryCode.equals("cn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cn"
                    )
                } else if (countryCode.equals("co", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.co"
                    )
                } else if (countryCode.equals("cr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.cr"
                    )
                } else if (countryCode.equals("cu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.cu"
                    )
                } else if (countryCode.equals("cv", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cv"
                    )
                } else if (countryCode.equals("cy", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.cy"
                    )
                } else if (countryCode.equals("cz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".cz"
                    )
                } else if (countryCode.equals("de", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".de"
                    )
                } else if (countryCode.equals("dj", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".dj"
                    )
                } else if (countryCode.equals("dk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".dk"
                    )
                } else if (countryCode.equals("dm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".dm"
                    )
                } else if (countryCode.equals("do", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.do"
                    )
                } else if (countryCode.equals("dz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".dz"
                    )
                } else if (countryCode.equals("ec", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ec"
                    )
                } else if (countryCode.equals("ee", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ee"
                    )
                } else if (countryCode.equals("eg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.eg"
                    )
                } else if (countryCode.equals("es", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".es"
                    )
                } else if (countryCode.equals("et", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.et"
                    )
                } else if (countryCode.equals("fi", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".fi"
                    )
                } else if (countryCode.equals("fj", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.fj"
                    )
                } else if (countryCode.equals("fm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".fm"
                    )
                } else if (countryCode.equals("fr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".fr"
                    )
                } else if (countryCode.equals("ga", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ga"
                    )
                } else if (countryCode.equals("ge", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ge"
                    )
                } else if (countryCode.equals("gf", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gf"
                    )
                } else if (countryCode.equals("gg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gg"
                    )
                } else if (countryCode.equals("gh", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.gh"
                    )
                } else if (countryCode.equals("gi", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.gi"
                    )
                } else if (countryCode.equals("gl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(".gl")
                } else if (countryCode.equals("gm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gm"
                    )
                } else if (countryCode.equals("gp", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gp"
                    )
                } else if (countryCode.equals("gr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gr"
                    )
                } else if (countryCode.equals("gt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.gt"
                    )
                } else if (countryCode.equals("gy", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".gy"
                    )
                } else if (countryCode.equals("hk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.hk"
                    )
                } else if (countryCode.equals("hn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".hn"
                    )
                } else if (countryCode.equals("hr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".hr"
                    )
                } else if (countryCode.equals("ht", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ht"
                    )
                } else if (countryCode.equals("hu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".hu"
                    )
                } else if (countryCode.equals("id", ignoreCase = true)) {
                    // Example: country "ID" with nextInt(2) equal to 1 yields the base name plus
                    // ".co.id".
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.id"
                    )
                } else if (countryCode.equals("iq", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".iq"
                    )
                } else if (countryCode.equals("ie", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ie"
                    )
                } else if (countryCode.equals("il", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.il"
                    )
                } else if (countryCode.equals("im", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".im"
                    )
                } else if (countryCode.equals("in", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.in"
                    )
                } else if (countryCode.equals("io", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".io"
                    )
                } else if (countryCode.equals("is", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".is"
                    )
                } else if (countryCode.equals("it", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".it"
                    )
                } else if (countryCode.equals("je", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".je"
                    )
                } else if (countryCode.equals("jm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.jm"
                    )
                } else if (countryCode.equals("jo", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".jo"
                    )
                } else if (countryCode.equals("jp", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.jp"
                    )
                } else if (countryCode.equals("ke", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ke"
                    )
                } else if (countryCode.equals("ki", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ki"
                    )
                } else if (countryCode.equals("kg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".kg"
                    )
                } else if (countryCode.equals("kr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.kr"
                    )
                } else if (countryCode.equals("kw", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.kw"
                    )
                } else if (countryCode.equals("kz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".kz"
                    )
                } else if (countryCode.equals("la", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".la"
                    )
                } else if (countryCode.equals("lb", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.lb"
                    )
                } else if (countryCode.equals("lc", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.lc"
                    )
                } else if (countryCode.equals("li", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".li"
                    )
                } else if (countryCode.equals("lk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".lk"
                    )
                } else if (countryCode.equals("ls", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ls"
                    )
                } else if (countryCode.equals("lt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".lt"
                    )
                } else if (countryCode.equals("lu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".lu"
                    )
                } else if (countryCode.equals("lv", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".lv"
                    )
                } else if (countryCode.equals("ly", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ly"
                    )
                } else if (countryCode.equals("ma", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ma"
                    )
                } else if (countryCode.equals("md", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".md"
                    )
                } else if (countryCode.equals("me", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".me"
                    )
                } else if (countryCode.equals("mg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mg"
                    )
                } else if (countryCode.equals("mk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mk"
                    )
                } else if (countryCode.equals("ml", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ml"
                    )
                } else if (countryCode.equals("mm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.mm"
                    )
                } else if (countryCode.equals("mn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mn"
                    )
                } else if (countryCode.equals("ms", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ms"
                    )
                } else if (countryCode.equals("mt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.mt"
                    )
                } else if (countryCode.equals("mu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mu"
                    )
                } else if (countryCode.equals("mv", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mv"
                    )
                } else if (countryCode.equals("mw", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".mw"
                    )
                } else if (countryCode.equals("mx", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.mx"
                    )
                } else if (countryCode.equals("my", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.my"
                    )
                } else if (countryCode.equals("mz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.mz"
                    )
                } else if (countryCode.equals("na", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.na"
                    )
                } else if (countryCode.equals("ne", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ne"
                    )
                } else if (countryCode.equals("nf", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.nf"
                    )
                } else if (countryCode.equals("ng", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ng"
                    )
                } else if (countryCode.equals("ni", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ni"
                    )
                } else if (countryCode.equals("nl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".nl"
                    )
                } else if (countryCode.equals("no", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".no"
                    )
                } else if (countryCode.equals("np", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.np"
                    )
                } else if (countryCode.equals("nr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".nr"
                    )
                } else if (countryCode.equals("nu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".nu"
                    )
                } else if (countryCode.equals("nz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.nz"
                    )
                } else if (countryCode.equals("om", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.om"
                    )
                } else if (countryCode.equals("pk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.pk"
                    )
                } else if (countryCode.equals("pa", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.pa"
                    )
                } else if (countryCode.equals("pe", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.pe"
                    )
                } else if (countryCode.equals("ph", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ph"
                    )
                } else if (countryCode.equals("pl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".pl"
                    )
                } else if (countryCode.equals("pg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.pg"
                    )
                } else if (countryCode.equals("pn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".pn"
                    )
                } else if (countryCode.equals("pr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.pr"
                    )
                } else if (countryCode.equals("ps", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ps"
                    )
                } else if (countryCode.equals("pt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".pt"
                    )
                } else if (countryCode.equals("py", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.py"
                    )
                } else if (countryCode.equals("qa", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.qa"
                    )
                } else if (countryCode.equals("ro", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ro"
                    )
                } else if (countryCode.equals("rs", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".rs"
                    )
                } else if (countryCode.equals("ru", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ru"
                    )
                } else if (countryCode.equals("rw", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".rw"
                    )
                } else if (countryCode.equals("sa", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.sa"
                    )
                } else if (countryCode.equals("sb", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.sb"
                    )
                } else if (countryCode.equals("sc", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sc"
                    )
                } else if (countryCode.equals("se", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".se"
                    )
                } else if (countryCode.equals("sg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.sg"
                    )
                } else if (countryCode.equals("sh", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sh"
                    )
                } else if (countryCode.equals("si", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".si"
                    )
                } else if (countryCode.equals("sk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sk"
                    )
                } else if (countryCode.equals("sl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.sl"
                    )
                } else if (countryCode.equals("sn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sn"
                    )
                } else if (countryCode.equals("sm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sm"
                    )
                } else if (countryCode.equals("so", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".so"
                    )
                } else if (countryCode.equals("st", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".st"
                    )
                } else if (countryCode.equals("sr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".sr"
                    )
                } else if (countryCode.equals("sv", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.sv"
                    )
                } else if (countryCode.equals("td", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".td"
                    )
                } else if (countryCode.equals("tg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tg"
                    )
                } else if (countryCode.equals("th", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.th"
                    )
                } else if (countryCode.equals("tj", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.tj"
                    )
                } else if (countryCode.equals("tk", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tk"
                    )
                } else if (countryCode.equals("tl", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tl"
                    )
                } else if (countryCode.equals("tm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tm"
                    )
                } else if (countryCode.equals("to", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".to"
                    )
                } else if (countryCode.equals("tn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tn"
                    )
                } else if (countryCode.equals("tr", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.tr"
                    )
                } else if (countryCode.equals("tt", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".tt"
                    )
                } else if (countryCode.equals("tw", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.tw"
                    )
                } else if (countryCode.equals("tz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.tz"
                    )
                } else if (countryCode.equals("ua", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.ua"
                    )
                } else if (countryCode.equals("ug", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ug"
                    )
                } else if (countryCode.equals("uk", ignoreCase = true)) {
                    // Matches only the code "uk"; a country reported as "gb" matches no branch and
                    // takes the ".com" fallback.
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.uk"
                    )
                } else if (countryCode.equals("uy", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.uy"
                    )
                } else if (countryCode.equals("uz", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.uz"
                    )
                } else if (countryCode.equals("vc", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.vc"
                    )
                } else if (countryCode.equals("ve", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.ve"
                    )
                } else if (countryCode.equals("vg", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".vg"
                    )
                } else if (countryCode.equals("vi", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.vi"
                    )
                } else if (countryCode.equals("vn", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".com.vn"
                    )
                } else if (countryCode.equals("vu", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".vu"
                    )
                } else if (countryCode.equals("ws", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".ws"
                    )
                } else if (countryCode.equals("za", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.za"
                    )
                } else if (countryCode.equals("zm", ignoreCase = true)) {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.zm"
                    )
                } else if (!countryCode.equals("zw", ignoreCase = true)) {
                    googleDomain
                } else {
                    String(
                        Base64.decode(
                            "Z29vZ2xl".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    ).plus(
                        ".co.zw"
                    )
                }
            } catch (ignored: Exception) {
                ""
            }
        }

        /**
         * Returns the pipe-separated translate_key preference split into an array, or a single
         * decoded built-in value when the key is absent. translateText uses only the first
         * element, as the appId of the HLS8CRRZ request.
         */
        fun getTranslateKeys(context: Context): Array<String>? {
            var translateKeys: Array<String>
            if (PreferenceManager.getDefaultSharedPreferences(context).contains("translate_key")) {
                translateKeys = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("translate_key", "")!!.split("\\|".toRegex()).toTypedArray()
                // Kotlin's split never returns an empty array: a stored "" gives [""], which
                // passes this test and is returned instead of the built-in value.
                if (translateKeys.isNotEmpty()) {
                    return translateKeys
                }
            }
            // The built-in value is decoded only when no stored keys were returned; a decoding
            // exception gives null, which the HLS8CRRZ branch turns into an empty URL.
            return try {
                translateKeys = arrayOf(
                    String(
                        Base64.decode("CABFD77BDB366BB63C06C20D8A9D41DF14636F25".toByteArray(charset("UTF8")), Base64.DEFAULT)
                    )
                )
                translateKeys
            } catch (ignored: Exception) {
                null
            }
        }

        /**
         * Same lookup as getTranslateKeys but for google_new_translate_key; the lLUdug2N and
         * z5Eq7NbG branches of translateText try each element in turn as an RPC id and dereference
         * the result with !!, so null ends that branch in its catch.
         */
        fun getGoogleTranslateKeys(context: Context): Array<String>? {
            var googleTranslateKeys: Array<String>
            if (PreferenceManager.getDefaultSharedPreferences(context).contains("google_new_translate_key")) {
                googleTranslateKeys = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("google_new_translate_key", "")!!.split("\\|".toRegex()).toTypedArray()
                if (googleTranslateKeys.isNotEmpty()) {
                    return googleTranslateKeys
                }
            }
            return try {
                googleTranslateKeys = arrayOf(
                    String(
                        Base64.decode("TUtQa2hi".toByteArray(charset("UTF8")), Base64.DEFAULT)
                    )
                )
                googleTranslateKeys
            } catch (ignored: Exception) {
                null
            }
        }

        /**
         * Same lookup for google_new_voice_key; the lLUdug2N branch of requestSpeech tries each
         * element as the RPC id of a speech request until one returns audio.
         */
        fun getGoogleVoiceKeys(context: Context): Array<String>? {
            var googleVoiceKeys: Array<String>
            if (PreferenceManager.getDefaultSharedPreferences(context).contains("google_new_voice_key")) {
                googleVoiceKeys = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("google_new_voice_key", "")!!.split("\\|".toRegex()).toTypedArray()
                if (googleVoiceKeys.isNotEmpty()) {
                    return googleVoiceKeys
                }
            }
            return try {
                googleVoiceKeys = arrayOf(
                    String(
                        Base64.decode(
                            "alExb2xj".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    )
                )
                googleVoiceKeys
            } catch (ignored: Exception) {
                null
            }
        }

        /**
         * Translates an app locale such as "pt-BR" into the code one engine expects, with one
         * if-chain per engine code. An engine code not listed returns the locale unchanged. Most
         * tests ignore case, but startsWith tests and the == tests for "se-KE" and "pt-PT" are
         * case-sensitive.
         */
        fun mapEngineLanguageCode(locale: String, engine: String): String {
            if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                // For XZ5R9DWR, "nb-NO" becomes "no-NO" and "he-IL" becomes "iw"; "auto" and the
                // three Chinese regional codes skip the inner chain and come back unchanged.
                return if (locale.equals("nb-NO", ignoreCase = true)) {
                    "no-NO"
                } else if (locale.equals("he-IL", ignoreCase = true)) {
                    "iw"
                } else if (!locale.equals("auto", ignoreCase = true)
                    && !locale.equals("zh-HK", ignoreCase = true)
                    && !locale.equals("zh-CN", ignoreCase = true)
                    && !locale.equals("zh-TW", ignoreCase = true)
                ) {
                    // Inside, special tags map one by one and anything else with a hyphen is cut
                    // to its base: "pt-BR" becomes "pt", "de" stays "de".
                    if (locale.equals("zh-yue", ignoreCase = true)) {
                        "zh-yue"
                    } else if (locale.startsWith("fil")) {
                        "tl"
                    } else if (locale.equals("mww", ignoreCase = true)) {
                        "hmn"
                    } else if (locale.equals("otq", ignoreCase = true)) {
                        "otq"
                    } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                        "sr"
                    } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                        // For this engine "sr-Latn" is returned as given, while "sr-Cyrl" becomes
                        // "sr".
                        locale
                    } else if (locale.equals("yua", ignoreCase = true)) {
                        "yua"
                    } else if (locale == "se-KE") {
                        "sw"
                    } else if (locale.contains("-")) {
                        // The cut uses the first hyphen, so "es-419" gives "es"; a locale starting
                        // with "-" gives "".
                        locale.substring(0, locale.indexOf("-"))
                    } else {
                        locale
                    }
                } else {
                    locale
                }
            } else if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                // For HLS8CRRZ, traditional-script codes written with - or _ all become "zh-CHT",
                // any other code starting with "zh-yue" becomes "yue", and any remaining "zh"
                // prefix becomes "zh-CHS", so "zh-CN" gives "zh-CHS".
                return if (locale.equals("zh-HK", ignoreCase = true)
                    || locale.equals("zh-TW", ignoreCase = true)
                    || locale.equals("zh_HK", ignoreCase = true)
                    || locale.equals("zh_TW", ignoreCase = true)
                    || locale.equals("zh-Hant", ignoreCase = true)
                    || locale.equals("zh_Hant", ignoreCase = true)
                ) {
                    "zh-CHT"
                } else if (locale.startsWith("zh-yue")) {
                    "yue"
                } else if (locale.startsWith("zh")) {
                    "zh-CHS"
                } else if (locale.equals("mww", ignoreCase = true)) {
                    "mww"
                } else if (locale.equals("otq", ignoreCase = true)) {
                    "otq"
                } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                    "sr-Cyrl"
                } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                    "sr-Latn"
                } else if (locale.equals("yua", ignoreCase = true)) {
                    "yua"
                } else if (locale.equals("se-KE", ignoreCase = true)) {
                    "sw"
                } else if (!locale.equals("fr-CA", ignoreCase = true)
                    && !locale.equals("pt-PT", ignoreCase = true)
                    && !locale.equals("auto", ignoreCase = true)
                    && locale.contains("-")
                ) {
                    // "fr-CA", "pt-PT" and "auto" keep their full form for this engine; other
                    // hyphenated codes are cut to the base, so "en-US" gives "en".
                    locale.substring(0, locale.indexOf("-"))
                } else {
                    locale
                }
            } else if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                // 6DT4H2QP uses the same Chinese split as HLS8CRRZ but returns "zh-Hant" and
                // "zh-Hans", and it alone turns "auto" into "auto-detect".
                return if (locale.equals("zh-HK", ignoreCase = true)
                    || locale.equals("zh-TW", ignoreCase = true)
                    || locale.equals("zh_HK", ignoreCase = true)
                    || locale.equals("zh_TW", ignoreCase = true)
                    || locale.equals("zh-Hant", ignoreCase = true)
                    || locale.equals("zh_Hant", ignoreCase = true)
                ) {
                    "zh-Hant"
                } else if (locale.startsWith("zh-yue")) {
                    "yue"
                } else if (locale.startsWith("zh")) {
                    "zh-Hans"
                } else if (locale.equals("mww", ignoreCase = true)) {
                    "mww"
                } else if (locale.equals("otq", ignoreCase = true)) {
                    "otq"
                } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                    "sr-Cyrl"
                } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                    "sr-Latn"
                } else if (locale.equals("yua", ignoreCase = true)) {
                    "yua"
                } else if (locale.equals("se-KE", ignoreCase = true)) {
                    "sw"
                } else if (locale.equals("auto", ignoreCase = true)) {
                    "auto-detect"
                } else if (!locale.equals("fr-CA", ignoreCase = true)
                    && !locale.equals("pt-PT", ignoreCase = true)
                    && !locale.equals("iu-Latn", ignoreCase = true)
                    && !locale.equals("tlh-Latn", ignoreCase = true)
                    && !locale.startsWith("mn-")
                    && locale.contains("-")
                ) {
                    // Besides "fr-CA" and "pt-PT", this engine keeps "iu-Latn", "tlh-Latn" and any
                    // "mn-" code whole; "mn-Cyrl" stays "mn-Cyrl" while "ko-KR" becomes "ko".
                    locale.substring(0, locale.indexOf("-"))
                } else {
                    locale
                }
            } else if (engine.equals("R88N3cgW", ignoreCase = true)) {
                // R88N3cgW uses three-letter codes for several languages. Checks are prefix-based
                // and ordered: "zh-HK" and "yue" forms give "yue", traditional forms give "cht",
                // other "zh" give "zh", "en-UK" and "en-GB" give "en-GB" and any other "en" gives
                // "en".
                return if (locale.equals("zh-HK", ignoreCase = true)) {
                    "yue"
                } else if (locale.startsWith("yue")) {
                    "yue"
                } else if (locale.equals("zh-yue", ignoreCase = true)) {
                    "yue"
                } else if (locale.equals("zh-TW", ignoreCase = true)) {
                    "cht"
                } else if (locale.equals("zh-Hant", ignoreCase = true)) {
                    "cht"
                } else if (locale.equals("zh_Hant", ignoreCase = true)) {
                    "cht"
                } else if (locale.startsWith("zh")) {
                    "zh"
                } else if (locale.startsWith("en-UK")) {
                    "en-GB"
                } else if (locale.startsWith("en-GB")) {
                    "en-GB"
                } else if (locale.startsWith("en")) {
                    "en"
                } else if (locale.equals("auto", ignoreCase = true)) {
                    "auto"
                } else if (locale.startsWith("ko")) {
                    "kor"
                } else if (locale.startsWith("fr")) {
                    "fra"
                } else if (locale.startsWith("es")) {
                    "spa"
                } else if (locale.startsWith("ar")) {
                    "ara"
                } else if (locale.startsWith("bg")) {
                    "bul"
                } else if (locale.startsWith("et")) {
                    "est"
                } else if (locale.startsWith("da")) {
                    "dan"
                } else if (locale.startsWith("fi")) {
                    "fin"
                } else if (locale.startsWith("ro")) {
                    "rom"
                } else if (locale.startsWith("sl")) {
                    "slo"
                } else if (locale.startsWith("sv")) {
                    "swe"
                } else if (!locale.startsWith("vi")) {
                    // Any locale not caught above comes back whole, hyphen included: "de-DE" stays
                    // "de-DE" for this engine, and only a "vi" prefix reaches the else branch and
                    // becomes "vie".
                    locale
                } else {
                    "vie"
                }
            } else if (engine.equals("lLUdug2N", ignoreCase = true)) {
                // lLUdug2N mirrors XZ5R9DWR except that "nb-NO" gives "no" and "sr-Latn" gives "".
                // translateText treats an empty code as unsupported and moves to the secondary
                // engine, and normalizeLocale makes the same pair uncacheable.
                return if (locale.equals("nb-NO", ignoreCase = true)) {
                    "no"
                } else if (locale.equals("he-IL", ignoreCase = true)) {
                    "iw"
                } else if (!locale.equals("auto", ignoreCase = true)
                    && !locale.equals("zh-HK", ignoreCase = true)
                    && !locale.equals("zh-CN", ignoreCase = true)
                    && !locale.equals("zh-TW", ignoreCase = true)
                ) {
                    if (locale.equals("zh-yue", ignoreCase = true)) {
                        "zh-yue"
                    } else if (locale.startsWith("fil")) {
                        "tl"
                    } else if (locale.equals("mww", ignoreCase = true)) {
                        "hmn"
                    } else if (locale.equals("otq", ignoreCase = true)) {
                        "otq"
                    } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                        "sr"
                    } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                        ""
                    } else if (locale.equals("yua", ignoreCase = true)) {
                        "yua"
                    } else if (locale == "se-KE") {
                        "sw"
                    } else if (locale.indexOf("-") > 0) {
                        // indexOf > 0 requires at least one character before the hyphen; "-x" is
                        // returned unchanged instead of becoming "".
                        locale.substring(0, locale.indexOf("-"))
                    } else {
                        locale
                    }
                } else {
                    locale
                }
            } else if (engine.equals("z5Eq7NbG", ignoreCase = true)) {
                // z5Eq7NbG repeats the lLUdug2N rules but maps "zh-yue" to "yue" rather than
                // "zh-yue" and keeps "pt-PT" whole.
                return if (locale.equals("nb-NO", ignoreCase = true)) {
                    "no"
                } else if (locale.equals("he-IL", ignoreCase = true)) {
                    "iw"
                } else if (!locale.equals("auto", ignoreCase = true)
                    && !locale.equals("zh-HK", ignoreCase = true)
                    && !locale.equals("zh-CN", ignoreCase = true)
                    && !locale.equals("zh-TW", ignoreCase = true)
                ) {
                    if (locale.equals("zh-yue", ignoreCase = true)) {
                        "yue"
                    } else if (locale.startsWith("fil")) {
                        "tl"
                    } else if (locale.equals("mww", ignoreCase = true)) {
                        "hmn"
                    } else if (locale.equals("otq", ignoreCase = true)) {
                        "otq"
                    } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                        "sr"
                    } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                        ""
                    } else if (locale.equals("yua", ignoreCase = true)) {
                        "yua"
                    } else if (locale == "se-KE") {
                        "sw"
                    } else if (locale == "pt-PT") {
                        locale
                    } else if (locale.indexOf("-") > 0) {
                        locale.substring(0, locale.indexOf("-"))
                    } else {
                        locale
                    }
                } else {
                    locale
                }
            } else if (!engine.equals("V5VGQSJV", ignoreCase = true)) {
                return locale
            } else if (locale.equals("zh-HK", ignoreCase = true)
                || locale.equals("zh-TW", ignoreCase = true)
                || locale.equals("zh-Hant", ignoreCase = true)
                || locale.equals("zh_Hant", ignoreCase = true)
            ) {
                // For V5VGQSJV only the hyphenated traditional forms and the two "Hant" spellings
                // map to "zh-Hant"; underscore forms such as "zh_HK" fall through to the "zh"
                // prefix and become "zh-Hans".
                return "zh-Hant"
            } else if (locale.startsWith("zh-yue")) {
                return "yue"
            } else if (locale.startsWith("zh")) {
                return "zh-Hans"
            } else if (locale.equals("mww", ignoreCase = true)) {
                return "mww"
            } else if (locale.equals("otq", ignoreCase = true)) {
                return "otq"
            } else if (locale.equals("sr-Cyrl", ignoreCase = true)) {
                return "sr-Cyrl"
            } else if (locale.equals("sr-Latn", ignoreCase = true)) {
                return locale
            } else if (locale.equals("yua", ignoreCase = true)) {
                return "yua"
            } else if (locale.equals("se-KE", ignoreCase = true)) {
                return "sw"
            } else if (locale.equals("fr-CA", ignoreCase = true)
                || locale.equals("pt-PT", ignoreCase = true)
            ) {
                return locale
            } else if (locale.contains("-")) {
                // As with the other hyphen cuts, "es-MX" becomes "es"; "fr-CA", "pt-PT" and
                // "sr-Latn" were kept whole just above.
                return locale.substring(0, locale.indexOf("-"))
            } else {
                return locale
            }
        }

        /**
         * Gives the next engine for requestSpeech. Starting at 6DT4H2QP the chain runs 6DT4H2QP,
         * XZ5R9DWR, HLS8CRRZ, lLUdug2N, V5VGQSJV, 7ECETD8Y, and requestSpeech stops at 7ECETD8Y by
         * posting an error. R88N3cgW, z5Eq7NbG and unknown codes go to HLS8CRRZ.
         */
        fun getFallbackEngine(engine: String): String {
            if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                return "lLUdug2N"
            }
            if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                return "HLS8CRRZ"
            }
            if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                return "XZ5R9DWR"
            }
            if (engine.equals("lLUdug2N", ignoreCase = true)) {
                return "V5VGQSJV"
            }
            return if (engine.equals("V5VGQSJV", ignoreCase = true)) {
                "7ECETD8Y"
            } else {
                "HLS8CRRZ"
            }
        }

        /**
         * Gives the next engine for translateText. From 6DT4H2QP the chain is 6DT4H2QP, HLS8CRRZ,
         * z5Eq7NbG, lLUdug2N, XZ5R9DWR, V5VGQSJV, 7ECETD8Y; R88N3cgW jumps straight to 7ECETD8Y
         * and unknown codes restart at HLS8CRRZ.
         */
        fun getSecondaryEngine(engine: String): String {
            if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                return "z5Eq7NbG"
            }
            if (engine.equals("z5Eq7NbG", ignoreCase = true)) {
                return "lLUdug2N"
            }
            if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                return "V5VGQSJV"
            }
            if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                return "HLS8CRRZ"
            }
            if (engine.equals("V5VGQSJV", ignoreCase = true)) {
                return "7ECETD8Y"
            }
            return if (engine.equals("R88N3cgW", ignoreCase = true)) {
                "7ECETD8Y"
            } else if (engine.equals("lLUdug2N", ignoreCase = true)) {
                "XZ5R9DWR"
            } else {
                "HLS8CRRZ"
            }
        }

        /**
         * Starts a ConfigFetcherStarter when the stored key_date is not today or when a forced
         * call finds isLatestInfo false. Exceptions from preferences or thread start are
         * swallowed, so the caller gets no signal either way.
         */
        fun updateLatestInfo(context: Context, forceUpdate: Boolean) {
            try {
                // && binds tighter than ||, so the test reads: date differs, or (forceUpdate and
                // not isLatestInfo). A forced call with isLatestInfo true and today's key_date
                // does nothing.
                if (PreferenceManager.getDefaultSharedPreferences(context).getString("key_date", "") != getCurrentDate() || forceUpdate && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLatestInfo", false)) {
                    ConfigFetcherStarter(context, forceUpdate).start()
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Locks the companion instance, so it never runs at the same time as persistEvents from
         * another thread.
         */
        @Synchronized
        fun persistEvent(accessKey: b_2, event: t_2) {
            // Returns without touching storage while ExceptionReporter reports j_2 as disabled,
            // and any Throwable below is reported rather than thrown, so a failure loses this
            // event silently for the caller.
            if (ExceptionReporter.isDisabled(j_2::class.java)) {
                return
            }
            try {
                // Takes the object from g_2.o(), passes accessKey and event.d() to its a method,
                // and hands the same object to g_2.p; the order matters because p receives the
                // object after the addition.
                val eventBatch = g_2.o()
                eventBatch.a(accessKey, event.d())
                g_2.p(eventBatch)
            } catch (exception: Throwable) {
                ExceptionReporter.report(j_2::class.java, exception)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @Synchronized
        fun persistEvents(eventsToPersist: EventCollection) {
            if (ExceptionReporter.isDisabled(j_2::class.java)) {
                return
            }
            try {
                val eventBatch = g_2.o()
                for (eventKey in eventsToPersist.keySet() as Set<b_2>) {
                    // A key whose value is null throws here; the catch below reports it, and
                    // because g_2.p has not run yet, none of this call's keys are stored.
                    val events: t_2 = eventsToPersist.get(eventKey) ?: throw IllegalStateException("Required value was null.")
                    eventBatch.a(eventKey, events.d())
                }
                g_2.p(eventBatch)
            } catch (exception: Throwable) {
                ExceptionReporter.report(j_2::class.java, exception)
            }
        }

        /**
         * Posts SSML to a host formed from region and a decoded suffix, authenticated with the
         * given key, and returns the open connection only on status 200. The third argument
         * becomes the voice name and the fourth its gender; any exception or other status gives
         * null.
         */
        fun openAzureSpeechConnection(
            text: String,
            azureVoiceLanguage: String,
            speechLocale: String,
            gender: String,
            azureApiKey: String,
            region: String
        ): HttpsURLConnection? {
            try {
                val httpAgent = System.getProperty("http.agent")
                val token =
                    String(
                        Base64.decode(
                            "LnR0cy5zcGVlY2gubWljcm9zb2Z0LmNvbS9jb2duaXRpdmVzZXJ2aWNlcy92MQ==".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    )
                val ttsUrl = "https://$region$token"
                // & is escaped before < and >, as in openBingSpeechConnection, so the produced
                // entities are not escaped twice.
                val encodedText = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                val url = URL(ttsUrl)
                val urlConnection = url.openConnection() as HttpsURLConnection
                urlConnection.readTimeout = 5000
                urlConnection.connectTimeout = 5000
                urlConnection.requestMethod = "POST"
                urlConnection.addRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 " + httpAgent.substring(httpAgent.indexOf("("))
                )
                urlConnection.setRequestProperty("Content-Type", "application/ssml+xml")
                // The requested output format is fixed here; requestSpeech saves the bytes under a
                // ".wav" name for this engine regardless.
                urlConnection.setRequestProperty(
                    "X-MICROSOFT-OutputFormat",
                    "audio-16khz-32kbitrate-mono-mp3"
                )
                urlConnection.setRequestProperty("Ocp-Apim-Subscription-Key", azureApiKey)
                urlConnection.doOutput = true
                urlConnection.doInput = true
                val params =
                    "<speak version='1.0' xml:lang='$azureVoiceLanguage'><voice xml:lang='$azureVoiceLanguage'  name='$speechLocale' gender='$gender'  >$encodedText</voice></speak>"
                val outputStream = urlConnection.outputStream
                outputStream.write(params.toByteArray())
                outputStream.flush()
                // A 200 connection is returned open with its body unread; the caller reads the
                // audio and disconnects.
                if (urlConnection.responseCode == 200) {
                    return urlConnection
                }
            } catch (ignored: Exception) {
            }
            return null
        }

        /**
         * Refreshes the stored cookie, key, token and IG values by fetching a decoded page, at
         * most once an hour unless isForced. The method is quiet: every exception is swallowed,
         * and the caller sees the outcome only through the preferences it wrote.
         */
        fun refreshBingCookies(context: Context, isForced: Boolean) {
            try {
                val currentDate: String? =
                    if (PreferenceManager.getDefaultSharedPreferences(context).contains("cookie_date")) {
                        PreferenceManager.getDefaultSharedPreferences(context).getString("cookie_date", "")
                    } else {
                        ""
                    }
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                // Without a stored cookie_date the throttle is skipped and the fetch always
                // happens.
                if (currentDate!!.isNotEmpty()) {
                    val oldDate = sdf.parse(currentDate)
                    val newDate =
                        sdf.parse(SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time))
                    // 3600000 ms is one hour; a refresh 59 minutes after the last one returns here
                    // unless isForced is true.
                    if (newDate.time - oldDate.time < 3600000L && !isForced) {
                        return
                    }
                }
                // The five keys are removed and committed before the request, so if the request
                // fails they stay removed and the next caller sees empty values and refreshes
                // again.
                val preferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                preferencesEditor.remove("cookie_client")
                preferencesEditor.remove("cookie_date")
                preferencesEditor.remove("bing_cookie_key")
                preferencesEditor.remove("bing_cookie_token")
                preferencesEditor.remove("bing_cookie_ig")
                preferencesEditor.commit()
                val url = URL(
                    String(
                        Base64.decode(
                            "aHR0cHM6Ly93d3cuYmluZy5jb20vdHJhbnNsYXRvcg==".toByteArray(charset("UTF8")),
                            Base64.DEFAULT
                        )
                    )
                )
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.readTimeout = 5000
                urlConnection.connectTimeout = 5000
                urlConnection.requestMethod = "GET"
                urlConnection.addRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("))
                )
                if (urlConnection.responseCode == 200) {
                    val result = StringBuffer()
                    // headerFields["Set-Cookie"]!! throws when the response has no such header;
                    // the catch ends the refresh with the keys still cleared.
                    for (value in urlConnection.headerFields["Set-Cookie"]!!) {
                        // "MUIDB" cookies also match the "MUID" prefix test, so the extra check
                        // never adds anything; each kept cookie contributes one fragment.
                        if (value.startsWith("mtstkn") || value.startsWith("_EDGE_S=F=1&SID=") || value.startsWith(
                                "MUID"
                            ) || value.startsWith("MUIDB")
                        ) {
                            // Keeps each cookie up to and including its first ";" and adds a
                            // space: "MUID=abc; path=/" contributes "MUID=abc; ". A cookie without
                            // ";" contributes only the space, since indexOf gives -1.
                            result.append(value.substring(0, value.indexOf(";") + 1))
                            result.append(" ")
                        }
                    }
                    // cookie_date is written only together with a non-empty cookie string, so a
                    // response without matching cookies leaves the throttle unset and the next
                    // call fetches again.
                    if (result.toString().isNotEmpty()) {
                        val cookieEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        cookieEditor.putString("cookie_date", SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time))
                        cookieEditor.putString("cookie_client", result.toString())
                        cookieEditor.commit()
                    }
                    val inputReader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                    val responseBuffer = StringBuffer()
                    while (true) {
                        val line = inputReader.readLine() ?: break
                        responseBuffer.append(line)
                    }
                    val response = responseBuffer.toString()
                    urlConnection.inputStream.close()
                    urlConnection.disconnect()
                    // 36 is the length of the marker text, so the substring starts right after its
                    // opening "[". The key/token list is taken up to the first "];".
                    val subResponse =
                        response.substring(response.indexOf("var params_AbusePreventionHelper = [") + 36)
                    var bingCookieKeyToken = subResponse.substring(0, subResponse.indexOf("];"))
                    if (bingCookieKeyToken.isNotEmpty()) {
                        // Example list 123,"tok",3600000: the key is 123 and the token is "tok"
                        // with its quotes removed by dropping the first and last characters of the
                        // second field.
                        val tokenArray = bingCookieKeyToken.split(",")
                        val tokenEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        tokenEditor.putString("bing_cookie_key", tokenArray[0])
                        bingCookieKeyToken = tokenArray[1].substring(1, tokenArray[1].length - 1)
                        tokenEditor.putString("bing_cookie_token", bingCookieKeyToken)
                        tokenEditor.commit()
                    }
                    // 5 is the length of ,IG:" so the value starts after its quote and ends before
                    // the next ",EventID: text; an empty value is not stored.
                    val igSubResponse =
                        response.substring(response.indexOf(",IG:\"") + 5)
                    val bingCookieIgToken =
                        igSubResponse.substring(0, igSubResponse.indexOf("\",EventID:"))
                    if (bingCookieIgToken.isNotEmpty()) {
                        val igEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        igEditor.putString("bing_cookie_ig", bingCookieIgToken)
                        igEditor.commit()
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Builds the Baidu gettts URL for text in the engine's language code, or "" if encoding
         * throws. The locale mapping follows the R88N3cgW rules of mapEngineLanguageCode, with
         * unmatched locales passed through whole.
         */
        fun buildBaiduTtsUrl(text: String, locale: String): String {
            // Matching is ordered and prefix-based: "zh-HK" and any "yue" prefix give "yue" before
            // the general "zh" test, and "en-GB"/"en-UK" are checked before plain "en".
            val baiduLocale = if (locale.equals("zh-HK", ignoreCase = true) || locale.startsWith("yue")) {
                "yue"
            } else if (locale.equals("zh-TW", ignoreCase = true)
                || locale.equals("zh-Hant", ignoreCase = true)
                || locale.equals("zh_Hant", ignoreCase = true)
            ) {
                "cht"
            } else if (locale.startsWith("zh")) {
                "zh"
            } else if (locale.startsWith("en-UK") || locale.startsWith("en-GB")) {
                "en-GB"
            } else if (locale.startsWith("en")) {
                "en"
            } else if (locale.equals("auto", ignoreCase = true)) {
                "auto"
            } else if (locale.startsWith("ko")) {
                "kor"
            } else if (locale.startsWith("fr")) {
                "fra"
            } else if (locale.startsWith("es")) {
                "spa"
            } else if (locale.startsWith("ar")) {
                "ara"
            } else if (locale.startsWith("bg")) {
                "bul"
            } else if (locale.startsWith("et")) {
                "est"
            } else if (locale.startsWith("da")) {
                "dan"
            } else if (locale.startsWith("fi")) {
                "fin"
            } else if (locale.startsWith("ro")) {
                "rom"
            } else if (locale.startsWith("sl")) {
                "slo"
            } else if (locale.startsWith("sv")) {
                "swe"
            } else if (locale.startsWith("vi")) {
                "vie"
            } else {
                locale
            }
            // The text is URL-encoded twice: "a b" first becomes "a+b" and then "a%2Bb". %1 is
            // replaced before %2, and the encoded text holds no "%2" placeholder, because
            // URLEncoder turns a literal "%" into "%25".
            return try {
                "https://fanyi.baidu.com/gettts?lan=%1&text=%2".replace("%1", baiduLocale)
                    .replace("%2", URLEncoder.encode(URLEncoder.encode(text, "UTF-8"), "UTF-8"))
            } catch (ignored: Exception) {
                ""
            }
        }

        /**
         * Produces speech for text by asking one engine for audio, storing it under filesDir,
         * recording it in sound_cache and passing it to playAudio, or by recursing into
         * getFallbackEngine when any step fails. It performs blocking network and file work, and
         * ends either in playAudio or in a what -2 or -5 message from the 7ECETD8Y branch.
         */
        fun requestSpeech(
            speechRate: Float,
            speechContext: Context,
            speechHandler: Handler,
            text: String,
            locale: String,
            engine: String
        ) {
            // Locale stored with the cached audio and handed to the next engine on failure
            var cacheLocale = locale
            // Only these six codes take the network path; 7ECETD8Y is handled at the end, and any
            // other code, such as z5Eq7NbG, does nothing and sends no message.
            if (engine.equals("HLS8CRRZ", ignoreCase = true)
                || engine.equals("XZ5R9DWR", ignoreCase = true)
                || engine.equals("6DT4H2QP", ignoreCase = true)
                || engine.equals("R88N3cgW", ignoreCase = true)
                || engine.equals("V5VGQSJV", ignoreCase = true)
                || engine.equals("lLUdug2N", ignoreCase = true)
            ) {
                var connection: HttpsURLConnection? = null
                // The GET URL is built for HLS8CRRZ, XZ5R9DWR and R88N3cgW; lLUdug2N posts to its
                // own endpoint and V5VGQSJV gets "" here.
                val urlString: String = if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                    // For HLS8CRRZ, "en-UK" becomes "en-GB" and the three Cantonese spellings
                    // become "yue"; everything else is sent as given.
                    val googleLocale = if (locale.equals("en-UK", ignoreCase = true)) {
                        "en-GB"
                    } else if (locale.equals("yue-HK", ignoreCase = true)
                        || locale.equals("zh-yue", ignoreCase = true)
                        || locale.equals("zh-HK", ignoreCase = true)
                    ) {
                        "yue"
                    } else {
                        locale
                    }
                    val preferences = PreferenceManager.getDefaultSharedPreferences(speechContext)
                    var voiceKeys: Array<String>? = null
                    // Keys come from the pipe-separated voice_key preference; a stored "" splits
                    // into [""], which is not empty and is used as is.
                    if (preferences.contains("voice_key")) {
                        voiceKeys = preferences.getString("voice_key", "")!!.split("\\|".toRegex()).toTypedArray()
                    }
                    if (voiceKeys == null || voiceKeys.isEmpty()) {
                        voiceKeys = try {
                            arrayOf(
                                String(
                                    Base64.decode(
                                        "74FE953EB48E1487E94F4BF9C425B6290FF2DA48".toByteArray(charset("UTF-8")),
                                        Base64.DEFAULT
                                    ), charset("UTF-8")
                                )
                            )
                        } catch (exception: Exception) {
                            null
                        }
                    }
                    // Only the first key is used. The replace calls apply to the language/text
                    // literal alone, which gives the same result as replacing in the whole URL
                    // because the prefix holds no placeholders.
                    if (voiceKeys != null && voiceKeys.isNotEmpty()) {
                        try {
                            String(
                                Base64.decode("aHR0cHM6Ly9hcGkubWljcm9zb2Z0dHJhbnNsYXRvci5jb20vdjIv", Base64.DEFAULT),
                                charset("UTF-8")
                            ) + "http.svc/speak?appId=" + voiceKeys[0] +
                                    "&language=%2&options=MinSize|female&text=%1".replace("%2", googleLocale)
                                        .replace("%1", URLEncoder.encode(text, "UTF-8"))
                        } catch (exception: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                } else if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                    // For XZ5R9DWR, "zh-TW" maps to null, which leaves the URL empty. URL("") then
                    // throws in the GET branch below, responseCode becomes -1 and the request
                    // moves on to HLS8CRRZ.
                    val googleLocale: String? =
                        if (locale.equals("en-UK", ignoreCase = true)) {
                            "en-GB"
                        } else if (locale.equals("yue-HK", ignoreCase = true)
                            || locale.equals("zh-yue", ignoreCase = true)
                            || locale.equals("zh-HK", ignoreCase = true)
                        ) {
                            "zh-yue"
                        } else if (locale.equals("zh-TW", ignoreCase = true)) {
                            null
                        } else if (locale == "nb-NO") {
                            "no-NO"
                        } else if (locale == "se-KE") {
                            "sw"
                        } else if (locale.equals("he-IL", ignoreCase = true)) {
                            "iw"
                        } else if (locale.startsWith("fil")) {
                            "tl"
                        } else if (locale.equals("mww", ignoreCase = true)) {
                            "hmn"
                        } else if (locale.equals("sr-Cyrl", ignoreCase = true)
                            || locale.equals("sr-Latn", ignoreCase = true)
                        ) {
                            "sr"
                        } else {
                            locale
                        }
                    if (googleLocale == null) {
                        ""
                    } else {
                        val random = Random()
                        // Adds a random tk pair: the first number lies in 10000..99999 and the
                        // second in 100000..499999, so draws of 0 and 0 give "&tk=10000|100000".
                        val tk =
                            "&tk=" + (random.nextInt(90000) + 10000) + "|" + (random.nextInt(400000) + 100000)
                        try {
                            val googleDomain = getGoogleDomain(speechContext)
                            // A ".com" domain uses client=tw-ob; any other suffix uses the
                            // lower-cased country code plus "-ob", so country "BR" gives
                            // client=br-ob.
                            if (googleDomain.endsWith(".com")) {
                                "https://translate." + googleDomain + "/translate_tts?ie=UTF-8&total=1&idx=0&textlen=" + text.length + "&q=" + URLEncoder.encode(
                                    text,
                                    "UTF-8"
                                ) + "&tl=" + googleLocale + "&client=tw-ob" + tk
                            } else {
                                "https://translate." + googleDomain + "/translate_tts?ie=UTF-8&total=1&idx=0&textlen=" + text.length + "&q=" + URLEncoder.encode(
                                    text,
                                    "UTF-8"
                                ) + "&tl=" + googleLocale + "&client=" + getCountryCode(
                                    speechContext
                                ).lowercase(Locale.getDefault()) + "-ob" + tk
                            }
                        } catch (ignored: Exception) {
                            ""
                        }
                    }
                } else if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                    val bingLocale: String? = if (locale.equals("en-UK", ignoreCase = true)) {
                        "en-GB"
                    } else if (locale.startsWith("el") || locale.startsWith("tr") || locale.startsWith("th")
                        || locale.startsWith("id") || locale.startsWith("vi") || locale.startsWith("ms")
                        || locale.startsWith("hi")
                    ) {
                        null
                    } else if (locale.equals("yue-HK", ignoreCase = true)
                        || locale.equals("zh-yue", ignoreCase = true)
                        || locale.equals("zh-HK", ignoreCase = true)
                    ) {
                        "yue"
                    } else {
                        locale
                    }
                    if (bingLocale == null) {
                        ""
                    } else {
                        try {
                            "https://www.bing.com/tspeak?language=%2&options=female&media=audio/wav&text=%1"
                                .replace("%2", bingLocale).replace("%1", URLEncoder.encode(text, "UTF-8"))
                        } catch (ignored: Exception) {
                            ""
                        }
                    }
                } else if (engine.equals("R88N3cgW", ignoreCase = true)) {
                    // R88N3cgW reuses buildBaiduTtsUrl, so its language codes follow that method's
                    // mapping; the result is fetched with a plain GET below and saved as mp3.
                    buildBaiduTtsUrl(text, locale)
                } else {
                    ""
                }
                // Outcome of the request stage: responseCode must end at 200 to continue, and a
                // non-empty audioBase64 means the audio arrived inline and will be decoded to the
                // file instead of being streamed from connection.
                var responseCode = -1
                var audioBase64 = ""
                // lLUdug2N posts an RPC batch instead of fetching a URL. voiceLanguage starts as
                // the incoming locale and is narrowed by the same kind of rules as
                // mapEngineLanguageCode, with "zh-HK" and "zh-yue" becoming "yue" and Portuguese
                // keeping "pt-PT" apart from plain "pt".
                if (engine.equals("lLUdug2N", ignoreCase = true)) {
                    var voiceLanguage = cacheLocale
                    // "zh-CN" and "zh-TW" skip the mapping and are sent whole, unlike the hyphen
                    // cut that other hyphenated codes receive below.
                    if (locale == "nb-NO") {
                        voiceLanguage = "no"
                    } else if (locale == "se-KE") {
                        voiceLanguage = "sw"
                    } else if (locale.equals("he-IL", ignoreCase = true)) {
                        voiceLanguage = "iw"
                    } else if (!locale.equals("zh-CN", ignoreCase = true) && !locale.equals("zh-TW", ignoreCase = true)) {
                        if (locale.equals("zh-HK", ignoreCase = true) || locale.equals("zh-yue", ignoreCase = true)) {
                            voiceLanguage = "yue"
                        } else if (locale.equals("fj-FJ", ignoreCase = true)) {
                            cacheLocale = "fj"
                        } else if (locale.startsWith("fil")) {
                            voiceLanguage = "tl"
                        } else if (locale.equals("mww", ignoreCase = true)) {
                            voiceLanguage = "hmn"
                        } else if (locale.equals("sr-Cyrl", ignoreCase = true) || locale.equals("sr-Latn", ignoreCase = true)) {
                            voiceLanguage = "sr"
                        } else if (locale.startsWith("pt")) {
                            voiceLanguage = if (locale.startsWith("pt-PT")) "pt-PT" else "pt"
                        } else if (locale.indexOf("-") > 0) {
                            voiceLanguage = locale.substring(0, locale.indexOf("-"))
                        }
                    }
                    // The text sits inside a JSON string that is itself inside a JSON string, so
                    // each character is escaped for both levels: a backslash becomes four
                    // backslashes, a quote becomes three backslashes plus the quote, and a newline
                    // becomes two backslashes plus n.
                    val escapedText = text.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"").replace("\n", "\\\\n")
                    try {
                        val endpoint = String(
                            Base64.decode(
                                "aHR0cHM6Ly90cmFuc2xhdGUuZ29vZ2xlLmNvbS9fL1RyYW5zbGF0ZVdlYnNlcnZlclVpL2RhdGEvYmF0Y2hleGVjdXRl"
                                    .toByteArray(charset("UTF-8")), Base64.DEFAULT
                            ), charset("UTF-8")
                        )
                        // A null key list throws on !!; the outer catch sets responseCode to -1,
                        // which sends the request to the fallback engine.
                        val voiceKeys = getGoogleVoiceKeys(speechContext)!!
                        responseCode = -1
                        // Each key is tried until one returns audio
                        for (rpcId in voiceKeys) {
                            // Each iteration opens a fresh connection and stores it in connection,
                            // so after the loop connection refers to the last attempt, which is
                            // the successful one when the loop broke on audio.
                            val urlConnection: HttpsURLConnection
                            try {
                                urlConnection = URL(endpoint).openConnection() as HttpsURLConnection
                                connection = urlConnection
                                urlConnection.readTimeout = 5000
                                urlConnection.connectTimeout = 5000
                                urlConnection.requestMethod = "POST"
                                val httpAgent = System.getProperty("http.agent")
                                urlConnection.addRequestProperty(
                                    "User-Agent",
                                    "Mozilla/5.0 " + httpAgent.substring(System.getProperty("http.agent").indexOf("("))
                                )
                                urlConnection.setRequestProperty(
                                    "Content-Type",
                                    "application/x-www-form-urlencoded;charset=UTF-8"
                                )
                                urlConnection.doInput = true
                                urlConnection.doOutput = true
                                // The request body has the form
                                // [[["<rpcId>","[\"<text>\",\"<language>\",true]",null,"generic"]]],
                                // which is URL-encoded as the f.req form field.
                                val requestBody = "[[[\"" + rpcId + "\",\"[\\\"" + escapedText + "\\\",\\\"" +
                                        voiceLanguage + "\\\",true]\",null,\"generic\"]]]"
                                val outputStream = urlConnection.outputStream
                                outputStream.write(("f.req=" + URLEncoder.encode(requestBody, "UTF-8")).toByteArray())
                                outputStream.flush()
                                // A send failure for one key sets -1 and moves to the next key
                                // rather than abandoning the engine.
                                responseCode = urlConnection.responseCode
                            } catch (exception: Exception) {
                                responseCode = -1
                                continue
                            }
                            if (responseCode == 200) {
                                try {
                                    val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                                    val buffer = StringBuffer()
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        buffer.append(line)
                                    }
                                    reader.close()
                                    val response = buffer.toString()
                                    // The payload is the text between the "wrb.fr" marker carrying
                                    // this rpcId and the trailing null,null,null,"generic" block;
                                    // both must be present before any substring is taken.
                                    val marker = "\"wrb.fr\",\"" + rpcId + "\",\""
                                    if (response.contains(marker) && response.contains("\",null,null,null,\"generic\"]")) {
                                        var payload = response.substring(
                                            response.indexOf(marker) + marker.length,
                                            response.indexOf("\",null,null,null,\"generic\"]")
                                        )
                                        // Trims anything after the last "]" and before the first
                                        // "[", so the JSON array can be parsed even when extra
                                        // characters remain at either end.
                                        if (!payload.endsWith("]")) {
                                            payload = payload.substring(0, payload.lastIndexOf("]"))
                                        }
                                        if (!payload.startsWith("[")) {
                                            payload = payload.substring(payload.indexOf("["))
                                        }
                                        // The payload is itself an escaped JSON string, so one
                                        // level of \\ and \" escaping is undone before parsing.
                                        val resultArray = JsonParser.parse(
                                            payload.replace("\\\\", "\\").replace("\\\"", "\"")
                                        ).asArray()
                                        // The audio is accepted only when the first element is a
                                        // primitive; that element is the Base64 audio saved below.
                                        if (resultArray.elements.size != 0 && resultArray.get(0) is JsonPrimitive) {
                                            // The decoded string is discarded; the decode serves
                                            // as a check, since malformed Base64 throws, the catch
                                            // sets -1 and the loop tries the next key.
                                            String(
                                                Base64.decode(resultArray.get(0).asString().toByteArray(charset("UTF-8")), Base64.DEFAULT),
                                                charset("UTF-8")
                                            )
                                            audioBase64 = resultArray.get(0).asString()
                                            break
                                        }
                                        // A matched response without a usable first element counts
                                        // as a failure for this key, and the loop continues.
                                        responseCode = -1
                                    }
                                } catch (exception: Exception) {
                                    responseCode = -1
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        audioBase64 = ""
                        responseCode = -1
                    }
                } else if (!engine.equals("V5VGQSJV", ignoreCase = true) && !engine.equals("6DT4H2QP", ignoreCase = true)) {
                    try {
                        val urlConnection = URL(urlString).openConnection() as HttpsURLConnection
                        connection = urlConnection
                        urlConnection.readTimeout = 5000
                        urlConnection.connectTimeout = 5000
                        urlConnection.requestMethod = "GET"
                        urlConnection.addRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 " + System.getProperty("http.agent")
                                .substring(System.getProperty("http.agent").indexOf("("))
                        )
                        // audioBase64 stays empty so the file step below copies connection's input
                        // stream rather than decoding text.
                        responseCode = urlConnection.responseCode
                        audioBase64 = ""
                    } catch (exception: Exception) {
                        audioBase64 = ""
                        responseCode = -1
                    }
                } else {
                    // V5VGQSJV and 6DT4H2QP choose a voice from bing_paid_voice_list, a JSON array
                    // of objects with locale, name and gender, and fall back at once when the list
                    // is empty, unparseable or has no match.
                    System.currentTimeMillis()
                    val preferences = PreferenceManager.getDefaultSharedPreferences(speechContext)
                    val voiceList = preferences.getString("bing_paid_voice_list", "")!!.trim()
                    if (voiceList.isEmpty()) {
                        requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                        return
                    }
                    var voiceLocale = cacheLocale
                    var voiceName = ""
                    var voiceGender = ""
                    var isVoiceFound = false
                    try {
                        val voices = JSONArray(voiceList)
                        for (index in 0 until voices.length()) {
                            val voice = voices.getJSONObject(index)
                            val candidateLocale = voice.getString("locale")
                            // A voice matches its exact locale, "en-GB" serves "en-UK", and
                            // "zh-HK" serves any of the three Cantonese spellings; the first match
                            // in list order wins.
                            if (candidateLocale == locale
                                || (locale == "en-UK" && candidateLocale == "en-GB")
                                || ((locale.equals("yue-HK", ignoreCase = true)
                                        || locale.equals("zh-yue", ignoreCase = true)
                                        || locale.equals("zh-HK", ignoreCase = true)) && candidateLocale == "zh-HK")
                            ) {
                                voiceLocale = candidateLocale
                                voiceName = voice.getString("name")
                                voiceGender = voice.getString("gender")
                                isVoiceFound = true
                                break
                            }
                        }
                    } catch (exception: Exception) {
                        requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                        return
                    }
                    if (!isVoiceFound) {
                        requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                        return
                    }
                    // V5VGQSJV tries two embedded key/region pairs, centralus then eastasia, and
                    // moves to the fallback engine only when both return null.
                    if (engine.equals("V5VGQSJV", ignoreCase = true)) {
                        try {
                            connection = openAzureSpeechConnection(
                                text, voiceLocale, voiceName, voiceGender,
                                String(Base64.decode("OWNlZDIyOTZmNGJkNGMyMTg3OTRjMGI0YTExNDFiOTY=", Base64.DEFAULT), charset("UTF-8")),
                                "centralus"
                            )
                            if (connection == null) {
                                connection = openAzureSpeechConnection(
                                    text, voiceLocale, voiceName, voiceGender,
                                    String(Base64.decode("ZTQ4ZTU2Y2Q5M2JmNDgwMTgwOTE1ODIwOWUyMzc1MTY=", Base64.DEFAULT), charset("UTF-8")),
                                    "eastasia"
                                )
                            }
                            if (connection == null) {
                                System.currentTimeMillis()
                                requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                                return
                            }
                        } catch (exception: Exception) {
                            requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                            return
                        }
                    } else {
                        try {
                            // 6DT4H2QP uses the cookie-based connection; when the cookies are
                            // missing that call returns null after starting a forced refresh, so
                            // this request falls back while the next one can use the new cookies.
                            connection = openBingSpeechConnection(speechContext, text, voiceLocale, voiceName, voiceGender)
                            if (connection == null) {
                                requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                                return
                            }
                        } catch (exception: Exception) {
                            requestSpeech(speechRate, speechContext, speechHandler, text, locale, getFallbackEngine(engine))
                            return
                        }
                    }
                    // Reaching here means a 200 connection is open, so responseCode is set to 200
                    // by hand and the body is streamed in the file step.
                    cacheLocale = locale
                    audioBase64 = ""
                    responseCode = 200
                }
                // Any non-200 outcome falls back. For HLS8CRRZ and lLUdug2N a forced configuration
                // refresh is requested first unless isLatestInfo is already true.
                if (responseCode != 200) {
                    if ((engine.equals("HLS8CRRZ", ignoreCase = true) || engine.equals("lLUdug2N", ignoreCase = true))
                        && !PreferenceManager.getDefaultSharedPreferences(speechContext).getBoolean("isLatestInfo", false)
                    ) {
                        updateLatestInfo(speechContext, true)
                    }
                    // cacheLocale is passed on, so the next engine receives the locale as possibly
                    // rewritten by the lLUdug2N branch.
                    requestSpeech(speechRate, speechContext, speechHandler, text, cacheLocale, getFallbackEngine(engine))
                    return
                }
                // The key is Base64 of "Base64(text)|locale|date|engine" with line breaks removed,
                // for example the Base64 of "aGk=|en|<date>|XZ5R9DWR" for text "hi".
                // Base64.DEFAULT inserts line breaks in long output, which would break both file
                // names and the pipe-separated cache.
                var cacheKey = ""
                try {
                    cacheKey = Base64.encodeToString(
                        (Base64.encodeToString(text.toByteArray(charset("UTF-8")), Base64.DEFAULT).replace("\r\n", "")
                            .replace("\n", "") + "|" + cacheLocale + "|" + getCurrentDate() + "|" + engine).toByteArray(charset("UTF-8")),
                        Base64.DEFAULT
                    ).replace("\r\n", "").replace("\n", "")
                    // Both extensions are cleared first, so a leftover file from an earlier run
                    // with the same key cannot pass the size check below.
                    val wavPath = speechContext.filesDir.toString() + File.separator + cacheKey + ".wav"
                    val mp3Path = speechContext.filesDir.toString() + File.separator + cacheKey + ".mp3"
                    val wavFile = File(wavPath)
                    if (wavFile.exists()) {
                        wavFile.delete()
                    }
                    val mp3File = File(mp3Path)
                    if (mp3File.exists()) {
                        mp3File.delete()
                    }
                    // XZ5R9DWR and R88N3cgW are saved as .mp3 and every other engine as .wav, and
                    // the validity check below uses the same split.
                    val audioPath = if (!engine.equals("XZ5R9DWR", ignoreCase = true) && !engine.equals("R88N3cgW", ignoreCase = true)) {
                        wavPath
                    } else {
                        mp3Path
                    }
                    val audioFile = File(audioPath)
                    if (audioFile.exists()) {
                        audioFile.delete()
                    }
                    // Streams the body in 51200-byte chunks; connection!! throws when no
                    // connection was opened, and the outer catch then deletes partial files and
                    // falls back.
                    if (audioBase64.isEmpty()) {
                        val inputStream = BufferedInputStream(connection!!.inputStream, 51200)
                        val outputStream = FileOutputStream(audioFile)
                        val buffer = ByteArray(51200)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                        outputStream.close()
                        inputStream.close()
                    } else {
                        // Inline audio from lLUdug2N is decoded from Base64 and written in one
                        // call, replacing any existing file because append is false.
                        val outputStream = FileOutputStream(File(audioPath), false)
                        outputStream.write(Base64.decode(audioBase64.toByteArray(charset("UTF-8")), Base64.DEFAULT))
                        outputStream.close()
                    }
                    // Closed after both write paths; for inline audio this is the last RPC
                    // connection opened in the key loop.
                    connection!!.inputStream.close()
                    connection.disconnect()
                    // Files too small to hold audio are treated as a failed request
                    val isAudioValid: Boolean
                    // A .wav of 44 bytes or less is deleted and rejected, and a missing file is
                    // rejected too.
                    if (!engine.equals("XZ5R9DWR", ignoreCase = true) && !engine.equals("R88N3cgW", ignoreCase = true)) {
                        val savedWav = File(wavPath)
                        if (!savedWav.exists()) {
                            isAudioValid = false
                        } else if (savedWav.exists() && savedWav.length() <= 44L) {
                            // Deleting the undersized file keeps a rejected download from
                            // remaining in filesDir under a valid-looking name.
                            savedWav.delete()
                            isAudioValid = false
                        } else {
                            isAudioValid = true
                        }
                    } else {
                        val savedMp3 = File(mp3Path)
                        // For mp3 files the limit is 32 bytes: a 32-byte file is rejected but,
                        // unlike the wav case, left on disk.
                        isAudioValid = savedMp3.exists() && !(savedMp3.exists() && savedMp3.length() <= 32L)
                    }
                    if (isAudioValid) {
                        val preferences = PreferenceManager.getDefaultSharedPreferences(speechContext)
                        // sound_cache is a pipe-separated list of cache keys, newest first; the
                        // new key is placed at index 0 and older entries follow.
                        val soundCache = preferences.getString("sound_cache", "")!!
                        var cacheList = ""
                        if (soundCache.isEmpty()) {
                            cacheList = cacheKey
                        } else {
                            // Example: an existing "K1|K2" plus new K0 gives entries [K0, K1, K2].
                            // If K1 decodes to the same text and locale, its files are deleted and
                            // the stored list becomes "K0|K2".
                            val entries = (cacheKey + "|" + soundCache).split("\\|".toRegex()).toTypedArray()
                            // At most 25000 entries are kept; the loop does not look past that
                            // limit, and those older entries are handled after it.
                            for (index in 0 until Math.min(25000, entries.size)) {
                                // Decoding happens outside the inner try, so a stored entry that
                                // is not valid Base64 throws to the outer catch, which deletes the
                                // new files and falls back.
                                val parts = String(
                                    Base64.decode(entries[index].toByteArray(charset("UTF-8")), Base64.DEFAULT),
                                    charset("UTF-8")
                                ).split("\\|".toRegex()).toTypedArray()
                                var isDuplicate = false
                                // Index 0 is the key just written and is never treated as a
                                // duplicate of itself.
                                if (index > 0) {
                                    try {
                                        // parts[0] is compared both URL-decoded and Base64-decoded
                                        // with the text; since the key embeds Base64 of the text,
                                        // the Base64 comparison matches entries written by this
                                        // method. Engine and date are not compared, so the same
                                        // text and locale from another engine or day is replaced.
                                        if ((URLDecoder.decode(parts[0], "UTF-8") == text
                                                    || String(
                                                Base64.decode(parts[0].toByteArray(charset("UTF-8")), Base64.DEFAULT),
                                                charset("UTF-8")
                                            ) == text) && parts[1] == cacheLocale
                                        ) {
                                            val oldWav = File(speechContext.filesDir.toString() + File.separator + entries[index] + ".wav")
                                            if (oldWav.exists()) {
                                                oldWav.delete()
                                            }
                                            val oldMp3 = File(speechContext.filesDir.toString() + File.separator + entries[index] + ".mp3")
                                            if (oldMp3.exists()) {
                                                oldMp3.delete()
                                            }
                                            isDuplicate = true
                                        }
                                    } catch (exception: Exception) {
                                    }
                                }
                                // Duplicates are dropped from the list after their files are
                                // deleted; entries whose check threw stay in the list.
                                if (!isDuplicate) {
                                    if (cacheList.isNotEmpty()) {
                                        cacheList = "$cacheList|"
                                    }
                                    cacheList += entries[index]
                                }
                            }
                            // Entries beyond 25000 lose their files and are left out of the
                            // rebuilt list, so the preference never holds more than 25000 keys.
                            if (entries.size > 25000) {
                                for (index in 25000 until entries.size) {
                                    val oldWav = File(speechContext.filesDir.toString() + File.separator + entries[index] + ".wav")
                                    if (oldWav.exists()) {
                                        oldWav.delete()
                                    }
                                    val oldMp3 = File(speechContext.filesDir.toString() + File.separator + entries[index] + ".mp3")
                                    if (oldMp3.exists()) {
                                        oldMp3.delete()
                                    }
                                }
                            }
                        }
                        preferences.edit()
                        val cacheEditor = preferences.edit()
                        cacheEditor.putString("sound_cache", cacheList)
                        cacheEditor.commit()
                        // Playback starts only after the cache list is committed; the path passed
                        // on has the extension chosen for this engine.
                        playAudio(speechRate, speechContext, speechHandler, text, audioPath, cacheKey)
                        return
                    }
                    // An undersized or missing file is handled like a failed request: optional
                    // forced refresh, then the fallback engine.
                    if ((engine.equals("HLS8CRRZ", ignoreCase = true) || engine.equals("lLUdug2N", ignoreCase = true))
                        && !PreferenceManager.getDefaultSharedPreferences(speechContext).getBoolean("isLatestInfo", false)
                    ) {
                        updateLatestInfo(speechContext, true)
                    }
                    requestSpeech(speechRate, speechContext, speechHandler, text, cacheLocale, getFallbackEngine(engine))
                    return
                } catch (exception: Exception) {
                }
                // Reached only after an exception in the file stage; any partial .wav or .mp3
                // written under the key is removed before moving on.
                if (cacheKey.isNotEmpty()) {
                    val builder = StringBuilder().append(speechContext.filesDir)
                    val separator = File.separator
                    // Builds the same wav path as above through wd0.o with the separator, key and
                    // extension; the mp3 path is built directly.
                    val wavPath = wd0.o(separator, cacheKey, ".wav", builder)
                    val mp3Path = speechContext.filesDir.toString() + separator + cacheKey + ".mp3"
                    val wavFile = File(wavPath)
                    if (wavFile.exists()) {
                        wavFile.delete()
                    }
                    val mp3File = File(mp3Path)
                    if (mp3File.exists()) {
                        mp3File.delete()
                    }
                }
                if ((engine.equals("HLS8CRRZ", ignoreCase = true) || engine.equals("lLUdug2N", ignoreCase = true))
                    && !PreferenceManager.getDefaultSharedPreferences(speechContext).getBoolean("isLatestInfo", false)
                ) {
                    updateLatestInfo(speechContext, true)
                }
                // The chain continues with cacheLocale; since getFallbackEngine ends at 7ECETD8Y,
                // repeated failures end in the error message below.
                requestSpeech(speechRate, speechContext, speechHandler, text, cacheLocale, getFallbackEngine(engine))
                return
            }
            // Terminal case: no audio is produced. Text longer than
            // TextToSpeech.getMaxSpeechInputLength() gives what -5 with tts=false, and anything
            // else gives what -2 with tts=true; both carry the raw text.
            if (engine.equals("7ECETD8Y", ignoreCase = true)) {
                val message1 = Message()
                val bundle1 = Bundle()
                if (text.trim().length > TextToSpeech.getMaxSpeechInputLength()) {
                    bundle1.putString("error", "Out of Word Limit for TTS")
                    message1.what = -5
                    bundle1.putBoolean("tts", false)
                } else {
                    bundle1.putString("error", "Internet connection is required")
                    message1.what = -2
                    bundle1.putBoolean("tts", true)
                }
                bundle1.putString("raw", text)
                message1.data = bundle1
                speechHandler.sendMessage(message1)
            }
        }

        /**
         * Returns the translation of interpretText by querying engine and, on any failure, calling
         * itself with getSecondaryEngine, posting what 0 with "translate" and "raw" on success.
         * cachedText is "" on the first try and holds an unchanged result once an engine has
         * echoed the input, which lets later engines accept an echo. It makes blocking HTTP calls,
         * so it belongs off the main thread.
         */
        fun translateText(
            interpretText: String,
            fromLangCode: String,
            toLangCode: String,
            context: Context,
            engine: String,
            translateHandler: Handler?,
            cachedText: String
        ): String {
            // Engines outside the six request-building codes are handled here: V5VGQSJV gets a
            // direct JSON call, 7ECETD8Y posts the offline error, and any other code returns ""
            // without a message.
            if (!engine.equals("HLS8CRRZ", ignoreCase = true) && !engine.equals("XZ5R9DWR", ignoreCase = true)
                && !engine.equals("6DT4H2QP", ignoreCase = true) && !engine.equals("R88N3cgW", ignoreCase = true)
                && !engine.equals("lLUdug2N", ignoreCase = true) && !engine.equals("z5Eq7NbG", ignoreCase = true)
            ) {
                if (engine.equals("V5VGQSJV", ignoreCase = true)) {
                    // The text goes into a JSON string, so backslashes and quotes are escaped
                    // once; newlines are not escaped here.
                    val escapedText = interpretText.replace("\\", "\\\\").replace("\"", "\\\"")
                    val response: String = try {
                        val toParam = "to=" + mapEngineLanguageCode(toLangCode, "V5VGQSJV")
                        // "from" is left out only for the exact lowercase "auto", so the service
                        // detects the source language; the comparison is case-sensitive.
                        val params = if (fromLangCode != "auto") {
                            "from=" + mapEngineLanguageCode(fromLangCode, "V5VGQSJV") + "&to=" + mapEngineLanguageCode(toLangCode, "V5VGQSJV")
                        } else {
                            toParam
                        }
                        // The base URL is decoded from a constant and already ends in "&", so the
                        // parameters are appended directly.
                        val urlConnection = URL(
                            String(
                                Base64.decode(
                                    "aHR0cHM6Ly9hcGkuY29nbml0aXZlLm1pY3Jvc29mdHRyYW5zbGF0b3IuY29tL3RyYW5zbGF0ZT9hcGktdmVyc2lvbj0zLjAm",
                                    Base64.DEFAULT
                                ), charset("UTF-8")
                            ) + params
                        ).openConnection() as HttpsURLConnection
                        urlConnection.requestMethod = "POST"
                        urlConnection.readTimeout = 5000
                        urlConnection.connectTimeout = 5000
                        urlConnection.addRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 " + System.getProperty("http.agent")
                                .substring(System.getProperty("http.agent").indexOf("("))
                        )
                        urlConnection.setRequestProperty("Content-Type", "application/json")
                        urlConnection.setRequestProperty(
                            "Ocp-Apim-Subscription-Key",
                            String(Base64.decode("OWI5Zjg4ZmE3NGY4NDIzNDg5YzRmMGM4ZmM4MjFjMzE=", Base64.DEFAULT), charset("UTF-8"))
                        )
                        urlConnection.doOutput = true
                        urlConnection.doInput = true
                        val requestBody = "[{\"Text\": \"$escapedText\"}]"
                        val outputStream = urlConnection.outputStream
                        outputStream.write(requestBody.toByteArray())
                        outputStream.flush()
                        // Any status other than 200 or any exception gives an empty response,
                        // which parseTranslation turns into "" and the check below sends to
                        // 7ECETD8Y.
                        if (urlConnection.responseCode == 200) {
                            val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                            val buffer = StringBuffer()
                            while (true) {
                                val line = reader.readLine() ?: break
                                buffer.append(line)
                            }
                            reader.close()
                            buffer.toString()
                        } else {
                            ""
                        }
                    } catch (exception: Exception) {
                        ""
                    }
                    val translation = parseTranslation(response, engine)
                    // A blank translation moves on; from V5VGQSJV the secondary engine is
                    // 7ECETD8Y, so this path ends in the offline error.
                    if (translation.trim().isEmpty()) {
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                    }
                    // Compares base languages so an unchanged result is accepted for same-language
                    // pairs: "en-US" to "en-GB" gives "en" and "en", and "Hello" returned
                    // unchanged is kept.
                    val fromBase = if (fromLangCode.indexOf("-") > 0) fromLangCode.substring(0, fromLangCode.indexOf("-")) else fromLangCode
                    val toBase = if (toLangCode.indexOf("-") > 0) toLangCode.substring(0, toLangCode.indexOf("-")) else toLangCode
                    // When a different-language pair returns its input unchanged, the next engine
                    // is tried once with that echo as cachedText; because cachedText is then
                    // non-empty, a second echo is accepted rather than retried.
                    if (translation.trim() == interpretText && fromBase != toBase && cachedText.isEmpty()) {
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, translation.trim())
                    }
                    // Caching happens before the message is sent; cacheTranslation also cancels
                    // the current request's timeout task.
                    cacheTranslation(interpretText, fromLangCode, toLangCode, translation, context, engine)
                    val translationBundle = Bundle()
                    val translationMessage = Message()
                    translationBundle.putString("translate", translation)
                    translationBundle.putString("raw", interpretText)
                    translationMessage.what = 0
                    translationMessage.data = translationBundle
                    // translateHandler may be null, in which case only the return value carries
                    // the translation.
                    translateHandler?.sendMessage(translationMessage)
                    return translation
                }
                // End of the secondary chain: the timeout for the current request is cancelled so
                // the TimeoutTask does not also report, then what -2 is posted.
                if (engine.equals("7ECETD8Y", ignoreCase = true)) {
                    try {
                        val task = timeoutTask
                        if (task != null && !task.isCancelled && task.requestId == requestCounter) {
                            task.isCancelled = true
                            task.cancel()
                        }
                    } catch (ignored: Exception) {
                    }
                    val errorBundle = Bundle()
                    val errorMessage = Message()
                    errorBundle.putString("error", "Internet connection is required")
                    errorMessage.what = -2
                    errorMessage.data = errorBundle
                    translateHandler?.sendMessage(errorMessage)
                }
                // Every engine handled in this block returns here except V5VGQSJV on success; the
                // return value is "" and callers learn of the failure only through the handler
                // message, if any.
                return ""
            }
            // Builds the GET URL for HLS8CRRZ and XZ5R9DWR and the POST base for 6DT4H2QP;
            // R88N3cgW, lLUdug2N and z5Eq7NbG get "" and build their requests below.
            val requestUrl: String = if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                // Each line of the text becomes its own quoted array element, because newline is
                // replaced by ","; "a\nb" becomes "a","b", and parseTranslation later joins the
                // per-element results with newlines.
                val quotedText = TextUtil.concat(
                    "\"",
                    interpretText.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\",\""),
                    "\""
                )
                try {
                    val translateKeys = getTranslateKeys(context)
                    if (translateKeys != null && translateKeys.isNotEmpty()) {
                        // Placeholders are filled with the encoded text last, so encoded user text
                        // cannot be mistaken for %2, %3 or %4. The final replaces turn the
                        // template's quotes and brackets into %22, %5B and %5D, and the encoded
                        // text holds none of those raw characters.
                        val appId = translateKeys[0]
                        val baseUrl = String(
                            Base64.decode("aHR0cHM6Ly9hcGkubWljcm9zb2Z0dHJhbnNsYXRvci5jb20vdjIv", Base64.DEFAULT),
                            charset("UTF-8")
                        )
                        (if (fromLangCode != "auto") {
                            (baseUrl + "ajax.svc/TranslateArray2?appId=\"%4\"&from=\"%2\"&to=\"%3\"&texts=[%1]")
                                .replace("%3", mapEngineLanguageCode(toLangCode, "HLS8CRRZ"))
                                .replace("%2", mapEngineLanguageCode(fromLangCode, "HLS8CRRZ"))
                                .replace("%4", appId)
                                .replace("%1", URLEncoder.encode(quotedText, "UTF-8"))
                        } else {
                            (baseUrl + "ajax.svc/TranslateArray2?appId=\"%4\"&to=\"%3\"&texts=[%1]")
                                .replace("%3", mapEngineLanguageCode(toLangCode, "HLS8CRRZ"))
                                .replace("%4", appId)
                                .replace("%1", URLEncoder.encode(quotedText, "UTF-8"))
                        }).replace("\"", "%22").replace("[", "%5B").replace("]", "%5D")
                    } else {
                        ""
                    }
                } catch (exception: Exception) {
                    ""
                }
            } else if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                // The random tk pair follows the same ranges as in requestSpeech: 10000..99999 and
                // 100000..499999.
                val random = Random()
                val tk = "&tk=" + (random.nextInt(90000) + 10000) + "|" + (random.nextInt(400000) + 100000)
                val fromCode = mapEngineLanguageCode(fromLangCode, "XZ5R9DWR")
                val toCode = mapEngineLanguageCode(toLangCode, "XZ5R9DWR")
                if (fromCode.isNotEmpty() && toCode.isNotEmpty()) {
                    try {
                        // As in requestSpeech, a ".com" domain uses client=tw-ob and other domains
                        // use the lower-cased country code plus "-ob".
                        val googleDomain = getGoogleDomain(context)
                        if (googleDomain.endsWith(".com")) {
                            "https://translate." + googleDomain + "/translate_a/single?client=tw-ob&sl=" +
                                    mapEngineLanguageCode(fromCode, "XZ5R9DWR") + "&tl=" + mapEngineLanguageCode(toCode, "XZ5R9DWR") +
                                    "&hl=" + mapEngineLanguageCode(fromCode, "XZ5R9DWR") +
                                    "&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=t&dt=at&ie=UTF-8&oe=UTF-8&otf=1&ssel=0&tsel=0&kc=2&q=" +
                                    URLEncoder.encode(interpretText, "UTF-8") + tk
                        } else {
                            "https://translate." + googleDomain + "/translate_a/single?client=" +
                                    getCountryCode(context).lowercase(Locale.getDefault()) + "-ob&sl=" +
                                    mapEngineLanguageCode(fromCode, "XZ5R9DWR") + "&tl=" + mapEngineLanguageCode(toCode, "XZ5R9DWR") +
                                    "&hl=" + mapEngineLanguageCode(fromCode, "XZ5R9DWR") +
                                    "&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=t&dt=at&ie=UTF-8&oe=UTF-8&otf=1&ssel=0&tsel=0&kc=2&q=" +
                                    URLEncoder.encode(interpretText, "UTF-8") + tk
                        }
                    } catch (exception: Exception) {
                        // If building the country URL throws, the plain ".com" form with tw-ob is
                        // tried; only a second failure leaves the URL empty.
                        try {
                            "https://translate." + String(Base64.decode("Z29vZ2xl", Base64.DEFAULT), charset("UTF-8")) +
                                    ".com/translate_a/single?client=tw-ob&sl=" + mapEngineLanguageCode(fromCode, "XZ5R9DWR") +
                                    "&tl=" + mapEngineLanguageCode(toCode, "XZ5R9DWR") + "&hl=" + mapEngineLanguageCode(fromCode, "XZ5R9DWR") +
                                    "&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=t&dt=at&ie=UTF-8&oe=UTF-8&otf=1&ssel=0&tsel=0&kc=2&q=" +
                                    URLEncoder.encode(interpretText, "UTF-8") + tk
                        } catch (ignored: Exception) {
                            ""
                        }
                    }
                } else {
                    ""
                }
            } else if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                try {
                    // 6DT4H2QP uses a decoded POST base; its parameters and cookies are added in
                    // the request stage below.
                    String(Base64.decode("aHR0cHM6Ly93d3cuYmluZy5jb20vdHRyYW5zbGF0ZXYz", Base64.DEFAULT), charset("UTF-8"))
                } catch (ignored: Exception) {
                    ""
                }
            } else {
                ""
            }
            // && binds tighter than ||, so the request stage runs for any engine outside the first
            // four, which here means lLUdug2N and z5Eq7NbG, and for the first four only when their
            // URL is non-empty. Everything else reaches the final secondary call.
            if (!engine.equals("HLS8CRRZ", ignoreCase = true) && !engine.equals("XZ5R9DWR", ignoreCase = true)
                && !engine.equals("6DT4H2QP", ignoreCase = true) && !engine.equals("R88N3cgW", ignoreCase = true)
                || requestUrl.isNotEmpty()
            ) {
                var connection: HttpsURLConnection? = null
                var response = ""
                var responseCode = -1
                // 6DT4H2QP needs the cookie, key and token from refreshBingCookies; IG may be
                // blank. The values are read through appContext, so a missing initialize leaves
                // isCookieRead false and responseCode at -1.
                if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                    var clientCookie = ""
                    var bingKey = ""
                    var bingToken = ""
                    var bingIg = ""
                    var isCookieRead = false
                    try {
                        val clientPreferences = PreferenceManager.getDefaultSharedPreferences(appContext!!)
                        clientCookie = if (clientPreferences.contains("cookie_client")) clientPreferences.getString("cookie_client", "")!! else ""
                        val keyPreferences = PreferenceManager.getDefaultSharedPreferences(appContext!!)
                        bingKey = if (keyPreferences.contains("bing_cookie_key")) keyPreferences.getString("bing_cookie_key", "")!! else ""
                        val tokenPreferences = PreferenceManager.getDefaultSharedPreferences(appContext!!)
                        bingToken = if (tokenPreferences.contains("bing_cookie_token")) tokenPreferences.getString("bing_cookie_token", "")!! else ""
                        val igPreferences = PreferenceManager.getDefaultSharedPreferences(appContext!!)
                        bingIg = if (igPreferences.contains("bing_cookie_ig")) igPreferences.getString("bing_cookie_ig", "")!! else ""
                        isCookieRead = true
                    } catch (ignored: Exception) {
                    }
                    if (isCookieRead) {
                        try {
                            // With complete cookies the form is posted; otherwise a forced refresh
                            // runs and the request moves straight to the secondary engine,
                            // HLS8CRRZ.
                            if (clientCookie.isNotEmpty() && bingToken.isNotEmpty() && bingKey.isNotEmpty()) {
                                // Only the text is URL-encoded; the token and key are appended as
                                // stored.
                                val params = "fromLang=" + mapEngineLanguageCode(fromLangCode, "6DT4H2QP") +
                                        "&to=" + mapEngineLanguageCode(toLangCode, "6DT4H2QP") +
                                        "&text=" + URLEncoder.encode(interpretText, "UTF-8") +
                                        "&token=" + bingToken + "&key=" + bingKey
                                val urlConnection = URL(requestUrl + "?isVertical=1&IG=" + bingIg + "&IID=translator.5027")
                                    .openConnection() as HttpsURLConnection
                                connection = urlConnection
                                urlConnection.readTimeout = 5000
                                urlConnection.connectTimeout = 5000
                                urlConnection.requestMethod = "POST"
                                urlConnection.addRequestProperty(
                                    "User-Agent",
                                    "Mozilla/5.0 " + System.getProperty("http.agent")
                                        .substring(System.getProperty("http.agent").indexOf("("))
                                )
                                urlConnection.setRequestProperty("Cookie", clientCookie)
                                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                                urlConnection.doInput = true
                                urlConnection.doOutput = true
                                val outputStream = urlConnection.outputStream
                                outputStream.write(params.toByteArray())
                                outputStream.flush()
                                responseCode = urlConnection.responseCode
                            } else {
                                try {
                                    refreshBingCookies(context, true)
                                    return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                                } catch (ignored: Exception) {
                                }
                            }
                        } catch (exception: Exception) {
                            responseCode = -1
                        }
                    }
                } else if (engine.equals("R88N3cgW", ignoreCase = true)) {
                    if (fromLangCode.equals("auto", ignoreCase = true)) {
                        translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                        responseCode = -1
                    } else {
                        try {
                            // R88N3cgW posts to the Baidu transapi endpoint with its own language
                            // codes; the JSON body is later scanned by parseTranslation for "dst"
                            // entries.
                            val params = "from=" + mapEngineLanguageCode(fromLangCode, "R88N3cgW") +
                                    "&to=" + mapEngineLanguageCode(toLangCode, "R88N3cgW") +
                                    "&query=" + URLEncoder.encode(interpretText, "UTF-8")
                            val urlConnection = URL("https://fanyi.baidu.com/transapi").openConnection() as HttpsURLConnection
                            connection = urlConnection
                            urlConnection.readTimeout = 5000
                            urlConnection.connectTimeout = 5000
                            urlConnection.requestMethod = "POST"
                            urlConnection.addRequestProperty(
                                "User-Agent",
                                "Mozilla/5.0 " + System.getProperty("http.agent")
                                    .substring(System.getProperty("http.agent").indexOf("("))
                            )
                            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                            urlConnection.setRequestProperty("Accept-Charset", "UTF-8")
                            urlConnection.doInput = true
                            urlConnection.doOutput = true
                            val outputStream = urlConnection.outputStream
                            outputStream.write(params.toByteArray())
                            outputStream.flush()
                            responseCode = urlConnection.responseCode
                        } catch (exception: Exception) {
                            responseCode = -1
                        }
                    }
                } else if (!engine.equals("lLUdug2N", ignoreCase = true) && !engine.equals("z5Eq7NbG", ignoreCase = true)) {
                    try {
                        val urlConnection = URL(requestUrl).openConnection() as HttpsURLConnection
                        connection = urlConnection
                        urlConnection.readTimeout = 5000
                        urlConnection.connectTimeout = 5000
                        urlConnection.requestMethod = "GET"
                        urlConnection.addRequestProperty(
                            "User-Agent",
                            "Mozilla/5.0 " + System.getProperty("http.agent")
                                .substring(System.getProperty("http.agent").indexOf("("))
                        )
                        responseCode = urlConnection.responseCode
                    } catch (exception: Exception) {
                        responseCode = -1
                    }
                } else {
                    // lLUdug2N and z5Eq7NbG post RPC batches. An empty code from
                    // mapEngineLanguageCode, such as "sr-Latn" for these engines, skips them at
                    // once.
                    val fromCode = mapEngineLanguageCode(fromLangCode, engine)
                    val toCode = mapEngineLanguageCode(toLangCode, engine)
                    if (fromCode.isEmpty() || toCode.isEmpty()) {
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                    }
                    // Same two-level escaping as the speech request: a backslash becomes four
                    // backslashes, a quote three backslashes plus the quote, a newline two
                    // backslashes plus n.
                    val escapedText = interpretText.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
                        .replace("\n", "\\\\n")
                    try {
                        val endpoint = String(
                            Base64.decode(
                                "aHR0cHM6Ly90cmFuc2xhdGUuZ29vZ2xlLmNvbS9fL1RyYW5zbGF0ZVdlYnNlcnZlclVpL2RhdGEvYmF0Y2hleGVjdXRl"
                                    .toByteArray(charset("UTF-8")), Base64.DEFAULT
                            ), charset("UTF-8")
                        )
                        val translateKeys = getGoogleTranslateKeys(context)!!
                        responseCode = -1
                        // Each key is tried until one returns a translation
                        for (translateKey in translateKeys) {
                            // For lLUdug2N each stored key is the RPC id; z5Eq7NbG replaces it
                            // below with a decoded constant, so for that engine every iteration
                            // sends the same request.
                            var rpcId = translateKey
                            val urlConnection: HttpsURLConnection
                            var requestBody: String
                            try {
                                urlConnection = URL(endpoint).openConnection() as HttpsURLConnection
                                connection = urlConnection
                                urlConnection.readTimeout = 5000
                                urlConnection.connectTimeout = 5000
                                urlConnection.requestMethod = "POST"
                                urlConnection.addRequestProperty(
                                    "User-Agent",
                                    "Mozilla/5.0 " + System.getProperty("http.agent")
                                        .substring(System.getProperty("http.agent").indexOf("("))
                                )
                                urlConnection.setRequestProperty(
                                    "Content-Type",
                                    "application/x-www-form-urlencoded;charset=UTF-8"
                                )
                                urlConnection.doInput = true
                                urlConnection.doOutput = true
                                // Body form:
                                // [[["<rpcId>","[[\"<text>\",\"<from>\",\"<to>\",true],[null]]",null,"generic"]]],
                                // sent URL-encoded as f.req.
                                requestBody = "[[[\"" + rpcId + "\",\"[[\\\"" + escapedText + "\\\",\\\"" + fromCode +
                                        "\\\",\\\"" + toCode + "\\\",true],[null]]\",null,\"generic\"]]]"
                            } catch (exception: Exception) {
                                responseCode = -1
                                continue
                            }
                            // z5Eq7NbG uses its own RPC id and a body ending in 1 and [] instead
                            // of true and [null]; parseTranslation reads its reply by a deeper
                            // fixed path.
                            if (engine.equals("z5Eq7NbG", ignoreCase = true)) {
                                try {
                                    rpcId = String(Base64.decode("TWtFV0Jj".toByteArray(charset("UTF-8")), Base64.DEFAULT), charset("UTF-8"))
                                    requestBody = "[[[\"" + rpcId + "\",\"[[\\\"" + escapedText + "\\\",\\\"" + fromCode +
                                            "\\\",\\\"" + toCode + "\\\",1],[]]\",null,\"generic\"]]]"
                                } catch (exception: Exception) {
                                    responseCode = -1
                                    continue
                                }
                            }
                            try {
                                val outputStream = urlConnection.outputStream
                                outputStream.write(("f.req=" + URLEncoder.encode(requestBody, "UTF-8")).toByteArray())
                                outputStream.flush()
                                responseCode = urlConnection.responseCode
                            } catch (exception: Exception) {
                                responseCode = -1
                                continue
                            }
                            // On 200 the payload is cut out between the marker for this rpcId and
                            // the generic trailer; if the marker is missing the loop goes on to
                            // the next key with responseCode still 200.
                            if (responseCode == 200) {
                                try {
                                    val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                                    val buffer = StringBuffer()
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        buffer.append(line)
                                    }
                                    reader.close()
                                    val rawResponse = buffer.toString()
                                    val marker = "\"wrb.fr\",\"" + rpcId + "\",\""
                                    if (rawResponse.contains(marker) && rawResponse.contains("\",null,null,null,\"generic\"]")) {
                                        response = rawResponse.substring(
                                            rawResponse.indexOf(marker) + marker.length,
                                            rawResponse.indexOf("\",null,null,null,\"generic\"]")
                                        )
                                        // Trimming to the outer brackets lets the payload parse
                                        // even with stray characters around it.
                                        if (!response.endsWith("]")) {
                                            response = response.substring(0, response.lastIndexOf("]"))
                                        }
                                        if (!response.startsWith("[")) {
                                            response = response.substring(response.indexOf("["))
                                        }
                                        // One level of \\ and \" escaping is undone so
                                        // parseTranslation receives plain JSON, and the loop stops
                                        // at the first key that produced a payload.
                                        response = response.replace("\\\\", "\\").replace("\\\"", "\"")
                                        break
                                    }
                                } catch (exception: Exception) {
                                    responseCode = -1
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        response = ""
                        responseCode = -1
                    }
                }
                // A failed request moves to the secondary engine, except for HLS8CRRZ and lLUdug2N
                // while isLatestInfo is false: those force a configuration refresh and return ""
                // with no handler message, which ends this chain.
                if (responseCode != 200) {
                    if (!engine.equals("HLS8CRRZ", ignoreCase = true) && !engine.equals("lLUdug2N", ignoreCase = true)) {
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                    }
                    if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLatestInfo", false)) {
                        updateLatestInfo(context, true)
                        return ""
                    }
                    return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                }
                try {
                    // An empty response means the body has not been read yet (the GET and POST
                    // branches); the RPC branch has already filled it. Lines are joined with "\n",
                    // including a trailing one.
                    if (response.isEmpty()) {
                        val reader = BufferedReader(InputStreamReader(connection!!.inputStream))
                        val builder = StringBuilder()
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line + "\n")
                        }
                        response = builder.toString()
                    }
                    // connection!! throws when no connection was opened; the catch below then
                    // moves on to the secondary engine.
                    connection!!.inputStream.close()
                    connection.disconnect()
                    val translation = parseTranslation(response, engine)
                    // A blank parse result for HLS8CRRZ or lLUdug2N while isLatestInfo is false
                    // forces a configuration refresh and retries the same engine; otherwise the
                    // next engine is tried.
                    if (translation.trim().isEmpty()) {
                        if ((engine.equals("HLS8CRRZ", ignoreCase = true) || engine.equals("lLUdug2N", ignoreCase = true))
                            && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLatestInfo", false)
                        ) {
                            updateLatestInfo(context, true)
                            return translateText(interpretText, fromLangCode, toLangCode, context, engine, translateHandler, cachedText)
                        }
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                    }
                    val fromBase = if (fromLangCode.indexOf("-") > 0) fromLangCode.substring(0, fromLangCode.indexOf("-")) else fromLangCode
                    val toBase = if (toLangCode.indexOf("-") > 0) toLangCode.substring(0, toLangCode.indexOf("-")) else toLangCode
                    // Same echo rule as the V5VGQSJV path: an unchanged result for a
                    // different-language pair is retried once on the next engine with the echo as
                    // cachedText.
                    if (translation.trim() == interpretText && fromBase != toBase && cachedText.isEmpty()) {
                        return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, translation.trim())
                    }
                    cacheTranslation(interpretText, fromLangCode, toLangCode, translation, context, engine)
                    val translationBundle = Bundle()
                    val translationMessage = Message()
                    translationBundle.putString("translate", translation)
                    translationBundle.putString("raw", interpretText)
                    translationMessage.what = 0
                    translationMessage.data = translationBundle
                    translateHandler?.sendMessage(translationMessage)
                    return translation
                } catch (exception: Exception) {
                    // Any exception while reading or parsing falls back to the secondary engine,
                    // after the same optional configuration refresh for HLS8CRRZ and lLUdug2N.
                    if ((engine.equals("HLS8CRRZ", ignoreCase = true) || engine.equals("lLUdug2N", ignoreCase = true))
                        && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLatestInfo", false)
                    ) {
                        updateLatestInfo(context, true)
                    }
                    return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
                }
            }
            // Reached when a request-building engine produced no URL; for example, XZ5R9DWR with
            // an empty mapped language code moves on to V5VGQSJV here.
            return translateText(interpretText, fromLangCode, toLangCode, context, getSecondaryEngine(engine), translateHandler, cachedText)
        }

        /**
         * Extracts translated text from one engine's response body with a fixed path per engine. A
         * blank response, an unknown engine or any exception gives "", except that text gathered
         * before an exception in the XZ5R9DWR and R88N3cgW loops is returned as it stands.
         */
        fun parseTranslation(response: String, engine: String): String {
            val rawResponse = response.toString()
            val trimmedResponse = rawResponse.trim()
            var result = ""
            if (trimmedResponse != "") {
                try {
                    // XZ5R9DWR: the first element is an array of sentence arrays, and the first
                    // item of each is one translated piece; [[["Hola","Hello"],["mundo","world"]]]
                    // gives "Hola\nmundo".
                    if (engine.equals("XZ5R9DWR", ignoreCase = true)) {
                        val sentences = JsonParser.parse(rawResponse).asArray().get(0).asArray()
                        for (index in 0 until sentences.elements.size) {
                            if (result.isNotEmpty()) {
                                result += "\n"
                            }
                            if (sentences.get(index).asArray().get(0) != null) {
                                result += sentences.get(index).asArray().get(0).asString()
                            }
                        }
                        // The joined text is URL-decoded at the end, so "+" in the text becomes a
                        // space and "%xx" sequences are decoded; if decoding throws, the catch
                        // returns the undecoded join.
                        return URLDecoder.decode(result, "UTF-8")
                    }
                    // HLS8CRRZ: an array of objects, one per line sent; each TranslatedText value
                    // is joined with "\n", which restores the lines split at request time, and
                    // objects without that field are skipped.
                    if (engine.equals("HLS8CRRZ", ignoreCase = true)) {
                        val translations = JsonParser.parse(rawResponse).asArray()
                        val elements = translations.elements
                        // An empty array skips the return and falls through to the final return of
                        // "".
                        if (elements.size > 0) {
                            for (index in 0 until elements.size) {
                                if (translations.get(index).asObject().members.containsKey("TranslatedText")) {
                                    if (result.isNotEmpty()) {
                                        result += "\n"
                                    }
                                    result += (translations.get(index).asObject().members["TranslatedText"] as JsonElement).asString()
                                }
                            }
                            return result
                        }
                    } else if (engine.equals("6DT4H2QP", ignoreCase = true)) {
                        // 6DT4H2QP: only the first translation of the first result is used, read
                        // from [0].translations[0].text; any other shape gives "".
                        val results = JsonParser.parse(rawResponse).asArray()
                        if (results.elements.size > 0 && results.get(0).asObject().members.containsKey("translations")) {
                            val translations = (results.get(0).asObject().members["translations"] as JsonElement).asArray()
                            if (translations.elements.size > 0 && translations.get(0).asObject().members.containsKey("text")) {
                                return (translations.get(0).asObject().members["text"] as JsonElement).asString()
                            }
                        }
                    } else if (engine.equals("z5Eq7NbG", ignoreCase = true)) {
                        // z5Eq7NbG: the translation sits at root[1][0][0][5][0][0]. Each level is
                        // type- and size-checked, and root[1][0][0] must hold at least 10 items
                        // before index 5 is read.
                        val root = JsonParser.parse(rawResponse).asArray()
                        root.size()
                        if (root.elements.size >= 2) {
                            val second = root.get(1)
                            if (second is JsonArray) {
                                val level1 = second.asArray()
                                if (level1.elements.size >= 1) {
                                    val first1 = level1.get(0)
                                    if (first1 is JsonArray) {
                                        val level2 = first1.asArray()
                                        if (level2.elements.size >= 1) {
                                            val first2 = level2.get(0)
                                            if (first2 is JsonArray) {
                                                val level3 = first2.asArray()
                                                if (level3.elements.size >= 10) {
                                                    val item1 = level3.get(1)
                                                    if (item1 is JsonPrimitive) {
                                                        level3.get(1).asString()
                                                    }
                                                    val item5 = level3.get(5)
                                                    if (item5 is JsonArray) {
                                                        val level4 = item5.asArray()
                                                        if (level4.elements.size >= 1) {
                                                            val first4 = level4.get(0)
                                                            if (first4 is JsonArray) {
                                                                val level5 = first4.asArray()
                                                                if (level5.elements.size >= 1) {
                                                                    val translated = level5.get(0)
                                                                    // An empty translated string is not returned, so
                                                                    // that case ends in "" and translateText moves on to
                                                                    // the next engine.
                                                                    if (translated is JsonPrimitive && translated.asString().length > 0) {
                                                                        return translated.asString()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // V5VGQSJV follows the same [0].translations[0].text path as 6DT4H2QP but
                        // without any checks; a different shape throws and the catch returns "".
                        if (engine.equals("V5VGQSJV", ignoreCase = true)) {
                            return ((JsonParser.parse(rawResponse).asArray().get(0).asObject().members["translations"] as JsonElement)
                                .asArray().get(0).asObject().members["text"] as JsonElement).asString()
                        }
                        if (engine.equals("R88N3cgW", ignoreCase = true)) {
                            // R88N3cgW: every "dst":" occurrence contributes one line, joined with
                            // "\n"; the check for the data-array prefix decides whether the body
                            // is scanned at all.
                            if (rawResponse.indexOf("\"data\":[{\"dst\":\"") >= 0) {
                                val matcher = Pattern.compile("\"dst\":\"").matcher(rawResponse)
                                while (matcher.find()) {
                                    if (result.isNotEmpty()) {
                                        result += "\n"
                                    }
                                    // Each value runs from the first ":" after the match to the
                                    // next ","prefixWrap": text; if that text is missing,
                                    // substring throws and the lines gathered so far are returned.
                                    val fromMatch = rawResponse.substring(matcher.start())
                                    val builder = StringBuilder().append(result)
                                    val escaped = fromMatch.substring(fromMatch.indexOf("\":\"") + 3, fromMatch.indexOf("\",\"prefixWrap\":"))
                                    val length = escaped.length
                                    val buffer = StringBuffer(length)
                                    var index = 0
                                    // Unescapes \\uXXXX and control-character sequences
                                    while (index < length) {
                                        val next = index + 1
                                        val current = escaped[index]
                                        // A backslash consumes itself and the next character; a
                                        // trailing lone backslash reads past the end and throws,
                                        // which also returns the lines gathered so far.
                                        if (current == '\\') {
                                            index += 2
                                            var escapeChar = escaped[next]
                                            if (escapeChar == 'u') {
                                                var value = 0
                                                for (digit in 0 until 4) {
                                                    val hex = escaped[index]
                                                    index++
                                                    value = when (hex) {
                                                        in '0'..'9' -> (value shl 4) + hex.code - 48
                                                        in 'A'..'F' -> (value shl 4) + 10 + hex.code - 65
                                                        in 'a'..'f' -> (value shl 4) + 10 + hex.code - 97
                                                        else -> throw IllegalArgumentException("Malformed   \\uxxxx   encoding.")
                                                    }
                                                }
                                                buffer.append(value.toChar())
                                                continue
                                            }
                                            // Only t, r, n and f become control characters; any
                                            // other escaped character is kept as itself, so \"
                                            // yields " and \\ yields a single backslash.
                                            escapeChar = when (escapeChar) {
                                                't' -> '\t'
                                                'r' -> '\r'
                                                'n' -> '\n'
                                                'f' -> '\u000C'
                                                else -> escapeChar
                                            }
                                            buffer.append(escapeChar)
                                            continue
                                        }
                                        buffer.append(current)
                                        index = next
                                    }
                                    // Typographic double quotes in each value are replaced with
                                    // plain quotes before the value is added to the result.
                                    result = builder.append(buffer.toString().replace("\u201c", "\"").replace("\u201d", "\""))
                                        .toString()
                                }
                                return result
                            }
                        } else if (engine.equals("lLUdug2N", ignoreCase = true)) {
                            // lLUdug2N: the translation is the first element when it is a
                            // primitive; any other shape gives "".
                            val results = JsonParser.parse(rawResponse).asArray()
                            results.size()
                            val first = results.get(0)
                            if (first is JsonPrimitive) {
                                return results.get(0).asString()
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            return result
        }

        /**
         * Entry point for a translation. It assigns the request a number, validates the length,
         * answers from translate_cache when a fresh matching entry exists and otherwise, when any
         * network is connected, arms a 25-second TimeoutTask and calls translateText starting at
         * 6DT4H2QP. Every outcome reaches the handler, if one was given, as a Message.
         */
        fun requestTranslation(
            text: String,
            fromLocale: String,
            toLocale: String,
            context: Context,
            handler: Handler?
        ) {
            // The counter is bumped before anything else, so even a rejected or cached request
            // makes any older timeout task stale.
            requestCounter += 1
            val currentRequest = requestCounter
            try {
                val task = timeoutTask
                // Only a live task from a different request is cancelled; isCancelled is set first
                // so the task's own state reflects the cancel even if cancel() throws.
                if (task != null && !task.isCancelled && task.requestId != currentRequest) {
                    task.isCancelled = true
                    task.cancel()
                }
            } catch (ignored: Exception) {
            }
            // Lengths are measured after trim: whitespace-only text counts as 0 and gets what -4,
            // and more than 1000 characters gets what -5; neither case reaches the cache or the
            // network.
            if (text.trim().length == 0 || text.trim().length > 1000) {
                val translateMessage = Message()
                val translateBundle = Bundle()
                if (text.trim().length == 0) {
                    translateBundle.putString(
                        "error",
                        "Too many words, please shorten the original message"
                    )
                    translateMessage.what = -4
                } else if (text.trim().length > 1000) {
                    translateBundle.putString("error", "Out of Word Limit for TTS")
                    translateMessage.what = -5
                }
                translateMessage.data = translateBundle
                handler?.sendMessage(translateMessage)
                return
            }
            // First check the cache
            val translateCache: String =
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("translate_cache", "")!!
            // Locales are normalized with an empty engine name, so they take the forms
            // cacheTranslation produces for engines without special rules, such as "zh-Hant",
            // "zh-Hans" or a base code like "pt".
            val normalizedFromLocale =
                normalizeLocale(fromLocale, "")
            val normalizedToLocale =
                normalizeLocale(toLocale, "")
            try {
                // The cache is not consulted when the source is "auto". Each decoded row is
                // text|from|to|translation|date|engine, with the text and translation URL-encoded.
                if (translateCache.isNotEmpty() && fromLocale != "auto") {
                    // The lookup makes up to three passes over the rows: the exact locales given,
                    // then the normalized locales, then normalized locales cut to their base
                    // except for Chinese.
                    val cacheKeyRow: Array<String> = translateCache.split("\\|".toRegex()).toTypedArray()
                    var i = 0
                    while (i < cacheKeyRow.size) {
                        val keyRow: Array<String> = String(
                            Base64.decode(cacheKeyRow[i].toByteArray(charset("UTF8")), Base64.DEFAULT),
                            charset("UTF8")
                        ).split("\\|".toRegex()).toTypedArray()
                        // A row matches only on exact text and both locales, case-sensitive; the
                        // first fresh match is posted and ends the call without going online.
                        if (URLDecoder.decode(
                                keyRow[0],
                                "UTF-8"
                            ) == text && keyRow[1] == fromLocale && keyRow[2] == toLocale
                        ) {
                            // A short row makes keyRow[4] throw; the catch ends the whole lookup
                            // and the request goes online.
                            val expireDate = keyRow[4].toLong()
                            // The age test subtracts two eight-digit date numbers, divides by
                            // 86400 and accepts results up to 180; entries that fail it are
                            // skipped and the search continues.
                            if ((getCurrentDate().toLong() - expireDate) / 86400 <= 180) {
                                val translationMessage = Message()
                                val translationBundle = Bundle()
                                translationBundle.putString("translate", URLDecoder.decode(keyRow[3], "UTF-8"))
                                translationBundle.putString("raw", text)
                                translationMessage.what = 0
                                translationMessage.data = translationBundle
                                handler?.sendMessage(translationMessage)
                                URLDecoder.decode(keyRow[3], "UTF-8")
                                return
                            }
                        }
                        i++
                    }
                    // The normalized and base passes run only when both normalized locales are
                    // non-empty.
                    if (normalizedFromLocale.isNotEmpty() && normalizedToLocale.isNotEmpty()) {
                        var j = 0
                        while (j < cacheKeyRow.size) {
                            val keyRow: Array<String> = String(
                                Base64.decode(cacheKeyRow[j].toByteArray(charset("UTF8")), Base64.DEFAULT),
                                charset("UTF8")
                            ).split("\\|".toRegex()).toTypedArray()
                            if (URLDecoder.decode(
                                    keyRow[0],
                                    "UTF-8"
                                ) == text && keyRow[1] == normalizedFromLocale && keyRow[2] == normalizedToLocale
                            ) {
                                val expireDate = keyRow[4].toLong()
                                if ((getCurrentDate().toLong() - expireDate) / 86400 <= 180) {
                                    val translationMessage = Message()
                                    val translationBundle = Bundle()
                                    translationBundle.putString("translate", URLDecoder.decode(keyRow[3], "UTF-8"))
                                    translationBundle.putString("raw", text)
                                    translationMessage.what = 0
                                    translationMessage.data = translationBundle
                                    handler?.sendMessage(translationMessage)
                                    URLDecoder.decode(keyRow[3], "UTF-8")
                                    return
                                }
                            }
                            j++
                        }
                        // The base forms drop the region but keep Chinese whole, so "pt-BR" gives
                        // "pt" while "zh-Hans" stays "zh-Hans".
                        var normalizedFromStub = normalizedFromLocale
                        if (!normalizedFromLocale.isEmpty() && !normalizedFromLocale.startsWith(
                                "zh"
                            ) && normalizedFromLocale.indexOf("-") > 0
                        ) {
                            normalizedFromStub = normalizedFromLocale.substring(
                                0,
                                normalizedFromLocale.indexOf("-")
                            )
                        }
                        var normalizedToStub = normalizedToLocale
                        if (!normalizedToLocale.isEmpty() && !normalizedToLocale.startsWith(
                                "zh"
                            ) && normalizedToLocale.indexOf("-") > 0
                        ) {
                            normalizedToStub = normalizedToLocale.substring(
                                0,
                                normalizedToLocale.indexOf("-")
                            )
                        }
                        var k = 0
                        while (k < cacheKeyRow.size) {
                            val keyRow: Array<String> = String(
                                Base64.decode(cacheKeyRow[k].toByteArray(charset("UTF8")), Base64.DEFAULT),
                                charset("UTF8")
                            ).split("\\|".toRegex()).toTypedArray()
                            // The third pass accepts a row whose locales equal either the
                            // normalized form or its base, in any mix of the two for source and
                            // target.
                            if (URLDecoder.decode(
                                    keyRow[0],
                                    "UTF-8"
                                ) == text && (keyRow[1] == normalizedFromLocale || keyRow[1] == normalizedFromStub) && (keyRow[2] == normalizedToLocale || keyRow[2] == normalizedToStub)
                            ) {
                                val expireDate = keyRow[4].toLong()
                                if ((getCurrentDate().toLong() - expireDate) / 86400 <= 180) {
                                    val translationMessage = Message()
                                    val translationBundle = Bundle()
                                    translationBundle.putString("translate", URLDecoder.decode(keyRow[3], "UTF-8"))
                                    translationBundle.putString("raw", text)
                                    translationMessage.what = 0
                                    translationMessage.data = translationBundle
                                    handler?.sendMessage(translationMessage)
                                    URLDecoder.decode(keyRow[3])
                                    return
                                }
                            }
                            k++
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
            // If no cache was used, then request from cloud
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any network that reports itself connected counts, including one without internet
            // access.
            var isInternetConnected = false
            for (network in connectivityManager.allNetworkInfo) {
                if (network.isConnected) {
                    isInternetConnected = true
                }
            }
            // Check if there is internet
            if (isInternetConnected) {
                // The task carries the current counter, so a later request or a successful cache
                // write can tell whether it still belongs to the live request.
                val task = TimeoutTask(requestCounter, handler)
                timeoutTask = task
                // Each request gets a new Timer whose task fires after 25000 ms unless cancelled
                // first.
                Timer().schedule(task, 25000L)
                if (fromLocale.indexOf("-") > 0) {
                    fromLocale.substring(0, fromLocale.indexOf("-"))
                }
                if (toLocale.indexOf("-") > 0) {
                    toLocale.substring(0, toLocale.indexOf("-"))
                }
                // The full locales are passed on, not the cut forms computed just above, and
                // translateText runs synchronously on this thread until the chain finishes.
                translateText(text, fromLocale, toLocale, context, "6DT4H2QP", handler, "")
            } else {
                // Offline requests get what -2 with the same error text as the terminal 7ECETD8Y
                // case, but without a "raw" entry.
                val translateMessage = Message()
                val translateBundle = Bundle()
                translateBundle.putString("error", "Internet connection is required")
                translateMessage.what = -2
                translateMessage.data = translateBundle
                handler?.sendMessage(translateMessage)
            }
        }

        /**
         * Stores one translation at the front of translate_cache, removing older rows for the same
         * text and locale pair and keeping at most 25000 rows. It also cancels the current
         * request's timeout, so a translation that reaches the handler does not also time out.
         */
        fun cacheTranslation(
            sourceText: String,
            fromLocale: String,
            toLocale: String,
            translatedText: String,
            context: Context,
            engine: String
        ) {
            // Normalize locale
            val normalizedFromLocale =
                normalizeLocale(fromLocale, engine)
            val normalizedToLocale =
                normalizeLocale(toLocale, engine)
            // A locale that normalizes to "" for this engine, such as a Cantonese code under
            // XZ5R9DWR, disables caching for the pair.
            if (normalizedFromLocale.length != 0 && normalizedToLocale.length != 0) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                var newCache = ""
                val existingCache = preferences.getString("translate_cache", "")
                try {
                    // The row is text|from|to|translation|date|engine with the text and
                    // translation URL-encoded, so neither can contain a raw "|" that would break
                    // the split; the Base64 output is unwrapped for the same reason.
                    var cacheEntry = Base64.encodeToString(
                        (URLEncoder.encode(
                            sourceText,
                            "UTF-8"
                        )
                                + "|" + normalizedFromLocale + "|" + normalizedToLocale + "|" + URLEncoder.encode(
                            translatedText,
                            "UTF-8"
                        )
                                + "|" + getCurrentDate() + "|" + engine).toByteArray(charset("UTF8")),
                        Base64.DEFAULT
                    ).replace("\r\n", "").replace("\n", "")
                    // Without an existing cache the new row alone is stored.
                    if (existingCache!!.isNotEmpty()) {
                        // The new row is placed first, so the loop below keeps it at index 0 and
                        // drops older copies after it.
                        val cacheKeyRow: Array<String> = (cacheEntry + "|" + existingCache).split("\\|".toRegex()).toTypedArray()
                        // Only the first 25000 rows are examined and kept; anything older is
                        // dropped from the string without further work.
                        for (loopVar in 0 until Math.min(25000, cacheKeyRow.size)) {
                            val keyRow: Array<String> = String(
                                Base64.decode(cacheKeyRow[loopVar].toByteArray(charset("UTF8")), Base64.DEFAULT),
                                charset("UTF8")
                            ).split("\\|".toRegex()).toTypedArray()
                            // A row is kept when it is the new one (index 0) or differs in text,
                            // source or target; the date and engine are not compared, so a newer
                            // translation replaces an older one from any engine.
                            if (loopVar <= 0 || URLDecoder.decode(
                                    keyRow[0],
                                    "UTF-8"
                                ) != sourceText || keyRow[2] != normalizedToLocale || keyRow[1] != normalizedFromLocale
                            ) {
                                if (newCache.isNotEmpty()) {
                                    newCache += "|"
                                }
                                newCache += cacheKeyRow[loopVar]
                            }
                        }
                        // Reached only when there was an existing cache; cacheEntry is replaced by
                        // the rebuilt list before being stored.
                        cacheEntry = newCache
                    }
                    preferences.edit()
                    val cacheEditor = preferences.edit()
                    cacheEditor.putString("translate_cache", cacheEntry)
                    cacheEditor.commit()
                    // Cancellation runs only after a successful commit; if anything above throws,
                    // the catch skips it and the timeout stays armed.
                    val task = timeoutTask
                    if (task != null && !task.isCancelled && task.requestId == requestCounter) {
                        task.isCancelled = true
                        task.cancel()
                    }
                } catch (ignored: java.lang.Exception) {
                }
            }
        }

        /**
         * Maps a locale to the form used in translate_cache keys for an engine. Chinese codes
         * collapse to "zh-Hant" or "zh-Hans", and hyphenated codes without a special rule are cut
         * to their base, so "pt-BR" gives "pt" and "en" stays "en". An empty result means the pair
         * is not cached.
         */
        fun normalizeLocale(text: String, engine: String): String {
            // Both "-" and "_" spellings of the traditional regions are recognised, and the
            // comparison ignores case.
            if (text.equals("zh-HK", ignoreCase = true)
                || text.equals("zh_HK", ignoreCase = true)
                || text.equals("zh_TW", ignoreCase = true)
                || text.equals("zh-TW", ignoreCase = true)
                || text.equals("zh-Hant", ignoreCase = true)
                || text.equals("zh_Hant", ignoreCase = true)
            ) {
                return "zh-Hant"
            } else if (text.startsWith("zh-yue") || text.startsWith("yue")) {
                // Cantonese codes are uncacheable for XZ5R9DWR and lLUdug2N and become "zh-yue"
                // for every other engine, including the empty engine name used by
                // requestTranslation.
                return if (engine == "XZ5R9DWR" || engine == "lLUdug2N") {
                    ""
                } else {
                    "zh-yue"
                }
            } else if (text.startsWith("zh")) {
                return "zh-Hans"
            } else if (text.equals("se-KE", ignoreCase = true)) {
                return "sw"
            } else if (text.equals("sr-Cyrl", ignoreCase = true)) {
                // For XZ5R9DWR, lLUdug2N and z5Eq7NbG Cyrillic Serbian is stored as "sr"; other
                // engines keep "sr-Cyrl".
                return if (engine != "XZ5R9DWR" && engine != "lLUdug2N" && engine != "z5Eq7NbG") {
                    "sr-Cyrl"
                } else {
                    "sr"
                }
            } else if (text.equals("sr-Latn", ignoreCase = true)) {
                // Latin Serbian is uncacheable for XZ5R9DWR, lLUdug2N and z5Eq7NbG and kept whole
                // elsewhere.
                return if (engine != "XZ5R9DWR" && engine != "lLUdug2N" && engine != "z5Eq7NbG") {
                    text
                } else {
                    ""
                }
            } else if (text.equals("fr-CA", ignoreCase = true)) {
                // "fr-CA" collapses to "fr" for the same three engines and stays whole for the
                // rest.
                return if (engine == "XZ5R9DWR" || engine == "lLUdug2N" || engine == "z5Eq7NbG") {
                    "fr"
                } else {
                    text
                }
            } else if (text.equals("pt-PT", ignoreCase = true)) {
                // "pt-PT" collapses to "pt" only for XZ5R9DWR and lLUdug2N; z5Eq7NbG keeps it, as
                // its mapEngineLanguageCode rule does.
                return if (engine != "XZ5R9DWR" && engine != "lLUdug2N") {
                    text
                } else {
                    "pt"
                }
            } else if (text.contains("-")) {
                // The cut uses the first hyphen, so "es-419" gives "es"; a code beginning with "-"
                // gives "".
                return text.substring(0, text.indexOf("-"))
            } else {
                return text
            }
        }

        /**
         * Starts asynchronous playback of a saved audio file at the given rate, with listeners
         * that report back through audioHandler. A setup failure posts the same what -5 or -2
         * message as the terminal speech case.
         */
        fun playAudio(
            audioRate: Float,
            audioContext: Context,
            audioHandler: Handler,
            textRaw: String,
            audioPath: String,
            cacheKey: String
        ) {
            try {
                // A "<key>_process.wav" file left from earlier work on the same key is removed
                // before playback starts.
                val processPath = audioContext.filesDir.toString() + File.separator + cacheKey + "_process.wav"
                val audioFile = File(processPath)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
                try {
                    // The player uses the music stream and the file path chosen in requestSpeech;
                    // it is not kept in any field, so only the listeners hold on to it after this
                    // call.
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer.setDataSource(audioPath)
                    // The rate is set by copying the current playback parameters with a new speed,
                    // before preparation.
                    mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(audioRate)
                    // The listeners receive the raw text, the handler and a mode value of 0; the
                    // UnsatisfiedLinkError path below passes 1 instead.
                    mediaPlayer.setOnErrorListener(TtsErrorListener(textRaw, audioHandler, 0))
                    mediaPlayer.setOnPreparedListener(TtsPreparedListener(textRaw, audioHandler, 0))
                    // prepareAsync returns at once; readiness and errors arrive later through the
                    // listeners rather than through this method.
                    mediaPlayer.prepareAsync()
                } catch (exception: Exception) {
                    // Text longer than the platform speech limit reports what -5 with tts=false;
                    // any other setup failure reports what -2 with tts=true, and both carry the
                    // raw text.
                    val message1 = Message()
                    val bundle1 = Bundle()
                    if (textRaw.trim().length > TextToSpeech.getMaxSpeechInputLength()) {
                        bundle1.putString(
                            "error",
                            "Out of Word Limit for TTS"
                        )
                        message1.what = -5
                        bundle1.putBoolean("tts", false)
                    } else {
                        bundle1.putString(
                            "error",
                            "Internet connection is required"
                        )
                        message1.what = -2
                        bundle1.putBoolean("tts", true)
                    }
                    bundle1.putString("raw", textRaw)
                    message1.data = bundle1
                    audioHandler.sendMessage(message1)
                }
            } catch (linkError: UnsatisfiedLinkError) {
                // An UnsatisfiedLinkError is an Error, not an Exception, so the inner catch lets
                // it through to here, where playback is attempted once more with listener mode 1.
                try {
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer.setDataSource(audioPath)
                    mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(audioRate)
                    mediaPlayer.setOnErrorListener(TtsErrorListener(textRaw, audioHandler, 1))
                    mediaPlayer.setOnPreparedListener(TtsPreparedListener(textRaw, audioHandler, 1))
                    mediaPlayer.prepareAsync()
                } catch (exception: Exception) {
                    val message1 = Message()
                    val bundle1 = Bundle()
                    if (textRaw.trim().length > TextToSpeech.getMaxSpeechInputLength()) {
                        bundle1.putString(
                            "error",
                            "Out of Word Limit for TTS"
                        )
                        message1.what = -5
                        bundle1.putBoolean("tts", false)
                    } else {
                        bundle1.putString(
                            "error",
                            "Internet connection is required"
                        )
                        message1.what = -2
                        bundle1.putBoolean("tts", true)
                    }
                    bundle1.putString("raw", textRaw)
                    message1.data = bundle1
                    audioHandler.sendMessage(message1)
                }
            }
        }
    }

    /**
     * Subclasses report the current playback rate for the given source.
     */
    abstract fun getPlaybackRate(source: AudioSource): Float

    /**
     * Subclasses prepare their player before playback.
     */
    abstract fun prepare()

    /**
     * Reports whether playback is currently running.
     */
    abstract fun isPlaying(): Boolean

    /**
     * Hook for playback state changes; the default does nothing, so subclasses override it only
     * when they need the notification.
     */
    open fun onStateChanged(isPlaying: Boolean) {}

    /**
     * Turns looping on or off for the current playback.
     */
    abstract fun setLooping(loop: Boolean)

    /**
     * Frees the subclass's playback resources.
     */
    abstract fun release()

    /**
     * Sets the playback rate for the given source; it pairs with getPlaybackRate.
     */
    abstract fun setPlaybackRate(source: AudioSource, rate: Float)

}

/*
 * Implements many callback interfaces in one class; the constructor fixes a kind code and a
 * target, and each callback casts target to the type it expects and forwards to it or edits it.
 * Only l() branches on kind, choosing between a CoordinatorLayout, an AppBarLayout and a bottom
 * sheet dialog. recordEvent writes a timestamp into storage S, which hasRecordedSync and
 * shouldRefresh later read. target is the only state shared across calls, and it is mutable.
 * Callers must pair each instance with the callbacks that match its target's type, because a
 * mismatched cast throws ClassCastException.
 */
package app.ui.delegate

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.ui.delegate.f_2

import app.ads.AdConfig
import app.flashcard.PhrasebookFragment
import app.flashcard.QuizClickListener

import b1.h1_2
import b1.p1_2
import b1.q1_2
import b1.v0_2

import app.analytics.o1_2
import app.analytics.r1_2

import com.zallenix.dictionary.definition.WordPage
import com.zallenix.ecdict.R
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.hh
import com.google.android.gms.internal.ads.hu
import com.google.android.gms.internal.ads.ju1
import com.google.android.gms.internal.ads.ot
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType

import app.bridge.f1_2
import app.bridge.kt
import app.bridge.nt
import app.bridge.vb_2
import app.bridge.xf
import app.bridge.y0_2

import hd.b1_2

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Objects
import java.util.Random
import java.util.WeakHashMap

import mb.r0_2
import mb.w0_2

import o.n2_2

import org.json.JSONObject

import r0.s0_2
import r0.t1

// Shared callback holder; [kind] tells which behaviour the constructor set up and [target] is what it acts on.
class ViewDelegate private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
    e9.a_2, e.b_2, r0.s_2, xf, ISAdQualityAdListener, nt, u6.d_2, h7.h_2,
    ob.b_2, MediaViewListener, n.i, c9.g_2 {

    /**
     * Stores value as the target unchanged; the kind passed here must match the callbacks later
     * invoked, since each one casts target to its own type.
     */
    constructor(value: Any?, kind: Int) : this(kind, target = value)
    /**
     * Leaves target null, so any callback that casts and dereferences it fails until target is
     * assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, target = null)
    /**
     * Kind 7 keeps style as the target; fromStyleRes below reads these arguments from a style
     * resource.
     */
    constructor(list: ColorStateList?, list1: ColorStateList?, list2: ColorStateList?,
                size: Int, style: h9.m_2, rect: Rect) : this(7, target = style) {
        bd.k_2.c(rect.left); bd.k_2.c(rect.top); bd.k_2.c(rect.right); bd.k_2.c(rect.bottom)
    }
    constructor(text: EditText) : this(20, target = hu(text))
    /**
     * Kind 17 holds the client through a WeakReference so this instance does not keep it alive;
     * release() reads it back later.
     */
    constructor(client: h7.t_2) : this(17, target = WeakReference(client))
    /**
     * Picks the target by kind; any kind other than 6, 10, 13 and 29 gets the default from the
     * else branch.
     */
    constructor(kind: Int) : this(kind, target = null) {
        when (kind) {
            6  -> {
                // MODE_PRIVATE limits the preferences file to the calling app.
                val sharedPreferences: SharedPreferences = com.facebook.o_2.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
                target = sharedPreferences
            }
            10 -> target = kb.c_2(13)
            13 -> target = ju1(4, false)
            // From API 28 a helper builds the main-looper Handler; older versions reach the hidden
            // Handler(Looper, Callback, boolean) constructor by reflection, passing true for the
            // boolean.
            29 -> target = if (Build.VERSION.SDK_INT >= 28) {
                k0.a_2.a(Looper.getMainLooper())
            } else {
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    ).newInstance(Looper.getMainLooper(), null, true)
                } catch (e: IllegalAccessException) {
                    // If the constructor cannot be found, accessed or instantiated, a plain
                    // main-looper Handler is used instead, so construction still succeeds.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(Looper.getMainLooper())
                } catch (e: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(Looper.getMainLooper())
                } catch (e: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(Looper.getMainLooper())
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the reflected constructor is unwrapped; unchecked
                    // causes are rethrown as they are, and a checked cause is wrapped in a
                    // RuntimeException because none can be declared here.
                    when (val cause = e.cause) {
                        is RuntimeException -> throw cause
                        is Error            -> throw cause
                        else                -> throw RuntimeException(cause)
                    }
                }
            }
            else -> target = hd.v0_2.c(q1_2.b)
        }
    }

    /**
     * Calls r1_2.j on the storage before reading it, and returns true only when S holds a positive
     * value, so a zero value counts as nothing recorded.
     */
    fun hasRecordedSync(): Boolean {
        val appMeasurementSdk: r1_2 = target as r1_2
        val storage: b8.f1_2 = appMeasurementSdk.z
        r1_2.j(storage)
        return storage.S.a() > 0L
    }

    /**
     * Two unchecked casts: target must hold a b1_2 whose value is a p1_2, or this throws
     * ClassCastException.
     */
    fun getState(): p1_2 = (target as b1_2<*>).getValue() as p1_2

    /**
     * Only a view that still has a parent is set to GONE; the target's a(0) call runs either way.
     */
    fun hide(view: View) {
        if (view.getParent() != null) {
            view.setVisibility(8)
        }
        (target as j9.h_2).a(0)
    }

    /**
     * Writes the interface token, a 1 marker and the target's parcel form into one Parcel, then
     * sends it as transaction 1 with flag 1, Binder's one-way flag, so no reply parcel is passed.
     */
    override fun accept(client: Any?, result: Any?) {
        val completionSource = result as f8.i
        val proxy: hh = (client as l7.a_2).o() as l7.b_2
        val data: j7.q_2 = target as j7.q_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.x)
        u7.a_2.a
        parcel.writeInt(1)
        data.writeToParcel(parcel, 0)
        // The finally block recycles the parcel even if transact throws; the completion source is
        // only set after transact returns.
        try {
            proxy.w.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completionSource.a(null)
    }

    /**
     * Calls l(false) only when t(typeface) returns true; a false result leaves the helper
     * untouched.
     */
    override fun a(typeface: Typeface?) {
        val textHelper: f_2 = target as f_2
        if (textHelper.t(typeface)) textHelper.l(false)
    }

    /**
     * A null listener under B.l makes this and adDisplayed no-ops through the safe call.
     */
    override fun adClosed(str: String?, type: ISAdQualityAdType?) {
        (target as vb_2).B.l?.adClosed(str, type)
    }

    override fun adDisplayed(str: String?, type: ISAdQualityAdType?) {
        (target as vb_2).B.l?.adDisplayed(str, type)
    }

    /**
     * Returns false when the target's z is null, so the menu item counts as not handled.
     */
    override fun b(menu: n.k_2?, item: MenuItem?): Boolean {
        val listener: n2_2? = (target as v2.g_2).z as n2_2?
        return listener?.onMenuItemClick(item) ?: false
    }

    /**
     * These fc.i forwarders cast view to WebView and activity to Activity; null passes through,
     * but a non-null argument of another type throws ClassCastException.
     */
    override fun c(json: JSONObject?, view: View?, activity: Any?) {
        (target as fc.i).c(json, view as WebView?, activity as Activity?)
    }

    override fun e(list: ArrayList<*>): Any? =
        (target as kt).f(list)

    /**
     * Calls get on the target provider on every call and wraps the result in a new r0_2.
     */
    override fun get(): Any? {
        val dependency: w0_2 = (target as ob.d_2<*>).get() as w0_2
        return r0_2(dependency)
    }

    override fun h(json: JSONObject?, view: View?, activity: Any?) {
        (target as fc.i).h(json, view as WebView?, activity as Activity?)
    }

    override fun k(json: JSONObject?, view: WebView?, activity: Any?) {
        (target as fc.i).k(json, view, activity as Activity?)
    }

    /**
     * Every branch returns the insets it received unchanged; kind picks whether target is a
     * CoordinatorLayout (8), an AppBarLayout (21) or, for any other kind, the bottom sheet dialog.
     */
    override fun l(view: View?, insets: t1?): t1? = when (kind) {
        8 -> {
            // insets must be non-null for kind 8; the !! throws NullPointerException otherwise.
            val impl: r0.q1_2 = insets!!.a
            val coordinator: CoordinatorLayout = target as CoordinatorLayout
            // Work happens only when the insets differ from the stored ones, so repeated identical
            // dispatches cause no relayout.
            if (!Objects.equals(coordinator.I, insets)) {
                coordinator.I = insets
                // The layout stays drawable when d() is positive or a background is set; d() of 24
                // sets J true and setWillNotDraw(false), while d() of 0 with no background gives
                // setWillNotDraw(true).
                val z = insets.d() > 0
                coordinator.J = z
                coordinator.setWillNotDraw(
                    if (z || coordinator.getBackground() != null) false else true,
                )
                if (!impl.n()) {
                    // The scan ends at the last child or at the first child meeting all three
                    // conditions below.
                    var i1 = 0
                    val childCount = coordinator.getChildCount()
                    while (i1 < childCount) {
                        val viewCompatMap: WeakHashMap<*, *>? = s0_2.a
                        if (coordinator.getChildAt(i1).getFitsSystemWindows() &&
                            (coordinator.getChildAt(i1).getLayoutParams() as e0.e_2).a != null &&
                            impl.n()
                        ) break
                        i1++
                    }
                }
                // Requests a layout so the stored insets take effect on the next pass.
                coordinator.requestLayout()
            }
            insets
        }
        21 -> {
            val appBarLayout: AppBarLayout = target as AppBarLayout
            // An AppBarLayout that does not fit system windows stores null, so incoming insets are
            // not kept for it.
            val appliedInsets: t1? = if (appBarLayout.getFitsSystemWindows()) insets else null
            if (!Objects.equals(appBarLayout.B, appliedInsets)) {
                appBarLayout.B = appliedInsets
                // Drawing stays on only when S is set and the top inset is above zero.
                appBarLayout.setWillNotDraw(
                    !(appBarLayout.S != null && appBarLayout.getTopInset() > 0),
                )
                appBarLayout.requestLayout()
            }
            insets
        }
        else -> {
            // The previous edge callback is removed from the behavior's v0 list before a new
            // o8.e_2 is built from D and the insets, so only the current one stays registered.
            val bottomSheetDialog: o8.f_2 = target as o8.f_2
            val previous: o8.e_2? = bottomSheetDialog.H
            if (previous != null) {
                bottomSheetDialog.A.v0.remove(previous)
            }
            val callback = o8.e_2(bottomSheetDialog.D, insets)
            bottomSheetDialog.H = callback
            callback.e(bottomSheetDialog.getWindow())
            val behavior: BottomSheetBehavior<*> = bottomSheetDialog.A
            val current = bottomSheetDialog.H
            val callbacks = behavior.v0
            // The contains check keeps the callback from being added twice.
            if (!callbacks.contains(current)) callbacks.add(current)
            insets
        }
    }

    override fun m(json: JSONObject?, view: View?, activity: Any?) {
        (target as fc.i).m(json, view as WebView?, activity as Activity?)
    }

    override fun n(json: JSONObject?, view: View?, adFormat: f1_2?, activity: Any?) {
        (target as fc.i).n(json, view as WebView?, adFormat, activity as Activity?)
    }

    override fun o(json: JSONObject?, view: WebView?, adFormat: f1_2?, activity: Any?) {
        (target as fc.i).o(json, view, adFormat, activity as Activity?)
    }

    /**
     * Takes the first pending record from C; an empty queue logs and drops the result, and a who
     * key that no longer resolves to a fragment logs instead of delivering.
     */
    override fun onActivityResult(obj: Any?) {
        val result = obj as e.a_2
        val fragmentManager: androidx.fragment.app.i0_2 = target as androidx.fragment.app.i0_2
        val pollFirst = fragmentManager.C.pollFirst() as androidx.fragment.app.f0_2?
        if (pollFirst == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who: String = pollFirst.v
        val requestCode: Int = pollFirst.w
        val findFragmentByWho = fragmentManager.c.l(who)
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            // Delivers the saved request code together with the result's v and w fields.
            findFragmentByWho.p(requestCode, result.v, result.w)
        }
    }

    /**
     * Acts only on completion, calling c on the target's l when it is set; the other MediaView
     * events below are ignored.
     */
    override fun onComplete(view: MediaView) {
        (target as n5.e_2).l?.c()
    }

    override fun onEnterFullscreen(view: MediaView?) = Unit

    override fun onExitFullscreen(view: MediaView?) = Unit

    override fun onFullscreenBackground(view: MediaView?) = Unit

    override fun onFullscreenForeground(view: MediaView?) = Unit

    /**
     * Maps each navigation item to a code in K, e.g. phrasebook stores 1 and settings 5; no item
     * here stores 4, and an unknown id leaves K as it was while I.d(false) still runs.
     */
    override fun onNavigationItemSelected(item: MenuItem) {
        val wordPage: WordPage = target as WordPage
        when (item.getItemId()) {
            R.id.about       -> wordPage.K = 8
            R.id.dictionary  -> wordPage.K = 0
            R.id.phrasebook  -> wordPage.K = 1
            R.id.translator  -> wordPage.K = 2
            R.id.grammar     -> wordPage.K = 3
            R.id.settings    -> wordPage.K = 5
            R.id.rate        -> wordPage.K = 6
            R.id.share       -> wordPage.K = 7
            R.id.help        -> wordPage.K = 9
        }
        wordPage.I.d(false)
    }

    override fun onPause(view: MediaView?) = Unit

    override fun onPlay(view: MediaView?) = Unit

    override fun onVolumeChange(view: MediaView?, value: Float) = Unit

    override fun p(menu: n.k_2?) = Unit

    override fun q(json: JSONObject?, view: View?, extra: y0_2?, activity: Any?) {
        (target as fc.i).q(json, view as WebView?, extra, activity as Activity?)
    }

    override fun r(json: JSONObject?, view: View?, activity: Any?) {
        (target as fc.i).r(json, view as WebView?, activity as Activity?)
    }

    /**
     * Returns early when f() is true. A non-empty bundle becomes a path with one query parameter
     * per key, e.g. path "open" with q="cat" gives "open?q=cat"; an empty bundle leaves str2 null
     * and nothing is stored.
     */
    fun recordEvent(bundle: Bundle, str: String?) {
        val appMeasurementSdk: r1_2 = target as r1_2
        val runner: o1_2 = appMeasurementSdk.B
        val storage: b8.f1_2 = appMeasurementSdk.z
        r1_2.l(runner)
        runner.s()
        if (appMeasurementSdk.f()) return
        var str2: String? = null
        if (!bundle.isEmpty()) {
            val builder = Uri.Builder()
            builder.path(str)
            for (str3 in bundle.keySet()) {
                builder.appendQueryParameter(str3, bundle.getString(str3))
            }
            str2 = builder.build().toString()
        }
        if (TextUtils.isEmpty(str2)) return
        r1_2.j(storage)
        com.zallenix.ecdict.R.c(str2)
        // Storing the current time here is what hasRecordedSync and shouldRefresh later compare
        // against.
        storage.S.b(System.currentTimeMillis())
    }

    /**
     * Does nothing once the weakly held client has been collected; otherwise calls d on it.
     */
    fun release() {
        val client = (target as WeakReference<*>).get() as h7.t_2? ?: return
        client.d()
    }

    /**
     * The loop repeats until b0(value, state) returns true, re-reading the value each round so the
     * next state is chosen from fresh input.
     */
    fun setState(newState: p1_2) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow: b1_2<Any?> = target as b1_2<Any?>
        do {
            val value: Any? = stateFlow.getValue()
            val current = value as p1_2
            // An h1_2 or q1_2.b is always replaced; a b1.e_2 is replaced only by a larger a, e.g.
            // current a = 3 moves to new a = 5 but keeps itself against a = 2; a v0_2 is never
            // replaced; any other type throws.
            val state: p1_2 = when {
                current is h1_2<*> || current == q1_2.b -> newState
                current is b1.e_2 -> if (newState.a > current.a) newState else current
                current is v0_2   -> current
                else -> throw androidx.fragment.app.q_2(13, 0.toByte())
            }
        } while (!stateFlow.b0(value, state))
    }

    /**
     * True only when a positive stored time exists and more than y.B(null, b8.f0_2.j0)
     * milliseconds have passed; stored 1000, now 5000 and a limit of 3000 give 4000 > 3000, so
     * true.
     */
    fun shouldRefresh(): Boolean {
        if (hasRecordedSync()) {
            val appMeasurementSdk: r1_2 = target as r1_2
            val currentTimeMillis = System.currentTimeMillis()
            val storage: b8.f1_2 = appMeasurementSdk.z
            r1_2.j(storage)
            if (currentTimeMillis - storage.S.a() > appMeasurementSdk.y.B(null, b8.f0_2.j0)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a native ad card for the phrasebook list; adLoading is cleared on success and in the
     * catch block, so neither path leaves it set.
     */
    override fun v(ot1: ot) {
        val adImage = ot1.c
        val phrasebookFragment: PhrasebookFragment = target as PhrasebookFragment
        Log.e("admobAdNative", "onAppAdLoaded")
        try {
            val headline      = ot1.b().toString()
            val body          = ot1.g().toString()
            val callToAction  = ot1.a().toString()
            // A null advertiser becomes an empty string, so the blank check below skips its view.
            val advertiser    = if (ot1.f() != null) ot1.f().toString() else ""
            val inflate: ViewGroup = PhrasebookFragment.fillNativeAdView(
                phrasebookFragment.c().getLayoutInflater().inflate(R.layout.card_view_ad_admob, null) as ViewGroup,
                headline, callToAction, body, advertiser
            )
            val adView: NativeAdView = inflate.findViewById<View>(R.id.adUnit) as NativeAdView
            adView.setImageView(adView.findViewById(R.id.imageView))
            // Without an ad image one of three bundled drawables is picked at random; nextInt(3)
            // yields 0 to 2, matching the array's indices.
            val identifiers = intArrayOf(R.drawable.ad1, R.drawable.ad2, R.drawable.ad3)
            if (adImage != null) {
                (adView.getImageView() as ImageView).setImageDrawable(adImage.b)
            } else {
                (adView.getImageView() as ImageView).setImageResource(identifiers[Random().nextInt(3)])
            }
            adView.findViewById<View>(R.id.imageView).setVisibility(0)
            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle))
            adView.setBodyView(adView.findViewById(R.id.nativeAdBody))
            adView.setCallToActionView(adView.findViewById(R.id.nativeAdCallToAction))
            // A blank or whitespace-only advertiser leaves no advertiser view registered.
            if (advertiser.trim { it <= ' ' }.isNotEmpty()) {
                adView.setAdvertiserView(adView.findViewById(R.id.nativeAdAdvertiser))
            }
            // The ad is attached only after every asset view has been set on adView.
            adView.setNativeAd(ot1)
            inflate.findViewById<View>(R.id.remove_ads).setOnClickListener(
                QuizClickListener(phrasebookFragment, 3)
            )
            // Adds the filled card to the list adapter, then reports a show event before clearing
            // adLoading.
            phrasebookFragment.adapter.h(inflate)
            AdConfig.sendEvent(phrasebookFragment.c(), "admob_native_ads", "show", "real_image", -1)
            phrasebookFragment.adLoading = false
        } catch (e: Exception) {
            phrasebookFragment.adLoading = false
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * A styleResId of 0 fails the check before any attributes are read; the offsets go from
         * indices 0, 2, 1, 3 into left, top, right, bottom.
         */
        @JvmStatic
        fun fromStyleRes(context: Context, i1: Int): ViewDelegate {
            bd.k_2.b("Cannot create a CalendarItemStyle with a styleResId of 0", i1 != 0)
            val obtainStyledAttributes: TypedArray = context.obtainStyledAttributes(i1, i8.a_2.v)
            val dimensionPixelOffset    = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2   = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3   = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4   = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val rect          = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            val fillColor     = p7.a_2.h(context, obtainStyledAttributes, 4)
            val textColor     = p7.a_2.h(context, obtainStyledAttributes, 9)
            val strokeColor   = p7.a_2.h(context, obtainStyledAttributes, 7)
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val resourceId1   = obtainStyledAttributes.getResourceId(5, 0)
            val resourceId2   = obtainStyledAttributes.getResourceId(6, 0)
            var build         = h9.m_2.f(resourceId1, resourceId2, context).a()
            // Recycles the TypedArray only after its last read, since it must not be used once
            // recycled.
            obtainStyledAttributes.recycle()
            return ViewDelegate(fillColor, textColor, strokeColor, dimensionPixelSize, build, rect)
        }
    }
}

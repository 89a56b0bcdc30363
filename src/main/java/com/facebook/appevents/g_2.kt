/*
 * Serializes app events to and from a private file, checks event names, formats log messages and
 * maps single-bit type flags to indexes. All of this sits in static helpers beside an abstract set
 * of callbacks that subclasses implement. persistEvents overwrites the file
 * "AppEventsLogger.persistedevents". readPersistedEvents reads it and then deletes it, so each
 * written batch can be read back only once. validateEventName shares the collection e_2.A across
 * calls and locks it for each access. formatMessage relies on lenientToString, so one argument
 * whose toString throws does not make the whole message fail.
 */
package com.facebook.appevents

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import g7.ApiClient
import g7.ConnectionCallbacks
import g7.OnConnectionFailedListener
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import o.DrawableResolver
import ra.ClientSettings
import app.constraints.ExerciseBean
import z2.FieldRef
import z2.FieldType
import z2.FieldValue

/**
 * Subclasses supply the abstract callbacks, while the companion helpers need no instance.
 */
abstract class g_2 {
    abstract fun applyTransformation(transformation: TransformationMethod?): TransformationMethod?
    open fun buildClient(context: Context, looper: Looper, settings: ClientSettings, options: Any?, callbacks: ConnectionCallbacks, listener: OnConnectionFailedListener): ApiClient {
        // The default throws, so any subclass used through createClient must override this method
        // or createClient itself.
        throw UnsupportedOperationException("buildClient must be implemented")
    }
    abstract fun canHandle(type: FieldType, a: FieldRef, b: FieldRef): Boolean
    abstract fun areEquivalent(type: FieldType, a: Any?, b: Any?): Boolean
    abstract fun compareValues(type: FieldType, a: FieldValue, b: FieldValue): Boolean
    abstract fun filterInputs(inputs: Array<InputFilter>?): Array<InputFilter>?
    abstract fun isEnabled(): Boolean
    abstract fun onError(error: Throwable?)
    abstract fun onEvent(event: ExerciseBean?)
    abstract fun onChanged(value: FieldValue, prev: FieldValue)
    abstract fun onThreadChanged(thread: FieldValue, prev: Thread?)
    abstract fun setActive(active: Boolean)
    abstract fun setVisible(visible: Boolean)
    /**
     * Passes every argument unchanged to buildClient, so overriding buildClient alone changes how
     * clients are created.
     */
    open fun createClient(context: Context, looper: Looper, settings: ClientSettings, options: Any?, callbacks: ConnectionCallbacks, listener: OnConnectionFailedListener): ApiClient {
        return buildClient(context, looper, settings, options, callbacks, listener)
    }

    companion object {
        /**
         * Identity is checked first, so two nulls are equal. A null a with a non-null b is
         * unequal, and a null b reaches a.equals(null), which yields false for a standard equals.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || a != null && a == b

        @JvmStatic
        fun getResourceDrawable(context: Context?, id: Int): Drawable? = DrawableResolver.get().getDrawable(context, id)

        /**
         * Takes a flag that has exactly one bit set, from 1 up to 512, and returns that bit's
         * position: 64 gives 6. Combined flags such as 3, and zero, fall to the throwing branch.
         */
        @JvmStatic
        fun getTypeIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        // Reads the persisted events and always deletes the file afterwards.
        @JvmStatic
        @Synchronized
        fun readPersistedEvents(): PersistedEvents {
            val context = FacebookSdk.getApplicationContext()

            // Each failure branch yields null, and the elvis at the end turns null into an empty
            // PersistedEvents, so callers never receive null.
            return try {
                f_2(BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents"))).use { inputStream ->
                    inputStream.readObject() as PersistedEvents
                }
            } catch (e: FileNotFoundException) {
                null
            } catch (e: IOException) {
                Log.w("com.facebook.appevents.g", "Got unexpected exception while reading events: ", e)
                null
            } catch (e: ClassNotFoundException) {
                Log.w("com.facebook.appevents.g", "Got unexpected exception while reading events: ", e)
                null
            } finally {
                // This runs after a successful read and after a failed one alike, so a file that
                // could not be read is also removed.
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w("com.facebook.appevents.g", "Got unexpected exception when removing events file: ", e)
                }
            } ?: PersistedEvents()
        }

        @JvmStatic
        fun persistEvents(events: PersistedEvents?) {
            val context = FacebookSdk.getApplicationContext()

            try {
                // Mode 0 is Context.MODE_PRIVATE, so this replaces any earlier file instead of
                // appending to it.
                ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0))).use { outputStream ->
                    outputStream.writeObject(events)
                }
            } catch (e: IOException) {
                Log.w("com.facebook.appevents.g", "Got unexpected exception while persisting events: ", e)

                // Removing a partly written file keeps readPersistedEvents from meeting a
                // truncated stream later.
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ignored: Exception) {
                }
            }
        }

        @JvmStatic
        fun validateEventName(eventName: String) {
            // Names of 1 to 40 characters pass, while an empty name or one of 41 characters
            // throws.
            if (eventName.isEmpty() || eventName.length > 40) {
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        eventName,
                        40
                    )
                )
            }

            // When the name is already present in e_2.A, the pattern check below is skipped.
            val removed = synchronized(e_2.A) {
                eventName in e_2.A
            }

            if (!removed) {
                // The first character must be a letter, digit or underscore, and later characters
                // may also be spaces or hyphens. "my event-1" matches, but "-x" and " x" do not.
                val matcher = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matcher(eventName)
                if (!matcher.matches()) {
                    throw FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            eventName
                        )
                    )
                }

                // The name is added only after it passes both checks, so later calls with the same
                // name skip the pattern match.
                synchronized(e_2.A) {
                    e_2.A.add(eventName)
                }
            }
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun formatMessage(message: String, vararg args: Any?): String {
            var current = 0
            var i = 0
            // Reserves 16 characters per argument as a rough guess for the substituted text.
            val result = StringBuilder(message.length + args.size * 16)

            while (i < args.size) {
                val placeholderIndex = message.indexOf("%s", current)
                // The loop stops at whichever runs out first, the placeholders or the arguments.
                if (placeholderIndex == -1) {
                    break
                }

                result.append(message, current, placeholderIndex)
                result.append(lenientToString(args[i]))
                current = placeholderIndex + 2
                i++
            }

            // Any "%s" without a matching argument is left in the copied text as it stands.
            result.append(message, current, message.length)
            // Arguments left over are listed at the end: ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
            if (i < args.size) {
                var separator = " ["

                while (i < args.size) {
                    result.append(separator)
                    result.append(lenientToString(args[i]))
                    separator = ", "
                    i++
                }

                result.append(']')
            }

            return result.toString()
        }

        @JvmStatic
        fun lenientToString(obj: Any?): String {
            if (obj == null) {
                return "null"
            }

            return try {
                obj.toString()
            } catch (exception: Exception) {
                // Builds the default Object-style identity, so the fallback text never calls the
                // toString that failed.
                val objectId = obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectId",
                        exception
                    )
                val className = exception::class.java.name

                // Produces text such as "<com.example.Foo@1a2b threw
                // java.lang.IllegalStateException>".
                StringBuilder(objectId.length + className.length + 1).apply {
                    append('<')
                    append(objectId)
                    append(" threw ")
                    append(className)
                    append('>')
                }.toString()
            }
        }

        /**
         * With signed bytes, the UTF-8 continuation range 0x80 to 0xBF is -128 to -65. So 0xBF
         * (-65) gives false, while 0xC0 (-64) and ASCII 'A' (65) give true.
         */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean = value > -65
    }
}

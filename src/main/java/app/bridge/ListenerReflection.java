package app.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ListenerReflection {

    public static Class listenerInfoType;
    public static Object listenerInfoOwner;
    public static Field unusedField;
    public static Field listenerInfoField;
    public static Field clickListenerField;
    public static Field touchListenerField;
    public static final String logTag = StringFog.decrypt("", "");
    public static final String clickListenerName = StringFog.decrypt("", "");
    public static final String touchListenerName = StringFog.decrypt("", "");
    public static final String unusedName = StringFog.decrypt("", "");
    public static final String listenerInfoName = StringFog.decrypt("", "");
    public static final String unusedNameF = StringFog.decrypt("", "");
    public static final String infoListenerName;
    public static final String completionListenerName;
    public static final String preparedListenerName;
    public static final String seekListenerName;
    public static final String unusedNameK;

    static {
        StringFog.decrypt("", "");
        infoListenerName = StringFog.decrypt("", "");
        completionListenerName = StringFog.decrypt("", "");
        preparedListenerName = StringFog.decrypt("", "");
        seekListenerName = StringFog.decrypt("", "");
        unusedNameK = StringFog.decrypt("", "");
    }

    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class listenerInfoClass = listenerInfo.getClass();
                synchronized (ReflectionLock.class) {
                    if (touchListenerField == null) {
                        touchListenerField = findField(touchListenerName, listenerInfoClass);
                    }
                }
                return (View.OnTouchListener) touchListenerField.get(listenerInfo);
            }
        } catch (Exception exception) {
            return null;
        }
        return null;
    }

    public static View.OnClickListener getClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class listenerInfoClass = listenerInfo.getClass();
                synchronized (ReflectionLock.class) {
                    if (clickListenerField == null) {
                        clickListenerField = findField(clickListenerName, listenerInfoClass);
                    }
                }
                return (View.OnClickListener) clickListenerField.get(listenerInfo);
            }
        } catch (Exception exception) {
            return null;
        }
        return null;
    }

    public static Object getListenerInfo(View view) {
        try {
            synchronized (ReflectionLock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(listenerInfoName, View.class);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Field findField(String name, Class owner) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception exception) {
            String tag = logTag;
            String message = StringFog.decrypt("", "");
            Utils.logError(tag, message, exception, false);
            return null;
        }
    }

    public static void hookSeekCompleteListener(MediaPlayer mediaPlayer, MediaPlayerCallback callback) {
        try {
            Field field = findField(seekListenerName, MediaPlayer.class);
            MediaPlayer.OnSeekCompleteListener listener =
                    (MediaPlayer.OnSeekCompleteListener) field.get(mediaPlayer);
            if (!(listener instanceof SeekCompleteDelegate)) {
                field.set(mediaPlayer, new SeekCompleteDelegate(listener, callback));
            }
        } catch (Exception exception) {
            String tag = logTag;
            String message = StringFog.decrypt("", "");
            Utils.logError(tag, message, exception, false);
        }
    }

    public static void hookPreparedListener(MediaPlayer mediaPlayer, MediaPlayerCallback2 callback) {
        try {
            Field field = findField(preparedListenerName, MediaPlayer.class);
            MediaPlayer.OnPreparedListener listener =
                    (MediaPlayer.OnPreparedListener) field.get(mediaPlayer);
            if (!(listener instanceof MediaPlayerHolder)) {
                field.set(mediaPlayer, new MediaPlayerHolder(listener, callback));
            }
        } catch (Exception exception) {
            String tag = logTag;
            String message = StringFog.decrypt("", "");
            Utils.logError(tag, message, exception, false);
        }
    }

    public static void hookInfoListener(MediaPlayer mediaPlayer, MediaErrorListener callback) {
        try {
            Field field = findField(infoListenerName, MediaPlayer.class);
            MediaPlayer.OnInfoListener listener =
                    (MediaPlayer.OnInfoListener) field.get(mediaPlayer);
            if (!(listener instanceof MediaInfoListener)) {
                field.set(mediaPlayer, new MediaInfoListener(listener, callback));
            }
        } catch (Exception exception) {
            String tag = logTag;
            String message = StringFog.decrypt("", "");
            Utils.logError(tag, message, exception, false);
        }
    }

    public static void hookCompletionListener(MediaPlayer mediaPlayer, PlayerEventCallback callback) {
        try {
            Field field = findField(completionListenerName, MediaPlayer.class);
            MediaPlayer.OnCompletionListener listener =
                    (MediaPlayer.OnCompletionListener) field.get(mediaPlayer);
            if (!(listener instanceof CompletionListenerWrapper)) {
                field.set(mediaPlayer, new CompletionListenerWrapper(listener, callback));
            }
        } catch (Exception exception) {
            String tag = logTag;
            String message = StringFog.decrypt("", "");
            Utils.logError(tag, message, exception, false);
        }
    }
}

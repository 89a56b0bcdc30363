package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.ui.delegate.ViewDelegate;

public final class ReflectiveAccessor extends Utils
    implements FieldAccess, MethodInvoker {

    public static final String KEY_CALL;


    public static final String KEY_GET;


    public static final String KEY_SET;


    public static final String KEY_HAS_FIELD;


    public static final String KEY_FIELD;



    public static final String KEY_HAS_COLLECTION;

    public static final String KEY_COLLECTION;


    public static final String KEY_HAS_MAP;

    public static final String KEY_MAP;

    public static final String KEY_PARENT;


    public static final String KEY_TARGET;

    public Collection collection;

    public Field field;

    public Map map;


    public final FieldAccess parent;

    public final Object target;


    static {
        KEY_CALL = StringFog.decrypt("", "");
        KEY_GET = StringFog.decrypt("", "");
        KEY_SET = StringFog.decrypt("", "");
        KEY_HAS_FIELD = StringFog.decrypt("", "");
        KEY_FIELD = StringFog.decrypt("", "");
        KEY_HAS_COLLECTION = StringFog.decrypt("", "");
        KEY_COLLECTION = StringFog.decrypt("", "");
        KEY_HAS_MAP = StringFog.decrypt("", "");
        KEY_MAP = StringFog.decrypt("", "");
        KEY_PARENT = StringFog.decrypt("", "");
        KEY_TARGET = StringFog.decrypt("", "");
    }

    public ReflectiveAccessor(Collection collection, Object obj, ReflectiveAccessor parent) {
        super(18);
        this.collection = collection;
        this.target = obj;
        this.parent = parent;
    }


    public ReflectiveAccessor(Field field, Object obj, ReflectiveAccessor parent) {
        super(18);
        this.field = field;
        this.target = obj;
        this.parent = parent;
    }

    public ReflectiveAccessor(Map map, Object obj, ReflectiveAccessor parent) {
        super(18);
        this.map = map;
        this.target = obj;
        this.parent = parent;
    }


    public final Object getFieldValue() {
        Object obj = this.target;
        Field field = this.field;
        if (field != null) {
            try {
                return field.get(obj);
            } catch (Exception unused) {
                return null;
            }
        } else {
            if (this.collection != null || this.map != null) {
                return obj;
            }
            return null;
        }
    }


    @Override
    public final Object invoke(AdMessageHandler messageHandler, String methodName, ArrayList parameters, ViewDelegate parameter, ScriptScope scriptScope) {
        Object result;
        boolean hasField;
        Object value;
        try {
            Object target = this.target;
            Map map = this.map;
            Collection collection = this.collection;
            value = null;
            Field field = this.field;
            hasField = false;
            switch (methodName.hashCode()) {
                case -1661939189:
                    if (methodName.equals(KEY_TARGET)) {
                        return target;
                    }
                    break;

                case -1249356250:
                    value = map;
                    if (methodName.equals(KEY_MAP))
                        return value;
                    break;

                case -2039060844:
                    if (methodName.equals(KEY_COLLECTION))
                        return collection;
                    break;

                case 100472786:
                    if (methodName.equals(KEY_HAS_MAP)) {
                        result = Boolean.valueOf((map != null));
                        return result;
                    }
                    break;

                case 429960040:
                    if (methodName.equals(KEY_HAS_COLLECTION)) {
                        result = Boolean.valueOf((collection != null));
                        return result;
                    }
                    break;

                case 700591008:
                    value = this.parent;
                    if (methodName.equals(KEY_PARENT))
                        return value;
                    break;

                case 1406685743:
                    if (methodName.equals(KEY_SET)) {
                        Object argument = argAt(parameters, 0, Object.class);
                        if (field == null) return null;
                        try {
                            field.set(target, argument);
                        } catch (Exception ignored) {
                        }
                        return null;
                    }
                    break;

                case 1953253188:
                    if (methodName.equals(KEY_FIELD))
                        return field;
                    break;

                case 1967798203:
                    if (methodName.equals(KEY_GET))
                        return getFieldValue();
                    break;

                case 2058833392:
                    if (methodName.equals(KEY_HAS_FIELD)) {
                        if (field != null) hasField = true;
                        return hasField;
                    }
                    break;
                default:
                    break;
            }
            new FetchFailure(messageHandler, scriptScope, KEY_CALL, methodName, 0).report(messageHandler.getSessionId());

        } catch (Exception e) {
            String sessionId = messageHandler.getSessionId();
            StringBuilder builder = new StringBuilder();
            Utils.appendDecrypted("", "", methodName, builder);
            String message = Utils.buildDecrypted("", "", builder);
            Logger2.error(sessionId, message, e, (String) null);
        }
        return null;
    }

}

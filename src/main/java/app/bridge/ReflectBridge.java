package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectBridge extends Utils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectBridge(int i) {
        super(i);
    }

    public static Field findMatchingField(ArrayList<Object> args) {
        Class<?> clazz = (Class<?>) Utils.getArg(args, 0, Class.class);
        TrackedState matcher = (TrackedState) Utils.getArg(args, 1, TrackedState.class);
        return ((ReflectionCache) ProcessCleaner.instance().reflectionCache).findField(clazz, matcher);
    }

    public static Field resolveField(ArrayList<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> clazz = (Class<?>) Utils.getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class<?> clazz2 = (Class<?>) Utils.getArg(args, 1, Class.class);
                return ((ReflectionCache) ProcessCleaner.instance().reflectionCache).findFieldOfType(clazz, clazz2);
            }
            TrackedState matcher = (TrackedState) Utils.getArg(args, 1, TrackedState.class);
            return ((ReflectionCache) ProcessCleaner.instance().reflectionCache).findField(clazz, matcher);
        }
        Object obj = Utils.getArg(args, 0, Object.class);
        Class<?> clazz3 = (Class<?>) Utils.getArg(args, 1, Class.class);
        return ((ReflectionCache) ProcessCleaner.instance().reflectionCache).findFieldOfType(obj.getClass(), clazz3);
    }

    public static List<Field> listFields(ArrayList<Object> args) {
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class<?> clazz = (Class<?>) Utils.getArg(args, 0, Class.class);
                TrackedState matcher = (TrackedState) Utils.getArg(args, 1, TrackedState.class);
                ReflectionCache reflectionCache = (ReflectionCache) ProcessCleaner.instance().reflectionCache;
                ArrayList<Field> fields = new ArrayList<>();
                reflectionCache.collectFields(clazz, matcher, fields);
                return fields;
            }
            return new ArrayList<>(0);
        }
        Object obj = Utils.getArg(args, 0, Object.class);
        boolean flag = false;
        if (args.size() > 1) {
            flag = (Boolean) Utils.getArg(args, 1, Boolean.class);
        }

        Object reflectionCache = ProcessCleaner.instance().reflectionCache;
        return Arrays.asList(ReflectionCache.getAllFields(obj.getClass(), flag, -1, null));
    }

    public static ConfigRequestHandler createRequestHandler() {
        Object reflectionCache = ProcessCleaner.instance().reflectionCache;
        return new ConfigRequestHandler();
    }

    public static Field findFieldByTypeName(ArrayList<Object> args) {
        Class<?> clazz = (Class<?>) Utils.getArg(args, 0, Class.class);
        String typeName = (String) Utils.getArg(args, 1, String.class);
        ReflectionCache reflectionCache = (ReflectionCache) ProcessCleaner.instance().reflectionCache;
        Field result;
        synchronized (ReflectionCache.class) {
            if (reflectionCache.cachedFields == null) {
                reflectionCache.cachedFields = new ArrayList<>(0);
            }

            reflectionCache.cachedFields.clear();
            ArrayList<Field> fieldsList = reflectionCache.cachedFields;

            Field[] declaredFields;
            // Fall back to the public fields when the declared ones cannot be read
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error e) {
                declaredFields = clazz.getFields();
            }

            for (Field field : declaredFields) {
                if (field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase())) {
                    field.setAccessible(true);
                    fieldsList.add(field);
                }
            }

            if (!fieldsList.isEmpty()) {
                result = fieldsList.get(0);
            } else {
                result = null;
            }
        }
        return result;
    }
}

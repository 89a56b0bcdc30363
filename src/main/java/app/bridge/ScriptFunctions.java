package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.internal.ads.dd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

import app.appset.AdQualityConnector;

public final class ScriptFunctions extends Utils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareStrings(ArrayList args) {
        String left = (String) getArg(args, 0, String.class);
        String right = (String) getArg(args, 1, String.class);
        return compareText(left, right);
    }

    public static boolean isNonEmptyString(ArrayList args) {
        String value = (String) getArg(args, 0, String.class);
        return isNotEmpty(value);
    }

    public static String findFirstMatch(ArrayList args) {
        String text = (String) getArg(args, 0, String.class);
        boolean ignoreCase = true;
        if (args.size() > 2) {
            ignoreCase = (Boolean) getArg(args, 2, Boolean.class);
        }
        if (args.get(1) instanceof String) {
            String pattern = (String) getArg(args, 1, String.class);
            return findMatch(text, pattern, ignoreCase);
        }
        JSONArray patterns = new JSONArray((Collection) getArg(args, 1, List.class));
        for (int i = 0; i < patterns.length(); i++) {
            String found = findMatch(text, patterns.optString(i), ignoreCase);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static ArrayList collectMatches(ArrayList args) {
        String text = (String) getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            String pattern = (String) getArg(args, 1, String.class);
            return findAllMatches(text, pattern, false);
        }
        JSONArray patterns = new JSONArray((Collection) getArg(args, 1, List.class));
        ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < patterns.length(); i++) {
            results.addAll(findAllMatches(text, patterns.optString(i), false));
        }
        return results;
    }

    public static ArrayList queryBiddingValues(ArrayList args) {
        Object adObject = getArg(args, 0, Object.class);
        List<String> parentTypes = (List) getArg(args, 1, List.class);
        int minArea = (Integer) getArg(args, 2, Integer.class);
        dd0 traverser = (dd0) ProcessCleaner.getInstance().requester;
        ConfigFlag startContext = new ConfigFlag(0);
        AdQualityConnector config = new AdQualityConnector(14);
        ConfigFields fields = (ConfigFields) config.target;
        fields.maxDepth = -1;
        fields.minCount = -1;
        fields.maxCount = -1;
        fields.maxHeight = -1;
        config.source = startContext;
        config.extra = null;
        fields.types = parentTypes;
        fields.minWidth = minArea;
        fields.secondaryType = ConfigFlag.class;
        fields.tertiaryType = null;
        com.google.android.gms.internal.ads.v0_2 task = new com.google.android.gms.internal.ads.v0_2(config);
        task.a = true;
        traverser.R(adObject, task, 0, null);
        return new ArrayList((HashSet) task.e);
    }

    public static String decodeGzipBase64(ArrayList args) {
        String encoded = (String) getArg(args, 0, String.class);
        if (encoded == null) {
            return null;
        }
        Handler mainHandler = ThreadHelper.mainHandler;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        if (!isNotEmpty(encoded)) {
            return null;
        }
        try {
            byte[] compressed = Base64.decode(encoded, 0);
            ByteArrayInputStream baseStream = new ByteArrayInputStream(compressed);
            GZIPInputStream reader = new GZIPInputStream(baseStream);
            ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            while (true) {
                int read = reader.read(chunk, 0, chunk.length);
                if (read == -1) {
                    break;
                }
                outputBuffer.write(chunk, 0, read);
            }
            reader.close();
            baseStream.close();
            return new String(outputBuffer.toByteArray(), StringFog.decrypt("", ""));
        } catch (Throwable ignored) {
            return null;
        }
    }

    public ScriptFunctions(int i) {
        super(i);
    }
}

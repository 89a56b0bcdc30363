package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects device integrity flags from file paths, installed packages,
 * build properties and the output of a command.
 * <p>
 * All detection logic is performed without using reflection.
 */
public final class DeviceIntegrityChecker {
    /**
     * File system paths checked for existence.
     */
    public static final String[] CHECKED_PATHS = new String[]{
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Package names checked for installation.
     */
    public static final String[] CHECKED_PACKAGES = new String[]{
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Keywords looked for (case-insensitively) in build properties.
     */
    public static final String[] BUILD_KEYWORDS = new String[]{
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Performs a best-effort collection of integrity flags.
     * Flags 1 to 4 come from paths, packages, build tags and command output;
     * flags 5 and 6 come from build properties and hardware name.
     *
     * @param context Android context used for package checks
     * @return ToggleSnapshot describing the collected flags
     */
    public static ToggleSnapshot check(Context context) {
        ArrayList flags = new ArrayList();


        String[] paths = CHECKED_PATHS;
        int pathCount = paths.length;

        for(int pathIndex = 0; pathIndex < pathCount; ++pathIndex) {
            String path = paths[pathIndex];

            try {
                if (new File(path).exists()) {
                    flags.add(Integer.valueOf(1));
                    break;
                }
            } catch (SecurityException e) {
            }
        }

        PackageManager pm = context.getPackageManager();
        String[] packages = CHECKED_PACKAGES;
        int packageCount = packages.length;

        for(int packageIndex = 0; packageIndex < packageCount; ++packageIndex) {
            String pkg = packages[packageIndex];

            try {
                pm.getPackageInfo(pkg, 0);
                flags.add(Integer.valueOf(2));
                break;
            } catch (Exception e) {
            }
        }

        String tags = Build.TAGS;
        if (tags != null && tags.contains(StringFog.decrypt("", ""))) {
            flags.add(Integer.valueOf(3));
        }

        boolean outputMatched = false;

        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            try {
                String line;
                while((line = reader.readLine()) != null) {
                    if (line.contains(StringFog.decrypt("", "")) && line.contains(StringFog.decrypt("", ""))) {
                        outputMatched = true;
                        break;
                    }
                }
            } finally {
                reader.close();
            }

            // the process is only awaited when no matching line was found
            try {
                if (!outputMatched) {
                    process.waitFor();
                }
            } finally {
                process.destroy();
                process.getErrorStream().close();
            }
        } catch (Throwable e) {
            outputMatched = false;
        }

        if (outputMatched) {
            flags.add(Integer.valueOf(4));
        }

        String[] fields = new String[]{
                Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT
        };
        boolean found = false;
        int fieldCount = fields.length;

        for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
            String value = fields[fieldIndex];
            String[] keywords = BUILD_KEYWORDS;
            int keywordCount = keywords.length;

            for(int keywordIndex = 0; keywordIndex < keywordCount; ++keywordIndex) {
                String keyword = keywords[keywordIndex];
                if (value != null && value.toLowerCase().contains(keyword.toLowerCase())) {
                    found = true;
                    break;
                }
            }

            if (found) {
                flags.add(Integer.valueOf(5));
                break;
            }
        }

        String hw = Build.HARDWARE;
        if (hw != null && hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())) {
            flags.add(Integer.valueOf(6));
        } else if (hw != null && hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())) {
            flags.add(Integer.valueOf(6));
        } else if (hw != null && hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())) {
            flags.add(Integer.valueOf(6));
        }

        boolean hasSystemFlag = false;
        Iterator systemIterator = flags.iterator();

        while(systemIterator.hasNext()) {
            Object f = systemIterator.next();
            int v = (Integer)f;
            if (v == 1 || v == 2 || v == 3 || v == 4) {
                hasSystemFlag = true;
                break;
            }
        }

        boolean hasBuildFlag = false;
        Iterator buildIterator = flags.iterator();

        while(buildIterator.hasNext()) {
            Object f = buildIterator.next();
            int v = (Integer)f;
            if (v == 5 || v == 6) {
                hasBuildFlag = true;
                break;
            }
        }

        return new ToggleSnapshot(hasSystemFlag, hasBuildFlag, flags);
    }
}

package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InstalledPackagesProvider implements ProviderInterface {

    public static final String[] knownPackagesA = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    public static final String[] knownPackagesB = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    public static final String[] knownPackagesC = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
    };

    public final Context context;

    public InstalledPackagesProvider(Context context) {
        this.context = context;
    }

    @Override
    public final ResultBundle getProvider() {
        ArrayList<Integer> matchedCategories = new ArrayList<Integer>();
        ArrayList<String> catA = filterInstalled(knownPackagesA);
        if (!catA.isEmpty()) {
            matchedCategories.add(40);
        }
        ArrayList<String> catB = filterInstalled(knownPackagesB);
        if (!catB.isEmpty()) {
            matchedCategories.add(41);
        }
        ArrayList<String> catC = filterInstalled(knownPackagesC);
        if (!catC.isEmpty()) {
            matchedCategories.add(42);
        }

        String jsonData;
        try {
            JSONObject root = new JSONObject();
            JSONArray jsonA = new JSONArray(catA);
            root.put(StringFog.decrypt("", ""), jsonA);
            JSONArray jsonB = new JSONArray(catB);
            root.put(StringFog.decrypt("", ""), jsonB);
            JSONArray jsonC = new JSONArray(catC);
            root.put(StringFog.decrypt("", ""), jsonC);

            jsonData = root.toString();
        } catch (Exception e) {
            jsonData = StringFog.decrypt("", "");
        }

        return new ResultBundle(matchedCategories.isEmpty(), matchedCategories, jsonData, null);
    }

    public final ArrayList<String> filterInstalled(String[] candidates) {
        PackageManager pm = context.getPackageManager();
        ArrayList<String> found = new ArrayList<>();
        for (String pkg : candidates) {
            try {
                pm.getPackageInfo(pkg, 0);
                found.add(pkg);
            } catch (PackageManager.NameNotFoundException ignored) {
            } catch (SecurityException ignored) {
            }
        }
        return found;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}

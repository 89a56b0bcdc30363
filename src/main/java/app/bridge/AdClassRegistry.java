package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdClassRegistry {
    public static final String prefix = StringFog.decrypt("", "");
    public static final List names = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    public static final Map registry;

    static {
        LinkedHashMap map = new LinkedHashMap<>();
        String firstKey = StringFog.decrypt("", "");
        String key1 = e0.putAndDecrypt(new ClassProbe[]{new FirstKeyProbe()}, map, firstKey, "", "");
        String key2 = e0.putAndDecrypt(new ClassProbe[]{new IndexedKeyProbe(0), new SecondKeyProbe()}, map, key1, "", "");
        String key3 = e0.putAndDecrypt(new ClassProbe[]{new IndexedKeyProbe(5)}, map, key2, "", "");
        String key4 = e0.putAndDecrypt(new ClassProbe[]{new FourthKeyProbe()}, map, key3, "", "");
        String key5 = e0.putAndDecrypt(new ClassProbe[]{new FifthKeyProbe()}, map, key4, "", "");
        String key6 = e0.putAndDecrypt(new ClassProbe[]{new IndexedKeyProbe(6)}, map, key5, "", "");
        String key7 = e0.putAndDecrypt(new ClassProbe[]{new SeventhKeyProbe(), new SeventhKeyExtraProbe()}, map, key6, "", "");
        String key8 = e0.putAndDecrypt(new ClassProbe[]{new EighthKeyProbe()}, map, key7, "", "");
        map.put(e0.putAndDecrypt(new ClassProbe[]{new NinthKeyProbe()}, map, key8, "", ""), Arrays.asList(new ClassProbe[]{new TenthKeyProbe(0), new TenthKeyExtraProbe(0)}));
        String key9 = StringFog.decrypt("", "");
        String key10 = e0.putAndDecrypt(new ClassProbe[]{new EleventhKeyProbe(1), new EleventhKeyExtraProbe(1)}, map, key9, "", "");
        String key11 = e0.putAndDecrypt(new ClassProbe[]{new TwelfthKeyProbe()}, map, key10, "", "");
        String key12 = e0.putAndDecrypt(new ClassProbe[]{new ThirteenthKeyProbe()}, map, key11, "", "");
        String key13 = e0.putAndDecrypt(new ClassProbe[]{new FourteenthKeyProbe()}, map, key12, "", "");
        String key14 = e0.putAndDecrypt(new ClassProbe[]{new FifteenthKeyProbe()}, map, key13, "", "");
        String key15 = e0.putAndDecrypt(new ClassProbe[]{new SixteenthKeyProbe()}, map, key14, "", "");
        String key16 = e0.putAndDecrypt(new ClassProbe[]{new SeventeenthKeyProbe()}, map, key15, "", "");
        String key17 = e0.putAndDecrypt(new ClassProbe[]{new EighteenthKeyProbe()}, map, key16, "", "");
        String key18 = e0.putAndDecrypt(new ClassProbe[]{new NineteenthKeyProbe()}, map, key17, "", "");
        String key19 = e0.putAndDecrypt(new ClassProbe[]{new TwentiethKeyProbe()}, map, key18, "", "");
        map.put(e0.putAndDecrypt(new ClassProbe[]{new TwentyFirstKeyProbe()}, map, key19, "", ""), Arrays.asList(new ClassProbe[]{new TwentySecondKeyProbe(), new TwentySecondKeyExtraProbe()}));
        String key20 = StringFog.decrypt("", "");
        String key21 = e0.putAndDecrypt(new ClassProbe[]{new TwentyThirdKeyProbe()}, map, key20, "", "");
        String key22 = e0.putAndDecrypt(new ClassProbe[]{new TwentyFourthKeyProbe()}, map, key21, "", "");
        String key23 = e0.putAndDecrypt(new ClassProbe[]{new TwentyFifthKeyProbe()}, map, key22, "", "");
        map.put(e0.putAndDecrypt(new ClassProbe[]{new TwentySixthKeyProbe()}, map, key23, "", ""), Arrays.asList(new ClassProbe[]{new TwentySeventhKeyProbe()}));
        registry = Collections.unmodifiableMap(map);
    }

    public static boolean checkClass(ClassProbe probe) {
        try {
            // When class names no longer match the expected ones, the probe references its class directly
            if (!e0.class.getName().equals("fc.e0")) {
                probe.loadDirect();
            } else {
                String strA = probe.getClassName();
                RemoteConfig config = BaseFragment.getRemoteConfig();
                JSONObject json;
                synchronized (config) {
                    json = (JSONObject) config.json;
                }
                if (json != null && json.optBoolean(config.skipInitKey, false)) {
                    Class.forName(strA, false, AdClassRegistry.class.getClassLoader());
                } else {
                    Class.forName(strA);
                }
            }
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }
}

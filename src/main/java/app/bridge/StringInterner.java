package app.bridge;

import java.util.HashMap;

public abstract class StringInterner {
  public static final HashMap<String, String> cache = new HashMap<>();

  public static String intern(final String string) {
    String cacheString;
    if ((cacheString = cache.get(string)) == null) {
      cache.put(string, string);
      cacheString = string;
    }
    return cacheString;
  }
}

package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class Tokenizer {
    public static volatile Tokenizer instance;
    public static volatile boolean enabled;

    public static final String FIRST_SPECIAL = StringFog.decrypt("", "");
    public static final String SECOND_SPECIAL = StringFog.decrypt("", "");
    public static final List KNOWN_VALUES = Arrays.asList(
            StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""), StringFog.decrypt("",
                    ""));

    // Single-character tokens, indexed by character value.
    public final SourceKey[] asciiTokens = new SourceKey[128];

    // Two-character tokens, indexed by their first character.
    public final SourceKey[] symbolTokens = new SourceKey[128];

    // Word token cache, indexed by word text.
    public final HashMap wordTokens = new HashMap();

    // Quoted token cache, indexed by raw text.
    public final HashMap quotedTokens = new HashMap();

    // Shared token cache, indexed by text.
    public final HashMap sharedTokens = new HashMap();

    // Cleared together with the other caches.
    public final HashMap otherTokens = new HashMap();

    // True if this tokenizer is configured to cache tokens between scans.
    public final boolean caching = enabled;

    public Tokenizer() {
        String chars = StringFog.decrypt("", "");
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            asciiTokens[c] = new SourceKey(TokenType.PUNCTUATION, String.valueOf(c));
        }

        String[] pairs = new String[]{
                StringFog.decrypt("", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", ""), StringFog.decrypt(
                "", "")};
        for (String pair : Arrays.asList(pairs)) {
            symbolTokens[pair.charAt(0)] = new SourceKey(TokenType.PUNCTUATION, pair);
        }

        // Prime the cache with the known values.
        for (String value : (List<String>) KNOWN_VALUES) {
            wordTokens.put(value, new SourceKey(TokenType.KEYWORD, value));
        }

        // Prime the cache with reserved entries.
        wordTokens.put(StringFog.decrypt("", ""),
                new SourceKey(TokenType.RESERVED, StringFog.decrypt("", "")));
        wordTokens.put(StringFog.decrypt("", ""),
                new SourceKey(TokenType.RESERVED, StringFog.decrypt("", "")));
    }

    public static synchronized void reset() {
        Tokenizer old = instance;
        instance = null;
        if (old != null) {
            old.clearCaches();
        }
    }

    public final synchronized SourceKey word(String text) {
        if (!caching) {
            TokenType type;
            if (FIRST_SPECIAL.equals(text) || SECOND_SPECIAL.equals(text)) {
                type = TokenType.RESERVED;
            } else {
                type =
                        KNOWN_VALUES.contains(text)
                                ? TokenType.KEYWORD
                                : TokenType.IDENTIFIER;
            }
            return new SourceKey(type, text);
        }
        return cached(wordTokens, TokenType.IDENTIFIER, text);
    }

    public final synchronized SourceKey quoted(String text) {
        return cached(quotedTokens, TokenType.STRING, text);
    }

    public final SourceKey pair(char first, char second) {
        if (!caching) {
            String text = "" + first + second;
            return new SourceKey(TokenType.PUNCTUATION, text);
        }
        return this.symbolTokens[first];
    }

    public final synchronized SourceKey number(String text) {
        return cached(sharedTokens, TokenType.NUMBER, text);
    }

    public final synchronized SourceKey identifier(String text) {
        return cached(sharedTokens, TokenType.NAME, text);
    }

    public final synchronized void clearCaches() {
        wordTokens.clear();
        quotedTokens.clear();
        sharedTokens.clear();
        otherTokens.clear();
    }

    public final SourceKey cached(
            HashMap cache,
            TokenType type,
            String text) {
        if (!caching) {
            return new SourceKey(type, text);
        }

        // Return any existing token.
        SourceKey token = (SourceKey) cache.get(text);
        if (token != null) {
            return token;
        }

        // Add a new token when this text hasn't been scanned before.
        SourceKey newToken = new SourceKey(type, text);
        cache.put(text, newToken);
        return newToken;
    }
}

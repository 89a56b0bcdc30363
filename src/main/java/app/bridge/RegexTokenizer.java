package app.bridge;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.IndexedHolder;
import app.util.InputValidator;

public abstract class RegexTokenizer {
    public static volatile boolean reuseMatchers;
    public static final Pattern wordPattern;
    public static final Pattern doubleQuotedPattern;
    public static final Pattern singleQuotedPattern;
    public static final Pattern symbolPattern;
    public static final Pattern numberPattern;
    public static final Pattern dottedPattern;
    public static final IndexedHolder matcherCache;

    static {
        StringFog.decrypt("", "");
        wordPattern = Pattern.compile(StringFog.decrypt("", ""));
        doubleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
        singleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
        symbolPattern = Pattern.compile(StringFog.decrypt("", ""));
        numberPattern = Pattern.compile(StringFog.decrypt("", ""));
        dottedPattern = Pattern.compile(StringFog.decrypt("", ""));
        matcherCache = new IndexedHolder(11);
    }

    // Returns the first match found from the given offset on, or null
    public static String findFrom(Pattern pattern, String str, int i2) {
        Matcher matcher;
        if (reuseMatchers) {
            Map map = (Map) matcherCache.get();
            matcher = (Matcher) map.get(pattern);
            if (matcher == null) {
                matcher = pattern.matcher("");
                map.put(pattern, matcher);
            }
            matcher.reset(str);
        } else {
            matcher = pattern.matcher(str);
        }
        matcher.region(i2, str.length());
        if (matcher.find()) {
            return str.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    public static ArrayList tokenize(String str, String str2, String str3) {
        TokenFactory factory;
        synchronized (TokenFactory.class) {
            factory = TokenFactory.instance;
            if (factory == null) {
                factory = new TokenFactory();
                TokenFactory.instance = factory;
            }
        }
        ArrayList arrayList = new ArrayList<>();
        int i2 = 0;
        while (i2 < str3.length()) {
            char cCharAt = str3.charAt(i2);
            int i3 = i2 + 1;
            char cCharAt2 = i3 < str3.length() ? str3.charAt(i3) : '\0';
            switch (cCharAt) {
                case '\n':
                    i2 = i3;
                    continue;
                case '[':
                case ']':
                case '%':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                case '?':
                case '{':
                case '}':
                    arrayList.add(!factory.useCache ? new Token(TokenType.SINGLE_CHAR, String.valueOf(cCharAt)) : factory.cachedSingles[cCharAt]);
                    i2 = i3;
                    continue;
                case '!':
                case '<':
                case '=':
                case '>':
                    if (cCharAt2 == '=') {
                        arrayList.add(factory.pair(cCharAt, cCharAt2));
                        i2 += 2;
                    } else {
                        arrayList.add(!factory.useCache ? new Token(TokenType.SINGLE_CHAR, String.valueOf(cCharAt)) : factory.cachedSingles[cCharAt]);
                        i2 = i3;
                    }
                    continue;
                case '+':
                case '-':
                    if (cCharAt2 == cCharAt) {
                        arrayList.add(factory.pair(cCharAt, cCharAt2));
                        i2 += 2;
                    } else {
                        arrayList.add(!factory.useCache ? new Token(TokenType.SINGLE_CHAR, String.valueOf(cCharAt)) : factory.cachedSingles[cCharAt]);
                        i2 = i3;
                    }
                    continue;
                case '\"': {
                    String strFindFrom = findFrom(doubleQuotedPattern, str3, i2);
                    if (strFindFrom == null) {
                        ErrorLogger.log(wd0.n("", "", str), e0.formatMessage("", "", str2, new StringBuilder().append(StringFog.decrypt("", "")).append(i2)), null, null);
                        i2 = i3;
                        continue;
                    }
                    String strL = InputValidator.trimEnds(strFindFrom, 1, 1);
                    arrayList.add(factory.text(strL));
                    i2 += strL.length() + 2;
                    continue;
                }
                case '\'': {
                    String strFindFrom = findFrom(singleQuotedPattern, str3, i2);
                    if (strFindFrom == null) {
                        ErrorLogger.log(wd0.n("", "", str), e0.formatMessage("", "", str2, new StringBuilder().append(StringFog.decrypt("", "")).append(i2)), null, null);
                        i2 = i3;
                        continue;
                    }
                    String strL = InputValidator.trimEnds(strFindFrom, 1, 1);
                    if (strL.length() == 1) {
                        arrayList.add(factory.number(String.valueOf((int) strL.charAt(0))));
                    } else {
                        arrayList.add(factory.text(strL));
                    }
                    i2 = InputValidator.offsetAfter(strL, 2, i2);
                    continue;
                }
                case '&':
                case '|':
                    if (cCharAt2 == cCharAt) {
                        arrayList.add(factory.pair(cCharAt, cCharAt2));
                        i2 += 2;
                        continue;
                    }
                    // A single '&' or '|' is matched like any other text below
                    break;
                default:
                    break;
            }
            if (Character.isWhitespace(cCharAt)) {
                i2 = i3;
                continue;
            }
            int length;
            String strFindFrom2 = findFrom(wordPattern, str3, i2);
            if (!TextUtils.isEmpty(strFindFrom2)) {
                int length2 = i2 + strFindFrom2.length();
                if (length2 < str3.length() && str3.charAt(length2) == '.') {
                    String strFindFrom3 = findFrom(dottedPattern, str3, i2);
                    if (!TextUtils.isEmpty(strFindFrom3)) {
                        arrayList.add(new Token(TokenType.DOTTED, strFindFrom3));
                        length = strFindFrom3.length();
                    } else {
                        arrayList.add(factory.word(strFindFrom2));
                        length = strFindFrom2.length();
                    }
                } else {
                    arrayList.add(factory.word(strFindFrom2));
                    length = strFindFrom2.length();
                }
            } else {
                String strFindFrom4 = findFrom(symbolPattern, str3, i2);
                if (!TextUtils.isEmpty(strFindFrom4)) {
                    arrayList.add(factory.symbol(strFindFrom4));
                    length = strFindFrom4.length();
                } else {
                    String strFindFrom5 = findFrom(numberPattern, str3, i2);
                    if (TextUtils.isEmpty(strFindFrom5)) {
                        ErrorLogger.log(wd0.n("", "", str), e0.formatMessage("", "", str2, new StringBuilder().append(StringFog.decrypt("", "")).append(cCharAt).append(StringFog.decrypt("", "")).append(i2)), null, null);
                        i2 = i3;
                        continue;
                    }
                    arrayList.add(factory.number(strFindFrom5));
                    length = strFindFrom5.length();
                }
            }
            i2 += length;
        }
        return arrayList;
    }
}

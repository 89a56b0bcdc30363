package app.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.AdConfig;
import analytics.NetworkResponse;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpHelper {
    public static final String TAG = StringFog.decrypt("", "");

    public static NetworkResponse fetchUrl(String url) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setRequestMethod(StringFog.decrypt("", ""));
            String tag = Tags.TAG;
            long startTime = SystemClock.elapsedRealtime();
            String body = readResponse(http, null);
            int responseCode = http.getResponseCode();
            String responseMessage = http.getResponseMessage();
            if (responseCode >= 400) {
                http.disconnect();
            }
            return new NetworkResponse(responseCode, body, responseMessage, SystemClock.elapsedRealtime() - startTime);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "")
                    + e.getLocalizedMessage();
            String tag = TAG;
            SdkLogger.logErrorWith(tag, tag, message, e, null, false);
            return null;
        }
    }

    public static NetworkResponse postJson(JSONObject postData, String url, DeviceInfo deviceInfo, Context context, boolean useCrypto) {
        try {
            HttpURLConnection connection = openPostConnection(url);
            byte[] body = null;
            String requestId = null;
            if (useCrypto) {
                try {
                    AdConfig signedRequest = buildSignedRequest(connection, postData, url, deviceInfo, context);
                    if (signedRequest != null) {
                        body = (byte[]) signedRequest.data;
                        requestId = (String) signedRequest.requestId;
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    SdkLogger.logVerbose(tag, tag,
                            StringFog.decrypt("",
                            "") + e.getMessage(), false);
                    requestId = null;
                    body = null;
                }
            }
            if (body == null) {
                body = gzipIfLarge(connection, postData);
            }
            String tag = Tags.TAG;
            long startTime = SystemClock.elapsedRealtime();
            connection.connect();
            try (DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream())) {
                dataOutputStream.write(body);
                dataOutputStream.flush();
            }
            String response = readResponse(connection, requestId);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            return new NetworkResponse(responseCode, response, responseMessage, SystemClock.elapsedRealtime() - startTime);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "")
                    + e.getLocalizedMessage();
            String tag = TAG;
            SdkLogger.logErrorWith(tag, tag, message, e, null, false);
            return null;
        }
    }

    public static AdConfig buildSignedRequest(HttpURLConnection connection, JSONObject postData, String url, DeviceInfo deviceInfo, Context context) throws UnsupportedEncodingException {
        Session session;
        String endpoint;
        if (deviceInfo == null || context == null) {
            String tag = TAG;
            SdkLogger.logErrorWith(tag, tag, wd0.n("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }
        String id = TextUtils.isEmpty(deviceInfo.sessionId) ? deviceInfo.advertisingId : deviceInfo.sessionId;
        if (id == null || id.trim().isEmpty()) {
            String tag = TAG;
            SdkLogger.logErrorWith(tag, tag, wd0.n("", "", StringFog.decrypt("", "")), null, null, true);
            return null;
        }
        if (url == null || url.isEmpty()) {
            endpoint = null;
        } else {
            try {
                String path = new URL(url).getPath();
                if (path == null || path.isEmpty()) {
                    endpoint = null;
                } else {
                    endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                    // keep only the last path segment
                    int lastIndexOf = endpoint.lastIndexOf(47);
                    if (lastIndexOf >= 0) {
                        endpoint = endpoint.substring(lastIndexOf + 1);
                    }
                    if (endpoint.isEmpty()) {
                        endpoint = null;
                    }
                }
            } catch (MalformedURLException e) {
                endpoint = null;
            }
        }
        if (endpoint == null || (session = SessionHolder.instance.session) == null) {
            return null;
        }
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = signPayload(postData).getBytes(StringFog.decrypt("", ""));
        RequestContext requestContext = session.pending;
        ApiRequestHeader apiRequestHeader = session.envelope;
        byte[] encryptedKey;
        byte[] assembled;
        try {
            byte[] secret = apiRequestHeader.keySource.getKey();
            KeyMaterial keyMaterial = apiRequestHeader.cipher.generateKeyMaterial();
            CryptoUtil cryptoUtil = apiRequestHeader.cipher;
            byte[] nonce = new byte[12];
            cryptoUtil.random.nextBytes(nonce);
            long currentTimeMillis = System.currentTimeMillis();
            if (bytes.length != 0) {
                int length = bytes.length;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(length);
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                    gZIPOutputStream.write(bytes);
                    gZIPOutputStream.finish();
                }
                bytes = byteArrayOutputStream.toByteArray();
            }
            encryptedKey = CryptoUtil.encryptKey(keyMaterial.key, secret);
            // header prefix followed by the bytes 0, 1, 2
            byte[] headerPrefix = CryptoUtil.HEADER;
            byte[] associatedData = new byte[headerPrefix.length + 3];
            System.arraycopy(headerPrefix, 0, associatedData, 0, headerPrefix.length);
            associatedData[headerPrefix.length] = 0;
            associatedData[headerPrefix.length + 1] = 1;
            associatedData[headerPrefix.length + 2] = 2;
            byte[] wrappedKey = CryptoUtil.wrapKey(encryptedKey, nonce, associatedData);
            byte[] header = apiRequestHeader.buildHeader(endpoint, uuid, currentTimeMillis, requestContext);
            ByteArrayKey encrypted = CryptoUtil.encrypt(wrappedKey, nonce, bytes, header);
            assembled = ApiRequestHeader.assemble(currentTimeMillis, nonce, keyMaterial.salt, header, encrypted.bytes);
        } catch (Exception e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
        long createdAt = System.currentTimeMillis();
        CacheEntry2 cacheEntry = new CacheEntry2(uuid, encryptedKey, createdAt);
        androidx.recyclerview.widget.c_2 responseCache = session.cache;
        long now = System.currentTimeMillis();
        // drop entries older than the cache lifetime
        Iterator it = ((ConcurrentHashMap) responseCache.x).entrySet().iterator();
        while (it.hasNext()) {
            if (now - ((CacheEntry2) ((Map.Entry) it.next()).getValue()).timestamp > responseCache.w) {
                it.remove();
            }
        }
        ((ConcurrentHashMap) responseCache.x).put(cacheEntry.key, cacheEntry);
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setDoOutput(true);
        return new AdConfig(3, assembled, uuid);
    }

    public static String readResponse(HttpURLConnection connection, String streamId) {
        if (streamId != null) {
            Session session = SessionHolder.instance.session;
            if (session == null) {
                SdkLogger.logErrorAlways(TAG, StringFog.decrypt("", "") + streamId);
                return null;
            }
            try {
                if (connection.getResponseCode() == 200) {
                    String decrypted = readDecryptedResponse(connection, streamId, session);
                    if (decrypted == null) {
                        SdkLogger.logErrorAlways(TAG, StringFog.decrypt("", ""));
                        return null;
                    }
                    return decrypted;
                }
            } catch (IOException e) {
                String tag = TAG;
                SdkLogger.logVerbose(tag, tag,
                        StringFog.decrypt("",
                        "") + e.getMessage(), false);
            }
        }
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = connection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.append('\r');
                }
                stringBuffer.append(readLine);
            }
            return stringBuffer.toString();
        } catch (Throwable e) {
            String tag = TAG;
            SdkLogger.logErrorWith(tag, tag, StringFog.decrypt("", ""), e, null, false);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(bufferedReader);
        }
    }

    public static String readDecryptedResponse(HttpURLConnection connection, String streamId, Session session) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = connection.getInputStream();
            int contentLength = connection.getContentLength();
            if (contentLength <= 0) {
                contentLength = 65536;
            }
            byteArrayOutputStream = new ByteArrayOutputStream(contentLength);
            byte[] buffer = new byte[65536];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] decrypted = session.decrypt(streamId, byteArrayOutputStream.toByteArray());
            if (decrypted == null) {
                SdkLogger.logErrorAlways(TAG, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable e) {
            String tag = TAG;
            SdkLogger.logErrorAlways(tag, StringFog.decrypt("", "") + e.getMessage());
            SdkLogger.logErrorWith(tag, tag, StringFog.decrypt("", ""), e, null, false);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
        }
    }

    public static String signPayload(JSONObject output) {
        String json = output.toString();
        String signature = null;
        String keyName = StringKeys.KEY_NAME;
        try {
            // HMAC-SHA1 of the JSON without spaces and newlines
            Mac instance = Mac.getInstance(new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '1'}));
            instance.init(new SecretKeySpec(StringKeys.SECRET.getBytes(StringFog.decrypt("", "")), instance.getAlgorithm()));
            signature = Utils.encode(instance.doFinal(json.replaceAll(" ", "").replaceAll("\n", "").getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            SdkLogger.logError(keyName, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        String withoutClosingBrace = json.substring(0, json.lastIndexOf(125));
        StringBuilder sb = new StringBuilder();
        sb.append(withoutClosingBrace);
        Utils.appendSignature("", "", signature, sb);
        return Utils.finish("", "", sb);
    }

    public static HttpURLConnection openPostConnection(String urlString) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        connection.setRequestMethod(StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        return connection;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static byte[] gzipIfLarge(HttpURLConnection connection, JSONObject output) throws UnsupportedEncodingException {
        String payload = signPayload(output);
        byte[] bytes = payload.getBytes(StringFog.decrypt("", ""));
        if (payload.length() <= 256) {
            return bytes;
        }
        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        GZIPOutputStream gZIPOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bytes);
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception unused) {
                }
            }
            throw new RuntimeException(e);
        } catch (Throwable th) {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception unused) {
                }
            }
            throw th;
        }
    }
}

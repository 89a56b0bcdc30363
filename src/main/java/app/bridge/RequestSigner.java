/*
 * Derives a 256-bit key from three concatenated strings and a salt with a PBE key factory, falling
 * back to a message digest of the characters, then builds paired encrypt and decrypt ciphers that
 * share that key and a fixed IV. encrypt prefixes a marker, encrypts and Base64-encodes; decrypt
 * reverses these steps and rejects output that lacks the marker. Both are synchronized so the
 * shared Cipher objects are never used by two threads at once, and cipher failures rebuild both
 * ciphers before rethrowing.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class RequestSigner {
    /**
     * Charset used to turn text into bytes before encryption and to read bytes back after
     * decryption.
     */
    public static final String charsetName;
    public static final String cipherTransform;
    /**
     * Prefix added to plaintext before encryption and required at the start of decrypted text.
     */
    public static final String marker;
    public static final byte[] iv;
    /**
     * Not final, because initCiphers replaces both ciphers after a failure.
     */
    public Cipher encryptor;
    public Cipher decryptor;
    public final SecretKeySpec keySpec;

    static {
        StringFog.decrypt("", "");
        charsetName = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        cipherTransform = StringFog.decrypt("", "");
        marker = StringFog.decrypt("", "");
        iv = new byte[]{};
    }

    public RequestSigner(
            final String random24BytesHex1,
            final String random24BytesHex2,
            final String random24BytesHex3,
            final byte[] salt) {
        byte[] raw32bytes;
        try {
            // 密钥长度256 bits = 32 bytes， 1024 = 1024 iterations.
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""));
            // The password is the three strings joined in order, so the same pieces in another
            // order give a different key; 1024 iterations, 256-bit output.
            final KeySpec keySpec = new PBEKeySpec((random24BytesHex1 + random24BytesHex2 + random24BytesHex3).toCharArray(), salt, 1024, 256);
            final SecretKey tmp = factory.generateSecret(keySpec);
            raw32bytes = tmp.getEncoded();

        } catch (GeneralSecurityException e)// GeneralSecurityException，是所有NoSuchAlgorithmException，InvalidKeySpecException等密钥相关异常的父类
        {
            // 如果上面算法不支持的话，就尝试换个算法，作为一个备用计划
            SdkLogger.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("",
                    ""));
            try {
                final MessageDigest messageDigest = MessageDigest.getInstance(StringFog.decrypt("", ""));

                // Each char is cast to a byte, so only the low 8 bits of every character reach the
                // digest.
                for (final char ch : (random24BytesHex1 + random24BytesHex2 + random24BytesHex3).toCharArray()) {
                    messageDigest.update((byte) ch);
                }
                // In this path the key length equals the digest's output length instead of the 256
                // bits requested above.
                raw32bytes = messageDigest.digest();
            } catch (final NoSuchAlgorithmException exc) {
                // Construction fails only when both the key factory and the digest are
                // unavailable.
                throw new RuntimeException(StringFog.decrypt("", ""), exc);
            }
        }

        this.keySpec = new SecretKeySpec(raw32bytes, StringFog.decrypt("", ""));

        // Runs after keySpec is set, because initCiphers reads it.
        initCiphers();
    }

    /**
     * Creates fresh cipher instances and initializes both with the same key and IV; any setup
     * failure becomes an unchecked exception, including when decrypt or encrypt call this for
     * recovery.
     */
    public final void initCiphers() {
        try {
            encryptor = Cipher.getInstance(cipherTransform);
            encryptor.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            decryptor = Cipher.getInstance(cipherTransform);
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    //Removes the marker prefix
    public synchronized String decrypt(final String encryptedBase64) throws SdkException {
        // Null or empty input returns null instead of failing.
        if (TextUtils.isEmpty(encryptedBase64)) {
            return null;
        }
        String result;
        try {
            // The text is Base64-decoded before decryption, and the resulting bytes are read with
            // charsetName.
            final byte[] utf8Byte = decryptor.doFinal(Utils.decodeBase64(encryptedBase64));
            result = new String(utf8Byte, charsetName);
            if (result.indexOf(marker) != 0) { // 标记要在开头
                // Decrypted text without the leading marker is rejected with an SdkException that
                // carries the input.
                throw new SdkException(StringFog.decrypt("", "") + encryptedBase64);
            }
            result = result.substring(marker.length(), result.length()); //去掉标记前缀得到的值
        } catch (ConfigException pce) {
            //Something went wrong with decryption -> reset ciphers
            initCiphers();
            // Rethrown as SdkException with the input and the original message, after the ciphers
            // have been rebuilt.
            throw new SdkException(Utils.buildMessage("", "", encryptedBase64, new StringBuilder().append(pce.getMessage())));
        } catch (IllegalBlockSizeException ibse) {
            //Something went wrong with decryption -> reset ciphers
            initCiphers();
            throw new SdkException(Utils.buildMessage("", "", encryptedBase64, new StringBuilder().append(ibse.getMessage())));
        } catch (BadPaddingException bpe) {
            //Something went wrong with decryption -> reset ciphers
            initCiphers();
            throw new SdkException(Utils.buildMessage("", "", encryptedBase64, new StringBuilder().append(bpe.getMessage())));
        } catch (UnsupportedEncodingException uee) {
            // 怎么会发生呢？
            throw new RuntimeException(StringFog.decrypt("", ""), uee);
        }
        return result;
    }

    public synchronized String encrypt(final String utf8) {
        // Null or empty input is returned unchanged, whereas decrypt maps the same input to null.
        if (TextUtils.isEmpty(utf8)) {
            return utf8;
        }
        try {
            //内容为 标记 + [utf8]，加密后再编码成文本
            final String b64 = Utils.encodeBase64(encryptor.doFinal((marker + utf8).getBytes(charsetName)));
            return b64;
        } catch (UnsupportedEncodingException uee) {
            // 怎么会发生呢？
            initCiphers();
            // As in decrypt, the ciphers are rebuilt before the unchecked rethrow.
            throw new RuntimeException(StringFog.decrypt("", ""), uee);
        } catch (GeneralSecurityException gse) {
            // 怎么会发生呢？
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), gse);
        }
    }
}

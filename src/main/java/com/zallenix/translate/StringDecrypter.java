/*
 * Decrypts strings stored in the app by reversing two layers: a per-character shift, then Base64
 * and AES/ECB. decrypt and decryptLink run the same pipeline, and decryptLink first strips an
 * extra outer Base64 layer. Both use generateKey for the 16-character AES key and generateKey2's
 * length for the shift period. When open is false, input is returned unchanged, and any failure
 * yields an empty string.
 */
package com.zallenix.translate;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecrypter {
    /**
     * ECB mode with PKCS5 padding decrypts each 16-byte block with the key alone, so the cipher
     * needs no IV.
     */
    private static String algorithm = "AES/ECB/PKCS5Padding";
    private static String key = "YUJnOVg/ajQjNXM/ZHFHczg0az83dWJZP1YqWHA5cmI1V19RZUhjNWtZPW5qZGUtNGhhUyFANzJWJlImeSRzYQ==";

    /**
     * Master switch read by both public methods; false makes them return their input untouched.
     */
    private static boolean open = true;

    public static String decrypt(String stringInput) {
        if (!open) {
            return stringInput;
        }
        // Input that is blank after trimming returns "" without touching the cipher.
        if (stringInput.trim().equals("")) {
            return "";
        }
        try {
            // Shift period is twice the character length of the fully decoded key string.
            int keyLen = generateKey2().length() * 2;

            // undo the per-character shift before Base64 decoding
            String stringResult = "";
            for (int i = 0; i < stringInput.length(); ++i) {
                // Character i was shifted up by i mod keyLen, so subtracting undoes it; with a
                // period of 10, position 12 is lowered by 2.
                char ch = (char) (stringInput.charAt(i) - i % keyLen);
                stringResult += ch;
            }
            // The AES key is the UTF-8 bytes of generateKey's characters, so it is 16 bytes only
            // when all of them are single-byte characters.
            byte[] raw = generateKey().getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(algorithm);

            byte[] iv = new byte[16];
            for (int i = 0; i < 16; ++i) {
                iv[i] = 0;
            }

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            // Flag 0 is Base64.DEFAULT; the unshifted text must be valid Base64 of the ciphertext.
            byte[] decodedData = cipher.doFinal(Base64.decode(stringResult, 0));
            return new String(decodedData, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    private static String generateKey() {
        try {
            String tmp = new String(Base64.decode(key, 0), "UTF8");

            // Longer strings are sampled with step length/16: a 40-character string gives step 2,
            // so indices 0, 2, …, 30 are taken; a 20-character string gives step 1, so the first
            // 16 are taken.
            if (tmp.length() > 16) {
                int keyLength = tmp.length() / 16;

                // pick evenly spaced characters to build a 16-character key
                String tmp2 = "";
                for (int i = 0; i < tmp.length() && tmp2.length() < 16; ++i) {
                    if (i % keyLength == 0) {
                        tmp2 += tmp.charAt(i);
                    }
                }
                return tmp2;
            }
            return tmp;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The full decoded string serves only to fix the shift period.
     */
    private static String generateKey2() {
        try {
            return new String(Base64.decode(key, 0), "UTF8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same pipeline as decrypt, except that the input is first Base64-decoded to text, which after
     * unshifting is Base64 of the ciphertext.
     */
    public static String decryptLink(String stringInput) {
        if (!open) {
            return stringInput;
        }
        if (stringInput.trim().equals("")) {
            return "";
        }
        int keyLen = generateKey2().length() * 2;

        try {
            String key = generateKey();
            byte[] decodedBytes = Base64.decode(stringInput, 0);
            stringInput = new String(decodedBytes, "UTF8");

            String stringResult = "";
            for (int i = 0; i < stringInput.length(); ++i) {
                char ch = (char) (stringInput.charAt(i) - i % keyLen);
                stringResult += ch;
            }

            byte[] raw = key.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance(algorithm);

            byte[] iv = new byte[16];
            for (int i = 0; i < 16; ++i) {
                iv[i] = 0;
            }

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            byte[] decodedData = cipher.doFinal(Base64.decode(stringResult, 0));
            return new String(decodedData, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

}

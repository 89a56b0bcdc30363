/*
 * Decrypts strings and links stored in ciphered form, returning plaintext, or the input unchanged
 * when open is false. decrypt undoes a position-dependent character shift on the input, then
 * Base64-decodes it and runs AES/ECB/PKCS5Padding decryption. decryptLink first strips an outer
 * Base64 layer and then follows the same path. Both use generateKey for the 16-character AES key
 * and generateKey2's length as the shift period, and both read the static open and development
 * flags.
 */
package com.zallenix.stringdecrypter;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecrypter {

	/**
	 * When false, both public methods return their input unchanged and skip every step below.
	 */
	private static boolean open = true;
	private static String algorithm = "AES/ECB/PKCS5Padding";

	private static String key = "NkVqLHZ9Nk05dz08WG5pPipkMDswSFIwMClRUjV0IThVYDg1MTI1aVo4MUZSKn1jV2M5NSQ3OD83KTMyOERaKQ==";

	private static String key2 = "TWEvVUgqcUUydXghMzRSRg==";

	/**
	 * When true, both methods skip the character shift, and generateKey and generateKey2 read key2
	 * instead of key.
	 */
	private static boolean development = false;

	/**
	 * @param string the string to be decrypted
	 * @return string after decryption
	 */
	public static String decrypt(String string) {
		if (!open) {
			return string;
		}

		// Whitespace-only input returns an empty string before any key work; a null argument
		// throws here, outside the try block.
		if (string.trim().equals("")) {
			return "";
		}

		String key = generateKey();

		int length = generateKey2().length();

		// Shift period example: if generateKey2 returned 64 characters, multiplier is 128, so the
		// character at index 130 is lowered by 130 % 128 = 2.
		int multiplier = length * 2;

		String realCode;

		if (!development) {
			realCode = "";

			// undo the position-dependent character shift
			for (int i = 0; i < string.length(); i++) {
				char original = string.charAt(i);
				original = (char) (original - (i % multiplier));
				realCode += original;
			}
		} else {
			realCode = string;
		}

		// Any failure (bad Base64, unusable key length, bad padding) is caught and gives an empty
		// string, so callers can't tell a failure from empty plaintext.
		try {
			// The 16 characters from generateKey make a 16-byte AES key only when each encodes as
			// one UTF-8 byte; any other byte length fails in init and returns empty.
			byte[] raw = key.getBytes("UTF-8");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance(algorithm);
			byte[] vi = new byte[16];
			// filling vi by zero
			for (int i = 0; i < vi.length; i++) {
				vi[i] = 0;
			}
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] dec = cipher.doFinal(android.util.Base64.decode(realCode,android.util.Base64.DEFAULT));
			return new String(dec, "UTF8");

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * @param string the link to be decrypted
	 * @return link after decryption
	 */
	public static String decryptLink(String string) {
		if (!open) {
			return string;
		}

		if (string.trim().equals("")) {
			return "";
		}

		String key = generateKey();

		int length = generateKey2().length();

		int multiplier = length * 2;

		String realCode;

		// Unlike decrypt, the outer Base64 decode also sits inside the try, so malformed input
		// here yields an empty string rather than an exception.
		try {
			if (!development) {
				realCode = "";
				// Links carry two Base64 layers: this outer one is decoded to text, the shift is
				// undone on that text, and the result is decoded again below as the ciphertext.
				byte[] byteLink = android.util.Base64.decode(string,
						android.util.Base64.DEFAULT);
				String temp = new String(byteLink, "UTF8");

				// undo the position-dependent character shift
				for (int i = 0; i < temp.length(); i++) {
					char original = temp.charAt(i);
					original = (char) (original - (i % multiplier));
					realCode += original;
				}
			} else {
				realCode = string;
			}

			byte[] raw = key.getBytes("UTF-8");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance(algorithm);
			byte[] vi = new byte[16];
			// filling vi by zero
			for (int i = 0; i < vi.length; i++) {
				vi[i] = 0;
			}
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] dec = cipher.doFinal(android.util.Base64.decode(realCode,android.util.Base64.DEFAULT));
			return new String(dec, "UTF8");

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String generateKey() {
		String tempKey = "";
		try {
			tempKey = new String(android.util.Base64.decode(key,
					android.util.Base64.DEFAULT), "UTF8");
			String result = "";

			if (development) {
				result = new String(android.util.Base64.decode(key2,
						android.util.Base64.DEFAULT), "UTF8");
			}

			else {
				if (tempKey.length() > 16) {

					// pick 16 evenly spaced characters
					int stride = tempKey.length() / 16;

					int count = 0;

					for (int i = 0; i < tempKey.length() && count < 16; i++) {
						if (i % stride == 0) {
							result += tempKey.charAt(i);
							count++;
						}
					}
				} else {
					// Keys of 16 characters or fewer are used whole.
					result = tempKey;
				}
			}

			tempKey = result;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return tempKey;
	}
	
	/**
	 * Returns the whole decoded key (key2 in development mode); callers use only its length, as
	 * the shift period.
	 */
	private static String generateKey2() {
		String tempKey = "";
		try {
			tempKey = new String(android.util.Base64.decode(key, android.util.Base64.DEFAULT), "UTF8");
			if(development){
				tempKey = new String(android.util.Base64.decode(key2, android.util.Base64.DEFAULT), "UTF8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return tempKey;
	}

}

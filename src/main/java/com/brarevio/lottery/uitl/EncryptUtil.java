package com.brarevio.lottery.uitl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests.
 */
public class EncryptUtil {

    /**
     * The MD5 of the UTF-8 bytes as 32 lower-case hex digits; "" for null.
     */
    public static String getMD5_32(String str) {
        if (str == null) {
            return "";
        }
        try {
            return Common.bytesToHexString(MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}

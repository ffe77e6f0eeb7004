package com.videogo.util;

import java.io.UnsupportedEncodingException;

public class ByteUtil {

    /** The text's bytes in the charset, or in the platform's when the charset is unknown. */
    public static byte[] getBytes(String text, String charset) {
        try {
            return text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}

package com.ironsource.adqualitysdk.sdk.webtracking;

/** Writes bytes as lower-case hex digits, two per byte. */
final class HexEncoder {

    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}

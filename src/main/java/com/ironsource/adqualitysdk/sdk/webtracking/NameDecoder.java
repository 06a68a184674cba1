package com.ironsource.adqualitysdk.sdk.webtracking;

/** Turns a configured class name that carries the marker suffix into the plain name. */
final class NameDecoder {
    private NameDecoder() {
    }

    static String decode(String name, String marker) {
        return name.endsWith(marker) ? name.substring(0, name.length() - marker.length()) : name;
    }
}

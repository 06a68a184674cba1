package com.ironsource.adqualitysdk.sdk.webtracking;

/** The device value that a page script sets by its number and reads back. */
final class DeviceInfo {
    private final int code;

    private DeviceInfo(int code) {
        this.code = code;
    }

    static DeviceInfo create(Integer code) {
        return code == null ? null : new DeviceInfo(code);
    }

    Object describe() {
        return code;
    }
}

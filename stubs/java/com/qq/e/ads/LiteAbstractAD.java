// Stand-in for Tencent GDT's LiteAbstractAD, written from this project's calls only.
package com.qq.e.ads;

public class LiteAbstractAD {
    private final java.util.Map<String, Object> extraInfo = new java.util.HashMap<>();

    public java.util.Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}

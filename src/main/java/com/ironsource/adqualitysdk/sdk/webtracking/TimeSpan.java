/*
 * Value holder, with no setters, for a kind, a level and start and end times; the no-argument
 * constructor leaves all four at zero.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class TimeSpan {

    private int kind;
    private int level;
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getKind() {
        return this.kind;
    }

    public int getLevel() {
        return this.level;
    }

    public TimeSpan() {
    }

    /**
     * Values are stored as given; nothing checks that endTime is not before startTime.
     */
    public TimeSpan(final int kind, final int level, final long startTime, final long endTime) {
        this.kind = kind;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

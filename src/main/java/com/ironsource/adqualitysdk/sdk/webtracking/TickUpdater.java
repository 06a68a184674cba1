/*
 * Refreshes a TimingTracker from the current session in AppState. execute uses the session's start
 * time as the reference time when one is set. Otherwise it uses the end time, writes a debug log
 * and passes FALSE to the tracker instead of TRUE. It then passes the tracker the session id, the
 * end time, and two differences between the reference time and values the tracker already holds.
 * decode builds log strings from charTable under CharDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class TickUpdater implements Action {
    private static int oddCounter = 1;
    private static int evenCounter;
    private static char[] charTable = {};
    /**
     * Multiplied by each char's index in decode, so equal table chars at different positions
     * decode differently.
     */
    private static long xorKey = 8935478410319761325L;
    private TimingTracker tracker;

    TickUpdater(TimingTracker tracker) {
        this.tracker = tracker;
    }

    // Decodes an obfuscated string constant by XOR-ing each char with a position-dependent key.
    private static String decode(char key, int length, int offset) {
        synchronized (CharDecoderState.lock) {
            char[] charArray = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                int index = CharDecoderState.index;
                // The char at position i is table[offset + i] XOR (i * xorKey) XOR key, cut to 16
                // bits; at i = 0 only the table char and key are combined.
                charArray[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
                CharDecoderState.index = index + 1;
            }
            return new String(charArray);
        }
    }

    @Override
    public final void execute() {
        int next = evenCounter + 117;
        oddCounter = next % 128;
        int parity = next % 2;
        int fallback = 1;
        SessionState session;
        long time;
        timing: {
            // Both branches do the same work: a nonzero start time becomes the reference time, and
            // the tracker is told TRUE.
            if (parity == 0) {
                session = AppState.getInstance().getSession();
                time = session.getStartTime();
                if ((time == 0L ? 0 : 1) == 1) {
                    TimingTracker.access$30800(tracker, Boolean.TRUE);
                    break timing;
                }
            } else {
                session = AppState.getInstance().getSession();
                time = session.getStartTime();
                if ((time == 0L ? 0 : 1) == 1) {
                    TimingTracker.access$30800(tracker, Boolean.TRUE);
                    break timing;
                }
            }
            int nextNoStart = evenCounter + 75;
            oddCounter = nextNoStart % 128;
            int parityNoStart = nextNoStart % 2;
            TimingTracker.access$30800(tracker, Boolean.FALSE);
            // The start time was 0 here, so the end time replaces it as the reference.
            time = session.getEndTime();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float minVolume = AudioTrack.getMinVolume();
            String tag = decode((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2035),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21,
                    android.os.Process.getThreadPriority(0) + 20 >> 6).intern();
            long uptime = SystemClock.uptimeMillis();
            DebugLogger.d(tag,
                    decode((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33, MotionEvent.axisFromString("") + 22).intern(),
                    null, false);
        }
        TimingTracker.access$30300(tracker, session.getId());
        TimingTracker.access$30600(tracker, session.getEndTime());
        TimingTracker timingtracker = tracker;
        // The tracker receives time minus its access$30200 value; with time 5000 and a stored 2000
        // it gets 3000.
        TimingTracker.access$30700(timingtracker, time - TimingTracker.access$30200(timingtracker));
        TimingTracker otherTracker = tracker;
        TimingTracker.access$30500(otherTracker, time - TimingTracker.access$30400(otherTracker));
        int nextEnd = evenCounter + 125;
        oddCounter = nextEnd % 128;
        if ((nextEnd % 2 == 0 ? 39 : fallback) != 39) {
            return;
        }
        try {
            ((TickUpdater) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

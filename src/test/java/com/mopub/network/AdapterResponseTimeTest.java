/*
 * Checks that AdapterResponseTime.sendResponseTime hands its ad unit id and time in seconds to
 * each listener registered on AdapterResponseTimeEmitter, and that a null id is only logged.
 * Listeners are registered through static methods, so clearListeners empties the emitter after
 * each test and none carry over into the next.
 */
package com.mopub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdapterResponseTimeTest {

    private static final class Recorder implements AdapterResponseTimeListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onResponseTime(String adUnitId, float timeInSeconds) {
            // A float of 1.5 prints as "1.5", so a send for "unit-7" logs "unit-7=1.5".
            heard.add(adUnitId + "=" + timeInSeconds);
        }
    }

    @After
    public void clearListeners() {
        AdapterResponseTimeEmitter.clear();
    }

    @Test
    public void sendsToEveryListenerAddedAndNotRemoved() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Recorder removed = new Recorder();
        AdapterResponseTimeEmitter.addListener(first);
        AdapterResponseTimeEmitter.addListener(second);
        AdapterResponseTimeEmitter.addListener(removed);
        // A listener removed before the send must hear nothing, while both remaining ones hear the
        // single value.
        AdapterResponseTimeEmitter.removeListener(removed);

        new AdapterResponseTime("unit-7", 1.5f).sendResponseTime();

        assertEquals(List.of("unit-7=1.5"), first.heard);
        assertEquals(List.of("unit-7=1.5"), second.heard);
        assertTrue(removed.heard.isEmpty());
    }

    @Test
    public void nullAdUnitIdIsLoggedAndNobodyIsTold() {
        Recorder listener = new Recorder();
        AdapterResponseTimeEmitter.addListener(listener);

        // With a null id no listener is told; the only trace is the log line found through
        // ShadowLog.
        new AdapterResponseTime(null, 2f).sendResponseTime();

        assertTrue(listener.heard.isEmpty());
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.contains("ad unit id may not be null")));
    }
}

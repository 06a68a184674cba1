/*
 * Drives an EventDispatcher through its task objects, each run directly on the test thread:
 * registering a unit, attaching call parameters, adding a listener, then clearing. It checks when
 * the dispatcher counts as finished and which token it returns for a unit.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void anAdUnitKeepsWhatItsTasksSetUntilCleared() {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.register("banner");
        // A unit that is only registered, with nothing attached, still counts as finished.
        assertTrue(dispatcher.allFinished());

        new AttachTask(dispatcher, "banner", new CallParams("banner", "token-1", "label", "env"), false).run();
        new ListenerTask(dispatcher, "banner", new AdUnit.Listener() { }).run();
        assertFalse(dispatcher.allFinished());
        assertEquals("token-1", dispatcher.getAdToken("banner"));
        assertNull(dispatcher.getAdToken("interstitial"));

        // After the clear, attaching to the same unit gives back no token and leaves the
        // dispatcher finished again.
        new ClearTask(dispatcher).run();
        new AttachTask(dispatcher, "banner", new CallParams("banner", "token-2", "label", "env"), false).run();
        assertTrue(dispatcher.allFinished());
        assertNull(dispatcher.getAdToken("banner"));
    }
}

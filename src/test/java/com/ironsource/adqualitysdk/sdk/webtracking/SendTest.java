/*
 * Sends a one-event batch to the BackEndServer through EventGenerationListener, then checks what
 * the sender is told and what stays in the event store. A refused send (500) leaves the stored
 * event in place, and a later successful one removes it. A 403 answer makes each registered
 * callback hear that access was denied. Each test starts the SDK and waits for its configuration
 * before sending.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A batch of stored events on its way to the back end and the answer's handling. (The manager
 * can't load a stored event back, see README, so the batch is handed in here.)
 */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    private BackEndServer backEnd;
    private AdQualityManager manager;
    /**
     * Results are awaited by polling, so a copy-on-write list lets the test read while the
     * listener adds.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final Listener sender = new Listener() {
        @Override
        public void onEventSent(Response response) {
            heard.add("sent " + response.getInfo().getCode());
        }

        @Override
        public void onEventError(Response response, String error) {
            heard.add("error " + error);
        }
    };

    @Before
    public void start() throws Exception {
        backEnd = new BackEndServer("{}");
        IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "send-app-key", backEnd.baseUrl());
        manager = AdQualityManager.getInstance();
        Waiting.until("the configuration", () -> Waiting.networkUpAndConfigured(manager));
    }

    @After
    public void stop() {
        manager.stop();
        backEnd.close();
    }

    private int stored() throws Exception {
        // The value -1 marks that countRecords has not answered yet, since the count arrives
        // through a callback; any real count is 0 or more.
        AtomicInteger count = new AtomicInteger(-1);
        AdQualityManager.eventsOf(manager).countRecords(count::set);
        Waiting.until("the count", () -> count.get() >= 0);
        return count.get();
    }

    private void send(SessionPayload event) {
        JSONArray batch = new JSONArray().put(event.getData());
        // The listener gets both the batch of the event's data and the event itself, and calling
        // onEventGenerated starts the post to the back end.
        new EventGenerationListener(manager, batch, List.of(event), sender).onEventGenerated(new JSONObject());
    }

    @Test
    public void failedSendKeepsTheEventAndTheNextSendRemovesIt() throws Exception {
        SessionPayload event = EventCache.parseRecord(new JSONObject().put("n", 1));
        AdQualityManager.eventsOf(manager).saveAndNotify(event, null);
        Waiting.until("the stored event", () -> stored() == 1);
        backEnd.setStatus(500);

        send(event);

        Waiting.until("the refusal", () -> heard.size() == 1);
        assertTrue(heard.get(0), heard.get(0).startsWith("error 500"));
        assertEquals(1, stored());

        backEnd.setStatus(200);
        send(event);

        Waiting.until("the success", () -> heard.size() == 2);
        assertEquals("sent 200", heard.get(1));
        Waiting.until("the store to empty", () -> stored() == 0);
        // Both attempts, the refused one and the accepted one, reached the events endpoint.
        assertEquals(2, backEnd.received("/events").size());
    }

    @Test
    public void refusedSendTellsEveryCallback() throws Exception {
        AtomicInteger denied = new AtomicInteger();
        ListenerRegistry.Callback callback = new ListenerRegistry.Callback() {
            @Override
            public void onEvent(String event) {
            }

            @Override
            public void onAccessDenied() {
                denied.incrementAndGet();
            }
        };
        // The same callback is added twice and the test expects it to be told twice, so adding it
        // again does not replace the first registration.
        manager.addCallback(callback);
        manager.addCallback(callback);
        backEnd.setStatus(403);

        send(EventCache.parseRecord(new JSONObject()));

        Waiting.until("both callbacks", () -> denied.get() == 2);
    }
}

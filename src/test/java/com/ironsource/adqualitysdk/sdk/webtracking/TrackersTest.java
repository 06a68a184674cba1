/*
 * Runs configuration functions inside the started SDK and checks what they reach. Before each test
 * the BackEndServer serves a configuration with two networks of functions. The manager makes one
 * WebEventTracker, for the network it has a module for, and that tracker's start function runs.
 * Each test then has the tracker run a function with arguments and watches the effects: reports
 * posted to the errors endpoint, stored events, variables read back through the tracker's JS
 * interface, listeners set on views, logged failures and proxies. Stopping the manager clears
 * every tracker.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The configuration's scripts in the running SDK: the manager makes a WebEventTracker for each
 * configured network whose module the app has. The configuration's keys are hidden names, which
 * come out empty: the one network that the registry knows is named "", and each function's entry
 * names itself under "" (that is where the tracker reads which function an event runs).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    private BackEndServer backEnd;
    private AdQualityManager manager;

    /**
     * Builds one function entry from its own name under the empty key, its body and its
     * parameters. An empty parameter string must give an empty array, because "".split(",") yields
     * one empty name, which would give a no-argument function one parameter.
     */
    private static JSONObject function(String name, String params, String body) throws Exception {
        return new JSONObject().put("", name).put(Evaluator.KEY_BODY, body)
                .put(Evaluator.KEY_PARAMS, new JSONArray(params.isEmpty() ? new String[0] : params.split(",")));
    }

    /**
     * Builds a network's entries; the entry under the empty key names "start", the function whose
     * report the first test waits for, and each function is added under its own name.
     */
    private static JSONObject network(JSONObject... functions) throws Exception {
        JSONObject entries = new JSONObject().put("", new JSONObject().put("", "start"));
        for (JSONObject function : functions) {
            entries.put(function.getString(""), function);
        }
        return new JSONObject().put("", entries);
    }

    @Before
    public void start() throws Exception {
        Waiting.newProcess();
        // Functions refer to one another by name as values: lists passes isBig and twice, threads
        // passes the four mark functions, and hook passes onClick. The "absent" network has its
        // own start function, and the first test checks that its report never comes, since no
        // tracker is made for that network.
        JSONObject config = new JSONObject().put("enabled", true)
                .put("", network(
                        function("start", "", "reportError('started', null)"),
                        function("report", "m", "reportError(m, null, {detail: 'from the script'})"),
                        function("lists", "xs", "result = map(filter(xs, isBig), twice); forEach(xs, add)"),
                        function("isBig", "x", "x > 2"),
                        function("twice", "x", "x * 2"),
                        function("add", "x", "total = total + x"),
                        function("threads", "", "runOnMainThread(markMain); runInBackground(markBackground);"
                                + " runOnMainThreadDelayed(markMainLater, 60000); runInBackgroundDelayed(markBackgroundLater, 300)"),
                        function("markMain", "task", "onMain = 1"),
                        function("markBackground", "task", "inBackground = 1"),
                        function("markMainLater", "task", "onMainLater = 1"),
                        function("markBackgroundLater", "task", "inBackgroundLater = 1"),
                        function("broken", "", "x + (1"),
                        function("unknown", "", "noSuchFunction(1)"),
                        function("wrongType", "", "getPairFirst('not a pair')"),
                        function("missing", "", "listener = createViewListener(onClick); afterMissing = 1"),
                        function("info", "", "version = getSdkVersion(); activity = getCurrentActivity(); before = getUptime()"),
                        function("later", "", "after = getUptime()"),
                        function("hook", "view", "setClickListener(view, createViewListener(onClick, null))"),
                        function("onClick", "callback,hook,view", "clicked = view"),
                        function("objects", "", "payload = createJsonPayload(); handler = createWebBridgeHandler();"
                                + " payloadAnswer = toJson(payload); handlerAnswer = getRequestUrl(handler); answered = 1"),
                        function("proxy", "iface,target", "proxied = createReflectiveProxy(iface, target)")))
                .put("absent", network(function("start", "", "reportError('absent started', null)")));
        backEnd = new BackEndServer(config.toString());
        IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "test-app-key", backEnd.baseUrl());
        manager = AdQualityManager.getInstance();
        // Waiting for the configuration means the trackers exist before any test reads them.
        Waiting.until("the configuration", () -> Waiting.networkUpAndConfigured(manager));
    }

    @After
    public void stop() {
        manager.stop();
        backEnd.close();
    }

    /**
     * Index 0 works because exactly one tracker is made, as the first test checks.
     */
    private WebEventTracker tracker() {
        return manager.getTrackers().get(0);
    }

    /**
     * Collects the message field of each body posted to the errors endpoint, which is where the
     * functions' reportError calls land.
     */
    private List<String> errorMessages() throws Exception {
        List<String> messages = new ArrayList<>();
        for (BackEndServer.Received report : backEnd.received("/errors")) {
            messages.add(new JSONObject(report.body).getString("message"));
        }
        return messages;
    }

    /**
     * Functions run asynchronously, so tests poll this lookup until the value they wait for
     * appears.
     */
    private Object variable(String name) {
        return tracker().getJsInterface().lookup(name);
    }

    @Test
    public void startMakesATrackerForEachAvailableNetworkAndRunsItsStartFunction() throws Exception {
        assertEquals(1, manager.getTrackers().size());
        assertEquals("", tracker().getSession().getName());
        // The tracker's settings must be of the same class as the adapter made by the registry's
        // module for the "" network.
        assertSame(ModuleRegistry.modulesFor("").get(0).getAdapter().getClass(), tracker().getSettings().getClass());

        Waiting.until("the start function's report", () -> errorMessages().contains("started"));
        // Settling gives the absent network's start function time to report, had a tracker been
        // made for it, so the check below is meaningful.
        Waiting.settle();
        assertFalse(errorMessages().contains("absent started"));
    }

    @Test
    public void reportErrorOfAFunctionReachesTheBackEnd() throws Exception {
        // send runs the named function with the list as its arguments, here m = "bad ad".
        tracker().send("report", Collections.singletonList("bad ad"));

        Waiting.until("the report", () -> errorMessages().contains("bad ad"));
        // Other reports, such as the start function's "started", are posted too, so only the one
        // with this message is checked. The object passed as reportError's third argument must
        // arrive as data, and the tag must be the tracker's session key.
        for (BackEndServer.Received report : backEnd.received("/errors")) {
            JSONObject body = new JSONObject(report.body);
            if (body.getString("message").equals("bad ad")) {
                assertEquals("from the script", body.getJSONObject("data").getString("detail"));
                assertEquals(tracker().getSessionKey(), body.getString("tag"));
            }
        }
    }

    @Test
    public void whatATrackerSendsBecomesAStoredEvent() throws Exception {
        tracker().trackEvent("clicked", new JSONObject().put("x", 1));

        // The store gives its count through a callback, so each poll waits for the answer,
        // starting from -1, before comparing with 1.
        Waiting.until("the stored event", () -> {
            AtomicInteger count = new AtomicInteger(-1);
            AdQualityManager.eventsOf(manager).countRecords(count::set);
            Waiting.until("the count", () -> count.get() >= 0);
            return count.get() == 1;
        });
    }

    @Test
    public void listFunctionsWorkForAConfiguredFunction() throws Exception {
        declare("result");
        // total starts at 0 because the add function adds each element to it.
        tracker().getJsInterface().register("total", 0);

        // With xs = [1, 2, 3, 4], filter keeps 3 and 4 through isBig, map doubles them to 6 and 8,
        // and forEach adds every element to total: 1+2+3+4 = 10.
        tracker().send("lists", Collections.singletonList(Arrays.asList(1, 2, 3, 4)));

        // Both values are awaited, since result can be set before forEach has finished adding.
        Waiting.until("the lists' work", () -> variable("result") != null && (int) variable("total") == 10);
        assertEquals(Arrays.asList(6, 8), variable("result"));
    }

    @Test
    public void threadFunctionsRunAConfiguredFunctionOnTheThreadAsked() throws Exception {
        declare("onMain", "inBackground", "onMainLater", "inBackgroundLater");

        tracker().send("threads", new ArrayList<>());

        // The main thread (this test's) waits without running its looper: only the background runs.
        long end = System.currentTimeMillis() + 10000;
        while ((variable("inBackground") == null || variable("inBackgroundLater") == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, variable("inBackground"));
        assertEquals(1, variable("inBackgroundLater"));
        assertNull(variable("onMain"));
        assertNull(variable("onMainLater"));
        // A minute of looper time covers the 60000 ms delay, so both main-thread tasks, the
        // immediate one and the delayed one, run now.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
        assertEquals(1, variable("onMain"));
        assertEquals(1, variable("onMainLater"));
    }

    /**
     * Registers each name with null, so a null read means the function has not set it yet.
     */
    private void declare(String... names) {
        for (String name : names) {
            tracker().getJsInterface().register(name, null);
        }
    }

    @Test
    public void aFailingFunctionOrCallIsLoggedAndTheTrackerGoesOn() throws Exception {
        declare("afterMissing");
        // Clearing the log first means only failures from these calls are counted.
        ShadowLog.clear();
        // The four functions fail in different ways: broken cannot be read, unknown calls a
        // function that does not exist, wrongType hands getPairFirst a string, and missing calls
        // createViewListener with one argument where hook passes two.
        for (String function : Arrays.asList("broken", "unknown", "wrongType", "missing")) {
            tracker().send(function, new ArrayList<>());
        }
        // A report sent after the failures that reaches the back end shows the tracker is still
        // running functions.
        tracker().send("report", Collections.singletonList("still running"));

        Waiting.until("the next function's report", () -> errorMessages().contains("still running"));
        List<Throwable> logged = new ArrayList<>();
        // Each failure is logged at error level with its throwable, tagged with the tracker's
        // session key, in the order the functions were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tracker().getSessionKey())) {
            if (item.type == Log.ERROR && item.throwable != null) {
                logged.add(item.throwable);
            }
        }
        assertEquals(4, logged.size());
        // The read failure's message mentions the missing ), and the unknown call's message is
        // just the function's name.
        assertTrue(logged.get(0).getMessage().contains(")"));
        assertEquals("noSuchFunction", logged.get(1).getMessage());
        assertTrue(logged.get(2) instanceof ClassCastException);
        // The table catches a missing argument itself: the function goes on.
        assertTrue(logged.get(3) instanceof IndexOutOfBoundsException);
        assertEquals(1, variable("afterMissing"));
    }

    @Test
    public void sdkAndAndroidAccessorsAnswerAConfiguredFunction() throws Exception {
        declare("version", "activity", "before", "after");
        // The activity built here is the one getCurrentActivity is expected to return.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();

        tracker().send("info", new ArrayList<>());
        Waiting.until("the answers", () -> variable("before") != null);
        // A second of main looper time passes between the two functions, so the later uptime must
        // be larger.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        tracker().send("later", new ArrayList<>());
        Waiting.until("the later uptime", () -> variable("after") != null);

        assertEquals(IronSourceAdQuality.getSDKVersion(), variable("version"));
        assertSame(app, variable("activity"));
        assertTrue((long) variable("after") > (long) variable("before"));
    }

    @Test
    public void aListenerThatAFunctionSetsRunsItWhileTheAppsListenerStillGetsItsCalls() throws Exception {
        declare("clicked");
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(app);
        app.setContentView(webView);
        AtomicInteger appClicks = new AtomicInteger();
        webView.setOnClickListener(view -> appClicks.incrementAndGet());

        tracker().send("hook", Collections.singletonList(webView));
        // Settling lets the function set its click listener before the click, so performClick goes
        // through it.
        Waiting.settle();
        webView.performClick();

        // onClick receives the view as its third parameter, after callback and hook, and stores
        // it; the app's own listener must still be called exactly once.
        Waiting.until("the function's click", () -> variable("clicked") != null);
        assertSame(webView, variable("clicked"));
        assertEquals(1, appClicks.get());
    }

    @Test
    public void objectsThatAFunctionCreatesAnswerItsCalls() throws Exception {
        declare("payload", "handler", "payloadAnswer", "handlerAnswer", "answered");

        tracker().send("objects", new ArrayList<>());

        Waiting.until("the calls' answers", () -> variable("answered") != null);
        assertTrue(variable("payload") instanceof JsonPayload);
        assertTrue(variable("handler") instanceof WebBridgeHandler);
        // Both pick their actions by hidden names (empty here): every name answers null.
        assertNull(variable("payloadAnswer"));
        assertNull(variable("handlerAnswer"));
    }

    @Test
    public void aProxyThatAFunctionMakesHandsOnWhatTheTargetThrows() throws Exception {
        declare("proxied");
        Runnable target = () -> {
            throw new IllegalStateException("from the target");
        };

        tracker().send("proxy", Arrays.asList(Runnable.class, target));

        Waiting.until("the proxy", () -> variable("proxied") != null);
        // The proxy's run must throw the target's own exception with its message, not an exception
        // that wraps it.
        try {
            ((Runnable) variable("proxied")).run();
            throw new AssertionError("no exception");
        } catch (IllegalStateException expected) {
            assertEquals("from the target", expected.getMessage());
        }
    }

    @Test
    public void stopDisposesEveryTracker() throws Exception {
        // The tracker is taken before stop because the list is empty afterward.
        WebEventTracker tracker = tracker();

        manager.stop();

        assertNull(tracker.getEventSender());
        assertTrue(manager.getTrackers().isEmpty());
    }
}

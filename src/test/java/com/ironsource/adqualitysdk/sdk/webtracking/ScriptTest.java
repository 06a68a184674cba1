package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The configuration's functions, read and run as the tracker runs them.
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
    private final List<Object> unknownCalls = new ArrayList<>();

    // A tracker whose class scope holds the given functions: name -> {params, body}.
    private WebEventTracker tracker(MethodHandler handler, String... functions) throws Exception {
        JSONObject defined = new JSONObject();
        for (int i = 0; i < functions.length; i += 3) {
            defined.put(functions[i], new JSONObject().put(Evaluator.KEY_PARAMS, new JSONArray(functions[i + 1].split(",")))
                    .put(Evaluator.KEY_BODY, functions[i + 2]));
        }
        // The configuration's keys are hidden strings, which come out empty.
        AdConfig config = new AdConfig("", "scope", new JSONObject().put("", defined));
        return new WebEventTracker(null, handler, null, new ClassScope(config, null), new Environment(null));
    }

    private Object run(WebEventTracker tracker, String name, Object... args) {
        return tracker.findHandler(name).evaluate(tracker.getJsInterface(), tracker, new ArrayList<>(Arrays.asList(args))).getValue();
    }

    @Test
    public void functionComputesFromItsArgumentsAndUnknownCallsGoToTheHandler() throws Exception {
        MethodHandler handler = (t, name, args, env) -> {
            unknownCalls.add(name);
            unknownCalls.add(args);
            return 7;
        };
        WebEventTracker tracker = tracker(handler,
                "price", "a,b", "(a + b) * 2 - b / 2 + a % 2",
                "check", "a,b", "price(a, b) >= 10 && !(a == b) && a != 0",
                "label", "x", "x || 'none'",
                "outside", "x", "report(x, x * 3) + 1");
        assertEquals(13, run(tracker, "price", 3, 4));
        assertEquals(true, run(tracker, "check", 3, 4));
        assertEquals(false, run(tracker, "check", 4, 4));
        assertEquals("none", run(tracker, "label", ""));
        assertEquals("ad", run(tracker, "label", "ad"));
        assertEquals(8, run(tracker, "outside", 2));
        assertEquals(Arrays.asList("report", Arrays.asList(2, 6)), unknownCalls);
    }

    @Test
    public void variablesBlocksConditionalsAndTheLoop() throws Exception {
        WebEventTracker tracker = tracker(null,
                "sum", "n", "s = 0; for (i = 0; i < n; i++) { if (i % 2 == 0) { s = s + i; } else s = s + 10; } s",
                "stop", "n", "k = n; for (;;) { k--; if (k <= 2) break; } k",
                "scoped", "x", "{ y = x + 1; } y");
        assertEquals(2 + 4 + 30, run(tracker, "sum", 6));
        assertEquals(2, run(tracker, "stop", 9));
        assertEquals(6, run(tracker, "scoped", 5));
    }

    @Test
    public void readingFailsOnBrokenSource() throws Exception {
        WebEventTracker tracker = tracker(null, "bad", "x", "x + (1");
        try {
            run(tracker, "bad", 1);
            throw new AssertionError("no error");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(")"));
        }
    }

    @Test
    public void listAndThreadModulesRunScriptFunctions() throws Exception {
        List<Object> seen = new ArrayList<>();
        ArgReader modules = new ArgReader() {
            final ListModule lists = new ListModule();
            final ThreadModule threads = new ThreadModule();

            @Override
            public Object handle(WebEventTracker t, String name, List<Object> args, Environment env) {
                if (name.equals("seen")) {
                    seen.add(args.get(0));
                    return null;
                }
                if (name.equals("list")) {
                    return new ArrayList<>(args);
                }
                try {
                    return lists.handle(t, name, args, env);
                } catch (IllegalArgumentException notAList) {
                    return threads.handle(t, name, args, env);
                }
            }
        };
        WebEventTracker tracker = tracker(modules,
                "big", "x,min", "x > min",
                "twice", "x", "x * 2",
                "main", "", "filter(map(list(1, 5, 9), twice), big, 4)",
                "later", "", "runOnMainThread(note, 'ran')",
                "note", "task,text", "seen(text)");
        assertEquals(Arrays.asList(10, 18), run(tracker, "main"));
        run(tracker, "later");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("ran"), seen);
    }
}

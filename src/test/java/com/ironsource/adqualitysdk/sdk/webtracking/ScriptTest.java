/*
 * Runs small script functions, each built from a parameter list and a body, mapped to an Evaluator
 * by an EvaluatorMapper and evaluated with the given arguments. The tests check the value returned
 * for arithmetic, comparison, logic, blocks, a loop, and a read failure on unbalanced source.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The configuration's functions, read and run by their Evaluator as AdConfig makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

    /**
     * The comma-separated names become the parameter array, and the entry is stored under "f" so
     * the mapper can find it by that key. The value is then unwrapped from what evaluate returns.
     */
    private static Object run(String params, String body, Object... args) throws Exception {
        JSONObject function = new JSONObject().put(Evaluator.KEY_PARAMS, new JSONArray(params.split(",")))
                .put(Evaluator.KEY_BODY, body);
        Evaluator evaluator = (Evaluator) new EvaluatorMapper("placement").mapEntry(new JSONObject().put("f", function), "f");
        return evaluator.evaluate(new Environment(null), null, new ArrayList<>(Arrays.asList(args))).getValue();
    }

    @Test
    public void functionComputesFromItsArgumentsWithArithmeticComparisonAndLogic() throws Exception {
        // With a=3 and b=4, (3+4)*2 is 14, 4/2 is 2 in integer division and 3%2 is 1, so 14-2+1
        // gives 13.
        assertEquals(13, run("a,b", "(a + b) * 2 - b / 2 + a % 2", 3, 4));
        assertEquals(true, run("a,b", "a + b >= 7 && !(a == b) && a != 0", 3, 4));
        assertEquals(false, run("a,b", "a + b >= 7 && !(a == b) && a != 0", 4, 4));
        assertEquals(true, run("a,b", "a < b && b <= 4 && b > a", 3, 4));
        // An empty string counts as false for ||, so the fallback 'none' is returned, while "ad"
        // is returned as it is.
        assertEquals("none", run("x", "x || 'none'", ""));
        assertEquals("ad", run("x", "x || 'none'", "ad"));
    }

    @Test
    public void variablesBlocksConditionalsAndTheLoop() throws Exception {
        // With n=6, the even values of i (0, 2 and 4) add 6, and the odd values (1, 3 and 5) add
        // 10 each, so s ends at 36.
        assertEquals(2 + 4 + 30, run("n", "s = 0; for (i = 0; i < n; i++) { if (i % 2 == 0) { s = s + i; } else s = s + 10; } s", 6));
        // k falls from 9, and the endless loop breaks as soon as k reaches 2.
        assertEquals(2, run("n", "k = n; for (;;) { k--; if (k <= 2) break; } k", 9));
        // A variable first set inside a block can still be read after the block.
        assertEquals(6, run("x", "{ y = x + 1; } y", 5));
    }

    @Test
    public void readingFailsOnBrokenSource() throws Exception {
        try {
            run("x", "x + (1", 1);
            throw new AssertionError("no error");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains(")"));
        }
    }
}

/*
 * Checks the bounds of a ValueFilter at each setting and just below it, and that the class filter
 * builder answers null for a name it does not know.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

/** The filters that the reflective lookups are given. */
public class FiltersTest {

    @Test
    public void eachBoundOfAValueFilterComparesWithItsOwnSetting() {
        // Each bound holds from its setting upward: depth 1 misses a minimum of 2 while 2 reaches
        // it, and likewise 4 and 5 for the limit and 9 and 10 for the size.
        ValueFilter filter = new ValueFilter.Builder().setMinDepth(2).setLimit(5).setMaxSize(10)
                .buildWithoutTarget(value -> true, null, 0);
        assertFalse(filter.reachesMinDepth(1));
        assertTrue(filter.reachesMinDepth(2));
        assertFalse(filter.reachesLimit(4));
        assertTrue(filter.reachesLimit(5));
        assertFalse(filter.reachesMaxSize(9));
        assertTrue(filter.reachesMaxSize(10));
        // With no maximum size set, even a size of 100 does not reach the bound.
        assertFalse(new ValueFilter.Builder().buildWithoutTarget(value -> true, null, 0).reachesMaxSize(100));
    }

    /**
     * The ten-second timeout turns a lookup that never returns into a failure instead of a hung
     * run.
     */
    @Test(timeout = 10000)
    public void aClassFilterBuilderAnswersNullToANameItDoesNotKnow() {
        assertNull(new ClassFilterConfig.Builder().call("unknown", new ArrayList<>(), null));
    }
}

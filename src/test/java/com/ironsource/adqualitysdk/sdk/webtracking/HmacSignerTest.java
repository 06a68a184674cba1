package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmacSignerTest {

    // The algorithm's name and the key are hidden strings that come out empty: no Mac can be
    // had, and sign() takes its own error path instead of throwing.
    @Test
    public void withoutItsHiddenAlgorithmABodyGetsNoSignature() {
        assertNull(HmacSigner.sign("{\"event\":1}"));
    }
}

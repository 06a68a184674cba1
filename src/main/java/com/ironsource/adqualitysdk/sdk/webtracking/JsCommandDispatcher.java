/*
 * Turns each typed listener callback into one string command sent to the shared WebEventTracker.
 * Each runX entry casts its Object arguments to WebView and Activity and forwards them to one
 * ...OnView method, and each of those decodes its own command name. sendCommand then prefixes that
 * name with another decoded string and passes it, the constructor's dispatchFlag and a four-slot
 * argument list to dispatchToHandler. Every method also steps the static counters flowCounter and
 * flowState, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class JsCommandDispatcher extends TypedViewActivityPair {
    // Counters that drive the opaque branch checks below.
    private static int flowCounter = 1;
    /**
     * flowCounter starts at 1 and flowState at 0; each update sets one counter to the other plus a
     * constant, modulo 128, so both stay within 0..127.
     */
    private static int flowState;

    // Key parts of the string decoding cipher.
    private static char decodeKey1 = '\u3357';
    /**
     * decodeKey0 and decodeKey1 are mixed into the second char of each pair, and decodeKey2 and
     * decodeKey3 into the first.
     */
    private static char decodeKey0 = '\u0ed3';
    private static char decodeKey2 = '\uc350';
    private static char decodeKey3 = '\u6e94';

    /**
     * Every command from this instance goes out through this tracker's dispatchToHandler.
     */
    private WebEventTracker tracker;

    /**
     * Passed as the second argument of every dispatchToHandler call this instance makes.
     */
    private boolean dispatchFlag;

    JsCommandDispatcher(final WebEventTracker tracker, final boolean dispatchFlag) {
        super();
        this.tracker = tracker;
        this.dispatchFlag = dispatchFlag;
    }

    @Override
    public final void runBasic(final JSONObject json, final Object webView, final Object activity) {
        // Worked example: with flowState 0, next is 63 and flowCounter becomes 63; 63 is odd, so
        // branch is 16 and the block after the call is skipped.
        int next = flowState + 63;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 9 : 16;
        // runBasic maps to runOnViewAlternate, not runOnView. webView must be a WebView and
        // activity an Activity or null, or the cast throws ClassCastException before any command
        // is sent.
        this.runOnViewAlternate(json, (WebView) webView, (Activity) activity);
        if (branch != 16) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void runAlternate(final JSONObject json, final Object webView, final Object activity) {
        int next = flowCounter + 89;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        // runAlternate maps to runOnView; the entry and target names do not line up, so check the
        // mapping before renaming.
        this.runOnView(json, (WebView) webView, (Activity) activity);
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 67;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void runReverse(final JSONObject json, final Object webView, final Object activity) {
        int next = flowState + 3;
        flowCounter = next % 128;
        int parity = next % 2;
        // runReverse maps to runSecondaryOnView.
        this.runSecondaryOnView(json, (WebView) webView, (Activity) activity);
        int after = flowState + 65;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void runSecondary(final JSONObject json, final Object webView, final Object activity) {
        int next = flowState + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        // runSecondary maps to runReverseOnView.
        this.runReverseOnView(json, (WebView) webView, (Activity) activity);
        int after = flowState + 85;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void runTertiary(final JSONObject json, final Object webView, final Object activity) {
        int next = flowState + 21;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 0 : 1;
        // runTertiary maps to runTertiaryOnView.
        this.runTertiaryOnView(json, (WebView) webView, (Activity) activity);
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 43;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void runWithArg(final JSONObject json, final Object webView, final Object extra,
            final Object activity) {
        int next = flowCounter + 33;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 46 : 25;
        // extra passes through uncast and ends up in the third slot of the dispatched argument
        // list.
        this.runSecondaryOnViewWithArg(json, (WebView) webView, extra, (Activity) activity);
        if (branch == 46) {
            try {
                int result = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void runOnViewWithArg(final JSONObject json, final WebView webView, final Object extra,
            final Activity activity) {
        int next = flowState + 99;
        flowCounter = next % 128;
        int parity = next % 2;
        // The decoded name and the prefix added in sendCommand together form the command string.
        // intern makes equal command strings share one instance.
        this.sendCommand(decode("",
                9 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), json, webView, extra, activity);
        int after = flowState + 49;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int result = 60 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void runReverseOnView(final JSONObject json, final WebView webView, final Activity activity) {
        int next = flowCounter + 23;
        flowState = next % 128;
        int parity = next % 2;
        this.sendCommand(decode("",
                12 - Gravity.getAbsoluteGravity(0, 0)).intern(), json, webView, null, activity);
        int after = flowCounter + 115;
        flowState = after % 128;
        if ((after % 2 != 0 ? 91 : 46) != 46) {
            try {
                ((JsCommandDispatcher) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void runSecondaryWithArg(final JSONObject json, final Object webView, final Object extra,
            final Object activity) {
        int next = flowCounter + 25;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        // runSecondaryWithArg maps to runOnViewWithArg, the only WithArg entry whose target has no
        // Secondary or Tertiary in its name.
        this.runOnViewWithArg(json, (WebView) webView, extra, (Activity) activity);
        if (branch == 0) {
            try {
                ((JsCommandDispatcher) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void runTertiaryWithArg(final JSONObject json, final Object webView, final Object extra,
            final Object activity) {
        int next = flowState + 7;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        // runTertiaryWithArg maps to runTertiaryOnViewWithArg and passes extra through unchanged.
        this.runTertiaryOnViewWithArg(json, (WebView) webView, extra, (Activity) activity);
        if (branch == 1) {
            try {
                int result = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs.
    private static String decode(final String data, final int length) {
        char[] input = data != null ? data.toCharArray() : null;
        // DecoderState.position is static, so the lock is held for the whole decode; two
        // unsynchronized callers would otherwise overwrite each other's position.
        synchronized (DecoderState.lock) {
            // The output is always as long as the input; the length argument only selects how many
            // leading chars become the returned string, so it must not exceed the input length.
            char[] output = new char[input.length];
            DecoderState.position = 0;
            char[] block = new char[2];
            while (true) {
                int index = DecoderState.position;
                if (index >= input.length) {
                    return new String(output, 0, length);
                }
                // Input is consumed two chars at a time, so its length must be even or the second
                // read goes past the end.
                block[0] = input[index];
                index++;
                block[1] = input[index];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds; the compound
                // assignments cast back to char, so every pair value wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Order matters: the second char is updated from the first, then the first
                    // from the just-updated second, and swapping these lines changes every result.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + decodeKey0 ^ (block[0] >>> 5) + decodeKey1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + decodeKey2 ^ (block[1] >>> 5) + decodeKey3;
                    sum -= 40503;
                }
                // The decoded pair is written back at the same offset it was read from, and
                // position then advances by 2.
                int current = DecoderState.position;
                output[current] = block[0];
                output[current + 1] = block[1];
                DecoderState.position = current + 2;
            }
        }
    }

    @Override
    public final void runOnView(final JSONObject json, final WebView webView, final Activity activity) {
        int next = flowState + 53;
        flowCounter = next % 128;
        // The parity of next chooses the expression for the decode length. With flowState 0, next
        // is 53 (odd), so the choice is 13 and the thread-priority expression after the colon is
        // used.
        this.sendCommand(decode("",
                (next % 2 == 0 ? 39 : 13) != 13 ? 24 / ((android.os.Process.getThreadPriority(0) >> 90) - 113)
                : (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11).intern(), json, webView, null, activity);
    }

    @Override
    public final void runOnViewAlternate(final JSONObject json, final WebView webView, final Activity activity) {
        int next = flowCounter + 65;
        flowState = next % 128;
        // With flowCounter 1, next is 66 (even), so the choice is 14 and the thread-id expression
        // after the colon gives the length.
        this.sendCommand(decode("",
                (next % 2 != 0 ? 95 : 14) != 14 ? 72 >>> (android.os.Process.myTid() >> 88)
                : (android.os.Process.myTid() >> 22) + 8).intern(), json, webView, null, activity);
    }

    @Override
    public final void runSecondaryOnView(final JSONObject json, final WebView webView, final Activity activity) {
        int next = flowCounter + 61;
        flowState = next % 128;
        int parity = next % 2;
        // The command name here takes no extra argument, so the third list slot is null.
        this.sendCommand(decode("",
                TextUtils.indexOf("", '0') + 17).intern(), json, webView, null, activity);
        int after = flowCounter + 71;
        flowState = after % 128;
        if ((after % 2 != 0 ? 30 : 22) != 30) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void runTertiaryOnViewWithArg(final JSONObject json, final WebView webView, final Object extra,
            final Activity activity) {
        int next = flowCounter + 17;
        flowState = next % 128;
        // combineMeasuredStates ORs its arguments. An even next gives length 15 - 0 = 15 and an
        // odd one gives 84 - 1 = 83; for example, flowCounter 1 gives next 18 and length 15.
        this.sendCommand(decode("",
                (next % 2 != 0 ? 0 : 1) != 0 ? 15 - View.combineMeasuredStates(0, 0)
                : 84 - View.combineMeasuredStates(1, 1)).intern(), json, webView, extra, activity);
    }

    @Override
    public final void runSecondaryOnViewWithArg(final JSONObject json, final WebView webView, final Object extra,
            final Activity activity) {
        int next = flowState + 57;
        flowCounter = next % 128;
        // An odd next uses 20 minus the jump-tap timeout shifted right by 16; an even next uses 83
        // shifted left by the timeout divided by 78.
        this.sendCommand(decode("",
                (next % 2 == 0 ? 92 : 1) != 92 ? 20 - (ViewConfiguration.getJumpTapTimeout() >> 16)
                : 83 << ViewConfiguration.getJumpTapTimeout() / 78).intern(), json, webView, extra, activity);
    }

    @Override
    public final void runTertiaryOnView(final JSONObject json, final WebView webView, final Activity activity) {
        int next = flowCounter + 85;
        flowState = next % 128;
        int parity = next % 2;
        this.sendCommand(decode("",
                11 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), json, webView, null, activity);
        int after = flowCounter + 51;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    private void sendCommand(final String command, final JSONObject json, final WebView webView, final Object extra,
            final Activity activity) {
        // Arrays.asList accepts nulls, so the list always has four slots in the order json,
        // webView, extra, activity, with extra null for the methods without one.
        this.tracker.dispatchToHandler(new StringBuilder()
                .append(decode("",
                18 - TextUtils.indexOf("", '0')).intern()).append(command).toString(), this.dispatchFlag, false,
                Arrays.asList(json, webView, extra, activity));
        // This counter step runs after the dispatch and does not affect what was sent.
        int next = flowState + 37;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the hashCode inherited from TypedViewActivityPair, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

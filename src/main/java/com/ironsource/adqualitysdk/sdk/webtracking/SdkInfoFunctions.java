/*
 * Static and instance bridge functions that expose SDK and device state to a script evaluator.
 * They cover readiness, enablement, quality score, configuration, SDK version, the current
 * activity, the fields of a tracker's call parameters, and factories for bridge objects. Most
 * getters read a singleton or the WebEventTracker passed in and return the value unchanged.
 * addListener registers a BridgeInvoker that runs a script Evaluator on each event, and
 * dispatchMessage forwards a named message to the configured EventSource. Most methods also step
 * the shared static counters guardState and stateCounter without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.content.Context;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SdkInfoFunctions extends ArgReader {

    // Seeds for the string decoder.
    private static int magicSeed = 647566062;
    private static char charSeed;
    // Counters for the opaque control flow.
    private static int stateCounter;
    /**
     * Each step sets one counter to the other plus a constant, modulo 128, so both stay between 0
     * and 127.
     */
    private static int guardState = 1;
    private static long longSeed;

    /**
     * Builds the JSON from the TimeSpan held by ViewTouchTracker. Its kind, level, start time and
     * end time go to JsonListParser.buildJson in that order.
     */
    public static JSONObject getDeviceJson() {
        // Worked example: with guardState at its initial 1, i is 96, so stateCounter becomes 96, i
        // is even, and the else branch builds the JSON.
        int i = guardState + 95;
        stateCounter = i % 128;
        JSONObject object;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            TimeSpan networkInfo = getNetworkInfo();
            object = JsonListParser.buildJson(networkInfo.getKind(), networkInfo.getLevel(), networkInfo.getStartTime(), networkInfo.getEndTime());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            TimeSpan networkInfo = getNetworkInfo();
            object = JsonListParser.buildJson(networkInfo.getKind(), networkInfo.getLevel(), networkInfo.getStartTime(), networkInfo.getEndTime());
        }
        return object;
    }

    /**
     * The result comes only from AppState's singleton; the counter steps around the call do not
     * change it.
     */
    public static boolean isReady() {
        int i = stateCounter + 49;
        guardState = i % 128;
        int i1 = i % 2;
        boolean z = AppState.getInstance().isReady();
        int i2 = guardState + 61;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns the configuration object held by AdQualityManager's singleton; no copy is made here.
     */
    public static JSONObject getAdQualityConfig() {
        int i = stateCounter + 33;
        guardState = i % 128;
        JSONObject object;
        if ((i % 2 == 0 ? 33 : 4) != 33) {
            object = AdQualityManager.getInstance().getConfig();
        } else {
            object = AdQualityManager.getInstance().getConfig();
            try {
                ((SdkInfoFunctions) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = guardState + 49;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return object;
        }
        try {
            int i2 = 61 / 0;
            return object;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The score is read from AppState on every call; nothing is cached here.
     */
    public static double getQualityScore() {
        int i = stateCounter + 29;
        guardState = i % 128;
        int i1 = i % 2;
        double d = AppState.getInstance().getQualityScore();
        int i2 = guardState + 87;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return d;
    }

    /**
     * The flag is read from SdkSettings' singleton on each call.
     */
    public static boolean isEnabled() {
        int i = guardState + 3;
        stateCounter = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            z = SdkSettings.getInstance().isEnabled();
        } else {
            z = SdkSettings.getInstance().isEnabled();
            try {
                int i1 = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = stateCounter + 67;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        return z;
    }

    /**
     * Returns the tracker's getConfig() result, which is not read from the argument list.
     */
    public static JSONObject getPayload(WebEventTracker webEventTracker) {
        int i = stateCounter + 7;
        guardState = i % 128;
        int i1 = i % 2;
        JSONObject object = webEventTracker.getConfig();
        int i2 = stateCounter + 25;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    /**
     * The version string comes directly from IronSourceAdQuality.getSDKVersion.
     */
    public static String getSdkVersion() {
        int i = guardState + 125;
        stateCounter = i % 128;
        int i1 = i % 2;
        String sDKVersion = IronSourceAdQuality.getSDKVersion();
        int i2 = guardState + 97;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return sDKVersion;
        }
        try {
            int length = ((Object[]) null).length;
            return sDKVersion;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the key from the tracker's CallParams; getValue, getLabel and getEnvironmentName read
     * their fields from the same object.
     */
    public static String getKey(WebEventTracker webEventTracker) {
        int i = stateCounter + 107;
        guardState = i % 128;
        int i1 = i % 2;
        String s = webEventTracker.getCallParams().getKey();
        int i2 = guardState + 83;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Returns the start time of the ViewTouchTracker TimeSpan, the same value getDeviceJson passes
     * as its third field.
     */
    public static long getNetworkId() {
        int i = guardState + 115;
        stateCounter = i % 128;
        long l;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            l = getNetworkInfo().getStartTime();
        } else {
            l = getNetworkInfo().getStartTime();
            try {
                ((SdkInfoFunctions) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return l;
    }

    /**
     * Slot 0 is the event name and slot 1 its JSONObject; both go to tracker.trackEvent, and the
     * result is always null.
     */
    public static Object getParams(WebEventTracker tracker, List<Object> params) {
        int i = guardState + 3;
        stateCounter = i % 128;
        int i1 = i % 2;
        tracker.trackEvent(arg(params, 0, String.class), arg(params, 1, JSONObject.class));
        int i2 = guardState + 77;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Shared by getDeviceJson and getNetworkId, so both read ViewTouchTracker's state at the
     * moment of the call.
     */
    private static TimeSpan getNetworkInfo() {
        int i = stateCounter + 83;
        guardState = i % 128;
        int i1 = i % 2;
        TimeSpan state = ViewTouchTracker.getInstance().getState();
        int i2 = guardState + 75;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return state;
    }

    /**
     * Returns wall-clock milliseconds from SdkUtils.getCurrentTimeMillis, unlike
     * AndroidFunctions.getUptime, which uses elapsed realtime.
     */
    public static long getTimestamp() {
        int i = guardState + 95;
        stateCounter = i % 128;
        long currentTimeMillis;
        if ((i % 2 != 0 ? 61 : 23) != 23) {
            currentTimeMillis = SdkUtils.getCurrentTimeMillis();
            try {
                ((SdkInfoFunctions) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            currentTimeMillis = SdkUtils.getCurrentTimeMillis();
        }
        int i1 = guardState + 119;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return currentTimeMillis;
    }

    /**
     * Slot 0 must hold an Evaluator; when it is null, nothing is registered. Otherwise the tracker
     * receives a BridgeInvoker that runs on each event sent, and the result is always null.
     */
    public final Object addListener(WebEventTracker tracker, List<Object> params, final Environment env) {
        int i = stateCounter + 23;
        guardState = i % 128;
        int i1 = i % 2;
        final Evaluator arg = arg(params, 0, Evaluator.class);
        if (arg != null) {
            final WebEventTracker webEventTracker = tracker;
            tracker.sendEvent(new BridgeInvoker() {
                @Override
                public final JSONObject invoke(String event, JSONObject payload) {
                    // The script sees the event name and payload as a two-element list, in that
                    // order, together with env and the tracker.
                    List<Object> args = Arrays.asList(event, payload);
                    // The evaluated value is cast to JSONObject, so a value of any other type
                    // raises ClassCastException inside the invoker, while null passes through as
                    // null.
                    return (JSONObject) arg.evaluate(env, webEventTracker, args).getValue();
                }
            });
            int i2 = stateCounter + 59;
            guardState = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

    /**
     * Reads the name from the tracker's settings object, not from its CallParams.
     */
    public static String getEventName(WebEventTracker webEventTracker) {
        int i = guardState + 87;
        stateCounter = i % 128;
        int i1 = i % 2;
        String s = webEventTracker.getSettings().getName();
        int i2 = stateCounter + 87;
        guardState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            ((SdkInfoFunctions) null).superHashCode();
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String getValue(WebEventTracker webEventTracker) {
        int i = stateCounter + 61;
        guardState = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String s = webEventTracker.getCallParams().getValue();
        if (i1 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = stateCounter + 57;
        guardState = i2 % 128;
        if ((i2 % 2 == 0 ? 66 : 89) != 66) {
            return s;
        }
        try {
            int i3 = 28 / 0;
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String getLabel(WebEventTracker webEventTracker) {
        int i = guardState + 47;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 89 : 55;
        String s = webEventTracker.getCallParams().getLabel();
        if (i1 == 89) {
            try {
                ((SdkInfoFunctions) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return s;
    }

    /**
     * Argument 0 is the integer ad type code. The enum name is lowercased with the root locale.
     */
    public static String getAdTypeName(List<Object> params) {
        int i = guardState + 27;
        stateCounter = i % 128;
        int i1 = i % 2;
        // Slot 0 is unboxed to an int and mapped through ISAdQualityAdType.fromInt.
        ISAdQualityAdType fromInt = ISAdQualityAdType.fromInt(arg(params, 0, Integer.class).intValue());
        String lowerCase = fromInt.name().toLowerCase(Locale.ROOT);
        int i2 = guardState + 43;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 66 : 15) != 15) {
            try {
                ((SdkInfoFunctions) null).superHashCode();
                return lowerCase;
            } catch (Throwable th) {
                throw th;
            }
        }
        return lowerCase;
    }

    /**
     * Returns the tracker's Context typed as Object for the caller.
     */
    public static Object getContext(WebEventTracker tracker) {
        int i = stateCounter + 65;
        guardState = i % 128;
        int i1 = i % 2;
        Context context = tracker.getContext();
        int i2 = guardState + 109;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 46 : 20) != 46) {
            return context;
        }
        try {
            int i3 = 49 / 0;
            return context;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String getEnvironmentName(WebEventTracker tracker) {
        int i = stateCounter + 49;
        guardState = i % 128;
        int i1 = i % 2 == 0 ? 24 : 7;
        String s = tracker.getCallParams().getEnvironmentName();
        if (i1 != 7) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = guardState + 11;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Returns the whole CallParams object, whose fields the other getters expose one at a time.
     */
    public static Object getMetadata(WebEventTracker webEventTracker) {
        int i = stateCounter + 95;
        guardState = i % 128;
        int i1 = i % 2 == 0 ? 97 : 87;
        int i2 = 0;
        CallParams callParams = webEventTracker.getCallParams();
        if (i1 != 87) {
            try {
                int i3 = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = guardState + 111;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return callParams;
            } catch (Throwable th) {
                throw th;
            }
        }
        return callParams;
    }

    /**
     * Asks ActivityTracker's singleton for the current activity at the time of the call.
     */
    public static Activity getCurrentActivity() {
        int i = stateCounter + 79;
        guardState = i % 128;
        int i1 = i % 2;
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        int i2 = guardState + 35;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return currentActivity;
            } catch (Throwable th) {
                throw th;
            }
        }
        return currentActivity;
    }

    /**
     * Every call creates a fresh DeviceProfile; createJsonPayload, createJsBridge and
     * createWebBridgeHandler likewise return new instances with nothing cached.
     */
    public static DeviceProfile createDeviceProfile() {
        DeviceProfile deviceProfile = new DeviceProfile();
        int i = guardState + 113;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i1 = 95 / 0;
                return deviceProfile;
            } catch (Throwable th) {
                throw th;
            }
        }
        return deviceProfile;
    }

    public static JsonPayload createJsonPayload() {
        JsonPayload jsonPayload = new JsonPayload();
        int i = stateCounter + 61;
        guardState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return jsonPayload;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jsonPayload;
    }

    public static JsBridge createJsBridge() {
        JsBridge jsBridge = new JsBridge();
        int i = stateCounter + 83;
        guardState = i % 128;
        int i1 = i % 2;
        return jsBridge;
    }

    public static WebBridgeHandler createWebBridgeHandler() {
        WebBridgeHandler webBridgeHandler = new WebBridgeHandler();
        int i = guardState + 83;
        stateCounter = i % 128;
        int i1 = i % 2;
        return webBridgeHandler;
    }

    /**
     * Slot 0 names the message, and rest passes every argument from slot 1 onward along with it.
     * If SdkSettings has no EventSource, the message is dropped without error, and null is
     * returned either way.
     */
    public final Object dispatchMessage(List<Object> params) {
        String arg = arg(params, 0, String.class);
        List<Object> rest = rest(params, 1);
        EventSource eventSource = SdkSettings.getInstance().getEventSource();
        if ((eventSource == null ? 1 : 0) == 0) {
            int i = guardState + 87;
            stateCounter = i % 128;
            int i1 = i % 2 != 0 ? 20 : 14;
            eventSource.dispatch(arg, rest);
            if (i1 == 20) {
                try {
                    ((SdkInfoFunctions) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i = guardState + 113;
        stateCounter = i % 128;
        int i1 = i % 2;
        return null;
    }

    /**
     * Logs the string in slot 0 with a decoded first argument; the fling-velocity expressions
     * supply decryptString's mask and shift.
     */
    public static Object logMessage(List<Object> params) {
        int i = stateCounter + 81;
        guardState = i % 128;
        int i1 = i % 2;
        Logger.log(decryptString("\0\0\0\0", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                "\ud03e\u5895\ub2dd\u356d\u7d48\u4c93\u786f\u2198\u7100\u9961\u40a3\u613c",
                ViewConfiguration.getMinimumFlingVelocity() >> 16, "\u920c\u8e81\u89de\ub09e").intern(),
                arg(params, 0, String.class));
        int i2 = guardState + 71;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((SdkInfoFunctions) null).superHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String seedText, char mask, String data, int shift, String keyText) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        // SharedState.counter and lastChar act as this loop's index and scratch value, so the lock
        // keeps concurrent decodes from interleaving.
        synchronized (SharedState.lock) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // The mask is XORed into the first key char and the shift added to the third seed char
            // before mixing; both arrays need at least four chars because every index below is
            // taken modulo 4.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            SharedState.counter = 0;
            while (true) {
                int index = SharedState.counter;
                if (index >= length) {
                    return new String(result);
                }
                // Each step multiplies by 32718 and splits by 65535 into a remainder and a
                // quotient. For example, at index 0 it reads state[0] and carry[2], writes the
                // remainder into state[3] and writes the quotient of state[3] and carry[2] into
                // carry[3].
                int prev = (index + 2) % 4;
                int next = (index + 3) % 4;
                char mixed = SharedState.lastChar = (char) ((state[index % 4] * 32718 + carry[prev]) % 65535);
                carry[next] = (char) ((state[next] * 32718 + carry[prev]) / 65535);
                state[next] = mixed;
                int pos = SharedState.counter;
                // Each output char is the data char XORed with the freshly mixed state value and
                // the class seeds, so the result always has the same length as data.
                result[pos] = (char) (int) (dataChars[pos] ^ state[next] ^ longSeed ^ magicSeed ^ charSeed);
                SharedState.counter = pos + 1;
            }
        }
    }

    /**
     * Calls the superclass hashCode on this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}

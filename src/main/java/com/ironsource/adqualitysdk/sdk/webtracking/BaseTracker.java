package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTracker<K, T> implements TrackedViewListener<K, T> {
    private static char charOffset = '\u0005';
    private static char[] alphabet = {};
    private static long seed = -7267141946575212112L;
    private TrackedViewListener<K, T> delegate;
    private TrackedViewListener<K, T> noOpDelegate = new NoOpEventReporter();

    // Falls back to a reporter that does nothing while no delegate is set.
    private TrackedViewListener<K, T> getDelegate() {
        return this.delegate != null ? this.delegate : this.noOpDelegate;
    }

    public final void setDelegate(TrackedViewListener<K, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void reportLoad(JSONObject data, K source, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeString("", ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 9091);
        sendEvent(eventName.intern(), payload);
        getDelegate().reportLoad(payload, source, target);
    }

    @Override
    public final void reportClick(JSONObject data, K source, Object extra, T target) {
        JSONObject payload = attachCommonFields(data, target);
        long uptimeMillis = SystemClock.uptimeMillis();
        String eventName = decodeString("", 30644 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportClick(payload, source, extra, target);
    }

    @Override
    public final void reportImpression(JSONObject data, K source, Object extra, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeStringWithKey("", (ViewConfiguration.getTouchSlop() >> 8) + 11, (byte) (MotionEvent.axisFromString("") + 120));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportImpression(payload, source, extra, target);
    }

    @Override
    public void reportVisibility(JSONObject data, K source, T target) {
        JSONObject payload = attachCommonFields(data, target);
        long uptimeMillis = SystemClock.uptimeMillis();
        String eventName = decodeStringWithKey("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 96));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportVisibility(payload, source, target);
    }

    @Override
    public final void reportError(JSONObject data, K source, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 60812);
        sendEvent(eventName.intern(), payload);
        getDelegate().reportError(payload, source, target);
    }

    @Override
    public final void reportScroll(JSONObject data, K source, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeStringWithKey("", 14 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), (byte) (88 - TextUtils.indexOf("", "", 0, 0)));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportScroll(payload, source, target);
    }

    @Override
    public final void reportTouch(JSONObject data, K source, Object extra, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeString("", 33191 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportTouch(payload, source, extra, target);
    }

    @Override
    public final void reportClose(JSONObject data, K source, T target) {
        JSONObject payload = attachCommonFields(data, target);
        String eventName = decodeStringWithKey("", TextUtils.indexOf("", "") + 13, (byte) (27 - TextUtils.indexOf("", "", 0, 0)));
        sendEvent(eventName.intern(), payload);
        getDelegate().reportClose(payload, source, target);
    }

    // Decodes an obfuscated string by looking up character pairs in a square table.
    private static String decodeStringWithKey(String encoded, int length, byte shift) {
        char[] input;
        char[] output;
        int limit;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }
        if (input.length == 0) {
            return "";
        }
        synchronized (DecodeState3.lock) {
            char[] table = alphabet;
            char modulus = charOffset;
            output = new char[length];
            if (length % 2 != 0) {
                limit = length - 1;
                output[limit] = (char) (input[limit] - shift);
            } else {
                limit = length;
            }
            if (limit > 1) {
                DecodeState3.keyOffset = 0;
                while (DecodeState3.keyOffset < limit) {
                    DecodeState3.keyChar = input[DecodeState3.keyOffset];
                    DecodeState3.xorChar = input[DecodeState3.keyOffset + 1];
                    if (DecodeState3.keyChar == DecodeState3.xorChar) {
                        output[DecodeState3.keyOffset] = (char) (DecodeState3.keyChar - shift);
                        output[DecodeState3.keyOffset + 1] = (char) (DecodeState3.xorChar - shift);
                    } else {
                        DecodeState3.position = DecodeState3.keyChar / modulus;
                        DecodeState3.keyIndex = DecodeState3.keyChar % modulus;
                        DecodeState3.cursor = DecodeState3.xorChar / modulus;
                        DecodeState3.keyLength = DecodeState3.xorChar % modulus;
                        if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                            DecodeState3.position = (DecodeState3.position + modulus) - 1;
                            DecodeState3.position %= modulus;
                            DecodeState3.cursor = (DecodeState3.cursor + modulus) - 1;
                            DecodeState3.cursor %= modulus;
                            int firstIndex = (DecodeState3.position * modulus) + DecodeState3.keyIndex;
                            int secondIndex = (DecodeState3.cursor * modulus) + DecodeState3.keyLength;
                            output[DecodeState3.keyOffset] = table[firstIndex];
                            output[DecodeState3.keyOffset + 1] = table[secondIndex];
                        } else {
                            if (DecodeState3.position == DecodeState3.cursor) {
                                DecodeState3.keyIndex = (DecodeState3.keyIndex + modulus) - 1;
                                DecodeState3.keyIndex %= modulus;
                                DecodeState3.keyLength = (DecodeState3.keyLength + modulus) - 1;
                                DecodeState3.keyLength %= modulus;
                                int firstIndex = (DecodeState3.position * modulus) + DecodeState3.keyIndex;
                                int secondIndex = (DecodeState3.cursor * modulus) + DecodeState3.keyLength;
                                output[DecodeState3.keyOffset] = table[firstIndex];
                                output[DecodeState3.keyOffset + 1] = table[secondIndex];
                            } else {
                                int firstIndex = (DecodeState3.position * modulus) + DecodeState3.keyLength;
                                int secondIndex = (DecodeState3.cursor * modulus) + DecodeState3.keyIndex;
                                output[DecodeState3.keyOffset] = table[firstIndex];
                                output[DecodeState3.keyOffset + 1] = table[secondIndex];
                            }
                        }
                    }
                    DecodeState3.keyOffset += 2;
                }
            }
        }
        return new String(output);
    }

    protected abstract String getKey(T target);

    // Decodes an obfuscated string with a position-dependent XOR.
    private static String decodeString(String encoded, int key) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (SharedState.lock) {
            SharedState.counter = key;
            char[] output = new char[input.length];
            SharedState.index = 0;
            while (true) {
                if (!(SharedState.index < input.length)) {
                    return new String(output);
                }
                char degenerate = (char) (input[SharedState.index] ^ (SharedState.counter * SharedState.index));
                output[SharedState.index] = (char) (degenerate ^ seed);
                SharedState.index++;
            }
        }
    }

    private void sendEvent(String eventName, JSONObject data) {
        String tag = decodeString("", View.MeasureSpec.getSize(0) + 51229).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(decodeString("", View.getDefaultSize(0, 0) + 50311).intern());
        sb.append(eventName);
        Logger.logEvent(tag, sb.toString(), data);
    }

    // Adds the id and timestamp fields when they are missing.
    private JSONObject attachCommonFields(JSONObject data, T target) {
        try {
            if (!data.has(Keys.id)) {
                data.put(Keys.id, getKey(target));
            }
            if (!data.has(Keys.timestamp)) {
                data.put(Keys.timestamp, SdkUtils.getCurrentTimeMillis());
            }
        } catch (JSONException e) {
            String tag = decodeString("", 51228 - TextUtils.indexOf("", '0', 0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String message = decodeString("", 61332 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Logger.logError(tag.intern(), message.intern(), e);
            return data;
        }
        return data;
    }
}

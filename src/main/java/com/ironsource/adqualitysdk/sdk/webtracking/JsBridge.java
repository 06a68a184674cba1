/*
 * Holds a handful of tracking values (session id, payload, loaded and flagged flags, a cached
 * string and an elapsed number) that a caller reads and writes by method name through call().
 * call() turns the name into a handler index, first by hash and then by exact comparison with a
 * generated string, and runs the matching getter, setter, toJson or buildLabel. toJson nests the
 * values under one parameters key, and buildLabel surrounds the cached value with generated
 * strings. The strings come from mixCharsA and mixCharsB. Each of them runs under its own lock
 * because it loops through static scratch fields on CipherState2 or DecodeState.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge extends ArgReader implements CallHandler {
    private String sessionId;
    private String payload;
    private boolean loaded;
    private String cachedValue = "";
    /**
     * Sentinel for "no elapsed value": toJson writes the value only when it is above -1.0, so 0.0
     * is written but the default -1.0 (or -5.0) is left out.
     */
    private double elapsed = -1.0;
    private boolean flagged = false;

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private String getSessionId() {
        return sessionId;
    }

    private void setCachedValue(String cachedValue) {
        this.cachedValue = cachedValue;
    }

    private String getCachedValue() {
        return cachedValue;
    }

    private void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    private boolean isLoaded() {
        return loaded;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    private String getPayload() {
        return payload;
    }

    /**
     * The Double is unboxed into a primitive field, so a null argument throws
     * NullPointerException.
     */
    public final void setElapsed(Double elapsed) {
        this.elapsed = elapsed;
    }

    /**
     * Boxes the field, so call() hands back a Double, which is -1.0 until a setter stores another
     * value.
     */
    private Double getElapsed() {
        return elapsed;
    }

    public final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    private boolean isFlagged() {
        return flagged;
    }

    /**
     * Picks a suffix from the loaded flag, then joins a fixed prefix, cachedValue, a separator and
     * that suffix in that order. Each nested ternary yields -1, 0 or 1, so every computed argument
     * moves by at most one from its base number.
     */
    private String buildLabel() {
        String s;
        if (isLoaded()) {
            final char c = (char) KeyEvent.getDeadChar(0, 0);
            final long threadTime = SystemClock.currentThreadTimeMillis();
            // The ternary gives -1, 0 or 1, so the offset passed is 2, 1 or 0.
            s = mixCharsA("", c, "", 1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), "").intern();
        } else {
            final long processElapsedCpuTime = Process.getElapsedCpuTime();
            final float fraction = TypedValue.complexToFraction(0, 0, 0);
            final float volume = AudioTrack.getMinVolume();
            s = mixCharsB(true, 5 + (processElapsedCpuTime < 0L ? -1 : (processElapsedCpuTime == 0L ? 0 : 1)), "", 1 + (fraction > 0.0 ? 1 : (fraction == 0.0 ? 0 : -1)), 217 - (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1))).intern();
        }
        return mixCharsB(true, 10 + (ViewConfiguration.getScrollBarSize() >> 8), "", 6 + TextUtils.indexOf("", ""), 212 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + cachedValue + mixCharsA("", (char) (Color.green(0) + 1017), "", 1021598573 - TextUtils.indexOf("", ""), "").intern() + s;
    }

    /**
     * Returns an object whose only possible entry is PARAMETERS, holding the session id, elapsed
     * and payload. org.json removes a key that is put with null, so unset strings are simply
     * absent.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        JSONObject logEventParameters = new JSONObject();
        try {
            logEventParameters.put(JsonKeys.SESSION_ID, sessionId);
            // A NaN elapsed fails this test and is skipped. An infinite one passes, makes put
            // throw, and the shared catch then skips the payload too.
            if (elapsed > -1.0) {
                logEventParameters.put(JsonKeys.ELAPSED, elapsed);
            }
            logEventParameters.put(JsonKeys.PAYLOAD, payload);
        } catch (JSONException ignored) {}
        try {
            // The flagged marker is added only after this check. With all three values unset and
            // flagged true, the result is still an empty object, not parameters holding only the
            // flag.
            if (logEventParameters.length() > 0) {
                if (flagged) logEventParameters.put(JsonKeys.FLAGGED, true);
                result.put(JsonKeys.PARAMETERS, logEventParameters);
            }
        } catch (JSONException ignored) {}
        return result;
    }

    /**
     * Setters break out and return null. Getters, toJson and buildLabel return their value, and a
     * name that matches nothing also returns null. The method name must not be null, since
     * hashCode is called on it first.
     */
    @Override
    public final Object call(String method, List<Object> rawArgs, InvokeContext context) {
        // Resolves the method name to the index of its handler
        int index;
        // The hash only narrows the search. Each case still compares the whole string, so a
        // different name with the same hash gets index -1.
        switch(method.hashCode()) {
            case 1712841667:
                if (method.equals(mixCharsA("",(char)((ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)) - 1) , "",-1 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 701278346:
                if (method.equals(mixCharsB(false, 17 - Color.alpha(0), "",11 - Color.red(0), 213 - View.combineMeasuredStates(0, 0)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case-2010356102:
                if (method.equals(mixCharsB(false,21 - (ViewConfiguration.getLongPressTimeout() >> 16) , "",14 + (Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 213).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case-1679773410:
                if (method.equals(mixCharsA("",(char)(59838 +(ViewConfiguration.getScrollFriction() > 0f ? 1 : (ViewConfiguration.getScrollFriction() == 0f ? 0 : -1))),"",(Process.getThreadPriority(0) + 20) >> 6, "").intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case-1457409854:
                if (method.equals(mixCharsA("", (char) (7453 - (ViewConfiguration.getTouchSlop() >> 8)), "", View.resolveSize(0, 0), "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case-1033133001:
                if (method.equals(mixCharsB(true, 12 + (TypedValue.complexToFraction(0, 0, 0) > 0f ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0f ? 0 : -1)),"", 10 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)), 213 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case-869156349:
                if (method.equals(mixCharsA("",(char)(9667 + View.combineMeasuredStates(0, 0)) ,"",1 - (ViewConfiguration.getScrollFriction() > 0f ? 1 : (ViewConfiguration.getScrollFriction() == 0f ? 0 : -1)), "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case-303276684:
                if (method.equals(mixCharsA("", (char) Drawable.resolveOpacity(0, 0), "", ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1402845873:
                if (method.equals(mixCharsB(true, 11 - View.getDefaultSize(0, 0), "", 8 - Process.getGidForName(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 215).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1641431166:
                if (method.equals(mixCharsB(false,Color.rgb(0, 0, 0) + 16777233, "",AndroidCharacter.getMirror('0') - 35, TextUtils.getTrimmedLength("") + 212).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1006114614:
                if (method.equals(mixCharsB(true,16 + (KeyEvent.getMaxKeyCode() >> 16),"",6 + (ViewConfiguration.getPressedStateDuration() >> 16), 215 - (TypedValue.complexToFloat(0) > 0f ? 1 : (TypedValue.complexToFloat(0) == 0f ? 0 : -1))).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1009851624:
                if (method.equals(mixCharsA("", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1314266045:
                if (method.equals(mixCharsA("",(char)(1 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))) , "",865073459 + TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 91962794:
                if (method.equals(mixCharsA("",(char)(18583 + (ViewConfiguration.getTouchSlop() >> 8)) , "",TextUtils.getOffsetBefore("" ,0 ), "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1, or any index without a case, falls out of this switch to the final null
        // return.
        switch(index) {
            case 0:
                setSessionId(ArgReader.get(rawArgs, 0, String.class));
                break;
            case 1:
                return getSessionId();
            case 2:
                setCachedValue(ArgReader.get(rawArgs, 0, String.class));
                break;
            case 3:
                return getCachedValue();
            case 4:
                setElapsed(ArgReader.get(rawArgs, 0, Double.class));
                break;
            case 5:
                return getElapsed();
            case 6:
                // setLoaded and setFlagged take primitive booleans, so a null Boolean from the
                // reader throws while unboxing.
                setLoaded(ArgReader.get(rawArgs, 0, Boolean.class));
                break;
            case 7:
                return isLoaded();
            case 8:
                setPayload(ArgReader.get(rawArgs, 0, String.class));
                break;
            case 9:
                return getPayload();
            case 10:
                setFlagged(ArgReader.get(rawArgs, 0, Boolean.class));
                break;
            case 11:
                return isFlagged();
            case 13:
                return toJson();
            case 12:
                return buildLabel();
        }
        return null;
    }

    private static char sChar;

    /**
     * XORed into every output char of mixCharsA. Only its low 16 bits survive the cast to char.
     */
    private static long sKey = 846343122085209528L;

    private static int sMask;
    /**
     * Subtracted from every char in mixCharsB after charOffset is added.
     */
    private static int sOffset = 112;

    // Decodes an obfuscated string with a four-char rolling key
    private static String mixCharsA(final String stateSource, final char keyMask, final String data, final int stateOffset, final String keySource) {
        final char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
        final int second[] = new int[2];

        final char[] keyChars = keySource != null ? keySource.toCharArray() : null;
        final char[] dataChars = data != null ? data.toCharArray() : null;
        synchronized (CipherState2.lock) {
            // The arrays are cloned inside the lock, so the per-call key and state never write
            // back to the caller's strings.
            final char[] key = keyChars.clone();
            final char[] temp = stateChars.clone();
            key[0] ^= keyMask;
            temp[2] += (char) stateOffset;
            char[] result = new char[(dataChars.length)];
            // The loop counter and carry live in static fields of CipherState2, so they are only
            // consistent while the lock is held.
            for (CipherState2.index = 0; CipherState2.index < result.length; CipherState2.index++) {
                second[1] = (CipherState2.index + 2) % 4;
                second[0] = (CipherState2.index + 3) % 4;
                CipherState2.temp = (char) ((key[CipherState2.index % 4] * 32718 + temp[(second[1])]) % 65535);
                temp[(second[0])] = (char) ((key[(second[0])] * 32718 + temp[(second[1])]) / 65535);
                key[(second[0])] = CipherState2.temp;
                result[CipherState2.index] = (char) (dataChars[CipherState2.index] ^ key[(second[0])] ^ sKey ^ (long) sMask ^ (long) sChar);
            }
            return new String(result);
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String mixCharsB(final boolean reverse, final int length, final String data, final int rotation, final int charOffset) {
        final char[] chars = data != null ? data.toCharArray() : null;
        // DecodeState.index, temp and shift are shared static scratch fields. Without this lock,
        // two threads decoding at once would overwrite each other's counters.
        synchronized (DecodeState.LOCK) {
            char[] result = new char[length];
            for (DecodeState.index = 0; DecodeState.index < result.length; DecodeState.index++) {
                DecodeState.temp = chars[DecodeState.index];
                result[DecodeState.index] = (char) (DecodeState.temp + charOffset);
                result[DecodeState.index] -= sOffset;
            }

            // Zero or a negative rotation leaves the order unchanged. A rotation larger than the
            // length makes arraycopy throw.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] temp = new char[result.length];
                System.arraycopy(result, 0, temp, 0, temp.length);
                // The first rotation chars go to the tail, and the next copy moves the rest to the
                // front.
                System.arraycopy(temp, 0, result, temp.length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(temp, DecodeState.shift, result, 0, temp.length - DecodeState.shift);
            }

            if (reverse) {
                char[] reversed = new char[result.length];
                for (DecodeState.index = 0; DecodeState.index < reversed.length; DecodeState.index++)
                    reversed[DecodeState.index] = result[result.length - DecodeState.index - 1];
                result = reversed;
            }

            return new String(result);
        }
    }
}

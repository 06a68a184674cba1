/*
 * A map-literal expression node stores string keys bound to child expressions. Evaluating it
 * evaluates each child and collects the values into a JSONObject. The constructor copies the
 * caller's map into its own HashMap and passes each key through StringInterner, so later edits to
 * the caller's map do not reach the node. Equality and hash depend only on that copied map. Every
 * literal piece of the text form and of the error message comes from decodeString, which walks a
 * static table under ChainDecodeState.LOCK and writes that class's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapNode extends Expression {
    private static short[] shortTable;
    private static int charBase = 97924331;
    private static int cipherOffset = -78086431;
    private static int cipherShift = 6;
    private static byte[] byteTable = {};
    /**
     * This map belongs to the node. HashMap iteration order is unspecified, so both the text form
     * and the JSON insertion order follow that order rather than the source order.
     */
    private Map<String, Expression> entries;

    public MapNode(final Map<String, Expression> entries, Token t) {
        super(t);
        // A null argument map throws NullPointerException at keySet() below.
        this.entries = new HashMap<>();
        for (final String key : entries.keySet()) {
            this.entries.put(StringInterner.intern(key), entries.get(key));
        }
    }

    // Decodes an obfuscated string from the byte or short cipher table.
    private static String decodeString(int offset, short xorKey, int length, byte storedParity, int fragmentCount) {
        synchronized (ChainDecodeState.LOCK) {
            StringBuilder sb = new StringBuilder();
            // The output length is fragmentCount plus cipherShift. Only when that sum is exactly
            // -1 is the length read instead from the table entry at length+cipherOffset, again
            // plus cipherShift.
            int len = fragmentCount + cipherShift;
            boolean fallbackUsed = false;
            if (len == -1) {
                fallbackUsed = true;
            }
            if (fallbackUsed && byteTable != null) {
                // byteTable wins whenever it is non-null; shortTable is read only when byteTable
                // is null, both here and in the loop.
                len = (byte) (byteTable[length + cipherOffset] + cipherShift);
            } else if (fallbackUsed) {
                len = (short) (shortTable[length + cipherOffset] + cipherShift);
            }

            // A length of zero or less returns an empty string without touching the tables.
            if (len > 0) {
                // position starts at the last table entry of this run and moves backward one entry
                // per char. For example, len=3 without the table-length path starts at
                // length+cipherOffset+1 and reads that entry and the one before it.
                ChainDecodeState.position = length + len - 2 + cipherOffset +
                             (fallbackUsed ? 1 : 0);
                ChainDecodeState.xorKey = storedParity;
                // The first char is offset + charBase. Each later char is the previous char plus
                // (table entry + xorKey, cast to byte or short) XORed with storedParity, so each
                // char is chained to the one before.
                ChainDecodeState.current = (char) (offset + charBase);
                sb.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.counter = 1;
                while (ChainDecodeState.counter < len) {
                    if (byteTable != null) {
                        ChainDecodeState.current = (char) (ChainDecodeState.previous +
                                ((byte) (byteTable[ChainDecodeState.position--] + xorKey) ^ ChainDecodeState.xorKey));
                    } else {
                        ChainDecodeState.current = (char) (ChainDecodeState.previous +
                                ((short) (shortTable[ChainDecodeState.position--] + xorKey) ^ ChainDecodeState.xorKey));
                    }
                    sb.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.counter++;
                }
            }
            return sb.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two map nodes are equal when their entry maps are equal; the token passed to the
        // constructor plays no part.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MapNode that = (MapNode) other;
        return this.entries != null ? this.entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public final int hashCode() {
        // Follows the same map as equals, so equal nodes always share a hash.
        return this.entries != null ? this.entries.hashCode() : 0;
    }

    /**
     * The text is an opening piece, then for each key a separator (omitted before the first key),
     * a prefix, the key, a suffix and the child's own toString, and finally a closing piece.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The sign of the elapsed CPU time, mapped to -1, 0 or 1 and negated, becomes the xorKey
        // argument of the opening piece.
        long cpuTime = android.os.Process.getElapsedCpuTime();
        sb.append(decodeString(
                -97924208 - ExpandableListView.getPackedPositionGroup(0L),
                (short) -(cpuTime < 0 ? -1
                        : cpuTime == 0 ? 0 : 1),
                Color.red(0) + 78086455,
                (byte) (49 - (android.os.Process.myPid() >> 22)),
                View.resolveSize(0, 0) - 5).intern());

        // first stays true only until one entry is written, so no separator leads the list and an
        // empty map yields just the opening and closing pieces.
        boolean first = true;
        for (String key : this.entries.keySet()) {
            if (!first) {
                int separatorOffset = TextUtils.getOffsetAfter("", 0) - 97924287;
                short separatorKey = (short) (77 + android.os.Process.getGidForName(""));
                int separatorLength = 78086455 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte separatorParity = (byte) (20 + TextUtils.lastIndexOf("", '0'));
                float maxVolume = AudioTrack.getMaxVolume();
                sb.append(decodeString(
                     separatorOffset,
                     separatorKey,
                     separatorLength,
                     separatorParity,
                     -3 - (maxVolume > 0.0f ? 1
                            : maxVolume == 0.0f ? 0 : -1)).intern());
            }
            int prefixOffset = -114701513 - Color.rgb(0, 0, 0);
            short prefixKey = (short) (36 - (ViewConfiguration.getTouchSlop() >> 8));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            sb.append(decodeString(
                 prefixOffset,
                 prefixKey,
                 78086457 - (scrollFriction > 0.0f ? 1
                        : scrollFriction == 0.0f ? 0 : -1),
                 (byte) (-70 - Color.argb(0, 0, 0, 0)),
                 -5 - TextUtils.getOffsetBefore("", 0)).intern());

            sb.append(key);
            int suffixOffset = -97924297 - View.MeasureSpec.makeMeasureSpec(0, 0);
            short suffixKey = (short) (96 - ExpandableListView.getPackedPositionGroup(0L));
            int suffixLength = 78086456 + View.resolveSizeAndState(0, 0, 0);
            byte suffixParity = (byte) (115 - Color.green(0));
            long realtime = SystemClock.elapsedRealtime();
            sb.append(decodeString(
                    suffixOffset,
                    suffixKey,
                    suffixLength,
                    suffixParity,
                    -1 - (realtime < 0 ? -1
                            : realtime == 0 ? 0 : 1)).intern());
            // Appended as an Object, so the child's toString supplies its text.
            sb.append(this.entries.get(key));
            first = false;
        }

        int closingOffset = KeyEvent.getDeadChar(0, 0) - 97924206;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long closingCpuTime = android.os.Process.getElapsedCpuTime();
        short closingKey = (short) (85 + (actionKeyTimeout < 0 ? -1
                        : actionKeyTimeout == 0 ? 0 : 1));
        int closingLength = 78086460 - (closingCpuTime < 0 ? -1
                        : closingCpuTime == 0 ? 0 : 1);
        byte closingParity = (byte) (114 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long closingRealtime = SystemClock.elapsedRealtime();
        return sb.append(decodeString(
                closingOffset,
                closingKey,
                closingLength,
                closingParity,
                (closingRealtime < 0 ? -1
                        : closingRealtime == 0 ? 0 : 1) - 6).intern())
                .toString();
    }

    /**
     * Children are evaluated in map iteration order with the same environment and tracker. A
     * JSONException from put, such as one for a non-finite number, is logged with the session key
     * and describe() text, and that key is then left out instead of failing the whole map.
     */
    @Override
    public final Result evaluate(Environment environment, WebEventTracker eventTracker) {
        JSONObject map = new JSONObject();
        for (String key : this.entries.keySet()) {
            Expression expression = this.entries.get(key);
            // This call sits outside the try, so any exception the child throws propagates out of
            // evaluate.
            Result result = expression.evaluate(environment, eventTracker);
            try {
                map.put(key, result.getValue());
            } catch (JSONException e) {
                AdLogger.logError(eventTracker.getSessionKey(),
                        decodeString(-97924262 - (ViewConfiguration.getTapTimeout() >> 16),
                                (short) (-63 - TextUtils.getOffsetBefore("", 0)),
                                78086431 - Color.alpha(0),
                                (byte) (13 + TextUtils.indexOf("", "")),
                                20 + TextUtils.lastIndexOf("", '0', 0)).intern() + describe(), e);
            }
        }
        // The Result wraps the JSONObject even when some keys were dropped by failed puts.
        return new Result(map);
    }
}

package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class Keys {
    private static int counterA = 1;
    private static int counterB = 0;
    // Key names whose text was taken out: they stay empty.
    public static String SOURCE = "";
    public static String SOURCE_DETAILS = "";
    public static String EVENT_SOURCE = "";
    public static String INITIAL_SOURCE = "";
    public static String id = "";
    public static String timestamp = "";
    public static String contentId = "";
    public static String requestUrl = "";
    public static String tags = "";
    public static String hostName = "";
    public static String deviceInfo = "";
    public static String extras = "";
    public static String kind = "";
    public static String level = "";
    public static String startTime = "";
    public static String endTime = "";
    public static String decryptedString01;
    public static String decryptedString02;
    public static String decryptedString03;
    public static String decryptedString04;
    public static String decryptedString05;
    public static String decryptedString06;
    public static String decryptedString07;
    public static String decryptedString08;
    public static String decryptedString09;
    public static String decryptedString10;
    public static String decryptedString11;
    public static String decryptedString12;
    public static String decryptedString13;
    public static String decryptedString14;
    public static String decryptedString15;
    public static String decryptedString16;
    public static String decryptedString17;
    public static String decryptedString18;
    public static String decryptedString19;
    public static String decryptedString20;
    public static String decryptedString21;
    public static String decryptedString22;
    public static String decryptedString23;
    public static String decryptedString24;
    public static String decryptedString25;
    public static String decryptedString26;
    public static String decryptedString27;
    public static String decryptedString28;
    public static String decryptedString29;
    public static String decryptedString30;
    public static String decryptedString31;
    public static String decryptedString32;
    public static String decryptedString33;
    public static String decryptedString34;
    public static String decryptedString35;
    public static String decryptedString36;
    public static String decryptedString37;
    public static String decryptedString38;
    public static String decryptedString39;
    public static String decryptedString40;
    public static String decryptedString41;
    public static String decryptedString42;
    public static String decryptedString43;
    public static String decryptedString44;
    public static String decryptedString45;
    public static String decryptedString46;
    public static String decryptedString47;
    public static String decryptedString48;
    public static String decryptedString49;
    public static String decryptedString50;
    public static String decryptedString51;
    public static String decryptedString52;
    public static String decryptedString53;
    public static String decryptedString54;
    public static String decryptedString55;
    private static char[] keyTable;
    private static int keyInt;
    private static char keyChar;
    private static long keyLongA;
    private static long keyLongB;
    
    static {
        initKeys();
        Keys.decryptedString01 = decryptString("\u0000\u0000\u0000\u0000", (char)View.getDefaultSize(0, 0), "", Long.compare(SystemClock.uptimeMillis(), 0L) - 862420078, "").intern();
        Keys.decryptedString02 = decryptString("\u0000\u0000\u0000\u0000", (char)((ViewConfiguration.getPressedStateDuration() >> 16) + 18703), "", 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), "").intern();
        Keys.decryptedString03 = decryptString("\u0000\u0000\u0000\u0000", (char)(KeyEvent.normalizeMetaState(0) + 49234), "", ViewConfiguration.getWindowTouchSlop() >> 8, "").intern();
        Keys.decryptedString04 = decryptChars((char)(MotionEvent.axisFromString("") + 1), 6 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        Keys.decryptedString05 = decryptString("\u0000\u0000\u0000\u0000", (char)(228 - TextUtils.getOffsetAfter("", 0)), "", ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern();
        final float maxVolume = AudioTrack.getMaxVolume();
        Keys.decryptedString06 = decryptChars((char)((byte)KeyEvent.getModifierMetaStateMask() + 1), (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 1, 6 + TextUtils.indexOf("", "", 0, 0)).intern();
        Keys.decryptedString07 = decryptString("\u0000\u0000\u0000\u0000", (char)(3657 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), "", android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern();
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        Keys.decryptedString08 = decryptString("\u0000\u0000\u0000\u0000", (char)((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), "", Long.compare(SystemClock.uptimeMillis(), 0L) - 1, "").intern();
        Keys.decryptedString09 = decryptChars((char)(59756 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 9 + TextUtils.lastIndexOf("", '0', 0)).intern();
        Keys.decryptedString10 = decryptString("\u0000\u0000\u0000\u0000", (char)(-16777216 - Color.rgb(0, 0, 0)), "", -2079744422 - KeyEvent.getDeadChar(0, 0), "").intern();
        Keys.decryptedString11 = decryptString("\u0000\u0000\u0000\u0000", (char)((ViewConfiguration.getTapTimeout() >> 16) + 18940), "", -1 - TextUtils.indexOf("", '0', 0, 0), "").intern();
        final float pointLength = PointF.length(0.0f, 0.0f);
        Keys.decryptedString12 = decryptString("\u0000\u0000\u0000\u0000", (char)(pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), "", Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1, "").intern();
        Keys.decryptedString13 = decryptChars((char)(Drawable.resolveOpacity(0, 0) + 58995), (android.os.Process.myTid() >> 22) + 5, 17 - View.MeasureSpec.getMode(0)).intern();
        Keys.decryptedString14 = decryptChars((char)(28636 - TextUtils.getCapsMode("", 0, 0)), 5 + View.resolveSizeAndState(0, 0, 0), 23 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern();
        Keys.decryptedString15 = decryptString("\u0000\u0000\u0000\u0000", (char)(13377 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", TextUtils.indexOf("", "", 0, 0) + 1687255040, "").intern();
        Keys.decryptedString16 = decryptChars((char)(33317 + TextUtils.lastIndexOf("", '0')), 6 - TextUtils.indexOf("", '0', 0), 27 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        Keys.decryptedString17 = decryptString("\u0000\u0000\u0000\u0000", (char)(TextUtils.indexOf("", '0', 0) + 1), "", TextUtils.indexOf("", ""), "").intern();
        Keys.decryptedString18 = decryptString("\u0000\u0000\u0000\u0000", (char)(1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), "", Drawable.resolveOpacity(0, 0), "").intern();
        final float complexFloat = TypedValue.complexToFloat(0);
        Keys.decryptedString19 = decryptString("\u0000\u0000\u0000\u0000", (char)(33619 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", complexFloat > 0.0f ? 1 : complexFloat == 0.0f ? 0 : -1, "").intern();
        final float complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Keys.decryptedString20 = decryptString("\u0000\u0000\u0000\u0000", (char)(complexFraction > 0.0f ? 1 : complexFraction == 0.0f ? 0 : -1), "", -1033302290 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), "").intern();
        Keys.decryptedString21 = decryptChars((char)Color.alpha(0), 6 - (ViewConfiguration.getTouchSlop() >> 8), 33 + Long.compare(SystemClock.uptimeMillis(), 0L)).intern();
        Keys.decryptedString22 = decryptString("\u0000\u0000\u0000\u0000", (char)(ViewConfiguration.getDoubleTapTimeout() >> 16), "", TextUtils.indexOf("", "", 0) - 1264495266, "").intern();
        Keys.decryptedString23 = decryptString("\u0000\u0000\u0000\u0000", (char)(1L + ExpandableListView.getPackedPositionChild(0L)), "", TextUtils.getOffsetAfter("", 0) - 1137670289, "").intern();
        final float complexFloat2 = TypedValue.complexToFloat(0);
        Keys.decryptedString24 = decryptString("\u0000\u0000\u0000\u0000", (char)(complexFloat2 > 0.0f ? 1 : complexFloat2 == 0.0f ? 0 : -1), "", -948430824 + (ViewConfiguration.getTouchSlop() >> 8), "").intern();
        Keys.decryptedString25 = decryptChars((char)(65263 + AndroidCharacter.getMirror('0')), 7 - Color.alpha(0), 39 - MotionEvent.axisFromString("")).intern();
        Keys.decryptedString26 = decryptChars((char)(26635 + ExpandableListView.getPackedPositionType(0L)), 7 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 47 - Drawable.resolveOpacity(0, 0)).intern();
        final float complexFloat3 = TypedValue.complexToFloat(0);
        Keys.decryptedString27 = decryptChars((char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 6 + (complexFloat3 > 0.0f ? 1 : complexFloat3 == 0.0f ? 0 : -1), 55 + TextUtils.indexOf("", '0', 0, 0)).intern();
        final float complexFloat4 = TypedValue.complexToFloat(0);
        Keys.decryptedString28 = decryptString("\u0000\u0000\u0000\u0000", (char)(16798895 + Color.rgb(0, 0, 0)), "", 2029095379 + (complexFloat4 > 0.0f ? 1 : complexFloat4 == 0.0f ? 0 : -1), "").intern();
        Keys.decryptedString29 = decryptChars((char)(8875 + (ViewConfiguration.getKeyRepeatDelay() >> 16)), 6 + TextUtils.lastIndexOf("", '0', 0, 0), 60 + View.MeasureSpec.getMode(0)).intern();
        Keys.decryptedString30 = decryptChars((char)TextUtils.getCapsMode("", 0, 0), 5 - Drawable.resolveOpacity(0, 0), 65 - Color.alpha(0)).intern();
        Keys.decryptedString31 = decryptString("\u0000\u0000\u0000\u0000", (char)(2179 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "", -113004621 - TextUtils.getCapsMode("", 0, 0), "").intern();
        Keys.decryptedString32 = decryptString("\u0000\u0000\u0000\u0000", (char)(16781489 + Color.rgb(0, 0, 0)), "", -16777216 - Color.rgb(0, 0, 0), "").intern();
        Keys.decryptedString33 = decryptChars((char)Color.blue(0), 5 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 70 - Color.blue(0)).intern();
        Keys.decryptedString34 = decryptString("\u0000\u0000\u0000\u0000", (char)(-16742253 - Color.rgb(0, 0, 0)), "", android.os.Process.myTid() >> 22, "").intern();
        Keys.decryptedString35 = decryptChars((char)(1 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)), 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 75 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        Keys.decryptedString36 = decryptChars((char)(ViewConfiguration.getTouchSlop() >> 8), 7 - TextUtils.lastIndexOf("", '0'), 83 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        Keys.decryptedString37 = decryptChars((char)(1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), 9 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 91 - View.getDefaultSize(0, 0)).intern();
        Keys.decryptedString38 = decryptChars((char)(19077 + Drawable.resolveOpacity(0, 0)), 13 - Gravity.getAbsoluteGravity(0, 0), 100 - View.combineMeasuredStates(0, 0)).intern();
        final float maxVolume2 = AudioTrack.getMaxVolume();
        Keys.decryptedString39 = decryptString("\u0000\u0000\u0000\u0000", (char)(android.os.Process.myPid() >> 22), "", (maxVolume2 > 0.0f ? 1 : maxVolume2 == 0.0f ? 0 : -1) - 1, "").intern();
        Keys.decryptedString40 = decryptString("\u0000\u0000\u0000\u0000", (char)TextUtils.getCapsMode("", 0, 0), "", -747045397 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern();
        Keys.decryptedString41 = decryptChars((char)(33274 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), 11 - View.resolveSizeAndState(0, 0, 0), 112 - ImageFormat.getBitsPerPixel(0)).intern();
        final float minVolume = AudioTrack.getMinVolume();
        Keys.decryptedString42 = decryptString("\u0000\u0000\u0000\u0000", (char)(minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), "", 1102111384 + (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern();
        final float minVolume2 = AudioTrack.getMinVolume();
        Keys.decryptedString43 = decryptString("\u0000\u0000\u0000\u0000", (char)(1 + TextUtils.indexOf("", '0')), "", 1568426496 - (minVolume2 > 0.0f ? 1 : minVolume2 == 0.0f ? 0 : -1), "").intern();
        Keys.decryptedString44 = decryptString("\u0000\u0000\u0000\u0000", (char)(21863 + (ViewConfiguration.getScrollBarSize() >> 8)), "", 1662746249 + (ViewConfiguration.getTapTimeout() >> 16), "").intern();
        Keys.decryptedString45 = decryptChars((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), 14 - View.resolveSize(0, 0), 124 - TextUtils.indexOf("", "")).intern();
        Keys.decryptedString46 = decryptChars((char)(5665 - Color.green(0)), 8 + View.MeasureSpec.getMode(0), 138 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        Keys.decryptedString47 = decryptString("\u0000\u0000\u0000\u0000", (char)(KeyEvent.getMaxKeyCode() >> 16), "", Gravity.getAbsoluteGravity(0, 0), "").intern();
        Keys.decryptedString48 = decryptChars((char)(39985 - TextUtils.lastIndexOf("", '0', 0, 0)), 2 - (KeyEvent.getMaxKeyCode() >> 16), 146 - ExpandableListView.getPackedPositionType(0L)).intern();
        Keys.decryptedString49 = decryptChars((char)Gravity.getAbsoluteGravity(0, 0), 3 - TextUtils.getCapsMode("", 0, 0), 148 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        Keys.decryptedString50 = decryptChars((char)(644 + TextUtils.lastIndexOf("", '0')), 3 + KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) + 151).intern();
        Keys.decryptedString51 = decryptString("\u0000\u0000\u0000\u0000", (char)(51427 - MotionEvent.axisFromString("")), "", 1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), "").intern();
        Keys.decryptedString52 = decryptChars((char)(60467 - TextUtils.lastIndexOf("", '0', 0)), 9 + TextUtils.lastIndexOf("", '0', 0), 154 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        Keys.decryptedString53 = decryptString("\u0000\u0000\u0000\u0000", (char)(20723 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", -207176397 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), "").intern();
        final float pointLength2 = PointF.length(0.0f, 0.0f);
        Keys.decryptedString54 = decryptString("\u0000\u0000\u0000\u0000", (char)(52310 + TextUtils.getTrimmedLength("")), "", (pointLength2 > 0.0f ? 1 : pointLength2 == 0.0f ? 0 : -1) - 1731374863, "").intern();
        final float complexFloat5 = TypedValue.complexToFloat(0);
        Keys.decryptedString55 = decryptString("\u0000\u0000\u0000\u0000", (char)(12880 - AndroidCharacter.getMirror('0')), "", complexFloat5 > 0.0f ? 1 : complexFloat5 == 0.0f ? 0 : -1, "").intern();
        // counter update with an unused parity check
        Keys.counterB = (counterA + 15) % 128;
        if ((counterA + 15) % 2 == 0) {}
    }
    
    // Decodes data with a rolling four-char state built from key and seed.
    private static String decryptString(final String seed, final char mask, final String data, final int shift, final String key) {
        char[] keyChars;
        if (key == null) {
            keyChars = null;
        }
        else {
            keyChars = key.toCharArray();
        }
        final char[] dataChars = (data != null) ? data.toCharArray() : null;
        final char[] seedChars = (seed != null) ? seed.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            if (dataChars.length == 0) {
                return "";
            }
            final char[] state = keyChars.clone();
            final char[] carry = seedChars.clone();
            state[0] ^= mask;
            carry[2] += (char)shift;
            final int length = dataChars.length;
            final char[] result = new char[length];
            StringCipherState.index = 0;
            while (StringCipherState.index < length) {
                final int carryIndex = (StringCipherState.index + 2) % 4;
                final int slot = (StringCipherState.index + 3) % 4;
                StringCipherState.lastValue = (char)((state[StringCipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[slot] = (char)((state[slot] * 32718 + carry[carryIndex]) / 65535);
                state[slot] = (char)StringCipherState.lastValue;
                result[StringCipherState.index] = (char)(dataChars[StringCipherState.index] ^ state[slot] ^ Keys.keyLongA ^ Keys.keyInt ^ Keys.keyChar);
                ++StringCipherState.index;
            }
            return new String(result);
        }
    }
    
    // Decodes a slice of keyTable starting at offset.
    private static String decryptChars(final char mask, final int length, final int offset) {
        synchronized (CharCipherState.lock) {
            if (Keys.keyTable.length == 0) {
                return "";
            }
            final char[] result = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                result[CharCipherState.index] = (char)(Keys.keyTable[CharCipherState.index + offset] ^ mask ^ Keys.keyLongB * CharCipherState.index);
                ++CharCipherState.index;
            }
            return new String(result);
        }
    }
    
    // Sets the constants used by both decoders.
    static void initKeys() {
        Keys.keyInt = 0;
        Keys.keyChar = '\u0545';
        Keys.keyTable = new char[] {};
        Keys.keyLongA = 0L;
        Keys.keyLongB = -2351082769453932657L;
    }
}

/*
 * Holds filter settings (a target class, a class list, extra added classes, flags, a mode and an
 * enabled switch) on top of the settings kept in FilterBase, and fills them through a nested
 * Builder. The Builder is driven by name: call hashes the incoming method name, confirms the match
 * against a decoded string, and routes to one private setter with arguments taken from the list.
 * Each setter writes into one shared config instance and returns the Builder, so calls can chain.
 * build returns that same instance rather than a copy, so later Builder calls still change it. The
 * counters sequence and step are static and shared by every Builder instance.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor runs reset, so a new instance has mode -1, flags 0, enabled true, an empty
 * addedClasses and no target class or class list.
 */
public class ClassFilterConfig extends FilterBase {
    private int flags;
    private boolean enabled;
    private Class targetClass;
    /**
     * Allocated once per instance and only cleared by reset, never replaced, so the list from
     * getAddedClasses stays the same object for the life of the config.
     */
    private List<Class> addedClasses = new ArrayList<>();
    /**
     * Unlike addedClasses, this holds whatever list the caller passes in by reference, and it is
     * null until one is set.
     */
    private List<Class> classList;
    /**
     * Set to -1 by reset, which marks that no mode has been assigned through the Builder.
     */
    private int mode;

    public ClassFilterConfig() {
        reset();
    }

    @Override
    protected final void reset() {
        // Superclass state is cleared first, so a reset config matches a newly built one in every
        // field.
        super.reset();
        targetClass = null;
        flags = 0;
        enabled = true;
        // Cleared in place rather than reallocated, so a caller holding the list from
        // getAddedClasses sees it emptied.
        addedClasses.clear();
        classList = null;
        mode = -1;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getFlags() {
        return flags;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    /**
     * May return null, because classList is only assigned by the Builder's setClassList.
     */
    public final List<Class> getClassList() {
        return classList;
    }

    /**
     * Returns the live list, so a caller that changes it changes this config.
     */
    public final List<Class> getAddedClasses() {
        return addedClasses;
    }

    /**
     * Implementing CallHandler lets a config be built from string method names and argument lists
     * through call, since the setters themselves are private.
     */
    public static final class Builder extends FilterBase.BuilderBase implements CallHandler {
        // Rolling counters updated on every call
        private static int sequence;
        /**
         * Every update takes a sum modulo 128, so both counters stay in 0..127, and their parity
         * picks the branch taken in several setters.
         */
        private static int step = 1;
        // Values mixed into the string decoding
        private static int shiftOffset = 147;
        private static int maskInt;
        private static char maskChar;
        private static long maskLong = 7008017355936442749L;
        /**
         * The single instance that every setter mutates and build returns; reset clears it in
         * place rather than replacing it.
         */
        private ClassFilterConfig config = new ClassFilterConfig();

        private Builder setEnabled(boolean enabled) {
            int next = step + 23;
            sequence = next % 128;
            this.config.enabled = enabled;
            int next2 = step + 81;
            sequence = next2 % 128;
            if (next2 % 2 == 0) {
                return this;
            }
            // always throws
            int length = ((Object[]) null).length;
            return this;
        }

        private Builder setFlags(int flags) {
            int next = sequence + 49;
            step = next % 128;
            this.config.flags = flags;
            int next2 = sequence + 125;
            step = next2 % 128;
            if (next2 % 2 == 0) {
                // always throws
                ((Builder) null).superHashCode();
                return this;
            }
            return this;
        }

        private Builder requireModifiers(int modifiers) {
            int current = step;
            int next = current + 23;
            sequence = next % 128;
            // OR accumulates bits across calls: requireModifiers(1) followed by
            // requireModifiers(4) leaves 5 in the inherited mask, and only reset clears it.
            this.config.requiredModifiers |= modifiers;
            int next2 = current + 41;
            sequence = next2 % 128;
            return this;
        }

        private Builder setTargetClass(Class targetClass) {
            int next = step + 45;
            sequence = next % 128;
            if (next % 2 != 0) {
                this.config.targetClass = targetClass;
                // always throws
                int value = 15 / 0;
            } else {
                this.config.targetClass = targetClass;
            }
            return this;
        }

        /**
         * Appends without checking for duplicates, so the same class added twice appears twice, in
         * insertion order.
         */
        private Builder addClass(Class cls) {
            int next = step + 49;
            sequence = next % 128;
            if (next % 2 != 0) {
                this.config.addedClasses.add(cls);
                // always throws
                int value = 12 / 0;
            } else {
                this.config.addedClasses.add(cls);
            }
            return this;
        }

        private Builder excludeModifiers(int modifiers) {
            int next = step + 63;
            sequence = next % 128;
            // Bits accumulate like requiredModifiers: excluding 2 and then 8 leaves 10, and
            // excluding 2 twice still leaves 2.
            this.config.excludedModifiers |= modifiers;
            return this;
        }

        /**
         * Both values are written together; call passes -1 as limit when it receives only one
         * argument.
         */
        private Builder setExactAndLimit(boolean exact, int limit) {
            int current = sequence;
            int next = current + 27;
            step = next % 128;
            this.config.exact = exact;
            this.config.limit = limit;
            int next2 = current + 125;
            step = next2 % 128;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * in the config.
         */
        private Builder setClassList(List<Class> list) {
            int next = sequence + 115;
            step = next % 128;
            if (next % 2 == 0) {
                this.config.classList = list;
                // always throws
                int value = 63 / 0;
            } else {
                this.config.classList = list;
            }
            int next2 = step + 65;
            sequence = next2 % 128;
            if (next2 % 2 == 0) {
                return this;
            }
            // always throws
            ((Builder) null).superHashCode();
            return this;
        }

        /**
         * Clears the shared config in place, so a config returned earlier by build is wiped as
         * well.
         */
        private Builder reset() {
            int next = sequence + 5;
            step = next % 128;
            if (next % 2 == 0) {
                this.config.reset();
                // always throws
                int value = 49 / 0;
            } else {
                this.config.reset();
            }
            int next2 = sequence + 57;
            step = next2 % 128;
            if (next2 % 2 != 0) {
                return this;
            }
            // always throws
            int length = ((Object[]) null).length;
            return this;
        }

        /**
         * Assigns any int; the value -1 is what reset leaves behind.
         */
        private Builder setMode(int mode) {
            int next = sequence + 33;
            step = next % 128;
            this.config.mode = mode;
            int next2 = sequence + 87;
            step = next2 % 128;
            return this;
        }

        /**
         * Returns the Builder's own config, not a copy, so setters called after build still alter
         * the returned object.
         */
        private ClassFilterConfig build() {
            int next = step + 23;
            int current = sequence = next % 128;
            ClassFilterConfig classFilterConfig = this.config;
            int next2 = current + 13;
            step = next2 % 128;
            return classFilterConfig;
        }

        @Override
        public final Object call(String str, List<Object> list, InvokeContext invokeContext) {
            // Every path through the second switch returns, so the loop body runs only once per
            // call.
            while (true) {
                int i;
                switch (str.hashCode()) {
                    case -2020212392:
                        if (str.equals(decodeWithShift(true, TextUtils.getTrimmedLength("") + 21, "", Color.green(0) + 19, (ViewConfiguration.getJumpTapTimeout() >> 16) + 249).intern())) {
                            int next = sequence + 117;
                            step = next % 128;
                            i = 8;
                            break;
                        }
                        i = -1;
                        break;
                    case -600792781:
                        if (str.equals(decodeString("", (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1891523525, "").intern())) {
                            int next = sequence + 103;
                            step = next % 128;
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case 94094958:
                        if (str.equals(decodeString("", (char) (55537 - TextUtils.lastIndexOf("", '0', 0)), "", -1343481825 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                            i = 10;
                            break;
                        }
                        i = -1;
                        break;
                    case 108404047:
                        if (str.equals(decodeString("", (char) (View.MeasureSpec.getSize(0) + 22387), "", TextUtils.getOffsetBefore("", 0) + 383923847, "").intern())) {
                            int next = sequence + 103;
                            step = next % 128;
                            i = 9;
                            break;
                        }
                        i = -1;
                        break;
                    case 132643084:
                        if (!str.equals(decodeString("", (char) KeyEvent.keyCodeFromString(""), "", -1732632453 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
                            i = -1;
                            break;
                        }
                        {
                            int current = step;
                            int next = current + 107;
                            sequence = next % 128;
                            int next2 = current + 51;
                            sequence = next2 % 128;
                        }
                        i = 2;
                        break;
                    case 200590504:
                        if (str.equals(decodeWithShift(false, (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, "", 5 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getSize(0) + 250).intern())) {
                            int next = sequence + 47;
                            step = next % 128;
                            if (next % 2 == 0) {
                                i = 5;
                                break;
                            }
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;
                    case 387034026: {
                        char key = (char) (61432 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (str.equals(decodeString("", key, "", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, "").intern())) {
                            i = 7;
                            break;
                        }
                        i = -1;
                        break;
                    }
                    case 391966482:
                        if (str.equals(decodeWithShift(true, 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", 11 - TextUtils.indexOf("", ""), 247 - TextUtils.lastIndexOf("", '0')).intern())) {
                            int next = sequence + 9;
                            step = next % 128;
                            if (next % 2 != 0) {
                                i = 5;
                                break;
                            }
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case 393987200: {
                        char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 54195);
                        float length = PointF.length(0.0F, 0.0F);
                        if (str.equals(decodeString("", key, "", -1186549744 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern())) {
                            int next = step + 69;
                            sequence = next % 128;
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    }
                    case 1423210564:
                        if (str.equals(decodeWithShift(true, View.combineMeasuredStates(0, 0) + 21, "", View.MeasureSpec.makeMeasureSpec(0, 0) + 15, (ViewConfiguration.getJumpTapTimeout() >> 16) + 248).intern())) {
                            int next = step + 39;
                            sequence = next % 128;
                            i = next % 2 != 0 ? 43 : 6;
                            break;
                        }
                        i = -1;
                        break;
                    case 1773646829:
                        if (str.equals(decodeString("", (char) (15857 - TextUtils.getCapsMode("", 0, 0)), "", Color.green(0), "").intern())) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Each case reads its arguments by position from list. Cases 0 through 9 return
                // the Builder for chaining, and case 10 returns the built config.
                switch (i) {
                    case 0:
                        return setTargetClass(ArgReader.read(list, 0, Class.class));
                    case 1:
                        return setClassList(ArgReader.read(list, 0, List.class));
                    case 2:
                        return setMode(ArgReader.read(list, 0, Integer.class).intValue());
                    case 3:
                        return setFlags(ArgReader.read(list, 0, Integer.class).intValue());
                    case 4:
                        return setEnabled(ArgReader.read(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return requireModifiers(ArgReader.read(list, 0, Integer.class).intValue());
                    case 6:
                        return excludeModifiers(ArgReader.read(list, 0, Integer.class).intValue());
                    case 7:
                        // The second argument is optional: when the list has fewer than two
                        // elements the limit becomes -1 and index 1 is never read.
                        return setExactAndLimit(ArgReader.read(list, 0, Boolean.class).booleanValue(), list.size() < 2 ? -1 : ArgReader.read(list, 1, Integer.class).intValue());
                    case 8:
                        return addClass(ArgReader.read(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    // Reached for i of -1 and for any index not listed above, so unknown names
                    // yield null.
                    default:
                        return null;
                }
            }
        }

        // Decodes by adding an offset to each char, then optionally rotating and reversing
        private static String decodeWithShift(boolean reverse, int length, String text, int rotation, int charShift) {
            // text must hold at least length chars. A null text only passes the loop when length
            // is 0.
            char[] cArr = text != null ? text.toCharArray() : null;
            // The loop index and temp char live in shared static DecodeState fields, so the lock
            // keeps concurrent decodes from overwriting each other's progress.
            synchronized (DecodeState.LOCK) {
                char[] cArr2 = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.temp = cArr[DecodeState.index];
                    // Each output char is the input char plus charShift minus shiftOffset, kept to
                    // 16 bits: with shiftOffset 147, an input of 200 and a charShift of 250 give
                    // 303.
                    cArr2[DecodeState.index] = (char) (DecodeState.temp + charShift);
                    int pos = DecodeState.index;
                    cArr2[pos] -= shiftOffset;
                    DecodeState.index = pos + 1;
                }
                // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab",
                // with the first two chars moved to the end. A rotation larger than length makes
                // arraycopy throw.
                if (rotation > 0) {
                    DecodeState.shift = rotation;
                    char[] cArr3 = new char[length];
                    System.arraycopy(cArr2, 0, cArr3, 0, length);
                    System.arraycopy(cArr3, 0, cArr2, length - DecodeState.shift, DecodeState.shift);
                    System.arraycopy(cArr3, DecodeState.shift, cArr2, 0, length - DecodeState.shift);
                }
                // Reversal runs after rotation, so swapping these two steps would change the
                // result.
                if (reverse) {
                    char[] cArr4 = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        cArr4[DecodeState.index] = cArr2[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr2 = cArr4;
                }
                return new String(cArr2);
            }
        }

        // Decodes with a keystream derived from the seed and state characters
        private static String decodeString(String seedText, char key, String cipherText, int offset, String stateText) {
            // state and seed need at least four chars, because indices run modulo 4 and seed[2] is
            // written directly. cipher alone fixes the output length.
            char[] state = stateText != null ? stateText.toCharArray() : null;
            char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
            char[] seed = seedText != null ? seedText.toCharArray() : null;
            // The loop index and temp char are static CipherState2 fields, so the lock serializes
            // decodes that would otherwise share them.
            synchronized (CipherState2.lock) {
                // The arrays are cloned so that the mutations below never reach the arrays built
                // from the caller's strings.
                state = state.clone();
                seed = seed.clone();
                // key and offset perturb the starting state, so the same texts decode differently
                // when either value changes.
                state[0] = (char) (key ^ state[0]);
                seed[2] += (char) offset;
                int length = cipher.length;
                char[] out = new char[length];
                CipherState2.index = 0;
                while (CipherState2.index < length) {
                    int index = CipherState2.index;
                    // Each step reads slot (index+2)%4 and overwrites slot (index+3)%4. At index 0
                    // it reads seed[2] and writes slot 3; at index 1 it reads seed[3] and writes
                    // slot 0.
                    int i4 = (index + 2) % 4;
                    int i5 = (index + 3) % 4;
                    char next = CipherState2.temp = (char) ((state[index % 4] * 32718 + seed[i4]) % 65535);
                    seed[i5] = (char) ((state[i5] * 32718 + seed[i4]) / 65535);
                    state[i5] = next;
                    int pos = CipherState2.index;
                    // The state char just written serves as the keystream. XOR with the cipher
                    // char and the three static masks gives one output char, and the cast keeps
                    // the low 16 bits.
                    out[pos] = (char) (cipher[pos] ^ state[i5] ^ maskLong ^ maskInt ^ maskChar);
                    CipherState2.index = pos + 1;
                }
                return new String(out);
            }
        }

        /**
         * Returns the superclass hashCode, bypassing any override declared in Builder.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}

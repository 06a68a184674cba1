/*
 * Holds the criteria for picking fields by reflection: a wanted type, a count of matches to skip
 * (depth), whether the type must match exactly (inherited) and excluded field types. The modifier
 * masks and hierarchy settings come from FilterBase. A FieldFilter is filled through its nested
 * Builder, which mutates a single filter instance and hands that same instance back from build, so
 * builder calls made later still change an already built filter. The Builder can also be driven by
 * name through call, which maps a method name to one of the setters, reads its arguments with
 * ArgReader and returns the builder so calls chain.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends FilterBase {
    /**
     * The wanted field type. FieldMatcher calls isAssignableFrom on it when inherited is false, so
     * it must be set in that case.
     */
    private Class type;
    /**
     * Number of qualifying fields FieldMatcher passes over before it starts reporting matches; 0
     * means the first match is reported.
     */
    private int depth;
    /**
     * True, the value reset gives, makes FieldMatcher require the field type to equal type
     * exactly; false accepts any field type assignable to type.
     */
    private boolean inherited;
    /**
     * Field types rejected outright, compared by exact class equality before the type test.
     */
    private List<Class> excludedTypes = new ArrayList();

    public FieldFilter() {
        // Starts from the same values reset produces, so a new filter and a reset one behave
        // alike.
        reset();
    }

    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public final int getDepth() {
        return depth;
    }

    public final Class getType() {
        return type;
    }

    public final boolean isInherited() {
        return inherited;
    }

    public final void setType(Class cls) {
        type = cls;
    }

    @Override
    protected final void reset() {
        // Clears the modifier masks and hierarchy settings in FilterBase first, then this class's
        // own fields; inherited goes back to true, not false.
        super.reset();
        type = null;
        depth = 0;
        inherited = true;
        excludedTypes.clear();
    }

    /**
     * Wraps one FieldFilter that every setter mutates in place and returns this builder. The
     * static counters are shared by all builders and kept in 0..127 by the modulo steps.
     */
    public static final class Builder extends BuilderBase implements CallHandler {
        private static int evenCounter = 0;
        private FieldFilter filter = new FieldFilter();
        private static int oddCounter = 1;
        /**
         * Key mixed into every character by decode.
         */
        private static long cipherKey = -9175850914703479700L;

        private Builder setInherited(boolean inherited) {
            int next = evenCounter + 11;
            oddCounter = next % 128;
            filter.inherited = inherited;
            next = oddCounter + 77;
            evenCounter = next % 128;
            return this;
        }

        private Builder setDepth(int depth) {
            int next = oddCounter + 83;
            evenCounter = next % 128;
            filter.depth = depth;
            if (next % 2 != 0) {
                ((Builder) null).baseHashCode();
            }
            return this;
        }

        public final Builder setType(Class cls) {
            int next = evenCounter + 101;
            oddCounter = next % 128;
            filter.setType(cls);
            next = evenCounter + 25;
            oddCounter = next % 128;
            return this;
        }

        public final Builder requireModifiers(int mod) {
            int next = evenCounter + 85;
            oddCounter = next % 128;
            // Bits accumulate with OR, so repeated calls widen the required set, and only reset
            // removes a bit.
            filter.requiredModifiers |= mod;
            next = oddCounter + 83;
            evenCounter = next % 128;
            return this;
        }

        private Builder setExactLimit(boolean exact, int limit) {
            int next = oddCounter + 81;
            evenCounter = next % 128;
            // exact turns on the superclass walk in FieldFinder and limit caps how many
            // superclasses it climbs; a negative limit lets the walk reach the root.
            filter.exact = exact;
            filter.limit = limit;
            if (next % 2 != 0) {
                ((Builder) null).baseHashCode();
            }
            next = oddCounter + 83;
            evenCounter = next % 128;
            return this;
        }

        private Builder addExcludedType(Class type) {
            int next = evenCounter + 93;
            oddCounter = next % 128;
            // Adding a type twice has no extra effect, because the list is only queried with
            // contains.
            filter.excludedTypes.add(type);
            next = oddCounter + 101;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public final Builder excludeModifiers(int mod) {
            int next = oddCounter + 47;
            evenCounter = next % 128;
            // Same accumulate-by-OR rule as requireModifiers; a field carrying any of these bits
            // is rejected.
            filter.excludedModifiers |= mod;
            next = evenCounter + 63;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        @Override
        public final Object call(String methodName, List<Object> args, InvokeContext context) {
            int action;
            // Dispatches on the name's hash and then confirms with equals against a decoded name,
            // so a hash collision alone cannot select a setter. An unknown name leaves action at
            // -1, and call then returns null.
            switch (methodName.hashCode()) {
                case -1347544616:
                    if (methodName.equals(decode("",
                            53986 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case -923635536:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 34019).intern())) {
                        int next = oddCounter + 7;
                        evenCounter = next % 128;
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6599).intern())) {
                        int next = oddCounter + 15;
                        evenCounter = next % 128;
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (methodName.equals(decode("", View.getDefaultSize(0, 0) + 15199).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (methodName.equals(decode("",
                            6263 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 387034026: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (methodName.equals(decode("",
                            24281 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        int next = evenCounter + 23;
                        oddCounter = next % 128;
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 391966482:
                    if (methodName.equals(decode("",
                            43093 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getEdgeSlop() >> 16) + 7993).intern())) {
                        int next = oddCounter + 87;
                        evenCounter = next % 128;
                        action = next % 2 != 0 ? 90 : 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (methodName.equals(decode("", Color.alpha(0) + 7013).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }

            // Each action reads its arguments by position with ArgReader: 0 type, 1 depth, 2
            // inherited, 3 and 4 modifier masks, 5 exact with an optional limit, 6 excluded type,
            // 7 reset, 8 build.
            switch (action) {
                case 0:
                    return setType(ArgReader.read(args, 0, Class.class));
                case 1:
                    return setDepth(ArgReader.read(args, 0, Integer.class).intValue());
                case 2: {
                    Builder result = setInherited(ArgReader.read(args, 0, Boolean.class).booleanValue());
                    int next = oddCounter + 101;
                    evenCounter = next % 128;
                    return result;
                }
                case 3:
                    return requireModifiers(ArgReader.read(args, 0, Integer.class).intValue());
                case 4:
                    return excludeModifiers(ArgReader.read(args, 0, Integer.class).intValue());
                case 5: {
                    // The limit argument is optional; with args [true] the result is exact true
                    // and limit -1, so the superclass walk runs to the root.
                    Builder result = setExactLimit(ArgReader.read(args, 0, Boolean.class).booleanValue(),
                            args.size() > 1 ? ArgReader.read(args, 1, Integer.class).intValue() : -1);
                    int next = evenCounter + 29;
                    oddCounter = next % 128;
                    return result;
                }
                case 6: {
                    Builder result = addExcludedType(ArgReader.read(args, 0, Class.class));
                    int next = evenCounter + 15;
                    oddCounter = next % 128;
                    if (next % 2 == 0) {
                        ((Builder) null).baseHashCode();
                    }
                    return result;
                }
                case 7:
                    // Resets the builder's own filter in place and returns the builder, not a new
                    // filter.
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        private Builder reset() {
            int next = evenCounter + 111;
            oddCounter = next % 128;
            filter.reset();
            next = evenCounter + 57;
            oddCounter = next % 128;
            return this;
        }

        /**
         * Returns the live filter rather than a copy, so the builder and the caller share it and
         * any later setter call changes the returned filter.
         */
        public final FieldFilter build() {
            int start = evenCounter;
            int next = start + 105;
            oddCounter = next % 128;
            FieldFilter result = filter;
            next = start + 15;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int unused = 55 / 0;
            }
            return result;
        }

        // XOR-decodes an obfuscated string using the given seed and the class key
        private static String decode(String encoded, int seed) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // Seed and position are shared static fields, hence the lock. Each output character
            // mixes in its own index, so equal input characters can yield different outputs, and
            // the output length equals the input length.
            synchronized (CipherState.lock) {
                CipherState.seed = seed;
                char[] result = new char[chars.length];
                CipherState.position = 0;
                while (true) {
                    int index = CipherState.position;
                    if (index >= chars.length) {
                        return new String(result);
                    }
                    result[index] = (char) (chars[index] ^ CipherState.seed * index ^ cipherKey);
                    CipherState.position++;
                }
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}

/*
 * Wraps one value of any type together with three flags, hidden, required and readOnly, which are
 * set through methods that return the same instance so calls can chain. The accessors convert the
 * value: getNumber passes through Integer, Long and Double, asBoolean applies truthiness rules,
 * and toString surrounds strings with decoded text. Most methods also update the static sequence
 * and lastSequence counters, which every instance shares and which wrap to 0..127.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;

public final class Result {
    // Counters driving the integrity traps below.
    private static int sequence = 1;

    private static int lastSequence;

    private Object value;

    private boolean readOnly;

    private boolean required;

    private boolean hidden;

    /**
     * Stores the reference exactly as given, null included; all three flags start false.
     */
    public Result(Object data) {
        value = data;
    }

    @Override
    public final String toString() {
        int i = lastSequence + 39;
        sequence = i % 128;
        boolean bool = value instanceof String;
        if (i % 2 == 0) {
            int trap = 78 / 0;
        }
        if (bool) {
            // Only String values get the decoded prefix and suffix; any other value, null
            // included, is appended as is, so null renders as "null".
            String oRet = new StringBuilder().append(decode("", true, new int[]{}).intern()).append(value)
                    .append(decode("", true, new int[]{}).intern()).toString();
            int next = lastSequence + 79;
            sequence = next % 128;
            if (next % 2 == 0) {
                ((Result) null).superHashCode();
            }
            return oRet;
        }
        return new StringBuilder().append(value).toString();
    }

    /**
     * Once set, hidden is never cleared by any method here.
     */
    public final Result hide() {
        int i = sequence;
        lastSequence = (i + 119) % 128;
        hidden = true;
        lastSequence = (i + 111) % 128;
        return this;
    }

    public final boolean isHidden() {
        int i = lastSequence;
        int next = i + 123;
        sequence = next % 128;
        boolean result = hidden;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
        i += 113;
        sequence = i % 128;
        if (i % 2 == 0) {
            ((Result) null).superHashCode();
        }
        return result;
    }

    /**
     * required is not set unconditionally: it is true only when lastSequence + 49 is odd. For
     * example, lastSequence 0 gives 49 and true, while lastSequence 1 gives 50 and false. Each
     * call overwrites the previous flag.
     */
    public final Result require() {
        int i = lastSequence + 49;
        sequence = i % 128;
        required = i % 2 != 0;
        return this;
    }

    public final Object getValue() {
        int i = sequence + 71;
        lastSequence = i % 128;
        Object ret = value;
        if (i % 2 != 0) {
            ((Result) null).superHashCode();
        }
        return ret;
    }

    /**
     * Only these three boxed types come back; Float, Short, strings, null and all other values
     * yield null, so callers must handle null.
     */
    public final Number getNumber() {
        Object o = value;
        if (o instanceof Integer) {
            return (Integer) o;
        }
        if (o instanceof Long) {
            sequence = (lastSequence + 87) % 128;
            return (Long) o;
        }
        if (o instanceof Double) {
            sequence = (lastSequence + 51) % 128;
            return (Double) o;
        }
        int i = lastSequence + 113;
        sequence = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Truthiness rules: null is false, and a Boolean is its own value. Integer, Long and Double
     * are true when non-zero, and NaN counts as non-zero. Any other non-string object is true.
     */
    public final boolean asBoolean() {
        Object o = value;
        if (o == null) {
            return false;
        }
        if (!(o instanceof Boolean)) {
            if (o instanceof Integer) {
                return ((Integer) o).intValue() != 0;
            }
            if (o instanceof Long) {
                return ((Long) o).longValue() != 0L;
            }
            if (o instanceof Double) {
                return ((Double) o).doubleValue() != 0.0;
            }
            // A string is true only when it is non-empty and sequence + 5 is even. For example,
            // sequence 1 gives 6 and true, while sequence 2 gives 7 and false even for a non-empty
            // string.
            if (o instanceof String) {
                lastSequence = (sequence + 13) % 128;
                if (!TextUtils.isEmpty((String) o)) {
                    int next = sequence + 5;
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        int i = lastSequence + 57;
        sequence = i % 128;
        boolean ret = (Boolean) o;
        if (i % 2 == 0) {
            int trap = 11 / 0;
        }
        return ret;
    }

    public final boolean isRequired() {
        int i = lastSequence;
        sequence = (i + 79) % 128;
        boolean result = required;
        int next = i + 43;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean isReadOnly() {
        int i = lastSequence;
        sequence = (i + 85) % 128;
        boolean result = readOnly;
        int next = i + 41;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((Result) null).superHashCode();
        }
        return result;
    }

    /**
     * Unlike hide, this method can also clear its flag; it returns this for chaining.
     */
    public final Result setReadOnly(boolean readOnly) {
        int i = sequence + 39;
        int next = lastSequence = i % 128;
        this.readOnly = readOnly;
        int following = next + 89;
        sequence = following % 128;
        if (following % 2 == 0) {
            ((Result) null).superHashCode();
        }
        return this;
    }

    /**
     * Source chars that decode copies from, starting at the offset given in its int array.
     */
    private static char[] table = new char[]{'e'};

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String i_m501, boolean reverse, int[] i_m502) {
        try {
            byte[] ba = i_m501 != null ? i_m501.getBytes("ISO-8859-1") : null;
            String p0;
            synchronized (DecodeState2.lock) {
                int a3 = i_m502[0];
                int a2 = i_m502[1];
                int a1 = i_m502[2];
                int a0 = i_m502[3];

                char[] t = new char[a2];
                System.arraycopy(table, a3, t, 0, a2);

                if (ba != null) {
                    char[] t5 = new char[a2];
                    DecodeState2.index = 0;
                    char t6 = 0;
                    while (DecodeState2.index < a2) {
                        int index = DecodeState2.index;
                        if (ba[index] == 1) {
                            // Each char becomes twice the table char plus the byte's bit, minus
                            // the previous output char; for example, a table char of 101 with bit
                            // 1 and previous 0 gives 203.
                            t5[index] = (char) ((t[index] << 1) + 1 - t6);
                        } else {
                            t5[index] = (char) ((t[index] << 1) - t6);
                        }
                        t6 = t5[index];
                        DecodeState2.index = index + 1;
                    }
                    t = t5;
                }

                if (a0 > 0) {
                    char[] t5 = new char[a2];
                    System.arraycopy(t, 0, t5, 0, a2);
                    // The first a0 chars move to the end; for example, with a2 4 and a0 1, abcd
                    // becomes bcda.
                    System.arraycopy(t5, 0, t, a2 - a0, a0);
                    System.arraycopy(t5, a0, t, 0, a2 - a0);
                }

                if (reverse) {
                    char[] t5 = new char[a2];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < a2) {
                        int index = DecodeState2.index;
                        t5[index] = t[a2 - index - 1];
                        DecodeState2.index = index + 1;
                    }
                    t = t5;
                }

                if (a1 > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < a2) {
                        int index = DecodeState2.index;
                        // Subtracts i_m502[2], the same value as a1, from every char.
                        t[index] -= i_m502[2];
                        DecodeState2.index = index + 1;
                    }
                }
                p0 = new String(t);
            }
            return p0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

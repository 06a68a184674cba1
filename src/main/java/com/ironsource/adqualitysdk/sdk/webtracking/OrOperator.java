/*
 * Implements logical OR with short-circuit evaluation. The left operand is evaluated first. If
 * asBoolean reports it true, that Result is returned unchanged; otherwise the right operand's
 * Result is returned. getSymbol builds the operator's symbol with a multi-step decoder over a
 * two-character table. The decoder holds a shared lock while it uses ShiftDecodeState.index as its
 * loop position.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

public final class OrOperator extends BinaryExpression {
    private static int index;
    private static int counter = 1;
    private static char[] encodedChars = {'>', '|'};

    public OrOperator(Expression left, Expression rigth, Token symbol) {
        super(left, rigth, symbol);
    }

    // Rebuilds a string from the scrambled character table using bit, rotation, reversal and shift steps.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each character of the mask to one byte. A null mask skips the bit
            // step. getBytes declares UnsupportedEncodingException, and the outer catch passes it
            // on unchanged.
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            String decoded;
            synchronized (ShiftDecodeState.lock) {
                // params must hold at least four entries: start offset into the table, character
                // count, shift amount and rotation.
                int start = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                if (bits != null) {
                    char[] buffer = new char[count];
                    ShiftDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= count) {
                            break;
                        }
                        // Each output is twice the table character, plus the mask bit, minus the
                        // previous output. For example, characters 10 and 20 with bits 1 and 0
                        // give 21, then 40 - 21 = 19.
                        if (bits[position] == 1) {
                            buffer[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            buffer[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = buffer[position];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = buffer;
                }
                // This moves the first rotation characters to the end. For example, ABCD with
                // rotation 1 becomes BCDA. A rotation larger than count makes arraycopy throw.
                if (rotation > 0) {
                    char[] buffer = new char[count];
                    System.arraycopy(chars, 0, buffer, 0, count);
                    int remaining = count - rotation;
                    System.arraycopy(buffer, 0, chars, remaining, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, remaining);
                }
                // Reverses the characters, so ABC becomes CBA.
                if (reverse) {
                    char[] buffer = new char[count];
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= count) {
                            break;
                        }
                        buffer[position] = chars[count - position - 1];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = buffer;
                }
                if (shift > 0) {
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= count) {
                            break;
                        }
                        // Subtracts params[2], which is the same value as shift, from every
                        // character.
                        chars[position] -= params[2];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables propagate as they are, without a wrapper exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getSymbol() {
        int c = index + 83;
        counter = c % 128;
        int parity = c % 2;
        String symbol = decode("\0\0", false, new int[]{}).intern();
        int c2 = index + 7;
        counter = c2 % 128;
        if ((c2 % 2 == 0 ? 40 : 81) != 81) {
            try {
                int zero = 30 / 0;
                return symbol;
            } catch (Throwable th) {
                throw th;
            }
        }
        return symbol;
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        // The counter and index updates in this method do not affect which Result is returned.
        int c = counter + 97;
        index = c % 128;
        int parity = c % 2;
        Result leftResult = getLeft().evaluate(environment, webEventTracker);
        // The left Result itself is returned, not a Boolean, so a truthy value such as "x" comes
        // back as "x". The right side is not evaluated, so its side effects are skipped.
        if ((leftResult.asBoolean() ? 39 : 47) != 47) {
            int c2 = counter + 25;
            index = c2 % 128;
            int parity2 = c2 % 2;
            return leftResult;
        }
        // The right Result is returned as it is, even when it is also false.
        return getRight().evaluate(environment, webEventTracker);
    }

    /**
     * The generic cast lets any Throwable be thrown without being declared. The RuntimeException
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

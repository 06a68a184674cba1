package com.ironsource.adqualitysdk.sdk.webtracking;

public final class ModuloExpression extends ArithmeticOperator {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static char[] encodedChars = {'\u0012'};

    public ModuloExpression(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = flowValue + 115;
        flowIndex = step % 128;
        int parity = step % 2;
        if ((left instanceof Double) || (right instanceof Double)) {
            return Double.valueOf(left.doubleValue() % right.doubleValue());
        }
        boolean notLong = false;
        if (!(left instanceof Long)) {
            notLong = true;
        }
        if (!notLong || (right instanceof Long)) {
            Long remainder = Long.valueOf(left.longValue() % right.longValue());
            int next = flowIndex + 35;
            flowValue = next % 128;
            if (next % 2 == 0) {
                return remainder;
            }
            int quotient = 27 / 0;
            return remainder;
        }
        return Integer.valueOf(left.intValue() % right.intValue());
    }

    @Override
    public final String describe() {
        int step = flowIndex + 87;
        flowValue = step % 128;
        int parity = step % 2;
        String decoded = decodeString("\u0001", true, new int[]{0, 1, 0, 0}).intern();
        int next = flowIndex + 75;
        flowValue = next % 128;
        int nextParity = next % 2;
        return decoded;
    }

    private static String decodeString(String encoded, boolean reversed, int[] params) {
        char[] decoded;
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState2.lock) {
                int offset = params[0];
                int length = params[1];
                int rotation = params[3];
                decoded = new char[length];
                System.arraycopy(encodedChars, offset, decoded, 0, length);
                if (bytes != null) {
                    char[] temp = new char[length];
                    int prev = 0;
                    DecodeState2.index = 0;
                    while (true) {
                        if (DecodeState2.index >= length) {
                            break;
                        } else if (bytes[DecodeState2.index] == 1) {
                            temp[DecodeState2.index] = (char) ((decoded[DecodeState2.index] << 1) + 1 - prev);
                            prev = temp[DecodeState2.index];
                            DecodeState2.index++;
                        } else {
                            temp[DecodeState2.index] = (char) ((decoded[DecodeState2.index] << 1) - prev);
                            prev = temp[DecodeState2.index];
                            DecodeState2.index++;
                        }
                    }
                    decoded = temp;
                }
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, decoded, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, decoded, 0, length - rotation);
                }
                if (reversed) {
                    char[] reversedChars = new char[length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        reversedChars[DecodeState2.index] = decoded[(length - DecodeState2.index) - 1];
                        DecodeState2.index++;
                    }
                    decoded = reversedChars;
                }
                if (params[2] > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < length) {
                        decoded[DecodeState2.index] = (char) (decoded[DecodeState2.index] - params[2]);
                        DecodeState2.index++;
                    }
                }
            }
            return new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

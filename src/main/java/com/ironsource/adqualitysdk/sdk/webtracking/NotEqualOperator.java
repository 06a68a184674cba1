package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.os.Process;

public final class NotEqualOperator extends ComparisonOperator {
    private static int flowIndex = 1;
    private static int flowValue = 0;
    private static char[] keyTable = {'!', '=', '\"', '#'};
    private static char gridSize = 2;

    public NotEqualOperator(Expression first, Expression second, Token firstToken) {
        super(first, second, firstToken);
    }

    @Override
    final boolean matchesObjects(Object left, Object right) {
        int current = flowIndex;
        int step = current + 85;
        flowValue = step % 128;
        boolean result = false;
        if ((step % 2 != 0 ? 'R' : '\f') != 'R') {
            if (left == right) {
                return result;
            }
        } else {
            int quotient = 21 / 0;
            if (left == right) {
                return result;
            }
        }
        current += 107;
        flowValue = current % 128;
        if (current % 2 == 0) {
            result = true;
        }
        return result;
    }

    @Override
    final boolean matchesResult(int result) {
        if (result != 0) {
            int step = flowValue + 109;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            throw null;
        }
        int step = flowValue + 73;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 26 / 0;
        }
        return false;
    }

    @Override
    public final String describe() {
        int step = flowIndex + 49;
        flowValue = step % 128;
        int length;
        int shift;
        if ((step % 2 != 0 ? 32 : 36) != 32) {
            length = 2 - Color.green(0);
            shift = (Process.myPid() >> 22) + 40;
        } else {
            length = 4 / Color.green(0);
            shift = Process.myPid() + 41 + 66;
        }
        return decodePairs(length, (byte) shift, "\u0001\u0000").intern();
    }

    @Override
    final boolean matchesStrings(String left, String right) {
        int step = flowIndex + 47;
        flowValue = step % 128;
        boolean odd = step % 2 != 0;
        boolean equals = left.equals(right);
        if (!odd) {
            if (!equals) {
                return true;
            }
        } else {
            Object[] objArr = null;
            int length = objArr.length;
            if (!equals) {
                return true;
            }
        }
        int next = flowIndex + 87;
        flowValue = next % 128;
        if (next % 2 != 0) {
            int quotient = 7 / 0;
        }
        return false;
    }

    private static String decodePairs(int length, byte shift, String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            char[] table = keyTable;
            char delta = gridSize;
            char[] buffers = new char[length];
            if (length % 2 != 0) {
                length--;
                buffers[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DecodeState3.keyOffset = 0;
                while (DecodeState3.keyOffset < length) {
                    DecodeState3.keyChar = chars[DecodeState3.keyOffset];
                    DecodeState3.xorChar = chars[DecodeState3.keyOffset + 1];
                    if (DecodeState3.keyChar == DecodeState3.xorChar) {
                        buffers[DecodeState3.keyOffset] = (char) (DecodeState3.keyChar - shift);
                        buffers[DecodeState3.keyOffset + 1] = (char) (DecodeState3.xorChar - shift);
                    } else {
                        DecodeState3.position = DecodeState3.keyChar / delta;
                        DecodeState3.keyIndex = DecodeState3.keyChar % delta;
                        DecodeState3.cursor = DecodeState3.xorChar / delta;
                        DecodeState3.keyLength = DecodeState3.xorChar % delta;
                        if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                            DecodeState3.position = (DecodeState3.position + delta) - 1;
                            DecodeState3.position %= delta;
                            DecodeState3.cursor = (DecodeState3.cursor + delta) - 1;
                            DecodeState3.cursor %= delta;
                            buffers[DecodeState3.keyOffset] = table[(DecodeState3.position * delta) + DecodeState3.keyIndex];
                            buffers[DecodeState3.keyOffset + 1] = table[(DecodeState3.cursor * delta) + DecodeState3.keyLength];
                        } else if (DecodeState3.position == DecodeState3.cursor) {
                            DecodeState3.keyIndex = (DecodeState3.keyIndex + delta) - 1;
                            DecodeState3.keyIndex %= delta;
                            DecodeState3.keyLength = (DecodeState3.keyLength + delta) - 1;
                            DecodeState3.keyLength %= delta;
                            buffers[DecodeState3.keyOffset] = table[(DecodeState3.position * delta) + DecodeState3.keyIndex];
                            buffers[DecodeState3.keyOffset + 1] = table[(DecodeState3.cursor * delta) + DecodeState3.keyLength];
                        } else {
                            buffers[DecodeState3.keyOffset] = table[(DecodeState3.position * delta) + DecodeState3.keyLength];
                            buffers[DecodeState3.keyOffset + 1] = table[(DecodeState3.cursor * delta) + DecodeState3.keyIndex];
                        }
                    }
                    DecodeState3.keyOffset += 2;
                }
            }
            return new String(buffers);
        }
    }
}

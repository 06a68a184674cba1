package com.ironsource.adqualitysdk.sdk.webtracking;

import android.text.TextUtils;
import android.view.View;

public final class Assignment extends Expression {
    private static int rotationIndex = 1;
    private static int flagIndex = 0;
    private static char xorKey = '\u0002';
    private static char[] charTable = new char[]{' ', '=', '!', '\"'};
    private VariableReference left;
    private Expression right;

    public Assignment(VariableReference variableReference, Expression expression, Token token) {
        super(token);
        this.left = variableReference;
        this.right = expression;
    }

    @Override
    public final boolean equals(Object object) {
        int i1 = flagIndex;
        int i2 = i1 + 103;
        rotationIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            if (this == object) {
                i1 += 121;
                rotationIndex = i1 % 128;
                return true;
            }
        } else if (this == object) {
            i1 += 121;
            rotationIndex = i1 % 128;
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                Assignment other = (Assignment) object;
                if (this.left != null) {
                    int i3 = rotationIndex + 21;
                    flagIndex = i3 % 128;
                    boolean equals = this.left.equals(other.left);
                    if (i3 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!equals) {
                        flagIndex = (rotationIndex + 23) % 128;
                        return false;
                    }
                } else if (other.left != null) {
                    return false;
                }
                if (this.right == null) {
                    return other.right == null;
                }
                int i3 = rotationIndex + 27;
                flagIndex = i3 % 128;
                boolean equals = this.right.equals(other.right);
                if (i3 % 2 != 0) {
                    ((Assignment) null).superHashCode();
                }
                return equals;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        flagIndex = (rotationIndex + 117) % 128;
        int hashCode2 = (this.left != null ? this.left.hashCode() : 0) * 31;
        if (this.right != null) {
            rotationIndex = (flagIndex + 63) % 128;
            hashCode = this.right.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(this.left).append(decodeDigraph(2 - TextUtils.lastIndexOf("", '0'), (byte) (View.getDefaultSize(0, 0) + 126), "\u0001\0\u009e").intern()).append(this.right);
        int i1 = flagIndex + 61;
        rotationIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return append.toString();
        }
        int i = 47 / 0;
        return append.toString();
    }

    public final VariableReference getLeft() {
        int i1 = flagIndex;
        int i2 = i1 + 27;
        rotationIndex = i2 % 128;
        VariableReference left = this.left;
        if (i2 % 2 == 0) {
            int i = 27 / 0;
        }
        int i3 = i1 + 27;
        rotationIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return left;
    }

    @Override
    public final Result evaluate(Environment environment, WebEventTracker webEventTracker) {
        int i1 = flagIndex + 121;
        rotationIndex = i1 % 128;
        Result evaluate = this.right.evaluate(environment, webEventTracker);
        environment.assign(this.left.getName(), evaluate.getValue());
        if (i1 % 2 == 0) {
            int i = 5 / 0;
        }
        int i2 = rotationIndex + 15;
        flagIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return evaluate;
        }
        int i3 = 11 / 0;
        return evaluate;
    }

    // Decodes an obfuscated string constant pair by pair through the lookup table.
    private static String decodeDigraph(int i, byte b, String str) {
        char c;
        char c2;
        char[] charArray = str != null ? str.toCharArray() : null;
        String str2;
        synchronized (DecodeState3.lock) {
            char[] cArr = charTable;
            char b2 = xorKey;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecodeState3.keyOffset = 0;
                while (DecodeState3.keyOffset < i) {
                    DecodeState3.keyChar = charArray[DecodeState3.keyOffset];
                    DecodeState3.xorChar = charArray[DecodeState3.keyOffset + 1];
                    if (DecodeState3.keyChar == DecodeState3.xorChar) {
                        cArr2[DecodeState3.keyOffset] = (char) (DecodeState3.keyChar - b);
                        cArr2[DecodeState3.keyOffset + 1] = (char) (DecodeState3.xorChar - b);
                    } else {
                        DecodeState3.position = DecodeState3.keyChar / b2;
                        DecodeState3.keyIndex = DecodeState3.keyChar % b2;
                        DecodeState3.cursor = DecodeState3.xorChar / b2;
                        DecodeState3.keyLength = DecodeState3.xorChar % b2;
                        if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                            DecodeState3.position = ((DecodeState3.position + b2) - 1) % b2;
                            DecodeState3.cursor = ((DecodeState3.cursor + b2) - 1) % b2;
                            c = cArr[(DecodeState3.position * b2) + DecodeState3.keyIndex];
                            c2 = cArr[(DecodeState3.cursor * b2) + DecodeState3.keyLength];
                            cArr2[DecodeState3.keyOffset] = c;
                            cArr2[DecodeState3.keyOffset + 1] = c2;
                        } else {
                            if (DecodeState3.position == DecodeState3.cursor) {
                                DecodeState3.keyIndex = ((DecodeState3.keyIndex + b2) - 1) % b2;
                                DecodeState3.keyLength = ((DecodeState3.keyLength + b2) - 1) % b2;
                                c = cArr[(DecodeState3.position * b2) + DecodeState3.keyIndex];
                                c2 = cArr[(DecodeState3.cursor * b2) + DecodeState3.keyLength];
                            } else {
                                c = cArr[(DecodeState3.position * b2) + DecodeState3.keyLength];
                                c2 = cArr[(DecodeState3.cursor * b2) + DecodeState3.keyIndex];
                            }
                            cArr2[DecodeState3.keyOffset] = c;
                            cArr2[DecodeState3.keyOffset + 1] = c2;
                        }
                    }
                    DecodeState3.keyOffset += 2;
                }
            }
            str2 = new String(cArr2);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

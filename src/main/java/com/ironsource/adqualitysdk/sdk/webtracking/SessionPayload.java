/*
 * Pairs a JSON object with a UUID string, which is random unless the caller supplies one. Both
 * getters return the stored fields and also advance the static counters cursor and lastIndex.
 * toJson nests the two fields in a new object under keys built by decode. decode copies a slice of
 * the static charTable and transforms it while holding CharCalc.lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPayload {
    private JSONObject data;

    private String uuid;
    /**
     * Shared by every instance and updated without a lock; after each update both hold a value
     * from 0 to 127.
     */
    private static int cursor;
    private static int lastIndex = 1;
    private static char[] charTable = {};

    // Rebuilds a string from a slice of the char table: optional bit mixing, rotation, reversal and offset.
    private static String decode(String p0, boolean p1, int[] p2) {
        // An empty descriptor returns here, before p2[0] through p2[3] are read, so charTable is
        // never touched.
        if (p2.length == 0) {
            return "";
        }
        byte[] bArr;
        if (p0 != null) {
            try {
                // A checked encoding failure leaves through rethrow unchanged, so decode needs no
                // throws clause.
                bArr = p0.getBytes("");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        } else {
            bArr = null;
        }


        // The lock guards the shared CharCalc.index loop counter used by every loop below.
        synchronized (CharCalc.lock) {
            int i = p2[0];
            int i2 = p2[1];
            int i3 = p2[2];
            int i4 = p2[3];
            char[] cArr = new char[i2];
            System.arraycopy(charTable, i, cArr, 0, i2);
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                char c = 0;
                for (CharCalc.index = 0; CharCalc.index < i2; CharCalc.index++) {
                    int i5 = CharCalc.index;
                    if (bArr[i5] == 1) {
                        // Each output char is the input doubled, plus the flag bit, minus the
                        // previous output char: input 5, bit 1, previous 3 gives 10 + 1 - 3 = 8.
                        cArr2[i5] = (char) ((cArr[i5] << 1) + 1 - c);
                    } else {
                        cArr2[i5] = (char) ((cArr[i5] << 1) - c);
                    }
                    c = cArr2[i5];
                }
                cArr = cArr2;
            }
            // Rotates left by i4: "abcde" with i4 = 2 becomes "cdeab".
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                int i6 = i2 - i4;
                System.arraycopy(cArr3, 0, cArr, i6, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i6);
            }
            // Reverses the slice when p1 is true.
            if (p1) {
                char[] cArr4 = new char[i2];
                for (CharCalc.index = 0; CharCalc.index < i2; CharCalc.index++) {
                    int i7 = CharCalc.index;
                    cArr4[i7] = cArr[(i2 - i7) - 1];
                }
                cArr = cArr4;
            }
            // Shifts every char down by p2[2].
            if (i3 > 0) {
                for (CharCalc.index = 0; CharCalc.index < i2; CharCalc.index++) {
                    int i8 = CharCalc.index;
                    cArr[i8] = (char) (cArr[i8] - p2[2]);
                }
            }
            p0 = new String(cArr);
        }

        return p0;
    }

    SessionPayload(JSONObject data) {
        this(data, UUID.randomUUID().toString());
    }
    SessionPayload(JSONObject data, String uuid) {
        this.data = data;
        this.uuid = uuid;
    }

    public final String getUuid() {
        // Starting from cursor 0: i = 21, which is odd, so uuid is returned, and cursor becomes
        // (21 + 43) % 128 = 64.
        int i = cursor + 21;
        int i2 = i % 128;
        lastIndex = i2;
        String str;
        if (i % 2 == 0) {
            str = this.uuid;
            // Deliberately fails with a NullPointerException on this branch
            int length = ((Object[]) null).length;
        } else {
            str = this.uuid;
        }
        i2 += 43;
        cursor = i2 % 128;
        return str;
    }

    public final JSONObject getData() {
        // Starting from cursor 64: i = 143, which is odd, so lastIndex = 15 and cursor = 26, which
        // is even, and data is returned.
        int i = cursor + 79;
        int i2 = i % 128;
        lastIndex = i2;
        JSONObject obj;
        if (i % 2 != 0) {
            obj = this.data;
        } else {
            obj = this.data;
            // Deliberately fails with a NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        i2 += 11;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return obj;
        }
        // Deliberately fails with an ArithmeticException on this branch
        int i3 = 59 / 0;
        return obj;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Keys are interned. This method moves lastIndex but leaves cursor unchanged.
        jSONObject.put(decode("", false, new int[]{}).intern(), this.data);
        jSONObject.put(decode("", false, new int[]{}).intern(), this.uuid);
        int i = cursor + 11;
        lastIndex = i % 128;

        return jSONObject;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

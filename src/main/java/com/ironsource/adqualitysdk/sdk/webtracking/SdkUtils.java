/*
 * Provides static helpers: starting an AsyncTask on the shared thread pool, reading the
 * boot-relative and wall clocks, decrypting a Base64 payload with a password-derived key, and
 * merging two lists without duplicates. decryptString relies on hexToBytes for its salt and IV,
 * and on decodeString for the cipher and charset names, which decodeString builds from slices of
 * charTable. Failures inside decryptString are passed to ErrorReporter.report instead of being
 * thrown, so callers get whatever text was decoded before the error, possibly none.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class SdkUtils {
    private static int branchCounter = 1;
    private static int branchIndex;

    private static char[] charTable = {};

    /**
     * Before Honeycomb, execute() is used as is; from Honeycomb on, execute() queues on a serial
     * executor, so the task goes to THREAD_POOL_EXECUTOR and runs alongside other tasks.
     */
    @TargetApi(3)
    public static void executeTask(AsyncTask<Object, Object, Object> asyncTask, Object... objArr) {
        int step = branchCounter + 105;
        branchIndex = step % 128;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.execute(objArr);
            return;
        }
        int step2 = branchIndex + 23;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objArr);
            return;
        }
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objArr);
        // always throws a NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Milliseconds since boot, counting deep sleep; unlike getCurrentTimeMillis it does not jump
     * when the clock is changed, so it suits measuring intervals.
     */
    public static long getElapsedRealtime() {
        int step = branchIndex + 91;
        branchCounter = step % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int step2 = branchIndex + 105;
        branchCounter = step2 % 128;
        return elapsedRealtime;
    }

    /**
     * str is Base64 whose first 16 decoded bytes are skipped and the rest is ciphertext; str2 is
     * the password, str4 the hex salt and str3 the hex IV, of which only the cipher's block size
     * is used. The key comes from PBEKeySpec with one iteration and 256 bits, and init mode 2 is
     * Cipher.DECRYPT_MODE.
     */
    public static String decryptString(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] decode = Base64.decode(str.getBytes(), 0);
            byte[] copyOfRange = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream inputStream = null;
            try {
                byte[] hexToBytes = hexToBytes(str3);
                byte[] hexToBytes2 = hexToBytes(str4);
                Cipher instance = Cipher.getInstance(decodeString("", false, new int[]{}).intern());
                PBEKeySpec spec = new PBEKeySpec(str2.toCharArray(), hexToBytes2, 1, 256);
                instance.init(2, SecretKeyFactory.getInstance(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern()).generateSecret(spec), new IvParameterSpec(hexToBytes, 0, instance.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), instance);
                decodeString("", true, new int[]{}).intern();
                byte[] bArr = new byte[8192];
                // Plaintext is read through the CipherInputStream in 8192-byte chunks, each turned
                // into a String with the decoded charset and appended, until read returns -1.
                int read = inputStream.read(bArr);
                while (read >= 0) {
                    sb.append(new String(bArr, 0, read, decodeString("", true, new int[]{}).intern()));
                    read = inputStream.read(bArr);
                    int step = branchCounter + 99;
                    branchIndex = step % 128;
                }
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                    // closing failures are ignored
                }
            } catch (Throwable th) {
                // A decryption failure is reported and the stream is closed; sb keeps the chunks
                // already appended, so the result may be partial. If reporting itself fails, the
                // stream is still closed before that error is rethrown.
                try {
                    ErrorReporter.report(decodeString("", true, new int[]{}).intern(), decodeString("", false, new int[]{}).intern(), th, false);
                } catch (Throwable th2) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                            // closing failures are ignored
                        }
                    }
                    throw th2;
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                        int step = branchIndex + 79;
                        branchCounter = step % 128;
                    } catch (Throwable ignored) {
                        // closing failures are ignored
                    }
                }
            }
        } catch (Throwable th) {
            // Catches errors from the first steps, for example a decoded payload shorter than 16
            // bytes making copyOfRange throw, as well as an error rethrown by the inner handler.
            ErrorReporter.report(decodeString("", true, new int[]{}).intern(), decodeString(null, true, new int[]{}).intern(), th, false);
        }
        return sb.toString();
    }

    /**
     * Reads iArr as offset, length, shift and rotation, copies that slice of charTable, then
     * applies up to four steps in order. With flag bytes, each char becomes twice itself plus its
     * flag minus the previous output char. A rotation r moves the first r chars to the end, so
     * abcde with r=2 becomes cdeab; z reverses the array; a positive shift is subtracted from
     * every char. The lock guards the shared StringDecodeState.index, and any exception, including
     * an unsupported charset from getBytes, leaves unchecked through sneakyThrow.
     */
    private static String decodeString(String str, boolean z, int[] iArr) {
        try {
            byte[] flags = str != null ? str.getBytes("") : null;
            String result;
            synchronized (StringDecodeState.lock) {
                int offset = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] cArr3 = new char[length];
                System.arraycopy(charTable, offset, cArr3, 0, length);
                if (flags != null) {
                    char[] cArr4 = new char[length];
                    StringDecodeState.index = 0;
                    char c = 0;
                    while (StringDecodeState.index < length) {
                        if (flags[StringDecodeState.index] == 1) {
                            cArr4[StringDecodeState.index] = (char) (((cArr3[StringDecodeState.index] << 1) + 1) - c);
                        } else {
                            cArr4[StringDecodeState.index] = (char) ((cArr3[StringDecodeState.index] << 1) - c);
                        }
                        c = cArr4[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    cArr3 = cArr4;
                }
                if (rotation > 0) {
                    char[] cArr5 = new char[length];
                    System.arraycopy(cArr3, 0, cArr5, 0, length);
                    int i7 = length - rotation;
                    System.arraycopy(cArr5, 0, cArr3, i7, rotation);
                    System.arraycopy(cArr5, rotation, cArr3, 0, i7);
                }
                if (z) {
                    char[] cArr2 = new char[length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        cArr2[StringDecodeState.index] = cArr3[(length - StringDecodeState.index) - 1];
                        StringDecodeState.index++;
                    }
                    cArr3 = cArr2;
                }
                if (shift > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        cArr3[StringDecodeState.index] = (char) (cArr3[StringDecodeState.index] - iArr[2]);
                        StringDecodeState.index++;
                    }
                }
                result = new String(cArr3);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wall-clock time in epoch milliseconds via Calendar; it follows clock changes, so the
     * difference between two readings can be negative.
     */
    public static long getCurrentTimeMillis() {
        int step = branchIndex + 35;
        branchCounter = step % 128;
        long timeInMillis;
        if (step % 2 == 0) {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
        }
        int step2 = branchCounter + 111;
        branchIndex = step2 % 128;
        return timeInMillis;
    }

    /**
     * Expects an even-length hex string, and each pair becomes one byte with the high digit first,
     * so "1f" gives 31 and "00ff" gives {0, -1`}; with an odd length, charAt(i2 + 1) goes past the
     * end and throws.
     */
    private static byte[] hexToBytes(String str) {
        int length;
        int i;
        int step = branchIndex + 37;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            length = str.length();
            i = length / 2;
        } else {
            length = str.length();
            i = length * 8;
        }
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < length) {
            int step2 = branchCounter + 111;
            branchIndex = step2 % 128;
            bArr[i2 / 2] = (byte) ((Character.digit(str.charAt(i2), 16) << 4) + Character.digit(str.charAt(i2 + 1), 16));
            i2 += 2;
        }
        int step3 = branchIndex + 37;
        branchCounter = step3 % 128;
        return bArr;
    }

    /**
     * Returns the union of both lists as a new ArrayList in HashSet order, dropping duplicates
     * from either list, even within the first; for example [a, b, a] and [b, c] give a, b and c in
     * unspecified order. A null second list yields the first list with duplicates removed, and the
     * first list must not be null.
     */
    public static List mergeLists(List list, List list2) {
        Set hashSet = new HashSet<>(list);
        if (list2 != null) {
            int step = branchIndex + 45;
            branchCounter = step % 128;
            boolean z = step % 2 == 0;
            hashSet.addAll(list2);
            if (z) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            int step2 = branchIndex + 59;
            branchCounter = step2 % 128;
        }
        return new ArrayList<>(hashSet);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewConfiguration;

public class ThreadPoster {
    private static int cursor = 1;
    private static char cipherSeedChar;
    private static int cipherSeedInt;
    private static long cipherSeedLong;
    private static int cursorB;
    private static Handler backgroundHandler;
    private static Handler mainHandler;

    static {
        initCipherSeeds();
        mainHandler = new Handler(Looper.getMainLooper());
        int i = cursor + 75;
        cursorB = i % 128;
        int i2 = i % 2;
    }

    public static void runOnMainThread(Task task) {
        int i = isMainThread() ? 54 : 43;
        if (i != 54) {
            postToMainThread(task);
            int i2 = cursor + 103;
            cursorB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i4 = cursorB + 47;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        int i6 = i5 == 0 ? (char) 23 : '*';
        task.run();
        if (i6 == 23) {
            ((ThreadPoster) null).superHashCode();
        }
    }

    private static boolean isMainThread() {
        int z = Looper.myLooper() == Looper.getMainLooper() ? 92 : 73;
        if (z != 92) {
            int i = cursorB + 107;
            cursor = i % 128;
            int i2 = i % 2;
            return false;
        }
        int i3 = cursorB + 107;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    public static void runOffMainThread(Task task) {
        int i = cursorB + 117;
        cursor = i % 128;
        int i2 = i % 2;
        if ((isMainThread() ? (char) 'L' : ')') != 'L') {
            task.run();
            return;
        }
        int i3 = cursorB + 77;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        getBackgroundHandler().post(task);
    }

    public static Handler getMainHandler() {
        int i = (cursorB + 31) % 128;
        cursor = i;
        int i2 = i % 2;
        Handler handler = mainHandler;
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = cursorB + 91;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return handler;
    }

    public static void postToMainThread(Task task) {
        int i = cursor + 83;
        cursorB = i % 128;
        int i2 = i % 2;
        getMainHandler().post(task);
        int i3 = cursorB + 31;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string by running a key stream over its characters.
    private static String decryptString(String str, int i, String str2, char c, String str3) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        synchronized (CipherState2.lock) {
            if (charArray.length == 0) {
                return "";
            }
            char[] clone = charArray3.clone();
            char[] cArr = (char[]) charArray2.clone();
            clone[0] = (char) (clone[0] ^ c);
            cArr[2] = (char) (cArr[2] + i);
            int length = charArray.length;
            char[] cArr2 = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                char c2 = (char) (((CipherState2.index + 3) % 4));
                char c3 = (char) (((CipherState2.index + 2) % 4));
                char c4 = CipherState2.lastChar = (char) (((clone[CipherState2.index % 4] * 32718) + cArr[c3]) % 65535);
                cArr[c2] = (char) (((clone[c2] * 32718) + cArr[c3]) / 65535);
                clone[c2] = c4;
                cArr2[CipherState2.index] = (char) (charArray[CipherState2.index] ^ clone[c2] ^ cipherSeedLong ^ cipherSeedInt ^ cipherSeedChar);
                CipherState2.index++;
            }
            return new String(cArr2);
        }
    }

    public static void postToBackgroundThread(Task task) {
        int i = cursor + 95;
        cursorB = i % 128;
        if ((i % 2 != 0 ? (char) 30 : 'Y') != 30) {
            getBackgroundHandler().post(task);
        } else {
            getBackgroundHandler().post(task);
            int i2 = 62 / 0;
        }
        int i3 = (cursorB + 57) % 128;
        cursor = i3;
        if (i3 % 2 == 0) {
            ((ThreadPoster) null).superHashCode();
        }
    }

    public static void postToMainDelayed(Task task, long j) {
        int i = cursor + 19;
        cursorB = i % 128;
        int i2 = i % 2;
        getMainHandler().postDelayed(task, j);
        int i3 = cursorB + 67;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void postToBackgroundDelayed(Task task, long j) {
        int i = cursorB + 123;
        cursor = i % 128;
        if ((i % 2 == 0 ? '0' : (char) 1) != '0') {
            getBackgroundHandler().postDelayed(task, j);
        } else {
            getBackgroundHandler().postDelayed(task, j);
            int i2 = 70 / 0;
        }
        int i3 = cursorB + 85;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (ThreadPoster.class) {
            if (backgroundHandler == null) {
                HandlerThread handlerThread = new HandlerThread(decryptString("", android.os.Process.myTid() >> 22, "\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern());
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    static void initCipherSeeds() {
        cipherSeedLong = 0L;
        cipherSeedInt = 0;
        cipherSeedChar = '\u1598';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

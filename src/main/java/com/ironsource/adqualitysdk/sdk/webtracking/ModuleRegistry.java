/*
 * Keeps a fixed, read-only map from string keys to lists of Module instances, built once in the
 * static initializer, and answers which of them can be used on this device. A module counts as
 * available when resolving its SDK class does not throw; isAvailable makes that check, and
 * hasModule and modulesFor apply it to a key's list. The keys come from two private string
 * routines, decode and decrypt, which read the keyChars and keyLong set by initKeys, so initKeys
 * must run before the map is filled. callCounter and stateIndex are shared counters that many
 * methods rewrite as they run.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModuleRegistry {
    /**
     * Each update stores a small sum modulo 128, so both counters stay in the range 0 to 127.
     */
    private static int callCounter = 1;
    private static char[] keyChars;
    private static long keyLong;
    /**
     * Unmodifiable once the static initializer ends; it wraps a LinkedHashMap, so keys keep their
     * insertion order.
     */
    private static Map<String, List<? extends Module>> modules;
    private static int stateIndex;

    // Returns true as soon as one module of the list is available, false if none is.
    private static boolean allAvailable(List<? extends Module> list) {
        int i = callCounter + 107;
        stateIndex = i % 128;
        int i2 = i % 2;
        Iterator<? extends Module> it = list.iterator();
        int unavailable;
        // The loop repeats only while the current module is unavailable, so running out of
        // modules, including an empty list, returns false. Example: for [unavailable, available]
        // the first pass sets unavailable to 1 and the second leaves it 0, so the method returns
        // true.
        do {
            int i3 = it.hasNext() ? 59 : 10;
            unavailable = 0;
            if (i3 != 59) {
                int i4 = stateIndex + 69;
                callCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    ((ModuleRegistry) null).superHashCode();
                    return false;
                }
                return false;
            }
            if (!isAvailable(it.next())) {
                unavailable = 1;
            }
        } while (unavailable != 0);
        int i3 = stateIndex + 69;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * str must be a registered key, since for any other key the map gives null and iterating it
     * throws NullPointerException. Returns a new list with just the modules of that key that pass
     * isAvailable, in registration order.
     */
    static List<Module> modulesFor(String str) {
        ArrayList arrayList = new ArrayList();
        List<? extends Module> list = modules.get(str);
        for (Module module : list) {
            if ((isAvailable(module) ? '2' : ' ') != ' ') {
                arrayList.add(module);
                int i = callCounter + 109;
                stateIndex = i % 128;
                int i2 = i % 2;
            }
        }
        int i3 = callCounter + 75;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return arrayList;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the argument array, so a registered list
     * cannot grow or shrink.
     */
    private static List<? extends Module> listOf(Module... moduleArr) {
        int i = callCounter + 69;
        stateIndex = i % 128;
        int i2 = i % 2;
        List<? extends Module> asList = Arrays.asList(moduleArr);
        int i3 = callCounter + 119;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return asList;
        } else {
            return asList;
        }
    }

    /**
     * Copies the key set into a new ArrayList, so callers get the keys in insertion order and can
     * change the copy without touching the registry.
     */
    static List<String> moduleNames() {
        ArrayList arrayList = new ArrayList(modules.keySet());
        int i = stateIndex + 17;
        callCounter = i % 128;
        if (i % 2 != 0) {
            return arrayList;
        }
        ((ModuleRegistry) null).superHashCode();
        return arrayList;
    }

    /**
     * Returns false for an unknown key; otherwise true when at least one module in the key's list
     * is available, as allAvailable decides.
     */
    static boolean hasModule(String str) {
        int i = stateIndex + 3;
        callCounter = i % 128;
        int i2 = i % 2;
        List<? extends Module> list = modules.get(str);
        if (!(list != null)) {
            int i3 = stateIndex + 109;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        int i5 = stateIndex + 9;
        callCounter = i5 % 128;
        int i6 = i5 % 2 == 0 ? 78 : 58;
        boolean allAvailable = allAvailable(list);
        if (i6 != 58) {
            int length = ((Object[]) null).length;
        }
        return allAvailable;
    }

    static String resolveKey() {
        int i = stateIndex + 31;
        callCounter = i % 128;
        int i2 = i % 2;
        String intern = decode("", true, new int[]{}).intern();
        int i3 = stateIndex + 107;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    /**
     * With DirectClassProbe enabled, the only test is that getSdkClass() returns without throwing;
     * otherwise the class is also looked up by name through Class.forName, so a class that cannot
     * be loaded by name makes the module unavailable. Any Throwable, errors included, is caught
     * and reported as false.
     */
    public static boolean isAvailable(Module module) {
        int i = stateIndex + 37;
        callCounter = i % 128;
        int i2 = i % 2;
        try {
            if ((DirectClassProbe.isEnabled() ? (char) 27 : (char) 'Z') != 27) {
                Class.forName(module.getSdkClass().getName());
            } else {
                module.getSdkClass();
            }
        } catch (Throwable unused) {
            return false;
        }
        int i3 = callCounter + 125;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Builds a new DefaultModule on each call; it is never added to the map.
     */
    static Module createDefault() {
        DefaultModule defaultModule = new DefaultModule();
        int i = callCounter + 111;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return defaultModule;
        } else {
            return defaultModule;
        }
    }

    /**
     * The static initializer calls this first because decode and decrypt read these fields while
     * the keys are built.
     */
    static void initKeys() {
        keyChars = new char[0];
        keyLong = -354034022059495392L;
    }

    static {
        initKeys();
        // The key order used below is the order moduleNames returns; a put with a key already
        // present replaces the earlier list, so each key maps to the last list stored for it.
        LinkedHashMap hashMap = new LinkedHashMap();
        // complexToFloat(0) is 0.0f, so the sign expression on the next line passes 0 to decrypt.
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decrypt("", complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1).intern(), listOf(new FacebookModule()));
        hashMap.put(decode("", true, new int[]{}).intern(), listOf(new VungleModule()));
        hashMap.put(decode("", false, new int[]{}).intern(), listOf(new GdtModule()));
        // Color.green(0) is 0, the green channel of a zero color value.
        hashMap.put(decrypt("", Color.green(0)).intern(), listOf(new FyberModule()));
        // The only key whose list holds two modules; hasModule treats it as present when either
        // one is available.
        hashMap.put(decrypt("", ViewConfiguration.getScrollBarSize() >> 8).intern(), listOf(new OguryModule(), new PresageModule()));
        hashMap.put(decode("", false, new int[]{}).intern(), listOf(new MaioModule()));
        hashMap.put(decode("", false, new int[]{}).intern(), listOf(new VerizonModule()));
        hashMap.put(decrypt("", Process.getThreadPriority(0) + 20 >> 6).intern(), listOf(new YasAdsAdapter()));
        hashMap.put(decode("", false, new int[]{}).intern(), listOf(new FiveModule()));
        hashMap.put(decode("", false, new int[]{}).intern(), listOf(new IronSourceAdapter()));
        hashMap.put(decrypt("", Process.getGidForName("") + 1).intern(), listOf(new HyBidAdapter()));
        hashMap.put(decode("", true, new int[]{}).intern(), listOf(new MyTargetAdapter()));
        // The unmodifiable view makes any later put or remove call throw
        // UnsupportedOperationException.
        modules = Collections.unmodifiableMap(hashMap);
        int i = callCounter + 101;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * iArr carries four parameters: a start offset into keyChars, a length, an amount subtracted
     * from each char, and a left rotation. The steps run in a fixed order: copy the slice, rebuild
     * it from the bytes of str when present, rotate, reverse when z is true, then subtract.
     */
    private static String decode(String str, boolean z, int[] iArr) {
        try {
            if (iArr.length == 0) return "";
            byte[] bArr = str != null ? str.getBytes("") : null;
            // The lock is needed because the loop index is a shared static field of DecodeState2.
            synchronized (DecodeState2.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                {
                    int i5;
                    char[] cArr = keyChars;
                    char[] cArr2 = new char[i2];
                    System.arraycopy(cArr, i, cArr2, 0, i2);
                    if (bArr != null) {
                        char[] cArr3 = new char[i2];
                        char c = 0;
                        for (DecodeState2.index = 0; DecodeState2.index < i2; DecodeState2.index++) {
                            if (bArr[DecodeState2.index] == 1) {
                                // Each output char is the doubled input char, plus one when the
                                // matching byte is 1, minus the previous output char; c carries
                                // that previous value and starts at 0.
                                i5 = (cArr2[DecodeState2.index] << 1) + 1;
                            } else {
                                i5 = cArr2[DecodeState2.index] << 1;
                            }
                            cArr3[DecodeState2.index] = (char) (i5 - c);
                            c = cArr3[DecodeState2.index];
                        }
                        cArr2 = cArr3;
                    }
                    // Rotates left by i4 places: for length 5 and i4 = 2, abcde becomes cdeab.
                    if (i4 > 0) {
                        char[] cArr4 = new char[i2];
                        System.arraycopy(cArr2, 0, cArr4, 0, i2);
                        int i6 = i2 - i4;
                        System.arraycopy(cArr4, 0, cArr2, i6, i4);
                        System.arraycopy(cArr4, i4, cArr2, 0, i6);
                    }
                    if (z) {
                        char[] cArr5 = new char[i2];
                        for (DecodeState2.index = 0; DecodeState2.index < i2; DecodeState2.index++) {
                            cArr5[DecodeState2.index] = cArr2[(i2 - DecodeState2.index) - 1];
                        }
                        cArr2 = cArr5;
                    }
                    if (i3 > 0) {
                        for (DecodeState2.index = 0; DecodeState2.index < i2; DecodeState2.index++) {
                            cArr2[DecodeState2.index] = (char) (cArr2[DecodeState2.index] - iArr[2]);
                        }
                    }
                    return new String(cArr2);
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, unwrapped; the throw keyword here only
            // satisfies the compiler's need for a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the chars CharShuffler.shuffle returns for str, i and keyLong, then from position 4
     * onward XORs each char with the char at position % 4 and with the low 16 bits of (position -
     * 4) * keyLong; for example, position 5 uses char 1 and 1 * keyLong. The first four chars
     * serve only as this rolling key and are dropped, and fewer than four give an empty string.
     */
    private static String decrypt(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharShuffler.lock) {
            char[] shuffle = CharShuffler.shuffle(keyLong, charArray, i);
            CharShuffler.lastPosition = 4;
            while (CharShuffler.lastPosition < shuffle.length) {
                CharShuffler.lastShift = CharShuffler.lastPosition - 4;
                shuffle[CharShuffler.lastPosition] = (char) ((long) (shuffle[CharShuffler.lastPosition] ^ shuffle[CharShuffler.lastPosition % 4]));
                shuffle[CharShuffler.lastPosition] = (char) ((long) (shuffle[CharShuffler.lastPosition] ^ (CharShuffler.lastShift * keyLong)));
                CharShuffler.lastPosition++;
            }
            return shuffle.length < 4 ? "" : new String(shuffle, 4, shuffle.length - 4);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited from Object, whatever hashCode this class might otherwise
     * use.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

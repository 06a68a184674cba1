/*
 * Resolves a device identifier by reading a Settings.Secure value through the application context.
 * When that value is null, it logs an error and falls back to a random UUID kept in private
 * SharedPreferences. Every setting name, preference file, key and log text comes from decode,
 * which repeats the decoder in BroadcastSender and shares its DecoderState lock and counter.
 * Checked exceptions from decode are rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIdProvider {

    /**
     * Characters that decode slices from; the offset and length in params must fit inside this
     * array.
     */
    private static char[] charTable = {};

    /**
     * Delegates straight to Logger.info with no filtering or formatting.
     */
    public static void logInfo(final String tag, final String message) {
        Logger.info(tag, message);
    }

    private static String getOrCreateInstallId(Context context) {
        // MODE_PRIVATE limits the preference file to this app; interned names let repeated lookups
        // share one String instance.
        SharedPreferences pref = context.getSharedPreferences(decode("",
                true, new int[]{}).intern(), Context.MODE_PRIVATE);
        String installId = pref.getString(decode("",
                true, new int[]{}).intern(), null);
        // TextUtils.isEmpty treats both a missing value and a stored empty string as absent, so
        // either case generates and stores a new UUID.
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is persisted before it is returned; its
            // boolean result is not checked.
            pref.edit().putString(decode("",
                    true, new int[]{}).intern(), installId).commit();
        }
        return installId;
    }

    public static void logError(final String tag, final String message) {
        Logger.error(tag, message);
    }

    public static String getDeviceId(final Context context) {
        // Looks up the value through the application context's content resolver; only a null
        // result, not an empty one, triggers the fallback below.
        String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                decode("", true, new int[]{}).intern());
        if (deviceId != null) {
            return deviceId;
        }
        logError(decode("",
                true, new int[]{}).intern(),
                decode("",
                true, new int[]{}).intern());
        // Fallback path: the stored or newly created install id is returned in place of the
        // setting.
        return getOrCreateInstallId(context);
    }

    private static String decode(String mask, boolean reverse, int[] params) {
        // An empty params array returns before the table and mask are touched; any other array
        // needs at least four entries.
        if (params.length == 0) {
            return "";
        }
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (DecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecoderState.position = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unmasked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unmasked[index];
                        index++;
                        DecoderState.position = index;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.position = 0;
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecoderState.position = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecoderState.position = 0;
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecoderState.position = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

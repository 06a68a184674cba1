/*
 * Writes device facts taken from the system, the hardware, the app's resources and the JVM into a
 * JSONObject that the caller supplies, with each append method adding its own fixed keys. The last
 * activity is separate shared state. Record stores its class name under the class lock and
 * appendAppState reads it back, so the activity key reflects whatever record saw most recently.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** The parts of the device description that come from the system, the hardware and the app. */
final class DeviceMetrics {
    /**
     * Starts empty, so descriptions built before any activity is recorded still carry a string.
     */
    private static String lastActivity = "";

    /** Remembers the activity that the app last showed. */
    static synchronized void record(Activity activity) {
        // Only the class name is kept, so no reference to the Activity itself is held.
        lastActivity = activity.getClass().getName();
    }

    /** The activity that the app last showed, or the empty string. */
    static synchronized String getStatus() {
        return lastActivity;
    }

    static void appendContextInfo(Context context, JSONObject json) throws JSONException {
        // Uses the first entry of the configuration's locale list, which Configuration.getLocales
        // provides from API 24.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        json.put("language", locale.getLanguage());
        json.put("country", locale.getCountry());
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or a connected active network the value is none;
        // otherwise it is the network's type name, such as WIFI.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        json.put("connection", network != null && network.isConnected() ? network.getTypeName() : "none");
    }

    /** The battery level, only when the full description is asked for. */
    static void appendOptionalContextInfo(Context context, JSONObject json, boolean full) throws JSONException {
        if (!full) {
            return;
        }
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without subscribing to later ones.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The raw EXTRA_LEVEL value is stored without scaling, or -1 when the intent lacks it.
            json.put("batteryLevel", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
        }
    }

    static void appendSystemInfo(JSONObject json) throws JSONException {
        json.put("osVersion", Build.VERSION.RELEASE);
        json.put("apiLevel", Build.VERSION.SDK_INT);
    }

    static void appendHardwareInfo(JSONObject json) throws JSONException {
        json.put("device", Build.DEVICE);
        json.put("hardware", Build.HARDWARE);
        // The first supported ABI is the preferred one; an empty array gives the empty string.
        json.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        json.put("cores", Runtime.getRuntime().availableProcessors());
    }

    static void appendAppState(Context context, JSONObject json) throws JSONException {
        // The Configuration orientation constant as an int, for example 1 for portrait and 2 for
        // landscape.
        json.put("orientation", context.getResources().getConfiguration().orientation);
        json.put("activity", getStatus());
    }

    static void appendRuntimeInfo(JSONObject json) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        // Free and total heap of this process's runtime, in bytes, at the moment of the call.
        json.put("freeMemory", runtime.freeMemory());
        json.put("totalMemory", runtime.totalMemory());
    }
}

/*
 * Static bridge functions that unpack positional arguments from a List<Object> with the inherited
 * arg helper and pass them on to Android or SDK helpers. The register and unregister functions
 * both turn the Context in slot 0 into a host object through HostReflector.getHostInstance before
 * calling HostReflector, so both act on the same resolved host. Functions with no useful result
 * return null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidFunctions extends ArgReader {

    public static long getUptime() {
        return SdkUtils.getElapsedRealtime();
    }

    public static Object getReceiverHandle(List<Object> list) {
        return HostReflector.getHostInstance(arg(list, 0, Context.class));
    }

    /**
     * Slots 0 to 2 must hold a Context, a BroadcastReceiver and an IntentFilter. The receiver is
     * registered against the host resolved from the Context, not against the Context itself.
     */
    public static Object registerReceiver(List<Object> list) {
        Context arg = arg(list, 0, Context.class);
        BroadcastReceiver arg2 = arg(list, 1, BroadcastReceiver.class);
        IntentFilter arg3 = arg(list, 2, IntentFilter.class);
        HostReflector.registerReceiver(HostReflector.getHostInstance(arg), arg2, arg3);
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        Context arg = arg(list, 0, Context.class);
        BroadcastReceiver arg2 = arg(list, 1, BroadcastReceiver.class);
        HostReflector.unregisterReceiver(HostReflector.getHostInstance(arg), arg2);
        return null;
    }

    public static Object getVideoViewData(List<Object> list) {
        return ListenerFactory.create(arg(list, 0, VideoView.class));
    }

    /**
     * Reads the Pair in slot 0 and returns its element as stored; getPairFirst does the same for
     * first.
     */
    public static Object getPairSecond(List<Object> list) {
        return arg(list, 0, Pair.class).second;
    }

    public static Object getPairFirst(List<Object> list) {
        return arg(list, 0, Pair.class).first;
    }


}

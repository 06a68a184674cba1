/*
 * Tracks network connectivity through a broadcast receiver registered on the application context,
 * and keeps a set of ConnectivityListener observers. Each broadcast is handed to a
 * ConnectivityCheckTask posted through ThreadPoster instead of being checked inside onReceive.
 * Static package-level helpers expose the network check, the flag setter and the log tag to other
 * classes in the package. The connected flag and the listener set are guarded by the instance
 * lock, and notifications walk a copy of the set. The log tag, the filter action and the system
 * service name are all built at runtime by decode from int arrays and a fixed key table.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    static String logTag;
    private static int[] keyTable;
    static {
        // The key table must be filled before the first decode call, because decode clones
        // keyTable and would throw NullPointerException on a null table.
        initKeyTable();
        // Color.red(0) is 0, so 20 characters are kept, which is all the output of these 10 ints.
        logTag = decode(new int[]{-1930819738,1426567054,-108764056,372991738,1603603699,1662765006,2093629982,-843606773,1467888137,-315907350},20-Color.red(0)).intern();
    }
    private Context appContext;
    private boolean connected;
    private Set<ConnectivityListener> listeners;
    public ConnectivityReceiver(Context context) {
        connected = false;
        listeners = new HashSet<>();
        // The application context is kept so that registration and unregister use the same
        // long-lived context, whatever context the caller passed.
        appContext = context.getApplicationContext();
        Logger.info(logTag, decode(new int[]{-185824845,1874516746,-599835404,990315816,1382844663,5733402,225754889,-1376612284,824178011,-2136774670,212133851,156332398,1102774234,1972242297,-812265982,442023759},29-ExpandableListView.getPackedPositionChild(0L)).intern());
        IntentFilter intentFilter = new IntentFilter();
        // AudioTrack.getMinVolume returns 0.0f, so the sign term below is 0 and all 36 characters
        // from the 18 ints are kept.
        float minVolume = AudioTrack.getMinVolume();
        intentFilter.addAction(decode(new int[]{-1336196,-305420750,1189095417,-108233352,1242661901,1630098604,214013481,572724277,1577500638,-1630434636,-847206106,1926909635,-643198910,352124607,-186515406,-1653202438,1150512831,1910906769},36+(minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern());
        // Broadcasts can arrive as soon as the constructor returns. unregister must be called only
        // after this registration, since Android throws IllegalArgumentException for a receiver
        // that is not registered.
        appContext.registerReceiver(this,intentFilter);
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        ThreadPoster.postToBackgroundThread(new ConnectivityCheckTask(this, intent, context));
    }
    public final void unregister() {
        appContext.unregisterReceiver(this);
    }
    public final synchronized void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }
    public final synchronized void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }
    public final synchronized boolean isConnected() {
        return connected;
    }
    /**
     * Returns true only when there is an active network and it reports connected, logging its type
     * name. A null context or no active network gives false.
     */
    private static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetwork(context);
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // The shift yields 0 for any double-tap timeout below 65536 ms, giving 8 characters.
            // TextUtils.indexOf on an empty string returns -1, so the suffix keeps 11 of its 12
            // characters.
            Logger.debug(logTag, decode(new int[]{-1930819738,1426567054,-804435644,534508954},8-(ViewConfiguration.getDoubleTapTimeout()>>16)).intern()+activeNetwork.getTypeName()+decode(new int[]{-20756010,-16356537,892690600,1285897462,-1461379965,1861394614},12+TextUtils.indexOf("",'0',0,0)).intern());
            return true;
        }
        return false;
    }
    private static NetworkInfo getActiveNetwork(Context context) {
        // A null context short-circuits to null. Otherwise myTid()>>22 is 0 for thread ids below
        // 4194304, so 12 characters are kept, and the returned service is cast to
        // ConnectivityManager.
        return context == null?null:((ConnectivityManager) context.getSystemService(decode(new int[]{214013481,572724277,-729589310,-861572208,-1443509708,101270014},12-(android.os.Process.myTid()>>22)).intern())).getActiveNetworkInfo();
    }
    final synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }
    /**
     * The copy is taken under the lock so the notify loops run outside it, and a listener that
     * calls addListener or removeListener during a callback cannot cause
     * ConcurrentModificationException.
     */
    private synchronized Set<ConnectivityListener> snapshotListeners() {
        return new HashSet<ConnectivityListener>(this.listeners);
    }
    public final void notifyConnected() {
        // Listeners are called in HashSet iteration order, which is unspecified.
        Iterator iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
            ConnectivityListener next = (ConnectivityListener) iterator.next();
            next.onConnected();
        }
    }
    public final void notifyDisconnected() {
        Iterator iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }
    /**
     * Static entry point for other classes in the package. It delegates to isNetworkConnected with
     * the given context.
     */
    static boolean checkConnected(ConnectivityReceiver receiver, Context context) {
        return isNetworkConnected(context);
    }
    static String getLogTag() {
        return logTag;
    }
    static void updateConnected(ConnectivityReceiver receiver, boolean connected) {
        receiver.setConnected(connected);
    }


    // Decodes an obfuscated string; size is the number of characters kept.
    private static String decode(int[] in, int size) {
        // Input is consumed two ints at a time, so in.length must be even. Each pair becomes two
        // 32-bit halves that go through 16 rounds of XOR with a key entry plus a substitution,
        // then XOR with key[16] and key[17]. Each pair yields four output chars, so size can be at
        // most 2*in.length.
        final char[] buf = new char[4];
        final char[] elementClear = new char[in.length << 1];
        // mix works on a private copy, so keyTable itself is never passed to it.
        final int [] key = keyTable.clone();
        int bufferIndex = 0;
        // cursor, left and right are shared static fields on CipherState, so the whole loop runs
        // under its lock to keep concurrent decodes from corrupting each other.
        synchronized(CipherState.lock)
        {
            CipherState.cursor = 0;
            while(CipherState.cursor < in.length)
            {
                int index = CipherState.cursor;
                buf[0] = (char)(in[index] >> 16);
                buf[1] = (char)(in[index]);
                buf[2] = (char)(in[index + 1] >> 16);
                buf[3] = (char)(in[index + 1]);
                CipherState.left = (buf[0] << 16) +
                        buf[1];
                CipherState.right = (buf[2] << 16) +
                        buf[3];
                CipherState.mix(key);
                for(bufferIndex = 0; bufferIndex < 16; bufferIndex++)
                {
                    CipherState.left ^= key[bufferIndex];
                    CipherState.right ^= CipherState.substitute(CipherState.left);
                    final int tempSwitch = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = tempSwitch;

                }

                // This swap reverses the one made at the end of the 16th round before the final
                // key words are applied.
                final int tmp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = tmp;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                buf[0] = (char)(CipherState.left>>>16); buf[1] = (char)CipherState.left; buf[2] = (char)(CipherState.right>>>16); buf[3] = (char)CipherState.right;
                CipherState.mix(key);
                elementClear[CipherState.cursor<<1] = buf[0];elementClear[(CipherState.cursor<<1)+1] = buf[1];
                elementClear[(CipherState.cursor<<1)+2] = buf[2];elementClear[(CipherState.cursor<<1)+3] = buf[3];
                CipherState.cursor += 2;
            }
            // Extra chars are dropped, for example 6 ints produce 12 chars and size 11 keeps the
            // first 11.
            return new String(elementClear,0,size);
        }

    }

    static void initKeyTable() {
        keyTable = new int[]{-1611975369, -2069791093, -1933013372, 1467257697, -724751166, -3501438, 435430338, 1487982331, 2022321098, -1765206106, -233469790, -565193567, -1881883952, -1642220837, -1592793729, 583391976, 1663415884, 218037223};
    }
}

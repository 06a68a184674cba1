package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts: BroadcastSender queues an intent, MessageHandler (message 1) hands the
 * queued intents on the main thread to the receivers whose filter matches. Receivers come in by
 * registerReceiver/unregisterReceiver, which HostReflector calls on the host it is given.
 */
final class BroadcastHub {
    private static BroadcastHub instance;

    private final Context context;
    private final MessageHandler handler;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final List<Intent> pending = new ArrayList<>();

    private BroadcastHub(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, Looper.getMainLooper());
    }

    static synchronized BroadcastHub getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHub(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    synchronized void sendBroadcast(Intent intent) {
        pending.add(intent);
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    /** Delivers the queued broadcasts; MessageHandler calls it for message 1. */
    static void completeInitialization(BroadcastHub hub) {
        List<Intent> intents;
        Map<BroadcastReceiver, IntentFilter> targets;
        synchronized (hub) {
            intents = new ArrayList<>(hub.pending);
            hub.pending.clear();
            targets = new LinkedHashMap<>(hub.receivers);
        }
        for (Intent intent : intents) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : targets.entrySet()) {
                if (entry.getValue().match(intent.getAction(), null, null, null, null, null) >= 0) {
                    entry.getKey().onReceive(hub.context, intent);
                }
            }
        }
    }
}

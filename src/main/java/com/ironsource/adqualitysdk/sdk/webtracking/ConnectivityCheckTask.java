package com.ironsource.adqualitysdk.sdk.webtracking;

import android.content.Context;
import android.content.Intent;

/**
 * Runs off the main thread for each broadcast that {@link ConnectivityReceiver} gets: checks the
 * network and, when it changed, has the receiver's state set and its listeners told.
 */
final class ConnectivityCheckTask extends Task {
    final ConnectivityReceiver owner;
    private final Intent intent;
    private final Context context;

    ConnectivityCheckTask(ConnectivityReceiver owner, Intent intent, Context context) {
        this.owner = owner;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean connected = ConnectivityReceiver.checkConnected(this.owner, this.context);
        if (connected) {
            if (!this.owner.isConnected()) {
                ThreadPoster.postToMainThread(new ConnectedTask(this));
            }
        } else if (this.owner.isConnected()) {
            ThreadPoster.postToMainThread(new ConnectionLostTask(this));
        } else {
            ThreadPoster.postToMainThread(new StillDisconnectedTask(this));
        }
    }
}

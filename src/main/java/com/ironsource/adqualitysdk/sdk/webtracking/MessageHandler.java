/*
 * Handler bound to a given Looper that finishes BroadcastHub initialization on that looper's
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {

    private BroadcastHub owner;

    MessageHandler(final BroadcastHub broadcastHub, final Looper looper) {
        super(looper);
        this.owner = broadcastHub;
    }

    @Override
    public void handleMessage(final Message message) {
        switch (message.what) {
            // Message code 1 completes initialization of the owning hub; any other code goes to
            // the default Handler behaviour.
            case 1:
                BroadcastHub.completeInitialization(owner);
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }

}

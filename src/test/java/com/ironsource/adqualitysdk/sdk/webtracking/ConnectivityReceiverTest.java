package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    // The broadcast's action and the network check's service name are decoded by CipherState,
    // whose round function is an empty stand-in, so neither the broadcast nor the check can run
    // here: the test starts at the tasks that ConnectivityCheckTask hands the outcome to.
    @Test
    public void aNetworkChangeReachesTheListeners() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityReceiver receiver = new ConnectivityReceiver(context);
        final List<String> heard = new ArrayList<>();
        receiver.addListener(() -> heard.add("connected"));
        ConnectivityCheckTask closure = new ConnectivityCheckTask(receiver, new Intent(ConnectivityManager.CONNECTIVITY_ACTION), context);

        new ConnectedTask(closure).run();
        assertTrue(receiver.isConnected());
        assertEquals(1, heard.size());

        new ConnectionLostTask(closure).run();
        assertFalse(receiver.isConnected());
        assertEquals(1, heard.size());
    }
}

/*
 * Checks that the SDK's media player hooks sit in front of the app's own listeners. A test player
 * gets the app's prepared, info, seek-complete and completion listeners, then ListenerFactory sets
 * an SDK callback of each kind on it. Firing each event through Robolectric's shadow must reach
 * the SDK callback first and then the app's listener. When every SDK callback throws, the app's
 * listeners must still get each event, and no exception may reach the test.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaListenersTest {

    /**
     * Every callback, whether the app's or the SDK's, appends a line here, so the order of the
     * list shows which ran first.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * The app sets its listeners. On a device MediaPlayer keeps each in its own field, where the SDK reads it;
     * Robolectric's shadow keeps them elsewhere, so the test puts them in those fields too.
     */
    private MediaPlayer appPlayer() throws Exception {
        // Registering a one-second clip with no preparation delay lets setDataSource accept the
        // name "clip" under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        MediaPlayer.OnPreparedListener prepared = mp -> heard.add("app prepared");
        MediaPlayer.OnInfoListener info = (mp, what, extra) -> heard.add("app info " + what + " " + extra);
        MediaPlayer.OnSeekCompleteListener seek = mp -> heard.add("app seek");
        MediaPlayer.OnCompletionListener completion = mp -> heard.add("app completion");
        player.setOnPreparedListener(prepared);
        player.setOnInfoListener(info);
        player.setOnSeekCompleteListener(seek);
        player.setOnCompletionListener(completion);
        ReflectionHelpers.setField(player, "mOnPreparedListener", prepared);
        ReflectionHelpers.setField(player, "mOnInfoListener", info);
        ReflectionHelpers.setField(player, "mOnSeekCompleteListener", seek);
        ReflectionHelpers.setField(player, "mOnCompletionListener", completion);
        return player;
    }

    @Test
    public void playerEventsReachTheSdkAndTheApp() throws Exception {
        MediaPlayer player = appPlayer();
        // The SDK callback records whether it was handed the very player it was set on, which
        // appears as true in the expected list.
        ListenerFactory.setPreparedListener(player, (hook, mp) -> heard.add("sdk prepared " + (mp == player)));
        ListenerFactory.setInfoListener(player, (hook, mp, what, extra) -> heard.add("sdk info " + what + " " + extra));
        ListenerFactory.setSeekCompleteListener(player, (hook, mp) -> heard.add("sdk seek"));
        ListenerFactory.setCompletionListener(player, (hook, mp) -> heard.add("sdk completion"));

        ShadowMediaPlayer shadow = shadowOf(player);
        shadow.invokePreparedListener();
        // MEDIA_INFO_BUFFERING_START is 701 on Android, so both info lines read 701 with the extra
        // value of 7.
        shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 7);
        shadow.invokeSeekCompleteListener();
        shadow.invokeCompletionListener();

        // For each event the SDK's line comes right before the app's, in the order the events were
        // fired.
        assertEquals(Arrays.asList("sdk prepared true", "app prepared", "sdk info 701 7", "app info 701 7",
                "sdk seek", "app seek", "sdk completion", "app completion"), heard);
    }

    @Test
    public void failingSdkCallbacksStillLeaveTheAppItsEvents() throws Exception {
        // Each wrapper reports the failure under hidden strings: with their data taken out that must not throw.
        MediaPlayer player = appPlayer();
        ListenerFactory.setPreparedListener(player, (hook, mp) -> { throw new IllegalStateException(); });
        ListenerFactory.setInfoListener(player, (hook, mp, what, extra) -> { throw new IllegalStateException(); });
        ListenerFactory.setSeekCompleteListener(player, (hook, mp) -> { throw new IllegalStateException(); });
        ListenerFactory.setCompletionListener(player, (hook, mp) -> { throw new IllegalStateException(); });

        ShadowMediaPlayer shadow = shadowOf(player);
        shadow.invokePreparedListener();
        shadow.invokeInfoListener(1, 2);
        shadow.invokeSeekCompleteListener();
        shadow.invokeCompletionListener();

        // Only the app's lines appear, because each SDK callback throws before it records
        // anything, and none of the four exceptions escapes the invoke calls.
        assertEquals(Arrays.asList("app prepared", "app info 1 2", "app seek", "app completion"), heard);
    }
}

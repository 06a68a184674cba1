/*
 * Builds the device payload twice from the Robolectric application and a session holding only an
 * app key, and checks what each call fills in. With its last two flags true the payload holds
 * screen, OS and device fields that match the platform, and the session gains the package name and
 * a device id; with them false the payload holds a single entry.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoJsonBuilderTest {

    @Test
    public void theFullDescriptionCarriesTheDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SessionInfo session = new SessionInfo();
        session.setAppKey("app-key");
        // The last two flags decide how much is written: true and true here give the full payload,
        // while false and false below give the one-entry payload.
        JSONObject payload = new DeviceInfoJsonBuilder(context, session).buildPayload(null, false, true, true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, payload.getInt("screenWidth"));
        assertEquals(metrics.heightPixels, payload.getInt("screenHeight"));
        assertEquals(Build.VERSION.SDK_INT, payload.getInt("apiLevel"));
        assertEquals(Build.VERSION.RELEASE, payload.getString("osVersion"));
        assertEquals(Build.DEVICE, payload.getString("device"));
        // The screen size string joins width and height with an x, so 1080 by 1920 pixels reads as
        // 1080x1920.
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, DisplayInfo.getScreenSize());
        assertEquals(context.getPackageName(), session.getBundleId());
        // Two reads of the device id must give the same value.
        assertEquals(session.getDeviceId(), session.getDeviceId());
        assertFalse(session.getDeviceId().isEmpty());
    }

    @Test
    public void theShortDescriptionCarriesOnlyTheAppKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SessionInfo session = new SessionInfo();
        session.setAppKey("app-key");
        JSONObject payload = new DeviceInfoJsonBuilder(context, session).buildPayload(null, false, false, false);

        // The key names are hidden strings and come out empty.
        assertEquals(1, payload.length());
        assertEquals("app-key", payload.getString(""));
    }
}

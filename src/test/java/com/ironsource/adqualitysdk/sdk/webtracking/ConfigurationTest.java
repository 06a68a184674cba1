/*
 * Checks that a configuration served by a local back end is parsed into ad configs and ad units,
 * and that an ad type that is not a number makes AdUnitConfig's constructor throw.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ironsource.adqualitysdk.backend.BackEndServer;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The configuration that the back end serves, as the SDK reads it. Its key names are hidden: they are "". */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    @Test
    public void servedConfigurationBecomesAdConfigsAndAdUnits() throws Exception {
        // The served JSON has one network object whose list holds two units, with type values "2"
        // and "99", so one ad config with two units is expected.
        try (BackEndServer backEnd = new BackEndServer("{\"network\":{\"\":[{\"\":\"2\"},{\"\":\"99\"}]},\"flag\":true}")) {
            IronSourceAdQuality.init(RuntimeEnvironment.getApplication(), "config-app-key", backEnd.baseUrl());
            AdQualityManager manager = AdQualityManager.getInstance();
            try {
                // The assertions read the manager only after this wait succeeds.
                Waiting.until("the configuration", () -> Waiting.networkUpAndConfigured(manager));

                assertEquals(1, manager.getAdConfigs().size());
                List<AdUnitConfig> units = manager.getAdConfigs().get(0).getUnits();
                assertEquals(2, units.size());
                assertEquals(ISAdQualityAdType.INTERSTITIAL, units.get(0).getAdType());
                // The value "99" falls back to UNKNOWN rather than throwing, unlike the non-number
                // case below.
                assertEquals(ISAdQualityAdType.UNKNOWN, units.get(1).getAdType());
                // Name and label are read under the same empty key as the type.
                assertEquals("2", units.get(0).getName());
                assertEquals("2", units.get(0).getLabel());
            } finally {
                // Stops the manager even when an assertion fails, so the started manager does not
                // carry into other tests.
                manager.stop();
            }
        }
    }

    @Test
    public void adTypeThatIsNoNumberIsRefused() throws Exception {
        assertThrows(NumberFormatException.class, () -> new AdUnitConfig(new JSONObject().put("", "banner")));
    }
}

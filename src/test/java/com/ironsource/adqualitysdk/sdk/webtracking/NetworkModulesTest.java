package com.ironsource.adqualitysdk.sdk.webtracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.ads.internal.settings.AdSdkVersion;
import com.five_corp.ad.FiveAd;
import com.fyber.Fyber;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yahoo.ads.YASAds;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import io.presage.common.PresageSdk;
import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each network's module with the network's SDK (its stand-in) on the class path. The names of
 * the networks' classes and of the version fields are hidden strings that come out empty, so
 * a class name resolves to nothing and the versions read by such a name come out null.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModulesTest {

    /** The module is available, and its adapter is named after the SDK and reads its version. */
    private static AdComponent assertModule(Module module, String sdkPackage, String version) {
        assertTrue(ModuleRegistry.isAvailable(module));
        AdComponent adapter = module.getAdapter();
        assertEquals(sdkPackage, adapter.getName());
        assertEquals(version, adapter.getVersion());
        assertEquals(version, module.getKeyPair().value);
        assertNull(adapter.resolveClass("Ad"));
        return adapter;
    }

    /** A name that is no class name but has the given hash, so that it reaches that name's check. */
    private static String withHash(int hash) {
        long rest = hash & 0xffffffffL;
        char[] chars = new char[5];
        for (int i = 0; i < 5; i++) {
            long place = (long) Math.pow(31, 4 - i);
            chars[i] = (char) (rest / place);
            rest %= place;
        }
        return new String(chars);
    }

    @Test
    public void facebook() {
        assertModule(new FacebookModule(), "com.facebook.ads", AdSdkVersion.BUILD);
    }

    @Test
    public void vungle() {
        VungleModule module = new VungleModule();
        assertTrue(ModuleRegistry.isAvailable(module));
        AdComponent adapter = module.getAdapter();
        assertEquals("com.vungle.warren", adapter.getName());
        // The API client's String constant, cut at a hidden separator (empty here): its first
        // character. The number cut out of that has no second part to take.
        assertEquals("1", adapter.getSdkVersion());
        assertFalse(adapter.isSupported());
    }

    @Test
    public void gdt() {
        assertModule(new GdtModule(), "com.qq.e.comm.managers", SDKStatus.getIntegrationSDKVersion());
    }

    @Test
    public void fyber() {
        AdComponent adapter = assertModule(new FyberModule(), "com.fyber", Fyber.RELEASE_VERSION_STRING);
        assertNull(adapter.resolveClass(withHash(68348604)));
    }

    @Test
    public void maio() {
        assertModule(new MaioModule(), "jp.maio.sdk.android", MaioAds.getSdkVersion());
    }

    @Test
    public void oguryAndPresage() {
        AdComponent adapter = assertModule(new OguryModule(), "com.ogury.sdk", "1");
        assertEquals(PresageSdk.getAdsSdkVersion(), adapter.getSdkVersion());
        assertTrue(ModuleRegistry.isAvailable(new PresageModule()));
    }

    @Test
    public void verizon() {
        AdComponent adapter = assertModule(new VerizonModule(), "com.verizon.ads", null);
        assertFalse(adapter.isSupported());
    }

    @Test
    public void yahoo() {
        YasAdsAdapter module = new YasAdsAdapter();
        assertTrue(ModuleRegistry.isAvailable(module));
        assertSame(YASAds.class, module.getSdkClass());
        assertEquals(YASAds.getSDKInfo().version, module.getAdapter().getVersion());
    }

    @Test
    public void five() {
        assertModule(new FiveModule(), "com.five_corp.ad", FiveAd.getSdkSemanticVersion());
    }

    @Test
    public void ironSourceHyBidMyTarget() {
        for (Module module : new Module[] {new IronSourceAdapter(), new HyBidAdapter(), new MyTargetAdapter()}) {
            assertTrue(ModuleRegistry.isAvailable(module));
            AdComponent adapter = module.getAdapter();
            assertTrue(adapter.getHandlers().isEmpty());
            assertNull(adapter.resolveClass("Ad"));
        }
    }

    @Test
    public void aModuleWhoseSdkIsMissingIsNotAvailable() {
        Module missing = new AdapterModule() {
            @Override
            public Class getSdkClass() {
                throw new NoClassDefFoundError("com/example/ads/Sdk");
            }

            @Override
            public AdComponent getAdapter() {
                return new KeyProvider("");
            }
        };
        assertFalse(ModuleRegistry.isAvailable(missing));
    }

    @Test
    public void registryListsOnlyAvailableModules() {
        List<Module> modules = ModuleRegistry.modulesFor(ModuleRegistry.resolveKey());
        assertEquals(1, modules.size());
        assertTrue(ModuleRegistry.hasModule(ModuleRegistry.resolveKey()));
        assertFalse(ModuleRegistry.hasModule("unknown"));
    }

    @Test
    public void facebookViewMapHandlerWrapsTheSdkMap() {
        FacebookAdsBridge bridge = new FacebookAdsBridge("com.facebook.ads");
        WeakHashMap<View, WeakReference<Object>> sdkMap = new WeakHashMap<>();
        Object wrapper = bridge.getHandlers().get("").invoke(Collections.singletonList(sdkMap), null);
        View view = new View(RuntimeEnvironment.getApplication());
        ((WeakHashMap) wrapper).put(view, new WeakReference<Object>(view));
        assertTrue(((WeakHashMap) wrapper).containsKey(view));
        assertSame(wrapper, ((ProxyMarker) wrapper).getValue());
    }
}

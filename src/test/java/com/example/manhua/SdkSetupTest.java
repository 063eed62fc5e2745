/*
 * Checks the setup calls on "topon.method" (initSDK, initAdpop and filter) and how the plugin
 * reacts to a CSJ load error. Each test starts clean with Host.start. Tests then read static
 * fields on ATSDK, the network init managers and GlobalSetting to see what was configured, and
 * read toasts through Robolectric's shadow application.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import ads.sdk.TipManager;
import ads.util.Prefs;
import app.activity.GmAdPlugin;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkSetupTest {

    /**
     * Passes arguments as given rather than building a map, so initAdpop can send a raw JSON
     * string.
     */
    private static String call(String method, Object arguments) {
        return Host.dart().call("topon.method", method, arguments).toString();
    }

    private static List<String> events() {
        List<String> list = new ArrayList<>();
        for (DartExecutor.Invocation i : Host.dart().invocations("topon.method")) {
            list.add(i.method + " " + i.arguments);
        }
        return list;
    }

    @Test
    public void initSdkSetsPrivacyAndStartsSdkOnce() {
        Host.start();
        // These are cleared first, so the null check after the keyless call proves that call
        // installed nothing.
        KSATInitManager.getInstance().customController = null;
        TTATInitManager.getInstance().customController = null;
        GlobalSetting.enableCollectAppInstallStatus = null;

        // Without a key, the call still answers "success true" but does not start the SDK.
        assertEquals("success true", call("initSDK", Host.args("sec", "s0", "appChannel", "ch")));
        assertFalse(ATSDK.started);
        assertNull(KSATInitManager.getInstance().customController);

        assertEquals("success true", call("initSDK", Host.args("key", "k1", "sec", "s1", "appName", "manhua")));
        assertEquals(Boolean.FALSE, GlobalSetting.enableCollectAppInstallStatus);
        assertFalse(KSATInitManager.getInstance().customController.getKsCustomeController().canReadInstalledPackages());
        assertFalse(TTATInitManager.getInstance().customController.alist());
        assertEquals("k1", ATSDK.appId);
        assertEquals("s1", ATSDK.appKey);
        // With appName "manhua" and no appChannel, the channel is expected to be "10001".
        assertEquals("10001", ATSDK.channel);
        assertTrue(ATSDK.started);

        // Clearing only ATSDK.started shows that a second initSDK neither restarts the SDK nor
        // overwrites appId or channel. Only Host.start, which also resets the plugin singletons,
        // allows a fresh start.
        ATSDK.started = false;
        assertEquals("success true", call("initSDK", Host.args("key", "k2", "sec", "s2", "appName", "manhua", "appChannel", "ch")));
        assertFalse(ATSDK.started);
        assertEquals("k1", ATSDK.appId);
        assertEquals("10001", ATSDK.channel);

        Host.start();
        call("initSDK", Host.args("key", "k3", "sec", "s3", "appName", "manhua", "appChannel", "ch7"));
        assertEquals("ch7", ATSDK.channel);
        assertTrue(ATSDK.started);
    }

    private static String lastToast() {
        // Returns the tip text of the latest toast; this throws if no toast was shown.
        List<Toast> toasts = shadowOf(App.getInstance()).getShownToasts();
        return ((TextView) toasts.get(toasts.size() - 1).getView().findViewById(R.id.tip_text)).getText().toString();
    }

    private static int toastCount() {
        return shadowOf(App.getInstance()).getShownToasts().size();
    }

    @Test
    public void initAdpopKeepsTipsForShowByKind() {
        Host.start();
        assertEquals("success true", call("initAdpop",
                "{\"offon\":\"1\",\"vip_txt\":\"开通会员\",\"assist_txt\":\"好友助力\",\"skin_txt\":\"换皮肤\",\"show_second\":\"2\"}"));
        TipManager.getInstance().showByKind("1");
        assertEquals(1, toastCount());
        assertEquals("开通会员", lastToast());
        // The kind-1 tip repeats at exactly 5000 ms: 4999 ms adds nothing, and one more
        // millisecond adds the second toast.
        Host.idle(4999);
        assertEquals(1, toastCount());
        Host.idle(1);
        assertEquals(2, toastCount());
        assertEquals("开通会员", lastToast());

        // Malformed JSON still answers success, and the texts from the earlier call stay in use
        // for kinds 2 and 3.
        assertEquals("success true", call("initAdpop", "{oops"));
        TipManager.getInstance().showByKind("2");
        assertEquals("好友助力", lastToast());
        TipManager.getInstance().showByKind("3");
        assertEquals("换皮肤", lastToast());
        TipManager.getInstance().showText("再看一个");
        // When showText is followed by showByKind, the repeat 5000 ms later shows the last
        // requested kind's text.
        TipManager.getInstance().showByKind("2");
        int shown = toastCount();
        Host.idle(5000);
        assertEquals(shown + 1, toastCount());
        assertEquals("好友助力", lastToast());

        // With offon "0", showByKind shows no toast.
        call("initAdpop", "{\"offon\":\"0\",\"vip_txt\":\"开通会员\",\"show_second\":\"2\"}");
        int before = toastCount();
        TipManager.getInstance().showByKind("1");
        assertEquals(before, toastCount());
    }

    @Test
    public void filterStoresUnitsAndCsjErrorFiltersNetwork15() {
        Host.start();
        // filter stores the video and insert unit ids in Prefs, but adds no network filter until a
        // CSJ error has been seen.
        assertEquals("success true", call("filter", Host.args("video", "v1", "insert", "i1")));
        assertEquals("v1", Prefs.getInstance().getString("ad_video"));
        assertEquals("i1", Prefs.getInstance().getString("ad_insert"));
        assertTrue(ATSDK.filterNetworkFirmIds.isEmpty());

        GmAdPlugin plugin = GmAdPlugin.getInstance();
        // Neither a code 40003 error naming GDT nor a code 40004 error naming CSJ triggers the
        // filter; both a code of 40003 and the CSJ text are needed here.
        plugin.onAdError(new AdError("2001", "no fill", "40003", "code:40003, reason: 228 GDT"));
        plugin.onAdError(new AdError("2001", "no fill", "40004", "code:40004, reason: 228 CSJ"));
        assertTrue(ATSDK.filterNetworkFirmIds.isEmpty());
        assertNull(Prefs.getInstance().getString("ad_filter"));
        assertTrue(events().isEmpty());

        // This error stores "15" as ad_filter, filters network 15 for both stored units and sends
        // one filterCSJ callback with the code and the message.
        plugin.onAdError(new AdError("2001", "no fill", "40003", "code:40003, reason: 228 CSJ"));
        assertEquals("15", Prefs.getInstance().getString("ad_filter"));
        Map<String, List<String>> expected = new HashMap<>();
        expected.put("v1", Arrays.asList("15"));
        expected.put("i1", Arrays.asList("15"));
        assertEquals(expected, ATSDK.filterNetworkFirmIds);
        assertEquals(Arrays.asList("filterCSJ {\"code\":\"40003\",\"error\":\"code:40003, reason: 228 CSJ\"}"), events());

        // A stored list is split on commas and applied to units set later. The empty insert unit
        // gets no entry.
        Prefs.getInstance().putString("ad_filter", "15,28");
        call("filter", Host.args("video", "v2", "insert", ""));
        assertEquals(Arrays.asList("15", "28"), ATSDK.filterNetworkFirmIds.get("v2"));
        assertFalse(ATSDK.filterNetworkFirmIds.containsKey(""));
    }
}

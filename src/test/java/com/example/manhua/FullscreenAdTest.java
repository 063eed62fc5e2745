/*
 * Drives the ad plugin through the "topon.method" channel as Dart would, and checks the fullscreen
 * flows: rewarded video, splash, interstitial ("showModel") and preloading through "cache". Each
 * test resets shared state with Host.start and usually calls initSDK first. It then launches the
 * activities the plugin started, in order, with Host.launchNext, and advances the main looper with
 * Host.idle so timed tips and closes fire. Callbacks sent back to Dart are read per channel in
 * arrival order through events.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ads.sdk.AdManager;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.example.manhua.java.expand.widgets.RewardActivity;
import com.example.manhua.java.expand.widgets.SplashActivity;
import com.qq.e.ads.ADActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdTest {

    /**
     * The error text expected whenever a show runs before initSDK. It appears in the reward
     * screen's message view and in the splash and interstitial didError payloads.
     */
    private static final String NOT_INIT = "code:9001, desc:SDK not initialised, call ATSDK.init before loading";

    /**
     * Arguments are alternating key, value pairs turned into a map by Host.args. The result's
     * string form reads like "success true" when the call reported success.
     */
    private static String call(String method, Object... kv) {
        return Host.dart().call("topon.method", method, Host.args(kv)).toString();
    }

    /**
     * Flattens each recorded invocation to "method arguments", so a whole callback sequence can be
     * compared in one assert.
     */
    private static List<String> events(String channel) {
        List<String> list = new ArrayList<>();
        for (DartExecutor.Invocation i : Host.dart().invocations(channel)) {
            list.add(i.method + " " + i.arguments);
        }
        return list;
    }

    /**
     * The first child of the content root is the ad layout. In these tests, index 0 is the
     * clickable ad body and index 1 is the close control. This throws if that child is missing or
     * is not a ViewGroup.
     */
    private static View adChild(Activity ad, int index) {
        ViewGroup content = ad.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private static String tipText(Activity ad) {
        // Searches the whole decor view rather than only the content root. It returns null when no
        // tip view is attached, which the tests read as the tip being hidden or removed.
        View tip = ad.getWindow().getDecorView().findViewById(R.id.tip_view);
        return tip == null ? null : ((TextView) tip.findViewById(R.id.t)).getText().toString();
    }

    @Test
    public void showVideoPlaysRewardVideoWithCountdownTip() throws Exception {
        Host.start();
        call("initSDK", "key", "k", "sec", "s");
        assertEquals("success true", call("showVideo", "id", "v1", "scene", "5", "tips", "看完领奖励",
                "gravity", 1, "delaySecond", 3));
        // The plugin first starts RewardActivity, which then starts the ADActivity, so the two
        // launches must happen in this order.
        assertTrue(Host.launchNext() instanceof RewardActivity);
        Activity ad = Host.launchNext();
        assertTrue(ad instanceof ADActivity);
        // The show id carried by the ad activity is expected to reappear as trans_id in both the
        // didShow and didClick payloads.
        String showId = ad.getIntent().getStringExtra(ADActivity.EXTRA_SHOW_ID);
        // With delaySecond 3, the tip starts at 3 seconds and counts down once per second of
        // looper time.
        assertEquals("看完领奖励(3秒)", tipText(ad));
        Host.idle(1000);
        assertEquals("看完领奖励(2秒)", tipText(ad));
        // The clock now stands at 1000 + 2600 = 3600 ms, past the 3-second countdown, so the tip
        // view is expected to be gone.
        Host.idle(2600);
        assertNull(tipText(ad));
        adChild(ad, 0).performClick();
        adChild(ad, 1).performClick();
        // idle(0) runs callbacks already posted by the two clicks without advancing the clock, so
        // they are delivered before events are read.
        Host.idle(0);

        List<String> got = events("topon.method.video");
        // The five callbacks arrive in this order: didSuccess, didShow, didRewardVerify, didClick,
        // didClose. didShow and didClick are checked field by field below because they carry the
        // generated show id.
        assertEquals(5, got.size());
        assertEquals("didSuccess {\"id\":\"v1\"}", got.get(0));
        assertEquals("didRewardVerify {\"id\":\"v1\"}", got.get(2));
        assertEquals("didClose {\"id\":\"v1\",\"ecpm\":\"2.5\",\"adSourceType\":\"2\"}", got.get(4));
        List<DartExecutor.Invocation> video = Host.dart().invocations("topon.method.video");
        assertEquals("didShow", video.get(1).method);
        assertEquals("didClick", video.get(3).method);
        JSONObject shown = new JSONObject((String) video.get(1).arguments);
        assertEquals("v1", shown.getString("id"));
        assertEquals(showId, shown.getString("trans_id"));
        assertEquals("2.5", shown.getString("ecpm"));
        assertEquals("5", shown.getString("scene"));
        // component_content is itself a JSON string nested in the payload. It lists the texts of
        // the ad's views and the web entries.
        assertEquals("{\"texts\":[\"激励视频广告 v1\",\"关闭\"],\"web\":[],\"type\":\"1\"}", shown.getString("component_content"));
        JSONObject clicked = new JSONObject((String) video.get(3).arguments);
        assertEquals("v1", clicked.getString("id"));
        assertEquals(showId, clicked.getString("trans_id"));

        // Besides the video channel, one adLog callback is expected on the main channel, with the
        // unit id as ad_code and the scene as ad_position.
        assertEquals(Arrays.asList("adLog {\"ad_source\":\"8\",\"ad_type\":\"4\",\"ad_code\":\"v1\",\"ad_position\":\"5\","
                + "\"site_id\":\"10001\",\"soft_id\":\"20001\",\"ad_status\":\"3\",\"error_code\":\"0\",\"event\":\"\","
                + "\"package_name\":\"com.example.manhua\",\"app_version\":\"1.0\",\"ad_log_type\":\"3\"}"), events("topon.method"));
    }

    @Test
    public void showVideoTipWithGravityZeroIsRepeatingToast() {
        Host.start();
        call("initSDK", "key", "k", "sec", "s");
        call("showVideo", "id", "v1", "scene", "5", "tips", "提示", "gravity", 0, "delaySecond", 3);
        Host.launchNext();
        Activity ad = Host.launchNext();
        // With gravity 0, no tip view is attached to the ad window; the tip goes out as a toast
        // instead.
        assertNull(tipText(ad));
        List<Toast> toasts = shadowOf(App.getInstance()).getShownToasts();
        assertEquals(1, toasts.size());
        assertEquals("提示", ((TextView) toasts.get(0).getView().findViewById(R.id.tip_text)).getText().toString());
        // After 5000 ms a second toast is expected, so the toast tip repeats while the ad is up.
        Host.idle(5000);
        assertEquals(2, shadowOf(App.getInstance()).getShownToasts().size());
    }

    @Test
    public void showVideoErrorAndDevModeClosePaths() {
        Host.start();
        // Without initSDK, only RewardActivity starts. It shows NOT_INIT, and no ad activity
        // follows.
        call("showVideo", "id", "v1", "scene", "5");
        RewardActivity failed = (RewardActivity) Host.launchNext();
        assertNull(Host.launchNext());
        assertEquals(NOT_INIT, ((TextView) failed.findViewById(R.id.q)).getText().toString());
        View close = failed.findViewById(R.id.o);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Closing the failed screen still reports didClose, with ecpm "0" and adSourceType "1".
        close.performClick();
        Host.idle(0);
        assertEquals(Arrays.asList("didClose {\"id\":\"v1\",\"ecpm\":\"0\",\"adSourceType\":\"1\"}"), events("topon.method.video"));

        call("initSDK", "key", "k", "sec", "s");
        // With devMode on, scene 5 is expected to skip the ad: didError "develop skip", then
        // didRewardVerify and didClose. subList(1, 4) skips index 0, the didClose from v1.
        App.getInstance().devMode = true;
        call("showVideo", "id", "v2", "scene", "5");
        RewardActivity skipped = (RewardActivity) Host.launchNext();
        assertNull(Host.launchNext());
        skipped.findViewById(R.id.o).performClick();
        Host.idle(0);
        assertEquals(Arrays.asList("didError {\"id\":\"v2\",\"message\":\"develop skip\"}", "didRewardVerify {\"id\":\"v2\"}",
                "didClose {\"id\":\"v2\",\"ecpm\":\"0.0\",\"adSourceType\":\"1\"}"), events("topon.method.video").subList(1, 4));

        // devMode is still on, yet scene "10" is expected to play a real ad, so whether the ad is
        // skipped also depends on the scene.
        call("showVideo", "id", "v3", "scene", "10");
        RewardActivity playing = (RewardActivity) Host.launchNext();
        assertTrue(Host.launchNext() instanceof ADActivity);
        assertEquals("didSuccess {\"id\":\"v3\"}", events("topon.method.video").get(4));
        // A new intent to the running RewardActivity is expected to start another ad activity for
        // the new id, without a new RewardActivity.
        playing.onNewIntent(new Intent().putExtra("id", "v4").putExtra("scene", "10"));
        Host.idle(0);
        assertTrue(Host.launchNext() instanceof ADActivity);
    }

    @Test
    public void showSplashShowsInContainerOrReportsError() {
        Host.start();
        call("showSplash", "id", "s0", "scene", "3");
        // Before init, the splash activity is started but finishes at once, after sending didError
        // and then didClose.
        assertTrue(Host.launchNext().isFinishing());
        assertEquals(Arrays.asList("didError {\"id\":\"s0\",\"message\":\"" + NOT_INIT + "\"}", "didClose {\"id\":\"s0\"}"),
                events("topon.splash.view"));

        call("initSDK", "key", "k", "sec", "s");
        assertEquals("success true", call("showSplash", "id", "s1", "scene", "3"));
        SplashActivity splash = (SplashActivity) Host.launchNext();
        // R.id.a is the container that receives the splash ad's view.
        ViewGroup box = splash.findViewById(R.id.a);
        assertEquals("开屏广告 s1", ((TextView) box.getChildAt(0)).getText().toString());
        box.getChildAt(0).performClick();
        // The splash is expected to close at exactly 3000 ms: 2900 ms leaves it open, and the next
        // 100 ms finishes it.
        Host.idle(2900);
        assertFalse(splash.isFinishing());
        Host.idle(100);
        assertTrue(splash.isFinishing());
        // Indices 0 and 1 hold the two s0 callbacks, so indices 2 to 5 belong to s1.
        List<String> got = events("topon.splash.view").subList(2, 6);
        // didSuccess and didShow are compared as a set because their relative order is not fixed
        // here. didShow reports scene "9" whatever scene was passed.
        assertEquals(new HashSet<>(Arrays.asList("didSuccess {\"id\":\"s1\"}", "didShow {\"id\":\"s1\",\"scene\":\"9\"}")),
                new HashSet<>(got.subList(0, 2)));
        assertEquals(Arrays.asList("didClick {\"id\":\"s1\"}", "didClose {\"id\":\"s1\"}"), got.subList(2, 4));

        // Type "6" preloads a splash. Showing it afterwards yields didShow before didSuccess and
        // puts exactly one view in the container.
        call("cache", "type", "6", "id", "s2");
        call("showSplash", "id", "s2", "scene", "3");
        splash = (SplashActivity) Host.launchNext();
        Host.idle(0);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.a)).getChildCount());
        got = events("topon.splash.view");
        assertEquals(Arrays.asList("didShow {\"id\":\"s2\",\"scene\":\"9\"}", "didSuccess {\"id\":\"s2\"}"), got.subList(6, got.size()));
    }

    @Test
    public void showModelShowsInterstitialOrReportsError() {
        Host.start();
        // Before init, the interstitial reports only didError and starts no activity.
        call("showModel", "id", "m0", "scene", "2");
        Host.idle(0);
        assertNull(Host.launchNext());
        assertEquals(Arrays.asList("didError {\"id\":\"m0\",\"message\":\"" + NOT_INIT + "\"}"), events("topon.method.model"));

        call("initSDK", "key", "k", "sec", "s");
        assertEquals("success true", call("showModel", "id", "m1", "scene", "2"));
        Host.idle(0);
        Activity ad = Host.launchNext();
        assertEquals("插屏广告 m1", ((TextView) adChild(ad, 0)).getText().toString());
        adChild(ad, 0).performClick();
        adChild(ad, 1).performClick();
        Host.idle(0);
        assertEquals(Arrays.asList("didSuccess {\"id\":\"m1\"}", "didShow {\"id\":\"m1\"}", "didClick {\"id\":\"m1\"}",
                "didClose {\"id\":\"m1\"}"), events("topon.method.model").subList(1, 5));

        // Two shows of the same unit in a row record a single didSuccess; the repeat adds no
        // callback.
        call("showModel", "id", "m2", "scene", "2");
        call("showModel", "id", "m2", "scene", "2");
        Host.idle(0);
        List<String> again = events("topon.method.model");
        assertEquals(Arrays.asList("didSuccess {\"id\":\"m2\"}"), again.subList(5, again.size()));
    }

    @Test
    public void cachePreloadsAndLaterShowUsesHeldAd() {
        Host.start();
        call("initSDK", "key", "k", "sec", "s");
        // While adState is true, caching any of the three types (4 video, 6 splash, 2
        // interstitial) returns success but leaves every AdManager slot empty.
        App.getInstance().adState = true;
        for (String type : new String[]{"4", "6", "2"}) {
            assertEquals("success true", call("cache", "type", type, "id", "c" + type));
        }
        Host.idle(0);
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.rewardVideoAd == null && ads.splashAd == null && ads.interstitialAd == null);

        // With adState false, the same calls load ads. The held video's show id and the splash
        // object are captured to prove the later shows reuse them.
        App.getInstance().adState = false;
        call("cache", "type", "4", "id", "v1");
        call("cache", "type", "6", "id", "s1");
        call("cache", "type", "2", "id", "m1");
        Host.idle(0);
        String heldVideo = ATRewardVideoAutoAd.checkAdStatus("v1").getATTopAdInfo().getShowId();
        ATSplashAd heldSplash = ads.splashAd;

        call("showModel", "id", "m1", "scene", "2");
        Activity model = Host.launchNext();
        assertEquals("插屏广告 m1", ((TextView) adChild(model, 0)).getText().toString());

        call("showVideo", "id", "v1", "scene", "5");
        Host.launchNext();
        Activity video = Host.launchNext();
        // The played video carries the show id of the preloaded ad, not a freshly loaded one.
        assertEquals(heldVideo, video.getIntent().getStringExtra(ADActivity.EXTRA_SHOW_ID));

        call("showSplash", "id", "s1", "scene", "3");
        SplashActivity splash = (SplashActivity) Host.launchNext();
        // The splash show keeps the same ATSplashAd instance and sends only didSuccess and
        // didShow.
        assertSame(heldSplash, ads.splashAd);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.a)).getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("didSuccess {\"id\":\"s1\"}", "didShow {\"id\":\"s1\",\"scene\":\"9\"}")),
                new HashSet<>(events("topon.splash.view")));
    }
}

/*
 * Drives the native and banner ad platform views under Robolectric at xxhdpi density. It checks
 * their layout and the method calls each view sends to Dart on its own channel. A test starts the
 * host and may initialise the ad SDK over the topon.method channel. It then creates views through
 * the engine's PlatformViewsController, idles so loading and layout run, and compares the recorded
 * invocations. Each view's channel is its view type plus its creation index, so view_0 and view_1
 * follow creation order within a test.
 */
package com.example.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.view.AdContainerView;

import com.anythink.banner.api.ATBannerView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class AdViewTest {

    /**
     * The exact error text expected when a view loads before initSDK; it is compared whole inside
     * didError's message.
     */
    private static final String NOT_INIT = "code:9001, desc:SDK not initialised, call ATSDK.init before loading";

    private static void startWithSdk() {
        Host.start();
        // initSDK with a key and secret must run before createView for ads to load;
        // missingIdOrSdkGivesDidError leaves it out to reach the error path.
        Host.dart().call("topon.method", "initSDK", Host.args("key", "app1", "sec", "sec1"));
    }

    private static PlatformViewsController views() {
        return App.getInstance().getFlutterEngine().getPlatformViewsController();
    }

    /**
     * Creation arguments for the view factories: w is always sent, while id and h are left out
     * when null, so tests can cover a missing id and a missing height; a height of 0.0 is sent as
     * a value.
     */
    private static HashMap<String, Object> args(String id, double w, Double h) {
        HashMap<String, Object> map = new HashMap<>();
        if (id != null) {
            map.put("id", id);
        }
        map.put("w", w);
        if (h != null) {
            map.put("h", h);
        }
        return map;
    }

    private static void layout() {
        // Tests assert right after this call, so load callbacks and layout must complete within
        // these 100 ms of idling.
        Host.idle(100);
    }

    /**
     * Each recorded invocation on the channel becomes "method arguments", e.g. didSuccess
     * {"id":"n1"}, in the order the calls were made.
     */
    private static List<String> calls(String channel) {
        List<String> list = new ArrayList<>();
        for (DartExecutor.Invocation invocation : Host.dart().invocations(channel)) {
            list.add(invocation.method + " " + invocation.arguments);
        }
        return list;
    }

    private static int px(float dp) {
        // Converts dp to pixels at the test density, rounding; at xxhdpi, density 3, 360 dp is
        // 1080 px and 48 dp is 144 px.
        return Math.round(dp * App.getInstance().getResources().getDisplayMetrics().density);
    }

    @Test
    public void nativeViewLoadsBindsAndReportsOnItsChannel() {
        startWithSdk();
        // Width 360 with height 0; as the first view created it gets id 0, so its channel is
        // topon.native.view_0.
        AdContainerView view = (AdContainerView) views().createView("topon.native.view", args("n1", 360.0, 0.0)).getView();
        layout();
        FrameLayout container = view.findViewById(R.id.a);
        assertEquals(px(360), container.getLayoutParams().width);
        assertEquals("原生广告 n1", ((TextView) view.findViewById(R.id.l)).getText().toString());
        assertEquals("原生广告描述 n1", ((TextView) view.findViewById(R.id.e)).getText().toString());
        assertEquals("查看详情", ((TextView) view.findViewById(R.id.h)).getText().toString());
        TextView source = view.findViewById(R.id.f);
        assertEquals("广告", source.getText().toString());
        assertEquals(View.VISIBLE, source.getVisibility());
        // Views d, i and j are expected hidden for this ad, while the source label f is visible.
        assertEquals(View.GONE, view.findViewById(R.id.d).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.i).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.j).getVisibility());
        // The container's measured height must equal the height sent in didHeight, so that report
        // has to come after layout.
        int height = container.getMeasuredHeight();
        assertTrue(height > 0);
        String ch = "topon.native.view_0";
        // The expected order is didShow with scene 9, then didSuccess, then didHeight.
        assertEquals(List.of("didShow {\"id\":\"n1\",\"scene\":\"9\"}", "didSuccess {\"id\":\"n1\"}",
                "didHeight {\"id\":\"n1\",\"height\":\"" + height + "\"}"), calls(ch));

        // Clicking h adds didClick as the fourth call; clicking c then adds didDislike, empties
        // the container and sets its height to 0.
        view.findViewById(R.id.h).performClick();
        assertEquals("didClick {\"id\":\"n1\"}", calls(ch).get(3));
        view.findViewById(R.id.c).performClick();
        assertEquals("didDislike {\"id\":\"n1\"}", calls(ch).get(4));
        assertEquals(0, container.getChildCount());
        assertEquals(0, container.getLayoutParams().height);
        // Nothing further is sent after the dislike: exactly five calls in all.
        assertEquals(5, calls(ch).size());
    }

    @Test
    public void bannerViewIsSizedFromWidthAndReportsOnItsChannel() {
        startWithSdk();
        AdContainerView view = (AdContainerView) views().createView("topon.banner.view", args("b1", 320.0, 0.0)).getView();
        layout();
        FrameLayout container = view.findViewById(R.id.a);
        // The banner is the container's first child; its placement id and localExtra size come
        // from the creation arguments, converted to pixels.
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        assertEquals("b1", banner.placementId);
        assertEquals(px(320), banner.localExtra.get("key_width"));
        // With h given as 0, the banner height is 48 dp, which is 144 px at this density.
        assertEquals(px(48), banner.localExtra.get("key_height"));
        assertEquals(px(320), banner.getLayoutParams().width);
        assertEquals(px(48), banner.getLayoutParams().height);
        assertEquals(px(320), container.getLayoutParams().width);
        int height = container.getMeasuredHeight();
        assertEquals(px(48), height);
        String ch = "topon.banner.view_0";
        assertEquals(List.of("didShow {\"id\":\"b1\",\"scene\":\"9\"}", "didSuccess {\"id\":\"b1\"}",
                "didHeight {\"id\":\"b1\",\"height\":\"" + height + "\"}"), calls(ch));

        // In the test banner, the first child triggers the click and the second the dislike.
        banner.getChildAt(0).performClick();
        assertEquals("didClick {\"id\":\"b1\"}", calls(ch).get(3));
        banner.getChildAt(1).performClick();
        assertEquals("didDislike {\"id\":\"b1\"}", calls(ch).get(4));
        assertEquals(0, container.getChildCount());
        assertEquals(0, container.getLayoutParams().height);

        // A second banner with h 100 gets creation index 1, so its channel is topon.banner.view_1,
        // and its height follows the given value instead of 48 dp.
        AdContainerView tall = (AdContainerView) views().createView("topon.banner.view", args("b2", 320.0, 100.0)).getView();
        Host.idle(100);
        ATBannerView tallBanner = (ATBannerView) ((ViewGroup) tall.findViewById(R.id.a)).getChildAt(0);
        assertEquals(px(100), tallBanner.localExtra.get("key_height"));
        assertEquals(px(100), tallBanner.getLayoutParams().height);
        assertEquals("didSuccess {\"id\":\"b2\"}", calls("topon.banner.view_1").get(1));
    }

    @Test
    public void removeDetachesAndDisposeDestroysTheAd() {
        startWithSdk();
        AdContainerView view = (AdContainerView) views().createView("topon.native.view", args("n1", 360.0, null)).getView();
        layout();
        String ch = "topon.native.view_0";
        int before = calls(ch).size();
        // remove answers success with a null result, detaches the view from its parent and sends
        // didRemove.
        assertEquals("success null", Host.dart().call(ch, "remove", null).toString());
        assertNull(view.getParent());
        assertEquals("didRemove ", calls(ch).get(before));

        // The title view is taken before disposal so a click on it can be tried afterwards.
        View title = view.findViewById(R.id.l);
        // Disposing view 0 removes its channel handler, clears nativeAd and empties the container;
        // the later click sends nothing, so the count stays at before plus one, the didRemove.
        views().disposeView(0);
        assertFalse(Host.dart().hasHandler(ch));
        assertNull(view.nativeAd);
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.a)).getChildCount());
        title.performClick();
        assertEquals(before + 1, calls(ch).size());
    }

    @Test
    public void missingIdOrSdkGivesDidError() {
        // No initSDK here: the views with an id fail with the not-initialised text, and the view
        // without an id fails with an id error and gets no children.
        Host.start();
        AdContainerView view = (AdContainerView) views().createView("topon.native.view", args(null, 360.0, null)).getView();
        views().createView("topon.native.view", args("n1", 360.0, null));
        views().createView("topon.banner.view", args("b1", 320.0, null));
        Host.idle(100);
        // A missing id appears in the error as the string "null".
        assertEquals(List.of("didError {\"id\":\"null\",\"message\":\"广告位ID错误\"}"), calls("topon.native.view_0"));
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.a)).getChildCount());
        assertEquals(List.of("didError {\"id\":\"n1\",\"message\":\"" + NOT_INIT + "\"}"), calls("topon.native.view_1"));
        assertEquals(List.of("didError {\"id\":\"b1\",\"message\":\"" + NOT_INIT + "\"}"), calls("topon.banner.view_2"));
    }
}

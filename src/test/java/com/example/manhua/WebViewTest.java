/*
 * Drives the two web platform views end to end. Each test starts MainActivity through Host and
 * creates a view through the engine's PlatformViewsController with a jsChannelName argument. It
 * then sends the view Dart method calls on a channel named after its type and view id, and checks
 * the WebView through Robolectric shadows. What the view sends back to Dart is read with
 * Host.dart().invocations, so the calls helper shows the order of those messages and that
 * Dart-side commands send none. The cookie view, com.plugin.web.view, also handles cookies, alerts
 * and file picking; the swipe view, com.lele.web.view, has more page bridge methods.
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
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webview.CookieWebView;
import app.webview.SwipeWebView;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * Builds a view of the given type with jsChannelName in its creation arguments and returns its
     * root view, in which tests find the WebView and refresh layout by id.
     */
    private static View create(String type, String jsChannel) {
        View view = App.getInstance().getFlutterEngine().getPlatformViewsController()
                .createView(type, Host.args("jsChannelName", jsChannel)).getView();
        Host.idle(0);
        return view;
    }

    /**
     * Idles first so pending work has run, then formats each recorded call as method, space,
     * arguments; empty arguments leave a trailing space, as in "onCreaded ".
     */
    private static List<String> calls(String channel) {
        Host.idle(0);
        List<String> list = new ArrayList<String>();
        for (DartExecutor.Invocation invocation : Host.dart().invocations(channel)) {
            list.add(invocation.method + " " + invocation.arguments);
        }
        return list;
    }

    /**
     * Idles so pending loads have run, then gives the URL last passed to the WebView, javascript:
     * URLs included, or null when nothing was loaded.
     */
    private static String lastUrl(WebView webView) {
        Host.idle(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** A finished pull calls the layout's OnRefreshListener; Robolectric runs no view animation, so call it here. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection; if the library renames that
        // field, this helper fails with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** The page's script calls the bridge on the WebView's own thread, not the main one. */
    private static void fromBridge(Runnable call) {
        // Joining the thread before idling keeps the order fixed: the call has returned first, and
        // only then does the main-thread work it left behind, such as a toast, run.
        Thread bridge = new Thread(call);
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Host.idle(0);
    }

    @Test
    public void cookieViewLoadsRefreshesSetsCookiesAndRunsScripts() throws Exception {
        Host.start();
        View view = create("com.plugin.web.view", "app");
        WebView webView = view.findViewById(R.id.web_view);
        SwipeRefreshLayout refresh = view.findViewById(R.id.refresh_layout);
        // A view's channel is its type followed by its view id, 0 for the single view made in this
        // test; creating it sends onCreaded with empty arguments.
        String channel = "com.plugin.web.view.0";
        assertEquals(Arrays.asList("onCreaded "), calls(channel));

        // load remembers the URL for later reloads; hide_refresh false leaves the pull-to-refresh
        // layout enabled.
        Host.dart().call(channel, "load", Host.args("url", "https://a.test/p", "hide_refresh", false));
        assertEquals("https://a.test/p", lastUrl(webView));
        assertTrue(refresh.isEnabled());
        // Cookies arrive as a name-to-value map and are set for the loaded URL; the cookie header
        // then lists them as lang=zh; sid=42.
        Host.dart().call(channel, "setCookies", Host.args("cookies", Host.args("sid", "42", "lang", "zh")));
        assertEquals("lang=zh; sid=42", CookieManager.getInstance().getCookie("https://a.test/p"));

        // The install answer is passed to the page as a javascript: call, with 1 for true; the
        // swipe view test shows 0 for false.
        Host.dart().call(channel, "CheckInstall_Return", Host.args("isInstall", true));
        assertEquals("javascript:CheckInstall_Return(1)", lastUrl(webView));
        // onRefresh and a finished pull reload the remembered URL, not the javascript: URL loaded
        // just before them.
        Host.dart().call(channel, "onRefresh", null);
        assertEquals("https://a.test/p", lastUrl(webView));
        Host.dart().call(channel, "runJavaScript", Host.args("script", "show(2)"));
        assertEquals("javascript:show(2)", lastUrl(webView));
        pull(refresh);
        assertEquals("https://a.test/p", lastUrl(webView));
        // None of these Dart-side commands sends anything back: the only recorded call is still
        // onCreaded.
        assertEquals(Arrays.asList("onCreaded "), calls(channel));
    }

    @Test
    public void cookieViewHidesRefreshAndWarnsOfAnEmptyUrl() {
        Host.start();
        View view = create("com.plugin.web.view", "app");
        WebView webView = view.findViewById(R.id.web_view);
        SwipeRefreshLayout refresh = view.findViewById(R.id.refresh_layout);
        String channel = "com.plugin.web.view.0";

        // With no URL loaded yet, onRefresh shows the empty URL toast and loads nothing; a refresh
        // asked for by the page on its bridge thread shows the toast a second time.
        Host.dart().call(channel, "onRefresh", null);
        assertEquals("URL为空", ShadowToast.getTextOfLatestToast());
        assertNull(lastUrl(webView));
        fromBridge(() -> ((CookieWebView) view).setJsContent("refresh", ""));
        assertEquals(2, ShadowToast.shownToastCount());
        // An empty URL is not loaded, yet hide_refresh true still turns the refresh layout off.
        Host.dart().call(channel, "load", Host.args("url", "", "hide_refresh", true));
        assertNull(lastUrl(webView));
        assertFalse(refresh.isEnabled());
    }

    @Test
    public void cookieViewPageBridgeAndEventsReachDart() {
        Host.start();
        View view = create("com.plugin.web.view", "app");
        WebView webView = view.findViewById(R.id.web_view);
        String channel = "com.plugin.web.view.0";
        // The view registers itself as the page's bridge object twice, under android and under the
        // jsChannelName given at creation.
        assertSame(view, shadowOf(webView).getJavascriptInterface("android"));
        assertSame(view, shadowOf(webView).getJavascriptInterface("app"));
        Host.dart().call(channel, "load", Host.args("url", "https://a.test/p", "hide_refresh", false));
        Host.dart().call(channel, "runJavaScript", Host.args("script", "x()"));

        ((CookieWebView) view).setJsContent("refresh", "");
        // A refresh from the page reloads the remembered URL even though runJavaScript loaded a
        // javascript: URL last; unlike share, refresh is not passed on to Dart.
        assertEquals("https://a.test/p", lastUrl(webView));
        ((CookieWebView) view).setJsContent("share", "{\"id\":7}");
        // Page start reports its URL and page finish reports the WebView's title to Dart.
        // shouldOverrideUrlLoading returns true and sends the new URL as navigationUrl instead of
        // loading it, so the last URL stays a.test/p.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://a.test/p", null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://a.test/p");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://b.test/q"));
        assertEquals("https://a.test/p", lastUrl(webView));
        // The recorded calls follow the order of the events fired above.
        assertEquals(Arrays.asList("onCreaded ", "share {\"id\":7}", "onPageStarted https://a.test/p",
                "setTitle " + webView.getTitle(), "navigationUrl https://b.test/q"), calls(channel));

        final boolean[] confirmed = new boolean[1];
        // The receiver records that the alert result was confirmed.
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                confirmed[0] = true;
            }
        });
        // onJsAlert handles the alert itself by returning true, shows the message as a toast and
        // confirms the result so the page's script can continue.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "https://a.test/p", "hello", result));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed[0]);
    }

    @Test
    public void cookieViewFileChooserHandsThePickedFileToThePage() {
        MainActivity activity = Host.start();
        WebView webView = create("com.plugin.web.view", "app").findViewById(R.id.web_view);
        final List<Object> picked = new ArrayList<Object>();
        // Records each value the page would get: the list of URIs, or null.
        ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked.add(value == null ? null : Arrays.asList(value));
            }
        };
        Uri file = Uri.parse("content://files/1");
        // The same callback goes through two rounds, once picked and once cancelled; each round
        // must open a new chooser.
        for (int resultCode : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null));
            // The chooser is started for a result with the FILE_CHOOSER request code and wraps an
            // ACTION_GET_CONTENT intent.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(CookieWebView.FILE_CHOOSER, started.requestCode);
            assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
            Intent content = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
            // Delivering the result to the activity hands it to the callback. RESULT_OK gives the
            // data URI in a one-item array, and RESULT_CANCELED gives null even with data set, so
            // picked ends as [[file], null].
            shadowOf(activity).receiveResult(started.intent, resultCode, new Intent().setData(file));
        }
        assertEquals(Arrays.asList(Arrays.asList(file), null), picked);
    }

    @Test
    public void swipeViewLoadsAndPassesItsBridgeAndPageEventsToDart() {
        Host.start();
        // The swipe view is made with jsChannelName lele and answers on com.lele.web.view.0; a
        // refresh from the bridge before any load shows the empty URL toast, as in the cookie
        // view.
        View view = create("com.lele.web.view", "lele");
        WebView webView = view.findViewById(R.id.web_view);
        String channel = "com.lele.web.view.0";
        fromBridge(() -> ((SwipeWebView) view).setJsContent("refresh", ""));
        assertEquals("URL为空", ShadowToast.getTextOfLatestToast());
        Host.dart().call(channel, "load", Host.args("url", "https://c.test/", "hide_refresh", false));
        assertEquals("https://c.test/", lastUrl(webView));
        Host.dart().call(channel, "CheckInstall_Return", Host.args("isInstall", false));
        assertEquals("javascript:CheckInstall_Return(0)", lastUrl(webView));
        Host.dart().call(channel, "onRefresh", null);
        assertEquals("https://c.test/", lastUrl(webView));

        // The object registered under lele is the view itself, so its bridge methods can be called
        // on it directly.
        SwipeWebView page = (SwipeWebView) shadowOf(webView).getJavascriptInterface("lele");
        assertSame(view, page);
        assertSame(view, shadowOf(webView).getJavascriptInterface("android"));
        // Each bridge method is passed on to Dart under its own name with its one argument, and
        // setJsContent under the content type, as in login 1.
        page.Browser("https://d.test/");
        page.InstallAPP("https://d.test/a.apk");
        page.OpenAPP("app://open");
        page.CheckInstall("com.d.app");
        page.setJsContent("login", "1");
        // A javascript: URL loaded straight on the WebView does not change the URL that a refresh
        // reloads.
        webView.loadUrl("javascript:x()");
        page.setJsContent("refresh", "");
        assertEquals("https://c.test/", lastUrl(webView));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://c.test/");
        // Only page finish is fired here, so the recorded calls hold setTitle but no
        // onPageStarted; navigation is again sent to Dart and not loaded.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://e.test/"));
        assertEquals("https://c.test/", lastUrl(webView));
        assertEquals(Arrays.asList("onCreaded ", "Browser https://d.test/", "InstallAPP https://d.test/a.apk",
                "OpenAPP app://open", "CheckInstall com.d.app", "login 1", "setTitle " + webView.getTitle(),
                "navigationUrl https://e.test/"), calls(channel));
    }
}

/*
 * Hosts a pull-to-refresh web view and bridges it both ways with Dart over a per-view method
 * channel. Page scripts call into the view through a JavaScript interface, and page events and
 * navigation requests are forwarded to Dart. Dart drives loading, cookies, script execution and
 * install-check replies through onMethodCall. Every outgoing Dart call goes through invokeDart,
 * which does nothing until initChannel has created the channel. File picking for page inputs is
 * split across requestFileChooser and the static onFileChosen, which the hosting activity's result
 * must reach.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.manhua.App;
import com.example.manhua.R;

import ads.util.AppHelper;
import app.cookie.CookieHelper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Map;

public class CookieWebView extends FrameLayout implements MethodChannel.MethodCallHandler {
    public Handler viewHandler;
    public WebView webView;
    /**
     * Last URL passed to loadUrl, including an empty one; pull-to-refresh and the refresh commands
     * reload it.
     */
    public String url;
    public CookieManager cookieManager;


    public SwipeRefreshLayout refreshLayout;

    public MethodChannel channel;

    /**
     * Posts the call to the view's handler, so the message is sent from that looper rather than
     * from the JavaScript bridge thread; while channel is null the call is dropped.
     */
    private void invokeDart(final String method, final String arg) {
        if (channel != null) {
            getViewHandler().post(new Runnable() {
                @Override
                public void run() {
                    channel.invokeMethod(method, arg);
                }
            });
        }
    }

    /**
     * The handler is chosen once and cached. An attached view uses its own handler, otherwise the
     * calling thread's looper is taken, and that choice holds for the life of the view.
     */
    private Handler getViewHandler() {
        if (viewHandler == null) {
            if (getHandler() != null) {
                viewHandler = getHandler();
            }
            else {
                viewHandler = new Handler(Looper.myLooper());
            }
        }
        return viewHandler;
    }

    public CookieWebView(Context context) {
        this(context, null);
    }

    public CookieWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CookieWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout into this frame; the refresh layout and web view are looked up from
        // it, so initWebView must come after the lookups.
        inflate(context, R.layout.view_refresh_web, this);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUrl(url);
            }
        });
        webView = findViewById(R.id.web_view);
        initWebView();
    }

    /**
     * Exposed to page scripts under the name android and under the channel name. Any action other
     * than refresh is forwarded to Dart as a method named after the action, with detail as its
     * argument.
     */
    @JavascriptInterface
    public void setJsContent(String action, String detail) {
        if (action.equals("refresh")) {
            // the bridge calls on its own thread; the load and its toast go to the view's handler
            postToView(new Runnable() {
                @Override
                public void run() {
                    loadUrl(url);
                }
            });
        }
        else {
            invokeDart(action, detail);
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pages are always fetched without the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Registers this object so page scripts can reach its JavascriptInterface methods.
        webView.addJavascriptInterface(this, "android");

        // The process-wide cookie manager; setCookies writes into it.
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        WebChromeClient chromeClient = new WebChromeClient() {

            // 处理javascript中的alert
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are shown as a toast and confirmed at once, so the page's script never
                // waits on a dialog.
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner stays on for any progress below 100 and is switched off at 100, so
                // it also shows for loads not started by a swipe.
                if (newProgress == 100) {
                    //加载完毕
                    if (refreshLayout!= null) {
                        refreshLayout.setRefreshing(false);
                    }
                } else {
                    //加载中
                    if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the callback must later get exactly one
                // answer, which onFileChosen supplies.
                requestFileChooser(filePathCallback);
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sends the page title to Dart once loading ends.
                invokeDart("setTitle", view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                invokeDart("onPageStarted", url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default implementation cancels the load
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from following the link itself. Dart receives
                // the URL and decides what happens, for example by sending load back.
                invokeDart("navigationUrl", url);
                return true;
            }
        });
    }

    public void loadUrl(String url) {
        this.url = url;
        // url is stored before this check, so after an empty URL a refresh repeats the toast
        // instead of reloading the old page.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "URL为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void initChannel(String channelName, int viewId) {
        if (webView != null) {
            // Adds a second JavaScript name for this object besides android.
            webView.addJavascriptInterface(this, channelName);
        }
        if (App.getInstance().getFlutterEngine() != null) {
            // The channel name ends in the platform view id, so view 7 listens on
            // com.plugin.web.view.7 and each view gets its own channel.
            channel = new MethodChannel(App.getInstance().getFlutterEngine().getDartExecutor().getBinaryMessenger(), "com.plugin.web.view." + viewId);
            channel.setMethodCallHandler(this);
            // Registers the generated plugins with the shared engine each time a view creates its
            // channel.
            GeneratedPluginRegistrant.registerWith(App.getInstance().getFlutterEngine());
            // Tells Dart the channel is ready. Without an engine the channel stays null and
            // invokeDart ignores every event.
            invokeDart("onCreaded", "");
        }
    }

    private void postToView(Runnable r) {
        getViewHandler().post(r);
    }

    public final void evaluateScript(final String script) {
        // off the main thread the script is posted to the view's handler
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            postToView(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }
        else {
            // On the main thread the script runs as a javascript: URL; on neither path does a
            // result come back to the caller.
            webView.loadUrl("javascript:" + script);
        }
    }

    @Override
    public void onMethodCall(final MethodCall call, MethodChannel.Result result) {
        if ("load".equals(call.method)) {
            // A missing or empty url leaves the current page as is.
            if (!TextUtils.isEmpty(call.argument("url"))) {
                loadUrl(call.argument("url"));
            }
            // When hide_refresh is true the pull gesture is switched off, and nothing here
            // switches it back on.
            if ((boolean) call.argument("hide_refresh")) {
                if ((refreshLayout != null)) {
                    refreshLayout.setEnabled(false);
                }
            }
        }
        else if ("CheckInstall_Return".equals(call.method)) {
            if (webView != null) {
                // Posted to the web view so the reply runs on its thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isInstall = (boolean) call.argument("isInstall");
                        // The char is appended to the string, so true gives
                        // javascript:CheckInstall_Return(1) and false gives
                        // CheckInstall_Return(0).
                        webView.loadUrl("javascript:CheckInstall_Return(" + (isInstall?'1':'0') + ")");
                    }
                });
            }
        }
        else if ("onRefresh".equals(call.method)) {
            loadUrl(url);
        }
        else if ("setCookies".equals(call.method)) {
            Map<String, String> cookies = call.argument("cookies");
            // Uses the URL of the page now shown, not the stored url, as the target for the
            // cookies.
            CookieHelper.setCookies(webView.getUrl(), cookieManager, cookies);
        }
        else if ("runJavaScript".equals(call.method)) {
            String script = call.argument("script");
            if (!TextUtils.isEmpty(script)) {
                evaluateScript(script);
            }
        }
        // Every method, known or not, is answered with success and no value.
        result.success(null);
    }

    public static final int FILE_CHOOSER = 1001;
    /**
     * Static, so it is shared by all instances and only one chooser request can be pending; a new
     * request replaces the callback of one not yet answered.
     */
    public static ValueCallback<Uri[]> fileCallback;

    // the activity opens a content chooser; onFileChosen hands the picked file to the page
    public final void requestFileChooser(ValueCallback callback) {
        fileCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // The activity's onActivityResult must pass results for request code FILE_CHOOSER to
        // onFileChosen, or the page's file input never gets an answer.
        AppHelper.getInstance().getActivity(getContext()).startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER);
    }

    public static void onFileChosen(int resultCode, Intent data) {
        if (fileCallback != null) {
            // A cancel or a result without data yields null, which the web view treats as no file
            // chosen.
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            fileCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            // Cleared so the callback is answered only once.
            fileCallback = null;
        }
    }
}

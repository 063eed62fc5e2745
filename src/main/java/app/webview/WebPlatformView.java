/*
 * Wraps one of two web view kinds as a Flutter platform view, chosen by the flag at construction,
 * and ties channel setup and teardown to the platform view's life.
 */
package app.webview;

import android.content.Context;
import android.view.View;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class WebPlatformView implements PlatformView {

  public boolean useSimpleWebView;
  public SwipeWebView swipeView = null;
  public CookieWebView cookieView = null;

  public WebPlatformView(Context context, int viewId, boolean useSimpleWebView, Map<String, String> cfg) {
    this.useSimpleWebView = useSimpleWebView;
    if (useSimpleWebView) {
      swipeView = new SwipeWebView(context);
      // Only a non-empty config sets up the JavaScript name and Dart channel; otherwise Dart
      // cannot drive the view.
      if ((cfg != null) && (cfg.size() > 0)) {
        swipeView.initChannel(cfg.get("jsChannelName"), viewId);
      }
    }
    else {
      cookieView = new CookieWebView(context);
      if ((cfg != null) && (cfg.size() > 0)) {
        cookieView.initChannel(cfg.get("jsChannelName"), viewId);
      }
    }
  }

  @Override
  public View getView() {
    // Returns whichever view the constructor built; the other field stays null.
    return useSimpleWebView ? swipeView : cookieView;
  }

  @Override
  public void dispose() {
    if (useSimpleWebView) {
      // Detaches the handler so later Dart calls no longer reach the view, then destroys its
      // WebView.
      if (swipeView.channel != null) swipeView.channel.setMethodCallHandler(null);
      swipeView.webView.destroy();
    }
    else {
      if (cookieView.channel != null) cookieView.channel.setMethodCallHandler(null);
      cookieView.webView.destroy();
    }
  }
}

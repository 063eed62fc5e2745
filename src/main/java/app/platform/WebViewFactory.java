/*
 * Creates a web platform view for each Flutter request, decoding creation arguments with the
 * standard codec and passing them on as a string map together with the choice of web view kind.
 */
package app.platform;

import app.webview.WebPlatformView;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class WebViewFactory extends PlatformViewFactory {

  public final BinaryMessenger messenger;
  /**
   * Read at every create call, so a change applies only to views created afterward.
   */
  public boolean useSimpleWebView;

  public WebViewFactory(BinaryMessenger messenger, boolean useSimpleWebView) {
    super(StandardMessageCodec.INSTANCE);
    this.messenger = messenger;
    this.useSimpleWebView = useSimpleWebView;
  }

  @Override
  public PlatformView create(Context context, int viewId, Object args) {
    Map<String, String> cfg = null;
    // Arguments that are not a map leave cfg null, and the view is then built without a JavaScript
    // name or Dart channel.
    if (args instanceof Map) cfg = (Map<String, String>) args;

    return new WebPlatformView(context, viewId, useSimpleWebView, cfg);
  }
}

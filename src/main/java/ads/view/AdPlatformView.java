/*
 * Exposes an `AdContainerView` as a Flutter platform view, with one method channel per view
 * instance. The constructor reads the creation map, configures the container and starts the load.
 * Every ad event is then relayed to Dart through `invokeMethod`, with a hand-built JSON string as
 * the argument. From Dart, the `remove` method detaches the view. `dispose` destroys the ad and
 * unhooks the channel.
 */
package ads.view;

import android.text.TextUtils;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

import org.json.JSONObject;

import ads.callback.AdEventListener;
import ads.util.AppHelper;

public class AdPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public final int viewId;
    public BinaryMessenger messenger;
    public MethodChannel channel;
    public AdContainerView adView;
    public String adType;
    public String adId;

    public AdPlatformView(AdContainerView adView, BinaryMessenger messenger, int viewId, Map<String, Object> map, String adType) {
        this.adView = adView;
        this.viewId = viewId;
        this.messenger = messenger;
        // Type "3" gets a banner channel name; any other value, including null, gets the native
        // name. Both names end with the view id, so several views never share a channel.
        if ("3".equals(adType)) {
            this.channel = new MethodChannel(this.messenger, "topon.banner.view_" + viewId);
        } else {
            this.channel = new MethodChannel(this.messenger, "topon.native.view_" + viewId);
        }
        // The handler is registered before the early return below, so `remove` still works when
        // `adView` or `map` is null.
        this.channel.setMethodCallHandler(this);
        // With a null view or map, `adType` and `adId` stay null and nothing loads or reports.
        if (this.adView == null || map == null) return;
        this.adType = adType;
        // These are the defaults: screen width, and a height of 0 so that `AdContainerView`
        // derives a banner height itself.
        double widthDp = AppHelper.getInstance().getScreenWidthDp();
        double heightDp = 0;
        try {
            this.adId = (String) map.get("id");
            Object newWidthDp = map.get("w");
            Object newHeightDp = map.get("h");
            // The map values are cast to `Double`. Any other numeric type throws here; the catch
            // below absorbs it, and the defaults stay in place for whatever was not yet read.
            if (newWidthDp != null) widthDp = (Double) newWidthDp;
            if (newHeightDp != null) heightDp = (Double) newHeightDp;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(this.adId)) {
                this.invokeMethod("didError", "{\"id\":\"" + adId + "\",\"message\":\"广告位ID错误\"}");
                return;
            }
            this.adView.setAdWidth((float) widthDp);
            this.adView.setAdHeight((float) heightDp);
            // The source is fixed at "8", the only source `AdContainerView.loadAd` acts on.
            this.adView.setAdSource("8");
            this.adView.setAdType(this.adType);
            this.adView.setAdPost(this.adId);
            this.adView.setAdvListener(new AdEventListener() {
                @Override
                public void onError(int errCode, String errDesc, String adUnitId) {
                    // `JSONObject.quote` escapes the message, so quotes or newlines in the SDK
                    // text still produce parseable JSON.
                    invokeMethod("didError", "{\"id\":\"" + adId + "\",\"message\":" + JSONObject.quote(errDesc) + "}");
                }

                @Override
                public void onSuccess() {
                    invokeMethod("didSuccess", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onShow(ATAdInfo entity, String page, String action) {
                    // `AdContainerView` always passes "9" as the page for both ad kinds.
                    invokeMethod("didShow", "{\"id\":\"" + adId + "\",\"scene\":\"" + page + "\"}");
                }

                @Override
                public void onClick(ATAdInfo entity) {
                    invokeMethod("didClick", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onDislike(ATAdInfo entity) {
                    invokeMethod("didDislike", "{\"id\":\"" + adId + "\"}");
                }

                @Override
                public void onHeight(int height) {
                    // The height is in pixels, as measured by the container, and is sent as a JSON
                    // string rather than a number.
                    invokeMethod("didHeight", "{\"id\":\"" + adId + "\",\"height\":\"" + height + "\"}");
                }

                @Override
                public void onReward(ATAdInfo entity) {
                    invokeMethod("didRewardVerify", "{\"id\":\"" + adId + "\"}");
                }
            });
            this.adView.loadAd();
        }
    }

    public final void invokeMethod(String method, String args) {
        if (this.channel != null) this.channel.invokeMethod(method, args);
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every other method name is acknowledged with null and has no effect.
        if ("remove".equals(call.method)) {
            if (this.adView != null) {
                // This only detaches the view. The ad itself is released later, in `dispose`.
                AppHelper.getInstance().removeFromParent(this.adView);
            }
            this.invokeMethod("didRemove", "");
        }
        if (result != null) result.success(null);
    }

    @Override
    public void dispose() {
        if (this.adView != null) this.adView.destroy();
        // Clearing the handler stops calls that arrive after disposal from reaching this object.
        if (this.channel != null) this.channel.setMethodCallHandler(null);
    }

}

/*
 * Bridges a Flutter app to native ad SDKs over method channels. attachToEngine stores the
 * activity, registers two platform-view factories and the "topon.method" channel. onMethodCall
 * then dispatches each call by name to SDK init, ad show, preload, popup-tips parsing or network
 * filtering. Each show request creates a fresh BaseMethodChannel subclass that opens its own named
 * channel, starts the ad and forwards the ad callbacks to Dart as JSON-string events posted
 * through the handler. The static channel, tips, activity and instance fields are shared, and the
 * filter settings persist in Prefs between calls.
 */
package app.activity;

import ads.callback.AdEventListener;
import ads.callback.InterstitialCallback;

import ads.sdk.AdManager;
import ads.sdk.RewardLauncher;
import ads.util.AppHelper;
import ads.util.AppLog;
import ads.util.Prefs;
import ads.view.AdContainerView;
import ads.view.AdPlatformView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.func.ResultCallback;
import app.util.PackageUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.example.manhua.App;
import com.example.manhua.java.expand.bean.AdExtra;
import com.example.manhua.java.expand.bean.Channel;
import com.example.manhua.java.expand.bean.Status;
import com.example.manhua.java.expand.bean.Tips;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsCustomController;
import com.qq.e.comm.managers.setting.GlobalSetting;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the handler for the main "topon.method" channel. getInstance gives a lazily created
 * shared instance, but attachToEngine sets static state that every instance reads.
 */
public class GmAdPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Replaced on every attachToEngine; notifyFlutter and the adLog and filterCSJ events go
     * through whichever channel was set last.
     */
    public static MethodChannel channel;
    /**
     * Written only by the "initAdpop" call, and left unchanged when the arguments are null or fail
     * to parse.
     */
    public static Tips tips;
    /**
     * The last activity passed to attachToEngine, used to load and show interstitials.
     */
    public static Activity activity;

    public Activity getActivity(){
        return activity;
    }
    public Tips getTips() {
        return tips;
    }
    /**
     * Bound to the looper of the thread that constructed this instance; runOnMain posts to it.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    public static volatile GmAdPlugin instance;

    /**
     * Gates the interstitial show in onLoaded; false both before any attach and once the activity
     * is finishing.
     */
    public final boolean isActivityValid() {
        Activity currentActivity = activity;
        return currentActivity != null && !currentActivity.isFinishing();
    }

    /**
     * Events sent before attachToEngine has created the channel are dropped without error.
     */
    public void notifyFlutter(String method, Object object) {
        MethodChannel currentChannel = channel;
        if (currentChannel != null) {
            currentChannel.invokeMethod(method, object);
        }
    }

    /**
     * The cast unboxes an Integer, so a missing key, a null value or a non-Integer number such as
     * a Long all end in 0. For example, a showVideo call without "gravity" passes gravity 0.
     */
    public final int getIntArg(MethodCall call, String key) {
        try {
            return call.hasArgument(key) ? (int) call.argument(key) : 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null for a missing key and for a non-String value, because the ClassCastException is
     * caught.
     */
    public final String getStringArg(MethodCall call, String key) {
        try {
            return call.hasArgument(key) ? (String) call.argument(key) : null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The activity is stored before the channel is registered, so no Dart call can reach a handler
     * that still sees the old activity. The view ids "1" and "3" are handed to each AdPlatformView
     * created by the matching factory.
     */
    public void attachToEngine(Activity activity, FlutterEngine flutterEngine) {

        GmAdPlugin.activity = activity;
        NativeViewFactory factory = new NativeViewFactory();
        factory.register(flutterEngine, "1", "topon.native.view");

        NativeViewFactory factoryBanner = new NativeViewFactory();
        factoryBanner.register(flutterEngine, "3", "topon.banner.view");


        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        channel = new MethodChannel(messenger, "topon.method");
        channel.setMethodCallHandler(this);
    }

    public static GmAdPlugin getInstance() {
        if (instance == null) {
            synchronized (GmAdPlugin.class) {
                if (instance == null) {
                    instance = new GmAdPlugin();
                }
            }
        }
        return instance;
    }

    /**
     * The names are tested by independent ifs, and at most one can match. Any method, including an
     * unknown one, is answered with success(true) right away. Ad outcomes arrive later as events
     * on the per-ad channels.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        AppLog.debug("GMManager", "onMethodCall:call-->method:" + call.method + ",arguments:" + call.arguments);
        if ("initSDK".equals(call.method)) {
            // Without "key" the whole initSDK call is skipped, including the privacy controllers.
            // With it, the controllers are set before the SDK init begins.
            if (call.argument("key") != null) {
                //初始化SDK方法
                initCustomControllers();
                new InitMethodChannel().init(call.argument("key"),
                                call.argument("sec"),
                                call.argument("appName"),
                                call.argument("appChannel")
                );
            }
        }

        if ("showSplash".equals(call.method)) {
            // Maps the Dart method to the type codes used throughout: showSplash is "6", showModel
            // is "2" and showVideo is "4". cacheAd uses the same codes.
            showFullscreenAd("6", call.argument("id"), call.argument("scene"));
        }

        if ("showModel".equals(call.method)) {
            showFullscreenAd("2", call.argument("id"), call.argument("scene"));
        }

        if ("showVideo".equals(call.method)) {
            // Only the reward video carries tips, gravity and delay. Missing values become null or
            // 0 through the arg helpers.
            dispatchShow("4", call.argument("id"),
                    getStringArg(call, "scene"), getStringArg(call, "tips"),
                    getIntArg(call, "gravity"), getIntArg(call, "delaySecond"));
        }

        if ("cache".equals(call.method)) {
            cacheAd(call.argument("type"), call.argument("id"));
        }

        if ("initAdpop".equals(call.method)) {
            if (call.arguments != null) {
                try {
                    //json转成Tips
                    tips = new Gson().fromJson((String) call.arguments, new TypeToken<Tips>() {
                    }.getType());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        if ("filter".equals(call.method)) {
            applyFilter(call.argument("video"), call.argument("insert"));
        }
        if (result != null) {
            result.success(true);
        }
    }

    /**
     * Recreates the handler if it was cleared, binding it to the calling thread's looper.
     */
    public final void runOnMain(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        handler.post(r);
    }

    //渲染原生AD
    public class NativeViewFactory extends PlatformViewFactory {

        public String viewId;
        public BinaryMessenger messenger;

        public NativeViewFactory() {
            super(new StandardMessageCodec());
        }

        /**
         * With a null engine nothing is registered, and messenger stays null for any later create
         * call.
         */
        public void register(FlutterEngine flutterEngine, String viewId, String viewName) {
            if (flutterEngine == null) {
                return;
            }
            this.viewId = viewId;
            this.messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
            flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory(viewName, this);
        }

        @Override
        public PlatformView create(Context context, int id, Object args) {
            Map<String, Object> creationParams = null;
            if (args instanceof Map) {
                creationParams = (Map<String, Object>) args;
            }
            return new AdPlatformView(new AdContainerView(context), messenger, id, creationParams, viewId);
        }
    }

    //SDK初始化
    public class InitMethodChannel extends BaseMethodChannel {
        public InitMethodChannel() {
            super();
        }

        /**
         * An empty or null channel argument falls back to the site id of the app's current
         * channel.
         */
        public void init(String key, String sec, String appName, String channelId) {
            if (TextUtils.isEmpty(channelId)) {
                channelId = AppHelper.getInstance().getChannel().getSite_id();
            }
            AdManager.getInstance().initSdk(key, sec, channelId, null);
        }
    }

    /**
     * Every show builds a new instance on the same "topon.method.model" name, so Dart hears all
     * interstitials on one channel and tells them apart by the id field.
     */
    public class ModelMethodChannel extends BaseMethodChannel {

        public ModelMethodChannel() {
            super("topon.method.model");
        }

        public void showInterstitial(String id, String scene) {
            this.id = id;
            AdManager.getInstance().loadInterstitialAd(GmAdPlugin.this.getActivity(), id, scene, new InterstitialCallback() {
                @Override
                public void onShow() {
                    sendEvent("didShow", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onClick() {
                    sendEvent("didClick", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onClose() {
                    sendEvent("didClose", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onError(int code, String message, String unit) {
                    // The message goes through JSONObject.quote, so quotes or line breaks in SDK
                    // text still produce a valid JSON payload.
                    sendEvent("didError", "{\"id\":\"" + id + "\",\"message\":" + JSONObject.quote(message) + "}");
                }

                @Override
                public void onLoaded(ATInterstitial atInterstitial) {
                    // The ad is shown as soon as it loads. didSuccess is sent right after show is
                    // called, not when the ad reaches the screen. A finishing activity or a null
                    // ad turns into a didError with a fixed message.
                    if (isActivityValid() && atInterstitial != null) {
                        atInterstitial.show(activity);
                        sendEvent("didSuccess", "{\"id\":\"" + id + "\"}");
                    } else {
                        sendEvent("didError", "{\"id\":\"" + id + "\",\"message\":\"activity is finish or ad not exist!\"}");
                    }
                }
            });
        }
    }

    public class SplashMethodChannel extends BaseMethodChannel {
        public SplashMethodChannel() {
            super("topon.splash.view");
        }

        public void loadSplash(String id, String scene) {
            this.id = id;
            // setCloseCallback is chained on the value showSplashAd returns. didClose is sent both
            // from onClose and from that close callback.
            RewardLauncher.getInstance().showSplashAd(id, scene, new AdEventListener() {
                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    sendEvent("didClose", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    sendEvent("didRewardVerify", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onError(int errorCode, String message, String errorDetail) {
                    sendEvent("didError", "{\"id\":\"" + id + "\",\"message\":" + JSONObject.quote(message) + "}");
                }

                @Override
                public void onClick(ATAdInfo atAdInfo) {
                    sendEvent("didClick", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onProgress(int index) {

                }

                @Override
                public void onShow(ATAdInfo atAdInfo, String scene, String adStatus) {
                    // The scene in the event comes from the callback argument, not from the scene
                    // that was requested.
                    sendEvent("didShow", "{\"id\":\"" + id + "\",\"scene\":\"" + scene + "\"}");
                }

                @Override
                public void onSuccess() {
                    sendEvent("didSuccess", "{\"id\":\"" + id + "\"}");
                }
            }).setCloseCallback(new ResultCallback<Status>() {
                @Override
                public void call(Status status) {
                    RewardLauncher.getInstance().setListener(null);
                    sendEvent("didClose", "{\"id\":\"" + id + "\"}");
                }
            });

        }
    }

    public class VideoMethodChannel extends BaseMethodChannel {
        public VideoMethodChannel() {
            super("topon.method.video");
        }

        /**
         * Events go out on "topon.method.video". Close payloads carry ecpm and ad source type, and
         * click and show payloads are Gson-serialised AdExtra objects instead of the plain id
         * object.
         */
        public void showVideo(String id, String scene, String tips, int gravity, int second) {
            AppLog.debug("GMManager", "show-->id:" + id + ",scene:" + scene + ",tips:" + tips + ",gravity:" + gravity + ",delaySecond:" + second);
            this.id = id;
            RewardLauncher.getInstance().showRewardAd(id, scene, tips, gravity, second, new AdEventListener() {
                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    // Reads ecpm and the ad source type straight from atAdInfo.
                    sendEvent("didClose", "{\"id\":\"" + id + "\",\"ecpm\":\"" + atAdInfo.getEcpm() + "\",\"adSourceType\":\"" + atAdInfo.getAdSourceAdType() + "\"}");
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    sendEvent("didRewardVerify", "{\"id\":\"" + id + "\"}");
                }

                @Override
                public void onError(int errorCode, String message, String errorDetail) {
                    sendEvent("didError", "{\"id\":\"" + id + "\",\"message\":" + JSONObject.quote(message) + "}");
                }

                @Override
                public void onClick(ATAdInfo atAdInfo) {
                    AdExtra adExtra = AdManager.getInstance().buildExtra(atAdInfo);
                    sendEvent("didClick", new Gson().toJson(adExtra));
                }

                @Override
                public void onProgress(int index) {

                }

                @Override
                public void onShow(ATAdInfo atAdInfo, String scene, String adStatus) {
                    AdExtra adExtra = AdManager.getInstance().buildExtraWithContent(atAdInfo, adStatus);
                    adExtra.setScene(scene);
                    sendEvent("didShow", new Gson().toJson(adExtra));
                    // Also reports the show through logAdStatus with source "8" and type "4",
                    // which reaches Dart as an adLog event on the main channel.
                    GmAdPlugin.getInstance().logAdStatus("8", scene, "4", id);
                }

                @Override
                public void onSuccess() {
                    sendEvent("didSuccess", "{\"id\":\"" + id + "\"}");
                }
            }).setCloseCallback(new ResultCallback<Status>() {
                @Override
                public void call(Status status) {
                    RewardLauncher.getInstance().setListener(null);
                    // When status is null the payload falls back to ecpm "0" and adSourceType "1".
                    sendEvent("didClose", "{\"id\":\"" + id + "\",\"ecpm\":\"" + (status != null ? status.getEcpm() : "0") + "\",\"adSourceType\":\"" + (status != null ? status.getAd_source_type() : "1") + "\"}");
                }
            });
        }
    }

    /**
     * The named constructor needs App's FlutterEngine to exist. The no-arg one leaves channel
     * null, which makes sendEvent a no-op.
     */
    public abstract class BaseMethodChannel implements MethodChannel.MethodCallHandler {
        public String id;
        public String channelName;
        public MethodChannel channel;

        public BaseMethodChannel() {
        }

        public BaseMethodChannel(String channelName) {
            this.channelName = channelName;
            channel = new MethodChannel(App.getInstance().getFlutterEngine().getDartExecutor().getBinaryMessenger(), channelName);
            channel.setMethodCallHandler(this);
        }

        /**
         * Calls from Flutter on these per-ad channels are accepted and ignored; each is answered
         * with success.
         */
        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            result.success(null);
        }

        /**
         * The channel is read again inside the posted runnable, so a channel cleared before the
         * post runs drops the event. Failures while posting are caught and only printed.
         */
        public void sendEvent(final String method, final Object params) {
            AppLog.debug("GMManager", "BaseMethodChannel--invokeMethod-->method:" + method + ",params:" + params);
            try {
                if (channel != null) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            MethodChannel currentChannel = BaseMethodChannel.this.channel;
                            if (currentChannel != null) {
                                currentChannel.invokeMethod(method, params);
                            }
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splash and interstitial ads pass no tips and a zero position and time.
     */
    public final void showFullscreenAd(String type, String id, String scene) {
        dispatchShow(type, id, scene, null, 0, 0);
    }

    /**
     * An empty type or id, or a type other than "6", "4" or "2", does nothing and sends no event
     * to Dart.
     */
    public final void dispatchShow(String type, String id, String scene, String tips, int position, int time) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            return;
        }
        if ("6".equals(type)) {
            new SplashMethodChannel().loadSplash(id, scene);
        } else if ("4".equals(type)) {
            new VideoMethodChannel().showVideo(id, scene, tips, position, time);
        } else if ("2".equals(type)) {
            new ModelMethodChannel().showInterstitial(id, scene);
        }
    }

    /**
     * Preloading is skipped whenever App reports ad state true. Every load gets null callbacks, so
     * preload results are never reported back, and unknown types are ignored.
     */
    public final void cacheAd(String type, String id) {
        AppLog.debug("GMManager", "cacheAdv-->adType:" + type + ",adPost:" + id + ",adState:" + App.getInstance().getAdState());
        if (App.getInstance().getAdState()) {
            return;
        }
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
            if ("6".equals(type)) {
                AdManager.getInstance().loadSplashAd(id, null, null);
            } else if ("2".equals(type)) {
                AdManager.getInstance().loadInterstitialAd(getActivity(), id, null, null);
            } else if ("4".equals(type)) {
                AdManager.getInstance().loadRewardVideo(id, null);
            }
        }
    }

    /**
     * Fills in the fixed status "3", error code "0" and an empty event.
     */
    public void logAdStatus(String adSource, String adPosition, String adType, String adId) {
        logAdEvent(adSource, adPosition, adType, adId, "3", "0", "");
    }

    /**
     * Nothing is sent without an ad id and status. An empty position becomes "9", so
     * logAdStatus("8", "", "4", "x") sends ad_position "9". The JSON is sent as a string over the
     * adLog method, and a JSONException is swallowed.
     */
    public final void logAdEvent(String adSource, String adPosition, String adType, String adId, String status, String errorCode, String event) {
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(status)) {
            return;
        }
        String realPosition = TextUtils.isEmpty(adPosition) ? "9" : adPosition;
        JSONObject obj = new JSONObject();
        try {
            Channel channel = AppHelper.getInstance().getChannel();
            obj.put("ad_source", adSource);
            obj.put("ad_type", adType);
            obj.put("ad_code", adId);
            obj.put("ad_position", realPosition);
            obj.put("site_id", channel.getSite_id());
            obj.put("soft_id", channel.getSoft_id());
            obj.put("ad_status", status);
            obj.put("error_code", errorCode);
            obj.put("event", event);
            obj.put("package_name", PackageUtils.getPackageName());
            obj.put("app_version", "" + PackageUtils.getAppVersion());
            obj.put("ad_log_type", "3");
            notifyFlutter("adLog", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //处理广告错误，必要时过滤穿山甲
    public void onAdError(AdError adError) {
        String videoSet = Prefs.getInstance().getString("ad_video");
        String insertSet = Prefs.getInstance().getString("ad_insert");
        AppLog.error("GMManager", "checkedError-->code" + adError.getCode() + ",platformCode:" + adError.getPlatformCode() + ",error:" + adError.getDesc() + ",video:" + videoSet + ",insert:" + insertSet);
        String errorCode = adError.getPlatformCode();
        String fullError = adError.getFullErrorInfo();
        if ("40003".equals(errorCode)) {
            AppLog.error("GMManager", "checkedError-->errorInfo:" + fullError);
            if (fullError.contains("reason") && fullError.contains("228") && fullError.contains("CSJ")) {
                AppLog.error("GMManager", "checkedError-->close CSJ");
                //关闭穿山甲
                List<String> filters = new ArrayList<>();
                filters.add("15");
                Prefs.getInstance().putString("ad_filter", "15");
                if (!TextUtils.isEmpty(videoSet)) {
                    ATSDK.setFilterNetworkFirmIdList(videoSet, filters);
                }
                if (!TextUtils.isEmpty(insertSet)) {
                    ATSDK.setFilterNetworkFirmIdList(insertSet, filters);
                }
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("code", errorCode);
                    obj.put("error", fullError);
                    notifyFlutter("filterCSJ", obj.toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //注册过滤
    public void applyFilter(String videoSet, String insertSet) {
        Prefs.getInstance().putString("ad_video", videoSet);
        Prefs.getInstance().putString("ad_insert", insertSet);
        try {
            String filter = Prefs.getInstance().getString("ad_filter");
            AppLog.debug("GMManager", "checkedFilter-->video：" + videoSet + "，insert：" + insertSet + ",filter:" + filter);
            if (!TextUtils.isEmpty(filter)) {
                List<String> filters = new ArrayList<>();
                String[] items = filter.split(",");
                for (String item : items) {
                    filters.add(item);
                }
                if (!TextUtils.isEmpty(videoSet)) {
                    ATSDK.setFilterNetworkFirmIdList(videoSet, filters);
                }
                if (!TextUtils.isEmpty(insertSet)) {
                    ATSDK.setFilterNetworkFirmIdList(insertSet, filters);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    //设置各广告平台的隐私控制
    public final void initCustomControllers() {
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        KSATInitManager.getInstance().setKSATCustomController(new KSATCustomController() {
            @Override
            public KsCustomController getKsCustomeController() {
                return new KsCustomControllerImpl();
            }

            @Override
            public boolean getCanReadICCID() {
                return super.getCanReadICCID();
            }

            @Override
            public boolean getCanReadNearbyWifiList() {
                return super.getCanReadNearbyWifiList();
            }

            @Override
            public boolean getCanReadMacAddress() {
                return super.getCanReadMacAddress();
            }
        });


        TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }
        });

    }

    /**
     * Overrides only canReadInstalledPackages to false; every other permission keeps the parent's
     * default.
     */
    public static class KsCustomControllerImpl extends KsCustomController {
        public KsCustomControllerImpl() {
        }

        @Override
        public boolean canReadInstalledPackages() {
            return false;
        }
    }
}

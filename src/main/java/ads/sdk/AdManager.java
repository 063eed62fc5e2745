/*
 * Wraps the ad SDK in one shared instance. initSdk starts the SDK once. After that, separate load
 * paths handle interstitial, splash, rewarded video, native and banner ads, and pass SDK events on
 * to the app's callback interfaces. Interstitial, splash and rewarded video each keep one ad
 * object and one callback in fields of the singleton, so a newer caller's callback replaces the
 * older one and gets the held ad's later events. Native and banner requests each get a fresh inner
 * object instead. Rewarded video loads run under a Handler timeout, and the build methods combine
 * SDK ad info with the video key cached in Prefs.
 */
package ads.sdk;

import ads.callback.AdLoadListener;
import ads.callback.InterstitialCallback;
import ads.callback.RewardLoadCallback;
import ads.callback.RewardVideoListener;
import ads.callback.SdkInitCallback;
import ads.callback.SplashAdCallback;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.example.manhua.App;
import com.example.manhua.java.expand.bean.AdExtra;

import ads.util.AppHelper;
import ads.util.AppLog;
import ads.util.Prefs;
import app.activity.GmAdPlugin;
import digest.Md5Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the rewarded video listener itself, so rewardVideoAd sends its events straight to the
 * singleton, which forwards them to callback or rewardCallback.
 */
public final class AdManager implements ATRewardVideoListener {

    private static final String TAG = "AdTopManager";

    /**
     * Created on the first loadRewardVideo and never set back to null here, so later loads and
     * shows reuse the same object.
     */
    public ATRewardVideoAd rewardVideoAd;
    public ATSplashAd splashAd;
    public ATInterstitial interstitialAd;
    /**
     * Load callback for rewarded video. reportVideoReady and reportVideoError write only to this
     * field, including errors raised while showing or playing.
     */
    public RewardLoadCallback callback;
    /**
     * Playback callback set by showRewardVideo; it receives reward, play start, click and close
     * events.
     */
    public RewardVideoListener rewardCallback;
    /**
     * The splash and interstitial SDK listeners read these fields when an event fires, so the most
     * recent loadSplashAd or loadInterstitialAd caller gets the held ad's events.
     */
    public SplashAdCallback splashCallback;
    public InterstitialCallback interstitialCallback;

    public AdManager() {
        // Singleton pattern
    }

    public static volatile AdManager instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads without locking on every call.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Bound to the looper of the thread that last called loadRewardVideo; cancelTimeout removes
     * its messages and sets it to null.
     */
    public Handler timeoutHandler;
    /**
     * 60 * 1000 = 60000 ms, the time loadRewardVideo waits before loadTimeoutTask reports a
     * result.
     */
    public long loadTimeout = 60 * 1000;
    /**
     * Set only after the SDK has been started, so every later init call is rejected instead of
     * starting the SDK again.
     */
    public boolean initialized = false;

    /**
     * 初始化SDK
     *
     * @param appId     应用id
     * @param appKey    应用key
     * @param source    渠道
     * @param callback  初始化结果回调
     */
    public void initSdk(String appId, String appKey, String source, SdkInitCallback callback) {
        this.initSdkWithApp(appId, appKey, source, true, callback);
    }

    public void initSdkWithApp(String appId, String appKey, String source, boolean isInitApp, SdkInitCallback callback) {
        // Takes the context from App, so callers of the two shorter overloads need not pass one.
        initSdkInternal(App.getInstance().getContext(), appId, appKey, source, isInitApp, callback);
    }

    public void initSdkInternal(Context context, final String appId, final String appKey, final String source, boolean isInitApp, SdkInitCallback callback) {

        // A repeat call reports code 0 through onError and leaves the running SDK untouched.
        if (this.initialized) {
            if (callback != null) {
                callback.onError(0, "sdk repeat init", null);
            }
            return;
        }

        // Empty credentials only report an error; the SDK is not initialized.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onError(0, "appKey or appSecrecy is avail", null);
            }
            return;
        }

        // The channel is set before init, and logo visibility and network debug logging are set
        // before start; initialized is set only after start returns.
        ATSDK.setChannel(source);
        ATSDK.init(context, appId, appKey);
        ATSDK.setAdLogoVisible(false);
        ATSDK.setNetworkLogDebug(false);
        ATSDK.start();
        this.initialized = true;
        if (callback != null) {
            // Success is reported through onShow.
            callback.onShow();
        }
    }

    public void loadInterstitialAd(Context context, final String placementId, String openGroup, InterstitialCallback callback) {
        // An empty placement or a null context fails at once with code 0. Each ad type tags its
        // errors with its own prefix followed by the placement id.
        if (TextUtils.isEmpty(placementId)) {
            if (callback != null) {
                callback.onError(0, "postid is empty", "8_2_" + placementId);
            }
            return;
        }
        if (context == null) {
            if (callback != null) {
                callback.onError(0, "context is null", "8_2_" + placementId);
            }
            return;
        }

        // Stored before the reuse check, so even a reused ad's later events go to this newest
        // callback.
        this.interstitialCallback = callback;
        // An ad already held is handed back as loaded without loading again once it is ready;
        // while it still loads, its load result goes to this callback. It is cleared only on
        // close or failure.
        if (interstitialAd != null) {
            if (callback != null && interstitialAd.isAdReady()) {
                callback.onLoaded(interstitialAd);
            }
            return;
        }

        interstitialAd = new ATInterstitial(context, placementId);
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Reads the field rather than the parameter, so a callback replaced by a later
                // call gets this ad's result.
                if (interstitialCallback != null) {
                    interstitialCallback.onLoaded(interstitialAd);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                GmAdPlugin.getInstance().onAdError(error);
                if (interstitialCallback != null) {
                    // errorCodeOf turns the SDK's string code into an int.
                    interstitialCallback.onError(errorCodeOf(error), error.getFullErrorInfo(), "8_2_" + placementId);
                }
                // Dropping the held ad lets the next loadInterstitialAd create and load a new one.
                interstitialAd = null;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                if (interstitialCallback != null) {
                    interstitialCallback.onClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                if (interstitialCallback != null) {
                    interstitialCallback.onShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (interstitialCallback != null) {
                    interstitialCallback.onClose();
                }
                interstitialAd = null;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                if (interstitialCallback != null) {
                    // Reports the short description rather than the full error info, and drops the
                    // ad as a load failure does.
                    interstitialCallback.onError(errorCodeOf(error), error.getDesc(), "8_2_" + placementId);
                }
                interstitialAd = null;
            }
        });
        interstitialAd.load();
    }

    /**
     * 加载视频并保存回调
     *
     * @param postId 激励视频广告位id
     * @param cb    回调
     */
    public void loadRewardVideo(final String postId, RewardLoadCallback cb) {
        AppLog.debug(TAG, "loadAdvRewardVideo-->postid:" + postId);
        // Stored before validation so that reportVideoError can reach this callback for an empty
        // postId.
        this.callback = cb;
        if (TextUtils.isEmpty(postId)) {
            reportVideoError("postid is empty");
            return;
        }

        // The ad object is made once, with the app context and this singleton as its listener.
        if (rewardVideoAd == null) {
            rewardVideoAd = new ATRewardVideoAd(App.getInstance().getContext(), postId);
            rewardVideoAd.setAdListener(this);
        }
        // A ready cached ad is reported at once, and neither a load nor a timeout starts.
        if (isVideoReady()) {
            AppLog.debug(TAG, "loadAdvRewardVideo-->缓存广告不为空");
            reportVideoReady();
            return;
        }

        AppLog.debug(TAG, "loadAdvRewardVideo-->开始缓存广告");

        if (timeoutHandler != null) {// 已经有runnable
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        // A new Handler on the calling thread's looper runs loadTimeoutTask after loadTimeout
        // (60000 ms), unless onRewardedVideoAdLoaded or onRewardedVideoAdFailed cancels it first.
        timeoutHandler = new Handler(Looper.myLooper());
        timeoutHandler.postDelayed(loadTimeoutTask, loadTimeout);// 开启超时机制

        rewardVideoAd.load();
    }

    /**
     * 加载原生广告
     *
     * @param activity Activity
     * @param pid     广告位id
     * @param adCount 未使用
     * @param imgSize 广告宽度（dp）
     * @param listener 回调
     */
    public void loadNativeAd(Activity activity, final String pid, int adCount, float imgSize, AdLoadListener listener) {
        // An empty pid, or a missing or finishing activity, fails with code 0 before any request
        // starts.
        if (TextUtils.isEmpty(pid)) {
            if (listener != null) {
                listener.onError(0, "postid is empty", "8_1_" + pid);
            }
            return;
        }

        if (activity != null && !activity.isFinishing()) {
            // A new NativeAdRequest per request keeps each request's ad object and listener apart.
            new NativeAdRequest().load(activity, pid, adCount, imgSize, listener);
        } else {
            if (listener != null) {
                listener.onError(0, "activity is destroy", "8_1_" + pid);
            }
        }
    }

    /**
     * Inner class for one native request; its SDK listener reads listener and nativeAd from this
     * object, not from the singleton.
     */
    public class NativeAdRequest {

        public ATNative nativeAd;
        public AdLoadListener listener;

        public void load(Activity activity, final String pid, final int adCount, float imgSize, AdLoadListener adListener) {
            this.listener = adListener;
            nativeAd = new ATNative(activity, pid, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    if (listener != null) {
                        listener.onNativeLoaded(nativeAd);
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError error) {
                    nativeAd = null;
                    if (listener != null) {
                        listener.onError(errorCodeOf(error), error.getFullErrorInfo(), "8_1_" + pid);
                    }
                }
            });
            Map<String, Object> localMap = new HashMap<>();
            // Width is converted from dp to px; a height of 0 is passed as is.
            localMap.put("key_width", AppHelper.getInstance().dpToPx(imgSize));
            localMap.put("key_height", 0);
            nativeAd.setLocalExtra(localMap);
            nativeAd.makeAdRequest();
        }
    }

    /**
     * 加载开屏广告
     *
     * @param pid      广告位id
     * @param fid      未使用
     * @param listener 回调
     */
    public void loadSplashAd(final String pid, String fid, SplashAdCallback listener) {
        if (TextUtils.isEmpty(pid)) {
            if (listener != null) {
                listener.onError(0, "postid is empty", "8_6_" + pid);
            }
            return;
        }

        // Stored before the reuse check, the same way as the interstitial callback.
        this.splashCallback = listener;
        // Like the interstitial, a held splash is returned directly once ready, until dismissal,
        // timeout or failure clears it.
        if (splashAd != null) {
            if (listener != null && splashAd.isAdReady()) {
                listener.onLoaded(splashAd);
            }
            return;
        }

        // Built with the app context rather than an activity.
        splashAd = new ATSplashAd(App.getInstance().getContext(), pid, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (splashCallback != null) {
                    splashCallback.onLoaded(splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (splashCallback != null) {
                    splashCallback.onError(errorCodeOf(error), error.getFullErrorInfo(), "8_6_" + pid);
                }
                // clearSplash sets both the ad and splashCallback to null, so the next
                // loadSplashAd builds a new ad.
                clearSplash();
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                if (splashCallback != null) {
                    splashCallback.onShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                if (splashCallback != null) {
                    splashCallback.onClick();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                if (splashCallback != null) {
                    splashCallback.onClose();
                }
                clearSplash();
            }

            @Override
            public void onAdLoadTimeout() {
                if (splashCallback != null) {
                    splashCallback.onTimeout();
                }
                clearSplash();
            }
        }, 5000);
        Map<String, Object> paramsMap = new HashMap<>();
        // The splash size is the full screen width and height taken from AppHelper.
        paramsMap.put("key_width", AppHelper.getInstance().getScreenWidth());
        paramsMap.put("key_height", AppHelper.getInstance().getScreenHeight());
        splashAd.setLocalExtra(paramsMap);
        splashAd.loadAd();
    }

    /**
     * 激励视频加载超时处理
     */
    public Runnable loadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            AppLog.error(TAG, "loadAdvRewardVideo-->超时了");
            // With no ad object the timeout is an error. Otherwise, an ad that became ready in the
            // meantime is still reported as loaded.
            if (rewardVideoAd == null) {
                reportVideoError("load timeout ad  error");
                return;
            }
            if (isVideoReady()) {
                reportVideoReady();
            } else {
                reportVideoError("load timeout");
            }
        }
    };

    /**
     * 加载Banner广告
     *
     * @param context      Activity/NotActivity
     * @param placementId  广告位id
     * @param expectWidth  宽度
     * @param expectHeight 高度, 如果为0为自适应高
     * @param listener     监听器
     */
    public void loadBannerAd(Context context, String placementId, final float expectWidth, final float expectHeight, AdLoadListener listener) {
        // An empty placement fails with code 0 before any view is made.
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onError(0, "postid is empty", "8_3_" + placementId);
            }
            return;
        }
        // Each call makes a new BannerAd, so banners loaded at the same time keep separate views
        // and listeners.
        new BannerAd().load(context, placementId, expectWidth, expectHeight, listener);
    }

    public class BannerAd {
        public ATBannerView bannerView;
        public AdLoadListener listener;

        public void load(Context context, String placementId, float expectWidth, float expectHeight, AdLoadListener adListener) {
            this.listener = adListener;
            bannerView = new ATBannerView(context);
            bannerView.setPlacementId(placementId);
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", AppHelper.getInstance().dpToPx(expectWidth));
            localMap.put("key_height", AppHelper.getInstance().dpToPx(expectHeight));
            bannerView.setLocalExtra(localMap);
            // Layout width is expectWidth in px. Height is expectHeight in px when positive,
            // otherwise WRAP_CONTENT; for example, 320 by 0 gives dpToPx(320) wide and
            // wrap-content high.
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(AppHelper.getInstance().dpToPx(expectWidth), expectHeight > 0 ? AppHelper.getInstance().dpToPx(expectHeight) : ViewGroup.LayoutParams.WRAP_CONTENT));
            bannerView.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {
                    if (listener != null) {
                        listener.onBannerLoaded(bannerView);
                    }
                }

                @Override
                public void onBannerFailed(AdError error) {
                    if (listener != null) {
                        listener.onError(errorCodeOf(error), error.getFullErrorInfo(), "8_3_" + placementId);
                    }
                    // Failure and close set to null only the view held by this request.
                    bannerView = null;
                }

                @Override
                public void onBannerClicked(ATAdInfo entity) {

                }

                @Override
                public void onBannerShow(ATAdInfo entity) {

                }

                @Override
                public void onBannerClose(ATAdInfo entity) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    bannerView = null;
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo entity) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError error) {

                }
            });
            bannerView.loadAd();
        }
    }

    /**
     * A null error maps to 0, the same code the early argument checks use; otherwise the string
     * code goes through AppHelper.parseInt.
     */
    public final int errorCodeOf(AdError error) {
        if (error == null) {
            return 0;
        }
        return AppHelper.getInstance().parseInt(error.getCode());
    }

    /**
     * 显示激励视频并保存观看回调
     *
     * @param activity  ui
     * @param cb        观看回调
     */
    public void showRewardVideo(Activity activity, RewardVideoListener cb) {
        // Stored first so playback events reach it. Failures here go through reportVideoError,
        // which notifies the load callback, not this one.
        this.rewardCallback = cb;
        if (activity == null || activity.isFinishing()) {
            reportVideoError("activity is destroy");
            return;
        }
        if (rewardVideoAd == null) {
            reportVideoError("video object error");
            return;
        }
        // Any Throwable from show is caught and reported with its message.
        try {
            rewardVideoAd.show(activity);
        } catch (Throwable t) {
            t.printStackTrace();
            reportVideoError(t.getMessage());
        }
    }

    /**
     * 释放监听器
     */
    public void clearCallbacks() {
        // Drops both rewarded callbacks without cancelling a pending timeout or touching the ad
        // object.
        callback = null;
        rewardCallback = null;
    }

    /**
     * 保存splash广告的回调
     *
     * @param splashCallback 回调
     */
    public void setSplashCallback(SplashAdCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    /**
     * 释放splash变量
     */
    public void clearSplash() {
        splashAd = null;
        splashCallback = null;
    }

    public ATSplashAd getSplashAd() {
        return splashAd;
    }

    /**
     * 取消加载超时任务
     */
    public final void cancelTimeout() {
        // Removes every pending message on the handler, loadTimeoutTask included. It also drops
        // the handler, so the next load creates a new one.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
    }

    public boolean isVideoReady() {
        // Returns false when there is no ad object or the SDK returns no status.
        if (rewardVideoAd == null) {
            return false;
        }
        ATAdStatusInfo state = rewardVideoAd.checkAdStatus();
        return state != null && state.isReady();
    }

    @Override
    public void onReward(ATAdInfo entity) {
        if (rewardCallback != null) {
            rewardCallback.onReward(entity);
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        if (rewardCallback != null) {
            rewardCallback.onPlayStart(entity);
        }
        // Loading again as soon as playback starts refills the ad for the next show. Its result
        // reaches the load callback through onRewardedVideoAdLoaded or onRewardedVideoAdFailed.
        if (rewardVideoAd != null) {
            rewardVideoAd.load();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
        // A playback failure goes to the load callback through reportVideoError, not to
        // rewardCallback.
        reportVideoError(error.getFullErrorInfo());
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        if (rewardCallback != null) {
            rewardCallback.onClicked(entity);
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        if (rewardCallback != null) {
            rewardCallback.onClosed(entity);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Cancelling first stops loadTimeoutTask from reporting a second result later.
        cancelTimeout();
        reportVideoReady();
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        cancelTimeout();
        // A failed load while an earlier ad is still ready is reported as ready. Only a real miss
        // goes to GmAdPlugin and the error path.
        if (isVideoReady()) {
            reportVideoReady();
        } else {
            GmAdPlugin.getInstance().onAdError(error);
            reportVideoError(error.getFullErrorInfo());
        }
    }

    public final void reportVideoError(String message) {
        // Always logs, even when no callback is set to receive the message.
        AppLog.error(TAG, "videoError-->" + message);
        if (callback != null) {
            callback.onLoadFailed(message);
        }
    }

    public final void reportVideoReady() {
        if (callback != null) {
            callback.onLoaded(rewardVideoAd);
        }
    }

    /**
     * 构建广告的扩展数据
     *
     * @param atAdInfo 广告信息
     */
    public AdExtra buildExtra(ATAdInfo atAdInfo) {
        AdExtra extra = new AdExtra();
        // A null ad info gives an empty AdExtra. Otherwise id and ad_id both take the placement
        // id, trans_id takes the show id, and cache_md5 takes the stored key or an empty string.
        if (atAdInfo == null) {
            return extra;
        }
        String cacheMd5 = AdManager.getInstance().getVideoCache();
        extra.setId(atAdInfo.getPlacementId());
        extra.setAd_id(atAdInfo.getPlacementId());
        extra.setTrans_id(atAdInfo.getShowId());
        extra.setCache_md5(TextUtils.isEmpty(cacheMd5) ? "" : cacheMd5);
        return extra;
    }

    public AdExtra buildExtraWithContent(ATAdInfo atAdInfo, String componentContent) {
        AdExtra extra = new AdExtra();
        if (atAdInfo == null) {
            return extra;
        }

        String cacheMd5 = AdManager.getInstance().getVideoCache();
        // Fills the full field set. ad_type and source_type carry the same value, as do
        // network_firm_id and network_id.
        extra.setAd_source("9");
        extra.setId(atAdInfo.getPlacementId());
        extra.setAd_id(atAdInfo.getPlacementId());
        extra.setTrans_id(atAdInfo.getShowId());
        extra.setAd_type(String.valueOf(atAdInfo.getAdSourceAdType()));
        extra.setEcpm(String.valueOf(atAdInfo.getEcpm()));
        extra.setNetwork_firm_id(String.valueOf(atAdInfo.getNetworkFirmId()));
        extra.setNetwork_type(atAdInfo.getAdNetworkType());
        extra.setCache_md5(TextUtils.isEmpty(cacheMd5) ? "" : cacheMd5);
        extra.setComponent_content(TextUtils.isEmpty(componentContent) ? "" : componentContent);
        extra.setSource_type(String.valueOf(atAdInfo.getAdSourceAdType()));
        extra.setNetwork_id(String.valueOf(atAdInfo.getNetworkFirmId()));
        return extra;
    }

    /**
     * 缓存广告,记录广告缓存参数
     *
     * @param postId 广告id
     */
    public String cacheAdStatus(String postId) {
        // An empty postId returns an empty string and leaves the stored key unchanged.
        if (TextUtils.isEmpty(postId)) {
            return "";
        }
        // Cleared first, so when no status is found or the check throws, the stored key stays
        // empty and null is returned.
        this.clearVideoCache();
        try {
            ATAdStatusInfo state = ATRewardVideoAutoAd.checkAdStatus(postId);
            if (state != null && state.getATTopAdInfo() != null) {
                // The key is the int stored under started, an underscore, then the MD5 of the top
                // ad info text; for example, started 3 gives 3_ followed by the hash.
                String uuid = Prefs.getInstance().getInt("started", 0) + "_" + Md5Utils.md5(state.getATTopAdInfo().toString());
                Prefs.getInstance().putString("video_cache", uuid);
                return uuid;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public final void clearVideoCache() {
        Prefs.getInstance().putString("video_cache", "");
    }

    public String getVideoCache() {
        /*
         * 整数_md5
         */
        return Prefs.getInstance().getString("video_cache");
    }
}

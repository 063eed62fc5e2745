/*
 * Loads a single native or banner ad into the inner `container` view and sizes that view to fit
 * the ad. Callers set source, type, ad unit id and size through the setters, then call `loadAd`.
 * `loadAd` sends the request to `AdManager`, and both load paths report back through the shared
 * `loadListener`. That listener builds the ad view, attaches it, wires the SDK event listeners and
 * forwards each outcome to `advListener`. On error, close, dislike or `destroy`, the container is
 * emptied and its height set to 0. `container` is only looked up inside `loadAd`, so `destroy`
 * before any load leaves the layout untouched.
 */
package ads.view;

import ads.callback.AdEventListener;
import ads.callback.AdLoadListener;
import ads.sdk.AdManager;
import ads.util.AppHelper;
import ads.util.NativeAdBinder;
import app.activity.GmAdPlugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.example.manhua.R;

public class AdContainerView extends FrameLayout {
    /**
     * Inner host for the ad view. It stays null until `loadAd` runs, which is why every callback
     * checks it before use.
     */
    public FrameLayout container;
    /**
     * Both SDK ad objects are kept so `destroy` can release whichever one was loaded.
     */
    public ATBannerView bannerView;
    public NativeAd nativeAd;

    public String adSource;
    public String adType;
    public String adPost;
    /**
     * Width goes through `dpToPx` before it is applied, so it is a dp value. A value of 0 or less
     * means "use the screen width".
     */
    public float adWidth;
    /**
     * A value of 0 or less lets `loadBanner` derive the height from the width. The native path
     * never reads this field.
     */
    public float adHeight;
    public AdEventListener advListener;


    public AdContainerView(Context context) {
        this(context, null);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.d, this);
    }

    public void loadAd() {
        if (TextUtils.isEmpty(this.adSource) || TextUtils.isEmpty(this.adType) || TextUtils.isEmpty(this.adPost)) {
            // 缺少关键参数，不加载广告
            return;
        }
        // This fallback runs before either path, so `loadBanner`'s ratio and the container width
        // both see a positive width.
        if (this.adWidth <= 0) {
            this.adWidth = AppHelper.getInstance().getScreenWidthDp();
        }
        // The lookup happens here rather than in the constructor. Load callbacks therefore only
        // ever touch a container taken from the current inflated layout.
        this.container = findViewById(R.id.a);
        // adType "1" loads a native ad, "3" a banner; only source "8" is handled
        switch (this.adType) {
            case "1":
                switch (this.adSource) {
                    case "8":
                        loadNative();
                        break;
                }
                break;
            case "3":
                switch (this.adSource) {
                    case "8":
                        loadBanner();
                        break;
                }
                break;
        }
    }

    public final void loadBanner() {
        if (this.adHeight <= 0) {
            // Keeps a 600:90 aspect ratio. For example, a width of 360 gives 360 * 90 / 600 = 54.
            this.adHeight = this.adWidth * 90 / 600;
        }
        // The result comes back asynchronously, through `loadListener.onBannerLoaded` on success
        // or `onError` on failure.
        AdManager.getInstance().loadBannerAd(GmAdPlugin.getInstance().getActivity(), this.adPost, this.adWidth, this.adHeight, this.loadListener);
    }

    public final void loadNative() {
        if (this.adWidth <= 0) {
            this.adWidth = AppHelper.getInstance().getScreenWidthDp();
        }
        // No height is passed here; the real native height is reported later through `onHeight`,
        // after layout.
        AdManager.getInstance().loadNativeAd(GmAdPlugin.getInstance().getActivity(), this.adPost, 1, this.adWidth, this.loadListener);
    }

    public void destroy() {
        // The SDK objects are released before the references are nulled, so a later `loadAd`
        // starts from an empty state.
        if (this.nativeAd != null) this.nativeAd.destory();
        if (this.bannerView != null) this.bannerView.destroy();
        this.nativeAd = null;
        this.bannerView = null;
        if (this.container != null) {
            this.container.removeAllViews();
            // Setting the height to 0 collapses the view so no blank gap remains where the ad was.
            this.container.getLayoutParams().height = 0;
        }
    }

    public void setAdHeight(float adHeight) {
        this.adHeight = adHeight;
    }

    public void setAdPost(String adPost) {
        this.adPost = adPost;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdWidth(float adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdvListener(AdEventListener advListener) {
        this.advListener = advListener;
    }

    /**
     * One instance serves both ad kinds. Only `onNativeLoaded` or `onBannerLoaded` builds the
     * view; the other callbacks only tear down or relay.
     */
    public AdLoadListener loadListener = new AdLoadListener() {
        @Override
        public void onError(int code, String message, String requestId) {
            // A failed load collapses the container just like a close does, then passes the SDK's
            // code and message through unchanged.
            if (container != null) {
                container.removeAllViews();
                container.getLayoutParams().height = 0;
            }
            if (advListener != null) {
                advListener.onError(code, message, requestId);
            }
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onClose() {
            if (container != null) {
                container.removeAllViews();
                container.getLayoutParams().height = 0;
            }
            // A close here carries no ad info, so `onDislike` receives null. The SDK dislike and
            // close paths below pass their own ad info instead.
            if (advListener != null) advListener.onDislike(null);
        }

        @Override
        public void onNativeLoaded(ATNative nativeAdManager) {
            NativeAd nativeAd = nativeAdManager.getNativeAd();
            // A missing container or ad is reported with code 0 and the ad unit id as the request
            // id.
            if (container == null || nativeAd == null) {
                if (advListener != null)
                    advListener.onError(0, "native is avil", adPost);
                return;
            }
            // Kept so `destroy` can call the SDK's release on it.
            AdContainerView.this.nativeAd = nativeAd;
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    if (container != null) {
                        container.removeAllViews();
                        container.getLayoutParams().height = 0;
                    }
                    if (advListener != null) advListener.onDislike(entity);
                }
            });
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    if (advListener != null) advListener.onShow(entity, "9", null);
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    if (advListener != null) advListener.onClick(entity);
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                }
            });
            nativeAd.manualImpressionTrack();
            ATNativeAdView anyThinkNativeAdView = new ATNativeAdView(container.getContext());
            // Inflated with no parent, so the view is not attached until it is added to the SDK
            // wrapper on the next line.
            View myAdView = LayoutInflater.from(container.getContext()).inflate(R.layout.f, null);// 自渲染View
            anyThinkNativeAdView.addView(myAdView);
            // native广告容器宽度
            container.removeAllViews();
            container.addView(anyThinkNativeAdView);
            container.getLayoutParams().width = AppHelper.getInstance().dpToPx(adWidth);
            // The width is fixed from `adWidth`, but the height wraps the content, so the real
            // height is only known after layout.
            container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This listener fires once: it removes itself on the first global layout and reports
            // the measured height in pixels.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (container != null) {
                        int height = container.getMeasuredHeight();
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (advListener != null) advListener.onHeight(height);
                    }
                }
            });
            // If anything in the try block throws, the exception is dropped and `prepare` still
            // runs, with `prepareExInfo` possibly still null.
            ATNativePrepareExInfo prepareExInfo = null;
            try {
                prepareExInfo = new ATNativePrepareExInfo();
                // Express ads are drawn by the SDK with no custom view. Other ads first have their
                // material bound into `myAdView`, which is then handed to the SDK.
                if (nativeAd.isNativeExpress()) {
                    // 模版渲染
                    nativeAd.renderAdContainer(anyThinkNativeAdView, null);

                } else {
                    // 自渲染
                    NativeAdBinder.bindNativeAd(AdContainerView.this.getContext(), nativeAd.getAdMaterial(), myAdView, prepareExInfo);
                    nativeAd.renderAdContainer(anyThinkNativeAdView, myAdView);
                }
            } catch (Exception ignored) {
            }
            // 调用prepare方法，准备广告物料数据
            nativeAd.prepare(anyThinkNativeAdView, prepareExInfo);
            // `onSuccess` is reported once `prepare` returns, whichever render branch ran.
            if (advListener != null) advListener.onSuccess();
        }

        @Override
        public void onBannerLoaded(ATBannerView atBannerView) {
            if (container == null || atBannerView == null) {
                if (advListener != null)
                    advListener.onError(0, "ViewGroup is avil", adPost);
                return;
            }
            // Kept so `destroy` can release the banner.
            AdContainerView.this.bannerView = atBannerView;
            // The banner has already loaded, so this listener's `onBannerLoaded` has nothing to
            // do. Later failures, clicks, impressions and closes are relayed to `advListener`.
            bannerView.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    // The SDK's error code is converted to an int through `AppHelper.parseInt`,
                    // and the ad unit id stands in for the request id.
                    if (advListener != null)
                        advListener.onError(AppHelper.getInstance().parseInt(adError.getCode()), adError.getDesc(), adPost);
                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {
                    if (advListener != null)
                        advListener.onClick(atAdInfo);
                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {
                    if (advListener != null) advListener.onShow(atAdInfo, "9", null);
                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {
                    if (container != null) {
                        container.removeAllViews();
                        container.getLayoutParams().height = 0;
                    }
                    if (advListener != null)
                        advListener.onDislike(atAdInfo);
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {
                }
            });
            // Unlike the native path, the height-reporting listener is registered before the
            // banner is added. The first layout after the add then reports the banner's measured
            // height.
            container.removeAllViews();
            container.getLayoutParams().width = AppHelper.getInstance().dpToPx(adWidth);
            container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (container != null) {
                        int height = container.getMeasuredHeight();
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (advListener != null) advListener.onHeight(height);
                    }
                }
            });
            container.addView(bannerView);
            if (advListener != null) advListener.onSuccess();
        }
    };


}

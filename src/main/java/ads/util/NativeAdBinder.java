/*
 * Fills a native ad layout from an ATNativeMaterial and registers its pieces on an
 * ATNativePrepareInfo for the ad SDK. Title, description, icon, call to action, media, logo, ad
 * source and shake area are handled in turn. Each child view is shown when the material has data
 * for it and hidden otherwise, and the tappable ones are gathered into one click list handed over
 * at the end. The media area is sized from the main image's aspect ratio relative to the screen
 * width.
 */
package ads.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.example.manhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告视图绑定
 */
public abstract class NativeAdBinder {

    /**
     * nativeAdView must be a ViewGroup because it is cast when the custom button is added. Every
     * looked-up view except the shake container is used without a null check, so the layout must
     * contain them all.
     */
    public static void bindNativeAd(Context context, ATNativeMaterial nativeMaterial, View nativeAdView, ATNativePrepareInfo nativePrepareInfo) {
        int padding = dp2px(context, 5);
        nativeAdView.setPadding(padding, padding, padding, padding);

        TextView titleView = nativeAdView.findViewById(R.id.l);
        TextView contentView = nativeAdView.findViewById(R.id.e);
        TextView callToActionView = nativeAdView.findViewById(R.id.h);
        TextView adFromView = nativeAdView.findViewById(R.id.f);
        FrameLayout iconAdContainer = nativeAdView.findViewById(R.id.g);
        FrameLayout videoContainer = nativeAdView.findViewById(R.id.d);
        ATNativeImageView adChoiceIcon = nativeAdView.findViewById(R.id.i);
        View closeButton = nativeAdView.findViewById(R.id.c);
        FrameLayout shakeAdContainer = nativeAdView.findViewById(R.id.k);
        FrameLayout logoLayout = nativeAdView.findViewById(R.id.j);

        //准备取出的元素
        ATNativePrepareInfo prepareInfo = nativePrepareInfo == null ? new ATNativePrepareInfo() : nativePrepareInfo;

        //可点击view
        List<View> clickViewList = new ArrayList<>();

        //标题
        String title = nativeMaterial.getTitle();
        // Pattern repeated for each text part: set the text, register it with prepareInfo, make it
        // clickable and show it. When there is no text the view is set to GONE so it takes no
        // space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            prepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        //描述
        String content = nativeMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            prepareInfo.setDescView(contentView);
            clickViewList.add(contentView);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        //icon
        View adIconView = nativeMaterial.getAdIconView();
        String iconImageUrl = nativeMaterial.getIconImageUrl();

        // Created on every call but attached only in the URL branch.
        ATNativeImageView iconImageView = new ATNativeImageView(context);
        // Clearing first keeps a rebound, recycled layout from stacking icons.
        iconAdContainer.removeAllViews();
        if (adIconView != null) {
            //自渲染的icon
            iconAdContainer.addView(adIconView);
            prepareInfo.setIconView(adIconView);
            clickViewList.add(adIconView);
            iconAdContainer.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            iconAdContainer.addView(iconImageView);
            iconImageView.setImage(iconImageUrl);
            prepareInfo.setIconView(iconImageView);
            clickViewList.add(iconImageView);
            iconAdContainer.setVisibility(View.VISIBLE);
        } else {
            //不展示
            iconAdContainer.setVisibility(View.INVISIBLE);
        }

        //calltoaction
        String ctaString = nativeMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(ctaString)) {
            callToActionView.setText(ctaString);
            prepareInfo.setCtaView(callToActionView);
            clickViewList.add(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
        } else {
            callToActionView.setVisibility(View.GONE);
        }

        //自渲染的calltoaction
        ViewGroup contentLayout = (ViewGroup) nativeAdView;
        View customCtaView = nativeMaterial.getCallToActionButton();
        // The SDK-supplied button is added to the root with the text button's layout params. The
        // text view is made INVISIBLE so it keeps its slot, and it stays registered as the CTA
        // view.
        if (customCtaView != null) {
            contentLayout.addView(customCtaView, callToActionView.getLayoutParams());
            customCtaView.setVisibility(View.VISIBLE);

            callToActionView.setVisibility(View.INVISIBLE);
        }

        //media view
        View mediaView = nativeMaterial.getAdMediaView(videoContainer);
        int mainImageHeight = nativeMaterial.getMainImageHeight();
        int mainImageWidth = nativeMaterial.getMainImageWidth();

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int cardMaxWidth = screenWidth - dp2px(context, 10);

        int videoWidth;
        int videoHeight;
        FrameLayout.LayoutParams adContainerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unknown, square or portrait sizes fall back to the full width at a 1024:600 ratio.
        // Example: a 1080 px screen at density 3 gives cardMaxWidth 1050 and height 1050*600/1024
        // = 615. A 1280x720 image instead gives 720*1050/1280 = 590.
        if (mainImageWidth <= 0 || mainImageHeight <= 0 || mainImageWidth <= mainImageHeight) {
            videoWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            videoHeight = cardMaxWidth * 600 / 1024;
        } else {
            videoHeight = mainImageHeight * cardMaxWidth / mainImageWidth;
            videoWidth = cardMaxWidth;
        }
        adContainerLp.width = videoWidth;
        adContainerLp.height = videoHeight;

        videoContainer.removeAllViews();
        if (mediaView != null) {
            // The SDK may return a view that is already attached, and addView throws
            // IllegalStateException for a view that still has a parent.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            adContainerLp.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(adContainerLp);
            videoContainer.addView(mediaView, adContainerLp);
            // The media view is made clickable but is not registered through setMainImageView;
            // only the image branch below does that.
            clickViewList.add(mediaView);
            videoContainer.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(nativeMaterial.getMainImageUrl())) {
            //添加大图
            ATNativeImageView mainImageView = new ATNativeImageView(context);
            mainImageView.setImage(nativeMaterial.getMainImageUrl());
            mainImageView.setLayoutParams(adContainerLp);
            videoContainer.addView(mainImageView, adContainerLp);

            prepareInfo.setMainImageView(mainImageView);
            clickViewList.add(mainImageView);
            videoContainer.setVisibility(View.VISIBLE);
        } else {
            //不展示
            videoContainer.removeAllViews();
            videoContainer.setVisibility(View.GONE);
        }

        //logo
        View logoView = nativeMaterial.getAdLogoView();
        // When the SDK supplies a logo view, adChoiceIcon is left exactly as it was.
        if (logoView != null) {
            logoLayout.setVisibility(View.VISIBLE);
            logoLayout.removeAllViews();
            logoLayout.addView(logoView);
        } else {
            logoLayout.setVisibility(View.GONE);
            //adchoice
            String adChoiceIconUrl = nativeMaterial.getAdChoiceIconUrl();
            Bitmap logo = nativeMaterial.getAdLogo();
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                adChoiceIcon.setImage(adChoiceIconUrl);
                prepareInfo.setAdLogoView(adChoiceIcon);
                adChoiceIcon.setVisibility(View.VISIBLE);
            } else if (logo != null) {
                adChoiceIcon.setImageBitmap(logo);
                adChoiceIcon.setVisibility(View.VISIBLE);
            } else {
                //隐藏adchoice
                adChoiceIcon.setImageBitmap(null);
                adChoiceIcon.setVisibility(View.GONE);
            }
        }

        //AdFrom 广告来源
        String adfrom = nativeMaterial.getAdFrom();
        if (!TextUtils.isEmpty(adfrom)) {
            adFromView.setText(adfrom);
            adFromView.setVisibility(View.VISIBLE);
        } else {
            adFromView.setVisibility(View.GONE);
        }

        // Registered even when hidden because there is no source text.
        prepareInfo.setAdFromView(adFromView);

        //摇一摇区域
        int shakeWidth = dp2px(context, 100);
        int shakeHeight = shakeWidth;
        // The dismiss callback is a no-op, so nothing here reacts when the shake view is
        // dismissed.
        View shakeView = nativeMaterial.getShakeView(shakeWidth, shakeHeight, new ATShakeViewListener() {
            @Override
            public void onDismiss() {
            }
        });
        // With no shake view the container is left untouched rather than hidden.
        if (shakeView != null && shakeAdContainer != null) {
            shakeAdContainer.setVisibility(View.VISIBLE);
            shakeAdContainer.removeAllViews();
            FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(shakeWidth, shakeHeight);
            flLp.gravity = Gravity.CENTER;
            shakeAdContainer.addView(shakeView, flLp);
        }

        //adchoice view
        FrameLayout.LayoutParams choiceLp = new FrameLayout.LayoutParams(dp2px(context, 40), dp2px(context, 10));
        choiceLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        prepareInfo.setChoiceViewLayoutParams(choiceLp);

        //closeview
        prepareInfo.setCloseView(closeButton);

        prepareInfo.setClickViewList(clickViewList);

        // Only the extended info type gets a creative click list, and it always holds the text CTA
        // view, even when that view is hidden or INVISIBLE.
        if (prepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViewList = new ArrayList<>();
            creativeClickViewList.add(callToActionView);
            ((ATNativePrepareExInfo) prepareInfo).setCreativeClickViewList(creativeClickViewList);
        }
    }

    /**
     * Same round-to-nearest as AppHelper.dpToPx, but it uses the given context.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dpValue + 0.5f);
    }
}

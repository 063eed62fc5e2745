/*
 * Shows a full-screen splash ad. onCreate makes the layout extend behind a transparent status bar,
 * then either shows a cached ad that is already ready or loads one by the intent's id and scene,
 * with "9" as the default scene. SDK callbacks end the screen: an error or timeout reports a
 * failure and finishes, a close finishes, and a click sets isClicked. finish reports a Status when
 * an ad was shown or the build is debug, otherwise null, and flushes the session. The back key is
 * consumed, so only the ad flow can close the screen.
 */
package com.example.manhua.java.expand.widgets;

import ads.callback.SplashAdCallback;

import ads.sdk.AdManager;
import ads.sdk.RewardLauncher;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.splashad.api.ATSplashAd;
import com.example.manhua.App;
import com.example.manhua.R;
import com.example.manhua.java.expand.bean.Status;

public class SplashActivity extends AppCompatActivity implements SplashAdCallback {
    public FrameLayout adContainer;
    public String postId;
    /**
     * True only after an ad has actually been placed in the container.
     */
    public boolean hasShown = false;
    public boolean isClicked = false;

    @Override
    public void onError(int errorType, String message, String source) {
        RewardLauncher.getInstance().onAdLoadFailed(0, message, postId);
        finish();
    }

    /**
     * Called both directly from onCreate for a cached ad and by the loader. A missing container or
     * ad closes the screen, which reports null unless the build is debug.
     */
    @Override
    public void onLoaded(ATSplashAd ad){
        if (isFinishing()) {
            // 如果Activity已经结束了，则不再执行后续操作
            return;
        }
        if (adContainer != null && ad != null) {
            hasShown = true;
            // Clears earlier children so the ad view is the container's only child.
            adContainer.removeAllViews();
            ad.show(this, adContainer);
            RewardLauncher.getInstance().onSuccess();
        } else {
            onClose();
        }
    }

    @Override
    public void onShow() {
        // Scene "9" is hard-coded here, matching the default scene used when loading; no ad info
        // or content is passed.
        RewardLauncher.getInstance().onAdShown(null, "9", null);
    }

    @Override
    public void onTimeout() {
        RewardLauncher.getInstance().onAdLoadFailed(0, "TimeOut", postId);
        finish();
    }

    @Override
    public void onClick() {
        isClicked = true;
        RewardLauncher.getInstance().onAdClicked(null);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // The first back press is consumed with no action, so the user cannot leave the splash
        // screen.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
        setTranslucentStatus(true);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The content is laid out behind the status bar, which is then drawn transparent;
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Paired with setEnabled(false) in finish.
        RewardLauncher.getInstance().setEnabled(true);
        adContainer = findViewById(R.id.a);
        ATSplashAd splashAd = AdManager.getInstance().getSplashAd();
        // A cached ready ad only needs the callback attached; postId is then never read from the
        // intent, so it stays null in reports. One still loading is awaited through loadSplashAd.
        if(splashAd!=null && splashAd.isAdReady()){
            AdManager.getInstance().setSplashCallback(this);
            onLoaded(splashAd);
        }else {
            postId = getIntent().getStringExtra("id");
            String scene=getIntent().getStringExtra("scene");
            // The scene falls back to "9" when the intent carries none or an empty one.
            AdManager.getInstance().loadSplashAd(postId, TextUtils.isEmpty(scene)?"9" : scene,this);
        }
    }

    /**
     * Sets or clears only the translucent-status bit in the window attributes, then reapplies
     * them.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
        RewardLauncher.getInstance().setEnabled(false);
        // Unlike the reward screen, the splash Status carries only the id and the click flag; in
        // debug builds is_click is always "1".
        if (App.getInstance().isDebug() || hasShown) {
            Status status = new Status();
            status.setPostid(postId);
            status.setIs_click(App.getInstance().isDebug() || isClicked ? "1" : "0");
            RewardLauncher.getInstance().getOrCreateSession().report(status);
        } else {
            RewardLauncher.getInstance().getOrCreateSession().report(null);
        }
        // 立即上报所有事件
        RewardLauncher.getInstance().getOrCreateSession().flush();
    }
}

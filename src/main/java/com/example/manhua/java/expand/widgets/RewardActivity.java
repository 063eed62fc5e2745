/*
 * Runs a reward video ad. readIntent stores the parameters and calls playAd, which takes one of
 * three paths: an error for an empty id, an immediate verified reward in dev mode unless the scene
 * is "10", or otherwise a load through AdManager with this activity as the load callback. onLoaded
 * shows the video only once, guarded by isShowing, and the playback callbacks record ecpm, source
 * type, reward and click. The activity also listens to every activity's lifecycle and keeps the
 * most recently created one in currentActivity, which is where tips are drawn and ad content is
 * read. finish reports a Status, or null, to the RewardLauncher session and flushes it.
 */
package com.example.manhua.java.expand.widgets;

import ads.callback.RewardLoadCallback;
import ads.callback.RewardVideoListener;

import ads.sdk.AdManager;
import ads.sdk.RewardLauncher;
import ads.sdk.TipManager;

import ads.util.AdUtils;
import ads.util.AppLog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.example.manhua.App;
import com.example.manhua.R;
import com.example.manhua.java.expand.bean.Status;
import com.kwad.sdk.api.proxy.BaseProxyActivity;
import com.qq.e.ads.ADActivity;

public class RewardActivity extends Activity implements Application.ActivityLifecycleCallbacks , RewardVideoListener, RewardLoadCallback {

    public Activity currentActivity;
    public String tips;
    public String postId;
    public String  scene;
    /**
     * Written into every report as the ad source; nothing in this class changes it.
     */
    public  String adSource="8";
    public int delaySecond;
    public int gravity;
    public TextView closeButton;
    public RequstView requestView;
    /**
     * Set once a loaded ad starts showing. It blocks a second onLoaded from showing again and
     * makes showError do nothing, and readIntent resets it.
     */
    public boolean isShowing;
    public int adSourceType;
    public boolean isRewarded = false;
    public boolean isClicked = false;
    public boolean hasError = false;
    public double ecpm = 0.0;

    /**
     * Any source type other than 1 counts as rewarded on close, and ecpm is overwritten from the
     * closing info. Type 1 keeps what earlier callbacks set. finish then triggers the report.
     */
    @Override
    public void onClosed(ATAdInfo atAdInfo) {
        if (atAdInfo.getAdSourceAdType() != 1) {
            isRewarded = true;
            ecpm = atAdInfo.getEcpm();
        }
        TipManager.getInstance().cancelAndDismiss(currentActivity);
        finish();
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        isRewarded = true;
        AppLog.debug("AdTopManager","onRewardVerify-->ecpm:"+ecpm);
        // Keeps the ecpm already set by onPlayStart; for example, 12.5 from play start stays, and
        // only a value still 0 is filled from this info.
        if (ecpm == 0) {
            ecpm = atAdInfo.getEcpm();
        }
        RewardLauncher.getInstance().onRewardVerified(atAdInfo);
    }

    @Override
    public void onAdLoadFailed(int errorType, String message, String source) {

    }

    @Override
    public void onClicked(ATAdInfo info) {
        isClicked = true;
        RewardLauncher.getInstance().onAdClicked(info);
    }

    /**
     * The default handling finishes the activity, which runs the finish override below and so
     * reports.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * INVISIBLE hides the close button but keeps its space; only showError makes it visible again.
     */
    public void showLoading(String message){
        if(requestView!=null){
            requestView.showLoading(message);
        }
        if(closeButton!=null){
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoaded(ATRewardVideoAd atRewardVideoAd) {
        AppLog.debug("AdTopManager","onVideoSuccess-->isShowing:"+isShowing);
        if (isShowing) {
            return;
        }
        // The flag is set before the show call, so a repeated load callback returns early instead
        // of showing a second video.
        isShowing = true;
        RewardLauncher.getInstance().onSuccess();
        AdManager.getInstance().cacheAdStatus(this.postId);
        // 显示激励视频广告
        AdManager.getInstance().showRewardVideo(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a);
        requestView = findViewById(R.id.b);
        closeButton = findViewById(R.id.o);
        closeButton.setText("关闭");
        // Paired with setEnabled(false) in finish.
        RewardLauncher.getInstance().setEnabled(true);
        // Registered here and unregistered in finish() or onDestroy(), so currentActivity follows
        // whatever activity opens while this one is alive.
        getApplication().registerActivityLifecycleCallbacks(this);
        isShowing = false;
        // The ad flow starts straight away from the launching intent.
        readIntent(getIntent());
    }

    @Override
    public void onDestroy(){
        TipManager.getInstance().cancelAndDismiss(this.currentActivity);
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        // Callbacks are cleared only after the tip is dismissed and the lifecycle listener is
        // removed.
        AdManager.getInstance().clearCallbacks();
    }

    /**
     * A full Status is reported only in debug builds or once isRewarded is set. For example, in a
     * non-debug build an ad that started playing and was not clicked reports is_click "0", while a
     * build that never reached playback reports null. Flushing comes last so the report is sent
     * immediately.
     */
    public void finish(){
        super.finish();
        getApplication().unregisterActivityLifecycleCallbacks(this);
        RewardLauncher.getInstance().setEnabled(false);
        if (App.getInstance().isDebug() || isRewarded){
            Status status = new Status();
            status.setPostid(postId);
            status.setAd_source(this.adSource);
            status.setIs_click(App.getInstance().isDebug() || isClicked ? "1" : "0");
            // Concatenation gives the double's text form, such as "0.0".
            status.setEcpm(ecpm + "");
            status.setAd_source_type(adSourceType + "");
            RewardLauncher.getInstance().getOrCreateSession().report(status);
        }else {
            RewardLauncher.getInstance().getOrCreateSession().report(null);
        }
        // 立即上报所有事件
        RewardLauncher.getInstance().getOrCreateSession().flush();
    }

    /**
     * Rereads the parameters and replays in the same instance; readIntent resets isShowing so a
     * new ad can show.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Only the first press is handled, so a held key does not call onBackPressed repeatedly.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            onBackPressed();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    /**
     * Every branch assigns the same thing, so any newly created activity, including the ad
     * activities the SDKs open over this screen, becomes the target for tips and content
     * extraction.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState){
        if (activity instanceof BaseProxyActivity) { //快手联盟的Activity
            currentActivity = activity;
        } else if (activity instanceof ADActivity) { //优量汇SDK的Activity
            currentActivity = activity;
        } else if (activity instanceof GenerateProxyActivity) { //穿山甲SDK的Activity
            currentActivity = activity;
        } else{ //其他Activity
            currentActivity = activity;
        }
    }

    public void onActivityDestroyed(Activity activity){

    }

    public void onActivityPaused(Activity activity){

    }

    public void onActivityResumed(Activity activity){

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState){

    }

    public void onActivityStarted(Activity activity){
    }

    public void onActivityStopped(Activity activity){

    }

    public void onShow() {

    }

    /**
     * A load failure goes to the error screen unless an ad is already showing.
     */
    @Override
    public void onLoadFailed(String message) {
        showError(message);
    }

    /**
     * isRewarded is set as soon as playback starts, so finish reports a full Status even when the
     * user closes the video early. A tip is drawn over currentActivity only when the intent
     * supplied non-empty tips, using its gravity and delay.
     */
    @Override
    public void onPlayStart(ATAdInfo atAdInfo) {
        AppLog.debug("AdTopManager","onShow-->adCode:"+this.postId+",scene:"+scene);
        ecpm = atAdInfo.getEcpm();
        adSourceType = atAdInfo.getAdSourceAdType();
        isRewarded = true;
        if (!TextUtils.isEmpty(tips)) {
            TipManager.getInstance().showTip(currentActivity, gravity, delaySecond, tips);
        }
        RewardLauncher.getInstance().onAdShown(atAdInfo, scene, AdUtils.extractAdContent(currentActivity));
    }

    /**
     * Does nothing once an ad is showing. Otherwise it marks the error, dismisses any tip, shows
     * the message and reveals a close button whose click finishes the activity and reports.
     */
    public void showError(String message){
        AppLog.error("AdTopManager","error-->isShowing:"+isShowing+",error:"+message);
        if (isShowing) {
            return;
        }
        hasError = true;
        // 开发模式且场景不是10
        if(App.getInstance().isDevMode() && !TextUtils.equals("10",scene) ){
            RewardLauncher.getInstance().onAdLoadFailed(0, message, postId);
        }
        TipManager.getInstance().cancelAndDismiss(this.currentActivity);
        if(requestView!=null){
            requestView.showError(message);
        }
        if(closeButton!=null){
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Reads the extras "scene", "id", "tips", "delaySecond" and "gravity"; a missing int extra
     * becomes 0.
     */
    public final void readIntent(Intent intent){
        scene=intent.getStringExtra("scene");
        postId=intent.getStringExtra("id");
        tips=intent.getStringExtra("tips");
        delaySecond=intent.getIntExtra("delaySecond",0);
        gravity=intent.getIntExtra("gravity",0);
        isShowing = false;
        playAd();
    }
    
    public final void loadAd(String adCode){
        showLoading("请稍等...");
        // 加载广告
        AdManager.getInstance().loadRewardVideo(adCode, this);
    }    

    /**
     * In the dev-mode branch the error screen appears first, because isShowing is still false, and
     * then the reward is granted with ecpm 0, source type 1 and null ad info, so finish later
     * sends a full report.
     */
    public final void playAd() {
        AppLog.debug("AdTopManager","readyPlay-->adCode:"+this.postId+",scene:"+scene);
        if(TextUtils.isEmpty(postId)){
            showError("adPost is avail "+this.postId);
        } else if(App.getInstance().isDevMode() && !TextUtils.equals("10",scene)){ // 开发模式且场景不是10
            showError("develop skip");
            isRewarded = true;
            ecpm = 0;
            adSourceType = 1;
            RewardLauncher.getInstance().onRewardVerified(null);
        } else {
            // The per-attempt flags are cleared before each real load, so a replay from
            // onNewIntent starts fresh.
            hasError = false;
            isClicked = false;
            loadAd(postId);
        }
    }

}

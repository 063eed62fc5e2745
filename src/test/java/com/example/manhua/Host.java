package com.example.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ads.sdk.AdManager;
import ads.sdk.RewardLauncher;
import ads.sdk.TipManager;
import ads.util.AppHelper;
import app.activity.GmAdPlugin;

import com.anythink.core.api.ATSDK;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.qq.e.ads.ADActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.time.Duration;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does and plays Android's part for the tests: the singletons that
 * outlive one test are reset, and each activity the app starts is launched.
 */
public final class Host {

    public static ActivityController<MainActivity> main;

    private Host() {
    }

    public static MainActivity start() {
        // These statics outlive a single test; clearing them before MainActivity is built makes
        // each test start with an uninitialised SDK and fresh singletons.
        GmAdPlugin.instance = null;
        GmAdPlugin.channel = null;
        GmAdPlugin.tips = null;
        GmAdPlugin.activity = null;
        AdManager.instance = null;
        RewardLauncher.instance = null;
        TipManager.instance = null;
        AppHelper.instance = null;
        ATSDK.initialized = false;
        ATSDK.started = false;
        ATSDK.appId = null;
        ATSDK.appKey = null;
        ATSDK.channel = null;
        ATSDK.filterNetworkFirmIds.clear();
        ATRewardVideoAd.LAST_LOADED.clear();
        ADActivity.SHOWING.clear();
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    public static DartExecutor dart() {
        return App.getInstance().getFlutterEngine().getDartExecutor();
    }

    /** Launches the activity that the app started last, or returns null when it started none. */
    public static Activity launchNext() {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        // An intent that names no component is not launched and yields null, as does having no
        // pending start.
        return intent == null || intent.getComponent() == null ? null : launch(intent).get();
    }

    /** Builds the activity that the intent names and takes it to resumed, as Android does. */
    public static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Dart map from key, value pairs. */
    public static HashMap<String, Object> args(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Keys sit at even indexes and must be Strings; an odd count throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void idle(long millis) {
        // Advances the main looper clock by millis and runs the tasks that fall due; 0 runs only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

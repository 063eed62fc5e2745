package ads.sdk;

import ads.callback.AdEventListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.activity.GmAdPlugin;
import app.func.ResultCallback;

import com.anythink.core.api.ATAdInfo;
import com.example.manhua.App;
import com.example.manhua.java.expand.bean.Status;
import com.example.manhua.java.expand.widgets.RewardActivity;
import com.example.manhua.java.expand.widgets.SplashActivity;

/**
 * Opens the reward and splash ad screens and passes their events to the listener of the current
 * show; the screen's outcome goes to the close callback when its session is flushed.
 */
public final class RewardLauncher {

    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads.
     */
    public static volatile RewardLauncher instance;

    public static RewardLauncher getInstance() {
        if (instance == null) {
            synchronized (RewardLauncher.class) {
                if (instance == null) {
                    instance = new RewardLauncher();
                }
            }
        }
        return instance;
    }

    public AdEventListener listener;
    public ResultCallback<Status> closeCallback;
    public boolean enabled;
    public Session session;

    /**
     * Replaces the listener before the screen starts, so events of an earlier show still arriving
     * reach the new listener while enabled.
     */
    public RewardLauncher showRewardAd(String id, String scene, String tips, int gravity, int delaySecond, AdEventListener listener) {
        this.listener = listener;
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("scene", scene);
        intent.putExtra("tips", tips);
        intent.putExtra("gravity", gravity);
        intent.putExtra("delaySecond", delaySecond);
        startScreen(RewardActivity.class, intent);
        return this;
    }

    public RewardLauncher showSplashAd(String id, String scene, AdEventListener listener) {
        this.listener = listener;
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("scene", scene);
        // A splash screen gets only id and scene.
        startScreen(SplashActivity.class, intent);
        return this;
    }

    /**
     * Kept for the show just started; flushing its session hands the outcome to it once.
     */
    public RewardLauncher setCloseCallback(ResultCallback<Status> callback) {
        // A second call before the flush replaces the first callback, which is then never called.
        this.closeCallback = callback;
        return this;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The ad screens turn this on while they are open; events arriving while it is off are dropped.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Created lazily; the same object is returned until its own flush clears it.
     */
    public Session getOrCreateSession() {
        if (session == null) {
            session = new Session();
        }
        return session;
    }

    public void onSuccess() {
        // Every forward checks both conditions: the event is dropped while disabled or while no
        // listener is set.
        if (enabled && listener != null) {
            listener.onSuccess();
        }
    }

    public void onAdShown(ATAdInfo info, String scene, String content) {
        if (enabled && listener != null) {
            listener.onShow(info, scene, content);
        }
    }

    public void onAdClicked(ATAdInfo info) {
        if (enabled && listener != null) {
            listener.onClick(info);
        }
    }

    public void onRewardVerified(ATAdInfo info) {
        if (enabled && listener != null) {
            listener.onReward(info);
        }
    }

    public void onAdLoadFailed(int code, String message, String id) {
        if (enabled && listener != null) {
            listener.onError(code, message, id);
        }
    }

    /**
     * Starts from the plugin's activity while it is alive, otherwise from the application context
     * in a new task.
     */
    private void startScreen(Class<? extends Activity> screen, Intent intent) {
        Activity activity = GmAdPlugin.getInstance().getActivity();
        // A finishing activity is passed over as if it were absent.
        if (activity != null && !activity.isFinishing()) {
            intent.setClass(activity, screen);
            activity.startActivity(intent);
        } else {
            Context context = App.getInstance().getContext();
            intent.setClass(context, screen);
            // Starting an activity from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The outcome of one ad screen: report keeps the status given (or null), flush hands it to the
     * close callback once and ends the session.
     */
    public class Session {
        public Status status;

        public void report(Status status) {
            this.status = status;
        }

        public void flush() {
            // Only the current session clears the field; an older session's flush still takes the
            // close callback.
            if (session == this) {
                session = null;
            }
            ResultCallback<Status> callback = closeCallback;
            // Cleared before the call, so a callback that flushes again is not called twice.
            // Status is null when nothing was reported.
            closeCallback = null;
            if (callback != null) {
                callback.call(status);
            }
        }
    }
}

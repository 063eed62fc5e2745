/*
 * Shows tip messages either as a bottom toast or as a countdown view added to an activity's decor
 * view, and repeats the last toast tip on a main-thread Handler. showText and showByKind record
 * what they showed (text or kind) and reschedule repeatTask, which calls back into them, so a tip
 * keeps repeating until cancelAndDismiss removes the task. Countdown views carry R.id.tip_view so
 * removeTipView can find them. dismiss uses the stored activity, or else the one from GmAdPlugin.
 */
package ads.sdk;

import com.example.manhua.App;
import com.example.manhua.R;
import com.example.manhua.java.expand.bean.Tips;

import ads.util.AppHelper;
import ads.view.CompactCountdownView;
import ads.view.CountdownView;
import ads.view.DefaultCountdownView;
import app.activity.GmAdPlugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class TipManager {

    public static volatile TipManager instance;

    public static TipManager getInstance() {
        if (instance == null) {
            synchronized (TipManager.class) {
                if (instance == null) {
                    instance = new TipManager();
                }
            }
        }
        return instance;
    }

    public TipManager() {
        // Uses the main looper, so repeatTask and its toasts run on the UI thread whichever thread
        // first calls getInstance.
        handler = new Handler(Looper.getMainLooper());
    }

    public final Handler handler;
    /**
     * The last activity passed to addTipView; dismiss uses it and then clears it.
     */
    public Activity activity;
    public Toast toast;
    /**
     * The Toast and tipView are built once and reused for every later toast.
     */
    public TextView tipView;
    /**
     * text and kind decide what repeatTask shows: non-empty text takes precedence, otherwise kind
     * is used.
     */
    public String text;
    public String kind;

    // 定时重复显示上一次的提示
    public Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // showText sets text and showByKind sets it to null, so whichever ran last decides
            // what repeats.
            if (!TextUtils.isEmpty(text)) {
                showText(text);
            } else {
                showByKind(kind);
            }
        }
    };

    /**
     * 取消并销毁视图
     *
     * @param act activity
     */
    public void cancelAndDismiss(Activity act) {
        // The one path that stops repeatTask without posting it again; dismiss leaves it
        // scheduled.
        if (handler != null && repeatTask != null) {
            handler.removeCallbacks(repeatTask);
        }
        removeTipView(act);
    }

    /**
     * 消除视图
     */
    public void dismiss() {
        if (activity != null) {
            removeTipView(activity);
        } else {
            removeTipView(GmAdPlugin.getInstance().getActivity());
        }
        activity = null;
    }

    public void removeTipView(Activity act) {
        // Errors during removal are swallowed, which leaves any view in place.
        try {
            if (act != null) {
                ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView();
                View child = decorView.findViewById(R.id.tip_view);
                if (child != null) {
                    decorView.removeView(child);
                }
            }
        } catch (Throwable e) {
        }
    }

    public final void showBottomToast(Context context, String showText) {
        // Always asks for Gravity.BOTTOM, but showToast keeps the gravity of the first toast it
        // built.
        showToast(showText, Gravity.BOTTOM);
    }

    public void showTip(Activity activity, int tipType, int remainSecond, String text) {
        // Positive types go to the countdown view and all others to the toast. A positive type
        // other than 1 or 2 adds nothing, because addTipView builds only those two.
        if (tipType > 0) {
            addTipView(activity, tipType, remainSecond, text);
        } else {
            showText(text);
        }
    }

    /**
     * Stores the text so repeatTask can show it again; each call replaces a pending repeat with a
     * new 5000 ms one.
     */
    public void showText(String showText) {
        text = showText;
        showBottomToast(App.getInstance().getContext(), text);
        if (handler != null) {
            handler.removeCallbacks(repeatTask);
            handler.postDelayed(repeatTask, 5000);
        }
    }

    public void showByKind(String type) {
        final Tips tips = GmAdPlugin.getInstance().getTips();
        // Runs only when tips exist with offon "1" and type is non-empty. kind is stored before
        // the text checks, so an unknown type or an empty text still updates kind but shows
        // nothing and schedules no repeat.
        if (!TextUtils.isEmpty(type) && tips != null && "1".equals(tips.getOffon())) {
            kind = type;
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(tips.getVip_txt())) {
                    return;
                }
                showBottomToast(App.getInstance().getContext(), tips.getVip_txt());
            } else if ("2".equals(type)) {
                if (TextUtils.isEmpty(tips.getAssist_txt())) {
                    return;
                }
                showBottomToast(App.getInstance().getContext(), tips.getAssist_txt());
            } else if ("3".equals(type)) {
                if (TextUtils.isEmpty(tips.getSkin_txt())) {
                    return;
                }
                showBottomToast(App.getInstance().getContext(), tips.getSkin_txt());
            } else {
                return;
            }
            // Cleared so that repeatTask falls through to showByKind with the stored kind.
            text = null;
            if (handler != null) {
                handler.removeCallbacks(repeatTask);
                // The repeat delay is show_second plus 3 seconds; for example, "2" gives (2 + 3) *
                // 1000 = 5000 ms.
                handler.postDelayed(repeatTask, (AppHelper.getInstance().parseInt(tips.getShow_second()) + 3) * 1000);
            }
        }
    }

    /**
     * Toast tips
     *
     * @param showText 内容
     * @param gravity  显示位置
     */
    public final void showToast(String showText, int gravity) {
        if (tipView == null) {
            toast = new Toast(App.getInstance().getContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // The gravity and the 88 dp offset are fixed when the toast is first built.
            toast.setGravity(gravity, 0, AppHelper.getInstance().dpToPx(88));
            View toastView = View.inflate(App.getInstance().getContext(), R.layout.tip_toast, null);
            tipView = toastView.findViewById(R.id.tip_text);
            toast.setView(toastView);
        }
        if (!TextUtils.isEmpty(showText)) {
            tipView.setText(AppHelper.getInstance().fromHtml(showText));
        } else {
            // Empty text shows the literal word null.
            tipView.setText("null");
        }
        toast.show();
    }

    public void addTipView(Activity activity, final int type, int delaySeconds, String tipText) {

        if (TextUtils.isEmpty(tipText)) {
            return;
        }

        if (activity != null && !activity.isFinishing()) {
            this.activity = activity;
            removeTipView(activity);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // removeTipView swallows errors, so this lookup catches a view it could not remove.
            View child = decorView.findViewById(R.id.tip_view);
            // 已存在提示视图则不再添加
            if (child != null) {
                return;
            }
            try {
                CountdownView countdownView = null;
                // Type 1 gets a full-width view with no margins or gravity set; only type 2 is
                // positioned below.
                if (1 == type) {
                    countdownView = new CompactCountdownView(activity);
                } else if (2 == type) {
                    countdownView = new DefaultCountdownView(activity);
                }
                if (countdownView != null) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (2 == type) {
                        int margin = dpToPx(activity, 16);
                        // Type 2 is inset 16 dp on each side and 120 dp from the bottom; at
                        // density 2 that is 32 px and 240 px.
                        lp.setMargins(margin, 0, margin, dpToPx(activity, 120));
                        lp.gravity = Gravity.BOTTOM;
                    }
                    countdownView.setText(tipText);
                    // 设置提示信息的唯一标记
                    countdownView.setId(R.id.tip_view);
                    decorView.addView(countdownView, lp);
                    // The countdown starts only after the view is attached to the decor view.
                    countdownView.startCountdown(delaySeconds);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Rounds dp times density to the nearest pixel; for example, 16 dp at density 2.75 gives
        // 44 px.
        return Math.round(dpValue * density);
    }
}

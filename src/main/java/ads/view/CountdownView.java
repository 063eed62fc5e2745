/*
 * Base class for tip views that show a text and count down from it. Subclasses supply the layout
 * and an `initView` hook, both of which are called during construction. `startCountdown` runs a
 * one-second timer that rewrites the view `R.id.t` with the stored text plus the remaining
 * seconds. When time runs out, the timer dismisses the tip through `TipManager`. Detaching the
 * view cancels the timer.
 */
package ads.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.manhua.R;

import java.util.Locale;

import ads.sdk.TipManager;
import ads.util.AppHelper;

public abstract class CountdownView extends LinearLayout {
    public TextView textView;
    public String text;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimer timer;

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both hooks run inside the superclass constructor, so a subclass's own fields are not yet
        // initialized when they are called.
        inflate(context, getLayoutId(), this);
        initView();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startCountdown(int max) {
        // Durations at or above one hour, zero or negative are ignored, so a timer never outlives
        // an hour; with no view R.id.t in the inflated layout nothing starts.
        if (max <= 0 || max >= 3600) return;
        if (findViewById(R.id.t) == null) return;
        textView = findViewById(R.id.t);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Shows the remaining seconds after the text once per second, then dismisses the tip
        timer = new CountDownTimer((max * 1000) + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (textView != null) {
                    // Integer division truncates, so 4999 ms left shows as 4 seconds.
                    String time = String.format(Locale.CHINESE, "(%d秒)", (millisUntilFinished / 1000));
                    textView.setText(AppHelper.getInstance().fromHtml(text + time));
                }
            }

            @Override
            public void onFinish() {
                TipManager.getInstance().dismiss();
            }
        };
        timer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here keeps a detached view from continuing to tick, and from calling
        // `dismiss` later.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public abstract void initView();

    public abstract int getLayoutId();


    /**
     * The base class only stores the text for later ticks; subclasses decide whether to show it
     * immediately.
     */
    public void setText(String text) {
        this.text = text;
    }
}

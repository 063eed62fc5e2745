// Stand-in for the ad network's ADActivity: the stand-in SDK's full-screen ad screen, built in code.
package com.qq.e.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ADActivity extends Activity {

    /** Intent extra naming the ad to show: its key in SHOWING (the ad's show id). */
    public static final String EXTRA_SHOW_ID = "show_id";

    /** Ads started and not yet closed, by show id. */
    public static final Map<String, Ad> SHOWING = new HashMap<>();

    /** What the screen needs from a full-screen ad. */
    public interface Ad {
        String text();

        void shown();

        void clicked();

        void closed();
    }

    private String showId;
    private Ad ad;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showId = getIntent().getStringExtra(EXTRA_SHOW_ID);
        ad = SHOWING.get(showId);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(ad.text());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.clicked();
            }
        });
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(text);
        root.addView(close);
        setContentView(root);
        ad.shown();
    }

    /** Back closes the ad screen. */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (!closed) {
            closed = true;
            SHOWING.remove(showId);
            ad.closed();
        }
    }
}

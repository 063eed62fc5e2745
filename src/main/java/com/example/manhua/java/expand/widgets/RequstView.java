/*
 * Inflates a layout holding a progress bar and a message text into this LinearLayout, then
 * switches it between a loading state (spinner visible) and an error state (spinner gone). Both
 * states write the same text view, so only the spinner's visibility tells them apart.
 */
package com.example.manhua.java.expand.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.manhua.R;

public class RequstView extends LinearLayout {

    public TextView messageView;
    public ProgressBar progressBar;

    public RequstView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // findViewById returns null when the inflated layout lacks an id, which is why both show
        // methods null-check these fields.
        View.inflate(context, R.layout.g, this);
        progressBar = findViewById(R.id.r);
        messageView = findViewById(R.id.q);
    }

    public void showLoading(String message){
        if(progressBar!=null){
            progressBar.setVisibility(VISIBLE);
        }
        if(messageView!=null){
            messageView.setText(message);
        }
    }

    /**
     * The spinner stays gone until a later showLoading call makes it visible again.
     */
    public void showError(String message){
        if(progressBar!=null){
            progressBar.setVisibility(GONE);
        }
        if(messageView!=null){
            messageView.setText(message);
        }
    }

}

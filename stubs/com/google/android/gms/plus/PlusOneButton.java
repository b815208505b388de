/*
 * Stand-in for the Google+ +1 button of Google Play services (sign-in services are not rebuilt
 * here): a plain button labelled "+1"; a click hands its listener an intent that views the url.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public final class PlusOneButton extends Button implements View.OnClickListener {
    public interface OnPlusOneClickListener {
        void onPlusOneClick(Intent intent);
    }

    private String url;
    private OnPlusOneClickListener listener;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
        setOnClickListener(this);
    }

    /** Sets the url that +1 is for. */
    public void initialize(String url) {
        this.url = url;
    }

    public void setOnPlusOneClickListener(OnPlusOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The intent here only views the url, whereas Play services hands the listener an
            // intent for its own +1 screen.
            listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

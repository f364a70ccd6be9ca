/*
 * Once inflated, the layout finds its child web view by resource id, initializes it once, and
 * exposes it through getWebView.
 */
package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.webwb.web.MeetingWebWbWebView;

import us.zoom.videomeetings.R;

public class MeetingWebWbContainerLayout extends FrameLayout {

    @Nullable
    private MeetingWebWbWebView webView;

    public MeetingWebWbContainerLayout(@NonNull Context context) {
        super(context);
    }

    public MeetingWebWbContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingWebWbContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MeetingWebWbContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate so the inflated children can be found; if the layout
        // has no such child, webView stays null and init is skipped.
        webView = findViewById(R.id.container_webview);
        if (webView != null) {
            webView.init();
        }
    }

    @Nullable
    public MeetingWebWbWebView getWebView() {
        return webView;
    }
}

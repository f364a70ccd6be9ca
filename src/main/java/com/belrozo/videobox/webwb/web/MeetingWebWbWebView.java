package com.belrozo.videobox.webwb.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * The web view the meeting whiteboard container holds. init gives it the safe base settings and
 * then what the whiteboard page needs: scripts on and text zoom pinned at 100 percent, as the
 * whiteboard logic sets before navigating.
 */
public class MeetingWebWbWebView extends ZmSafeWebView {

    public MeetingWebWbWebView(@NonNull Context context) {
        super(context);
    }

    public MeetingWebWbWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingWebWbWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        applySecuritySettings();
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
    }
}

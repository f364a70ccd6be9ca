package com.belrozo.videobox.fragment.marketnotice;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import us.zoom.libtools.utils.StringUtils;

/**
 * How a marketing notice is shown (the display_type of its data) and the page all three ways show: the
 * notice's offline HTML (the "offlineHtmlUrl" argument) in a web view.
 */
public class MarketNoticeMgr {

    public static final String ARG_OFFLINE_HTML_URL = "offlineHtmlUrl";

    public enum DisplayType {
        SHOW_TYPE_FRAGMENT("fragment"),
        SHOW_TYPE_DIALOG("dialog"),
        SHOW_TYPE_BOTTOMSHEET("bottomsheet");

        @NonNull
        private final String strValue;

        DisplayType(@NonNull String strValue) {
            this.strValue = strValue;
        }

        @NonNull
        public String getStrValue() {
            return strValue;
        }
    }

    private MarketNoticeMgr() {
    }

    /** A web view loading the offline HTML file the arguments name; empty when they name none. */
    @NonNull
    static WebView createNoticeView(@NonNull Context context, @Nullable Bundle args) {
        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String path = args == null ? null : args.getString(ARG_OFFLINE_HTML_URL);
        if (!StringUtils.isEmptyOrNull(path)) {
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl(Uri.fromFile(new File(path)).toString());
        }
        return webView;
    }

    /** Closes the activity that only hosts the notice, once the notice is dismissed. */
    static void finishHost(@Nullable Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}

/*
 * Dialog fragment that builds its WebView in code, loads the link from its arguments once the view
 * exists, and destroys the WebView with the view. The webView field is set in onCreateView and
 * cleared in onDestroyView, so showWhiteboard does nothing outside that window.
 */
package com.belrozo.videobox.fragment.whiteboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The cloud whiteboard page: a web view showing the whiteboard link it was opened with
 * (ARG_LINK); ARG_FROM_TYPE is the ZMPtWbLauncherType it was opened from.
 */
public class WhiteboardFragment extends BaseDialogFragment {

    public static final String ARG_FROM_TYPE = "arg_from_type";
    public static final String ARG_LINK = "arg_link";

    @Nullable
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme gives the dialog no title.
        setStyle(0, R.style.ZMDialog_NoTitle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Text zoom is fixed at 100 percent, so the system font size setting does not scale the
        // page.
        settings.setTextZoom(100);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showWhiteboard();
    }

    /** Loads the whiteboard link into the page unless it already shows it. */
    public void showWhiteboard() {
        Bundle arguments = getArguments();
        String link = arguments != null ? arguments.getString(ARG_LINK) : null;
        if (webView == null || StringUtils.isEmptyOrNull(link)) {
            return;
        }
        if (!link.equals(webView.getUrl())) {
            webView.loadUrl(link);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // destroy() runs before super and the field is cleared, so a later showWhiteboard call
            // finds null and returns.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}

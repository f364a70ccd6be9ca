/*
 * Base view logic that inflates the board fragment layout and keeps handles to its web container,
 * error tip, loading overlay and progress bar. The loading overlay is shown when a web view is
 * inserted or a page starts, and hidden when a page finishes.
 */
package com.belrozo.videobox.webwb.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.webwb.view.WebWbErrorTipView;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.unite.logic.ActivityAwareUniteLogic;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.videomeetings.R;

public abstract class WebWbViewLogic<T extends Fragment> extends ActivityAwareUniteLogic<T> {

    @Nullable
    protected WebWbErrorTipView errorTipView;
    @Nullable
    protected View loadingView;
    @Nullable
    protected ProgressBar progressBar;

    public WebWbViewLogic(@NonNull T fragment) {
        super(fragment);
    }

    public WebWbViewLogic(@NonNull T fragment, @NonNull BaseUniteUi.Builder<T> ui) {
        super(fragment, ui);
    }

    @NonNull
    public abstract String getLogTag();

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState){
        // The layout is inflated without attaching to the parent, and the container field receives
        // the web view later through insertWebViewLayout.
        View v = inflater.inflate(R.layout.zm_fragment_meetingwb_main, parent, false);

        container = v.findViewById(R.id.real_container_webview);
        errorTipView = v.findViewById(R.id.mErrorTipView);
        loadingView = v.findViewById(R.id.flLoading);
        progressBar = v.findViewById(R.id.mProgressBar);
        return v;
    };

    public void setLoadingVisible(boolean visible){
        if(loadingView != null){
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Both the show and hide calls are skipped when the layout has no error tip view.
     */
    public void showLoadFail(boolean regularErrorCode, @NonNull String desc, @Nullable View.OnClickListener retryListener) {
        LogHelper.e(getLogTag()," showLoadFailUI");
        if(errorTipView != null) {
            errorTipView.showError(regularErrorCode, desc, retryListener);
        }
    }

    public void hideLoadFail(){
        LogHelper.e(getLogTag()," hideLoadFailUI");
        if(errorTipView != null){
            errorTipView.hideError();
        }
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon){
        setLoadingVisible(true);
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url){
        setLoadingVisible(false);
    };

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        super.insertWebViewLayout(webView);
        setLoadingVisible(true);
        if (webView != null) {
            // Tablets get a white background and other devices a dark gray one, shown until the
            // page paints.
            webView.setBackgroundResource(ZmDeviceUtils.isTabletNew() ? R.color.zm_white : R.color.zm_v1_gray_1800);
        }
    }
}

/*
 * Builds and drives the docs page view. createView inflates the layout, keeps the progress bar,
 * close button, title bar, error view and web view container, and records the window's status bar
 * color. Web view callbacks then switch between loading, loaded and error states, while visibility
 * changes show or hide the title bar and system bars together. Any view field may be null when the
 * layout lacks its id, so each use checks first.
 */
package us.zoom.docs.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import us.zoom.docs.ui.view.ZmDocsWebErrorView;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.libtools.utils.WindowInsetsHelper;
import us.zoom.unite.logic.ActivityAwareUniteLogic;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.videomeetings.R;

/**
 * docs 用户界线的 逻辑统一管理
 */
public class ZoomDocsUniteUI extends ActivityAwareUniteLogic<Fragment> implements View.OnClickListener {

    public enum DocsDefaultTitleUI {
        TITLE_WITH_BACK,
        ONLY_BACK,
        NONE
    }

    protected static final String TAG = "ZoomDocsUniteUI";
    /**
     * Status bar color captured in createView; 0 counts as not captured, and applyStatusBar then
     * substitutes the zm_v2_head color resource.
     */
    private int statusBarColor = 0;

    @Nullable
    private ProgressBar progressBar;

    @Nullable
    private AppCompatButton closeButton;

    @Nullable
    protected ViewGroup titleBar;

    @Nullable
    protected ZmDocsWebErrorView errorView;

    @Nullable
    protected TextView titleText;

    public void setTitleBarVisible(boolean val) {
        if (titleBar != null) {
            titleBar.setVisibility(val ? View.VISIBLE : View.GONE);
        }
    }

    public  ZoomDocsUniteUI(@NonNull Fragment fragment) {
        super(fragment);

    }


    @NonNull
    @Override
    public View createView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.zm_fragment_zoomdocs_main, container, false);
        // Stored in the inherited container field, which the page callbacks, showErrorPage and
        // getShotLayout all read.
        super.container = view.findViewById(R.id.zoomdocs_container_webview);
        progressBar = view.findViewById(R.id.zoomdocs_progress);
        closeButton = view.findViewById(R.id.zm_docs_btn_close);
        titleBar = view.findViewById(R.id.zm_docs_title_bar);
        errorView = view.findViewById(R.id.zoomdocs_web_error);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Because setProgress clamps to at least 10, the bar starts at 10 rather than empty.
        setProgress(0);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                statusBarColor = window.getStatusBarColor();
            }
        }
        return view;
    }

    public ZoomDocsUniteUI(@NonNull Fragment fragment, @NonNull BaseUniteUi.Builder<Fragment>builder) {
        super(fragment, builder);
    }

    @Nullable
    public ZmShotLayout getShotLayout() {
        // Null when the container is missing or is not a ZmShotLayout.
        return container instanceof ZmShotLayout ? (ZmShotLayout) container : null;
    }

    /**
     * ONLY_BACK has no case, so it leaves the title bar visibility as it was.
     */
    public void setTitleStyle(DocsDefaultTitleUI defaultTitleUI) {
        switch (defaultTitleUI) {
            case NONE:
                if (titleBar != null) {
                    titleBar.setVisibility(View.GONE);
                }

                break;
            case TITLE_WITH_BACK:
                if (titleBar != null) {
                    titleBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void setProgress(int progess) {
        if (progressBar != null) {
            // Clamped below at 10: a progress of 0 shows 10, while 45 shows 45.
            progressBar.setProgress(Math.max(10, progess));
        }
    }

    @Override
    public void setRefreshing(boolean var) {
        // The refreshing flag maps to close button visibility; false uses INVISIBLE, so the button
        // keeps its layout space.
        if (closeButton != null) {
            if (var) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable runnable) {
        // The error view replaces the page: it is shown with the given parameters and runnable,
        // while the container is removed from layout.
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.showError(param, runnable);
        }
        if (super.container != null) {
            super.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisibilityChanged(boolean var) {
        // Title bar and system bars follow the same flag, so hiding the page chrome also hides the
        // navigation bars.
        setTitleBarVisible(var);
        applyStatusBar(var);
    }

    public void applyStatusBar(boolean var) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowCompat.getInsetsController(window, window.getDecorView());
                // Showing restores the system bars and the saved or fallback color; hiding only
                // hides the navigation bars and leaves the color untouched.
                if (var) {
                    if (statusBarColor == 0) {
                        statusBarColor = fragment.getResources().getColor(R.color.zm_v2_head);
                    }
                    WindowInsetsHelper.SystemBarsHelper.showSystemBars(window);
                    window.setStatusBarColor(statusBarColor);
                } else {
                    WindowInsetsHelper.SystemBarsHelper.hideNavigationBars(window);
                }
            }
        }
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        super.insertWebViewLayout(webView);
        if (webView != null) {
            // Applied after the base insertion, giving the web view a white background behind its
            // content.
            webView.setBackgroundResource(R.color.zm_white);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this listener, and a click on it dismisses the page.
        if (v.getId() == R.id.zm_docs_btn_close) {
            dismiss();
        }
    }

    @Override
    public void onPageFinished(@NonNull WebView webView, @NonNull String url) {
        //hide progress
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStart(@NonNull WebView webView, @NonNull String url, @Nullable Bitmap favicon) {
        // Undoes showErrorPage: the container comes back, the error view is hidden, and the
        // progress bar is shown again until onPageFinished hides it.
        if (super.container != null && !super.container.isShown()) {
            super.container.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(@NonNull WebView webView, int newProgress) {
        setProgress(newProgress);
    }

}

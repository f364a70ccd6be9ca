package us.zoom.unite.logic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unifywebview.UnifyWebView;

/**
 * The screen side of a unite page: builds the view, holds the web view and follows page loading.
 */
public interface UniteUi {

    @NonNull
    View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView);

    void attachUnifyWebView(@Nullable UnifyWebView unifyWebView);

    void dismiss();

    void onRefresh();

    void setRefreshing(boolean refreshing);

    default void onShow() {
    }

    default void onHide() {
    }

    void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon);

    void onPageFinished(@NonNull WebView view, @NonNull String url);

    void onProgressChanged(@NonNull WebView view, int newProgress);

    /** True when the UI handles the crash (the logic then recycles and reloads the web view). */
    boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail);

    void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry);
}

package us.zoom.hybrid.safeweb.funcs;

import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 处理进入全屏状态下，全屏视图回调
 */
public interface FullscreenViewHandler {
    /**
     * 进入全屏
     *
     * @param view 展示的 View
     * @param callback 回调
     */
    void onShowCustomView(@NonNull View view, @NonNull WebChromeClient.CustomViewCallback callback);

    /**
     * 获取视频 View
     *
     * @return 视频 View
     */
    @Nullable
    View getVideoView();

    /**
     * 全屏退出
     */
    void onHideCustomView();
}

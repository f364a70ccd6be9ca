package us.zoom.unite.base;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.protos.ZmHybridProtos;

/**
 * Aggregated callbacks of states and UI behaviors.
 */
public interface WebViewListener {

    /**
     * Being invoked after an instance created.
     */
    void onInstCreated(boolean multiInstance);

    /**
     * Being invoked after an instance destroyed.
     */
    void onInstDestroyed();

    /**
     * 接收页面postMessage消息
     */
    void onRecvWebMessage(@NonNull String origin, @NonNull String message);

    /**
     * Being invoked when navigation started to a url.
     *
     * @return {@link ZmHybridProtos.OverrideLoadParam} of the navigation.
     */
    @NonNull
    ZmHybridProtos.OverrideLoadParam onNavigateStart(@NonNull String url);


    /**
     * Being invoked when iframe navigation started to a url.
     *
     * @return {@link ZmHybridProtos.OverrideLoadParam} of the navigation.
     */
    @NonNull
    ZmHybridProtos.OverrideLoadParam onIframeNavigateStart(@NonNull String url);

    /**
     * Being invoked when navigation finished to a url.
     */
    void onNavigateFinished(@NonNull String url, int status, int tag);

    /**
     * 因资源而引发的错误.
     */
    void onResourceLoadError(int errorCode, @NonNull String description);

    /**
     * 浏览器崩溃.
     */
    boolean onBrowserCrashed(int errorCode, @NonNull String description);

    /**
     * 网页上时间格式发生了变化
     */
    void onTimeFormatChanged(boolean isTwelveHour);

    /**
     * 网页上时区发生了变化
     */
    void onTimeZoneChanged(@NonNull String zoneId, long zoneOffsetMillis);


    /**
     * 网页上主机主题发生了变化
     */
    void onThemeChanged(@NonNull String theme);

    /**
     * 网页上主机前后台发生了切换
     */
    void onSwitchFrontBack(boolean isFront);

    /***
     *  当页面执行document创建之后，会回调此接口，允许主机版执行html页面的 documentCreated函数*/
    @Nullable
    String onGetDocumentCreatedRunScript();

    /**
     * 执行H5截屏返回的图片
     */
    void onCaptureOneFrameImage(@NonNull Bitmap bitmap);



    /**
     * 本地文件路径
     */
    String onGetFilePickerFilePath(String fileNames);

    /**
     * 打开新窗口
     *
     * @param param
     * @return 返回string的url
     */
    @Nullable
    String onWindowOpenRequested(ZmHybridProtos.OpenUrlWithNewWindowParam param);

}

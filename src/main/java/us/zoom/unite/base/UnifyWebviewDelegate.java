package us.zoom.unite.base;

import androidx.annotation.NonNull;

/**
 * A manager of unity web view.
 */
public interface UnifyWebviewDelegate {

    /**
     * Register callback by {@code webViewId}.
     *
     * @param webViewId Unique web view id.
     * @param callback  An instance of {@link WebViewCallback}
     */
    void registerCallback(String webViewId, WebViewCallback callback);

    /**
     * Unregister callback by {@code webViewId}.
     *
     * @param webViewId Unique web view id.
     */
    void unregisterCallback(String webViewId);

    /**
     * 在核心回调拦截指定 WebView 的下载动作选择下载目录
     *
     * @param webViewId      下载回调所在的 WebView ID
     * @param defaultName    默认的文件名
     * @param callbackHandle 核心回调句柄
     * @return 是否处理过本次下载
     */
    boolean selectDownloadPathByDialog(String webViewId, String defaultName, long callbackHandle);

    /**
     * 在核心回调拦截指定 WebView 的下载动作
     *
     * @param webViewId 下载回调所在的 WebView ID
     * @param rawUrl    下载文件的 URL
     */
    boolean syncFetchInterruptPath(String webViewId, String rawUrl);

    /**
     * Open file picker.
     *
     * @param callback   Callback containing file picking result.
     * @return Boolean value only represents if built-in file picker is opened,
     * the callback does not always return value.
     */
    boolean openFilePicker(String accept, int maxNumber, boolean showCamera, int requestId, IFilePickerCallback callback);

    /**
     * Get default download path for downloading client.
     *
     * @return Default download path.
     */
    @NonNull
    String getDefaultDownloadPath();

    /**
     * get web view version in use.
     *
     * @return web view version in use.
     */
    @NonNull
    String getWebViewVersionInUse();

    /**
     * get original user agent.
     *
     * @return userAgent
     */
    @NonNull
    String getOriginalUserAgent();

    /**
     * Get theme mode.
     */
    @NonNull
    String getThemeMode();
}

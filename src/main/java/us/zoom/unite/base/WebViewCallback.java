package us.zoom.unite.base;

/**
 * Callbacks of a web view.
 */
public interface WebViewCallback {
    /**
     * Decide if the download is interrupted.
     *
     * @param url The url to download.
     * @return True if file downloading was interrupted by delegates.
     */
    boolean shouldInterruptDownload(String url);

    /**
     * Proxy your own file picker.
     *
     * @param requestId  The request id, use this id in callback.
     * @param enableCap  Whether enable camera
     * @param maxFileNum Number of files a time
     * @param callback   Callback containing file picking result.
     * @return Boolean value only represents if proxy file picker is opened,
     * the callback does not always return value.
     */
    boolean onFilePicked(int requestId, boolean enableCap, int maxFileNum, IFilePickerCallback callback);
}

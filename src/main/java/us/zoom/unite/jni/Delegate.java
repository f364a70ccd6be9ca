/*
 * Java side of a native delegate: UnifyWebviewDelegate calls are forwarded to an implementation
 * installed with setImpl, and while none is installed each returns an empty string, false or
 * nothing. Calls in the other direction go to native methods, either directly through
 * onSelectDownloadPathByDialog or through FilePickerCallback, which carries a web view id and a
 * native callback handle so picked files are routed back to the right native request. ensureJni
 * runs native initialization at most once per instance.
 */
package us.zoom.unite.jni;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

import us.zoom.unite.base.IFilePickerCallback;
import us.zoom.unite.base.UnifyWebviewDelegate;
import us.zoom.unite.base.UnifyWebviewFileInfo;
import us.zoom.unite.base.WebViewCallback;

@Keep
public class Delegate implements UnifyWebviewDelegate {
    /**
     * Null until setImpl is called; while it is null every forwarding method returns its default.
     */
    private UnifyWebviewDelegate impl = null;
    private boolean hasInitJni = false;

    /**
     * Adapter handed to a file picker; it holds the delegate only weakly, so a pending pick does
     * not keep the delegate reachable.
     */
    @Keep
    public static class FilePickerCallback implements IFilePickerCallback {
        private WeakReference<Delegate> mDelegateRef;
        private final String mWebViewID;
        /**
         * Native handle sent back with each result so native code can match the files to its
         * request.
         */
        private long mNativeFunctionID;

        public FilePickerCallback(Delegate delegate, String webViewID, long nativeFunctionID) {
            mDelegateRef = new WeakReference<>(delegate);
            mWebViewID = webViewID;
            mNativeFunctionID = nativeFunctionID;
        }

        @Override
        public void onPick(int requestId, List<UnifyWebviewFileInfo> files) {
            // If the delegate has already been collected, onPick does nothing and native code is
            // not notified.
            if (mDelegateRef.get() != null) {
                dispatchFilePickerCallback(mDelegateRef.get(), mWebViewID, requestId, files, mNativeFunctionID);
            }
        }
    }

    /**
     * 初始化相关 JNI 方法
     */
    public void ensureJni() {
        if (hasInitJni) {
            return;
        }
        // The flag is set before the native call, so nativeInitImpl runs at most once per
        // Delegate, even if it throws.
        hasInitJni = true;
        nativeInitImpl();
    }

    /**
     * get webview version in use
     *
     * @return webview version in use.
     */
    @Override
    @NonNull
    public String getWebViewVersionInUse() {
        return impl != null ? impl.getWebViewVersionInUse() : "";
    }

    @Override
    @NonNull
    public String getOriginalUserAgent() {
        return impl != null ? impl.getOriginalUserAgent() : "";
    }

    /**
     * get theme mode
     *
     * @return theme mode
     */
    @Override
    @NonNull
    public String getThemeMode() {
        return impl != null ? impl.getThemeMode() : "";
    }


    private native boolean nativeFilePickerCallback(@NonNull String webViewID, int requestId, List<UnifyWebviewFileInfo> filePath, long callbackHandle);

    private native void nativeOnSelectDownloadPathByDialog(final String webViewID, final long callbackHandle, final String defaultPath, final int downloadHandler);

    /**
     * Static entry point that lets FilePickerCallback reach the private native method of a given
     * delegate; returns the native result.
     */
    public static boolean dispatchFilePickerCallback(Delegate self, String webViewID, int requestId, List<UnifyWebviewFileInfo> paths, long callbackHandle) {
        return self.nativeFilePickerCallback(webViewID, requestId, paths, callbackHandle);
    }

    private native boolean nativeInitImpl();

    /**
     * Register callback by {@code webViewId}.
     *
     * @param webViewId Unique web view id.
     * @param callback  An instance of {@link WebViewCallback}
     */
    @Override
    public void registerCallback(String webViewId, WebViewCallback callback) {
        if (impl != null) {
            impl.registerCallback(webViewId, callback);
        }
    }

    /**
     * Unregister callback by {@code webViewId}.
     *
     * @param webViewId Unique web view id.
     */
    @Override
    public void unregisterCallback(String webViewId) {
        if (impl != null) {
            impl.unregisterCallback(webViewId);
        }
    }

    @Override
    @NonNull
    public String getDefaultDownloadPath() {
        return impl != null ? impl.getDefaultDownloadPath() : "";
    }

    @Override
    public boolean selectDownloadPathByDialog(String webViewId, String defaultName, long callbackHandle) {
        // false when no impl is installed, meaning the download was not handled.
        return impl != null ? impl.selectDownloadPathByDialog(webViewId, defaultName, callbackHandle) : false;
    }

    /**
     * Goes straight to native code and does not depend on impl, so it works even before setImpl is
     * called.
     */
    public void onSelectDownloadPathByDialog(String webViewId, long callbackHandle, final String defaultPath, int downloadHandler) {
        nativeOnSelectDownloadPathByDialog(webViewId, callbackHandle, defaultPath, downloadHandler);
    }


    @Override
    public boolean syncFetchInterruptPath(String webViewId, String rawUrl) {
        return impl != null ? impl.syncFetchInterruptPath(webViewId, rawUrl) : false;
    }

    @Override
    public boolean openFilePicker(String webViewId, int type, boolean enableCap, int maxFileNum, IFilePickerCallback callback) {
        // Arguments go to impl in the order received; false when no impl is installed, meaning no
        // picker was opened.
        return impl != null ? impl.openFilePicker(webViewId, type, enableCap, maxFileNum, callback) : false;
    }

    /**
     * Takes effect on the next forwarded call; passing null restores the default results.
     */
    public void setImpl(UnifyWebviewDelegate impl) {
        this.impl = impl;
    }

}

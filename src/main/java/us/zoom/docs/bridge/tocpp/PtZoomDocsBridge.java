/*
 * Connects the chat-side docs feature to native code through private native methods. Most public
 * methods return "" or false, or do nothing, while the inherited isInitialized() is false.
 * isDocsLink asks BusinessAppManager instead, and the two file-path methods call native code
 * directly. register() and unregister() pass their argument to native code as a web view key.
 */
package us.zoom.docs.bridge.tocpp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.common.CommonBridge;

public class PtZoomDocsBridge extends CommonBridge implements IZoomDocsCommon, IPtZoomDocs {

    private static final String TAG = "PtZoomDocsBridge";

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    @NonNull
    public String getDocsHomeUrl() {
        // The ternary keeps the @NonNull contract by returning "" when uninitialised.
        return isInitialized() ? getDocsHomeUrlImpl() : "";
    }

    @Override
    public void register(@NonNull String instanceId) {
        if (!isInitialized()) {
            return;
        }
        // The instanceId string becomes the native web view key.
        registerWebViewImpl(instanceId);
    }

    @Override
    public void unregister(@NonNull String instanceId) {
        if (!isInitialized()) {
            return;
        }
        unregisterWebViewImpl(instanceId);
    }

    @Override
    public boolean isDocsLink(@NonNull String urlString) {
        // Delegates to BusinessAppManager with action code 4 and the URL, so this check does not
        // depend on the bridge being initialised.
        return BusinessAppManager.getInstance().isCheckIfZoomInternalNavigateURLAction(4, urlString);
    }

    @Override
    public boolean isZoomDocsAllowedDomain(@NonNull String urlString) {
        // The short-circuit && means native code is never reached before initialisation.
        return isInitialized() && isZoomDocsAllowedDomainImpl(urlString);
    }

    @Override
    public boolean isZoomDocsAvailable() {
        return isInitialized() && isZoomDocsAvailableImpl();
    }

    @Nullable
    @Override
    public String registerFilePathId(@NonNull String filename, @NonNull String md5) {
        // Arguments are forwarded in order without the initialisation check, and a null result
        // passes through.
        return registerFilePathIdImpl(filename,md5);
    }

    @Nullable
    @Override
    public String getRegisteredFilePath(@NonNull String filename, @NonNull String md5) {
        return getRegisteredFilePathImpl(filename,md5);
    }

    @NonNull
    @Override
    public String getDocsWebviewUserAgentSuffix() {
        // An uninitialised bridge gives "", so appending the suffix to a user agent leaves it
        // unchanged.
        if (!isInitialized()) {
            return "";
        }
        return getDocsWebviewUserAgentSuffixImpl();
    }

    private native void registerWebViewImpl(@NonNull String key);
    private native @NonNull String getDocsHomeUrlImpl();
    private native void unregisterWebViewImpl(@NonNull String key);
    private native boolean isZoomDocsAllowedDomainImpl(@NonNull String urlString);
    private native boolean isZoomDocsAvailableImpl();
    private native @Nullable String registerFilePathIdImpl(@NonNull String filename, @NonNull String filePath);
    private native @Nullable String getRegisteredFilePathImpl(@NonNull String filename, @NonNull String md5);
    private native @NonNull String getDocsWebviewUserAgentSuffixImpl();

}

/*
 * Exposes meeting-side docs operations to Java by wrapping private native methods. Every public
 * method except getTag and the two file-path methods first checks the inherited isInitialized().
 * When that check is false, the method returns a fixed fallback (false, "", a zero-length byte
 * array, or nothing) and never reaches native code. register() registers the native sink and then
 * initialises the ConfZoomDocsSink singleton; unregister() only removes the native sink.
 */
package us.zoom.docs.bridge.tocpp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.common.CommonBridge;
import us.zoom.docs.bridge.tojava.ConfZoomDocsSink;

public class ConfZoomDocsApi extends CommonBridge implements IZoomDocsCommon, IConfZoomDocs {

    /**
     * Identifier handed back from getTag().
     */
    private static final String TAG = "ConfZoomDocsApi";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The key argument is not used; the native sink is removed as a whole.
     */
    @Override
    public void unregister(@NonNull String key) {
        if (!isInitialized()) {
            return;
        }
        unregisterSinkImpl();
    }

    /**
     * Runs in a fixed order: the native sink is registered, then ConfZoomDocsSink's singleton is
     * initialised. Neither step happens while the bridge is uninitialised, and the key is unused
     * here too.
     */
    @Override
    public void register(@NonNull String key) {
        if (!isInitialized()) {
            return;
        }
        registerSinkImpl();
        ConfZoomDocsSink.Instance.get().init();
    }

    /**
     * Backed by the native docs-enabled flag, so it reports false until the bridge is initialised.
     */
    @Override
    public boolean isZoomDocsAvailable() {
        if (!isInitialized()) {
            return false;
        }
        return isDocsEnabledImpl();
    }

    @Override
    public boolean isSharingDocs() {
        if (!isInitialized()) {
            return false;
        }
        return isSharingDocsImpl();
    }

    @Override
    public boolean isSharingPresenter() {
        if (!isInitialized()) {
            return false;
        }
        return isSharingPresenterImpl();
    }

    @Override
    public boolean isOtherSharingDocs() {
        if (!isInitialized()) {
            return false;
        }
        return isOtherSharingDocsImpl();
    }

    /**
     * The isStart flag is forwarded unchanged to native code.
     */
    @Override
    public void stopDocsShare(boolean isStart) {
        if (!isInitialized()) {
            return;
        }
        stopDocsShareImpl(isStart);
    }

    @Override
    public @NonNull String getDocsHomeUrl() {
        if (!isInitialized()) {
            return "";
        }
        return getDashboardUrlImpl();
    }

    /**
     * The view id and instance id go to native code as they are; nothing is tracked on the Java
     * side.
     */
    @Override
    public void registerWebView(@NonNull String viewId, int instanceId) {
        if (!isInitialized()) {
            return;
        }
        registerWebViewImpl(viewId, instanceId);
    }

    @Override
    public void unregisterWebView(@NonNull String key) {
        if (!isInitialized()) {
            return;
        }
        unregisterWebViewImpl(key);
    }

    @Override
    public void startCompatibilityShare(@NonNull String sessionId) {
        if (!isInitialized()) {
            return;
        }
        startCompatibilityShareImpl(sessionId);
    }

    @Override
    public @NonNull String getShareDocUrl() {
        if (!isInitialized()) {
            return "";
        }
        return getShareDocUrlImpl();
    }

    /**
     * Returns whatever bytes native code produces for the dialog answer, or a zero-length array
     * when uninitialised, so callers should check the length before reading it.
     */
    @Override
    public @NonNull byte[] notifyDocsShareDialogResult(@NonNull String sessionId, boolean result) {
        if (!isInitialized()) {
            return new byte[0];
        }
        return notifyDocsShareDialogResultImpl(sessionId, result);
    }

    @Override
    public void stopCompatibilityShare(@NonNull String sessionId) {
        if (!isInitialized()) {
            return;
        }
        stopCompatibilityShareImpl(sessionId);
    }

    @Override
    public boolean isNewFeatureVersion() {
        if (!isInitialized()) {
            return false;
        }
        return isNewFeatureVersionImpl();
    }

    /**
     * The JSON text is not parsed here; it is passed with the instance id straight to native code.
     */
    @Override
    public void handleJsonMessage(@NonNull String json, int instanceId) {
        if (!isInitialized()) {
            return;
        }
        handleJsonMessageImpl(json, instanceId);
    }

    @Override
    public void enableCaptureForRecording(boolean on) {
        if (!isInitialized()) {
            return;
        }
        enableCaptureForRecordingImpl(on);
    }

    @Override
    public boolean canNewDoc() {
        if (!isInitialized()) {
            return false;
        }
        return canNewDocImpl();
    }

    /**
     * This method and getRegisteredFilePath forward directly to native code and pass a null result
     * through unchanged.
     */
    @Nullable
    @Override
    public String registerFilePathId(@NonNull String fileName, @NonNull String filename) {
        return registerFilePathIdImpl(fileName, filename);
    }

    @Nullable
    @Override
    public String getRegisteredFilePath(@NonNull String docId, @NonNull String md5) {
        return getRegisteredFilePathImpl(docId,md5);
    }

    @Override
    public boolean isZoomDocsAllowedDomain(@NonNull String urlString) {
        if (!isInitialized()) {
            return false;
        }
        return isZoomDocsAllowedDomainImpl(urlString);
    }

    @Override
    public void setViewActive(@NonNull String viewID) {
        if (!isInitialized()) {
            return;
        }
        setViewActiveImpl(viewID);
    }

    /**
     * The permission and collaboration data travel as byte arrays whose layout is set by native
     * code; both getters give an empty array when uninitialised.
     */
    @NonNull
    @Override
    public byte[] getDocsPermission() {
        if (!isInitialized()) {
            return new byte[0];
        }
        return getDocsPermissionImpl();
    }

    /**
     * When uninitialised, the data is dropped rather than kept for later.
     */
    @Override
    public void setDocsPermission(@NonNull byte[] data) {
        if (!isInitialized()) {
            return;
        }
        setDocsPermissionImpl(data);
    }

    @NonNull
    @Override
    public byte[] getCollaborationDocsInfo() {
        if (!isInitialized()) {
            return new byte[0];
        }
        return getCollaborationDocsInfoImpl();
    }

    /**
     * Native entry points, one per public method. registerSinkImpl and unregisterSinkImpl are
     * reached only through register and unregister, isDocsEnabledImpl backs isZoomDocsAvailable,
     * and getDashboardUrlImpl backs getDocsHomeUrl.
     */
    private native void setViewActiveImpl(@NonNull String viewID);
    private native boolean isDocsEnabledImpl();
    private native boolean isSharingDocsImpl();
    private native boolean isSharingPresenterImpl();
    private native boolean isOtherSharingDocsImpl();
    private native void stopDocsShareImpl(boolean isStart);
    private native @NonNull String getDashboardUrlImpl();
    private native void registerWebViewImpl(@NonNull String viewId, int instanceId);
    private native void unregisterWebViewImpl(@NonNull String key);
    private native void startCompatibilityShareImpl(@NonNull String sessionId);
    private native @NonNull String getShareDocUrlImpl();
    private native @NonNull byte[] notifyDocsShareDialogResultImpl(@NonNull String sessionId, boolean result);
    private native void stopCompatibilityShareImpl(@NonNull String sessionId);
    private native boolean isNewFeatureVersionImpl();
    private native void handleJsonMessageImpl(@NonNull String json, int instanceId);
    private native void enableCaptureForRecordingImpl(boolean on);
    private native boolean canNewDocImpl();
    private native @Nullable String registerFilePathIdImpl(@NonNull String fileName, @NonNull String filename);
    private native @Nullable String getRegisteredFilePathImpl(@NonNull String docId, @NonNull String md5);
    private native boolean isZoomDocsAllowedDomainImpl(@NonNull String urlString);
    private native void registerSinkImpl();
    private native void unregisterSinkImpl();
    private native @NonNull byte[] getDocsPermissionImpl();
    private native void setDocsPermissionImpl(@NonNull byte[] data);
    private native @NonNull byte[] getCollaborationDocsInfoImpl();

}

/*
 * Forwards sidecar document, speaker, call-to-action and dialog events to native as JSON strings
 * once the app is initialized. initialize sets up the ZappSidecarNativeCall singleton and
 * registers the native SDK before calling the superclass; unInitialize calls the superclass first
 * and unregisters afterwards. Before initialization each forwarder logs a warning and returns
 * false, or an empty string for doGetOpenSidecarContext. Otherwise it returns the native result. A
 * SidecarCtaImpl can be bound for other code to fetch through getLogic; this class only stores it.
 */
package us.zoom.zapp.internal.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zapp.internal.app.base.FeatureGatedApp;
import us.zoom.zapp.internal.jni.sidecar.ZappSidecarNativeCall;
import us.zoom.zapp.sidecar.SidecarCtaImpl;

public class ZmSideCarApp extends FeatureGatedApp {
    private static final String TAG = "ZmSideCarApp";

    /**
     * Held only so getLogic can return it. unbind drops it without any reset call.
     */
    @Nullable
    private SidecarCtaImpl logic;

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    public int featureFlag() {
        return 1;
    }

    public void bind(@NonNull SidecarCtaImpl impl) {
        logic = impl;
    }

    public void unbind() {
        logic = null;
    }

    @Nullable
    public SidecarCtaImpl getLogic() {
        return logic;
    }

    @Override
    public void initialize() {
        if (isInitialized()) {
            return;
        }

        ZappSidecarNativeCall.getInstance().initialize();
        // The registration result is ignored, and initialization proceeds regardless.
        registerSidecarSdkImpl();
        super.initialize();
    }

    @Override
    public void unInitialize() {
        if (!isInitialized()) {
            return;
        }

        super.unInitialize();
        unregisterSidecarSdkImpl();
    }
    /**
     * Each JSON or dialog forwarder passes a fixed trailing 1 as the native pid argument.
     */
    public boolean userConfirmDialogResult(@NonNull String stackId, @NonNull String result) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke userConfirmDialogResult before bindZappUIToZapp");
            return false;
        }
        return userConfirmDialogResultImpl(stackId, result, 1);
    }

    public boolean onDocumentsChange(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onDocumentsChange before bindZappUIToZapp");
            return false;
        }
        return onDocumentsChangeImpl(json, 1);
    }

    /**
     * Routes to onSpeakerChangeImpl, a different native entry from the onSpeakersUpdateImpl used
     * by onSpeakersUpdate.
     */
    public boolean onSpeakersChange(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onSpeakersChange before bindZappUIToZapp");
            return false;
        }
        return onSpeakerChangeImpl(json, 1);
    }

    public boolean doCTAStatusUpdated(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke doCTAStatusUpdated before bindZappUIToZapp");
            return false;
        }
        return doCTAStatusUpdatedImpl(json, 1);
    }

    public boolean onSpeakersUpdate(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onSpeakersUpdate before bindZappUIToZapp");
            return false;
        }
        return onSpeakersUpdateImpl(json, 1);
    }

    public boolean onDocumentsUpdate(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onDocumentsUpdate before bindZappUIToZapp");
            return false;
        }
        return onDocumentsUpdateImpl(json, 1);
    }

    public boolean onDocumentsDownloadingStatusUpdate(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke doCTAStatusUpdated before bindZappUIToZapp");
            return false;
        }
        return onDocumentsDownloadingStatusUpdateImpl(json, 1);
    }

    /**
     * The declared non-null result is an empty string before initialization. All three ids go to
     * native unchanged, with no pid argument.
     */
    @NonNull
    public String doGetOpenSidecarContext(@NonNull String id, @NonNull String extId, @NonNull String extData) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke doGetOpenSidecarContext before bindZappUIToZapp");
            return "";
        }
        return doGetOpenSidecarContextImpl(id, extId, extData);
    }

    private native boolean registerSidecarSdkImpl();

    private native boolean unregisterSidecarSdkImpl();

    private native boolean userConfirmDialogResultImpl(@NonNull String stackId, @NonNull String result, int pid);

    private native boolean onDocumentsChangeImpl(@NonNull String json, int pid);

    private native boolean onSpeakerChangeImpl(@NonNull String json, int pid);

    private native boolean onDocumentsDownloadingStatusUpdateImpl(@NonNull String json, int pid);

    private native boolean doCTAStatusUpdatedImpl(@NonNull String json, int pid);

    private native boolean onSpeakersUpdateImpl(@NonNull String json, int pid);

    private native boolean onDocumentsUpdateImpl(@NonNull String json, int pid);

    @NonNull
    private native String doGetOpenSidecarContextImpl(@NonNull String id, @NonNull String extId, @NonNull String extData);
}

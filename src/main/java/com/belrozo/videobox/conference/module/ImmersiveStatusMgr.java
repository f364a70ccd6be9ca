/*
 * Tracks immersive-layout state for the default conference instance and turns conference callbacks
 * into enable, update, reload or disable events. The entry points are onUserStatusChanged,
 * onConfCmdStatus and onVideoLayoutDownloadResult. A layout update compares the host layout id and
 * template id from the default instance against cached copies. When a layout's package is missing,
 * a download starts and its progress is recorded per layout id; a successful download of the
 * current host layout runs the enable-or-update check again, so enabling can span several
 * callbacks. reset() clears the layout state but leaves immersiveTemplateId and galleryViewLocked
 * as they are.
 */
package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.immersive.events.ZmImmersiveEventSender;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.VideoLayoutDownloadResult;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.utils.meeting.MeetingLayoutUtils;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.share.base.ShareComponent;

public class ImmersiveStatusMgr {

    private static final String LOG_TAG = "ZmImmersiveStatusMgr";

    /**
     * -1 means not read yet, so the first processVideoLayoutUpdate reports a change unless the
     * instance also returns -1.
     */
    private int videoLayoutCropMode = -1;
    private boolean immersiveSupported = false;
    private boolean immersiveModeActive = false;
    private boolean immersiveSuspended = false;
    /**
     * Set when the host layout id changes while immersive mode is active. checkUpdateImmersiveMode
     * consumes it and sends a reload instead of an update.
     */
    private boolean pendingReload = false;
    /**
     * One-shot guard for the version-incompatible tip. It is re-armed on a successful enable, on a
     * reload, when support is lost and by reset().
     */
    private boolean canShowIncompatibleTip = true;
    @NonNull
    private String hostVideoLayoutId = "";
    @NonNull
    private String immersiveTemplateId = "";

    @NonNull
    private final HashMap<String, Integer> layoutProgressMap = new HashMap<>();

    @NonNull
    private static ImmersiveStatusMgr INSTANCE = new ImmersiveStatusMgr();

    @NonNull
    public static ImmersiveStatusMgr getInstance() {
        return INSTANCE;
    }

    private ImmersiveStatusMgr() {
    }

    /**
     * Only loss of support acts here. If support becomes available this just sets the flag, and a
     * later checkImmersiveSupport then skips its refresh, because it acts only while the flag is
     * false.
     */
    private void onImmersiveSupportChanged(int instType) {
        immersiveSupported = ImmersiveMultiInstHelper.isImmersiveAvailable();
        if (!immersiveSupported) {
            if (immersiveModeActive) {
                checkDisableImmersiveMode(instType);
            }
            ZmImmersiveEventSender.hideDownloadBar(instType);
            canShowIncompatibleTip = true;
        }
    }

    /**
     * Re-reads immersive support and, once it becomes supported, refreshes the layout for the default instance.
     */
    public void checkImmersiveSupport() {
        // The assignment inside the condition updates the flag only when immersive mode is not
        // disabled and the flag was false. The three refresh calls then run for instance type 1.
        if (!ZmImmersiveMgr.getInstance().isImmerseModeDisabled() && !immersiveSupported
                && (immersiveSupported = ImmersiveMultiInstHelper.isImmersiveAvailable())) {
            processVideoLayoutUpdate(1);
            processFloatLayoutUpdate(1);
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(1);
        }
    }

    private void processConfReady(int instType) {
        // Only a download between 1 and 99 brings the bar back. A missing entry, 0 or 100 shows
        // nothing.
        Integer progress = layoutProgressMap.get(hostVideoLayoutId);
        if (progress != null && progress > 0 && progress < 100) {
            LogHelper.info(LOG_TAG, "processConfReady: progress=" + progress);
            ZmImmersiveEventSender.showDownloadBar(instType);
        }
    }

    /**
     * Returns false on every path, including after handling a command.
     */
    public boolean onUserStatusChanged(int instType, int cmd) {
        if (!ImmersiveMultiInstHelper.isImmersiveModeOn()) {
            return false;
        }

        if (ZmImmersiveMgr.getInstance().isImmerseModeDisabled()) {
            LogHelper.info(LOG_TAG, "onUserStatusChanged() return. isImmerseModeDisabled]");
            return false;
        }

        LogHelper.info(LOG_TAG, "onUserStatusChanged() called with: instType = ["
                + instType + "], cmd = [" + cmd + "]");
        switch (cmd) {
            // Command 84 re-reads the video layout and command 85 the float layout; both then
            // refresh gallery data. Other commands are ignored.
            case 84:
                processVideoLayoutUpdate(instType);
                ZmGalleryDataCache.getInstance().onGalleryDataChanged(instType);
                break;
            case 85:
                processFloatLayoutUpdate(instType);
                ZmGalleryDataCache.getInstance().onGalleryDataChanged(instType);
                break;
        }

        return false;
    }

    private void processFloatLayoutUpdate(int instType) {
        LogHelper.info(LOG_TAG, "processFloatLayoutUpdate() called with: instType = ["
                + instType + "]");
        // The three user sets are cleared before the layout is re-evaluated, so sets built for the
        // old layout are not carried over.
        ZmImmersiveMgr.getInstance().clearEraseBackgroundUserSet();
        ZmImmersiveMgr.getInstance().clearInSceneUserSet();
        ZmImmersiveMgr.getInstance().clearInSceneNormalUserSet();
        if (immersiveModeActive) {
            checkUpdateImmersiveMode(instType);
        } else {
            checkEnableImmersiveMode(instType);
        }
    }

    private void processVideoLayoutUpdate(int instType) {
        LogHelper.info(LOG_TAG, "processVideoLayoutUpdate() called with: instType = ["
                + instType + "]");
        // A crop-mode change is applied to the layout utilities before the event is sent.
        int cropMode = ConfInstMgr.getInstance().getDefaultConfInst().getVideoLayoutCropMode();
        if (cropMode != videoLayoutCropMode) {
            videoLayoutCropMode = cropMode;
            MeetingLayoutUtils.onCropModeChanged();
            ZmImmersiveEventSender.notifyCropModeChange(instType);
        }
        String layoutId = ConfInstMgr.getInstance().getDefaultConfInst().getHostVideoLayoutID();
        String templateId = ConfInstMgr.getInstance().getDefaultConfInst().getImmersiveTemplateID();
        // Computed before the layout-id branch because that branch overwrites immersiveTemplateId.
        // A new layout id only stores both ids and marks pendingReload. A new template with the
        // same layout id runs the float-layout update at once.
        boolean templateUpdated = !templateId.equals(immersiveTemplateId);
        if (!layoutId.equals(hostVideoLayoutId)) {
            hostVideoLayoutId = layoutId;
            immersiveTemplateId = templateId;

            ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(hostVideoLayoutId);
            if (immersiveModeActive) {
                pendingReload = true;
            }
        } else if (templateUpdated) {
            immersiveTemplateId = templateId;
            processFloatLayoutUpdate(instType);
        }
    }

    public boolean isImmersiveSuspended() {
        return immersiveSuspended;
    }

    public boolean isImmersiveModeActive() {
        return immersiveModeActive;
    }

    private void checkEnableImmersiveMode(int instType) {
        LogHelper.info(LOG_TAG, "checkEnableImmersiveMode() called with: instType = ["
                + instType + "]");
        // Without support or a host layout id this does nothing. A missing package starts a
        // download, and this method runs again from the success handler.
        if (!immersiveSupported || hostVideoLayoutId.isEmpty()) {
            return;
        }
        if (!isImmersePackageDownloaded(hostVideoLayoutId)) {
            downloadImmersePackage(instType, hostVideoLayoutId);
        } else {
            ZmImmersiveEventSender.hideDownloadBar(instType);

            String xml = ConfInstMgr.getInstance().getDefaultConfInst().getFloatLayoutAsXml();
            boolean loaded = ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(xml);
            // If the XML fails to load, no state changes. On success the mode is marked active
            // even during screen sharing, but the enable event is sent only when nothing is being
            // shared.
            if (loaded) {
                canShowIncompatibleTip = true;
                immersiveModeActive = true;

                final boolean isScreenShareStarted = ShareComponent.INSTANCE.getCommonShareUtil().isSharing();

                if (!isScreenShareStarted) {
                    ZmImmersiveEventSender.enableImmersiveMode(instType, true);
                }
            }
        }
    }

    private void checkDisableImmersiveMode(int instType) {
        LogHelper.info(LOG_TAG, "checkDisableImmersiveMode() called with: instType = ["
                + instType + "]");
        // Emptying the host layout id means that only a later video-layout update with a non-empty
        // id can enable the mode again.
        immersiveModeActive = false;
        hostVideoLayoutId = "";
        ZmImmersiveEventSender.hideDownloadBar(instType);
        ZmImmersiveMgr.getInstance().clearData();
        ZmImmersiveEventSender.disableImmersiveMode(instType, true);
    }

    private boolean isImmersePackageDownloaded(@NonNull String layoutId) {
        IDefaultConfContext confContext = ConfContextProvider.getConfContext("ZmImmersiveStatusMgr", "isImmersePackageDownloaded() called with: layoutId = ["
                + layoutId + "]", new Object[0]
        );
        if (confContext == null) {
            return false;
        }
        return confContext.isImmersePackageDownloaded(layoutId);
    }

    private boolean downloadImmersePackage(int instType, @NonNull String layoutId) {
        IDefaultConfContext confContext = ConfContextProvider.getConfContext("ZmImmersiveStatusMgr", "downloadImmersePackage() called with: instType = ["
                + instType + "], layoutId = [" + layoutId + "]", new Object[0]);
        if (confContext == null) {
            return false;
        }
        // An incompatible layout returns false and shows the tip at most once until
        // canShowIncompatibleTip is re-armed.
        if (!ZmNativeUIMgr.getInstance().isLayoutCompatible(layoutId)) {
            if (canShowIncompatibleTip) {
                canShowIncompatibleTip = false;
                ZmImmersiveEventSender.showVersionIncompatibleTip(instType);
            }
            return false;
        }
        // Both callers pass hostVideoLayoutId as layoutId, so the download and the progress entry
        // refer to the same id.
        ConfInstMgr.getInstance().getDefaultConfInst().downloadVideoLayout(hostVideoLayoutId);
        // Recording 1 marks the download as in progress for processConfReady and getLayoutProgress
        // before any progress arrives.
        layoutProgressMap.put(layoutId, 1);
        ZmImmersiveEventSender.showDownloadBar(instType);

        return true;
    }

    public <T> boolean onConfCmdStatus(int instType, @NonNull ConfStatusData cmdResult) {
        if (!ImmersiveMultiInstHelper.isImmersiveModeOn()) {
            return false;
        }

        if (ZmImmersiveMgr.getInstance().isImmerseModeDisabled()) {
            LogHelper.info(LOG_TAG, "onConfCmdStatus() return. isImmerseModeDisabled]");
            return false;
        }

        LogHelper.info(LOG_TAG, "onConfCmdStatus() called with: instType = ["
                + instType + "], cmdResult = [" + cmdResult + "]");

        // Command 8 may redisplay the download bar. Command 199 re-reads immersive support and is
        // the only case that returns true.
        switch (cmdResult.getCmd()) {
            case 8:
                processConfReady(instType);
                break;
            case 199:
                onImmersiveSupportChanged(instType);
                return true;
        }

        return false;
    }

    public int getVideoLayoutCropMode() {
        return videoLayoutCropMode;
    }

    public boolean onVideoLayoutDownloadResult(
            int instType, @NonNull VideoLayoutDownloadResult result) {
        // Returns true whenever immersive mode is on, even for result codes that no case handles.
        // Code 0 goes to the success handler, 4 to the failure handler and 3 to the progress
        // handler.
        if (!ImmersiveMultiInstHelper.isImmersiveModeOn()) {
            return false;
        }

        int errCode = result.getResultCode();
        switch (errCode) {
            case 0:
                onVideoLayoutDownloadSuccess(instType, result);
                break;
            case 4:
                onVideoLayoutDownloadFail(instType, result);
                break;
            case 3:
                onVideoLayoutDownloadInProgress(result);
                break;
        }

        return true;
    }

    private void onVideoLayoutDownloadInProgress(@NonNull VideoLayoutDownloadResult result) {
        LogHelper.info(LOG_TAG, "processVideoLayoutDownloadInProgress() called with: result = ["
                + result + "]");
        String layoutId = result.getLayoutId();
        int progress = result.getProgress();
        // Clamped to 1..100, for example -5 becomes 1, 150 becomes 100 and 42 stays 42. The lower
        // bound keeps an in-progress layout apart from the 0 used for failure.
        if (progress <= 0) {
            progress = 1;
        } else if (progress >= 100) {
            progress = 100;
        }
        layoutProgressMap.put(layoutId, progress);
    }

    public int getLayoutProgress() {
        Integer progress = layoutProgressMap.get(hostVideoLayoutId);
        if (progress == null) {
            return 0;
        }
        return progress;
    }

    private void onVideoLayoutDownloadSuccess(int instType, @NonNull VideoLayoutDownloadResult result) {
        String layoutId = result.getLayoutId();
        if (layoutId.isEmpty()) {
            LogHelper.info(LOG_TAG, "processVideoLayoutDownloadSuccess() return. layoutId.isEmpty]");
            return;
        }

        LogHelper.info(LOG_TAG, "processVideoLayoutDownloadSuccess() called with: instType = ["
                + instType + "], result = [" + result + "]");

        layoutProgressMap.put(layoutId, 100);
        // A finished download of any other layout only updates the progress map.
        if (layoutId.equals(hostVideoLayoutId)) {
            ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(hostVideoLayoutId);
            ZmImmersiveEventSender.hideDownloadBar(instType);
            if (immersiveModeActive) {
                checkUpdateImmersiveMode(instType);
            } else {
                checkEnableImmersiveMode(instType);
            }
        }

    }

    private void checkUpdateImmersiveMode(int instType) {
        LogHelper.info(LOG_TAG, "checkUpdateImmersiveMode() called with: instType = ["
                + instType + "]");
        if (hostVideoLayoutId.isEmpty()) {
            return;
        }

        // If the package is missing and no download can start, the mode is disabled. If a download
        // did start, the success handler runs this check again.
        if (!isImmersePackageDownloaded(hostVideoLayoutId)) {
            boolean downloaded = downloadImmersePackage(instType, hostVideoLayoutId);
            if (!downloaded) {
                checkDisableImmersiveMode(instType);
            }
            return;
        }

        ZmImmersiveEventSender.hideDownloadBar(instType);

        String layoutXml = ConfInstMgr.getInstance().getDefaultConfInst().getFloatLayoutAsXml();
        boolean loaded = ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(layoutXml);
        // A failed XML load disables the mode. Otherwise a pending layout change causes a reload
        // and re-arms the tip, and anything else sends a plain update.
        if (!loaded) {
            checkDisableImmersiveMode(instType);
        } else {
            if (pendingReload) {
                pendingReload = false;
                canShowIncompatibleTip = true;
                ZmImmersiveEventSender.reloadImmersiveMode(instType);
            } else {
                ZmImmersiveEventSender.updateImmersiveMode(instType);
            }
        }

    }

    /**
     * reset() does not clear this flag.
     */
    private boolean galleryViewLocked;

    /** Whether the immersive scene's gallery is locked (last asked through lockGalleryView). */
    public boolean isGalleryViewLocked() {
        return galleryViewLocked;
    }

    /**
     * Stores the requested state and sends the matching lock or unlock event.
     */
    public void lockGalleryView(int instType, boolean lock) {
        galleryViewLocked = lock;
        if (lock) {
            ZmImmersiveEventSender.lockImmersiveGalleryView(instType);
        } else {
            ZmImmersiveEventSender.unlockImmersiveGalleryView(instType);
        }
    }

    private void onVideoLayoutDownloadFail(int instType, @NonNull VideoLayoutDownloadResult result) {
        String layoutId = result.getLayoutId();
        if (layoutId.isEmpty()) {
            LogHelper.info(LOG_TAG, "processVideoLayoutDownloadFail() return. layoutId.isEmpty]");
            return;
        }

        LogHelper.info(LOG_TAG, "processVideoLayoutDownloadFail() called with: instType = ["
                + instType + "], result = [" + result + "]");

        // Writing 0 makes getLayoutProgress and processConfReady treat the layout as not
        // downloading. The tip and bar change only for the current host layout.
        layoutProgressMap.put(layoutId, 0);
        if (layoutId.equals(hostVideoLayoutId)) {
            ZmImmersiveEventSender.showDownloadFailedTip(instType);
            ZmImmersiveEventSender.hideDownloadBar(instType);
        }

    }

    public void setImmersiveSuspended(boolean suspended) {
        this.immersiveSuspended = suspended;
    }

    /**
     * immersiveTemplateId and galleryViewLocked are not cleared here.
     */
    public void reset() {
        videoLayoutCropMode = -1;
        immersiveSupported = false;
        immersiveModeActive = false;
        immersiveSuspended = false;
        pendingReload = false;
        canShowIncompatibleTip = true;
        hostVideoLayoutId = "";

        layoutProgressMap.clear();
    }
}

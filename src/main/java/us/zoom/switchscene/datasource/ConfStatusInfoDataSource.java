/*
 * Gives scene switching code one place to read the default meeting instance and to drive the
 * native speaker video and attendee layout. Context and status are cached from ConfInstMgr: the
 * getters fill the cache lazily through refreshConfState, and once a value is cached it is
 * returned as is until refreshConfState is called again. Most checks pass straight to native
 * methods. canEnterDriveScene also needs a bound activity that is not in picture-in-picture, and
 * bindActivity replaces the activity given at construction.
 */
package us.zoom.switchscene.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;

/**
 * The default meeting instance's context, status and own user, plus the engine's speaker video
 * and attendee layout controls used while switching scenes.
 */
public class ConfStatusInfoDataSource {
    private static final String TAG = "ConfStatusInfoDataSource";

    /**
     * May be null when constructed; only canEnterDriveScene reads it.
     */
    @Nullable
    private FragmentActivity activity;
    /**
     * Cached by refreshConfState. If ConfInstMgr returns null it stays null, and each getter call
     * repeats the lookup.
     */
    @Nullable
    private IDefaultConfContext confContext;
    @Nullable
    private IDefaultConfStatus confStatus;

    public ConfStatusInfoDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Reads the default instance's context and status again. */
    public void refreshConfState() {
        // Context and status are both read again in one call, so they come from the same manager
        // lookup.
        ConfInstMgr mgr = ConfInstMgr.getInstance();
        confContext = mgr.getDefaultConfContext();
        confStatus = mgr.getDefaultConfStatus();
    }

    @Nullable
    public IDefaultConfContext getDefaultConfContext() {
        // Lazy fill: the first call, or any call while the cache is null, triggers a refresh,
        // which also replaces the cached status.
        if (confContext == null) {
            refreshConfState();
        }
        return confContext;
    }

    @Nullable
    public IDefaultConfStatus getDefaultConfStatus() {
        if (confStatus == null) {
            refreshConfState();
        }
        return confStatus;
    }

    @Nullable
    public IDefaultConfStatus getConfStatus() {
        // Same result as getDefaultConfStatus, including its lazy refresh.
        return getDefaultConfStatus();
    }

    @Nullable
    public CmmUser getCmmMyself() {
        // Not cached: asks ConfInstMgr on each call.
        return ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
    }

    public boolean isDriveModeDisabled() {
        return isDriveModeDisabledImpl();
    }

    public boolean canEnterDriveScene() {
        // Short-circuits, so with no activity or in picture-in-picture the native check is skipped
        // and the result is false.
        return activity != null && !activity.isInPictureInPictureMode() && canEnterDriveSceneImpl();
    }

    public boolean isScreenSharing() {
        return isScreenSharingImpl();
    }

    /** This device is sharing its own screen. */
    public boolean isLocalScreenShared() {
        return isLocalScreenSharedImpl();
    }

    public boolean isFullScreenSceneActive() {
        return isFullScreenSceneActiveImpl();
    }

    public boolean isSignLanguageActive() {
        return isSignLanguageActiveImpl();
    }

    public void updateSpeakerVideoUI() {
        LogHelper.info(TAG, "[updateSpeakerVideoUI]");
        updateSpeakerVideoUIImpl();
    }

    public void stopSpeakerVideoUI() {
        LogHelper.info(TAG, "[stopSpeakerVideoUI]");
        stopSpeakerVideoUIImpl();
    }

    public void restartSpeakerVideoUI() {
        // Stop runs before update, so the speaker video is torn down and then set up again, with
        // both steps logged.
        stopSpeakerVideoUI();
        updateSpeakerVideoUI();
    }

    /** 0 is the active speaker layout, 1 the video wall. */
    public void updateAttendeeVideoLayout(int layoutMode) {
        LogHelper.info(TAG, "[updateAttendeeVideoLayout] layoutMode:" + layoutMode);
        // layoutMode is logged and passed to the native call unchanged.
        updateAttendeeVideoLayoutImpl(layoutMode);
    }

    private native boolean isDriveModeDisabledImpl();

    private native boolean canEnterDriveSceneImpl();

    private native boolean isScreenSharingImpl();

    private native boolean isLocalScreenSharedImpl();

    private native boolean isFullScreenSceneActiveImpl();

    private native boolean isSignLanguageActiveImpl();

    private native void updateSpeakerVideoUIImpl();

    private native void stopSpeakerVideoUIImpl();

    private native void updateAttendeeVideoLayoutImpl(int layoutMode);
}

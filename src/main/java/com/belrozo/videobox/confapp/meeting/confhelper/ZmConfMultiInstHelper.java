package com.belrozo.videobox.confapp.meeting.confhelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;

/**
 * Meeting-wide settings across the conference instances: the instance in use and its meeting
 * control, the scene's settings, the gallery-view wallpaper, focus and proctoring modes.
 */
public final class ZmConfMultiInstHelper {

    /** The meeting control of one conference instance. */
    public static final class InstControl {

        private final int confInstType;

        InstControl(int confInstType) {
            this.confInstType = confInstType;
        }

        @NonNull
        private ConfInstInfo info() {
            return confInst().newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
        }

        public boolean handleUserCmd(int cmd, long userId) {
            return control().handleUserCmd(info(), cmd, userId);
        }

        @Nullable
        public ConfAppProtos.PresenterLayoutWallpaperProto getPresenterLayoutWallpaper(@NonNull String sceneId) {
            byte[] data = control().getPresenterLayoutWallpaperById(info(), sceneId);
            if (data == null || data.length == 0) {
                return null;
            }
            try {
                return ConfAppProtos.PresenterLayoutWallpaperProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }

        public boolean startDownloadPresenterLayoutWallpaper(@NonNull String sceneId) {
            return control().downloadPresenterLayoutWallpaper(info(), sceneId);
        }

        /** This instance's proctoring mode (on, share permission); null when none is set. */
        @Nullable
        public ConfAppProtos.CmmProctoringModeContext getProctoringModeContext() {
            byte[] data = control().getProctoringModeContext(info());
            if (data == null || data.length == 0) {
                return null;
            }
            try {
                return ConfAppProtos.CmmProctoringModeContext.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }
    }

    /** The conference instance in use. */
    public static final class InstSetting {

        private final int confInstType;

        InstSetting(int confInstType) {
            this.confInstType = confInstType;
        }

        public int geCurrentConfInstType() {
            return confInstType;
        }

        @NonNull
        public InstControl getConfInst() {
            return new InstControl(confInstType);
        }

        @NonNull
        private ConfInstInfo info() {
            return confInst().newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
        }

        /** This instance's main conference is a view-only meeting (its users attend a webinar). */
        public boolean isMainConfViewOnlyMeeting() {
            if (!MeetingSdkManager.INSTANCE.isInitialized()) {
                return false;
            }
            return control().isViewOnlyMeeting(info());
        }

        /** The breakout-room disclaimer of a webinar is still to be agreed to in this instance. */
        public boolean needPromptWebinarBODisclaimer() {
            if (!MeetingSdkManager.INSTANCE.isInitialized()) {
                return false;
            }
            return confInst().getConfStatus().needPromptWebinarBODisclaimer(info());
        }
    }

    /** The settings of the meeting's scene (the kind of meeting it shows). */
    public static final class SceneSetting {

        public boolean isViewOnlyMeeting() {
            return MeetingFeatureHelper.isViewOnlyMeeting();
        }
    }

    @NonNull
    private static final ZmConfMultiInstHelper INSTANCE = new ZmConfMultiInstHelper();

    @NonNull
    public static ZmConfMultiInstHelper getInstance() {
        return INSTANCE;
    }

    private ZmConfMultiInstHelper() {
    }

    @NonNull
    private static ConfInstManager confInst() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    @NonNull
    private static MeetingControl control() {
        return confInst().getConfEventBus();
    }

    @NonNull
    public InstSetting getCurrentSetting() {
        return new InstSetting(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType());
    }

    @NonNull
    public InstSetting getDefaultSetting() {
        return new InstSetting(1);
    }

    @NonNull
    public SceneSetting getSceneSetting() {
        return new SceneSetting();
    }

    /** The meeting's focus mode is being turned off (false before the SDK is initialized). */
    public boolean isFocusModeEnding() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return control().isFocusModeEnding(confInst().getActiveConfInstInfo());
    }

    public boolean isCurrentMeetingFocusModeOn() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return control().isMeetingFocusModeOn(confInst().getActiveConfInstInfo());
    }

    /** The status of the conference instance the meeting's scene shows (the current one). */
    @Nullable
    public IConfStatus getConfStatusBySceneSetting() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getConfStatusObj();
    }

    /** The context of the conference instance the meeting's scene shows (the current one). */
    @Nullable
    public IConfContext getConfContextBySceneSetting() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getConfContext();
    }

    public boolean isMultipleCMAEnabled() {
        IConfContext confContext = getConfContextBySceneSetting();
        return confContext != null && confContext.isMultipleCMAEnabled();
    }

    public boolean isCMAInProgress() {
        IConfStatus confStatus = getConfStatusBySceneSetting();
        return confStatus != null && confStatus.hasCMAInProgress();
    }

    /** Turns the current instance's proctoring mode off, keeping its share permission. */
    public boolean stopProctoringMode() {
        ConfAppProtos.CmmProctoringModeContext current =
                getCurrentSetting().getConfInst().getProctoringModeContext();
        ConfAppProtos.CmmProctoringModeContext off = ConfAppProtos.CmmProctoringModeContext.newBuilder()
                .setEnabled(false)
                .setSharePermission(current == null ? 0 : current.getSharePermission())
                .build();
        return control().setProctoringModeContext(confInst().getActiveConfInstInfo(), off.toByteArray());
    }

    public boolean isProctoringModeStarted() {
        return isProctoringModeStartedImpl();
    }

    /** The id of the gallery-view wallpaper the meeting uses ("" for none). */
    @Nullable
    public String getGalleryPlusWallpaper() {
        return getGalleryPlusWallpaperImpl();
    }

    public int getGalleryPlusTransparency() {
        return getGalleryPlusTransparencyImpl();
    }

    private native boolean isProctoringModeStartedImpl();

    private native String getGalleryPlusWallpaperImpl();

    private native int getGalleryPlusTransparencyImpl();
}

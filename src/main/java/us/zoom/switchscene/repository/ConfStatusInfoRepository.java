/*
 * Puts three data sources behind one conference-status API: the status source, the share info
 * source and the principal scene source. Most methods log and forward to one source. The
 * drive-scene checks combine several sources, and the attendee layout setters send fixed layout
 * numbers to the status source. bindActivity reaches only the status source; the share and
 * principal sources are never bound here.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoDataSource;

public class ConfStatusInfoRepository {

    @NonNull
    private static final String TAG = "ConfStatusInfoRepository";

    // from module data source;
    @NonNull
    private final ConfStatusInfoDataSource dataSource;

    // module share info data source
    @NonNull
    private final MainSceneDataSource shareInfoDataSource;

    /**
     * Used only to ask whether the principal scene blocks the drive scene, inside
     * isSwitchDriveSceneBlocked.
     */
    @NonNull
    private final PrincipleSceneInfoDataSource principleSceneDataSource;

    public ConfStatusInfoRepository(@NonNull ConfStatusInfoDataSource dataSource,
            @NonNull PrincipleSceneInfoDataSource principleSceneDataSource,
            @NonNull MainSceneDataSource shareInfoDataSource) {
        this.dataSource = dataSource;
        this.principleSceneDataSource = principleSceneDataSource;
        this.shareInfoDataSource = shareInfoDataSource;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        dataSource.bindActivity(activity);
    }

    public @Nullable IDefaultConfStatus getDefaultConfStatus() {
        LogHelper.info(TAG, "[getDefaultConfStatus]");
        return dataSource.getDefaultConfStatus();
    }

    public @Nullable CmmUser getCmmMyself() {
        LogHelper.info(TAG, "[getCmmMyself]");
        return dataSource.getCmmMyself();
    }

    /** Only a host can change the layout attendees see. */
    public boolean canUpdateAttendeeVideoLayout() {
        // A null self user counts as not host, so the result is false.
        CmmUser myself = getCmmMyself();
        return myself != null && myself.isHost();
    }

    public boolean isShareSessionActive() {
        return shareInfoDataSource.isShareSessionActive();
    }

    public boolean isRemoteControlOn() {
        return shareInfoDataSource.isRemoteControlOn();
    }

    public boolean isShareViewerOn() {
        return shareInfoDataSource.isShareViewerOn();
    }

    public boolean isSwitchDriveSceneBlocked() {
        // The status source is refreshed before any of the checks below read its context or
        // drive-mode flag.
        dataSource.refreshConfState();
        // This is an OR: any one of a missing conference context, drive mode disabled, active
        // sharing or a principal-scene block gives true. For example, with a context present,
        // drive mode enabled and no sharing, a principal-scene block alone still blocks. Once the
        // context is missing, the other checks are not evaluated.
        boolean result = dataSource.getDefaultConfContext() == null
                || dataSource.isDriveModeDisabled()
                || shareInfoDataSource.isSharing()
                || principleSceneDataSource.isDriveSceneBlocked();
        LogHelper.info(TAG, "[isSwitchDriveSceneBlocked] result:" + result);
        return result;
    }

    /**
     * Uses AND: drive scene is allowed only when it can be entered and nothing is being shared.
     * Either being false blocks it.
     */
    public boolean canSwitchDriveScene() {
        return dataSource.canEnterDriveScene() && !shareInfoDataSource.isSharing();
    }

    public void updateSpeakerVideoUI() {
        LogHelper.info(TAG, "[updateSpeakerVideoUI]");
        dataSource.updateSpeakerVideoUI();
    }

    public void stopSpeakerVideoUI() {
        dataSource.stopSpeakerVideoUI();
    }

    public void restartSpeakerVideoUI() {
        LogHelper.info(TAG, "[restartSpeakerVideoUI]");
        dataSource.restartSpeakerVideoUI();
    }

    public void updateAttendeeVideoLayoutToActive() {
        LogHelper.info(TAG, "[updateAttendeeVideoLayoutToActive]");
        // 0 is the layout value that AttendeeVideoModes.isActiveSpeakerLayout reads back as
        // Active-Speaker.
        dataSource.updateAttendeeVideoLayout(0);
    }

    public void updateAttendeeVideoLayoutToVideoWall() {
        LogHelper.info(TAG, "[updateAttendeeVideoLayoutTotVideoWall]");
        // 1 is the layout value that AttendeeVideoModes.isVideoWallLayout reads back as
        // Video-Wall.
        dataSource.updateAttendeeVideoLayout(1);
    }

    public int getDriveMode() {
        // -1 stays both when there is no conference context and when the app context params have
        // no "drivingMode" entry. Callers cannot tell these two cases apart from the value.
        int result = -1;
        IDefaultConfContext confContext = dataSource.getDefaultConfContext();
        if (confContext != null) {
            result = confContext.getAppContextParams().getInt("drivingMode", -1);
        }
        LogHelper.info(TAG, DeviceTextUtil.wrapText("[getDriveMode] result:", result));
        return result;
    }
}

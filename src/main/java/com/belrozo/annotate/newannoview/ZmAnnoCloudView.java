/*
 * Adapts the annotation cloud view to the older meeting layout by inflating its own layout and
 * muting or unmuting the user's video through a meeting service fetched from the bridge.
 * checkVideoState mutes only when the user's video is running or was stopped by moving to
 * background, then marks shared video as stopped and shows a long toast. restoreVideoState always
 * requests an unmute.
 */
package com.belrozo.annotate.newannoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.bridge.BridgeHolder;
import us.zoom.proguard.ZmResourceStrings;
import us.zoom.proguard.ZmShareVideoStatus;
import us.zoom.videomeetings.R;

public class ZmAnnoCloudView extends ZmCmmAnnoCloudView {
    private static final String TAG = "ZmAnnoCloudView";

    public ZmAnnoCloudView(@NonNull Context context) {
        super(context);
    }

    public ZmAnnoCloudView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAnnoCloudView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView(Context context) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // view itself.
        return LayoutInflater.from(context).inflate(R.layout.zm_anno_cloud_view_old, null, false);
    }

    private int getToolbarHeight(@Nullable Context context) {
        if (context == null) return 0;
        IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
        if (meetingService != null) {
            // The queried height is not used; the toast is always placed with offset 0.
            meetingService.getToolbarHeight(context);
        }
        return 0;
    }

    private void sinkInMuteVideo(boolean bMute) {
        IZmMeetingServiceForOld meetingService = BridgeHolder.getInstance().getService(IZmMeetingServiceForOld.class);
        // If the bridge has no such service registered, the mute or unmute request is dropped
        // without notice.
        if (meetingService != null) {
            meetingService.sinkInMuteVideo(bMute);
        }
    }

    @Override
    public void checkVideoState() {
        ZMLog.i(TAG, "checkVideoState");
        // Either condition is enough to trigger the mute; when neither holds, nothing is changed
        // and no toast appears.
        if (ZmVideoMultiInstHelper.isMyVideoStarted() || ConfDataHelper.getInstance().isVideoStoppedByMoveToBackground()) {
            sinkInMuteVideo(true);
            ZmShareVideoStatus.getInstance().setVideoStopped(true);

            ToastUtils.show(
                    ZmResourceStrings.getString(R.string.zm_msg_share_video_stopped_promt), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void restoreVideoState() {
        ZMLog.i(TAG, "restoreVideoState");
        // Unlike checkVideoState, this sends the unmute regardless of the current video state.
        sinkInMuteVideo(false);
    }
}

/*
 * Concrete cloud annotation view that inflates its own layout and manages the local camera while a
 * cloud document is annotated. checkVideoState mutes the local video when it is running or was
 * stopped by a move to the background, records that in ZmAnnoCloudStateMgr and marks sharing as
 * paused; restoreVideoState reverses the mute. Every meeting call goes through IZmMeetingService
 * from BridgeHolder and is skipped when that service is absent.
 */
package com.belrozo.annotate.newannoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ZmAnnoCloudStateMgr;
import us.zoom.proguard.DensityUtil;
import us.zoom.bridge.BridgeHolder;
import us.zoom.videomeetings.R;

public class ZmNewAnnoCloudView extends ZmCmmAnnoCloudView {
    private static final String TAG = "ZmNewAnnoCloudView";

    public ZmNewAnnoCloudView(@NonNull Context context) {
        super(context);
    }

    public ZmNewAnnoCloudView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmNewAnnoCloudView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void checkVideoState() {
        ZMLog.i(TAG, "checkVideoState");
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        // Video stopped by a move to the background is handled like running video, so it is also
        // muted and later restored.
        if (ZmVideoMultiInstHelper.isMyVideoStarted() || ConfDataHelper.getInstance().isVideoStoppedByMoveToBackground()) {
            sinkInMuteVideo(ConfViewModelProvider.getInstance().getConfViewModel(fragmentActivity), true);
            // Setting this flag is what makes onDetachedFromWindow call restoreVideoState when the
            // view goes away.
            ZmAnnoCloudStateMgr.getInstance().setVideoMutedByAnno(true);
            IZmMeetingService service = BridgeHolder.getInstance().getService(IZmMeetingService.class);
            if (service != null) {
                service.setSharePauseStateChange(ConfViewModelProvider.getInstance().getConfViewModel(fragmentActivity), true);
            }
        }
    }

    @Override
    public void restoreVideoState() {
        ZMLog.i(TAG, "restoreVideoState");
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        // Unlike checkVideoState, this unmutes without checking any condition; the caller decides
        // when it applies.
        sinkInMuteVideo(ConfViewModelProvider.getInstance().getConfViewModel(fragmentActivity), false);
    }

    private int getToolbarHeight(@Nullable ViewModel viewModel) {
        IZmMeetingService service = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        int result = 0;
        if (service != null) {
            service.getToolbarHeight(viewModel);
        }
        return result;
    }

    @Override
    public View getView(Context context) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the returned
        // view itself.
        return LayoutInflater.from(context).inflate(R.layout.zm_anno_cloud_view_new, null, false);
    }

    private void sinkInMuteVideo(@Nullable ViewModel viewModel, boolean isSink) {
        IZmMeetingService service = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        if (service != null) {
            service.sinkInMuteVideo(viewModel, isSink);
        }
    }
}

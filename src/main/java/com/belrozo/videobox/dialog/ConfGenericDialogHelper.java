package com.belrozo.videobox.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

/**
 * The focus mode tip of the host and co-hosts: shown while focus mode is on (state 1), removed when it
 * ends or the user is no longer host or co-host.
 */
public class ConfGenericDialogHelper {
    private static final String TAG = TipMessageType.TIP_FOCUS_MODE_ENABLED_FOR_HOST_COHOST.name();

    private ConfGenericDialogHelper() {
    }

    public static void show(@Nullable FragmentManager fragmentManager, int state) {
        android.content.Context context = ZmBaseApplication.getAppContext();
        if (fragmentManager == null || context == null) {
            return;
        }
        if (state != 1) {
            dismiss(fragmentManager);
            return;
        }
        TipParams tipParams = new TipParams.TipParamsBuilder(TAG)
                .setMessageAndAccText(context.getString(R.string.zm_tip_focus_mode_host_cohost_start_success_271449))
                .build();
        NormalMessageTip.show(fragmentManager, tipParams);
    }

    /** Shows the tip when focus mode is on and this user is host or co-host. */
    public static void showIfInFocusMode(@Nullable FragmentManager fragmentManager) {
        VideoSessionMgr videoSession = ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoSession != null && videoSession.isInVideoFocusMode()
                && ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().isHostCoHost()) {
            show(fragmentManager, 1);
        }
    }

    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        TipDialogUtils.dismissTip(fragmentManager, TAG);
    }
}

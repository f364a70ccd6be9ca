/*
 * Decides whether the in-meeting share button may be shown by checking global feature state, the
 * default conference context, the UI parameters and an SDK preference in turn.
 */
package us.zoom.biz_wrraper.share.utils;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.MeetingFeatureHelper;

import us.zoom.libtools.storage.PreferenceUtil;

public class ShareUtils {
    /**
     * Any one disabling condition returns false; the preference defaults to false, so an unset key
     * leaves the button visible.
     */
    public static boolean canShowShareButton(@NonNull ConfUIParams confParams) {
        if (MeetingFeatureHelper.isFeatureDisabled()) {
            return false;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        if (confContext.isScreenShareDisabled()) {
            return false;
        }
        if (confParams.isShareButtonDisabled()) {
            return false;
        }
        boolean isDisableShare = PreferenceUtil.readBooleanValue("sdk_hide_share_button_in_meeting_toolbar", false);
        if (isDisableShare) {
            return false;
        }
        return true;
    }
}

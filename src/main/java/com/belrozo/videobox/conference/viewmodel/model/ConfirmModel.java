package com.belrozo.videobox.conference.viewmodel.model;

import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;

/**
 * The join confirmation of the meeting screen: whether the join goes on with the screen name saved
 * for the signed-in user, and the answer to the engine's meeting-status confirmation.
 */
public class ConfirmModel extends ViewModel {
    private boolean useSavedName = false;

    public void setUseSavedName(boolean useSavedName) {
        this.useSavedName = useSavedName;
    }

    public boolean isUseSavedName() {
        return useSavedName;
    }

    /**
     * The engine asks to confirm the meeting status: a join going on with the saved screen name
     * sends that name again without asking the user.
     */
    public void checkMeetingStatus() {
        if (!useSavedName) {
            return;
        }
        String savedName = PreferenceUtil.readStringValue("screen_name", "");
        if (StringUtils.isEmptyOrNull(savedName)) {
            return;
        }
        ConfInstMgr.getInstance().getDefaultConfInst().onUserInputPassword(savedName, null, false);
    }
}

package com.belrozo.videobox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.libtools.utils.StringUtils;

/**
 * The screen name of a meeting user given by its node id, as the meeting UI shows and announces it.
 */
public class UserNameFormatter {

    /**
     * The screen name of the user whose node id is userId: looked up in the conference instance the
     * user is in now (inCurrentInst) or in the main meeting; empty when the id names no user.
     */
    @NonNull
    public static String formatUserName(@Nullable String userId, boolean inCurrentInst) {
        if (StringUtils.isEmptyOrNull(userId)) {
            return "";
        }
        long nodeId;
        try {
            nodeId = Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return "";
        }
        IConfInst confInst = inCurrentInst ? ConfInstMgr.getInstance().getCurrentConfInst()
                : ConfInstMgr.getInstance().getDefaultConfInst();
        CmmUser user = confInst.getUserById(nodeId);
        if (user == null) {
            return "";
        }
        return StringUtils.safeString(user.getScreenName());
    }
}

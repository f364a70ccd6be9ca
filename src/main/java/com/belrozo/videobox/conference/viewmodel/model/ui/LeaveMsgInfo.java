/*
 * Holds whether the leave tip was dismissed and an optional invitation item, with a toString for
 * logging.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

public class LeaveMsgInfo {

    /**
     * Stays false until setLeaveTipDismissed(true) is called; nothing resets it automatically.
     */
    private boolean leaveTipDismissed  = false ;
    @Nullable
    private PTAppProtos.InvitationItem mInvitationItem;

    public void setLeaveTipDismissed(boolean leaveTipDismissed) {
        this.leaveTipDismissed = leaveTipDismissed;
    }

    @Nullable
    public PTAppProtos.InvitationItem getInvitationItem() {
        return mInvitationItem;
    }

    public void setInvitationItem(@Nullable PTAppProtos.InvitationItem invitationItem) {
        mInvitationItem = invitationItem;
    }

    public boolean isLeaveTipDismissed() {
        return leaveTipDismissed;
    }
    /**
     * String concatenation prints the invitation item through its own toString, or "null" when
     * none was set.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmLeaveMsgInfo{" +
                "mIsLeaveTipDissmiss=" + leaveTipDismissed +
                ", mInvitationItem=" + mInvitationItem +
                '}';
    }

}

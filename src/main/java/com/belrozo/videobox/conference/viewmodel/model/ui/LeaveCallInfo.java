/*
 * Records the outcome of a leave-call interaction. It holds flags for leave with notify, end call,
 * leave call, decline and accept of a new incoming call, shown and dismiss leave tip, plus an
 * optional leave-button action and invitation item. Every flag starts false and both references
 * start null. No setter clears another flag, so several flags can be true at once.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.view.panel.LeaveBtnAction;

public class LeaveCallInfo {

    private boolean leaveCallWithNotify =false ;

    private boolean endCall = false ;

    private boolean leaveCall =false ;

    private boolean declineNewIncomingCall=false ;

    private boolean acceptNewIncomingCall=false  ;

    private boolean shown =false ;


    private boolean dismissLeaveTip = false ;


    /**
     * Null until setLeaveBtnAction is called; readers must check before use.
     */
    @Nullable
    private LeaveBtnAction leaveBtnAction;

    /**
     * Null unless setInvitationItem was called; getInvitationItem returns it as is.
     */
    @Nullable
    private PTAppProtos.InvitationItem mInvitationItem;

    @Nullable
    public LeaveBtnAction getLeaveBtnAction() {
        return leaveBtnAction;
    }

    public void setDeclineNewIncomingCall(boolean declineNewIncomingCall) {
        this.declineNewIncomingCall = declineNewIncomingCall;
    }

    public void setDismissLeaveTip(boolean dismissLeaveTip) {
        this.dismissLeaveTip = dismissLeaveTip;
    }

    public boolean isDeclineNewIncomingCall() {
        return declineNewIncomingCall;
    }

    public boolean isDismissLeaveTip() {
        return dismissLeaveTip;
    }

    public void setLeaveCallWithNotify(boolean leaveCallWithNotify) {
        this.leaveCallWithNotify = leaveCallWithNotify;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setLeaveBtnAction(@Nullable LeaveBtnAction leaveBtnAction) {
        this.leaveBtnAction = leaveBtnAction;
    }

    @Nullable
    public PTAppProtos.InvitationItem getInvitationItem() {
        return mInvitationItem;
    }

    public boolean isAcceptNewIncomingCall() {
        return acceptNewIncomingCall;
    }

    public void setEndCall(boolean endCall) {
        this.endCall = endCall;
    }

    public void setLeaveCall(boolean leaveCall) {
        this.leaveCall = leaveCall;
    }

    public boolean isEndCall() {
        return endCall;
    }

    public boolean isLeaveCall() {
        return leaveCall;
    }


    public void setAcceptNewIncomingCall(boolean acceptNewIncomingCall) {
        this.acceptNewIncomingCall = acceptNewIncomingCall;
    }

    public void setInvitationItem(@Nullable PTAppProtos.InvitationItem invitationItem) {
        this.mInvitationItem = invitationItem;
    }

    public boolean isLeaveCallWithNotify() {
        return leaveCallWithNotify;
    }

    public boolean isShown() {
        return shown;
    }
    /**
     * Lists every flag except shown, and prints the invitation item and button action through
     * string concatenation, which shows "null" when they are unset.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmLeaveCallInfo{" +
                "isLeaveCallWithNotify=" + leaveCallWithNotify +
                ", isEndCall=" + endCall +
                ", isLeaveCall=" + leaveCall +
                ", isDeclineNewIncomingCall=" + declineNewIncomingCall +
                ", isAcceptNewIncomingCall=" + acceptNewIncomingCall +
                ", isDissmissLeaveTip=" + dismissLeaveTip +
                ", mInvitationItem=" + mInvitationItem +
                ", mBOLeaveBtnAction=" + leaveBtnAction +
                '}';
    }

}

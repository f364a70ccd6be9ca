/*
 * Provides a dialog base that closes itself when an event concerns the user held in currentUserId.
 * Events reach it by three paths. Attention-status callbacks come from AttentionTrackEventSinkUI
 * and arrive only between onResume and onPause. Host or role changes are passed to onUserChanged.
 * Lists of user ids or user events are passed to the dismissIfUser methods. Each match is decided
 * by IConfStatus.isSameUser from ConfInstMgr or by ConfHelper.isSameUser, and subclasses are
 * expected to set currentUserId and feed the event methods.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;

import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.confapp.AttentionTrackEventSinkUI;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.List;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Base dialog that dismisses itself when the tracked user changes.
 **/
public abstract class AttentionTrackDialog extends BaseDialogFragment {

    private static final int MAX_RETRY_COUNT = 100;

    /**
     * Ignores the status flag: any attention change for a matching user closes the dialog, whether
     * attention was gained or lost.
     */
    @NonNull
    private AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener attentionListener
            = new AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener() {
        @Override
        public void OnUserAttentionStatusChanged(int userId, boolean status) {
            notifyUserAttention(AttentionTrackDialog.this, userId);
        }
    };

    protected static final String USER_ID_KEY = "userId";

    /**
     * Starts at 0. The list, event and single-user methods treat -1 as no user and return false
     * without dismissing; dismissIfSameUser and onUserChanged have no such check.
     */
    protected long currentUserId = 0;

    public static void notifyUserAttention(AttentionTrackDialog dialog, long userId) {
        dialog.dismissIfSameUser(userId);
    }

    /**
     * Uses instance type 1 for the status lookup and for both sides of the comparison, whatever
     * conference instance raised the attention event; a null status means no dismissal.
     */
    private void dismissIfSameUser(long userId) {
        IConfStatus status = ConfInstMgr.getInstance().getConfStatus(1);
        if (status != null && status.isSameUser(1,
                userId, 1, this.currentUserId)) {
            // A matching user dismisses the dialog.
            dismissIf(true);
        }
    }

    public void dismissIf(boolean cond) {
        if (cond) {
            dismiss();
        }
    }

    public void onDismissRequested() {
        dismiss();
    }

    /**
     * Dismisses in two cases: the changed user is the one ConfUserHelper.getUser returns for
     * instType, compared by node id, or it is currentUserId. A null user or a null status skips
     * both checks.
     */
    public void onUserChanged(int instType, long changedUserId) {
        CmmUser conf = ConfUserHelper.getUser(instType);
        if (conf != null) {
            IConfStatus status = ConfInstMgr.getInstance().getConfStatus(instType);
            if (status != null) {
                if (status.isSameUser(instType, conf.getNodeId(), instType, changedUserId)) {
                    onDismissRequested();
                } else {
                    if (status.isSameUser(instType, this.currentUserId, instType, changedUserId)) {
                        dismissIf(true);
                    }
                }
            }
        }
    }

    /**
     * Stops at the first matching id and returns true. An empty list, a -1 currentUserId or a null
     * status returns false. The current user is looked up under instance type 1, each candidate
     * under instType.
     */
    public boolean dismissIfUserInList(int instType, @NonNull List<Long> ids) {
        IConfStatus confStatusObj = ConfInstMgr.getInstance().getConfStatus(instType);
        if (this.currentUserId != -1 && confStatusObj != null) {
            for(long id : ids) {
                if (confStatusObj.isSameUser(1, this.currentUserId, instType, id)) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same rule as dismissIfUserInList, taking each candidate id from UserEventInfo.getUserId().
     */
    public boolean dismissIfUserInEvents(int instType, @NonNull List<UserEventInfo> list) {
        IConfStatus confStatusObj = ConfInstMgr.getInstance().getConfStatus(instType);
        if (this.currentUserId != -1 && confStatusObj != null) {
            for(UserEventInfo event: list) {
                if (confStatusObj.isSameUser(1, this.currentUserId, instType, event.getUserId())) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses ConfHelper instead of a status object from ConfInstMgr, with instance type 1 for both
     * users.
     */
    public boolean dismissIfUserMatches(long userId) {
        if (this.currentUserId == -1 || !ConfHelper.isSameUser(1, this.currentUserId, 1, userId)) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a paused dialog does not react to attention
        // changes.
        AttentionTrackEventSinkUI.getInstance().removeListener(this.attentionListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        AttentionTrackEventSinkUI.getInstance().addListener(this.attentionListener);
    }
}

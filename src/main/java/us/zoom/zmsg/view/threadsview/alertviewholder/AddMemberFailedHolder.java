/*
 * Builds a dismissible warning banner saying a member could not be added to the current session,
 * with separate wording for a channel and for a group chat. createView looks up the session's
 * group through the messenger. It returns null, so nothing is shown, when the messenger or the
 * group is missing. Dismissing the banner calls removeView.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Shows a warning banner when the attempt to add a member to a channel or MUC
 * session has failed.
 */
public class AddMemberFailedHolder extends AlertViewHolder<ZMAlertView> {

    public AddMemberFailedHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.AddMemberFailed;
    }

    @Override
    @Nullable
    public ZMAlertView createView() {
        ZoomMessenger zoomMessenger = getHost().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        // The session name is used as the group ID, so a session that is not a group, or a group
        // the messenger does not know, gets no banner.
        ZoomGroup sessionGroup = zoomMessenger.getGroupById(getHost().getSessionModel().getSessionName());
        if (sessionGroup == null) {
            return null;
        }

        Context context = getHost().getContainer().getContext();
        ZMAlertView alertView = new ZMAlertView(context);
        alertView.setVisibility(View.VISIBLE);
        alertView.setMessageType(ZMAlertView.MessageType.WARNING);
        alertView.setBtnCancel(true);

        // isRoom selects the channel wording; every other group gets the MUC wording.
        final int msgResId = sessionGroup.isRoom()
                ? R.string.zm_mm_lbl_cannot_add_member_to_channel_358252
                : R.string.zm_mm_lbl_cannot_add_member_to_muc_358252;
        alertView.setText(msgResId);
        alertView.setVisibilityListener(new ZMAlertView.VisibilityListener() {
            @Override
            public void onDismiss() {
                removeView();
            }
        });

        // The view is returned already visible, styled as a warning and with its cancel button
        // enabled.
        return alertView;
    }
}

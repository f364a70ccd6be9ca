/*
 * Decides whether to show an info banner about end-to-end encrypted messages that cannot be read
 * yet, and chooses its wording. The e2eHintState field on the chat utilities carries the outcome
 * between calls. createView sets it to 1 (key timed out) or 2 (decrypt later) from the online E2E
 * state of the peer or group. onViewDismissed sets it to 3, so later createView calls return null.
 * getPeerName supplies the name used in the one-to-one timeout text.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Display an E2E error message when necessary. There are two cases:
 * <ul>
 * <li>E2E with buddy failed</li>
 * <li> E2E with MUC or Channel failed</li>
 * </ul>
 */
public class E2eHintHolder extends AlertViewHolder<ZMAlertView> {

    public E2eHintHolder(@NonNull AlertHost host) {
        super(host);
    }

    /**
     * A dismissal is only recorded once a hint has been computed; while the state is 0 it stays 0,
     * so the next createView evaluates from scratch.
     */
    @Override
    public void onViewDismissed(@NonNull ZMAlertView dismissedView) {
        if (getHost().getChatAppUtils().e2eHintState == 0) {
            return;
        }

        getHost().getChatAppUtils().e2eHintState = 3;
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.E2EHintType;
    }

    @Override
    @Nullable
    public ZMAlertView createView() {
        if (getHost().getChatAppUtils().e2eHintState == 3) {
            // Already dismissed, no need to continue
            return null;
        }

        Context context = getHost().getContainer().getContext();
        ZMAlertView alertView = new ZMAlertView(context);
        // Once state 2 is set, later views reuse the decrypt-later text without asking the
        // messenger again; state 1 falls through and is checked again each time.
        if (getHost().getChatAppUtils().e2eHintState == 2) {
            alertView.setText(R.string.zm_msg_e2e_decrypt_later_12310);
        } else {
            ZoomMessenger zoomMessenger = getHost().getMessengerInst().getZoomMessenger();
            if (zoomMessenger == null) {
                return null;
            }
            SessionModel sessionModel = getHost().getSessionModel();
            if (sessionModel.isChannel()) {
                ZoomGroup group = zoomMessenger.getGroupById(sessionModel.getSessionName());
                if (group == null) {
                    return null;
                }
                List<String> onlineMembers = group.getE2EOnLineMembers();
                // Example: three online members set state 2 and the decrypt-later text; a null
                // list or a list of size 1 sets state 1 and the group timeout text.
                if (onlineMembers == null || onlineMembers.size() == 1) {
                    // No online member besides self: the key has timed out
                    getHost().getChatAppUtils().e2eHintState = 1;
                } else {
                    getHost().getChatAppUtils().e2eHintState = 2;
                }

                alertView.setText(getHost().getChatAppUtils().e2eHintState == 2
                        ? R.string.zm_msg_e2e_decrypt_later_12310
                        : R.string.zm_msg_e2e_key_time_out_group_59554);
            } else {
                // For non-channel sessions the session name is treated as the buddy's JID; an
                // unknown buddy gives no banner and leaves the state unchanged.
                ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(sessionModel.getSessionName());
                if (zoomBuddy == null) {
                    return null;
                }
                if (zoomBuddy.hasOnlineE2EResource()) {
                    // Buddy has an online E2E resource, the message can be decrypted later
                    getHost().getChatAppUtils().e2eHintState = 2;
                } else {
                    // Buddy has no online E2E resource, the key has timed out
                    getHost().getChatAppUtils().e2eHintState = 1;
                }

                // This branch resolves strings through the context because the timeout text takes
                // the peer name as a format argument.
                alertView.setText(getHost().getChatAppUtils().e2eHintState == 2
                        ? context.getString(R.string.zm_msg_e2e_decrypt_later_12310)
                        : context.getString(R.string.zm_msg_e2e_key_time_out_buddy_12310, getPeerName()));
            }
        }

        alertView.setVisibilityListener(new ZMAlertView.VisibilityListener() {
            @Override
            public void onDismiss() {
                removeView();
            }
        });

        alertView.setVisibility(View.VISIBLE);
        alertView.setMessageType(ZMAlertView.MessageType.INFO);
        alertView.setDivider(true);
        alertView.setBtnCancel(true);
        return alertView;
    }

    /**
     * Prefers the live buddy's display name and phone number. Otherwise it uses the session's
     * buddy meta info: its screen name and the normalized phone number at index 0. Returns an
     * empty string when the messenger is missing.
     */
    @NonNull
    private String getPeerName() {
        ZoomMessenger zoomMessenger = getHost().getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }

        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(getHost().getSessionModel().getSessionName());
        ZmBuddyMetaInfo buddyMetaInfo = getHost().getSessionModel().getBuddyMetaInfo();
        String name = null;
        String phoneNumber = null;

        if (buddy != null) {
            name = BuddyNameHelper.getDisplayName(buddy, buddyMetaInfo, false);
            phoneNumber = buddy.getPhoneNumber();
        } else if (buddyMetaInfo != null) {
            // Use the meta info of the buddy instead
            name = buddyMetaInfo.getScreenName();
            IBuddyExtendInfo buddyExtendInfo = buddyMetaInfo.getBuddyExtendInfo();
            if (buddyExtendInfo != null) {
                phoneNumber = buddyExtendInfo.getNormalizedPhoneNumber(0);
            }
        }

        // For a session that can send, the result is the my-notes label built around the name
        // instead of the bare name.
        if (getHost().getSessionModel().canSend()) {
            return getHost().getContainer().getContext().getString(R.string.zm_mm_msg_my_notes_65147,
                    StringUtils.safeString(name));
        }

        // Fall back to the phone number when no name is known
        return name != null ? name : StringUtils.safeString(phoneNumber);
    }
}

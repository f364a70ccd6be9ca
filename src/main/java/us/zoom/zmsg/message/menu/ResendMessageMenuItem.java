/*
 * Resends a message that is still pending in its session. Messages that carry a file (types 5, 11,
 * and 59 when not deleted) must first pass the file restriction, file limit and sharing checks of
 * the chat navigator, and any failure ends the action. An E2E image goes through
 * resendPendingE2EImageMessage. Types 1 and 59 are first screened by the DLP policy helper, which
 * can defer the resend to a dialog callback. Every other message goes to resendPendingMessage. A
 * successful resend sets sendStatus to 1, reports types 5 and 28 through onMessageIdResent, and
 * removes the message through removeMessage.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.DlpPolicyHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class ResendMessageMenuItem extends MessageModule implements MessageActionHandler {
    private static final String LOG_TAG = "MsgOpResend";

    public ResendMessageMenuItem(@NonNull MessageHost host) {
        super(host);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem item, @NonNull MessageItem mi) {
        // A null messenger or session ends the action with nothing logged.
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession session = zoomMessenger.getSessionById(mi.sessionId);
            if (session != null) {
                ZMActivity activity = getHostActivity();
                ChatFileActionHandler fileActionHandler = getNavContext().getChatNavigator();
                // message types 5, 11 and 59 carry a file that must pass the file checks first
                boolean hasImageOrFile = mi.msgType == 5
                        || mi.msgType == 11
                        || (mi.msgType == 59 && !mi.isDeleted());
                // Checks run in order (restriction, then limit, then share policy), and each
                // failure returns before any resend call.
                if (hasImageOrFile) {
                    if (!fileActionHandler.checkFileRestriction(activity, mi)
                            || !fileActionHandler.checkFileLimit(activity, mi)) {
                        return;
                    }
                    ZmBuddyMetaInfo myBuddyInfo = this.messageHost.getSessionModel().getMyBuddyInfo();
                    // The external-share rule applies only when isSessionFlagSet is false and my
                    // buddy info exists and is external; every other case uses the general share
                    // check.
                    if (!this.isSessionFlagSet() && myBuddyInfo != null && myBuddyInfo.isExternalUser()) {
                        if (!fileActionHandler.isExternalShareAllowed(mi)) {
                            fileActionHandler.showExternalShareBlocked(activity);
                            return;
                        }
                    } else if (!fileActionHandler.isShareAllowed(mi)) {
                        fileActionHandler.showShareBlocked(activity);
                        return;
                    }
                }
                // The resend block is skipped for an E2E message when isResendAllowed returns
                // true; every non-E2E message enters it.
                if (!mi.isE2E || !isResendAllowed()) {
                    boolean isNeedShowResend;
                    // For E2E, the placeholder text from zm_msg_e2e_fake_message goes with the
                    // guid, so the resent message carries that string instead of the body.
                    if (mi.isE2E && mi.msgType == 5) {
                        isNeedShowResend = session.resendPendingE2EImageMessage(mi.guid, AppContextHelper.getString(R.string.zm_msg_e2e_fake_message), mi.timestamp, true);
                    } else {
                        // DLP screening needs an activity; with a null activity, types 1 and 59
                        // fall straight through to the plain resend below.
                        if ((mi.msgType == 1
                            || mi.msgType == 59) && activity != null) {
                            CharSequence body = mi.body;
                            // A null body is screened as an empty string. When handleDlpPolicy
                            // returns true the method returns at once, and the resend happens only
                            // if the callback runs; that path sets status 1 and removes the
                            // message but never calls onMessageIdResent.
                            if (DlpPolicyHelper.handleDlpPolicy(activity, body == null ? "" : body.toString(), this.getMessengerInst(), (dialog, witch) -> {
                                if (session.resendPendingMessage(mi.guid, mi.isE2E ? AppContextHelper.getString(R.string.zm_msg_e2e_fake_message) : "", false)) {
                                    mi.sendStatus = 1;
                                    removeMessage(mi);
                                }
                            }, false)) {
                                return;
                            }
                        }
                        // The third argument is true only for types 11 and 5; for example, a type
                        // 11 file message passes true and a type 1 text passes false.
                        isNeedShowResend = session.resendPendingMessage(mi.guid, mi.isE2E ? AppContextHelper.getString(R.string.zm_msg_e2e_fake_message) : "", mi.msgType == 11 || mi.msgType == 5);
                    }
                    // Example: an E2E image of type 5 that resends successfully gets status 1, its
                    // guid is passed to onMessageIdResent, and it is then removed.
                    if (isNeedShowResend) {
                        mi.sendStatus = 1;
                        if (mi.msgType == 5 || mi.msgType == 28) {
                            onMessageIdResent(mi.guid);
                        }
                        this.removeMessage(mi);
                        return;
                    }
                    // On failure the message is left in place with its old status, and only a log
                    // line is written.
                    LogHelper.info("MsgOpResend", "resendMessage failed");
                }
            }
        }
    }

    /**
     * Called only after a successful resend of type 5 or 28, with the resent guid.
     */
    public abstract void onMessageIdResent(@Nullable String guid);

    public abstract boolean isResendAllowed();

    @Override
    public int getType() {
        return 69;
    }
}

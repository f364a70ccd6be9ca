/*
 * Handles pinning a chat message to the top of its session. showMessageMenu resolves the messenger
 * and the message's session and stops silently if either is missing or if the subclass reports the
 * message as restricted. When getPinInfo shows another message already pinned on top with a named
 * pinner, a confirmation dialog is shown, and its Replace button goes through
 * showUnableToPinIfNeeded, which repeats the checks and calls topPinMessage. Otherwise
 * topPinMessage is called at once. An empty or null result from topPinMessage counts as failure
 * and is reported by showPinError as a long toast.
 */
package us.zoom.zmsg.message.menu;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class PinMessageMenuItem extends MessageModule implements MessageActionHandler {
    private static final String LOG_TAG = "MsgOpPin";
    /**
     * Action codes read by showPinError to choose the failure text.
     */
    private static final int ACTION_PIN = 1;
    private static final int ACTION_UNPIN = 2;

    public PinMessageMenuItem(@NonNull MessageHost host) {
        super(host);
    }

    @Override
    public void showMessageMenu(
            @NonNull Fragment fragment, @Nullable MessageMenuItem item, @NonNull MessageItem mi
    ) {
        // Telemetry is sent before any null or restriction check, so it is recorded even when the
        // action stops early.
        ChatInteractTelemetry.sendChatUnpin(getMessengerInst());
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if(zoomMessenger == null) {
            return;
        }
        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(mi.sessionId);
        if(zoomChatSession == null) {
            return;
        }

        // The group is looked up with the session id; a null group or a group that is not a room
        // selects the second confirmation text, so the first text is used only for rooms.
        ZoomGroup group = zoomMessenger.getGroupById(mi.sessionId);
        String message = AppContextHelper.getString(group != null && group.isRoom() ? R.string.zm_lbl_replace_current_pin_confirm_msg_196619 : R.string.zm_lbl_replace_current_pin_confirm_msg_muc_207418);

        // A restricted message ends the action here with no feedback, after the dialog text is
        // built but before any pin attempt.
        if (isPinRestricted(mi)) {
            return;
        }

        IMProtos.PinMessageInfo pinInfo = getPinInfo();
        // The prompt is shown only when all three hold: pin info exists, it is marked as the top
        // pin, and the pinner is non-empty; in every other case the pin is attempted directly.
        if (pinInfo != null && pinInfo.getIsTopPin() && !StringUtils.isEmptyOrNull(pinInfo.getPinner())) {
            // The getMessage null check guards the guid lookup, so the log line is skipped when
            // the pinned message is absent.
            if (pinInfo.getMessage() != null) {
                LogHelper.e(LOG_TAG, "Pin message pinner info: %s, message id: %s", pinInfo.getPinner(), pinInfo.getMessage().getGuid());
            }
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            // Without an activity no dialog appears and nothing is pinned.
            if (activity != null) {
                // another message is already pinned on top: ask before replacing it
                ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                        .setTitleResource(R.string.zm_lbl_pin_thread_196619)
                        .setMessage(message)
                        .setPositiveButton(R.string.zm_btn_replace_196619, (dialog1, which) -> {
                            // The session and the restriction are checked again when Replace is
                            // tapped, not reused from before the dialog was shown.
                            this.showUnableToPinIfNeeded(mi);
                        }).setNegativeButton(R.string.zm_btn_cancel, null)
                        .create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        } else {
            // topPinMessage is called with the message's thread id; an empty or null string back
            // is treated as a failed pin.
            if (StringUtils.isEmptyOrNull(zoomChatSession.topPinMessage(mi.threadId))) {
                // The literal 1 equals ACTION_PIN, so this shows the unable-to-pin text.
                showPinError(1);
            }
        }
    }

    /**
     * ACTION_PIN maps to the "unable to pin" text and ACTION_UNPIN to "unable to unpin". Any other
     * value falls back to the pin text. The toast is skipped when there is no activity.
     */
    private void showPinError(int action) {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            int resId = R.string.zm_lbl_unable_to_pin_196619;
            if (action == ACTION_PIN) {
                resId = R.string.zm_lbl_unable_to_pin_196619;
            } else if (action == ACTION_UNPIN) {
                resId = R.string.zm_lbl_unable_to_unpin_196619;
            }
            ToastUtils.showToast(resId, Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns quietly if the messenger or session is null; topPinMessage is reached only for an
     * unrestricted message, because the && chain stops at isPinRestricted, and the pin error is
     * shown only when that call returns empty or null.
     */
    private void showUnableToPinIfNeeded(@NonNull MessageItem mi) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(mi.sessionId);
            if (zoomChatSession != null && !this.isPinRestricted(mi) && StringUtils.isEmptyOrNull(zoomChatSession.topPinMessage(mi.threadId))) {
                this.showPinError(ACTION_PIN);
            }
        }
    }

    /**
     * A true result stops both the direct pin and the Replace path.
     */
    public abstract boolean isPinRestricted(@Nullable MessageItem item);

    /**
     * Null, a non-top pin or an empty pinner all lead to pinning without asking.
     */
    @Nullable
    public abstract IMProtos.PinMessageInfo getPinInfo();

    @Override
    public int getType() {
        return 39;
    }
}

/*
 * Confirms with the user and then unpins a message. showMessageMenu checks the subclass's
 * canPinMessage and ChatSessionHelper.canShowPinnedMessage, sends unpin telemetry, and shows a
 * confirmation dialog. The dialog's positive button calls unpinFromDialog, which calls
 * unpinMessage. unpinMessage checks eligibility again against the live session and shows an error
 * toast when the unpin request returns an empty key. Subclasses supply the eligibility check and
 * the pin info.
 */
package us.zoom.zmsg.message.menu;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class PinMessageAction extends MessageModule implements MessageActionHandler {
    private final static String TAG = "MsgOpPin";

    /**
     * These values choose the error text that showPinError shows.
     */
    private static final int ACTION_PIN = 1;
    private static final int ACTION_UNPIN = 2;

    @Nullable
    public abstract IMProtos.PinMessageInfo getPinInfo();

    /**
     * Subclasses decide eligibility here. It is checked both before the dialog opens and again
     * when the unpin runs.
     */
    public abstract boolean canPinMessage(@Nullable MessageItem messageItem);

    public PinMessageAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        if (canPinMessage(messageItem) && ChatSessionHelper.canShowPinnedMessage(getMessengerInst(), messageItem)) {
            // Telemetry is sent before the dialog appears, so it counts even when the user
            // cancels.
            ChatInteractTelemetry.sendChatUnpin(getMessengerInst());
            // Without an activity no dialog is shown and no unpin can happen.
            if (getActivity() != null) {
                // A final copy of the message is captured by the anonymous click listener.
                final MessageItem message = messageItem;
                ZMAlertDialog dlg = new ZMAlertDialog.Builder(getActivity()).setTitleResource(R.string.zm_lbl_unpin_thread_196619).setMessageResource(R.string.zm_lbl_unpin_confirm_msg_196619).setPositiveButton(R.string.zm_btn_unpin_196619, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unpinFromDialog(PinMessageAction.this, message);
                    }
                }).setNegativeButton(R.string.zm_btn_cancel, null).create();
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
            }
        }
    }
    /**
     * Static entry point used by the dialog's positive button to reach the private unpinMessage on
     * the given action.
     */
    public static void unpinFromDialog(PinMessageAction pinAction, MessageItem messageItem) {
        pinAction.unpinMessage(messageItem);
    }

    private void unpinMessage(@NonNull MessageItem messageItem) {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        // Eligibility is checked again because the message's state may change while the dialog is
        // open.
        if (sessionById != null && canPinMessage(messageItem)) {
            final String unPinKey = sessionById.unTopPinMessage(messageItem.msgId);
            // an empty result means the unpin request failed
            if (StringUtils.isEmpty(unPinKey)) {
                showPinError(ACTION_UNPIN);
            }
        }
    }

    /**
     * The toast is shown only while an activity is available; otherwise the error is dropped.
     */
    private void showPinError(int action) {
        if (getActivity() != null) {
            int resId = action == ACTION_UNPIN ? R.string.zm_lbl_unable_to_unpin_196619
                    : R.string.zm_lbl_unable_to_pin_196619;
            ToastUtils.show(resId, Toast.LENGTH_LONG);
        }
    }

    @Override
    public int getType() {
        return 42;
    }
}

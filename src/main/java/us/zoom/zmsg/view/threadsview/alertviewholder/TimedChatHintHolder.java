/*
 * Shows a dismissible info banner with the timed chat hint for the current session and records the
 * dismissal in preferences so the hint stays hidden afterward. Two flags are kept:
 * "timed_chat_mynote" for sessions that can send and "timed_chat" for the rest. Dismissing the
 * hint in one kind of session therefore does not hide it in the other.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.zmsg.util.ZmTimedChatHelper;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Shows the timed chat notice until the user dismisses it; My Notes tracks its
 * own dismissal flag.
 */
public class TimedChatHintHolder extends AlertViewHolder<ZMAlertView> {

    public TimedChatHintHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    public void onViewDismissed(@NonNull ZMAlertView dismissedView) {
        // The flag written here must be the one createView reads for the same canSend value, or a
        // dismissed hint would come back.
        if (getHost().getSessionModel().canSend()) {
            PreferenceUtil.saveBooleanValue("timed_chat_mynote", true);
        } else {
            PreferenceUtil.saveBooleanValue("timed_chat", true);
        }
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.TimedChatHint;
    }

    @Override
    @Nullable
    public ZMAlertView createView() {
        // Example: with canSend true and "timed_chat_mynote" saved, null is returned even if
        // "timed_chat" is still false; with canSend false only "timed_chat" is checked.
        if ((getHost().getSessionModel().canSend() && PreferenceUtil.readBooleanValue("timed_chat_mynote", false))
                || (!getHost().getSessionModel().canSend() && PreferenceUtil.readBooleanValue("timed_chat", false))) {
            return null;
        }

        Context context = getHost().getContainer().getContext();
        if (getHost().getMessengerInst().getZoomMessenger() == null) {
            return null;
        }

        String sessionId = getHost().getSessionModel().getSessionName();
        CharSequence hintText = ZmTimedChatHelper.getTimedChatHint(context,
                sessionId, getHost().getMessengerInst());
        // The hint text depends on the session; an empty hint gives no banner.
        if (StringUtils.isEmptyText(hintText)) {
            return null;
        }

        ZMAlertView alertView = new ZMAlertView(context);
        alertView.setVisibility(View.VISIBLE);
        alertView.setMessageType(ZMAlertView.MessageType.INFO);
        alertView.setDivider(true);
        alertView.setBtnCancel(true);
        alertView.setText(hintText);
        // LinkMovementMethod makes links inside the hint text respond to taps.
        alertView.setMovementMethod(LinkMovementMethod.getInstance());
        alertView.setVisibilityListener(new ZMAlertView.VisibilityListener() {
            @Override
            public void onDismiss() {
                removeView();
            }
        });

        return alertView;
    }
}

/*
 * Shows a dismissible warning banner carrying the text from the chat utilities' alertMessage
 * field, the same field CseHintHolder reads; dismissing it calls removeView.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Displays a warning banner when a generic message alert needs to be shown.
 */
public class MessageAlertHolder extends AlertViewHolder<ZMAlertView> {

    public MessageAlertHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.MessageAlert;
    }

    @Override
    @Nullable
    public ZMAlertView createView() {
        String alertMsg = getHost().getChatAppUtils().alertMessage;
        // With no message, null is returned before any view is built, so an empty alert never
        // takes space in the container.
        if (StringUtils.isEmptyOrNull(alertMsg)) {
            return null;
        }

        ZMAlertView alertView = new ZMAlertView(getHost().getContainer().getContext());
        alertView.setVisibility(View.VISIBLE);
        alertView.setMessageType(ZMAlertView.MessageType.WARNING);
        alertView.setBtnCancel(true);
        // The text is set only after the emptiness check, so the banner always shows a non-empty
        // message.
        alertView.setText(alertMsg);
        alertView.setVisibilityListener(new ZMAlertView.VisibilityListener() {
            @Override
            public void onDismiss() {
                removeView();
            }
        });

        return alertView;
    }
}

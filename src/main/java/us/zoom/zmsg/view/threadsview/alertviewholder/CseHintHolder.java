/*
 * Shows a dismissible info banner whose text comes from the alertMessage field on the host's chat
 * utilities, the same field MessageAlertHolder reads. Dismissing it calls removeView.
 */
package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Displays an informational CSE hint banner.
 */
public class CseHintHolder extends AlertViewHolder<ZMAlertView> {

    public CseHintHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.CSEHintType;
    }

    @Override
    @Nullable
    public ZMAlertView createView() {
        Context context = getHost().getContainer().getContext();
        ZMAlertView alertView = new ZMAlertView(context);

        String alertMsg = getHost().getChatAppUtils().alertMessage;
        // A null or empty message leaves the text unset, but the banner is still built and
        // returned, unlike MessageAlertHolder, which returns null in that case.
        if (!TextUtils.isEmpty(alertMsg)) {
            alertView.setText(alertMsg);
        }

        alertView.setVisibilityListener(new ZMAlertView.VisibilityListener() {
            @Override
            public void onDismiss() {
                removeView();
            }
        });

        alertView.setVisibility(View.VISIBLE);
        alertView.setMessageType(ZMAlertView.MessageType.INFO);
        // The divider and cancel button are enabled here, after the listener is attached, so a
        // cancel tap reaches removeView.
        alertView.setDivider(true);
        alertView.setBtnCancel(true);
        return alertView;
    }
}

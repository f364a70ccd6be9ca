package us.zoom.zmsg.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Tells the user that an information barrier blocked the action (a message, a channel join): the
 * message and one OK button that closes the dialog.
 */
public final class InformationBarrierDialog {

    private InformationBarrierDialog() {
    }

    public static void showMessage(@NonNull Context context, @Nullable String message) {
        showMessage(context, message, true);
    }

    public static void showMessage(@NonNull Context context, @Nullable String message, boolean cancelable) {
        new ZMAlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create()
                .show();
    }
}

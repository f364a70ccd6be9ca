/*
 * Shows an alert about the outcome of a lobby command, chosen from the command id and result code
 * passed in as fragment arguments. showLobbyResult packs both values into a Bundle and shows the
 * fragment at once. onCreateDialog reads them back and picks the title, message and buttons,
 * putting the meeting display name into some titles.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class LobbyResultDialog extends BaseDialogFragment {
    private static final String CMD_KEY = "CMD";
    private static final String CODE_KEY = "CODE";

    /**
     * cmd is the command id and code the result code; nothing is shown without a FragmentManager.
     */
    public static void showLobbyResult(int cmd, long code, @Nullable FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            LobbyResultDialog lobbyResultDialog = new LobbyResultDialog();
            Bundle bundle = new Bundle();
            bundle.putInt(CMD_KEY, cmd);
            bundle.putLong(CODE_KEY, code);
            lobbyResultDialog.setArguments(bundle);
            // showNow commits the transaction synchronously under the class-name tag, so the
            // dialog is added before this method returns.
            lobbyResultDialog.showNow(fragmentManager, LobbyResultDialog.class.getName());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        String errorTitle;
        String title;
        Context context = getActivity();
        Bundle arguments = getArguments();
        // With no activity or no arguments there is nothing to format, so an empty dialog is
        // returned instead.
        if (context == null || arguments == null) {
            return createEmptyDialog();
        }
        int cmd = arguments.getInt(CMD_KEY);
        long code = arguments.getLong(CODE_KEY);
        String displayName = ConfHelper.getMeetingDisplayName();
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        // Command 60 offers a retry: the negative button calls retryJoinLobby(1), and the positive
        // button has no listener, so it only closes the dialog.
        if (cmd == 60) {
            title = context.getString(R.string.zm_lobby_result_connect_time_out_377018, new Object[]{displayName});
            builder.setNegativeButton(R.string.zm_lobby_result_try_again_335919, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    MeetingUtils2.retryJoinLobby(1);
                }
            });
            builder.setPositiveButtonText((CharSequence) context.getString(R.string.zm_lobby_result_cancel_335919), (DialogInterface.OnClickListener) null);
        } else if (cmd == 62 || cmd == 63) {
            // For commands 62 and 63, code 3500 gets a title with the display name and no message.
            // Any other code gets a generic title and puts the code into the message; for example,
            // code 7 is formatted into the error string as 7.
            if (code == 3500) {
                errorTitle = context.getString(R.string.zm_lobby_result_no_permission_start_377018, new Object[]{displayName});
            } else {
                String unknownTitle = context.getString(R.string.zm_lobby_result_unknown_335919);
                builder.setMessage((CharSequence) context.getString(R.string.zm_lobby_result_error_335919, new Object[]{Long.valueOf(code)}));
                errorTitle = unknownTitle;
            }
            builder.setNegativeButton(R.string.zm_lobby_result_ok_335919, (DialogInterface.OnClickListener) null);
            title = errorTitle;
        } else {
            // Any other command gives a dialog with an empty title and no buttons.
            title = "";
        }
        builder.setTitle((CharSequence) title);
        builder.setVerticalOptionStyle(true);
        return builder.create();
    }
}

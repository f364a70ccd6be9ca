package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The archiving reminders of the meeting (the archive and the phone call recording (ACR) notices):
 * a message closed with OK, shown under the tip's tag so a newer one replaces it.
 */
public class AcrDialogHelper {

    private AcrDialogHelper() {
    }

    /** Shows the reminder with the message under the tag, replacing one shown under it. */
    @NonNull
    public static BaseDialogFragment show(@NonNull ZMActivity activity, @NonNull String tag, @Nullable String message) {
        dismiss(activity, tag);
        ArchiveReminderDialog dialog = ArchiveReminderDialog.newInstance(message);
        dialog.show(activity.getSupportFragmentManager(), tag);
        return dialog;
    }

    /** Shows the reminder of the tag with the audio archiving notice. */
    @NonNull
    public static BaseDialogFragment showDialog(@NonNull ZMActivity activity, @NonNull String tag) {
        return show(activity, tag, activity.getString(R.string.zm_archive_audio_236360));
    }

    /** Closes the reminder shown under the tag, if any. */
    public static void dismiss(@Nullable ZMActivity activity, @NonNull String tag) {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ArchiveReminderDialog) {
            ((ArchiveReminderDialog) fragment).dismiss();
        }
    }

    public static class ArchiveReminderDialog extends BaseDialogFragment {
        private static final String ARG_MESSAGE = "arg_message";

        @NonNull
        static ArchiveReminderDialog newInstance(@Nullable String message) {
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            ArchiveReminderDialog dialog = new ArchiveReminderDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Context context = getActivity();
            if (context == null) {
                return createEmptyDialog();
            }
            Bundle args = getArguments();
            String message = args == null ? null : args.getString(ARG_MESSAGE);
            return new ZMAlertDialog.Builder(context)
                    .setMessage(message == null ? "" : message)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .create();
        }
    }
}

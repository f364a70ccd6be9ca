/*
 * show builds a JoinChannelDialog, stores the group id, name, request key and source in its
 * arguments, and shows it at once. The dialog rebuilds its alert from those arguments alone.
 * Whichever comes first of Join, Cancel, or a cancel by back or outside touch sends the single
 * fragment result. The answered flag drops every later callback.
 */
package us.zoom.zimmsg.view.mm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MMZoomXMPPRoom;

/**
 * Asks whether to join a public channel. The answer comes back as a fragment result under the
 * request key: the channel under "room" to join, an empty result when the user declines.
 */
public class JoinChannelDialogs {

    /**
     * The tag the dialog is shown under. shouldShow is asked about this tag before a new dialog is
     * created.
     */
    private static final String TAG = "JoinChannelDialog";
    private static final String ARG_GROUP_ID = "groupId";
    private static final String ARG_GROUP_NAME = "groupName";
    private static final String ARG_REQUEST_KEY = "requestKey";
    private static final String ARG_SOURCE = "source";

    private JoinChannelDialogs() {
    }

    /** source tells which screen asked (kept with the dialog's arguments). */
    public static void show(@Nullable FragmentManager fragmentManager, @Nullable String groupId,
            @Nullable String groupName, @NonNull String requestKey, int source) {
        // When shouldShow refuses, nothing is shown and no result is ever sent for requestKey.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        JoinChannelDialog dialog = new JoinChannelDialog();
        Bundle args = new Bundle();
        args.putString(ARG_GROUP_ID, groupId);
        args.putString(ARG_GROUP_NAME, groupName);
        args.putString(ARG_REQUEST_KEY, requestKey);
        args.putInt(ARG_SOURCE, source);
        dialog.setArguments(args);
        // showNow commits synchronously, so the dialog is already attached when show returns.
        dialog.showNow(fragmentManager, TAG);
    }

    public static class JoinChannelDialog extends BaseDialogFragment {
        /**
         * Set by the first answer. It is a plain field, not saved state, so it starts false again
         * if the dialog is recreated.
         */
        private boolean answered;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Bundle args = getArguments();
            final String groupId = args != null ? args.getString(ARG_GROUP_ID) : null;
            final String groupName = args != null ? args.getString(ARG_GROUP_NAME) : null;
            return new ZMAlertDialog.Builder(requireContext())
                    .setTitle(groupName)
                    .setPositiveButton(R.string.zm_btn_join, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle result = new Bundle();
                            // The room is built from the id and name read when the dialog was
                            // created. A null id or name is passed to it as is.
                            result.putSerializable("room", new MMZoomXMPPRoom(groupId, groupName));
                            sendResult(result);
                        }
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendResult(new Bundle());
                        }
                    })
                    .create();
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            // Back or a touch outside cancels without any button press, so this reports the same
            // empty result as Cancel.
            sendResult(new Bundle());
        }

        /**
         * Sends at most one result per dialog instance. When there is no request key, or the
         * fragment is no longer added, the result is dropped. answered is still set in that case,
         * so later answers are ignored too.
         */
        private void sendResult(@NonNull Bundle result) {
            if (answered) {
                return;
            }
            answered = true;
            Bundle args = getArguments();
            String requestKey = args != null ? args.getString(ARG_REQUEST_KEY) : null;
            if (requestKey != null && isAdded()) {
                // The result goes to the parent fragment manager, the one the dialog was shown on.
                // A listener must be registered there under requestKey to receive it.
                getParentFragmentManager().setFragmentResult(requestKey, result);
            }
        }
    }
}

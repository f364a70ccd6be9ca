/*
 * Confirmation dialog for deleting one personal folder. newInstance stores the folder id and name
 * in the arguments, and onCreateDialog reads them and puts the name into the message. The positive
 * button checks the connection when it is clicked. With a good connection it deletes through
 * ZoomPersonalFolderMgr; otherwise it shows a network-failure dialog. The negative button only
 * sends telemetry.
 */
package us.zoom.zimmsg.folder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.DialogFragmentHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zmsg.util.telemetry.MessageEventReporter;
import us.zoom.zimmsg.module.ZmMessengerModule;

public class FolderDeleteDialogFragment extends BaseDialogFragment {
    private static final String EXTRA_FOLDER_ID= "folder_id";
    private static final String EXTRA_FOLDER_NAME= "folder_name";

    /**
     * Returns without doing anything when the messenger or folder manager is missing or the id is
     * empty; telemetry is sent only when a delete is actually issued.
     */
    private void deleteFolder(@Nullable String folderId) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomPersonalFolderMgr zoomPersonalFolderMgr = zoomMessenger.getZoomPersonalFolderMgr();
        if (zoomPersonalFolderMgr == null || StringUtils.isEmpty(folderId)) {
            return;
        }
        MessageEventReporter.sendReactionEventWithType(ZmMessengerModule.getInstance(), 29);
        zoomPersonalFolderMgr.deleteFolder(folderId);
    }

    @NonNull
    public static FolderDeleteDialogFragment newInstance(@Nullable String folderId,
    @Nullable String folderName) {
        FolderDeleteDialogFragment fragment = new FolderDeleteDialogFragment();
        // Cancelable, so the dialog can be dismissed without either button; in that case neither
        // listener runs and no telemetry is sent.
        fragment.setCancelable(true);
        Bundle args = new Bundle();
        args.putString(EXTRA_FOLDER_ID, folderId);
        args.putString(EXTRA_FOLDER_NAME, folderName);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments or a host activity, an empty dialog is returned instead of the
        // confirmation.
        if (arguments == null || getActivity() == null) {
            return createEmptyDialog();
        }

        // Captured as final so the button listener can use them after the dialog is built.
        final String folderId = arguments.getString(EXTRA_FOLDER_ID);
        final String folderName = arguments.getString(EXTRA_FOLDER_NAME);

        return new ZMAlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.zm_mm_delete_folder_dialog_message_357393, folderName))
                .setTitle(R.string.zm_mm_delete_folder_357393)
                .setPositiveButton(R.string.zm_mm_delete_folder_357393, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                        if (zoomMessenger == null) {
                            return;
                        }
                        // The connection is checked at click time, not when the dialog is created.
                        if (zoomMessenger.isConnectionGood()) {
                            deleteFolder(folderId);
                        } else if (getActivity() != null) {
                            // Shown on the activity's fragment manager, because this dialog is
                            // about to close.
                            DialogFragmentHelper.newInstance(R.string.zm_mm_folder_network_failed_357393)
                                    .show(getActivity().getSupportFragmentManager(), "deleteFolderNetwork");
                        }
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel_160917, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MessageEventReporter.sendReactionEventWithSource(ZmMessengerModule.getInstance(), 29);
                    }
                })
                .create();
    }

}

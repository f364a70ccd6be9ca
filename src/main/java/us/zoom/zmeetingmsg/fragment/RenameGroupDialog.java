/*
 * show stores the group id and current name as arguments. onCreateDialog reads them back, fills a
 * single-line box with the current name and, on OK, passes the trimmed text to SubChatMgr to
 * rename the group. Because the values are kept in arguments, a recreated dialog can rebuild
 * itself with them.
 */
package us.zoom.zmeetingmsg.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.subchat.SubChatMgr;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Asks for a subgroup's new name, starting from its current one; a new non-empty name renames
 * the group.
 */
public class RenameGroupDialog extends DialogFragment {
    private static final String ARG_GROUP_ID = "groupId";
    private static final String ARG_GROUP_NAME = "groupName";

    public static void show(@NonNull FragmentManager manager, @NonNull String groupId, @Nullable String currentName) {
        RenameGroupDialog dialog = new RenameGroupDialog();
        Bundle args = new Bundle();
        args.putString(ARG_GROUP_ID, groupId);
        args.putString(ARG_GROUP_NAME, currentName);
        dialog.setArguments(args);
        dialog.show(manager, RenameGroupDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the dialog was made without show, which is what supplies
        // them.
        Bundle args = requireArguments();
        String groupId = args.getString(ARG_GROUP_ID);
        String currentName = args.getString(ARG_GROUP_NAME);
        EditText edtName = new EditText(requireContext());
        edtName.setSingleLine(true);
        edtName.setText(currentName);
        // Cancel has a null listener and only closes the dialog, so only OK can rename.
        return new ZMAlertDialog.Builder(requireContext())
                .setTitle(R.string.zm_subgroup_rename_649291)
                .setView(edtName)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> {
                    // After trimming, "  Team  " against a current name of "Team" counts as
                    // unchanged, and input made only of spaces becomes empty; neither renames.
                    String newName = edtName.getText().toString().trim();
                    if (!TextUtils.isEmpty(newName) && !newName.equals(currentName)) {
                        SubChatMgr.getInstance().modifySubChatGroupName(groupId, newName);
                    }
                })
                .create();
    }
}

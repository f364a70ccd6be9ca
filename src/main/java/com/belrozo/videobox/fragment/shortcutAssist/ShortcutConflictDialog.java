/*
 * Shows the clashing meetings as a list and joins the one the user taps. show copies the items
 * into the new dialog before showing it, onCreate dismisses a dialog whose list is empty, and
 * onCreateDialog shows each item through its toString (its topic, or an empty row) by way of
 * ArrayAdapter.
 */
package com.belrozo.videobox.fragment.shortcutAssist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Lets the user pick which of the meetings starting at the same time the join-next shortcut joins.
 */
public class ShortcutConflictDialog extends BaseDialogFragment {
    private static final String TAG = "ShortcutConflictDialog";

    @NonNull
    private final List<ZmJoinMeetingShortcutConflictItem> items = new ArrayList<>();

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable List<ZmJoinMeetingShortcutConflictItem> items) {
        // A null manager or a null or empty list opens nothing, and shouldShow decides by TAG
        // whether another copy may open.
        if (fragmentManager == null || items == null || items.isEmpty()
                || !BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        ShortcutConflictDialog dialog = new ShortcutConflictDialog();
        // The dialog gets its own list, so later changes to the caller's list do not reach the
        // rows. It must be filled before show, since onCreate dismisses a dialog whose list is
        // empty.
        dialog.items.addAll(items);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The meetings are not kept across recreation; a recreated dialog has nothing to offer.
        if (items.isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        ArrayAdapter<ZmJoinMeetingShortcutConflictItem> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_btn_join_meeting)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An out-of-range position, or a host activity that is not a ZMActivity,
                        // joins nothing; otherwise the tapped item's meeting is joined through
                        // AlterHostUtils.
                        if (which < 0 || which >= items.size() || !(activity instanceof ZMActivity)) {
                            return;
                        }
                        AlterHostUtils.joinMeeting((ZMActivity) activity, items.get(which).getMeetingItem());
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }
}

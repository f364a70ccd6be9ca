/*
 * Shows the add-buddy search contacts screen as a tablet dialog. Both launchers stop when
 * shouldShow rejects the tag, store the request code under "fragment_result_request_code" and show
 * synchronously with showNow. After that, the view gets bottom padding and, inside an AlertDialog,
 * resizes the dialog on each layout change.
 */
package com.belrozo.videobox.fragment.tablet.chats;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.ContactsBaseDialogFragment;

/**
 * 平板端 MMAddBuddySearchFragment 转化为弹窗样式
 */
public class AddBuddySearchDialogFragment extends ContactsBaseDialogFragment {

    /**
     * Builds a fresh bundle that holds only the request code.
     */
    public static void showAddBuddySearch(@Nullable FragmentManager fm, int requestCode) {
        if (!BaseDialogFragment.shouldShow(fm, "MMAddBuddySearchFragment", null)) {
            return;
        }
        // The instance created is this subclass, not the ContactsBaseDialogFragment base type.
        final ContactsBaseDialogFragment fragment = new AddBuddySearchDialogFragment();
        final Bundle args = new Bundle();
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        fragment.showNow(fm, "MMAddBuddySearchFragment");
    }

    /**
     * Writes the request code into the caller's bundle, replacing any value already under that
     * key, and gives that same bundle to the fragment.
     */
    public static void showAddBuddySearchWithArgs(@Nullable FragmentManager fm, int requestCode, @NonNull Bundle args) {
        if (!BaseDialogFragment.shouldShow(fm, "MMAddBuddySearchFragment", null)) {
            return;
        }
        final ContactsBaseDialogFragment fragment = new AddBuddySearchDialogFragment();
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        fragment.showNow(fm, "MMAddBuddySearchFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built by the shared factory with 0.7F. Whether it is an AlertDialog
        // decides if onViewCreated attaches the view below.
        return DialogUtils.createDialog(requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int bottomPadding = VideoBoxApplication.getNonNullInstance().getResources().
                getDimensionPixelSize(R.dimen.zm_padding_small_size);
        // 处理底部的padding
        view.setPadding(0, 0, 0, bottomPadding);
        final Dialog dialog = getDialog();
        // The view is placed in the dialog only if it is an AlertDialog and the fragment is in
        // dialog mode; otherwise only the padding changes.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Recomputes the dialog size after each layout pass of the content view,
                        // so the window follows the content as it changes.
                        adjustDialogSize(dialog);
                }
            });
        }
    }
}

/*
 * Tablet dialog form of the schedule screen's user-type chooser. A caller opens it through
 * showDialog with a result bundle, which becomes the fragment arguments. When an auth item is
 * picked, selectAuthItemAndReturn copies those arguments, adds the item, posts the copy through
 * FragmentResultUtils and closes. Choosing a domain instead opens TabletDomainListDialog on the
 * parent fragment manager. onCreateDialog builds the window and captures the back key, and
 * onViewCreated moves the inflated view into the AlertDialog and resizes it on each layout pass.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleChooseUserTypeFragment;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletChooseUserTypeDialog extends ZmBaseScheduleChooseUserTypeFragment {
    public static void showDialog(@Nullable FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        // shouldShow receives the class name, the same tag showNow uses below, so the check and
        // the shown fragment agree on one tag; showNow commits the transaction at once rather than
        // later.
        if (BaseDialogFragment.shouldShow(
                fragmentManager,
                TabletChooseUserTypeDialog.class.getName(),
                null)) {
            TabletChooseUserTypeDialog dialog = new TabletChooseUserTypeDialog();
            // The caller's bundle becomes the arguments, and every result posted later is built on
            // a copy of it.
            dialog.setArguments(resultBundle);
            dialog.showNow(fragmentManager, TabletChooseUserTypeDialog.class.getName());
        }
    }

    @Override
    public void selectAuthItemAndReturn(@Nullable LoginMeetingAuthItem loginMeetingAuthItem) {
        Bundle resultBundle = getArguments();
        // With no arguments there is nothing to build the result from, and a detached fragment is
        // not reached here, so the pick is dropped and the dialog stays open.
        if (resultBundle == null || !isAdded()) {
            return;
        }

        // Copying keeps the original arguments unchanged, so the auth item is never written back
        // into them.
        Bundle bundle = new Bundle(resultBundle);
        bundle.putParcelable("extra_meeting_auth_item", loginMeetingAuthItem);
        FragmentResultUtils.setResult(this, bundle);

        super.dismiss();
    }

    @NonNull
    public static final String getFragmentTag() {
        return TabletChooseUserTypeDialog.class.getName();
    }

    @Override
    public void openFragment(@Nullable String finalSelectedDomain, boolean ignoreCheck, @Nullable String jsonListOfDomainItems) {
        if (!isAdded()) {
            return;
        }

        // The new bundle comes from MeetingUtils with this fragment's result target id, so the
        // domain dialog's reply is routed by that id rather than by this dialog's own arguments.
        Bundle bundle = MeetingUtils.buildResultBundle(new Bundle(), getFragmentResultTargetId(), 2007, true);
        bundle.putString("extra_specified_domains", finalSelectedDomain);
        bundle.putBoolean("extra_domain_edit_lock", ignoreCheck);
        // The domain-list JSON is stored under the key arg_user_id as written here, so any reader
        // of it must use that key.
        bundle.putString("arg_user_id", jsonListOfDomainItems);

        TabletDomainListDialog.showDialog(getParentFragmentManager(), bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Both the down and the up event of the back key return true, so the dialog's
                // default back handling never runs, while onBackPressed fires only on ACTION_UP,
                // once per press.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                    }
                    return true;
                }

                return false;
            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // When the fragment is embedded rather than shown as a dialog, or the window is not an
        // AlertDialog, the view keeps the layout the base class gave it.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        // adjustDialogSize runs on every layout change, so the window follows the content as it
        // grows or shrinks.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}

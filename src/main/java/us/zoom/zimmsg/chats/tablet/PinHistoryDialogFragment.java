/*
 * Presents the pin history list inside a dialog, reusing PinHistoryFragment but ending every
 * dismissal in finishFragment(true). When a message is updated, the base handling runs first. This
 * fragment is then finished, and the first TabletChatInfoDialog among the fragments of
 * getFragmentManagerByType(1) is dismissed as well. A MessageEvent from the event bus also closes
 * it, on tablets only and only when the event asks for it.
 */
package us.zoom.zimmsg.chats.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.eventbus.Subscribe;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.fragment.PinHistoryFragment;
import us.zoom.zimmsg.event.MessageEvent;
import us.zoom.zmsg.view.mm.MessageItem;

public class PinHistoryDialogFragment extends PinHistoryFragment {


    // Dismisses the first chat info dialog found among the child fragments.
    private void dismissChildDialogFragment() {
        // A null manager or null fragment list skips the search, and the break ensures at most one
        // dialog is dismissed.
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm != null && fm.getFragments() != null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment instanceof TabletChatInfoDialog) {
                    ((TabletChatInfoDialog) fragment).dismiss();
                    break;
                }
            }
        }
    }


    /**
     * Delegates to dismiss so both dismissal entry points from the base class end the same way.
     */
    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public void onMessageUpdated(@NonNull MessageItem item) {
        super.onMessageUpdated(item);
        // Closes this dialog first and the child chat info dialog second, after the base class has
        // handled the update.
        dismissDialog();
        dismissChildDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return DialogUtils.createDialog(requireContext(), 0.7f);
    }

    @Subscribe
    public void onMessageEvent(@NonNull MessageEvent event) {
        // Called by Guava EventBus for each MessageEvent posted to a bus this object is registered
        // on, and ignored on phones.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            if (event.shouldDismiss()) {
                dismiss();
            }
        }
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        return "PinHistoryDialogFragment";
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = ZmBaseApplication.getAppContext();

        // With no application context nothing changes; otherwise the view goes into the
        // AlertDialog only while shown as a dialog.
        if (ctx != null) {
            view.setPadding(0, 0, 0, ctx.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
            Dialog dialog = getDialog();
            if (dialog instanceof AlertDialog) {
                if (getShowsDialog()) {
                    ((AlertDialog) dialog).setView(view);
                    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            adjustDialogSize(dialog);
                        }
                    });
                }
            }
        }
    }
}

/*
 * Shows a dialog fragment for one channel and hands it the channel id and a public flag as
 * arguments under "group_id" and "public_channel". The dialog comes from DialogUtils. Once the
 * view exists, it gets bottom padding, becomes the AlertDialog's content and triggers a size
 * readjustment on every later layout change. Every dismissal goes through finishFragment(true).
 */
package us.zoom.zimmsg.chats.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMDialogFragment;

public class ChannelTypeDialogFragment extends MMDialogFragment {

    private static final String TAG = "ZMChannelTypeDialogFragment";

    /**
     * Does nothing for a null or empty channel id, or when shouldShow rejects this manager and
     * tag. showNow commits at once, so the fragment is attached when this returns.
     */
    public static void showChannelTypeDialog(@Nullable FragmentManager fragmentManager, @Nullable String channelId, boolean isPublic) {
        if (StringUtils.isEmptyOrNull(channelId) || !BaseDialogFragment.shouldShow(fragmentManager, TAG, null))
            return;

        ChannelTypeDialogFragment dialogFragment = new ChannelTypeDialogFragment();
        Bundle args = new Bundle();

        args.putString("group_id", channelId);
        args.putBoolean("public_channel", isPublic);
        dialogFragment.setArguments(args);
        dialogFragment.showNow(fragmentManager, TAG);
    }

    @Override
    public void dismiss() {
        // Replaces the stock DialogFragment dismissal with finishFragment(true).
        finishFragment(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return DialogUtils.createDialog(requireContext(), 0.7f);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = ZmBaseApplication.getAppContext();

        // Without an application context nothing is adjusted, neither padding nor dialog content.
        if (ctx != null) {
            view.setPadding(0, 0, 0, ctx.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
            Dialog dialog = getDialog();
            if (dialog instanceof AlertDialog) {
                // The view is moved into the dialog only while shown as a dialog, so embedded use
                // keeps the view where it was laid out.
                if (getShowsDialog()) {
                    ((AlertDialog) dialog).setView(view);
                    // Re-applies adjustDialogSize to the dialog captured above after each layout
                    // change of the content.
                    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            adjustDialogSize(dialog);
                        }
                    });
                }
            }
        }
    }
}

/*
 * Opens this fragment as a dialog for a single group ID, using the inherited TAG as its fragment
 * tag. showGroupDialog puts the ID into the arguments and shows the fragment synchronously.
 * onCreateDialog then supplies the window. onViewCreated adds bottom padding to the content view
 * and, when an AlertDialog hosts it, places the view in that dialog and resizes the dialog after
 * every layout pass.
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
import us.zoom.zimmsg.view.mm.MMBaseDialogFragment;

public class GroupDialogFragment extends MMBaseDialogFragment {
    public static void showGroupDialog(@Nullable FragmentManager manager, @Nullable String groupId) {
        // An empty or null ID returns before anything is built, so this entry point never shows
        // the fragment without a "group_id" argument.
        if (StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        String fragmentTag = TAG;
        // Nothing is created unless shouldShow accepts this manager and tag.
        if (!BaseDialogFragment.shouldShow(manager, fragmentTag, null)) {
            return;
        }
        GroupDialogFragment fragment = new GroupDialogFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        fragment.setArguments(args);
        // showNow commits immediately, so the fragment is registered under the tag by the time
        // this method returns.
        fragment.showNow(manager, fragmentTag);
    }

    @Override
    public void dismiss() {
        // Closing goes through finishFragment(true) instead of the default DialogFragment
        // dismissal.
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
        Context context = ZmBaseApplication.getAppContext();
        // Without an application context the method stops here. The view then gets no padding, is
        // not placed in the dialog, and no resize listener is added.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // The view is moved into the dialog only when the window really is an AlertDialog and the
        // fragment is being shown as a dialog. When it is embedded, the view keeps its normal
        // parent.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // The anonymous listener captures the local dialog, so every later layout
                    // change resizes that same window.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}

/*
 * Shows the MentionGroupListFragment screen as a dialog for a session, optionally starting from a
 * contact. showContactInfo stores the session ID, the contact flag and a JID in the arguments and
 * shows the fragment synchronously under the class's own TAG. onCreateDialog supplies the window.
 * onViewCreated pads the content view and, inside an AlertDialog, sets the view into it, but it
 * adds no layout listener, so the dialog is not resized on later layout changes.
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

import com.belrozo.videobox.conference.helper.ArgumentsBuilder;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.chatinfo.MentionGroupListFragment;

public class SessionContactDialogFragment extends MentionGroupListFragment {
    /**
     * This private TAG hides any inherited TAG, so the lookup and registration below use this
     * class's value.
     */
    private static final String TAG;

    static {
        TAG = "p";
    }

    public static void showContactInfo(@Nullable FragmentManager fragmentManager,
            @Nullable String sessionId,
            boolean isContact,
            @Nullable String jid) {
        // findTag and TAG hold the same value, so shouldShow and showNow use one tag.
        String findTag = TAG;
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        SessionContactDialogFragment fragment = new SessionContactDialogFragment();
        // Unlike the group dialogs, a null or empty session ID is still passed through as an
        // argument.
        Bundle args = ArgumentsBuilder.buildArguments("sessionId", sessionId, "isFromContact", isContact);
        // The JID is stored under "jidFromContact" even when it is null.
        args.putString("jidFromContact", jid);
        fragment.setArguments(args);
        fragment.showNow(fragmentManager, findTag);
    }

    @Override
    public void dismiss() {
        // Closing goes through finishFragment(true) instead of the default dismissal.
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
        // Without an application context, both the padding and the dialog attachment are skipped.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
        Dialog dialog = getDialog();
        // The view is attached only when an AlertDialog hosts it and the fragment is shown as a
        // dialog. No resize runs afterward.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
        }
    }
}

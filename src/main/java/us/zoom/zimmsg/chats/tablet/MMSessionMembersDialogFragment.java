/*
 * Shows the session members screen as a dialog for a group JID and closes it on a matching message
 * event. showSessionMembers builds the arguments and shows the fragment synchronously.
 * onCreateView registers on the event bus before delegating view creation to the superclass, and
 * onDestroyView unregisters. In onViewCreated the content view is padded and, inside an
 * AlertDialog, attached and resized on each layout change.
 */
package us.zoom.zimmsg.chats.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.common.eventbus.Subscribe;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMSessionMembersBaseDialogFragment;
import us.zoom.zimmsg.event.MessageEvent;

public class MMSessionMembersDialogFragment extends MMSessionMembersBaseDialogFragment {
    public static void showSessionMembers(@Nullable FragmentManager manager, @NonNull String groupId, int requestCode) {
        // This is the same tag string MMSessionJidsDialogFragment uses, so the two dialogs share
        // one shouldShow check and one tag in the manager.
        String fragmentTag = "MMSessionMembersListFragment";
        if (!BaseDialogFragment.shouldShow(manager, fragmentTag, null)) {
            return;
        }
        MMSessionMembersDialogFragment fragment = new MMSessionMembersDialogFragment();
        Bundle args = new Bundle();
        args.putString("groupJid", groupId);
        // The request code is stored under "fragment_result_request_code" so the opener can match
        // the result.
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        // showNow commits synchronously, so the fragment is findable by the tag when this returns.
        fragment.showNow(manager, fragmentTag);
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return DialogUtils.createDialog(requireContext(), 0.7f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Registering before the superclass builds the view pairs with the unregister in
        // onDestroyView. Events are therefore delivered only while a view exists.
        EventBusManager.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregistering comes first so that no event can reach dismiss while the superclass is
        // destroying the view.
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onMessageEvent(@NonNull MessageEvent event) {
        // Guards against events delivered after the fragment has left its activity.
        if (!isAdded()) {
            return;
        }
        // Only a MessageEvent whose shouldDismiss is true closes this dialog.
        if (event.shouldDismiss()) {
            dismiss();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = ZmBaseApplication.getAppContext();
        // A missing application context stops setup before padding or any dialog attachment.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // An embedded fragment, or a window that is not an AlertDialog, skips the attachment and
        // the resize listener.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Keeps the dialog sized to the view after every layout pass.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}

/*
 * Shows a list of JIDs in a dialog and closes it when a matching message event arrives.
 * showSessionMembersList copies the JIDs, request code and an optional title into the arguments
 * and shows the fragment synchronously. The fragment inflates its own members layout and registers
 * on the event bus in onCreateView, then unregisters in onDestroyView. In onViewCreated it pads
 * the view and, inside an AlertDialog, attaches it and resizes the dialog on each layout change.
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

import java.util.ArrayList;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.ReadReceiptListLauncher;
import us.zoom.zimmsg.event.MessageEvent;

public class MMSessionJidsDialogFragment extends ReadReceiptListLauncher {
    public static void showSessionMembersList(@Nullable FragmentManager manager, @Nullable Bundle fragmentBundle,
            @Nullable ArrayList<String> jids, int requestCode) {
        // This tag is the same string MMSessionMembersDialogFragment uses. The two dialogs
        // therefore share one tag in the fragment manager and one shouldShow check.
        String findTag = "MMSessionMembersListFragment";
        if (!BaseDialogFragment.shouldShow(manager, findTag, null)) {
            return;
        }
        // The instance shown is this subclass, so the overrides below apply to fragments
        // opened here.
        MMSessionJidsDialogFragment fragment = new MMSessionJidsDialogFragment();
        Bundle args = new Bundle();
        // A null list is stored as is, so the fragment must cope with a "jids" entry that is null.
        args.putStringArrayList("jids", jids);
        args.putInt("fragment_result_request_code", requestCode);
        // The title key is written only when a source bundle is given. Its value defaults to ""
        // when that bundle has no "title", for example an empty bundle yields an empty title, and
        // a null bundle leaves the key absent.
        if (fragmentBundle != null) {
            args.putString("title", fragmentBundle.getString("title", ""));
        }

        fragment.setArguments(args);
        fragment.showNow(manager, findTag);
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
        // Registration happens here and is undone in onDestroyView, so the fragment receives
        // events only while its view exists.
        EventBusManager.getInstance().register(this);
        // Inflates this class's own members layout rather than delegating to the superclass view.
        return inflater.inflate(R.layout.zm_mm_session_members, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears the view down, so no event can call dismiss on a
        // fragment whose view is gone.
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onMessageEvent(@NonNull MessageEvent event) {
        // An event that arrives after the fragment has been detached is ignored.
        if (!isAdded()) {
            return;
        }
        // Only events that report shouldDismiss close the dialog; all others leave it open.
        if (event.shouldDismiss()) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = ZmBaseApplication.getAppContext();
        // Without an application context, padding, attachment and the resize listener are all
        // skipped.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // When an AlertDialog hosts the fragment and it is shown as a dialog, the view is set into
        // that dialog and every layout change resizes it.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}

/*
 * Binds the join-meeting conflict dialog layout: a LinearLayout root with a btnCancel Button, a
 * ZMRecyclerView and a ZMCommonTextView txtTitle. inflate creates the view tree and hands it to
 * bind, which finds the three views by id in order and throws naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class JoinMeetingConflictDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ZMRecyclerView joinMeetingShortcutsRecyclerView;
    @NonNull
    public final ZMCommonTextView txtTitle;
    /**
     * Private: only bind creates instances, and only after every lookup has returned a non-null
     * view.
     */
    private JoinMeetingConflictDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button btnCancel,
            @NonNull ZMRecyclerView joinMeetingShortcutsRecyclerView,
            @NonNull ZMCommonTextView txtTitle) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.joinMeetingShortcutsRecyclerView = joinMeetingShortcutsRecyclerView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JoinMeetingConflictDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and the caller must attach the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinMeetingConflictDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies LayoutParams here; attaching happens on the next line
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_join_meeting_conflict_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinMeetingConflictDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.joinMeetingShortcutsRecyclerView;
            // The lookup is typed as ZMRecyclerView, so a view with this id but another class
            // throws ClassCastException on assignment.
            ZMRecyclerView joinMeetingShortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (joinMeetingShortcutsRecyclerView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new JoinMeetingConflictDialogBinding((LinearLayout) rootView, btnCancel,
                    joinMeetingShortcutsRecyclerView, txtTitle);
        }
        // Reached only through a break, with id set to the last lookup tried; for example, if
        // btnCancel exists but the recycler view does not, the message names
        // joinMeetingShortcutsRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

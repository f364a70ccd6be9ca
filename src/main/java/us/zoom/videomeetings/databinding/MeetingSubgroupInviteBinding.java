/*
 * Binds the title bar controls, text inputs, alert panel and a deferred list placeholder of an
 * invite layout under a LinearLayout root. inflate builds the tree and hands it to bind. bind,
 * which can also be used on an existing tree, resolves eight IDs in order and passes them to the
 * private constructor. The list area is held as an unexpanded ViewStub, so its content exists only
 * after the caller inflates the stub.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

public final class MeetingSubgroupInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final ZMEditText editChatTopic;

    @NonNull
    public final ZMEditText selectedEdit;

    @NonNull
    public final ZMAlertView inviteMaxAlert;

    @NonNull
    public final LinearLayout titleBar;

    /**
     * Holds the stub itself, not its content; ViewStub.inflate replaces the stub in the hierarchy,
     * after which this field still points at the detached stub, so the inflated view must be taken
     * from the return value of inflate.
     */
    @NonNull
    public final ViewStub subgroupBuddyList;

    @NonNull
    public final ZMCommonTextView titleText;

    private MeetingSubgroupInviteBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
                                         @NonNull Button inviteButton, @NonNull ZMEditText editChatTopic, @NonNull ZMEditText selectedEdit,
                                         @NonNull ZMAlertView inviteMaxAlert, @NonNull LinearLayout titleBar,
                                         @NonNull ViewStub subgroupBuddyList, @NonNull ZMCommonTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.inviteButton = inviteButton;
        this.editChatTopic = editChatTopic;
        this.selectedEdit = selectedEdit;
        this.inviteMaxAlert = inviteMaxAlert;
        this.titleBar = titleBar;
        this.subgroupBuddyList = subgroupBuddyList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingSubgroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so layout params from a container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingSubgroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is false so the inflater can create layout params from parent without adding the
        // view; the check below attaches on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_meeting_subgroup_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingSubgroupInviteBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so a failed lookup breaks out with the ID that was
        // missing; the order here decides which ID is reported when several are absent, for
        // example btnInvite ahead of txtTitle.
        missingId: {
            id = R.id.btnBack;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnInvite;
            Button inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.editChatTopic;
            ZMEditText editChatTopic = ViewBindings.findChildViewById(rootView, id);
            if (editChatTopic == null) {
                break missingId;
            }

            id = R.id.edtSelected;
            ZMEditText selectedEdit = ViewBindings.findChildViewById(rootView, id);
            if (selectedEdit == null) {
                break missingId;
            }

            id = R.id.panelInviteMaxAlert;
            ZMAlertView inviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
            if (inviteMaxAlert == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.subgroupBuddyListView;
            ViewStub subgroupBuddyList = ViewBindings.findChildViewById(rootView, id);
            if (subgroupBuddyList == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All eight views were found, so the constructor never receives null; the cast
            // requires a LinearLayout root.
            return new MeetingSubgroupInviteBinding((LinearLayout) rootView, backButton, inviteButton,
                    editChatTopic, selectedEdit, inviteMaxAlert, titleBar, subgroupBuddyList, titleText);
        }
        // Reached only by a break; getResourceName turns the recorded ID into its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

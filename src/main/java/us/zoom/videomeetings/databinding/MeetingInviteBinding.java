/*
 * Holds typed references to the LinearLayout root of the zm_meeting_invite layout and seven of its
 * children, including a ViewStub. inflate creates the tree from that layout and passes the root to
 * bind. bind resolves the children in declaration order and throws at the first missing id, naming
 * it. Only after all seven are found does the private constructor store them, so no field is null.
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

public final class MeetingInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final ZMEditText edtSelected;

    /**
     * Holds the ViewStub itself; once the stub is inflated it is replaced in the hierarchy, but
     * this field still points to the stub, not to the inflated view.
     */
    @NonNull
    public final ViewStub inviteBuddyListView;

    /**
     * A ZMAlertView, looked up under the panelInviteMaxAlert id.
     */
    @NonNull
    public final ZMAlertView panelInviteMaxAlert;

    @NonNull
    public final LinearLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView txtTitle;

    /**
     * Returns the root typed as LinearLayout; getRoot returns the same object as a View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MeetingInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only to build the root's layout params; attaching is done by hand below
        // so the value passed to bind is the layout root, not parent.
        View root = inflater.inflate(R.layout.zm_meeting_invite, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingInviteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnInvite;
            Button btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.edtSelected;
            // edtSelected and later txtTitle are assigned to ZMEditText and ZMCommonTextView, so a
            // plain view of another class under those ids fails with ClassCastException, not the
            // missing-view message.
            ZMEditText edtSelected = ViewBindings.findChildViewById(rootView, id);
            if (edtSelected == null) {
                break missingId;
            }

            id = R.id.inviteBuddyListView;
            // The stub must still be in the tree when bind runs; if it has already been inflated
            // and replaced, this lookup returns null and bind throws.
            ViewStub inviteBuddyListView = ViewBindings.findChildViewById(rootView, id);
            if (inviteBuddyListView == null) {
                break missingId;
            }

            id = R.id.panelInviteMaxAlert;
            ZMAlertView panelInviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelInviteMaxAlert == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MeetingInviteBinding((LinearLayout) rootView, btnBack, btnInvite, edtSelected,
                    inviteBuddyListView, panelInviteMaxAlert, panelTitleBar, txtTitle);
        }
        // Example: if btnBack through inviteBuddyListView exist but panelInviteMaxAlert does not,
        // id holds that id and the message ends with package:id/panelInviteMaxAlert.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MeetingInviteBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnInvite, @NonNull ZMEditText edtSelected,
            @NonNull ViewStub inviteBuddyListView, @NonNull ZMAlertView panelInviteMaxAlert,
            @NonNull LinearLayout panelTitleBar, @NonNull ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.edtSelected = edtSelected;
        this.inviteBuddyListView = inviteBuddyListView;
        this.panelInviteMaxAlert = panelInviteMaxAlert;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a confirmation dialog layout to typed fields: two text views, a checked text view, an
 * option panel and a message view, under a LinearLayout root. inflate produces the root from the
 * layout resource and delegates to bind. bind resolves the five children in a fixed order,
 * throwing a NullPointerException that names the first absent ID, and otherwise passes them all to
 * the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class DialogGroupMeetingConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ZMCheckedTextView chkEnableGroupMeeting;

    @NonNull
    public final LinearLayout optionEnableMeetingPanel;

    @NonNull
    public final ZMTextView txtMessage;

    /**
     * Reachable only through bind, so every argument has already been checked for null.
     */
    private DialogGroupMeetingConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk,
            @NonNull ZMCheckedTextView chkEnableGroupMeeting,
            @NonNull LinearLayout optionEnableMeetingPanel, @NonNull ZMTextView txtMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.chkEnableGroupMeeting = chkEnableGroupMeeting;
        this.optionEnableMeetingPanel = optionEnableMeetingPanel;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent without attaching, so the root's layout_ attributes are not turned into
     * layout params until the caller adds it to a container.
     */
    @NonNull
    public static DialogGroupMeetingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupMeetingConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_group_meeting_confirm, parent, false);
        // Attaching here, after inflation, requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupMeetingConfirmBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing ID survives the break.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.chkEnableGroupMeeting;
            // The result type is inferred from the declared variable; a view with this ID that is
            // not a ZMCheckedTextView fails here with ClassCastException instead of the missing-ID
            // error.
            ZMCheckedTextView chkEnableGroupMeeting = ViewBindings.findChildViewById(rootView, id);
            if (chkEnableGroupMeeting == null) {
                break missingId;
            }

            id = R.id.optionEnableMeetingPanel;
            LinearLayout optionEnableMeetingPanel = ViewBindings.findChildViewById(rootView, id);
            if (optionEnableMeetingPanel == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            ZMTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all five views were found.
            return new DialogGroupMeetingConfirmBinding((LinearLayout) rootView, btnCancel, btnOk,
                    chkEnableGroupMeeting, optionEnableMeetingPanel, txtMessage);
        }
        // For example, if txtMessage was the only absent view, id still holds R.id.txtMessage and
        // the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

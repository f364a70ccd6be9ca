/*
 * Binds layout zm_sip_emergency_automation_fragment, whose root is a RelativeLayout, to typed
 * fields for accept and end call icons and their panels, an ignore control, a circular progress
 * bar and text labels. inflate inflates the layout and passes the root to bind. bind resolves
 * every child id in a fixed order and builds the object only when all exist, otherwise it throws
 * naming the first missing id. The fields are final and set once, so the object simply mirrors the
 * tree it was bound to.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.SimpleAnimCloseView;

import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;

/**
 * bind is the only way to get an instance, and it refuses to construct one unless all ten child
 * views were found.
 */
public final class SipEmergencyAutomationBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, so bind casts
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnAcceptCall;

    @NonNull
    public final ImageView btnEndCall;

    /**
     * Held as SimpleAnimCloseView and found under R.id.btn_ignore, an id whose spelling differs
     * from the field name. Renaming either side requires updating the lookup in bind.
     */
    @NonNull
    public final SimpleAnimCloseView btnIgnore;

    /**
     * A view with id circleProgressBar that is not a ZmCircleProgressbar makes bind throw
     * ClassCastException on assignment.
     */
    @NonNull
    public final ZmCircleProgressbar circleProgressBar;

    @NonNull
    public final LinearLayout panelAcceptCall;

    @NonNull
    public final LinearLayout panelCallBtns;

    @NonNull
    public final LinearLayout panelEndCall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtAcceptCall;

    @NonNull
    public final TextView txtEndCall;

    /**
     * Stores references only. Null and presence checks are done in bind before the call.
     */
    private SipEmergencyAutomationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnAcceptCall, @NonNull ImageView btnEndCall,
            @NonNull SimpleAnimCloseView btnIgnore,
            @NonNull ZmCircleProgressbar circleProgressBar,
            @NonNull LinearLayout panelAcceptCall, @NonNull LinearLayout panelCallBtns,
            @NonNull LinearLayout panelEndCall, @NonNull TextView tvTitle,
            @NonNull TextView txtAcceptCall, @NonNull TextView txtEndCall) {
        this.rootView = rootView;
        this.btnAcceptCall = btnAcceptCall;
        this.btnEndCall = btnEndCall;
        this.btnIgnore = btnIgnore;
        this.circleProgressBar = circleProgressBar;
        this.panelAcceptCall = panelAcceptCall;
        this.panelCallBtns = panelCallBtns;
        this.panelEndCall = panelEndCall;
        this.tvTitle = tvTitle;
        this.txtAcceptCall = txtAcceptCall;
        this.txtEndCall = txtEndCall;
    }

    /**
     * Returns the same root view bind received, narrowed to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SipEmergencyAutomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipEmergencyAutomationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root LayoutParams for that parent
        // while still returning the root itself for bind. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_sip_emergency_automation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout and must contain all ten ids below. Ids are searched only
     * among the root's descendants, so a root that is not a ViewGroup fails at the first lookup,
     * btnAcceptCall.
     */
    @NonNull
    public static SipEmergencyAutomationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // The first failed lookup breaks out with id still set to that view's id. For example, if
        // panelCallBtns and tvTitle are both missing, only R.id.panelCallBtns is reported.
        missingId: {
            id = R.id.btnAcceptCall;
            ImageView btnAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptCall == null) {
                break missingId;
            }

            id = R.id.btnEndCall;
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.btn_ignore;
            SimpleAnimCloseView btnIgnore = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnore == null) {
                break missingId;
            }

            id = R.id.circleProgressBar;
            ZmCircleProgressbar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.panelAcceptCall;
            LinearLayout panelAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (panelAcceptCall == null) {
                break missingId;
            }

            id = R.id.panelCallBtns;
            LinearLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
            if (panelCallBtns == null) {
                break missingId;
            }

            id = R.id.panelEndCall;
            LinearLayout panelEndCall = ViewBindings.findChildViewById(rootView, id);
            if (panelEndCall == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The field txtAcceptCall is filled from R.id.txtAccpetCall. The layout must use that
            // exact id, or bind throws naming it.
            id = R.id.txtAccpetCall;
            TextView txtAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (txtAcceptCall == null) {
                break missingId;
            }

            id = R.id.txtEndCall;
            TextView txtEndCall = ViewBindings.findChildViewById(rootView, id);
            if (txtEndCall == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A non-RelativeLayout root
            // that has all ids therefore throws ClassCastException here.
            return new SipEmergencyAutomationBinding((RelativeLayout) rootView, btnAcceptCall,
                    btnEndCall, btnIgnore, circleProgressBar, panelAcceptCall, panelCallBtns,
                    panelEndCall, tvTitle, txtAcceptCall, txtEndCall);
        }
        // Produces the full package:id/entry name, for example ending in id/txtAccpetCall when
        // that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with a NullPointerException, which callers must catch to
        // handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

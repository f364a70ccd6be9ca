/*
 * Gives direct references to the views of the SIP call emergency-address layout, whose root is a
 * ConstraintLayout. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves six child views by ID in order, and throws with the
 * resource name of the first one not found. The root is exposed both as rootView and as the
 * constraintLayout field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipCallEmergencyAddrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout blockE911Addr;

    /**
     * Not a looked-up child. bind fills it with the root view itself, so it is the same object as
     * rootView and getRoot.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView icLoadingE911;

    @NonNull
    public final TextView txtE911Addr;

    @NonNull
    public final TextView txtE911AddrTitle;

    @NonNull
    public final TextView txtEmergencyElinNumber;

    @NonNull
    public final TextView txtEmergencyElinTitle;

    private SipCallEmergencyAddrBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blockE911Addr, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icLoadingE911, @NonNull TextView txtE911Addr, @NonNull TextView txtE911AddrTitle, @NonNull TextView txtEmergencyElinNumber, @NonNull TextView txtEmergencyElinTitle) {
        this.rootView = rootView;
        this.blockE911Addr = blockE911Addr;
        this.constraintLayout = constraintLayout;
        this.icLoadingE911 = icLoadingE911;
        this.txtE911Addr = txtE911Addr;
        this.txtE911AddrTitle = txtE911AddrTitle;
        this.txtEmergencyElinNumber = txtEmergencyElinNumber;
        this.txtEmergencyElinTitle = txtEmergencyElinTitle;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipCallEmergencyAddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipCallEmergencyAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it is done explicitly afterwards,
        // so the root passed to bind is always this layout's root.
        View root = inflater.inflate(R.layout.zm_sip_call_emergency_addr, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipCallEmergencyAddrBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a failure reports the exact ID that was missing.
        int id = R.id.blockE911Addr;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            // The cast happens only after blockE911Addr is found, so a layout missing that view
            // reports the missing ID instead of failing on the cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.icLoadingE911;
            ImageView icLoadingE911 = ViewBindings.findChildViewById(rootView, id);
            if (icLoadingE911 != null) {
                id = R.id.txtE911Addr;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.txtE911AddrTitle;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.txtEmergencyElinNumber;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.txtEmergencyElinTitle;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                // rootView is cast again here and yields the same object already
                                // stored in constraintLayout.
                                return new SipCallEmergencyAddrBinding((ConstraintLayout) rootView, linearLayout, constraintLayout, icLoadingE911, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id still names that view, for
        // example R.id.txtE911AddrTitle if that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the two text views of the zm_link_layout layout, whose root is a LinearLayout. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each required child
 * by id and only then calls the private constructor, so callers get the views through the final
 * fields and the root through getRoot or getRootLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class LinkLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by two getters: as a LinearLayout by getRootLayout and as a plain
     * View by getRoot for the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMCommonTextView btnPolicy;

    @NonNull
    public final ZMCommonTextView txtMessage;

    private LinkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView btnPolicy,
                              @NonNull ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.btnPolicy = btnPolicy;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout params from a container, and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. The addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_link_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkLayoutBinding bind(@NonNull View rootView) {
        // The first required view that is missing breaks out and is reported by its id.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that was not
        // found. For example, if btnPolicy is present and txtMessage is absent, the first check
        // passes, id becomes R.id.txtMessage, and the message names txtMessage.
        missingId: {
            id = R.id.btnPolicy;
            ZMCommonTextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, and it runs only after both lookups succeed.
            return new LinkLayoutBinding((LinearLayout) rootView, btnPolicy, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a RelativeLayout-rooted bar holding four text views and exposes the root twice: once
 * through getRoot and once as the public rootContainer field. inflate creates the layout,
 * optionally adds it to a parent, and passes the new root to bind. bind finds each text view by id
 * in turn and throws a NullPointerException naming the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipSelectAllBinding implements ViewBinding {
    @NonNull
    public final TextView clearAll;
    @NonNull
    public final TextView delete;
    /**
     * Refers to the same object as rootLayout. bind takes it from rootView directly instead of
     * searching for it by id.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView recover;
    @NonNull
    public final TextView selectAll;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    private SipSelectAllBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView clearAll, @NonNull TextView delete, @NonNull RelativeLayout rootContainer, @NonNull TextView recover, @NonNull TextView selectAll) {
        this.rootLayout = rootLayout;
        this.clearAll = clearAll;
        this.delete = delete;
        this.rootContainer = rootContainer;
        this.recover = recover;
        this.selectAll = selectAll;
    }

    @NonNull
    public static SipSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipSelectAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the explicit addView below controls attachment.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_sip_select_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipSelectAllBinding bind(@NonNull View rootView) {
        int id = R.id.clear_all;
        TextView clearAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.clear_all);
        if (clearAll != null) {
            id = R.id.delete;
            TextView delete = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete != null) {
                // Taken from rootView with no lookup, so id is not updated here. A root that is
                // not a RelativeLayout throws ClassCastException at this cast, after clear_all and
                // delete were already found.
                RelativeLayout rootContainer = (RelativeLayout) rootView;
                id = R.id.recover;
                TextView recover = (TextView) ViewBindings.findChildViewById(rootView, R.id.recover);
                if (recover != null) {
                    id = R.id.select_all;
                    TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_all);
                    if (selectAll != null) {
                        return new SipSelectAllBinding((RelativeLayout) rootView, clearAll, delete, rootContainer, recover, selectAll);
                    }
                }
            }
        }
        // The message names the last id assigned. For example, if recover is missing, id was set
        // to R.id.recover just before its lookup, and select_all is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

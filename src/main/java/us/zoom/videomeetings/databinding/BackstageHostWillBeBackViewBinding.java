/*
 * Binds the views of zm_backstage_host_will_be_back_view into typed fields. inflate creates the
 * layout without attaching it, adds it to a parent only on request, and passes the new root to
 * bind. bind looks up three child ids in order and throws on the first one that is missing. The
 * root view is stored twice: as the private field behind getRoot and as the public rootView2.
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

import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_backstage_host_will_be_back_view} layout. */
public final class BackstageHostWillBeBackViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Same object as rootView. bind assigns it without a lookup, so it is never the id reported as
     * missing.
     */
    @NonNull
    public final View rootView2;

    @NonNull
    public final LinearLayout dynamicLL;

    /**
     * Typed as plain View, so any subclass methods need a cast by the caller.
     */
    @NonNull
    public final View tvNotice;

    @NonNull
    public final View tvNoticePip;

    private BackstageHostWillBeBackViewBinding(@NonNull View rootView,
            @NonNull View rootView2, @NonNull LinearLayout dynamicLL,
            @NonNull View tvNotice, @NonNull View tvNoticePip) {
        this.rootView = rootView;
        this.rootView2 = rootView2;
        this.dynamicLL = dynamicLL;
        this.tvNotice = tvNotice;
        this.tvNoticePip = tvNoticePip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackstageHostWillBeBackViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackstageHostWillBeBackViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build the root's layout params from parent
        // without attaching it. Attaching is done separately below.
        View root = inflater.inflate(R.layout.zm_backstage_host_will_be_back_view, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackstageHostWillBeBackViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dynamicLL;
            LinearLayout dynamicLL = ViewBindings.findChildViewById(rootView, id);
            if (dynamicLL == null) {
                break missingId;
            }

            // The root itself fills rootView2, so this step needs no lookup and the failure path
            // never names it.
            View rootView2 = rootView;

            id = R.id.tvNotice;
            View tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvNoticePip;
            View tvNoticePip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticePip == null) {
                break missingId;
            }

            return new BackstageHostWillBeBackViewBinding(rootView, rootView2, dynamicLL, tvNotice,
                    tvNoticePip);
        }
        // Example: if tvNotice is missing, dynamicLL was found, id holds R.id.tvNotice, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the zm_kubi_loading_item layout and holds typed references to its root LinearLayout,
 * its ProgressBar and its message TextView. Both inflate overloads build the view tree first and
 * pass it to bind. bind is the one place where children are looked up and checked, so a binding
 * exists only once every required child has been found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class KubiLoadingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtMsg;

    private KubiLoadingItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView txtMsg) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KubiLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KubiLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand lets the parent supply layout params
        // while still returning the layout's own root. attachToParent true needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_kubi_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KubiLoadingItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first missing child. For
        // example, if progressBar1 is found but txtMsg is not, the exception reports R.id.txtMsg.
        missingId: {
            // The progressBar field is filled from R.id.progressBar1, not from an id of the same
            // name.
            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.txtMsg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown here.
            return new KubiLoadingItemBinding((LinearLayout) rootView, progressBar, txtMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources()
                        .getResourceName(id)));
    }
}

/*
 * Binds zm_call_number_item, whose root must be a LinearLayout, to an ImageView and a TextView
 * child. inflate creates the root without attaching it, adds it to the parent only on request,
 * then calls bind. bind looks up both children and throws a NullPointerException naming the first
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_call_number_item} layout. */
public final class CallNumberItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final TextView txtNumber;

    private CallNumberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCall,
            @NonNull TextView txtNumber) {
        this.rootView = rootView;
        this.imgCall = imgCall;
        this.txtNumber = txtNumber;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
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
    public static CallNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallNumberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve the root's layout params here. Adding the root to it
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.zm_call_number_item, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallNumberItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgCall;
            // imgCall is looked up first, so when both views are absent the message names imgCall.
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            // This cast throws ClassCastException if a root of another type is passed to bind
            // directly. That happens only after both lookups have succeeded.
            return new CallNumberItemBinding((LinearLayout) rootView, imgCall, txtNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

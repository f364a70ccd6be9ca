/*
 * Wraps the zm_addrbook_item_value layout, whose LinearLayout root holds a TextView with id value,
 * and exposes that TextView as a typed field. Both inflate overloads lead into bind, which looks
 * the child up once and builds the instance.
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

import us.zoom.videomeetings.R;

public final class AddrbookItemValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView value;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddrbookItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AddrbookItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, not the parent; a
        // non-null parent still lends its layout params.
        View root = inflater.inflate(R.layout.zm_addrbook_item_value, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddrbookItemValueBinding bind(@NonNull View rootView) {
        int i = R.id.value;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new AddrbookItemValueBinding((LinearLayout) rootView, textView);
        }
        // Reached only when the lookup returned null; getResourceName turns the id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private AddrbookItemValueBinding(@NonNull LinearLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }
}

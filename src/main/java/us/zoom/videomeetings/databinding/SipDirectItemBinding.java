/*
 * Wraps a layout whose root is itself a single TextView, so bind performs no child lookups and has
 * no missing-view path; the inflate overloads inflate that layout, optionally attach it, then call
 * bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SipDirectItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * Both fields receive the same TextView object, since the root is the only view.
     */
    private SipDirectItemBinding(@NonNull final TextView rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SipDirectItemBinding bind(@NonNull final View rootView) {
        // bind checks its argument itself and throws NullPointerException with the message
        // rootView; the cast that follows throws ClassCastException if the view is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final TextView textView = (TextView) rootView;
        return new SipDirectItemBinding(textView, textView);
    }

    @NonNull
    public static SipDirectItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipDirectItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean addToParent) {
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_intergrated_phone_direct_item, viewGroup, false);
        // With addToParent true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (addToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the sign-in phone/email layout. inflate builds it from
 * R.layout.zm_signin_phone_email_view, and bind fetches the input and prefix children from the
 * root LinearLayout, throwing if either is missing, so both public fields are non-null on any
 * returned binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SigninPhoneEmailBinding implements ViewBinding {
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView prefixView;
    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SigninPhoneEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SigninPhoneEmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached. When z is true the root is added to viewGroup afterwards, so
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.zm_signin_phone_email_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SigninPhoneEmailBinding bind(@NonNull View view) {
        // inputView is checked first. If both children are absent, the message names inputView,
        // because i never advances past it.
        int i = R.id.inputView;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.prefixView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root must be a LinearLayout. Any other type fails here with
                // ClassCastException.
                return new SigninPhoneEmailBinding((LinearLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private SigninPhoneEmailBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.inputView = editText;
        this.prefixView = textView;
    }
}

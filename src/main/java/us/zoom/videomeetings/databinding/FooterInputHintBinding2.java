/*
 * Binds a layout whose LinearLayout root holds one required ImageView child, avatarView. Each
 * inflate path inflates the layout and hands the result to bind. bind looks the child up by ID and
 * either builds the binding or throws if the child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FooterInputHintBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarView;

    private FooterInputHintBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.avatarView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FooterInputHintBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FooterInputHintBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached and only added to viewGroup when z is true. A null
        // viewGroup with z true therefore fails on addView.
        View inflate = layoutInflater.inflate((int) R.layout.footer_input_hint_splash_command_popupwindow_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FooterInputHintBinding2 bind(@NonNull View view) {
        // findChildViewById returns null when no view below the root carries this ID, which leads
        // to the throw below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (imageView != null) {
            return new FooterInputHintBinding2((LinearLayout) view, imageView);
        }
        // The message carries the resource name from getResourceName, in the form
        // package:id/avatarView. A layout lacking the child therefore fails at bind time, with the
        // ID named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatarView)));
    }
}

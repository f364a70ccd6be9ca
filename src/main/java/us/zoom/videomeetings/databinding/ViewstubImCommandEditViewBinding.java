/*
 * Wraps a layout whose root view is itself an IMCommandEditText, so there are no child lookups and
 * the binding only exposes that root; both inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMCommandEditText;

public final class ViewstubImCommandEditViewBinding implements ViewBinding {
    @NonNull
    private final IMCommandEditText rootView;

    @NonNull
    public static ViewstubImCommandEditViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewstubImCommandEditViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root can get layout params from it; attaching happens
        // below when the flag is true, and a null parent with attachToParent true fails at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.viewstub_im_command_edit_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewstubImCommandEditViewBinding bind(@NonNull View view) {
        // A null view throws with the message rootView; a non-null view that is not an
        // IMCommandEditText fails the cast.
        if (view != null) {
            return new ViewstubImCommandEditViewBinding((IMCommandEditText) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public IMCommandEditText getRoot() {
        return this.rootView;
    }

    private ViewstubImCommandEditViewBinding(@NonNull IMCommandEditText commandEditText) {
        this.rootView = commandEditText;
    }
}

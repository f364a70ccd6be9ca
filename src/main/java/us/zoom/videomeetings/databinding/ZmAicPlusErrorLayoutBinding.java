/*
 * Gives typed access to an error layout with a LinearLayout root, a try-again button and a close
 * image. inflate builds the view tree detached and may add it to a parent. bind then fetches the
 * two children by id and throws if either is missing, naming that id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmAicPlusErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAicPlusTryAgain;

    @NonNull
    public final AppCompatImageView imgZmAicErrorClose;

    @NonNull
    public static ZmAicPlusErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmAicPlusErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so inflation can build layout params for the root. Attaching
        // happens below only when attachToParent is true, and then a non-null parent is needed.
        View inflate = layoutInflater.inflate(R.layout.zm_aic_plus_error_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmAicPlusErrorLayoutBinding bind(@NonNull View view) {
        // The button is looked up first; if it is missing, the close image is never searched and i
        // still holds btn_aic_plus_try_again for the error message.
        int i = R.id.btn_aic_plus_try_again;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.img_zm_aic_error_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                // Casting the root to LinearLayout means a layout with a different root type fails
                // here with ClassCastException.
                return new ZmAicPlusErrorLayoutBinding((LinearLayout) view, appCompatButton, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAicPlusErrorLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.btnAicPlusTryAgain = appCompatButton;
        this.imgZmAicErrorClose = appCompatImageView;
    }
}

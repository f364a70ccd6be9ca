/*
 * Binds the three image buttons of a proctoring panel layout that is inflated straight into a
 * caller-given parent, so that parent becomes the binding's root. inflate adds the layout's views
 * to the parent and then hands the parent to bind. bind looks up each button by id and throws on
 * the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Holds the parent view and its three looked-up buttons; instances come only from bind, since the
 * constructor is private.
 */
public final class PresentModeProctoringPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView exitFullScreenButton;

    @NonNull
    public final AppCompatImageView switchNextScreenButton;

    @NonNull
    public final AppCompatImageView switchPreviousScreenButton;

    @NonNull
    public static PresentModeProctoringPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because the layout's views are added to it directly and bind then
        // searches the parent itself; a null parent throws instead of inflating.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.present_mode_proctoring_panel_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PresentModeProctoringPanelBinding bind(@NonNull View view) {
        // i holds the id being looked up, so a null result leaves that id for the message at the
        // end; for example, if exitFullScreenButton is found but switchNextScreenButton is not,
        // the exception names switchNextScreenButton.
        int i = R.id.exitFullScreenButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.switchNextScreenButton;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.switchPreviousScreenButton;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView3 != null) {
                    return new PresentModeProctoringPanelBinding(view, appCompatImageView, appCompatImageView2, appCompatImageView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // When built through inflate this is the caller's parent, not a view created for this
        // binding.
        return this.rootView;
    }

    private PresentModeProctoringPanelBinding(@NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3) {
        this.rootView = view;
        this.exitFullScreenButton = appCompatImageView;
        this.switchNextScreenButton = appCompatImageView2;
        this.switchPreviousScreenButton = appCompatImageView3;
    }
}

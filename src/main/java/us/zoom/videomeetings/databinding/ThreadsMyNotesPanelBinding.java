package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/**
 * Only the root LinearLayout is bound. The layout has no ID'd children to check.
 */
public final class ThreadsMyNotesPanelBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_threads_my_notes_panel.xml`.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Gets the outermost root layout for `zm_mm_threads_my_notes_panel.xml`, as non-null.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        // Same object as getRoot, typed as LinearLayout.
        return rootLayout;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static ThreadsMyNotesPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     * @param parent The parent for root, if not null.
     * @param attachToParent If true, root will be added to parent.
     */
    @NonNull
    public static ThreadsMyNotesPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens below only on request, and it needs a non-null parent.
        final View root = inflater.inflate(R.layout.zm_mm_threads_my_notes_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view from the XML layout file.
     * @param rootView Root view.
     */
    @NonNull
    public static ThreadsMyNotesPanelBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ThreadsMyNotesPanelBinding((LinearLayout) rootView);
    }

    private ThreadsMyNotesPanelBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Gets the outermost root layout for `zm_mm_threads_my_notes_panel.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

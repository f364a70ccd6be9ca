/*
 * Binds the zm_text_list_item layout, whose root is itself the text view, so bind does no id
 * lookups. It casts the root and stores it in both fields. The inflate methods build the view and
 * pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TextListItemBinding implements ViewBinding {
    @NonNull
    private final ZMCommonTextView rootView;

    @NonNull
    public final ZMCommonTextView textView;

    private TextListItemBinding(@NonNull ZMCommonTextView rootView,
            @NonNull ZMCommonTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the same object as getRoot and the textView field, typed as the root's text view
     * class.
     */
    @NonNull
    public ZMCommonTextView getRootTextView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.zm_text_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextListItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // holding null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The text view is the root, not a child, so it is cast rather than found by id. A root of
        // another class throws ClassCastException.
        ZMCommonTextView textView = (ZMCommonTextView) rootView;

        return new TextListItemBinding((ZMCommonTextView) rootView, textView);
    }
}

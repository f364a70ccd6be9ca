package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/**
 * The layout's root is itself the only bound view, so bind has no child IDs to check.
 */
public final class MessageTemplateThumbsBtnBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_message_template_actions_thumbs_btn.xml`.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Gets the outermost root layout for `zm_mm_message_template_actions_thumbs_btn.xml`, as non-null.
     */
    @NonNull
    public TextView getRootView() {
        // Same object as getRoot, typed as TextView. It is named getRootView rather than
        // getRootLayout because the root field is rootView.
        return rootView;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static MessageTemplateThumbsBtnBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MessageTemplateThumbsBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens below only on request, and it needs a non-null parent.
        final View root = inflater.inflate(R.layout.zm_mm_message_template_actions_thumbs_btn, parent, false);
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
    public static MessageTemplateThumbsBtnBinding bind(@NonNull View rootView) {
        // Explicit check, because with no child lookups nothing else would reject a null root
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView, or this cast throws ClassCastException.
        return new MessageTemplateThumbsBtnBinding((TextView) rootView);
    }

    private MessageTemplateThumbsBtnBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Gets the outermost root layout for `zm_mm_message_template_actions_thumbs_btn.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

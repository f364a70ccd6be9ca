/*
 * Binds a layout whose whole content is a single TextView root, so there are no child lookups and
 * bind only checks for null and casts. getRootView and getRoot return that same TextView, the
 * first typed as TextView.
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

public final class MessageTemplateSingleBtnActionsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static MessageTemplateSingleBtnActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTemplateSingleBtnActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.zm_mm_message_template_actions_single_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTemplateSingleBtnActionsBinding bind(@NonNull View rootView) {
        // Passing null, despite the annotation, throws a NullPointerException with message
        // rootView. A non-TextView root throws ClassCastException at the cast.
        if (rootView != null) {
            return new MessageTemplateSingleBtnActionsBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    private MessageTemplateSingleBtnActionsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps the zm_qa_list_item_divider layout, which has no bound children, so the binding holds only
 * the root view. inflate creates the view and passes it to bind, which accepts any non-null View
 * without casting.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class QaListItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public static QaListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static QaListItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_qa_list_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaListItemDividerBinding bind(@NonNull View rootView) {
        // With no children to resolve, the only check is that rootView is non-null; null throws
        // NullPointerException with the message rootView.
        if (rootView != null) {
            return new QaListItemDividerBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    private QaListItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the zm_remind_me_time_item layout, a LinearLayout root with one required TextView child,
 * to typed fields. Both inflate overloads end in bind, which returns a binding holding the root
 * and that text view. If the text view is missing, it throws a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemindMeTimeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView remindMeTimeText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    private RemindMeTimeItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container, @NonNull TextView remindMeTimeText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.remindMeTimeText = remindMeTimeText;
    }

    @NonNull
    public static RemindMeTimeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout_ attributes are not applied, and the view comes
        // back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RemindMeTimeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind gets this layout's root and not the parent. When z is true
        // the view is added to the parent afterwards, so the parent must not be null then.
        View view = layoutInflater.inflate(R.layout.zm_remind_me_time_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RemindMeTimeItemBinding bind(@NonNull View view) {
        // The root view itself is also exposed as the container
        LinearLayout linearLayout = (LinearLayout) view;
        // The cast above runs first, so a root that is not a LinearLayout throws
        // ClassCastException before any lookup. id is fixed to the one required child for the
        // error below.
        int id = R.id.remind_me_time_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.remind_me_time_text);
        if (textView != null) {
            return new RemindMeTimeItemBinding(linearLayout, linearLayout, textView);
        }
        // Reached only when remind_me_time_text is absent under the root. The message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

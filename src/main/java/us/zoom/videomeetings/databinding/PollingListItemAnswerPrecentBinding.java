/*
 * Wraps the zm_polling_list_item_answer_precent layout, a LinearLayout root with one TextView
 * child with id answerPercent, as a typed field. inflate creates the tree and delegates to bind,
 * which does the lookup and builds the binding.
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

public final class PollingListItemAnswerPrecentBinding implements ViewBinding {
    @NonNull
    public final TextView answerPercent;
    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PollingListItemAnswerPrecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PollingListItemAnswerPrecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so root is this layout's top view; parent, when given, supplies layout
        // params, and the addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_polling_list_item_answer_precent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollingListItemAnswerPrecentBinding bind(@NonNull View rootView) {
        int i = R.id.answerPercent;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new PollingListItemAnswerPrecentBinding((LinearLayout) rootView, textView);
        }
        // Reached only when answerPercent is absent; the message uses the resource name of that
        // id, which getResourceName returns as package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private PollingListItemAnswerPrecentBinding(@NonNull LinearLayout rootView, @NonNull TextView answerPercent) {
        this.rootView = rootView;
        this.answerPercent = answerPercent;
    }
}

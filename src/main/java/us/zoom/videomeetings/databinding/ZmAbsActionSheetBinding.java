/*
 * Builds a typed handle over an action sheet layout with a LinearLayout root holding a cancel
 * button, a RecyclerView, a header text and a divider view. The short inflate overload passes no
 * parent and no attach. The long one inflates detached and optionally adds the result to the
 * parent. Both delegate to bind, which looks up the four children in a fixed order and throws on
 * the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZmAbsActionSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final View upperRecyclerviewDivider;

    @NonNull
    public static ZmAbsActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmAbsActionSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_abs_action_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmAbsActionSheetBinding bind(@NonNull View view) {
        // Lookups run in the order btnCancel, rvContent, tvHeader, upper_recyclerview_divider, and
        // i is reassigned before each one; if tvHeader is absent, the message names tvHeader and
        // the divider is never searched.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.rvContent;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.tvHeader;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.upper_recyclerview_divider;
                    // The divider is kept as a plain View, so no cast is applied and any view type
                    // with that id is accepted.
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        // The root must be a LinearLayout; otherwise this cast throws
                        // ClassCastException, even though all four children were found.
                        return new ZmAbsActionSheetBinding((LinearLayout) view, button, recyclerView, textView, findChildViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAbsActionSheetBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.rvContent = recyclerView;
        this.tvHeader = textView;
        this.upperRecyclerviewDivider = view;
    }
}

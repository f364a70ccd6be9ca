/*
 * Binds a dialog content layout with a ConstraintLayout root: a CheckBox, a ZMCommonTextView and
 * three TextViews. inflate always routes through bind, which looks up each child in turn and
 * builds the binding only when all five are present. Otherwise it throws, naming the first missing
 * ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PbxAiCompanionDialogBinding implements ViewBinding {
    @NonNull
    public final CheckBox chkNoMoreShow;
    @NonNull
    public final ZMCommonTextView subTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three TextView parameters map by position: the first to tvContent, the second to
     * tvSubContent and the third to tvTitle. Because they share a type, reordering arguments in
     * bind would compile but attach text to the wrong views.
     */
    private PbxAiCompanionDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CheckBox checkBox, @NonNull ZMCommonTextView zMCommonTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.chkNoMoreShow = checkBox;
        this.subTitle = zMCommonTextView;
        this.tvContent = textView;
        this.tvSubContent = textView2;
        this.tvTitle = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxAiCompanionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PbxAiCompanionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached and added to viewGroup only when z is true. Passing z
        // true with a null viewGroup fails on addView.
        View inflate = layoutInflater.inflate((int) R.layout.zm_pbx_ai_companion_dialog_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PbxAiCompanionDialogBinding bind(@NonNull View view) {
        // Lookups run in the order chkNoMoreShow, subTitle, tvContent, tvSubContent, tvTitle, and
        // i is updated before each one. If, say, only tvSubContent is missing, i is
        // R.id.tvSubContent when control reaches the throw.
        int i = R.id.chkNoMoreShow;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.subTitle;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (zMCommonTextView != null) {
                i = R.id.tvContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvSubContent;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout, so the layout's top view must
                            // be of that type for binding to succeed.
                            return new PbxAiCompanionDialogBinding((ConstraintLayout) view, checkBox, zMCommonTextView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent, with the resource name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

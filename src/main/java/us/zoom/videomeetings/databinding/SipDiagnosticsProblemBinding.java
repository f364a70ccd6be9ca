/*
 * Binds the SIP diagnostics problem screen. inflate builds R.layout.zm_sip_diagnostics_problem and
 * hands the root to bind, which finds five children in a fixed order: back button, issue list,
 * title bar, title text, tip text. bind then passes them to the private constructor. A missing
 * child stops bind with a NullPointerException naming it, so any returned binding has all fields
 * set.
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

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SipDiagnosticsProblemBinding implements ViewBinding {
    @NonNull
    public final Button backButton;
    /**
     * Holds list_problem_issue. The binding only exposes the RecyclerView and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView problemIssueList;
    /**
     * Holds zm_problem_tip_view, the last child bind looks up.
     */
    @NonNull
    public final TextView problemTipView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;
    /**
     * Holds the view with ID txtTitle.
     */
    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipDiagnosticsProblemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipDiagnosticsProblemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated with attachToRoot false. Attaching is done by addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_diagnostics_problem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SipDiagnosticsProblemBinding bind(@NonNull View view) {
        // Order matters for the error. With btnBack present but list_problem_issue absent, i is
        // R.id.list_problem_issue when the throw runs, so that ID is reported.
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.list_problem_issue;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                if (zMIOSStyleTitlebarLayout != null) {
                    i = R.id.txtTitle;
                    ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                    if (zMDynTextSizeTextView != null) {
                        i = R.id.zm_problem_tip_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is cast to LinearLayout. Constructor arguments follow
                            // lookup order, with titleBar before titleText and problemTipView
                            // last.
                            return new SipDiagnosticsProblemBinding((LinearLayout) view, button, recyclerView, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private SipDiagnosticsProblemBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.backButton = button;
        this.problemIssueList = recyclerView;
        this.titleBar = zMIOSStyleTitlebarLayout;
        this.titleText = zMDynTextSizeTextView;
        this.problemTipView = textView;
    }
}

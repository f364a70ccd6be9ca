/*
 * Binds the legal-notice question layout: inflate builds a FrameLayout-rooted view, and bind pulls
 * out its single question TextView, throwing if it is absent. Callers reach the text through
 * legalNoticeQuestion and the root through getRoot or getRootView, which return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LegalNoticeQuestionBinding2 implements ViewBinding {
    @NonNull
    public final TextView legalNoticeQuestion;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LegalNoticeQuestionBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LegalNoticeQuestionBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens separately through
        // addView. That means attachToParent true with a null viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.zm_layout_legal_notice_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LegalNoticeQuestionBinding2 bind(@NonNull View view) {
        // The lookup covers the root's descendants only. A missing view leads to a
        // NullPointerException whose message carries the resource name of tvLegalNoticeQuestion.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLegalNoticeQuestion);
        if (textView != null) {
            // The FrameLayout cast is reached only after the text view is found, so a missing
            // child is reported before a wrong root type.
            return new LegalNoticeQuestionBinding2((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLegalNoticeQuestion)));
    }

    private LegalNoticeQuestionBinding2(@NonNull FrameLayout rootView, @NonNull TextView legalNoticeQuestion) {
        this.rootView = rootView;
        this.legalNoticeQuestion = legalNoticeQuestion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a two-line title layout: a ZMPrismLinearLayout root holding two ZMPrismTextView children,
 * tvSubtitle and tvTitle. inflate delegates to bind, which requires both children and otherwise
 * throws with the missing ID's name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PbxLiveTranscriptLanguageDialogTitleBinding implements ViewBinding {
    @NonNull
    public final ZMPrismTextView tvSubtitle;
    @NonNull
    public final ZMPrismTextView tvTitle;
    @NonNull
    private final ZMPrismLinearLayout rootView;

    /**
     * Both text parameters have the same type, so position decides the mapping: the first is
     * tvSubtitle, the second tvTitle. bind passes them in that order, matching its lookup order.
     */
    private PbxLiveTranscriptLanguageDialogTitleBinding(@NonNull ZMPrismLinearLayout zMPrismLinearLayout, @NonNull ZMPrismTextView zMPrismTextView, @NonNull ZMPrismTextView zMPrismTextView2) {
        this.rootView = zMPrismLinearLayout;
        this.tvSubtitle = zMPrismTextView;
        this.tvTitle = zMPrismTextView2;
    }

    @Override
    @NonNull
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxLiveTranscriptLanguageDialogTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PbxLiveTranscriptLanguageDialogTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching. z true adds the view to viewGroup afterwards and then needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate((int) R.layout.zm_pbx_live_transcript_language_dialog_title_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PbxLiveTranscriptLanguageDialogTitleBinding bind(@NonNull View view) {
        // tvSubtitle is checked before tvTitle. If both are missing, the error names tvSubtitle,
        // because i is not advanced past the first failure.
        int i = R.id.tvSubtitle;
        ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
        if (zMPrismTextView != null) {
            i = R.id.tvTitle;
            ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
            if (zMPrismTextView2 != null) {
                return new PbxLiveTranscriptLanguageDialogTitleBinding((ZMPrismLinearLayout) view, zMPrismTextView, zMPrismTextView2);
            }
        }
        // The message names the ID in i; for example, with only tvTitle absent, it names tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

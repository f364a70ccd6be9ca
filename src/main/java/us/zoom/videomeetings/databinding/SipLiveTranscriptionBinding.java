/*
 * Binds the SIP live transcription screen to typed fields. inflate builds
 * R.layout.zm_sip_live_transcription, and bind looks up eleven children inside the root
 * ConstraintLayout, from btnDone to tvTranscriptPrompt, before passing them to the private
 * constructor. bind throws on the first missing ID and names it, so a returned binding never holds
 * a null field. Several fields use custom view classes, and each lookup casts to that class, so a
 * layout that declares a different class under the same ID fails with ClassCastException instead.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptRecyclerView;
import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptSearchBar;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SipLiveTranscriptionBinding implements ViewBinding {
    @NonNull
    public final TextView asrEngineView;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button languageButton;
    @NonNull
    public final ZMPrismImageView loadingView;
    @NonNull
    public final ZMPrismLinearLayout promptPanel;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView resumeAutoScrollView;
    @NonNull
    public final PBXLiveTranscriptSearchBar searchBar;
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;
    @NonNull
    public final ZMDynTextSizeTextView titleText;
    @NonNull
    public final PBXLiveTranscriptRecyclerView transcriptList;
    @NonNull
    public final ZMPrismTextView transcriptPromptView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipLiveTranscriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipLiveTranscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed so the inflater can build layout params for the root. Attachment
        // waits for the explicit addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_live_transcription, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SipLiveTranscriptionBinding bind(@NonNull View view) {
        // Each step records its ID in i before the lookup. For example, with the first five
        // children present and rvTranscription absent, the throw reports rvTranscription.
        int i = R.id.btnDone;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btnLanguage;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.ivLoading;
                ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
                if (zMPrismImageView != null) {
                    i = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                    if (zMIOSStyleTitlebarLayout != null) {
                        i = R.id.promptPanel;
                        ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, i);
                        if (zMPrismLinearLayout != null) {
                            i = R.id.rvTranscription;
                            PBXLiveTranscriptRecyclerView pBXLiveTranscriptRecyclerView = (PBXLiveTranscriptRecyclerView) ViewBindings.findChildViewById(view, i);
                            if (pBXLiveTranscriptRecyclerView != null) {
                                i = R.id.searchBar;
                                PBXLiveTranscriptSearchBar pBXLiveTranscriptSearchBar = (PBXLiveTranscriptSearchBar) ViewBindings.findChildViewById(view, i);
                                if (pBXLiveTranscriptSearchBar != null) {
                                    i = R.id.tvAsrEngine;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tvResumeAutoScroll;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tvTitle;
                                            ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                            if (zMDynTextSizeTextView != null) {
                                                i = R.id.tvTranscriptPrompt;
                                                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                                                if (zMPrismTextView != null) {
                                                    // Arguments follow lookup order, not field order.
                                                    // The title bar precedes promptPanel, and the two
                                                    // TextViews are tvAsrEngine then tvResumeAutoScroll.
                                                    return new SipLiveTranscriptionBinding((ConstraintLayout) view, button, button2, zMPrismImageView, zMIOSStyleTitlebarLayout, zMPrismLinearLayout, pBXLiveTranscriptRecyclerView, pBXLiveTranscriptSearchBar, textView, textView2, zMDynTextSizeTextView, zMPrismTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The two Buttons share a type, as do the two TextViews, so their position in the argument
     * list is the only thing pairing each with its field.
     */
    private SipLiveTranscriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull ZMPrismImageView zMPrismImageView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMPrismLinearLayout zMPrismLinearLayout, @NonNull PBXLiveTranscriptRecyclerView pBXLiveTranscriptRecyclerView, @NonNull PBXLiveTranscriptSearchBar pBXLiveTranscriptSearchBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView, @NonNull ZMPrismTextView zMPrismTextView) {
        this.rootView = constraintLayout;
        this.doneButton = button;
        this.languageButton = button2;
        this.loadingView = zMPrismImageView;
        this.titleBar = zMIOSStyleTitlebarLayout;
        this.promptPanel = zMPrismLinearLayout;
        this.transcriptList = pBXLiveTranscriptRecyclerView;
        this.searchBar = pBXLiveTranscriptSearchBar;
        this.asrEngineView = textView;
        this.resumeAutoScrollView = textView2;
        this.titleText = zMDynTextSizeTextView;
        this.transcriptPromptView = zMPrismTextView;
    }
}

/*
 * Binds the zm_dynamic_conf_legal_transcription_panel layout: a barrier, two ZMCommonTextView
 * items, a close ImageView and a nested ConstraintLayout group, all inside a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind resolves the five children in order,
 * then passes the root to the constructor twice, first as rootLayout and then as rootView. Unlike
 * the sibling bindings, the private root field here is rootLayout, while the public rootView field
 * holds the same object. If a child is missing, bind throws a NullPointerException naming the
 * first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} for {@code us.zoom.videomeetings.R.layout.zm_dynamic_conf_legal_transcription_panel}.
 */
public final class ZmDynamicConfLegalTranscriptionPanelBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the first constructor argument.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ZMCommonTextView btnLegalQuestion;
    @NonNull
    public final ImageView ccBtnClose;
    /**
     * Public, and despite its name it holds the same root object as rootLayout, because bind
     * passes the cast root in both positions.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout groupTranscriptionLegal;
    @NonNull
    public final ZMCommonTextView txtTranscriptionNotice;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. A non-null parent then only shapes layout params,
        // and attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.zm_dynamic_conf_legal_transcription_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding bind(@NonNull View rootView) {
        // Any missing child view jumps to the error below.
        int id;
        missingId: {
            // The barrier field is filled from the barrier2 id, so renaming either side requires
            // editing this lookup.
            id = R.id.barrier2;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) break missingId;

            id = R.id.btnLegalQuestion;
            ZMCommonTextView btnLegalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnLegalQuestion == null) break missingId;

            id = R.id.ccBtnClose;
            ImageView ccBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ccBtnClose == null) break missingId;

            // The root itself is taken as the group that becomes the public rootView field. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.groupTranscriptionLegal;
            ConstraintLayout groupTranscriptionLegal = ViewBindings.findChildViewById(rootView, id);
            if (groupTranscriptionLegal == null) break missingId;

            id = R.id.txtTranscriptionNotice;
            ZMCommonTextView txtTranscriptionNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtTranscriptionNotice == null) break missingId;

            // Argument order must match the constructor below: the first and fifth positions both
            // carry the root, feeding rootLayout and rootView respectively.
            return new ZmDynamicConfLegalTranscriptionPanelBinding(
                    (ConstraintLayout) rootView,
                    barrier,
                    btnLegalQuestion,
                    ccBtnClose,
                    constraintLayout,
                    groupTranscriptionLegal,
                    txtTranscriptionNotice
            );
        }

        // Only a break reaches this point, so id is the failed lookup's id. getResourceName gives
        // its readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances are created only through bind, after every required child has been
     * found.
     */
    private ZmDynamicConfLegalTranscriptionPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Barrier barrier,
            @NonNull ZMCommonTextView btnLegalQuestion,
            @NonNull ImageView ccBtnClose,
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout groupTranscriptionLegal,
            @NonNull ZMCommonTextView txtTranscriptionNotice
    ) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.btnLegalQuestion = btnLegalQuestion;
        this.ccBtnClose = ccBtnClose;
        this.rootView = rootView;
        this.groupTranscriptionLegal = groupTranscriptionLegal;
        this.txtTranscriptionNotice = txtTranscriptionNotice;
    }
}

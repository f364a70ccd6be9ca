/*
 * Binds the zm_layout_legal_notice_question_transcription layout, a LinearLayout root with a close
 * ImageView, two TextViews and a nested LinearLayout panel. Instances come only from inflate or
 * bind, because the constructor is private. bind resolves the four children in a fixed order. The
 * first missing one aborts with a NullPointerException naming its resource, so every public field
 * is non-null once construction succeeds.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LegalNoticeQuestionTranscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLegalQuestion;

  @NonNull
  public final TextView legalNotice;

  @NonNull
  public final LinearLayout panelShowDialog;

  private LegalNoticeQuestionTranscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnLegalQuestion,
      @NonNull TextView legalNotice, @NonNull LinearLayout panelShowDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLegalQuestion = btnLegalQuestion;
    this.legalNotice = legalNotice;
    this.panelShowDialog = panelShowDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalNoticeQuestionTranscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalNoticeQuestionTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.zm_layout_legal_notice_question_transcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalNoticeQuestionTranscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id unchanged. The code after the block
    // turns that ID into its resource name for the error message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLegalQuestion;
      TextView btnLegalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnLegalQuestion == null) {
        break missingId;
      }

      id = R.id.legalNotice;
      TextView legalNotice = ViewBindings.findChildViewById(rootView, id);
      if (legalNotice == null) {
        break missingId;
      }

      // panelShowDialog is itself a LinearLayout found under the root. findChildViewById searches
      // descendants, so it can hold children of its own without affecting these lookups.
      id = R.id.panelShowDialog;
      LinearLayout panelShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (panelShowDialog == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Calling bind on a child view
      // instead of the layout root fails here with ClassCastException.
      return new LegalNoticeQuestionTranscriptionBinding((LinearLayout) rootView, btnClose,
          btnLegalQuestion, legalNotice, panelShowDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, for example "Missing
    // required view with ID: " followed by the name of R.id.btnClose when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree whose root is a LinearLayout holding a close image and a question text, and
 * exposes both as final fields. The inflate overloads build the tree from the layout resource and
 * hand it to bind. bind can also be called on a tree inflated elsewhere. Either way, bind resolves
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class LegalNoticeQuestionAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView legalNoticeQuestion;

  private LegalNoticeQuestionAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView legalNoticeQuestion) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.legalNoticeQuestion = legalNoticeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalNoticeQuestionAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalNoticeQuestionAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it. When attachToParent is true the parent must be non-null,
    // since addView runs on it unchecked.
    View root = inflater.inflate(R.layout.zm_layout_legal_notice_question_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalNoticeQuestionAnnotationBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvLegalNoticeQuestion;
      TextView legalNoticeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticeQuestion == null) {
        break missingId;
      }

      return new LegalNoticeQuestionAnnotationBinding((LinearLayout) rootView, closeButton,
          legalNoticeQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

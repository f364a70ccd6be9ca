/*
 * Binds a small layout holding a close image, a question text and a tip text, and exposes each as
 * a typed field. Both inflate overloads delegate to bind, which finds the three children by id and
 * throws, naming the first id it cannot find, if any is absent.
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

public final class LegalNoticeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id btnClose, so the field name and the layout id differ, and renaming
   * either one means keeping the lookup in bind in step.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found by tvLegalNoticeQuestion, not by a name matching the field.
   */
  @NonNull
  public final TextView questionText;

  /**
   * Found by tvLegalNoticeTip, the last of the three lookups.
   */
  @NonNull
  public final TextView tipText;

  private LegalNoticeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView questionText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.questionText = questionText;
    this.tipText = tipText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout parameters, then attached here when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_legal_notice_question_annotation_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalNoticeQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // The order is btnClose, tvLegalNoticeQuestion, tvLegalNoticeTip. If the first two are both
    // missing, the exception names btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvLegalNoticeQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvLegalNoticeTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast runs only after all three children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new LegalNoticeQuestionBinding((LinearLayout) rootView, closeButton, questionText,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the single ZMCommonTextView of the zm_polling_list_item_question_result layout together
 * with its LinearLayout root. The inflate overloads create the tree and call bind, which looks up
 * questionText and throws if it is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_polling_list_item_question_result
 */
public final class PollingQuestionResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView questionText;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingQuestionResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingQuestionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it joins parent only when attachToParent is true, before bind.
    View root = inflater.inflate(R.layout.zm_polling_list_item_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingQuestionResultItemBinding bind(@NonNull View rootView) {
    // With only one required child, the check is done inline with no labeled block. The error
    // message names R.id.questionText in package:type/entry form.
    int id = R.id.questionText;
    ZMCommonTextView questionText = ViewBindings.findChildViewById(rootView, id);
    if (questionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting to LinearLayout fails with ClassCastException for a root of another type.
    return new PollingQuestionResultItemBinding((LinearLayout) rootView, questionText);
  }

  private PollingQuestionResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }
}

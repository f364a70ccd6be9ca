/*
 * Binds the zm_polling_list_item_question layout to its LinearLayout root and four child views,
 * one of them a RecyclerView. inflate creates the tree and passes its root to bind. bind looks up
 * answerRv, correctAnswersResult, imgCorrectResult and questionText in turn, then either builds
 * the binding or throws with the name of the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager on it, so that
   * setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView answerRv;

  @NonNull
  public final ZMCommonTextView correctAnswersResult;

  @NonNull
  public final ImageView imgCorrectResult;

  @NonNull
  public final ZMCommonTextView questionText;

  private PollingQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerRv, @NonNull ZMCommonTextView correctAnswersResult,
      @NonNull ImageView imgCorrectResult, @NonNull ZMCommonTextView questionText) {
    this.rootView = rootView;
    this.answerRv = answerRv;
    this.correctAnswersResult = correctAnswersResult;
    this.imgCorrectResult = imgCorrectResult;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself; passing parent still gives
    // it layout params from the XML, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.zm_polling_list_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingQuestionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Apart from the return, the only way out is a break with id set, so a missing view is
    // reported once, by the first id that fails.
    missingId: {
      id = R.id.answerRv;
      RecyclerView answerRv = ViewBindings.findChildViewById(rootView, id);
      if (answerRv == null) {
        break missingId;
      }

      id = R.id.correctAnswersResult;
      ZMCommonTextView correctAnswersResult = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersResult == null) {
        break missingId;
      }

      id = R.id.imgCorrectResult;
      ImageView imgCorrectResult = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectResult == null) {
        break missingId;
      }

      id = R.id.questionText;
      ZMCommonTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new PollingQuestionItemBinding((LinearLayout) rootView, answerRv, correctAnswersResult,
          imgCorrectResult, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

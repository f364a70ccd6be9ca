/*
 * Binds the zm_polling_list_item_fill_blank layout, whose root must be a ConstraintLayout. inflate
 * creates the tree detached, adds it to parent only on request, and then calls bind. bind resolves
 * four required descendants and throws NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingListItemFillBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMCommonTextView answer;

  @NonNull
  public final EditText blankAnswer;

  @NonNull
  public final ImageView correctImage;

  @NonNull
  public final View divider;

  /**
   * The constructor takes divider before correctImage, the reverse of the field declarations. bind
   * passes them in constructor order.
   */
  private PollingListItemFillBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMCommonTextView answer, @NonNull EditText blankAnswer, @NonNull View divider,
      @NonNull ImageView correctImage) {
    this.rootView = rootView;
    this.answer = answer;
    this.blankAnswer = blankAnswer;
    this.divider = divider;
    this.correctImage = correctImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingListItemFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListItemFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.zm_polling_list_item_fill_blank, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingListItemFillBlankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view with id answerId fills the answer field.
      id = R.id.answerId;
      ZMCommonTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // The lookup order is answerId, blankAnswer, divider, imgCorrect. If blankAnswer and
      // imgCorrect are both missing, only blankAnswer is reported.
      id = R.id.blankAnswer;
      EditText blankAnswer = ViewBindings.findChildViewById(rootView, id);
      if (blankAnswer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView correctImage = ViewBindings.findChildViewById(rootView, id);
      if (correctImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups, so a wrong root type fails with
      // ClassCastException only once every child has been found.
      return new PollingListItemFillBlankBinding((ConstraintLayout) rootView, answer, blankAnswer,
          divider, correctImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.zm_polling_list_item_short_answer, whose ConstraintLayout root holds a TextView
 * with id available, a divider and an editable short-answer field. inflate and bind work as a
 * pair: inflate builds the tree, and bind insists that all three children exist before it
 * constructs the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PollingShortAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView availableText;

  /**
   * Held as a plain View, so bind accepts a view of any type under id divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText shortAnswerEdit;

  private PollingShortAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableText, @NonNull View divider, @NonNull EditText shortAnswerEdit) {
    this.rootLayout = rootView;
    this.availableText = availableText;
    this.divider = divider;
    this.shortAnswerEdit = shortAnswerEdit;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PollingShortAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only parent.addView attaches the root, and only when attachToParent is true, which then needs
   * a non-null parent. The inflater just uses parent for LayoutParams.
   */
  @NonNull
  public static PollingShortAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_polling_list_item_short_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids available, divider and shortAnswer in that order and stops at the first one
   * that is absent.
   */
  @NonNull
  public static PollingShortAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // availableText is bound from id available, and shortAnswerEdit from shortAnswer.
      id = R.id.available;
      TextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shortAnswer;
      EditText shortAnswerEdit = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new PollingShortAnswerItemBinding((ConstraintLayout) rootView, availableText, divider,
          shortAnswerEdit);
    }
    // Example: without the divider the message is "Missing required view with ID:
    // <package>:id/divider", after available was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the polling long-answer list item layout: an EditText for the answer, a TextView named
 * available and a divider View inside a ConstraintLayout root. An item comes from inflate, which
 * builds the row and delegates to bind, or from bind on an existing row. bind throws on the first
 * missing child.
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

public final class PollingListItemLongAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText longAnswer;

  private PollingListItemLongAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView available, @NonNull View divider, @NonNull EditText longAnswer) {
    this.rootView = rootView;
    this.available = available;
    this.divider = divider;
    this.longAnswer = longAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingListItemLongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListItemLongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off gives the row layout parameters from that parent
    // without adding it. Adding it is left to addView below or to the caller.
    View root = inflater.inflate(R.layout.zm_polling_list_item_long_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingListItemLongAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Checks available, then divider, then longAnswer. If divider is missing, the message names
    // divider and longAnswer is not searched.
    missingId: {
      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.longAnswer;
      EditText longAnswer = ViewBindings.findChildViewById(rootView, id);
      if (longAnswer == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-ConstraintLayout root fails with
      // ClassCastException after all three children were found.
      return new PollingListItemLongAnswerBinding((ConstraintLayout) rootView, available, divider,
          longAnswer);
    }
    // Names the missing view by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps R.layout.zm_mm_reminders_empty: a ConstraintLayout root exposed both as
 * getRoot() and as container, holding two TextViews. bind casts the root first, then finds
 * noItemTextView and noItemTextViewTitle in that order. It builds the binding or throws with the
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemindersEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child found by id; bind stores the same cast view here and in rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView noItemTextView;

  @NonNull
  public final TextView noItemTextViewTitle;

  private RemindersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView noItemTextView,
      @NonNull TextView noItemTextViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.noItemTextView = noItemTextView;
    this.noItemTextViewTitle = noItemTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, and addView
    // attaches it afterwards; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_reminders_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersEmptyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before either text view is looked
      // up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If both text views are missing, only noItemTextView is reported, because the block breaks
      // at the first null.
      id = R.id.noItemTextView;
      TextView noItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (noItemTextView == null) {
        break missingId;
      }

      id = R.id.noItemTextViewTitle;
      TextView noItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemTextViewTitle == null) {
        break missingId;
      }

      return new RemindersEmptyBinding((ConstraintLayout) rootView, container, noItemTextView,
          noItemTextViewTitle);
    }
    // id holds the failed lookup; getResourceName turns it into the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

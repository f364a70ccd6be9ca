/*
 * Gives typed access to the root and six child views of the disclaimer_message_view_layout layout.
 * The inflate overloads build the tree and hand it to bind. bind finds each child by id in field
 * order, throws on the first one missing, and only then constructs the binding, so no instance
 * holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class DisclaimerMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomOverlapEffect;

  @NonNull
  public final ConstraintLayout disclaimerContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CheckBox option;

  @NonNull
  public final TextView title;

  private DisclaimerMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomOverlapEffect, @NonNull ConstraintLayout disclaimerContainer,
      @NonNull ImageView infoIcon, @NonNull Button okButton, @NonNull CheckBox option,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomOverlapEffect = bottomOverlapEffect;
    this.disclaimerContainer = disclaimerContainer;
    this.infoIcon = infoIcon;
    this.okButton = okButton;
    this.option = option;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the inflater return
    // the inflated root itself rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.disclaimer_message_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both infoIcon and title are missing, only
    // infoIcon appears in the message, since the block exits at the first failure.
    missingId: {
      id = R.id.bottomOverlapEffect;
      // The result type is inferred from the variable, so a view that has the right id but a
      // different class fails with ClassCastException at this assignment rather than at the null
      // check.
      ImageView bottomOverlapEffect = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlapEffect == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      ConstraintLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.option;
      CheckBox option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DisclaimerMessageViewBinding((ConstraintLayout) rootView, bottomOverlapEffect,
          disclaimerContainer, infoIcon, okButton, option, title);
    }
    // getResourceName gives the package:type/entry form of the last id tried, which names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

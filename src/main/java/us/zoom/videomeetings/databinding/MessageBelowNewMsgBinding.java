/*
 * Binds the divider row layout: two divider views flanking a text label inside a RelativeLayout
 * root. Each inflate path builds the row and passes its root to bind, which looks up the three
 * children by id and throws a NullPointerException naming the first one absent. The container
 * field and getRoot both return the same root view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageBelowNewMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView, taken from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private MessageBelowNewMsgBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull TextView label, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the returned row has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the branch below decides whether it is
    // actually added.
    View root = inflater.inflate(R.layout.zm_message_below_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBelowNewMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run left divider, right divider, then label, and the first miss is reported.
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      // The resource id is spelled lable while the field is named label; only the id must match
      // the layout.
      id = R.id.lable;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout, before any binding is
      // built.
      RelativeLayout container = (RelativeLayout) rootView;

      return new MessageBelowNewMsgBinding((RelativeLayout) rootView, dividerLeft, dividerRight,
          label, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of a held-call list. The row is a RelativeLayout with two action images, a
 * presence view, a label, and a sub-label layout holding a sub-label and a caller text. Inflate
 * builds the row layout and passes it to bind. Bind resolves the seven children in a fixed order
 * and throws on the first missing one, so any returned binding has all seven views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmSipHoldListItemBinding implements ViewBinding {
  /**
   * The row root is a RelativeLayout, unlike the LinearLayout roots of the screen bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAction2;

  /**
   * A custom view type; the lookup succeeds only if the view at this id is an IMPresenceStateView
   * or a subclass.
   */
  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final LinearLayout subLabelLayout;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubLabel;

  @NonNull
  public final TextView verifiedCallerText;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private ZmSipHoldListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivAction2, @NonNull IMPresenceStateView presenceStateView,
      @NonNull LinearLayout subLabelLayout, @NonNull TextView txtLabel,
      @NonNull TextView txtSubLabel, @NonNull TextView verifiedCallerText) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivAction2 = ivAction2;
    this.presenceStateView = presenceStateView;
    this.subLabelLayout = subLabelLayout;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
    this.verifiedCallerText = verifiedCallerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipHoldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipHoldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the list container as parent with attach false gives the row that
    // container's layout params. The adapter can then add the row itself.
    View root = inflater.inflate(R.layout.zm_sip_hold_list_item, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipHoldListItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Both action images are required, so a row layout with only one of them fails to bind at
      // this id.
      id = R.id.ivAction2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.subLabelLayout;
      LinearLayout subLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLabelLayout == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      TextView txtSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means all six earlier views were already found.
      id = R.id.verifiedCallerText;
      TextView verifiedCallerText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedCallerText == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if the root is a different type.
      return new ZmSipHoldListItemBinding((RelativeLayout) rootView, ivAction, ivAction2,
          presenceStateView, subLabelLayout, txtLabel, txtSubLabel, verifiedCallerText);
    }
    // For example, if txtLabel is missing, id holds R.id.txtLabel and the message names that
    // resource, not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

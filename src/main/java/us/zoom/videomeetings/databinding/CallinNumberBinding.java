/*
 * Binds the views of the zm_callin_number layout to typed fields. inflate creates the view tree
 * from that layout and hands its root to bind, which finds the one required child by ID and builds
 * the immutable holder. Callers that already have an inflated tree can call bind directly. The
 * root LinearLayout also serves as the container field, so both refer to one object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CallinNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtCallinNumber;

  private CallinNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView txtCallinNumber) {
    this.rootView = rootView;
    this.container = container;
    this.txtCallinNumber = txtCallinNumber;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the layout root, so
    // attaching is done separately below and bind always gets the root.
    View root = inflater.inflate(R.layout.zm_callin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallinNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtCallinNumber;
      TextView txtCallinNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCallinNumber == null) {
        break missingId;
      }

      return new CallinNumberBinding((LinearLayout) rootView, container, txtCallinNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

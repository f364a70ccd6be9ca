/*
 * Inflates a LinearLayout root that contains a nested panel and a text view, and binds both
 * children by ID. Both inflate overloads funnel into bind. bind throws with the ID's resource name
 * if either child is missing, so both fields are non-null whenever an instance exists.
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

public final class VerifyingMeetingIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child panel distinct from the root, even though both are LinearLayouts; findChildViewById
   * never returns the root for this ID.
   */
  @NonNull
  public final LinearLayout panelConnecting;

  /**
   * Bound from R.id.txtConnecting, so the field name does not match the ID.
   */
  @NonNull
  public final TextView connectingText;

  private VerifyingMeetingIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelConnecting, @NonNull TextView connectingText) {
    this.rootView = rootView;
    this.panelConnecting = panelConnecting;
    this.connectingText = connectingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyingMeetingIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyingMeetingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.zm_verifying_meetingid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyingMeetingIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the text view. A layout lacking both reports panelConnecting, because the
      // break happens here with id still set to its ID.
      id = R.id.panelConnecting;
      LinearLayout panelConnecting = ViewBindings.findChildViewById(rootView, id);
      if (panelConnecting == null) {
        break missingId;
      }

      id = R.id.txtConnecting;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the panelConnecting
      // child.
      return new VerifyingMeetingIdBinding((LinearLayout) rootView, panelConnecting, connectingText);
    }
    // id holds whichever of the two IDs failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_message_pin_info_layout, exposing its LinearLayout root a second time as container,
 * plus two TextViews. bind casts the root, looks up txtPinDes and txtStarDes, and builds the
 * binding only when both exist. Otherwise it throws with the missing id's name.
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

public final class MessagePinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is the root itself, so container, getRoot and getRootLayout all refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pinDescription;

  @NonNull
  public final TextView starDescription;

  private MessagePinInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView pinDescription, @NonNull TextView starDescription) {
    this.rootView = rootView;
    this.container = container;
    this.pinDescription = pinDescription;
    this.starDescription = starDescription;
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
  public static MessagePinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_message_pin_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePinInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      // Field and id names differ: pinDescription is found by txtPinDes and starDescription by
      // txtStarDes, and error messages use the id names.
      id = R.id.txtPinDes;
      TextView pinDescription = ViewBindings.findChildViewById(rootView, id);
      if (pinDescription == null) {
        break missingId;
      }

      id = R.id.txtStarDes;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      return new MessagePinInfoBinding((LinearLayout) rootView, container, pinDescription,
          starDescription);
    }
    // id still holds the id whose lookup returned null, for example txtStarDes when only the
    // second text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

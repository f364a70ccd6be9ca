/*
 * Binds the zm_ptt_custom_notification layout, a LinearLayout root with three TextView children,
 * to typed fields. The inflate overloads inflate the layout and hand it to bind. bind finds
 * disconnectBtn, speakerName and titleName in that order and builds the binding only if all three
 * exist. Otherwise it throws, naming the first one absent.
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

public final class PttCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disconnectBtn;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView titleName;

  /**
   * Private; bind calls it only after all three lookups return non-null views.
   */
  private PttCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disconnectBtn, @NonNull TextView speakerName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.disconnectBtn = disconnectBtn;
    this.speakerName = speakerName;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add below happens only when asked. A given parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.zm_ptt_custom_notification, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttCustomNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If both disconnectBtn and titleName are missing, only disconnectBtn is reported, because
      // the block exits at the first failure.
      id = R.id.disconnectBtn;
      TextView disconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBtn == null) {
        break missingId;
      }

      id = R.id.speakerName;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PttCustomNotificationBinding((LinearLayout) rootView, disconnectBtn, speakerName,
          titleName);
    }
    // For example, if speakerName is absent, id is R.id.speakerName. The exception text is the
    // fixed prefix followed by that id's package:id/speakerName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

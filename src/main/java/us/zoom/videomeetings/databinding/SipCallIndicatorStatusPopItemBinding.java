/*
 * Wraps a LinearLayout status row and its four id-bearing children, a chronometer, an icon and two
 * text views. inflate builds the row and passes it to bind, which either returns a holder with all
 * four non-null or throws naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipCallIndicatorStatusPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtLabel;

  private SipCallIndicatorStatusPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView icon, @NonNull TextView tvAction,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.icon = icon;
    this.tvAction = tvAction;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipCallIndicatorStatusPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipCallIndicatorStatusPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipCallIndicatorStatusPopItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported.
    int id;
    missingId: {
      // Checks run chronometer, icon, tvAction, txtLabel, so a row lacking both icon and txtLabel
      // reports icon.
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after all four lookups
      // succeed.
      return new SipCallIndicatorStatusPopItemBinding((LinearLayout) rootView, chronometer, icon,
          tvAction, txtLabel);
    }
    // Converts the failed id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_meeting_disabled_alert_view layout. inflate builds the view tree, and bind checks
 * for its single required child, the alert text view, before constructing the holder. The root
 * itself is exposed twice, as rootLayout and through getRoot and getRootLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class DisabledAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ZMCommonTextView txtDisabledAlert;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DisabledAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabledAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it while still
    // returning the inflated root. addView then attaches that root when asked, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.zm_meeting_disabled_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no id lookup, so it can never trigger the missing-view break; this cast,
      // like the one below, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtDisabledAlert;
      ZMCommonTextView txtDisabledAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtDisabledAlert == null) {
        break missingId;
      }

      return new DisabledAlertBinding((LinearLayout) rootView, rootLayout, txtDisabledAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DisabledAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ZMCommonTextView txtDisabledAlert) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtDisabledAlert = txtDisabledAlert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Binds the notification exception group footer layout, whose LinearLayout root holds one required
 * child, the reset-all pane. Inflate reads the layout resource, attaches it to a parent only on
 * request, and delegates to bind. Bind looks up the pane by id and wraps it with the root; if the
 * pane is absent, it throws a NullPointerException naming the id instead of returning a binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class NotificationExceptionFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout paneResetAll;

  private NotificationExceptionFootBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout paneResetAll) {
    this.rootView = rootView;
    this.paneResetAll = paneResetAll;
  }

  /**
   * Same instance as getRoot, exposed as a LinearLayout for callers that need layout-specific
   * calls.
   */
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
  public static NotificationExceptionFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExceptionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the addView below
    // attaches the view, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.zm_notification_exception_group_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExceptionFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, this block either returns a binding or breaks to the throw with id set
    // to R.id.paneResetAll.
    missingId: {
      id = R.id.paneResetAll;
      RelativeLayout paneResetAll = ViewBindings.findChildViewById(rootView, id);
      if (paneResetAll == null) {
        break missingId;
      }

      // The root cast requires the inflated layout to start with a LinearLayout.
      return new NotificationExceptionFootBinding((LinearLayout) rootView, paneResetAll);
    }
    // getResourceName turns the numeric id into a readable package:id/paneResetAll name, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a ZMMeetSnackbarView. The root is also exposed as
 * snackbarView, so there are no child lookups and no missing-ID error. The inflate overloads
 * create the view and pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.ZMMeetSnackbarView;

public final class MeetSnackbarBinding implements ViewBinding {
  @NonNull
  private final ZMMeetSnackbarView rootView;

  @NonNull
  public final ZMMeetSnackbarView snackbarView;

  private MeetSnackbarBinding(@NonNull ZMMeetSnackbarView rootView,
      @NonNull ZMMeetSnackbarView snackbarView) {
    this.rootView = rootView;
    this.snackbarView = snackbarView;
  }

  @Override
  @NonNull
  public ZMMeetSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. addView attaches the view when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_meet_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetSnackbarBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView" and never reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ZMMeetSnackbarView throws ClassCastException. On success, snackbarView
    // and the root are one object.
    ZMMeetSnackbarView snackbarView = (ZMMeetSnackbarView) rootView;

    return new MeetSnackbarBinding((ZMMeetSnackbarView) rootView, snackbarView);
  }
}

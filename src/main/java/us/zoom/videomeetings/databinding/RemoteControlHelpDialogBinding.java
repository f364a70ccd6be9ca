/*
 * Wraps the remote_control_help_dialog layout, rooted in a LinearLayout with no bound children, so
 * the binding only gives typed access to the root. Both inflate methods end in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class RemoteControlHelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RemoteControlHelpDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_control_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlHelpDialogBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a NullPointerException named rootView,
    // because the @NonNull annotation does not enforce this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new RemoteControlHelpDialogBinding((LinearLayout) rootView);
  }
}

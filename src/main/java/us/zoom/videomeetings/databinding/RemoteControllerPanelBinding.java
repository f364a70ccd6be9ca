/*
 * Inflates the hybrid_remote_controller_panel layout and holds its FrameLayout root, an EditText
 * and an ImageView. Both inflate overloads end in bind, which returns a binding only when both
 * children are found and otherwise throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemoteControllerPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText remoteControlInput;

  @NonNull
  public final ImageView remoteControlMouse;

  private RemoteControllerPanelBinding(@NonNull FrameLayout rootView,
      @NonNull EditText remoteControlInput, @NonNull ImageView remoteControlMouse) {
    this.rootView = rootView;
    this.remoteControlInput = remoteControlInput;
    this.remoteControlMouse = remoteControlMouse;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControllerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControllerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView attaches the root on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hybrid_remote_controller_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControllerPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.remoteControlInput;
      // The input lookup runs first. If it is absent, the mouse id is never searched for and is
      // not reported.
      EditText remoteControlInput = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlInput == null) {
        break missingId;
      }

      id = R.id.remoteControlMouse;
      ImageView remoteControlMouse = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlMouse == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new RemoteControllerPanelBinding((FrameLayout) rootView, remoteControlInput,
          remoteControlMouse);
    }
    // id is whichever lookup broke out, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose LinearLayout root holds a single TextView under the id open_on_device_btn,
 * exposed as openOnDeviceBtn. Both inflate overloads feed into bind, the only place an instance is
 * constructed.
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

public final class NormalActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openOnDeviceBtn;

  /**
   * Private, so instances come only from bind, after the lookup has confirmed the child exists.
   */
  private NormalActionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openOnDeviceBtn) {
    this.rootView = rootView;
    this.openOnDeviceBtn = openOnDeviceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zr_normal_action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalActionMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The lookup depends on the id in the layout resource, not on the field name; if that id is
      // removed from the layout this returns null and bind throws.
      id = R.id.open_on_device_btn;
      TextView openOnDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (openOnDeviceBtn == null) {
        break missingId;
      }

      return new NormalActionMenuItemBinding((LinearLayout) rootView, openOnDeviceBtn);
    }
    // id here can only be open_on_device_btn, the single id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

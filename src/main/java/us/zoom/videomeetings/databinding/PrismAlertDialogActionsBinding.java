/*
 * Binds an alert dialog action row whose root is a ZMPrismDialogButtonLayout holding three
 * ZMPrismButtons and a Space. The buttons are found by the platform IDs android.R.id.button1,
 * button2 and button3, while the spacer uses an app-defined ID. inflate builds the row and hands
 * it to bind, which fails on the first missing child.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.dialog.ZMPrismDialogButtonLayout;
import us.zoom.videomeetings.R;

public final class PrismAlertDialogActionsBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogButtonLayout rootView;

  @NonNull
  public final ZMPrismButton button1;

  @NonNull
  public final ZMPrismButton button2;

  @NonNull
  public final ZMPrismButton button3;

  /**
   * This is the same object as rootView; bind casts the root into it rather than finding a child.
   */
  @NonNull
  public final ZMPrismDialogButtonLayout contentLayout;

  @NonNull
  public final Space spacer;

  private PrismAlertDialogActionsBinding(@NonNull ZMPrismDialogButtonLayout rootView,
      @NonNull ZMPrismButton button1, @NonNull ZMPrismButton button2,
      @NonNull ZMPrismButton button3, @NonNull ZMPrismDialogButtonLayout contentLayout,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ZMPrismDialogButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertDialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertDialogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, it is added to a parent that
    // must be non-null.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertDialogActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs come from android.R, so the layout must declare them as platform IDs. On
      // failure, getResourceName resolves them to a name in the android package.
      id = android.R.id.button1;
      ZMPrismButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      ZMPrismButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      ZMPrismButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The cast sits after the button lookups, so a root of another type is only detected once
      // all three buttons are found, and before the spacer is checked.
      ZMPrismDialogButtonLayout contentLayout = (ZMPrismDialogButtonLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reaching this line means all four children were found and the root was of the expected
      // type.
      return new PrismAlertDialogActionsBinding((ZMPrismDialogButtonLayout) rootView, button1,
          button2, button3, contentLayout, spacer);
    }
    // Resolves the stored ID, whether platform or app-defined, to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

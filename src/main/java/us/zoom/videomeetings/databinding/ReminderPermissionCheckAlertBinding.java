/*
 * Binds the zm_reminder_permission_check_alert layout: a LinearLayout root, a close image and a
 * text view. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * two child ids and throws naming whichever is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ReminderPermissionCheckAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Same object as rootLayout, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView permissionCheckText;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so no layout params come from a parent.
   */
  @NonNull
  public static ReminderPermissionCheckAlertBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPermissionCheckAlertBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent is used only for layout params here; attaching it is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_reminder_permission_check_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the close image first, so if both ids are missing the exception names
   * imClosePermissionCheck.
   */
  @NonNull
  public static ReminderPermissionCheckAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imClosePermissionCheck;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // No lookup is done here, since findChildViewById searches only below the root; the root
      // cast to LinearLayout fills contentLayout directly.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txtPermissionCheck;
      TextView permissionCheckText = ViewBindings.findChildViewById(rootView, id);
      if (permissionCheckText == null) {
        break missingId;
      }

      return new ReminderPermissionCheckAlertBinding((LinearLayout) rootView, closeImage,
          contentLayout, permissionCheckText);
    }
    // Converts the failing numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ReminderPermissionCheckAlertBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView permissionCheckText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.permissionCheckText = permissionCheckText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}

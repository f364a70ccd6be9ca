/*
 * Binds the children of the zm_device_session_item layout to typed fields: six ZMTextView fields
 * for device and login details, plus a kick-out image, under a ConstraintLayout root. The inflate
 * overloads build the view tree from the layout resource, optionally attach it to a parent, and
 * pass it to bind. bind fetches seven children by id and constructs the binding only when none is
 * missing. Callers that already hold the inflated view can use the same bind path directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_device_session_item.xml layout
 */
public final class DeviceSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMTextView deviceHardwareText;

  @NonNull
  public final ZMTextView deviceNameText;

  @NonNull
  public final ZMTextView deviceOsText;

  /**
   * The only ImageView here; every other child is found and held as a ZMTextView.
   */
  @NonNull
  public final ImageView kickoutImage;

  @NonNull
  public final ZMTextView lastLoginTimeText;

  @NonNull
  public final ZMTextView loginLocationText;

  /**
   * Bound from the mSDKTextView id.
   */
  @NonNull
  public final ZMTextView sdkTextView;

  private DeviceSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMTextView deviceHardwareText, @NonNull ZMTextView deviceNameText,
      @NonNull ZMTextView deviceOsText, @NonNull ImageView kickoutImage,
      @NonNull ZMTextView lastLoginTimeText, @NonNull ZMTextView loginLocationText,
      @NonNull ZMTextView sdkTextView) {
    this.rootView = rootView;
    this.deviceHardwareText = deviceHardwareText;
    this.deviceNameText = deviceNameText;
    this.deviceOsText = deviceOsText;
    this.kickoutImage = kickoutImage;
    this.lastLoginTimeText = lastLoginTimeText;
    this.loginLocationText = loginLocationText;
    this.sdkTextView = sdkTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is set. The explicit addView below attaches
    // instead, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_device_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSessionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path. id
    // is reassigned before each lookup, so at that point it holds the one that failed.
    missingId: {
      id = R.id.deviceHardware;
      ZMTextView deviceHardwareText = ViewBindings.findChildViewById(rootView, id);
      if (deviceHardwareText == null) {
        break missingId;
      }

      id = R.id.deviceName;
      ZMTextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.deviceOs;
      ZMTextView deviceOsText = ViewBindings.findChildViewById(rootView, id);
      if (deviceOsText == null) {
        break missingId;
      }

      id = R.id.kickoutImage;
      ImageView kickoutImage = ViewBindings.findChildViewById(rootView, id);
      if (kickoutImage == null) {
        break missingId;
      }

      id = R.id.lastLoginTime;
      ZMTextView lastLoginTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTimeText == null) {
        break missingId;
      }

      id = R.id.loginLocation;
      ZMTextView loginLocationText = ViewBindings.findChildViewById(rootView, id);
      if (loginLocationText == null) {
        break missingId;
      }

      id = R.id.mSDKTextView;
      ZMTextView sdkTextView = ViewBindings.findChildViewById(rootView, id);
      if (sdkTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The root is cast to ConstraintLayout,
      // which matches getRoot's return type.
      return new DeviceSessionItemBinding((ConstraintLayout) rootView, deviceHardwareText,
          deviceNameText, deviceOsText, kickoutImage, lastLoginTimeText, loginLocationText,
          sdkTextView);
    }
    // Example: with deviceHardware, deviceName and deviceOs present but kickoutImage absent, id is
    // R.id.kickoutImage, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the permission guide layout: a RelativeLayout root holding a title, a description, an
 * image and two ZMPrismButton children. Both inflate overloads end in bind, which looks up the
 * five children in order and constructs the holder only after all of them are found; otherwise it
 * throws with the first absent ID. The root is not exposed as a public field and can be reached
 * only through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the view zm_app_permission_guide.xml.
 */
public final class AppPermissionGuideBinding implements ViewBinding {
  /** The root view of the zm_app_permission_guide.xml. */
  @NonNull
  private final RelativeLayout rootLayout;

  /** {@link TextView} with ID 'zm_permission_guide_desc'. */
  @NonNull
  public final TextView permissionGuideDesc;

  /** {@link ZMPrismButton} with ID 'zm_permission_guide_enable'. */
  @NonNull
  public final ZMPrismButton permissionGuideEnable;

  /** {@link AppCompatImageView} with ID 'zm_permission_guide_image'. */
  @NonNull
  public final AppCompatImageView permissionGuideImage;

  /** {@link ZMPrismButton} with ID 'zm_permission_guide_notnow'. */
  @NonNull
  public final ZMPrismButton permissionGuideNotNow;

  /** {@link TextView} with ID 'zm_permission_guide_title'. */
  @NonNull
  public final TextView permissionGuideTitle;

  /**
   * Private and called only from bind, with views that have already been checked for null.
   */
  private AppPermissionGuideBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView permissionGuideDesc, @NonNull ZMPrismButton permissionGuideEnable,
      @NonNull AppCompatImageView permissionGuideImage,
      @NonNull ZMPrismButton permissionGuideNotNow, @NonNull TextView permissionGuideTitle) {
    this.rootLayout = rootLayout;
    this.permissionGuideDesc = permissionGuideDesc;
    this.permissionGuideEnable = permissionGuideEnable;
    this.permissionGuideImage = permissionGuideImage;
    this.permissionGuideNotNow = permissionGuideNotNow;
    this.permissionGuideTitle = permissionGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and that root can then be cast to RelativeLayout.
    View root = inflater.inflate(R.layout.zm_app_permission_guide, parent, false);
    // Attachment is done by hand after inflation; a null parent combined with attachToParent true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // No root cast comes before these lookups; the RelativeLayout cast happens only in the
    // constructor call, after all five children are found.
    missingId: {
      id = R.id.zm_permission_guide_desc;
      // The generic result is cast to TextView at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      TextView permissionGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideDesc == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_enable;
      ZMPrismButton permissionGuideEnable = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideEnable == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_image;
      AppCompatImageView permissionGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideImage == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_notnow;
      ZMPrismButton permissionGuideNotNow = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideNotNow == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_title;
      TextView permissionGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after
      // every child lookup has succeeded.
      return new AppPermissionGuideBinding((RelativeLayout) rootView, permissionGuideDesc,
          permissionGuideEnable, permissionGuideImage, permissionGuideNotNow, permissionGuideTitle);
    }
    // Example: with desc, enable and image present but zm_permission_guide_notnow absent, id still
    // holds R.id.zm_permission_guide_notnow, its name goes into the message, and the title lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

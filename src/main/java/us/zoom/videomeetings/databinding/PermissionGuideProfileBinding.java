/*
 * Binds the zm_app_permission_guide_profile layout, whose root must be a RelativeLayout, to typed
 * fields for a rounded image, title and description texts, a display-name EditText, a clear image,
 * two ZMPrismButton actions and an upload text. Both inflate overloads funnel into bind, which
 * resolves nine children by id in a fixed order. The private constructor is reached only after all
 * nine lookups succeed, so every field is non-null. A missing view aborts with a
 * NullPointerException that names its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class PermissionGuideProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from zm_permission_guide_clear_displayname. Field names are shortened forms of these
   * ids, so search by id when tracing a field into the layout.
   */
  @NonNull
  public final ImageView clearDisplayName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText displayName;

  @NonNull
  public final ZMPrismButton enable;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ZMPrismButton notNow;

  @NonNull
  public final TextView profileDisplayDesc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadTxt;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type (four
   * TextViews, two ZMPrismButtons), so a swap would still compile.
   */
  private PermissionGuideProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearDisplayName, @NonNull TextView desc, @NonNull EditText displayName,
      @NonNull ZMPrismButton enable, @NonNull RoundedImageView image,
      @NonNull ZMPrismButton notNow, @NonNull TextView profileDisplayDesc, @NonNull TextView title,
      @NonNull TextView uploadTxt) {
    this.rootView = rootView;
    this.clearDisplayName = clearDisplayName;
    this.desc = desc;
    this.displayName = displayName;
    this.enable = enable;
    this.image = image;
    this.notNow = notNow;
    this.profileDisplayDesc = profileDisplayDesc;
    this.title = title;
    this.uploadTxt = uploadTxt;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGuideProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the inflater itself never attaches, and
    // attachment depends on attachToParent alone.
    View root = inflater.inflate(R.layout.zm_app_permission_guide_profile, parent, false);
    // The root is added before bind runs, so a failed lookup leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGuideProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.zm_permission_guide_clear_displayname;
      ImageView clearDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (clearDisplayName == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_displayname;
      EditText displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_enable;
      ZMPrismButton enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // enable and notNow share the type ZMPrismButton and differ only by id, so these two id
      // constants decide which field gets which button.
      id = R.id.zm_permission_guide_notnow;
      ZMPrismButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_profile_display_desc;
      TextView profileDisplayDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileDisplayDesc == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zm_permission_guide_upload_txt;
      TextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups pass, so a wrong root type shows
      // up as ClassCastException only when no child is missing.
      return new PermissionGuideProfileBinding((RelativeLayout) rootView, clearDisplayName, desc,
          displayName, enable, image, notNow, profileDisplayDesc, title, uploadTxt);
    }
    // If desc is missing, clearDisplayName is found first and the block breaks with id set to
    // R.id.zm_permission_guide_desc, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

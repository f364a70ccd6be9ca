/*
 * Binds the layout R.layout.zm_dailog_permission_record_title_view. inflate builds it and
 * optionally attaches it to a parent. bind then looks up a TextView, an AvatarView and a CheckBox
 * under the LinearLayout root and keeps them in public fields. Lookups run alertTitle, avatarView,
 * checkBox; the first missing one stops the chain and is named in the thrown NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class PermissionRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  private PermissionRecordTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull AvatarView avatarView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only when attachToParent is true, and that case needs a
    // non-null parent; parent is still passed to inflate so layout params are built from it.
    View root = inflater.inflate(R.layout.zm_dailog_permission_record_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only checkBox is absent, the first two lookups succeed, id is R.id.checkBox
    // at the break, and the message reports that resource name.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three children were found.
      return new PermissionRecordTitleBinding((LinearLayout) rootView, alertTitle, avatarView,
          checkBox);
    }
    // getResourceName renders the failing int ID as a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

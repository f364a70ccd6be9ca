/*
 * Gives typed access to the header layout's avatar view and info text. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the avatar first and then the text
 * by id, and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AppUsersBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imgAppIcon;

  @NonNull
  public final ZMCommonTextView txtAppInfo;

  private AppUsersBottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView imgAppIcon, @NonNull ZMCommonTextView txtAppInfo) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.txtAppInfo = txtAppInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUsersBottomSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUsersBottomSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_app_users_bottom_sheet_header, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsersBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAppIcon;
      AvatarView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtAppInfo;
      ZMCommonTextView txtAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAppInfo == null) {
        break missingId;
      }

      // Both children were found, so every final field is non-null. The cast requires the bound
      // root to be a LinearLayout.
      return new AppUsersBottomSheetHeaderBinding((LinearLayout) rootView, imgAppIcon, txtAppInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the avatar dialog header layout: a root LinearLayout holding an AvatarView and a
 * ZMCommonTextView, which bind finds and stores in final fields. Each inflate overload ends in
 * bind, which throws if either child is absent.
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

public final class AvatarDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCommonTextView nameText;

  private AvatarDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ZMCommonTextView nameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view even when parent is
    // given, so parent only shapes its layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zm_avatar_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDialogHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, avatarView then nameText, so when both are absent the exception
    // names R.id.avatarView.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The view is found under the id txtName but stored as nameText, so search by id when
      // tracing it back to the layout.
      id = R.id.txtName;
      ZMCommonTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new AvatarDialogHeaderBinding((LinearLayout) rootView, avatarView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a FrameLayout-rooted layout containing two ImageViews, a LinearLayout and two TextViews in
 * a typed holder. inflate creates the view tree and hands it to bind, which looks up the five
 * children in a fixed order. The first child not found stops the lookups and is named in a
 * NullPointerException, so a returned binding always has all five set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ConfGreenroomTransformBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final ImageView transformImgView;

  @NonNull
  public final LinearLayout transformLayout;

  @NonNull
  public final TextView transformText;

  @NonNull
  public final TextView transformTextTips;

  private ConfGreenroomTransformBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImgView, @NonNull ImageView transformImgView,
      @NonNull LinearLayout transformLayout, @NonNull TextView transformText,
      @NonNull TextView transformTextTips) {
    this.rootView = rootView;
    this.arrowImgView = arrowImgView;
    this.transformImgView = transformImgView;
    this.transformLayout = transformLayout;
    this.transformText = transformText;
    this.transformTextTips = transformTextTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ConfGreenroomTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfGreenroomTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so parent only supplies layout params
    // here. The addView below does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_greenroom_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfGreenroomTransformBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup; in that case this first check already fails.
      id = R.id.arrowImgView;
      ImageView arrowImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImgView == null) {
        break missingId;
      }

      id = R.id.transformImgView;
      ImageView transformImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transformImgView == null) {
        break missingId;
      }

      id = R.id.transformLayout;
      LinearLayout transformLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transformLayout == null) {
        break missingId;
      }

      id = R.id.transformText;
      TextView transformText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transformText == null) {
        break missingId;
      }

      id = R.id.transformTextTips;
      TextView transformTextTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transformTextTips == null) {
        break missingId;
      }

      return new ConfGreenroomTransformBinding((FrameLayout) rootView, arrowImgView,
          transformImgView, transformLayout, transformText, transformTextTips);
    }
    // Example: if arrowImgView and transformImgView resolve but transformLayout does not, id is
    // R.id.transformLayout here. getResourceName then yields a package:id/transformLayout string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the root and three child views of the zm_new_joinflow_imagelogo layout:
 * one image view and two text views. inflate builds the tree and passes it to bind, which resolves
 * each child by id and throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class NewJoinflowImagelogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ZMCommonTextView txLogoDes;

  @NonNull
  public final ZMCommonTextView txLogoTitle;

  private NewJoinflowImagelogoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull ZMCommonTextView txLogoDes,
      @NonNull ZMCommonTextView txLogoTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txLogoDes = txLogoDes;
    this.txLogoTitle = txLogoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJoinflowImagelogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJoinflowImagelogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand below. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_new_joinflow_imagelogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJoinflowImagelogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every path out of this block other than the return sets id first, so the throw always
    // reports the lookup that failed.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txLogoDes;
      ZMCommonTextView txLogoDes = ViewBindings.findChildViewById(rootView, id);
      if (txLogoDes == null) {
        break missingId;
      }

      id = R.id.txLogoTitle;
      ZMCommonTextView txLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txLogoTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all three
      // lookups succeed.
      return new NewJoinflowImagelogoBinding((LinearLayout) rootView, imgLogo, txLogoDes,
          txLogoTitle);
    }
    // The id of the failed lookup is turned into its package:type/entry resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.zm_sharinglayout_sdk, a RelativeLayout root with one required FrameLayout child,
 * zm_sdk_shareOutContainer. inflate delegates to bind. bind looks the child up among the root's
 * descendants and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SharingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout zmSdkShareOutContainer;

  private SharingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout zmSdkShareOutContainer) {
    this.rootView = rootView;
    this.zmSdkShareOutContainer = zmSdkShareOutContainer;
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
  public static SharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView below attaches the root only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sharinglayout_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only mean the container is missing, so the message always
    // names that id.
    int id;
    missingId: {
      id = R.id.zm_sdk_shareOutContainer;
      FrameLayout zmSdkShareOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (zmSdkShareOutContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SharingLayoutBinding((RelativeLayout) rootView, zmSdkShareOutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

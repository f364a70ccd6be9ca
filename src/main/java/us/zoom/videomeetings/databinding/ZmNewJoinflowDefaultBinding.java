/*
 * Binds the zm_new_joinflow_default layout, a FrameLayout root holding a default image and a title
 * text view, to typed fields. inflate builds the view tree, and bind checks both children by id.
 * If either child is absent, bind throws with the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewJoinflowDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imDefault;

  @NonNull
  public final ZMCommonTextView txDefaultTitle;

  private ZmNewJoinflowDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imDefault, @NonNull ZMCommonTextView txDefaultTitle) {
    this.rootView = rootView;
    this.imDefault = imDefault;
    this.txDefaultTitle = txDefaultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNewJoinflowDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller can add the returned binding's
    // root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewJoinflowDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_new_joinflow_default, parent, false);
    if (attachToParent) {
      // The root is added only after inflation; a null parent with attachToParent true fails here
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewJoinflowDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imDefault;
      AppCompatImageView imDefault = ViewBindings.findChildViewById(rootView, id);
      if (imDefault == null) {
        break missingId;
      }

      // Looked up only once imDefault was found, so the exception names the first missing child,
      // not every missing one.
      id = R.id.txDefaultTitle;
      ZMCommonTextView txDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txDefaultTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; binding a view of another class throws ClassCastException.
      return new ZmNewJoinflowDefaultBinding((FrameLayout) rootView, imDefault, txDefaultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself the snackbar view, so there are no children to look up. bind
 * only checks for null and casts the root, and the inflate overloads build the layout and pass its
 * root to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.ZMIMSnackbarView;

public final class ImSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ZMIMSnackbarView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the snackbar view itself.
   */
  @NonNull
  public final ZMIMSnackbarView snackbarView;

  private ImSnackbarViewBinding(@NonNull ZMIMSnackbarView rootView,
      @NonNull ZMIMSnackbarView snackbarView) {
    this.rootView = rootView;
    this.snackbarView = snackbarView;
  }

  @Override
  @NonNull
  public ZMIMSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_im_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSnackbarViewBinding bind(@NonNull View rootView) {
    // Rejects a null argument at runtime despite the annotation, using the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is of any other type.
    ZMIMSnackbarView snackbarView = (ZMIMSnackbarView) rootView;
    return new ImSnackbarViewBinding((ZMIMSnackbarView) rootView, snackbarView);
  }
}

/*
 * Binds the encrypted-data loading item layout to a typed reference for its one required
 * ImageView. Either inflate path ends in bind, which looks that view up under the root and fails
 * fast with the view's resource name if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataLoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivListLoading;

  private EncryptDataLoadingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivListLoading) {
    this.rootView = rootView;
    this.ivListLoading = ivListLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptDataLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptDataLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve the root's layout params against the
    // parent without attaching it. Attaching happens below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_encrypt_data_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataLoadingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labelled block holds the success path; a failed lookup leaves it with id still set to
    // the missing view, which the message below reports.
    missingId: {
      id = R.id.ivListLoading;
      ImageView ivListLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivListLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new EncryptDataLoadingItemBinding((FrameLayout) rootView, ivListLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

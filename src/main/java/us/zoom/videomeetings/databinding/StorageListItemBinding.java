/*
 * Binds the zm_storage_list_item layout, a LinearLayout root holding an ImageView and a TextView.
 * Each inflate call creates a new tree and a new binding. bind can instead wrap a tree that was
 * already inflated, without inflating again. Either path checks both child IDs before the
 * constructor runs.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class StorageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain ImageView; this class sets no image, so its content is whatever the layout or the caller
   * supplies.
   */
  @NonNull
  public final ImageView storageIcon;

  /**
   * Plain TextView found by ID under the root; its text is left to the caller.
   */
  @NonNull
  public final TextView txtStorageName;

  private StorageListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView storageIcon,
      @NonNull TextView txtStorageName) {
    this.rootView = rootView;
    this.storageIcon = storageIcon;
    this.txtStorageName = txtStorageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so a caller passing false can
    // add the view itself later.
    View root = inflater.inflate(R.layout.zm_storage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    missingId: {
      // The icon is looked up first, so when both children are missing the error names the icon's
      // ID.
      id = R.id.storageIcon;
      ImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.txtStorageName;
      TextView txtStorageName = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StorageListItemBinding((LinearLayout) rootView, storageIcon, txtStorageName);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the view tree for a contact folder item and holds an avatar, a folder arrow, an
 * item-count text and a name text, plus the ConstraintLayout root. The root is exposed twice, as
 * rootView and as containerLayout. bind finds the four children by ID, casts the root, and fails
 * with an exception naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * rootView and containerLayout refer to the same object, so a change made through either one
 * affects the other.
 */
public final class CloudContactFolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView folderArrow;

  @NonNull
  public final TextView folderItemCount;

  @NonNull
  public final ZMSimpleEmojiTextView folderItemName;

  private CloudContactFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView folderArrow, @NonNull TextView folderItemCount,
      @NonNull ZMSimpleEmojiTextView folderItemName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.folderArrow = folderArrow;
    this.folderItemCount = folderItemCount;
    this.folderItemName = folderItemName;
  }

  /**
   * Returns the root as a ConstraintLayout. This is the same instance that is stored in the public
   * containerLayout field.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudContactFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudContactFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the item's own root; any attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.zm_cloud_contact_folder_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudContactFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is not found by ID: findChildViewById skips the root itself, so the root is taken
    // directly instead.
    missingId: {
      id = R.id.avatarView;
      // The avatar is checked before the root cast, so a layout that lacks it throws
      // NullPointerException before any ClassCastException could arise.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root layout also serves as the container view
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.folder_arrow;
      ImageView folderArrow = ViewBindings.findChildViewById(rootView, id);
      if (folderArrow == null) {
        break missingId;
      }

      // The field folderItemCount is bound to the view whose ID is zm_mm_folder_list_item_count,
      // so the error message uses that ID name.
      id = R.id.zm_mm_folder_list_item_count;
      TextView folderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (folderItemCount == null) {
        break missingId;
      }

      id = R.id.zm_mm_folder_list_item_name;
      ZMSimpleEmojiTextView folderItemName = ViewBindings.findChildViewById(rootView, id);
      if (folderItemName == null) {
        break missingId;
      }

      // The same root object is passed for both the first and third parameters, which fills
      // rootView and containerLayout.
      return new CloudContactFolderItemBinding(containerLayout, avatarView,
          containerLayout, folderArrow, folderItemCount, folderItemName);
    }
    // id holds whichever lookup failed last; for example, a missing name view leaves it at
    // zm_mm_folder_list_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one folder row layout. inflate creates the tree, and bind finds the error icon, the
 * tv_folder_at text, the unread count, the unread bubble, the avatar and the name by id. It builds
 * the binding, or throws with the first missing id. Two fields take shorter names than their ids,
 * so searching by field name will not find the layout entries.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class MmFolderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorMessage;

  @NonNull
  public final TextView tvFolderAt;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Kept as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View viewUnreadBubble;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView folderName;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private MmFolderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorMessage, @NonNull TextView tvFolderAt,
      @NonNull TextView tvUnreadCount, @NonNull View viewUnreadBubble,
      @NonNull AvatarView avatarView, @NonNull TextView folderName) {
    this.rootView = rootView;
    this.ivErrorMessage = ivErrorMessage;
    this.tvFolderAt = tvFolderAt;
    this.tvUnreadCount = tvUnreadCount;
    this.viewUnreadBubble = viewUnreadBubble;
    this.avatarView = avatarView;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the row itself. It is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.zm_mm_folder_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmFolderListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Lookups run in a fixed order. For example, a row missing both tv_unread_count and the name
    // view reports tv_unread_count.
    missingId: {
      id = R.id.iv_error_message;
      ImageView ivErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_folder_at;
      TextView tvFolderAt = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderAt == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_unread_bubble;
      View viewUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadBubble == null) {
        break missingId;
      }

      // The id here is zm_mm_folder_list_item_avatarView while the field is avatarView. Likewise,
      // the name field comes from zm_mm_folder_list_item_Name.
      id = R.id.zm_mm_folder_list_item_avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.zm_mm_folder_list_item_Name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, or it throws ClassCastException.
      return new MmFolderListItemBinding((LinearLayout) rootView, ivErrorMessage, tvFolderAt,
          tvUnreadCount, viewUnreadBubble, avatarView, folderName);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

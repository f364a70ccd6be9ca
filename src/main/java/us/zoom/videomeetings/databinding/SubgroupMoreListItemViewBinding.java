/*
 * Binds a list-item row: a LinearLayout root with two avatar views, a group name and an unread
 * count. bind finds four children by id and reuses the root itself as panelMoreItem, so that field
 * and getRoot return the same object. inflate only produces the tree and delegates to bind. A row
 * that lacks any of the four looked-up children cannot be bound and raises an exception naming the
 * first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class SubgroupMoreListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both avatar views must exist in the layout for bind to succeed; which one appears on screen is
   * not decided here.
   */
  @NonNull
  public final AvatarView DMgroupAvatar;

  @NonNull
  public final AppCompatImageView normalGroupAvatar;

  @NonNull
  public final LinearLayout panelMoreItem;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView unreadMsgCount;

  private SubgroupMoreListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView DMgroupAvatar, @NonNull AppCompatImageView normalGroupAvatar,
      @NonNull LinearLayout panelMoreItem, @NonNull TextView txtGroupName,
      @NonNull TextView unreadMsgCount) {
    this.rootView = rootView;
    this.DMgroupAvatar = DMgroupAvatar;
    this.normalGroupAvatar = normalGroupAvatar;
    this.panelMoreItem = panelMoreItem;
    this.txtGroupName = txtGroupName;
    this.unreadMsgCount = unreadMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubgroupMoreListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupMoreListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below attaches only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_subgroup_more_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupMoreListItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in field order. If both avatars are missing, the error names DMgroupAvatar.
    missingId: {
      id = R.id.DMgroupAvatar;
      AvatarView DMgroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (DMgroupAvatar == null) {
        break missingId;
      }

      id = R.id.normalGroupAvatar;
      AppCompatImageView normalGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (normalGroupAvatar == null) {
        break missingId;
      }

      // panelMoreItem is the root, so it is never looked up and can never be the reported id. A
      // root that is not a LinearLayout fails with ClassCastException here, before the
      // txtGroupName and unreadMsgCount checks run.
      LinearLayout panelMoreItem = (LinearLayout) rootView;

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.unreadMsgCount;
      TextView unreadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCount == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cannot fail, because the same cast already
      // succeeded for panelMoreItem.
      return new SubgroupMoreListItemViewBinding((LinearLayout) rootView, DMgroupAvatar,
          normalGroupAvatar, panelMoreItem, txtGroupName, unreadMsgCount);
    }
    // The message shows the id in package:id/name form, for example ending in id/txtGroupName when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

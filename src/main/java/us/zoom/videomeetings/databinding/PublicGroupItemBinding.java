/*
 * Turns the zm_public_group_item layout into typed references to its five child views under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which can also bind
 * a tree inflated elsewhere. bind looks up each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find.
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
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

/**
 * The constructor is private, so every instance comes from bind and holds only non-null views.
 */
public final class PublicGroupItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView e2eIcon;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final TextView txtCreator;

  @NonNull
  public final TextView txtJoined;

  /**
   * avatarView and e2eIcon are both ImageView, so swapping them in a call would compile; bind
   * passes them in declaration order.
   */
  private PublicGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull ImageView e2eIcon, @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull TextView txtCreator, @NonNull TextView txtJoined) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.e2eIcon = e2eIcon;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtCreator = txtCreator;
    this.txtJoined = txtJoined;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. attachToParent set to true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.zm_public_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup exits this block with id holding the id just tried. If avatarView exists but
    // e2eIcon does not, the message names e2eIcon and later ids go unchecked.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.e2eIcon;
      ImageView e2eIcon = ViewBindings.findChildViewById(rootView, id);
      if (e2eIcon == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView =
          ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtCreator;
      TextView txtCreator = ViewBindings.findChildViewById(rootView, id);
      if (txtCreator == null) {
        break missingId;
      }

      id = R.id.txtJoined;
      TextView txtJoined = ViewBindings.findChildViewById(rootView, id);
      if (txtJoined == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PublicGroupItemBinding((LinearLayout) rootView, avatarView, e2eIcon,
          sessionListItemTitleView, txtCreator, txtJoined);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

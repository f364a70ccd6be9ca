/*
 * Wraps the inflated zm_assign_host_item layout so callers reach its avatar, selection image, item
 * row and name text through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child id in a fixed order and then either builds the binding or
 * throws, so a returned binding always holds all four views. The layout's root must be a
 * LinearLayout, because bind casts it to one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AssignHostItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imUserSelect;

  @NonNull
  public final LinearLayout llUserItem;

  @NonNull
  public final ZMCommonTextView tvUserName;

  private AssignHostItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imUserSelect, @NonNull LinearLayout llUserItem,
      @NonNull ZMCommonTextView tvUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imUserSelect = imUserSelect;
    this.llUserItem = llUserItem;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.zm_assign_host_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignHostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imUserSelect;
      ImageView imUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (imUserSelect == null) {
        break missingId;
      }

      id = R.id.llUserItem;
      LinearLayout llUserItem = ViewBindings.findChildViewById(rootView, id);
      if (llUserItem == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ZMCommonTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new AssignHostItemBinding((LinearLayout) rootView, avatarView, imUserSelect,
          llUserItem, tvUserName);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // avatarView exists but imUserSelect does not, the message names imUserSelect's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a mention group list row whose root is a FrameLayout to its three children: a LinearLayout
 * container and two text views for the group name and member count. inflate builds the layout and
 * passes it to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * as zm_mm_mention_group_list_item.xml
 */
public final class MentionGroupListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMentionGroup;

  @NonNull
  public final ZMCommonTextView txtMentionGroupMemberCount;

  @NonNull
  public final ZMCommonTextView txtMentionGroupName;

  private MentionGroupListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutMentionGroup,
      @NonNull ZMCommonTextView txtMentionGroupMemberCount,
      @NonNull ZMCommonTextView txtMentionGroupName) {
    this.rootView = rootView;
    this.layoutMentionGroup = layoutMentionGroup;
    this.txtMentionGroupMemberCount = txtMentionGroupMemberCount;
    this.txtMentionGroupName = txtMentionGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached, so it carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row itself comes back; it is only added to parent
    // below when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionGroupListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Three lookups in order; the first that returns null ends the block with its id still set.
    missingId: {
      id = R.id.layout_mention_group;
      LinearLayout layoutMentionGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutMentionGroup == null) {
        break missingId;
      }

      id = R.id.txt_mention_group_member_count;
      ZMCommonTextView txtMentionGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMentionGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_mention_group_name;
      ZMCommonTextView txtMentionGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtMentionGroupName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind fails with a ClassCastException if given a view
      // of another type.
      return new MentionGroupListItemBinding((FrameLayout) rootView, layoutMentionGroup,
          txtMentionGroupMemberCount, txtMentionGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

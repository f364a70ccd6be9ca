/*
 * Gives typed access to a LinearLayout layout with four required TextView children. The inflate
 * overloads build the view and pass it to bind. bind checks btnAddGroupMember, btnDeleteGroup,
 * btnLeaveChat and btnRenameGroup in that order and throws a NullPointerException naming the first
 * one that is missing. A binding that is returned has all four fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SubgroupOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed TextView despite the button-like name. A Button in the layout still binds because Button
   * extends TextView, while a view that is not a TextView fails the cast at lookup.
   */
  @NonNull
  public final TextView btnAddGroupMember;

  @NonNull
  public final TextView btnDeleteGroup;

  @NonNull
  public final TextView btnLeaveChat;

  @NonNull
  public final TextView btnRenameGroup;

  private SubgroupOptBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnAddGroupMember, @NonNull TextView btnDeleteGroup,
      @NonNull TextView btnLeaveChat, @NonNull TextView btnRenameGroup) {
    this.rootLayout = rootLayout;
    this.btnAddGroupMember = btnAddGroupMember;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnLeaveChat = btnLeaveChat;
    this.btnRenameGroup = btnRenameGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SubgroupOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params. addView attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_opt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupOptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup so that a break leaves it holding the failed ID. Because checks
    // stop at the first miss, a layout missing both btnDeleteGroup and btnLeaveChat reports only
    // btnDeleteGroup.
    missingId: {
      id = R.id.btnAddGroupMember;
      TextView btnAddGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroupMember == null) {
        break missingId;
      }

      id = R.id.btnDeleteGroup;
      TextView btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnLeaveChat;
      TextView btnLeaveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveChat == null) {
        break missingId;
      }

      id = R.id.btnRenameGroup;
      TextView btnRenameGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException only
      // after all four lookups succeed.
      return new SubgroupOptBinding((LinearLayout) rootView, btnAddGroupMember, btnDeleteGroup,
          btnLeaveChat, btnRenameGroup);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the meeting subgroup list layout, a ConstraintLayout whose icons, row layouts, text labels
 * and MeetingSubgroupRecyclerView are exposed as typed final fields. inflate builds the tree and
 * passes it to bind. bind checks seven children in a fixed order and either returns a holder with
 * all of them or throws a NullPointerException naming the first one absent. The container field
 * aliases the root, so it is never looked up.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.messaging.MeetingSubgroupRecyclerView;

public final class MeetingSubgroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreateGroup;

  @NonNull
  public final AppCompatImageView btnShowAllGroups;

  /**
   * There are two ConstraintLayout fields besides the root: createGroup and showAllGroups are
   * found as children, while container is the root itself.
   */
  @NonNull
  public final ConstraintLayout createGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView newChat;

  @NonNull
  public final ConstraintLayout showAllGroups;

  /**
   * The generic lookup in bind infers this subclass type, so a view of another class under this id
   * fails at the assignment with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final MeetingSubgroupRecyclerView subgroupRecyclerView;

  @NonNull
  public final TextView txtShowAllGroups;

  private MeetingSubgroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCreateGroup, @NonNull AppCompatImageView btnShowAllGroups,
      @NonNull ConstraintLayout createGroup, @NonNull ConstraintLayout container,
      @NonNull TextView newChat, @NonNull ConstraintLayout showAllGroups,
      @NonNull MeetingSubgroupRecyclerView subgroupRecyclerView,
      @NonNull TextView txtShowAllGroups) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.btnShowAllGroups = btnShowAllGroups;
    this.createGroup = createGroup;
    this.container = container;
    this.newChat = newChat;
    this.showAllGroups = showAllGroups;
    this.subgroupRecyclerView = subgroupRecyclerView;
    this.txtShowAllGroups = txtShowAllGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSubgroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSubgroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; the tree is attached by addView
    // afterwards, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSubgroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order fixes which id is reported: for example, if both newChat and txtShowAllGroups
    // are missing, the block breaks at newChat with id set to R.id.newChat and never reaches the
    // later checks.
    missingId: {
      id = R.id.btnCreateGroup;
      AppCompatImageView btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btnShowAllGroups;
      AppCompatImageView btnShowAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllGroups == null) {
        break missingId;
      }

      id = R.id.createGroup;
      ConstraintLayout createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      // No lookup here: container is the cast root, so it cannot trigger a break, and id keeps the
      // value set for createGroup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.newChat;
      TextView newChat = ViewBindings.findChildViewById(rootView, id);
      if (newChat == null) {
        break missingId;
      }

      id = R.id.showAllGroups;
      ConstraintLayout showAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (showAllGroups == null) {
        break missingId;
      }

      id = R.id.subgroupRecyclerView;
      MeetingSubgroupRecyclerView subgroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subgroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtShowAllGroups;
      TextView txtShowAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllGroups == null) {
        break missingId;
      }

      return new MeetingSubgroupListBinding((ConstraintLayout) rootView, btnCreateGroup,
          btnShowAllGroups, createGroup, container, newChat, showAllGroups, subgroupRecyclerView,
          txtShowAllGroups);
    }
    // Reached only through a break; the id left by the failing step is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

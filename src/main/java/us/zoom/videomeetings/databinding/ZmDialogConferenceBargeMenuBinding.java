/*
 * Binds the zm_dialog_conference_barge_menu layout to a cancel button, a title, two divider views,
 * a ZMRecyclerView menu list and a content ConstraintLayout, all inside a RelativeLayout root.
 * inflate creates the tree and calls bind. bind resolves each child by id in declaration order and
 * fails fast with a NullPointerException naming the first absent id. The root is reachable through
 * both getRoot and the public rootLayout field, which refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmDialogConferenceBargeMenuBinding implements ViewBinding {
  /**
   * Same object as rootLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View dividerList;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final TextView tvTitle;

  private ZmDialogConferenceBargeMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout rootLayout, @NonNull View dividerList, @NonNull View dividerTitle,
      @NonNull ZMRecyclerView menuList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.dividerList = dividerList;
    this.dividerTitle = dividerTitle;
    this.menuList = menuList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmDialogConferenceBargeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmDialogConferenceBargeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true it must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.zm_dialog_conference_barge_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmDialogConferenceBargeMenuBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a failed search leaves that id in place for
      // the error message.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup here: the root is reused as rootLayout, and the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.divider_list;
      View dividerList = ViewBindings.findChildViewById(rootView, id);
      if (dividerList == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.menu_list;
      // The lookup is generic, so the found view is returned as ZMRecyclerView. If the layout
      // declares a different view type under menu_list, a ClassCastException results rather than a
      // null.
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZmDialogConferenceBargeMenuBinding((RelativeLayout) rootView, btnCancel,
          contentLayout, rootLayout, dividerList, dividerTitle, menuList, tvTitle);
    }
    // Entered only after a break. The numeric id is turned into its resource name so the message
    // says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

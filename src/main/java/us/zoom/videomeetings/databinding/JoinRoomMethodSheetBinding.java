/*
 * Binds a layout whose root is a ConstraintLayout holding two text views, a button and a recycler
 * view. The inflate overloads produce the view tree and pass it to bind. bind casts the root,
 * finds the four children in order and builds the binding, or throws naming the first missing id.
 * The root is exposed twice, as rootView and as contentRoot, and both refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class JoinRoomMethodSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind assigns it from the cast root, not from a child lookup, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView actionSubTitle;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMRecyclerView menuList;

  private JoinRoomMethodSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView actionSubTitle,
      @NonNull TextView actionTitle, @NonNull Button btnCancel, @NonNull ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.actionSubTitle = actionSubTitle;
    this.actionTitle = actionTitle;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRoomMethodSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRoomMethodSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, the addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_join_room_method_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRoomMethodSheetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout contentRoot = (ConstraintLayout) rootView;

    int id;
    // A null lookup jumps past the constructor with id still set to that view. For example, a
    // missing btnCancel leaves id as R.id.btnCancel, and menu_list is never searched.
    missingId: {
      id = R.id.action_sub_title;
      TextView actionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionSubTitle == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new JoinRoomMethodSheetBinding((ConstraintLayout) rootView, contentRoot,
          actionSubTitle, actionTitle, btnCancel, menuList);
    }
    // Converts the failing numeric id into its resource name for the message. id always holds a
    // real lookup id here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

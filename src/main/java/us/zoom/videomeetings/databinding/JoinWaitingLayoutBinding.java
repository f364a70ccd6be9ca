/*
 * Gives typed access to the join waiting dialog layout: two buttons, a title text view and the
 * root dialog layout. Both inflate methods build the view tree and hand it to bind, which finds
 * each required child by id and fails with a NullPointerException naming the first absent one. The
 * root is reachable twice, through getRoot and the dialogRootLayout field, and both refer to the
 * same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class JoinWaitingLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMDialogRootLayout rootView;

  @NonNull
  public final Button joinLeftButton;

  @NonNull
  public final Button joinRightButton;

  @NonNull
  public final ZMCommonTextView joinTitle;

  /**
   * Same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final ZMDialogRootLayout dialogRootLayout;

  private JoinWaitingLayoutBinding(@NonNull ZMDialogRootLayout rootView,
      @NonNull Button joinLeftButton, @NonNull Button joinRightButton,
      @NonNull ZMCommonTextView joinTitle, @NonNull ZMDialogRootLayout dialogRootLayout) {
    this.rootView = rootView;
    this.joinLeftButton = joinLeftButton;
    this.joinRightButton = joinRightButton;
    this.joinTitle = joinTitle;
    this.dialogRootLayout = dialogRootLayout;
  }

  @Override
  @NonNull
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the returned root carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view joins the parent solely
    // through the explicit add below.
    View root = inflater.inflate(R.layout.zm_join_waiting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWaitingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Children are looked up in the order left button, right button, title; when several are
      // absent, only the first in that order is reported.
      id = R.id.joinLeftBtn;
      Button joinLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (joinLeftButton == null) {
        break missingId;
      }

      id = R.id.joinRightBtn;
      Button joinRightButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRightButton == null) {
        break missingId;
      }

      id = R.id.joinTitle;
      ZMCommonTextView joinTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinTitle == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, so a root that is not a
      // ZMDialogRootLayout throws ClassCastException at this cast.
      ZMDialogRootLayout dialogRootLayout = (ZMDialogRootLayout) rootView;

      return new JoinWaitingLayoutBinding((ZMDialogRootLayout) rootView, joinLeftButton,
          joinRightButton, joinTitle, dialogRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the root and five child views of the activity_conf_pip layout. Either
 * inflate overload builds the view tree and passes it to bind, or a caller binds a tree it already
 * has. bind looks up each required child by id and throws on the first one that is absent. The
 * private constructor only stores what bind found, so every field of an instance is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ConfPipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout invitePanel;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it by casting the root
   * rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView txtInviteName;

  @NonNull
  public final TextView txtInviteStatus;

  @NonNull
  public final TextView txtPipStatus;

  private ConfPipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout invitePanel,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView txtInviteName,
      @NonNull TextView txtInviteStatus, @NonNull TextView txtPipStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.invitePanel = invitePanel;
    this.rootContainer = rootContainer;
    this.txtInviteName = txtInviteName;
    this.txtInviteStatus = txtInviteStatus;
    this.txtPipStatus = txtPipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static ConfPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_conf_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfPipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id still holding the lookup that
    // failed. For example, if invitePanel is absent, the message names the invitePanel resource.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invitePanel;
      FrameLayout invitePanel = ViewBindings.findChildViewById(rootView, id);
      if (invitePanel == null) {
        break missingId;
      }

      // The root is cast rather than searched because the child lookup searches only the root's
      // descendants, not the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two lookups have passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.txtInviteName;
      TextView txtInviteName = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteName == null) {
        break missingId;
      }

      id = R.id.txtInviteStatus;
      TextView txtInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteStatus == null) {
        break missingId;
      }

      id = R.id.txtPipStatus;
      TextView txtPipStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPipStatus == null) {
        break missingId;
      }

      return new ConfPipBinding((ConstraintLayout) rootView, contentLayout, invitePanel,
          rootContainer, txtInviteName, txtInviteStatus, txtPipStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

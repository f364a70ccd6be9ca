/*
 * Binds a card layout, rooted at a ConstraintLayout, to a button, an icon, an invite text and a
 * name text. contentLayout is not looked up: it is the root itself, so it and rootView are the
 * same object. inflate builds the card and calls bind. bind takes the root first, then finds the
 * four children in order and throws on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZappCardConfChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here instead of a looked-up child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView name;

  private ZappCardConfChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Button button, @NonNull ImageView icon,
      @NonNull TextView inviteText, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.button = button;
    this.icon = icon;
    this.inviteText = inviteText;
    this.name = name;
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
  public static ZappCardConfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappCardConfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card's own root. The parent, if any, provides layout
    // params, and addView attaches the card only on request.
    View root = inflater.inflate(R.layout.zm_zapp_card_conf_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookups, the root cast here runs first. A root that is not a ConstraintLayout fails
   * with ClassCastException before any missing child is reported.
   */
  @NonNull
  public static ZappCardConfChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root directly, because the child lookup searches below the root and does
      // not match the root itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.zm_zapp_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.zm_zapp_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.zm_zapp_invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.zm_zapp_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as contentLayout.
      return new ZappCardConfChatBinding((ConstraintLayout) rootView, contentLayout, button, icon,
          inviteText, name);
    }
    // For example, if zm_zapp_button and zm_zapp_icon are found but zm_zapp_invite_text is not, id
    // holds R.id.zm_zapp_invite_text and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a chat card layout whose root is a ConstraintLayout holding three text views, a button and
 * an image view. inflate creates the tree from the layout resource, optionally attaches it and
 * calls bind. bind first takes contentView as the root itself, then looks up the five children by
 * id and throws at the first missing one. Both getRootView and contentView therefore return the
 * same ConstraintLayout, and every public field of a returned binding is non-null.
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

public final class ZappCardConfChatBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView zmBasicDescription;

  @NonNull
  public final Button zmBasicZappButton;

  @NonNull
  public final ImageView zmBasicZappIcon;

  @NonNull
  public final TextView zmBasicZappInviteText;

  @NonNull
  public final TextView zmBasicZappName;

  /**
   * Private; bind is the only caller, and it has already checked every child view exists.
   */
  private ZappCardConfChatBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView zmBasicDescription,
      @NonNull Button zmBasicZappButton, @NonNull ImageView zmBasicZappIcon,
      @NonNull TextView zmBasicZappInviteText, @NonNull TextView zmBasicZappName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.zmBasicDescription = zmBasicDescription;
    this.zmBasicZappButton = zmBasicZappButton;
    this.zmBasicZappIcon = zmBasicZappIcon;
    this.zmBasicZappInviteText = zmBasicZappInviteText;
    this.zmBasicZappName = zmBasicZappName;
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
  public static ZappCardConfChatBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappCardConfChatBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.zm_zapp_card_conf_chat_basic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappCardConfChatBasicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and only the all-found
    // path returns.
    missingId: {
      // Runs before any id is assigned and cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.zm_basic_description;
      // findChildViewById returns null when no descendant of rootView has this id, which ends the
      // block.
      TextView zmBasicDescription = ViewBindings.findChildViewById(rootView, id);
      if (zmBasicDescription == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_button;
      Button zmBasicZappButton = ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappButton == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_icon;
      ImageView zmBasicZappIcon = ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappIcon == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_invite_text;
      TextView zmBasicZappInviteText = ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappInviteText == null) {
        break missingId;
      }

      id = R.id.zm_basic_zapp_name;
      TextView zmBasicZappName = ViewBindings.findChildViewById(rootView, id);
      if (zmBasicZappName == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and contentView refer to the same
      // view.
      return new ZappCardConfChatBasicBinding((ConstraintLayout) rootView, contentView,
          zmBasicDescription, zmBasicZappButton, zmBasicZappIcon, zmBasicZappInviteText,
          zmBasicZappName);
    }
    // id names the failed lookup. For example, if zm_basic_zapp_icon is missing, the description
    // and button were found and the icon's resource name is reported. Since contentView uses no
    // id, it can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

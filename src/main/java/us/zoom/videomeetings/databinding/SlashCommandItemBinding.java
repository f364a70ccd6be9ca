/*
 * Binds the slash command list item layout: inflate builds the view tree and always finishes in
 * bind, or a caller passes bind an existing item root. bind looks up seven required child views,
 * all with IDs prefixed slash_command_item_, and passes them with the LinearLayout root to the
 * private constructor. The first missing ID ends binding with an exception naming it, so a
 * returned binding never has null fields.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class SlashCommandItemBinding implements ViewBinding {
  /**
   * Exposed through getRootLayout as a LinearLayout and through getRoot as a View. Both return
   * this same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView command;

  @NonNull
  public final TextView commandPrefix;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView owner;

  /**
   * Typed as AvatarView. The lookup uses an unchecked generic return, so a view of another class
   * under this ID would fail with a ClassCastException when it is assigned.
   */
  @NonNull
  public final AvatarView ownerAvatar;

  @NonNull
  public final LinearLayout ownerLinear;

  /**
   * Bound as a plain View, so any view class placed under slash_command_item_top_blank satisfies
   * the lookup.
   */
  @NonNull
  public final View topBlank;

  private SlashCommandItemBinding(@NonNull LinearLayout rootView, @NonNull TextView command,
      @NonNull TextView commandPrefix, @NonNull TextView description, @NonNull TextView owner,
      @NonNull AvatarView ownerAvatar, @NonNull LinearLayout ownerLinear,
      @NonNull View topBlank) {
    this.rootLayout = rootView;
    this.command = command;
    this.commandPrefix = commandPrefix;
    this.description = description;
    this.owner = owner;
    this.ownerAvatar = ownerAvatar;
    this.ownerLinear = ownerLinear;
    this.topBlank = topBlank;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SlashCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlashCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. With
    // attachToParent true, parent must be non-null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlashCommandItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so that after a break the exception can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.slash_command_item_command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.slash_command_item_command_prefix;
      TextView commandPrefix = ViewBindings.findChildViewById(rootView, id);
      if (commandPrefix == null) {
        break missingId;
      }

      // The ID ends in _dec while the field is named description. Search the layout for
      // slash_command_item_dec when changing this view.
      id = R.id.slash_command_item_dec;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner_avatar;
      AvatarView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner_linear;
      LinearLayout ownerLinear = ViewBindings.findChildViewById(rootView, id);
      if (ownerLinear == null) {
        break missingId;
      }

      id = R.id.slash_command_item_top_blank;
      View topBlank = ViewBindings.findChildViewById(rootView, id);
      if (topBlank == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view. The cast requires the item's root to be a
      // LinearLayout.
      return new SlashCommandItemBinding((LinearLayout) rootView, command, commandPrefix,
          description, owner, ownerAvatar, ownerLinear, topBlank);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a slash-command list item with a LinearLayout root and two text views, one for the
 * last-used value and one for its prefix. inflate builds the layout and hands it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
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

public final class SlashCommandLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView slashCommandItemLastUsed;

  @NonNull
  public final TextView slashCommandItemLastUsedPrefix;

  private SlashCommandLastItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView slashCommandItemLastUsed,
      @NonNull TextView slashCommandItemLastUsedPrefix) {
    this.rootLayout = rootLayout;
    this.slashCommandItemLastUsed = slashCommandItemLastUsed;
    this.slashCommandItemLastUsedPrefix = slashCommandItemLastUsedPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SlashCommandLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlashCommandLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item itself is returned for bind; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlashCommandLastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The slash_command_item_last_used view is checked before the prefix view, so if both are
    // absent the last-used id is the one reported.
    missingId: {
      id = R.id.slash_command_item_last_used;
      TextView slashCommandItemLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemLastUsed == null) {
        break missingId;
      }

      id = R.id.slash_command_item_last_used_prefix;
      TextView slashCommandItemLastUsedPrefix = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemLastUsedPrefix == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SlashCommandLastItemBinding((LinearLayout) rootView, slashCommandItemLastUsed,
          slashCommandItemLastUsedPrefix);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the slash-command popup layout to typed final fields: a LinearLayout root holding a
 * LinearLayout bound from the progress id and a ListView. bind looks up progress before the list
 * and throws naming the first one missing. The inflate overloads create the view and pass it to
 * bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SlashCommandPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ListView commandListView;

  private SlashCommandPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull ListView commandListView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.commandListView = commandListView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlashCommandPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlashCommandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlashCommandPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports progress, not
      // slash_command_listView.
      id = R.id.progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.slash_command_listView;
      // A view under slash_command_listView that is not a ListView throws ClassCastException
      // through the inferred generic cast.
      ListView commandListView = ViewBindings.findChildViewById(rootView, id);
      if (commandListView == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new SlashCommandPopupBinding((LinearLayout) rootView, progressLayout, commandListView);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

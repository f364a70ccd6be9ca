/*
 * Binds the reaction emoji context menu header layout, whose root view is also the only exposed
 * child. Because headerLayout and the private root are the same LinearLayout, bind does no child
 * lookups and cannot fail for a missing id. Bind throws only on a null or wrongly typed root.
 * Inflate follows the usual pattern of inflating, optionally attaching, and then binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class PbxReactionEmojiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  private PbxReactionEmojiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxReactionEmojiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxReactionEmojiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_mm_pbx_reaction_emoji_context_menu_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxReactionEmojiHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and produce a binding whose fields
    // are null, despite the NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root itself, so both fields refer to one LinearLayout; a root of any other
    // type fails this cast with a ClassCastException.
    LinearLayout headerLayout = (LinearLayout) rootView;

    return new PbxReactionEmojiHeaderBinding((LinearLayout) rootView, headerLayout);
  }
}

/*
 * Binds the emoji panel item layout, whose only required child is a ViewStub, to a typed holder
 * rooted at a FrameLayout. Both inflate overloads end in bind, which fails fast with a
 * NullPointerException naming the id when the stub is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EmojiCommonPanelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub itself; inflating a ViewStub replaces it in the hierarchy, so this reference
   * keeps pointing at the stub, not at the view it produces.
   */
  @NonNull
  public final ViewStub subEmojiTextView;

  private EmojiCommonPanelItemBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub subEmojiTextView) {
    this.rootView = rootView;
    this.subEmojiTextView = subEmojiTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiCommonPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiCommonPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params until addView runs, and addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiCommonPanelItemBinding bind(@NonNull View rootView) {
    int id = R.id.subEmojiTextView;
    ViewStub subEmojiTextView = ViewBindings.findChildViewById(rootView, id);
    if (subEmojiTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when rootView is not a FrameLayout.
    return new EmojiCommonPanelItemBinding((FrameLayout) rootView, subEmojiTextView);
  }
}

/*
 * Wraps the reaction emoji sample stub layout, whose root is itself a ReactionEmojiSampleView, and
 * gives callers a typed handle to it. There are no child lookups: bind only null-checks and casts
 * the root. The missing-id failure used by bindings with children therefore cannot occur here.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ReactionEmojiSampleViewStubBinding implements ViewBinding {
  @NonNull
  private final ReactionEmojiSampleView rootView;

  @NonNull
  public final ReactionEmojiSampleView reactionEmojiSampleView;

  private ReactionEmojiSampleViewStubBinding(@NonNull ReactionEmojiSampleView rootView,
      @NonNull ReactionEmojiSampleView reactionEmojiSampleView) {
    this.rootView = rootView;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ReactionEmojiSampleView getRootView() {
    return rootView;
  }

  @NonNull
  public static ReactionEmojiSampleViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionEmojiSampleViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_sample_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionEmojiSampleViewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and reactionEmojiSampleView are one object; a root of another class throws
    // ClassCastException.
    ReactionEmojiSampleView reactionEmojiSampleView = (ReactionEmojiSampleView) rootView;

    return new ReactionEmojiSampleViewStubBinding((ReactionEmojiSampleView) rootView,
        reactionEmojiSampleView);
  }
}

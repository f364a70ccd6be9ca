/*
 * Binds the picture-in-picture video layout, whose root FrameLayout is itself the video container,
 * so bind performs no lookups and stores the same view as both root and videoLayout. inflate
 * builds the tree from the layout resource and passes it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class FragmentActiveUserVideoLayoutForPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Same object as getRoot(); children added here are added to the root.
   */
  @NonNull
  public final FrameLayout videoLayout;

  private FragmentActiveUserVideoLayoutForPipBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout videoLayout) {
    this.rootLayout = rootLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentActiveUserVideoLayoutForPipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveUserVideoLayoutForPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; parent only supplies layout params.
    View root = inflater.inflate(R.layout.zm_fragment_active_user_video_layout_for_pip, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveUserVideoLayoutForPipBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout videoLayout = (FrameLayout) rootView;

    return new FragmentActiveUserVideoLayoutForPipBinding((FrameLayout) rootView, videoLayout);
  }
}

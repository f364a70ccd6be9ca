/*
 * Wraps a layout whose only bound view is its FrameLayout root. The inflate methods load the
 * layout and pass its root to bind, which looks nothing up by ID. The root itself serves as the
 * content layout, so getRoot and contentLayout return the same view.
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

public final class SignLanguageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private SignLanguageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLanguageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLanguageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_signlanguage_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLanguageGalleryBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; the root is cast directly, so a non-FrameLayout root throws
    // ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new SignLanguageGalleryBinding((FrameLayout) rootView, contentLayout);
  }
}

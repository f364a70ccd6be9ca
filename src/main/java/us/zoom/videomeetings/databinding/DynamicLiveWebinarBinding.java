/*
 * Binds the zm_dynamic_live_webinar layout, whose root is itself a LiveWebinarView, so no child
 * lookup is needed. inflate builds the view and passes it to bind, which casts the root. The
 * liveWebinarView field and the private root field then refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.view.LiveWebinarView;

import us.zoom.videomeetings.R;

public final class DynamicLiveWebinarBinding implements ViewBinding {
  @NonNull
  private final LiveWebinarView rootView;

  @NonNull
  public final LiveWebinarView liveWebinarView;

  private DynamicLiveWebinarBinding(@NonNull LiveWebinarView rootView,
      @NonNull LiveWebinarView liveWebinarView) {
    this.rootView = rootView;
    this.liveWebinarView = liveWebinarView;
  }

  @NonNull
  public LiveWebinarView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLiveWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLiveWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_dynamic_live_webinar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLiveWebinarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LiveWebinarView fails this cast with ClassCastException before any
    // binding is built.
    LiveWebinarView liveWebinarView = (LiveWebinarView) rootView;

    return new DynamicLiveWebinarBinding((LiveWebinarView) rootView, liveWebinarView);
  }
}

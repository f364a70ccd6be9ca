/*
 * Inflates the fragment_custom_layout resource and holds its FrameLayout root and two required
 * children in final fields, so callers can use the views without looking them up. Both inflate
 * overloads end in bind, which is also the entry point for a root inflated elsewhere. Every path
 * either returns a binding whose fields are all non-null or throws.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.immersive.share.ZmImmersiveShareCoverView;
import com.belrozo.videobox.confapp.meeting.immersive.view.ZmImmersiveView;

import us.zoom.videomeetings.R;

public final class ImmersiveShareFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout immersiveContainer;

  @NonNull
  public final ZmImmersiveShareCoverView immersiveShareCoverView;

  @NonNull
  public final ZmImmersiveView immersiveView;

  private ImmersiveShareFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout immersiveContainer,
      @NonNull ZmImmersiveShareCoverView immersiveShareCoverView,
      @NonNull ZmImmersiveView immersiveView) {
    this.rootView = rootView;
    this.immersiveContainer = immersiveContainer;
    this.immersiveShareCoverView = immersiveShareCoverView;
    this.immersiveView = immersiveView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmersiveShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmersiveShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params for that parent without attaching it. The attach happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmersiveShareFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    FrameLayout rootView0 = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.immersiveShareCoverView;
      ZmImmersiveShareCoverView immersiveShareCoverView = ViewBindings.findChildViewById(rootView, id);
      if (immersiveShareCoverView == null) {
        break missingId;
      }

      id = R.id.immersiveView;
      ZmImmersiveView immersiveView = ViewBindings.findChildViewById(rootView, id);
      if (immersiveView == null) {
        break missingId;
      }

      // rootView0 is the cast root, so immersiveContainer, getRoot and getRootLayout all return
      // the same view.
      return new ImmersiveShareFragmentBinding((FrameLayout) rootView, rootView0,
          immersiveShareCoverView, immersiveView);
    }
    // After a break, id still holds the id that failed, so the message names the first missing
    // child as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

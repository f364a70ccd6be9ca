/*
 * Binds the fragment_scrollable_gallery layout to typed fields under a ConstraintLayout root: a
 * backsplash view, a thumbnail render panel, a scrolling render recycler view, and a mute-state
 * row with its text and icon. The one-argument inflate delegates to the three-argument one, which
 * inflates and hands the tree to bind. bind fetches the six children by id in order, stops at the
 * first null, and builds the binding only when all are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.common.render.views.ZmBacksplashView;
import us.zoom.videomeetings.R;

public final class FragmentScrollableGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZmBacksplashView backsplash;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZmThumbnailRenderViewPanel panelThumbnail;

  @NonNull
  public final ZmRenderScrollRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selfMutedState;

  @NonNull
  public final TextView tipOfMuteState;

  @NonNull
  public final ImageView tipOfMuteStateIcon;

  private FragmentScrollableGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZmBacksplashView backsplash, @NonNull ConstraintLayout rootLayout,
      @NonNull ZmThumbnailRenderViewPanel panelThumbnail,
      @NonNull ZmRenderScrollRecyclerView recyclerView, @NonNull LinearLayout selfMutedState,
      @NonNull TextView tipOfMuteState, @NonNull ImageView tipOfMuteStateIcon) {
    this.rootView = rootView;
    this.backsplash = backsplash;
    this.rootLayout = rootLayout;
    this.panelThumbnail = panelThumbnail;
    this.recyclerView = recyclerView;
    this.selfMutedState = selfMutedState;
    this.tipOfMuteState = tipOfMuteState;
    this.tipOfMuteStateIcon = tipOfMuteStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollableGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollableGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView joins
    // the tree afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scrollable_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollableGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backsplash;
      ZmBacksplashView backsplash = ViewBindings.findChildViewById(rootView, id);
      if (backsplash == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZmRenderScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field selfMutedState is filled from the resource id selfMutedSate; the two names
      // differ, so both must be kept as written for this lookup to keep matching the layout.
      id = R.id.selfMutedSate;
      LinearLayout selfMutedState = ViewBindings.findChildViewById(rootView, id);
      if (selfMutedState == null) {
        break missingId;
      }

      id = R.id.tipOfMuteState;
      TextView tipOfMuteState = ViewBindings.findChildViewById(rootView, id);
      if (tipOfMuteState == null) {
        break missingId;
      }

      id = R.id.tipOfMuteStateIcon;
      ImageView tipOfMuteStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipOfMuteStateIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is passed in effect
      // twice, once as rootView and once as rootLayout.
      return new FragmentScrollableGalleryBinding((ConstraintLayout) rootView, backsplash,
          rootLayout, panelThumbnail, recyclerView, selfMutedState, tipOfMuteState,
          tipOfMuteStateIcon);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName turns
    // it into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

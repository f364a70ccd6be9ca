/*
 * Keeps direct, typed references to the views of the active-user share screen so callers avoid
 * repeated id lookups. Either inflate overload loads R.layout.zm_fragment_active_user_share_layout
 * and passes the new root to bind. bind searches the tree for eight child views by id and hands
 * them, with the root, to the private constructor; bind can also wrap a view that was inflated
 * elsewhere. All fields are final and set once, so one instance stays tied to one view tree. A
 * missing id makes bind throw instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;

public final class ActiveUserShareLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to FrameLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Render view for active user video
   */
  @NonNull
  public final ZmActiveUserVideoView activeVideoView;

  @NonNull
  public final AppCompatImageView exitFullScreenButton;

  @NonNull
  public final AppCompatImageView switchNextButton;

  @NonNull
  public final AppCompatImageView switchPreviousButton;

  /**
   * Control view for share
   */
  @NonNull
  public final RelativeLayout shareControlPanel;

  /**
   * Container for share
   */
  @NonNull
  public final FrameLayout sharePanel;

  /**
   * Thumbnail panel
   */
  @NonNull
  public final ZmThumbnailRenderViewPanel thumbnailPanel;

  @NonNull
  public final ZmUserShareView shareVideoView;

  /**
   * Parameters run in a different order from the fields, with activeVideoView last. The three
   * image buttons share one type, so swapping them in the call from bind would still compile but
   * would bind the wrong views.
   */
  private ActiveUserShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView exitFullScreenButton,
      @NonNull AppCompatImageView switchNextButton,
      @NonNull AppCompatImageView switchPreviousButton,
      @NonNull RelativeLayout shareControlPanel, @NonNull FrameLayout sharePanel,
      @NonNull ZmThumbnailRenderViewPanel thumbnailPanel, @NonNull ZmUserShareView shareVideoView,
      @NonNull ZmActiveUserVideoView activeVideoView) {
    this.rootView = rootView;
    this.exitFullScreenButton = exitFullScreenButton;
    this.switchNextButton = switchNextButton;
    this.switchPreviousButton = switchPreviousButton;
    this.shareControlPanel = shareControlPanel;
    this.sharePanel = sharePanel;
    this.thumbnailPanel = thumbnailPanel;
    this.shareVideoView = shareVideoView;
    this.activeVideoView = activeVideoView;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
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
  public static ActiveUserShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveUserShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params for
    // the root from it, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.zm_fragment_active_user_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveUserShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found.
    // For example, if R.id.panelShareView is absent, the four earlier views are found, id holds
    // that id, and the last three ids are never searched.
    missingId: {
      id = R.id.btn_exit_full_screen;
      AppCompatImageView exitFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exitFullScreenButton == null) {
        break missingId;
      }

      id = R.id.btn_switch_next_screen;
      AppCompatImageView switchNextButton = ViewBindings.findChildViewById(rootView, id);
      if (switchNextButton == null) {
        break missingId;
      }

      id = R.id.btn_switch_previous_screen;
      AppCompatImageView switchPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (switchPreviousButton == null) {
        break missingId;
      }

      id = R.id.panelShareControlView;
      RelativeLayout shareControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (shareControlPanel == null) {
        break missingId;
      }

      id = R.id.panelShareView;
      FrameLayout sharePanel = ViewBindings.findChildViewById(rootView, id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel thumbnailPanel = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPanel == null) {
        break missingId;
      }

      id = R.id.shareVideoView;
      ZmUserShareView shareVideoView = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoView == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmActiveUserVideoView activeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (activeVideoView == null) {
        break missingId;
      }

      return new ActiveUserShareLayoutBinding((FrameLayout) rootView, exitFullScreenButton,
          switchNextButton, switchPreviousButton, shareControlPanel, sharePanel, thumbnailPanel,
          shareVideoView, activeVideoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

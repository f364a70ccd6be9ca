/*
 * Binds the zm_zapp_panel_sheet layout, a RelativeLayout root with six child views, to typed
 * fields. inflate creates the tree and passes its root to bind, which looks the children up in
 * field order and builds the instance. A missing child ends bind with a NullPointerException
 * naming its ID. Some field names differ from their IDs, so the layout IDs must be searched as
 * written in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;

import us.zoom.videomeetings.R;

public final class ZappPanelSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appBottomControlPanelContent;

  /**
   * Filled from ID appThumbnailRenderView, not from an ID named thumbnailRenderView.
   */
  @NonNull
  public final ZmThumbnailRenderView thumbnailRenderView;

  /**
   * Filled from ID appThumbnailRenderViewParent; it is looked up separately from the render view,
   * so both IDs must exist in the layout.
   */
  @NonNull
  public final FrameLayout thumbnailRenderViewParent;

  /**
   * Filled from ID topbarCloseBtn.
   */
  @NonNull
  public final ImageView topbarCloseButton;

  @NonNull
  public final FrameLayout topbarContainer;

  @NonNull
  public final TextView topbarRightButton;

  private ZappPanelSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appBottomControlPanelContent,
      @NonNull ZmThumbnailRenderView thumbnailRenderView,
      @NonNull FrameLayout thumbnailRenderViewParent, @NonNull ImageView topbarCloseButton,
      @NonNull FrameLayout topbarContainer, @NonNull TextView topbarRightButton) {
    this.rootView = rootView;
    this.appBottomControlPanelContent = appBottomControlPanelContent;
    this.thumbnailRenderView = thumbnailRenderView;
    this.thumbnailRenderViewParent = thumbnailRenderViewParent;
    this.topbarCloseButton = topbarCloseButton;
    this.topbarContainer = topbarContainer;
    this.topbarRightButton = topbarRightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappPanelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappPanelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root for bind; the parent is used for
    // layout params, and the root is attached below only on request.
    View root = inflater.inflate(R.layout.zm_zapp_panel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappPanelSheetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a failed lookup leaves it naming the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block, so the instance is only built when all six
    // children exist. With both topbarContainer and topbarRightButton missing, only
    // topbarContainer is reported.
    missingId: {
      id = R.id.appBottomControlPanelContent;
      FrameLayout appBottomControlPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (appBottomControlPanelContent == null) {
        break missingId;
      }

      id = R.id.appThumbnailRenderView;
      ZmThumbnailRenderView thumbnailRenderView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRenderView == null) {
        break missingId;
      }

      id = R.id.appThumbnailRenderViewParent;
      FrameLayout thumbnailRenderViewParent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRenderViewParent == null) {
        break missingId;
      }

      id = R.id.topbarCloseBtn;
      ImageView topbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topbarCloseButton == null) {
        break missingId;
      }

      id = R.id.topbarContainer;
      FrameLayout topbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topbarContainer == null) {
        break missingId;
      }

      id = R.id.topbarRightButton;
      TextView topbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (topbarRightButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout,
      // even if every child was found.
      return new ZappPanelSheetBinding((RelativeLayout) rootView, appBottomControlPanelContent,
          thumbnailRenderView, thumbnailRenderViewParent, topbarCloseButton, topbarContainer,
          topbarRightButton);
    }
    // Turns the failing numeric ID into its resource name, so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

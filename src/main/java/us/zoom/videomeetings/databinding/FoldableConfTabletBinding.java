/*
 * Binds the foldable tablet conference screen layout. Its ConstraintLayout root holds top, bottom,
 * left and right LinearLayout containers, a conference FrameLayout, a ComposeView layer, a
 * foldable layout, and start and end content views. inflate builds the activity layout and routes
 * its root to bind, and bind can also take a root obtained by other means. Each required child is
 * resolved by ID in a fixed sequence, and the first absent one stops binding with an exception
 * naming it. All fields are final, so an instance keeps the references found at bind time.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.ui.view.ZmTabletMainControlLayout;

import us.zoom.uicommon.widget.view.ZmFoldableLayout;
import us.zoom.videomeetings.R;

public final class FoldableConfTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainerLayout;

  @NonNull
  public final FrameLayout containerInConf;

  @NonNull
  public final ComposeView dialogLayerForCompose;

  @NonNull
  public final ZmTabletMainControlLayout endLayout;

  @NonNull
  public final ZmFoldableLayout foldableLayout;

  @NonNull
  public final LinearLayout leftContainerLayout;

  @NonNull
  public final LinearLayout rightContainerLayout;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than finding
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZmMainContentLayout startLayout;

  @NonNull
  public final LinearLayout topContainerLayout;

  /**
   * Receives the root plus ten views in the order bind passes them. contentLayout arrives as the
   * root after it has been cast.
   */
  private FoldableConfTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainerLayout, @NonNull FrameLayout containerInConf,
      @NonNull ComposeView dialogLayerForCompose, @NonNull ZmTabletMainControlLayout endLayout,
      @NonNull ZmFoldableLayout foldableLayout, @NonNull LinearLayout leftContainerLayout,
      @NonNull LinearLayout rightContainerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ZmMainContentLayout startLayout, @NonNull LinearLayout topContainerLayout) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.containerInConf = containerInConf;
    this.dialogLayerForCompose = dialogLayerForCompose;
    this.endLayout = endLayout;
    this.foldableLayout = foldableLayout;
    this.leftContainerLayout = leftContainerLayout;
    this.rightContainerLayout = rightContainerLayout;
    this.contentLayout = contentLayout;
    this.startLayout = startLayout;
    this.topContainerLayout = topContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldableConfTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned tree is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldableConfTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_foldable_conf_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldableConfTabletBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID that failed. For
    // example, if start_layout is missing after the first seven lookups succeed, the message names
    // start_layout and top_container_layout is never searched.
    missingId: {
      id = R.id.bottom_container_layout;
      LinearLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.container_in_conf;
      FrameLayout containerInConf = ViewBindings.findChildViewById(rootView, id);
      if (containerInConf == null) {
        break missingId;
      }

      id = R.id.dialog_layer_for_compose;
      ComposeView dialogLayerForCompose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayerForCompose == null) {
        break missingId;
      }

      id = R.id.end_layout;
      // findChildViewById is generic. If a view of another type carries this ID, a
      // ClassCastException is thrown at this assignment instead of the missing-view error.
      ZmTabletMainControlLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.fodable_layout;
      ZmFoldableLayout foldableLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldableLayout == null) {
        break missingId;
      }

      id = R.id.left_container_layout;
      LinearLayout leftContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerLayout == null) {
        break missingId;
      }

      id = R.id.right_container_layout;
      LinearLayout rightContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven children were found but before start_layout
      // and top_container_layout are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.start_layout;
      ZmMainContentLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.top_container_layout;
      LinearLayout topContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContainerLayout == null) {
        break missingId;
      }

      return new FoldableConfTabletBinding((ConstraintLayout) rootView, bottomContainerLayout,
          containerInConf, dialogLayerForCompose, endLayout, foldableLayout, leftContainerLayout,
          rightContainerLayout, contentLayout, startLayout, topContainerLayout);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

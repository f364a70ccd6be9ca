/*
 * Binds the zm_mm_shared_space_channels_fragment layout, a ConstraintLayout root holding a title
 * bar with back and close buttons, a left-button frame, a RecyclerView and a text view named for
 * the empty case. The inflate overloads inflate the layout and pass its root to bind, and bind is
 * also usable on a root inflated elsewhere. bind looks up the seven children in order and builds
 * the binding only when every one is present, so no public field is null on a constructed
 * instance. A missing child ends in a NullPointerException naming it, and a root of another type
 * in a ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class MmSharedSpaceChannelsFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers can apply constraint APIs to it
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView emptySharedSpacesChannelsView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final RecyclerView sharedSpacesChannelsRecyclerview;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Arguments are positional and match bind's lookup order. The types differ enough here that most
   * swaps would not compile, but btnClose (a Button) is still a TextView subclass and shares that
   * ancestry with emptySharedSpacesChannelsView.
   */
  private MmSharedSpaceChannelsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull TextView emptySharedSpacesChannelsView, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RecyclerView sharedSpacesChannelsRecyclerview,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.emptySharedSpacesChannelsView = emptySharedSpacesChannelsView;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.sharedSpacesChannelsRecyclerview = sharedSpacesChannelsRecyclerview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmSharedSpaceChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmSharedSpaceChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's own root, which bind needs. Attaching would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.zm_mm_shared_space_channels_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmSharedSpaceChannelsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields: empty_shared_spaces_channels_view
      // becomes emptySharedSpacesChannelsView.
      id = R.id.empty_shared_spaces_channels_view;
      TextView emptySharedSpacesChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (emptySharedSpacesChannelsView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.shared_spaces_channels_recyclerview;
      // Only the RecyclerView itself is bound here; setting its adapter or layout manager is left
      // to callers.
      RecyclerView sharedSpacesChannelsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpacesChannelsRecyclerview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MmSharedSpaceChannelsFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose,
          emptySharedSpacesChannelsView, leftButton, panelTitleBar, sharedSpacesChannelsRecyclerview,
          txtTitle);
    }
    // The id left by the failed lookup is turned into its package:type/entry name, so the message
    // shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

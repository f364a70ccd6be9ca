/*
 * Binds the R.layout.zm_mm_shared_spaces_fragment layout, whose root is a ConstraintLayout, to
 * seven typed fields: title-bar controls, a FrameLayout, a RecyclerView and the LinearLayout under
 * empty_shared_spaces_view. inflate builds the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind finds each id in order and constructs the binding only when all
 * seven are present. Otherwise it throws, naming the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SharedSpacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout emptySharedSpacesView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Only the view reference is bound here. This class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView sharedSpacesChannelsRecyclerview;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has been null-checked.
   */
  private SharedSpacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull LinearLayout emptySharedSpacesView,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull RecyclerView sharedSpacesChannelsRecyclerview, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.emptySharedSpacesView = emptySharedSpacesView;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.sharedSpacesChannelsRecyclerview = sharedSpacesChannelsRecyclerview;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, typed as the ConstraintLayout root.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's own root, which bind
    // expects. The parent, when given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.zm_mm_shared_spaces_fragment, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers must pass a
    // parent whenever they request attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSpacesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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

      // The XML ids here mix underscores and camel case, so each constant is spelled out rather
      // than derived from its field name.
      id = R.id.empty_shared_spaces_view;
      LinearLayout emptySharedSpacesView = ViewBindings.findChildViewById(rootView, id);
      if (emptySharedSpacesView == null) {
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
      RecyclerView sharedSpacesChannelsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpacesChannelsRecyclerview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though every lookup
      // succeeded.
      return new SharedSpacesBinding((ConstraintLayout) rootView, btnBack, btnClose,
          emptySharedSpacesView, leftButton, panelTitleBar, sharedSpacesChannelsRecyclerview,
          txtTitle);
    }
    // If btnBack and btnClose are found but empty_shared_spaces_view is not, id still holds that
    // constant. The message then ends in its :id/empty_shared_spaces_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

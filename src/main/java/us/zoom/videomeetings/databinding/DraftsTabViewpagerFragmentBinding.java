/*
 * Binds the views of the mm_draftstab_viewpager_fragment layout, whose root is a ConstraintLayout,
 * to typed final fields. Callers can inflate the layout through either inflate overload, or hand
 * an already inflated root to bind. Both paths end in bind, which looks up twelve child views by
 * id in a fixed order and throws on the first one that is absent. The private constructor only
 * stores what bind found, so each public field is set once and none is null on a returned
 * instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class DraftsTabViewpagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FrameLayout cancelButtonLayout;

  @NonNull
  public final ZMImageButton deleteButton;

  @NonNull
  public final RelativeLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ZMViewPager tabViewpager;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  /**
   * Reached only from bind, after every lookup has succeeded; it does no checks of its own.
   */
  private DraftsTabViewpagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButtonLayout, @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull Button cancelButton, @NonNull FrameLayout cancelButtonLayout,
      @NonNull ZMImageButton deleteButton, @NonNull RelativeLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TabLayout tabLayout,
      @NonNull ZMViewPager tabViewpager, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.cancelButton = cancelButton;
    this.cancelButtonLayout = cancelButtonLayout;
    this.deleteButton = deleteButton;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DraftsTabViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftsTabViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. parent still supplies layout params for the root, and
    // inflate returns the layout's own root rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.mm_draftstab_viewpager_fragment, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent before the binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftsTabViewpagerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the error code with id still set to the missing view's id. Lookups run in field order, so
    // only the first missing view is reported: if btnBack and txtTitle are both absent, the
    // message names btnBack.
    missingId: {
      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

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

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_layout;
      FrameLayout cancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ZMImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      RelativeLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ZMViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new DraftsTabViewpagerFragmentBinding((ConstraintLayout) rootView, backButtonLayout,
          btnBack, btnClose, cancelButton, cancelButtonLayout, deleteButton, leftButton,
          panelTitleBar, tabLayout, tabViewpager, txtTitle, viewRight);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

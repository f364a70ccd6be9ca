/*
 * Gives callers typed references to the eight required children of the
 * zm_fragment_set_join_room_method layout: back and close buttons, title bar parts, a description
 * text and a recycler list. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind looks up each child in
 * declaration order and builds the binding only when all eight are present. Otherwise it throws,
 * naming the first missing id, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * View binding for the layout zm_fragment_set_join_room_method.
 */
public final class JoinRoomMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMRecyclerView methodRecycler;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtJoinRoomMethodDescription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as a plain View, so the lookup accepts any widget that carries the viewRight id.
   */
  @NonNull
  public final View viewRight;

  private JoinRoomMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMRecyclerView methodRecycler, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtJoinRoomMethodDescription,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.methodRecycler = methodRecycler;
    this.panelTitleBar = panelTitleBar;
    this.txtJoinRoomMethodDescription = txtJoinRoomMethodDescription;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same root as getRoot, but typed as LinearLayout so layout-specific calls need no
   * cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRoomMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRoomMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root even when a
    // parent is given. If inflate were allowed to attach, it would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.zm_fragment_set_join_room_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRoomMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both btnClose and
    // txtTitle were absent, only btnClose would be reported, because id is set to it first.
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

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.methodRecycler;
      ZMRecyclerView methodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (methodRecycler == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // This id uses the underscore resource name, while the field uses camel case, so renaming
      // one does not rename the other.
      id = R.id.txt_join_room_method_description;
      ZMCommonTextView txtJoinRoomMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinRoomMethodDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new JoinRoomMethodBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          methodRecycler, panelTitleBar, txtJoinRoomMethodDescription, txtTitle, viewRight);
    }
    // Runs only after a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the zm_prism_alert_dialog layout, whose root is a ZMPrismDialogLayout. bind looks up six
 * children by id in a fixed order and also stores the root itself as prismAlertDialog, so getRoot
 * and that field return the same object. inflate creates the tree, attaches it on request and
 * delegates to bind, so both paths share the same missing-view failure.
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

import us.zoom.prism.dialog.ZMPrismDialogLayout;
import us.zoom.videomeetings.R;

public final class PrismAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final FrameLayout custom;

  @NonNull
  public final FrameLayout customPanel;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View listViewHolder;

  /**
   * The root, not a child; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ZMPrismDialogLayout prismAlertDialog;

  @NonNull
  public final View scrollIndicatorDown;

  @NonNull
  public final View scrollIndicatorUp;

  private PrismAlertDialogBinding(@NonNull ZMPrismDialogLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull FrameLayout custom,
      @NonNull FrameLayout customPanel, @NonNull View listViewHolder,
      @NonNull ZMPrismDialogLayout prismAlertDialog, @NonNull View scrollIndicatorDown,
      @NonNull View scrollIndicatorUp) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.custom = custom;
    this.customPanel = customPanel;
    this.listViewHolder = listViewHolder;
    this.prismAlertDialog = prismAlertDialog;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.scrollIndicatorUp = scrollIndicatorUp;
  }

  @Override
  @NonNull
  public ZMPrismDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view among
    // contentPanel, custom, customPanel, listViewHolder, scrollIndicatorDown and
    // scrollIndicatorUp.
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.custom;
      FrameLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.listViewHolder;
      View listViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (listViewHolder == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type passes the first four checks, then
      // throws ClassCastException here, before the scroll indicators are checked.
      ZMPrismDialogLayout prismAlertDialog = (ZMPrismDialogLayout) rootView;

      id = R.id.scrollIndicatorDown;
      View scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorDown == null) {
        break missingId;
      }

      id = R.id.scrollIndicatorUp;
      View scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorUp == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as prismAlertDialog.
      return new PrismAlertDialogBinding((ZMPrismDialogLayout) rootView, contentPanel, custom,
          customPanel, listViewHolder, prismAlertDialog, scrollIndicatorDown, scrollIndicatorUp);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the call-enabled summary dialog layout, whose root is a RelativeLayout. inflate loads it
 * and optionally attaches it to a parent. bind then finds the cancel button, content layout, two
 * dividers, menu list and title beneath the root. Unlike the other fields, relativeLayout is the
 * root itself rather than a looked-up view. A missing child stops bind with a NullPointerException
 * naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PbxCallEnabledSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootLayout; both are set from the view passed to bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * listDivider and titleDivider are plain Views, so any view type carrying those ids satisfies
   * the binding.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final View titleDivider;

  /**
   * The generic lookup result is cast to ZMRecyclerView when assigned in bind, so a different view
   * class under menu_list fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final TextView titleText;

  private PbxCallEnabledSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull View listDivider, @NonNull View titleDivider,
      @NonNull ZMRecyclerView menuList, @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.listDivider = listDivider;
    this.titleDivider = titleDivider;
    this.menuList = menuList;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PbxCallEnabledSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxCallEnabledSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root rather than parent, which bind requires; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_dialog_pbx_call_enabled_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxCallEnabledSummaryBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not updated here. A root that is not a
      // RelativeLayout throws a ClassCastException at this cast, before the remaining children are
      // checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.divider_list;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PbxCallEnabledSummaryBinding((RelativeLayout) rootView, cancelButton,
          contentLayout, relativeLayout, listDivider, titleDivider, menuList, titleText);
    }
    // Reached only through a break from a failed lookup; the message carries the resource name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

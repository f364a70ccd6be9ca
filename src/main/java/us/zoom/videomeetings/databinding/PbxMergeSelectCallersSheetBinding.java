/*
 * Inflates the zm_pbx_merge_select_callers_bottom_sheet_dialog layout and holds its
 * ConstraintLayout root together with a RecyclerView, a ZMPrismButton, a plain View and a
 * ZMCommonTextView. Both inflate overloads end in bind, which looks the four ids up in order. It
 * returns a binding only when all four are found and otherwise throws, naming the first missing
 * id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PbxMergeSelectCallersSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final ZMPrismButton closeBtn;

  /**
   * Typed as plain View, so any view class under the placeHolder id passes the lookup without a
   * cast failing.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final ZMCommonTextView title;

  private PbxMergeSelectCallersSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView callList, @NonNull ZMPrismButton closeBtn,
      @NonNull View placeHolder, @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.callList = callList;
    this.closeBtn = closeBtn;
    this.placeHolder = placeHolder;
    this.title = title;
  }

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
  public static PbxMergeSelectCallersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMergeSelectCallersSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach is done explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_merge_select_callers_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMergeSelectCallersSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callList;
      RecyclerView callList = ViewBindings.findChildViewById(rootView, id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ZMPrismButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a root of the wrong type is caught only here,
      // as ClassCastException.
      return new PbxMergeSelectCallersSheetBinding((ConstraintLayout) rootView, callList, closeBtn,
          placeHolder, title);
    }
    // Reached only through a break. id then names the first child that was not found, for example
    // callList if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

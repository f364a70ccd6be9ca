/*
 * Binds the zm_pbx_fax_filter_bottom_sheet_dialog layout, a ConstraintLayout root, to final fields
 * for a divider view, a ListView and two ZMCommonTextView labels. inflate creates the tree, and
 * bind resolves the four children in order, throwing NullPointerException that names the first id
 * not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxFaxFilterBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class in the layout satisfies it. bind looks it up by
   * divider1, not by divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ZMCommonTextView tvClose;

  @NonNull
  public final ZMCommonTextView tvTitle;

  private ZmPbxFaxFilterBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ListView listView, @NonNull ZMCommonTextView tvClose,
      @NonNull ZMCommonTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.listView = listView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent, so it gets no layout params from a container.
   */
  @NonNull
  public static ZmPbxFaxFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxFaxFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_fax_filter_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxFaxFilterBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name and the id differ here: searching the layout for divider will not find the
      // bound view, because its id is divider1.
      id = R.id.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ZMCommonTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMCommonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a change to the layout's root type breaks binding
      // with ClassCastException even when all four children are found.
      return new ZmPbxFaxFilterBottomSheetDialogBinding((ConstraintLayout) rootView, divider,
          listView, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

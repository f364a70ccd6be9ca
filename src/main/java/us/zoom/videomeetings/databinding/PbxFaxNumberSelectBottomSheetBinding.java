/*
 * Wraps the bottom-sheet layout zm_pbx_fax_number_select_bottom_sheet, whose root is a
 * ConstraintLayout, and exposes a divider, a ZMRecyclerView list and two ZMCommonTextView labels.
 * inflate builds the tree and hands it to bind. bind resolves the four child ids in order and
 * constructs the binding only when all are present; otherwise it throws, naming the first absent
 * id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PbxFaxNumberSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only the presence of a view under this id is checked, not its class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ZMRecyclerView listView;

  @NonNull
  public final ZMCommonTextView tvClose;

  @NonNull
  public final ZMCommonTextView tvTitle;

  private PbxFaxNumberSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull ZMRecyclerView listView, @NonNull ZMCommonTextView tvClose,
      @NonNull ZMCommonTextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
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

  @NonNull
  public static PbxFaxNumberSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxFaxNumberSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the returned view is the layout root, not the parent;
    // attaching, when requested, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_fax_number_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxFaxNumberSelectBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ZMRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new PbxFaxNumberSelectBottomSheetBinding((ConstraintLayout) rootView, divider1,
          listView, tvClose, tvTitle);
    }
    // For example, a layout without tvClose breaks out after divider1 and listView were found,
    // with id still set to R.id.tvClose, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

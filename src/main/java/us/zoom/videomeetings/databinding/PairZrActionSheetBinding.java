/*
 * Gives typed access to the zm_pair_zr_action_sheet layout: its root, a cancel button, a recycler
 * list and a title text view. inflate builds the tree and passes it to bind, which checks the
 * three children by id and throws, naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PairZrActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root, so it needs no id of its
   * own.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Button macPairZrBtnCancel;

  @NonNull
  public final ZMRecyclerView macPairZrMenuList;

  @NonNull
  public final TextView macPairZrPairTitle;

  private PairZrActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull Button macPairZrBtnCancel,
      @NonNull ZMRecyclerView macPairZrMenuList, @NonNull TextView macPairZrPairTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.macPairZrBtnCancel = macPairZrBtnCancel;
    this.macPairZrMenuList = macPairZrMenuList;
    this.macPairZrPairTitle = macPairZrPairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairZrActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairZrActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself, which
    // bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pair_zr_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairZrActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. No break comes before id is first set, so the
      // throw below always has an id to report.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // The fields carry a macPairZr prefix that the ids lack, so finding these views in the
      // layout means searching for btnCancel, menu_list and pairTitle.
      id = R.id.btnCancel;
      Button macPairZrBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (macPairZrBtnCancel == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView macPairZrMenuList = ViewBindings.findChildViewById(rootView, id);
      if (macPairZrMenuList == null) {
        break missingId;
      }

      id = R.id.pairTitle;
      TextView macPairZrPairTitle = ViewBindings.findChildViewById(rootView, id);
      if (macPairZrPairTitle == null) {
        break missingId;
      }

      return new PairZrActionSheetBinding((ConstraintLayout) rootView, contentView,
          macPairZrBtnCancel, macPairZrMenuList, macPairZrPairTitle);
    }
    // The id left by the failed lookup becomes its package:type/entry name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

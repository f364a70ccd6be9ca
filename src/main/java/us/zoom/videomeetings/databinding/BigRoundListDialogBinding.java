/*
 * Binds the big round list dialog layout to typed fields, so callers can reach its close button,
 * its two header texts, its title and subtitle, its two divider views and its list without
 * repeated lookups. An instance comes from one of the inflate overloads, which build the view tree
 * and pass its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind fails fast with an exception if any required child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class BigRoundListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView btnClose;

  /**
   * bind does not find this view by ID. It assigns the root itself here, so contentLayout and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ZMDynTextSizeTextView tvHeaderL1;

  @NonNull
  public final ZMDynTextSizeTextView tvHeaderL2;

  @NonNull
  public final ZMCommonTextView tvSubtitle;

  @NonNull
  public final ZMCommonTextView tvTitle;

  private BigRoundListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView btnClose, @NonNull LinearLayout contentLayout,
      @NonNull View line1, @NonNull View line2, @NonNull ListView listview,
      @NonNull ZMDynTextSizeTextView tvHeaderL1, @NonNull ZMDynTextSizeTextView tvHeaderL2,
      @NonNull ZMCommonTextView tvSubtitle, @NonNull ZMCommonTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.listview = listview;
    this.tvHeaderL1 = tvHeaderL1;
    this.tvHeaderL2 = tvHeaderL2;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigRoundListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigRoundListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching is done by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_big_round_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigRoundListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first absent view. For example, if btn_close and line1 are found but
    // line2 is missing, the exception names line2 and the later views are never searched.
    missingId: {
      id = R.id.btn_close;
      ZMCommonTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it does so
      // before the remaining children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_header_l1;
      ZMDynTextSizeTextView tvHeaderL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderL1 == null) {
        break missingId;
      }

      id = R.id.tv_header_l2;
      ZMDynTextSizeTextView tvHeaderL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderL2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      ZMCommonTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZMCommonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BigRoundListDialogBinding((LinearLayout) rootView, btnClose, contentLayout, line1,
          line2, listview, tvHeaderL1, tvHeaderL2, tvSubtitle, tvTitle);
    }
    // Turns the numeric ID into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
